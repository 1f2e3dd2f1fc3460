/*
 * Serializes the whole alarm request to JSON with fastjson and sends it as the body of an HTTP PUT
 * to the alarm history endpoint through the shared HttpRequester instance; the caller's callback
 * receives the outcome.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.list.mvp;

import com.alibaba.fastjson.JSON;
import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.AlarmListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.AlarmListRequest;

public class AlarmListModelImpl implements AlarmListModel {
  @Override
  public void fetchAlarmList(AlarmListRequest request, JsonCallback<AlarmListResponse> jsonCallback) {
    RequestParams requestParams = new RequestParams();
    requestParams.addJson(JSON.toJSONString(request));
    HttpRequester.getInstance().put("alarm/getAlarmHisListByAlaFrom", requestParams, jsonCallback);
  }
}
