/*
 * Wraps single calls on ad-model, Android, OkHttp and download-library objects behind a numeric
 * check of a `state()` value from another class. Arguments arrive as `Object` and are cast to the
 * expected type only inside the passing branch, so a wrong type fails only when the check passes.
 * When the check fails, value methods return a fallback (`null` for references; 0, 0L or 0.0 for
 * numbers; `false` for booleans) and void methods do nothing. Each method uses its own comparison
 * against zero (greater, at least, less, or at most), so every gate must be read on its own.
 * `decryptString`, `xorShortsToString` and `computeMaskedValue` have no gate and build their
 * results directly.
 */
package com.tapsdk.tapad.internal.download.impl.support;

import com.liulishuo.okdownload.core.Util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Parcel;
import android.util.TypedValue;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.ITapAd;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.util.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointCalls;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.impl.support.bridge.GuardCalls;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.support.SafeApiChecks;
import com.tapsdk.tapad.internal.logging.HttpLoggingInterceptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.pipeline.dispatch.CallRouter;
import com.tapsdk.tapad.internal.messaging.MessageCalls;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.CloseButtonInfo;
import com.tapsdk.tapad.model.entities.PermissionDetails;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Static call wrappers; each call only runs when its state check passes.
 */
public class ViewStateHelper {
    public static boolean enabled = true;

    public static TapAdReq.ReqHolder.Builder getHolderOption(Object o, Object e) {
        // Casts o to the request-holder builder and e to String only after VideoViewHelper.state()
        // is positive; a wrongly typed argument then throws ClassCastException, while a failing
        // check returns null without touching either argument.
        return VideoViewHelper.state() > 0 ? ((TapAdReq.ReqHolder.Builder) o).setDeviceBrand((String) e) : null;
    }

    public static Set toSyncSet(Object set) {
        // Collections.synchronizedSet returns a view backed by the given set, so other code should
        // stop using the original set directly, and iteration over the wrapper still needs a
        // synchronized block on the wrapper.
        return ApiHelper.state() >= 0 ? Collections.synchronizedSet((Set) set) : null;
    }

    public static int getPopupShadowElevation(Object view) {
        // Returns 0 both when the gate fails and when the popup's elevation really is 0, so
        // callers cannot tell these cases apart.
        return BreakpointCalls.state() < 0 ? ((com.tapsdk.tapad.popup.core.view.PopupView) view).getShadowElevation() : 0;
    }


    public static void setTextureListener(Object textureView, Object listener) {
        // The listener must be a TextureView.SurfaceTextureListener; when ReflectionUtils.state()
        // is not positive, the view keeps whatever listener it had before.
        if (ReflectionUtils.state() > 0) {
            ((TextureView) textureView).setSurfaceTextureListener((TextureView.SurfaceTextureListener) listener);
        }
    }

    public static int incrementTrackRevision(Object msg) {
        // Returns the value that incrementRevision gives back, or 0 when MessageCalls.state() is
        // not positive, in which case the message is not changed.
        return MessageCalls.state() > 0 ? ((TrackADMessage) msg).incrementRevision() : 0;
    }

    public static CloseButtonInfo getCloseButtonInfo(Object adInfo) {
        return ReflectiveAccessor.state() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).closeButtonInfo : null;
    }

    public static Request buildRequest(Object b) {
        // The gate here passes at zero as well as below it; only then is build called, otherwise
        // the builder is left unchanged and null comes back.
        return ReflectAccessor.state() <= 0 ? ((Request.Builder) b).build() : null;
    }

    public static double getReqDouble(Object req) {
        return ReflectiveAccessor.state() < 0 ? ((TapAdReq.Location) req).getLatitude() : 0.0;
    }

    public static RewardPresenter.RewardState getRewardCompleteState() {
        // Returns the enum constant itself, so results can be compared with == to COMPLETE; a
        // non-positive BannerGate.state() gives null instead.
        return BannerGate.state() > 0 ? RewardPresenter.RewardState.COMPLETE : null;
    }

    public static String getSdkString() {
        return SafeInvoker.state() >= 0 ? com.tapsdk.tapad.SdkInfo.getValue() : null;
    }

    public static Object setListItem(Object list, int index, Object o) {
        // List.set returns the element that was replaced, not the new one; an index outside 0 to
        // size-1 throws IndexOutOfBoundsException, and a null result may mean either a failed gate
        // or a replaced null element.
        return DownloadHelper.state() <= 0 ? ((List) list).set(index, o) : null;
    }

    public static String getMediaName(Object env) {
        return ApiCallHelper.state() < 0 ? ((TapAdConfig) env).mMediaName : null;
    }

    public static com.liulishuo.okdownload.core.breakpoint.BreakpointInfo getBreakpointInfo(Object cursor) {
        // The argument named cursor must be a breakpoint-info object; copy is called only when
        // SafeInvoker.state() is not negative.
        return SafeInvoker.state() >= 0 ? ((com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) cursor).copy() : null;
    }

    public static long getApkSize(Object info) {
        // Reads the apkSize field directly; the 0L fallback looks the same as a size that was
        // never set.
        return CallRouter.state() <= 0 ? ((AppInfo) info).apkSize : 0L;
    }

    public static void logWithParams(Object logger, Object s, Object params) {
        if (CallRouter.state() < 0) {
            ((HttpLoggingInterceptor.Logger) logger).log((String) s, (Map) params);
        }
    }

    public static void dispatchDownloadTask(Object o, Object task, Object part) {
        // Forwards the task and breakpoint info to the listener's downloadFromBreakpoint; when
        // ObjectAccessors.state() is positive, the listener is not notified at all.
        if (ObjectAccessors.state() <= 0) {
            ((com.liulishuo.okdownload.DownloadListener) o).downloadFromBreakpoint((com.liulishuo.okdownload.DownloadTask) task, (com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) part);
        }

    }

    public static String getRequestUrl(Object info) {
        return TapAdFlags.state() <= 0 ? ((com.tapsdk.tapad.internal.diagnostics.RequestInfo) info).message : null;
    }

    public static boolean dispatchWithLength(Object o, Object task, Object part, long len) {
        // Because && short-circuits, inspectAnotherSameInfo runs only when GuardCalls.state() is
        // negative, and len is passed through unchanged; otherwise the result is false.
        return GuardCalls.state() < 0 && ((com.liulishuo.okdownload.core.download.DownloadStrategy) o).inspectAnotherSameInfo((com.liulishuo.okdownload.DownloadTask) task, (com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) part, len);
    }

    public static String getResponseHeader(Object response, Object header) {
        // OkHttp's Response.header returns the last value when a name repeats and null when the
        // header is absent, so null here covers an absent header as well as a failed gate.
        return CallHelper.state() > 0 ? ((Response) response).header((String) header) : null;
    }

    public static long getRespApkSize(Object resp) {
        return ApiBridge.state() >= 0 ? ((TapAdResp.AppInfoData) resp).getApkSize() : 0L;
    }

    public static String getUriScheme(Object url) {
        // URI.getScheme returns null for a relative URI such as "a/b", which matches the
        // failed-gate result.
        return ReflectiveCalls.state() <= 0 ? ((URI) url).getScheme() : null;
    }

    public static boolean handleTask(Object handler, int price) {
        // Yields true only when SafeApiCalls.state() is not negative and the dispatcher's cancel
        // with the given int reports true; cancel is skipped entirely otherwise.
        return SafeApiCalls.state() >= 0 && ((com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher) handler).cancel(price);
    }

    public static List getPermissionContentList(Object info) {
        return GuardCalls.state() <= 0 ? ((PermissionDetails) info).permissionContentList : null;
    }

    public static void removeBreakpointItem(Object list, int i) {
        // BreakpointStore.remove is called with an int id here; when SafeInvokers.state() is not
        // negative, nothing is removed.
        if (SafeInvokers.state() < 0) {
            ((com.liulishuo.okdownload.core.breakpoint.BreakpointStore) list).remove(i);
        }
    }

    public static com.tapsdk.tapad.internal.request.ApiClient.Builder applyBaseUrl(Object builder, Object url) {
        return TapAdFlags.state() < 0 ? ((com.tapsdk.tapad.internal.request.ApiClient.Builder) builder).setBaseUrl((String) url) : null;
    }

    public static int getPermissionTitleRes() {
        return ApiBridge.state() > 0 ? R.string.tapad_general_permission_title : 0;
    }

    public static ApplicationInfo getActivityAppInfo(Object activity) {
        // Activity.getApplicationInfo describes the app the activity belongs to; null is returned
        // unless SafeInvoker.state() is positive.
        return SafeInvoker.state() > 0 ? ((Activity) activity).getApplicationInfo() : null;
    }

    public static DownloadPresenter.DownloadState getDownloadErrorState() {
        return CompatBridge.state() < 0 ? DownloadPresenter.DownloadState.ERROR : null;
    }

    public static void invokeInteractionClick(Object banner, Object activity, int i, boolean stateChange) {
        // Passes the activity, the int and the flag straight to the banner's click handler;
        // nothing is clicked when ApiCompatHelper.state() is negative.
        if (ApiCompatHelper.state() >= 0) {
            ((PortraitBannerView) banner).onInteractionButtonClick((Activity) activity, i, stateChange);
        }
    }


    public static void setFrameVisibility(Object layout, int visibility) {
        // Visibility should be one of View.VISIBLE, INVISIBLE or GONE (0, 4 or 8); the layout is
        // unchanged when ObjectBridge.state() is negative.
        if (ObjectBridge.state() >= 0) {
            ((FrameLayout) layout).setVisibility(visibility);
        }
    }

    public static int getAbortRewardHintRes() {
        return ApiHelper.state() > 0 ? R.string.tapad_abort_reward_hint_default : 0;
    }

    public static TapAdReq.ConnectType getConnectType(int t) {
        return TapAdCallBridge.state() >= 0 ? TapAdReq.ConnectType.forNumber(t) : null;
    }

    public static int getReqNValue(Object req) {
        return ObjectBridge.state() >= 0 ? ((TapAdReq.Slot) req).getSpaceId() : 0;
    }

    public static List getItemEntries(Object list) {
        return MessageCalls.state() >= 0 ? ((com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.ItemList) list).getEntriesList() : null;
    }

    public static void notifyAdClose(Object listener) {
        // onAdClose fires only when CallBridge.state() is positive, so listeners may miss the
        // close event in other states.
        if (CallBridge.state() > 0) {
            ((com.tapsdk.tapad.internal.AdCache.AdEventListener) listener).onAdClose();
        }
    }

    public static void dispatchBridge(Object bridge, Object task, long delay) {
        if (SafeInvokers.state() <= 0) {
            ((com.tapsdk.tapad.internal.download.impl.support.bridge.TaskHandler) bridge).handle((com.liulishuo.okdownload.DownloadTask) task, delay);
        }
    }

    public static void setViewId(Object view, int i) {
        // Ids are normally positive for use with findViewById, since View.NO_ID is -1.
        if (MessageCalls.state() >= 0) {
            ((View) view).setId(i);
        }
    }

    public static Map getConnectionHeaders(Object handle) {
        return CallHelper.state() >= 0 ? ((com.liulishuo.okdownload.core.connection.DownloadConnection) handle).getRequestProperties() : null;
    }

    public static void resetMediaPlayer(Object player) {
        // MediaPlayer.reset returns the player to its idle state, so setDataSource and prepare
        // must run again before it can play.
        if (CastHelper.state() < 0) {
            ((MediaPlayer) player).reset();
        }
    }

    public static int getBidTypeNumber(Object bidType) {
        return AnimationUtils.state() > 0 ? ((TapAdReq.BidType) bidType).getNumber() : 0;
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.KeyValue getExperimentItem(Object r,
                                                                                                                  int index) {
        // The index must lie within the experiment's item count; the call is skipped and null
        // returned when ApiCompatHelper.state() is negative.
        return ApiCompatHelper.state() >= 0 ? ((com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.Experiment) r).getItems(index) : null;
    }

    public static List getOptionsList(Object list) {
        return TapAdCallBridge.state() >= 0 ? ((TapAdReq.Options) list).getSlotsList() : null;
    }

    public static void setAnimationFillAfter(Object v, boolean after) {
        // setFillAfter(true) keeps the animation's final alpha after it ends instead of snapping
        // back.
        if (TapAdFlags.state() < 0) {
            ((AlphaAnimation) v).setFillAfter(after);
        }
    }

    public static String getAppPrivacyPolicy(Object s) {
        return TapAdCallDispatchKt.state() <= 0 ? ((AppInfo) s).appPrivacyPolicy : null;
    }

    public static boolean getReqHolderFlag(Object holder) {
        // Yields false both when the gate fails and when the holder reports no network, and
        // hasNetwork is not called in the first case.
        return SafeApiCalls.state() > 0 && ((TapAdReq.ReqHolder) holder).hasNetwork();
    }

    public static void reportAllWithParams(Object reporter, Object list, Object params) {
        if (ObjectAccessors.state() <= 0) {
            ((com.tapsdk.tapad.internal.messaging.Reporter) reporter).trackAllWithParams((List) list, (Map) params);
        }
    }

    public static int computeMaskedValue() {
        // Has no gate: XORs a fixed constant with the int that ApiHelper.toInt returns, so the
        // result changes only with that call's value.
        return 0x1aba14 ^ ApiHelper.toInt("\u06e4\u06e1\u06e7");
    }

    public static Popup getDialogPopup(Object config) {
        return TapAdCallDispatchKt.state() <= 0 ? ((DialogFragmentConfig) config).getPopup() : null;
    }

    public static int getTypedValueData(Object tv) {
        return ApiHelper.state() >= 0 ? ((TypedValue) tv).data : 0;
    }

    public static CustomUser getCustomUser(Object helper) {
        return LogHelper.state() > 0 ? ((CustomController) helper).provideCustomUser() : null;
    }

    public static TapAdResp.RenderStyleInfo.Builder toRespLBuilder(Object resp) {
        return VideoViewHelper.state() > 0 ? TapAdResp.RenderStyleInfo.newBuilder((TapAdResp.RenderStyleInfo) resp) : null;
    }

    public static void unmarshallParcel(Object parcel, Object bundle, int i, int j) {
        // Parcel.unmarshall loads j bytes starting at offset i of the byte array; readers usually
        // need setDataPosition(0) afterwards before reading values back.
        if (ApiCallHelper.state() < 0) {
            ((Parcel) parcel).unmarshall((byte[]) bundle, i, j);
        }
    }

    public static com.liulishuo.okdownload.DownloadContext.QueueSet getTaskForFile(Object file, Object talker) {
        // The argument named file is the queue set and talker is the File that becomes the parent
        // path.
        return Logger.state() >= 0 ? ((com.liulishuo.okdownload.DownloadContext.QueueSet) file).setParentPathFile((File) talker) : null;
    }

    /**
     * 加密字符串解密
     *
     * @param res 加密串
     * @return 原字符串
     */
    public static String decryptString(String res) {
        // Both keys start from the same base string and are extended on each of the 15 passes
        // below.
        String k1 = TapAdCallDispatchKt.baseString();
        String k2 = TapAdCallDispatchKt.baseString();

        for (int i = 0; i < 15; i++) {
            // k1 gets ApiBridge.valueOf(i) appended on each pass; the positions of its characters
            // later serve as the 4-bit values for decoding.
            k1 = SafeApiCalls.asString(LogHelper2.append(LogHelper2.append(new StringBuffer(), k1), ApiBridge.valueOf(i)));
            // k2 gets a value built from LogHelper2.random() scaled by 10, truncated to int and
            // XORed with i, appended on each pass.
            k2 = SafeApiCalls.asString(AdObjectAccessor.append(LogHelper2.append(new StringBuffer(), k2), (int) (LogHelper2.random() * 10) ^ i));
        }

        while (CallDispatcher.length(k1) > 0) {
        }
        // The capacity is half the input length because each output byte is built from two input
        // characters.
        ByteArrayOutputStream out = new ByteArrayOutputStream(CallDispatcher.length(res) / 2);
        for (int i = 0; i < CallDispatcher.length(res); i = i + 2) {
            // Each pair of input characters becomes one byte: the first one's position in k1 is
            // the high four bits and the second one's the low four bits, e.g. positions 3 and 10
            // give 3<<4|10 = 58.
            ExperimentUtils.write(out, CastHelper.indexOf(k1, Logger.charAt(res, i)) << 4 | CastHelper.indexOf(k1, Logger.charAt(res, i + 1)));
        }
        byte[] data = GuardedInvoker.toByteArray(out);
        int j = data.length;
        int j2 = CallDispatcher.length(k2);
        for (int i = 0; i < j; i++) {
            // Each byte is XORed with k2's character at i modulo k2's length, cycling the key,
            // e.g. byte 58 with a key character of value 7 gives 61; an empty k2 would make the
            // modulo throw ArithmeticException.
            data[i] ^= Logger.charAt(k2, i % j2);
        }
        // new String(byte[]) decodes with the platform default charset, which is UTF-8 on Android.
        return new String(data);
    }

    public static String getPermissionGroupName(Object info) {
        return AdViewHelper.state() > 0 ? ((PermissionGroup) info).name : null;
    }

    public static long getDownloadSize(Object downloader, Object helper) throws IOException {
        // interceptFetch may throw IOException, which is passed on to the caller; when
        // SafeApiChecks.state() is negative, 0L comes back without any fetch.
        return SafeApiChecks.state() >= 0 ? ((com.liulishuo.okdownload.core.interceptor.Interceptor.Fetch) downloader).interceptFetch((com.liulishuo.okdownload.core.download.DownloadChain) helper) : 0L;
    }

    public static int getAdBidType(Object info) {
        return ViewHelper.state() > 0 ? ((AdInfo) info).bidType : 0;
    }

    public static List getResolveInfos(Object ctx) {
        return CallDispatcher.state() > 0 ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.queryResolveInfos((Context) ctx) : null;
    }

    public static void attachStateHolder(Object view, Object holder) {
        if (DownloadBridge.state() > 0) {
            ((FeedAdVideoView) view).setStateHolder((com.tapsdk.tapad.internal.i.util.StateHolder) holder);
        }
    }

    public static Uri.Builder setUriAuthority(Object builder, Object authority) {
        return ObjectBridge.state() > 0 ? ((Uri.Builder) builder).authority((String) authority) : null;
    }

    public static Integer toIntegerOrNull(int a) {
        // Integer.valueOf returns shared cached instances for -128 to 127, so results may compare
        // equal with == only in that range.
        return MessageCalls.state() > 0 ? Integer.valueOf(a) : null;
    }

    public static String getTrimmedSerial() {
        return CallWrappers.state() < 0 ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.getTrimmedSerialNumber() : null;
    }

    public static void putLongValue(Object values, Object key, Object value) {
        // value must be a Long instance; an Integer throws ClassCastException, because a reference
        // cast does not widen.
        if (CallBridge.state() > 0) {
            ((ContentValues) values).put((String) key, (Long) value);
        }
    }

    public static String xorShortsToString(short[] data, int start, int length, int key) {
        // length sets the output size; a negative value throws NegativeArraySizeException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads data[start] through data[start+length-1], throwing
            // ArrayIndexOutOfBoundsException past the end; each short is XORed with key and cut to
            // 16 bits, e.g. 0x41 with key 0x02 gives 0x43, 'C'.
            chars[i] = (char) (data[i + start] ^ key);
        }
        return new String(chars);
    }


    public static void applyAdConfig(Object ad, Object config) {
        if (TapAdCallHelper.state() > 0) {
            ((ITapAd) ad).updateAdConfig((TapAdConfig) config);
        }
    }

    public static boolean getSdkFlag() {
        // SdkInfo.isEnabled is called only when DownloadHelper.state() is at most zero; otherwise
        // the result is false.
        return DownloadHelper.state() <= 0 && com.tapsdk.tapad.SdkInfo.isEnabled();
    }

    public static int getLandscapeScoreId() {
        // Uses the same gate pattern written as if/else; 0 is never a valid Android resource id,
        // so callers can test for it.
        if (VideoViewHelper.state() > 0) {
            return R.id.landscapeRealScoreTextView;
        } else {
            return 0;
        }
    }

    public static String resolveUri(Object uri) {
        // The argument must be an android.net.Uri, not the java.net.URI used by getUriScheme.
        return Logger.state() >= 0 ? Util.getFilenameFromContentUri((Uri) uri) : null;
    }

    public static void setLayoutOrientation(Object layout, int orientation) {
        // LinearLayout accepts HORIZONTAL (0) or VERTICAL (1) here.
        if (BreakpointCalls.state() <= 0) {
            ((LinearLayout) layout).setOrientation(orientation);
        }
    }

    public static int getRespNValue(Object resp) {
        return TapAdCallDispatchKt.state() <= 0 ? ((TapAdResp.Interaction) resp).getFloatingLayerStyle() : 0;
    }

    public static void setBitmap(Object imageView, Object bitmap) {
        if (ApiBridge.state() > 0) {
            ((ImageView) imageView).setImageBitmap((Bitmap) bitmap);
        }
    }

}
