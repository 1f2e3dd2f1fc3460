/*
 * Carries the filters and paging for a vehicle video lookup: SIM numbers, org, terminal, vehicle
 * code, VIN and plate. Defaults come from field initializers, so a new request asks for page size
 * 20, state "1" and channel count 1, with page number 0 until it is set.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

public class VideoCarRequest {

    private String actualSimNo;

    private String orgUuid;

    /**
     * No range check is made on page number or page size, so any int value is passed on unchanged.
     */
    private int pageNum;

    private int pageSize=20;

    private String tboxId;


    private String onlineSimNo;

    /**
     * State is held as a String rather than a number and starts as "1"; setState replaces it with
     * whatever is passed, including null.
     */
    private String state="1";

    private String vehicleCode;

    private String carVin;

    private String carNo;

    public String getActualSimNo() {
        return actualSimNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarVin() {
        return carVin;
    }

    /**
     * Field initializers run at construction wherever the field sits in the class, so channelNum
     * is already 1 on every new request.
     */
    private int channelNum=1;

    public int getChannelNum() {
        return channelNum;
    }

    public String getOnlineSimNo() {
        return onlineSimNo;
    }

    public String getOrgUuid() {
        return orgUuid;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getState() {
        return state;
    }

    public String getTboxId() {
        return tboxId;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public void setActualSimNo(String actualSimNo) {
        this.actualSimNo = actualSimNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public void setOnlineSimNo(String onlineSimNo) {
        this.onlineSimNo = onlineSimNo;
    }

    public void setOrgUuid(String orgUuid) {
        this.orgUuid = orgUuid;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTboxId(String tboxId) {
        this.tboxId = tboxId;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }
}
