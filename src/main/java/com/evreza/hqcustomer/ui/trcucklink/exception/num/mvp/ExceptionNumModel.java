/*
 * Model contract for fetching an ExceptionNumResponse from an ExceptionNumRequest, with the result
 * delivered asynchronously through a JsonCallback instead of a return value.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.num.mvp;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.ExceptionNumResponse;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionNumRequest;

public interface ExceptionNumModel extends BaseModel {
    void loadStatsList(ExceptionNumRequest request, JsonCallback<ExceptionNumResponse> callback);
}
