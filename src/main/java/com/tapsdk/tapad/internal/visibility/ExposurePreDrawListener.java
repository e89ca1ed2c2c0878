/*
 * Forwards every pre-draw pass of the observed view tree to the tracker's scheduleCheck. Returning
 * true never cancels the draw.
 */
package com.tapsdk.tapad.internal.visibility;

import android.view.ViewTreeObserver;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;

class ExposurePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final ExposureTracker2 tracker;

    ExposurePreDrawListener(ExposureTracker2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public boolean onPreDraw() {
        AdObjectAccessor.scheduleCheck(tracker);
        return true;
    }
}
