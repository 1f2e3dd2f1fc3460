/*
 * Sends a HandleRequest through HandleModelImpl and routes the outcome to HandleView. It calls
 * hideLoading2 before sending and showLoading2 when a reply or error arrives. A reply flagged true
 * triggers onHandleSuccess; otherwise the server message, or the exception message on error, goes
 * to showResult.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.handle.mvp;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.HandleRequest;

public class HandlePresenter extends BasePresenter<HandleModel, HandleView> {
    @Override
    protected HandleModel createModel() {
        return new HandleModelImpl();
    }

    public void submitHandle(HandleRequest request) {
        // With no attached view nothing is sent.
        if (isViewAttached()) {
            getView().hideLoading2();
            getModel().submitHandle(request, new JsonCallback<String>() {
                @Override
                public void onFinish() {

                }

                @Override
                public void handleResult(boolean isTrue, int resultCode, String resultMsg, Object resultObject, String response) {
                    // Called on both the reply and error paths, pairing with hideLoading2 before
                    // sending.
                    getView().showLoading2();
                    if (isTrue) {
                        getView().onHandleSuccess();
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
