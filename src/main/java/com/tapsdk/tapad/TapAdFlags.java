/*
 * Gated pass-throughs to SDK, Android and OkHttp calls. Each int method XORs a fixed constant with
 * AdViewHelper.codeOf of a three-character string. The wrapper methods read one of those ints
 * first and cast their Object arguments only inside the branch taken when it is negative.
 * Otherwise they return null, 0 or false, or do nothing, without touching the arguments. Several
 * wrappers differ only in name and in the int they test, so callers can use any of them for the
 * same call.
 */
package com.tapsdk.tapad;

import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.tapsdk.tapad.constants.ErrorCodeEnum;
import com.tapsdk.tapad.exceptions.AdException;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackerHandler;
import com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo;
import com.tapsdk.tapad.internal.ui.dialog.PopupDialogFragment;
import com.tapsdk.tapad.internal.ui.views.TagView;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.report.InstalledPackages;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Portrait_Activity;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.Response;

public class TapAdFlags {
    /**
     * Each result depends wholly on what codeOf returns for its string. The wrappers below test
     * only its sign, so its other bits are unused in this class.
     */
    public static int check() { return 0xffe53e08 ^ AdViewHelper.codeOf("\u06e6\u06e3\u06e6"); }
    public static int checkFlag() { return 0xffe55886 ^ AdViewHelper.codeOf("\u06df\u06e3\u06e2"); }
    public static int flag() { return 0xffe53693 ^ AdViewHelper.codeOf("\u06e8\u06e2\u06df"); }
    public static int flagCheck() { return 0xffe5452e ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e5"); }
    public static int flagGate() { return 0xffe54cca ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e6"); }
    public static int gate() { return 0xffe55538 ^ AdViewHelper.codeOf("\u06e0\u06df\u06e8"); }
    public static int gateValue() { return 0xffe54568 ^ AdViewHelper.codeOf("\u06e4\u06e7\u06df"); }
    public static int getActionGate() { return 0xffe5369f ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e6"); }
    public static int getFlag() { return 0xffe53de2 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e2"); }
    public static int getFlagValue() { return 0xffe55898 ^ AdViewHelper.codeOf("\u06df\u06e2\u06e8"); }
    public static int getFlagsState() { return 0xffe55088 ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e7"); }
    public static int getGuard() { return 0xffe5497e ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e2"); }
    public static int getMask() { return 0xffe54263 ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e7"); }
    public static int getState() { return 0xffe54569 ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e0"); }
    public static int guard() { return 0xffe550a2 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e2"); }
    public static int guardLevel() { return 0xffe536cf ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e5"); }
    public static int guardValue() { return 0xffe554ac ^ AdViewHelper.codeOf("\u06e0\u06e4\u06e1"); }
    public static int isFlagOk() { return 0xffe54555 ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e6"); }
    public static int readMode() { return 0xffe54c86 ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e7"); }
    public static int seed() { return 0xffe541cd ^ AdViewHelper.codeOf("\u06e5\u06e3\u06e4"); }
    public static int state() { return 0xffe5516f ^ AdViewHelper.codeOf("\u06e1\u06df\u06e5"); }
    public static int stringFlag() { return 0xffe550ce ^ AdViewHelper.codeOf("\u06e1\u06e4\u06e8"); }
    /**
     * These seven pass the same four arguments unchanged to CallDispatcher.decode, so any of them
     * returns the same string for the same input.
     */
    public static String decode(short[] t, int o, int n, int k) { return CallDispatcher.decode(t, o, n, k); }
    public static String decodeChars(short[] t, int o, int n, int k) { return CallDispatcher.decode(t, o, n, k); }
    public static String decodeMessage(short[] t, int o, int n, int k) { return CallDispatcher.decode(t, o, n, k); }
    public static String decodeString(short[] t, int o, int n, int k) { return CallDispatcher.decode(t, o, n, k); }
    public static String decryptString(short[] t, int o, int n, int k) { return CallDispatcher.decode(t, o, n, k); }
    public static String readLabel(short[] t, int o, int n, int k) { return CallDispatcher.decode(t, o, n, k); }
    public static String xorShorts(short[] t, int o, int n, int k) { return CallDispatcher.decode(t, o, n, k); }
    /**
     * Both give STARTED but test different ints, state() and flag(), so one can return null while
     * the other returns STARTED.
     */
    public static DownloadPresenter.DownloadState activeState() { return state() < 0 ? DownloadPresenter.DownloadState.STARTED : null; }
    public static DownloadPresenter.DownloadState downloadingState() { return flag() < 0 ? DownloadPresenter.DownloadState.STARTED : null; }
    /**
     * Gated on check(), like isSame and matches. A null view throws only once the branch runs.
     */
    public static android.view.ViewTreeObserver getViewTreeObserver(Object view) { return check() < 0 ? ((android.view.View) view).getViewTreeObserver() : null; }
    /**
     * copyResponse and newBuilder both return response.newBuilder(), under gate() and guard()
     * respectively.
     */
    public static Response.Builder copyResponse(Object response) { return gate() < 0 ? ((Response) response).newBuilder() : null; }
    public static Response.Builder newBuilder(Object response) { return guard() < 0 ? ((Response) response).newBuilder() : null; }
    /**
     * When flagCheck() is not negative, the latch is left as it is, so this call does not release
     * a thread waiting on it.
     */
    public static void countDown(Object latch) { if (flagCheck() < 0) ((CountDownLatch) latch).countDown(); }
    /**
     * A skipped read gives 0, the same as an exception whose code field is 0.
     */
    public static int getCode(Object e) { return getFlag() < 0 ? ((AdException) e).code : 0; }
    public static String getErrorMessage(Object code) { return getState() < 0 ? ((ErrorCodeEnum) code).getDesc() : null; }
    /**
     * getGroup and sensitiveGroup read the same field but test different ints, guardValue() and
     * gateValue().
     */
    public static PermissionGroup getGroup(Object collections) { return guardValue() < 0 ? ((AdPermissionCollections) collections).sensitivePermissionGroup : null; }
    public static PermissionGroup sensitiveGroup(Object collections) { return gateValue() < 0 ? ((AdPermissionCollections) collections).sensitivePermissionGroup : null; }
    public static long getSize(Object details) { return stringFlag() < 0 ? ((ApkInfoDetails) details).size : 0L; }
    /**
     * The entry is used raw, so the key comes back as Object for the caller to cast.
     */
    public static Object getKey(Object entry) { return isFlagOk() < 0 ? ((Map.Entry) entry).getKey() : null; }
    /**
     * When skipped this gives 0, which no resource has, so inflating it fails with
     * Resources.NotFoundException.
     */
    public static int getLayoutId() { return checkFlag() < 0 ? R.layout.tapad_dialog_web_view : 0; }
    /**
     * getNetworkTypeFromInfo and getSubtype share flagGate(). Their skipped 0 equals
     * ConnectivityManager.TYPE_MOBILE and TelephonyManager.NETWORK_TYPE_UNKNOWN, so callers cannot
     * tell it from a real reading.
     */
    public static int getNetworkTypeFromInfo(Object info) { return flagGate() < 0 ? ((NetworkInfo) info).getType() : 0; }
    public static int getSubtype(Object info) { return flagGate() < 0 ? ((NetworkInfo) info).getSubtype() : 0; }
    /**
     * The skipped 0 is below every real API level, so any version check against it fails.
     */
    public static int getSdkVersion() { return getFlagsState() < 0 ? Build.VERSION.SDK_INT : 0; }
    public static String getTag() { return getMask() < 0 ? DeviceInfo.class.getSimpleName() : null; }
    public static String getOption(Object config) { return getGuard() < 0 ? ((TapAdConfig) config).mMediaVersion : null; }
    /**
     * A skipped call answers false, the same as a controller that forbids Wi-Fi state.
     */
    public static boolean isCanUseWifiState(Object controller) { return guardLevel() < 0 ? ((CustomController) controller).isCanUseWifiState() : false; }
    /**
     * isSame and matches are the same test. equals gives false for a null b, while a null a throws
     * once the branch runs.
     */
    public static boolean isSame(Object a, Object b) { return check() < 0 ? ((String) a).equals(b) : false; }
    public static boolean matches(Object a, Object b) { return check() < 0 ? ((String) a).equals(b) : false; }
    /**
     * Gated on seed(). A null prefix makes String.startsWith throw NullPointerException once the
     * branch runs.
     */
    public static boolean startsWith(Object s, Object prefix) { return seed() < 0 ? ((String) s).startsWith((String) prefix) : false; }
    public static int readValue(Object user) { return getFlagValue() < 0 ? ((CustomUser) user).avatarPayedToolCnt : 0; }
    /**
     * Passes the limit straight to TagView.fitRows, gated on readMode().
     */
    public static void setLimit(Object tagView, int limit) { if (readMode() < 0) ((TagView) tagView).fitRows(limit); }
    /**
     * setClickListener, setListener and setOnClickListener are the same call. These three,
     * setWindowFlags and setBackgroundResource all test getActionGate().
     */
    public static void setClickListener(Object view, Object listener) { if (getActionGate() < 0) ((View) view).setOnClickListener((View.OnClickListener) listener); }
    public static void setListener(Object view, Object listener) { if (getActionGate() < 0) ((View) view).setOnClickListener((View.OnClickListener) listener); }
    public static void setOnClickListener(Object view, Object listener) { if (getActionGate() < 0) ((View) view).setOnClickListener((View.OnClickListener) listener); }
    /**
     * These six banner methods all call updateInteractionLayout, gated on guardValue(), the same
     * int that getGroup tests.
     */
    public static void showBanner(Object banner) { if (guardValue() < 0) ((BottomBannerView) banner).updateInteractionLayout(); }
    public static void updateBanner(Object banner) { if (guardValue() < 0) ((BottomBannerView) banner).updateInteractionLayout(); }
    public static void refresh(Object banner) { if (guardValue() < 0) ((BottomBannerView) banner).updateInteractionLayout(); }
    public static void refreshBanner(Object banner) { if (guardValue() < 0) ((BottomBannerView) banner).updateInteractionLayout(); }
    public static void resume(Object banner) { if (guardValue() < 0) ((BottomBannerView) banner).updateInteractionLayout(); }
    public static void markShown(Object banner) { if (guardValue() < 0) ((BottomBannerView) banner).updateInteractionLayout(); }
    // The dialog tells the seconds still to go before the reward of the screen that context is.
    public static PopupDialogFragment createAbortDialog(Object context, Object callback) { return state() < 0 ? PopupDialogFragment.newInstance(ReflectionUtils.getRewardCount(Stub_Standard_Portrait_Activity.getRewardPresenter(context)), (PopupDialogFragment.Callback2) callback) : null; }
    /**
     * dispatchReport and putValue both test flag(), the int that downloadingState also uses. The
     * map is passed raw to ExperimentTrackerHandler.report.
     */
    public static void dispatchReport(Object tracker, Object config, Object properties) { if (flag() < 0) ((ExperimentTrackerHandler) tracker).report((ExpTdsTrackerConfig) config, (Map) properties); }
    public static void putValue(Object packages, Object packageName) { if (flag() < 0) ((InstalledPackages) packages).addPackage((String) packageName); }
    /**
     * An IOException from postProtobuf reaches the caller. Null means either that no request was
     * sent or that postProtobuf returned null.
     */
    public static TapAdResp.AdResponse fetchAd(Object client, Object url, Object params, Object headers, Object body) throws IOException { return gateValue() < 0 ? ((ApiClient) client).postProtobuf((String) url, (Map) params, (Map) headers, (byte[]) body) : null; }
    /**
     * Window.addFlags adds to the window's existing flags and clears none.
     */
    public static void setWindowFlags(Object window, int flags) { if (getActionGate() < 0) ((Window) window).addFlags(flags); }
    public static void setBackgroundResource(Object view, int resId) { if (getActionGate() < 0) ((View) view).setBackgroundResource(resId); }
}
