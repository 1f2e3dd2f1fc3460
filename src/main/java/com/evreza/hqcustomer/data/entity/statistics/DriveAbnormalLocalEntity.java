/*
 * Parcelable count for one driving-abnormality type, holding the type id, a display comment, a
 * severity flag and a number. writeToParcel and the private Parcel constructor move the four
 * fields as string, int, int, int. Because that constructor is private, code outside the class
 * rebuilds instances through CREATOR.
 */
package com.evreza.hqcustomer.data.entity.statistics;

import android.os.Parcel;
import android.os.Parcelable;

public class DriveAbnormalLocalEntity implements Parcelable {

    /**
     * 对应界面显示的模块
     */
    public String comments;

    /**
     * 1:    // 急减速
     * 2:    // 急加速
     * 3:    // 急打方向
     * 4:    // 急超车
     * 5:    // 急右转
     * 7:    // 空挡滑行
     * 9:    // 都圈频繁
     * 10:   // 怠速
     * 11:   // 疲劳驾驶
     * 12:   // 异常驾驶
     */
    public int id;

    /**
     * 对应 ：严重程度   表示是重大报警还是一般报警的标志位，取值为0或1
     */
    public int warnType;

    /**
     * 报警数量
     */
    public int num;


    /**
     * Android uses this to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<DriveAbnormalLocalEntity> CREATOR = new Creator<DriveAbnormalLocalEntity>() {
        @Override
        public DriveAbnormalLocalEntity createFromParcel(Parcel in) {
            return new DriveAbnormalLocalEntity(in);
        }

        @Override
        public DriveAbnormalLocalEntity[] newArray(int size) {
            return new DriveAbnormalLocalEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(comments);
        parcel.writeInt(id);
        parcel.writeInt(warnType);
        parcel.writeInt(num);
    }

    /**
     * Leaves comments null and every int at 0.
     */
    public DriveAbnormalLocalEntity() {
    }

    //读取数据(反序列化)
    //注意：此处的读值顺序应当是和writeToParcel()方法中一致的
    private DriveAbnormalLocalEntity(Parcel in) {
        comments = in.readString();
        id = in.readInt();
        warnType = in.readInt();
        num = in.readInt();
    }

}
