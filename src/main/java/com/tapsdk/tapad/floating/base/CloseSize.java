package com.tapsdk.tapad.floating.base;

// The close button's size in dp; applied only when both sides are set.
public class CloseSize {
    private final int width;
    private final int height;

    public CloseSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
