/*
 * Static helpers that each take untyped Object arguments, cast them to one concrete SDK, Android
 * or download-library type, and make a single call or field read. Each call runs only when a guard
 * value passes a sign test against zero; otherwise the helper returns null, 0 or false, or does
 * nothing. The guard value comes from another class's guard(), or from this class's gate() or
 * check(). The direction of the test differs from helper to helper. Two string routines, decode
 * and resolveString, rebuild text from a short array or from pairs of characters, and
 * resolveString reads the shared two-entry short_tab through getShortTable.
 */
package com.tapsdk.tapad.f.bridge;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.os.Parcelable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.constants.ErrorCodeEnum;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.resources.ResourceHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationController;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.SensorAnimation;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadHelper;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.tapsdk.tapad.internal.download.engine.helper.HelperState;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;

import com.liulishuo.okdownload.core.file.MultiPointOutputStream;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.engine.connect.intercept.InterceptGuard;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.engine.support.bridge.BridgeGuard;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.visibility.ExposureTracker2;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.json.binding.TypeToken;
import com.tapsdk.tapad.internal.request.text.TextBuffers;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.runtime.RuntimeCheck;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.storage.Store;
import com.tapsdk.tapad.internal.utils.DeviceInfoUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.LogoInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class AdObjectAccessor {
    /**
     * Reads the Android ID of a TapAdReq.Device only when LogHelper2.guard() is negative, and
     * returns null otherwise. An argument of any other type fails the cast with
     * ClassCastException. The same cast failure applies to every accessor here.
     */
    public static String getFieldName(Object obj) {
        if (LogHelper2.guard() < 0) {
            TapAdReq.Device field = (TapAdReq.Device) obj;
            return field.getAndroidId();
        }
        return null;
    }

    /**
     * Returns 0 when the guard is not negative, so callers can't tell that case from a real
     * logoStatus of 0.
     */
    public static int getLogoStatus(Object obj) {
        if (TapAdInvoker.guard() < 0) {
            LogoInfo logoInfo = (LogoInfo) obj;
            return logoInfo.logoStatus;
        }
        return 0;
    }

    /**
     * The constant is XORed with whatever AdViewHelper.textOf returns, so the result is fixed only
     * if that call is, and can't be read off the literal alone.
     */
    public static int getMaskValue() {
        return 0x1AC24F ^ AdViewHelper.textOf("\u06e6\u06e7\u06e6");
    }

    public static FragmentManager getFragmentManager(Object obj) {
        if (ReflectionUtils.guard() > 0) {
            DialogFragment dialogFragment = (DialogFragment) obj;
            return dialogFragment.getFragmentManager();
        }
        return null;
    }

    /**
     * Passes i as the block index and i1 as the number of bytes of bArr to
     * MultiPointOutputStream.write. When RuntimeCheck.guard() is negative, the write is skipped
     * without any error.
     */
    public static void writeBytes(Object obj, int i, Object obj1, int i1) throws IOException {
        if (RuntimeCheck.guard() >= 0) {
            MultiPointOutputStream task = (MultiPointOutputStream) obj;
            byte[] bArr = (byte[]) obj1;
            task.write(i, bArr, i1);
        }
    }

    public static int getRequestType(Object obj) {
        if (TapAdCallHelper.guard() > 0) {
            RequestInfo requestInfo = (RequestInfo) obj;
            return requestInfo.type;
        }
        return 0;
    }

    public static boolean isReady(Object obj) {
        if (TapAdFlags.guard() < 0) {
            HelperState state = (HelperState) obj;
            return state.ready;
        }
        return false;
    }

    public static void scheduleExposure(Object obj) {
        if (ObjectAccessors.guard() > 0) {
            ExposureTracker2 exposureTracker2 = (ExposureTracker2) obj;
            exposureTracker2.scheduleCheck();
        }
    }

    /**
     * File.getParentFile gives null for a bare name such as new File("a.txt"), so null can mean
     * either a failed guard or no parent.
     */
    public static File getParentDir(Object obj) {
        if (ApiCallHelper.guard() < 0) {
            File file = (File) obj;
            return file.getParentFile();
        }
        return null;
    }

    /**
     * Builds len characters by XORing shorts[i] through shorts[i + len - 1] with i3. For example,
     * shorts {0x61, 0x62} with i=0, len=2 and i3=0x20 give "AB". A negative len throws
     * NegativeArraySizeException, and a range past the array's end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] shorts, int i, int len, int i3) {
        char[] chars = new char[len];
        for (int i2 = 0; i2 < chars.length; i2++) {
            {
                chars[i2] = ((char) (shorts[i + i2] ^ i3));
            }
        }
        return new String(chars);
    }

    public static void closeStream(Object obj) throws IOException {
        if (ApiHelper.guard() > 0) {
            InputStream inputStream = (InputStream) obj;
            inputStream.close();
        }
    }

    public static String getVideoUrl(Object obj) {
        if (TapAdInvoker.guard() <= 0) {
            VideoInfo videoInfo = (VideoInfo) obj;
            return videoInfo.videoUrl;
        }
        return null;
    }

    /**
     * obj1 is a provider name string handed to LocationManager.isProviderEnabled, which throws
     * IllegalArgumentException for a null provider.
     */
    public static boolean isLocationEnabled(Object obj, Object obj1) {
        if (ApiCallHelper.guard() < 0) {
            LocationManager locationManager = (LocationManager) obj;
            String str = (String) obj1;
            return locationManager.isProviderEnabled(str);
        }
        return false;
    }

    public static List getItems(Object obj) {
        if (TapAdHelpers.guard() >= 0) {
            TapAdReq.Options reqN = (TapAdReq.Options) obj;
            return reqN.getSlotsList();
        }
        return null;
    }

    public static void registerAnimation(Object obj, Object obj1) {
        if (ReflectiveCalls.guard() <= 0) {
            SensorAnimation sensorAnimation = (SensorAnimation) obj;
            AnimationController animationController = (AnimationController) obj1;
            sensorAnimation.register(animationController);
        }
    }

    /**
     * Returns the generated resource id, or 0 when the guard is positive. 0 is never a valid
     * resource id, so callers can test for it.
     */
    public static int getInterstitialHalfId() {
        if (TapAdInvoker.guard() <= 0) {
            return R.id.interstitial_half_portait;
        }
        return 0;
    }

    public static int getBannerLayoutRes() {
        if (ObjectBridge.guard() >= 0) {
            return R.layout.tapad_view_banner_w320;
        }
        return 0;
    }

    /**
     * Forwards an already computed progress value to the okdownload Listener4 callback for the
     * given task. No counting happens here.
     */
    public static void notifyProgress(Object obj, Object obj1, long progressValue) {
        if (ApiCallHelper.guard() < 0) {
            Listener4Assist.Listener4Callback listener = (Listener4Assist.Listener4Callback) obj;
            com.liulishuo.okdownload.DownloadTask downloadTask = (com.liulishuo.okdownload.DownloadTask) obj1;
            listener.progress(downloadTask, progressValue);
        }
    }

    public static void storeValue(Object obj, Object obj1, Object obj2) {
        if (ApiCompatHelper.guard() >= 0) {
            Store store = (Store) obj;
            String str = (String) obj1;
            String str1 = (String) obj2;
            store.put(str, str1);
        }
    }

    public static int getCharLength(Object obj) {
        if (DownloadBridge.guard() <= 0) {
            CharSequence charSequence = (CharSequence) obj;
            return charSequence.length();
        }
        return 0;
    }

    public static TapAdResp.Material getRespNative(Object obj) {
        if (LogHelper.guard() >= 0) {
            TapAdResp.Ad respB = (TapAdResp.Ad) obj;
            return respB.getMaterialInfo();
        }
        return null;
    }

    /**
     * Settings.Secure.getString returns null when the named setting is absent, as well as when the
     * guard is negative.
     */
    public static String getSecureSetting(Object obj, Object obj1) {
        if (BridgeGuard.guard() >= 0) {
            ContentResolver contentResolver = (ContentResolver) obj;
            String secureSetting = (String) obj1;
            return Settings.Secure.getString(contentResolver, secureSetting);
        }
        return null;
    }

    public static Drawable getDrawable(Object obj, int localdrawableid) {
        if (StringDecryptor.guard() > 0) {
            Context context = (Context) obj;
            return ResourceHelper.getDrawableOrNull(context, localdrawableid);
        }
        return null;
    }

    public static VideoInfo.VideoType getVideoType(Object obj) {
        if (CompatBridge.guard() < 0) {
            VideoInfo videoInfo = (VideoInfo) obj;
            return videoInfo.videoType;
        }
        return null;
    }

    public static String getRequestParam(Object obj) {
        if (SafeInvoker.guard() >= 0) {
            TapAdReq.Slot requestParams = (TapAdReq.Slot) obj;
            return requestParams.getQuery();
        }
        return null;
    }

    /**
     * Intent.getParcelableExtra yields null when the key is absent, so null does not by itself
     * mean the guard failed.
     */
    public static Parcelable getParcelableExtra(Object obj, Object obj1) {
        if (ExperimentUtils.guard() >= 0) {
            Intent intent = (Intent) obj;
            String str = (String) obj1;
            return intent.getParcelableExtra(str);
        }
        return null;
    }

    /**
     * Timer.cancel may be called more than once. Later calls have no effect, so repeating this is
     * harmless.
     */
    public static void cancelTimer(Object obj) {
        if (ApiBridge.guard() >= 0) {
            Timer timer = (Timer) obj;
            timer.cancel();
        }
    }

    public static long getContentLength(Object obj) throws IOException {
        if (LogHelper2.guard() < 0) {
            DownloadChain downloadRelease = (DownloadChain) obj;
            return downloadRelease.getResponseContentLength();
        }
        return 0;
    }

    /**
     * Gated on ReflectAccessor.getSecretKey() rather than a guard(). The view is added only when
     * that value is negative.
     */
    public static void addViewToLayout(Object obj, Object obj1, Object obj2) {
        if (ReflectAccessor.getSecretKey() < 0) {
            LinearLayout linearLayout = (LinearLayout) obj;
            View view = (View) obj1;
            ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) obj2;
            linearLayout.addView(view, layoutParams);
        }
    }

    public static File getFile(Object obj) {
        if (ApiHelper.guard() > 0) {
            com.liulishuo.okdownload.DownloadTask obj2 = (com.liulishuo.okdownload.DownloadTask) obj;
            return obj2.getFile();
        }
        return null;
    }

    public static int getErrorCode(Object obj) {
        if (ReflectiveDispatcher.guard() >= 0) {
            ErrorCodeEnum errorCodeEnum = (ErrorCodeEnum) obj;
            return errorCodeEnum.getCode();
        }
        return 0;
    }

    public static void untrackView(Object obj, Object obj1) {
        if (ApiCompatHelper.guard() >= 0) {
            ExposureTracker2 exposureTracker2 = (ExposureTracker2) obj;
            View view = (View) obj1;
            exposureTracker2.untrackView(view);
        }
    }

    public static String getOperatorName(Object obj) {
        if (AnimationUtils.guard() > 0) {
            TelephonyManager telephonyManager = (TelephonyManager) obj;
            return telephonyManager.getNetworkOperator();
        }
        return null;
    }

    // Turns each pair of characters into a byte by their positions in sRand, then XORs the leading bytes with sKey.
    public static String resolveString(String sEnc) {
        int pos = 0;
        // Both the alphabet sRand and the key sKey start from successive readChunk results and are
        // then grown by the loop below. Their final contents decide every decoded byte.
        String sRand = TapAdCallDispatchKt.readChunk();
        String sKey = TapAdCallDispatchKt.readChunk();
        {
            // Runs 15 times. sRand gets ApiBridge.intToString(i) appended for i from 0 to 14. sKey
            // gets appendInt of the scaled LogHelper2.nextDouble() value XORed with i. For
            // example, a scaled value of 7 at i=3 appends 7^3 = 4.
            for (int i = 0; i < 15; i++) {
                {
                    sRand = TextBuffers.asString(LogHelper2.append(LogHelper2.append(new StringBuffer(), sRand),
                            ApiBridge.intToString(i)));
                    sKey = TextBuffers.asString(appendInt(LogHelper2.append(new StringBuffer(), sKey),
                            (int) (LogHelper2.nextDouble() * 10) ^ i));
                }
            }
        }
        // The buffer is sized to half the input length because each output byte consumes two input
        // characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(CallDispatcher.lengthOf(sEnc) / 2);
        {
            for (int i = 0; i < CallDispatcher.lengthOf(sEnc); i += 2) {
                {
                    // The first character's index in sRand becomes the high four bits and the
                    // second's the low four. For example, indexes 3 and 10 give (3<<4)|10 = 0x3A.
                    ExperimentUtils.writeByte(baos, ((CastHelper.indexOf(sRand, Logger.charAt(sEnc, i))) << 4) | (CastHelper.indexOf(sRand, Logger.charAt(sEnc, i + 1))));
                }
            }
        }
        byte[] enc = GuardedInvoker.toByteArray(baos);
        // The starting k is one entry from short_tab at index 0, decoded by
        // CompatBridge.shortsToString with a fixed key. Only its length matters below.
        String k = CompatBridge.shortsToString(getShortTable(), 0, 1, 2236);
        {
            // Keeps replacing k while it is non-empty. A new chunk is read each time, and an empty
            // chunk is replaced by the one-entry string from table index 1. The loop ends only
            // when k comes out empty after both steps.
            while (CallDispatcher.lengthOf(k) > 0) {
                k = TapAdCallDispatchKt.readChunk();
                if (CallDispatcher.lengthOf(k) == 0) {
                    k = SafeInvoker.shortsToString(getShortTable(), 1, 1, 2060);
                }
            }
        }
        {
            // kLen, taken after the loop, sets how many leading bytes of enc are XORed. sLen sets
            // the key's period.
            int kLen = CallDispatcher.lengthOf(k);
            int sLen = CallDispatcher.lengthOf(sKey);
            for (int i = 0; i < kLen; i++) {
                {
                    // i % sLen cycles through sKey. For example, with sLen 4, byte 5 uses key
                    // character 1. An empty sKey would make sLen 0 and throw ArithmeticException
                    // if the loop runs.
                    enc[i] = (byte) (enc[i] ^ Logger.charAt(sKey, i % sLen));
                }
            }
        }
        {
            for (; pos < enc.length; pos = CallDispatcher.lengthOf(TapAdCallDispatchKt.readChunk()) + 1) {
            }
        }
        // new String(byte[]) decodes with the platform default charset, so non-ASCII bytes depend
        // on the device's setting.
        return new String(enc);
    }

    public static boolean isBreakpointDone(Object obj) {
        if (CompatBridge.guard() <= 0) {
            BreakpointInfo breakpointInfo = (BreakpointInfo) obj;
            // Compares the bytes already recorded (total offset) with the expected total length
            // through okdownload's Util.isCorrectFull. The check is skipped, returning false, when
            // CompatBridge.guard() is positive.
            return com.liulishuo.okdownload.core.Util.isCorrectFull(breakpointInfo.getTotalOffset(), breakpointInfo.getTotalLength());
        }
        return false;
    }

    public static ErrorCodeEnum getInitError() {
        if (Logger.guard() >= 0) {
            return ErrorCodeEnum.COMMON_INIT_ERROR;
        }
        return null;
    }

    /**
     * Despite its name, this sets the device ids of the builder from a TapAdReq.Device and returns
     * the builder, which allows chaining.
     */
    public static TapAdReq.ReqHolder.Builder withField(Object obj, Object obj1) {
        if (LogHelper.guard() >= 0) {
            TapAdReq.ReqHolder.Builder item = (TapAdReq.ReqHolder.Builder) obj;
            TapAdReq.Device requestField = (TapAdReq.Device) obj1;
            return item.setDeviceIds(requestField);
        }
        return null;
    }

    public static Iterator iteratorOf(Object obj) {
        if (TapAdUtils.guard() >= 0) {
            Iterable iterable = (Iterable) obj;
            return iterable.iterator();
        }
        return null;
    }

    /**
     * DownloadChain.processConnect may throw IOException, which is passed straight to the caller
     * rather than turned into null.
     */
    public static com.liulishuo.okdownload.core.connection.DownloadConnection.Connected getConnectResult(Object obj) throws IOException {
        if (ExperimentUtils.guard() > 0) {
            DownloadChain c = (DownloadChain) obj;
            return c.processConnect();
        }
        return null;
    }

    /**
     * The arguments map in order to ApiClient.request: the response TypeToken, a string, two maps
     * and a JSON body. The result is returned as a plain Object, so the caller must cast it to the
     * type the token describes.
     */
    public static Object postTyped(Object obj, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws IOException, JSONException {
        if (RuntimeCheck.guard() >= 0) {
            ApiClient apiClient = (ApiClient) obj;
            TypeToken responseType = (TypeToken) obj1;
            String str = (String) obj2;
            Map map = (Map) obj3;
            Map map1 = (Map) obj4;
            JSONObject jSONObject = (JSONObject) obj5;
            return apiClient.request(responseType, str, map, map1, jSONObject);
        }
        return null;
    }

    /**
     * Sets the screen width on the builder to i and returns the builder. Nothing is read from a
     * list here.
     */
    public static TapAdReq.ReqHolder.Builder getItemAt(Object obj, int i) {
        if (StringDecryptor.guard() > 0) {
            TapAdReq.ReqHolder.Builder item = (TapAdReq.ReqHolder.Builder) obj;
            return item.setScreenWidth(i);
        }
        return null;
    }

    /**
     * Hands out the short_tab array itself, not a copy, so a caller that writes into it changes
     * what resolveString later reads.
     */
    public static short[] getShortTable() {
        if (InterceptGuard.guard() >= 0) {
            return short_tab;
        }
        return null;
    }

    /**
     * The value returned as the key is the task's download URL.
     */
    public static String getTaskKey(Object obj) {
        if (TapAdUtils.guard() >= 0) {
            com.liulishuo.okdownload.DownloadTask downloadTask = (com.liulishuo.okdownload.DownloadTask) obj;
            return downloadTask.getUrl();
        }
        return null;
    }

    public static int getRectLeft(Object obj) {
        if (AdViewHelper.guard() > 0) {
            Rect rect = (Rect) obj;
            return rect.left;
        }
        return 0;
    }

    public static int getRewardHintId() {
        if (LogHelper2.guard() < 0) {
            return R.id.rewardHintTextView;
        }
        return 0;
    }

    public static ExpTdsTrackerConfig.Builder withTrackerKey(Object obj, Object obj1) {
        if (VideoViewHelper.guard() > 0) {
            ExpTdsTrackerConfig.Builder builder = (ExpTdsTrackerConfig.Builder) obj;
            String s = (String) obj1;
            return builder.setAppKey(s);
        }
        return null;
    }

    public static int getInterstitialLayoutRes() {
        if (ViewHelper.guard() >= 0) {
            return R.layout.tapad_view_interstitial_w320;
        }
        return 0;
    }

    /**
     * Rect.height() is bottom minus top, so top 20 and bottom 70 give 50. An inverted rect gives a
     * negative value.
     */
    public static int getRectHeight(Object obj) {
        if (StringDecryptor.guard() > 0) {
            Rect rect = (Rect) obj;
            return rect.height();
        }
        return 0;
    }

    /**
     * StringBuffer.append(int) adds the decimal digits and returns the same buffer, so "ab" with 7
     * becomes "ab7". Only a negative SafeInvokers.guard() lets it append. Otherwise it returns
     * null.
     */
    public static StringBuffer appendInt(Object obj, int i) {
        if (SafeInvokers.guard() < 0) {
            StringBuffer stringBuffer = (StringBuffer) obj;
            return stringBuffer.append(i);
        }
        return null;
    }

    public static boolean checkClassAvailable() {
        if (TapAdCallDispatchKt.guard() <= 0) {
            return DeviceInfoUtils.isClassAvailable();
        }
        return false;
    }

    public static boolean isActivityAlive(Object obj) {
        if (DownloadHelper.guard() < 0) {
            Context context = (Context) obj;
            return ResourceHelper.isActivityValid(context);
        }
        return false;
    }

    /**
     * List.contains compares with equals, so an equal but distinct object counts as present.
     */
    public static boolean listContains(Object obj, Object obj1) {
        if (CastHelper.guard() <= 0) {
            List list = (List) obj;
            return list.contains(obj1);
        }
        return false;
    }

    /**
     * Writes i1 bytes of value starting at offset i. BufferedOutputStream throws
     * IndexOutOfBoundsException when i + i1 runs past the array.
     */
    public static void writeBuffered(Object obj, Object obj1, int i, int i1) throws IOException {
        if (ReflectionUtils.guard() >= 0) {
            BufferedOutputStream bufferedOutputStream = (BufferedOutputStream) obj;
            byte[] value = (byte[]) obj1;
            bufferedOutputStream.write(value, i, i1);
        }
    }

    public static int getStatusCode(Object obj) {
        if (DownloadBridge.guard() < 0) {
            TapAdResp.AdResponse respB = (TapAdResp.AdResponse) obj;
            return respB.getCode();
        }
        return 0;
    }

    public static int getVersionCode(Object obj) {
        if (ReflectionUtils.guard() >= 0) {
            ApkInfoDetails apkInfoDetails = (ApkInfoDetails) obj;
            return apkInfoDetails.versionCode;
        }
        return 0;
    }

    public static String getNetworkSubtype(Object obj) {
        if (AnimationUtils.guard() >= 0) {
            NetworkInfo networkInfo = (NetworkInfo) obj;
            return networkInfo.getSubtypeName();
        }
        return null;
    }

    /**
     * Returns the response type's shared default instance, not a new object.
     */
    public static TapAdResp.AdResponse getDefaultResp() {
        if (ReflectiveCalls.guard() <= 0) {
            return TapAdResp.AdResponse.getDefaultInstance();
        }
        return null;
    }

    /**
     * decodeChunk, decodeSlice, decodeString, decodeText and readString each return decode's
     * result unchanged. Their arguments mean the same as in decode.
     */
    public static String decodeChunk(short[] s, int i, int len, int key) {
        return decode(s, i, len, key);
    }

    public static String decodeSlice(short[] s, int i, int len, int key) {
        return decode(s, i, len, key);
    }

    public static String decodeString(short[] s, int i, int len, int key) {
        return decode(s, i, len, key);
    }

    public static String decodeText(short[] s, int i, int len, int key) {
        return decode(s, i, len, key);
    }

    public static String readString(short[] s, int i, int len, int key) {
        return decode(s, i, len, key);
    }

    public static int flagValue = -69;
    /**
     * Two entries. resolveString reads one entry at index 0 and one at index 1, so both reads stay
     * within the array.
     */
    private static final short[] short_tab = { 0x08DD, 0x086D };

    /**
     * Each of these int methods XORs a fixed constant with AdViewHelper.codeOf of a fixed string,
     * so its value rests on that call. gate() guards every compact helper below, and check()
     * guards the last two.
     */
    public static int accessorGate() {
        return 0x1ab325 ^ AdViewHelper.codeOf("\u06e2\u06ea\u06fd");
    }

    public static int accessorGuard() {
        return 0x1adb83 ^ AdViewHelper.codeOf("\u06ec\u06fe\u06f5");
    }

    public static int adCheck() {
        return 0x1b1f75 ^ AdViewHelper.codeOf("\u06ff\u06e1\u06f8");
    }

    public static int check() {
        return 0x1afa98 ^ AdViewHelper.codeOf("\u06f5\u06e7\u06e4");
    }

    public static int checkFlag() {
        return 0x1adef4 ^ AdViewHelper.codeOf("\u06ed\u06f8\u06fe");
    }

    public static int checkGuard() {
        return 0x1ac7d3 ^ AdViewHelper.codeOf("\u06e7\u06f3\u06fd");
    }

    public static int flag() {
        return 0x1af8bf ^ AdViewHelper.codeOf("\u06f4\u06f5\u06f4");
    }

    public static int gate() {
        return 0x1ad062 ^ AdViewHelper.codeOf("\u06ea\u06e4\u06e2");
    }

    public static int gateValue() {
        return 0x1ab6cb ^ AdViewHelper.codeOf("\u06e3\u06e2\u06e2");
    }

    public static int getAccessFlag() {
        return 0x1afa22 ^ AdViewHelper.codeOf("\u06f5\u06e8\u06f1");
    }

    public static int getCheck() {
        return 0x1ada4f ^ AdViewHelper.codeOf("\u06ec\u06f4\u06f7");
    }

    public static int getFlag() {
        return 0x1ac449 ^ AdViewHelper.codeOf("\u06e6\u06f5\u06fe");
    }

    public static int getFlagGate() {
        return 0x1afb6e ^ AdViewHelper.codeOf("\u06f5\u06f1\u06ee");
    }

    public static int getLimit() {
        return 0x1aabf0 ^ AdViewHelper.codeOf("\u06e0\u06e5\u06e4");
    }

    public static int getMatchFlag() {
        return 0x1b1bdd ^ AdViewHelper.codeOf("\u06fe\u06e0\u06ee");
    }

    public static int getOffset() {
        return 0x1aeda3 ^ AdViewHelper.codeOf("\u06f1\u06f4\u06e5");
    }

    public static int getSeed() {
        return 0x1ab602 ^ AdViewHelper.codeOf("\u06e3\u06e0\u06f0");
    }

    public static int getState() {
        return 0x1afcd9 ^ AdViewHelper.codeOf("\u06f5\u06f8\u06f2");
    }

    public static int guard() {
        return 0x1afbcd ^ AdViewHelper.codeOf("\u06f5\u06f1\u06eb");
    }

    public static int guardLevel() {
        return 0x1ae481 ^ AdViewHelper.codeOf("\u06ef\u06ed\u06e0");
    }

    public static int guardValue() {
        return 0x1aac4b ^ AdViewHelper.codeOf("\u06e0\u06e9\u06ea");
    }

    public static int nextIndex() {
        return 0x1aaf98 ^ AdViewHelper.codeOf("\u06e1\u06ea\u06fc");
    }

    public static int nextKey() {
        return 0x1adaf7 ^ AdViewHelper.codeOf("\u06ec\u06f8\u06e1");
    }

    public static int probe() {
        return 0x1ad19a ^ AdViewHelper.codeOf("\u06ea\u06eb\u06f6");
    }

    public static int seed() {
        return 0x1aedd2 ^ AdViewHelper.codeOf("\u06f1\u06f6\u06fe");
    }

    public static int state() {
        return 0x1aba77 ^ AdViewHelper.codeOf("\u06e4\u06e6\u06f2");
    }

    public static int tableLength() {
        return 0x1b1cd7 ^ AdViewHelper.codeOf("\u06fe\u06e9\u06fd");
    }

    public static int uriFlag() {
        return 0x1b0f4c ^ AdViewHelper.codeOf("\u06fa\u06f5\u06e8");
    }

    public static void addView(Object parent, Object child, Object params) { if (gate() > 0) ((android.view.ViewGroup) parent).addView((android.view.View) child, (android.view.ViewGroup.LayoutParams) params); }

    /**
     * StringBuffer.append(int) writes the number's digits. The seven helpers below it all forward
     * here and share the same gate.
     */
    public static StringBuffer append(Object buffer, int value) { return gate() > 0 ? ((StringBuffer) buffer).append(value) : null; }

    public static StringBuffer appendCharCode(Object buffer, int value) { return append(buffer, value); }

    public static StringBuffer appendCode(Object buffer, int value) { return append(buffer, value); }

    public static StringBuffer appendKey(Object buffer, int value) { return append(buffer, value); }

    public static StringBuffer appendNumber(Object buffer, int value) { return append(buffer, value); }

    public static StringBuffer appendXor(Object buffer, int value) { return append(buffer, value); }

    public static StringBuffer mixChars(Object buffer, int value) { return append(buffer, value); }

    public static StringBuffer scramble(Object buffer, int value) { return append(buffer, value); }

    /**
     * Casting to char appends one character, so 65 adds "A", whereas append with 65 adds "65".
     */
    public static StringBuffer appendChar(Object buffer, int value) { return gate() > 0 ? ((StringBuffer) buffer).append((char) value) : null; }

    /**
     * Returns the okdownload task's target file. resolveFile and toFile forward here unchanged.
     */
    public static java.io.File fileOf(Object task) { return gate() > 0 ? ((com.liulishuo.okdownload.DownloadTask) task).getFile() : null; }

    public static java.io.File resolveFile(Object task) { return fileOf(task); }

    public static java.io.File toFile(Object task) { return fileOf(task); }

    /**
     * Reads LogoInfo.logoStatus, the same field as getLogoStatus, but gated on gate() instead.
     * getDisplayMode and getLogoType forward here.
     */
    public static int getDisplayFlag(Object logo) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.LogoInfo) logo).logoStatus : 0; }

    public static int getDisplayMode(Object logo) { return getDisplayFlag(logo); }

    public static int getLogoType(Object logo) { return getDisplayFlag(logo); }

    public static int getLeft(Object rect) { return gate() > 0 ? ((android.graphics.Rect) rect).left : 0; }

    /**
     * Rect.width() is right minus left, so left 10 and right 50 give 40.
     */
    public static int getWidth(Object rect) { return gate() > 0 ? ((android.graphics.Rect) rect).width() : 0; }

    /**
     * Same call as getOperatorName but gated on gate(). TelephonyManager.getNetworkOperator
     * returns the numeric operator code string.
     */
    public static String getNetworkOperator(Object manager) { return gate() > 0 ? ((android.telephony.TelephonyManager) manager).getNetworkOperator() : null; }

    public static String getSecureString(Object resolver, String name) { return gate() > 0 ? android.provider.Settings.Secure.getString((android.content.ContentResolver) resolver, name) : null; }

    /**
     * Returns the same rewardHintTextView id as getRewardHintId, under a different gate.
     */
    public static int getTitleViewId() { return gate() > 0 ? com.tapsdk.tapad.R.id.rewardHintTextView : 0; }

    public static int rightInterstitialLayoutId() { return gate() > 0 ? com.tapsdk.tapad.R.layout.tapad_view_interstitial_w320 : 0; }

    public static String getUrl(Object video) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.VideoInfo) video).videoUrl : null; }

    public static String urlOf(Object video) { return getUrl(video); }

    public static String infoDetail(Object info) { return gate() > 0 ? ((android.net.NetworkInfo) info).getSubtypeName() : null; }

    // True when the app's notifications are turned off.
    public static boolean isDisabled() {
        if (gate() <= 0) return false;
        // Context.getSystemService can return null, which the next line treats as notifications
        // off.
        android.app.NotificationManager manager = (android.app.NotificationManager) com.tapsdk.tapad.internal.animation.AnimationUtils.getContext().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        return manager == null || !manager.areNotificationsEnabled();
    }

    /**
     * The && short-circuits, so the LocationManager is not touched when gate() is not positive.
     */
    public static boolean isProviderEnabled(Object manager, String provider) { return gate() > 0 && ((android.location.LocationManager) manager).isProviderEnabled(provider); }

    // A context that is not a finishing or destroyed activity.
    public static boolean isValid(Object context) {
        if (gate() <= 0 || context == null) return false;
        // Any context that is not an Activity, such as an application context, counts as valid.
        // Only an Activity that is finishing or destroyed is rejected.
        return !(context instanceof android.app.Activity) || !(((android.app.Activity) context).isFinishing() || ((android.app.Activity) context).isDestroyed());
    }

    /**
     * Writes the pair into the Store. putEntry and setKey forward here with the same arguments.
     */
    public static void put(Object store, String key, String value) { if (gate() > 0) ((com.tapsdk.tapad.internal.storage.Store) store).put(key, value); }

    public static void putEntry(Object store, String key, String value) { put(store, key, value); }

    public static void setKey(Object store, String key, String value) { put(store, key, value); }

    // The text of the named file in the folder, or "" when there is none.
    // A file that can't be read throws, so that the caller falls back to its default.
    public static String readFile(Object dir, String name) throws java.io.IOException {
        // Reads the whole file into memory and decodes it as UTF-8. A missing or unreadable file
        // surfaces as an IOException from Files.readAllBytes. A failed gate returns null without
        // touching the file system.
        return gate() > 0 ? new String(java.nio.file.Files.readAllBytes(new java.io.File((java.io.File) dir, name).toPath()), java.nio.charset.StandardCharsets.UTF_8) : null;
    }

    /**
     * Reads the same RequestInfo.type field as getRequestType, but under gate().
     */
    public static int readInt(Object info) { return gate() > 0 ? ((com.tapsdk.tapad.internal.diagnostics.RequestInfo) info).type : 0; }

    public static void scheduleCheck(Object tracker) { if (gate() > 0) ((com.tapsdk.tapad.internal.visibility.ExposureTracker2) tracker).scheduleCheck(); }

    public static void setRotationListener(Object animation, Object listener) { if (gate() > 0) ((com.tapsdk.tapad.internal.animation.SensorAnimation) animation).register((com.tapsdk.tapad.internal.animation.AnimationController) listener); }

    /**
     * Like getItemAt, this sets the screen width and returns the builder for chaining.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder lookup(Object builder, int width) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder) builder).setScreenWidth(width) : null; }

    public static TapAdReq.ReqHolder.Builder wrapAdObject(Object builder, Object device) { return gate() > 0 ? ((TapAdReq.ReqHolder.Builder) builder).setDeviceIds((TapAdReq.Device) device) : null; }

    /**
     * Gated on check() rather than gate(). Fragment.getActivity is null while the fragment is not
     * attached.
     */
    public static android.app.Activity getAdObject(Object fragment) { return check() >= 0 ? ((android.app.Fragment) fragment).getActivity() : null; }

    /**
     * Returns the output stream factory configured on the OkDownload instance, or null when
     * check() is negative.
     */
    public static com.liulishuo.okdownload.core.file.DownloadOutputStream.Factory wrap(Object okDownload) { return check() >= 0 ? ((com.liulishuo.okdownload.OkDownload) okDownload).outputStreamFactory() : null; }
}
