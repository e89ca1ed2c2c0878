/*
 * Wraps single Android, OkDownload, OkHttp, JSON and reflection calls in static methods that take
 * Object arguments, cast them to the real types, and make the call only when a gate value has the
 * sign that method requires. When the gate fails, the method returns null, zero or false, or does
 * nothing. Gate values come from gate() methods of other classes, or from this class's own
 * no-argument methods, each of which XORs a fixed int with StringCodec.decodeInt of a short
 * string. Many later one-liners repeat earlier wrappers but are gated by this class's own gate().
 * Two decoders turn encoded data into strings: decode XORs a slice of a short table with a key,
 * and decodeString maps character pairs through a built alphabet and then XORs the result with a
 * built key.
 */
package com.tapsdk.tapad.internal.logging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.constants.ErrorCodeEnum;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.report.LocationCache;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.support.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.Util;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.liulishuo.okdownload.core.download.DownloadCache;
import com.tapsdk.tapad.internal.download.impl.task.LogWriter;
import com.tapsdk.tapad.internal.download.impl.bridge.call.GateHelper;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.interaction.FeedAdImpl;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.floatbanner.FloatBottomBannerDialog;
import com.tapsdk.tapad.internal.install.AdInstaller.Task;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.call.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.StreamAllocation;
import com.tapsdk.tapad.internal.network.bridge.StringCodec;
import com.tapsdk.tapad.internal.retry.RetryInterceptor.Timing;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.m.callback.HttpCallback;
import com.tapsdk.tapad.internal.retry.RetryInterceptor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.internal.utils.ReflectBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.PopupController;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.ViewHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Future;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

/**
 * Guarded call wrappers: each method performs its call only when the accompanying gate check passes,
 * otherwise it returns a default value or does nothing.
 */
public class LogHelper2 {
  public static int seed = -81;

  /**
   * Returns the permission title view id when the gate is zero or positive, and 0 otherwise;
   * Android never uses 0 as a generated resource id.
   */
  public static int permissionTitleId() {
    return (ExperimentUtils.gate() >= 0) ? R.id.permissionContentTitleTextView : 0;
  }

  /**
   * Reads the host field of a RequestInfo directly; null comes back either when the gate is
   * negative or when the field itself is null, and the caller cannot tell which.
   */
  public static String readHost(Object paramObject) {
    return (LogWriter.gate() >= 0) ? ((RequestInfo)paramObject).host : null;
  }

  /**
   * Passes on a zero or negative gate, the reverse of readHost, so a gate of exactly 0 passes
   * both; returns the ad's highlight tag count, and a failed gate's 0 looks the same as an ad with
   * no tags.
   */
  public static int readCount(Object paramObject) {
    return (TapAdBridge.gate() <= 0) ? ((TapAdResp.Ad)paramObject).getHighlightTagsCount() : 0;
  }

  /**
   * The task comes second in the parameter list but first in DownloadCall.create, with the store
   * last; passing them in the order the call uses throws ClassCastException.
   */
  public static com.liulishuo.okdownload.core.download.DownloadCall createConnection(Object paramObject2, boolean paramBoolean, Object paramObject1) {
    return (ApiCallHelper.gate() < 0) ? com.liulishuo.okdownload.core.download.DownloadCall.create((com.liulishuo.okdownload.DownloadTask)paramObject2, paramBoolean, (DownloadStore)paramObject1) : null;
  }

  /**
   * Yields a value in [0, 1) or exactly 0.0; decodeString multiplies it by 10 and truncates, so
   * 0.73 becomes 7, while a failed gate always gives 0.
   */
  public static double randomValue() {
    return (com.tapsdk.tapad.exceptions.ApiCallHelper.gate() < 0) ? Math.random() : 0.0D;
  }

  /**
   * Needs a zero or negative gate; passing a null Drawable clears the image, as ImageView
   * documents.
   */
  public static void setImage(Object paramObject1, Object paramObject2) {
    if (MethodBridge.gate() <= 0)
      ((ImageView)paramObject1).setImageDrawable((Drawable)paramObject2);
  }

  /**
   * Both arguments are cast before the callback runs, so a wrong type throws ClassCastException
   * and the listener is not reached.
   */
  public static void notifyRewardCached(Object paramObject1, Object paramObject2) {
    if (GateHelper.gate() <= 0)
      ((TapAdNative.RewardVideoAdListener)paramObject1).onRewardVideoCached((TapRewardVideoAd)paramObject2);
  }

  /**
   * Shows the presenter only on a zero or positive gate; nothing tells the caller that the call
   * was skipped.
   */
  public static void showPresenter(Object paramObject) {
    if (BannerGate.gate() >= 0)
      ((RewardPresenter)paramObject).show();
  }

  /**
   * Needs a strictly negative gate, unlike setImage, so a gate of 0 skips the background change.
   */
  public static void setWindowBackground(Object paramObject1, Object paramObject2) {
    if (TapAdBridge.gate() < 0)
      ((Window)paramObject1).setBackgroundDrawable((Drawable)paramObject2);
  }

  /**
   * bindSetTask returns the same builder so calls can be chained; a failed gate returns null
   * instead, which a chained call must check.
   */
  public static com.liulishuo.okdownload.DownloadContext.Builder submitTask(Object paramObject1, Object paramObject2) {
    return (SafeInvoker.gate() >= 0) ? ((com.liulishuo.okdownload.DownloadContext.Builder)paramObject1).bindSetTask((DownloadTask)paramObject2) : null;
  }

  /**
   * The close callback fires only on a strictly negative gate.
   */
  public static void notifyAdClose(Object paramObject) {
    if (TapAdInvoker.gate() < 0)
      ((TapRewardVideoAd.RewardAdInteractionListener)paramObject).onAdClose();
  }

  /**
   * Needs a strictly positive gate; a gate of 0 returns null instead of a dialog.
   */
  public static FloatBottomBannerDialog newBanner(Object paramObject) {
    return (AdObjectAccessor.gate() > 0) ? FloatBottomBannerDialog.newInstance((AdInfo)paramObject) : null;
  }

  /**
   * Returns the builder from setInteractionType for chaining, or null when the gate is negative.
   */
  public static TapAdResp.Interaction.Builder setInteractionType(Object paramObject1, Object paramObject2) {
    return (AdObjectAccessor.gate() >= 0) ? ((TapAdResp.Interaction.Builder)paramObject1).setInteractionType((TapAdResp.InteractionType)paramObject2) : null;
  }

  /**
   * The view-bound callback runs only on a strictly negative gate.
   */
  public static void notifyViewBound(Object paramObject1, Object paramObject2) {
    if (CastHelper.gate() < 0)
      ((PopupCallback.ViewListener)paramObject1).onViewBound((ViewHolder)paramObject2);
  }

  public static void requestLayout(Object paramObject) {
    if (com.tapsdk.tapad.exceptions.ApiCallHelper.gate() <= 0)
      ((LinearLayout)paramObject).requestLayout();
  }

  /**
   * Looks up a system service by its name string, such as Context.NOTIFICATION_SERVICE; the caller
   * must cast the Object result.
   */
  public static Object getSystemService(Object paramObject1, Object paramObject2) {
    return (ExperimentUtils.gate() > 0) ? ((Context)paramObject1).getSystemService((String)paramObject2) : null;
  }

  /**
   * False both when the gate fails and for subresource requests, so false alone does not show
   * which case occurred.
   */
  public static boolean isMainFrame(Object paramObject) {
    return (SafeApiCalls.gate() > 0) ? ((WebResourceRequest)paramObject).isForMainFrame() : false;
  }

  /**
   * Forwards all four styling inputs unchanged; Android requires the caller to recycle the
   * returned TypedArray.
   */
  public static TypedArray obtainAttributes(Object paramObject1, Object paramObject2, Object paramObject3, int paramInt1, int paramInt2) {
    return (ExperimentUtils.gate() > 0) ? ((Context)paramObject1).obtainStyledAttributes((AttributeSet)paramObject2, (int[])paramObject3, paramInt1, paramInt2) : null;
  }

  /**
   * Gated by ReflectAccessor.getSecretKey rather than a gate method; a value of 0 or below yields
   * the countdown text view id.
   */
  public static int countDownId() {
    return (ReflectAccessor.getSecretKey() <= 0) ? R.id.portraitSplashCountDownTextView : 0;
  }

  /**
   * A direct field read, so the result can be null even when the gate passes.
   */
  public static ImageInfo getLogoImage(Object paramObject) {
    return (StringDecryptor.gate() >= 0) ? ((LogoInfo)paramObject).logoImage : null;
  }

  /**
   * Reads the request policy's media id as a long; a failed gate gives 0L.
   */
  public static long getTimeout(Object paramObject) {
    return (GateHelper.gate() < 0) ? ((TapAdReq.RequestPolicy)paramObject).getMediaId() : 0L;
  }

  /**
   * JSONArray.put appends the value at the end and returns the same array.
   */
  public static JSONArray putJson(Object paramObject1, Object paramObject2) {
    return (ApiCallHelper.gate() <= 0) ? ((JSONArray)paramObject1).put(paramObject2) : null;
  }

  /**
   * Forwards the request and exception to the callback's I/O failure handler only on a strictly
   * positive gate.
   */
  public static void notifyIoFailure(Object paramObject1, Object paramObject2, Object paramObject3) {
    if (AnimationUtils.gate() > 0)
      ((HttpCallback)paramObject1).onIoFailure((HttpCallback.Request2)paramObject2, (IOException)paramObject3);
  }

  /**
   * Returns the win notice URL at the given index of the ad's list.
   */
  public static String getValueAt(Object paramObject, int paramInt) {
    return (StringDecryptor.gate() > 0) ? ((TapAdResp.Ad)paramObject).getWinNoticeUrls(paramInt) : null;
  }

  /**
   * Resolves LogHelper in the same package; reads the request's extra1 field.
   */
  public static String getExtra1(Object paramObject) {
    return (LogHelper.gate() >= 0) ? ((AdRequest)paramObject).extra1 : null;
  }

  /**
   * Returns the number of slots in the options, or 0 when the gate is positive.
   */
  public static int getMode(Object paramObject) {
    return (DownloadBridge.gate() <= 0) ? ((TapAdReq.Options)paramObject).getSlotsCount() : 0;
  }

  /**
   * Uses this class's secretCode as its gate; only a strictly negative value yields the
   * interaction text view id.
   */
  public static int interactionId() {
    return (secretCode() < 0) ? R.id.portraitSplashInteractionTextView : 0;
  }

  /**
   * Clears the given window flag bits; applyWindowFlags below adds flag bits under this class's
   * own gate.
   */
  public static void clearWindowFlags(Object paramObject, int paramInt) {
    if (TapAdHelpers.gate() >= 0)
      ((Window)paramObject).clearFlags(paramInt);
  }

  /**
   * Gives the decimal form of the int, so -5 gives "-5"; returns null on a failed gate.
   */
  public static String numberToString(int paramInt) {
    return (VideoViewHelper.gate() >= 0) ? Integer.toString(paramInt) : null;
  }

  /**
   * getMessage can itself return null, so a null result does not prove the gate failed.
   */
  public static String getErrorMessage(Object paramObject) {
    return (ReflectionUtils.gate() >= 0) ? ((Exception)paramObject).getMessage() : null;
  }

  /**
   * Returns the ad's offset value.
   */
  public static int getPriority(Object paramObject) {
    return (TapAdCallHelper.gate() > 0) ? ((TapAdResp.Ad)paramObject).getOffset() : 0;
  }

  /**
   * Future.cancel returns false if the task already finished or was already cancelled; a failed
   * gate also returns false.
   */
  public static boolean cancelFuture(Object paramObject, boolean paramBoolean) {
    return (com.tapsdk.tapad.internal.download.impl.connect.intercept.SafeInvoker.gate() >= 0) ? ((Future)paramObject).cancel(paramBoolean) : false;
  }

  /**
   * Returns Util.isEmpty of the string, so a non-empty string yields false; a failed gate also
   * yields false.
   */
  public static boolean isValidUrl(Object paramObject) {
    return (com.tapsdk.tapad.exceptions.ApiCallHelper.gate() <= 0) ? Util.isEmpty((String)paramObject) : false;
  }

  /**
   * Returns the pad device type constant only on a strictly positive gate.
   */
  public static TapAdReq.DeviceType padDeviceType() {
    return (GuardedInvoker.gate() > 0) ? TapAdReq.DeviceType.DeviceType_pad : null;
  }

  /**
   * Starts an AppInfoData builder from an existing message, gated by secretCode.
   */
  public static TapAdResp.AppInfoData.Builder toFieldBuilder(Object paramObject) {
    return (secretCode() < 0) ? TapAdResp.AppInfoData.newBuilder((TapAdResp.AppInfoData)paramObject) : null;
  }

  /**
   * Returns the OkHttp request that produced the response.
   */
  public static Request getRequest(Object paramObject) {
    return (ObjectAccessors.gate() < 0) ? ((Response)paramObject).request() : null;
  }

  /**
   * Casts to ConnectivityManager, so the caller must pass the service obtained through
   * getSystemService, not a Context.
   */
  public static boolean isNetworkAvailable(Object paramObject) {
    return (AdObjectAccessor.gate() >= 0) ? Util.isNetworkAvailable((ConnectivityManager)paramObject) : false;
  }

  /** Maps character pairs of the input through a generated alphabet to bytes, then XORs them with a generated key. */
  public static String decodeString(String paramString) {
    int b2 = 0;
    // The alphabet and the XOR key both start from the same key string from TapAdCallDispatchKt.
    String str1 = TapAdCallDispatchKt.getKey();
    String str2 = TapAdCallDispatchKt.getKey();
    // Runs fifteen rounds: str1 gets the round number appended, and str2 gets a digit from
    // randomValue XORed with the round number; with 0.73 in round 3, (int)7.3 is 7 and 7 ^ 3 = 4
    // is appended.
    for (int b1 = 0; b1 < 15; b1++) {
      // Each round builds a fresh StringBuffer from the previous string, so the string grows by
      // one number per round.
      str1 = ApiCallHelper.bufferToString(appendString(appendString(new StringBuffer(), str1), ApiBridge.intToString(b1)));
      str2 = ApiCallHelper.bufferToString(AdObjectAccessor.appendInt(appendString(new StringBuffer(), str2), (int)(randomValue() * 10.0D) ^ b1));
    }
    // Produces one output byte per input pair, so the initial capacity is half the input length.
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(CallDispatcher.lengthOf(paramString) / 2);
    // Each pair forms one byte: the first character's index in str1 becomes the high nibble and
    // the second's the low nibble, so indices 3 and 10 give 0x3A.
    for (int i = 0; i < CallDispatcher.lengthOf(paramString); i += 2)
      ExperimentUtils.writeByte(byteArrayOutputStream, CastHelper.indexOf(str1, LogWriter.charAt(paramString, i)) << 4 | CastHelper.indexOf(str1, LogWriter.charAt(paramString, i + 1)));
    byte[] arrayOfByte = GuardedInvoker.toByteArray(byteArrayOutputStream);
    int j = arrayOfByte.length;
    int k = CallDispatcher.lengthOf(str2);
    // Walks backwards from the last byte, XORing each with the str2 character at its index modulo
    // the key length; with a 20-character key, byte 25 uses character 5.
    while (j > 0) {
      j--;
      arrayOfByte[j] = (byte)(arrayOfByte[j] ^ LogWriter.charAt(str2, j % k));
    }
    for (; b2 < arrayOfByte.length; b2 = CallDispatcher.lengthOf(TapAdCallDispatchKt.getKey()) + 1) {}
    // Converts the bytes using the platform default charset.
    return new String(arrayOfByte);
  }

  /**
   * Initializes ReflectBridge with the context on a zero or positive gate; init below does the
   * same under this class's gate.
   */
  public static void initializeBridge(Object paramObject) {
    if (ExperimentUtils.gate() >= 0)
      ReflectBridge.initialize((Context)paramObject);
  }

  /** Builds a string from a slice of the array, each element XORed with the given key. */
  public static String decode(short[] paramArrayOfshort, int paramInt1, int paramInt2, int paramInt3) {
    // The output length equals paramInt2; a negative length throws NegativeArraySizeException, and
    // a slice past the table end throws ArrayIndexOutOfBoundsException.
    char[] arrayOfChar = new char[paramInt2];
    for (int b = 0; b < paramInt2; b++)
      arrayOfChar[b] = (char)(paramArrayOfshort[paramInt1 + b] ^ paramInt3);
    return new String(arrayOfChar);
  }

  /**
   * Binds the feed ad into the video view on a zero or positive gate.
   */
  public static void bindFeedAd(Object paramObject1, Object paramObject2) {
    if (ExperimentUtils.gate() >= 0)
      ((FeedAdVideoView)paramObject1).bindAd((FeedAdImpl)paramObject2);
  }

  /**
   * Returns AdType.Banner only on a strictly negative gate.
   */
  public static AdType defaultAdType() {
    return (GateHelper.gate() < 0) ? AdType.Banner : null;
  }

  /**
   * Reports whether the popup fragment currently has a window; false also on a failed gate.
   */
  public static boolean isPopupWindowShown(Object paramObject) {
    return (TapAdBridge.gate() <= 0) ? ((PopupController.PopupFragment)paramObject).hasWindow() : false;
  }

  /**
   * Starts a location request only on a strictly positive gate.
   */
  public static void startLocationRequest(Object paramObject) {
    if (ReflectionUtils.gate() > 0)
      ((LocationCache)paramObject).startRequest();
  }

  /**
   * Runs the install task directly on the calling thread; release below runs it too, under this
   * class's gate.
   */
  public static void runTask(Object paramObject) {
    if (GuardedInvoker.gate() > 0)
      ((Task)paramObject).run();
  }

  /**
   * Calls the delegate's load progress hook.
   */
  public static void notifyWebLoaded(Object paramObject) {
    if (GateHelper.gate() <= 0)
      ((ADWebView.WebViewClientDelegate)paramObject).onLoadProgress();
  }

  /**
   * Takes a Gravity constant such as Gravity.CENTER.
   */
  public static void setGravity(Object paramObject, int paramInt) {
    if (TapAdCallBridge.gate() >= 0)
      ((RelativeLayout)paramObject).setGravity(paramInt);
  }

  /**
   * Returns the list's size; a failed gate's 0 matches an empty list.
   */
  public static int sizeOf(Object paramObject) {
    return (GuardedInvokers.gate() <= 0) ? ((ArrayList)paramObject).size() : 0;
  }

  /**
   * Asks OkDownload's StatusUtil whether a task matching this one is already pending or running.
   */
  public static boolean isDownloadRunning(Object paramObject) {
    return (CallBridge.gate() > 0) ? com.liulishuo.okdownload.StatusUtil.isSameTaskPendingOrRunning((DownloadTask)paramObject) : false;
  }

  /**
   * NotificationManager.createNotificationChannel needs API 26 or later; calling it again with an
   * existing channel id updates that channel's name and description.
   */
  public static void createChannel(Object paramObject1, Object paramObject2) {
    if (com.tapsdk.tapad.exceptions.ApiCallHelper.gate() <= 0)
      ((NotificationManager)paramObject1).createNotificationChannel((NotificationChannel)paramObject2);
  }

  /**
   * SensorManager fills the values array with azimuth, pitch and roll in radians, taken from a
   * rotation matrix of 9 or 16 floats, and returns that same array.
   */
  public static float[] getOrientation(Object paramObject1, Object paramObject2) {
    return (AdObjectAccessor.gate() > 0) ? SensorManager.getOrientation((float[])paramObject1, (float[])paramObject2) : null;
  }

  /**
   * Resolves ObjectAccessors in this package, not the animation support class imported above, and
   * returns the common network error code.
   */
  public static ErrorCodeEnum networkError() {
    return (com.tapsdk.tapad.internal.logging.ObjectAccessors.gate() <= 0) ? ErrorCodeEnum.COMMON_NET_ERROR : null;
  }

  /**
   * Bundle.getParcelable also returns null for an absent key.
   */
  public static Parcelable readParcelable(Object paramObject1, Object paramObject2) {
    return (ApiCallHelper.gate() <= 0) ? ((Bundle)paramObject1).getParcelable((String)paramObject2) : null;
  }

  /**
   * Starts an AppInfo request builder from an existing AppInfo.
   */
  public static TapAdReq.AppInfo.Builder toRequestBuilder(Object paramObject) {
    return (TapAdCallBridge.gate() >= 0) ? TapAdReq.AppInfo.newBuilder((TapAdReq.AppInfo)paramObject) : null;
  }

  public static TapAdReq.Device.Builder newRequestFieldBuilder() {
    return (StringDecryptor.gate() > 0) ? TapAdReq.Device.newBuilder() : null;
  }

  /**
   * Class.getMethod finds only public methods, including inherited ones, and throws
   * NoSuchMethodException when nothing matches.
   */
  public static Method findMethod(Object paramObject1, Object paramObject2, Object paramObject3) throws NoSuchMethodException {
    return (CallBridge.gate() >= 0) ? ((Class)paramObject1).getMethod((String)paramObject2, (Class[])paramObject3) : null;
  }

  /**
   * Returns the holder's screen height.
   */
  public static int limitOf(Object paramObject) {
    return (ApiHelper.gate() > 0) ? ((TapAdReq.ReqHolder)paramObject).getScreenHeight() : 0;
  }

  /**
   * Returns the view's top padding in pixels.
   */
  public static int paddingTop(Object paramObject) {
    return (TapAdCallHelper.gate() >= 0) ? ((View)paramObject).getPaddingTop() : 0;
  }

  /**
   * View.isShown is true only if this view and every ancestor are visible and attached;
   * isViewVisible, by contrast, checks only this view.
   */
  public static boolean isShown(Object paramObject) {
    return (secretCode() <= 0) ? ((View)paramObject).isShown() : false;
  }

  /**
   * Returns the block info at the given block index of the breakpoint.
   */
  public static com.liulishuo.okdownload.core.breakpoint.BlockInfo getSegment(Object paramObject, int paramInt) {
    return (LogWriter.gate() > 0) ? ((com.liulishuo.okdownload.core.breakpoint.BreakpointInfo)paramObject).getBlock(paramInt) : null;
  }

  /**
   * True when the app info carries an icon image.
   */
  public static boolean isResponseEnabled(Object paramObject) {
    return (AnimationUtils.gate() > 0) ? ((TapAdResp.AppInfoData)paramObject).hasAppIconImage() : false;
  }

  /**
   * Returns the redirect location of the connected download connection.
   */
  public static String getLocation(Object paramObject) {
    return (AdObjectAccessor.gate() > 0) ? ((com.liulishuo.okdownload.core.connection.DownloadConnection.Connected)paramObject).getRedirectLocation() : null;
  }

  /**
   * Forwards the code, timing, request and exception to the allocation's failure handler.
   */
  public static void recordFailure(Object paramObject1, int paramInt, Object paramObject2, Object paramObject3, Object paramObject4) {
    if (CallWrappers.gate() <= 0)
      ((StreamAllocation)paramObject1).onFailure(paramInt, (Timing)paramObject2, (Request)paramObject3, (IOException)paramObject4);
  }

  /**
   * decodeString uses this to build its strings; StringBuffer.append returns the same buffer,
   * while a failed gate returns null instead.
   */
  public static StringBuffer appendString(Object paramObject1, Object paramObject2) {
    return (SafeInvokers.gate() >= 0) ? ((StringBuffer)paramObject1).append((String)paramObject2) : null;
  }

  /**
   * Takes no input: it XORs a fixed constant with the int StringCodec.decodeInt derives from a
   * three-character string, and interactionId, toFieldBuilder and isShown test its sign.
   */
  public static int secretCode() {
    return 0xFFE554FE ^ StringCodec.decodeInt("\u06e0\u06e2\u06e4");
  }

  /**
   * Returns the unknown device type constant.
   */
  public static TapAdReq.DeviceType unknownDeviceType() {
    return (ApiCallHelper.gate() < 0) ? TapAdReq.DeviceType.DeviceType_unknown : null;
  }

  /**
   * Returns the app name from the app info.
   */
  public static String readTitle(Object paramObject) {
    return (RetryInterceptor.gate() >= 0) ? ((TapAdResp.AppInfoData)paramObject).getAppName() : null;
  }

  /**
   * Hands the I/O exception to the download cache's exception handler.
   */
  public static void notifyError(Object paramObject1, Object paramObject2) {
    if (CallWrappers.gate() <= 0)
      ((DownloadCache)paramObject1).catchException((IOException)paramObject2);
  }

  /**
   * Sets the policy's media id; combine below does the same under check().
   */
  public static TapAdReq.RequestPolicy.Builder setTimeout(Object paramObject, long paramLong) {
    return (VideoViewHelper.gate() > 0) ? ((TapAdReq.RequestPolicy.Builder)paramObject).setMediaId(paramLong) : null;
  }

  /**
   * SQLiteDatabase.replace inserts or replaces the row and returns its row id, or -1 on error; a
   * failed gate returns 0.
   */
  public static long replaceRow(Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4) {
    return (CallBridge.gate() > 0) ? ((SQLiteDatabase)paramObject1).replace((String)paramObject2, (String)paramObject3, (ContentValues)paramObject4) : 0L;
  }

  /**
   * check() gates combine, notifyViewCreated and setRevision at the end of the class; the methods
   * from here to state() follow the same constant-XOR pattern as secretCode.
   */
  public static int check() { return 0xffe541f8 ^ StringCodec.decodeInt("\u06e5\u06e3\u06e5"); }

  public static int checkFlag() { return 0xffe5457e ^ StringCodec.decodeInt("\u06e4\u06e5\u06e2"); }

  public static int checkGuard() { return 0xffe53a78 ^ StringCodec.decodeInt("\u06e7\u06e3\u06e3"); }

  public static int flag() { return 0xffe54ce0 ^ StringCodec.decodeInt("\u06e2\u06e6\u06e3"); }

  public static int flagValue() { return 0xffe5457f ^ StringCodec.decodeInt("\u06e4\u06e5\u06e1"); }

  /**
   * This class's own gate; every gated wrapper from getRandomFloat through getVersion requires it
   * to be strictly negative.
   */
  public static int gate() { return 0xffe545b9 ^ StringCodec.decodeInt("\u06e4\u06e3\u06e5"); }

  public static int gateValue() { return 0xffe5453f ^ StringCodec.decodeInt("\u06e4\u06e7\u06e3"); }

  public static int getBlockSizeFlag() { return 0xffe541da ^ StringCodec.decodeInt("\u06e5\u06e4\u06e4"); }

  public static int getCallState() { return 0xffe54ca1 ^ StringCodec.decodeInt("\u06e2\u06e8\u06e4"); }

  public static int getCheckFlag() { return 0xffe549db ^ StringCodec.decodeInt("\u06e3\u06e0\u06e1"); }

  public static int getCompatVersion() { return 0xffe5499c ^ StringCodec.decodeInt("\u06e3\u06e2\u06e2"); }

  public static int getFlag() { return 0xffe5455a ^ StringCodec.decodeInt("\u06e4\u06e6\u06e7"); }

  public static int getGuard() { return 0xffe549f6 ^ StringCodec.decodeInt("\u06e3\u06df\u06e5"); }

  public static int getLogState() { return 0xffe536d5 ^ StringCodec.decodeInt("\u06e8\u06e2\u06e4"); }

  public static int getRequestGate() { return 0xffe55466 ^ StringCodec.decodeInt("\u06e0\u06e6\u06df"); }

  public static int getSalt() { return 0xffe55156 ^ StringCodec.decodeInt("\u06e1\u06e0\u06e8"); }

  public static int getSeed() { return 0xffe54cfd ^ StringCodec.decodeInt("\u06e2\u06e5\u06e5"); }

  public static int guard() { return 0xffe53711 ^ StringCodec.decodeInt("\u06e8\u06e0\u06e6"); }

  public static int guardLevel() { return 0x1ac90a ^ StringCodec.decodeInt("\u06e8\u06e1\u06e4"); }

  public static int guardValue() { return 0xffe558fd ^ StringCodec.decodeInt("\u06df\u06df\u06e2"); }

  public static int isIdEnabled() { return 0xffe53e1c ^ StringCodec.decodeInt("\u06e6\u06e4\u06e1"); }

  public static int logSeed() { return 0xffe53e9a ^ StringCodec.decodeInt("\u06e6\u06e0\u06df"); }

  public static int nextSeed() { return 0xffe5415a ^ StringCodec.decodeInt("\u06e5\u06e8\u06e8"); }

  public static int probe() { return 0xffe54d5c ^ StringCodec.decodeInt("\u06e2\u06e2\u06e3"); }

  public static int probeSign() { return 0xffe53617 ^ StringCodec.decodeInt("\u06e8\u06e8\u06e8"); }

  public static int seed() { return 0xffe55082 ^ StringCodec.decodeInt("\u06e1\u06e7\u06e3"); }

  public static int sizeFlag() { return 0xffe54dbd ^ StringCodec.decodeInt("\u06e2\u06df\u06df"); }

  public static int state() { return 0xffe55440 ^ StringCodec.decodeInt("\u06e0\u06e7\u06e6"); }

  /**
   * This method and the nine after it are identical: each returns Math.random in [0, 1) on a
   * negative gate and 0.0 otherwise.
   */
  public static double getRandomFloat() { return gate() < 0 ? Math.random() : 0.0D; }

  public static double getRandomValue() { return gate() < 0 ? Math.random() : 0.0D; }

  public static double nextDouble() { return gate() < 0 ? Math.random() : 0.0D; }

  public static double nextFactor() { return gate() < 0 ? Math.random() : 0.0D; }

  public static double nextRandom() { return gate() < 0 ? Math.random() : 0.0D; }

  public static double random() { return gate() < 0 ? Math.random() : 0.0D; }

  public static double randomDouble() { return gate() < 0 ? Math.random() : 0.0D; }

  public static double randomFactor() { return gate() < 0 ? Math.random() : 0.0D; }

  public static double randomFraction() { return gate() < 0 ? Math.random() : 0.0D; }

  public static double seedValue() { return gate() < 0 ? Math.random() : 0.0D; }

  /**
   * Three identical append wrappers, each returning the buffer or null.
   */
  public static StringBuffer append(Object sb, Object s) { return gate() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

  public static StringBuffer appendText(Object sb, Object s) { return gate() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

  public static StringBuffer appendTo(Object sb, Object s) { return gate() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

  /**
   * Six identical message wrappers, each returning getMessage or null.
   */
  public static String describe(Object e) { return gate() < 0 ? ((Exception) e).getMessage() : null; }

  public static String exceptionMessage(Object e) { return gate() < 0 ? ((Exception) e).getMessage() : null; }

  public static String getExceptionMessage(Object e) { return gate() < 0 ? ((Exception) e).getMessage() : null; }

  public static String getMessage(Object e) { return gate() < 0 ? ((Exception) e).getMessage() : null; }

  public static String toMessage(Object e) { return gate() < 0 ? ((Exception) e).getMessage() : null; }

  public static String wrap(Object e) { return gate() < 0 ? ((Exception) e).getMessage() : null; }

  /**
   * Four aliases with no gate that delegate straight to decode, so they never return null.
   */
  public static String getString(short[] table, int offset, int length, int key) { return decode(table, offset, length, key); }

  public static String readSegment(short[] table, int offset, int length, int key) { return decode(table, offset, length, key); }

  public static String readString(short[] table, int offset, int length, int key) { return decode(table, offset, length, key); }

  public static String slice(short[] table, int offset, int length, int key) { return decode(table, offset, length, key); }

  /**
   * Makes the same put call as putJson, under this class's gate.
   */
  public static JSONArray addToArray(Object array, Object value) { return gate() < 0 ? ((JSONArray) array).put(value) : null; }

  /**
   * addFlags sets bits, while clearWindowFlags removes them.
   */
  public static void applyWindowFlags(Object window, int flags) { if (gate() < 0) ((Window) window).addFlags(flags); }

  /**
   * Performs the same lookup as findMethod, under this class's gate.
   */
  public static Method getMethod(Object cls, Object name, Object types) throws NoSuchMethodException { return gate() < 0 ? ((Class) cls).getMethod((String) name, (Class[]) types) : null; }

  /**
   * getParcelable and getValue repeat readParcelable under this class's gate.
   */
  public static Parcelable getParcelable(Object bundle, Object key) { return gate() < 0 ? ((Bundle) bundle).getParcelable((String) key) : null; }

  public static Parcelable getValue(Object bundle, Object key) { return gate() < 0 ? ((Bundle) bundle).getParcelable((String) key) : null; }

  public static void init(Object context) { if (gate() < 0) ReflectBridge.initialize((Context) context); }

  /**
   * Compares only this view's own visibility with VISIBLE, so INVISIBLE and GONE both give false.
   */
  public static boolean isViewVisible(Object view) { return gate() < 0 ? ((View) view).getVisibility() == View.VISIBLE : false; }

  /**
   * Calls the presenter's reward-complete hook.
   */
  public static void logComplete(Object presenter) { if (gate() < 0) ((RewardPresenter) presenter).onRewardComplete(); }

  /**
   * Prints the stack trace to standard error; logException is identical.
   */
  public static void logError(Object e) { if (gate() < 0) ((Throwable) e).printStackTrace(); }

  public static void logException(Object e) { if (gate() < 0) ((Throwable) e).printStackTrace(); }

  /**
   * Forwards in the same way as notifyIoFailure, but under this class's gate.
   */
  public static void logFailure(Object callback, Object request, Object e) { if (gate() < 0) ((HttpCallback) callback).onIoFailure((HttpCallback.Request2) request, (IOException) e); }

  /**
   * Works the same as getOrientation, under this class's gate.
   */
  public static float[] logOrientation(Object matrix, Object values) { return gate() < 0 ? SensorManager.getOrientation((float[]) matrix, (float[]) values) : null; }

  public static TypedArray obtainStyledAttributes(Object context, Object set, Object attrs, int defStyleAttr, int defStyleRes) { return gate() < 0 ? ((Context) context).obtainStyledAttributes((AttributeSet) set, (int[]) attrs, defStyleAttr, defStyleRes) : null; }

  /**
   * The single-argument overload of readString; it reads the same host field as readHost.
   */
  public static String readString(Object info) { return gate() < 0 ? ((RequestInfo) info).host : null; }

  /**
   * Runs the task, exactly as runTask does, under this class's gate.
   */
  public static void release(Object task) { if (gate() < 0) ((Task) task).run(); }

  /**
   * Returns the request's query field.
   */
  public static String requestId(Object request) { return gate() < 0 ? ((AdRequest) request).query : null; }

  /**
   * setBackground and setBackgroundDrawable both match setWindowBackground.
   */
  public static void setBackground(Object window, Object drawable) { if (gate() < 0) ((Window) window).setBackgroundDrawable((Drawable) drawable); }

  public static void setBackgroundDrawable(Object window, Object drawable) { if (gate() < 0) ((Window) window).setBackgroundDrawable((Drawable) drawable); }

  /**
   * Performs the same lookup as getSystemService.
   */
  public static Object systemService(Object context, Object name) { return gate() < 0 ? ((Context) context).getSystemService((String) name) : null; }

  /**
   * Returns the pad device type, as padDeviceType does.
   */
  public static TapAdReq.DeviceType getDeviceType() { return gate() < 0 ? TapAdReq.DeviceType.DeviceType_pad : null; }

  /**
   * Returns the same id as permissionTitleId.
   */
  public static int getNameViewId() { return gate() < 0 ? R.id.permissionContentTitleTextView : 0; }

  /**
   * Returns a new Device builder, as newRequestFieldBuilder does.
   */
  public static TapAdReq.Device.Builder getVersion() { return gate() < 0 ? TapAdReq.Device.newBuilder() : null; }

    /**
     * Sets the media id on the policy builder under check().
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.RequestPolicy.Builder combine(Object policy, long mediaId) { return check() < 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.RequestPolicy.Builder) policy).setMediaId(mediaId) : null; }

    /**
     * Passes the view holder to the created-view listener.
     */
    public static void notifyViewCreated(Object listener, Object holder) { if (check() < 0) ((com.tapsdk.tapad.popup.core.Popup.OnViewCreatedListener) listener).onViewCreated((com.tapsdk.tapad.popup.core.view.ViewHolder) holder); }

    // The revision goes into the interaction's extra text, the string field the other setters leave free.
    public static com.tapsdk.tapad.model.entities.TapAdResp.Interaction.Builder setRevision(Object builder, String revision) { return check() < 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Interaction.Builder) builder).setExtra(revision) : null; }
}
