/*
 * Sends the car-list calls over HttpRequester as PUT requests and hands the parsed replies to the
 * caller's callback.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.car.contract;

import com.alibaba.fastjson.JSON;
import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.VideoCarResponse;
import com.evreza.hqcustomer.data.entity.trucklink.TreeStatusResponse;
import com.evreza.hqcustomer.data.entity.trucklink.VideoCarRequest;

public class CarApiImpl implements CarApi {

    @Override
    public void getTreeStatus(String[] nodeIds, JsonCallback<TreeStatusResponse> callback) {
        RequestParams params = new RequestParams();
        // The node ids travel as one JSON-array string, with tree type 1 and search and show flags
        // 0.
        params.put("nodeIds", JSON.toJSONString(nodeIds));
        params.putInt("treeType", 1);
        params.putInt("searchType", 0);
        params.putInt("showStatus", 0);
        HttpRequester.getInstance().put("tree/status", params, callback);
    }

    @Override
    public void getCarList(VideoCarRequest request, JsonCallback<VideoCarResponse> callback) {
        RequestParams params = new RequestParams();
        // The whole request object, page number and vehicle code included, is serialized as the
        // JSON body.
        params.addJson(JSON.toJSONString(request));
        HttpRequester.getInstance().put("cars/list", params, callback);
    }
}
