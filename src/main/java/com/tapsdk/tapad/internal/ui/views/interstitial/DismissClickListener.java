/*
 * Closes the right-hand interstitial when its dismiss control is clicked. The constructor captures
 * the view and its host activity. onClick reads both back through the two static getters and
 * passes them to ObjectAccessors.dismiss with the argument 1. Each getter draws a seed from a
 * different source and returns the stored field only when that seed is zero or positive, otherwise
 * null, so dismiss can receive null arguments.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.download.dispatch.call.CallDispatcher;

class DismissClickListener implements View.OnClickListener {
    final RightInterstitialView interstitialView;
    final Activity activity;

    DismissClickListener(RightInterstitialView rightInterstitialView, Activity activity) {
        this.interstitialView = rightInterstitialView;
        this.activity = activity;
    }

    // Returns the captured activity when the seed check passes, otherwise null.
    public static Activity  getActivity(Object listener) {
        int seed = GuardedInvoker.nextSeed();
        // The state starts at 49 (1616 ^ 0x661). A seed of 0 or more moves to 204 (1709 ^ 0x661)
        // and returns the field. A negative seed breaks out, the tail step sets 239 (1678 ^
        // 0x661), and that case returns null.
        int i = (1616 ^ 0x661) ;
        label0:
        for (;;) {
            switch (i) {
                case 49:
                    if (seed >= 0) {
                        i = (1709 ^ 0x661) ;
                        continue label0;
                    }
                    break;
                default:
                    i ^= 0x661;
                    continue label0;
                case 14:
                    break;
                case 239:
                    Activity result = null;
                    // The inner loop runs 17 and then 54 and exits with result still null; it
                    // changes nothing else.
                    int i1 = (1740 ^ 0x6dd) ;
                    label1:
                    for (;;) {
                        switch (i1) {
                            default:
                                i1 ^= 0x6dd;
                                break;
                            case 17:
                                i1 = (1771 ^ 0x6dd) ;
                                break;
                            case 54:
                                break label1;
                        }
                    }
                    return result;
                case 204:
                    // The cast is unchecked, so an argument that is not a DismissClickListener
                    // throws ClassCastException.
                    return ((DismissClickListener)listener).activity;
            }
            i = (1678 ^ 0x661) ;
        }
    }

    // Returns the captured interstitial view when the seed check passes, otherwise null.
    public static RightInterstitialView  getInterstitialView(Object listener) {
        // This is the same state machine as getActivity, but the seed comes from the
        // CallDispatcher in the download.dispatch.call package.
        int seed = CallDispatcher.nextSeed();
        int i = (1616 ^ 0x661) ;
        label0:
        for (;;) {
            switch (i) {
                case 49:
                    if (seed >= 0) {
                        i = (1709 ^ 0x661) ;
                        continue label0;
                    }
                    break;
                default:
                    i ^= 0x661;
                    continue label0;
                case 14:
                    break;
                case 239:
                    RightInterstitialView result = null;
                    int i1 = (1740 ^ 0x6dd) ;
                    label1:
                    for (;;) {
                        switch (i1) {
                            default:
                                i1 ^= 0x6dd;
                                break;
                            case 17:
                                i1 = (1771 ^ 0x6dd) ;
                                break;
                            case 54:
                                break label1;
                        }
                    }
                    return result;
                case 204:
                    return ((DismissClickListener)listener).interstitialView;
            }
            i = (1678 ^ 0x661) ;
        }
    }

    @Override
    public void  onClick(View view) {
        // On each pass StringCodec.decodeState maps the state string to a case number. The order
        // of the steps below depends entirely on that mapping, and only case 1749823 leaves the
        // loop.
        String state = "\u06e5\u06df\u06e8";
        Activity activity = null;
        RightInterstitialView rightInterstitialView = null;
        label0:
        for (;;) {
            switch (StringCodec.decodeState(state)) {
                case 1746782:
                    // Receives whatever the getters returned, which is null for any value whose
                    // seed check failed.
                    ObjectAccessors.dismiss(rightInterstitialView, activity, 1);
                    state = "\u06e2\u06e7\u06e4";
                    continue;
                case 1748866:
                    activity = getActivity(this);
                    state = "\u06df\u06e2\u06e1";
                    continue;
                case 1749823:
                    break label0;
                default:
                    // Any state value that matches none of the listed cases lands here and fetches
                    // the view.
                    rightInterstitialView = getInterstitialView(this);
                    state = "\u06e1\u06e7\u06e8";
                    continue;
            }
        }
    }
}
