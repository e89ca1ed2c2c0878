/*
 * Interns Code objects in a static concurrent map, so each integer value maps to one shared
 * instance.
 */
package com.tapsdk.tapad.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// One shared Code per numeric value.
public class Codes {
    private static final Map<Integer, Code> CODES = new ConcurrentHashMap<>();

    /**
     * A null value gives null; two calls with 5 return the same Code object.
     */
    public static Code forValue(Integer value) { return value == null ? null : CODES.computeIfAbsent(value, Code::new); }

    public static final class Code {
        public final int value;

        Code(int value) { this.value = value; }
    }
}
