// Small stand-in for Novate (com.tamic.novate:novate, not served by any registry), written from
// the app's calls: a request failure carrying an error code.
package com.tamic.novate;

public class Throwable extends Exception {
    private static final long serialVersionUID = 1L;
    private final int code;
    private final String message;

    public Throwable(java.lang.Throwable cause, int code) {
        this(cause, code, cause == null ? null : cause.getMessage());
    }

    public Throwable(java.lang.Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
