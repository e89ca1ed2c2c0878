package com.tapsdk.tapad.internal.codec;

/**
 * Thrown by Base64Coder.setKey when the key is not 64 distinct characters.
 */
public class Base64KeyException extends IllegalArgumentException {

    public Base64KeyException(String message) {
        super(message);
    }
}
