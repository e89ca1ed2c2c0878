/*
 * Assembles URL strings on top of Android's Uri.Builder. buildUrl passes three strings through
 * three builder steps in a fixed order and, if building fails, reports the error and returns the
 * value of TapAdCallDispatchKt.emptyString(). buildUrlWithParams starts from a parsed URL and
 * appends each map entry as a query parameter.
 */
package com.tapsdk.tapad.internal.tracker.experiment.device;

import android.net.Uri;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.core.connect.CallDispatcher;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.util.Iterator;
import java.util.Map;

public class UrlBuilder {
    public static String buildUrl(String str, String str2, String str3) {
        // Order matters: str is applied first, then str2, then str3, each to the builder returned
        // by the step before.
        Uri.Builder builder = ApiCallHelper.appendSegment(ReflectiveDispatcher.appendPath(CallDispatcher.appendBase(new Uri.Builder(), str), str2), str3);
        try {
            return PopupHelper.toStringValue(CallDispatcher.build(builder));
        } catch (Exception e) {
            TapAdInvoker.reportError(e);
            return TapAdCallDispatchKt.emptyString();
        }
    }

    public static String buildUrlWithParams(String str, Map<String, String> map) {
        Uri.Builder builder = SafeInvokers.toBuilder(Logger.parseUri(str));
        // With a null map the parsed URL is only rebuilt; parameters follow the map's iteration
        // order, and no try block here means parse errors reach the caller.
        if (map != null) {
            Iterator iterator = ViewHelper.iterator(TapAdInvoker.entrySet(map));
            while (ReflectAccessor.hasNext(iterator)) {
                Map.Entry entry = (Map.Entry) SafeInvokers.next(iterator);
                SafeInvoker.appendParam(builder, (String) TapAdFlags.getKey(entry), (String) TapAdInvoker.getValue(entry));
            }
        }
        return PopupHelper.toStringValue(CallDispatcher.build(builder));
    }
}
