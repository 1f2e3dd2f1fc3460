/*
 * Sends the exception-list calls through the shared HttpRequester. The list request is turned into
 * a JSON body and posted, and the type menu is fetched with a plain GET.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.list.contract;

import com.alibaba.fastjson.JSON;
import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.ExceptionListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionListRequest;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionMenuResponse;

import java.util.ArrayList;

public class ExceptionListModelImpl implements ExceptionListModel {

    @Override
    public void loadExceptionList(ExceptionListRequest request, JsonCallback<ExceptionListResponse> callback) {
        RequestParams params = new RequestParams();
        // The whole request object is serialized with fastjson, so page, type and time range
        // travel in the body.
        params.addJson(JSON.toJSONString(request));
        HttpRequester.getInstance().postWithParams("abnormityStats/list", params, callback);
    }

    @Override
    public void loadMenuTypes(JsonCallback<ArrayList<ExceptionMenuResponse>> callback) {
        HttpRequester.getInstance().get("abnormityStats/typeMenu", callback);
    }

}
