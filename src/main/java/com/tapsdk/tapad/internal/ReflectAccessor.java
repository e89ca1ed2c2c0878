/*
 * Wraps single calls on SDK, download, popup, HTTP and Android objects in static methods that
 * first test an integer guard and only then cast their Object arguments and make the call or read
 * the field. When the test fails they return null, 0, 0L or false, or do nothing. The guards come
 * either from the flag() methods of other accessor classes or from the local guard methods, each
 * of which XORs a fixed constant with a code derived from a short string. Two string builders sit
 * among the accessors: decodeString rebuilds text from a slice of a short table and a key, and
 * decodeHex turns two input characters into each output byte. The only shared state is the seed
 * table and the public size field.
 */
package com.tapsdk.tapad.internal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.SdkAccessor;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.TapAdSdk;
import com.tapsdk.tapad.UserAction;
import com.tapsdk.tapad.exceptions.ExceptionAccessor;
import com.tapsdk.tapad.report.AdFetcher;
import com.tapsdk.tapad.report.LocationCache;
import com.tapsdk.tapad.report.RecordCache;
import com.tapsdk.tapad.widget.common.CommonAccessor;
import com.tapsdk.tapad.widget.common.StreamAccessor;
import com.tapsdk.tapad.f.bridge.AbstractPopupPresenter;
import com.tapsdk.tapad.f.bridge.Offset;
import com.tapsdk.tapad.widget.popup.PopupAccessor;
import com.tapsdk.tapad.widget.popup.PopupBufferAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.internal.animation.ActionCallback;
import com.tapsdk.tapad.internal.download.DownloadAccessor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointAccessor;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointFlagAccessor;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.engine.call.CallAccessor;
import com.tapsdk.tapad.internal.download.engine.call.DownloadChecker;
import com.tapsdk.tapad.internal.download.engine.call.DownloadEntry;
import com.tapsdk.tapad.internal.download.engine.call.step.DownloadWorker;
import com.tapsdk.tapad.internal.download.engine.connection.ConnectionAccessor;
import com.tapsdk.tapad.internal.download.engine.dispatch.DispatchAccessor;
import com.tapsdk.tapad.internal.download.engine.dispatch.DispatchIndexAccessor;
import com.tapsdk.tapad.internal.download.engine.file.FileAccessor;
import com.tapsdk.tapad.internal.download.engine.interceptor.InterceptorAccessor;
import com.tapsdk.tapad.internal.download.engine.interceptor.chain.ChainAccessor;
import com.tapsdk.tapad.internal.download.engine.listener.ListenerAccessor;
import com.tapsdk.tapad.internal.download.engine.listener.assist.AssistAccessor;
import com.tapsdk.tapad.internal.http.cache.CacheAccessor;
import com.tapsdk.tapad.internal.retry.RetryInterceptor.Timing;
import com.tapsdk.tapad.internal.http.monitor.MonitorAccessor;
import com.tapsdk.tapad.internal.m.callback.HttpCallback;
import com.tapsdk.tapad.internal.http.retry.RetryAccessor;
import com.tapsdk.tapad.internal.http.retry.RetryHashAccessor;
import com.tapsdk.tapad.internal.bridge3.StreamAllocation;
import com.tapsdk.tapad.internal.http.util.UtilAccessor;
import com.tapsdk.tapad.internal.interaction.InteractionAccessor;
import com.tapsdk.tapad.internal.interaction.base.BaseAccessor;
import com.tapsdk.tapad.internal.logging.LogBufferAccessor;
import com.tapsdk.tapad.internal.logging.LogFlagAccessor;
import com.tapsdk.tapad.internal.logging.LoggingAccessor;
import com.tapsdk.tapad.internal.process.flow.FlowAccessor;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.RequestAccessor;
import com.tapsdk.tapad.internal.request.model.ModelAccessor;
import com.tapsdk.tapad.internal.request.model.ModelFlagAccessor;
import com.tapsdk.tapad.internal.bridge2.TapAdException;
import com.tapsdk.tapad.internal.runtime.RuntimeAccessor;
import com.tapsdk.tapad.internal.dispatch.SpHelper;
import com.tapsdk.tapad.internal.storage.StorageAccessor;
import com.tapsdk.tapad.internal.support.base.SupportAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentStreamAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo;
import com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.work.WorkAccessor;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.PopupCoreAccessor;
import com.tapsdk.tapad.popup.core.PopupProvider;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.PopupHolder;
import com.tapsdk.tapad.floating.base.CloseSize;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.stub.activity.Stub_Interstitial_Portrait_Activity;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

// Static helpers that perform a call or read a value only when their guard check passes
public class ReflectAccessor {
    /**
     * Two-entry table handed out by getSeedTable; decodeHex reads entry 0 and entry 1 from it, one
     * value each, through the decode helpers of other accessors.
     */
    private static final short[] seedTable = {2014, 743};
    /**
     * Public and non-final, so any class may overwrite it; none of the methods here read it.
     */
    public static int defaultSize = 64;
    /**
     * Passes on a non-negative BreakpointAccessor flag, while getSdkInt below needs a negative
     * local flag, so the two can disagree; 0 replaces the API level when the check fails.
     */
    public static int getSdkVersion() { return BreakpointAccessor.flag() >= 0 ? Build.VERSION.SDK_INT : 0; }
    /**
     * Uses this class's own flag(); sdkInt and sdkVersion apply the same test and give the same
     * result.
     */
    public static int getSdkInt() { return flag() < 0 ? Build.VERSION.SDK_INT : 0; }
    /**
     * Null comes back when DispatchAccessor.flag() is not negative, so callers must handle a
     * missing style.
     */
    public static Paint.Style getPaintStyle() { return DispatchAccessor.flag() < 0 ? Paint.Style.STROKE : null; }
    /**
     * The conditional mixes a long with null, so the result is a boxed Long; on a failed check it
     * is null rather than def.
     */
    public static Long getLong(Object sp, Object key, long def) { return DownloadAccessor.flag() <= 0 ? ((SpHelper) sp).getLong((String) key, def) : null; }
    /**
     * Reads the public detailMessage field; readMessage further down reads message from the same
     * exception type under a different guard.
     */
    public static String getResponseBody(Object e) { return PopupCoreAccessor.flag() > 0 ? ((TapAdException) e).detailMessage : null; }
    /**
     * Both maps are cast to raw Map before being passed on; a ClassCastException surfaces here if
     * either is another type, and an IOException from the client propagates unchanged.
     */
    public static String fetchText(Object client, Object url, Object headers, Object flag) throws IOException { return RetryAccessor.flag() < 0 ? ((ApiClient) client).getTextWithHeaders((String) url, (Map) headers, (Map) flag) : null; }
    /**
     * Returns whatever withMediaKey gives back, so chaining works only when the check passed.
     */
    public static TapAdConfig.Builder setOption(Object builder, Object value) { return CallAccessor.flag() < 0 ? ((TapAdConfig.Builder) builder).withMediaKey((String) value) : null; }
    public static String getTitle(Object info) { return BaseAccessor.flag() < 0 ? ((TapAdResp.Material) info).getTitle() : null; }
    public static int getExpressViewAcceptedHeight(Object request) { return StreamAccessor.flag() > 0 ? ((AdRequest) request).expressViewAcceptedHeight : 0; }
    /**
     * A failed check returns false, which reads the same as the controller denying phone-state
     * use; isPolicyEnabled makes the same call behind state().
     */
    public static boolean isAllowed(Object controller) { return LogBufferAccessor.flag() <= 0 ? ((TapAdCustomController) controller).isCanUsePhoneState() : false; }
    public static void dismissPopup(Object popup) { if (CompatBridge.flag() <= 0) ((PopupCallback) popup).dismiss(); }
    public static ExpTdsTrackerConfig.Builder applyBuilderValue(Object builder, Object value) { return FileAccessor.flag() > 0 ? ((ExpTdsTrackerConfig.Builder) builder).setUserKey((String) value) : null; }
    public static DownloadTask getEntryTask(Object entry) { return ExperimentStreamAccessor.flag() > 0 ? ((DownloadEntry) entry).task : null; }
    public static long getTapAdRespDuration(Object duration) { return PopupBufferAccessor.flag() >= 0 ? ((TapAdResp.VideoInfo) duration).getDuration() : 0L; }
    /**
     * Class.toString prefixes the name with "class " or "interface ", unlike getName below, which
     * gives the bare name.
     */
    public static String classToString(Object callable) { return VideoViewHelper.flag() > 0 ? ((Class) callable).toString() : null; }
    /**
     * Hands out the shared array itself, not a copy, so a caller writing into it changes what
     * decodeHex later reads.
     */
    public static short[] getSeedTable() { return AssistAccessor.flag() <= 0 ? seedTable : null; }
    /**
     * Same resource id as iconId, but behind a different guard and comparison.
     */
    public static int getImageId() { return PopupBufferAccessor.flag() >= 0 ? R.id.rightSquareBannerIconImageView : 0; }
    public static boolean isDownloaded(Object checker) { return FlowAccessor.flag() <= 0 ? ((DownloadChecker) checker).isReady() : false; }
    /**
     * Declared as Object, so the caller must cast the chained builder again.
     */
    public static Object applyCancelable(Object builder, boolean enabled) { return SdkAccessor.flag() <= 0 ? ((PopupBuilder) builder).setCancelable(enabled) : null; }
    public static int getActionValue(Object action) { return PopupAccessor.flag() > 0 ? ((UserAction) action).amount : 0; }
    public static Map getExpTdsExtras(Object config) { return UtilAccessor.flag() >= 0 ? ((ExpTdsTrackerConfig) config).extras : null; }
    /**
     * Gives the id that findOrCreateId assigns to the task, or 0 when FlowAccessor.flag() is not
     * negative.
     */
    public static int getBreakpointIndex(Object checker, Object task) { return FlowAccessor.flag() < 0 ? ((BreakpointStore) checker).findOrCreateId((DownloadTask) task) : 0; }
    /**
     * Same call as applyBannerStyle, but passing on a non-positive DispatchIndexAccessor flag
     * instead of a negative guardValue().
     */
    public static void show(Object view, Object activity, int action, boolean ok) { if (DispatchIndexAccessor.flag() <= 0) ((LandscapeBannerView) view).onInteractionButtonClick((Activity) activity, action, ok); }
    public static boolean isStatusOk(Object task) { return ConnectionAccessor.flag() > 0 ? StatusUtil.isCompleted((com.liulishuo.okdownload.DownloadTask) task) : false; }
    public static int getPermissionTextId() { return ExperimentAccessor.flag() >= 0 ? R.id.permissionTextView : 0; }
    /**
     * Takes an ActionCallback directly, so no cast can fail here; a null callback throws only when
     * the guard passes.
     */
    public static void release(ActionCallback callback) { if (CompatBridge.flag() <= 0) callback.dismiss(); }
    public static String getTokenValue(Object token) { return ConnectionAccessor.flag() >= 0 ? ((ExpTdsTrackerConfig) token).sessionKey : null; }
    public static RewardPresenter.RewardState getDefaultRewardState() { return BannerGate.flag() > 0 ? RewardPresenter.RewardState.DEFAULT : null; }
    /**
     * ArrayList.indexOf compares with equals and gives -1 when the item is absent; when the guard
     * fails the result is 0 instead.
     */
    public static int indexOfList(Object list, Object item) { return CacheAccessor.flag() < 0 ? ((ArrayList) list).indexOf(item) : 0; }

    // Rebuilds a string by XOR-ing a slice of the table with the key
    public static String decodeString(short[] table, int offset, int length, int key) {
        // length must not be negative (NegativeArraySizeException), and offset plus length must
        // stay within the table, or the loop throws ArrayIndexOutOfBoundsException; a length of 0
        // gives the empty string.
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            // Each short is widened to int with its sign, XORed with the whole key, and the cast
            // to char keeps only the low 16 bits; for example a slice {100, 103} with key 1 yields
            // chars 101 and 102, the string "ef".
            chars[n] = (char) (table[offset + n] ^ key);
        }
        return new String(chars);
    }

    public static BreakpointInfo getBreakpointInfo(Object holder) { return RuntimeAccessor.flag() > 0 ? ((DownloadChain) holder).getInfo() : null; }
    public static void drawRoundedRect(Object canvas, Object rect, float x, float y, Object paint) { if (MonitorAccessor.flag() > 0) ((Canvas) canvas).drawRoundRect((RectF) rect, x, y, (Paint) paint); }
    public static long getFetcherLastFetchTime(Object fetcher) { return LogBufferAccessor.flag() <= 0 ? ((AdFetcher) fetcher).lastFetchTime : 0L; }
    public static String getRespDescription(Object info) { return StorageAccessor.flag() >= 0 ? ((TapAdResp.Material) info).getDescription() : null; }
    public static String getDeviceModelName() { return CompatBridge.flag() < 0 ? DeviceInfo.getModel() : null; }
    public static int getMaterialType(Object info) { return LoggingAccessor.flag() >= 0 ? ((MaterialInfo) info).materialType : 0; }
    /**
     * Reads the same field as getMaterialType, but behind the local flag() with a negative test.
     */
    public static int classify(Object info) { return flag() < 0 ? ((MaterialInfo) info).materialType : 0; }
    /**
     * Calls the static RecordCache.addEntry, so no instance is involved; the key is cast to String
     * first.
     */
    public static void markTracked(Object key) { if (InteractionAccessor.flag() <= 0) RecordCache.addEntry((String) key); }
    /**
     * An IOException from execute is passed straight on to the caller.
     */
    public static void runWorker(Object worker) throws IOException { if (SdkAccessor.flag() <= 0) ((DownloadWorker) worker).execute(); }
    public static int getOffsetY(Object offset) { return CompatBridge.flag() < 0 ? ((Offset) offset).getOffsetY() : 0; }
    public static List getItems(Object holder) { return UtilAccessor.flag() > 0 ? ((TapAdReq.ReqHolder) holder).getSupportSchemesList() : null; }
    /**
     * readTypedList fills the list the caller passes in instead of returning a new one.
     */
    public static void readTypedList(Object parcel, Object list, Object creator) { if (StreamAccessor.flag() >= 0) ((Parcel) parcel).readTypedList((List) list, (Parcelable.Creator) creator); }
    public static TapAdReq.Slot createRewardExtra() { return LogFlagAccessor.flag() > 0 ? TapAdReq.Slot.getDefaultInstance() : null; }
    public static void setClickListener(Object view, Object listener) { if (CommonAccessor.flag() >= 0) ((TextView) view).setOnClickListener((View.OnClickListener) listener); }
    public static String getPackageNameOf(Object info) { return MonitorAccessor.flag() > 0 ? ((ActivityInfo) info).packageName : null; }
    /**
     * Passes count and three cast arguments straight to intercept: the parameter named connection
     * is cast to Timing, listener to Request and errorInfo to Response, in that order.
     */
    public static Response logResponse(Object allocation, int count, Object connection, Object listener, Object errorInfo) { return ModelFlagAccessor.flag() >= 0 ? ((StreamAllocation) allocation).intercept(count, (Timing) connection, (Request) listener, (Response) errorInfo) : null; }
    /**
     * Returns update's boolean result, or false when BreakpointFlagAccessor.flag() is not
     * negative; an IOException from the store propagates.
     */
    public static boolean shouldResume(Object checker, Object info) throws IOException { return BreakpointFlagAccessor.flag() < 0 ? ((BreakpointStore) checker).update((BreakpointInfo) info) : false; }
    public static void updateLocation(Object cache, Object location) { if (ExperimentAccessor.flag() >= 0) ((LocationCache) cache).updateLocation((TapAdLocation) location); }
    /**
     * copyOfRange takes start inclusive and end exclusive, pads with zeros when end is past the
     * array, throws IllegalArgumentException when start exceeds end and
     * ArrayIndexOutOfBoundsException when start is out of range.
     */
    public static byte[] copyRange(Object data, int start, int end) { return SdkAccessor.flag() <= 0 ? Arrays.copyOfRange((byte[]) data, start, end) : null; }
    public static long getRequestTime(Object info) { return DispatchIndexAccessor.flag() <= 0 ? ((HttpCallback.Response2) info).getRequestTime() : 0L; }
    /**
     * Throwable.toString gives the class name, followed by ": " and the message when the message
     * is not null.
     */
    public static String messageOf(Object obj) { return DownloadAccessor.flag() < 0 ? ((IOException) obj).toString() : null; }
    public static void initSdk(Object context, Object config) { if (ExceptionAccessor.flag() < 0) TapAdSdk.init((Context) context, (TapAdConfig) config); }
    public static boolean getOption(Object config) { return ListenerAccessor.flag() > 0 ? ((TapAdConfig) config).mIsDebug : false; }
    public static URL urlOf(Object request) { return CacheAccessor.flag() <= 0 ? ((HttpCallback.Request2) request).getUrl() : null; }
    public static AdType getRewardedAdType() { return PopupCoreAccessor.flag() > 0 ? AdType.RewardedAd : null; }
    public static int getPortraitScoreId() { return ModelAccessor.flag() >= 0 ? R.id.portraitScoreLinearLayout : 0; }
    /**
     * Guarded by getSecretKey() being non-positive, unlike the gate() finishers below, which need
     * a strictly negative value; finish has the identical body.
     */
    public static void finishActivity(Object activity) { if (getSecretKey() <= 0) ((Activity) activity).finish(); }
    public static void finish(Object activity) { if (getSecretKey() <= 0) ((Activity) activity).finish(); }
    public static int getPortraitCloseId() { return InterceptorAccessor.flag() >= 0 ? R.id.portraitCloseBannerImageView : 0; }
    public static AbstractPopupPresenter getPopupPresenter(Object provider, int state) { return ExceptionAccessor.flag() < 0 ? ((PopupProvider) provider).getPresenter(state) : null; }
    public static boolean isNetworkAvailable(Object info) { return VideoViewHelper.flag() > 0 ? ((NetworkInfo) info).isAvailable() : false; }
    /**
     * A failed check yields 0, not def, unlike the SharedPreferences default the caller supplies.
     */
    public static int getInt(Object sp, Object key, int def) { return WorkAccessor.flag() > 0 ? ((SharedPreferences) sp).getInt((String) key, def) : 0; }

    // Turns pairs of characters into bytes through a built lookup string, then XORs the leading bytes
    public static String decodeHex(String input) {
        // Only touched by the final loop before the return.
        int index = 0;
        String alphabet = BaseAccessor.getString();
        String noise = BaseAccessor.getString();
        // Fifteen rounds append WorkAccessor.valueOf(n) to alphabet and, to noise,
        // LogBufferAccessor.random() times ten cut to int and XORed with the round number.
        for (int n = 0; n < 15; n++) {
            alphabet = ModelAccessor.asString(LogBufferAccessor.append(LogBufferAccessor.append(new StringBuffer(),
                    alphabet), WorkAccessor.valueOf(n)));
            noise = ModelAccessor.asString(PopupBufferAccessor.append(LogBufferAccessor.append(new StringBuffer(),
                    noise), (int) (LogBufferAccessor.random() * 10) ^ n));
        }
        // Sized to half the input length, since each output byte takes two input characters.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(BreakpointAccessor.length(input) / 2);
        for (int pos = 0; pos < BreakpointAccessor.length(input); pos += 2) {
            // Each pair becomes one byte: the position of the first character in alphabet fills
            // the high four bits and that of the second fills the low four; for example positions
            // 3 and 10 give 3 << 4 | 10 = 58.
            ExperimentStreamAccessor.write(stream,
                    DispatchIndexAccessor.indexOf(alphabet, ConnectionAccessor.charAt(input, pos)) << 4
                    | DispatchIndexAccessor.indexOf(alphabet, ConnectionAccessor.charAt(input, pos + 1)));
        }
        byte[] bytes = StreamAccessor.toByteArray(stream);
        // The marker starts as one entry of the seed table, decoded with a length of one.
        String marker = LogBufferAccessor.decode(getSeedTable(), 0, 1, 1983);
        while (BreakpointAccessor.length(marker) > 0) {
            marker = BaseAccessor.getString();
            if (BreakpointAccessor.length(marker) == 0) {
                marker = PopupCoreAccessor.decode(getSeedTable(), 1, 1, 646);
            }
        }
        // Its length decides how many leading bytes get XORed below.
        int markerLength = BreakpointAccessor.length(marker);
        int noiseLength = BreakpointAccessor.length(noise);
        // k modulo noiseLength cycles through the noise characters; an empty noise string makes
        // the modulo throw ArithmeticException, and a marker longer than the byte array throws
        // ArrayIndexOutOfBoundsException.
        for (int k = 0; k < markerLength; k++) {
            bytes[k] ^= ConnectionAccessor.charAt(noise, k % noiseLength);
        }
        for (; index < bytes.length; index = BreakpointAccessor.length(BaseAccessor.getString()) + 1) {}
        // The bytes are turned into text with the platform default charset.
        return new String(bytes);
    }

    /**
     * XORs a fixed constant with RetryHashAccessor.hash of a short string; only finishActivity and
     * finish test its sign.
     */
    public static int getSecretKey() { return 0xffe53e7f ^ RetryHashAccessor.hash("\u06e6\u06e1\u06e5"); }
    public static int getVerticalCoverImageId() { return RetryHashAccessor.flag() >= 0 ? R.id.verticalCoverImageView : 0; }
    public static String getAppId(Object config) { return UtilAccessor.flag() > 0 ? ((ExpTdsTrackerConfig) config).appKey : null; }
    /**
     * The iterator walks the object's key names, not its values.
     */
    public static Iterator keys(Object json) { return LogBufferAccessor.flag() <= 0 ? ((JSONObject) json).keys() : null; }
    /**
     * Each call builds a new client from the builder's current settings.
     */
    public static OkHttpClient client(Object builder) { return PopupBufferAccessor.flag() > 0 ? ((OkHttpClient.Builder) builder).build() : null; }
    public static boolean hasNext(Object iter) { return ExperimentStreamAccessor.flag() >= 0 ? ((Iterator) iter).hasNext() : false; }
    /**
     * The channel shares its position with the stream, so reading through one moves the other.
     */
    public static FileChannel getChannel(Object fis) { return ExceptionAccessor.flag() <= 0 ? ((FileInputStream) fis).getChannel() : null; }
    public static ExperimentParams applyName(Object params, Object name) { return ChainAccessor.flag() >= 0 ? ((ExperimentParams) params).setName((String) name) : null; }
    /**
     * Returns a raw Set of Map.Entry, backed by the map, so later map changes show in it.
     */
    public static Set entrySet(Object map) { return SupportAccessor.flag() > 0 ? ((java.util.Map) map).entrySet() : null; }
    public static TapAdReq.ConnectType getConnectType3G() { return InteractionAccessor.flag() <= 0 ? TapAdReq.ConnectType.ConnectType_3G : null; }
    /**
     * Declared as Object, so the caller must cast the task before use.
     */
    public static Object getDownloadTaskFrom(Object downloader) { return RequestAccessor.flag() < 0 ? ((ApkDownloader) downloader).getDownloadTask() : null; }
    public static int getReceiveCount(Object respB) { return BaseAccessor.flag() < 0 ? ((TapAdResp.AdResponse) respB).getAdsCount() : 0; }
    /**
     * This and the local guards after it each XOR their own constant with AdViewHelper.codeOf of a
     * short string; the accessors below test them with < 0, so only the sign of the result
     * matters.
     */
    public static int flag() { return 0xffe54999 ^ AdViewHelper.codeOf("\u06e3\u06e1\u06e0"); }
    public static int gate() { return 0xffe554ec ^ AdViewHelper.codeOf("\u06e0\u06e2\u06df"); }
    public static int getAccessState() { return 0xffe55154 ^ AdViewHelper.codeOf("\u06e1\u06e1\u06df"); }
    public static int getFlag() { return 0xffe548c1 ^ AdViewHelper.codeOf("\u06e3\u06e8\u06df"); }
    public static int getState() { return 0xffe549e6 ^ AdViewHelper.codeOf("\u06e3\u06e1\u06e6"); }
    public static int getSubscribeFlag() { return 0xffe55803 ^ AdViewHelper.codeOf("\u06df\u06e7\u06e5"); }
    public static int getTableFlag() { return 0xffe558bb ^ AdViewHelper.codeOf("\u06df\u06e1\u06e8"); }
    public static int guard() { return 0xffe545d1 ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e0"); }
    public static int guardValue() { return 0xffe54963 ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e1"); }
    public static int nextIndex() { return 0xffe55449 ^ AdViewHelper.codeOf("\u06e0\u06e7\u06e1"); }
    public static int probe() { return 0xffe54615 ^ AdViewHelper.codeOf("\u06e4\u06df\u06e1"); }
    public static int state() { return 0xffe5418a ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e3"); }
    public static int stateValue() { return 0xffe54579 ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e0"); }
    /**
     * decode and decodeMethodName both forward unchanged to decodeString, with the same table,
     * offset, length and key rules.
     */
    public static String decode(short[] table, int offset, int length, int key) { return decodeString(table, offset, length, key); }
    public static String decodeMethodName(short[] table, int offset, int length, int key) { return decodeString(table, offset, length, key); }
    /**
     * Behaves like hasNext above, but behind the local flag() with a negative test instead of
     * ExperimentStreamAccessor.
     */
    public static boolean hasNextEntry(Object iter) { return flag() < 0 ? ((Iterator) iter).hasNext() : false; }
    public static int sdkInt() { return flag() < 0 ? Build.VERSION.SDK_INT : 0; }
    public static int sdkVersion() { return flag() < 0 ? Build.VERSION.SDK_INT : 0; }
    /**
     * dismiss, invokeCallback and releaseCallback share guard(), so one sign decides all three;
     * the last two call the same PopupCallback method.
     */
    public static void dismiss(Object popup) { if (guard() < 0) ((Popup) popup).dismiss(); }
    public static void invokeCallback(Object callback) { if (guard() < 0) ((PopupCallback) callback).dismiss(); }
    public static void releaseCallback(Object callback) { if (guard() < 0) ((PopupCallback) callback).dismiss(); }
    public static String readMessage(Object e) { return state() < 0 ? ((TapAdException) e).message : null; }
    /**
     * Returns the response's total byte count, or 0L when state() is not negative.
     */
    public static long receivedBytesOf(Object response) { return state() < 0 ? ((HttpCallback.Response2) response).getTotalBytes() : 0L; }
    /**
     * Calls the activity class's static invokeReleasePlayer with the given activity rather than an
     * instance method.
     */
    public static void release(Stub_Interstitial_Portrait_Activity activity) { if (gate() < 0) Stub_Interstitial_Portrait_Activity.invokeReleasePlayer(activity); }
    /**
     * handleConfirm, handleCompleteState, confirmDismiss, notifyClosed and close all finish the
     * activity behind the same gate() test.
     */
    public static void handleConfirm(Object activity) { if (gate() < 0) ((Activity) activity).finish(); }
    public static void handleCompleteState(Object activity) { if (gate() < 0) ((Activity) activity).finish(); }
    /**
     * setListener and setOnClickListener are identical; both need a negative getFlag().
     */
    public static void setListener(Object view, Object listener) { if (getFlag() < 0) ((TextView) view).setOnClickListener((View.OnClickListener) listener); }
    public static void setOnClickListener(Object view, Object listener) { if (getFlag() < 0) ((TextView) view).setOnClickListener((View.OnClickListener) listener); }
    /**
     * The resource-id getters from here on share probe(), so one sign decides whether every one of
     * them yields its id or 0.
     */
    public static int getIdIcon() { return probe() < 0 ? R.id.popupIconImageView : 0; }
    public static int getIdTitle() { return probe() < 0 ? R.id.popupTitleImageView : 0; }
    public static int getLogoId() { return probe() < 0 ? R.id.adLogoImageView : 0; }
    public static int iconId() { return probe() < 0 ? R.id.rightSquareBannerIconImageView : 0; }
    public static int getPermissionTextViewId() { return probe() < 0 ? R.id.bottomSquareBannerPermissionTextView : 0; }
    public static int permissionTextViewId() { return probe() < 0 ? R.id.bottomSquareBannerPermissionTextView : 0; }
    public static int permissionTextId() { return probe() < 0 ? R.id.rightSquareBannerPermissionTextView : 0; }
    public static int getPermissionViewId() { return probe() < 0 ? R.id.rightSquareBannerPermissionTextView : 0; }
    /**
     * Class.getName gives the binary name, with $ before nested class names.
     */
    public static String getName(Object type) { return state() < 0 ? ((Class) type).getName() : null; }
    public static boolean isConnected(Object info) { return state() < 0 ? ((NetworkInfo) info).isConnected() : false; }
    public static String keyOf(Object downloader) { return state() < 0 ? ((ApkDownloader) downloader).getKey() : null; }
    /**
     * Asks about Android ID use, while isPolicyEnabled below asks about phone-state use, both
     * behind state().
     */
    public static boolean isEnabled(Object controller) { return state() < 0 ? ((TapAdCustomController) controller).isCanUseAndroidId() : false; }
    public static boolean isPolicyEnabled(Object controller) { return state() < 0 ? ((TapAdCustomController) controller).isCanUsePhoneState() : false; }
    /**
     * trim strips leading and trailing characters at or below the space; a null name throws
     * NullPointerException only when the check passes.
     */
    public static String normalizeName(Object name) { return state() < 0 ? ((String) name).trim() : null; }
    /**
     * Looks the key up in the holder and returns what get yields; a failed guardValue() check
     * returns null, the same value a missing key may give.
     */
    public static Object lookup(Object registry, Object key) { return guardValue() < 0 ? ((PopupHolder) registry).get(key) : null; }
    public static int getHeight(Object size) { return guardValue() < 0 ? ((CloseSize) size).getHeight() : 0; }
    public static void applyBannerStyle(Object view, Object activity, int action, boolean ok) { if (guardValue() < 0) ((LandscapeBannerView) view).onInteractionButtonClick((Activity) activity, action, ok); }
    public static void confirmDismiss(Object activity) { if (gate() < 0) ((Activity) activity).finish(); }
    public static void notifyClosed(Object activity) { if (gate() < 0) ((Activity) activity).finish(); }
    public static void close(Object activity) { if (gate() < 0) ((Activity) activity).finish(); }
    /**
     * Sends the URL list with null as the parameters argument.
     */
    public static void submit(Object tracker, Object urls) { if (gate() < 0) ((Reporter) tracker).trackAllWithParams((List) urls, null); }
}
