/*
 * Static one-call wrappers that cast untyped Object arguments to concrete Android, okhttp,
 * okdownload, org.json or SDK types and make a single call on them. Before each call, the method
 * checks the sign of a guardValue() from some other class, or of memberGuard() for the methods
 * from memberGuard onward. When that check fails, the call is skipped and the method returns null,
 * 0 or false, or does nothing. The int-returning gate methods each XOR a fixed mask with an
 * AdViewHelper code for a fixed string. The decode helpers turn short arrays into text by XOR with
 * a key. Callers must pass objects of the exact cast type, or a ClassCastException is thrown.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.AdException;
import com.tapsdk.tapad.exceptions.ExceptionGuard;
import com.tapsdk.tapad.internal.Callback;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.keyframe.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.impl.connect.ConnectGuard;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.impl.helper.DownloadHelper;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.liulishuo.okdownload.DownloadListener;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.http.text.ApiCallHelper;
import com.tapsdk.tapad.internal.http.url.UrlBuilder;
import com.tapsdk.tapad.internal.install.AdInstaller;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogGuard;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.dispatch.SpHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.m.callback.HttpCallback;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.security.cipher.AesCipherUtils;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.session.base.StateGuard;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomLandscapeBannerView;
import com.tapsdk.tapad.internal.utils.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.PathUtils;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static call helpers; each call only runs when the guard value it checks passes.
 */
public class TapAdBridge {
    /**
     * Public and mutable, so any class can change it; it starts at 38.
     */
    public static int seed = 38;

    /**
     * Sets the app signature and returns the builder only when AdViewHelper.guardValue() is
     * positive. At zero or below, it returns null without touching the builder, so callers that
     * chain on the result must handle null.
     */
    public static TapAdReq.AppInfo.Builder buildRequestStep(Object requestAdTypeStep, Object str) {
        return AdViewHelper.guardValue() > 0
                ? ((TapAdReq.AppInfo.Builder) requestAdTypeStep).setAppSignature((String) str)
                : null;
    }

    /**
     * When SafeInvoker.guardValue() is zero or more, sets the okdownload task builder's connection
     * count. Otherwise the builder keeps whatever count it had.
     */
    public static void setBreakpointValue(Object breakpointSetter, int value) {
        if (SafeInvoker.guardValue() >= 0) {
            ((DownloadTask.Builder) breakpointSetter).setConnectionCount(value);
        }
    }

    /**
     * A returned 0 can mean either a skipped call or a style whose number really is 0; callers
     * cannot tell the two apart.
     */
    public static int getTriggerStyleNumber(Object triggerStyle) {
        return StateGuard.guardValue() >= 0 ? ((TapAdResp.TriggerStyle) triggerStyle).getNumber() : 0;
    }

    /**
     * Reads the app id only when CallHelper.guardValue() is negative; otherwise it returns 0L.
     */
    public static long getRespFieldLong(Object respFieldF) {
        return CallHelper.guardValue() < 0 ? ((TapAdResp.AppInfoData) respFieldF).getAppId() : 0L;
    }

    /**
     * Its sign gates notifyRewardAdShow and getVersionName in this class; both run only when it is
     * zero or less.
     */
    public static int guardValue() {
        return 0xffe549e0 ^ AdViewHelper.stateOf("\u06e3\u06df\u06e6");
    }

    /**
     * Returns false both for a missing key and for a failed gate check
     * (DownloadHelper.guardValue() zero or more).
     */
    public static boolean spContains(Object spHelper, Object key) {
        return DownloadHelper.guardValue() < 0 ? ((SpHelper) spHelper).contains((String) key) : false;
    }

    /**
     * Returns the chain's DownloadStore only when CompatBridge.guardValue() is negative.
     */
    public static DownloadStore getBreakpointInfo(Object downloadRelease) {
        return CompatBridge.guardValue() < 0 ? ((DownloadChain) downloadRelease).getDownloadStore() : null;
    }

    /**
     * The fallback 0 is never a valid Android resource id, so callers can test the result against
     * 0 before using it.
     */
    public static int getSkipButtonTextId() {
        return AdObjectAccessor.guardValue() >= 0 ? R.string.tapad_btn_skip : 0;
    }

    /**
     * Renders only when ReflectAccessor.guardValue() is zero or less. The activity, ad info and
     * presenter go to render unchanged.
     */
    public static void renderLandscapeBanner(Object landscapeView, Object activity, Object adInfo, Object downloadPresenter) {
        if (ReflectAccessor.guardValue() <= 0) {
            ((FloatBottomLandscapeBannerView) landscapeView).render((Activity) activity, (AdInfo) adInfo,
                    (DownloadPresenter) downloadPresenter);
        }
    }

    public static int getLandscapeBannerId() {
        return DownloadBridge.guardValue() < 0 ? R.id.landscapeBannerView : 0;
    }

    /**
     * Returns the ad's interstitial keep time, or 0 when TapAdCallDispatchKt.guardValue() is zero
     * or more.
     */
    public static int getRespBValue(Object respB) {
        return TapAdCallDispatchKt.guardValue() < 0 ? ((TapAdResp.Ad) respB).getInterstitialAdKeepTime() : 0;
    }

    /**
     * Sets the task builder's priority. It shares CallWrappers' gate with readParcelable, so the
     * two run or skip together.
     */
    public static void setStoreValue(Object breakpointStore, int value) {
        if (CallWrappers.guardValue() < 0) {
            ((DownloadTask.Builder) breakpointStore).setPriority(value);
        }
    }

    /**
     * Fires the listener's onAdShow only when this class's own guardValue() is zero or less.
     */
    public static void notifyRewardAdShow(Object rewardAdInteractionListener) {
        if (guardValue() <= 0) {
            ((TapRewardVideoAd.RewardAdInteractionListener) rewardAdInteractionListener).onAdShow();
        }
    }

    /**
     * It uses the same negative TapAdCallDispatchKt gate as getRespBValue.
     */
    public static void setPlayerSurface(Object mediaPlayer, Object surface) {
        if (TapAdCallDispatchKt.guardValue() < 0) {
            ((MediaPlayer) mediaPlayer).setSurface((Surface) surface);
        }
    }

    /**
     * ApiBridge gates both this and getDownloadStatus, but with different tests. At exactly 0 the
     * timeout is set (needs 0 or more) while getDownloadStatus returns null (needs more than 0).
     */
    public static void setReadTimeout(Object uRLConnection, int timeout) {
        if (ApiBridge.guardValue() >= 0) {
            ((URLConnection) uRLConnection).setReadTimeout(timeout);
        }
    }

    public static int getWebBackImageViewId() {
        return BannerGate.guardValue() >= 0 ? R.id.webBackImageView : 0;
    }

    public static int getSensitivePermissionTitleId() {
        return SafeInvokers.guardValue() <= 0 ? R.string.tapad_sensitive_permission_title : 0;
    }

    /**
     * Reads the public message field directly, so a null message and a skipped call both give
     * null.
     */
    public static String getExceptionMessage(Object adException) {
        return AnimationUtils.guardValue() > 0 ? ((AdException) adException).message : null;
    }

    /**
     * Each output char is array[off + i] XOR key, cut to 16 bits by the char cast; for example,
     * 0x61 with key 0x20 gives 0x41, 'A'. A negative len throws NegativeArraySizeException.
     * Reading past the end of the array throws ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] array, int off, int len, int key) {
        char[] chArr = new char[len];
        for (int i = 0; i < len; i++) {
            chArr[i] = (char) (array[i + off] ^ key);
        }
        return new String(chArr);
    }

    /**
     * Hands the bytes and key string to AesCipherUtils.encryptBytes when
     * ApiCompatHelper.guardValue() is positive. Any checked exception from that call passes
     * straight through to the caller.
     */
    public static String encryptToString(Object data, Object key) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        return ApiCompatHelper.guardValue() > 0 ? AesCipherUtils.encryptBytes((byte[]) data, (String) key) : null;
    }

    public static String getVersionName(Object packageInfo) {
        return guardValue() <= 0 ? ((PackageInfo) packageInfo).versionName : null;
    }

    /**
     * ExceptionGuard's negative test gates this, setPopupMargins and getShakeViewContainerId
     * alike, so all three run or skip together.
     */
    public static void addDataScheme(Object intentFilter, Object scheme) {
        if (ExceptionGuard.guardValue() < 0) {
            ((IntentFilter) intentFilter).addDataScheme((String) scheme);
        }
    }

    /**
     * Passes the task and both numbers unchanged to DownloadListener.fetchProgress when
     * LogHelper2.guardValue() is zero or less.
     */
    public static void notifyDownloadProgress(Object downloadEntry, Object downloadTask2, int currentOffset, long totalLength) {
        if (LogHelper2.guardValue() <= 0) {
            ((DownloadListener) downloadEntry).fetchProgress((DownloadTask) downloadTask2, currentOffset, totalLength);
        }
    }

    public static void onHttpResponse(Object httpCallback, Object request2, Object response2) {
        if (ObjectBridge.guardValue() >= 0) {
            ((HttpCallback) httpCallback)
                    .onResponse((HttpCallback.Request2) request2, (HttpCallback.Response2) response2);
        }
    }

    public static View getAnchorViewOf(Object popupBuilder) {
        return ReflectiveDispatcher.guardValue() >= 0 ? ((PopupBuilder) popupBuilder).getAnchorView() : null;
    }

    /**
     * Asks okdownload's StatusUtil for the task's status, or returns null when
     * ApiBridge.guardValue() is zero or below.
     */
    public static StatusUtil.Status getDownloadStatus(Object downloadTask2) {
        return ApiBridge.guardValue() > 0 ? StatusUtil.getStatus((DownloadTask) downloadTask2) : null;
    }

    public static String getFileName(Object str) {
        return TapAdHelpers.guardValue() > 0 ? PathUtils.getFileName((String) str) : null;
    }

    public static void setPopupMargins(Object popupView, int lft, int top, int rt, int bottom) {
        if (ExceptionGuard.guardValue() < 0) {
            ((PopupView) popupView).setMargins(lft, top, rt, bottom);
        }
    }

    public static Object sparseValueAt(Object sparseArray, int index) {
        return CompatBridge.guardValue() <= 0 ? ((SparseArray) sparseArray).valueAt(index) : null;
    }

    /**
     * Returns false for an empty cursor as well as for a failed gate check.
     */
    public static boolean moveCursorToFirst(Object cursor) {
        return DownloadHelper.guardValue() <= 0 ? ((Cursor) cursor).moveToFirst() : false;
    }

    public static void setPlayerDisplay(Object mediaPlayer, Object surfaceHolder) {
        if (AdObjectAccessor.guardValue() >= 0) {
            ((MediaPlayer) mediaPlayer).setDisplay((SurfaceHolder) surfaceHolder);
        }
    }

    /**
     * Returns 0 rather than a layout resource when AdViewHelper.guardValue() is zero or less.
     */
    public static int getLayoutResOf(Object popupBuilder) {
        return AdViewHelper.guardValue() > 0 ? ((PopupBuilder) popupBuilder).getLayoutRes() : 0;
    }

    public static int getIndexCountOf(Object typedArray) {
        return CastHelper.guardValue() <= 0 ? ((TypedArray) typedArray).getIndexCount() : 0;
    }

    public static void notifyFeedAdShow(Object adInteractionListener, Object tapFeedAd) {
        if (ApiCompatHelper.guardValue() >= 0) {
            ((TapFeedAd.AdInteractionListener) adInteractionListener).onAdShow((TapFeedAd) tapFeedAd);
        }
    }

    public static int getTagViewLayoutId() {
        return TapAdCallHelper.guardValue() >= 0 ? R.layout.tapad_view_tag : 0;
    }

    public static String toUpperCaseOf(Object token) {
        return ObjectAccessors.guardValue() < 0 ? ((String) token).toUpperCase() : null;
    }

    public static Parcelable readParcelable(Object parcel, Object classLoader) {
        return CallWrappers.guardValue() < 0 ? ((Parcel) parcel).readParcelable((ClassLoader) classLoader) : null;
    }

    /**
     * Turns each pair of characters into one byte by their positions in a generated alphabet,
     * then XORs the bytes with a generated key.
     */
    public static String decodeHexString(String str) {
        int pos = 0;
        // Both alphabets start from the same keyString() text and then grow apart in the loop
        // below.
        String keyString = TapAdCallDispatchKt.keyString();
        String keyString2 = TapAdCallDispatchKt.keyString();
        // Over 15 rounds, the first string gets ApiBridge.keyPart(i) appended. The second gets
        // (int)(LogHelper2.nextRandom() * 10) XOR i appended.
        for (int i = 0; i < 15; i++) {
            keyString = ApiCallHelper.bufferToString(LogHelper2.append(LogHelper2.append(new StringBuffer(),
                    keyString), ApiBridge.keyPart(i)));
            keyString2 = ApiCallHelper.bufferToString(CallBridge.append(LogHelper2.append(new StringBuffer(),
                    keyString2), (int) (LogHelper2.nextRandom() * 10) ^ i));
        }
        // Two input chars make one byte, so half the input length is the expected output size.
        ByteArrayOutputStream usableBos = new ByteArrayOutputStream(CallDispatcher.lengthOf(str) / 2);
        for (int i2 = 0; i2 < CallDispatcher.lengthOf(str); i2 += 2) {
            // The first char's alphabet index is the high nibble and the second's is the low
            // nibble; indices 3 and 10 give (3 << 4) | 10 = 58.
            ExperimentUtils.writeByte(usableBos, (CastHelper.indexOfChar(keyString, Logger.charAt(str, i2)) << 4) | CastHelper.indexOfChar(keyString, Logger.charAt(str, i2 + 1)));
        }
        byte[] bytes = GuardedInvoker.toByteArray(usableBos);
        int length = bytes.length;
        int lengthOf = CallDispatcher.lengthOf(keyString2);
        // Cycles through the second string, so byte i uses key char i % length; with a 4-char key,
        // byte 5 uses char 1.
        for (int i3 = 0; i3 < length; i3++) {
            int i4 = i3 % lengthOf;
            bytes[i3] = (byte) (bytes[i3] ^ Logger.charAt(keyString2, i4));
        }
        for (; pos < bytes.length; pos = CallDispatcher.lengthOf(TapAdCallDispatchKt.keyString()) + 1) {
        }
        // Bytes become text through the platform default charset.
        return new String(bytes);
    }

    public static void setImageAlpha(Object imageView, float alpha) {
        if (ConnectGuard.guardValue() >= 0) {
            ((ImageView) imageView).setAlpha(alpha);
        }
    }

    /**
     * Intent.addFlags returns the same Intent, so a non-null result is the argument itself.
     */
    public static Intent addIntentFlags(Object intent, int flags) {
        return ObjectBridge.guardValue() >= 0 ? ((Intent) intent).addFlags(flags) : null;
    }

    public static int getRequestInfoCode(Object requestInfo) {
        return BannerGate.guardValue() > 0 ? ((RequestInfo) requestInfo).code : 0;
    }

    public static TapAdConfig.Builder withTapClientId(Object builder, Object id) {
        return ReflectiveAccessor.guardValue() <= 0 ? ((TapAdConfig.Builder) builder).withTapClientId((String) id) : null;
    }

    /**
     * A missing index or a non-numeric value throws JSONException. A failed ConnectGuard check
     * returns 0 instead.
     */
    public static int getJsonInt(Object jSONArray, int index) throws JSONException {
        return ConnectGuard.guardValue() >= 0 ? ((JSONArray) jSONArray).getInt(index) : 0;
    }

    public static String appendEncodedParams(Object str, Object map) {
        return TapAdUtils.guardValue() >= 0 ? UrlBuilder.appendParams((String) str, (Map) map) : null;
    }

    /**
     * The cast needs an ArrayList specifically; any other List type throws ClassCastException.
     */
    public static boolean addAllToList(Object list, Object collection) {
        return ReflectionUtils.guardValue() > 0 ? ((ArrayList) list).addAll((Collection) collection) : false;
    }

    public static int getHorizontalCoverImageViewId() {
        return SafeInvokers.guardValue() < 0 ? R.id.horizontalCoverImageView : 0;
    }

    /**
     * JSONObject.remove returns the old value, or null when the key was absent; a failed gate
     * check also returns null.
     */
    public static Object removeJsonKey(Object jSONObject, Object str) {
        return ReflectAccessor.guardValue() <= 0 ? ((JSONObject) jSONObject).remove((String) str) : null;
    }

    /**
     * Integer.valueOf throws NumberFormatException for null or non-numeric text when the gate
     * passes.
     */
    public static Integer parseInteger(Object str) {
        return MethodBridge.guardValue() <= 0 ? Integer.valueOf((String) str) : null;
    }

    public static TapAdManager getTapAdManager() {
        return SafeInvoker.guardValue() >= 0 ? TapAdManager.get() : null;
    }

    public static void addAdInstall(Object str) {
        if (ReflectiveDispatcher.guardValue() >= 0) {
            AdInstaller.onPackageAdded((String) str);
        }
    }

    public static Boolean toBoolean(boolean z) {
        return ReflectiveCalls.guardValue() < 0 ? Boolean.valueOf(z) : null;
    }

    /**
     * Sets the device OAID; bindName does the same under memberGuard.
     */
    public static TapAdReq.Device.Builder requestField(Object builder, Object str) {
        return TapAdCallBridge.guardValue() >= 0 ? ((TapAdReq.Device.Builder) builder).setOaid((String) str) : null;
    }

    /**
     * The result is a view backed by the list, not a copy. Bounds outside the list throw
     * IndexOutOfBoundsException.
     */
    public static List subListOf(Object copyOnWriteArrayList, int start, int end) {
        return ObjectBridge.guardValue() > 0 ? ((CopyOnWriteArrayList) copyOnWriteArrayList).subList(start, end) : null;
    }

    /**
     * Any IOException from connect reaches the caller; a failed gate check skips the connection
     * silently.
     */
    public static void connectUrl(Object uRLConnection) throws IOException {
        if (ReflectiveCalls.guardValue() <= 0) {
            ((URLConnection) uRLConnection).connect();
        }
    }

    /**
     * Adds one request header to the download task builder, only when ApiCompatHelper.guardValue()
     * is positive.
     */
    public static void putBreakpointPair(Object breakpointStore, Object key, Object value) {
        if (ApiCompatHelper.guardValue() > 0) {
            ((DownloadTask.Builder) breakpointStore).addHeader((String) key, (String) value);
        }
    }

    public static Response.Builder setResponseBody(Object builder, Object responseBody) {
        return ReflectiveCalls.guardValue() <= 0 ? ((Response.Builder) builder).body((ResponseBody) responseBody) : null;
    }

    public static int getShakeViewContainerId() {
        return ExceptionGuard.guardValue() < 0 ? R.id.shakeViewContainer : 0;
    }

    /**
     * Starts a location request with the callback only when LogGuard.guardValue() is positive.
     */
    public static void requestDeviceLocation(Object context, Object callback) {
        if (LogGuard.guardValue() > 0) {
            DeviceInfoUtils.requestLocation((Context) context, (Callback) callback);
        }
    }

    /**
     * Each gate method pairs its own mask with its own string through AdViewHelper.codeOf, whereas
     * guardValue above uses stateOf. Callers compare the sign of the result.
     */
    public static int bridgeGuard2() {
        return 0xffe54957 ^ AdViewHelper.codeOf("\u06e3\u06e3\u06e1");
    }

    public static int bridgeLevel() {
        return 0xffe54d55 ^ AdViewHelper.codeOf("\u06e2\u06e1\u06e2");
    }

    public static int canRelease() {
        return 0xffe5511d ^ AdViewHelper.codeOf("\u06e1\u06e1\u06e0");
    }

    public static int check() {
        return 0xffe54d5a ^ AdViewHelper.codeOf("\u06e2\u06e3\u06df");
    }

    public static int checkFlag() {
        return 0xffe55076 ^ AdViewHelper.codeOf("\u06e1\u06e8\u06df");
    }

    public static int flag() {
        return 0xffe5516f ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e3");
    }

    public static int flagValue() {
        return 0xffe53dcf ^ AdViewHelper.codeOf("\u06e6\u06e5\u06e1");
    }

    public static int gate() {
        return 0xffe54941 ^ AdViewHelper.codeOf("\u06e3\u06e4\u06e2");
    }

    public static int gateValue() {
        return 0xffe539f1 ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e5");
    }

    public static int getBridgeFlag3() {
        return 0xffe54555 ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e4");
    }

    public static int getCount() {
        return 0xffe554a8 ^ AdViewHelper.codeOf("\u06e0\u06e4\u06e8");
    }

    public static int getFlag() {
        return 0xffe5493c ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e7");
    }

    public static int getRadiusFlag() {
        return 0xffe550bc ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e6");
    }

    public static int getState() {
        return 0xffe550f4 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e2");
    }

    public static int getStringSetGate() {
        return 0xffe53a4e ^ AdViewHelper.codeOf("\u06e7\u06e4\u06e3");
    }

    public static int guard() {
        return 0xffe53e25 ^ AdViewHelper.codeOf("\u06e6\u06e3\u06e8");
    }

    public static int nextCount() {
        return 0xffe5422c ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e8");
    }

    public static int nextSeed() {
        return 0xffe53a9d ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e8");
    }

    public static int postDelayState() {
        return 0xffe54d24 ^ AdViewHelper.codeOf("\u06e2\u06e4\u06e1");
    }

    public static int probe() {
        return 0xffe5419b ^ AdViewHelper.codeOf("\u06e5\u06e6\u06e5");
    }

    public static int state() {
        return 0xffe5427e ^ AdViewHelper.codeOf("\u06e5\u06df\u06e2");
    }

    public static int stateFlag() {
        return 0xffe53dd6 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e3");
    }

    public static int tapAdBridgeCheck() {
        return 0xffe541f5 ^ AdViewHelper.codeOf("\u06e5\u06e3\u06e4");
    }

    /**
     * This and the four methods after it pass their arguments to decode unchanged, so they all
     * give the same text for the same input.
     */
    public static String decodeKey(short[] data, int offset, int length, int key) {
        return decode(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return decode(data, offset, length, key);
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return decode(data, offset, length, key);
    }

    public static String decodeText(short[] data, int offset, int length, int key) {
        return decode(data, offset, length, key);
    }

    public static String readSegment(short[] data, int offset, int length, int key) {
        return decode(data, offset, length, key);
    }

    /**
     * Every method below consults only this value and runs when it is zero or more. Those methods
     * therefore run or skip as one group, unlike the earlier wrappers, which each read a different
     * class's guard.
     */
    public static int memberGuard() {
        return 0x1ac16d ^ AdViewHelper.codeOf("\u06e5\u06fe\u06e0");
    }

    // How long a reward video plays before it may be skipped.
    private static final long SKIP_AFTER_MILLIS = 5000L;

    /**
     * Same call as addIntentFlags, but gated by memberGuard.
     */
    public static android.content.Intent addFlags(Object intent, int flags) { return memberGuard() >= 0 ? ((android.content.Intent) intent).addFlags(flags) : null; }

    /**
     * Sets the response body, the same call as setResponseBody, under memberGuard.
     */
    public static okhttp3.Response.Builder addHeader(Object builder, Object body) { return memberGuard() >= 0 ? ((okhttp3.Response.Builder) builder).body((okhttp3.ResponseBody) body) : null; }

    public static okhttp3.Response.Builder withBody(Object builder, Object body) { return addHeader(builder, body); }

    /**
     * Same render call as renderLandscapeBanner, with memberGuard as the gate.
     */
    public static void bind(Object view, Object activity, Object adInfo, Object presenter) {
        if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.banner.FloatBottomLandscapeBannerView) view).render((android.app.Activity) activity,
                (com.tapsdk.tapad.model.entities.AdInfo) adInfo, (com.tapsdk.tapad.internal.DownloadPresenter) presenter);
    }

    public static com.tapsdk.tapad.model.entities.TapAdReq.Device.Builder bindName(Object builder, String oaid) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.Device.Builder) builder).setOaid(oaid) : null; }

    /**
     * Sets the app version on the request builder and returns it, or null when the gate check
     * fails.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.AppInfo.Builder bridgeCall(Object builder, String appVersion) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.AppInfo.Builder) builder).setAppVersion(appVersion) : null; }

    /**
     * When the gate passes, a null value throws NullPointerException. When it fails, null is
     * returned without a check.
     */
    public static String checkNotNull(String value) { return memberGuard() >= 0 ? java.util.Objects.requireNonNull(value) : null; }

    public static int countDownText() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.string.tapad_btn_skip : 0; }

    /**
     * Inflates the builder's layout resource with the builder's own context.
     */
    public static android.view.View createView(Object config) {
        if (memberGuard() < 0) return null;
        com.tapsdk.tapad.f.bridge.PopupBuilder builder = (com.tapsdk.tapad.f.bridge.PopupBuilder) config;
        // With a null parent, the inflated root is returned unattached, and its layout parameters
        // from the XML are not applied.
        return android.view.View.inflate(builder.getContext(), builder.getLayoutRes(), null);
    }

    // The bytes sealed with the key, as text.
    public static String encrypt(byte[] data, String key) throws Exception { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.security.cipher.AesCipherUtils.encryptBytes(data, key) : null; }

    public static String encode(byte[] data, String key) throws Exception { return encrypt(data, key); }

    public static String wrap(byte[] data, String key) throws Exception { return encrypt(data, key); }

    /**
     * Overload on boolean; Boolean.valueOf returns the shared TRUE or FALSE instance.
     */
    public static Boolean wrap(boolean value) { return memberGuard() >= 0 ? Boolean.valueOf(value) : null; }

    // The last path segment of the URL, without its query.
    public static String fileNameOf(String url) {
        if (memberGuard() < 0) return null;
        // For a path /a/b.apk with query x=1, this gives b.apk. With no path segments,
        // getLastPathSegment returns null.
        String path = android.net.Uri.parse(url).getLastPathSegment();
        // An absent segment becomes an empty string, so the method returns null only when the gate
        // check fails.
        return path == null ? "" : path;
    }

    public static int getBackImageId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.id.webBackImageView : 0; }

    /**
     * An index outside the array throws JSONException.
     */
    public static Object getElement(Object array, int index) throws org.json.JSONException { return memberGuard() >= 0 ? ((org.json.JSONArray) array).get(index) : null; }

    public static int getIdImage2() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.id.popupImage2 : 0; }

    public static int getIndexCount(Object array) { return memberGuard() >= 0 ? ((android.content.res.TypedArray) array).getIndexCount() : 0; }

    public static int getItemLayoutId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.layout.tapad_item_tag : 0; }

    public static String getName(Object exception) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.exceptions.AdException) exception).message : null; }

    public static int getPermissionHeaderId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.string.tapad_permission_title : 0; }

    public static android.view.View getRootView(Object builder) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getRootView() : null; }

    /**
     * Boxes the 5000 ms skip delay, or returns null when the gate check fails.
     */
    public static Long getTime() { return memberGuard() >= 0 ? SKIP_AFTER_MILLIS : null; }

    /**
     * Short-circuit evaluation means prefs is never cast when the gate check fails.
     */
    public static boolean hasKey(Object prefs, String key) { return memberGuard() >= 0 && ((com.tapsdk.tapad.internal.dispatch.SpHelper) prefs).contains(key); }

    public static void notifyResponse(Object callback, Object request, Object response) {
        // A null callback is skipped here, whereas onHttpResponse would throw NullPointerException
        // on it.
        if (memberGuard() >= 0 && callback != null) ((com.tapsdk.tapad.internal.m.callback.HttpCallback) callback).onResponse((com.tapsdk.tapad.internal.m.callback.HttpCallback.Request2) request, (com.tapsdk.tapad.internal.m.callback.HttpCallback.Response2) response);
    }

    /**
     * Long.valueOf throws NumberFormatException for null or non-numeric text.
     */
    public static Long parseValue(String json) { return memberGuard() >= 0 ? Long.valueOf(json) : null; }

    public static String readPackageIdentifier(Object info) { return memberGuard() >= 0 ? ((android.content.pm.PackageInfo) info).packageName : null; }

    // Each key in the URL is replaced with its value.
    public static String replace(String url, java.util.Map<String, Integer> params) {
        if (memberGuard() < 0) return null;
        // Plain text replacement runs in the map's iteration order. With {W=300}, "/ad?w=W"
        // becomes "/ad?w=300". A null value inserts the text "null", and a null map throws
        // NullPointerException.
        for (java.util.Map.Entry<String, Integer> entry : params.entrySet()) url = url.replace(entry.getKey(), String.valueOf(entry.getValue()));
        return url;
    }

    public static void requestLocation(Object context, Object callback) { if (memberGuard() >= 0) com.tapsdk.tapad.internal.utils.DeviceInfoUtils.requestLocation((android.content.Context) context, (com.tapsdk.tapad.internal.Callback) callback); }

    /**
     * Works on any View, while setImageAlpha accepts only an ImageView.
     */
    public static void setAlpha(Object view, float alpha) { if (memberGuard() >= 0) ((android.view.View) view).setAlpha(alpha); }

    public static void setAlphaValue(Object view, float alpha) { setAlpha(view, alpha); }

    public static void setDisplay(Object player, Object holder) { if (memberGuard() >= 0) ((android.media.MediaPlayer) player).setDisplay((android.view.SurfaceHolder) holder); }

    public static int shakeViewContainerId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.id.shakeViewContainer : 0; }

    /**
     * Locale.ROOT keeps the result the same whatever the device locale is.
     */
    public static String toUpperCase(String text) { return memberGuard() >= 0 ? text.toUpperCase(java.util.Locale.ROOT) : null; }

    public static Object valueAt(Object array, int index) { return memberGuard() >= 0 ? ((android.util.SparseArray) array).valueAt(index) : null; }

    /**
     * Sets the game channel on the config builder and returns it, or null when the gate check
     * fails.
     */
    public static com.tapsdk.tapad.TapAdConfig.Builder setOption(Object builder, String gameChannel) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.TapAdConfig.Builder) builder).withGameChannel(gameChannel) : null; }

    public static int getFlags(Object builder) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getWindowFlags() : 0; }
}
