/*
 * Groups three helpers that share one 76-entry short table: byte-to-hex conversion, a string check
 * and a hash-to-hex helper. isValid and hashHex hold no plain text literals. Each passes the table
 * from getShortTable with an offset, a count and a key to a helper, and uses the result as a match
 * pattern, an algorithm or charset name, or an exception message. toHex draws its characters from
 * getHexDigits. Both getters return their arrays only when an outside length check passes, and
 * return null otherwise.
 */
package com.tapsdk.tapad.internal.utils;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.common.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.common.text.StringChecks;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.loader.core.ViewLoader;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.dispatch.CallRouter;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 * 工具（简单封装）
 */
public class HashUtils2 {

    /**
     * The offset and count pairs used in this class run back to back from 0 to 76 (0+1, 1+2, 3+2,
     * 5+2, 7+1, 8+3, 11+5, 16+31, 47+29) and cover every entry, so inserting or removing an entry
     * shifts every later pair.
     */
    private static final short[] shortTable = {
            959, 1499, 1502, 1170, 1181, 723, 730, 3171, 1343, 1334, 1351, 3220, 3221, 3207, 3308, 3321, 1711, 1682, 1679, 1739, 1735, 1714, 1715, 1697, 1738, 1759, 1735, 1684, 1679, 1672, 1682,
            1675, 1667, 1735, 1669, 1666, 1735, 1684, 1682, 1687, 1687, 1672, 1685, 1683, 1666, 1667, 1752, 2249, 2292, 2281, 2221, 2209, 2252, 2245, 2228, 2209, 2290, 2281, 2286, 2292, 2285, 2277,
            2209, 2275, 2276, 2209, 2290, 2292, 2289, 2289, 2286, 2291, 2293, 2276, 2277, 2238
    };

    /**
     * 把字节数组转成16进制字符串
     *
     * @param bArray bArray
     * @return String
     */
    public static String toHex(byte[] bArray) {
        String sm = TapAdCallDispatchKt.getEmptyString();
        if (bArray == null) {
            return sm;
        }
        int length = bArray.length;
        if (length <= 0) {
            return sm;
        }
        // Each input byte yields two output characters, and byte j fills positions 2j and 2j+1.
        char[] cs = new char[length << 1];
        int i = 0;
        int j = 0;
        while (j < length) {
            char[] hexDigits = getHexDigits();
            // Masking after the shift removes sign extension: byte 0xFF shifts to -1, and -1 &
            // 0x0f is 15. Byte 0x3A gives indices 3 and 10.
            cs[i++] = hexDigits[(bArray[j] >> 4) & 0x0f];
            cs[i++] = hexDigits[bArray[j] & 0x0f];
            j++;
        }
        sm = new String(cs);
        return sm;
    }

    /**
     * 指定字符串，是否有效
     *
     * @param value value
     * @return boolean
     */
    public static boolean isValid(String value) {
        // The checks run in a fixed order: null or empty fails first, then the single rejecting
        // match, then four containment tests, any one of which is enough to accept. A value that
        // matches none of them is rejected.
        if (StringChecks.isNullOrEmpty(value)) {
            return false;
        }
        // This rejection runs before the containment tests, so a value it matches is refused even
        // if it would also contain one of the accepted segments.
        if (TapAdFlags.matches(value, GuardedInvoker.subArray(getShortTable(), 0, 1, 911))) {
            return false;
        }
        if (DownloadHelper.containsSegment(value, ReflectiveCalls.decodeSegment(getShortTable(), 1, 2, 1436))) {
            return true;
        }
        if (DownloadHelper.containsSegment(value, ViewLoader.decodeSegment(getShortTable(), 3, 2, 1247))) {
            return true;
        }
        if (DownloadHelper.containsSegment(value, StringDecryptor.decodeSegment(getShortTable(), 5, 2, 664))) {
            return true;
        }
        if (DownloadHelper.containsSegment(value, PopupHelper.decodeSegment(getShortTable(), 7, 1, 3105))) {
            return true;
        }
        return false;
    }

    /**
     * 把输入字符串进行哈希，并转成16进制字符串
     *
     * @param inStr inStr
     * @return String
     */
    public static String hashHex(String inStr) {
        byte[] hashBytes;
        try {
            //通过使用 digest 方法对转换并返回结果
            hashBytes = GuardedInvoker.hash(CallRouter.getDigest(CallHelper.decode(getShortTable(), 8, 3, 1394)),
                    TapAdCallHelper.getBytes(inStr, SafeInvokers.decode(getShortTable(), 11, 5, 3265)));
        } catch (NoSuchAlgorithmException e) {
            // Each failure gets its own decoded message, and the original exception is kept as the
            // cause.
            throw new RuntimeException(AdViewHelper.decodeMessage(getShortTable(), 47, 29, 2177), e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(TapAdFlags.decodeMessage(getShortTable(), 16, 31, 1767), e);
        }
        // The capacity is two characters per digest byte, which is the most the loop can append.
        StringBuilder hexValue = new StringBuilder(hashBytes.length * 2);
        for (byte hashByte : hashBytes) {
            // Widening and masking maps signed bytes to 0..255, so -1 becomes 255 and -128 becomes
            // 128.
            int val = ((int) hashByte) & 0xff;
            // Values 0..15 give only one hex character, so an extra character is appended first to
            // keep every byte two characters wide. For example, 5 takes two appends and 200 takes
            // one.
            if (val < 16) {
                CallDispatcher.appendChar(hexValue, 0);
            }
            TapAdCallBridge.appendHex(hexValue, ApiBridge.toHexChar(val));
        }
        return AdViewHelper.toText(hexValue);
    }

    // 条件成立时返回编码表，否则返回 null
    public static short[] getShortTable() {
        short[] shortTable2 = null;
        if (ReflectiveCalls.shortTableLength() <= 0) {
            shortTable2 = shortTable;
        }
        return shortTable2;
    }

    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    // 条件成立时返回16进制字符表，否则返回 null
    public static char[] getHexDigits() {
        char[] cArray = null;
        // Unlike getShortTable, this test is strictly below zero, so a result of exactly 0 yields
        // null.
        if (ApiCallHelper.hexDigitsLength() < 0) {
            cArray = HashUtils2.hexDigits;
        }
        return cArray;
    }

}
