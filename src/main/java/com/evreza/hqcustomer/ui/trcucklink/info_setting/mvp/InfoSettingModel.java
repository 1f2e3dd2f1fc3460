/*
 * Model contract for saving a grid column configuration, reporting the server's string reply
 * through a JsonCallback.
 */
package com.evreza.hqcustomer.ui.trcucklink.info_setting.mvp;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.request.InsertGridColumnRequest;

public interface InfoSettingModel extends BaseModel {

    void saveGridColumn(InsertGridColumnRequest request, JsonCallback<String> callback);

}
