package com.tapsdk.tapad.internal.visibility;

/**
 * A view's measured size and the percent of it on screen.
 */
public class ViewMetrics {
    public final int width;
    public final int height;
    public final int percent;

    public ViewMetrics(int width, int height, int percent) {
        this.width = width;
        this.height = height;
        this.percent = percent;
    }
}
