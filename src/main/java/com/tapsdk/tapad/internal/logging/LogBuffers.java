/*
 * append, random and randomValue all act only when flag() is negative. When they act, append
 * returns the same StringBuffer and the other two return Math.random().
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogBuffers {
    /**
     * The top bit of the constant is set, so a non-negative codeOf result makes flag() negative
     * and enables the methods.
     */
    public static int flag() { return 0xffe54d1e ^ AdViewHelper.codeOf("\u06e2\u06e4\u06e3"); }

    public static int state() { return 0xffe55118 ^ AdViewHelper.codeOf("\u06e1\u06e2\u06e8"); }

    public static StringBuffer append(Object sb, Object s) { return flag() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

    public static double random() { return flag() < 0 ? Math.random() : 0.0D; }

    /**
     * Behaves exactly like random().
     */
    public static double randomValue() { return flag() < 0 ? Math.random() : 0.0D; }
}
