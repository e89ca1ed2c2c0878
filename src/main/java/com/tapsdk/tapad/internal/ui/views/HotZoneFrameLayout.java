package com.tapsdk.tapad.internal.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Transparent frame laid over an ad's area: when the ad enables its hot zone, a tap anywhere in
 * the frame counts as a tap on the ad, through the click listener the ad view sets on it.
 */
public class HotZoneFrameLayout extends FrameLayout {

    public HotZoneFrameLayout(Context context) {
        super(context);
    }

    public HotZoneFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotZoneFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HotZoneFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
