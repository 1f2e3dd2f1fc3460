/*
 * View contract for the driving behavior list, receiving each successful page response to display.
 */
package com.evreza.hqcustomer.ui.trcucklink.driving.query;

import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.data.entity.DrivingListResponse;

public interface DrivingQueryView extends BaseView {

    void showDrivingList(DrivingListResponse response);

}
