/*
 * Saves a grid column configuration by copying the request's grid name, fields, names and flags
 * into four form parameters and sending them with a PUT to the gridColumn endpoint, passing the
 * caller's callback straight through.
 */
package com.evreza.hqcustomer.ui.trcucklink.info_setting.mvp;

import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.request.InsertGridColumnRequest;

public class InfoSettingModelImpl implements InfoSettingModel {

    @Override
    public void saveGridColumn(InsertGridColumnRequest request, JsonCallback<String> callback) {
        RequestParams params = new RequestParams();
        params.put("gridName", request.getGridName());
        params.put("fields", request.getFields());
        params.put("names", request.getNames());
        params.put("flags", request.getFlags());
        HttpRequester.getInstance().put("gridColumn", params, callback);
    }
}
