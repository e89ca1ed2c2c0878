/*
 * Reacts to a MediaPlayer becoming prepared for the portrait ad activity. onPrepared runs a
 * key-driven loop in which each case does one step and then sets the key for the next pass; the
 * loop ends only at the case that breaks. The steps include looking up the activity, its video
 * view, cover image and player, marking the media ready, passing the ad's list to a reporter,
 * animating the cover and attaching a completion listener. Values pass between steps through
 * locals declared before the loop. The static helpers below each act only when some seed() result
 * has a given sign, and otherwise yield null, false or nothing.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.exceptions.ListenerBinder;
import com.tapsdk.tapad.internal.AdCache;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.file.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.file.invoke.bridge.AdInfoConverter;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.api.call.ApiCallHelper;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.util.List;

/**
 * Keeps the activity and ad it was built with; onPrepared reads both back only through the gated
 * static helpers.
 */
class OnPreparedHandler implements MediaPlayer.OnPreparedListener {
    /**
     * Thirty values, read only through getEncodedShorts and handed whole to decodeString in
     * onPrepared.
     */
    private static final short[] encodedShorts = {2677, 2685, 2684, 2673, 2681, 2632, 2676, 2681, 2657, 2685, 2666, 2616, 2647, 2678, 2632, 2666, 2685, 2664, 2681, 2666, 2685, 2684, 2644, 2673, 2667, 2668, 2685, 2678, 2685, 2666};
    final Stub_Standard_Portrait_Activity outerActivity;
    private final AdInfo info;


    /**
     * Neither argument is checked, so a null here surfaces later as a null from getOuterActivity
     * or getAdInfo.
     */
    OnPreparedHandler(Stub_Standard_Portrait_Activity activity, AdInfo adInfo) {
        outerActivity = activity;
        info = adInfo;
    }


    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Starting key; the route through the cases follows these key strings as
        // AdViewHelper.hashOf maps them, not the order in which the cases are written.
        String state = "\u06e1\u06e2\u06e1";
        // Every local starts as null, so a step that runs before the step filling its input passes
        // null onward.
        short[] encodedShorts2 = null;
        String logMsg = null;
        Stub_Standard_Portrait_Activity activity = null;
        Reporter reporterRef = null;
        AdInfo adInfo = null;
        List urlsList = null;
        VideoSurfaceView vsv = null;
        ImageView imageView = null;
        ViewPropertyAnimator animator1 = null;
        ViewPropertyAnimator animator2 = null;
        HideAnimationListener animListener = null;
        MediaPlayer mp = null;
        MediaPlayer.OnCompletionListener completionCb1 = null;
        // Each step names the next one; AdViewHelper.hashOf maps that name to a case.
        loop:
        while (true) {
            int op = AdViewHelper.hashOf(state);
            switch (op) {
                case 56323:
                    // Hides the activity's cover only when MethodBridge.seed() is zero or below.
                    resetState(activity);
                    state = "\u06e6\u06e0\u06e8";
                    continue;
                case 56350:
                    // Binds the completion listener built in case 1755336 to the player fetched in
                    // case 1751526; either is null if its step was skipped or its gated lookup
                    // returned null.
                    ListenerBinder.attachListener(mp, completionCb1);
                    state = "\u06e0\u06e1\u06e6";
                    continue;
                case 56389:
                    // The list built from the ad info is later handed, with the reporter, to
                    // CallBridge.trackAll in case 1747684.
                    urlsList = AdInfoConverter.toList(adInfo);
                    state = "\u06e0\u06e0\u06e4";
                    continue;
                case 56543:
                    // Last link of the animator chain: the HideAnimationListener made from this
                    // handler is set on the animator that has the alpha and duration.
                    animator2 = TapAdUtils.setAnimatorListener(animator1, animListener);
                    state = "\u06e5\u06e7\u06e0";
                    continue;
                case 1746876:
                    reporterRef = ApiCallHelper.getReporter();
                    state = "\u06e6\u06e3\u06e0";
                    continue;
                case 1746908:
                    animListener = new HideAnimationListener(this);
                    state = "\u06e7\u06e6";
                    continue;
                case 1747684:
                    CallBridge.trackAll(reporterRef, urlsList);
                    state = "\u06e5\u06e8\u06df";
                    continue;
                case 1747717:
                    // Sole exit from the loop; every other case, including default, sets a new key
                    // and continues.
                    break loop;
                case 1747834:
                    vsv = getVideoView(activity);
                    state = "\u06df\u06e8\u06e1";
                    continue;
                case 1747869:
                    // Sets a target alpha of 0 on the cover's animator, so the image is faded out
                    // rather than removed.
                    animator2 = ReflectiveCalls.setAlpha(animator1, 0.0f);
                    state = "\u06e2\u06e6\u06e1";
                    continue;
                case 1748645:
                    activity = getOuterActivity(this);
                    state = "\u06e1\u06e2\u06e6";
                    continue;
                case 1748704:
                    // Returns the shared array only when AdObjectAccessor.seed() is not negative,
                    // otherwise null reaches decodeString.
                    encodedShorts2 = getEncodedShorts();
                    state = "\u06e5\u06e8\u06e5";
                    continue;
                case 1748709:
                    // Flags the activity's media as ready so its other code can tell playback may
                    // start.
                    setMediaReady(activity, true);
                    state = "\u06e8\u06e7\u06df";
                    continue;
                case 1749789:
                    // A duration of 500 milliseconds on the fading animator; the two animator
                    // locals swap each step because every call returns the animator for the next.
                    animator1 = PopupHelper.setDuration(animator2, 500L);
                    state = "\u06df\u06e6\u06e3";
                    continue;
                case 1751526:
                    mp = getMediaPlayer(activity);
                    state = "\u06e8\u06df\u06df";
                    continue;
                case 1751679:
                    // Starts the cover animation from the image fetched in case 1752670.
                    animator1 = CastHelper.animateView(imageView);
                    state = "\u06e0\u06e6\u06e3";
                    continue;
                case 1752670:
                    imageView = getCoverView(activity);
                    state = "\u06e4\u06e5\u06e0";
                    continue;
                case 1752702:
                    activity = getOuterActivity(this);
                    state = "\u06e4\u06e0\u06e2";
                    continue;
                case 1752709:
                    activity = getOuterActivity(this);
                    state = "\u06e5\u06e6\u06df";
                    continue;
                case 1752732:
                    activity = getOuterActivity(this);
                    state = "\u06e0\u06e5\u06df";
                    continue;
                case 1752738:
                    // Decodes all 30 values of the array with the given key; the result is logged
                    // in case 1755587.
                    logMsg = ApiCallHelper.decodeString(encodedShorts2, 0, 30, 2584);
                    state = "\u06e8\u06e7\u06e2";
                    continue;
                case 1753454:
                    activity = getOuterActivity(this);
                    state = "\u06e7\u06df\u06e5";
                    continue;
                case 1753539:
                    adInfo = getAdInfo(this);
                    state = "\u06e2\u06e7";
                    continue;
                case 1754381:
                    // Pauses the activity's player only when ExperimentUtils.seed() is positive.
                    prepareActivity(activity);
                    state = "\u06df\u06e5\u06e2";
                    continue;
                case 1755336:
                    // Built here but only takes effect once case 56350 attaches it to the player.
                    completionCb1 = new MediaPlayer.OnCompletionListener() {
                        final OnPreparedHandler handler = OnPreparedHandler.this;

                        // Each of these three lookups checks a different seed, and any failed
                        // check yields null, which makes onCompletion skip dispatch.
                        OnPreparedHandler getHandler() {
                            int i = TapAdUtils.seed();
                            if (i > 0) {
                                return handler;
                            }
                            return null;
                        }

                        Stub_Standard_Portrait_Activity getActivityOf(Object handlerRef) {
                            int i = ViewHelper.seed();
                            if (i > 0) {
                                return ((OnPreparedHandler) handlerRef).outerActivity;
                            }
                            return null;
                        }

                        // Unlike the two lookups above, this one returns the listener only when
                        // the seed is zero or below.
                        AdCache.AdEventListener getAdListener(Object activityRef) {
                            int i = DownloadBridge.seed();
                            if (i <= 0) {
                                return Stub_Standard_Portrait_Activity.getAdListener((Stub_Standard_Portrait_Activity) activityRef);
                            }
                            return null;
                        }

                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer2) {
                            // The lookup chain runs once to test for a listener and again for the
                            // dispatch, so the seeds are read twice per completion.
                            AdCache.AdEventListener listener = getAdListener(getActivityOf(getHandler()));
                            if (listener != null) {
                                ReflectiveAccessor.dispatch(getAdListener(getActivityOf(getHandler())));
                            }
                        }
                    };
                    state = "\u06e1\u06df";
                    continue;
                case 1755584:
                    activity = getOuterActivity(this);
                    state = "\u06e0\u06e3";
                    continue;
                case 1755587:
                    Logger.log(logMsg);
                    state = "\u06e1\u06e0\u06e4";
                    continue;
                default:
                    // Any key that matches no case lands here. Unmatched
                    // keys make the video view visible and then move on instead of throwing.
                    GuardedInvokers.setVisibility(vsv, View.VISIBLE);
                    state = "\u06e5\u06e7\u06e7";
                    continue;
            }
        }
    }


    /**
     * Shares the static array itself rather than a copy, so callers must not write into it.
     */
    public static short[] getEncodedShorts() {
        int i = AdObjectAccessor.seed();
        if (i >= 0) {
            return encodedShorts;
        }
        return null;
    }


    /**
     * Returns the video view only when DownloadHelper.seed() is negative; a null here reaches the
     * default branch's visibility call.
     */
    public static VideoSurfaceView getVideoView(Object outerRef) {
        int i = DownloadHelper.seed();
        if (i < 0) {
            return Stub_Standard_Portrait_Activity.getVideoView((Stub_Standard_Portrait_Activity) outerRef);
        }
        return null;
    }


    /**
     * The cast assumes the argument is an OnPreparedHandler; any other type throws
     * ClassCastException.
     */
    public static Stub_Standard_Portrait_Activity getOuterActivity(Object handlerRef) {
        int i = StringDecryptor.seed();
        if (i > 0) {
            return ((OnPreparedHandler) handlerRef).outerActivity;
        }
        return null;
    }


    /**
     * Despite the name, the only effect is pausing the activity's player.
     */
    public static void prepareActivity(Object activityRef) {
        int i = ExperimentUtils.seed();
        if (i > 0) {
            Stub_Standard_Portrait_Activity.pausePlayer((Stub_Standard_Portrait_Activity) activityRef);
        }
    }


    /**
     * The assignment's value is returned, so a positive seed gives back the ready flag passed in
     * and any other seed gives false with the field untouched.
     */
    public static boolean setMediaReady(Object activityRef, boolean ready) {
        int i = BannerGate.seed();
        if (i > 0) {
            return ((Stub_Standard_Portrait_Activity) activityRef).isMediaReady = ready;
        }
        return false;
    }


    /**
     * Returns the ad captured by the constructor when GuardedInvoker.seed() is positive.
     */
    public static AdInfo getAdInfo(Object handlerRef) {
        int i = GuardedInvoker.seed();
        if (i > 0) {
            return ((OnPreparedHandler) handlerRef).info;
        }
        return null;
    }


    /**
     * Fetches the cover image only when the seed is zero or below, the opposite sign of most
     * getters here.
     */
    public static ImageView getCoverView(Object activityRef) {
        int i = TapAdCallDispatchKt.seed();
        if (i <= 0) {
            return Stub_Standard_Portrait_Activity.getCoverView((Stub_Standard_Portrait_Activity) activityRef);
        }
        return null;
    }


    /**
     * Gated on DownloadBridge.seed() like the completion listener's getAdListener, with the same
     * sign test.
     */
    public static MediaPlayer getMediaPlayer(Object activityRef) {
        int i = DownloadBridge.seed();
        if (i <= 0) {
            return Stub_Standard_Portrait_Activity.getMediaPlayer((Stub_Standard_Portrait_Activity) activityRef);
        }
        return null;
    }


    /**
     * Calls hideCover on the activity; the argument must be a Stub_Standard_Portrait_Activity or
     * the cast throws.
     */
    public static void resetState(Object activityRef) {
        int i = MethodBridge.seed();
        if (i <= 0) {
            Stub_Standard_Portrait_Activity.hideCover((Stub_Standard_Portrait_Activity) activityRef);
        }
    }
}
