/*
 * Holds exception-list query parameters: terminal IDs, a time range, paging values, a source, an
 * alarm type and a vehicle VIN, each stored and returned unchanged.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

public class ExceptionListRequest {

	/**
	 * terminalIds
	 */
	private String terminalIds;
	/**
	 * 截至时间
	 */
	private String endTime;
	/**
	 * 开始时间
	 */
	private String startTime;
	/**
	 * 页码数
	 */
	private String pageNum;
	/**
	 * 每页大小
	 */
	private String pageSize;
	/**
	 * 来源，默认-1000
	 */
	private int alarmFrom = -1000;
	/**
	 * 报警类型，默认-1000
	 */
	private int warnType = -1000;
	/**
	 * 车架号
	 */
	private String carVin;
	
	public int getAlarmFrom() {
		return alarmFrom;
	}

	public String getCarVin() {
		return carVin;
	}

	public String getEndTime() {
		return endTime;
	}

	/**
	 * Unlike the int paging fields of the other request holders here, pageNum and pageSize are
	 * strings, so callers pass values such as "1" and "20" and must do any numeric check
	 * themselves.
	 */
	public String getPageNum() {
		return pageNum;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getTerminalIds() {
		return terminalIds;
	}

	/**
	 * Returns -1000 unless setWarnType changed it; getAlarmFrom behaves the same way with its own
	 * -1000 default.
	 */
	public int getWarnType() {
		return warnType;
	}

	public void setAlarmFrom(int alarmFrom) {
		this.alarmFrom = alarmFrom;
	}

	public void setCarVin(String carVin) {
		this.carVin = carVin;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setTerminalIds(String terminalIds) {
		this.terminalIds = terminalIds;
	}

	public void setWarnType(int warnType) {
		this.warnType = warnType;
	}

}
