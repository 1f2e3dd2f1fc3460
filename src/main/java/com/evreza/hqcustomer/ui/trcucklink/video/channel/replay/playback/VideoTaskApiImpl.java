/*
 * Sends both replay-list calls through HttpRequester using put. The task request goes as a
 * fastjson body and the query goes as form fields.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback;

import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.RecordTboxRequest;
import com.evreza.hqcustomer.data.entity.trucklink.SendVideoTaskResponse;

import java.util.List;

public class VideoTaskApiImpl implements VideoTaskApi {
    @Override
    public void sendVideoTask(RecordTboxRequest recordTboxRequest, JsonCallback<SendVideoTaskResponse> callback) {
        RequestParams params = new RequestParams();
        params.addJson(com.alibaba.fastjson.JSON.toJSONString(recordTboxRequest));
        HttpRequester.getInstance().put("videoReplay/sendVideoListTask", params, callback);
    }

    @Override
    public void queryVideoList(String taskKey, JsonCallback<List<List<Object>>> callback) {
        RequestParams params = new RequestParams();
        // The whole comma-joined task key travels in the single videoArray field, and eventCode is
        // sent as an empty string.
        params.put("videoArray", taskKey);
        params.put("eventCode", "");
        HttpRequester.getInstance().put("videoReplay/getVideoList", params, callback);

    }
}
