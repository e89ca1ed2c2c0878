/*
 * Static pass-through helpers that each take untyped arguments, cast them to the real type and
 * make one call, read one field or return one constant, but only when an integer gate check
 * succeeds. When the check fails, void helpers do nothing and value helpers return null, 0, 0L,
 * 0.0F, -1 or false. Most gates come from gate() on other classes, compared with <, <=, > or >=;
 * most helpers from getBaseUrl onward use this class's memberGuard() instead. decode turns a short
 * array into text by XOR, and decryptPayload builds two keys, packs character pairs into bytes and
 * XORs them. The only state is the encodedShorts array and the public flagValue.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.tapsdk.tapad.internal.download.RequestHandler;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.bridge.RequestCallHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.runtime.RuntimeChecks;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessage;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

/**
 * Static call wrappers; each call only runs when the gate value of its helper class passes.
 */
public class ExperimentUtils {
    /**
     * Read only through encodedShortsArray, which hands out this array itself, so a caller that
     * writes into it changes what every later caller sees.
     */
    private static final short[] encodedShorts = new short[]{
            2133, 2236
    };
    /**
     * Public, static and not final, so any class can overwrite it at any time.
     */
    public static int flagValue = -37;

    /**
     * The comparison operator differs from helper to helper, so a gate value of 0 passes here (<=
     * 0) but fails isNaNValue below (< 0), which then reports false for a real NaN.
     */
    public static TapAdReq.Location.Builder toReqLBuilder(Object message) {
        return ReflectiveCalls.gate() <= 0
                ? TapAdReq.Location.newBuilder((TapAdReq.Location) message)
                : null;
    }

    public static void invokeAnimationStart(Object listener) {
        if (ObjectAccessors.gate() <= 0) {
            ((com.tapsdk.tapad.internal.animation.AnimationListener) listener).onAnimationStart();
        }
    }

    /**
     * The false fallback makes a failed gate look the same as a number that is not NaN, so callers
     * can't tell the two apart.
     */
    public static boolean isNaNValue(double value) {
        return CallHelper.gate() < 0 ? Double.isNaN(value) : false;
    }

    /**
     * Returns whatever the CustomController supplies; null means either that it supplied none or
     * that the gate failed.
     */
    public static String getDevImei(Object controller) {
        return DownloadBridge.gate() < 0
                ? ((CustomController) controller).getDevImei()
                : null;
    }

    public static ImageInfo getDefaultHorizontalImage(Object images) {
        return ObjectBridge.gate() > 0
                ? ((DefaultImages) images).horizontalDefaultImageInfo
                : null;
    }

    /**
     * Reads one view-monitor URL of a TapAdResp.Ad by position; getLabelAt reads the click-monitor
     * URLs instead and uses a different gate and operator.
     */
    public static String getRespStringAt(Object resp, int index) {
        return CallWrappers.gate() < 0
                ? ((TapAdResp.Ad) resp).getViewMonitorUrls(index)
                : null;
    }

    public static Object setShadowViewOf(Object builder, Object view) {
        return ApiBridge.gate() > 0
                ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).setShadowView((View) view)
                : null;
    }

    /**
     * Unlike notifyProgress further down, nothing checks for a null listener, so a null listener
     * throws once the gate passes.
     */
    public static void progressListenerOnProgress(Object listener, long progress) {
        if (ObjectAccessors.gate() < 0) {
            ((com.tapsdk.tapad.internal.m.progress.ProgressReporter.ProgressListener) listener).onProgress(progress);
        }
    }

    public static void setTaskTag(Object task, Object tag) {
        if (DownloadBridge.gate() < 0) {
            ((com.liulishuo.okdownload.DownloadTask) task).setTag((String) tag);
        }
    }

    /**
     * File.isDirectory also returns false for a path that doesn't exist, so false has three causes
     * here: a missing path, a plain file or a failed gate.
     */
    public static boolean isDirectory(Object file) {
        return AdObjectAccessor.gate() > 0
                ? ((File) file).isDirectory()
                : false;
    }

    public static long getTotalMemory() {
        return RuntimeChecks.gate() > 0 ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.getTotalMemory() : 0L;
    }

    /**
     * ByteArrayOutputStream.write keeps only the low eight bits, so 0x13A is stored as 0x3A; when
     * the gate fails the byte is dropped and decryptPayload ends up with a shorter result.
     */
    public static void writeByte(Object stream, int value) {
        if (ReflectiveDispatcher.gate() >= 0) {
            ((ByteArrayOutputStream) stream).write(value);
        }
    }

    public static String getPackageName(Object appInfo) {
        return TapAdCallBridge.gate() >= 0
                ? ((AppInfo) appInfo).packageName
                : null;
    }

    public static void setShadowColor(Object popupView, int color) {
        if (CallDispatcher.gate() >= 0) {
            ((com.tapsdk.tapad.popup.core.view.PopupView) popupView).setShadowColor(color);
        }
    }

    /**
     * FragmentTransaction.add with a tag adds the fragment without a container view, and nothing
     * happens until the caller commits the transaction.
     */
    public static FragmentTransaction addFragment(Object transaction, Object fragment, Object tag) {
        return AdViewHelper.gate() > 0
                ? ((FragmentTransaction) transaction).add((Fragment) fragment, (String) tag)
                : null;
    }

    /**
     * Sets the user agent on a ReqHolder builder and returns that builder for chaining; apply does
     * the same under memberGuard, and a failed gate returns null, so a chained call on the result
     * would throw.
     */
    public static TapAdReq.ReqHolder.Builder putValue(Object builder, Object value) {
        return DownloadHelper.gate() <= 0
                ? ((TapAdReq.ReqHolder.Builder) builder).setUserAgent((String) value)
                : null;
    }

    public static void pauseBanner(Object banner) {
        if (MethodBridge.gate() <= 0) {
            ((PortraitBannerWithoutTagView) banner).onPause();
        }
    }

    public static TapAdResp.MaterialType getMaterialUnknown() {
        return TapAdHelpers.gate() > 0 ? TapAdResp.MaterialType.MaterialType_unknown : null;
    }

    public static void breakpointWrite(Object store, Object info, int blockIndex, long length) throws IOException {
        if (ViewHelper.gate() > 0) {
            ((DownloadStore) store).onSyncToFilesystemSuccess((com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) info, blockIndex, length);
        }
    }

    public static String readOsName() {
        return CallHelper.gate() < 0 ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.getOsName() : null;
    }

    /**
     * Hands back the message's own logContentsMap field, so changes a caller makes to it show up
     * in the message.
     */
    public static Map getLogContents(Object message) {
        return ReflectiveAccessor.gate() < 0 ? ((ExpTrackMessage) message).logContentsMap : null;
    }

    /**
     * Handler.sendMessage returns false when the looper is quitting, which matches the fallback
     * for a failed gate; sendMessage lower down drops the result entirely.
     */
    public static boolean sendHandlerMessage(Object handler, Object message) {
        return BannerGate.gate() >= 0
                ? ((Handler) handler).sendMessage((Message) message)
                : false;
    }

    public static FeedAdVideoView.MediaState idleMediaState() {
        return ReflectAccessor.gate() <= 0 ? FeedAdVideoView.MediaState.IDLE : null;
    }

    /**
     * Reading advances the parcel position by one float, so if the gate fails the position stays
     * put and every later read from that parcel is shifted.
     */
    public static float readFloat(Object parcel) {
        return GuardedInvokers.gate() < 0
                ? ((Parcel) parcel).readFloat()
                : 0.0F;
    }

    public static void scheduleUpdate(Object handler, Object config) {
        if (CallHelper.gate() <= 0) {
            ((ExperimentTrackerHandler) handler).scheduleConfigUpdate((ExpTdsTrackerConfig) config);
        }
    }

    /**
     * isRefreshNeeded returns the opposite of this check but uses memberGuard as its gate, so the
     * two can disagree when only one gate passes.
     */
    public static boolean isShowingPopup(Object presenter) {
        return SafeApiCalls.gate() > 0
                ? ((com.tapsdk.tapad.f.bridge.AbstractPopupPresenter) presenter).isShowing()
                : false;
    }

    public static int getVerticalRewardId() {
        return ViewHelper.gate() >= 0 ? R.id.verticalRewardCompleteRelativeLayout : 0;
    }

    public static void setFlagEntry(Object entry, boolean flag) {
        if (ApiHelper.gate() >= 0) {
            ((com.liulishuo.okdownload.core.listener.assist.ListenerAssist) entry).setAlwaysRecoverAssistModelIfNotSet(flag);
        }
    }

    /**
     * Throws NullPointerException for a null target once the gate passes, and the fallback 0 can't
     * be told apart from an object whose hash is 0.
     */
    public static int hashCodeOf(Object target) {
        return TapAdInvoker.gate() < 0 ? target.hashCode() : 0;
    }

    public static void putSparseValue(Object array, int key, Object value) {
        if (AdObjectAccessor.gate() > 0) {
            ((SparseArray) array).put(key, value);
        }
    }

    public static int getInteractionResumeId() {
        return LogHelper.gate() >= 0 ? R.id.interactionResumeButton : 0;
    }

    /**
     * Forwards a per-block progress increase to the listener's fetchProgress; report does the same
     * under memberGuard.
     */
    public static void enqueueDownload(Object dispatcher, Object task, int index, long offset) {
        if (TapAdUtils.gate() > 0) {
            ((com.liulishuo.okdownload.DownloadListener) dispatcher).fetchProgress((com.liulishuo.okdownload.DownloadTask) task, index, offset);
        }
    }

    /**
     * Passes the finished output stream and its task to the factory's onCompleted hook.
     */
    public static void bindDownloadTask(Object factory, Object task, Object downloadTask) {
        if (CallHelper.gate() <= 0) {
            ((com.tapsdk.tapad.internal.download.task.DownloadTaskFactory) factory).onCompleted((com.liulishuo.okdownload.core.file.MultiPointOutputStream) task, (com.liulishuo.okdownload.DownloadTask) downloadTask);
        }
    }

    /**
     * The measured height is only valid after a measure pass, so it is 0 before layout as well as
     * when the gate fails.
     */
    public static int getMeasuredHeight(Object layout) {
        return ApiBridge.gate() > 0
                ? ((FrameLayout) layout).getMeasuredHeight()
                : 0;
    }

    public static void invalidateOutline(Object view) {
        if (TapAdInvoker.gate() < 0) {
            ((View) view).invalidateOutline();
        }
    }

    public static List installedPackages(Object context) {
        return ApiCompatHelper.gate() >= 0
                ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.getInstalledPackages((Context) context)
                : null;
    }

    /**
     * readValue reads the same field under memberGuard instead of this gate.
     */
    public static int getAvatarLevel(Object user) {
        return RuntimeChecks.gate() > 0
                ? ((CustomUser) user).avatarLevel
                : 0;
    }

    public static int getBoundsLeft(Object bounds) {
        return LogHelper2.gate() <= 0
                ? ((com.tapsdk.tapad.f.bridge.Bounds) bounds).getLeft()
                : 0;
    }

    public static int getEntriesCount(Object itemList) {
        return AnimationUtils.gate() >= 0
                ? ((com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.ItemList) itemList).getEntriesCount()
                : 0;
    }

    /**
     * Used by the four wrappers decodeKey, decodeString, decryptRange and getKey; data must hold
     * entries from offset to offset + length - 1, and a length of 0 gives an empty string.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // XOR works on the full int, then the cast keeps 16 bits: 0x0135 ^ 0x0100 gives 0x35,
            // the character '5'.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static TapAdReq.ConnectType getConnectTypeEthernet() {
        return CallDispatcher.gate() >= 0 ? TapAdReq.ConnectType.ConnectType_ethernet : null;
    }

    public static void executeRequest(Object handler, Object connection, Object factory, Object headers) throws IOException {
        if (ApiCallHelper.gate() <= 0) {
            ((RequestHandler) handler).execute((com.liulishuo.okdownload.core.connection.DownloadConnection) connection, (com.liulishuo.okdownload.core.connection.DownloadConnection.Factory) factory, (Map) headers);
        }
    }

    public static char[] toCharArray(Object text) {
        return DownloadHelper.gate() < 0
                ? ((String) text).toCharArray()
                : null;
    }

    public static void putIntValue(Object helper, Object key, int value) {
        if (Logger.gate() >= 0) {
            ((com.tapsdk.tapad.internal.dispatch.SpHelper) helper).putInt((String) key, value);
        }
    }

    /**
     * MemoryInfo.totalMem is only filled in after ActivityManager.getMemoryInfo has populated the
     * object, so a fresh MemoryInfo reads 0.
     */
    public static long getTotalMem(Object memoryInfo) {
        return StringDecryptor.gate() >= 0
                ? ((ActivityManager.MemoryInfo) memoryInfo).totalMem
                : 0L;
    }

    /**
     * Returns the shared field, not a copy, or null when the gate fails, in which case anything
     * that indexes into the result throws.
     */
    public static short[] encodedShortsArray() {
        return ReflectiveDispatcher.gate() >= 0 ? encodedShorts : null;
    }

    public static void attachPopup(Object host, Object config) {
        if (CallBridge.gate() >= 0) {
            ((com.tapsdk.tapad.popup.core.PopupHost) host).attach((com.tapsdk.tapad.popup.core.PopupConfig) config);
        }
    }

    /**
     * Despite the parameter name, this reads the HTTP response code that the ConnectTrial
     * recorded.
     */
    public static int getCount(Object cleaner) {
        return Logger.gate() > 0
                ? ((com.liulishuo.okdownload.core.download.ConnectTrial) cleaner).getResponseCode()
                : 0;
    }

    public static Thread currentThread() {
        return CallDispatcher.gate() >= 0 ? Thread.currentThread() : null;
    }

    public static TapAdConfig getConfig(Object settings) {
        return ApiCallHelper.gate() <= 0
                ? ((com.tapsdk.tapad.TapAdSettings) settings).config
                : null;
    }

    public static void drawPopup(Object popupView, Object canvas) {
        if (CastHelper.gate() < 0) {
            ((com.tapsdk.tapad.popup.core.view.PopupView) popupView).drawOn((Canvas) canvas);
        }
    }

    public static int getSbLength(Object builder) {
        return ApiBridge.gate() >= 0
                ? ((StringBuilder) builder).length()
                : 0;
    }

    /**
     * A fallback of 0 looks the same as a match at the first character, unlike indexOf below,
     * which falls back to -1; for "a.b.c" and '.', this returns 3.
     */
    public static int lastIndexOf(Object text, int ch) {
        return CastHelper.gate() <= 0
                ? ((String) text).lastIndexOf(ch)
                : 0;
    }

    public static PorterDuff.Mode dstOutMode() {
        return CallBridge.gate() > 0 ? PorterDuff.Mode.DST_OUT : null;
    }

    /**
     * Returns the int that ApiClient.post produces, and lets its IOException through; a failed
     * gate returns 0 without sending anything.
     */
    public static int postBytes(Object client, Object url, Object headers, Object params, Object body) throws IOException {
        return TapAdInvoker.gate() < 0
                ? ((com.tapsdk.tapad.internal.request.ApiClient) client).post((String) url, (Map) headers, (Map) params, (byte[]) body)
                : 0;
    }

    public static int portraitInteractionId() {
        return TapAdFlags.gate() < 0 ? R.id.portraitInteractionTextView : 0;
    }

    /**
     * XORs a fixed constant with AdViewHelper.decodeLiteral of a two-character literal, so the
     * result depends entirely on that call.
     */
    public static int decryptInt() {
        return 0xdbbe ^ AdViewHelper.decodeLiteral("\u06df\u06df");
    }

    public static com.tapsdk.tapad.TapAdCore getTapAdCore() {
        return SafeInvoker.gate() > 0 ? com.tapsdk.tapad.TapAdCore.getInstance() : null;
    }

    public static void onInteractionClick(Object banner, Object activity, int index) {
        if (ReflectAccessor.gate() <= 0) {
            ((BottomBannerView) banner).onInteractionButtonClick((Activity) activity, index);
        }
    }

    public static void handleBreakpoint(Object handler, Object store) {
        if (ApiHelper.gate() >= 0) {
            ((com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher) handler).setDownloadStore((DownloadStore) store);
        }
    }

    public static void dispatchDownload(Object task, Object dispatcher, boolean flag) {
        if (ReflectiveCalls.gate() < 0) {
            ((com.liulishuo.okdownload.DownloadContext) task).start((com.liulishuo.okdownload.DownloadListener) dispatcher, flag);
        }
    }

    /**
     * Array.setInt only accepts arrays whose element type can hold an int (int, long, float or
     * double) and throws IllegalArgumentException otherwise.
     */
    public static void setIntArray(Object array, int index, int value) {
        if (RequestCallHelper.gate() > 0) {
            Array.setInt(array, index, value);
        }
    }

    public static String getContentTypeOf(Object request) {
        return AnimationUtils.gate() > 0
                ? ((com.tapsdk.tapad.internal.m.callback.HttpCallback.Request2) request).getContentType()
                : null;
    }

    public static void requestImageLayout(Object imageView) {
        if (AdObjectAccessor.gate() >= 0) {
            ((ImageView) imageView).requestLayout();
        }
    }

    /**
     * Reads one click-monitor URL of a TapAdResp.Ad; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public static String getLabelAt(Object resp, int index) {
        return ReflectiveCalls.gate() <= 0
                ? ((TapAdResp.Ad) resp).getClickMonitorUrls(index)
                : null;
    }

    /**
     * Builds keyA and keyB from tokens, maps each pair of input characters to one byte through
     * positions in keyA, XORs the bytes with keyB, and decodes the result with the platform's
     * default charset.
     */
    public static String decryptPayload(String encoded) {
        int index = 0;
        String keyA = TapAdCallDispatchKt.nextToken();
        String keyB = TapAdCallDispatchKt.nextToken();
        // Fifteen rounds, i from 0 to 14, each appending one piece to both keys, so both keys grow
        // with each round.
        for (int i = 0; i < 15; ++i) {
            // keyA gets the text form of the round number that ApiBridge.intToString produces.
            keyA = RequestCallHelper.asString(LogHelper2.append(LogHelper2.append(new StringBuffer(), keyA), ApiBridge.intToString(i)));
            // keyB gets one character whose code is i XORed with the integer part of ten times
            // LogHelper2.randomDouble(); with i = 5 and a truncated value of 3, the code is 6, so
            // keyB can differ from call to call.
            keyB = RequestCallHelper.asString(AdObjectAccessor.appendCharCode(LogHelper2.append(new StringBuffer(), keyB), i ^ ((int) (LogHelper2.randomDouble() * 10.0D))));
        }

        // Every two input chars are looked up in keyA and packed into one byte.
        ByteArrayOutputStream mark = new ByteArrayOutputStream(CallDispatcher.lengthOf(encoded) / 2);
        for (int i = 0; i < CallDispatcher.lengthOf(encoded); i += 2) {
            // Each input character is replaced by its position in keyA, as CastHelper.indexIn
            // reports it.
            int i1 = CastHelper.indexIn(keyA, Logger.charAt(encoded, i));
            int i2 = CastHelper.indexIn(keyA, Logger.charAt(encoded, i + 1));
            // The first position becomes the high nibble: positions 4 and 11 give (4 << 4) | 11 =
            // 75, which is 0x4B.
            int i3 = i1 << 4 | i2;
            // Goes through the gated writeByte, which keeps only the low eight bits of the packed
            // value.
            writeByte(mark, i3);
        }

        byte[] bytes = GuardedInvoker.toByteArray(mark);
        String hexKey = TapAdUtils.decodeKey(encodedShortsArray(), 0, 1, 2100);
        // The loop keeps replacing hexKey with a new token, or with a one-character decode of
        // encodedShorts when the token has zero length, and stops only once
        // CallDispatcher.lengthOf(hexKey) is not above 0.
        while (CallDispatcher.lengthOf(hexKey) > 0) {
            hexKey = TapAdCallDispatchKt.nextToken();
            if (CallDispatcher.lengthOf(hexKey) == 0)
                hexKey = ReflectiveAccessor.decodeRange(encodedShortsArray(), 1, 1, 2269);
        }

        // The number of bytes to XOR comes from hexKey after the loop, not from bytes.length.
        int xorCount = CallDispatcher.lengthOf(hexKey);
        int keyBLength = CallDispatcher.lengthOf(keyB);
        for (int i = 0; i < xorCount; i++) {
            // i % keyBLength cycles through keyB, so with a 16-character keyB, byte 17 uses
            // character 1; keyB must not be empty whenever the loop runs, because i % 0 throws
            // ArithmeticException.
            bytes[i] ^= Logger.charAt(keyB, i % keyBLength);
        }

        for (; index < bytes.length; index = CallDispatcher.lengthOf(TapAdCallDispatchKt.nextToken()) + 1)
            ;

        // new String(byte[]) decodes with the platform default charset.
        return new String(bytes);
    }

    public static com.liulishuo.okdownload.core.breakpoint.BlockInfo getItemAt(Object item, int index) {
        return GuardedInvoker.gate() > 0
                ? ((com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) item).getBlock(index)
                : null;
    }

    public static int landscapeInteractionId() {
        return BannerGate.gate() > 0 ? R.id.landscapeInteractionTextView : 0;
    }

    public static TapAdResp.ImageMessage getAdRespData(Object holder) {
        return TapAdInvoker.gate() < 0
                ? ((TapAdResp.VideoInfo) holder).getCoverImage()
                : null;
    }

    public static int getColorOf(Object resources, int colorId) {
        return AnimationUtils.gate() >= 0
                ? ((Resources) resources).getColor(colorId)
                : 0;
    }

    /**
     * Returns the payload's getSource() value.
     */
    public static String getExperimentDescription(Object experiment) {
        return RequestCallHelper.gate() > 0
                ? ((com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.Payload) experiment).getSource()
                : null;
    }

    public static void onDownloadError(Object callback, Object first, Object second, Object error) {
        if (TapAdBridge.gate() < 0) {
            ((com.liulishuo.okdownload.core.Util.Logger) callback).e((String) first, (String) second, (Exception) error);
        }
    }

    /**
     * Picks the ad at the given position in the response and returns its bid type; a position
     * outside the list throws.
     */
    public static TapAdReq.BidType getBidType(Object req, int index) {
        return ObjectAccessors.gate() <= 0
                ? ((TapAdResp.AdResponse) req).getAds(index).getBidType()
                : null;
    }

    /**
     * Returns the app description URL of the AppInfoData.
     */
    public static String getFieldValue(Object field) {
        return SafeApiCalls.gate() >= 0
                ? ((TapAdResp.AppInfoData) field).getAppDescUrl()
                : null;
    }

    /**
     * HandlerThread.getLooper blocks until the started thread has prepared its looper, and returns
     * null if the thread isn't alive.
     */
    public static Looper getLooper(Object thread) {
        return ReflectiveAccessor.gate() < 0
                ? ((HandlerThread) thread).getLooper()
                : null;
    }

    public static TapADLogger.Level verboseLevel() {
        return TapAdCallDispatchKt.gate() <= 0 ? TapADLogger.Level.VERBOSE : null;
    }

    /**
     * Each of these int methods, down to stateGuard, XORs a fixed constant with
     * AdViewHelper.codeOf of a three-character literal, so its value is decided by codeOf alone.
     */
    public static int check() {
        return 0x1ac258 ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e6");
    }

    public static int checkFlag() {
        return 0x1ac62d ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e2");
    }

    public static int counter() {
        return 0x1ac5da ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e8");
    }

    public static int experimentCheck() {
        return 0x1aaeb3 ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e6");
    }

    public static int experimentGuard() {
        return 0x1aae9c ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e7");
    }

    public static int experimentSeed() {
        return 0x1aa801 ^ AdViewHelper.codeOf("\u06df\u06e8\u06e5");
    }

    public static int flag() {
        return 0x1ac90e ^ AdViewHelper.codeOf("\u06e8\u06e1\u06e8");
    }

    public static int gate() {
        return 0x1ac525 ^ AdViewHelper.codeOf("\u06e7\u06e0\u06df");
    }

    public static int gateValue() {
        return 0x1ab2aa ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e8");
    }

    public static int getEncodedLength() {
        return 0x1ac1ce ^ AdViewHelper.codeOf("\u06e6\u06e4\u06e6");
    }

    public static int getExpState() {
        return 0x1ab314 ^ AdViewHelper.codeOf("\u06e2\u06e7\u06e2");
    }

    public static int getExperimentState() {
        return 0x1ab6f7 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06df");
    }

    public static int getFlag() {
        return 0x1aab86 ^ AdViewHelper.codeOf("\u06e0\u06e6\u06e3");
    }

    public static int getSeed() {
        return 0x1ac53f ^ AdViewHelper.codeOf("\u06e7\u06e0\u06e3");
    }

    public static int getState() {
        return 0x1ab33c ^ AdViewHelper.codeOf("\u06e2\u06e7\u06e3");
    }

    public static int getWidthFlag() {
        return 0x1aabc2 ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e0");
    }

    public static int guard() {
        return 0x1aab47 ^ AdViewHelper.codeOf("\u06e0\u06e3\u06e5");
    }

    public static int guardLevel() {
        return 0x1aa70c ^ AdViewHelper.codeOf("\u06df\u06df\u06e2");
    }

    public static int isReady() {
        return 0x1aa7f0 ^ AdViewHelper.codeOf("\u06df\u06e6\u06e5");
    }

    public static int parcelGate() {
        return 0x1abe65 ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e0");
    }

    public static int permissionFlag() {
        return 0x1ab2c5 ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e4");
    }

    public static int probe() {
        return 0x1ab685 ^ AdViewHelper.codeOf("\u06e3\u06e4\u06df");
    }

    public static int probeSign() {
        return 0x1aab2f ^ AdViewHelper.codeOf("\u06e0\u06e1\u06e2");
    }

    public static int readLevel() {
        return 0x1aaade ^ AdViewHelper.codeOf("\u06e0\u06df\u06df");
    }

    public static int seed() {
        return 0x1ac181 ^ AdViewHelper.codeOf("\u06e6\u06e1\u06e7");
    }

    public static int state() {
        return 0x1ac26e ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e2");
    }

    public static int stateGuard() {
        return 0x1aaf49 ^ AdViewHelper.codeOf("\u06e1\u06e5\u06e5");
    }

    /**
     * The four methods from here to getKey pass their arguments to decode unchanged;
     * decryptPayload calls TapAdUtils.decodeKey, a method of another class, not this one.
     */
    public static String decodeKey(short[] data, int offset, int length, int key) {
        return decode(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return decode(data, offset, length, key);
    }

    public static String decryptRange(short[] data, int offset, int length, int key) {
        return decode(data, offset, length, key);
    }

    public static String getKey(short[] data, int offset, int length, int key) {
        return decode(data, offset, length, key);
    }

    /**
     * Most of the helpers below call this on every use and run only when it is zero or positive,
     * so a negative value turns all of them off at once.
     */
    public static int memberGuard() {
        return 0x1ac1df ^ AdViewHelper.codeOf("\u06e6\u06e1\u06ff");
    }

    // The ad server's address: the setting tapad.server.url, this machine's port 8090 when unset.
    public static String getBaseUrl() { return memberGuard() >= 0 ? System.getProperty("tapad.server.url", "http://127.0.0.1:8090/") : null; }

    /**
     * Adds nothing to getBaseUrl, so it shares that method's guard and null fallback.
     */
    public static String getServerUrl() { return getBaseUrl(); }

    /**
     * Both this method and getBaseUrl check memberGuard, and the config is built from whatever
     * getBaseUrl returns.
     */
    public static com.tapsdk.tapad.SdkConfig createInfo() { return memberGuard() >= 0 ? new com.tapsdk.tapad.SdkConfig(getBaseUrl()) : null; }

    public static android.content.Context appContext() { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.animation.AnimationUtils.getContext() : null; }

    /**
     * Unlike its neighbours, this calls TapApiAccess.get() with no guard check.
     */
    public static com.tapsdk.tapad.TapApiAccess getContext() { return com.tapsdk.tapad.TapApiAccess.get(); }

    public static com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder apply(Object builder, String userAgent) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder) builder).setUserAgent(userAgent) : null; }

    public static void dispatchStart(Object listener, Object popup) { if (memberGuard() >= 0) ((com.tapsdk.tapad.popup.core.CancelListener) listener).onStart((com.tapsdk.tapad.popup.core.Popup) popup); }

    public static int finishedButtonId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.id.interactionResumeButton : 0; }

    public static int getBannerContainerId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.id.bannerContainerRelativeLayout : 0; }

    public static int getVerticalRewardCompleteId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.id.verticalRewardCompleteRelativeLayout : 0; }

    public static int getColor(Object resources, int id) { return memberGuard() >= 0 ? ((android.content.res.Resources) resources).getColor(id) : 0; }

    /**
     * This and getSdkVersion both return Build.VERSION.RELEASE, the user-visible Android release
     * string.
     */
    public static String getExperiment() { return memberGuard() >= 0 ? android.os.Build.VERSION.RELEASE : null; }

    public static String getSdkVersion() { return memberGuard() >= 0 ? android.os.Build.VERSION.RELEASE : null; }

    // The device's memory, which the user-action report sends under its physical memory key.
    public static long getExperimentInfo() { return memberGuard() >= 0 ? getTotalMemory() : 0L; }

    public static com.tapsdk.tapad.model.entities.ImageInfo getHorizontalInfo(Object images) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.DefaultImages) images).horizontalDefaultImageInfo : null; }

    public static java.util.List getInstalledPackages(Object context) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.getInstalledPackages((android.content.Context) context) : null; }

    /**
     * String.valueOf turns a null listener into the text "null" rather than returning null.
     */
    public static String getValue(Object listener) { return memberGuard() >= 0 ? String.valueOf(listener) : null; }

    public static String hostOf(Object request) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.m.callback.HttpCallback.Request2) request).getUrl().getHost() : null; }

    /**
     * A fallback of -1 matches String.indexOf's own result for a missing character.
     */
    public static int indexOf(String text, int ch) { return memberGuard() >= 0 ? text.indexOf(ch) : -1; }

    /**
     * True only when the guard passes and the value is NaN or positive or negative infinity;
     * isNaNValue above covers NaN alone and uses another gate.
     */
    public static boolean isInvalid(double value) { return memberGuard() >= 0 && (Double.isNaN(value) || Double.isInfinite(value)); }

    public static java.util.Iterator iterator(java.util.List list) { return memberGuard() >= 0 ? list.iterator() : null; }

    /**
     * Accepts any CharSequence, so a String, StringBuilder or StringBuffer all work.
     */
    public static int length(Object builder) { return memberGuard() >= 0 ? ((CharSequence) builder).length() : 0; }

    /**
     * Null and blank input both give null, and other text is trimmed: " ab " gives "ab", while "
     * " gives null.
     */
    public static String normalize(String text) { return memberGuard() >= 0 && text != null && !text.trim().isEmpty() ? text.trim() : null; }

    /**
     * Unlike normalize, blank text isn't turned into null: "  " gives "", and only null input or a
     * failed guard gives null.
     */
    public static String toExperimentKey(String packageName) { return memberGuard() >= 0 && packageName != null ? packageName.trim() : null; }


    /**
     * Skips the call for a null listener, which progressListenerOnProgress doesn't.
     */
    public static void notifyProgress(Object listener, long count) { if (memberGuard() >= 0 && listener != null) ((com.tapsdk.tapad.internal.m.progress.ProgressReporter.ProgressListener) listener).onProgress(count); }

    public static void openBanner(Object banner, Object activity, int position) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView) banner).onInteractionButtonClick((android.app.Activity) activity, position); }

    /**
     * track and trackExposure both just call openBanner, which clicks the banner's interaction
     * button; onInteractionClick does the same under a different gate.
     */
    public static void track(Object banner, Object activity, int position) { openBanner(banner, activity, position); }

    public static void trackExposure(Object banner, Object activity, int position) { openBanner(banner, activity, position); }

    public static void pause(Object banner) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView) banner).onPause(); }

    public static int readValue(Object user) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.CustomUser) user).avatarLevel : 0; }

    public static void sendMessage(Object handler, Object message) { if (memberGuard() >= 0) ((android.os.Handler) handler).sendMessage((android.os.Message) message); }

    /**
     * AlertDialog.Builder.setTitle returns the same builder, so the result can be chained unless
     * the guard failed.
     */
    public static android.app.AlertDialog.Builder setTitle(Object builder, String title) { return memberGuard() >= 0 ? ((android.app.AlertDialog.Builder) builder).setTitle(title) : null; }

    public static void write(Object stream, int value) { if (memberGuard() >= 0) ((java.io.ByteArrayOutputStream) stream).write(value); }

    /**
     * Returns the DownloadTask's isAutoCallbackToUIThread setting.
     */
    public static boolean isAutoInstall(Object task) { return memberGuard() >= 0 && ((com.liulishuo.okdownload.DownloadTask) task).isAutoCallbackToUIThread(); }

    // The configuration's flags as name=value pairs, in order.
    public static String configIdOf(Object flags) {
        if (memberGuard() < 0) return null;
        // For flags a=1 and b=2 the result is "a=1,b=2"; an empty flag list gives "".
        StringBuilder id = new StringBuilder();
        for (com.tapsdk.tapad.model.entities.FeatureFlag flag : ((com.tapsdk.tapad.model.entities.FeatureFlags) flags).flags) {
            // A comma goes in before every pair except the first, which works because each pair
            // adds at least the '=' character.
            if (id.length() > 0) id.append(',');
            id.append(flag.name).append('=').append(flag.value);
        }
        return id.toString();
    }

    /**
     * Same fetchProgress forwarding as enqueueDownload, gated by memberGuard.
     */
    public static void report(Object listener, Object task, int blockIndex, long increased) { if (memberGuard() >= 0) ((com.liulishuo.okdownload.DownloadListener) listener).fetchProgress((com.liulishuo.okdownload.DownloadTask) task, blockIndex, increased); }

    public static boolean isRefreshNeeded(Object presenter) { return memberGuard() >= 0 && !((com.tapsdk.tapad.f.bridge.AbstractPopupPresenter) presenter).isShowing(); }

    /**
     * Returns its argument unchanged when the guard passes; getExperimentId, keyOf and toKey just
     * call this.
     */
    public static String experiment(String key) { return memberGuard() >= 0 ? key : null; }

    public static String getExperimentId(String key) { return experiment(key); }

    public static String keyOf(String key) { return experiment(key); }

    public static String toKey(String key) { return experiment(key); }

    /**
     * A null Long gives "null", because String.valueOf(Object) is the overload that runs.
     */
    public static String toText(Long value) { return memberGuard() >= 0 ? String.valueOf(value) : null; }

    /**
     * Array.set unwraps a boxed value for primitive arrays and throws IllegalArgumentException
     * when the value doesn't fit the element type.
     */
    public static void setElement(Object array, int index, Object value) { if (memberGuard() >= 0) java.lang.reflect.Array.set(array, index, value); }

    public static int getTopMargin(Object margin) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.floating.base.CloseMargin) margin).getTopMargin() : 0; }
}
