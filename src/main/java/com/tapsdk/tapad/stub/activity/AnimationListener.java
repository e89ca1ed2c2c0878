/*
 * Hides an interstitial activity's image view when an animation ends. The listener keeps the
 * PreparedListener it was built with. On the end callback, three static helpers go from this
 * listener to its owner, then to the owner's activity field, then to that activity's image view,
 * and the view is then set to GONE. Each helper first reads a check value from another class, and
 * if that value fails its test it returns null instead of the field. That null is then passed on
 * to the next step.
 */
package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge.core.ViewLoader;
import com.tapsdk.tapad.internal.codec.core.StringCodec;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;

class AnimationListener extends AnimatorListenerAdapter {

    /**
     * Set once in the constructor and read only through getOwner, which passes it on to
     * getActivity in the end callback.
     */
    final PreparedListener owner;

    AnimationListener(PreparedListener preparedListener) {
        super();
        owner = preparedListener;
    }

    // Hides the activity's image view once the animation has ended.
    @Override
    public void onAnimationEnd(Animator animator) {
        String state = "\u06e6\u06e7\u06e3";
        Stub_Interstitial_Landscape_Activity stub_Interstitial_Landscape_Activity = null;
        PreparedListener preparedListener = null;
        ImageView imageView = null;
        while (true) {
            // The loop dispatches on StringCodec.hashOf of the current state. The locals start
            // null, and each helper reads the value that an earlier case stored. The loop ends
            // only when the case for 1746694 returns.
            switch (StringCodec.hashOf(state)) {
                case 56355:
                    // The view is hidden and also stops taking layout space. If
                    // an earlier helper returned null, that null arrives here unchanged.
                    CallWrappers.setVisibility(imageView, View.GONE);
                    state = "\u06df\u06df\u06e6";
                    break;
                case 1746694:
                    return;
                case 1753666:
                    // Lets AnimatorListenerAdapter run its own end handling, whose methods are
                    // empty.
                    super.onAnimationEnd(animator);
                    state = "\u06e2\u06e7\u06df";
                    break;
                case 1754468:
                    // getActivity reads a field of its argument, so a null owner throws
                    // NullPointerException there unless its check already returned null.
                    stub_Interstitial_Landscape_Activity = getActivity(preparedListener);
                    state = "\u06e8\u06e2\u06e2";
                    break;
                case 1755432:
                    imageView = getImageView(stub_Interstitial_Landscape_Activity);
                    state = "\u06e1\u06e4";
                    break;
                default:
                    // A negative TapAdUtils.getPosition() makes this null instead of the owner
                    // field.
                    preparedListener = getOwner(this);
                    state = "\u06e7\u06e2\u06df";
                    break;
            }
        }
    }

    public static ImageView getImageView(Object obj) {
        // Trace: 1616 ^ 0x661 = 49, so the first pass runs the check. A non-negative check sets
        // 1709, and 1709 ^ 0x661 = 204 looks up the view. A negative check leaves the labelled
        // block and sets 1678, and 1678 ^ 0x661 = 239 returns null.
        int check = ViewLoader.getState();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            fallback: {
                ImageView imageView;
                switch (step) {
                    case 14:
                        break fallback;
                    case 49:
                        if (check >= 0) {
                            step = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The argument must be a Stub_Interstitial_Landscape_Activity or the cast
                        // throws ClassCastException. A null passes the cast unchanged.
                        imageView = Stub_Interstitial_Landscape_Activity.findImageView((Stub_Interstitial_Landscape_Activity) obj);
                        break;
                    case 239:
                        {
                            imageView = null;
                            // Inner loop: 1740 ^ 0x6dd = 17, which sets 1771, and 1771 ^ 0x6dd =
                            // 54 returns the null just assigned.
                            int innerStep = 1740;
                            while (true) {
                                innerStep ^= 0x6dd;
                                switch (innerStep) {
                                    case 17:
                                        innerStep = 1771;
                                        continue;
                                    case 54:
                                        return imageView;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return imageView;
            }
            step = 1678;
        }
    }

    public static Stub_Interstitial_Landscape_Activity getActivity(Object obj) {
        // Same step trace as getImageView, but the test here is strictly positive, so a code of
        // zero also gives null.
        int check = ApiCallHelper.getCode();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            fallback: {
                Stub_Interstitial_Landscape_Activity stub_Interstitial_Landscape_Activity;
                switch (step) {
                    case 14:
                        break fallback;
                    case 49:
                        if (check > 0) {
                            step = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Reads the activity field of the PreparedListener. A null argument throws
                        // NullPointerException here, and any other type throws ClassCastException.
                        stub_Interstitial_Landscape_Activity = ((PreparedListener) obj).activity;
                        break;
                    case 239:
                        {
                            stub_Interstitial_Landscape_Activity = null;
                            // Same two-step inner loop as in getImageView, ending at 54 with null.
                            int innerStep = 1740;
                            while (true) {
                                innerStep ^= 0x6dd;
                                switch (innerStep) {
                                    case 17:
                                        innerStep = 1771;
                                        continue;
                                    case 54:
                                        return stub_Interstitial_Landscape_Activity;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return stub_Interstitial_Landscape_Activity;
            }
            step = 1678;
        }
    }

    public static PreparedListener getOwner(Object obj) {
        // Same step trace as getImageView: a negative position skips the field read and returns
        // null.
        int check = TapAdUtils.getPosition();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            fallback: {
                PreparedListener preparedListener;
                switch (step) {
                    case 14:
                        break fallback;
                    case 49:
                        if (check >= 0) {
                            step = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Reads the field set by the constructor. A null argument throws
                        // NullPointerException, and a non-AnimationListener throws
                        // ClassCastException.
                        preparedListener = ((AnimationListener) obj).owner;
                        break;
                    case 239:
                        {
                            preparedListener = null;
                            // Same inner loop, 17 then 54, returning null.
                            int innerStep = 1740;
                            while (true) {
                                innerStep ^= 0x6dd;
                                switch (innerStep) {
                                    case 17:
                                        innerStep = 1771;
                                        continue;
                                    case 54:
                                        return preparedListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return preparedListener;
            }
            step = 1678;
        }
    }
}
