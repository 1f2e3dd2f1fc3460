/*
 * Holds the track points returned for a vehicle history query as a list of GpsListBean entries,
 * each carrying position, heading, speed, time and a set of vehicle state and sensor readings. The
 * outer class only wraps the list, and the nested class is a plain holder whose getters return
 * exactly what was set. No conversion happens between related fields such as lng/lat and lg/lt,
 * time and tm, or time and timeStr. Primitive fields read 0 and String fields read null until set,
 * so for primitives a missing reading cannot be told apart from a real zero.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

import java.util.List;

public class HistoryResponse {

    /**
     * Stays null until setGpsList is called, so callers must check for null before iterating. The
     * getter hands back the stored list itself, so changes made through it are seen by every other
     * holder of this response.
     */
    private List<GpsListBean> gpsList;


    public List<GpsListBean> getGpsList() {
        return gpsList;
    }

    public void setGpsList(List<GpsListBean> gpsList) {
        this.gpsList = gpsList;
    }

    /**
     * One sample point of the history track. Each field is independent: nothing here computes one
     * reading from another, so a caller that needs consistency must read from one source pair and
     * ignore the other.
     */
    public static class GpsListBean {
        private float angle;
        private int batteryVoltage;
        /**
         * Kept as text, unlike the other numeric readings. Callers must parse it before arithmetic
         * and handle null or non-numeric text themselves.
         */
        private String speed;
        /**
         * An int with no unit shown. timeStr is set separately and is not derived from this value
         * here, so the two can disagree if only one is filled.
         */
        private int time;
        private double lng;
        private double lat;
        /**
         * A second coordinate pair next to lng/lat. Neither pair is copied or converted into the
         * other, so code drawing the track must choose one pair consistently.
         */
        private double lt;
        private double lg;
        /**
         * A float separate from the int time field; the two are not linked by any code in this
         * class.
         */
        private float tm;
        private float oilLevel;//油位计油量百分比
        private String timeStr;

        /**
         * These state flags are held as text codes, so callers compare them with equals rather
         * than ==. A null value means the flag was never set, which differs from any of the listed
         * codes.
         */
        private String turnSignalStateLeft;//		String		左转向状态  1-开  0-闭  9999-未知
        private String turnSignalStateRight;//		String		右转向状态
        private String openDoorState;//		String		开门状态状态  1-开  0-闭  9999-未知
        private String hornAlarmState;//		 String		喇叭报警开启状态  1-开  0-闭  9999-未知
        private String safetyBeltAlarm;//		String		未系安全带的报警状态  1-有 0-无
        private String stopAlarm;//		String		疲劳驾驶	0-无 1-有
        private String neutralGearState;//		String		空挡状态 	1-开 0-闭
        private String brakeState;//		String		刹车状态	1-开 0-闭
        /**
         * Motion readings are kept as strings, so plotting or thresholding them requires parsing
         * first, with null or malformed text handled by the caller.
         */
        private String xangularVelocity;//		String		x轴角速度
        private String yangularVelocity;//		String		y轴角速度
        private String zangularVelocity;//		String		z轴角速度
        private String xacceleration;//		String		x轴加速度
        private String yacceleration;//		String		y轴加速度
        private String zacceleration;//		String		z轴加速度

        /**
         * rev and oilPer are primitive floats, so an absent value reads as 0.0 rather than null.
         * oilPer is stored apart from oilLevel, and neither is computed from the other.
         */
        private float rev;//	float	是	 	扭矩扭矩值
        private float oilPer;//	float	是	 	当前油量百分比
        /**
         * Pressure readings stay as raw text with no parsing or unit handling in this class.
         */
        private String airPressure1;//	String		T-Box柜气压1
        private String airPressure2;//	String		T-Box柜气压2

        public String getAirPressure1() {
            return airPressure1;
        }

        public String getAirPressure2() {
            return airPressure2;
        }

        public String getTurnSignalStateLeft() {
            return turnSignalStateLeft;
        }

        public String getTurnSignalStateRight() {
            return turnSignalStateRight;
        }

        public String getOpenDoorState() {
            return openDoorState;
        }

        public String getHornAlarmState() {
            return hornAlarmState;
        }

        public String getSafetyBeltAlarm() {
            return safetyBeltAlarm;
        }

        public String getStopAlarm() {
            return stopAlarm;
        }

        public String getNeutralGearState() {
            return neutralGearState;
        }

        public String getBrakeState() {
            return brakeState;
        }

        public String getXangularVelocity() {
            return xangularVelocity;
        }

        public String getYangularVelocity() {
            return yangularVelocity;
        }

        public String getZangularVelocity() {
            return zangularVelocity;
        }

        public String getXacceleration() {
            return xacceleration;
        }

        public String getYacceleration() {
            return yacceleration;
        }

        public String getZacceleration() {
            return zacceleration;
        }

        /**
         * Returns 0.0 when setRev was never called, so a zero torque and a missing torque look the
         * same here.
         */
        public float getRev() {
            return rev;
        }

        public float getOilPer() {
            return oilPer;
        }

        public void setAirPressure1(String airPressure1) {
            this.airPressure1 = airPressure1;
        }

        public void setAirPressure2(String airPressure2) {
            this.airPressure2 = airPressure2;
        }

        public void setTurnSignalStateLeft(String turnSignalStateLeft) {
            this.turnSignalStateLeft = turnSignalStateLeft;
        }

        public void setTurnSignalStateRight(String turnSignalStateRight) {
            this.turnSignalStateRight = turnSignalStateRight;
        }

        public void setOpenDoorState(String openDoorState) {
            this.openDoorState = openDoorState;
        }

        public void setHornAlarmState(String hornAlarmState) {
            this.hornAlarmState = hornAlarmState;
        }

        public void setSafetyBeltAlarm(String safetyBeltAlarm) {
            this.safetyBeltAlarm = safetyBeltAlarm;
        }

        public void setStopAlarm(String stopAlarm) {
            this.stopAlarm = stopAlarm;
        }

        public void setNeutralGearState(String neutralGearState) {
            this.neutralGearState = neutralGearState;
        }

        public void setBrakeState(String brakeState) {
            this.brakeState = brakeState;
        }

        public void setXangularVelocity(String xangularVelocity) {
            this.xangularVelocity = xangularVelocity;
        }

        public void setYangularVelocity(String yangularVelocity) {
            this.yangularVelocity = yangularVelocity;
        }

        public void setZangularVelocity(String zangularVelocity) {
            this.zangularVelocity = zangularVelocity;
        }

        public void setXacceleration(String xacceleration) {
            this.xacceleration = xacceleration;
        }

        public void setYacceleration(String yacceleration) {
            this.yacceleration = yacceleration;
        }

        public void setZacceleration(String zacceleration) {
            this.zacceleration = zacceleration;
        }

        public void setRev(float rev) {
            this.rev = rev;
        }

        public void setOilPer(float oilPer) {
            this.oilPer = oilPer;
        }

        public float getTm() {
            return tm;
        }

        public void setTm(float tm) {
            this.tm = tm;
        }

        /**
         * Returns the lt field as stored. It is not a fallback for getLat: when lt is unset it
         * reads 0.0 even if lat holds a value.
         */
        public double getLt() {
            return lt;
        }

        public void setLt(double lt) {
            this.lt = lt;
        }

        public double getLg() {
            return lg;
        }

        public void setLg(double lg) {
            this.lg = lg;
        }

        public float getAngle() {
            return angle;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public int getBatteryVoltage() {
            return batteryVoltage;
        }

        public void setBatteryVoltage(int batteryVoltage) {
            this.batteryVoltage = batteryVoltage;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        /**
         * Reads the stored float directly; there is no clamping to a 0–100 range, so values
         * outside it pass through unchanged.
         */
        public float getOilLevel() {
            return oilLevel;
        }

        public void setOilLevel(float oilLevel) {
            this.oilLevel = oilLevel;
        }


        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }
    }
}
