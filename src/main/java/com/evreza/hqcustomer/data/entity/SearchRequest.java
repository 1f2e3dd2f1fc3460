/*
 * Holds a search request as a field key and a search string, plus six key constants and six text
 * constants.
 */
package com.evreza.hqcustomer.data.entity;

/**
 * Description : 查车请求体
 */
public class SearchRequest {

    /**
     * Stored as given; setField accepts any String, not only a TYPE_ constant.
     */
    private String field;
    private String searchString;

    public static final String TYPE_SIM_NO = "actualSimNo";
    public static final String TYPE_TBOX_ID = "tboxId";
    public static final String TYPE_CAR_NO = "carNo";
    public static final String TYPE_CAR_VIN = "carVin";
    public static final String TYPE_SELF_NO = "selfNo";
    public static final String TYPE_VEHICLE_CODE = "vehicleCode";

    /**
     * Each STRING_ constant sits beside the TYPE_ constant with the same suffix, for example
     * STRING_CAR_NO and TYPE_CAR_NO; nothing here maps one to the other.
     */
    public static final String STRING_SIM_NO = "SIM卡号";
    public static final String STRING_TBOX_ID = "终端号";
    public static final String STRING_CAR_NO = "车牌号";
    public static final String STRING_CAR_VIN = "VIN码";
    public static final String STRING_SELF_NO = "自编号";
    public static final String STRING_VEHICLE_CODE = "整车编号";

    public String getField() {
        return field;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

}
