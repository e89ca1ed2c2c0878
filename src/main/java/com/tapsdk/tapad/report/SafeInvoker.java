/*
 * Wraps single calls into SDK, okdownload, OkHttp, Android and JDK code. Each wrapper casts its
 * Object arguments and makes one call only when a guard int passes a sign test, which is >=0, >0,
 * <0 or <=0 depending on the wrapper. When the test fails, the call is skipped and null, 0, 0L,
 * 0.0F or false comes back instead. The guards defined here each XOR a constant with
 * AdViewHelper.codeOf of a short literal. Two decoders rebuild strings: one XORs a short slice
 * with a mask, the other maps character pairs to bytes and XORs them with a key.
 */
package com.tapsdk.tapad.report;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.support.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.impl.bridge.listener.ListenerGate;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.network.util.ApiGuards;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogBuilder;
import com.tapsdk.tapad.internal.logging.LogGate;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.runtime.RuntimeGate;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupRootView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static call wrappers. Each call runs only when its guard value passes; otherwise a default value is returned.
 */
public class SafeInvoker {

    public static boolean enabled = false;

    /**
     * The casts sit inside the passing branch, so a failed guard returns null without ever
     * checking argument types. When the guard passes, a wrong argument type throws
     * ClassCastException. The result is whatever setDeviceType returns.
     */
    public static TapAdReq.ReqHolder.Builder invokeWithDeviceType(Object builder, Object deviceType) {
        return Logger.state() >= 0
                ? ((TapAdReq.ReqHolder.Builder) builder).setDeviceType((TapAdReq.DeviceType) deviceType) : null;
    }

    /**
     * Despite the name, this reads the tag text of a TapAdResp.HighlightTag, and only when the
     * TapAdFlags guard is negative.
     */
    public static String getRespValue(Object field) {
        return TapAdFlags.state() < 0 ? ((TapAdResp.HighlightTag) field).getTagText() : null;
    }

    /**
     * Returns the show listener held by the PopupBuilder; null means either the guard failed or
     * the builder holds no listener.
     */
    public static com.tapsdk.tapad.f.bridge.PopupCallback.PopupShowListener getViewListener(Object builder) {
        return ApiCallHelper.state() <= 0
                ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getShowListener() : null;
    }

    /**
     * Reads the public field directly, so the caller receives the same list object AdInfo holds,
     * and changes to it are visible through the AdInfo.
     */
    public static List getDownloadFinishUrls(Object adInfo) {
        return CallBridge.state() >= 0 ? ((AdInfo) adInfo).downloadFinishUrls : null;
    }

    /**
     * Nothing signals a failed guard here; the thread keeps its daemon flag. Thread.setDaemon
     * throws IllegalThreadStateException if the thread has already started.
     */
    public static void setThreadDaemon(Object thread, boolean daemon) {
        if (ObjectAccessors.state() <= 0) {
            ((Thread) thread).setDaemon(daemon);
        }
    }

    /**
     * Only runs when the ObjectAccessors guard is negative; content must be a byte array,
     * otherwise the cast throws.
     */
    public static RequestBody createRequestBody(Object mediaType, Object content) {
        return ObjectAccessors.state() < 0 ? RequestBody.create((MediaType) mediaType, (byte[]) content) : null;
    }

    /**
     * Has the same guard and call as writeString and writeText further down, so the three behave
     * identically.
     */
    public static void writeParcelString(Object parcel, Object value) {
        if (state() >= 0) {
            ((Parcel) parcel).writeString((String) value);
        }
    }

    /**
     * The fallback 0 is also a legal styleable index, so a caller cannot tell a failed guard from
     * a real index by the value alone.
     */
    public static int getCloseEnterAnimationAttr() {
        return CallDispatcher.state() > 0 ? R.styleable.popupAnimationStyle_android_activityCloseEnterAnimation
                : 0;
    }

    /**
     * When the guard passes, an index outside 0..size-1 throws IndexOutOfBoundsException rather
     * than returning null.
     */
    public static Object getListItem(Object list, int index) {
        return ApiGuards.state() >= 0 ? ((List) list).get(index) : null;
    }

    /**
     * Passes the two longs to Listener1Callback.progress unchanged and in the same order.
     */
    public static void notifyUpdate(Object callback, Object task, long first, long second) {
        if (DownloadBridge.state() > 0) {
            ((com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Callback) callback)
                    .progress((com.liulishuo.okdownload.DownloadTask) task, first, second);
        }
    }

    /**
     * 0L on a failed guard is indistinguishable from a session whose start time really is 0.
     */
    public static long getStartTime(Object session) {
        return DownloadBridge.state() >= 0
                ? ((com.tapsdk.tapad.internal.tracker.experiment.ExperimentSession) session).getStartTime() : 0L;
    }

    public static void dispatchTask(Object dispatcher, Object task) {
        // Hands the task to the dispatcher only when the LogHelper guard is strictly positive;
        // otherwise the task is dropped silently.
        if (LogHelper.state() > 0) {
            ((com.tapsdk.tapad.internal.download.impl.dispatch.TaskDispatcher) dispatcher)
                    .dispatch((com.liulishuo.okdownload.DownloadTask) task);
        }
    }

    public static void notifyTaskEnd(Object listener, Object task, Object cause, Object exception) {
        // Uses state() > 0, while invoke(listener, task, cause, exception) below makes the same
        // taskEnd call under memberGuard() >= 0, so the two entry points can disagree on whether
        // the callback fires.
        if (state() > 0) {
            ((com.liulishuo.okdownload.DownloadListener) listener)
                    .taskEnd((com.liulishuo.okdownload.DownloadTask) task, (EndCause) cause,
                            (Exception) exception);
        }
    }

    public static boolean isResumeValid(Object check) {
        // A failed guard reports the resume check as invalid.
        return AnimationUtils.state() > 0
                ? ((com.tapsdk.tapad.internal.download.impl.helper.ResumeCheck) check).isValid() : false;
    }

    public static Long boxLong(long value) {
        // A failed guard returns null, so assigning the result to a primitive long throws
        // NullPointerException on unboxing.
        return ReflectAccessor.state() < 0 ? Long.valueOf(value) : null;
    }

    public static com.tapsdk.tapad.dialog.config.PopupContext getPopupContext() {
        // Returns the shared PopupContext instance only when the GuardedInvokers guard is
        // negative.
        return GuardedInvokers.state() < 0 ? com.tapsdk.tapad.dialog.config.PopupContext.getInstance() : null;
    }

    public static int readPaddingRight(Object view) {
        return Logger.state() > 0 ? ((View) view).getPaddingRight() : 0;
    }

    /**
     * Returns the protobuf serialized size of the options message, or 0.
     */
    public static int getSerializedSize(Object payload) {
        return LogGate.state() >= 0 ? ((TapAdReq.Options) payload).getSerializedSize() : 0;
    }

    public static float toFloat(Object value) {
        // Unboxes the Float; a null value throws NullPointerException when the guard passes.
        return ApiBridge.state() >= 0 ? ((Float) value).floatValue() : 0.0F;
    }

    public static ParcelFileDescriptor openFileDescriptor(Object resolver, Object uri, Object mode)
            throws FileNotFoundException {
        // FileNotFoundException from the resolver propagates only on the passing branch; a failed
        // guard returns null without opening anything.
        return MethodBridge.state() < 0 ? ((ContentResolver) resolver).openFileDescriptor((Uri) uri, (String) mode)
                : null;
    }

    public static int getBottomSquareFrameId() {
        // Android resource ids are nonzero, so a 0 result marks the failed guard.
        return TapAdFlags.state() < 0 ? R.id.bottomSquareFloatDownloadFrameLayout : 0;
    }

    public static int getViewHeight(Object metrics) {
        // Reads the public height field of the metrics object without any recalculation.
        return Logger.state() >= 0
                ? ((com.tapsdk.tapad.internal.visibility.ViewMetrics) metrics).height : 0;
    }

    public static void init(Object collector, Object positionManager) {
        // Gives the collector its position manager; nothing is set up when the DownloadHelper
        // guard is zero or positive.
        if (DownloadHelper.state() < 0) {
            ((com.tapsdk.tapad.popup.core.PopupEventTrackCollector) collector)
                    .init((com.tapsdk.tapad.popup.core.PopupPositionManager) positionManager);
        }
    }

    public static int state() {
        // Every wrapper that calls state() branches on the sign of this value. Changing either the
        // constant or the literal can flip the branch for many wrappers at once.
        return 0x1aaea7 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e0");
    }

    public static int minInt(int a, int b) {
        // For example, minInt(3, 7) gives 3 when the guard passes and 0 when it fails, so a
        // genuine minimum of 0 looks the same as a failure.
        return RuntimeGate.state() >= 0 ? Math.min(a, b) : 0;
    }

    public static String intToString(int value) {
        // Decimal text of the int, such as "42" for 42, or null.
        return ApiHelper.state() > 0 ? String.valueOf(value) : null;
    }

    public static boolean isNetworkConnected(Object networkInfo) {
        // Reports true while the network is connected or still connecting, so it does not
        // guarantee a usable connection yet.
        return ListenerGate.state() < 0 ? ((NetworkInfo) networkInfo).isConnectedOrConnecting() : false;
    }

    public static int getWebCloseId() {
        // Android resource ids are nonzero, so a 0 result marks the failed guard.
        return TapAdHelpers.state() > 0 ? R.id.webCloseImageView : 0;
    }

    public static TapAdReq.SdkInfo.Builder applyStep(Object builder, Object name) {
        // Despite the name, this sets the SDK version name on the SdkInfo builder.
        return TapAdCallHelper.state() > 0 ? ((TapAdReq.SdkInfo.Builder) builder).setVersionName((String) name) : null;
    }

    public static ResumeFailedCause getPreconditionFailed() {
        return TapAdBridge.state() < 0 ? ResumeFailedCause.RESPONSE_PRECONDITION_FAILED : null;
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.Experiment.Builder newExperimentBuilder() {
        // Each passing call returns a fresh, empty Experiment builder.
        return BannerGate.state() >= 0
                ? com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.Experiment.newBuilder()
                : null;
    }

    public static ResumeFailedCause getStreamCause(Object streamTask) {
        // Reads the resume-failure cause recorded by the remote breakpoint check.
        return ObjectAccessors.state() <= 0
                ? ((com.liulishuo.okdownload.core.download.BreakpointRemoteCheck) streamTask).getCause() : null;
    }

    public static String getHeader(Object headers, Object name) {
        // Returns null both for a missing header and for a failed guard, so callers cannot tell
        // the two apart.
        return AnimationUtils.state() > 0 ? ((Headers) headers).get((String) name) : null;
    }

    public static Object postClass(Object client, Object type, Object url, Object first, Object second,
            Object body) throws IOException, JSONException {
        // Casts each argument to the type ApiClient.postClass expects. IOException and
        // JSONException propagate only when the MethodBridge guard is zero or below.
        return MethodBridge.state() <= 0
                ? ((com.tapsdk.tapad.internal.request.ApiClient) client).postClass((Class) type, (String) url,
                        (Map) first, (Map) second, (JSONObject) body)
                : null;
    }

    public static ResumeFailedCause getOutputStreamNotSupport() {
        return ObjectAccessors.state() < 0 ? ResumeFailedCause.OUTPUT_STREAM_NOT_SUPPORT : null;
    }

    public static Context getContext(Object connection) {
        // Despite the parameter name, the argument is cast to OkDownload and its context is
        // returned.
        return ReflectiveDispatcher.state() >= 0
                ? ((com.liulishuo.okdownload.OkDownload) connection).context() : null;
    }

    public static int getLandscapeDescriptionId() {
        return TapAdBridge.state() < 0 ? R.id.landscapeDescriptionTextView : 0;
    }

    public static WebSettings getWebSettings(Object webView) {
        // Returns the WebView's settings object; changes to it apply to that WebView.
        return DownloadHelper.state() <= 0 ? ((WebView) webView).getSettings() : null;
    }

    public static TapAdResp.HighlightTag createRespField() {
        // The default instance is the shared empty HighlightTag message, not a new object.
        return DownloadBridge.state() >= 0 ? TapAdResp.HighlightTag.getDefaultInstance() : null;
    }

    public static int readBytes(Object stream, Object buffer, int off, int len) throws IOException {
        // Returns the count read or -1 at end of stream when the guard passes. The fallback 0 is
        // neither of these, and means nothing was read.
        return AdViewHelper.state() >= 0
                ? ((com.tapsdk.tapad.internal.m.progress.CountingInputStream) stream).read((byte[]) buffer, off, len)
                : 0;
    }

    public static TapAdReq.Slot.Builder applyValue(Object builder, Object value) {
        // Despite the name, this sets the query string on the slot builder.
        return state() > 0 ? ((TapAdReq.Slot.Builder) builder).setQuery((String) value) : null;
    }

    public static void releasePlayer(Object player) {
        // A released MediaPlayer cannot be used again. The release wrapper below makes the same
        // call under state() >= 0 instead.
        if (SafeInvokers.state() <= 0) {
            ((MediaPlayer) player).release();
        }
    }

    public static int getLandscapeAdsId() {
        // Android resource ids are nonzero, so a 0 result marks the failed guard.
        return ReflectiveCalls.state() <= 0 ? R.id.landscapeAdsMasterRelativeLayout : 0;
    }

    public static void pausePortraitBanner(Object bannerView) {
        // Makes the same call as pause further down, but uses the LogHelper guard in place of
        // state().
        if (LogHelper.state() >= 0) {
            ((PortraitBannerView) bannerView).onPause();
        }
    }

    // Turns each pair of input characters into a byte by their positions in a built alphabet,
    // then XORs the bytes with a built key.
    public static String decodeString(String s) {
        // The index is declared outside the loops and is only used by the XOR loop at the end.
        int index = 0;
        // The alphabet and the key both start from TapAdCallDispatchKt.text() and are then grown
        // by the loop below.
        String alphabet = TapAdCallDispatchKt.text();
        String key = TapAdCallDispatchKt.text();
        // In each of the 15 passes the alphabet gains the text of i, and the key gains an int made
        // from LogBuilder.random() * 10 XOR i.
        for (int i = 0; i < 15; i++) {
            alphabet = SafeApiCalls.asString(LogBuilder.append(LogBuilder.append(new StringBuffer(),
                    alphabet), ApiBridge.toText(i)));
            key = SafeApiCalls.asString(AdObjectAccessor.append(LogBuilder.append(new StringBuffer(),
                    key), (int) (LogBuilder.random() * 10) ^ i));
        }
        while (CallDispatcher.length(alphabet) > 0) {}
        // Two input characters produce one byte, so half the input length is the exact capacity.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(CallDispatcher.length(s) / 2);
        for (int i = 0; i < CallDispatcher.length(s); i += 2) {
            // The first character's alphabet position becomes the high nibble and the second's the
            // low nibble; for example, positions 3 and 10 give (3 << 4) | 10 = 58.
            ExperimentUtils.write(stream,
                    CastHelper.indexOf(alphabet, Logger.charAt(s, i)) << 4
                    | CastHelper.indexOf(alphabet, Logger.charAt(s, i + 1)));
        }
        byte[] bytes = GuardedInvoker.toByteArray(stream);
        int length = bytes.length;
        int keyLength = CallDispatcher.length(key);
        // The key repeats through index % keyLength; with a 15-character key, byte 16 is XORed
        // with key character 1.
        for (; index < length; index++) {
            bytes[index] ^= Logger.charAt(key, index % keyLength);
        }
        // Builds the result with the platform default charset.
        return new String(bytes);
    }

    public static boolean hasPopupAt(Object rootView, int direction) {
        // Asks the root view whether a popup is visible in the given direction; a failed guard
        // reports none.
        return ViewHelper.state() >= 0 ? ((PopupRootView) rootView).isVisibleAt(direction) : false;
    }

    public static com.tapsdk.tapad.internal.download.impl.task.TaskHandle obtainTaskHandle(Object provider) {
        // Asks the provider for a task handle only when the ObjectAccessors guard is negative.
        return ObjectAccessors.state() < 0
                ? ((com.tapsdk.tapad.internal.download.impl.task.TaskProvider) provider).provide() : null;
    }

    public static void setClipToOutline(Object layout, boolean clip) {
        // View.setClipToOutline exists from API level 21, so the call needs that level when the
        // guard passes.
        if (LogBuilder.state() < 0) {
            ((RelativeLayout) layout).setClipToOutline(clip);
        }
    }

    public static void notifyDownloadStart(Object listener) {
        // Fires the listener's start callback under the ReflectiveAccessor guard, which passes at
        // zero or below.
        if (ReflectiveAccessor.state() <= 0) {
            ((TapAppDownloadListener) listener).onDownloadStart();
        }
    }

    public static com.tapsdk.tapad.internal.Codes.Code codeForValue(Object value) {
        // Unboxes the Integer; a null value throws NullPointerException when the guard passes.
        return DownloadHelper.state() < 0 ? com.tapsdk.tapad.internal.Codes.forValue((Integer) value) : null;
    }

    public static String getDeviceName(Object device) {
        // Despite the name, this returns the device model string from the ReqHolder.
        return CallDispatcher.state() >= 0 ? ((TapAdReq.ReqHolder) device).getDeviceModel() : null;
    }

    public static ApplicationInfo getApplicationInfo(Object packageManager, Object packageName, int flags)
            throws PackageManager.NameNotFoundException {
        // NameNotFoundException from the package manager propagates only on the passing branch.
        return CallWrappers.state() <= 0
                ? ((PackageManager) packageManager).getApplicationInfo((String) packageName, flags) : null;
    }

    public static long getRangeLength(Object range) {
        // Reads the public length field of the range.
        return ReflectiveDispatcher.state() > 0
                ? ((com.tapsdk.tapad.internal.io.range.StreamRange) range).length : 0L;
    }

    public static void flushOutput(Object output) throws IOException {
        // Flushes and syncs the download output only when the ReflectiveDispatcher guard is
        // positive; IOException propagates from there.
        if (ReflectiveDispatcher.state() > 0) {
            ((com.liulishuo.okdownload.core.file.DownloadOutputStream) output).flushAndSync();
        }
    }

    public static Object newProxy(Object loader, Object interfaces, Object handler) {
        // Proxy.newProxyInstance throws IllegalArgumentException when an entry of the array is not
        // an interface visible to the loader.
        return CallWrappers.state() < 0
                ? Proxy.newProxyInstance((ClassLoader) loader, (Class[]) interfaces, (InvocationHandler) handler)
                : null;
    }

    public static Object[] listToArray(Object list) {
        // List.toArray returns a new Object array, so later writes to it leave the list unchanged.
        return ReflectiveAccessor.state() < 0 ? ((List) list).toArray() : null;
    }

    public static com.tapsdk.tapad.internal.storage.TapAdDatabase getDatabase() {
        // Returns the database singleton; its creation rules belong to TapAdDatabase.getInstance.
        return AdObjectAccessor.state() >= 0 ? com.tapsdk.tapad.internal.storage.TapAdDatabase.getInstance() : null;
    }

    public static void attachTask(Object assist, Object task) {
        // Tells the Listener1Assist that the task has started.
        if (ViewHelper.state() > 0) {
            ((com.liulishuo.okdownload.core.listener.assist.Listener1Assist) assist)
                    .taskStart((com.liulishuo.okdownload.DownloadTask) task);
        }
    }

    public static boolean enumEquals(Object value, Object other) {
        // Enum equality is identity, so this matches only the same constant; a null value throws
        // NullPointerException when the guard passes.
        return ApiGuards.state() > 0 ? ((Enum) value).equals(other) : false;
    }

    public static long getContentLength(Object streamTask) {
        // Returns the instance length found by the remote breakpoint check, or 0L.
        return DownloadHelper.state() <= 0
                ? ((com.liulishuo.okdownload.core.download.BreakpointRemoteCheck) streamTask).getInstanceLength()
                : 0L;
    }

    public static void showPopup(Object manager, Object popup) {
        // Passes the popup to the manager's show method under the ViewHelper guard.
        if (ViewHelper.state() >= 0) {
            ((com.tapsdk.tapad.dialog.popup.Popup.Manager) manager)
                    .show((com.tapsdk.tapad.dialog.popup.Popup) popup);
        }
    }

    public static com.tapsdk.tapad.internal.download.impl.file.FileStrategy getFileStrategy() {
        // Returns the shared FileStrategy instance only when the BannerGate guard is strictly
        // positive.
        return BannerGate.state() > 0 ? com.tapsdk.tapad.internal.download.impl.file.FileStrategy.INSTANCE : null;
    }

    public static AssetManager getAssets(Object context) {
        // Makes the same call as getAssetManager below but under the AdViewHelper guard, so the
        // two can return different results.
        return AdViewHelper.state() > 0 ? ((Context) context).getAssets() : null;
    }

    public static int getVersion(Object adSlot) {
        // Despite the name, this returns the slot's space id.
        return Logger.state() >= 0 ? ((TapAdReq.Slot) adSlot).getSpaceId() : 0;
    }

    public static View inflateView(Object inflater, int id, Object parent, boolean attach) {
        // With attach true and a non-null parent, LayoutInflater returns the parent rather than
        // the inflated child.
        return ObjectBridge.state() >= 0 ? ((LayoutInflater) inflater).inflate(id, (ViewGroup) parent, attach) : null;
    }

    // Builds a string from a slice of the array, XOR-ing every value with the mask.
    public static String decode(short[] values, int offset, int count, int mask) {
        // Needs 0 <= offset and offset + count <= values.length; a negative count throws
        // NegativeArraySizeException.
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // The cast to char keeps only the low 16 bits of the XOR. For example, value 0x61 with
            // mask 0x20 gives 0x41, which is 'A'.
            chars[i] = (char) (values[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static FeedAdVideoView.MediaState getMediaPreparedState() {
        // Returns the MEDIA_PREPARED state only when the GuardedInvokers guard is negative.
        return GuardedInvokers.state() < 0 ? FeedAdVideoView.MediaState.MEDIA_PREPARED : null;
    }

    public static void setPopUpMode(Object popupView, int mode) {
        // Sets the popup view's mode under the StringDecryptor guard.
        if (StringDecryptor.state() >= 0) {
            ((com.tapsdk.tapad.popup.core.view.PopupView) popupView).setMode(mode);
        }
    }

    public static List awaitResults(Object waiter) throws TimeoutException {
        // TimeoutException from awaitPackages propagates only when the AdObjectAccessor guard
        // passes.
        return AdObjectAccessor.state() >= 0 ? ((InstalledPackages) waiter).awaitPackages() : null;
    }

    // The tracker registered under the code (ErrorMessages.CODE_BASE for the ad trackers).
    public static com.tapsdk.tapad.internal.tracker.experiment.ExperimentTracker describe(Object registry, int code) {
        // Looks the tracker up by the given code through the check() guard.
        return check() > 0 ? ((com.tapsdk.tapad.internal.tracker.experiment.ExperimentRegistry) registry).getEntry(code) : null;
    }
    public static boolean matches(Object state, Object other) {
        // These three compare references with ==, not equals, and differ only in their guard:
        // getFlag, safeCheck and flag.
        return getFlag() > 0 ? state == other : false;
    }
    public static boolean shouldClose(Object state, Object other) {
        return safeCheck() > 0 ? state == other : false;
    }
    public static boolean isSame(Object state, Object other) {
        return flag() > 0 ? state == other : false;
    }
    /**
     * Each of these ints pairs its own constant with its own literal, so a wrapper's branch
     * depends on exactly which guard it calls.
     */
    public static int check() { return 0x1ab2b9 ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e7"); }
    public static int flag() { return 0x1aa73c ^ AdViewHelper.codeOf("\u06df\u06e0\u06e2"); }
    public static int gate() { return 0x1aab1d ^ AdViewHelper.codeOf("\u06e0\u06e1\u06e1"); }
    public static int gateValue() { return 0x1abdb7 ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e1"); }
    public static int getApiLevel() { return 0x1ab748 ^ AdViewHelper.codeOf("\u06e3\u06e8\u06e2"); }
    public static int getFlag() { return 0x1ac5db ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e0"); }
    public static int getIndexGate() { return 0x1aaed4 ^ AdViewHelper.codeOf("\u06e1\u06df\u06df"); }
    public static int getLevel() { return 0x1aba6f ^ AdViewHelper.codeOf("\u06e4\u06e2\u06e8"); }
    public static int getOffset() { return 0x1abadb ^ AdViewHelper.codeOf("\u06e4\u06e6\u06df"); }
    public static int getSafeFlag() { return 0x1abdb6 ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e7"); }
    public static int getSafeState() { return 0x1aafd5 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e6"); }
    public static int getState() { return 0x1aafb2 ^ AdViewHelper.codeOf("\u06e1\u06e8\u06e6"); }
    public static int guard() { return 0x1abedf ^ AdViewHelper.codeOf("\u06e5\u06e8\u06e0"); }
    public static int guardValue() { return 0x1ab2d6 ^ AdViewHelper.codeOf("\u06e2\u06e4\u06e4"); }
    public static int nextCount() { return 0x1ac507 ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e0"); }
    public static int probe() { return 0x1ab683 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e2"); }
    public static int reportGuard() { return 0x1ab66b ^ AdViewHelper.codeOf("\u06e3\u06e2\u06e8"); }
    public static int safeCheck() { return 0x1aa744 ^ AdViewHelper.codeOf("\u06df\u06e2\u06e0"); }
    public static int seed() { return 0x1ab628 ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e6"); }
    public static int taskKeyFlag() { return 0x1ac5f7 ^ AdViewHelper.codeOf("\u06e7\u06e4\u06e5"); }
    public static int transform() { return 0x1aba5b ^ AdViewHelper.codeOf("\u06e4\u06e4\u06e1"); }
    public static int writeGate() { return 0x1aab4c ^ AdViewHelper.codeOf("\u06e0\u06e1\u06e4"); }
    /**
     * All three are plain aliases of decode, so they share its range rules.
     */
    public static String decodeShorts(short[] values, int offset, int count, int mask) { return decode(values, offset, count, mask); }
    public static String getString(short[] values, int offset, int count, int mask) { return decode(values, offset, count, mask); }
    public static String shortsToString(short[] values, int offset, int count, int mask) { return decode(values, offset, count, mask); }
    // The popup state's position among the reward states, compared with the given value.
    public static boolean checkAccess(Object state, int value) { return state() >= 0 && state != null && ((com.tapsdk.tapad.internal.RewardPresenter.RewardState) state).ordinal() == value; }
    /**
     * Notifies the listener that the popup stopped.
     */
    public static void dispatchStop(Object listener, Object popup) { if (state() >= 0) ((com.tapsdk.tapad.popup.core.CancelListener) listener).onStop((com.tapsdk.tapad.popup.core.Popup) popup); }
    /**
     * findRewardBridge and lookupListener are identical lookups in AdCache; a null key throws
     * NullPointerException on unboxing when the guard passes.
     */
    public static com.tapsdk.tapad.internal.AdCache.AdEventListener findRewardBridge(Object key) { return state() >= 0 ? com.tapsdk.tapad.internal.AdCache.get((Integer) key) : null; }
    public static com.tapsdk.tapad.internal.AdCache.AdEventListener lookupListener(Object key) { return state() >= 0 ? com.tapsdk.tapad.internal.AdCache.get((Integer) key) : null; }
    /**
     * get and getItem are identical. Both throw IndexOutOfBoundsException for an index outside the
     * list when the guard passes.
     */
    public static Object get(Object list, int index) { return state() >= 0 ? ((List) list).get(index) : null; }
    public static Object getItem(Object list, int index) { return state() >= 0 ? ((List) list).get(index) : null; }
    public static AssetManager getAssetManager(Object context) { return state() >= 0 ? ((Context) context).getAssets() : null; }
    public static int getCloseImageId() { return state() >= 0 ? R.id.webCloseImageView : 0; }
    /**
     * Returns the app's private files directory from the context.
     */
    public static java.io.File getDirectory(Object context) { return state() >= 0 ? ((Context) context).getFilesDir() : null; }
    /**
     * getInstance and obtainCoder return the same Base64Coder singleton under the same guard.
     */
    public static com.tapsdk.tapad.internal.codec.Base64Coder getInstance() { return state() >= 0 ? com.tapsdk.tapad.internal.codec.Base64Coder.getInstance() : null; }
    public static com.tapsdk.tapad.internal.codec.Base64Coder obtainCoder() { return state() >= 0 ? com.tapsdk.tapad.internal.codec.Base64Coder.getInstance() : null; }
    public static View inflate(Object inflater, int id, Object parent, boolean attach) { return state() >= 0 ? ((LayoutInflater) inflater).inflate(id, (ViewGroup) parent, attach) : null; }
    /**
     * The && short-circuits, so a failed guard returns false before the cast happens.
     */
    public static boolean isAvailable(Object info) { return state() >= 0 && ((NetworkInfo) info).isAvailable(); }
    /**
     * max and min both fall back to 0, so a failed guard cannot be told apart from a genuine
     * result of 0.
     */
    public static int max(int a, int b) { return state() >= 0 ? Math.max(a, b) : 0; }
    public static int min(int a, int b) { return state() >= 0 ? Math.min(a, b) : 0; }
    public static void pause(Object bannerView) { if (state() >= 0) ((PortraitBannerView) bannerView).onPause(); }
    /**
     * Despite the name, this reads the public sentBytes field of the RequestInfo.
     */
    public static long readLong(Object info) { return state() >= 0 ? ((com.tapsdk.tapad.internal.diagnostics.RequestInfo) info).sentBytes : 0L; }
    public static void release(Object player) { if (state() >= 0) ((MediaPlayer) player).release(); }
    /**
     * The level comes from the argument, not from Build.VERSION; for example, resolveAbi(19)
     * returns CPU_ABI and resolveAbi(21) returns the first supported ABI.
     */
    public static String resolveAbi(int sdkInt) { return state() < 0 ? null : sdkInt >= 21 ? android.os.Build.SUPPORTED_ABIS[0] : android.os.Build.CPU_ABI; }
    // Index of the right padding among PopupHelper.getStyleableAttrs(): left, top, right, bottom.
    public static int rightAttrId() { return state() >= 0 ? 2 : -1; }
    /**
     * Sets whether the layout accepts clicks, under state() >= 0.
     */
    public static void setClickable(Object layout, boolean clickable) { if (state() >= 0) ((RelativeLayout) layout).setClickable(clickable); }
    public static void writeString(Object parcel, Object value) { if (state() >= 0) ((Parcel) parcel).writeString((String) value); }
    public static void writeText(Object parcel, Object value) { if (state() >= 0) ((Parcel) parcel).writeString((String) value); }
    /**
     * Delegates to postClass, so it inherits the MethodBridge guard and the same exceptions.
     */
    public static Object executeRequest(Object client, Object type, Object url, Object headers, Object params, Object body) throws IOException, JSONException { return postClass(client, type, url, headers, params, body); }

    public static int memberGuard() {
        // Guards the members below: firstOf and both invoke overloads.
        return 0x1adf9f ^ AdViewHelper.codeOf("\u06ed\u06fc\u06f6");
    }

    /**
     * Despite the name, this returns the element at the given index, not necessarily the first.
     */
    public static Object firstOf(java.util.List list, int index) { return memberGuard() >= 0 ? list.get(index) : null; }

    /**
     * Casts cause to EndCause and passes exception through unchanged to the listener's taskEnd.
     */
    public static void invoke(Object listener, Object task, Object cause, Exception exception) {
        if (memberGuard() >= 0) ((com.liulishuo.okdownload.DownloadListener) listener).taskEnd((com.liulishuo.okdownload.DownloadTask) task, (com.liulishuo.okdownload.core.cause.EndCause) cause, exception);
    }

    /**
     * The two-argument overload skips a null listener and never reads the popup argument.
     */
    public static void invoke(Object listener, Object popup) { if (memberGuard() >= 0 && listener != null) ((com.tapsdk.tapad.f.bridge.PopupCallback.DismissListener) listener).onDismiss(); }

    /**
     * The fully qualified name points to the CallDispatcher in internal.dispatch, not the imported
     * breakpoint one.
     */
    public static String decodeString(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
}
