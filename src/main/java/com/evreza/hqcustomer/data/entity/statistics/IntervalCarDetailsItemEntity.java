/*
 * Per-vehicle interval totals on top of BaseCarEntity: mileage as text, oil use both as a number
 * and as text, and engine time as an int.
 */
package com.evreza.hqcustomer.data.entity.statistics;

import com.evreza.hqcustomer.data.entity.BaseCarEntity;

public class IntervalCarDetailsItemEntity extends BaseCarEntity {

    /**
     * 区间里程
     */
    public String intervalMileageStr;

    /**
     * 耗油
     */
    public double intervalOil;

    /**
     * 耗油
     */
    public String intervalOilStr;

    /**
     * 发动机时间
     */
    public int engineTime;


}
