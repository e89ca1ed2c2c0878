/*
 * Thin static wrappers: nearly every method takes its receiver as a plain Object, casts it to one
 * Android, OkDownload, OkHttp, JSON or SDK type, and makes a single call or field read on it. The
 * call happens only when an int from a static gate method passes a fixed comparison; otherwise the
 * method does nothing or returns null, 0 or false. Gates come from many other classes and each
 * wrapper uses its own comparison, so one gate value can open one wrapper and close another. The
 * one-line methods near the end share the local gate(), and many are plain aliases of a sibling.
 */
package com.tapsdk.tapad.f.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Xfermode;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.os.Parcelable;
import android.system.OsConstants;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.RecordCache;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationListener;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.FrameCallback;
import com.tapsdk.tapad.internal.animation.ShakeView;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.core.download.BreakpointLocalCheck;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.Util;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.liulishuo.okdownload.core.file.DownloadOutputStream;
import com.tapsdk.tapad.f.bridge.ResourceLoader;
import com.tapsdk.tapad.internal.download.impl.connect.ConnectDispatcher;
import com.tapsdk.tapad.internal.download.impl.connect.intercept.InterceptInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.impl.support.gate.SupportGate;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.common.RequestCallHelper;
import com.tapsdk.tapad.internal.json.binding.TypeToken;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.prefs.ContextChecks;
import com.tapsdk.tapad.internal.dispatch.SpHelper;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentThread;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.interstitial.BottomInterstitialView;
import com.tapsdk.tapad.internal.ui.views.splash.PortraitSplashView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.AppSignatureUtils;
import com.tapsdk.tapad.internal.utils.DeviceInfoUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.PermissionDetails;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.view.PopupRootView;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Headers;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 常用调用的静态封装类
 *
 */
public class CallBridge {

    public static boolean enabled = true;

    /**
     * 是否正在结束
     *
     * @param activity 当前activity对象
     */
    public static boolean isActivityFinishing(Object activity) {
        // Opens for a gate of zero or more. A non-Activity argument throws ClassCastException, and
        // a closed gate reports false, the same answer as a live activity that is not finishing.
        if (ContextChecks.contextGate() >= 0) {
            return ((Activity) activity).isFinishing();
        }
        return false;
    }

    /**
     * 开启线程
     *
     * @param handlerThread 线程对象
     */
    public static void startThread(Object handlerThread) {
        // Thread.start on a HandlerThread that was already started throws
        // IllegalThreadStateException, so each thread must pass through here only once.
        if (ApiCompatHelper.compatGate() > 0) {
            ((HandlerThread) handlerThread).start();
        }
    }

    /**
     * 获取传感器
     *
     * @param sensorManager 当前sensor管理器
     * @param type          传感器类型
     */
    public static Sensor getSensor(Object sensorManager, int type) {
        // getDefaultSensor returns null when the device has no sensor of that type, so a null
        // result can mean either a missing sensor or a closed gate.
        if (AnimationUtils.sensorGate() >= 0) {
            return ((SensorManager) sensorManager).getDefaultSensor(type);
        }
        return null;
    }

    /**
     * 结束断点并通知
     *
     * @param info             当前断点info对象
     * @param code             整型参数
     * @param endCause         结束任务的原因
     * @param realCauseOrExist 异常
     */
    public static void endBreakpoint(Object info, int code, Object endCause, Object realCauseOrExist) {
        // Opens at zero or below. Casting null to Exception is legal, so a null cause reaches
        // onTaskEnd as null.
        if (ReflectiveAccessor.accessLevel() <= 0) {
            ((DownloadStore) info).onTaskEnd(code, (EndCause) endCause, (Exception) realCauseOrExist);
        }
    }

    /**
     * 布局展示
     *
     * @param relativeLayout 当前布局
     * @param visibility     可见性
     */
    public static void setVisibility(Object relativeLayout, int visibility) {
        // Expects View.VISIBLE, INVISIBLE or GONE. When the gate is above zero the layout keeps
        // its current visibility.
        if (SafeInvokers.visibilityGate() <= 0) {
            ((RelativeLayout) relativeLayout).setVisibility(visibility);
        }
    }

    /**
     * 获取弹窗tag
     *
     * @param dialogFragmentConfig 当前弹窗绑定的config配置bean
     */
    public static String getTag(Object dialogFragmentConfig) {
        // The cast is the only check: an argument that is not a DialogFragmentConfig throws
        // ClassCastException, even though the return type allows null.
        if (TapAdCallDispatchKt.tagGate() <= 0) {
            return ((DialogFragmentConfig) dialogFragmentConfig).getTag();
        }
        return null;
    }

    /**
     * 获取空set集合
     */
    public static Set getEmptySet() {
        // Collections.emptySet is immutable, so adding to it throws UnsupportedOperationException.
        // A closed gate returns null instead, so callers must handle both results.
        if (GuardedInvoker.emptyGate() > 0) {
            return Collections.emptySet();
        }
        return null;
    }

    /**
     * 设置图像混合模式
     *
     * @param paint  画笔对象
     * @param object 混合模式对象
     */
    public static Xfermode setXfermode(Object paint, Object object) {
        // Paint.setXfermode returns the mode it was given, so the result equals the second
        // argument when the gate opens. Passing null clears the mode on the paint.
        if (ApiCallHelper.gateLevel() <= 0) {
            return ((Paint) paint).setXfermode((Xfermode) object);
        }
        return null;
    }

    /**
     * 通过接口名移除jsInterface
     *
     * @param webView       当前webView
     * @param interfaceName 接口名
     */
    public static void removeJsInterface(Object webView, Object interfaceName) {
        // Needs a gate strictly above zero. The interface name must be a String or the cast
        // throws.
        if (ConnectDispatcher.webGate() > 0) {
            ((WebView) webView).removeJavascriptInterface((String) interfaceName);
        }
    }

    /**
     * 获取设备id
     *
     * @param telephonyManager 电话管理器对象
     */
    public static String getDeviceId(Object telephonyManager) {
        // TelephonyManager.getDeviceId needs the READ_PHONE_STATE permission and throws
        // SecurityException without it. Nothing here catches that exception, so it reaches the
        // caller.
        if (VideoViewHelper.telephonyGate() >= 0) {
            return ((TelephonyManager) telephonyManager).getDeviceId();
        }
        return null;
    }

    /**
     * 通知下载监听
     *
     * @param object 目标对象
     */
    public static void notifyDownloadListener(Object object) {
        // onDownloadStart runs synchronously on the calling thread.
        // ReflectiveDispatcher.dispatchGate() above zero also opens optBoolean, getMetrics and
        // setSize.
        if (ReflectiveDispatcher.dispatchGate() > 0) {
            ((DownloadPresenter.DownloadListener) object).onDownloadStart();
        }
    }

    /**
     * 获取当前显示高度
     *
     * @param displayMetrics 显示指标对象
     */
    public static int getHeightPixels(Object displayMetrics) {
        // Reads the heightPixels field directly. A closed gate also yields zero, so a zero height
        // cannot be told apart from a skipped read.
        if (AdObjectAccessor.accessorGate() > 0) {
            return ((DisplayMetrics) displayMetrics).heightPixels;
        }
        return 0;
    }

    /**
     * 设置布局透明度
     *
     * @param frameLayout 布局view
     * @param alpha       透明度
     */
    public static void setFrameAlpha(Object frameLayout, float alpha) {
        // Alpha runs from 0 (transparent) to 1 (opaque). Any gate value of zero or more applies
        // it.
        if (RequestCallHelper.levelGate() >= 0) {
            ((FrameLayout) frameLayout).setAlpha(alpha);
        }
    }

    /**
     * 解码char字符串
     *
     * @param keys    编码后的数据
     * @param startAt 起始位置
     * @param codes   字符串长度
     * @param mask    掩码
     */
    public static String decodeShorts(short[] keys, int startAt, int codes, int mask) {
        // codes is the output length. A negative value throws NegativeArraySizeException here, and
        // zero gives an empty string.
        char[] chars = new char[codes];
        int i = 0;

        while (i < codes) {
            // Each short is widened, XORed with mask and narrowed to a char, so keys[startAt]
            // through keys[startAt + codes - 1] must all exist. Example: keys {0x61, 0x62},
            // startAt 0, codes 2 and mask 3 give chars 0x62 and 0x61, the string "ba".
            chars[i] = (char) (keys[startAt + i] ^ mask);
            ++i;
        }

        return new String(chars);
    }

    /**
     * 从Preferences中获取float
     *
     * @param sharedPreferences 偏好设置
     * @param key               主键
     * @param value             缺省值
     */
    public static float getFloatPref(Object sharedPreferences, Object key, float value) {
        // A closed gate returns 0, not the value argument. SharedPreferences.getFloat throws
        // ClassCastException if the key holds a non-float value.
        if (AnimationUtils.sensorGate() >= 0) {
            return ((SharedPreferences) sharedPreferences).getFloat((String) key, value);
        }
        return 0;
    }

    /**
     * 获取秒字符串id
     */
    public static int getSecondsString() {
        // Returns a resource id, not the text; Resources.getString turns it into the string. The
        // closed-gate result 0 is never a valid resource id.
        if (ReflectiveAccessor.accessLevel() <= 0) {
            return R.string.tapad_str_seconds;
        }
        return 0;
    }

    /**
     * 写入字节数据
     *
     * @param byteWriter 写入对象
     * @param buffer     缓存数组
     * @param offset     偏移量大小
     * @param readLen    写入长度
     */
    public static void writeBytes(Object byteWriter, Object buffer, int offset, int readLen) throws IOException {
        // Writes readLen bytes starting at buffer[offset]. Any IOException from the stream
        // propagates, and a negative gate drops the bytes without a signal.
        if (SafeInvoker.writeGate() >= 0) {
            ((DownloadOutputStream) byteWriter).write((byte[]) buffer, offset, readLen);
        }
    }

    /**
     * 获取广告信息对象
     *
     * @param uninstalledAdInfo 未安装广告对象
     */
    public static AdInfo getAdInfo(Object uninstalledAdInfo) {
        // Returns the adInfo field as stored, which may itself be null.
        if (SupportGate.bridgeGate() >= 0) {
            return ((UninstalledAdInfo) uninstalledAdInfo).adInfo;
        }
        return null;
    }

    /**
     * 从map中移除数据
     *
     * @param map 当前map对象
     * @param key 当中主键
     */
    public static Object removeFromMap(Object map, Object key) {
        // ConcurrentHashMap.remove throws NullPointerException for a null key. The result is the
        // removed value, or null when the key was absent or the gate was closed.
        if (ResourceLoader.loaderGate() > 0) {
            return ((ConcurrentHashMap) map).remove(key);
        }
        return null;
    }

    /**
     * 向intent中添加Bundle
     *
     * @param intent 当前intent对象
     * @param extras 需要存储的bundle
     * */
    public static Intent putExtras(Object intent, Object extras) {
        // Intent.putExtras returns the same Intent, so calls can be chained. The result is null
        // only when the gate is zero or below.
        if (ResourceLoader.loaderGate() > 0) {
            return ((Intent) intent).putExtras((Bundle) extras);
        }
        return null;
    }

    /**
     * 读取JSONObject中的布尔值
     *
     * @param object 当前对象
     * @param meta 键名
     * */
    public static boolean optBoolean(Object object, Object meta) {
        if (ReflectiveDispatcher.dispatchGate() > 0) {
            // JSONObject.optBoolean returns false when the key is missing or its value is neither
            // a boolean nor the string "true" or "false".
            return ((JSONObject) object).optBoolean((String) meta);
        }
        return false;
    }

    /**
     * Opens only for a strictly negative gate value. clear(Object) further down does the same
     * clear when gate() is zero or more.
     */
    public static void clearPrefs(Object settings) {
        if (ApiCallHelper.gateLevel() < 0) {
            ((SpHelper) settings).clear();
        }
    }

    /**
     * 获取应用大小
     * @param app 当前应用程序信息对象
     * */
    public static String getAppSize(Object app) {
        // Needs a gate strictly above zero and returns the stored string, null if unset.
        if (RequestCallHelper.levelGate() > 0) {
            return ((AppInfo) app).appSize;
        }
        return null;
    }

    /**
     * 设置动画监听
     *
     * @param object 目标view对象
     * @param callback 监听回调
     * */
    public static void setShakeListener(Object object, Object callback) {
        // Uses the same gate and comparison as getDeviceId. It replaces whatever listener the
        // ShakeView held.
        if (VideoViewHelper.telephonyGate() >= 0) {
            ((ShakeView) object).setListener((FrameCallback) callback);
        }
    }

    /**
     * 设置弹窗的分割线透明度
     *
     * @param popupView 当前弹窗对象
     * @param alpha 透明率
     * */
    public static void setDividerAlpha(Object popupView, int alpha) {
        // Alpha here is an int and goes straight to PopupView.setBottomDividerAlpha.
        if (LogHelper.logGate() >= 0) {
            ((PopupView) popupView).setBottomDividerAlpha(alpha);
        }
    }

    /**
     * 获取下载开始监测地址
     *
     * @param object 目标对象
     * */
    public static List getDownloadStartUrls(Object object) {
        // A field read returns the AdInfo's own list object, so changes the caller makes to it
        // show up in the AdInfo.
        if (ResourceLoader.loaderGate() >= 0) {
            return ((AdInfo) object).downloadStartMonitorUrls;
        }
        return null;
    }

    /**
     * 移除记录
     *
     * @param key 主键
     * */
    public static void removeRecord(Object key) {
        // Opens at zero or below. The key must be a String or the cast throws.
        if (ReflectAccessor.getSecretKey() <= 0) {
            RecordCache.removeEntry((String) key);
        }
    }

    /**
     * 获取显示指标
     *
     * @param resources 当前资源对象
     * */
    public static DisplayMetrics getMetrics(Object resources) {
        // Returns the DisplayMetrics held by that Resources object. The values reflect the
        // configuration those resources were loaded with.
        if (ReflectiveDispatcher.dispatchGate() > 0) {
            return ((Resources) resources).getDisplayMetrics();
        }
        return null;
    }

    /**
     * 打包parcel
     *
     * @param parcel 目标对象
     * */
    public static byte[] marshallParcel(Object parcel) {
        if (ExperimentUtils.parcelGate() >= 0) {
            // Android refuses to marshall a Parcel that holds binder objects and throws a
            // RuntimeException. That exception is not caught here.
            return ((Parcel) parcel).marshall();
        }
        return null;
    }

    /**
     * popupView设置尺寸
     * */
    public static void setSize(Object popupRootView, int i, int j) {
        // i and j go to PopupRootView.setSize in that order.
        if (ReflectiveDispatcher.dispatchGate() > 0) {
            ((PopupRootView) popupRootView).setSize(i, j);
        }
    }

    /**
     * 发起请求并解析结果
     *
     * @param apiClient 内部api调用对象
     * @param tokenValue 结果类型
     * @param query 字符串参数
     * @param s 参数表
     * */
    public static Object fetchTyped(Object apiClient, Object tokenValue, Object query, Object s) throws IOException, JSONException {
        // Performs the request on the calling thread and lets IOException and JSONException
        // propagate. The caller casts the result to the type the TypeToken describes.
        if (CompatBridge.compatLevel() <= 0) {
            return ((ApiClient) apiClient).getTypedWithParams((TypeToken) tokenValue, (String) query, (Map) s);
        }
        return null;
    }

    /**
     * 移除回调和消息
     *
     * @param handler 当前处理对象
     * @param token 消息标识
     * */
    public static void removeCallbacksAndMessages(Object handler, Object token) {
        // A null token removes every pending callback and message on the handler; otherwise only
        // those posted with that token object are removed.
        if (ApiCompatHelper.compatGate() >= 0) {
            ((Handler) handler).removeCallbacksAndMessages(token);
        }
    }

    /**
     * 按索引获取返回项
     *
     * @param respHolder 返回数据持有对象
     * @param index 索引
     * */
    public static TapAdResp.Ad getResp(Object respHolder, int index) {
        // Opens only for a strictly negative level. The index goes to getAds unchecked.
        if (ApiCallHelper.gateLevel() < 0) {
            return ((TapAdResp.AdResponse) respHolder).getAds(index);
        }
        return null;
    }

    /**
     * 获取任务结果
     *
     * @param task 当前任务对象
     * @param result 布尔标识
     * */
    public static DownloadTask getTaskResult(Object task, Object result) {
        // toBuilder starts from the task's settings, and build returns the new DownloadTask. The
        // Boolean decides whether an already completed file counts as a pass.
        if (ObjectBridge.bridgeFlag() > 0) {
            // Passing null throws NullPointerException when the Boolean is unboxed.
            return ((DownloadTask) task).toBuilder().setPassIfAlreadyCompleted((Boolean) result).build();
        }
        return null;
    }

    /**
     * 通知接收器
     *
     * @param callback 实验线程就绪回调
     * */
    public static void notifyReady(Object callback) {
        // onReady runs synchronously on the caller's thread. Any exception it throws reaches the
        // caller.
        if (ResourceLoader.loaderGate() >= 0) {
            ((ExperimentThread.ReadyCallback) callback).onReady();
        }
    }

    /**
     * 获取appHash值
     *
     * @param context 当前上下文
     * */
    public static String getSignatureHash(Object context) {
        // Delegates to AppSignatureUtils.getAppSignatureHash when the gate is zero or more,
        // otherwise returns null.
        if (CallDispatcher.callGate() >= 0) {
            return AppSignatureUtils.getAppSignatureHash((Context) context);
        }
        return null;
    }

    /**
     * 获取底部item的view的id
     * */
    public static int getBottomSquareId() {
        // Returns a view id constant when the gate is strictly positive.
        if (BannerGate.bannerGate() > 0) {
            return R.id.bottomSquareFloatIconImageView;
        }
        return 0;
    }

    /**
     * 断点检测
     *
     * @param checker 断点检测者
     * */
    public static boolean checkBreakpoint(Object checker) {
        // Opens only for a strictly negative gate. A false result may mean the info cannot be
        // resumed or the gate was closed.
        if (TapAdInvoker.invokerGate() < 0) {
            return ((BreakpointLocalCheck) checker).isInfoRightToResume();
        }
        return false;
    }

    /**
     * 获取信息流广告视频容器的id
     * */
    public static int getFeedVideoContainerId() {
        // Returns the resource id of the feed ad video container, or 0 when the gate is negative.
        if (ConnectDispatcher.webGate() >= 0) {
            return R.id.tapad_feedAdVideoContainerView;
        }
        return 0;
    }

    /**
     * 获取view的高度
     *
     * @param linearLayout 当前布局
     * */
    public static int getLayoutHeight(Object linearLayout) {
        // View.getHeight is 0 before the first layout pass, so zero may also mean the layout has
        // not been measured yet.
        if (AdObjectAccessor.accessorGate() >= 0) {
            return ((LinearLayout) linearLayout).getHeight();
        }
        return 0;
    }

    /**
     * 获取类对象
     *
     * @param object 目标对象
     * */
    public static Class getClassOf(Object object) {
        // Opens only below zero. A null object throws NullPointerException from getClass.
        if (CompatBridge.compatLevel() < 0) {
            return object.getClass();
        }
        return null;
    }

    /**
     * 获取etag变化
     * */
    public static ResumeFailedCause getEtagChanged() {
        // Returns the OkDownload cause constant for a changed ETag, or null when the gate is zero
        // or below.
        if (TapAdUtils.utilsGate() > 0) {
            return ResumeFailedCause.RESPONSE_ETAG_CHANGED;
        }
        return null;
    }

    /**
     * 获取调用ENOSYS
     * */
    public static int getEnosys() {
        // Returns the platform's ENOSYS errno value, which can be compared with
        // ErrnoException.errno.
        if (CallDispatcher.callGate() >= 0) {
            return OsConstants.ENOSYS;
        }
        return 0;
    }

    /**
     * 分隔字符串
     *
     * @param str 当前字符串
     * @param regex 分割符号
     * */
    public static String[] splitString(Object str, Object regex) {
        // regex is a regular expression, so characters such as "." or "|" must be escaped.
        // String.split drops trailing empty strings.
        if (TapAdBridge.bridgeLevel() <= 0) {
            return ((String) str).split((String) regex);
        }
        return null;
    }

    /**
     * 获取列索引
     *
     * @param cursor 当前游标
     * @param columnName 列名
     * */
    public static int getColumnIndex(Object cursor, Object columnName) {
        // Cursor.getColumnIndex returns -1 for an unknown column. A closed gate returns 0, the
        // index of the first column.
        if (ObjectAccessors.accessGate() > 0) {
            return ((Cursor) cursor).getColumnIndex((String) columnName);
        }
        return 0;
    }

    /**
     * 弹窗对象消失监听
     *
     * @param dismissListener popup消失监听对象
     * */
    public static void dismissListener(Object dismissListener) {
        // Opens only below zero and calls onDismiss synchronously. Unlike callDismissListener, it
        // has no null check.
        if (CallWrappers.wrapGate() < 0) {
            ((PopupCallback.DismissListener) dismissListener).onDismiss();
        }
    }

    /**
     * 上报列表数据
     *
     * @param reporter 汇报者
     * @param list 需要上报的数据
     * */
    public static void reportAll(Object reporter, Object list) {
        // Passes the whole list to Reporter.trackAll. Unlike trackAll further down, a null
        // reporter throws NullPointerException here.
        if (ConnectDispatcher.webGate() >= 0) {
            ((Reporter) reporter).trackAll((List) list);
        }
    }

    /**
     * 获取触发样式
     *
     * @param interactionInfo 内部数据模型对象
     * */
    public static int getTriggerStyle(Object interactionInfo) {
        // Reads the triggerStyle field directly when the gate is zero or below.
        if (MethodBridge.styleGate() <= 0) {
            return ((InteractionInfo) interactionInfo).triggerStyle;
        }
        return 0;
    }

    /**
     * 更新自定义view布局
     *
     * @param bottomInterstitialView 自定义底部view
     * */
    public static void updateLayout(Object bottomInterstitialView) {
        // Opens only for a strictly negative bridgeLevel.
        if (TapAdBridge.bridgeLevel() < 0) {
            ((BottomInterstitialView) bottomInterstitialView).updateInteractionLayout();
        }
    }

    /**
     * 计算掩码值
     * */
    public static int getKeyMask() {
        // The result is a fixed constant XORed with whatever AdViewHelper.codeOf returns for its
        // fixed argument, so it changes only when codeOf's answer does.
        return 0x1ab291 ^ AdViewHelper.codeOf("\u06e2\u06e4\u06df");
    }

    /**
     * 获取权限详情
     *
     * @param permissionGroup 当前权限组对象
     * */
    public static PermissionDetails getPermissionDetails(Object permissionGroup) {
        if (ReflectiveAccessor.accessLevel() < 0) {
            return ((PermissionGroup) permissionGroup).permissionDetails;
        }
        return null;
    }

    /**
     * 获取activity信息
     *
     * @param resolveInfo 内部数据模型对象
     * */
    public static ActivityInfo getActivityInfo(Object resolveInfo) {
        // ResolveInfo.activityInfo is null when the entry describes a service or provider rather
        // than an activity.
        if (ContextChecks.contextGate() >= 0) {
            return ((ResolveInfo) resolveInfo).activityInfo;
        }
        return null;
    }

    /**
     * 获取请求code
     *
     * @param reqHolder 内部定义的请求持有对象
     * */
    public static int getReqCode(Object reqHolder) {
        // Returns the holder's OS type value from getOsTypeValue.
        if (InterceptInvoker.reqGate() >= 0) {
            return ((TapAdReq.ReqHolder) reqHolder).getOsTypeValue();
        }
        return 0;
    }

    /**
     * 将广告信息设置到开屏自定义view上
     *
     * @param portraitSplashView 竖屏开屏view
     * @param config 广告信息
     * @param listener 开屏广告回调
     * */
    public static void configSplash(Object portraitSplashView, Object config, Object listener) {
        // Opens below zero. The AdInfo and the listener go to PortraitSplashView.config in that
        // order.
        if (CallHelper.speedGate() < 0) {
            ((PortraitSplashView) portraitSplashView).config((AdInfo) config, (TapSplashAd.AdInteractionListener) listener);
        }
    }

    /**
     * 获取响应头
     *
     * @param response 请求返回对象
     * */
    public static Headers getHeaders(Object response) {
        // Returns the response's Headers object, and needs a strictly negative flag.
        if (TapAdFlags.flagGate() < 0) {
            return ((Response) response).headers();
        }
        return null;
    }

    /**
     * 获取屏幕尺寸
     *
     * @param context 当前上下文
     * */
    public static int[] screenSize(Object context) {
        // Returns the array from DeviceInfoUtils.getScreenSize unchanged when the gate is zero or
        // more.
        if (TapAdCallBridge.sizeGate() >= 0) {
            return DeviceInfoUtils.getScreenSize((Context) context);
        }
        return null;
    }

    /**
     * 设置弹窗的圆角
     *
     * @param popupView 当前弹窗对象
     * @param i 圆角弧度
     * */
    public static void setPopupRadius(Object popupView, int i) {
        // Strictly positive gate. The single int radius goes to PopupView.setRadius.
        if (CallDispatcher.callGate() > 0) {
            ((PopupView) popupView).setRadius(i);
        }
    }

    /**
     * 获取PermissionContent的CREATOR
     * */
    public static Parcelable.Creator getCreator() {
        // The CREATOR is what reads a PermissionContent back from a Parcel. It is returned only
        // for a negative gate.
        if (DownloadBridge.creatorGate() < 0) {
            return PermissionContent.CREATOR;
        }
        return null;
    }

    /**
     * 检查连接状态
     *
     * @param connectivityManager 连接管理器对象
     * */
    public static boolean isConnected(Object connectivityManager) {
        // Returns OkDownload's Util.isNetworkNotOnWifiType answer for the manager, meaning whether
        // the current network is something other than Wi‑Fi. It returns false when the gate is
        // zero or below.
        if (ViewHelper.viewGate() > 0) {
            return Util.isNetworkNotOnWifiType((ConnectivityManager) connectivityManager);
        }
        return false;
    }

    /**
     * 移除视图
     *
     * @param viewGroup 当前view的父布局
     * @param view 目标view
     * */
    public static void removeView(Object viewGroup, Object view) {
        // ViewGroup.removeView ignores a view that is not a child, and it must run on the UI
        // thread.
        if (ApiCompatHelper.compatGate() > 0) {
            ((ViewGroup) viewGroup).removeView((View) view);
        }
    }

    /**
     * 存储long值
     *
     * @param spHelper sp工具类
     * @param st 主键
     * @param time 存储的值
     * */
    public static void putLong(Object spHelper, Object st, long time) {
        // SafeInvoker.writeGate() must be strictly positive here, while writeBytes opens on the
        // same gate at zero.
        if (SafeInvoker.writeGate() > 0) {
            ((SpHelper) spHelper).putLong((String) st, time);
        }
    }

    /**
     * 获取真实用户年龄
     * */
    public static int getRealAge(Object customUser) {
        // Reads the realAge field when bridgeLevel is negative.
        if (TapAdBridge.bridgeLevel() < 0) {
            return ((CustomUser) customUser).realAge;
        }
        return 0;
    }

    /**
     * 通知动画结束
     *
     * @param listener 内部动画回调
     * */
    public static void notifyAnimationEnd(Object listener) {
        // Opens at zero or more on the same flag that getTaskResult needs strictly above zero.
        if (ObjectBridge.bridgeFlag() >= 0) {
            ((AnimationListener) listener).onAnimationEnd();
        }
    }

    /**
     * 关闭链接
     * */
    public static void closeConnections(Object variable) throws IOException {
        // Passes the map to OkDownload's Util.inspectUserHeader, and any IOException it throws
        // propagates. Nothing else happens here.
        if (BannerGate.bannerGate() > 0) {
            Util.inspectUserHeader((Map) variable);
        }
    }

    /**
     * 检测权限
     *
     * @param context 当前上下文
     * @param permission 权限字符串带包名
     * @return 存在和不存在
     * */
    public static int checkPermission(Object context, Object permission) {
        // Context.checkSelfPermission exists from API 23. It returns
        // PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, and the gate must be strictly
        // positive.
        if (ContextChecks.contextGate() > 0) {
            return ((Context) context).checkSelfPermission((String) permission);
        }
        return 0;
    }

    /**
     * 解码字符串
     *
     * @param str 当前字符串
     * @return 解码字符串
     * */
    public static String decodeString(String str) {
        int i;
        // Both working keys start from TapAdCallDispatchKt.getSeed(), and the loop below extends
        // each one.
        String seed1 = TapAdCallDispatchKt.getSeed();
        String seed2 = TapAdCallDispatchKt.getSeed();
        // Fifteen rounds, i from 0 through 14, each appending one piece to each key.
        for (i = 0; i < 15; ++i) {
            // seed1 grows by whatever ApiBridge.intToStr(i) yields, so after the loop it holds the
            // seed followed by the fifteen pieces in order.
            seed1 = RequestCallHelper.bufferToString(LogHelper2.appendString(LogHelper2.appendString(new StringBuffer(), seed1), ApiBridge.intToStr(i)));
            // seed2 grows by LogHelper2.randomValue() times 10, truncated to int and XORed with i.
            // The second key therefore depends on what randomValue returns in each round, not only
            // on str.
            seed2 = RequestCallHelper.bufferToString(AdObjectAccessor.appendInt(LogHelper2.appendString(new StringBuffer(), seed2), (int) (LogHelper2.randomValue() * 10) ^ i));
        }
        // The buffer is sized to half the input because two input characters make one byte.
        ByteArrayOutputStream s = new ByteArrayOutputStream(CallDispatcher.lengthOf(str) / 2);
        // 每两个字符按其在seed1中的位置组合成一个字节
        for (i = 0; i < CallDispatcher.lengthOf(str); i += 2) {
            char ch1 = ResourceLoader.charAt(str, i);
            char ch2 = ResourceLoader.charAt(str, i + 1);
            // str is read in pairs, so it needs an even length. The positions of the two
            // characters in seed1 give the high and low four bits; for example, positions 3 and 10
            // give (3 << 4) | 10 = 58.
            ExperimentUtils.writeByte(s, (CastHelper.indexIn(seed1, ch1) << 4) | CastHelper.indexIn(seed1, ch2));
        }
        byte[] bytes = GuardedInvoker.toBytes(s);
        // i starts at the byte count. The post-decrement in the loop test lets the body see i from
        // length - 1 down to 0.
        i = bytes.length;
        int size = CallDispatcher.lengthOf(seed2);
        while (i-- > 0) {
            // The key character cycles through seed2 by i % size; for example, with size 20, i =
            // 25 uses the character at 5. If lengthOf(seed2) returned 0, the modulo would throw
            // ArithmeticException.
            char ch = ResourceLoader.charAt(seed2, i % size);
            // The compound XOR narrows back to byte and keeps the low eight bits. For example,
            // byte 58 (0x3a) XOR key char 0x31 gives 0x0b, which is 11.
            bytes[i] ^= ch;
        }
        // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
        return new String(bytes);
    }

    /**
     * 返回long类型
     * */
    public static Class getLongClass() {
        // Returns the primitive long token, which is distinct from Long.class, for example in
        // reflective method lookups.
        if (TapAdBridge.bridgeLevel() < 0) {
            return long.class;
        }
        return null;
    }

    /**
     * Like every int method down to tagGuard, returns a fixed constant XORed with
     * AdViewHelper.codeOf of a fixed three-character argument. None of these methods reads any
     * field of this class.
     */
    public static int callBridgeCheck() {
        return 0x1add18 ^ AdViewHelper.codeOf("\u06ed\u06ec\u06ec");
    }

    /**
     * check and getFlag pass the same argument to codeOf. If codeOf is deterministic, their
     * results always differ by 0x1b2162 ^ 0x1b21ca = 0xa8.
     */
    public static int check() {
        return 0x1b2162 ^ AdViewHelper.codeOf("\u06ff\u06f2\u06eb");
    }

    public static int checkFlag() {
        return 0x1ad7be ^ AdViewHelper.codeOf("\u06eb\u06fe\u06f7");
    }

    public static int checkValue() {
        return 0x1b1a56 ^ AdViewHelper.codeOf("\u06fd\u06f3\u06fb");
    }

    public static int fetch() {
        return 0x1b1449 ^ AdViewHelper.codeOf("\u06fc\u06e1\u06f8");
    }

    /**
     * Shared by all the one-line wrappers below, which open when the result is zero or more. It is
     * recomputed on every call, so each wrapper sees what codeOf returns at that moment.
     */
    public static int gate() {
        return 0x1ad25a ^ AdViewHelper.codeOf("\u06ea\u06ef\u06e9");
    }

    public static int gateValue() {
        return 0x1ab4f7 ^ AdViewHelper.codeOf("\u06e2\u06f2\u06e9");
    }

    public static int getCallBridgeState() {
        return 0x1ac343 ^ AdViewHelper.codeOf("\u06e6\u06ee\u06f1");
    }

    public static int getCallGate() {
        return 0x1aea28 ^ AdViewHelper.codeOf("\u06f0\u06fa\u06e5");
    }

    public static int getCount() {
        return 0x1afb23 ^ AdViewHelper.codeOf("\u06f5\u06ef\u06f1");
    }

    public static int getFlag() {
        return 0x1b21ca ^ AdViewHelper.codeOf("\u06ff\u06f2\u06eb");
    }

    public static int getState() {
        return 0x1acc82 ^ AdViewHelper.codeOf("\u06e9\u06e2\u06ef");
    }

    public static int getTrackFlag() {
        return 0x1ab5af ^ AdViewHelper.codeOf("\u06e2\u06fc\u06ec");
    }

    public static int guard() {
        return 0x1ad129 ^ AdViewHelper.codeOf("\u06ea\u06e7\u06e3");
    }

    public static int guardValue() {
        return 0x1ad17b ^ AdViewHelper.codeOf("\u06ea\u06e7\u06e5");
    }

    public static int nextFlag() {
        return 0x1ae2e2 ^ AdViewHelper.codeOf("\u06ee\u06f9\u06fa");
    }

    public static int nextIndex() {
        return 0x1af110 ^ AdViewHelper.codeOf("\u06f2\u06f5\u06f2");
    }

    public static int nextSeed() {
        return 0x1af21e ^ AdViewHelper.codeOf("\u06f3\u06e0\u06fd");
    }

    public static int pathFlag() {
        return 0x1b13c7 ^ AdViewHelper.codeOf("\u06fb\u06ff\u06e2");
    }

    public static int probe() {
        return 0x1ac67a ^ AdViewHelper.codeOf("\u06e7\u06ef\u06e5");
    }

    public static int state() {
        return 0x1ac38f ^ AdViewHelper.codeOf("\u06e6\u06ed\u06f6");
    }

    public static int tagGuard() {
        return 0x1b1586 ^ AdViewHelper.codeOf("\u06fc\u06ef\u06f8");
    }

    /**
     * Only a non-null reporter with gate() at zero or more reaches Reporter.trackAll. The list
     * passes through unchanged.
     */
    public static void trackAll(Object reporter, java.util.List urls) { if (gate() >= 0 && reporter != null) ((com.tapsdk.tapad.internal.messaging.Reporter) reporter).trackAll(urls); }

    /**
     * bind through track are aliases of trackAll with identical behaviour. bind and dispatch also
     * have one-argument overloads that do unrelated things, so the argument count picks the
     * behaviour.
     */
    public static void bind(Object reporter, java.util.List urls) { trackAll(reporter, urls); }

    public static void call(Object reporter, java.util.List urls) { trackAll(reporter, urls); }

    public static void dispatch(Object reporter, java.util.List urls) { trackAll(reporter, urls); }

    public static void dispatchAll(Object reporter, java.util.List urls) { trackAll(reporter, urls); }

    public static void invoke(Object reporter, java.util.List urls) { trackAll(reporter, urls); }

    public static void post(Object reporter, java.util.List urls) { trackAll(reporter, urls); }

    public static void report(Object reporter, java.util.List urls) { trackAll(reporter, urls); }

    public static void send(Object reporter, java.util.List urls) { trackAll(reporter, urls); }

    public static void track(Object reporter, java.util.List urls) { trackAll(reporter, urls); }

    /**
     * With one argument, bind starts a HandlerThread instead, and register forwards here. Starting
     * the same thread twice throws IllegalThreadStateException.
     */
    public static void bind(Object thread) { if (gate() >= 0) ((android.os.HandlerThread) thread).start(); }

    public static void register(Object thread) { bind(thread); }

    /**
     * Makes the same call as setShakeListener, but behind gate() instead of VideoViewHelper's
     * gate.
     */
    public static void bindStop(Object shakeView, Object callback) { if (gate() >= 0) ((com.tapsdk.tapad.internal.animation.ShakeView) shakeView).setListener((com.tapsdk.tapad.internal.animation.FrameCallback) callback); }

    /**
     * Same as removeCallbacksAndMessages behind gate(). A null token clears every pending message.
     */
    public static void bindTo(Object handler, Object token) { if (gate() >= 0) ((android.os.Handler) handler).removeCallbacksAndMessages(token); }

    /**
     * Makes the same call as updateLayout, but opens at gate() zero or more, whereas updateLayout
     * needs a negative bridgeLevel.
     */
    public static void bindView(Object view) { if (gate() >= 0) ((com.tapsdk.tapad.internal.ui.views.interstitial.BottomInterstitialView) view).updateInteractionLayout(); }

    /**
     * With one argument, dispatch refreshes a BottomInterstitialView. With a reporter and a list,
     * it reports URLs instead.
     */
    public static void dispatch(Object view) { bindView(view); }

    // The host app's signature digest.
    public static String bridgeContext(Object context) { return gate() >= 0 ? com.tapsdk.tapad.internal.utils.AppSignatureUtils.getCachedSignature() : null; }

    /**
     * A null listener is skipped here, unlike in dismissListener.
     */
    public static void callDismissListener(Object listener) { if (gate() >= 0 && listener != null) ((PopupCallback.DismissListener) listener).onDismiss(); }

    /**
     * A null value throws NullPointerException when the gate is open. getObjectClass is an alias.
     */
    public static Class classOf(Object value) { return gate() >= 0 ? value.getClass() : null; }

    public static Class getObjectClass(Object value) { return classOf(value); }

    /**
     * Performs the same clear as clearPrefs, but behind gate() at zero or more.
     */
    public static void clear(Object prefs) { if (gate() >= 0) ((com.tapsdk.tapad.internal.dispatch.SpHelper) prefs).clear(); }

    // The package is looked up again the next time it is asked for.
    public static void clear(String packageName) { if (gate() >= 0) com.tapsdk.tapad.report.InstalledPackages.getInstance().removePackage(packageName); }

    /**
     * Forwards to com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode, a different class from
     * the imported CallDispatcher, with no gate. The six methods after it are aliases of this one.
     */
    public static String decode(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }

    public static String decodeText(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    public static String decodeString(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    public static String readChars(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    public static String readSegment(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    public static String readString(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    /**
     * Returns the decoded string only; nothing is reported.
     */
    public static String reportFailure(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    /**
     * Makes the same call as getMetrics behind gate(). getDisplayMetrics is an alias.
     */
    public static android.util.DisplayMetrics displayMetrics(Object resources) { return gate() >= 0 ? ((android.content.res.Resources) resources).getDisplayMetrics() : null; }

    public static android.util.DisplayMetrics getDisplayMetrics(Object resources) { return displayMetrics(resources); }

    /**
     * Reads the same field as getAppSize, but behind gate(). The next three methods are aliases.
     */
    public static String getSizeText(Object appInfo) { return gate() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appSize : null; }

    public static String getApkSizeText(Object appInfo) { return getSizeText(appInfo); }

    public static String getPackageSizeText(Object appInfo) { return getSizeText(appInfo); }

    public static String getSizeLabel(Object appInfo) { return getSizeText(appInfo); }

    /**
     * Returns Build.VERSION.SDK_INT, the device's API level, or 0 when the gate is closed.
     */
    public static int getCompatVersion() { return gate() >= 0 ? android.os.Build.VERSION.SDK_INT : 0; }

    /**
     * Makes the same call as screenSize behind gate(). toArray is an alias.
     */
    public static int[] getCounts(Object context) { return gate() >= 0 ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.getScreenSize((android.content.Context) context) : null; }

    public static int[] toArray(Object context) { return getCounts(context); }

    public static com.tapsdk.tapad.model.entities.PermissionDetails getDetails(Object group) { return gate() >= 0 ? ((com.tapsdk.tapad.model.entities.PermissionGroup) group).permissionDetails : null; }

    /**
     * Returns null both for an unset downloadFilePath and for a closed gate.
     */
    public static String getFilePath(Object info) { return gate() >= 0 ? ((com.tapsdk.tapad.model.entities.UninstalledAdInfo) info).downloadFilePath : null; }

    /**
     * The int default is widened to float before SharedPreferences.getFloat sees it.
     */
    public static float getFloat(Object prefs, String key, int defaultValue) { return gate() >= 0 ? ((android.content.SharedPreferences) prefs).getFloat(key, defaultValue) : 0F; }

    public static int getHeight(Object view) { return gate() >= 0 ? ((android.view.View) view).getHeight() : 0; }

    /**
     * View.getTop is measured from the parent's top edge, not from the screen.
     */
    public static int getTop(Object view) { return gate() >= 0 ? ((android.view.View) view).getTop() : 0; }

    public static int getInteractionType(Object info) { return gate() >= 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) info).interactionType : 0; }

    /**
     * getWidthPixels and heightOf read DisplayMetrics fields. heightOf matches getHeightPixels but
     * opens at zero rather than above it.
     */
    public static int getWidthPixels(Object metrics) { return gate() >= 0 ? ((android.util.DisplayMetrics) metrics).widthPixels : 0; }

    public static int heightOf(Object metrics) { return gate() >= 0 ? ((android.util.DisplayMetrics) metrics).heightPixels : 0; }

    /**
     * Activity.isDestroyed exists from API 17. Both this and isCreated return false when the gate
     * is closed.
     */
    public static boolean isActivityDestroyed(Object activity) { return gate() >= 0 && ((android.app.Activity) activity).isDestroyed(); }

    public static boolean isCreated(Object activity) { return gate() >= 0 && !((android.app.Activity) activity).isDestroyed(); }

    /**
     * Same check as isActivityFinishing, but behind gate().
     */
    public static boolean isFinishing(Object activity) { return gate() >= 0 && ((android.app.Activity) activity).isFinishing(); }

    /**
     * Typed counterpart of getCreator, opening at gate() zero or more instead of below zero.
     */
    public static android.os.Parcelable.Creator<com.tapsdk.tapad.model.entities.PermissionContent> loadCreator() { return gate() >= 0 ? com.tapsdk.tapad.model.entities.PermissionContent.CREATOR : null; }

    /**
     * WebView.loadUrl must be called on the thread that owns the WebView.
     */
    public static void loadUrl(Object webView, String url) { if (gate() >= 0) ((android.webkit.WebView) webView).loadUrl(url); }

    public static byte[] marshallBytes(Object parcel) { return gate() >= 0 ? ((android.os.Parcel) parcel).marshall() : null; }

    /**
     * A null listener is skipped here, unlike in notifyAnimationEnd.
     */
    public static void notifyFallback(Object listener) { if (gate() >= 0 && listener != null) ((com.tapsdk.tapad.internal.animation.AnimationListener) listener).onAnimationEnd(); }

    /**
     * Returns the primitive boolean token, not Boolean.class.
     */
    public static Class primitiveType() { return gate() >= 0 ? boolean.class : null; }

    /**
     * Short-circuit evaluation means json is not cast when the gate is closed.
     */
    public static boolean readBoolean(Object json, String key) { return gate() >= 0 && ((org.json.JSONObject) json).optBoolean(key); }

    public static int readValue(Object user) { return gate() >= 0 ? ((com.tapsdk.tapad.CustomUser) user).realAge : 0; }

    /**
     * Returns the same string id as getSecondsString.
     */
    public static int remainingEndTextId() { return gate() >= 0 ? com.tapsdk.tapad.R.string.tapad_str_seconds : 0; }

    /**
     * Works on any Map. A ConcurrentHashMap passed here still rejects a null key.
     */
    public static Object remove(Object map, Object key) { return gate() >= 0 ? ((java.util.Map) map).remove(key) : null; }

    /**
     * Throws NullPointerException when the ResolveInfo has no activityInfo.
     */
    public static String resolvePackageName(Object info) { return gate() >= 0 ? ((android.content.pm.ResolveInfo) info).activityInfo.packageName : null; }

    /**
     * Passes the raw object to DialogFragmentConfig.tagOf; no cast happens here.
     */
    public static String resolveTag(Object config) { return gate() >= 0 ? com.tapsdk.tapad.popup.core.DialogFragmentConfig.tagOf(config) : null; }

    /**
     * contentLength is -1 when the length is unknown. The result is 0 when the body is null or the
     * gate is closed.
     */
    public static long responseBytes(Object response) { return gate() >= 0 && ((okhttp3.Response) response).body() != null ? ((okhttp3.Response) response).body().contentLength() : 0L; }

    /**
     * Passes two ints to PopupRootView.setRadius, whereas setPopupRadius passes one int to
     * PopupView.
     */
    public static void setCornerRadius(Object view, int radius, int corner) { if (gate() >= 0) ((com.tapsdk.tapad.popup.core.view.PopupRootView) view).setRadius(radius, corner); }

    /**
     * StringBuffer.append returns the same buffer, so calls chain. appendInt is an alias.
     */
    public static StringBuffer append(Object buffer, int value) { return gate() >= 0 ? ((StringBuffer) buffer).append(value) : null; }

    public static StringBuffer appendInt(Object buffer, int value) { return append(buffer, value); }

    /**
     * Casts to StringBuilder, not StringBuffer, so passing a StringBuffer throws
     * ClassCastException. appendTo is an alias.
     */
    public static StringBuilder appendString(Object builder, String text) { return gate() >= 0 ? ((StringBuilder) builder).append(text) : null; }

    public static StringBuilder appendTo(Object builder, String text) { return appendString(builder, text); }

    // The builder's own class, the parameter type of the delegate's constructor.
    public static Class getInterface(Object builder) { return gate() >= 0 ? builder.getClass() : null; }
}
