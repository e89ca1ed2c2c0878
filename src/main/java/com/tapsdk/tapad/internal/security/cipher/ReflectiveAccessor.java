/*
 * Static one-line wrappers that take untyped Object arguments, cast them to a concrete Android,
 * OkHttp, okdownload, protobuf builder or app type, and forward a single call or field read. Each
 * wrapper first checks an int from some class's flag or guard method. When that check fails it
 * returns a type default (null, 0, 0L, 0.0 or false) or does nothing, so callers can't tell a
 * skipped call from a real default result. The int methods near the end XOR a fixed constant with
 * AdViewHelper.codeOf of a short string, so their results rest only on that helper. Two decoders
 * build strings: decode XORs a slice of a short table, and decodeSecret maps hex pairs through a
 * seed-built alphabet and then XORs the bytes with a seed-built key. The one field, enabled, is
 * not read by any method here.
 */
package com.tapsdk.tapad.internal.security.cipher;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StatFs;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.support.common.SafeInvoker;
import com.tapsdk.tapad.internal.AdCache;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.SensorAnimation;
import com.tapsdk.tapad.internal.animation.ShakeView;
import com.tapsdk.tapad.internal.animation.kit.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.download.engine.connection.guard.StreamGuard;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.download.BreakpointRemoteCheck;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.liulishuo.okdownload.core.file.DownloadOutputStream;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.interaction.CallState;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.layout.content.LayoutGuard;
import com.tapsdk.tapad.internal.layout.content.TextSeed;
import com.tapsdk.tapad.internal.logging.HttpLoggingInterceptor;
import com.tapsdk.tapad.internal.logging.LogFormat;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.LogState;
import com.tapsdk.tapad.internal.net.callback.StringCodec;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.net.guard.RunGuard;
import com.tapsdk.tapad.internal.net.retry.RetryTiming;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.m.callback.HttpCallback;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.render.RenderGuard;
import com.tapsdk.tapad.internal.session.bridge.SessionGuard;
import com.tapsdk.tapad.internal.storage.Store;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialLandscapeView;
import com.tapsdk.tapad.model.entities.AdExpoInfo;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.locks.LockSupport;

import javax.crypto.Cipher;

import okhttp3.Response;

import org.json.JSONObject;

// Static accessors; each one only acts when its guard value is in range, else returns a default.
public class ReflectiveAccessor {
    /**
     * Returns the primitive boolean class literal only while TapAdBridge.flag() is zero or
     * negative; a positive flag yields null, so callers must handle a null Class.
     */
    public static Class booleanClass() {
        return TapAdBridge.flag() <= 0 ? boolean.class : null;
    }
    /**
     * Asks okdownload's StatusUtil for the stored breakpoint info of the task; the cast throws
     * ClassCastException if task is not a DownloadTask, and a positive CallState flag skips the
     * lookup and returns null.
     */
    public static BreakpointInfo statusOf(Object task) {
        return CallState.flag() <= 0 ? StatusUtil.getCurrentInfo((DownloadTask) task) : null;
    }
    /**
     * Wakes the thread from LockSupport.park only when ApiCallHelper.flag() is strictly negative;
     * at zero or above nothing happens, so a parked thread stays parked.
     */
    public static void unparkThread(Object thread) {
        if (ApiCallHelper.flag() < 0) {
            LockSupport.unpark((Thread) thread);
        }
    }
    /**
     * Sets the topic on the payload builder and returns that same builder for chaining; this guard
     * needs a strictly positive flag, unlike the zero-or-negative check just above.
     */
    public static ExperimentProto.Payload.Builder experimentEntry(Object p0, Object p1) {
        return ReflectiveDispatcher.flag() > 0
                ? ((ExperimentProto.Payload.Builder) p0).setTopic((String) p1) : null;
    }
    /**
     * List.remove(Object) drops only the first element equal to item, so with duplicates one copy
     * remains; a skipped call also reports false, which then can't be told apart from "not found".
     */
    public static boolean removeFromList(Object list, Object item) {
        return TapAdBridge.flag() <= 0 ? ((List) list).remove(item) : false;
    }
    /**
     * Hands the shake view to the sensor animation; because the check is >= 0, a flag of exactly
     * zero still binds.
     */
    public static void bindSensor(Object sensorListener, Object shakeView) {
        if (ReflectiveDispatcher.flag() >= 0) {
            ((SensorAnimation) sensorListener).bind((ShakeView) shakeView);
        }
    }
    public static String getValue(Object appInfo) {
        return ApiCallHelper.flag() <= 0 ? ((TapAdReq.AppInfo) appInfo).getAggregationChannel() : null;
    }
    public static TapAdReq.ConnectType connectType(Object self) {
        return TextSeed.flag() > 0 ? ((TapAdReq.RequestRecord) self).getConnectType() : null;
    }
    /**
     * Adds p2 bytes to the current offset of the block at index p1 rather than assigning it, so
     * calling twice with the same numbers counts those bytes twice.
     */
    public static void setBreakpointAt(Object p0, int p1, long p2) {
        if (TapAdCallBridge.flag() >= 0) {
            ((BreakpointInfo) p0).getBlock(p1).increaseCurrentOffset(p2);
        }
    }
    /**
     * Protobuf's newBuilder(prototype) starts a builder pre-filled from the given SdkInfo; setting
     * fields on the builder leaves that message as it was.
     */
    public static TapAdReq.SdkInfo.Builder copyReqT(Object reqT) {
        return TapAdCallHelper.flag() > 0 ? TapAdReq.SdkInfo.newBuilder((TapAdReq.SdkInfo) reqT) : null;
    }
    /**
     * Block size in bytes of the cipher's algorithm; the guard default is 0, so a caller dividing
     * by the result would fail on a skipped call.
     */
    public static int blockSize(Object cipher) {
        return GuardedInvoker.flag() >= 0 ? ((Cipher) cipher).getBlockSize() : 0;
    }
    /**
     * Forwards the click to the banner view with the hosting activity and p2, only for a strictly
     * positive TapAdCallBridge flag.
     */
    public static void interactionClick(Object p0, Object p1, int p2) {
        if (TapAdCallBridge.flag() > 0) {
            ((PortraitBannerView) p0).onInteractionButtonClick((Activity) p1, p2);
        }
    }
    /**
     * Path.addRoundRect with a radii array needs at least eight floats: x and y radius pairs for
     * the top-left, top-right, bottom-right and bottom-left corners in that order.
     */
    public static void addRoundRect(Object p0, Object p1, Object p2, Object p3) {
        if (AnimationUtils.flag() >= 0) {
            ((Path) p0).addRoundRect((RectF) p1, (float []) p2, (Path.Direction) p3);
        }
    }
    public static Double boxDouble(double value) {
        return SessionGuard.flag() >= 0 ? Double.valueOf(value) : null;
    }
    /**
     * flags combines android.util.Base64 options; with DEFAULT the output is wrapped and ends in a
     * line break, which NO_WRAP avoids.
     */
    public static String encodeBase64(Object bytes, int flags) {
        return GuardedInvokers.flag() <= 0 ? Base64.encodeToString((byte[]) bytes, flags) : null;
    }
    public static void setAntiAlias(Object paint, boolean enabled) {
        if (ViewHelper.flag() >= 0) {
            ((Paint) paint).setAntiAlias(enabled);
        }
    }
    /**
     * Reads the public packageName field of the PackageInfo directly, with no PackageManager call.
     */
    public static String packageName(Object pkgInfo) {
        return SessionGuard.flag() >= 0 ? ((PackageInfo) pkgInfo).packageName : null;
    }
    /**
     * Runs the runnable synchronously on the calling thread, and only when RunGuard.flag() is
     * strictly positive.
     */
    public static void runRunnable(Object runnable) {
        if (RunGuard.flag() > 0) {
            ((Runnable) runnable).run();
        }
    }
    /**
     * Resource id 0 is never valid on Android, so a caller inflating this layout must check for
     * the guard default before using it.
     */
    public static int logoHeaderLayout() {
        return DownloadBridge.flag() <= 0 ? R.layout.tapad_logo_header : 0;
    }
    public static int landscapeIconId() {
        return LogHelper.flag() > 0 ? R.id.landscapeIconImageView : 0;
    }
    /**
     * Uses the platform android.app FragmentManager; the lookup yields null when no added fragment
     * carries that tag.
     */
    public static Fragment findFragment(Object fragManager, Object tag) {
        return ReflectAccessor.flag() <= 0 ? ((FragmentManager) fragManager).findFragmentByTag((String) tag) : null;
    }
    public static int subTitleId() {
        return StringCodec.flag() > 0 ? R.id.tv_sub_title : 0;
    }
    public static int rightBannerId() {
        return GuardedInvokers.flag() < 0 ? R.id.rightSquareBannerAdsRelativeLayout : 0;
    }
    // XORs len entries of the table, starting at offset, with xorMask into a string.
    public static String decode(short[] table, int offset, int len, int xorMask) {
        // Exactly len characters come out, so table must hold at least offset + len entries or the
        // indexing throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The short is widened with its sign before the XOR, and the char cast below keeps
            // only the low 16 bits, so sign bits never reach the result; for example an entry
            // 0x0041 with mask 0x0003 gives 0x0042.
            int raw = table[offset + i] ^ xorMask;

            chars[i] = (char) raw;
        }
        return new String(chars);
    }
    public static int rightLogoId() {
        return CallState.flag() < 0 ? R.id.rightSquareAdLogoTextView : 0;
    }
    /**
     * Reads the string kept under key in the Store, only for a strictly positive SafeApiCalls
     * flag.
     */
    public static String getAdValue(Object store, Object key) {
        return SafeApiCalls.flag() > 0 ? ((Store) store).get((String) key) : null;
    }
    /**
     * WebView keeps a single chrome client, so this replaces whatever client was set before.
     */
    public static void setChromeClient(Object webView, Object client) {
        if (CompatBridge.flag() <= 0) {
            ((WebView) webView).setWebChromeClient((WebChromeClient) client);
        }
    }
    /**
     * Passes the channel to setChannel and returns what that call returns, an ExperimentParams by
     * its type; a flag of zero or above skips it.
     */
    public static ExperimentParams getExperimentParam(Object fd, Object channel) {
        return DownloadHelper.flag() < 0 ? ((ExperimentParams) fd).setChannel((String) channel) : null;
    }
    public static void release(Object barrier) {
        if (SafeApiCalls.flag() > 0) {
            ((DownloadChain) barrier).releaseConnection();
        }
    }
    /**
     * Unlike most wrappers here, the gate is this class's own guardValue(), and the screen height
     * is set only when that value is negative.
     */
    public static TapAdReq.ReqHolder.Builder getEntry(Object p0, int p1) {
        return guardValue() < 0 ? ((TapAdReq.ReqHolder.Builder) p0).setScreenHeight(p1) : null;
    }
    /**
     * Reading the adapter name needs the app's Bluetooth permission; without it the platform call
     * can throw SecurityException instead of returning a default.
     */
    public static String bluetoothName(Object adapter) {
        return GuardedInvoker.flag() > 0 ? ((BluetoothAdapter) adapter).getName() : null;
    }
    /**
     * Reads the public sentBytes field straight off the request record; 0L comes back both for a
     * skipped call and for a request that sent nothing.
     */
    public static long sentBytes(Object request) {
        return CallState.flag() < 0 ? ((RequestInfo) request).sentBytes : 0L;
    }
    /**
     * OkHttp reports success for status codes 200 through 299 only, so redirects and errors give
     * false, as does a skipped call.
     */
    public static boolean isSuccessful(Object response) {
        return DownloadHelper.flag() < 0 ? ((Response) response).isSuccessful() : false;
    }
    // Maps hex digits through a generated alphabet, then XORs the bytes with a generated key.
    public static String decodeSecret(String hex) {
        // Two seeds come from TapAdHelpers.newSeed: the first grows into the alphabet that maps
        // hex characters, the second into the XOR key.
        String streamSeed = TapAdHelpers.newSeed();
        String cipherSeed = TapAdHelpers.newSeed();

        // Fifteen rounds: streamSeed gets the round number appended as text, and cipherSeed gets
        // the truncated LogHelper2.random() * 10 XORed with i; in round 3 a truncated value of 5
        // appends 6, since 5 ^ 3 = 6.
        for (int i = 0; i < 15; i++) {
            StringBuffer sb = LogHelper2.append(new StringBuffer(), streamSeed);
            sb = LogHelper2.append(sb, ApiBridge.intToString(i));
            streamSeed = TextSeed.toStringValue(sb);
            sb = LogHelper2.append(new StringBuffer(), cipherSeed);
            int ivf = (int) (LogHelper2.random() * 10);
            int one = ivf ^ i;
            sb = AdObjectAccessor.appendInt(sb, one);
            cipherSeed = TextSeed.toStringValue(sb);
        }

        while (CallDispatcher.length(streamSeed) > 0) {
        }

        // byteCount is half the hex length and only sizes the buffer at the start; the
        // ByteArrayOutputStream still grows if more bytes are written.
        int key1Len = CallDispatcher.length(hex);
        int byteCount = key1Len / 2;

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(byteCount);

        int idx = 0;
        // Each pass reads two characters, looks up each in streamSeed through
        // CastHelper.digitValue and packs them high nibble first: values 10 and 3 give (10 << 4) |
        // 3 = 163, written as one byte, and idx steps by 2.
        while (idx < CallDispatcher.length(hex)) {
            char highNibble = Logger.charAt(hex, idx);
            char lowNibble = Logger.charAt(hex, idx + 1);
            int highValue = CastHelper.digitValue(streamSeed, highNibble);
            int lowValue = CastHelper.digitValue(streamSeed, lowNibble);
            int byteVal = (highValue << 4) | lowValue;
            ExperimentUtils.write(buffer, byteVal);
            idx += 2;
        }

        byte[] decodedBytes = GuardedInvoker.toByteArray(buffer);

        int len = decodedBytes.length;
        int keyLen = CallDispatcher.length(cipherSeed);

        // Repeating-key XOR: byte j uses the key character at j % keyLen, so with a 40-character
        // key byte 41 reuses key character 1; the byte-to-char cast sign-extends, but the byte
        // cast back keeps only the low 8 bits.
        for (int j = 0; j < len; j++) {
            int ki = j % keyLen;
            char origChar = (char) decodedBytes[j];
            char maskChar = Logger.charAt(cipherSeed, ki);
            char newChar = (char) (origChar ^ maskChar);
            decodedBytes[j] = (byte) newChar;
        }

        // new String(byte[]) decodes with the platform default charset, so the result depends on
        // that charset for bytes above 0x7F.
        String result = new String(decodedBytes);

        return result;
    }
    public static long endTime(Object timing) {
        return ApiBridge.flag() >= 0 ? ((RetryTiming) timing).endTime : 0L;
    }
    public static DownloadPresenter downloadPresenter(Object layout) {
        return DownloadHelper.flag() < 0 ? ((InterstitialLandscapeView) layout).getDownloadPresenter() : null;
    }
    /**
     * Like getEntry, this resource id is gated by guardValue() being negative rather than by
     * another class's flag.
     */
    public static int bannerHotZoneId() {
        return guardValue() < 0 ? R.id.portraitBannerAdHotZoneFrameLayout : 0;
    }
    public static TapAdReq.Slot.Builder reqLayoutBuilder() {
        return SafeInvoker.flag() >= 0 ? TapAdReq.Slot.newBuilder() : null;
    }
    /**
     * The count is in filesystem blocks free to apps, not bytes; multiply by the StatFs block size
     * to get bytes.
     */
    public static long availableBlocks(Object stat) {
        return CastHelper.flag() <= 0 ? ((StatFs) stat).getAvailableBlocksLong() : 0L;
    }
    /**
     * 0.0 is also a real longitude, so the guard default can't signal a skipped read.
     */
    public static double longitude(Object location) {
        return ObjectAccessors.flag() < 0 ? ((TapAdLocation) location).longitude : 0.0;
    }
    public static ResumeFailedCause resumeFailedCause(Object downloadResult) {
        return LayoutGuard.flag() >= 0 ? ((BreakpointRemoteCheck) downloadResult).getCause() : null;
    }
    public static String md5(Object downloadInfo) {
        return TapAdFlags.flag() <= 0 ? ((ApkInfoDetails) downloadInfo).md5 : null;
    }
    public static EndCause canceledCause() {
        return LogHelper.flag() >= 0 ? EndCause.CANCELED : null;
    }
    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * activity, so null has two causes here.
     */
    public static Intent launchIntent(Object pm, Object packageName) {
        return LogFormat.flag() > 0 ? ((PackageManager) pm).getLaunchIntentForPackage((String) packageName) : null;
    }
    public static boolean canUseAndroidId(Object app) {
        return SafeApiCalls.flag() > 0 ? ((CustomController) app).isCanUseAndroidId() : false;
    }
    /**
     * System.getProperties returns the live process-wide Properties object, so changes made
     * through it affect every later System.getProperty call.
     */
    public static Properties systemProperties() {
        return ObjectBridge.flag() > 0 ? System.getProperties() : null;
    }
    /**
     * setPaintFlags replaces every paint flag at once; to add one flag, a caller must OR it with
     * the current getPaintFlags value first.
     */
    public static void setPaint(Object textView, int flags) {
        if (LogFormat.flag() > 0) {
            ((TextView) textView).setPaintFlags(flags);
        }
    }
    /**
     * Public and mutable, yet no method in this class reads or writes it.
     */
    public static boolean enabled = false;
    /**
     * XORs a fixed constant with StringCodec.decode of a short string, so the result rests only on
     * that helper; getEntry and bannerHotZoneId act only when it is negative.
     */
    public static int guardValue() {
        int key = 0xFFE558C6;
        int result = StringCodec.decode("\u06df\u06e0\u06e3") ^ key;
        return result;
    }
    public static String getCallbackString(Object arg0) {
        return LogState.flag() > 0 ? ((com.liulishuo.okdownload.core.download.DownloadStrategy.FilenameHolder) arg0).get() : null;
    }
    public static void setWriteAheadLogging(Object helper, boolean enable) {
        if (ApiCompatHelper.flag() >= 0) {
            ((SQLiteOpenHelper) helper).setWriteAheadLoggingEnabled(enable);
        }
    }
    /**
     * removeAll drops every element equal to any element of col, duplicates included, and reports
     * true only if the list changed.
     */
    public static boolean removeAll(Object lst, Object col) {
        return ReflectiveDispatcher.flag() >= 0 ? ((ArrayList) lst).removeAll((Collection) col) : false;
    }
    public static String getTrackId(Object event) {
        return ReflectAccessor.flag() <= 0 ? ((AdExpoInfo) event).trackId : null;
    }
    /**
     * descent is the distance below the baseline in pixels, a positive number for normal fonts.
     */
    public static int fontDescent(Object fontMetrics) {
        return LogState.flag() > 0 ? ((Paint.FontMetricsInt) fontMetrics).descent : 0;
    }
    public static String getLabelValue(Object requestField) {
        return TapAdFlags.flag() < 0 ? ((TapAdReq.Device) requestField).getOaidMd5() : null;
    }
    /**
     * setFixedSize sets the surface buffer's pixel size apart from the view's laid-out size.
     */
    public static void setFixedSize(Object holder, int width, int height) {
        if (ObjectBridge.flag() > 0) {
            ((SurfaceHolder) holder).setFixedSize(width, height);
        }
    }
    /**
     * The IOException can come only from the forwarded setLength; a skipped call never throws.
     */
    public static void setLength(Object taskWriter, long newLength) throws IOException {
        if (AnimationUtils.flag() >= 0) {
            ((DownloadOutputStream) taskWriter).setLength(newLength);
        }
    }
    /**
     * optInt also yields 0 when the key is missing or not numeric, so 0 has three causes here.
     */
    public static int optInt(Object jsonObject, Object key) {
        return ReflectionUtils.flag() > 0 ? ((JSONObject) jsonObject).optInt((String) key) : 0;
    }
    public static WindowManager windowManager(Object activity) {
        return StreamGuard.flag() <= 0 ? ((Activity) activity).getWindowManager() : null;
    }
    public static ViewGroup.LayoutParams layoutParams(Object view) {
        return DownloadHelper.flag() <= 0 ? ((RelativeLayout) view).getLayoutParams() : null;
    }
    /**
     * okdownload reads the int as the block index and the long as the bytes newly synced for that
     * block.
     */
    public static void breakpointSave(Object store, Object info, int offset, long delta) throws IOException {
        if (DownloadBridge.flag() < 0) {
            ((BreakpointStoreOnSQLite) store).onSyncToFilesystemSuccess((BreakpointInfo) info, offset, delta);
        }
    }
    public static void onVideoComplete(Object listener) {
        if (StringCodec.flag() >= 0) {
            ((AdCache.AdEventListener) listener).onVideoComplete();
        }
    }
    /**
     * setLevel returns the interceptor itself, so the result can be chained unless the guard made
     * it null.
     */
    public static HttpLoggingInterceptor setLogLevel(Object logInterceptor, Object level) {
        return Logger.flag() >= 0
                ? ((HttpLoggingInterceptor) logInterceptor).setLevel((HttpLoggingInterceptor.Level) level) : null;
    }
    public static int greenButtonBg() {
        return RenderGuard.flag() > 0 ? R.drawable.tapad_bg_reward_button_green_corner24dp : 0;
    }
    public static int requestFlags(Object request) {
        return CompatBridge.flag() < 0 ? ((HttpCallback.Request2) request).getFlags() : 0;
    }
    /**
     * DigestInputStream feeds each byte it reads into its digest; read returns -1 at end of
     * stream, which differs from the 0 guard default.
     */
    public static int readBytes(Object stream, Object buffer) throws IOException {
        return CallWrappers.flag() <= 0 ? ((DigestInputStream) stream).read((byte[]) buffer) : 0;
    }
    public static int floatLayout() {
        return ReflectiveCalls.flag() >= 0 ? R.layout.tapad_view_feed_float_h400 : 0;
    }
    /**
     * Math.log is the natural logarithm: 0 gives negative infinity, and negative input or NaN
     * gives NaN.
     */
    public static double logValue(double val) {
        return SafeApiCalls.flag() >= 0 ? Math.log(val) : 0.0;
    }
    public static boolean isPopupSet(Object view, int value) {
        return ReflectAccessor.flag() <= 0 ? ((PopupView) view).isSet(value) : false;
    }
    public static int skipLayout() {
        return ExperimentUtils.flag() > 0 ? R.layout.tapad_skip : 0;
    }
    /**
     * createFromParcel reads from the parcel's current position and moves it forward, so fields
     * must be read in the order they were written.
     */
    public static Object createFromParcel(Object creator, Object parcel) {
        return ReflectionUtils.flag() >= 0 ? ((Parcelable.Creator) creator).createFromParcel((Parcel) parcel) : null;
    }

    /**
     * Each of these int methods XORs its own constant with AdViewHelper.codeOf of a
     * three-character string; none reads state, so the result depends only on that helper's
     * mapping.
     */
    public static int accessGuard() { return 0xffe54219 ^ AdViewHelper.codeOf("\u06e5\u06df\u06e1"); }
    public static int accessLevel() { return 0xffe54d57 ^ AdViewHelper.codeOf("\u06e2\u06e1\u06e0"); }
    /**
     * These aliases forward unchanged to decode and share its rule that data must hold offset +
     * length entries.
     */
    public static String decodeRange(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static String decodeString(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static String decodeText(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static String extract(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static int flag() { return 0xffe550d9 ^ AdViewHelper.codeOf("\u06e1\u06e4\u06e3"); }
    public static int gateValue() { return 0xffe53e91 ^ AdViewHelper.codeOf("\u06e6\u06df\u06e3"); }
    public static int getAccessFlag() { return 0xffe554bf ^ AdViewHelper.codeOf("\u06e0\u06e4\u06e6"); }
    public static int getFlag() { return 0xffe539ea ^ AdViewHelper.codeOf("\u06e7\u06e7\u06e7"); }
    public static int getGuard() { return 0xffe548ca ^ AdViewHelper.codeOf("\u06e3\u06e8\u06e8"); }
    public static String getKey(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static int getLoadedFlag() { return 0xffe53e4e ^ AdViewHelper.codeOf("\u06e6\u06e4\u06e0"); }
    public static int getMode() { return 0xffe54585 ^ AdViewHelper.codeOf("\u06e4\u06e4\u06e2"); }
    public static int getState() { return 0xffe54509 ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e3"); }
    public static int guard() { return 0xffe545fa ^ AdViewHelper.codeOf("\u06e4\u06e1\u06e4"); }
    public static int listenerFlag() { return 0xffe5552d ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e6"); }
    public static String logEncoded(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static String read(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static int reflectiveCheck() { return 0xffe55020 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e8"); }
    public static int gate() { return 0xffe55836 ^ AdViewHelper.codeOf("\u06df\u06e3\u06e5"); }
    public static int getOffset() { return 0xffe53700 ^ AdViewHelper.codeOf("\u06e8\u06df\u06e1"); }
    public static int listFlag() { return 0xffe55086 ^ AdViewHelper.codeOf("\u06e1\u06e5\u06e3"); }
    public static int nextSeed() { return 0xffe54905 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e1"); }
    public static int probe() { return 0xffe53a03 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e0"); }
    public static int state() { return 0xffe53a29 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e7"); }
    /**
     * String.hashCode can be negative and can collide for different keys, and a null key throws
     * NullPointerException.
     */
    public static int lookup(String key) { return key.hashCode(); }

    /**
     * Every method after this one acts only when this value is zero or more, directly or by
     * forwarding to a method that checks it.
     */
    public static int memberGuard() {
        return 0x1ae213 ^ AdViewHelper.codeOf("\u06ee\u06f8\u06eb");
    }

    /**
     * The && short-circuits, so the list is not touched when the guard fails, and false then also
     * comes back.
     */
    public static boolean add(Object list, Object item) { return memberGuard() >= 0 && ((java.util.List) list).add(item); }

    public static void attachShakeView(Object animation, Object shakeView) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.animation.SensorAnimation) animation).bind((com.tapsdk.tapad.internal.animation.ShakeView) shakeView); }

    public static Double boxOf(double value) { return memberGuard() >= 0 ? Double.valueOf(value) : null; }

    public static int descentOf(Object metrics) { return memberGuard() >= 0 ? ((android.graphics.Paint.FontMetricsInt) metrics).descent : 0; }

    // The reward video played to its end.
    public static void dispatch(Object listener) { if (memberGuard() >= 0 && listener != null) ((com.tapsdk.tapad.internal.AdCache.AdEventListener) listener).onVideoComplete(); }

    /**
     * As with dispatch(Object) above, a null listener is skipped; onVideoComplete(Object) earlier
     * has no null check and would throw.
     */
    public static void dispatchCompletion(Object listener) { if (memberGuard() >= 0 && listener != null) ((com.tapsdk.tapad.internal.AdCache.AdEventListener) listener).onVideoComplete(); }

    public static void notifyCompletion(Object listener) { dispatchCompletion(listener); }

    /**
     * An overload of dispatch chosen by argument count; it has no null check, so a null view
     * throws NullPointerException.
     */
    public static void dispatch(Object view, Object activity, int position) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView) view).onInteractionButtonClick((android.app.Activity) activity, position); }

    public static void performAction(Object view, Object activity, int position) { dispatch(view, activity, position); }

    public static int downloadButtonBackgroundResId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.drawable.interaction_download_background : 0; }

    public static int getDownloadBackgroundId() { return downloadButtonBackgroundResId(); }

    public static int getDefaultBackgroundId() { return downloadButtonBackgroundResId(); }

    public static String encodeBytes(byte[] data, int flags) { return memberGuard() >= 0 ? android.util.Base64.encodeToString(data, flags) : null; }

    // A paused download ends as canceled.
    public static com.liulishuo.okdownload.core.cause.EndCause endCause() { return memberGuard() >= 0 ? com.liulishuo.okdownload.core.cause.EndCause.CANCELED : null; }

    /**
     * Returns okdownload's SAME_TASK_BUSY end cause, a different constant from endCause().
     */
    public static com.liulishuo.okdownload.core.cause.EndCause resumeValue() { return memberGuard() >= 0 ? com.liulishuo.okdownload.core.cause.EndCause.SAME_TASK_BUSY : null; }

    public static android.app.Fragment findFragmentByTag(Object manager, String tag) { return memberGuard() >= 0 ? ((android.app.FragmentManager) manager).findFragmentByTag(tag) : null; }

    public static com.tapsdk.tapad.model.entities.FeatureFlags flagsOf(Object configuration) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdConfiguration) configuration).featureFlags : null; }

    public static int getAdsLayoutId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.id.rightSquareBannerAdsRelativeLayout : 0; }

    public static int getRealScoreTextViewId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.id.bottomSquareBannerRealScoreTextView : 0; }

    public static int percentViewId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.id.tv_sub_title : 0; }

    public static long getAvailableBlocks(Object statFs) { return memberGuard() >= 0 ? ((android.os.StatFs) statFs).getAvailableBlocksLong() : 0L; }

    public static int getBlockSize(Object cipher) { return memberGuard() >= 0 ? ((javax.crypto.Cipher) cipher).getBlockSize() : 0; }

    // The type of the outside SDK's start flag.
    public static Class getClassType() { return memberGuard() >= 0 ? boolean.class : null; }

    /**
     * The lambda captures view and looks up its presenter only when the dismiss listener runs;
     * with no presenter then nothing happens, otherwise the presenter's listener is cleared to
     * null. The guard is checked once, when the handler is built.
     */
    public static com.tapsdk.tapad.f.bridge.PopupCallback.DismissListener getDismissHandler(Object view) {
        if (memberGuard() < 0) return null;
        return () -> {
            com.tapsdk.tapad.internal.DownloadPresenter presenter = com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialLandscapeView.getPresenter(view);
            if (presenter != null) presenter.setListener(null);
        };
    }

    public static int getInt(Object json, String key) { return memberGuard() >= 0 ? ((org.json.JSONObject) json).optInt(key) : 0; }

    public static android.content.Intent getLaunchIntent(Object manager, String packageName) { return memberGuard() >= 0 ? ((android.content.pm.PackageManager) manager).getLaunchIntentForPackage(packageName) : null; }

    public static com.tapsdk.tapad.model.entities.TapAdReq.Location.Builder getLocationKey() { return memberGuard() >= 0 ? com.tapsdk.tapad.model.entities.TapAdReq.Location.newBuilder() : null; }

    public static double getLocationInfo(Object location) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.TapAdLocation) location).longitude : 0d; }

    public static double readLongitude(Object location) { return getLocationInfo(location); }

    public static String getMd5(Object details) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.ApkInfoDetails) details).md5 : null; }

    public static String readMd5(Object details) { return getMd5(details); }

    public static String getPackageName(Object info) { return memberGuard() >= 0 ? ((android.content.pm.PackageInfo) info).packageName : null; }

    /**
     * versionName can be null when the package declares none, so null here doesn't always mean the
     * guard failed.
     */
    public static String readPackageInfo(Object info) { return memberGuard() >= 0 ? ((android.content.pm.PackageInfo) info).versionName : null; }

    public static long getStartTime(Object info) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.diagnostics.RequestInfo) info).startTime : 0L; }

    public static long readLong(Object info) { return getStartTime(info); }

    /**
     * On Android this is the system class loader, not the loader that loaded the app's own
     * classes.
     */
    public static ClassLoader getSystemClassLoader() { return memberGuard() >= 0 ? ClassLoader.getSystemClassLoader() : null; }

    public static boolean isCanUseAndroidId(Object controller) { return memberGuard() >= 0 && ((com.tapsdk.tapad.CustomController) controller).isCanUseAndroidId(); }

    // A sealed answer carries the same header pair that EncryptInterceptor puts on a sealed request.
    public static boolean isEncrypted(Object response) {
        if (memberGuard() < 0) return false;
        // The header name and its expected value are both decoded from EncryptInterceptor's table
        // through CallDispatcher.decode, with fixed offsets, lengths and masks.
        short[] shorts = com.tapsdk.tapad.internal.codec.EncryptInterceptor.getShorts();
        String name = com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(shorts, 71, 16, 1932);
        // equals is called on the decoded value, not on the header, so a response without that
        // header, where header returns null, gives false instead of throwing.
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(shorts, 87, 11, 1354).equals(((okhttp3.Response) response).header(name));
    }

    /**
     * Reads the value kept under key in the Store; readStore forwards here.
     */
    public static String joinPath(Object store, String key) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.storage.Store) store).get(key) : null; }

    public static String readStore(Object store, String key) { return joinPath(store, key); }

    public static android.view.ViewGroup.LayoutParams layoutParamsOf(Object view) { return memberGuard() >= 0 ? ((android.view.View) view).getLayoutParams() : null; }

    /**
     * The "" default passed to getProperty means an unset property gives an empty string, so null
     * here only means the guard failed.
     */
    public static String readProperty(String name) { return memberGuard() >= 0 ? System.getProperty(name, "") : null; }

    public static void setWebChromeClient(Object webView, Object client) { if (memberGuard() >= 0) ((android.webkit.WebView) webView).setWebChromeClient((android.webkit.WebChromeClient) client); }

    public static long timestampOf(Object timing) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.retry.RetryInterceptor.Timing) timing).endTime : 0L; }

    public static int typeOf(Object request) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.m.callback.HttpCallback.Request2) request).getFlags() : 0; }

    public static android.view.WindowManager windowManagerOf(Object activity) { return memberGuard() >= 0 ? ((android.app.Activity) activity).getWindowManager() : null; }

    /**
     * writeLong appends 8 bytes at the parcel's current position; the reader must call readLong at
     * the matching point.
     */
    public static void writeLong(Object parcel, long value) { if (memberGuard() >= 0) ((android.os.Parcel) parcel).writeLong(value); }

    /**
     * Sets the same screen height as getEntry, but is gated by memberGuard() being zero or more
     * instead of guardValue() being negative.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder access(Object builder, int height) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder) builder).setScreenHeight(height) : null; }
}
