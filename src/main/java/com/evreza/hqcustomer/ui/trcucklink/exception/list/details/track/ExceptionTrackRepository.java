package com.evreza.hqcustomer.ui.trcucklink.exception.list.details.track;

import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionDetailsResponse;
import com.evreza.hqcustomer.data.entity.trucklink.HistoryResponse;

public class ExceptionTrackRepository implements ExceptionTrackModel {
    @Override
    public void queryHistory(String terminalId, String start, String end, JsonCallback<HistoryResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("terminalId", terminalId);
        params.put("fromDateStr", start);
        params.put("toDateStr", end);
        // The time strings are passed through unchanged, so callers must already format them the
        // way the server expects.
        HttpRequester.getInstance().put("historytrack/queryHistoryTrackDetailAPP", params, callback);
    }

    @Override
    public void queryExceptionDetails(int exceptionId, JsonCallback<ExceptionDetailsResponse> callback) {
        // Appends the id to the path, e.g. id 3 requests "abnormityStats/3".
        HttpRequester.getInstance().get("abnormityStats/" + exceptionId, callback);
    }
}
