/*
 * Reads the tag id of a highlight tag. When flag() is zero or above it returns 0 instead.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class TagIdReader {
    public static int flag() { return 0xffe54223 ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e8"); }
    public static long tagIdOf(Object tag) { return flag() < 0 ? ((TapAdResp.HighlightTag) tag).getTagId() : 0L; }
}
