/*
 * Guarded checks that give false or null when TapAdInvoker.check() is not positive.
 */
package com.tapsdk.tapad.internal.request.core;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import java.util.Map;
import android.view.ViewTreeObserver;

public class ViewLoader {

    /**
     * A dead observer must not be used, so callers should check this before adding listeners.
     */
    public static boolean isAlive(Object observer) { return TapAdInvoker.check() > 0 && ((ViewTreeObserver) observer).isAlive(); }
    public static Object remove(Object map, Object key) { return TapAdInvoker.check() > 0 ? ((Map) map).remove(key) : null; }
}
