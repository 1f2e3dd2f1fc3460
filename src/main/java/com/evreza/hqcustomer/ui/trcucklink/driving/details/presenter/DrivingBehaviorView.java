/*
 * Callbacks that the presenter uses to deliver results. The activity and the fragment both
 * implement this interface and leave empty the callbacks they do not use.
 */
package com.evreza.hqcustomer.ui.trcucklink.driving.details.presenter;

import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.data.entity.DrivingDetailsResponse;
import com.evreza.hqcustomer.data.entity.car.DrivingColumnResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DefinitionResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DrivingBehaviorTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 驾驶分析明细
 */
public interface DrivingBehaviorView extends BaseView {

    void showChart(ArrayList<DefinitionResponse> result);

    /**
     * code and id are the warn type and id that were passed to loadDetails.
     */
    void showDetails(DrivingDetailsResponse result, String code, int id);

    void showBehaviorTypes(List<DrivingBehaviorTypeBean> result);

    void showColumns(DrivingColumnResponse result);
}
