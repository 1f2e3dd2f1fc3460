/*
 * Models one page of abnormal events, with one ListBean row per event. A row holds the car, the
 * alarm name and times, and a position. Rows are Parcelable so that one can be handed to another
 * screen. Its begin and end times are the only values that can be changed after parsing.
 */
package com.evreza.hqcustomer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of abnormal events (abnormityStats/list).
 */
public class ExceptionListResponse {

    private boolean isLastPage;
    private List<ListBean> list;

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One event. Parcelable, so that it can be handed to the details screen.
     */
    public static class ListBean implements Parcelable {

        /**
         * The numeric id is written and read as an int, ahead of all the strings in the parcel.
         */
        private int id;
        private String terminalId;
        private String selfNo;
        private String vehicleCode;
        private String carNo;
        private String carVin;
        private String alarmName;
        private String alarmTime;
        private String beginTime;
        private String endTime;
        /**
         * The position is held as two primitive doubles. If they are never set they read as 0.0,
         * not as null, so a row without a position cannot be told apart from one at 0,0.
         */
        private double lat;
        private double lng;

        public int getId() {
            return id;
        }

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

        public String getCarVin() {
            return carVin;
        }

        public String getAlarmName() {
            return alarmName;
        }

        public String getAlarmTime() {
            return alarmTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        /**
         * beginTime and endTime are the only fields with setters. A caller can rewrite these two
         * values after parsing and before the row is parcelled, and the parcel will carry the new
         * text.
         */
        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The layout is one int, then ten strings, then two doubles, and the Parcel
            // constructor must read them in this same order. Inserting a field here alone would
            // make every later read return the wrong value, and it could mix up the int, string
            // and double reads.
            dest.writeInt(this.id);
            dest.writeString(this.terminalId);
            dest.writeString(this.selfNo);
            dest.writeString(this.vehicleCode);
            dest.writeString(this.carNo);
            dest.writeString(this.carVin);
            dest.writeString(this.alarmName);
            dest.writeString(this.alarmTime);
            dest.writeString(this.beginTime);
            dest.writeString(this.endTime);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lng);
        }

        /**
         * This no-argument constructor leaves the strings null and the numbers zero.
         */
        public ListBean() {
        }

        /**
         * Each read must match the write above in both type and position.
         */
        protected ListBean(Parcel in) {
            this.id = in.readInt();
            this.terminalId = in.readString();
            this.selfNo = in.readString();
            this.vehicleCode = in.readString();
            this.carNo = in.readString();
            this.carVin = in.readString();
            this.alarmName = in.readString();
            this.alarmTime = in.readString();
            this.beginTime = in.readString();
            this.endTime = in.readString();
            this.lat = in.readDouble();
            this.lng = in.readDouble();
        }

        /**
         * Android finds this creator by the name CREATOR when it rebuilds a ListBean from a
         * Parcel.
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
