/*
 * Thin static accessors that each perform one cast and one call, field read or constant lookup on
 * an argument typed as Object, but only when a guard integer taken from another class passes a
 * sign test (greater than, at least, below or at most zero). When the test fails, the accessor
 * returns a fallback instead: null, zero or false, or it does nothing for void methods. Callers
 * can therefore hold objects as Object and still reach typed members here. Two helpers turn
 * encoded input into strings: unscrambleHex, which maps hex-like pairs through a generated
 * alphabet and then XORs, and decodeShorts, which XORs a short array with one delta.
 */
package com.tapsdk.tapad.internal.animation.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Parcel;
import android.os.StatFs;
import android.util.Pair;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.report.UninstalledAdStore;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.Quaternion;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.OkDownload;
import com.tapsdk.tapad.internal.download.impl.DownloadSource;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.impl.handler.StringEmptyCheck;
import com.tapsdk.tapad.internal.download.impl.handler.events.DispatchGuard;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.impl.support.bridge.FlagHolder;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.json.binding.JsonMapper;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.LogState;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.PreferenceStore;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessage;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams;
import com.tapsdk.tapad.internal.ui.views.TagView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.interstitial.RightInterstitialView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.PopupController;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.tapsdk.tapad.model.entities.AdInfo;
import java.util.Objects;

/**
 * Static accessors that perform a single call or field read behind an integer guard check.
 */
public class ObjectAccessors {
    /**
     * Public and mutable, but not read by any method in this class.
     */
    public static int seed = 25;
    /**
     * Two encoded values, handed out only through getEncodedShorts; unscrambleHex reads index 0
     * and index 1, each as a one-character slice.
     */
    private static final short[] encodedShorts = { (short) 0xc0f, (short) 0x3ea };

    /**
     * Reads the public logCommonParams field directly, so the message must actually be an
     * ExpTrackMessage or a ClassCastException is thrown once the guard passes.
     */
    public static Map getLogCommonParams(Object message) {
            return DownloadBridge.guard() > 0 ? ((ExpTrackMessage) message).logCommonParams : null;
    }

    public static TapAdReq.RequestRecord getReq(Object holder) {
            return DispatchGuard.guard() >= 0 ? ((TapAdReq.ReqHolder) holder).getNetwork() : null;
    }

    public static void clickInteractionButton(Object view, Object activity, int buttonId) {
        if (ApiCallHelper.guard() >= 0) ((RightInterstitialView) view).onInteractionButtonClick((Activity) activity, buttonId);
    }

    /**
     * Returns the digest attached to the stream, which reflects only the bytes already read
     * through it.
     */
    public static MessageDigest getMessageDigest(Object stream) {
            return ObjectBridge.guard() > 0 ? ((DigestInputStream) stream).getMessageDigest() : null;
    }

    public static PopupController.PopupFragment getFragment(Object controller) {
        return CastHelper.guard() <= 0 ? ((PopupController) controller).getFragment() : null;
    }

    public static DialogFragmentConfig createDialogConfig(Object activity) {
            return ApiBridge.guard() > 0 ? DialogFragmentConfig.create((Activity) activity) : null;
    }

    public static int getDescribeTextViewId() {
        return ApiCallHelper.guard() >= 0 ? R.id.describeTextView : 0;
    }

    /**
     * When the guard fails, the result is null rather than a string, so callers that concatenate
     * or compare it must handle null.
     */
    public static String uuidToString(Object uuid) {
            return StringEmptyCheck.guard() >= 0 ? ((UUID) uuid).toString() : null;
    }

    public static boolean canUseWriteExternal(Object controller) {
            return StringEmptyCheck.guard() >= 0 ? ((CustomController) controller).isCanUseWriteExternal() : false;
    }

    public static ExperimentProto.Experiment.Builder addAllItems(Object builder, Object items) {
            return ApiHelper.guard() >= 0 ? ((ExperimentProto.Experiment.Builder) builder).addAllItems((Iterable) items) : null;
    }

    /**
     * Decodes a hex string through a generated alphabet and XORs the result with a generated key.
     */
    public static String unscrambleHex(String s) {
        // Assigned by the loop near the end but never read when building the result.
        int index = 0;
        String sa1 = TapAdCallDispatchKt.initialString();
        String sa2 = TapAdCallDispatchKt.initialString();
        // Builds both keys with exactly 15 iterations: sa1 collects ApiBridge.symbolFor(i) for i
        // from 0 to 14, and sa2 collects one number per step taken from a random digit XORed with
        // the loop index.
        for (int i = 0; i < 15; i++) {
            sa1 = ApiCallHelper.asString(LogHelper2.append(LogHelper2.append(new StringBuffer(), sa1), ApiBridge.symbolFor(i)));
            // A random draw of 0.73 gives the digit 7, and at i = 2 this step appends 7 ^ 2 = 5,
            // so sa2 changes from call to call.
            sa2 = ApiCallHelper.asString(AdObjectAccessor.append(LogHelper2.append(new StringBuffer(), sa2), (int) (LogHelper2.random() * 10) ^ i));
        }
        // Sizes the buffer to half the input length because every two input characters yield one
        // output byte.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(CallDispatcher.length(s) / 2);
        for (int i = 0; i < CallDispatcher.length(s); i += 2) {
            // Each pair becomes one byte: the position of the first character in sa1 forms the
            // high four bits and the position of the second forms the low four. If the pair sits
            // at positions 3 and 10, the byte is (3 << 4) | 10 = 0x3A = 58. Since sa1 has only 15
            // entries, each nibble ranges from 0 to 14.
            ExperimentUtils.write(stream, (CastHelper.indexOf(sa1, Logger.charAt(s, i)) << 4) | CastHelper.indexOf(sa1, Logger.charAt(s, i + 1)));
        }
        byte[] bytes = GuardedInvoker.toByteArray(stream);
        // Reads one encoded value at offset 0 with its own delta to seed the marker, whose final
        // length limits how many bytes are XORed below.
        String marker = StringDecryptor.decode(getEncodedShorts(), 0, 1, 0xc6e);
        // Runs while the marker is non-empty; each pass resets it from initialString and, if that
        // is empty, decodes index 1 of the encoded array with a second delta.
        while (CallDispatcher.length(marker) > 0) {
            marker = TapAdCallDispatchKt.initialString();
            if (CallDispatcher.length(marker) == 0) {
                marker = AnimationUtils.decode(getEncodedShorts(), 1, 1, 0x38b);
            }
        }
        int a1 = CallDispatcher.length(marker);
        int a2 = CallDispatcher.length(sa2);
        // XORs only the first a1 bytes, where a1 is the marker length, cycling through sa2 with i
        // % a2. This needs a1 to be no larger than bytes.length and sa2 to be non-empty, or
        // indexing or the modulo fails.
        for (int i = 0; i < a1; i++) {
            bytes[i] = (byte) (bytes[i] ^ Logger.charAt(sa2, i % a2));
        }
        for (; index < bytes.length; index = CallDispatcher.length(TapAdCallDispatchKt.initialString()) + 1) {
        }
        // Builds the string with the platform default charset, so non-ASCII bytes depend on that
        // setting.
        return new String(bytes);
    }

    /**
     * Each output char is encoded[offset + i] ^ delta; for example, 0x61 ^ 0x20 = 0x41, which is
     * 'A'. offset + length must stay within the array, and a negative length makes the array
     * allocation throw.
     */
    public static String decodeShorts(short[] encoded, int offset, int length, int delta) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) (encoded[offset + i] ^ delta);
        return new String(chars);
    }

    /**
     * Combines a fixed constant with AdViewHelper.toInt of a literal; getBlockSizeLong,
     * describeTextViewId and refreshBanner gate on the sign of this result.
     */
    public static int xorKey() {
        return 0xffe541af ^ AdViewHelper.toInt("\u06e5\u06e3\u06e7");
    }

    /**
     * Returns whatever the builder's setter returns, typed as Object so the builder's own return
     * type is not exposed here.
     */
    public static Object setCanceledOnTouchOutside(Object builder, boolean cancel) {
        return LogHelper2.guard() < 0 ? ((PopupBuilder) builder).setCanceledOnTouchOutside(cancel) : null;
    }

    public static void putFloat(Object store, Object key, float value) {
        if (CompatBridge.guard() < 0) ((PreferenceStore) store).putFloat((String) key, value);
    }

    public static void fitTagRows(Object view, int moreCount) {
        if (LogHelper2.guard() <= 0) {
            ((TagView) view).fitRows(moreCount);
        }
    }

    public static double getW(Object quaternion) {
            return TapAdInvoker.guard() < 0 ? ((Quaternion) quaternion).w : 0;
    }

    public static String getVideoUrlH265(Object info) {
        return StringDecryptor.guard() >= 0 ? ((VideoInfo) info).videoUrlH265 : null;
    }

    /**
     * On a failed guard this returns 0, not the caller's defaultValue.
     */
    public static int getIntExtra(Object intent, Object key, int defaultValue) {
            return SafeApiCalls.guard() > 0 ? ((Intent) intent).getIntExtra((String) key, defaultValue) : 0;
    }

    /**
     * The list elements must be mutually Comparable, or Collections.sort throws
     * ClassCastException; the list must also be modifiable.
     */
    public static void sortList(Object list) {
        if (LogHelper2.guard() <= 0) {
            Collections.sort((List) list);
        }
    }

    public static String getAppInfoValue(Object appInfo) {
            return Logger.guard() > 0 ? ((TapAdReq.AppInfo) appInfo).getChannel() : null;
    }

    public static View getShadowView(Object builder) {
        return TapAdUtils.guard() >= 0 ? ((PopupBuilder) builder).getShadowView() : null;
    }

    public static boolean canUseAndroidId(Object controller) {
            return DispatchGuard.guard() >= 0 ? ((TapAdCustomController) controller).isCanUseAndroidId() : false;
    }

    public static void updateInteractionLayout(Object view) {
        if (TapAdHelpers.guard() > 0) ((PortraitBannerView) view).updateInteractionLayout();
    }

    /**
     * Propagates IOException from FileChannel.size, for example when the channel is closed.
     */
    public static long getChannelSize(Object channel) throws IOException {
            return AnimationUtils.guard() >= 0 ? ((FileChannel) channel).size() : 0;
    }

    /**
     * Reads the Build constant for the device's primary ABI; no object argument is involved.
     */
    public static String getCpuAbi() {
        return SafeInvokers.guard() <= 0 ? Build.CPU_ABI : null;
    }

    public static int getBottomSquareBannerTitleId() {
        return TapAdCallDispatchKt.guard() < 0 ? R.id.bottomSquareBannerTitleTextView : 0;
    }

    /**
     * The json argument must be a String, not a JSONObject, because it is cast before JsonMapper
     * receives it.
     */
    public static Object jsonToClass(Object json, Object clazz) throws JSONException {
            return ExperimentUtils.guard() > 0           ? JsonMapper.fromJsonClass((String) json, (Class) clazz)
                    : null;
    }

    public static List toJsonList(Object array) throws JSONException {
        return ReflectiveAccessor.guard() < 0 ? JsonMapper.toList((JSONArray) array) : null;
    }

    public static void drawOnCanvas(Object drawable, Object canvas) {
            if (SafeApiCalls.guard() > 0) ((Drawable) drawable).draw((Canvas) canvas);
    }

    public static String getCountry(Object locale) {
            return TapAdHelpers.guard() > 0 ? ((Locale) locale).getCountry() : null;
    }

    /**
     * The first argument must be non-null, since the String cast is dereferenced, while the second
     * may be null and then yields false.
     */
    public static boolean stringEquals(Object s1, Object s2) {
            return CallDispatcher.guard() >= 0 ? ((String) s1).equals(s2) : false;
    }

    /**
     * Returns the shared array itself, not a copy, so writes by a caller would change later
     * decoding in unscrambleHex.
     */
    public static short[] getEncodedShorts() {
            return ReflectiveDispatcher.guard() > 0 ? encodedShorts : null;
    }

    public static void writeStringList(Object parcel, Object list) {
            if (ObjectBridge.guard() >= 0) ((Parcel) parcel).writeStringList((List) list);
    }

    public static String getStoragePath() {
        return SafeInvoker.guard() >= 0 ? UninstalledAdStore.getStoragePath() : null;
    }

    public static void setFlag(Object setter, boolean flag) {
        if (CallWrappers.guard() < 0) ((FlagHolder) setter).setFlag(flag);
    }

    /**
     * Sets the response content length on a DownloadChain; the method name does not describe this.
     */
    public static void applyLong(Object release, long value) {
        if (ExperimentUtils.guard() > 0) ((DownloadChain) release).setResponseContentLength(value);
    }

    public static boolean hasCapability(Object caps, int capability) {
            return CompatBridge.guard() <= 0 ? ((NetworkCapabilities) caps).hasCapability(capability) : false;
    }

    public static JSONArray optJsonArray(Object json, Object key) {
            return ApiCallHelper.guard() > 0 ? ((JSONObject) json).optJSONArray((String) key) : null;
    }

    /**
     * Calls build on an OkDownload.Builder, so each successful call produces the instance that
     * builder configures.
     */
    public static OkDownload getConnection(Object holder) {
        return BannerGate.guard() >= 0 ? ((OkDownload.Builder) holder).build() : null;
    }

    public static ViewPropertyAnimator animateView(Object view) {
        return GuardedInvokers.guard() < 0 ? ((FrameLayout) view).animate() : null;
    }

    public static ExpTdsTrackerConfig getTdsTrackerConfig(Object message) {
            return CallDispatcher.guard() > 0 ? ((ExpTrackMessage) message).tdsTrackerConfig : null;
    }

    public static Context getContext(Object view) {
        return LogHelper2.guard() <= 0 ? ((View) view).getContext() : null;
    }

    public static int getMeasuredWidth(Object view) {
            return ObjectBridge.guard() >= 0 ? ((FrameLayout) view).getMeasuredWidth() : 0;
    }

    /**
     * Reports whether the ad carries button interaction info, as hasBtnInteractionInfo defines it.
     */
    public static boolean isRespFlagSet(Object resp) {
            return LogState.guard() >= 0 ? ((TapAdResp.Ad) resp).hasBtnInteractionInfo() : false;
    }

    public static ExperimentParams setVisible(Object params, boolean v) {
        return TapAdBridge.guard() <= 0 ? ((ExperimentParams) params).setVisible(v) : null;
    }

    public static String longToString(long value) {
        return AdViewHelper.guard() >= 0 ? String.valueOf(value) : null;
    }

    public static File getFile(Object source) {
            return ReflectiveAccessor.guard() < 0 ? ((DownloadSource) source).getFile() : null;
    }

    public static Path.Direction getDirectionCw() {
        return LogHelper.guard() > 0 ? Path.Direction.CW : null;
    }

    public static void releaseVideo(Object view) {
            if (CastHelper.guard() < 0) ((FeedAdVideoView) view).release();
    }

    /**
     * Casts the value to String so the String overload of putExtra is chosen, and returns the same
     * Intent for chaining.
     */
    public static Intent putExtra(Object intent, Object key, Object value) {
        return BannerGate.guard() > 0 ? ((Intent) intent).putExtra((String) key, (String) value) : null;
    }

    /**
     * Gated on xorKey rather than a class guard. StatFs.getBlockSizeLong exists only from API
     * level 18.
     */
    public static long getBlockSizeLong(Object stat) {
        return xorKey() <= 0 ? ((StatFs) stat).getBlockSizeLong() : 0;
    }

    public static void cancelTimer(Object timer) {
        if (TapAdCallBridge.guard() >= 0) ((CountDownTimer) timer).cancel();
    }

    /**
     * Hashtable.contains searches values, not keys, and throws NullPointerException for a null
     * value.
     */
    public static boolean hashtableContains(Object table, Object value) {
            return TapAdCallBridge.guard() >= 0 ? ((Hashtable) table).contains(value) : false;
    }

    /**
     * Reads the public first field, which may itself be null even when the guard passes.
     */
    public static Object getPairFirst(Object pair) {
            return VideoViewHelper.guard() > 0 ? ((Pair) pair).first : null;
    }

    /**
     * Closing an OkHttp Response releases its body and connection, so the body cannot be read
     * after this call.
     */
    public static void closeResponse(Object response) {
        if (DispatchGuard.guard() > 0) ((Response) response).close();
    }

    public static int getRight(Object view) {
            return DispatchGuard.guard() > 0 ? ((View) view).getRight() : 0;
    }

    public static SharedPreferences.Editor clearEditor(Object editor) {
        return ApiHelper.guard() >= 0 ? ((SharedPreferences.Editor) editor).clear() : null;
    }

    /**
     * Combines a constant with AdViewHelper.codeOf of a literal; getTitle gates on the sign of the
     * result.
     */
    public static int state() { return 0x1ab2fe ^ AdViewHelper.codeOf("\u06e2\u06e5\u06e1"); }
    /**
     * Gates animate and isSame, which act only when this value is negative.
     */
    public static int checkGuard() { return 0xffe55465 ^ AdViewHelper.codeOf("\u06e0\u06e6\u06e8"); }
    /**
     * Gates isEqual on a value that is zero or positive.
     */
    public static int guardValue() { return 0x1ac261 ^ AdViewHelper.codeOf("\u06e6\u06e8\u06e3"); }
    /**
     * Delegates unchanged to decodeShorts, with the same bounds rules.
     */
    public static String decodeString(short[] s, int off, int len, int key) { return decodeShorts(s, off, len, key); }
    /**
     * Despite its name, this forwards a button click to RightInterstitialView, the same as
     * clickInteractionButton but behind a different gate.
     */
    public static void animate(Object view, Object activity, int source) { if (checkGuard() < 0) ((RightInterstitialView) view).onInteractionButtonClick((Activity) activity, source); }
    /**
     * Returns the description view id for the bottom square banner, not R.id.describeTextView,
     * which getDescribeTextViewId returns.
     */
    public static int describeTextViewId() { return xorKey() < 0 ? R.id.bottomSquareBannerDescriptionTextView : 0; }
    /**
     * The && short-circuits, so a null materialInfo yields null instead of throwing; adInfo itself
     * must be non-null once state() passes.
     */
    public static Object getTitle(Object adInfo) { return state() >= 0 && ((AdInfo) adInfo).materialInfo != null ? ((AdInfo) adInfo).materialInfo.title : null; }
    /**
     * Objects.equals is null-safe: two nulls compare equal, and a single null compares unequal.
     */
    public static boolean isEqual(Object a, Object b) { return guardValue() >= 0 ? Objects.equals(a, b) : false; }
    /**
     * Performs the same comparison as isEqual, but only when checkGuard() is negative.
     */
    public static boolean isSame(Object a, Object b) { return checkGuard() < 0 ? Objects.equals(a, b) : false; }
    /**
     * Calls the same banner layout update as updateInteractionLayout, gated on xorKey instead of
     * TapAdHelpers.
     */
    public static void refreshBanner(Object view) { if (xorKey() < 0) ((PortraitBannerView) view).updateInteractionLayout(); }
}
