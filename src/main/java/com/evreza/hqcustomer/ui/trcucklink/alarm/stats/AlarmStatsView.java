/*
 * View contract adding the callback that receives successfully loaded alarm statistics.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.stats;

import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.data.entity.AlarmStatsResponse;

public interface AlarmStatsView extends BaseView {
    void showStats(AlarmStatsResponse statsResponse);
}
