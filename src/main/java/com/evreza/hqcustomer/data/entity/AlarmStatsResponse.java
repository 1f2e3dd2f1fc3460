/*
 * Holds one page of per-vehicle alarm statistics: the outer object carries paging counters and
 * flags plus a list of ListBean rows, and each ListBean carries one vehicle's identifiers and its
 * alarm counts by category and level. The outer class only stores values through getters and
 * setters and has no logic, so nothing keeps its counters consistent with each other or with the
 * list it holds. Only ListBean implements Parcelable, so single rows can travel through an Android
 * Parcel while the page wrapper itself cannot.
 */
package com.evreza.hqcustomer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AlarmStatsResponse {

    /**
     * The paging numbers and flags below are stored exactly as set. None is derived from list or
     * from the others, so a caller cannot assume, for example, that size equals list.size() or
     * that hasNextPage agrees with nextPage unless whoever filled the object made it so.
     */
    private int endRow;
    private int firstPage;
    private boolean hasNextPage;
    private boolean hasPreviousPage;
    /**
     * Read back through isIsFirstPage and isIsLastPage and written through setIsFirstPage and
     * setIsLastPage, so those accessor names keep the field's own is prefix after the accessor
     * prefix.
     */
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
     * Rows of this page. The field stays null until setList is called, and getList returns this
     * same list object, so changes made through the returned list show up in this response.
     */
    private List<ListBean> list;
    /**
     * Page numbers for navigation. Like list, it is null until set and is handed out as the held
     * object.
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

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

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
     * One vehicle's row: plate, self number, vehicle code, VIN, terminal and box ids, organisation
     * name, and its alarm counts. It implements Parcelable so a row can be put into an Intent or
     * Bundle. The field order used by writeToParcel is the only contract with the Parcel
     * constructor.
     */
    public static class ListBean implements Parcelable {

        /**
         * The counts are plain ints that start at 0. No code here checks that alarmNum equals the
         * sum of the category counts or of the level counts.
         */
        private int alarmNum;
        private String carNo;
        private int dangerousDrivingArarmNum;
        private int faultArarmNum;
        private int normalArarmNum;
        private int oneLevelArarmNum;
        private String orgName;
        private String selfNo;
        private String tboxId;
        private String terminalId;
        private int threeLevelArarmNum;
        private int twoLevelArarmNum;
        private String vehicleCode;
        private String vin;

        public int getAlarmNum() {
            return alarmNum;
        }

        public String getCarNo() {
            return carNo;
        }

        public int getDangerousDrivingArarmNum() {
            return dangerousDrivingArarmNum;
        }

        public int getFaultArarmNum() {
            return faultArarmNum;
        }

        public int getNormalArarmNum() {
            return normalArarmNum;
        }

        public int getOneLevelArarmNum() {
            return oneLevelArarmNum;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getSelfNo() {
            return selfNo;
        }

        public String getTboxId() {
            return tboxId;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public int getThreeLevelArarmNum() {
            return threeLevelArarmNum;
        }

        public int getTwoLevelArarmNum() {
            return twoLevelArarmNum;
        }

        public String getVehicleCode() {
            return vehicleCode;
        }

        public String getVin() {
            return vin;
        }

        public void setAlarmNum(int alarmNum) {
            this.alarmNum = alarmNum;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setDangerousDrivingArarmNum(int dangerousDrivingArarmNum) {
            this.dangerousDrivingArarmNum = dangerousDrivingArarmNum;
        }

        public void setFaultArarmNum(int faultArarmNum) {
            this.faultArarmNum = faultArarmNum;
        }

        public void setNormalArarmNum(int normalArarmNum) {
            this.normalArarmNum = normalArarmNum;
        }

        public void setOneLevelArarmNum(int oneLevelArarmNum) {
            this.oneLevelArarmNum = oneLevelArarmNum;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setSelfNo(String selfNo) {
            this.selfNo = selfNo;
        }

        public void setTboxId(String tboxId) {
            this.tboxId = tboxId;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }

        public void setThreeLevelArarmNum(int threeLevelArarmNum) {
            this.threeLevelArarmNum = threeLevelArarmNum;
        }

        public void setTwoLevelArarmNum(int twoLevelArarmNum) {
            this.twoLevelArarmNum = twoLevelArarmNum;
        }

        public void setVehicleCode(String vehicleCode) {
            this.vehicleCode = vehicleCode;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }


        /**
         * Returns 0 because no field is a file descriptor, which is the only special content this
         * mask reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes seven ints and seven strings in a fixed order that differs from the declaration
         * order: terminalId comes right after orgName, and selfNo and tboxId come last.
         * ListBean(Parcel) reads in exactly this order. Adding, removing or moving a write without
         * the matching read shifts every later value; for example, swapping the vin and selfNo
         * writes would load the VIN into selfNo. Null strings are allowed, because writeString and
         * readString carry null through.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.alarmNum);
            dest.writeString(this.carNo);
            dest.writeInt(this.dangerousDrivingArarmNum);
            dest.writeInt(this.faultArarmNum);
            dest.writeInt(this.normalArarmNum);
            dest.writeInt(this.oneLevelArarmNum);
            dest.writeString(this.orgName);
            dest.writeString(this.terminalId);
            dest.writeInt(this.threeLevelArarmNum);
            dest.writeInt(this.twoLevelArarmNum);
            dest.writeString(this.vehicleCode);
            dest.writeString(this.vin);
            dest.writeString(this.selfNo);
            dest.writeString(this.tboxId);
        }

        /**
         * Leaves every string null and every count 0, so that the row can be filled through the
         * setters.
         */
        public ListBean() {
        }

        /**
         * Rebuilds a row from a Parcel written by writeToParcel, reading the same types in the
         * same interleaved order. It is protected, so code outside the package and subclasses goes
         * through CREATOR.
         */
        protected ListBean(Parcel in) {
            this.alarmNum = in.readInt();
            this.carNo = in.readString();
            this.dangerousDrivingArarmNum = in.readInt();
            this.faultArarmNum = in.readInt();
            this.normalArarmNum = in.readInt();
            this.oneLevelArarmNum = in.readInt();
            this.orgName = in.readString();
            this.terminalId = in.readString();
            this.threeLevelArarmNum = in.readInt();
            this.twoLevelArarmNum = in.readInt();
            this.vehicleCode = in.readString();
            this.vin = in.readString();
            this.selfNo = in.readString();
            this.tboxId = in.readString();
        }

        /**
         * Factory that Android uses to unmarshal rows. createFromParcel delegates to the Parcel
         * constructor, and newArray returns an array of the requested size whose slots are all
         * null.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
