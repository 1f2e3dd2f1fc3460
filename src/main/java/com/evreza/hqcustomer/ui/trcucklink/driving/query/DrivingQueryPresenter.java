/*
 * Runs driving behavior list queries for an attached view. It forwards the request to the model
 * and, on any reply, calls showLoading2. It then hands successful data to showDrivingList, or
 * passes a failed reply's message or the exception message to showResult.
 */
package com.evreza.hqcustomer.ui.trcucklink.driving.query;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.DrivingListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DrivingListRequest;

public class DrivingQueryPresenter extends BasePresenter<DrivingQueryModel, DrivingQueryView> {

    @Override
    protected DrivingQueryModel createModel() {
        return new DrivingQueryModelImpl();
    }

    /**
     * 查询驾驶行为列表
     */

    public void queryDrivingList(DrivingListRequest request) {
        // The request is sent only while a view is attached; the callbacks then use getView()
        // directly.
        if (isViewAttached()) {
            getModel().fetchDrivingList(request, new JsonCallback<DrivingListResponse>() {

                @Override
                public void handleError(Object obj, Exception e) {
                    getView().showLoading2();
                    getView().showResult(obj, e.getMessage());
                }

                @Override
                public void handleResult(boolean success, int code, String message, Object obj, DrivingListResponse data) {
                    getView().showLoading2();
                    if (success) {
                        // Paging and list merging are left to the view; the whole response is
                        // passed through unchanged.
                        getView().showDrivingList(data);
                    } else {
                        getView().showResult(obj, message);
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

}
