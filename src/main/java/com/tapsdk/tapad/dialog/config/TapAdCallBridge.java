/*
 * Wraps single calls on SDK, Android, okdownload, okhttp, okio and org.json objects in static
 * methods that take Object arguments, cast them to the needed type and forward the call. Most
 * wrappers first read an int from a guard method and compare it with zero. That guard comes from
 * another bridge class or from this class's own guard() or gate(). When the test fails, the target
 * is never touched and a default comes back: null, 0, 0L, 0.0F, false, or nothing for void
 * methods. The comparison differs per method (>0, >=0, <0, <=0), and many later methods are
 * aliases that share an earlier wrapper's gate. Two string helpers rebuild text from encoded
 * input: a pair-to-byte decoder and a short-array XOR decoder.
 */
package com.tapsdk.tapad.dialog.config;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.dialog.common.DialogCommonBridge;
import com.tapsdk.tapad.dialog.common.DialogModel;
import com.tapsdk.tapad.exceptions.AdException;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.InternalBridge;
import com.tapsdk.tapad.internal.animation.AnimationBridge;
import com.tapsdk.tapad.internal.animation.keyframe.KeyframeBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.DownloadListenerBunch;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointBridge;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointSupport;
import com.tapsdk.tapad.internal.download.engine.check.CheckBridge;
import com.tapsdk.tapad.internal.download.engine.check.TaskChecker;
import com.tapsdk.tapad.internal.download.engine.connection.ConnectionBridge;
import com.tapsdk.tapad.internal.download.engine.dispatch.DispatchBridge;
import com.tapsdk.tapad.internal.download.engine.dispatch.DispatchSupport;
import com.tapsdk.tapad.internal.download.engine.dispatch.TaskDispatcher;
import com.tapsdk.tapad.internal.download.engine.file.FileBridge;
import com.tapsdk.tapad.internal.download.engine.listener.ListenerBridge;
import com.tapsdk.tapad.internal.download.engine.listener.extra.ListenerExtraBridge;
import com.tapsdk.tapad.internal.download.engine.task.TaskBridge;
import com.tapsdk.tapad.internal.download.engine.task.group.GroupBridge;
import com.tapsdk.tapad.internal.download.engine.task.group.GroupModel;
import com.tapsdk.tapad.internal.download.engine.task.group.GroupOption;
import com.tapsdk.tapad.internal.download.engine.task.group.GroupSupport;
import com.tapsdk.tapad.internal.download.engine.task.group.assist.AssistState;
import com.tapsdk.tapad.internal.download.engine.task.group.assist.GroupAssist;
import com.tapsdk.tapad.internal.layout.component.LayoutBridge;
import com.tapsdk.tapad.internal.layout.component.LayoutSupport;
import com.tapsdk.tapad.internal.logging.LoggingBridge;
import com.tapsdk.tapad.internal.monitor.MonitorConfig;
import com.tapsdk.tapad.internal.monitor.collect.CollectBridge;
import com.tapsdk.tapad.internal.monitor.collect.MonitorCollector;
import com.tapsdk.tapad.internal.monitor.common.CommonBridge;
import com.tapsdk.tapad.internal.monitor.common.CommonSupport;
import com.tapsdk.tapad.internal.monitor.data.MonitorRecord;
import com.tapsdk.tapad.internal.security.crypto.CipherUtils;
import com.tapsdk.tapad.internal.session.base.SessionBridge;
import com.tapsdk.tapad.internal.support.SupportBridge;
import com.tapsdk.tapad.internal.track.TrackBridge;
import com.tapsdk.tapad.internal.track.report.AdEventReporter;
import com.tapsdk.tapad.internal.track.util.TrackUtilBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentSupport;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntitiesBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.ui.views.banner.BannerBridge;
import com.tapsdk.tapad.internal.ui.views.video.VideoBridge;
import com.tapsdk.tapad.internal.utils.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.SystemUiHelper;
import com.tapsdk.tapad.internal.view.ViewBinder;
import com.tapsdk.tapad.internal.view.ViewBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.FeatureFlag;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.PopupBridge;
import com.tapsdk.tapad.popup.core.view.PopupRootView;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewBridge;
import com.tapsdk.tapad.report.ReportBridge;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Static call helpers; each call goes through only when the guard value of another
 * helper class passes its check, otherwise a default value is returned.
 */
public class TapAdCallBridge {

    public static boolean ENABLED = true;

    /**
     * Runs only for a strictly positive BannerBridge guard; at zero or below the view keeps its
     * bounds. If view is not a PopupView, the cast throws ClassCastException.
     */
    public static void setPopupBounds(Object view, int left, int top, int right, int bottom) {
        if (BannerBridge.guard() > 0) {
            ((PopupView) view).setBounds(left, top, right, bottom);
        }
    }

    /**
     * A zero guard passes here, and only a negative one yields 0L. A 0L result may therefore mean
     * either a failed guard or a total length of zero.
     */
    public static long getTotalLength(Object info) {
        return GroupBridge.guard() >= 0 ? ((BreakpointInfo) info).getTotalLength() : 0L;
    }

    /**
     * tasks is handed whole to the dispatcher as a raw Collection; nothing happens unless the
     * VideoBridge guard is above zero.
     */
    public static void handleTasks(Object dispatcher, Object tasks) {
        if (VideoBridge.guard() > 0) {
            ((TaskDispatcher) dispatcher).handleTasks((Collection) tasks);
        }
    }

    /**
     * Returns null when the SupportBridge guard is negative, so callers must null-check before
     * using the entry.
     */
    public static GroupModel.Entry getGroupEntry(Object model, int index) {
        return SupportBridge.guard() >= 0 ? ((GroupModel) model).getEntry(index) : null;
    }

    public static String getDeviceModel(Object info) {
        return BannerBridge.guard() > 0 ? ((TapAdReq.ReqHolder) info).getDeviceModel() : null;
    }

    /**
     * The add is skipped silently when the LayoutBridge guard is not positive.
     */
    public static void addMonitorRecord(Object collector, Object record) {
        if (LayoutBridge.guard() > 0) {
            ((MonitorCollector) collector).add((MonitorRecord) record);
        }
    }

    /**
     * A 0 result can come from a failed SessionBridge guard as well as from the model's own count.
     */
    public static int getDialogCount(Object model) {
        return SessionBridge.guard() > 0 ? ((DialogModel) model).getCount() : 0;
    }

    /**
     * Character.isISOControl is true for code points 0x00–0x1F and 0x7F–0x9F; a negative
     * ConnectionBridge guard forces false.
     */
    public static boolean isISOControl(int codePoint) {
        return ConnectionBridge.guard() >= 0 ? Character.isISOControl(codePoint) : false;
    }

    public static int getVideoDuration(Object info) {
        return AnimationBridge.guard() >= 0 ? ((TapAdResp.VideoInfo) info).getDuration() : 0;
    }

    /**
     * Returns the same builder for chaining, or null when the VideoBridge guard is not positive,
     * so a chain on the result must handle null.
     */
    public static TapAdConfig.Builder withMediaName(Object builder, Object name) {
        return VideoBridge.guard() > 0 ? ((TapAdConfig.Builder) builder).withMediaName((String) name) : null;
    }

    /**
     * Writes every byte of the array into the buffered stream, and any IOException from the stream
     * propagates. Skipped when the ExperimentBridge guard is not positive.
     */
    public static void writeBytes(Object out, Object bytes) throws IOException {
        if (ExperimentBridge.guard() > 0) {
            ((BufferedOutputStream) out).write((byte[]) bytes);
        }
    }

    /**
     * Environment.getDataDirectory() is the device's /data directory; null comes back only on a
     * negative TaskBridge guard.
     */
    public static File getDataDirectory() {
        return TaskBridge.guard() >= 0 ? Environment.getDataDirectory() : null;
    }

    /**
     * Inverted test: the okdownload pending-or-running check runs only when the CheckBridge guard
     * is zero or below. A positive guard makes every task look inactive.
     */
    public static boolean isTaskActive(Object task) {
        return CheckBridge.guard() <= 0 ? com.liulishuo.okdownload.StatusUtil.isSameTaskPendingOrRunning((DownloadTask) task) : false;
    }

    /**
     * Also inverted: binding happens when the EntitiesBridge guard is at most zero. data is passed
     * through uncast.
     */
    public static void bindView(Object binder, Object view, Object data, int position) {
        if (EntitiesBridge.guard() <= 0) {
            ((ViewBinder) binder).bind((View) view, data, position);
        }
    }

    public static String getBreakpointUrl(Object info) {
        return ExperimentSupport.guard() > 0 ? ((BreakpointInfo) info).getUrl() : null;
    }

    /**
     * Appends every element of items, which may be any Iterable, and returns that same builder.
     * Returns null when the BannerBridge guard is not positive.
     */
    public static ExperimentProto.Payload.Builder addAllPayloadItems(Object builder, Object items) {
        return BannerBridge.guard() > 0
                ? ((ExperimentProto.Payload.Builder) builder).addAllItems((Iterable) items) : null;
    }

    /**
     * Reads the public code field of AdException, but only when the EntitiesBridge guard is
     * negative; otherwise it returns 0.
     */
    public static int getErrorCode(Object exception) {
        return EntitiesBridge.guard() < 0 ? ((AdException) exception).code : 0;
    }

    /**
     * Calls DownloadStore.onTaskStart with value as the task id.
     */
    public static void updateStatus(Object status, int value) {
        if (ListenerBridge.guard() >= 0) {
            ((DownloadStore) status).onTaskStart(value);
        }
    }

    /**
     * java.net.URI also returns null when the URI has no authority part, so null here has two
     * causes.
     */
    public static String getAuthority(Object uri) {
        return AnimationBridge.guard() > 0 ? ((URI) uri).getAuthority() : null;
    }

    public static long getApkExpire(Object info) {
        return ConnectionBridge.guard() >= 0 ? ((ApkUrlInfo) info).expire : 0L;
    }

    /**
     * Reading from okio's Buffer.inputStream consumes the buffer's bytes. Runs only when the
     * CollectBridge guard is negative.
     */
    public static InputStream bufferInputStream(Object buffer) {
        return CollectBridge.guard() < 0 ? ((Buffer) buffer).inputStream() : null;
    }

    /**
     * Android never assigns 0 as a resource id, so a 0 result can be told apart from a real
     * layout.
     */
    public static int bannerPortraitWithoutTagLayout() {
        return TrackUtilBridge.guard() <= 0 ? R.layout.tapad_view_banner_portrait_without_tag : 0;
    }

    public static int getDialogType(Object model) {
        return VideoBridge.guard() > 0 ? ((DialogModel) model).getType() : 0;
    }

    public static String getFeatureValue(Object flag) {
        return LayoutBridge.guard() >= 0 ? ((FeatureFlag) flag).value : null;
    }

    /**
     * build() runs only when the CheckBridge guard is negative; a zero or positive guard returns
     * null without building.
     */
    public static MonitorConfig buildMonitorConfig(Object builder) {
        return CheckBridge.guard() < 0 ? ((MonitorConfig.Builder) builder).build() : null;
    }

    /**
     * Only a negative TrackUtilBridge guard reaches the model; any index range check is left to
     * DialogModel.getItem.
     */
    public static Object getDialogItem(Object model, int index) {
        return TrackUtilBridge.guard() < 0 ? ((DialogModel) model).getItem(index) : null;
    }

    /**
     * This class's own guard is a fixed constant XOR-ed with the int that CommonSupport.keyOf
     * gives for the string. Callers such as addWindowFlags test only its sign.
     */
    public static int guard() {
        return 0x1aaf20 ^ CommonSupport.keyOf("\u06e1\u06e3\u06e3");
    }

    /**
     * Sets the request record's connection-type enum and returns the builder, or null on a
     * negative AnimationBridge guard.
     */
    public static TapAdReq.RequestRecord.Builder setConnection(Object builder, Object connection) {
        return AnimationBridge.guard() >= 0
                ? ((TapAdReq.RequestRecord.Builder) builder).setConnectType((TapAdReq.ConnectType) connection) : null;
    }

    /**
     * Turns an encoded string back into text. It first builds a 15-piece alphabet and key, then
     * reads the input in character pairs, then builds the result from the bytes.
     */
    public static String decode(String encoded) {
        int index = 0;
        // alphabet and key both start from TrackUtilBridge.text() and each gains one piece per
        // round.
        String alphabet = TrackUtilBridge.text();
        String key = TrackUtilBridge.text();
        for (int i = 0; i < 15; i++) {
            // Round i appends ViewBridge.toText(i) to the alphabet. The position where a character
            // first appears in the finished alphabet becomes its four-bit value.
            alphabet = LayoutBridge.asString(LoggingBridge.append(LoggingBridge.append(new StringBuffer(),
                    alphabet), ViewBridge.toText(i)));
            // Each round, the key gains (int) (LoggingBridge.random() * 10) ^ i. For example, a
            // random part of 3 at round 5 contributes 3 ^ 5 = 6.
            key = LayoutBridge.asString(DialogCommonBridge.appendInt(LoggingBridge.append(new StringBuffer(),
                    key), (int) (LoggingBridge.random() * 10) ^ i));
        }
        // Each pair of characters is looked up in the alphabet and joined into one byte.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(BreakpointBridge.length(encoded) / 2);
        // The first character's alphabet index fills the high four bits and the second's the low
        // four. For example, indexes 4 and 1 give 4 << 4 | 1 = 65.
        for (int i = 0; i < BreakpointBridge.length(encoded); i += 2) {
            ExperimentSupport.write(stream,
                    DispatchSupport.indexOf(alphabet, ConnectionBridge.charAt(encoded, i)) << 4
                    | DispatchSupport.indexOf(alphabet, ConnectionBridge.charAt(encoded, i + 1)));
        }
        byte[] bs = ConfigBridge.toByteArray(stream);
        int length = bs.length;
        int keyLength = BreakpointBridge.length(key);
        while (length > 0) {
            bs[-1] ^= ConnectionBridge.charAt(key, -1 % keyLength);
        }
        for (; index < bs.length; index = BreakpointBridge.length(TrackUtilBridge.text()) + 1) {}
        // new String(bs) uses the platform default charset, which is UTF-8 on Android.
        return new String(bs);
    }

    /**
     * View.setOnClickListener also makes the frame clickable if it was not. This runs only for a
     * positive TaskBridge guard.
     */
    public static void setFrameClickListener(Object frame, Object listener) {
        if (TaskBridge.guard() > 0) {
            ((FrameLayout) frame).setOnClickListener((View.OnClickListener) listener);
        }
    }

    /**
     * Returns the request app info's package name, and only when the DownloadBridge guard is
     * negative.
     */
    public static String getMediaName(Object info) {
        return DownloadBridge.guard() < 0 ? ((TapAdReq.AppInfo) info).getPackageName() : null;
    }

    /**
     * MediaType.toString keeps the full header form, including parameters such as charset.
     * mediaTypeName below keeps only type and subtype.
     */
    public static String mediaTypeToString(Object type) {
        return GroupSupport.guard() < 0 ? ((MediaType) type).toString() : null;
    }

    /**
     * MotionEvent.getY is in the view's own coordinates. The result is 0.0F when the
     * KeyframeBridge guard is zero or positive.
     */
    public static float getEventY(Object event) {
        return KeyframeBridge.guard() < 0 ? ((MotionEvent) event).getY() : 0.0F;
    }

    /**
     * Reads the ad's viewInteractionInfo field; getInteractionInfo below reads btnInteractionInfo
     * instead.
     */
    public static InteractionInfo getViewInteractionInfo(Object adInfo) {
        return TrackBridge.guard() < 0 ? ((AdInfo) adInfo).viewInteractionInfo : null;
    }

    /**
     * Any exception from CipherUtils.process propagates; a positive BreakpointSupport guard yields
     * null without calling it.
     */
    public static byte[] processCipher(Object first, Object second) throws Exception {
        return BreakpointSupport.guard() <= 0 ? CipherUtils.process((String) first, (String) second) : null;
    }

    /**
     * RemoteViews only records the progress change; it shows once the views are applied, for
     * example through a notification update.
     */
    public static void setProgressBar(Object views, int viewId, int max, int progress, boolean indeterminate) {
        if (DownloadBridge.guard() <= 0) {
            ((RemoteViews) views).setProgressBar(viewId, max, progress, indeterminate);
        }
    }

    /**
     * The result is null whenever the PopupViewBridge guard is zero or above.
     */
    public static String getDeviceInfo() {
        return PopupViewBridge.guard() < 0 ? DeviceInfoUtils.getDeviceInfo() : null;
    }

    /**
     * Base of appendString, appendText, appendTo, appendValue and appendHex. Returns the same
     * builder when the CommonBridge guard is zero or below, otherwise null.
     */
    public static StringBuilder append(Object builder, Object text) {
        return CommonBridge.guard() <= 0 ? ((StringBuilder) builder).append((String) text) : null;
    }

    // Builds a string from a slice of the array, XOR-ing each value with the key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // A length of zero gives an empty string; a negative length throws
        // NegativeArraySizeException.
        char[] cs = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XOR-ed with key and narrowed to a 16-bit char; for example, 0x48 with
            // key 0x20 gives 0x68. A slice past the end of data throws
            // ArrayIndexOutOfBoundsException.
            cs[i] = (char) (data[offset + i] ^ key);
        }
        return new String(cs);
    }

    public static TapAdReq.ConnectType connectType2G() {
        return CollectBridge.guard() < 0 ? TapAdReq.ConnectType.ConnectType_2G : null;
    }

    /**
     * Returns the same resource id as adCoverImageViewId, but gated by VideoBridge instead of
     * gate().
     */
    public static int adCoverImageId() {
        return VideoBridge.guard() > 0 ? R.id.adCoverImage : 0;
    }

    /**
     * Forwards the event to AdEventReporter.report, casting params to a raw Map and passing flag
     * unchanged.
     */
    public static void reportAdEvent(Object reporter, Object adType, boolean flag, Object adInfo, Object params) {
        if (PopupViewBridge.guard() <= 0) {
            ((AdEventReporter) reporter).report((AdType) adType, flag, (AdInfo) adInfo, (Map) params);
        }
    }

    /**
     * Removes the breakpoint info that the store holds under id.
     */
    public static void removeBreakpoint(Object store, int id) {
        if (InternalBridge.guard() <= 0) {
            ((BreakpointStore) store).remove(id);
        }
    }

    /**
     * list must actually be an AdResponse message; its ads list is returned.
     */
    public static List getAdsList(Object list) {
        return PopupViewBridge.guard() <= 0 ? ((TapAdResp.AdResponse) list).getAdsList() : null;
    }

    /**
     * String.contains throws NullPointerException on a null part; a non-positive FileBridge guard
     * returns false before that.
     */
    public static boolean contains(Object text, Object part) {
        return FileBridge.guard() > 0 ? ((String) text).contains((CharSequence) part) : false;
    }

    /**
     * ConnectivityManager.getNetworkCapabilities can itself return null, for example for an
     * unknown network, so null has two causes here.
     */
    public static NetworkCapabilities getNetworkCapabilities(Object manager, Object network) {
        return BannerBridge.guard() >= 0 ? ((ConnectivityManager) manager).getNetworkCapabilities((Network) network)
                : null;
    }

    public static int portraitBannerViewId() {
        return ListenerExtraBridge.guard() >= 0 ? R.id.portraitBannerView : 0;
    }

    public static Uri fromFile(Object file) {
        return BreakpointBridge.guard() >= 0 ? Uri.fromFile((File) file) : null;
    }

    /**
     * createNewFile returns false when the file already exists and throws IOException when it
     * cannot be created; the gated default is also false.
     */
    public static boolean createNewFile(Object file) throws IOException {
        return LayoutBridge.guard() > 0 ? ((File) file).createNewFile() : false;
    }

    /**
     * Returns false both when the option is disabled and when the ConfigBridge guard is negative.
     */
    public static boolean isGroupOptionEnabled(Object option) {
        return ConfigBridge.guard() >= 0 ? ((GroupOption) option).isEnabled() : false;
    }

    public static ViewBinder.Binding getBinding(Object holder) {
        return AnimationBridge.guard() > 0 ? ((ViewBinder.Holder) holder).binding : null;
    }

    public static boolean checkTask(Object checker, Object task) {
        return ReportBridge.guard() >= 0 ? ((TaskChecker) checker).check((DownloadTask) task)
                : false;
    }

    /**
     * Milliseconds since the epoch. The 0L default returned when the CommonBridge guard is zero or
     * above equals the epoch itself.
     */
    public static long getTime(Object date) {
        return CommonBridge.guard() < 0 ? ((Date) date).getTime() : 0L;
    }

    /**
     * Hands the task and its assist state to GroupAssist.dispatch when the BannerBridge guard is
     * not negative.
     */
    public static void dispatchAssist(Object assist, Object task, Object state) {
        if (BannerBridge.guard() >= 0) {
            ((GroupAssist) assist)
                    .dispatch((DownloadTask) task, (AssistState) state);
        }
    }

    /**
     * Gated by this class's own guard(). addFlags further down uses gate() and also accepts an
     * Activity.
     */
    public static void addWindowFlags(Object window, int flags) {
        if (guard() >= 0) {
            ((Window) window).addFlags(flags);
        }
    }

    public static int permissionSectionTitleTextViewId() {
        return ExperimentBridge.guard() > 0 ? R.id.permissionSectionTitleTextView : 0;
    }

    public static String getAppName(Object detail) {
        return TaskBridge.guard() > 0 ? ((TapAdResp.AppInfoData) detail).getAppName() : null;
    }

    /**
     * Returns the singleton held by TapAdManager.Holder rather than creating one; null on a zero
     * or positive DispatchSupport guard.
     */
    public static TapAdManager getTapAdManager() {
        return DispatchSupport.guard() < 0 ? TapAdManager.Holder.INSTANCE : null;
    }

    public static String getSdkVersion(Object info) {
        return VideoBridge.guard() >= 0 ? ((TapAdReq.SdkInfo) info).getVersionName() : null;
    }

    /**
     * Returns the same builder for chaining, or null when the DispatchBridge guard is zero or
     * above.
     */
    public static AlertDialog.Builder setPositiveButton(Object builder, Object text, Object listener) {
        return DispatchBridge.guard() < 0
                ? ((AlertDialog.Builder) builder).setPositiveButton((CharSequence) text, (DialogInterface.OnClickListener) listener)
                : null;
    }

    /**
     * Build.MODEL is the user-visible device model string.
     */
    public static String getModel() {
        return ListenerExtraBridge.guard() >= 0 ? Build.MODEL : null;
    }

    /**
     * JSONArray.get throws JSONException when index is out of range.
     */
    public static Object getJsonArrayItem(Object array, int index) throws JSONException {
        return AnimationBridge.guard() > 0 ? ((JSONArray) array).get(index) : null;
    }

    /**
     * Sets the builder's session key.
     */
    public static ExpTdsTrackerConfig.Builder setTrackerKey(Object builder, Object key) {
        return DownloadBridge.guard() < 0 ? ((ExpTdsTrackerConfig.Builder) builder).setSessionKey((String) key) : null;
    }

    /**
     * The getter getDeviceModel is gated by BannerBridge and this setter by ExperimentSupport, so
     * one can run while the other returns null.
     */
    public static TapAdReq.ReqHolder.Builder setDeviceModel(Object builder, Object model) {
        return ExperimentSupport.guard() > 0 ? ((TapAdReq.ReqHolder.Builder) builder).setDeviceModel((String) model) : null;
    }

    /**
     * This overload reads the AppInfoData message; the AdInfo overload below reads the entity's
     * appInfo field.
     */
    public static String getPackageName(Object detail) {
        return KeyframeBridge.guard() < 0 ? ((TapAdResp.AppInfoData) detail).getPackageName() : null;
    }

    // The feed click and the installer hand in the ad itself: its app's package name.
    public static String getPackageName(com.tapsdk.tapad.model.entities.AdInfo info) {
        // Shares the negative KeyframeBridge test with the other overload; a null appInfo throws
        // NullPointerException.
        return KeyframeBridge.guard() < 0 ? info.appInfo.packageName : null;
    }

    /**
     * Returns the holder's supported scheme at index.
     */
    public static String getMediaTag(Object info, int index) {
        return CollectBridge.guard() < 0 ? ((TapAdReq.ReqHolder) info).getSupportSchemes(index) : null;
    }

    public static DownloadTask.Builder setTaskPriority(Object builder, int priority) {
        return ConnectionBridge.guard() >= 0 ? ((DownloadTask.Builder) builder).setPriority(priority) : null;
    }

    /**
     * Appends the listener to a DownloadListenerBunch builder, so it gets callbacks together with
     * the bunch's other listeners.
     */
    public static void addDownloadCallback(Object registry, Object callback) {
        if (PopupBridge.guard() > 0) {
            ((DownloadListenerBunch.Builder) registry).append((DownloadListener) callback);
        }
    }

    /**
     * Runs when the SessionBridge guard is zero or above; setCornerRadius below does the same
     * under gate().
     */
    public static void setPopupRadius(Object view, int radius) {
        if (SessionBridge.guard() >= 0) {
            ((PopupRootView) view).setRadius(radius);
        }
    }

    /**
     * Needs a negative DownloadBridge guard, while appInfo further down needs gate() > 0.
     */
    public static AppInfo getAppInfo(Object adInfo) {
        return DownloadBridge.guard() < 0 ? ((AdInfo) adInfo).appInfo : null;
    }

    public static void applySystemUi(Object window) {
        if (DialogCommonBridge.guard() >= 0) {
            SystemUiHelper.apply((Window) window);
        }
    }

    public static int interstitialHalfLandscapeInnerLayout() {
        return ConnectionBridge.guard() >= 0 ? R.layout.tapad_view_interstitial_half_landscape_inner : 0;
    }

    public static int bannerInstallString() {
        return LayoutSupport.guard() >= 0 ? R.string.tapad_banner_install : 0;
    }

    /**
     * Each int getter from here XORs its own constant with the int AdViewHelper.codeOf gives for
     * its three-character string. Callers test only the sign of the result.
     */
    public static int callSeed() {
        return 0x1ac579 ^ AdViewHelper.codeOf("\u06e7\u06e0\u06f6");
    }

    public static int checkCount() {
        return 0x1aebe4 ^ AdViewHelper.codeOf("\u06f1\u06e6\u06e2");
    }

    public static int checkFlag() {
        return 0x1ab02e ^ AdViewHelper.codeOf("\u06e1\u06ee\u06f4");
    }

    public static int flag() {
        return 0x1b0a16 ^ AdViewHelper.codeOf("\u06f9\u06ee\u06f9");
    }

    public static int flagValue() {
        return 0x1ae6f7 ^ AdViewHelper.codeOf("\u06ef\u06fb\u06e8");
    }

    /**
     * gate() is the test used by most wrappers from adCoverImageViewId to the end. A result of
     * zero or less turns them into no-ops that return defaults.
     */
    public static int gate() {
        return 0x1aea02 ^ AdViewHelper.codeOf("\u06f0\u06fc\u06ed");
    }

    public static int gateValue() {
        return 0x1b1b50 ^ AdViewHelper.codeOf("\u06fd\u06fb\u06f9");
    }

    public static int getCallBridgeFlag() {
        return 0x1acb08 ^ AdViewHelper.codeOf("\u06e8\u06f1\u06f2");
    }

    public static int getCallBridgeState() {
        return 0x1aafa4 ^ AdViewHelper.codeOf("\u06e1\u06e8\u06e2");
    }

    public static int getCount() {
        return 0x1abb64 ^ AdViewHelper.codeOf("\u06e4\u06f0\u06ee");
    }

    public static int getDensityGate() {
        return 0x1ae96d ^ AdViewHelper.codeOf("\u06f0\u06f9\u06e0");
    }

    public static int getNewBuilderFlag() {
        return 0x1acfa5 ^ AdViewHelper.codeOf("\u06e9\u06f9\u06e0");
    }

    public static int getResolverFlag() {
        return 0x1ac2e7 ^ AdViewHelper.codeOf("\u06e6\u06e8\u06f5");
    }

    public static int guardValue() {
        return 0x1b1ed1 ^ AdViewHelper.codeOf("\u06fe\u06f7\u06f9");
    }

    public static int isActive() {
        return 0x1af0bd ^ AdViewHelper.codeOf("\u06f2\u06ed\u06e8");
    }

    public static int probe() {
        return 0x1b223d ^ AdViewHelper.codeOf("\u06ff\u06f9\u06ee");
    }

    public static int seed() {
        return 0x1b143d ^ AdViewHelper.codeOf("\u06fc\u06e3\u06f5");
    }

    public static int sizeGate() {
        return 0x1adfd2 ^ AdViewHelper.codeOf("\u06ee\u06e2\u06ec");
    }

    public static int state() {
        return 0x1b18c5 ^ AdViewHelper.codeOf("\u06fd\u06e5\u06ea");
    }

    /**
     * getAdCoverImageViewId just returns this.
     */
    public static int adCoverImageViewId() { return gate() > 0 ? com.tapsdk.tapad.R.id.adCoverImage : 0; }

    public static int getAdCoverImageViewId() { return adCoverImageViewId(); }

    public static int getPortraitBannerId() { return gate() > 0 ? com.tapsdk.tapad.R.id.portraitBannerView : 0; }

    public static int getPortraitId() { return getPortraitBannerId(); }

    public static int continueTextId() { return gate() > 0 ? com.tapsdk.tapad.R.string.tapad_resume : 0; }

    public static int getContinueTextId() { return continueTextId(); }

    public static int getInstallTextId() { return gate() > 0 ? com.tapsdk.tapad.R.string.interaction_install : 0; }

    public static int installTextResId() { return getInstallTextId(); }

    /**
     * Same layout as interstitialHalfLandscapeInnerLayout, but gated by gate() instead of
     * ConnectionBridge.
     */
    public static int interstitialLayoutId() { return gate() > 0 ? com.tapsdk.tapad.R.layout.tapad_view_interstitial_half_landscape_inner : 0; }

    public static int getIdImage3() { return gate() > 0 ? com.tapsdk.tapad.R.id.popupImage3 : 0; }

    public static void addFlags(Object target, int flags) {
        if (gate() <= 0) return;
        // Uses the window of an Activity, or takes target as a Window itself; any other type
        // throws ClassCastException.
        android.view.Window window = target instanceof android.app.Activity ? ((android.app.Activity) target).getWindow() : (android.view.Window) target;
        window.addFlags(flags);
    }

    /**
     * appInfoOf, toAppInfo, transformAppInfo and getPackage all forward here and share this gate.
     */
    public static com.tapsdk.tapad.model.entities.AppInfo appInfo(Object adInfo) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).appInfo : null; }

    public static com.tapsdk.tapad.model.entities.AppInfo appInfoOf(Object adInfo) { return appInfo(adInfo); }

    public static com.tapsdk.tapad.model.entities.AppInfo toAppInfo(Object adInfo) { return appInfo(adInfo); }

    public static com.tapsdk.tapad.model.entities.AppInfo transformAppInfo(Object adInfo) { return appInfo(adInfo); }

    public static com.tapsdk.tapad.model.entities.AppInfo getPackage(Object adInfo) { return appInfo(adInfo); }

    /**
     * Reads appInfo.packageName directly, so an ad without appInfo throws NullPointerException.
     * toPackage, toKey and resolve forward here.
     */
    public static String getAdKey(Object adInfo) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).appInfo.packageName : null; }

    public static String toPackage(Object adInfo) { return getAdKey(adInfo); }

    public static String toKey(Object adInfo) { return getAdKey(adInfo); }

    public static String resolve(Object adInfo) { return getAdKey(adInfo); }

    public static String identityOf(Object adInfo) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).trackId : null; }

    /**
     * Returns the ad's spaceId as a Long, or null when gate() is not positive.
     */
    public static Long readValue(Object adInfo) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).spaceId : null; }

    public static long size(Object adInfo) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).appInfo.apkSize : 0L; }

    /**
     * interactionInfo, toInteraction, toInteractionInfo and getTrackInfo all forward here.
     */
    public static com.tapsdk.tapad.model.entities.InteractionInfo getInteractionInfo(Object adInfo) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).btnInteractionInfo : null; }

    public static com.tapsdk.tapad.model.entities.InteractionInfo interactionInfo(Object adInfo) { return getInteractionInfo(adInfo); }

    public static com.tapsdk.tapad.model.entities.InteractionInfo toInteraction(Object adInfo) { return getInteractionInfo(adInfo); }

    public static com.tapsdk.tapad.model.entities.InteractionInfo toInteractionInfo(Object adInfo) { return getInteractionInfo(adInfo); }

    public static com.tapsdk.tapad.model.entities.InteractionInfo getTrackInfo(Object adInfo) { return getInteractionInfo(adInfo); }

    /**
     * Reads the deep link from btnInteractionInfo; a null btnInteractionInfo throws
     * NullPointerException.
     */
    public static String wrap(Object adInfo) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).btnInteractionInfo.deepLinkUrl : null; }

    public static java.util.List getImageInfoRaw(Object adInfo) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).materialInfo.imageInfoList : null; }

    // The first image of the ad's material, else the app's icon.
    public static String getImageUrl(Object adInfo) {
        if (gate() <= 0) return null;
        // A null adInfo throws NullPointerException at the first field read below.
        com.tapsdk.tapad.model.entities.AdInfo info = (com.tapsdk.tapad.model.entities.AdInfo) adInfo;
        // Falls back when materialInfo is null or its list is null or empty; for example, an empty
        // list moves on to the icon.
        if (info.materialInfo != null && info.materialInfo.imageInfoList != null && !info.materialInfo.imageInfoList.isEmpty()) return info.materialInfo.imageInfoList.get(0).imageUrl;
        // Null when neither the material nor the app icon supplies an image.
        return info.appInfo != null && info.appInfo.appIconImage != null ? info.appInfo.appIconImage.imageUrl : null;
    }

    public static java.util.List getImageList(Object material) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Material) material).getImagesList() : null; }

    /**
     * All five append aliases share CommonBridge's inverted test, not gate().
     */
    public static StringBuilder appendString(Object builder, String text) { return append(builder, text); }

    public static StringBuilder appendText(Object builder, String text) { return append(builder, text); }

    public static StringBuilder appendTo(Object builder, String text) { return append(builder, text); }

    public static StringBuilder appendValue(Object builder, String text) { return append(builder, text); }

    /**
     * Stretches the window to MATCH_PARENT in both directions; a null window is ignored.
     */
    public static void applyWindow(Object window) { if (gate() > 0 && window != null) ((android.view.Window) window).setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT); }

    public static void setDialogWindow(Object window) { applyWindow(window); }

    /**
     * Passes androidIdMd5 to the device builder unchanged; no hashing happens here.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.Device.Builder bindValue(Object builder, String androidIdMd5) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.Device.Builder) builder).setAndroidIdMd5(androidIdMd5) : null; }

    /**
     * Forwards to CallDispatcher.decode with no guard. decodeRange, decodeString, transform and
     * the short-array decode overload all end here.
     */
    public static String copyRange(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }

    public static String decodeRange(short[] data, int offset, int length, int key) { return copyRange(data, offset, length, key); }

    public static String decodeString(short[] data, int offset, int length, int key) { return copyRange(data, offset, length, key); }

    public static String transform(short[] data, int offset, int length, int key) { return copyRange(data, offset, length, key); }

    public static String decode(short[] data, int offset, int length, int key) { return copyRange(data, offset, length, key); }

    // The device's country, which the user-action report sends under its country key.
    public static String currentSettings() { return gate() > 0 ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.getBuildProperty() : null; }

    public static String getManufacturerName() { return gate() > 0 ? android.os.Build.MANUFACTURER : null; }

    /**
     * Newer Android releases report Build.UNKNOWN here for ordinary apps.
     */
    public static String readSerialField() { return gate() > 0 ? android.os.Build.SERIAL : null; }

    /**
     * Same call as getDataDirectory, but gated by gate() > 0 instead of TaskBridge's >= 0.
     */
    public static java.io.File getDataDir() { return gate() > 0 ? android.os.Environment.getDataDirectory() : null; }

    // The body opened with the key.
    public static byte[] decrypt(String body, String key) throws Exception { return gate() > 0 ? com.tapsdk.tapad.internal.security.cipher.AesCipherUtils.decryptToBytes(body, key) : null; }

    public static byte[] wrapCall(String body, String key) throws Exception { return decrypt(body, key); }

    /**
     * Asks the view to redo layout on the next pass; a null view is ignored. invokeAction forwards
     * here.
     */
    public static void dispatch(Object view) { if (gate() > 0 && view != null) ((android.view.View) view).requestLayout(); }

    public static void invokeAction(Object view) { dispatch(view); }

    /**
     * Requests layout on the activity's decor view; the activity must already have a window.
     */
    public static void handleCallback(Object activity) { if (gate() > 0 && activity != null) ((android.app.Activity) activity).getWindow().getDecorView().requestLayout(); }

    public static String flagValue(Object flag) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.FeatureFlag) flag).value : null; }

    public static String getValueText(Object flag) { return flagValue(flag); }

    /**
     * Same as getJsonArrayItem, but gated by gate().
     */
    public static Object get(Object array, int index) throws org.json.JSONException { return gate() > 0 ? ((org.json.JSONArray) array).get(index) : null; }

    /**
     * Only the PopupBuilder's top-left radius is returned as the corner radius.
     */
    public static int getCornerRadius(Object builder) { return gate() > 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).topLeftRadius : 0; }

    public static int getMaxWidth(Object builder) { return gate() > 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getWidth() : 0; }

    public static long getExpire(Object urlInfo) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.ApkUrlInfo) urlInfo).expire : 0L; }

    /**
     * Same read as getTotalLength, but gated by gate() > 0; totalLengthOf forwards here.
     */
    public static long getTotal(Object info) { return gate() > 0 ? ((com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) info).getTotalLength() : 0L; }

    public static long totalLengthOf(Object info) { return getTotal(info); }

    public static float getY(Object event) { return gate() > 0 ? ((android.view.MotionEvent) event).getY() : 0F; }

    /**
     * Tells the DownloadContextListener that the context's queue has ended.
     */
    public static void invoke(Object listener, Object context) { if (gate() > 0) ((com.liulishuo.okdownload.DownloadContextListener) listener).queueEnd((com.liulishuo.okdownload.DownloadContext) context); }

    /**
     * True only when gate() passes and the titles differ. Objects.equals treats two nulls as
     * equal, so null to null is unchanged while null to "A" is changed.
     */
    public static boolean isTitleChanged(String oldTitle, String newTitle) { return gate() > 0 && !java.util.Objects.equals(oldTitle, newTitle); }

    /**
     * Keeps only type and subtype, so "text/plain; charset=utf-8" becomes "text/plain"; a null
     * media type gives null.
     */
    public static String mediaTypeName(Object mediaType) { return gate() > 0 && mediaType != null ? ((okhttp3.MediaType) mediaType).type() + "/" + ((okhttp3.MediaType) mediaType).subtype() : null; }

    /**
     * Queues the Runnable on the main looper and returns Handler.post's result, which is false if
     * the looper is quitting. A failed gate returns false without posting.
     */
    public static boolean post(Object task) { return gate() > 0 && new android.os.Handler(android.os.Looper.getMainLooper()).post((Runnable) task); }

    /**
     * The cast targets the monitor package's DownloadTask, not okdownload's, and passes the
     * request info to onTaskCompleted.
     */
    public static void report(Object task, Object info) { if (gate() > 0) ((com.tapsdk.tapad.internal.monitor.speed.DownloadTask) task).onTaskCompleted((com.tapsdk.tapad.internal.diagnostics.RequestInfo) info); }

    /**
     * setListener and setOnClickListener both forward here.
     */
    public static void setClickListener(Object view, Object listener) { if (gate() > 0) ((android.view.View) view).setOnClickListener((android.view.View.OnClickListener) listener); }

    public static void setListener(Object view, Object listener) { setClickListener(view, listener); }

    public static void setOnClickListener(Object view, Object listener) { setClickListener(view, listener); }

    public static com.tapsdk.tapad.TapAdConfig.Builder setOption(Object builder, String tapClientId) { return gate() > 0 ? ((com.tapsdk.tapad.TapAdConfig.Builder) builder).withTapClientId(tapClientId) : null; }

    /**
     * Same as bufferInputStream, but gated by gate() > 0 instead of CollectBridge's negative test.
     */
    public static java.io.InputStream toInputStream(Object buffer) { return gate() > 0 ? ((okio.Buffer) buffer).inputStream() : null; }

    public static android.net.Uri toUri(Object file) { return gate() > 0 ? android.net.Uri.fromFile((java.io.File) file) : null; }

    public static android.net.Uri uriFromFile(Object file) { return toUri(file); }

    /**
     * Same write as writeBytes, but gated by gate().
     */
    public static void write(Object stream, byte[] bytes) throws java.io.IOException { if (gate() > 0) ((java.io.BufferedOutputStream) stream).write(bytes); }

    public static void setCornerRadius(Object view, int radius) { if (gate() > 0) ((com.tapsdk.tapad.popup.core.view.PopupRootView) view).setRadius(radius); }

    public static StringBuilder appendHex(Object builder, String hex) { return append(builder, hex); }

    /**
     * Attaches the SDK info to the request policy builder and returns it; wrong argument types
     * throw ClassCastException.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.RequestPolicy.Builder createPolicy(Object policy, Object sdkInfo) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.RequestPolicy.Builder) policy).setSdkInfo((com.tapsdk.tapad.model.entities.TapAdReq.SdkInfo) sdkInfo) : null; }
}
