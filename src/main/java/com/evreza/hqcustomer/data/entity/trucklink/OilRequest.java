/*
 * Holds query parameters for paged oil statistics, with usable defaults: first page, 20 rows per
 * page, search type 1, and sort key "intervalOilStr" with sort way 1. The time range and terminal
 * ids start null and must be set by the caller before the request is meaningful.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

public class OilRequest {

    /**
     * Pages count from 1, so the first page is pageNum 1, not 0.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private int searchType = 1;
    /**
     * Defaults to the name of a RowsBean text field in OilListResponse. A different sort key must
     * be another field name in the same form.
     */
    private String sortType = "intervalOilStr";
    private int sortWay = 1;
    private String startTime;
    private String endTime;
    /**
     * A single String even though the name is plural. Any joining of several ids into one value is
     * left to the caller.
     */
    private String terminalIds;

    public String getEndTime() {
        return endTime;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSearchType() {
        return searchType;
    }

    public String getSortType() {
        return sortType;
    }

    public int getSortWay() {
        return sortWay;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTerminalIds() {
        return terminalIds;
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

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setSortWay(int sortWay) {
        this.sortWay = sortWay;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTerminalIds(String terminalIds) {
        this.terminalIds = terminalIds;
    }
}
