/*
 * Gathers static adapters that take untyped Object arguments, cast them to one concrete Android,
 * okdownload, okhttp/okio or ad-model type, and make a single call on it. Each call runs only when
 * an integer read from some other class's state method has the expected sign; otherwise the
 * adapter returns null, 0, 0.0f or false, or skips the call. A block of int methods derives values
 * by XORing fixed constants with AdViewHelper results, and the members after memberGuard all gate
 * on it. decode turns a slice of a short array into text by XOR, decodeEncoded rebuilds text from
 * a hex string with runtime-built keys, and createClient assembles an ApiClient whose OkHttp
 * client encrypts requests and decrypts responses through one shared RequestEncoder.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StatFs;
import android.renderscript.Matrix3f;
import android.system.ErrnoException;
import android.util.Base64;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadGuard;
import com.liulishuo.okdownload.UnifiedListenerManager;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointSupport;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.engine.call.CallDispatcher;
import com.tapsdk.tapad.internal.download.engine.call.guard.InvokeGuard;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.engine.support.bridge.DownloadBridge;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.interaction.FeedAdImpl;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.TapAdException;
import com.tapsdk.tapad.internal.network.error.TransformHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.HttpLoggingInterceptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.platform.flags.InvokerFlags;
import com.tapsdk.tapad.internal.dispatch.DispatchGuard;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionGroupAdapter;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.FileUtils;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.Pair2;
import com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams;
import com.tapsdk.tapad.internal.json.binding.UrlHelper;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.install.ApkInstallDialog;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.report.SafeInvoker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;

import okhttp3.Headers;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Every member is static and the class keeps no instance state; the only shared data are the two
 * fields declared next.
 */
public class TapAdUtils {

    /**
     * Public and non-final, so any class can overwrite it at any time.
     */
    public static int seed = -58;

    /**
     * Two-entry table handed out by getEncodedShorts; that method returns this very array, not a
     * copy, so a caller writing into it changes it for every later reader.
     */
    private static final short[] encodedShorts = {974, 3175};

    /**
     * Casts its argument to the one type the call needs, so an object of another type throws
     * ClassCastException; the call is made only while the gate holds (here TapAdCallHelper state
     * above zero), otherwise null comes back and the argument is never touched. Most adapters
     * below follow this shape with their own gate.
     */
    public static String readReqValue(Object r) {
        return TapAdCallHelper.getCallState() > 0 ? ((TapAdReq.DeviceId) r).getDeviceKey() : null;
    }

    /**
     * Reads the Android id MD5 from a Device message; zero or negative bridge state yields null.
     */
    public static String readFieldName(Object r) {
        return ApiBridge.getBridgeState() > 0 ? ((TapAdReq.Device) r).getAndroidIdMd5() : null;
    }

    public static TapADLogger.Level debugLevel() {
        return CallDispatcher.getDispatchState() > 0 ? TapADLogger.Level.DEBUG : null;
    }

    /**
     * False is returned both when the gate fails and when detachListener itself reports false, so
     * a caller cannot tell these two outcomes apart.
     */
    public static boolean dispatchTask(Object r, Object r2, Object r3) {
        return ExperimentUtils.getExpState() > 0 ? ((UnifiedListenerManager) r).detachListener((DownloadTask) r2, (com.liulishuo.okdownload.DownloadListener) r3) : false;
    }

    /**
     * Gated on a negative state, unlike the positive gates above, so a state of zero skips the
     * start.
     */
    public static void startIntent(Object r, Object r2) {
        if (ObjectAccessors.getAccessorState() < 0) {
            ((Context) r).startActivity((Intent) r2);
        }
    }

    /**
     * Calls FileLock.decreaseLock for the given string key; it runs when CallHelper state is zero
     * or negative.
     */
    public static void removeBreakpoint(Object r, Object r2) {
        if (CallHelper.getHelperState() <= 0) {
            ((com.liulishuo.okdownload.core.file.FileLock) r).decreaseLock((String) r2);
        }
    }

    public static void putBundleString(Object r, Object r2, Object r3) {
        if (CallWrappers.getWrapperState() <= 0) {
            ((Bundle) r).putString((String) r2, (String) r3);
        }
    }

    /**
     * Clears the BreakpointInfo in place; runs only on a positive InvokeGuard state.
     */
    public static void resetBreakpointInfo(Object r) {
        if (InvokeGuard.getInvokerState() > 0) {
            ((BreakpointInfo) r).resetInfo();
        }
    }

    /**
     * A 0 result can mean either an empty buffer or a failed gate.
     */
    public static long bufferSize(Object r) {
        return ApiCallHelper.getErrnoState() < 0 ? ((Buffer) r).size() : 0L;
    }

    /**
     * Android never assigns 0 as a resource id, so the 0 fallback cannot be mistaken for a real
     * view id.
     */
    public static int bottomSquareId() {
        return LogHelper2.getLogState() < 0 ? R.id.bottomSquareFloatScoreRelativeLayout : 0;
    }

    /**
     * Gated on codecMask of this class rather than on another class's state, so the outcome
     * follows whatever AdViewHelper.decodeHash yields.
     */
    public static int shakeAnimRes() {
        return codecMask() >= 0 ? R.drawable.tapad_anim_shake_01 : 0;
    }

    public static String apkVersionName(Object r, Object r2) {
        return ExperimentUtils.getExpState() >= 0 ? FileUtils.getApkVersionName((Context) r, (File) r2) : null;
    }

    /**
     * An IOException from openConnection reaches the caller; when the gate fails, no connection is
     * opened and null is returned.
     */
    public static URLConnection openConnection(Object r) throws IOException {
        return CallWrappers.getWrapperState() < 0 ? ((URL) r).openConnection() : null;
    }

    /**
     * Returns whatever setBrand returns, so callers may chain further setters on it.
     */
    public static ExperimentParams experimentParam(Object r, Object r2) {
        return MethodBridge.getMethodState() < 0 ? ((ExperimentParams) r).setBrand((String) r2) : null;
    }

    /**
     * Prints only when the TapAdCallDispatchKt state is zero or negative.
     */
    public static void printStackTrace(Object r) {
        if (TapAdCallDispatchKt.getDispatchKtState() <= 0) {
            ((GeneralSecurityException) r).printStackTrace();
        }
    }

    public static TapAdReq.Slot reqNAt(Object r, int i) {
        return ReflectiveCalls.getCallsState() <= 0 ? ((TapAdReq.Options) r).getSlots(i) : null;
    }

    /**
     * A 0.0f result is ambiguous between a real score of zero and a failed gate.
     */
    public static float respFloat(Object r) {
        return TransformHelper.getFloatState() >= 0 ? ((TapAdResp.AppInfoData) r).getTapScore() : 0.0f;
    }

    public static TapAdReq.RequestPolicy.Builder newPolicyBuilder() {
        return BreakpointSupport.getDispatchGuard() > 0 ? TapAdReq.RequestPolicy.newBuilder() : null;
    }

    /**
     * Sets the Android id on the Device builder and hands back setAndroidId's result for chaining.
     */
    public static TapAdReq.Device.Builder fieldBuilderWith(Object r, Object r2) {
        return SafeInvokers.getInvokersState() > 0 ? ((TapAdReq.Device.Builder) r).setAndroidId((String) r2) : null;
    }

    /**
     * The IOException declared by dispatch passes straight through to the caller.
     */
    public static void dispatchDownload(Object r, Object r2) throws IOException {
        if (codecMask() >= 0) {
            ((com.tapsdk.tapad.internal.download.engine.helper.DownloadRunner) r).dispatch((DownloadTask) r2);
        }
    }

    /**
     * Returns a fresh iterator over the list, or null when the gate fails, so callers must check
     * before looping.
     */
    public static Iterator iteratorOf(Object r) {
        return TapAdCallBridge.getCallBridgeState() >= 0 ? ((List) r).iterator() : null;
    }

    /**
     * Maps the exception through UrlHelper.parseResponseError into a Pair.
     */
    public static Pair parseErrorPair(Object r) {
        return ReflectiveDispatcher.getDispatchFlag() > 0 ? UrlHelper.parseResponseError((TapAdException) r) : null;
    }

    /**
     * Same array instance as the field, not a copy.
     */
    public static short[] getEncodedShorts() {
        return BreakpointSupport.getDispatchGuard() > 0 ? encodedShorts : null;
    }

    /**
     * Returns the current value of the static DownloadConfig.cacheDir field at the moment of the
     * call.
     */
    public static File downloadDir() {
        return GuardedInvoker.getGuardState() > 0 ? com.tapsdk.tapad.internal.download.engine.DownloadConfig.cacheDir : null;
    }

    /**
     * Ordering follows DownloadTask.compareTo; a failed gate yields 0, which reads as "equal".
     */
    public static int compareTasks(Object r, Object r2) {
        return DownloadHelper.getHelperState2() <= 0 ? ((DownloadTask) r).compareTo((DownloadTask) r2) : 0;
    }

    /**
     * Removes the stored breakpoint with the given id.
     */
    public static void removeAt(Object r, int i) {
        if (TapAdHelpers.getHelperState() >= 0) {
            ((BreakpointStore) r).remove(i);
        }
    }

    public static ExperimentProto.KeyValue keyValueDefault() {
        return VideoViewHelper.getVideoState() > 0 ? ExperimentProto.KeyValue.getDefaultInstance() : null;
    }

    /**
     * Reads the Matrix3f element at row i, column i2.
     */
    public static float matrixValue(Object r, int i, int i2) {
        return StringDecryptor.getDecryptState() >= 0 ? ((Matrix3f) r).get(i, i2) : 0.0f;
    }

    public static void onBannerClick(Object r) {
        if (AnimationUtils.getAnimState() >= 0) {
            ((TapBannerAd.BannerInteractionListener) r).onAdClick();
        }
    }

    /**
     * XORs each short from offset i onward with key i3 and keeps the low 16 bits as a char; for
     * example arr {70, 71}, i=0, i2=2, i3=3 gives 70^3=69 'E' and 71^3=68 'D', so "ED". i+i2
     * beyond the array length throws ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] arr, int i, int i2, int i3) {
        char[] buf = new char[i2];
        for (int idx = 0; idx < i2; idx++) {
            buf[idx] = (char)(arr[i + idx] ^ i3);
        }
        return new String(buf);
    }

    /**
     * Fires onAdError only on a negative flag value.
     */
    public static void onInterstitialError(Object r) {
        if (InvokerFlags.getInvokerFlagAlt() < 0) {
            ((TapInterstitialAd.InterstitialAdInteractionListener) r).onAdError();
        }
    }

    public static ViewConfiguration viewConfiguration(Object r) {
        return GuardedInvoker.getGuardState() >= 0 ? ViewConfiguration.get((Context) r) : null;
    }

    /**
     * Looks up the MaterialType enum constant for the wire number i.
     */
    public static TapAdResp.MaterialType materialTypeFor(int i) {
        return LogHelper.getLogHelperState() > 0 ? TapAdResp.MaterialType.forNumber(i) : null;
    }

    public static String fileToString(Object r) {
        return DownloadBridge.getBridgeFlag() >= 0 ? ((File) r).toString() : null;
    }

    public static int tempIconRes() {
        return InvokeGuard.getInvokerState() >= 0 ? R.drawable.tapad_temp_icon : 0;
    }

    /**
     * Reads the statusKey field directly, without a getter.
     */
    public static String expConfigX(Object r) {
        return ApiHelper.getApiState() > 0 ? ((ExpTdsTrackerConfig) r).statusKey : null;
    }

    public static int portraitLayoutRes() {
        return InvokerFlags.getInvokerFlagAlt() < 0 ? R.layout.tapad_activity_portrait : 0;
    }

    public static AlertDialog.Builder dialogWithTitle(Object r, Object r2) {
        return ApiHelper.getApiState() > 0 ? ((AlertDialog.Builder) r).setTitle((CharSequence) r2) : null;
    }

    /**
     * Total block count of the filesystem this StatFs describes, as a long so that large volumes
     * do not overflow.
     */
    public static long blockCount(Object r) {
        return DispatchGuard.getDispatchState2() >= 0 ? ((StatFs) r).getBlockCountLong() : 0L;
    }

    /**
     * Forwards the click with the host activity, the position and the boolean flag unchanged.
     */
    public static void onPortraitClick(Object r, Object r2, int i, boolean z) {
        if (ApiHelper.getApiState() >= 0) {
            ((PortraitBannerWithoutTagView) r).onInteractionButtonClick((Activity) r2, i, z);
        }
    }

    /**
     * Returns the second element of a Pair2, uncast.
     */
    public static Object entryValue(Object r) {
        return CastHelper.getCastState() < 0 ? ((Pair2) r).second : null;
    }

    /**
     * Set.add returns false for a duplicate, so false means either the item was already present or
     * the gate failed.
     */
    public static boolean addToSet(Object r, Object r2) {
        return MethodBridge.getMethodState() <= 0 ? ((Set) r).add(r2) : false;
    }

    public static int aspectRatioHeightRes() {
        return DownloadGuard.getStyleableState() < 0 ? R.styleable.tapad_FixedAspectRatioFrameLayout_tapad_aspectRatioHeight : 0;
    }

    /**
     * Reads the content length the download chain took from the response.
     */
    public static long downloadLength(Object r) {
        return TapAdCallBridge.getCallBridgeState() >= 0 ? ((DownloadChain) r).getResponseContentLength() : 0L;
    }

    /**
     * Passes the four margin values on in the order received.
     */
    public static void setMargins(Object r, int i, int i2, int i3, int i4) {
        if (TapAdFlags.getFlagsState() <= 0) {
            ((com.tapsdk.tapad.popup.core.view.PopupView) r).setMargins(i, i2, i3, i4);
        }
    }

    /**
     * Reports the end of a task to the callback with its cause, exception and model; runs only on
     * a positive SafeInvoker state.
     */
    public static void onEntryFinished(Object r, Object r2, Object r3, Object r4, Object r5) {
        if (SafeInvoker.getSafeState() > 0) {
            ((Listener1Assist.Listener1Callback) r).taskEnd((DownloadTask) r2, (EndCause) r3, (Exception) r4, (Listener1Assist.Listener1Model) r5);
        }
    }

    public static TapAdReq.Options newOptions() {
        return TapAdInvoker.getInvokerFlag() <= 0 ? TapAdReq.Options.getDefaultInstance() : null;
    }

    /**
     * okio's readUtf8 drains the whole source into one string, so the source is exhausted
     * afterwards.
     */
    public static String readUtf8(Object r) throws IOException {
        return DownloadBridge.getBridgeFlag() >= 0 ? ((BufferedSource) r).readUtf8() : null;
    }

    public static TapFeedAd.AdInteractionListener feedInteractionListener(Object r) {
        return codecMask() >= 0 ? ((FeedAdImpl) r).getInteractionListener() : null;
    }

    /**
     * Delivers the loaded banner to the listener; zero or negative banner state drops the
     * notification.
     */
    public static void onBannerLoad(Object r, Object r2) {
        if (BannerGate.getBannerState() > 0) {
            ((TapAdNative.BannerAdListener) r).onBannerAdLoad((TapBannerAd) r2);
        }
    }

    /**
     * Fetches the client registered under the given name.
     */
    public static ApiClient getApiClient(Object r, Object r2) {
        return LogHelper.getLogHelperState() > 0 ? ((com.tapsdk.tapad.TapApiAccess) r).getClient((String) r2) : null;
    }

    public static int rightBannerTitleId() {
        return DownloadHelper.getHelperState2() <= 0 ? R.id.rightSquareBannerTitleTextView : 0;
    }

    /**
     * android.util.Base64.decode throws IllegalArgumentException on malformed input; i holds the
     * Base64 flags.
     */
    public static byte[] base64Decode(Object r, int i) {
        return CompatBridge.getCompatBridgeState() <= 0 ? Base64.decode((String) r, i) : null;
    }

    // Decodes a hex string through key tables built at runtime, then masks the leading bytes.
    public static String decodeEncoded(String encoded) {
        // idx is shared by the two loops that close the method.
        int idx;

        // The two keys start from separate nextSeed results and grow apart over the 15 rounds
        // below.
        String charKey = TapAdCallDispatchKt.nextSeed();
        String maskKey = TapAdCallDispatchKt.nextSeed();
        for (int i = 0; i < 15; i++) {
            // Each round appends the round number as a char and passes the result through
            // transformString, so the final charKey depends on every earlier round.
            charKey = TransformHelper.transformString(LogHelper2.appendText(LogHelper2.appendText(new StringBuffer(), charKey),
                    ApiBridge.toChar(i)));
            // maskKey grows each round by an int built from LogHelper2.getRandomFloat() times ten,
            // truncated and XORed with the round number, before the same transform.
            maskKey = TransformHelper.transformString(AdObjectAccessor.appendCode(LogHelper2.appendText(new StringBuffer(), maskKey),
                    (int)(LogHelper2.getRandomFloat() * 10) ^ i));
        }
        // Capacity is half the input length because two hex characters make one byte.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(BreakpointSupport.lengthOf(encoded) / 2);
        // Reads two characters per step, so the input is expected to have even length; each
        // character's value is looked up in charKey, e.g. values 3 and 10 give (3<<4)|10 = 58.
        for (int i = 0; i < BreakpointSupport.lengthOf(encoded); i += 2) {
            ExperimentUtils.writeByte(stream,
                    (CastHelper.hexValue(charKey, Logger.charAt(encoded, i)) << 4)
                    | CastHelper.hexValue(charKey, Logger.charAt(encoded, i + 1)));
        }

        // data holds one byte per hex pair, ready for masking.
        byte[] data = GuardedInvoker.toBytes(stream);
        // probe starts from the first entry of the short table.
        String probe = SafeInvokers.decodeShorts(getEncodedShorts(), 0, 1, 943);
        while (BreakpointSupport.lengthOf(probe) > 0) {
            probe = TapAdCallDispatchKt.nextSeed();
            if (BreakpointSupport.lengthOf(probe) == 0) {
                probe = SafeInvoker.decodeShorts(getEncodedShorts(), 1, 1, 3078);
            }
        }

        // keyLen sets how many leading bytes get masked.
        int keyLen = BreakpointSupport.lengthOf(probe);
        int maskLen = BreakpointSupport.lengthOf(maskKey);
        // maskKey characters are used in turn and wrap around: with maskLen 4, byte 5 is XORed
        // with maskKey character 1.
        for (idx = 0; idx < keyLen; idx++) {
            data[idx] = (byte)(data[idx] ^ Logger.charAt(maskKey, idx % maskLen));
        }
        for (idx = 0; idx < data.length; idx = BreakpointSupport.lengthOf(TapAdCallDispatchKt.nextSeed()) + 1) {}

        // Bytes become text with the platform default charset.
        return new String(data);
    }

    /**
     * Returns the okhttp logging level that logs nothing.
     */
    public static HttpLoggingInterceptor.Level noneLevel() {
        return CallDispatcher.getDispatchState() >= 0 ? HttpLoggingInterceptor.Level.NONE : null;
    }

    /**
     * Parks the current thread for about j nanoseconds; LockSupport may return early, and the call
     * runs only on a negative wrapper state.
     */
    public static void parkNanos(long j) {
        if (CallWrappers.getWrapperState() < 0) {
            LockSupport.parkNanos(j);
        }
    }

    /**
     * Installs the callback that Listener1Assist reports to.
     */
    public static void onEntryState(Object r, Object r2) {
        if (GuardedInvoker.getGuardState() > 0) {
            ((Listener1Assist) r).setCallback((Listener1Assist.Listener1Callback) r2);
        }
    }

    /**
     * FileChannel.position returns the same channel, which allows chaining.
     */
    public static FileChannel setPosition(Object r, long j) throws IOException {
        return ReflectiveDispatcher.getDispatchFlag() > 0 ? ((FileChannel) r).position(j) : null;
    }

    /**
     * Returns the breakpoint id that the store finds or assigns for the task.
     */
    public static int compareResult(Object r, Object r2) {
        return ApiBridge.getBridgeState() >= 0 ? ((BreakpointStore) r).findOrCreateId((DownloadTask) r2) : 0;
    }

    public static TapAdLocation location(Object r) {
        return ReflectAccessor.getAccessState() <= 0 ? ((TapAdCustomController) r).getTapAdLocation() : null;
    }

    public static String reqString(Object r, int i) {
        return SafeInvoker.getSafeState() >= 0 ? ((TapAdReq.ReqHolder) r).getSupportSchemes(i) : null;
    }

    /**
     * Puts a Parcelable extra and returns the Intent for chaining.
     */
    public static Intent putExtraParcelable(Object r, Object r2, Object r3) {
        return SafeInvokers.getInvokersState() > 0 ? ((Intent) r).putExtra((String) r2, (Parcelable) r3) : null;
    }

    public static int landscapeFrameId() {
        return TapAdFlags.getFlagsState() <= 0 ? R.id.landscapeDownloadFrameLayout : 0;
    }

    /**
     * File.equals compares abstract pathnames, not file contents.
     */
    public static boolean fileEquals(Object r, Object r2) {
        return ReflectionUtils.getReflectState() >= 0 ? ((File) r).equals(r2) : false;
    }

    /**
     * setListener returns the same animator, so a start can be chained.
     */
    public static ViewPropertyAnimator setAnimatorListener(Object r, Object r2) {
        return DownloadBridge.getBridgeFlag() > 0 ? ((ViewPropertyAnimator) r).setListener((Animator.AnimatorListener) r2) : null;
    }

    public static void showApkDialog(Object r, Object r2) {
        if (ApiBridge.getBridgeState() > 0) {
            ((ApkInstallDialog) r).show((ApkInstallDialog.ResultCallback) r2);
        }
    }

    /**
     * Returns DeviceInfoUtils' locale string while the TapAdCallDispatchKt state is zero or
     * negative.
     */
    public static String getLocale() {
        return TapAdCallDispatchKt.getDispatchKtState() <= 0 ? DeviceInfoUtils.getLocaleString() : null;
    }

    /**
     * Header name at position i in the Headers list.
     */
    public static String headerName(Object r, int i) {
        return ApiBridge.getBridgeState() >= 0 ? ((Headers) r).name(i) : null;
    }

    /**
     * True only for an ordinal inside StatusUtil.Status: -1 fails, as does any value equal to
     * values().length.
     */
    public static boolean isStatusValid(int i) {
        return LogHelper2.getLogState() <= 0 ? (i >= 0 && i < StatusUtil.Status.values().length) : false;
    }

    /**
     * Input stream of a connected download connection; IOException passes through.
     */
    public static InputStream openStream(Object r) throws IOException {
        return LogHelper.getLogHelperState() >= 0 ? ((DownloadConnection.Connected) r).getInputStream() : null;
    }

    public static void setEnabledState(Object r, boolean z) {
        if (ApiCompatHelper.getCompatState() > 0) {
            ((com.tapsdk.tapad.internal.i.util.StateHolder) r).setEnabled(z);
        }
    }

    /**
     * Gives the larger value only on a negative flags state; otherwise 0, e.g. maxLong(5, 9)
     * yields 9 or 0 depending on the gate.
     */
    public static long maxLong(long j, long j2) {
        return TapAdFlags.getFlagsState() < 0 ? Math.max(j, j2) : 0L;
    }

    public static int tagIdRes() {
        return ApiHelper.getApiState() > 0 ? R.id.tag_id : 0;
    }

    /**
     * Forwards the click with the activity and position.
     */
    public static void onRightBannerClick(Object r, Object r2, int i) {
        if (VideoViewHelper.getVideoState() > 0) {
            ((RightBannerView) r).onInteractionButtonClick((Activity) r2, i);
        }
    }

    /**
     * Returns the PopupBuilder's key listener map through its getter.
     */
    public static SparseArray keyListeners(Object r) {
        return CallWrappers.getWrapperState() < 0 ? ((PopupBuilder) r).getKeyListeners() : null;
    }

    /**
     * A fixed constant XORed with AdViewHelper.decodeHash of a three-character string; several
     * adapters above gate on this being zero or more.
     */
    public static int codecMask() {
        return 0x1aa7f0 ^ AdViewHelper.decodeHash("\u06df\u06e4\u06e8");
    }

    /**
     * Reads the errno field of the exception.
     */
    public static int errno(Object r) {
        return ApiCallHelper.getErrnoState() <= 0 ? ((ErrnoException) r).errno : 0;
    }

    /**
     * Asks StatusUtil whether the task has completed.
     */
    public static boolean isFinished(Object r) {
        return ApiCompatHelper.getCompatState() >= 0 ? StatusUtil.isCompleted((DownloadTask) r) : false;
    }

    /**
     * Applies the layout params to the view; runs only on a positive SafeInvoker state.
     */
    public static void setLayoutParams(Object r, Object r2) {
        if (SafeInvoker.getSafeState() > 0) {
            ((View) r).setLayoutParams((ViewGroup.LayoutParams) r2);
        }
    }

    /**
     * View type the permission adapter reports for position i.
     */
    public static int itemViewType(Object r, int i) {
        return CallDispatcher.getDispatchState() >= 0 ? ((PermissionGroupAdapter) r).getItemViewType(i) : 0;
    }

    /**
     * This method and the run after it each return a distinct constant XORed with
     * AdViewHelper.codeOf of a three-character string, so every value hinges on what codeOf
     * returns.
     */
    public static int check() {
        return 0x1ac1e1 ^ AdViewHelper.codeOf("\u06e6\u06e3\u06e7");
    }

    public static int checkFlag() {
        return 0x1aba09 ^ AdViewHelper.codeOf("\u06e4\u06e1\u06e5");
    }

    public static int currentFlag() {
        return 0x1aba8b ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e3");
    }

    public static int flag() {
        return 0x1ac244 ^ AdViewHelper.codeOf("\u06e6\u06e8\u06e2");
    }

    public static int gate() {
        return 0x1aa805 ^ AdViewHelper.codeOf("\u06df\u06e8\u06e1");
    }

    public static int gateValue() {
        return 0x1aba3d ^ AdViewHelper.codeOf("\u06e4\u06e1\u06e4");
    }

    public static int getFlag() {
        return 0x1ab27e ^ AdViewHelper.codeOf("\u06e2\u06df\u06e8");
    }

    public static int getFlagValue() {
        return 0x1ab245 ^ AdViewHelper.codeOf("\u06e2\u06e0\u06e7");
    }

    public static int getMergeStreamFlag() {
        return 0x1aba65 ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e0");
    }

    public static int getPosition() {
        return 0x1aa7fc ^ AdViewHelper.codeOf("\u06df\u06e7\u06e2");
    }

    public static int getUriFlag() {
        return 0x1abe74 ^ AdViewHelper.codeOf("\u06e5\u06e6\u06e0");
    }

    public static int getUtilsFlag() {
        return 0x1abdde ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e7");
    }

    public static int getUtilsState() {
        return 0x1ac9ef ^ AdViewHelper.codeOf("\u06e8\u06e7\u06e1");
    }

    public static int getVersion() {
        return 0x1aa7d8 ^ AdViewHelper.codeOf("\u06df\u06e7\u06e1");
    }

    public static int guard() {
        return 0x1aab98 ^ AdViewHelper.codeOf("\u06e0\u06e5\u06e8");
    }

    public static int guardValue() {
        return 0x1ac98f ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e6");
    }

    public static int headerFlag() {
        return 0x1abe57 ^ AdViewHelper.codeOf("\u06e5\u06e7\u06df");
    }

    public static int nextSeed() {
        return 0x1aab36 ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e3");
    }

    public static int probe() {
        return 0x1aba8a ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e3");
    }

    public static int seed() {
        return 0x1ab67d ^ AdViewHelper.codeOf("\u06e3\u06e2\u06e4");
    }

    public static int shortTableLength() {
        return 0x1abaf1 ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e8");
    }

    public static int state() {
        return 0x1ac55c ^ AdViewHelper.codeOf("\u06e7\u06e1\u06df");
    }

    public static int stateCode() {
        return 0x1abd8f ^ AdViewHelper.codeOf("\u06e5\u06df\u06e7");
    }

    public static int stateValue() {
        return 0x1ab2e5 ^ AdViewHelper.codeOf("\u06e2\u06e5\u06df");
    }

    public static int utilsCheck() {
        return 0x1ab36b ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e0");
    }

    public static int utilsGate() {
        return 0x1ac563 ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e1");
    }

    public static int utilsGuard() {
        return 0x1ab61b ^ AdViewHelper.codeOf("\u06e3\u06df\u06e5");
    }

    /**
     * This and the next three methods forward to decode unchanged.
     */
    public static String decodeKey(short[] data, int offset, int length, int key) {
        return decode(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return decode(data, offset, length, key);
    }

    public static String decodeChunk(short[] data, int offset, int length, int key) {
        return decode(data, offset, length, key);
    }

    public static String decodeFromShorts(short[] data, int offset, int length, int key) {
        return decode(data, offset, length, key);
    }

    /**
     * Gates every member below: each checks memberGuard() >= 0 itself or through the method it
     * forwards to.
     */
    public static int memberGuard() {
        return 0x1ae9aa ^ AdViewHelper.codeOf("\u06f0\u06f6\u06e3");
    }

    /**
     * && short-circuits, so when the guard fails the item is never added and false comes back.
     */
    public static boolean add(Object set, Object item) { return memberGuard() >= 0 && ((java.util.Set) set).add(item); }

    public static boolean addItem(Object set, Object item) { return add(set, item); }

    public static boolean addTo(Object set, Object item) { return add(set, item); }

    /**
     * Sets the IMEI MD5 on the Device builder and returns the builder for chaining.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.Device.Builder apply(Object builder, String imeiMd5) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.Device.Builder) builder).setImeiMd5(imeiMd5) : null; }

    // The API client of the given name against a base URL; its requests are sealed with the media key, and sealed answers opened with it.
    public static ApiClient createClient(String baseUrl, String name) {
        if (memberGuard() < 0) return null;
        // A missing config leaves mediaKey null and the media id at 0.
        com.tapsdk.tapad.TapAdConfig config = com.tapsdk.tapad.TapAdManager.get().tapAdConfig;
        String mediaKey = config == null ? null : config.mMediaKey;
        // The encoder captures the current time when the client is built, so each created client
        // carries its own timestamp; the media key is shaped by composeKey to length 32.
        com.tapsdk.tapad.internal.codec.RequestEncoder encoder = new com.tapsdk.tapad.internal.codec.RequestEncoder(System.currentTimeMillis(),
                com.tapsdk.tapad.internal.m.callback.ApiHelper.composeKey(mediaKey, 32), String.valueOf(config == null ? 0L : config.mMediaId), name);
        // OkHttp runs application interceptors in the order added on the way out and in reverse on
        // the way back, so EncryptInterceptor sees the request first and DecryptInterceptor sees
        // the response first.
        okhttp3.OkHttpClient httpClient = new okhttp3.OkHttpClient.Builder().addInterceptor(new com.tapsdk.tapad.internal.codec.EncryptInterceptor(encoder)).addInterceptor(new com.tapsdk.tapad.internal.codec.DecryptInterceptor(encoder)).build();
        // The base URL is passed to the builder as given.
        return new ApiClient.Builder().setBaseUrl(baseUrl).setHttpClient(httpClient).build();
    }

    /**
     * Casts to SdkConfig and uses its baseUrl field.
     */
    public static ApiClient createClient(Object sdkConfig, String name) { return createClient(((com.tapsdk.tapad.SdkConfig) sdkConfig).baseUrl, name); }

    public static ApiClient createApiClient(String baseUrl, String name) { return createClient(baseUrl, name); }

    /**
     * Same decode as base64Decode, gated on memberGuard instead.
     */
    public static byte[] decodeBytes(String text, int flags) { return memberGuard() >= 0 ? android.util.Base64.decode(text, flags) : null; }

    /**
     * Returns the platform's stock download status icon.
     */
    public static int defaultIcon() { return memberGuard() >= 0 ? android.R.drawable.stat_sys_download : 0; }

    public static java.util.Iterator fromList(java.util.List list) { return memberGuard() >= 0 ? list.iterator() : null; }

    public static java.util.Iterator iterate(java.util.List list) { return fromList(list); }

    public static java.util.Iterator iterator(java.util.List list) { return fromList(list); }

    // The device's language and country (getLocale), which the user-action report sends under its language key.
    public static String getAppInfo() { return memberGuard() >= 0 ? getLocale() : null; }

    /**
     * Total block count as a long from StatFs.
     */
    public static long getBlockCount(Object statFs) { return memberGuard() >= 0 ? ((android.os.StatFs) statFs).getBlockCountLong() : 0L; }

    public static long getTotalBlocksLong(Object statFs) { return getBlockCount(statFs); }

    /**
     * Reads the longClickListeners field directly, whereas keyListeners goes through a getter.
     */
    public static android.util.SparseArray getClickListeners(Object builder) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).longClickListeners : null; }

    public static int getDefaultIndex() { return memberGuard() >= 0 ? R.styleable.tapad_FixedAspectRatioFrameLayout_tapad_aspectRatioHeight : 0; }

    /**
     * Reads the Matrix3f element at the given row and column.
     */
    public static float getElement(Object matrix, int row, int column) { return memberGuard() >= 0 ? ((android.renderscript.Matrix3f) matrix).get(row, column) : 0F; }

    /**
     * Starts a new RequestPolicy builder on each call.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.RequestPolicy.Builder getInfo() { return memberGuard() >= 0 ? com.tapsdk.tapad.model.entities.TapAdReq.RequestPolicy.newBuilder() : null; }

    public static int getLayoutId() { return memberGuard() >= 0 ? R.layout.tapad_activity_portrait : 0; }

    // The exception's code and message.
    public static android.util.Pair<Integer, String> getPair(Object exception) { return memberGuard() >= 0 ? new android.util.Pair<>(((com.tapsdk.tapad.internal.bridge2.TapAdException) exception).errorCode, ((com.tapsdk.tapad.internal.bridge2.TapAdException) exception).message) : null; }

    public static Object getSecond(Object pair) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.tracker.experiment.entities.Pair2) pair).second : null; }

    public static int getTagViewId() { return memberGuard() >= 0 ? R.id.tagTextView : 0; }

    public static int getTitleId() { return memberGuard() >= 0 ? R.id.rightSquareBannerTitleTextView : 0; }

    public static int titleId() { return memberGuard() >= 0 ? R.id.rightSquareBannerTitleTextView : 0; }

    /**
     * Platform ViewConfiguration for the given Context.
     */
    public static android.view.ViewConfiguration getViewConfiguration(Object context) { return memberGuard() >= 0 ? android.view.ViewConfiguration.get((android.content.Context) context) : null; }

    /**
     * Fires onAdClick on the banner listener.
     */
    public static void notifyListener(Object listener) { if (memberGuard() >= 0) ((com.tapsdk.tapad.TapBannerAd.BannerInteractionListener) listener).onAdClick(); }

    public static void onInteraction(Object listener) { notifyListener(listener); }

    /**
     * Forwards the click to RightBannerView with the activity and position.
     */
    public static void open(Object view, Object activity, int position) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.banner.RightBannerView) view).onInteractionButtonClick((android.app.Activity) activity, position); }

    public static void openDialog(Object view, Object activity, int position) { open(view, activity, position); }

    public static void reportView(Object view, Object activity, int position) { open(view, activity, position); }

    public static void showBannerView(Object view, Object activity, int position) { open(view, activity, position); }

    /**
     * Forwards the click to the portrait banner with the activity, position and reportClick flag.
     */
    public static void showPortraitBanner(Object view, Object activity, int position, boolean reportClick) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView) view).onInteractionButtonClick((android.app.Activity) activity, position, reportClick); }

    public static void showPortraitBannerWithoutTag(Object view, Object activity, int position, boolean reportClick) { showPortraitBanner(view, activity, position, reportClick); }

    /**
     * Puts a Parcelable extra under key and returns the Intent.
     */
    public static android.content.Intent putAdInfo(Object intent, String key, Object adInfo) { return memberGuard() >= 0 ? ((android.content.Intent) intent).putExtra(key, (android.os.Parcelable) adInfo) : null; }

    /**
     * Stores value under key in the Bundle.
     */
    public static void putString(Object bundle, String key, String value) { if (memberGuard() >= 0) ((android.os.Bundle) bundle).putString(key, value); }

    public static android.view.ViewPropertyAnimator setListener(Object animator, Object listener) { return memberGuard() >= 0 ? ((android.view.ViewPropertyAnimator) animator).setListener((android.animation.Animator.AnimatorListener) listener) : null; }

    public static android.view.ViewPropertyAnimator withListener(Object animator, Object listener) { return setListener(animator, listener); }

    /**
     * Sets the listener and then starts the animation; both steps check memberGuard.
     */
    public static void startAnimation(Object animator, Object listener) { if (memberGuard() >= 0) setListener(animator, listener).start(); }

    public static void startActivity(Object context, Object intent) { if (memberGuard() >= 0) ((android.content.Context) context).startActivity((android.content.Intent) intent); }

    /**
     * Builds a file-scheme Uri from the File's path.
     */
    public static android.net.Uri toUri(Object context, Object file) { return memberGuard() >= 0 ? android.net.Uri.fromFile((java.io.File) file) : null; }

    /**
     * Runs the strategy's Wi-Fi network check for the task; its IOException passes through.
     */
    public static void ensureResponse(Object strategy, Object task) throws java.io.IOException { if (memberGuard() >= 0) ((com.liulishuo.okdownload.core.download.DownloadStrategy) strategy).inspectNetworkOnWifi((com.liulishuo.okdownload.DownloadTask) task); }

    /**
     * The base URL comes from ExperimentUtils.getBaseUrl, then createClient does the rest.
     */
    public static ApiClient createApiClient(android.content.Context context, String name) { return createClient(ExperimentUtils.getBaseUrl(), name); }
}
