/*
 * Holds one user's saved column layout for a named grid, together with paging values. The columns
 * travel as three comma-separated strings: fields gives the column keys, names the matching header
 * labels, and flags a true or false per column. The nth entry of each list describes the same
 * column. There are only getters and setters, and toString prints the four layout strings but
 * leaves out the user and paging data.
 */
package com.evreza.hqcustomer.data.entity.car;

public class DrivingColumnResponse {

    private String  userId;
    private String  gridName;           // "VehicleListGridPanel",
    /**
     * The three lists are matched by position. Adding, removing or reordering one column means
     * editing fields, names and flags together, or labels and flags shift onto the wrong keys.
     */
    private String  fields;             // "selfNo,dataTime,carNo,carModelName,carStatus,tboxId,speedTag,totalMileage,positiveInvByteTag,lng,lat",
    private String  names;              // "自编号,通讯时间,车牌号,车型名称,行驶状态,主机ID,车速,总里程(km),发动机状态,最后经度,最后纬度",
    private String  flags;              // "true,true,true,true,true,true,true,true,true,true,true",
    private String  orderSqlStr;
    /**
     * The paging values are plain ints that default to 0 and are not checked. Nothing here derives
     * pageOffset or pageLimit from pageNum and pageSize.
     */
    private int     pageSize;
    private int     pageNum;            // 第几页
    private int     pageLimit;
    private int     pageOffset;
    private int     rows;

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
        return "\t fields:" + fields+"\n \t flags:" + flags+"\n \t gridName:" + gridName+"\n \t names:" + names;
    }
}
