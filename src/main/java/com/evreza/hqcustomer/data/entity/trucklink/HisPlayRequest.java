/*
 * Holds the search parameters for a history video playback query: terminal, SIM number, channel,
 * back type, time range, stream type and address type. HisStopAndReplayRequest's copy constructor
 * reads seven of these fields, everything except videoAddrType.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

public class HisPlayRequest {
	/**
	 * 视频地址类型（默认为1），1=flv地址，0=rtmp地址
	 */
	private int videoAddrType = HisStopAndReplayRequest.VIDEO_ADDR_TYPE_FLV;
	/**
	 * terminalId
	 */
	private String terminalId;
	/**
	 * simNo
	 */
	private String simNo;
	/**
	 * 通道
	 */
	private String channel;
	private int backType;
	/**
	 * 搜索时间范围（开始时间）
	 */
	private String beginTime;
	/**
	 * 搜索时间范围（结束时间）
	 */
	private String endTime;
	/**
	 * 码流类型
	 */
	private int streamType;

	public int getBackType() {
		return backType;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public String getChannel() {
		return channel;
	}

	public String getEndTime() {
		return endTime;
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

	/**
	 * Returns 1, the FLV value taken from HisStopAndReplayRequest, unless setVideoAddrType changed
	 * it, with 0 selecting RTMP. Because the copy constructor skips this field, a request set to 0
	 * still yields a copy holding 1.
	 */
	public int getVideoAddrType() {
		return videoAddrType;
	}

	public void setBackType(int backType) {
		this.backType = backType;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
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
}
