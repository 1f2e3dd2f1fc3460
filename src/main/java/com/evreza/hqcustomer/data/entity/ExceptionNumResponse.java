/*
 * Models one page of per-car counts of abnormal events of one warning type. Each ListBean row
 * holds a car's identifiers and its count. The classes have getters only, and isIsLastPage tells a
 * pager whether further pages exist.
 */
package com.evreza.hqcustomer.data.entity;

import java.util.List;

/**
 * One page of per-car abnormal-event counts (abnormityStats/getStatsListByWarnType).
 */
public class ExceptionNumResponse {

    private boolean isLastPage;
    private List<ListBean> list;

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String terminalId;
        private String selfNo;
        private String vehicleCode;
        private String carNo;
        private String carVin;
        /**
         * The count is a primitive int, so a row whose count was never set reads 0.
         */
        private int abnormityNum;

        public String getTerminalId() {
            return terminalId;
        }

        public String getSelfNo() {
            return selfNo;
        }

        public String getVehicleCode() {
            return vehicleCode;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getCarVin() {
            return carVin;
        }

        public int getAbnormityNum() {
            return abnormityNum;
        }
    }
}
