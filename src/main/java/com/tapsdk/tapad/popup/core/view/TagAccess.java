/*
 * Each accessor casts its Object argument to the expected ad, info or map type and makes the call
 * only while ReflectionUtils' guard value is positive. Otherwise it returns null, or 0 for the
 * expiry time. Once the call is made, an argument of the wrong type throws ClassCastException.
 */
package com.tapsdk.tapad.popup.core.view;

public class TagAccess {

    public static java.util.List getDownloadStartMonitorUrls(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) p0).getDownloadStartMonitorUrlsList() : null;
    }

    public static long getExpireTime(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) p0).getExpireTime() : 0L;
    }

    public static java.util.List getHighlightTags(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) p0).highlightTags : null;
    }

    /**
     * Returns the value the map held before for that key, as Map.put does, or null when there was
     * none.
     */
    public static Object put(Object p0, Object p1, Object p2) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((java.util.Map) p0).put(p1, p2) : null;
    }
}
