/*
 * Declares the two steps for listing a terminal's recorded videos: send a list task, then query
 * its result with a key built from that task's reply.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.RecordTboxRequest;
import com.evreza.hqcustomer.data.entity.trucklink.SendVideoTaskResponse;

import java.util.List;

public interface VideoTaskApi extends BaseModel {

    void sendVideoTask(RecordTboxRequest recordTboxRequest, JsonCallback<SendVideoTaskResponse> callback);

    /**
     * taskKey is the comma-joined key built by VideoTaskPresenter.
     */
    void queryVideoList(String taskKey, JsonCallback<List<List<Object>>> callback);
}
