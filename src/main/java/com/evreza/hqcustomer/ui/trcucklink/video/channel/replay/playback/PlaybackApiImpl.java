/*
 * Implements the playback calls by filling a RequestParams and passing it to the shared
 * HttpRequester singleton with a relative endpoint path. The play and replay requests are
 * serialised whole to a JSON body with fastjson and sent by POST. The stop call posts form fields.
 * Heartbeat, video log and flow counts go out through put.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback;

import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.HisPlayRequest;
import com.evreza.hqcustomer.data.entity.trucklink.HisStopAndReplayRequest;

public class PlaybackApiImpl implements PlaybackApi {
    @Override
    public void stopAndReplay(HisStopAndReplayRequest request, JsonCallback<String> callback) {
        RequestParams params = new RequestParams();
        // fastjson serialises the request object through its getters, so the JSON keys follow the
        // getter names of the request class.
        params.addJson(com.alibaba.fastjson.JSON.toJSONString(request));
        HttpRequester.getInstance().postWithParams("videoClient/videoHisStopPlay", params, callback);
    }

    @Override
    public void stopStream(String streamMediaUId, String uId, JsonCallback<String> callback) {
        RequestParams params = new RequestParams();
        // The key is spelled streamingMediaUId, matching the field the replay request sets,
        // although the parameter here is named streamMediaUId.
        params.put("streamingMediaUId", streamMediaUId);
        params.put("uId", uId);
        HttpRequester.getInstance().postWithParams("videoClient/videoStop", params, callback);
    }

    @Override
    public void sendHeartBeat(String streamMediaUId, JsonCallback baseCallback) {
        RequestParams params = new RequestParams();
        params.put("streamingMediaUId", streamMediaUId);
        HttpRequester.getInstance().put("videoClient/flashHeartBeat", params, baseCallback);
    }

    @Override
    public void addVideoLog(String terminalId, JsonCallback<String> callback) {
        RequestParams params = new RequestParams();
        params.put("terminalId", terminalId);
        // optType is fixed at 1 in this call, so callers cannot choose it.
        params.putInt("optType", 1);
        HttpRequester.getInstance().put("videoLog/addVideoLog", params, callback);
    }

    @Override
    public void countTerminalFlow(String uId, int flow, JsonCallback baseCallback) {
        RequestParams params = new RequestParams();
        params.putInt("flow", flow);
        params.put("uId", uId);
        HttpRequester.getInstance().put("flowStat/countTerminalFlow", params, baseCallback);
    }

    @Override
    public void playHistory(HisPlayRequest request, JsonCallback<String> callback) {
        RequestParams params = new RequestParams();
        params.addJson(com.alibaba.fastjson.JSON.toJSONString(request));
        HttpRequester.getInstance().postWithParams("videoClient/videoHisPlay", params, callback);
    }
}
