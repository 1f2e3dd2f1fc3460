/*
 * Sends the live-video calls over HttpRequester: channel lookup and heartbeat go as PUT, while
 * play, stop and car state go through postWithParams. Each method fills a RequestParams and passes
 * the caller's callback straight through, so parsing and error handling happen in the callback.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.channel.live.contract;

import com.alibaba.fastjson.JSON;
import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.VideoChannelItemBean;
import com.evreza.hqcustomer.data.entity.trucklink.VideoChannelRequest;

import java.util.List;

public class LiveStreamApiImpl implements LiveStreamApi {

    @Override
    public void getChannels(String terminalId, JsonCallback<List<VideoChannelItemBean>> callback) {
        RequestParams params = new RequestParams();
        // Channels are looked up by terminal id alone.
        params.put("terminalId", terminalId);
        HttpRequester.getInstance().put("terminalManage/getVideoChannelByTerminalId", params, callback);
    }

    @Override
    public void playVideo(VideoChannelRequest request, JsonCallback<String> callback) {
        RequestParams params = new RequestParams();
        // The play request is serialized as a JSON body, unlike the other calls here, which send
        // named parameters.
        params.addJson(JSON.toJSONString(request));
        HttpRequester.getInstance().postWithParams("videoClient/videoPlay", params, callback);
    }

    @Override
    public void stopVideo(String streamId, String uId, JsonCallback<String> callback) {
        RequestParams params = new RequestParams();
        // The stream id returned by playVideo goes back as streamingMediaUId, next to the log id
        // as uId.
        params.put("streamingMediaUId", streamId);
        params.put("uId", uId);
        HttpRequester.getInstance().postWithParams("videoClient/videoStop", params, callback);
    }

    @Override
    public void sendHeartBeat(String streamId, JsonCallback callback) {
        RequestParams params = new RequestParams();
        // A heartbeat carries only the stream id, under the same parameter name as stop.
        params.put("streamingMediaUId", streamId);
        HttpRequester.getInstance().put("videoClient/flashHeartBeat", params, callback);
    }

    @Override
    public void getCarState(String terminalId, JsonCallback<Integer> callback) {
        RequestParams params = new RequestParams();
        params.put("terminalId", terminalId);
        HttpRequester.getInstance().postWithParams("videoReplay/getCarState", params, callback);
    }
}
