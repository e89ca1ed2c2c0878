/*
 * Wraps single calls on SDK, Android, OkHttp and okdownload objects in static helpers that run the
 * call only when a paired gate integer passes a comparison, and otherwise return 0, 0.0, false or
 * null, or do nothing. Most helpers take Object parameters and cast them inside, so a wrong
 * argument type fails with ClassCastException only once the gate lets the call through. The gate
 * values defined here come from no-argument methods that XOR a constant with a lookup on a fixed
 * short string. Two decoders turn stored data into strings: one XORs a short array with a key, and
 * the other maps character pairs through dictionaries built while it runs.
 */
package com.tapsdk.tapad.internal.dialog.fragment;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.UserAction;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.report.InstalledPackages;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.support.ObjectAccessors;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.core.Util;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.impl.listener.group.GroupBridge;
import com.tapsdk.tapad.internal.download.impl.listener.group.GroupHelper;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.loader.SafeInvokers2;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.LogStrings;
import com.tapsdk.tapad.internal.monitor.speed.ErrorReporter;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.m.callback.HttpCallback;
import com.tapsdk.tapad.internal.monitor.state.PresenterGate;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.dispatch.SpHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessageList;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.FeatureFlags;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.RenderStyles;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Guarded accessors: each helper performs its call only when the paired gate value is in range.
 */
public class ReflectionUtils {

  /**
   * Two entries read through getEncodedKey; decodeString hands them to the decoders as one-element
   * slices, index 0 first and index 1 when a chunk comes back empty.
   */
  private static final short[] encodedKey = {545,2052};

  public static int seedOffset = -54;

  /**
   * Runs Math.floor only when the aspect gate is strictly positive, so a blocked call returns 0.0,
   * the same as floorValue(0.3). Example: 2.7 gives 2.0 and -2.5 gives -3.0.
   */
  public static double floorValue(double candidate) {
    double result;
    if (AnimationUtils.getAspectGate() > 0) {
      result = Math.floor(candidate);
    } else {
      result = 0.0;
    }
    return result;
  }

  /**
   * Reads RenderStyles.sizeId under a strictly positive render-style gate; a null argument throws
   * NullPointerException only when the gate passes, otherwise 0 comes back.
   */
  public static int getSizeId(Object browser) {
    int result;
    if (ApiHelper.getRenderStyleGate() > 0) {
      result = ((RenderStyles)browser).sizeId;
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * Returns the generated id of the abort-reward text view, or 0 when the index gate is zero or
   * less; Android never assigns 0 as a generated id, so callers should check for it before a view
   * lookup.
   */
  public static int getAbortRewardId() {
    int result;
    if (SafeInvoker.getIndexGate() > 0) {
      result = R.id.abortRewardTextView;
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * Uses >= on the helper gate, unlike the strict > that getRequestHolder and removeBreakpoint
   * apply to the same gate, so a gate of exactly zero lets this call run but blocks those two.
   */
  public static long getBlockLength(Object reporter) {
    long result;
    if (TapAdCallHelper.getHelperGate() >= 0) {
      result = ((BlockInfo)reporter).getContentLength();
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * Class.getDeclaredField finds only fields declared on that class, not inherited ones;
   * NoSuchFieldException reaches the caller, and a check flag of zero or less returns null without
   * any lookup.
   */
  public static Field getDeclaredFieldOf(Object region, Object editText) throws NoSuchFieldException {
    Field result;
    if (ApiBridge.getCheckFlag() > 0) {
      result = ((Class)region).getDeclaredField((String)editText);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Returns AdResponse.getCode when the response gate is zero or more; getPackagesInstance reads
   * the same gate but needs it strictly positive.
   */
  public static int getResponseCode(Object video) {
    int result;
    if (ApiCallHelper.getResponseGate() >= 0) {
      result = ((TapAdResp.AdResponse)video).getCode();
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * The ReqHolder value is read through Options.getDevice; null comes back unless the helper gate
   * is strictly positive.
   */
  public static TapAdReq.ReqHolder getRequestHolder(Object panel) {
    TapAdReq.ReqHolder result;
    if (TapAdCallHelper.getHelperGate() > 0) {
      result = ((TapAdReq.Options)panel).getDevice();
    } else {
      result = null;
    }
    return result;
  }

  /**
   * A null stored as the pair's second element and a blocked gate both return null, so the result
   * alone cannot tell them apart.
   */
  public static Object getPairSecond(Object title) {
    Object result;
    if (AdObjectAccessor.getFlagGate() >= 0) {
      result = ((Pair)title).second;
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Because chart is an int, ArrayList.remove(int) removes by position, shifts later elements left
   * and returns the removed one; an index outside 0..size-1 throws IndexOutOfBoundsException.
   * Example: index 1 on [a, b, c] returns b and leaves [a, c].
   */
  public static Object removeAt(Object trigger, int chart) {
    Object result;
    if (GroupBridge.getRemoveGate() >= 0) {
      result = ((ArrayList)trigger).remove(chart);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Runs only for a negative API gate. ConcurrentHashMap.put returns the previous value for the
   * key or null, and throws NullPointerException for a null key or value, so null here can mean a
   * new key or a blocked call.
   */
  public static Object putEntry(Object example, Object image, Object v) {
    Object result;
    if (SafeApiCalls.getApiGate() < 0) {
      result = ((ConcurrentHashMap)example).put(image,v);
    } else {
      result = null;
    }
    return result;
  }

  // XORs length entries of data, starting at offset, with key.
  public static String decodeChars(short[] data, int offset, int length, int key) {
    // The output has exactly length characters; a negative length throws
    // NegativeArraySizeException, and offset + length beyond the array end throws
    // ArrayIndexOutOfBoundsException.
    char[] chars = new char[length];
    for (int index = 0;index < length;index++) {
      // Example: data {5, 6}, offset 0, length 2, key 3 gives the characters with codes 6 and 5;
      // the char cast keeps the low 16 bits of each XOR result.
      chars[index] = (char)(data[offset + index] ^ key);
    }
    return new String(chars);
  }

  // Maps hex-like pairs of data through the key table, then XORs the bytes against the value table.
  public static String decodeString(String data) {
    // i is read only by the last loop, which leaves result untouched.
    int i = 0;
    // Both dictionaries start from readChunk output and grow over the fifteen rounds below, so the
    // decoded text depends on every value those calls return during this method.
    String keyCharsDictionary = TapAdCallDispatchKt.readChunk();
    String valueCharsDictionary = TapAdCallDispatchKt.readChunk();
    // Each round appends ApiBridge.getSeedString(round) to the key dictionary, and to the value
    // dictionary the int (int)(random * 10) ^ round. Example: a random value of 0.42 gives 4, and
    // in round 3 the appended int is 4 ^ 3 = 7.
    for (int round = 0;round < 15;round++) {
      keyCharsDictionary = ApiCallHelper.toStringOf(LogHelper2.appendTo(LogHelper2.appendTo(new StringBuffer(),keyCharsDictionary),ApiBridge.getSeedString(round)));
      valueCharsDictionary = ApiCallHelper.toStringOf(AdObjectAccessor.appendInt(LogHelper2.appendTo(new StringBuffer(),valueCharsDictionary),(int)(LogHelper2.getRandomValue() * 10) ^ round));
    }
    // Sized to half the input length because each two input characters become one output byte.
    ByteArrayOutputStream os = new ByteArrayOutputStream(CallDispatcher.lengthOf(data) / 2);
    for (int pos = 0;pos < CallDispatcher.lengthOf(data);pos+=2) {
      // Each character's position in the key dictionary supplies four bits, the first of the pair
      // going to the high nibble. Example: positions 3 and 10 give 3 << 4 | 10 = 58.
      ExperimentUtils.writeByte(os,CastHelper.indexOfChar(keyCharsDictionary,Logger.charAt(data,pos)) << 4 | CastHelper.indexOfChar(keyCharsDictionary,Logger.charAt(data,pos + 1)));
    }
    byte[] result = GuardedInvoker.toByteArray(os);
    String dk = LogStrings.decodeChars(getEncodedKey(),0,1,576);
    for (;CallDispatcher.lengthOf(dk) > 0;) {
      dk = TapAdCallDispatchKt.readChunk();
      if (CallDispatcher.lengthOf(dk) == 0) {
        dk = DownloadBridge.decodeChars(getEncodedKey(),1,1,2149);
      }
    }
    int dataLen = CallDispatcher.lengthOf(dk);
    int valueLen = CallDispatcher.lengthOf(valueCharsDictionary);
    // Each byte is XORed with a value-dictionary character chosen by pos modulo the dictionary
    // length, so the dictionary repeats; with a length of 4, pos 5 uses the character at index 1.
    for (int pos = 0;pos < dataLen;pos++) {
      result[pos] ^= Logger.charAt(valueCharsDictionary,pos % valueLen);
    }
    for (;i < result.length;i = CallDispatcher.lengthOf(TapAdCallDispatchKt.readChunk()) + 1) {
    }
    // new String(byte[]) decodes with the platform default charset, which is UTF-8 on Android.
    return new String(result);
  }

  /**
   * The view gate must be negative; an empty list and a blocked call both give false, so false
   * does not prove the list has elements.
   */
  public static boolean isListEmpty(Object response) {
    boolean result;
    if (ObjectAccessors.getViewGate() < 0) {
      result = ((List)response).isEmpty();
    } else {
      result = false;
    }
    return result;
  }

  /**
   * Writes the whole array when the cast gate is negative and lets IOException propagate;
   * otherwise nothing is written and the caller gets no signal.
   */
  public static void writeBytes(Object container, Object routed) throws IOException {
    if (CastHelper.getCastGate() < 0) {
      ((FileOutputStream)container).write((byte[])routed);
    }
  }

  /**
   * Reads UserAction.actionType when the action gate is zero or less; getActionId further down
   * reads the same field under BannerGate.
   */
  public static int getActionType(Object path) {
    int result;
    if (TapAdFlags.getActionGate() <= 0) {
      result = ((UserAction)path).actionType;
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * Returns AdResponse.getMsg, the text beside the code that getResponseCode reads, under a report
   * gate of zero or more.
   */
  public static String getResponseString(Object listener) {
    String result;
    if (TapAdHelpers.getReportGate() >= 0) {
      result = ((TapAdResp.AdResponse)listener).getMsg();
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Passes the name and boolean straight to okdownload's Util.threadFactory when the string-set
   * gate is zero or less; getStringSetOf needs that same gate strictly negative, so a gate of
   * exactly zero enables only this helper.
   */
  public static ThreadFactory createThreadFactory(Object transition, boolean configuration) {
    ThreadFactory result;
    if (TapAdBridge.getStringSetGate() <= 0) {
      result = Util.threadFactory((String)transition,configuration);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Hands the Runnable to the executor when the executor gate is zero or less; a
   * RejectedExecutionException from a shut-down executor reaches the caller.
   */
  public static void executeTask(Object c, Object alias) {
    if (CallWrappers.getExecutorGate() <= 0) {
      ((ExecutorService)c).execute((Runnable)alias);
    }
  }

  /**
   * Returns Device.getImei under a helper gate of zero or more; buildRequestField writes the
   * separate Md5 field on the Device builder.
   */
  public static String getRequestFieldValue(Object status) {
    String result;
    if (TapAdCallHelper.getHelperGate() >= 0) {
      result = ((TapAdReq.Device)status).getImei();
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Returns the InstalledPackages singleton only for a strictly positive response gate, while
   * getResponseCode accepts zero.
   */
  public static InstalledPackages getPackagesInstance() {
    InstalledPackages result;
    if (ApiCallHelper.getResponseGate() > 0) {
      result = InstalledPackages.getInstance();
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Timer.schedule(task, delay, period) repeats with fixed delay: perspective is the first delay
   * and device the period, both in milliseconds. A negative delay, a non-positive period or a task
   * scheduled before throws, and so does a cancelled timer.
   */
  public static void scheduleTimer(Object context, Object container, long perspective, long device) {
    if (AdObjectAccessor.getFlagGate() >= 0) {
      ((Timer)context).schedule((TimerTask)container,perspective,device);
    }
  }

  /**
   * Returns the list field itself, not a copy, so changes made through the result reach the
   * ExpTrackMessageList.
   */
  public static List getTrackMessages(Object email) {
    List result;
    if (CastHelper.getCastGate() <= 0) {
      result = ((ExpTrackMessageList)email).trackMessageList;
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Gated by getSeed in this class rather than by a gate elsewhere; the five arguments go to
   * DownloadContextListener.taskEnd unchanged, with timeout as the final int.
   */
  public static void notifyTaskEnd(Object repository, Object picture, Object desc, Object effect, Object request, int timeout) {
    if (getSeed() > 0) {
      ((DownloadContextListener)repository).taskEnd((DownloadContext)picture,(DownloadTask)desc,(EndCause)effect,(Exception)request,timeout);
    }
  }

  /**
   * Forwards the block index and byte increment to DownloadListener.fetchProgress only when the
   * notify gate is strictly positive.
   */
  public static void notifyProgress(Object backend, Object request, int offset, long goods) {
    if (ViewHelper.getNotifyGate() > 0) {
      ((DownloadListener)backend).fetchProgress((DownloadTask)request,offset,goods);
    }
  }

  /**
   * Returns the shared array itself, so writing into it changes every later decode; a key gate of
   * zero or more gives null, which decodeString then passes on to the decoders.
   */
  public static short[] getEncodedKey() {
    short[] result;
    if (DownloadHelper.getKeyGate() < 0) {
      result = encodedKey;
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Calls createAndInsert, which builds a new breakpoint record for the task and stores it instead
   * of reading an existing one; IOException from the store propagates.
   */
  public static BreakpointInfo findBreakpointInfo(Object email, Object result) throws IOException {
    BreakpointInfo result2;
    if (TapAdHelpers.getReportGate() > 0) {
      result2 = ((BreakpointStoreOnSQLite)email).createAndInsert((DownloadTask)result);
    } else {
      result2 = null;
    }
    return result2;
  }

  /**
   * Looks up a string set by key with layout as the fallback argument, only when the string-set
   * gate is negative.
   */
  public static Set getStringSetOf(Object factory, Object ct, Object layout) {
    Set result;
    if (TapAdBridge.getStringSetGate() < 0) {
      result = ((SpHelper)factory).getStringSet((String)ct,(Set)layout);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Sets AppInfo on the policy builder and returns the builder for chaining when the request gate
   * is zero or less; resolve at the end makes the same call under memberGuard.
   */
  public static TapAdReq.RequestPolicy.Builder buildRequestPolicy(Object futures, Object model) {
    TapAdReq.RequestPolicy.Builder result;
    if (LogHelper2.getRequestGate() <= 0) {
      result = ((TapAdReq.RequestPolicy.Builder)futures).setAppInfo((TapAdReq.AppInfo)model);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Reads mMediaKey straight off TapAdConfig; configFlag, getField, getOption and testVersion
   * below read the same field under BannerGate.
   */
  public static String getConfigMediaKey(Object acc) {
    String result;
    if (AnimationUtils.getAspectGate() >= 0) {
      result = ((TapAdConfig)acc).mMediaKey;
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Reads the builder's mTapClientId only for a strictly positive density gate, while getDensity
   * on the same gate accepts zero.
   */
  public static String getClientId(Object builder) {
    String result;
    if (TapAdCallBridge.getDensityGate() > 0) {
      result = ((TapAdConfig.Builder)builder).mTapClientId;
    } else {
      result = null;
    }
    return result;
  }

  /**
   * DisplayMetrics.density scales dp to pixels: at 2.0, a 10dp size spans 20 pixels.
   */
  public static float getDensity(Object row) {
    float result;
    if (TapAdCallBridge.getDensityGate() >= 0) {
      result = ((DisplayMetrics)row).density;
    } else {
      result = 0.0f;
    }
    return result;
  }

  /**
   * Sets imeiMd5 and returns that builder so calls can chain; when the aspect gate is not positive
   * the null result ends any chain with a NullPointerException at the next call.
   */
  public static TapAdReq.Device.Builder buildRequestField(Object context, Object message) {
    TapAdReq.Device.Builder result;
    if (AnimationUtils.getAspectGate() > 0) {
      result = ((TapAdReq.Device.Builder)context).setImeiMd5((String)message);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Sets the value half of a KeyValue builder; generated protobuf setters throw
   * NullPointerException for a null string.
   */
  public static ExperimentProto.KeyValue.Builder setEntryValue(Object builder, Object value) {
    ExperimentProto.KeyValue.Builder result;
    if (ReflectiveCalls.getEventGate() >= 0) {
      result = ((ExperimentProto.KeyValue.Builder)builder).setValue((String)value);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Releases the presenter only under a strictly positive release gate; a blocked call leaves it
   * unreleased with no signal.
   */
  public static void releaseReward(Object bid) {
    if (PresenterGate.getReleaseGate() > 0) {
      ((RewardPresenter)bid).release();
    }
  }

  /**
   * Renders the portrait banner with activity, ad data, download presenter and listener in that
   * order; bindBanner and render further down make the identical call under BannerGate.
   */
  public static void renderBanner(Object banner, Object time, Object activity, Object state, Object output, boolean compression) {
    if (TapAdCallBridge.getDensityGate() >= 0) {
      ((PortraitBannerView)banner).render((Activity)time,(AdInfo)activity,(DownloadPresenter)state,(TapBannerAd.BannerInteractionListener)output,compression);
    }
  }

  /**
   * Starts a builder seeded with every field of the given message; protobuf messages are
   * immutable, so edits to the builder leave the original unchanged.
   */
  public static TapAdReq.ReqHolder.Builder buildRequestHolder(Object node) {
    TapAdReq.ReqHolder.Builder result;
    if (CallBridge.getCallGate() >= 0) {
      result = TapAdReq.ReqHolder.newBuilder((TapAdReq.ReqHolder)node);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Returns the protobuf default AppInfo, every field at its default value, only for a strictly
   * positive gate value.
   */
  public static TapAdReq.AppInfo createAppInfo() {
    TapAdReq.AppInfo result;
    if (DownloadBridge.getGateValue() > 0) {
      result = TapAdReq.AppInfo.getDefaultInstance();
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Builds the tracker configuration from the builder using the given Context when the config gate
   * is zero or more.
   */
  public static ExpTdsTrackerConfig createTrackerConfig(Object channel, Object delegate) {
    ExpTdsTrackerConfig result;
    if (Logger.getConfigGate() >= 0) {
      result = ((ExpTdsTrackerConfig.Builder)channel).build((Context)delegate);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Returns the retry count from Response2 under a strictly positive notify gate; codeOf reads the
   * status code from the same type under BannerGate.
   */
  public static int getRetryCount(Object control) {
    int result;
    if (ViewHelper.getNotifyGate() > 0) {
      result = ((HttpCallback.Response2)control).getRetryCount();
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * Passes the request description and the exception to the error reporter under a bridge gate of
   * zero or more.
   */
  public static void reportError(Object object, Object sql, Object field) {
    if (MethodBridge.getBridgeGate() >= 0) {
      ((ErrorReporter)object).reportError((RequestInfo)sql,(Exception)field);
    }
  }

  /**
   * Tells an okdownload Listener4 callback that one block ended, with digit passed through as the
   * block index.
   */
  public static void notifyBreakpoint(Object certificate, Object network, int digit, Object pool) {
    if (SafeInvokers2.getNone() <= 0) {
      ((com.liulishuo.okdownload.core.listener.assist.Listener4Assist.Listener4Callback)certificate).blockEnd((DownloadTask)network,digit,(BlockInfo)pool);
    }
  }

  /**
   * Appends an 8-byte long to the parcel; the reader must call readLong at the same position, so a
   * write skipped by the gate shifts every later read.
   */
  public static void writeLong(Object handler, long parser) {
    if (LogHelper.getWriteGate() >= 0) {
      ((Parcel)handler).writeLong(parser);
    }
  }

  /**
   * Returns the layout's top edge relative to its parent in pixels; the blocked result 0 matches a
   * view placed at its parent's top.
   */
  public static int getFrameTop(Object mode) {
    int result;
    if (ObjectAccessors.getViewGate() < 0) {
      result = ((FrameLayout)mode).getTop();
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * Opens the named preferences file with service as the mode flag when the view gate is negative;
   * getSharedPreferences further down makes the same call under BannerGate.
   */
  public static SharedPreferences getPrefs(Object expression, Object config, int service) {
    SharedPreferences result;
    if (GroupHelper.getViewGate() < 0) {
      result = ((Context)expression).getSharedPreferences((String)config,service);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Returns the presenter's reward count, or 0 when the reward gate is negative.
   */
  public static int getRewardCount(Object d) {
    int result;
    if (ObjectBridge.getRewardGate() >= 0) {
      result = ((RewardPresenter)d).getRewardCount();
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * Removes the stored breakpoint record whose id equals friendly, only under a strictly positive
   * helper gate.
   */
  public static void removeBreakpoint(Object expected, int friendly) {
    if (TapAdCallHelper.getHelperGate() > 0) {
      ((BreakpointStore)expected).remove(friendly);
    }
  }

  /**
   * Returns BreakpointInfo.isChunked; false also comes back whenever the check flag is zero or
   * less.
   */
  public static boolean isChunked(Object group) {
    boolean result;
    if (ApiBridge.getCheckFlag() > 0) {
      result = ((com.liulishuo.okdownload.core.breakpoint.BreakpointInfo)group).isChunked();
    } else {
      result = false;
    }
    return result;
  }

  /**
   * Uses the key gate with <=, while getEncodedKey needs the same gate strictly negative, so a
   * gate of exactly zero gives this id but a null key array.
   */
  public static int getInterstitialInnerId() {
    int result;
    if (DownloadHelper.getKeyGate() <= 0) {
      result = R.id.interstitial_half_landscape_inner;
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * XORs a constant with a lookup on a fixed short string, so the sign that notifyTaskEnd tests
   * depends only on that lookup and on no state of this class.
   */
  public static int getSeed() {
    return 0x1aa766 ^ ReflectiveAccessor.lookup("\u06df\u06e1\u06e5");
  }

  /**
   * OkHttp requests are immutable, so newBuilder copies URL, method, headers and body into a fresh
   * builder and leaves the request unchanged.
   */
  public static Request.Builder newRequestBuilder(Object procedure) {
    Request.Builder result;
    if (SafeInvokers.getDispatchGate() <= 0) {
      result = ((Request)procedure).newBuilder();
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Enables or disables the view only when the cast gate is zero or less.
   */
  public static void setViewEnabled(Object file, boolean value) {
    if (CastHelper.getCastGate() <= 0) {
      ((View)file).setEnabled(value);
    }
  }

  /**
   * DOM storage must be switched on before a page that relies on localStorage loads; the flag gate
   * must be strictly positive.
   */
  public static void setDomStorage(Object command, boolean fact) {
    if (AdObjectAccessor.getFlagGate() > 0) {
      ((WebSettings)command).setDomStorageEnabled(fact);
    }
  }

  /**
   * OkHttp's method throws IllegalArgumentException when GET or HEAD is given a body, or when
   * POST, PUT or PATCH gets none.
   */
  public static Request.Builder setRequestMethod(Object pair, Object image, Object backends) {
    Request.Builder result;
    if (BannerGate.getBannerGate() > 0) {
      result = ((Request.Builder)pair).method((String)image,(RequestBody)backends);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Runs only for a negative secret-key value and returns whatever setGravity returns, typed as
   * Object.
   */
  public static Object applyGravity(Object header, int path) {
    Object result;
    if (ReflectAccessor.getSecretKey() < 0) {
      result = ((PopupBuilder)header).setGravity(path);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * String.indexOf gives -1 when route is absent, but a blocked call gives 0, the same as a match
   * at the start. Example: "cd" in "abcd" gives 2.
   */
  public static int indexOfString(Object amount, Object route) {
    int result;
    if (SafeInvoker.getIndexGate() > 0) {
      result = ((String)amount).indexOf((String)route);
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * A blocked call returns false, the same as a disconnected network.
   */
  public static boolean isNetworkConnected(Object level) {
    boolean result;
    if (GuardedInvokers.getConnectedGate() <= 0) {
      result = ((NetworkInfo)level).isConnected();
    } else {
      result = false;
    }
    return result;
  }

  /**
   * Returns AppInfo.getAppSignature under a gate value of zero or more.
   */
  public static String getMediaKeyValue(Object callback) {
    String result;
    if (DownloadBridge.getGateValue() >= 0) {
      result = ((TapAdReq.AppInfo)callback).getAppSignature();
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Returns the bottom-square float score text view id, or 0 when the score gate is positive.
   */
  public static int getBottomSquareScoreViewId() {
    int result;
    if (ApiCompatHelper.getScoreGate() <= 0) {
      result = R.id.bottomSquareFloatRealScoreTextView;
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * Returns one ADModel constant when the check flag is zero or more; getDefaultModel below
   * returns a different constant under BannerGate.
   */
  public static TapAdReq.ADModel getDefaultAdModel() {
    TapAdReq.ADModel result;
    if (ApiBridge.getCheckFlag() >= 0) {
      result = TapAdReq.ADModel.ADModel_intelligence_advertisement_Off;
    } else {
      result = null;
    }
    return result;
  }

  public static int getLandscapeLogoViewId() {
    int result;
    if (GroupHelper.getViewGate() <= 0) {
      result = R.id.landscapeBannerAdLogoTextView;
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * Returns a string resource id, not text; resolve it with Context.getString before showing it.
   */
  public static int getCloseButtonRes() {
    int result;
    if (DownloadBridge.getGateValue() > 0) {
      result = R.string.tapad_btn_close;
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * Returns the configuration's featureFlags field itself, without a copy.
   */
  public static FeatureFlags getFeatureFlags(Object map) {
    FeatureFlags result;
    if (CompatBridge.getConfigGate() <= 0) {
      result = ((AdConfiguration)map).featureFlags;
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Returns the index of the aspect-ratio width attribute in its styleable array, for use with
   * TypedArray getters; readIndex returns the same index under BannerGate.
   */
  public static int getAspectRatioWidthRes() {
    int result;
    if (AnimationUtils.getAspectGate() > 0) {
      result = R.styleable.tapad_FixedAspectRatioFrameLayout_tapad_aspectRatioWidth;
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * getGlobalVisibleRect fills target with the visible area in window coordinates and returns
   * whether any part of the view is visible; a blocked call leaves target as it was.
   */
  public static boolean isGloballyVisible(Object x, Object target) {
    boolean result;
    if (GroupHelper.getViewGate() <= 0) {
      result = ((View)x).getGlobalVisibleRect((Rect)target);
    } else {
      result = false;
    }
    return result;
  }

  /**
   * Returns the numeric value of the holder's device-type enum, 0 when the gate value is negative.
   */
  public static int getHolderPriority(Object alg) {
    int result;
    if (DownloadBridge.getGateValue() >= 0) {
      result = ((TapAdReq.ReqHolder)alg).getDeviceTypeValue();
    } else {
      result = 0;
    }
    return result;
  }

  /**
   * Asks the reporter to validate interaction info under an index gate of zero or more; checkInfo
   * makes the same call under BannerGate.
   */
  public static boolean isInfoValid(Object checker, Object info) {
    boolean result;
    if (SafeInvoker.getIndexGate() >= 0) {
      result = ((Reporter)checker).isInfoValid((InteractionInfo)info);
    } else {
      result = false;
    }
    return result;
  }

  /**
   * Returns okdownload's IDLE status under a status gate of zero or more, null otherwise.
   */
  public static StatusUtil.Status getIdleStatus() {
    StatusUtil.Status result;
    if (CallDispatcher.getStatusGate() >= 0) {
      result = StatusUtil.Status.IDLE;
    } else {
      result = null;
    }
    return result;
  }

    /**
     * From here most helpers share one gate, BannerGate.guard, and need it strictly positive.
     */
    public static int bannerLayoutId() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? com.tapsdk.tapad.R.id.bottomSquareBannerRelativeLayout : 0;
    }

    /**
     * XORs a constant with StringCodec.hashOf of a fixed short string; the other no-argument int
     * methods below follow the same form with their own constant and string.
     */
    public static int check() {
        return 0x1ac949 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06e3\u06e4");
    }

    public static int checkFlag() {
        return 0x1ac50e ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e7\u06df\u06e6");
    }

    /**
     * Same validation call as isInfoValid, gated by BannerGate instead of the index gate.
     */
    public static boolean checkInfo(Object p0, Object p1) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((com.tapsdk.tapad.internal.messaging.Reporter) p0).isInfoValid((com.tapsdk.tapad.model.entities.InteractionInfo) p1) : false;
    }

    public static int codeOf(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((com.tapsdk.tapad.internal.m.callback.HttpCallback.Response2) p0).getStatusCode() : 0;
    }

    public static String configFlag(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((com.tapsdk.tapad.TapAdConfig) p0).mMediaKey : null;
    }

    /**
     * Returns the simple class name of AdConfigManager, suitable as a log tag.
     */
    public static String currentTag() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? com.tapsdk.tapad.report.AdConfigManager.class.getSimpleName() : null;
    }

    /**
     * decode, decodeSlice, decodeText, readSegment and the short-array reportFailure all forward
     * the same four arguments to CallDispatcher.decode.
     */
    public static String decode(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static String decodeSlice(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static String decodeText(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static float density(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((android.util.DisplayMetrics) p0).density : 0.0F;
    }

    public static int flag() {
        return 0x1ab245 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e2\u06df\u06e1");
    }

    public static int gate() {
        return 0x1aab63 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e0\u06e4\u06e6");
    }

    public static int gateValue() {
        return 0x1ab305 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e2\u06e5\u06e7");
    }

    public static int getActionId(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((com.tapsdk.tapad.UserAction) p0).actionType : 0;
    }

    public static int getCancelViewId() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? com.tapsdk.tapad.R.id.resumePlayAdTextView : 0;
    }

    public static int getCheck() {
        return 0x1aabdb ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e0\u06e8\u06e2");
    }

    /**
     * Returns a new empty list on each call, so a caller may fill it without affecting other
     * callers.
     */
    public static java.util.List getClassNames() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? new java.util.ArrayList<String>() : null;
    }

    public static int getColorId(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.RenderStyleInfo) p0).getColorId() : 0;
    }

    public static com.tapsdk.tapad.model.entities.TapAdReq.ADModel getDefaultModel() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? com.tapsdk.tapad.model.entities.TapAdReq.ADModel.ADmodel_default : null;
    }

    public static String getField(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((com.tapsdk.tapad.TapAdConfig) p0).mMediaKey : null;
    }

    public static int getFlag() {
        return 0x1aa763 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e2\u06e5");
    }

    public static boolean getGlobalVisibleRect(Object p0, Object p1) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((android.view.View) p0).getGlobalVisibleRect((android.graphics.Rect) p1) : false;
    }

    public static int getGuard() {
        return 0x1ab646 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06e1\u06e5");
    }

    /**
     * getHeight is the laid-out height, which stays 0 until the first layout pass.
     */
    public static int getHeight(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((android.widget.FrameLayout) p0).getHeight() : 0;
    }

    public static com.tapsdk.tapad.report.InstalledPackages getKey() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? com.tapsdk.tapad.report.InstalledPackages.getInstance() : null;
    }

    public static int getKeyCount() {
        return 0x1aaea3 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06e0\u06e1");
    }

    public static String getKeys() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? "" : null;
    }

    public static int getLevel() {
        return 0x1ac9e5 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06e8\u06e6");
    }

    public static int getListFlag() {
        return 0x1aaebe ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06e1\u06df");
    }

    /**
     * getMinimumHeight returns the minimum set on the view, not its measured or laid-out size.
     */
    public static int getMinimumHeight(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((android.widget.FrameLayout) p0).getMinimumHeight() : 0;
    }

    /**
     * Returns a color resource id; resolve it with a Context before use as a color value.
     */
    public static int getOpenTextColorId() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? com.tapsdk.tapad.R.color.interaction_green : 0;
    }

    public static String getOption(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((com.tapsdk.tapad.TapAdConfig) p0).mMediaKey : null;
    }

    public static int getProgressBarId() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? com.tapsdk.tapad.R.id.bottomSquareBannerDownloadProgressBar : 0;
    }

    public static int getReflectState() {
        return 0x1aa75f ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e2\u06e2");
    }

    public static int getSdkVersion() {
        return 0x1aaec2 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06e1\u06e3");
    }

    public static Object getSecond(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((android.util.Pair) p0).second : null;
    }

    public static android.content.SharedPreferences getSharedPreferences(Object p0, Object p1, int p2) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((android.content.Context) p0).getSharedPreferences((java.lang.String) p1, p2) : null;
    }

    public static int getSizeValue(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((com.tapsdk.tapad.model.entities.RenderStyles) p0).sizeId : 0;
    }

    public static int getState() {
        return 0x1aba28 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e2\u06e7");
    }

    public static String getTapClientId(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((com.tapsdk.tapad.TapAdConfig.Builder) p0).mTapClientId : null;
    }

    /**
     * Returns View.getPaddingTop in pixels.
     */
    public static int getTopInset(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((android.view.View) p0).getPaddingTop() : 0;
    }

    public static int getUtilFlag() {
        return 0x1ab282 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e2\u06e1\u06e2");
    }

    public static int guard() {
        return 0x1abe00 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e3\u06df");
    }

    public static int guardValue() {
        return 0x1aba81 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e5\u06e1");
    }

    public static boolean isConnected(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((android.net.NetworkInfo) p0).isConnected() : false;
    }

    public static int isDispatchOk() {
        return 0x1aaeff ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06e3\u06e0");
    }

    /**
     * Needs BannerGate positive, while isListEmpty needs its view gate negative, so the two can
     * disagree on the same list.
     */
    public static boolean isEmpty(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((java.util.List) p0).isEmpty() : false;
    }

    /**
     * NetworkInfo.isAvailable reports whether connecting is possible, which can be true while
     * isConnected is still false.
     */
    public static boolean isInfoAvailable(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((android.net.NetworkInfo) p0).isAvailable() : false;
    }

    /**
     * Same call as newRequestBuilder, gated by BannerGate.
     */
    public static okhttp3.Request.Builder newBuilder(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((okhttp3.Request) p0).newBuilder() : null;
    }

    public static int nextIndex() {
        return 0x1aba48 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e3\u06e8");
    }

    public static int nextSeed() {
        return 0x1ac8d0 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06df\u06e8");
    }

    public static int probe() {
        return 0x1ab9e6 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e0\u06e3");
    }

    /**
     * put and putValue make the same ConcurrentHashMap.put call, with the null-key and null-value
     * rules described at putEntry.
     */
    public static Object put(Object p0, Object p1, Object p2) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((java.util.concurrent.ConcurrentHashMap) p0).put(p1, p2) : null;
    }

    public static Object putValue(Object p0, Object p1, Object p2) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((java.util.concurrent.ConcurrentHashMap) p0).put(p1, p2) : null;
    }

    public static int readIndex() {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? com.tapsdk.tapad.R.styleable.tapad_FixedAspectRatioFrameLayout_tapad_aspectRatioWidth : 0;
    }

    public static int readOffset() {
        return 0x1aba47 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e3\u06e6");
    }

    public static String readSegment(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static int reflectionCheck() {
        return 0x1aba09 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e1\u06e6");
    }

    public static String reportFailure(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static void setDomStorageEnabled(Object p0, boolean p1) {
        if (com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0) ((android.webkit.WebSettings) p0).setDomStorageEnabled(p1);
    }

    public static int state() {
        return 0x1ac185 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e1\u06df");
    }

    public static String testVersion(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((com.tapsdk.tapad.TapAdConfig) p0).mMediaKey : null;
    }

    /**
     * Same write as writeBytes, but a positive BannerGate value enables it, where writeBytes needs
     * a negative cast gate.
     */
    public static void write(Object p0, byte[] p1) throws java.io.IOException {
        if (com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0) ((java.io.FileOutputStream) p0).write(p1);
    }

    public static void bindBanner(Object p0, Object p1, Object p2, Object p3, Object p4, boolean p5) {
        if (com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0) ((com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView) p0).render((android.app.Activity) p1, (com.tapsdk.tapad.model.entities.AdInfo) p2, (com.tapsdk.tapad.internal.DownloadPresenter) p3, (com.tapsdk.tapad.TapBannerAd.BannerInteractionListener) p4, p5);
    }

    public static void cancel(Object p0) {
        if (com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0) ((com.tapsdk.tapad.internal.RewardPresenter) p0).cancel();
    }

    /**
     * Returns the presenter's Context, or null when BannerGate is not positive.
     */
    public static Context getContext(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((com.tapsdk.tapad.internal.RewardPresenter) p0).getContext() : null;
    }

    public static java.lang.reflect.Field getDeclaredField(Object p0, Object p1) throws NoSuchFieldException {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((java.lang.Class) p0).getDeclaredField((java.lang.String) p1) : null;
    }

    public static void render(Object p0, Object p1, Object p2, Object p3, Object p4, boolean p5) {
        if (com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0) ((com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView) p0).render((android.app.Activity) p1, (com.tapsdk.tapad.model.entities.AdInfo) p2, (com.tapsdk.tapad.internal.DownloadPresenter) p3, (com.tapsdk.tapad.TapBannerAd.BannerInteractionListener) p4, p5);
    }

    /**
     * Unlike floorValue, casts to long: -2.5 gives -3L, and values beyond the long range clamp to
     * Long.MIN_VALUE or Long.MAX_VALUE under Java cast rules.
     */
    public static long floor(double p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? (long) Math.floor(p0) : 0L;
    }

    /**
     * Reads description through materialInfo, so a null materialInfo throws NullPointerException
     * when the gate passes.
     */
    public static String getDescription(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) p0).materialInfo.description : null;
    }

    /**
     * Calls onActiveState on the presenter; nothing else is reset here.
     */
    public static void reset(Object p0) {
        if (com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0) ((com.tapsdk.tapad.internal.RewardPresenter) p0).onActiveState();
    }

    /**
     * Sets oaidMd5 and returns the same builder for chaining, under memberGuard of zero or more.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.Device.Builder bindTarget(Object builder, String oaidMd5) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.Device.Builder) builder).setOaidMd5(oaidMd5) : null; }

    public static Object second(Object pair) { return memberGuard() >= 0 ? ((android.util.Pair) pair).second : null; }

    /**
     * Same XOR form as the gates above, but the lookup goes through AdViewHelper.codeOf; the
     * helpers after this point test it with >= 0.
     */
    public static int memberGuard() {
        return 0x1b20c7 ^ AdViewHelper.codeOf("\u06ff\u06ed\u06f3");
    }

    /**
     * Returns memberGuard unchanged.
     */
    public static int dummymemberGuard() { return memberGuard(); }

    /**
     * Overload resolution picks this version for three Object arguments, which reports the failure
     * to the download task.
     */
    public static void reportFailure(Object task, Object info, Object exception) {
        if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.monitor.speed.DownloadTask) task).onTaskFailed((com.tapsdk.tapad.internal.diagnostics.RequestInfo) info, (Exception) exception);
    }

    /**
     * The short-array parameter keeps this apart from decodeString(String), which builds its own
     * dictionaries instead of forwarding.
     */
    public static String decodeString(short[] data, int offset, int count, int key) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null; }

    public static okhttp3.Request.Builder setMethod(Object builder, String method, Object body) { return memberGuard() >= 0 ? ((okhttp3.Request.Builder) builder).method(method, (okhttp3.RequestBody) body) : null; }

    /**
     * Reads MaterialInfo.materialType, or 0 when memberGuard is negative.
     */
    public static int materialType(Object material) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.MaterialInfo) material).materialType : 0; }

    /**
     * Same setAppInfo call as buildRequestPolicy, gated by memberGuard instead of the request
     * gate.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.RequestPolicy.Builder resolve(Object policy, Object appInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.RequestPolicy.Builder) policy).setAppInfo((com.tapsdk.tapad.model.entities.TapAdReq.AppInfo) appInfo) : null; }
}
