/*
 * Carries the parameters of an oil curve query: a terminal id, the curve types and a start and end
 * time, all as strings. It implements Parcelable so it can be handed between Android components.
 * writeToParcel and the Parcel constructor must write and read the four fields in the same order.
 * A new field therefore has to be added to both at the same position.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

import android.os.Parcel;
import android.os.Parcelable;

public class OilDragramRequest implements Parcelable {

    private String terminalId;
    private String curveTypes;
    private String startTime;
    private String endTime;

    public String getCurveTypes() {
        return curveTypes;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setCurveTypes(String curveTypes) {
        this.curveTypes = curveTypes;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is terminalId, curveTypes, startTime, endTime. writeString accepts null, so
        // unset fields come back as null after the round trip.
        dest.writeString(this.terminalId);
        dest.writeString(this.curveTypes);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    public OilDragramRequest() {
    }

    /**
     * Reads in the same order the fields were written. All four are strings, so a reordering on
     * either side would silently swap values instead of failing.
     */
    protected OilDragramRequest(Parcel in) {
        this.terminalId = in.readString();
        this.curveTypes = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    /**
     * The Android Parcelable mechanism looks up this static field to rebuild instances. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<OilDragramRequest> CREATOR = new Creator<OilDragramRequest>() {
        @Override
        public OilDragramRequest createFromParcel(Parcel source) {
            return new OilDragramRequest(source);
        }

        @Override
        public OilDragramRequest[] newArray(int size) {
            return new OilDragramRequest[size];
        }
    };
}
