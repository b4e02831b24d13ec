// Stand-in for Google UMP consent (user-messaging-platform, not served here): no consent is needed, the info update succeeds with NOT_REQUIRED.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
