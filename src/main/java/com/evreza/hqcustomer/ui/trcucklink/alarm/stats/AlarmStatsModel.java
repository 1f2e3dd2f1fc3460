/*
 * Contract for fetching alarm statistics, with the reply parsed into an AlarmStatsResponse for the
 * callback.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.stats;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.AlarmStatsResponse;
import com.evreza.hqcustomer.data.entity.trucklink.AlarmStatsRequest;

public interface AlarmStatsModel extends BaseModel {
    void queryStats(AlarmStatsRequest request, JsonCallback<AlarmStatsResponse> callback);
}
