/*
 * View contract for history tracks, adding a callback that receives the GPS points to display.
 */
package com.evreza.hqcustomer.ui.trcucklink.condition.history;

import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.data.entity.trucklink.HistoryResponse;

import java.util.List;

public interface HistoryView extends BaseView {

    void showHistory(List<HistoryResponse.GpsListBean> list);

}
