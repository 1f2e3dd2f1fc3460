/*
 * Implements the history track contract. It packs the terminal ID and both date strings into
 * request parameters and sends them to the track detail endpoint through the shared requester's
 * put call.
 */
package com.evreza.hqcustomer.ui.trcucklink.condition.history;

import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.HistoryResponse;

public class HistoryModelImpl implements HistoryModel {

    @Override
    public void fetchHistory(String terminalId, String fromDate, String toDate, JsonCallback<HistoryResponse> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("terminalId", terminalId);
        // Date strings are forwarded as given under the fromDateStr and toDateStr keys, with no
        // format check here.
        requestParams.put("fromDateStr", fromDate);
        requestParams.put("toDateStr", toDate);
        HttpRequester.getInstance().put("historytrack/queryHistoryTrackDetailAPP", requestParams, callback);
    }

}
