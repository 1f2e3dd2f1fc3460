/*
 * One abnormal-event record for a vehicle: alarm name, times, address, coordinates and host id on
 * top of the BaseCarEntity fields. It is Parcelable so it can be passed between Android
 * components. writeToParcel writes seven base fields first and then this class's eight. The Parcel
 * constructor gives the parcel to super(in) first and then reads its own eight fields in the same
 * order.
 */
package com.evreza.hqcustomer.data.entity.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.evreza.hqcustomer.data.entity.BaseCarEntity;

public class AbnormalEventItemEntity extends BaseCarEntity implements Parcelable {

    public String alarmName;        // 酒驾
    public String alarmTime;
    public String address;
    public String beginTime;
    public String endTime;
    public double lat;
    public double lng;
    public String tboxId;

    public AbnormalEventItemEntity() {
    }

    public static final Creator<AbnormalEventItemEntity> CREATOR = new Creator<AbnormalEventItemEntity>() {
        @Override
        public AbnormalEventItemEntity createFromParcel(Parcel in) {
            return new AbnormalEventItemEntity(in);
        }

        @Override
        public AbnormalEventItemEntity[] newArray(int size) {
            return new AbnormalEventItemEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The base fields are written here rather than by the superclass. super(in) must therefore
        // read exactly these seven strings in this order, or every later value shifts.
        parcel.writeString(carId);
        parcel.writeString(terminalId);
        parcel.writeString(selfNo);
        parcel.writeString(vehicleCode);
        parcel.writeString(carNo);
        parcel.writeString(carVin);
        parcel.writeString(showCarInfo);

        parcel.writeString(alarmName);
        parcel.writeString(alarmTime);
        parcel.writeString(address);
        parcel.writeString(beginTime);
        parcel.writeString(endTime);
        // lat and lng are written as doubles between strings, so the reader must call readDouble
        // at exactly this position.
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
        parcel.writeString(tboxId);
    }

    //读取数据(反序列化)
    protected AbnormalEventItemEntity(Parcel in) {
        super(in);
        alarmName = in.readString();
        alarmTime = in.readString();
        address = in.readString();
        beginTime = in.readString();
        endTime = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        tboxId = in.readString();
    }
}
