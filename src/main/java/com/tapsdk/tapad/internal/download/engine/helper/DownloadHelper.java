/*
 * Wraps file, resource, locale, HTTP and view calls behind a check that SupportGate.gate() is
 * non-negative, falling back to false, 0, null or no action when it is not. It also exposes four
 * derived int values, each a fixed constant XORed with StringCodec.hashOf of a fixed string, and
 * two identical pass-throughs to CallDispatcher.decode.
 */
package com.tapsdk.tapad.internal.download.engine.helper;

import android.view.View;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;
import java.io.File;
import java.util.Locale;
import okhttp3.Response;

public class DownloadHelper {
    public static int guard() { return 0xffe550aa ^ StringCodec.hashOf("\u06e1\u06e3\u06e6"); }
    public static int getFlag() { return 0xffe54574 ^ StringCodec.hashOf("\u06e4\u06e5\u06e5"); }
    public static int guardValue() { return 0xffe55043 ^ StringCodec.hashOf("\u06e1\u06e7\u06e7"); }
    public static int seed() { return 0xffe545a5 ^ StringCodec.hashOf("\u06e4\u06e1\u06e2"); }
    /**
     * Takes the same arguments and gives the same result as decodeString below; both only forward
     * to CallDispatcher.decode.
     */
    public static String decode(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
    public static String decodeString(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
    /**
     * exists and isAvailable both return File.exists(); the argument must be a File or a
     * ClassCastException follows.
     */
    public static boolean exists(Object file) { return SupportGate.gate() >= 0 ? ((File) file).exists() : false; }
    public static boolean isAvailable(Object file) { return SupportGate.gate() >= 0 ? ((File) file).exists() : false; }
    public static int getActionLayoutId() { return SupportGate.gate() >= 0 ? R.id.actionLinearLayout : 0; }
    // The locale's language alone: DeviceInfo.getLocaleString appends the country itself.
    public static String getLanguageTag(Object locale) { return SupportGate.gate() >= 0 ? ((Locale) locale).getLanguage() : null; }
    /**
     * Returns okhttp's Response.code(), so 0 here means the gate was negative, not a real HTTP
     * status.
     */
    public static int statusOf(Object response) { return SupportGate.gate() >= 0 ? ((Response) response).code() : 0; }
    /**
     * Returns a boxed TRUE or null, so unboxing the result straight into a boolean throws
     * NullPointerException when the gate is negative.
     */
    public static Boolean truthy() { return SupportGate.gate() >= 0 ? Boolean.TRUE : null; }
    /**
     * Does nothing when the gate is negative, so the view keeps whatever listener it already had.
     */
    public static void setOnClickListener(Object view, Object listener) { if (SupportGate.gate() >= 0) ((View) view).setOnClickListener((View.OnClickListener) listener); }
}
