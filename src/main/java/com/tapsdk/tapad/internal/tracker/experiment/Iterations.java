/*
 * iterator() returns the List's iterator when flag(), a constant XORed with AdViewHelper.codeOf,
 * is positive, and null otherwise.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import java.util.Iterator;
import java.util.List;

public class Iterations {
    public static int flag() { return 0x1ac9bf ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e3"); }
    public static Iterator iterator(Object list) { return flag() > 0 ? ((List) list).iterator() : null; }
}
