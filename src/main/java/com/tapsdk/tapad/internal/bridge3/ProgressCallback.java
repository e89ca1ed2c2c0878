package com.tapsdk.tapad.internal.bridge3;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.m.callback.HttpCallback;
import com.tapsdk.tapad.internal.m.progress.ProgressReporter;

/**
 * A callback that records the bytes read from a response body and reports them
 * to the interceptor's HTTP callback.
 */
class ProgressCallback implements ProgressReporter.ProgressListener {
    /**
     * All three references are shared with the interceptor call that created this listener, so
     * updates here show up in the objects the callback already holds.
     */
    final ProgressInterceptor interceptor;
    final ProgressInterceptor.ResponseInfo responseInfo;
    final ProgressInterceptor.RequestInfo requestInfo;

    /**
     * Constructs a new ProgressCallback.
     *
     * @param interceptor The interceptor responsible for handling the progress.
     * @param res         The response information.
     * @param req         The request information.
     */
    ProgressCallback(
        ProgressInterceptor interceptor,
        ProgressInterceptor.ResponseInfo res,
        ProgressInterceptor.RequestInfo req
    ) {
        this.interceptor = interceptor;
        this.responseInfo = res;
        this.requestInfo = req;
    }

    /**
     * Gets the response information associated with a ProgressCallback.
     *
     * @param input The ProgressCallback instance.
     * @return The response information.
     */
    public static ProgressInterceptor.ResponseInfo responseInfoOf(Object input) {
        int guard = AdObjectAccessor.seed();
        if (guard >= 0) {
            return ((ProgressCallback) input).responseInfo;
        }
        return null;
    }

    /**
     * Gets the interceptor associated with a ProgressCallback.
     *
     * @param input The ProgressCallback instance.
     * @return The interceptor.
     */
    public static ProgressInterceptor interceptorOf(Object input) {
        int guard = AnimationUtils.seed();
        if (guard >= 0) {
            return ((ProgressCallback) input).interceptor;
        }
        return null;
    }

    /**
     * Gets the HTTP callback of a ProgressInterceptor.
     *
     * @param input The ProgressInterceptor instance.
     * @return The HTTP callback.
     */
    public static HttpCallback callOf(Object input) {
        // Casts its argument to ProgressInterceptor, not to ProgressCallback, so it must be given
        // interceptorOf(this).
        int guard = CallHelper.seed();
        if (guard < 0) {
            return ((ProgressInterceptor) input).call;
        }
        return null;
    }

    /**
     * Gets the request information associated with a ProgressCallback.
     *
     * @param instance The ProgressCallback instance.
     * @return The request information.
     */
    public static ProgressInterceptor.RequestInfo requestInfoOf(Object instance) {
        int guard = DownloadBridge.seed();
        if (guard <= 0) {
            return ((ProgressCallback) instance).requestInfo;
        }
        return null;
    }

    /**
     * Called when progress is made while reading the response body.
     *
     * @param bytesRead The total number of bytes read so far.
     */
    @Override
    public void onProgress(long bytesRead) {
        // The same ResponseInfo is reused on every call, so a callback that keeps it will see its
        // count change later.
        ProgressInterceptor.ResponseInfo responseInfo = responseInfoOf(this);
        // Assigned rather than added because the reporter passes the running total. For example,
        // after 4096 bytes and then 8192 bytes the field ends at 8192, not 12288.
        responseInfo.bytesRead = bytesRead;
        // Sent after the assignment, so each notification carries the count that was just read.
        TapAdBridge.notifyResponse(
            callOf(interceptorOf(this)),
            requestInfoOf(this),
            responseInfo
        );
    }
}
