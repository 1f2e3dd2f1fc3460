/*
 * Drives the exception track screen: each load method checks that a view is attached, asks the
 * model from createModel for data, and hands the callback outcome to the view. Successes go to
 * showExceptionDetails or showHistory, while server failures and network errors both end in
 * showResult with a message.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.list.details.track;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionDetailsResponse;
import com.evreza.hqcustomer.data.entity.trucklink.HistoryResponse;

public class ExceptionTrackPresenter extends BasePresenter<ExceptionTrackModel, ExceptionTrackView> {
    @Override
    protected ExceptionTrackModel createModel() {
        // ExceptionTrackRepository builds and sends the HTTP requests for both calls.
        return new ExceptionTrackRepository();
    }

    public void loadExceptionDetails(int exceptionId) {
        // Without an attached view nothing is requested at all.
        if (!isViewAttached()) {
            return;
        }
        getModel().queryExceptionDetails(exceptionId, new JsonCallback<ExceptionDetailsResponse>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void handleError(Object tag, Exception e) {
                // Network-level failure: the exception's own message is shown, which may be empty.
                getView().showResult(tag, e.getMessage());
            }

            @Override
            public void handleResult(boolean isSuccess, int code, String msg, Object tag, ExceptionDetailsResponse response) {
                // The response code is not consulted; only isSuccess chooses between showing the
                // details and showing the server message.
                if (isSuccess) {
                    getView().showExceptionDetails(response);
                }
                else {
                    getView().showResult(tag, msg);
                }
            }
        });
    }

    public void loadHistory(String terminalId, String start, String end) {
        if (!isViewAttached()) {
            return;
        }
        getModel().queryHistory(terminalId, start, end, new JsonCallback<HistoryResponse>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void handleError(Object tag, Exception e) {
                // Only the history path calls showLoading2 before reporting the error.
                getView().showLoading2();
                getView().showResult(tag, e.getMessage());
            }

            @Override
            public void handleResult(boolean isSuccess, int code, String msg, Object tag, HistoryResponse response) {
                if (isSuccess) {
                    // A successful reply with no GPS points is reported as a no-trace message
                    // instead of drawing an empty track.
                    if (response.getGpsList().size() <= 0) {
                        getView().showResult(tag, getContext().getString(R.string.no_trace_for_time));
                    }
                    else {
                        getView().showHistory(response.getGpsList());
                    }
                }
                else {
                    getView().showResult(tag, msg);
                }
            }
        });
    }

}
