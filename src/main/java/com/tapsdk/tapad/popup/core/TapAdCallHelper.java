/*
 * Holds static wrappers that each cast their Object arguments to a concrete type and then make one
 * call or read one field, but only when a guard value passes a sign test. When the test fails, the
 * wrapper does nothing, or returns null, 0, 0L or false, so callers must handle that default as
 * well as the real result. Several int methods compute guard values themselves by XORing a
 * constant with a code taken from a three-character string, and a few wrappers here test those
 * values. Two decoders turn encoded input into strings: one reads character pairs and applies a
 * repeating key, the other XORs array values with a single key.
 */
package com.tapsdk.tapad.popup.core;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.runtime.strings.StringBuffers;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.TapAdInitializer;
import com.tapsdk.tapad.constants.ErrorCodeEnum;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.report.LocationCache;
import com.tapsdk.tapad.report.IdentifierProvider;
import com.tapsdk.tapad.feature.bridge.AdController;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupCallback.ActivityListener;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.Quaternion;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.Util;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.impl.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.download.task.DownloadTaskFactory;
import com.tapsdk.tapad.internal.download.impl.support.DownloadSupport;
import com.tapsdk.tapad.internal.download.impl.support.event.RenderGuard;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.tapsdk.tapad.internal.download.impl.bridge.listener.ListenerGuard;
import com.tapsdk.tapad.internal.download.impl.bridge.listener.TaskListener;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.metrics.MetricsGuard;
import com.tapsdk.tapad.internal.visibility.ViewMetrics;
import com.tapsdk.tapad.internal.json.ConnectionGuard;
import com.tapsdk.tapad.internal.request.JsonResult;
import com.tapsdk.tapad.internal.json.core.ExecutorGuard;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogStrings;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.monitor.core.JsonResultGate;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView;
import com.tapsdk.tapad.internal.ui.views.interstitial.BottomInterstitialView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

/**
 * Static call wrappers: each call runs only when its guard value passes the check,
 * otherwise a default value is returned.
 */
public class TapAdCallHelper {

  /**
   * A public, mutable static value. The decode methods below have parameters named offset that
   * shadow this field, so they do not read it.
   */
  public static int offset = -58;
  /**
   * Reads the name field when DownloadBridge's guard is strictly positive. If the guard passes, an
   * argument that is not ApkInfoDetails throws ClassCastException, and a null argument throws
   * NullPointerException on the field read.
   */
  public static String getApkName(Object obj) {
    return DownloadBridge.gateValue() > 0 ? ((ApkInfoDetails) obj).name : null;
  }

  /**
   * Returns a fixed enum constant rather than computing a state. Because the test is >= 0, a guard
   * value of zero still yields SKIPPABLE_REWARDED; only a negative value yields null.
   */
  public static RewardPresenter.RewardState getSkippableState() {
    return AdObjectAccessor.gateValue() >= 0
        ? RewardPresenter.RewardState.SKIPPABLE_REWARDED
        : null;
  }

  public static Pair getLocationPair(Object obj) {
    return VideoViewHelper.gateValue() > 0 ? ((LocationCache) obj).getLocationAndTime() : null;
  }

  /**
   * A failed guard and a dialog that has no window both return null, so a null result does not
   * tell the caller which one happened.
   */
  public static Window getDialogWindow(Object obj) {
    return TapAdCallBridge.gateValue() >= 0 ? ((Dialog) obj).getWindow() : null;
  }

  /**
   * The test is >= 0, so a zero guard still returns the real resource id. The fallback 0 is not a
   * valid resource id, so callers can test for it.
   */
  public static int getRightSquareFrameId() {
    return DownloadBridge.gateValue() >= 0 ? R.id.rightSquareBannerDownloadFrameLayout : 0;
  }

  /**
   * Passes the group as the parent, and the inflate(int, ViewGroup) overload attaches the new view
   * to that parent when it is non-null. In that case the returned View is the parent, not the
   * inflated child.
   */
  public static View inflateView(Object inflater, int layoutId, Object group) {
    return RenderGuard.gateValue() >= 0 ? ((LayoutInflater) inflater).inflate(layoutId, (ViewGroup) group) : null;
  }

  /**
   * Fires the banner listener's download-click callback only when DownloadSupport's guard is above
   * zero; otherwise nothing is reported.
   */
  public static void notifyDownloadClick(Object listener) {
    if (DownloadSupport.gateValue() > 0) {
      ((TapBannerAd.BannerInteractionListener) listener).onDownloadClick();
    }
  }

  /**
   * Decodes a string written as pairs of alphabet positions, then XORs the bytes with a key.
   */
  public static String decodeString(String encoded) {
    // Kept outside the final loop so that loop can advance it directly; it starts at 0 so XORing
    // begins with the first decoded byte.
    int index = 0;
    // The alphabet and the key start from the same provider call and are then grown separately;
    // their starting content is not shown here.
    String alphabet = TapAdCallDispatchKt.text();
    String key = TapAdCallDispatchKt.text();
    // Runs exactly 15 rounds. Each round appends one symbol to the alphabet and one int to the
    // key. That int is random() scaled by 10, truncated, then XORed with the round number i. For
    // example, a scaled value of 7 in round 3 appends 7 ^ 3 = 4.
    for (int i = 0; i < 15; i++) {
      alphabet = StringBuffers.toString(LogStrings.append(LogStrings.append(new StringBuffer(),
          alphabet), MetricsGuard.symbolAt(i)));
      key = StringBuffers.toString(AdObjectAccessor.append(LogStrings.append(new StringBuffer(),
          key), (int) (LogStrings.random() * 10) ^ i));
    }
    while (CallDispatcher.length(alphabet) > 0) {}
    // Sized to half the input length because every output byte is built from two input characters.
    ByteArrayOutputStream stream = new ByteArrayOutputStream(CallDispatcher.length(encoded) / 2);
    // Steps two characters at a time. Each pair is looked up by its position in the alphabet built
    // above, so the same alphabet must be used to encode and decode.
    for (int i = 0; i < CallDispatcher.length(encoded); i += 2) {
      // The first character's position becomes the high four bits and the second's the low four
      // bits. For example, positions 3 and 10 give (3 << 4) | 10 = 58.
      ExperimentUtils.write(stream,
          CastHelper.indexOf(alphabet, ApiBridge.charAt(encoded, i)) << 4
          | CastHelper.indexOf(alphabet, ApiBridge.charAt(encoded, i + 1)));
    }
    byte[] bytes = GuardedInvoker.toByteArray(stream);
    int length = bytes.length;
    int keyLength = CallDispatcher.length(key);
    // XORs each byte with the key character at index modulo keyLength, so the key repeats. With a
    // 15-character key, byte 17 uses key character 2.
    for (; index < length; index++) {
      bytes[index] ^= ApiBridge.charAt(key, index % keyLength);
    }
    // Builds the result with the platform default charset, so bytes above 0x7F may decode
    // differently on systems with different defaults.
    return new String(bytes);
  }

  /**
   * This one passes on a negative TapAdInvoker value, the opposite sign of most wrappers. A config
   * whose controller is unset also gives null.
   */
  public static TapAdCustomController getCustomController(Object config) {
    return TapAdInvoker.gateValue() < 0 ? ((TapAdConfig) config).mCustomController : null;
  }

  public static void applyIdentifier(Object provider, Object identifier) {
    if (ObjectAccessors.gateValue() > 0) {
      ((IdentifierProvider) provider).setIdentifier((String) identifier);
    }
  }

  public static int getMetricsWidth(Object metrics) {
    return AdObjectAccessor.gateValue() >= 0 ? ((ViewMetrics) metrics).width : 0;
  }

  /**
   * Forwards both the task and the breakpoint info to the listener only when ExperimentUtils'
   * guard is strictly positive.
   */
  public static void notifyBridge(Object bridge, Object task, Object result) {
    if (ExperimentUtils.gateValue() > 0) {
      ((TaskListener) bridge).notifyTask((DownloadTask) task, (BreakpointInfo) result);
    }
  }

  /**
   * Calls Iterator.remove, which requires a prior next() with no remove since then. If the guard
   * passes without that, the iterator throws IllegalStateException.
   */
  public static void removeItem(Object iterator) {
    if (CastHelper.gateValue() < 0) {
      ((Iterator) iterator).remove();
    }
  }

  public static int getNewUserStatus(Object customUser) {
    return CallDispatcher.gateValue() >= 0 ? ((CustomUser) customUser).newUserStatus : 0;
  }

  public static int getIconId() {
    return DownloadBridge.gateValue() >= 0 ? R.id.tv_icon : 0;
  }

  public static String exceptionToString(Object exception) {
    return ReflectiveDispatcher.gateValue() > 0 ? ((Exception) exception).toString() : null;
  }

  public static String getErrorDesc(Object error) {
    return ReflectiveCalls.gateValue() < 0 ? ((ErrorCodeEnum) error).getDesc() : null;
  }

  /**
   * XORs a constant with JsonResultGate.toInt of a three-character string. getUriScheme and
   * applyVerticalWeight pass when this is >= 0, but getPopupMetric needs > 0, so a result of
   * exactly zero enables only the first two.
   */
  public static int gateHash() {
    return 0x1ac986 ^ JsonResultGate.toInt("\u06e8\u06e7\u06df");
  }

  /**
   * Passes on zero or negative values. Before layout, getWidth is also 0, so a 0 result can mean
   * either a failed guard or an unmeasured frame.
   */
  public static int getFrameWidth(Object frame) {
    return TapAdCallDispatchKt.gateValue() <= 0 ? ((FrameLayout) frame).getWidth() : 0;
  }

  /**
   * Returns the ad's own list field directly, so a change made through the result also changes the
   * AdInfo.
   */
  public static List getWinNoticeUrls(Object adInfo) {
    return CompatBridge.gateValue() < 0 ? ((AdInfo) adInfo).winNoticeUrls : null;
  }

  public static TapAdReq.DeviceType getDeviceTypeMobile() {
    return CallBridge.gateValue() >= 0 ? TapAdReq.DeviceType.DeviceType_mobile : null;
  }

  public static void applyFlag(Object bridge, boolean flag) {
    if (AnimationUtils.gateValue() > 0) {
      ((TaskListener) bridge).applyFlag(flag);
    }
  }

  public static String getOsName() {
    return TapAdFlags.gateValue() < 0 ? DeviceInfo.getOsName() : null;
  }

  /**
   * Follows String.substring rules when the guard passes: start must be at least 0, end no larger
   * than the length, and start no larger than end, or StringIndexOutOfBoundsException is thrown.
   */
  public static String sliceString(Object str, int start, int end) {
    return SafeInvoker.gateValue() > 0 ? ((String) str).substring(start, end) : null;
  }

  /**
   * Builds a string from {@code count} values of {@code data}, starting at {@code start}, each XORed with {@code key}.
   */
  public static String decodeShorts(short[] data, int start, int count, int key) {
    // Makes one char per requested value, so start + count must not exceed data.length, or the
    // loop throws ArrayIndexOutOfBoundsException. A negative count throws
    // NegativeArraySizeException here.
    char[] chars = new char[count];
    for (int i = 0; i < count; i++) {
      // Each short is XORed with the key and narrowed to char, keeping the low 16 bits. For
      // example, 0x41 ^ 0x03 gives 0x42.
      chars[i] = (char) (data[start + i] ^ key);
    }
    return new String(chars);
  }

  /**
   * Intent.setDataAndType returns the same intent, so a non-null result is the argument itself,
   * updated with both the data and the type.
   */
  public static Intent setIntentData(Object intent, Object uri, Object type) {
    return CallHelper.gateValue() <= 0
        ? ((Intent) intent).setDataAndType((Uri) uri, (String) type)
        : null;
  }

  public static String getMethodName(Object method) {
    return SafeInvokers.gateValue() <= 0 ? ((Method) method).getName() : null;
  }

  public static Object getJsonValue(Object jsonResult) {
    return JsonResultGate.gateValue() > 0 ? ((JsonResult) jsonResult).value : null;
  }

  /**
   * DownloadTask.Builder setters return the builder for chaining, so the non-null result is the
   * same builder that was passed in.
   */
  public static DownloadTask.Builder resolveTask(Object param, boolean flag) {
    return ReflectiveDispatcher.gateValue() > 0 ? ((DownloadTask.Builder) param).setPassIfAlreadyCompleted(flag) : null;
  }

  public static void cancelNotification(Object manager, int id) {
    if (ExperimentUtils.gateValue() >= 0) {
      ((NotificationManager) manager).cancel(id);
    }
  }

  /**
   * The param object must already be an Object[]; it is passed as the whole argument array, not as
   * one argument. Exceptions thrown by the target come back wrapped in InvocationTargetException.
   */
  public static Object invokeMethod(Object method, Object target, Object param)
      throws IllegalAccessException, InvocationTargetException {
    return CompatBridge.gateValue() <= 0
        ? ((Method) method).invoke(target, (Object[]) param)
        : null;
  }

  public static TapAdReq.ConnectType getConnectTypeUnknown() {
    return ObjectAccessors.gateValue() >= 0 ? TapAdReq.ConnectType.ConnectType_unknown : null;
  }

  /**
   * Despite its name, it closes nothing: it hands the task, the breakpoint info, the long and the
   * flag to okdownload's Util.assembleBlock and returns nothing.
   */
  public static void closeConnection(Object connection, Object readResult, long limit, boolean flag) {
    if (TapAdUtils.gateValue() >= 0) {
      Util.assembleBlock((DownloadTask) connection, (BreakpointInfo) readResult, limit, flag);
    }
  }

  public static void releaseSurface(Object surface) {
    // Releases the Surface only when VideoViewHelper's guard is above zero. A Surface that is not
    // released keeps its buffers until it is collected.
    if (VideoViewHelper.gateValue() > 0) {
      ((Surface) surface).release();
    }
  }

  public static String getUriScheme(Object uri) {
    // Tests the locally computed gateHash rather than a guard from another class. A relative Uri
    // has no scheme, and Uri.getScheme then returns null too.
    return gateHash() >= 0 ? ((Uri) uri).getScheme() : null;
  }

  /**
   * Takes the Listener4Model and returns its block offset map through cloneBlockCurrentOffsetMap.
   */
  public static SparseArray getBreakpointArray(Object store) {
    return LogHelper.gateValue() >= 0
        ? ((com.liulishuo.okdownload.core.listener.assist.Listener4Assist.Listener4Model) store).cloneBlockCurrentOffsetMap()
        : null;
  }

  public static int getTrackerConfigValue(Object config) {
    return SafeInvokers.gateValue() <= 0 ? ((ExpTdsTrackerConfig) config).batchSize : 0;
  }

  /**
   * Reports the end of a fetch for the block index id through Listener4Assist.fetchEnd. It runs
   * only when ReflectiveCalls' guard is negative.
   */
  public static void applyEntry(Object entry, Object task, int id) {
    if (ReflectiveCalls.gateValue() < 0) {
      ((Listener4Assist) entry).fetchEnd((DownloadTask) task, id);
    }
  }

  /**
   * Needs gateHash to be strictly positive, unlike getUriScheme and applyVerticalWeight, which
   * also accept zero.
   */
  public static int getPopupMetric(Object popupView, int x, int y) {
    return gateHash() > 0
        ? ((PopupView) popupView).getMetric(x, y)
        : 0;
  }

  /**
   * Despite the name, it returns the task's filename, which can itself be null before okdownload
   * has resolved it.
   */
  public static String getRequestTag(Object task) {
    return TapAdInvoker.gateValue() < 0 ? ((DownloadTask) task).getFilename() : null;
  }

  public static int getReqHolderValue(Object holder) {
    return TapAdUtils.gateValue() > 0 ? ((TapAdReq.ReqHolder) holder).getScreenWidth() : 0;
  }

  /**
   * Delivers the loaded reward ad to the listener only when ListenerGuard is negative. A zero
   * value, which enables isPresenterReady and getUriLength, skips this callback.
   */
  public static void notifyRewardLoad(Object listener, Object ad) {
    if (ListenerGuard.gateValue() < 0) {
      ((TapAdNative.RewardVideoAdListener) listener).onRewardVideoAdLoad((TapRewardVideoAd) ad);
    }
  }

  /**
   * Multiplication of quaternions is not commutative, so the order q1 then q2 passed to
   * Quaternion.multiply matters.
   */
  public static Quaternion multiplyQuaternions(Object q1, Object q2) {
    return ViewHelper.gateValue() >= 0
        ? Quaternion.multiply((Quaternion) q1, (Quaternion) q2)
        : null;
  }

  /**
   * DialogFragment.show commits a fragment transaction. Calling it after the host has saved its
   * state throws IllegalStateException.
   */
  public static void showDialog(Object dialog, Object fragmentManager, Object tag) {
    if (JsonResultGate.gateValue() > 0) {
      ((DialogFragment) dialog).show((FragmentManager) fragmentManager, (String) tag);
    }
  }

  public static void attachActivity(Object context, Object activity) {
    if (MetricsGuard.gateValue() >= 0) {
      ((ActivityListener) context).onAttachActivity((Activity) activity);
    }
  }

  /**
   * Message.obtain(Message) takes a message from the global pool and fills it with the source's
   * fields, so the source can be recycled on its own.
   */
  public static Message copyMessage(Object message) {
    return VideoViewHelper.gateValue() >= 0 ? Message.obtain((Message) message) : null;
  }

  /**
   * Builds the okdownload multi-point output stream through the factory from a task, its
   * breakpoint info and a download store. It passes only on a zero or negative guard.
   */
  public static com.liulishuo.okdownload.core.file.MultiPointOutputStream createTask(Object factory, Object task, Object info, Object info2) {
    return GuardedInvokers.gateValue() <= 0
        ? ((DownloadTaskFactory) factory).newTask((DownloadTask) task, (BreakpointInfo) info, (com.liulishuo.okdownload.core.breakpoint.DownloadStore) info2)
        : null;
  }

  public static long getFileLength(Object file) {
    return CallBridge.gateValue() >= 0 ? ((File) file).length() : 0L;
  }

  public static Context getLayoutContext(Object layout) {
    return DownloadHelper.gateValue() < 0 ? ((LinearLayout) layout).getContext() : null;
  }

  /**
   * Starts SDK initialisation from the given Context whenever ApiBridge's guard is zero or above;
   * the call is skipped entirely on a negative value.
   */
  public static void initContext(Object context) {
    if (ApiBridge.gateValue() >= 0) {
      TapAdInitializer.init((Context) context);
    }
  }

  public static int getDayNightTheme() {
    return TapAdCallDispatchKt.gateValue() <= 0 ? R.style.Theme_AppCompat_DayNight : 0;
  }

  public static byte[] getBytesWithCharset(Object str, Object charset) throws UnsupportedEncodingException {
    return ViewHelper.gateValue() >= 0 ? ((String) str).getBytes((String) charset) : null;
  }

  /**
   * Needs ViewHelper's guard to be strictly positive, while getBytesWithCharset accepts zero. If
   * this is skipped, the Cipher stays uninitialised and a later update or doFinal throws
   * IllegalStateException.
   */
  public static void initCipher(Object cipher, int mode, Object param,
      Object random) throws InvalidAlgorithmParameterException, InvalidKeyException {
    if (ViewHelper.gateValue() > 0) {
      ((Cipher) cipher).init(mode, (Key) param, (AlgorithmParameterSpec) random);
    }
  }


  public static int getShadowColor(Object popup){
    return CompatBridge.gateValue() <= 0 ? ((PopupView) popup).getShadowColor() : 0;
  }

  /**
   * ValueAnimator.end jumps to the final value and fires the end callbacks. It must run on the
   * thread that started the animator.
   */
  public static void endAnimator(Object animator) {
    if (ReflectionUtils.gateValue() > 0) {
      ((ValueAnimator) animator).end();
    }
  }

  public static int[] getClickIds(Object param) {
    return SafeInvoker.gateValue() > 0 ? ((AdController) param).getClickIds() : null;
  }

  /**
   * Asks the breakpoint store for another stored info matching the task, compared against the
   * given info. The result is null when the guard fails or when nothing matches.
   */
  public static BreakpointInfo findBreakpoint(Object listener, Object task,
      Object param) {
    return DownloadHelper.gateValue() < 0
        ? ((BreakpointStore) listener).findAnotherInfoFromCompare((DownloadTask) task, (BreakpointInfo) param)
        : null;
  }

  public static Object applyVerticalWeight(Object popup, float weight) {
    return gateHash() >= 0 ? ((AdController) popup).applyVerticalWeight(weight) : null;
  }

  /**
   * Runs the runnable through the executor when ExecutorGuard is zero or above. When the guard
   * fails, the runnable is silently dropped and never runs.
   */
  public static void executeRunnable(Object executor, Object runnable) {
    if (ExecutorGuard.gateValue() >= 0) {
      ((Executor) executor).execute((Runnable) runnable);
    }
  }

  public static String getUriFragment(Object uri) {
    return CallDispatcher.gateValue() >= 0 ? ((URI) uri).getFragment() : null;
  }

  /**
   * Same call as dispatch and the int overload of show further down, but it needs ApiHelper's
   * guard to be positive instead of BannerGate's check.
   */
  public static void notifyInteraction(Object listener, Object activity, int id) {
    if (ApiHelper.gateValue() > 0) {
      ((PortraitBannerWithoutTagView) listener).onInteractionButtonClick((Activity) activity, id);
    }
  }

  /**
   * RandomAccessFile.readLine reads bytes as Latin-1 and returns null at end of file, which looks
   * the same as a failed guard.
   */
  public static String readFileLine(Object stream) throws IOException {
    return ReflectiveCalls.gateValue() < 0 ? ((RandomAccessFile) stream).readLine() : null;
  }

  public static void renderInterstitial(Object view, Object activity, Object ad, Object presenter) {
    if (RenderGuard.gateValue() > 0) {
      ((BottomInterstitialView) view).render((Activity) activity, (AdInfo) ad, (DownloadPresenter) presenter);
    }
  }

  public static boolean isPresenterReady(Object presenter) {
    // A failed guard returns false, which a caller cannot tell apart from a presenter that is not
    // ready.
    return ListenerGuard.gateValue() <= 0 ? ((DownloadPresenter) presenter).isReady() : false;
  }

  public static long getUriLength(Object uri) {
    // Passes the Uri to okdownload's size lookup. The fallback 0L is the same as a reported size
    // of zero.
    return ListenerGuard.gateValue() <= 0 ? Util.getSizeFromContentUri((Uri) uri) : 0L;
  }

  public static void closeHandle(Object handle) {
    if (ConnectionGuard.gateValue() <= 0) {
      ((DownloadConnection) handle).release();
    }
  }

  public static String getRequestParamsValue(Object params) {
    return ListenerGuard.gateValue() < 0 ? ((TapAdReq.Slot) params).getQuery() : null;
  }

  /**
   * getDefaultAdapter also returns null on devices without Bluetooth, so null has two causes.
   */
  public static BluetoothAdapter getBluetoothAdapter() {
    return VideoViewHelper.gateValue() > 0 ? BluetoothAdapter.getDefaultAdapter() : null;
  }

  public static PopupDelegate getDelegate(Object delegateProvider) {
    return TapAdUtils.gateValue() > 0 ? ((AdController) delegateProvider).getDelegate() : null;
  }

  public static String getUrlRef(Object holder) {
    return LogStrings.gateValue() <= 0 ? ((URL) holder).getRef() : null;
  }

    /**
     * From here on, most wrappers test BannerGate.check() > 0 instead of a per-class guard, so one
     * value turns them all on or off together. This one repeats getSkippableState under that gate.
     */
    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState alternateRewardState() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.internal.RewardPresenter.RewardState.SKIPPABLE_REWARDED : null;
    }

    /**
     * Each of the int methods in this group XORs its own constant with StringCodec.hashOf of a
     * three-character string. Only the resulting sign matters to callers, as with gateHash above.
     */
    public static int callHelperGuard() {
        return 0x1aabbd ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e0\u06e7\u06e4");
    }

    public static int checkFlag() {
        return 0x1aa800 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e7\u06e8");
    }

    public static int checkGuard() {
        return 0x1ab626 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06e0\u06e3");
    }

    /**
     * Delegates to the dispatch CallDispatcher's decoder, and decodePart and decodeSlice repeat it
     * exactly, so all three return null together when BannerGate fails.
     */
    public static String decode(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static String decodePart(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static String decodeSlice(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static int defaultTheme() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.R.style.Theme_AppCompat_DayNight : 0;
    }

    /**
     * Log.getStackTraceString returns an empty string for a null throwable, and also for an
     * UnknownHostException anywhere in its cause chain.
     */
    public static String describe(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? android.util.Log.getStackTraceString((Throwable) p0) : null;
    }

    /**
     * Has the same effect as the int overload of show and as notifyInteraction; only the gate
     * differs from notifyInteraction.
     */
    public static void dispatch(Object p0, Object p1, int p2) {
        if (com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0) ((com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView) p0).onInteractionButtonClick((android.app.Activity) p1, p2);
    }

    public static int downloadFrameId() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.R.id.rightSquareBannerDownloadFrameLayout : 0;
    }

    public static Object extractValue(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((com.tapsdk.tapad.internal.request.JsonResult) p0).value : null;
    }

    public static int flag() {
        return 0x1ac605 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e7\u06e7\u06e4");
    }

    public static int gate() {
        return 0x1ac948 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06e3\u06e4");
    }

    /**
     * getCallKey, getContext(TapAdConfig) and getPolicy all return the config's custom controller
     * field, whatever their names suggest.
     */
    public static Object getCallKey(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((com.tapsdk.tapad.TapAdConfig) p0).mCustomController : null;
    }

    public static int getCallState() {
        return 0x1aaf40 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06e5\u06e5");
    }

    public static int getCheckFlag() {
        return 0x1ac9c4 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06e7\u06e4");
    }

    /**
     * Despite the name, it returns the custom controller and not a Context. The overload below it
     * is the one that returns a real Context.
     */
    public static Object getContext(TapAdConfig p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((com.tapsdk.tapad.TapAdConfig) p0).mCustomController : null;
    }

    /**
     * The TagView is cast to View so that getContext can be called on it; the context comes from
     * that view.
     */
    public static android.content.Context getContext(com.tapsdk.tapad.internal.ui.views.TagView p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((android.view.View) p0).getContext() : null;
    }

    public static int getCount() {
        return 0x1ac187 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e1\u06e1");
    }

    public static int getCreatorState() {
        return 0x1ac98a ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06e5\u06e8");
    }

    public static com.tapsdk.tapad.model.entities.TapAdReq.DeviceType getDeviceType() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.model.entities.TapAdReq.DeviceType.DeviceType_mobile : null;
    }

    public static int getDownloadFrameViewId() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.R.id.rightSquareBannerDownloadFrameLayout : 0;
    }

    public static int getFlag() {
        return 0x1ac1a4 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e2\u06e1");
    }

    /**
     * java.net.URI.getFragment returns the decoded fragment, or null when the URI has none.
     */
    public static java.lang.String getFragment(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((java.net.URI) p0).getFragment() : null;
    }

    public static int getGuard() {
        return 0x1ac8ec ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06e0\u06e4");
    }

    public static int getHelperFlag() {
        return 0x1aa7ba ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e5\u06e0");
    }

    public static int getHelperGate() {
        return 0x1abae5 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e8\u06e8");
    }

    /**
     * Uses java.net.URL.getHost, which returns an empty string rather than null for URLs that have
     * no host part.
     */
    public static java.lang.String getHost(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((java.net.URL) p0).getHost() : null;
    }

    public static int getLevel() {
        return 0x1ac54a ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e7\u06e1\u06e4");
    }

    public static int getLimit() {
        return 0x1ac989 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06e5\u06e5");
    }

    public static String getName(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((com.tapsdk.tapad.model.entities.ApkInfoDetails) p0).name : null;
    }

    public static Object getPolicy(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((com.tapsdk.tapad.TapAdConfig) p0).mCustomController : null;
    }

    public static int getRuleFlag() {
        return 0x1abde8 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e2\u06e6");
    }

    public static int getState() {
        return 0x1ab6e1 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06e6\u06e5");
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getStateD() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.internal.RewardPresenter.RewardState.SKIPPABLE_REWARDED : null;
    }

    public static String getSystemProperties() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? "" : null;
    }

    public static android.view.Window getWindow(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((android.app.Dialog) p0).getWindow() : null;
    }

    public static int guard() {
        return 0x1abdcd ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e1\u06e8");
    }

    public static int guardValue() {
        return 0x1ac949 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06e3\u06e3");
    }

    /**
     * A BannerGate-gated twin of initCipher, with the same argument order: cipher, mode, key,
     * parameter spec.
     */
    public static void init(Object p0, int p1, Object p2, Object p3) throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
        if (com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0) ((javax.crypto.Cipher) p0).init(p1, (java.security.Key) p2, (java.security.spec.AlgorithmParameterSpec) p3);
    }

    /**
     * Declares Exception, so callers must catch the wider type. InvocationTargetException still
     * wraps any failure thrown by the target.
     */
    public static java.lang.Object invoke(Object p0, Object p1, Object p2) throws Exception {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((java.lang.reflect.Method) p0).invoke(p1, (Object[]) p2) : null;
    }

    public static int largeIconId() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.R.id.tv_icon : 0;
    }

    public static com.tapsdk.tapad.internal.animation.math.Quaternion multiply(Object p0, Object p1) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.internal.animation.math.Quaternion.multiply((com.tapsdk.tapad.internal.animation.math.Quaternion) p0, (com.tapsdk.tapad.internal.animation.math.Quaternion) p1) : null;
    }

    public static int nextIndex() {
        return 0x1ac1c9 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e3\u06e5");
    }

    public static int nextKey() {
        return 0x1aa79f ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e4\u06e3");
    }

    public static android.os.Message obtainMessage(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? android.os.Message.obtain((android.os.Message) p0) : null;
    }

    public static int probe() {
        return 0x1ac1c5 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e3\u06e1");
    }

    public static int readCount() {
        return 0x1ac147 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06df\u06e0");
    }

    public static java.lang.String readLine(Object p0) throws java.io.IOException {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((java.io.RandomAccessFile) p0).readLine() : null;
    }

    /**
     * readUserValue and readValue both read CustomUser.newUserStatus, the same field that
     * getNewUserStatus reads under a different guard.
     */
    public static int readUserValue(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((com.tapsdk.tapad.CustomUser) p0).newUserStatus : 0;
    }

    public static int readValue(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((com.tapsdk.tapad.CustomUser) p0).newUserStatus : 0;
    }

    public static int reqFlag() {
        return 0x1ac9a5 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06e6\u06e2");
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState rewardedState() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.internal.RewardPresenter.RewardState.SKIPPABLE_REWARDED : null;
    }

    public static int seed() {
        return 0x1ab605 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06df\u06e1");
    }

    /**
     * Because Java picks an overload by argument type, an int third argument reaches this
     * banner-click call, while a String tag reaches the dialog show below.
     */
    public static void show(Object p0, Object p1, int p2) {
        if (com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0) ((com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView) p0).onInteractionButtonClick((android.app.Activity) p1, p2);
    }

    /**
     * File.length returns 0L for a missing file as well, so a zero result does not show whether
     * the gate passed.
     */
    public static long sizeOf(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((java.io.File) p0).length() : 0L;
    }

    public static int state() {
        return 0x1abd8d ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06df\u06e6");
    }

    public static int stateCode() {
        return 0x1ac603 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e7\u06e7\u06e3");
    }

    public static java.lang.String substring(Object p0, int p1, int p2) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((java.lang.String) p0).substring(p1, p2) : null;
    }

    /**
     * Throwable.getMessage can be null even when the gate passes.
     */
    public static String toMessage(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((Throwable) p0).getMessage() : null;
    }

    public static int total() {
        return 0x1ab31a ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e2\u06e6\u06df");
    }

    public static int transform() {
        return 0x1ab31e ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e2\u06e6\u06e3");
    }

    public static Object unwrap(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((com.tapsdk.tapad.internal.request.JsonResult) p0).value : null;
    }

    public static android.view.Window windowOf(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((android.app.Dialog) p0).getWindow() : null;
    }

    public static byte[] getBytes(Object p0, Object p1) throws java.io.UnsupportedEncodingException {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((java.lang.String) p0).getBytes((java.lang.String) p1) : null;
    }

    public static android.content.Intent setDataAndType(Object p0, Object p1, Object p2) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((android.content.Intent) p0).setDataAndType((android.net.Uri) p1, (java.lang.String) p2) : null;
    }

    /**
     * Uses AdViewHelper.codeOf instead of StringCodec. Every method after it tests this value with
     * >= 0, except show, which returns early when it is negative.
     */
    public static int memberGuard() {
        return 0x1acb69 ^ AdViewHelper.codeOf("\u06e8\u06f2\u06ed");
    }

    // Shows the dialog fragment with the activity's fragment manager, or with the given manager.
    public static void show(Object fragment, Object host, String tag) {
        // Returns before any cast, so when the gate fails, even arguments of the wrong type do not
        // throw.
        if (memberGuard() < 0) return;
        // An Activity host supplies its own fragment manager; any other host must already be a
        // FragmentManager, or the cast throws ClassCastException.
        android.app.FragmentManager manager = host instanceof android.app.Activity ? ((android.app.Activity) host).getFragmentManager() : (android.app.FragmentManager) host;
        ((android.app.DialogFragment) fragment).show(manager, tag);
    }

    /**
     * Same location lookup as getLocationPair, but gated by memberGuard.
     */
    public static android.util.Pair getPair(Object cache) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.report.LocationCache) cache).getLocationAndTime() : null; }

    /**
     * Adds no gate of its own: it delegates to decode, so it returns null whenever
     * BannerGate.check() is not positive.
     */
    public static String decodeString(short[] data, int offset, int count, int key) { return decode(data, offset, count, key); }

    /**
     * Same inflation as inflateView, so a non-null root again means the returned view is the root.
     */
    public static android.view.View findLayout(Object inflater, int layoutId, Object root) { return memberGuard() >= 0 ? ((android.view.LayoutInflater) inflater).inflate(layoutId, (android.view.ViewGroup) root) : null; }

    /**
     * Returns the builder's activity listener typed as CancelListener, under memberGuard.
     */
    public static CancelListener cancelListenerOf(Object builder) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getActivityListener() : null; }

    /**
     * Returns the builder's dismiss interceptor, or null when memberGuard is negative.
     */
    public static DismissInterceptor getDismissInterceptor(Object builder) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getDismissInterceptor() : null; }
}
