/*
 * Hands an Action to a DownloadPresenter's processAction, skipping the call entirely when
 * AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.interaction.util;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.DownloadPresenter;

public class ActionDispatcher {
    public static void dispatch(Object presenter, Object action) { if (AnimationUtils.state() >= 0) ((DownloadPresenter) presenter).processAction((Action) action); }
}
