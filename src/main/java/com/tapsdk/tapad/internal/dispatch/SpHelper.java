/*
 * Keeps one wrapper per preference-file name around a SharedPreferences handle, built from an
 * application context that init stores. getInstance looks the name up in a shared
 * ConcurrentHashMap and builds the wrapper on first request. Each instance method then fetches its
 * prefs through the static getPrefs accessor and passes the read or edit to outside helpers. Every
 * read and write first checks SdkState.isReady(), so before that point reads give fixed fallbacks
 * and writes do nothing.
 */
package com.tapsdk.tapad.internal.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.core.common.MessageReporter;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.util.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.util.state.SdkState;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.config.ModeProvider;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.report.SafeInvoker;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SpHelper {

    /**
     * Set by init and read through getAppContext; volatile so a context stored under the class
     * lock is seen by threads that call getInstance without that lock.
     */
    private static volatile Context appContext;

    /**
     * Keyed by preference-file name, so repeated getInstance calls with the same name share one
     * wrapper and one SharedPreferences handle.
     */
    private static Map<String, SpHelper> instances = new ConcurrentHashMap<>();

    /**
     * Assigned once in the constructor and read only through the static getPrefs accessor.
     */
    private volatile SharedPreferences prefs;

    // Encoded message data, decoded where it is used
    private static final short[] shortTable = {1351, 1350, 1289, 1351, 1356, 1356, 1357, 1289, 1373, 1350, 1289, 1371, 1356, 1344, 1351, 1344, 1373, 1344, 1352, 1349, 1344, 1363, 1356, 1110, 1109, 1029, 1099, 1092, 1096, 1088, 1029, 1088, 1096, 1109, 1105, 1116};

    /**
     * Opens the named file in MODE_PRIVATE from the stored context passed through
     * ApiBridge.toContext; getInstance returns null before reaching this when no context is
     * stored.
     */
    private SpHelper(String prefName) {
        Context context = getAppContext();
        Context applicationContext = ApiBridge.toContext(context);
        SharedPreferences tmpPrefs = ReflectionUtils.getPrefs(applicationContext, prefName, Context.MODE_PRIVATE);
        prefs = tmpPrefs;
    }

    public static void init(Context context) {
        synchronized (SpHelper.class) {
            // Once SdkState reports ready, a later init only reports a message and keeps the
            // existing context, so the context can be set only before that point.
            if (SdkState.isReady()) {
                // Decodes entries 0 to 22 of the table with key 1321; the slice in getInstance
                // starts at 23 and takes 13, so the two slices together cover all 36 entries.
                MessageReporter.report(ReflectionUtils.decode(getShortTable(), 0, 23, 1321));
                return;
            }
            appContext = ApiBridge.toContext(context);
        }
    }

    public static SpHelper getInstance(String prefName) {
        Context context = getAppContext();
        // Without a stored context no wrapper can be built, so callers get null here and must
        // check for it.
        if (context == null) {
            return null;
        }
        boolean blank = ObjectBridge.isBlank(prefName);
        // A blank name is rejected with IllegalArgumentException before any map lookup.
        if (blank) {
            throw new IllegalArgumentException(CallBridge.decode(getShortTable(), 23, 13, 1061));
        }
        // Lookup and insert are separate map calls: the first request for a name builds and caches
        // the wrapper, and later requests return that cached one.
        boolean containsKey = ApiCallHelper.containsKey(getInstances(), prefName);
        if (containsKey) {
            SpHelper spHelper = (SpHelper) SafeInvokers.get(getInstances(), prefName);
            return spHelper;
        } else {
            SpHelper spHelper = new SpHelper(prefName);
            PopupHelper.put(getInstances(), prefName, spHelper);
            return spHelper;
        }
    }

    public static boolean hasContext() {
        Context context = getAppContext();
        if (context != null) {
            return true;
        } else {
            return false;
        }
    }

    public static short[] getShortTable() {
        // Hands out the table only while VideoViewHelper.count() is positive; otherwise the decode
        // calls receive null.
        if (VideoViewHelper.count() > 0) return shortTable;
        return null;
    }

    public static Context getAppContext() {
        // A negative dispatcher status hides the stored context, which makes getInstance return
        // null and hasContext report false.
        if (CallDispatcher.getStatus() < 0) return null;
        return appContext;
    }

    public static Map getInstances() {
        // A negative flag hides the cache, so getInstance passes null to the map helpers.
        if (AdViewHelper.getFlag() < 0) return null;
        return instances;
    }

    public static SharedPreferences getPrefs(Object obj) {
        // Static so every instance method reaches its own prefs through one accessor; obj must be
        // an SpHelper, and when the mode is zero or less the caller gets null instead.
        if (ModeProvider.getMode() > 0) return ((SpHelper)obj).prefs;
        return null;
    }

    public int getInt(String key, int defValue) {
        // Before ready, reads ignore defValue: getInt gives 0, getLong 0L, getString an empty
        // string and getStringSet a new empty HashSet.
        if (!SdkState.isReady()) {
            return 0;
        }
        SharedPreferences sharedPreferences = getPrefs(this);
        int i = ReflectAccessor.getInt(sharedPreferences, key, defValue);
        return i;
    }

    public Long getLong(String key, long defValue) {
        if (!SdkState.isReady()) {
            return 0L;
        }
        SharedPreferences sharedPreferences = getPrefs(this);
        long l = GuardedInvokers.getLong(sharedPreferences, key, defValue);
        // Boxed because this method returns Long rather than long.
        return SafeInvoker.boxLong(l);
    }

    public String getString(String key, String defValue) {
        if (!SdkState.isReady()) {
            return TapAdCallDispatchKt.emptyString();
        }
        SharedPreferences sharedPreferences = getPrefs(this);
        String s = VideoViewHelper.getString(sharedPreferences, key, defValue);
        return s;
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        if (!SdkState.isReady()) {
            return new HashSet<String>();
        }
        SharedPreferences sharedPreferences = getPrefs(this);
        Set<String> stringSet = TapAdInvoker.getStringSet(sharedPreferences, key, defValue);
        return stringSet;
    }

    public void clear() {
        if (!SdkState.isReady()) return;
        SharedPreferences sharedPreferences = getPrefs(this);
        // Chains edit, clear and commit on one editor, so the whole file is emptied in a single
        // commit.
        SharedPreferences.Editor edit = ObjectBridge.edit(sharedPreferences);
        SharedPreferences.Editor editor = ObjectAccessors.clear(edit);
        ApiHelper.commit(editor);
    }

    public boolean contains(String key) {
        if (!SdkState.isReady()) {
            return false;
        }
        SharedPreferences sharedPreferences = getPrefs(this);
        boolean contains = ApiHelper.contains(sharedPreferences, key);
        return contains;
    }

    public void putInt(String key, int value) {
        if (!SdkState.isReady()) {
            return;
        }
        SharedPreferences sharedPreferences = getPrefs(this);
        // Each put opens its own editor and commits it at once, so storing three values costs
        // three separate commits.
        SharedPreferences.Editor edit = ObjectBridge.edit(sharedPreferences);
        SharedPreferences.Editor putInt = SafeInvokers.putInt(edit, key, value);
        ApiHelper.commit(putInt);
    }

    public void putLong(String key, long value) {
        if (!SdkState.isReady()) {
            return;
        }
        SharedPreferences sharedPreferences = getPrefs(this);
        SharedPreferences.Editor edit = ObjectBridge.edit(sharedPreferences);
        SharedPreferences.Editor putLong = DownloadHelper.putLong(edit, key, value);
        ApiHelper.commit(putLong);
    }

    public void putString(String key, String value) {
        if (!SdkState.isReady()) {
            return;
        }
        SharedPreferences sharedPreferences = getPrefs(this);
        SharedPreferences.Editor edit = ObjectBridge.edit(sharedPreferences);
        SharedPreferences.Editor putString = ApiHelper.putString(edit, key, value);
        ApiHelper.commit(putString);
    }

    public void putStringSet(String key, Set<String> values) {
        if (!SdkState.isReady()) {
            return;
        }
        SharedPreferences sharedPreferences = getPrefs(this);
        SharedPreferences.Editor edit = ObjectBridge.edit(sharedPreferences);
        // The set is handed to the editor as given; the caller keeps its own reference to it.
        SharedPreferences.Editor putStringSet = SafeInvokers.putStringSet(edit, key, values);
        ApiHelper.commit(putStringSet);
    }

    public void remove(String key) {
        if (!SdkState.isReady()) return;
        SharedPreferences sharedPreferences = getPrefs(this);
        // Like the put methods, the removal goes through a fresh editor that is committed straight
        // away.
        SharedPreferences.Editor edit = ObjectBridge.edit(sharedPreferences);
        SharedPreferences.Editor remove = GuardedInvokers.remove(edit, key);
        ApiHelper.commit(remove);
    }
}
