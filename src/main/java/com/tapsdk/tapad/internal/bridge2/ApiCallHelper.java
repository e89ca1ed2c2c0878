/*
 * Wraps single calls into Android, JSON, OkDownload and ad-SDK types behind static methods that
 * take plain Object arguments, cast them to the expected type and make one call. Each wrapper
 * first reads an int, either from another class's probe() or from one of the XOR-built gate
 * methods near the end, and makes the call only when that value passes the stated comparison;
 * otherwise it returns null, 0, 0f or false, or does nothing. decodeString is the one multi-step
 * routine: it builds two strings over 15 passes, turns the input into bytes two characters at a
 * time, then XORs a prefix of those bytes with the second string. The class keeps no instance
 * state; its only fields are two statics.
 */
package com.tapsdk.tapad.internal.bridge2;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Parcelable;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RemoteViews;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.report.AdFetcher;
import com.tapsdk.tapad.report.AdConfigManager;
import com.tapsdk.tapad.report.InstalledPackages;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.file.MultiPointOutputStream;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.liulishuo.okdownload.core.download.DownloadCache;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.engine.common.EngineGuard;
import com.tapsdk.tapad.internal.download.engine.common.util.EngineUtilGuard;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.state.guard.StateGuard;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.device.ParcelUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomLandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.interstitial.BottomInterstitialView;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialProtraitView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ApiCallHelper {
    public static void setRemoteImageBitmap(Object remoteViews, int viewId, Object bitmap) {
        // The call runs only for a positive probe value. A wrong argument type throws
        // ClassCastException at the cast rather than being skipped, and the same holds for every
        // wrapper here.
        if (TapAdCallHelper.probe() > 0) {
            ((RemoteViews) remoteViews).setImageViewBitmap(viewId, (Bitmap) bitmap);
        }
    }

    public static void releaseBreakpoint(Object info) {
        // Resets the BreakpointInfo through resetInfo(), and only when the probe is negative.
        if (GuardedInvokers.probe() < 0) {
            ((BreakpointInfo) info).resetInfo();
        }
    }

    public static int computeSeed() {
        // XORs the int from AdViewHelper.decodeToInt with a fixed constant. getReporterInstance
        // uses the result as its gate.
        return AdViewHelper.decodeToInt("\u06e7\u06e0\u06e6") ^ 0x1ac510;
    }

    public static void setTouchListenerSafely(Object targetObject, Object listenerObject) {
        if (TapAdCallDispatchKt.probe() < 0) {
            ((View) targetObject).setOnTouchListener((View.OnTouchListener) listenerObject);
        }
    }

    public static int portraitProgressBarId() {
        // Android resource ids are nonzero, so a 0 result marks the skipped case.
        return LogHelper2.probe() < 0 ? R.id.portraitDownloadProgressBar : 0;
    }

    public static void setBreakpointIndex(Object breakpointObject, int index) throws IOException {
        // Despite the name, this calls MultiPointOutputStream.done(index). Its IOException passes
        // straight through to the caller.
        if (ObjectBridge.probe() > 0) {
            ((MultiPointOutputStream) breakpointObject).done(index);
        }
    }

    public static byte[] marshallParcelable(Object parcelableObject) {
        return ApiBridge.probe() >= 0 ? ParcelUtils.marshall((Parcelable) parcelableObject) : null;
    }

    public static int tagViewId() {
        return ReflectAccessor.getSecretKey() <= 0 ? R.id.tagView : 0;
    }

    public static List fetchUrls(Object adFetcher, Object adRequest, Object config, Object type) {
        return TapAdCallHelper.probe() >= 0 ? ((AdFetcher) adFetcher).getUrls((AdRequest) adRequest, (TapAdConfig) config, (AdType) type) : null;
    }

    public static void updateInteractionLayout(Object bannerView) {
        if (GuardedInvokers.probe() < 0) {
            ((FloatBottomLandscapeBannerView) bannerView).updateInteractionLayout();
        }
    }

    public static String getBuilderQuery(Object builderObj) {
        // Reads the builder's query field directly rather than through a getter.
        return AdViewHelper.probe() >= 0 ? ((AdRequest.Builder) builderObj).query : null;
    }

    public static void handleError(Object dispatcherObject, Object exceptionObject) {
        if (ViewHelper.probe() >= 0) {
            ((DownloadCache) dispatcherObject).catchException((IOException) exceptionObject);
        }
    }

    public static int seedOffset = -46;

    public static int getIntPref(Object spHelper, Object key, int defaultVal) {
        // When the gate fails this returns 0, not defaultVal, so a caller can't rely on getting
        // its own default back.
        return LogHelper.probe() > 0 ? ((com.tapsdk.tapad.internal.dispatch.SpHelper) spHelper).getInt((String) key, defaultVal) : 0;
    }

    public static String[] getPackageArray(Object installedPackages) {
        return SafeInvokers.probe() <= 0 ? ((InstalledPackages) installedPackages).getPackageArray() : null;
    }

    public static TapAdReq.AppInfo.Builder applyQuery(Object step, Object query) {
        // Sets the aggregation channel on the AppInfo builder and returns the builder for
        // chaining, or null when the gate fails.
        return ApiCompatHelper.probe() >= 0 ? ((TapAdReq.AppInfo.Builder) step).setAggregationChannel((String) query) : null;
    }

    public static String buildQueryUrl(Object urlObj, Object paramsMap) {
        return TapAdHelpers.probe() > 0 ? com.tapsdk.tapad.internal.json.binding.UrlHelper.appendQueryParams((String) urlObj, (Map) paramsMap) : null;
    }

    public static void setFieldAccessible(Object fieldObj, boolean accessible) {
        if (ExperimentUtils.probe() >= 0) {
            ((Field) fieldObj).setAccessible(accessible);
        }
    }

    public static short[] getEncodedShorts() {
        // Returns the shared array itself, not a copy, so a caller that writes into it changes
        // what decodeString decodes later.
        return GuardedInvoker.probe() > 0 ? encodedShorts : null;
    }

    private static final short[] encodedShorts = {1764, 1922};

    // Decodes a hex-like string through a digit alphabet, then XORs it with a generated key.
    public static String decodeString(String encoded) {
        // seedA and seedB both start from emptyString() and grow by one piece on each of the 15
        // passes.
        String seedA = TapAdCallDispatchKt.emptyString();
        String seedB = TapAdCallDispatchKt.emptyString();
        for (int i = 0; i < 15; ++i)
        {
            // Each pass appends ApiBridge.intToString(i) for i from 0 to 14. The resulting seedA
            // is the alphabet that maps each input character to its index in the next loop.
            StringBuffer sb = LogHelper2.append(new StringBuffer(), seedA);
            seedA = bufferToString(LogHelper2.append(
                    sb,
                    ApiBridge.intToString(i)
            ));
            StringBuffer sb2 = LogHelper2.append(new StringBuffer(), seedB);
            // The appended value depends on LogHelper2.nextFactor(). For example, a factor whose
            // tenfold truncates to 7, at pass i = 2, appends 7 ^ 2 = 5. seedB, the XOR key below,
            // is only as repeatable as that factor.
            seedB = bufferToString(AdObjectAccessor.appendInt(
                    sb2,
                    (int) (LogHelper2.nextFactor() * 10) ^ i
            ));
        }
        // The capacity is half the input length because every two input characters produce one
        // byte.
        ByteArrayOutputStream byteArrayOutputStream =
                new ByteArrayOutputStream(CallDispatcher.lengthOf(encoded) / 2);
        for (int i = 0; i < CallDispatcher.lengthOf(encoded); i += 2)
        {
            // Both indices are looked up in seedA. With indices 3 and 10, byteVal becomes (3 << 4)
            // | 10 = 58. The input is read in pairs, so it is expected to have an even length.
            int indexHi = CastHelper.indexOfChar(
                    seedA,
                    Logger.charAt(encoded, i)
            );
            int indexLo = CastHelper.indexOfChar(
                    seedA,
                    Logger.charAt(encoded, i + 1)
            );
            int byteVal = (indexHi << 4) | (indexLo);
            ExperimentUtils.writeByte(byteArrayOutputStream, byteVal);
        }
        byte[] byteArray = GuardedInvoker.toByteArray(byteArrayOutputStream);
        String emptyStr0 = TapAdUtils.decodeFromShorts(getEncodedShorts(), 0, 1, 1669);
        while (CallDispatcher.lengthOf(emptyStr0) > 0) {
            emptyStr0 = TapAdCallDispatchKt.emptyString();
            if (CallDispatcher.lengthOf(emptyStr0) == 0) {
                emptyStr0 =
                        DownloadBridge.decodeShortArrayAlt(getEncodedShorts(), 1, 1, 2019);
            }
        }
        // decodedLength, taken from emptyStr0, sets how many leading bytes get XORed. That count
        // is independent of byteArray.length.
        int decodedLength = CallDispatcher.lengthOf(emptyStr0);
        int keyLength = CallDispatcher.lengthOf(seedB);
        for (int i = 0; i < decodedLength; ++i)
        {
            // The key wraps around: with a three-character seedB, byte 4 uses key character 1. If
            // seedB were empty, i % keyLength would throw ArithmeticException on the first pass.
            int index = i % keyLength;
            char keyChar = Logger.charAt(seedB, index);
            // The (byte) cast keeps only the low 8 bits of each key character.
            byteArray[i] ^= (byte) keyChar;
        }
        for (int i = 0; i < byteArray.length; i = CallDispatcher.lengthOf(TapAdCallDispatchKt.emptyString()) + 1)
        {
        }
        // The bytes are turned into text with the platform default charset.
        return new String(byteArray);
    }

    public static Throwable initCauseSafely(Object throwableObj, Object cause) {
        // initCause returns the same throwable it was called on. Calling it a second time on one
        // throwable throws IllegalStateException.
        return ObjectBridge.probe() >= 0 ? ((JSONException) throwableObj).initCause((Throwable) cause) : null;
    }

    public static void addSurfaceCallback(Object holderObj, Object callbackObj) {
        if (CastHelper.probe() <= 0) {
            ((SurfaceHolder) holderObj).addCallback((SurfaceHolder.Callback) callbackObj);
        }
    }

    public static List getRequestItems(Object reqN) {
        // Returns the Options message's slot list. A null result can only mean the gate failed.
        return SafeInvoker.probe() > 0 ? ((TapAdReq.Options) reqN).getSlotsList() : null;
    }

    public static String bufferToString(Object buffer) {
        return GuardedInvoker.probe() > 0 ? ((StringBuffer) buffer).toString() : null;
    }

    public static void setRequestMethod(Object connObj, Object methodObj) throws ProtocolException {
        if (CastHelper.probe() <= 0) {
            ((HttpURLConnection) connObj).setRequestMethod((String) methodObj);
        }
    }

    public static DownloadTask.Builder getFileSegment(Object dtaObj, int index) {
        // Sets the connection count on the DownloadTask builder, taking index as that count.
        return LogHelper2.probe() <= 0 ? ((DownloadTask.Builder) dtaObj).setConnectionCount(index) : null;
    }

    public static String getManufacturer() {
        return StateGuard.probe() > 0 ? Build.MANUFACTURER : null;
    }

    public static long getConfigExpiry(Object configManagerObj) {
        // A result of 0 can mean a failed gate as well as a real zero expiry.
        return DownloadBridge.probe() > 0 ? ((AdConfigManager) configManagerObj).getConfigExpiry() : 0;
    }

    public static String getFromStore(Object storeObj, Object key) {
        // A null result can come from the gate or from a missing key in the store; the caller
        // can't tell which.
        return ReflectiveDispatcher.probe() > 0 ? ((com.tapsdk.tapad.internal.storage.SharedStore) storeObj).get((String) key) : null;
    }

    public static boolean isRespValid(Object respObj) {
        // Reports whether the logo message carries a logo image, and false when the gate fails.
        return ViewLoader.probe() > 0 ? ((TapAdResp.LogoMessage) respObj).hasLogoImage() : false;
    }

    public static void attachTask(Object taskObj, Object callbackObj) {
        // Stores the callback as the DownloadTask's tag, which replaces any tag set earlier.
        if (TapAdCallBridge.probe() > 0) {
            ((DownloadTask) taskObj).setTag(callbackObj);
        }
    }

    public static ResumeFailedCause getDirtyCause() {
        return ViewLoader.probe() >= 0 ? ResumeFailedCause.INFO_DIRTY : null;
    }

    public static ExpTdsTrackerConfig.Builder setExpLevel(Object builderObj, int level) {
        // Despite the name, level goes to setRetryLimit on the tracker config builder.
        return ApiHelper.probe() >= 0 ? ((ExpTdsTrackerConfig.Builder) builderObj).setRetryLimit(level) : null;
    }

    public static float getPopupVerticalWeight(Object popupBuilderObj) {
        return EngineGuard.probe() > 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) popupBuilderObj).getVerticalWeight() : 0f;
    }

    public static boolean storeInfo(Object storeObject, Object infoObject) throws IOException {
        // On a failed gate this returns false, the same value a failed update would return.
        return AnimationUtils.probe() >= 0 ? ((BreakpointStoreOnSQLite) storeObject).update((BreakpointInfo) infoObject) : false;
    }

    public static void setSelectedSafely(Object targetView, boolean flag) {
        if (GuardedInvoker.probe() > 0) {
            ((View) targetView).setSelected(flag);
        }
    }

    public static void setDownloadLength(Object sourceObj, long length) {
        if (TapAdCallHelper.probe() >= 0) {
            ((com.liulishuo.okdownload.core.download.DownloadChain) sourceObj).setResponseContentLength(length);
        }
    }

    public static com.liulishuo.okdownload.OkDownload createSupport(Object builderObj) {
        return TapAdBridge.probe() <= 0 ? ((com.liulishuo.okdownload.OkDownload.Builder) builderObj).build() : null;
    }

    public static void onInteractionClick(Object bannerViewObj, Object activityObj, int platform) {
        // This forwards the same click as attach and start further down. The only difference is
        // its gate, a negative SafeInvokers probe.
        if (SafeInvokers.probe() < 0) {
            ((BottomInterstitialView) bannerViewObj).onInteractionButtonClick((Activity) activityObj, platform);
        }
    }

    public static boolean hasEntry(Object storeObject, int taskId) {
        // Despite the name, this calls markFileDirty(taskId) on the SQLite breakpoint store and
        // returns its result.
        return CallBridge.probe() > 0 ? ((BreakpointStoreOnSQLite) storeObject).markFileDirty(taskId) : false;
    }

    public static String getKeyOf(Object obj) {
        // Returns the breakpoint's URL.
        return ExperimentUtils.probe() > 0 ? ((BreakpointInfo) obj).getUrl() : null;
    }

    /**
     * Each output char is data[offset + i] ^ key, cut to 16 bits by the cast. For example, a short
     * of 5 with key 3 yields char 6. offset + len must not exceed data.length, and len 0 gives an
     * empty string.
     */
    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; ++i) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static void registerTask(Object factoryObject, Object taskObject) throws IOException {
        // Passes the task to the factory's validate(). Any IOException it throws propagates, and
        // the call runs only for a negative probe.
        if (TapAdCallDispatchKt.probe() < 0) {
            ((com.tapsdk.tapad.internal.download.task.DownloadTaskFactory) factoryObject).validate((DownloadTask) taskObject);
        }
    }

    public static Object getSystemServiceSafely(Object activityObject, Object serviceName) {
        return GuardedInvoker.probe() > 0 ? ((Activity) activityObject).getSystemService((String) serviceName) : null;
    }

    public static Cursor queryDatabase(Object db, Object sql, Object selectionArgs) {
        // The returned Cursor belongs to the caller, who must close it. A null result means the
        // gate failed.
        return TapAdBridge.probe() <= 0 ? ((SQLiteDatabase) db).rawQuery((String) sql, (String[]) selectionArgs) : null;
    }

    public static String getRequestHeader(Object connObj, Object keyObj) {
        return DownloadHelper.probe() < 0 ? ((URLConnection) connObj).getRequestProperty((String) keyObj) : null;
    }

    public static TapAdResp.MaterialType getUnrecognizedMaterial() {
        return EngineUtilGuard.probe() >= 0 ? TapAdResp.MaterialType.UNRECOGNIZED : null;
    }

    public static TapAdResp.LandingType landingTypeOf(int intValue) {
        // Protobuf forNumber returns null for unknown numbers, so null here can also come from the
        // gate.
        return ApiHelper.probe() >= 0 ? TapAdResp.LandingType.forNumber(intValue) : null;
    }

    public static int getAvatarSex(Object customUserObject) {
        return BannerGate.probe() >= 0 ? ((CustomUser) customUserObject).avatarSex : 0;
    }

    public static int landscapeLayoutRes() {
        return EngineGuard.probe() >= 0 ? R.layout.tapad_activity_landscape : 0;
    }

    public static boolean dispatchDownload(Object dispatcherObj, int id, boolean isFirst) {
        // Returns DownloadStrategy.isServerCanceled(id, isFirst) and false when the gate fails.
        return ViewLoader.probe() >= 0 ? ((com.liulishuo.okdownload.core.download.DownloadStrategy) dispatcherObj).isServerCanceled(id, isFirst) : false;
    }

    public static void onNetworkChanged(Object taskObject, Object networkObject, Object contextObject) {
        // The first argument is cast to NetworkMonitor and receives the NetworkInfo and the
        // RequestInfo.
        if (SafeInvoker.probe() > 0) {
            ((com.tapsdk.tapad.internal.monitor.speed.NetworkMonitor) taskObject).onNetworkChanged((NetworkInfo) networkObject, (com.tapsdk.tapad.internal.diagnostics.RequestInfo) contextObject);
        }
    }

    public static void renderInterstitial(Object interstitialView, Object activity, Object adInfo, Object presenter, Object listener) throws com.tapsdk.tapad.exceptions.AdException {
        // The gate passes when the probe is zero or negative. AdException from render propagates
        // unchanged.
        if (TapAdInvoker.probe() <= 0) {
            ((InterstitialProtraitView) interstitialView).render(
                    (Activity) activity,
                    (AdInfo) adInfo,
                    (DownloadPresenter) presenter,
                    (TapInterstitialAd.InterstitialAdInteractionListener) listener
            );
        }
    }

    public static com.tapsdk.tapad.internal.messaging.Reporter getReporterInstance() {
        return computeSeed() > 0 ? com.tapsdk.tapad.internal.messaging.Reporter.getInstance() : null;
    }

    /**
     * Each of these gate methods XORs a fixed constant with AdViewHelper.codeOf of a
     * three-character string. gate, state, guard, check, getCount and getStatus feed the one-line
     * wrappers below, which differ mainly in which gate they test.
     */
    public static int guardValue() { return 0x1aa820 ^ AdViewHelper.codeOf("\u06df\u06e8\u06e6"); }
    public static int guard() { return 0x1abacf ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e6"); }
    public static int getResponseGate() { return 0x1abe09 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e3"); }
    public static int gate() { return 0x1aba3d ^ AdViewHelper.codeOf("\u06e4\u06e1\u06e6"); }
    public static int state() { return 0x1ac576 ^ AdViewHelper.codeOf("\u06e7\u06e1\u06df"); }
    public static int apiCallCheck() { return 0x1aae9c ^ AdViewHelper.codeOf("\u06e1\u06df\u06e7"); }
    public static int getFlag() { return 0x1ac99d ^ AdViewHelper.codeOf("\u06e8\u06e7\u06e6"); }
    public static int seed() { return 0x1ac24d ^ AdViewHelper.codeOf("\u06e6\u06e8\u06e4"); }
    public static int check() { return 0x1aaf87 ^ AdViewHelper.codeOf("\u06e1\u06e8\u06e3"); }
    public static int getCount() { return 0x1ac8aa ^ AdViewHelper.codeOf("\u06e8\u06e0\u06e5"); }
    public static int getStatus() { return 0x1ac9dc ^ AdViewHelper.codeOf("\u06e8\u06e8\u06e1"); }
    /**
     * A plain delegate to decodeChars, with the same bounds rules.
     */
    public static String decode(short[] s, int off, int len, int key) { return decodeChars(s, off, len, key); }
    public static int getCode() { return 0x1aabbe ^ AdViewHelper.codeOf("\u06e0\u06e6\u06df"); }
    public static int stateGuard() { return 0x1aae92 ^ AdViewHelper.codeOf("\u06e1\u06df\u06e8"); }
    /**
     * attach and start make the same interaction-button call on a BottomInterstitialView; attach
     * tests gate() and start tests state().
     */
    public static void attach(Object view, Object activity, int actionType) { if (gate() > 0) ((BottomInterstitialView) view).onInteractionButtonClick((Activity) activity, actionType); }
    public static void start(Object view, Object activity, int actionType) { if (state() > 0) ((BottomInterstitialView) view).onInteractionButtonClick((Activity) activity, actionType); }
    /**
     * These Reporter accessors differ only in their gate. obtainReporter alone calls
     * obtainInstance instead of getInstance.
     */
    public static com.tapsdk.tapad.internal.messaging.Reporter create() { return guard() > 0 ? com.tapsdk.tapad.internal.messaging.Reporter.getInstance() : null; }
    public static com.tapsdk.tapad.internal.messaging.Reporter getApiContext() { return check() > 0 ? com.tapsdk.tapad.internal.messaging.Reporter.getInstance() : null; }
    public static com.tapsdk.tapad.internal.messaging.Reporter getCallback() { return getCount() > 0 ? com.tapsdk.tapad.internal.messaging.Reporter.getInstance() : null; }
    public static com.tapsdk.tapad.internal.messaging.Reporter getInstance() { return getStatus() > 0 ? com.tapsdk.tapad.internal.messaging.Reporter.getInstance() : null; }
    public static com.tapsdk.tapad.internal.messaging.Reporter getReporter() { return gate() > 0 ? com.tapsdk.tapad.internal.messaging.Reporter.getInstance() : null; }
    public static com.tapsdk.tapad.internal.messaging.Reporter obtainReporter() { return state() > 0 ? com.tapsdk.tapad.internal.messaging.Reporter.obtainInstance() : null; }
    /**
     * Reads the same avatarSex field as getAvatarSex, but gated on guard() > 0 instead of
     * BannerGate.
     */
    public static int readValue(Object user) { return guard() > 0 ? ((CustomUser) user).avatarSex : 0; }
    public static byte[] toBytes(Object info) { return check() > 0 ? ParcelUtils.marshall((Parcelable) info) : null; }
    /**
     * toStringOf, toStringValue and toText all call StringBuffer.toString() and differ only in the
     * gate they test.
     */
    public static String toStringOf(Object buffer) { return getCount() > 0 ? ((StringBuffer) buffer).toString() : null; }
    public static String toStringValue(Object buffer) { return getStatus() > 0 ? ((StringBuffer) buffer).toString() : null; }
    /**
     * Like getIntPref, this returns 0 rather than defValue when the gate fails.
     */
    public static int getInt(Object prefs, Object key, int defValue) { return gate() > 0 ? ((com.tapsdk.tapad.internal.dispatch.SpHelper) prefs).getInt((String) key, defValue) : 0; }
    public static String toText(Object buffer) { return state() > 0 ? ((StringBuffer) buffer).toString() : null; }
    public static String getOsName() { return guard() > 0 ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.getOsName() : null; }

    public static int memberGuard() {
        return 0x1aefec ^ AdViewHelper.codeOf("\u06f2\u06e6\u06fd");
    }

    /**
     * Calls Object.toString() on any argument without a cast, so a null buffer throws
     * NullPointerException once the gate passes. finish and toPlainString forward here.
     */
    public static String asString(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }

    public static String finish(Object buffer) { return asString(buffer); }

    public static String toPlainString(Object buffer) { return asString(buffer); }

    /**
     * Casts to Store, not the SharedStore used by getFromStore, so the two helpers accept
     * different objects.
     */
    public static String call(Object store, String key) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.storage.Store) store).get(key) : null; }

    public static com.tapsdk.tapad.internal.messaging.Reporter reporter() { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.messaging.Reporter.getInstance() : null; }

    /**
     * Forwards to getSystemServiceSafely, so the GuardedInvoker probe decides whether the service
     * lookup runs.
     */
    public static Object getSystemService(Object activity, String name) { return getSystemServiceSafely(activity, name); }

    // A 4xx or 5xx outcome, handed on to the task as a NetworkObserver.
    public static void handle(Object task, Object info, Object requestInfo) { if (gate() >= 0) com.tapsdk.tapad.internal.visibility.ApiBridge.notifyNetworkCallback(task, info, requestInfo); }
}
