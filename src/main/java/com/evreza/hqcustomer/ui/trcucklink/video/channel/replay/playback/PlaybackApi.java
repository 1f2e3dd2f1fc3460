/*
 * Declares the network calls behind history video playback: starting and restarting a stream,
 * stopping it, heartbeat, video log and flow reporting. Each call reports its outcome
 * asynchronously through a JsonCallback rather than a return value.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.HisPlayRequest;
import com.evreza.hqcustomer.data.entity.trucklink.HisStopAndReplayRequest;

public interface PlaybackApi extends BaseModel {
    void stopAndReplay(HisStopAndReplayRequest request, JsonCallback<String> callback);
    void stopStream(String streamMediaUId, String uId, JsonCallback<String> callback);

    void sendHeartBeat(String streamMediaUId, JsonCallback baseCallback);

    void addVideoLog(String terminalId, JsonCallback<String> callback);

    void countTerminalFlow(String uId, int flow, JsonCallback baseCallback);

    void playHistory(HisPlayRequest request, JsonCallback<String> callback);
}
