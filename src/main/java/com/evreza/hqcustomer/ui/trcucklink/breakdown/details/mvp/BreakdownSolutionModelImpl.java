/*
 * Sends the breakdown solution request as an HTTP PUT to the fault-definition endpoint, with the
 * three lookup values as request parameters.
 */
package com.evreza.hqcustomer.ui.trcucklink.breakdown.details.mvp;

import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.BreakdownSolutionResponse;

public class BreakdownSolutionModelImpl implements BreakdownSolutionModel {

    @Override
    public void requestSolution(String faultCode, String terminalId, String engineType, JsonCallback<BreakdownSolutionResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("faultcode", faultCode);
        params.put("terminalId", terminalId);
        params.put("engineType", engineType);
        // Nothing is checked or changed here, so null or empty arguments are put into the
        // parameters as given, and the outcome reaches only the callback.
        HttpRequester.getInstance().put("faultDefinition/getFaultSolution", params, callback);
    }

}
