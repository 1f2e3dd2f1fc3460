/*
 * Model contract for history tracks: one fetch that takes a terminal ID and from/to dates and
 * answers through a JSON callback.
 */
package com.evreza.hqcustomer.ui.trcucklink.condition.history;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.trucklink.HistoryResponse;

/**
 * 历史轨迹接口
 */

public interface HistoryModel extends BaseModel {

    void fetchHistory(String terminalId, String fromDate, String toDate, JsonCallback<HistoryResponse> callback);

}
