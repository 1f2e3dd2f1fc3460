package com.evreza.hqcustomer.data.entity.trucklink;

/**
 * One row of the car info display settings: the field key (as in
 * Constant.CAR_DETAILS_INFO_SETTING), its label and whether it is shown. The server keeps the rows
 * as the comma lists fields/names/flags of the grid "showCarInfoSetting_client".
 */
public class CarInfoShowSettingBean {

    private String field;
    private String name;
    private boolean show;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
