/*
 * Describes one driving-behavior category by ID, warning type, score value and comments, alongside
 * paging and ordering fields that are stored exactly as given.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

/**
 * 驾驶行为分类
 */
 public class DrivingBehaviorTypeBean {

	
	/**
	 * 备注说明
	 */
	private String comments;
	/**
	 * id
	 */
	private int id;
	/**
	 * 排序字符串
	 */
	private String orderSqlStr;
	/**
	 * pageLimit, pageOffset and rows are not computed from pageNum or pageSize; each keeps
	 * whatever was last set, 0 by default.
	 */
	private int pageLimit;
	/**
	 * 第几页
	 */
	private int pageNum;
	private int pageOffset;
	/**
	 * 每页几条数据
	 */
	private int pageSize;
	private int rows;
	/**
	 * 分值
	 */
	private int value;
	/**
	 * 行为的id
	 */
	private int warnType;
	
	
	
	public String getComments() {
		return comments;
	}
	public int getId() {
		return id;
	}
	public String getOrderSqlStr() {
		return orderSqlStr;
	}
	public int getPageLimit() {
		return pageLimit;
	}
	public int getPageNum() {
		return pageNum;
	}
	public int getPageOffset() {
		return pageOffset;
	}
	public int getPageSize() {
		return pageSize;
	}
	public int getRows() {
		return rows;
	}
	public int getValue() {
		return value;
	}
	public int getWarnType() {
		return warnType;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setOrderSqlStr(String orderSqlStr) {
		this.orderSqlStr = orderSqlStr;
	}
	public void setPageLimit(int pageLimit) {
		this.pageLimit = pageLimit;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	public void setPageOffset(int pageOffset) {
		this.pageOffset = pageOffset;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public void setRows(int rows) {
		this.rows = rows;
	}
	public void setValue(int value) {
		this.value = value;
	}
	public void setWarnType(int warnType) {
		this.warnType = warnType;
	}
	/**
	 * Builds a debug string with no separator after the comments label: id 5 with comments "brake"
	 * gives "id:5 : commentsbrake", and a null comment prints as "null".
	 */
	@Override
	public String toString() {
		return "id:" + id +" : comments" + comments;
	}
}
