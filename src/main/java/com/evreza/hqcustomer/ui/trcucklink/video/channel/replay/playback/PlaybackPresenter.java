/*
 * Drives history video playback: it asks the server for a stream, hands the play URL to the view,
 * then keeps the session going with timed heartbeats and flow reports. startPlayback and
 * stopAndReplay handle replies the same way. A pipe-separated reply of exactly three parts
 * supplies the URL and the stream id, after which a video log is added and a heartbeat loop is
 * armed. The video log reply supplies uId and starts a flow loop on the same Handler. stopPlayback
 * sets stopped, clears both loops and asks the server to stop the stored stream.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback;

import android.os.Handler;
import android.text.TextUtils;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.HisPlayRequest;
import com.evreza.hqcustomer.data.entity.trucklink.HisStopAndReplayRequest;

public class PlaybackPresenter extends BasePresenter<PlaybackApi, PlaybackView> {
    /**
     * Id taken from the video log reply. It is used for flow reports and sent with stop and replay
     * requests, and stays null until that reply succeeds.
     */
    private String uId;
    /**
     * Bound to the constructing thread's looper. Both repeating loops post here, so each
     * removeCallbacksAndMessages(null) cancels them together.
     */
    private Handler handler = new Handler();

    /**
     * Set when playback stops, so a video log response arriving later arms no flow reports.
     */
    private boolean stopped;

    /**
     * Third part of the play reply. It identifies the stream for heartbeats, stopping and
     * restarting.
     */
    private String streamMediaUId;

    public PlaybackPresenter() {
    }

    @Override
    protected PlaybackApi createModel() {
        return new PlaybackApiImpl();
    }

    public String getUId() {
        return uId;
    }

    public String getStreamMediaId() {
        return streamMediaUId;
    }

    /**
     * The reply and any error are ignored, and no heartbeat is sent once the view has detached.
     */
    public void sendHeartBeat(String streamMediaUId) {
        if (isViewAttached()) {
            getModel().sendHeartBeat(streamMediaUId, new JsonCallback() {
                @Override
                public void handleResult(boolean isSuccess, int code, String message, Object tag, Object data) {

                }

                @Override
                public void handleError(Object tag, Exception e) {

                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    public void addVideoLog(String terminalId) {
        // Reset for each new log request, so a stop from an earlier session does not block this
        // session's flow reports.
        stopped = false;
        if (isViewAttached()) {
            getModel().addVideoLog(terminalId, new JsonCallback<String>() {
                @Override
                public void handleResult(boolean isSuccess, int code, String message, Object tag, String data) {
                    // A reply that arrives after stopPlayback must not post flowRunnable, because
                    // the handler has already been cleared and nothing else would remove it.
                    if (!isSuccess || stopped) {
                        return;
                    }
                    uId = data;
                    handler.postDelayed(flowRunnable, 5000);
                }

                @Override
                public void handleError(Object tag, Exception e) {

                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    public void startPlayback(HisPlayRequest request) {
        if (isViewAttached()) {
            getView().hideLoading2();
            getModel().playHistory(request, new JsonCallback<String>() {

                @Override
                public void handleResult(boolean isSuccess, int code, String message, Object tag, String data) {
                    if (isSuccess) {
                        if (!TextUtils.isEmpty(data)) {
                            // The reply is expected as "x|url|id". Part 1 becomes the play URL and
                            // part 2 the stream id, and part 0 is not read. Any other part count
                            // is dropped without feedback to the view.
                            String[] split = data.split("\\|");
                            if (split.length == 3) {
                                getView().showPlayUrl(split[1]);
                                streamMediaUId = split[2];
                                addVideoLog(request.getTerminalId());
                                // Cancels any heartbeat or flow loop still pending from an earlier
                                // stream, then arms the heartbeat 30 s out.
                                handler.removeCallbacksAndMessages(null);
                                handler.postDelayed(heartBeatRunnable, 30000);
                            }
                        } else {
                            // A successful reply with an empty body is treated as missing play
                            // info and shown as a fixed message.
                            getView().showResult(tag, "未能请求到播放信息，请稍候重试");
                        }
                    } else {
                        getView().showResult(tag, message);
                    }
                }

                @Override
                public void handleError(Object tag, Exception e) {
                    getView().showResult(tag, e.getMessage());
                    getView().showLoading2();
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    public void stopAndReplay(HisStopAndReplayRequest request) {
        if (isViewAttached()) {
            // The stored ids tell the server which running stream to stop, and they overwrite
            // whatever the caller put in the request.
            request.setStreamingMediaUId(streamMediaUId);
            request.setuId(uId);
            getView().hideLoading2();
            getModel().stopAndReplay(request, new JsonCallback<String>() {

                @Override
                public void handleResult(boolean isSuccess, int code, String message, Object tag, String data) {
                    if (isSuccess) {
                        if (!TextUtils.isEmpty(data)) {
                            String[] split = data.split("\\|");
                            if (split.length == 3) {
                                getView().showPlayUrl(split[1]);
                                streamMediaUId = split[2];
                                addVideoLog(request.getTerminalId());
                                handler.removeCallbacksAndMessages(null);
                                handler.postDelayed(heartBeatRunnable, 30000);
                            }
                        } else {
                            getView().showResult(tag, "未能请求到播放信息，请稍候重试");
                        }
                    } else {
                        getView().showResult(tag, message);
                    }
                }

                @Override
                public void handleError(Object tag, Exception e) {
                    getView().showResult(tag, e.getMessage());
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    public void stopPlayback() {
        //停止心跳
        stopped = true;
        // Both loops are cleared even when the view has detached; only the stop request itself
        // depends on attachment.
        handler.removeCallbacksAndMessages(null);
        if (isViewAttached()) {
            getModel().stopStream(streamMediaUId, uId, new JsonCallback<String>() {
                @Override
                public void handleResult(boolean isSuccess, int code, String message, Object tag, String data) {
                    // onStopped is called on both a result and an error, so the view can close
                    // whether or not the server accepted the stop.
                    getView().onStopped();
                }

                @Override
                public void handleError(Object tag, Exception e) {
                    getView().onStopped();
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Heartbeat loop: it first runs 30 s after a play reply, then every 10 s until the handler is
     * cleared. It reads streamMediaUId at each run, so a replay moves it onto the new stream.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            sendHeartBeat(streamMediaUId);
            handler.postDelayed(this, 10000);
        }
    };

    public void reportFlow(String uId) {
        if (isViewAttached()) {
            getModel().countTerminalFlow(uId, getView().getFlow(), new JsonCallback() {
                @Override
                public void handleResult(boolean isSuccess, int code, String message, Object tag, Object data) {

                }

                @Override
                public void handleError(Object tag, Exception e) {

                }

                @Override
                public void onFinish() {

                }
            });
        }

    }

    /**
     * Flow loop: it reports every 5 s with whatever uId holds at each run, sending the view's
     * current getFlow value.
     */
    private Runnable flowRunnable = new Runnable() {
        @Override
        public void run() {
            reportFlow(uId);
            handler.postDelayed(this, 5000);

        }
    };
}
