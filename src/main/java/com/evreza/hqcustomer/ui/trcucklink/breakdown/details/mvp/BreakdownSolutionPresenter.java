/*
 * Links the breakdown solution view to its model: fetchSolution asks the model for a solution and
 * sends the callback's outcome to the view, showing the solution on success and a message
 * otherwise.
 */
package com.evreza.hqcustomer.ui.trcucklink.breakdown.details.mvp;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.BreakdownSolutionResponse;

public class BreakdownSolutionPresenter extends BasePresenter<BreakdownSolutionModel, BreakdownSolutionView> {

    @Override
    protected BreakdownSolutionModel createModel() {
        return new BreakdownSolutionModelImpl();
    }

    public void fetchSolution(String faultCode, String terminalId, String engineType) {
        // Nothing is requested when no view is attached, so in that case the caller gets no
        // callback and no message.
        if (isViewAttached()) {
            getModel().requestSolution(faultCode, terminalId, engineType, new JsonCallback<BreakdownSolutionResponse>() {

                @Override
                public void handleResult(boolean success, int code, String message, Object data, BreakdownSolutionResponse response) {
                    if (success) {
                        getView().showSolution(response);
                    } else {
                        // A response that isn't a success passes the raw data and the server
                        // message to the view's generic result handler.
                        getView().showResult(data, message);
                    }
                }

                @Override
                public void handleError(Object data, Exception exception) {
                    getView().showResult(data, exception.getMessage());
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

}
