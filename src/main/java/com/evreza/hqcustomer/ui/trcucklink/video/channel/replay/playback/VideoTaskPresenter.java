/*
 * Fetches a terminal's recorded video list in two stages. sendVideoTask asks the server to start a
 * list task, and when ret is positive it builds a task key and polls the result. Each poll reply
 * carries a state. Some states end the poll with an error or with the list, and any other state
 * schedules another poll 3 s later through RetryQueryTask. retryCount is shared by all polls, caps
 * these retries, and is reset when a new task reply succeeds.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.RecordTboxRequest;
import com.evreza.hqcustomer.data.entity.trucklink.SendVideoTaskResponse;
import com.evreza.hqcustomer.data.entity.trucklink.TboxVideoBean;

import java.util.ArrayList;
import java.util.List;

public class VideoTaskPresenter extends BasePresenter<VideoTaskApi, ReplayView> {
    /**
     * Holds only pending retry polls.
     */
    private Handler handler;
    /**
     * Counts retries since the last successful task reply and is compared with 10 before each new
     * retry.
     */
    int retryCount;

    public VideoTaskPresenter() {
        handler = new Handler();
        retryCount = 0;
    }

    @Override
    protected VideoTaskApi createModel() {
        return new VideoTaskApiImpl();
    }

    public void pollVideoList(String taskKey) {
        if (isViewAttached()) {
            getModel().queryVideoList(taskKey, new VideoQueryCallback(taskKey));
        }
    }

    public void sendVideoTask(RecordTboxRequest recordTboxRequest) {
        if (isViewAttached()) {
            getView().hideLoading2();
            getModel().sendVideoTask(recordTboxRequest, new JsonCallback<SendVideoTaskResponse>() {

                @Override
                public void handleResult(boolean isSuccess, int code, String message, Object tag, SendVideoTaskResponse data) {
                    if (isSuccess) {
                        // A new task cancels any retry still pending from an earlier task and
                        // restarts the count at 0.
                        handler.removeCallbacksAndMessages(null);
                        retryCount = 0;
                        if (data.getRet() > 0) {
                            // Field order is fixed: a leading 1, then seqId, the response terminal
                            // id, the view's terminal id and its SIM number.
                            String taskKey = "1," + data.getSeqId() + "," + data.getTerminalId() + "," + getView().getTerminalId() + "," + getView().getOnlineSimNo();
                            // For example, seqId 7, response terminal T1, view terminal T2 and SIM
                            // S give "1,7,T1,T2,S".
                            pollVideoList(taskKey);
                        } else {
                            getView().showLoading2();
                            getView().showResult(tag, message);
                        }
                    } else {
                        getView().showLoading2();
                        getView().showResult(tag, message);
                    }
                }

                @Override
                public void handleError(Object tag, Exception e) {
                    getView().showLoading2();
                    getView().showResult(tag, e.getMessage());
                }


                @Override
                public void onFinish() {
                }
            });
        }
    }

    class VideoQueryCallback extends JsonCallback<List<List<Object>>> {


        private final String taskKey;

        VideoQueryCallback(String taskKey) {
            this.taskKey = taskKey;
        }

        @Override
        public void handleResult(boolean isSuccess, int code, String message, Object tag, List<List<Object>> data) {
            if (!isSuccess) {
                getView().showLoading2();
                getView().showResult(tag, message);
                return;
            }
            // An empty outer list or empty first row means no task status came back, so the poll
            // ends through finalOnError.
            if (data.isEmpty() || data.get(0).isEmpty()) {
                finalOnError(new Exception("没有可以查看的数据，请稍后重试"));
                getView().showLoading2();
                return;
            }
            Gson gson = new Gson();
            // The first element of the first row is the task status. It is round-tripped through
            // Gson JSON to turn the generic object into a SendVideoTaskResponse.
            SendVideoTaskResponse videoTaskResponse = gson.fromJson(gson.toJson(data.get(0).get(0)), new TypeToken<SendVideoTaskResponse>() {
            }.getType());
            int state = videoTaskResponse.getState();
            // States -2, 4, 5 and 6 end the poll with a fixed error, and state 3 delivers the
            // list. Every other state counts as still pending.
            if (state == -2 || state == 5 || state == 4 || state == 6) {
                finalOnError(new Exception("终端无应答，请稍后重试"));
                getView().showLoading2();
            } else if (state == 3) {
                getView().showLoading2();
                // The list, when present, is the second element of the first row. With only the
                // status present, showVideoList receives null.
                if (data.get(0).size() > 1) {
                    List<TboxVideoBean> videoBeans = gson.fromJson(gson.toJson(data.get(0).get(1)), new TypeToken<List<TboxVideoBean>>() {
                    }.getType());
                    getView().showVideoList((ArrayList<TboxVideoBean>) videoBeans);
                } else {
                    getView().showVideoList(null);
                }
            } else {
                // 查询未完成时每3秒重试，最多10次
                if (retryCount < 10) {
                    handler.postDelayed(new RetryQueryTask(this), 3000);
                } else {
                    getView().showLoading2();
                    getView().showResult(tag, "未查询到记录");
                }
            }
        }

        @Override
        public void handleError(Object tag, Exception e) {
            getView().showLoading2();
            getView().showResult(tag, e.getMessage());
        }

        @Override
        public void onFinish() {

        }


        /**
         * Carries its callback's task key so the retried poll queries the same task, and raises
         * the shared retryCount just before polling.
         */
        class RetryQueryTask implements Runnable {

            private final VideoQueryCallback owner;

            RetryQueryTask(VideoQueryCallback owner) {
                this.owner = owner;
            }

            @Override
            public void run() {
                retryCount++;
                pollVideoList(owner.taskKey);
            }
        }
    }


}
