/*
 * Returns the last path segment of a path or URL after first trimming it at the later of the '?'
 * and '#' positions.
 */
package com.tapsdk.tapad.internal.utils;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

public class PathUtils {

    public static String getFileName(String pathandname) {
        int start = CastHelper.indexOf(pathandname, '?');
        int end = CastHelper.indexOf(pathandname, '#');
        // A missing marker falls back to one past the last separator, so the cut only moves past
        // that point when a marker lies after it. For example, with '?' at 9, no '#' and the
        // separator at 3, start is 9, end is 4, cut is 9, and the first 9 characters are kept.
        if (start == -1) {
            start = CallDispatcher.lastSeparatorIndex(pathandname) + 1;
        }
        if (end == -1) {
            end = CallDispatcher.lastSeparatorIndex(pathandname) + 1;
        }
        int cut = SafeInvoker.max(start, end);
        // The string is cut only when the later marker lies beyond the default position past the last separator.
        if (cut > CallDispatcher.lastSeparatorIndex(pathandname) + 1) {
            pathandname = TapAdCallHelper.substring(pathandname, 0, cut);
        }
        // The name starts one past the larger position found for '/' and '\\'. When both lookups
        // give -1, the start is 0.
        return ApiHelper.substringFrom(pathandname, DownloadBridge.max(ExperimentUtils.indexOf(pathandname, '/'), ExperimentUtils.indexOf(pathandname, '\\')) + 1);
    }
}
