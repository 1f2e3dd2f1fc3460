/*
 * Holds one video channel entry, its name, port and id, and implements Parcelable so it can be
 * passed between Android components through an Intent or Bundle.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoChannelItemBean implements Parcelable {

    /**
     * 视频所在通道名称
     */
    private String channelName;
    /**
     * 视频所在通道端口
     */
    private int channelPort;

    private String id;

    public VideoChannelItemBean() {
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelPort() {
        return channelPort;
    }

    public String getId() {
        return id;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelPort(int channelPort) {
        this.channelPort = channelPort;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, then port, then id; the Parcel constructor reads them back in the same order,
     * so adding or reordering a field means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelName);
        dest.writeInt(this.channelPort);
        dest.writeString(this.id);
    }

    protected VideoChannelItemBean(Parcel in) {
        this.channelName = in.readString();
        this.channelPort = in.readInt();
        this.id = in.readString();
    }

    /**
     * Android reads this static CREATOR field to rebuild single instances and typed arrays when
     * unparcelling; it hands each Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<VideoChannelItemBean> CREATOR = new Parcelable.Creator<VideoChannelItemBean>() {
        @Override
        public VideoChannelItemBean createFromParcel(Parcel source) {
            return new VideoChannelItemBean(source);
        }

        @Override
        public VideoChannelItemBean[] newArray(int size) {
            return new VideoChannelItemBean[size];
        }
    };
}
