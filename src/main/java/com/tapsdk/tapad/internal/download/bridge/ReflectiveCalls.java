/*
 * Static wrappers that take untyped Object arguments, cast them to SDK, Android, OkHttp,
 * okdownload or JDK types and forward exactly one call or field read. Each forwards only when an
 * integer check passes, and otherwise returns a neutral value (null, 0, 0L, 0.0 or false) or does
 * nothing. The check values come either from gate helpers in other classes or from this class's
 * own flag(), guard(), memberGuard() and computeKey(), each a constant XORed with a lookup result.
 * Several wrappers reach the same target under different checks, so they are not interchangeable.
 * The class also holds string helpers that XOR short arrays, delegate to CallDispatcher.decode or
 * turn pairs of characters into bytes.
 */
package com.tapsdk.tapad.internal.download.bridge;

import android.graphics.Paint;
import android.view.View;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.core.breakpoint.StringOps;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.install.ApkInstallDialog.ResultCallback;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.popup.core.view.ViewHolder;

import java.lang.reflect.Constructor;

import org.json.JSONObject;

/**
 * The casts in each wrapper sit inside the branch that runs when the check passes, so an argument
 * of the wrong type throws ClassCastException only when the check succeeds. When the check fails,
 * the wrong type goes unnoticed.
 */
public class ReflectiveCalls {
    /**
     * Mutable public static counter starting at 59. It shares its name with the gateValue()
     * method, which Java allows because fields and methods are looked up separately, and neither
     * one reads the other.
     */
    public static int gateValue = 59;

    /**
     * Forwards to JSONObject.optLong, which itself yields 0 for a missing or non-numeric key. A
     * zero result therefore cannot tell a failed guardLevel() check from an absent value.
     */
    public static long optLong(Object value, Object name) {
        return ViewHelper.guardLevel() > 0
                ? ((JSONObject) value).optLong((String) name)
                : 0L;
    }

    /**
     * Calls onResult(agree) only when ApiCallHelper.gate() is zero or more. Otherwise the callback
     * is never told the outcome, and no error is raised.
     */
    public static void notifyResult(Object callback, boolean agree) {
        if (ApiCallHelper.gate() >= 0) {
            ((ResultCallback) callback).onResult(agree);
        }
    }

    /**
     * Looks up the declared constructor with the exact parameter classes, so NoSuchMethodException
     * propagates when none matches. A failed ApiHelper check returns null instead of throwing, so
     * callers need to handle both cases.
     */
    public static Constructor findConstructor(Object clazz, Object paramTypes)
            throws NoSuchMethodException {
        return ApiHelper.gate() > 0
                ? ((Class<?>) clazz).getDeclaredConstructor((Class[]) paramTypes)
                : null;
    }

    /**
     * Yields the UNRECOGNIZED enum constant when ViewHelper.guardLevel() is zero or more, and null
     * otherwise.
     */
    public static TapAdReq.OsType unrecognizedOsType() {
        return ViewHelper.guardLevel() >= 0 ? TapAdReq.OsType.UNRECOGNIZED : null;
    }

    /**
     * Forwards the popup, view and holder to the listener only when CastHelper.gate() is zero or
     * less. The casts apply to all three arguments together.
     */
    public static void dispatchViewEvent(Object listener, Object popup, Object view, Object holder) {
        if (CastHelper.gate() <= 0) {
            ((PopupCallback.ViewEventListener) listener)
                    .onViewEvent((PopupCallback) popup, (View) view, (ViewHolder) holder);
        }
    }

    /**
     * OkHttp's priorResponse is itself null when the response was not produced by a retry or
     * redirect. A null here therefore has two possible causes.
     */
    public static okhttp3.Response priorResponse(Object response) {
        return GuardedInvokers.gate() <= 0
                ? ((okhttp3.Response) response).priorResponse()
                : null;
    }

    /**
     * Runs a single-part Cipher.doFinal on the whole input array. The cipher must already be
     * initialised, and padding or block-size errors propagate. A non-negative MethodBridge.gate()
     * returns null.
     */
    public static byte[] doFinal(Object cipher, Object in)
            throws javax.crypto.BadPaddingException,
            javax.crypto.IllegalBlockSizeException {
        return MethodBridge.gate() < 0
                ? ((javax.crypto.Cipher) cipher).doFinal((byte[]) in)
                : null;
    }

    /**
     * Gated on this class's own computeKey(), unlike endCause() and defaultValue(), which return
     * the same ERROR constant under flag().
     */
    public static EndCause errorCause() {
        return computeKey() <= 0 ? EndCause.ERROR : null;
    }

    /**
     * Reflective construction with the argument array spread as the parameters. Access,
     * instantiation and target exceptions pass through unchanged.
     */
    public static Object newInstance(Object ctor, Object args)
            throws java.lang.IllegalAccessException,
            java.lang.InstantiationException,
            java.lang.reflect.InvocationTargetException {
        return LogHelper.gate() > 0
                ? ((Constructor) ctor).newInstance((Object[]) args)
                : null;
    }

    /**
     * Returns the shared default instance of TapAdResp.VideoInfo, not a new builder, when
     * BannerGate.gate() is positive.
     */
    public static com.tapsdk.tapad.model.entities.TapAdResp.VideoInfo newRespTimeHolder() {
        return BannerGate.gate() > 0
                ? com.tapsdk.tapad.model.entities.TapAdResp.VideoInfo.getDefaultInstance()
                : null;
    }

    public static android.view.ViewPropertyAnimator applyAlpha(Object animator, float alpha) {
        return SafeInvoker.gate() > 0
                ? ((android.view.ViewPropertyAnimator) animator).alpha(alpha)
                : null;
    }

    /**
     * Delegates to okdownload's StatusUtil to ask whether an equivalent task is already pending or
     * running. A negative GuardedInvoker.gate() reports false, which reads the same as "not
     * active".
     */
    public static boolean checkActive(Object task) {
        return GuardedInvoker.gate() >= 0
                ? com.liulishuo.okdownload.StatusUtil.isSameTaskPendingOrRunning((DownloadTask) task)
                : false;
    }

    /**
     * Forwards only when TapAdInvoker.gate() is negative. idOf, getTaskId and resolve read the
     * same id under flag() instead.
     */
    public static int getTaskCode(Object task) {
        return TapAdInvoker.gate() < 0
                ? ((com.liulishuo.okdownload.DownloadTask) task).getId()
                : 0;
    }

    public static boolean isPopupShowing(Object popup) {
        return SafeInvokers.gate() <= 0
                ? ((com.tapsdk.tapad.popup.core.view.PopupView) popup).isShowing()
                : false;
    }

    /**
     * Adds every element of the iterable as a supported scheme and returns the same builder for
     * chaining. When the check fails it returns null, so a chained call would throw
     * NullPointerException.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder setReqItems(Object builder, Object items) {
        return CallBridge.gate() >= 0
                ? ((com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder) builder).addAllSupportSchemes((java.lang.Iterable) items)
                : null;
    }

    /**
     * Reads the public sensor field of the event directly, with no method call.
     */
    public static android.hardware.Sensor getSensor(Object event) {
        return CallHelper.gate() < 0
                ? ((android.hardware.SensorEvent) event).sensor
                : null;
    }

    /**
     * Submits the Runnable to the executor. The returned Future yields null on success and
     * rethrows the task's failure from get(). When the check fails, nothing is submitted and null
     * comes back.
     */
    public static java.util.concurrent.Future submitTask(Object pool, Object task) {
        return ReflectAccessor.getSecretKey() <= 0
                ? ((java.util.concurrent.ExecutorService) pool).submit((java.lang.Runnable) task)
                : null;
    }

    /**
     * Location.getAccuracy reports 0.0 when the fix carries no accuracy, the same value used for a
     * failed check.
     */
    public static float getAccuracy(Object location) {
        return ApiCompatHelper.gate() >= 0
                ? ((android.location.Location) location).getAccuracy()
                : 0.0f;
    }

    /**
     * One of several wrappers around ApkDownloader.getCacheFile. The others are getApkFile,
     * checkInstalled, getTarget, resolveIntent, resolve and check, and each uses a different
     * check.
     */
    public static java.io.File getCacheFile(Object context, Object adInfo) {
        return ApiBridge.gate() >= 0
                ? com.tapsdk.tapad.internal.ApkDownloader.getCacheFile((android.content.Context) context, (com.tapsdk.tapad.model.entities.AdInfo) adInfo)
                : null;
    }

    /**
     * Returns the interstitial view's download presenter when PresenterGate.gate() is zero or
     * more.
     */
    public static com.tapsdk.tapad.internal.DownloadPresenter getDownloadPresenter(Object interstitialView) {
        return com.tapsdk.tapad.internal.download.support.handler.PresenterGate.gate() >= 0
                ? ((com.tapsdk.tapad.internal.ui.views.interstitial.RightInterstitialView) interstitialView).getDownloadPresenter()
                : null;
    }

    public static com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder setModel(Object builder, Object model) {
        return ApiCallHelper.gate() > 0
                ? ((com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder) builder).setModel((com.tapsdk.tapad.model.entities.TapAdReq.ADModel) model)
                : null;
    }

    public static boolean canUseLocation(Object customController) {
        return AdViewHelper.gate() >= 0
                ? ((com.tapsdk.tapad.CustomController) customController).isCanUseLocation()
                : false;
    }

    /**
     * Forwards a typed GET-style request with two header maps to ApiClient. IOException and
     * JSONException propagate, and buildRequest does the same call under memberGuard().
     */
    public static Object requestTyped(Object apiClient, Object typeToken, Object url,
                                      Object headers, Object customCallProvider)
            throws java.io.IOException, org.json.JSONException {
        return ViewHelper.guardLevel() > 0
                ? ((com.tapsdk.tapad.internal.request.ApiClient) apiClient)
                .getTypedWithHeaders(
                        (com.tapsdk.tapad.internal.json.binding.TypeToken) typeToken,
                        (String) url,
                        (java.util.Map) headers,
                        (java.util.Map) customCallProvider)
                : null;
    }

    /**
     * Pushes the boolean state into the notification only when TapAdCallDispatchKt.gate() is zero
     * or less.
     */
    public static void updateNotification(Object notification, boolean state) {
        if (TapAdCallDispatchKt.gate() <= 0) {
            ((com.tapsdk.tapad.internal.ui.views.ApkDownloadNotification) notification)
                    .updateNotification(state);
        }
    }

    public static okhttp3.MediaType contentType(Object body) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.gate() >= 0
                ? ((okhttp3.RequestBody) body).contentType()
                : null;
    }

    /**
     * Rebuilds a string by XORing each element of chars[start] through chars[start + length - 1]
     * with xorKey. The char cast keeps only the low 16 bits, so key bits above bit 15 and the sign
     * extension of negative shorts have no effect. A range past the array end throws
     * ArrayIndexOutOfBoundsException, and a negative length throws NegativeArraySizeException.
     */
    public static String makeKeyString(short[] chars, int start, int length, int xorKey) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // With xorKey 0 each output char equals its input short cast to char. For example, a
            // short of 65 becomes char 65.
            out[i] = (char) (chars[start + i] ^ xorKey);
        }
        return new String(out);
    }

    /**
     * Tests key presence with JSONObject.has, so a key mapped to JSON null still counts as
     * present.
     */
    public static boolean hasKey(Object info, Object key) {
        return TapAdCallDispatchKt.gate() <= 0
                ? ((org.json.JSONObject) info).has((String) key)
                : false;
    }

    public static void setAction(Object presenter, Object action) {
        if (CallWrappers.gate() <= 0) {
            ((InterstitialPresenter) presenter).setAction((com.tapsdk.tapad.internal.Action) action);
        }
    }

    /**
     * Creates a fresh KeyValue builder on each call, so callers do not share builder state.
     */
    public static ExperimentProto.KeyValue.Builder newKeyValueBuilder() {
        return ObjectAccessors.gate() >= 0
                ? ExperimentProto.KeyValue.newBuilder()
                : null;
    }

    /**
     * Reads the public duration field of the model's VideoInfo, not the nested
     * TapAdResp.VideoInfo.
     */
    public static int getDuration(Object video) {
        return CallBridge.gate() > 0
                ? ((VideoInfo) video).duration
                : 0;
    }

    /**
     * Delegates byte-array-to-Parcel conversion to ParcelUtils. parcelFrom builds the Parcel
     * inline under guard().
     */
    public static android.os.Parcel toParcel(Object data) {
        return com.tapsdk.tapad.internal.animation.AnimationUtils.gate() >= 0
                ? com.tapsdk.tapad.internal.tracker.experiment.device.ParcelUtils.toParcel((byte[]) data)
                : null;
    }

    /**
     * Applies the stroke width only when StringDecryptor.gate() is positive. Otherwise the paint
     * keeps its previous width.
     */
    public static void setStrokeWidth(Object paint, float width) {
        if (StringDecryptor.gate() > 0) {
            ((Paint) paint).setStrokeWidth(width);
        }
    }

    /**
     * Same unregister call as unregister() and unbindSensors(), but gated on TapAdUtils instead of
     * flag().
     */
    public static void unregisterSensor(Object display) {
        if (TapAdUtils.gate() > 0) {
            ((com.tapsdk.tapad.internal.animation.SensorAnimation) display).unregister();
        }
    }

    /**
     * Returns the same string resource id as remainingStartTextId(), which uses the flag() check.
     */
    public static int lastDurationResId() {
        return ObjectBridge.gate() > 0
                ? R.string.tapad_download_last_duration
                : 0;
    }

    /**
     * BitmapFactory.decodeStream returns null when the stream cannot be decoded, so null also
     * stands for a failed ExperimentUtils check.
     */
    public static android.graphics.Bitmap decodeBitmap(Object in) {
        return ExperimentUtils.gate() > 0
                ? android.graphics.BitmapFactory.decodeStream((java.io.InputStream) in)
                : null;
    }

    /**
     * Changes redirect following for this connection instance only, not the JVM-wide default.
     */
    public static void setFollowRedirects(Object conn, boolean follow) {
        if (ObjectAccessors.gate() > 0) {
            ((java.net.HttpURLConnection) conn)
                    .setInstanceFollowRedirects(follow);
        }
    }

    /**
     * Returns a layout view id. A failed check yields 0, which is never a valid resource id.
     */
    public static int portraitCoverViewId() {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher
                .gate() >= 0
                ? R.id.portraitSplashCoverImageView
                : 0;
    }

    /**
     * Yields the InteractionType_unknown enum constant when ApiHelper.gate() is zero or more, and
     * null otherwise.
     */
    public static TapAdResp.InteractionType unknownInteractionType() {
        return ApiHelper.gate() >= 0
                ? TapAdResp.InteractionType.InteractionType_unknown
                : null;
    }

    /**
     * Returns the XOR of a fixed constant with AdViewHelper.keyOf, so its value depends entirely
     * on that lookup. errorCause() compares it with zero.
     */
    public static int computeKey() {
        return 0xffe53a71 ^ AdViewHelper.keyOf("\u06e7\u06e3\u06e3");
    }

    /**
     * Cursor column reads are zero-based. An out-of-range index is left for the Cursor
     * implementation to handle.
     */
    public static long getLong(Object rs, int idx) {
        return ReflectiveDispatcher.gate() > 0
                ? ((android.database.Cursor) rs).getLong(idx)
                : 0L;
    }

    /**
     * Builds two working tokens over fifteen rounds, converts pairs of input characters into
     * bytes, then XORs those bytes with the second token cyclically. Both token passes must finish
     * before any input is processed, because token1 drives the character conversion and token2
     * supplies the XOR mask.
     */
    public static String transformString(String input) {
        // Both tokens start from separate calls to the same initialKey() and only diverge through
        // the different suffixes appended in the loop.
        String token1 = TapAdCallDispatchKt.initialKey();
        String token2 = TapAdCallDispatchKt.initialKey();

        // In each round, token1 gets ApiBridge.indexToString(i) appended. token2 gets a value
        // derived from seedValue() times 10, truncated to int and XORed with i. A fresh
        // StringBuffer is used per append, so no text carries over between rounds except through
        // the tokens.
        for (int i = 0; i < 15; i++) {
            StringBuffer sb = new StringBuffer();
            token1 = ApiCallHelper.finish(LogHelper2.append(LogHelper2.append(sb, token1), ApiBridge.indexToString(i)));

            sb = new StringBuffer();
            token2 = ApiCallHelper.finish(AdObjectAccessor.appendXor(LogHelper2.append(sb, token2), ((int) (LogHelper2.seedValue() * 10)) ^ i));
        }

        // The buffer is sized for one output byte per two input characters. For example, a
        // 10-character input reserves 5 bytes.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(StringOps.length(input) / 2);
        while (StringOps.length(input) > 0) {
            // hexValue looks each character up against token1, so the digit alphabet comes from
            // the token rather than a fixed hex table.
            int hi = CastHelper.hexValue(token1, Logger.charAt(input, -2));
            int lo = CastHelper.hexValue(token1, Logger.charAt(input, -1));
            // Packs two values into one byte as hi << 4 | lo. With hi 10 and lo 3 that is 160 + 3
            // = 163.
            ExperimentUtils.writeByte(out, (hi << 4) | lo);
        }

        byte[] data = GuardedInvoker.toByteArray(out);

        // Byte i is XORed with token2 character i % klen, so the mask repeats every klen bytes.
        // With klen 4, byte 6 uses character 2.
        for (int i = 0, len = data.length, klen = StringOps.length(token2); i < len; i++) {
            data[i] ^= Logger.charAt(token2, i % klen);
        }

        // The String(byte[]) constructor decodes with the platform default charset.
        return new String(data);
    }

    public static java.lang.String getIdentifier(Object info) {
        return GuardedInvokers.gate() <= 0
                ? ((com.tapsdk.tapad.model.entities.ApkInfoDetails) info).identifier
                : null;
    }

    /**
     * Asks whether the popup is showing at the given position, forwarding only when
     * TapAdFlags.gate() is zero or less.
     */
    public static boolean isPopupShowingAt(Object popup, int which) {
        return TapAdFlags.gate() <= 0
                ? ((com.tapsdk.tapad.popup.core.view.PopupView) popup).isShowingAt(which)
                : false;
    }

    /**
     * Enqueues the task on okdownload's dispatcher only when TapAdCallBridge.gate() is positive.
     * Otherwise the task is silently not queued.
     */
    public static void dispatchListener(Object dispatcher, Object event) {
        if (TapAdCallBridge.gate() > 0) {
            ((com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher) dispatcher)
                    .enqueue((DownloadTask) event);
        }
    }

    /**
     * Forwards the network info, request info and exception to NetworkErrorReporter when
     * ReflectionUtils.gate() is zero or more. report() adds a flag() check in front of this one.
     */
    public static void reportError(Object apk, Object source, Object errData, Object extras) {
        if (ReflectionUtils.gate() >= 0) {
            ((com.tapsdk.tapad.internal.monitor.speed.NetworkErrorReporter) apk)
                    .reportError(
                            (android.net.NetworkInfo) source,
                            (com.tapsdk.tapad.internal.diagnostics.RequestInfo) errData,
                            (java.lang.Exception) extras);
        }
    }

    /**
     * Closes only a RandomAccessFile, while close() accepts any Closeable. IOException propagates
     * from both.
     */
    public static void closeFile(Object file) throws java.io.IOException {
        if (GuardedInvoker.gate() >= 0) {
            ((java.io.RandomAccessFile) file).close();
        }
    }

    /**
     * ApplicationInfo.icon is 0 when the application declares no icon, the same value used for a
     * failed check.
     */
    public static int getIcon(Object info) {
        return ViewHelper.guardLevel() > 0
                ? ((android.content.pm.ApplicationInfo) info).icon
                : 0;
    }

    /**
     * Same BreakpointStore lookup as lookupBreakpoint, but forwards only on a negative
     * TapAdFlags.gate(), whereas that method needs a positive BannerGate.gate().
     */
    public static java.lang.String resolveBreakpoint(Object breakpoint, Object key) {
        return TapAdFlags.gate() < 0
                ? ((com.liulishuo.okdownload.core.breakpoint.BreakpointStore) breakpoint)
                .getResponseFilename((java.lang.String) key)
                : null;
    }

    public static java.lang.String lookupBreakpoint(Object adObject, Object key) {
        return BannerGate.gate() > 0
                ? ((com.liulishuo.okdownload.core.breakpoint.BreakpointStore) adObject)
                .getResponseFilename((java.lang.String) key)
                : null;
    }

    /**
     * Reads the public x component of the quaternion. getX does the same under guard().
     */
    public static double getQuaternionX(Object quaternion) {
        return SafeApiCalls.gate() > 0
                ? ((com.tapsdk.tapad.internal.animation.math.Quaternion) quaternion).x
                : 0.0;
    }

    /**
     * Fills the whole canvas clip with the colour, using the default SRC_OVER blending of
     * drawColor(int).
     */
    public static void drawColor(Object canvas, int color) {
        if (ReflectAccessor.getSecretKey() <= 0) {
            ((android.graphics.Canvas) canvas).drawColor(color);
        }
    }

    /**
     * This method and the other int methods through getGuard, plus gate(), gateValue() and
     * memberGuard(), each return a fixed constant XORed with AdViewHelper.codeOf of a short key
     * string. Their results therefore move only with that lookup.
     */
    public static int guardValue() {
        return 0xffe53656 ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e7");
    }

    public static int seed() {
        return 0xffe55883 ^ AdViewHelper.codeOf("\u06df\u06e3\u06e0");
    }

    public static int state() {
        return 0xffe5491d ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e5");
    }

    /**
     * The flag() result gates the block of wrappers from endCause onwards. In that block, every
     * forward needs flag() to be zero or more.
     */
    public static int flag() {
        return 0x1ac184 ^ AdViewHelper.codeOf("\u06e6\u06e1\u06e0");
    }

    /**
     * The guard() result gates getApkFile through normalizeVersion. In that block, every forward
     * needs guard() to be negative.
     */
    public static int guard() {
        return 0xffe54d5a ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e5");
    }

    public static int getCheck() {
        return 0x1ac9a6 ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e4");
    }

    public static int getEventGate() {
        return 0x1abea0 ^ AdViewHelper.codeOf("\u06e5\u06e8\u06e4");
    }

    public static int isRecycleAllowed() {
        return 0x1ac58a ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e6");
    }

    public static int getFlag() {
        return 0xffe545bd ^ AdViewHelper.codeOf("\u06e4\u06e3\u06e1");
    }

    public static int getReflectFlag() {
        return 0xffe55846 ^ AdViewHelper.codeOf("\u06df\u06e5\u06df");
    }

    public static int flagValue() {
        return 0x1ac50e ^ AdViewHelper.codeOf("\u06e7\u06df\u06e6");
    }

    public static int getCallFlag() {
        return 0xffe5517c ^ AdViewHelper.codeOf("\u06e1\u06df\u06e1");
    }

    public static int check() {
        return 0xffe53df7 ^ AdViewHelper.codeOf("\u06e6\u06e5\u06e7");
    }

    public static int getCompareState() {
        return 0xffe5589d ^ AdViewHelper.codeOf("\u06df\u06e2\u06e5");
    }

    public static int getSeed() {
        return 0xffe5547d ^ AdViewHelper.codeOf("\u06e0\u06e5\u06e7");
    }

    public static int stateGuard() {
        return 0x1ab35a ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e0");
    }

    public static int checkFlag() {
        return 0x1aa7fc ^ AdViewHelper.codeOf("\u06df\u06e7\u06e4");
    }

    public static int reflectGuard() {
        return 0xffe5455e ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e3");
    }

    public static int probe() {
        return 0xffe54632 ^ AdViewHelper.codeOf("\u06e4\u06df\u06e8");
    }

    public static int getCallsState() {
        return 0x1abac5 ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e8");
    }

    public static int shortTableLength() {
        return 0x1ac8ea ^ AdViewHelper.codeOf("\u06e8\u06e0\u06e2");
    }

    public static int getMarker() {
        return 0x1ac94a ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e6");
    }

    public static int getGuard() {
        return 0x1ac9e5 ^ AdViewHelper.codeOf("\u06e8\u06e8\u06e4");
    }

    /**
     * This method and the next seven are aliases. Each passes its four arguments unchanged to
     * CallDispatcher.decode, so they return identical results for identical input.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String lookup(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeError(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decrypt(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String readEncoded(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeSegment(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    /**
     * endCause and defaultValue are the same method body. Each returns EndCause.ERROR or null
     * depending on flag().
     */
    public static com.liulishuo.okdownload.core.cause.EndCause endCause() {
        return flag() >= 0 ? com.liulishuo.okdownload.core.cause.EndCause.ERROR : null;
    }

    public static com.liulishuo.okdownload.core.cause.EndCause defaultValue() {
        return flag() >= 0 ? com.liulishuo.okdownload.core.cause.EndCause.ERROR : null;
    }

    /**
     * This method, getTaskId and resolve are the same task-id read under the flag() check.
     */
    public static int idOf(Object task) {
        return flag() >= 0 ? ((com.liulishuo.okdownload.DownloadTask) task).getId() : 0;
    }

    public static int getTaskId(Object task) {
        return flag() >= 0 ? ((com.liulishuo.okdownload.DownloadTask) task).getId() : 0;
    }

    public static int resolve(Object task) {
        return flag() >= 0 ? ((com.liulishuo.okdownload.DownloadTask) task).getId() : 0;
    }

    public static int remainingStartTextId() {
        return flag() >= 0 ? com.tapsdk.tapad.R.string.tapad_download_last_duration : 0;
    }

    /**
     * Returns the identifier field of the details object, the same field that getIdentifier reads
     * under a different check.
     */
    public static String readPackageName(Object details) {
        return flag() >= 0 ? ((com.tapsdk.tapad.model.entities.ApkInfoDetails) details).identifier : null;
    }

    /**
     * Same as updateNotification() but checked against flag(). The boolean is passed through
     * as-is.
     */
    public static void setVisible(Object notification, boolean failed) {
        if (flag() >= 0) ((com.tapsdk.tapad.internal.ui.views.ApkDownloadNotification) notification).updateNotification(failed);
    }

    public static android.view.ViewPropertyAnimator alpha(Object animator, float value) {
        return flag() >= 0 ? ((android.view.ViewPropertyAnimator) animator).alpha(value) : null;
    }

    public static android.view.ViewPropertyAnimator setAlpha(Object animator, float value) {
        return flag() >= 0 ? ((android.view.ViewPropertyAnimator) animator).alpha(value) : null;
    }

    /**
     * Unlike getSensor, this dereferences event.sensor to call getType(). A null sensor field
     * would throw instead of returning 0.
     */
    public static int getSensorType(Object event) {
        return flag() >= 0 ? ((android.hardware.SensorEvent) event).sensor.getType() : 0;
    }

    public static okhttp3.MediaType mediaTypeOf(Object body) {
        return flag() >= 0 ? ((okhttp3.RequestBody) body).contentType() : null;
    }

    /**
     * Yields DownloadState.ERROR when flag() is zero or more, and null otherwise.
     */
    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState errorState() {
        return flag() >= 0 ? com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.ERROR : null;
    }

    /**
     * Returns the appPrivacyPolicy field of the app info, or null when flag() is negative.
     */
    public static String getPrivacyUrl(Object appInfo) {
        return flag() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appPrivacyPolicy : null;
    }

    public static void setVisibility(Object view, int visibility) {
        if (flag() >= 0) ((android.view.View) view).setVisibility(visibility);
    }

    /**
     * Returns the apkSize field of the app info, or 0L when flag() is negative.
     */
    public static long getSize(Object appInfo) {
        return flag() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).apkSize : 0L;
    }

    /**
     * Handler.obtainMessage takes a Message from the global pool with its target set to this
     * handler.
     */
    public static android.os.Message obtainMessage(Object handler, int what) {
        return flag() >= 0 ? ((android.os.Handler) handler).obtainMessage(what) : null;
    }

    public static boolean isCanUseLocation(Object controller) {
        return flag() >= 0 ? ((com.tapsdk.tapad.CustomController) controller).isCanUseLocation() : false;
    }

    /**
     * Same reflective lookup as findConstructor, but under flag(), so the two can disagree on
     * whether they return null.
     */
    public static java.lang.reflect.Constructor getDeclaredConstructor(Object type, Object params) throws NoSuchMethodException {
        return flag() >= 0 ? ((Class<?>) type).getDeclaredConstructor((Class<?>[]) params) : null;
    }

    public static boolean has(Object json, Object key) {
        return flag() >= 0 ? ((org.json.JSONObject) json).has((String) key) : false;
    }

    /**
     * Accepts any Closeable, so it covers RandomAccessFile as well as streams.
     */
    public static void close(Object file) throws java.io.IOException {
        if (flag() >= 0) ((java.io.Closeable) file).close();
    }

    /**
     * Not called anywhere in this class.
     */
    public static int gate() {
        return 0xffe558de ^ AdViewHelper.codeOf("\u06df\u06e0\u06e2");
    }

    /**
     * Distinct from the gateValue field of the same name. The two are not linked.
     */
    public static int gateValue() {
        return 0xffe53eb9 ^ AdViewHelper.codeOf("\u06e6\u06df\u06df");
    }

    public static void unregister(Object controller) {
        if (flag() >= 0) ((com.tapsdk.tapad.internal.animation.SensorAnimation) controller).unregister();
    }

    public static void unbindSensors(Object controller) {
        if (flag() >= 0) ((com.tapsdk.tapad.internal.animation.SensorAnimation) controller).unregister();
    }

    public static java.io.File getApkFile(Object context, Object info) { return guard() < 0 ? com.tapsdk.tapad.internal.ApkDownloader.getCacheFile((android.content.Context) context, (com.tapsdk.tapad.model.entities.AdInfo) info) : null; }

    public static double getX(Object quaternion) { return guard() < 0 ? ((com.tapsdk.tapad.internal.animation.math.Quaternion) quaternion).x : 0.0D; }

    /**
     * Copies the whole array into a newly obtained Parcel. It then rewinds the read position to 0,
     * because unmarshall leaves it at the end, and reads would otherwise find no data. The caller
     * owns the Parcel and should recycle it.
     */
    public static android.os.Parcel parcelFrom(Object bytes) { if (!(guard() < 0)) return null; android.os.Parcel parcel = android.os.Parcel.obtain(); parcel.unmarshall((byte[]) bytes, 0, ((byte[]) bytes).length); parcel.setDataPosition(0); return parcel; }

    public static int getBannerLayoutId() { return guard() < 0 ? com.tapsdk.tapad.R.id.bottomSquareBannerRelativeLayout : 0; }

    public static int getScoreLayoutId() { return guard() < 0 ? com.tapsdk.tapad.R.id.bottomSquareBannerScoreRelativeLayout : 0; }

    public static void sendAction(Object presenter, Object action) { if (guard() < 0) ((com.tapsdk.tapad.InterstitialPresenter) presenter).setAction((com.tapsdk.tapad.internal.Action) action); }

    /**
     * Returns the version code unchanged when guard() is negative, and 0 otherwise.
     */
    public static int normalizeVersion(int versionCode) { return guard() < 0 ? versionCode : 0; }

    /**
     * The memberGuard() result gates the wrappers from apply to getLong(Object, String). Each
     * needs it to be zero or more.
     */
    public static int memberGuard() {
        return 0x1aacfc ^ AdViewHelper.codeOf("\u06e0\u06ef\u06f9");
    }

    /**
     * Adds one scheme string, unlike setReqItems, which adds a whole iterable.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder apply(Object builder, String schemes) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder) builder).addSupportSchemes(schemes) : null; }

    public static com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder bridgeModel(Object builder, Object model) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder) builder).setModel((com.tapsdk.tapad.model.entities.TapAdReq.ADModel) model) : null; }

    /**
     * Same ApiClient call as requestTyped, but with already-typed url and map parameters, so only
     * the client and type token are cast.
     */
    public static Object buildRequest(Object client, Object type, String url, java.util.Map headers, java.util.Map params) throws java.io.IOException, org.json.JSONException {
        return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.request.ApiClient) client).getTypedWithHeaders((com.tapsdk.tapad.internal.json.binding.TypeToken) type, url, headers, params) : null;
    }

    // The ad's downloaded package file.
    public static java.io.File checkInstalled(Object context, Object adInfo) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.ApkDownloader.getCacheFile((android.content.Context) context, (com.tapsdk.tapad.model.entities.AdInfo) adInfo) : null; }

    /**
     * Casts the activity argument to Context, so any Context subclass works here.
     */
    public static java.io.File getTarget(Object activity, Object adInfo) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.ApkDownloader.getCacheFile((android.content.Context) activity, (com.tapsdk.tapad.model.entities.AdInfo) adInfo) : null; }

    public static java.io.File resolveIntent(Object activity, Object adInfo) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.ApkDownloader.getCacheFile((android.content.Context) activity, (com.tapsdk.tapad.model.entities.AdInfo) adInfo) : null; }

    /**
     * A null path yields null rather than a File. The File is only constructed and does not need
     * to exist.
     */
    public static java.io.File resolveFile(Object context, String path) { return memberGuard() >= 0 && path != null ? new java.io.File(path) : null; }

    // Once the popup is gone, its view no longer follows the download.
    public static com.tapsdk.tapad.f.bridge.PopupCallback.DismissListener getDismissHandler(Object view) {
        // Returns no listener at all when memberGuard() is negative, so callers must handle a null
        // listener.
        if (memberGuard() < 0) return null;
        // The cast happens now, not at dismiss time, so a wrong view type fails when the listener
        // is created.
        final com.tapsdk.tapad.internal.ui.views.interstitial.RightInterstitialView rightView = (com.tapsdk.tapad.internal.ui.views.interstitial.RightInterstitialView) view;
        // The lambda reads the presenter at dismiss time and clears its listener only if a
        // presenter is present then.
        return () -> { if (rightView.getDownloadPresenter() != null) rightView.getDownloadPresenter().setListener(null); };
    }

    public static String getLogoText(Object logoInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.LogoInfo) logoInfo).logoTitle : null; }

    public static String getTitle(Object material) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.MaterialInfo) material).title : null; }

    /**
     * Overloads getLong(Object, int). The String key selects the JSON variant, which yields 0 for
     * missing keys.
     */
    public static long getLong(Object json, String key) { return memberGuard() >= 0 ? ((org.json.JSONObject) json).optLong(key) : 0L; }

    public static java.io.File resolve(Object context, Object adInfo) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.ApkDownloader.getCacheFile((android.content.Context) context, (com.tapsdk.tapad.model.entities.AdInfo) adInfo) : null; }

    public static java.io.File check(Object context, Object adInfo) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.ApkDownloader.getCacheFile((android.content.Context) context, (com.tapsdk.tapad.model.entities.AdInfo) adInfo) : null; }

    /**
     * The && short-circuits, so PackageUtils is never consulted when memberGuard() is negative.
     */
    public static boolean isInstalled(Object context, String packageName) { return memberGuard() >= 0 && com.tapsdk.tapad.internal.utils.PackageUtils.isPackageInstalled((android.content.Context) context, packageName); }

    /**
     * The call passes through two checks, flag() here and ReflectionUtils.gate() inside
     * reportError. Both must allow it for the error to reach the reporter.
     */
    public static void report(Object task, Object info, Object requestInfo, Object error) { if (flag() >= 0) reportError(task, info, requestInfo, error); }
}
