/*
 * Static pass-through helpers that cast loosely typed Object arguments to concrete Android,
 * OkHttp, OkDownload and SDK types and invoke one member on each. Each wrapper first compares the
 * sign of an int from another class, usually a static guardLevel(), and makes the call only when
 * that comparison holds; otherwise it returns null, 0 or false or does nothing. The methods share
 * no state and need no call order, but a neutral result can mean either a blocked guard or a
 * wrapped call that itself returned that value. A wrong argument type throws ClassCastException at
 * the cast, and a null argument passes the cast and then fails on the member call. Two methods,
 * decodeChars and decryptString, build strings from numeric or character input by XOR.
 */
package com.tapsdk.tapad.internal.download.module.dispatch2;


import com.tapsdk.tapad.internal.download.engine.dispatch.TaskDispatcher;

import android.app.DialogFragment;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.exceptions.AdRuntimeException;
import com.tapsdk.tapad.exceptions.ErrorHandler;
import com.tapsdk.tapad.exceptions.ExceptionGuard;
import com.tapsdk.tapad.f.bridge.AbstractPopupPresenter;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.feature.common.CommonGuard;
import com.tapsdk.tapad.feature.common.StreamUtils;
import com.tapsdk.tapad.internal.CommonListener;
import com.tapsdk.tapad.constants.ErrorCodeEnum;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.support.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointGuard;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.module.ConnectionCloser;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.module.dispatch2.events.EventGuard;
import com.liulishuo.okdownload.core.download.ConnectTrial;
import com.tapsdk.tapad.internal.download.module.entry.EntryGuard;
import com.tapsdk.tapad.internal.download.module.failure.FailureGuard;
import com.liulishuo.okdownload.core.exception.ResumeFailedException;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.module.tools.ToolsGuard;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.tapsdk.tapad.internal.download.module.tools.groups.GroupGuard;
import com.tapsdk.tapad.internal.gate.GateGuard;
import com.tapsdk.tapad.internal.invoke.InvokeGuard;
import com.tapsdk.tapad.internal.invoke.base.BaseGuard;
import com.tapsdk.tapad.internal.stream.bridge.Task;
import com.tapsdk.tapad.internal.jobs.JobGuard;
import com.tapsdk.tapad.internal.loader.LoadResult;
import com.tapsdk.tapad.internal.loader.LoaderGuard;
import com.tapsdk.tapad.internal.loader.common.BufferUtils;
import com.tapsdk.tapad.internal.loader.provider.ResultProvider;
import com.tapsdk.tapad.internal.logging.LogGuard;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.LoggingSupport;
import com.tapsdk.tapad.internal.monitor.base.MonitorGuard;
import com.tapsdk.tapad.internal.monitor.core.CharCodes;
import com.tapsdk.tapad.internal.monitor.core.CoreGuard;
import com.tapsdk.tapad.internal.monitor.extra.ExtraGuard;
import com.tapsdk.tapad.internal.platform.features.FeatureGuard;
import com.tapsdk.tapad.internal.query.QueryConfig;
import com.tapsdk.tapad.internal.query.QueryGuard;
import com.tapsdk.tapad.internal.runtime.RuntimeGuard;
import com.tapsdk.tapad.internal.service.ServiceResolver;
import com.tapsdk.tapad.internal.session.bridge.SessionGuard;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentRegistry;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTracker;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams;
import com.tapsdk.tapad.internal.ui.views.web.WebViewDialogFragment;
import com.tapsdk.tapad.internal.utils.GUIDHelper;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.PopupGuard;
import com.tapsdk.tapad.popup.core.PopupController.PopupFragment;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.report.AdConfigManager;
import com.tapsdk.tapad.report.ReportGuard;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.regex.Matcher;

import okhttp3.Request;

/**
 * Static call helpers; each call is made only when a guard check passes.
 */
public class CallDispatcher {
    public static boolean enabled;

    /**
     * Calls getResult only when ObjectAccessors reports a negative level; a level of zero or more
     * yields null, the same as a provider that has no result.
     */
    public static LoadResult getLoadResult(Object provider) {
        return ObjectAccessors.guardLevel() < 0 ? ((ResultProvider) provider).getResult() : null;
    }

    /**
     * MediaPlayer.start needs a prepared, paused or completed player; in any other state it raises
     * IllegalStateException from here when the guard is positive.
     */
    public static void startPlayer(Object player) {
        if (CommonGuard.guardLevel() > 0) {
            ((MediaPlayer) player).start();
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and zero-length text, but a non-negative TapAdFlags
     * level returns false even for null, so callers cannot treat false as proof of content.
     */
    public static boolean isEmptyText(Object text) {
        if (TapAdFlags.guardLevel() < 0) {
            return TextUtils.isEmpty((CharSequence) text);
        }
        return false;
    }

    public static String getRespValue(Object resp) {
        // Yields the ad's button name; this guard accepts a level of exactly zero, unlike the
        // strict comparisons used by many other wrappers.
        return ToolsGuard.guardLevel() >= 0 ? ((TapAdResp.Ad) resp).getBtnName() : null;
    }

    public static WindowManager.LayoutParams getWindowAttributes(Object window) {
        return RuntimeGuard.guardLevel() >= 0 ? ((Window) window).getAttributes() : null;
    }

    public static TapAdReq.ADModel toAdModel(int val) {
        // forNumber maps a protobuf enum number to its constant; an unknown number and a negative
        // LogHelper2 level both give null.
        return LogHelper2.guardLevel() >= 0 ? TapAdReq.ADModel.forNumber(val) : null;
    }

    public static List queryActivities(Object packageManager, Object intent, int flags) {
        // Runs the activity query only for a negative BaseGuard level; flags are passed to
        // queryIntentActivities unchanged.
        return BaseGuard.guardLevel() < 0
                ? ((PackageManager) packageManager).queryIntentActivities((Intent) intent, flags) : null;
    }

    public static void notifyPopupDismiss(Object presenter, Object ctrl) {
        if (BreakpointGuard.guardLevel() > 0) {
            ((PopupCallback.PopupDismissListener) presenter).onPopupDismiss((PopupCallback) ctrl);
        }
    }

    public static ExperimentParams applyDuration(Object log, long ms) {
        // The guard is the sign of ReflectAccessor.getSecretKey() rather than a guardLevel;
        // whatever setDuration returns is handed back for chaining.
        return ReflectAccessor.getSecretKey() < 0 ? ((ExperimentParams) log).setDuration(ms) : null;
    }

    public static void notifyListener(Object listener, int code) {
        // Forwards code to onTaskStart of a DownloadStore, whatever the parameter name suggests;
        // nothing happens when the CompatBridge level is zero or more.
        if (CompatBridge.guardLevel() < 0) {
            ((DownloadStore) listener).onTaskStart(code);
        }
    }

    public static int getResponseCodeOf(Object resp) throws IOException {
        // getResponseCode may throw IOException, which propagates; a positive level returns 0,
        // which is not a valid HTTP status, so this case stays distinguishable from a real
        // response.
        if (ExceptionGuard.guardLevel() <= 0) {
            return ((DownloadConnection.Connected) resp).getResponseCode();
        }
        return 0;
    }

    public static TapAdResp.MaterialType getMaterialType(Object material) {
        return AdObjectAccessor.guardLevel() >= 0 ? ((TapAdResp.Material) material).getMaterialType() : null;
    }

    public static Request.Builder addRequestHeader(Object reqBuilder, Object headerName, Object value) {
        // addHeader keeps earlier values with the same name instead of replacing them and returns
        // the same builder for chaining; OkHttp rejects a null name or value by throwing.
        return ReportGuard.guardLevel() >= 0
                ? ((Request.Builder) reqBuilder).addHeader((String) headerName, (String) value) : null;
    }

    public static boolean isQueryEnabled() {
        // QueryConfig is consulted only for a positive ToolsGuard level; a level of zero reports
        // the query feature as disabled.
        return ToolsGuard.guardLevel() > 0 ? QueryConfig.isEnabled() : false;
    }

    public static int getInterErrCode(Object err) {
        // The enum's code is read only when DownloadBridge reports a negative level; otherwise 0
        // is returned.
        return DownloadBridge.guardLevel() < 0 ? ((ErrorCodeEnum) err).getCode() : 0;
    }

    public static int getPopupGrayColor() {
        // Android never assigns resource id 0, so the 0 returned when the guard fails cannot
        // collide with a real color id.
        if (CharCodes.guardLevel() >= 0) {
            return R.color.tapad_popup_color_gray;
        }
        return 0;
    }

    public static int getAppUid(Object appInfo) {
        // Reads the uid field directly; a level of zero or less yields 0.
        if (EventGuard.guardLevel() > 0) {
            return ((ApplicationInfo) appInfo).uid;
        }
        return 0;
    }

    public static WebViewDialogFragment newWebDialog(Object url, Object title) {
        if (LogGuard.guardLevel() >= 0) {
            return WebViewDialogFragment.newInstance((String) url, (String) title);
        }
        return null;
    }

    public static File[] listFiles(Object dir) {
        // File.listFiles already returns null when the path is not a directory or an I/O error
        // occurs, so null here has three possible causes.
        return JobGuard.guardLevel() >= 0 ? ((File) dir).listFiles() : null;
    }

    /** XORs {@code len} values of {@code buf} from {@code start} with {@code key} into a string. */
    public static String decodeChars(short[] buf, int start, int len, int key) {
        // Reads buf[start] through buf[start + len - 1]; for start 2 and len 3 it XORs buf[2],
        // buf[3] and buf[4] with key. A range past the array end throws
        // ArrayIndexOutOfBoundsException and a negative len throws NegativeArraySizeException.
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Each short is sign-extended to int before the XOR, and the char cast keeps only the
            // low 16 bits, so key bits above 16 never reach the output.
            out[i] = (char) (buf[start + i] ^ key);
        }
        return new String(out);
    }

    public static TimeUnit getMillisUnit() {
        if (LogGuard.guardLevel() > 0) {
            return TimeUnit.MILLISECONDS;
        }
        return null;
    }

    public static boolean processTask(Object processor, Object task) {
        if (ExperimentUtils.guardLevel() > 0) {
            // Asks the DownloadDispatcher whether the task is still pending; no task is started or
            // processed by this call.
            return ((DownloadDispatcher) processor).isPending((DownloadTask) task);
        }
        return false;
    }

    public static Object putEntry(Object map, Object key, Object value) {
        // Hashtable.put returns the previous value or null, so null also means the key was new; a
        // null key or value throws NullPointerException when the guard passes.
        return GroupGuard.guardLevel() >= 0 ? ((Hashtable) map).put(key, value) : null;
    }

    /** Decodes a hex string and XORs the bytes with a generated key. */
    public static String decryptString(String s) {
        int i = 0;
        String decoder1 = BaseGuard.emptyString();
        String decoder2 = BaseGuard.emptyString();

        // Fifteen passes build two strings: decoder1 concatenates JobGuard.stringOf of each index
        // 0 to 14 and serves as the lookup alphabet below, while decoder2 appends an int formed
        // from a random digit XORed with the index and serves as the cycling key.
        for (int i1 = 0; i1 < 15; i1++) {
            decoder1 = BufferUtils.bufferToString(LoggingSupport.appendText(LoggingSupport.appendText(new StringBuffer(),
                    decoder1), JobGuard.stringOf(i1)));
            decoder2 = BufferUtils.bufferToString(AdObjectAccessor.appendInt(LoggingSupport.appendText(new StringBuffer(),
                    decoder2), (int) (LoggingSupport.random() * 10) ^ i1));
        }

        while (BreakpointGuard.lengthOf(decoder1) > 0);

        // The output holds one byte per two input characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(BreakpointGuard.lengthOf(s) / 2);
        for (int i2 = 0; i2 < BreakpointGuard.lengthOf(s); i2 += 2) {
            // Each character's value is its position in decoder1, and the first of a pair supplies
            // the high four bits, so positions 3 and 10 combine to 3 << 4 | 10 = 58.
            int val = CastHelper.indexOf(decoder1, DownloadHelper.charAt(s, i2)) << 4
                    | CastHelper.indexOf(decoder1, DownloadHelper.charAt(s, i2 + 1));
            ExperimentUtils.writeByte(baos, val);
        }

        byte[] bytes = StreamUtils.toByteArray(baos);
        int limit = bytes.length;
        int kLen = BreakpointGuard.lengthOf(decoder2);
        // i is still 0 from its declaration; i % kLen wraps the key, so with 20 bytes and a
        // 15-character key byte 16 uses key character 1.
        for (; i < limit; i++) {
            bytes[i] ^= DownloadHelper.charAt(decoder2, i % kLen);
        }
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    public static int getStrAdsRes() {
        if (BaseGuard.guardLevel() < 0) {
            return R.string.tapad_str_ads;
        }
        return 0;
    }

    public static int getEncodedConst() {
        // The value is a fixed constant XORed with CharCodes.codeOf of a three-character string;
        // obtainMessage uses only its sign as a guard.
        return 0x1abe37 ^ CharCodes.codeOf("\u06e5\u06e3\u06e8");
    }

    public static TapAdReq.DeviceType getUnrecognizedDevice() {
        if (BaseGuard.guardLevel() < 0) {
            return TapAdReq.DeviceType.UNRECOGNIZED;
        }
        return null;
    }

    public static int getShakeAnimRes() {
        if (LogGuard.guardLevel() >= 0) {
            return R.drawable.shake_frame_animation;
        }
        return 0;
    }

    public static int readParcelInt(Object parcel) {
        // readInt advances the parcel's read position, so a blocked call leaves the position
        // unchanged and later reads see different data than if it had run.
        return GateGuard.guardLevel() >= 0 ? ((Parcel) parcel).readInt() : 0;
    }

    public static String getCleanerValue(Object cleaner) {
        if (LogHelper.guardLevel() > 0) {
            // Returns the ETag header reported by the ConnectTrial, which may be null when the
            // response had none.
            return ((ConnectTrial) cleaner).getResponseEtag();
        }
        return null;
    }

    public static View getPopupContentView(Object fragment) {
        // Passes for an EntryGuard level of zero or less and returns the popup fragment's dialog
        // view.
        return EntryGuard.guardLevel() <= 0 ? ((PopupFragment) fragment).getDialogView() : null;
    }

    public static void dismissDialog(Object fragment) {
        if (BufferUtils.guardLevel() > 0) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    public static Map getConnectionHeaders(Object connection) {
        if (SafeInvokers.guardLevel() <= 0) {
            return ((DownloadConnection.Connected) connection).getResponseHeaderFields();
        }
        return null;
    }

    /**
     * Extract device type from TapAdReq.
     */
    public static TapAdReq.DeviceType getDeviceTypeOfReq(Object req) {
        return SessionGuard.guardLevel() >= 0 ? ((TapAdReq.ReqHolder) req).getDeviceType() : null;
    }

    public static int getFeedVideoViewId() {
        if (CommonGuard.guardLevel() >= 0) {
            return R.id.feedAdVideoView;
        }
        return 0;
    }

    public static void dispatchDownloadTask(Object handler, Object task,
                                            Object info, boolean retry, Object key) {
        // Calls infoReady on a Listener4Callback with the task, its BreakpointInfo, the retry flag
        // and the model; only a negative ExceptionGuard level lets it run.
        if (ExceptionGuard.guardLevel() < 0) {
            ((Listener4Assist.Listener4Callback) handler).infoReady(
                    (DownloadTask) task, (BreakpointInfo) info, retry, (Listener4Assist.Listener4Model) key);
        }
    }

    public static int sparseSize(Object array) {
        return FeatureGuard.guardLevel() <= 0 ? ((SparseArray) array).size() : 0;
    }

    public static Object removeEntry(Object map, Object key) {
        // Hashtable.remove returns the removed value or null when the key was absent, which
        // matches the blocked result.
        return StreamUtils.guardLevel() >= 0 ? ((Hashtable) map).remove(key) : null;
    }

    public static void initGuid(Object guid, Object ctx) {
        // Initialises the GUID helper with the given Context only when AdObjectAccessor reports a
        // positive level.
        if (AdObjectAccessor.guardLevel() > 0) {
            ((GUIDHelper) guid).init((Context) ctx);
        }
    }

    public static View getDecorView(Object window) {
        if (CharCodes.guardLevel() > 0) {
            return ((Window) window).getDecorView();
        }
        return null;
    }

    public static ResumeFailedCause getResumeFailedCause(Object exception) {
        // Extracts the cause enum carried by a ResumeFailedException for a CompatBridge level of
        // zero or less.
        return CompatBridge.guardLevel() <= 0 ? ((ResumeFailedException) exception).getResumeFailedCause() : null;
    }

    public static String getMaterialDescription(Object info) {
        if (PopupGuard.guardLevel() > 0) {
            return ((MaterialInfo) info).description;
        }
        return null;
    }

    public static int getBottomFrameId() {
        if (LogHelper2.guardLevel() > 0) {
            return R.id.bottomSquareBannerDownloadFrameLayout;
        }
        return 0;
    }

    public static Message obtainMessage(Object handler, int what) {
        // Message.obtain reuses a pooled Message when one is free and sets its target handler and
        // what; the guard depends on getEncodedConst rather than a guardLevel.
        return getEncodedConst() >= 0 ? Message.obtain((Handler) handler, what) : null;
    }

    public static int getDialogStyle() {
        if (CastHelper.guardLevel() < 0) {
            return R.style.TapAd_Dialog;
        }
        return 0;
    }

    public static String getExceptionField(Object instance) {
        if (AdObjectAccessor.guardLevel() >= 0) {
            // Reads the public detail field of an AdRuntimeException directly, not its message.
            return ((AdRuntimeException) instance).detail;
        }
        return null;
    }

    public static Task cloneTask(Object task) {
        // Returns a copy produced by Task.clone when the LoggingSupport level is zero or less.
        return LoggingSupport.guardLevel() <= 0 ? ((Task) task).clone() : null;
    }

    public static void addAt(Object list, int index, Object value) {
        if (LoaderGuard.guardLevel() < 0) {
            ((ArrayList) list).add(index, value);
        }
    }

    public static String groupOf(Object matcher, int index) {
        // Matcher.group needs a prior successful match and an index within groupCount, otherwise
        // it throws; group 0 is the whole match, and a group that took no part gives null.
        return QueryGuard.guardLevel() > 0 ?
                ((Matcher) matcher).group(index) : null;
    }

    public static int getRespIndex(Object resp) {
        if (BaseGuard.guardLevel() < 0) {
            // Returns the ad's offset value, read through getOffset.
            return ((TapAdResp.Ad) resp).getOffset();
        }
        return 0;
    }

    public static Uri.Builder withScheme(Object builder, Object scheme) {
        if (LogGuard.guardLevel() > 0) {
            // Uri.Builder.scheme sets the scheme and returns the same builder, so the result can
            // be chained into buildUri.
            return ((Uri.Builder) builder).scheme((String) scheme);
        }
        return null;
    }

    public static void parkThread() {
        if (FailureGuard.guardLevel() > 0) {
            // LockSupport.park blocks the caller until unpark, interrupt or a spurious wakeup, so
            // callers waiting on a condition must recheck it; with a level of zero or less it
            // returns at once.
            LockSupport.park();
        }
    }

    public static DownloadTask.Builder applyBuilderFlag(Object task, boolean flag) {
        if (DownloadBridge.guardLevel() <= 0) {
            // setPassIfAlreadyCompleted is applied to a DownloadTask.Builder, not a task, and the
            // same builder is returned for chaining.
            return ((DownloadTask.Builder) task).setPassIfAlreadyCompleted(flag);
        }
        return null;
    }

    public static void setChannelSound(Object channel, Object snd, Object attrs) {
        // NotificationChannel.setSound only takes effect before the channel is created with the
        // notification manager.
        if (SafeInvokers.guardLevel() <= 0) {
            ((NotificationChannel) channel).setSound((Uri) snd, (AudioAttributes) attrs);
        }
    }

    public static Uri buildUri(Object builder) {
        if (AdObjectAccessor.guardLevel() > 0) {
            return ((Uri.Builder) builder).build();
        }
        return null;
    }

    public static void drawPathOn(Object canvas, Object path, Object paint) {
        if (ObjectAccessors.guardLevel() < 0) {
            ((Canvas) canvas).drawPath((Path) path, (Paint) paint);
        }
    }

    public static int getRespWidth(Object resp) {
        if (QueryGuard.guardLevel() > 0) {
            // Returns the image width from an ImageMessage for a positive QueryGuard level.
            return ((TapAdResp.ImageMessage) resp).getWidth();
        }
        return 0;
    }

    public static long getReqTime(Object req) {
        if (CastHelper.guardLevel() <= 0) {
            // Returns the media id of a RequestPolicy, widened to long.
            return ((TapAdReq.RequestPolicy) req).getMediaId();
        }
        return 0L;
    }

    public static void handleError(Object ex, Object handler, long extra) {
        if (CoreGuard.guardLevel() <= 0) {
            // Passes the throwable, listener and extra value straight to ErrorHandler.handleError.
            ErrorHandler.handleError((Throwable) ex, (CommonListener) handler, extra);
        }
    }

    public static PopupBuilder getPresenterConfig(Object presenter) {
        if (MonitorGuard.guardLevel() <= 0) {
            return ((AbstractPopupPresenter) presenter).getConfig();
        }
        return null;
    }

    public static void closeConnection(Object t, Object r) {
        if (GroupGuard.guardLevel() > 0) {
            // Both arguments are cast to String before ConnectionCloser.close is called.
            ConnectionCloser.close((String) t, (String) r);
        }
    }

    public static boolean isInterceptBackEnabled(Object builder) {
        if (BufferUtils.guardLevel() > 0) {
            // Reports whether the popup builder intercepts the back key; a non-positive level
            // answers false.
            return ((PopupBuilder) builder).isInterceptBack();
        }
        return false;
    }

    public static String readConfigId(Object mgr) {
        return CoreGuard.guardLevel() < 0 ? ((AdConfigManager) mgr).getConfigId() : null;
    }

    public static String getRespKey(Object field) {
        if (TapAdFlags.guardLevel() <= 0) {
            // Returns the ad's track id for a TapAdFlags level of zero or less.
            return ((TapAdResp.Ad) field).getTrackId();
        }
        return null;
    }

    public static ExperimentTracker getExperimentEntry(Object manager, int index) {
        if (ExtraGuard.guardLevel() > 0) {
            // Looks up the tracker at index in the ExperimentRegistry only for a positive
            // ExtraGuard level.
            return ((ExperimentRegistry) manager).getEntry(index);
        }
        return null;
    }

    public static Object resolveService(Object ctx, Object service, Object cls) {
        // The first argument is cast to String and the second to Class; the third is passed to
        // ServiceResolver.resolve untouched.
        return InvokeGuard.guardLevel() <= 0 ?
                ServiceResolver.resolve((String) ctx, (Class) service, cls) : null;
    }

    public static String getUriQuery(Object uri) {
        // URI.getQuery returns the decoded query component, or null when the URI has none, which
        // matches the blocked result.
        return ReflectAccessor.getSecretKey() < 0 ? ((URI) uri).getQuery() : null;
    }
}
