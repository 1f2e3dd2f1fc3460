/*
 * Holds a status reply: a list of car status strings, two flags about org numbers and a list of
 * org numbers, each reached through a plain getter and setter with no checks.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

import java.util.List;

public class TreeStatusResponse {

    private List<String> carStatus;

    /**
     * Both flags read false when they are never set, while the two lists stay null.
     */
    private boolean orgNumExist;
    private boolean orgNumUpdate;
    private List<String> orgNums;



    public List<String> getCarStatus() {
        return carStatus;
    }

    public List<String> getOrgNums() {
        return orgNums;
    }

    public boolean isOrgNumExist() {
        return orgNumExist;
    }

    public boolean isOrgNumUpdate() {
        return orgNumUpdate;
    }

    public void setCarStatus(List<String> carStatus) {
        this.carStatus = carStatus;
    }

    public void setOrgNumExist(boolean orgNumExist) {
        this.orgNumExist = orgNumExist;
    }

    public void setOrgNumUpdate(boolean orgNumUpdate) {
        this.orgNumUpdate = orgNumUpdate;
    }

    public void setOrgNums(List<String> orgNums) {
        this.orgNums = orgNums;
    }
}
