/*
 * Holds one dangerous-driving alarm detail row: name, source code, start and end times, raw extra
 * info at start and end, its display text and a display type. Only the day header is derived, from
 * beginTime; the other getters return stored values unchanged.
 */
package com.evreza.hqcustomer.data.entity.alarm;

import com.evreza.baselib.util.TimeUtils;

/*
  * 危险驾驶报警详情条目实体类
 */
public class DangerDriveDetailsItemEntity extends BaseAlarmDetailsItemEntity {

    private int alarmFrom;
    private String alarmName;  // 报警名称
    private String beginTime;  // 报警触发时间
    private String endTime;    // 解除时间
    /**
     * extInfo and extInfoEnd are kept as raw strings; extInfoStr holds the display text and is set
     * separately, not computed here.
     */
    private String extInfo;
    private String extInfoEnd;
    private String extInfoStr;   // extInfo对应值的文字显示
    private int warnType;        // 报警显示的类型

    public int getAlarmFrom() {
        return alarmFrom;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getExtInfoEnd() {
        return extInfoEnd;
    }

    public String getExtInfoStr() {
        return extInfoStr;
    }

    /**
     * Ignores the inherited showDay field and takes the date part of beginTime through
     * TimeUtils.getDatePart.
     */
    @Override
    public String getShowDay() {
        return TimeUtils.getDatePart(beginTime);
    }

    public int getWarnType() {
        return warnType;
    }

    public void setAlarmFrom(int alarmFrom) {
        this.alarmFrom = alarmFrom;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setExtInfoEnd(String extInfoEnd) {
        this.extInfoEnd = extInfoEnd;
    }

    public void setExtInfoStr(String extInfoStr) {
        this.extInfoStr = extInfoStr;
    }

    public void setWarnType(int warnType) {
        this.warnType = warnType;
    }

    /**
     * Prints only beginTime, so log output identifies a row by its start time alone.
     */
    @Override
    public String toString() {
        return "DangerDriveDetailsItemEntity{" +
                "beginTime='" + beginTime + '\'' +
                '}';
    }
}
