/*
 * Static adapters that take an untyped Object, cast it to a concrete Android, okdownload or
 * ad-model type, and make one call or field read on it. Most methods first compare an int from
 * another class's static method, usually guard(), against zero, and the comparison differs from
 * method to method (<= 0, >= 0, > 0 or < 0). They make the call only when that comparison holds;
 * otherwise they return null, 0, 0L, 0.0f or false, or do nothing if they are void. The cast sits
 * inside the passing branch, so a wrongly typed argument throws ClassCastException there and is
 * ignored on the failing path. magicValue, xorChars, getEncodedShorts and convertString build
 * values from short arrays, XOR keys and helper tokens instead, and convertString reads the
 * private encodedShorts array through getEncodedShorts.
 */
package com.tapsdk.tapad.internal.download.engine.dispatch;


import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ApkDownloader;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.liulishuo.okdownload.StatusUtil;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.liulishuo.okdownload.core.Util;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadStateFlags;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadStateHolder;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.engine.connect.intercept.InterceptInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.engine.support.bridge.BridgeTarget;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.interaction.util.LayoutHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.bridge.RequestCallHelper;
import com.tapsdk.tapad.internal.request.bridge.ViewLoader;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.monitor.codec.StringCodec;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.m.callback.HttpCallback;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.CallRouter;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.DialogHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackerHandler;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentRegistry;
import com.tapsdk.tapad.internal.tracker.experiment.device.NetworkUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.PortraitSplashFixedAspectRatioFrameLayout;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.internal.storage.Store;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupView;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/**
 * Static call helpers; each call only runs when its guard value passes, otherwise a default is returned.
 */
public class DispatchHelpers {

    public DispatchHelpers() {
    }

    /**
     * Only a guard value of zero or below gives the host's Resources; a positive value yields
     * null, so callers must handle a null Resources. host must be a FrameLayout or a subclass of
     * it.
     */
    public static Resources resourcesOf(Object host) {
        if (ReflectiveAccessor.guard() <= 0) {
            return ((FrameLayout) host).getResources();
        }
        return null;
    }

    /**
     * Public, mutable and shared by all callers of the class; it starts as true.
     */
    public static boolean enabled = true;

    public static void clearList(Object host) {
        // The list is emptied in place, and a fixed-size or unmodifiable list throws
        // UnsupportedOperationException from clear.
        if (SafeInvoker.guard() >= 0) {
            ((java.util.List) host).clear();
        }
    }

    /**
     * A failed gate returns 0L, which callers cannot tell apart from a real zero content length.
     */
    public static long contentLengthOf(Object request) {
        if (SupportBridge.guard() >= 0) {
            return ((HttpCallback.Request2) request).getContentLength();
        }
        return 0L;
    }

    public static int marginTopOf(Object builder) {
        if (TapAdCallBridge.guard() >= 0) {
            return ((PopupBuilder) builder).getMarginTop();
        }
        return 0;
    }

    public static StatusUtil.Status runningStatus() {
        // The RUNNING constant comes back only when ReflectiveCalls.guard() is zero or below;
        // otherwise the result is null, so any comparison on it must tolerate null.
        if (ReflectiveCalls.guard() <= 0) {
            return StatusUtil.Status.RUNNING;
        }
        return null;
    }

    public static int landscapeBottomBannerId() {
        // Android never assigns 0 as a resource id, so the 0 fallback can be told apart from the
        // real landscape banner id.
        if (TapAdCallBridge.guard() >= 0) {
            return R.id.landscapeBottomBannerView;
        }
        return 0;
    }

    public static Character boxChar(char c) {
        // The char is autoboxed through Character.valueOf, which returns cached instances for
        // values up to 127.
        if (ApiBridge.guard() >= 0) {
            return c;
        }
        return null;
    }

    public static int canvasHeight(Object canvas) {
        if (ApiHelper.guard() >= 0) {
            return ((android.graphics.Canvas) canvas).getHeight();
        }
        return 0;
    }

    public static int videoHeight(Object mp) {
        if (ExperimentUtils.guard() >= 0) {
            return ((android.media.MediaPlayer) mp).getVideoHeight();
        }
        return 0;
    }

    public static boolean isDialogShowing(Object dialog) {
        // The test is strictly > 0, so a guard value of exactly zero reports the dialog as not
        // showing even if it is on screen.
        if (ViewHelper.guard() > 0) {
            return ((android.app.Dialog) dialog).isShowing();
        }
        return false;
    }

    public static String packageNameOf(Object context) {
        if (LogHelper2.guard() <= 0) {
            return ((android.content.Context) context).getPackageName();
        }
        return null;
    }

    public static int interstitialKeepTime(Object adInfo) {
        // This reads the public interstitialAdKeepTime field directly, and a failed gate returns
        // 0, the same as a zero keep time.
        if (CallBridge.guard() >= 0) {
            return ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).interstitialAdKeepTime;
        }
        return 0;
    }

    public static int notificationLayoutId() {
        if (com.tapsdk.tapad.internal.animation.StringUtils.guard() > 0) {
            return R.layout.tapad_notification_content;
        }
        return 0;
    }

    public static void setHeader(Object conn, Object key, Object value) {
        // The gate here is ReflectAccessor.getSecretKey() < 0, not a guard() call. key and value
        // must both be Strings and go to the connection's addHeader.
        if (ReflectAccessor.getSecretKey() < 0) {
            ((com.liulishuo.okdownload.core.connection.DownloadConnection) conn).addHeader((String) key, (String) value);
        }
    }

    public static android.content.SharedPreferences.Editor putStringSetOf(Object editor, Object key, Object values) {
        // The editor itself comes back so calls can chain, or null on a failed gate. The string
        // set is only staged until commit or apply runs on that editor.
        if (ApiBridge.guard() > 0) {
            return ((android.content.SharedPreferences.Editor) editor).putStringSet((String) key, (java.util.Set) values);
        }
        return null;
    }

    public static Object nextOf(Object iterator) {
        // An exhausted iterator throws NoSuchElementException here. A null result can mean either
        // a null element or a failed gate.
        if (TapAdCallHelper.guard() >= 0) {
            return ((java.util.Iterator) iterator).next();
        }
        return null;
    }

    public static android.content.pm.ApplicationInfo applicationInfoOf(Object packageInfo) {
        if (ViewLoader.guard() >= 0) {
            return ((android.content.pm.PackageInfo) packageInfo).applicationInfo;
        }
        return null;
    }

    public static int magicValue() {
        // The lookup result is XORed with a fixed mask, and isCarrier uses only whether this value
        // is zero or below as its gate.
        return StringCodec.lookup("\u06e7") ^ 0xfffff94f;
    }

    public static void fallocate(Object fd, long offset, long length) throws android.system.ErrnoException {
        // posix_fallocate reserves length bytes starting at offset in the open file and throws
        // ErrnoException on failure. That exception can only propagate when SafeInvoker.guard() is
        // strictly positive, because otherwise nothing is called.
        if (SafeInvoker.guard() > 0) {
            android.system.Os.posix_fallocate((java.io.FileDescriptor) fd, offset, length);
        }
    }

    public static Object pollOf(Object queue) {
        // Queue.poll returns null for an empty queue, which is the same value as a failed gate.
        if (ApiCompatHelper.guard() >= 0) {
            return ((java.util.Queue) queue).poll();
        }
        return null;
    }

    public static long totalLengthOf(Object info) {
        // The real total length comes back only when TapAdBridge.guard() is zero or below.
        if (TapAdBridge.guard() <= 0) {
            return ((com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) info).getTotalLength();
        }
        return 0L;
    }

    public static void removeFromStore(Object store, Object key) {
        if (InterceptInvoker.guard() > 0) {
            ((Store) store).remove((String) key);
        }
    }

    public static boolean isReadyOf(Object state) {
        if (ApiHelper.guard() > 0) {
            return ((DownloadStateHolder) state).isReady();
        }
        return false;
    }

    public static com.tapsdk.tapad.model.entities.TapAdResp.InteractionType interactionTypeOf(Object resp) {
        if (ApiHelper.guard() >= 0) {
            return ((com.tapsdk.tapad.model.entities.TapAdResp.Interaction) resp).getInteractionType();
        }
        return null;
    }

    public static com.tapsdk.tapad.TapAdConfig buildConfig(Object builder) {
        // The config is built only for a strictly positive guard value, so a zero guard value
        // yields null.
        if (com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher.guard() > 0) {
            return ((com.tapsdk.tapad.TapAdConfig.Builder) builder).build();
        }
        return null;
    }

    public static void setThreadName(Object thread, Object name) {
        if (TapAdFlags.guard() <= 0) {
            ((java.lang.Thread) thread).setName((String) name);
        }
    }

    public static android.net.Uri.Builder buildUpon(Object uri) {
        if (GuardedInvoker.guard() > 0) {
            return ((android.net.Uri) uri).buildUpon();
        }
        return null;
    }

    public static float xdpiOf(Object metrics) {
        if (ObjectAccessors.guard() >= 0) {
            return ((android.util.DisplayMetrics) metrics).xdpi;
        }
        return 0.0f;
    }

    public static void setOutlineRect(Object outline, int l, int t, int r, int b) {
        if (ObjectAccessors.guard() > 0) {
            ((android.graphics.Outline) outline).setRect(l, t, r, b);
        }
    }

    public static android.os.Message obtainMessage(Object handler, int what) {
        // The Message comes from the global pool with its target set to this handler and what set
        // to the given code.
        if (ObjectAccessors.guard() >= 0) {
            return ((android.os.Handler) handler).obtainMessage(what);
        }
        return null;
    }

    public static void showDialog(Object dialog) {
        // Showing is delegated to DialogHelper.showDialogView rather than calling Dialog.show
        // directly.
        if (SupportBridge.guard() >= 0) {
            DialogHelper.showDialogView((android.app.Dialog) dialog);
        }
    }

    public static android.app.AlertDialog.Builder setMessageOf(Object builder, Object message) {
        if (Logger.guard() > 0) {
            return ((android.app.AlertDialog.Builder) builder).setMessage((CharSequence) message);
        }
        return null;
    }

    public static boolean isActive(Object target) {
        if (ApiHelper.guard() >= 0) {
            return ((BridgeTarget) target).isActive();
        }
        return false;
    }

    /**
     * Each output char is data[start + i] XOR key, for i from 0 to count - 1. For example,
     * data[start] = 66 with key 3 gives 66 ^ 3 = 65, which is 'A'. start + count must not exceed
     * data.length, and a negative count makes the char array throw NegativeArraySizeException.
     */
    public static String xorChars(short[] data, int start, int count, int key) {
        char[] buf = new char[count];
        int i = 0;
        while (i < count) {
            buf[i] = (char) (data[start + i] ^ key);
            i++;
        }
        return new String(buf);
    }

    public static String stringOf(Object obj) {
        // String.toString returns the same object, so this amounts to a cast that runs only while
        // CallHelper.guard() is negative.
        if (CallHelper.guard() < 0) {
            return ((String) obj).toString();
        }
        return null;
    }

    public static boolean policyFlag(Object policy) {
        if (ObjectAccessors.guard() > 0) {
            return ((com.tapsdk.tapad.model.entities.TapAdReq.RequestPolicy) policy).hasSdkInfo();
        }
        return false;
    }

    public static java.util.regex.Pattern compilePattern(Object source) {
        if (StringDecryptor.guard() > 0) {
            // Pattern.compile throws PatternSyntaxException for invalid syntax; a new Pattern is
            // compiled on each call, with no caching.
            return java.util.regex.Pattern.compile((String) source);
        }
        return null;
    }

    public static String enumName(Object e) {
        if (CompatBridge.guard() <= 0) {
            // name() returns the constant exactly as declared, whatever toString returns.
            return ((Enum<?>) e).name();
        }
        return null;
    }

    public static String getStringRes(Object resources, int id) {
        if (ReflectiveAccessor.guard() < 0) {
            // Resources.getString throws NotFoundException for an id that does not exist.
            return ((android.content.res.Resources) resources).getString(id);
        }
        return null;
    }

    public static com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher dispatcherOf(Object wrapper) {
        if (ReflectionUtils.guard() >= 0) {
            return ((com.liulishuo.okdownload.OkDownload) wrapper).downloadDispatcher();
        }
        return null;
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.Experiment getLabelAt(Object container, int index) {
        if (StringCodec.guard() > 0) {
            return ((com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.Payload) container).getItems(index);
        }
        return null;
    }

    public static void onFailure(Object callback, int code, Object ex) {
        if (CallWrappers.guard() < 0) {
            ((ApkDownloader.DownloadCallback) callback).onFailure(code, (Exception) ex);
        }
    }

    public static int addAndGetValue(Object counter, int delta) {
        // addAndGet updates atomically and returns the new value; for example, a counter at 5 with
        // delta 3 becomes and returns 8. A failed gate leaves the counter untouched and returns 0.
        if (StringCodec.guard() > 0) {
            return ((java.util.concurrent.atomic.AtomicInteger) counter).addAndGet(delta);
        }
        return 0;
    }

    public static StatusUtil.Status completedStatus() {
        if (CallRouter.guard() >= 0) {
            return StatusUtil.Status.COMPLETED;
        }
        return null;
    }

    public static Object mapGet(Object map, Object key) {
        if (GuardedInvoker.guard() >= 0) {
            // Map.get returns null both for a missing key and for a key mapped to null, and a
            // failed gate adds a third way to get null.
            return ((Map) map).get(key);
        }
        return null;
    }

    public static boolean isBlockComplete(Object store, int blockIndex) {
        // This returns the store's isFileDirty result for blockIndex.
        if (CallRouter.guard() >= 0) {
            return ((BreakpointStoreOnSQLite) store).isFileDirty(blockIndex);
        }
        return false;
    }

    public static boolean isCarrier(Object caps) {
        // The gate comes from magicValue() rather than a guard() call. A value of zero or below
        // forwards to NetworkUtils.isCarrierCapability.
        if (magicValue() <= 0) {
            return NetworkUtils.isCarrierCapability((NetworkCapabilities) caps);
        }
        return false;
    }

    public static com.tapsdk.tapad.model.entities.TapAdReq.Options.Builder withPolicy(Object builder, Object policy) {
        if (TapAdFlags.guard() <= 0) {
            // setMedia receives the policy, and the returned builder allows chaining.
            return ((com.tapsdk.tapad.model.entities.TapAdReq.Options.Builder) builder).setMedia((com.tapsdk.tapad.model.entities.TapAdReq.RequestPolicy) policy);
        }
        return null;
    }

    public static void dispatchTask(Object dispatcher, Object task, long contentLength, Object blockInfo) {
        // The call goes to progress on the callback with the task, the length and the last
        // argument cast to SpeedCalculator, only when ReflectiveCalls.guard() is negative.
        if (ReflectiveCalls.guard() < 0) {
            ((com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedCallback) dispatcher).progress((com.liulishuo.okdownload.DownloadTask) task, contentLength, (com.liulishuo.okdownload.SpeedCalculator) blockInfo);
        }
    }

    public static int screenLayoutOf(Object config) {
        if (ApiHelper.guard() >= 0) {
            // screenLayout is a packed bit field, and it is returned raw with no mask applied.
            return ((android.content.res.Configuration) config).screenLayout;
        }
        return 0;
    }

    public static ExperimentRegistry experimentRegistry() {
        if (com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils.guard() > 0) {
            // This hands out the shared instance held by ExperimentRegistry.InstanceHolder, so all
            // callers get the same registry.
            return ExperimentRegistry.InstanceHolder.instance;
        }
        return null;
    }

    public static int rewardSkipLayout() {
        if (ReflectiveCalls.guard() < 0) {
            return R.layout.tapad_ad_dialog_reward_skip;
        }
        return 0;
    }

    public static void startAnimation(Object drawable) {
        if (ReflectiveCalls.guard() <= 0) {
            ((android.graphics.drawable.AnimationDrawable) drawable).start();
        }
    }

    public static org.json.JSONObject jsonObjectAt(Object array, int index) throws org.json.JSONException {
        if (com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils.guard() > 0) {
            // getJSONObject throws JSONException when index is out of range or the element is not
            // an object.
            return ((org.json.JSONArray) array).getJSONObject(index);
        }
        return null;
    }

    public static void setElevation(Object view, int value) {
        if (ReflectionUtils.guard() >= 0) {
            ((PopupView) view).setShadowElevation(value);
        }
    }

    public static int backImageId() {
        if (ApiCallHelper.guard() < 0) {
            return R.id.backImageView;
        }
        return 0;
    }

    public static void putParcelable(Object bundle, Object key, Object value) {
        // key must be a String and value a Parcelable, or the casts throw.
        if (TapAdCallBridge.guard() > 0) {
            ((android.os.Bundle) bundle).putParcelable((String) key, (android.os.Parcelable) value);
        }
    }

    public static DownloadPresenter presenterOf(Object builder) {
        if (ObjectAccessors.guard() >= 0) {
            return ((PopupBuilder) builder).getPresenter();
        }
        return null;
    }

    public static int bannerOpenString() {
        if (ApiBridge.guard() >= 0) {
            return R.string.tapad_banner_open;
        }
        return 0;
    }

    public static boolean canStartFloating(Object info) {
        // A strictly positive SafeInvoker.guard() is needed; zero returns false just like a real
        // false answer.
        if (SafeInvoker.guard() > 0) {
            return ((InteractionInfo) info).canStartDownloadInFloatingLayer();
        }
        return false;
    }

    public static void setShadow(Object view, int first, int second, int third, float value) {
        if (DownloadBridge.guard() < 0) {
            ((PopupView) view).setShadow(first, second, third, value);
        }
    }

    public static boolean isFlagSetOf(Object state) {
        if (TapAdCallHelper.guard() > 0) {
            return ((DownloadStateFlags) state).isFlagSet();
        }
        return false;
    }

    public static void addPreDrawListener(Object observer, Object listener) {
        // The listener stays registered until it is removed through the same ViewTreeObserver.
        if (TapAdInvoker.guard() <= 0) {
            ((ViewTreeObserver) observer).addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) listener);
        }
    }

    public static boolean checkUriOf(Object uri) {
        // This forwards to Util.isUriContentScheme; a failed gate reports false, the same as a
        // non-content URI.
        if (TapAdCallBridge.guard() > 0) {
            return Util.isUriContentScheme((Uri) uri);
        }
        return false;
    }

    public static boolean isSetOf(Object resp) {
        if (CallHelper.guard() < 0) {
            return ((TapAdResp.Ad) resp).hasRenderStyles();
        }
        return false;
    }

    public static Cursor query(Object resolver, Object uri, Object projection, Object selection, Object selectionArgs, Object sortOrder) {
        if (LogHelper2.guard() < 0) {
            // A null Cursor comes back both from a failed gate and from a provider that returns
            // null. A returned cursor must be closed by the caller.
            return ((ContentResolver) resolver).query((Uri) uri, (String[]) projection, (String) selection, (String[]) selectionArgs, (String) sortOrder);
        }
        return null;
    }

    public static com.tapsdk.tapad.model.entities.TapAdResp.Interaction defaultRespN() {
        if (TapAdHelpers.guard() > 0) {
            return com.tapsdk.tapad.model.entities.TapAdResp.Interaction.getDefaultInstance();
        }
        return null;
    }

    public static com.tapsdk.tapad.internal.feed.views.FeedAdVideoView.PlayState pausedState() {
        if (ReflectiveDispatcher.guard() > 0) {
            return com.tapsdk.tapad.internal.feed.views.FeedAdVideoView.PlayState.PAUSE;
        }
        return null;
    }

    /**
     * There are two entries, and convertString reads each one separately with a count of 1 and its
     * own key.
     */
    private static final short[] encodedShorts = new short[]{305, 1304};

    public static int countDownId() {
        if (CallBridge.guard() > 0) {
            return R.id.countDownTextView;
        }
        return 0;
    }

    // Decodes a hex string through a generated digit table and masks the leading bytes with a generated key.
    public static String convertString(String s) {
        // i is reused only by the final loop below, which overwrites it from token lengths.
        int i = 0;
        String digits = LayoutHelper.nextToken();
        String mask = LayoutHelper.nextToken();
        // Fifteen rounds grow both strings. digits gains ApiBridge.getKeyChar(i1) and mask gains a
        // char from a random digit 0 to 9 XOR i1, so mask differs between calls.
        for (int i1 = 0; i1 < 15; i1++) {
            digits = RequestCallHelper.buildKey(LogHelper2.append(LogHelper2.append(new StringBuffer(),
                    digits), ApiBridge.getKeyChar(i1)));
            mask = RequestCallHelper.buildKey(AdObjectAccessor.appendChar(LogHelper2.append(new StringBuffer(),
                    mask), (int) (LogHelper2.nextRandom() * 10) ^ i1));
        }
        // Each byte is built from two characters, so the buffer starts at half of s's length.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(CallDispatcher.lengthOf(s) / 2);
        // Each step reads characters i1 and i1 + 1, so s is expected to have an even length. The
        // position of the first in digits forms the high nibble and the position of the second
        // forms the low nibble; positions 3 and 10 give (3 << 4) | 10 = 58.
        for (int i1 = 0; i1 < CallDispatcher.lengthOf(s); i1 += 2) {
            ExperimentUtils.writeByte(bos,
                    CastHelper.indexOf(digits, Logger.charAt(s, i1)) << 4
                    | CastHelper.indexOf(digits, Logger.charAt(s, i1 + 1)));
        }
        byte[] dataBytes = GuardedInvoker.toByteArray(bos);
        String xorKeyStr = ApiHelper.xorShorts(getEncodedShorts(), 0, 1, 336);
        // This loop exits only once xorKeyStr is empty after a step. Each step replaces it with
        // the next token and, if that token is empty, with the second single-entry xorShorts
        // value.
        while (CallDispatcher.lengthOf(xorKeyStr) > 0) {
            xorKeyStr = LayoutHelper.nextToken();
            if (CallDispatcher.lengthOf(xorKeyStr) == 0) {
                xorKeyStr = TapAdFlags.xorShorts(getEncodedShorts(), 1, 1, 1401);
            }
        }
        // keyLength sets how many leading bytes get masked.
        int keyLength = CallDispatcher.lengthOf(xorKeyStr);
        int maskLength = CallDispatcher.lengthOf(mask);
        // The mask index wraps with modulo maskLength; with a 16-character mask, byte 17 uses mask
        // character 1.
        for (int i3 = 0; i3 < keyLength; i3++) {
            dataBytes[i3] ^= Logger.charAt(mask, i3 % maskLength);
        }
        // This loop only draws tokens and sets i to each token's length plus one until i reaches
        // dataBytes.length. It changes no data, so the returned text depends only on dataBytes.
        for (; i < dataBytes.length; i = CallDispatcher.lengthOf(LayoutHelper.nextToken()) + 1) {}
        // The bytes are read with the platform default charset.
        return new String(dataBytes);
    }

    public static short[] getEncodedShorts() {
        // The array itself is returned, not a copy, so a caller that writes into it changes what
        // convertString later reads. A failed gate returns null.
        return InterceptInvoker.guard() > 0 ? encodedShorts : null;
    }

    public static String downloadInfoUrlOf(Object appInfo) {
        if (RequestCallHelper.guard() > 0) {
            // getDownloadInfoUrl is read as a field here, not called as a method.
            return ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).getDownloadInfoUrl;
        }
        return null;
    }

    public static android.content.SharedPreferences.Editor putIntValue(Object editor, Object key, int value) {
        // The int is only staged on the editor until commit or apply. A failed gate returns null
        // instead of the editor, which breaks a chain of calls.
        if (ReflectiveAccessor.guard() <= 0) {
            return ((android.content.SharedPreferences.Editor) editor).putInt((String) key, value);
        }
        return null;
    }

    public static void scheduleTracker(Object tracker, Object config, long delayMs) {
        // Both the tracker config and the delay go to scheduleMessage, only when
        // TapAdInvoker.guard() is zero or below.
        if (TapAdInvoker.guard() <= 0) {
            ((ExperimentTrackerHandler) tracker).scheduleMessage((ExpTdsTrackerConfig) config, delayMs);
        }
    }

    public static void onFileChooser(Object view, Object valueCallback, Object title, Object oldUri) {
        if (ReflectiveAccessor.guard() <= 0) {
            ((ADWebView.WebChromeClientDelegate) view).openFileChooser((android.webkit.ValueCallback) valueCallback, (String) title, (String) oldUri);
        }
    }

    public static void resetSize(Object container, int width, int height) {
        // The resize runs only when DownloadHelper.guard() is negative.
        if (DownloadHelper.guard() < 0) {
            ((PortraitSplashFixedAspectRatioFrameLayout) container).resetExpectedSize(width, height);
        }
    }

    public static int measure(Object view, int spec) {
        if (SupportBridge.guard() > 0) {
            return ((PopupView) view).measure(spec);
        }
        return 0;
    }

    public static long toNanosOf(Object unit, long value) {
        // TimeUnit.toNanos saturates at Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing.
        // For example, 2 seconds gives 2000000000.
        if (ReflectiveDispatcher.guard() > 0) {
            return ((java.util.concurrent.TimeUnit) unit).toNanos(value);
        }
        return 0L;
    }

    public static int jsonLength(Object array) {
        // The array's length comes back only when ReflectiveAccessor.guard() is negative;
        // otherwise 0 makes any loop over the array run no times.
        if (ReflectiveAccessor.guard() < 0) {
            return ((org.json.JSONArray) array).length();
        }
        return 0;
    }


}
