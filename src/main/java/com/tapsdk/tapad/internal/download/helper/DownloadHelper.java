/*
 * Collects static wrappers that cast loosely typed Object arguments to Android, JSON, okio,
 * okhttp, okdownload and SDK types. Each wrapper makes one call only when a paired state() or
 * guard value passes its own sign test, and otherwise returns 0, false, '\0' or null, or does
 * nothing. The tests differ from wrapper to wrapper (zero or more, above zero, below zero, zero or
 * below), so callers should treat a default result as a skipped call. The guard values defined
 * here XOR a constant with AdViewHelper.codeOf: checkValue, guard and memberGuard gate the later
 * wrappers. unscramble and decodeChars rebuild strings from encoded data, with getEncodedShorts
 * supplying the shorts that unscramble reads.
 */
package com.tapsdk.tapad.internal.download.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.CommonListener;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.support.ObjectAccessors;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.impl.text.TextHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.logging.HttpLoggingInterceptor;
import com.tapsdk.tapad.internal.logging.LogDecoder;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.platform.check.PlatformCheck;
import com.tapsdk.tapad.internal.state.StateProvider;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.GUIDHelper;
import com.tapsdk.tapad.internal.utils.NotificationPermissions;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.RenderStyles;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Response;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;

// Static wrappers that perform a call only when the paired state check allows it.
public class DownloadHelper {

    public static boolean enabled = true;

    /**
     * Returns the child count only when ReflectionUtils.state() is zero or more; the 0 fallback
     * cannot be told apart from an empty layout, and a non-LinearLayout argument throws
     * ClassCastException.
     */
    public static int getChildCount(Object i) {
        return ReflectionUtils.state() >= 0 ? ((LinearLayout) i).getChildCount() : 0;
    }
    public static void flush(Object stream) throws IOException {
        // Flushes only when getSecretKey() is zero or negative; a positive value leaves buffered
        // bytes unwritten, while an IOException from the stream passes straight through.
        if (ReflectAccessor.getSecretKey() <= 0) {
            ((BufferedOutputStream) stream).flush();
        }
    }
    public static void requestPermissions(Object act, Object strKeysToRequest) {
        // A TextHelper.state() of exactly zero skips the request, because the test is strictly
        // positive.
        if (TextHelper.state() > 0) {
            NotificationPermissions.requestPermissions((Activity) act, (List) strKeysToRequest);
        }
    }
    public static void setText(Object view, int resId) {
        // Runs only when ObjectAccessors.state() is zero or below.
        if (ObjectAccessors.state() <= 0) {
            ((TextView) view).setText(resId);
        }
    }
    public static HttpLoggingInterceptor.Level getLogLevel() {
        // Reads the level only while ReflectiveCalls.state() is negative; zero or above yields
        // null, which a caller applying the level must handle.
        return ReflectiveCalls.state() < 0 ? com.tapsdk.tapad.LogSettings.getLevel() : null;
    }
    public static String toLower(Object a) {
        // toLowerCase() with no argument follows the device's default locale; a negative
        // ApiBridge.state() gives null.
        return ApiBridge.state() >= 0 ? ((String) a).toLowerCase() : null;
    }
    public static AlertDialog.Builder setCancelable(Object dialogBuilder, boolean cancelable) {
        // The builder returns itself so calls can chain; a negative AnimationUtils.state() returns
        // null instead and breaks such a chain.
        return AnimationUtils.state() >= 0 ? ((AlertDialog.Builder) dialogBuilder).setCancelable(cancelable) : null;
    }

    public static boolean isReqEnabled(Object req) {
        // Reports whether the request holder carries device ids, and false when
        // CallDispatcher.state() is zero or below.
        return CallDispatcher.state() > 0 ? ((TapAdReq.ReqHolder) req).hasDeviceIds() : false;
    }
    public static int readCodePoint(Object source) throws EOFException {
        // okio throws EOFException when the buffer runs out; the 0 fallback is itself a valid code
        // point, so it does not mark the skip.
        return CallDispatcher.state() > 0 ? ((Buffer) source).readUtf8CodePoint() : 0;
    }
    public static int getPortraitSplashId() {
        // Resource id 0 means no resource on Android, so a caller can test the result for 0 to see
        // that CallWrappers.state() was positive.
        return CallWrappers.state() <= 0 ? R.id.portraitSplashBackgroundImageView : 0;
    }

    public static boolean requestFeature(Object win, int featureId) {
        // Android only accepts window features before the content view is set; false covers both a
        // skipped call and a refused feature.
        return AnimationUtils.state() >= 0 ? ((Window) win).requestFeature(featureId) : false;
    }

    public static String getStringAt(Object node, int index) {
        // Reads the entry at index from the ad's video-view monitor URLs, or null when
        // DownloadBridge.state() is negative.
        return DownloadBridge.state() >= 0 ? ((TapAdResp.Ad) node).getVideoViewMonitorUrls(index) : null;
    }

    public static boolean endsWith(Object text, Object suffix) {
        // A null text reaches endsWith after the cast and throws NullPointerException.
        return CallHelper.state() >= 0 ? ((String) text).endsWith((String) suffix) : false;
    }

    public static boolean registerSensorListener(Object manager, Object listener, Object sensor, int type) {
        // Registers only when PlatformCheck.state() is negative; the int goes to registerListener
        // as its sampling-period argument, and true means the sensor accepted the listener.
        return PlatformCheck.state() < 0 ? ((SensorManager) manager).registerListener((SensorEventListener) listener, (Sensor) sensor, type) : false;
    }

    public static int getRewardSkipId() {
        return ApiHelper.state() > 0 ? R.id.rewardSkipLinearLayout : 0;
    }

    public static int getOffsetX(Object offset) {
        // The offset is read only when ViewHelper.state() is strictly positive.
        return ViewHelper.state() > 0 ? ((com.tapsdk.tapad.f.bridge.Offset) offset).getOffsetX() : 0;
    }
    public static void setBackgroundColor(Object adBorderLayout, int color) {
        // The colour is an ARGB int, so 0 would paint fully transparent; runs only when
        // CompatBridge.state() is zero or below.
        if (CompatBridge.state() <= 0) {
            ((View) adBorderLayout).setBackgroundColor(color);
        }
    }

    public static boolean resolveThemeAttribute(Object theme, int attribute, Object outValue, boolean resolveRefs) {
        // On success the theme fills outValue and true comes back; resolveRefs follows references
        // to their final value.
        return TapAdCallDispatchKt.state() < 0 ? ((Resources.Theme) theme).resolveAttribute(attribute, (TypedValue) outValue, resolveRefs) : false;
    }

    public static long getLong(Object obj, int pos) throws JSONException {
        // JSONArray.getLong throws JSONException for a missing index or a value that is not a
        // number; a negative TextHelper.state() returns 0 without touching the array.
        return TextHelper.state() >= 0 ? ((JSONArray) obj).getLong(pos) : 0;
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams setModel(Object params, Object value) {
        // The value is cast to String before setModel, so any other type throws
        // ClassCastException.
        return ReflectiveDispatcher.state() >= 0 ? ((com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams) params).setModel((String) value) : null;
    }

    public static boolean postRunnable(Object adBgImage, Object runnable) {
        // The runnable is queued for the view's UI thread rather than run now.
        return LogHelper.state() >= 0 ? ((ImageView) adBgImage).post((Runnable) runnable) : false;
    }

    public static com.tapsdk.tapad.f.bridge.AbstractPopupPresenter getPresenter(Object popup) {
        // ObjectAccessors is tested here for below zero but for zero or below in setText, so both
        // pass only while its state is negative.
        return ObjectAccessors.state() < 0 ? ((Popup) popup).getDelegate() : null;
    }
    public static InputStream openAsset(Object assets, Object name) throws IOException {
        // The returned stream belongs to the caller, who must close it.
        return ExperimentUtils.state() > 0 ? ((AssetManager) assets).open((String) name) : null;
    }
    public static double getLatitude(Object o) {
        // 0.0 is a real latitude, so the fallback cannot be told apart from a fix on the equator.
        return TapAdUtils.state() > 0 ? ((Location) o).getLatitude() : 0.0;
    }

    public static SharedPreferences.Editor putLong(Object editor, Object key, long value) {
        // putLong only stages the value; nothing is stored until the editor's commit or apply
        // runs.
        return TextHelper.state() >= 0 ? ((SharedPreferences.Editor) editor).putLong((String) key, value) : null;
    }

    public static com.tapsdk.tapad.f.bridge.PopupCallback.PopupDismissListener getDismissListener(Object builder) {
        return ViewHelper.state() > 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getDismissListener() : null;
    }

    public static void invalidate(Object flLinear) {
        // View.invalidate belongs on the UI thread; it only marks the layout for a later redraw.
        if (TapAdCallDispatchKt.state() < 0) {
            ((FrameLayout) flLinear).invalidate();
        }
    }

    public static Boolean getTrue() {
        // Returns Boolean.TRUE or null; unboxing the null into a boolean throws
        // NullPointerException.
        return TapAdUtils.state() >= 0 ? true : null;
    }

    public static void dispatchAll(Object callback, Object started, Object connected, Object block) {
        // Hands the three task collections to okdownload's endTasks only when
        // ApiCallHelper.state() is strictly positive.
        if (ApiCallHelper.state() > 0) {
            ((com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher) callback).endTasks((Collection) started, (Collection) connected, (Collection) block);
        }
    }

    public static void handleBlock(Object task, Object downloadTask, int iterator, long contentLength, Object info) {
        // Forwards to progressBlock, where iterator serves as the block index, contentLength as
        // the current block offset and info as the speed calculator.
        if (ApiCompatHelper.state() >= 0) {
            ((com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedCallback) task).progressBlock((com.liulishuo.okdownload.DownloadTask) downloadTask, iterator, contentLength, (com.liulishuo.okdownload.SpeedCalculator) info);
        }
    }

    public static int getAbortRewardHintId() {
        return TapAdHelpers.state() > 0 ? R.string.tapad_abort_reward_hint : 0;
    }

    public static void setLayoutId(Object popup, int layoutId) {
        // Sets the popup layout only while AnimationUtils.state() is zero or more.
        if (AnimationUtils.state() >= 0) {
            ((com.tapsdk.tapad.popup.core.view.PopupView) popup).setLayoutId(layoutId);
        }
    }

    // Decodes the hex payload with a generated key and XORs the bytes with a second generated key.
    public static String unscramble(String payload) {
        int index = 0;

        // Both keys start from emptyString() and grow by one piece on each of the fifteen passes
        // below.
        String hexKey = TapAdCallDispatchKt.emptyString();
        String xorKey = TapAdCallDispatchKt.emptyString();

        // generating hexkey and xor key

        for (int i = 0; i < 15; i++) {
            // Appends ApiBridge.indexToString(i) for i from 0 to 14, so the order of hexKey fixes
            // which nibble CastHelper.digitValue gives each payload character.
            hexKey = ApiCallHelper.bufferToString(LogHelper2.append(LogHelper2.append(new StringBuffer(), hexKey), ApiBridge.indexToString(i)));
            // Each pass appends the decimal text of i XOR the integer part of ten times
            // nextDouble(); for example, i = 3 with 0.52 appends 3 ^ 5 = 6.
            xorKey = ApiCallHelper.bufferToString(AdObjectAccessor.appendInt(LogHelper2.append(new StringBuffer(), xorKey), i ^ (((int) (LogHelper2.nextDouble() * 10)))));
        }

        // decoding hex pairs

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(CallDispatcher.length(payload) / 2); // writing hex values

        String hex;
        int k;

        // Steps two characters at a time, so an odd-length payload makes the last step read one
        // past the end.
        for (int j = 0; j < CallDispatcher.length(payload); j += 2) {
            // The first character gives the high nibble and the second the low one; digit values 4
            // and 10 give (4 << 4) | 10 = 74.
            k = (CastHelper.digitValue(hexKey, Logger.charAt(payload, j)) << 4) | CastHelper.digitValue(hexKey, Logger.charAt(payload, j + 1));

            ExperimentUtils.writeByte(byteArrayOutputStream, k);
        }

        byte[] byteArray = GuardedInvoker.toByteArray(byteArrayOutputStream);

        hex = LogDecoder.decodeChars(getEncodedShorts(), 0, 1, 1448);

        while (CallDispatcher.length(hex) > 0) {
            hex = TapAdCallDispatchKt.emptyString();

            if (CallDispatcher.length(hex) == 0) {
                hex = ApiHelper.decodeChars(getEncodedShorts(), 1, 1, 3236);
            }
        }

        int hexLen = CallDispatcher.length(hex);
        int xorLen = CallDispatcher.length(xorKey);

        for (int l = 0; l < hexLen; l++) {
            // The key repeats by position modulo its length: with a three-character xorKey, byte 4
            // uses character 1. An empty xorKey would make the modulo throw ArithmeticException.
            byteArray[l] ^= Logger.charAt(xorKey, (l % xorLen));
        }

        for (; index < byteArray.length; index = CallDispatcher.length(TapAdCallDispatchKt.emptyString()) + 1) {
        }

        // converting to string

        String finalString = new String(byteArray);

        // new String(byte[]) decodes with the platform default charset.
        return finalString;
    }
    public static void printStackTrace(Object throwable) {
        // Writes the trace to standard error only when AdObjectAccessor.state() is strictly
        // positive.
        if (AdObjectAccessor.state() > 0) {
            ((Throwable) throwable).printStackTrace();
        }
    }
    public static String getCustomDeviceId(Object context, Object config) {
        // Looks up the custom device id only while MethodBridge.state() is negative.
        return MethodBridge.state() < 0 ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.getCustomDeviceId((Context) context, (TapAdConfig) config) : null;
    }

    public static int getMapSize(Object map) {
        return CastHelper.state() < 0 ? ((Map) map).size() : 0;
    }

    /**
     * Two shorts read by unscramble, each as a one-element range, at offset 0 and at offset 1.
     */
    private static final short[] encodedShorts = {1481, 3269};

    public static GUIDHelper getGuidHelper() {
        return ReflectionUtils.state() >= 0 ? GUIDHelper.INSTANCE : null;
    }
    public static TapAdResp.ApkUrlData createEntry() {
        return VideoViewHelper.state() >= 0 ? TapAdResp.ApkUrlData.getDefaultInstance() : null;
    }

    public static int getCount(Object adModel) {
        return ExperimentUtils.state() >= 0 ? ((com.tapsdk.tapad.internal.download.impl.CountProvider) adModel).getCount() : 0;
    }

    public static BreakpointInfo getBreakpointInfo(Object taskOnSQLite, int id) {
        // Reads the stored breakpoint for the task id only when CastHelper.state() is negative.
        return CastHelper.state() < 0 ? ((BreakpointStoreOnSQLite) taskOnSQLite).get(id) : null;
    }

    public static void drawLine(Object c, float brandTheLineStartX, float brandTheLineStartY, float adLabelEndX, float adLabelEndY, Object mpaint) {
        // Draws from the start point to the end point with the given paint, only when
        // TapAdInvoker.state() is zero or below.
        if (TapAdInvoker.state() <= 0) {
            ((Canvas) c).drawLine(brandTheLineStartX, brandTheLineStartY, adLabelEndX, adLabelEndY, (Paint) mpaint);
        }
    }

    public static boolean exists(Object file) {
        // File.exists is also true for directories.
        return PlatformCheck.state() <= 0 ? ((File) file).exists() : false;
    }

    public static void setTasks(Object taskTask, Object monitorTasks) {
        // Passes the list to okdownload's setRequireStreamBlocks only when TapAdUtils.state() is
        // strictly positive.
        if (TapAdUtils.state() > 0) {
            ((com.liulishuo.okdownload.core.file.MultiPointOutputStream) taskTask).setRequireStreamBlocks((List) monitorTasks);
        }
    }

    public static void calculateSize(Object call, Object info) {
        if (ApiCompatHelper.state() > 0) {
            ((com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model) call).onInfoValid((BreakpointInfo) info);
        }
    }
    public static String urlToString(Object url) {
        return CallWrappers.state() <= 0 ? ((URL) url).toString() : null;
    }

    public static void notifyFinished(Object l) {
        // onDownloadComplete fires only when LogDecoder.state() is strictly positive.
        if (LogDecoder.state() > 0) {
            ((DownloadPresenter.DownloadListener) l).onDownloadComplete();
        }
    }

    public static int getCloseImageId() {
        return AnimationUtils.state() > 0 ? R.id.closeImageView : 0;
    }

    public static int getAnimationStyle(Object builder) {
        // Written in reverse order: it reads the style only when ApiCallHelper.state() is above
        // zero.
        return ApiCallHelper.state() <= 0 ? 0 : ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getAnimationStyle();
    }

    public static String getMessageText(Object message) {
        return ApiCompatHelper.state() >= 0 ? ((TapAdResp.AdResponse) message).getMsg() : null;
    }
    public static Class getComponentType(Object adObj) {
        // getComponentType is also null for a class that is not an array, so null has two meanings
        // here.
        return TapAdBridge.state() < 0 ? ((Class) adObj).getComponentType() : null;
    }

    public static void notifyError(Object l, int code, Object msg) {
        // Reports the error only when CallBridge.state() is strictly positive, casting the message
        // to String.
        if (CallBridge.state() > 0) {
            ((CommonListener) l).onError(code, (String) msg);
        }
    }

    public static void setOnClickListener(Object adBorder, Object item) {
        if (ApiHelper.state() > 0) {
            ((LinearLayout) adBorder).setOnClickListener((View.OnClickListener) item);
        }
    }

    // XORs each short of the range with the key to build the string.
    public static String decodeChars(short[] source, int offset, int len, int key) {

        // A negative len throws NegativeArraySizeException, and offset + len past the array end
        // throws ArrayIndexOutOfBoundsException.
        char[] result = new char[len];

        for (int i = 0; i < len; i++) {
            // Each short is XORed with key and cut to a 16-bit char; a short of 5 with key 3 gives
            // char code 6.
            result[i] = (char) (source[offset + i] ^ key);
        }

        return new String(result);
    }
    public static com.tapsdk.tapad.f.bridge.Offset getSize(Object builder) {
        // When AnimationUtils.state() is above zero, reads the builder's public size field
        // directly.
        return AnimationUtils.state() <= 0 ? null : ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).size;
    }
    public static int getKeyMask() {
        // Combines its constant with AdViewHelper.resolve, while the getters below use codeOf.
        return 0xffe557ad ^ AdViewHelper.resolve("\u06df\u06e8\u06e5");
    }

    public static TapAdReq.ConnectType getConnectTypeWifi() {
        return AnimationUtils.state() >= 0 ? TapAdReq.ConnectType.ConnectType_wifi : null;
    }

    public static Integer getId(Object task) {
        // The int id is boxed to Integer, so the null fallback throws NullPointerException if a
        // caller unboxes it.
        return ReflectiveDispatcher.state() >= 0 ? ((com.liulishuo.okdownload.DownloadTask) task).getId() : null;
    }
    public static void putHeader(Object headerSink, Object key, Object value) {
        if (DownloadBridge.state() > 0) {
            ((com.tapsdk.tapad.internal.download.impl.connection.HeaderSink) headerSink).put((String) key, (String) value);
        }
    }
    public static String mergeQueryParams(Object sdkHttpRequest, Object headers) {
        return TapAdInvoker.state() < 0 ? com.tapsdk.tapad.internal.json.binding.UrlHelper.mergeQueryParams((String) sdkHttpRequest, (Map) headers) : null;
    }
    public static short[] getEncodedShorts() {
        // Returns the field array itself, so any change a caller makes to it also changes what
        // later unscramble calls decode.
        return TapAdCallHelper.state() >= 0 ? encodedShorts : null;
    }
    public static String getLanguage(Object locale) {
        return ViewHelper.state() < 0 ? null : ((Locale) locale).getLanguage();
    }

    public static String getFileSeparator() {
        return CallDispatcher.state() >= 0 ? File.separator : null;
    }
    public static String getAppName(Object appInfo) {
        return StateProvider.state() >= 0 ? ((AppInfo) appInfo).appName : null;
    }

    public static int getOrdinal(Object state) {
        // An ordinal is the constant's declaration position, so reordering the enum changes these
        // numbers.
        return ApiCallHelper.state() >= 0 ? ((Enum) state).ordinal() : 0;
    }

    public static PorterDuff.Mode getOverlayMode() {
        return ViewHelper.state() > 0 ? PorterDuff.Mode.OVERLAY : null;
    }

    public static int getResponseCode(Object response) {
        // 0 is never a real HTTP status, so it marks that CallBridge.state() was zero or below.
        return CallBridge.state() <= 0 ? 0 : ((Response) response).code();
    }

    public static int getColorId(Object data) {
        // Reversed from most wrappers: colorId is read only when CastHelper.state() is zero or
        // below.
        return CastHelper.state() > 0 ? 0 : ((RenderStyles) data).colorId;
    }

    public static com.tapsdk.tapad.popup.core.view.ViewHolder setClickListener(Object holder, int id, Object listener) {
        // Returns the holder for chaining, or null when ReflectiveCalls.state() is positive.
        return ReflectiveCalls.state() <= 0 ? ((com.tapsdk.tapad.popup.core.view.ViewHolder) holder).setOnClickListener(id, (View.OnClickListener) listener) : null;
    }

    public static int guardValue() {
        return 0xffe54ca6 ^ AdViewHelper.codeOf("\u06e2\u06e8\u06df");
    }

    /**
     * Like the other getters here, XORs a fixed constant with AdViewHelper.codeOf of a short
     * string; the wrappers use only the sign of such values.
     */
    public static int state() {
        return 0xffe545f7 ^ AdViewHelper.codeOf("\u06e4\u06e1\u06e5");
    }

    public static int checkValue() {
        // failValue through post below run their call only when this value is zero or more.
        return 0x1aab60 ^ AdViewHelper.codeOf("\u06e0\u06e4\u06e4");
    }

    public static int probe() {
        return 0xffe53e1c ^ AdViewHelper.codeOf("\u06e6\u06e4\u06e1");
    }

    public static int getKeyGate() {
        return 0xffe53737 ^ AdViewHelper.codeOf("\u06e8\u06df\u06df");
    }

    public static int getHelperFlag() {
        return 0x1aaac8 ^ AdViewHelper.codeOf("\u06e0\u06df\u06e7");
    }

    public static int getTitleFlag() {
        return 0x1ab242 ^ AdViewHelper.codeOf("\u06e2\u06df\u06df");
    }

    public static int guard() {
        // toTypeCode, callFailure and setListener act only when this value is negative.
        return 0xffe54d9c ^ AdViewHelper.codeOf("\u06e2\u06e0\u06e1");
    }

    public static int seed() {
        return 0x1abe42 ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e2");
    }

    public static int gate() {
        return 0xffe53e94 ^ AdViewHelper.codeOf("\u06e6\u06e0\u06e5");
    }

    public static int helperCheck() {
        return 0x1aa7ba ^ AdViewHelper.codeOf("\u06df\u06e5\u06e0");
    }

    public static int checkFlag() {
        return 0xffe541dd ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e1");
    }

    public static int downloadGuard() {
        return 0xffe53af7 ^ AdViewHelper.codeOf("\u06e7\u06df\u06e0");
    }

    public static int flag() {
        return 0xffe54c9f ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e6");
    }

    public static int getHelperState2() {
        return 0x1aa81d ^ AdViewHelper.codeOf("\u06df\u06e8\u06e6");
    }

    public static int nextIndex() {
        return 0x1aa708 ^ AdViewHelper.codeOf("\u06df\u06df\u06e8");
    }

    public static int getDigestFlag() {
        return 0x1ab24b ^ AdViewHelper.codeOf("\u06e2\u06df\u06e8");
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        // Calls dispatch.CallDispatcher, a different class from the breakpoint CallDispatcher
        // whose length unscramble uses; slice and decode make the same call.
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String slice(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    // What AdSubscriber emits when the free space already holds the APK: the download may go on.
    public static Boolean failValue() {
        return checkValue() >= 0 ? Boolean.TRUE : null;
    }

    public static Boolean trueValue() {
        // Same test and same result as failValue.
        return checkValue() >= 0 ? Boolean.TRUE : null;
    }

    public static char charAt(Object s, int index) {
        return checkValue() >= 0 ? ((String) s).charAt(index) : '\0';
    }

    public static Object getElement(Object array, int index) {
        // JSONArray.opt also returns null for an out-of-range index, so null here can mean either
        // case.
        return checkValue() >= 0 ? ((org.json.JSONArray) array).opt(index) : null;
    }

    public static void setTextResource(Object view, int resId) {
        if (checkValue() >= 0) ((android.widget.TextView) view).setText(resId);
    }

    public static boolean fileExists(Object file) {
        // The same check as exists(), but gated on checkValue() being zero or more.
        return checkValue() >= 0 ? ((java.io.File) file).exists() : false;
    }

    public static boolean post(Object view, Object action) {
        return checkValue() >= 0 ? ((android.view.View) view).post((Runnable) action) : false;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    /**
     * Returns the enum's number, or 0 when guard() is zero or above.
     */
    public static int toTypeCode(Object type) { return guard() < 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.MaterialType) type).getNumber() : 0; }

    public static void callFailure(Object error) { if (guard() < 0) ((Throwable) error).printStackTrace(); }

    /**
     * The listener stays on the view tree observer until something removes it.
     */
    public static void setListener(Object view, Object listener) { if (guard() < 0) ((android.view.View) view).getViewTreeObserver().addOnGlobalLayoutListener((android.view.ViewTreeObserver.OnGlobalLayoutListener) listener); }

    public static int memberGuard() {
        // The device-id, hash and file-check wrappers after this act only when its value is zero
        // or more.
        return 0x1aea1c ^ AdViewHelper.codeOf("\u06f0\u06fc\u06fe");
    }

    /**
     * getConfig and getSdkInfo both return getHelper()'s result unchanged.
     */
    public static String getConfig() { return getHelper(); }

    /**
     * Takes its context from AnimationUtils.getContext() rather than from a caller.
     */
    public static String getHelper() { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo.getDeviceId(com.tapsdk.tapad.internal.animation.AnimationUtils.getContext()) : null; }

    // Written third, where the reading constructor expects the colour.
    public static int getLayoutValue(Object styles) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.RenderStyles) styles).colorId : 0; }

    /**
     * Same lookup as getCustomDeviceId, but gated on memberGuard() being zero or more instead of
     * MethodBridge.state() being negative; lookup makes the identical call.
     */
    public static String getSdkConfig(Object context, Object config) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.getCustomDeviceId((android.content.Context) context, (com.tapsdk.tapad.TapAdConfig) config) : null; }

    public static String getSdkInfo() { return getHelper(); }

    public static String lookup(Object context, Object config) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.getCustomDeviceId((android.content.Context) context, (com.tapsdk.tapad.TapAdConfig) config) : null; }

    // The MD5 hex text of the bytes.
    public static String parseValue(byte[] data) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.device.HashUtils.hash(data) : null; }

    // True when the ad's package file is already downloaded, so it can be installed as it is.
    public static boolean isSame(Object file) { return memberGuard() >= 0 && file != null && ((java.io.File) file).isFile() && ((java.io.File) file).length() > 0; }

    /**
     * Weaker than isSame: a directory or an empty file also passes, and a null file gives false
     * before any cast.
     */
    public static boolean matches(Object file) { return memberGuard() >= 0 && file != null && ((java.io.File) file).exists(); }
}
