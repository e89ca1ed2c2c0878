/*
 * Copies a list, cast unchecked to List<String>, into a new String array while
 * TapAdInvoker.check() is strictly positive, and returns null otherwise.
 */
package com.tapsdk.tapad.internal.request.common;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import java.util.List;

public class RequestArrays {

    public static String[] toStringArray(Object list) { return TapAdInvoker.check() > 0 ? ((List<String>) list).toArray(new String[0]) : null; }
}
