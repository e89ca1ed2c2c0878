/*
 * Wraps single platform and library calls in static helpers that take untyped Object arguments,
 * cast them to the needed type and make the call. Each wrapper first tests an int from a state()
 * method on another class, or from gate() here, and when the test fails it skips the call and
 * returns null, 0, 0L or false, which callers cannot tell apart from a real result of that value.
 * A second group derives ints by XORing a constant with AdViewHelper.codeOf of a fixed string, and
 * gate() from that group switches most of the later one-line wrappers. Two routines rebuild text
 * from encoded input: decodeString(String) turns character pairs into bytes and XORs them with a
 * key string, and shortsToString XORs shorts with an int key. Alias methods such as the append and
 * decode families forward to one shared implementation, so they share its gate.
 */
package com.tapsdk.tapad.dialog.config;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Paint;
import android.hardware.SensorEvent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.StatFs;
import android.webkit.WebView;

import com.tapadn.protobuf.InvalidProtocolBufferException;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.support.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.liulishuo.okdownload.core.download.DownloadStrategy;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.impl.support.DispatchGuard;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.tapsdk.tapad.internal.AdTimer;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.bridge.AdCacheEntry;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.utils.GUIDHelper;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import okhttp3.Call;
import okhttp3.Response;

public class GuardedInvoker {


 public static boolean enabled = true;

  /**
   * Runs the OkHttp call synchronously on the calling thread, but only when
   * ObjectAccessors.state() is zero or below; otherwise nothing is sent and null comes back, so a
   * caller must treat null as no response at all. An IOException from execute propagates
   * unchanged.
   */
  public static Response executeCall(Object call) throws IOException {
     if (ObjectAccessors.state()<=0) {
 return ((Call) call).execute();
} else {
  return null;
}}
 /**
  * The put only stages the value, and nothing is stored until the caller commits or applies the
  * returned editor. When ApiCallHelper.state() is zero or more the put is skipped and null is
  * returned, so chaining another call on the result would throw NullPointerException.
  */
 public static SharedPreferences.Editor putFloat(Object editor, Object key, float value) {
     if (ApiCallHelper.state()<0) {
 return ((SharedPreferences.Editor) editor).putFloat((String) key, value);
} else {
  return null;
}}
 /**
  * Hashes the whole input array in one digest call, which also resets the digest so it can be
  * reused; BannerGate.state() must be positive, else null.
  */
 public static byte[] digestBytes(Object digest, Object input) {
     if (BannerGate.state()>0) {
 return ((MessageDigest) digest).digest((byte[]) input);
} else {
  return null;
}}
 /**
  * Resource ids come from the generated R class, and Android never assigns id 0, so a 0 return
  * from this and the other id and layout getters marks a skipped lookup.
  */
 public static int getBannerHotZoneId() {
     if (ExperimentUtils.state()>=0) {
 return R.id.bottomSquareBannerViewHotZoneFrameLayout;
} else {
  return 0;
}}
 public static int getInterstitialHalfLandscapeId() {
     if (TapAdCallHelper.state()>0) {
 return R.id.interstitial_half_landscape;
} else {
  return 0;
}}
 public static List getRespItems(Object resp) {
     if (DispatchGuard.state()>0) {
 return ((TapAdResp.AdResponse) resp).getAdsList();
} else {
  return null;
}}
 public static int getInterstitialH400Layout() {
     if (TapAdHelpers.state()>=0) {
 return R.layout.tapad_view_interstitial_h400;
} else {
  return 0;
}}
 /**
  * Returns true only if the count reached zero within the timeout. False covers both a timeout and
  * a wait skipped because ReflectAccessor.getSecretKey() is positive, and an interrupt during the
  * wait throws InterruptedException.
  */
 public static boolean awaitLatch(Object latch, long timeout, Object unit) throws InterruptedException {
     if (ReflectAccessor.getSecretKey()<=0) {
 return ((CountDownLatch) latch).await(timeout, (TimeUnit) unit);
} else {
  return false;
}}
 /**
  * parseFrom throws InvalidProtocolBufferException on malformed bytes, so a null result here only
  * means SafeApiCalls.state() was zero or below.
  */
 public static TapAdResp.AdResponse parseResp(Object bytes) throws InvalidProtocolBufferException {
     if (SafeApiCalls.state()>0) {
 return TapAdResp.AdResponse.parseFrom((byte[]) bytes);
} else {
  return null;
}}
 /**
  * addAndGet updates atomically and returns the value after the add, e.g. a counter at 5 with
  * delta 3 returns 8. When SafeInvokers.state() is not negative the counter is left untouched and
  * 0L is returned, the same as a real total of 0.
  */
 public static long addAndGetLong(Object counter, long delta) {
     if (SafeInvokers.state()<0) {
 return ((AtomicLong) counter).addAndGet(delta);
} else {
  return 0L;
}}
 /**
  * SQLiteDatabase.delete returns the number of rows removed; the args fill the ? placeholders of
  * the where clause in order, and a null where clause removes every row.
  */
 public static int deleteRows(Object db, Object table, Object where, Object args) {
     if (ApiBridge.state()>0) {
 return ((SQLiteDatabase) db).delete((String) table, (String) where, (String[]) args);
} else {
  return 0;
}}
 public static String getUid(Object helper) {
     if (TapAdInvoker.state()<=0) {
 return ((GUIDHelper) helper).getUID();
} else {
  return null;
}}
 /**
  * The tick reaches the callback only when ReflectiveCalls.state() is negative, and nothing
  * reports a skipped tick.
  */
 public static void onTimerTick(Object callback, long millis) {
     if (ReflectiveCalls.state()<0) {
 ((AdTimer.TimerCallback) callback).onTick(millis);
}}
 /**
  * Hands the breakpoint record to onInfoValid of the model; swapping the two arguments fails with
  * ClassCastException.
  */
 public static void dispatchAction(Object action, Object data) {
     if (DispatchGuard.state()>0) {
 ((Listener4Assist.Listener4Model) action).onInfoValid((com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) data);
}}
 /**
  * UNRECOGNIZED is the protobuf placeholder for wire values the generated enum does not know, and
  * calling getNumber() on it throws IllegalArgumentException.
  */
 public static TapAdResp.InteractionType getUnrecognizedInteraction() {
     if (ReflectiveCalls.state()<0) {
 return TapAdResp.InteractionType.UNRECOGNIZED;
} else {
  return null;
}}
 public static com.liulishuo.okdownload.core.connection.DownloadConnection getConnection(Object conn) {
     if (LogHelper2.state()<0) {
 return ((DownloadChain) conn).getConnection();
} else {
  return null;
}}
 public static int getDownloadErrorResId() {
     if (TapAdFlags.state()<=0) {
 return R.string.tapad_download_error;
} else {
  return 0;
}}
 public static String getSubTitle(Object info) {
     if (MethodBridge.state()<0) {
 return ((MaterialInfo) info).subTitle;
} else {
  return null;
}}
 public static List getRequestItems(Object req) {
     if (GuardedInvokers.state()<0) {
 return ((TapAdReq.Options) req).getSlotsList();
} else {
  return null;
}}
 /**
  * The default instance is the shared immutable Ad with every field unset, and it is returned only
  * when TapAdFlags.state() is zero or below.
  */
 public static TapAdResp.Ad getDefaultResponseEntry() {
     if (TapAdFlags.state()<=0) {
 return TapAdResp.Ad.getDefaultInstance();
} else {
  return null;
}}
 /**
  * Array.setFloat stores into any primitive array that a float widens into, such as float[] or
  * double[]. Other array types throw IllegalArgumentException, and an index outside the array
  * throws ArrayIndexOutOfBoundsException.
  */
 public static void setFloatAt(Object array, int index, float value) {
     if (StringDecryptor.state()>=0) {
 Array.setFloat(array, index, value);
}}
 public static TapAdReq.ConnectType getUnrecognizedConnectType() {
     if (ReflectiveAccessor.state()<=0) {
 return TapAdReq.ConnectType.UNRECOGNIZED;
} else {
  return null;
}}
 public static TapADLogger.Level getWarningLevel() {
     if (CastHelper.state()<0) {
 return TapADLogger.Level.WARNING;
} else {
  return null;
}}
 /**
  * Sets the session key and returns the same builder for chaining, or null when
  * ObjectBridge.state() is zero or below.
  */
 public static ExpTdsTrackerConfig.Builder getBuilderFor(Object builder, Object key) {
     if (ObjectBridge.state()>0) {
 return ((ExpTdsTrackerConfig.Builder) builder).setSessionKey((String) key);
} else {
  return null;
}}
 /**
  * Reads the next eight bytes of the parcel as a long, so reads must follow the order in which
  * values were written. When AnimationUtils.state() is zero or below it returns 0L and the parcel
  * position does not move.
  */
 public static long readLong(Object parcel) {
     if (AnimationUtils.state()>0) {
 return ((Parcel) parcel).readLong();
} else {
  return 0L;
}}
 public static int getInterstitialHalfPortraitLayout() {
     if (ReflectiveDispatcher.state()>=0) {
 return R.layout.tapad_view_interstitial_half_portrait;
} else {
  return 0;
}}
 /**
  * Copies the stream's current contents into a new array. decodeString reads its bytes through
  * this wrapper and needs a non-null result here, because it takes .length of the array next.
  */
 public static byte[] toByteArray(Object stream) {
     if (AnimationUtils.state()>0) {
 return ((ByteArrayOutputStream) stream).toByteArray();
} else {
  return null;
}}
 /**
  * Closing the helper closes any database it has open; a later getWritableDatabase or
  * getReadableDatabase call opens it again.
  */
 public static void closeHelper(Object helper) {
     if (ApiCompatHelper.state()>=0) {
 ((SQLiteOpenHelper) helper).close();
}}
 /**
  * WebView methods must run on the thread that owns the view, usually the main thread.
  */
 public static void loadUrl(Object webView, Object url) {
     if (ReflectAccessor.getSecretKey()<=0) {
 ((WebView) webView).loadUrl((String) url);
}}
 /**
  * The transformation has the form algorithm, or algorithm/mode/padding. The returned Cipher must
  * be initialised with a key before use.
  */
 public static Cipher getCipher(Object transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
     if (DownloadHelper.state()<0) {
 return Cipher.getInstance((String) transformation);
} else {
  return null;
}}
 /**
  * Counts free filesystem blocks, not bytes; multiply by the block size to get bytes.
  */
 public static int getAvailableBlocks(Object stat) {
     if (BannerGate.state()>=0) {
 return ((StatFs) stat).getAvailableBlocks();
} else {
  return 0;
}}
 /**
  * Returns the event's own values array, not a copy. Its length and meaning depend on the sensor
  * type.
  */
 public static float[] getSensorValues(Object event) {
     if (CallBridge.state()>=0) {
 return ((SensorEvent) event).values;
} else {
  return null;
}}
 public static long getTotalBytes(Object response) {
     if (DownloadBridge.state()>=0) {
 return ((com.tapsdk.tapad.internal.m.callback.HttpCallback.Response2) response).getTotalBytes();
} else {
  return 0L;
}}
 public static int getSplashPortraitLayout() {
     if (CallDispatcher.state()>=0) {
 return R.layout.tapad_view_splash_portrait;
} else {
  return 0;
}}
 public static TapAdReq.DeviceId.Builder applyBuilder(Object builder, Object value) {
     if (CallWrappers.state()<0) {
 return ((TapAdReq.DeviceId.Builder) builder).setUuid((String) value);
} else {
  return null;
}}
 public static int getLandscapeCountDownId() {
     if (DispatchGuard.state()>0) {
 return R.id.landscapeSplashCountDownTextView;
} else {
  return 0;
}}
 public static boolean isDownloadComplete(Object e) {
     if (ApiHelper.state()>=0) {
 return ((com.tapsdk.tapad.internal.download.impl.helper.DownloadStatus) e).isComplete();
} else {
  return false;
}}
 public static int getBottomSquareFloatLayoutId() {
     if (CallHelper.state()>=0) {
 return R.id.bottomSquareFloatRelativeLayout;
} else {
  return 0;
}}
 /**
  * The listener hears onAdSkip only when LogHelper.state() is positive. Unlike notifySkip further
  * down, a null listener here throws NullPointerException.
  */
 public static void onSkipAd(Object listener) {
     if (LogHelper.state()>0) {
 ((TapSplashAd.AdInteractionListener) listener).onAdSkip();
}}

	/**
	 * 解码过程：
	 * 1. 循环15次拼出查表串 str1 和异或串 str2
	 * 2. 每两个字符按其在 str1 中的位置还原成一个字节
	 * 3. 字节逐个与 str2 中的字符异或
	 * 4. 转成字符串返回
	 */
	public static String decodeString(String paramString) {
		int i = 0;
		String str1 = TapAdCallDispatchKt.baseString();
		String str2 = TapAdCallDispatchKt.baseString();
		for (int j = 0; j < 15; j++) {
			str1 = com.tapsdk.tapad.internal.request.support.ApiCallHelper.asString(LogHelper2.append(LogHelper2.append(new StringBuffer(),
					str1), ApiBridge.symbolAt(j)));
			str2 = com.tapsdk.tapad.internal.request.support.ApiCallHelper.asString(AdObjectAccessor.appendInt(LogHelper2.append(new StringBuffer(),
					str2), (int) (LogHelper2.nextDouble() * 10) ^ j));
		}
		// Each pair of input characters yields one byte, so half the input length is the exact
		// capacity needed.
		ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream(CallDispatcher.length(paramString) / 2);
		// The position of the first character of a pair in str1 forms the high four bits and the
		// position of the second forms the low four, e.g. positions 3 and 10 give (3 << 4) | 10 =
		// 58.
		for (int j = 0; j < CallDispatcher.length(paramString); j += 2) {
			ExperimentUtils.write(localByteArrayOutputStream,
					CastHelper.indexOf(str1, Logger.charAt(paramString, j)) << 4
					| CastHelper.indexOf(str1, Logger.charAt(paramString, j + 1)));
		}
		byte[] arrayOfByte = toByteArray(localByteArrayOutputStream);
		int length = arrayOfByte.length;
		// The n % k index cycles through the key, so byte 0 and byte k are XORed with the same key
		// character.
		int k = CallDispatcher.length(str2);
		for (int n = 0; n < length; n++) {
			// Compound XOR on a byte narrows the result implicitly, so only the low eight bits of
			// the key character take effect.
			arrayOfByte[n] ^= Logger.charAt(str2, n % k);
		}
		for (; i < arrayOfByte.length; i = CallDispatcher.length(TapAdCallDispatchKt.baseString()) + 1) {}
		// new String(byte[]) decodes with the platform default charset.
		return new String(arrayOfByte);
	}
 /**
  * Removes the first equal element by copying the backing array and returns true only if one was
  * found; iterators that are already running keep seeing the old snapshot.
  */
 public static boolean removeFromList(Object list, Object item) {
     if (ObjectAccessors.state()<0) {
 return ((CopyOnWriteArrayList) list).remove(item);
} else {
  return false;
}}
 /**
  * Returns getItemsCount(), the number of items in the experiment, or 0 when
  * TapAdCallHelper.state() is negative.
  */
 public static int getExperimentValue(Object exp) {
     if (TapAdCallHelper.state()>=0) {
 return ((com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.Experiment) exp).getItemsCount();
} else {
  return 0;
}}
 public static PopupCallback.DismissListener getBackListener(Object popup) {
     if (TapAdCallBridge.state()>0) {
 return ((com.tapsdk.tapad.f.bridge.PopupBuilder) popup).getBackListener();
} else {
  return null;
}}
 public static void stopShake(Object view) {
     if (ReflectAccessor.getSecretKey()<=0) {
 ((com.tapsdk.tapad.internal.animation.ShakeView) view).stop();
}}
 /**
  * The what field identifies the message kind; getWhat and what further down read the same field
  * under gate() instead.
  */
 public static int getMessageWhat(Object msg) {
     if (AdViewHelper.state()>0) {
 return ((Message) msg).what;
} else {
  return 0;
}}
 /**
  * The long goes to determineBlockCount as the download's total length, which the strategy uses to
  * choose how many blocks the task is split into.
  */
 public static int invokeWithTimeout(Object dispatcher, Object task, long timeout) {
     if (TapAdUtils.state()>=0) {
 return ((DownloadStrategy) dispatcher).determineBlockCount((DownloadTask) task, timeout);
} else {
  return 0;
}}
 public static boolean isAlistEnabled(Object controller) {
     if (TapAdCallBridge.state()>=0) {
 return ((TapAdCustomController) controller).alist();
} else {
  return false;
}}
 public static TapAdReq.ConnectType getConnectTypeMobile() {
     if (com.tapsdk.tapad.internal.logging.ObjectAccessors.state()<0) {
 return TapAdReq.ConnectType.ConnectType_mobile;
} else {
  return null;
}}
 public static void setDoubleAt(Object array, int index, double value) {
     if (TapAdCallDispatchKt.state()<0) {
 Array.setDouble(array, index, value);
}}
 /**
  * Builds one char per short, so a length of 0 gives an empty string and a negative length throws
  * NegativeArraySizeException. It reads values[offset] through values[offset + length - 1], and
  * anything past the array end throws.
  */
 public static String shortsToString(short[] values, int offset, int length, int key) {
  			char[] str = new char[length];
  			int val;
  			for (int i = 0; i < length; i++) {
  				val = values[offset + i];
  				// XOR with the key, then narrowing to char keeps the low 16 bits, e.g. 0x61 ^ 0x20
  				// = 0x41.
  				str[i] = (char) (val ^ key);
  			}
   			return new String(str);
     }
 public static TapAdResp.TriggerStyle getTriggerStyleDefault() {
     if (ApiHelper.state()>=0) {
 return TapAdResp.TriggerStyle.TriggerStyle_default;
} else {
  return null;
}}
 public static int getPortraitDescriptionId() {
     if (TapAdHelpers.state()>0) {
 return R.id.portraitDescriptionTextView;
} else {
  return 0;
}}
 public static long getDownloadedBytes(Object entry, Object task) {
     if (CompatBridge.state()<0) {
 // Looks up the stored breakpoint record by the task's id.
 com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info = ((com.liulishuo.okdownload.core.breakpoint.BreakpointStore) entry).get(((DownloadTask) task).getId());
 // A task with no stored record reports 0 bytes, the same value the skipped branch returns.
 return info != null ? info.getTotalOffset() : 0L;
} else {
  return 0L;
}}
 /**
  * StringBuilder.append(Object) appends String.valueOf(text), so a null text adds the four
  * characters "null".
  */
 public static StringBuilder appendString(Object builder, Object text) {
     if (ObjectAccessors.state()<0) {
 return ((StringBuilder) builder).append(text);
} else {
  return null;
}}
 public static void setPaintStyle(Object paint, Object style) {
     if (ApiCompatHelper.state()>0) {
 ((Paint) paint).setStyle((Paint.Style) style);
}}
 public static com.tapsdk.tapad.popup.core.PopupHolder getPopupHolder() {
     if (ReflectionUtils.state()>0) {
 return com.tapsdk.tapad.popup.core.PopupHolder.getInstance();
} else {
  return null;
}}
 /**
  * The result is a fixed constant XORed with whatever AdViewHelper.codeOf returns for a fixed
  * three-character string, so it changes only if that helper's result does.
  */
 public static int getMagicKey() {
     return 0x1abedb ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e3");
}
 public static List getInstalledPackages(Object pm, int flags) {
     if (TapAdCallHelper.state()>0) {
 return ((PackageManager) pm).getInstalledPackages(flags);
} else {
  return null;
}}
 public static TapAdResp.VideoType getVideoTypeUnrecognized() {
     if (ReflectAccessor.getSecretKey()<=0) {
 return TapAdResp.VideoType.UNRECOGNIZED;
} else {
  return null;
}}
 /**
  * Map.remove returns the previous value or null, so a null return can mean no mapping, a mapping
  * to null, or a skipped call.
  */
 public static Object removeFromMap(Object map, Object key) {
     if (AdViewHelper.state()>=0) {
 return ((java.util.Map) map).remove(key);
} else {
  return null;
}}
 /**
  * Base64 output grows by four bytes for every three input bytes, rounded up, plus any line breaks
  * the flags allow, e.g. 3 input bytes give 4 before any line break.
  */
 public static byte[] encodeBase64(Object bytes, int flags) {
     if (ReflectiveAccessor.state()<0) {
 return android.util.Base64.encode((byte[]) bytes, flags);
} else {
  return null;
}}
 /**
  * Queues the runnable on the handler's looper thread. False means it was not queued, for example
  * because the looper is quitting, or that TapAdHelpers.state() was zero or below.
  */
 public static boolean postRunnable(Object handler, Object runnable) {
     if (TapAdHelpers.state()>0) {
 return ((Handler) handler).post((Runnable) runnable);
} else {
  return false;
}}
 public static int getStatusCode(Object resp) {
     if (MethodBridge.state()<=0) {
 return ((TapAdResp.AdResponse) resp).getCode();
} else {
  return 0;
}}
 public static int getDialogHash(Object fragment) {
     if (CallBridge.state()>0) {
 return ((DialogFragment) fragment).hashCode();
} else {
  return 0;
}}
 public static String intentToString(Object intent) {
     if (com.tapsdk.tapad.internal.request.support.ApiCallHelper.state()<0) {
 return ((Intent) intent).toString();
} else {
  return null;
}}
 public static Object applyMessageListener(Object builder, Object listener) {
     if (TapAdInvoker.state()<0) {
 return ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).setMessageListener((PopupCallback.MessageListener) listener);
} else {
  return null;
}}
 public static void attachActivity(Object builder, Object activity) {
     if (AnimationUtils.state()>=0) {
 ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).attachToActivity((Activity) activity);
}}
 /**
  * intern returns the canonical instance, so interned strings with equal contents compare equal
  * with ==.
  */
 public static String internString(Object s) {
     if (ApiBridge.state()>0) {
 return ((String) s).intern();
} else {
  return null;
}}
 public static AdInfo applyCache(Object info, Object cache) {
     if (ViewHelper.state()>=0) {
 return AdCacheEntry.applyCacheToAdInfo((AdInfo) info, (AdCacheEntry) cache);
} else {
  return null;
}}
 public static com.tapsdk.tapad.internal.retry.RetryInterceptor.Builder getRetryBuilder(Object builder, Object alloc) {
     if (CallDispatcher.state()>=0) {
 return ((com.tapsdk.tapad.internal.retry.RetryInterceptor.Builder) builder).setStreamAllocation((com.tapsdk.tapad.internal.bridge3.StreamAllocation) alloc);
} else {
  return null;
}}
 public static void cancelReward(Object listener) {
     if (TapAdCallHelper.state()>0) {
 ((RewardPresenter.RewardListener) listener).cancel();
}}
 public static String getErrorMessage(int code) {
     if (TapAdInvoker.state()<=0) {
 return com.tapsdk.tapad.internal.tracker.experiment.ErrorMessages.getMessage(code);
} else {
  return null;
}}
 public static void notifyRewardVerify(Object listener, boolean verified, int code, Object transId, int amount, Object extra) {
     if (ReflectionUtils.state()>0) {
 ((com.tapsdk.tapad.internal.AdCache.AdEventListener) listener).onRewardVerify(verified, code, (String) transId, amount, (String) extra);
}}

    /**
     * Every method from check() down to seed() follows the getMagicKey pattern: a distinct
     * constant XORed with codeOf of its own fixed string.
     */
    public static int check() {
        return 0x1ac281 ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e6");
    }

    public static int checkFlag() {
        return 0x1af849 ^ AdViewHelper.codeOf("\u06f4\u06f8\u06e9");
    }

    public static int checkGuard() {
        return 0x1ac3a0 ^ AdViewHelper.codeOf("\u06e6\u06f3\u06f0");
    }

    public static int count() {
        return 0x1af218 ^ AdViewHelper.codeOf("\u06f2\u06fe\u06fb");
    }

    public static int emptyGate() {
        return 0x1afd4b ^ AdViewHelper.codeOf("\u06f5\u06fd\u06f0");
    }

    public static int flag() {
        return 0x1ae2b3 ^ AdViewHelper.codeOf("\u06ee\u06f6\u06ec");
    }

    /**
     * The wrappers from append to the end of the class test gate() > 0 before acting, apart from
     * execute and the decode forwards, so this one value switches all of them together.
     */
    public static int gate() {
        return 0x1b0f8b ^ AdViewHelper.codeOf("\u06fa\u06f5\u06ee");
    }

    public static int getCode() {
        return 0x1ab056 ^ AdViewHelper.codeOf("\u06e1\u06ec\u06f0");
    }

    public static int getFlag() {
        return 0x1adc2e ^ AdViewHelper.codeOf("\u06ed\u06e4\u06fd");
    }

    public static int getGuard() {
        return 0x1ab880 ^ AdViewHelper.codeOf("\u06e3\u06f1\u06f3");
    }

    public static int getGuardState() {
        return 0x1af75b ^ AdViewHelper.codeOf("\u06f4\u06f0\u06fa");
    }

    public static int getGuardedState() {
        return 0x1ac810 ^ AdViewHelper.codeOf("\u06e7\u06fa\u06e8");
    }

    public static int getInvokeFlag2() {
        return 0x1b04c5 ^ AdViewHelper.codeOf("\u06f7\u06f9\u06f1");
    }

    public static int getLevel() {
        return 0x1adf66 ^ AdViewHelper.codeOf("\u06ed\u06fe\u06e4");
    }

    public static int getOffset() {
        return 0x1ac719 ^ AdViewHelper.codeOf("\u06e7\u06f0\u06f3");
    }

    public static int getState() {
        return 0x1b150e ^ AdViewHelper.codeOf("\u06fc\u06eb\u06f4");
    }

    public static int getVisitFlag() {
        return 0x1ab8a9 ^ AdViewHelper.codeOf("\u06e3\u06f6\u06ff");
    }

    public static int guard() {
        return 0x1abcad ^ AdViewHelper.codeOf("\u06e4\u06f1\u06ed");
    }

    public static int guardValue() {
        return 0x1b100f ^ AdViewHelper.codeOf("\u06fb\u06e0\u06fa");
    }

    public static int guardedCheck() {
        return 0x1b0230 ^ AdViewHelper.codeOf("\u06f7\u06e9\u06ff");
    }

    public static int isContextReady() {
        return 0x1aaf9f ^ AdViewHelper.codeOf("\u06e1\u06e4\u06f1");
    }

    public static int nextIndex() {
        return 0x1ab189 ^ AdViewHelper.codeOf("\u06e1\u06fb\u06ee");
    }

    public static int nextSeed() {
        return 0x1b1a0e ^ AdViewHelper.codeOf("\u06fd\u06f2\u06fb");
    }

    public static int probe() {
        return 0x1ae217 ^ AdViewHelper.codeOf("\u06ee\u06f5\u06ec");
    }

    public static int seed() {
        return 0x1b1bcb ^ AdViewHelper.codeOf("\u06fd\u06fe\u06e6");
    }

    /**
     * The five appendX methods below forward here and share its gate and its String.valueOf
     * handling of the value.
     */
    public static StringBuilder append(Object builder, Object value) { return gate() > 0 ? ((StringBuilder) builder).append(value) : null; }

    public static StringBuilder appendInfo(Object builder, Object value) { return append(builder, value); }

    public static StringBuilder appendList(Object builder, Object value) { return append(builder, value); }

    public static StringBuilder appendObject(Object builder, Object value) { return append(builder, value); }

    public static StringBuilder appendRequest(Object builder, Object value) { return append(builder, value); }

    public static StringBuilder appendValue(Object builder, Object value) { return append(builder, value); }

    /**
     * A null view is skipped, so setRootView is never called with null.
     */
    public static void bindConfig(Object config, Object view) { if (gate() > 0 && view != null) ((com.tapsdk.tapad.f.bridge.PopupBuilder) config).setRootView((android.view.View) view); }

    public static byte[] computeHmac(Object digest, byte[] data) { return gate() > 0 ? ((java.security.MessageDigest) digest).digest(data) : null; }

    public static int countDownTextViewId() { return gate() > 0 ? com.tapsdk.tapad.R.id.landscapeSplashCountDownTextView : 0; }

    /**
     * This forward has no gate: it goes straight to the dispatcher's decode, and decodeRange,
     * decodeText, readString, subArray and the short[] decodeString all route through it.
     */
    public static String decode(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }

    public static String decodeRange(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    public static String decodeText(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    public static String readString(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    public static String subArray(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    public static String describe(Object intent) { return gate() > 0 ? String.valueOf(intent) : null; }

    public static int failedTextId() { return gate() > 0 ? com.tapsdk.tapad.R.string.tapad_download_error : 0; }
    public static int pausedTextId() { return gate() > 0 ? com.tapsdk.tapad.R.string.tapad_download_paused : 0; }

    public static com.tapsdk.tapad.f.bridge.PopupCallback.DismissListener getDismissListener(Object builder) { return gate() > 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getBackListener() : null; }

    public static int getHotZoneLayoutId() { return gate() > 0 ? com.tapsdk.tapad.R.id.bottomSquareBannerViewHotZoneFrameLayout : 0; }

    public static int getLayoutId() { return gate() > 0 ? com.tapsdk.tapad.R.layout.tapad_view_interstitial_h400 : 0; }

    public static int getTextViewId() { return gate() > 0 ? com.tapsdk.tapad.R.id.permissionSectionTitleTextView : 0; }

    /**
     * Reads the message's arg1 field.
     */
    public static int getPosition(Object message) { return gate() > 0 ? ((android.os.Message) message).arg1 : 0; }

    public static int getWhat(Object message) { return gate() > 0 ? ((android.os.Message) message).what : 0; }

    public static int what(Object message) { return getWhat(message); }

    public static float[] getValues(Object event) { return gate() > 0 ? ((android.hardware.SensorEvent) event).values : null; }

    /**
     * With a positive gate, null becomes "" and any other value passes through unchanged; with the
     * gate at zero or below even a non-null value comes back null.
     */
    public static String guard(String value) { return gate() > 0 ? (value == null ? "" : value) : null; }

    public static byte[] hash(Object digest, byte[] data) { return gate() > 0 ? ((java.security.MessageDigest) digest).digest(data) : null; }

    /**
     * A null listener is skipped rather than dereferenced, and reportEvent forwards here with its
     * arguments in the same order.
     */
    public static void invoke(Object listener, boolean verified, int amount, String name, int code, String message) {
        if (gate() > 0 && listener != null) ((com.tapsdk.tapad.internal.AdCache.AdEventListener) listener).onRewardVerify(verified, amount, name, code, message);
    }

    public static void reportEvent(Object listener, boolean verified, int amount, String name, int code, String message) { invoke(listener, verified, amount, name, code, message); }

    public static com.tapsdk.tapad.model.entities.TapAdReq.DeviceId.Builder invokeGuard(Object builder, String clientId) { return gate() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.DeviceId.Builder) builder).setClientId(clientId) : null; }

    /**
     * Gives the decimal text of the id, e.g. 42 becomes "42".
     */
    public static String keyFor(int id) { return gate() > 0 ? String.valueOf(id) : null; }

    /**
     * identityHashCode reflects object identity and ignores any hashCode override, unlike
     * getDialogHash, which calls hashCode().
     */
    public static int keyOf(Object fragment) { return gate() > 0 ? System.identityHashCode(fragment) : 0; }

    public static void loadHtml(Object webView, String url) { if (gate() > 0) ((android.webkit.WebView) webView).loadUrl(url); }

    public static void notifySkip(Object listener) { if (gate() > 0 && listener != null) ((com.tapsdk.tapad.TapSplashAd.AdInteractionListener) listener).onAdSkip(); }

    /**
     * The && short-circuits, so the handler is not touched when the gate fails, and false then
     * means the runnable was never queued.
     */
    public static boolean post(Object handler, Object task) { return gate() > 0 && ((android.os.Handler) handler).post((Runnable) task); }

    public static void postOnFinish(Object listener) { if (gate() > 0 && listener != null) ((com.tapsdk.tapad.internal.RewardPresenter.RewardListener) listener).onPlayStopped(); }

    public static com.tapsdk.tapad.popup.core.PopupHolder registry() { return gate() > 0 ? com.tapsdk.tapad.popup.core.PopupHolder.getInstance() : null; }

    /**
     * List.remove(Object) removes only the first equal element; the short-circuit leaves the list
     * untouched when the gate fails.
     */
    public static boolean removeItem(Object list, Object item) { return gate() > 0 && ((java.util.List) list).remove(item); }

    public static long sentBytesOf(Object response) { return gate() > 0 ? ((com.tapsdk.tapad.internal.m.callback.HttpCallback.Response2) response).getTotalBytes() : 0L; }

    public static void setDouble(Object array, int index, double value) { if (gate() > 0) java.lang.reflect.Array.setDouble(array, index, value); }

    public static void setFloat(Object array, int index, float value) { if (gate() > 0) java.lang.reflect.Array.setFloat(array, index, value); }

    public static void startAnimation(Object shakeView) { if (gate() > 0) ((com.tapsdk.tapad.internal.animation.ShakeView) shakeView).start(); }

    // The bytes without the trailing spaces that filled the last block.
    public static byte[] stripPadding(byte[] data, int blockSize) {
        if (gate() <= 0) return null;
        // Scans back from the end while the last byte is 32, so {65, 32, 32} gives {65}. Inner
        // spaces stay, and data made only of spaces gives an empty array.
        int end = data.length;
        while (end > 0 && data[end - 1] == 32) end--;
        // Arrays.copyOf returns a new array even when no bytes were stripped.
        return java.util.Arrays.copyOf(data, end);
    }

    public static byte[] toBytes(Object stream) { return gate() > 0 ? ((java.io.ByteArrayOutputStream) stream).toByteArray() : null; }

    // The stored answer parsed again.
    public static com.tapsdk.tapad.model.entities.TapAdResp.AdResponse invokeResponse(byte[] data) throws Exception { return gate() > 0 && data != null ? com.tapsdk.tapad.model.entities.TapAdResp.AdResponse.parseFrom(data) : null; }

    /**
     * Returns the value unchanged, or null when the gate fails; wrapValue adds nothing beyond
     * this.
     */
    public static Object wrap(Object value) { return gate() > 0 ? value : null; }

    public static Object wrapValue(Object value) { return wrap(value); }
    /**
     * Uses the same ObjectAccessors.state() test as executeCall rather than gate().
     */
    public static Response execute(Object call) throws IOException { return ObjectAccessors.state() <= 0 ? ((Call) call).execute() : null; }

    /**
     * Differs from decodeString(String) only by its parameter types; it forwards, ungated, to
     * decode.
     */
    public static String decodeString(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
}
