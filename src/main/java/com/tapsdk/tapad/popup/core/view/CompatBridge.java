/*
 * Forwards calls for callers that hold only Object references. Most public methods cast their
 * arguments to a concrete SDK, Android, okdownload or JDK type, call one member and return its
 * result. First, most compare the int from some class's guard() with zero, using an operator that
 * differs per method, and return 0, false or null, or do nothing, when the comparison fails. A
 * second group returns a fixed constant XORed with a hash of a short string, giving ints that
 * checks of this kind can compare. Two string decoders, one over paired hex characters and one
 * over short arrays, complete the class.
 */
package com.tapsdk.tapad.popup.core.view;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.util.Pair;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.ITapAd;
import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.LocationCache;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.resources.ResourceHelper;
import com.tapsdk.tapad.internal.ApkDownloader;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.constants.ErrorCodeEnum;
import com.liulishuo.okdownload.StatusUtil;
import com.tapsdk.tapad.internal.download.core.breakpoint.StringOps;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.Util;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.liulishuo.okdownload.core.download.DownloadStrategy;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.impl.task.LogWriter;
import com.tapsdk.tapad.internal.download.impl.handle.event.EventGate;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.interaction.ViewGroupHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.visibility.ExposureTracker2;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.ViewCheck;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.core.StringCodec;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.PopupHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Static call bridges; each call is wrapped in an opaque guard check.
public class CompatBridge {

    public static boolean enabled;

    /**
     * Returns the breakpoint's total offset narrowed to int by a cast, or 0 when LogWriter.guard()
     * is not positive. A caller cannot tell that 0 from a real empty offset.
     */
    public static int readBreakpointValue(Object o) {
        if (LogWriter.guard() > 0) {
            return (int) ((com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) o).getTotalOffset();
        }
        return 0;
    }

    /**
     * Installs the listener on the tracker only when ObjectAccessors.guard() is positive;
     * otherwise the call does nothing. A wrong argument type raises ClassCastException.
     */
    public static void setExposureListener(Object o, Object o1) {
        if (ObjectAccessors.guard() > 0) {
            ((ExposureTracker2) o).setListener((ExposureTracker2.ExposureListener) o1);
        }
    }

    /**
     * Opens the URL and hands the caller an open stream that the caller must close, for example
     * through closeQuietly. Returns null when the check fails, so callers must test for null
     * before reading.
     */
    public static InputStream openUrlStream(Object o) throws IOException {
        if (ObjectAccessors.guard() >= 0) {
            return ((URL) o).openStream();
        }
        return null;
    }

    /**
     * Returns the wrapped context one level down, not the innermost one. Nested wrappers need
     * repeated calls.
     */
    public static Context unwrapBaseContext(Object o) {
        if (ReflectiveCalls.guard() <= 0) {
            return ((ContextWrapper) o).getBaseContext();
        }
        return null;
    }

    /**
     * Overwrites the counter outright rather than adding to it. The same AtomicInteger write
     * appears in setAttempts and setValue behind a different check.
     */
    public static void setAtomicValue(Object o, int value) {
        if (ViewHelper.guard() > 0) {
            ((AtomicInteger) o).set(value);
        }
    }

    /**
     * Yields null both when the check fails and when the presenter itself returns null, so callers
     * cannot tell the two apart.
     */
    public static DownloadPresenter.DownloadState getDownloadState(Object o) {
        if (ViewCheck.guard() <= 0) {
            return ((DownloadPresenter) o).getDownloadState();
        }
        return null;
    }

    /**
     * Intent.setAction returns the same intent, so the result can be chained. When the check
     * fails, null comes back and the action is left unchanged.
     */
    public static Intent setIntentAction(Object o, Object o1) {
        if (ReflectiveDispatcher.guard() > 0) {
            return ((Intent) o).setAction((String) o1);
        }
        return null;
    }

    /**
     * Despite its name, asks the download strategy to validate the task's info on completion
     * against the store. Nothing is dispatched.
     */
    public static void dispatchDownload(Object o, Object o1, Object o2) {
        if (CallWrappers.guard() < 0) {
            ((DownloadStrategy) o).validInfoOnCompleted((DownloadTask) o1, (DownloadStore) o2);
        }
    }

    /**
     * Removes at most one element equal to o1 and reports whether the collection changed. When the
     * check fails, false is returned and nothing is removed.
     */
    public static boolean removeFromCollection(Object o, Object o1) {
        if (ViewGroupHelper.guard() < 0) {
            return ((Collection) o).remove(o1);
        }
        return false;
    }

    /**
     * Returns the shared LocationCache instance, or null when StringCodec.guard() is negative.
     */
    public static LocationCache getLocationCache() {
        if (StringCodec.guard() >= 0) {
            return LocationCache.getInstance();
        }
        return null;
    }

    /**
     * Returns the id that the breakpoint store finds or creates for the task, not a progress
     * figure. It is boxed, so null also marks a failed check.
     */
    public static Integer getProgressOf(Object o, Object o1) {
        if (EventGate.guard() > 0) {
            return ((BreakpointStore) o).findOrCreateId((DownloadTask) o1);
        }
        return null;
    }

    /**
     * Passes the same object as both arguments of register.
     */
    public static void register(Object o, Object o1) {
        if (LogHelper.guard() >= 0) {
            ((PopupHolder) o).register(o1, o1);
        }
    }

    /**
     * Appends the double's decimal text and returns the same builder for chaining.
     */
    public static StringBuilder appendDouble(Object o, double d) {
        if (CallWrappers.guard() <= 0) {
            return ((StringBuilder) o).append(d);
        }
        return null;
    }

    /**
     * Loads the drawable through ResourceHelper using the given theme. Compare getDrawable, which
     * goes straight through Resources.
     */
    public static Drawable loadDrawable(Object o, Object o1, int i) {
        if (StringDecryptor.guard() > 0) {
            return ResourceHelper.loadDrawable((Context) o, (Resources.Theme) o1, i);
        }
        return null;
    }

    /**
     * The methods that return layout ids give back 0 on a failed check. A caller passing that to
     * findViewById gets no view.
     */
    public static int getPortraitBannerLogoId() {
        if (TapAdBridge.guard() < 0) {
            return R.id.portraitBannerAdLogoTextView;
        }
        return 0;
    }

    /**
     * Despite its name, reads the media id from the request policy.
     */
    public static long getLongValue(Object o) {
        if (ViewCheck.guard() < 0) {
            return ((TapAdReq.RequestPolicy) o).getMediaId();
        }
        return 0;
    }

    /**
     * Forwards the skipped-video event to the reward listener.
     */
    public static void onSkippedVideo(Object o) {
        if (TapAdUtils.guard() >= 0) {
            ((TapRewardVideoAd.RewardAdInteractionListener) o).onSkippedVideo();
        }
    }

    public static InterstitialPresenter.RewardState getRewardEnd() {
        if (DownloadHelper.guard() <= 0) {
            return InterstitialPresenter.RewardState.END;
        }
        return null;
    }

    /**
     * Returns the ad's material info, or null when SafeInvokers.guard() is zero or above.
     */
    public static TapAdResp.Material getRespDetail(Object o) {
        if (SafeInvokers.guard() < 0) {
            return ((TapAdResp.Ad) o).getMaterialInfo();
        }
        return null;
    }

    /**
     * Each call starts a new AppInfo builder.
     */
    public static TapAdReq.AppInfo.Builder newParamsBuilder() {
        if (CallWrappers.guard() <= 0) {
            return TapAdReq.AppInfo.newBuilder();
        }
        return null;
    }

    public static void setImageResource(Object o, int i) {
        if (ObjectAccessors.guard() > 0) {
            ((ImageView) o).setImageResource(i);
        }
    }

    /**
     * Returns the same field as getRespStatus. Only the gating check differs.
     */
    public static int getRespCode(Object o) {
        if (ReflectiveDispatcher.guard() >= 0) {
            return ((TapAdResp.AdResponse) o).getCode();
        }
        return 0;
    }

    /**
     * Derives an int from a decoded short string XORed with a fixed constant. newArray uses its
     * sign as its gate.
     */
    public static int getXorConstant() {
        return StringCodec.decode("\u06e8\u06e6\u06e0") ^ 0xffe53679;
    }

    /**
     * Cast to Map, so any Map implementation works.
     */
    public static int getMapSize(Object o) {
        if (TapAdInvoker.guard() <= 0) {
            return ((java.util.Map) o).size();
        }
        return 0;
    }

    public static int getScrollY(Object o) {
        if (ReflectionUtils.guard() > 0) {
            return ((View) o).getScrollY();
        }
        return 0;
    }

    // Decodes a hex string through a generated alphabet, then XORs it with a generated key.
    public static String decryptString(String str) {
        String initialKey = CallWrappers.initialKey();
        String initialKey2 = CallWrappers.initialKey();
        for (int i = 0; i < 15; i++) {
            StringBuffer stringBuffer = new StringBuffer();
            initialKey = ApiCallHelper.toStringValue(ViewCheck.append(ViewCheck.append(stringBuffer, initialKey), ApiBridge.toChar(i)));
            StringBuffer stringBuffer2 = new StringBuffer();
            int i2 = i;
            initialKey2 = ApiCallHelper.toStringValue(AdObjectAccessor.appendInt(ViewCheck.append(stringBuffer2, initialKey2), ((int) (ViewCheck.nextDouble() * ((double) 10))) ^ i2));
        }
        // Spins as long as the alphabet key is non-empty. The lines below run only once that
        // length reaches 0.
        while (StringOps.length(initialKey) > 0) {
        }
        // Sizes the buffer for one byte per two input characters.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(StringOps.length(str) / 2);
        // Each character pair becomes one byte. The first character's index in the alphabet
        // supplies the high four bits and the second character's index the low four. For example,
        // indexes 3 and 10 give (3 << 4) | 10 = 58. Input is read two characters at a time, so it
        // is expected to have even length.
        for (int i3 = 0; i3 < StringOps.length(str); i3 += 2) {
            ExperimentUtils.writeByte(byteArrayOutputStream, (CastHelper.indexOf(initialKey, LogWriter.charAt(str, i3)) << 4) | CastHelper.indexOf(initialKey, LogWriter.charAt(str, i3 + 1)));
        }
        byte[] byteArray = GuardedInvoker.toByteArray(byteArrayOutputStream);
        int length = byteArray.length;
        int length2 = StringOps.length(initialKey2);
        // Cycles the XOR key with i4 % length2. With a 20-character key, byte 21 is XORed with key
        // character 1.
        for (int i4 = 0; i4 < length; i4++) {
            byteArray[i4] = (byte) (byteArray[i4] ^ LogWriter.charAt(initialKey2, i4 % length2));
        }
        // Builds the result with the platform default charset, so the bytes are read under that
        // charset.
        return new String(byteArray);
    }

    /**
     * Double.parseDouble throws NumberFormatException on malformed text and NullPointerException
     * on null. Neither is caught here.
     */
    public static double parseDouble(Object o) {
        if (ApiCompatHelper.guard() >= 0) {
            return Double.parseDouble((String) o);
        }
        return 0;
    }

    /**
     * Returns the strategy's byte threshold for reusing an idle task with the same info.
     */
    public static long getLong(Object o) {
        if (LogWriter.guard() > 0) {
            return ((DownloadStrategy) o).reuseIdledSameInfoThresholdBytes();
        }
        return 0;
    }

    /**
     * The only method gated on this class's own getXorConstant. It creates an array of the given
     * component class and length, and Array.newInstance throws on a negative length.
     */
    public static Object newArray(Object o, int i) {
        if (getXorConstant() < 0) {
            return Array.newInstance((Class<?>) o, i);
        }
        return null;
    }

    public static int getRightSquareScoreId() {
        if (TapAdInvoker.guard() <= 0) {
            return R.id.rightSquareBannerRealScoreTextView;
        }
        return 0;
    }

    /**
     * Updates the text on the RemoteViews only. The change appears on screen only once those views
     * are applied again.
     */
    public static void setTextViewText(Object o, int i, Object o1) {
        if (BannerGate.guard() >= 0) {
            ((RemoteViews) o).setTextViewText(i, (CharSequence) o1);
        }
    }

    /**
     * Returns i2 when attribute i is missing from the typed array.
     */
    public static int getIntFromArray(Object o, int i, int i2) {
        if (GuardedInvokers.guard() < 0) {
            return ((TypedArray) o).getInt(i, i2);
        }
        return 0;
    }

    /**
     * Despite its name, sets the image width on the builder and returns that builder.
     */
    public static TapAdResp.ImageMessage.Builder getEntry(Object o, int i) {
        if (StringCodec.guard() > 0) {
            return ((TapAdResp.ImageMessage.Builder) o).setWidth(i);
        }
        return null;
    }

    public static int getBottomFloatTitleId() {
        if (ReflectiveCalls.guard() <= 0) {
            return R.id.bottomSquareFloatTitleTextView;
        }
        return 0;
    }

    /**
     * Reports item i as visible with its view. The same call is made by notifyVisible behind a
     * different check.
     */
    public static void onItemVisible(Object o, int i, Object o1) {
        if (TapAdHelpers.guard() >= 0) {
            ((com.tapsdk.tapad.internal.visibility.ExposureTracker.ItemVisibleListener) o).onVisible(i, (View) o1);
        }
    }

    public static void identifierStartLoading(Object o) {
        if (ReflectionUtils.guard() >= 0) {
            ((com.tapsdk.tapad.report.IdentifierProvider) o).startLoading();
        }
    }

    /**
     * Despite its name, reports whether the holder carries a location.
     */
    public static boolean isReqEnabled(Object o) {
        if (EventGate.guard() > 0) {
            return ((TapAdReq.ReqHolder) o).hasLocation();
        }
        return false;
    }

    public static TapAdReq.Device getReqDefaultInstance() {
        if (CallDispatcher.guard() > 0) {
            return TapAdReq.Device.getDefaultInstance();
        }
        return null;
    }

    /**
     * Returns the dispatcher of the given OkDownload instance. wrap makes the same call behind
     * memberGuard.
     */
    public static DownloadDispatcher getTaskHandler(Object o) {
        if (ReflectiveAccessor.guard() < 0) {
            return ((OkDownload) o).downloadDispatcher();
        }
        return null;
    }

    /**
     * Skips the guard check. It XORs each short from offset onward with the key and keeps the low
     * 16 bits as a char. For example, 0x61 ^ 0x03 gives 'b' (0x62). count sets the result length,
     * so a negative count throws NegativeArraySizeException, and offset + count past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String fromShortArray(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    public static Drawable getBackground(Object o) {
        if (TapAdInvoker.guard() <= 0) {
            return ((View) o).getBackground();
        }
        return null;
    }

    /**
     * getPair(Object) returns the presenter's Pair. The no-argument overload below returns the
     * LocationCache instead.
     */
    public static Pair getPair(Object o) {
        if (ApiBridge.guard() > 0) {
            return ((InterstitialPresenter) o).getPair();
        }
        return null;
    }

    /**
     * Adds a negative button with the given label and listener and returns the same builder for
     * chaining.
     */
    public static AlertDialog.Builder setNegativeButton(Object o, Object o1, Object o2) {
        if (ApiCompatHelper.guard() > 0) {
            return ((AlertDialog.Builder) o).setNegativeButton((CharSequence) o1, (DialogInterface.OnClickListener) o2);
        }
        return null;
    }

    /**
     * Reads the trackerName field directly rather than through an accessor.
     */
    public static String getTrackerTag(Object o) {
        if (CallWrappers.guard() < 0) {
            return ((ExpTdsTrackerConfig) o).trackerName;
        }
        return null;
    }

    public static int getDownloadProgressId() {
        if (MethodBridge.guard() <= 0) {
            return R.id.landscapeDownloadProgressBar;
        }
        return 0;
    }

    public static ErrorCodeEnum getCommonInitError() {
        if (MethodBridge.guard() < 0) {
            return ErrorCodeEnum.COMMON_INIT_ERROR;
        }
        return null;
    }

    /**
     * Same as getMapSize in shape, but for Collection, which Map does not implement.
     */
    public static int getCollectionSize(Object o) {
        if (SafeInvoker.guard() >= 0) {
            return ((Collection) o).size();
        }
        return 0;
    }

    /**
     * Returns null for Object, interfaces and primitives, as Class.getGenericSuperclass does.
     */
    public static Type getGenericSuperclass(Object o) {
        if (StringDecryptor.guard() > 0) {
            return ((Class) o).getGenericSuperclass();
        }
        return null;
    }

    /**
     * Forwards the context and config to the ad SDK's init.
     */
    public static void initTapAd(Object o, Object o1, Object o2) {
        if (ViewHelper.guard() >= 0) {
            ((ITapAd) o).init((Context) o1, (TapAdConfig) o2);
        }
    }

    public static int getRightSquareHotZoneId() {
        if (ApiBridge.guard() > 0) {
            return R.id.rightSquareBannerHotZoneFrameLayout;
        }
        return 0;
    }

    /**
     * Clears the downloader's callback. release does the same behind ReflectionUtils.guard().
     */
    public static void clearApkCallback(Object o) {
        if (ApiCompatHelper.guard() >= 0) {
            ((ApkDownloader) o).clearCallback();
        }
    }

    public static List getExperimentGroups(Object o) {
        if (TapAdFlags.guard() < 0) {
            return ((com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.Payload) o).getTagsList();
        }
        return null;
    }

    public static int getRespCount(Object o) {
        if (ApiCompatHelper.guard() > 0) {
            return ((TapAdResp.AdResponse) o).getAdsCount();
        }
        return 0;
    }

    /**
     * Returns whether the view queued the runnable; a failed check returns false without queuing
     * it.
     */
    public static boolean postDelayed(Object o, Object o1, long j) {
        if (TapAdCallBridge.guard() >= 0) {
            return ((ImageView) o).postDelayed((Runnable) o1, j);
        }
        return false;
    }

    /**
     * Can throw IOException while opening a connection, and passes it up to the caller.
     */
    public static DownloadConnection getConnectionHandle(Object o) throws IOException {
        if (DownloadBridge.guard() > 0) {
            return ((DownloadChain) o).getConnectionOrCreate();
        }
        return null;
    }

    /**
     * Despite its name, returns okdownload's default database-backed DownloadStore for the
     * context.
     */
    public static DownloadStore createConnection(Object o) {
        if (ApiBridge.guard() > 0) {
            return Util.createDefaultDatabase((Context) o);
        }
        return null;
    }

    public static String getExperimentTitle(Object o) {
        if (ExperimentUtils.guard() >= 0) {
            return ((com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.Payload) o).getTopic();
        }
        return null;
    }

    public static CharSequence getText(Object o) {
        if (ViewGroupHelper.guard() < 0) {
            return ((TextView) o).getText();
        }
        return null;
    }

    /**
     * A Parcel taken from the pool should be recycled by whoever receives it.
     */
    public static Parcel obtainParcel() {
        if (ReflectiveAccessor.guard() < 0) {
            return Parcel.obtain();
        }
        return null;
    }

    /**
     * Reports task end, cause, exception and speed to the okdownload speed callback.
     */
    public static void reportResult(Object o, Object o1, Object o2, Object o3, Object o4) {
        if (TapAdCallHelper.guard() >= 0) {
            ((com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedCallback) o).taskEnd((DownloadTask) o1, (EndCause) o2, (Exception) o3, (com.liulishuo.okdownload.SpeedCalculator) o4);
        }
    }

    public static View findViewById(Object o, int i) {
        if (GuardedInvoker.guard() > 0) {
            return ((View) o).findViewById(i);
        }
        return null;
    }

    /**
     * Requires an ArrayList specifically. Other List types throw ClassCastException.
     */
    public static boolean isListEmpty(Object o) {
        if (ViewCheck.guard() < 0) {
            return ((ArrayList) o).isEmpty();
        }
        return false;
    }

    public static int getRespStatus(Object o) {
        if (GuardedInvoker.guard() >= 0) {
            return ((TapAdResp.AdResponse) o).getCode();
        }
        return 0;
    }

    /**
     * Looks up the task's status through okdownload's StatusUtil.
     */
    public static StatusUtil.Status getStatus(Object o) {
        if (TapAdInvoker.guard() < 0) {
            return StatusUtil.getStatus((DownloadTask) o);
        }
        return null;
    }

    /**
     * Encodes the string with the given charset. A null charset is not handled here.
     */
    public static byte[] getBytes(Object o, Object o1) {
        if (TapAdInvoker.guard() <= 0) {
            return ((String) o).getBytes((Charset) o1);
        }
        return null;
    }

    /**
     * Enables or disables JavaScript on the given WebSettings.
     */
    public static void setJavaScriptEnabled(Object o, boolean z) {
        if (ViewHelper.guard() > 0) {
            ((WebSettings) o).setJavaScriptEnabled(z);
        }
    }

    /**
     * Reads the realSex field of the custom user directly. readValue returns the same field.
     */
    public static int getRealSex(Object o) {
        if (ObjectAccessors.guard() > 0) {
            return ((CustomUser) o).realSex;
        }
        return 0;
    }

    public static void setOnLongClickListener(Object o, Object o1) {
        if (CallDispatcher.guard() >= 0) {
            ((View) o).setOnLongClickListener((View.OnLongClickListener) o1);
        }
    }

    /**
     * Binds the download context and returns what bind returns.
     */
    public static com.tapsdk.tapad.internal.download.impl.support.binding.TaskBinder bindTask(Object o, Object o1) {
        if (TapAdHelpers.guard() >= 0) {
            return ((com.tapsdk.tapad.internal.download.impl.support.binding.TaskBinder) o).bind((com.liulishuo.okdownload.DownloadContext) o1);
        }
        return null;
    }

    public static TapAdReq.BidType getBidTypeUnrecognized() {
        if (TapAdBridge.guard() < 0) {
            return TapAdReq.BidType.UNRECOGNIZED;
        }
        return null;
    }

    /**
     * This method and the same-shaped ones after it return a fixed int constant XORed with the
     * hash of a short string. They take no arguments and touch no state, so repeated calls give
     * the same value whenever hashOf is stable.
     */
    public static int check() {
        return 0xffe550fc ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06e3\u06e3");
    }

    public static int checkFlag() {
        return 0xffe53d99 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e8\u06e6");
    }

    /**
     * Delegates to closeStream. Nothing happens when ReflectionUtils.guard() is not positive.
     */
    public static void closeQuietly(Object p0) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) com.tapsdk.tapad.popup.core.view.CompatBridge.closeStream(p0);
    }

    public static int compatGuard() {
        return 0xffe539e0 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e7\u06e8\u06e0");
    }

    public static int compatLevel() {
        return 0xffe558bc ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e1\u06e3");
    }

    /**
     * decode, decodeString, getString and shortsToString all forward the same four arguments to
     * CallDispatcher.decode behind the same check, so any one of them can replace another.
     */
    public static String decode(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static String decodeString(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static int flag() {
        return 0xffe548fd ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06e7\u06e4");
    }

    public static int flagValue() {
        return 0xffe536b1 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06e3\u06e7");
    }

    public static int gate() {
        return 0x1aa7dd ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e6\u06e4");
    }

    public static int gateValue() {
        return 0xffe54520 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e8\u06e1");
    }

    /**
     * Repeats getGenericSuperclass but is gated on ReflectionUtils instead of StringDecryptor.
     */
    public static java.lang.reflect.Type genericSuperclass(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((Class) p0).getGenericSuperclass() : null;
    }

    /**
     * Returns a new DeviceId builder typed as Object, so callers must cast it.
     */
    public static Object getCompat() {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.model.entities.TapAdReq.DeviceId.newBuilder() : null;
    }

    public static int getCompatBridgeState() {
        return 0xffe558fe ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06df\u06e3");
    }

    public static int getCompatFlag() {
        return 0xffe53a1c ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e7\u06e6\u06e0");
    }

    public static int getConfigGate() {
        return 0xffe53a99 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e7\u06e2\u06df");
    }

    /**
     * Uses Resources.getDrawable(int, Theme), which exists from API level 21. Unlike loadDrawable,
     * it skips ResourceHelper.
     */
    public static android.graphics.drawable.Drawable getDrawable(Object p0, Object p1, int p2) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.content.Context) p0).getResources().getDrawable(p2, (android.content.res.Resources.Theme) p1) : null;
    }

    public static int getFlag() {
        return 0xffe541b5 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e5\u06e8");
    }

    /**
     * getRealScoreViewId, realScoreId and getRightSquareScoreId return the same layout id. Only
     * their checks differ.
     */
    public static int getRealScoreViewId() {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.R.id.rightSquareBannerRealScoreTextView : 0;
    }

    public static int getState() {
        return 0xffe5365a ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06e6\u06e5");
    }

    public static String getString(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static int guard() {
        return 0xffe53dfe ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e5\u06e2");
    }

    public static int guardLevel() {
        return 0xffe54920 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06e6\u06e0");
    }

    public static int guardValue() {
        return 0xffe549f4 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06df\u06e5");
    }

    /**
     * Returns the same id as getRightSquareHotZoneId, behind ReflectionUtils.guard().
     */
    public static int hotZoneId() {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.R.id.rightSquareBannerHotZoneFrameLayout : 0;
    }

    /**
     * Repeats isListEmpty behind ReflectionUtils.guard(), with the same ArrayList-only cast.
     */
    public static boolean isEmpty(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((java.util.ArrayList) p0).isEmpty() : false;
    }

    public static int isHeaderReadable() {
        return 0xffe536b6 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06e3\u06e6");
    }

    public static int mode() {
        return 0xffe549be ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06e1\u06e1");
    }

    public static int nextIndex() {
        return 0xffe53db8 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e7\u06e6");
    }

    public static int nextSeed() {
        return 0xffe54543 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e7\u06e1");
    }

    public static int nextToken() {
        return 0xffe5415f ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e8\u06e7");
    }

    public static void notifyVisible(Object p0, int p1, Object p2) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((com.tapsdk.tapad.internal.visibility.ExposureTracker.ItemVisibleListener) p0).onVisible(p1, (android.view.View) p2);
    }

    /**
     * Same as openUrlStream: the caller owns the returned stream and must close it.
     */
    public static java.io.InputStream openStream(Object p0) throws java.io.IOException {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((java.net.URL) p0).openStream() : null;
    }

    public static int probe() {
        return 0xffe558dc ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e0\u06e2");
    }

    public static int readValue(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.CustomUser) p0).realSex : 0;
    }

    public static int realScoreId() {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.R.id.rightSquareBannerRealScoreTextView : 0;
    }

    public static int seed() {
        return 0xffe549de ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06e0\u06e0");
    }

    /**
     * Overwrites the AtomicInteger. setValue is identical.
     */
    public static void setAttempts(Object p0, int p1) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((java.util.concurrent.atomic.AtomicInteger) p0).set(p1);
    }

    public static void setValue(Object p0, int p1) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((java.util.concurrent.atomic.AtomicInteger) p0).set(p1);
    }

    public static String shortsToString(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    /**
     * Same Map size read as getMapSize, behind ReflectionUtils.guard().
     */
    public static int size(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((java.util.Map) p0).size() : 0;
    }

    public static int state() {
        return 0xffe5585d ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e4\u06e5");
    }

    public static int typeFlag() {
        return 0xffe5547c ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e0\u06e5\u06e6");
    }

    /**
     * Same single-level unwrap as unwrapBaseContext, behind a different check.
     */
    public static android.content.Context unwrapContext(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.content.ContextWrapper) p0).getBaseContext() : null;
    }

    /**
     * Swallows only IOException from close. A null argument raises NullPointerException and a
     * non-Closeable raises ClassCastException, and both reach the caller.
     */
    static void closeStream(Object stream) {
        try {
            ((java.io.Closeable) stream).close();
        } catch (java.io.IOException ignored) {
        }
    }

    // Re-attaches the downloader's status listener to its task, without starting the task again.
    public static void attach(Object p0) {
        // The null checks on the downloader and on its task come before the cast use, so a missing
        // task skips the attach without error. The task is fetched twice, once to test and once to
        // pass.
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 && p0 != null && ((com.tapsdk.tapad.internal.ApkDownloader) p0).getDownloadTask() != null)
            com.tapsdk.tapad.internal.ApkDownloader.DownloadDelegateHolder.getInstance().attachListener(((com.tapsdk.tapad.internal.ApkDownloader) p0).getDownloadTask(), com.tapsdk.tapad.internal.ApkDownloader.getStatusListener((com.tapsdk.tapad.internal.ApkDownloader) p0));
    }

    /**
     * Forwards the popup to the cancel listener's onResume.
     */
    public static void dispatchResume(Object p0, Object p1) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((com.tapsdk.tapad.popup.core.CancelListener) p0).onResume((com.tapsdk.tapad.popup.core.Popup) p1);
    }

    /**
     * findView and getChild both search the view's own subtree for the id, returning null when
     * nothing matches or the check fails.
     */
    public static android.view.View findView(Object p0, int p1) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.view.View) p0).findViewById(p1) : null;
    }

    /**
     * Reads the ad info through InterstitialPresenter.readAdInfo rather than an instance getter.
     */
    public static com.tapsdk.tapad.model.entities.AdInfo getAdInfo(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.InterstitialPresenter.readAdInfo((com.tapsdk.tapad.InterstitialPresenter) p0) : null;
    }

    public static android.view.View getChild(Object p0, int p1) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.view.View) p0).findViewById(p1) : null;
    }

    /**
     * Repeats getIntFromArray behind ReflectionUtils.guard(), returning p2 for a missing
     * attribute.
     */
    public static int getIntAttr(Object p0, int p1, int p2) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.content.res.TypedArray) p0).getInt(p1, p2) : 0;
    }

    public static void release(Object p0) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((com.tapsdk.tapad.internal.ApkDownloader) p0).clearCallback();
    }

    /**
     * Cancels the download, which differs from release: that only clears the callback.
     */
    public static void releaseDownloader(Object p0) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((com.tapsdk.tapad.internal.ApkDownloader) p0).cancel();
    }

    /**
     * resolveState, stateOf and getState(Object) all return the presenter's download state behind
     * the same check.
     */
    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState resolveState(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.internal.DownloadPresenter) p0).getDownloadState() : null;
    }

    public static android.content.Intent setAction(Object p0, Object p1) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.content.Intent) p0).setAction((java.lang.String) p1) : null;
    }

    /**
     * Sets the interaction type on the builder by raw int value rather than by enum.
     */
    public static void setModeFlag(Object p0, int p1) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((com.tapsdk.tapad.model.entities.TapAdResp.Interaction.Builder) p0).setInteractionTypeValue(p1);
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState stateOf(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.internal.DownloadPresenter) p0).getDownloadState() : null;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getState(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.internal.DownloadPresenter) p0).getDownloadState() : null;
    }

    /**
     * Gate for the last two methods. It XORs a constant with a code computed from a short string
     * by AdViewHelper, and they proceed when the result is zero or above.
     */
    public static int memberGuard() {
        return 0x1ad950 ^ AdViewHelper.codeOf("\u06ec\u06eb\u06fc");
    }

    /**
     * No-argument overload of getPair. It returns the LocationCache instance, not a Pair.
     */
    public static com.tapsdk.tapad.report.LocationCache getPair() { return memberGuard() >= 0 ? com.tapsdk.tapad.report.LocationCache.getInstance() : null; }

    /**
     * Returns the OkDownload instance's dispatcher. It is the same call as getTaskHandler, gated
     * on memberGuard.
     */
    public static com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher wrap(Object okDownload) { return memberGuard() >= 0 ? ((com.liulishuo.okdownload.OkDownload) okDownload).downloadDispatcher() : null; }
}
