/*
 * Carries one vehicle's most recent reported state: identifiers, a numeric driving status with its
 * display text, position, and readings kept as preformatted text with units, such as coolant
 * temperature, mileage, speed and battery voltage. It has no logic of its own. Each field is
 * written through a plain setter and read back through the matching getter, with no checks,
 * conversion or link between fields. Unset String fields read as null, and carStatus reads as 0.
 */
package com.evreza.hqcustomer.data.entity.car;

public class CarRecentlyInfoBean {

    private String  selfNo;             // 车辆自编号
    private String  carNo;              // 车牌号
    private String  carModelName;       // 车型名称
    private String  vin;
    private String  tboxId;
    /**
     * The status code is an int, and the 1 to 5 codes in the comment are not enforced here. Its
     * default of 0 matches none of them. It is kept apart from carStatusTag, so updating one
     * leaves the other unchanged.
     */
    private int     carStatus;          // 行驶状态（1 停车  2熄火   3 行驶  4 静止  5 离线）
    private String  carStatusTag;       // 行驶状态（1 停车  2熄火   3 行驶  4 静止  5 离线）
    /**
     * Communication time is held as display text, not as a parsed timestamp, so it cannot be
     * compared or sorted as a time without parsing it first.
     */
    private String  dataTimeTag;        // 通讯时间
    private String  coolantTempTag;     // "88℃",
    private String  totalMileageTag;    // "387756km",
    private String  oilCumulativeUseTag;// "63643L",
    private String  speedTag;           // "89.8km/h",
    /**
     * Longitude and latitude are stored as strings rather than numbers. Code that places the
     * vehicle on a map must parse lng and lat itself and handle null or empty values.
     */
    private String  lng;                // 经度
    /**
     * The same longitude, written in degrees, minutes and seconds for display. It is set on its
     * own and is not derived from lng here.
     */
    private String  lgTag;              // 经度（度分秒）
    private String  lat;                // 纬度
    private String  addr;               // 位置
    private String  batteryVoltageTag;  // 12.7V
    /**
     * There are two separate rotation-speed texts, each filled by its own setter. Their example
     * units differ (rpm versus r/min), so one cannot stand in for the other when shown.
     */
    private String  revSpeedTag;        // 转速  1200rpm
    private String  revSpeedExtTag;     // 发动机转速  800r/min
    private String  idleTimeTag;        // 4时22分
    private String  lockActiveStateTag;
    private String  positiveInversionFlagTag;   // 发动机状态



    public String getAddr() {
        return addr;
    }

    public String getBatteryVoltageTag() {
        return batteryVoltageTag;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getCarNo() {
        return carNo;
    }

    public int getCarStatus() {
        return carStatus;
    }

    public String getCarStatusTag() {
        return carStatusTag;
    }

    public String getCoolantTempTag() {
        return coolantTempTag;
    }

    public String getDataTimeTag() {
        return dataTimeTag;
    }

    public String getIdleTimeTag() {
        return idleTimeTag;
    }

    public String getLat() {
        return lat;
    }

    public String getLgTag() {
        return lgTag;
    }

    public String getLng() {
        return lng;
    }

    public String getLockActiveStateTag() {
        return lockActiveStateTag;
    }

    public String getOilCumulativeUseTag() {
        return oilCumulativeUseTag;
    }

    public String getPositiveInversionFlagTag() {
        return positiveInversionFlagTag;
    }

    public String getRevSpeedExtTag() {
        return revSpeedExtTag;
    }

    public String getRevSpeedTag() {
        return revSpeedTag;
    }

    public String getSelfNo() {
        return selfNo;
    }

    public String getSpeedTag() {
        return speedTag;
    }

    public String getTboxId() {
        return tboxId;
    }

    public String getTotalMileageTag() {
        return totalMileageTag;
    }

    public String getVin() {
        return vin;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBatteryVoltageTag(String batteryVoltageTag) {
        this.batteryVoltageTag = batteryVoltageTag;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    /**
     * Stores the code as given with no range check, so values outside 1 to 5 pass through to
     * whatever reads getCarStatus.
     */
    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public void setCarStatusTag(String carStatusTag) {
        this.carStatusTag = carStatusTag;
    }

    public void setCoolantTempTag(String coolantTempTag) {
        this.coolantTempTag = coolantTempTag;
    }

    public void setDataTimeTag(String dataTimeTag) {
        this.dataTimeTag = dataTimeTag;
    }

    public void setIdleTimeTag(String idleTimeTag) {
        this.idleTimeTag = idleTimeTag;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLgTag(String lgTag) {
        this.lgTag = lgTag;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLockActiveStateTag(String lockActiveStateTag) {
        this.lockActiveStateTag = lockActiveStateTag;
    }

    public void setOilCumulativeUseTag(String oilCumulativeUseTag) {
        this.oilCumulativeUseTag = oilCumulativeUseTag;
    }

    public void setPositiveInversionFlagTag(String positiveInversionFlagTag) {
        this.positiveInversionFlagTag = positiveInversionFlagTag;
    }

    public void setRevSpeedExtTag(String revSpeedExtTag) {
        this.revSpeedExtTag = revSpeedExtTag;
    }

    public void setRevSpeedTag(String revSpeedTag) {
        this.revSpeedTag = revSpeedTag;
    }

    public void setSelfNo(String selfNo) {
        this.selfNo = selfNo;
    }

    public void setSpeedTag(String speedTag) {
        this.speedTag = speedTag;
    }

    public void setTboxId(String tboxId) {
        this.tboxId = tboxId;
    }

    public void setTotalMileageTag(String totalMileageTag) {
        this.totalMileageTag = totalMileageTag;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
