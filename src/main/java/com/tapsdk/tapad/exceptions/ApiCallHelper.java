/*
 * Gathers static wrappers that take plain Object arguments, cast them to Android, okdownload,
 * okhttp, okio or ad-model types, and make a single call or field read on them. Each wrapper first
 * tests the sign of an int from a flag method and makes the call only if the test passes;
 * otherwise it returns null, zero or false, or does nothing. The flag method is either one of this
 * class's own (guard, state, memberGuard, computeKey) or one on another class. The class's own
 * flag methods XOR a fixed constant with AdViewHelper.codeOf or toInt of a short string, so which
 * branch runs depends on those results. Alongside the wrappers sit a short-array text decoder with
 * four pass-through aliases, and transformString, which turns pairs of characters into bytes and
 * XORs some of them with a key built at run time.
 */
package com.tapsdk.tapad.exceptions;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.report.UninstalledAdStore;
import com.tapsdk.tapad.report.AdConfig;
import com.tapsdk.tapad.report.InstalledPackages;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.PopupCallback.MessageListener;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.resources.ResourceHelper;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.support.AnimationGuard;
import com.tapsdk.tapad.internal.AdCache.AdEventListener;
import com.liulishuo.okdownload.StatusUtil;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.TaskRegistry;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.DownloadListener;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.impl.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.impl.stream.LogWriter;
import com.liulishuo.okdownload.core.file.DownloadOutputStream;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.impl.listener.ListenerState;
import com.tapsdk.tapad.internal.download.impl.listener.assist.AssistState;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.network.call.CallState;
import com.tapsdk.tapad.internal.json.binding.TypeToken;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.codec.RequestEncoder;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.messaging.TrackHandler;
import com.tapsdk.tapad.internal.system.state.SystemGuard;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackerHandler;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessage;
import com.tapsdk.tapad.internal.tracker.experiment.entities.Pair2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialProtraitView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.ActivityUtils;
import com.tapsdk.tapad.internal.utils.NetworkUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Request;

import okio.Buffer;

import org.json.JSONException;

/**
 * Every member is static, and the class itself writes no field, so any state a wrapper touches
 * belongs to the objects passed in.
 */
public class ApiCallHelper {

    /**
     * Two-entry table returned by getShortTable; transformString reads entry 0 and entry 1 from
     * it, one word each, through CallWrappers.decode and LogHelper2.decode.
     */
    private static final short[] encodedShorts = {1126, 3077};
    /**
     * Public, static and not final, so any code that can see the class may change its value.
     */
    public static int OFFSET = 85;

    /**
     * Overloads getType(Object) further down; Java picks this one only when the argument's static
     * type is TypeToken, and it returns the token's superType field when ReflectionUtils.flag() is
     * zero or more.
     */
    public static ParameterizedType getType(TypeToken obj) {
        if (ReflectionUtils.flag() >= 0) {
            TypeToken typeToken = (TypeToken) obj;
            return typeToken.superType;
        } else {
            return null;
        }
    }

    /**
     * Gives the permission item layout resource id when ReflectiveDispatcher.flag() is positive,
     * else 0, which Android never assigns to a real resource.
     */
    public static int getPairItemLayout() {
        if (ReflectiveDispatcher.flag() > 0) {
            return R.layout.tapad_itemview_permission_content;
        } else {
            return 0;
        }
    }

    /**
     * Reads the OS version from a ReqHolder only when ReflectionUtils.flag() is strictly positive,
     * whereas the TypeToken overload above also accepts zero.
     */
    public static String getRequestPrimaryValue(Object obj) {
        if (ReflectionUtils.flag() > 0) {
            TapAdReq.ReqHolder holder = (TapAdReq.ReqHolder) obj;
            return holder.getOsVersion();
        } else {
            return null;
        }
    }

    /**
     * Returns the okhttp request's HTTP method, such as GET or POST, when CallState.flag() is
     * positive.
     */
    public static String getMethod(Object obj) {
        if (CallState.flag() > 0) {
            Request request = (Request) obj;
            return request.method();
        } else {
            return null;
        }
    }

    /**
     * Reads AppInfo.tapScore only when guard() is negative; the 0.0f fallback cannot be told apart
     * from a real score of zero.
     */
    public static float getScore(Object obj) {
        if (guard() < 0) {
            AppInfo info = (AppInfo) obj;
            return info.tapScore;
        } else {
            return 0.0f;
        }
    }

    /**
     * Stops location updates to the listener when BannerGate.flag() is positive; if the test
     * fails, the listener stays registered with the LocationManager.
     */
    public static void removeUpdates(Object obj, Object obj2) {
        if (BannerGate.flag() > 0) {
            LocationManager manager = (LocationManager) obj;
            LocationListener listener = (LocationListener) obj2;
            manager.removeUpdates(listener);
        }
    }

    /**
     * Returns ApplicationInfo.packageName when ListenerState.flag() is positive, else null.
     */
    public static String getPackageName(Object obj) {
        if (ListenerState.flag() > 0) {
            ApplicationInfo info = (ApplicationInfo) obj;
            return info.packageName;
        } else {
            return null;
        }
    }

    /**
     * Casts the argument to Object[] and passes that array as the varargs of Objects.hash, which
     * hashes the elements in order; for {a, b} the result is 31 * (31 + h(a)) + h(b). A null array
     * hashes to 0, the same value as the fallback.
     */
    public static int hashOf(Object obj) {
        if (ExperimentUtils.flag() >= 0) {
            return Objects.hash((Object[]) obj);
        } else {
            return 0;
        }
    }

    /**
     * Registers the completion callback on the MediaPlayer when guard() is negative;
     * setOnCompletionListener further down makes the same call under the same test.
     */
    public static void setCompletionListener(Object obj, Object obj2) {
        if (guard() < 0) {
            MediaPlayer player = (MediaPlayer) obj;
            MediaPlayer.OnCompletionListener listener = (MediaPlayer.OnCompletionListener) obj2;
            player.setOnCompletionListener(listener);
        }
    }

    /**
     * Sets the DialogFragment style and theme only when TapAdFlags.flag() is negative;
     * showFragment repeats the call under guard() instead.
     */
    public static void setStyle(Object obj, int style, int theme) {
        if (TapAdFlags.flag() < 0) {
            DialogFragment fragment = (DialogFragment) obj;
            fragment.setStyle(style, theme);
        }
    }

    /**
     * Returns the drawable's intrinsic height in pixels; Drawable reports -1 when it has none, so
     * callers can see -1 as well as the 0 fallback.
     */
    public static int getIntrinsicHeight(Object obj) {
        if (guard() < 0) {
            Drawable drawable = (Drawable) obj;
            return drawable.getIntrinsicHeight();
        } else {
            return 0;
        }
    }

    /**
     * Tells the okdownload listener that the task starts again from the beginning, passing the
     * stored breakpoint info and the cause of the failed resume, when ObjectAccessors.flag() is
     * positive.
     */
    public static void dispatchResumeFailed(Object obj, Object obj2, Object obj3, Object obj4) {
        if (ObjectAccessors.flag() > 0) {
            com.liulishuo.okdownload.DownloadListener callback = (com.liulishuo.okdownload.DownloadListener) obj;
            DownloadTask task = (DownloadTask) obj2;
            BreakpointInfo info3 = (BreakpointInfo) obj3;
            ResumeFailedCause cause = (ResumeFailedCause) obj4;
            callback.downloadFromBeginning(task, info3, cause);
        }
    }

    /**
     * Reads the whole okio Buffer as UTF-8 when LogHelper.flag() is zero or more; readUtf8
     * consumes the bytes, so a second call on the same buffer finds nothing left to read.
     */
    public static String readString(Object obj) {
        if (LogHelper.flag() >= 0) {
            Buffer buffer = (Buffer) obj;
            return buffer.readUtf8();
        } else {
            return null;
        }
    }

    /**
     * Opens an okdownload connection for the string through the given factory when
     * DownloadBridge.flag() is negative; an IOException from create reaches the caller instead of
     * turning into null.
     */
    public static DownloadConnection createConnection(Object obj, Object obj2) throws IOException {
        if (DownloadBridge.flag() < 0) {
            DownloadConnection.Factory factory = (DownloadConnection.Factory) obj;
            String str = (String) obj2;
            DownloadConnection connection = factory.create(str);
            return connection;
        } else {
            return null;
        }
    }

    /**
     * Delegates to NetworkUtils.hasUsableCapabilities when SystemGuard.flag() is positive; the
     * false on the other branch reads the same as a network without usable capabilities.
     */
    public static boolean checkCapabilities(Object obj) {
        if (SystemGuard.flag() > 0) {
            NetworkCapabilities capabilities = (NetworkCapabilities) obj;
            return NetworkUtils.hasUsableCapabilities(capabilities);
        } else {
            return false;
        }
    }

    /**
     * Builds a string of exactly len chars by XORing each word from words[start] onward with key.
     * Example: word 0x0041 with key 0x0003 gives char 0x0042. Reading past the end of the array
     * throws ArrayIndexOutOfBoundsException, and a negative len throws NegativeArraySizeException.
     */
    public static String decode(short[] words, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The short is sign-extended before the XOR and the cast to char keeps only the low 16
            // bits, so the upper half of key never affects the result.
            chars[i] = (char) (words[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Adds to the queue when ObjectAccessors.flag() is positive; Queue.add throws
     * IllegalStateException on a full capacity-bound queue rather than returning false.
     */
    public static boolean add(Object obj, Object obj2) {
        if (ObjectAccessors.flag() > 0) {
            Queue queue = (Queue) obj;
            return queue.add(obj2);
        } else {
            return false;
        }
    }

    /**
     * Copies the task's settings onto a new DownloadTask.Builder for the given string and Uri
     * through toBuilder when TapAdCallHelper.flag() is positive.
     */
    public static DownloadTask.Builder queryTask(Object obj, Object obj2, Object obj3) {
        if (TapAdCallHelper.flag() > 0) {
            DownloadTask task2 = (DownloadTask) obj;
            String str = (String) obj2;
            Uri uri = (Uri) obj3;
            DownloadTask.Builder builder = task2.toBuilder(str, uri);
            return builder;
        } else {
            return null;
        }
    }

    /**
     * Tells the download listener that the task resumes from the given BreakpointInfo when
     * TapAdFlags.flag() is negative.
     */
    public static void notifyDownloadResult(Object obj, Object obj2, Object obj3) {
        if (TapAdFlags.flag() < 0) {
            DownloadListener listener = (DownloadListener) obj;
            DownloadTask task2 = (DownloadTask) obj2;
            BreakpointInfo dispatcher = (BreakpointInfo) obj3;
            listener.downloadFromBreakpoint(task2, dispatcher);
        }
    }

    /**
     * Returns AppInfo.apkMd5 when SafeInvokers.flag() is negative, else null.
     */
    public static String getApkMd5(Object obj) {
        if (SafeInvokers.flag() < 0) {
            AppInfo info = (AppInfo) obj;
            return info.apkMd5;
        } else {
            return null;
        }
    }

    /**
     * Returns the task's BreakpointInfo from getInfo when TapAdFlags.flag() is zero or less.
     */
    public static BreakpointInfo getDownloadDispatcher(Object obj) {
        if (TapAdFlags.flag() <= 0) {
            DownloadTask task2 = (DownloadTask) obj;
            return task2.getInfo();
        } else {
            return null;
        }
    }

    /**
     * Returns the portrait graphic interstitial layout id when CallState.flag() is zero or more,
     * else 0.
     */
    public static int getInterstitialLayout() {
        if (CallState.flag() >= 0) {
            return R.layout.tapad_activity_interstital_graphic_portrait;
        } else {
            return 0;
        }
    }

    /**
     * Wraps the list in Collections.synchronizedList when guard() is negative. Each call on the
     * wrapper locks on the wrapper, but iteration still needs the caller to synchronize on it. The
     * list is wrapped rather than copied, so writes made straight to the original list bypass the
     * lock.
     */
    public static List wrap(Object obj) {
        if (guard() < 0) {
            List list = (List) obj;
            return Collections.synchronizedList(list);
        } else {
            return null;
        }
    }

    /**
     * Returns whether assertions are enabled for the class when LogHelper2.flag() is zero or less.
     */
    public static boolean isAssertionEnabled(Object obj) {
        if (LogHelper2.flag() <= 0) {
            Class c = (Class) obj;
            return c.desiredAssertionStatus();
        } else {
            return false;
        }
    }

    /**
     * Returns the ad count of an AdResponse when computeKey() is zero or less; the test uses this
     * class's own computeKey rather than a flag on another class.
     */
    public static int getResponseCount(Object obj) {
        if (computeKey() <= 0) {
            TapAdResp.AdResponse responseData = (TapAdResp.AdResponse) obj;
            return responseData.getAdsCount();
        } else {
            return 0;
        }
    }

    /**
     * Returns AppInfo.appVersion when AnimationUtils.flag() is positive; getVersion and versionOf
     * read the same field under guard() and memberGuard().
     */
    public static String getVersionName(Object obj) {
        if (AnimationUtils.flag() > 0) {
            AppInfo info = (AppInfo) obj;
            return info.appVersion;
        } else {
            return null;
        }
    }

    /**
     * Runs the portrait interstitial's interaction layout update when ReflectiveCalls.flag() is
     * zero or more.
     */
    public static void updateInteractionLayout(Object obj) {
        if (ReflectiveCalls.flag() >= 0) {
            InterstitialProtraitView protraitView = (InterstitialProtraitView) obj;
            protraitView.updateInteractionLayout();
        }
    }

    /**
     * Uses okdownload's StatusUtil.isCompleted on the task when GuardedInvoker.flag() is zero or
     * more.
     */
    public static boolean isStatusDone(Object obj) {
        if (GuardedInvoker.flag() >= 0) {
            DownloadTask task2 = (DownloadTask) obj;
            return StatusUtil.isCompleted(task2);
        } else {
            return false;
        }
    }

    /**
     * Returns the view id of the right square ad logo image when TapAdCallHelper.flag() is
     * positive, else 0.
     */
    public static int adLogoImageId() {
        if (TapAdCallHelper.flag() > 0) {
            return R.id.rightSquareAdLogoImageView;
        } else {
            return 0;
        }
    }

    /**
     * Loads the stored uninstalled-ad record from UninstalledAdStore when TapAdBridge.flag() is
     * zero or less; it takes no argument because the store is reached statically.
     */
    public static UninstalledAdInfo getUninstalledAdInfo() {
        if (TapAdBridge.flag() <= 0) {
            return UninstalledAdStore.load();
        } else {
            return null;
        }
    }

    /**
     * Forwards the four ints to PopupView.setBounds in the same order they were received.
     */
    public static void layoutPopup(Object obj, int layoutStyle, int force, int listener, int callback) {
        // Skips the call entirely when VideoViewHelper.flag() is negative.
        if (VideoViewHelper.flag() >= 0) {
            PopupView popup = (PopupView) obj;
            popup.setBounds(layoutStyle, force, listener, callback);
        }
    }

    /**
     * Returns AdConfig.lookupValue when CallState.flag() is positive, else null.
     */
    public static String fetchString(Object obj) {
        if (CallState.flag() > 0) {
            AdConfig config = (AdConfig) obj;
            return config.lookupValue();
        } else {
            return null;
        }
    }

    /**
     * Returns the MaterialInfo.imageInfoList field itself, not a copy, when GuardedInvokers.flag()
     * is zero or less; getImageList and getImages give the same field under memberGuard().
     */
    public static List getImageInfoList(Object obj) {
        if (GuardedInvokers.flag() <= 0) {
            MaterialInfo info = (MaterialInfo) obj;
            return info.imageInfoList;
        } else {
            return null;
        }
    }

    /**
     * Asks the breakpoint store whether the file for the given int id is dirty when
     * GuardedInvoker.flag() is zero or more.
     */
    public static boolean checkBreakpoint(Object obj, int index) {
        if (GuardedInvoker.flag() >= 0) {
            BreakpointStore listener = (BreakpointStore) obj;
            return listener.isFileDirty(index);
        } else {
            return false;
        }
    }

    /**
     * Returns the requested ad number from an ADModel when ReflectAccessor.flag() is zero or less.
     */
    public static int getAdNumber(Object obj) {
        if (ReflectAccessor.flag() <= 0) {
            TapAdReq.ADModel adModel = (TapAdReq.ADModel) obj;
            return adModel.getNumber();
        } else {
            return 0;
        }
    }

    /**
     * Finds the last index of s2 in s when BannerGate.flag() is positive; for "/" in "a/b/c" it is
     * 3. String.lastIndexOf gives -1 when s2 is absent, but the fallback here is 0, which is also
     * a real index.
     */
    public static int lastIndexOfString(Object obj, Object obj2) {
        if (BannerGate.flag() > 0) {
            String s = (String) obj;
            String s2 = (String) obj2;
            return s.lastIndexOf(s2);
        } else {
            return 0;
        }
    }

    /**
     * Returns RequestEncoder.unpack of the string when GuardedInvoker.flag() is positive; any
     * exception from unpack reaches the caller.
     */
    public static byte[] decryptBytes(Object obj, Object obj2) throws Exception {
        if (GuardedInvoker.flag() > 0) {
            RequestEncoder encoder = (RequestEncoder) obj;
            String str = (String) obj2;
            return encoder.unpack(str);
        } else {
            return null;
        }
    }

    /**
     * Returns the DEFAULT download state when CallWrappers.flag() is zero or less; defaultState,
     * idleState and getIdleState give the same constant under state().
     */
    public static DownloadPresenter.DownloadState getDefaultState() {
        if (CallWrappers.flag() <= 0) {
            return DownloadPresenter.DownloadState.DEFAULT;
        } else {
            return null;
        }
    }

    /**
     * Removes the given package name from InstalledPackages when AssistState.flag() is zero or
     * less; it adds nothing.
     */
    public static void putValue(Object obj, Object obj2) {
        if (AssistState.flag() <= 0) {
            InstalledPackages packages = (InstalledPackages) obj;
            String str = (String) obj2;
            packages.removePackage(str);
        }
    }

    /**
     * Runs System.arraycopy when TapAdCallHelper.flag() is zero or more. The parameter named end
     * is the destination start index, so start 2, end 0, len 3 copies src[2..4] into dest[0..2].
     */
    public static void copyBytes(Object obj, int start, Object obj2, int end, int len) {
        if (TapAdCallHelper.flag() >= 0) {
            System.arraycopy(obj, start, obj2, end, len);
        }
    }

    /**
     * Returns the shared encodedShorts array itself when SafeInvokers.flag() is zero or less, so a
     * caller that writes into it changes what later decodes read.
     */
    public static short[] getShortTable() {
        if (SafeInvokers.flag() <= 0) {
            return encodedShorts;
        } else {
            return null;
        }
    }

    /**
     * Makes a typed request through ApiClient.getClassTypedWithHeaders, passing the target class,
     * the URL string, the map from req and the map from hdrs, when AnimationUtils.flag() is
     * positive; IOException and JSONException from the client reach the caller.
     */
    public static Object buildRequest(Object apiClient, Object cls, Object url, Object req, Object hdrs) throws IOException, JSONException {
        if (AnimationUtils.flag() > 0) {
            ApiClient client = (ApiClient) apiClient;
            Class c = (Class) cls;
            String str = (String) url;
            Map m1 = (Map) req;
            Map m2 = (Map) hdrs;
            return client.getClassTypedWithHeaders(c, str, m1, m2);
        } else {
            return null;
        }
    }

    /**
     * Renders the bottom banner into the activity with the ad info and download presenter when
     * ExperimentUtils.flag() is positive; bindBottomBanner makes the same call under guard().
     */
    public static void renderBottomBanner(Object banner, Object ctx, Object info, Object presenter, boolean flag) {
        if (ExperimentUtils.flag() > 0) {
            BottomBannerView bannerView = (BottomBannerView) banner;
            Activity activity = (Activity) ctx;
            AdInfo adInfo = (AdInfo) info;
            DownloadPresenter downloadPresenter = (DownloadPresenter) presenter;
            bannerView.render(activity, adInfo, downloadPresenter, flag);
        }
    }

    /**
     * Returns the NetworkInfo type constant when CallHelper.flag() is zero or less; the 0 fallback
     * equals ConnectivityManager.TYPE_MOBILE, so it reads as a mobile network.
     */
    public static int getType(Object obj) {
        if (CallHelper.flag() <= 0) {
            NetworkInfo info = (NetworkInfo) obj;
            return info.getType();
        } else {
            return 0;
        }
    }

    /**
     * Returns the first element of a Pair2 when ReflectiveCalls.flag() is zero or more.
     */
    public static Object getFirst(Object obj) {
        if (ReflectiveCalls.flag() >= 0) {
            Pair2 pair = (Pair2) obj;
            return pair.first;
        } else {
            return null;
        }
    }

    /**
     * Hands the ad tracking message to TrackHandler.track when guard() is negative; otherwise
     * nothing is tracked.
     */
    public static void process(Object handler, Object msg) {
        if (guard() < 0) {
            TrackHandler trackHandler = (TrackHandler) handler;
            TrackADMessage message = (TrackADMessage) msg;
            trackHandler.track(message);
        }
    }

    /**
     * Registers the system UI visibility listener on the view when MethodBridge.flag() is zero or
     * less.
     */
    public static void setOnSystemUiVisibilityChangeListener(Object view, Object listener) {
        if (MethodBridge.flag() <= 0) {
            View view1 = (View) view;
            View.OnSystemUiVisibilityChangeListener listener1 = (View.OnSystemUiVisibilityChangeListener) listener;
            view1.setOnSystemUiVisibilityChangeListener(listener1);
        }
    }

    /**
     * Initialises the experiment tracker handler with the Application when AssistState.flag() is
     * zero or less.
     */
    public static void attach(Object handler, Object app) {
        if (AssistState.flag() <= 0) {
            ExperimentTrackerHandler trackerHandler = (ExperimentTrackerHandler) handler;
            Application application = (Application) app;
            trackerHandler.init(application);
        }
    }

    /**
     * Returns the request AppInfo held by a RequestPolicy when TapAdInvoker.flag() is zero or
     * less.
     */
    public static TapAdReq.AppInfo getRequestAppInfo(Object obj) {
        if (TapAdInvoker.flag() <= 0) {
            TapAdReq.RequestPolicy policy = (TapAdReq.RequestPolicy) obj;
            return policy.getAppInfo();
        } else {
            return null;
        }
    }

    /**
     * Passes the task, the int and the model to AssistExtend.dispatchBlockEnd, which takes the int
     * as its second argument, and returns its answer when AdObjectAccessor.flag() is zero or more.
     */
    public static boolean checkDownloadEntry(Object obj, Object obj2, int status, Object obj3) {
        if (AdObjectAccessor.flag() >= 0) {
            Listener4Assist.AssistExtend handler = (Listener4Assist.AssistExtend) obj;
            DownloadTask task2 = (DownloadTask) obj2;
            Listener4Assist.Listener4Model model = (Listener4Assist.Listener4Model) obj3;
            return handler.dispatchBlockEnd(task2, status, model);
        } else {
            return false;
        }
    }

    /**
     * Reads a boolean field of obj2 by reflection when ObjectAccessors.flag() is zero or more;
     * Field.getBoolean throws IllegalArgumentException for a non-boolean field and
     * NullPointerException for a null target on an instance field.
     */
    public static boolean readField(Object obj, Object obj2) throws IllegalAccessException {
        if (ObjectAccessors.flag() >= 0) {
            Field field = (Field) obj;
            return field.getBoolean(obj2);
        } else {
            return false;
        }
    }

    // Hex-decodes the input with a generated digit alphabet and XORs the bytes with a generated key.
    public static String transformString(String str) {
        int index = 0;
        // The alphabet and the key both start from TapAdCallDispatchKt.getText() and gain one
        // piece in each of the 15 rounds, numbered 0 through 14.
        String alphabet = TapAdCallDispatchKt.getText();
        String key = TapAdCallDispatchKt.getText();
        for (int round = 0; round < 15; round++) {
            // Each round appends the text that ApiBridge.intToString gives for the round number to
            // the alphabet, in round order.
            alphabet = SafeApiCalls.bufferToString(LogHelper2.append(LogHelper2.append(new StringBuffer(),
                    alphabet), ApiBridge.intToString(round)));
            // The key gains (int)(LogHelper2.random() * 10) XORed with the round number; for
            // example, a product that truncates to 3 in round 5 appends 3 ^ 5 = 6.
            key = SafeApiCalls.bufferToString(AdObjectAccessor.append(LogHelper2.append(new StringBuffer(),
                    key), (int) (LogHelper2.random() * 10) ^ round));
        }
        // Sized to half the input length because each pair of input characters becomes one byte.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(CallDispatcher.length(str) / 2);
        for (int i = 0; i < CallDispatcher.length(str); i += 2) {
            // The first character's index in the alphabet fills the high four bits and the second
            // character's index fills the low four; indices 3 and 10 give (3 << 4) | 10 = 58.
            ExperimentUtils.write(byteArrayOutputStream,
                    ViewInvalidator.indexOf(alphabet, LogWriter.charAt(str, i)) << 4
                    | ViewInvalidator.indexOf(alphabet, LogWriter.charAt(str, i + 1)));
        }
        // For an even-length input, bytes holds one entry per character pair, that is, half the
        // input length.
        byte[] bytes = GuardedInvoker.toByteArray(byteArrayOutputStream);
        // marker starts as the first word of the short table, decoded through CallWrappers.decode.
        String marker = CallWrappers.decode(getShortTable(), 0, 1, 1031);
        // Each pass sets marker to getText(), or to the second word of the short table decoded
        // through LogHelper2.decode when getText() gives an empty string.
        while (CallDispatcher.length(marker) > 0) {
            marker = TapAdCallDispatchKt.getText();
            if (CallDispatcher.length(marker) == 0) {
                marker = LogHelper2.decode(getShortTable(), 1, 1, 3172);
            }
        }
        // Only the first markerLength bytes are XORed; the remaining bytes stay as the pairing
        // step left them.
        int markerLength = CallDispatcher.length(marker);
        int keyLength = CallDispatcher.length(key);
        for (int i = 0; i < markerLength; i++) {
            // Byte i is XORed with key character i modulo the key length, so the key repeats; with
            // a 20-character key, byte 21 uses key character 1.
            bytes[i] ^= LogWriter.charAt(key, i % keyLength);
        }
        for (; index < bytes.length; index = CallDispatcher.length(TapAdCallDispatchKt.getText()) + 1) {}
        // new String(bytes) decodes with the platform default charset, which is UTF-8 on Android.
        return new String(bytes);
    }

    /**
     * Passes the string to the popup MessageListener.onMessage when ReflectiveCalls.flag() is
     * positive.
     */
    public static void dispatchMessage(Object obj, Object obj2) {
        if (ReflectiveCalls.flag() > 0) {
            MessageListener listener = (MessageListener) obj;
            String str = (String) obj2;
            listener.onMessage(str);
        }
    }

    /**
     * Sets the error key on the tracker config builder and returns the builder that setErrorKey
     * gives back, for chaining, when ApiCompatHelper.flag() is positive; a chained call on the
     * null fallback throws NullPointerException.
     */
    public static ExpTdsTrackerConfig.Builder applyBuilderOption(Object obj, Object obj2) {
        if (ApiCompatHelper.flag() > 0) {
            ExpTdsTrackerConfig.Builder builder = (ExpTdsTrackerConfig.Builder) obj;
            String str = (String) obj2;
            return builder.setErrorKey(str);
        } else {
            return null;
        }
    }

    /**
     * String.valueOf turns a null argument into the text "null", so when state() is negative the
     * result is never Java null; convert and extractVersionName behave the same way.
     */
    public static String toStringValue(Object obj) {
        if (state() < 0) {
            return String.valueOf(obj);
        } else {
            return null;
        }
    }

    /**
     * Sets a click listener on the SurfaceView when ExperimentUtils.flag() is zero or more;
     * setSurfaceListener does the same for any View under guard().
     */
    public static void setClickListener(Object obj, Object obj2) {
        if (ExperimentUtils.flag() >= 0) {
            SurfaceView surfaceView = (SurfaceView) obj;
            View.OnClickListener listener = (View.OnClickListener) obj2;
            surfaceView.setOnClickListener(listener);
        }
    }

    /**
     * Stores the int under the string key in the Bundle when SafeInvokers.flag() is zero or less;
     * the parameter named str is the int value, and any entry already under that key is replaced.
     */
    public static void putInt(Object obj, Object obj2, int str) {
        if (SafeInvokers.flag() <= 0) {
            Bundle bundle = (Bundle) obj;
            String str2 = (String) obj2;
            bundle.putInt(str2, str);
        }
    }

    /**
     * Returns the device brand from a ReqHolder when GuardedInvoker.flag() is positive, while
     * getRequestPrimaryValue reads the OS version from the same holder under a different flag.
     */
    public static String getRequestSecondaryValue(Object obj) {
        if (GuardedInvoker.flag() > 0) {
            TapAdReq.ReqHolder holder = (TapAdReq.ReqHolder) obj;
            return holder.getDeviceBrand();
        } else {
            return null;
        }
    }

    /**
     * Sets the popup's width and height when ViewHelper.flag() is positive.
     */
    public static void setPopupSize(Object obj, int width, int height) {
        if (ViewHelper.flag() > 0) {
            PopupView view = (PopupView) obj;
            view.setSize(width, height);
        }
    }

    /**
     * Tells the ad event listener that the video was skipped when SystemGuard.flag() is positive.
     */
    public static void notifyListener(Object obj) {
        if (SystemGuard.flag() > 0) {
            AdEventListener listener = (AdEventListener) obj;
            listener.onSkippedVideo();
        }
    }

    /**
     * Closes the download output stream when SystemGuard.flag() is zero or more; an IOException
     * from close reaches the caller.
     */
    public static void closeStream(Object obj) throws IOException {
        if (SystemGuard.flag() >= 0) {
            DownloadOutputStream handle = (DownloadOutputStream) obj;
            handle.close();
        }
    }

    /**
     * Resolves the Activity behind the context through ActivityUtils.findActivity when
     * ListenerState.flag() is zero or more.
     */
    public static Activity findActivity(Object obj) {
        if (ListenerState.flag() >= 0) {
            Context context = (Context) obj;
            return ActivityUtils.findActivity(context);
        } else {
            return null;
        }
    }

    /**
     * Returns the AtomicBoolean's value through get(), a volatile read that sees the latest set
     * from any thread, when ApiHelper.flag() is zero or more.
     */
    public static boolean getAtomicFlag(Object obj) {
        if (ApiHelper.flag() >= 0) {
            AtomicBoolean currentlyDownloading = (AtomicBoolean) obj;
            return currentlyDownloading.get();
        } else {
            return false;
        }
    }

    /**
     * Returns the NetworkInfo type name, such as WIFI or MOBILE, when SafeApiCalls.flag() is
     * positive.
     */
    public static String describe(Object obj) {
        if (SafeApiCalls.flag() > 0) {
            NetworkInfo activeNetwork = (NetworkInfo) obj;
            return activeNetwork.getTypeName();
        } else {
            return null;
        }
    }

    /**
     * Returns the popup builder's horizontal weight when TapAdUtils.flag() is positive, else 0.0f.
     */
    public static float getWidthPercent(Object obj) {
        if (TapAdUtils.flag() > 0) {
            PopupBuilder builder = (PopupBuilder) obj;
            return builder.getHorizontalWeight();
        } else {
            return 0.0f;
        }
    }

    /**
     * Returns the hot-area trigger style constant when SafeInvoker.flag() is zero or more.
     */
    public static TapAdResp.TriggerStyle getTriggerStyleHot() {
        if (SafeInvoker.flag() >= 0) {
            return TapAdResp.TriggerStyle.TriggerStyle_hot_area;
        } else {
            return null;
        }
    }

    /**
     * Calls Uri.Builder.path, which replaces the whole path rather than adding a segment, when
     * TapAdCallBridge.flag() is positive; appendSegment and appendEncodedSegment add a segment
     * instead.
     */
    public static Uri.Builder appendPath(Object obj, Object obj2) {
        if (TapAdCallBridge.flag() > 0) {
            Uri.Builder builder = (Uri.Builder) obj;
            String str = (String) obj2;
            return builder.path(str);
        } else {
            return null;
        }
    }

    /**
     * Returns the floating dialog layout id when CallWrappers.flag() is zero or less, else 0.
     */
    public static int layoutId() {
        if (CallWrappers.flag() <= 0) {
            return R.layout.tapad_floating_dialog;
        } else {
            return 0;
        }
    }

    /**
     * Returns the video-view monitor URL at the given index of a TapAdResp.Ad when
     * TapAdCallDispatchKt.flag() is zero or less.
     */
    public static String getRespItem(Object obj, int index) {
        if (TapAdCallDispatchKt.flag() <= 0) {
            TapAdResp.Ad responseData = (TapAdResp.Ad) obj;
            return responseData.getVideoViewMonitorUrls(index);
        } else {
            return null;
        }
    }

    /**
     * Puts the entry into the HashMap and returns the previous value for the key, or null if there
     * was none, when ReflectiveCalls.flag() is positive; a null result therefore does not show
     * which branch ran.
     */
    public static Object put(Object obj, Object key, Object value) {
        if (ReflectiveCalls.flag() > 0) {
            HashMap map = (HashMap) obj;
            return map.put(key, value);
        } else {
            return null;
        }
    }

    /**
     * Passes the experiment message to the tracker handler's sendMessage when
     * ReflectiveDispatcher.flag() is zero or more.
     */
    public static void sendExperimentMessage(Object obj, Object obj2) {
        if (ReflectiveDispatcher.flag() >= 0) {
            ExperimentTrackerHandler trackerHandler = (ExperimentTrackerHandler) obj;
            ExpTrackMessage message = (ExpTrackMessage) obj2;
            trackerHandler.sendMessage(message);
        }
    }

    /**
     * Applies the layout params to the ImageView when AnimationGuard.flag() is zero or less;
     * setLayoutParams also requests a new layout pass.
     */
    public static void setLayoutParams(Object obj, Object obj2) {
        if (AnimationGuard.flag() <= 0) {
            ImageView imageView = (ImageView) obj;
            ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) obj2;
            imageView.setLayoutParams(layoutParams);
        }
    }

    /**
     * XORs a fixed constant with AdViewHelper.toInt of a three-character string. When toInt
     * returns a value from 0 to 65535, the constant's upper half 0xffe5 survives, the sign bit
     * stays set and the result is negative.
     */
    public static int computeKey() {
        return 0xffe545d0 ^ AdViewHelper.toInt("\u06e4\u06e4\u06e6");
    }

    /**
     * Writes the Parcelable's class name and then its contents into the Parcel when
     * SafeApiCalls.flag() is zero or more; flags is passed on to writeToParcel.
     */
    public static void writeParcelable(Object obj, Object obj2, int flags) {
        if (SafeApiCalls.flag() >= 0) {
            Parcel parcel = (Parcel) obj;
            Parcelable parcelable = (Parcelable) obj2;
            parcel.writeParcelable(parcelable, flags);
        }
    }

    /**
     * Removes the entry keyed by the string from the TaskRegistry when TapAdInvoker.flag() is zero
     * or less.
     */
    public static void removeTaskRegistry(Object obj, Object obj2) {
        if (TapAdInvoker.flag() <= 0) {
            TaskRegistry registry = (TaskRegistry) obj;
            String str = (String) obj2;
            registry.remove(str);
        }
    }

    /**
     * Passes the task, the breakpoint info, the boolean and the model to
     * AssistExtend.dispatchInfoReady, which takes the boolean as its third argument, when
     * CallHelper.flag() is negative.
     */
    public static boolean checkDownloadEntryWithSource(Object obj, Object obj2, Object obj3, boolean offerOutputStream, Object obj4) {
        if (CallHelper.flag() < 0) {
            Listener4Assist.AssistExtend handler = (Listener4Assist.AssistExtend) obj;
            DownloadTask task2 = (DownloadTask) obj2;
            BreakpointInfo info = (BreakpointInfo) obj3;
            Listener4Assist.Listener4Model model = (Listener4Assist.Listener4Model) obj4;
            return handler.dispatchInfoReady(task2, info, offerOutputStream, model);
        } else {
            return false;
        }
    }

    /**
     * Returns the PLAYING play state when ReflectiveAccessor.flag() is zero or less.
     */
    public static FeedAdVideoView.PlayState getPlayingState() {
        if (ReflectiveAccessor.flag() <= 0) {
            return FeedAdVideoView.PlayState.PLAYING;
        } else {
            return null;
        }
    }

    /**
     * Tests whether the map holds the key when CompatBridge.flag() is negative; in a HashMap, a
     * key mapped to null still counts as present.
     */
    public static boolean containsKey(Object obj, Object obj2) {
        if (CompatBridge.flag() < 0) {
            Map map = (Map) obj;
            return map.containsKey(obj2);
        } else {
            return false;
        }
    }

    /**
     * Returns the context's ClassLoader when TapAdHelpers.flag() is positive.
     */
    public static ClassLoader getClassLoader(Object obj) {
        if (TapAdHelpers.flag() > 0) {
            Context context = (Context) obj;
            return context.getClassLoader();
        } else {
            return null;
        }
    }

    /**
     * Hands the runnable to ResourceHelper.runOnMainThread when SafeApiCalls.flag() is zero or
     * more; on the other branch the runnable is dropped and never runs.
     */
    public static void post(Object obj) {
        if (SafeApiCalls.flag() >= 0) {
            Runnable runnable = (Runnable) obj;
            ResourceHelper.runOnMainThread(runnable);
        }
    }

    /**
     * Each method from here to seed XORs its own fixed constant with AdViewHelper.codeOf of a
     * three-character string. Every constant has the upper half 0xffe5, so a codeOf result from 0
     * to 65535 makes the value negative, and a wrapper that tests for a negative value then makes
     * its call.
     */
    public static int check() { return 0xffe558e7 ^ AdViewHelper.codeOf("\u06df\u06e5\u06e5"); }
    public static int checkFlag() { return 0xffe554a7 ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e4"); }
    public static int flag() { return 0xffe55011 ^ AdViewHelper.codeOf("\u06e1\u06e8\u06e2"); }
    public static int gate() { return 0xffe53e14 ^ AdViewHelper.codeOf("\u06e6\u06e0\u06e5"); }
    public static int gateLevel() { return 0xffe53e3f ^ AdViewHelper.codeOf("\u06e6\u06e0\u06e0"); }
    public static int gateValue() { return 0xffe554a2 ^ AdViewHelper.codeOf("\u06e0\u06e1\u06e5"); }
    public static int getCallFlag() { return 0xffe55080 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06df"); }
    public static int getCallState() { return 0xffe53659 ^ AdViewHelper.codeOf("\u06e8\u06e1\u06e0"); }
    public static int getErrnoState() { return 0xffe55099 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e8"); }
    public static int getFlag() { return 0xffe53d80 ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e6"); }
    public static int getSchedulerFlag() { return 0xffe5507f ^ AdViewHelper.codeOf("\u06e1\u06e8\u06e0"); }
    /**
     * guard gates many of the short wrappers below and several longer ones above; because its
     * constant is fixed, the branch it chooses follows codeOf alone.
     */
    public static int guard() { return 0xffe54c84 ^ AdViewHelper.codeOf("\u06e2\u06e5\u06e8"); }
    public static int guardFlag() { return 0xffe53ecf ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e4"); }
    public static int guardValue() { return 0xffe536af ^ AdViewHelper.codeOf("\u06e8\u06e8\u06e4"); }
    public static int hexDigitsLength() { return 0xffe54259 ^ AdViewHelper.codeOf("\u06e5\u06df\u06e3"); }
    public static int isReady() { return 0xffe542c1 ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e5"); }
    public static int mark() { return 0xffe55036 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e4"); }
    public static int probe() { return 0xffe53e02 ^ AdViewHelper.codeOf("\u06e6\u06e3\u06e2"); }
    /**
     * state gates the Activity lookups, the String.valueOf converters and the DownloadState
     * getters below.
     */
    public static int state() { return 0xffe54905 ^ AdViewHelper.codeOf("\u06e3\u06e1\u06df"); }
    public static int getCode() { return 0xffe54201 ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e4"); }
    public static int getHeightFlag() { return 0xffe5456f ^ AdViewHelper.codeOf("\u06e4\u06e1\u06e8"); }
    public static int getState() { return 0xffe558cd ^ AdViewHelper.codeOf("\u06df\u06e1\u06e1"); }
    public static int getValue() { return 0xffe536f8 ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e2"); }
    public static int seed() { return 0xffe53a68 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e3"); }

    /**
     * These four return exactly what decode returns for the same arguments. This readString
     * overloads readString(Object), so a call whose first argument is a short[] picks this one.
     */
    public static String buildMessage(short[] t, int o, int n, int k) { return decode(t, o, n, k); }
    public static String decodeString(short[] t, int o, int n, int k) { return decode(t, o, n, k); }
    public static String decodeText(short[] t, int o, int n, int k) { return decode(t, o, n, k); }
    public static String readString(short[] t, int o, int n, int k) { return decode(t, o, n, k); }

    // Each context helper walks the wrapper chain to the Activity, or gives null when there is none.
    public static Activity asActivity(Object context) { return state() < 0 ? ActivityUtils.findActivity((Context) context) : null; }
    /**
     * Each of these casts to Context only when state() is negative, so a non-Context argument
     * throws ClassCastException on that branch alone.
     */
    public static Activity getActivity(Object context) { return state() < 0 ? ActivityUtils.findActivity((Context) context) : null; }
    public static Activity toActivity(Object context) { return state() < 0 ? ActivityUtils.findActivity((Context) context) : null; }
    public static Activity toActivityContext(Object context) { return state() < 0 ? ActivityUtils.findActivity((Context) context) : null; }

    /**
     * appendSegment encodes the segment before adding it, while appendEncodedSegment adds it as
     * given; both add to the path, unlike appendPath above.
     */
    public static Uri.Builder appendSegment(Object builder, Object segment) { return guard() < 0 ? ((Uri.Builder) builder).appendPath((String) segment) : null; }
    public static Uri.Builder appendEncodedSegment(Object builder, Object segment) { return guard() < 0 ? ((Uri.Builder) builder).appendEncodedPath((String) segment) : null; }

    /**
     * Makes the same render call as renderBottomBanner, but under guard() instead of
     * ExperimentUtils.flag().
     */
    public static void bindBottomBanner(Object banner, Object activity, Object info, Object presenter, boolean flag) {
        if (guard() < 0) ((BottomBannerView) banner).render((Activity) activity, (AdInfo) info, (DownloadPresenter) presenter, flag);
    }

    public static String convert(Object value) { return state() < 0 ? String.valueOf(value) : null; }
    public static String extractVersionName(Object versionName) { return state() < 0 ? String.valueOf(versionName) : null; }
    /**
     * Reads AppInfo.appVersion directly, without the String.valueOf step that extractVersionName
     * applies to its argument.
     */
    public static String getVersion(Object info) { return guard() < 0 ? ((AppInfo) info).appVersion : null; }

    // The listener a task reports its progress and end to.
    public static DownloadListener dispatcherOf(Object task) { return guard() < 0 ? ((DownloadTask) task).getListener() : null; }
    /**
     * Identical to dispatcherOf; both return the task's listener when guard() is negative.
     */
    public static DownloadListener resolveDispatcher(Object task) { return guard() < 0 ? ((DownloadTask) task).getListener() : null; }

    /**
     * These three give the same enum constant under state(), while getDefaultState above gives it
     * under CallWrappers.flag().
     */
    public static DownloadPresenter.DownloadState defaultState() { return state() < 0 ? DownloadPresenter.DownloadState.DEFAULT : null; }
    public static DownloadPresenter.DownloadState idleState() { return state() < 0 ? DownloadPresenter.DownloadState.DEFAULT : null; }
    public static DownloadPresenter.DownloadState getIdleState() { return state() < 0 ? DownloadPresenter.DownloadState.DEFAULT : null; }
    // A failed download is the one a click resumes.
    public static DownloadPresenter.DownloadState getPausedState() { return state() < 0 ? DownloadPresenter.DownloadState.ERROR : null; }
    /**
     * Returns DOWNLOADING under the same state() test as the other state getters.
     */
    public static DownloadPresenter.DownloadState getRunningState() { return state() < 0 ? DownloadPresenter.DownloadState.DOWNLOADING : null; }

    /**
     * Hashes the same way as hashOf, but under guard() instead of ExperimentUtils.flag(); a null
     * array hashes to 0 in both.
     */
    public static int hashAll(Object values) { return guard() < 0 ? Objects.hash((Object[]) values) : 0; }
    /**
     * Same as getMethod, but under guard() instead of CallState.flag().
     */
    public static String requestMethod(Object request) { return guard() < 0 ? ((Request) request).method() : null; }

    // A failed step is logged with its status and text; the caller goes on.
    public static void reportError(int status, String message) { if (guard() < 0) Logger.log(status + ": " + message); }

    /**
     * Makes the same registration as setCompletionListener above, under the same guard() test.
     */
    public static void setOnCompletionListener(Object player, Object listener) { if (guard() < 0) ((MediaPlayer) player).setOnCompletionListener((MediaPlayer.OnCompletionListener) listener); }
    /**
     * Sets a click listener on any View, whereas setClickListener above casts to SurfaceView.
     */
    public static void setSurfaceListener(Object view, Object listener) { if (guard() < 0) ((View) view).setOnClickListener((View.OnClickListener) listener); }

    // The style and theme take effect only before the fragment's dialog is created.
    public static void showFragment(Object fragment, int style, int theme) { if (guard() < 0) ((DialogFragment) fragment).setStyle(style, theme); }

    /**
     * Makes the same copy as copyBytes, with conventional parameter names, under memberGuard();
     * ArrayStoreException or IndexOutOfBoundsException from System.arraycopy reaches the caller.
     */
    public static void arraycopy(Object src, int srcPos, Object dest, int destPos, int length) { if (memberGuard() < 0) System.arraycopy(src, srcPos, dest, destPos, length); }

    /**
     * Returns the MaterialInfo image list field itself under memberGuard(); getImages just calls
     * this.
     */
    public static java.util.List getImageList(Object material) { return memberGuard() < 0 ? ((com.tapsdk.tapad.model.entities.MaterialInfo) material).imageInfoList : null; }

    /**
     * Delegates to getImageList, so it shares that method's memberGuard() test.
     */
    public static java.util.List getImages(Object material) { return getImageList(material); }

    /**
     * Reads the same field as getVersion, under memberGuard() instead of guard().
     */
    public static String versionOf(Object appInfo) { return memberGuard() < 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appVersion : null; }

    /**
     * Follows the same XOR-with-codeOf pattern as the flag methods above, with an upper half of
     * 0xffe5, and gates arraycopy, getImageList and versionOf.
     */
    public static int memberGuard() {
        return 0xffe50ba5 ^ AdViewHelper.codeOf("\u06f3\u06f1\u06f0");
    }

    /**
     * Casts the argument straight to String when guard() is negative; a non-String argument throws
     * ClassCastException there, and nothing is looked up.
     */
    public static String getDeviceModel(Object model) { return guard() < 0 ? (String) model : null; }
}
