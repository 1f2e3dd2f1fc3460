/*
 * The view side of the alarm list, told which alarm source each result came from.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.list.mvp;

import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.data.entity.AlarmListResponse;

public interface AlarmListView extends BaseView {
  void showAlarmList(AlarmListResponse response, int alaFrom);
}
