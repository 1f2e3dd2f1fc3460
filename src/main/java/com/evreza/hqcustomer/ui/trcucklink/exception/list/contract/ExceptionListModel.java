/*
 * Network side of the exception list. One call fetches a page of records for a request and the
 * other fetches the type menu; both report back through JsonCallback.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.list.contract;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.ExceptionListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionListRequest;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionMenuResponse;

import java.util.ArrayList;

public interface ExceptionListModel extends BaseModel {


    void loadExceptionList(ExceptionListRequest request, JsonCallback<ExceptionListResponse> callback);


    void loadMenuTypes(JsonCallback<ArrayList<ExceptionMenuResponse>> callback);
}
