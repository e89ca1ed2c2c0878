/*
 * Wraps single calls on SDK, Android, okhttp and okdownload objects in static methods that take
 * plain Object arguments, cast them to the expected type and make the call only when a gate value
 * passes a sign test. When the test fails they return a type default instead: 0, 0L, false, null
 * or a caller-supplied default. Most gates are getFlag() on other classes. The rest come from
 * local methods that XOR a constant with an AdViewHelper result. A second group rebuilds text,
 * either from pairs of characters mapped through a lookup alphabet and a repeating XOR key, or
 * from short arrays XORed with one key. Apart from the public boolean field, the class keeps no
 * state between calls.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;


import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCore;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.resources.ResourceHelper;
import com.tapsdk.tapad.constants.ErrorCodeEnum;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.AdCacheEntry;
import com.tapsdk.tapad.internal.bridge.DataStore;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.dispatch.DispatchFlags;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.core.Util;
import com.tapsdk.tapad.internal.download.engine.connect.ConnectFlags;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.liulishuo.okdownload.core.download.ConnectTrial;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadHelper;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadState;
import com.tapsdk.tapad.internal.download.engine.lookup.CharIndex;
import com.liulishuo.okdownload.core.file.DownloadOutputStream;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.floatbanner.FloatBottomBannerDialog;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.support.StringBufferHelper;
import com.tapsdk.tapad.internal.codec.Base64Coder;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.storage.SharedStore;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentThread;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomPortraitBannerView;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.PopupController;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.report.AdFetcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import okio.BufferedSource;

/**
 * Static call bridges; each call only runs when its flag check passes, otherwise a default value is returned.
 */
public class CallDispatcher {
    public static boolean flag;

    /**
     * Gives 0 both for an empty string and for a failed gate, so callers cannot tell the two
     * apart. decodeText uses this value for its output buffer size, its loop test and its key
     * length.
     */
    public static int stringLength(Object obj) {
        if (ApiBridge.getFlag() > 0) {
            return ((String) obj).length();
        }
        return 0;
    }

    /**
     * Reads the instance length recorded by the okdownload ConnectTrial. This gate passes on a
     * zero or negative flag, the opposite direction from stringLength. A skipped read looks like a
     * zero-length resource.
     */
    public static long cleanerSize(Object obj) {
        if (TapAdInvoker.getFlag() <= 0) {
            return ((ConnectTrial) obj).getInstanceLength();
        }
        return 0L;
    }

    /**
     * Passes only on a strictly negative flag. A result of 0 can mean a rectangle whose top edge
     * is 0 or a skipped read.
     */
    public static int rectTop(Object obj) {
        if (ReflectAccessor.getFlag() < 0) {
            return ((Rect) obj).top;
        }
        return 0;
    }

    /**
     * View.VISIBLE is 0, so a skipped read reports the layout as visible.
     */
    public static int relativeLayoutVisibility(Object obj) {
        if (SafeInvoker.getFlag() > 0) {
            return ((RelativeLayout) obj).getVisibility();
        }
        return 0;
    }

    /**
     * When the gate fails, the animator keeps the interpolator it already had, and nothing tells
     * the caller the set was skipped.
     */
    public static void setInterpolator(Object a, Object interpolator) {
        if (MethodBridge.getFlag() <= 0) {
            ((ValueAnimator) a).setInterpolator((TimeInterpolator) interpolator);
        }
    }

    /**
     * 这里采用字节解码,再进行位/字符的移位和异或操作,恢复出实际字符串。
     *
     * @param input     输入hex文本
     * @return          解码后的原字符串
     */
    public static String decodeText(String input) {
        // Both strings start empty and grow over 15 rounds. sPointer gains ApiBridge.asString(i)
        // each round and later serves as the alphabet that maps a character to its index. keyText
        // gains one character per round and becomes the repeating XOR key.
        String sPointer = TapAdCallDispatchKt.emptyString();
        String keyText = TapAdCallDispatchKt.emptyString();
        for (int i = 0; i < 15; i++) {
            StringBuffer sBuf = new StringBuffer();
            sBuf = LogHelper2.appendString(sBuf, sPointer);
            sBuf = LogHelper2.appendString(sBuf, ApiBridge.asString(i));
            sPointer = StringBufferHelper.bufferToString(sBuf);

            sBuf = new StringBuffer();
            sBuf = LogHelper2.appendString(sBuf, keyText);
            // The int cast truncates the product before the XOR. For example, a draw of 0.37 gives
            // 3, and in round 5 the appended code is 3 ^ 5 = 6.
            int valueToXor = (int) (LogHelper2.nextRandom() * 10) ^ i;
            sBuf = AdObjectAccessor.appendChar(sBuf, valueToXor);
            keyText = StringBufferHelper.bufferToString(sBuf);
        }
        // Two characters make one byte, so half the input length is only the starting capacity;
        // the stream grows if more bytes are written.
        ByteArrayOutputStream os = new ByteArrayOutputStream(stringLength(input) / 2);
        while (stringLength(input) > 0) {
            // The character at offset -2 supplies the high four bits through its index in
            // sPointer, and the one at offset -1 supplies the low four bits. With indices 3 and 10
            // the byte is (3 << 4) | 10 = 58. An index above 15 would overlap the other nibble in
            // the OR.
            int byteData = CharIndex.indexOfChar(sPointer, Logger.charAtWrapped(input, -2)) << 4
                    | CharIndex.indexOfChar(sPointer, Logger.charAtWrapped(input, -1));
            ExperimentUtils.writeByte(os, byteData);
        }

        final byte[] hex = GuardedInvoker.toByteArray(os);
        final int len = hex.length;
        final int keyLen = stringLength(keyText);
        // The key repeats over the data: with a 4-character key, byte 5 is XORed with key
        // character 1. The compound ^= narrows the result back to a byte and keeps only the low
        // eight bits.
        for (int i = 0; i < len; i++) {
            int keyIndex = i % keyLen;
            hex[i] ^= Logger.charAtWrapped(keyText, keyIndex);
        }
        // new String(byte[]) decodes with the platform default charset, so any non-ASCII result
        // depends on that setting.
        return new String(hex);
    }

    /**
     * Returns null when LogHelper's flag is negative, so the tracker name must be null-checked.
     */
    public static String expName(Object obj) {
        if (LogHelper.getFlag() >= 0) {
            return ((ExpTdsTrackerConfig) obj).trackerName;
        }

        return null;
    }

    /**
     * Returns the shared instance from getDefaultInstance rather than a fresh object. Returns null
     * when the TapAdHelpers flag is zero or below.
     */
    public static TapAdResp.ApkUrlData respV() {
        if (TapAdHelpers.getFlag() > 0) {
            return TapAdResp.ApkUrlData.getDefaultInstance();
        }

        return null;
    }

    /**
     * Returns whatever setConnectType returns, which allows chaining. Returns null on a zero or
     * positive flag; the dispatch overload near the end returns the builder unchanged instead.
     */
    public static TapAdReq.RequestRecord.Builder connectRequest(Object reqRBuilder, Object type) {
        if (TapAdInvoker.getFlag() < 0) {
            return ((TapAdReq.RequestRecord.Builder) reqRBuilder).setConnectType((TapAdReq.ConnectType) type);
        }

        return null;
    }

    /**
     * Returns null unless ApiBridge's flag is positive, so callers get either the orientation
     * error code or nothing.
     */
    public static ErrorCodeEnum orientationError() {
        if (ApiBridge.getFlag() > 0) {
            return ErrorCodeEnum.COMMON_ORIENTATION_ERROR;
        }

        return null;
    }

    /**
     * Message.obtain takes a Message from the global pool and sets its target handler, what and
     * obj. The caller still has to send it. Returns null on a zero or positive flag.
     */
    public static Message obtainMessage(Object handler, int type, Object obj) {
        if (TapAdBridge.getFlag() < 0) {
            return Message.obtain(((Handler) handler), type, obj);
        }
        return null;
    }

    /**
     * Reads the url field directly; passes only on a negative ReflectAccessor flag.
     */
    public static String apkUrl(Object obj) {
        if (ReflectAccessor.getFlag() < 0) {
            return ((ApkUrlInfo) obj).url;
        }

        return null;
    }

    /**
     * append(int) writes decimal digits, so 42 adds "42". A failed gate returns null, and chaining
     * on that result throws NullPointerException.
     */
    public static StringBuilder appendInt(Object sb, int val) {
        if (TapAdInvoker.getFlag() < 0) {
            return ((StringBuilder) sb).append(val);
        }

        return null;
    }

    /**
     * Moves the WebView back in its history only when ReflectionUtils' flag is positive.
     */
    public static void goBack(Object obj) {
        if (ReflectionUtils.getFlag() > 0) {
            ((WebView) obj).goBack();
        }
    }

    /**
     * Argument order matters: the second argument is cast to String and the third to ApiClient
     * before TapAdCore.request runs.
     */
    public static void request(Object obj, Object entity, Object adInfo) {
        if (DownloadBridge.getFlag() <= 0) {
            ((TapAdCore) obj).request((String) entity, (ApiClient) adInfo);
        }
    }

    /**
     * The gate does not catch the IllegalStateException that MediaPlayer.pause throws in states
     * where pausing is not allowed.
     */
    public static void pausePlayer(Object obj) {
        if (ViewHelper.getFlag() >= 0) {
            ((MediaPlayer) obj).pause();
        }
    }

    /**
     * A failed gate reports the download as not paused.
     */
    public static boolean isPaused(Object obj) {
        if (CompatBridge.getFlag() < 0) {
            return ((DownloadState) obj).isPaused();
        }
        return false;
    }

    /**
     * Runs only on a negative DownloadHelper flag; otherwise the TextView keeps its current
     * visibility.
     */
    public static void setTextVisibility(Object obj, int visibility) {
        if (DownloadHelper.getFlag() < 0) {
            ((TextView) obj).setVisibility(visibility);
        }
    }

    /**
     * SparseArray.clone makes a shallow copy, so the values are shared with the original. Returns
     * null unless TapAdFlags' flag is negative.
     */
    public static SparseArray cloneSparse(Object obj) {
        if (TapAdFlags.getFlag() < 0) {
            return ((SparseArray) obj).clone();
        }
        return null;
    }

    /**
     * An IOException from ApiClient.getText propagates to the caller; the gate only decides
     * whether the request is made.
     */
    public static String fetchText(Object obj, Object url) throws IOException {
        if (TapAdHelpers.getFlag() >= 0) {
            return ((ApiClient) obj).getText((String) url);
        }
        return null;
    }

    /**
     * The int and long are passed through unchanged to the listener's dispatchFetchProgress. A
     * false from a failed gate looks the same as the listener returning false.
     */
    public static boolean dispatchFetch(Object obj, Object entity, int size, long time, Object sizeSource) {
        if (ReflectionUtils.getFlag() > 0) {
            return ((Listener4Assist.AssistExtend) obj).dispatchFetchProgress((com.liulishuo.okdownload.DownloadTask) entity, size, time, (Listener4Assist.Listener4Model) sizeSource);
        }
        return false;
    }

    /**
     * Returns DeviceInfo's locale only on a negative ApiCallHelper flag, else null.
     */
    public static Locale deviceLocale() {
        if (ApiCallHelper.getFlag() < 0) {
            return DeviceInfo.getLocale();
        }
        return null;
    }

    /**
     * An XOR result is negative exactly when the sign bits of its operands differ. The constant
     * here is positive, so xorKey() >= 0 holds exactly when AdViewHelper.decodeInt returns a
     * non-negative value. The helpers from length onward use that test as their gate.
     */
    public static int xorKey() {
        return 0x1ac88e ^ AdViewHelper.decodeInt("\u06e8\u06df\u06e7");
    }

    /**
     * Installs the ready callback on the experiment thread when ObjectBridge's flag is zero or
     * more.
     */
    public static void setListener(Object obj, Object listener) {
        if (ObjectBridge.getFlag() >= 0) {
            ((ExperimentThread) obj).setListener((ExperimentThread.ReadyCallback) listener);
        }
    }

    /**
     * The first argument must be a Resources.Theme, not a Resources object. A failed gate yields
     * 0, which Android treats as no resource.
     */
    public static int resolveThemeAttribute(Object resources, int resId) {
        if (TapAdCallDispatchKt.getFlag() <= 0) {
            return ResourceHelper.resolveThemeAttribute((Resources.Theme) resources, resId);
        }
        return 0;
    }

    /**
     * Sets the API version string on the options builder and returns the builder's result, or null
     * on a negative ConnectFlags flag.
     */
    public static TapAdReq.Options.Builder addOption(Object reqDBuilder, Object option) {
        if (ConnectFlags.getFlag() >= 0) {
            return ((TapAdReq.Options.Builder) reqDBuilder).setApiVersion((String) option);
        }
        return null;
    }

    /**
     * Returns the generated view id, or 0, which is never a valid resource id.
     */
    public static int landscapeSplashId() {
        if (CastHelper.getFlag() >= 0) {
            return R.id.landscapeSplashInteractionFrameLayout;
        }
        return 0;
    }

    /**
     * Registers the download listener on the presenter when Logger's flag is zero or more.
     */
    public static void setPresenterListener(Object presenter, Object listener) {
        if (Logger.getFlag() >= 0) {
            ((DownloadPresenter) presenter).setListener((DownloadPresenter.DownloadListener) listener);
        }
    }

    /**
     * Looks up the cache entry for a feed ad; returns null both for a failed gate and for whatever
     * findByFeedAd itself reports.
     */
    public static AdCacheEntry findCacheEntry(Object feedAd) {
        if (ReflectiveAccessor.getFlag() < 0) {
            return AdCacheEntry.findByFeedAd((TapFeedAd) feedAd);
        }
        return null;
    }

    /**
     * The four ints are passed to PopupView.setMargins in the order received: top, bottom, left,
     * right.
     */
    public static void setMargins(Object view, int top, int bottom, int left, int right) {
        if (DownloadHelper.getFlag() <= 0) {
            ((PopupView) view).setMargins(top, bottom, left, right);
        }
    }

    /**
     * Passes the percent unchanged and returns PopupView's offset, or 0 when SafeInvoker's flag is
     * negative.
     */
    public static int popupOffset(Object view, int percent) {
        if (SafeInvoker.getFlag() >= 0) {
            return ((PopupView) view).getOffset(percent);
        }
        return 0;
    }

    /**
     * Sets the coder's key string when ReflectiveAccessor's flag is zero or below.
     */
    public static void setCodecKey(Object coder, Object key) {
        if (ReflectiveAccessor.getFlag() <= 0) {
            ((Base64Coder) coder).setKey((String) key);
        }
    }

    /**
     * AtomicInteger.get is a plain read and does not change the counter.
     */
    public static int getCounter(Object counter) {
        if (LogHelper2.getFlag() <= 0) {
            return ((AtomicInteger) counter).get();
        }
        return 0;
    }

    /**
     * The four arguments are cast, in order, to String, AdRequest, TapAdConfig and AdType; a wrong
     * type throws ClassCastException.
     */
    public static void fetchAndStore(Object fetcher, Object sspId, Object request, Object extras, Object callback) {
        if (ApiBridge.getFlag() > 0) {
            ((AdFetcher) fetcher).fetchAndStore((String) sspId, (AdRequest) request, (TapAdConfig) extras, (AdType) callback);
        }
    }

    /**
     * Each short is widened to int, XORed with the key and cut to 16 bits. For example, 0x61 ^
     * 0x20 = 0x41 gives 'A', and a short of -1 with key 1 gives char 0xFFFE. offset + len must not
     * exceed the array length, and a negative len throws NegativeArraySizeException.
     */
    public static String decodeChars(short[] shorts, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Returns the task's breakpoint info from getInfo when SafeInvoker's flag is zero or more.
     */
    public static com.liulishuo.okdownload.core.breakpoint.BreakpointInfo breakpointInfo(Object obj) {
        if (SafeInvoker.getFlag() >= 0) {
            return ((com.liulishuo.okdownload.DownloadTask) obj).getInfo();
        }
        return null;
    }

    /**
     * Reads the ad's expire time; a failed gate yields 0L.
     */
    public static long respTimestamp(Object obj) {
        if (CompatBridge.getFlag() < 0) {
            return ((TapAdResp.Ad) obj).getExpireTime();
        }
        return 0L;
    }

    /**
     * Like respV, this hands out the shared default Slot instance.
     */
    public static TapAdReq.Slot newReqN() {
        if (ConnectFlags.getFlag() >= 0) {
            return TapAdReq.Slot.getDefaultInstance();
        }
        return null;
    }

    /**
     * Releases the connection's resources; it runs only on a zero or negative MethodBridge flag.
     */
    public static void releaseCleaner(Object obj) {
        if (MethodBridge.getFlag() <= 0) {
            ((DownloadConnection) obj).release();
        }
    }

    /**
     * Passes the list raw to onFeedAdLoad; its element type is not checked here.
     */
    public static void notifyFeedLoaded(Object listener, Object ads) {
        if (ObjectAccessors.getFlag() >= 0) {
            ((TapAdNative.FeedAdListener) listener).onFeedAdLoad((List) ads);
        }
    }

    /**
     * Returns null, not the supplied default, when the gate fails; the generic dispatch and get
     * below return the default instead.
     */
    public static Object getFromStore(Object store, Object key, Object type, Object defaultValue) {
        if (DownloadHelper.getFlag() <= 0) {
            return ((DataStore) store).get((String) key, (Class) type, defaultValue);
        }
        return null;
    }

    /**
     * Hands the header map and the connection to okdownload's Util.addRequestHeaderFields, which
     * puts the map's headers on the connection.
     */
    public static void closeConnections(Object connections, Object watchdog) {
        if (Logger.getFlag() >= 0) {
            Util.addRequestHeaderFields((Map) connections, (DownloadConnection) watchdog);
        }
    }

    /**
     * The second argument must be a FragmentManager and the third a String, whatever their
     * parameter names.
     */
    public static DialogFragmentConfig configure(Object config, Object fragmentName, Object requestId) {
        if (ReflectiveAccessor.getFlag() < 0) {
            return ((DialogFragmentConfig) config).configure((FragmentManager) fragmentName, (String) requestId);
        }
        return null;
    }

    /**
     * Moves the output stream's write position to offset; IOException propagates.
     */
    public static void seekTask(Object task, long offset) throws IOException {
        if (SafeInvoker.getFlag() > 0) {
            ((DownloadOutputStream) task).seek(offset);
        }
    }

    /**
     * Closes the okio source; IOException from close propagates.
     */
    public static void closeSource(Object source) throws IOException {
        if (AnimationUtils.getFlag() >= 0) {
            ((BufferedSource) source).close();
        }
    }

    /**
     * Reads the ad's trackId field, or null unless TapAdHelpers' flag is positive.
     */
    public static String getTrackId(Object obj) {
        if (TapAdHelpers.getFlag() > 0) {
            return ((AdInfo) obj).trackId;
        }

        return null;
    }

    /**
     * Returns the task's header map, in which each header name maps to a list of values.
     */
    public static Map getHeaders(Object info) {
        if (ApiCompatHelper.getFlag() > 0) {
            return ((com.liulishuo.okdownload.DownloadTask) info).getHeaderMapFields();
        }

        return null;
    }

    /**
     * HttpUrl.toString gives the full URL text.
     */
    public static String urlToString(Object url) {
        if (CompatBridge.getFlag() <= 0) {
            return ((HttpUrl) url).toString();
        }

        return null;
    }

    /**
     * Sets the OkHttpClient on the ApiClient builder and returns the result, or null unless
     * DownloadHelper's flag is negative.
     */
    public static ApiClient.Builder setHttpClient(Object builder, Object client) {
        if (DownloadHelper.getFlag() < 0) {
            return ((ApiClient.Builder) builder).setHttpClient((OkHttpClient) client);
        }
        return null;
    }

    /**
     * Returns the SDK info's version name, or null unless ReflectionUtils' flag is positive.
     */
    public static String getToken(Object obj) {
        if (ReflectionUtils.getFlag() > 0) {
            return ((TapAdReq.SdkInfo) obj).getVersionName();
        }

        return null;
    }

    /**
     * getArguments is null when no Bundle was set, so null can come from either the gate or the
     * fragment.
     */
    public static Bundle getArgs(Object fragment) {
        if (TapAdUtils.getFlag() >= 0) {
            return ((DialogFragment) fragment).getArguments();
        }

        return null;
    }

    /**
     * Fires the dismiss callback when CallHelper's flag is zero or below.
     */
    public static void notifyDismiss(Object listener) {
        if (CallHelper.getFlag() <= 0) {
            ((FloatBottomBannerDialog.DismissListener) listener).onDismiss();
        }
    }

    /**
     * Builds a new popup fragment for the controller only on a negative GuardedInvokers flag.
     */
    public static PopupController.PopupFragment createFragment(Object controller) {
        if (GuardedInvokers.getFlag() < 0) {
            return PopupController.PopupFragment.newFragment((PopupController) controller);
        }

        return null;
    }

    /**
     * Runs the banner's updateState when TapAdHelpers' flag is zero or more.
     */
    public static void updateBanner(Object banner) {
        if (TapAdHelpers.getFlag() >= 0) {
            ((FloatBottomPortraitBannerView) banner).updateState();
        }
    }

    /**
     * Returns the feed video layout id, or 0 when ApiCallHelper's flag is zero or above.
     */
    public static int feedVideoLayout() {
        if (ApiCallHelper.getFlag() < 0) {
            return R.layout.tapad_view_feed_video;
        }

        return 0;
    }

    /**
     * Boolean.valueOf(String) is true only for "true" in any letter case. "yes", "1" or null all
     * give false.
     */
    public static Boolean toBoolean(Object obj) {
        if (ReflectionUtils.getFlag() > 0) {
            return Boolean.valueOf((String) obj);
        }

        return null;
    }

    /**
     * Asks the okdownload store whether the entry for that id is dirty; returns false when
     * StringBufferHelper's flag is zero or below.
     */
    public static boolean hasBlock(Object info, int block) {
        if (StringBufferHelper.getFlag() > 0) {
            return ((com.liulishuo.okdownload.core.breakpoint.DownloadStore) info).isFileDirty(block);
        }

        return false;
    }

    /**
     * Both key and value must be Strings.
     */
    public static void putShared(Object sharedStore, Object key, Object value) {
        if (TapAdCallHelper.getFlag() >= 0) {
            ((SharedStore) sharedStore).put((String) key, (String) value);
        }
    }

    /**
     * Reads the ad's offset field, or 0 when ApiCompatHelper's flag is negative.
     */
    public static int adOffset(Object obj) {
        if (ApiCompatHelper.getFlag() >= 0) {
            return ((AdInfo) obj).offset;
        }

        return 0;
    }

    /**
     * As in relativeLayoutVisibility, the fallback 0 equals View.VISIBLE.
     */
    public static int viewVisibility(Object view) {
        if (DispatchFlags.getFlag() >= 0) {
            return ((View) view).getVisibility();
        }

        return 0;
    }

    /**
     * Returns the experiment id, or null unless TapAdBridge's flag is negative.
     */
    public static String expInfo(Object expTdsTrackerConfig) {
        if (TapAdBridge.getFlag() < 0) {
            return ((ExpTdsTrackerConfig) expTdsTrackerConfig).experimentId;
        }
        return null;
    }

    /**
     * This and the following int methods each XOR a fixed constant with AdViewHelper.codeOf
     * applied to a three-character string. Of them, guard and memberGuard feed the gates further
     * down.
     */
    public static int guardValue() {
        return 0x1aba81 ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e1");
    }

    public static int value() {
        return 0x1ac569 ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e3");
    }

    public static int state() {
        return 0x1abd84 ^ AdViewHelper.codeOf("\u06e5\u06df\u06df");
    }

    public static int callGate() {
        return 0x1ab35c ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e3");
    }

    public static int probe() {
        return 0x1abea3 ^ AdViewHelper.codeOf("\u06e5\u06e8\u06e5");
    }

    public static int guard() {
        return 0x1ac625 ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e5");
    }

    /**
     * getStatusGate evaluates exactly the same expression as this method.
     */
    public static int getState() {
        return 0x1ab720 ^ AdViewHelper.codeOf("\u06e3\u06e8\u06e6");
    }

    public static int getGuardValue() {
        return 0x1ac5a9 ^ AdViewHelper.codeOf("\u06e7\u06e4\u06e5");
    }

    public static int getStatusGate() {
        return 0x1ab720 ^ AdViewHelper.codeOf("\u06e3\u06e8\u06e6");
    }

    /**
     * Follows the same constant-XOR pattern as the methods above it.
     */
    public static int getFlag() {
        return 0x1ab9c8 ^ AdViewHelper.codeOf("\u06e4\u06df\u06e4");
    }

    public static int flagValue() {
        return 0x1ac96b ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e6");
    }

    public static int getStringFlag() {
        return 0x1aaf22 ^ AdViewHelper.codeOf("\u06e1\u06e4\u06e6");
    }

    public static int execFlag() {
        return 0x1aaebe ^ AdViewHelper.codeOf("\u06e1\u06e1\u06df");
    }

    public static int check() {
        return 0x1aaf5c ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e2");
    }

    public static int checkFlag() {
        return 0x1ac221 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e0");
    }

    public static int dispatchGuard() {
        return 0x1ac25e ^ AdViewHelper.codeOf("\u06e6\u06e8\u06e1");
    }

    public static int getOffset() {
        return 0x1aaf05 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e6");
    }

    public static int nextIndex() {
        return 0x1aae84 ^ AdViewHelper.codeOf("\u06e1\u06df\u06e3");
    }

    public static int getDispatchCount() {
        return 0x1aaac9 ^ AdViewHelper.codeOf("\u06e0\u06df\u06e7");
    }

    public static int gateValue() {
        return 0x1aa7c0 ^ AdViewHelper.codeOf("\u06df\u06e5\u06e7");
    }

    public static int getKey() {
        return 0x1aa7c2 ^ AdViewHelper.codeOf("\u06df\u06e5\u06e8");
    }

    /**
     * decodeRange, readEncoded, buildString and decode each forward the same four arguments to the
     * dispatch package's CallDispatcher.decode.
     */
    public static String decodeRange(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String readEncoded(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String buildString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    /**
     * length, lengthOf, sizeOf, getLength and validate each return the string's length when
     * xorKey() >= 0, and 0 otherwise.
     */
    public static int length(Object s) {
        return xorKey() >= 0 ? ((String) s).length() : 0;
    }

    public static int lengthOf(Object s) {
        return xorKey() >= 0 ? ((String) s).length() : 0;
    }

    public static int sizeOf(Object s) {
        return xorKey() >= 0 ? ((String) s).length() : 0;
    }

    public static int getLength(Object s) {
        return xorKey() >= 0 ? ((String) s).length() : 0;
    }

    public static int validate(Object s) {
        return xorKey() >= 0 ? ((String) s).length() : 0;
    }

    /**
     * Returns its argument unchanged, so 7 gives 7, or 0 when the gate fails.
     */
    public static int lengthOf(int v) {
        return xorKey() >= 0 ? v : 0;
    }

    /**
     * appendNumber, appendChar and append all call append(int), so appendChar with 65 adds the
     * digits "65", not the letter 'A'.
     */
    public static StringBuilder appendNumber(Object builder, int v) {
        return xorKey() >= 0 ? ((StringBuilder) builder).append(v) : null;
    }

    public static StringBuilder appendChar(Object builder, int v) {
        return xorKey() >= 0 ? ((StringBuilder) builder).append(v) : null;
    }

    /**
     * Reads the same url field as apkUrl, but behind the xorKey gate.
     */
    public static String getUrl(Object info) {
        return xorKey() >= 0 ? ((com.tapsdk.tapad.model.entities.ApkUrlInfo) info).url : null;
    }

    /**
     * argumentsOf does the same. Both take an android.app.Fragment, whereas getArgs casts to
     * DialogFragment.
     */
    public static android.os.Bundle getArguments(Object fragment) {
        return xorKey() >= 0 ? ((android.app.Fragment) fragment).getArguments() : null;
    }

    public static android.os.Bundle argumentsOf(Object fragment) {
        return xorKey() >= 0 ? ((android.app.Fragment) fragment).getArguments() : null;
    }

    /**
     * counterValue does the same read under the same gate.
     */
    public static int countOf(Object counter) {
        return xorKey() >= 0 ? ((java.util.concurrent.atomic.AtomicInteger) counter).get() : 0;
    }

    public static int counterValue(Object counter) {
        return xorKey() >= 0 ? ((java.util.concurrent.atomic.AtomicInteger) counter).get() : 0;
    }

    /**
     * Accepts any View, unlike setTextVisibility, which needs a TextView.
     */
    public static void setVisibility(Object view, int visibility) {
        if (xorKey() >= 0) ((android.view.View) view).setVisibility(visibility);
    }

    /**
     * Same read as rectTop, but gated by xorKey.
     */
    public static int topOf(Object rect) {
        return xorKey() >= 0 ? ((android.graphics.Rect) rect).top : 0;
    }

    /**
     * lastIndexOf returns -1 when there is no separator, and "/a/b.apk" gives 2. The gate's
     * fallback 0 is also the result for a path that starts with its only separator.
     */
    public static int lastSeparatorIndex(Object path) {
        return xorKey() >= 0 ? ((String) path).lastIndexOf(java.io.File.separatorChar) : 0;
    }

    public static StringBuilder append(Object builder, int v) {
        return xorKey() >= 0 ? ((StringBuilder) builder).append(v) : null;
    }

    /**
     * Pauses the player behind the xorKey gate instead of ViewHelper's flag.
     */
    public static void pause(Object player) {
        if (xorKey() >= 0) ((android.media.MediaPlayer) player).pause();
    }

    /**
     * Works for any Closeable; IOException propagates.
     */
    public static void close(Object source) throws java.io.IOException {
        if (xorKey() >= 0) ((java.io.Closeable) source).close();
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    /**
     * Another constant-XOR value in the same form as those above.
     */
    public static int gate() {
        return 0x1ababc ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e0");
    }

    /**
     * Reads the same trackId field as getTrackId, with a different gate.
     */
    public static String keyOf(Object info) {
        return xorKey() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).trackId : null;
    }

    /**
     * On a negative guard() the caller's defaultValue comes back, so a result is always usable as
     * type T.
     */
    public static <T> T dispatch(Object store, Object key, Class<T> type, T defaultValue) { return guard() >= 0 ? ((com.tapsdk.tapad.internal.bridge.DataStore) store).get((String) key, type, defaultValue) : defaultValue; }

    /**
     * Returns the same id as landscapeSplashId, behind guard().
     */
    public static int interactionFrameLayoutId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.landscapeSplashInteractionFrameLayout : 0; }

    /**
     * Integer.valueOf parses base-10 text: "12" gives 12, while "1.5" or null throws
     * NumberFormatException.
     */
    public static Integer parseValue(String json) { return guard() >= 0 ? Integer.valueOf(json) : null; }

    /**
     * Same behaviour as the generic dispatch above.
     */
    public static <T> T get(Object store, Object key, Class<T> type, T defaultValue) { return guard() >= 0 ? ((com.tapsdk.tapad.internal.bridge.DataStore) store).get((String) key, type, defaultValue) : defaultValue; }

    /**
     * Does the same as putShared, gated by guard().
     */
    public static void storeValue(Object store, Object key, Object value) { if (guard() >= 0) ((com.tapsdk.tapad.internal.storage.SharedStore) store).put((String) key, (String) value); }

    /**
     * Does the same as setListener, gated by guard().
     */
    public static void dispatch(Object thread, Object task) { if (guard() >= 0) ((com.tapsdk.tapad.internal.tracker.experiment.ExperimentThread) thread).setListener((com.tapsdk.tapad.internal.tracker.experiment.ExperimentThread.ReadyCallback) task); }

    public static void setKey(Object coder, Object key) { if (guard() >= 0) ((com.tapsdk.tapad.internal.codec.Base64Coder) coder).setKey((String) key); }

    /**
     * Returns the builder untouched when the gate fails or type is null, so a chain of builder
     * calls continues either way.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.RequestRecord.Builder dispatch(com.tapsdk.tapad.model.entities.TapAdReq.RequestRecord.Builder builder, com.tapsdk.tapad.model.entities.TapAdReq.ConnectType type) { return guard() >= 0 && type != null ? builder.setConnectType(type) : builder; }

    /**
     * The same constant-XOR form again; the helpers below gate on it.
     */
    public static int memberGuard() {
        return 0x1ac296 ^ AdViewHelper.codeOf("\u06e6\u06ea\u06e7");
    }

    /**
     * String.valueOf turns a null JSONObject into the text "null". Otherwise it yields the compact
     * JSON with trackId and spaceId built by toJson.
     */
    public static String adInfoString(Object adInfo) { return memberGuard() >= 0 && adInfo != null ? String.valueOf(toJson(adInfo)) : null; }

    // Sends the tracking GET; the answer's text is not needed.
    public static void enqueue(Object client, String url) throws java.io.IOException { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.request.ApiClient) client).getText(url); }

    /**
     * Returns the text's length, not a computed hash: "abc" gives 3, and null or a failed gate
     * gives 0.
     */
    public static int hashOf(String text) { return memberGuard() >= 0 && text != null ? text.length() : 0; }

    /**
     * prepare and updatePortraitBanner do the same thing: call updateState on the banner.
     */
    public static void prepare(Object view) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.banner.FloatBottomPortraitBannerView) view).updateState(); }

    public static void updatePortraitBanner(Object view) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.banner.FloatBottomPortraitBannerView) view).updateState(); }

    /**
     * Reads the receivedBytes field, or 0L when memberGuard() is negative.
     */
    public static long readLong(Object info) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.diagnostics.RequestInfo) info).receivedBytes : 0L; }

    // 0 (granted) when the package holds the internet permission that its manifest declares and the video needs.
    public static int readState(String packageName) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.animation.AnimationUtils.getContext().getPackageManager().checkPermission(android.Manifest.permission.INTERNET, packageName) : -1; }

    /**
     * Each put returns the same JSONObject, so the two calls chain. If a put throws, the exception
     * is swallowed and the object is returned with only what was added before.
     */
    public static org.json.JSONObject toJson(Object adInfo) {
        if (memberGuard() < 0) return null;
        com.tapsdk.tapad.model.entities.AdInfo info = (com.tapsdk.tapad.model.entities.AdInfo) adInfo;
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("trackId", info.trackId).put("spaceId", info.spaceId);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }

    /**
     * Same call as addOption, but typed to String and gated by memberGuard().
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.Options.Builder getHolder(Object builder, String apiVersion) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.Options.Builder) builder).setApiVersion(apiVersion) : null; }
}
