/*
 * Static wrappers, each casting an Object argument to a concrete SDK, Android or okdownload type
 * and reading one field or calling one method on it only when a gate call passes a sign test. The
 * gate is a probe() on another class, or keyGate(). When the gate fails, the wrapper does nothing
 * or returns 0, 0L, 0.0f, false or null, so callers must accept that default. hashOf,
 * classForName, the two XOR routines and rethrow run without a gate. decodeString is the one
 * multi-step routine: it maps pairs of characters to bytes and XORs a prefix against a generated
 * key. The static short table it uses is reached through getEncodedShorts.
 */
package com.tapsdk.tapad.internal.runtime.codec;

import android.app.ActivityManager;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import android.content.Context;
import android.widget.FrameLayout;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.helper.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.DownloadSerialQueue;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.TaskRegistry;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.core.breakpoint.StringMetrics;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.Util;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.engine.dispatcher.CallDispatcher;
import com.liulishuo.okdownload.core.download.ConnectTrial;
import com.tapsdk.tapad.internal.download.engine.support.DownloadHandler;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.engine.support.bridge.AssistBridge;
import com.liulishuo.okdownload.DownloadListener;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.engine.text.CharReader;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.interaction.util.StringSource;
import com.tapsdk.tapad.internal.lang.buffer.BufferHelper;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.LogSupport;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams;
import com.tapsdk.tapad.internal.utils.FileUtils;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.visibility.ExposureTracker2.ExposureListener;
import com.tapsdk.tapad.model.entities.AdExpoInfo;
import com.tapsdk.tapad.model.entities.AdExpoResult;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.FeatureFlag;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.report.AdExpoReporter;
import com.tapsdk.tapad.report.InstalledPackages;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.Key;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;

/**
 * In every gated wrapper the cast sits inside the taken branch of the conditional, so an argument
 * of the wrong type throws ClassCastException only when the gate passes.
 */
public class StringCodec {

    /**
     * Read only through getEncodedShorts. decodeString takes one element at offset 0 and one at
     * offset 1, so both entries are used.
     */
    private static final short[] encodedShorts = new short[]{
            1406, 2521
    };

    public static boolean enabled;

    /**
     * Reads the layout's current height, which is 0 before the view has been laid out.
     */
    public static int frameHeight(Object target) {
        return TapAdCallHelper.probe() > 0 ? ((FrameLayout) target).getHeight() : 0;
    }

    public static int landscapeViewId() {
        // Passes on probe() >= 0, so a zero result still yields the resource id.
        return GuardedInvoker.probe() >= 0 ? com.tapsdk.tapad.R.id.interstitialLandscapeView : 0;
    }

    public static TapAdConfig tapAdConfigOf(Object target) {
        // keyGate hashes a fixed literal with String.hashCode, whose algorithm is specified, so
        // this gate gives the same answer on every call.
        return keyGate() > 0 ? ((TapAdManager) target).tapAdConfig : null;
    }

    public static void applyDownloadEntry(Object target, Object argument) {
        // The argument must be a DownloadEntry.Record; when the gate fails the entry is silently
        // dropped.
        if (ApiHelper.probe() > 0)
            ((DownloadHandler) target).handle((com.tapsdk.tapad.internal.download.engine.call.DownloadEntry.Record) argument);
    }

    /**
     * Sends arg1 as the tag and arg2 as the message to Util.Logger.d; both must be Strings or the
     * cast fails.
     */
    public static void closeWith(Object target, Object arg1, Object arg2) {
        if (
                AssistBridge.probe() > 0) {
            ((Util.Logger) target).d((java.lang.String) arg1, (java.lang.String) arg2);
        }
    }

    public static int backgroundImageViewId() {
        // Uses the opposite sign test from most wrappers: the id comes back only when the probe is
        // negative.
        return LogHelper2.probe() < 0 ? com.tapsdk.tapad.R.id.backgroundImageView : 0;
    }

    public static void updateView(Object target, int arg1, int arg2, float arg3) {
        if (SafeInvokers.probe() < 0)
            ((PopupView) target).apply(arg1, arg2, arg3);
    }

    public static void releaseVideo(Object target) {
        if (ExperimentUtils.probe() >= 0)
            ((FeedAdVideoView) target).release();
    }

    public static String titleOf(Object target) {
        return ReflectiveAccessor.probe() <= 0 ? ((TapAdResp.Material) target).getTitle() : null;
    }

    /**
     * Builds a string of b chars starting at target[a], XORing each short with k and keeping the
     * low 16 bits. For example, a=1, b=2 reads target[1] and target[2]. b=0 returns an empty
     * string, and a+b past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String xorChars(short[] target, int a, int b, int k) {
        char[] chars = new char[b];
        for (int i = 0; i < b; i++) {
            chars[i] = (char) (target[a + i] ^ k);
        }
        return new String(chars);
    }

    public static BreakpointInfo breakpointAt(Object target, int argument) {
        // Looks up the breakpoint record stored under the integer id argument.
        return LogHelper.probe() >= 0 ? ((BreakpointStore) target).get(argument) : null;
    }

    public static void notifyExposure(Object target, Object arg1, Object arg2) {
        if (
                CallWrappers.probe() <= 0) {
            ((ExposureListener) target).onExposureChanged((Set) arg1, (Set) arg2);
        }
    }

    public static String appVersionName(Object target) {
        return
                AssistBridge.probe() > 0
                        ? DeviceInfo.getAppVersionName((android.content.Context) target) : null;
    }

    public static TaskRegistry taskRegistry() {
        return SafeInvoker.probe() > 0 ? TaskRegistry.getInstance() : null;
    }

    public static void logError(Object message) {
        if (
                ReflectionUtils.probe() > 0) {
            // Logs only when the probe is positive; otherwise the message is discarded.
            TapADLogger.e((java.lang.String) message);
        }
    }

    public static ExperimentParams withStatus(Object target, int status) {
        return CallDispatcher.probe() >= 0 ? ((ExperimentParams) target).setStatus(status) : null;
    }

    public static void submitTask(Object target, Object argument) {
        // Adds the task to the serial queue's pending list.
        if (ReflectiveAccessor.probe() <= 0)
            ((DownloadSerialQueue) target).enqueue((DownloadTask) argument);
    }

    public static int rightBannerScoreId() {
        return AdObjectAccessor.probe() > 0 ? com.tapsdk.tapad.R.id.rightSquareBannerScoreRelativeLayout : 0;
    }

    public static List apkUrlList(Object target) {
        return ApiCompatHelper.probe() >= 0 ? ((ApkInfoDetails) target).apkUrlInfoList : null;
    }

    public static TapAdReq.RequestPolicy requestPolicy(Object target) {
        // Returns whatever Options.getMedia() gives, typed as RequestPolicy.
        return SafeInvoker.probe() > 0 ? ((TapAdReq.Options) target).getMedia() : null;
    }

    public static String errorMessage(Object target) {
        return ApiCompatHelper.probe() >= 0 ? ((java.lang.Throwable) target).getMessage() : null;
    }

    public static void readMemoryInfo(Object target, Object argument) {
        // Fills the caller's MemoryInfo object in place. The caller has to allocate it and read
        // its fields afterwards.
        if (TapAdBridge.probe() < 0)
            ((ActivityManager) target).getMemoryInfo((ActivityManager.MemoryInfo) argument);
    }

    public static String flagName(Object target) {
        return ApiHelper.probe() > 0 ? ((FeatureFlag) target).name : null;
    }

    public static File cacheDir(Object target) {
        return ReflectiveDispatcher.probe() >= 0 ? ((Context) target).getCacheDir() : null;
    }

    public static TapAdResp.HighlightTag slotAt(Object target, int argument) {
        // Returns the highlight tag at list index argument.
        return ObjectAccessors.probe() < 0 ? ((TapAdResp.Ad) target).getHighlightTags(argument) : null;
    }

    public static int hashOf(Object target) {
        // Throws NullPointerException on null, since no null check comes first.
        return target.hashCode();
    }

    public static Class<?> classForName(String target) throws ClassNotFoundException {
        // Loads and initializes the named class. This can run its static initializers and throws
        // ClassNotFoundException if the name cannot be resolved.
        return Class.forName(target);
    }

    /**
     * Same computation as xorChars, with the same bounds rules.
     */
    public static String xorCharsAlt(short[] target, int a, int b, int k) {
        char[] chars = new char[b];
        for (int i = 0; i < b; i++) {
            chars[i] = (char) (target[a + i] ^ k);
        }
        return new String(chars);
    }

    public static float dimAlpha(Object target) {
        return TapAdUtils.probe() > 0 ? ((PopupBuilder) target).getDimAlpha() : 0.0f;
    }

    public static int popupEnterAnimationStyle() {
        return ApiBridge.probe() >= 0 ? R.styleable.popupAnimationStyle_android_activityOpenEnterAnimation : 0;
    }

    public static int expoStatusOf(Object target) {
        // Reads the expoStatus field directly, not through a getter.
        return CallHelper.probe() < 0 ? ((AdExpoInfo) target).expoStatus : 0;
    }

    public static AdExpoResult reportExpo(Object target, Object arg1, Object arg2) {
        try {
            return
                    ReflectionUtils.probe() > 0 ? ((AdExpoReporter) target).postExpo((TapAdConfig) arg1, (List) arg2) : null;
        } catch (Throwable throwable) {
            // Any failure from postExpo, checked or not, propagates unchanged through rethrow
            // instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    public static int adLogoId() {
        return
                LogSupport.probe() > 0 ? com.tapsdk.tapad.R.id.adLogoImageView : 0;
    }

    public static long mediaId(Object target) {
        return ApiCallHelper.probe() <= 0 ? ((TapAdConfig) target).mMediaId : 0L;
    }

    public static void notifyDownloadComplete(Object target) {
        if (MethodBridge.probe() < 0)
            ((TapAppDownloadListener) target).onDownloadComplete();
    }

    public static int keyGate() {
        // The literal's hash XORed with a constant. The sign of the result decides whether
        // tapAdConfigOf returns the config or null.
        return 0x1ac533 ^ hashOf("\u06e7\u06e2\u06df");
    }

    public static boolean cleanupDone(Object target) {
        // Returns ConnectTrial.isAcceptRange(), which tells whether the server accepted range
        // requests.
        return CallHelper.probe() < 0 ? ((ConnectTrial) target).isAcceptRange() : false;
    }

    public static String configValue(Object target) {
        return CallWrappers.probe() <= 0 ? ((ExpTdsTrackerConfig) target).valueKey : null;
    }

    public static void initCipher(Object target, int arg1, Object arg2) {
        try {
            // arg1 is a Cipher mode constant such as Cipher.DECRYPT_MODE, and arg2 must be a Key.
            // An InvalidKeyException escapes as is through rethrow.
            if (CallHelper.probe() < 0)
                ((Cipher) target).init(arg1, (Key) arg2);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void attachDispatcher(Object target, Object argument) {
        // Calls onInfoValid with the breakpoint info on the Listener4Model.
        if (ReflectAccessor.probe() < 0)
            ((com.liulishuo.okdownload.core.listener.assist.Listener4Assist.Listener4Model) target).onInfoValid((BreakpointInfo) argument);
    }

    public static TapAdConfig.Builder setMediaVersion(Object target, Object argument) {
        return ReflectiveAccessor.probe() < 0 ? ((TapAdConfig.Builder) target).withMediaVersion((String) argument) : null;
    }

    // Turns each pair of alphabet digits into a byte, then XORs the leading bytes with a generated key.
    public static String decodeString(String encoded) {
        // digits becomes the alphabet used to map each encoded character to a 4-bit value, and key
        // is the XOR pad. Both start from StringSource.emptyString() and grow over 15 rounds.
        String digits = StringSource.emptyString();
        String key = StringSource.emptyString();
        for (int i = 0; i < 15; i++) {
            digits = BufferHelper.bufferToString(LogHelper2.append(LogHelper2.append(new StringBuffer(), digits), ApiBridge.indexToken(i)));
            // Each key element comes from i XORed with (int)(LogHelper2.nextRandom() * 10), so the
            // key depends on what nextRandom returns.
            key = BufferHelper.bufferToString(AdObjectAccessor.appendKey(LogHelper2.append(new StringBuffer(), key), i ^ ((int) (LogHelper2.nextRandom() * 10))));
        }
        // Two encoded characters make one byte, so half the input length is the exact output size.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(StringMetrics.lengthOf(encoded) / 2);
        // The input needs an even length, because the loop reads the character at j+1 for every
        // even j.
        for (int j = 0; j < StringMetrics.lengthOf(encoded); j += 2) {
            int diff = CastHelper.digitValue(digits, CharReader.charAt(encoded, j));
            int sub = CastHelper.digitValue(digits, CharReader.charAt(encoded, j + 1));
            // The first character of a pair gives the high nibble and the second the low one. If
            // digitValue yields 3 and 10, the byte written is (3 << 4) | 10 = 58.
            ExperimentUtils.writeByte(bos, (diff << 4) | sub);
        }
        byte[] decode = GuardedInvoker.toBytes(bos);

        String pre = AdObjectAccessor.decodeChunk(getEncodedShorts(), 0, 1, 1311);
        while (StringMetrics.lengthOf(pre) > 0) {
            pre = StringSource.emptyString();
            if (StringMetrics.lengthOf(pre) == 0) {
                pre = TapAdUtils.decodeChunk(getEncodedShorts(), 1, 1, 2488);
            }
        }
        // The length of pre sets how many leading bytes get XORed; bytes after that prefix stay as
        // decoded.
        int diff = StringMetrics.lengthOf(pre);
        int len = StringMetrics.lengthOf(key);
        for (int i = 0; i < diff; i++) {
            // The key repeats with period len, so byte i uses key character i % len. An empty key
            // with a non-empty prefix would throw ArithmeticException.
            decode[i] = (byte) (decode[i] ^ CharReader.charAt(key, i % len));
        }
        for (int i = 0; i < decode.length; i = StringMetrics.lengthOf(StringSource.emptyString()) + 1) {
        }
        // Builds the result with the platform default charset.
        return new String(decode);
    }

    public static TapAdReq.Location.Builder bidPrice(Object target, double argument) {
        // Sets the latitude on the Location builder and returns that builder for chaining.
        return ReflectiveCalls.probe() < 0 ? ((TapAdReq.Location.Builder) target).setLatitude(argument) : null;
    }

    /**
     * Starts a fresh DeviceId builder on each passing call.
     */
    public static TapAdReq.DeviceId.Builder reqBuilder() {
        return GuardedInvokers.probe() < 0 ? TapAdReq.DeviceId.newBuilder() : null;
    }

    public static void notifyTaskEnd(Object target, Object arg1, Object arg2, Object arg3) {
        if (
                ApiCallHelper.probe() <= 0) {
            ((DownloadListener) target).taskEnd((DownloadTask) arg1, (EndCause) arg2, (java.lang.Exception) arg3);
        }
    }

    public static String queryOf(Object target) {
        // Reads the public query field of the request.
        return ReflectiveAccessor.probe() <= 0 ? ((AdRequest) target).query : null;
    }

    public static String builderToString(Object target) {
        return LogHelper.probe() >= 0 ? ((StringBuilder) target).toString() : null;
    }

    public static boolean deleteFileOf(Object target) {
        // Passes the path string to FileUtils.deleteFile and returns its result, or false when the
        // gate fails.
        return CallWrappers.probe() < 0 ? FileUtils.deleteFile((String) target) : false;
    }

    public static StringBuilder appendFloat(Object target, float argument) {
        // Appends the float's decimal text and returns the same builder.
        return
                DownloadBridge.probe() < 0 ? ((StringBuilder) target).append(argument) : null;
    }

    public static int measureSize(int argument) {
        // MeasureSpec.getSize removes the mode bits. For example, EXACTLY combined with 300 gives
        // 300.
        return CallDispatcher.probe() >= 0 ? android.view.View.MeasureSpec.getSize(argument) : 0;
    }

    public static int totalOf(Object target) {
        // Returns the number of items in the experiment message.
        return ObjectBridge.probe() >= 0 ? ((ExperimentProto.Experiment) target).getItemsCount() : 0;
    }

    public static TapAdReq.BidType bidTypeOf(Object target) {
        return MethodBridge.probe() < 0 ? ((TapAdResp.Ad) target).getBidType() : null;
    }

    public static com.liulishuo.okdownload.core.connection.DownloadConnection.Factory connectionFactoryOf(Object target) {
        try {
            return
                    CallDispatcher.probe() > 0 ? ((com.liulishuo.okdownload.OkDownload) target).connectionFactory() : null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static List installedPackages(Object target) {
        return
                DownloadBridge.probe() < 0 ? ((InstalledPackages) target).getPackages() : null;
    }

    public static void closeStream(Object target) {
        try {
            if (CompatBridge.probe() < 0)
                ((FileInputStream) target).close();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static short[] getEncodedShorts() {
        // Returns the shared array itself, not a copy, so a caller that writes into it changes
        // later decodes. Returns null when the gate fails.
        return
                MethodBridge.probe() < 0 ? encodedShorts : null;
    }

    /**
     * The type parameter is inferred as RuntimeException at each call site, so the unchecked cast
     * lets any Throwable leave without a throws clause. Callers write "throw rethrow(...)" so the
     * compiler sees the path end, although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

}
