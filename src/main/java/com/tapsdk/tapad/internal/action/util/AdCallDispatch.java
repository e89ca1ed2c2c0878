/*
 * Hands an action to a download presenter's processAction, but only while getFlag() is negative.
 * Otherwise dispatch returns without doing anything.
 */
package com.tapsdk.tapad.internal.action.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.DownloadPresenter;

public class AdCallDispatch {
    public static int getFlag() { return 0xffe53691 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e4"); }
    public static void dispatch(Object presenter, Object action) { if (getFlag() < 0) ((DownloadPresenter) presenter).processAction((Action) action); }
}
