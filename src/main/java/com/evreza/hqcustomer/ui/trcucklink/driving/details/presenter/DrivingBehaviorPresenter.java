/*
 * Bridges the two views and DrivingBehaviorApiImpl. Each public method skips the call when no view
 * is attached, starts the model request with an anonymous callback, and sends a success to the
 * matching show method and a failure to showResult. The activity and each fragment create their
 * own presenter. The details and chart callbacks hide the second loading indicator, and only
 * loadBehaviorTypes shows it.
 */
package com.evreza.hqcustomer.ui.trcucklink.driving.details.presenter;

import android.util.Log;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.DrivingDetailsResponse;
import com.evreza.hqcustomer.data.entity.car.DrivingColumnResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DefinitionResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DrivingBehaviorTypeBean;

import java.util.ArrayList;
import java.util.List;

public class DrivingBehaviorPresenter extends BasePresenter<DrivingBehaviorApi, DrivingBehaviorView> {
    @Override
    protected DrivingBehaviorApi createModel() {
        return new DrivingBehaviorApiImpl();
    }

    /**
     * 获取驾驶行为明细
     */
    public void loadDetails(String terminalIds, final String warnType, int month, int pageNum, int pageSize, final int id) {

        // Without an attached view, no request is made and the view gets no callback.
        if (!isViewAttached()) {
            return;
        }

        // warnType and id are final so that the callback can hand them back to showDetails.
        getModel().loadDetails(terminalIds, warnType, month, pageNum, pageSize,
                new JsonCallback<DrivingDetailsResponse>() {
                    @Override
                    public void handleError(Object obj, Exception e) {
                        getView().hideLoading2();
                        // The exception's message is shown in the view.
                        getView().showResult(obj, e.getMessage());
                    }

                    @Override
                    public void handleResult(boolean success, int errorCode, String message, Object obj, DrivingDetailsResponse result) {
                        getView().hideLoading2();
                        // On failure the server's message goes to showResult, and showDetails is
                        // not called.
                        if (success) {
                            getView().showDetails(result, warnType, id);
                        } else {
                            getView().showResult(obj, message);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    public void loadChart(String terminalIds, String warnType, int month) {
        if (!isViewAttached()) {
            return;
        }

        // Uses the same pattern as loadDetails, but hands the list to showChart.
        getModel().loadChart(terminalIds, warnType, month, new JsonCallback<ArrayList<DefinitionResponse>>() {
            @Override
            public void handleError(Object obj, Exception e) {
                getView().hideLoading2();
                getView().showResult(obj, e.getMessage());
            }

            @Override
            public void handleResult(boolean success, int errorCode, String message, Object o
                    , ArrayList<DefinitionResponse> result) {
                getView().hideLoading2();
                if (success) {
                    getView().showChart(result);
                } else {
                    getView().showResult(o, message);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void loadColumns() {
        if (isViewAttached()) {
            getModel().loadColumns(new JsonCallback<DrivingColumnResponse>() {
                @Override
                public void handleError(Object obj, Exception e) {
                    // A failed column request reaches only showResult, so the activity's chain
                    // stops and no chart is requested.
                    getView().showResult(obj, e.getMessage());
                }

                @Override
                public void handleResult(boolean success, int errorCode, String message, Object o, DrivingColumnResponse result) {
                    if (success) {
                        // The activity then either uses the columns or falls back to behavior
                        // types.
                        getView().showColumns(result);
                    } else {
                        getView().showResult(o, message);
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    public void loadBehaviorTypes() {
        if (isViewAttached()) {
            // Shown before the request is made.
            getView().showLoading2();
            getModel().loadBehaviorTypes(new JsonCallback<List<DrivingBehaviorTypeBean>>() {
                @Override
                public void handleError(Object obj, Exception e) {
                    // An error is only logged, and the view gets no callback.
                    Log.e("TAG", "请求失败:" + e);
                }

                @Override
                public void handleResult(boolean success, int errorCode, String message, Object o, List<DrivingBehaviorTypeBean> result) {
                    // The result is delivered whatever the success flag says and may be null;
                    // showBehaviorTypes accepts null and still requests the chart.
                    getView().showBehaviorTypes(result);
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }
}
