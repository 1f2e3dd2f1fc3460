/*
 * Runs both fuel loads for OilView. Each load checks that a view is attached, calls hideLoading2,
 * starts the model fetch, and on every outcome calls showLoading2 before routing the data or the
 * message. A successful summary goes to showOilList and a successful curve set to showDragram,
 * while a failed result or an exception ends in showResult. loadOilList reads its query from the
 * view at call time, whereas loadDragram takes it as an argument.
 */
package com.evreza.hqcustomer.ui.trcucklink.oil.mvp;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.DragramResponse;
import com.evreza.hqcustomer.data.entity.trucklink.OilDragramRequest;
import com.evreza.hqcustomer.data.entity.trucklink.OilListResponse;

public class OilPresenter extends BasePresenter<OilModel, OilView> {

    @Override
    protected OilModel createModel() {
        return new OilModelImpl();
    }

    public void loadDragram(OilDragramRequest request) {
        // With no view attached the call does nothing and no request is sent.
        if (isViewAttached()) {
            getView().hideLoading2();
            getModel().fetchDragram(request, new JsonCallback<DragramResponse>() {
                @Override
                public void handleError(Object tag, Exception e) {
                    getView().showLoading2();
                    // The exception message may be null, in which case the activity shows its
                    // no-data text.
                    getView().showResult(tag, e.getMessage());
                }

                @Override
                public void handleResult(boolean isOk, int code, String message, Object tag, DragramResponse response) {
                    getView().showLoading2();
                    // When isOk is false the server message is passed on for display and the
                    // response body is ignored.
                    if (isOk)
                        getView().showDragram(response);
                    else
                        getView().showResult(tag, message);
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    public void loadOilList() {
        if (isViewAttached()) {
            getView().hideLoading2();
            // The query is read from the view on each call, so any car or date set before the call
            // is included.
            getModel().fetchOilList(getView().getOilRequest(), new JsonCallback<OilListResponse>() {
                @Override
                public void handleError(Object tag, Exception e) {
                    getView().showLoading2();
                    getView().showResult(tag, e.getMessage());
                }

                @Override
                public void handleResult(boolean isOk, int code, String message, Object tag, OilListResponse response) {
                    getView().showLoading2();
                    if (isOk)
                        getView().showOilList(response);
                    else
                        getView().showResult(tag, message);
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }
}
