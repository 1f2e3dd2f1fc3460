/*
 * Callbacks the presenter uses to deliver results: the GPS points of a history query and the
 * details of one exception; error messages go through showResult inherited from BaseView.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.list.details.track;

import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionDetailsResponse;
import com.evreza.hqcustomer.data.entity.trucklink.HistoryResponse;

import java.util.List;

public interface ExceptionTrackView extends BaseView {
    void showHistory(List<HistoryResponse.GpsListBean> gpsListBeans);
    void showExceptionDetails(ExceptionDetailsResponse details);
}
