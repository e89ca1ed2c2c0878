/*
 * Four hash-derived integers, two identical decode passthroughs and many state-gated platform
 * wrappers. The wrappers cover locale, location, files, assets, window features and popup builder
 * settings. Each wrapper casts its Object arguments and calls through only when
 * DispatchState.getState() is zero or more. Otherwise it returns null, false, 0 or 0d.
 */
package com.tapsdk.tapad.internal.download.impl.helper;

import android.content.res.AssetManager;
import android.location.Location;
import android.view.Window;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class DownloadHelper {
    /**
     * The four int methods XOR constants whose sign bit is set, so each result is negative unless
     * the hash also has its sign bit set.
     */
    public static int gate() { return 0xffe54cce ^ StringCodec.hashOf("\u06e2\u06e6\u06e5"); }
    public static int gateValue() { return 0xffe554e8 ^ StringCodec.hashOf("\u06e0\u06e1\u06e4"); }
    public static int guardValue() { return 0xffe554af ^ StringCodec.hashOf("\u06e0\u06e1\u06e6"); }
    public static int seed() { return 0xffe54580 ^ StringCodec.hashOf("\u06e4\u06e3\u06e4"); }
    /**
     * decode and decodeString both forward the same four arguments to CallDispatcher.decode in the
     * internal dispatch package, with no state check.
     */
    public static String decode(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
    public static String decodeString(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
    public static String getLanguage(Object locale) { return DispatchState.getState() >= 0 ? ((Locale) locale).getLanguage() : null; }
    /**
     * Returns Boolean.FALSE or null, never TRUE, so unboxing the result throws
     * NullPointerException when the state is negative.
     */
    public static Boolean getExtra() { return DispatchState.getState() >= 0 ? Boolean.FALSE : null; }
    /**
     * The fallback 0d is also a real latitude, so a caller cannot tell a skipped read from a point
     * on the equator.
     */
    public static double getLatitude(Object location) { return DispatchState.getState() >= 0 ? ((Location) location).getLatitude() : 0d; }
    public static File newFile(Object dir, Object name) { return DispatchState.getState() >= 0 ? new File((File) dir, (String) name) : null; }
    /**
     * Can throw IOException from AssetManager.open, and the caller must close the stream it gets
     * back.
     */
    public static InputStream openAsset(Object assets, Object path) throws IOException { return DispatchState.getState() >= 0 ? ((AssetManager) assets).open((String) path) : null; }
    public static boolean requestFeature(Object window, int feature) { return DispatchState.getState() >= 0 ? ((Window) window).requestFeature(feature) : false; }
    /**
     * Returns 0 when skipped, which is not a valid theme resource id.
     */
    public static int resolveTheme(Object config) { return DispatchState.getState() >= 0 ? ((PopupBuilder) config).getTheme() : 0; }
    public static PopupCallback.PopupShowListener getShowListener(Object config) { return DispatchState.getState() >= 0 ? ((PopupBuilder) config).getShowListener() : null; }
}
