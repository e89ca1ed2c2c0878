/*
 * Hides the landscape activity's cover image when an animation ends. The parent PreparedListener,
 * passed in at construction, leads to the activity, and the activity leads to its cover view,
 * which is then set to View.GONE. onAnimationEnd runs these steps in a loop that switches on
 * StringCodec.hashOf of a step token. Each case does one step and sets the next token, until case
 * 1749757 returns. Each static accessor first checks a global value and returns null when that
 * value is out of range.
 */
package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.common.codec.StringCodec;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.logging.StringDecryptor;

/**
 * Hides the activity's faded cover view once its animation ends, as the portrait screen's listener does.
 */
class HideOnAnimationEndListener extends AnimatorListenerAdapter {

    /**
     * Holds the listener whose activity field leads to the cover view.
     */
    final Stub_Standard_Landscape_Activity.PreparedListener parent;

    HideOnAnimationEndListener(Stub_Standard_Landscape_Activity.PreparedListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        String step = "\u06e5\u06e3\u06e5";
        Stub_Standard_Landscape_Activity activity = null;
        ImageView imageView = null;
        Stub_Standard_Landscape_Activity.PreparedListener outer = null;
        // The next step is picked by the hash of the current step token.
        while (true) {
            switch (StringCodec.hashOf(step)) {
                case 1748735:
                    step = "\u06e5\u06e4\u06e7";
                    // getParent yields null when ObjectAccessors.getIndex() is positive, and the
                    // later steps pass that null on.
                    outer = getParent(this);
                    continue;
                case 1749757:
                    return;
                case 1752583:
                    super.onAnimationEnd(animation);
                    step = "\u06e1\u06e3\u06e1";
                    continue;
                case 1752616:
                    step = "\u06e6\u06e8\u06e8";
                    activity = getActivity(outer);
                    continue;
                case 1753702:
                    imageView = getImageView(activity);
                    step = "\u06e1\u06e6\u06df";
                    continue;
                default:
                    step = "\u06e2\u06e5\u06e0";
                    // Any hash without its own case lands here, which passes the cover image and
                    // View.GONE to CallWrappers.setVisibility.
                    CallWrappers.setVisibility(imageView, View.GONE);
            }
        }
    }

    /**
     * The argument must be an Stub_Standard_Landscape_Activity.PreparedListener, or the cast throws ClassCastException.
     */
    public static Stub_Standard_Landscape_Activity getActivity(Object ringtoneHelper) {
        if (SafeInvoker.getCode() < 0) {
            return null;
        }
        return ((Stub_Standard_Landscape_Activity.PreparedListener) ringtoneHelper).activity;
    }

    public static Stub_Standard_Landscape_Activity.PreparedListener getParent(Object ringtoneHelper) {
        if (ObjectAccessors.getIndex() > 0) {
            return null;
        }
        return ((HideOnAnimationEndListener) ringtoneHelper).parent;
    }

    public static ImageView getImageView(Object ringtoneHelper) {
        // Unlike the other guards, this one also returns null on zero, so the seed must be
        // strictly positive.
        if (StringDecryptor.getSeed() <= 0) {
            return null;
        }
        return Stub_Standard_Landscape_Activity.getCoverView((Stub_Standard_Landscape_Activity) ringtoneHelper);
    }
}
