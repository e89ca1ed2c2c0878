/*
 * guard XORs a constant with AdViewHelper.codeOf. getType reads interactionType, giving 0 when
 * AnimationUtils.state() is negative. notifyConfirm calls onConfirm on a
 * PopupDialogFragment.Callback2 only while AnimationUtils.flag() is non-negative.
 */
package com.tapsdk.tapad.internal.interaction;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.ui.dialog.PopupDialogFragment;
import com.tapsdk.tapad.model.entities.InteractionInfo;

public class ViewGroupHelper {
    public static int guard() { return 0xffe54cd6 ^ AdViewHelper.codeOf("\u06e2\u06e6\u06e5"); }
    public static int getType(Object info) { return AnimationUtils.state() >= 0 ? ((InteractionInfo) info).interactionType : 0; }
    public static void notifyConfirm(Object callback) { if (AnimationUtils.flag() >= 0) ((PopupDialogFragment.Callback2) callback).onConfirm(); }
}
