/*
 * Returns the Reporter singleton only while TapAdInvoker.check() is strictly positive, and null
 * otherwise.
 */
package com.tapsdk.tapad.internal.request.common;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.messaging.Reporter;

public class ContextProvider {

    public static Reporter getContext() { return TapAdInvoker.check() > 0 ? Reporter.getInstance() : null; }
}
