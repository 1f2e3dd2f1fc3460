/*
 * One bad-driving alarm record for a vehicle. It adds warning type, VIN, host id, time and address
 * to BaseCarEntity.
 */
package com.evreza.hqcustomer.data.entity.statistics;

import com.evreza.hqcustomer.data.entity.BaseCarEntity;

public class BadDriveBehaviorItemEntity extends BaseCarEntity {

    /**
     * 10 :超速报警  11 :疲劳驾驶报警  12:预碰撞报警
     * 41:ACC 故障报警  言语提示
     */
    public int warnType;

    /**
     * 车辆vin码
     */
    public String vin;

    /**
     * 车辆关联的主机
     */
    public String tboxId;

    /**
     * 报警时间
     */
    public String alarmTime;

    /**
     * 位置信息
     */
    public String address;

    /**
     * Returns this class's own vin field instead of the inherited carVin.
     */
    @Override
    public String getCarVin() {
        return vin;
    }
}
