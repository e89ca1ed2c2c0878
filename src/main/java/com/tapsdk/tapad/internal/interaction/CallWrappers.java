/*
 * Gathers static forwarding helpers that let other code reach Android, OkHttp, okdownload, JSON,
 * collection and SDK model calls through Object-typed parameters. Each helper first reads an
 * integer gate, either a gate() method of another class or one of the constant-XOR methods
 * declared here. It compares the sign of that gate and either returns a default (null, 0, false or
 * nothing) or casts its arguments, forwards the call and passes the result back. The comparison
 * differs between helpers, so one gate value can open one wrapper and close another. buildString
 * and decodeText turn encoded input into text, while the Request overload of contentLength and
 * toInt add their own fallback handling.
 */
package com.tapsdk.tapad.internal.interaction;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.report.InstalledPackages;
import com.tapsdk.tapad.report.UninstalledAdStore;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.exceptions.AdRuntimeException;
import com.tapsdk.tapad.internal.ApkDownloader;
import com.tapsdk.tapad.internal.Callback;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.helper.ObjectAccessors;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.Util;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.impl.output.FileHolder;
import com.tapsdk.tapad.internal.download.impl.speed.SpeedGate;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.impl.listener.assist.AssistFlags;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.install.AdInstaller;
import com.tapsdk.tapad.internal.install.ApkInstallDialog;
import com.tapsdk.tapad.internal.stream.bridge.Task;
import com.tapsdk.tapad.internal.stream.bridge.TaskListener;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.visibility.ExposureTracker2;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogFlags;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.SpeedTracker;
import com.tapsdk.tapad.internal.net.select.PreferenceStore;
import com.tapsdk.tapad.internal.ui.dialog.PopupDialogFragment;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.state.StateCheck;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.ActivityUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.CancelListener;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.PopupController;
import com.tapsdk.tapad.popup.core.PopupListener;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.SyncFailedException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Static call wrappers; each call only runs when its gate value passes, otherwise a default is returned.
 */
public class CallWrappers {
    /**
     * Public, mutable and static; the offset parameters of buildString, applyMargins and the
     * decode helpers shadow it, so inside those methods offset means the argument.
     */
    public static int offset = 23;

    /**
     * Returns the stored float for the key only when ReflectiveAccessor.gate() is zero or
     * negative; a positive gate gives 0f, which callers cannot tell apart from a stored zero.
     */
    public static float readFloat(Object pref, Object key) {
        if (ReflectiveAccessor.gate() > 0) return 0f;
        return ((PreferenceStore) pref).getFloat((String) key);
    }

    /**
     * Runs when VideoViewHelper.gate() is zero or more; a negative gate returns null instead of
     * the builder, so a chained call on the result would throw NullPointerException.
     */
    public static Request.Builder removeHeader(Object builder, Object name) {
        if (VideoViewHelper.gate() < 0) return null;
        return ((Request.Builder) builder).removeHeader((String) name);
    }

    /**
     * Needs a strictly positive TapAdUtils gate; zero or below yields null rather than a fresh
     * builder.
     */
    public static TapAdResp.Interaction.Builder createEntry() {
        if (TapAdUtils.gate() <= 0) return null;
        return TapAdResp.Interaction.newBuilder();
    }

    /**
     * Forwards to RequestBody.contentLength only for a positive gate and returns 0 otherwise;
     * OkHttp itself reports -1 for an unknown length, and an IOException from it propagates to the
     * caller.
     */
    public static long contentLength(Object body) throws IOException {
        if (ApiCallHelper.gate() <= 0) return 0;
        return ((RequestBody) body).contentLength();
    }

    // A request's body length: -1 when it has none or its length is unknown.
    public static long contentLength(okhttp3.Request request) {
        // When the gate in the overload below is closed this returns 0, not -1, so 0 can mean
        // either an empty body or a closed gate; an IOException from the body is folded into -1.
        try {
            return request.body() == null ? -1L : contentLength(request.body());
        } catch (IOException e) {
            return -1L;
        }
    }

    /**
     * Copies an existing RequestRecord into a new builder when ReflectiveDispatcher.gate() is
     * positive; the cast throws ClassCastException if src is another type.
     */
    public static TapAdReq.RequestRecord.Builder copyRequest(Object src) {
        if (ReflectiveDispatcher.gate() <= 0) return null;
        return TapAdReq.RequestRecord.newBuilder((TapAdReq.RequestRecord) src);
    }

    /**
     * Sets a drawable resource background only for a positive StateCheck gate; otherwise the view
     * is left untouched.
     */
    public static void setBackground(Object view, int resId) {
        if (StateCheck.gate() <= 0) return;
        ((View) view).setBackgroundResource(resId);
    }

    /**
     * Forwards the task, breakpoint info, forced flag and model to okdownload's
     * Listener4Callback.infoReady, and only when MethodBridge.gate() is zero or below.
     */
    public static void runTask(Object bridge, Object type, Object info, boolean forced, Object listener) {
        if (MethodBridge.gate() > 0) return;
        ((Listener4Assist.Listener4Callback) bridge).infoReady((DownloadTask) type, (BreakpointInfo) info, forced, (Listener4Assist.Listener4Model) listener);
    }

    /**
     * Opens only for a strictly negative MethodBridge gate, the opposite of runTask and childAt,
     * which open for zero or below; Android itself may also return null when external storage is
     * unavailable.
     */
    public static File externalFilesDir(Object ctx, Object type) {
        if (MethodBridge.gate() >= 0) return null;
        return ((Context) ctx).getExternalFilesDir((String) type);
    }

    /**
     * Reports the exception to Callback.onFail whenever TapAdUtils.gate() is zero or more.
     */
    public static void notifyFail(Object delegate, Object e) {
        if (TapAdUtils.gate() < 0) return;
        ((Callback) delegate).onFail((Exception) e);
    }

    /**
     * Passes the view, offset, start, end and type unchanged to
     * PopupBuilder.setContentViewWithMargins and returns its result as Object; a negative
     * BannerGate value returns null.
     */
    public static Object applyMargins(Object builder, Object view, int offset, int start, int end, int type) {
        if (BannerGate.gate() < 0) return null;
        return ((PopupBuilder) builder).setContentViewWithMargins((View) view, offset, start, end, type);
    }

    /**
     * Asks the CustomController whether phone-state access is allowed; a negative StateCheck gate
     * reports false, and isCanUsePhoneState further down does the same under getWrapperState.
     */
    public static boolean canUsePhoneState(Object controller) {
        if (StateCheck.gate() < 0) return false;
        return ((CustomController) controller).isCanUsePhoneState();
    }

    /**
     * Reads the tracker's averageSpeed field directly; a SpeedGate value of zero or below gives
     * 0.0.
     */
    public static double getAverageSpeed(Object tracker) {
        if (SpeedGate.gate() <= 0) return 0d;
        return ((SpeedTracker) tracker).averageSpeed;
    }

    /**
     * Sets the network record on the ReqHolder builder and returns that builder; the two-argument
     * wrap further down does the same under memberGuard.
     */
    public static TapAdReq.ReqHolder.Builder bind(Object holder, Object req) {
        if (ApiCallHelper.gate() < 0) return null;
        return ((TapAdReq.ReqHolder.Builder) holder).setNetwork((TapAdReq.RequestRecord) req);
    }

    /**
     * Adds only when TapAdBridge.gate() is negative; otherwise it returns false, the same value
     * List.add reports for a rejected element.
     */
    public static boolean addItem(Object list, Object item) {
        if (TapAdBridge.gate() >= 0) return false;
        return ((List) list).add(item);
    }

    /**
     * FileDescriptor.sync flushes buffers to the device and throws SyncFailedException when the
     * system cannot guarantee the write; a negative ApiHelper gate skips the flush.
     */
    public static void syncFile(Object fd) throws SyncFailedException {
        if (ApiHelper.gate() < 0) return;
        ((FileDescriptor) fd).sync();
    }

    public static TapAdResp.Interaction.Builder entryOf(Object node) {
        if (ReflectiveDispatcher.gate() < 0) return null;
        return TapAdResp.Interaction.newBuilder((TapAdResp.Interaction) node);
    }

    /**
     * XORs each of len entries from offset with key and keeps the low 16 bits as a char; for
     * example an entry of 0x61 with key 0x03 gives 0x62, the letter b. A len of 0 returns an empty
     * string, and offset plus len past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String buildString(short[] arr, int offset, int len, int key) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append((char) (arr[offset + i] ^ key));
        }
        return sb.toString();
    }

    /**
     * Returns the context held in OkDownloadProvider's static field when TapAdInvoker.gate() is
     * zero or below; a positive gate gives null.
     */
    public static Context getContext() {
        if (TapAdInvoker.gate() > 0) return null;
        return OkDownloadProvider.context;
    }

    /**
     * Calls UninstalledAdStore.init only when LogHelper.gate() is zero or more.
     */
    public static void initStore() {
        if (LogHelper.gate() < 0) return;
        UninstalledAdStore.init();
    }

    /**
     * Reads the exception's message field directly when DownloadBridge.gate() is zero or below.
     */
    public static String getMessage(Object e) {
        if (DownloadBridge.gate() > 0) return null;
        return ((AdRuntimeException) e).message;
    }

    /**
     * Formats through okdownload's Util.humanReadableBytes, passing isSpeed through unchanged;
     * needs a positive AdObjectAccessor gate.
     */
    public static String formatBytes(long bytes, boolean isSpeed) {
        if (AdObjectAccessor.gate() <= 0) return null;
        return Util.humanReadableBytes(bytes, isSpeed);
    }

    /**
     * Registers the listener with LocationManager for the given provider, minimum time and
     * distance only when AssistFlags.gate() is positive; Android throws SecurityException if
     * location permission is missing.
     */
    public static void requestLocation(Object lm, Object provider, long minTime, float minDist, Object listener) {
        if (AssistFlags.gate() <= 0) return;
        ((LocationManager) lm).requestLocationUpdates((String) provider, minTime, minDist, (LocationListener) listener);
    }

    /**
     * Removes from the set every element contained in other and returns true if the set changed; a
     * closed gate returns false, as if nothing matched.
     */
    public static boolean removeAll(Object set, Object other) {
        if (ViewHelper.gate() <= 0) return false;
        return ((Set) set).removeAll((Collection) other);
    }

    /**
     * The layout request happens when LogHelper2.gate() is zero or below; a positive gate skips
     * it.
     */
    public static void requestLayout(Object view) {
        if (LogHelper2.gate() > 0) return;
        ((SurfaceView) view).requestLayout();
    }

    /**
     * Wraps the context's task array with Arrays.asList, so the list is fixed-size, and add or
     * remove on it throws UnsupportedOperationException.
     */
    public static List findAll(Object store) {
        if (CallBridge.gate() <= 0) return null;
        return java.util.Arrays.asList(((com.liulishuo.okdownload.DownloadContext) store).getTasks());
    }

    /**
     * Invokes onCancel only when LogHelper2.gate() is negative, so a gate of exactly 0 lets
     * requestLayout run but skips this cancel.
     */
    public static void cancel(Object dialog) {
        if (LogHelper2.gate() >= 0) return;
        ((PopupDialogFragment.Callback2) dialog).onCancel();
    }

    /**
     * Returns the resource id as an int; a negative StringDecryptor gate gives 0, which is not a
     * valid resource id.
     */
    public static int privacyTextId() {
        if (StringDecryptor.gate() < 0) return 0;
        return R.id.privacyTextView;
    }

    public static Response buildResponse(Object builder) {
        // Builds only when the gate is zero or more; a negative gate yields null.
        if (SafeInvokers.gate() < 0) return null;
        return ((Response.Builder) builder).build();
    }

    /**
     * Attaches the update listener when ObjectAccessors.gate() is zero or below.
     */
    public static void addUpdateListener(Object animator, Object cb) {
        if (ObjectAccessors.gate() > 0) return;
        ((ValueAnimator) animator).addUpdateListener((ValueAnimator.AnimatorUpdateListener) cb);
    }

    /**
     * Opens only for a negative CastHelper gate; getInflater and wrap further down reach the same
     * LayoutInflater.from under other gates.
     */
    public static LayoutInflater inflaterOf(Object ctx) {
        if (CastHelper.gate() >= 0) return null;
        return LayoutInflater.from((Context) ctx);
    }

    /**
     * Counts the ads in the response; a negative BannerGate value gives 0, which cannot be told
     * apart from an empty response.
     */
    public static int count(Object v) {
        if (BannerGate.gate() < 0) return 0;
        return ((TapAdResp.AdResponse) v).getAdsCount();
    }

    /** Opaque value used as the gate of {@link #requestField(Object)}. */
    public static int secretKey() {
        // Only the sign of this XOR result matters, because requestField opens solely when it is
        // negative.
        return 0xffe536ac ^ AdViewHelper.decode("\u06e8\u06e4\u06e5");
    }

    public static ViewTreeObserver treeObserver(Object view) {
        if (BannerGate.gate() <= 0) return null;
        return ((LinearLayout) view).getViewTreeObserver();
    }

    /**
     * Inserts at index and shifts later elements right; an index outside 0 to size throws
     * IndexOutOfBoundsException.
     */
    public static void addAt(Object list, int index, Object elem) {
        if (StateCheck.gate() < 0) return;
        ((List) list).add(index, elem);
    }

    /**
     * Android's Formatter chooses units and number format from the context's locale; formatSize
     * further down does the same under a different gate.
     */
    public static String formatFileSize(Object ctx, long size) {
        if (AdObjectAccessor.gate() < 0) return null;
        return Formatter.formatFileSize((Context) ctx, size);
    }

    public static int[] getStyleable() {
        if (CallBridge.gate() <= 0) return null;
        return R.styleable.tapad_FixedAspectRatioFrameLayout;
    }

    public static Object[] toArray(Object list) {
        // Copies into an array only when the gate is zero or more.
        if (CompatBridge.gate() < 0) return null;
        return ((ArrayList) list).toArray();
    }

    public static int permissionDescriptionId() {
        if (CastHelper.gate() >= 0) return 0;
        return R.id.permissionContentDescriptionTextView;
    }

    /**
     * Creates the directory and any missing parents only for a negative ReflectiveCalls gate;
     * File.mkdirs itself also returns false when the directory already exists.
     */
    public static boolean mkdirs(Object dir) {
        if (ReflectiveCalls.gate() >= 0) return false;
        return ((File) dir).mkdirs();
    }

    /**
     * Returns the request's headers when GuardedInvoker.gate() is zero or more.
     */
    public static Headers headers(Object request) {
        if (GuardedInvoker.gate() < 0) return null;
        return ((Request) request).headers();
    }

    /**
     * JSONArray.getDouble throws JSONException for an index out of range or a value that cannot be
     * read as a number.
     */
    public static double getDouble(Object arr, int index) throws JSONException {
        if (CallBridge.gate() <= 0) return 0d;
        return ((JSONArray) arr).getDouble(index);
    }

    /**
     * setOutlineAmbientShadowColor exists only from Android API 28 onward.
     */
    public static void setShadowColor(Object view, int color) {
        if (StringDecryptor.gate() <= 0) return;
        ((View) view).setOutlineAmbientShadowColor(color);
    }

    public static boolean isEmpty(Object list) {
        if (LogFlags.gate() <= 0) return false;
        return ((InstalledPackages) list).isEmpty();
    }

    /**
     * Reads the public rewardAmount field; a negative CallBridge gate gives 0.
     */
    public static int rewardAmount(Object req) {
        if (CallBridge.gate() < 0) return 0;
        return ((AdRequest) req).rewardAmount;
    }

    /**
     * Returns the material's image count rather than any reward field, when MethodBridge.gate() is
     * zero or below.
     */
    public static int getRewardAmount(Object info) {
        if (MethodBridge.gate() > 0) return 0;
        return ((TapAdResp.Material) info).getImagesCount();
    }

    public static Map getRequestProperties(Object conn) {
        if (AdViewHelper.gate() < 0) return null;
        return ((URLConnection) conn).getRequestProperties();
    }

    /**
     * Reads the floatingLayerStyle field; requires a positive TapAdHelpers gate.
     */
    public static int floatingLayerStyle(Object info) {
        if (TapAdHelpers.gate() <= 0) return 0;
        return ((InteractionInfo) info).floatingLayerStyle;
    }

    public static File fileOf(Object holder) {
        if (AssistFlags.gate() < 0) return null;
        return ((FileHolder) holder).getFile();
    }

    public static void setDialogListener(Object controller, Object listener) {
        if (ObjectBridge.gate() < 0) return;
        ((PopupController) controller).setListener((PopupListener) listener);
    }

    /**
     * Returns configVersion from the tracker config when ReflectiveCalls.gate() is zero or below.
     */
    public static String configValue(Object config) {
        if (ReflectiveCalls.gate() > 0) return null;
        return ((ExpTdsTrackerConfig) config).configVersion;
    }

    public static void addTaskListener(Object stream, Object listener) {
        if (ObjectAccessors.gate() > 0) return;
        ((Task) stream).addListener((TaskListener) listener);
    }

    /**
     * Sets the flush interval to which and returns the same builder for chaining, when
     * AdViewHelper.gate() is positive.
     */
    public static ExpTdsTrackerConfig.Builder getItem(Object builder, int which) {
        if (AdViewHelper.gate() <= 0) return null;
        return ((ExpTdsTrackerConfig.Builder) builder).setFlushInterval(which);
    }

    /**
     * Cursor.getInt reads from the current row, so the cursor must already be positioned on one.
     */
    public static int getInt(Object c, int columnIndex) {
        if (AnimationUtils.gate() <= 0) return 0;
        return ((Cursor) c).getInt(columnIndex);
    }

    /**
     * Forwards the click with activity and position to LandscapeBannerView; invoke and open
     * further down do the same under other gates.
     */
    public static void interactionClick(Object dialog, Object activity, int position) {
        if (TapAdFlags.gate() > 0) return;
        ((LandscapeBannerView) dialog).onInteractionButtonClick((Activity) activity, position);
    }

    /**
     * Opens only for a negative ReflectiveCalls gate, while configValue also opens at zero, so a
     * gate of 0 returns null here.
     */
    public static TapAdResp.Interaction nodeOf(Object resp) {
        if (ReflectiveCalls.gate() >= 0) return null;
        return ((TapAdResp.Ad) resp).getBtnInteractionInfo();
    }

    public static String getValue(Object kv) {
        if (SafeInvokers.gate() > 0) return null;
        return ((ExperimentProto.KeyValue) kv).getValue();
    }

    /**
     * Its gate is the local secretKey value rather than another class's gate; the device ids are
     * returned only when that value is negative.
     */
    public static TapAdReq.Device requestField(Object holder) {
        if (secretKey() >= 0) return null;
        return ((TapAdReq.ReqHolder) holder).getDeviceIds();
    }

    /**
     * getAndIncrement returns the value before adding one: a counter at 5 returns 5 and is left at
     * 6, whereas increment returns 6.
     */
    public static int nextId(Object counter) {
        if (LogHelper2.gate() > 0) return 0;
        return ((AtomicInteger) counter).getAndIncrement();
    }

    /**
     * Delegates to ActivityUtils.isActivityVisible when LogFlags.gate() is zero or more.
     */
    public static boolean isActivityVisible(Object host) {
        if (LogFlags.gate() < 0) return false;
        return ActivityUtils.isActivityVisible((Activity) host);
    }

    /**
     * Turns pairs of characters of {@code encoded} into bytes through a generated alphabet
     * and XORs the result with a generated key.
     */
    public static String decodeText(String encoded) {
        String scrambled = TapAdCallDispatchKt.initialText();
        String key = TapAdCallDispatchKt.initialText();
        // Fifteen rounds each append one piece of text to the alphabet and one number to the key,
        // the number coming from LogHelper2.random() and the round index.
        for (int i = 0; i < 15; i++) {
            scrambled = ApiCallHelper.asString(LogHelper2.append(LogHelper2.append(new StringBuffer(), scrambled), ApiBridge.textOf(i)));
            key = ApiCallHelper.asString(AdObjectAccessor.append(LogHelper2.append(new StringBuffer(), key), (int) (LogHelper2.random() * 10) ^ i));
        }

        // Each output byte comes from two input characters, so half the input length is the
        // expected size.
        ByteArrayOutputStream out = new ByteArrayOutputStream(CallDispatcher.length(encoded) / 2);
        while (CallDispatcher.length(encoded) > 0) {
            // The first character supplies the high four bits and the second the low four: indices
            // 3 and 10 give (3 << 4) | 10 = 58.
            int hi = CastHelper.indexOf(scrambled, Logger.charAt(encoded, -2));
            int lo = CastHelper.indexOf(scrambled, Logger.charAt(encoded, -1));
            ExperimentUtils.write(out, (hi << 4) | lo);
        }

        byte[] result = GuardedInvoker.toByteArray(out);
        int keyLen = CallDispatcher.length(key);
        // The key repeats cyclically, so with a 15-character key byte 15 uses key character 0
        // again; an empty key with a non-empty result makes the modulo throw ArithmeticException.
        for (int i = 0; i < result.length; i++) {
            result[i] ^= Logger.charAt(key, i % keyLen);
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(result);
    }

    /**
     * getChildAt returns null for an index outside the child range, as well as when the gate is
     * positive.
     */
    public static View childAt(Object parent, int index) {
        if (MethodBridge.gate() > 0) return null;
        return ((LinearLayout) parent).getChildAt(index);
    }

    /**
     * Bundle.getString returns def when the key is absent or maps to null.
     */
    public static String bundleString(Object bundle, Object key, Object def) {
        if (ExperimentUtils.gate() < 0) return null;
        return ((Bundle) bundle).getString((String) key, (String) def);
    }

    /**
     * Returns the visibleRatio field only when TapAdCallDispatchKt.gate() is negative.
     */
    public static int percent(Object metrics) {
        if (TapAdCallDispatchKt.gate() >= 0) return 0;
        return ((ExposureTracker2.ViewMetrics) metrics).visibleRatio;
    }

    /**
     * Builds the install dialog through AdInstaller.create from the activity, APK file and ad
     * info; requires a positive ExperimentUtils gate.
     */
    public static ApkInstallDialog createInstaller(Object act, Object file, Object info) {
        if (ExperimentUtils.gate() <= 0) return null;
        return AdInstaller.create((Activity) act, (File) file, (AdInfo) info);
    }

    /**
     * Passes the reward flag, amount, name, code and message unchanged to onRewardVerify whenever
     * DownloadBridge.gate() is zero or below.
     */
    public static void rewardVerify(Object listener, boolean rewarded, int amount, Object name, int code, Object msg) {
        if (DownloadBridge.gate() > 0) return;
        ((TapRewardVideoAd.RewardAdInteractionListener) listener).onRewardVerify(rewarded, amount, (String) name, code, (String) msg);
    }

    public static int interstitialInnerId() {
        if (TapAdCallDispatchKt.gate() >= 0) return 0;
        return R.id.interstitial_half_portait_inner;
    }

    /**
     * View.isShown is true only when the view and all of its ancestors are visible and it is
     * attached to a window.
     */
    public static boolean isShown(Object popup) {
        if (LogHelper.gate() < 0) return false;
        return ((PopupView) popup).isShown();
    }

    public static Uri dataOf(Object intent) {
        if (ExperimentUtils.gate() < 0) return null;
        return ((Intent) intent).getData();
    }

    public static String threadName(Object t) {
        if (TapAdHelpers.gate() < 0) return null;
        return ((Thread) t).getName();
    }

    /**
     * Integer.parseInt honours the radix, so "ff" with radix 16 gives 255; text that does not
     * parse throws NumberFormatException, unlike toInt below, which falls back.
     */
    public static int parseInt(Object s, int radix) {
        if (ExperimentUtils.gate() < 0) return 0;
        return Integer.parseInt((String) s, radix);
    }

    public static void setVisibility(Object view, int status) {
        if (ViewHelper.gate() < 0) return;
        ((ImageView) view).setVisibility(status);
    }

    /**
     * Forwards the breakpoint info to Listener4Model.onInfoValid when SpeedGate.gate() is
     * positive.
     */
    public static void apply(Object policy, Object clip) {
        if (SpeedGate.gate() <= 0) return;
        ((Listener4Assist.Listener4Model) policy).onInfoValid((BreakpointInfo) clip);
    }

    /**
     * Each method from here to getCount XORs a fixed constant with a code from
     * AdViewHelper.codeOf; the wrappers that follow test only the sign of these values and open
     * when it is negative, or for a few when it is zero or negative.
     */
    public static int guardValue() { return 0xffe5452b ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e1"); }
    public static int state() { return 0xffe558a3 ^ AdViewHelper.codeOf("\u06df\u06e2\u06e4"); }
    public static int flag() { return 0x1ac90f ^ AdViewHelper.codeOf("\u06e8\u06e1\u06e8"); }
    public static int wrapGate() { return 0xffe54584 ^ AdViewHelper.codeOf("\u06e4\u06e4\u06e7"); }
    public static int guard() { return 0xffe5422f ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e2"); }
    public static int getExecutorGate() { return 0x1ac8c8 ^ AdViewHelper.codeOf("\u06e8\u06df\u06df"); }
    public static int gate() { return 0xffe5552d ^ AdViewHelper.codeOf("\u06e0\u06e0\u06df"); }
    public static int getWrapFlag() { return 0xffe53a20 ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e4"); }
    public static int getCheckFlag() { return 0x1ac545 ^ AdViewHelper.codeOf("\u06e7\u06e1\u06df"); }
    public static int getWrapperState() { return 0xffe55164 ^ AdViewHelper.codeOf("\u06e1\u06e1\u06e2"); }
    public static int fileCheckFlag() { return 0x1ac203 ^ AdViewHelper.codeOf("\u06e6\u06e5\u06e2"); }
    public static int checkFlag() { return 0xffe5410f ^ AdViewHelper.codeOf("\u06e5\u06e8\u06e3"); }
    public static int probe() { return 0xffe53ac8 ^ AdViewHelper.codeOf("\u06e7\u06df\u06e7"); }
    public static int getMakeImmutableFlag() { return 0xffe55156 ^ AdViewHelper.codeOf("\u06e1\u06df\u06e7"); }
    public static int getCode() { return 0x1abe42 ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e2"); }
    public static int getRefFlag() { return 0xffe55879 ^ AdViewHelper.codeOf("\u06df\u06e4\u06e2"); }
    public static int getState() { return 0x1aae81 ^ AdViewHelper.codeOf("\u06e1\u06df\u06df"); }
    public static int getGuard() { return 0x1ac223 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e3"); }
    /**
     * decode, decodeString and readString are identical aliases of buildString.
     */
    public static String decode(short[] s, int off, int len, int key) { return buildString(s, off, len, key); }
    public static String decodeString(short[] s, int off, int len, int key) { return buildString(s, off, len, key); }
    public static String readString(short[] s, int off, int len, int key) { return buildString(s, off, len, key); }
    public static int getCount() { return 0xffe5415b ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e2"); }
    public static boolean add(Object list, Object item) { if (guard() >= 0) return false; return ((List) list).add(item); }
    public static boolean remove(Object list, Object item) { if (state() >= 0) return false; return ((List) list).remove(item); }
    /**
     * Same forwarding as contentLength(Object), but gated on the local gate() value and open only
     * when that value is negative.
     */
    public static long bodyOf(Object body) throws IOException { if (gate() >= 0) return 0; return ((RequestBody) body).contentLength(); }
    /**
     * build opens on a negative guardValue, while wrapResponse below opens on a non-negative
     * memberGuard, so the two can disagree for the same builder.
     */
    public static Response build(Object builder) { if (guardValue() >= 0) return null; return ((Response.Builder) builder).build(); }
    public static double currentSpeed(Object tracker) { if (wrapGate() >= 0) return 0d; return ((SpeedTracker) tracker).averageSpeed; }
    /**
     * Notifies the CancelListener, passing the popup as a Popup; skipped when getWrapFlag() is
     * zero or more.
     */
    public static void dispatchCancel(Object listener, Object popup) { if (getWrapFlag() >= 0) return; ((CancelListener) listener).onCancel((Popup) popup); }
    public static String formatSize(Object context, long size) { if (getWrapperState() >= 0) return null; return Formatter.formatFileSize((Context) context, size); }
    public static int getAdLogoImageViewId() { if (checkFlag() >= 0) return 0; return R.id.bottomSquareBannerAdLogoImageView; }
    public static int getBannerLayoutId() { if (probe() >= 0) return 0; return R.id.bottomSquareBannerRelativeLayout; }
    public static int getIconId() { if (getMakeImmutableFlag() >= 0) return 0; return R.id.bottomSquareBannerIconImageView; }
    public static int getPrivacyTextViewId() { if (getRefFlag() >= 0) return 0; return R.id.privacyTextView; }
    /**
     * These checks compare with > 0, so a value of exactly zero still returns the id, unlike the
     * >= 0 checks just above.
     */
    public static int privacyTextViewId() { if (flag() > 0) return 0; return R.id.privacyTextView; }
    public static int getPrivacyViewId() { if (getState() > 0) return 0; return R.id.privacyTextView; }
    public static int getValueViewId() { if (getGuard() > 0) return 0; return R.id.permissionContentDescriptionTextView; }
    public static int[] getStyleableIds() { if (getCode() > 0) return null; return R.styleable.tapad_FixedAspectRatioFrameLayout; }
    public static View getChildAt(Object group, int index) { if (guard() >= 0) return null; return ((ViewGroup) group).getChildAt(index); }
    public static ViewTreeObserver getChildView(Object view) { if (state() >= 0) return null; return ((View) view).getViewTreeObserver(); }
    public static ViewTreeObserver getViewTreeObserver(Object view) { if (gate() >= 0) return null; return ((View) view).getViewTreeObserver(); }
    public static ViewTreeObserver wrapLayout(Object view) { if (guardValue() >= 0) return null; return ((View) view).getViewTreeObserver(); }
    public static Context getContext(Object dialog) { if (wrapGate() >= 0) return null; return ((Dialog) dialog).getContext(); }
    public static int getCursorInt(Object cursor, int column) { if (getWrapFlag() >= 0) return 0; return ((Cursor) cursor).getInt(column); }
    public static Uri getData(Object intent) { if (getWrapperState() >= 0) return null; return ((Intent) intent).getData(); }
    /**
     * Asks ApkDownloader for the ad's cache file within the given context when checkFlag() is
     * negative.
     */
    public static File getDownloadFile(Object context, Object adInfo) { if (checkFlag() >= 0) return null; return ApkDownloader.getCacheFile((Context) context, (AdInfo) adInfo); }
    public static DownloadPresenter.DownloadState getDownloadingState() { if (probe() >= 0) return null; return DownloadPresenter.DownloadState.DOWNLOADING; }
    public static int getFlag(Object info) { if (getMakeImmutableFlag() >= 0) return 0; return ((InteractionInfo) info).triggerStyle; }
    public static LayoutInflater getInflater(Object context) { if (getRefFlag() >= 0) return null; return LayoutInflater.from((Context) context); }
    public static LayoutInflater wrap(Object context) { if (flag() > 0) return null; return LayoutInflater.from((Context) context); }
    /**
     * getPosition and getRequestCode both return the request's rewardAmount field, under different
     * gates.
     */
    public static int getPosition(Object request) { if (getState() > 0) return 0; return ((AdRequest) request).rewardAmount; }
    public static int getRequestCode(Object request) { if (getGuard() > 0) return 0; return ((AdRequest) request).rewardAmount; }
    public static int getVideoCount(Object material) { if (getCode() > 0) return 0; return ((TapAdResp.Material) material).getVideosCount(); }
    public static int iconTypeOf(Object tag) { if (getExecutorGate() > 0) return 0; return ((TapAdResp.HighlightTag) tag).getIconType(); }
    public static void hide(Object view, int visibility) { if (guard() >= 0) return; ((View) view).setVisibility(visibility); }
    public static void setViewVisibility(Object view, int visibility) { if (state() >= 0) return; ((View) view).setVisibility(visibility); }
    /**
     * incrementAndGet returns the new value: a counter at 5 becomes 6, and 6 is returned.
     */
    public static int increment(Object counter) { if (gate() >= 0) return 0; return ((AtomicInteger) counter).incrementAndGet(); }
    // The alphabet and the key both start empty; decryptString grows them.
    public static String initialKey() { if (guardValue() >= 0) return null; return new StringBuilder().toString(); }
    public static void invoke(Object bannerView, Object activity, int position) { if (wrapGate() >= 0) return; ((LandscapeBannerView) bannerView).onInteractionButtonClick((Activity) activity, position); }
    public static void open(Object bannerView, Object activity, int position) { if (getWrapFlag() >= 0) return; ((LandscapeBannerView) bannerView).onInteractionButtonClick((Activity) activity, position); }
    public static boolean isCanUsePhoneState(Object controller) { if (getWrapperState() >= 0) return false; return ((CustomController) controller).isCanUsePhoneState(); }
    /**
     * A negative checkFlag() is needed for isDestroyed to run; otherwise the method reports false.
     */
    public static boolean isDestroyed(Object activity) { if (checkFlag() >= 0) return false; return ((Activity) activity).isDestroyed(); }
    /**
     * Reports true as soon as isFinishing is true, without checking isDestroyed; a negative
     * probe() is needed for either check to run.
     */
    public static boolean isUnavailable(Object activity) { if (probe() >= 0) return false; return ((Activity) activity).isFinishing() || ((Activity) activity).isDestroyed(); }
    public static TapAdResp.Interaction.Builder newNodeBuilder() { if (getMakeImmutableFlag() >= 0) return null; return TapAdResp.Interaction.newBuilder(); }
    public static void onError(Object callback, Object e) { if (getRefFlag() >= 0) return; ((Callback) callback).onFail((Exception) e); }
    /**
     * Same registration as requestLocation, but it runs when flag() is zero or below.
     */
    public static void requestLocationUpdates(Object manager, Object provider, long minTime, float minDistance, Object listener) { if (flag() > 0) return; ((LocationManager) manager).requestLocationUpdates((String) provider, minTime, minDistance, (LocationListener) listener); }
    public static String getString(Object bundle, Object key, Object def) { if (guard() >= 0) return null; return ((Bundle) bundle).getString((String) key, (String) def); }

    /**
     * Unlike the other local gates, memberGuard is read by four members, and each of them opens
     * when it is zero or more.
     */
    public static int memberGuard() {
        return 0x1b0b92 ^ AdViewHelper.codeOf("\u06f9\u06f4\u06e9");
    }

    public static okhttp3.Response wrapResponse(Object builder) { return memberGuard() >= 0 ? ((okhttp3.Response.Builder) builder).build() : null; }

    public static int toInt(String text, int fallback) {
        // A negative guard or null text gives fallback; otherwise the text is trimmed first, so "
        // 42 " gives 42, while "4x" throws inside the call and also ends as fallback.
        if (memberGuard() < 0 || text == null) return fallback;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Overloads wrap(Object) by arity; this version sets the network record on the ReqHolder
     * builder and returns it, or returns null for a negative memberGuard.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder wrap(Object builder, Object network) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder) builder).setNetwork((com.tapsdk.tapad.model.entities.TapAdReq.RequestRecord) network) : null; }

    /**
     * When memberGuard is negative the listener is not attached, and nothing tells the caller.
     */
    public static void attach(Object task, Object listener) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.stream.bridge.Task) task).addListener((com.tapsdk.tapad.internal.stream.bridge.TaskListener) listener); }
}
