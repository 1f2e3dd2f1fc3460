/*
 * Holds one page of vehicle records from a paged query, combining page-position counters and flags
 * with a list of per-vehicle records. The outer class is a plain holder: its private fields are
 * set and read only through setters and getters, with no logic linking them. Each record, the
 * nested ListBean, implements Android's Parcelable so it can be written into and rebuilt from a
 * Parcel, for example inside a Bundle. Its parcel constructor must read fields in exactly the
 * order writeToParcel writes them. A record can also be built from a CarItemEntity, which fills
 * only some fields and leaves the rest at their declared defaults.
 */
package com.evreza.hqcustomer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evreza.baselib.util.NumberUtils;

import java.util.List;

/**
 * The page wrapper itself is not Parcelable, only its records are. Sending a page through a Parcel
 * therefore means sending the list of ListBean items, and the page counters are lost unless
 * carried some other way. Nothing here keeps the counters consistent with one another or with the
 * length of list.
 */
public class VideoCarResponse {

    /**
     * endRow and startRow hold whatever the filler of this object sets. No code here derives them
     * from pageNum and pageSize.
     */
    private int endRow;
    private int firstPage;
    /**
     * The boolean flags start as false. An object that was never filled therefore reports no next
     * page, no previous page, and neither first nor last page.
     */
    private boolean hasNextPage;
    private boolean hasPreviousPage;
    /**
     * Because these fields already start with "is", their accessors become isIsFirstPage and
     * setIsFirstPage, and the same goes for isLastPage. Renaming a field changes its accessor
     * names too.
     */
    private boolean isFirstPage;
    private boolean isLastPage;
    private int lastPage;
    /**
     * The records on this page. There is no initializer, so this stays null until setList is
     * called. The getter hands back this same reference.
     */
    private List<ListBean> list;
    private int navigateFirstPage;
    private int navigateLastPage;
    private int navigatePages;
    /**
     * The page numbers offered for navigation. Like list, it starts null and is stored and
     * returned by reference, not copied.
     */
    private List<Integer> navigatepageNums;
    private int nextPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int prePage;
    private int size;
    private int startRow;
    /**
     * Every int counter here defaults to 0. An unfilled object reads as page 0 with size 0 and
     * total 0.
     */
    private int total;


    /**
     * One vehicle record. Every field is written by writeToParcel and read by the parcel
     * constructor, at matching positions. Reference fields default to null and int fields to 0,
     * except onlineState, which starts at -1, and tboxState, which starts at -2.
     */
    public static class ListBean implements Parcelable {
        private String actualSimNo;
        private String agents;
        private String battery;
        private int bindSource;
        private String bindSourceStr;
        private String brandType;
        private String brandTypeStr;
        private String cEnergyType;
        private String cEnergyTypeStr;
        private String cabAssembly;
        private int carEnergyType;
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
        private String firstSweepOfflineTime;
        private String iccid;
        private int installDate;
        private int isRegister;
        private String lastestConfirmOrder;
        private String middleAxleAssembly;
        private int mileageSource;
        private String mileageSourceStr;
        private String mixingDrum;
        private String onlineSimNo;
        /**
         * onlineState starts at -1 rather than 0. Records made by the no-arg or CarItemEntity
         * constructor report -1 until a setter or a parcel supplies a value. The field is
         * parceled, so whatever it holds, -1 included, survives a round trip.
         */
        private int onlineState = -1;
        private String orderSqlStr;
        private int orgId;
        private String orgName;
        private String orgUuid;
        private String ownerId;
        private String ownerName;
        /**
         * These paging ints sit inside each record, separate from the outer page counters. They
         * default to 0 and are parceled like every other int.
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
        private int rows;
        private int saleState;
        private String saleStateStr;
        private String selfNo;
        private String sixthFactoryId;
        private String sixthFactoryName;
        private String sixthOnlineSimNo;
        private String sixthTboxId;
        private String sn;
        private String startTime;
        private int state;
        private String sweepEndTime;
        private int sweepOfflineState;
        private String sweepOfflineStateStr;
        private String sweepOfflineTime;
        private String sweepOfflineTimeStr;
        private String sweepStartTime;
        private String tboxId;
        private String tboxModel;
        /**
         * tboxState starts at -2, so an unset record is distinct from one explicitly set to 0. The
         * value is carried through parcels unchanged.
         */
        private int tboxState = -2;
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
         * orgUuids is parceled as a string list. After a round trip it is a new ArrayList with the
         * same strings, or null if it was null when written.
         */
        private List<String> orgUuids;
        /**
         * channelName has no getter or setter in this class. Here it is assigned only by the
         * parcel constructor and then written back out, so it passes through parcels unchanged.
         */
        private String channelName;
        /**
         * Note the spelling "OnLine", which differs from onlineState and videoOnlineSimNo. The
         * accessors follow it as getVideoOnLineState and setVideoOnLineState. Unlike onlineState,
         * it defaults to 0.
         */
        private int videoOnLineState;

        /**
         * Leaves every field at its declared default: null for references, 0 for ints, -1 for
         * onlineState and -2 for tboxState.
         */
        public ListBean() {
        }

        /**
         * Rebuilds a record from a Parcel that writeToParcel filled. A Parcel stores values in
         * sequence with no names, so each read must match the write at the same position in both
         * order and type. One missing, extra or swapped call shifts every later value onto the
         * wrong field and can end in garbage values or an exception. A new field needs a read here
         * and a write in writeToParcel at the same relative position.
         */
        protected ListBean(Parcel in) {
            // readString returns null where writeString wrote null, so null String fields stay
            // null after a round trip.
            actualSimNo = in.readString();
            agents = in.readString();
            battery = in.readString();
            // Ints are read with readInt at the exact positions where writeToParcel used writeInt.
            // Reading one as a String, or the reverse, desynchronises the rest of the parcel.
            bindSource = in.readInt();
            bindSourceStr = in.readString();
            brandType = in.readString();
            brandTypeStr = in.readString();
            cEnergyType = in.readString();
            cEnergyTypeStr = in.readString();
            cabAssembly = in.readString();
            carEnergyType = in.readInt();
            carId = in.readInt();
            carModelCode = in.readString();
            carModelId = in.readString();
            carModelName = in.readString();
            carNo = in.readString();
            carType = in.readInt();
            carTypeStr = in.readString();
            carUuid = in.readString();
            carVin = in.readString();
            channelNum = in.readInt();
            chassisMaterialName = in.readString();
            chassisType = in.readString();
            chassisTypeStr = in.readString();
            createTime = in.readString();
            createUser = in.readString();
            createUserName = in.readString();
            deviceName = in.readString();
            deviceUuid = in.readString();
            deviceVin = in.readString();
            endTime = in.readString();
            engineMaterialName = in.readString();
            engineType = in.readString();
            engineTypeStr = in.readString();
            factoryId = in.readString();
            factoryName = in.readString();
            firstSweepOfflineTime = in.readString();
            iccid = in.readString();
            installDate = in.readInt();
            isRegister = in.readInt();
            lastestConfirmOrder = in.readString();
            middleAxleAssembly = in.readString();
            mileageSource = in.readInt();
            mileageSourceStr = in.readString();
            mixingDrum = in.readString();
            onlineSimNo = in.readString();
            orderSqlStr = in.readString();
            orgId = in.readInt();
            orgName = in.readString();
            orgUuid = in.readString();
            ownerId = in.readString();
            ownerName = in.readString();
            pageLimit = in.readInt();
            pageNum = in.readInt();
            pageOffset = in.readInt();
            pageSize = in.readInt();
            passEndTimeStr = in.readString();
            passImg = in.readString();
            passState = in.readInt();
            passStateStr = in.readString();
            productionDate = in.readString();
            productionDateStr = in.readString();
            productionYear = in.readString();
            rearAxleAssembly = in.readString();
            rows = in.readInt();
            saleState = in.readInt();
            saleStateStr = in.readString();
            selfNo = in.readString();
            sixthFactoryId = in.readString();
            sixthFactoryName = in.readString();
            sixthOnlineSimNo = in.readString();
            sixthTboxId = in.readString();
            sn = in.readString();
            startTime = in.readString();
            state = in.readInt();
            sweepEndTime = in.readString();
            sweepOfflineState = in.readInt();
            sweepOfflineStateStr = in.readString();
            sweepOfflineTime = in.readString();
            sweepOfflineTimeStr = in.readString();
            sweepStartTime = in.readString();
            tboxId = in.readString();
            tboxModel = in.readString();
            terminalId = in.readString();
            transmission = in.readString();
            tyre = in.readString();
            upContainer = in.readString();
            updateTime = in.readString();
            updateUser = in.readString();
            vehicleCode = in.readString();
            videoFactoryId = in.readString();
            videoFactoryName = in.readString();
            videoOnlineSimNo = in.readString();
            videoTboxId = in.readString();
            videoTerminalId = in.readString();
            // createStringArrayList builds a fresh ArrayList from the length-prefixed strings that
            // writeStringList wrote. It yields null when the written list was null.
            orgUuids = in.createStringArrayList();
            // onlineState and tboxState are read here, after orgUuids, not where they are declared
            // among the fields. The position follows writeToParcel, which writes them at the same
            // point. Moving either read without moving its write breaks every later field.
            onlineState = in.readInt();
            tboxState = in.readInt();
            // channelName and videoOnLineState end the layout. Appending new fields after them in
            // both methods leaves all earlier positions unchanged.
            channelName = in.readString();
            videoOnLineState = in.readInt();
        }

        /**
         * Writes every field into dest in a fixed order that the parcel constructor mirrors. The
         * flags argument is not consulted, and nothing is written conditionally, so the layout is
         * the same for every record.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, and readString later returns null at the same position, so
            // no null checks are needed before these calls.
            dest.writeString(actualSimNo);
            dest.writeString(agents);
            dest.writeString(battery);
            // Int fields use writeInt, so each takes one int slot. Their defaults, such as 0 or
            // the -1 and -2 of onlineState and tboxState, are written like any other value.
            dest.writeInt(bindSource);
            dest.writeString(bindSourceStr);
            dest.writeString(brandType);
            dest.writeString(brandTypeStr);
            dest.writeString(cEnergyType);
            dest.writeString(cEnergyTypeStr);
            dest.writeString(cabAssembly);
            dest.writeInt(carEnergyType);
            dest.writeInt(carId);
            dest.writeString(carModelCode);
            dest.writeString(carModelId);
            dest.writeString(carModelName);
            dest.writeString(carNo);
            dest.writeInt(carType);
            dest.writeString(carTypeStr);
            dest.writeString(carUuid);
            dest.writeString(carVin);
            dest.writeInt(channelNum);
            dest.writeString(chassisMaterialName);
            dest.writeString(chassisType);
            dest.writeString(chassisTypeStr);
            dest.writeString(createTime);
            dest.writeString(createUser);
            dest.writeString(createUserName);
            dest.writeString(deviceName);
            dest.writeString(deviceUuid);
            dest.writeString(deviceVin);
            dest.writeString(endTime);
            dest.writeString(engineMaterialName);
            dest.writeString(engineType);
            dest.writeString(engineTypeStr);
            dest.writeString(factoryId);
            dest.writeString(factoryName);
            dest.writeString(firstSweepOfflineTime);
            dest.writeString(iccid);
            dest.writeInt(installDate);
            dest.writeInt(isRegister);
            dest.writeString(lastestConfirmOrder);
            dest.writeString(middleAxleAssembly);
            dest.writeInt(mileageSource);
            dest.writeString(mileageSourceStr);
            dest.writeString(mixingDrum);
            dest.writeString(onlineSimNo);
            dest.writeString(orderSqlStr);
            dest.writeInt(orgId);
            dest.writeString(orgName);
            dest.writeString(orgUuid);
            dest.writeString(ownerId);
            dest.writeString(ownerName);
            dest.writeInt(pageLimit);
            dest.writeInt(pageNum);
            dest.writeInt(pageOffset);
            dest.writeInt(pageSize);
            dest.writeString(passEndTimeStr);
            dest.writeString(passImg);
            dest.writeInt(passState);
            dest.writeString(passStateStr);
            dest.writeString(productionDate);
            dest.writeString(productionDateStr);
            dest.writeString(productionYear);
            dest.writeString(rearAxleAssembly);
            dest.writeInt(rows);
            dest.writeInt(saleState);
            dest.writeString(saleStateStr);
            dest.writeString(selfNo);
            dest.writeString(sixthFactoryId);
            dest.writeString(sixthFactoryName);
            dest.writeString(sixthOnlineSimNo);
            dest.writeString(sixthTboxId);
            dest.writeString(sn);
            dest.writeString(startTime);
            dest.writeInt(state);
            dest.writeString(sweepEndTime);
            dest.writeInt(sweepOfflineState);
            dest.writeString(sweepOfflineStateStr);
            dest.writeString(sweepOfflineTime);
            dest.writeString(sweepOfflineTimeStr);
            dest.writeString(sweepStartTime);
            dest.writeString(tboxId);
            dest.writeString(tboxModel);
            dest.writeString(terminalId);
            dest.writeString(transmission);
            dest.writeString(tyre);
            dest.writeString(upContainer);
            dest.writeString(updateTime);
            dest.writeString(updateUser);
            dest.writeString(vehicleCode);
            dest.writeString(videoFactoryId);
            dest.writeString(videoFactoryName);
            dest.writeString(videoOnlineSimNo);
            dest.writeString(videoTboxId);
            dest.writeString(videoTerminalId);
            // writeStringList writes the list length and then each string. A null list gets a
            // marker that createStringArrayList turns back into null, so both cases round-trip.
            dest.writeStringList(orgUuids);
            // These two writes must stay aligned with the reads of onlineState and tboxState in
            // the parcel constructor, which come right after orgUuids.
            dest.writeInt(onlineState);
            dest.writeInt(tboxState);
            dest.writeString(channelName);
            dest.writeInt(videoOnLineState);
        }

        /**
         * Returns 0 because the record holds only Strings, ints and a String list, and no file
         * descriptors need special marshalling.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this public static field by the name CREATOR when rebuilding ListBean
         * instances from a Parcel, for example through Bundle.getParcelable or
         * Parcel.readTypedList. Renaming it or making it non-static breaks unparceling.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                // Delegates to the parcel constructor, which keeps the read order in one place.
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of nulls of the requested length, which the framework fills
                // when unparceling arrays of records.
                return new ListBean[size];
            }
        };

        /**
         * These getters return fields exactly as stored, with no formatting, trimming or null
         * replacement. Any String field that was never supplied comes back as null.
         */
        public String getActualSimNo() {
            return actualSimNo;
        }

        public String getAgents() {
            return agents;
        }

        public String getBattery() {
            return battery;
        }

        public int getBindSource() {
            return bindSource;
        }

        public String getBindSourceStr() {
            return bindSourceStr;
        }

        public String getBrandType() {
            return brandType;
        }

        public String getBrandTypeStr() {
            return brandTypeStr;
        }

        /**
         * The field is cEnergyType, but the accessor capitalises its first letter to make
         * getCEnergyType. The setter does the same, so the name of the field and its accessors
         * differ only in that letter.
         */
        public String getCEnergyType() {
            return cEnergyType;
        }

        public String getCEnergyTypeStr() {
            return cEnergyTypeStr;
        }

        public String getCabAssembly() {
            return cabAssembly;
        }

        public int getCarEnergyType() {
            return carEnergyType;
        }

        /**
         * 0 if never set. A record built from a CarItemEntity holds whatever NumberUtils.parseInt
         * returned for that entity's id.
         */
        public int getCarId() {
            return carId;
        }

        public String getCarModelCode() {
            return carModelCode;
        }

        public String getCarModelId() {
            return carModelId;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public String getCarNo() {
            return carNo;
        }

        /**
         * carType is an int and carTypeStr a separate String, and the two are not linked. The
         * CarItemEntity constructor copies carTypeStr but not carType, so carType stays 0 there.
         */
        public int getCarType() {
            return carType;
        }

        public String getCarTypeStr() {
            return carTypeStr;
        }

        public String getCarUuid() {
            return carUuid;
        }

        public String getCarVin() {
            return carVin;
        }

        public int getChannelNum() {
            return channelNum;
        }

        public String getChassisMaterialName() {
            return chassisMaterialName;
        }

        public String getChassisType() {
            return chassisType;
        }

        public String getChassisTypeStr() {
            return chassisTypeStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceUuid() {
            return deviceUuid;
        }

        public String getDeviceVin() {
            return deviceVin;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getEngineMaterialName() {
            return engineMaterialName;
        }

        public String getEngineType() {
            return engineType;
        }

        public String getEngineTypeStr() {
            return engineTypeStr;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public String getFirstSweepOfflineTime() {
            return firstSweepOfflineTime;
        }

        public String getIccid() {
            return iccid;
        }

        public int getInstallDate() {
            return installDate;
        }

        public int getIsRegister() {
            return isRegister;
        }

        public String getLastestConfirmOrder() {
            return lastestConfirmOrder;
        }

        public String getMiddleAxleAssembly() {
            return middleAxleAssembly;
        }

        public int getMileageSource() {
            return mileageSource;
        }

        public String getMileageSourceStr() {
            return mileageSourceStr;
        }

        public String getMixingDrum() {
            return mixingDrum;
        }

        public String getOnlineSimNo() {
            return onlineSimNo;
        }

        /**
         * Returns -1 unless setOnlineState or a parcel supplied another value.
         */
        public int getOnlineState() {
            return onlineState;
        }

        public String getOrderSqlStr() {
            return orderSqlStr;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getOrgUuid() {
            return orgUuid;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public int getPageLimit() {
            return pageLimit;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageOffset() {
            return pageOffset;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getPassEndTimeStr() {
            return passEndTimeStr;
        }

        public String getPassImg() {
            return passImg;
        }

        public int getPassState() {
            return passState;
        }

        public String getPassStateStr() {
            return passStateStr;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public String getProductionDateStr() {
            return productionDateStr;
        }

        public String getProductionYear() {
            return productionYear;
        }

        public String getRearAxleAssembly() {
            return rearAxleAssembly;
        }

        public int getRows() {
            return rows;
        }

        public int getSaleState() {
            return saleState;
        }

        public String getSaleStateStr() {
            return saleStateStr;
        }

        public String getSelfNo() {
            return selfNo;
        }

        public String getSixthFactoryId() {
            return sixthFactoryId;
        }

        public String getSixthFactoryName() {
            return sixthFactoryName;
        }

        public String getSixthOnlineSimNo() {
            return sixthOnlineSimNo;
        }

        public String getSixthTboxId() {
            return sixthTboxId;
        }

        public String getSn() {
            return sn;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * state is copied by the CarItemEntity constructor, while onlineState and tboxState are
         * not. State read from such a record is filled in, but the other two still show their -1
         * and -2 defaults.
         */
        public int getState() {
            return state;
        }

        public String getSweepEndTime() {
            return sweepEndTime;
        }

        public int getSweepOfflineState() {
            return sweepOfflineState;
        }

        public String getSweepOfflineStateStr() {
            return sweepOfflineStateStr;
        }

        public String getSweepOfflineTime() {
            return sweepOfflineTime;
        }

        public String getSweepOfflineTimeStr() {
            return sweepOfflineTimeStr;
        }

        public String getSweepStartTime() {
            return sweepStartTime;
        }

        public String getTboxId() {
            return tboxId;
        }

        public String getTboxModel() {
            return tboxModel;
        }

        /**
         * Returns -2 unless setTboxState or a parcel supplied another value.
         */
        public int getTboxState() {
            return tboxState;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public String getTransmission() {
            return transmission;
        }

        public String getTyre() {
            return tyre;
        }

        public String getUpContainer() {
            return upContainer;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getVehicleCode() {
            return vehicleCode;
        }

        public String getVideoFactoryId() {
            return videoFactoryId;
        }

        public String getVideoFactoryName() {
            return videoFactoryName;
        }

        /**
         * Returns 0 unless set. Its default differs from the -1 of getOnlineState.
         */
        public int getVideoOnLineState() {
            return videoOnLineState;
        }

        public String getVideoOnlineSimNo() {
            return videoOnlineSimNo;
        }

        public String getVideoTboxId() {
            return videoTboxId;
        }

        public String getVideoTerminalId() {
            return videoTerminalId;
        }

        /**
         * Setters assign directly with no validation. Any String, null included, and any int,
         * negatives included, are stored as given and later written to a parcel unchanged.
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
         * The parameter is spelled CEnergyType with a capital C, so the explicit this. is what
         * targets the field cEnergyType.
         */
        public void setCEnergyType(String CEnergyType) {
            this.cEnergyType = CEnergyType;
        }

        public void setCEnergyTypeStr(String CEnergyTypeStr) {
            this.cEnergyTypeStr = CEnergyTypeStr;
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

        public void setFirstSweepOfflineTime(String firstSweepOfflineTime) {
            this.firstSweepOfflineTime = firstSweepOfflineTime;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public void setInstallDate(int installDate) {
            this.installDate = installDate;
        }

        public void setIsRegister(int isRegister) {
            this.isRegister = isRegister;
        }

        public void setLastestConfirmOrder(String lastestConfirmOrder) {
            this.lastestConfirmOrder = lastestConfirmOrder;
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

        /**
         * Replaces the -1 default. Setting -1 explicitly leaves the record indistinguishable from
         * one where the value was never set.
         */
        public void setOnlineState(int onlineState) {
            this.onlineState = onlineState;
        }

        public void setOrderSqlStr(String orderSqlStr) {
            this.orderSqlStr = orderSqlStr;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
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

        public void setRows(int rows) {
            this.rows = rows;
        }

        public void setSaleState(int saleState) {
            this.saleState = saleState;
        }

        public void setSaleStateStr(String saleStateStr) {
            this.saleStateStr = saleStateStr;
        }

        public void setSelfNo(String selfNo) {
            this.selfNo = selfNo;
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

        /**
         * Replaces the -2 default. Setting -2 explicitly cannot be told apart from the unset
         * state.
         */
        public void setTboxState(int tboxState) {
            this.tboxState = tboxState;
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

        /**
         * Takes the "OnLine" spelling to match its field. Unlike onlineState, there is no nonzero
         * default to overwrite.
         */
        public void setVideoOnLineState(int videoOnLineState) {
            this.videoOnLineState = videoOnLineState;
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
         * Returns the stored list itself, which may be null. After a parcel round trip it is the
         * new ArrayList made by createStringArrayList, not the caller's original list.
         */
        public List<String> getOrgUuids() {
            return orgUuids;
        }

        /**
         * Keeps the caller's reference without copying. Later changes the caller makes to that
         * list show up here and in the next writeToParcel.
         */
        public void setOrgUuids(List<String> orgUuids) {
            this.orgUuids = orgUuids;
        }

        /**
         * Builds a record from a CarItemEntity by copying a chosen set of identity and status
         * fields. Every other field keeps its declared default, including carType at 0,
         * onlineState at -1 and tboxState at -2. carInfo must be non-null, because the first
         * getter call on a null reference throws NullPointerException.
         */
        public ListBean(CarItemEntity carInfo) {
            this.actualSimNo = carInfo.getActualSimNo();
            this.agents = carInfo.getAgents();
            this.bindSource = carInfo.getBindSource();
            this.bindSourceStr = carInfo.getBindSourceStr();
            this.carEnergyType = carInfo.getCarEnergyType();
            this.carModelId = carInfo.getCarModelId();
            this.carModelName = carInfo.getCarModelName();
            this.carTypeStr = carInfo.getCarTypeStr();
            this.carUuid = carInfo.getCarUuid();
            // Only state is copied among the state values. onlineState, tboxState and
            // videoOnLineState keep their defaults.
            this.state = carInfo.getState();
            // carId is an int here, so the entity's id goes through NumberUtils.parseInt instead
            // of being assigned directly. What an empty or non-numeric id becomes depends on that
            // helper.
            this.carId = NumberUtils.parseInt(carInfo.getCarId());
            this.terminalId = carInfo.getTerminalId();
            this.selfNo = carInfo.getSelfNo();
            this.vehicleCode = carInfo.getVehicleCode();
            this.carNo = carInfo.getCarNo();
            this.carVin = carInfo.getCarVin();
            // onlineSimNo is copied, but the other SIM numbers (actual, video and sixth) are not
            // copied from the entity, apart from actualSimNo above. videoOnlineSimNo and
            // sixthOnlineSimNo stay null.
            this.onlineSimNo = carInfo.getOnlineSimNo();
        }
    }

    /**
     * The page getters return stored values only. None of them is computed from the others.
     */
    public int getEndRow() {
        return endRow;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    /**
     * Returns the stored list reference, or null if setList was never called. Iterating an unset
     * page without a null check throws NullPointerException.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    /**
     * Returns the stored reference, or null if never set, like getList.
     */
    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public int getNextPage() {
        return nextPage;
    }

    /**
     * This is the page-level number, separate from the pageNum field inside each ListBean.
     */
    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public int getSize() {
        return size;
    }

    public int getStartRow() {
        return startRow;
    }

    /**
     * total is whatever was set and is not checked against the list length or the page count.
     */
    public int getTotal() {
        return total;
    }

    /**
     * The accessors for the hasNextPage and hasPreviousPage flags keep the "has" in their names,
     * giving isHasNextPage and isHasPreviousPage.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    /**
     * Both isIsFirstPage and isIsLastPage return false on an unfilled object, so neither alone
     * tells whether the page was ever populated.
     */
    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Stores the caller's list without copying. The ListBean objects and the list itself are
     * shared, so changes either side makes are visible to the other.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(int navigatePages) {
        this.navigatePages = navigatePages;
    }

    /**
     * Stores the reference as given, with no copy and no ordering or range check on the page
     * numbers.
     */
    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    /**
     * size is independent of list, and setting it does not resize or check the records list.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    /**
     * No relation to pageSize, pages or list is enforced. Callers that need consistency must set
     * the related fields together.
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
