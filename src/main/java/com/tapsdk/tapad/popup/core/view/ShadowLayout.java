package com.tapsdk.tapad.popup.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame drawn with an elevation shadow; the shadow's alpha is the view's own.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getShadowAlpha() {
        return getAlpha();
    }
}
