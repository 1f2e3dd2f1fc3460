/*
 * Holds a flat, mutable record of strings, ints, one string list and one boolean for a car item,
 * on top of the state it inherits from BaseCarEntity. Identity rests only on the inherited
 * terminalId: equals and hashCode ignore every field declared here. writeToParcel writes the
 * superclass section and then each field in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order with matching types, so the two sequences
 * must stay aligned. Two icon getters turn carStatus into integer ids, and toString is built only
 * from two inherited perspective getters.
 */
package com.evreza.hqcustomer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * No setter validates its input, so null strings and any int value, negatives included, are stored
 * as given and later written to the parcel unchanged. Because equals tests with instanceof, an
 * instance of a subclass can compare equal to a plain CarItemEntity that has the same terminalId.
 */
public class CarItemEntity extends BaseCarEntity implements Parcelable {
    private String actualSimNo;//终端手机号（实际）
    private String addr;
    private String agents;
    /**
     * Like the other number and text pairs below, such as emissionLevelType, g6ProtocolType,
     * passState, saleState and vehRegisterMode, bindSource and bindSourceStr are separate fields
     * with separate setters. Nothing in this class derives one from the other, so code that
     * changes the number must also set the text if the two are to stay matching.
     */
    private int bindSource;
    private String bindSourceStr;
    private int carEnergyType;
    private String carModelId;
    private String carModelMaterialCode;
    private String carModelName;
    /**
     * Only values 1 to 4 pick the non-default ids in getMapLittleIcon and getMapLargeIcon. 0,
     * which a new instance starts with, and every other value fall through to the fallback ids.
     */
    private int carStatus;
    private String carStatusTag;
    private String carTypeStr;
    /**
     * This id plays no part in equality. Two records with the same carUuid but different
     * terminalId values are unequal, and two records with different carUuid values but the same
     * terminalId are equal.
     */
    private String carUuid;
    private String changeRemark;//补传理由
    private String changeTerReportRequestId;//补传流水号
    private String changeTerReportResult;//补传结果
    private String changeTerReportState;//补传状态
    private String changeTerReportStateStr;//补传状态（名称）
    private String chassisTypeStr;
    private String contactorName;
    private String contactorPhone;
    private String createTime;
    private String createUser;
    private String createUserName;
    private String deviceName;
    private String deviceUuid;
    private String deviceVin;
    private int deviceYear;
    private int emissionLevelType;
    private String emissionLevelTypeStr;
    private String endTime;
    private String engineMaterialName;
    private String engineTypeStr;
    private String factoryId;//厂商ID
    private String factoryName;//厂商名称
    private String fileName;// 文件名称
    private String filePath;//文件存储路径
    private String g5ReportPassword;//g5登陆密码
    private String g5ReportStateStr;//连接服务器状态（名称）
    private String g5ReportUser;//g5登陆用户名
    private int g6ProtocolType;//国五、国六协议类型ID
    private String g6ProtocolTypeStr;//国五、国六协议类型
    private String g6ReportPassword;//g6登陆密码
    private String g6ReportStateStr;//是否连接服务器（名称）
    private String g6ReportUser;//g6登陆用户名
    private int hasParamChanged;
    private String hasParamChangedStr;
    private String iccid;//ICCID2G
    private String installDate;//安装日期
    private int isRegister;//国六是否注册
    private String lastestConfirmOrder;
    private String lnglatSrc;
    private String maskReason;//遮挡原因
    private int maskState;//遮挡状态
    private String maskTypeStr;//遮挡状态
    private String maskUser;//遮挡用户
    private String maskUserName;//遮挡用户
    private String mileageSource;//里程信号源ID
    private String mileageSourceStr;//里程信号源
    private int modelEnergyType;
    private int offCount;//超时记录数
    private String onlineSimNo;//在线手机号
    private int orgId;
    private String orgName;
    private String orgUuid;
    /**
     * This list is held by reference. The getter returns this same object and the setter stores
     * the caller's object, so changes made through either side show up in the entity and in what
     * writeToParcel writes. It is null until a list is set or read from a parcel.
     */
    private List<String> orgUuids;//所属组织uuids
    private String ownerId;
    private String ownerName;
    /**
     * The four page values and rows are stored and parceled like any other int. Nothing in this
     * class reads them or computes one from another.
     */
    private int pageLimit;
    private int pageNum;
    private int pageOffset;
    private int pageSize;
    private String paramModifyTime;//参数修改时间
    private String paramModifyTimeStr;//参数修改时间（名称）
    private String paramModifyUser;//参数修改用户
    private String paramModifyUserName;//参数修改用户
    private String paramVin;//参数修改参数VIN
    private String passEndTimeStr;
    private String passImg;
    private int passState;//审核状态
    private String passStateStr;//审核状态
    private String productionDate;//生产日期
    private String productionDateStr;//生产日期（名称）
    private String productionMonth;//生产月
    private String productionYear;//生产年
    private String remark;
    private int rows;
    private int saleState;//入库状态
    private String saleStateStr;//入库状态
    private String searchAreaCode;//行政区域编码
    private String sendParamTaskUser;//下发参数修改VIN任务指派用户
    private String sendParamTaskUserName;//下发参数修改VIN任务指派用户
    private String sixthFactoryName;//协议名称
    private String sixthOnlineSimNo;//离线唯一标识
    private String sn;
    private String startTime;
    /**
     * This status is separate from carStatus. Only carStatus decides the map icon ids, so setting
     * state alone does not change what the icon getters return.
     */
    private int state;//状态
    private String sweepEndTime;
    private int sweepOfflineState;//扫盲离线状态
    private String sweepOfflineStateStr;//扫盲离线状态（名称）
    private String sweepOfflineTimeStr;//最近一次离线时间
    private String sweepStartTime;
    private String taskBeginDateStr;//工作时间
    private String taskEndDateStr;//工作时间
    private String tboxId;//TCU/TBOXID(国六)
    private String tboxModel;
    private String updateTime;
    private String updateUser;
    private int vehRegisterMode;
    private String vehRegisterModeStr;
    private String videoActualSimNo;//视频终端手机号（实际）
    private String videoFactoryId;//视频厂商ID
    private String videoFactoryName;//视频厂商名称
    private String videoOnlineSimNo;//视频在线手机号
    private String videoTboxId;//视频TCU/TBOXID
    private String videoTerminalId;//视频终端ID
    /**
     * Latitude and longitude are kept as text, and this class never parses them. Whatever format
     * the source supplies is carried through the parcel unchanged, and a null value stays null.
     */
    private String lat;
    private String lng;
    private String revSpeedExtTag;//拓展四信号是否存在处理
    private String revSpeedTag;//转速两信号是否存在处理
    private String positiveInversionFlagTag;//正负翻转是否存在的处理
    /**
     * This is the only field with a non-default initializer, so a new instance starts at true. The
     * Parcel constructor then replaces it with the value read from the last byte of this class's
     * section.
     */
    private boolean selectWithUser = true;//是否需要路由选择

    /**
     * Two entities match when their inherited terminalId strings are equal, and TextUtils.equals
     * treats two nulls as equal. For example, records that share terminalId A1 but have different
     * carStatus values are equal, so list contains, indexOf and remove treat them as the same. A
     * record whose terminalId is null matches only other records whose terminalId is null. A null
     * argument or any object that is not a CarItemEntity gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CarItemEntity) {
            CarItemEntity other = (CarItemEntity) obj;
            return TextUtils.equals(other.terminalId, terminalId);
        }
        return false;
    }

    /**
     * The hash uses only terminalId, with 0 for null, which keeps it consistent with equals: equal
     * entities always produce the same hash. Because the hash follows a mutable field, keep
     * terminalId unchanged while the instance sits in a HashSet or serves as a HashMap key.
     * Otherwise it stays filed under its old hash and lookups stop finding it.
     */
    @Override
    public int hashCode() {
        return terminalId == null ? 0 : terminalId.hashCode();
    }

    public String getActualSimNo() {
        return actualSimNo;
    }

    public void setActualSimNo(String actualSimNo) {
        this.actualSimNo = actualSimNo;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAgents() {
        return agents;
    }

    public void setAgents(String agents) {
        this.agents = agents;
    }

    public int getBindSource() {
        return bindSource;
    }

    public void setBindSource(int bindSource) {
        this.bindSource = bindSource;
    }

    public String getBindSourceStr() {
        return bindSourceStr;
    }

    public void setBindSourceStr(String bindSourceStr) {
        this.bindSourceStr = bindSourceStr;
    }

    public int getCarEnergyType() {
        return carEnergyType;
    }

    public void setCarEnergyType(int carEnergyType) {
        this.carEnergyType = carEnergyType;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarModelMaterialCode() {
        return carModelMaterialCode;
    }

    public void setCarModelMaterialCode(String carModelMaterialCode) {
        this.carModelMaterialCode = carModelMaterialCode;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public int getCarStatus() {
        return carStatus;
    }

    /**
     * Changing carStatus also changes which ids the two map icon getters return. They read this
     * field on every call and cache nothing.
     */
    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public String getCarStatusTag() {
        return carStatusTag;
    }

    public void setCarStatusTag(String carStatusTag) {
        this.carStatusTag = carStatusTag;
    }

    public String getCarTypeStr() {
        return carTypeStr;
    }

    public void setCarTypeStr(String carTypeStr) {
        this.carTypeStr = carTypeStr;
    }

    public String getCarUuid() {
        return carUuid;
    }

    public void setCarUuid(String carUuid) {
        this.carUuid = carUuid;
    }

    public String getChangeRemark() {
        return changeRemark;
    }

    public void setChangeRemark(String changeRemark) {
        this.changeRemark = changeRemark;
    }

    public String getChangeTerReportRequestId() {
        return changeTerReportRequestId;
    }

    public void setChangeTerReportRequestId(String changeTerReportRequestId) {
        this.changeTerReportRequestId = changeTerReportRequestId;
    }

    public String getChangeTerReportResult() {
        return changeTerReportResult;
    }

    public void setChangeTerReportResult(String changeTerReportResult) {
        this.changeTerReportResult = changeTerReportResult;
    }

    public String getChangeTerReportState() {
        return changeTerReportState;
    }

    public void setChangeTerReportState(String changeTerReportState) {
        this.changeTerReportState = changeTerReportState;
    }

    public String getChangeTerReportStateStr() {
        return changeTerReportStateStr;
    }

    public void setChangeTerReportStateStr(String changeTerReportStateStr) {
        this.changeTerReportStateStr = changeTerReportStateStr;
    }

    public String getChassisTypeStr() {
        return chassisTypeStr;
    }

    public void setChassisTypeStr(String chassisTypeStr) {
        this.chassisTypeStr = chassisTypeStr;
    }

    public String getContactorName() {
        return contactorName;
    }

    public void setContactorName(String contactorName) {
        this.contactorName = contactorName;
    }

    public String getContactorPhone() {
        return contactorPhone;
    }

    public void setContactorPhone(String contactorPhone) {
        this.contactorPhone = contactorPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public String getDeviceVin() {
        return deviceVin;
    }

    public void setDeviceVin(String deviceVin) {
        this.deviceVin = deviceVin;
    }

    public int getDeviceYear() {
        return deviceYear;
    }

    public void setDeviceYear(int deviceYear) {
        this.deviceYear = deviceYear;
    }

    public int getEmissionLevelType() {
        return emissionLevelType;
    }

    public void setEmissionLevelType(int emissionLevelType) {
        this.emissionLevelType = emissionLevelType;
    }

    public String getEmissionLevelTypeStr() {
        return emissionLevelTypeStr;
    }

    public void setEmissionLevelTypeStr(String emissionLevelTypeStr) {
        this.emissionLevelTypeStr = emissionLevelTypeStr;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEngineMaterialName() {
        return engineMaterialName;
    }

    public void setEngineMaterialName(String engineMaterialName) {
        this.engineMaterialName = engineMaterialName;
    }

    public String getEngineTypeStr() {
        return engineTypeStr;
    }

    public void setEngineTypeStr(String engineTypeStr) {
        this.engineTypeStr = engineTypeStr;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getG5ReportPassword() {
        return g5ReportPassword;
    }

    public void setG5ReportPassword(String g5ReportPassword) {
        this.g5ReportPassword = g5ReportPassword;
    }

    public String getG5ReportStateStr() {
        return g5ReportStateStr;
    }

    public void setG5ReportStateStr(String g5ReportStateStr) {
        this.g5ReportStateStr = g5ReportStateStr;
    }

    public String getG5ReportUser() {
        return g5ReportUser;
    }

    public void setG5ReportUser(String g5ReportUser) {
        this.g5ReportUser = g5ReportUser;
    }

    public int getG6ProtocolType() {
        return g6ProtocolType;
    }

    public void setG6ProtocolType(int g6ProtocolType) {
        this.g6ProtocolType = g6ProtocolType;
    }

    public String getG6ProtocolTypeStr() {
        return g6ProtocolTypeStr;
    }

    public void setG6ProtocolTypeStr(String g6ProtocolTypeStr) {
        this.g6ProtocolTypeStr = g6ProtocolTypeStr;
    }

    public String getG6ReportPassword() {
        return g6ReportPassword;
    }

    public void setG6ReportPassword(String g6ReportPassword) {
        this.g6ReportPassword = g6ReportPassword;
    }

    public String getG6ReportStateStr() {
        return g6ReportStateStr;
    }

    public void setG6ReportStateStr(String g6ReportStateStr) {
        this.g6ReportStateStr = g6ReportStateStr;
    }

    public String getG6ReportUser() {
        return g6ReportUser;
    }

    public void setG6ReportUser(String g6ReportUser) {
        this.g6ReportUser = g6ReportUser;
    }

    public int getHasParamChanged() {
        return hasParamChanged;
    }

    public void setHasParamChanged(int hasParamChanged) {
        this.hasParamChanged = hasParamChanged;
    }

    public String getHasParamChangedStr() {
        return hasParamChangedStr;
    }

    public void setHasParamChangedStr(String hasParamChangedStr) {
        this.hasParamChangedStr = hasParamChangedStr;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getInstallDate() {
        return installDate;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public String getLastestConfirmOrder() {
        return lastestConfirmOrder;
    }

    public void setLastestConfirmOrder(String lastestConfirmOrder) {
        this.lastestConfirmOrder = lastestConfirmOrder;
    }

    public String getLnglatSrc() {
        return lnglatSrc;
    }

    public void setLnglatSrc(String lnglatSrc) {
        this.lnglatSrc = lnglatSrc;
    }

    public String getMaskReason() {
        return maskReason;
    }

    public void setMaskReason(String maskReason) {
        this.maskReason = maskReason;
    }

    public int getMaskState() {
        return maskState;
    }

    public void setMaskState(int maskState) {
        this.maskState = maskState;
    }

    public String getMaskTypeStr() {
        return maskTypeStr;
    }

    public void setMaskTypeStr(String maskTypeStr) {
        this.maskTypeStr = maskTypeStr;
    }

    public String getMaskUser() {
        return maskUser;
    }

    public void setMaskUser(String maskUser) {
        this.maskUser = maskUser;
    }

    public String getMaskUserName() {
        return maskUserName;
    }

    public void setMaskUserName(String maskUserName) {
        this.maskUserName = maskUserName;
    }

    public String getMileageSource() {
        return mileageSource;
    }

    public void setMileageSource(String mileageSource) {
        this.mileageSource = mileageSource;
    }

    public String getMileageSourceStr() {
        return mileageSourceStr;
    }

    public void setMileageSourceStr(String mileageSourceStr) {
        this.mileageSourceStr = mileageSourceStr;
    }

    public int getModelEnergyType() {
        return modelEnergyType;
    }

    public void setModelEnergyType(int modelEnergyType) {
        this.modelEnergyType = modelEnergyType;
    }

    public int getOffCount() {
        return offCount;
    }

    public void setOffCount(int offCount) {
        this.offCount = offCount;
    }

    public String getOnlineSimNo() {
        return onlineSimNo;
    }

    public void setOnlineSimNo(String onlineSimNo) {
        this.onlineSimNo = onlineSimNo;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgUuid() {
        return orgUuid;
    }

    public void setOrgUuid(String orgUuid) {
        this.orgUuid = orgUuid;
    }

    /**
     * Returns the stored list itself, not a copy. It is null if no list was set, or if a null list
     * was written to the parcel this entity came from.
     */
    public List<String> getOrgUuids() {
        return orgUuids;
    }

    /**
     * Stores the caller's reference without copying it. Any later edit the caller makes to that
     * list also changes this entity and what it parcels.
     */
    public void setOrgUuids(List<String> orgUuids) {
        this.orgUuids = orgUuids;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getParamModifyTime() {
        return paramModifyTime;
    }

    public void setParamModifyTime(String paramModifyTime) {
        this.paramModifyTime = paramModifyTime;
    }

    public String getParamModifyTimeStr() {
        return paramModifyTimeStr;
    }

    public void setParamModifyTimeStr(String paramModifyTimeStr) {
        this.paramModifyTimeStr = paramModifyTimeStr;
    }

    public String getParamModifyUser() {
        return paramModifyUser;
    }

    public void setParamModifyUser(String paramModifyUser) {
        this.paramModifyUser = paramModifyUser;
    }

    public String getParamModifyUserName() {
        return paramModifyUserName;
    }

    public void setParamModifyUserName(String paramModifyUserName) {
        this.paramModifyUserName = paramModifyUserName;
    }

    public String getParamVin() {
        return paramVin;
    }

    public void setParamVin(String paramVin) {
        this.paramVin = paramVin;
    }

    public String getPassEndTimeStr() {
        return passEndTimeStr;
    }

    public void setPassEndTimeStr(String passEndTimeStr) {
        this.passEndTimeStr = passEndTimeStr;
    }

    public String getPassImg() {
        return passImg;
    }

    public void setPassImg(String passImg) {
        this.passImg = passImg;
    }

    public int getPassState() {
        return passState;
    }

    public void setPassState(int passState) {
        this.passState = passState;
    }

    public String getPassStateStr() {
        return passStateStr;
    }

    public void setPassStateStr(String passStateStr) {
        this.passStateStr = passStateStr;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public String getProductionDateStr() {
        return productionDateStr;
    }

    public void setProductionDateStr(String productionDateStr) {
        this.productionDateStr = productionDateStr;
    }

    public String getProductionMonth() {
        return productionMonth;
    }

    public void setProductionMonth(String productionMonth) {
        this.productionMonth = productionMonth;
    }

    public String getProductionYear() {
        return productionYear;
    }

    public void setProductionYear(String productionYear) {
        this.productionYear = productionYear;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getSaleState() {
        return saleState;
    }

    public void setSaleState(int saleState) {
        this.saleState = saleState;
    }

    public String getSaleStateStr() {
        return saleStateStr;
    }

    public void setSaleStateStr(String saleStateStr) {
        this.saleStateStr = saleStateStr;
    }

    public String getSearchAreaCode() {
        return searchAreaCode;
    }

    public void setSearchAreaCode(String searchAreaCode) {
        this.searchAreaCode = searchAreaCode;
    }

    public String getSendParamTaskUser() {
        return sendParamTaskUser;
    }

    public void setSendParamTaskUser(String sendParamTaskUser) {
        this.sendParamTaskUser = sendParamTaskUser;
    }

    public String getSendParamTaskUserName() {
        return sendParamTaskUserName;
    }

    public void setSendParamTaskUserName(String sendParamTaskUserName) {
        this.sendParamTaskUserName = sendParamTaskUserName;
    }

    public String getSixthFactoryName() {
        return sixthFactoryName;
    }

    public void setSixthFactoryName(String sixthFactoryName) {
        this.sixthFactoryName = sixthFactoryName;
    }

    public String getSixthOnlineSimNo() {
        return sixthOnlineSimNo;
    }

    public void setSixthOnlineSimNo(String sixthOnlineSimNo) {
        this.sixthOnlineSimNo = sixthOnlineSimNo;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSweepEndTime() {
        return sweepEndTime;
    }

    public void setSweepEndTime(String sweepEndTime) {
        this.sweepEndTime = sweepEndTime;
    }

    public int getSweepOfflineState() {
        return sweepOfflineState;
    }

    public void setSweepOfflineState(int sweepOfflineState) {
        this.sweepOfflineState = sweepOfflineState;
    }

    public String getSweepOfflineStateStr() {
        return sweepOfflineStateStr;
    }

    public void setSweepOfflineStateStr(String sweepOfflineStateStr) {
        this.sweepOfflineStateStr = sweepOfflineStateStr;
    }

    public String getSweepOfflineTimeStr() {
        return sweepOfflineTimeStr;
    }

    public void setSweepOfflineTimeStr(String sweepOfflineTimeStr) {
        this.sweepOfflineTimeStr = sweepOfflineTimeStr;
    }

    public String getSweepStartTime() {
        return sweepStartTime;
    }

    public void setSweepStartTime(String sweepStartTime) {
        this.sweepStartTime = sweepStartTime;
    }

    public String getTaskBeginDateStr() {
        return taskBeginDateStr;
    }

    public void setTaskBeginDateStr(String taskBeginDateStr) {
        this.taskBeginDateStr = taskBeginDateStr;
    }

    public String getTaskEndDateStr() {
        return taskEndDateStr;
    }

    public void setTaskEndDateStr(String taskEndDateStr) {
        this.taskEndDateStr = taskEndDateStr;
    }

    public String getTboxId() {
        return tboxId;
    }

    public void setTboxId(String tboxId) {
        this.tboxId = tboxId;
    }

    public String getTboxModel() {
        return tboxModel;
    }

    public void setTboxModel(String tboxModel) {
        this.tboxModel = tboxModel;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public int getVehRegisterMode() {
        return vehRegisterMode;
    }

    public void setVehRegisterMode(int vehRegisterMode) {
        this.vehRegisterMode = vehRegisterMode;
    }

    public String getVehRegisterModeStr() {
        return vehRegisterModeStr;
    }

    public void setVehRegisterModeStr(String vehRegisterModeStr) {
        this.vehRegisterModeStr = vehRegisterModeStr;
    }

    public String getVideoActualSimNo() {
        return videoActualSimNo;
    }

    public void setVideoActualSimNo(String videoActualSimNo) {
        this.videoActualSimNo = videoActualSimNo;
    }

    public String getVideoFactoryId() {
        return videoFactoryId;
    }

    public void setVideoFactoryId(String videoFactoryId) {
        this.videoFactoryId = videoFactoryId;
    }

    public String getVideoFactoryName() {
        return videoFactoryName;
    }

    public void setVideoFactoryName(String videoFactoryName) {
        this.videoFactoryName = videoFactoryName;
    }

    public String getVideoOnlineSimNo() {
        return videoOnlineSimNo;
    }

    public void setVideoOnlineSimNo(String videoOnlineSimNo) {
        this.videoOnlineSimNo = videoOnlineSimNo;
    }

    public String getVideoTboxId() {
        return videoTboxId;
    }

    public void setVideoTboxId(String videoTboxId) {
        this.videoTboxId = videoTboxId;
    }

    public String getVideoTerminalId() {
        return videoTerminalId;
    }

    public void setVideoTerminalId(String videoTerminalId) {
        this.videoTerminalId = videoTerminalId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getRevSpeedExtTag() {
        return revSpeedExtTag;
    }

    public void setRevSpeedExtTag(String revSpeedExtTag) {
        this.revSpeedExtTag = revSpeedExtTag;
    }

    public String getRevSpeedTag() {
        return revSpeedTag;
    }

    public void setRevSpeedTag(String revSpeedTag) {
        this.revSpeedTag = revSpeedTag;
    }

    public String getPositiveInversionFlagTag() {
        return positiveInversionFlagTag;
    }

    public void setPositiveInversionFlagTag(String positiveInversionFlagTag) {
        this.positiveInversionFlagTag = positiveInversionFlagTag;
    }

    /**
     * Returns true unless setSelectWithUser(false) was called or the parcel this entity was read
     * from carried a 0 byte for it.
     */
    public boolean isSelectWithUser() {
        return selectWithUser;
    }

    public void setSelectWithUser(boolean selectWithUser) {
        this.selectWithUser = selectWithUser;
    }

    // Small map marker resource id chosen by car status
    public int getMapLittleIcon() {
        // Statuses are grouped in pairs: 1 and 2 share one id, 3 and 4 share another, and
        // everything else returns the last id. For example, carStatus 4 fails the first test,
        // passes the second and returns its id. carStatus 0 or 5 fails both tests and reaches the
        // fallback.
        if (carStatus == 1 || carStatus == 2) {
            return 2131623968;
        } else if (carStatus == 3 || carStatus == 4) {
            return 2131623970;
        }
        return 2131623966;
    }

    // Large map marker resource id chosen by car status
    public int getMapLargeIcon() {
        // Uses the same status pairs as getMapLittleIcon, so a status change switches both icons
        // together. When a status group is added or moved, both methods need the same change to
        // keep the small and large markers consistent.
        if (carStatus == 1 || carStatus == 2) {
            return 2131623967;
        } else if (carStatus == 3 || carStatus == 4) {
            return 2131623969;
        }
        return 2131623965;
    }


    /**
     * The text is built only from two inherited perspective getters joined by an arrow marker. No
     * field declared in this class appears, so two entities that differ only in these fields print
     * the same.
     */
    @Override
    public String toString() {
        return "CarItemEntity{" +
                getUserDefaultPerspective() + "====>" + getValueWithPerspective() +
                '}';
    }


    /**
     * Returns 0, the Parcelable flag value meaning the flattened data holds no file descriptors.
     * Every value written here is a string, int, string list or byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework calls this when the entity is put into a Parcel, for example through a Bundle
     * or Intent extra. The output is meant only for the Parcel constructor below to read back in
     * the same order, not as a lasting storage format.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its state first, and the Parcel constructor calls super(in) first.
        // This keeps the base section ahead of this class's fields on both sides.
        super.writeToParcel(dest, flags);
        // From here each field is written in declaration order, strings with writeString and ints
        // with writeInt. A Parcel carries no field names or types, so the constructor must read
        // the same types in exactly this order. Swapping two lines, or adding a field on one side
        // only, shifts every later read and yields wrong values.
        dest.writeString(this.actualSimNo);
        dest.writeString(this.addr);
        dest.writeString(this.agents);
        // This is the first int in this section. Every writeInt here must meet a readInt at the
        // same position on the read side, because reading an int slot as a string consumes
        // different bytes and throws off everything after it.
        dest.writeInt(this.bindSource);
        dest.writeString(this.bindSourceStr);
        dest.writeInt(this.carEnergyType);
        dest.writeString(this.carModelId);
        dest.writeString(this.carModelMaterialCode);
        dest.writeString(this.carModelName);
        dest.writeInt(this.carStatus);
        dest.writeString(this.carStatusTag);
        dest.writeString(this.carTypeStr);
        dest.writeString(this.carUuid);
        dest.writeString(this.changeRemark);
        dest.writeString(this.changeTerReportRequestId);
        dest.writeString(this.changeTerReportResult);
        dest.writeString(this.changeTerReportState);
        dest.writeString(this.changeTerReportStateStr);
        dest.writeString(this.chassisTypeStr);
        dest.writeString(this.contactorName);
        dest.writeString(this.contactorPhone);
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
        dest.writeString(this.createUserName);
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceUuid);
        dest.writeString(this.deviceVin);
        dest.writeInt(this.deviceYear);
        dest.writeInt(this.emissionLevelType);
        dest.writeString(this.emissionLevelTypeStr);
        dest.writeString(this.endTime);
        dest.writeString(this.engineMaterialName);
        dest.writeString(this.engineTypeStr);
        dest.writeString(this.factoryId);
        dest.writeString(this.factoryName);
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeString(this.g5ReportPassword);
        dest.writeString(this.g5ReportStateStr);
        dest.writeString(this.g5ReportUser);
        dest.writeInt(this.g6ProtocolType);
        dest.writeString(this.g6ProtocolTypeStr);
        dest.writeString(this.g6ReportPassword);
        dest.writeString(this.g6ReportStateStr);
        dest.writeString(this.g6ReportUser);
        dest.writeInt(this.hasParamChanged);
        dest.writeString(this.hasParamChangedStr);
        dest.writeString(this.iccid);
        dest.writeString(this.installDate);
        dest.writeInt(this.isRegister);
        dest.writeString(this.lastestConfirmOrder);
        dest.writeString(this.lnglatSrc);
        dest.writeString(this.maskReason);
        dest.writeInt(this.maskState);
        dest.writeString(this.maskTypeStr);
        dest.writeString(this.maskUser);
        dest.writeString(this.maskUserName);
        dest.writeString(this.mileageSource);
        dest.writeString(this.mileageSourceStr);
        dest.writeInt(this.modelEnergyType);
        dest.writeInt(this.offCount);
        dest.writeString(this.onlineSimNo);
        dest.writeInt(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.orgUuid);
        // The list is written as its length followed by each string. A null list gets a marker
        // instead, so the read side can tell null apart from an empty list.
        dest.writeStringList(this.orgUuids);
        dest.writeString(this.ownerId);
        dest.writeString(this.ownerName);
        dest.writeInt(this.pageLimit);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageOffset);
        dest.writeInt(this.pageSize);
        dest.writeString(this.paramModifyTime);
        dest.writeString(this.paramModifyTimeStr);
        dest.writeString(this.paramModifyUser);
        dest.writeString(this.paramModifyUserName);
        dest.writeString(this.paramVin);
        dest.writeString(this.passEndTimeStr);
        dest.writeString(this.passImg);
        dest.writeInt(this.passState);
        dest.writeString(this.passStateStr);
        dest.writeString(this.productionDate);
        dest.writeString(this.productionDateStr);
        dest.writeString(this.productionMonth);
        dest.writeString(this.productionYear);
        dest.writeString(this.remark);
        dest.writeInt(this.rows);
        dest.writeInt(this.saleState);
        dest.writeString(this.saleStateStr);
        dest.writeString(this.searchAreaCode);
        dest.writeString(this.sendParamTaskUser);
        dest.writeString(this.sendParamTaskUserName);
        dest.writeString(this.sixthFactoryName);
        dest.writeString(this.sixthOnlineSimNo);
        dest.writeString(this.sn);
        dest.writeString(this.startTime);
        dest.writeInt(this.state);
        dest.writeString(this.sweepEndTime);
        dest.writeInt(this.sweepOfflineState);
        dest.writeString(this.sweepOfflineStateStr);
        dest.writeString(this.sweepOfflineTimeStr);
        dest.writeString(this.sweepStartTime);
        dest.writeString(this.taskBeginDateStr);
        dest.writeString(this.taskEndDateStr);
        dest.writeString(this.tboxId);
        dest.writeString(this.tboxModel);
        dest.writeString(this.updateTime);
        dest.writeString(this.updateUser);
        dest.writeInt(this.vehRegisterMode);
        dest.writeString(this.vehRegisterModeStr);
        dest.writeString(this.videoActualSimNo);
        dest.writeString(this.videoFactoryId);
        dest.writeString(this.videoFactoryName);
        dest.writeString(this.videoOnlineSimNo);
        dest.writeString(this.videoTboxId);
        dest.writeString(this.videoTerminalId);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.revSpeedExtTag);
        dest.writeString(this.revSpeedTag);
        dest.writeString(this.positiveInversionFlagTag);
        // The boolean goes out as a single byte, 1 for true and 0 for false, and is the last value
        // of this class's section. A new field must take the same position on both sides;
        // appending it after this byte on both sides keeps the two sequences aligned most simply.
        dest.writeByte(this.selectWithUser ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field declared here at its Java default, null or 0, except selectWithUser,
     * which its initializer sets to true. The superclass state comes from its own no-argument
     * constructor, which Java calls implicitly.
     */
    public CarItemEntity() {
    }

    /**
     * Rebuilds an entity from data produced by writeToParcel and is reached through
     * CREATOR.createFromParcel. It expects the parcel's read position to sit at the start of this
     * object's data, and it leaves the position just past the final byte.
     */
    protected CarItemEntity(Parcel in) {
        // This call must come first so the base section is consumed before this class's fields,
        // mirroring the super.writeToParcel call at the start of writeToParcel.
        super(in);
        // Each read below mirrors one write in writeToParcel, in the same order and with the same
        // type.
        this.actualSimNo = in.readString();
        this.addr = in.readString();
        this.agents = in.readString();
        this.bindSource = in.readInt();
        this.bindSourceStr = in.readString();
        this.carEnergyType = in.readInt();
        this.carModelId = in.readString();
        this.carModelMaterialCode = in.readString();
        this.carModelName = in.readString();
        this.carStatus = in.readInt();
        this.carStatusTag = in.readString();
        this.carTypeStr = in.readString();
        this.carUuid = in.readString();
        this.changeRemark = in.readString();
        this.changeTerReportRequestId = in.readString();
        this.changeTerReportResult = in.readString();
        this.changeTerReportState = in.readString();
        this.changeTerReportStateStr = in.readString();
        this.chassisTypeStr = in.readString();
        this.contactorName = in.readString();
        this.contactorPhone = in.readString();
        this.createTime = in.readString();
        this.createUser = in.readString();
        this.createUserName = in.readString();
        this.deviceName = in.readString();
        this.deviceUuid = in.readString();
        this.deviceVin = in.readString();
        this.deviceYear = in.readInt();
        this.emissionLevelType = in.readInt();
        this.emissionLevelTypeStr = in.readString();
        this.endTime = in.readString();
        this.engineMaterialName = in.readString();
        this.engineTypeStr = in.readString();
        this.factoryId = in.readString();
        this.factoryName = in.readString();
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.g5ReportPassword = in.readString();
        this.g5ReportStateStr = in.readString();
        this.g5ReportUser = in.readString();
        this.g6ProtocolType = in.readInt();
        this.g6ProtocolTypeStr = in.readString();
        this.g6ReportPassword = in.readString();
        this.g6ReportStateStr = in.readString();
        this.g6ReportUser = in.readString();
        this.hasParamChanged = in.readInt();
        this.hasParamChangedStr = in.readString();
        this.iccid = in.readString();
        this.installDate = in.readString();
        this.isRegister = in.readInt();
        this.lastestConfirmOrder = in.readString();
        this.lnglatSrc = in.readString();
        this.maskReason = in.readString();
        this.maskState = in.readInt();
        this.maskTypeStr = in.readString();
        this.maskUser = in.readString();
        this.maskUserName = in.readString();
        this.mileageSource = in.readString();
        this.mileageSourceStr = in.readString();
        this.modelEnergyType = in.readInt();
        this.offCount = in.readInt();
        this.onlineSimNo = in.readString();
        this.orgId = in.readInt();
        this.orgName = in.readString();
        this.orgUuid = in.readString();
        // createStringArrayList gives back null when a null list was written, and otherwise a new
        // ArrayList. So after unparcelling, orgUuids is either null or a list separate from the
        // one the writer held.
        this.orgUuids = in.createStringArrayList();
        this.ownerId = in.readString();
        this.ownerName = in.readString();
        this.pageLimit = in.readInt();
        this.pageNum = in.readInt();
        this.pageOffset = in.readInt();
        this.pageSize = in.readInt();
        this.paramModifyTime = in.readString();
        this.paramModifyTimeStr = in.readString();
        this.paramModifyUser = in.readString();
        this.paramModifyUserName = in.readString();
        this.paramVin = in.readString();
        this.passEndTimeStr = in.readString();
        this.passImg = in.readString();
        this.passState = in.readInt();
        this.passStateStr = in.readString();
        this.productionDate = in.readString();
        this.productionDateStr = in.readString();
        this.productionMonth = in.readString();
        this.productionYear = in.readString();
        this.remark = in.readString();
        this.rows = in.readInt();
        this.saleState = in.readInt();
        this.saleStateStr = in.readString();
        this.searchAreaCode = in.readString();
        this.sendParamTaskUser = in.readString();
        this.sendParamTaskUserName = in.readString();
        this.sixthFactoryName = in.readString();
        this.sixthOnlineSimNo = in.readString();
        this.sn = in.readString();
        this.startTime = in.readString();
        this.state = in.readInt();
        this.sweepEndTime = in.readString();
        this.sweepOfflineState = in.readInt();
        this.sweepOfflineStateStr = in.readString();
        this.sweepOfflineTimeStr = in.readString();
        this.sweepStartTime = in.readString();
        this.taskBeginDateStr = in.readString();
        this.taskEndDateStr = in.readString();
        this.tboxId = in.readString();
        this.tboxModel = in.readString();
        this.updateTime = in.readString();
        this.updateUser = in.readString();
        this.vehRegisterMode = in.readInt();
        this.vehRegisterModeStr = in.readString();
        this.videoActualSimNo = in.readString();
        this.videoFactoryId = in.readString();
        this.videoFactoryName = in.readString();
        this.videoOnlineSimNo = in.readString();
        this.videoTboxId = in.readString();
        this.videoTerminalId = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.revSpeedExtTag = in.readString();
        this.revSpeedTag = in.readString();
        this.positiveInversionFlagTag = in.readString();
        // Any nonzero byte counts as true, although writeToParcel only ever writes 0 or 1 here.
        this.selectWithUser = in.readByte() != 0;
    }

    /**
     * Android looks up a public static field with exactly this name to rebuild Parcelable objects,
     * so the field must keep the name CREATOR and stay static.
     */
    public static final Creator<CarItemEntity> CREATOR = new Creator<CarItemEntity>() {
        @Override
        public CarItemEntity createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which performs the ordered reads.
            return new CarItemEntity(source);
        }

        @Override
        public CarItemEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size. The framework fills it when a typed
            // array of these entities is read from a parcel.
            return new CarItemEntity[size];
        }
    };
}
