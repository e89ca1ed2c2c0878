/*
 * Gathers gated one-call helpers for banner and interstitial views, preferences, JSON, locale,
 * storage and string conversion. Each helper casts its Object arguments only after its gate
 * passes. Gates whose constants begin 0xffe5 have the top bit set, so they are negative exactly
 * when their codeOf call returns zero or more; the other gates follow codeOf's sign. Helpers
 * testing readIndex, gateValue or getObjectFlag also accept zero, while the remaining view and
 * value helpers need a strictly negative gate. matches instead needs memberGuard() zero or more.
 */
package com.tapsdk.tapad.internal.animation.math;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StatFs;
import android.util.Pair;
import android.view.View;

import com.tapsdk.tapad.internal.net.select.PreferenceStore;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.interstitial.RightInterstitialView;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.PopupController;
import com.tapsdk.tapad.popup.core.PopupController.PopupFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Objects;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ObjectAccessors {
    public static int readIndex() { return 0x1ac9c6 ^ AdViewHelper.codeOf("\u06e8\u06e7\u06e5"); }
    public static int flag() { return 0xffe53a60 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e3"); }
    public static int guardValue() { return 0xffe54576 ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e0"); }
    public static int getObjectFlag() { return 0x1ab321 ^ AdViewHelper.codeOf("\u06e2\u06e6\u06e5"); }
    public static int check() { return 0xffe54566 ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e3"); }
    public static int accessorGuard2() { return 0xffe5508a ^ AdViewHelper.codeOf("\u06e1\u06e5\u06e2"); }
    public static int gate() { return 0xffe55553 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e6"); }
    public static int getAccessorState() { return 0xffe55168 ^ AdViewHelper.codeOf("\u06e1\u06df\u06e8"); }
    public static int getIndex() { return 0xffe53a05 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e3"); }
    public static int gateValue() { return 0x1ab6e1 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e4"); }
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeShorts(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeText(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static int probe() { return 0xffe54605 ^ AdViewHelper.codeOf("\u06e4\u06e0\u06e4"); }
    // Redraws the banner for the current download state.
    public static void refresh(Object view) { if (flag() < 0) ((PortraitBannerView) view).updateInteractionLayout(); }
    /**
     * updateBanner and bindView make the same updateInteractionLayout call as refresh. They differ
     * only in which gate they test.
     */
    public static void updateBanner(Object view) { if (guardValue() < 0) ((PortraitBannerView) view).updateInteractionLayout(); }
    public static void bindView(Object view) { if (check() < 0) ((PortraitBannerView) view).updateInteractionLayout(); }
    // The hidden banner stops its shake.
    public static void animate(Object view) { if (accessorGuard2() < 0) ((PortraitBannerView) view).onPause(); }
    /**
     * Forwards an interstitial's interaction click with the activity and source exactly as given.
     * Nothing happens when gate() is zero or above.
     */
    public static void dismiss(Object view, Object activity, int source) { if (gate() < 0) ((RightInterstitialView) view).onInteractionButtonClick((Activity) activity, source); }
    /**
     * Objects.equals treats two nulls as equal and a single null as unequal. A failed gate also
     * gives false, the same answer as for unequal values.
     */
    public static boolean areEqual(Object a, Object b) { return getAccessorState() < 0 ? Objects.equals(a, b) : false; }
    /**
     * Editor.clear only marks every key for removal. Storage does not change until the returned
     * editor is committed or applied.
     */
    public static SharedPreferences.Editor clear(Object editor) { return getIndex() < 0 ? ((SharedPreferences.Editor) editor).clear() : null; }
    /**
     * contextOf and getContext both return View.getContext, and they pass on a gate of zero as
     * well as a negative one.
     */
    public static Context contextOf(Object view) { return readIndex() <= 0 ? ((View) view).getContext() : null; }
    public static Context getContext(Object view) { return gateValue() <= 0 ? ((View) view).getContext() : null; }
    public static DialogFragmentConfig createConfig(Object activity) { return getObjectFlag() <= 0 ? DialogFragmentConfig.create((Activity) activity) : null; }
    public static Object firstOf(Object pair) { return flag() < 0 ? ((Pair) pair).first : null; }
    public static Object getFirst(Object pair) { return guardValue() < 0 ? ((Pair) pair).first : null; }
    /**
     * Returns the block size in bytes as a long. Multiplying it by a block count stays in long, so
     * 4096 times 1,000,000 blocks gives 4,096,000,000 bytes without int overflow.
     */
    public static long getBlockSizeLong(Object statFs) { return check() < 0 ? ((StatFs) statFs).getBlockSizeLong() : 0L; }
    public static String getCountry(Object locale) { return accessorGuard2() < 0 ? ((Locale) locale).getCountry() : null; }
    /**
     * Gets the fragment through PopupController.fragmentOf, passing the controller object as
     * given.
     */
    public static PopupFragment getFragment(Object controller) { return gate() < 0 ? PopupController.fragmentOf(controller) : null; }
    public static String getModelName() { return getAccessorState() < 0 ? Build.MODEL : null; }
    public static double getW(Object quaternion) { return getIndex() < 0 ? ((Quaternion) quaternion).w : 0d; }
    /**
     * Hashtable.containsKey throws NullPointerException for a null key, which can happen only once
     * the gate has passed.
     */
    public static boolean hasEntry(Object table, Object key) { return readIndex() <= 0 ? ((Hashtable) table).containsKey(key) : false; }
    /**
     * longToString, toSizeString and toStr all give String.valueOf of a long. For example, 1048576
     * becomes "1048576", with no unit or digit grouping.
     */
    public static String longToString(long value) { return gateValue() <= 0 ? String.valueOf(value) : null; }
    public static String toSizeString(long size) { return getObjectFlag() <= 0 ? String.valueOf(size) : null; }
    public static String toStr(long value) { return flag() < 0 ? String.valueOf(value) : null; }
    /**
     * optJSONArray gives null when the key is absent or its value is not an array, the same as a
     * failed gate.
     */
    public static JSONArray optArray(Object json, Object key) { return guardValue() < 0 ? ((JSONObject) json).optJSONArray((String) key) : null; }
    public static void storeFloat(Object store, Object key, float value) { if (check() < 0) ((PreferenceStore) store).putFloat((String) key, value); }
    /**
     * String.valueOf(Object) turns null into the text "null", which differs from the null this
     * method returns when the gate fails.
     */
    public static String convert(Object value) { return gateValue() <= 0 ? String.valueOf(value) : null; }

    /**
     * 0x1b1152 has its top bit clear, so memberGuard() follows the sign of its codeOf call.
     */
    public static int memberGuard() {
        return 0x1b1152 ^ AdViewHelper.codeOf("\u06fb\u06e6\u06ec");
    }

    /**
     * The && stops before Objects.equals when memberGuard() is negative. The result is then false
     * even for two equal strings.
     */
    public static boolean matches(String first, String second) { return memberGuard() >= 0 && java.util.Objects.equals(first, second); }

    /**
     * Delegates the whole call, so it has the same gate and the same null handling as matches.
     */
    public static boolean isEqual(String first, String second) { return matches(first, second); }
}
