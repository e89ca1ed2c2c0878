/*
 * Wraps single calls to Android, okhttp, okio, okdownload and SDK types in static methods. Most of
 * them take loosely typed Object arguments and cast them to the needed type. A wrapper makes its
 * call only when an int from some class's guard method passes a sign test (greater than, at least,
 * less than or at most zero). When the test fails, a void wrapper does nothing and a value wrapper
 * returns null, 0, false, 0.0 or '\0'. This class's own guard values XOR a fixed constant with
 * AdViewHelper.codeOf of a short string. A few members instead build strings: convert from
 * hex-like text, fromShorts and the decode variants from short slices.
 */
package com.tapsdk.tapad.internal.download.task;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.system.OsConstants;
import android.telephony.TelephonyManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.webkit.WebSettings;
import android.widget.CompoundButton;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.report.AdConfigManager;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.AdCallback;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.DownloadContext;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.liulishuo.okdownload.core.download.DownloadStrategy;
import com.liulishuo.okdownload.core.download.DownloadCall;
import com.liulishuo.okdownload.core.download.DownloadCache;
import com.tapsdk.tapad.internal.download.support.checks.CheckState;
import com.tapsdk.tapad.internal.download.support.checks.state.StateGuard;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.link.LinkGuard;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.json.binding.UrlHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.monitor.speed.NetworkCallback;
import com.tapsdk.tapad.internal.monitor.speed.NetworkSpeedReporter;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.store.base.StoreGuards;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.internal.utils.HashUtils2;
import com.tapsdk.tapad.internal.utils.DeviceInfoUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupRootView;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URISyntaxException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Okio;
import okio.Source;

import org.json.JSONObject;

/**
 * Every member is static, so callers use the class without an instance; the single field is a
 * public flag and all behaviour runs through the static wrappers.
 */
public class Logger {

    public static boolean sEnabled = true;

    /**
     * The cast to String happens only after CallBridge.guard() is positive, so a non-String tag
     * throws ClassCastException only in that case. The log, d, write, logDetach and two-argument
     * log wrappers all route through here, adding a second guard test in front of this one.
     */
    public static void logDebug(Object tag) {
        if (CallBridge.guard() > 0) {
            TapADLogger.d((String)tag);
        }
    }

    /**
     * Returns null unless LinkGuard.guard() is negative, so callers comparing the media state must
     * handle null as well as MEDIA_PREPARING.
     */
    public static FeedAdVideoView.MediaState preparingState() {
        return LinkGuard.guard() < 0 ? FeedAdVideoView.MediaState.MEDIA_PREPARING : null;
    }

    /**
     * The 0.0 fallback cannot be told apart from a real result such as power(0, 2), which is also
     * 0.0.
     */
    public static double power(double a, double b) {
        return CheckState.guard() > 0 ? Math.pow(a, b) : 0.0;
    }

    /**
     * A failed guard reports false, so a caller reads the download call as not finishing rather
     * than seeing an error.
     */
    public static boolean isComplete(Object check) {
        return TapAdFlags.guard() < 0 ? ((DownloadCall)check).isFinishing() : false;
    }

    public static CountDownTimer startTimer(Object timer) {
        return StateGuard.guard() > 0 ? ((CountDownTimer)timer).start() : null;
    }

    /**
     * Zero passes this guard (>= 0), unlike the strictly positive test in printLine below, so one
     * guard value can enable one wrapper and disable another.
     */
    public static void setFragmentArgs(Object fragment, Object args) {
        if (TapAdHelpers.guard() >= 0) {
            ((DialogFragment)fragment).setArguments((Bundle)args);
        }
    }

    /**
     * Here the test is <= 0, so only zero or a negative ReflectAccessor value returns the names;
     * any positive value gives null.
     */
    public static Set queryParamNames(Object uri) {
        return ReflectAccessor.guard() <= 0 ? ((Uri)uri).getQueryParameterNames() : null;
    }

    public static void printLine(Object stream, Object line) {
        if (TapAdHelpers.guard() > 0) {
            ((PrintStream)stream).println((String)line);
        }
    }

    public static void setCheckListener(Object button, Object checkListener) {
        if (LogHelper2.guard() < 0) {
            ((CompoundButton)button).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)checkListener);
        }
    }

    public static void setOutline(Object view, Object outline) {
        if (AnimationUtils.guard() >= 0) {
            ((View)view).setOutlineProvider((ViewOutlineProvider)outline);
        }
    }

    /**
     * The argument must be an Object[]; a primitive array such as int[] fails the cast when the
     * guard passes.
     */
    public static String arrayToString(Object array) {
        return ApiCompatHelper.guard() > 0 ? Arrays.toString((Object[])array) : null;
    }

    /**
     * OutputStream.write(int) keeps only the low 8 bits, so a value of 0x1FF writes the single
     * byte 0xFF.
     */
    public static void writeInt(Object sink, int value) throws IOException {
        if (CallBridge.guard() > 0) {
            ((java.io.OutputStream) sink).write(value);
        }
    }

    public static String getStringExtra(Object intent, Object name) {
        return ApiCompatHelper.guard() >= 0 ? ((Intent)intent).getStringExtra((String) name) : null;
    }

    /**
     * Despite the name, this returns the interaction's landing URL, not a key.
     */
    public static String getFieldKey(Object field) {
        return DownloadBridge.guard() <= 0 ? ((TapAdResp.Interaction) field).getLandingUrl() : null;
    }

    /**
     * Passes the flag straight to DownloadStrategy.isUseMultiBlock; a failed guard answers false,
     * so the caller takes the single-block path.
     */
    public static boolean dispatch(Object dispatcher, boolean flag) {
        return DownloadHelper.guard() < 0 ? ((DownloadStrategy) dispatcher).isUseMultiBlock(flag) : false;
    }

    /**
     * Sets the device model on the request holder builder and returns whatever setDeviceModel
     * returns; null on a failed guard.
     */
    public static TapAdReq.ReqHolder.Builder withReqName(Object builder, Object name) {
        return TapAdInvoker.guard() <= 0 ? ((TapAdReq.ReqHolder.Builder)builder).setDeviceModel((String) name) : null;
    }

    /**
     * Renders the right-side banner with the activity, ad info and download presenter; every cast
     * happens only after AdObjectAccessor.guard() is positive.
     */
    public static void renderBanner(Object banner, Object activity, Object info, Object callback, boolean state) {
        if (AdObjectAccessor.guard() > 0) {
            ((RightBannerView) banner).render((Activity) activity, (AdInfo) info, (DownloadPresenter) callback, state);
        }
    }

    public static boolean deleteFile(Object file) {
        return ApiBridge.guard() > 0 ? ((File) file).delete() : false;
    }

    /**
     * Each passing call returns a new TapAdReq.Options builder.
     */
    public static TapAdReq.Options.Builder createRequestBuilder() {
        return ApiBridge.guard() >= 0 ? TapAdReq.Options.newBuilder() : null;
    }

    /**
     * Returns List.addAll's result, true only if the list changed, so adding an empty collection
     * also yields false.
     */
    public static boolean addAllItems(Object list, Object all) {
        return CallBridge.guard() > 0 ? ((List) list).addAll((Collection) all) : false;
    }

    /**
     * No trimming happens here; the result is whatever DeviceInfoUtils.getDeviceInfo() returns.
     */
    public static String trimmedBuildSerial() {
        return StateGuard.guard() >= 0 ? DeviceInfoUtils.getDeviceInfo() : null;
    }

    public static void setDrawableBounds(Object drawable, int left, int top, int right, int bottom) {
        if (AdViewHelper.guard() >= 0) {
            ((Drawable)drawable).setBounds(left, top, right, bottom);
        }
    }

    /**
     * Returns the package name of the app info, not a display name.
     */
    public static String getAppInfoName(Object value) {
        return CallWrappers.guard() < 0 ? ((TapAdReq.AppInfo)value).getPackageName() : null;
    }

    public static Uri parseUri(Object input) {
        return ApiBridge.guard() >= 0 ? Uri.parse((String) input) : null;
    }

    /**
     * The checked exception can only come from UrlHelper.normalizeUri, so a failed guard returns null
     * without throwing.
     */
    public static String normalizeUri(Object url, boolean first, boolean second, boolean third) throws URISyntaxException {
        // The guard here is this class's own guard(), not one from another class.
        return guard() >= 0 ? UrlHelper.normalizeUri((String)url, first, second, third) : null;
    }

    /**
     * A failed guard yields 0, which is not a valid resource id, so a view lookup with it finds
     * nothing.
     */
    public static int titleViewId() {
        return ReflectionUtils.guard() >= 0 ? R.id.tv_title : 0;
    }

    public static void notifyAdShow(Object listener) {
        if (ObjectBridge.guard() > 0) {
            ((TapInterstitialAd.InterstitialAdInteractionListener)listener).onAdShow();
        }
    }

    public static int downloadCompleteString() {
        return SafeApiCalls.guard() > 0 ? R.string.tapad_download_complete : 0;
    }

    public static File filesDir(Object context) {
        return CallBridge.guard() > 0 ? ((Context)context).getFilesDir() : null;
    }

    public static Looper currentLooper() {
        return TapAdUtils.guard() > 0 ? Looper.myLooper() : null;
    }

    public static int getSpaceId(Object request) {
        // Reads the spaceId field directly, so a null request throws NullPointerException once the
        // guard passes.
        return CallBridge.guard() >= 0 ? ((AdRequest)request).spaceId : 0;
    }

    public static TapAdReq.ConnectType connectType5G() {
        return SafeInvoker.guard() > 0 ? TapAdReq.ConnectType.ConnectType_5G : null;
    }

    public static boolean hasCarrierPrivileges(Object telephonyManager) {
        // Only zero or a negative TapAdBridge value queries the telephony manager; otherwise the
        // device is reported as lacking carrier privileges.
        return TapAdBridge.guard() <= 0 ? ((TelephonyManager)telephonyManager).hasCarrierPrivileges() : false;
    }

    public static String getPath(Object info) {
        // Returns the breakpoint's file name as the path; no directory is joined here.
        return BannerGate.guard() > 0 ? ((BreakpointInfo) info).getFilename() : null;
    }

    public static boolean hasItem(Object items, int surroundingType) {
        return ObjectBridge.guard() > 0 ? ((PopupRootView)items).hasItem(surroundingType) : false;
    }

    public static boolean isCanUseLocation(Object customController) {
        return TapAdCallDispatchKt.guard() <= 0 ? ((TapAdCustomController) customController).isCanUseLocation() : false;
    }

    public static void setJsWindowsAllowed(Object settings, boolean enabled) {
        if (ReflectionUtils.guard() > 0) {
            ((WebSettings)settings).setJavaScriptCanOpenWindowsAutomatically(enabled);
        }
    }

    public static boolean addToList(Object list, Object item) {
        // The argument must be an ArrayList, not just any List, or the cast fails.
        return CallHelper.guard() <= 0 ? ((ArrayList)list).add(item) : false;
    }

    public static RequestBody createBody(Object mediaType, Object values) {
        // okhttp's RequestBody.create(MediaType, String) encodes the text in the media type's
        // charset, or UTF-8 when none is given.
        return DownloadHelper.guard() <= 0 ? RequestBody.create((MediaType) mediaType, (String) values) : null;
    }

    public static String osReleaseVersion() {
        return TapAdHelpers.guard() >= 0 ? Build.VERSION.RELEASE : null;
    }

    public static boolean removeFromSet(Object set, Object item) {
        return VideoViewHelper.guard() > 0 ? ((Set) set).remove(item) : false;
    }

    public static String getTrackerKey(Object experiment) {
        // Returns the config's sdkKey field; getTrackerUrl further down returns the pageKey field
        // of the same type.
        return ReflectiveDispatcher.guard() >= 0 ? ((ExpTdsTrackerConfig)experiment).sdkKey : null;
    }

    public static void setDelegate(Object client, Object delegate) {
        if (SafeInvoker.guard() > 0) {
            ((ADWebView)client).setWebViewClientDelegate((ADWebView.WebViewClientDelegate)delegate);
        }
    }

    public static InterstitialPresenter.RewardState defaultRewardState() {
        // Returns SKIPPABLE only when CompatBridge.guard() is zero or negative; otherwise null.
        return CompatBridge.guard() <= 0 ? InterstitialPresenter.RewardState.SKIPPABLE : null;
    }

    public static Parcelable.Creator imageInfoCreator() {
        return AdViewHelper.guard() >= 0 ? ImageInfo.CREATOR : null;
    }

    public static Pair getRewardPair(Object presenter) {
        // The presenter's reward comes back as a raw Pair; its element types are not fixed here.
        return TapAdCallDispatchKt.guard() < 0 ? ((RewardPresenter)presenter).getReward() : null;
    }

    public static void clearSet(Object value) {
        if (CallHelper.guard() <= 0) {
            ((Set)value).clear();
        }
    }

    public static Source toSource(Object input) {
        // Okio.source wraps the stream without closing it; the caller must close the returned
        // Source.
        return ObjectBridge.guard() > 0 ? Okio.source((InputStream)input) : null;
    }

    public static void addNetworkCallback(Object reporter, Object callback) {
        if (TapAdUtils.guard() >= 0) {
            ((NetworkSpeedReporter)reporter).addListener((NetworkCallback)callback);
        }
    }

    public static boolean isThreadAlive(Object thread) {
        return DownloadBridge.guard() < 0 ? ((HandlerThread)thread).isAlive() : false;
    }

    public static String getFieldValue(Object field) {
        // Returns the interaction's extra text; getFieldKey above returns the landing URL of the
        // same type.
        return AdViewHelper.guard() > 0 ? ((TapAdResp.Interaction) field).getExtra() : null;
    }

    public static List getGroupItems(Object group) {
        // Returns the response's ad list; getGroupCount, getStatsTotal, countAds and one
        // connectType overload all return its size through different guards.
        return CallHelper.guard() <= 0 ? ((TapAdResp.AdResponse) group).getAdsList() : null;
    }

    public static void drawRect(Object canvas, float left, float top, float right, float bottom, Object paint) {
        if (CallHelper.guard() <= 0) {
            ((Canvas)canvas).drawRect(left, top, right, bottom, (Paint)paint);
        }
    }

    public static int getGroupCount(Object group) {
        return GuardedInvokers.guard() <= 0 ? ((TapAdResp.AdResponse) group).getAdsCount() : 0;
    }

    public static com.liulishuo.okdownload.DownloadTask provideTask(Object provider, Object options) {
        // DownloadContext.Builder.bind builds a task from the task builder, adds it to the context
        // and returns it.
        return ObjectAccessors.guard() >= 0 ? ((DownloadContext.Builder)provider).bind((com.liulishuo.okdownload.DownloadTask.Builder)options) : null;
    }

    public static String readParcelString(Object parcel) {
        return CallDispatcher.guard() >= 0 ? ((Parcel)parcel).readString() : null;
    }

    public static JSONObject getExtraObject(Object info) {
        return AnimationUtils.guard() > 0 ? ((InteractionInfo) info).extraObject : null;
    }

    public static int getStatsTotal(Object stats) {
        return AnimationUtils.guard() > 0 ? ((TapAdResp.AdResponse) stats).getAdsCount() : 0;
    }

    public static int permissionSectionTitleLayout() {
        return TapAdBridge.guard() <= 0 ? R.layout.tapad_itemview_permission_section_title : 0;
    }

    // Decodes a hex-encoded string through a generated alphabet and XORs the bytes with a generated mask.
    public static String convert(String value) {
        // Key and mask both start from the same helper text before the loop extends them.
        String key = TapAdCallDispatchKt.text();
        String mask = TapAdCallDispatchKt.text();
        // Fifteen rounds: the key gains ApiBridge.keyPart(i) each time, and the mask gains the
        // decimal digits of a random value from 0 to 9 XOR i.
        for (int i = 0; i < 15; i++) {
            key = SafeApiCalls.asString(LogHelper2.append(LogHelper2.append(new StringBuffer(),
                    key), ApiBridge.keyPart(i)));
            mask = SafeApiCalls.asString(AdObjectAccessor.appendInt(LogHelper2.append(new StringBuffer(),
                    mask), (int) (LogHelper2.random() * 10) ^ i));
        }
        while (CallDispatcher.length(key) > 0) {
        }
        // Two input characters make one byte, so half the input length is the expected output
        // size.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(CallDispatcher.length(value) / 2);
        // Each character's position in the key alphabet is one 4-bit half of a byte: positions 3
        // and 10 give 3 << 4 | 10 = 0x3A, which is 58.
        for (int j = 0; j < CallDispatcher.length(value); j += 2) {
            // The characters come through the charAt wrapper below, which returns '\0' when its
            // guard fails, so the decoded bytes depend on that guard too.
            ExperimentUtils.writeByte(stream, CastHelper.indexOf(key, charAt(value, j)) << 4
                    | CastHelper.indexOf(key, charAt(value, j + 1)));
        }
        final byte[] it = GuardedInvoker.toByteArray(stream);
        int size = it.length;
        int l = CallDispatcher.length(mask);
        // The mask repeats over the bytes: with a mask of length 20, byte 21 is XORed with mask
        // character 1 (21 % 20).
        for (int m = 0; ((int)m) < size; m++) {
            it[m] ^= charAt(mask, m % l);
        }
        // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
        return new String(it);
    }

    public static char charAt(Object text, int index) {
        // Passes only when GuardedInvokers.guard() is negative; an index outside the string then
        // throws StringIndexOutOfBoundsException.
        return GuardedInvokers.guard() < 0 ? ((String) text).charAt(index) : '\0';
    }

    public static void setConnectTimeout(Object connection, int timeout) {
        if (guard() > 0) {
            ((URLConnection)connection).setConnectTimeout(timeout);
        }
    }

    public static com.liulishuo.okdownload.DownloadTask handleTask(Object handler, Object task) {
        // Asks the okdownload dispatcher for a task it already holds with the same identity; its
        // answer may be null even when the guard passes.
        return ObjectAccessors.guard() >= 0 ? ((DownloadDispatcher)handler).findSameTask((com.liulishuo.okdownload.DownloadTask)task) : null;
    }

    public static AdConfigManager getAdConfigManager() {
        return ApiCallHelper.guard() <= 0 ? AdConfigManager.getInstance() : null;
    }

    public static int animationCloseExit() {
        return StoreGuards.guard() > 0
                ? R.styleable.popupAnimationStyle_android_activityCloseExitAnimation : 0;
    }

    public static void notifyError(Object handler, Object exception) {
        // Hands the IOException to the download cache so the running download can react to it. The
        // cast to IOException fails for any other exception type.
        if (CompatBridge.guard() <= 0) {
            ((DownloadCache)handler).catchException((IOException)exception);
        }
    }

    public static String getTrackerUrl(Object config) {
        return SafeInvokers.guard() <= 0 ? ((ExpTdsTrackerConfig) config).pageKey : null;
    }

    public static void anchorView(Object builder, Object view) {
        if (CallHelper.guard() < 0) {
            ((PopupBuilder)builder).setAnchorView((View)view);
        }
    }

    public static void setVolume(Object mediaPlayer, float leftVolume, float rightVolume) {
        if (GuardedInvokers.guard() <= 0) {
            ((MediaPlayer)mediaPlayer).setVolume(leftVolume, rightVolume);
        }
    }

    public static void initTapAd(Object tapAdManager, Object context, Object config) {
        // Only a negative ReflectiveAccessor value starts SDK initialisation; with any other
        // value, init is skipped silently.
        if (ReflectiveAccessor.guard() < 0) {
            ((TapAdManager)tapAdManager).init((Context)context, (TapAdConfig)config);
        }
    }

    public static int getItemValue(Object item) {
        // Returns the ad's offset field, with 0 both for a failed guard and for a real zero
        // offset.
        return ApiCompatHelper.guard() >= 0 ? ((TapAdResp.Ad) item).getOffset() : 0;
    }

    public static BreakpointInfo getBreakpointInfo(Object holder) {
        return CallBridge.guard() > 0 ? ((DownloadChain) holder).getInfo() : null;
    }

    public static int permissionFullscreenLayout() {
        return TapAdCallBridge.guard() > 0 ? R.layout.tapad_ad_permission_fullscreen : 0;
    }

    public static int getBeginMissionFinished(Object user) {
        // Reads the user's beginMissionFinished field; readValue further down reads the same field
        // under taskGuard.
        return GuardedInvoker.guard() > 0 ? ((CustomUser) user).beginMissionFinished : 0;
    }

    public static int errorNotSupported() {
        // OsConstants.ENOTSUP is the platform's "operation not supported" errno value.
        return TapAdCallDispatchKt.guard() <= 0 ? OsConstants.ENOTSUP : 0;
    }

    public static Object setPopupDimAmount(Object builder, float amount) {
        // Returns the builder typed as Object, so a chaining caller must cast it back to
        // PopupBuilder.
        return AdObjectAccessor.guard() > 0 ? ((PopupBuilder) builder).setDimAmount(amount) : null;
    }

    public static int rightSquareBannerDescriptionId() {
        return StateGuard.guard() >= 0 ? R.id.rightSquareBannerDescriptionTextView : 0;
    }

    public static int bottomBannerHotZoneId() {
        return ObjectAccessors.guard() > 0 ? R.id.bottomBannerViewHotZoneFrameLayout : 0;
    }

    public static void registerCallback(Object registry, Object callback) {
        // The registry cast and registration happen only when StoreGuards.guard() is zero or
        // above.
        if (StoreGuards.guard() >= 0) {
            ((AdCallbackRegistry) registry).register((AdCallback) callback);
        }
    }

    public static int getHeaderStatus(Object header) {
        // Returns the response's status code; 0 on a failed guard may not be told apart from a
        // real code of 0.
        return ObjectBridge.guard() >= 0 ? ((TapAdResp.AdResponse) header).getCode() : 0;
    }

    public static Message obtainMessage() {
        // Message.obtain() takes a message from the global pool; the receiver must not reuse it
        // after it has been sent.
        return ApiCompatHelper.guard() >= 0 ? Message.obtain() : null;
    }

    public static String hashString(Object value) {
        // Only a negative MethodBridge value hashes the text; otherwise null.
        return MethodBridge.guard() < 0 ? HashUtils2.hashHex((String) value) : null;
    }

    public static int guard() {
        // The value comes only from the XOR with codeOf's result. The wrappers from normalizeUri
        // and setConnectTimeout onward, up to countAds, test it against zero.
        return 0x1ac506 ^ AdViewHelper.codeOf("\u06e7\u06e1\u06e2");
    }

    public static int animationOpenExit() {
        return LinkGuard.guard() < 0 ? R.styleable.popupAnimationStyle_android_activityOpenExitAnimation
                : 0;
    }

    // Builds a string from a slice of shorts, each XOR-ed with the given key.
    public static String fromShorts(short[] data, int offset, int length, int key) {
        // One char per requested short; offset plus length must stay within the array or the loop
        // throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast to char keeps the low 16 bits of the XOR: with key 7, a stored 0x46 becomes
            // 0x41, the letter A.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int guardValue() {
        // Follows guard()'s pattern with its own constant and its own three-character argument, so
        // its sign can differ from guard()'s.
        return 0x1aaae2 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e3");
    }

    public static int probe() {
        return 0x1aaf01 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e2");
    }

    public static int getCheck() {
        return 0x1ac600 ^ AdViewHelper.codeOf("\u06e7\u06e7\u06e1");
    }

    public static int seedValue() {
        return 0x1ab2a9 ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e8");
    }

    public static int gate() {
        return 0x1aab45 ^ AdViewHelper.codeOf("\u06e0\u06e3\u06e7");
    }

    public static int getConfigGate() {
        return 0x1ac626 ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e8");
    }

    public static int level() {
        return 0x1ab24a ^ AdViewHelper.codeOf("\u06e2\u06df\u06e8");
    }

    public static int getFlag() {
        return 0x1ab6a1 ^ AdViewHelper.codeOf("\u06e3\u06e4\u06e1");
    }

    public static int readLevel() {
        return 0x1ac606 ^ AdViewHelper.codeOf("\u06e7\u06e7\u06e7");
    }

    public static int flagValue() {
        return 0x1ab6e4 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e8");
    }

    public static int state() {
        return 0x1ab6df ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e1");
    }

    public static int check() {
        return 0x1ab340 ^ AdViewHelper.codeOf("\u06e2\u06e7\u06e6");
    }

    public static int loggerCheck() {
        return 0x1ac5a8 ^ AdViewHelper.codeOf("\u06e7\u06e4\u06e6");
    }

    public static int checkFlag() {
        return 0x1aabb8 ^ AdViewHelper.codeOf("\u06e0\u06e7\u06e0");
    }

    public static int loggerGuard() {
        return 0x1aaea6 ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e6");
    }

    public static int flag() {
        return 0x1aab23 ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e4");
    }

    public static int getLevel() {
        return 0x1aa7f9 ^ AdViewHelper.codeOf("\u06df\u06e7\u06e0");
    }

    public static int getMethodCount() {
        return 0x1ab6aa ^ AdViewHelper.codeOf("\u06e3\u06e4\u06e4");
    }

    public static int nextIndex() {
        return 0x1ab648 ^ AdViewHelper.codeOf("\u06e3\u06e1\u06e7");
    }

    public static String decode(short[] data, int offset, int length, int key) {
        // All five decode variants pass their arguments unchanged to the same dispatcher method,
        // so they always give equal results for equal input.
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeText(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String readSegment(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeSpan(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static void logError(Object message) {
        // Logs at error level through TapADLogger, unlike logDebug, which uses its debug call.
        if (guard() >= 0) com.tapsdk.tapad.internal.utils.TapADLogger.e((String) message);
    }

    public static String readString(Object parcel) {
        return guard() >= 0 ? ((android.os.Parcel) parcel).readString() : null;
    }

    public static String speedTextOf(Object speed) {
        // Returns the okdownload speed calculator's speed text as is.
        return guard() >= 0 ? ((com.liulishuo.okdownload.SpeedCalculator) speed).speed() : null;
    }

    public static int completedTextId() {
        return guard() >= 0 ? com.tapsdk.tapad.R.string.tapad_download_complete : 0;
    }

    public static okio.Source sourceOf(Object in) {
        return guard() >= 0 ? okio.Okio.source((java.io.InputStream) in) : null;
    }

    public static boolean isValid(Object file) {
        // Checks existence only; a directory with that path also counts as valid.
        return guard() >= 0 ? ((java.io.File) file).exists() : false;
    }

    public static char charAtWrapped(Object s, int index) {
        // A negative index counts back from the end: for "abc", index -1 becomes 3 - 1 = 2, giving
        // 'c'. Indexes below minus the length still throw.
        return guard() >= 0 ? ((String) s).charAt(index < 0 ? ((String) s).length() + index : index) : '\0';
    }

    public static char charAtIndex(Object s, int index) {
        return guard() >= 0 ? ((String) s).charAt(index) : '\0';
    }

    public static void setAllowFileAccess(Object settings, boolean allow) {
        // Changes whether the WebView may load file URLs; the setting applies to the WebView these
        // settings belong to.
        if (guard() >= 0) ((android.webkit.WebSettings) settings).setAllowFileAccess(allow);
    }

    public static void setFragmentArguments(Object fragment, Object bundle) {
        if (guard() >= 0) ((android.app.Fragment) fragment).setArguments((android.os.Bundle) bundle);
    }

    public static android.net.Uri parse(Object s) {
        return guard() >= 0 ? android.net.Uri.parse((String) s) : null;
    }

    public static java.util.Set getQueryParameterNames(Object uri) {
        // Same call as queryParamNames above, but under this class's guard, so the two can differ
        // in whether they act.
        return guard() >= 0 ? ((android.net.Uri) uri).getQueryParameterNames() : null;
    }

    public static boolean removeFile(Object file) {
        return guard() >= 0 ? ((java.io.File) file).delete() : false;
    }

    public static boolean isSimReady(Object tm) {
        // True only for SIM_STATE_READY; absent, locked or unknown SIM states all give false.
        return guard() >= 0 ? ((android.telephony.TelephonyManager) tm).getSimState() == android.telephony.TelephonyManager.SIM_STATE_READY : false;
    }

    public static String getOsName() {
        return guard() >= 0 ? android.os.Build.VERSION.RELEASE : null;
    }

    public static int layoutIdValue() {
        return guard() >= 0 ? com.tapsdk.tapad.R.layout.tapad_ad_permission_fullscreen : 0;
    }

    public static void log(Object message) {
        // Two guards must pass for output: this class's guard() here and CallBridge.guard() inside
        // logDebug.
        if (guard() >= 0) logDebug(message);
    }

    public static void d(Object message) {
        if (guard() >= 0) logDebug(message);
    }

    public static void write(Object message) {
        if (guard() >= 0) logDebug(message);
    }

    public static boolean delete(Object file) {
        return guard() >= 0 ? ((java.io.File) file).delete() : false;
    }

    public static boolean add(Object list, Object item) {
        // Unlike addToList, this accepts any List, not only an ArrayList.
        return guard() >= 0 ? ((java.util.List) list).add(item) : false;
    }

    public static void clear(Object set) {
        if (guard() >= 0) ((java.util.Collection) set).clear();
    }

    public static double pow(double a, double b) {
        return guard() >= 0 ? Math.pow(a, b) : 0.0;
    }

    /**
     * Uses android.util.Log directly at error priority, skipping TapADLogger, with the caller's
     * own tag.
     */
    public static void writeLog(Object tag, Object message) { if (guard() >= 0) android.util.Log.e((String) tag, (String) message); }

    public static int descriptionId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.rightSquareBannerDescriptionTextView : 0; }

    public static int getDescriptionId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.rightSquareBannerDescriptionTextView : 0; }

    public static int countAds(Object response) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.AdResponse) response).getAdsCount() : 0; }

    public static int taskGuard() {
        // Same pattern as guard(), with another constant and argument. Every wrapper from attach
        // to the end of the class tests this value.
        return 0x1aba84 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06e4\u06e6\u06e1");
    }

    /**
     * Gives the dialog fragment config the FragmentManager it will use; both casts happen only
     * after the guard passes.
     */
    public static void attach(Object config, Object manager) { if (taskGuard() >= 0) ((com.tapsdk.tapad.popup.core.DialogFragmentConfig) config).setFragmentManager((android.app.FragmentManager) manager); }

    /**
     * Returns the request's spaceId despite the name. A call with a static AdResponse argument
     * binds to the overload below instead, which counts ads.
     */
    public static int connectType(Object request) { return taskGuard() >= 0 ? ((AdRequest) request).spaceId : 0; }

    public static int connectType(com.tapsdk.tapad.model.entities.TapAdResp.AdResponse response) { return taskGuard() >= 0 ? response.getAdsCount() : 0; }

    /**
     * requestCode, encodeRequest and getNBuilder all return the same spaceId as getSpaceId, under
     * taskGuard instead of CallBridge's guard.
     */
    public static int requestCode(Object request) { return taskGuard() >= 0 ? ((AdRequest) request).spaceId : 0; }

    public static int encodeRequest(Object request) { return taskGuard() >= 0 ? ((AdRequest) request).spaceId : 0; }

    public static int getNBuilder(Object request) { return taskGuard() >= 0 ? ((AdRequest) request).spaceId : 0; }

    /**
     * Returns the shared AdConfigManager instance, or null when taskGuard is negative.
     */
    public static AdConfigManager context() { return taskGuard() >= 0 ? AdConfigManager.getInstance() : null; }

    /**
     * The result also depends on a second taskGuard check inside context(), which supplies the
     * manager.
     */
    public static com.tapsdk.tapad.model.entities.AdConfiguration getConfig() { return taskGuard() >= 0 ? context().getConfiguration() : null; }

    /**
     * Returns the device brand; describe just below puts such a value into a request holder
     * builder.
     */
    public static String getLogger() { return taskGuard() >= 0 ? Build.BRAND : null; }

    public static com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder describe(Object builder, Object brand) { return taskGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder) builder).setDeviceBrand((String) brand) : null; }

    /**
     * Joins the name to the app's cache directory from AnimationUtils.getContext(): for x.apk, the
     * result is the cache path followed by /x.apk.
     */
    public static String pathOf(String filename) { return taskGuard() >= 0 ? new java.io.File(com.tapsdk.tapad.internal.animation.AnimationUtils.getContext().getCacheDir(), filename).getPath() : null; }

    /**
     * Passes the action to the ad timer's onEvent; the casts fail unless the timer and event have
     * these types.
     */
    public static void postEvent(Object timer, Object event) { if (taskGuard() >= 0) ((com.tapsdk.tapad.internal.AdTimer) timer).onEvent((com.tapsdk.tapad.internal.Action) event); }

    public static int readValue(Object user) { return taskGuard() >= 0 ? ((CustomUser) user).beginMissionFinished : 0; }

    /**
     * Okio.source(File) opens the file right away and throws FileNotFoundException if it cannot be
     * opened.
     */
    public static okio.Source source(java.io.File file) throws java.io.FileNotFoundException { return taskGuard() >= 0 ? okio.Okio.source(file) : null; }

    public static com.tapsdk.tapad.model.entities.TapAdReq.RequestRecord.Builder tagName() { return taskGuard() >= 0 ? com.tapsdk.tapad.model.entities.TapAdReq.RequestRecord.newBuilder() : null; }

    /**
     * Encodes as UTF-8, so a non-ASCII character such as é takes two bytes. A null value throws
     * NullPointerException once the guard passes.
     */
    public static byte[] wrap(String value) { return taskGuard() >= 0 ? value.getBytes(java.nio.charset.StandardCharsets.UTF_8) : null; }

    public static void error(String message) { if (taskGuard() >= 0) TapADLogger.e(message); }

    // No setting supplies a close-button image, so the layout's own image stays.
    public static String getStringId() { return taskGuard() >= 0 ? "" : null; }

    /**
     * Removes by equals, so the boxed millis must match the set's element type; a Long does not
     * equal an Integer of the same value.
     */
    public static void removeMilestone(java.util.Set milestones, Object millis) { if (taskGuard() >= 0) milestones.remove(millis); }

    public static void setBounds(Object drawable, int left, int top, int right, int bottom) { if (taskGuard() >= 0) ((android.graphics.drawable.Drawable) drawable).setBounds(left, top, right, bottom); }

    /**
     * Joins tag and message with one space: tag "Ad" and message 3 give "Ad 3", and a null tag
     * gives "null 3".
     */
    public static void log(Object tag, Object message) { if (taskGuard() >= 0) logDebug(tag + " " + message); }

    public static void logDetach(String message) { if (taskGuard() >= 0) logDebug(message); }

    /**
     * The && short-circuits, so a failed guard returns false without touching the set; otherwise
     * the result is Set.remove's.
     */
    public static boolean removeItem(java.util.Set set, Object item) { return taskGuard() >= 0 && set.remove(item); }
}
