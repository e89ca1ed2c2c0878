/*
 * Returns the Reporter singleton only while TapAdInvoker.check() is strictly positive, and null
 * otherwise.
 */
package com.tapsdk.tapad.internal.request.config;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.messaging.Reporter;

public class DispatchTypes {

    public static Reporter getDispatchType() { return TapAdInvoker.check() > 0 ? Reporter.getInstance() : null; }
}
