/*
 * Sends a driving behavior list query by serializing the whole request object to JSON with
 * fastjson. It attaches the JSON to the request parameters and posts it to the list endpoint
 * through the shared requester.
 */
package com.evreza.hqcustomer.ui.trcucklink.driving.query;

import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.DrivingListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DrivingListRequest;

public class DrivingQueryModelImpl implements DrivingQueryModel {

    @Override
    public void fetchDrivingList(DrivingListRequest request, JsonCallback<DrivingListResponse> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.addJson(com.alibaba.fastjson.JSON.toJSONString(request));
        HttpRequester.getInstance().postWithParams("drivingBehavior/list", requestParams, callback);
    }

}
