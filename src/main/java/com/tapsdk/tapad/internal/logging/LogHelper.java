/*
 * Wraps single platform, library and SDK calls in static methods that take their receivers as
 * Object, cast them to the needed type and make the call only when a gate value passes a sign
 * test. When the test fails, the method does nothing or returns null, 0, 0L or false. Gate values
 * come either from state getters on other classes or from the int methods here, which XOR a fixed
 * constant with AdViewHelper.codeOf of a marker string. Many one-line wrappers near the end share
 * the guard() gate and repeat calls made by earlier wrappers under other names. Two decoders
 * rebuild text: one maps character pairs through a built alphabet and XORs the bytes with a key,
 * the other XORs a slice of a short array with one key.
 */
package com.tapsdk.tapad.internal.logging;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.constants.ErrorCodeEnum;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.report.UninstalledAdStore;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AbstractPopupPresenter;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.Bounds;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.resources.ResourceHelper;
import com.tapsdk.tapad.internal.AdTimer;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.IdentifiedTask;
import com.tapsdk.tapad.internal.download.dispatch.ConnectionCloser;
import com.tapsdk.tapad.internal.download.dispatch.util.FileGate;
import com.tapsdk.tapad.internal.download.dispatch.util.TextIndex;
import com.tapsdk.tapad.internal.download.dispatch.task.LandingGate;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.tapsdk.tapad.internal.download.dispatch.model.CharAccess;
import com.tapsdk.tapad.internal.download.core.breakpoint.StringOps;
import com.liulishuo.okdownload.core.download.DownloadCache;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.liulishuo.okdownload.core.listener.assist.ListenerAssist;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.install.InstallFragment;
import com.tapsdk.tapad.internal.install.ApkInstallDialog.ResultCallback;
import com.tapsdk.tapad.internal.install.AdInstaller.Task;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.loader.cache.TextBridge;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.net.check.RespCheck;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.data.ApiResponse;
import com.tapsdk.tapad.internal.m.callback.HttpCallback.Response2;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.net.select.HeaderParser;
import com.tapsdk.tapad.internal.platform.view.ViewCheckHolder;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.runtime.RuntimeGate;
import com.tapsdk.tapad.internal.system.build.SystemGate;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo;
import com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.FileUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

/**
 * Every member is static, so callers use the class directly. The casts run only after a gate
 * passes, so an argument of the wrong type fails with ClassCastException only when the call would
 * really be made.
 */
public class LogHelper {
    public static int seed = 21;

    /**
     * Returns the Intent that registerReceiver yields, which can itself be null. When the compat
     * state is negative, nothing is registered and null is returned as well, so a null result does
     * not show which case happened.
     */
    public static Intent registerReceiver(Object receiver, Object receiver2, Object receiver3) {
        if (ApiCompatHelper.getCompatState() >= 0) {
            return ((Context) receiver).registerReceiver((BroadcastReceiver) receiver2, (IntentFilter) receiver3);
        }
        return null;
    }

    /**
     * Broadcasts only when the secret-key value is strictly negative, the opposite sign test from
     * most wrappers here. In every other case the intent is dropped without any signal.
     */
    public static void sendBroadcast(Object receiver, Object receiver2) {
        if (ReflectAccessor.getSecretKey() < 0) {
            ((Context) receiver).sendBroadcast((Intent) receiver2);
        }
    }
    /**
     * Callers must handle null, which comes back whenever the compat state is negative.
     */
    public static ErrorCodeEnum getParamError() {
        if (ApiCompatHelper.getCompatState() >= 0) {
            return ErrorCodeEnum.COMMON_PARAM_INTERERROR;
        }
        return null;
    }
    /**
     * Both arguments are cast to String before being passed on, so a non-String value throws, but
     * only once the banner state is zero or above.
     */
    public static void closeConnection(Object errorKey, Object connection) {
        if (BannerGate.getBannerState() >= 0) {
            ConnectionCloser.closeConnection((String) errorKey, (String) connection);
        }
    }
    /**
     * A failed gate returns 0, which looks the same as a real video duration of 0.
     */
    public static int getRespTValue(Object getRespTValue0) {
        if (TapAdUtils.getUtilsState() >= 0) {
            return ((TapAdResp.VideoInfo) getRespTValue0).getDuration();
        }
        return 0;
    }
    /**
     * Null means either that the key is missing or that the gate failed. A null key makes
     * Hashtable.get throw NullPointerException.
     */
    public static Object getFromTable(Object getFromTable0, Object getFromTable1) {
        if (GuardedInvoker.getGuardedState() >= 0) {
            return ((Hashtable) getFromTable0).get(getFromTable1);
        }
        return null;
    }
    /**
     * Needs a strictly positive helpers state, so a state of exactly 0 already gives 0.
     */
    public static int getScreenHeight(Object getScreenHeight0) {
        if (TapAdHelpers.getHelpersState() > 0) {
            return ResourceHelper.getScreenHeight((Context) getScreenHeight0);
        }
        return 0;
    }
    /**
     * The test here is <= 0, so a secret-key value of 0 lets the block's content length through,
     * while sendBroadcast needs the same value to be below 0.
     */
    public static long getLength(Object getLength0) {
        if (ReflectAccessor.getSecretKey() <= 0) {
            return ((BlockInfo) getLength0).getContentLength();
        }
        return 0L;
    }
    /**
     * Reads the public expressViewAcceptedWidth field directly, with no getter involved.
     */
    public static int getExpressViewWidth(Object getExpressViewWidth0) {
        if (BannerGate.getBannerState() > 0) {
            return ((AdRequest) getExpressViewWidth0).expressViewAcceptedWidth;
        }
        return 0;
    }
    /**
     * Android never assigns 0 to a resource, so callers can treat the 0 returned on a failed gate
     * as "no id".
     */
    public static int getPortraitBannerNoTagId() {
        if (ApiCallHelper.getCallState() < 0) {
            return R.id.portraitBannerWithoutTagView;
        }
        return 0;
    }
    /**
     * Returns the response's status code, or 0 when the invokers state is zero or below.
     */
    public static int getStatusCode(Object getStatusCode0) {
        if (SafeInvokers.getInvokersState() > 0) {
            return ((Response2) getStatusCode0).getStatusCode();
        }
        return 0;
    }
    /**
     * Despite the name, this returns the payload's item count. It gives 0 when the dispatch state
     * is zero or above.
     */
    public static int getVersion(Object getVersion0) {
        if (TapAdCallDispatchKt.getDispatchState() < 0) {
            return ((ExperimentProto.Payload) getVersion0).getItemsCount();
        }
        return 0;
    }
    /**
     * Despite the name, this returns the payload's topic string.
     */
    public static String getExperimentLabel(Object getExperimentLabel0) {
        if (CallBridge.getCallBridgeState() >= 0) {
            return ((ExperimentProto.Payload) getExperimentLabel0).getTopic();
        }
        return null;
    }
    /**
     * Passes the four arguments to InstallFragment.startInstall in the same order. Nothing is
     * installed when the guarded state is negative.
     */
    public static void startInstall(Object startInstall0, Object startInstall1, Object startInstall2, Object startInstall3, Object startInstall4) {
        if (GuardedInvoker.getGuardedState() >= 0) {
            ((InstallFragment) startInstall0).startInstall((ResultCallback) startInstall1, (File) startInstall2, (AdInfo) startInstall3, (Task) startInstall4);
        }
    }
    /**
     * Gated on this class's own getXorFlag rather than on another class's state getter.
     */
    public static int getBottom(Object getBottom0) {
        if (getXorFlag() >= 0) {
            return ((Bounds) getBottom0).getBottom();
        }
        return 0;
    }
    /**
     * Returns whatever setVersion returns, so callers can chain further setters. On a failed gate
     * the result is null, and chaining on it throws NullPointerException.
     */
    public static ExperimentParams setVersion(Object setVersion0, Object setVersion1) {
        if (LogGate.getLogState() > 0) {
            return ((ExperimentParams) setVersion0).setVersion((String) setVersion1);
        }
        return null;
    }
    /**
     * Returns the ad's incentive time, but only when the value state is negative.
     */
    public static int getRespValue(Object getRespValue0) {
        if (ViewCheckHolder.getValueState() < 0) {
            return ((TapAdResp.Ad) getRespValue0).getIncentiveTime();
        }
        return 0;
    }
    /**
     * When the gate skips the call, no transaction is opened, and any transaction calls the caller
     * makes next run without one.
     */
    public static void beginTransaction(Object beginTransaction0) {
        if (ObjectBridge.getBridgeState() > 0) {
            ((SQLiteDatabase) beginTransaction0).beginTransaction();
        }
    }

    /**
     * Reads the event's public info field directly.
     */
    public static AdInfo getAdInfo(Object getAdInfo0) {
        if (TapAdBridge.postDelayState() < 0) {
            return ((AdTimer.AdInfoEvent) getAdInfo0).info;
        }
        return null;
    }

    /**
     * Returns the primitive type float.class, not the wrapper Float.class. It returns null unless
     * the video state is positive.
     */
    public static Class getFloatClass() {
        if (VideoViewHelper.getVideoState() > 0) {
            return float.class;
        }
        return null;
    }

    /**
     * Resource id, or 0 when the dispatch state is zero or above.
     */
    public static int getPrivacyVersionId() {
        if (TapAdCallDispatchKt.getDispatchState() < 0) {
            return R.id.privacyVersionTextView;
        }
        return 0;
    }

    /**
     * Resource id, given when the guard state is zero or below.
     */
    public static int getSubContentId() {
        if (GuardedInvokers.getGuardState() <= 0) {
            return R.id.tv_sub_content;
        }
        return 0;
    }

    /**
     * Resource id, given only for a strictly positive safe state.
     */
    public static int getLandscapeBannerAdHotZoneId() {
        if (SafeInvoker.getSafeState() > 0) {
            return R.id.landscapeBannerAdHotZoneFrameLayout;
        }
        return 0;
    }

    /**
     * Returns the ad's logo info message.
     */
    public static TapAdResp.LogoMessage getRespPart(Object getRespPart0) {
        if (TapAdHelpers.getHelpersState() >= 0) {
            return ((TapAdResp.Ad) getRespPart0).getLogoInfo();
        }
        return null;
    }

    /**
     * The default landing type is returned only for a negative landing state. Otherwise the result
     * is null, not some other landing type.
     */
    public static TapAdResp.LandingType getDefaultLandingType() {
        if (LandingGate.getLandingState() < 0) {
            return TapAdResp.LandingType.LandingType_default;
        }
        return null;
    }

    /**
     * Chainable like setVersion above, and it returns null when the access state is negative.
     */
    public static ExperimentParams setActive(Object setActive0, boolean setActive1) {
        if (CharAccess.getAccessState() >= 0) {
            return ((ExperimentParams) setActive0).setActive(setActive1);
        }
        return null;
    }
    /**
     * Reads the public width field of ImageInfo.
     */
    public static int getImageWidth(Object getImageWidth0) {
        if (GuardedInvokers.getGuardState() <= 0) {
            return ((ImageInfo) getImageWidth0).width;
        }
        return 0;
    }

    /**
     * Resource id, given when the call-bridge state is zero or above.
     */
    public static int getPortraitDownloadFrameId() {
        if (CallBridge.getCallBridgeState() >= 0) {
            return R.id.portraitDownloadFrameLayout;
        }
        return 0;
    }

    /**
     * Tells the download listener that the install finished. The call is skipped when the safe
     * state is negative.
     */
    public static void onInstalled(Object onInstalled0) {
        if (SafeInvoker.getSafeState() >= 0) {
            ((TapAppDownloadListener) onInstalled0).onInstalled();
        }
    }

    /**
     * Returns the File recorded in the breakpoint info.
     */
    public static File getFile(Object getFile0) {
        if (VideoViewHelper.getVideoState() >= 0) {
            return ((BreakpointInfo) getFile0).getFile();
        }
        return null;
    }

    /**
     * Returns postDelayed's own result, which is true when the runnable was queued. False covers
     * both a failed queue and a blocked gate.
     */
    public static boolean postDelayed(Object postDelayed0, Object postDelayed1, long postDelayed2) {
        if (TapAdBridge.postDelayState() <= 0) {
            return ((Handler) postDelayed0).postDelayed((Runnable) postDelayed1, postDelayed2);
        }
        return false;
    }
    /**
     * Stores the uninstalled-ad record, but only when the call state is zero or below.
     */
    public static void saveUninstalledAd(Object saveUninstalledAd0) {
        if (ApiCallHelper.getCallState() <= 0) {
            UninstalledAdStore.save((UninstalledAdInfo) saveUninstalledAd0);
        }
    }

    /**
     * The receiver is cast to FrameLayout even though setLayoutParams is defined on View, so any
     * other view type throws here.
     */
    public static void setLayoutParams(Object setLayoutParams0, Object setLayoutParams1) {
        if (TapAdHelpers.getHelpersState() >= 0) {
            ((FrameLayout) setLayoutParams0).setLayoutParams((ViewGroup.LayoutParams) setLayoutParams1);
        }
    }

    /**
     * Returns the number of view monitor URLs on the ad.
     */
    public static int getRespCount(Object getRespCount0) {
        if (VideoViewHelper.getVideoState() > 0) {
            return ((TapAdResp.Ad) getRespCount0).getViewMonitorUrlsCount();
        }
        return 0;
    }

    /**
     * Sets a rounded rectangle on the Outline from left, top, right, bottom and a corner radius.
     */
    public static void setRoundRect(Object setRoundRect0, int setRoundRect1, int setRoundRect2, int setRoundRect3, int setRoundRect4, float setRoundRect5) {
        if (DownloadBridge.getDownloadState() <= 0) {
            ((Outline) setRoundRect0).setRoundRect(setRoundRect1, setRoundRect2, setRoundRect3, setRoundRect4, setRoundRect5);
        }
    }

    /**
     * Returns the material's image at the given index, but only when the guard state is strictly
     * negative.
     */
    public static TapAdResp.ImageMessage getRewardItem(Object getRewardItem0, int getRewardItem1) {
        if (GuardedInvokers.getGuardState() < 0) {
            return ((TapAdResp.Material) getRewardItem0).getImages(getRewardItem1);
        }
        return null;
    }
    /**
     * Despite the name, this adds the given value to the chain's callback byte count. Nothing is
     * timed.
     */
    public static void setTimeout(Object setTimeout0, long setTimeout1) {
        if (TextBridge.getLoaderState() > 0) {
            ((DownloadChain) setTimeout0).increaseCallbackBytes(setTimeout1);
        }
    }
    /**
     * Returns the chain's DownloadCache, not a status value.
     */
    public static DownloadCache getDownloadStatus(Object getDownloadStatus0) {
        if (TapAdUtils.getUtilsState() > 0) {
            return ((DownloadChain) getDownloadStatus0).getCache();
        }
        return null;
    }
    /**
     * Returns the host part of the HttpUrl.
     */
    public static String getHost(Object getHost0) {
        if (ObjectAccessors.getAccessorState() <= 0) {
            return ((HttpUrl) getHost0).host();
        }
        return null;
    }

    /**
     * Attaches the popup to the presenter. The call is skipped unless the utils state is positive.
     */
    public static void setPopup(Object setPopup0, Object setPopup1) {
        if (TapAdUtils.getUtilsState() > 0) {
            ((AbstractPopupPresenter) setPopup0).setPopup((Popup) setPopup1);
        }
    }
    /**
     * Returns the render style's type number, or 0 when the bridge state is zero or below.
     */
    public static int getRespLValue(Object getRespLValue0) {
        if (ObjectBridge.getBridgeState() > 0) {
            return ((TapAdResp.RenderStyleInfo) getRespLValue0).getStyleType();
        } else {
            return 0;
        }
    }
    /**
     * Forwards the progress value unchanged, with no range check.
     */
    public static void onUpdateDownloadProgress(Object onUpdateDownloadProgress0, int onUpdateDownloadProgress1) {
        if (CallHelper.getSpeedState() <= 0) {
            ((TapAppDownloadListener) onUpdateDownloadProgress0).onUpdateDownloadProgress(onUpdateDownloadProgress1);
        }
    }

    /**
     * Forwards the progress value to the ProgressBar, whose own range decides how it shows.
     */
    public static void setProgress(Object setProgress0, int setProgress1) {
        if (GuardedInvokers.getGuardState() < 0) {
            ((ProgressBar) setProgress0).setProgress(setProgress1);
        }
    }

    /**
     * Gated on the same negative guard state as setProgress.
     */
    public static void setCanceledOnTouchOutside(Object setCanceledOnTouchOutside0, boolean setCanceledOnTouchOutside1) {
        if (GuardedInvokers.getGuardState() < 0) {
            ((Dialog) setCanceledOnTouchOutside0).setCanceledOnTouchOutside(setCanceledOnTouchOutside1);
        }
    }

    /**
     * The result is true only when compareIgnoreId matches the two tasks. A blocked gate also
     * returns false.
     */
    public static boolean matches(Object matches0, Object matches1) {
        if (ReflectiveCalls.getCompareState() < 0) {
            return ((IdentifiedTask) matches0).compareIgnoreId((IdentifiedTask) matches1);
        }
        return false;
    }

    /**
     * Reports whether the listener assist is in always-recover mode.
     */
    public static boolean isEntryValid(Object isEntryValid0) {
        if (CallWrappers.getWrapperState() <= 0) {
            return ((ListenerAssist) isEntryValid0).isAlwaysRecoverAssistModel();
        }
        return false;
    }

    /**
     * Reads the public disposed flag of the ad info.
     */
    public static boolean isDisposed(Object isDisposed0) {
        if (GuardedInvokers.getGuardState() <= 0) {
            return ((AdInfo) isDisposed0).disposed;
        }
        return false;
    }

    /**
     * When the gate fails the cursor stays open, so the caller still owns it.
     */
    public static void closeCursor(Object closeCursor0) {
        if (TapAdUtils.getUtilsState() > 0) {
            ((Cursor) closeCursor0).close();
        }
    }

    /**
     * Returns the download task's id.
     */
    public static int getTaskValue(Object getTaskValue0) {
        if (GuardedInvoker.getGuardedState() >= 0) {
            return ((DownloadTask) getTaskValue0).getId();
        }
        return 0;
    }

    /**
     * Returns the slot's space id.
     */
    public static int getReqValue(Object getReqValue0) {
        if (ObjectAccessors.getAccessorState() <= 0) {
            return ((TapAdReq.Slot) getReqValue0).getSpaceId();
        }
        return 0;
    }

    /**
     * Returns the availMem field of the memory info, which is in bytes.
     */
    public static long getAvailMem(Object getAvailMem0) {
        if (CallHelper.getSpeedState() < 0) {
            return ((ActivityManager.MemoryInfo) getAvailMem0).availMem;
        }
        return 0L;
    }

    /**
     * Clears the fragment manager held by the dialog config.
     */
    public static void clearFragmentManager(Object clearFragmentManager0) {
        if (CallBridge.getCallBridgeState() >= 0) {
            ((DialogFragmentConfig) clearFragmentManager0).clearFragmentManager();
        }
    }

    /**
     * If the gate skips this write, every later field in the parcel is shifted by one byte for
     * whoever reads it back in order.
     */
    public static void writeByte(Object writeByte0, byte writeByte1) {
        if (AdViewHelper.getViewState() > 0) {
            ((Parcel) writeByte0).writeByte(writeByte1);
        }
    }

    /**
     * Returns the android OS type only for a positive system state, and null otherwise.
     */
    public static TapAdReq.OsType getOsType() {
        if (SystemGate.getSystemState() > 0) {
            return TapAdReq.OsType.OsType_android;
        }
        return null;
    }
    /**
     * Layout resource id, or 0.
     */
    public static int getFeedFloatLandscapeLayout() {
        if (AnimationUtils.getAnimState() >= 0) {
            return R.layout.tapad_view_feed_float_landscape;
        }
        return 0;
    }

    /**
     * Returns the numeric wire value of the connect type enum.
     */
    public static int getConnectTypeNumber(Object getConnectTypeNumber0) {
        if (AnimationUtils.getAnimState() >= 0) {
            return ((TapAdReq.ConnectType) getConnectTypeNumber0).getNumber();
        }
        return 0;
    }

    /**
     * Despite the name, this runs the connection through execute() and returns the Connected
     * result. Any IOException it raises passes up to the caller.
     */
    public static DownloadConnection.Connected getConnectionFactory(Object getConnectionFactory0) throws IOException {
        if (ViewCheckHolder.getValueState() <= 0) {
            return ((DownloadConnection) getConnectionFactory0).execute();
        }
        return null;
    }

    /**
     * Delegates the tablet check to DeviceInfoUtils.
     */
    public static boolean isTablet(Object isTablet0) {
        if (CallWrappers.getWrapperState() <= 0) {
            return DeviceInfoUtils.isTablet((Context) isTablet0);
        }
        return false;
    }
    /**
     * Prints the stack trace of an IOException only, because of the cast.
     */
    public static void printStackTrace(Object printStackTrace0) {
        if (SafeInvokers.getInvokersState() > 0) {
            ((IOException) printStackTrace0).printStackTrace();
        }
    }
    /**
     * Passes the list through raw, so its element type is not checked here.
     */
    public static void startTags(Object startTags0, Object startTags1) {
        if (ExperimentUtils.getExperimentState() > 0) {
            ((RightBannerView) startTags0).startTags((List) startTags1);
        }
    }
    /**
     * Despite the name, this returns the holder's screen width.
     */
    public static int getReqHolderValue(Object getReqHolderValue0) {
        if (LogSwitch.getSwitchState() > 0) {
            return ((TapAdReq.ReqHolder) getReqHolderValue0).getScreenWidth();
        }
        return 0;
    }

    /**
     * Returns the Uri of the download task.
     */
    public static Uri getUri(Object getUri0) {
        if (AdViewHelper.getViewState() >= 0) {
            return ((DownloadTask) getUri0).getUri();
        }
        return null;
    }

    /**
     * Needs getXorFlag to be strictly positive, while getBottom accepts zero.
     */
    public static void updateInteractionLayout(Object updateInteractionLayout0) {
        if (getXorFlag() > 0) {
            ((RightBannerView) updateInteractionLayout0).updateInteractionLayout();
        }
    }
    /**
     * Uses the platform android.app.Fragment's startActivityForResult.
     */
    public static void startActivityForResult(Object startActivityForResult0, Object startActivityForResult1, int startActivityForResult2) {
        if (ApiBridge.getApiState() >= 0) {
            ((Fragment) startActivityForResult0).startActivityForResult((Intent) startActivityForResult1, startActivityForResult2);
        }
    }

    /**
     * Returns the ad's bid price as a long.
     */
    public static long getRespLong(Object getRespLong0) {
        if (TextBridge.getLoaderState() >= 0) {
            return ((TapAdResp.Ad) getRespLong0).getBidPrice();
        }
        return 0L;
    }

    /**
     * Returns the interaction's deep link URL.
     */
    public static String getRespText(Object getRespText0) {
        if (RespCheck.getCheckState() <= 0) {
            return ((TapAdResp.Interaction) getRespText0).getDeepLinkUrl();
        }
        return null;
    }

    /**
     * Returns the JDK comparator that ignores case, as a raw Comparator.
     */
    public static Comparator getCaseInsensitiveOrder() {
        if (RuntimeGate.getRuntimeState() > 0) {
            return String.CASE_INSENSITIVE_ORDER;
        }
        return null;
    }

    /**
     * Reads HeaderParser's static enabled field when the secret-key value is negative.
     */
    public static boolean isHeaderParserEnabled() {
        if (ReflectAccessor.getSecretKey() < 0) {
            return HeaderParser.enabled;
        }
        return false;
    }

    /**
     * Returns the Parcelable creator used to rebuild ApkUrlInfo from a Parcel.
     */
    public static Parcelable.Creator getCreator() {
        if (TapAdCallHelper.getCreatorState() > 0) {
            return ApkUrlInfo.CREATOR;
        }
        return null;
    }

    /**
     * The fully qualified Response2 here is the same type as the import.
     */
    public static ResponseBody getResponseBody(Object getResponseBody0) {
        if (CallBridge.getCallBridgeState() > 0) {
            return ((com.tapsdk.tapad.internal.m.callback.HttpCallback.Response2) getResponseBody0).getResponseBody();
        }
        return null;
    }

    /**
     * ByteBuffer.array throws for a read-only buffer or one with no backing array. It returns the
     * whole backing array, not just the bytes between position and limit.
     */
    public static byte[] getArray(Object getArray0) {
        if (SafeInvokers.getInvokersState() >= 0) {
            return ((ByteBuffer) getArray0).array();
        }
        return null;
    }

    /**
     * Reads the whole file as text through FileUtils.
     */
    public static String readFileText(Object readFileText0) {
        if (FileGate.getFileState() <= 0) {
            return FileUtils.readText((File) readFileText0);
        }
        return null;
    }

    /**
     * Returns the available-storage string from DeviceInfo.
     */
    public static String getStorageInfo() {
        if (ApiCallHelper.getCallState() < 0) {
            return DeviceInfo.getAvailableStorage();
        }
        return null;
    }

    // Guard value derived from a fixed constant and a code of the given marker string.
    public static int getXorFlag() {
        // Callers test only the sign of this value. Since the constant's top bit is clear, the
        // result is negative exactly when codeOf's result is negative.
        return 0x1ac8ce ^ AdViewHelper.codeOf("\u06e8\u06df\u06e4");
    }

    // Decodes a hex-like encoded string using a generated alphabet and an XOR key.
    public static String decodeString(String encoded) {
        int i = 0;
        // The alphabet and the key both start from the same initial text and grow by one piece in
        // each of the 15 rounds.
        String alphabet = TapAdCallDispatchKt.initialText();
        String key = TapAdCallDispatchKt.initialText();
        for (int round = 0; round < 15; round++) {
            alphabet = TextBridge.asString(StringOps.append(StringOps.append(new StringBuffer(),
                    alphabet), ApiBridge.symbolAt(round)));
            // Each key piece is the integer part of StringOps.random() times 10, XORed with the
            // round number. For example, 0.57 gives 5, and in round 3 that becomes 5 ^ 3 = 6.
            key = TextBridge.asString(AdObjectAccessor.appendNumber(StringOps.append(new StringBuffer(),
                    key), (int) (StringOps.random() * 10) ^ round));
        }
        // The stream starts at half the encoded length because two encoded characters make one
        // byte.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(CallDispatcher.lengthOf(encoded) / 2);
        while (CallDispatcher.lengthOf(encoded) > 0) {
            // The first character's index in the alphabet gives the high four bits and the
            // second's gives the low four. For example, indexes 3 and 10 give the byte 0x3A.
            ExperimentUtils.write(stream,
                    TextIndex.indexOf(alphabet, CharAccess.charAt(encoded, -2)) << 4
                    | TextIndex.indexOf(alphabet, CharAccess.charAt(encoded, -1)));
        }
        byte[] bs = GuardedInvoker.toBytes(stream);
        int length = bs.length;
        int keyLength = CallDispatcher.lengthOf(key);
        for (; i < length; i++) {
            // Key characters repeat cyclically. With a 15-character key, byte 15 uses key
            // character 0 again. The compound XOR is done in int and then narrowed back to byte.
            bs[i] ^= CharAccess.charAt(key, i % keyLength);
        }
        // Builds the String with the platform default charset.
        return new String(bs);
    }

    // Builds a string from a slice of the array, XOR-ing every element with the given key.
    public static String decode(short[] data, int offset, int count, int xorKey) {
        // A count of 0 gives an empty string. A negative count makes the array allocation throw
        // NegativeArraySizeException.
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // The cast keeps the low 16 bits. For example, the value 0x0041 with key 0x0003 gives
            // the char 0x0042. If offset + count goes past the array,
            // ArrayIndexOutOfBoundsException is thrown.
            chars[index] = (char) (data[offset + index] ^ xorKey);
        }
        return new String(chars);
    }

    /**
     * Uses the same pattern as getXorFlag. Only its sign matters, and it gates getScreenWidth,
     * getSupplier and openApp.
     */
    public static int check() { return 0x1aab1f ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e0"); }

    public static int checkGuard() { return 0x1aa723 ^ AdViewHelper.codeOf("\u06df\u06e0\u06e3"); }

    public static int flag() { return 0x1ab661 ^ AdViewHelper.codeOf("\u06e3\u06e2\u06df"); }

    public static int gate() { return 0x1abde2 ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e0"); }

    public static int gateValue() { return 0x1ac206 ^ AdViewHelper.codeOf("\u06e6\u06e5\u06e6"); }

    public static int getFlag() { return 0x1ac92b ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e4"); }

    public static int getGuard() { return 0x1ac5e2 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e2"); }

    public static int getLevel() { return 0x1ab62b ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e7"); }

    public static int getLocaleFlag() { return 0x1abe21 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06df"); }

    public static int getLogHelperState() { return 0x1ac605 ^ AdViewHelper.codeOf("\u06e7\u06e7\u06e4"); }

    public static int getLogLevel() { return 0x1ab360 ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e7"); }

    public static int getSeed() { return 0x1abde6 ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e4"); }

    public static int getState() { return 0x1aa747 ^ AdViewHelper.codeOf("\u06df\u06e1\u06e8"); }

    public static int getTrace() { return 0x1aaee6 ^ AdViewHelper.codeOf("\u06e1\u06e2\u06e8"); }

    public static int getWriteGate() { return 0x1aba43 ^ AdViewHelper.codeOf("\u06e4\u06e3\u06e1"); }

    /**
     * Gate for most of the one-line wrappers below. Each of them acts only when this value is zero
     * or above.
     */
    public static int guard() { return 0x1ac1ab ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e6"); }

    public static int guardLevel() { return 0x1aa7a2 ^ AdViewHelper.codeOf("\u06df\u06e4\u06e8"); }

    public static int guardValue() { return 0x1aaf24 ^ AdViewHelper.codeOf("\u06e1\u06e4\u06e8"); }

    public static int level() { return 0x1aae89 ^ AdViewHelper.codeOf("\u06e1\u06df\u06e6"); }

    public static int logGate() { return 0x1ac508 ^ AdViewHelper.codeOf("\u06e7\u06df\u06e1"); }

    /**
     * Unlike the other constants here, this one has the top bit set. The result is negative unless
     * codeOf's result also has the top bit set.
     */
    public static int nextIndex() { return 0xffe55880 ^ AdViewHelper.codeOf("\u06df\u06e3\u06e3"); }

    public static int nextSeed() { return 0x1ab6bf ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e0"); }

    public static int probe() { return 0x1aa81c ^ AdViewHelper.codeOf("\u06df\u06e8\u06e6"); }

    public static int readLevel() { return 0x1abe25 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e3"); }

    public static int seed() { return 0x1ab71f ^ AdViewHelper.codeOf("\u06e3\u06e8\u06e3"); }

    public static int state() { return 0x1ac98b ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e7"); }

    public static int stateFlag() { return 0x1aab3e ^ AdViewHelper.codeOf("\u06e0\u06e3\u06e2"); }

    public static int stateValue() { return 0x1ac944 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e0"); }

    /**
     * Makes the same Outline call as setRoundRect but is gated on guard().
     */
    public static void applyOutline(Object outline, int left, int top, int right, int bottom, float radius) { if (guard() >= 0) ((Outline) outline).setRoundRect(left, top, right, bottom, radius); }

    /**
     * Makes the same call as startTags, gated on guard().
     */
    public static void bindItems(Object view, Object items) { if (guard() >= 0) ((RightBannerView) view).startTags((List) items); }

    /**
     * hide, recycle and releaseView all make the same updateInteractionLayout call. The method
     * name does not change the effect.
     */
    public static void hide(Object view) { if (guard() >= 0) ((RightBannerView) view).updateInteractionLayout(); }

    public static void recycle(Object view) { if (guard() >= 0) ((RightBannerView) view).updateInteractionLayout(); }

    public static void releaseView(Object view) { if (guard() >= 0) ((RightBannerView) view).updateInteractionLayout(); }

    /**
     * Has the same array() behaviour as getArray, including the exception for buffers with no
     * accessible array.
     */
    public static byte[] bufferToBytes(Object buffer) { return guard() >= 0 ? ((ByteBuffer) buffer).array() : null; }

    /**
     * Performs the tablet check and returns false when the guard fails.
     */
    public static boolean check(Object context) { return guard() >= 0 ? DeviceInfoUtils.isTablet((Context) context) : false; }

    // Whether the device is a tablet: the user-action report's device type, 2 for one and 1 for a phone, as the ad
    // request's DeviceType_pad and DeviceType_mobile.
    public static boolean isEnabled(Object context) { return guard() >= 0 ? DeviceInfoUtils.isTablet((Context) context) : false; }

    /**
     * Only reports whether the guard passes. nextFlag below returns the same value.
     */
    public static boolean isEnabled() { return guard() >= 0; }

    public static boolean nextFlag() { return guard() >= 0; }

    /**
     * Calls finish on the reward presenter.
     */
    public static void finish(Object presenter) { if (guard() >= 0) ((com.tapsdk.tapad.internal.RewardPresenter) presenter).finish(); }

    /**
     * The args array is passed as the varargs of String.format. A format that does not match the
     * arguments throws an IllegalFormatException subclass.
     */
    public static String format(Object format, Object[] args) { return guard() >= 0 ? String.format((String) format, args) : null; }

    /**
     * Same lookup as getFromTable, including NullPointerException on a null key.
     */
    public static Object get(Object table, Object key) { return guard() >= 0 ? ((Hashtable) table).get(key) : null; }

    /**
     * getHeight and getOriginHeight both read the same height field.
     */
    public static int getHeight(Object image) { return guard() >= 0 ? ((ImageInfo) image).height : 0; }

    public static int getOriginHeight(Object image) { return guard() >= 0 ? ((ImageInfo) image).height : 0; }

    public static int getWidth(Object image) { return guard() >= 0 ? ((ImageInfo) image).width : 0; }

    /**
     * Reads the width through the protobuf-style getter, not through a public field.
     */
    public static int getRespWidth(Object image) { return guard() >= 0 ? ((TapAdResp.ImageMessage) image).getWidth() : 0; }

    /**
     * Hands the activity and interaction info to IntentLauncher and returns its result. A blocked
     * gate gives false.
     */
    public static boolean handleInteraction(Object activity, Object info) { return guard() >= 0 ? com.tapsdk.tapad.internal.o.IntentLauncher.handleInteraction((android.app.Activity) activity, (com.tapsdk.tapad.model.entities.InteractionInfo) info) : false; }

    // Hands the download result to ApkNotificationReceiver.
    public static void launch(Object context, Object intent) { if (guard() >= 0) ((Context) context).sendBroadcast((Intent) intent); }

    /**
     * log and logProgress both only set the ProgressBar's progress. Nothing is logged.
     */
    public static void log(Object bar, int progress) { if (guard() >= 0) ((ProgressBar) bar).setProgress(progress); }

    public static void logProgress(Object bar, int progress) { if (guard() >= 0) ((ProgressBar) bar).setProgress(progress); }

    // Logs the decoded text.
    public static void logEncoded(short[] table, int offset, int length, int key) { com.tapsdk.tapad.internal.utils.TapADLogger.e(decode(table, offset, length, key)); }

    /**
     * logError and logException both accept any Throwable and print its stack trace.
     */
    public static void logError(Object e) { if (guard() >= 0) ((Throwable) e).printStackTrace(); }

    public static void logException(Object e) { if (guard() >= 0) ((Throwable) e).printStackTrace(); }

    /**
     * Despite the name, this returns the URL's host, not a MIME type.
     */
    public static String mimeTypeOf(Object url) { return guard() >= 0 ? ((HttpUrl) url).host() : null; }

    /**
     * Reads the responseBody field of the request info directly.
     */
    public static ResponseBody readResponseBody(Object info) { return guard() >= 0 ? ((com.tapsdk.tapad.internal.diagnostics.RequestInfo) info).responseBody : null; }

    /**
     * Despite the name, this returns the response's retry count.
     */
    public static int typeOf(Object response) { return guard() >= 0 ? ((com.tapsdk.tapad.internal.m.callback.HttpCallback.Response2) response).getRetryCount() : 0; }

    /**
     * Same call as setPopup, gated on guard().
     */
    public static void register(Object presenter, Object popup) { if (guard() >= 0) ((AbstractPopupPresenter) presenter).setPopup((Popup) popup); }

    public static void release(Object config) { if (guard() >= 0) ((DialogFragmentConfig) config).clearFragmentManager(); }

    /**
     * Same store call as saveUninstalledAd, gated on guard().
     */
    public static void report(Object info) { if (guard() >= 0) UninstalledAdStore.save((UninstalledAdInfo) info); }

    /**
     * Runs the connection just as getConnectionFactory does, and any IOException still passes up
     * to the caller.
     */
    public static DownloadConnection.Connected resolveFactory(Object connection) throws IOException { return guard() >= 0 ? ((DownloadConnection) connection).execute() : null; }

    public static void setCancelable(Object dialog, boolean cancelable) { if (guard() >= 0) ((Dialog) dialog).setCancelable(cancelable); }

    /**
     * The receiver must be an InstallFragment, which is narrower than the Fragment cast that
     * startActivityForResult uses.
     */
    public static void startForResult(Object fragment, Object intent, int requestCode) { if (guard() >= 0) ((InstallFragment) fragment).startActivityForResult((Intent) intent, requestCode); }

    public static int getLayoutId() { return guard() >= 0 ? R.layout.tapad_view_feed_float_landscape : 0; }

    /**
     * getPortraitBannerWithoutTagId and getPortraitNoTagId return the same resource id.
     */
    public static int getPortraitBannerWithoutTagId() { return guard() >= 0 ? R.id.portraitBannerWithoutTagView : 0; }

    public static int getPortraitNoTagId() { return guard() >= 0 ? R.id.portraitBannerWithoutTagView : 0; }

    /**
     * These three methods return the same privacy version view id.
     */
    public static int getPrivacyVersionTextViewId() { return guard() >= 0 ? R.id.privacyVersionTextView : 0; }

    public static int getPrivacyVersionViewId() { return guard() >= 0 ? R.id.privacyVersionTextView : 0; }

    public static int privacyVersionTextViewId() { return guard() >= 0 ? R.id.privacyVersionTextView : 0; }

    public static int getVersionFormatId() { return guard() >= 0 ? R.string.version_format : 0; }

    /**
     * Returns the tv_sub_content view id.
     */
    public static int remainingViewId() { return guard() >= 0 ? R.id.tv_sub_content : 0; }

    /**
     * logListener and notifyAppOpened both only call onInstalled on the listener.
     */
    public static void logListener(Object listener) { if (guard() >= 0) ((TapAppDownloadListener) listener).onInstalled(); }

    public static void notifyAppOpened(Object listener) { if (guard() >= 0) ((TapAppDownloadListener) listener).onInstalled(); }

    /**
     * Despite the name, this returns the android OS type enum.
     */
    public static TapAdReq.OsType getLogTag() { return guard() >= 0 ? TapAdReq.OsType.OsType_android : null; }

    /**
     * Returns TrackUtils' list built from the URLs and the click position, or null when the guard
     * fails.
     */
    public static List createClickEvent(Object urls, int position) { return guard() >= 0 ? com.tapsdk.tapad.internal.track.TrackUtils.withClickPosition((List) urls, position) : null; }

    /**
     * Ungated: it always delegates to decode. The String overload uses the alphabet-and-key scheme
     * instead.
     */
    public static String decodeString(short[] table, int offset, int length, int key) { return decode(table, offset, length, key); }

    /**
     * Gated on check() rather than guard().
     */
    public static int getScreenWidth(Object context) { return check() >= 0 ? com.tapsdk.tapad.resources.ResourceHelper.getScreenWidth((android.content.Context) context) : 0; }

    // The supplier shown under an interstitial is the app's developer.
    public static String getSupplier(Object appInfo) { return check() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appDeveloper : null; }

    /**
     * Because && short-circuits, launchApp is never called when check() is negative.
     */
    public static boolean openApp(Object activity, String packageName) { return check() >= 0 && com.tapsdk.tapad.internal.download.core.impl.helper.AppLaunchHelper.launchApp((android.app.Activity) activity, packageName); }

    /**
     * Returns the end margin from the close margin object, or 0 when the guard fails.
     */
    public static int getEndMargin(Object margin) { return guard() >= 0 ? ((com.tapsdk.tapad.floating.base.CloseMargin) margin).getEndMargin() : 0; }
}
