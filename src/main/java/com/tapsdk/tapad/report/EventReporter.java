/*
 * Holds the single EventReporter instance behind getInstance, plus a shared store created from the
 * app context when the class loads.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.storage.SharedStore;
import com.tapsdk.tapad.internal.storage.Store;

import org.json.JSONObject;

public class EventReporter {
    static Store reporter = new SharedStore(AnimationUtils.getAppContext());

    public static EventReporter getInstance() {
        return EventReporter.InstanceHolder.instance;
    }

    public void report(int type, JSONObject jsonObject) {

    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, under the JVM's
     * thread-safe class initialization.
     */
    static class InstanceHolder {
        static EventReporter instance = new EventReporter();
    }
}
