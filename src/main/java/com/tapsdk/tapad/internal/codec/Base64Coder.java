/*
 * Encodes bytes as text six bits per character through a 64-character key, and decodes that text
 * back to bytes. The key is held twice: keyChars maps a six-bit value to its character for encode,
 * and charIndex maps a character back to its value for decode. setKey fills both and must succeed
 * before either direction is used. A shared instance gets its default key from CHAR_CODES. The
 * static accessors return fields only when a state value from another helper passes its check, and
 * otherwise return null.
 */
package com.tapsdk.tapad.internal.codec;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.access.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.LogState;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.number.IntegerHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class Base64Coder {
    public static final int ALPHABET_SIZE = 64;
    private static final short[] CHAR_CODES = {3312,
            3315,
            3314,
            3317,
            3316,
            3319,
            3318,
            3321,
            3320,
            3323,
            3322,
            3325,
            3324,
            3327,
            3326,
            3297,
            3296,
            3299,
            3298,
            3301,
            3300,
            3303,
            3302,
            3305,
            3304,
            3307,
            3280,
            3283,
            3282,
            3285,
            3284,
            3287,
            3286,
            3289,
            3288,
            3291,
            3290,
            3293,
            3292,
            3295,
            3294,
            3265,
            3264,
            3267,
            3266,
            3269,
            3268,
            3271,
            3270,
            3273,
            3272,
            3275,
            3201,
            3200,
            3203,
            3202,
            3205,
            3204,
            3207,
            3206,
            3209,
            3208,
            3226,
            3228,
            2264,
            2267,
            2266,
            2269,
            2268,
            2271,
            2270,
            2257,
            2256,
            2259,
            2258,
            2261,
            2260,
            2263,
            2262,
            2249,
            2248,
            2251,
            2250,
            2253,
            2252,
            2255,
            2254,
            2241,
            2240,
            2243,
            2296,
            2299,
            2298,
            2301,
            2300,
            2303,
            2302,
            2289,
            2288,
            2291,
            2290,
            2293,
            2292,
            2295,
            2294,
            2281,
            2280,
            2283,
            2282,
            2285,
            2284,
            2287,
            2286,
            2273,
            2272,
            2275,
            2217,
            2216,
            2219,
            2218,
            2221,
            2220,
            2223,
            2222,
            2209,
            2208,
            2226,
            2228,
            2461,
            2465,
            2476,
            2537,
            2474,
            2465,
            2472,
            2491,
            2490,
            2476,
            2493,
            2537,
            2468,
            2492,
            2490,
            2493,
            2537,
            2474,
            2470,
            2471,
            2493,
            2472,
            2464,
            2471,
            2537,
            2559,
            2557,
            2537,
            2492,
            2471,
            2464,
            2488,
            2492,
            2476,
            2537,
            2474,
            2465,
            2472,
            2491,
            2472,
            2474,
            2493,
            2476,
            2491,
            2490,
            2535,
            2215,
            2203,
            2198,
            2259,
            2192,
            2203,
            2194,
            2177,
            2176,
            2198,
            2183,
            2259,
            2206,
            2182,
            2176,
            2183,
            2259,
            2193,
            2198,
            2259,
            2245,
            2247,
            2259,
            2192,
            2203,
            2194,
            2177,
            2194,
            2192,
            2183,
            2198,
            2177,
            2176,
            2259,
            2207,
            2204,
            2205,
            2196,
            2269};
    /**
     * CHAR_CODES must stay declared above this line, because static initializers run in text order
     * and an uninitialized table would reach the decoder as null. The call passes start 0 and
     * length 64 from the table.
     */
    public static final String ALPHABET = DownloadBridge.decode(getCharCodes(), 0, 64, 3249);

    /**
     * Returns the shared instance when ObjectBridge.getState() is zero or more, and null
     * otherwise, so callers must handle null.
     */
    public static Base64Coder loadInstance() {
        int state = ObjectBridge.getState();
        if (state >= 0) {
            return InstanceHolder.instance;
        }
        return null;
    }

    /**
     * The inverse of keyChars: each key character maps to its position 0 to 63; decode reads
     * six-bit values from it.
     */
    private HashMap<Character, Integer> charIndex;
    private String key;
    private char[] keyChars;

    /**
     * Each case does one step and assigns the next step string. The loop ends when a step string's
     * hash matches no case, which happens after the key has been set. The default key comes from
     * the 64 table entries starting at position 64.
     */
    private Base64Coder() {
        String defaultKey = null;
        String step = "\u06e5\u06df\u06e0";
        short[] codes = null;

        // steps: read the character table, decode the default key, apply it
        while (true) {
            switch (AdViewHelper.hashState(step)) {
                case 1752454:
                    codes = getCharCodes();
                    step = "\u06e6\u06e8\u06e6";
                    continue;
                case 1752549:
                    CallDispatcher.setKey(this, defaultKey);
                    step = "\u06e2\u06e3\u06df";
                    continue;
                case 1753700:
                    defaultKey = AnimationUtils.decode(codes, 64, 64, 2201);
                    step = "\u06e5\u06e2\u06e2";
                    continue;
                default:
                    return;
            }
        }
    }

    public Base64Coder(String key) {
        CallDispatcher.setKey(this, key);
    }
    public static Base64Coder getInstance() {
        return loadInstance();
    }

    /**
     * Returns the shared table when LogState.getState() is positive, and null otherwise.
     */
    public static short[] getCharCodes() {
        int state = LogState.getState();
        if (state > 0) {
            return CHAR_CODES;
        }
        return null;
    }

    /**
     * Casts its argument to Base64Coder, so any other object type throws ClassCastException.
     */
    public static char[] getKeyChars(Object object) {
        int state = SafeApiCalls.getState();
        if (state >= 0) {
            return ((Base64Coder) object).keyChars;
        }
        return null;
    }
    /**
     * The JVM creates the instance on the first read of this nested class, so the default key is
     * decoded once and only when first needed.
     */
    static class InstanceHolder {
        static Base64Coder instance = new Base64Coder();
    }

    public static HashMap getCharIndex(Object object) {
        int state = AdViewHelper.getState();
        if (state >= 0) {
            return ((Base64Coder) object).charIndex;
        }
        return null;
    }

    /**
     * Unlike the other accessors, this one returns the field only when the state is negative.
     */
    public static String getKeyString(Object object) {
        int state = ObjectAccessors.getState();
        if (state < 0) {
            return ((Base64Coder) object).key;
        }
        return null;
    }

    public String getKey() {
        return getKeyString(this);
    }

    /**
     * Three input bytes give four characters and no padding is added. For the single byte 0x4D,
     * the first character is keyChars[19] (0x4D >> 2). The remainder is 16 ((0x4D << 4) & 0x3F),
     * which becomes a second character. Empty input gives an empty string.
     */
    public String encode(byte[] indata) throws UnsupportedEncodingException {
        // shift counts the input bits already used from the current byte, cycling 2, 4, 6, 0;
        // remainder carries the leftover low bits, moved up into place, to the next character.
        StringBuilder builder = new StringBuilder(); byte remainder = 0; int index = 0; int shift = 2;

        while (true) {
            if (index < indata.length) {
                byte current;

                // Masking after each right shift clears the sign bits that a negative byte would
                // spread. This keeps every index in the range 0 to 63.
                switch (shift) {
                    case 2:
                        current = (byte)((indata[index] >> 2) & 0x3F);
                        remainder = (byte)((indata[index] << 4) & 0x3F);
                        break;
                    case 4:
                        current = (byte)(remainder | (byte)((indata[index] >> 4) & 0xF));
                        remainder = (byte)((indata[index] << 2) & 0x3F);
                        break;
                    // Case 6 completes a character from the top two bits of the third byte, and
                    // its low six bits stay in remainder for case 0.
                    case 6:
                        current = (byte)(remainder | (byte)((indata[index] >> 6) & 0x3));
                        remainder = (byte)(indata[index] & 0x3F);
                        break;
                    case 0:
                        current = remainder;
                        remainder = 0;
                        break;
                    default:
                        current = indata[index];
                        break;
                }

                shift += 2;
                shift %= 8;
                // the low six bits of every third byte get a character of their own before moving on
                if (shift == 0) {
                    index--;
                }
                // The index current comes from is always 0 to 63, the size of keyChars that setKey
                // requires.
                MethodBridge.append(builder, getKeyChars(this)[current]);
                index++;
            } else {
                break;
            }
        }

        // Bits left over after the last byte become one final character, padded with zeros below.
        if (remainder != 0) {
            MethodBridge.append(builder, getKeyChars(this)[remainder]);
            return AdViewHelper.asString(builder);
        }

        // If the last character would have had index 0, remainder is 0 and nothing was appended
        // above. This adds keyChars[0] when the output is still shorter than the bit count
        // divided by six and rounded up.
        if (ExperimentUtils.length(builder) < (int) CastHelper.ceil(indata.length * 8.0 / 6.0)) {
            MethodBridge.append(builder, getKeyChars(this)[0]);
        }

        return AdViewHelper.asString(builder);
    }

    /**
     * Reverses encode. For "TQ", with key indices 19 and 16, the length is floor(12 / 8) = 1 byte.
     * That byte is (19 << 2) | (16 >> 4) = 77, which is 0x4D. A final character carrying only
     * padding bits is never read.
     */
    public byte[] decode(String string) {
        // Rounding down drops the partial byte made of the zero bits that encode adds at the end.
        int dataLength = (int) ReflectionUtils.floor(CallDispatcher.length(string) * 6.0 / 8.0);
        byte[] bytes = new byte[dataLength];

        int position = 0;
        int index = 0;
        int shift = 2;

        while (true) {
            if (index < dataLength) {
                // The first character's value is shifted left by shift, so its low bits fill the
                // top of the byte and its high bits fall off in the byte cast.
                bytes[index] = (byte)((int)IntegerHelper.intValue((Integer)AnimationUtils.get(getCharIndex(this),
                        SafeInvokers.valueOf(Logger.charAt(string, position)))));
                bytes[index] = (byte)(bytes[index] << shift);

                // The next character's value is shifted right by 6 - shift to supply the byte's
                // low bits. With shift 2 this keeps the top 2 of its 6 bits.
                bytes[index] = (byte)(((byte)((byte)IntegerHelper.intValue((Integer)AnimationUtils.get(getCharIndex(this),
                        SafeInvokers.valueOf(Logger.charAt(string, position+1))))) >> 6 - shift)
                        | bytes[index]);

                // shift steps 2, 4, 6 across the three bytes that one group of four characters
                // holds.
                shift = (2 + shift) % 8;
                // a whole group of four characters is used up: skip its last character
                if (shift == 0) {
                    shift += 2;
                    position++;
                }
                // Each byte moves one character forward, because consecutive bytes share the
                // character that straddles them.
                position++;
                index++;
            } else {
                break;
            }
        }

        return bytes;
    }

    /**
     * Called with a string of exactly 64 distinct characters. The error text is decoded from the
     * table at start 174.
     */
    public void setKey(String key) {
        int keyLength = CallDispatcher.length(key);

        if (keyLength != ALPHABET_SIZE) {
            throw new Base64KeyException(TapAdUtils.decode(getCharCodes(), 174, 39, 2291));
        }

        // The new table is built aside and replaces the fields only after the duplicate check
        // below, so a rejected key leaves the previous key and table in place.
        char[] newKeyChars = ExperimentUtils.toCharArray(key);
        HashMap<Character, Integer> newCharIndex = new HashMap<>();

        // If a character appears twice, its later position overwrites the earlier one in the map,
        // so the map ends with fewer than 64 entries.
        for (int position = 0; position < newKeyChars.length; position++) {
            ApiCallHelper.put(newCharIndex,
                    SafeInvokers.valueOf(newKeyChars[position]),
                    ReflectiveDispatcher.valueOf(position));
        }

        // A map size below 64 means the key repeated a character, which would make decode
        // ambiguous, so the key is rejected.
        if (CompatBridge.size(newCharIndex) != ALPHABET_SIZE) {
            throw new Base64KeyException(ApiCompatHelper.decode(getCharCodes(), 128, 46, 2505));
        }

        // All three fields are set together so that key, keyChars and charIndex always describe
        // the same alphabet.
        this.key = key;
        keyChars = newKeyChars;
        charIndex = newCharIndex;
    }
}
