/*
 * Reacts to an interstitial landscape activity's media player becoming prepared by marking the
 * activity's media as ready, showing its video view, building an animation for its image view,
 * passing the ad's event list to a reporter, and hooking a completion listener that hands the
 * activity's ad event listener to a completion call. onPrepared runs a keyed loop in which each
 * case performs one of these steps on locals kept across passes. The activity, views, player and
 * ad data are reached through static accessors. Each accessor depends on its own gate value, so
 * any of them can yield null or skip its work.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.AdCache;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.engine.handler.event.TaskGate;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.locator.core.ReporterProvider;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.util.List;

/**
 * Holds the activity and ad it was built with, so the prepared callback and the nested completion
 * listener can reach them through the static accessors.
 */
class PreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * Read back through getActivity, which returns it only when its gate passes; several cases
     * fetch it again into the local of the same name.
     */
    final Stub_Interstitial_Landscape_Activity activity;
    /**
     * Source of the event list; it is read through getInfo and turned into a list by
     * DownloadBridge.toList.
     */
    final AdInfo info;

    PreparedListener(Stub_Interstitial_Landscape_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Key of the first step; nextState turns each key into the number a case matches, and each
        // case overwrites it with the key of the next step.
        String state = "\u06e1\u06e6\u06e8";
        // These locals carry values between steps because each pass runs a single case; a step
        // that reads one before the step that fills it sees null.
        short[] shorts = null;
        String str = null;
        Stub_Interstitial_Landscape_Activity activity = null;
        VideoSurfaceView videoView = null;
        Reporter reporter = null;
        AdInfo ad = null;
        List<String> events = null;
        ImageView imageView = null;
        // The two animator locals are used in turns: each helper takes the animator held in one
        // and stores its result in the other.
        ViewPropertyAnimator yStart = null;
        ViewPropertyAnimator yEnd = null;
        AnimationListener animationListener = null;
        MediaPlayer mediaPlayer= null;
        MediaPlayer.OnCompletionListener onCompletionListener = null;

        // Each step stores the key of the next step; the steps run until the completion listener is attached.
        while (true) {

            switch (AdViewHelper.nextState(state)) {

                case 56418:
                    activity = getActivity(this);state = "\u06e4\u06e4\u06e8";
                    break;
                case 56350:
                    activity = getActivity(this);
                    state = "\u06e0\u06e8\u06e6";
                    break;
                case 1754532:
                    activity = getActivity(this);
                    state = "\u06e0\u06df\u06e0";
                    break;

                case 1751744:{
                    // The isMediaReady field is set only when ViewHelper's gate value is above
                    // zero; otherwise the flag keeps its old value.
                    setMediaReady(activity, true);state = "\u06e1\u06df";
                    break;
                }
                case 1753514:
                    activity = getActivity(this);
                    state = "\u06e4\u06e7\u06e3";
                    break;
                case 1747688:
                    // Takes the animator set to alpha 0 and passes it on with 500; the result goes
                    // back into yStart for the listener step.
                    yStart = PopupHelper.startAnimation(yEnd,500);state = "\u06e4\u06e1";
                    break;
                case 56445:
                    // The animation listener gets this listener as its owner and is attached to
                    // the animator in a later step.
                    animationListener = new AnimationListener(this);state = "\u06e3\u06e1\u06e6";
                    break;
                case 1750600:
                    yEnd = TapAdUtils.withListener(yStart, animationListener);state = "\u06e3\u06e5";
                    break;
                case 1751712:
                    prepareActivity(activity);state = "\u06e2\u06e1";
                    break;
                case 56383:
                    activity = getActivity(this);state = "\u06e5\u06df\u06e3";
                    break;
                case 1747679:
                    // Shows the video view fetched by getVideo; a null view from a failed gate
                    // reaches this call unchanged.
                    GuardedInvokers.setVisibility(videoView, View.VISIBLE);state = "\u06e8\u06e1\u06e3";
                    break;
                case 1754655:
                    // Created here but attached only in the setOnCompletionListener step, which
                    // reads it from the local.
                    onCompletionListener = new CompletionListener(this);state = "\u06e1\u06e1\u06e8";
                    break;

                case 1755562:
                    // Builds the event list from the ad fetched by getInfo; if getInfo's gate
                    // failed, ad is null here.
                    events = DownloadBridge.toList(ad);state = "\u06e3\u06df\u06e1";
                    break;
                case 1746848:
                    activity = getActivity(this);state = "\u06e4\u06e6\u06e2";
                    break;
                case 1749826:
                    // The only exit from the loop; every other case, default included, writes a
                    // new key and loops again.
                    return;
                case 1748680:
                    ApiCallHelper.setOnCompletionListener(mediaPlayer, onCompletionListener);state = "\u06e2\u06e7\u06e7";
                    break;
                case 1752457:
                    videoView = getVideo(activity);state = "\u06e0\u06e0\u06df";
                    break;
                case 1750533:
                    // Hands the event list to the reporter fetched from ReporterProvider.
                    CallBridge.dispatch(reporter, events);state = "\u06e7\u06e4\u06e1";
                    break;
                case 1747649:
                    imageView = getImageView(activity);state = "\u06e3\u06e1\u06e5";
                    break;
                case 1755402:
                    reporter = ReporterProvider.getReporter();state = "\u06e5\u06e5\u06e3";
                    break;
                case 1752643:
                    ad = getInfo(this);state = "\u06e8\u06e6\u06e8";
                    break;
                case 1751656:
                    mediaPlayer = getPlayer(activity);state = "\u06e7\u06e8\u06e0";
                    break;
                case 1748835:
                    // The table holds 30 entries, the same count passed to readString below, and
                    // the text read from it goes only to Logger.log.
                    shorts = getEncodedShorts();state = "\u06e0\u06e5\u06e5";
                    break;
                case 1747840:
                    str = CallWrappers.readString(shorts, 0, 30, 743);state = "\u06e0\u06e7\u06df";
                    break;
                case 1747896:
                    Logger.log(str);state = "\u06e6\u06e2\u06e6";
                    break;
                case 1750599:
                    // Starts the animator chain from the image view fetched by getImageView.
                    yStart = CastHelper.getAnimator(imageView);state = "\u06e5\u06df\u06e4";
                    break;
                case 1752458:
                    yEnd = ReflectiveCalls.alpha(yStart, 0.0F);state = "\u06e0\u06e0\u06e8";
                    break;
                default:
                    // Any number that no case matches lands here: the activity goes to
                    // releaseActivity and the loop continues with a fixed key.
                    releaseActivity(activity);state = "\u06df\u06e4\u06e5";
                    break;
            }
        }
    }

    /**
     * Runs when playback finishes. It follows owner, then activity, then that activity's ad event
     * listener, and passes the listener to ReflectiveAccessor.notifyCompletion only when it is not
     * null.
     */
    static class CompletionListener implements MediaPlayer.OnCompletionListener {

        final PreparedListener owner;

        CompletionListener(PreparedListener owner) {
            this.owner = owner;
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            if (getListener(getActivity(getOwner(this))) != null) {
                // The chain is rebuilt for this call rather than kept from the check, so each
                // accessor runs twice.
                ReflectiveAccessor.notifyCompletion(getListener(getActivity(getOwner(this))));
            }
        }

        public static Stub_Interstitial_Landscape_Activity getActivity(Object object){
            // Unlike the outer getActivity, this one returns the field only when TapAdBridge's
            // gate value is zero or below.
            if (TapAdBridge.gateValue() <= 0) {
                return ((PreparedListener) object).activity;
            }
            return null;
        }

        public static AdCache.AdEventListener getListener(Object object){
            // Reads the activity's ad listener only when ObjectAccessors' gate value is zero or
            // below.
            if (ObjectAccessors.gateValue() <= 0) {
                return Stub_Interstitial_Landscape_Activity.getAdListener((Stub_Interstitial_Landscape_Activity) object);
            }
            return null;
        }

        public static PreparedListener getOwner(Object object){
            // Needs a strictly negative gate value, while getActivity above also accepts zero, so
            // for a gate value of 0 this returns null.
            if (TapAdBridge.gateValue() < 0) {
                return ((PreparedListener.CompletionListener) object).owner;
            }
            return null;
        }
    }

    // Each accessor below only acts when its gate check passes; otherwise it returns null, false or nothing.
    public static ImageView getImageView(Object object) {
        // Returns the activity's image view only when ExperimentUtils' gate value is zero or more.
        if (ExperimentUtils.gateValue() >= 0) {
            return Stub_Interstitial_Landscape_Activity.getImageView((Stub_Interstitial_Landscape_Activity) object);
        }
        return null;
    }

    public static VideoSurfaceView getVideo(Object object){
        if (VideoViewHelper.gateValue() >= 0) {
            return Stub_Interstitial_Landscape_Activity.getVideoView((Stub_Interstitial_Landscape_Activity) object);
        }
        return null;
    }

    public static MediaPlayer getPlayer(Object object){
        // Unlike the other view accessors, this one needs LogHelper2's gate value to be zero or
        // below.
        if (LogHelper2.gateValue() <= 0) {
            return Stub_Interstitial_Landscape_Activity.getMediaPlayer((Stub_Interstitial_Landscape_Activity) object);
        }
        return null;
    }

    public static boolean setMediaReady(Object object, boolean bool){
        if (ViewHelper.gateValue() > 0) {
            // The assignment is the return value, so setMediaReady(a, true) with a passing gate
            // returns true, and a failing gate returns false without touching the field.
            return ((Stub_Interstitial_Landscape_Activity) object).isMediaReady = bool;
        }
        return false;
    }
    public static void prepareActivity(Object object){
        // Calls the activity's prepare only when ReflectiveAccessor's gate value is zero or below;
        // otherwise it does nothing.
        if (ReflectiveAccessor.gateValue() <= 0) {
            Stub_Interstitial_Landscape_Activity.prepare((Stub_Interstitial_Landscape_Activity) object);
        }
    }

    public static void releaseActivity(Object object){
        // Release runs only for a strictly negative ApiCallHelper gate value.
        if (ApiCallHelper.gateValue() < 0) {
            Stub_Interstitial_Landscape_Activity.release((Stub_Interstitial_Landscape_Activity) object);
        }
    }

    public static short[] getEncodedShorts(){
        if (SafeInvoker.gateValue() >= 0) {
            return encodedShorts;
        }
        return null;
    }

    /**
     * Reached only through getEncodedShorts, which returns this same array rather than a copy, so
     * every caller shares it.
     */
    private static final short[] encodedShorts =
            new short[]{650,642,643,654,646,695,651,646,670,642,661,711,680,649,695,661,642,663,646,661,642,643,683,654,660,659,642,649,642,661};
    public static AdInfo getInfo(Object object){
        // Needs a gate value above zero, unlike getActivity below, which also accepts zero.
        if (BannerGate.gateValue() > 0) {
            return ((PreparedListener)object).info;
        }
        return null;
    }

    public static Stub_Interstitial_Landscape_Activity getActivity(Object object){
        if (TaskGate.gateValue() >= 0) {
            return ((PreparedListener)object).activity;
        }
        return null;
    }


}
