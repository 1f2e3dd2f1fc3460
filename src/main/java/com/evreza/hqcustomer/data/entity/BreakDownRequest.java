/*
 * Holds two filter strings, faultsrcidStr and terIdsStr, and paging values that start at page 1
 * with 20 rows until the setters change them.
 */
package com.evreza.hqcustomer.data.entity;

public class BreakDownRequest {
    private String faultsrcidStr;
    /**
     * These defaults stay in place when the setters are never called. No range check rejects 0 or
     * negative values.
     */
    private int pageNum=1;
    private int pageSize=20;
    private String terIdsStr;

    public String getFaultsrcidStr() {
        return faultsrcidStr;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getTerIdsStr() {
        return terIdsStr;
    }

    public void setFaultsrcidStr(String faultsrcidStr) {
        this.faultsrcidStr = faultsrcidStr;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTerIdsStr(String terIdsStr) {
        this.terIdsStr = terIdsStr;
    }
}
