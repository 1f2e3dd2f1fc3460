/*
 * Implements the model by turning the whole request into a JSON string with fastjson and sending
 * it as the body of a PUT to abnormityStats/getStatsListByWarnType through the shared
 * HttpRequester, passing the caller's callback straight through.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.num.mvp;

import com.alibaba.fastjson.JSON;
import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.ExceptionNumResponse;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionNumRequest;

public class ExceptionNumModelImpl implements ExceptionNumModel {

    @Override
    public void loadStatsList(ExceptionNumRequest request, JsonCallback<ExceptionNumResponse> callback) {
        RequestParams params = new RequestParams();
        params.addJson(JSON.toJSONString(request));
        HttpRequester.getInstance().put("abnormityStats/getStatsListByWarnType", params, callback);
    }
}
