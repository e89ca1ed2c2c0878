/*
 * Gathers static entry points that each do one cast-and-call, one field read, or return one
 * resource id or enum constant, working on SDK, okdownload, Android and org.json objects; it also
 * holds a string builder (convertString) and a char XOR helper (decodeChars). Each accessor first
 * reads an integer from some class's gate() or from one of this class's own XOR-based check
 * methods. It acts only when that value falls on the expected side of zero, and otherwise returns
 * null, 0, 0F or false, or does nothing. The direction of the test differs from method to method
 * (<0, <=0, >0, >=0), so a caller cannot tell a skipped call from a real null or zero result.
 * Arguments arrive as Object and are cast inside, so a wrong argument type fails with
 * ClassCastException only when the guarded branch runs.
 */
package com.tapsdk.tapad.internal.messaging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Pair;
import android.view.ViewConfiguration;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.AdCache;
import com.tapsdk.tapad.internal.ApkDownloader;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.keyframe.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.AdCacheEntry;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.dispatch.DispatchGate;
import com.liulishuo.okdownload.StatusUtil;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.Util;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.liulishuo.okdownload.core.download.ConnectTrial;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.liulishuo.okdownload.core.download.BreakpointRemoteCheck;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.engine.task.TaskKeyStore;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;
import com.tapsdk.tapad.internal.download.engine.support.bridge.ToggleHandler;
import com.tapsdk.tapad.internal.download.engine.support.bridge.ToggleTarget;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.interaction.FeedAdImpl;
import com.tapsdk.tapad.internal.stream.bridge.EmitterSubscriber;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogAccessors;
import com.tapsdk.tapad.internal.logging.LogGate;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.monitor.core.SeedMixer;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.m.progress.ByteCounter;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.net.NetGate;
import com.tapsdk.tapad.internal.net.client.NetCallHelper;
import com.tapsdk.tapad.internal.security.cipher.AesCipherUtils;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.text.TextBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.device.ListSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessage;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.DeviceInfoUtils;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static accessors that each wrap a single call, field read or constant behind a guard check.
 */
public class TapAdHelpers {

    /**
     * Shared table that getEncodedChars hands out without copying; convertString passes it to
     * buildChunk with fixed offsets 0 and 1, so both of those indices must stay valid.
     */
    private static final short[] encodedChars = {3195,2737};

    public static boolean enabled = false;

    // Maps each pair of input characters to a byte by their positions in a generated table,
    // then XORs the bytes with a generated mask.
    public static String convertString(String input) {
        int i;

        // lookup and mask both start from the dispatcher's next string and are then extended
        // below; the order of these two calls decides which string each one gets.
        String lookup = TapAdCallDispatchKt.nextString();
        String mask = TapAdCallDispatchKt.nextString();

        // Fifteen rounds each lengthen lookup by the string form of i and mask by one code derived
        // from a random draw, so mask can differ between calls; e.g. a draw of 0.37 gives (int)3.7
        // = 3, and in round i = 5 the appended code is 3 ^ 5 = 6.
        for(i = 0; i < 15; i++) {
            StringBuffer lookupBuffer = LogHelper2.appendTo(new StringBuffer(), lookup);
            lookup = NetCallHelper.toStringValue(LogHelper2.appendTo(lookupBuffer, TextBridge.indexToString(i)));

            StringBuffer maskBuffer = LogHelper2.appendTo(new StringBuffer(), mask);
            int index = (int)(LogHelper2.nextRandom() * 10) ^ i;
            mask = NetCallHelper.toStringValue(AdObjectAccessor.appendCode(maskBuffer, index));
        }

        // Each pair of input chars yields one byte, so half the input length is the expected
        // output size; the capacity is only a hint and the stream grows if needed.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(CallDispatcher.lengthOf(input) / 2);

        // Every iteration consumes chars i and i + 1: the position of the first char in lookup
        // becomes the high nibble and the position of the second the low nibble, e.g. positions 3
        // and 10 give 3 << 4 | 10 = 58.
        for(i = 0; i < CallDispatcher.lengthOf(input); i += 2) {
            ExperimentUtils.writeByte(bos,
                    CastHelper.indexOf(lookup,
                            Logger.charAtIndex(input, i)) << 4 | CastHelper.indexOf(lookup, Logger.charAtIndex(
                            input, i + 1)));
        }

        byte[] bytes = GuardedInvoker.toBytes(bos);
        // marker is only used for its length, which bounds how many bytes get masked below; its
        // content is never compared.
        String marker = ApiBridge.buildChunk(getEncodedChars(), 0 , 1, 3098);
        while (CallDispatcher.lengthOf(marker) > 0) {
            marker = TapAdCallDispatchKt.nextString();

            if (CallDispatcher.lengthOf(marker) == 0) {
                marker = BannerGate.buildChunk(getEncodedChars(), 1, 1, 2768);
            }
        }

        int markerLength = CallDispatcher.lengthOf(marker);
        int maskLength = CallDispatcher.lengthOf(mask);

        // Only the first markerLength bytes are XORed, and the mask char index wraps with i %
        // maskLength, e.g. with a 4-char mask, byte 5 uses mask char 1.
        for(i = 0; i < markerLength; ++i) {
            bytes[i] ^= Logger.charAtIndex(mask, i % maskLength);
        }

        i = 0;

        while (i < bytes.length) {
            i = 1 + CallDispatcher.lengthOf(TapAdCallDispatchKt.nextString());
        }

        // new String(byte[]) decodes with the platform default charset, so bytes that are not
        // valid in that charset become replacement chars.
        return new String(bytes);
    }

    /**
     * Returns the shared array itself when VideoViewHelper.gate() is non-negative, so a caller
     * that writes into it changes what every later caller reads; otherwise null.
     */
    public static short[] getEncodedChars() {

        if (VideoViewHelper.gate() >= 0)
            return encodedChars;

        return null;
    }

    // Builds a string of `count` chars, each being data[offset + n] XOR key.
    public static String decodeChars(short[] data, int offset, int count, int key) {
        // Each output char is data[offset + i] XOR key truncated to 16 bits, e.g. a data value of
        // 72 with key 1 gives char 73; offset + count must not exceed data.length or the loop
        // throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int getPortraitFrameId() {

        if (TextBridge.gate() >= 0) {
            return R.id.portraitSplashInteractionFrameLayout;
        }

        return 0;
    }

    /**
     * The guard is inverted compared with most neighbours: int.class is returned only when the
     * gate value is zero or negative.
     */
    public static Class intClass() {

        if (ReflectiveAccessor.gate() <= 0) {
            return int.class;
        }
        return null;
    }

    /**
     * The key is cast to Integer before AdCache.remove, so any other boxed or reference type
     * throws; a negative gate skips the removal silently.
     */
    public static void removeCache(Object cache) {

        if (CallBridge.gate() < 0) {
            return;
        }

        AdCache.remove((Integer) cache);
    }

    /**
     * A positive gate returns null, so callers that chain getDownloadPresenter() results must
     * handle null even for a valid FeedAdImpl.
     */
    public static DownloadPresenter getDownloadPresenter(Object object) {

        if (DownloadBridge.gate() > 0) {
            return null;
        }

        FeedAdImpl feedAd = (FeedAdImpl) object;
        return feedAd.getDownloadPresenter();
    }

    public static ImageInfo getCoverImage(Object object) {
        if (DispatchGate.gate() < 0) {
            return null;
        }

        VideoInfo info = (VideoInfo) object;
        return info.coverImage;
    }

    public static int getCoverImageViewId() {

        if (getCodeSeed() > 0) {
            return R.id.coverImageView;
        }

        return 0;
    }

    /**
     * url, queryParams, headers and body are cast to String, Map, Map and JSONObject in that
     * order; an IOException from postJsonText propagates, while a negative gate returns null
     * without any request.
     */
    public static String postJsonViaClient(Object client, Object url, Object queryParams, Object headers,
                                           Object body) throws IOException {

        if (ApiHelper.gate() < 0) {
            return null;
        }

        ApiClient apiClient = (ApiClient) client;
        return apiClient.postJsonText((String)url, (Map) queryParams, (Map) headers, (JSONObject) body);
    }

    public static void clearAllCaches() {

        if (SafeInvoker.gate() < 0) {
            return;
        }

        AdCacheEntry.clearCaches();
    }

    /**
     * Despite its name, the result is the remote check's accept-range flag, not a completion
     * state; a positive gate forces false.
     */
    public static boolean isFinished(Object flag) {

        if (CallHelper.gate() > 0)
            return false;

        return ((BreakpointRemoteCheck) flag).isAcceptRange();
    }

    public static int getShakeImageId() {

        if (TapAdBridge.gate() > 0) {
            return 0;
        }

        return R.id.shakeImageView;
    }

    /**
     * key and payload go to encryptString in the order received; getCodeSeed() below decides
     * whether encryption runs, and a negative seed yields null.
     */
    public static String encryptPair(Object key, Object payload) throws Exception {

        if (getCodeSeed() < 0)
            return null;

        String s1 = AesCipherUtils.encryptString((String)key, (String)payload);
        return s1;
    }

    public static int getTextContentId() {

        if (getCodeSeed() > 0) {
            return R.id.tv_content;
        }

        return 0;
    }

    /**
     * org.json's getBoolean throws JSONException when index i has no value or a value that cannot
     * be read as a boolean; the array is only touched when the gate is negative.
     */
    public static boolean getBooleanAt(Object obj, int i) throws JSONException {
        if (ReflectiveAccessor.gate() < 0){
            JSONArray array = (JSONArray) obj;
            return array.getBoolean(i);
        }
        return false;
    }

    /**
     * Returns a response header value by name from a live connection; a gate of zero or below
     * returns null, as does a header that is absent.
     */
    public static String lookupString(Object object, Object key) {

        if (NetCallHelper.gate() <= 0)
            return null;

        DownloadConnection.Connected res = (DownloadConnection.Connected)object;
        return res.getResponseHeaderField((String) key);
    }

    public static Pair makePair(Object obj1, Object obj2) {

        if (ReflectiveCalls.gate() < 0)
            return Pair.create(obj1, obj2);

        return null;
    }

    /**
     * forNumber on a generated protobuf enum returns null for numbers with no matching constant,
     * so null here can mean either an unknown number or a negative gate.
     */
    public static TapAdReq.BidType getBidType(int number) {

        if (SupportGate.gate() >= 0) {
            return TapAdReq.BidType.forNumber(number);
        }

        return null;
    }

    public static ExpTdsTrackerConfig.Builder getConfigBuilder(Object object, Object value) {

        if (TapAdCallDispatchKt.gate() < 0) {
            ExpTdsTrackerConfig.Builder builder = (ExpTdsTrackerConfig.Builder)object;
            return builder.setSdkKey((String)value);
        }

        return null;
    }

    public static void setPaintColor(Object paint, int i) {

        if (CompatBridge.gate() > 0) {
            return;
        }

        ((Paint)paint).setColor(i);
    }

    /**
     * Inverted guard: the drawable id is returned only when LogHelper2.gate() is negative, and 0
     * (no resource) otherwise.
     */
    public static int getGreenButtonBg() {

        if (LogHelper2.gate() >= 0) {
            return 0;
        }

        return R.drawable.tapad_bg_reward_button_green_corner20dp;
    }

    public static TapAdResp.TriggerStyle getTriggerShake() {

        if (CallDispatcher.gate() > 0)
            return TapAdResp.TriggerStyle.TriggerStyle_shake;

        return null;
    }

    /**
     * Takes an int code point, so supplementary characters are tested correctly, unlike the char
     * overload of Character.isWhitespace.
     */
    public static boolean isWhitespaceChar(int i) {

        if (ApiCallHelper.gate() < 0) {
            return Character.isWhitespace(i);
        }

        return false;
    }

    /**
     * Flushes only when the gate is positive; otherwise the call returns normally, so buffered
     * bytes may still be unwritten afterwards.
     */
    public static void flushStream(Object object) throws IOException {
        if (ObjectBridge.gate() > 0) {
            FileOutputStream stream = (FileOutputStream)object;
            stream.flush();
        }
    }

    public static void requestItems(Object subscriber, long l) {

        if (ReflectiveCalls.gate() < 0) {
            EmitterSubscriber sub = (EmitterSubscriber)subscriber;
            sub.request(l);
        }
    }

    /**
     * Returns false when the gate is zero or below, which callers cannot tell apart from a
     * non-empty list.
     */
    public static boolean isEmptyList(Object listObj) {

        if (LogGate.gate() > 0) {
            return ListSerializer.isEmpty((List) listObj);
        }

        return false;
    }

    public static DownloadTask.Builder setTaskHeaders(Object builder, Object headers) {

        if (CallBridge.gate() >= 0) {
            return ((DownloadTask.Builder) builder).setHeaderMapFields((Map) headers);
        }

        return null;
    }

    /**
     * The string is treated as a Content-Length header value and parsed by okdownload's Util; 0
     * comes back when the gate is not positive.
     */
    public static long countSize(Object object) {

        if (NetCallHelper.gate() > 0) {
            String key = (String)object;
            return Util.parseContentLength(key);
        }

        return 0;
    }

    public static TapAdResp.RenderStyleInfo getRespLayoutOf(Object object) {

        if (ObjectAccessors.gate() > 0) {
            return null;
        }

        TapAdResp.Ad field = (TapAdResp.Ad) object;
        return field.getRenderStyles();
    }

    public static int getGreenColorId() {

        if (AnimationUtils.gate() > 0)
            return R.color.tapad_color_green;

        return 0;
    }

    public static float measureTextOf(Object paint, Object text) {
        if (ExperimentUtils.gate() > 0) {
            String content = (String)text;
            Paint p = (Paint) paint;
            return p.measureText(content);
        }

        return 0.0f;
    }

    /**
     * FILE_BUSY is returned when the gate is zero or below; a positive gate yields null.
     */
    public static EndCause getEndCause() {

        if (SafeInvokers.gate() > 0) {
            return null;
        }

        return EndCause.FILE_BUSY;
    }

    public static long[] getDeviceSizes() {

        if (ApiCompatHelper.gate() >= 0) {
            return DeviceInfoUtils.getStorageSizes();
        }
        return null;
    }


    /**
     * i is passed straight through as the task id to onTaskEnd together with the cast cause and
     * exception; nothing is reported unless the gate is positive.
     */
    public static void notifyResult(Object listener, int i, Object cause, Object exception) {

        if (DispatchGate.gate() > 0) {
            DownloadStore listener1 = (DownloadStore) listener;
            listener1.onTaskEnd(i, (EndCause) cause, (Exception) exception);
        }

    }

    public static void setAccessibleFlag(Object object, boolean b) {

        if (ViewHelper.gate() >= 0) {
            Method m1 = (Method)object;
            m1.setAccessible(b);
        }

    }


    public static TapAdReq.AppInfo.Builder withValue(Object object, Object key) {

        if (TapAdCallHelper.gate() > 0) {
            TapAdReq.AppInfo.Builder entry = (TapAdReq.AppInfo.Builder)object;
            return entry.setPackageName((String) key);
        }

        return null;
    }

    /**
     * Appends the given block to the breakpoint's block list; repeated calls with the same block
     * add it again because no check is made here.
     */
    public static void bindBreakpoint(Object object, Object object1) {

        if (ApiCompatHelper.gate() > 0) {
            BreakpointInfo breakpointInfo = (BreakpointInfo)object;
            breakpointInfo.addBlock((BlockInfo) object1);
        }

    }

    public static String getVersionName(Object object) {

        if (LogHelper.gate() > 0) {
            ApkInfoDetails details = (ApkInfoDetails) object;
            return details.versionName;
        }

        return null;
    }

    public static String getPackageNameOf(Object activity) {

        if (ReflectAccessor.gate() >= 0) {
            return null;
        }

        return ((Activity)activity).getPackageName();
    }

    public static void setToggle(Object object, boolean b) {

        if (LogAccessors.gate() >= 0) {
            ToggleTarget target = (ToggleTarget) object;
            target.setFlag(b);
        }
    }

    /**
     * The value read is the SdkInfo version code, whatever the method name suggests; 0 is returned
     * when the gate is not positive.
     */
    public static long getRewardCount(Object req) {

        if (VideoViewHelper.gate() > 0) {
            TapAdReq.SdkInfo request = (TapAdReq.SdkInfo) req;
            return request.getVersionCode();
        }

        return 0;
    }

    public static int getRectWidth(Object rect) {

        if (VideoViewHelper.gate() > 0) {
            return ((Rect) rect).width();
        }

        return 0;
    }

    /**
     * A negative gate returns null, the same value a store returns for an id it does not hold.
     */
    public static BreakpointInfo getBreakpointInfo(Object object, int i) {

        if (BannerGate.gate() < 0) {
            return null;
        }

        BreakpointStore store = (BreakpointStore)object;
        return store.get(i);
    }

    public static void deleteKey(Object object, Object key) {

        if (SafeInvoker.gate() >= 0) {
            TaskKeyStore store = (TaskKeyStore)object;
            store.removeKey((String) key);
        }

    }

    /**
     * Arguments map to left, top, right and bottom in that order; no ordering check is made, so
     * left > right yields an inverted rectangle.
     */
    public static void setRectF(Object object, float f, float f1, float f2, float f3) {

        if (SupportGate.gate() >= 0) {
            RectF rectF = (RectF)object;
            rectF.set(f, f1, f2, f3);
        }

    }

    public static TapAdReq.AppInfo getPolicyItem(Object object) {

        if (AdObjectAccessor.gate() > 0)
            return ((TapAdReq.RequestPolicy) object).getAppInfo();

        return null;
    }

    public static void setFlagOf(Object object, boolean flag) {

        if (ObjectAccessors.gate() <= 0) {
            ToggleHandler handler = (ToggleHandler)object;
            handler.setFlag(flag);
        }

    }

    /**
     * Key must be an Integer and listener an AdCache.AdEventListener; the entry is stored only
     * when TapAdCallBridge.gate() is positive.
     */
    public static void putCache(Object key, Object listener) {

        if (TapAdCallBridge.gate() > 0) {
            AdCache.put((Integer) key, (AdCache.AdEventListener)listener);
        }

    }

    public static int getLayoutId() {

        if (ApiHelper.gate() > 0)
            return R.layout.tapad_activity_interstitial_graphic_landscape;

        return 0;
    }

    /**
     * Handler.removeMessages(int) drops pending messages whose what field equals token, not
     * messages carrying that object.
     */
    public static void removeMessagesOf(Object handler, int token) {

        if (ApiCallHelper.gate() < 0) {
            Handler handler1 = (Handler)handler;
            handler1.removeMessages(token);
        }

    }

    /**
     * Returns the ETag header from the connect trial; the method name does not match what is read.
     */
    public static String getCleanerValue(Object object) {

        if (ObjectAccessors.gate() <= 0) {
            ConnectTrial downloadCleaner = (ConnectTrial) object;
            return downloadCleaner.getResponseEtag();
        }

        return null;
    }

    public static void notifySuccess(Object callback, Object file) {

        if (NetCallHelper.gate() >= 0) {
            ApkDownloader.DownloadCallback downloadCallback = (ApkDownloader.DownloadCallback) callback;
            File localFile = (File) file;
            downloadCallback.onSuccess(localFile);
        }

    }

    public static int getBannerProgressId() {

        if (SafeInvoker.gate() <= 0) {
            return 0;
        }

        return R.id.bottomSquareBannerDownloadProgressBar;
    }

    public static void resetCounter(Object object) {

        if (AnimationUtils.gate() > 0) {
            ByteCounter counter = (ByteCounter)object;
            counter.reset();
        }

    }

    public static void setRewardAction(Object object, Object action) {

        if (ReflectiveDispatcher.gate() >= 0) {
            RewardPresenter presenter = (RewardPresenter)object;
            Action action1 = (Action)action;
            presenter.setAction(action1);
        }

    }

    public static boolean isRespFlag(Object object) {

        if (NetGate.gate() > 0) {
            return false;
        }

        TapAdResp.Ad settings = (TapAdResp.Ad) object;
        return settings.hasViewInteractionInfo();
    }

    /**
     * Returns the sum of block offsets recorded in the breakpoint, i.e. bytes already downloaded;
     * a positive gate returns 0.
     */
    public static long getBreakpointLength(Object object) {

        if (ReflectAccessor.gate() > 0) {
            return 0;
        }

        BreakpointInfo info = (BreakpointInfo)object;
        return info.getTotalOffset();
    }

    /**
     * Uses the window touch slop, which differs from the scaled touch slop returned by
     * getScaledTouchSlop further down.
     */
    public static int getTouchSlop(Object object) {

        if (LogAccessors.gate() <= 0) {
            return 0;
        }

        ViewConfiguration configuration = (ViewConfiguration)object;

        return configuration.getScaledWindowTouchSlop();
    }

    public static void notifyIdle(Object listener) {

        if (DownloadHelper.gate() < 0) {
            TapAppDownloadListener downloadListener = (TapAppDownloadListener)listener;
            downloadListener.onIdle();
        }

    }

    /**
     * Gated on getCodeSeed(): a seed of zero or below returns null instead of the Parcelable
     * creator.
     */
    public static Parcelable.Creator getExpCreator() {
        if (getCodeSeed() <= 0) return null;


        return ExpTrackMessage.CREATOR;
    }

    public static StatusUtil.Status getPendingStatus() {

        if (GuardedInvoker.gate() > 0) {
            return StatusUtil.Status.PENDING;
        }

        return null;
    }

    public static Message obtainMessageOf(Object object) {

        if (MethodBridge.gate() <= 0) {
            Handler handler = (Handler)object;

            Message message = handler.obtainMessage();

            return message;
        }

        return null;
    }

    public static String getTaskId(Object task) {
        if (DownloadHelper.gate() <= 0) {
            DownloadTask downloadTask = (DownloadTask)task;
            return downloadTask.getUrl();
        }

        return null;
    }

    public static void translateCanvas(Object canvas, float f, float f1) {

        if (LogHelper.gate() > 0) {
            Canvas canvas1 = (Canvas)canvas;
            canvas1.translate(f, f1);
        }

    }

    /**
     * Returns the config's loadKey field; the host in the name is not what is read.
     */
    public static String getTrackerHost(Object tracker) {

        if (SafeInvokers.gate() >= 0) {
            ExpTdsTrackerConfig config = (ExpTdsTrackerConfig) tracker;
            return config.loadKey;
        }

        return null;
    }

    public static long getReceivedBytes(Object info) {

        if (DownloadHelper.gate() <= 0) {
            RequestInfo requestInfo = (RequestInfo) info;
            return requestInfo.receivedBytes;
        }

        return 0;
    }

    public static long getLongAtomicValue(Object object) {
        if (TapAdCallHelper.gate() >= 0) {
            AtomicLong atomicLong = (AtomicLong) object;
            return atomicLong.get();
        }
        return 0L;
    }

    /**
     * Reads the whole request body into a string through AesCipherUtils; IOException from that
     * read propagates.
     */
    public static String readBody(Object object) throws IOException {
        if (SafeInvokers.gate() >= 0) {
            RequestBody requestBody = (RequestBody) object;
            String body = AesCipherUtils.bodyToString(requestBody);
            return body;
        }
        return null;
    }

    /**
     * Both a cleared reference and a negative gate produce null, so null does not prove the
     * referent was collected.
     */
    public static Object getReferent(Object object) {
        if (ApiHelper.gate() >= 0) {
            WeakReference reference = (WeakReference)object;

            return reference.get();
        }
        return null;
    }

    /**
     * Combines a constant with SeedMixer's result for a fixed string; getCoverImageViewId,
     * encryptPair, getTextContentId and getExpCreator all branch on the sign of this value.
     */
    public static int getCodeSeed() {
        return 0x1ac56f ^ SeedMixer.mix("\u06e7\u06e1\u06e3");
    }

    /**
     * Each of these int checks XORs its own constant with AdViewHelper.codeOf for a short fixed
     * string, so its sign depends wholly on codeOf; getCode and guard pass the same string but
     * different constants, so their results differ only through the constant.
     */
    public static int checkFlag() { return 0x1aab3c ^ AdViewHelper.codeOf("\u06e0\u06e4\u06e0"); }
    public static int checkGuard() { return 0x1ab714 ^ AdViewHelper.codeOf("\u06e3\u06e8\u06e5"); }
    public static int checkValue() { return 0x1ac1f9 ^ AdViewHelper.codeOf("\u06e6\u06e4\u06e0"); }
    /**
     * Three names for the same call; each forwards unchanged to decodeChars and shares its bounds
     * rule.
     */
    public static String decode(short[] data, int offset, int length, int key) { return decodeChars(data, offset, length, key); }
    public static String decodeSlice(short[] data, int offset, int length, int key) { return decodeChars(data, offset, length, key); }
    public static String decodeString(short[] data, int offset, int length, int key) { return decodeChars(data, offset, length, key); }
    public static int flag() { return 0x1ac9f6 ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e1"); }
    public static int gate() { return 0x1aa770 ^ AdViewHelper.codeOf("\u06df\u06e1\u06e7"); }
    public static int getFlag() { return 0x1ac8f4 ^ AdViewHelper.codeOf("\u06e8\u06e0\u06e0"); }
    public static int getHashFlag() { return 0x1aa778 ^ AdViewHelper.codeOf("\u06df\u06e3\u06df"); }
    public static int getHelperState() { return 0x1ab25b ^ AdViewHelper.codeOf("\u06e2\u06df\u06e1"); }
    public static int getHelpersFlag() { return 0x1ac1e3 ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e1"); }
    public static int getHelpersState() { return 0x1abd80 ^ AdViewHelper.codeOf("\u06e5\u06df\u06e0"); }
    public static int getReportGate() { return 0x1aaecd ^ AdViewHelper.codeOf("\u06e1\u06e2\u06e5"); }
    public static int guard() { return 0x1aae8a ^ AdViewHelper.codeOf("\u06e1\u06e2\u06df"); }
    public static int helperGuard() { return 0x1ac1bf ^ AdViewHelper.codeOf("\u06e6\u06e1\u06e2"); }
    public static int helpersCheck() { return 0x1aa75f ^ AdViewHelper.codeOf("\u06df\u06df\u06e6"); }
    public static int isDownloadReady() { return 0x1ac9ce ^ AdViewHelper.codeOf("\u06e8\u06e7\u06e6"); }
    public static int probe() { return 0x1ab325 ^ AdViewHelper.codeOf("\u06e2\u06e7\u06e4"); }
    public static int seedOf() { return 0x1ab74f ^ AdViewHelper.codeOf("\u06e3\u06e8\u06e3"); }
    public static int state() { return 0x1ab2b7 ^ AdViewHelper.codeOf("\u06e2\u06e3\u06df"); }
    public static int stateValue() { return 0x1abdbc ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e5"); }
    public static int check() { return 0x1ac530 ^ AdViewHelper.codeOf("\u06e7\u06e0\u06e0"); }
    public static int countAds() { return 0x1ac97b ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e5"); }
    public static int getCode() { return 0x1aaee1 ^ AdViewHelper.codeOf("\u06e1\u06e2\u06df"); }
    public static int getCompatVersion() { return 0x1aaf53 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e1"); }
    public static int getCount() { return 0x1ab311 ^ AdViewHelper.codeOf("\u06e2\u06e6\u06e8"); }
    public static int guardValue() { return 0x1aab6f ^ AdViewHelper.codeOf("\u06e0\u06e3\u06e6"); }
    public static int readFlag() { return 0x1ac9ea ^ AdViewHelper.codeOf("\u06e8\u06e8\u06e0"); }

    /**
     * The one-line accessors from here on all branch on flag() > 0; void ones do nothing
     * otherwise, and value ones return null, 0 or 0L.
     */
    public static void attach(Object presenter, Object action) { if (flag() > 0) ((DownloadPresenter) presenter).bindAction((Action) action); }
    public static void dispatch(Object presenter, Object event) { if (flag() > 0) ((RewardPresenter) presenter).setAction((Action) event); }
    public static String bodyToString(Object body) throws IOException { return flag() > 0 ? AesCipherUtils.bodyToString((RequestBody) body) : null; }
    public static String encrypt(Object content, Object key) throws Exception { return flag() > 0 ? AesCipherUtils.encryptString((String) content, (String) key) : null; }
    /**
     * downloadProgressBarId and getDownloadProgressBarId return the same id, and the three text
     * colour getters below return the same colour id, so changing one does not change the others.
     */
    public static int downloadProgressBarId() { return flag() > 0 ? R.id.bottomSquareBannerDownloadProgressBar : 0; }
    public static int getDownloadProgressBarId() { return flag() > 0 ? R.id.bottomSquareBannerDownloadProgressBar : 0; }
    public static int getCoverImageId() { return flag() > 0 ? R.id.coverImageView : 0; }
    public static int shakeViewId() { return flag() > 0 ? R.id.shakeImageView : 0; }
    public static int speedViewId() { return flag() > 0 ? R.id.tv_content : 0; }
    public static int getInstalledTextColorId() { return flag() > 0 ? R.color.tapad_text_light : 0; }
    public static int getOpenTextColorId() { return flag() > 0 ? R.color.tapad_text_light : 0; }
    public static int openTextColorResId() { return flag() > 0 ? R.color.tapad_text_light : 0; }
    /**
     * SAME_TASK_BUSY and CANCELED are okdownload end causes; the method names do not describe
     * which one is returned.
     */
    public static EndCause endCause() { return flag() > 0 ? EndCause.SAME_TASK_BUSY : null; }
    public static EndCause retryValue() { return flag() > 0 ? EndCause.CANCELED : null; }
    public static void flush(Object stream) throws IOException { if (flag() > 0) ((FileOutputStream) stream).flush(); }
    public static Object get(Object ref) { return flag() > 0 ? ((WeakReference) ref).get() : null; }
    public static Object unwrap(Object ref) { return flag() > 0 ? ((WeakReference) ref).get() : null; }
    public static ImageInfo getCoverInfo(Object videoInfo) { return flag() > 0 ? ((VideoInfo) videoInfo).coverImage : null; }
    public static long getEndTime(Object info) { return flag() > 0 ? ((RequestInfo) info).endTime : 0L; }
    public static int getHeight(Object rect) { return flag() > 0 ? ((Rect) rect).height() : 0; }
    public static com.tapsdk.tapad.model.entities.LogoInfo getLogoInfo(Object adInfo) { return flag() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).logoInfo : null; }
    public static String getTaskName(Object task) { return flag() > 0 ? ((DownloadTask) task).getFilename() : null; }
    public static String newSeed() { return flag() > 0 ? TapAdCallDispatchKt.getSeedText() : null; }
    public static Message obtainMessage(Object handler) { return flag() > 0 ? ((Handler) handler).obtainMessage() : null; }
    public static void onSuccess(Object callback, Object file) { if (flag() > 0) ((ApkDownloader.DownloadCallback) callback).onSuccess((File) file); }
    /**
     * Both arguments are cast to String, so passing any other type throws ClassCastException when
     * flag() is positive.
     */
    public static Pair<String, String> pair(Object first, Object second) { return flag() > 0 ? new Pair<>((String) first, (String) second) : null; }
    public static TapAdReq.SdkInfo.Builder resolve(Object builder, Object versionName) { return flag() > 0 ? ((TapAdReq.SdkInfo.Builder) builder).setVersionName((String) versionName) : null; }
    /**
     * The parameter named flag does not hide the static flag() method, because Java keeps variable
     * and method names apart; flag() still reads the check value.
     */
    public static void setAccessible(Object method, boolean flag) { if (flag() > 0) ((Method) method).setAccessible(flag); }
    /**
     * Despite the name, this returns DeviceInfoUtils storage sizes, the same array source as
     * getDeviceSizes.
     */
    public static long[] startTimes() { return flag() > 0 ? DeviceInfoUtils.getStorageSizes() : null; }
    public static long totalOffsetOf(Object info) { return flag() > 0 ? ((BreakpointInfo) info).getTotalOffset() : 0L; }

    /**
     * Same XOR scheme as the checks above; the four members that follow run only when this value
     * is zero or positive.
     */
    public static int memberGuard() {
        return 0x1af236 ^ AdViewHelper.codeOf("\u06f3\u06e1\u06ff");
    }

    public static android.util.Pair createPair(Object first, Object second) { return memberGuard() >= 0 ? new android.util.Pair(first, second) : null; }

    public static int getScaledTouchSlop(Object configuration) { return memberGuard() >= 0 ? ((android.view.ViewConfiguration) configuration).getScaledTouchSlop() : 0; }

    /**
     * A negative memberGuard() yields 0F rather than the larger argument, which callers could
     * mistake for a real maximum.
     */
    public static float max(float first, float second) { return memberGuard() >= 0 ? Math.max(first, second) : 0F; }

    /**
     * Calls report() on the counter only under a non-negative guard; otherwise the counter is left
     * untouched.
     */
    public static void reportCount(Object counter) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.m.progress.ByteCounter) counter).report(); }
}
