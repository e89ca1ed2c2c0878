/*
 * Static helpers that take untyped Object arguments, cast them to a concrete SDK, Android, OkHttp,
 * okio, JSON or download-library type, and make one call or field read on it. Most helpers first
 * ask a check method in another class for an int and act only when its sign matches the condition.
 * Otherwise they return null, 0 or false, or do nothing, so a caller cannot tell a skipped call
 * from a real null, zero or false result. decryptString, decodeChars, getMagicCode and getState
 * work differently: the first rebuilds text from a hex string using the short table held here, and
 * the two code methods XOR a constant with a value looked up elsewhere.
 */
package com.tapsdk.tapad.internal.net.select;

import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Parcelable;
import android.text.TextPaint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.constants.ErrorCodeEnum;
import com.tapsdk.tapad.internal.animation.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.impl.common.ResponseGuard;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.impl.task.state.TaskState;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.impl.support.bridge.BridgeGuard;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedCallback;
import com.tapsdk.tapad.internal.guard.EncodedGuard;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.TapAdException;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.HttpLoggingInterceptor;
import com.tapsdk.tapad.internal.logging.LoggingGuard;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialLandscapeView;
import com.tapsdk.tapad.internal.utils.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.FileUtils;
import com.tapsdk.tapad.model.entities.RenderStyles;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state; callers reach every member through the class, and the only shared data
 * is the static short table and flag.
 */
public class ViewSpacing {

    public static boolean enabled;

    /**
     * Two-entry table that decryptString decodes at offset 0 and then offset 1, each with length
     * 1, so changing its size or order changes what those decodes produce.
     */
    private static final short[] encodedShorts = {
            0x07ED, 0x09CC
    };

    /**
     * Sets the OS version and returns the builder's result only when the compat check is zero or
     * negative; a positive check returns null without touching obj.
     */
    public static com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams applyOsVersion(Object obj, Object obj1) {
        if (CompatBridge.compatGuard() > 0) {
            return null;
        }
        return ((ExperimentParams) obj).setOsVersion((String) obj1);
    }

    /**
     * Returns the UninstalledAdInfo creator only for a positive guarded check, so code that
     * unparcels with it must handle null.
     */
    public static Parcelable.Creator uninstalledAdInfoCreator() {
        if (GuardedInvoker.guardedCheck() <= 0) {
            return null;
        }
        return UninstalledAdInfo.CREATOR;
    }

    /**
     * For example, 1.5f with a check of 0 gives Float 1.5, while a check of -1 gives null, and
     * unboxing that null throws NullPointerException.
     */
    public static Float boxFloat(float f) {
    if (TapAdUtils.utilsCheck() >= 0) {
        return Float.valueOf(f);
    }
    return null;
  }

    /**
     * Attaches the DeviceId builder to the Device builder and returns the result; a positive
     * bridge check skips the call and returns null.
     */
    public static TapAdReq.Device.Builder applyReqV(Object obj, Object obj1) {
        if (TapAdBridge.tapAdBridgeCheck() > 0) {
            return null;
        }
        return ((TapAdReq.Device.Builder) obj).setDeviceId((TapAdReq.DeviceId.Builder) obj1);
    }

    /**
     * ConcurrentHashMap rejects null keys, so a null obj1 throws NullPointerException when the
     * check is positive; otherwise the null result looks the same as a missing key.
     */
    public static Object mapGet(Object obj, Object obj1) {
        if (AdObjectAccessor.adCheck() > 0) {
            return ((ConcurrentHashMap) obj).get(obj1);
        }
        return null;
    }

    /**
     * Removes breakpoint entry i only when the compat check is not positive; otherwise nothing
     * happens and no error is reported.
     */
    public static void removeBreakpoint(Object obj, int i) {
    if (CompatBridge.compatGuard() <= 0) {
        ((BreakpointStoreOnSQLite) obj).remove(i);
    }
  }

    /**
     * A view reports width 0 before layout, and this returns 0 for a positive compat check, so 0
     * alone does not show which case occurred.
     */
    public static int viewWidth(Object obj) {
        if (CompatBridge.compatGuard() > 0) {
            return 0;
        }
        return ((View) obj).getWidth();
    }

    public static String trackerValue(Object obj) {
        if (ApiHelper.apiHelperCheck() <= 0) {
            return null;
        }
        return ((ExpTdsTrackerConfig) obj).valueKey;
    }

    /**
     * Queues the task on the dispatcher only for a positive check; with zero or negative the task
     * is never enqueued and the caller is not told.
     */
    public static void dispatchDownloadTask(Object obj, Object obj1) {
    if (AdViewHelper.adViewCheck() > 0) {
        ((DownloadDispatcher) obj).enqueue((DownloadTask) obj1);
    }
  }

    /**
     * optBoolean returns z when the key is missing or not a boolean, but a negative check returns
     * false whatever z is.
     */
    public static boolean optBooleanValue(Object obj, Object obj1, boolean z) {
        if (BridgeGuard.bridgeCheck() >= 0) {
            return ((JSONObject) obj).optBoolean((String) obj1, z);
        }
        return false;
    }

    /**
     * Field.get reads the field's value from obj1, which may be null for a static field; an
     * inaccessible field throws IllegalAccessException.
     */
    public static Object readField(Object obj, Object obj1) throws IllegalAccessException {
        if (ExperimentUtils.experimentCheck() >= 0) {
            return ((Field) obj).get(obj1);
        }
        return null;
    }

    /**
     * LockSupport.park blocks the current thread until it is unparked, interrupted or woken
     * spuriously, with obj recorded as the blocker; it runs only when the call check is negative,
     * so waiters must recheck their own condition in a loop.
     */
    public static void parkThread(Object obj) {
    if (TapAdCallDispatchKt.callCheck() < 0) {
        LockSupport.park(obj);
    }
  }

    /**
     * Returns whether the store marks block i's file dirty, and false for a negative check.
     */
    public static boolean hasBreakpoint(Object obj, int i) {
        if (CallBridge.callBridgeCheck() >= 0) {
            return ((BreakpointStoreOnSQLite) obj).isFileDirty(i);
        }
        return false;
    }

    /**
     * Reads the HTTP status message when the reflective check is zero or negative; a positive
     * check gives null.
     */
    public static String responseMessage(Object obj) {
        if (ReflectiveAccessor.reflectiveCheck() <= 0) {
            return ((Response) obj).message();
        }
        return null;
    }

    /**
     * Future.get blocks until the future completes and rethrows a failed computation wrapped in
     * ExecutionException; a non-positive check returns null at once without waiting.
     */
    public static Object awaitFuture(Object obj) throws InterruptedException, ExecutionException {
        if (TapAdUtils.utilsCheck() > 0) {
            return ((Future) obj).get();
        }
        return null;
    }

    public static TimeUnit secondsUnit() {
        if (LoggingGuard.loggingCheck() <= 0) {
            return null;
        }
        return TimeUnit.SECONDS;
    }

    public static void refreshInteractionLayout(Object obj) {
    if (BridgeGuard.bridgeCheck() > 0) {
        ((InterstitialLandscapeView) obj).updateInteractionLayout();
    }
  }

    /**
     * Returns the interaction type's protobuf number only for a positive check, else 0.
     */
    public static int interactionTypeNumber(Object obj) {
        if (TapAdUtils.utilsCheck() > 0) {
            return ((TapAdResp.InteractionType) obj).getNumber();
        }
        return 0;
    }

    public static TapAdReq.BidType defaultBidType() {
        if (TapAdInvoker.invokerCheck() > 0) {
            return null;
        }
        return TapAdReq.BidType.BidType_cpm;
    }

    /**
     * Feeds the whole array into the digest only for a positive check; a skipped update leaves the
     * digest state unchanged, so a later digest covers fewer bytes.
     */
    public static void updateDigest(Object obj, Object obj1) {
    if (AdViewHelper.adViewCheck() > 0) {
        ((MessageDigest) obj).update((byte[]) obj1);
    }
  }

    public static boolean mapContainsKey(Object obj, Object obj1) {
        if (ResponseGuard.dispatch2Check() >= 0) {
            return ((ConcurrentHashMap) obj).containsKey(obj1);
        }
        return false;
    }

    /**
     * XORs a fixed constant with the int from AdViewHelper.codeFor; installApkAsyncIfReady acts on
     * the sign of this result.
     */
    public static int getMagicCode() {
        return 0x1AC8A2 ^ AdViewHelper.codeFor("\u06e8\u06e0\u06e7");
    }

    public static void setElevationValue(Object obj, float f) {
    if (TapAdUtils.utilsCheck() >= 0) {
        ((View) obj).setElevation(f);
    }
  }

    /**
     * Looks up breakpoint info for id i only when the flag check is negative; other results give
     * null, as does a store with no entry for i.
     */
    public static com.liulishuo.okdownload.core.breakpoint.BreakpointInfo getBreakpointInfo3(Object obj, int i) {
        if (TapAdFlags.flagCheck() < 0) {
            return ((BreakpointStore) obj).get(i);
        }
        return null;
    }

    public static TapAdResp.CloseButton createRespD() {
        if (TapAdHelpers.helpersCheck() >= 0) {
            return TapAdResp.CloseButton.getDefaultInstance();
        }
        return null;
    }

    public static int layoutIdOf(Object obj) {
        if (TapAdFlags.flagCheck() <= 0) {
            return ((RenderStyles) obj).layoutId;
        }
        return 0;
    }

    /**
     * ResponseBody.bytes reads the remaining body into memory, so the body cannot be read again
     * afterwards.
     */
    public static byte[] responseBytes(Object obj) throws IOException {
        if (ResponseGuard.dispatch2Check() >= 0) {
            return ((ResponseBody) obj).bytes();
        }
        return null;
    }

    /**
     * i is one of View.VISIBLE, INVISIBLE or GONE; the call is skipped for a negative check.
     */
    public static void setVisibilityOf(Object obj, int i) {
    if (SafeInvoker.safeCheck() >= 0) {
        ((View) obj).setVisibility(i);
    }
  }

    /**
     * Despite the name, this reports whether the ad carries app info, and false when the decryptor
     * check is zero or negative.
     */
    public static boolean respIsEnabled(Object obj) {
        if (StringDecryptor.decryptorCheck() > 0) {
            return ((TapAdResp.Ad) obj).hasAppInfo();
        }
        return false;
    }

    public static boolean taskReady(Object obj) {
        if (GuardedInvoker.guardedCheck() >= 0) {
            return ((TaskState) obj).isReady();
        }
        return false;
    }

    /**
     * Hands out the shared array itself, so a caller that writes into it changes what later
     * decodes in decryptString produce.
     */
    public static short[] getEncodedShorts() {
        if (EncodedGuard.dispatchCheck() >= 0) {
            return encodedShorts;
        }
        return null;
    }

    /**
     * Collections.addAll returns true only when the collection changed, so adding elements a set
     * already holds gives false, the same value as a failed check.
     */
    public static boolean addAllItems(Object obj, Object obj1) {
        if (ViewHelper.viewHelperCheck() >= 0) {
            return Collections.addAll((Collection) obj, (Object[]) obj1);
        }
        return false;
    }

    /**
     * getIdentifier returns 0 when nothing matches name obj1, type obj2 and package obj3, so 0
     * means either no match or a negative check.
     */
    public static int resourceId(Object obj, Object obj1, Object obj2, Object obj3) {
        if (ViewHelper.viewHelperCheck() >= 0) {
            return ((Resources) obj).getIdentifier((String) obj1, (String) obj2, (String) obj3);
        }
        return 0;
    }

    /**
     * Reports to the download store that block i synced to the filesystem with increment j; the
     * call is skipped when the logger check is negative.
     */
    public static void saveBreakpoint(Object obj, Object obj1, int i, long j) throws IOException {
    if (Logger.loggerCheck() >= 0) {
        ((com.liulishuo.okdownload.core.breakpoint.DownloadStore) obj).onSyncToFilesystemSuccess((com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) obj1, i, j);
    }
  }

    public static String errorDesc(Object obj) {
        if (ReflectionUtils.reflectionCheck() >= 0) {
            return ((ErrorCodeEnum) obj).getDesc();
        }
        return null;
    }

    public static void invalidateView(Object obj) {
    if (ApiBridge.apiBridgeCheck() > 0) {
        ((View) obj).invalidate();
    }
  }

    /**
     * Returns the ad's win-notice URL list when the accessor check is zero or negative, and null
     * otherwise.
     */
    public static List getItemList(Object obj) {
        if (ObjectAccessors.accessorCheck() <= 0) {
            return ((TapAdResp.Ad) obj).getWinNoticeUrlsList();
        }
        return null;
    }

    public static void notifyAdShow(Object obj) {
    if (AdViewHelper.adViewCheck() > 0) {
        ((TapBannerAd.BannerInteractionListener) obj).onAdShow();
    }
  }

    public static int volumeImageId() {
        if (CompatBridge.compatGuard() > 0) {
            return 0;
        }
        return R.id.volumeImageView;
    }

    /**
     * Unlike most helpers here, this reads the number only when the check is negative; zero or
     * more gives 0.
     */
    public static int materialTypeNumber(Object obj) {
        if (DownloadBridge.downloadBridgeCheck() >= 0) {
            return 0;
        }
        return ((TapAdResp.MaterialType) obj).getNumber();
    }

    /**
     * Reads the popup height only when the check is zero or negative; a positive check gives 0.
     */
    public static int popupHeight(Object obj) {
        if (DownloadBridge.downloadBridgeCheck() > 0) {
            return 0;
        }
        return ((PopupBuilder) obj).getHeight();
    }

    /**
     * Starts an asynchronous install of the APK file with the context only when getMagicCode is
     * zero or more.
     */
    public static void installApkAsyncIfReady(Object obj, Object obj1) {
    if (getMagicCode() >= 0) {
        FileUtils.installApkAsync((Context) obj, (File) obj1);
    }
  }

    public static void setLoopingEnabled(Object obj, boolean z) {
    if (DownloadHelper.helperCheck() <= 0) {
        ((MediaPlayer) obj).setLooping(z);
    }
  }

    /**
     * Forwards a block-end event for block i, with its block info and speed calculator, to the
     * speed listener.
     */
    public static void notifyProgress(Object obj, Object obj1, int i, Object obj2, Object obj3) {
        if (GuardedInvoker.guardedCheck() >= 0) {
            ((Listener4SpeedCallback) obj).blockEnd((DownloadTask) obj1, i, (com.liulishuo.okdownload.core.breakpoint.BlockInfo) obj2, (com.liulishuo.okdownload.SpeedCalculator) obj3);
        }
    }

    /**
     * Flushes only when the bridge check is negative; for any other result, buffered bytes stay in
     * the stream.
     */
    public static void flushStream(Object obj) throws IOException {
    if (TapAdBridge.tapAdBridgeCheck() < 0) {
        ((OutputStream) obj).flush();
    }
  }

    /**
     * The field is read only when the check is zero or more. A negative result gives null.
     */
    public static String messageOf(Object obj) {
        if (SafeInvokers.safeInvokersCheck() < 0) {
            return null;
        }
        return ((TapAdException) obj).message;
    }

    // Decodes a hex-encoded string: nibbles are looked up in a built-up alphabet, then bytes are XOR-ed with a built-up key.
    public static String decryptString(String str) {
        // Both accumulators start empty; each of the 15 loop passes appends one chunk to the
        // alphabet and one XOR-derived entry to the key.
        String emptyString = TapAdCallDispatchKt.emptyString();
        String emptyString2 = TapAdCallDispatchKt.emptyString();
        for (int x = 0; x < 15; x++) {
            // The alphabet maps each input character to its position, and that position becomes a
            // nibble value below.
            emptyString = ApiCallHelper.toPlainString(LogHelper2.append(LogHelper2.append(new StringBuffer(), emptyString), ApiBridge.toStringChunk(x)));
            // Each key entry mixes x with a scaled value from LogHelper2.randomValue, so the key
            // is rebuilt on every call rather than stored.
            emptyString2 = ApiCallHelper.toPlainString(AdObjectAccessor.appendXor(LogHelper2.append(new StringBuffer(), emptyString2), x ^ (int) (LogHelper2.randomValue() * 10.0d)));
        }
        // Two input characters make one byte, so the buffer is sized to half the input length.
        ByteArrayOutputStream out = new ByteArrayOutputStream(CallDispatcher.lengthOf(str) / 2);
        for (int i = 0; i < CallDispatcher.lengthOf(str); i += 2) {
            // For example, if the first character sits at alphabet index 4 and the second at index
            // 10, the byte is (4 << 4) | 10 = 74.
            ExperimentUtils.writeByte(out, (CastHelper.indexOf(emptyString, Logger.charAt(str, i)) << 4) | CastHelper.indexOf(emptyString, Logger.charAt(str, i + 1)));
        }
        byte[] toByteArray = GuardedInvoker.toByteArray(out);
        // After the loop below, the length of this decoded text sets how many leading bytes get
        // XOR-ed with the key.
        String decodeShorts = ViewHelper.decodeShorts(getEncodedShorts(), 0, 1, 0x78C);
        // Each pass empties the text and then replaces it with the alternate decode of the table's
        // second entry; the loop ends only when that decode comes back empty.
        while (CallDispatcher.lengthOf(decodeShorts) > 0) {
            decodeShorts = TapAdCallDispatchKt.emptyString();
            if (CallDispatcher.lengthOf(decodeShorts) == 0) {
                decodeShorts = TapAdInvoker.decodeShortsAlt(getEncodedShorts(), 1, 1, 0x9AD);
            }
        }
        int decodedLength = CallDispatcher.lengthOf(decodeShorts);
        int lengthOf = CallDispatcher.lengthOf(emptyString2);
        // XORs only the first decodedLength bytes, cycling through the key by modulo; with a key
        // of length 5, byte 7 uses key position 2. decodedLength must not exceed the byte count.
        for (int i2 = 0; i2 < decodedLength; i2++) {
            toByteArray[i2] ^= Logger.charAt(emptyString2, i2 % lengthOf);
        }
        for (int i3 = 0; i3 < toByteArray.length; i3 = CallDispatcher.lengthOf(TapAdCallDispatchKt.emptyString()) + 1) {
        }
        // new String(byte[]) decodes the bytes with the platform default charset.
        return new String(toByteArray);
    }

    /**
     * Reads the configured logging level only for a positive logging check; otherwise it returns
     * null.
     */
    public static HttpLoggingInterceptor.Level loggingLevel() {
        if (LoggingGuard.loggingCheck() > 0) {
            return TapAdConfig.getLevel();
        }
        return null;
    }

    public static SurfaceHolder surfaceHolder(Object obj) {
        if (StringDecryptor.decryptorCheck() >= 0) {
            return ((SurfaceView) obj).getHolder();
        }
        return null;
    }

    public static TextPaint textPaint(Object obj) {
        if (ObjectAccessors.accessorCheck() <= 0) {
            return ((TextView) obj).getPaint();
        }
        return null;
    }

    /**
     * Tells the interstitial listener the ad closed only when the cast check is zero or negative.
     */
    public static void notifyAdClose(Object obj) {
    if (CastHelper.castCheck() <= 0) {
        ((TapInterstitialAd.InterstitialAdInteractionListener) obj).onAdClose();
    }
  }

    public static int payedUserStatus(Object obj) {
        if (ApiBridge.apiBridgeCheck() >= 0) {
            return ((CustomUser) obj).payedUserStatus;
        }
        return 0;
    }

    // Builds a string from a slice of the array, XOR-ing each element with the given key.
    public static String decodeChars(short[] sArr, int i, int i2, int i3) {
        // i is the start and i2 the count, so i + i2 must not pass the array's end, and a negative
        // i2 throws. For example, element 0x0046 XOR key 0x0003 gives 0x0045, the char E.
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    public static boolean alistValue(Object obj) {
        if (ReflectiveDispatcher.supportCheck() > 0) {
            return ((CustomController) obj).alist();
        }
        return false;
    }

    /**
     * Passes the delay j unchanged to the presenter listener when the banner check is zero or
     * more.
     */
    public static void notifyDelay(Object obj, long j) {
    if (BannerGate.bannerCheck() >= 0) {
        ((InterstitialPresenter.Listener) obj).onDelay(j);
    }
  }

    /**
     * Array.setBoolean writes into a boolean array at index i; a non-array or another array type
     * throws IllegalArgumentException, and an index out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void setBooleanAt(Object obj, int i, boolean z) {
    if (SafeInvoker.safeCheck() >= 0) {
        Array.setBoolean(obj, i, z);
    }
  }

    /**
     * Unlike optBooleanValue, getString throws JSONException when the key is absent; a positive
     * check returns null instead.
     */
    public static String getStringValue(Object obj, Object obj1) throws JSONException {
        if (TapAdBridge.tapAdBridgeCheck() <= 0) {
            return ((JSONObject) obj).getString((String) obj1);
        }
        return null;
    }

    public static boolean isRootedDevice() {
        if (ApiCallHelper.apiCallCheck() >= 0) {
            return DeviceInfoUtils.isRooted();
        }
        return false;
    }

    /**
     * A positive check returns false, which looks the same as a buffer that still holds bytes.
     */
    public static boolean bufferExhausted(Object obj) {
        if (SafeInvokers.safeInvokersCheck() <= 0) {
            return ((Buffer) obj).exhausted();
        }
        return false;
    }

    public static FragmentManager fragmentManagerOf(Object obj) {
        if (ReflectiveAccessor.reflectiveCheck() <= 0) {
            return ((DialogFragmentConfig) obj).getFragmentManager();
        }
        return null;
    }

    /**
     * Uses the same XOR pattern as getMagicCode, but with AdViewHelper.codeOf and its own
     * constant.
     */
    public static int getState() { return 0x1ac952 ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e1"); }
}
