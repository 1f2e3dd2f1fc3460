/*
 * Builds a request for one video channel of a terminal, identified by terminal id, SIM number and
 * channel number, with stream type and address type preset.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

public class VideoChannelRequest {

    private int channel;

    private int streamType;


    private int videoAddrType;

    private String terminalId;

    private String simNo;

    public int getChannel() {
        return channel;
    }

    public String getSimNo() {
        return simNo;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public int getVideoAddrType() {
        return videoAddrType;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setVideoAddrType(int videoAddrType) {
        this.videoAddrType = videoAddrType;
    }

    /**
     * The text lists terminal, SIM, channel and stream type and ends with a trailing comma.
     */
    @Override
    public String toString() {
        return "terminalId:"+terminalId+",simNo:"+simNo
                +",channel:"+channel+",streamType:"+streamType+",";
    }

    /**
     * Stream type and address type both start at 1; the channel stays 0 until setChannel is
     * called.
     */
    public VideoChannelRequest() {
        this.streamType = 1;
        this.videoAddrType = 1;
    }


}
