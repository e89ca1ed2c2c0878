package com.tapsdk.tapad.exceptions;

import com.tapsdk.tapad.internal.CommonListener;
import com.tapsdk.tapad.internal.download.task.Logger;

public class ErrorHandler {
    /**
     * Ends a failed load: the cause becomes the code and text AdException gives it (a server
     * TapAdException keeps its own code), and the listener hears them through onError.
     */
    public static void handleError(Throwable error, CommonListener listener, long spaceId) {
        AdException e = error instanceof AdException ? (AdException) error : new AdException(error);
        Logger.log("load failed, space " + spaceId + ": " + e);
        if (listener != null) {
            listener.onError(e.code, e.message);
        }
    }
}
