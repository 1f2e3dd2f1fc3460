/*
 * Serialises the HandleRequest to JSON with fastjson and sends it as the body of a PUT to
 * "alarm/handle" through the shared HttpRequester, passing the reply to the caller's callback.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.handle.mvp;

import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.HandleRequest;

public class HandleModelImpl implements HandleModel {
    @Override
    public void submitHandle(HandleRequest request, JsonCallback<String> callback) {
        RequestParams params = new RequestParams();
        params.addJson(com.alibaba.fastjson.JSON.toJSONString(request));
        HttpRequester.getInstance().put("alarm/handle", params, callback);
    }
}
