package com.tapsdk.tapad.internal.i.util;

/**
 * The text StateHolder writes after the state digit; "" while the guard lets it through.
 */
public class StateSuffix {

    public static String value() {
        return TapAdCallDispatchKt.gate() < 0 ? "" : null;
    }
}
