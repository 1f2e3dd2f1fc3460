/*
 * Holds a vehicle's identifiers (id, terminal id, self number, vehicle code, plate and VIN) and
 * picks which one to show according to the default perspective field from
 * UserDefaultPerspectiveCache. getValueWithPerspective and getUserDefaultPerspective compare that
 * cached field with the same resource strings in the same order, so the value shown and its label
 * stay paired. When the chosen identifier is empty, both methods fall back to the plate and to the
 * label of the plate branch. The object is Parcelable and can also be built from a
 * UserSearchCarEntityDB record, and subclasses use the protected fields directly.
 */
package com.evreza.hqcustomer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evreza.baselib.util.ResUtils;
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache;
import com.evreza.hqcustomer.data.db.car.UserSearchCarEntityDB;

public class BaseCarEntity implements Parcelable {

    protected String carId; // 车辆id
    protected String terminalId; // 终端ID
    protected String selfNo; // 自编号
    protected String vehicleCode; // 车辆编号
    protected String carNo; // 车牌号
    protected String carVin; // 车架号
    /**
     * Holds the last value chosen by getValueWithPerspective. getShowCarInfo recomputes it on
     * every call, so there is no setter, and a value read from a Parcel is replaced the next time
     * it is read.
     */
    protected String showCarInfo; // 展示的车辆信息

    public BaseCarEntity() {
    }

    /**
     * Each of these three helpers returns its own identifier, or carNo when that identifier is
     * null or empty. For example, selfNo "" with carNo "A123" gives "A123". carNo itself is not
     * checked, so the result can still be null.
     */
    private String getSelfNoOrPlate() {
        return TextUtils.isEmpty(selfNo) ? carNo : selfNo;
    }

    private String getVehicleNoOrPlate() {
        return TextUtils.isEmpty(vehicleCode) ? carNo : vehicleCode;
    }

    private String getVinOrPlate() {
        return TextUtils.isEmpty(carVin) ? carNo : carVin;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarVin() {
        return carVin;
    }

    public String getSelfNo() {
        return selfNo;
    }

    /**
     * Not a plain getter: it reruns the perspective choice and overwrites showCarInfo, so its
     * result follows the cached default perspective at the time of the call.
     */
    public String getShowCarInfo() {
        return getValueWithPerspective();
    }

    public String getTerminalId() {
        return terminalId;
    }

    // 根据用户默认的视角，展示对应的视角名称
    public String getUserDefaultPerspective() {
        // The cached field is fetched on every call rather than kept in the object.
        String defaultField = UserDefaultPerspectiveCache.getInstance().getDefaultPerspectiveField();
        ResUtils.getString(2131820683);
        String selfNoField = ResUtils.getString(2131820680);
        String carNoField = ResUtils.getString(2131820678);

        // Branch order matters, because the first match wins. Any value that matches none of the
        // three resource strings, null included, falls to the else branch, which answers with the
        // vehicle-code label or the plate label.
        if (TextUtils.equals(defaultField, ResUtils.getString(2131820685))) {
            // 车架号为空，就取车牌号
            if (TextUtils.isEmpty(carVin)) {
                return ResUtils.getString(2131820677);
            }
            return ResUtils.getString(2131820684);
        } else if (TextUtils.equals(defaultField, carNoField)) {
            return ResUtils.getString(2131820677);
        } else if (TextUtils.equals(defaultField, selfNoField)) {
            // 自编号就去查找自编号
            if (TextUtils.isEmpty(this.selfNo)) {
                return ResUtils.getString(2131820677);
            }
            return ResUtils.getString(2131820679);
        } else {
            // Uses the same empty check as getVehicleNoOrPlate, so this label matches the value
            // that getValueWithPerspective shows.
            return TextUtils.isEmpty(vehicleCode) ?
                    ResUtils.getString(2131820677) :
                    ResUtils.getString(2131820682);
        }
    }

    // 获取对应视角的值
    public String getValueWithPerspective() {
        // Makes the same three comparisons in the same order as getUserDefaultPerspective. If one
        // method changes without the other, the label and the value shown will disagree.
        String defaultField = UserDefaultPerspectiveCache.getInstance().getDefaultPerspectiveField();
        ResUtils.getString(2131820683);
        String selfNoField = ResUtils.getString(2131820680);
        String carNoField = ResUtils.getString(2131820678);

        if (TextUtils.equals(defaultField, ResUtils.getString(2131820685))){
            showCarInfo = getVinOrPlate();
      } else if (TextUtils.equals(defaultField, carNoField)) {
            // The plate branch has no fallback, so a null carNo yields null.
            showCarInfo = carNo;
        } else if (TextUtils.equals(defaultField, selfNoField)) {
            // 自编号就去查找自编号
            showCarInfo = getSelfNoOrPlate();
        } else {
            showCarInfo = getVehicleNoOrPlate();
        }

        return showCarInfo;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public void setSelfNo(String selfNo) {
        this.selfNo = selfNo;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings in declaration order, and BaseCarEntity(Parcel) reads them back in
     * that order. showCarInfo travels too, but getShowCarInfo recomputes it anyway.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carId);
        dest.writeString(this.terminalId);
        dest.writeString(this.selfNo);
        dest.writeString(this.vehicleCode);
        dest.writeString(this.carNo);
        dest.writeString(this.carVin);
        dest.writeString(this.showCarInfo);
    }

    /**
     * Copies five identifiers from a saved search record. carId and showCarInfo stay null.
     */
    public BaseCarEntity(UserSearchCarEntityDB userSearchCarEntityDB) {
        this.terminalId = userSearchCarEntityDB.getTerminalId();
        this.selfNo = userSearchCarEntityDB.getSelfNo();
        this.vehicleCode = userSearchCarEntityDB.getVehicleCode();
        this.carNo = userSearchCarEntityDB.getCarNo();
        this.carVin = userSearchCarEntityDB.getCarVin();
    }

    protected BaseCarEntity(Parcel in) {
        this.carId = in.readString();
        this.terminalId = in.readString();
        this.selfNo = in.readString();
        this.vehicleCode = in.readString();
        this.carNo = in.readString();
        this.carVin = in.readString();
        this.showCarInfo = in.readString();
    }

    /**
     * Builds plain BaseCarEntity objects only. A subclass that writes a different layout needs its
     * own CREATOR, as RowsBean has.
     */
    public static final Creator<BaseCarEntity> CREATOR = new Creator<BaseCarEntity>() {
        @Override
        public BaseCarEntity createFromParcel(Parcel source) {
            return new BaseCarEntity(source);
        }

        @Override
        public BaseCarEntity[] newArray(int size) {
            return new BaseCarEntity[size];
        }
    };
}
