package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.internal.ReflectAccessor;

class CloseClickListener implements View.OnClickListener {
    final Stub_Interstitial_Portrait_Activity activity;
    CloseClickListener(final Stub_Interstitial_Portrait_Activity activity) {
        this.activity = activity;
    }
    public static Stub_Interstitial_Portrait_Activity
    activityOf(final Object instance) {
        return ((CloseClickListener) instance).activity;
    }
    /**
     * Writes the activity's finished flag and returns the written value. The instance must be the
     * activity itself.
     */
    public static boolean setFinished(final Object instance,
        final boolean value) {
        return ((Stub_Interstitial_Portrait_Activity) instance).finished = (value);
    }
    @Override public void onClick(final View v) {
        Stub_Interstitial_Portrait_Activity activity = activityOf(this);
        // The flag is set before finishing, so it is already true once the finish starts.
        setFinished(activity, true);
        activity = activityOf(this);
        ReflectAccessor.finishActivity(activity);
    }
}
