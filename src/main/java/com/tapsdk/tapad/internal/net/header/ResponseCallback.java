package com.tapsdk.tapad.internal.net.header;

import com.tapsdk.tapad.internal.net.model.ResponseData;

/**
 * Handed each response that ObjectBridge.handleResponse passes on.
 */
public interface ResponseCallback {
    void handle(ResponseData response);
}
