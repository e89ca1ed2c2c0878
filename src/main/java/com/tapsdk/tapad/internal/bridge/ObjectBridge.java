/*
 * Static forwarding helpers: each takes its receiver as a plain Object, casts it to the expected
 * Android, OkHttp, okdownload, JSON or SDK type, and makes one call or field read only when an
 * integer guard has the required sign. When the guard fails, the helper returns null, 0, 0L or
 * false, or does nothing. The guards come from other classes, or from the int methods near the end
 * of this class, each of which XORs a fixed constant with a lookup on a short string. Two routines
 * do real work: setInfo turns a short array into a String with one XOR key, and setBridgeKey
 * rebuilds a byte string from character pairs and then masks it with a generated key. Callers must
 * treat a null, zero or false return as possibly meaning the call was blocked, not as a real
 * result.
 */
package com.tapsdk.tapad.internal.bridge;

import android.app.FragmentTransaction;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Checkable;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.constants.ErrorCodeEnum;
import com.tapsdk.tapad.report.InstalledPackages;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.ApkDownloader.DownloadCallback;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.Util;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.liulishuo.okdownload.core.download.DownloadCache;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.impl.connect.ConnectionChecks;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.request.bridge.ViewLoader;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogConfig;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogUtils;
import com.tapsdk.tapad.internal.logging.LogTracker;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.net.select.SpeedTracker;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.net.header.HeaderUtils;
import com.tapsdk.tapad.internal.net.select.HeaderParser;
import com.tapsdk.tapad.internal.net.header.ResponseCallback;
import com.tapsdk.tapad.internal.net.model.ResponseData;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.security.cipher.RequestBodyParser;
import com.tapsdk.tapad.internal.net.dispatch.DispatchChecks;
import com.tapsdk.tapad.internal.dispatch.SpHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentRegistry;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.exceptions.AdRuntimeException;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.ViewHolder;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import android.text.TextUtils;
import com.tapsdk.tapad.f.bridge.AbstractPopupPresenter;
import com.tapsdk.tapad.internal.ApkDownloader;
import com.tapsdk.tapad.internal.security.cipher.AesCipherUtils;
import com.tapsdk.tapad.internal.utils.PackageUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.io.File;

/**
 * Static wrappers that forward a call to its target only when a runtime check passes.
 */
@SuppressWarnings("unchecked")
public class ObjectBridge {

    public static boolean enabled = true;

    /**
     * Returns a new SharedPreferences editor only while ConnectionChecks.guardValue() is zero or
     * positive, otherwise null. Callers must check for null before apply or commit, and a
     * non-SharedPreferences argument throws ClassCastException.
     */
    public static SharedPreferences.Editor setContext(Object contex) {
        return ConnectionChecks.guardValue() >= 0 ? ((SharedPreferences) contex).edit() : null;
    }

    /**
     * XORs a fixed constant with SpeedTracker.lookup. Only the sign matters: setLabel forwards
     * only when this result is strictly positive.
     */
    public static int zero() {
        return 0x1aaecb ^ SpeedTracker.lookup("\u06e1\u06e2\u06e7");
    }

    /**
     * Returns the okdownload listener attached to the task only when Logger.guardValue() is
     * strictly positive, so a guard of exactly zero already yields null.
     */
    public static com.liulishuo.okdownload.DownloadListener setPackage(Object downloadId) {
        return Logger.guardValue() > 0 ? ((DownloadTask) downloadId).getListener() : null;
    }

    /**
     * Uri.getQueryParameter itself returns null when the key is absent, so a null here can mean
     * either a blocked guard or a missing parameter.
     */
    public static String setAction(Object fileSizeInfo, Object name) {
        return ViewLoader.guardValue() >= 0 ? ((Uri) fileSizeInfo).getQueryParameter((String) name) : null;
    }

    /**
     * The test is inverted: the file-scheme check runs only when TapAdInvoker.guardValue() is
     * negative, and any zero or positive guard gives false.
     */
    public static boolean setKey(Object policy) {
        return TapAdInvoker.guardValue() < 0 ? Util.isUriFileScheme((Uri) policy) : false;
    }

    /**
     * Forwards the progress value only when the flag is negative; for zero and positive flags the
     * update is dropped without any signal.
     */
    public static void addContext(Object callback, int config) {
        if (com.tapsdk.tapad.internal.monitor.speed.CallHelper.flag() < 0) {
            ((DownloadCallback) callback).onProgress(config);
        }
    }

    /**
     * commitNowAllowingStateLoss runs the transaction synchronously and does not throw if the
     * host's instance state has already been saved.
     */
    public static void doUpdate(Object callback) {
        if (RequestInfo.guardValue() >= 0) {
            ((FragmentTransaction) callback).commitNowAllowingStateLoss();
        }
    }

    public static boolean setData(Object destination) {
        return GuardedInvokers.guardValue() < 0 ? ((InstalledPackages) destination).isReady() : false;
    }

    public static ExperimentRegistry setType() {
        return CompatBridge.guardValue() < 0 ? ExperimentRegistry.getInstance() : null;
    }

    /**
     * Yields Paint.Style.FILL only for a negative TapAdBridge guard, so callers passing the result
     * to Paint.setStyle must handle null.
     */
    public static Paint.Style setUri() {
        return TapAdBridge.guardValue() < 0 ? Paint.Style.FILL : null;
    }

    public static void setOnClickListener(Object destination, Object listener) {
        if (DispatchChecks.guardValue() >= 0) {
            ((View) destination).setOnClickListener((View.OnClickListener) listener);
        }
    }

    /**
     * Intent.putExtra returns the same Intent, which allows chaining; null comes back when the
     * LogUtils guard is zero or positive.
     */
    public static Intent setFlags(Object context, Object viewTag, int value) {
        return LogUtils.guardValue() < 0 ? ((Intent) context).putExtra((String) viewTag, value) : null;
    }

    public static FeedAdVideoView.MediaState setExtras() {
        return ApiBridge.guardValue() > 0 ? FeedAdVideoView.MediaState.SURFACE_PREPARING : null;
    }

    public static String setMetaData(Object promoMsg) {
        return CompatBridge.guardValue() <= 0 ? ((TapAdResp.AppInfoData) promoMsg).getAppVersion() : null;
    }

    /**
     * Resource-id helpers like this one return 0 when blocked. Android never assigns 0 as a
     * resource id, so callers can test for it.
     */
    public static int setDestination() {
        return TapAdCallHelper.guardValue() >= 0 ? R.id.interstitialProtraitView : 0;
    }

    /**
     * FileInputStream.read returns the byte count, or -1 at end of stream. The blocked result 0
     * cannot be told apart from a read that got zero bytes.
     */
    public static int read(Object key, Object testOession) throws IOException {
        return DownloadHelper.guardValue() < 0 ? ((FileInputStream) key).read((byte[]) testOession) : 0;
    }

    public static int setBuild() {
        return AnimationUtils.guardValue() >= 0 ? R.id.resumePlayAdTextView : 0;
    }

    /**
     * Reads the landingUrl field directly, so the argument must be a non-null InteractionInfo even
     * when the guard passes.
     */
    public static String setGrant(Object configMaterialResult) {
        return AnimationUtils.guardValue() >= 0 ? ((InteractionInfo) configMaterialResult).landingUrl : null;
    }

    /**
     * Returns the ViewHolder's own result for chaining; optionsId is passed unchanged as the first
     * argument.
     */
    public static ViewHolder setPermission(Object holder, int optionsId, Object listener) {
        return HeaderUtils.guardValue() >= 0
                ? ((ViewHolder) holder).setOnLongClickListener(optionsId, (View.OnLongClickListener) listener) : null;
    }

    public static int updateSource() {
        return DownloadBridge.guardValue() > 0 ? R.id.containerWebView : 0;
    }

    /**
     * Each call creates a fresh protobuf builder, so state is never shared between callers.
     */
    public static TapAdReq.ReqHolder.Builder setExternalCall() {
        return TapAdCallBridge.guardValue() >= 0 ? TapAdReq.ReqHolder.newBuilder() : null;
    }

    /**
     * Reports fetched bytes for one block: context goes in as the block index and value as the
     * increased byte count, matching fetchProgress(task, blockIndex, increaseBytes).
     */
    public static void setListener(Object processId, Object versionInfo, int context, long value) {
        if (TapAdBridge.guardValue() < 0) {
            ((DownloadListener) processId).fetchProgress((DownloadTask) versionInfo, context, value);
        }
    }

    /**
     * Produces one char per input element, taken from a window of the array, using a single XOR
     * key for every element.
     */
    public static String setInfo(short[] keys, int offset, int length, int key) {
        // Allocates exactly length chars; a negative length throws NegativeArraySizeException
        // before any element is read.
        char[] result = new char[length];

        // Reads keys[offset] through keys[offset + length - 1]; any index past the array end
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; ++i) {
            // Each element is XORed with key and narrowed to a 16-bit char. For example, element 5
            // with key 3 gives char code 6.
            result[i] = (char) (keys[i + offset] ^ key);
        }

        return (String) (new String(result));
    }

    /**
     * Rebuilds a string from imageSource in two passes. First, character pairs become bytes
     * through a lookup against seedString. Then every byte is XORed with a character of keyString.
     */
    public static String setBridgeKey(String imageSource) {
        // seedString and keyString both start from TapAdCallDispatchKt.text() and each gains one
        // appended piece per step of the 15-step loop below.
        String seedString = TapAdCallDispatchKt.text();
        String keyString = TapAdCallDispatchKt.text();
        int seedIndex = 15;

        for (int i = 0; i < seedIndex; ++i) {
            // Appends ApiBridge.keyChar(i) for i from 0 to 14 in order, so the lookup table
            // depends on that exact sequence.
            seedString = ApiCallHelper.toText(
                    LogUtils.append(LogUtils.append(new StringBuffer(), seedString), ApiBridge.keyChar(i)));

            // Appends (int)(LogUtils.random() * 10) XOR i. For example, a scaled value of 7 at i =
            // 2 appends 7 ^ 2 = 5.
            keyString = ApiCallHelper.toText(
                    AdObjectAccessor.append(LogUtils.append(new StringBuffer(), keyString),
                            (int) (LogUtils.random() * 10) ^ i));
        }

        // Each output byte is built from two digit characters of the input
        ByteArrayOutputStream stream = new ByteArrayOutputStream(
                CallDispatcher.length(imageSource) / 2
        );

        // Runs while CallDispatcher.length(imageSource) is positive; an input of length zero
        // writes no bytes and gives an empty result.
        while (CallDispatcher.length(imageSource) > 0) {
            // Takes the characters Logger.charAt returns for positions -2 and -1 and turns each
            // into an int through CastHelper.digit against seedString.
            int hight = CastHelper.digit(seedString, Logger.charAt(imageSource, -2));
            int low = CastHelper.digit(seedString, Logger.charAt(imageSource, -1));

            // Packs the pair as high and low four bits. For example, hight 3 and low 10 give (3 <<
            // 4) | 10 = 58. A low value above 15 would overlap the high bits.
            ExperimentUtils.writeByte(stream, (hight << 4) | low);
        }

        byte[] keyData = GuardedInvoker.toByteArray(stream);

        final int dataLength = keyData.length;
        // maskLength must be nonzero whenever data is present, or the modulo below throws
        // ArithmeticException.
        final int maskLength = CallDispatcher.length(keyString);
        for (int i = 0; i < dataLength; i++) {
            // Cycles through the key. With maskLength 15, byte 17 is XORed with the key character
            // at 17 % 15 = 2. The compound assignment narrows the result back to a byte, keeping
            // only the low eight bits.
            keyData[i] ^= Logger.charAt(keyString, (i % maskLength));
        }

        // new String(byte[]) decodes with the platform default charset (UTF-8 on Android), so byte
        // sequences that are invalid there become replacement characters.
        return (String) (new String(keyData));
    }

    /**
     * List.toArray(T[]) fills the given array if it is large enough; otherwise it allocates a new
     * array of the same runtime type.
     */
    public static Object[] setFormats(Object pos, Object request) {
        return TapAdCallBridge.guardValue() >= 0 ? ((List) pos).toArray((Object[]) request) : null;
    }

    /**
     * ContentProvider.getContext returns null until the provider's onCreate has run, so a null
     * here is possible even when the guard passes.
     */
    public static Context setMetadata(Object fmt) {
        return SafeInvoker.guardValue() > 0 ? ((ContentProvider) fmt).getContext() : null;
    }

    /**
     * FileChannel.read returns -1 at end of stream, while a blocked guard returns 0.
     */
    public static int setChannel(Object status, Object buffer) throws IOException {
        return GuardedInvoker.guardValue() > 0 ? ((FileChannel) status).read((ByteBuffer) buffer) : 0;
    }

    /**
     * Runs only for a zero or negative guard. It must pair with an earlier beginTransaction on the
     * same database; whether the work commits depends on setTransactionSuccessful having been
     * called.
     */
    public static void endTransaction(Object fds) {
        if (ReflectiveAccessor.guardValue() <= 0) {
            ((SQLiteDatabase) fds).endTransaction();
        }
    }

    /**
     * Prints the stack trace only when the LogUtils guard is negative.
     */
    public static void setError(Object exception) {
        if (LogUtils.guardValue() < 0) {
            ((NoSuchAlgorithmException) exception).printStackTrace();
        }
    }

    /**
     * Reads the message field directly, so the argument must be a non-null AdRuntimeException.
     */
    public static String setErrorMessage(Object exception) {
        return LogConfig.guardValue() > 0 ? ((AdRuntimeException) exception).message : null;
    }

    /**
     * JSONObject.put returns the same object and throws JSONException for a null name.
     */
    public static JSONObject setPackages(Object output, Object path, int value) throws JSONException {
        return ExperimentRegistry.guardValue() > 0 ? ((JSONObject) output).put((String) path, value) : null;
    }

    /**
     * getDefaultInstance returns the shared immutable protobuf default, not a new message.
     */
    public static TapAdResp.Ad setActivity() {
        return GuardedInvoker.guardValue() > 0 ? TapAdResp.Ad.getDefaultInstance() : null;
    }

    /**
     * This is the only wrapper gated by zero() in this class, and it forwards only for a strictly
     * positive result.
     */
    public static String setLabel(Object votePolicy) {
        return zero() > 0 ? ((TapAdResp.Ad) votePolicy).getBtnName() : null;
    }

    public static TapAdReq.Location setAids() {
        return LogConfig.guardValue() >= 0 ? TapAdReq.Location.getDefaultInstance() : null;
    }

    public static ErrorCodeEnum setKey() {
        return ReflectiveCalls.guardValue() < 0 ? ErrorCodeEnum.COMMON_UNKOWN_ERROR : null;
    }

    /**
     * Returns the breakpoint's total length, or 0L when blocked. That 0L looks the same as a
     * download of unknown or empty size.
     */
    public static long setMax(Object callback) {
        return SafeInvoker.guardValue() > 0 ? ((BreakpointInfo) callback).getTotalLength() : 0L;
    }

    /**
     * The index must lie in 0 to size() - 1 of the SparseArray, or the call throws.
     */
    public static int getKey(Object uc, int index) {
        return VideoViewHelper.guardValue() > 0 ? ((SparseArray) uc).keyAt(index) : 0;
    }

    public static void setSex(Object obj, boolean checked) {
        if (TapAdHelpers.guardValue() > 0) {
            ((Checkable) obj).setChecked(checked);
        }
    }

    public static int setRegex() {
        return com.tapsdk.tapad.internal.monitor.speed.CallHelper.flag() <= 0 ? R.id.bottomSquareBannerIconImageView : 0;
    }

    public static void putValue(Object type, Object transform, Object values) {
        if (LogConfig.guardValue() >= 0) {
            ((SpHelper) type).putStringSet((String) transform, (Set) values);
        }
    }

    public static long setLocal(Object cropImage) {
        return ExperimentRegistry.guardValue() > 0 ? HeaderParser.getHeaderLong((Headers) cropImage) : 0L;
    }

    public static DownloadCache setPublicKey(Object listeners) {
        return ApiCallHelper.guardValue() >= 0 ? ((DownloadChain) listeners).getCache() : null;
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE as the visibility value.
     */
    public static void setFrom(Object cast, int visibility) {
        if (TapAdCallHelper.guardValue() >= 0) {
            ((ViewGroup) cast).setVisibility(visibility);
        }
    }

    /**
     * Forwards a click to the feed ad's interaction listener with the clicked view and the ad, in
     * that order.
     */
    public static void setAt(Object nativeAd, Object view, Object interactor) {
        if (CallDispatcher.guardValue() > 0) {
            ((TapFeedAd.AdInteractionListener) nativeAd).onAdClicked((View) view, (TapFeedAd) interactor);
        }
    }

    /**
     * Returns the protobuf enum's wire number; calling getNumber on UNRECOGNIZED throws
     * IllegalArgumentException.
     */
    public static int setCommand(Object cmd) {
        return LogHelper.guardValue() > 0 ? ((TapAdReq.DeviceType) cmd).getNumber() : 0;
    }

    /**
     * Reports the end of a task with its cause and the exception passed in, but only while
     * LogHelper.guardValue() is zero or positive.
     */
    public static void setRemote(Object metadata, Object devicePath, Object launchMode, Object error) {
        if (LogHelper.guardValue() >= 0) {
            ((com.liulishuo.okdownload.DownloadListener) metadata).taskEnd(
                    (DownloadTask) devicePath,
                    (EndCause) launchMode,
                    (Exception) error
            );
        }
    }

    public static int setReceived() {
        return DownloadHelper.guardValue() < 0 ? R.id.bottomSquareBannerAdLogoImageView : 0;
    }

    /**
     * newBuilder(prototype) returns a builder that starts with all fields of the given
     * LogoMessage.
     */
    public static TapAdResp.LogoMessage.Builder setNew(Object obj) {
        return SafeInvokers.guardValue() < 0 ? TapAdResp.LogoMessage.newBuilder((TapAdResp.LogoMessage) obj) : null;
    }

    /**
     * Tells the listener the task is resuming from the given breakpoint, only for a negative
     * guard.
     */
    public static void getPosition(Object config, Object destination, Object dispatcher) {
        if (TapAdInvoker.guardValue() < 0) {
            ((DownloadListener) config).downloadFromBreakpoint((DownloadTask) destination, (BreakpointInfo) dispatcher);
        }
    }

    public static int setImage() {
        return DownloadBridge.guardValue() >= 0 ? R.id.landscapeSplashInteractionTextView : 0;
    }

    /**
     * URL.openConnection(Proxy) throws IllegalArgumentException for a null proxy; Proxy.NO_PROXY
     * means a direct connection.
     */
    public static URLConnection set(Object url, Object proxy) throws IOException {
        return TapAdHelpers.guardValue() > 0 ? ((URL) url).openConnection((Proxy) proxy) : null;
    }

    public static String setInvoker(Object endpoint) {
        return DownloadHelper.guardValue() <= 0 ? ((ExpTdsTrackerConfig) endpoint).configVersion : null;
    }

    public static int setStr() {
        return ViewHelper.guardValue() >= 0 ? R.layout.tapad_view_splash_landscape : 0;
    }

    /**
     * setVersionCode returns the same builder, so the result can be chained.
     */
    public static TapAdReq.SdkInfo.Builder setWith(Object errMsg, long newValue) {
        return ReflectiveCalls.guardValue() <= 0 ? ((TapAdReq.SdkInfo.Builder) errMsg).setVersionCode(newValue) : null;
    }

    /**
     * The guard is inverted, and a null argument throws NullPointerException from isEmpty instead
     * of returning false.
     */
    public static boolean setAllowMixedMode(Object api) {
        return ObjectAccessors.guardValue() < 0 ? ((String) api).isEmpty() : false;
    }

    /**
     * Adds length to the block's current offset, which moves its download progress forward.
     */
    public static void setContents(Object contents, long length) {
        if (AnimationUtils.guardValue() >= 0) {
            ((com.liulishuo.okdownload.core.breakpoint.BlockInfo) contents).increaseCurrentOffset(length);
        }
    }

    public static Context setView(Object builder) {
        return LogUtils.guardValue() < 0 ? ((PopupBuilder) builder).getContext() : null;
    }

    public static int setFrontImage() {
        return DispatchChecks.guardValue() >= 0 ? R.id.bottomBannerView : 0;
    }

    /**
     * The int argument goes straight to PopupBuilder.setLayoutRes, and the builder's result is
     * returned as a plain Object.
     */
    public static Object setLayoutRes(Object context, int size) {
        return ApiCallHelper.guardValue() > 0 ? ((PopupBuilder) context).setLayoutRes(size) : null;
    }

    public static DownloadPresenter.DownloadState setTimeFormat() {
        return com.tapsdk.tapad.internal.monitor.speed.CallHelper.flag() <= 0 ? DownloadPresenter.DownloadState.STARTED : null;
    }

    /**
     * The listener is registered through setOnErrorListener, so it must implement
     * MediaPlayer.OnErrorListener or the cast throws.
     */
    public static void setOnPrepareListener(Object player, Object onPrepareListener) {
        if (ObjectAccessors.guardValue() <= 0) {
            ((MediaPlayer) player).setOnErrorListener((MediaPlayer.OnErrorListener) onPrepareListener);
        }
    }

    /**
     * getActiveNetworkInfo itself returns null when there is no default network, in addition to
     * the blocked case.
     */
    public static NetworkInfo setNetworkStatus(Object manager) {
        return ConnectionChecks.guardValue() > 0 ? ((ConnectivityManager) manager).getActiveNetworkInfo() : null;
    }

    /**
     * ResponseBody.string reads the whole body and closes it. A body can be consumed only once, so
     * this and bodyToString must not both run on the same body.
     */
    public static String setLog(Object message) throws IOException {
        return ViewHelper.guardValue() > 0 ? ((ResponseBody) message).string() : null;
    }

    public static List setSubscribe(Object map) {
        return ReflectiveCalls.guardValue() <= 0 ? ((TapAdReq.Options) map).getSlotsList() : null;
    }

    public static String getEntryKey(Object entry) {
        return CallDispatcher.guardValue() > 0 ? ((ExperimentProto.KeyValue) entry).getKey() : null;
    }

    /**
     * inspectNetworkAvailable can throw UnknownHostException, which propagates to the caller.
     */
    public static void connect(Object connection) throws UnknownHostException {
        if (SafeInvoker.guardValue() > 0) {
            ((com.liulishuo.okdownload.core.download.DownloadStrategy) connection).inspectNetworkAvailable();
        }
    }

    /**
     * Passes the IOException to the download cache, which handles it.
     */
    public static void handleIOException(Object handler, Object exception) {
        if (ViewHelper.guardValue() >= 0) {
            ((DownloadCache) handler).catchException((IOException) exception);
        }
    }

    public static void handleResponse(Object callback, Object response) {
        if (GuardedInvoker.guardValue() > 0) {
            ((ResponseCallback) callback).handle((ResponseData) response);
        }
    }

    /**
     * View.setAlpha takes values from 0 (transparent) to 1 (opaque).
     */
    public static void setAlpha(Object view, float alpha) {
        if (DispatchChecks.guardValue() > 0) {
            ((View) view).setAlpha(alpha);
        }
    }

    /**
     * Parses the request body through RequestBodyParser, only for a strictly positive LogTracker
     * guard.
     */
    public static TapAdReq.Options parseRequest(Object body) throws IOException {
        return LogTracker.guardValue() > 0 ? RequestBodyParser.parse((RequestBody) body) : null;
    }

    /**
     * Headers.value throws IndexOutOfBoundsException for an index outside 0 to size() - 1.
     */
    public static String headerValue(Object headers, int index) {
        return ApiHelper.guardValue() >= 0 ? ((Headers) headers).value(index) : null;
    }

    /**
     * Window.setDimAmount expects values from 0 (no dimming) to 1 (fully dark).
     */
    public static void setDimAmount(Object window, float amount) {
        if (TapAdHelpers.guardValue() > 0) {
            ((Window) window).setDimAmount(amount);
        }
    }

    /**
     * Each of these guard sources XORs a fixed constant with AdViewHelper.codeOf on a
     * three-character string. The wrappers below read only the sign of the result.
     */
    public static int seed() { return 0x1aabe5 ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e8"); }
    public static int state() { return 0x1aba5c ^ AdViewHelper.codeOf("\u06e4\u06e4\u06e5"); }
    public static int nextSeed() { return 0x1aba63 ^ AdViewHelper.codeOf("\u06e4\u06e4\u06e7"); }
    public static int guard() { return 0x1ab9a4 ^ AdViewHelper.codeOf("\u06e4\u06e0\u06e7"); }
    public static int bridgeFlag() { return 0x1ac910 ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e8"); }
    public static int guardValue() { return 0x1ac260 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e2"); }
    public static int gate() { return 0x1aa84f ^ AdViewHelper.codeOf("\u06df\u06e8\u06e4"); }
    public static int getState() { return 0x1ac582 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e3"); }
    public static int getRewardGate() { return 0x1aba9f ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e8"); }
    public static int isLongReady() { return 0x1ab6fb ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e5"); }
    public static int getFlag() { return 0x1ac88c ^ AdViewHelper.codeOf("\u06e8\u06df\u06e0"); }
    public static int getBridgeFlag4() { return 0x1aa7b1 ^ AdViewHelper.codeOf("\u06df\u06e5\u06e4"); }
    public static int size() { return 0x1ab6eb ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e4"); }
    public static int checkValue() { return 0x1aa808 ^ AdViewHelper.codeOf("\u06df\u06e8\u06e3"); }
    public static int getBridgeState() { return 0x1aab5b ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e0"); }
    public static int levelFlag() { return 0x1aab52 ^ AdViewHelper.codeOf("\u06e0\u06e4\u06e3"); }
    public static int check() { return 0x1ac907 ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e4"); }
    public static int checkFlag() { return 0x1ac54b ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e8"); }
    public static int objectGuard() { return 0x1ab26b ^ AdViewHelper.codeOf("\u06e2\u06df\u06df"); }
    public static int flag() { return 0x1aa788 ^ AdViewHelper.codeOf("\u06df\u06e4\u06e0"); }
    public static int nextIndex() { return 0x1ac52b ^ AdViewHelper.codeOf("\u06e7\u06e0\u06e4"); }
    public static int getCount() { return 0x1aba92 ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e7"); }
    public static int getGuard() { return 0x1ac201 ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e3"); }
    public static int getIndex() { return 0x1ac55b ^ AdViewHelper.codeOf("\u06e7\u06e1\u06e4"); }
    /**
     * These six aliases all delegate to setInfo with the same arguments, so they give identical
     * output.
     */
    public static String decode(short[] s, int off, int len, int key) { return setInfo(s, off, len, key); }
    public static String lookup(short[] s, int off, int len, int key) { return setInfo(s, off, len, key); }
    public static String decodeString(short[] s, int off, int len, int key) { return setInfo(s, off, len, key); }
    public static String decryptString(short[] s, int off, int len, int key) { return setInfo(s, off, len, key); }
    public static String decodeChars(short[] s, int off, int len, int key) { return setInfo(s, off, len, key); }
    public static String slice(short[] s, int off, int len, int key) { return setInfo(s, off, len, key); }

    public static int probe() { return 0x1abe37 ^ AdViewHelper.codeOf("\u06e5\u06e3\u06e0"); }

    /**
     * Going by the returned values: installedState and getFinishedState give DOWNLOADING, while
     * getDownloadedState and getCurrentState give STARTED.
     */
    public static DownloadPresenter.DownloadState altState() { return guard() > 0 ? DownloadPresenter.DownloadState.DOWNLOADING : null; }
    public static DownloadPresenter.DownloadState downloadingState() { return state() > 0 ? DownloadPresenter.DownloadState.DOWNLOADING : null; }
    public static DownloadPresenter.DownloadState getDownloadingState() { return gate() > 0 ? DownloadPresenter.DownloadState.DOWNLOADING : null; }
    public static DownloadPresenter.DownloadState installedState() { return check() > 0 ? DownloadPresenter.DownloadState.DOWNLOADING : null; }
    public static DownloadPresenter.DownloadState getFinishedState() { return flag() > 0 ? DownloadPresenter.DownloadState.DOWNLOADING : null; }
    public static DownloadPresenter.DownloadState getDownloadedState() { return guard() > 0 ? DownloadPresenter.DownloadState.STARTED : null; }
    public static DownloadPresenter.DownloadState getCurrentState() { return state() > 0 ? DownloadPresenter.DownloadState.STARTED : null; }
    public static DownloadPresenter.DownloadState defaultState() { return gate() > 0 ? DownloadPresenter.DownloadState.DEFAULT : null; }
    public static DownloadPresenter.DownloadState getDefaultState() { return check() > 0 ? DownloadPresenter.DownloadState.DEFAULT : null; }

    /**
     * Long.valueOf may return a cached instance for values from -128 to 127.
     */
    public static Long asLong(long value) { return guard() > 0 ? Long.valueOf(value) : null; }
    /**
     * Unlike setPermission, this version discards the ViewHolder's return value.
     */
    public static void bindLongClickListener(Object holder, int id, Object listener) { if (state() > 0) ((ViewHolder) holder).setOnLongClickListener(id, (View.OnLongClickListener) listener); }
    public static String bodyToString(Object body) throws IOException { return gate() > 0 ? ((ResponseBody) body).string() : null; }
    /**
     * Parses through AesCipherUtils.parseRequestBody, not RequestBodyParser as parseRequest does,
     * and is gated by check().
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.Options readBody(Object body) throws IOException { return check() > 0 ? AesCipherUtils.parseRequestBody((RequestBody) body) : null; }
    public static TapAdReq.SdkInfo.Builder bridge(Object builder, long versionCode) { return guard() > 0 ? ((TapAdReq.SdkInfo.Builder) builder).setVersionCode(versionCode) : null; }
    /**
     * FragmentTransaction.commit returns the back-stack entry id, or a negative number if the
     * transaction was not added to the back stack. Back-stack ids can be 0, so the blocked result
     * 0 is ambiguous.
     */
    public static int commitTransaction(Object transaction) { return state() > 0 ? ((FragmentTransaction) transaction).commit() : 0; }
    public static TapAdReq.ReqHolder.Builder create() { return gate() > 0 ? TapAdReq.ReqHolder.newBuilder() : null; }
    /**
     * Same forwarding as setListener, but runs for a positive check() instead of a negative
     * TapAdBridge guard.
     */
    public static void dispatch(Object listener, Object task, int blockIndex, long increaseBytes) { if (check() > 0) ((DownloadListener) listener).fetchProgress((DownloadTask) task, blockIndex, increaseBytes); }
    public static SharedPreferences.Editor edit(Object preferences) { return flag() > 0 ? ((SharedPreferences) preferences).edit() : null; }
    /**
     * These three wrappers make the same call and differ only in which guard gates it.
     */
    public static NetworkInfo getActiveNetworkInfo(Object manager) { return guard() > 0 ? ((ConnectivityManager) manager).getActiveNetworkInfo() : null; }
    public static NetworkInfo getNetworkInfo(Object manager) { return state() > 0 ? ((ConnectivityManager) manager).getActiveNetworkInfo() : null; }
    public static NetworkInfo queryActiveInfo(Object manager) { return gate() > 0 ? ((ConnectivityManager) manager).getActiveNetworkInfo() : null; }
    public static Context getContext(Object builder) { return check() > 0 ? ((PopupBuilder) builder).getContext() : null; }
    /**
     * Gives the cached file location that ApkDownloader assigns to this ad.
     */
    public static File getDownloadFile(Object context, Object adInfo) { return flag() > 0 ? ApkDownloader.getCacheFile((Context) context, (AdInfo) adInfo) : null; }
    public static String getLink(Object interaction) { return guard() > 0 ? ((InteractionInfo) interaction).landingUrl : null; }
    public static String getLogoText(Object logoInfo) { return state() > 0 ? ((LogoInfo) logoInfo).logoTitle : null; }
    public static String getQueryValue(Object uri, Object key) { return gate() > 0 ? ((Uri) uri).getQueryParameter((String) key) : null; }
    public static com.tapsdk.tapad.internal.tracker.experiment.ExperimentRegistry instance() { return check() > 0 ? com.tapsdk.tapad.internal.tracker.experiment.ExperimentRegistry.getInstance() : null; }
    public static boolean isAppInstalled(Object context, Object packageName) { return flag() > 0 ? PackageUtils.isPackageInstalled((Context) context, (String) packageName) : false; }
    /**
     * TextUtils.isEmpty is true for null or zero length. A blocked guard returns false, so empty
     * text then reads as not blank.
     */
    public static boolean isBlank(Object text) { return guard() > 0 ? TextUtils.isEmpty((CharSequence) text) : false; }
    public static int keyAt(Object array, int index) { return state() > 0 ? ((SparseArray) array).keyAt(index) : 0; }
    /**
     * printStackTrace writes to the standard error stream.
     */
    public static void logError(Object exception) { if (gate() > 0) ((Throwable) exception).printStackTrace(); }
    public static void notifyClick(Object listener, Object view, Object feedAd) { if (check() > 0) ((TapFeedAd.AdInteractionListener) listener).onAdClicked((View) view, (TapFeedAd) feedAd); }
    public static JSONObject putInt(Object json, Object name, int value) throws JSONException { return flag() > 0 ? ((JSONObject) json).put((String) name, value) : null; }
    public static Intent putIntExtra(Object intent, Object name, int value) { return guard() > 0 ? ((Intent) intent).putExtra((String) name, value) : null; }
    public static int readChannel(Object channel, Object buffer) throws IOException { return state() > 0 ? ((FileChannel) channel).read((ByteBuffer) buffer) : 0; }
    /**
     * Makes one read call, which may fill fewer bytes than the array holds.
     */
    public static int readFully(Object stream, Object bytes) throws IOException { return gate() > 0 ? ((FileInputStream) stream).read((byte[]) bytes) : 0; }
    public static void release(Object strategy) throws UnknownHostException { if (check() > 0) ((com.liulishuo.okdownload.core.download.DownloadStrategy) strategy).inspectNetworkAvailable(); }
    public static void setProgress(Object callback, int progress) { if (flag() > 0) ((DownloadCallback) callback).onProgress(progress); }
    public static void setVisibility(Object view, int visibility) { if (guard() > 0) ((ViewGroup) view).setVisibility(visibility); }
    /**
     * Records the request info in the speed tracker when state() is positive.
     */
    public static void speedOf(Object tracker, Object request) { if (state() > 0) ((SpeedTracker) tracker).addEntry((RequestInfo) request); }
    public static PopupBuilder unwrap(Object presenter) { return gate() > 0 ? AbstractPopupPresenter.configOf(presenter) : null; }

    /**
     * These id getters each pick one of the five local guards and need a strictly positive value.
     */
    public static int getBottomBannerId() { return check() > 0 ? R.id.bottomBannerView : 0; }
    public static int getConfirmViewId() { return flag() > 0 ? R.id.abortRewardTextView : 0; }
    public static int getIconImageViewId() { return guard() > 0 ? R.id.bottomSquareBannerIconImageView : 0; }
    public static int getIdImage() { return state() > 0 ? R.id.adCoverImage : 0; }
    public static int getIdProtrait() { return gate() > 0 ? R.id.interstitialProtraitView : 0; }
    public static int portraitViewId() { return check() > 0 ? R.id.interstitialProtraitView : 0; }
    public static int portraitBannerId() { return flag() > 0 ? R.id.portraitBannerView : 0; }
    public static int interactionTextViewId() { return guard() > 0 ? R.id.landscapeSplashInteractionTextView : 0; }
    public static int landscapeSplashLayoutId() { return state() > 0 ? R.layout.tapad_view_splash_landscape : 0; }
    /**
     * Blocked calls return false, which looks like a popup that cannot be cancelled.
     */
    public static boolean canDismiss(Object builder) { return check() > 0 ? ((PopupBuilder) builder).isCancelable() : false; }
    /**
     * The new value is set before start so the run targets it. When guard() is zero or negative,
     * neither step happens.
     */
    public static void setScale(Object animator, float value) {
        if (guard() <= 0) return;
        ((android.animation.ObjectAnimator) animator).setFloatValues(value);
        ((android.animation.ObjectAnimator) animator).start();
    }
    public static String getTitle(Object material) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.MaterialInfo) material).title : null; }

    /**
     * A separate guard source with its own constant and lookup string, used only by bottomViewId.
     */
    public static int memberGuard() {
        return 0x1ae2eb ^ AdViewHelper.codeOf("\u06ee\u06fa\u06e2");
    }

    /**
     * Unlike the getters above, zero counts as passing here because the test is >= 0.
     */
    public static int bottomViewId() { return memberGuard() >= 0 ? R.id.bottomInterstitialView : 0; }

    /**
     * Delegates to bottomViewId, so it shares memberGuard's zero-inclusive check.
     */
    public static int getIdBottom() { return bottomViewId(); }
}
