/*
 * Collects static pass-through helpers that take loosely typed Object arguments, cast them to a
 * concrete Android, download-library or ad-model type, and make one call on them. Most of them
 * first read an int from a guard method on another class and act only when that value has the
 * required sign (positive, non-negative, negative or non-positive); otherwise they do nothing or
 * return 0, 0L, 0.0, false or null. None of the methods reads or writes a field, so no state of
 * their own links one call to the next. decodeShorts, getMagicKey, decryptString and gate have no
 * guard; they build ints or strings from encoded input instead.
 */
package com.tapsdk.tapad.internal.request.calls;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Parcel;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.UserAction;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.report.IdentifierProvider;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ApkDownloader;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.animation.math.Quaternion;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.Util;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadController;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.engine.connect.intercept.InterceptInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.FeedAdImpl.AdReadyCallback;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.floatbanner.FloatBottomBannerDialog;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.DispatchHelper;
import com.tapsdk.tapad.internal.dispatch.SpHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.device.NetworkUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.internal.utils.FileUtils;
import com.tapsdk.tapad.internal.utils.HashUtils2;
import com.tapsdk.tapad.model.entities.AdExpoResult;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.ViewHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 带条件判断的静态调用包装方法
 */
public class ViewLoader {

    public static int offset = -23;


    /**
     * Tags the view only when CallBridge.tagGuard() is positive; in that case obj must be a View
     * or the cast throws ClassCastException, and otherwise the call does nothing at all.
     */
    public static void setViewTag(Object obj, Object value) {
        if (CallBridge.tagGuard() > 0) {
            View view = (View) obj;
            view.setTag(value);
        }
    }

    /**
     * Cancels the downloader only when ViewHelper.viewGuard() is positive; the argument must be an
     * ApkDownloader once the guard passes.
     */
    public static void cancelApkDownload(Object apkDownloader) {
        if (ViewHelper.viewGuard() > 0) {
            ApkDownloader downloader = (ApkDownloader) apkDownloader;
            downloader.cancel();
        }
    }

    /**
     * Yields the progress-bar id only for a negative guard; the fallback 0 is never a valid
     * Android resource id, so callers can test for it.
     */
    public static int getProgressBarId() {
        return ReflectiveAccessor.accessGuard() < 0 ? R.id.pb_progress : 0;
    }

    /**
     * Once the guard passes, SpannableString.setSpan throws IndexOutOfBoundsException if start or
     * end falls outside the text.
     */
    public static void setSpanSafely(Object obj, Object what, int start, int end, int flags) {
        if (ApiBridge.apiGuard() > 0) {
            SpannableString span = (SpannableString) obj;
            span.setSpan(what, start, end, flags);
        }
    }

    /**
     * Recycles only for a non-positive guard; after recycling, the Parcel must not be read or
     * written again by the caller.
     */
    public static void recycleParcel(Object dest) {
        if (CallHelper.callGuard() <= 0) {
            Parcel parcel = (Parcel) dest;
            parcel.recycle();
        }
    }

    public static void setHideRadius(Object popupView, int radius) {
        if (CallBridge.tagGuard() >= 0) {
            ((PopupView) popupView).setHideRadiusSide(radius);
        }
    }

    /**
     * View.setOutlineSpotShadowColor exists only from API level 28, so this path needs such a
     * device when the guard is negative.
     */
    public static void setOutlineShadowColor(Object obj, int color) {
        View view;
        if (ReflectiveCalls.reflectGuard() < 0) {
            view = (View) obj;
            view.setOutlineSpotShadowColor(color);
        }
    }

    public static int getDownloadStringId() {
        return CallDispatcher.dispatchGuard() > 0 ? R.string.tapad_str_goto_taptap_download : 0;
    }

    /**
     * Hex-encodes param1, which must be a byte array; null means the guard failed.
     */
    public static String toHexString(Object param1) {
        return DispatchHelper.dispatchGuard2() > 0 ? HashUtils2.toHex((byte[]) param1) : null;
    }

    public static int getNetworkTypeOf(Object obj) {
        return InterceptInvoker.safeGuard() > 0 ? ((TelephonyManager) obj).getNetworkType() : 0;
    }

    /**
     * Copies the header fields held in the map param1 onto the connection param2 through the
     * download library's Util helper, and only when the guard is non-negative.
     */
    public static void closeConnection(Object param1, Object param2) throws IOException {
        if (AdObjectAccessor.accessorGuard() >= 0) {
            Util.addUserRequestHeaderField((Map) param1, (DownloadConnection) param2);
        }
    }

    /**
     * Returns the removed value, but null comes back both when the key was absent or mapped to
     * null and when the guard failed.
     */
    public static Object removeFromMap(Object param1, Object param2) {
        return ExperimentUtils.experimentGuard() > 0 ? ((Map) param1).remove(param2) : null;
    }

    /**
     * True only when the guard passes and the list actually changed; a failed guard reads the same
     * as "nothing removed".
     */
    public static boolean removeAllFromList(Object param1, Object param2) {
        return TapAdUtils.utilsGuard() > 0? ((List) param1).removeAll((Collection) param2) : false;
    }

    /**
     * A negative guard reports the permission as not granted, with no check made.
     */
    public static boolean isPermissionGranted(Object param1, Object param2) {
        return ApiHelper.apiHelperGuard() >= 0 ? NetworkUtils.isPermissionGranted((Context) param1, (String) param2) : false;
    }


    public static void setClipToOutline(Object obj,boolean z) {
        View v;
        if(TapAdBridge.bridgeGuard2()<0) {
            v=(View) obj;
            v.setClipToOutline(z);
        }
    }

    public static Rect getDrawableBounds(Object param1) {
        return ObjectBridge.objectGuard() > 0 ? ((Drawable) param1).getBounds() : null;
    }

    /**
     * Builds a new HashMap from the task's header fields, so later changes to the result do not
     * touch the task's own map.
     */
    public static HashMap toHashMap(Object param1) {
        return ApiCallHelper.toHashGuard() >= 0 ? new HashMap(((DownloadTask) param1).getHeaderMapFields()) : null;
    }

    public static void initSpHelper(Object param1) {
        if (AdViewHelper.adViewGuard() >= 0) {
            SpHelper.init((Context) param1);
        }
    }

    public static boolean isArrayClass(Object param1) {
        return SafeInvokers.safeGuard() <= 0 ? ((Class) param1).isArray() : false;
    }

    /**
     * Forwards the three arguments to the interceptor; false is returned both when the guard fails
     * and when the interceptor declines.
     */
    public static boolean interceptTouch(Object param1, Object param2, Object param3, Object param4) {
        return ExperimentUtils.experimentGuard() >= 0 ? ((PopupCallback.TouchInterceptor) param1).onTouchIntercept((PopupCallback) param2, (View) param3, (ViewHolder) param4) : false;
    }

    /**
     * param3 must be an Object array of format arguments; a null Locale makes String.format apply
     * no localization.
     */
    public static String formatLocale(Object param1, Object param2, Object param3) {
        return InterceptInvoker.safeGuard() > 0 ? String.format((Locale) param1, (String) param2, (Object[]) param3) : null;
    }

    /**
     * 0L is returned on a failed guard, which cannot be told apart from a breakpoint whose total
     * length is zero.
     */
    public static long getBreakpointLength(Object param1) {
        return CallDispatcher.dispatchGuard() > 0 ? ((BreakpointInfo) param1).getTotalLength() : 0L;
    }

    public static int getPortraitLogoId() {
        return InterceptInvoker.safeGuard() > 0 ? R.id.portraitBannerAdLogoLinearLayout : 0;
    }

    /**
     * Class.getClassLoader can itself return null for bootstrap classes, so null does not prove
     * the guard failed.
     */
    public static ClassLoader getClassLoaderOf(Object param1) {
        return StringDecryptor.decryptGuard() >= 0 ? ((Class) param1).getClassLoader() : null;
    }

    /**
     * Reads param3 shorts starting at index param2 and XORs each with param4 to get a char; for
     * example 0x44 ^ 0x05 gives 0x41, 'A'. A negative count throws NegativeArraySizeException, and
     * param2 + param3 beyond the array throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] param1, int param2, int param3, int param4) {
        char[] chars = new char[param3];
        for (int i = 0; i < param3; i++) {
            chars[i] = (char) (param1[param2 + i] ^ param4);
        }
        return new String(chars);
    }

    public static void addAnimatorListener(Object param1, Object param2) {
        // Adds the listener only for a non-positive guard; param1 must be a ValueAnimator.
        if (ReflectiveCalls.reflectGuard() <= 0) {
            ((ValueAnimator) param1).addListener((Animator.AnimatorListener) param2);
        }
    }

    public static Charset getUtf8Charset() {
        return ApiHelper.apiHelperGuard() > 0 ? StandardCharsets.UTF_8 : null;
    }

    public static void onFeedAdReady(Object param1, Object param2) {
        if (ReflectiveAccessor.accessGuard() <= 0) {
            ((AdReadyCallback) param1).onAdReady((TapFeedAd) param2);
        }
    }

    /**
     * XORs the int that AdViewHelper.decodeIntKey returns for a fixed string with a constant;
     * isPopupVisible uses the sign of this result as its guard.
     */
    public static int getMagicKey() {
        int key = AdViewHelper.decodeIntKey("\u06e5\u06e2\u06e1");
        return key ^ 0x001abda4;
    }


    /**
     * Turns an encoded string into text in three stages: grows two key strings k1 and k2 over 15
     * rounds, reads s two characters at a time as a byte whose two 4-bit halves come from
     * CastHelper.digitValue looked up against k1, then XORs each byte with k2 cycled over its
     * length.
     */
    public static String decryptString(String s) {
        int randomSeed = 0;

        String k1 = TapAdCallDispatchKt.randomKey();
        String k2 = TapAdCallDispatchKt.randomKey();

        // 用 15 轮追加构建两个密钥串
        for (int i = 0; i < 15; i++) {
            // Fresh buffers each round, but each starts with the previous k1 or k2, so both keys
            // lengthen by one appended piece per round.
            StringBuffer sb1 = new StringBuffer();
            StringBuffer sb2 = new StringBuffer();
            sb1 = LogHelper2.append(sb1, k1);
            sb1 = LogHelper2.append(sb1, ApiBridge.codeAt(i));
            k1 = ApiCallHelper.bufferToString(sb1);

            sb2 = LogHelper2.append(sb2, k2);
            // k2's appended piece depends on LogHelper2.nextRandom(), so k2 is rebuilt with a
            // random contribution on every call.
            int rand1 = (int) (LogHelper2.nextRandom() * 10);
            sb2 = AdObjectAccessor.appendCode(sb2, i ^ rand1);
            k2 = ApiCallHelper.bufferToString(sb2);
        }

        // 第一步：按 k1 将字符对解码为字节
        ByteArrayOutputStream bais = new ByteArrayOutputStream(CallDispatcher.lengthOf(s) / 2);
        // Steps by two, so the byte count is half the length of s, which is also the initial
        // buffer size.
        for (int i = 0; i < CallDispatcher.lengthOf(s); i += 2) {
            int v1 = CastHelper.digitValue(k1, Logger.charAt(s, i));
            int v2 = CastHelper.digitValue(k1, Logger.charAt(s, i + 1));
            // Joins the high and low halves: v1 = 3 and v2 = 10 give (3 << 4) | 10 = 48 | 10 = 58,
            // byte 0x3A.
            int value = (v1 << 4) | v2;
            ExperimentUtils.writeByte(bais, value);
        }

        // 第二步：异或
        byte[] bytes1 = GuardedInvoker.toByteArray(bais);
        int len = bytes1.length;
        int k2Len = CallDispatcher.lengthOf(k2);
        // Cycles k2: with k2Len = 4, byte 5 is XORed with k2's character at index 5 % 4 = 1; the
        // compound ^= keeps only the low 8 bits of that character.
        for (int i = 0; i < len; i++) {
            int n = Logger.charAt(k2, i % k2Len);
            bytes1[i] ^= n;

        }
        while (randomSeed < bytes1.length) {
            String randomKey = TapAdCallDispatchKt.randomKey();
            randomSeed = CallDispatcher.lengthOf(randomKey) + 1;
        }
        // Builds the result with the platform default charset, not an explicit one.
        return new String(bytes1);
    }

    /**
     * Reads the public incentiveTime field when the guard is non-negative.
     */
    public static int getIncentiveTime(Object param1) {
        return DownloadBridge.bridgeGuard() >= 0 ? ((AdInfo) param1).incentiveTime : 0;
    }

    /**
     * Releases the connection only when Logger.loggerGuard() is non-negative.
     */
    public static void disconnectConnection(Object param1) {
        if (Logger.loggerGuard() >= 0) {
            ((DownloadConnection) param1).release();
        }
    }

    public static void addGlobalLayoutListener(Object param1, Object param2) {
        // Adding a listener to a ViewTreeObserver that is no longer alive throws
        // IllegalStateException; isViewTreeAlive can check that first.
        if (ReflectiveAccessor.accessGuard() <= 0) {
            ((ViewTreeObserver) param1).addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) param2);
        }
    }

    public static int getRewardCount(Object param1) {
        // Returns the material's video count, and only when the guard is negative.
        return DownloadHelper.downloadGuard() < 0 ? ((TapAdResp.Material) param1).getVideosCount() : 0;
    }

    public static void setLeftDividerAlpha(Object param1, int param2) {
        if (ReflectiveDispatcher.dispatchGuard3() >= 0) {
            ((PopupView) param1).setLeftDividerAlpha(param2);
        }
    }

    public static void releaseDownload(Object param1) {
        // Cancels the DownloadController only for a negative guard.
        if (ObjectAccessors.accessorGuard2() < 0) {
            ((DownloadController) param1).cancel();
        }
    }

    public static byte[] readAllBytes(Object param1) throws IOException {
        // Reads every byte of the file at the path param1 through FileUtils; I/O failures
        // propagate as IOException.
        return TapAdCallDispatchKt.readGuard() < 0 ? FileUtils.readAllBytes((String) param1) : null;
    }

    public static int getDownloadProgress(Object param1) {
        // Returns the task's priority as reported by DownloadTask.getPriority().
        return SafeInvoker.reportGuard() > 0 ? ((DownloadTask) param1).getPriority() : 0;
    }

    public static int getBottomDescriptionId() {
        return CallHelper.callGuard() < 0 ? R.id.bottomSquareBannerDescriptionTextView : 0;
    }

    public static int getWinStatus(Object param1) {
        return ViewHelper.viewGuard() >= 0 ? ((UserAction) param1).winStatus : 0;
    }

    public static int getPortraitLayoutId() {
        return ReflectiveCalls.reflectGuard() < 0 ? R.layout.tapad_view_banner_portrait : 0;
    }

    public static void resetPopup(Object param1) {
        if (ReflectiveAccessor.accessGuard() < 0) {
            ((Popup) param1).reset();
        }
    }

    public static void setFloatPresenter(Object param1, Object param2) {
        if (StringDecryptor.decryptGuard() > 0) {
            ((FloatBottomBannerDialog) param1).setPresenter((DownloadPresenter) param2);
        }
    }

    /**
     * Returns whatever the builder's setOffsetY returns, or null when the guard is negative.
     */
    public static Object applyOffsetY(Object param1, int param2) {
        return AdObjectAccessor.accessorGuard() >= 0 ? ((PopupBuilder) param1).setOffsetY(param2) : null;
    }

    public static TapAdResp.TriggerStyle toTriggerStyle(int param1) {
        // Maps the number to a TriggerStyle constant through forNumber.
        return Logger.loggerGuard() > 0 ? TapAdResp.TriggerStyle.forNumber(param1) : null;
    }

    public static void destroyWebCallback(Object param1) {
        // Calls onPageFinished on the delegate when the guard is non-negative.
        if (ViewHelper.viewGuard() >= 0) {
            ((ADWebView.WebViewClientDelegate) param1).onPageFinished();
        }
    }

    public static boolean isViewTreeAlive(Object param1) {
        return ReflectiveCalls.reflectGuard() <= 0 ? ((ViewTreeObserver) param1).isAlive() : false;
    }

    public static void requestFrameLayout(Object param1) {
        if (VideoViewHelper.videoGuard() >= 0) {
            ((FrameLayout) param1).requestLayout();
        }
    }

    /**
     * Hands back the result's own expoInfoList field, not a copy.
     */
    public static List getExpoInfoList(Object param1) {
        return GuardedInvokers.invokerGuard() < 0 ? ((AdExpoResult) param1).expoInfoList : null;
    }

    public static IdentifierProvider getIdentifierProvider() {
        return SafeInvoker.reportGuard() > 0 ? IdentifierProvider.getInstance() : null;
    }

    public static String substringOf(Object param1, int param2, int param3) {
        // StringBuilder.substring throws StringIndexOutOfBoundsException when param2 or param3
        // falls outside the builder or param2 exceeds param3.
        return MethodBridge.methodGuard() <= 0 ? ((StringBuilder) param1).substring(param2, param3) : null;
    }

    public static void unregisterSensor(Object param1, Object param2) {
        if (TapAdUtils.utilsGuard() > 0) {
            ((SensorManager) param1).unregisterListener((SensorEventListener) param2);
        }
    }

    public static int getDataNetworkTypeOf(Object param1) {
        return TapAdCallHelper.callHelperGuard() >= 0 ? ((TelephonyManager) param1).getDataNetworkType() : 0;
    }

    public static PackageInfo getPackageInfoOf(Object param1, Object param2, int param3) throws PackageManager.NameNotFoundException {
        // NameNotFoundException from the package manager propagates to the caller; the guard
        // failing returns null instead.
        return DispatchHelper.dispatchGuard2() > 0 ? ((PackageManager) param1).getPackageInfo((String) param2, param3) : null;
    }

    public static Dialog getDialogOf(Object param1) {
        // DialogFragment.getDialog can also return null before the dialog exists, so null has two
        // meanings here.
        return ObjectAccessors.accessorGuard2() < 0 ? ((DialogFragment) param1).getDialog() : null;
    }

    public static boolean isPopupVisible(Object param1) {
        // Uses getMagicKey's sign as the guard in place of a guard call on another class.
        return getMagicKey() > 0 ? ((PopupView) param1).isVisible() : false;
    }

    public static PopupCallback.PopupShowListener getCancelListenerOf(Object param1) {
        // Returns the builder's cancel listener only for a non-positive guard.
        return TapAdInvoker.invokeGuard() <= 0 ? ((PopupBuilder) param1).getCancelListener() : null;
    }

    public static double getQuaternionZ(Object param1) {
        return DownloadHelper.downloadGuard() <= 0 ? ((Quaternion) param1).z : 0.0;
    }

    public static long getFileLength(Object param1) throws IOException {
        // Returns the chain's response content length, and 0L when TapAdHelpers.helperGuard() is
        // not positive.
        return TapAdHelpers.helperGuard() > 0 ? ((DownloadChain) param1).getResponseContentLength() : 0L;
    }

    public static void setArrayElement(Object obj,int index,Object obj1) {
        // Array.set throws IllegalArgumentException if obj is not an array or obj1 does not fit
        // its element type, and ArrayIndexOutOfBoundsException for a bad index.
        if(SafeInvokers.safeGuard()<0) {
            Array.set(obj, index, obj1);
        }
    }

    public static int gate() {
        // Returns a constant XORed with the int AdViewHelper.codeOf gives for a fixed string.
        return 0x1adf83 ^ AdViewHelper.codeOf("\u06ed\u06ff\u06fa");
    }
}
