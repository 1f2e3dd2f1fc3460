/*
 * Carries one car-condition alarm summary: alarm type code, its text and a count, on top of the
 * base car fields, and can be passed between Android components as a Parcelable. Writing and
 * reading go through the base class first, then this class's three fields.
 */
package com.evreza.hqcustomer.data.entity.alarm;

import android.os.Parcel;
import android.os.Parcelable;

import com.evreza.hqcustomer.data.entity.BaseCarEntity;

/*
 * 车况异常报警Item条目实体类
 */
public class CarConditionAlarmItemEntity extends BaseCarEntity {

    private int alarmType;        // 报警类型
    private String alarmTypeStr;  // 报警类型描述
    private int nums;        // 报警次数

    public int getAlarmType() {
        return alarmType;
    }

    public String getAlarmTypeStr() {
        return alarmTypeStr;
    }

    public int getNums() {
        return nums;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmTypeStr(String alarmTypeStr) {
        this.alarmTypeStr = alarmTypeStr;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public CarConditionAlarmItemEntity() {
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    /**
     * Write order is base fields, alarmType, alarmTypeStr, nums; the Parcel constructor must read
     * in exactly this order or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.alarmType);
        dest.writeString(this.alarmTypeStr);
        dest.writeInt(this.nums);
    }

    public CarConditionAlarmItemEntity(Parcel in) {
        super(in);
        this.alarmType = in.readInt();
        this.alarmTypeStr = in.readString();
        this.nums = in.readInt();
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR, which calls the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CarConditionAlarmItemEntity> CREATOR = new Creator<CarConditionAlarmItemEntity>() {
        @Override
        public CarConditionAlarmItemEntity createFromParcel(Parcel source) {
            return new CarConditionAlarmItemEntity(source);
        }

        @Override
        public CarConditionAlarmItemEntity[] newArray(int size) {
            return new CarConditionAlarmItemEntity[size];
        }
    };
}
