package com.tapsdk.tapad.exceptions;

/**
 * The code-and-message form of the SDK's unchecked TapAdException, thrown by view checks that have
 * no response detail or extra text to give.
 */
public class TapAdException extends com.tapsdk.tapad.internal.bridge2.TapAdException {
    public TapAdException(int code, String message) {
        super(code, message, null, null);
    }
}
