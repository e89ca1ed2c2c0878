/*
 * Returns the Reporter singleton only while TapAdInvoker.check() is strictly positive, and null
 * otherwise.
 */
package com.tapsdk.tapad.internal.request.context;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.messaging.Reporter;

public class RequestContext {

    public static Reporter current() { return TapAdInvoker.check() > 0 ? Reporter.getInstance() : null; }
}
