/*
 * Wraps single platform, library and SDK calls as static methods that take their receivers as
 * Object, cast them to the needed type and perform one call or field read. Most calls are gated by
 * an integer from a flag method, defined here or in another class; when the comparison fails, the
 * method skips the call and returns null, 0 or false, or does nothing if it is void. Two string
 * routines, decode and decryptString, turn encoded data back into text, and a run of int methods
 * derives values by XORing a constant with StringCodec.decode. Because receivers are untyped, a
 * wrong argument type surfaces only as a ClassCastException at the cast, and only when the gate
 * lets the call through.
 */
package com.tapsdk.tapad.internal.logging;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.resources.ResourceHelper;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.effects.WebViewGate;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.DownloadMonitor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.tapsdk.tapad.internal.download.support.ConnectionCloser;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.support.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.support.task.LogWriter;
import com.tapsdk.tapad.internal.download.support.response.ResponseDispatcher;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.interaction.MathHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.install.AdInstaller;
import com.tapsdk.tapad.internal.common.calls.BufferCalls;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.net.codec.MonitorFlagHolder;
import com.tapsdk.tapad.internal.net.codec.StringCodec;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.cache.CacheGate;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.device.NetworkUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

// 对象访问器类
public class ObjectAccessors {
    /**
     * The && short-circuits, so the File cast and isFile() run only when fileCheckFlag() is zero
     * or below; otherwise false comes back without touching the argument.
     */
    public static boolean isFileObject(Object f) {
        return CallWrappers.fileCheckFlag() <= 0 && ((File) f).isFile();
    }

    /**
     * A null result means stringFlag() was positive and the KeyValue was never read.
     */
    public static String getKeyValue(Object k) {
        return TapAdFlags.stringFlag() <= 0 ? ((ExperimentProto.KeyValue) k).getValue() : null;
    }

    public static int guardOffset = -21;

    /**
     * Both conditions must hold: longFlag() strictly below zero, then ConnectionCloser.isInRange
     * for the length and offset; the second is not evaluated when the first fails.
     */
    public static boolean isInRange(long len, long offset) {
        return GuardedInvokers.longFlag() < 0 && ConnectionCloser.isInRange(len, offset);
    }

    /**
     * When execFlag() is zero or below, the statement is dropped with no return value to report
     * it.
     */
    public static void execSql(Object o, Object s) {
        if (CallDispatcher.execFlag() > 0)
            ((SQLiteDatabase) o).execSQL((String) s);
    }

    /**
     * Builds the dialog without showing it; a null result means the gate blocked create().
     */
    public static AlertDialog createDialog(Object builder) {
        return GuardedInvokers.longFlag() <= 0 ? ((AlertDialog.Builder) builder).create() : null;
    }

    public static TapADLogger.Level getInfoLevel() {
        return ObjectBridge.levelFlag() >= 0 ? TapADLogger.Level.INFO : null;
    }


    /**
     * Builds a string of offset characters read from deChars starting at index k, XORing each
     * short with k1 and truncating to char; offset is the length, not a start index. For example,
     * with k=2, offset=3 and k1=1, indexes 2 to 4 are read and a stored 0x48 becomes character
     * 0x49. A negative offset throws NegativeArraySizeException, and k+offset past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] deChars, int k, int offset, int k1) {
        char[] a = new char[offset];
        for (int i = 0; i < a.length; i++) {
            a[i] = (char) (deChars[k + i] ^ k1);
        }
        return new String(a);
    }

    public static int getPaddingLeft(Object d) {
        return StringCodec.paddingFlag() >= 0 ? ((View) d).getPaddingLeft() : 0;
    }

    /**
     * Stricter than getKeyValue on the same flag: a stringFlag() of zero lets getKeyValue through
     * but makes this return 0.
     */
    public static int getVideoTypeNumber(Object vt) {
        return TapAdFlags.stringFlag() < 0 ? ((TapAdResp.VideoType) vt).getNumber() : 0;
    }

    /**
     * Reads the close button's close type; 0 when responseFlag() is negative.
     */
    public static int getRespValue(Object r) {
        return ResponseDispatcher.responseFlag() >= 0 ? ((TapAdResp.CloseButton) r).getCloseType() : 0;
    }

    public static List getExperimentItems(Object e) {
        return SafeApiCalls.listFlag() > 0 ? ((ExperimentProto.Experiment) e).getItemsList() : null;
    }

    /**
     * When monitorFlag() is positive, the task is never queued and the caller is not told.
     */
    public static void dispatchTask(Object d, Object t) {
        if (MonitorFlagHolder.monitorFlag() <= 0)
            ((DownloadDispatcher) d).enqueue((DownloadTask) t);
    }

    /**
     * Null when fileFlag() is negative; otherwise the result is whatever
     * ConnectionCloser.normalize returns.
     */
    public static File normalizeFile(Object f) {
        return BannerGate.fileFlag() >= 0 ? ConnectionCloser.normalize((File) f) : null;
    }

    // Decodes a hex string and XORs its bytes with a generated key
    public static String decryptString(String d) {
        // Each key starts from its own seed. Over fifteen rounds, k1 grows by one index token per
        // round, and k2 by one integer made from a random digit XORed with the round number; for
        // example, a value of 0.73 from nextRandom in round 5 gives 7 ^ 5 = 2.
        String k1 = MathHelper.newSeed(), k2 = MathHelper.newSeed();
        for (int i = 0; i < 15; i++) {
            k1 = BufferCalls.bufferToString(LogHelper2.appendTo(LogHelper2.appendTo(new StringBuffer(), k1), ApiBridge.indexToken(i)));
            k2 = BufferCalls.bufferToString(AdObjectAccessor.appendInt(LogHelper2.appendTo(new StringBuffer(), k2), (int) (LogHelper2.nextRandom() * 10) ^ i));
        }
        // Busy-waits while the key string is non-empty
        while (CallDispatcher.stringLength(k1) > 0) {
        }

        // Reserves half the input length because each pair of hex characters becomes one byte.
        ByteArrayOutputStream m = new ByteArrayOutputStream(CallDispatcher.stringLength(d) / 2);
        // Steps two characters at a time: the first of each pair gives the high four bits and the
        // second the low four, so if hexValue maps '4' to 4 and 'f' to 15, the pair "4f" yields 4
        // << 4 | 15 = 79.
        for (int i = 0; i < CallDispatcher.stringLength(d); i += 2) {
            ExperimentUtils.writeByte(m, CastHelper.hexValue(k1, LogWriter.charAt(d, i)) << 4 | CastHelper.hexValue(k1, LogWriter.charAt(d, i + 1)));
        }
        byte[] s = GuardedInvoker.toByteArray(m);
        // Each byte is XORed with a character of k2, cycling with i % t, so with a 20-character k2
        // the byte at index 23 uses k2's index 3; only the character's low eight bits matter
        // because ^= narrows back to byte. An empty k2 would make t zero and the modulo throw
        // ArithmeticException.
        int n = s.length, t = CallDispatcher.stringLength(k2);
        for (int i = 0; i < n; i++) {
            s[i] ^= LogWriter.charAt(k2, i % t);
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(s);
    }


    public static int getExperimentCount(Object e) {
        return ApiBridge.countFlag() >= 0 ? ((ExperimentProto.Payload) e).getItemsCount() : 0;
    }

    /**
     * Adds the child only when guardFlag() is negative; clearMap and closeStream test the same
     * flag with <= 0, so a flag of zero runs those but skips this.
     */
    public static void addFrameView(Object h, Object v) {
        if (ApiCallHelper.guardFlag() < 0)
            ((FrameLayout) h).addView((View) v);
    }

    /**
     * Returns the AdInfo's own list reference, so changes made through the result are seen by the
     * AdInfo.
     */
    public static List getInstalledMonitorUrls(Object a) {
        return MonitorFlagHolder.monitorFlag() < 0 ? ((AdInfo) a).installedMonitorUrls : null;
    }


    public static Object getTaskInfo(Object t) {
        return CallHelper.taskFlag() < 0 ? ((DownloadTask) t).getInfo() : null;
    }

    public static String getAbsolutePathOrNull(Object f) {
        return CallBridge.pathFlag() > 0 ? ((File) f).getAbsolutePath() : null;
    }

    /**
     * Needs reqFlag() strictly positive, while getReqValueString reads the same flag and also
     * accepts zero.
     */
    public static void addAdInfo(Object a) {
        if (TapAdCallHelper.reqFlag() > 0)
            AdInstaller.addAd((AdInfo) a);
    }

    /**
     * The value returned is the task's priority, gated on the same pathFlag() as
     * getAbsolutePathOrNull.
     */
    public static int getTaskProgress(Object t) {
        return CallBridge.pathFlag() > 0 ? ((DownloadTask) t).getPriority() : 0;
    }

    public static Bundle getIntentExtras(Object i) {
        return ApiHelper.intentFlag() > 0 ? ((Intent) i).getExtras() : null;
    }


    /**
     * Returns the AppInfoData's app description string when decryptFlag() is non-negative.
     */
    public static String getRespStringValue(Object r) {
        return StringDecryptor.decryptFlag() >= 0 ? ((TapAdResp.AppInfoData) r).getAppDesc() : null;
    }

    /**
     * Converts a dp measure to pixels for the given Context; 0 when cachedFlag() is negative.
     */
    public static int toPx(Object c, float dp) {
        return CacheGate.cachedFlag() >= 0 ? ResourceHelper.dpToPx((Context) c, dp) : 0;
    }

    public static void setConstructorAccessible(Object c, boolean a) {
        if (ObjectBridge.levelFlag() >= 0)
            ((Constructor) c).setAccessible(a);
    }

    /**
     * Reports whether the store marks the file for the given id as dirty; false when handlerFlag()
     * is negative.
     */
    public static boolean isBreakpointAvailable(Object l, int a) {
        return AnimationUtils.handlerFlag() >= 0 ? ((BreakpointStore) l).isFileDirty(a) : false;
    }

    public static String getAppDescUrl(Object a) {
        return ViewHelper.urlFlag() > 0 ? ((AppInfo) a).appDescUrl : null;
    }

    /**
     * Arguments go to checkPermission as permission name, then package name. A blocked gate
     * returns 0, the same value as PackageManager.PERMISSION_GRANTED, whereas checkPermission
     * further down falls back to PERMISSION_DENIED.
     */
    public static int checkPermissionGranted(Object pm, Object appName, Object callName) {
        return ExperimentUtils.permissionFlag() > 0 ? ((PackageManager) pm).checkPermission((String) appName, (String) callName) : 0;
    }

    public static void setWebViewClient(Object w, Object c) {
        if (WebViewGate.webViewFlag() <= 0)
            ((WebView) w).setWebViewClient((WebViewClient) c);
    }

    public static String getNetworkType(Object c) {
        return ViewHelper.urlFlag() >= 0 ? NetworkUtils.getNetworkType((Context) c) : null;
    }

    /**
     * If the gate skips close(), the stream stays open and its file descriptor is still held.
     */
    public static void closeStream(Object f) throws IOException {
        if (ApiCallHelper.guardFlag() <= 0)
            ((FileOutputStream) f).close();
    }

    /**
     * The result depends only on what StringCodec.decode returns for the fixed literal, XORed with
     * a fixed constant; the int methods from access() to stateValue() below follow the same
     * pattern.
     */
    public static int getStringKey() {
        return StringCodec.decode("\u06e2\u06e5\u06e3") ^ 0x1ab363;
    }

    public static RelativeLayout getRootView(Object p) {
        return SafeApiCalls.listFlag() > 0 ? ((PopupBuilder) p).getContainer() : null;
    }

    /**
     * Intent.setData returns the same Intent for chaining and clears any MIME type set earlier;
     * null here means the data was not set.
     */
    public static Intent setIntentData(Object i, Object c) {
        return AdObjectAccessor.uriFlag() > 0 ? ((Intent) i).setData((Uri) c) : null;
    }

    /**
     * The int argument is one of the NetworkCapabilities TRANSPORT_* constants.
     */
    public static boolean hasTransport(Object n, int t) {
        return LogWriter.hasTransportFlag() >= 0 ? ((NetworkCapabilities) n).hasTransport(t) : false;
    }

    public static List getApkUrls(Object a) {
        return MathHelper.apkUrlsFlag() < 0 ? ((AppInfo) a).apkUrls : null;
    }

    public static String getReqValueString(Object r) {
        return TapAdCallHelper.reqFlag() >= 0 ? ((TapAdReq.DeviceId) r).getUuid() : null;
    }

    /**
     * EndCause.values() returns a new array on each call, so changing it does not affect other
     * callers.
     */
    public static EndCause[] getEndCauses() {
        return LogWriter.hasTransportFlag() >= 0 ? EndCause.values() : null;
    }

    public static String getCachedVideoUri(Object a) {
        return CacheGate.cachedFlag() > 0 ? ((AdInfo) a).cachedVideoUri : null;
    }

    /**
     * Returns the builder for chaining; null means debug was not toggled.
     */
    public static TapAdConfig.Builder enableDebug(Object b, boolean a) {
        return CallBridge.pathFlag() >= 0 ? ((TapAdConfig.Builder) b).enableDebug(a) : null;
    }

    public static void clearMap(Object m) {
        if (ApiCallHelper.guardFlag() <= 0)
            ((java.util.Map) m).clear();
    }

    public static String getTaskKey(Object t) {
        return SafeInvoker.taskKeyFlag() >= 0 ? ((DownloadTask) t).getUrl() : null;
    }

    public static String getUriPath(Object o) {
        return StringDecryptor.decryptFlag() >= 0 ? ((URI) o).getPath() : null;
    }

    public static Map getHeaderMultimap(Object h) {
        return TapAdUtils.headerFlag() > 0 ? ((Headers) h).toMultimap() : null;
    }

    /**
     * The gate passes when ReflectAccessor.getSecretKey() is zero or below, and the URL field is
     * returned as is.
     */
    public static URL getRequestUrl(Object o) {
        return ReflectAccessor.getSecretKey() <= 0 ? ((RequestInfo) o).url : null;
    }

    /**
     * JSONObject.put returns the same object, so puts can be chained; null means the value was not
     * stored.
     */
    public static JSONObject putLong(Object o, Object k, long d) throws JSONException {
        return DownloadHelper.jsonFlag() <= 0 ? ((JSONObject) o).put((String) k, d) : null;
    }

    /**
     * True only when handlerFlag() is strictly positive and the dispatcher reports the task as
     * pending; isBreakpointAvailable tests the same flag with >= 0.
     */
    public static boolean canDispatchTask(Object d, Object t) {
        return AnimationUtils.handlerFlag() > 0 ? ((DownloadDispatcher) d).isPending((DownloadTask) t) : false;
    }

    /**
     * Installs the monitor on the OkDownload instance only when listenerFlag() is zero or below.
     */
    public static void setCallback(Object c, Object b) {
        if (ReflectiveAccessor.listenerFlag() <= 0)
            ((OkDownload) c).setMonitor((DownloadMonitor) b);
    }

    public static AdType getNativeFeedType() {
        return CompatBridge.typeFlag() < 0 ? AdType.NativeFeedAd : null;
    }

    /**
     * Shares sizeFlag() with compareEntries, so a positive flag disables both.
     */
    public static int getViewHeight(Object r) {
        return LogHelper2.sizeFlag() <= 0 ? ((View) r).getHeight() : 0;
    }

    public static int compareEntries(Object o, Object e) {
        return LogHelper2.sizeFlag() <= 0 ? ((DownloadTask) o).compareTo((DownloadTask) e) : 0;
    }

    /**
     * Mac.getInstance throws NoSuchAlgorithmException when no provider supports the named
     * algorithm; the Mac returned still needs init before use.
     */
    public static Mac getMacInstance(Object a) throws NoSuchAlgorithmException {
        return BufferCalls.macFlag() >= 0 ? Mac.getInstance((String) a) : null;
    }

    public static int access() { return 0x1ac265 ^ StringCodec.decode("\u06e6\u06e8\u06e6"); }

    public static int accessGate() { return 0x1aba25 ^ StringCodec.decode("\u06e4\u06e2\u06e2"); }

    public static int checkFlag() { return 0x1aab21 ^ StringCodec.decode("\u06e0\u06e2\u06e2"); }

    public static int checkValue() { return 0x1ac5a7 ^ StringCodec.decode("\u06e7\u06e4\u06e3"); }

    public static int flag() { return 0x1ababd ^ StringCodec.decode("\u06e4\u06e7\u06df"); }

    public static int gate() { return 0x1aba80 ^ StringCodec.decode("\u06e4\u06e5\u06e2"); }

    public static int gateValue() { return 0x1ab646 ^ StringCodec.decode("\u06e3\u06e1\u06e5"); }

    public static int getCount() { return 0x1abaa4 ^ StringCodec.decode("\u06e4\u06e6\u06e7"); }

    public static int getFlag() { return 0x1ab6bc ^ StringCodec.decode("\u06e3\u06e5\u06df"); }

    public static int guard() { return 0x1ac23e ^ StringCodec.decode("\u06e6\u06e7\u06e0"); }

    public static int guardValue() { return 0x1aa73e ^ StringCodec.decode("\u06df\u06e1\u06e1"); }

    public static int nextSeed() { return 0x1aab7d ^ StringCodec.decode("\u06e0\u06e5\u06e1"); }

    public static int nextToken() { return 0x1aaf00 ^ StringCodec.decode("\u06e1\u06e3\u06e3"); }

    public static int objectSeed() { return 0x1ac926 ^ StringCodec.decode("\u06e8\u06e2\u06e1"); }

    public static int probe() { return 0x1ac947 ^ StringCodec.decode("\u06e8\u06e3\u06e1"); }

    public static int probeSign() { return 0x1aab9f ^ StringCodec.decode("\u06e0\u06e6\u06e4"); }

    public static int seed() { return 0x1ac9a4 ^ StringCodec.decode("\u06e8\u06e6\u06e3"); }

    public static int state() { return 0xffe5587d ^ StringCodec.decode("\u06df\u06e3\u06e6"); }

    public static int stateValue() { return 0x1ab360 ^ StringCodec.decode("\u06e2\u06e8\u06e7"); }

    /**
     * Reads appDescUrl when guard() is positive, else null; this method and the next eight return
     * that same field under that same gate, whatever their names.
     */
    public static String describe(Object appInfo) { return guard() > 0 ? ((AppInfo) appInfo).appDescUrl : null; }

    public static String describeApp(Object appInfo) { return guard() > 0 ? ((AppInfo) appInfo).appDescUrl : null; }

    public static String extractString(Object appInfo) { return guard() > 0 ? ((AppInfo) appInfo).appDescUrl : null; }

    public static String getApkFilePath(Object appInfo) { return guard() > 0 ? ((AppInfo) appInfo).appDescUrl : null; }

    public static String getAppString(Object appInfo) { return guard() > 0 ? ((AppInfo) appInfo).appDescUrl : null; }

    public static String getDeepLink(Object appInfo) { return guard() > 0 ? ((AppInfo) appInfo).appDescUrl : null; }

    public static String getPackageName(Object appInfo) { return guard() > 0 ? ((AppInfo) appInfo).appDescUrl : null; }

    public static String getUrl(Object appInfo) { return guard() > 0 ? ((AppInfo) appInfo).appDescUrl : null; }

    public static String stringOf(Object appInfo) { return guard() > 0 ? ((AppInfo) appInfo).appDescUrl : null; }

    /**
     * View.getHeight is 0 before layout, so 0 here can mean either an unlaid view or a closed
     * gate; heightOf and viewHeight behave identically.
     */
    public static int getHeight(Object view) { return guard() > 0 ? ((View) view).getHeight() : 0; }

    public static int heightOf(Object view) { return guard() > 0 ? ((View) view).getHeight() : 0; }

    public static int viewHeight(Object view) { return guard() > 0 ? ((View) view).getHeight() : 0; }

    /**
     * dimen2Dp and dp2px perform the same dp-to-pixel conversion through ResourceHelper.dpToPx.
     */
    public static int dimen2Dp(Object activity, float dp) { return guard() > 0 ? ResourceHelper.dpToPx((Context) activity, dp) : 0; }

    public static int dp2px(Object activity, float dp) { return guard() > 0 ? ResourceHelper.dpToPx((Context) activity, dp) : 0; }

    public static int getWidth(Object view) { return guard() > 0 ? ((View) view).getWidth() : 0; }

    /**
     * clear and close act only when guard() is positive; otherwise the map keeps its entries and
     * the stream stays open.
     */
    public static void clear(Object map) { if (guard() > 0) ((java.util.Map) map).clear(); }

    public static void close(Object stream) throws IOException { if (guard() > 0) ((FileOutputStream) stream).close(); }

    public static Bundle getExtras(Object intent) { return guard() > 0 ? ((Intent) intent).getExtras() : null; }

    /**
     * Reads the same cachedVideoUri field as getCachedVideoUri, but gated on guard() instead of
     * cachedFlag().
     */
    public static String getVideoUrl(Object info) { return guard() > 0 ? ((AdInfo) info).cachedVideoUri : null; }

    /**
     * Short-circuits like isFileObject, so the cast happens only when guard() is positive.
     */
    public static boolean isFile(Object file) { return guard() > 0 && ((File) file).isFile(); }

    public static JSONObject putValue(Object object, Object key, long value) throws JSONException { return guard() > 0 ? ((JSONObject) object).put((String) key, value) : null; }

    public static URL readUrl(Object info) { return guard() > 0 ? ((RequestInfo) info).url : null; }

    public static Object tagOf(Object task) { return guard() > 0 ? ((DownloadTask) task).getTag() : null; }

    /**
     * Falls back to PERMISSION_DENIED when flag() is negative; here the permission name is the
     * second argument and the package name the third.
     */
    public static int checkPermission(Object packageManager, String permission, String packageName) { return flag() >= 0 ? ((android.content.pm.PackageManager) packageManager).checkPermission(permission, packageName) : android.content.pm.PackageManager.PERMISSION_DENIED; }

    public static String functionDescUrlOf(Object appInfo) { return flag() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appDescUrl : null; }

    /**
     * Reads the appName field, unlike the appDescUrl readers above, under the flag() gate.
     */
    public static String nameOf(Object appInfo) { return flag() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appName : null; }

    public static String pathOf(Object file) { return flag() >= 0 ? ((java.io.File) file).getAbsolutePath() : null; }
}
