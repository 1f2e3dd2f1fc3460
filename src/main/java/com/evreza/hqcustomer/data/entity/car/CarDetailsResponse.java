package com.evreza.hqcustomer.data.entity.car;

/**
 * The car details screen's rows. They are built on the phone from CarRecentlyInfoBean and the
 * chosen column keys; the server sends no such list.
 */
public class CarDetailsResponse {

    /**
     * One label/value row. The flags mark the rows drawn differently: the current address, and the
     * mixer drum's speed and direction (isReverse when the drum turns backwards).
     */
    public static class ItemsBean {

        private String label;
        private String value;
        private boolean isCurrentAddress;
        private boolean isMixInfo;
        private boolean isReverse;

        public ItemsBean(String label, String value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public boolean isCurrentAddress() {
            return isCurrentAddress;
        }

        public void setCurrentAddress(boolean currentAddress) {
            isCurrentAddress = currentAddress;
        }

        public boolean isMixInfo() {
            return isMixInfo;
        }

        public void setMixInfo(boolean mixInfo) {
            isMixInfo = mixInfo;
        }

        public boolean isReverse() {
            return isReverse;
        }

        public void setReverse(boolean reverse) {
            isReverse = reverse;
        }
    }
}
