/*
 * Hides the activity's cover image once an animation finishes. onAnimationEnd goes from this
 * listener to its OnPreparedHandler, then to that handler's outer Stub_Standard_Portrait_Activity,
 * then to the activity's cover ImageView, and sets that view to GONE. Each hop goes through a
 * static accessor that returns its target only when a separate state check passes and null
 * otherwise. Every later step therefore gets whatever the earlier accessor produced.
 */
package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.monitor.codec.StringCodec;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;

class HideAnimationListener extends AnimatorListenerAdapter {
    /**
     * Handler whose outerActivity leads to the view to hide; set once by the constructor.
     */
    final OnPreparedHandler owner;

    HideAnimationListener(OnPreparedHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ImageView imageView = null;
        String categoryId = "\u06e5\u06e2\u06e8";
        Stub_Standard_Portrait_Activity activity = null;
        OnPreparedHandler handler = null;
        // each state string selects the next step by its hash
        while (true) {
            // Each case reads the local filled by another case: handler feeds activity, and
            // activity feeds imageView. The loop therefore relies on the state strings reaching
            // those cases in that order, and it leaves only through the case that returns.
            switch (StringCodec.nextCase(categoryId)) {
                case 1747897:
                    activity = getActivity(handler);
                    categoryId = "\u06e6\u06e5\u06e6";
                    continue;
                case 1751654:
                    handler = getHandler(this);
                    categoryId = "\u06e0\u06e7\u06e0";
                    continue;
                case 1753570:
                    return;
                case 1753607:
                    imageView = getView(activity);
                    categoryId = "\u06e7\u06e5\u06e6";
                    continue;
                case 1754568:
                    CallWrappers.hide(imageView, View.GONE);
                    categoryId = "\u06e6\u06e4\u06e0";
                    continue;
                // Any state that matches no case calls the superclass hook and then moves on to
                // another state.
                default:
                    super.onAnimationEnd(animation);
                    categoryId = "\u06e4\u06e4\u06e6";
                    continue;
            }
        }
    }

    public static OnPreparedHandler getHandler(Object obj) {
        // Returns the owner only when ReflectiveAccessor reports zero or below; otherwise null
        // flows into the next step.
        if (ReflectiveAccessor.getState() <= 0) {
            return ((HideAnimationListener) obj).owner;
        }
        return null;
    }

    public static Stub_Standard_Portrait_Activity getActivity(Object obj) {
        if (BannerGate.getState() > 0) {
            return ((OnPreparedHandler) obj).outerActivity;
        }
        return null;
    }

    public static ImageView getView(Object obj) {
        // Delegates to the activity's static getCoverView only when AdObjectAccessor's state is
        // non-negative.
        if (AdObjectAccessor.getState() >= 0) {
            return Stub_Standard_Portrait_Activity.getCoverView((Stub_Standard_Portrait_Activity) obj);
        }
        return null;
    }
}
