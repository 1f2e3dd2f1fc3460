package com.evreza.hqcustomer.data.entity.statistics;

/**
 *
 * 在线在岗数量
 */
public class CarLineEntity {

    /**
     * 车辆总数
     */
    public int allNum;

    /**
     * 离线数
     */
    public int offlineNum;

    /**
     * 驾驶数
     */
    public int drivingNum;

    /**
     * 停车数
     */
    public int stopNum;

}
