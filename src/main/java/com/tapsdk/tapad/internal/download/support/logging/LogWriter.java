/*
 * Wraps TapADLogger.e calls, Uri parsing and MediaPlayer volume behind guard, and reading a
 * RewardPresenter's countdown text pair and the fetched configuration's default images behind
 * memberGuard. Each wrapped call runs only when its XOR-derived guard is non-negative; otherwise
 * the void methods do nothing and the others return null.
 */
package com.tapsdk.tapad.internal.download.support.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogWriter {
    public static int guard() {
        return 0x1ab6de ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e2");
    }

    public static void log(Object message) { if (guard() >= 0) com.tapsdk.tapad.internal.utils.TapADLogger.e((String) message); }

    public static android.net.Uri parseUri(Object s) { return guard() >= 0 ? android.net.Uri.parse((String) s) : null; }

    /**
     * MediaPlayer volumes are per-channel scalars from 0.0 to 1.0.
     */
    public static void setVolume(Object player, float left, float right) { if (guard() >= 0) ((android.media.MediaPlayer) player).setVolume(left, right); }

    public static int memberGuard() {
        return 0x1ae203 ^ AdViewHelper.codeOf("\u06ee\u06f9\u06e4");
    }

    public static android.util.Pair<String, String> getCountDownTexts(Object presenter) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.RewardPresenter) presenter).getReward() : null; }

    public static com.tapsdk.tapad.model.entities.DefaultImages getSettings() {
        // A negative guard skips the AdConfigManager lookup entirely, leaving configuration null.
        com.tapsdk.tapad.model.entities.AdConfiguration configuration = memberGuard() >= 0 ? com.tapsdk.tapad.report.AdConfigManager.getInstance().getConfiguration() : null;
        return configuration != null ? configuration.defaultImages : null; // none without a fetched configuration
    }
}
