/*
 * Routes network callback results for one DownloadTask2 to other handlers. Responses are sorted by
 * the status code read from the request info, and failures are handed on through a key-driven
 * loop; both paths fetch the task through getTask, which may return null.
 */
package com.tapsdk.tapad.internal.monitor.speed;

import android.net.NetworkInfo;

import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.monitor.codec.StringCodec;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.tracker.experiment.entities.RequestStatus;

public class ConnectivityTaskHandler implements NetworkCallback {

    private final DownloadTask2 task;

    /**
     * Returns the handler's task only while DownloadHelper.count() is zero or below; with a count
     * of 3 it returns null. The cast runs only on that branch and needs a ConnectivityTaskHandler.
     */
    public static DownloadTask2 getTask(Object thiz) {
        int a = DownloadHelper.count();
        if (a <= 0) {
            return ((ConnectivityTaskHandler) thiz).task;
        }
        return null;
    }

    public ConnectivityTaskHandler(DownloadTask2 owner) {
        this.task = owner;
    }

    @Override
    public void onResponse(NetworkInfo info, RequestInfo requestInfo) {
        // Without request info there is no status code to route, so the callback does nothing.
        if (requestInfo == null) {
            return;
        }
        int code = RequestStatus.getCode(requestInfo);
        // 2xx and 3xx go to the dispatcher, 4xx and 5xx to the error handler; anything else is ignored
        if (code >= 200 && code <= 299) {
            // The task passed on here is null whenever getTask sees a positive count.
            CallDispatcher.dispatch(getTask(this), info, requestInfo);
            return;
        }
        if (code >= 300 && code <= 399) {
            CallDispatcher.dispatch(getTask(this), info, requestInfo);
            return;
        }
        if (code >= 400 && code <= 499) {
            ApiCallHelper.handle(getTask(this), info, requestInfo);
            return;
        }
        if (code >= 500 && code <= 599) {
            ApiCallHelper.handle(getTask(this), info, requestInfo);
        }
    }

    @Override
    public void onFailure(NetworkInfo info, RequestInfo requestInfo, Exception e) {
        DownloadTask2 t = null;
        String k = "\u06e6\u06df\u06e0";
        // Each pass maps the current key string through StringCodec.toKey and runs the matching
        // case, which sets the next key; the loop ends at the first key that matches no case.
        while (true) {
            switch (StringCodec.toKey(k)) {
                case 1752710: {
                    ReflectiveCalls.report(t, info, requestInfo, e);
                    k = "\u06e1\u06e5\u06e4";
                    break;
                }
                case 1753415: {
                    t = getTask(this);
                    k = "\u06e5\u06e7\u06e8";
                    break;
                }
                default:
                    return;
            }
        }
    }
}
