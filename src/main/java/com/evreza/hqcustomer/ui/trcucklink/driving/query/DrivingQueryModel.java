/*
 * Model contract for the driving behavior list: one fetch that sends a request object and reports
 * the parsed response to a JSON callback.
 */
package com.evreza.hqcustomer.ui.trcucklink.driving.query;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.DrivingListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DrivingListRequest;

/**
 * 查询驾驶行为列表接口
 */

public interface DrivingQueryModel extends BaseModel {

    void fetchDrivingList(DrivingListRequest request, JsonCallback<DrivingListResponse> callback);

}
