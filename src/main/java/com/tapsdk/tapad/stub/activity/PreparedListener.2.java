package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.AdCache;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.engine.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.download.engine.task.LogWriter;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.loader.core.ReporterProvider;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.util.List;

/**
 * Receives MediaPlayer's prepared event for Stub_Interstitial_Portrait_Activity and holds that
 * activity and its AdInfo for the steps in onPrepared.
 */
class PreparedListener implements MediaPlayer.OnPreparedListener {

    final Stub_Interstitial_Portrait_Activity activity;
    final AdInfo info;

    PreparedListener(Stub_Interstitial_Portrait_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    /**
     * Holds 30 entries, which getShortTable hands back whole; onPrepared decodes offset 0 with
     * length 30, so resizing the array means changing that call too.
     */
    private static final short[] shortTable = {314, 306, 307, 318, 310, 263, 315, 310, 302, 306, 293, 375, 280, 313, 263, 293, 306, 295, 310, 293, 306, 307, 283, 318, 292, 291, 306, 313, 306, 293};

    /**
     * Each static accessor below returns its value only when its own stateValue comparison holds.
     * Otherwise it returns null, or false for setSkipEnabled, and onPrepared passes that result on
     * without checking.
     */
    public static ImageView getCoverImage(Object o) {
        if (TapAdCallDispatchKt.stateValue() < 0) {
            return Stub_Interstitial_Portrait_Activity.accessCoverImage((Stub_Interstitial_Portrait_Activity) o);
        }
        return null;
    }

    public static VideoSurfaceView getVideoSurface(Object o) {
        if (ObjectAccessors.stateValue() > 0) {
            return Stub_Interstitial_Portrait_Activity.accessVideoSurface((Stub_Interstitial_Portrait_Activity) o);
        }
        return null;
    }

    public static Stub_Interstitial_Portrait_Activity getActivity(Object o) {
        if (DownloadBridge.stateValue() >= 0) {
            return ((PreparedListener) o).activity;
        }
        return null;
    }

    public static AdInfo getAdInfo(Object o) {
        if (ReflectiveDispatcher.stateValue() >= 0) {
            return ((PreparedListener) o).info;
        }
        return null;
    }

    public static void updateLayout(Object o) {
        if (TapAdHelpers.stateValue() > 0) {
            Stub_Interstitial_Portrait_Activity.accessUpdateLayout((Stub_Interstitial_Portrait_Activity) o);
        }
    }

    public static void initPlayback(Object o) {
        if (LogHelper.stateValue() >= 0) {
            Stub_Interstitial_Portrait_Activity.accessInitPlayback((Stub_Interstitial_Portrait_Activity) o);
        }
    }

    public static MediaPlayer getMediaPlayer(Object o) {
        if (CallHelper.stateValue() < 0) {
            return Stub_Interstitial_Portrait_Activity.accessMediaPlayer((Stub_Interstitial_Portrait_Activity) o);
        }
        return null;
    }

    /**
     * Returns the value just stored. When the check fails, nothing is stored and false is
     * returned, so a false result does not mean the flag was cleared.
     */
    public static boolean setSkipEnabled(Object o, boolean enable) {
        if (TapAdUtils.stateValue() > 0) {
            return ((Stub_Interstitial_Portrait_Activity) o).skipEnabled = enable;
        }
        return false;
    }

    public static short[] getShortTable() {
        if (SafeInvokers.stateValue() <= 0) {
            return PreparedListener.shortTable;
        }
        return null;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // These locals start as null because each is assigned inside a switch case; Java cannot
        // prove a case has run before another reads the value.
        short[] table = null;
        String decodedText = null;
        Stub_Interstitial_Portrait_Activity activity = null;
        Reporter reporter = null;
        AdInfo info = null;
        List downloadReportUrls = null;
        VideoSurfaceView videoSurface = null;
        ImageView coverImage = null;
        ViewPropertyAnimator anim1 = null;
        ViewPropertyAnimator anim2 = null;
        AnimationEndListener listener = null;
        MediaPlayer player = null;
        MediaPlayer.OnCompletionListener onCompletionListener = null;
        // each step names the state that runs next
        String str="\u06e7\u06df\u06e3";
        // Only case 1746756 leaves the loop. Every other case sets the next key and continues. A
        // key stateOf maps to no listed case lands in default, which runs initPlayback and then
        // sets a new key.
        while(true){
            switch(AdViewHelper.stateOf(str)){
                case 56387:
                    // implement onComplete callback
                    onCompletionListener = new CompletionListener(this);
                    str="\u06e8\u06e4\u06e4";
                    continue;
                case 56479:
                    reporter = ReporterProvider.getReporter();
                    str="\u06e3\u06e8\u06e1";
                    continue;
                case 56542:
                    activity=getActivity(this);
                    str="\u06df\u06e7\u06e3";
                    continue;
                case 1746756:
                    return;
                case 1746939:{
                    setSkipEnabled(activity,true);
                    str="\u06e2\u06e7\u06e3";
                    continue;
                }

                case 1746970:
                    // animate cover image
                    anim1 = ViewInvalidator.animate(coverImage);
                    str="\u06e4\u06e5\u06e0";
                    continue;
                case 1747836:
                    // The URLs come from info, so this step needs info set first, otherwise null
                    // is passed to getReportUrls.
                    downloadReportUrls = DownloadBridge.getReportUrls(info);
                    str="\u06e8\u06e3\u06e2";
                    continue;
                case 1747927:
                    // AnimationEndListener is attached to the animator returned by the duration
                    // call, so it sees that animation end.
                    anim2 = TapAdUtils.setListener(anim1, listener);
                    str="\u06e1\u06e2\u06df";
                    continue;
                case 1748702:
                    activity=getActivity(this);
                    str="\u06e3\u06e5\u06e3";
                    continue;
                case 1748710:
                    activity=getActivity(this);
                    str="\u06e4\u06e5\u06e4";
                    continue;
                case 1749793:
                    LogWriter.log(decodedText);
                    str="\u06e7\u06e5";
                    continue;
                case 1749822:
                    activity=getActivity(this);
                    str="\u06e3\u06e2\u06e8";
                    continue;
                case 1750598:
                    coverImage=getCoverImage(activity);
                    str="\u06df\u06e8\u06e3";
                    continue;
                case 1750633:
                    updateLayout(activity);
                    str="\u06e8\u06e5\u06e6";
                    continue;
                case 1750660:
                    // The range 0..30 spans the whole 30-entry table, and 343 is passed through
                    // unchanged. If getShortTable returned null, that null is what reaches this
                    // call.
                    decodedText= ReflectiveDispatcher.decodeString(table, 0, 30, 343);
                    str="\u06e2\u06e6\u06e5";
                    continue;
                case 1750721:
                    player=getMediaPlayer(activity);
                    str="\u06e2\u06e5";
                    continue;
                case 1750812:
                    info=getAdInfo(this);
                    str="\u06e0\u06e5\u06e1";
                    continue;
                case 1750814:
                    // show video surface
                    GuardedInvokers.setVisibility(videoSurface,0);
                    str="\u06e6\u06e8\u06e8";
                    continue;
                case 1751679:
                    // Targets alpha 0, so the cover ends fully transparent over the video surface.
                    anim2=ReflectiveCalls.alpha(anim1, 0.0F);
                    str="\u06e6\u06e8\u06df";
                    continue;
                case 1751683:
                    videoSurface=getVideoSurface(activity);
                    str="\u06e3\u06e8\u06e3";
                    continue;
                case 1753482:
                    listener = new AnimationEndListener(this);
                    str="\u06e0\u06e8\u06df";
                    continue;
                case 1753693:
                    // 500L is passed as the duration, in milliseconds as ViewPropertyAnimator
                    // counts it, so the fade lasts half a second.
                    anim1 = PopupHelper.setDuration(anim2, 500L);
                    str="\u06e6\u06e1\u06e5";
                    continue;
                case 1753702:
                    activity=getActivity(this);
                    str="\u06e3\u06e1\u06e4";
                    continue;
                case 1754379:
                    table=getShortTable();
                    str="\u06e3\u06e3\u06e4";
                    continue;
                case 1755463:
                    CallBridge.report(reporter,downloadReportUrls);
                    str="\u06e1\u06e2\u06e7";
                    continue;
                case 1755496:
                    // Attaches the CompletionListener built for this PreparedListener. If player
                    // came back null from getMediaPlayer, null is what is passed here.
                    ApiCallHelper.setOnCompletionListener(player,onCompletionListener);
                    str="\u06df\u06e1\u06e6";
                    continue;
                case 1755529:
                    activity=getActivity(this);
                    str="\u06e1\u06e8\u06e1";
                    continue;
                default:
                initPlayback(activity);
                str="\u06e5\u06e4";
            }
        }

    }

    /**
     * Keeps a reference to its PreparedListener so that on completion it can reach the activity
     * and its event listener.
     */
    static class CompletionListener implements MediaPlayer.OnCompletionListener {
        final PreparedListener owner;

        CompletionListener(PreparedListener owner) {
            this.owner = owner;
        }

        public static PreparedListener getPreparedListener(Object o) {
            if (SafeInvoker.stateValue() > 0) {
                return ((CompletionListener) o).owner;
            }
            return null;
        }

        public static AdCache.AdEventListener getAdEventListener(Object o) {
            if (ReflectAccessor.stateValue() < 0) {
                return Stub_Interstitial_Portrait_Activity.accessListener((Stub_Interstitial_Portrait_Activity) o);
            }
            return null;
        }

        public static Stub_Interstitial_Portrait_Activity getActivity(Object o) {
            if (VideoViewHelper.stateValue() >= 0) {
                return ((PreparedListener) o).activity;
            }
            return null;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // The chain goes from listener to owner to activity. CompletionListener.getActivity
            // expects a PreparedListener, not an activity. If getPreparedListener yields null,
            // reading owner's activity throws.
            final AdCache.AdEventListener eventListener = getAdEventListener(getActivity(getPreparedListener(this)));
            if (eventListener != null) {
                // The lookup chain runs a second time here. notifyCompletion receives that second
                // result, not eventListener, which was only null-checked.
                com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor.notifyCompletion(getAdEventListener(getActivity(getPreparedListener(this))));
            }
        }
    }

}
