/*
 * Two cast-and-read calls gated by AdViewHelper.guardValue(); when it returns a negative number,
 * both return null instead of reading.
 */
package com.tapsdk.tapad.internal.utils;

public class StringListReader {
    /**
     * Reads at the parcel's current position, in the order the list was written.
     */
    public static java.util.ArrayList<String> readStringList(Object parcel) { return com.tapsdk.tapad.internal.bridge3.AdViewHelper.guardValue() >= 0 ? ((android.os.Parcel) parcel).createStringArrayList() : null; }
    public static com.tapsdk.tapad.model.entities.RenderStyles getRenderStyles(Object adInfo) { return com.tapsdk.tapad.internal.bridge3.AdViewHelper.guardValue() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).renderStyles : null; }
}
