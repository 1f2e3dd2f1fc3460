package com.evreza.hqcustomer.data.entity.statistics;

import com.google.gson.annotations.SerializedName;

/**
 *
 * 异常报警中 不同报警类型 总数
 */
public class AbnormalNumServerEntity {

    /**
     * 停车超时
     */
    @SerializedName(value = "14")
    public int type_14;

    /**
     * 低电量报警
     */
    @SerializedName(value = "53")
    public int type_53;

    /**
     *  拖车报警
     */
    @SerializedName(value = "54")
    public int type_54;

    /**
     * 无人看车报警
     */
    @SerializedName(value = "57")
    public int type_57;

    /**
     * 碰撞报警
     */
    @SerializedName(value = "58")
    public int type_58;

    /**
     * gps无信号  解除异常提示
     */
    @SerializedName(value = "255")
    public int type_255;

}
