/*
 * Wraps single calls on Android views, okdownload objects, ad model entities and SDK helpers
 * behind per-call flag checks. Each wrapper takes its receiver as Object and reads one static
 * flag() value. Only when that value is on the required side of zero does it cast the receiver and
 * make the call; otherwise it returns null, 0, 0L or false, or does nothing. The thresholds differ
 * per wrapper (positive, non-negative, negative or non-positive), so one flag value can open one
 * wrapper and close another. Casts happen only after the check passes, so a wrong receiver type
 * throws ClassCastException only while the guard is open. Two decoders turn short arrays and hex
 * strings into text, and computeFlag supplies the gate for getIntent.
 */
package com.tapsdk.tapad.internal.monitor.speed;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapsdk.tapad.constants.ErrorCodeEnum;
import com.tapsdk.tapad.engine.SdkManager;
import com.tapsdk.tapad.internal.download.util.state.SdkState;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.feature.bridge.AdSession;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.feature.bridge.data.EntryKey;
import com.tapsdk.tapad.feature.common.FeatureFlags;
import com.tapsdk.tapad.feature.common.StreamHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointChecks;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointFlags;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.impl.dispatch.DispatchFlags;
import com.tapsdk.tapad.internal.download.impl.dispatch.DispatchText;
import com.tapsdk.tapad.internal.download.impl.file.FileFlags;
import com.tapsdk.tapad.internal.download.impl.handler.HandlerFlags;
import com.tapsdk.tapad.internal.download.impl.handler.extra.ExtraFlags;
import com.tapsdk.tapad.internal.download.impl.interceptor.gate.GateChecks;
import com.tapsdk.tapad.internal.download.impl.interceptor.gate.GateFlags;
import com.tapsdk.tapad.internal.download.impl.listener.ListenerText;
import com.liulishuo.okdownload.core.download.DownloadStrategy;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.infra.InfraFlags;
import com.tapsdk.tapad.internal.infra.base.BaseFlags;
import com.tapsdk.tapad.internal.job.JobFlags;
import com.tapsdk.tapad.internal.layer.LayerFlags;
import com.tapsdk.tapad.internal.layer.common.CommonChecks;
import com.tapsdk.tapad.internal.layer.common.CommonText;
import com.tapsdk.tapad.internal.logging.LogBuffers;
import com.tapsdk.tapad.internal.logging.LogFlags;
import com.tapsdk.tapad.internal.logging.LogLevels;
import com.tapsdk.tapad.internal.monitor.common.MonitorChecks;
import com.tapsdk.tapad.internal.monitor.common.MonitorFlags;
import com.tapsdk.tapad.internal.query.QueryFlags;
import com.tapsdk.tapad.internal.query.QueryHelper;
import com.tapsdk.tapad.internal.runtime.RuntimeFlags;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.ApkDownloadNotification;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.internal.utils.FileUtils;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.CloseButtonInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.RenderStyles;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.view.PopupView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ProtocolException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;

import okhttp3.Request;

/**
 * Guarded call wrappers: each one delegates only when its flag check passes,
 * otherwise it returns a default value or does nothing.
 */
public class ViewMeasure {
    public static boolean guardEnabled = true;

    /**
     * Returns the strategy's resume check only when LogLevels.flag() is positive; otherwise null,
     * so callers must null-check before using it.
     */
    public static DownloadStrategy.ResumeAvailableResponseCheck resumeAvailableResponseCheck(Object strategy,
            Object connected, int blockIndex, Object info) {
        return LogLevels.flag() > 0
                ? ((DownloadStrategy) strategy)
                .resumeAvailableResponseCheck((DownloadConnection.Connected) connected, blockIndex,
                (BreakpointInfo) info) : null;
    }

    /**
     * Starts the animation only when VideoViewHelper.flag() is positive; otherwise the view is
     * untouched and no cast is made.
     */
    public static void startAnimation(Object view, Object animation) {
        if (VideoViewHelper.flag() > 0) {
            ((View) view).startAnimation((Animation) animation);
        }
    }

    /**
     * Request.Builder.url returns the same builder for chaining, but here only while
     * InfraFlags.flag() is negative; at zero or above the result is null, so a chained call on it
     * would throw NullPointerException.
     */
    public static Request.Builder url(Object builder, Object url) {
        return InfraFlags.flag() < 0 ? ((Request.Builder) builder).url((String) url) : null;
    }

    /**
     * Changes the logger level when FeatureFlags.flag() is zero or more; the argument must be a
     * TapADLogger.Level.
     */
    public static void setLogLevel(Object level) {
        if (FeatureFlags.flag() >= 0) {
            TapADLogger.setLevel((TapADLogger.Level) level);
        }
    }

    /**
     * Gives an iterator over the ArrayList when StreamHelper.flag() is non-negative, else null
     * rather than an empty iterator.
     */
    public static Iterator iterator(Object list) {
        return StreamHelper.flag() >= 0 ? ((ArrayList) list).iterator() : null;
    }

    /**
     * Reads the imageUrl field directly; null both when the guard fails and when the field itself
     * is null.
     */
    public static String getImageUrl(Object imageInfo) {
        return TapAdUtils.flag() >= 0 ? ((ImageInfo) imageInfo).imageUrl : null;
    }

    /**
     * Writes the breakpoint info back when LogBuffers.flag() is zero or less; an IOException from
     * the store propagates to the caller.
     */
    public static void updateBreakpoint(Object store, Object info) throws IOException {
        if (LogBuffers.flag() <= 0) {
            ((BreakpointStore) store)
                    .update((BreakpointInfo) info);
        }
    }

    public static void bindNotification(Object notification, Object task) {
        if (ApiCallHelper.flag() <= 0) {
            ((ApkDownloadNotification) notification).taskStart((DownloadTask) task);
        }
    }

    /**
     * Passes both strings to QueryHelper.resolve when GateFlags.flag() is zero or less; otherwise
     * null.
     */
    public static String resolveQuery(Object helper, Object first, Object second) {
        return GateFlags.flag() <= 0 ? ((QueryHelper) helper).resolve((String) first, (String) second)
                : null;
    }

    /**
     * Collections.unmodifiableList gives a read-only view, not a copy, so later changes to the
     * list show through it; null when DispatchFlags.flag() is positive.
     */
    public static List unmodifiableList(Object list) {
        return DispatchFlags.flag() <= 0 ? Collections.unmodifiableList((List) list) : null;
    }

    public static SdkManager getSdkManager() {
        return BaseFlags.flag() < 0 ? SdkManager.getInstance() : null;
    }

    public static SparseArray getEntries(Object session) {
        return BreakpointFlags.flag() <= 0 ? ((AdSession) session).getEntries() : null;
    }

    /**
     * The lookup result is typed Object, so callers cast it themselves.
     */
    public static Object lookupEntry(Object session, Object key) {
        return LayerFlags.flag() <= 0 ? ((AdSession) session).lookup((EntryKey) key)
                : null;
    }

    /**
     * Needs no receiver. It shares InfraFlags with url and getResources, which need a negative
     * value; at exactly zero only this constant is returned and those two give null.
     */
    public static ErrorCodeEnum invalidContainerError() {
        return InfraFlags.flag() <= 0 ? ErrorCodeEnum.COMMON_INVALID_CONTAINER_ERROR : null;
    }

    /**
     * Returns the save count from Canvas.save, or 0 when LogLevels.flag() is zero or less.
     */
    public static int saveCanvas(Object canvas) {
        return LogLevels.flag() > 0 ? ((Canvas) canvas).save() : 0;
    }

    /**
     * When HandlerFlags.flag() is not positive it reports false, the same as no further match, and
     * the matcher is not advanced.
     */
    public static boolean find(Object matcher) {
        return HandlerFlags.flag() > 0 ? ((Matcher) matcher).find() : false;
    }

    /**
     * While the guard is open, Resources.getResourceName throws NotFoundException for an unknown
     * id.
     */
    public static String getResourceName(Object resources, int id) {
        return CommonChecks.flag() > 0 ? ((Resources) resources).getResourceName(id) : null;
    }

    /**
     * The fallback 0 is also a valid attribute index, so callers cannot tell a closed guard from
     * index zero.
     */
    public static int getIndex(Object typedArray, int position) {
        return GateFlags.flag() <= 0 ? ((TypedArray) typedArray).getIndex(position) : 0;
    }

    public static File getFile(Object task) {
        return AnimationUtils.flag() > 0 ? ((DownloadTask) task).getFile() : null;
    }

    /**
     * Returns 0 when CommonChecks.flag() is zero or less, which looks the same as a session at
     * index zero.
     */
    public static int getSessionIndex(Object session) {
        return CommonChecks.flag() > 0 ? ((AdSession) session).getIndex() : 0;
    }

    /**
     * True only if the CopyOnWriteArrayList changed; false also when CommonText.flag() is
     * negative.
     */
    public static boolean removeAll(Object list, Object items) {
        return CommonText.flag() >= 0 ? ((CopyOnWriteArrayList) list).removeAll((Collection) items) : false;
    }

    public static Resources getResources(Object layout) {
        return InfraFlags.flag() < 0 ? ((RelativeLayout) layout).getResources() : null;
    }

    /**
     * Returns the ApkUrlData expire value; 0L when TapAdUtils.flag() is zero or less.
     */
    public static long getTimestamp(Object timeInfo) {
        return TapAdUtils.flag() > 0 ? ((TapAdResp.ApkUrlData) timeInfo).getExpire() : 0L;
    }

    /**
     * Releases the download connection only when DispatchText.flag() is negative; otherwise the
     * connection stays held.
     */
    public static void releaseCall(Object call) {
        if (DispatchText.flag() < 0) {
            ((com.liulishuo.okdownload.core.connection.DownloadConnection) call).release();
        }
    }

    /**
     * updateBreakpoint opens on zero or less for the same LogBuffers flag, so at zero only that
     * one runs and the content view is not set.
     */
    public static void setContentView(Object activity, int layoutId) {
        if (LogBuffers.flag() < 0) {
            ((Activity) activity).setContentView(layoutId);
        }
    }

    /**
     * False both when nothing is playing and when JobFlags.flag() is negative.
     */
    public static boolean isPlaying(Object player) {
        return JobFlags.flag() >= 0 ? ((MediaPlayer) player).isPlaying() : false;
    }

    // XORs each value of the given range with the key and turns the result into a string
    public static String decode(short[] data, int offset, int length, int key) {
        // Reads only data[offset] through data[offset + length - 1]; a slice past the array end
        // throws ArrayIndexOutOfBoundsException, and a length of 0 gives an empty string.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The XOR works on int-promoted values and the cast keeps the low 16 bits; for
            // example, a value of 100 with key 5 gives 97.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static NetworkInfo getNetworkInfo(Object connectivityManager, int networkType) {
        return CommonChecks.flag() > 0 ? ((ConnectivityManager) connectivityManager).getNetworkInfo(networkType) : null;
    }

    public static View findViewById(Object layout, int id) {
        return MonitorChecks.flag() <= 0 ? ((LinearLayout) layout).findViewById(id) : null;
    }

    /**
     * Shares BaseFlags with getSdkManager, which needs a strictly negative value, so at zero only
     * this wrapper opens.
     */
    public static long getDuration(Object mediaInfo) {
        return BaseFlags.flag() <= 0 ? ((TapAdResp.VideoInfo) mediaInfo).getDuration() : 0L;
    }

    /**
     * Returns the UNKNOWN status constant, or null when MonitorFlags.flag() is negative.
     */
    public static StatusUtil.Status unknownStatus() {
        return MonitorFlags.flag() >= 0 ? StatusUtil.Status.UNKNOWN : null;
    }

    public static void refreshVideo(Object view) {
        if (BannerGate.flag() >= 0) {
            ((FeedAdVideoView) view).refresh();
        }
    }

    /**
     * Gated by computeFlag instead of a flag() call, so each invocation runs MonitorFlags.lookup
     * again.
     */
    public static Intent getIntent(Object activity) {
        return computeFlag() <= 0 ? ((Activity) activity).getIntent() : null;
    }

    /**
     * ExtraFlags also gates getPaddingRight, which opens already at zero, while this setter needs
     * a positive value.
     */
    public static void setOuterNormalColor(Object popupView, int color) {
        if (ExtraFlags.flag() > 0) {
            ((PopupView) popupView).setOuterNormalColor(color);
        }
    }

    public static int getArg1(Object message) {
        return QueryFlags.flag() > 0 ? ((Message) message).arg1 : 0;
    }

    /**
     * Returns the builder from setDescription for chaining, or null when AdObjectAccessor.flag()
     * is negative.
     */
    public static TapAdResp.Material.Builder setDescription(Object builder, Object description) {
        return AdObjectAccessor.flag() >= 0 ? ((TapAdResp.Material.Builder) builder).setDescription((String) description) : null;
    }

    public static MaterialInfo getMaterialInfo(Object adInfo) {
        return VideoViewHelper.flag() >= 0 ? ((AdInfo) adInfo).materialInfo : null;
    }

    /**
     * JobFlags with the same non-negative test also gates isPlaying and preAllocateFailed, so
     * these three open and close together.
     */
    public static String format(Object decimalFormat, double value) {
        return JobFlags.flag() >= 0 ? ((DecimalFormat) decimalFormat).format(value) : null;
    }

    public static int getRenderType(Object renderStyles) {
        return GateChecks.flag() >= 0 ? ((RenderStyles) renderStyles).styleType : 0;
    }

    /**
     * The actual call is FileUtils.installApk with the context and file, made when
     * ListenerText.flag() is zero or more.
     */
    public static void openFile(Object context, Object file) {
        if (ListenerText.flag() >= 0) {
            FileUtils.installApk((Context) context, (File) file);
        }
    }

    public static int getPaddingRight(Object textView) {
        return ExtraFlags.flag() >= 0 ? ((TextView) textView).getPaddingRight() : 0;
    }

    /**
     * Returns the device type as its int value, only while BreakpointChecks.flag() is negative.
     */
    public static int getDeviceType(Object device) {
        return BreakpointChecks.flag() < 0 ? ((TapAdReq.ReqHolder) device).getDeviceTypeValue() : 0;
    }

    /**
     * Uses the same negative DispatchText test as releaseCall.
     */
    public static View findDialogView(Object dialog, int id) {
        return DispatchText.flag() < 0 ? ((Dialog) dialog).findViewById(id) : null;
    }

    /**
     * False when LogFlags.flag() is not positive, the same as an ad with no close button info.
     */
    public static boolean isOptionEnabled(Object option) {
        return LogFlags.flag() > 0 ? ((TapAdResp.Ad) option).hasCloseButtonInfo() : false;
    }

    /**
     * Uses the same MonitorChecks gate as findViewById; false also means the guard was closed.
     */
    public static boolean isReady(Object state) {
        return MonitorChecks.flag() <= 0 ? ((SdkState) state).isReady() : false;
    }

    public static String getString(Object fragment, int resId) {
        return FileFlags.flag() > 0 ? ((DialogFragment) fragment).getString(resId) : null;
    }

    /**
     * The mask has its top bit set, so the XOR flips the sign of the looked-up value. A
     * non-negative lookup gives a negative result, which opens getIntent. A negative lookup gives
     * a non-negative result, which closes it, unless it equals the mask exactly and yields 0.
     */
    public static int computeFlag() {
        return 0xffe55801 ^ MonitorFlags.lookup("\u06df\u06e5\u06e5");
    }

    public static int getCloseType(Object closeButton) {
        return MonitorFlags.flag() >= 0 ? ((CloseButtonInfo) closeButton).closeType : 0;
    }

    /**
     * A ProtocolException from the connection propagates; false comes back when
     * RuntimeFlags.flag() is not positive.
     */
    public static boolean setRequestMethod(Object connection, Object method) throws ProtocolException {
        return RuntimeFlags.flag() > 0
                ? ((DownloadConnection) connection).setRequestMethod((String) method) : false;
    }

    /**
     * Forwards the string as a received title to the delegate when ExperimentUtils.flag() is
     * positive.
     */
    public static void handleWebMessage(Object handler, Object message) {
        if (ExperimentUtils.flag() > 0) {
            ((ADWebView.WebViewClientDelegate) handler).onTitleReceived((String) message);
        }
    }

    /**
     * Passes the four ints and the ratio to PopupView.applyStyle unchanged and in the same order.
     */
    public static void applyStyle(Object popupView, int first, int second, int third, int fourth, float ratio) {
        if (CommonChecks.flag() >= 0) {
            ((PopupView) popupView).applyStyle(first, second, third, fourth, ratio);
        }
    }

    /**
     * bindNotification uses the same flag with zero or less, so at zero only bindNotification runs
     * and this returns null.
     */
    public static String getDescription(Object material) {
        return ApiCallHelper.flag() < 0 ? ((TapAdResp.Material) material).getDescription() : null;
    }

    // Decodes a hex string against a generated alphabet, then XORs the bytes with a generated key
    public static String decodeHex(String input) {
        int index = 0;
        String alphabet = BaseFlags.initialText();
        String key = BaseFlags.initialText();
        // Each of the 15 rounds appends JobFlags.symbolFor(step) to the alphabet. It also appends
        // to the key an int: LogBuffers.randomValue() times ten, truncated, XORed with the round
        // number.
        for (int step = 0; step < 15; step++) {
            alphabet = CommonText.asString(LogBuffers.append(LogBuffers.append(new StringBuffer(),
                    alphabet), JobFlags.symbolFor(step)));
            key = CommonText.asString(CallBridge.appendInt(LogBuffers.append(new StringBuffer(),
                    key), (int) (LogBuffers.randomValue() * 10) ^ step));
        }
        // The input holds two characters per output byte, so the stream starts sized at half its
        // length.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(BreakpointFlags.lengthOf(input) / 2);
        for (int position = 0; position < BreakpointFlags.lengthOf(input); position += 2) {
            // A character's position in the alphabet is one nibble. The first of each pair is
            // shifted up four bits and ORed with the second, so positions 3 and 10 give 0x3A, or
            // 58.
            ExperimentUtils.writeByte(stream,
                    DispatchText.indexOf(alphabet, ListenerText.charAt(input, position)) << 4
                    | DispatchText.indexOf(alphabet, ListenerText.charAt(input, position + 1)));
        }
        byte[] bytes = StreamHelper.toBytes(stream);
        int length = bytes.length;
        int keyLength = BreakpointFlags.lengthOf(key);
        for (int position = 0; position < length; position++) {
            // Byte i is XORed with key character i modulo the key length, so the key repeats over
            // longer output; the compound assignment narrows the result back to a byte.
            bytes[position] ^= ListenerText.charAt(key, position % keyLength);
        }
        for (; index < bytes.length; index = BreakpointFlags.lengthOf(BaseFlags.initialText()) + 1) {}
        // new String(byte[]) decodes with the platform default charset.
        return new String(bytes);
    }

    /**
     * Returns the PRE_ALLOCATE_FAILED end cause, or null when JobFlags.flag() is negative.
     */
    public static EndCause preAllocateFailed() {
        return JobFlags.flag() >= 0 ? EndCause.PRE_ALLOCATE_FAILED : null;
    }

    /**
     * Opens at zero or more, while setRequestMethod on the same RuntimeFlags needs a positive
     * value.
     */
    public static void setFillColor(Object popupView, int color) {
        if (RuntimeFlags.flag() >= 0) {
            ((PopupView) popupView).setFillColor(color);
        }
    }
}
