/*
 * Static helpers that each take untyped Object arguments, cast them to a concrete Android, JSON,
 * OkDownload or ad-model type, and make a single call on them. Most of these calls run only when
 * some class's static check() result falls on one side of zero; otherwise the method returns null,
 * 0 or false, or does nothing. The methods near the end get their own gate values by XOR-ing a
 * fixed constant with AdViewHelper.codeOf, and the later one-line wrappers test gate() from this
 * class. decode and keyedDigest, plus the padding helper composeKey, do real string work rather
 * than forwarding one call.
 */
package com.tapsdk.tapad.internal.m.callback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.widget.RemoteViews;

import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.Callback;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.engine.TaskRunner;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.engine.connection.ConnectionHelper;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.visibility.ExposureTracker2;
import com.tapsdk.tapad.internal.request.RequestGuard;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.device.NetworkUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.PackageUtils;
import com.tapsdk.tapad.internal.utils.DeviceInfoUtils;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.ViewHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Hashtable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiHelper {

    public static boolean enabled = true;

    /**
     * PopupView readiness is reported only while GuardedInvoker.check() is zero or above, so a
     * false result can mean either "not ready" or "gate closed".
     */
    public static boolean isPopupReady() {
        if (GuardedInvoker.check() >= 0) {
            return PopupView.isReady();
        }
        return false;
    }

    /**
     * This one runs only on a negative DownloadBridge.check(), which is the opposite of the
     * isPopupReady gate. The arguments must be a Material.Builder and an ImageMessage.Builder, or
     * the casts throw ClassCastException.
     */
    public static TapAdResp.Material.Builder addNode(Object nodeBuilder, Object node) {
        if (DownloadBridge.check() < 0) {
            return ((TapAdResp.Material.Builder) nodeBuilder).addImages(((TapAdResp.ImageMessage.Builder) node));
        }
        return null;
    }

    /**
     * The result is whatever AdViewHelper.getValue yields for the given key, XOR-ed with a fixed
     * constant, so it changes whenever that lookup changes.
     */
    public static int getCode() {
        return AdViewHelper.getValue("\u06e6\u06e1\u06e7") ^ 0x1ac1c7;
    }


    public static String getClassName(Object clazz) {
        if (TapAdCallDispatchKt.check() < 0) {
            return ((Class) clazz).getName();
        }
        return null;
    }

    /**
     * The cast is to String, so a non-String index throws ClassCastException, even though the
     * parameter name suggests an array position.
     */
    public static JSONObject optJsonObject(Object jsonArray, Object index) {
        if (ApiBridge.check() > 0) {
            return ((JSONObject) jsonArray).optJSONObject((String) index);
        }
        return null;
    }

    public static int scrollX(Object textView) {
        if (ApiCallHelper.check() < 0) {
            return ((View) textView).getScrollX();
        }
        return 0;
    }

    /**
     * Returns 0 both when the gate is closed and when the breakpoint really has no blocks, so
     * callers cannot tell the two apart.
     */
    public static int getBlockCount(Object breakpointInfoO) {
        if (TapAdInvoker.check() > 0) {
            return ((BreakpointInfo) breakpointInfoO).getBlockCount();
        }
        return 0;
    }

    /**
     * Passes through InputStream.read(), so -1 still marks end of stream, but a closed gate also
     * returns 0, which reads like a genuine zero byte.
     */
    public static int readByte(Object inputStream) throws IOException {
        if (GuardedInvokers.check() <= 0) {
            return ((InputStream) inputStream).read();
        }
        return 0;
    }

    public static StringBuffer appendChar(Object sb, char c) {
        if (ObjectAccessors.check() < 0) {
            return ((StringBuffer) sb).append(c);
        }
        return null;
    }

    public static void runTask(Object task) {
        if (CallDispatcher.check() >= 0) {
            ((TaskRunner) task).run();
        }
    }

    public static int getCloseButtonId() {
        if (AnimationUtils.check() >= 0) {
            return R.id.closeButton;
        }
        return 0;
    }


    /**
     * The file argument must be a path String, because PackageManager.getPackageArchiveInfo takes
     * a path; it returns null for an archive it cannot parse.
     */
    public static PackageInfo getPackageArchiveInfo(Object packageManager, Object file, int flags) {
        if (CastHelper.check() <= 0) {
            return ((PackageManager) packageManager).getPackageArchiveInfo(((String) file), flags);
        }
        return null;
    }

    public static ExperimentProto.KeyValue getDefaultKeyValue() {
        if (VideoViewHelper.check() > 0) {
            return ExperimentProto.KeyValue.getDefaultInstance();
        }
        return null;
    }

    /**
     * Uses String.substring(idx), so idx must lie between 0 and the string length, or it throws
     * StringIndexOutOfBoundsException.
     */
    public static String substring(Object referrer, int idx) {
        if (SafeInvokers.check() <= 0) {
            return ((String) referrer).substring(idx);
        }
        return null;
    }

    public static void releaseVideo(Object feedAdVideoView) {
        if (ReflectionUtils.check() >= 0) {
            ((FeedAdVideoView) feedAdVideoView).stopPlayback();
        }
    }

    /**
     * Returns the same editor so that calls can be chained; nothing is saved until apply or commit
     * is called on it.
     */
    public static SharedPreferences.Editor putString(Object editor, Object key, Object value) {
        if (SafeInvokers.check() < 0) {
            return ((SharedPreferences.Editor) editor).putString(((String) key), (String) value);
        }
        return null;
    }

    /**
     * Reads the body through the Request2 view declared in HttpCallback; bodyOf further down does
     * the same behind gate().
     */
    public static RequestBody getRequestBody(Object request) {
        if (ApiCallHelper.check() < 0) {
            return ((HttpCallback.Request2) request).getRequestBody();
        }
        return null;
    }

    public static Resources getResources(Object context) {
        if (ReflectiveCalls.check() < 0) {
            return ((Context) context).getResources();
        }
        return null;
    }

    public static Object getData(Object viewData) {
        if (ObjectBridge.check() > 0) {
            return ((ExposureTracker2.TrackedView) viewData).data;
        }
        return null;
    }

    /**
     * DeviceType.forNumber returns null for a number with no matching enum constant, so a null
     * result here does not by itself mean the gate was closed.
     */
    public static TapAdReq.DeviceType deviceTypeOf(int pScreen) {
        if (ConnectionHelper.check() > 0) {
            return TapAdReq.DeviceType.forNumber(pScreen);
        }
        return null;
    }

    public static void setViewVisibility(Object adView, int resId, int visibility) {
        if (AnimationUtils.check() > 0) {
            ((RemoteViews) adView).setViewVisibility(resId, visibility);
        }
    }

    public static String getRewardTitle(Object titleView) {
        if (GuardedInvokers.check() < 0) {
            return ((TapAdResp.Material) titleView).getTitle();
        }
        return null;
    }

    /**
     * Returns the raw urlExpires field of VideoInfo; 0 also comes back when the gate is closed.
     */
    public static long getUrlExpires(Object title) {
        if (TapAdUtils.check() >= 0) {
            return ((VideoInfo) title).urlExpires;
        }
        return 0L;
    }

    /**
     * getDeclaredMethod finds only methods declared on that exact class, private ones included,
     * but never inherited ones; a missing method throws NoSuchMethodException.
     */
    public static Method getMethod(Object clazz, Object name, Object parameterTypes) throws NoSuchMethodException {
        if (StringDecryptor.check() >= 0) {
            return ((Class) clazz).getDeclaredMethod(((String) name), ((Class[]) parameterTypes));
        }
        return null;
    }

    public static int getVersionCode(Object context) {
        if (ApiCompatHelper.check() > 0) {
            return PackageUtils.getVersionCode(((Context) context));
        }
        return 0;
    }

    public static void setOutlineExcludePadding(Object view, boolean include) {
        if (TapAdUtils.check() > 0) {
            ((PopupView) view).setOutlineExcludePadding(include);
        }
    }

    public static void onSuccess(Object callback, Object data) {
        if (ApiBridge.check() >= 0) {
            ((Callback) callback).onSuccess(data);
        }
    }


    /**
     * SparseArray.remove does nothing if the key is absent, so removing twice is harmless.
     */
    public static void removeSparse(Object sparseArray, int pos) {
        if (TapAdHelpers.check() >= 0) {
            ((SparseArray) sparseArray).remove(pos);
        }
    }

    public static int getCarrierType(Object context) {
        if (TapAdBridge.check() <= 0) {
            return DeviceInfoUtils.getCarrierType((Context) context);
        }
        return 0;
    }

    public static void showDialog(Object dialog) {
        if (CallDispatcher.check() > 0) {
            ((AlertDialog) dialog).show();
        }
    }


    public static int getRealScoreTextViewId() {
        if (GuardedInvoker.check() >= 0) {
            return R.id.bottomSquareBannerRealScoreTextView;
        }
        return 0;
    }

    public static int stringHash(Object s) {
        if (ApiBridge.check() > 0) {
            return ((String) s).hashCode();
        }
        return 0;
    }

    public static View getContentView(Object showHandler) {
        if (RequestGuard.check() <= 0) {
            return ((PopupBuilder) showHandler).getContentView();
        }
        return null;
    }

    public static CustomUser provideCustomUser(Object tapAdCustomController) {
        if (CallBridge.check() > 0) {
            return ((TapAdCustomController) tapAdCustomController).provideCustomUser();
        }
        return null;
    }

    public static int getHotZoneLayoutId() {
        if (CastHelper.check() <= 0) {
            return R.id.hotZoneFrameLayout;
        }
        return 0;
    }

    /**
     * Sets the channel on an AppInfo builder and returns that builder; it runs only on a negative
     * CastHelper.check().
     */
    public static TapAdReq.AppInfo.Builder createStep(Object c, Object i) {
        if (CastHelper.check() < 0) {
            return ((TapAdReq.AppInfo.Builder) c).setChannel((String) i);
        }
        return null;
    }


    public static void setEtag(Object breakpointInfoO, Object etag) {
        if (ExperimentUtils.check() >= 0) {
            ((BreakpointInfo) breakpointInfoO).setEtag((String) etag);
        }
    }


    /**
     * Unlike optJsonObject, this throws JSONException when the key is missing or its value is not
     * an object.
     */
    public static JSONObject getJsonObject(Object jsonData, Object jsonKey) throws JSONException {
        if (CallBridge.check() > 0) {
            return ((JSONObject) jsonData).getJSONObject((String) jsonKey);
        }
        return null;
    }

    /**
     * apply() writes to memory at once and to disk in the background, and reports no failure;
     * commit further down is the blocking variant.
     */
    public static void apply(Object editor) {
        if (ApiCallHelper.check() <= 0) {
            ((SharedPreferences.Editor) editor).apply();
        }
    }

    public static Class getDoubleClass() {
        if (SafeInvokers.check() < 0) {
            return double.class;
        }
        return null;
    }

    public static int getBannerLayoutId() {
        if (ConnectionHelper.check() >= 0) {
            return R.layout.tapad_view_banner_h400;
        }
        return 0;
    }

    /**
     * The result is false both when the key is missing and when Logger.check() is not positive.
     */
    public static boolean containsKey(Object spu, Object key) {
        if (Logger.check() > 0) {
            return ((SharedPreferences) spu).contains(((String) key));
        }
        return false;

    }

    public static String getDeviceInfo(Object context) {
        if (CastHelper.check() <= 0) {
            return DeviceInfoUtils.readDeviceInfo(((Context) context));
        }
        return null;
    }

    /**
     * Each output char is the matching short XOR-ed with xor and then cut to 16 bits; for example,
     * data {0x41} with xor 0x01 gives 0x40, which is '@'. A length of 0 yields an empty string, a
     * negative length throws NegativeArraySizeException, and offset + length past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] data, int offset, int length, int xor) {
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (data[offset + i] ^ xor);
        }
        return new String(chars);
    }

    public static View findView(Object dialog, int id) {
        if (TapAdUtils.check() >= 0) {
            return ((ViewHolder) dialog).findView(id);
        }
        return null;
    }

    public static String getNetworkType(Object context) {
        if (ViewHelper.check() > 0) {
            return NetworkUtils.getCurrentNetworkType(((Context) context));
        }
        return null;
    }

    public static int getLandscapeLogoId() {
        if (GuardedInvoker.check() >= 0) {
            return R.id.landscapeBannerAdLogoImageView;
        }
        return 0;
    }


    /**
     * A closed gate returns 0; an open one follows Math.sqrt, which gives NaN for a negative
     * input.
     */
    public static double sqrt(double v) {

        if (BannerGate.check() >= 0) {
            return Math.sqrt(v);
        }
        return 0;
    }

    public static boolean equalsTask(Object downloadTasks, Object o) {

        if (GuardedInvoker.check() >= 0) {
            return ((DownloadTask) downloadTasks).equals(o);
        }
        return false;
    }

    /**
     * Hashtable.containsKey throws NullPointerException for a null key.
     */
    public static boolean containsHashKey(Object cache, Object key) {
        if (DownloadBridge.check() <= 0) {
            return ((Hashtable) cache).containsKey(key);
        }
        return false;
    }

    public static Type[] typeArguments(Object object) {
        if (ApiBridge.check() >= 0) {
            return ((ParameterizedType) object).getActualTypeArguments();
        }
        return null;
    }

    public static void getMetrics(Object display, Object displayMetrics) {
        if (MethodBridge.check() < 0) {
            ((Display) display).getMetrics(((DisplayMetrics) displayMetrics));
        }
    }

    /**
     * Runs when CompatBridge.check() is zero or below. The private method is looked up again on
     * every call, and any reflection failure is rethrown as IllegalStateException.
     */
    public static void setFilename(Object infoO, Object filename) {
        if (CompatBridge.check() <= 0) {
            // OkDownload keeps FilenameHolder.set package-private.
            try {
                java.lang.reflect.Method set = com.liulishuo.okdownload.core.download.DownloadStrategy.FilenameHolder.class.getDeclaredMethod("set", String.class);
                set.setAccessible(true);
                set.invoke(((BreakpointInfo) infoO).getFilenameHolder(), filename);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static TapAdReq.DeviceId getReqV(Object builderO) {
        if (CallDispatcher.check() > 0) {
            return ((TapAdReq.Device) builderO).getDeviceId();
        }
        return null;
    }

    // Maps each pair of characters to a byte via their positions in the first derived key,
    // then XORs the bytes with the second derived key.
    public static String keyedDigest(String str) {
        // Both keys start from the same getKey() value and then diverge in the loop below.
        String digestKey = TapAdCallDispatchKt.getKey();
        String encryptKey = TapAdCallDispatchKt.getKey();
        // Over 15 rounds, digestKey gains the character ApiBridge.toChar gives for each round
        // index, while encryptKey gains an int built from LogHelper2.random() times 10 XOR-ed with
        // that index.
        for (int i = 0; i < 15; i++) {
            StringBuffer sb = LogHelper2.append(new StringBuffer(), digestKey);
            sb = LogHelper2.append(sb, ApiBridge.toChar(i));
            digestKey = SafeApiCalls.stringOf(sb);

            sb = LogHelper2.append(new StringBuffer(), encryptKey);
            int transformedValue = ((int) (LogHelper2.random() * 10)) ^ i;
            encryptKey = SafeApiCalls.stringOf(AdObjectAccessor.append(sb, transformedValue));
        }
        // Two input characters make one output byte, so half the input length is the expected
        // size.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(CallDispatcher.
                lengthOf(str) / 2);
        for (int i = 0; i < CallDispatcher.
                lengthOf(str); i += 2) {
            int highIndex = CastHelper.indexOf(digestKey, Logger.charAt(str, i));
            int lowIndex = CastHelper.indexOf(digestKey, Logger.charAt(str, i + 1));
            // The first index fills the high four bits and the second the low four, so indices 3
            // and 10 give (3 << 4) | 10 = 58. The result fits one byte only while both indices
            // stay below 16.
            int val = (highIndex << 4) | lowIndex;
            ExperimentUtils.writeByte(bos, val);
        }
        byte[] data = GuardedInvoker.toByteArray(bos);
        // This is a repeating-key XOR: the key position wraps with i % keyLength, so byte 20 of
        // the data uses key character 20 % keyLength.
        for (int i = 0, length = data.length, keyLength = CallDispatcher.lengthOf(encryptKey); i < length; ++i) {
            data[i] ^= Logger.charAt(encryptKey, i % keyLength);
        }

        for (int i = 0; i < data.length;
             i = CallDispatcher.lengthOf(TapAdCallDispatchKt.getKey()) + 1) {

        }

        // The bytes are turned into text with the platform default charset.
        return new String(data);
    }

    /**
     * From here on, each method XORs its own fixed constant with AdViewHelper.codeOf for a
     * three-character key. The results feed gate checks like the ones above, so any change to
     * codeOf changes which branches run.
     */
    public static int apiHelperCheck() {
        return 0x1b0b10 ^ AdViewHelper.codeOf("\u06f9\u06f4\u06f6");
    }

    public static int apiHelperGuard() {
        return 0x1adc1d ^ AdViewHelper.codeOf("\u06ed\u06e9\u06f7");
    }

    public static int check() {
        return 0x1aaf1a ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e1");
    }

    public static int checkFlag() {
        return 0x1ad53d ^ AdViewHelper.codeOf("\u06eb\u06ec\u06ed");
    }

    public static int flag() {
        return 0x1ad44d ^ AdViewHelper.codeOf("\u06eb\u06e1\u06e1");
    }

    /**
     * Every one-line wrapper below tests this value and passes through only when it is zero or
     * above.
     */
    public static int gate() {
        return 0x1aba90 ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e5");
    }

    public static int gateValue() {
        return 0x1af78b ^ AdViewHelper.codeOf("\u06f4\u06f0\u06ed");
    }

    public static int getApiState() {
        return 0x1b0855 ^ AdViewHelper.codeOf("\u06f8\u06fb\u06f0");
    }

    public static int getCount() {
        return 0x1af94b ^ AdViewHelper.codeOf("\u06f4\u06ff\u06fc");
    }

    public static int getFlag() {
        return 0x1b1ffd ^ AdViewHelper.codeOf("\u06ff\u06e6\u06e5");
    }

    public static int getGuard() {
        return 0x1afc45 ^ AdViewHelper.codeOf("\u06f5\u06f6\u06e9");
    }

    public static int getListFlag() {
        return 0x1afc48 ^ AdViewHelper.codeOf("\u06f5\u06f2\u06fe");
    }

    public static int getPostFlag() {
        return 0x1b134d ^ AdViewHelper.codeOf("\u06fb\u06f8\u06f1");
    }

    public static int getRenderStyleGate() {
        return 0x1ab723 ^ AdViewHelper.codeOf("\u06e3\u06ee\u06ee");
    }

    public static int getState() {
        return 0x1af55b ^ AdViewHelper.codeOf("\u06f3\u06fa\u06ed");
    }

    public static int guard() {
        return 0x1b11f8 ^ AdViewHelper.codeOf("\u06fb\u06e9\u06f6");
    }

    public static int guardValue() {
        return 0x1ac323 ^ AdViewHelper.codeOf("\u06e6\u06ef\u06f0");
    }

    public static int intentFlag() {
        return 0x1ac5d9 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e7");
    }

    public static int isApiReady() {
        return 0x1aad64 ^ AdViewHelper.codeOf("\u06e0\u06f6\u06f6");
    }

    public static int peekFlag() {
        return 0x1aae83 ^ AdViewHelper.codeOf("\u06e0\u06ff\u06ea");
    }

    public static int probe() {
        return 0x1ae60c ^ AdViewHelper.codeOf("\u06ef\u06fb\u06f6");
    }

    public static int probeSign() {
        return 0x1af583 ^ AdViewHelper.codeOf("\u06f4\u06e0\u06e2");
    }

    public static int seed() {
        return 0x1ab020 ^ AdViewHelper.codeOf("\u06e1\u06ed\u06f8");
    }

    public static int state() {
        return 0x1b15bc ^ AdViewHelper.codeOf("\u06fc\u06ec\u06f6");
    }

    public static int value() {
        return 0x1b1791 ^ AdViewHelper.codeOf("\u06fc\u06fa\u06f9");
    }

    public static String asString(Object builder) { return gate() >= 0 ? builder.toString() : null; }

    public static void log(Object message) { if (gate() >= 0) com.tapsdk.tapad.internal.utils.TapADLogger.d(String.valueOf(message)); }

    /**
     * Same call as getRequestBody, but gated on gate() rather than ApiCallHelper.check().
     */
    public static RequestBody bodyOf(Object request) { return gate() >= 0 ? ((HttpCallback.Request2) request).getRequestBody() : null; }

    /**
     * commit() writes synchronously and returns a success flag, which is dropped here.
     */
    public static void commit(Object editor) { if (gate() >= 0) ((SharedPreferences.Editor) editor).commit(); }

    public static boolean contains(Object prefs, String key) { return gate() >= 0 && ((SharedPreferences) prefs).contains(key); }

    // The key text made exactly length characters long: cut, or filled up with '0'.
    public static String composeKey(String text, int length) {
        if (gate() < 0) return null;
        // A null text counts as empty, so ("ab", 4) gives "ab00", ("abcdef", 3) gives "abc", and
        // (null, 2) gives "00". A negative length makes substring throw.
        StringBuilder key = new StringBuilder(text == null ? "" : text);
        while (key.length() < length) key.append('0');
        return key.substring(0, length);
    }

    /**
     * derive and withTimeout give exactly the same result as composeKey.
     */
    public static String derive(String text, int length) { return composeKey(text, length); }

    public static String withTimeout(String text, int length) { return composeKey(text, length); }

    public static Context contextOf(Object fragment) { return gate() >= 0 ? ((android.app.Fragment) fragment).getActivity() : null; }

    /**
     * All five of these methods delegate unchanged to decode and share its bounds rules.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    public static String decodeString(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    public static String decodeText(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    public static String decryptString(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    public static String xorShorts(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    /**
     * Calls getMethod and so is subject to its StringDecryptor gate, not to gate().
     */
    public static Method findMethod(Class clazz, String name, Class[] parameterTypes) throws NoSuchMethodException { return getMethod(clazz, name, parameterTypes); }

    public static View getCloseView(Object builder) { return gate() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getCloseView() : null; }

    public static int hotZoneFrameLayoutId() { return gate() >= 0 ? R.id.hotZoneFrameLayout : 0; }

    public static int hotZoneLayoutId() { return gate() >= 0 ? R.id.hotZoneFrameLayout : 0; }

    public static int logoId() { return gate() >= 0 ? R.id.adLogoImageView : 0; }

    public static View getRootView(Object window) { return gate() >= 0 ? ((android.view.Window) window).getDecorView() : null; }

    /**
     * Here prefs must be an SpHelper, not a SharedPreferences; the default is returned as that
     * helper decides.
     */
    public static String getString(Object prefs, String key, String defaultValue) { return gate() >= 0 ? ((com.tapsdk.tapad.internal.dispatch.SpHelper) prefs).getString(key, defaultValue) : null; }

    public static String getSubTitle(Object material) { return gate() >= 0 ? ((TapAdResp.Material) material).getSubTitle() : null; }

    // The icon the host app shows for itself.
    public static int iconOf(Object context) { return gate() >= 0 ? ((Context) context).getApplicationInfo().icon : 0; }

    public static JSONObject optObject(Object json, String key) { return gate() >= 0 ? ((JSONObject) json).optJSONObject(key) : null; }

    public static String readValue(Object json, String key) { return gate() >= 0 ? ((JSONObject) json).optString(key) : null; }

    public static Context resolveContext(Object context) { return gate() >= 0 ? (Context) context : null; }

    public static Resources resources(Object context) { return getResources(context); }

    public static TapAdResp.Ad.Builder setNode(Object adBuilder, Object interaction) { return gate() >= 0 ? ((TapAdResp.Ad.Builder) adBuilder).setBtnInteractionInfo((TapAdResp.Interaction.Builder) interaction) : null; }

    /**
     * Not gated at all, so a null string throws NullPointerException.
     */
    public static int toInt(String s) { return s.hashCode(); }

    /**
     * Despite its name, this returns the host app's version name taken from DeviceInfo.
     */
    public static String wrapContext(Object context) { return gate() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo.getAppVersionName((Context) context) : null; }

    public static JSONObject getObject(Object json, Object key) throws JSONException { return getJsonObject(json, key); }

    // The size of the whole display, bars included.
    public static void getRealMetrics(Object display, Object metrics) { if (gate() >= 0) ((Display) display).getRealMetrics((DisplayMetrics) metrics); }

    public static String substringFrom(Object s, int idx) { return substring(s, idx); }

    /**
     * Goes through getMetrics, whose MethodBridge gate passes only on negative values; the metrics
     * object is filled in place.
     */
    public static void applyMetrics(Object display, Object displayMetrics) { getMetrics(display, displayMetrics); }

    /**
     * Sets the app signature on an AppInfo builder and returns that builder for chaining.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.AppInfo.Builder wrapRequest(Object builder, String signature) { return gate() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.AppInfo.Builder) builder).setAppSignature(signature) : null; }
}
