/*
 * Holds the four integer edges of a rectangle, set by the constructor or the setters. Each getter
 * reads its field through a static accessor that first checks a value from a helper class and
 * returns 0 instead of the field when that check fails, so a getter can disagree with the stored
 * field.
 */
package com.tapsdk.tapad.f.bridge;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.misc.codec.StringCodec;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

public class Bounds {
    int left;
    int top;
    int right;
    int bottom;

    /**
     * All four edges are stored before the loop runs, and the loop returns only when the state's
     * hash equals 1752644.
     */
    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // state loop driven by the codec until it reaches the end state
        String state = "\u06e5\u06e5\u06e4";
        while (true) {
            switch (StringCodec.hashOf(state)) {
                case 1747682:
                    state = "\u06e0\u06e0\u06e2";
                    continue;
                case 1749607:
                    state = "\u06e8\u06e2\u06e5";
                    continue;
                case 1752644:
                    return;
                default:
                    state = "\u06e0\u06e0\u06e2";
                    continue;
            }
        }
    }

    /**
     * Delegates to topOf, so this can return 0 even right after setTop stored another value.
     */
    public int getTop() {
        return topOf(this);
    }

    public void setTop(int i) {
        top = i;
    }

    public int getBottom() {
        return bottomOf(this);
    }

    public void setBottom(int i) {
        bottom = i;
    }

    public int getRight() {
        return rightOf(this);
    }

    public void setRight(int i) {
        right = i;
    }

    public int getLeft() {
        return leftOf(this);
    }

    public void setLeft(int i) {
        left = i;
    }

    /**
     * The cast has no type check, so a non-Bounds argument throws ClassCastException when the flag
     * is zero or more, while a negative flag returns 0 without touching obj.
     */
    public static int bottomOf(Object obj) {
        int readFlag_int = TapAdHelpers.readFlag();
        // yields 0 when the flag is negative
        if (readFlag_int >= 0) {
            return ((Bounds) obj).bottom;
        }
        return 0;
    }

    public static int rightOf(Object obj) {
        int readCount_int = TapAdCallHelper.readCount();
        // yields 0 when the count is negative
        if (readCount_int >= 0) {
            return ((Bounds) obj).right;
        }
        return 0;
    }

    /**
     * Unlike the other three accessors, a read value of exactly 0 also yields 0: a level of 0
     * returns 0, and a level of 1 returns left.
     */
    public static int leftOf(Object obj) {
        int readLevel_int = LogHelper.readLevel();
        // yields 0 unless the level is positive
        if (readLevel_int > 0) {
            return ((Bounds) obj).left;
        }
        return 0;
    }

    public static int topOf(Object obj) {
        int readMode_int = TapAdFlags.readMode();
        // yields 0 when the mode is positive
        if (readMode_int <= 0) {
            return ((Bounds) obj).top;
        }
        return 0;
    }
};
