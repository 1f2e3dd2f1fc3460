/*
 * Describes one recorded media resource on a vehicle terminal: alarm flags, begin and end times,
 * vehicle ids, channel, size, store and stream types, each with a text form. Most accessors return
 * stored values. getChannelStr turns the channel number into a display name from
 * DashboardConstants.areaNames, and getTimeRange formats the time span through DateUtils.
 * Parcelable lets instances pass between Android components. writeToParcel and the Parcel
 * constructor must handle the same 22 fields in the same order and with the same types.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.evreza.common.chart.DashboardConstants;
import com.evreza.common.util.DateUtils;

public class TboxVideoBean implements Parcelable {

    /**
     * No-argument constructor for building instances field by field. The Parcel constructor is
     * used only through CREATOR.
     */
    public TboxVideoBean() {
    }

    /**
     * Stored as a long and written with writeLong. Its text description is a separate field that
     * is not derived from it.
     */
    private long alarmMark;
    private String alarmMarkDesc;
    private String beginTime;
    private String carId;
    private String carNo;
    private int channelId;
    private String endTime;
    private String eventCode;
    private String id;
    private String name;
    private int resourceType;
    private String resourceTypeStr;
    private String simNo;
    private long size;
    private String sizeStr;
    private int storeType;
    private String storeTypeStr;
    private int streamType;
    private String streamTypeStr;
    private String terID;
    /**
     * when and whenStr are set independently; nothing here formats one from the other.
     */
    private long when;
    private String whenStr;

    public long getAlarmMark() {
        return alarmMark;
    }

    public String getAlarmMarkDesc() {
        return alarmMarkDesc;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarNo() {
        return carNo;
    }

    public int getChannelId() {
        return channelId;
    }
    private String channelStr;

    /**
     * Computes a label from channelId on every call and logs the channel id each time. Channels
     * are 1-based: channel 1 maps to areaNames[0].
     */
    public String getChannelStr() {
        Log.e("TAG","通道id:"+ getChannelId());

        if (getChannelId() > 0) {

            // The upper bound keeps the index inside areaNames. For example, if areaNames had 4
            // entries, channel 3 would return areaNames[2], while channel 5 would fall through to
            // the next check.
            if (getChannelId() - 1 > -1 && getChannelId() - 1 < DashboardConstants.areaNames.length) {

                return DashboardConstants.areaNames[getChannelId() - 1];
            }
        }


        // Reached only for channel numbers of at least 1 that lie beyond areaNames, such as 7.
        // These give a generic label with the number appended, for example "通道7".
        if (getChannelId() - 1 > -1) {
            return "通道" + getChannelId();
        }

        // Channel ids of 0 or below end here with the fixed unknown-channel label.
        return "未知通道";
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getResourceTypeStr() {
        return resourceTypeStr;
    }

    public String getSimNo() {
        return simNo;
    }

    public long getSize() {
        return size;
    }

    public String getSizeStr() {
        return sizeStr;
    }

    public int getStoreType() {
        return storeType;
    }

    public String getStoreTypeStr() {
        return storeTypeStr;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getStreamTypeStr() {
        return streamTypeStr;
    }

    public String getTerID() {
        return terID;
    }

    /**
     * Each side is formatted to HH:mm only when its string is non-empty. A null or empty side
     * becomes an empty string, so with both missing the result is just "-", and with only
     * beginTime set it is the formatted begin followed by "-".
     */
    public String getTimeRange() {

        String start = "";
        String end = "";
        if (!TextUtils.isEmpty(beginTime)) {

            start = DateUtils.convertDateFormat(beginTime, "HH:mm");
        }

        if (!TextUtils.isEmpty(endTime)) {

            end = DateUtils.convertDateFormat(endTime, "HH:mm");
        }

        return start + "-" + end;
    }

    public long getWhen() {
        return when;
    }

    public String getWhenStr() {
        return whenStr;
    }

    public void setAlarmMark(long alarmMark) {
        this.alarmMark = alarmMark;
    }

    public void setAlarmMarkDesc(String alarmMarkDesc) {
        this.alarmMarkDesc = alarmMarkDesc;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceTypeStr(String resourceTypeStr) {
        this.resourceTypeStr = resourceTypeStr;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSizeStr(String sizeStr) {
        this.sizeStr = sizeStr;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public void setStoreTypeStr(String storeTypeStr) {
        this.storeTypeStr = storeTypeStr;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setStreamTypeStr(String streamTypeStr) {
        this.streamTypeStr = streamTypeStr;
    }

    public void setTerID(String terID) {
        this.terID = terID;
    }

    public void setWhen(long when) {
        this.when = when;
    }

    public void setWhenStr(String whenStr) {
        this.whenStr = whenStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order and types must match the Parcel constructor exactly: long, then strings and
        // ints in declaration order, ending with when and whenStr.
        dest.writeLong(this.alarmMark);
        dest.writeString(this.alarmMarkDesc);
        dest.writeString(this.beginTime);
        dest.writeString(this.carId);
        dest.writeString(this.carNo);
        dest.writeInt(this.channelId);
        dest.writeString(this.endTime);
        dest.writeString(this.eventCode);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.resourceType);
        dest.writeString(this.resourceTypeStr);
        dest.writeString(this.simNo);
        dest.writeLong(this.size);
        dest.writeString(this.sizeStr);
        dest.writeInt(this.storeType);
        dest.writeString(this.storeTypeStr);
        dest.writeInt(this.streamType);
        dest.writeString(this.streamTypeStr);
        dest.writeString(this.terID);
        dest.writeLong(this.when);
        dest.writeString(this.whenStr);
    }

    /**
     * Reads fields in the same order and with the same types as writeToParcel. A mismatch would
     * shift every later field and corrupt the rebuilt object.
     */
    protected TboxVideoBean(Parcel in) {
        this.alarmMark = in.readLong();
        this.alarmMarkDesc = in.readString();
        this.beginTime = in.readString();
        this.carId = in.readString();
        this.carNo = in.readString();
        this.channelId = in.readInt();
        this.endTime = in.readString();
        this.eventCode = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.resourceType = in.readInt();
        this.resourceTypeStr = in.readString();
        this.simNo = in.readString();
        this.size = in.readLong();
        this.sizeStr = in.readString();
        this.storeType = in.readInt();
        this.storeTypeStr = in.readString();
        this.streamType = in.readInt();
        this.streamTypeStr = in.readString();
        this.terID = in.readString();
        this.when = in.readLong();
        this.whenStr = in.readString();
    }

    /**
     * Looked up by the Parcelable mechanism to rebuild instances. newArray returns an array of
     * nulls for the caller to fill.
     */
    public static final Creator<TboxVideoBean> CREATOR = new Creator<TboxVideoBean>() {
        @Override
        public TboxVideoBean createFromParcel(Parcel source) {
            return new TboxVideoBean(source);
        }

        @Override
        public TboxVideoBean[] newArray(int size) {
            return new TboxVideoBean[size];
        }
    };
}
