package com.evreza.hqcustomer.ui.trcucklink.breakdown.details.mvp;

import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.BreakdownSolutionResponse;

/**
 * Sends the fault-solution query as a PUT with three request parameters.
 */
public class BreakdownSolutionModelImpl implements BreakdownSolutionModel {

    @Override
    public void requestSolution(String code, String uid, String carBrand, JsonCallback<BreakdownSolutionResponse> callback) {
        RequestParams params = new RequestParams();
        // The server keys differ from the argument names: uid goes out as terminalId and carBrand
        // as engineType.
        params.put2("faultcode", code);
        params.put2("terminalId", uid);
        params.put2("engineType", carBrand);
        HttpRequester.getInstance().put("faultDefinition/getFaultSolution", params, callback);
    }

}
