/*
 * Declares no members, so the details presenter's model has no operations.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.details.mvp;

public class AlarmDetailsModelImpl implements AlarmDetailsModel {
}
