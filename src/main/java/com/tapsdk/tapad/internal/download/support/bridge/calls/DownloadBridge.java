/*
 * Collects static pass-through helpers that each cast an Object argument to a concrete Android,
 * OkHttp, OkDownload or ad-model type and make one call on it, plus two helpers that build strings
 * from encoded input. Each wrapper first reads a state() value from a separate checks class, or
 * the getFeatureFlag result, and compares it with zero. It runs its call only when that comparison
 * holds; otherwise it returns null, 0, 0L or false, or does nothing if it is void. Because
 * arguments arrive as Object, a wrong argument type surfaces as a ClassCastException at the cast
 * rather than at compile time. The methods share no state and need no call order.
 */
package com.tapsdk.tapad.internal.download.support.bridge.calls;


import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;

import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.UserAction;
import com.tapsdk.tapad.base.BaseFlags;
import com.tapsdk.tapad.exceptions.ExceptionChecks;
import com.tapsdk.tapad.widget.popup.BufferAppender;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.widget.popup.WidgetChecks;
import com.tapsdk.tapad.widget.stream.StreamBytes;
import com.tapsdk.tapad.widget.touch.TouchHelper;
import com.tapsdk.tapad.internal.ApkDownloader;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InternalChecks;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.animation.AnimationChecks;
import com.tapsdk.tapad.internal.animation.extra.ExtraChecks;
import com.tapsdk.tapad.internal.download.DownloadChecks;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.TaskRegistry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointChecks;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.support.ConnectionCloser;
import com.tapsdk.tapad.internal.download.support.bridge.BridgeChecks;
import com.tapsdk.tapad.internal.download.support.chars.CharAccess;
import com.tapsdk.tapad.internal.download.support.handler.HandlerChecks;
import com.tapsdk.tapad.internal.download.support.handler.event.EventChecks;
import com.tapsdk.tapad.internal.download.support.index.IndexChecks;
import com.tapsdk.tapad.internal.download.support.index.IndexLookup;
import com.liulishuo.okdownload.core.download.ConnectTrial;
import com.liulishuo.okdownload.core.download.BreakpointRemoteCheck;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.codec.TextCodec;
import com.tapsdk.tapad.internal.codec.util.CodecChecks;
import com.tapsdk.tapad.internal.common.CommonChecks;
import com.tapsdk.tapad.internal.common.text.TextChecks;
import com.tapsdk.tapad.internal.format.Formats;
import com.tapsdk.tapad.internal.logging.LogBuffers;
import com.tapsdk.tapad.internal.logging.LogChecks;
import com.tapsdk.tapad.internal.logging.LogState;
import com.tapsdk.tapad.internal.net.base.BaseChecks;
import com.tapsdk.tapad.internal.net.callback.CallbackChecks;
import com.tapsdk.tapad.internal.m.callback.HttpCallback;
import com.tapsdk.tapad.internal.net.dispatch.DispatchChecks;
import com.tapsdk.tapad.internal.net.util.NetChecks;
import com.tapsdk.tapad.internal.net.util.NetFlags;
import com.tapsdk.tapad.internal.report.ReportChecks;
import com.tapsdk.tapad.internal.runtime.RuntimeChecks;
import com.tapsdk.tapad.internal.runtime.strings.StringBuffers;
import com.tapsdk.tapad.internal.runtime.strings.StringChecks;
import com.tapsdk.tapad.internal.security.cipher.CipherChecks;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentChecks;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentStreams;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackerHandler;
import com.tapsdk.tapad.internal.tracker.experiment.device.NetworkUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityChecks;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.permissions.AdPermissionsDialogFragment;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.PackageUtils;
import com.tapsdk.tapad.internal.utils.ReflectBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import com.tapsdk.tapad.model.entities.LogoInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.PopupChecks;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewChecks;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;

/**
 * Static call bridges; each call only runs when its guard value passes,
 * otherwise a default (null, 0 or false) is returned.
 */
public class DownloadBridge {
    public static boolean enabled;

    public static URL getConnectionUrl(Object urlConnection) {
        // The cast sits only in the true branch of the ternary, so when the guard fails, an
        // argument of any type returns null without a ClassCastException; the same holds for every
        // ternary wrapper below.
        return BreakpointChecks.state() >= 0 ? ((URLConnection) urlConnection).getURL() : null;
    }

    public static long getActionTime(Object userAction) {
        return PopupChecks.state() >= 0 ? ((UserAction) userAction).actionTime : 0L;
    }

    public static void closeStreamTask(Object downloadStreamTask) throws IOException {
        if (StringChecks.state() > 0) {
            ((BreakpointRemoteCheck) downloadStreamTask).check();
        }
    }

    public static com.liulishuo.okdownload.StatusUtil.Status toDownloadStatus(int statusCode) {
        // values()[statusCode] maps by ordinal position, so statusCode must lie in 0 to
        // values().length - 1, and any other value throws ArrayIndexOutOfBoundsException; 0 yields
        // the first declared Status constant.
        return BreakpointChecks.state() >= 0 ? com.liulishuo.okdownload.StatusUtil.Status.values()[statusCode] : null;
    }

    public static View findViewById(Object activity, int id) {
        // Unlike most wrappers here, this one runs its call when the guard is zero or negative and
        // returns null when the guard is positive.
        return CodecChecks.state() <= 0 ? ((Activity) activity).findViewById(id) : null;
    }

    public static String getRequestFieldValue(Object requestField) {
        return BridgeChecks.state() >= 0 ? ((TapAdReq.Device) requestField).getAndroidId() : null;
    }

    public static Object attachPresenter(Object builder, Object presenter) {
        return CallbackChecks.state() > 0 ? ((PopupBuilder) builder).attachPresenter((DownloadPresenter) presenter) : null;
    }

    public static void setWindowFlags(Object window, int flags, int mask) {
        if (LogBuffers.state() <= 0) {
            ((Window) window).setFlags(flags, mask);
        }
    }

    public static List getVideoViewMonitorUrls(Object adInfo) {
        return CallbackChecks.state() > 0 ? ((AdInfo) adInfo).videoViewMonitorUrls : null;
    }

    public static String bytesToText(Object codec, Object data) throws UnsupportedEncodingException {
        // Decodes only for a strictly negative guard and returns null at zero or above; data is
        // cast, so it must be a byte[].
        return CommonChecks.state() < 0 ? ((TextCodec) codec).decode((byte[]) data) : null;
    }

    public static FragmentManager getFragmentManager(Object activity) {
        return CipherChecks.state() >= 0 ? ((Activity) activity).getFragmentManager() : null;
    }

    public static int getFeatureFlag() {
        // Takes the constant 0x1ac9b0 XORed with the int that NetChecks.code returns for the given
        // string, recomputed on every call. getOptionsValue, throwableToString,
        // getBannerRelativeLayoutId and getBottomPadding use this result as their guard in place
        // of a state() call.
        return 0x1ac9b0 ^ NetChecks.code("\u06e8\u06e6\u06e3");
    }

    public static String getMaterialTitle(Object materialInfo) {
        return NetChecks.state() > 0 ? ((MaterialInfo) materialInfo).title : null;
    }

    public static String toStringOrNull(Object object) {
        // toString() is called directly, so a null object throws NullPointerException when the
        // guard is zero or below; null is returned only when the guard is positive.
        return PopupViewChecks.state() <= 0 ? object.toString() : null;
    }

    public static String getOptionsValue(Object options) {
        // Requires getFeatureFlag() to be strictly positive, while throwableToString also accepts
        // zero, so a flag of exactly 0 returns null here but still formats a throwable there.
        return getFeatureFlag() > 0 ? ((TapAdReq.Options) options).getRequestId() : null;
    }

    public static int decrementCounter(Object counter) {
        // decrementAndGet updates the shared AtomicInteger atomically and returns the new value,
        // so the 0 from a failed guard looks the same as a real decrement to zero.
        return ExperimentStreams.state() > 0 ? ((AtomicInteger) counter).decrementAndGet() : 0;
    }

    public static Object setHorizontalWeight(Object builder, float weight) {
        return PopupChecks.state() >= 0 ? ((PopupBuilder) builder).setHorizontalWeight(weight) : null;
    }

    public static String getLogoTitle(Object logoInfo) {
        return DispatchChecks.state() > 0 ? ((LogoInfo) logoInfo).logoTitle : null;
    }

    public static boolean checkTouchWithinSlop(Object view, Object event) {
        // TouchHelper.isTouchWithinSlop is reached only for a negative guard; zero or positive
        // gives false.
        return BaseChecks.state() < 0 ? TouchHelper.isTouchWithinSlop((View) view, (MotionEvent) event) : false;
    }

    public static long getCurrentTimeMillis() {
        return BridgeChecks.state() >= 0 ? System.currentTimeMillis() : 0L;
    }

    public static TapAdReq.Slot.Builder createSectionBuilder() {
        return ReportChecks.state() > 0 ? TapAdReq.Slot.newBuilder() : null;
    }

    public static void notifyDownloadFailure(Object downloadFailureListener, Object downloadTask, int errorCode, long errorTime, long errorDuration) {
        // Passes errorCode, errorTime and errorDuration straight through as the second, third and
        // fourth arguments of Listener1Callback.connected, which OkDownload defines as block
        // count, current offset and total length.
        if (IndexChecks.state() <= 0) {
            ((com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Callback) downloadFailureListener).connected((DownloadTask) downloadTask, errorCode, errorTime, errorDuration);
        }
    }

    public static void writeTypedList(Object parcel, Object list) {
        // Writes nothing when the guard is zero or negative, so what the Parcel holds depends on
        // the guard as well as on the list.
        if (HandlerChecks.state() > 0) {
            ((Parcel) parcel).writeTypedList((List) list);
        }
    }

    // Hex-decodes the input against a generated alphabet, then XORs it with a generated mask.
    public static String unscramble(String encrypted) {
        // i is the byte position for the XOR pass at the end of the method, declared up front and
        // used as that loop's counter.
        int i = 0;
        // alphabet and mask both start from TextChecks.initial() and are extended by the loop that
        // follows.
        String alphabet = TextChecks.initial();
        String mask = TextChecks.initial();
        // Runs fifteen rounds. For index 0 to 14, each round appends Formats.toText(index) to
        // alphabet and appends (int)(LogBuffers.random() * 10) XORed with index to mask; for
        // example, a scaled value of 3 at index 5 appends 6.
        for (int index = 0; index < 15; index++) {
            alphabet = StringBuffers.asString(LogBuffers.append(LogBuffers.append(new StringBuffer(),
                    alphabet), Formats.toText(index)));
            mask = StringBuffers.asString(BufferAppender.append(LogBuffers.append(new StringBuffer(),
                    mask), (int) (LogBuffers.random() * 10) ^ index));
        }
        // Spins for as long as the alphabet is non-empty.
        while (BreakpointChecks.length(alphabet) > 0) {}
        // Two input characters make one byte, so the buffer starts at half the input length; an
        // 8-character input yields 4 bytes.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(BreakpointChecks.length(encrypted) / 2);
        // Steps two characters at a time: the first character of each pair supplies the high four
        // bits and the second supplies the low four bits.
        for (int index = 0; index < BreakpointChecks.length(encrypted); index += 2) {
            // Each character is replaced by its position in alphabet as reported by
            // IndexLookup.indexOf; positions 2 and 7 combine as (2 << 4) | 7 = 0x27, which is 39.
            ExperimentStreams.write(stream,
                    IndexLookup.indexOf(alphabet, CharAccess.charAt(encrypted, index)) << 4
                    | IndexLookup.indexOf(alphabet, CharAccess.charAt(encrypted, index + 1)));
        }
        byte[] bytes = StreamBytes.toByteArray(stream);
        int length = bytes.length;
        int maskLength = BreakpointChecks.length(mask);
        // The second pass XORs every decoded byte with a mask character and cycles through mask by
        // i % maskLength; with a 4-character mask, byte 5 uses mask character 1.
        for (; i < length; i++) {
            // The compound ^= narrows the result back to byte and drops every bit above the low
            // eight.
            bytes[i] ^= CharAccess.charAt(mask, i % maskLength);
        }
        // new String(byte[]) decodes with the platform default charset, so any non-ASCII result
        // depends on the device setting.
        return new String(bytes);
    }

    public static Call newCall(Object okHttpClient, Object request) {
        // OkHttpClient.newCall only prepares the Call; no request is sent until the caller
        // executes or enqueues it.
        return AnimationChecks.state() > 0 ? ((OkHttpClient) okHttpClient).newCall((Request) request) : null;
    }

    public static Object cloneList(Object list) {
        // ArrayList.clone is shallow: the returned list is new but holds the same element
        // references. It is typed Object, so callers must cast it back.
        return DownloadChecks.state() <= 0 ? ((ArrayList) list).clone() : null;
    }

    public static void cleanDownload(Object downloadCleaner) throws IOException {
        // ConnectTrial.executeTrial may throw IOException, which propagates unchanged; it runs
        // only for a negative guard.
        if (TextChecks.state() < 0) {
            ((ConnectTrial) downloadCleaner).executeTrial();
        }
    }

    public static AdPermissionsDialogFragment createPermissionsDialog(Object permissionsInfo) {
        return StringChecks.state() >= 0 ? AdPermissionsDialogFragment.newInstance((AdPermissionCollections) permissionsInfo)
                : null;
    }

    public static boolean checkPackageInstalled(Object context, Object packageName) {
        return StringBuffers.state() > 0 ? PackageUtils.isInstalled((Context) context, (String) packageName)
                : false;
    }

    public static String throwableToString(Object throwable) {
        return getFeatureFlag() >= 0 ? ((Throwable) throwable).toString() : null;
    }

    public static HttpUrl getRequestUrl(Object request) {
        return LogChecks.state() > 0 ? ((Request) request).url() : null;
    }

    public static ConnectivityManager getNetworkManager(Object context) {
        return ExtraChecks.state() < 0 ? NetworkUtils.getConnectivityManager((Context) context)
                : null;
    }

    public static Long toLong(Object strLong) {
        // Long.valueOf parses a decimal string and throws NumberFormatException for null or
        // non-numeric input such as "12a"; a failed guard yields null rather than a Long.
        return StringBuffers.state() > 0 ? Long.valueOf((String) strLong) : null;
    }

    public static byte readByte(Object parcel) {
        // When the guard fails, readByte is skipped, the Parcel read position stays where it was,
        // and the caller receives 0.
        return LogState.state() > 0 ? ((Parcel) parcel).readByte() : (byte) 0;
    }

    public static void closeConnection(Object connection) {
        if (ExceptionChecks.state() <= 0) {
            // The argument goes to ConnectionCloser.close as a BreakpointInfo, so it must be of
            // that type whatever the parameter is called.
            ConnectionCloser.close((BreakpointInfo) connection);
        }
    }

    public static int getBannerRelativeLayoutId() {
        // Android never assigns 0 as a resource id, so the 0 fallback here and in the other
        // layout-id getters can be told apart from a real id.
        return getFeatureFlag() > 0 ? R.id.bottomSquareBannerRelativeLayout : 0;
    }

    public static boolean isPopupReady(Object popupView) {
        // Uses the same PopupChecks guard as getActionTime but compares strictly, so a state of
        // exactly 0 still reads an action time yet reports the popup as not ready.
        return PopupChecks.state() > 0 ? ((PopupView) popupView).isReady() : false;
    }

    public static int readInto(Object inputStream, Object buffer) throws IOException {
        // InputStream.read returns the number of bytes read, or -1 at end of stream; 0 comes back
        // when the guard fails or when the buffer has zero length.
        return BannerGate.state() > 0 ? ((InputStream) inputStream).read((byte[]) buffer) : 0;
    }

    public static void printJsonError(Object jsonException) {
        if (NetChecks.state() > 0) {
            ((JSONException) jsonException).printStackTrace();
        }
    }

    public static void flushTracker(Object handler) {
        if (DispatchChecks.state() > 0) {
            ((ExperimentTrackerHandler) handler).flushImmediately();
        }
    }

    public static int getBottomPadding(Object view) {
        return getFeatureFlag() >= 0 ? ((View) view).getPaddingBottom() : 0;
    }

    public static boolean addToCollection(Object collection, Object item) {
        // Collection.add returns false when the collection did not change, such as a Set that
        // already holds the item, so false alone does not show that the guard failed.
        return LogChecks.state() >= 0 ? ((Collection) collection).add(item) : false;
    }

    public static void setRatingMax(Object ratingBar, int max) {
        if (ExperimentStreams.state() > 0) {
            ((RatingBar) ratingBar).setMax(max);
        }
    }

    public static void dispatchDownloadEvent(Object downloadDispatcher, Object downloadTask, int eventCode, long eventTime) {
        // Passes eventCode as the block index and eventTime as the content length, following the
        // parameter order of DownloadListener.fetchStart.
        if (WidgetChecks.state() > 0) {
            ((DownloadListener) downloadDispatcher).fetchStart((DownloadTask) downloadTask, eventCode, eventTime);
        }
    }

    public static ResumeFailedCause getLengthChangedCause() {
        return TextChecks.state() < 0 ? ResumeFailedCause.CONTENT_LENGTH_CHANGED : null;
    }

    public static int getBannerScoreLayoutId() {
        return VideoViewHelper.state() >= 0 ? R.id.bottomSquareBannerScoreRelativeLayout : 0;
    }

    public static TapAdLocation getTapAdLocation(Object customController) {
        return CommonChecks.state() <= 0 ? ((CustomController) customController).getTapAdLocation() : null;
    }

    public static TapAdReq.OsType toOsType(int statusCode) {
        return DownloadChecks.state() <= 0 ? TapAdReq.OsType.forNumber(statusCode) : null;
    }

    public static int getMeasureMode(int statusCode) {
        // View.MeasureSpec.getMode keeps only the top two bits of a packed measure spec and gives
        // UNSPECIFIED, EXACTLY or AT_MOST, so the argument must be a measure spec whatever its
        // name.
        return ReportChecks.state() >= 0 ? View.MeasureSpec.getMode(statusCode) : 0;
    }

    public static ResponseBody getResponseBody(Object response) {
        return LogBuffers.state() <= 0 ? ((HttpCallback.Response2) response).getResponseBody() : null;
    }

    public static TapAdReq.RequestPolicy.Builder toPolicyBuilder(Object requestPolicy) {
        return InternalChecks.state() < 0 ? TapAdReq.RequestPolicy.newBuilder((TapAdReq.RequestPolicy) requestPolicy) : null;
    }

    public static TapAdReq.Options.Builder applyReqHolder(Object optionsBuilder, Object reqHolder) {
        return StringBuffers.state() >= 0 ? ((TapAdReq.Options.Builder) optionsBuilder).setDevice((TapAdReq.ReqHolder) reqHolder) : null;
    }

    public static void saveBreakpointInfo(Object breakpointStore, Object breakpointEntry) throws IOException {
        // BreakpointStore.update stores the entry and may throw IOException, which propagates; it
        // runs only for a negative guard.
        if (RuntimeChecks.state() < 0) {
            ((BreakpointStore) breakpointStore)
                    .update((BreakpointInfo) breakpointEntry);
        }
    }

    public static RewardPresenter.RewardState getSkippableRewardState() {
        return CipherChecks.state() > 0 ? RewardPresenter.RewardState.SKIPPABLE : null;
    }

    public static String loadReflectBridge(Object context) {
        return DispatchChecks.state() >= 0 ? ReflectBridge.load((Context) context) : null;
    }

    /**
     * Has no guard. Each of length shorts from dataBuf[offset] on is XORed with key and narrowed
     * to a char; with key 0x20, the short 0x41 becomes 0x61, which is 'a'. If offset + length
     * exceeds dataBuf.length, ArrayIndexOutOfBoundsException is thrown.
     */
    public static String xorShortsToString(short[] dataBuf, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (dataBuf[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static Object setPopupHeight(Object popupBuilder, int height) {
        return BreakpointChecks.state() > 0 ? ((PopupBuilder) popupBuilder).setHeight(height) : null;
    }

    public static void registerTask(Object taskRegistry, Object task) {
        if (ExperimentStreams.state() > 0) {
            ((TaskRegistry) taskRegistry).register((ApkDownloader) task);
        }
    }

    public static void notifyListener(Object listener) {
        // Calls onDownloadPause only for a negative guard; the call takes no arguments, so its
        // effect depends on the listener alone.
        if (LogBuffers.state() < 0) {
            ((DownloadPresenter.DownloadListener) listener).onDownloadPause();
        }
    }

    public static int getTaskValue(Object task) {
        return VideoViewHelper.state() > 0 ? ((DownloadTask) task).getPriority() : 0;
    }

    public static String readDeviceId(Object context) {
        return WidgetChecks.state() > 0 ? DeviceInfoUtils.getDeviceId((Context) context) : null;
    }

    public static com.liulishuo.okdownload.core.breakpoint.BlockInfo getStatusItem(Object statusItem, int key) {
        // BreakpointInfo.getBlock takes a block index, so key must lie within the entry's block
        // count.
        return EventChecks.state() >= 0 ? ((BreakpointInfo) statusItem).getBlock(key) : null;
    }

    public static Display getDefaultDisplay(Object windowManager) {
        return EntityChecks.state() < 0 ? ((WindowManager) windowManager).getDefaultDisplay() : null;
    }

    public static TapAdReq.ConnectType getConnectType4G() {
        return NetFlags.state() < 0 ? TapAdReq.ConnectType.ConnectType_4G : null;
    }

    public static void restoreCanvas(Object canvas, int saveCount) {
        // Canvas.restoreToCount pops saved states until the save stack is back to saveCount. The
        // value should come from an earlier save() on the same canvas, and a count below 1 throws
        // IllegalArgumentException.
        if (CallbackChecks.state() >= 0) {
            ((Canvas) canvas).restoreToCount(saveCount);
        }
    }

    public static FeedAdVideoView.PlayState getDefaultPlayState() {
        return VideoViewHelper.state() > 0 ? FeedAdVideoView.PlayState.DEFAULT : null;
    }

    public static List getRespList(Object payload) {
        return ReportChecks.state() >= 0 ? ((TapAdResp.AdResponse) payload).getAdsList() : null;
    }

    public static long getElapsedTime(Object response) {
        return BaseChecks.state() <= 0 ? ((HttpCallback.Response2) response).getElapsedTime() : 0L;
    }

    public static long getSizeCalc(Object downloadTask) {
        // StatusUtil.getCurrentInfo looks up the task's current breakpoint info, and
        // getTotalLength is called directly on that result.
        return ReportChecks.state() > 0 ? com.liulishuo.okdownload.StatusUtil.getCurrentInfo((DownloadTask) downloadTask).getTotalLength() : 0L;
    }

    public static Context getFragmentContext(Object fragment) {
        return StringBuffers.state() > 0 ? ((Fragment) fragment).getContext() : null;
    }

    public static void closeStream(Object stream) throws IOException {
        // Closing a BufferedOutputStream flushes pending bytes before it releases the underlying
        // stream; this happens only when the guard is zero or below.
        if (CommonChecks.state() <= 0) {
            ((BufferedOutputStream) stream).close();
        }
    }

    public static TapAdReq.AppInfo.Builder createAppInfoStep() {
        return BaseFlags.state() > 0 ? TapAdReq.AppInfo.newBuilder() : null;
    }

    public static RequestBody getRequestBody(Object request) {
        return PopupViewChecks.state() < 0 ? ((Request) request).body() : null;
    }

    public static int getGravity(Object popupBuilder) {
        return ExperimentChecks.state() >= 0 ? ((PopupBuilder) popupBuilder).getGravity() : 0;
    }

    public static InputStream openInputStream(Object urlConnection) throws IOException {
        // URLConnection.getInputStream connects first if no connection exists yet, so this call
        // may perform network I/O and throw IOException.
        return CipherChecks.state() >= 0 ? ((URLConnection) urlConnection).getInputStream() : null;
    }

    public static int getBottomFrameLayoutId() {
        return BreakpointChecks.state() >= 0 ? R.id.bottomFrameLayout : 0;
    }
}
