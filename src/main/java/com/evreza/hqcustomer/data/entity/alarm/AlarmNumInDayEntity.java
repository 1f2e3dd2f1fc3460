/*
 * Pairs an alarm count with the time string it was counted for; a plain holder with no derived
 * values.
 */
package com.evreza.hqcustomer.data.entity.alarm;

/*
  * 指定日期各个报警次数
 */
public class AlarmNumInDayEntity {

    private int nums;
    private String numsTime;

    public int getNums() {
        return nums;
    }

    public String getNumsTime() {
        return numsTime;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setNumsTime(String numsTime) {
        this.numsTime = numsTime;
    }
}
