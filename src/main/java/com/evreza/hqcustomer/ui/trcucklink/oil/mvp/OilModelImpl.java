/*
 * Sends each fuel query by serializing the request object to JSON with fastjson, attaching it as
 * the JSON body of RequestParams, and passing it with a relative path to the shared
 * HttpRequester's put call. The response is parsed and delivered through the given callback.
 */
package com.evreza.hqcustomer.ui.trcucklink.oil.mvp;

import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.DragramResponse;
import com.evreza.hqcustomer.data.entity.trucklink.OilDragramRequest;
import com.evreza.hqcustomer.data.entity.trucklink.OilListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.OilRequest;

public class OilModelImpl implements OilModel {

    @Override
    public void fetchOilList(OilRequest request, JsonCallback<OilListResponse> callback) {
        RequestParams requestParams = new RequestParams();
        // The body is the request's JSON form, so the values the activity set on the request are
        // what the server receives.
        requestParams.addJson(com.alibaba.fastjson.JSON.toJSONString(request));
        HttpRequester.getInstance().put("oil/list", requestParams, callback);
    }

    @Override
    public void fetchDragram(OilDragramRequest request, JsonCallback<DragramResponse> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.addJson(com.alibaba.fastjson.JSON.toJSONString(request));
        // Same pattern as fetchOilList, differing only in request type, path and response type.
        HttpRequester.getInstance().put("oil/getCurveDateByCanApp", requestParams, callback);
    }
}
