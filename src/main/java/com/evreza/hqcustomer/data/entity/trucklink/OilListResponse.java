/*
 * Holds one page of oil consumption statistics: a total count plus a list of rows. Each row covers
 * one terminal and vehicle, with fuel amounts, mileage, and start, end, engine and idle times, in
 * both numeric and preformatted text forms. The class does no computing. Each text field is set
 * separately from its numeric partner, so the two can disagree if only one of them is filled.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

import java.util.List;

public class OilListResponse {

    /**
     * Set independently of rows, so it need not equal rows.size(). Code that needs the number of
     * rows actually on hand should read the list size, not this value.
     */
    private int total;

    /**
     * Null until setRows is called. The getter returns the stored list itself rather than a copy.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }



    /**
     * One statistics row. Fuel amounts are floats, while average consumption and mileage are
     * doubles. Times are ints whose unit is not shown here.
     */
    public static class RowsBean {
        //总油量
        private float intervalOil;

        //平均油耗
        private double oil100KM;

        //空闲油量
        private float idleOil;

        //加油量
        private float addOil;

        //行驶油量
        private float runningOil;

        //异常油量
        private float abnormalOil;


        //空转时长
        private int idleTime;

        //结束时间
        private int endTime;

        //间隔里程
        private double intervalMileage;

        //开始时间
        private int startTime;

        /**
         * engineTime has no formatting logic in this class. engineTimeStr must be supplied
         * separately, and a row can carry one without the other.
         */
        private int engineTime;



        //开始时间
        private String startTimeStr;
        //结束时间
        private String endTimeStr;
        //00:00:00
        private String engineTimeStr;
        /**
         * Text form of idleTime, stored as given. Nothing here checks that it matches the int
         * value.
         */
        private String idleTimeStr;

        //格式化
        private String runningOilStr;
        /**
         * Formatted counterparts of the numeric oil and mileage fields. A display that reads these
         * strings will show null for any of them left unset, even when the numeric value is
         * present.
         */
        private String abnormalOilStr;
        private String idleOilStr;
        private String intervalOilStr;
        private String intervalMileageStr;
        private String oil100KMStr;
        private String addOilStr;

        //车牌号
        private String carNo;
        /**
         * Together with carNo, this identifies the vehicle the row belongs to. Both stay null when
         * unset.
         */
        private String terminalId;

        public float getAbnormalOil() {
            return abnormalOil;
        }

        public String getAbnormalOilStr() {
            return abnormalOilStr;
        }

        public float getAddOil() {
            return addOil;
        }

        public String getAddOilStr() {
            return addOilStr;
        }

        public String getCarNo() {
            return carNo;
        }

        public int getEndTime() {
            return endTime;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public int getEngineTime() {
            return engineTime;
        }

        public String getEngineTimeStr() {
            return engineTimeStr;
        }

        public float getIdleOil() {
            return idleOil;
        }

        public String getIdleOilStr() {
            return idleOilStr;
        }

        public int getIdleTime() {
            return idleTime;
        }

        public String getIdleTimeStr() {
            return idleTimeStr;
        }

        public double getIntervalMileage() {
            return intervalMileage;
        }

        public String getIntervalMileageStr() {
            return intervalMileageStr;
        }

        public float getIntervalOil() {
            return intervalOil;
        }

        public String getIntervalOilStr() {
            return intervalOilStr;
        }

        /**
         * Returns a double, while the other oil amounts are floats. Mixing them in arithmetic
         * widens the floats to double.
         */
        public double getOil100KM() {
            return oil100KM;
        }

        public String getOil100KMStr() {
            return oil100KMStr;
        }

        public float getRunningOil() {
            return runningOil;
        }

        public String getRunningOilStr() {
            return runningOilStr;
        }

        public int getStartTime() {
            return startTime;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public String getTerminalId() {
            return terminalId;
        }

        /**
         * Setters only store their argument. No derived text field is refreshed, so after changing
         * a number the caller must also update its Str partner if both are displayed.
         */
        public void setAbnormalOil(float abnormalOil) {
            this.abnormalOil = abnormalOil;
        }

        public void setAbnormalOilStr(String abnormalOilStr) {
            this.abnormalOilStr = abnormalOilStr;
        }

        public void setAddOil(float addOil) {
            this.addOil = addOil;
        }

        public void setAddOilStr(String addOilStr) {
            this.addOilStr = addOilStr;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setEndTimeStr(String endTimeStr) {
            this.endTimeStr = endTimeStr;
        }

        public void setEngineTime(int engineTime) {
            this.engineTime = engineTime;
        }

        public void setEngineTimeStr(String engineTimeStr) {
            this.engineTimeStr = engineTimeStr;
        }

        public void setIdleOil(float idleOil) {
            this.idleOil = idleOil;
        }

        public void setIdleOilStr(String idleOilStr) {
            this.idleOilStr = idleOilStr;
        }

        public void setIdleTime(int idleTime) {
            this.idleTime = idleTime;
        }

        public void setIdleTimeStr(String idleTimeStr) {
            this.idleTimeStr = idleTimeStr;
        }

        public void setIntervalMileage(double intervalMileage) {
            this.intervalMileage = intervalMileage;
        }

        public void setIntervalMileageStr(String intervalMileageStr) {
            this.intervalMileageStr = intervalMileageStr;
        }

        public void setIntervalOil(float intervalOil) {
            this.intervalOil = intervalOil;
        }

        public void setIntervalOilStr(String intervalOilStr) {
            this.intervalOilStr = intervalOilStr;
        }

        public void setOil100KM(double oil100KM) {
            this.oil100KM = oil100KM;
        }

        public void setOil100KMStr(String oil100KMStr) {
            this.oil100KMStr = oil100KMStr;
        }

        public void setRunningOil(float runningOil) {
            this.runningOil = runningOil;
        }

        public void setRunningOilStr(String runningOilStr) {
            this.runningOilStr = runningOilStr;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setStartTimeStr(String startTimeStr) {
            this.startTimeStr = startTimeStr;
        }

        /**
         * Last setter of the row. Like the others, it accepts null and performs no validation.
         */
        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }
    }
}
