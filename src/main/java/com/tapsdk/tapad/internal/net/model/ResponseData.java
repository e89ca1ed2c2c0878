package com.tapsdk.tapad.internal.net.model;

/**
 * A response handed to a ResponseCallback.
 */
public class ResponseData {
}
