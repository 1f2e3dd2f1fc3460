// Small stand-in for the AMap search SDK (the real jar is not used for this package), written from
// the app's calls.
package com.amap.api.services.core;

public class AMapException extends Exception {
    private static final long serialVersionUID = 1L;
    private final int errorCode;
    private final String errorMessage;

    public AMapException(String errorMessage) {
        this(errorMessage, 1900);
    }

    public AMapException(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
