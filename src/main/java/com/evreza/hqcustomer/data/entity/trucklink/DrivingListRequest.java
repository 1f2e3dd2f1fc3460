/*
 * Holds driving-score list query parameters, with defaults for the sort field, the sort way and
 * the month comparison that hold until a setter replaces them.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

public class DrivingListRequest {

	/**
	 * 排序字段，默认平均分
	 */
	private String sortType ="average";
	/**
	 * 时间段比较
	 */
	private int month = 0;
	/**
	 * 排序方式
	 */
	private int sortWay = 1;
	/** 页码数 */
	private int pageNum;
	/** 终端ID */
	private String terminalIds;
	/** 每页大小 */
	private int pageSize;
	/**
	 * 类型ID
	 */
	private String warnTypeIds ;

	public int getMonth() {
		return month;
	}

	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getSortType() {
		return sortType;
	}

	/**
	 * Returns 1 unless setSortWay changed it.
	 */
	public int getSortWay() {
		return sortWay;
	}

	public String getTerminalIds() {
		return terminalIds;
	}

	public String getWarnTypeIds() {
		return warnTypeIds;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setSortType(String sortType) {
		this.sortType = sortType;
	}

	public void setSortWay(int sortWay) {
		this.sortWay = sortWay;
	}

	public void setTerminalIds(String terminalIds) {
		this.terminalIds = terminalIds;
	}

	public void setWarnTypeIds(String warnTypeIds) {
		this.warnTypeIds = warnTypeIds;
	}

	/**
	 * Summarises the filter and sort fields, tab-separated, leaving out pageNum and pageSize; with
	 * the defaults and terminalIds "T1" it gives "terminalIds：T1\t warnTypeIds: null\t sortType:
	 * average\t month: 0\t sortWay: 1".
	 */
	@Override
	public String toString() {
		return "terminalIds："+terminalIds+"\t warnTypeIds: "+warnTypeIds+"\t sortType: "+sortType+"\t month: "+month+"\t sortWay: "+sortWay;

	}
}
