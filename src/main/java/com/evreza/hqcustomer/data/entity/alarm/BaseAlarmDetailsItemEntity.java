/*
 * Holds the day label that splits alarm detail lists; subclasses may override getShowDay to derive
 * it.
 */
package com.evreza.hqcustomer.data.entity.alarm;

/*
 * 报警详情条目实体基类
 */
public class BaseAlarmDetailsItemEntity {

    // 报警详情中用于日期分割显示的日期
    protected String showDay;

    public String getShowDay() {
        return showDay;
    }

    public void setShowDay(String showDay) {
        this.showDay = showDay;
    }
}
