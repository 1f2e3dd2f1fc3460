/*
 * Describes one video channel by its number, display name, stream URL, stream id and log id; two
 * beans count as the same when their channel numbers match.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

import com.evreza.hqcustomer.data.Constant;

public class VideoBean {
    //通道号
    private int name;
    //通道名称
    private String showName;
    //视频流地址
    private String url;
    private String streamId;
    private String logId;

    /**
     * Leaves showName null; the single-argument constructor is the one that fills in a display
     * name.
     */
    public VideoBean(int name, String url) {
        this.name = name;

        this.url = url;
    }

    /**
     * URL and ids are ignored here, so a set or map keeps one bean per channel number; hashCode
     * returns that same number to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof VideoBean) {
            VideoBean bean = (VideoBean) o;
            if (name == bean.name) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return name;
    }

    public String getLogId() {
        return logId;
    }

    public int getName() {
        return name;
    }

    /**
     * 获取通道号名称
     */
    public String getShowName() {
        return showName;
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

    public void setName(int name) {
        this.name = name;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "name:" + name + ",url:" + url
                + ",streamId:" + streamId + ",logId:" + logId+",showName:"+showName;
    }

    public VideoBean(int name) {
        this.name = name;
        // Channels 1 to 5 take their name from Constant.VIDEO_CHANNEL at index name - 1, so
        // channel 3 reads index 2; any other number, including 0 or a negative, gets 通道 followed
        // by the number, e.g. 通道7.
        if (name > 0 && name < 6) {
            this.showName = Constant.VIDEO_CHANNEL[name - 1];
        }else {
            showName ="通道"+name;
        }
    }

}
