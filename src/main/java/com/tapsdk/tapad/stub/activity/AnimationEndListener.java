/*
 * Hides the cover image of a portrait interstitial activity when an animation ends. It walks from
 * this listener to its PreparedListener, from that to the activity, and from the activity to its
 * image view. Each hop goes through a static getter that reads the value only when a token from
 * its own source is on the right side of zero, and otherwise returns null. onAnimationEnd passes
 * each getter's result to the next, so the getters must run in that order.
 */
package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

class AnimationEndListener extends AnimatorListenerAdapter {
    /**
     * Set once by the constructor and read back only through getParent, which casts its argument
     * to this class.
     */
    final Stub_Interstitial_Portrait_Activity.PreparedListener parent;


    // Returns the listener's parent when the token is positive, otherwise null.
    public static Stub_Interstitial_Portrait_Activity.PreparedListener getParent(Object object) {
        int ThreadContext = ObjectAccessors.nextToken();
        Stub_Interstitial_Portrait_Activity.PreparedListener localPreparedListener = null;
        // Seed of the state machine. Each pass XORs i with 0x661: 1616 becomes 49, the token
        // check; 1709 becomes 204, which reads the field; 1678 becomes 239, which yields null.
        int i = 1616;

        while (true) {
            i ^= 0x661;

            switch (i) {
                case 14:
                    i = 1678;
                    continue;
                case 204:
                    localPreparedListener = ((AnimationEndListener) object).parent;
                    break;
                case 49:
                    // A token of zero or less takes the null path. A token of 3 instead sets i to
                    // 1709, which the next pass turns into 204.
                    if (ThreadContext <= 0) {
                        i = 1678;
                        continue;
                    }
                    i = 1709;
                    continue;
                case 239:
                    localPreparedListener = null;
                    i = 1740;
                    // The inner loop XORs with 0x6dd instead: 1740 becomes 17, which sets i to
                    // 1771, and 1771 becomes 54, which returns the null result.
                    while (true) {
                        i ^= 0x6dd;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return localPreparedListener;
                        }

                    }
                default:
                    continue;
            }

            break;
        }
        return localPreparedListener;
    }


    // Returns the activity's banner view when the token is negative, otherwise null.
    public static ImageView getBannerView(Object object) {
        int ThreadContext = CompatBridge.nextToken();
        ImageView localImageView = null;
        int i = 1616;

        while (true) {
            i ^= 0x661;

            switch (i) {
                case 14:
                    i = 1678;
                    continue;
                case 204:
                    // Only this path casts, so a non-null argument of another type throws
                    // ClassCastException here but not on the null path.
                    localImageView = Stub_Interstitial_Portrait_Activity.getCoverImage((Stub_Interstitial_Portrait_Activity) object);
                    break;
                case 49:
                    // The sign test is reversed here: a token of zero or above gives null, and
                    // only a negative token reaches getCoverImage.
                    if (ThreadContext >= 0) {
                        i = 1678;
                        continue;
                    }
                    i = 1709;
                    continue;
                case 239:
                    localImageView = null;
                    i = 1740;
                    while (true) {
                        i ^= 0x6dd;

                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return localImageView;
                        }

                    }
                default:
                    continue;
            }

            break;
        }
        return localImageView;
    }


    // Returns the listener's activity when the token is not negative, otherwise null.
    public static Stub_Interstitial_Portrait_Activity getActivity(Object object) {
        int ThreadContext = StringDecryptor.nextToken();
        Stub_Interstitial_Portrait_Activity localPortraitActivity = null;
        int i = 1616;

        while (true) {
            i ^= 0x661;

            switch (i) {
                case 14:
                    i = 1678;
                    continue;
                case 204:
                    localPortraitActivity =
                            ((Stub_Interstitial_Portrait_Activity.PreparedListener) object).activity;
                    break;
                case 49:
                    // Only a negative token gives null here. Zero counts as valid, unlike in
                    // getParent, where zero fails.
                    if (ThreadContext < 0) {
                        i = 1678;
                        continue;
                    }
                    i = 1709;
                    continue;
                case 239:
                    localPortraitActivity = null;
                    i = 1740;
                    while (true) {
                        i ^= 0x6dd;

                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return localPortraitActivity;
                        }

                    }
                default:
                    continue;
            }

            break;
        }
        return localPortraitActivity;
    }


    /**
     * Keeps the PreparedListener that getParent later hands back to onAnimationEnd.
     */
    AnimationEndListener(Stub_Interstitial_Portrait_Activity.PreparedListener params) {
        this.parent = params;
    }

    // Hides the portrait banner once the animation has finished.
    @Override
    public void onAnimationEnd(Animator animator) {
        String str = "\u06e3\u06e3\u06e7";
        ImageView localImageView = null;
        Stub_Interstitial_Portrait_Activity localPortraitActivity = null;
        Stub_Interstitial_Portrait_Activity.PreparedListener localPreparedListener = null;

        while (true) {
            // Dispatch runs on AdViewHelper.hashOf of the current key string. Every case except
            // the returning one sets the next key before continuing.
            switch (AdViewHelper.hashOf(str)) {
                case 1746966:
                    str = "\u06e2\u06e1\u06e2";
                    localPreparedListener = getParent(this);
                    continue;
                case 1749604:
                    str = "\u06e4\u06e5\u06e6";
                    // If getActivity gave null, that null is passed on unchanged as the activity
                    // here.
                    localImageView = getBannerView(localPortraitActivity);
                    continue;
                case 1750663:
                    str = "\u06df\u06e8\u06df";
                    super.onAnimationEnd(animator);
                    continue;
                case 1751685:
                    str = "\u06e6\u06e4\u06e4";
                    // GONE, unlike INVISIBLE, also removes the image from layout. The view comes
                    // from getBannerView and is null whenever that getter's token check failed.
                    CallWrappers.setViewVisibility(localImageView, View.GONE);

                    continue;
                case 1753574:
                    return;
                default:
                    // The default case fetches the activity from the parent listener found
                    // earlier. The banner-view step then needs this activity.
                    str = "\u06e2\u06e0\u06e2";
                    localPortraitActivity = getActivity(localPreparedListener);
            }
        }
    }
}
