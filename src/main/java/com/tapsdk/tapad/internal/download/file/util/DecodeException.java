/*
 * Builds one shared IOException whose message is decoded once, at class load, from a table of
 * shorts with a fixed key. getEncodedMessage gives out that table only when
 * AdViewHelper.getCodeLevel() is positive, and null otherwise.
 */
package com.tapsdk.tapad.internal.download.file.util;

import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import java.io.IOException;

public class DecodeException extends IOException {

    private static final short[] encodedMessage = new short[]{1176, 1207, 1202, 1211, 1278, 1212, 1195, 1197, 1191, 1278, 1215, 1208, 1194, 1211, 1196, 1278, 1196, 1195, 1200};
    /**
     * This instance is created once during class initialization, so its stack trace is fixed at
     * that moment and is not refilled wherever it is later thrown.
     */
    public static final DecodeException INSTANCE = new DecodeException() { };

    private DecodeException() {
        super(CallHelper.decodeChars(getEncodedMessage(), 0, 19, 1246));
    }

    public static short[] getEncodedMessage() {
        int v = AdViewHelper.getCodeLevel();

        int flag = 1616;
        while(true) {
            // Trace from 1616: the first XOR gives 49. A positive level sets 1709, which XORs to
            // 204 and returns the table. Otherwise 1678 XORs to 239, whose inner loop steps
            // through 17 and 54 and returns null.
            flag ^= 0x661;
            switch (flag) {
                case 204: {
                    return encodedMessage;
                }
                case 239: {
                    short[] ret = null;
                    int innerFlag = 1740;
                    do {
                        innerFlag ^= 0x6dd;
                        switch (innerFlag) {
                            case 54: {
                                return ret;
                            }
                            case 17: {
                                innerFlag = 1771;
                                break;
                            }
                        }
                    } while(true);
                }
                case 49: {
                    if (v > 0) {
                        flag = 1709;
                        continue;
                    }
                    flag = 1678;
                    break;
                }
                case 14: {
                    flag = 1678;
                    break;
                }
            }
        }
    }
}
