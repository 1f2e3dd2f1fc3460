/*
 * Contract for the two network fetches behind the fuel screen, the daily summary and the chart
 * curves, each returning its parsed response through a JsonCallback.
 */
package com.evreza.hqcustomer.ui.trcucklink.oil.mvp;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.DragramResponse;
import com.evreza.hqcustomer.data.entity.trucklink.OilDragramRequest;
import com.evreza.hqcustomer.data.entity.trucklink.OilListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.OilRequest;

public interface OilModel extends BaseModel {

    void fetchOilList(OilRequest request, JsonCallback<OilListResponse> callback);

    void fetchDragram(OilDragramRequest request, JsonCallback<DragramResponse> callback);
}
