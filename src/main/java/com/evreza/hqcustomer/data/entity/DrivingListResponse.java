/*
 * Models one page of the driving-behaviour ranking, with one ListBean row per car. A row can
 * travel inside an Intent or Bundle because writeToParcel and the Parcel constructor copy its
 * eight string fields. Nothing outside parcelling sets a field.
 */
package com.evreza.hqcustomer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the driving-behaviour ranking (drivingBehavior/list).
 */
public class DrivingListResponse {

    private boolean isLastPage;
    private List<ListBean> list;

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One car's row. Parcelable, so that a row can be handed to the details screen.
     */
    public static class ListBean implements Parcelable {

        private String terminalId;
        private String selfNo;
        private String vehicleCode;
        private String carNo;
        private String vin;
        private String orgName;
        /**
         * average and grate are kept as text, exactly as received. Nothing in this class parses or
         * checks them.
         */
        private String average;
        private String grate;

        public String getTerminalId() {
            return terminalId;
        }

        public String getSelfNo() {
            return selfNo;
        }

        public String getVehicleCode() {
            return vehicleCode;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getVin() {
            return vin;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getAverage() {
            return average;
        }

        public String getGrate() {
            return grate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.terminalId);
            dest.writeString(this.selfNo);
            dest.writeString(this.vehicleCode);
            dest.writeString(this.carNo);
            dest.writeString(this.vin);
            dest.writeString(this.orgName);
            dest.writeString(this.average);
            dest.writeString(this.grate);
        }

        /**
         * This empty constructor leaves every field null. It stays next to the Parcel constructor
         * so that a row can still be built without a Parcel.
         */
        public ListBean() {
        }

        /**
         * The read order must mirror writeToParcel exactly. readString gives back null for a field
         * that was null when written.
         */
        protected ListBean(Parcel in) {
            this.terminalId = in.readString();
            this.selfNo = in.readString();
            this.vehicleCode = in.readString();
            this.carNo = in.readString();
            this.vin = in.readString();
            this.orgName = in.readString();
            this.average = in.readString();
            this.grate = in.readString();
        }

        /**
         * Android finds this field by its name, CREATOR, when it rebuilds a row from a Parcel.
         * newArray only allocates an array of empty slots.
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
