/*
 * Forwards single calls on Android, OkDownload, OkHttp and the SDK's ad model types through static
 * methods that take Object arguments, cast them to the expected type and call the target member.
 * Each wrapper first reads an int, either from a static method of another class or from one of the
 * gate methods declared here, and tests its sign. When the test fails it skips the call and
 * returns the type's default (null, 0, 0L, 0.0 or false), or does nothing for void methods. The
 * comparisons differ from method to method (<0, <=0, >0, >=0), so a gate value of exactly zero
 * lets some wrappers run and blocks others. The remaining members turn short arrays or hex text
 * into strings with XOR, compute gate values, and read an asset file.
 */
package com.tapsdk.tapad.internal.download.dispatch;

import com.tapsdk.tapad.internal.download.engine.listener.callback.CallbackGuard;

import com.liulishuo.okdownload.core.Util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.view.SurfaceView;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.download.DownloadStrategy;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.liulishuo.okdownload.core.listener.assist.ListenerAssist;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;

import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.bridge.ApiCallHelper;
import com.tapsdk.tapad.internal.json.binding.JsonMapper;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.m.callback.HttpCallback;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.SpHelper;
import com.tapsdk.tapad.internal.storage.StorageGuard;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessageList;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.ReflectBridge;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.PopupItem;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that cast their arguments and delegate to the target member,
 * each call running only when its guard value passes.
 */
public class CastHelper {

    /**
     * Public and mutable, and not read by any method here.
     */
    public static int codeValue = 22;

    /**
     * Casts the second argument to BreakpointInfo and hands it to reuseBlocks on the task's
     * current info. It runs only when the animation flag is strictly positive, so a flag of 0
     * skips it.
     */
    public static void applyBreakpointInfo(Object daownloadTaskA, Object downloadDispatcher0){
        if (AnimationUtils.getAnimFlag() > 0) {
        ((DownloadTask) daownloadTaskA).getInfo().reuseBlocks((com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) downloadDispatcher0);
        }
    }

    /**
     * Builds a task only when the flag is negative. Otherwise it returns null without calling
     * build(), so a caller cannot tell a failed gate from any other null.
     */
    public static DownloadTask resolveDownloadTask(Object downloadTaskABuilder){
        if (ReflectiveCalls.getReflectFlag() < 0) {
        return ((DownloadTask.Builder) downloadTaskABuilder).build();
        }
        return null;
    }

    /**
     * Runs when the flag is zero or negative. refreshInteractionLayout reads the same flag but
     * needs it strictly negative, so a value of 0 interrupts the thread there but does not refresh
     * the layout.
     */
    public static void interruptThread(Object thread){
        if (GuardedInvokers.getGuardFlag() <= 0) {
        ((Thread) thread).interrupt();
        }
    }

    /**
     * 0 is never a valid Android resource id, so a caller can detect the failed gate by checking
     * for 0.
     */
    public static int getDownloadSizeStringRes(){
        if (TapAdCallHelper.getHelperFlag() >= 0) {
        return R.string.tapad_banner_download_with_size;
        }
        return 0;
    }

    /**
     * Reads the defaultImages field directly and makes no copy.
     */
    public static DefaultImages getDefaultImages(Object adConfiguration){
        if (TapAdCallDispatchKt.getDispatchFlag() <= 0) {
        return ((AdConfiguration) adConfiguration).defaultImages;
        }
        return null;
    }

    public static TapAdReq.OsType getOsType(Object reqHolder){
        if (ReflectiveAccessor.getAccessFlag() <= 0) {
        return ((TapAdReq.ReqHolder) reqHolder).getOsType();
        }
        return null;
    }

    /**
     * Delegates to OkDownload's StatusUtil.getStatus for the cast task.
     */
    public static com.liulishuo.okdownload.StatusUtil.Status getDownloadStatus(Object downloadTaskAImpl, int downloadDispatcher1){
        if (SafeInvoker.getSafeFlag() >= 0) {
        return com.liulishuo.okdownload.StatusUtil.getStatus((DownloadTask) downloadTaskAImpl);
        }
        return null;
    }

    /**
     * TelephonyManager.getImei needs the phone-state permission. Without it the platform throws
     * SecurityException, and this wrapper does not catch it.
     */
    public static String readImei(Object telephonyManager){
        if (VideoViewHelper.getVideoFlag() > 0) {
        return ((TelephonyManager) telephonyManager).getImei();
        }
        return null;
    }

    /**
     * Returns 0L when the gate fails, which a caller cannot tell apart from a stored expireTime of
     * zero.
     */
    public static long getExpireTime(Object adInfo){
        if (CompatBridge.getCompatFlag() <= 0) {
        return ((AdInfo) adInfo).expireTime;
        }
        return 0L;
    }

    /**
     * Integer.parseInt turns "42" into 42 but throws NumberFormatException for null, "" or
     * non-numeric text. A non-String argument fails the cast first with ClassCastException.
     */
    public static int parseIntValue(Object stringA){
        if (com.tapsdk.tapad.exceptions.ApiCallHelper.getCallFlag() < 0) {
        return Integer.parseInt((String) stringA);
        }
        return 0;
    }

    /**
     * Double.compare returns a negative, zero or positive int; for example, compare(1.5, 2.0) is
     * negative. A failed gate returns 0, which reads as "equal".
     */
    public static int compareDoubles(double double0, double double1){
        if (ReflectiveAccessor.getAccessFlag() < 0) {
        return Double.compare(double0, double1);
        }
        return 0;
    }

    /**
     * Returns the free-space byte count that OkDownload's Util derives from the StatFs.
     */
    public static long getTotalStorageBytes(Object statFs){
        if (BannerGate.getGateFlag() > 0) {
        return Util.getFreeSpaceBytes((StatFs) statFs);
        }
        return 0L;
    }

    public static int getTitleViewId(){
        if (ObjectAccessors.getObjectFlag() <= 0) {
        return R.id.titleTextView;
        }
        return 0;
    }

    /**
     * Casts to TapAdResp.VideoInfo and returns its video type.
     */
    public static TapAdResp.VideoType getVideoType(Object respTimeHolder){
        if (ApiCallHelper.getVideoTypeFlag() >= 0) {
        return ((TapAdResp.VideoInfo) respTimeHolder).getVideoType();
        }
        return null;
    }

    /**
     * Casts to TapAdReq.Device and returns its getImeiMd5 value.
     */
    public static String getRequestFieldValue(Object requestField){
        if (TapAdBridge.getBridgeFlag3() <= 0) {
        return ((TapAdReq.Device) requestField).getImeiMd5();
        }
        return null;
    }

    /**
     * Needs the flag strictly negative; see interruptThread for how the same flag at 0 behaves
     * differently.
     */
    public static void refreshInteractionLayout(Object landscapeBannerView){
        if (GuardedInvokers.getGuardFlag() < 0) {
        ((LandscapeBannerView) landscapeBannerView).updateInteractionLayout();
        }
    }

    public static Window getWindow(Object activity){
        if (com.tapsdk.tapad.exceptions.ApiCallHelper.getCallFlag() <= 0) {
        return ((Activity) activity).getWindow();
        }
        return null;
    }

    /**
     * Writes the key and value through SpHelper.putString; both arguments must be Strings or the
     * cast throws.
     */
    public static void putStringValue(Object spHelper, Object stringA, Object stringB){
        if (TapAdFlags.getFlagValue() <= 0) {
        ((SpHelper) spHelper).putString((String) stringA, (String) stringB);
        }
    }

    public static ResponseBody getResponseBody(Object response){
        if (ReflectiveDispatcher.getDispatchValue() >= 0) {
        return ((Response) response).body();
        }
        return null;
    }

    /**
     * Reads the block at index from a BreakpointInfo. getBlockInfoAt makes the same call behind a
     * different gate: this one needs the call-bridge flag above zero, while that one needs the
     * exceptions ApiCallHelper flag below zero.
     */
    public static BlockInfo getBreakpointInfoAt(Object breakpointInfo3, int index){
        if (TapAdCallBridge.getCallBridgeFlag() > 0) {
        return ((com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) breakpointInfo3).getBlock(index);
        }
        return null;
    }

    /**
     * Looks up the stored breakpoint by the task's id. It yields null both when the store holds
     * none for that id and when the gate fails.
     */
    public static com.liulishuo.okdownload.core.breakpoint.BreakpointInfo resolveBreakpoint(Object breakpointListener, Object downloadTaskA){
        if (BannerGate.getGateFlag() > 0) {
        return ((BreakpointStore) breakpointListener).get(((DownloadTask) downloadTaskA).getId());
        }
        return null;
    }

    /**
     * Returns the builder's outside-touch listener, typed as a PopupCallback.MessageListener.
     */
    public static PopupCallback.MessageListener getMessageListener(Object popupBuilder){
        if (ObjectBridge.getBridgeFlag4() >= 0) {
        return ((PopupBuilder) popupBuilder).getOutsideTouchListener();
        }
        return null;
    }

    /**
     * Casts to TapAdResp.Ad and returns its material info.
     */
    public static TapAdResp.Material getResponseItem(Object responseGroup){
        if (TapAdHelpers.getHelpersFlag() > 0) {
        return ((TapAdResp.Ad) responseGroup).getMaterialInfo();
        }
        return null;
    }

    /**
     * Posting again with the same int id replaces the earlier notification rather than adding a
     * second one.
     */
    public static void notifyNotification(Object notificationManager, int integer0, Object notification){
        if (TapAdHelpers.getHelpersFlag() > 0) {
        ((NotificationManager) notificationManager).notify(integer0, (Notification) notification);
        }
    }

    /**
     * Returns a fixed locale rather than the device default, so text formatted with it does not
     * change with the user's language.
     */
    public static Locale getEnglishLocale(){
        if (LogHelper.getLocaleFlag() >= 0) {
        return Locale.ENGLISH;
        }
        return null;
    }

    public static Paint.FontMetricsInt getFontMetrics(Object paint){
        if (TapAdUtils.getUtilsFlag() > 0) {
        return ((Paint) paint).getFontMetricsInt();
        }
        return null;
    }

    /**
     * Wraps the given store through OkDownload's Util.createRemitDatabase. Its gate is this
     * class's getMagicValue, which must be zero or negative.
     */
    public static DownloadStore closeConnection(Object breakpointInfo4){
        if (getMagicValue() <= 0) {
        return Util.createRemitDatabase((DownloadStore) breakpointInfo4);
        }
        return null;
    }

    /**
     * createAndInsert makes a new breakpoint entry for the task; its IOException reaches the
     * caller unchanged.
     */
    public static com.liulishuo.okdownload.core.breakpoint.BreakpointInfo resolveBreakpointInfo(Object breakpointSource, Object downloadTaskA) throws IOException {
        if (TapAdBridge.getBridgeFlag3() <= 0) {
        return ((BreakpointStore) breakpointSource).createAndInsert((DownloadTask) downloadTaskA);
        }
        return null;
    }

    /**
     * String.getBytes() uses the platform default charset, which is UTF-8 on Android.
     */
    public static byte[] toBytes(Object stringA){
        if (ReflectiveCalls.getReflectFlag() < 0) {
        return ((String) stringA).getBytes();
        }
        return null;
    }

    /**
     * Returns the OkDownload instance's download strategy.
     */
    public static DownloadStrategy getDownloadResult(Object downloadConnection){
        if (TapAdCallDispatchKt.getDispatchFlag() < 0) {
        return ((OkDownload) downloadConnection).downloadStrategy();
        }
        return null;
    }

    // Guard value derived from a decoded constant.
    public static int getMagicValue(){
        // closeConnection tests only the sign of this result.
        return 0xffff2406 ^ AdViewHelper.decodeText("\u06df\u06e2");
    }

    public static void writeIntValue(Object parcel, int value){
        if (TapAdInvoker.getWriteFlag() < 0) {
        ((Parcel) parcel).writeInt(value);
        }
    }

    /**
     * Same getBlock call as getBreakpointInfoAt, but behind the exceptions ApiCallHelper flag,
     * which must be negative.
     */
    public static BlockInfo getBlockInfoAt(Object chunkHolder, int index){
        if (com.tapsdk.tapad.exceptions.ApiCallHelper.getCallFlag() < 0) {
        return ((com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) chunkHolder).getBlock(index);
        }
        return null;
    }

    public static int getCountValue(Object countHolder){
        if (StorageGuard.getStorageFlag() >= 0) {
        return ((TapAdResp.AdResponse) countHolder).getAdsCount();
        }
        return 0;
    }

    /**
     * Returns whatever setEndTime returns, so a caller can chain further setters on the result
     * when the gate passes.
     */
    public static ExperimentParams withEndTime(Object experimentParams0, long value){
        if (TapAdInvoker.getWriteFlag() <= 0) {
        return ((ExperimentParams) experimentParams0).setEndTime(value);
        }
        return null;
    }

    public static String getManufacturerName(){
        if (CallWrappers.getWrapFlag() < 0) {
        return DeviceInfo.getManufacturer();
        }
        return null;
    }

    /**
     * Passes the int straight to the store's isFileDirty as the task id.
     */
    public static boolean hasBreakpoint(Object breakpointSource, int index){
        if (AdObjectAccessor.getAccessFlag() >= 0) {
        return ((BreakpointStore) breakpointSource).isFileDirty(index);
        }
        return false;
    }

    /**
     * Expects one of View.VISIBLE, INVISIBLE or GONE as the visibility value.
     */
    public static void setLayoutVisibility(Object linearLayout, int visibility){
        if (CallWrappers.getWrapFlag() <= 0) {
        ((LinearLayout) linearLayout).setVisibility(visibility);
        }
    }

    /**
     * Takes only a CopyOnWriteArrayList; sizeOf below accepts any List.
     */
    public static int getListSize(Object list){
        if (AdViewHelper.getCodecFlag() > 0) {
        return ((CopyOnWriteArrayList) list).size();
        }
        return 0;
    }

    /**
     * Uses the int-returning StatFs.getBlockSize, whereas getBlockSize further down uses the long
     * form getBlockSizeLong.
     */
    public static int getBlockSizeValue(Object statFs){
        if (LogHelper2.getBlockSizeFlag() <= 0) {
        return ((StatFs) statFs).getBlockSize();
        }
        return 0;
    }

    /**
     * Dismisses the popup entry at the given index.
     */
    public static void dismissPopupAt(Object popupItem, int index){
        if (ReflectionUtils.getUtilFlag() > 0) {
        ((PopupItem) popupItem).dismissAt(index);
        }
    }

    public static int getCodeValue(Object codeHolder){
        if (MethodBridge.getMethodFlag() < 0) {
        return ((TapAdResp.AdResponse) codeHolder).getCode();
        }
        return 0;
    }

    /**
     * Passes the flag to the listener assist's setAlwaysRecoverAssistModel.
     */
    public static void setEntryEnabled(Object downloadEntry, boolean enabled){
        if (ReflectiveCalls.getReflectFlag() <= 0) {
        ((ListenerAssist) downloadEntry).setAlwaysRecoverAssistModel(enabled);
        }
    }

    /**
     * Returns the block's content length in bytes.
     */
    public static long getBlockBytes(Object blockInfo){
        if (GuardedInvoker.getInvokeFlag2() > 0) {
        return ((BlockInfo) blockInfo).getContentLength();
        }
        return 0L;
    }

    /**
     * Sends the URL text and parameter map through ApiClient.getTextWithParams; its IOException
     * propagates to the caller.
     */
    public static String fetchTextWithParams(Object apiClient, Object stringA, Object map) throws IOException {
        if (ReflectionUtils.getUtilFlag() >= 0) {
        return ((ApiClient) apiClient).getTextWithParams((String) stringA, (Map) map);
        }
        return null;
    }

    /**
     * Reads asset text through ReflectBridge.readAssetText with the cast Context.
     */
    public static String loadAssetText(Object context){
        if (GuardedInvoker.getInvokeFlag2() > 0) {
        return ReflectBridge.readAssetText((Context) context);
        }
        return null;
    }

    /**
     * XORs each short in raw[start .. start+len) with key and keeps the low 16 bits as a char; for
     * example, 0x0061 with key 0x0003 gives 0x0062. A len of 0 gives an empty string, and
     * start+len beyond raw.length throws ArrayIndexOutOfBoundsException.
     */
    public static String buildString(short[] raw, int start, int len, int key){
        char[] sb = new char[len];
        for (int i = 0; i < len; i++) sb[i] = (char)(raw[start+i]^key);
        return new String(sb);
    }

    /**
     * String.indexOf gives -1 when the char is absent. A failed gate returns 0 instead, which
     * looks like a match at the first position; mixText relies on this wrapper for its digit
     * values.
     */
    public static int indexOfChar(Object stringA, int charAt){
        if (StringDecryptor.getDecryptFlag() >= 0) {
        return ((String) stringA).indexOf(charAt);
        }
        return 0;
    }

    /**
     * View.postDelayed returns true when the runnable was placed in the message queue.
     */
    public static boolean postDelayedRunnable(Object surfaceView, Object runnableA, long millis){
        if (ApiHelper.getPostFlag() > 0) {
        return ((SurfaceView) surfaceView).postDelayed((Runnable) runnableA, millis);
        }
        return false;
    }

    /**
     * Forwards the request, response and exception to the callback's onErrorResponse only when the
     * error flag is negative.
     */
    public static void notifyErrorResponse(Object httpCallback, Object request2, Object response2, Object exception){
        if (CallbackGuard.getErrorFlag() < 0) {
        ((HttpCallback) httpCallback).onErrorResponse((HttpCallback.Request2) request2, (HttpCallback.Response2) response2, (Exception) exception);
        }
    }

    // Builds an alphabet and a key, decodes the hex pairs of the input against the alphabet and XORs the bytes with the key.
    public static String mixText(String encoded){
        // saltA and saltB both start from the same key seed and then diverge in the loop below.
        String saltA = TapAdCallDispatchKt.getKeySeed();
        String saltB = TapAdCallDispatchKt.getKeySeed();
        // Each of the 15 rounds rebuilds both strings in a fresh StringBuffer. saltA gets the
        // round number i appended, and saltB gets a random digit (0-9) XORed with i, so saltB can
        // vary between calls.
        for (int i = 0; i < 15; i++) {
            saltA = ApiCallHelper.bufferToString(LogHelper2.appendString(LogHelper2.appendString(new StringBuffer(), saltA), ApiBridge.intToString(i)));
            saltB = ApiCallHelper.bufferToString(AdObjectAccessor.appendXor(LogHelper2.appendString(new StringBuffer(), saltB), ((int)(LogHelper2.getRandomValue()*10)) ^ i));
        }
        while (CallDispatcher.lengthOf(saltA) > 0) {}
        // Sizes the buffer at half the input length, because every two input characters become one
        // byte.
        ByteArrayOutputStream bo = new ByteArrayOutputStream(CallDispatcher.lengthOf(encoded)/2);
        for (int k = 0; k < CallDispatcher.lengthOf(encoded); k+=2) {
            // The first character's position in saltA becomes the high nibble and the second's the
            // low nibble; for example, positions 3 and 10 give (3<<4)|10 = 58.
            int value = (indexOfChar(saltA, Logger.charAt(encoded,k))<<4)|(indexOfChar(saltA, Logger.charAt(encoded,k+1)));
            ExperimentUtils.writeByte(bo, value);
        }
        byte[] mixed = GuardedInvoker.toByteArray(bo);
        // Cycles through saltB with z % sl; with sl = 4, byte 5 is XORed with character 1. A
        // non-empty byte array therefore needs a non-empty saltB, or z % 0 throws
        // ArithmeticException.
        for (int z = 0, len = mixed.length, sl = CallDispatcher.lengthOf(saltB); z < len; z++) {
            mixed[z] ^= Logger.charAt(saltB, z%sl);
        }
            // new String(byte[]) decodes with the platform default charset.
            return new String(mixed);
    }

    /**
     * Math.ceil rounds toward positive infinity: 2.1 gives 3.0 and -2.1 gives -2.0.
     */
    public static double ceilValue(double value){
        if (ObjectAccessors.getObjectFlag() <= 0) {
        return Math.ceil(value);
        }
        return 0.0;
    }

    /**
     * CopyOnWriteArrayList.add copies the backing array and returns true whenever it runs, so
     * false here means the gate failed.
     */
    public static boolean addToList(Object list, Object object0){
        if (TapAdCallBridge.getCallBridgeFlag() >= 0) {
        return ((CopyOnWriteArrayList) list).add(object0);
        }
        return false;
    }

    /**
     * Returns the slot at position 0 of the options; its gate is the sign of
     * ReflectAccessor.getSecretKey.
     */
    public static TapAdReq.Slot getSlot(Object reqHolder){
        if (ReflectAccessor.getSecretKey() <= 0) {
        return ((TapAdReq.Options) reqHolder).getSlots(0);
        }
        return null;
    }

    public static ViewPropertyAnimator animateView(Object imageView){
        if (TapAdCallDispatchKt.getDispatchFlag() <= 0) {
        return ((ImageView) imageView).animate();
        }
        return null;
    }

    /**
     * Returns the field's map object itself, not a copy.
     */
    public static Map getMediaExtraInfo(Object adInfo){
        if (AnimationUtils.getAnimFlag() >= 0) {
        return ((AdInfo) adInfo).mediaExtraInfoMap;
        }
        return null;
    }

    public static String getBtnName(Object adInfo){
        if (AdViewHelper.getCodecFlag() > 0) {
        return ((AdInfo) adInfo).btnName;
        }
        return null;
    }

    /**
     * Returns the Parcelable creator of ExpTrackMessageList.
     */
    public static Parcelable.Creator getCreator(){
        if (TapAdHelpers.getHelpersFlag() >= 0) {
        return ExpTrackMessageList.CREATOR;
        }
        return null;
    }

    /**
     * OkHttpClient.Builder.addInterceptor returns the same builder, so the result can be chained.
     */
    public static OkHttpClient.Builder addInterceptor(Object builder2, Object interceptor){
        if (CallWrappers.getWrapFlag() < 0) {
        return ((OkHttpClient.Builder) builder2).addInterceptor((Interceptor) interceptor);
        }
        return null;
    }

    /**
     * Maps the JSON object onto the given Class through JsonMapper.fromJsonObject; a JSONException
     * reaches the caller.
     */
    public static Object parseJsonObject(Object jSONObject, Object classA) throws JSONException {
        if (DownloadHelper.getHelperFlag() <= 0) {
        return JsonMapper.fromJsonObject((JSONObject) jSONObject, (Class) classA);
        }
        return null;
    }

    /**
     * Each gate method from here on XORs a fixed constant with AdViewHelper.codeOf of its own
     * argument. The result depends entirely on what codeOf returns, and the wrappers test only its
     * sign.
     */
    public static int probeSign() {
        return 0xffe5361f ^ AdViewHelper.codeOf("\u06e8\u06e8\u06e0");
    }

    public static int guardValue() {
        return 0xffe5453d ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e5");
    }

    public static int check() {
        return 0xffe545bc ^ AdViewHelper.codeOf("\u06e4\u06e3\u06e2");
    }

    public static int state() {
        return 0xffe549d8 ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e4");
    }

    /**
     * guard() gates extractStatus, getAnimator and putString, each of which runs only when it is
     * negative.
     */
    public static int guard() {
        return 0xffe53df7 ^ AdViewHelper.codeOf("\u06e6\u06e5\u06e7");
    }

    /**
     * probe() gates every wrapper from bytesPerSecondOf through postDelayed, each of which runs
     * when it is zero or positive.
     */
    public static int probe() {
        return 0x1ab9cc ^ AdViewHelper.codeOf("\u06e4\u06df\u06e7");
    }

    public static int getCastGate() {
        return 0xffe54d5c ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e3");
    }

    public static int gate() {
        return 0xffe54d76 ^ AdViewHelper.codeOf("\u06e2\u06e1\u06e8");
    }

    public static int checkCast() {
        return 0xffe53715 ^ AdViewHelper.codeOf("\u06e8\u06e0\u06e2");
    }

    public static int getFlag() {
        return 0x1ab6c5 ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e7");
    }

    public static int guardLevel() {
        return 0xffe5497d ^ AdViewHelper.codeOf("\u06e3\u06e3\u06e2");
    }

    public static int checkValue() {
        return 0xffe54d5a ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e5");
    }

    public static int castCheck() {
        return 0x1ab287 ^ AdViewHelper.codeOf("\u06e2\u06e1\u06e6");
    }

    public static int checkFlag() {
        return 0xffe539da ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e6");
    }

    public static int flag() {
        return 0x1aba07 ^ AdViewHelper.codeOf("\u06e4\u06e1\u06e4");
    }

    public static int getCastState() {
        return 0xffe54d59 ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e6");
    }

    public static int nextIndex() {
        return 0x1aaf7a ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e0");
    }

    public static int getGuard() {
        return 0xffe55801 ^ AdViewHelper.codeOf("\u06df\u06e7\u06e6");
    }

    public static int getLength() {
        return 0x1ab245 ^ AdViewHelper.codeOf("\u06e2\u06df\u06e2");
    }

    public static int gateValue() {
        return 0xffe5513a ^ AdViewHelper.codeOf("\u06e1\u06e1\u06e5");
    }

    public static int stateFlag() {
        return 0xffe53af8 ^ AdViewHelper.codeOf("\u06e7\u06df\u06df");
    }

    /**
     * This method and the next four pass identical arguments to the dispatch package's
     * CallDispatcher.decode and differ only in name.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String sliceToString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeSpan(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeText(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    /**
     * Casts to OkDownload's SpeedCalculator and returns the result of getBytesPerSecondAndFlush.
     */
    public static long bytesPerSecondOf(Object speed) {
        return probe() >= 0 ? ((com.liulishuo.okdownload.SpeedCalculator) speed).getBytesPerSecondAndFlush() : 0L;
    }

    /**
     * This and the six wrappers that follow, plus indexOf further down, behave the same way:
     * indexOf returns -1 when the char is absent and 0 when probe() is negative.
     */
    public static int indexIn(Object s, char c) {
        return probe() >= 0 ? ((String) s).indexOf(c) : 0;
    }

    public static int digit(Object s, char c) {
        return probe() >= 0 ? ((String) s).indexOf(c) : 0;
    }

    public static int hexDigit(Object s, char c) {
        return probe() >= 0 ? ((String) s).indexOf(c) : 0;
    }

    public static int hexValue(Object s, char c) {
        return probe() >= 0 ? ((String) s).indexOf(c) : 0;
    }

    public static int indexOfHexDigit(Object s, char c) {
        return probe() >= 0 ? ((String) s).indexOf(c) : 0;
    }

    public static int digitValue(Object s, char c) {
        return probe() >= 0 ? ((String) s).indexOf(c) : 0;
    }

    public static int alphabetIndex(Object s, char c) {
        return probe() >= 0 ? ((String) s).indexOf(c) : 0;
    }

    /**
     * Returns the activity's application Context rather than the activity itself; asContext below
     * only casts.
     */
    public static android.content.Context getContext(Object activity) {
        return probe() >= 0 ? ((android.app.Activity) activity).getApplicationContext() : null;
    }

    public static android.view.ViewPropertyAnimator castView(Object view) {
        return probe() >= 0 ? ((android.view.View) view).animate() : null;
    }

    public static android.view.ViewPropertyAnimator animate(Object view) {
        return probe() >= 0 ? ((android.view.View) view).animate() : null;
    }

    public static void setVisibility(Object view, int visibility) {
        if (probe() >= 0) ((android.view.View) view).setVisibility(visibility);
    }

    public static okhttp3.ResponseBody responseBody(Object response) {
        return probe() >= 0 ? ((okhttp3.Response) response).body() : null;
    }

    public static okhttp3.ResponseBody bodyOf(Object response) {
        return probe() >= 0 ? ((okhttp3.Response) response).body() : null;
    }

    public static double ceil(double v) {
        return probe() >= 0 ? Math.ceil(v) : 0.0;
    }

    /**
     * Accepts any List implementation, unlike getListSize, which requires a CopyOnWriteArrayList.
     */
    public static int sizeOf(Object list) {
        return probe() >= 0 ? ((java.util.List) list).size() : 0;
    }

    public static boolean addItem(Object list, Object item) {
        return probe() >= 0 ? ((java.util.List) list).add(item) : false;
    }

    /**
     * Map.get gives null both for a missing key and for a key mapped to null.
     */
    public static Object get(Object map, Object key) {
        return probe() >= 0 ? ((java.util.Map) map).get(key) : null;
    }

    /**
     * Uses the long form, so the value is not cut to an int.
     */
    public static long getBlockSize(Object statFs) {
        return probe() >= 0 ? ((android.os.StatFs) statFs).getBlockSizeLong() : 0L;
    }

    public static String getImei(Object tm) {
        return probe() >= 0 ? ((android.telephony.TelephonyManager) tm).getImei() : null;
    }

    /**
     * Window.getDecorView creates the decor view if the window does not have one yet.
     */
    public static android.view.View getDecorView(Object activity) {
        return probe() >= 0 ? ((android.app.Activity) activity).getWindow().getDecorView() : null;
    }

    /**
     * Returns the same object typed as Context; a non-Context argument throws ClassCastException.
     */
    public static android.content.Context asContext(Object activity) {
        return probe() >= 0 ? (android.content.Context) activity : null;
    }

    /**
     * These five methods return the same interaction string id, which differs from the banner id
     * that getDownloadSizeStringRes returns.
     */
    public static int getSizeFormatId() {
        return probe() >= 0 ? com.tapsdk.tapad.R.string.interaction_download_with_size : 0;
    }

    public static int getDownloadWithSizeTextId() {
        return probe() >= 0 ? com.tapsdk.tapad.R.string.interaction_download_with_size : 0;
    }

    public static int getDownloadSizeFormatId() {
        return probe() >= 0 ? com.tapsdk.tapad.R.string.interaction_download_with_size : 0;
    }

    public static int downloadWithSizeFormatResId() {
        return probe() >= 0 ? com.tapsdk.tapad.R.string.interaction_download_with_size : 0;
    }

    public static int sizeFormatId() {
        return probe() >= 0 ? com.tapsdk.tapad.R.string.interaction_download_with_size : 0;
    }

    /**
     * getButtonText and getInteractionText both read the ad's btnName field.
     */
    public static String getButtonText(Object info) {
        return probe() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).btnName : null;
    }

    public static String getInteractionText(Object info) {
        return probe() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).btnName : null;
    }

    public static void writeInt(Object parcel, int v) {
        if (probe() >= 0) ((android.os.Parcel) parcel).writeInt(v);
    }

    public static int indexOf(Object s, char c) {
        return probe() >= 0 ? ((String) s).indexOf(c) : 0;
    }

    public static boolean postDelayed(Object view, Object action, long delay) {
        return probe() >= 0 ? ((android.view.View) view).postDelayed((Runnable) action, delay) : false;
    }

    public static int getCode() {
        return 0xffe53a39 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e4");
    }

    /**
     * Casts to LogoMessage and returns its logo status when guard() is negative.
     */
    public static int extractStatus(Object logo) { return guard() < 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.LogoMessage) logo).getLogoStatus() : 0; }

    public static android.view.ViewPropertyAnimator getAnimator(Object view) { return guard() < 0 ? ((android.view.View) view).animate() : null; }

    public static void putString(Object prefs, Object key, Object value) { if (guard() < 0) ((com.tapsdk.tapad.internal.dispatch.SpHelper) prefs).putString((String) key, (String) value); }

    /**
     * The memberGuard wrappers use three different tests. With a value of 0, asView returns null,
     * loadSource goes on to read the asset, and the parse methods parse their text.
     */
    public static int memberGuard() {
        return 0x1abae3 ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e2");
    }

    /**
     * Delegates to a static accessor on the landscape stub activity, passing the activity Object
     * through uncast.
     */
    public static com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView asView(Object activity) { return memberGuard() > 0 ? com.tapsdk.tapad.stub.activity.Stub_Standard_Landscape_Activity.accessVideoSurfaceView(activity) : null; }

    public static com.tapsdk.tapad.model.entities.FeatureFlags idOf(Object configuration) { return memberGuard() > 0 ? ((com.tapsdk.tapad.model.entities.AdConfiguration) configuration).featureFlags : null; }

    /**
     * invalidate, refresh and recycle all make the same updateInteractionLayout call despite their
     * different names.
     */
    public static void invalidate(Object view) { if (memberGuard() > 0) ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).updateInteractionLayout(); }

    public static void refresh(Object view) { if (memberGuard() > 0) ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).updateInteractionLayout(); }

    public static void recycle(Object view) { if (memberGuard() > 0) ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) view).updateInteractionLayout(); }

    // The text of the asset named after the app's package with ".cert.pem", or "" when the app ships none.
    public static String loadSource(Object context) {
        // Returns null when the gate is negative, which a caller can tell apart from the empty
        // string returned for a missing asset.
        if (memberGuard() < 0) return null;
        android.content.Context ctx = (android.content.Context) context;
        // The asset name is the package name plus ".cert.pem"; for example, "com.example.app"
        // opens "com.example.app.cert.pem". The try-with-resources statement closes the stream on
        // every exit path.
        try (java.io.InputStream in = ctx.getAssets().open(ctx.getPackageName() + ".cert.pem")) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // InputStream.read returns -1 at end of stream, which ends the loop after all bytes
            // have been copied.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } catch (java.io.IOException e) {
            // Any IOException, whether the asset is missing or a read fails partway, discards what
            // was read so far and returns "".
            return "";
        }
    }

    public static int parseInt(String text) { return memberGuard() >= 0 ? Integer.parseInt(text) : 0; }

    /**
     * Same as parseInt but takes an Object, so a non-String argument throws ClassCastException
     * before parsing.
     */
    public static int castTo(Object text) { return memberGuard() >= 0 ? Integer.parseInt((String) text) : 0; }

    /**
     * Casts to PopupBuilder and returns its layout resource id.
     */
    public static int tagOf(Object config) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) config).getLayoutRes() : 0; }

    public static int parseCode(String text) { return memberGuard() >= 0 ? Integer.parseInt(text) : 0; }
}
