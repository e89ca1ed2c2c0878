/*
 * Holds a vertical and a horizontal integer offset, stored by the constructor or the setters.
 * Getters go through static accessors that return the field only when a value read from a helper
 * class passes a sign check, and return 0 otherwise.
 */
package com.tapsdk.tapad.f.bridge;

import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.misc.codec.StringCodec;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;

public class Offset {
    int offsetY;
    int offsetX;

    /**
     * The constructor takes offsetY before offsetX, and both are stored before the loop, which
     * returns only when the hash matches none of its three cases.
     */
    public Offset(int offsetY, int offsetX) {
        this.offsetY = offsetY;
        this.offsetX = offsetX;
        // state loop driven by the codec until it reaches the end state
        String state = "\u06e5\u06e2\u06e8";
        while (true) {
            switch (StringCodec.hashOf(state)) {
                case 56355:
                    state = "\u06e5\u06e4\u06e7";
                    continue;
                case 1748835:
                    state = "\u06e1\u06e6\u06e8";
                    continue;
                case 1752616:
                    state = "\u06e1\u06e6\u06e8";
                    continue;
                default:
                    return;
            }
        }
    }

    public int getOffsetX() {
        return offsetXOf(this);
    }

    public void setOffsetX(int i) {
        offsetX = i;
    }

    public int getOffsetY() {
        return offsetYOf(this);
    }

    public void setOffsetY(int i) {
        offsetY = i;
    }

    /**
     * An index of exactly 0 still returns offsetY; in that case a non-Offset argument fails its
     * cast with ClassCastException.
     */
    public static int offsetYOf(Object obj) {
        int readIndex_int = ObjectAccessors.readIndex();
        // yields 0 when the index is positive
        if (readIndex_int <= 0) {
            return ((Offset) obj).offsetY;
        }
        return 0;
    }

    public static int offsetXOf(Object obj) {
        int readOffset_int = ReflectionUtils.readOffset();
        // yields 0 when the offset is negative
        if (readOffset_int >= 0) {
            return ((Offset) obj).offsetX;
        }
        return 0;
    }
};
