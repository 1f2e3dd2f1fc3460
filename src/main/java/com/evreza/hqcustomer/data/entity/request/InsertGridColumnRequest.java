/*
 * Immutable request body that carries a grid name and its column layout. The layout is three
 * comma-separated strings (keys, header labels, and a true or false per column) that must line up
 * position by position.
 */
package com.evreza.hqcustomer.data.entity.request;

public class InsertGridColumnRequest {

    final String  gridName;             // "VehicleListGridPanel",
    final String  fields;               // "selfNo,dataTime,carNo,carModelName,carStatus,tboxId,speedTag,totalMileage,positiveInvByteTag,lng,lat",
    final String  names;                // "自编号,通讯时间,车牌号,车型名称,行驶状态,主机ID,车速,总里程(km),发动机状态,最后经度,最后纬度",
    final String  flags;                // "true,true,true,true,true,true,true,true,true,true,true",

    /**
     * Stores the values exactly as passed, with no check that the three lists have the same number
     * of entries.
     */
    public InsertGridColumnRequest(String gridName, String fields, String names, String flags) {
        this.gridName = gridName;
        this.fields = fields;
        this.names = names;
        this.flags = flags;
    }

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

    @Override
    public String toString() {
        return "gridName:" + gridName+"\t fields:" + fields+"\t names:" + names + "\t,flags:" + flags;
    }

}
