/*
 * Declares the model call that fetches a breakdown solution for a fault code, terminal and engine
 * type, answering through a JsonCallback.
 */
package com.evreza.hqcustomer.ui.trcucklink.breakdown.details.mvp;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.BreakdownSolutionResponse;

public interface BreakdownSolutionModel extends BaseModel {

    void requestSolution(String faultCode, String terminalId, String engineType, JsonCallback<BreakdownSolutionResponse> callback);

}
