package com.tapsdk.tapad.floating.base;

// The close button's top and end margins in dp.
public class CloseMargin {
    private final int topMargin;
    private final int endMargin;

    public CloseMargin(int topMargin, int endMargin) {
        this.topMargin = topMargin;
        this.endMargin = endMargin;
    }

    public int getTopMargin() { return topMargin; }

    public int getEndMargin() { return endMargin; }
}
