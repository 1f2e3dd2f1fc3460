/*
 * Holds one flat record of 80 String and 16 int values as mutable properties and moves it between
 * Android components through a Parcel. Callers fill it with the no-argument constructor and
 * setters, or it is rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order and with matching write/read types,
 * because a Parcel stores values by position with no field names. No getter or setter validates,
 * converts or derives anything, so the object holds exactly what was last assigned. Instances are
 * not synchronized, so sharing one across threads needs outside coordination.
 */
package com.evreza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable, so Android can flatten it into a Parcel for an Intent extra, a Bundle or
 * a Binder call, and rebuild an independent copy on the other side. The copy holds equal field
 * values, but later changes to either object do not reach the other.
 */
public class SearchResponse implements Parcelable {

    /**
     * Every field is private and reached only through its getter and setter. Declaration order
     * matters beyond readability because writeToParcel and the Parcel constructor follow this same
     * order. A new field must go into both lists at the same position, or every value after it
     * shifts onto the wrong field.
     */
    private String actualSimNo;
    private String agents;
    private String battery;
    /**
     * Paired with bindSourceStr below. The int and the String are stored and set on their own, and
     * no code here keeps them consistent. Setting bindSource to 2 leaves bindSourceStr as it was.
     */
    private int bindSource;
    /**
     * The same split as bindSource: each Str field next to an int or String field is a separate
     * value that its setter alone changes.
     */
    private String bindSourceStr;
    private String brandType;
    private String brandTypeStr;
    /**
     * Set and read through getCEnergyType and setCEnergyType. By the JavaBeans decapitalize rule,
     * a getter named getCEnergyType maps to a property called CEnergyType, not cEnergyType. Tools
     * that bind by accessor name and tools that bind by field name can therefore see different
     * keys for this one value.
     */
    private String cEnergyType;
    private String cEnergyTypeStr;
    private String cabAssembly;
    /**
     * An int next to the String cEnergyType above. The two are distinct fields with different
     * types, and neither setter touches the other.
     */
    private int carEnergyType;
    /**
     * A primitive int, so an instance from the no-argument constructor reports 0 here rather than
     * null. Zero cannot be told apart from a real zero id by this class alone.
     */
    private int carId;
    private String carModelCode;
    private String carModelId;
    private String carModelName;
    private String carNo;
    private int carType;
    private String carTypeStr;
    private String carUuid;
    private String carVin;
    private int channelNum;
    private String chassisMaterialName;
    private String chassisType;
    private String chassisTypeStr;
    private String createTime;
    private String createUser;
    private String createUserName;
    private String deviceName;
    private String deviceUuid;
    private String deviceVin;
    private String endTime;
    private String engineMaterialName;
    private String engineType;
    private String engineTypeStr;
    private String factoryId;
    private String factoryName;
    private String firstOrderTime;
    private String firstSweepOfflineTime;
    private String iccid;
    /**
     * Kept as an int while the other time and date fields are Strings. It defaults to 0, and it
     * cannot hold any value above 2,147,483,647.
     */
    private int installDate;
    /**
     * An int rather than a boolean, so the setter accepts any int value, including negatives. The
     * default is 0.
     */
    private int isRegister;
    private String lastestConfirmOrder;
    private String lastestConfirmTime;
    private String middleAxleAssembly;
    private int mileageSource;
    private String mileageSourceStr;
    private String mixingDrum;
    private String onlineSimNo;
    /**
     * Stored and parcelled like any other String. Nothing in this class reads, parses or checks
     * its content.
     */
    private String orderSqlStr;
    private String orgName;
    private String orgUuid;
    private String ownerId;
    private String ownerName;
    /**
     * The four paging ints below are independent. Setting pageNum to 3 and pageSize to 20 leaves
     * pageOffset and pageLimit unchanged, because no method here computes one from another, such
     * as an offset of 40.
     */
    private int pageLimit;
    private int pageNum;
    private int pageOffset;
    private int pageSize;
    private String passEndTimeStr;
    private String passImg;
    private int passState;
    private String passStateStr;
    private String productionDate;
    private String productionDateStr;
    private String productionYear;
    private String rearAxleAssembly;
    /**
     * A plain int with no link to pageSize or to any list length. It defaults to 0.
     */
    private int rows;
    private String saleStateStr;
    private String selfNo;
    private String sixthFactoryId;
    private String sixthFactoryName;
    private String sixthOnlineSimNo;
    private String sixthTboxId;
    private String sn;
    private String startTime;
    /**
     * Distinct from passState and sweepOfflineState. Each has its own setter, and all three
     * default to 0.
     */
    private int state;
    private String sweepEndTime;
    private int sweepOfflineState;
    private String sweepOfflineStateStr;
    private String sweepOfflineTime;
    private String sweepOfflineTimeStr;
    private String sweepStartTime;
    private String tboxId;
    private String tboxModel;
    private String terminalId;
    private String transmission;
    private String tyre;
    private String upContainer;
    private String updateTime;
    private String updateUser;
    private String vehicleCode;
    private String videoFactoryId;
    private String videoFactoryName;
    private String videoOnlineSimNo;
    private String videoTboxId;
    private String videoTerminalId;
    /**
     * Declared last, and it is written and read last in the Parcel as well. Its accessors sit in
     * alphabetical order among the others, but the Parcel position follows the field order, not
     * the accessor order.
     */
    private String showString;

    /**
     * Leaves all 80 String fields null and all 16 int fields 0. Callers fill in values with
     * setters afterwards.
     */
    public SearchResponse() {
    }

    /**
     * Each getter returns the stored reference or value directly, so a String field never set
     * comes back as null, not as an empty string.
     */
    public String getActualSimNo() {
        return this.actualSimNo;
    }

    public String getAgents() {
        return this.agents;
    }

    public String getBattery() {
        return this.battery;
    }

    /**
     * Returns 0 both when the value was never set and when 0 was set explicitly. This class cannot
     * tell the two cases apart.
     */
    public int getBindSource() {
        return this.bindSource;
    }

    public String getBindSourceStr() {
        return this.bindSourceStr;
    }

    public String getBrandType() {
        return this.brandType;
    }

    public String getBrandTypeStr() {
        return this.brandTypeStr;
    }

    /**
     * Part of the getCEnergyType and setCEnergyType pair that maps to the cEnergyType field. See
     * that field for how bean tools name the property.
     */
    public String getCEnergyType() {
        return this.cEnergyType;
    }

    public String getCEnergyTypeStr() {
        return this.cEnergyTypeStr;
    }

    public String getCabAssembly() {
        return this.cabAssembly;
    }

    public int getCarEnergyType() {
        return this.carEnergyType;
    }

    public int getCarId() {
        return this.carId;
    }

    public String getCarModelCode() {
        return this.carModelCode;
    }

    public String getCarModelId() {
        return this.carModelId;
    }

    public String getCarModelName() {
        return this.carModelName;
    }

    public String getCarNo() {
        return this.carNo;
    }

    public int getCarType() {
        return this.carType;
    }

    public String getCarTypeStr() {
        return this.carTypeStr;
    }

    public String getCarUuid() {
        return this.carUuid;
    }

    public String getCarVin() {
        return this.carVin;
    }

    public int getChannelNum() {
        return this.channelNum;
    }

    public String getChassisMaterialName() {
        return this.chassisMaterialName;
    }

    public String getChassisType() {
        return this.chassisType;
    }

    public String getChassisTypeStr() {
        return this.chassisTypeStr;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public String getCreateUserName() {
        return this.createUserName;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDeviceUuid() {
        return this.deviceUuid;
    }

    public String getDeviceVin() {
        return this.deviceVin;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getEngineMaterialName() {
        return this.engineMaterialName;
    }

    public String getEngineType() {
        return this.engineType;
    }

    public String getEngineTypeStr() {
        return this.engineTypeStr;
    }

    public String getFactoryId() {
        return this.factoryId;
    }

    public String getFactoryName() {
        return this.factoryName;
    }

    public String getFirstOrderTime() {
        return this.firstOrderTime;
    }

    public String getFirstSweepOfflineTime() {
        return this.firstSweepOfflineTime;
    }

    public String getIccid() {
        return this.iccid;
    }

    /**
     * Returns the raw int as stored. Nothing here turns it into a date or a formatted String.
     */
    public int getInstallDate() {
        return this.installDate;
    }

    public int getIsRegister() {
        return this.isRegister;
    }

    public String getLastestConfirmOrder() {
        return this.lastestConfirmOrder;
    }

    public String getLastestConfirmTime() {
        return this.lastestConfirmTime;
    }

    public String getMiddleAxleAssembly() {
        return this.middleAxleAssembly;
    }

    public int getMileageSource() {
        return this.mileageSource;
    }

    public String getMileageSourceStr() {
        return this.mileageSourceStr;
    }

    public String getMixingDrum() {
        return this.mixingDrum;
    }

    public String getOnlineSimNo() {
        return this.onlineSimNo;
    }

    public String getOrderSqlStr() {
        return this.orderSqlStr;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getOrgUuid() {
        return this.orgUuid;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    /**
     * Returns whatever was last set. It is not derived from pageSize, pageNum or pageOffset.
     */
    public int getPageLimit() {
        return this.pageLimit;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageOffset() {
        return this.pageOffset;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getPassEndTimeStr() {
        return this.passEndTimeStr;
    }

    public String getPassImg() {
        return this.passImg;
    }

    public int getPassState() {
        return this.passState;
    }

    public String getPassStateStr() {
        return this.passStateStr;
    }

    public String getProductionDate() {
        return this.productionDate;
    }

    public String getProductionDateStr() {
        return this.productionDateStr;
    }

    public String getProductionYear() {
        return this.productionYear;
    }

    public String getRearAxleAssembly() {
        return this.rearAxleAssembly;
    }

    /**
     * Returns only what setRows stored, never a count of anything held by this object.
     */
    public int getRows() {
        return this.rows;
    }

    public String getSaleStateStr() {
        return this.saleStateStr;
    }

    public String getSelfNo() {
        return this.selfNo;
    }

    /**
     * Returns the last value passed to setShowString. No other field is combined into it, despite
     * the name.
     */
    public String getShowString() {
        return this.showString;
    }

    public String getSixthFactoryId() {
        return this.sixthFactoryId;
    }

    public String getSixthFactoryName() {
        return this.sixthFactoryName;
    }

    public String getSixthOnlineSimNo() {
        return this.sixthOnlineSimNo;
    }

    public String getSixthTboxId() {
        return this.sixthTboxId;
    }

    public String getSn() {
        return this.sn;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public int getState() {
        return this.state;
    }

    public String getSweepEndTime() {
        return this.sweepEndTime;
    }

    public int getSweepOfflineState() {
        return this.sweepOfflineState;
    }

    public String getSweepOfflineStateStr() {
        return this.sweepOfflineStateStr;
    }

    public String getSweepOfflineTime() {
        return this.sweepOfflineTime;
    }

    public String getSweepOfflineTimeStr() {
        return this.sweepOfflineTimeStr;
    }

    public String getSweepStartTime() {
        return this.sweepStartTime;
    }

    public String getTboxId() {
        return this.tboxId;
    }

    public String getTboxModel() {
        return this.tboxModel;
    }

    public String getTerminalId() {
        return this.terminalId;
    }

    public String getTransmission() {
        return this.transmission;
    }

    public String getTyre() {
        return this.tyre;
    }

    public String getUpContainer() {
        return this.upContainer;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    public String getVehicleCode() {
        return this.vehicleCode;
    }

    public String getVideoFactoryId() {
        return this.videoFactoryId;
    }

    public String getVideoFactoryName() {
        return this.videoFactoryName;
    }

    public String getVideoOnlineSimNo() {
        return this.videoOnlineSimNo;
    }

    public String getVideoTboxId() {
        return this.videoTboxId;
    }

    public String getVideoTerminalId() {
        return this.videoTerminalId;
    }

    /**
     * Each setter stores its argument as is: null is accepted for String fields, and any int,
     * including negative ones, for int fields. No setter changes any other field.
     */
    public void setActualSimNo(String actualSimNo) {
        this.actualSimNo = actualSimNo;
    }

    public void setAgents(String agents) {
        this.agents = agents;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    /**
     * Changes only bindSource. bindSourceStr keeps its previous value, even when that value no
     * longer matches.
     */
    public void setBindSource(int bindSource) {
        this.bindSource = bindSource;
    }

    public void setBindSourceStr(String bindSourceStr) {
        this.bindSourceStr = bindSourceStr;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public void setBrandTypeStr(String brandTypeStr) {
        this.brandTypeStr = brandTypeStr;
    }

    /**
     * Stores into the lowercase-c field cEnergyType. The carEnergyType int is a different field
     * and is not affected.
     */
    public void setCEnergyType(String cEnergyType) {
        this.cEnergyType = cEnergyType;
    }

    public void setCEnergyTypeStr(String cEnergyTypeStr) {
        this.cEnergyTypeStr = cEnergyTypeStr;
    }

    public void setCabAssembly(String cabAssembly) {
        this.cabAssembly = cabAssembly;
    }

    public void setCarEnergyType(int carEnergyType) {
        this.carEnergyType = carEnergyType;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setCarModelCode(String carModelCode) {
        this.carModelCode = carModelCode;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public void setCarTypeStr(String carTypeStr) {
        this.carTypeStr = carTypeStr;
    }

    public void setCarUuid(String carUuid) {
        this.carUuid = carUuid;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public void setChassisMaterialName(String chassisMaterialName) {
        this.chassisMaterialName = chassisMaterialName;
    }

    public void setChassisType(String chassisType) {
        this.chassisType = chassisType;
    }

    public void setChassisTypeStr(String chassisTypeStr) {
        this.chassisTypeStr = chassisTypeStr;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public void setDeviceVin(String deviceVin) {
        this.deviceVin = deviceVin;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEngineMaterialName(String engineMaterialName) {
        this.engineMaterialName = engineMaterialName;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public void setEngineTypeStr(String engineTypeStr) {
        this.engineTypeStr = engineTypeStr;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setFirstOrderTime(String firstOrderTime) {
        this.firstOrderTime = firstOrderTime;
    }

    public void setFirstSweepOfflineTime(String firstSweepOfflineTime) {
        this.firstSweepOfflineTime = firstSweepOfflineTime;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    /**
     * Any int is accepted, including 0 and negative values. No range or format check happens here.
     */
    public void setInstallDate(int installDate) {
        this.installDate = installDate;
    }

    /**
     * Accepts any int, not just 0 and 1, because the field is not a boolean.
     */
    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public void setLastestConfirmOrder(String lastestConfirmOrder) {
        this.lastestConfirmOrder = lastestConfirmOrder;
    }

    public void setLastestConfirmTime(String lastestConfirmTime) {
        this.lastestConfirmTime = lastestConfirmTime;
    }

    public void setMiddleAxleAssembly(String middleAxleAssembly) {
        this.middleAxleAssembly = middleAxleAssembly;
    }

    public void setMileageSource(int mileageSource) {
        this.mileageSource = mileageSource;
    }

    public void setMileageSourceStr(String mileageSourceStr) {
        this.mileageSourceStr = mileageSourceStr;
    }

    public void setMixingDrum(String mixingDrum) {
        this.mixingDrum = mixingDrum;
    }

    public void setOnlineSimNo(String onlineSimNo) {
        this.onlineSimNo = onlineSimNo;
    }

    public void setOrderSqlStr(String orderSqlStr) {
        this.orderSqlStr = orderSqlStr;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgUuid(String orgUuid) {
        this.orgUuid = orgUuid;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    /**
     * Stores the page number alone. pageOffset is not recalculated, so a caller that needs a
     * consistent offset must set it too.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPassEndTimeStr(String passEndTimeStr) {
        this.passEndTimeStr = passEndTimeStr;
    }

    public void setPassImg(String passImg) {
        this.passImg = passImg;
    }

    public void setPassState(int passState) {
        this.passState = passState;
    }

    public void setPassStateStr(String passStateStr) {
        this.passStateStr = passStateStr;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public void setProductionDateStr(String productionDateStr) {
        this.productionDateStr = productionDateStr;
    }

    public void setProductionYear(String productionYear) {
        this.productionYear = productionYear;
    }

    public void setRearAxleAssembly(String rearAxleAssembly) {
        this.rearAxleAssembly = rearAxleAssembly;
    }

    /**
     * Stores the int as given. No list or collection is resized or checked against it.
     */
    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setSaleStateStr(String saleStateStr) {
        this.saleStateStr = saleStateStr;
    }

    public void setSelfNo(String selfNo) {
        this.selfNo = selfNo;
    }

    /**
     * Replaces the value written last into the Parcel. Since the field is last in both lists,
     * adding new fields after it needs the same change in both methods.
     */
    public void setShowString(String showString) {
        this.showString = showString;
    }

    public void setSixthFactoryId(String sixthFactoryId) {
        this.sixthFactoryId = sixthFactoryId;
    }

    public void setSixthFactoryName(String sixthFactoryName) {
        this.sixthFactoryName = sixthFactoryName;
    }

    public void setSixthOnlineSimNo(String sixthOnlineSimNo) {
        this.sixthOnlineSimNo = sixthOnlineSimNo;
    }

    public void setSixthTboxId(String sixthTboxId) {
        this.sixthTboxId = sixthTboxId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Writes only state. passState and sweepOfflineState stay as they were.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setSweepEndTime(String sweepEndTime) {
        this.sweepEndTime = sweepEndTime;
    }

    public void setSweepOfflineState(int sweepOfflineState) {
        this.sweepOfflineState = sweepOfflineState;
    }

    public void setSweepOfflineStateStr(String sweepOfflineStateStr) {
        this.sweepOfflineStateStr = sweepOfflineStateStr;
    }

    public void setSweepOfflineTime(String sweepOfflineTime) {
        this.sweepOfflineTime = sweepOfflineTime;
    }

    public void setSweepOfflineTimeStr(String sweepOfflineTimeStr) {
        this.sweepOfflineTimeStr = sweepOfflineTimeStr;
    }

    public void setSweepStartTime(String sweepStartTime) {
        this.sweepStartTime = sweepStartTime;
    }

    public void setTboxId(String tboxId) {
        this.tboxId = tboxId;
    }

    public void setTboxModel(String tboxModel) {
        this.tboxModel = tboxModel;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public void setTyre(String tyre) {
        this.tyre = tyre;
    }

    public void setUpContainer(String upContainer) {
        this.upContainer = upContainer;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setVideoFactoryId(String videoFactoryId) {
        this.videoFactoryId = videoFactoryId;
    }

    public void setVideoFactoryName(String videoFactoryName) {
        this.videoFactoryName = videoFactoryName;
    }

    public void setVideoOnlineSimNo(String videoOnlineSimNo) {
        this.videoOnlineSimNo = videoOnlineSimNo;
    }

    public void setVideoTboxId(String videoTboxId) {
        this.videoTboxId = videoTboxId;
    }

    public void setVideoTerminalId(String videoTerminalId) {
        this.videoTerminalId = videoTerminalId;
    }

    /**
     * Returns 0, meaning no special contents such as file descriptors are flagged in the parcelled
     * form. That is consistent with the fact that only Strings and ints are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 96 fields one after another in declaration order, each with writeString or
     * writeInt to match its type. The flags argument is ignored. The sequence must stay in step
     * with the Parcel constructor below. For example, writing an int where the reader expects a
     * String would shift every later read and corrupt the rebuilt object.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, and readString on the other side gives null back. Unset
        // String fields therefore survive the round trip as null rather than as empty strings.
        dest.writeString(this.actualSimNo);
        dest.writeString(this.agents);
        dest.writeString(this.battery);
        // The first int in the stream, written between two Strings. The reader must call readInt
        // at this exact position, or this value and every later one are read as the wrong type.
        dest.writeInt(this.bindSource);
        dest.writeString(this.bindSourceStr);
        dest.writeString(this.brandType);
        dest.writeString(this.brandTypeStr);
        dest.writeString(this.cEnergyType);
        dest.writeString(this.cEnergyTypeStr);
        dest.writeString(this.cabAssembly);
        // carEnergyType and carId are written back to back as ints, matching the two consecutive
        // readInt calls in the Parcel constructor.
        dest.writeInt(this.carEnergyType);
        dest.writeInt(this.carId);
        dest.writeString(this.carModelCode);
        dest.writeString(this.carModelId);
        dest.writeString(this.carModelName);
        dest.writeString(this.carNo);
        dest.writeInt(this.carType);
        dest.writeString(this.carTypeStr);
        dest.writeString(this.carUuid);
        dest.writeString(this.carVin);
        dest.writeInt(this.channelNum);
        dest.writeString(this.chassisMaterialName);
        dest.writeString(this.chassisType);
        dest.writeString(this.chassisTypeStr);
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
        dest.writeString(this.createUserName);
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceUuid);
        dest.writeString(this.deviceVin);
        dest.writeString(this.endTime);
        dest.writeString(this.engineMaterialName);
        dest.writeString(this.engineType);
        dest.writeString(this.engineTypeStr);
        dest.writeString(this.factoryId);
        dest.writeString(this.factoryName);
        dest.writeString(this.firstOrderTime);
        dest.writeString(this.firstSweepOfflineTime);
        dest.writeString(this.iccid);
        dest.writeInt(this.installDate);
        dest.writeInt(this.isRegister);
        dest.writeString(this.lastestConfirmOrder);
        dest.writeString(this.lastestConfirmTime);
        dest.writeString(this.middleAxleAssembly);
        dest.writeInt(this.mileageSource);
        dest.writeString(this.mileageSourceStr);
        dest.writeString(this.mixingDrum);
        dest.writeString(this.onlineSimNo);
        dest.writeString(this.orderSqlStr);
        dest.writeString(this.orgName);
        dest.writeString(this.orgUuid);
        dest.writeString(this.ownerId);
        dest.writeString(this.ownerName);
        // The four paging ints go out as a block of four writeInt calls, in the order pageLimit,
        // pageNum, pageOffset, pageSize. The reader takes them back in that same order.
        dest.writeInt(this.pageLimit);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageOffset);
        dest.writeInt(this.pageSize);
        dest.writeString(this.passEndTimeStr);
        dest.writeString(this.passImg);
        dest.writeInt(this.passState);
        dest.writeString(this.passStateStr);
        dest.writeString(this.productionDate);
        dest.writeString(this.productionDateStr);
        dest.writeString(this.productionYear);
        dest.writeString(this.rearAxleAssembly);
        dest.writeInt(this.rows);
        dest.writeString(this.saleStateStr);
        dest.writeString(this.selfNo);
        dest.writeString(this.sixthFactoryId);
        dest.writeString(this.sixthFactoryName);
        dest.writeString(this.sixthOnlineSimNo);
        dest.writeString(this.sixthTboxId);
        dest.writeString(this.sn);
        dest.writeString(this.startTime);
        dest.writeInt(this.state);
        dest.writeString(this.sweepEndTime);
        dest.writeInt(this.sweepOfflineState);
        dest.writeString(this.sweepOfflineStateStr);
        dest.writeString(this.sweepOfflineTime);
        dest.writeString(this.sweepOfflineTimeStr);
        dest.writeString(this.sweepStartTime);
        dest.writeString(this.tboxId);
        dest.writeString(this.tboxModel);
        dest.writeString(this.terminalId);
        dest.writeString(this.transmission);
        dest.writeString(this.tyre);
        dest.writeString(this.upContainer);
        dest.writeString(this.updateTime);
        dest.writeString(this.updateUser);
        dest.writeString(this.vehicleCode);
        dest.writeString(this.videoFactoryId);
        dest.writeString(this.videoFactoryName);
        dest.writeString(this.videoOnlineSimNo);
        dest.writeString(this.videoTboxId);
        // videoTerminalId is the last of the alphabetically ordered fields. Only showString
        // follows it.
        dest.writeString(this.videoTerminalId);
        // The final value in the stream. A Parcel created by an older layout without this entry
        // would leave the reader short by one String at this point.
        dest.writeString(this.showString);
    }

    /**
     * Rebuilds an instance by reading the 96 values in the same order and with the same types that
     * writeToParcel used. It is protected, and CREATOR is the usual way in. It reads positionally
     * and does no checks, so it depends on the Parcel holding exactly what writeToParcel of this
     * class produced.
     */
    protected SearchResponse(Parcel in) {
        // Each readString here pairs with the writeString at the same position in writeToParcel. A
        // null that was written comes back as null.
        this.actualSimNo = in.readString();
        this.agents = in.readString();
        this.battery = in.readString();
        // Pairs with writeInt(bindSource). Reading this slot with readString instead would consume
        // the wrong bytes and shift every later field.
        this.bindSource = in.readInt();
        this.bindSourceStr = in.readString();
        this.brandType = in.readString();
        this.brandTypeStr = in.readString();
        this.cEnergyType = in.readString();
        this.cEnergyTypeStr = in.readString();
        this.cabAssembly = in.readString();
        this.carEnergyType = in.readInt();
        this.carId = in.readInt();
        this.carModelCode = in.readString();
        this.carModelId = in.readString();
        this.carModelName = in.readString();
        this.carNo = in.readString();
        this.carType = in.readInt();
        this.carTypeStr = in.readString();
        this.carUuid = in.readString();
        this.carVin = in.readString();
        this.channelNum = in.readInt();
        this.chassisMaterialName = in.readString();
        this.chassisType = in.readString();
        this.chassisTypeStr = in.readString();
        this.createTime = in.readString();
        this.createUser = in.readString();
        this.createUserName = in.readString();
        this.deviceName = in.readString();
        this.deviceUuid = in.readString();
        this.deviceVin = in.readString();
        this.endTime = in.readString();
        this.engineMaterialName = in.readString();
        this.engineType = in.readString();
        this.engineTypeStr = in.readString();
        this.factoryId = in.readString();
        this.factoryName = in.readString();
        this.firstOrderTime = in.readString();
        this.firstSweepOfflineTime = in.readString();
        this.iccid = in.readString();
        this.installDate = in.readInt();
        this.isRegister = in.readInt();
        this.lastestConfirmOrder = in.readString();
        this.lastestConfirmTime = in.readString();
        this.middleAxleAssembly = in.readString();
        this.mileageSource = in.readInt();
        this.mileageSourceStr = in.readString();
        this.mixingDrum = in.readString();
        this.onlineSimNo = in.readString();
        this.orderSqlStr = in.readString();
        this.orgName = in.readString();
        this.orgUuid = in.readString();
        this.ownerId = in.readString();
        this.ownerName = in.readString();
        // Reads the four paging ints in the same order they were written: pageLimit, pageNum,
        // pageOffset, pageSize. Swapping two of these lines would silently swap their values,
        // because both are ints and no type mismatch would expose it.
        this.pageLimit = in.readInt();
        this.pageNum = in.readInt();
        this.pageOffset = in.readInt();
        this.pageSize = in.readInt();
        this.passEndTimeStr = in.readString();
        this.passImg = in.readString();
        this.passState = in.readInt();
        this.passStateStr = in.readString();
        this.productionDate = in.readString();
        this.productionDateStr = in.readString();
        this.productionYear = in.readString();
        this.rearAxleAssembly = in.readString();
        this.rows = in.readInt();
        this.saleStateStr = in.readString();
        this.selfNo = in.readString();
        this.sixthFactoryId = in.readString();
        this.sixthFactoryName = in.readString();
        this.sixthOnlineSimNo = in.readString();
        this.sixthTboxId = in.readString();
        this.sn = in.readString();
        this.startTime = in.readString();
        this.state = in.readInt();
        this.sweepEndTime = in.readString();
        this.sweepOfflineState = in.readInt();
        this.sweepOfflineStateStr = in.readString();
        this.sweepOfflineTime = in.readString();
        this.sweepOfflineTimeStr = in.readString();
        this.sweepStartTime = in.readString();
        this.tboxId = in.readString();
        this.tboxModel = in.readString();
        this.terminalId = in.readString();
        this.transmission = in.readString();
        this.tyre = in.readString();
        this.upContainer = in.readString();
        this.updateTime = in.readString();
        this.updateUser = in.readString();
        this.vehicleCode = in.readString();
        this.videoFactoryId = in.readString();
        this.videoFactoryName = in.readString();
        this.videoOnlineSimNo = in.readString();
        this.videoTboxId = in.readString();
        this.videoTerminalId = in.readString();
        // The last read, matching the last write of showString. Any field added to writeToParcel
        // must be added here at the same position.
        this.showString = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to unmarshal a Parcelable. Without it,
     * reading this class from a Parcel, Bundle or Intent fails at runtime.
     */
    public static final Creator<SearchResponse> CREATOR = new Creator<SearchResponse>() {
        // Delegates to the protected Parcel constructor. The Parcel must already be positioned at
        // the start of this object's data.
        public SearchResponse createFromParcel(Parcel source) {
            return new SearchResponse(source);
        }

        // Returns an array of the given size whose entries are all null. Android uses it when
        // unmarshalling arrays of this type, then fills the slots itself.
        public SearchResponse[] newArray(int size) {
            return new SearchResponse[size];
        }
    };
}
