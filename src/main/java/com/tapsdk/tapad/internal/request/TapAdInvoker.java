/*
 * Static helpers that each take loosely typed Object arguments, cast them to a concrete Android,
 * OkDownload, OkHttp, protobuf or SDK model type, and make one call or field read on it. Most are
 * gated by an int from a guard method, either another class's checkFlag() or a guard in this class
 * such as check() or memberGuard(). When the comparison fails, the helper skips the call and
 * returns a default such as null, 0, 0L or false. Many helpers repeat the same body under
 * different names and guards. decryptString and decode rebuild strings from encoded input, and the
 * only shared state is the public magicNumber field.
 */
package com.tapsdk.tapad.internal.request;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.media.MediaPlayer;
import android.os.LocaleList;
import android.os.Parcelable;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.util.AnimationAccessors;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.codec.Base64Coder;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.dispatch.DispatchCheck;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.impl.connect.ConnectDispatcher;
import com.tapsdk.tapad.internal.download.impl.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.impl.helper.DownloadCheck;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.download.BreakpointRemoteCheck;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.impl.support.bridge.ProgressBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.impl.support.bridge.TaskHandler;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.invoke.common.StringBuilderCompat;
import com.tapsdk.tapad.internal.bridge2.TapAdException;
import com.tapsdk.tapad.internal.o.IntentLauncher;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialProtraitView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.PackageUtils;
import com.tapsdk.tapad.internal.utils.PlaceholderUtils;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.model.entities.TagDetail;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.report.IdentifierProvider;
import com.tapsdk.tapad.report.ReportInvoker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

/**
 * Holds no instance state. Every member is static, so callers reach the helpers through the class
 * name only. A wrong argument type shows up as a ClassCastException at the cast inside the chosen
 * branch, not at the call site.
 */
public class TapAdInvoker {

    /**
     * Public, static and not final, so any code can reassign it. It starts at 11.
     */
    public static int magicNumber = 11;

    /**
     * Returns false without touching the list when the guard is not positive. Otherwise the cast
     * accepts only ArrayList, and any other List implementation throws ClassCastException.
     */
    public static boolean listContains(Object list, Object element) {
        return CallDispatcher.checkFlag() > 0 && ((ArrayList<?>) list).contains(element);
    }

    /**
     * The guard accepts zero here, unlike the strictly positive checks in listContains and
     * getTask. A failed guard and a WebView with no loaded page both give null.
     */
    public static String getWebViewUrl(Object webView) {
        return TapAdCallBridge.checkFlag() >= 0 ? ((WebView) webView).getUrl() : null;
    }

    /**
     * Hands back the DownloadTask that the chain is working on. When the guard is zero or negative
     * it returns null.
     */
    public static DownloadTask getTask(Object release) {
        return Logger.checkFlag() > 0 ? ((DownloadChain) release).getTask() : null;
    }

    /**
     * String.equalsIgnoreCase returns false for a null argument, so a null other gives false. A
     * null text throws NullPointerException.
     */
    public static boolean isEqualIgnoreCase(Object text, Object other) {
        return DispatchCheck.checkFlag() > 0 && ((String) text).equalsIgnoreCase((String) other);
    }

    /**
     * Long.parseLong throws NumberFormatException for null, empty or non-numeric text. The
     * fallback 0L matches a parsed "0", so the result alone cannot show whether parsing ran.
     */
    public static long parseLongValue(Object text) {
        return AdViewHelper.checkFlag() >= 0 ? Long.parseLong((String) text) : 0L;
    }

    /**
     * XORs a fixed constant with the value AdViewHelper.decodeConstant derives from a
     * three-character key. getDefaultLocale below uses the result as its guard.
     */
    public static int getMagicKey() {
        return 0xffe550c8 ^ AdViewHelper.decodeConstant("\u06e1\u06e3\u06e2");
    }

    /**
     * Reads the OAID string from a TapAdReq.Device message.
     */
    public static String getRequestValue(Object field) {
        return TapAdHelpers.checkFlag() >= 0 ? ((TapAdReq.Device) field).getOaid() : null;
    }

    /**
     * The platform returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, checking both
     * the calling process and this app. When the guard fails, no check runs and 0 is returned.
     */
    public static int checkPermission(Object context, Object permission) {
        return Logger.checkFlag() > 0 ? ((Context) context).checkCallingOrSelfPermission((String) permission) : 0;
    }

    /**
     * isAdded is true only while the dialog fragment is attached to an activity. A failed guard
     * reports false.
     */
    public static boolean isFragmentAdded(Object fragment) {
        return ApiHelper.checkFlag() > 0 && ((DialogFragment) fragment).isAdded();
    }

    /**
     * The guard here is inverted: the IMEI is read only when CastHelper.checkFlag() is zero or
     * negative. The value comes from the host's TapAdCustomController, not from the device
     * directly.
     */
    public static String getImei(Object controller) {
        return CastHelper.checkFlag() <= 0 ? ((TapAdCustomController) controller).getDevImei() : null;
    }

    /**
     * Supplies the OkDownload end cause for a task rejected because an identical task is already
     * running.
     */
    public static EndCause getEndCause() {
        return ApiBridge.checkFlag() >= 0 ? EndCause.SAME_TASK_BUSY : null;
    }

    /**
     * Returns the count of the repeated images field in a TapAdResp.Material, or 0 when the guard
     * fails.
     */
    public static int getRewardAmount(Object reward) {
        return ReflectiveDispatcher.checkFlag() >= 0 ? ((TapAdResp.Material) reward).getImagesCount() : 0;
    }

    /**
     * Sets the OS type on a request-holder builder and passes on whatever the setter returns.
     */
    public static TapAdReq.ReqHolder.Builder getOsHolder(Object builder, Object osType) {
        return ConnectDispatcher.checkFlag() >= 0 ? ((TapAdReq.ReqHolder.Builder) builder).setOsType((TapAdReq.OsType) osType) : null;
    }

    /**
     * UNRECOGNIZED is the protobuf enum constant used for wire values the generated enum does not
     * know.
     */
    public static TapAdReq.ADModel getUnrecognizedModel() {
        return ObjectBridge.checkFlag() > 0 ? TapAdReq.ADModel.UNRECOGNIZED : null;
    }

    /**
     * Delegates to DownloadCheck.isReady when the guard is zero or more, and returns false
     * otherwise.
     */
    public static boolean isDownloadReady(Object check) {
        return StringDecryptor.checkFlag() >= 0 && ((DownloadCheck) check).isReady();
    }

    /**
     * Reads the public appDeveloper field directly. No getter runs, so a null field comes back as
     * null.
     */
    public static String getAppDeveloper(Object appInfo) {
        return CallDispatcher.checkFlag() > 0 ? ((AppInfo) appInfo).appDeveloper : null;
    }

    /**
     * args must be an Object[]; any other object throws ClassCastException. String.format throws
     * IllegalFormatException when the specifiers and arguments do not match.
     */
    public static String formatString(Object format, Object args) {
        return ObjectAccessors.checkFlag() > 0 ? String.format((String) format, (Object[]) args) : null;
    }

    /**
     * Returns the layout id of the black frame in the video view, or 0 when the guard is positive.
     */
    public static int getVideoBlackFrameId() {
        return LogHelper2.checkFlag() <= 0 ? R.id.videoBlackFrameLayout : 0;
    }

    /**
     * View.getDefaultSize returns suggestedSize for an UNSPECIFIED spec and the spec's size for
     * AT_MOST or EXACTLY. For example, 100 with EXACTLY 300 gives 300, while 100 with UNSPECIFIED
     * gives 100.
     */
    public static int getDefaultSize(int suggestedSize, int measureSpec) {
        return CompatBridge.checkFlag() <= 0 ? SurfaceView.getDefaultSize(suggestedSize, measureSpec) : 0;
    }

    /**
     * Calls resetBlock on the breakpoint block, which clears its progress record so the block
     * restarts.
     */
    public static void clearBlockInfo(Object blockInfo) {
        if (SafeInvoker.checkFlag() >= 0) {
            ((BlockInfo) blockInfo).resetBlock();
        }
    }

    /**
     * Returns true only when the guard is positive and PackageUtils reports that the package was
     * launched from the given Context.
     */
    public static boolean launchPackage(Object context, Object packageName) {
        return TapAdUtils.checkFlag() > 0 && PackageUtils.launchApp((Context) context, (String) packageName);
    }

    /**
     * Gives the resource id of the permission title string, or 0 when TapAdFlags.checkFlag() is
     * positive.
     */
    public static int getPermissionTitleRes() {
        return TapAdFlags.checkFlag() <= 0 ? R.string.tapad_permission_title : 0;
    }

    public static View getRootView(Object popupBuilder) {
        return DownloadBridge.checkFlag() >= 0 ? ((PopupBuilder) popupBuilder).getRootView() : null;
    }

    /**
     * Applies all four margins in one call on the popup view. The call is skipped unless the guard
     * is strictly positive.
     */
    public static void setPopupMargins(Object popupView, int left, int top, int right, int bottom) {
        if (VideoViewHelper.checkFlag() > 0) {
            ((PopupView) popupView).setMargins(left, top, right, bottom);
        }
    }

    /**
     * Android returns null when shared external storage is not mounted, so null here can mean
     * either a failed guard or no external storage.
     */
    public static File getExternalCacheDir(Object context) {
        return ApiBridge.checkFlag() >= 0 ? ((Context) context).getExternalCacheDir() : null;
    }

    /**
     * Swaps the value in atomically only when it equals expected. With the counter at 3,
     * compareAndSet(counter, 3, 4) returns true and leaves 4, while compareAndSet(counter, 2, 4)
     * returns false and leaves 3.
     */
    public static boolean compareAndSet(Object counter, int expected, int newValue) {
        return SafeInvokers.checkFlag() <= 0 && ((AtomicInteger) counter).compareAndSet(expected, newValue);
    }

    /**
     * Writes the stack trace to System.err, which Android routes to logcat. Nothing is rethrown.
     */
    public static void printStackTrace(Object exception) {
        if (CallDispatcher.checkFlag() >= 0) {
            ((Exception) exception).printStackTrace();
        }
    }

    /**
     * Android's SharedPreferences returns a set that callers must not modify. The default set is
     * returned as-is when the key is absent.
     */
    public static Set getStringSet(Object preferences, Object key, Object defaultValues) {
        return ObjectAccessors.checkFlag() >= 0 ? ((SharedPreferences) preferences).getStringSet((String) key, (Set<String>) defaultValues) : null;
    }

    /**
     * Renders the landscape banner only when TapAdCallDispatchKt.checkFlag() is zero or negative.
     * The activity, ad data, download presenter and listener are all passed through unchanged.
     */
    public static void renderLandscape(Object bannerView, Object activity, Object adInfo, Object presenter, Object listener, boolean flag) {
        if (TapAdCallDispatchKt.checkFlag() <= 0) {
            ((LandscapeBannerView) bannerView).render((Activity) activity, (AdInfo) adInfo, (DownloadPresenter) presenter, (TapBannerAd.BannerInteractionListener) listener, flag);
        }
    }

    /**
     * ArrayList.set returns the element it replaced and throws IndexOutOfBoundsException unless 0
     * <= index < size. It never grows the list.
     */
    public static Object setListItem(Object list, int index, Object element) {
        return AdObjectAccessor.checkFlag() >= 0 ? ((ArrayList<Object>) list).set(index, element) : null;
    }

    /**
     * Hands the download task to the handler when the guard is zero or more.
     */
    public static void notifyTask(Object handler, Object task) {
        if (ApiCompatHelper.checkFlag() >= 0) {
            ((TaskHandler) handler).handleTask((DownloadTask) task);
        }
    }

    /**
     * Runs only when the guard is negative. prepareAsync returns at once and reports completion
     * through the player's OnPreparedListener. It throws IllegalStateException if no data source
     * has been set.
     */
    public static void prepareMedia(Object mediaPlayer) {
        if (CompatBridge.checkFlag() < 0) {
            ((MediaPlayer) mediaPlayer).prepareAsync();
        }
    }

    /**
     * Returns the ad's click-monitor URL list, but only when CallWrappers.checkFlag() is negative.
     */
    public static List getItems(Object group) {
        return CallWrappers.checkFlag() < 0 ? ((TapAdResp.Ad) group).getClickMonitorUrlsList() : null;
    }

    /**
     * Exposes TagDetail's Parcelable creator so tag details can be rebuilt from a Parcel.
     */
    public static Parcelable.Creator getCreator() {
        return DispatchCheck.checkFlag() >= 0 ? TagDetail.CREATOR : null;
    }

    /**
     * Drawable.setTint applies a single tint color, and the call needs API level 21 or higher.
     */
    public static void setDrawableTint(Object drawable, int color) {
        if (GuardedInvokers.checkFlag() <= 0) {
            ((Drawable) drawable).setTint(color);
        }
    }

    /**
     * Returns the redirect location reported by a connected download connection, or null if the
     * guard fails.
     */
    public static String getConnectionUrl(Object factory) {
        return ExperimentUtils.checkFlag() >= 0 ? ((DownloadConnection.Connected) factory).getRedirectLocation() : null;
    }

    /**
     * Returns one of the Sensor.TYPE_ constants for the sensor.
     */
    public static int getSensorType(Object sensor) {
        return ReportInvoker.checkFlag() >= 0 ? ((Sensor) sensor).getType() : 0;
    }

    public static void setProgressListener(Object bridge, Object listener) {
        if (ReflectionUtils.checkFlag() >= 0) {
            ((ProgressBridge) bridge).setListener((ProgressBridge.ProgressListener) listener);
        }
    }

    /**
     * Uses getMagicKey() as its guard, so the locale list is returned only when that value is zero
     * or negative. LocaleList.getDefault needs API level 24.
     */
    public static LocaleList getDefaultLocale() {
        return getMagicKey() <= 0 ? LocaleList.getDefault() : null;
    }

    /**
     * Class.getConstructor finds only public constructors and throws NoSuchMethodException when no
     * public one matches the parameter types exactly.
     */
    public static Constructor getConstructor(Object type, Object parameterTypes) throws NoSuchMethodException {
        return AnimationUtils.checkFlag() > 0 ? ((Class<?>) type).getConstructor((Class<?>[]) parameterTypes) : null;
    }

    /**
     * Returns the ImageView's current drawable, which is null when none is set.
     */
    public static Drawable getImageDrawable(Object imageView) {
        return ConnectDispatcher.checkFlag() >= 0 ? ((ImageView) imageView).getDrawable() : null;
    }

    /**
     * Rebuilds a string in two stages: each pair of encoded characters is turned into one byte
     * through an alphabet, then every byte is XORed with a repeating key. Both the alphabet and
     * the key start from the same seed text returned by TapAdCallDispatchKt.getSeedText.
     */
    public static String decryptString(String encoded) {
        int index = 0;
        // Builds the symbol alphabet and the XOR key from the seed text
        String keyStr1 = TapAdCallDispatchKt.getSeedText();
        String keyStr2 = TapAdCallDispatchKt.getSeedText();

        // Runs fifteen passes. Each pass appends ApiBridge.intToChar(i) to the alphabet, and
        // appends (int)(LogHelper2.nextDouble() * 10) ^ i to the key through
        // AdObjectAccessor.append.
        for (int i = 0; i < 15; i++) {
            keyStr1 = StringBuilderCompat.bufferToString(LogHelper2.append(LogHelper2.append(new StringBuffer(),
                    keyStr1), ApiBridge.intToChar(i)));
            keyStr2 = StringBuilderCompat.bufferToString(AdObjectAccessor.append(LogHelper2.append(new StringBuffer(),
                    keyStr2), (int) (LogHelper2.nextDouble() * 10) ^ i));
        }

        // Each pair of alphabet symbols encodes one byte
        ByteArrayOutputStream out = new ByteArrayOutputStream(CallDispatcher.stringLength(encoded) / 2);

        // Reads the input two characters at a time at j and j + 1, so the encoded text is expected
        // to have even length.
        for (int j = 0; j < CallDispatcher.stringLength(encoded); j += 2) {
            // The first character's alphabet index fills the high four bits and the second's the
            // low bits. For example, indices 3 and 10 give (3 << 4) | 10 = 58.
            ExperimentUtils.writeByte(out,
                    CastHelper.alphabetIndex(keyStr1, Logger.charAt(encoded, j)) << 4
                    | CastHelper.alphabetIndex(keyStr1, Logger.charAt(encoded, j + 1)));
        }

        byte[] data = GuardedInvoker.toByteArray(out);
        int dataLen = data.length;
        int keyLen = CallDispatcher.stringLength(keyStr2);
        // The key repeats cyclically through k % keyLen. With a 20-character key, byte 25 is XORed
        // with key character 5.
        for (int k = 0; k < dataLen; k++) {
            data[k] ^= Logger.charAt(keyStr2, k % keyLen);
        }

        for (; index < data.length; index = CallDispatcher.stringLength(TapAdCallDispatchKt.getSeedText()) + 1) {}

        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        return new String(data);
    }

    /**
     * Formats the string resource through the fragment, with formatArgs cast to Object[] as the
     * format arguments.
     */
    public static String getFragmentString(Object fragment, int resId, Object formatArgs) {
        return ObjectBridge.checkFlag() >= 0 ? ((DialogFragment) fragment).getString(resId, (Object[]) formatArgs) : null;
    }

    /**
     * Pauses the bottom banner only when CastHelper.checkFlag() is negative.
     */
    public static void pauseBanner(Object bannerView) {
        if (CastHelper.checkFlag() < 0) {
            ((BottomBannerView) bannerView).onPause();
        }
    }

    /**
     * OkDownload.with() returns the library's process-wide singleton and builds it on first use.
     * Repeated calls therefore share one instance.
     */
    public static OkDownload getDownloadConnection() {
        return DownloadHelper.checkFlag() < 0 ? OkDownload.with() : null;
    }

    /**
     * Reads the public configVersion field of the experiment tracker config.
     */
    public static String getConfigValue(Object config) {
        return AnimationAccessors.checkFlag() <= 0 ? ((ExpTdsTrackerConfig) config).configVersion : null;
    }

    /**
     * Passes the tag list and the tag height to the bottom banner in one call.
     */
    public static void setBannerTagData(Object bannerView, Object tagList, int bannerTagHeight) {
        if (ApiHelper.checkFlag() >= 0) {
            ((BottomBannerView) bannerView).setTagData((List) tagList, bannerTagHeight);
        }
    }

    /**
     * Returns the map's live entry view, so changes to the map show through it.
     */
    public static Set getEntrySet(Object map) {
        return GuardedInvoker.checkFlag() >= 0 ? ((Map<?, ?>) map).entrySet() : null;
    }

    /**
     * Reads the entry's value only when TapAdCallDispatchKt.checkFlag() is negative.
     */
    public static Object getEntryValue(Object entry) {
        return TapAdCallDispatchKt.checkFlag() < 0 ? ((Map.Entry<?, ?>) entry).getValue() : null;
    }

    /**
     * Decodes through the given Base64Coder instance, with the encoded argument cast to String.
     */
    public static byte[] decodeBase64(Object coder, Object encoded) {
        return DownloadBridge.checkFlag() >= 0 ? ((Base64Coder) coder).decode((String) encoded) : null;
    }

    public static int getAdVersionTitleRes() {
        return CompatBridge.checkFlag() <= 0 ? R.string.tapad_ad_version_title : 0;
    }

    /**
     * Returns whether the remote check found the download resumable, which decides whether an
     * existing breakpoint can be continued.
     */
    public static boolean isStreamRunning(Object task) {
        return ConnectDispatcher.checkFlag() > 0 && ((BreakpointRemoteCheck) task).isResumable();
    }

    /**
     * Reads the public videoInfoList field of the material, with no copy made.
     */
    public static List getVideoInfoList(Object materialInfo) {
        return TapAdCallBridge.checkFlag() >= 0 ? ((MaterialInfo) materialInfo).videoInfoList : null;
    }

    /**
     * Asks the provider for its identifier, or returns null when the guard fails.
     */
    public static String getIdentifier(Object provider) {
        return TapAdCallHelper.checkFlag() >= 0 ? ((IdentifierProvider) provider).fetchIdentifier() : null;
    }

    /**
     * Sets the popup's shadow alpha when TapAdBridge.checkFlag() is zero or negative.
     */
    public static void setShadowAlpha2(Object popupView, float alpha) {
        if (TapAdBridge.checkFlag() <= 0) {
            ((PopupView) popupView).setShadowAlpha(alpha);
        }
    }

    /**
     * Indexed read of the repeated install-start monitor URL field. An index outside 0 to count -
     * 1 throws IndexOutOfBoundsException.
     */
    public static String getRespEntry(Object entries, int index) {
        return ApiBridge.checkFlag() >= 0 ? ((TapAdResp.Ad) entries).getInstallStartMonitorUrls(index) : null;
    }

    public static int getPortraitSplashId() {
        return ReflectiveCalls.checkFlag() <= 0 ? R.id.portraitSplashFixedAspectRatioFrameLayout : 0;
    }

    /**
     * Replaces placeholders in each URL of the raw list using productId. The guard must be
     * strictly positive.
     */
    public static List replaceListPlaceholders(Object rawList, int productId) {
        return BannerGate.checkFlag() > 0 ? PlaceholderUtils.replacePlaceholders((List) rawList, productId) : null;
    }

    /**
     * Reads the public extraInfo field of the SDK exception, but only when
     * ApiCallHelper.checkFlag() is negative.
     */
    public static String getExtraInfo(Object exception) {
        return ApiCallHelper.checkFlag() < 0 ? ((TapAdException) exception).extraInfo : null;
    }

    /**
     * Each short is widened to int, XORed with key, and cut back to 16 bits by the char cast. For
     * example, 0x63 ^ 0x22 = 0x41 gives 'A'. A zero length gives an empty string, and offset +
     * length past the array throws ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Forwards the button index and activity to the portrait interstitial's interaction handler.
     */
    public static void onInteractionClick(Object view, Object activity, int buttonIndex) {
        if (Logger.checkFlag() >= 0) {
            ((InterstitialProtraitView) view).onInteractionButtonClick((Activity) activity, buttonIndex);
        }
    }

    /**
     * Removes one repeated item from the experiment builder by index.
     */
    public static ExperimentProto.Experiment.Builder removeExperimentItem(Object builder, int index) {
        return AdObjectAccessor.checkFlag() > 0 ? ((ExperimentProto.Experiment.Builder) builder).removeItems(index) : null;
    }

    /**
     * Reads the mTapClientId field of the SDK config directly.
     */
    public static String getClientId(Object config) {
        return TapAdCallBridge.checkFlag() >= 0 ? ((TapAdConfig) config).mTapClientId : null;
    }

    /**
     * Unlike the void variants further down, this one returns the launcher's boolean result to the
     * caller.
     */
    public static boolean handleInteraction(Object activity, Object interactionInfo) {
        return AdViewHelper.checkFlag() >= 0 && IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) interactionInfo);
    }

    public static int getLandscapeScoreId() {
        return BannerGate.checkFlag() >= 0 ? R.id.landscapeScoreRelativeLayout : 0;
    }

    /**
     * OkHttpClient.newBuilder starts from the existing client's settings, and the resulting
     * clients share its connection pool and dispatcher.
     */
    public static OkHttpClient.Builder newOkHttpBuilder(Object client) {
        return CallBridge.checkFlag() > 0 ? ((OkHttpClient) client).newBuilder() : null;
    }

    /**
     * Guard used by most helpers from buildEvent through obtainConnection, which run only when
     * this value is strictly positive.
     */
    public static int check() { return 0x1aaa82 ^ AdViewHelper.codeOf("\u06e0\u06df\u06e4"); }
    /**
     * Each of these guard values comes from a fixed constant XORed with AdViewHelper.codeOf
     * applied to a three-character key. Each key differs, but getContextFlag and invokerGate use
     * the same key.
     */
    public static int currentSeed() { return 0xffe53688 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e2"); }
    /**
     * These three names forward unchanged to decode(short[], int, int, int) and give identical
     * results.
     */
    public static String decodeShortsAlt(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static String decodeString(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static String decodeText(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static int flag() { return 0xffe55544 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e8"); }
    public static int gate() { return 0xffe536d8 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e0"); }
    public static int gateValue() { return 0xffe545b5 ^ AdViewHelper.codeOf("\u06e4\u06e3\u06e0"); }
    public static int getContextFlag() { return 0xffe5421b ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e5"); }
    public static int getFlag() { return 0xffe536ea ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e4"); }
    public static int getInvokerFlag() { return 0xffe5455c ^ AdViewHelper.codeOf("\u06e4\u06e6\u06df"); }
    public static int getRewardFlag() { return 0xffe5452b ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e1"); }
    public static int getWriteFlag() { return 0xffe53667 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e1"); }
    public static int invokeGuard() { return 0xffe54647 ^ AdViewHelper.codeOf("\u06e4\u06e0\u06df"); }
    public static int invokerCheck() { return 0xffe54d1d ^ AdViewHelper.codeOf("\u06e2\u06e4\u06df"); }
    public static int invokerGate() { return 0xffe5421e ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e5"); }
    public static int nextSeed() { return 0xffe53e06 ^ AdViewHelper.codeOf("\u06e6\u06e4\u06df"); }
    public static int probe() { return 0xffe53701 ^ AdViewHelper.codeOf("\u06e8\u06e0\u06df"); }
    public static int state() { return 0xffe54269 ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e3"); }

    /**
     * All eight helpers from here through the first invoke overload share one body: placeholder
     * replacement gated by check().
     */
    public static List<String> buildEvent(Object list, int type) { return check() > 0 ? PlaceholderUtils.replacePlaceholders((List<String>) list, type) : null; }
    public static List<String> createInteractionEvent(Object list, int type) { return check() > 0 ? PlaceholderUtils.replacePlaceholders((List<String>) list, type) : null; }
    public static List<String> takeFirst(Object list, int type) { return check() > 0 ? PlaceholderUtils.replacePlaceholders((List<String>) list, type) : null; }
    public static List<String> toId(Object list, int type) { return check() > 0 ? PlaceholderUtils.replacePlaceholders((List<String>) list, type) : null; }
    public static List<String> wrap(Object list, int type) { return check() > 0 ? PlaceholderUtils.replacePlaceholders((List<String>) list, type) : null; }
    public static List<String> wrapValue(Object list, int type) { return check() > 0 ? PlaceholderUtils.replacePlaceholders((List<String>) list, type) : null; }
    public static List<String> getItem(Object list, int type) { return check() > 0 ? PlaceholderUtils.replacePlaceholders((List<String>) list, type) : null; }
    public static List<String> invoke(Object list, int type) { return check() > 0 ? PlaceholderUtils.replacePlaceholders((List<String>) list, type) : null; }
    /**
     * Both this overload and closeInterstitial send the same click to the interstitial view's
     * interaction handler.
     */
    public static void invoke(Object view, Object activity, int clickSource) { if (check() > 0) ((InterstitialProtraitView) view).onInteractionButtonClick((Activity) activity, clickSource); }
    public static void closeInterstitial(Object view, Object activity, int clickSource) { if (check() > 0) ((InterstitialProtraitView) view).onInteractionButtonClick((Activity) activity, clickSource); }
    /**
     * These ten launch helpers drop IntentLauncher's boolean result, so callers cannot see whether
     * the interaction was handled.
     */
    public static void invoke(Object activity, Object info) { if (check() > 0) IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info); }
    public static void handle(Object activity, Object info) { if (check() > 0) IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info); }
    public static void handleClick(Object activity, Object info) { if (check() > 0) IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info); }
    public static void install(Object activity, Object info) { if (check() > 0) IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info); }
    public static void invokeOpen(Object activity, Object info) { if (check() > 0) IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info); }
    public static void open(Object activity, Object info) { if (check() > 0) IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info); }
    public static void openInteraction(Object activity, Object info) { if (check() > 0) IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info); }
    public static void openLandingPage(Object activity, Object info) { if (check() > 0) IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info); }
    public static void performInteraction(Object activity, Object info) { if (check() > 0) IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info); }
    public static void show(Object activity, Object info) { if (check() > 0) IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info); }
    /**
     * Shares the name of the zero-argument guard check() but is told apart by its parameters. It
     * launches through PackageUtils.
     */
    public static boolean check(Object context, Object packageName) { return check() > 0 && PackageUtils.launchApp((Context) context, (String) packageName); }
    public static boolean launchApp(Object context, Object packageName) { return check() > 0 && PackageUtils.launchApp((Context) context, (String) packageName); }
    public static boolean openApp(Object context, Object packageName) { return check() > 0 && PackageUtils.launchApp((Context) context, (String) packageName); }
    /**
     * Returns OkDownload's FILE_BUSY end cause, and pendingValue just below returns CANCELED.
     */
    public static EndCause endCause() { return check() > 0 ? EndCause.FILE_BUSY : null; }
    public static EndCause pendingValue() { return check() > 0 ? EndCause.CANCELED : null; }
    /**
     * Same entry helpers as getEntrySet and getEntryValue, but gated on check() being strictly
     * positive.
     */
    public static Set entrySet(Object map) { return check() > 0 ? ((Map<?, ?>) map).entrySet() : null; }
    public static Object getValue(Object entry) { return check() > 0 ? ((Map.Entry<?, ?>) entry).getValue() : null; }
    /**
     * The three list helpers here all return the response's repeated ads field.
     */
    public static List<TapAdResp.Ad> extractAds(Object response) { return check() > 0 ? ((TapAdResp.AdResponse) response).getAdsList() : null; }
    public static List<TapAdResp.Ad> getAds(Object response) { return check() > 0 ? ((TapAdResp.AdResponse) response).getAdsList() : null; }
    public static List<TapAdResp.Ad> getResponseList(Object response) { return check() > 0 ? ((TapAdResp.AdResponse) response).getAdsList() : null; }
    public static String fetch(Object provider) { return check() > 0 ? ((IdentifierProvider) provider).fetchIdentifier() : null; }
    public static String fetchDirect(Object controller) { return check() > 0 ? ((TapAdCustomController) controller).getDevImei() : null; }
    public static String getPolicyValue(Object controller) { return check() > 0 ? ((TapAdCustomController) controller).getDevImei() : null; }
    public static String resolveKey(Object config) { return check() > 0 ? ((TapAdConfig) config).mTapClientId : null; }
    /**
     * Reads the gameChannel field, while resolveKey on the line above reads the client id.
     */
    public static String getOption(Object config) { return check() > 0 ? ((TapAdConfig) config).gameChannel : null; }
    public static String format(Object format, Object args) { return check() > 0 ? String.format((String) format, (Object[]) args) : null; }
    /**
     * Resources.getSystem() exposes system resources only, so this configuration does not include
     * app-specific overrides.
     */
    public static android.content.res.Configuration getConfiguration() { return check() > 0 ? android.content.res.Resources.getSystem().getConfiguration() : null; }
    public static View getContentView(Object builder) { return check() > 0 ? ((PopupBuilder) builder).getContentView() : null; }
    public static int getDescriptionId() { return check() > 0 ? R.id.bottomSquareBannerDescriptionTextView : 0; }
    public static int interactionFrameId() { return check() > 0 ? R.id.rightSquareBannerInteractionFrameLayout : 0; }
    /**
     * All three helpers return the same version_format string resource id.
     */
    public static int getPrivacyVersionFormatId() { return check() > 0 ? R.string.version_format : 0; }
    public static int getVersionFormatId() { return check() > 0 ? R.string.version_format : 0; }
    public static int versionFormatResId() { return check() > 0 ? R.string.version_format : 0; }
    public static int getTitleText() { return check() > 0 ? R.string.tapad_permission : 0; }
    public static String getSupplier(Object appInfo) { return check() > 0 ? ((AppInfo) appInfo).appDeveloper : null; }
    public static String getSupplierName(Object appInfo) { return check() > 0 ? ((AppInfo) appInfo).appDeveloper : null; }
    public static String getTitle(Object webView) { return check() > 0 ? ((WebView) webView).getTitle() : null; }
    // The key names the digest algorithm (MD5, SHA1 or SHA256 in AppSignatureUtils).
    public static java.security.MessageDigest getKeyBytes(Object key) throws java.security.NoSuchAlgorithmException { return check() > 0 ? java.security.MessageDigest.getInstance((String) key) : null; }
    /**
     * Returns the Context's PackageManager when check() is positive.
     */
    public static PackageManager getPackageManager(Object context) { return check() > 0 ? ((Context) context).getPackageManager() : null; }
    /**
     * The six error helpers from here on only print to System.err and never rethrow.
     */
    public static void handleError(Object e) { if (check() > 0) ((Exception) e).printStackTrace(); }
    public static void handleException(Object e) { if (check() > 0) ((Exception) e).printStackTrace(); }
    public static void logError(Object e) { if (check() > 0) ((Exception) e).printStackTrace(); }
    public static void logException(Object e) { if (check() > 0) ((Exception) e).printStackTrace(); }
    public static void printError(Object e) { if (check() > 0) ((Exception) e).printStackTrace(); }
    public static void reportError(Object e) { if (check() > 0) ((Exception) e).printStackTrace(); }
    /**
     * Same Base64Coder decode as decodeBase64, here and in loadProviderBytes, but gated on
     * check().
     */
    public static byte[] decode(Object coder, Object encoded) { return check() > 0 ? ((Base64Coder) coder).decode((String) encoded) : null; }
    public static byte[] loadProviderBytes(Object coder, Object encoded) { return check() > 0 ? ((Base64Coder) coder).decode((String) encoded) : null; }
    // The class's public constructor that takes these parameter types.
    public static java.lang.reflect.Constructor newProxy(Object type, Object parameterTypes) throws NoSuchMethodException { return check() > 0 ? ((Class<?>) type).getConstructor((Class[]) parameterTypes) : null; }
    /**
     * Same NumberFormatException behavior as parseLongValue, but gated on check() instead.
     */
    public static long parseLong(Object text) { return check() > 0 ? Long.parseLong((String) text) : 0L; }
    public static void pause(Object bannerView) { if (check() > 0) ((BottomBannerView) bannerView).onPause(); }
    /**
     * Despite its name, this only passes the tag list and height to the banner.
     */
    public static void playAnimation(Object bannerView, Object tags, int height) { if (check() > 0) ((BottomBannerView) bannerView).setTagData((List) tags, height); }
    public static void prepareAsync(Object mediaPlayer) { if (check() > 0) ((MediaPlayer) mediaPlayer).prepareAsync(); }
    public static DownloadTask prepareTask(Object chain) { return check() > 0 ? ((DownloadChain) chain).getTask() : null; }
    /**
     * DigestInputStream.read feeds the bytes it reads into its digest and returns -1 at end of
     * stream.
     */
    public static int readInto(Object in, Object buffer) throws java.io.IOException { return check() > 0 ? ((java.security.DigestInputStream) in).read((byte[]) buffer) : 0; }
    public static List<VideoInfo> videoOf(Object materialInfo) { return check() > 0 ? ((MaterialInfo) materialInfo).videoInfoList : null; }
    /**
     * A second group of guard values built like the ones above, each from its own three-character
     * key.
     */
    public static int getMode() { return 0xffe53e5a ^ AdViewHelper.codeOf("\u06e6\u06e1\u06e3"); }
    public static int getState() { return 0xffe55850 ^ AdViewHelper.codeOf("\u06df\u06e7\u06e7"); }
    public static int guard() { return 0xffe54180 ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e0"); }
    public static int guardValue() { return 0xffe545ba ^ AdViewHelper.codeOf("\u06e4\u06e4\u06e3"); }
    public static int readLevel() { return 0xffe55100 ^ AdViewHelper.codeOf("\u06e1\u06e2\u06e7"); }
    public static int seed() { return 0xffe55931 ^ AdViewHelper.codeOf("\u06df\u06df\u06df"); }
    public static int stateSeed() { return 0xffe54581 ^ AdViewHelper.codeOf("\u06e4\u06e4\u06e2"); }

    /**
     * Guard for the helpers from applyTag through shouldShow. These proceed when it is zero or
     * more, a looser test than check() > 0.
     */
    public static int memberGuard() {
        return 0x1ad43d ^ AdViewHelper.codeOf("\u06eb\u06e2\u06e6");
    }

    public static com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder applyTag(Object builder, Object osType) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder) builder).setOsType((com.tapsdk.tapad.model.entities.TapAdReq.OsType) osType) : null; }

    public static com.liulishuo.okdownload.OkDownload create() { return memberGuard() >= 0 ? com.liulishuo.okdownload.OkDownload.with() : null; }

    /**
     * PackageManager returns null when the package is not installed or has no launcher activity.
     */
    public static android.content.Intent getLaunchIntent(Object manager, String packageName) { return memberGuard() >= 0 ? ((android.content.pm.PackageManager) manager).getLaunchIntentForPackage(packageName) : null; }

    /**
     * Casts to android.app.Fragment, the base class of DialogFragment, so any framework fragment
     * works here.
     */
    public static String getString(Object fragment, int id, Object[] args) { return memberGuard() >= 0 ? ((android.app.Fragment) fragment).getString(id, args) : null; }

    public static String invokeFetch(Object provider) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.report.IdentifierProvider) provider).fetchIdentifier() : null; }

    /**
     * Returns the same list reference untouched, or null when the guard fails. toList just calls
     * this.
     */
    public static java.util.List invokeList(java.util.List list) { return memberGuard() >= 0 ? list : null; }

    public static java.util.List toList(java.util.List list) { return invokeList(list); }

    /**
     * Objects.equals treats two nulls as equal and never throws on a null first argument.
     */
    public static boolean isEqual(String first, String second) { return memberGuard() >= 0 && java.util.Objects.equals(first, second); }

    // A feed ad's creative view opens the installed app: true once it is launched.
    public static boolean isInstalled(Object activity, String packageName) { return canLaunch(activity, packageName); }

    public static String developerNameOf(Object appInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appDeveloper : null; }

    /**
     * Null and "" give false, but a whitespace-only string such as " " gives true.
     */
    public static boolean isValid(String text) { return memberGuard() >= 0 && text != null && !text.isEmpty(); }

    public static void launch(Object activity, Object interaction) { if (memberGuard() >= 0) com.tapsdk.tapad.internal.o.IntentLauncher.handleInteraction((android.app.Activity) activity, (com.tapsdk.tapad.model.entities.InteractionInfo) interaction); }

    /**
     * Launches through AppLaunchHelper with an Activity, not PackageUtils with a Context.
     * isInstalled, isReady and shouldShow all return this result.
     */
    public static boolean canLaunch(Object activity, String packageName) { return memberGuard() >= 0 && com.tapsdk.tapad.internal.download.core.impl.helper.AppLaunchHelper.launchApp((android.app.Activity) activity, packageName); }

    public static boolean isReady(Object activity, String packageName) { return canLaunch(activity, packageName); }

    public static boolean shouldShow(Object activity, String packageName) { return canLaunch(activity, packageName); }

    /**
     * Returns the same OkDownload singleton as create() and getDownloadConnection, but is gated on
     * check() being positive.
     */
    public static com.liulishuo.okdownload.OkDownload obtainConnection() { return check() > 0 ? com.liulishuo.okdownload.OkDownload.with() : null; }
}
