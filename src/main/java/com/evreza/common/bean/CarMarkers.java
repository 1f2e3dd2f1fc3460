/*
 * Holds a list of car map markers plus a count, and lets both travel between Android components as
 * a Parcel. CarMarkers writes its count and then the list, leaving each element to
 * MarkerListBean's own writeToParcel, and unmarshalling runs the same order through the two
 * CREATOR objects. MarkerListBean is a mutable record of strings and ints filled by setters, with
 * a LatLng kept beside the raw lat and lng strings. Only part of the bean's state goes into the
 * parcel, so round-tripped beans lose the rest.
 */
package com.evreza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class CarMarkers implements Parcelable {

    /**
     * Set independently of markerList; nothing here keeps it equal to the list size, and it is
     * parceled as its own int before the list.
     */
    private int markerCount;
    /**
     * May be null: writeTypedList records null as a length of -1 and createTypedArrayList turns
     * that back into null, while an empty list round-trips as empty.
     */
    private List<MarkerListBean> markerList;

    public CarMarkers() {
    }

    public int getMarkerCount() {
        return markerCount;
    }

    public List<MarkerListBean> getMarkerList() {
        return markerList;
    }

    public void setMarkerCount(int markerCount) {
        this.markerCount = markerCount;
    }

    public void setMarkerList(List<MarkerListBean> markerList) {
        this.markerList = markerList;
    }

    /**
     * Unset strings stay null and unset ints stay 0, and those defaults are what the parcel
     * carries for them.
     */
    public static class MarkerListBean implements Parcelable {
        /**
         * Android finds this field by the name CREATOR to rebuild beans, including when CarMarkers
         * reads its list through createTypedArrayList.
         */
        public static final Creator<MarkerListBean> CREATOR = new Creator<MarkerListBean>() {
            @Override
            public MarkerListBean createFromParcel(Parcel in) {
                return new MarkerListBean(in);
            }

            @Override
            public MarkerListBean[] newArray(int size) {
                return new MarkerListBean[size];
            }
        };
        /**
         * Static text constants, shared by all instances and outside the parcel format.
         */
        public static final String MIX_REVERSE = "反转";
        public static final String MIX_POSITIVE = "正转";
        private String selfNo;
        private String carNo;
        private String gpsSpeedTag;
        private String tboxId;
        private String onlineSimNo;

        /**
         * The perspective pair and the two mixer GPS strings are never written to the parcel, so a
         * bean rebuilt from one has them null.
         */
        private String perspectiveValue;
        private String perspectiveName;
        private String mixerRevGps;

        private String mixerRotatingGps;

        /**
         * Kept apart from the lat and lng strings; setting one does not update the other, and it
         * is not parceled, so it is null after unmarshalling.
         */
        private LatLng lastLatLng;

        public LatLng getLastLatLng() {
            return lastLatLng;
        }

        public void setLastLatLng(LatLng lastLatLng) {
            this.lastLatLng = lastLatLng;
        }

        public String getPerspectiveValue() {
            return perspectiveValue;
        }

        public void setPerspectiveValue(String perspectiveValue) {
            this.perspectiveValue = perspectiveValue;
        }

        public String getPerspectiveName() {
            return perspectiveName;
        }

        public void setPerspectiveName(String perspectiveName) {
            this.perspectiveName = perspectiveName;
        }

        public String getSelfNo() {
            return selfNo;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getGpsSpeedTag() {
            return gpsSpeedTag;
        }

        public String getTboxId() {
            return tboxId;
        }

        public String getOnlineSimNo() {
            return onlineSimNo;
        }

        public String getMixerRevGps() {
            return mixerRevGps;
        }

        public String getMixerRotatingGps() {
            return mixerRotatingGps;
        }

        private String carVin;
        private String content;
        private int energyType;
        private String icon;
        private String id;
        /**
         * Coordinates stay as text; they are parceled as strings and no numeric parsing happens in
         * this class.
         */
        private String lat;
        private String lng;
        private int onlineState;
        private String speedTag;
        private String title;
        private String vehicleCode;

        private String showString;
        /**
         * Not written to the parcel, so it comes back as 0 after unmarshalling.
         */
        private int channelNum;

        public String getShowString() {
            return showString;
        }

        public void setShowString(String showString) {
            this.showString = showString;
        }

        public MarkerListBean() {
        }

        public String getCarVin() {
            return carVin;
        }

        public String getContent() {
            return content;
        }

        public int getEnergyType() {
            return energyType;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public int getOnlineState() {
            return onlineState;
        }

        public String getSpeedTag() {
            return speedTag;
        }

        public String getTitle() {
            return title;
        }

        public String getVehicleCode() {
            return vehicleCode;
        }

        public int getChannelNum() {
            return channelNum;
        }


        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setSelfNo(String selfNo) {
            this.selfNo = selfNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setGpsSpeedTag(String gpsSpeedTag) {
            this.gpsSpeedTag = gpsSpeedTag;
        }

        public void setTboxId(String tboxId) {
            this.tboxId = tboxId;
        }

        public void setOnlineSimNo(String onlineSimNo) {
            this.onlineSimNo = onlineSimNo;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEnergyType(int energyType) {
            this.energyType = energyType;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOnlineState(int onlineState) {
            this.onlineState = onlineState;
        }

        public void setSpeedTag(String speedTag) {
            this.speedTag = speedTag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVehicleCode(String vehicleCode) {
            this.vehicleCode = vehicleCode;
        }

        public void setChannelNum(int channelNum) {
            this.channelNum = channelNum;
        }


        @Override
        public int describeContents() {
            // 0 means the bean holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seventeen values in a fixed order: carVin, content, energyType, gpsSpeedTag, icon,
            // id, lat, lng, onlineSimNo, onlineState, selfNo, speedTag, tboxId, title,
            // vehicleCode, showString, carNo. The constructor below must read the same order,
            // since a Parcel has no field names and one missing or swapped read shifts every later
            // value.
            dest.writeString(this.carVin);
            dest.writeString(this.content);
            dest.writeInt(this.energyType);
            dest.writeString(this.gpsSpeedTag);
            dest.writeString(this.icon);
            dest.writeString(this.id);
            dest.writeString(this.lat);
            dest.writeString(this.lng);
            dest.writeString(this.onlineSimNo);
            dest.writeInt(this.onlineState);
            dest.writeString(this.selfNo);
            dest.writeString(this.speedTag);
            dest.writeString(this.tboxId);
            dest.writeString(this.title);
            dest.writeString(this.vehicleCode);
            dest.writeString(this.showString);
            dest.writeString(this.carNo);
        }

        /**
         * Mirrors writeToParcel read for read; for example the third read is the int energyType
         * and the tenth the int onlineState, matching the two writeInt calls.
         */
        protected MarkerListBean(Parcel in) {
            this.carVin = in.readString();
            this.content = in.readString();
            this.energyType = in.readInt();
            this.gpsSpeedTag = in.readString();
            this.icon = in.readString();
            this.id = in.readString();
            this.lat = in.readString();
            this.lng = in.readString();
            this.onlineSimNo = in.readString();
            this.onlineState = in.readInt();
            this.selfNo = in.readString();
            this.speedTag = in.readString();
            this.tboxId = in.readString();
            this.title = in.readString();
            this.vehicleCode = in.readString();
            this.showString = in.readString();
            this.carNo = in.readString();
        }
    }

    protected CarMarkers(Parcel in) {
        // Reads in the order writeToParcel writes: the count first, then the list, each element
        // built by MarkerListBean.CREATOR.
        this.markerCount = in.readInt();
        this.markerList = in.createTypedArrayList(MarkerListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.markerCount);
        // Each element is written by its own writeToParcel, after a length marker for the list.
        dest.writeTypedList(this.markerList);
    }

    public static final Creator<CarMarkers> CREATOR = new Creator<CarMarkers>() {
        @Override
        public CarMarkers createFromParcel(Parcel in) {
            return new CarMarkers(in);
        }

        @Override
        public CarMarkers[] newArray(int size) {
            return new CarMarkers[size];
        }
    };
}
