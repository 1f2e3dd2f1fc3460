/*
 * Presenter that asks the model for exception statistics and routes the outcome to the view.
 * loadStats does nothing when no view is attached; otherwise it calls hideLoading2, starts the
 * request, and each callback path calls showLoading2 before reporting. A successful result goes to
 * showStatsList, while a transport error or an unsuccessful status goes to showResult.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.num.mvp;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.ExceptionNumResponse;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionNumRequest;

public class ExceptionNumPresenter extends BasePresenter<ExceptionNumModel, ExceptionNumView> {

    @Override
    protected ExceptionNumModel createModel() {
        return new ExceptionNumModelImpl();
    }

    public void loadStats(ExceptionNumRequest request) {
        if (!isViewAttached()) return;
        getView().hideLoading2();
        getModel().loadStatsList(request, new JsonCallback<ExceptionNumResponse>() {
            @Override
            public void handleError(Object tag, Exception e) {
                getView().showLoading2();
                getView().showResult(tag, e.getMessage());
            }

            @Override
            public void handleResult(boolean success, int statusCode, String statusMessage, Object
                    tag, ExceptionNumResponse response) {
                getView().showLoading2();
                if (success) {
                    getView().showStatsList(response);
                } else {
                    // The failure text joins code and message, e.g. status 500 with "Server Error"
                    // gives "500:Server Error".
                    getView().showResult(tag, statusCode + ":" + statusMessage);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
