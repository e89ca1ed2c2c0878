/*
 * Wraps many single calls to SDK, Android, OkHttp, okdownload and JDK methods in static methods.
 * Each wrapper first reads an integer from some class's gate() or a similar method and, if the
 * comparison holds, casts its Object arguments and makes the call. Otherwise it returns a fixed
 * default (null, 0, 0L, 0.0 or false) or does nothing. A separate group builds integers by XORing
 * constants with AdViewHelper.codeOf or StringCodec.hashOf results; getBridgeGate from that group
 * gates most wrappers from getOption onward. Two routines turn encoded input back into strings:
 * decryptString works on hex text with generated keys, and buildString works on an XOR-keyed short
 * array.
 */
package com.tapsdk.tapad.internal.bridge3;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.report.AdConfigManager;
import com.tapsdk.tapad.exceptions.ExceptionChecks;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.util.AnimationChecks;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo2;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.UnifiedListenerManager;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.download.DownloadCache;
import com.tapsdk.tapad.internal.download.task.DownloadTaskFactory;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.impl.handler.HandlerGate;
import com.tapsdk.tapad.internal.download.impl.handler.event.EventGate;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.impl.support.bridge.DownloadListeners;
import com.tapsdk.tapad.internal.download.impl.support.bridge.DownloadSwitch;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.bridge3.core.StringCodec;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.bridge.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.DispatchGate;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackerHandler;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.internal.utils.DeviceInfoUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.FeatureFlag;
import com.tapsdk.tapad.model.entities.FeatureFlags;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Exposes only static members. Every cast sits inside the taken branch of its gate check, so a
 * wrongly typed argument throws ClassCastException only when the gate lets the call through;
 * otherwise the default is returned.
 */
public class MethodBridge {
    public static boolean enabled = true;

    /**
     * Passes the longitude to the location builder and returns whatever setLongitude returns, but
     * only when ObjectAccessors.gate() is zero or more; otherwise the value is never set and null
     * comes back.
     */
    public static TapAdReq.Location.Builder bindRequest(Object target, double value) {
        return ObjectAccessors.gate() >= 0 ? ((TapAdReq.Location.Builder) target).setLongitude(value) : null;
    }

    /**
     * Returns false without queuing anything unless Logger.gate() is strictly positive.
     */
    public static boolean sendDelayedMessage(Object target, int what, long delayMillis) {
        return Logger.gate() > 0 ? ((Handler) target).sendEmptyMessageDelayed(what, delayMillis) : false;
    }

    public static Drawable getPopupBackground(Object target) {
        return SafeApiCalls.gate() >= 0 ? ((PopupBuilder) target).getBackground() : null;
    }

    /**
     * Runs the addView only when ReflectiveAccessor.gate() is zero or less; in every other case
     * the view is silently not attached.
     */
    public static void addViewToFrame(Object target, Object arg1, Object arg2) {
        if (ReflectiveAccessor.gate() <= 0) {
            ((FrameLayout) target).addView((View) arg1, (ViewGroup.LayoutParams) arg2);
        }
    }

    // Decodes a hex string and XORs the bytes with a generated key.
    public static String decryptString(String hex) {
        // i starts at zero and is only read by the empty trailing loop below.
        int i = 0;
        String key1 = TapAdCallDispatchKt.newKey();
        String key2 = TapAdCallDispatchKt.newKey();
        // Runs fifteen rounds. key1 gets ApiBridge.keyPart(k) appended each round, and key2 gets
        // an int made from a random digit XORed with k. Each result is passed through
        // ApiCallHelper.toKey.
        for (int k = 0; k < 15; k = k + 1) {
            key1 = ApiCallHelper.toKey(
                    LogHelper2.appendString(
                            LogHelper2.appendString(new StringBuffer(), key1),
                            ApiBridge.keyPart(k)));
            key2 = ApiCallHelper.toKey(
                    AdObjectAccessor.appendInt(
                            LogHelper2.appendString(new StringBuffer(), key2),
                            ((int) (LogHelper2.nextRandom() * 10)) ^ k));
        }
        // Sizes the buffer at half the input length, because every two input characters become one
        // output byte.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(
                CallDispatcher.lengthOf(hex) / 2);
        // Steps two characters at a time. The first digit's value is shifted left four bits and
        // ORed with the second's. A 2n-character input therefore writes n bytes.
        for (int k = 0; k < CallDispatcher.lengthOf(hex); k = k + 2) {
            ExperimentUtils.writeByte(stream,
                    (CastHelper.hexDigit(key1, Logger.charAt(hex, k)) << 4) | CastHelper.hexDigit(key1, Logger.charAt(hex, k + 1)));
        }
        byte[] bytes = GuardedInvoker.toByteArray(stream);
        int len = bytes.length;
        int keyLength = CallDispatcher.lengthOf(key2);
        // XORs each decoded byte with key2 cyclically. With a key of length 4, byte 5 uses key
        // character 5 % 4 = 1.
        for (int j = 0; j < len; j = j + 1) {
            bytes[j] = (byte) ((bytes[j] ^ Logger.charAt(key2, j % keyLength)));
        }
        for (; i < bytes.length; i = CallDispatcher.lengthOf(TapAdCallDispatchKt.newKey()) + 1) {
        }
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    /**
     * Returns DownloadTaskFactory.isFinished for the task when DownloadBridge.gate() is positive,
     * else false; no other work on the task happens here.
     */
    public static boolean registerTask(Object target, Object arg1) {
        return DownloadBridge.gate() > 0 ? ((DownloadTaskFactory) target).isFinished((DownloadTask) arg1) : false;
    }

    /**
     * Hands back the flags field itself, so changes to the returned list are seen through the
     * FeatureFlags object.
     */
    public static List getFeatureFlagList(Object target) {
        return ApiCompatHelper.gate() > 0 ? ((FeatureFlags) target).flags : null;
    }

    /**
     * Calls scheduleFlush only when GuardedInvokers.gate() is negative.
     */
    public static void callScheduleFlush(Object target) {
        if (GuardedInvokers.gate() < 0) {
            ((ExperimentTrackerHandler) target).scheduleFlush();
        }
    }

    /**
     * Uses ReflectAccessor.getSecretKey() as its gate and returns the paint flags only when that
     * value is negative.
     */
    public static int getPaintFlags(Object target) {
        return ReflectAccessor.getSecretKey() < 0 ? ((TextView) target).getPaintFlags() : 0;
    }

    public static boolean matchesTask(Object target, Object arg1) {
        return SafeInvoker.gate() >= 0 ? ((BreakpointInfo) target).isSameFrom((DownloadTask) arg1) : false;
    }

    public static StringBuilder appendChar(Object target, char value) {
        return SafeInvokers.gate() <= 0 ? ((StringBuilder) target).append(value) : null;
    }

    /**
     * Returns detachListener's result when ApiCallHelper.gate() is positive; false can mean either
     * a blocked gate or a failed detach.
     */
    public static boolean checkController(Object target, Object arg1, Object arg2) {
        return ApiCallHelper.gate() > 0 ? ((UnifiedListenerManager) target).detachListener((DownloadTask) arg1, (DownloadListener) arg2) : false;
    }

    public static float getYdpi(Object target) {
        return SafeInvoker.gate() >= 0 ? ((DisplayMetrics) target).ydpi : 0;
    }

    public static int getBlockIndex(Object target) {
        return TapAdFlags.gate() <= 0 ? ((BreakpointInfo2) target).getBlockIndex() : 0;
    }

    /**
     * Returns the layout id, or 0 when AnimationUtils.gate() is negative; 0 is never a valid
     * Android resource id, so callers can test for it.
     */
    public static int getLandscapeLogoId() {
        return AnimationUtils.gate() >= 0 ? R.id.landscapeBannerAdLogoLinearLayout : 0;
    }

    public static int resolveSize(Object target, int value, int arg1) {
        return ApiCallHelper.gate() > 0 ? ((PopupView) target).resolveSize(value, arg1) : 0;
    }

    /**
     * The listener is registered only when SafeApiCalls.gate() is positive; otherwise it is
     * dropped with no signal.
     */
    public static void addFailureListener(Object target, Object arg1) {
        if (SafeApiCalls.gate() > 0) {
            ((DownloadListeners) target).addFailureListener((DownloadListeners.DownloadFailureListener) arg1);
        }
    }

    /**
     * Gated by this class's own getKeyHash rather than another class's gate; opens or creates the
     * database only when that value is zero or less.
     */
    public static SQLiteDatabase getWritableDb(Object target) {
        return getKeyHash() <= 0 ? ((SQLiteOpenHelper) target).getWritableDatabase() : null;
    }

    public static String getImei(Object target) {
        return LogHelper2.gate() < 0 ? DeviceInfoUtils.getImei((Context) target) : null;
    }

    /**
     * Reads the pageKey field, not a URL, from the tracker config.
     */
    public static String getExpUrl(Object target) {
        return Logger.gate() >= 0 ? ((ExpTdsTrackerConfig) target).pageKey : null;
    }

    public static String getData(Object target) {
        return SafeApiCalls.gate() > 0 ? ((TapAdConfig) target).data : null;
    }

    /**
     * View.getWidth is 0 until layout has run, so 0 here can mean an unmeasured view as well as a
     * closed gate.
     */
    public static int getImageWidth(Object target) {
        return CompatBridge.gate() <= 0 ? ((ImageView) target).getWidth() : 0;
    }

    public static boolean isPrimitive(Object target) {
        return TapAdInvoker.gate() < 0 ? ((Class) target).isPrimitive() : false;
    }

    public static int getRewardCompleteId() {
        return DispatchGate.gate() >= 0 ? R.id.horizontalRewardCompleteRelativeLayout : 0;
    }

    public static Type getRawType(Object target) {
        return StringCodec.gate() > 0 ? ((ParameterizedType) target).getRawType() : null;
    }

    public static int listSize(Object target) {
        return BannerGate.gate() > 0 ? ((List) target).size() : 0;
    }

    // Builds a string from a slice of shorts, each XORed with the key.
    public static String buildString(short[] shorts, int offset, int length, int key) {
        // Allocates exactly length chars; a negative length throws NegativeArraySizeException, and
        // offset + length past the array end throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i = i + 1) {
            // The XORed short is cast to char, keeping its low 16 bits. For example, shorts 0x61
            // and 0x62 with key 0x03 give chars 0x62 and 0x61, the string "ba".
            chars[i] = ((char) ((shorts[offset + i] ^ key)));
        }
        return new String(chars);
    }

    public static float getShakeAngle(Object target) {
        return ObjectAccessors.gate() >= 0 ? ((InteractionInfo) target).extractShakeAngle() : 0;
    }

    public static int getWidth(Object target) {
        return ReflectionUtils.gate() > 0 ? ((PopupBuilder) target).getWidth() : 0;
    }

    public static TapAdReq.Device.Builder setField(Object target, Object arg1) {
        return ExperimentUtils.gate() > 0 ? ((TapAdReq.Device.Builder) target).setOaidMd5((String) arg1) : null;
    }

    /**
     * Double.valueOf throws NumberFormatException for non-numeric text and NullPointerException
     * for null, but only once the gate passes.
     */
    public static Double parseDouble(Object target) {
        return AnimationUtils.gate() > 0 ? Double.valueOf((String) target) : null;
    }

    /**
     * MessageDigest.digest finishes the hash and resets the digest, so a second call hashes an
     * empty input.
     */
    public static byte[] digest(Object target) {
        return ApiCallHelper.gate() >= 0 ? ((MessageDigest) target).digest() : null;
    }

    public static String getRewardName(Object target) {
        return EventGate.gate() > 0 ? ((AdRequest) target).rewardName : null;
    }

    public static int getDownloadProgressId() {
        return ApiCompatHelper.gate() >= 0 ? R.id.bottomSquareFloatDownloadProgressBar : 0;
    }

    public static void pauseBanner(Object target) {
        if (ApiCompatHelper.gate() >= 0) {
            ((LandscapeBannerView) target).onPause();
        }
    }

    /**
     * XORs a fixed constant with StringCodec.hashOf of a three-character string; the result
     * depends entirely on that hash and gates getWritableDb.
     */
    public static int getKeyHash() {
        return 0xffe53685 ^ StringCodec.hashOf("\u06e8\u06e2\u06e4");
    }

    /**
     * Logs at warning level; report further down logs the same kind of string at debug level
     * behind a different gate.
     */
    public static void logWarning(Object target) {
        if (ObjectBridge.gate() >= 0) {
            TapADLogger.w((String) target);
        }
    }

    public static TapAdConfig.Builder withData(Object target, Object arg1) {
        return HandlerGate.gate() > 0 ? ((TapAdConfig.Builder) target).withData((String) arg1) : null;
    }

    public static String getExtra(Object target) {
        return CompatBridge.gate() <= 0 ? ((InteractionInfo) target).extra : null;
    }

    /**
     * Passes the IOException to DownloadCache.catchException only when ReflectiveAccessor.gate()
     * is negative; otherwise the exception is not recorded there.
     */
    public static void reportError(Object target, Object arg1) {
        if (ReflectiveAccessor.gate() < 0) {
            ((DownloadCache) target).catchException((IOException) arg1);
        }
    }

    /**
     * Math.max returns NaN if either argument is NaN, and 0 when the gate is positive.
     */
    public static double maxValue(double value, double arg1) {
        return LogHelper2.gate() <= 0 ? Math.max(value, arg1) : 0;
    }

    public static Object setAdInfo(Object target, Object arg1) {
        return ReflectiveDispatcher.gate() > 0 ? ((PopupBuilder) target).setAdInfo((AdInfo) arg1) : null;
    }

    public static String getConfigName(Object target) {
        return LogHelper.gate() > 0 ? ((AdConfigManager) target).getConfigName() : null;
    }

    public static Context getAppContext(Object target) {
        return ApiHelper.gate() >= 0 ? ((Activity) target).getApplicationContext() : null;
    }

    /**
     * Stores the length on the chain only when VideoViewHelper.gate() is zero or more.
     */
    public static void setContentLength(Object target, long value) {
        if (VideoViewHelper.gate() >= 0) {
            ((DownloadChain) target).setResponseContentLength(value);
        }
    }

    public static String interruptedToString(Object target) {
        return TapAdCallDispatchKt.gate() <= 0 ? ((InterruptedException) target).toString() : null;
    }

    public static void setSwitch(Object target, boolean value) {
        if (ObjectAccessors.gate() > 0) {
            ((DownloadSwitch) target).setEnabled(value);
        }
    }

    public static void releaseTask(Object target) {
        if (ReflectiveDispatcher.gate() >= 0) {
            ((DownloadChain) target).releaseConnection();
        }
    }

    public static List getRespList(Object target) {
        return VideoViewHelper.gate() >= 0 ? ((TapAdResp.Ad) target).getInstalledMonitorUrlsList() : null;
    }

    /**
     * Returns a fixed okdownload cause constant, or null when Logger.gate() is negative.
     */
    public static ResumeFailedCause getResumeCause() {
        return Logger.gate() >= 0 ? ResumeFailedCause.RESPONSE_CREATED_RANGE_NOT_FROM_0 : null;
    }

    public static void notifyInterstitialLoad(Object target, Object arg1) {
        if (ApiCompatHelper.gate() >= 0) {
            ((TapAdNative.InterstitialAdListener) target).onInterstitialAdLoad((TapInterstitialAd) arg1);
        }
    }

    /**
     * Unboxing a null Long throws NullPointerException when the gate passes.
     */
    public static long getLongValue(Object target) {
        return AnimationChecks.gate() < 0 ? ((Long) target).longValue() : 0;
    }

    public static ResponseBody createResponseBody(Object target, Object arg1) {
        return ReflectionUtils.gate() >= 0 ? ResponseBody.create((MediaType) target, (byte[]) arg1) : null;
    }

    public static Boolean getFalse() {
        return TapAdHelpers.gate() > 0 ? Boolean.FALSE : null;
    }

    public static TapAdResp.AppInfoData getRespField(Object target) {
        return ExperimentUtils.gate() >= 0 ? ((TapAdResp.Ad) target).getAppInfo() : null;
    }

    public static ArrayList createTypedList(Object target, Object arg1) {
        return ApiCallHelper.gate() > 0 ? ((Parcel) target).createTypedArrayList((Parcelable.Creator) arg1) : null;
    }

    /**
     * JSONObject.optLong returns the fallback when the key is missing or not convertible to a
     * long, but this wrapper returns 0 when the gate is not positive.
     */
    public static long optLong(Object target, Object arg1, long value) {
        return GuardedInvoker.gate() > 0 ? ((JSONObject) target).optLong((String) arg1, value) : 0;
    }

    public static int getDescriptionId() {
        return ExceptionChecks.gate() <= 0 ? R.id.bottomSquareFloatDescriptionTextView : 0;
    }

    /**
     * These four derive integers by XORing a constant with AdViewHelper.codeOf of a short string,
     * like getKeyHash does with StringCodec.
     */
    public static int guardValue() { return 0xffe5508b ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e2"); }
    public static int nextSeed() { return 0xffe54169 ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e8"); }
    public static int bridgeSeed() { return 0xffe541a2 ^ AdViewHelper.codeOf("\u06e5\u06e6\u06e5"); }
    public static int nextKey() { return 0xffe536cf ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e0"); }

    /**
     * From here, most wrappers share getBridgeGate as their gate and act only when it is zero or
     * more.
     */
    public static String getOption(Object config) { return getBridgeGate() >= 0 ? ((TapAdConfig) config).data : null; }
    public static TapAdConfig.Builder setOption(Object builder, Object data) { return getBridgeGate() >= 0 ? ((TapAdConfig.Builder) builder).withData((String) data) : null; }
    public static StringBuilder append(Object sb, char value) { return getBridgeGate() >= 0 ? ((StringBuilder) sb).append(value) : null; }
    /**
     * Generic form of createTypedList: the creator's type parameter fixes the element type of the
     * returned list.
     */
    public static <T> ArrayList<T> readList(Object parcel, Parcelable.Creator<T> creator) { return getBridgeGate() >= 0 ? ((Parcel) parcel).createTypedArrayList(creator) : null; }
    /**
     * These three return Boolean.FALSE when the gate passes and null otherwise, so callers must
     * tell null apart from false.
     */
    public static Boolean emptyValue() { return getBridgeGate() >= 0 ? Boolean.FALSE : null; }
    public static Boolean newError() { return getBridgeGate() >= 0 ? Boolean.FALSE : null; }
    public static Boolean falseValue() { return getBridgeGate() >= 0 ? Boolean.FALSE : null; }
    // A slower low-pass filter than VideoViewHelper.filterValue.
    public static double smooth(double previous, double current) { return getBridgeGate() >= 0 ? previous + (current - previous) * 0.1 : 0.0; }
    public static int size(Object list) { return getBridgeGate() >= 0 ? ((List) list).size() : 0; }
    public static int sizeOf(Object list) { return getBridgeGate() >= 0 ? ((List) list).size() : 0; }
    /**
     * Same as getLongValue in effect but gated by getBridgeGate, and throws NullPointerException
     * on a null Long once it passes.
     */
    public static long toLong(Object value) { return getBridgeGate() >= 0 ? ((Long) value).longValue() : 0L; }
    public static List<FeatureFlag> getFlags(Object flags) { return getBridgeGate() >= 0 ? ((FeatureFlags) flags).flags : null; }
    /**
     * Logs the message at debug level, in contrast to logWarning above.
     */
    public static void report(Object message) { if (getBridgeGate() >= 0) TapADLogger.d((String) message); }
    /**
     * When the gate fails, 0L is returned rather than the supplied fallback.
     */
    public static long getLong(Object json, Object key, long fallback) { return getBridgeGate() >= 0 ? ((JSONObject) json).optLong((String) key, fallback) : 0L; }
    public static byte[] digestBytes(Object digest) { return getBridgeGate() >= 0 ? ((MessageDigest) digest).digest() : null; }
    /**
     * Returns the measured width, which is set after measure, while getImageWidth returns the
     * laid-out width.
     */
    public static int measureWidth(Object view) { return getBridgeGate() >= 0 ? ((ImageView) view).getMeasuredWidth() : 0; }
    public static String wrapThrowable(Object e) { return getBridgeGate() >= 0 ? ((InterruptedException) e).toString() : null; }
    public static Drawable getBackground(Object builder) { return getBridgeGate() >= 0 ? ((PopupBuilder) builder).getBackground() : null; }
    /**
     * Sets the Android id on the device builder and returns the builder's result, or null when the
     * gate fails.
     */
    public static TapAdReq.Device.Builder bindKey(Object builder, Object androidId) { return getBridgeGate() >= 0 ? ((TapAdReq.Device.Builder) builder).setAndroidId((String) androidId) : null; }
    /**
     * Both of these return the request's rewardName field, not an id built from it.
     */
    public static String buildRequestId(Object request) { return getBridgeGate() >= 0 ? ((AdRequest) request).rewardName : null; }
    public static String getRequestId(Object request) { return getBridgeGate() >= 0 ? ((AdRequest) request).rewardName : null; }
    public static ResponseBody buildHeader(Object type, Object bytes) { return getBridgeGate() >= 0 ? ResponseBody.create((MediaType) type, (byte[]) bytes) : null; }
    /**
     * Array clone makes a new array with the same bytes, so changes to the result do not touch the
     * input.
     */
    public static byte[] wrapBytes(Object bytes) { return getBridgeGate() >= 0 ? ((byte[]) bytes).clone() : null; }
    /**
     * Both read DeviceInfoUtils.getImei for the context, the same call getImei makes behind a
     * different gate.
     */
    public static String resolveCtx(Object context) { return getBridgeGate() >= 0 ? DeviceInfoUtils.getImei((Context) context) : null; }
    public static String getDeviceType(Object context) { return getBridgeGate() >= 0 ? DeviceInfoUtils.getImei((Context) context) : null; }
    /**
     * Like the group above, each of these XORs a constant with AdViewHelper.codeOf of a
     * three-character string; getBridgeGate among them gates most wrappers in this class.
     */
    public static int state() { return 0xffe55953 ^ AdViewHelper.codeOf("\u06df\u06df\u06df"); }
    public static int flag() { return 0x1abda5 ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e0"); }
    public static int styleGate() { return 0x1ab6e3 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e6"); }
    public static int getBridgeGate() { return 0x1aa733 ^ AdViewHelper.codeOf("\u06df\u06e2\u06e5"); }
    public static int gate() { return 0xffe53e54 ^ AdViewHelper.codeOf("\u06e6\u06e1\u06e3"); }
    public static int getFlag() { return 0xffe54d48 ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e3"); }
    public static int getMethodFlag() { return 0xffe53def ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e7"); }
    public static int getHeaderFlag() { return 0x1ac189 ^ AdViewHelper.codeOf("\u06e6\u06e1\u06e4"); }
    public static int guard() { return 0xffe54546 ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e7"); }
    public static int check() { return 0xffe549a0 ^ AdViewHelper.codeOf("\u06e3\u06e1\u06e1"); }
    public static int methodGuard() { return 0x1abac0 ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e3"); }
    public static int flagValue() { return 0xffe539c5 ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e3"); }
    public static int getMethodState() { return 0xffe54dba ^ AdViewHelper.codeOf("\u06e2\u06df\u06e6"); }
    public static int nextSign() { return 0x1ac21f ^ AdViewHelper.codeOf("\u06e6\u06e6\u06df"); }
    public static int checkGuard() { return 0xffe55814 ^ AdViewHelper.codeOf("\u06df\u06e5\u06e0"); }
    public static int getState() { return 0xffe536e5 ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e7"); }
    public static int seed() { return 0xffe558f7 ^ AdViewHelper.codeOf("\u06df\u06df\u06e0"); }
    public static int getListenerFlag() { return 0xffe53da0 ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e1"); }
    public static int getLength() { return 0xffe550a8 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e2"); }
    public static int probe() { return 0xffe536d9 ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e5"); }
    public static int getMethodValue() { return 0x1ac5a4 ^ AdViewHelper.codeOf("\u06e7\u06e4\u06e1"); }
    /**
     * Both forward unchanged to buildString, so they keep its bounds and key rules.
     */
    public static String decode(short[] s, int off, int len, int key) { return buildString(s, off, len, key); }
    public static String decodeString(short[] s, int off, int len, int key) { return buildString(s, off, len, key); }
    /**
     * Gated by AdViewHelper.guardValue, not the guardValue defined in this class.
     */
    public static int countOf(Object list) { return AdViewHelper.guardValue() >= 0 ? ((java.util.List) list).size() : 0; }

    /**
     * Returns the text unchanged when the gate passes; no decoding is done.
     */
    public static String decodeText(String text) { return getBridgeGate() >= 0 ? text : null; }

    /**
     * Checks the gate, a null images object and a null verticalDefaultImageInfo in order, and
     * returns null on the first failure instead of throwing.
     */
    public static String getBackgroundUrl(Object images) { return getBridgeGate() >= 0 && images != null && ((com.tapsdk.tapad.model.entities.DefaultImages) images).verticalDefaultImageInfo != null ? ((com.tapsdk.tapad.model.entities.DefaultImages) images).verticalDefaultImageInfo.imageUrl : null; }

    /**
     * Same call as bindRequest but gated by getBridgeGate instead of ObjectAccessors.gate.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.Location.Builder getLocation(Object builder, double longitude) { return getBridgeGate() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.Location.Builder) builder).setLongitude(longitude) : null; }

    /**
     * Returns the same flags field reference as getFeatureFlagList and getFlags.
     */
    public static java.util.List toList(Object flags) { return getBridgeGate() >= 0 ? ((com.tapsdk.tapad.model.entities.FeatureFlags) flags).flags : null; }
}
