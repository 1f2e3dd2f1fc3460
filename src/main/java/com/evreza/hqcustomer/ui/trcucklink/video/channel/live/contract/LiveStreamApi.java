/*
 * Network contract for live video of one terminal: list its channels, start and stop a stream,
 * keep a stream alive, and read the car's state.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.channel.live.contract;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.VideoChannelItemBean;
import com.evreza.hqcustomer.data.entity.trucklink.VideoChannelRequest;

import java.util.List;

public interface LiveStreamApi extends BaseModel {

    void getChannels(String terminalId, JsonCallback<List<VideoChannelItemBean>> callback);

    void playVideo(VideoChannelRequest request, JsonCallback<String> callback);

    /**
     * uId carries the viewing log id that LiveStreamPresenter gets from addVideoLog.
     */
    void stopVideo(String streamId, String uId, JsonCallback<String> callback);

    void sendHeartBeat(String streamId, JsonCallback callback);

    void getCarState(String terminalId, JsonCallback<Integer> callback);

}
