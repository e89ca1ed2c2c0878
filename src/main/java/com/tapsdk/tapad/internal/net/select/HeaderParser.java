/*
 * Reads one fixed response header from an OkHttp Headers object and turns its value into a long.
 * getHeaderLong decodes the header name from the static short array, fetches the value through
 * SafeInvoker.getHeader, and hands it to callParseLong. callParseLong only calls parseLong when
 * DownloadHelper.guard() is negative and otherwise yields 0, while parseLong returns -1 for a null
 * or non-numeric value.
 */
package com.tapsdk.tapad.internal.net.select;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.internal.download.connect.helper.DownloadHelper;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;

import okhttp3.Headers;

public class HeaderParser {

    public static boolean enabled = false;
    /**
     * Encoded header name; getHeaderLong decodes all 14 entries from offset 0 with key 2992.
     */
    private static final short[] encodedHeaders = {3059, 3039, 3038, 3012, 3029, 3038, 3012, 2973, 3068, 3029, 3038, 3031, 3012, 3032};

    /**
     * 校验值小于0时返回编码数组，否则返回null
     */
    public static short[] getEncodedHeaders() {
        // Only a negative TapAdBridge.guard() exposes the array; any other result gives null, and
        // that null is what getHeaderLong then passes to ObjectBridge.decode.
        if (TapAdBridge.guard() < 0) {
            return encodedHeaders;
        }
        return null;
    }

    /**
     * 获取Http响应头中固定Header的数值
     *
     * @param headers   Http响应头
     * @return header对应的数值
     */
    public static long getHeaderLong(Headers headers) {
        String headerKey = ObjectBridge.decode(getEncodedHeaders(), 0, 14, 2992);
        String value = SafeInvoker.getHeader(headers, headerKey);
        return callParseLong(value);
    }

    /**
     * 将value值转换为long类型数值
     *
     * @param value 需要转换的value值
     * @return long型数值
     */
    private static long parseLong(String value) {
        // -1 is the result both for a null header value and for text that TapAdInvoker.parseLong
        // rejects.
        long number = -1;
        int state = 1616;
        while (true) {
            // Each pass XORs the state with 0x661: starting from 1616 the first case reached is
            // the null check, a null value is routed to the case that leaves the switch and
            // returns -1, and a non-null one goes through 1678 to the parsing case.
            state ^= 0x661;
            nextState:
            {
                done:
                switch (state) {
                    case 14:
                        break nextState;
                    case 49:
                        if (value == null) {
                            state = 1709;
                            continue;
                        }
                        break nextState;
                    case 204:
                        break;
                    case 239:
                        {
                            int handlerState = 1740;
                            try {
                                number = TapAdInvoker.parseLong(value);
                                break;
                            } catch (NumberFormatException ignored) {
                                while (true) {
                                    handlerState ^= 0x6dd;
                                    switch (handlerState) {
                                        case 17:
                                            handlerState = 1771;
                                            continue;
                                        case 54:
                                            break done;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    default:
                        continue;
                }
                return number;
            }
            state = 1678;
        }
    }

    /**
     * 校验值小于0时转换数值，否则返回0
     */
    public static long callParseLong(Object obj) {
        // Any non-negative guard result returns 0 without parsing, so callers see 0 here rather
        // than the -1 that parseLong uses for a missing or bad value.
        if (DownloadHelper.guard() < 0) {
            return parseLong((String) obj);
        }
        return 0L;
    }
}
