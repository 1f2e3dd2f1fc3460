/*
 * Runs a history track query for an attached view. It calls hideLoading2, asks the model for the
 * terminal's track between the two dates, and calls showLoading2 when the callback answers. A
 * non-empty GPS list goes to showHistory. An empty list, a failed reply or a thrown exception each
 * end in showResult with a message.
 */
package com.evreza.hqcustomer.ui.trcucklink.condition.history;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.trucklink.HistoryResponse;

public class HistoryPresenter extends BasePresenter<HistoryModel, HistoryView> {

    @Override
    protected HistoryModel createModel() {
        return new HistoryModelImpl();
    }

    /**
     * 获取历史轨迹数据
     */

    public void queryHistory(String terminalId, String fromDate, String toDate) {
        // Nothing is sent unless a view is attached, and the reply callbacks then use getView()
        // directly.
        if (isViewAttached()) {
            getView().hideLoading2();
            getModel().fetchHistory(terminalId, fromDate, toDate, new JsonCallback<HistoryResponse>() {

                @Override
                public void handleError(Object obj, Exception e) {
                    getView().showLoading2();
                    getView().showResult(obj, e.getMessage());
                }

                @Override
                public void handleResult(boolean success, int code, String message, Object obj, HistoryResponse response) {
                    getView().showLoading2();
                    if (success) {
                        // An empty GPS list counts as no data, so the view gets the not_data
                        // string instead of an empty track.
                        if (response.getGpsList().size() <= 0) {
                            getView().showResult(obj, getContext().getString(R.string.not_data));
                        } else {
                            getView().showHistory(response.getGpsList());
                        }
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
