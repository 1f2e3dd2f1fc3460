/*
 * Queries alarm statistics through AlarmStatsModelImpl and routes the outcome to AlarmStatsView,
 * with the same loading calls as the handle presenter. It calls hideLoading2 before sending and
 * showLoading2 on every reply or error. A reply flagged true passes the parsed response to
 * showStats; otherwise the server message, or the exception message on failure, goes to
 * showResult.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.stats;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.AlarmStatsResponse;
import com.evreza.hqcustomer.data.entity.trucklink.AlarmStatsRequest;

public class AlarmStatsPresenter extends BasePresenter<AlarmStatsModel, AlarmStatsView> {
    @Override
    protected AlarmStatsModel createModel() {
        return new AlarmStatsModelImpl();
    }

    public void queryStats(AlarmStatsRequest request) {
        // With no attached view the query is not sent.
        if (isViewAttached()) {
            getView().hideLoading2();
            getModel().queryStats(request, new JsonCallback<AlarmStatsResponse>() {
                @Override
                public void onFinish() {

                }

                @Override
                public void handleResult(boolean isTrue, int resultCode, String resultMsg, Object resultObject, AlarmStatsResponse response) {
                    // Runs before branching, so both success and failure first call showLoading2.
                    getView().showLoading2();
                    if (isTrue) {
                        getView().showStats(response);
                    } else {
                        getView().showResult(resultObject, resultMsg);
                    }
                }

                @Override
                public void handleError(Object error, Exception e) {
                    getView().showLoading2();
                    getView().showResult(error, e.getMessage());
                }
            });
        }
    }
}
