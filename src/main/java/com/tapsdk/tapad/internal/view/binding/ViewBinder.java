package com.tapsdk.tapad.internal.view.binding;

import android.view.View;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.InteractionInfo;

public class ViewBinder {
    public static void dispatch(Object presenter, Object action) { if (AnimationUtils.state() >= 0) ((DownloadPresenter) presenter).processAction((Action) action); }
    // The start value the version and supplier texts are reset to.
    public static String emptyText() { return AnimationUtils.flag() >= 0 ? new String() : null; }
    public static View findViewById(Object view, int id) { return AnimationUtils.guard() >= 0 ? ((View) view).findViewById(id) : null; }
    // Trigger styles 1 (hot area) and 3 (hot area and shake) open the landing page from the ad area.
    public static boolean isHotZoneEnabled(Object info) { return AnimationUtils.probe() >= 0 && info != null && (((InteractionInfo) info).triggerStyle == 1 || ((InteractionInfo) info).triggerStyle == 3); }
    public static int realScoreTextId() { return AnimationUtils.gate() >= 0 ? R.id.portraitRealScoreTextView : 0; }
}
