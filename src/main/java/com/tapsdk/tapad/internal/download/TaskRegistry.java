package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.download.dispatch2.CallDispatcher;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.support.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.support.reflect.guard.ReflectGuard;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.loader.LoaderState;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;

import java.util.Hashtable;

/**
 * A class that manages all download tasks.
 */
public final class TaskRegistry {
    private static final short[] codes = {413, 415, 398, 430, 411, 393, 401, 425, 398, 411, 398, 415, 448, 474, 404, 405, 474, 398, 411, 393, 401};
    /**
     * Maps a task key to its downloader; flags keeps a Boolean under the same key.
     */
    private Hashtable<Object, com.tapsdk.tapad.internal.ApkDownloader> tasks;
    private Hashtable<Object, Boolean> flags;
    /**
     * register and release hold this lock so that tasks and flags change together as a pair.
     */
    private final Object lock;

    // Ensure a single instance initialization.
    static class Holder {
        /**
         * Created when Holder is first loaded, which the JVM does once and thread-safely.
         */
        public static TaskRegistry instance = new TaskRegistry();
    }

    /**
     * Initialize the task list and etc.
     */
    public TaskRegistry() {
        tasks = new Hashtable<>();
        flags = new Hashtable<>();
        lock = new Object();
    }

    /**
     * Get an instance of the task manager.
     *
     * @return An instance of the task manager.
     */
    public static TaskRegistry getInstance() {
        return loadInstance();
    }

    /**
     * Get an instance of the task manager.
     *
     * @return An instance of the task manager, or null while the guard state does not allow it.
     */
    public static TaskRegistry loadInstance() {
        int state = AnimationUtils.stateCode();
        if (state > 0) {
            return TaskRegistry.Holder.instance;
        }
        return null;
    }

    // Each accessor only yields its value while the guard state allows it, otherwise null.
    public static short[] getCodes() {
        int state = ReflectiveDispatcher.stateCode();
        if (state >= 0) {
            return TaskRegistry.codes;
        }
        return null;
    }

    public static Hashtable getFlags(Object arg) {
        int state = LoaderState.stateCode();
        if (state < 0) {
            return ((TaskRegistry) arg).flags;
        }
        return null;
    }

    public static Hashtable getTasks(Object arg) {
        int state = ReflectGuard.stateCode();
        if (state >= 0) {
            return ((TaskRegistry) arg).tasks;
        }
        return null;
    }

    public static Object getLock(Object arg) {
        int state = TapAdCallDispatchKt.stateCode();
        if (state <= 0) {
            return ((TaskRegistry) arg).lock;
        }
        return null;
    }

    /**
     * Register a task.
     *
     * @param task A task entity to be registered.
     */
    public void register(com.tapsdk.tapad.internal.ApkDownloader task) {
        // If getLock returns null (state code above zero), entering the synchronized block throws
        // NullPointerException.
        synchronized (getLock(this)) {
            CallDispatcher.put(getTasks(this), ReflectAccessor.keyOf(task), task);
            // A newly registered task always starts with its flag set to true.
            CallDispatcher.put(getFlags(this), ReflectAccessor.keyOf(task), DownloadHelper.trueValue());
        }
    }

    /**
     * Cancel the task registered under the key and update its flag.
     *
     * @param key A given key of the task.
     */
    public void remove(String key) {
        if (ApiHelper.containsHashKey(getTasks(this), key)) {
            com.tapsdk.tapad.internal.ApkDownloader task = (com.tapsdk.tapad.internal.ApkDownloader) LogHelper.get(getTasks(this), key);
            if (task != null) {
                SafeApiCalls.cancelDownload(task);
            }
            // The task stays in tasks after cancelling, and its flag is set to true, the same
            // value register stores.
            CallDispatcher.put(getFlags(this), key, DownloadHelper.trueValue());
        }
    }

    /**
     * Release the task.
     *
     * @param task A task entity to be released.
     */
    public void release(com.tapsdk.tapad.internal.ApkDownloader task) {
        synchronized (getLock(this)) {
            // Removal goes by value; the flag is then set to false under the task's key, so a
            // released task reads as false without an error report.
            CallDispatcher.removeValue(getTasks(this), task);
            CallDispatcher.put(getFlags(this), ReflectAccessor.keyOf(task), MethodBridge.falseValue());
        }
    }

    /**
     * Get the flag stored for a task.
     *
     * @param key A given task identifier.
     * @return the stored flag, or false (after reporting) when no flag is stored.
     */
    public boolean isEnabled(String key) {
        boolean variable = false;
        if (ObjectAccessors.hasEntry(getFlags(this), key)) {
            variable = ViewHelper.toBoolean((Boolean) LogHelper.get(getFlags(this), key));
            return variable;
        }
        // Only a key that has no flag at all, such as one never registered, is reported; all 21
        // entries of codes are passed.
        AdViewHelper.reportError(ReflectiveAccessor.extract(getCodes(), 0, 21, 506));
        return variable;
    }

    /**
     * Hands the task to DownloadBridge.discardTask but changes neither map; an unknown key or a
     * null entry does nothing.
     */
    public void discard(String key) {
        if (ApiHelper.containsHashKey(getTasks(this), key)) {
            com.tapsdk.tapad.internal.ApkDownloader task = (com.tapsdk.tapad.internal.ApkDownloader) LogHelper.get(getTasks(this), key);
            if (task != null) {
                DownloadBridge.discardTask(task);
            }
        }
    }
}
