package com.tapsdk.tapad.internal.download.dispatch2;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallDispatcher {
    /**
     * Wraps Parcel, Map, File, SparseArray, Window and DialogFragment calls. Most of them check
     * that probeSign() is >= 0, while dismissSafely checks memberGuard instead; the fallbacks are
     * 0, false or null. The other int gates share the constant-XOR-lookup form, and check()
     * returns its gate's sign test as a boolean.
     */
    public static int probeSign() {
        return 0x1ac906 ^ AdViewHelper.codeOf("\u06e8\u06e1\u06e0");
    }

    public static int seed() {
        return 0x1ac9a9 ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e6");
    }

    public static int getShift() {
        return 0x1ac9c7 ^ AdViewHelper.codeOf("\u06e8\u06e7\u06e5");
    }

    public static int getFlag() {
        return 0x1ac90d ^ AdViewHelper.codeOf("\u06e8\u06e1\u06e5");
    }

    public static int readInt(Object parcel) {
        return probeSign() >= 0 ? ((android.os.Parcel) parcel).readInt() : 0;
    }

    public static boolean removeValue(Object table, Object value) {
        // Removing through the values() view drops one entry mapped to that value, even if several
        // keys share it.
        return probeSign() >= 0 ? ((java.util.Map) table).values().remove(value) : false;
    }

    public static Object put(Object table, Object key, Object value) {
        // Returns the value previously stored under the key, or null if there was none.
        return probeSign() >= 0 ? ((java.util.Map) table).put(key, value) : null;
    }

    public static java.io.File[] listFiles(Object dir) {
        // File.listFiles also returns null when dir is not a directory or cannot be read.
        return probeSign() >= 0 ? ((java.io.File) dir).listFiles() : null;
    }

    public static int size(Object array) {
        return probeSign() >= 0 ? ((android.util.SparseArray) array).size() : 0;
    }

    public static android.view.WindowManager.LayoutParams getAttributes(Object window) {
        return probeSign() >= 0 ? ((android.view.Window) window).getAttributes() : null;
    }

    public static boolean check() {
        return (0x1ab2de ^ AdViewHelper.codeOf("\u06e2\u06e4\u06e1")) >= 0;
    }

    public static int memberGuard() {
        return 0x1ae7c6 ^ AdViewHelper.codeOf("\u06f0\u06e6\u06fe");
    }

    /**
     * Dismisses without throwing when the host state has already been saved.
     */
    public static void dismissSafely(Object fragment) { if (memberGuard() >= 0) ((android.app.DialogFragment) fragment).dismissAllowingStateLoss(); }
}
