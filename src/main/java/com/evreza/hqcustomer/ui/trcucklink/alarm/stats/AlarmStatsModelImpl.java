/*
 * Serialises the AlarmStatsRequest to JSON with fastjson and sends it as the body of a PUT to
 * "alarm/queryAlarmStatisticsNew" through the shared HttpRequester; the callback receives the
 * parsed AlarmStatsResponse.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.stats;

import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.AlarmStatsResponse;
import com.evreza.hqcustomer.data.entity.trucklink.AlarmStatsRequest;

public class AlarmStatsModelImpl implements AlarmStatsModel {
    @Override
    public void queryStats(AlarmStatsRequest request, JsonCallback<AlarmStatsResponse> callback) {
        RequestParams params = new RequestParams();
        params.addJson(com.alibaba.fastjson.JSON.toJSONString(request));
        HttpRequester.getInstance().put("alarm/queryAlarmStatisticsNew", params, callback);
    }
}
