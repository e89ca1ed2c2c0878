/*
 * Static helpers that mostly cast Object arguments to concrete Android, JDK, okdownload, protobuf
 * and SDK types and call one member on them, or hand back an R resource ID. Most calls run only
 * when a guardValue() or guard() result from another class passes a sign test, and that test
 * differs per method (positive, zero or more, negative, or zero or less). When the test fails, the
 * method skips the call and returns null, 0 or false instead. Several methods reach the same
 * member through different tests, such as the highlightTags readers and the Map.put wrappers. A
 * few do their own work: decodeChars and decryptString build strings from encoded input,
 * getInnerWidth subtracts padding, fetchNetworkInfo copes with a missing connectivity manager, and
 * requestJson turns an ad request into JSON for toJson.
 */
package com.tapsdk.tapad.popup.core.view;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.AbstractPopupPresenter;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.AnimationController;
import com.tapsdk.tapad.internal.animation.helper.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.Util;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.file.util.DownloadConfigHolder;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.engine.intercept.InterceptDispatcher;
import com.tapsdk.tapad.internal.download.engine.intercept.connect.ConnectSupport;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.LogAccessors;
import com.tapsdk.tapad.internal.monitor.speed.NetworkSpeedReporter;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.ui.dialog.PopupDialogFragment;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.DispatchHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentRegistry;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomPortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.NotificationPermissions;
import com.tapsdk.tapad.popup.core.PopupController.PopupFragment;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import okhttp3.RequestBody;

public class PopupHelper {
    /**
     * Public, static and not final, so any caller can reassign it, and every later reader sees the
     * new value.
     */
    public static int SEED = 53;

    /**
     * Returns the portrait layout's view ID when SafeInvoker.guardValue() is zero or more, and 0
     * otherwise. Android never generates 0 as a resource ID, so callers can test for it.
     */
    public static int getPortraitLayoutId() {
        return SafeInvoker.guardValue() >= 0 ? R.id.portraitAdsRelativeLayout : 0;
    }

    /**
     * Forwards the canvas and both offsets to PopupView.draw only on a positive gate, and
     * otherwise draws nothing. Once the gate passes, a view that is not a PopupView throws
     * ClassCastException.
     */
    public static void drawPopupView(Object view, Object canvas, int paddingLeft, int paddingTop) {
        if (ConnectSupport.guardValue() > 0)
            ((PopupView) view).draw((Canvas) canvas, paddingLeft, paddingTop);
    }

    /**
     * Reads the highlightTags field directly, so the caller gets the AdInfo's own list rather than
     * a copy, and edits to it change the ad.
     */
    public static List getHighlightTags(Object adInfo) {
        return AnimationUtils.guardValue() > 0 ? ((AdInfo) adInfo).highlightTags : null;
    }

    /**
     * Expects android.net.Uri; uriString below does the same for java.net.URI, and the two casts
     * are not interchangeable.
     */
    public static String uriToString(Object uri) {
        return SafeApiCalls.guardValue() > 0 ? ((Uri) uri).toString() : null;
    }

    public static RewardPresenter.RewardState getRewardState(Object presenter) {
        return SafeApiCalls.guardValue() > 0 ? ((RewardPresenter) presenter).getRewardState() : null;
    }

    /**
     * A false result means either that the future has not finished or that the gate was negative,
     * and the caller cannot tell those two cases apart.
     */
    public static boolean isFutureDone(Object future) {
        return ApiCompatHelper.guardValue() >= 0 ? ((Future) future).isDone() : false;
    }

    /**
     * Canvas.restore pops one earlier save, and calling it more often than save is an error, so
     * each use needs a matching save before it.
     */
    public static void restoreCanvas(Object canvas) {
        if (TapAdUtils.guardValue() >= 0)
            ((Canvas) canvas).restore();
    }

    public static TapAdReq.DeviceId.Builder setBuilderValue(Object builder, Object value) {
        // Sets the device key on a DeviceId builder and returns that same builder for chaining;
        // value must be a String.
        return CallBridge.guardValue() > 0 ? ((TapAdReq.DeviceId.Builder) builder).setDeviceKey((String) value) : null;
    }

    /**
     * The keyed form of setTag needs an application resource ID as key and throws
     * IllegalArgumentException for other keys.
     */
    public static void setViewTag(Object view, int key, Object tag) {
        if (CallDispatcher.guardValue() > 0)
            ((View) view).setTag(key, tag);
    }

    public static String getAppVersion(Object appInfo) {
        // The test is inverted here: the app version is read only when DownloadBridge.guardValue()
        // is zero or less.
        return DownloadBridge.guardValue() <= 0 ? ((TapAdReq.AppInfo) appInfo).getAppVersion() : null;
    }

    public static int getPopupPaddingTop(Object builder) {
        return TapAdCallHelper.guardValue() > 0 ? ((PopupBuilder) builder).getPaddingTop() : 0;
    }

    public static void setPreparedListener(Object mediaPlayer, Object listener) {
        if (InterceptDispatcher.guardValue() >= 0)
            ((MediaPlayer) mediaPlayer).setOnPreparedListener((MediaPlayer.OnPreparedListener) listener);
    }

    public static String uriString(Object uri) {
        return ApiCompatHelper.guardValue() >= 0 ? ((URI) uri).toString() : null;
    }

    public static int getAdCount(Object response) {
        return InterceptDispatcher.guardValue() > 0 ? ((TapAdResp.AdResponse) response).getAdsCount() : 0;
    }

    public static int getDialogTheme(Object dialog) {
        return StringDecryptor.guardValue() >= 0 ? ((DialogFragment) dialog).getTheme() : 0;
    }

    /**
     * DialogFragment.show adds the fragment under the given tag through its own fragment
     * transaction.
     */
    public static void showFragment(Object fragment, Object fragmentManager, Object tag) {
        if (StringDecryptor.guardValue() >= 0)
            ((PopupFragment) fragment).show((FragmentManager) fragmentManager, (String) tag);
    }

    /**
     * Delegates the check to NotificationPermissions, and returns false without checking when the
     * gate is zero or negative.
     */
    public static boolean isPermissionGranted(Object context, Object permission) {
        return TapAdHelpers.guardValue() > 0 ? NotificationPermissions.isPermissionGranted((Context) context, (String) permission) : false;
    }

    public static String getRewardDescription(Object rewardInfo) {
        // Also inverted: the Material description is read only when the gate is zero or less.
        return ReflectiveCalls.guardValue() <= 0 ? ((TapAdResp.Material) rewardInfo).getDescription() : null;
    }

    public static void resetAnimation(Object controller) {
        // Resets the controller only when CallWrappers.guardValue() is zero or less; prepare near
        // the end reaches the same reset through memberGuard.
        if (CallWrappers.guardValue() <= 0)
            ((AnimationController) controller).reset();
    }

    /**
     * Runs with no gate. It copies length shorts starting at offset, so a range past the end of
     * the buffer throws ArrayIndexOutOfBoundsException, and a length of 0 gives an empty string.
     */
    public static String decodeChars(short[] buffer, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with key and narrowed to a char, which keeps the low 16 bits;
            // for example 0x0048 ^ 0x0001 gives 0x0049.
            result[i] = (char) (buffer[offset + i] ^ key);
        }
        return new String(result);
    }

    public static long getCreateTime(Object response) {
        // Returns the expire time field of the TapAdResp.Ad message, or 0L when the gate is not
        // positive.
        return SafeApiCalls.guardValue() > 0 ? ((TapAdResp.Ad) response).getExpireTime() : 0L;
    }

    public static boolean handleTask(Object handler, Object task) {
        // Asks the okdownload dispatcher whether the task is running; false here can also mean
        // that the gate was not positive.
        return ReflectionUtils.guardValue() > 0 ? ((DownloadDispatcher) handler).isRunning((DownloadTask) task) : false;
    }

    public static boolean isNotificationEnabled(Object context) {
        return SupportBridge.guardValue() >= 0 ? NotificationPermissions.isNotificationEnabled((Context) context) : false;
    }

    public static double toDegrees(double radians) {
        // Converts only when the gate is negative and otherwise returns 0. Since 0 is also the
        // conversion of 0 radians, a 0 result is ambiguous.
        return TapAdCallDispatchKt.guardValue() < 0 ? Math.toDegrees(radians) : 0;
    }

    public static DownloadConfigHolder getDownloadConfigHolder() {
        // Hands out the shared DownloadConfigHolder.INSTANCE, so every caller works on the same
        // holder.
        return AnimationUtils.guardValue() >= 0 ? DownloadConfigHolder.INSTANCE : null;
    }

    public static boolean isExpired(Object response) {
        // Returns whether the VideoInfo message has a cover image, or false when the gate is not
        // positive.
        return DispatchHelper.guardValue() > 0 ? ((TapAdResp.VideoInfo) response).hasCoverImage() : false;
    }

    public static List getAdList(Object response) {
        return ObjectAccessors.guardValue() <= 0 ? ((TapAdResp.AdResponse) response).getAdsList() : null;
    }

    public static RequestBody getRequestBody(Object requestInfo) {
        // Reads the public requestBody field only when MethodBridge.guardValue() is negative;
        // readRequestBody below reads the same field under a different gate.
        return MethodBridge.guardValue() < 0 ? ((RequestInfo) requestInfo).requestBody : null;
    }

    public static void dispatchEvent(Object listener, Object task, int event) {
        // Calls fetchEnd on the listener only when the gate is negative, passing event as its int
        // argument.
        if (LogHelper2.guardValue() < 0)
            ((Listener4Assist) listener).fetchEnd((DownloadTask) task, event);
    }

    public static NetworkInfo getActiveNetworkInfo(Object speedReporter) {
        // Returns null both on a failed gate and when the reporter finds no active network, so a
        // null result does not tell the caller which of the two happened.
        return ReflectAccessor.guardValue() < 0 ? ((NetworkSpeedReporter) speedReporter).getActiveNetworkInfo() : null;
    }

    public static int getLinearWidth(Object layout) {
        // getWidth is 0 before layout, so this returns 0 both for an unmeasured layout and for a
        // failed gate.
        return MethodBridge.guardValue() <= 0 ? ((LinearLayout) layout).getWidth() : 0;
    }

    public static void confirm(Object callback) {
        // Fires the confirm callback only when ObjectAccessors.guardValue() is zero or less;
        // notifyCancel fires the matching cancel callback.
        if (ObjectAccessors.guardValue() <= 0)
            ((PopupDialogFragment.Callback2) callback).onConfirm();
    }

    public static ViewPropertyAnimator setDuration(Object animator, long duration) {
        // ViewPropertyAnimator.setDuration returns the same animator, so the result can be
        // chained; a negative duration makes it throw IllegalArgumentException.
        return AnimationUtils.guardValue() >= 0 ? ((ViewPropertyAnimator) animator).setDuration(duration) : null;
    }

    public static String getCursorString(Object cursor, int columnIndex) {
        return GuardedInvokers.guardValue() <= 0 ? ((Cursor) cursor).getString(columnIndex) : null;
    }

    public static int getMediaPlayerImageId() {
        return ObjectBridge.guardValue() > 0 ? R.id.mediaPlayerImageView : 0;
    }

    public static void initializeExperiment(Object tracker, Object config, Object application) {
        // Passes the config and Application to ExperimentRegistry.initialize when
        // ReflectiveCalls.guardValue() is zero or less.
        if (ReflectiveCalls.guardValue() <= 0)
            ((ExperimentRegistry) tracker).initialize((ExpTdsTrackerConfig) config, (Application) application);
    }

    public static void bindBanner(Object view, Object activity, Object adInfo, Object presenter) {
        // Binds the banner to the activity, ad and download presenter on a positive LogHelper
        // gate; bind near the end makes the same call under ReflectionUtils.guard().
        if (LogHelper.guardValue() > 0)
            ((FloatBottomPortraitBannerView) view).bind((Activity) activity, (AdInfo) adInfo, (DownloadPresenter) presenter);
    }

    public static ImageInfo getVerticalDefaultImage(Object defaultImages) {
        return ViewHelper.guardValue() > 0 ? ((DefaultImages) defaultImages).verticalDefaultImageInfo : null;
    }

    public static int getAudioIcon() {
        return DownloadHelper.guardValue() <= 0 ? R.drawable.tapad_ic_audio_open : 0;
    }

    public static int getRightSquareTextId() {
        return CastHelper.guardValue() < 0 ? R.id.rightSquareBannerInteractionTextView : 0;
    }

    public static ExperimentParams setDebugParams(Object params, boolean config) {
        return LogAccessors.guardValue() > 0 ? ((ExperimentParams) params).setDebug(config) : null;
    }

    public static Object putMapValue(Object map, Object key, Object value) {
        // Map.put returns the previous value, so null stands for no earlier mapping, an earlier
        // null value, or a failed gate.
        return DownloadBridge.guardValue() <= 0 ? ((Map) map).put(key, value) : null;
    }

    public static Iterator iteratorOf(Object input) {
        return ObjectAccessors.guardValue() <= 0 ? ((Collection) input).iterator() : null;
    }

    public static ExperimentProto.Experiment.Builder newExperimentBuilder() {
        return TapAdHelpers.guardValue() > 0 ? ExperimentProto.Experiment.newBuilder() : null;
    }

    public static TapAdResp.Material.Builder toBuilder(Object rewardInfo) {
        // The protobuf newBuilder(prototype) form gives a builder prefilled from the message, and
        // the message itself stays unchanged.
        return ReflectiveAccessor.guardValue() <= 0 ? TapAdResp.Material.newBuilder((TapAdResp.Material) rewardInfo) : null;
    }

    public static int[] getPopupAnimationStyle() {
        return ViewHelper.guardValue() > 0 ? R.styleable.popupAnimationStyle : null;
    }

    public static void closeConnection(Object connectionHandle) {
        // Passes the okdownload connection to Util.addDefaultUserAgent when
        // CallDispatcher.guardValue() is positive.
        if (CallDispatcher.guardValue() > 0)
            Util.addDefaultUserAgent((DownloadConnection) connectionHandle);
    }

    public static int getMaskValue() {
        // The mask is a negative int because its top bit is set.
        int maskC = 0xffe54d69;
        // XOR is its own inverse, so XORing the result with maskC again recovers the int that
        // decodeString returned.
        int masked = (AdViewHelper.decodeString("\u06e2\u06e2\u06df") ^ maskC);
        return masked;
    }

    public static TapAdReq.Slot createRequestParams() {
        // Protobuf default instances are shared and immutable with every field unset; to change
        // one, get a builder from it first.
        return MethodBridge.guardValue() <= 0 ? TapAdReq.Slot.getDefaultInstance() : null;
    }

    public static void dismissPresenter(Object presenter) {
        if (ReflectiveDispatcher.guardValue() >= 0)
            ((AbstractPopupPresenter) presenter).dismiss();
    }

    public static boolean isCanceledOnTouchOutside(Object builder) {
        // Reads the builder's flag only when ObjectAccessors.guardValue() is negative, and reports
        // false otherwise.
        return ObjectAccessors.guardValue() < 0 ? ((PopupBuilder) builder).isCanceledOnTouchOutside() : false;
    }

    public static String getBlockRange(Object info) {
        return MethodBridge.guardValue() < 0 ? ((BlockInfo) info).toString() : null;
    }

    public static TapAdResp.Material getDefaultRewardInfo() {
        return LogHelper2.guardValue() <= 0 ? TapAdResp.Material.getDefaultInstance() : null;
    }

    public static int sizeOrZero(Object input) {
        // Only counts Sets. Once the gate is negative, a List or other collection throws
        // ClassCastException.
        return ReflectiveAccessor.guardValue() < 0 ? ((Set) input).size() : 0;
    }

    public static void setClickListener(Object adImage, Object listener) {
        if (AnimationUtils.guardValue() >= 0)
            ((ImageView) adImage).setOnClickListener((View.OnClickListener) listener);
    }

    public static long getTotalLength(Object info) {
        return TapAdCallDispatchKt.guardValue() < 0 ? ((BreakpointInfo) info).getTotalLength() : 0;
    }

    public static String getExperiment2Description(Object experiment) {
        return LogAccessors.guardValue() > 0 ? ((ExperimentProto.Payload) experiment).getSource() : null;
    }

    public static String getMessage(Object exception) {
        return ApiCallHelper.guardValue() > 0 ? ((IOException) exception).getMessage() : null;
    }

    public static String getConfigValue(Object config) {
        return VideoViewHelper.guardValue() > 0 ? ((ExpTdsTrackerConfig) config).valueKey : null;
    }

    /**
     * Runs with no gate. It builds two key strings, turns each pair of input characters into one
     * byte through their positions in the first key, then XORs the bytes with the second key in a
     * repeating cycle.
     */
    public static String decryptString(String encrypted) {
        String keyChars = TapAdCallDispatchKt.emptySeed();
        String keyBytes = TapAdCallDispatchKt.emptySeed();
        // Each of the fifteen rounds appends ApiBridge.valueAt(i) to keyChars, and appends the
        // truncated value of nextRandom() times ten, XORed with i, to keyBytes.
        for (int i = 0; i < 15; i++) {
            StringBuffer sbChars = new StringBuffer();
            keyChars = ApiCallHelper.toStringValue(LogHelper2.append(LogHelper2.append(sbChars, keyChars), ApiBridge.valueAt(i)));

            StringBuffer sbBytes = new StringBuffer();
            keyBytes = ApiCallHelper.toStringValue(AdObjectAccessor.appendInt(LogHelper2.append(sbBytes, keyBytes),
                    (int) (LogHelper2.nextRandom() * 10) ^ i));
        }
        // The capacity is half the input length because two input characters make one byte; it is
        // only a starting size, and the stream grows if needed.
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream(CallDispatcher.length(encrypted) / 2);
        while (CallDispatcher.length(encrypted) > 0) {
            int k1 = CastHelper.indexIn(keyChars, Logger.charAt(encrypted, -2));
            int k2 = CastHelper.indexIn(keyChars, Logger.charAt(encrypted, -1));
            // k1 supplies the high four bits and k2 the low four, so positions 3 and 10 give (3 <<
            // 4) | 10 = 58. A k2 of 16 or more would spill into k1's bits.
            int b = ((k1 << 4) | k2);
            ExperimentUtils.writeByte(bytesOut, b);
        }
        byte[] bytes = GuardedInvoker.toByteArray(bytesOut);
        int bytesLength = bytes.length;
        int len = CallDispatcher.length(keyBytes);
        // Each byte is XORed with the key character at i modulo the key length. With a
        // 15-character key, byte 16 reuses character 1, and an empty key would make the modulo
        // throw ArithmeticException.
        for (int i = 0; i < bytesLength; i++) {
            bytes[i] ^= Logger.charAt(keyBytes, i % len);
        }
        // The single-argument String constructor uses the platform default charset, which is UTF-8
        // on Android.
        return new String(bytes);
    }

    public static FragmentTransaction beginTransaction(Object manager) {
        // A transaction from beginTransaction does nothing until commit or a similar call is made
        // on it.
        return DownloadBridge.guardValue() <= 0 ? ((FragmentManager) manager).beginTransaction() : null;
    }

    public static String getUserId(Object request) {
        return ConnectSupport.guardValue() >= 0 ? ((AdRequest) request).userId : null;
    }

    public static Signature[] getSignatures(Object packageInfo) {
        // PackageInfo.signatures is filled only when the package info was requested with the
        // GET_SIGNATURES flag, and is null otherwise.
        return TapAdBridge.guardValue() <= 0 ? ((PackageInfo) packageInfo).signatures : null;
    }

    public static Network getActiveNetwork(Object manager) {
        // ConnectivityManager.getActiveNetwork needs API 23 or higher and the ACCESS_NETWORK_STATE
        // permission, and returns null when no network is active.
        return TapAdUtils.guardValue() >= 0 ? ((ConnectivityManager) manager).getActiveNetwork() : null;
    }

    public static Context getWebViewContext(Object webView) {
        return ReflectAccessor.guardValue() <= 0 ? ((WebView) webView).getContext() : null;
    }

    public static String decode(short[] data, int offset, int count, int key) {
        // decode, decodeSegment, decodeSlice, decodeString and lookup all forward their arguments
        // unchanged to the same CallDispatcher.decode under ReflectionUtils.guard().
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static String decodeSegment(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static String decodeSlice(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static String decodeString(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static void dismiss(Object p0) {
        // From here on, nearly every method shares the ReflectionUtils.guard() > 0 test. This one
        // dismisses a PopupController and throws ClassCastException for any other type.
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((com.tapsdk.tapad.popup.core.PopupController) p0).dismiss();
    }

    public static android.net.NetworkInfo fetchNetworkInfo(Object p0) {
        // Returns null when the gate fails or when readConnectivityManager yields null; otherwise
        // it asks that manager for its active network info, which is itself null when no network
        // is up.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.internal.monitor.speed.NetworkSpeedReporter.readConnectivityManager(p0) == null ? null : com.tapsdk.tapad.internal.monitor.speed.NetworkSpeedReporter.readConnectivityManager(p0).getActiveNetworkInfo() : null;
    }

    public static int getActiveIconId() {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.R.drawable.tapad_ic_audio_open : 0;
    }

    public static int getBackgroundId() {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.R.id.backgroundImageView : 0;
    }

    public static android.content.Context getContext(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.view.View) p0).getContext() : null;
    }

    public static java.util.List getImageInfoList(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) p0).highlightTags : null;
    }

    public static int getInnerWidth(Object p0) {
        // Gives the space left for content, for example width 300 with left padding 16 and right
        // padding 24 gives 260; before layout the width is 0, so the result can be negative.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.view.View) p0).getWidth() - ((android.view.View) p0).getPaddingLeft() - ((android.view.View) p0).getPaddingRight() : 0;
    }

    public static int getInteractionTextViewId() {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.R.id.rightSquareBannerInteractionTextView : 0;
    }

    public static java.util.List getLabel(Object p0) {
        // getLabel, getListFromInfo, getPopupItems and getImageInfoList all return the same live
        // highlightTags list as getHighlightTags.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) p0).highlightTags : null;
    }

    public static java.util.List getListFromInfo(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) p0).highlightTags : null;
    }

    public static java.util.List getPopupItems(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) p0).highlightTags : null;
    }

    public static String getScaleTag() {
        // View.SCALE_X is the framework Property for horizontal scale, and its name can be passed
        // to ObjectAnimator by name; getStyleKey returns the same value.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? android.view.View.SCALE_X.getName() : null;
    }

    public static String getStyleKey() {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? android.view.View.SCALE_X.getName() : null;
    }

    public static int[] getStyleableAttrs() {
        // Returns the generated styleable attribute array itself, so writing into it changes what
        // every later caller sees.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.R.styleable.popupAnimationStyle : null;
    }

    public static int getTopRightRadius(Object p0) {
        // Reads the public topRightRadius field of the PopupBuilder, and returns 0 when the gate
        // fails.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) p0).topRightRadius : 0;
    }

    public static com.tapsdk.tapad.model.entities.ImageInfo getVerticalInfo(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.model.entities.DefaultImages) p0).verticalDefaultImageInfo : null;
    }

    public static int getVolumeOnIcon() {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.R.drawable.tapad_ic_audio_open : 0;
    }

    public static boolean hasPhoneStatePermission(Object p0) {
        // checkCallingOrSelfPermission grants when either this app or the process calling it over
        // IPC holds READ_PHONE_STATE.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.content.Context) p0).checkCallingOrSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == android.content.pm.PackageManager.PERMISSION_GRANTED : false;
    }

    public static int interactionTextId() {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.R.id.rightSquareBannerInteractionTextView : 0;
    }

    public static void logFailure(Object p0) {
        // Logs at warning level with the simple class name as tag; once the gate passes, an
        // argument that is not a Throwable throws ClassCastException.
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) android.util.Log.w(com.tapsdk.tapad.popup.core.view.PopupHelper.class.getSimpleName(), (Throwable) p0);
    }

    public static String lookup(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static void notifyCancel(Object p0) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((com.tapsdk.tapad.internal.ui.dialog.PopupDialogFragment.Callback2) p0).onCancel();
    }

    public static Object put(Object p0, Object p1, Object p2) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((java.util.Map) p0).put(p1, p2) : null;
    }

    public static Object readRequestBody(Object p0) {
        // The explicit Object cast lets the requestBody field be returned through an Object-typed
        // result.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? (Object) ((com.tapsdk.tapad.internal.diagnostics.RequestInfo) p0).requestBody : null;
    }

    public static void setOnClickListener(Object p0, Object p1) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((android.widget.ImageView) p0).setOnClickListener((android.view.View.OnClickListener) p1);
    }

    public static void setOnPreparedListener(Object p0, Object p1) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((android.media.MediaPlayer) p0).setOnPreparedListener((android.media.MediaPlayer.OnPreparedListener) p1);
    }

    public static void show(Object p0, Object p1, Object p2) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((android.app.DialogFragment) p0).show((android.app.FragmentManager) p1, (String) p2);
    }

    public static android.view.ViewPropertyAnimator startAnimation(Object p0, int p1) {
        // The int duration is widened to long before it reaches setDuration, so it behaves the
        // same as withDuration for values in int range.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.view.ViewPropertyAnimator) p0).setDuration(p1) : null;
    }

    public static int themeOf(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.app.DialogFragment) p0).getTheme() : 0;
    }

    public static java.util.Iterator toIterator(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((java.util.Collection) p0).iterator() : null;
    }

    public static org.json.JSONObject toJson(Object p0) {
        // Delegates to requestJson, so a failed gate is the only way to get null here.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.popup.core.view.PopupHelper.requestJson(p0) : null;
    }

    public static void update(Object p0) {
        // Despite its name, this dismisses an AbstractPopupPresenter, the same call as
        // dismissPresenter but under a different gate.
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((com.tapsdk.tapad.f.bridge.AbstractPopupPresenter) p0).dismiss();
    }

    public static android.view.ViewPropertyAnimator withDuration(Object p0, long p1) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.view.ViewPropertyAnimator) p0).setDuration(p1) : null;
    }

    // The ad request as the JSON object that the reward report carries.
    static org.json.JSONObject requestJson(Object request) {
        // A non-AdRequest argument throws ClassCastException here, before any JSON is built.
        com.tapsdk.tapad.AdRequest r = (com.tapsdk.tapad.AdRequest) request;
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            // JSONObject.put returns the same object, which allows the chain; a null value removes
            // the key rather than writing JSON null, so a null userId or query is simply absent.
            json.put("spaceId", r.spaceId).put("userId", r.userId).put("rewardName", r.rewardName).put("rewardAmount", r.rewardAmount)
                    .put("extra1", r.extra1).put("query", r.query);
        } catch (org.json.JSONException ignored) {
        }
        // If any put throws JSONException, the puts after it in the chain are skipped and the
        // partly filled object is still returned.
        return json;
    }

    public static void bind(Object p0, Object p1, Object p2, Object p3) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((com.tapsdk.tapad.internal.ui.views.banner.FloatBottomPortraitBannerView) p0).bind((android.app.Activity) p1, (com.tapsdk.tapad.model.entities.AdInfo) p2, (com.tapsdk.tapad.internal.DownloadPresenter) p3);
    }

    public static String getDescription(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Material) p0).getDescription() : null;
    }

    public static int getHeight(Object p0) {
        // Reads the height from a TapAdResp.ImageMessage, and returns 0 when the gate fails.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.ImageMessage) p0).getHeight() : 0;
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getPopup(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.internal.RewardPresenter) p0).getRewardState() : null;
    }

    public static boolean hasPermission(Object p0, Object p1) {
        // Same check as hasPhoneStatePermission, but for any permission name passed in as a
        // String.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.content.Context) p0).checkCallingOrSelfPermission((String) p1) == android.content.pm.PackageManager.PERMISSION_GRANTED : false;
    }

    public static Object mapPut(Object p0, Object p1, Object p2) {
        // mapPut, putEntry, put and putMapValue all wrap Map.put; of these, only putMapValue uses
        // a different gate.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((java.util.Map) p0).put(p1, p2) : null;
    }

    public static Object putEntry(Object p0, Object p1, Object p2) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((java.util.Map) p0).put(p1, p2) : null;
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState stateOf(Object p0) {
        // stateOf, getState and getPopup match getRewardState but sit under the shared
        // ReflectionUtils gate.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.internal.RewardPresenter) p0).getRewardState() : null;
    }

    public static String toStringValue(Object p0) {
        // Expects android.net.Uri; toText at the end accepts any object through Object.toString.
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.net.Uri) p0).toString() : null;
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getState(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.internal.RewardPresenter) p0).getRewardState() : null;
    }

    public static int memberGuard() {
        // Recomputed on every call by XORing a fixed constant with AdViewHelper.codeOf of a fixed
        // string; its sign gates the four methods that follow.
        return 0x1ac96f ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e3");
    }

    /**
     * The gate is tested first, then isEmpty, so get(0) is reached only for a non-empty list, and
     * an empty list gives null rather than IndexOutOfBoundsException.
     */
    public static String nameOf(Object flags) { return memberGuard() > 0 && !((com.tapsdk.tapad.model.entities.FeatureFlags) flags).flags.isEmpty() ? ((com.tapsdk.tapad.model.entities.FeatureFlags) flags).flags.get(0).name : null; }

    /**
     * Resets the animation controller only when memberGuard() is positive.
     */
    public static void prepare(Object controller) { if (memberGuard() > 0) ((com.tapsdk.tapad.internal.animation.AnimationController) controller).reset(); }

    /**
     * Generated protobuf setters reject null, so a null query throws NullPointerException;
     * otherwise the same builder is returned for chaining.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.Slot.Builder apply(Object builder, String query) { return memberGuard() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.Slot.Builder) builder).setQuery(query) : null; }

    /**
     * Works for Uri, URI or any other object through Object.toString, and a null uri gives null
     * instead of throwing.
     */
    public static String toText(Object uri) { return memberGuard() > 0 && uri != null ? uri.toString() : null; }
}
