/*
 * Implements the operations with the shared HttpRequester singleton: the details and chart calls
 * POST form parameters, and the columns and behavior type calls GET with no parameters. All four
 * use relative paths, and the callback is passed straight through, so results and errors reach the
 * presenter's handler.
 */
package com.evreza.hqcustomer.ui.trcucklink.driving.details.presenter;

import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.DrivingDetailsResponse;
import com.evreza.hqcustomer.data.entity.car.DrivingColumnResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DefinitionResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DrivingBehaviorTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description: implementation of DrivingBehaviorApi
 */
public class DrivingBehaviorApiImpl implements DrivingBehaviorApi {

    @Override
    public void loadDetails(String terminalIds, String warnType, int month, int pageNum, int pageSize, JsonCallback<DrivingDetailsResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("terminalIds", terminalIds);
        params.put("warnType", warnType);
        // The month is sent as an int, so -1 goes through as given.
        params.putInt("month", month);
        params.putInt("pageSize", pageSize);
        // The page number is forwarded as the caller supplies it; the fragment's refresh sends 0.
        params.putInt("pageNum", pageNum);

        HttpRequester.getInstance().postWithParams("drivingBehavior/info", params, callback);
    }

    @Override
    public void loadChart(String terminalIds, String warnType, int month, JsonCallback<ArrayList<DefinitionResponse>> callback) {
        RequestParams params = new RequestParams();
        params.put("terminalIds", terminalIds);
        params.putInt("month", month);

        // POSTs the request and hands the callback through unchanged.
        HttpRequester.getInstance().postWithParams("drivingBehavior/chart", params, callback);
    }

    @Override
    public void loadColumns(JsonCallback<DrivingColumnResponse> callback) {
        // Takes no parameters, so every caller receives the same column settings.
        HttpRequester.getInstance().get("gridColumn/drivingAnalysis", callback);
    }

    @Override
    public void loadBehaviorTypes(JsonCallback<List<DrivingBehaviorTypeBean>> callback) {
        HttpRequester.getInstance().get("drivingBehavior/drivingBehaviorType", callback);
    }
}
