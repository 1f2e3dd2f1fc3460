/*
 * Holds one page of alarm records together with paging numbers that describe that page, as plain
 * fields with getters and setters and no logic between them. The page's rows are kept in list as
 * ListBean items. ListBean copies itself field by field into an Android Parcel and rebuilds itself
 * from one, so a single record can be passed around as a Parcelable, while the outer response has
 * no Parcel support. Nothing here checks that the paging numbers agree with each other or with the
 * size of list.
 */
package com.evreza.hqcustomer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every field keeps its default of 0, false or null until its setter runs; a response whose list
 * was never set returns null from getList, not an empty list.
 */
public class AlarmListResponse {

    private int endRow;
    private int firstPage;
    /**
     * These four flags are stored independently of the integer page fields; for example
     * hasNextPage is never computed from pageNum and pages, so it only holds what was last set.
     */
    private boolean hasNextPage;
    private boolean hasPreviousPage;
    private boolean isFirstPage;
    private boolean isLastPage;
    private int lastPage;
    private int navigateFirstPage;
    private int navigateLastPage;
    private int navigatePages;
    private int nextPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int prePage;
    private int size;
    private int startRow;
    private int total;
    /**
     * Items of the current page; null until setList is called.
     */
    private List<ListBean> list;
    /**
     * A list of boxed Integer values, so unlike the int fields above its elements can be null.
     */
    private List<Integer> navigatepageNums;

    public int getEndRow() {
        return endRow;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * response.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public int getSize() {
        return size;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Each boolean accessor puts is in front of the full field name, so hasNextPage is read by
     * isHasNextPage and isFirstPage by isIsFirstPage.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    /**
     * The setter keeps the field name as written, so isFirstPage is written by setIsFirstPage.
     */
    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(int navigatePages) {
        this.navigatePages = navigatePages;
    }

    /**
     * Stores the given reference unchanged, as setList does.
     */
    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One alarm record. The Parcelable support is written by hand: writeToParcel and the Parcel
     * constructor list the same 48 fields in the same order with matching types, and that pairing
     * must be kept whenever a field is added, removed or moved.
     */
    public static class ListBean implements Parcelable{

        /**
         * Several values come as a raw code plus a Str companion, such as alarmFrom with
         * alarmFromStr and handleState with handleStateStr; both are stored separately and nothing
         * keeps them consistent.
         */
        private String alaLocation;
        private int alarmFrom;
        private String alarmFromStr;
        private String alarmLevStr;
        private String alarmName;
        private String alarmTypeStr;
        private String alatypeDealSuggest;
        private String beginTime;
        private String beginTimeStr;
        private String carLocation;
        private String carNo;
        private String driverName;
        private String endTime;
        private String endTimeStr;
        private String extInfo;
        private String faultCode;
        private String faultSource;
        private String handleDesc;
        private String handleId;
        private int handleModel;
        private String handleModelStr;
        private int handleState;
        private String handleStateStr;
        private String handleTime;
        private String handleTimeStr;
        private String handleUser;
        private int handleUserId;
        private String handleWayStr;
        /**
         * id is a long and lat and lng are doubles, while lngLat is kept as its own string; each
         * is carried through the Parcel with its own type.
         */
        private long id;
        private double lat;
        private double lng;
        private String lngLat;
        private String modelCode;
        private String orderSqlStr;
        private String orgName;
        private String orgUuid;
        /**
         * Paging numbers also appear on each record; they are stored and parceled like any other
         * field and are independent of the outer response's paging fields.
         */
        private int pageLimit;
        private int pageNum;
        private int pageOffset;
        private int pageSize;
        private int rows;
        private String simNo;
        private String tboxId;
        private String terminalId;
        private String vehicleCode;
        private String vin;
        private int warnType;
        private String selfNo;

        /**
         * Leaves every string null and every number zero; records built from a Parcel use the
         * protected constructor further down instead.
         */
        public ListBean() {
        }

        /**
         * Getters return the stored values directly; they are strings or primitives, so a caller
         * cannot change this record through what a getter returns.
         */
        public String getAlaLocation() {
            return alaLocation;
        }

        public int getAlarmFrom() {
            return alarmFrom;
        }

        public String getAlarmFromStr() {
            return alarmFromStr;
        }

        public String getAlarmLevStr() {
            return alarmLevStr;
        }

        public String getAlarmName() {
            return alarmName;
        }

        public String getAlarmTypeStr() {
            return alarmTypeStr;
        }

        public String getAlatypeDealSuggest() {
            return alatypeDealSuggest;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getBeginTimeStr() {
            return beginTimeStr;
        }

        public String getCarLocation() {
            return carLocation;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public String getExtInfo() {
            return extInfo;
        }

        public String getFaultCode() {
            return faultCode;
        }

        public String getFaultSource() {
            return faultSource;
        }

        public String getHandleDesc() {
            return handleDesc;
        }

        public String getHandleId() {
            return handleId;
        }

        /**
         * handleModel is the integer code and handleModelStr a separate string; reading one never
         * updates the other.
         */
        public int getHandleModel() {
            return handleModel;
        }

        public String getHandleModelStr() {
            return handleModelStr;
        }

        public int getHandleState() {
            return handleState;
        }

        public String getHandleStateStr() {
            return handleStateStr;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public String getHandleTimeStr() {
            return handleTimeStr;
        }

        public String getHandleUser() {
            return handleUser;
        }

        public int getHandleUserId() {
            return handleUserId;
        }

        public String getHandleWayStr() {
            return handleWayStr;
        }

        public long getId() {
            return id;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getLngLat() {
            return lngLat;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getOrderSqlStr() {
            return orderSqlStr;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getOrgUuid() {
            return orgUuid;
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

        /**
         * The getters for selfNo and its setter sit among the others out of order, but selfNo is
         * written to and read from the Parcel last, after warnType.
         */
        public String getSelfNo() {
            return selfNo;
        }

        public String getSimNo() {
            return simNo;
        }

        public String getTboxId() {
            return tboxId;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public String getVehicleCode() {
            return vehicleCode;
        }

        public String getVin() {
            return vin;
        }

        public int getWarnType() {
            return warnType;
        }

        /**
         * Setters store what they are given without any checks; for example setAlarmFrom accepts
         * any int and setAlaLocation accepts null.
         */
        public void setAlaLocation(String alaLocation) {
            this.alaLocation = alaLocation;
        }

        public void setAlarmFrom(int alarmFrom) {
            this.alarmFrom = alarmFrom;
        }

        public void setAlarmFromStr(String alarmFromStr) {
            this.alarmFromStr = alarmFromStr;
        }

        public void setAlarmLevStr(String alarmLevStr) {
            this.alarmLevStr = alarmLevStr;
        }

        public void setAlarmName(String alarmName) {
            this.alarmName = alarmName;
        }

        public void setAlarmTypeStr(String alarmTypeStr) {
            this.alarmTypeStr = alarmTypeStr;
        }

        public void setAlatypeDealSuggest(String alatypeDealSuggest) {
            this.alatypeDealSuggest = alatypeDealSuggest;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setBeginTimeStr(String beginTimeStr) {
            this.beginTimeStr = beginTimeStr;
        }

        public void setCarLocation(String carLocation) {
            this.carLocation = carLocation;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setEndTimeStr(String endTimeStr) {
            this.endTimeStr = endTimeStr;
        }

        public void setExtInfo(String extInfo) {
            this.extInfo = extInfo;
        }

        public void setFaultCode(String faultCode) {
            this.faultCode = faultCode;
        }

        public void setFaultSource(String faultSource) {
            this.faultSource = faultSource;
        }

        public void setHandleDesc(String handleDesc) {
            this.handleDesc = handleDesc;
        }

        public void setHandleId(String handleId) {
            this.handleId = handleId;
        }

        public void setHandleModel(int handleModel) {
            this.handleModel = handleModel;
        }

        public void setHandleModelStr(String handleModelStr) {
            this.handleModelStr = handleModelStr;
        }

        public void setHandleState(int handleState) {
            this.handleState = handleState;
        }

        public void setHandleStateStr(String handleStateStr) {
            this.handleStateStr = handleStateStr;
        }

        public void setHandleTime(String handleTime) {
            this.handleTime = handleTime;
        }

        public void setHandleTimeStr(String handleTimeStr) {
            this.handleTimeStr = handleTimeStr;
        }

        public void setHandleUser(String handleUser) {
            this.handleUser = handleUser;
        }

        public void setHandleUserId(int handleUserId) {
            this.handleUserId = handleUserId;
        }

        public void setHandleWayStr(String handleWayStr) {
            this.handleWayStr = handleWayStr;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Any double is accepted, including values outside the usual coordinate ranges; the value
         * is parceled as it stands.
         */
        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setLngLat(String lngLat) {
            this.lngLat = lngLat;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public void setOrderSqlStr(String orderSqlStr) {
            this.orderSqlStr = orderSqlStr;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setOrgUuid(String orgUuid) {
            this.orgUuid = orgUuid;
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

        public void setSelfNo(String selfNo) {
            this.selfNo = selfNo;
        }

        public void setSimNo(String simNo) {
            this.simNo = simNo;
        }

        public void setTboxId(String tboxId) {
            this.tboxId = tboxId;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }

        public void setVehicleCode(String vehicleCode) {
            this.vehicleCode = vehicleCode;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setWarnType(int warnType) {
            this.warnType = warnType;
        }

        /**
         * Returns 0 because the record holds only strings and numbers and no special objects such
         * as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A Parcel stores values by position, not by name, so each value is written at the same
         * position where the Parcel constructor reads it. flags is not used because no field is
         * itself Parcelable. If a write is added here without the matching read, every later read
         * shifts onto the wrong value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and the matching readString gives null back, so unset
            // strings survive the round trip.
            dest.writeString(this.alaLocation);
            dest.writeInt(this.alarmFrom);
            dest.writeString(this.alarmFromStr);
            dest.writeString(this.alarmLevStr);
            dest.writeString(this.alarmName);
            dest.writeString(this.alarmTypeStr);
            dest.writeString(this.alatypeDealSuggest);
            dest.writeString(this.beginTime);
            dest.writeString(this.beginTimeStr);
            dest.writeString(this.carLocation);
            dest.writeString(this.carNo);
            dest.writeString(this.driverName);
            dest.writeString(this.endTime);
            dest.writeString(this.endTimeStr);
            dest.writeString(this.extInfo);
            dest.writeString(this.faultCode);
            dest.writeString(this.faultSource);
            dest.writeString(this.handleDesc);
            dest.writeString(this.handleId);
            dest.writeInt(this.handleModel);
            dest.writeString(this.handleModelStr);
            dest.writeInt(this.handleState);
            dest.writeString(this.handleStateStr);
            dest.writeString(this.handleTime);
            dest.writeString(this.handleTimeStr);
            dest.writeString(this.handleUser);
            dest.writeInt(this.handleUserId);
            dest.writeString(this.handleWayStr);
            // id goes as a long and lat and lng as doubles; reading any of them with a
            // different-sized read would shift every value after it.
            dest.writeLong(this.id);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lng);
            dest.writeString(this.lngLat);
            dest.writeString(this.modelCode);
            dest.writeString(this.orderSqlStr);
            dest.writeString(this.orgName);
            dest.writeString(this.orgUuid);
            dest.writeInt(this.pageLimit);
            dest.writeInt(this.pageNum);
            dest.writeInt(this.pageOffset);
            dest.writeInt(this.pageSize);
            dest.writeInt(this.rows);
            dest.writeString(this.simNo);
            dest.writeString(this.tboxId);
            dest.writeString(this.terminalId);
            dest.writeString(this.vehicleCode);
            dest.writeString(this.vin);
            dest.writeInt(this.warnType);
            // selfNo closes the stream, which matches its read at the end of the Parcel
            // constructor.
            dest.writeString(this.selfNo);
        }

        /**
         * Reads the 48 values back in exactly the order writeToParcel wrote them; it is protected,
         * so outside code builds records from a Parcel through CREATOR.
         */
        protected ListBean(Parcel in) {
            this.alaLocation = in.readString();
            this.alarmFrom = in.readInt();
            this.alarmFromStr = in.readString();
            this.alarmLevStr = in.readString();
            this.alarmName = in.readString();
            this.alarmTypeStr = in.readString();
            this.alatypeDealSuggest = in.readString();
            this.beginTime = in.readString();
            this.beginTimeStr = in.readString();
            this.carLocation = in.readString();
            this.carNo = in.readString();
            this.driverName = in.readString();
            this.endTime = in.readString();
            this.endTimeStr = in.readString();
            this.extInfo = in.readString();
            this.faultCode = in.readString();
            this.faultSource = in.readString();
            this.handleDesc = in.readString();
            this.handleId = in.readString();
            this.handleModel = in.readInt();
            this.handleModelStr = in.readString();
            this.handleState = in.readInt();
            this.handleStateStr = in.readString();
            this.handleTime = in.readString();
            this.handleTimeStr = in.readString();
            this.handleUser = in.readString();
            this.handleUserId = in.readInt();
            this.handleWayStr = in.readString();
            // readLong and the two readDouble calls pair with writeLong and writeDouble in
            // writeToParcel.
            this.id = in.readLong();
            this.lat = in.readDouble();
            this.lng = in.readDouble();
            this.lngLat = in.readString();
            this.modelCode = in.readString();
            this.orderSqlStr = in.readString();
            this.orgName = in.readString();
            this.orgUuid = in.readString();
            this.pageLimit = in.readInt();
            this.pageNum = in.readInt();
            this.pageOffset = in.readInt();
            this.pageSize = in.readInt();
            this.rows = in.readInt();
            this.simNo = in.readString();
            this.tboxId = in.readString();
            this.terminalId = in.readString();
            this.vehicleCode = in.readString();
            this.vin = in.readString();
            this.warnType = in.readInt();
            this.selfNo = in.readString();
        }

        /**
         * The Android framework finds this field by its name when it rebuilds a ListBean from a
         * Parcel, so it must stay public, static, final and named CREATOR.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                // Hands the parcel to the constructor, which consumes the 48 values starting at
                // the parcel's current position.
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null, for the framework
                // to fill.
                return new ListBean[size];
            }
        };
    }
}
