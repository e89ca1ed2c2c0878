package com.tapsdk.tapad.internal.bridge3;

import com.tapsdk.tapad.internal.retry.RetryInterceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Told by RetryInterceptor of each call's response (which it may replace) and of each failure.
 */
public interface StreamAllocation {
    Response intercept(int index, RetryInterceptor.Timing timing, Request request, Response response);

    void onFailure(int index, RetryInterceptor.Timing timing, Request request, IOException e);
}
