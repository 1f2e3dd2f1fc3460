/*
 * Holds one car-condition alarm detail row with name, address, coordinates, start, end and
 * duration. Like the fault row, it derives both the day header and the displayed clock time from
 * beginTime, so getShowDay ignores any value stored with setShowDay.
 */
package com.evreza.hqcustomer.data.entity.alarm;

import android.text.TextUtils;

import com.evreza.baselib.util.TimeUtils;

/*
 * 车况异常报警详情Item条目实体类
 */
public class CarConditionAbnormalAlarmDetailsItemEntity extends BaseAlarmDetailsItemEntity {

    private String address;  // 地址
    private String alarmName; // 报警名称
    private String beginTime; // 报警触发时间
    /**
     * Stored as supplied; nothing here computes it from beginTime and endTime.
     */
    private String continueTime; // 持续时间
    private String endTime; // 报警解除时间
    /**
     * Latitude and longitude stay strings, so any numeric use needs parsing by the caller.
     */
    private String lat; // 纬度
    private String lng; // 经度
    private String terminalId;

    public String getAddress() {
        return address;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getContinueTime() {
        return continueTime;
    }

    public String getEndTime() {
        return endTime;
    }

    // 报警发生时间（beginTime中空格后的时间部分）
    public String getHappenTime() {
        if (!TextUtils.isEmpty(beginTime)) {
            String[] split = beginTime.split(" ");
            if (split.length > 1) {
                return split[1];
            }
        }
        return "";
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    // 报警发生的日期
    @Override
    public String getShowDay() {
        return TimeUtils.getDatePart(beginTime);
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setContinueTime(String continueTime) {
        this.continueTime = continueTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

}
