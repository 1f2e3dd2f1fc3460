/*
 * Mutable holder of alarm-list query parameters: a terminal ID, a start and end time kept as plain
 * strings, paging values and a source code. Each field is read and written only through a plain
 * getter/setter pair with no check or conversion, so callers must supply the time format and the
 * paging values themselves.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

public class AlarmListRequest {

    /**
     * 来源，默认-1000
     */
    private int alaFrom = -1000;
    /** 截至时间 */
    private String endTime;
    /** 页码数 */
    private int pageNum;
    /** 每页大小 */
    private int pageSize;
    /** 开始时间 */
    private String startTime;
    /** 终端ID */
    private String terminalId;

    public static final int ALARM_NOMAL = 1;
    public static final int ALARM_DANGEROUS = 4; // 危险
    public static final int ALARM_BREAKDOWN = 6; // 故障

    /**
     * Returns -1000 unless setAlaFrom has been called, while pageNum and pageSize read 0 and the
     * string fields read null until their setters run.
     */
    public int getAlaFrom() {
        return alaFrom;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setAlaFrom(int alaFrom) {
        this.alaFrom = alaFrom;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
