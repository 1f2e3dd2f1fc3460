/*
 * Holds today's number of cars in each of four alarm categories, one int per category, with plain
 * accessors and no totals or derived values.
 */
package com.evreza.hqcustomer.data.entity.alarm;

/**
 * 今日各类报警的车辆数量
 */
public class TodayAlarmCarNumEntity {

    /**
     * Each field counts cars; per-type alarm counts are carried separately by the item entities'
     * nums fields.
     */
    private int carCondAlarm;  // 车况异常
    private int drivingAlarm;  // 驾驶行为
    private int oilAbnormal;   // 油量异常
    private int highOil;       // 高油耗

    public int getCarCondAlarm() {
        return carCondAlarm;
    }

    public int getDrivingAlarm() {
        return drivingAlarm;
    }

    public int getHighOil() {
        return highOil;
    }

    public int getOilAbnormal() {
        return oilAbnormal;
    }

    public void setCarCondAlarm(int carCondAlarm) {
        this.carCondAlarm = carCondAlarm;
    }

    public void setDrivingAlarm(int drivingAlarm) {
        this.drivingAlarm = drivingAlarm;
    }

    public void setHighOil(int highOil) {
        this.highOil = highOil;
    }

    public void setOilAbnormal(int oilAbnormal) {
        this.oilAbnormal = oilAbnormal;
    }
}
