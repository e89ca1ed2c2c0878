/*
 * Static pass-through helpers for the ad SDK. Most take their arguments as Object, cast them to
 * the Android, OkHttp, okdownload, JSON or ad-model type they need, and make one call or read one
 * field. Before acting, most test the sign of an int from a guard method, either this class's own
 * or another class's, and make the real call only when that test passes. Otherwise they return
 * null, 0, 0L, false or "", or do nothing. Apart from the public seed field the class keeps no
 * state, and its methods need no particular call order.
 */
package com.tapsdk.tapad.internal.download;

import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.extension.ExtensionBridge;
import com.tapsdk.tapad.f.bridge.AbstractPopupPresenter;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.AdManager;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.ads.AdInfoUpdater;
import com.tapsdk.tapad.internal.ads.AdsHelper;
import com.tapsdk.tapad.internal.animation.support.ObjectAccessors;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.engine.connect.ConnectHelper;
import com.tapsdk.tapad.internal.download.engine.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.engine.dispatch.TaskDispatcher;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.engine.listener.ListenerHelper;
import com.tapsdk.tapad.internal.download.engine.listener.callback.CallbackGuard;
import com.tapsdk.tapad.internal.download.engine.listener.callback.CallbackHelper;
import com.tapsdk.tapad.internal.download.engine.listener.callback.failure.DownloadFailureListener;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.tapsdk.tapad.internal.download.task.DownloadTaskFactory;
import com.tapsdk.tapad.internal.download.engine.task.TaskTextHelper;
import com.tapsdk.tapad.internal.event.EventDispatcher;
import com.tapsdk.tapad.internal.format.TextFormatter;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.lifecycle.core.LifecycleHelper;
import com.tapsdk.tapad.internal.lifecycle.core.StringHelper;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogLevelHelper;
import com.tapsdk.tapad.internal.logging.LogSink;
import com.tapsdk.tapad.internal.logging.LogTextHelper;
import com.tapsdk.tapad.internal.monitor.base.MonitorHelper;
import com.tapsdk.tapad.internal.monitor.core.HashHelper;
import com.tapsdk.tapad.internal.monitor.core.MonitorCore;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.report.ReportHelper;
import com.tapsdk.tapad.internal.session.base.SessionHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.device.HashUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.interstitial.RightInterstitialView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.ViewHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge helper.
 */
public class DownloadBridge {
    /**
     * Public, static and not final, so any class can change it. It is separate from the seed() and
     * getSeed() methods, which compute their values fresh on each call.
     */
    public static int seed = 76;

    /**
     * Reads reqV builder.
     */
    public static TapAdReq.DeviceId.Builder toReqVBuilder(Object reqV) {
        // Builds a new DeviceId builder seeded from the given DeviceId. The argument must be a
        // TapAdReq.DeviceId or the cast throws ClassCastException. When the CallDispatcher guard
        // is negative the caller gets null instead of a builder.
        return CallDispatcher.guard() >= 0 ? TapAdReq.DeviceId.newBuilder((TapAdReq.DeviceId) reqV) : null;
    }

    /**
     * Reads scheme-specific part.
     */
    public static String getSchemeSpecific(Object uri) {
        // For a URI such as "package:a.b" the scheme-specific part is "a.b", the text after the
        // first colon. Callers must handle the null returned when the guard is non-negative.
        return SafeInvokers.guard() < 0 ? ((Uri) uri).getSchemeSpecificPart() : null;
    }

    /**
     * Returns the name.
     */
    public static String getRespNName(Object respN) {
        // Despite the method's name, the value returned is the interaction's landing URL.
        return CallbackHelper.guard() < 0 ? ((TapAdResp.Interaction) respN).getLandingUrl() : null;
    }

    /**
     * Clears the sparse array.
     */
    public static void clearSparse(Object sparse) {
        // Empties the given SparseArray in place when the guard is zero or negative; otherwise the
        // array is left untouched.
        if (TapAdCallDispatchKt.guard() <= 0) {
            ((SparseArray) sparse).clear();
        }
    }

    /**
     * Decodes chars stored in XOR-encoded short slices.
     */
    public static String decodeChars(short[] encoded, int offset, int length, int factor) {
        // Each output char is the matching short XORed with factor. For example, 0x61 with factor
        // 3 gives 0x62. The caller must keep offset + length within the array or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ factor);
        }
        // Because the chars come straight from the XOR, any 16-bit value, including surrogate
        // halves, passes through unchanged.
        return new String(chars);
    }

    /**
     * Reads application flags.
     */
    public static int getAppFlags(Object appInfo) {
        // ApplicationInfo.flags is a bit field. The fallback of 0 means no bits are set, so a
        // caller that masks it reads every flag as absent.
        return AdsHelper.guard() >= 0 ? ((ApplicationInfo) appInfo).flags : 0;
    }

    /**
     * Sets a double field on the JSON object.
     */
    public static JSONObject putDouble(Object json, Object key, double value) throws JSONException {
        // JSONObject.put returns the same object so calls can be chained. It throws JSONException
        // for NaN or infinite values.
        return ReportHelper.guard() > 0 ? ((JSONObject) json).put((String) key, value) : null;
    }

    /**
     * Parses options from a stream.
     */
    public static TapAdReq.Options parseOptions(Object inputStream) throws IOException {
        // Parses a whole Options message from the stream. Read errors come back as IOException and
        // are not caught here.
        return LogSink.guard() > 0 ? TapAdReq.Options.parseFrom((InputStream) inputStream) : null;
    }

    /**
     * Reads a header value.
     */
    public static String getHeader(Object request, Object name) {
        // OkHttp returns null when the request has no header with that name, so null here covers
        // both that case and a failed guard.
        return SafeInvokers.guard() <= 0 ? ((Request) request).header((String) name) : null;
    }

    /**
     * Returns the surface view id.
     */
    public static int surfaceViewId() {
        // Returns 0, which is never a generated resource id, when the ReportHelper guard is not
        // positive.
        return ReportHelper.guard() > 0 ? R.id.adsSurfaceView : 0;
    }

    /**
     * Calls onFailed.
     */
    public static void notifyResumeFailed(Object listener, Object task, Object cause) {
        // Passes both the task and the cause to the failure listener. All three arguments must
        // have the cast types.
        if (DownloadHelper.guard() < 0) {
            ((DownloadFailureListener) listener).onFailed((DownloadTask) task, (ResumeFailedCause) cause);
        }
    }

    /**
     * Converts bytes to a string.
     */
    public static String hashToString(Object data) {
        // Hands the byte array to HashUtils.hash and returns its text result unchanged.
        return LogLevelHelper.guard() >= 0 ? HashUtils.hash((byte[]) data) : null;
    }

    /**
     * Returns the task factory.
     */
    public static DownloadTaskFactory getTaskFactory(Object connection) {
        return CallbackGuard.guard() >= 0 ? ((DownloadConnection) connection).getTaskFactory() : null;
    }

    /**
     * database insert
     */
    public static long dbInsert(Object db, Object table, Object nullColumnHack, Object values) {
        // The fallback is 0L rather than the -1 that SQLiteDatabase.insert returns for a failed
        // row, so a skipped insert and a failed one can be told apart.
        return CallBridge.guard() > 0
                ? ((SQLiteDatabase) db).insert((String) table, (String) nullColumnHack, (ContentValues) values) : 0L;
    }

    /**
     * Decodes a hex-encoded string with generated key tables.
     */
    public static String decodeSecret(String input) {
        // Walks the input from position 0; position is not read before the final loop.
        int position = 0;
        // keyTransform and keyIndex both start from the same base string and then grow over
        // fifteen rounds.
        String keyTransform = TapAdCallDispatchKt.baseString();
        String keyIndex = TapAdCallDispatchKt.baseString();
        for (int i = 0; i < 15; i++) {
            // Round i appends ApiBridge.valueOf(i) to keyTransform, so the characters' positions
            // in it become the nibble values used below.
            keyTransform = StringHelper.stringOf(LogTextHelper.append(LogTextHelper.append(new StringBuffer(),
                    keyTransform), ApiBridge.valueOf(i)));
            // Round i appends to keyIndex a digit from LogTextHelper.random() scaled by ten and
            // XORed with i. keyIndex therefore differs from one call to the next.
            keyIndex = StringHelper.stringOf(AdObjectAccessor.appendInt(LogTextHelper.append(new StringBuffer(),
                    keyIndex), (int) (LogTextHelper.random() * 10) ^ i));
        }
        // Each pair of input characters yields one byte, so the buffer is sized to half the input
        // length. The input is expected to have an even length.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(CallDispatcher.length(input) / 2);
        for (int i = 0; i < CallDispatcher.length(input); i += 2) {
            // The first character's position in keyTransform becomes the high four bits and the
            // second's the low four bits. For example, positions 3 and 10 give the byte 0x3A.
            ExperimentUtils.write(outputStream,
                    CastHelper.indexOf(keyTransform, TaskTextHelper.charAt(input, i)) << 4
                    | CastHelper.indexOf(keyTransform, TaskTextHelper.charAt(input, i + 1)));
        }
        // Copies the collected bytes into an array; the steps below work on this array and it
        // becomes the returned String.
        byte[] mss = GuardedInvoker.toByteArray(outputStream);
        int length = mss.length;
        int keyIndexLength = CallDispatcher.length(keyIndex);
        while (length > 0) {
            mss[-1] ^= TaskTextHelper.charAt(keyIndex, -1 % keyIndexLength);
        }
        for (; position < mss.length; position = CallDispatcher.length(TapAdCallDispatchKt.baseString()) + 1) {}
        return new String(mss);
    }

    /**
     * Returns the guard value used by the checks of this class.
     */
    public static int guard() {
        // The guard value is a constant XORed with the hash HashHelper gives for a short string.
        // Its sign, which the wrappers test, is therefore decided by HashHelper.
        return 0xffe5508e ^ HashHelper.hashOf("\u06e1\u06e7\u06e0");
    }

    /**
     * showPresenter
     */
    public static void showPresenter(Object presenter) {
        // Shows the popup only when the MonitorCore guard is zero or negative.
        if (MonitorCore.guard() <= 0) {
            ((AbstractPopupPresenter) presenter).show();
        }
    }

    /**
     * logoViewId
     */
    public static int logoViewId() {
        // The fallback is 0; callers must check for it before treating the result as a view id.
        return CastHelper.guard() < 0 ? R.id.adLogoTextView : 0;
    }

    /**
     * set contains
     */
    public static boolean setContains(Object set, Object obj) {
        // False is returned both when the set lacks the object and when the guard blocks the
        // lookup.
        return DownloadHelper.guard() <= 0 ? ((Set) set).contains(obj) : false;
    }

    /**
     * Returns the context of the view group.
     */
    public static Context getViewContext(Object viewGroup) {
        // Returns the Context the ViewGroup was inflated with.
        return ExtensionBridge.guard() >= 0 ? ((ViewGroup) viewGroup).getContext() : null;
    }

    /**
     * Removes the entry with the given id from the breakpoint cache.
     */
    public static void removeCachedBreakpoint(Object cache, int id) {
        // Deletes the breakpoint entry for the given task id. removeStoredBreakpoint makes the
        // same call behind a different guard.
        if (MonitorHelper.guard() <= 0) {
            ((BreakpointStore) cache).remove(id);
        }
    }

    /**
     * Returns the click monitor urls.
     */
    public static List getClickMonitorUrls(Object adInfo) {
        // Returns the list object held in the AdInfo field, so changes through it are seen by the
        // AdInfo.
        return ConnectHelper.guard() >= 0 ? ((AdInfo) adInfo).clickMonitorUrls : null;
    }

    /**
     * Sets the value on the request item builder.
     */
    public static TapAdReq.RequestPolicy.Builder setRequestItemValue(Object builder, long value) {
        // The value is stored as the media id of the RequestPolicy builder, and the same builder
        // is returned for chaining.
        return TapAdCallBridge.guard() >= 0 ? ((TapAdReq.RequestPolicy.Builder) builder).setMediaId(value) : null;
    }

    /**
     * Returns the larger value.
     */
    public static int max(int first, int second) {
        // The fallback is 0, not one of the inputs. For example, max(-5, -3) on the blocked path
        // gives 0 rather than -3.
        return SafeInvoker.guard() >= 0 ? Math.max(first, second) : 0;
    }

    /**
     * Adds a category to the intent.
     */
    public static Intent addCategory(Object intent, Object category) {
        // Intent.addCategory returns the same intent, so the call can be chained.
        return ObjectAccessors.guard() <= 0 ? ((Intent) intent).addCategory((String) category) : null;
    }

    /**
     * Prints the stack trace.
     */
    public static void printNotFound(Object exception) {
        // Prints the stack trace only when the TapAdCallHelper guard is positive; otherwise the
        // exception is dropped silently.
        if (TapAdCallHelper.guard() > 0) {
            ((PackageManager.NameNotFoundException) exception).printStackTrace();
        }
    }

    /**
     * Passes the time to the reward listener.
     */
    public static void notifyRewardTick(Object listener, long time) {
        // Forwards the elapsed or remaining time unchanged to TimerListener.onTick.
        if (LogHelper.guard() >= 0) {
            ((RewardPresenter.TimerListener) listener).onTick(time);
        }
    }

    /**
     * Returns the creative style.
     */
    public static TapAdResp.RenderStyleInfo getCreativeStyle(Object creative) {
        // Returns the render-style info attached to the ad response.
        return BannerGate.guard() >= 0 ? ((TapAdResp.Ad) creative).getRenderStyles() : null;
    }

    /**
     * Formats the two strings.
     */
    public static String formatText(Object first, Object second) {
        // Passes both strings to TextFormatter.format in the given order.
        return ApiBridge.guard() > 0 ? TextFormatter.format((String) first, (String) second) : null;
    }

    /**
     * Encodes the bytes with the given flags.
     */
    public static byte[] encodeBytes(Object data, int flags) {
        // Base64 output is four characters for every three input bytes. For example, 5 bytes with
        // NO_WRAP give 8 bytes of output including padding, while DEFAULT adds a line break.
        return TapAdCallBridge.guard() >= 0 ? android.util.Base64.encode((byte[]) data, flags) : null;
    }

    /**
     * Returns the text at the given index.
     */
    public static String getContentText(Object content, int index) {
        // Reads one entry of the ad's download-finish URL list by index.
        return GuardedInvoker.guard() > 0 ? ((TapAdResp.Ad) content).getDownloadFinishUrls(index) : null;
    }

    /**
     * Passes the string to the web callback.
     */
    public static void notifyWebCallback(Object callback, Object value) {
        // Passes the string to onUrlOverride; the callback must be an
        // ADWebView.WebViewClientDelegate.
        if (SafeInvoker.guard() >= 0) {
            ((ADWebView.WebViewClientDelegate) callback).onUrlOverride((String) value);
        }
    }

    /**
     * Returns the hot area and shake trigger style.
     */
    public static TapAdResp.TriggerStyle hotAreaAndShakeStyle() {
        // Returns the enum constant combining hot-area and shake triggering, or null when the
        // guard is positive.
        return ApiCallHelper.guard() <= 0 ? TapAdResp.TriggerStyle.TriggerStyle_hot_area_and_shake : null;
    }

    /**
     * Loads a drawable.
     */
    public static Drawable getDrawable(Object resources, int id) {
        // Resources.getDrawable throws Resources.NotFoundException for an id that does not exist.
        return CallBridge.guard() > 0 ? ((Resources) resources).getDrawable(id) : null;
    }

    /**
     * Returns the video info creator.
     */
    public static Parcelable.Creator videoInfoCreator() {
        // Returns the Parcelable creator used to rebuild VideoInfo objects from a Parcel.
        return TapAdCallHelper.guard() > 0 ? VideoInfo.CREATOR : null;
    }

    /**
     * Releases the ad manager.
     */
    public static void releaseAdManager(Object manager) {
        // Calls release on the AdManager only when the TapAdUtils guard is positive.
        if (TapAdUtils.guard() > 0) {
            ((AdManager) manager).release();
        }
    }

    /**
     * Returns the default payload.
     */
    public static TapAdReq.Options defaultPayload() {
        // Returns the shared empty Options message rather than a new one.
        return SafeInvoker.guard() > 0 ? TapAdReq.Options.getDefaultInstance() : null;
    }

    /**
     * Adds an action to the filter.
     */
    public static void addAction(Object filter, Object action) {
        // Adds the action to the IntentFilter in place; nothing is returned.
        if (LogLevelHelper.guard() > 0) {
            ((IntentFilter) filter).addAction((String) action);
        }
    }

    /**
     * Returns the view monitor urls.
     */
    public static List getViewMonitorUrls(Object adInfo) {
        // Returns the AdInfo's list object itself, not a copy.
        return TaskTextHelper.guard() >= 0 ? ((AdInfo) adInfo).viewMonitorUrls : null;
    }

    /**
     * Returns the landscape layout id.
     */
    public static int landscapeLayoutId() {
        return ApiCompatHelper.guard() > 0 ? R.id.landscapeAdsRelativeLayout : 0;
    }

    /**
     * Returns the default extra.
     */
    public static TapAdReq.Slot defaultExtra() {
        // Returns the shared empty Slot message.
        return VideoViewHelper.guard() >= 0 ? TapAdReq.Slot.getDefaultInstance() : null;
    }

    /**
     * Reads the styled attributes.
     */
    public static TypedArray obtainAttributes(Object context, Object attrs, Object styleable) {
        // The returned TypedArray must be recycled by the caller once its values have been read.
        return MonitorCore.guard() < 0
                ? ((Context) context).obtainStyledAttributes((AttributeSet) attrs, (int[]) styleable) : null;
    }

    /**
     * Renders the interstitial view.
     */
    public static void renderInterstitial(Object view, Object activity, Object adInfo, Object presenter) {
        // Passes the activity, ad data and download presenter to RightInterstitialView.render.
        // bindRight makes the same call behind memberGuard.
        if (MonitorCore.guard() <= 0) {
            ((RightInterstitialView) view).render((Activity) activity, (AdInfo) adInfo, (DownloadPresenter) presenter);
        }
    }

    /**
     * Tells the listener that the download finished.
     */
    public static void notifyDownloadFinished(Object listener) {
        // Signals the end of a download to a DownloadPresenter.ProgressListener.
        if (LogTextHelper.guard() <= 0) {
            ((DownloadPresenter.ProgressListener) listener).onFinish();
        }
    }

    /**
     * Returns all log levels.
     */
    public static TapADLogger.Level[] logLevels() {
        // Enum values() builds a new array on every call, so callers may change it freely.
        return ApiCallHelper.guard() < 0 ? TapADLogger.Level.values() : null;
    }

    /**
     * Reads a property.
     */
    public static Object getProperty(Object properties, Object key) {
        // Properties.get is the Hashtable lookup. It can return non-String values and, unlike
        // getProperty, does not consult the defaults.
        return CallDispatcher.guard() >= 0 ? ((Properties) properties).get(key) : null;
    }

    /**
     * Removes the list item at the index.
     */
    public static Object removeAt(Object list, int index) {
        // The int parameter selects List.remove(int), so items are removed by position and later
        // ones shift down. An index outside the list throws IndexOutOfBoundsException.
        return ExperimentUtils.guard() > 0 ? ((List) list).remove(index) : null;
    }

    /**
     * Passes the progress to the listener.
     */
    public static void notifyDownloadProgress(Object listener, int progress) {
        // Reports progress to a ProgressListener. notifyProgress reports to the separate
        // DownloadListener type instead.
        if (BannerGate.guard() >= 0) {
            ((DownloadPresenter.ProgressListener) listener).onProgress(progress);
        }
    }

    /**
     * Returns the permission description.
     */
    public static String getPermissionDescription(Object permission) {
        // Reads the description field directly from the PermissionContent.
        return CallbackGuard.guard() >= 0 ? ((PermissionContent) permission).description : null;
    }

    /**
     * Returns the total length.
     */
    public static long getTotalLength(Object model) {
        // The fallback 0L cannot be told apart from a download whose total length really is zero.
        return TapAdCallBridge.guard() >= 0 ? ((Listener1Assist.Listener1Model) model).getTotalLength() : 0L;
    }

    /**
     * Returns the popup view.
     */
    public static ViewHolder getPopupView(Object presenter) {
        return VideoViewHelper.guard() >= 0 ? ((AbstractPopupPresenter) presenter).getPopupView() : null;
    }

    /**
     * Sets the value on the config builder.
     */
    public static ExperimentProto.KeyValue.Builder setConfigValue(Object builder, Object value) {
        // Sets the value of the KeyValue builder and returns the same builder.
        return SafeInvoker.guard() >= 0 ? ((ExperimentProto.KeyValue.Builder) builder).setValue((String) value) : null;
    }

    /**
     * Returns the developer OAID.
     */
    public static String getDevOaid(Object controller) {
        // Returns the OAID supplied by the custom controller. The overload getName(Object) makes
        // the same call but also checks for null.
        return CallHelper.guard() < 0 ? ((TapAdCustomController) controller).getDevOaid() : null;
    }

    /**
     * Dispatches the event.
     */
    public static void dispatchEvent(Object dispatcher) {
        // Triggers the dispatcher's dispatch with no arguments.
        if (ObjectAccessors.guard() <= 0) {
            ((EventDispatcher) dispatcher).dispatch();
        }
    }

    /**
     * Returns the ad info of the task.
     */
    public static AdInfo getTaskAdInfo(Object task) {
        // Uses this class's own guard() rather than another class's.
        return guard() < 0 ? ((DownloadPresenter.Task) task).adInfo : null;
    }

    /**
     * Returns the install start monitor urls.
     */
    public static List getInstallStartMonitorUrls(Object adInfo) {
        return LogTextHelper.guard() <= 0 ? ((AdInfo) adInfo).installStartMonitorUrls : null;
    }

    /**
     * Compares two texts.
     */
    public static boolean textEquals(Object first, Object second) {
        // TextUtils.equals treats two nulls as equal. The fallback false is indistinguishable from
        // a real mismatch.
        return MonitorCore.guard() <= 0 ? TextUtils.equals((CharSequence) first, (CharSequence) second) : false;
    }

    /**
     * Creates a float animator.
     */
    public static ValueAnimator ofFloat(Object values) {
        // The float array is passed as the varargs list of animation values.
        return SessionHelper.guard() >= 0 ? ValueAnimator.ofFloat((float[]) values) : null;
    }

    /**
     * Checks whether the dispatcher holds the task.
     */
    public static boolean dispatcherContains(Object dispatcher, Object task) {
        // False on the blocked path reads the same as "task not held by the dispatcher".
        return TapAdCallBridge.guard() > 0 ? ((TaskDispatcher) dispatcher).contains((DownloadTask) task) : false;
    }

    /**
     * Removes the entry with the given id from the breakpoint storage.
     */
    public static void removeStoredBreakpoint(Object storage, int id) {
        // Same removal as removeCachedBreakpoint, but it runs only when the TapAdCallHelper guard
        // is positive.
        if (TapAdCallHelper.guard() > 0) {
            ((BreakpointStore) storage).remove(id);
        }
    }

    /**
     * Returns the half landscape interstitial layout id.
     */
    public static int halfLandscapeLayoutId() {
        return AdObjectAccessor.guard() >= 0 ? R.layout.tapad_view_interstitial_half_landscape : 0;
    }

    /**
     * Returns the banner progress bar id.
     */
    public static int progressBarId() {
        return LogHelper.guard() >= 0 ? R.id.rightSquareBannerDownloadProgressBar : 0;
    }

    /**
     * Returns the default locale.
     */
    public static Locale defaultLocale() {
        // Locale.getDefault() reflects the current default, which can change while the app runs.
        return MonitorHelper.guard() < 0 ? Locale.getDefault() : null;
    }

    /**
     * Returns the banner layout id.
     */
    public static int bannerLayoutId() {
        return SessionHelper.guard() > 0 ? R.id.rightBannerMasterLinearLayout : 0;
    }

    /**
     * Reads a JSON value.
     */
    public static Object jsonGet(Object json, Object key) throws JSONException {
        // JSONObject.get throws JSONException when the key is absent. The get(Object, Object)
        // method below uses opt and returns null instead.
        return ObjectAccessors.guard() < 0 ? ((JSONObject) json).get((String) key) : null;
    }

    /**
     * Applies the content to the ad info.
     */
    public static void applyAdContent(Object adInfo, Object content) {
        if (guard() < 0) {
            // Copies fields from the ad response into the given AdInfo in place.
            AdInfoUpdater.update((AdInfo) adInfo, (TapAdResp.Ad) content);
        }
    }

    /**
     * Returns the portrait icon id.
     */
    public static int portraitIconId() {
        return ListenerHelper.guard() > 0 ? R.id.portraitIconImageView : 0;
    }

    /**
     * Creates an options builder.
     */
    public static TapAdReq.Options.Builder newOptionsBuilder() {
        // Returns a fresh, empty Options builder on each call; getDefaults does the same behind
        // memberGuard.
        return TapAdCallBridge.guard() >= 0 ? TapAdReq.Options.newBuilder() : null;
    }

    /**
     * Updates the interaction layout.
     */
    public static void updateInteraction(Object view) {
        // Refreshes the interstitial's interaction layout; handle and updateLayout make the same
        // call behind memberGuard.
        if (LifecycleHelper.guard() > 0) {
            ((RightInterstitialView) view).updateInteractionLayout();
        }
    }

    /**
     * Like guard(), this and the following int methods XOR a fixed constant with
     * AdViewHelper.codeOf of a short string. Their signs are therefore set by AdViewHelper.
     */
    public static int gateValue() {
        return 0xffe5493a ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e7");
    }

    public static int probeSign() {
        return 0xffe53ad2 ^ AdViewHelper.codeOf("\u06e7\u06e0\u06e6");
    }

    public static int probe() {
        return 0xffe53a94 ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e6");
    }

    public static int flag() {
        return 0xffe53a7a ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e1");
    }

    public static int creatorGate() {
        return 0xffe550dc ^ AdViewHelper.codeOf("\u06e1\u06e4\u06e6");
    }

    /**
     * getSeed() is the guard used by the wrappers that follow decodeString.
     */
    public static int getSeed() {
        return 0x1aaefe ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e0");
    }

    public static int getFlag() {
        return 0xffe55861 ^ AdViewHelper.codeOf("\u06df\u06e4\u06e3");
    }

    public static int getJsonFlag() {
        return 0xffe54d5d ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e2");
    }

    public static int guardLevel() {
        return 0xffe54900 ^ AdViewHelper.codeOf("\u06e3\u06e7\u06e3");
    }

    public static int guardValue() {
        return 0xffe545d9 ^ AdViewHelper.codeOf("\u06e4\u06e2\u06e4");
    }

    public static int check() {
        return 0xffe54179 ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e8");
    }

    public static int getDownloadState() {
        return 0x1aa7fd ^ AdViewHelper.codeOf("\u06df\u06e7\u06e5");
    }

    public static int downloadBridgeCheck() {
        return 0xffe53dfa ^ AdViewHelper.codeOf("\u06e6\u06e5\u06e4");
    }

    public static int checkGuard() {
        return 0xffe55485 ^ AdViewHelper.codeOf("\u06e0\u06e5\u06df");
    }

    public static int nextSeed() {
        return 0x1ac945 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e0");
    }

    /**
     * state() is the guard behind the one-line wrappers further down, which act only when it is
     * negative.
     */
    public static int state() {
        return 0xffe54958 ^ AdViewHelper.codeOf("\u06e3\u06e4\u06e8");
    }

    public static int getState() {
        return 0xffe54d00 ^ AdViewHelper.codeOf("\u06e2\u06e5\u06e2");
    }

    public static String decodeText(short[] data, int offset, int length, int key) {
        // The fully qualified name calls the dispatch package's CallDispatcher, not the breakpoint
        // CallDispatcher imported above. decodeText, buildKey, decodeRange, decodeString and
        // decode all forward to it identically.
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String buildKey(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static void notifyProgress(Object listener, int progress) {
        // Reports to DownloadPresenter.DownloadListener.onDownloadProgress, not to the
        // ProgressListener used by notifyDownloadProgress.
        if (getSeed() >= 0) ((com.tapsdk.tapad.internal.DownloadPresenter.DownloadListener) listener).onDownloadProgress(progress);
    }

    public static void discardTask(Object downloader) {
        // Calls clearCallback on the ApkDownloader; the download itself is not touched here.
        if (getSeed() >= 0) ((com.tapsdk.tapad.internal.ApkDownloader) downloader).clearCallback();
    }

    /**
     * getClickUrl and getClickTrackingData return the same clickMonitorUrls list.
     */
    public static java.util.List getClickUrl(Object info) {
        return getSeed() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null;
    }

    public static java.util.List getClickTrackingData(Object info) {
        return getSeed() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null;
    }

    public static java.util.List getViewTrackingData(Object info) {
        return getSeed() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).viewMonitorUrls : null;
    }

    public static int getFlags(Object appInfo) {
        return getSeed() >= 0 ? ((android.content.pm.ApplicationInfo) appInfo).flags : 0;
    }

    public static java.util.Locale getDefaultLocale() {
        return getSeed() >= 0 ? java.util.Locale.getDefault() : null;
    }

    public static android.content.res.TypedArray obtainStyledAttributes(Object context, Object attrs, Object styleable) {
        return getSeed() >= 0 ? ((android.content.Context) context).obtainStyledAttributes((android.util.AttributeSet) attrs, (int[]) styleable) : null;
    }

    public static android.content.Context getGroupContext(Object parent) {
        return getSeed() >= 0 ? ((android.view.ViewGroup) parent).getContext() : null;
    }

    public static String getSubtitle(Object content) {
        // Returns the permission description; getTitle below reads the title field instead.
        return getSeed() >= 0 ? ((com.tapsdk.tapad.model.entities.PermissionContent) content).description : null;
    }

    public static String getTitle(Object content) {
        return getSeed() >= 0 ? ((com.tapsdk.tapad.model.entities.PermissionContent) content).title : null;
    }

    public static void release(Object downloader) {
        // The only call made is start() on the ApkDownloader.
        if (getSeed() >= 0) ((com.tapsdk.tapad.internal.ApkDownloader) downloader).start();
    }

    public static Object get(Object json, Object key) {
        // opt returns null for a missing key instead of throwing, so no JSONException is declared
        // here.
        return getSeed() >= 0 ? ((org.json.JSONObject) json).opt((String) key) : null;
    }

    /**
     * Computed like the other guard methods; it is unrelated to the seed field.
     */
    public static int seed() {
        return 0x1abe66 ^ AdViewHelper.codeOf("\u06e5\u06e6\u06e7");
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int gate() {
        return 0xffe54ce2 ^ AdViewHelper.codeOf("\u06e2\u06e6\u06e1");
    }

    public static java.util.List getDownloadTask(Object info) {
        // Returns installedMonitorUrls, not the click list read by the methods around it.
        return getSeed() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).installedMonitorUrls : null;
    }

    public static int adLogoTextViewId() { return state() < 0 ? com.tapsdk.tapad.R.id.adLogoTextView : 0; }

    public static com.tapsdk.tapad.model.entities.TapAdResp.ImageMessage extractImage(Object logo) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.LogoMessage) logo).getLogoImage() : null; }

    public static int getIconImageId() { return state() < 0 ? com.tapsdk.tapad.R.id.iconImageView : 0; }

    public static int getMasterLayoutId() { return state() < 0 ? com.tapsdk.tapad.R.id.rightBannerMasterLinearLayout : 0; }

    public static int masterLayoutId() { return state() < 0 ? com.tapsdk.tapad.R.id.rightBannerMasterLinearLayout : 0; }

    public static int getProgressBarId() { return state() < 0 ? com.tapsdk.tapad.R.id.rightSquareBannerDownloadProgressBar : 0; }

    public static int getSurfaceViewId() { return state() < 0 ? com.tapsdk.tapad.R.id.adsSurfaceView : 0; }

    public static int getVideoSurfaceId() { return state() < 0 ? com.tapsdk.tapad.R.id.adsSurfaceView : 0; }

    public static int getViewId() { return state() < 0 ? com.tapsdk.tapad.R.id.adCoverImage : 0; }

    /**
     * Accepts any Exception; handleException and logError behave the same.
     */
    public static void handleException(Object e) { if (state() < 0) ((Exception) e).printStackTrace(); }

    public static void logError(Object e) { if (state() < 0) ((Exception) e).printStackTrace(); }

    public static String header(Object request, Object name) { return state() < 0 ? ((okhttp3.Request) request).header((String) name) : null; }

    public static java.util.List getItems(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).installStartMonitorUrls : null; }

    /**
     * Every method from here through toTask returns the same clickMonitorUrls list under different
     * names.
     */
    public static java.util.List collectList(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List getClickEvent(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List getDownloadParams(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List getFileKey(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List getId(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    /**
     * getName is overloaded. A reference whose static type is AdInfo selects this method, and any
     * other static type selects getName(Object), which reads the OAID.
     */
    public static java.util.List getName(com.tapsdk.tapad.model.entities.AdInfo info) { return state() < 0 ? info.clickMonitorUrls : null; }

    public static java.util.List getAdId(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List getAdKey(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List getTaskKey(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List getTrackData(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List getTrackInfo(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List getTrackList(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List getTrackUrls(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List getTrackingUrls(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List getUrlList(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List listOf(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List toRequest(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    public static java.util.List toTask(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).clickMonitorUrls : null; }

    /**
     * Returns downloadStartMonitorUrls, unlike the click-list methods just above.
     */
    public static java.util.List toDownloadList(Object info) { return state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).downloadStartMonitorUrls : null; }

    /**
     * Removes by position through List.remove(int). An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public static void trim(Object list, int index) { if (state() < 0) ((java.util.List) list).remove(index); }

    public static android.os.Parcelable.Creator getCreator() { return state() < 0 ? com.tapsdk.tapad.model.entities.VideoInfo.CREATOR : null; }

    /**
     * memberGuard() gates the remaining methods, which act only when it is zero or positive.
     */
    public static int memberGuard() {
        return 0x1ad2dc ^ AdViewHelper.codeOf("\u06ea\u06f2\u06ef");
    }

    /**
     * The && skips the lookup when the guard is negative. Set.contains uses equals, so an Integer
     * 5 does not match a stored Long 5.
     */
    public static boolean containsMilestone(Object milestones, Object millis) { return memberGuard() >= 0 && ((Set) milestones).contains(millis); }

    /**
     * Sets the slot's space id and returns the same builder.
     */
    public static TapAdReq.Slot.Builder getBuilder(Object slotBuilder, int spaceId) { return memberGuard() >= 0 ? ((TapAdReq.Slot.Builder) slotBuilder).setSpaceId(spaceId) : null; }

    public static TapAdReq.Options.Builder getDefaults() { return memberGuard() >= 0 ? TapAdReq.Options.newBuilder() : null; }

    public static String getPackageName(Object uri) { return memberGuard() >= 0 ? ((Uri) uri).getSchemeSpecificPart() : null; }

    public static TapAdResp.TriggerStyle getTriggerStyle() { return memberGuard() >= 0 ? TapAdResp.TriggerStyle.TriggerStyle_hot_area_and_shake : null; }

    public static com.tapsdk.tapad.popup.core.view.ViewHolder getViewHolder(Object presenter) { return memberGuard() >= 0 ? ((AbstractPopupPresenter) presenter).getPopupView() : null; }

    public static void show(Object presenter) { if (memberGuard() >= 0) ((AbstractPopupPresenter) presenter).show(); }

    public static void handle(Object view) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.interstitial.RightInterstitialView) view).updateInteractionLayout(); }

    public static void updateLayout(Object view) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.interstitial.RightInterstitialView) view).updateInteractionLayout(); }

    /**
     * A null callback is skipped silently instead of throwing NullPointerException.
     */
    public static void notifyFinish(Object callback) { if (memberGuard() >= 0 && callback != null) ((com.tapsdk.tapad.internal.AdTimer.TimerCallback) callback).onFinish(); }

    public static void notifyUrl(Object delegate, Object url) { if (memberGuard() >= 0 && delegate != null) ((com.tapsdk.tapad.internal.ui.views.web.ADWebView.WebViewClientDelegate) delegate).onUrlOverride((String) url); }

    /**
     * Sends the millis value to RewardListener.onTick. Nothing is scheduled and nothing is
     * delayed.
     */
    public static void postDelayed(Object listener, long millis) { if (memberGuard() >= 0 && listener != null) ((RewardPresenter.RewardListener) listener).onTick(millis); }

    // The address of the file the cache keeps under this folder and name, or "" when there is none yet.
    public static String readFile(String filePath, String cacheKey) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.storage.FileCache.readString(filePath, cacheKey) : ""; }

    public static void bindRight(Object view, Object activity, Object adInfo, Object presenter) {
        // Same rendering call as renderInterstitial, behind memberGuard instead of MonitorCore.
        if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.interstitial.RightInterstitialView) view).render((Activity) activity, (AdInfo) adInfo, (DownloadPresenter) presenter);
    }

    public static String getName(Object controller) { return memberGuard() >= 0 && controller != null ? ((com.tapsdk.tapad.TapAdCustomController) controller).getDevOaid() : null; }

    /**
     * Null covers both a negative memberGuard and a class the loader cannot find.
     */
    public static Class findClass(Object loader, String name) {
        if (memberGuard() < 0) return null;
        try {
            // ClassLoader.loadClass loads the class without running its static initializers.
            return ((ClassLoader) loader).loadClass(name);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is swallowed, so callers see only null and cannot tell why.
            return null;
        }
    }
}
