/*
 * Collects guard ints, hash helpers, string decoders and one-call accessors used across the SDK.
 * Every guard XORs a fixed constant with String.hashCode of a fixed literal, so it returns the
 * same value on every call. Every gated accessor here checks guardValue() >= 0. When that holds,
 * it casts its Object argument and makes one call or field read; otherwise it returns null, 0, 0L
 * or -1, or does nothing. The String-to-int methods all return s.hashCode() without a guard, and
 * the four short-array decoders forward to CallWrappers.buildString.
 */
package com.tapsdk.tapad.internal.bridge3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.internal.ApkDownloader;
import com.tapsdk.tapad.internal.download.TaskRegistry;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.ui.views.interstitial.BottomInterstitialView;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import com.tapsdk.tapad.model.entities.FeatureFlag;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AdViewHelper {
    /**
     * Gates every accessor in this class and BuilderCalls.appendChar, so a change to its constant
     * or literal reaches all of them at once.
     */
    public static int guardValue() { return 0x1aaf47 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e0"); }
    public static int state() { return 0x1ab2de ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e5"); }
    /**
     * Hashes the same literal as getNewMutableFlag, so the two results differ only in the bits
     * where their XOR constants differ.
     */
    public static int nextSeed() { return 0x1ac1dd ^ AdViewHelper.codeOf("\u06e6\u06e4\u06e7"); }
    public static int guard() { return 0x1aaecd ^ AdViewHelper.codeOf("\u06e1\u06e1\u06e3"); }
    public static int flag() { return 0x1aa79d ^ AdViewHelper.codeOf("\u06df\u06e3\u06e5"); }
    public static int getState() { return 0x1abe25 ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e1"); }
    public static int getFlag() { return 0x1ab311 ^ AdViewHelper.codeOf("\u06e2\u06e6\u06e0"); }
    /**
     * Hashes the same literal as SafeApiCalls.isLoaded().
     */
    public static int probe() { return 0x1aa7f0 ^ AdViewHelper.codeOf("\u06df\u06e6\u06e4"); }
    public static int gate() { return 0x1aba3c ^ AdViewHelper.codeOf("\u06e4\u06e1\u06e4"); }
    public static int getCodecFlag() { return 0x1aabff ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e6"); }
    public static int getCodeLevel() { return 0x1ac5af ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e3"); }
    public static int getViewState() { return 0x1abe3a ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e0"); }
    public static int adViewCheck() { return 0x1ac5ab ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e5"); }
    public static int checkFlag() { return 0x1ab987 ^ AdViewHelper.codeOf("\u06e4\u06df\u06df"); }
    public static int adViewGuard() { return 0x1aaf3d ^ AdViewHelper.codeOf("\u06e1\u06e4\u06e1"); }
    public static int getNewMutableFlag() { return 0x1ac1e5 ^ AdViewHelper.codeOf("\u06e6\u06e4\u06e7"); }
    public static int check() { return 0x1ac25d ^ AdViewHelper.codeOf("\u06e6\u06e5\u06e6"); }
    public static int nextIndex() { return 0x1aba02 ^ AdViewHelper.codeOf("\u06e4\u06e1\u06df"); }
    public static int getCompatVersion() { return 0x1aabb5 ^ AdViewHelper.codeOf("\u06e0\u06e6\u06e4"); }
    /**
     * Shares its literal with guardValue, so its value equals guardValue() XORed with the XOR of
     * the two constants.
     */
    public static int readLevel() { return 0x1aaf68 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e0"); }
    /**
     * String.hashCode uses the fixed formula s[0]*31^(n-1) + ... + s[n-1] in wrapping int
     * arithmetic, so every run gives the same result. For example, "ab" gives 97*31 + 98 = 3105. A
     * null argument throws NullPointerException.
     */
    public static int nextState(String s) { return s.hashCode(); }
    /**
     * getOption, configId, configValue, policyKey and getConfigJson all return the mMediaId field
     * of a TapAdConfig; only their names differ.
     */
    public static long getOption(Object config) { return guardValue() >= 0 ? ((TapAdConfig) config).mMediaId : 0L; }
    public static long configId(Object config) { return guardValue() >= 0 ? ((TapAdConfig) config).mMediaId : 0L; }
    public static long configValue(Object config) { return guardValue() >= 0 ? ((TapAdConfig) config).mMediaId : 0L; }
    public static long policyKey(Object config) { return guardValue() >= 0 ? ((TapAdConfig) config).mMediaId : 0L; }
    public static long getConfigJson(Object config) { return guardValue() >= 0 ? ((TapAdConfig) config).mMediaId : 0L; }
    /**
     * Each call returns a fresh SdkInfo builder from newBuilder.
     */
    public static TapAdReq.SdkInfo.Builder runtime() { return guardValue() >= 0 ? TapAdReq.SdkInfo.newBuilder() : null; }
    /**
     * The seven methods from asString to toStr all return the StringBuilder's current contents as
     * a new String.
     */
    public static String asString(Object sb) { return guardValue() >= 0 ? ((StringBuilder) sb).toString() : null; }
    public static String builderToString(Object sb) { return guardValue() >= 0 ? ((StringBuilder) sb).toString() : null; }
    public static String toText(Object sb) { return guardValue() >= 0 ? ((StringBuilder) sb).toString() : null; }
    public static String buildString(Object sb) { return guardValue() >= 0 ? ((StringBuilder) sb).toString() : null; }
    public static String build(Object sb) { return guardValue() >= 0 ? ((StringBuilder) sb).toString() : null; }
    public static String toStringOf(Object sb) { return guardValue() >= 0 ? ((StringBuilder) sb).toString() : null; }
    public static String toStr(Object sb) { return guardValue() >= 0 ? ((StringBuilder) sb).toString() : null; }
    /**
     * StringBuilder.append(float) writes Float.toString of the value, e.g. 1.5f appends "1.5", and
     * returns the same builder for chaining.
     */
    public static StringBuilder appendFloat(Object sb, float value) { return guardValue() >= 0 ? ((StringBuilder) sb).append(value) : null; }
    /**
     * Throwable.getMessage can be null for a throwable built without a message. describe instead
     * gives the class name, followed by the message if there is one.
     */
    public static String messageOf(Object throwable) { return guardValue() >= 0 ? ((Throwable) throwable).getMessage() : null; }
    public static String describe(Object throwable) { return guardValue() >= 0 ? ((Throwable) throwable).toString() : null; }
    /**
     * The eight logging relays cast the message to String, so any other type throws
     * ClassCastException. emit, reportError, logError and logString log at error level; log, show
     * and logMessage log at debug; report logs at warning.
     */
    public static void emit(Object message) { if (guardValue() >= 0) TapADLogger.e((String) message); }
    public static void log(Object message) { if (guardValue() >= 0) TapADLogger.d((String) message); }
    public static void report(Object message) { if (guardValue() >= 0) TapADLogger.w((String) message); }
    public static void reportError(Object message) { if (guardValue() >= 0) TapADLogger.e((String) message); }
    public static void logError(Object message) { if (guardValue() >= 0) TapADLogger.e((String) message); }
    /**
     * readUrls and getApkUrlInfoList both return the apkUrlInfoList field itself.
     */
    public static List<com.tapsdk.tapad.model.entities.ApkUrlInfo> readUrls(Object details) { return guardValue() >= 0 ? ((ApkInfoDetails) details).apkUrlInfoList : null; }
    public static List<ApkUrlInfo> getApkUrlInfoList(Object details) { return guardValue() >= 0 ? ((ApkInfoDetails) details).apkUrlInfoList : null; }
    public static MaterialInfo getMaterial(Object adInfo) { return guardValue() >= 0 ? ((AdInfo) adInfo).materialInfo : null; }
    public static String featureKey(Object flag) { return guardValue() >= 0 ? ((FeatureFlag) flag).name : null; }
    /**
     * Returns whatever InstalledPackages.getPackages gives for the cast argument.
     */
    public static List<String> toList(Object packages) { return guardValue() >= 0 ? ((com.tapsdk.tapad.report.InstalledPackages) packages).getPackages() : null; }
    public static TaskRegistry getFactory() { return guardValue() >= 0 ? TaskRegistry.getInstance() : null; }
    /**
     * Calls execute on the cast DownloadTask with the cast DownloadListener.
     */
    public static void attach(Object task, Object listener) { if (guardValue() >= 0) ((DownloadTask) task).execute((DownloadListener) listener); }
    /**
     * Calls onDownloadComplete on the cast listener.
     */
    public static void notifyInstallStart(Object listener) { if (guardValue() >= 0) ((TapAppDownloadListener) listener).onDownloadComplete(); }
    /**
     * The mode is a Cipher constant such as Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE. The key
     * must be a SecretKeySpec, and a key the cipher cannot use throws InvalidKeyException, which
     * propagates.
     */
    public static void initCipher(Object cipher, int mode, Object key) throws InvalidKeyException { if (guardValue() >= 0) ((Cipher) cipher).init(mode, (SecretKeySpec) key); }
    /**
     * Closing an already closed FileInputStream has no effect; other I/O failures propagate as
     * IOException.
     */
    public static void close(Object stream) throws IOException { if (guardValue() >= 0) ((FileInputStream) stream).close(); }
    /**
     * Fills the caller's ActivityManager.MemoryInfo in place; when the guard fails, that object is
     * left as it was.
     */
    public static void getMemoryInfo(Object manager, Object info) { if (guardValue() >= 0) ((ActivityManager) manager).getMemoryInfo((ActivityManager.MemoryInfo) info); }
    /**
     * getSize and getSpecSize both strip the mode bits from a measure spec, e.g.
     * makeMeasureSpec(300, EXACTLY) gives 300; on a failed guard both return 0.
     */
    public static int getSize(int measureSpec) { return guardValue() >= 0 ? View.MeasureSpec.getSize(measureSpec) : 0; }
    public static int getSpecSize(int measureSpec) { return guardValue() >= 0 ? View.MeasureSpec.getSize(measureSpec) : 0; }
    /**
     * The measured height is 0 until the layout has been measured, the same as the failed-guard
     * default.
     */
    public static int getMeasuredHeight(Object layout) { return guardValue() >= 0 ? ((FrameLayout) layout).getMeasuredHeight() : 0; }
    public static Resources getResources(Object view) { return guardValue() >= 0 ? ((BottomInterstitialView) view).getResources() : null; }
    /**
     * The four id getters return R.id constants from the SDK's resources, or 0 on a failed guard.
     */
    public static int getCloseId() { return guardValue() >= 0 ? R.id.closeImageView : 0; }
    public static int getBackgroundImageId() { return guardValue() >= 0 ? R.id.backgroundImageView : 0; }
    public static int adLogoImageViewId() { return guardValue() >= 0 ? R.id.adLogoImageView : 0; }
    public static int getScoreLayoutId() { return guardValue() >= 0 ? R.id.rightSquareBannerScoreRelativeLayout : 0; }
    // Index of the left value among PopupHelper.getStyleableAttrs(): left, top, right, bottom.
    public static int leftAttrId() { return guardValue() >= 0 ? 0 : -1; }
    /**
     * Context.getCacheDir is the app-private cache directory, which the system may clear when
     * storage runs low.
     */
    public static File getCacheDir(Object context) { return guardValue() >= 0 ? ((Context) context).getCacheDir() : null; }
    public static void show(Object message) { if (guardValue() >= 0) TapADLogger.d((String) message); }
    public static void logString(Object message) { if (guardValue() >= 0) TapADLogger.e((String) message); }
    public static void logMessage(Object message) { if (guardValue() >= 0) TapADLogger.d((String) message); }
    /**
     * Every guard method in these classes hashes its literal through codeOf, which checks no guard
     * itself.
     */
    public static int codeOf(String s) { return s.hashCode(); }
    /**
     * Like codeOf, each method from here down to lookupState returns s.hashCode() without a guard,
     * so they are interchangeable and a null argument throws NullPointerException.
     */
    public static int keyOf(String s) { return s.hashCode(); }
    public static int decodeKey(String s) { return s.hashCode(); }
    public static int stateOf(String s) { return s.hashCode(); }
    public static int toInt(String s) { return s.hashCode(); }
    public static int textOf(String s) { return s.hashCode(); }
    public static int phaseOf(String s) { return s.hashCode(); }
    public static int decodeToInt(String s) { return s.hashCode(); }
    public static int hashState(String s) { return s.hashCode(); }
    public static int hashOf(String s) { return s.hashCode(); }
    public static int decodeInt(String s) { return s.hashCode(); }
    /**
     * decode, decodeText and decodeString also have short-array overloads below. Overload choice
     * goes by argument count and types, so a single String argument reaches this hash version.
     */
    public static int decode(String s) { return s.hashCode(); }
    public static int caseOf(String s) { return s.hashCode(); }
    public static int decodeText(String s) { return s.hashCode(); }
    public static int toKey(String s) { return s.hashCode(); }
    public static int selectState(String s) { return s.hashCode(); }
    public static int lookupCode(String s) { return s.hashCode(); }
    public static int resolve(String s) { return s.hashCode(); }
    public static int getValue(String s) { return s.hashCode(); }
    public static int selectCase(String s) { return s.hashCode(); }
    public static int codeFor(String s) { return s.hashCode(); }
    public static int decodeConstant(String s) { return s.hashCode(); }
    public static int decodeIntKey(String s) { return s.hashCode(); }
    public static int decodeLiteral(String s) { return s.hashCode(); }
    public static int decodeHash(String s) { return s.hashCode(); }
    public static int decoder(String s) { return s.hashCode(); }
    public static int decodeString(String s) { return s.hashCode(); }
    public static int lookupState(String s) { return s.hashCode(); }
    /**
     * The four short-array decoders pass their arguments through unchanged and return
     * CallWrappers.buildString's result.
     */
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeMessage(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeText(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }

    /**
     * Overloads keyOf(String). Because both parameter types accept null, a call with a bare null
     * literal fails to compile as ambiguous.
     */
    public static String keyOf(com.tapsdk.tapad.AdRequest request) { return guardValue() >= 0 ? request.query : null; }

    /**
     * This static one-argument method does not override Object.toString(). It calls the argument's
     * own toString, which throws NullPointerException for null when the guard holds.
     */
    public static String toString(Object builder) { return guardValue() >= 0 ? builder.toString() : null; }
    /**
     * Sets the latitude on the cast Location builder and returns what setLatitude returns.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.Location.Builder applyLocation(Object builder, double latitude) { return guardValue() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.Location.Builder) builder).setLatitude(latitude) : null; }
    /**
     * The value must be a java.lang.Long; a boxed Integer throws ClassCastException instead of
     * widening.
     */
    public static long unbox(Object value) { return guardValue() >= 0 ? ((Long) value).longValue() : 0L; }

    /**
     * Sets the media version on the cast TapAdConfig.Builder and returns withMediaVersion's
     * result.
     */
    public static TapAdConfig.Builder setOption(Object builder, String mediaVersion) { return guardValue() >= 0 ? ((TapAdConfig.Builder) builder).withMediaVersion(mediaVersion) : null; }

    /**
     * The float widens to double before DecimalFormat.format. For example, pattern "0.0" with 2.5f
     * gives "2.5" in a locale whose decimal separator is a period.
     */
    public static String format(Object format, float value) { return guardValue() >= 0 ? ((java.text.DecimalFormat) format).format(value) : null; }
    /**
     * Reads the imageUrl field of the cast ImageInfo.
     */
    public static String getImageUrl(Object image) { return guardValue() >= 0 ? ((com.tapsdk.tapad.model.entities.ImageInfo) image).imageUrl : null; }
}
