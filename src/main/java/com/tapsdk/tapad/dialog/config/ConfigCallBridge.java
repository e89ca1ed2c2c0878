/*
 * Appends text to a StringBuilder and reads an AdInfo's app info, both only when guard() is
 * non-negative. appendTo returns the builder it was given, so calls chain; a negative guard
 * appends nothing and gives null.
 */
package com.tapsdk.tapad.dialog.config;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * Guarded calls of the download error report and the download owner.
 */
public class ConfigCallBridge {
    public static int guard() {
        return 0x1aac19 ^ AdViewHelper.codeOf("\u06e0\u06e9\u06fe");
    }

    public static StringBuilder appendTo(Object builder, String text) { return guard() >= 0 ? ((StringBuilder) builder).append(text) : null; }

    public static AppInfo toAppInfo(Object adInfo) { return guard() >= 0 ? ((AdInfo) adInfo).appInfo : null; }
}
