/*
 * Reads a string from another class by reflection in three stages. It loads a class by a name
 * taken from the table, calls a static no-argument method to get an instance, and then calls a
 * no-argument method on that instance. Each stage catches any Throwable, logs it through
 * StringCodec and returns TapAdCallDispatchKt.emptyString(), so callers see no exception and get
 * that fallback on every failure.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.codec.StringCodec;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import java.lang.reflect.Method;

class ReflectiveStringReader {
    // Loads a class by name, obtains an instance through a static no-arg method
    // and returns the string produced by a no-arg method on that instance.
    public static String fetchString() {
        Throwable e;
        Class targetClass;
        try {
            // Catching Throwable rather than Exception means Error subclasses thrown during the
            // lookup also end in the fallback string.
            targetClass = GuardedInvokers.forName(ApiCompatHelper.decode(getEncodedStrings(), 0, 22, 3006));
        } catch (Throwable th) {
            e = th;
            StringCodec.log(StringCodec.wrapError(e));
            return TapAdCallDispatchKt.emptyString();
        }
        String instanceGetterName = LogHelper.decode(getEncodedStrings(), 22, 17, 744);
        Object instance = null;
        try {
            // The empty parameter-type array selects the overload that takes no arguments.
            Method instanceGetter = ApiHelper.getMethod(targetClass, instanceGetterName, new Class[0]);
            TapAdHelpers.setAccessible(instanceGetter, true);
            // Passing null as the receiver works only for a static method; an instance method here
            // throws and falls into the catch below.
            instance = TapAdCallHelper.invoke(instanceGetter, null, new Object[0]);
        } catch (Throwable e1) {
            StringCodec.log(StringCodec.wrapError(e1));
            return TapAdCallDispatchKt.emptyString();
        }
        String valueGetterName = ReflectiveAccessor.decode(getEncodedStrings(), 39, 12, 1566);
        String rtn;
        try {
            Method valueGetter = ApiHelper.getMethod(targetClass, valueGetterName, new Class[0]);
            TapAdHelpers.setAccessible(valueGetter, true);
            // The cast sits inside the try, so a non-String return becomes a ClassCastException
            // that is caught and yields the fallback, while a null return passes through as null.
            rtn = (String) TapAdCallHelper.invoke(valueGetter, instance, new Object[0]);
            return rtn;
        } catch (Throwable e1) {
            StringCodec.log(StringCodec.wrapError(e1));
            return TapAdCallDispatchKt.emptyString();
        }
    }

    /**
     * The three name lookups read this table in runs 0+22, 22+17 and 39+12, ending at its 51st and
     * last entry.
     */
    private static final short[] encodedStrings = { 3037, 3025, 3027, 2960, 3018, 3039, 3022, 3018, 3039, 3022, 2960, 3021, 3034, 3029, 2960, 3054, 3020, 3025, 3032, 3031, 3026, 3035, 655, 653, 668, 683, 669, 666, 666, 653, 646, 668, 696, 666, 647, 654, 641, 644, 653, 1642, 1649, 1620, 1645, 1649, 1648, 1613, 1642, 1644, 1655, 1648, 1657 };

    public static short[] getEncodedStrings() {
        // The table is only handed out while the guard value is negative.
        if (TapAdFlags.guardValue() < 0) {
            return encodedStrings;
        }
        return null;
    }
}
