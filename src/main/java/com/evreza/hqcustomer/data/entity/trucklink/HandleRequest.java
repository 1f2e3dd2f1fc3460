/*
 * Holds the parameters of an alarm-handling call: the alarm IDs, a description and a handling
 * type, plus string fields for terminal IDs, task and operation types, camera number, email,
 * message, warning types, alarm levels, base types and begin times. Every field is a String with a
 * plain getter/setter pair and no check or conversion, so multi-valued fields such as alarmIds
 * arrive as one string whose format the caller chooses.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

public class HandleRequest {

	/**
	 *终端报警ids
	 */
	private String alarmIds;
	/**
	 * 处理描述
	 */
	private String handleDesc;

    private String isDisconnectAlarm;
    private String optType;
    private String taskType;
    private String baseTypes;
    private String cameraNo;
    private String email;
    private String message;
    private String warnTypes;
    private String alarmLevels;

	/**
	 *处理方式，默认1
	 *
	 */
	private String handleType = "1";

    public String getAlarmIds() {
        return alarmIds;
    }

    public String getAlarmLevels() {
        return alarmLevels;
    }

    public String getBaseTypes() {
        return baseTypes;
    }

    public String getBeginTimes() {
        return beginTimes;
    }

    public String getCameraNo() {
        return cameraNo;
    }

    public String getEmail() {
        return email;
    }

    public String getHandleDesc() {
        return handleDesc;
    }

    /**
     * Returns "1" unless setHandleType replaced it; every other field stays null until its setter
     * runs.
     */
    public String getHandleType() {
        return handleType;
    }

    public String getIsDisconnectAlarm() {
        return isDisconnectAlarm;
    }

    public String getMessage() {
        return message;
    }

    public String getOptType() {
        return optType;
    }

    public String getTaskType() {
        return taskType;
    }

    /**
     * Getter and setter both use the name termianlIds as it stands.
     */
    public String getTermianlIds() {
        return termianlIds;
    }

    public String getWarnTypes() {
        return warnTypes;
    }

    public void setAlarmIds(String alarmIds) {
        this.alarmIds = alarmIds;
    }

    public void setAlarmLevels(String alarmLevels) {
        this.alarmLevels = alarmLevels;
    }

    public void setBaseTypes(String baseTypes) {
        this.baseTypes = baseTypes;
    }

    public void setBeginTimes(String beginTimes) {
        this.beginTimes = beginTimes;
    }

    public void setCameraNo(String cameraNo) {
        this.cameraNo = cameraNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHandleDesc(String handleDesc) {
        this.handleDesc = handleDesc;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public void setIsDisconnectAlarm(String isDisconnectAlarm) {
        this.isDisconnectAlarm = isDisconnectAlarm;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTermianlIds(String termianlIds) {
        this.termianlIds = termianlIds;
    }

    public void setWarnTypes(String warnTypes) {
        this.warnTypes = warnTypes;
    }

    /**
     * beginTimes and termianlIds are declared after the accessors that use them, which Java allows
     * because field order within a class does not affect access from methods.
     */
    private String beginTimes;
    private String termianlIds;
}
