/*
 * Connects the exception-list screen to its model. Each fetch first checks that a view is
 * attached, starts the model call, and routes the reply back to the view. Successful replies go to
 * showExceptionList or showMenus, and transport errors and unsuccessful replies go to showResult
 * with a message.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.list.contract;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.ExceptionListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionListRequest;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionMenuResponse;

import java.util.ArrayList;

public class ExceptionListPresenter extends BasePresenter<ExceptionListModel, ExceptionListView> {

    @Override
    protected ExceptionListModel createModel() {
        return new ExceptionListModelImpl();
    }

    public void fetchExceptionList(ExceptionListRequest request) {
        // With no view attached, the request is not sent at all.
        if (!isViewAttached()) {
            return;
        }

        // hideLoading2 runs before the request, and showLoading2 runs in both the error and the
        // result callback, so each answered request calls them as a pair.
        getView().hideLoading2();

        getModel().loadExceptionList(request, new JsonCallback<ExceptionListResponse>() {
            @Override
            public void handleError(Object flag, Exception e) {
                getView().showLoading2();
                // The exception message may be null; the list activity then shows its busy-message
                // fallback.
                getView().showResult(flag, e.getMessage());
            }

            @Override
            public void handleResult(boolean isSuccess, int code, String msg, Object flag, ExceptionListResponse response) {
                getView().showLoading2();
                if (isSuccess) {
                    getView().showExceptionList(response);
                } else {
                    // Failure text carries the code: code 500 with msg "busy" becomes "500:busy".
                    getView().showResult(flag, code + ":" + msg);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void fetchMenuTypes() {
        if (!isViewAttached()) {
            return;
        }

        // Unlike the list fetch, the menu fetch does not call the loading methods, and it passes
        // msg without the code.
        getModel().loadMenuTypes(new JsonCallback<ArrayList<ExceptionMenuResponse>>() {
            @Override
            public void handleError(Object flag, Exception e) {
                getView().showResult(flag, e.getMessage());
            }

            @Override
            public void handleResult(boolean isSuccess, int code, String msg, Object flag, ArrayList<ExceptionMenuResponse> response) {
                if (isSuccess) {
                    getView().showMenus(response);
                } else {
                    getView().showResult(flag, msg);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }


}
