package com.evreza.hqcustomer.data.entity.trucklink;

/**
 * One abnormal event's details (abnormityStats/{id}). hightOil and avgOil are set for 高油耗 only,
 * area for the area events; area is null otherwise.
 */
public class ExceptionDetailsResponse {

    private String beginTime;
    private String endTime;
    private String address;
    private String hightOil;
    private String avgOil;
    private AreaBean area;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddress() {
        return address;
    }

    public String getHightOil() {
        return hightOil;
    }

    public String getAvgOil() {
        return avgOil;
    }

    public AreaBean getArea() {
        return area;
    }

    public static class AreaBean {

        private String value;

        public String getValue() {
            return value;
        }
    }
}
