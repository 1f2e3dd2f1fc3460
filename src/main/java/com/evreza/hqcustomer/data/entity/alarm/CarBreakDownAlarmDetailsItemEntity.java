/*
 * Holds one fault alarm detail row: fault code, source, description, solution text and video, plus
 * terminal id and begin time. The day header and the clock time are both derived from beginTime,
 * so a value stored through the inherited setShowDay is not what getShowDay returns.
 */
package com.evreza.hqcustomer.data.entity.alarm;

import android.text.TextUtils;

import com.evreza.baselib.util.TimeUtils;

/*
 * 车辆故障报警详情Item条目实体类
 */
public class CarBreakDownAlarmDetailsItemEntity extends BaseAlarmDetailsItemEntity{

    private String beginTime; // 报警触发时间
    private String desccn;     // 描述
    private String faultCode;  // 故障码
    private String faultSource; // 故障源
    private String solutionDescribe; // 解决方案描述
    private String solutionVideo;    // 解决方案视频链接地址
    private String terminalId;

    public String getBeginTime() {
        return beginTime;
    }

    public String getDesccn() {
        return desccn;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public String getFaultSource() {
        return faultSource;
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

    // 报警发生的日期
    @Override
    public String getShowDay() {
        return TimeUtils.getDatePart(beginTime);
    }

    public String getSolutionDescribe() {
        return solutionDescribe;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDesccn(String desccn) {
        this.desccn = desccn;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public void setFaultSource(String faultSource) {
        this.faultSource = faultSource;
    }

    public void setSolutionDescribe(String solutionDescribe) {
        this.solutionDescribe = solutionDescribe;
    }

    public void setSolutionVideo(String solutionVideo) {
        this.solutionVideo = solutionVideo;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
