/*
 * An ImageView that loads the shake frame drawable when it is constructed. start and stop drive
 * that drawable only while it is an AnimationDrawable.
 */
package com.tapsdk.tapad.internal.animation;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tapsdk.tapad.R;

/**
 * Plays the shake hint frames; stop() ends them and runs the listener bound to the view.
 */
public class ShakeView extends ImageView {
    /**
     * Holds at most one callback. setListener replaces any earlier one, and passing null clears
     * it.
     */
    private FrameCallback listener;

    public ShakeView(Context context) { this(context, null); }

    public ShakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Setting the image here lets start work with no further setup. Replacing the image with a
        // drawable that is not an AnimationDrawable makes start and stop skip it.
        setImageResource(R.drawable.shake_frame_animation);
    }

    public void setListener(FrameCallback listener) { this.listener = listener; }

    public void start() {
        Drawable drawable = getDrawable();
        if (drawable instanceof AnimationDrawable) ((AnimationDrawable) drawable).start();
    }

    public void stop() {
        Drawable drawable = getDrawable();
        if (drawable instanceof AnimationDrawable) ((AnimationDrawable) drawable).stop();
        // The listener runs on every stop call, even when the drawable never started or is not an
        // AnimationDrawable. A null listener is skipped.
        if (listener != null) listener.run();
    }
}
