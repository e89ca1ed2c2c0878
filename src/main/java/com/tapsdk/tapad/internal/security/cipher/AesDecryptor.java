/*
 * Encrypts a string under a 16-character key: the content is encoded with the charset from
 * SafeApiCalls, padded with spaces to a whole number of cipher blocks, and encrypted in one
 * doFinal call. The result is passed through GuardedInvoker.stripPadding and turned into a String.
 * Cipher names come from the encodedChars table via loadEncodedChars.
 */
package com.tapsdk.tapad.internal.security.cipher;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具类
 */
public class AesDecryptor {

    /**
     * Exactly 20 entries: callers read 3 from index 0 and 17 from index 3.
     */
    private static final short encodedChars[] = {
            2778, 2782, 2760, 2528, 2532, 2546, 2446, 2532, 2530, 2531,
            2446, 2543, 2542, 2545, 2496, 2501, 2501, 2504, 2511, 2502
    };

    /**
     * 加密内容
     * 内容用空格补齐到块长度后加密，再编码为字符串
     *
     * @param content 待加密的内容字符串
     * @param key     aes 密钥，长度须为 16
     * @return 返回 加密后的内容；key 为空或长度不为 16 时返回 null
     * @throws Exception
     */
    public static String decrypt(String content, String key) throws Exception {
        // A null key, or one whose length is not 16, returns null before any cipher work.
        String result = null;
        if (key == null) {
            return result;
        } else if (CallDispatcher.getLength(key) != 16) {
            return result;
        }

        SecretKeySpec skeySpec = new SecretKeySpec(CastHelper.toBytes(key),
                ObjectAccessors.decodeString(loadEncodedChars(), 0, 3, 2715));
        Cipher cipher = GuardedInvoker.getCipher(ExperimentUtils.decodeString(loadEncodedChars(), 3, 17, 2465));
        int blockSize = ReflectiveAccessor.getBlockSize(cipher);

        byte[] dataBytes = CompatBridge.getBytes(content, SafeApiCalls.getCharset());
        int plaintextLength = dataBytes.length;
        // Rounds the length up to the next block multiple; for example, 20 bytes with a 16-byte
        // block gives 20 % 16 = 4, so the length becomes 20 + 12 = 32. Exact multiples, including
        // empty content, stay unchanged.
        if (plaintextLength % blockSize != 0) {
            plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
        }

        byte[] plaintext = new byte[plaintextLength];
        ApiCallHelper.copyBytes(dataBytes, 0, plaintext, 0, dataBytes.length);

        // 用空格补齐
        for (int i = 0; i < plaintextLength - dataBytes.length; i++) {
            // 32 is the ASCII space, so padding bytes read back as trailing spaces.
            plaintext[dataBytes.length + i] = 32;
        }

        // Mode 1 (Cipher.ENCRYPT_MODE) with the key only and no IV spec.
        AdViewHelper.initCipher(cipher, 1, skeySpec);

        byte[] cleartext = ReflectiveCalls.doFinal(cipher, plaintext);
        result = new String(GuardedInvoker.stripPadding(cleartext, 8));
        return result;
    }

    /**
     * Returns null while ReflectionUtils.getKeyCount() is not positive, and both name lookups in
     * decrypt would then receive a null table.
     */
    public static short[] loadEncodedChars() {
        return ReflectionUtils.getKeyCount() > 0 ? encodedChars : null;
    }
}
