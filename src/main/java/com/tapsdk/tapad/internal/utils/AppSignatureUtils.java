/*
 * Computes a keyed digest of the running app's signing certificates and caches the first result in
 * static state. getAppSignatureHash checks the initialized flag, then calls
 * collectSignaturesSafely and collectSignatureStrings. That method reads the current package's
 * signatures through getSignaturesSafely and getPackageSignatures, and for each signature picks a
 * key by matching the given identifier against three decoded strings. Identifiers, keys, the
 * separator and fallback texts are decoded at run time from slices of shortTable. Each public
 * wrapper forwards only when its platform-level check passes and otherwise returns null or false.
 */
package com.tapsdk.tapad.internal.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.animation.util.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.file.check.CallDispatcher;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.platform.ApiLevels;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogCodes;
import com.tapsdk.tapad.internal.text.codec.StringCodec;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * 应用签名工具类
 * 读取当前应用的签名并生成十六进制摘要字符串，缓存第一个结果。
 */
public class AppSignatureUtils {

    /**
     * Volatile, so a value written inside the synchronized getAppSignatureHash is seen by
     * isInitialized. It is set after the first call whatever the outcome, so a failed first
     * attempt is not retried.
     */
    private static volatile boolean initialized = false;

    // 缓存第一位签名哈希
    private static String cachedSignature = "";

    /**
     * Encoded characters read by start and length: slices 0-3, 3-7, 7-13, 13-17, 17-23, 23-24,
     * 24-30, 30-33, 33-36, 36-40, 40-44, 44-50 and 50-56 cover all 56 entries with no overlap.
     */
    private static final short[] shortTable = new short[]{3167, 3158, 3111, 2306, 2329, 2320, 2400, 557, 566, 575, 588, 587, 584, 1894, 1917, 1908, 1796, 1223, 1232, 1232, 1229, 1232, 1155, 683, 586, 605, 605, 576, 605, 526, 734, 727, 678, 1380, 1389, 1308, 2570, 2577, 2584, 2664, 260, 287, 278, 358, 2492, 2471, 2478, 2525, 2522, 2521, 555, 560, 569, 586, 589, 590};

    /**
     * These are decoded during class initialization, which works only because shortTable is
     * declared above and is assigned first.
     */
    public static final String KEY_PRIMARY = LogHelper.decodeString(getShortTable(),0,3,3090);
    public static final String KEY_SECONDARY = TapAdCallHelper.decodeString(getShortTable(),3,4,2385);
    public static final String KEY_TERTIARY = ExperimentUtils.decodeString(getShortTable(),7,6,638);

    /**
     * 获取当前应用第一个签名的摘要字符串
     *
     * <p>首次调用后结果被缓存，之后直接返回缓存值。</p>
     * <p>该方法使用同步锁确保线程安全。</p>
     *
     * @param context 上下文对象，用于获取包管理器和应用包名
     * @return 第一个签名的摘要字符串；无法获取签名时返回默认值
     */
    public synchronized static String getAppSignatureHash(Context context) {
        try {
            // The cached value is returned only while both isInitialized and getCachedSignature
            // pass their level checks; otherwise the digest is computed again.
            if (isInitialized()) return getCachedSignature();

            // The decoded argument is not the package whose signatures are read. It only selects
            // the key branch in collectSignatureStrings.
            ArrayList<String> signatures = collectSignaturesSafely(context, BannerGate.decodeString(getShortTable(),13,4,1845));
            if (signatures != null && !CompatBridge.isEmpty(signatures)) {
                // Only the first signature's entry is cached, and that entry may be the default
                // placeholder rather than a digest.
                cachedSignature = (String) ViewHelper.getItem(signatures, 0);
                return (String) ViewHelper.getItem(signatures,0);
            }

        } finally {
            // This runs even when an exception escapes, so the flag is set on every exit path.
            initialized = true;
        }
        // Reached when the list is null or empty; cachedSignature keeps its earlier value in that
        // case.
        return TapAdCallDispatchKt.getDefaultValue();
    }

    /**
     * 使用指定的密钥计算签名的摘要值
     *
     * @param signature 签名对象
     * @param key 用于生成摘要的密钥
     * @return 十六进制摘要字符串，各字节之间用分隔符连接
     */
    private synchronized static String computeSignatureDigest(Signature signature, String key) {
        // The raw certificate bytes are the message for the keyed digest.
        final byte[] text = ViewHelper.toByteArray(signature); // 将签名转换为字节数组

        try {
            byte[] hmacBytes = GuardedInvoker.computeHmac(
                    TapAdInvoker.getKeyBytes(key),
                    text
            );

            // 转换为十六进制字符串，每个字节后追加分隔符
            StringBuilder hexString = new StringBuilder();
            for (int i = 0, len = hmacBytes.length; i < len; i++) {
                // OR-ing with 0x100 forces three hex digits, and substring(1,3) keeps the last
                // two. For example, byte -1 gives 0x1FF, then "1ff", then "FF", and byte 5 gives
                // "105", then "05".
                TapAdCallBridge.append(hexString, TapAdBridge.toUpperCase(TapAdCallHelper.substring(ApiBridge.toHexString(0x100 | (0xff & hmacBytes[i])), 1, 3)));
                // Appends a one-character separator after every byte; the final one is cut off by
                // the return below.
                TapAdCallBridge.append(hexString, ObjectAccessors.decodeString(getShortTable(),23,1,657));
            }

            // 去掉末尾的分隔符
            return SafeApiCalls.substringTo(hexString, 0, ExperimentUtils.length(hexString) - 1);

        } catch (NoSuchAlgorithmException e) {
            ObjectBridge.logError(e); // 记录错误信息
            // When the digest algorithm is unavailable, a fixed decoded string is returned
            // instead.
            return TapAdInvoker.decodeString(getShortTable(), 17,6,1186);
        }
    }

    /**
     * 为当前应用的每个签名生成摘要字符串
     * packageName 与已知值都不匹配时，写入默认字符串而不计算摘要
     *
     * @param context 上下文对象
     * @param packageName 用于选择密钥的标识
     * @return 签名摘要列表；context 或 packageName 为空、或无法获取当前包名时返回 null
     */
    synchronized private static ArrayList<String> collectSignatureStrings(Context context, String packageName) {
        // A null context or identifier yields null, which getAppSignatureHash handles the same way
        // as having no signatures.
        if (context == null || packageName == null) return null;

        final String currentPackageName = SafeInvokers.getPackageName(context);
        // The package is always the caller's own, read from the context, so an empty name also
        // yields null.
        if (CallDispatcher.isEmpty(currentPackageName)) return null;

        final ArrayList<String> allHexSignatures = new ArrayList<>();

        final Signature[] signatures = getSignaturesSafely(context, currentPackageName);
        if (signatures != null) {
            for (final Signature signature : signatures) {
                String key;

                // This placeholder is kept when the identifier matches none of the three known
                // values.
                String hexSignature = ObjectBridge.decodeString(getShortTable(),24,6,559); // 默认字符串
                // The identifiers are checked in order and the first match wins. Each one has its
                // own key, so the same certificate yields different digests.
                boolean isTarget = ObjectAccessors.isEqual(SafeInvoker.decodeString(getShortTable(),30,3,659), packageName); // 判断是否为目标应用

                // 根据是否为目标应用选择密钥并计算签名哈希
                if (isTarget) {
                    key = CallBridge.decodeString(getShortTable(),33,3,1321);
                    hexSignature = computeSignatureDigestSafely(signature, key);
                } else {
                    boolean isTarget2 = ObjectAccessors.isEqual(StringCodec.decodeString(getShortTable(),36,4,2649), packageName); // 判断是否为第二个目标应用
                    if (isTarget2) {
                        key = ObjectBridge.decodeString(getShortTable(),40,4,343);
                        hexSignature = computeSignatureDigestSafely(signature, key);
                    } else {
                        boolean isTarget3 = ObjectAccessors.isEqual(ReflectiveAccessor.decodeString(getShortTable(),44,6,2543), packageName); // 判断是否为第三个目标应用
                        if (isTarget3) {
                            key = CompatBridge.decodeString(getShortTable(),50,6,632);
                            hexSignature = computeSignatureDigestSafely(signature, key);
                        }
                    }
                }

                // Adds one entry per signature in array order, so the list length equals the
                // signature count. A null array gives an empty list.
                Logger.add(allHexSignatures, hexSignature); // 添加到签名列表
            }
        }

        return allHexSignatures;
    }

    /**
     * 获取应用签名数组
     *
     * <p>该方法使用包管理器获取指定包名的应用签名信息。</p>
     * <p>处理 PackageManager.NameNotFoundException 异常情况。</p>
     *
     * @param context 上下文对象，用于获取包管理器
     * @param packageName 要获取签名的包名
     * @return 签名数组，如果发生错误则返回 null
     */
    private synchronized static Signature[] getPackageSignatures(Context context, String packageName) {
        // PackageManager.GET_SIGNATURES fills the signatures array of the returned PackageInfo.
        try {
            // 获取应用包信息，包含签名信息
            PackageInfo packageInfo = SafeApiCalls.getPackageInfo(
                    TapAdInvoker.getPackageManager(context),
                    packageName,
                    PackageManager.GET_SIGNATURES
            );

            return PopupHelper.getSignatures(packageInfo); // 返回签名数组

        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package is logged and yields null.
            DownloadBridge.logError(e); // 记录错误信息
        }
        return null;
    }

    /**
     * A non-positive SDK version always reports false, which makes getAppSignatureHash recompute
     * the digest.
     */
    public static boolean isInitialized() {
        int sdkLevel = ReflectionUtils.getSdkVersion();
        if (sdkLevel > 0) {
            return initialized;
        }
        return false;
    }

    /**
     * Signatures are fetched only when the level is at most zero. Otherwise null is returned and
     * collectSignatureStrings produces an empty list.
     */
    public static Signature[] getSignaturesSafely(Object context, Object packageName) {

        Signature[] sig = null;

        int sdkLevel = ApiLevels.getSdkLevel();
        if (sdkLevel <= 0) {
            sig = getPackageSignatures((Context) context, (String) packageName);
        }

        return sig;
    }

    /**
     * Collection runs only for a positive level; otherwise null leads getAppSignatureHash to
     * return its default value.
     */
    public static ArrayList collectSignaturesSafely(Object context, Object packageName) {

        ArrayList<String> arr = null;

        int sdkLevel = ApiBridge.getSdkLevel();
        if (sdkLevel > 0) {
            arr = collectSignatureStrings((Context) context, (String) packageName);
        }

        return arr;
    }

    /**
     * Returns null instead of the table when the code is negative, and every decode call receives
     * that result.
     */
    public static short[] getShortTable() {

        short[] table = null;

        int sdkCode = LogCodes.getSdkCode();
        if (sdkCode >= 0) {
            table = shortTable;
        }

        return table;
    }

    /**
     * Returns the cache only when the level is at most zero; otherwise getAppSignatureHash returns
     * null even after initialization.
     */
    public static String getCachedSignature() {

        String key = null;

        int apiLevel = DownloadHelper.getApiLevel();
        if (apiLevel <= 0) {
            key = cachedSignature;
        }

        return key;
    }

    /**
     * A negative version yields null, and collectSignatureStrings then adds that null as a list
     * entry.
     */
    public static String computeSignatureDigestSafely(Object signature, Object key) {

        String sig = null;

        int sdkVersion = ReflectionUtils.getSdkVersion();
        if (sdkVersion >= 0) {
            sig = computeSignatureDigest((Signature) signature, (String) key);
        }

        return sig;
    }
}
