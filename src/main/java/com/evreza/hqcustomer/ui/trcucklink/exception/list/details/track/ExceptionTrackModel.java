/*
 * Declares the data calls for the exception track screen: one fetches a terminal's GPS history
 * between two time strings, the other one exception's details, each reporting back through a
 * JsonCallback.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.list.details.track;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionDetailsResponse;
import com.evreza.hqcustomer.data.entity.trucklink.HistoryResponse;

public interface ExceptionTrackModel extends BaseModel {
    void queryHistory(String terminalId, String start, String end, JsonCallback<HistoryResponse> callback);

    /**
     * The exception id becomes part of the request path.
     */
    void queryExceptionDetails (int exceptionId, JsonCallback<ExceptionDetailsResponse> callback);
}
