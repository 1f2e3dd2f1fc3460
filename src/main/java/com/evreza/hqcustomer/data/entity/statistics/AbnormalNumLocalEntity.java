/*
 * Parcelable count of alarms of one kind: an alarm source code, a name, a severity flag and a
 * number. They are written and read as int, string, int, int in the same order.
 */
package com.evreza.hqcustomer.data.entity.statistics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 汇总 本地异常报警总数
 */
public class AbnormalNumLocalEntity implements Parcelable {

    /**
     * 10 :超速报警  11 :疲劳驾驶报警  12:预碰撞报警
     * 41:ACC 故障报警  言语提示
     */
    public int alarmFrom;

    /**
     * 车辆命名
     */
    public String name;

    /**
     * 对应 ：严重程度   表示是重大报警还是一般报警的标志位，取值为0或1
     */
    public int warnType;

    /**
     * 报警数量
     */
    public int num;


    public AbnormalNumLocalEntity() {
    }

    public static final Creator<AbnormalNumLocalEntity> CREATOR = new Creator<AbnormalNumLocalEntity>() {
        @Override
        public AbnormalNumLocalEntity createFromParcel(Parcel in) {
            return new AbnormalNumLocalEntity(in);
        }

        @Override
        public AbnormalNumLocalEntity[] newArray(int size) {
            return new AbnormalNumLocalEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor reads in exactly this order. Adding a field means adding it at
        // the same position in both places.
        parcel.writeInt(alarmFrom);
        parcel.writeString(name);
        parcel.writeInt(warnType);
        parcel.writeInt(num);
    }

    //读取数据(反序列化)
    protected AbnormalNumLocalEntity(Parcel in) {
        alarmFrom = in.readInt();
        name = in.readString();
        warnType = in.readInt();
        num = in.readInt();
    }
}
