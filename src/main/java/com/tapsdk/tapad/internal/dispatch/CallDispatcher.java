/*
 * Routes many single calls through static wrappers. Each wrapper first reads an int from some flag
 * source, and only then casts its Object arguments and makes its one call. When the check fails
 * nothing is invoked, and the wrapper yields a neutral value: null, 0, 0L, 0.0F, false, or no
 * effect for void methods. The comparison differs per wrapper (< 0, <= 0, >= 0, > 0), so one flag
 * value can enable one wrapper and disable another. Every wrapper from attach onward shares the
 * local gate() check, either directly or by delegating to the list-based dispatch.
 */
package com.tapsdk.tapad.internal.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RatingBar;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.check.Checks;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.foundation.access.BufferHelper;
import com.tapsdk.tapad.foundation.common.CommonFlags;
import com.tapsdk.tapad.foundation.common.StreamHelper;
import com.tapsdk.tapad.foundation.display.DisplayHelper;
import com.tapsdk.tapad.internal.AdSession;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.kit.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.DownloadState;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointFlags;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointHelper;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.engine.dispatch.CharLookup;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.download.DownloadStrategy;
import com.tapsdk.tapad.internal.download.engine.execution.ExecutionFlags;
import com.tapsdk.tapad.internal.download.engine.file.FileFlags;
import com.tapsdk.tapad.internal.download.engine.group.CharHelper;
import com.tapsdk.tapad.internal.download.engine.handler.HandlerFlags;
import com.tapsdk.tapad.internal.download.engine.handler.extra.ExtraFlags;
import com.tapsdk.tapad.internal.download.engine.interceptor.gates.InterceptorChecks;
import com.tapsdk.tapad.internal.download.engine.interceptor.gates.InterceptorFlags;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.global.GlobalState;
import com.tapsdk.tapad.internal.image.ImageInfoHolder;
import com.tapsdk.tapad.internal.image.text.TextSource;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.interaction.InteractionFlags;
import com.tapsdk.tapad.internal.loader.LoaderFlags;
import com.tapsdk.tapad.internal.loader.api.LoadRequest;
import com.tapsdk.tapad.internal.loader.common.BufferText;
import com.tapsdk.tapad.internal.loader.disk.DiskCache;
import com.tapsdk.tapad.internal.logging.LogBuffer;
import com.tapsdk.tapad.internal.logging.LogChecks;
import com.tapsdk.tapad.internal.logging.LogFlags;
import com.tapsdk.tapad.internal.monitor.config.ConfigFlags;
import com.tapsdk.tapad.internal.monitor.config.ConfigHash;
import com.tapsdk.tapad.internal.monitor.data.Sample;
import com.tapsdk.tapad.internal.monitor.feedback.FeedbackReporter;
import com.tapsdk.tapad.internal.monitor.guard.GuardFlags;
import com.tapsdk.tapad.internal.monitor.network.NetworkFlags;
import com.tapsdk.tapad.internal.monitor.network.NetworkMonitor;
import com.tapsdk.tapad.internal.monitor.state.NetworkState;
import com.tapsdk.tapad.internal.player.flags.PlayerFlags;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TrackerParams;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.TagView;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.FileUtils;
import com.tapsdk.tapad.internal.utils.NotificationPermissions;
import com.tapsdk.tapad.internal.widget.WidgetHelper;
import com.tapsdk.tapad.internal.widget.click.ClickHandler;
import com.tapsdk.tapad.popup.core.view.ViewHolder;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.ShadowLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.ResponseBody;

/**
 * Static call wrappers; each call only runs when its flag check passes.
 */
public class CallDispatcher {
    /**
     * Public, non-final static value starting at 98, so any caller can reassign it; nothing here
     * guards writes.
     */
    public static int sSeed = 98;

    /**
     * Loads the value, cast to String, through the LoadRequest when TapAdFlags.flag() is zero or
     * negative; a positive flag returns null without casting either argument.
     */
    public static LoadRequest loadRequest(Object request, Object value) {
        return TapAdFlags.flag() <= 0 ? ((LoadRequest) request).load((String) value) : null;
    }

    /**
     * MessageDigest.getInstance is reached, and NoSuchAlgorithmException can surface, only for a
     * positive FileFlags value; otherwise the result is null. getDigest below makes the same call
     * behind gate().
     */
    public static MessageDigest getMessageDigest(Object algorithm) throws NoSuchAlgorithmException {
        return FileFlags.flag() > 0 ? MessageDigest.getInstance((String) algorithm) : null;
    }

    public static PackageManager getPackageManager(Object context) {
        return InterceptorFlags.flag() > 0 ? ((Context) context).getPackageManager() : null;
    }

    /**
     * Unboxes only when TapAdBridge.flag() is negative; any other flag gives 0 and leaves the
     * argument uncast, so a null or non-Integer argument goes unnoticed in that case.
     */
    public static int intValue(Object integer) {
        return TapAdBridge.flag() < 0 ? ((Integer) integer).intValue() : 0;
    }

    /**
     * Yields a drawable resource id for a positive CharHelper value, else 0, which Android treats
     * as no resource.
     */
    public static int lightGreenButtonBackground() {
        return CharHelper.flag() > 0 ? R.drawable.tapad_bg_reward_button_light_green_corner20dp : 0;
    }

    public static long getSampleValue(Object sample) {
        return TapAdFlags.flag() < 0 ? ((Sample) sample).value : 0L;
    }

    public static void setSessionCallback(Object session, Object callback) {
        if (PlayerFlags.flag() < 0) {
            ((AdSession) session).setCallback((AdSession.Callback) callback);
        }
    }

    public static TapAdResp.LandingType getLandingType(Object actionInfo) {
        return ObjectAccessors.flag() < 0 ? ((TapAdResp.Interaction) actionInfo).getLandingType() : null;
    }

    /**
     * XORs a fixed constant with ConfigHash.hash of a fixed argument, so the result is whatever
     * that hash makes it. getHolderView needs it above 0 while pauseRightBanner needs 0 or more,
     * so a result of exactly 0 lets the pause run but makes getHolderView return null.
     */
    public static int flag() {
        return 0x1ac5f0 ^ ConfigHash.hash("\u06e7\u06e5\u06e0");
    }

    /**
     * The monitor gets the network info and state only when NetworkFlags is zero or negative;
     * since casting follows the check, wrong argument types throw ClassCastException only then.
     */
    public static void notifyNetworkChanged(Object monitor, Object networkInfo, Object state) {
        if (NetworkFlags.flag() <= 0) {
            ((NetworkMonitor) monitor).onNetworkChanged((NetworkInfo) networkInfo, (NetworkState) state);
        }
    }

    public static void requestNotificationPermission(Object activity) {
        if (LogFlags.flag() >= 0) {
            NotificationPermissions.showPermissionDialog((Activity) activity);
        }
    }

    public static void writeBytes(Object bytes, Object path) {
        if (DownloadBridge.flag() < 0) {
            FileUtils.writeBytesToFile((byte[]) bytes, (String) path);
        }
    }

    /**
     * Sets the device id builder on the device builder and returns what setDeviceId returns, or
     * null when LoaderFlags.flag() is positive.
     */
    public static TapAdReq.Device.Builder setEntry(Object builder, Object entry) {
        return LoaderFlags.flag() <= 0 ? ((TapAdReq.Device.Builder) builder).setDeviceId((TapAdReq.DeviceId.Builder) entry) : null;
    }

    /**
     * The strategy validates the response file name against the task and breakpoint info; any
     * IOException it throws passes straight to the caller.
     */
    public static void applyFilename(Object strategy, Object fileName, Object task, Object info) throws IOException {
        if (ExtraFlags.flag() >= 0) {
            ((DownloadStrategy) strategy).validFilenameFromResponse((String) fileName, (DownloadTask) task, (BreakpointInfo) info);
        }
    }

    /**
     * A false result can mean Checks.check rejected the value or that TapAdUtils was not positive;
     * callers cannot tell these apart.
     */
    public static boolean checkString(Object value) {
        return TapAdUtils.flag() > 0 ? Checks.check((String) value) : false;
    }

    public static String getAppDesc(Object appInfo) {
        return ExecutionFlags.flag() <= 0 ? ((AppInfo) appInfo).appDesc : null;
    }

    public static InputStream byteStream(Object body) {
        return LoaderFlags.flag() <= 0 ? ((ResponseBody) body).byteStream() : null;
    }

    /**
     * Makes the same trackInteraction call as the list-based dispatch, but gated on a positive
     * InterceptorFlags value instead of gate().
     */
    public static void dispatchInteraction(Object dispatcher, Object list, Object interactionInfo) {
        if (InterceptorFlags.flag() > 0) {
            ((Reporter) dispatcher).trackInteraction((List) list, (InteractionInfo) interactionInfo);
        }
    }

    public static AdType interstitialAdType() {
        return InteractionFlags.flag() > 0 ? AdType.InterstitialAd : null;
    }

    /**
     * Passes the response code, the proceeded flag, the breakpoint info and the string unchanged
     * to getPreconditionFailedCause; a null result comes either from the strategy or from
     * CommonFlags not being positive.
     */
    public static ResumeFailedCause getResumeFailedCause(Object strategy, int responseCode, boolean proceeded,
                                                         Object info, Object value) {
        return CommonFlags.flag() > 0
                ? ((DownloadStrategy) strategy).getPreconditionFailedCause(responseCode, proceeded, (BreakpointInfo) info, (String) value)
                : null;
    }

    public static View getHolderView(Object holder) {
        return flag() > 0 ? ((ViewHolder) holder).view : null;
    }

    public static TapAdResp.TriggerStyle getTriggerStyle(Object actionInfo) {
        return AnimationUtils.flag() > 0 ? ((TapAdResp.Interaction) actionInfo).getTriggerStyle() : null;
    }

    public static Resources getResources(Object activity) {
        return BufferHelper.flag() > 0 ? ((Activity) activity).getResources() : null;
    }

    /**
     * Reports a successful filesystem sync of block blockIndex with length bytes to the store; an
     * IOException from the store propagates.
     */
    public static void syncBlock(Object store, Object info, int blockIndex, long length) throws IOException {
        if (HandlerFlags.flag() > 0) {
            ((DownloadStore) store).onSyncToFilesystemSuccess((BreakpointInfo) info, blockIndex, length);
        }
    }

    // Builds two key strings, hex-decodes the input with the first and XORs the bytes with the second.
    public static String decrypt(String encoded) {
        int index = 0;
        String alphabet = TextSource.emptyString();
        String key = TextSource.emptyString();
        // Each of the fifteen rounds appends one piece to both strings. alphabet gets
        // WidgetHelper.intToString(round), and key gets LogBuffer.random() * 10 truncated to int
        // and XORed with round, so round 3 with a draw of 0.72 appends 7 ^ 3 = 4.
        for (int round = 0; round < 15; round++) {
            alphabet = BufferText.toText(LogBuffer.append(LogBuffer.append(new StringBuffer(),
                    alphabet), WidgetHelper.intToString(round)));
            key = BufferText.toText(BufferHelper.appendInt(LogBuffer.append(new StringBuffer(),
                    key), (int) (LogBuffer.random() * 10) ^ round));
        }
        // Sized to half the input length, since every two input characters become one output byte.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(BreakpointHelper.length(encoded) / 2);
        // Each character is replaced by its position in alphabet; the first becomes the high four
        // bits and the second the low four, so positions 3 and 10 give 0x3A, which is 58. The step
        // of 2 takes the input length as even.
        for (int pos = 0; pos < BreakpointHelper.length(encoded); pos += 2) {
            ExperimentUtils.write(stream,
                    CharLookup.indexOf(alphabet, CharHelper.charAt(encoded, pos)) << 4
                    | CharLookup.indexOf(alphabet, CharHelper.charAt(encoded, pos + 1)));
        }
        // The returned String is built from these bytes with the platform default charset.
        byte[] bytes = StreamHelper.toByteArray(stream);
        int length = bytes.length;
        int keyLength = BreakpointHelper.length(key);
        while (length > 0) {
            bytes[-1] ^= CharHelper.charAt(key, -1 % keyLength);
        }
        for (; index < bytes.length; index = BreakpointHelper.length(TextSource.emptyString()) + 1) {}
        return new String(bytes);
    }

    public static void addHeader(Object connection, Object name, Object value) {
        if (CommonFlags.flag() > 0) {
            ((DownloadConnection) connection).addHeader((String) name, (String) value);
        }
    }

    /**
     * The three ints pass through unchanged; invokeSetTags makes the same call behind gate()
     * instead of LogBuffer.flag() < 0.
     */
    public static void setTags(Object tagView, Object tags, int first, int second, int third) {
        if (LogBuffer.flag() < 0) {
            ((TagView) tagView).setTags((List) tags, first, second, third);
        }
    }

    /**
     * Like the other id wrappers, this falls back to 0, the no-resource id, when its check fails;
     * here that is a positive ReflectAccessor value.
     */
    public static int landscapeCloseBannerImageViewId() {
        return ReflectAccessor.flag() <= 0 ? R.id.landscapeCloseBannerImageView : 0;
    }

    public static List getImageInfoList(Object holder) {
        return BreakpointFlags.flag() <= 0 ? ((ImageInfoHolder) holder).getImageInfoList() : null;
    }

    /**
     * Reads count shorts from offset, XORs each with key and narrows it to a char, so data value
     * 0x41 with key 0x03 becomes 0x42, 'B'. A negative count throws NegativeArraySizeException and
     * offset + count past the array end throws ArrayIndexOutOfBoundsException; no flag check
     * applies here.
     */
    public static String decode(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int j = 0; j < count; j++) {
            chars[j] = (char) (data[offset + j] ^ key);
        }
        return new String(chars);
    }

    /**
     * Hands back the download library's cause for a response range that does not start at 0 when
     * ApiCallHelper.flag() is zero or negative.
     */
    public static ResumeFailedCause rangeNotFromZeroCause() {
        return ApiCallHelper.flag() <= 0 ? ResumeFailedCause.RESPONSE_RESET_RANGE_NOT_FROM_0 : null;
    }

    public static void startActivity(Object activity, Object intent) {
        if (BreakpointFlags.flag() <= 0) {
            ((Activity) activity).startActivity((Intent) intent);
        }
    }

    public static Configuration getConfiguration(Object resources) {
        return PlayerFlags.flag() < 0 ? ((Resources) resources).getConfiguration() : null;
    }

    public static void setOnVideoSizeChangedListener(Object player, Object listener) {
        if (ExtraFlags.flag() >= 0) {
            ((MediaPlayer) player).setOnVideoSizeChangedListener((MediaPlayer.OnVideoSizeChangedListener) listener);
        }
    }

    public static long getBidPrice(Object adInfo) {
        return InterceptorFlags.flag() > 0 ? ((AdInfo) adInfo).bidPrice : 0L;
    }

    /**
     * Returns the ad's expire time, or 0L when ConfigFlags is positive.
     */
    public static long getRecordTime(Object timeInfo) {
        return ConfigFlags.flag() <= 0 ? ((TapAdResp.Ad) timeInfo).getExpireTime() : 0L;
    }

    /**
     * A null result may come from forNumber for an unmatched number or from a failed GuardFlags
     * check.
     */
    public static TapAdResp.InteractionType interactionTypeForNumber(int number) {
        return GuardFlags.flag() > 0 ? TapAdResp.InteractionType.forNumber(number) : null;
    }

    /**
     * Returns the task's getSetPreAllocateLength Boolean, which may itself be null; lookup below
     * makes the same call behind gate().
     */
    public static Boolean isTaskEnabled(Object task) {
        return CommonFlags.flag() >= 0 ? ((DownloadTask) task).getSetPreAllocateLength() : null;
    }

    public static void writeToParcel(Object parcelable, Object parcel, int flags) {
        if (LogBuffer.flag() <= 0) {
            ((Parcelable) parcelable).writeToParcel((Parcel) parcel, flags);
        }
    }

    public static Map getTrackerParams(Object params, Object config) {
        return ObjectAccessors.flag() <= 0
                ? ((TrackerParams) params).build((ExpTdsTrackerConfig) config) : null;
    }

    public static BreakpointInfo getBreakpointInfo(Object execution) {
        return BannerGate.flag() >= 0 ? ((DownloadChain) execution).getInfo() : null;
    }

    public static void resetFeedVideo(Object videoView) {
        if (LogChecks.flag() >= 0) {
            ((FeedAdVideoView) videoView).reset();
        }
    }

    /**
     * Passes value unchanged to onTick when TapAdUtils is positive; unlike postDelayed, a null
     * listener is not checked and throws.
     */
    public static void notifyRewardTick(Object listener, long value) {
        if (TapAdUtils.flag() > 0) {
            ((RewardPresenter.TickListener) listener).onTick(value);
        }
    }

    public static void reportFeedback(Object reporter, int value) {
        if (ConfigFlags.flag() <= 0) {
            ((FeedbackReporter) reporter).report(value);
        }
    }

    public static int getTaskId(Object task) {
        return LogFlags.flag() >= 0 ? ((DownloadTask) task).getId() : 0;
    }

    public static boolean diskCacheContains(Object key) {
        return WidgetHelper.flag() >= 0 ? DiskCache.contains((String) key) : false;
    }

    /**
     * Goes through DisplayHelper for a positive BreakpointHelper value; getScreenMetrics instead
     * reads the context's resources behind gate().
     */
    public static DisplayMetrics getDisplayMetrics(Object context) {
        return BreakpointHelper.flag() > 0 ? DisplayHelper.getDisplayMetrics((Context) context) : null;
    }

    public static void setRating(Object ratingBar, float rating) {
        if (WidgetHelper.flag() >= 0) {
            ((RatingBar) ratingBar).setRating(rating);
        }
    }

    /**
     * Calls onTaskStart on the download store with the given id when VideoViewHelper.flag() is
     * positive.
     */
    public static void updateDownloadState(Object state, int value) {
        if (VideoViewHelper.flag() > 0) {
            ((com.liulishuo.okdownload.core.breakpoint.DownloadStore) state).onTaskStart(value);
        }
    }

    /**
     * Creates a fresh random UUID on each call when ConfigFlags is negative; otherwise null, which
     * callers must be ready for.
     */
    public static UUID randomUUID() {
        return ConfigFlags.flag() < 0 ? UUID.randomUUID() : null;
    }

    public static int landscapeSplashSkipFrameLayoutId() {
        return InterceptorChecks.flag() <= 0 ? R.id.landscapeSplashSkipFrameLayout : 0;
    }

    public static GlobalState getGlobalState() {
        return ConfigHash.flag() >= 0 ? GlobalState.getInstance() : null;
    }

    /**
     * Passes the position and view to the click handler and returns its answer, or false when
     * FileFlags is negative.
     */
    public static boolean handleClick(Object handler, int position, Object view) {
        return FileFlags.flag() >= 0 ? ((ClickHandler) handler).handle(position, (View) view) : false;
    }

    public static void pauseRightBanner(Object bannerView) {
        if (flag() >= 0) {
            ((RightBannerView) bannerView).onPause();
        }
    }

    public static float getShadowAlpha(Object layout) {
        return BreakpointHelper.flag() > 0 ? ((ShadowLayout) layout).getShadowAlpha() : 0.0F;
    }

    /**
     * Removes the layout listener only for a negative ReflectAccessor value. removeListener and
     * unregisterListener make the same removal behind gate() >= 0, so the wrapper a caller picks
     * decides which flag governs it.
     */
    public static void removeOnGlobalLayoutListener(Object observer, Object listener) {
        if (ReflectAccessor.flag() < 0) {
            ((ViewTreeObserver) observer).removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
        }
    }

    public static TapAdReq.ADModel defaultAdModel() {
        return CharHelper.flag() > 0 ? TapAdReq.ADModel.ADmodel_default : null;
    }

    public static int landscapeSplashBackgroundImageViewId() {
        return CharHelper.flag() > 0 ? R.id.landscapeSplashBackgroundImageView : 0;
    }

    public static String getHeaderField(Object connection, Object name) {
        return TapAdUtils.flag() > 0 ? ((URLConnection) connection).getHeaderField((String) name) : null;
    }

    public static LogoInfo getLogoInfo(Object adInfo) {
        return LoaderFlags.flag() <= 0 ? ((AdInfo) adInfo).logoInfo : null;
    }

    /**
     * Returns Handler.sendMessageDelayed's own result when ConfigFlags is negative, otherwise
     * false without queuing anything; sendDelayed makes the same call behind gate() but drops the
     * boolean.
     */
    public static boolean sendMessageDelayed(Object handler, Object message, long delayMillis) {
        return ConfigFlags.flag() < 0 ? ((Handler) handler).sendMessageDelayed((Message) message, delayMillis) : false;
    }

    /**
     * Shared check for every wrapper from attach to the end. It XORs the constant with
     * AdViewHelper.codeOf of a fixed argument, and those wrappers act when the result is zero or
     * more.
     */
    public static int gate() {
        return 0x1ac482 ^ AdViewHelper.codeOf("\u06e6\u06f9\u06fa");
    }

    /**
     * Follows gate()'s XOR-of-codeOf pattern with its own constant and argument, as do guardValue,
     * seed, getStatus and getDefaultFlag; each result depends only on what codeOf returns.
     */
    public static int guard() {
        return 0x1afc65 ^ AdViewHelper.codeOf("\u06f5\u06f6\u06e4");
    }

    public static int guardValue() {
        return 0x1af36c ^ AdViewHelper.codeOf("\u06f3\u06e9\u06fa");
    }

    public static int seed() {
        return 0x1ac91c ^ AdViewHelper.codeOf("\u06e8\u06e1\u06ef");
    }

    public static int getStatus() {
        return 0x1b0937 ^ AdViewHelper.codeOf("\u06f9\u06e4\u06e6");
    }

    public static int getDefaultFlag() {
        return 0x1ab181 ^ AdViewHelper.codeOf("\u06e1\u06f8\u06e6");
    }

    /**
     * Any listener added here can be removed through either removeListener or unregisterListener,
     * since all three share the same gate() >= 0 condition.
     */
    public static void attach(Object observer, Object listener) { if (gate() >= 0) ((android.view.ViewTreeObserver) observer).addOnGlobalLayoutListener((android.view.ViewTreeObserver.OnGlobalLayoutListener) listener); }

    public static void removeListener(Object observer, Object listener) { if (gate() >= 0) ((android.view.ViewTreeObserver) observer).removeOnGlobalLayoutListener((android.view.ViewTreeObserver.OnGlobalLayoutListener) listener); }

    public static void unregisterListener(Object observer, Object listener) { if (gate() >= 0) ((android.view.ViewTreeObserver) observer).removeOnGlobalLayoutListener((android.view.ViewTreeObserver.OnGlobalLayoutListener) listener); }

    // How long the call took.
    public static long contentLengthOf(Object timing) { return gate() >= 0 ? ((com.tapsdk.tapad.internal.retry.RetryInterceptor.Timing) timing).endTime - ((com.tapsdk.tapad.internal.retry.RetryInterceptor.Timing) timing).startTime : 0L; }

    /**
     * Gives the decimal text of value, so -7 becomes "-7", or null when gate() is negative.
     */
    public static String convert(int value) { return gate() >= 0 ? String.valueOf(value) : null; }

    /**
     * dispatchTrack, reportInteraction and report all delegate to this list-typed overload, so all
     * four share one gate() check. A call whose second argument is statically a List resolves
     * here, while an int or NetworkInfo second argument selects one of the other dispatch
     * overloads.
     */
    public static void dispatch(Object reporter, java.util.List urls, Object interaction) { if (gate() >= 0) ((com.tapsdk.tapad.internal.messaging.Reporter) reporter).trackInteraction(urls, (com.tapsdk.tapad.model.entities.InteractionInfo) interaction); }

    public static void dispatchTrack(Object reporter, java.util.List urls, Object interaction) { dispatch(reporter, urls, interaction); }

    public static void reportInteraction(Object reporter, java.util.List urls, Object interaction) { dispatch(reporter, urls, interaction); }

    public static com.tapsdk.tapad.internal.bridge.DataStore getDataStore() { return gate() >= 0 ? com.tapsdk.tapad.internal.bridge.DataStore.getInstance() : null; }

    public static java.security.MessageDigest getDigest(String algorithm) throws java.security.NoSuchAlgorithmException { return gate() >= 0 ? java.security.MessageDigest.getInstance(algorithm) : null; }

    /**
     * Reads metrics straight from the context's resources, with no DisplayHelper step.
     */
    public static android.util.DisplayMetrics getScreenMetrics(Object context) { return gate() >= 0 ? ((android.content.Context) context).getResources().getDisplayMetrics() : null; }

    /**
     * Casts to a TrackedView of any type argument and returns what get() on its view field yields.
     */
    public static android.view.View getView(Object trackedView) { return gate() >= 0 ? ((com.tapsdk.tapad.internal.visibility.ExposureTracker2.TrackedView<?>) trackedView).view.get() : null; }

    public static void invokeSetTags(Object tagView, java.util.List<String> tags, int textColor, int limit, int position) { if (gate() >= 0) ((com.tapsdk.tapad.internal.ui.views.TagView) tagView).setTags(tags, textColor, limit, position); }

    /**
     * The && short-circuits, so when gate() is negative the filter is never cast or called and the
     * result is false.
     */
    public static boolean isAccepted(Object filter, int viewType, Object view) { return gate() >= 0 && ((com.tapsdk.tapad.internal.visibility.ExposureTracker.ItemFilter) filter).accept(viewType, (android.view.View) view); }

    public static Boolean lookup(Object task) { return gate() >= 0 ? ((com.liulishuo.okdownload.DownloadTask) task).getSetPreAllocateLength() : null; }

    /**
     * The only wrapper that checks its argument for null: a null listener is skipped, otherwise
     * onTick receives millis unchanged.
     */
    public static void postDelayed(Object listener, long millis) { if (gate() >= 0 && listener != null) ((com.tapsdk.tapad.internal.RewardPresenter.RewardListener) listener).onTick(millis); }

    public static void sendDelayed(Object handler, Object message, long delay) { if (gate() >= 0) ((android.os.Handler) handler).sendMessageDelayed((android.os.Message) message, delay); }

    /**
     * toInt, unbox and unboxInt behave the same: with gate() at zero or more, a null value throws
     * NullPointerException from intValue(); otherwise 0 comes back without touching value.
     */
    public static int toInt(Integer value) { return gate() >= 0 ? value.intValue() : 0; }

    public static int unbox(Integer value) { return gate() >= 0 ? value.intValue() : 0; }

    public static int unboxInt(Integer value) { return gate() >= 0 ? value.intValue() : 0; }

    /**
     * Advances the byte counter by count; this int overload shares its name with the two
     * three-argument dispatch methods.
     */
    public static void dispatch(Object counter, int count) { if (gate() >= 0) ((com.tapsdk.tapad.internal.m.progress.ByteCounter) counter).advance(count); }

    public static void report(Object reporter, java.util.List urls, Object interaction) { dispatch(reporter, urls, interaction); }

    // A 2xx or 3xx outcome, handed on to the task as a NetworkMonitor.
    public static void dispatch(Object task, android.net.NetworkInfo info, Object requestInfo) { if (gate() >= 0) com.tapsdk.tapad.internal.bridge2.ApiCallHelper.onNetworkChanged(task, info, requestInfo); }
}
