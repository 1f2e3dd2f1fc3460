/*
 * Carries one driving-behaviour alarm summary: alarm type code, its text and a count, on top of
 * the base car fields, and is Parcelable so it can travel between Android components.
 */
package com.evreza.hqcustomer.data.entity.alarm;

import android.os.Parcel;
import android.os.Parcelable;

import com.evreza.hqcustomer.data.entity.BaseCarEntity;

/*
 * 驾驶行为报警Item条目实体类
 */
public class DriveAlarmItemEntity extends BaseCarEntity {

    private int driveAlarmType;        // 报警类型
    private String driveAlarmTypeStr;  // 报警类型描述
    private int nums;        // 报警次数

    public int getDriveAlarmType() {
        return driveAlarmType;
    }

    public String getDriveAlarmTypeStr() {
        return driveAlarmTypeStr;
    }

    public int getNums() {
        return nums;
    }

    public void setDriveAlarmType(int driveAlarmType) {
        this.driveAlarmType = driveAlarmType;
    }

    public void setDriveAlarmTypeStr(String driveAlarmTypeStr) {
        this.driveAlarmTypeStr = driveAlarmTypeStr;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public DriveAlarmItemEntity() {
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    /**
     * Writes base fields, then nums, driveAlarmType, driveAlarmTypeStr; this order differs from
     * the condition item, so each class's Parcel constructor must mirror its own writer.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.nums);
        dest.writeInt(this.driveAlarmType);
        dest.writeString(this.driveAlarmTypeStr);
    }

    /**
     * Reads in the same order writeToParcel wrote; swapping the two int reads would silently
     * exchange count and type.
     */
    public DriveAlarmItemEntity(Parcel in) {
        super(in);
        this.nums = in.readInt();
        this.driveAlarmType = in.readInt();
        this.driveAlarmTypeStr = in.readString();
    }

    /**
     * Static CREATOR that Android uses to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<DriveAlarmItemEntity> CREATOR = new Creator<DriveAlarmItemEntity>() {
        @Override
        public DriveAlarmItemEntity createFromParcel(Parcel source) {
            return new DriveAlarmItemEntity(source);
        }

        @Override
        public DriveAlarmItemEntity[] newArray(int size) {
            return new DriveAlarmItemEntity[size];
        }
    };
}
