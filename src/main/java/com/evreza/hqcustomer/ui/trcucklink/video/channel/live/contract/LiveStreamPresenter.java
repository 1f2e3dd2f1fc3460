/*
 * Drives the live-video screen through LiveStreamApi: it loads a terminal's channels and car
 * state, starts a stream and turns the server's reply into a VideoUrlBean, then sends heartbeats
 * and stops for that stream. Starting a stream also records a viewing log through PlaybackApiImpl
 * and stores its id on the same bean the view got, so stopVideo can be given that id. Each call
 * checks for an attached view only when it starts. Heartbeat and stop ignore their replies.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.channel.live.contract;

import android.text.TextUtils;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.VideoChannelItemBean;
import com.evreza.hqcustomer.data.entity.trucklink.VideoChannelRequest;
import com.evreza.hqcustomer.data.entity.trucklink.VideoUrlBean;
import com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback.PlaybackApiImpl;

import java.util.List;

public class LiveStreamPresenter extends BasePresenter<LiveStreamApi, LiveStreamView> {

    @Override
    protected LiveStreamApi createModel() {
        return new LiveStreamApiImpl();
    }


    /**
     * The loading indicator is hidden in onFinish and again in handleError; a failed reply is
     * shown with a null tag.
     */
    public void loadChannels(String terminalId) {
        if (isViewAttached()) {
            getView().showLoading2();
            getModel().getChannels(terminalId, new JsonCallback<List<VideoChannelItemBean>>() {
                @Override
                public void handleError(Object tag, Exception e) {
                    getView().hideLoading2();
                }

                @Override
                public void handleResult(boolean isOkay, int resultCode, String msg, Object tag, List<VideoChannelItemBean> response) {
                    if (isOkay) {
                        getView().showChannels(response);
                    } else {
                        getView().showResult(null, msg);
                    }
                }

                @Override
                public void onFinish() {
                    getView().hideLoading2();
                }
            });
        }
    }


    /**
     * Uses the presenter's own showLoading and dismissLoading rather than the view's loading2
     * indicator.
     */
    public void playVideo(VideoChannelRequest request) {
        if (isViewAttached()) {
            showLoading();
            getModel().playVideo(request, new JsonCallback<String>() {
                @Override
                public void handleError(Object tag, Exception e) {
                    dismissLoading();
                    getView().showResult(tag, e.getMessage());
                }

                @Override
                public void handleResult(boolean isOkay, int resultCode, String msg, Object tag, String response) {
                    if (isOkay) {
                        if (!TextUtils.isEmpty(response)) {
                            // An OK reply must split on "|" into exactly three parts, as in A|B|C:
                            // B becomes the URL and C the stream id, and A is ignored. An empty
                            // reply or another part count shows nothing and leaves the loading
                            // dismissed.
                            String[] split = response.split("\\|");
                            if (split.length == 3) {
                                VideoUrlBean videoUrl = new VideoUrlBean();
                                videoUrl.setUrl(split[1]);
                                videoUrl.setStreamId(split[2]);
                                // The view gets the bean before the log id is known; the id is set
                                // later on this same object, so the view should read getLogId when
                                // it stops the stream, not when it first receives the bean.
                                getView().showVideoUrl(videoUrl);
                                // The log id of this viewing goes with videoStop as uId.
                                new PlaybackApiImpl().addVideoLog(request.getTerminalId(), new JsonCallback<String>() {
                                    @Override
                                    public void handleResult(boolean isOkay, int resultCode, String msg, Object tag, String data) {
                                        if (isOkay) {
                                            // A failed log call leaves the log id unset and
                                            // reports nothing.
                                            videoUrl.setLogId(data);
                                        }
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
                    } else {
                        getView().showResult(tag, msg);
                    }
                }

                @Override
                public void onFinish() {
                    dismissLoading();
                }
            });
        }
    }

    /**
     * Sends one heartbeat and ignores the reply; nothing here repeats it.
     */
    public void sendHeartBeat(String streamId) {
        if (isViewAttached()) {
            getModel().sendHeartBeat(streamId, new JsonCallback() {
                @Override
                public void handleError(Object tag, Exception e) {

                }

                @Override
                public void handleResult(boolean isOkay, int resultCode, String msg, Object tag, Object response) {

                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Shows the view's loading indicator, passes the state number to showCarState, and reports
     * failures with a null tag.
     */
    public void loadCarState(String terminalId) {
        if (isViewAttached()) {
            getView().showLoading2();
            getModel().getCarState(terminalId, new JsonCallback<Integer>() {
                @Override
                public void handleResult(boolean isOkay, int resultCode, String msg, Object tag, Integer response) {
                    if (isOkay) {
                        getView().showCarState(response);
                    } else {
                        getView().showResult(null, msg);
                    }
                }


                @Override
                public void onFinish() {
                    getView().hideLoading2();
                }

                @Override
                public void handleError(Object tag, Exception e) {
                    getView().hideLoading2();
                    getView().showResult(null, e.getMessage());
                }
            });
        }
    }

    /**
     * Shows no loading and ignores both success and failure.
     */
    public void stopVideo(String streamId, String uId) {
        if (isViewAttached()) {
            getModel().stopVideo(streamId, uId, new JsonCallback<String>() {
                @Override
                public void handleError(Object tag, Exception e) {

                }

                @Override
                public void handleResult(boolean isOkay, int resultCode, String msg, Object tag, String response) {

                }


                @Override
                public void onFinish() {

                }
            });
        }
    }
}
