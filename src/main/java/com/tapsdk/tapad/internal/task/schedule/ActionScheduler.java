/*
 * schedule passes the Action to the DownloadPresenter's processAction while AnimationUtils.state()
 * is non-negative; otherwise the action is dropped and nothing is called.
 */
package com.tapsdk.tapad.internal.task.schedule;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.DownloadPresenter;

public class ActionScheduler {
    public static void schedule(Object presenter, Object action) { if (AnimationUtils.state() >= 0) ((DownloadPresenter) presenter).processAction((Action) action); }
}
