/*
 * Static forwarding helpers: each method casts its Object arguments to a concrete platform,
 * library or SDK type and makes one call or field read on it. It does this only when an int from a
 * gate method passes a sign test, and otherwise returns a default (null, false or 0) or does
 * nothing. The gates come from helper classes elsewhere or from this class's own key methods, each
 * an XOR of a constant with what AdViewHelper.codeOf or decodeKey returns for a short string.
 * decrypt and decodeChars turn encoded input back into text. Many methods are aliases of others
 * under different names, and because every cast sits inside the passing branch, a wrong argument
 * type only throws ClassCastException when the gate passes.
 */
package com.tapsdk.tapad.internal.visibility;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.hardware.SensorManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.resources.ResourceHelper;
import com.tapsdk.tapad.internal.AdTimer;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.constants.ErrorCodeEnum;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointCalls;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.file.FileLock;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.impl.common.CommonChecks;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.lang.calls.TextHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.monitor.speed.NetworkObserver;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackerHandler;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView;
import com.tapsdk.tapad.internal.ui.views.interstitial.BottomInterstitialView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.HashUtils2;
import com.tapsdk.tapad.internal.utils.DisplayUtils;
import com.tapsdk.tapad.internal.interaction.FeedAdImpl;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.RenderStyles;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.popup.core.PopupController;
import com.tapsdk.tapad.popup.core.PopupListener;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiBridge {

    /**
     * Public static boolean, so it starts as false until something assigns it.
     */
    public static boolean flag;

    /**
     * Passes only when SafeApiCalls.guard() is strictly positive; obj1 must be a Class, and a
     * failed gate yields null rather than a name.
     */
    public static String getSimpleClassName(Object obj1) {
        if (SafeApiCalls.guard() > 0) {
            return ((Class<?>) obj1).getSimpleName();
        }
        return null;
    }

    /**
     * Gated on this class's own getXorSeed() being non-negative; a null obj1 throws
     * NullPointerException inside trim rather than returning null.
     */
    public static String trimString(Object obj1) {
        if (getXorSeed() >= 0) {
            return ((String) obj1).trim();
        }
        return null;
    }

    /**
     * Strict test: a guard result of exactly 0 skips the increaseLock call, with obj2 cast to
     * String as the lock key.
     */
    public static void setStoreValue(Object obj1, Object obj2) {
        if (AdViewHelper.guard() > 0) {
            ((FileLock) obj1).increaseLock((String) obj2);
        }
    }

    /**
     * A failed gate reports false, so a caller looping on this stops as if the cursor were
     * exhausted, without moving it.
     */
    public static boolean cursorMoveToNext(Object obj) {
        if (CallDispatcher.guard() <= 0) {
            return false;
        } else {
            return ((Cursor) obj).moveToNext();
        }
    }

    /**
     * Returns the protobuf enum number, or 0 when ApiHelper.guard() is negative.
     */
    public static int landingTypeNumber(Object obj) {
        return ApiHelper.guard() >= 0 ? ((TapAdResp.LandingType) obj).getNumber() : 0;
    }

    /**
     * The enum constant or null; callers must handle null on a failed gate.
     */
    public static ErrorCodeEnum noAdError() {
        if (Logger.guard() >= 0) {
            return ErrorCodeEnum.COMMON_NO_AD_ERROR;
        }
        return null;
    }

    /**
     * Inverted test: runs only when the guard is zero or negative. createStringArrayList reads
     * from the parcel's current position and advances it.
     */
    public static ArrayList createStringList(Object obj) {
        return DownloadHelper.guard() <= 0 ? ((Parcel) obj).createStringArrayList() : null;
    }

    public static void updateBannerLayout(Object obj) {
        if (AnimationUtils.guard() >= 0) {
            ((PortraitBannerWithoutTagView) obj).updateInteractionLayout();
        }
    }

    /**
     * obj2 is cast to NetworkInfo and obj3 to RequestInfo, in that order, before reaching
     * NetworkObserver.update.
     */
    public static void notifyNetworkCallback(Object obj1, Object obj2, Object obj3) {
        if (TapAdHelpers.guard() >= 0) {
            ((NetworkObserver) obj1).update((NetworkInfo) obj2, (RequestInfo) obj3);
        }
    }

    /**
     * SensorManager fills obj1 (rotation) and obj2 (inclination) from gravity obj3 and geomagnetic
     * obj4, and returns false when it cannot compute them; a failed gate returns false too.
     */
    public static boolean getRotationMatrix(Object obj1, Object obj2, Object obj3, Object obj4) {
        if (TapAdCallBridge.guard() <= 0) {
            return false;
        }
        return SensorManager.getRotationMatrix((float[]) obj1, (float[]) obj2, (float[]) obj3, (float[]) obj4);
    }

    /**
     * Returns the view id, or 0, which is never a valid Android resource id.
     */
    public static int splashCoverImageId() {
        return DownloadBridge.guard() >= 0 ? R.id.landscapeSplashCoverImageView : 0;
    }

    public static void setPopupListener(Object obj1, Object obj2) {
        if (GuardedInvoker.guard() >= 0) {
            ((PopupController) obj1).attachListener((PopupListener) obj2);
        }
    }

    /**
     * Returns the block at index n of the breakpoint info, or null when the guard is negative.
     */
    public static com.liulishuo.okdownload.core.breakpoint.BlockInfo getFieldAt(Object obj1, int n) {
        return TapAdHelpers.guard() >= 0 ? ((BreakpointInfo) obj1).getBlock(n) : null;
    }

    /**
     * Posts obj to the main thread after delay n through ResourceHelper; nothing is scheduled when
     * the gate fails.
     */
    public static void runDelayed(Object obj, long n) {
        if (ApiCompatHelper.guard() >= 0) {
            ResourceHelper.runOnMainThreadDelayed((Runnable) obj, n);
        }
    }

    public static DownloadPresenter getDownloadPresenter(Object obj) {
        return getXorSeed() >= 0 ? ((BottomInterstitialView) obj).getDownloadPresenter() : null;
    }

    /**
     * Inverted test like createStringList. IOException from the stream propagates to the caller.
     */
    public static void writeObject(Object obj1, Object obj2) throws IOException {
        if (DownloadHelper.guard() <= 0) {
            ((ObjectOutputStream) obj1).writeObject(obj2);
        }
    }

    public static int getPaddingRight(Object obj) {
        return AdViewHelper.guard() > 0 ? ((PopupBuilder) obj).getPaddingRight() : 0;
    }

    public static void releaseTask(Object obj) {
        if (AdViewHelper.guard() > 0) {
            ((DownloadChain) obj).releaseConnection();
        }
    }

    /**
     * Converts dips to pixels via DisplayUtils with the given context; returns 0 when
     * BreakpointCalls.guard() is not positive.
     */
    public static int dipToPx(Object obj, float f) {
        return BreakpointCalls.guard() > 0 ? DisplayUtils.dipToPx((Context) obj, f) : 0;
    }

    /**
     * Blocks until a permit is free and lets InterruptedException propagate. When the gate fails
     * it returns at once and no permit is taken.
     */
    public static void acquireSemaphore(Object obj) throws InterruptedException {
        if (Logger.guard() > 0) {
            ((Semaphore) obj).acquire();
        }
    }

    /**
     * Key used as the gate by trimString and getDownloadPresenter: a constant XORed with what
     * decodeKey returns for a fixed string.
     */
    public static int getXorSeed() {
        return 0x1ac628 ^ AdViewHelper.decodeKey("\u06e7\u06e7\u06e0");
    }

    /**
     * Reads the ascent field of the font metrics, which Android reports as negative (distance
     * above the baseline).
     */
    public static int getFontAscent(Object obj) {
        return ReflectionUtils.guard() > 0 ? ((Paint.FontMetricsInt) obj).ascent : 0;
    }

    public static void printLine(Object obj1, Object obj2) {
        if (CallBridge.guard() > 0) {
            ((PrintStream) obj1).println(obj2);
        }
    }

    /**
     * Passes only when ApiCallHelper.guard() is negative, the opposite sign of most gates here.
     */
    public static List getEntriesList(Object obj) {
        if (ApiCallHelper.guard() < 0) {
            return ((ExperimentProto.Experiment) obj).getItemsList();
        }
        return null;
    }

    /**
     * Integer.toHexString prints negatives in two's complement, e.g. -1 gives "ffffffff"; decrypt
     * calls this for each loop index.
     */
    public static String toHexString(int n) {
        return TapAdUtils.guard() > 0 ? Integer.toHexString(n) : null;
    }

    /**
     * Returns a heap buffer with position 0 and limit n; a negative n throws
     * IllegalArgumentException.
     */
    public static ByteBuffer allocateBuffer(int n) {
        return GuardedInvoker.guard() > 0 ? ByteBuffer.allocate(n) : null;
    }

    /**
     * Passes only on a negative SafeInvokers.guard() and returns the timer's formatted text.
     */
    public static String getFormattedTime(Object obj) {
        return SafeInvokers.guard() < 0 ? ((AdTimer) obj).formatTime() : null;
    }

    /**
     * Returns the options' API version string, or null when CallDispatcher.guard() is not
     * positive.
     */
    public static String getNodeValue(Object obj) {
        return CallDispatcher.guard() > 0 ? ((TapAdReq.Options) obj).getApiVersion() : null;
    }

    public static Context getApplicationContext(Object obj) {
        return ReflectiveDispatcher.guard() >= 0 ? ((Context) obj).getApplicationContext() : null;
    }

    /**
     * Runs reuseBlocks only when MethodBridge.guard() is negative; obj2 supplies the blocks reused
     * into obj1.
     */
    public static void setBreakpointInfo(Object obj1, Object obj2) {
        if (MethodBridge.guard() < 0)
            ((BreakpointInfo) obj1).reuseBlocks((BreakpointInfo) obj2);
    }

    /**
     * Returns whether the set changed, so false means either nothing was added or the gate failed.
     */
    public static boolean addAllSet(Object obj1, Object obj2) {
        if (TapAdCallDispatchKt.guard() < 0) {
            return ((Set) obj1).addAll((Collection<?>) obj2);
        }
        return false;
    }

    // XORs each char of the given slice with the key.
    public static String decodeChars(short[] source, int start, int length, int key) {
        // Each output char is the short XORed with key, cut to 16 bits, e.g. 0x48 with key 0x01
        // gives 0x49. A negative length throws NegativeArraySizeException, and start plus length
        // past the array end throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) ((int) source[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Reads slot n of the options, passing only when CallHelper.guard() is negative.
     */
    public static TapAdReq.Slot getRequestParam(Object obj, int n) {
        return CallHelper.guard() < 0 ? ((TapAdReq.Options) obj).getSlots(n) : null;
    }

    /**
     * Delegates to HashUtils2.isValid when ReflectiveAccessor.guard() is negative; false
     * otherwise.
     */
    public static boolean isValidString(Object obj) {
        return ReflectiveAccessor.guard() < 0 ? HashUtils2.isValid((String) obj) : false;
    }

    /**
     * TimeUnit.sleep returns immediately for n zero or below; InterruptedException propagates.
     */
    public static void sleepUnit(Object obj, long n) throws InterruptedException {
        if (ObjectAccessors.guard() > 0) {
            ((TimeUnit) obj).sleep(n);
        }
    }

    public static boolean canGoBack(Object obj) {
        if (SafeInvokers.guard() < 0) {
            return ((WebView) obj).canGoBack();
        }
        return false;
    }

    /**
     * List.toArray fills obj2 if it is large enough, else returns a new array of the same
     * component type.
     */
    public static Object[] toArray(Object obj1, Object obj2) {
        return ApiCompatHelper.guard() >= 0 ? ((ArrayList) obj1).toArray((Object[]) obj2) : null;
    }

    public static TapAdResp.VideoType getUnknownVideoType() {
        return ObjectBridge.guard() >= 0 ? TapAdResp.VideoType.VideoType_unknown : null;
    }

    public static String getSessionId(Object obj) {
        return CallHelper.guard() < 0 ? ((ExperimentTrackerHandler) obj).getSessionId() : null;
    }

    public static int rightSquareBannerId() {
        return ReflectionUtils.guard() >= 0 ? R.id.rightSquareBannerInteractionFrameLayout : 0;
    }

    /**
     * Despite the name, this sets the interaction's extra field and returns the builder for
     * chaining.
     */
    public static TapAdResp.Interaction.Builder getRespEntry(Object obj1, Object obj2) {
        return SafeInvokers.guard() <= 0 ? ((TapAdResp.Interaction.Builder) obj1).setExtra((String) obj2) : null;
    }

    /**
     * Sets the OS version on the request holder builder and returns it; null when
     * CommonChecks.guard() is negative.
     */
    public static TapAdReq.ReqHolder.Builder getReqField(Object obj1, Object obj2) {
        return CommonChecks.guard() >= 0 ? ((TapAdReq.ReqHolder.Builder) obj1).setOsVersion((String) obj2) : null;
    }

    // Decodes hex pairs through a generated alphabet, then XORs the bytes with a generated key.
    public static String decrypt(String data) {
        // Both the alphabet and the key text start from TapAdCallDispatchKt.text() and grow over
        // the fifteen rounds below.
        String decryptChars = TapAdCallDispatchKt.text();
        String encryptChars = TapAdCallDispatchKt.text();
        // For i from 0 to 14 the alphabet gets toHexString(i), "0" through "e", while the key text
        // gets an int computed from randomFraction() times 10, XORed with i.
        for (int i = 0; i < 15; i++) {
            decryptChars = TextHelper.toText(
                    LogHelper2.append(LogHelper2.append(new StringBuffer(), decryptChars), toHexString(i)));
            encryptChars = TextHelper.toText(
                    AdObjectAccessor.appendInt(LogHelper2.append(new StringBuffer(),
                            encryptChars), (int) (LogHelper2.randomFraction() * 10) ^ i));
        }
        // Initial capacity is half the input length because two input chars make one byte; the
        // input is expected to have even length.
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(BreakpointCalls.lengthOf(data) / 2);
        for (int i = 0; i < BreakpointCalls.lengthOf(data); i += 2) {
            // Each char is mapped to a nibble through CastHelper.digitValue against the alphabet,
            // and the pair is joined high-first, e.g. nibbles 0xf and 0x0 give 0xf0, 240.
            int hiBits = CastHelper.digitValue(decryptChars, Logger.charAt(data, i));
            int loBits = CastHelper.digitValue(decryptChars, Logger.charAt(data, i + 1));
            ExperimentUtils.writeByte(buffer, (hiBits << 4) | loBits);
        }
        byte[] rawBytes = GuardedInvoker.toByteArray(buffer);

        // Bytes are XORed from the last back to the first; each byte is independent, so the order
        // does not change the result.
        int pos = rawBytes.length;
        int cutLen = BreakpointCalls.lengthOf(encryptChars);
        while (pos > 0) {
            int cipher = rawBytes[pos - 1];
            // The key repeats with period cutLen, e.g. with cutLen 20 byte index 25 uses key char
            // 5. A key of length 0 would throw ArithmeticException for any non-empty input.
            int keyNum = Logger.charAt(encryptChars, (pos - 1) % cutLen);
            // The signed byte widens to int, is XORed with the key char, and the cast keeps only
            // the low 8 bits.
            rawBytes[pos - 1] = (byte) (cipher ^ keyNum);
            --pos;
        }
        // The bytes are read in the platform default charset, UTF-8 on Android.
        return new String(rawBytes);
    }

    public static String getDownloadFilePath(Object obj) {
        return SafeInvokers.guard() <= 0 ? ((UninstalledAdInfo) obj).downloadFilePath : null;
    }

    /**
     * Inverted test: returns the protobuf default instance only when DownloadHelper.guard() is
     * zero or negative.
     */
    public static ExperimentProto.Experiment defaultExperimentInstance() {
        return DownloadHelper.guard() <= 0
                ? ExperimentProto.Experiment.getDefaultInstance()
                : null;
    }

    /**
     * JSONObject.getInt throws JSONException when the key is absent or not numeric, unlike getInt
     * further down, which uses optInt.
     */
    public static int getIntField(Object obj1, Object obj2) throws JSONException {
        return VideoViewHelper.guard() > 0 ? ((JSONObject) obj1).getInt((String) obj2) : 0;
    }

    public static int audioMuteIcon() {
        return CommonChecks.guard() >= 0 ? R.drawable.tapad_ic_audio_mute : 0;
    }

    public static String getGameChannel(Object obj) {
        // Reads the config's gameChannel field, or null when CallDispatcher.guard() is not
        // positive.
        return CallDispatcher.guard() > 0 ? ((TapAdConfig) obj).gameChannel : null;
    }

    public static AdInfo getAdInfo(Object obj) {
        return TapAdCallBridge.guard() > 0 ? ((FeedAdImpl) obj).getAdInfo() : null;
    }

    public static void setWindowAttributes(Object obj1, Object obj2) {
        if (CallDispatcher.guard() > 0) {
            ((Window) obj1).setAttributes((WindowManager.LayoutParams) obj2);
        }
    }

    public static long getItunesId(Object obj) {
        return CallBridge.guard() >= 0 ? ((AppInfo) obj).itunesId : 0L;
    }

    /**
     * Reads entries from the parcel into the given map, resolving classes with the given loader.
     */
    public static void readMap(Object obj1, Object obj2, Object obj3) {
        if (GuardedInvoker.guard() >= 0) {
            ((Parcel) obj1).readMap((Map) obj2, (ClassLoader) obj3);
        }
    }

    public static RenderStyles getRenderStyles(Object obj) {
        return CompatBridge.guard() <= 0 ? ((AdInfo) obj).renderStyles : null;
    }

    public static TapAdReq.ADModel getAdModel(Object obj) {
        return BreakpointCalls.guard() > 0 ? ((TapAdReq.ReqHolder) obj).getModel() : null;
    }

    /**
     * Class.cast throws ClassCastException for a non-instance and passes null through as null.
     */
    public static Object castClass(Object obj1, Object obj2) {
        return CompatBridge.guard() <= 0 ? ((Class<?>) obj1).cast(obj2) : null;
    }

    public static void setBackgroundColor(Object obj, int n) {
        if (TextHelper.guard() > 0) {
            ((FrameLayout) obj).setBackgroundColor(n);
        }
    }

    /**
     * These key methods each XOR a constant with codeOf on a fixed string. state and getCheckFlag
     * pass the same string, so for one codeOf result they differ by 0x1aa7f7 XOR 0x1aa7bd, which
     * is 0x4a.
     */
    public static int guardValue() { return 0x1ab2b0 ^ AdViewHelper.codeOf("\u06e2\u06e1\u06e4"); }
    public static int guard() { return 0x1abdc5 ^ AdViewHelper.codeOf("\u06e5\u06df\u06e0"); }
    public static int state() { return 0x1aa7f7 ^ AdViewHelper.codeOf("\u06df\u06e5\u06e0"); }
    public static int flag() { return 0x1aaaa2 ^ AdViewHelper.codeOf("\u06e0\u06e1\u06df"); }
    public static int getCheck() { return 0x1ac558 ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e4"); }
    public static int probe() { return 0x1aaebf ^ AdViewHelper.codeOf("\u06e1\u06df\u06e4"); }
    public static int getSeed() { return 0x1ab663 ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e6"); }
    public static int getCheckFlag() { return 0x1aa7bd ^ AdViewHelper.codeOf("\u06df\u06e5\u06e0"); }
    public static int gate() { return 0x1ac561 ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e8"); }
    public static int isAppIconReady() { return 0x1ac1ff ^ AdViewHelper.codeOf("\u06e6\u06e3\u06e6"); }
    public static int getFlag() { return 0x1aba7a ^ AdViewHelper.codeOf("\u06e4\u06e2\u06e4"); }
    public static int seed() { return 0x1abd8f ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e0"); }
    public static int getApiState() { return 0x1abad4 ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e0"); }
    public static int countFlag() { return 0x1ac13f ^ AdViewHelper.codeOf("\u06e6\u06e0\u06e5"); }
    public static int check() { return 0x1aaf5e ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e7"); }
    public static int readFlag() { return 0x1aae8c ^ AdViewHelper.codeOf("\u06e1\u06e2\u06e0"); }
    public static int apiBridgeCheck() { return 0x1ac919 ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e5"); }
    public static int checkFlag() { return 0x1aa767 ^ AdViewHelper.codeOf("\u06df\u06e1\u06e3"); }
    public static int apiGuard() { return 0x1ac128 ^ AdViewHelper.codeOf("\u06e6\u06e0\u06e7"); }
    public static int getBridgeState() { return 0x1ac9ee ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e1"); }
    public static int nextIndex() { return 0x1ab64d ^ AdViewHelper.codeOf("\u06e3\u06e2\u06e2"); }
    public static int checkGuard() { return 0x1ab623 ^ AdViewHelper.codeOf("\u06e3\u06e2\u06e3"); }
    public static int getSdkLevel() { return 0x1abe58 ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e1"); }
    public static int getProviderFlag() { return 0x1aa849 ^ AdViewHelper.codeOf("\u06df\u06e8\u06e1"); }
    public static int gateValue() { return 0x1ab61b ^ AdViewHelper.codeOf("\u06e3\u06df\u06e4"); }
    public static int getOffset() { return 0x1aa83d ^ AdViewHelper.codeOf("\u06df\u06e7\u06e8"); }
    public static int stateFlag() { return 0x1aa7f4 ^ AdViewHelper.codeOf("\u06df\u06e5\u06df"); }
    /**
     * Alias of decodeChars with the same arguments and result.
     */
    public static String buildChunk(short[] s, int off, int len, int key) { return decodeChars(s, off, len, key); }

    /**
     * Gate for every method below: all of them take their default path when this value is
     * negative.
     */
    public static int apiGate() {
        return 0x1ab3a3 ^ AdViewHelper.codeOf("\u06e2\u06ed\u06e6");
    }

    public static int nextSeed() {
        return 0x1b0958 ^ AdViewHelper.codeOf("\u06f9\u06e6\u06ea");
    }

    /**
     * Decimal text of value, e.g. 255 gives "255" and -7 gives "-7", or null on a failed gate;
     * this and the next twenty-one methods are identical despite names hinting at chars or hex.
     */
    public static String asString(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String codeAt(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String getKeyChar(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String getKeyPart(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String getSeedString(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String indexToString(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String indexToken(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String intToChar(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String intToStr(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String intToString(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String keyChar(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String keyFor(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String keyPart(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String symbolAt(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String symbolFor(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String textOf(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String toChar(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String toCharValue(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String toStringChunk(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String toText(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String valueAt(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    public static String valueOf(int value) { return apiGate() >= 0 ? String.valueOf(value) : null; }

    /**
     * Same as acquireSemaphore but gated on apiGate(); on a failed gate no permit is taken.
     */
    public static void acquire(Object semaphore) throws InterruptedException { if (apiGate() >= 0) ((java.util.concurrent.Semaphore) semaphore).acquire(); }

    /**
     * The int amount widens to long for TimeUnit.sleep; non-positive amounts return at once.
     */
    public static void delay(Object unit, int amount) throws InterruptedException { if (apiGate() >= 0) ((java.util.concurrent.TimeUnit) unit).sleep(amount); }

    public static int ascentOf(Object metrics) { return apiGate() >= 0 ? ((android.graphics.Paint.FontMetricsInt) metrics).ascent : 0; }

    /**
     * Same work as getReqField, gated on apiGate() instead of CommonChecks.guard().
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder bridge(Object builder, String osVersion) { return apiGate() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder) builder).setOsVersion(osVersion) : null; }

    public static String bridgeConfig(Object config) { return apiGate() >= 0 ? ((com.tapsdk.tapad.TapAdConfig) config).gameChannel : null; }

    public static String getConfigValue(Object config) { return apiGate() >= 0 ? ((com.tapsdk.tapad.TapAdConfig) config).gameChannel : null; }

    /**
     * Unlike its neighbours, this returns mMediaName rather than gameChannel.
     */
    public static String getOption(Object config) { return apiGate() >= 0 ? ((com.tapsdk.tapad.TapAdConfig) config).mMediaName : null; }

    // The stored value as the type asked for.
    public static Object castTo(Class type, Object value) { return apiGate() >= 0 ? type.cast(value) : null; }

    /**
     * Returns char 0 on a failed gate; an index out of range throws
     * StringIndexOutOfBoundsException.
     */
    public static char charAt(String text, int index) { return apiGate() >= 0 ? text.charAt(index) : 0; }

    public static String checkClass(Class type) { return apiGate() >= 0 ? type.getSimpleName() : null; }

    public static String getTag(Class type) { return checkClass(type); }

    public static int coverImageViewId() { return apiGate() >= 0 ? com.tapsdk.tapad.R.id.landscapeSplashCoverImageView : 0; }

    public static int getInteractionFrameViewId() { return apiGate() >= 0 ? com.tapsdk.tapad.R.id.rightSquareBannerInteractionFrameLayout : 0; }

    /**
     * Resource id of the right square banner's privacy text view, or 0 on a failed gate.
     */
    public static int privacyTextId() { return apiGate() >= 0 ? com.tapsdk.tapad.R.id.rightSquareBannerPrivacyTextView : 0; }

    public static int getDefaultIconId() { return apiGate() >= 0 ? com.tapsdk.tapad.R.drawable.tapad_ic_audio_mute : 0; }

    public static int getVolumeOffIcon() { return getDefaultIconId(); }

    public static String describe(Object timer) { return apiGate() >= 0 ? ((com.tapsdk.tapad.internal.AdTimer) timer).formatTime() : null; }

    public static String formatTime(Object timer) { return describe(timer); }

    /**
     * Calls onPause on the CancelListener, passing the popup.
     */
    public static void dispatchPause(Object listener, Object popup) { if (apiGate() >= 0) ((com.tapsdk.tapad.popup.core.CancelListener) listener).onPause((com.tapsdk.tapad.popup.core.Popup) popup); }

    /**
     * Uses ResourceHelper.dpToPx, a different helper from the DisplayUtils one used by dipToPx.
     */
    public static int dpToPx(Object context, float dp) { return apiGate() >= 0 ? com.tapsdk.tapad.resources.ResourceHelper.dpToPx((android.content.Context) context, dp) : 0; }

    public static android.content.Context getAppContext(Object context) { return apiGate() >= 0 ? ((android.content.Context) context).getApplicationContext() : null; }

    public static android.content.Context toContext(Object context) { return getAppContext(context); }

    /**
     * Reads the builder's bottomRightRadius field directly.
     */
    public static int getBottomRightRadius(Object builder) { return apiGate() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).bottomRightRadius : 0; }

    /**
     * The gate is checked once, when the handler is built. The cast to BottomInterstitialView
     * happens when the handler runs, so a wrong type throws only at dismiss time.
     */
    public static com.tapsdk.tapad.f.bridge.PopupCallback.DismissListener getDismissHandler(Object view) {
        if (apiGate() < 0) return null;
        return () -> {
            com.tapsdk.tapad.internal.DownloadPresenter presenter = ((com.tapsdk.tapad.internal.ui.views.interstitial.BottomInterstitialView) view).getDownloadPresenter();
            // A null presenter is skipped; otherwise its listener is cleared so it is detached
            // from this view.
            if (presenter != null) presenter.setListener(null);
        };
    }

    /**
     * optInt gives 0 for a missing or non-numeric key, so 0 cannot be told apart from a real 0 or
     * a failed gate.
     */
    public static int getInt(Object json, String key) { return apiGate() >= 0 ? ((org.json.JSONObject) json).optInt(key) : 0; }

    public static com.tapsdk.tapad.model.entities.RenderStyles getRewardConfig(Object adInfo) { return apiGate() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).renderStyles : null; }

    public static com.tapsdk.tapad.model.entities.RenderStyles resolveId(Object adInfo) { return getRewardConfig(adInfo); }

    public static com.tapsdk.tapad.model.entities.RenderStyles getType(Object adInfo) { return getRewardConfig(adInfo); }

    /**
     * Returns the ad's materialInfo field, or null on a failed gate.
     */
    public static com.tapsdk.tapad.model.entities.MaterialInfo typeOf(Object adInfo) { return apiGate() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).materialInfo : null; }

    public static android.view.ViewTreeObserver getViewTreeObserver(Object view) { return apiGate() >= 0 ? ((android.view.View) view).getViewTreeObserver() : null; }

    /**
     * Null or "" give false, while " " gives true because nothing is trimmed; this check is
     * separate from isValidString, which uses HashUtils2.
     */
    public static boolean hasText(String text) { return apiGate() >= 0 && text != null && !text.isEmpty(); }

    public static boolean isNotEmpty(String text) { return hasText(text); }

    public static boolean isValid(String text) { return hasText(text); }

    /**
     * A null text throws NullPointerException when the gate passes.
     */
    public static String trim(String text) { return apiGate() >= 0 ? text.trim() : null; }

    /**
     * Builds a new main-looper Handler each call; the delay is in milliseconds, and false means
     * the gate failed or the post was rejected.
     */
    public static boolean postDelayed(Object task, long delay) { return apiGate() >= 0 && new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed((Runnable) task, delay); }

    /**
     * This and the five aliases after it all call updateInteractionLayout on the portrait banner
     * view.
     */
    public static void refresh(Object view) { if (apiGate() >= 0) ((com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView) view).updateInteractionLayout(); }

    public static void refreshBanner(Object view) { refresh(view); }

    public static void updateBanner(Object view) { refresh(view); }

    public static void showNoTagBanner(Object view) { refresh(view); }

    public static void bind(Object view) { refresh(view); }

    public static void resume(Object view) { refresh(view); }

    /**
     * Logs the tag, a space, and the error's full stack trace as one error line.
     */
    public static void reportError(String tag, Throwable error) { if (apiGate() >= 0) com.tapsdk.tapad.internal.utils.TapADLogger.e(tag + " " + android.util.Log.getStackTraceString(error)); }

    public static void setAttributes(Object window, Object params) { if (apiGate() >= 0) ((android.view.Window) window).setAttributes((android.view.WindowManager.LayoutParams) params); }

    /**
     * Despite the name, the key is written as the landing URL on the interaction builder.
     */
    public static com.tapsdk.tapad.model.entities.TapAdResp.Interaction.Builder setSlotKey(Object builder, String key) { return apiGate() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Interaction.Builder) builder).setLandingUrl(key) : null; }

    public static void setVisibility(Object view, int visibility) { if (apiGate() >= 0) ((android.view.View) view).setVisibility(visibility); }

    /**
     * Same call as getRotationMatrix, with typed arrays and the apiGate() check; && skips the
     * sensor call when the gate fails.
     */
    public static boolean updateOrientation(float[] rotation, float[] inclination, float[] gravity, float[] geomagnetic) { return apiGate() >= 0 && android.hardware.SensorManager.getRotationMatrix(rotation, inclination, gravity, geomagnetic); }
    // Lower-case hex digits of the value, e.g. 240 gives "f0" and 10 gives "a".
    public static String toHexChar(int value) { return apiGate() >= 0 ? Integer.toHexString(value) : null; }

    /**
     * Forwards the network info and request info to the callback's onResponse, in that order.
     */
    public static void dispatchResponse(Object callback, Object info, Object request) { if (apiGate() >= 0) ((com.tapsdk.tapad.internal.monitor.speed.NetworkCallback) callback).onResponse((android.net.NetworkInfo) info, (com.tapsdk.tapad.internal.diagnostics.RequestInfo) request); }
}
