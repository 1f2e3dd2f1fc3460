/*
 * Adds one fuel consumption value, held as a string, to the base car fields.
 */
package com.evreza.hqcustomer.data.entity.alarm;

import com.evreza.hqcustomer.data.entity.BaseCarEntity;

/*
 * 高油耗报警信息实体类
 */
public class HighOilAlarmItemEntity extends BaseCarEntity{

    // 油耗
    private String oilWear;

    public String getOilWear() {
        return oilWear;
    }

    public void setOilWear(String oilWear) {
        this.oilWear = oilWear;
    }
}
