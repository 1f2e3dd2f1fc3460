package com.evreza.hqcustomer.ui.trcucklink.exception.list.details.track;

import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionDetailsResponse;
import com.evreza.hqcustomer.data.entity.trucklink.HistoryResponse;

public class ExceptionTrackRepository implements ExceptionTrackModel {
    @Override
    public void queryHistory(String plateNo, String start, String end, JsonCallback<HistoryResponse> callback) {
        RequestParams params = new RequestParams();
        params.put2("terminalId", plateNo);
        params.put2("fromDateStr", start);
        params.put2("toDateStr", end);
        // plateNo is sent as the terminalId parameter, and the time strings are passed through
        // unchanged, so callers must already format them the way the server expects.
        HttpRequester.getInstance().put("historytrack/queryHistoryTrackDetailAPP", params, callback);
    }

    @Override
    public void queryExceptionDetails(int status, JsonCallback<ExceptionDetailsResponse> callback) {
        // Appends status to the path, e.g. status 3 requests "abnormityStats/3".
        HttpRequester.getInstance().get("abnormityStats/" + status, callback);
    }
}
