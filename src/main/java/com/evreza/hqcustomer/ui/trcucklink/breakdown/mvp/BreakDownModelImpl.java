/*
 * Serializes the breakdown request, including its page number and terminal filter, to JSON with
 * fastjson and sends it as an HTTP PUT body to the fault detection list endpoint.
 */
package com.evreza.hqcustomer.ui.trcucklink.breakdown.mvp;

import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.BreakDownRequest;
import com.evreza.hqcustomer.data.entity.BreakDownResponse;

public class BreakDownModelImpl implements BreakDownModel {
  @Override
  public void fetchBreakDowns(BreakDownRequest request, JsonCallback<BreakDownResponse> jsonCallback) {
    RequestParams requestParams = new RequestParams();
    requestParams.addJson(com.alibaba.fastjson.JSON.toJSONString(request));
    HttpRequester.getInstance().put("faultDetection/getDetectionList", requestParams, jsonCallback);
  }
}
