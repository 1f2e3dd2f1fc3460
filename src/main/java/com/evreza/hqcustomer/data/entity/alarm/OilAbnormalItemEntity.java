/*
 * Describes a fuel level anomaly summary for a car: category, its text and a count, on top of the
 * base car fields.
 */
package com.evreza.hqcustomer.data.entity.alarm;

import com.evreza.hqcustomer.data.entity.BaseCarEntity;

/*
 * 油量异常实体类
 */
public class OilAbnormalItemEntity extends BaseCarEntity{

    private String devId;
    /**
     * Unlike the integer alarm types of the other summary items, this category is a string.
     */
    private String abnormalType; // 异常分类
    private String abnormalTypeStr;  // 异常类型描述
    private int nums;        // 异常次数

    public String getAbnormalType() {
        return abnormalType;
    }

    public String getAbnormalTypeStr() {
        return abnormalTypeStr;
    }

    public int getNums() {
        return nums;
    }

    public void setAbnormalType(String abnormalType) {
        this.abnormalType = abnormalType;
    }

    public void setAbnormalTypeStr(String abnormalTypeStr) {
        this.abnormalTypeStr = abnormalTypeStr;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}
