/*
 * Empty model contract for the alarm details screen, adding nothing to BaseModel.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.details.mvp;

import com.evreza.common.base.mvp.BaseModel;

public interface AlarmDetailsModel extends BaseModel {
}
