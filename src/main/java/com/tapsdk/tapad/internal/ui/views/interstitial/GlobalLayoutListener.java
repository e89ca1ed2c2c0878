/*
 * Watches the interstitial's layout passes. On the first pass where the linear layout reports a
 * positive height, it unregisters itself and compares that height with the sum of two values read
 * from the frame layout; if the height is smaller, the relative layout is set to GONE. The linear,
 * relative and frame layouts come from RightInterstitialView's find methods, applied to the view
 * captured at construction. Every one of them is reached through static getters that draw a seed
 * from a separate source, take the real path only when their seed check passes and otherwise
 * return null.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RightInterstitialView interstitialView;

    GlobalLayoutListener(RightInterstitialView rightInterstitialView) {
        this.interstitialView = rightInterstitialView;
    }

    // Returns the view's relative layout when the seed check passes, otherwise null.
    public static RelativeLayout  getRelativeLayout(Object view) {
        int seed = AnimationUtils.nextSeed();
        // The state starts at 49 (1616 ^ 0x661). A seed of 0 or more goes to 204 and delegates to
        // findRelativeLayout; a negative seed falls to 239 and returns null.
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
                    RelativeLayout result = null;
                    // Runs 17 and then 54, leaving the inner loop with result still null.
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
                    // The cast throws ClassCastException unless the argument is a
                    // RightInterstitialView.
                    return RightInterstitialView.findRelativeLayout((RightInterstitialView)view);
            }
            i = (1678 ^ 0x661) ;
        }
    }

    // Returns the view's linear layout when the seed check passes, otherwise null.
    public static LinearLayout  getLinearLayout(Object view) {
        // Same flow as getRelativeLayout, with the seed taken from TapAdUtils.nextSeed.
        int seed = TapAdUtils.nextSeed();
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
                    LinearLayout result = null;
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
                    return RightInterstitialView.findLinearLayout((RightInterstitialView)view);
            }
            i = (1678 ^ 0x661) ;
        }
    }

    // Returns the view's frame layout when the seed check passes, otherwise null.
    public static FrameLayout  getFrameLayout(Object view) {
        int seed = DownloadBridge.nextSeed();
        int i = (1616 ^ 0x661) ;
        label0:
        for (;;) {
            switch (i) {
                case 49:
                    // In this getter the real path is taken only for a seed of 0 or less; a
                    // positive seed yields null.
                    if (seed <= 0) {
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
                    FrameLayout result = null;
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
                    return RightInterstitialView.findFrameLayout((RightInterstitialView)view);
            }
            i = (1678 ^ 0x661) ;
        }
    }

    // Returns the captured interstitial view when the seed check passes, otherwise null.
    public static RightInterstitialView  getInterstitialView(Object listener) {
        int seed = com.tapsdk.tapad.internal.download.dispatch.bridge.seed.DownloadBridge.nextSeed();
        int i = (1616 ^ 0x661) ;
        label0:
        for (;;) {
            switch (i) {
                case 49:
                    // Here only a strictly positive seed returns the field; zero or a negative
                    // seed returns null.
                    if (seed > 0) {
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
                    return ((GlobalLayoutListener)listener).interstitialView;
            }
            i = (1678 ^ 0x661) ;
        }
    }

    // Once the linear layout has a height, stops listening and hides the relative layout
    // when the content does not fit.
    @Override
    public void  onGlobalLayout() {
        // This first reading only decides whether the layout has a usable height yet; the height
        // is read again after unregistering.
        int initialHeight = CallBridge.getHeight(getLinearLayout(getInterstitialView(this)));
        int i = (1616 ^ 0x661) ;
        label0:
        for (;;) {
            switch (i) {
                default:
                    i ^= 0x661;
                    continue label0;
                case 14:
                    break;
                case 49:
                    // A height of 0 or less leads to 239, which returns with the listener still
                    // registered, so the check runs again on the next layout pass.
                    if (initialHeight > 0) {
                        i = (1709 ^ 0x661) ;
                        continue label0;
                    }
                    break;
                case 239:
                    return;
                case 204:
                    // Unregistering before measuring means the comparison below runs at most once
                    // per registration, even though further layout passes keep happening.
                    CallDispatcher.unregisterListener(CallWrappers.wrapLayout(getLinearLayout(getInterstitialView(this))), this);
                    // The height is fetched again through the same getter chain instead of reusing
                    // initialHeight.
                    int height = CallBridge.getHeight(getLinearLayout(getInterstitialView(this)));
                    int inset = ReflectionUtils.getTopInset(getFrameLayout(getInterstitialView(this)));
                    int bottomInset = StringCodec.getBottomInset(getFrameLayout(getInterstitialView(this)));
                    // The inner state starts at 17 (1740 ^ 0x6dd). A height below the sum moves to
                    // 500 (1833 ^ 0x6dd). Otherwise the break sets 471 (1802 ^ 0x6dd), which
                    // returns without touching visibility.
                    int innerState = (1740 ^ 0x6dd) ;
                    for (;;) {
                        switch (innerState) {
                            default:
                                innerState ^= 0x6dd;
                                continue;
                            case 17:
                                // Example: a height of 300 with values of 200 and 150 gives 300 <
                                // 350, so the relative layout is hidden. With values of 100 and
                                // 150, 300 < 250 is false and nothing changes.
                                if (height < inset + bottomInset) {
                                    innerState = (1833 ^ 0x6dd) ;
                                    continue;
                                }
                                break;
                            case 54:
                                break;
                            case 471:
                                return;
                            case 500:
                                // Gone, so the relative layout also stops taking up
                                // space.
                                CallBridge.setVisibility(getRelativeLayout(getInterstitialView(this)), View.GONE);
                                // Returning here keeps control from reaching the tail step that
                                // would set state 471.
                                return;
                        }
                        innerState = (1802 ^ 0x6dd) ;
                    }
            }
            // Reached only through the break in case 49. It turns the state into 239 (1678 ^
            // 0x661), so the next pass returns.
            i = (1678 ^ 0x661) ;
        }
    }
}
