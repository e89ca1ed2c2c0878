/*
 * Forwards a click to the download presenter of the bottom interstitial view. If that presenter is
 * reachable, it logs a message built from a short table and dispatches a
 * DownloadPresenter.ClickAction to it. Every field read goes through a static accessor that
 * returns null unless a condition on an outside value holds.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.view.View;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

class DownloadClickListener implements View.OnClickListener {
    final BottomInterstitialView view;

    DownloadClickListener(BottomInterstitialView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // A null presenter skips both the log and the dispatch. The presenter is fetched again for
        // the dispatch rather than reusing this result.
        DownloadPresenter presenter = getDownloadPresenter(getView(this));
        if (presenter != null) {
            // Passes the table with offset 0, a length of 24 (its full size) and the key 1414 to
            // ObjectBridge.decodeChars. If getScrambledTable yields null, that null is what
            // decodeChars receives.
            AdViewHelper.log(ObjectBridge.decodeChars(getScrambledTable(), 0, 24, 1414));
            TapAdCallDispatchKt.dispatch(getDownloadPresenter(getView(this)), new DownloadPresenter.ClickAction());
        }
    }

    // Each accessor yields null when its guard value is out of range.
    public static BottomInterstitialView getView(Object object_) {
        if (TapAdCallHelper.guardValue() >= 0) {
            return ((DownloadClickListener)(object_)).view;
        }
        return null;
    }

    /**
     * Unlike getView, this takes the BottomInterstitialView itself and reads its downloadPresenter
     * field.
     */
    public static DownloadPresenter getDownloadPresenter(Object object_) {
        if (CallHelper.guardValue() <= 0) {
            return ((BottomInterstitialView)(object_)).downloadPresenter;
        }
        return null;
    }

    public static short[] getScrambledTable() {
        // The test is strict: the table comes back only for a negative value, so zero yields null.
        if (TapAdCallDispatchKt.guardValue() < 0) {
            return scrambledTable;
        }
        return null;
    }

    private static final short[] scrambledTable = { 1506, 1513, 1521, 1512, 1514, 1513, 1511, 1506, 1494, 1524, 1507, 1525, 1507, 1512, 1522, 1507, 1524, 1448, 1509, 1511, 1512, 1509, 1507, 1514 };
}
