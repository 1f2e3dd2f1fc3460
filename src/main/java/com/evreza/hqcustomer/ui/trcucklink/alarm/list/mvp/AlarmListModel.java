/*
 * Declares the contract for loading alarm history pages: a request goes in, and the outcome comes
 * back through a JSON callback.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.list.mvp;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.AlarmListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.AlarmListRequest;

public interface AlarmListModel extends BaseModel {
  void fetchAlarmList(AlarmListRequest request, JsonCallback<AlarmListResponse> jsonCallback);
}
