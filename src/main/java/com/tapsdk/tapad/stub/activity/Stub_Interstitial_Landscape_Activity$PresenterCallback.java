package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.dispatch2.CallDispatcher;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Forwards interstitial presenter events to pausing and resuming playback on the owning activity.
 */
class Stub_Interstitial_Landscape_Activity$PresenterCallback implements InterstitialPresenter.Callback {

    /**
     * Set once in the constructor and read only through getActivity, which may hand back null
     * instead.
     */
    final Stub_Interstitial_Landscape_Activity activity;

    Stub_Interstitial_Landscape_Activity$PresenterCallback(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    // Each step is picked by looking up the current state token; unknown tokens end the sequence.
    @Override
    public void onStart() {
        com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity activity = null;
        String token = "\u06e6\u06e2\u06e8";
        // The loop ends only when lookupState maps the token to an unlisted value. Each case sets
        // the next token, so the order of the calls comes entirely from lookupState.
        for (; ; ) {
            switch (AdViewHelper.lookupState(token)) {
                case 1746814:
                    // activity starts as null, so any call reached before a getActivity case
                    // passes null.
                    ReflectAccessor.notifyClosed(activity);
                    token = "\u06e0\u06e3";
                    break;
                case 1751621:
                    activity = getActivity(this);
                    token = "\u06e1\u06e8";
                    break;
                case 1749853:
                    activity = getActivity(this);
                    token = "\u06df\u06e3\u06e2";
                    break;
                case 1753516:
                    activity = getActivity(this);
                    token = "\u06e6\u06e8\u06e6";
                    break;
                case 1753700:
                    invokeActivitySecond(activity);
                    token = "\u06e4\u06e3\u06e4";
                    break;
                case 56359:
                    invokeActivityFirst(activity);
                    token = "\u06e2\u06e8\u06e3";
                    break;
                default:
                    return;
            }
        }
    }

    @Override
    public void onStart(long j) {
        // Unlike onStart(), this does not use the token sequence. It only attempts a resume.
        invokeActivitySecond(getActivity(this));
    }

    @Override
    public void onStop() {
        Stub_Interstitial_Landscape_Activity activity = null;
        String key = "\u06e8\u06e4\u06e3";
        for (; ; ) {
            switch (AdViewHelper.lookupState(key)) {
                case 1746849:
                    invokeActivitySecond(activity);
                    key = "\u06e3\u06e8";
                    break;
                case 1747805:
                    activity = getActivity(this);
                    key = "\u06e1\u06e3\u06e7";
                    break;
                case 1748739:
                    invokeActivityFirst(activity);
                    key = "\u06e0\u06e4\u06e1";
                    break;
                case 1748741:
                    ReflectAccessor.notifyClosed(activity);
                    key = "\u06e0\u06e0";
                    break;
                case 1755495:
                    activity = getActivity(this);
                    key = "\u06df\u06e4\u06e6";
                    break;
                case 56421:
                    activity = getActivity(this);
                    key = "\u06e1\u06e3\u06e5";
                    break;
                default:
                    return;
            }
        }
    }

    @Override
    public void onStop(long j) {
        Stub_Interstitial_Landscape_Activity activity = null;
        String key = "\u06e3\u06e7\u06df";
        for (; ; ) {
            // Here an unlisted state does not end the loop: the default case fetches the activity
            // and carries on. Only state 1752462 returns.
            switch (AdViewHelper.lookupState(key)) {
                case 1750779:
                    activity = getActivity(this);
                    key = "\u06e6\u06e2\u06e0";
                    break;
                case 1752462:
                    return;
                case 1753419:
                    invokeActivityFirst(activity);
                    key = "\u06e1\u06df\u06e8";
                    break;
                case 1753508:
                    invokeActivitySecond(activity);
                    key = "\u06e8\u06e3\u06e6";
                    break;
                case 1753547:
                    ReflectAccessor.notifyClosed(activity);
                    key = "\u06e5\u06df\u06e8";
                    break;
                case 1755467:
                    activity = getActivity(this);
                    key = "\u06e6\u06df\u06e4";
                    break;
                default:
                    activity = getActivity(this);
                    key = "\u06e6\u06e3\u06e8";
                    break;
            }
        }
    }

    /**
     * Both the error code and the message are ignored, so an error changes no playback state.
     */
    @Override
    public void onError(int i, String str) {

    }

    // Runs only when the guard value is positive.
    public static void invokeActivityFirst(java.lang.Object target) {
        int flags = CallDispatcher.getFlag();
        if (flags > 0) {
            // The cast lets null through unchanged. A non-null target of any other type throws
            // ClassCastException.
            Stub_Interstitial_Landscape_Activity.pausePlayback((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target);
        }
    }

    // Runs only when the guard value is not positive.
    public static void invokeActivitySecond(java.lang.Object target) {
        int count = ApiCallHelper.getCode();
        if (count <= 0) {
            // The same cast rule applies here: null passes, and a non-activity target throws.
            Stub_Interstitial_Landscape_Activity.resumePlayback((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target);
        }
    }

    // Yields null unless the guard value is positive.
    public static Stub_Interstitial_Landscape_Activity getActivity(java.lang.Object target) {
        com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity activity = null;
        int index = ObjectBridge.getIndex();
        if (index > 0) {
            // target must be a PresenterCallback, or the cast throws ClassCastException.
            activity = ((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity$PresenterCallback) target).activity;
        }
        return activity;
    }

}
