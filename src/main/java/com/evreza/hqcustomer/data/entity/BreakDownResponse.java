/*
 * Holds a total count and a list of RowsBean records. Each RowsBean extends BaseCarEntity with
 * location, time, fault, handling, organisation and paging fields. RowsBean reads and writes the
 * parent's protected identifier fields, so the perspective logic in BaseCarEntity sees the values
 * its own setters store. It replaces the parent's Parcel layout with a longer one and has its own
 * CREATOR, so rows must be unmarshalled through RowsBean.CREATOR. The outer class is not
 * Parcelable.
 */
package com.evreza.hqcustomer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BreakDownResponse {


    /**
     * Stored as set; nothing ties it to rows.size().
     */
    private int total;
    /**
     * Null until setRows is called, and getRows returns this same list object.
     */
    private List<RowsBean> rows;


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Beyond its own fields, a row inherits carId, terminalId, selfNo, vehicleCode, carNo, carVin
     * and showCarInfo together with the perspective methods, so getShowCarInfo and
     * getUserDefaultPerspective work on a row as on any BaseCarEntity. describeContents is
     * inherited and returns 0.
     */
    public static class RowsBean extends BaseCarEntity implements Parcelable {

        private String alaLocation;
        private String beginTime;
        private String clusterdisp;
        private String createUser;
        private String dealdesc;
        private String dealerid;
        private String dealtime;
        private String dealway;
        private String descb;
        private String detectionTime;
        private String detectionTimeStr;
        private String endTime;
        private String faultcode;
        private String faultsource;
        /**
         * The int faultsrcid and the string faultsrcidStr are set separately, and nothing here
         * keeps the two in step.
         */
        private int faultsrcid;
        private String faultsrcidStr;
        private String heightStr;
        private int id;
        /**
         * lat and lng default to 0.0 when unset, so these fields alone cannot tell a position of
         * 0,0 apart from a missing one.
         */
        private double lat;
        private double lng;
        private String orderSqlStr;
        private String orgName;
        private String orgUuid;
        /**
         * The paging fields inside a row are stored and parcelled like any other field, and no
         * code here uses them to page anything.
         */
        private int pageLimit;
        private int pageNum;
        private int pageOffset;
        private int pageSize;
        private int rows;
        private String terIdsStr;
        /**
         * vin is a separate field from the inherited carVin. setVin leaves carVin untouched, and
         * the VIN choice in getValueWithPerspective and getUserDefaultPerspective looks only at
         * carVin.
         */
        private String vin;
        private String engineType;
        private String tboxId;

        public String getTboxId() {
            return tboxId;
        }

        public void setTboxId(String tboxId) {
            this.tboxId = tboxId;
        }

        public String getEngineType() {
            return engineType;
        }

        public void setEngineType(String engineType) {
            this.engineType = engineType;
        }

        public String getAlaLocation() {
            return alaLocation;
        }

        public void setAlaLocation(String alaLocation) {
            this.alaLocation = alaLocation;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        /**
         * These overrides read and write the same inherited fields as the parent accessors, so
         * they behave exactly as the BaseCarEntity versions do.
         */
        @Override
        public String getCarNo() {
            return carNo;
        }

        @Override
        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getClusterdisp() {
            return clusterdisp;
        }

        public void setClusterdisp(String clusterdisp) {
            this.clusterdisp = clusterdisp;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getDealdesc() {
            return dealdesc;
        }

        public void setDealdesc(String dealdesc) {
            this.dealdesc = dealdesc;
        }

        public String getDealerid() {
            return dealerid;
        }

        public void setDealerid(String dealerid) {
            this.dealerid = dealerid;
        }

        public String getDealtime() {
            return dealtime;
        }

        public void setDealtime(String dealtime) {
            this.dealtime = dealtime;
        }

        public String getDealway() {
            return dealway;
        }

        public void setDealway(String dealway) {
            this.dealway = dealway;
        }

        public String getDescb() {
            return descb;
        }

        public void setDescb(String descb) {
            this.descb = descb;
        }

        public String getDetectionTime() {
            return detectionTime;
        }

        public void setDetectionTime(String detectionTime) {
            this.detectionTime = detectionTime;
        }

        public String getDetectionTimeStr() {
            return detectionTimeStr;
        }

        public void setDetectionTimeStr(String detectionTimeStr) {
            this.detectionTimeStr = detectionTimeStr;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFaultcode() {
            return faultcode;
        }

        public void setFaultcode(String faultcode) {
            this.faultcode = faultcode;
        }

        public String getFaultsource() {
            return faultsource;
        }

        public void setFaultsource(String faultsource) {
            this.faultsource = faultsource;
        }

        public int getFaultsrcid() {
            return faultsrcid;
        }

        public void setFaultsrcid(int faultsrcid) {
            this.faultsrcid = faultsrcid;
        }

        public String getFaultsrcidStr() {
            return faultsrcidStr;
        }

        public void setFaultsrcidStr(String faultsrcidStr) {
            this.faultsrcidStr = faultsrcidStr;
        }

        public String getHeightStr() {
            return heightStr;
        }

        public void setHeightStr(String heightStr) {
            this.heightStr = heightStr;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getOrderSqlStr() {
            return orderSqlStr;
        }

        public void setOrderSqlStr(String orderSqlStr) {
            this.orderSqlStr = orderSqlStr;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgUuid() {
            return orgUuid;
        }

        public void setOrgUuid(String orgUuid) {
            this.orgUuid = orgUuid;
        }

        public int getPageLimit() {
            return pageLimit;
        }

        public void setPageLimit(int pageLimit) {
            this.pageLimit = pageLimit;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageOffset() {
            return pageOffset;
        }

        public void setPageOffset(int pageOffset) {
            this.pageOffset = pageOffset;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        /**
         * selfNo is the field that getValueWithPerspective checks when the self-number perspective
         * is chosen.
         */
        @Override
        public String getSelfNo() {
            return selfNo;
        }

        @Override
        public void setSelfNo(String selfNo) {
            this.selfNo = selfNo;
        }

        public String getTerIdsStr() {
            return terIdsStr;
        }

        public void setTerIdsStr(String terIdsStr) {
            this.terIdsStr = terIdsStr;
        }

        @Override
        public String getTerminalId() {
            return terminalId;
        }

        @Override
        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }

        @Override
        public String getVehicleCode() {
            return vehicleCode;
        }

        @Override
        public void setVehicleCode(String vehicleCode) {
            this.vehicleCode = vehicleCode;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        /**
         * Writes its whole layout without calling super.writeToParcel and places the inherited
         * carNo, terminalId, vehicleCode, selfNo and carVin among its own fields. Every slot is a
         * string except faultsrcid, id and the five paging ints, which use writeInt, and lat and
         * lng, which use writeDouble. RowsBean(Parcel) must read each slot with the same type at
         * the same position; reading lat with readInt, for example, would misalign every field
         * after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.alaLocation);
            dest.writeString(this.beginTime);
            dest.writeString(this.carNo);
            dest.writeString(this.clusterdisp);
            dest.writeString(this.createUser);
            dest.writeString(this.dealdesc);
            dest.writeString(this.dealerid);
            dest.writeString(this.dealtime);
            dest.writeString(this.dealway);
            dest.writeString(this.descb);
            dest.writeString(this.detectionTime);
            dest.writeString(this.detectionTimeStr);
            dest.writeString(this.endTime);
            dest.writeString(this.engineType);
            dest.writeString(this.faultcode);
            dest.writeString(this.faultsource);
            dest.writeInt(this.faultsrcid);
            dest.writeString(this.faultsrcidStr);
            dest.writeString(this.heightStr);
            dest.writeInt(this.id);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lng);
            dest.writeString(this.orderSqlStr);
            dest.writeString(this.orgName);
            dest.writeString(this.orgUuid);
            dest.writeInt(this.pageLimit);
            dest.writeInt(this.pageNum);
            dest.writeInt(this.pageOffset);
            dest.writeInt(this.pageSize);
            dest.writeInt(this.rows);
            dest.writeString(this.terIdsStr);
            dest.writeString(this.terminalId);
            dest.writeString(this.vehicleCode);
            dest.writeString(this.vin);
            // tboxId, selfNo and carVin come after vin, out of name order, and the reader takes
            // them in this same order.
            dest.writeString(this.tboxId);
            dest.writeString(this.selfNo);
            dest.writeString(this.carVin);
        }

        /**
         * Starts with null strings and zero numbers, so that the row can be filled through the
         * setters.
         */
        public RowsBean() {
        }

        /**
         * Mirrors writeToParcel slot by slot. It calls the parent's no-arg constructor rather than
         * BaseCarEntity(Parcel), whose seven-string layout would not match this one. It is
         * protected, so outside code goes through CREATOR.
         */
        protected RowsBean(Parcel in) {
            this.alaLocation = in.readString();
            this.beginTime = in.readString();
            this.carNo = in.readString();
            this.clusterdisp = in.readString();
            this.createUser = in.readString();
            this.dealdesc = in.readString();
            this.dealerid = in.readString();
            this.dealtime = in.readString();
            this.dealway = in.readString();
            this.descb = in.readString();
            this.detectionTime = in.readString();
            this.detectionTimeStr = in.readString();
            this.endTime = in.readString();
            this.engineType = in.readString();
            this.faultcode = in.readString();
            this.faultsource = in.readString();
            this.faultsrcid = in.readInt();
            this.faultsrcidStr = in.readString();
            this.heightStr = in.readString();
            this.id = in.readInt();
            this.lat = in.readDouble();
            this.lng = in.readDouble();
            this.orderSqlStr = in.readString();
            this.orgName = in.readString();
            this.orgUuid = in.readString();
            this.pageLimit = in.readInt();
            this.pageNum = in.readInt();
            this.pageOffset = in.readInt();
            this.pageSize = in.readInt();
            this.rows = in.readInt();
            this.terIdsStr = in.readString();
            this.terminalId = in.readString();
            this.vehicleCode = in.readString();
            this.vin = in.readString();
            this.tboxId = in.readString();
            this.selfNo = in.readString();
            this.carVin = in.readString();
        }


        /**
         * Hides the parent's CREATOR for this type, so code that uses RowsBean.CREATOR gets rows
         * read with the layout above. newArray returns an array whose slots are all null.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel source) {
                return new RowsBean(source);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };
    }
}
