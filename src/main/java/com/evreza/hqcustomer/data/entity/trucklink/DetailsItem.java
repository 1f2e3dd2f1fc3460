package com.evreza.hqcustomer.data.entity.trucklink;

/**
 * One key/value row of the alarm details screen. The value can be replaced later (the location
 * row gets the reverse-geocoded address).
 */
public class DetailsItem {

    private String key;
    private String value;

    public DetailsItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
