/*
 * Holds one exception-type menu entry: its source, display name and type code, with plain
 * accessors and no defaults beyond null and 0.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

public class ExceptionMenuResponse {
	/**
	 * 来源
	 */
	private int alarmFrom;
	/**
	 * 异常类型名称
	 */
	private String name;
	
	/**
	 * 异常类型
	 */
	private int warnType;
	public int getAlarmFrom() {
		return alarmFrom;
	}
	public String getName() {
		return name;
	}
	public int getWarnType() {
		return warnType;
	}
	public void setAlarmFrom(int alarmFrom) {
		this.alarmFrom = alarmFrom;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setWarnType(int warnType) {
		this.warnType = warnType;
	}

}
