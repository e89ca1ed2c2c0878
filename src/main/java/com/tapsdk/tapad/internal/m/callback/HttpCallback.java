/*
 * A listener with three outcomes: a response, an error response that also carries an exception,
 * and an I/O failure with no response. Request2 and Response2 are read-only views of the call.
 */
package com.tapsdk.tapad.internal.m.callback;

import java.io.IOException;
import java.net.URL;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface HttpCallback {

    interface Request2 {

        String getMethod();

        URL getUrl();

        String getContentType();

        long getContentLength();

        /**
         * ApiHelper.getRequestBody and bodyOf read the body through this method.
         */
        RequestBody getRequestBody();

        int getFlags();

        long getStartTime();
    }
    interface Response2 {
        int getStatusCode();

        long getTotalBytes();

        long getElapsedTime();

        int getRetryCount();

        long getRequestTime();

        ResponseBody getResponseBody();
    }

    void onResponse(Request2 request, Response2 response);

    void onErrorResponse(Request2 request, Response2 response, Exception exception);

    void onIoFailure(Request2 request, IOException ioException);
}
