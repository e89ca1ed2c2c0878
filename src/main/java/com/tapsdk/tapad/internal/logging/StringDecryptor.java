/*
 * Turns encoded data back into strings in two ways. decode and its four same-signature aliases XOR
 * a slice of a short array with one key. decrypt(String) builds an alphabet and a key string,
 * turns pairs of characters into bytes, and XORs those bytes with the key. The many int methods
 * each return a fixed constant XORed with StringCodec.stateCode of a fixed string, so their values
 * depend on that codec.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static boolean enabled = true;

    /**
     * Like every int method below, the result is fixed only as far as StringCodec.stateCode is
     * deterministic.
     */
    public static int baseKey() {
        return 0x1aab0a ^ StringCodec.stateCode("\u06e0\u06e3\u06e5");
    }

    // XORs a slice of the array with the given key and returns it as a string.
    public static String decode(short[] encryptedData, int offset, int length, int key) {
        // A negative length throws NegativeArraySizeException, and offset + length past the array
        // end throws ArrayIndexOutOfBoundsException.
        char[] decrypted = new char[length];
        for (int i = 0; i < length; i++) {
            // The element is widened to int, XORed, then cast to char, which keeps the low 16
            // bits. For example, 0x0068 ^ 0x20 gives 0x0048.
            decrypted[i] = (char) (encryptedData[offset + i] ^ key);
        }
        return new String(decrypted);
    }

    // Builds the nibble alphabet and the XOR key, turns character pairs into bytes, then XORs them with the key.
    public static String decrypt(String encrypted) {
        String indexMapping = TapAdCallDispatchKt.initialKey();
        String reverseMapping = TapAdCallDispatchKt.initialKey();

        // Fifteen rounds each append one keyPart(x) piece to the alphabet and scramble the key
        // string with a value mixed with x.
        for (int x = 0; x < 15; x++) {
            StringBuffer sb1 = new StringBuffer();
            indexMapping = ApiCallHelper.bufferToString(LogCalls.append(LogCalls.append(sb1, indexMapping), ApiBridge.keyPart(x)));

            StringBuffer sb2 = new StringBuffer();
            reverseMapping = ApiCallHelper.bufferToString(AdObjectAccessor.scramble(LogCalls.append(sb2, reverseMapping), ((int) (LogCalls.random() * 10)) ^ x));
        }

        // The buffer is sized for one byte per two input characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(CallDispatcher.length(encrypted) / 2);
        while (CallDispatcher.length(encrypted) > 0) {
            // The position of one character in indexMapping forms the high four bits and the
            // position of another forms the low four bits. Positions 3 and 10 give (3 << 4) | 10 =
            // 58.
            ExperimentUtils.write(baos, (CastHelper.indexOf(indexMapping, Logger.charAt(encrypted, -2)) << 4) | (CastHelper.indexOf(indexMapping, Logger.charAt(encrypted, -1))));
        }

        byte[] byteValue = GuardedInvoker.toByteArray(baos);
        int len = byteValue.length;
        int keyLen = CallDispatcher.length(reverseMapping);
        // The key repeats over the bytes. With a key length of 4, byte 5 uses key character 1. An
        // empty key makes x % keyLen throw ArithmeticException.
        for (int x = 0; x < len; x++) {
            // The compound XOR narrows the result back to a byte, so only the low 8 bits of the
            // key character take effect.
            byteValue[x] ^= Logger.charAt(reverseMapping, x % keyLen);
        }
        // The bytes are read with the platform default charset.
        return new String(byteValue);
    }

    public static int check() { return 0x1aa816 ^ StringCodec.stateCode("\u06df\u06e8\u06e0"); }

    public static int checkFlag() { return 0x1ab6e5 ^ StringCodec.stateCode("\u06e3\u06e6\u06e7"); }

    public static int decryptFlag() { return 0x1ac5c5 ^ StringCodec.stateCode("\u06e7\u06e5\u06e2"); }

    public static int decryptGuard() { return 0x1ac5e4 ^ StringCodec.stateCode("\u06e7\u06e6\u06e4"); }

    public static int decryptorCheck() { return 0x1aaba1 ^ StringCodec.stateCode("\u06e0\u06e6\u06e6"); }

    public static int flag() { return 0x1ab667 ^ StringCodec.stateCode("\u06e3\u06e2\u06e5"); }

    public static int gate() { return 0x1abe64 ^ StringCodec.stateCode("\u06e5\u06e6\u06e6"); }

    public static int getCount() { return 0x1ab628 ^ StringCodec.stateCode("\u06e3\u06e0\u06e6"); }

    public static int getDecryptFlag() { return 0x1ab640 ^ StringCodec.stateCode("\u06e3\u06e1\u06df"); }

    public static int getDecryptState() { return 0x1aba28 ^ StringCodec.stateCode("\u06e4\u06e2\u06e7"); }

    public static int getFlag() { return 0x1ac204 ^ StringCodec.stateCode("\u06e6\u06e5\u06e4"); }

    public static int getGuard() { return 0x1aa79a ^ StringCodec.stateCode("\u06df\u06e4\u06e0"); }

    public static int getIndex() { return 0x1aaae0 ^ StringCodec.stateCode("\u06e0\u06e0\u06e1"); }

    public static int getInvokeIndexFlag() { return 0x1aaf80 ^ StringCodec.stateCode("\u06e1\u06e7\u06e7"); }

    public static int getRefFlag() { return 0x1ac1c7 ^ StringCodec.stateCode("\u06e6\u06e3\u06e3"); }

    public static int getSeed() { return 0x1ac9c0 ^ StringCodec.stateCode("\u06e8\u06e7\u06e0"); }

    public static int getStringFlag() { return 0x1aab41 ^ StringCodec.stateCode("\u06e0\u06e3\u06e3"); }

    public static int guard() { return 0x1aba05 ^ StringCodec.stateCode("\u06e4\u06e1\u06e1"); }

    public static int guardValue() { return 0x1aba48 ^ StringCodec.stateCode("\u06e4\u06e3\u06e8"); }

    public static int isReady() { return 0x1ab33b ^ StringCodec.stateCode("\u06e2\u06e7\u06df"); }

    public static int nextToken() { return 0x1aa7dc ^ StringCodec.stateCode("\u06df\u06e6\u06e4"); }

    public static int probe() { return 0x1aaec9 ^ StringCodec.stateCode("\u06e1\u06e1\u06e8"); }

    public static int randomKey() { return 0x1ab700 ^ StringCodec.stateCode("\u06e3\u06e7\u06e5"); }

    public static int seed() { return 0x1aab1c ^ StringCodec.stateCode("\u06e0\u06e2\u06df"); }

    public static int state() { return 0x1aaade ^ StringCodec.stateCode("\u06e0\u06e0\u06df"); }

    /**
     * This method and the next two only forward their arguments to decode unchanged.
     */
    public static String decodeSegment(short[] table, int offset, int length, int key) { return decode(table, offset, length, key); }

    public static String decodeString(short[] table, int offset, int length, int key) { return decode(table, offset, length, key); }

    public static String decryptString(short[] table, int offset, int length, int key) { return decode(table, offset, length, key); }

    /**
     * The call is made only when guard() is positive. A view that is not a RightBannerView then
     * throws ClassCastException.
     */
    public static void update(Object view) { if (guard() > 0) ((com.tapsdk.tapad.internal.ui.views.banner.RightBannerView) view).updateInteractionLayout(); }

    /**
     * This overload shares its name with decrypt(String) but takes the short-array XOR path, not
     * the character-pair path.
     */
    public static String decrypt(short[] table, int offset, int length, int key) { return decode(table, offset, length, key); }
}
