package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.AdCache;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.impl.handler.StateGuard;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.lifecycle.common.ReporterAccess;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.util.List;

/**
 * 视频准备完成后的回调
 */
class Stub_Standard_Landscape_Activity$PreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * Length must stay 30 to match the decodeString call in onPrepared.
     */
    private static final short[] encodedData = {1984, 1992, 1993, 1988, 1996, 2045, 1985, 1996, 2004, 1992, 2015, 1933, 2018,
            1987, 2045, 2015, 1992, 2013, 1996, 2015, 1992, 1993, 2017, 1988, 2014, 2009, 1992, 1987, 1992, 2015};

    final AdInfo info;
    final Stub_Standard_Landscape_Activity activity;

    Stub_Standard_Landscape_Activity$PreparedListener(Stub_Standard_Landscape_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    // 以下访问方法仅在校验值满足条件时才执行，否则返回默认值
    public static void prepareLayout(Object o) {
        if (TapAdFlags.guardValue() < 0) {
            Stub_Standard_Landscape_Activity.prepareLayout((Stub_Standard_Landscape_Activity) o);
        }
    }

    public static VideoSurfaceView getVideoView(Object o) {
        if (GuardedInvokers.guardValue() < 0) {
            return Stub_Standard_Landscape_Activity.getVideoView((Stub_Standard_Landscape_Activity) o);
        }
        return null;
    }

    /**
     * Writes isMediaReady on the activity and returns the value just assigned. Returns false
     * without writing when the guard fails.
     */
    public static boolean setMediaReady(Object o, boolean ready) {
        if (DownloadBridge.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) o).isMediaReady = ready;
        }
        return false;
    }

    public static AdInfo getInfo(Object o) {
        if (StateGuard.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity$PreparedListener) o).info;
        }
        return null;
    }

    public static MediaPlayer getMediaPlayer(Object o) {
        if (ObjectBridge.guardValue() > 0) {
            return Stub_Standard_Landscape_Activity.getMediaPlayer((Stub_Standard_Landscape_Activity) o);
        }
        return null;
    }

    public static Stub_Standard_Landscape_Activity getActivity(Object o) {
        if (TapAdBridge.guardValue() < 0) {
            return ((Stub_Standard_Landscape_Activity$PreparedListener) o).activity;
        }
        return null;
    }

    public static short[] getEncodedShorts() {
        if (SafeInvoker.guardValue() >= 0) {
            return Stub_Standard_Landscape_Activity$PreparedListener.encodedData;
        }
        return null;
    }

    public static ImageView getCoverView(Object o) {
        if (TapAdCallHelper.guardValue() >= 0) {
            return Stub_Standard_Landscape_Activity.getCoverView((Stub_Standard_Landscape_Activity) o);
        }
        return null;
    }

    public static void onMediaPrepared(Object o) {
        if (CallDispatcher.guardValue() >= 0) {
            Stub_Standard_Landscape_Activity.onMediaPrepared((Stub_Standard_Landscape_Activity) o);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // 按状态字符串依次执行各步骤
        int state;
        // Starting state of the step chain. The locals below start as null and are filled by
        // earlier steps before later steps read them.
        String stateString = "\u06e0\u06e7\u06e8";
        short[] encodedShorts = null;
        String decodedText = null;
        Stub_Standard_Landscape_Activity activity = null;
        Reporter handle = null;
        List interactions = null;
        AdInfo info = null;
        VideoSurfaceView videoView = null;
        ImageView coverView = null;
        ViewPropertyAnimator animator = null;
        ViewPropertyAnimator prepareAnimator = null;
        MediaPlayer.OnCompletionListener completionListener = null;
        HideOnAnimationEndListener animatorListener = null;
        MediaPlayer mediaPlayer1 = null;

        label:
        do {
            // Each pass maps the current state string to a step code, and each case sets the
            // string for the next step. Only code 1752581 leaves the loop, so a changed string can
            // reroute or stall the whole sequence.
            state = AdViewHelper.nextState(stateString);
            switch (state) {
                case 56295:
                    stateString = "\u06e1\u06e6";
                    // The activity is re-read in several steps rather than cached. Each read goes
                    // through the guarded getActivity and can return null.
                    activity = getActivity(this);
                    break;
                case 56353:
                    stateString = "\u06e7\u06e8";
                    prepareLayout(activity);
                    break;
                case 56357:
                    stateString = "\u06e6\u06e7\u06e8";
                    coverView = getCoverView(activity);
                    break;
                case 56382:
                    stateString = "\u06e1\u06e5\u06e0";
                    animator = PopupHelper.withDuration(prepareAnimator, 500L);
                    break;
                case 56545:
                    stateString = "\u06e5\u06e2\u06e4";
                    activity = getActivity(this);
                    break;
                case 1746719:
                    stateString = "\u06e8\u06e3\u06e1";
                    activity = getActivity(this);
                    break;
                case 1746782:
                    stateString = "\u06e7\u06e3\u06e6";
                    info = getInfo(this);
                    break;
                case 1746848:
                    stateString = "\u06e0\u06e8\u06e5";
                    // Reads all 30 entries of encodedShorts from offset 0 with key 1965. It relies
                    // on getEncodedShorts having run first and on the array keeping exactly 30
                    // entries.
                    decodedText = GuardedInvoker.decodeString(encodedShorts, 0, 30, 1965);
                    break;
                case 1747743:
                    stateString = "\u06df\u06e0\u06e0";
                    setMediaReady(activity, true);
                    break;
                case 1747905:
                    stateString = "\u06df\u06e4\u06e5";
                    encodedShorts = getEncodedShorts();
                    break;
                case 1747933:
                    stateString = "\u06e1\u06e1\u06e2";
                    Logger.log(decodedText);
                    break;
                case 1748674:
                    stateString = "\u06e0\u06e2\u06e1";
                    activity = getActivity(this);
                    break;
                case 1748796:
                    stateString = "\u06e0\u06e4\u06df";
                    // The fade-out listener holds this instance and is attached to the animator in
                    // the default step.
                    animatorListener = new HideOnAnimationEndListener(this);
                    break;
                case 1748896:
                    stateString = "\u06e5\u06e3\u06e3";
                    // Needs both mediaPlayer1 and completionListener from earlier steps. If either
                    // step was skipped, a null is passed here.
                    ApiCallHelper.setCompletionListener(mediaPlayer1, completionListener);
                    break;
                case 1749609:
                    stateString = "\u06df\u06e2\u06e1";
                    handle = ReporterAccess.getHandle();
                    break;
                case 1751621:
                    stateString = "\u06e2\u06e0\u06e7";
                    // 0 is the value of View.VISIBLE.
                    GuardedInvokers.setVisibility(videoView, 0);
                    break;
                case 1752455:
                    stateString = "\u06e2\u06e0";
                    // Sets the target alpha to 0 on the animator taken from coverView. Step 151
                    // then gives it a 500 ms duration.
                    prepareAnimator = ReflectiveCalls.alpha(animator, 0.0F);
                    break;
                case 1752550: {
                    mediaPlayer1 = getMediaPlayer(activity);
                    stateString = "\u06e8\u06e3\u06e8";
                }
                break;
                case 1752551:
                    stateString = "\u06e4\u06e3\u06e4";
                    videoView = getVideoView(activity);
                    break;
                case 1752581:
                    break label;
                case 1753418:
                    stateString = "\u06e5\u06e2\u06e3";
                    activity = getActivity(this);
                    break;
                case 1753420:
                    stateString = "\u06df\u06e6";
                    // Binds the reporter handle to the interaction list taken from info. Both come
                    // from earlier steps and may be null if a guard failed.
                    CallBridge.bind(handle, interactions);
                    break;
                case 1753671:
                    stateString = "\u06e5\u06df\u06e1";
                    animator = CastHelper.getAnimator(coverView);
                    break;
                case 1754506:
                    stateString = "\u06e6\u06df\u06e5";
                    interactions = DownloadBridge.getInteractionList(info);
                    break;
                case 1754658:
                    stateString = "\u06e1\u06e2";
                    activity = getActivity(this);
                    break;
                case 1755462:
                    stateString = "\u06e7\u06e8\u06e3";
                    onMediaPrepared(activity);
                    break;
                case 1755469:
                    stateString = "\u06e1\u06e8\u06e7";
                    completionListener = new MediaPlayer.OnCompletionListener() {

                        // Keeps the enclosing listener so onCompletion can reach its activity
                        // field.
                        final Stub_Standard_Landscape_Activity$PreparedListener parent;

                        {
                            parent = Stub_Standard_Landscape_Activity$PreparedListener.this;
                        }

                        // Returns null unless the Logger guard is above zero.
                        private AdCache.AdEventListener getAdEventListener(Object o) {
                            if (Logger.guardValue() > 0) {
                                return Stub_Standard_Landscape_Activity.getAdEventListener((Stub_Standard_Landscape_Activity) o);
                            }
                            return null;
                        }

                        private Stub_Standard_Landscape_Activity$PreparedListener getParent() {
                            if (StateGuard.guardValue() > 0) {
                                return parent;
                            }
                            return null;
                        }

                        private Stub_Standard_Landscape_Activity getOuterActivity(Object o) {
                            if (ObjectAccessors.guardValue() > 0) {
                                return ((Stub_Standard_Landscape_Activity$PreparedListener) o).activity;
                            }
                            return null;
                        }

                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // The listener comes from activity → parent → outer activity. A failed
                            // guard anywhere yields null, and then no completion is dispatched.
                            AdCache.AdEventListener adEventListener = getAdEventListener(getOuterActivity(getParent()));
                            if (adEventListener != null) {
                                ReflectiveAccessor.dispatchCompletion(getAdEventListener(getOuterActivity(getParent())));
                            }
                        }
                    };
                    break;

                // Codes with no case of their own land here. This attaches animatorListener to the
                // animator and then moves on to a fixed next state.
                default:
                    prepareAnimator = TapAdUtils.setAnimatorListener(animator, animatorListener);
                    stateString = "\u06e6\u06df\u06e3";
                    break;
            }
        } while (true);

        return;
    }
}
