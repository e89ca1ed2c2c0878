/*
 * Turns OkHttp request bodies into parsed options or plain strings, and encrypts or decrypts data
 * with key bytes that also supply the IV, passing ciphertext through a Base64Coder. Algorithm and
 * transformation names are decoded at run time from slices of the shared encodedChars table, so
 * every crypto method depends on loadEncodedChars returning it non-null. parseRequestBody and the
 * three crypto methods each run as a loop: AdViewHelper.stateOf maps a state string to a number,
 * the matching case does one step and sets the next state, and only a returning case ends the
 * loop.
 */
package com.tapsdk.tapad.internal.security.cipher;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.manager.extension.DownloadHelper;
import com.tapsdk.tapad.internal.download.manager.impl.bridge.CodecBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.queue.DispatchCounter;
import com.tapsdk.tapad.internal.codec.Base64Coder;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.RequestBody;

import okio.Buffer;

/**
 * AES加解密工具类
 */
public class AesCipherUtils {

    /**
     * Read only through loadEncodedChars; callers pass a start index and a count to a decodeString
     * helper, and the slices used here run from index 0 up to index 69, the table's length, so 49
     * plus 20 ends exactly at the last entry.
     */
    private static final short encodedChars[] = {
            2805, 2801, 2791, 3136, 3140, 3154, 3118, 3138, 3139, 3138,
            3118, 3153, 3146, 3138, 3154, 3124, 3153, 3168, 3173, 3173,
            3176, 3183, 3174, 2951, 2947, 2965, 3004, 3000, 2990, 3026,
            3006, 3007, 3006, 3026, 2989, 2998, 3006, 2990, 3016, 2989,
            2972, 2969, 2969, 2964, 2963, 2970, 2768, 2772, 2754, 1204,
            1200, 1190, 1242, 1206, 1207, 1206, 1242, 1189, 1214, 1206,
            1190, 1216, 1189, 1172, 1169, 1169, 1180, 1179, 1170
    };

    /**
     * 把请求体写入缓冲区后解析为请求参数
     */
    public static TapAdReq.Options parseRequestBody(RequestBody requestBody) throws IOException {
        // Each local starts null and is filled by one step before another reads it, so the data
        // flow fixes the order: create buffer, write the body into it, open a stream on it, then
        // parse options.
        TapAdReq.Options options = null;
        InputStream is = null;
        Buffer buffer = null;
        String st = "\u06e7\u06e0\u06e6";
        while (true) {
            // A state whose number matches no listed case falls to default, so default is also a
            // real step, not an error path.
            switch (AdViewHelper.stateOf(st)) {
                case 1753604:
                    // Reads the buffered body bytes back through the stream, so writeTo must
                    // already have filled the buffer.
                    options = DownloadBridge.parseOptions(is);
                    st = "\u06e4\u06e0";
                    break;
                case 1754413:
                    buffer = new Buffer();
                    st = "\u06e4\u06e7\u06e1";
                    break;
                case 1755590:
                    is = TapAdCallBridge.toInputStream(buffer);
                    st = "\u06e6\u06e5\u06e3";
                    break;
                case 56444:
                    return options;
                default:
                    // Needs buffer to exist, so this step must follow the one that creates it.
                    GuardedInvokers.writeTo(requestBody, buffer);
                    st = "\u06e8\u06e7\u06e5";
                    break;
            }
        }
    }

    /**
     * 用 key 对 data 做 AES 加密（key 的前 16 字节作 IV），返回编码后的字符串
     */
    public static String encryptBytes(byte[] data, String key) throws UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException {
        // result is reused: it holds a decoded name, then the other decoded name, and finally the
        // encoded ciphertext that is returned; b likewise holds the key bytes, then the
        // ciphertext.
        String result = null;
        byte[] b = null;
        short[] encodedChars = null;
        Cipher cipher = null;
        byte[] ivBytes = null;
        IvParameterSpec iv = null;
        SecretKeySpec skeySpec = null;
        Base64Coder codeManager = null;
        String st = "\u06e7\u06e4\u06e1";
        while (true) {
            switch (AdViewHelper.stateOf(st)) {
                case 1748707:
                    // Builds the key from the key bytes in b with whatever name result holds at
                    // this step, so it must run before b is overwritten by doFinal.
                    skeySpec = new SecretKeySpec(b, result);
                    st = "\u06e3\u06e0\u06e4";
                    break;
                case 1749576:
                    // Encrypts all of data in one call and replaces the key bytes in b, so the IV
                    // copy and key spec must be built first.
                    b = ReflectiveCalls.doFinal(cipher, data);
                    st = "\u06e1\u06e5\u06e2";
                    break;
                case 1750567:
                    encodedChars = loadEncodedChars();
                    st = "\u06e4\u06df\u06df";
                    break;
                case 1750689:
                    cipher = GuardedInvoker.getCipher(result);
                    st = "\u06e8\u06e2\u06e2";
                    break;
                case 1750753:
                    // The IV is the first 16 bytes of the key itself; with a 16-byte key, the IV
                    // equals the whole key.
                    ivBytes = ReflectAccessor.copyRange(b, 0, 16);
                    st = "\u06e7\u06e0\u06e2";
                    break;
                case 1751492:
                    // Slice of 20 entries starting at index 3.
                    result = DownloadBridge.decodeString(encodedChars, 3, 20, 3073);
                    st = "\u06e3\u06e4\u06e2";
                    break;
                case 1751749:
                    // The coder comes from SafeInvoker.getInstance in the default step, which must
                    // run before this one.
                    result = CodecBridge.encode(codeManager, b);
                    st = "\u06e7\u06e6\u06e2";
                    break;
                case 1753545:
                    // Slice of 3 entries starting at index 0.
                    result = DownloadBridge.decodeString(encodedChars, 0, 3, 2740);
                    st = "\u06e1\u06e2\u06e4";
                    break;
                case 1753699:
                    // Mode 1 is the value of Cipher.ENCRYPT_MODE; the IV spec and key spec must
                    // both be ready.
                    TapAdCallHelper.init(cipher, 1, skeySpec, iv);
                    st = "\u06e2\u06df\u06e5";
                    break;
                case 1754409:
                    iv = new IvParameterSpec(ivBytes);
                    st = "\u06e6\u06e8\u06e5";
                    break;
                case 1754532:
                    b = CastHelper.toBytes(key);
                    st = "\u06e8\u06e5\u06e3";
                    break;
                case 1754595:
                    return result;
                case 1755432:
                    b = CastHelper.toBytes(key);
                    st = "\u06e3\u06e6\u06e4";
                    break;
                case 1755526:
                    encodedChars = loadEncodedChars();
                    st = "\u06e6\u06e3\u06e6";
                    break;
                default:
                    codeManager = SafeInvoker.getInstance();
                    st = "\u06e4\u06e7\u06e8";
                    break;
            }
        }
    }

    /**
     * 解码 content 后用 key 做 AES 解密（key 的前 16 字节作 IV）
     */
    public static byte[] decryptToBytes(String content, String encodedStr) throws Exception {
        // b first holds the 16-byte IV taken from the key, then the decrypted bytes that are
        // returned.
        byte[] b = null;
        String result = null;
        SecretKeySpec skeySpec = null;
        Cipher cipher = null;
        byte[] input = null;
        Base64Coder codeManager = null;
        short[] encodedChars = null;
        IvParameterSpec iv = null;
        String st = "\u06e1\u06e2\u06e8";
        while (true) {
            switch (AdViewHelper.stateOf(st)) {
                case 56359:
                    return b;
                case 56474:
                    iv = new IvParameterSpec(b);
                    st = "\u06e0\u06e5\u06e5";
                    break;
                case 1746908:
                    // Slice of 3 entries starting at index 23.
                    result = DownloadHelper.decodeString(encodedChars, 23, 3, 3014);
                    st = "\u06e0\u06e6\u06e6";
                    break;
                case 1747718:
                    encodedChars = loadEncodedChars();
                    st = "\u06df\u06e6\u06e3";
                    break;
                case 1747840:
                    // Mode 2 is the value of Cipher.DECRYPT_MODE.
                    TapAdCallHelper.init(cipher, 2, skeySpec, iv);
                    st = "\u06e3\u06e8\u06e5";
                    break;
                case 1747872:
                    // input is reused: it must hold the key bytes while the IV and key spec are
                    // built, and the decoded content when doFinal runs.
                    skeySpec = new SecretKeySpec(input, result);
                    st = "\u06e3\u06e7\u06e2";
                    break;
                case 1748711:
                    input = CastHelper.toBytes(encodedStr);
                    st = "\u06e0\u06e1\u06e7";
                    break;
                case 1748800:
                    // Decrypts input in one call, so input must hold the decoded ciphertext by
                    // now, not the key bytes.
                    b = ReflectiveCalls.doFinal(cipher, input);
                    st = "\u06e1\u06e8";
                    break;
                case 1749694:
                    b = ReflectAccessor.copyRange(input, 0, 16);
                    st = "\u06e7\u06e2\u06e2";
                    break;
                case 1750782:
                    input = CastHelper.toBytes(encodedStr);
                    st = "\u06e2\u06e3\u06df";
                    break;
                case 1750816:
                    codeManager = SafeInvoker.getInstance();
                    st = "\u06df\u06e6\u06df";
                    break;
                case 1752577:
                    // Slice of 20 entries starting at index 26.
                    result = ExperimentUtils.decodeString(encodedChars, 26, 20, 3069);
                    st = "\u06e8\u06e0\u06e2";
                    break;
                case 1754471:
                    encodedChars = loadEncodedChars();
                    st = "\u06e5\u06e3\u06df";
                    break;
                case 1755370:
                    cipher = GuardedInvoker.getCipher(result);
                    st = "\u06e5\u06df";
                    break;
                default:
                    // Decodes content into ciphertext bytes through the coder; codeManager must
                    // already be set.
                    input = TapAdInvoker.loadProviderBytes(codeManager, content);
                    st = "\u06e1\u06e5\u06e4";
                    break;
            }
        }
    }

    /**
     * 用 key 对 content 做 AES 加密（key 的前 16 字节作 IV），返回编码后的字符串
     */
    public static String encryptString(String content, String encodedStr) throws Exception {
        // As in encryptBytes, result moves from decoded names to the encoded output; input holds
        // key bytes while the IV and key spec are built, then the content bytes for doFinal.
        String result = null;
        byte[] b = null;
        short[] encodedChars = null;
        Cipher cipher = null;
        byte[] input = null;
        IvParameterSpec iv = null;
        SecretKeySpec skeySpec = null;
        Base64Coder codeManager = null;
        String st = "\u06e6\u06e6\u06e3";
        while (true) {
            switch (AdViewHelper.stateOf(st)) {
                case 56383:
                    b = ReflectAccessor.copyRange(input, 0, 16);
                    st = "\u06e1\u06e4\u06e3";
                    break;
                case 1746940:
                    input = CastHelper.toBytes(encodedStr);
                    st = "\u06e2\u06e1";
                    break;
                case 1746942:
                    // Slice of 3 entries starting at index 46, distinct from the slices the other
                    // methods use.
                    result = ObjectAccessors.decodeString(encodedChars, 46, 3, 2705);
                    st = "\u06e4\u06e0\u06e5";
                    break;
                case 1747804:
                    input = CastHelper.toBytes(content);
                    st = "\u06e5\u06e7\u06e7";
                    break;
                case 1747929:
                    // Slice of 20 entries starting at index 49, which ends at the last table
                    // entry.
                    result = CompatBridge.decodeString(encodedChars, 49, 20, 1269);
                    st = "\u06e2\u06e5\u06e1";
                    break;
                case 1748671:
                    TapAdCallHelper.init(cipher, 1, skeySpec, iv);
                    st = "\u06e0\u06e4\u06e0";
                    break;
                case 1748768:
                    iv = new IvParameterSpec(b);
                    st = "\u06e1\u06e1\u06df";
                    break;
                case 1749758:
                    cipher = GuardedInvoker.getCipher(result);
                    st = "\u06df\u06e7\u06e4";
                    break;
                case 1751529:
                    skeySpec = new SecretKeySpec(input, result);
                    st = "\u06e7\u06e1\u06e7";
                    break;
                case 1752709:
                    // Encrypts the content bytes in one call; b switches from the IV source to the
                    // ciphertext.
                    b = ReflectiveCalls.doFinal(cipher, input);
                    st = "\u06e5\u06e8\u06e4";
                    break;
                case 1752737:
                    codeManager = SafeInvoker.getInstance();
                    st = "\u06df\u06e4\u06df";
                    break;
                case 1753635:
                    input = CastHelper.toBytes(encodedStr);
                    st = "\u06e6\u06e8\u06e7";
                    break;
                case 1753701:
                    encodedChars = loadEncodedChars();
                    st = "\u06df\u06e7\u06e6";
                    break;
                case 1754379:
                    return result;
                case 1754445:
                    encodedChars = loadEncodedChars();
                    st = "\u06e0\u06e8\u06e1";
                    break;
                default:
                    // Encodes the ciphertext in b into the string that is returned.
                    result = CodecBridge.encode(codeManager, b);
                    st = "\u06e7\u06df\u06e3";
                    break;
            }
        }
    }

    /**
     * Uses the same write-into-Buffer step as parseRequestBody, but runs straight through and
     * returns the buffered bytes as a string.
     */
    public static String bodyToString(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        GuardedInvokers.writeTo(body, buffer);
        return ApiCallHelper.readString(buffer);
    }

    /**
     * Returns the table only while DispatchCounter.getCount() is positive; otherwise it returns
     * null, and every decodeString caller receives that null as its table.
     */
    public static short[] loadEncodedChars() {
        return DispatchCounter.getCount() > 0 ? encodedChars : null;
    }

}
