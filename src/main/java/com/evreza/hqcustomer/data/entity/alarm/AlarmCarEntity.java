/*
 * Carries one car's alarm record on top of the shared car fields: alarm count, actual SIM number,
 * tbox id, terminal id and two integer type codes, with plain getters and setters and no logic.
 */
package com.evreza.hqcustomer.data.entity.alarm;

import com.evreza.hqcustomer.data.entity.BaseCarEntity;

public class AlarmCarEntity extends BaseCarEntity {

    private int alarmNum;
    private String actualSimNo; // 实际的sim卡号
    private String tboxId;

    /**
     * Backs the overridden terminal id accessors, so callers going through BaseCarEntity methods
     * also read and write this field.
     */
    private String terminalId;
    private int type;   // 报警类型
    private int type2;

    public String getActualSimNo() {
        return actualSimNo;
    }

    public int getAlarmNum() {
        return alarmNum;
    }

    public String getTboxId() {
        return tboxId;
    }

    @Override
    public String getTerminalId() {
        return terminalId;
    }

    public int getType() {
        return type;
    }

    public int getType2() {
        return type2;
    }

    public void setActualSimNo(String actualSimNo) {
        this.actualSimNo = actualSimNo;
    }

    public void setAlarmNum(int alarmNum) {
        this.alarmNum = alarmNum;
    }

    public void setTboxId(String tboxId) {
        this.tboxId = tboxId;
    }

    @Override
    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }
}
