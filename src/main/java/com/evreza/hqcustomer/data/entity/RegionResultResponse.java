/*
 * Holds one area search result: two counts, a task id and a list of per-car entries. Each entry
 * carries an address, identifiers, a time and a position. All members are plain getters and
 * setters, with no checks and no values derived from one another.
 */
package com.evreza.hqcustomer.data.entity;

import java.util.List;

/**
 * Description : 区域查找结果列表响应体
 */
public class RegionResultResponse {

    /**
     * carTotal and findCarNum are independent ints defaulting to 0. Nothing here checks that
     * findCarNum matches the size of areaCarVoList or stays at or below carTotal.
     */
    private int carTotal;
    private int findCarNum;
    private String taskId;
    /**
     * Null until set. getAreaCarVoList returns this list itself, so a caller's changes reach this
     * object.
     */
    private List<AreaCarVoListBean> areaCarVoList;

    public List<AreaCarVoListBean> getAreaCarVoList() {
        return areaCarVoList;
    }

    public int getCarTotal() {
        return carTotal;
    }

    public int getFindCarNum() {
        return findCarNum;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setAreaCarVoList(List<AreaCarVoListBean> areaCarVoList) {
        this.areaCarVoList = areaCarVoList;
    }

    public void setCarTotal(int carTotal) {
        this.carTotal = carTotal;
    }

    public void setFindCarNum(int findCarNum) {
        this.findCarNum = findCarNum;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * One car in the result. The identifier fields carNo, carVin, selfNo, tboxId, terminal and
     * vehicleCode are independent Strings, and any of them may be null.
     */
    public static class AreaCarVoListBean {

        private String addr;
        private String carNo;
        private String carVin;
        private String dataTime;
        /**
         * Position is kept twice: lat and lng as doubles, and latitude and longitude as Strings.
         * Each pair is set on its own and nothing converts between them, so they can disagree. lat
         * and lng default to 0.0 when unset.
         */
        private double lat;
        private String latitude;
        private double lng;
        private String longitude;
        private String opt;
        private String selfNo;
        private String tboxId;
        private String terminal;
        private String vehicleCode;

        public String getAddr() {
            return addr;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getCarVin() {
            return carVin;
        }

        public String getDataTime() {
            return dataTime;
        }

        public double getLat() {
            return lat;
        }

        public String getLatitude() {
            return latitude;
        }

        public double getLng() {
            return lng;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getOpt() {
            return opt;
        }

        public String getSelfNo() {
            return selfNo;
        }

        public String getTboxId() {
            return tboxId;
        }

        public String getTerminal() {
            return terminal;
        }

        public String getVehicleCode() {
            return vehicleCode;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public void setDataTime(String dataTime) {
            this.dataTime = dataTime;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }

        public void setSelfNo(String selfNo) {
            this.selfNo = selfNo;
        }

        public void setTboxId(String tboxId) {
            this.tboxId = tboxId;
        }

        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }

        public void setVehicleCode(String vehicleCode) {
            this.vehicleCode = vehicleCode;
        }
    }
}
