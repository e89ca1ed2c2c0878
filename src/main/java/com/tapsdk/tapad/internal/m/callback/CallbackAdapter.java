/*
 * Turns HTTP callback events into RequestInfo records tied to one DownloadTask and hands them on.
 * Each callback builds a fresh RequestInfo from the request's start time, URL, host, message and
 * body. When a response exists, it also copies the response's code, byte counts and body.
 * Successes go to TapAdCallBridge.report, error responses go to ReflectionUtils.reportFailure with
 * the exception, and I/O failures go to SafeInvoker.onFailure. The only state shared between calls
 * is the task given at construction.
 */
package com.tapsdk.tapad.internal.m.callback;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.download.engine.bridge.util.DownloadBridge;
import com.tapsdk.tapad.internal.download.engine.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.monitor.speed.DownloadTask;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;

import java.io.IOException;

public class CallbackAdapter implements HttpCallback {
    /**
     * Task every report is attributed to; it is set once in the constructor and never reassigned.
     */
    private final DownloadTask task;

    public CallbackAdapter(DownloadTask task) {
        this.task = task;
    }

    /**
     * Static accessor that casts its argument, so passing anything but a CallbackAdapter throws
     * ClassCastException.
     */
    public static DownloadTask taskOf(Object this$) {
        return ((CallbackAdapter)this$).task;
    }

    @Override
    public void onResponse(Request2 request, Response2 response) {
        // Both request and response are required; if either is null, the callback returns without
        // reporting anything.
        if (request != null && response != null) {
            // Here the record's type comes from the response, whereas onIoFailure takes it from
            // the request.
            RequestInfo info = new RequestInfo(LogHelper.typeOf(response));
            info.startTime = SafeInvokers.startTimeOf(request);
            info.url = ReflectAccessor.urlOf(request);
            info.host = ExperimentUtils.hostOf(request);
            info.message = BannerGate.messageOf(request);
            info.requestBody = ApiHelper.bodyOf(request);
            info.endTime = DownloadBridge.endTimeOf(response);
            info.code = ReflectionUtils.codeOf(response);
            info.sentBytes = GuardedInvoker.sentBytesOf(response);
            info.receivedBytes = ReflectAccessor.receivedBytesOf(response);
            info.responseBody = DownloadBridge.responseBodyOf(response);
            TapAdCallBridge.report(taskOf(this), info);
        }
    }

    @Override
    public void onErrorResponse(Request2 request, Response2 response, Exception e) {
        // Same null rule as onResponse: an error callback missing its request or response produces
        // no report.
        if (request != null && response != null) {
            RequestInfo info = new RequestInfo(LogHelper.typeOf(response));
            info.startTime = SafeInvokers.startTimeOf(request);
            info.url = ReflectAccessor.urlOf(request);
            info.host = ExperimentUtils.hostOf(request);
            info.message = BannerGate.messageOf(request);
            info.requestBody = ApiHelper.bodyOf(request);
            // Unlike onResponse, no end time is copied before the status code and byte counts.
            info.code = ReflectionUtils.codeOf(response);
            info.sentBytes = GuardedInvoker.sentBytesOf(response);
            info.receivedBytes = ReflectAccessor.receivedBytesOf(response);
            info.responseBody = DownloadBridge.responseBodyOf(response);
            // The exception is passed alongside the record rather than stored in it.
            ReflectionUtils.reportFailure(taskOf(this), info, e);
        }
    }

    @Override
    public void onIoFailure(Request2 request, IOException e) {
        // An I/O failure supplies only the request, so the record holds request fields alone; a
        // null request means no report.
        if (request != null) {
            // With no response available, the type is read from the request instead.
            RequestInfo info = new RequestInfo(ReflectiveAccessor.typeOf(request));
            info.url = ReflectAccessor.urlOf(request);
            info.host = ExperimentUtils.hostOf(request);
            info.message = BannerGate.messageOf(request);
            info.startTime = SafeInvokers.startTimeOf(request);
            info.requestBody = ApiHelper.bodyOf(request);
            SafeInvoker.onFailure(taskOf(this), info, e);
        }
    }
}
