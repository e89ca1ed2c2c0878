/*
 * Wraps platform and SDK calls so that each one runs behind a sign check on one of several guard
 * ints. Each guard XORs a fixed constant with String.hashCode of a fixed literal, so it yields the
 * same value on every call. Every gated accessor except bufferToString makes its call only when
 * its guard is strictly greater than zero. On zero or below it returns null, 0 or false, or does
 * nothing, and never casts its argument. The five string decoders forward their arguments
 * unchanged to CallWrappers.buildString without any guard.
 */
package com.tapsdk.tapad.internal.bridge2;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.telephony.TelephonyManager;
import android.view.View;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.UserAction;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.ApkDownloader;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.dispatch.SpHelper;
import com.tapsdk.tapad.internal.interaction.FeedAdImpl;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomLandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.internal.view.binding.ViewBinder;
import com.tapsdk.tapad.model.entities.AdExpoResult;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.report.IdentifierProvider;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class SafeApiCalls {
    /**
     * Gates asString, getClassLoader, getActionName, getNetworkType, getExpoInfoList,
     * getSharedInstance, isHotZoneEnabled, requestLayout and substringTo, so a change to its
     * constant or literal reaches all of them at once.
     */
    public static int state() { return 0x1ab6c4 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e5"); }
    /**
     * Gates stringOf, defaultText, getCharset, getNetworkTypeFallback, getKey, getStringResId,
     * notifyProgress and unregisterListener.
     */
    public static int flag() { return 0x1ac656 ^ AdViewHelper.codeOf("\u06e7\u06e7\u06e3"); }
    /**
     * Gates cancelDownload, dispatch, getDataNetworkType, getDialog, getTrackId, init,
     * progressBarId and updateLandscapeBanner.
     */
    public static int gate() { return 0x1ac590 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e1"); }
    /**
     * Gates classLoaderOf, getNetworkTypeInt, getPackageInfo, initialize and remove.
     */
    public static int getState() { return 0x1aa7f9 ^ AdViewHelper.codeOf("\u06df\u06e4\u06e6"); }
    public static int getApiGate() { return 0xffe5551a ^ AdViewHelper.codeOf("\u06e0\u06df\u06e8"); }
    /**
     * Hashes the same literal as AdViewHelper.probe(), so the two results differ only in the bits
     * where their XOR constants differ.
     */
    public static int isLoaded() { return 0x1aa7c3 ^ AdViewHelper.codeOf("\u06df\u06e6\u06e4"); }
    /**
     * Gates findViewById, getDismissListener, getRewardSeconds, isGranted and reportClick.
     */
    public static int getFlag() { return 0x1ac1c3 ^ AdViewHelper.codeOf("\u06e6\u06e4\u06e6"); }
    public static int getIteratorFlag() { return 0x1abdf1 ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e1"); }
    public static int guardValue() { return 0x1aa7d9 ^ AdViewHelper.codeOf("\u06df\u06e7\u06e5"); }
    public static int listFlag() { return 0x1abe8c ^ AdViewHelper.codeOf("\u06e5\u06e8\u06df"); }
    public static int getIndex() { return 0x1aaf38 ^ AdViewHelper.codeOf("\u06e1\u06e5\u06e0"); }
    /**
     * All five decoders share this body and differ only in name.
     */
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String readSegment(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeShorts(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeText(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static int guard() { return 0x1aba69 ^ AdViewHelper.codeOf("\u06e4\u06e3\u06e5"); }
    public static int nextKey() { return 0x1abadd ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e3"); }
    public static int nextSeed() { return 0x1ac1f8 ^ AdViewHelper.codeOf("\u06e6\u06e3\u06e2"); }

    /**
     * StringBuffer.toString copies the current contents, so later appends do not change the
     * returned String.
     */
    public static String asString(Object buffer) { return state() > 0 ? ((StringBuffer) buffer).toString() : null; }
    public static String stringOf(Object buffer) { return flag() > 0 ? ((StringBuffer) buffer).toString() : null; }
    public static void cancelDownload(Object downloader) { if (gate() > 0) ((ApkDownloader) downloader).cancel(); }
    /**
     * Class.getClassLoader itself returns null for classes of the bootstrap loader, so a null here
     * does not by itself mean the guard failed.
     */
    public static ClassLoader classLoaderOf(Object type) { return getState() > 0 ? ((Class) type).getClassLoader() : null; }
    public static ClassLoader getClassLoader(Object type) { return state() > 0 ? ((Class) type).getClassLoader() : null; }
    // The one fallback text for both the version and the supplier field: empty.
    public static String defaultText() { return flag() > 0 ? new String() : null; }
    /**
     * The action must be an Action, or ClassCastException is thrown before processAction runs.
     */
    public static void dispatch(Object presenter, Object action) { if (gate() > 0) ((DownloadPresenter) presenter).processAction((Action) action); }
    /**
     * Searches the view and its descendants; the result is null both when no view has that id and
     * when the guard is not positive.
     */
    public static View findViewById(Object view, int id) { return getFlag() > 0 ? ((View) view).findViewById(id) : null; }
    public static int getActionName(Object action) { return state() > 0 ? ((UserAction) action).winStatus : 0; }
    public static Charset getCharset() { return flag() > 0 ? StandardCharsets.UTF_8 : null; }
    /**
     * TelephonyManager.getDataNetworkType needs API level 24 and the READ_PHONE_STATE permission,
     * and throws SecurityException without it; getNetworkTypeInt makes the same call under
     * getState().
     */
    public static int getDataNetworkType(Object manager) { return gate() > 0 ? ((TelephonyManager) manager).getDataNetworkType() : 0; }
    public static int getNetworkTypeInt(Object manager) { return getState() > 0 ? ((TelephonyManager) manager).getDataNetworkType() : 0; }
    /**
     * getNetworkType is the older call, deprecated in API 30; getNetworkTypeFallback makes the
     * same call under flag().
     */
    public static int getNetworkType(Object manager) { return state() > 0 ? ((TelephonyManager) manager).getNetworkType() : 0; }
    public static int getNetworkTypeFallback(Object manager) { return flag() > 0 ? ((TelephonyManager) manager).getNetworkType() : 0; }
    /**
     * DialogFragment.getDialog is null before the fragment has created its dialog, so null does
     * not always mean the guard failed.
     */
    public static Dialog getDialog(Object fragment) { return gate() > 0 ? ((DialogFragment) fragment).getDialog() : null; }
    public static PopupCallback.DismissListener getDismissListener(Object config) { return getFlag() > 0 ? ((PopupBuilder) config).getBackListener() : null; }
    public static List getExpoInfoList(Object result) { return state() > 0 ? ((AdExpoResult) result).expoInfoList : null; }
    /**
     * getKey and getTrackId both return Reporter.getInstance() and differ only in which guard they
     * check.
     */
    public static Reporter getKey() { return flag() > 0 ? Reporter.getInstance() : null; }
    public static Reporter getTrackId() { return gate() > 0 ? Reporter.getInstance() : null; }
    /**
     * Throws PackageManager.NameNotFoundException when no package has that name. Flags such as
     * PackageManager.GET_ACTIVITIES choose which fields get filled.
     */
    public static PackageInfo getPackageInfo(Object manager, Object packageName, int flags) throws PackageManager.NameNotFoundException { return getState() > 0 ? ((PackageManager) manager).getPackageInfo((String) packageName, flags) : null; }
    public static long getRewardSeconds(Object adInfo) { return getFlag() > 0 ? ((AdInfo) adInfo).incentiveTime : 0L; }
    public static IdentifierProvider getSharedInstance() { return state() > 0 ? IdentifierProvider.getInstance() : null; }
    public static int getStringResId() { return flag() > 0 ? R.string.interaction_download : 0; }
    /**
     * init and initialize both call SpHelper.init with the cast Context, gated by gate() and
     * getState() respectively.
     */
    public static void init(Object context) { if (gate() > 0) SpHelper.init((Context) context); }
    public static void initialize(Object context) { if (getState() > 0) SpHelper.init((Context) context); }
    /**
     * Context.checkSelfPermission needs API level 23. The result is true only for
     * PERMISSION_GRANTED, so a denied permission and a failed guard both give false.
     */
    public static boolean isGranted(Object context, Object permission) { return getFlag() > 0 ? ((Context) context).checkSelfPermission((String) permission) == PackageManager.PERMISSION_GRANTED : false; }
    public static boolean isHotZoneEnabled(Object info) { return state() > 0 ? ViewBinder.isHotZoneEnabled(info) : false; }
    public static void notifyProgress(Object delegate) { if (flag() > 0) ((ADWebView.WebViewClientDelegate) delegate).onLoadProgress(); }
    public static int progressBarId() { return gate() > 0 ? R.id.pb_progress : 0; }
    /**
     * Map.remove returns the value that was mapped, or null, so null here can mean an absent key,
     * a null value or a failed guard.
     */
    public static Object remove(Object map, Object key) { return getState() > 0 ? ((Map) map).remove(key) : null; }
    public static void reportClick(Object callback, Object feedAd) { if (getFlag() > 0) ((FeedAdImpl.AdReadyCallback) callback).onAdReady((TapFeedAd) feedAd); }
    /**
     * requestLayout schedules a new measure and layout pass that also reaches the view's parents.
     */
    public static void requestLayout(Object view) { if (state() > 0) ((View) view).requestLayout(); }
    /**
     * Removes the listener from every sensor it was registered for.
     */
    public static void unregisterListener(Object manager, Object listener) { if (flag() > 0) ((SensorManager) manager).unregisterListener((SensorEventListener) listener); }
    public static void updateLandscapeBanner(Object banner) { if (gate() > 0) ((FloatBottomLandscapeBannerView) banner).updateInteractionLayout(); }
    /**
     * Start is inclusive and end exclusive, e.g. "abcdef" with 1 and 4 gives "bcd". Bounds out of
     * range throw StringIndexOutOfBoundsException.
     */
    public static String substringTo(Object builder, int start, int end) { return state() > 0 ? ((StringBuilder) builder).substring(start, end) : null; }

    /**
     * Unlike the other guards in this class, its result is compared with >= 0, so a value of zero
     * lets bufferToString run.
     */
    public static int memberGuard() {
        return 0x1b1188 ^ AdViewHelper.codeOf("\u06fb\u06ed\u06e4");
    }

    /**
     * Calls toString on any object, not only a StringBuffer; a null argument throws
     * NullPointerException when the guard passes.
     */
    public static String bufferToString(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }
}
