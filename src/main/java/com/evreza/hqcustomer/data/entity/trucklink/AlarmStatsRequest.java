/*
 * Mutable holder of alarm statistics query parameters: terminal IDs joined in one string, a handle
 * state, a time range and paging values, read and written only through getter/setter pairs with no
 * checks.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

public class AlarmStatsRequest {
	/**
	 * 终端ID
	 */
	private String terminalIds;
	/**
	 * 状态
	 */
	private String handleState = "-2";
	private String startTime;
	private String endTime;
	/** 每页大小 */
	private int pageSize;
	/** 页码数 */
	private int pageNum;

	public String getEndTime() {
		return endTime;
	}
	/**
	 * Returns "-2" until setHandleState changes it; the other fields start as null or 0.
	 */
	public String getHandleState() {
		return handleState;
	}
	public int getPageNum() {
		return pageNum;
	}
	public int getPageSize() {
		return pageSize;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getTerminalIds() {
		return terminalIds;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setHandleState(String handleState) {
		this.handleState = handleState;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setTerminalIds(String terminalIds) {
		this.terminalIds = terminalIds;
	}

}
