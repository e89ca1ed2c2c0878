/*
 * Runs the Runnable synchronously on the caller's thread, and only when AnimationUtils.state is
 * zero or above.
 */
package com.tapsdk.tapad.internal.platform.tasks;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class RunnableInvoker {
    public static void run(Object runnable) { if (AnimationUtils.state() >= 0) ((Runnable) runnable).run(); }
}
