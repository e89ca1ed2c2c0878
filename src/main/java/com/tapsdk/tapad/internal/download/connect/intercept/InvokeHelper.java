/*
 * Collects static wrappers that cast Object arguments to concrete download, view, config, crypto
 * and file types and invoke one member on them. Each wrapper is gated by a sign test on a check
 * from another class. When the test fails, the call is skipped and null, 0 or false comes back, so
 * callers must tolerate those defaults. A wrong argument type throws ClassCastException only when
 * the test passes. decodeChars and decodeString turn encoded data into strings using XOR.
 * computeMask derives the value that resolveBreakpoint uses as its own gate.
 */
package com.tapsdk.tapad.internal.download.connect.intercept;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Parcel;
import android.system.ErrnoException;
import android.system.Os;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.support.ObjectAccessors;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.engine.common.CommonGate;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadEvent;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.engine.intercept.LogWriterCheck;
import com.tapsdk.tapad.internal.download.engine.task.LogWriter;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.data.convert.BufferStrings;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.LogSwitch;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.monitor.codec.StringCodec;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.util.Map;
import java.util.concurrent.Semaphore;

import javax.crypto.Mac;

import org.json.JSONException;
import org.json.JSONObject;

// Static call bridges; each call only runs when its guard value passes the check.
public class InvokeHelper {
    public static int bufferSize = 80;

    /**
     * The arguments must be a task, request info and IOException in that order. The failure is
     * reported only when checkCast() is negative.
     */
    public static void reportFailure(Object o, Object o2, Object o3) {
        if (CastHelper.checkCast() < 0) ((com.tapsdk.tapad.internal.monitor.speed.DownloadTask) o).onTaskFailed((com.tapsdk.tapad.internal.diagnostics.RequestInfo) o2, (IOException) o3);
    }

    /**
     * Returns false both when the gate fails and when the dispatcher declines to cancel, so a
     * false result alone can't tell the two apart.
     */
    public static boolean handleRequest(Object o, Object o2) {
        return StringDecryptor.isReady() > 0 ? ((com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher) o).cancel((com.liulishuo.okdownload.core.IdentifiedTask) o2) : false;
    }

    /**
     * XORs a fixed constant with the code of a fixed key. resolveBreakpoint tests whether this
     * result is positive.
     */
    public static int computeMask() {
        return (0x0001AC99D) ^ (StringCodec.codeOf("\u06E8\u06E6\u06E1"));
    }

    /**
     * Callers must handle null, which comes back whenever the dispatch check is zero or negative.
     */
    public static FileChannel openChannel(Object o) {
        return ReflectiveDispatcher.isDispatchReady() > 0 ? ((FileOutputStream) o).getChannel() : null;
    }

    /**
     * Recycles only when the check is zero or negative; a positive check leaves the array
     * unrecycled.
     */
    public static void recycleArray(Object o) {
        if (ReflectiveCalls.isRecycleAllowed() <= 0) ((TypedArray) o).recycle();
    }

    /**
     * Releases one permit only on a negative check, so a non-negative result leaves waiting
     * acquirers blocked.
     */
    public static void releaseSemaphore(Object o) {
        if (TapAdBridge.canRelease() < 0) ((Semaphore) o).release();
    }

    public static Map getHeaderFieldsOrNull(Object o) {
        return CompatBridge.isHeaderReadable() < 0 ? ((URLConnection) o).getHeaderFields() : null;
    }

    public static void applyBorderColor(Object o, int i) {
        if (AnimationUtils.isBorderEnabled() > 0) ((com.tapsdk.tapad.popup.core.view.PopupView) o).setBorderColor(i);
    }

    /**
     * Forwards connectStart with the task, the int index and the header map when the check is zero
     * or more.
     */
    public static void notifyDispatcher(Object o, Object o2, int i, Object o3) {
        if (ReflectionUtils.isDispatchOk() >= 0) { ((DownloadListener) o).connectStart((DownloadTask) o2, i, (Map) o3);
        }
    }

    /**
     * Resource id getters like this one return 0 instead of the id when their gate fails.
     */
    public static int landscapeTitleId() {
        return LogHelper2.isIdEnabled() <= 0 ? R.id.landscapeTitleTextView : 0;
    }

    /**
     * Looks for another stored breakpoint record comparable to the given one, but only when
     * computeMask() is positive; otherwise it returns null.
     */
    public static com.liulishuo.okdownload.core.breakpoint.BreakpointInfo resolveBreakpoint(Object o, Object o2, Object o3) {
        return computeMask() > 0 ? ((BreakpointStore) o).findAnotherInfoFromCompare((DownloadTask) o2, (com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) o3) : null;
    }

    /**
     * Passes the context, Uri and int straight to the factory's create; FileNotFoundException from
     * create propagates to the caller.
     */
    public static com.liulishuo.okdownload.core.file.DownloadOutputStream openResolver(Object o, Object o2, Object o3, int i) throws FileNotFoundException {
        return VideoViewHelper.isVideoReady() >= 0 ? ((com.liulishuo.okdownload.core.file.DownloadOutputStream.Factory) o).create((Context) o2, (Uri) o3, i) : null;
    }

    public static TapAdConfig.Builder withChannel(Object o, Object o2) {
        return SafeApiCalls.isLoaded() > 0 ? ((TapAdConfig.Builder) o).withGameChannel((String) o2) : null;
    }

    public static void closeStream(Object o) throws IOException {
        if (TapAdFlags.isFlagOk() < 0) ((DigestInputStream) o).close();
    }

    public static com.tapsdk.tapad.internal.dispatch.SpHelper getSpHelper(Object o) {
        return BannerGate.isBannerReady() > 0 ? com.tapsdk.tapad.internal.dispatch.SpHelper.getInstance((String) o) : null;
    }

    public static int interactionPauseId() {
        return ApiCallHelper.isReady() <= 0 ? R.id.interactionPauseButton : 0;
    }

    public static PopupCallback.ViewEventListener keyListenerOrNull(Object o) {
        return LogSwitch.isOverrideReady() > 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) o).getKeyListener() : null;
    }

    public static String getStringOrNull(Object o, int i) {
        return SafeApiCalls.isLoaded() >= 0 ? ((Context) o).getString(i) : null;
    }

    public static void handleEvent(Object o, Object o2) {
        if (ApiHelper.isApiReady() > 0) ((com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher) o).finish((com.liulishuo.okdownload.core.download.DownloadCall) o2);
    }

    /**
     * A failed gate yields 0, which is indistinguishable from a real zero timeout.
     */
    public static long getTimeoutOrZero(Object o) {
        return ObjectBridge.isLongReady() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) o).getTimeoutMillis() : 0;
    }

    /**
     * appendQueryParameter returns the same builder for chaining. A positive flag check returns
     * null instead, which breaks a chained call.
     */
    public static Uri.Builder appendParam(Object o, Object o2, Object o3) {
        return TapAdFlags.isFlagOk() <= 0 ? ((Uri.Builder) o).appendQueryParameter((String) o2, (String) o3) : null;
    }

    public static int skipTextViewId() {
        return ViewHelper.isViewReady() > 0 ? R.id.skipTextView : 0;
    }

    public static boolean isRequestFieldEnabled(Object o) {
        return TapAdCallBridge.isActive() >= 0 ? ((TapAdReq.Device) o).hasDeviceId() : false;
    }

    public static Map parseJsonMap(Object o) throws JSONException {
        return ReflectiveDispatcher.isDispatchReady() > 0 ? com.tapsdk.tapad.internal.json.binding.JsonMapper.toMap((JSONObject) o) : null;
    }

    /**
     * Sets the file behind the descriptor to exactly j bytes through the ftruncate system call,
     * only on a positive check; a failing call surfaces as ErrnoException.
     */
    public static void truncate(Object o, long j) throws ErrnoException {
        if (VideoViewHelper.isVideoReady() > 0) Os.ftruncate((FileDescriptor) o, j);
    }

    /**
     * Moves the parcel's data position to i only when the check is zero or negative.
     */
    public static void setParcelPosition(Object o, int i) {
        if (ApiCallHelper.isReady() <= 0) ((Parcel) o).setDataPosition(i);
    }

    public static DialogFragmentConfig createDialogConfig(Object o, Object o2, int i) {
        return StringDecryptor.isReady() >= 0 ? ((com.tapsdk.tapad.dialog.config.DialogConfigManager) o).obtainConfig((Activity) o2, i) : null;
    }

    public static int supplierTextId() {
        return LogWriter.isReady() > 0 ? R.id.supplierTextView : 0;
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams getExperimentParams(Object o, long j) {
        return CallHelper.isIdle() <= 0 ? ((com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams) o).setStartTime(j) : null;
    }

    public static ViewParent getParentOrNull(Object o) {
        return ReflectionUtils.isDispatchOk() > 0 ? ((RelativeLayout) o).getParent() : null;
    }

    public static int getScreenWidthOrZero(Object o) {
        return GuardedInvoker.isContextReady() > 0 ? com.tapsdk.tapad.resources.ResourceHelper.getScreenWidth((Context) o) : 0;
    }

    public static void setTextColor(Object o, int i) {
        if (ViewHelper.isViewReady() >= 0) ((TextView) o).setTextColor(i);
    }

    public static ImageInfo getAppIconImage(Object o) {
        return ApiBridge.isAppIconReady() >= 0 ? ((AppInfo) o).appIconImage : null;
    }

    /**
     * Initializes the Mac only on a negative flag check. Otherwise the Mac stays uninitialized,
     * and later update or doFinal calls on it throw IllegalStateException.
     */
    public static void initMac(Object o, Object o2) throws InvalidKeyException {
        if (TapAdFlags.isFlagOk() < 0) ((Mac) o).init((Key) o2);
    }

    public static String getAggregationChannel(Object o) {
        return ReflectiveDispatcher.isDispatchReady() > 0 ? ((TapAdConfig) o).aggregationChannel : null;
    }

    public static com.tapsdk.tapad.InterstitialPresenter.RewardState getRewardState(Object o) {
        return LogSwitch.isOverrideReady() > 0 ? ((InterstitialPresenter) o).getRewardState() : null;
    }

    /**
     * Reads i2 shorts starting at offset i and XORs each with i3 to get one char. i + i2 must not
     * exceed the array length, and a negative i2 throws NegativeArraySizeException.
     */
    public static String decodeChars(short[] shortArray, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            // Example: shorts 100 and 101 with i3 = 1 give chars 101 and 100, so the result is
            // "ed".
            cArr[i4] = (char) (shortArray[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    /**
     * Returns the stored response filename for the given string key when the check is positive.
     */
    public static String findByName(Object o, Object o2) {
        return LogWriterCheck.check() > 0 ? ((BreakpointStoreOnSQLite) o).getResponseFilename((String) o2) : null;
    }

    /**
     * Returns whether write-ahead logging was turned on; false also comes back when the gate is
     * negative.
     */
    public static boolean enableWal(Object o) {
        return SafeApiCalls.isLoaded() >= 0 ? ((SQLiteDatabase) o).enableWriteAheadLogging() : false;
    }

    // Builds two keys, reads the input as hex digits looked up in the first key, then XORs the bytes with the second key.
    public static String decodeString(String encoded) {
        // Both keys start from successive nextKey() results and are then grown by the loop below.
        String key1 = TapAdCallDispatchKt.nextKey();
        String key2 = TapAdCallDispatchKt.nextKey();
        // Each of the 15 rounds appends the char from toCharValue(i) to key1. It also appends to
        // key2 the int (int)(randomFactor() * 10) ^ i, so key2 depends on randomFactor's output.
        // Example: with i = 3 and a factor of 0.45, (int)4.5 = 4 and 4 ^ 3 = 7.
        for (int i = 0; i < 15; i++) {
            key1 = BufferStrings.toStringValue(LogHelper2.appendTo(LogHelper2.appendTo(new StringBuffer(), key1), ApiBridge.toCharValue(i)));
            key2 = BufferStrings.toStringValue(AdObjectAccessor.appendInt(LogHelper2.appendTo(new StringBuffer(), key2), (int) (LogHelper2.randomFactor() * 10) ^ i));
        }
        // Two characters form one byte, so the initial capacity is half the input length, and 0
        // for empty input.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(CallDispatcher.lengthOf(encoded) / 2);
        while (CallDispatcher.lengthOf(encoded) > 0) {
            // charAtIndex is called with -2 for the high nibble and -1 for the low nibble.
            int highNibble = CastHelper.hexValue(key1, LogWriter.charAtIndex(encoded, -2));
            int lowNibble = CastHelper.hexValue(key1, LogWriter.charAtIndex(encoded, -1));
            // Example: nibbles 3 and 10 give (3 << 4) | 10 = 58, written as a single byte.
            ExperimentUtils.writeByte(bos, (highNibble << 4) | lowNibble);
        }
        byte[] bytes = GuardedInvoker.toByteArray(bos);
        int length = bytes.length;
        int len2 = CallDispatcher.lengthOf(key2);
        for (int i = 0; i < length; i++) {
            // The key repeats cyclically: with len2 of 4, byte 5 uses key2 char 1. The compound
            // XOR narrows the result back to a byte.
            bytes[i] ^= LogWriter.charAtIndex(key2, i % len2);
        }
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    /**
     * o.equals(o2) runs only when isMismatch() is negative; a null o then throws
     * NullPointerException.
     */
    public static boolean isEqual(Object o, Object o2) {
        return TapAdCallDispatchKt.isMismatch() < 0 ? o.equals(o2) : false;
    }

    public static AdType defaultAdType() {
        // Returns SplashAd only when the check is zero or negative, and null otherwise.
        return ObjectAccessors.isReady() <= 0 ? AdType.SplashAd : null;
    }

    public static String getAppInfoKey(Object o) {
        return ApiHelper.isApiReady() >= 0 ? ((TapAdReq.AppInfo) o).getAppSignature() : null;
    }

    public static double getAccuracy(Object o) {
        // Returns 0 when the gate is negative, which reads the same as a real zero accuracy.
        return ExperimentUtils.isReady() >= 0 ? ((TapAdLocation) o).accuracy : 0;
    }

    public static String getFileName(Object o) {
        return StringDecryptor.isReady() > 0 ? ((File) o).getName() : null;
    }

    public static void setMargins(Object o, int i, int i2, int i3, int i4) {
        if (CommonGate.check() >= 0) ((com.tapsdk.tapad.popup.core.view.PopupView) o).setMargins(i, i2, i3, i4);
    }

    public static AdInfo getAdInfoOrNull(Object o) {
        return LogWriter.isReady() > 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) o).getAdInfo() : null;
    }

    public static com.liulishuo.okdownload.DownloadTask.Builder getBuilder(Object o, Object o2) {
        // setFilename returns the builder for chaining. A positive check returns null in its
        // place.
        return ReflectiveCalls.isRecycleAllowed() <= 0 ? ((DownloadTask.Builder) o).setFilename((String) o2) : null;
    }

    /**
     * Asks the multi-point stream to inspect whether block i is complete on a positive check;
     * IOException from that inspection propagates.
     */
    public static void applyDownloadTask(Object o, int i) throws IOException {
        if (TapAdHelpers.isDownloadReady() > 0) ((com.liulishuo.okdownload.core.file.MultiPointOutputStream) o).inspectComplete(i);
    }
}
