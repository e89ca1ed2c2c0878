/*
 * Gathers static wrappers that each cast their untyped Object arguments to a concrete Android,
 * OkHttp, OkDownload, JSON or SDK type and then make one call, read one field or return one
 * resource id. Most wrappers first test a gate integer against zero, either another class's
 * getFlag() or, further down, the local getCheck(), guard() or memberGuard(). When the test fails,
 * a void wrapper does nothing and the others return 0, false or null without touching their
 * arguments. The local gates return a fixed constant XORed with a code from AdViewHelper for a
 * short string. Some wrappers pass straight to others: install, startDownload, run and invoke
 * reach openTarget, render reaches bindBanner, and post reaches schedule.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.visibility.ApiBridge;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tapsdk.tapad.AdFlags;
import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.common.CommonGuard;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.ConfigBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.FrameCallback;
import com.tapsdk.tapad.internal.animation.support.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.ResponseReader;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.Util;
import com.tapsdk.tapad.internal.download.engine.connect.ConnectDispatcher;
import com.liulishuo.okdownload.core.interceptor.Interceptor.Connect;
import com.tapsdk.tapad.internal.download.engine.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportBridge;
import com.liulishuo.okdownload.core.file.MultiPointOutputStream;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.o.IntentLauncher;
import com.tapsdk.tapad.internal.logging.LogAccessors;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogSupport;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.request.RequestInvoker;
import com.tapsdk.tapad.internal.request.call.BufferHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.runtime.util.SeedProvider;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentFlags;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTracker;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityFlags;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessage;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.params.ParamsProvider;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.internal.utils.NotificationPermissions;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.PopupFlags;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

import org.json.JSONObject;

public class GuardedInvokers {
    public static boolean enabled = true;

    /**
     * ((ContentValues) values).put(key, value)
     */
    public static void putValue(Object values, Object key, Object value) {
        // The put runs only when ApiHelper's gate is above zero. Both key and value must be
        // Strings, or the casts throw ClassCastException.
        if (ApiHelper.getFlag() > 0) ((ContentValues) values).put((String) key, (String) value);
    }

    /**
     * ((PopupBuilder) popup).isCancelable()
     */
    public static boolean isCancelable(Object popup) {
        // A negative ObjectBridge gate makes this report false, which callers cannot tell apart
        // from a popup that is not cancelable.
        return ObjectBridge.getFlag() >= 0 ? ((PopupBuilder) popup).isCancelable() : false;
    }

    /**
     * ((VideoSurfaceView) surface).adjustSize(w, h)
     */
    public static void adjustVideoSize(Object surface, int w, int h) {
        // The resize happens only while SeedProvider's gate is negative. applyVideoSize and
        // setVideoSize make the same call but test memberGuard, so the wrapper a caller picks
        // decides which gate controls it.
        if (SeedProvider.getFlag() < 0) ((VideoSurfaceView) surface).adjustSize(w, h);
    }

    /**
     * R.id.portraitSplashSkipFrameLayout
     */
    public static int getSplashSkipId() {
        // Resource-id wrappers like this return 0 when their gate fails. 0 is the null resource id
        // (Resources.ID_NULL), so callers can test for it.
        return CallHelper.getFlag() < 0 ? R.id.portraitSplashSkipFrameLayout : 0;
    }

    /**
     * R.style.ActivityEnter0Exit0Animation
     */
    public static int getEnterExitAnimStyle() {
        // Returns the style only while DownloadBridge's gate is negative. setAtomicBoolean and
        // cancelTask test the same gate with <= 0, so a gate value of exactly 0 enables those two
        // void wrappers but disables this one, getGeneralPermissionGroup and getRectRight.
        return DownloadBridge.getFlag() < 0 ? R.style.ActivityEnter0Exit0Animation : 0;
    }

    /**
     * ((RewardInfo) info).getRewards()
     */
    public static List getRewardList(Object info) {
        // Casts info to TapAdResp.Material and returns its images list, so any other argument type
        // throws ClassCastException. Returns null when LogHelper's gate is not positive.
        return LogHelper.getFlag() > 0 ? ((TapAdResp.Material) info).getImagesList() : null;
    }

    /**
     * ((PortraitBannerWithoutTagView) view).render(activity, ad, presenter, listener, flag)
     */
    public static void renderBanner(Object view, Object activity, Object ad, Object presenter, Object listener, boolean flag) {
        // All five objects are cast before render runs, so a wrong type for any of them throws
        // ClassCastException even when the gate passed. bindBanner and render make this same call
        // behind memberGuard.
        if (SafeApiCalls.getFlag() > 0) ((PortraitBannerWithoutTagView) view).render((Activity) activity, (AdInfo) ad, (DownloadPresenter) presenter, (TapBannerAd.BannerInteractionListener) listener, flag);
    }

    /**
     * ((SurfaceView) surface).setVisibility(v)
     */
    public static void setSurfaceVisibility(Object surface, int v) {
        // setVisibility and setLayer further down make the same call behind other gates.
        if (Logger.getFlag() > 0) ((SurfaceView) surface).setVisibility(v);
    }

    /**
     * ((CustomController) ctrl).getDevOaid()
     */
    public static String getOaid(Object ctrl) {
        // getDevOaid makes the same call behind getCheck(). A failing gate yields null here, so
        // callers must handle null in either case.
        return ConfigBridge.getFlag() >= 0 ? ((CustomController) ctrl).getDevOaid() : null;
    }

    /**
     * R.id.bottomSquareBannerInteractionTextView
     */
    public static int getBottomSquareTextId() {
        // getInteractionTextViewId returns this same id behind guard().
        return CompatBridge.getFlag() < 0 ? R.id.bottomSquareBannerInteractionTextView : 0;
    }

    /**
     * XORs length elements of arr, starting at offset, with key and returns them as characters.
     */
    public static String decodeChars(short[] arr, int offset, int length, int key) {
        // Each output char is the array element XORed with key, then narrowed to 16 bits. For
        // example, elements 0x61 and 0x62 with key 1 give 0x60 and 0x63, the string "`c". A length
        // of 0 gives an empty string, a negative length throws NegativeArraySizeException, and
        // offset + length past the array end throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            // A negative short sign-extends before the XOR, but the cast to char keeps only the
            // low 16 bits, so the result equals XORing the unsigned 16-bit values.
            chars[i] = (char) (arr[offset + i] ^ key);
            i++;

        }
        return (new String(chars));
    }

    /**
     * Class.forName((String) name)
     */
    public static Class loadClass(Object name) throws ClassNotFoundException {
        // Class.forName initializes the named class on its first load. Null is returned instead
        // when EntityFlags' gate is not negative, and a name that cannot be found still throws
        // ClassNotFoundException.
        return EntityFlags.getFlag() < 0 ? Class.forName((String) name) : null;
    }

    /**
     * Turns character pairs of encoded into bytes, using keySeed as the digit alphabet,
     * then XORs the bytes with iv.
     */
    public static String decrypt(String encoded) {
        // keySeed and iv start from the same SeedProvider value and grow apart in the loop below.
        String keySeed = SeedProvider.getKeySeed();
        String iv = SeedProvider.getKeySeed();
        // There are fifteen rounds, with i from 0 to 14. keySeed gets ApiBridge's string for i
        // appended, while iv gets an integer derived from i. Each round copies the previous value
        // into a fresh StringBuffer before appending, so both strings only get longer.
        for (int i = 0; i < 15; i++) {
            keySeed = BufferHelper.asString(LogSupport.append(LogSupport.append(new StringBuffer(), keySeed), ApiBridge.intToString(i)));
            // The key factor is scaled by 10 and truncated toward zero before the XOR with i. For
            // instance, a factor of 0.57 gives 5, and round i = 3 then appends 5 ^ 3 = 6.
            iv = BufferHelper.asString(AdObjectAccessor.append(LogSupport.append(new StringBuffer(), iv), (int) (LogSupport.getKeyFactor() * 10) ^ i));
        }
        // The buffer is sized for half the encoded length: one output byte per two input
        // characters.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(CallDispatcher.length(encoded) / 2);
        while (CallDispatcher.length(encoded) > 0) {
            // Each byte is built from two characters. The index CastHelper.indexOf finds in
            // keySeed for the first becomes the high four bits, and the second's index becomes the
            // low four. For example, indexes 3 and 10 give 3 << 4 | 10 = 0x3A.
            ExperimentUtils.writeByte(bytes, CastHelper.indexOf(keySeed, Logger.charAt(encoded, -2)) << 4
                    | CastHelper.indexOf(keySeed, Logger.charAt(encoded, -1)));
        }
        byte[] data = GuardedInvoker.toByteArray(bytes);
        // Each byte is XORed with the iv character at i modulo the iv length, so the iv repeats.
        // With a 20-character iv, byte 25 uses iv character 5. The compound assignment narrows the
        // result to the byte's low eight bits.
        for (int i = 0, len = data.length, ivLen = CallDispatcher.length(iv); i < len; i++) {
            data[i] ^= Logger.charAt(iv, i % ivLen);
        }
        // new String(byte[]) decodes with the platform default charset, so byte sequences not
        // valid in it become replacement characters.
        return (new String(data));
    }

    /**
     * R.string.tapad_banner_download
     */
    public static int getBannerDownloadStringId() {
        // SafeApiCalls' gate is not involved here: SupportBridge's gate must be strictly positive,
        // and a gate of 0 yields 0.
        return SupportBridge.getFlag() > 0 ? R.string.tapad_banner_download : 0;
    }

    /**
     * ((AdPermissionCollections) collections).generalPermissionGroup
     */
    public static PermissionGroup getGeneralPermissionGroup(Object collections) {
        // Reads the public generalPermissionGroup field directly. generalGroup returns the same
        // field behind guard(), and getGroup returns the sensitivePermissionGroup field.
        return DownloadBridge.getFlag() < 0 ? ((AdPermissionCollections) collections).generalPermissionGroup : null;
    }

    /**
     * ((PopupView) view).setWidth(w)
     */
    public static void setPopupWidth(Object view, int w) {
        if (VideoViewHelper.getFlag() > 0) ((PopupView) view).setWidth(w);
    }

    /**
     * ((LocaleList) list).get(idx)
     */
    public static Locale getLocale(Object list, int idx) {
        // getLocaleAt reaches a locale by index through Configuration.getLocales(), which, like
        // LocaleList itself, needs API level 24.
        return SafeInvoker.getFlag() >= 0 ? ((LocaleList) list).get(idx) : null;
    }

    /**
     * ((AtomicBoolean) boolRef).set(val)
     */
    public static void setAtomicBoolean(Object boolRef, boolean val) {
        // setFlag makes the same set behind getCheck(). AtomicBoolean.set makes the new value
        // visible to other threads as a volatile write.
        if (DownloadBridge.getFlag() <= 0) ((AtomicBoolean) boolRef).set(val);
    }

    /**
     * ((ImageView) view).getHeight()
     */
    public static int getImageViewHeight(Object view) {
        // getHeight is the laid-out height, so before the first layout pass it is 0, the same
        // value a failed gate gives.
        return VideoViewHelper.getFlag() > 0 ? ((ImageView) view).getHeight() : 0;
    }

    /**
     * ((DialogFragmentConfig) config).getMode()
     */
    public static int getDialogMode(Object config) {
        return BannerGate.getFlag() > 0 ? ((DialogFragmentConfig) config).getMode() : 0;
    }

    /**
     * ((JSONObject) json).length()
     */
    public static int getJsonLength(Object json) {
        // JSONObject.length counts only the top-level name/value pairs. The length method lower
        // down does the same behind getCheck().
        return ReflectiveCalls.getFlag() < 0 ? ((JSONObject) json).length() : 0;
    }

    /**
     * ((ExperimentTracker) tracker).reportExperiment((ParamsProvider) params)
     */
    public static void reportExperiment(Object tracker, Object params) {
        // reportExperiment runs only while ReflectiveCalls' gate is negative. schedule and post
        // reach the same call behind memberGuard and also skip a null tracker.
        if (ReflectiveCalls.getFlag() < 0) ((ExperimentTracker) tracker).reportExperiment((ParamsProvider) params);
    }

    /**
     * ((View) view).setSystemUiVisibility(flags)
     */
    public static void setSystemUiVisibility(Object view, int flags) {
        // setSystemUiFlags does the same behind getCheck().
        if (CallDispatcher.getFlag() > 0) ((View) view).setSystemUiVisibility(flags);
    }

    /**
     * ((MediaPlayer) player).getVideoWidth()
     */
    public static int getVideoWidth(Object player) {
        // MediaPlayer reports 0 while no video width is known, so a 0 here may come from the
        // player or from the gate.
        return AdViewHelper.getFlag() > 0 ? ((MediaPlayer) player).getVideoWidth() : 0;
    }

    /**
     * Util.createDefaultConnectionFactory()
     */
    public static DownloadConnection.Factory getConnectionCloser() {
        // Returns OkDownload's default DownloadConnection.Factory, or null when ApiCompatHelper's
        // gate is negative.
        return ApiCompatHelper.getFlag() >= 0 ? Util.createDefaultConnectionFactory() : null;
    }

    /**
     * ((ADWebView.WebChromeClientDelegate) delegate).onShowFileChooser(webView, callback, params)
     */
    public static boolean showFileChooser(Object delegate, Object webView, Object callback, Object params) {
        // invokeFileChooser makes the same call but returns false for a null delegate instead of
        // throwing NullPointerException.
        return ApiCallHelper.getFlag() < 0 ? ((ADWebView.WebChromeClientDelegate) delegate).onShowFileChooser((WebView) webView, (ValueCallback) callback, (WebChromeClient.FileChooserParams) params) : false;
    }

    /**
     * IntentLauncher.openUrl((Activity) activity, (String) uri)
     */
    public static boolean openUrl(Object activity, Object uri) {
        // Returns IntentLauncher's result, or false when SafeApiCalls' gate is not positive.
        // launch, open and invokeWith make the same call but drop the result.
        return SafeApiCalls.getFlag() > 0 ? IntentLauncher.openUrl((Activity) activity, (String) uri) : false;
    }

    /**
     * View.MeasureSpec.makeMeasureSpec(size, mode)
     */
    public static int makeMeasureSpec(int size, int mode) {
        // MeasureSpec packs the mode into the top two bits and the size into the rest. A failed
        // gate gives 0, which reads back as size 0 with mode UNSPECIFIED.
        return ReflectionUtils.getFlag() > 0 ? View.MeasureSpec.makeMeasureSpec(size, mode) : 0;
    }

    /**
     * ((HttpUrl) httpUrl).url()
     */
    public static URL getUrl(Object httpUrl) {
        // toUrl does the same behind getCheck().
        return ObjectAccessors.getFlag() < 0 ? ((HttpUrl) httpUrl).url() : null;
    }

    /**
     * ((ItemList) list).getEntries(idx)
     */
    public static ExperimentProto.Payload getExperimentItem(Object list, int idx) {
        return Logger.getFlag() > 0 ? ((ExperimentProto.ItemList) list).getEntries(idx) : null;
    }

    /**
     * ((SharedPreferences.Editor) editor).remove((String) key)
     */
    public static SharedPreferences.Editor removePref(Object editor, Object key) {
        // The removal is only staged on the editor and takes effect on commit or apply. The editor
        // is returned so calls can be chained; null comes back when CastHelper's gate is positive.
        return CastHelper.getFlag() <= 0 ? ((SharedPreferences.Editor) editor).remove((String) key) : null;
    }

    /**
     * ((RequestInfo) info).endTime
     */
    public static long getEndTime(Object info) {
        // endTime is read as a raw field. getBytes reads receivedBytes from the same RequestInfo
        // type behind memberGuard.
        return ReflectiveCalls.getFlag() <= 0 ? ((RequestInfo) info).endTime : 0;
    }

    /**
     * ((FrameCallback) callback).run()
     */
    public static void runFrame(Object callback) {
        if (CallDispatcher.getFlag() >= 0) ((FrameCallback) callback).run();
    }

    /**
     * ((ExpTrackMessage) msg).createTime
     */
    public static long getCreateTime(Object msg) {
        return LogSupport.getFlag() < 0 ? ((ExpTrackMessage) msg).createTime : 0;
    }

    /**
     * ((Interceptor.Chain) chain).proceed((Request) req)
     */
    public static Response proceed(Object chain, Object req) throws IOException {
        // In an OkHttp interceptor this hands req to the rest of the chain and returns its
        // response. A failed gate returns null without sending anything, and any IOException from
        // the chain propagates.
        return AdObjectAccessor.getFlag() >= 0 ? ((Interceptor.Chain) chain).proceed((Request) req) : null;
    }

    /**
     * ((AppInfo) info).appId
     */
    public static long getAppId(Object info) {
        return ObjectBridge.getFlag() >= 0 ? ((AppInfo) info).appId : 0;
    }

    /**
     * TapAdResp.VideoType.forNumber(num)
     */
    public static TapAdResp.VideoType getVideoType(int num) {
        return SafeInvoker.getFlag() > 0 ? TapAdResp.VideoType.forNumber(num) : null;
    }

    /**
     * ((Connect) interceptor).interceptConnect((DownloadChain) release)
     */
    public static DownloadConnection.Connected connectFrom(Object interceptor, Object release) throws IOException {
        // interceptConnect receives the DownloadChain and returns the connection it made, letting
        // IOException through.
        return VideoViewHelper.getFlag() > 0 ? ((Connect) interceptor).interceptConnect((DownloadChain) release) : null;
    }

    /**
     * ((Map) map).values()
     */
    public static Collection getMapValues(Object map) {
        // values() is a live view backed by the map, so later changes to the map show up in it.
        return ConnectDispatcher.getFlag() >= 0 ? ((Map) map).values() : null;
    }

    /**
     * ResponseReader.readBody((DownloadConnection.Connected) connection, max)
     */
    public static String readBody(Object connection, int max) throws IOException {
        return Logger.getFlag() > 0 ? ResponseReader.readBody((DownloadConnection.Connected) connection, max) : null;
    }

    /**
     * ((com.liulishuo.okdownload.DownloadTask.Builder) opts).setWifiRequired(flag)
     */
    public static com.liulishuo.okdownload.DownloadTask.Builder getOptions(Object opts, boolean flag) {
        // Applies setWifiRequired(flag) to an OkDownload task builder and returns that builder for
        // chaining, or null when CommonGuard's gate is negative.
        return CommonGuard.getFlag() >= 0 ? ((com.liulishuo.okdownload.DownloadTask.Builder) opts).setWifiRequired(flag) : null;
    }

    /**
     * R.layout.close_button
     */
    public static int getCloseButtonLayout() {
        return ReflectiveDispatcher.getFlag() > 0 ? R.layout.close_button : 0;
    }

    /**
     * NotificationPermissions.hasNotificationAccess((Context) ctx)
     */
    public static boolean checkNotificationAccess(Object ctx) {
        return ExperimentUtils.getFlag() > 0 ? NotificationPermissions.hasNotificationAccess((Context) ctx) : false;
    }

    /**
     * ((DisplayMetrics) metrics).widthPixels
     */
    public static int getScreenWidth(Object metrics) {
        // getWidthPixels reads the same field behind getCheck(), and getHeightPixels reads the
        // height.
        return SeedProvider.getFlag() < 0 ? ((DisplayMetrics) metrics).widthPixels : 0;
    }

    /**
     * ((ProgressBar) bar).setMax(max)
     */
    public static void setProgressMax(Object bar, int max) {
        if (ApiCallHelper.getFlag() <= 0) ((ProgressBar) bar).setMax(max);
    }

    /**
     * ((TypedArray) arr).getResourceId(idx, def)
     */
    public static int getResourceId(Object arr, int idx, int def) {
        // def is returned by getResourceId when the attribute at idx is absent. A failed gate
        // returns 0, not def.
        return ObjectBridge.getFlag() >= 0 ? ((TypedArray) arr).getResourceId(idx, def) : 0;
    }

    /**
     * ((DownloadTask) task).cancel()
     */
    public static void cancelTask(Object task) {
        // Casts task to OkDownload's MultiPointOutputStream and cancels it, so any other type
        // throws ClassCastException.
        if (DownloadBridge.getFlag() <= 0) ((MultiPointOutputStream) task).cancel();
    }

    /**
     * ((List) list).subList(start, end)
     */
    public static List subList(Object list, int start, int end) {
        // subList is a view on the same list, so changes made through either show in the other.
        // start > end, a negative start or end > size throws IndexOutOfBoundsException.
        return ObjectAccessors.getFlag() < 0 ? ((List) list).subList(start, end) : null;
    }

    /**
     * DeviceInfo.getAvailableMemory((Context) ctx)
     */
    public static String getAvailableMemory(Object ctx) {
        return ApiBridge.getFlag() >= 0 ? DeviceInfo.getAvailableMemory((Context) ctx) : null;
    }

    /**
     * ((Rect) rect).right
     */
    public static int getRectRight(Object rect) {
        // Only the right edge is read; widthOf returns right minus left behind getCheck().
        return DownloadBridge.getFlag() < 0 ? ((Rect) rect).right : 0;
    }

    /**
     * ((FrameLayout.LayoutParams) params).setMargins(l, t, r, b)
     */
    public static void setMargins(Object params, int l, int t, int r, int b) {
        // setMargins takes pixel values in left, top, right, bottom order.
        if (CastHelper.getFlag() >= 0) ((FrameLayout.LayoutParams) params).setMargins(l, t, r, b);
    }

    /**
     * ((TrackADMessage) msg).extras
     */
    public static Map getExtras(Object msg) {
        return ApiBridge.getFlag() > 0 ? ((TrackADMessage) msg).extras : null;
    }

    /**
     * ((CallbackDispatcher) dispatcher).endTasksWithError((Collection) tasks, (Exception) e)
     */
    public static void dispatchError(Object dispatcher, Object tasks, Object e) {
        // Every task in the collection is ended with the same exception through OkDownload's
        // callback dispatcher.
        if (ViewHelper.getFlag() > 0) ((CallbackDispatcher) dispatcher).endTasksWithError((Collection) tasks, (Exception) e);
    }

    /**
     * ((SharedPreferences) prefs).getLong((String) key, def)
     */
    public static long getLongPref(Object prefs, Object key, long def) {
        // def comes back when the key is missing, and a key stored with another type throws
        // ClassCastException. getLong makes the same read behind getCheck() and returns 0L on a
        // failed gate.
        return CallBridge.getFlag() > 0 ? ((SharedPreferences) prefs).getLong((String) key, def) : 0;
    }

    /**
     * ((TextView) view).setTextSize(size)
     */
    public static void setTextSize(Object view, float size) {
        // setTextSize(float) takes scaled pixels (sp).
        if (AnimationUtils.getFlag() >= 0) ((TextView) view).setTextSize(size);
    }

    /**
     * Array.setLong(arr, idx, val)
     */
    public static void setLongElement(Object arr, int idx, long val) {
        // Array.setLong accepts any primitive array a long widens into, so long[], float[] and
        // double[] work, while other arrays throw IllegalArgumentException.
        if (ExperimentFlags.getFlag() > 0) Array.setLong(arr, idx, val);
    }

    /**
     * ((DownloadPresenter) presenter).getState()
     */
    public static int getPresenterState(Object presenter) {
        // Passes when AdFlags' gate is 0 or below. getProgress reads getDownloadProgress from the
        // same presenter type behind getCheck().
        return AdFlags.getFlag() <= 0 ? ((DownloadPresenter) presenter).getState() : 0;
    }

    /**
     * ((TapAdReq.RequestPolicy) policy).hasAppInfo()
     */
    public static boolean isEnabled(Object policy) {
        // Returns whether the request policy has app info set, or false when BufferHelper's gate
        // is not positive.
        return BufferHelper.getFlag() > 0 ? ((TapAdReq.RequestPolicy) policy).hasAppInfo() : false;
    }

    /**
     * ((TapAdResp.AdResponse) meta).getMsg()
     */
    public static String getMetaMessage(Object meta) {
        // Gates on the local getKeyMask() rather than on another class's flag.
        return getKeyMask() < 0 ? ((TapAdResp.AdResponse) meta).getMsg() : null;
    }

    /**
     * ((URLConnection) conn).addRequestProperty((String) field, (String) value)
     */
    public static void addRequestProperty(Object conn, Object field, Object value) {
        // addRequestProperty adds a value without replacing existing ones for the field. The
        // platform throws IllegalStateException once the connection is open.
        if (VideoViewHelper.getFlag() >= 0) ((URLConnection) conn).addRequestProperty((String) field, (String) value);
    }

    /**
     * ((Activity) activity).isDestroyed()
     */
    public static boolean isDestroyed(Object activity) {
        return ObjectAccessors.getFlag() < 0 ? ((Activity) activity).isDestroyed() : false;
    }

    /**
     * ((RightBannerView) view).onInteractionButtonClick((Activity) activity, code, flag)
     */
    public static void onInteractionClick(Object view, Object activity, int code, boolean flag) {
        // code and flag pass unchanged to the banner's click handler.
        if (AnimationUtils.getFlag() >= 0) ((RightBannerView) view).onInteractionButtonClick((Activity) activity, code, flag);
    }

    /**
     * ((TapAdConfig.Builder) builder).withCustomController((TapAdCustomController) ctrl)
     */
    public static TapAdConfig.Builder withCustomController(Object builder, Object ctrl) {
        // setCustomController makes the same builder call behind memberGuard.
        return LogAccessors.getFlag() >= 0 ? ((TapAdConfig.Builder) builder).withCustomController((TapAdCustomController) ctrl) : null;
    }

    /**
     * ((Boolean) bool).equals(other)
     */
    public static boolean booleanEquals(Object bool, Object other) {
        // Boolean.equals is true only for another Boolean with the same value, so a null or
        // non-Boolean other gives false.
        return VideoViewHelper.getFlag() >= 0 ? ((Boolean) bool).equals(other) : false;
    }

    /**
     * ((Looper) looper).quit()
     */
    public static void quitLooper(Object looper) {
        // quit discards messages still queued, and later posts to handlers on that looper fail.
        if (ApiHelper.getFlag() > 0) ((Looper) looper).quit();
    }

    /**
     * AdType.values()
     */
    public static AdType[] getAdTypes() {
        // values() returns a fresh copy of the enum constants on each call, so callers may change
        // the array.
        return MethodBridge.getFlag() < 0 ? AdType.values() : null;
    }

    /**
     * Combines a fixed constant with the code AdViewHelper.decode returns for a three-character
     * string. getMetaMessage passes only when the result is negative.
     */
    public static int getKeyMask() {
        return 0xffe54d5e ^ AdViewHelper.decode("\u06e2\u06e1\u06e7");
    }

    /**
     * ((PopupView) popup).isShowing()
     */
    public static boolean isPopupShowing(Object popup) {
        return PopupFlags.getFlag() > 0 ? ((PopupView) popup).isShowing() : false;
    }

    /**
     * ((Handler) handler).getLooper()
     */
    public static Looper getLooper(Object handler) {
        // This is the looper the handler posts to; quitLooper can stop it.
        return ApiCallHelper.getFlag() < 0 ? ((Handler) handler).getLooper() : null;
    }

    /**
     * ((RequestBody) body).writeTo((BufferedSink) sink)
     */
    public static void writeTo(Object body, Object sink) throws IOException {
        // writeTo serializes the body into sink and propagates IOException. Here the gate passes
        // for RequestInvoker values of 0 or below.
        if (RequestInvoker.getFlag() <= 0) ((RequestBody) body).writeTo((BufferedSink) sink);
    }

    /**
     * ((File) file).getPath()
     */
    public static String getFilePath(Object file) {
        return ExperimentFlags.getFlag() > 0 ? ((File) file).getPath() : null;
    }

    /**
     * Gates like this XOR a fixed constant with AdViewHelper.codeOf for a three-character string.
     * Each returns the same value on every call as long as codeOf does, and callers test only the
     * sign.
     */
    public static int guardValue() {
        return 0xffe53ad9 ^ AdViewHelper.codeOf("\u06e7\u06e0\u06df");
    }

    public static int probe() {
        return 0xffe5497b ^ AdViewHelper.codeOf("\u06e3\u06e3\u06e4");
    }

    public static int state() {
        return 0xffe54d7a ^ AdViewHelper.codeOf("\u06e2\u06e1\u06e4");
    }

    public static int flag() {
        return 0xffe5417f ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e2");
    }

    /**
     * guard gates every wrapper from install to getGroup, each of which passes only when it is
     * negative.
     */
    public static int guard() {
        return 0xffe54633 ^ AdViewHelper.codeOf("\u06e4\u06df\u06e7");
    }

    /**
     * getCheck gates the block of wrappers from setFlag to getLong, each of which passes when it
     * is 0 or more.
     */
    public static int getCheck() {
        return 0x1aa81f ^ AdViewHelper.codeOf("\u06df\u06e8\u06e8");
    }

    public static int gate() {
        return 0xffe54160 ^ AdViewHelper.codeOf("\u06e5\u06e8\u06e2");
    }

    public static int seed() {
        return 0xffe554c0 ^ AdViewHelper.codeOf("\u06e0\u06e3\u06e2");
    }

    public static int getConnectedGate() {
        return 0x1abe46 ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e6");
    }

    public static int getFlag() {
        return 0xffe5372f ^ AdViewHelper.codeOf("\u06e8\u06df\u06e7");
    }

    public static int getGuardFlag() {
        return 0xffe541bf ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e0");
    }

    public static int getHeightFlag() {
        return 0xffe53db8 ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e8");
    }

    public static int getGuardState() {
        return 0xffe55420 ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e7");
    }

    public static int longFlag() {
        return 0xffe55537 ^ AdViewHelper.codeOf("\u06e0\u06df\u06e7");
    }

    public static int check() {
        return 0xffe5589a ^ AdViewHelper.codeOf("\u06df\u06e2\u06e8");
    }

    public static int getBase() {
        return 0x1ab261 ^ AdViewHelper.codeOf("\u06e2\u06e0\u06df");
    }

    public static int checkFlag() {
        return 0x1aba46 ^ AdViewHelper.codeOf("\u06e4\u06e3\u06e5");
    }

    public static int invokerGuard() {
        return 0xffe53a1b ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e3");
    }

    public static int getState() {
        return 0xffe53a5b ^ AdViewHelper.codeOf("\u06e7\u06e4\u06e1");
    }

    public static int getStatus() {
        return 0x1aaf5b ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e0");
    }

    public static int checkGuard() {
        return 0x1ac906 ^ AdViewHelper.codeOf("\u06e8\u06e1\u06df");
    }

    public static int getObserverCount() {
        return 0x1ac18c ^ AdViewHelper.codeOf("\u06e6\u06e1\u06e7");
    }

    public static int getGuard() {
        return 0xffe54db4 ^ AdViewHelper.codeOf("\u06e2\u06df\u06e8");
    }

    public static int gateValue() {
        return 0x1ab71a ^ AdViewHelper.codeOf("\u06e3\u06e8\u06df");
    }

    public static int getIndex() {
        return 0x1ac94c ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e8");
    }

    public static int stateFlag() {
        return 0xffe54d3c ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e4");
    }

    /**
     * readChars, decodeString, logSegment, decodeText and decode all forward the same four
     * arguments to dispatch.CallDispatcher.decode with no gate, so they return equal strings for
     * equal inputs. The decrypt overload near the end adds memberGuard.
     */
    public static String readChars(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String logSegment(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeText(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static void setFlag(Object flag, boolean value) {
        if (getCheck() >= 0) ((java.util.concurrent.atomic.AtomicBoolean) flag).set(value);
    }

    public static void setSystemUiFlags(Object view, int flags) {
        if (getCheck() >= 0) ((android.view.View) view).setSystemUiVisibility(flags);
    }

    public static boolean isActivityInvalid(Object activity) {
        // isDestroyed is reached only when isFinishing is false, because || stops at the first
        // true.
        return getCheck() >= 0 ? ((android.app.Activity) activity).isFinishing() || ((android.app.Activity) activity).isDestroyed() : false;
    }

    public static boolean isInvalid(Object activity) {
        // Same test and gate as isActivityInvalid.
        return getCheck() >= 0 ? ((android.app.Activity) activity).isFinishing() || ((android.app.Activity) activity).isDestroyed() : false;
    }

    public static boolean isActivityDestroyed(Object activity) {
        return getCheck() >= 0 ? ((android.app.Activity) activity).isDestroyed() : false;
    }

    public static boolean isFinishing(Object activity) {
        return getCheck() >= 0 ? ((android.app.Activity) activity).isFinishing() : false;
    }

    // Whether the activity is going away (finishing or destroyed): a dialog over it is then left as it is.
    public static boolean isAvailable(Object activity) {
        return getCheck() >= 0 && (((android.app.Activity) activity).isFinishing() || ((android.app.Activity) activity).isDestroyed());
    }

    public static boolean hasVisibleWindow(Object activity) {
        // A missing window gives false before getDecorView is reached. isShown is true only when
        // the decor view and all of its ancestors are visible.
        return getCheck() >= 0 ? ((android.app.Activity) activity).getWindow() != null && ((android.app.Activity) activity).getWindow().getDecorView().isShown() : false;
    }

    public static void setVisibility(Object view, int visibility) {
        if (getCheck() >= 0) ((android.view.View) view).setVisibility(visibility);
    }

    public static void setTextColor(Object view, int color) {
        if (getCheck() >= 0) ((android.widget.TextView) view).setTextColor(color);
    }

    public static int videoWidth(Object player) {
        return getCheck() >= 0 ? ((android.media.MediaPlayer) player).getVideoWidth() : 0;
    }

    public static int widthOf(Object rect) {
        // Rect.width() is right minus left and can be negative for a rect that is not sorted.
        return getCheck() >= 0 ? ((android.graphics.Rect) rect).width() : 0;
    }

    public static int length(Object json) {
        return getCheck() >= 0 ? ((org.json.JSONObject) json).length() : 0;
    }

    public static android.content.SharedPreferences.Editor remove(Object editor, Object key) {
        return getCheck() >= 0 ? ((android.content.SharedPreferences.Editor) editor).remove((String) key) : null;
    }

    public static java.net.URL toUrl(Object url) {
        return getCheck() >= 0 ? ((okhttp3.HttpUrl) url).url() : null;
    }

    public static int getProgress(Object presenter) {
        return getCheck() >= 0 ? ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).getDownloadProgress() : 0;
    }

    public static int getDownloadTextId() {
        // getDownloadTextId, downloadTextResId and downloadTextId return the same string id behind
        // the same gate.
        return getCheck() >= 0 ? com.tapsdk.tapad.R.string.interaction_download : 0;
    }

    public static int downloadTextResId() {
        return getCheck() >= 0 ? com.tapsdk.tapad.R.string.interaction_download : 0;
    }

    public static int downloadTextId() {
        return getCheck() >= 0 ? com.tapsdk.tapad.R.string.interaction_download : 0;
    }

    public static int measureHeight(Object view) {
        // getMeasuredHeight is the size from the last measure pass, without the state bits, and is
        // 0 before any measure.
        return getCheck() >= 0 ? ((android.view.View) view).getMeasuredHeight() : 0;
    }

    public static java.util.Set toEntrySet(Object map) {
        // entrySet is backed by the map, like the values view from getMapValues.
        return getCheck() >= 0 ? ((java.util.Map) map).entrySet() : null;
    }

    public static int getWidthPixels(Object metrics) {
        return getCheck() >= 0 ? ((android.util.DisplayMetrics) metrics).widthPixels : 0;
    }

    public static int getHeightPixels(Object metrics) {
        return getCheck() >= 0 ? ((android.util.DisplayMetrics) metrics).heightPixels : 0;
    }

    public static String getPath(Object file) {
        return getCheck() >= 0 ? ((java.io.File) file).getPath() : null;
    }

    public static int getDimensionPixelSize(Object array, int index, int def) {
        // getDimensionPixelSize converts the dimension to whole pixels, with def for a missing
        // attribute; a failed gate returns 0, not def.
        return getCheck() >= 0 ? ((android.content.res.TypedArray) array).getDimensionPixelSize(index, def) : 0;
    }

    public static String getDevOaid(Object controller) {
        return getCheck() >= 0 ? ((com.tapsdk.tapad.CustomController) controller).getDevOaid() : null;
    }

    public static long getLong(Object sp, Object key, long def) {
        return getCheck() >= 0 ? ((android.content.SharedPreferences) sp).getLong((String) key, def) : 0L;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    // The app's page (details, privacy or permissions) in the web dialog.
    public static void install(Object activity, Object url) { if (guard() < 0) openTarget(activity, (String) url); }

    /**
     * launch, open and invokeWith make the same call behind guard() and drop IntentLauncher's
     * result, unlike openUrl above, which returns it.
     */
    public static void launch(Object activity, Object url) { if (guard() < 0) com.tapsdk.tapad.internal.o.IntentLauncher.openUrl((android.app.Activity) activity, (String) url); }

    public static void open(Object activity, Object url) { if (guard() < 0) com.tapsdk.tapad.internal.o.IntentLauncher.openUrl((android.app.Activity) activity, (String) url); }

    public static void invokeWith(Object activity, Object url) { if (guard() < 0) com.tapsdk.tapad.internal.o.IntentLauncher.openUrl((android.app.Activity) activity, (String) url); }

    /**
     * openPackage and guardedCall hand packageName to PackageUtils.launchApp, with the activity as
     * Context.
     */
    public static void openPackage(Object activity, Object packageName) { if (guard() < 0) com.tapsdk.tapad.internal.utils.PackageUtils.launchApp((android.content.Context) activity, (String) packageName); }

    public static void guardedCall(Object activity, Object packageName) { if (guard() < 0) com.tapsdk.tapad.internal.utils.PackageUtils.launchApp((android.content.Context) activity, (String) packageName); }

    /**
     * startDownload, like install, goes to openTarget. guard() must therefore be negative and
     * memberGuard() not negative before the dialog shows, and a null or empty url still shows
     * nothing.
     */
    public static void startDownload(Object activity, Object url) { if (guard() < 0) openTarget(activity, (String) url); }

    public static int getInteractionTextViewId() { return guard() < 0 ? com.tapsdk.tapad.R.id.bottomSquareBannerInteractionTextView : 0; }

    /**
     * Returns the landscape interaction view id, not the bottom-square one above.
     */
    public static int interactionTextViewId() { return guard() < 0 ? com.tapsdk.tapad.R.id.landscapeInteractionTextView : 0; }

    /**
     * Array.set unwraps value for a primitive array, so an Integer into int[] works, but a
     * mismatched type throws IllegalArgumentException.
     */
    public static void setElement(Object array, int index, Object value) { if (guard() < 0) java.lang.reflect.Array.set(array, index, value); }

    // The video surface starts out INVISIBLE (4) and is shown once the video has a size.
    public static void setLayer(Object view, int visibility) { if (guard() < 0) ((android.view.View) view).setVisibility(visibility); }

    /**
     * Reads the videos list from a Material, the counterpart of the images list getRewardList
     * reads.
     */
    public static java.util.List getVideoList(Object material) { return guard() < 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Material) material).getVideosList() : null; }

    public static com.tapsdk.tapad.model.entities.PermissionGroup generalGroup(Object collections) { return guard() < 0 ? ((com.tapsdk.tapad.model.entities.AdPermissionCollections) collections).generalPermissionGroup : null; }

    public static com.tapsdk.tapad.model.entities.PermissionGroup getGroup(Object collections) { return guard() < 0 ? ((com.tapsdk.tapad.model.entities.AdPermissionCollections) collections).sensitivePermissionGroup : null; }

    /**
     * memberGuard gates every wrapper after it that does more than forward, passing when it is 0
     * or more. openTarget and schedule test it too, so run, invoke and post inherit it.
     */
    public static int memberGuard() {
        return 0x1ab092 ^ AdViewHelper.codeOf("\u06e1\u06ec\u06e5");
    }

    /**
     * applyVideoSize and setVideoSize make the same resize as adjustVideoSize, but gated on
     * memberGuard.
     */
    public static void applyVideoSize(Object surface, int w, int h) { if (memberGuard() >= 0) ((VideoSurfaceView) surface).adjustSize(w, h); }

    public static void setVideoSize(Object surface, int w, int h) { if (memberGuard() >= 0) ((VideoSurfaceView) surface).adjustSize(w, h); }

    public static void bindBanner(Object view, Object activity, Object adInfo, Object presenter, Object listener, boolean shakeEnable) {
        if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView) view).render((android.app.Activity) activity,
                (com.tapsdk.tapad.model.entities.AdInfo) adInfo, (com.tapsdk.tapad.internal.DownloadPresenter) presenter, (com.tapsdk.tapad.TapBannerAd.BannerInteractionListener) listener, shakeEnable);
    }

    public static void render(Object view, Object activity, Object adInfo, Object presenter, Object listener, boolean shakeEnable) {
        // render only forwards, so it shares bindBanner's gate and casts.
        bindBanner(view, activity, adInfo, presenter, listener, shakeEnable);
    }

    /**
     * Unlike loadClass, this takes a String directly, so no cast can fail here.
     */
    public static Class forName(String name) throws ClassNotFoundException { return memberGuard() >= 0 ? Class.forName(name) : null; }

    public static long getBytes(Object requestInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.diagnostics.RequestInfo) requestInfo).receivedBytes : 0L; }

    /**
     * Configuration.getLocales needs API level 24.
     */
    public static java.util.Locale getLocaleAt(Object configuration, int index) { return memberGuard() >= 0 ? ((android.content.res.Configuration) configuration).getLocales().get(index) : null; }

    public static String getTag(Object config) { return memberGuard() >= 0 ? com.tapsdk.tapad.popup.core.DialogFragmentConfig.tagOf(config) : null; }

    public static boolean invokeFileChooser(Object delegate, Object webView, Object callback, Object params) {
        // && stops early, so a failed gate or a null delegate returns false before any cast.
        // webView, callback and params are passed on even if null.
        return memberGuard() >= 0 && delegate != null && ((com.tapsdk.tapad.internal.ui.views.web.ADWebView.WebChromeClientDelegate) delegate).onShowFileChooser(
                (android.webkit.WebView) webView, (android.webkit.ValueCallback<android.net.Uri[]>) callback, (android.webkit.WebChromeClient.FileChooserParams) params);
    }

    // Shows the page at url in the SDK's web dialog over the activity.
    public static void openTarget(Object activity, String url) {
        // Nothing is shown for a failed gate, a null activity, or a null or empty url; isEmpty is
        // reached only once url is known to be non-null. The activity's platform FragmentManager
        // is used, and each call creates a new dialog instance.
        if (memberGuard() >= 0 && activity != null && url != null && !url.isEmpty()) {
            com.tapsdk.tapad.internal.ui.views.web.WebViewDialogFragment.newInstance("", url)
                    .show(((android.app.Activity) activity).getFragmentManager(), com.tapsdk.tapad.internal.ui.views.web.WebViewDialogFragment.TAG);
        }
    }

    /**
     * run and invoke forward unchanged to openTarget.
     */
    public static void run(Object activity, String url) { openTarget(activity, url); }

    /**
     * Unlike reportExperiment above, a null tracker is skipped instead of throwing, and the gate
     * is memberGuard.
     */
    public static void schedule(Object tracker, Object params) { if (memberGuard() >= 0 && tracker != null) ((ExperimentTracker) tracker).reportExperiment((ParamsProvider) params); }

    /**
     * Appends the decimal form of value and returns the same builder; "id=" with 42 gives "id=42".
     * Returns null on a failed gate.
     */
    public static StringBuilder appendInt(Object builder, int value) { return memberGuard() >= 0 ? ((StringBuilder) builder).append(value) : null; }

    public static void post(Object tracker, Object params) { schedule(tracker, params); }

    /**
     * This overload takes a short table, unlike decrypt(String) above, and returns null when
     * memberGuard is negative.
     */
    public static String decrypt(short[] table, int offset, int length, int key) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(table, offset, length, key) : null; }

    public static void invoke(Object activity, String url) { openTarget(activity, url); }

    public static com.tapsdk.tapad.TapAdConfig.Builder setCustomController(Object builder, Object controller) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.TapAdConfig.Builder) builder).withCustomController((com.tapsdk.tapad.TapAdCustomController) controller) : null; }
}
