package com.tapsdk.tapad.internal.animation;

import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * asString uses String.valueOf, so a null input becomes the text "null". getPermissionUrl returns
 * an app info's appPermissionsLink. Each works under its own AnimationUtils gate.
 */
public class TextValues {
    public static String asString(Object text) { return AnimationUtils.state() >= 0 ? String.valueOf(text) : null; }
    public static String getPermissionUrl(Object appInfo) { return AnimationUtils.flag() >= 0 ? ((AppInfo) appInfo).appPermissionsLink : null; }
}
