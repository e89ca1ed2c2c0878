/*
 * Handles taps on a control of the landscape interstitial activity. Unless a close check on the
 * presenter's target returns true, it writes the activity's mediaOpened flag from the negated
 * audio state, reads the audio state again, and then either starts playback or closes the
 * interstitial. Each static helper first reads a guard value from another class and only then
 * delegates to the activity or the field; otherwise it returns false or null, or does nothing.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.loader.common.ViewLoader;
import com.tapsdk.tapad.internal.download.engine.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;

class ClickListener implements View.OnClickListener {

    final Stub_Interstitial_Landscape_Activity activity;

    ClickListener(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    /**
     * Closes the interstitial only when the mode value is positive; otherwise the call does
     * nothing.
     */
    public static void closeActivity(Object obj) {
        int mode = SafeInvoker.getMode();
        if (mode > 0) {
            Stub_Interstitial_Landscape_Activity.closeInterstitial((Stub_Interstitial_Landscape_Activity) obj);
        }
    }

    public static boolean isAudioEnabled(Object obj) {
        int offset = CallHelper.getOffset();
        if (offset < 0) {
            return Stub_Interstitial_Landscape_Activity.isAudioEnabled((Stub_Interstitial_Landscape_Activity) obj);
        }
        return false;
    }

    public static InterstitialPresenter getPresenter(Object obj) {
        int level = ViewLoader.getLevel();
        if (level >= 0) {
            return Stub_Interstitial_Landscape_Activity.getPresenter((Stub_Interstitial_Landscape_Activity) obj);
        }
        return null;
    }

    public static void startPlayback(Object obj) {
        int flag = ApiCallHelper.getFlag();
        if (flag <= 0) {
            Stub_Interstitial_Landscape_Activity.startPlayback((Stub_Interstitial_Landscape_Activity) obj);
        }
    }

    /**
     * Assigns z and returns it when the flag is not positive; otherwise it leaves mediaOpened
     * untouched and returns false.
     */
    public static boolean setMediaOpened(Object obj, boolean z) {
        int flag = ApiCallHelper.getFlag();
        if (flag <= 0) {
            return ((Stub_Interstitial_Landscape_Activity) obj).mediaOpened = z;
        }
        return false;
    }

    public static Stub_Interstitial_Landscape_Activity getActivity(Object obj) {
        int index = StringDecryptor.getIndex();
        if (index >= 0) {
            return ((ClickListener) obj).activity;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        // The whole tap is ignored when shouldClose returns true; if a guard fails, getActivity or
        // getPresenter yields null, and that null is passed on to resolveTarget.
        if (!com.tapsdk.tapad.report.SafeInvoker.shouldClose(SafeInvoker.resolveTarget(getPresenter(getActivity(this))), ReflectiveDispatcher.getDefaultFlag())) {
            // Toggle the media state, then act on the new value.
            Stub_Interstitial_Landscape_Activity owner = getActivity(this);
            setMediaOpened(owner, !isAudioEnabled(owner));
            // The audio state is read after the write, so the branch sees the value as it stands
            // after setMediaOpened; a guarded false from isAudioEnabled also leads to
            // startPlayback.
            if (!isAudioEnabled(getActivity(this))) {
                startPlayback(getActivity(this));
            } else {
                closeActivity(getActivity(this));
            }
        }
    }
}
