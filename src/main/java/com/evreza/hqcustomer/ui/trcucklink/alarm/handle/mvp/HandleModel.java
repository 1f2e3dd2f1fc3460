/*
 * Contract for submitting an alarm-handling request, whose server reply the callback receives as a
 * String.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.handle.mvp;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.HandleRequest;

public interface HandleModel extends BaseModel {
    void submitHandle(HandleRequest request, JsonCallback<String> callback);
}
