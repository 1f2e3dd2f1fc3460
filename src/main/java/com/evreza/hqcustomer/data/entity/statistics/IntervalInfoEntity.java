package com.evreza.hqcustomer.data.entity.statistics;

/**
 *
 * 区间汇总信息
 */
public class IntervalInfoEntity {

    /**
     * 累计里程
     */
    public String intervalMileageTotalStr;

    /**
     * 累计油耗
     */
    public String intervalOilTotalStr;

    /**
     * 怠速时间
     */
    public String engineTimeTotalStr;

    /**
     * 怠速油耗
     */
    public String runningOilTotalStr;

}
