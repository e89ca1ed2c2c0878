/*
 * An unchecked exception with a code, a message, a detail and a timestamp. The message-only
 * constructor passes the text to super alone, so the code stays 0 and the message field stays
 * null.
 */
package com.tapsdk.tapad.exceptions;

public class AdRuntimeException extends RuntimeException {
    public int code;

    public long timestamp;

    public String message;

    public String detail;

    public AdRuntimeException(final String message) {
        super(message);
    }

    public AdRuntimeException(final int code, final String message, final String detail, final long timestamp) {
        // Chains to the two-argument constructor so that code and message are set before detail
        // and timestamp.
        this(code, message);
        this.detail = detail;
        this.timestamp = timestamp;
    }

    public AdRuntimeException(final int code, final String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
