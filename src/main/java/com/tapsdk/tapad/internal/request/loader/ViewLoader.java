/*
 * Resets a Popup only while TapAdInvoker.check() is strictly positive.
 */
package com.tapsdk.tapad.internal.request.loader;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.popup.core.Popup;

public class ViewLoader {

    public static void release(Object popup) { if (TapAdInvoker.check() > 0) ((Popup) popup).reset(); }
}
