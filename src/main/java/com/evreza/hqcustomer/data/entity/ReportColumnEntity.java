/*
 * Holds a column setting record with four text fields, a user id and paging ints, all behind plain
 * getters and setters; only toString adds behavior, by printing four of the fields.
 */
package com.evreza.hqcustomer.data.entity;

/**
 * Description : 报表隐藏显示、顺序的栏目实体
 */
public class ReportColumnEntity {

    /**
     * fields, flags and names are single Strings; this class does not split them or check that
     * they line up with each other.
     */
    private String fields;
    private String flags;
    private String gridName;
    private String names;
    private String orderSqlStr;
    /**
     * Paging ints default to 0, and toString prints none of them.
     */
    private int pageLimit;
    private int pageNum;
    private int pageOffset;
    private int pageSize;
    private int rows;
    private String userId;

    public String getFields() {
        return fields;
    }

    public String getFlags() {
        return flags;
    }

    public String getGridName() {
        return gridName;
    }

    public String getNames() {
        return names;
    }

    public String getOrderSqlStr() {
        return orderSqlStr;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRows() {
        return rows;
    }

    public String getUserId() {
        return userId;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public void setOrderSqlStr(String orderSqlStr) {
        this.orderSqlStr = orderSqlStr;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints fields, flags, gridName and names, each on its own line after a tab, and leaves
        // out userId and the paging ints. A null value prints as "null". For example, fields "a"
        // and flags "1" with the rest unset give "\t fields:a\n \t flags:1\n \t gridName:null\n \t
        // names:null".
        return "\t fields:" + fields
                + "\n \t flags:" + flags
                + "\n \t gridName:" + gridName
                + "\n \t names:" + names;
    }
}
