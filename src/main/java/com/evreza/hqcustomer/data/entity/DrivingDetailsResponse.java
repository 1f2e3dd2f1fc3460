/*
 * Models one page of driving-behaviour events for a single car and event type. A pager reads
 * isIsLastPage to decide whether to ask for another page, and reads each ListBean row for the
 * car's identifiers, the event time and the address. The classes have getters only, and nothing in
 * them sets a field.
 */
package com.evreza.hqcustomer.data.entity;

import java.util.List;

/**
 * One page of a car's driving-behaviour events of one type (drivingBehavior/info).
 */
public class DrivingDetailsResponse {

    private boolean isLastPage;
    private List<ListBean> list;

    /**
     * The getter doubles the "is" prefix because the field itself is named isLastPage.
     */
    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String selfNo;
        private String vehicleCode;
        private String carNo;
        private String vin;
        private String alarmTime;
        private String address;

        public String getSelfNo() {
            return selfNo;
        }

        public String getVehicleCode() {
            return vehicleCode;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getVin() {
            return vin;
        }

        /**
         * The time is kept as the text received, and nothing here parses it.
         */
        public String getAlarmTime() {
            return alarmTime;
        }

        public String getAddress() {
            return address;
        }
    }
}
