/*
 * Holds the query parameters for recorded media on a terminal: channel, date range, store and
 * stream types, terminal id and event codes, all as strings. storeType starts as "0" and
 * eventCodeStr as the empty string, so both are non-null even if never set. Every other field
 * stays null until its setter runs.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

public class RecordTboxRequest {

    private String channelNo;
    private String fromDate;
    /**
     * Default store type, kept as text. Setting it to null replaces the default, since the setter
     * does no checking.
     */
    private String storeType = "0";
    private String streamType;
    private String terminalID;
    /**
     * fromDate and toDate are plain strings with no parsing or ordering check, so a reversed range
     * is passed on unchanged.
     */
    private String toDate;
    //事件类型
    private String eventCodeStr = "";


    public String getChannelNo() {
        return channelNo;
    }

    /**
     * Returns the empty string, not null, when no event code was set.
     */
    public String getEventCodeStr() {
        return eventCodeStr;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getStreamType() {
        return streamType;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public String getToDate() {
        return toDate;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setEventCodeStr(String eventCodeStr) {
        this.eventCodeStr = eventCodeStr;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
