/*
 * When run, the task adds its ad to AdInstaller's shared set and writes one line, built from a
 * fixed short buffer, to the log writer. The static helpers supply the ad, the set and the buffer,
 * and each returns null unless its check passes.
 */
package com.tapsdk.tapad.internal.install;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.engine.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.download.engine.task.LogWriter;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.Set;

final class InstallAction implements AdInstaller.Task {

    /**
     * The buffer has fourteen entries, the same length that run passes to buildString.
     */
    private static final short[] shortBuffer = {2514, 2515, 2558, 2513, 2520, 2524, 2515, 2461, 2524, 2521, 2516, 2515, 2523, 2514};

    final AdInfo info;

    InstallAction(AdInfo info) {
        this.info = info;
    }

    /**
     * This accessor takes the action as an Object. It returns the ad only while probe() is
     * negative, and null otherwise.
     */
    public static AdInfo getInfo(Object $this) {
        int probe = ReflectiveAccessor.probe();
        if (probe < 0) {
            return ((InstallAction) $this).info;
        }
        return null;
    }

    /**
     * Delegates to AdInstaller.getAdSet when pendingCount() is zero or more; otherwise it returns
     * null.
     */
    public static Set getAdSet() {
        int pendingCount = ApiCompatHelper.pendingCount();
        if (pendingCount >= 0) {
            return AdInstaller.getAdSet();
        }
        return null;
    }

    /**
     * Returns the buffer only when checkCount() is positive; otherwise it returns null.
     */
    public static short[] getShortBuffer() {
        int checkCount = TapAdCallBridge.checkCount();
        if (checkCount > 0) {
            return InstallAction.shortBuffer;
        }
        return null;
    }


    @Override
    public void run() {
        // Each case stores the next key. The steps fetch the ad, the set and the buffer, build the
        // string, write it and add the ad to the set, and the returning case ends the run.
        String stateKey = "\u06e4\u06e2";
        AdInfo ad = null;
        short[] shs = null;
        Set<AdInfo> set = null;
        String s1 = null;
        // Each step is selected by the hash of the current state key.
        while (true) {
            switch (AdViewHelper.phaseOf(stateKey)) {
                case 56446:
                    shs = getShortBuffer();
                    stateKey = "\u06e4\u06e4\u06e1";
                    break;
                case 1746783:
                    ad = InstallAction.getInfo(InstallAction.this);
                    stateKey = "\u06e5\u06e4\u06e6";
                    break;
                case 1747655:
                    LogWriter.writeLine(s1);
                    stateKey = "\u06e6\u06e6\u06e8";
                    break;
                case 1751649:
                    s1 = ViewInvalidator.buildString(shs, 0, 14, 2493);
                    stateKey = "\u06e0\u06df\u06e6";
                    break;
                case 1752615:
                    LogWriter.addToSet(set, ad);
                    stateKey = "\u06e8\u06e5\u06df";
                    break;
                case 1755522:
                    return;
                default:
                    set = getAdSet();
                    stateKey = "\u06df\u06e2\u06e2";
                    break;
            }
        }
    }
}
