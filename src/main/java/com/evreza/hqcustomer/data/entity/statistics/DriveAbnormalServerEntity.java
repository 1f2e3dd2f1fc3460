/*
 * Maps a JSON object whose keys are abnormality codes to one int count per code, with Gson filling
 * each type_N field from key "N" through @SerializedName. A key missing from the response leaves
 * its field at 0. Keys such as 6 or 8, which have no field, are ignored.
 */
package com.evreza.hqcustomer.data.entity.statistics;

import com.google.gson.annotations.SerializedName;

public class DriveAbnormalServerEntity {

    /**
     * 1:    // 急减速
     */
    @SerializedName(value = "1")
    public int type_1;

    /**
     * 2:    // 急加速
     */
    @SerializedName(value = "2")
    public int type_2;

    /**
     * 3:    // 急打方向
     */
    @SerializedName(value = "3")
    public int type_3;

    /**
     * 4:    // 急超车
     */
    @SerializedName(value = "4")
    public int type_4;

    /**
     * 5:    // 急右转
     */
    @SerializedName(value = "5")
    public int type_5;

    /**
     * 7:    // 空挡滑行
     */
    @SerializedName(value = "7")
    public int type_7;

    /**
     * 9:    // 都圈频繁
     */
    @SerializedName(value = "9")
    public int type_9;

    /**
     * 10:   // 怠速
     */
    @SerializedName(value = "10")
    public int type_10;

    /**
     * 11:   // 疲劳驾驶
     */
    @SerializedName(value = "11")
    public int type_11;

    /**
     * 12:   // 异常驾驶
     */
    @SerializedName(value = "12")
    public int type_12;
}
