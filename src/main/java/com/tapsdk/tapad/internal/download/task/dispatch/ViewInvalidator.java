/*
 * Fetches the VideoSurfaceView of a landscape interstitial stub activity through its static
 * getter, gated on memberGuard being non-negative; getState is not read here.
 */
package com.tapsdk.tapad.internal.download.task.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewInvalidator {
    public static int getState() {
        return 0xffe536f9 ^ AdViewHelper.codeOf("\u06e8\u06e1\u06df");
    }

    public static int memberGuard() {
        return 0x1abccd ^ AdViewHelper.codeOf("\u06e4\u06f3\u06f7");
    }

    public static com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView getView(Object activity) { return memberGuard() >= 0 ? com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity.getVideoView(activity) : null; }
}
