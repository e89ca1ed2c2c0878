package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.net.codec.StateHash;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.call.ApiCallHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;

import java.util.List;

/**
 * Click handler that runs a tracking and display sequence for the ad, driven by a label-based
 * state loop.
 */
class TrackClickListener implements View.OnClickListener {

    final InterstitialLandscapeView view;

    final AdInfo info;

    final Activity activity;

    TrackClickListener(InterstitialLandscapeView view, AdInfo info, Activity activity) {
        this.view = view;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdInfo infoA;
        InteractionInfo interactionInfo;
        Activity activity;
        List downloadList;
        String str = "\u06e7\u06e2\u06df";
        // These locals start as null. A step that runs before the step assigning one of them
        // receives null.
        Reporter reporter2 = null;
        downloadList = null;
        infoA = null;
        activity = null;
        interactionInfo = null;
        boolean z = true;
        // Each step picks the next one through the hash of its state label.
        while (z) {
            // The loop ends only when the case that clears z is reached. A label whose hash
            // matches no case falls to default, which rebuilds interactionInfo from infoA.
            switch (StateHash.of(str)) {
                case 1746909:
                    // This sends whatever reporter, list and interaction the earlier steps
                    // assigned.
                    CallDispatcher.dispatchTrack(reporter2, downloadList, interactionInfo);
                    str = "\u06e4\u06e8\u06e2";
                    break;
                case 1746936:
                    infoA = infoOf(this);
                    str = "\u06e5\u06e8\u06e1";
                    break;
                // This reads the same field as the case above but moves on to a different label.
                case 1748708:
                    infoA = infoOf(this);
                    str = "\u06e4\u06e8\u06e5";
                    break;
                case 1751774:
                    activity = activityOf(this);
                    str = "\u06df\u06e7\u06e0";
                    break;
                case 1751777:
                    downloadList = DownloadBridge.toDownloadList(infoA);
                    str = "\u06df\u06e7\u06e3";
                    break;
                case 1752734:
                    interactionInfo = TapAdCallBridge.toInteraction(infoA);
                    str = "\u06e7\u06e1\u06e5";
                    break;
                case 1753695:
                    z = false;
                    break;
                case 1754443:
                    TapAdInvoker.show(activity, interactionInfo);
                    str = "\u06e6\u06e8\u06e1";
                    break;
                case 1754468:
                    reporter2 = ApiCallHelper.create();
                    str = "\u06e1\u06e2\u06e5";
                    break;
                default:
                    interactionInfo = TapAdCallBridge.toInteraction(infoA);
                    str = "\u06df\u06e6\u06e4";
                    break;
            }
        }
    }

    /**
     * This casts its argument, so passing anything but a TrackClickListener throws
     * ClassCastException.
     */
    public static AdInfo infoOf(Object p) { return ((TrackClickListener) p).info; }

    public static Activity activityOf(Object p) { return ((TrackClickListener) p).activity; }
}
