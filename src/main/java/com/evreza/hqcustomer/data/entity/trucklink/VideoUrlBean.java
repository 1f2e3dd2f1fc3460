/*
 * Holds the URL, stream id and log id returned for a video stream, and implements Parcelable so
 * the three strings can be passed between Android components.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoUrlBean implements Parcelable {

    private String url;

    private String streamId;

    private String logId;

    public VideoUrlBean() {
    }

    public String getLogId() {
        return logId;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getUrl() {
        return url;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes url, then streamId, then logId; the Parcel constructor must read them in this same
     * order, or the values come back in the wrong fields without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.streamId);
        dest.writeString(this.logId);
    }

    protected VideoUrlBean(Parcel in) {
        this.url = in.readString();
        this.streamId = in.readString();
        this.logId = in.readString();
    }

    /**
     * Static CREATOR that Parcelable requires; it rebuilds a bean from a Parcel and sizes typed
     * arrays.
     */
    public static final Parcelable.Creator<VideoUrlBean> CREATOR = new Parcelable.Creator<VideoUrlBean>() {
        @Override
        public VideoUrlBean createFromParcel(Parcel source) {
            return new VideoUrlBean(source);
        }

        @Override
        public VideoUrlBean[] newArray(int size) {
            return new VideoUrlBean[size];
        }
    };
}
