/*
 * Declares the four network operations that the presenter uses. Each one returns nothing and
 * delivers its result later through the given JsonCallback.
 */
package com.evreza.hqcustomer.ui.trcucklink.driving.details.presenter;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.DrivingDetailsResponse;
import com.evreza.hqcustomer.data.entity.car.DrivingColumnResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DefinitionResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DrivingBehaviorTypeBean;

import java.util.ArrayList;
import java.util.List;

public interface DrivingBehaviorApi extends BaseModel {

    /**
     * 获取驾驶行为明细
     */
    void loadDetails(String terminalIds, String warnType, int month, int pageNum, int pageSize, JsonCallback<DrivingDetailsResponse> callback);

    /**
     * 获取图表数据
     */
    void loadChart(String terminalIds, String warnType, int month, JsonCallback<ArrayList<DefinitionResponse>> callback);

    /**
     * Returns the fields and names strings that the activity splits on commas.
     */
    void loadColumns(JsonCallback<DrivingColumnResponse> callback);

    /**
     * Returns the behavior types used when no column settings are available.
     */
    void loadBehaviorTypes(JsonCallback<List<DrivingBehaviorTypeBean>> callback);
}
