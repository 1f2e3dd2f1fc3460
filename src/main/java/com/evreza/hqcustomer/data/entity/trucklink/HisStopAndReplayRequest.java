/*
 * Holds one set of parameters serving two history-video calls: the same search fields as
 * HisPlayRequest for querying recordings, plus a streaming media ID and a unique ID for stopping a
 * playback. An instance is either built empty and filled through setters, or copied from a
 * HisPlayRequest and then given the two stop IDs through setters.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

public class HisStopAndReplayRequest {
	/**
	 * Address type codes shared with HisPlayRequest, whose videoAddrType defaults to
	 * VIDEO_ADDR_TYPE_FLV: 1 selects an FLV address and 0 an RTMP address.
	 */
	public static final int VIDEO_ADDR_TYPE_FLV = 1;
	public static final int VIDEO_ADDR_TYPE_RTMP = 0;

	/*************************************************
	 *	
	 * 视频回放 查询视频 参数		
	 */
	
	/**
	 * 视频地址类型（默认为1），1=flv地址，0=rtmp地址
	 */
	private int videoAddrType = VIDEO_ADDR_TYPE_FLV;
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
	
	
	/*************************************************
	 *	
	 * 视频回放  停止回放 参数		
	 */
	
	/**
	 * 码流Id
	 */
	private String streamingMediaUId ;
	/**
	 * 唯一标识id
	 */
	private String uId;
	
	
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
	public String getStreamingMediaUId() {
		return streamingMediaUId;
	}
	public String getTerminalId() {
		return terminalId;
	}
	public int getVideoAddrType() {
		return videoAddrType;
	}
	public String getuId() {
		return uId;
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
	public void setStreamingMediaUId(String streamingMediaUId) {
		this.streamingMediaUId = streamingMediaUId;
	}
	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}
	public void setVideoAddrType(int videoAddrType) {
		this.videoAddrType = videoAddrType;
	}
	public void setuId(String uId) {
		this.uId = uId;
	}
	/**
	 * Copies seven search fields from request; videoAddrType stays at its default 1 whatever
	 * request holds, and streamingMediaUId and uId stay null until set. A null request throws
	 * NullPointerException.
	 */
	public HisStopAndReplayRequest(HisPlayRequest request) {
		this.terminalId = request.getTerminalId();
		this.simNo = request.getSimNo();
		this.channel = request.getChannel();
		this.backType = request.getBackType();
		this.beginTime = request.getBeginTime();
		this.endTime = request.getEndTime();
		this.streamType = request.getStreamType();
	}
	
	/**
	 * Declared because the copy constructor removes Java's implicit no-arg constructor.
	 */
	public HisStopAndReplayRequest() {

	}
}
