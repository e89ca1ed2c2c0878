/*
 * Collects many unrelated helpers. Seventeen methods each return a constant XOR-ed with
 * AdViewHelper.codeOf of a fixed string; three of them, state, guard and memberGuard, gate the
 * other calls. Seven methods forward string decoding unchanged to CallDispatcher.decode. The rest
 * read time, exception text, ad URL lists, measure modes, system services and identifiers, or act
 * on streams, semaphores, windows, parcels and registries. A negative gate makes each of these
 * return 0, false or null, or skip its side effect.
 */
package com.tapsdk.tapad.internal.download.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadBridge {
    /**
     * Gates the time, throwable, text, URL-list, measure, host, connectivity, stream, flush,
     * semaphore and window-flag helpers below.
     */
    public static int state() {
        return 0x1aa7fe ^ AdViewHelper.codeOf("\u06df\u06e7\u06e7");
    }

    public static int flag() {
        return 0x1ab6e5 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e7");
    }

    public static int stateValue() {
        return 0x1ac1ad ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e8");
    }

    public static int getCheck() {
        return 0x1aa75d ^ AdViewHelper.codeOf("\u06df\u06e2\u06df");
    }

    public static int guard() {
        return 0x1ac1e8 ^ AdViewHelper.codeOf("\u06e6\u06e4\u06e7");
    }

    public static int guardValue() {
        return 0x1ab9c6 ^ AdViewHelper.codeOf("\u06e4\u06df\u06e2");
    }

    public static int probe() {
        return 0x1ac222 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e3");
    }

    public static int gate() {
        return 0x1aabc0 ^ AdViewHelper.codeOf("\u06e0\u06e7\u06e8");
    }

    public static int getGateValue() {
        return 0x1ac147 ^ AdViewHelper.codeOf("\u06e6\u06df\u06df");
    }

    public static int checkFlag() {
        return 0x1abe41 ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e0");
    }

    public static int bridgeGuard() {
        return 0x1ab2de ^ AdViewHelper.codeOf("\u06e2\u06e4\u06e1");
    }

    public static int getParserFlag() {
        return 0x1abde2 ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e0");
    }

    public static int getStateCode() {
        return 0x1ab304 ^ AdViewHelper.codeOf("\u06e2\u06e5\u06e8");
    }

    public static int gateValue() {
        return 0x1ac8ef ^ AdViewHelper.codeOf("\u06e8\u06e0\u06e6");
    }

    public static int downloadSeed() {
        return 0x1abade ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e3");
    }

    public static int getState() {
        return 0x1aaea0 ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e0");
    }

    /**
     * This and the six decode-style methods after it forward their arguments unchanged to
     * CallDispatcher.decode, with no gate.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeShortArrayAlt(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String readKey(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeSpan(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String readString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    /**
     * now and currentTime are identical: wall-clock milliseconds, or 0 when state is negative, so
     * 0 means the gate was closed rather than a clock reading.
     */
    public static long now() {
        return state() >= 0 ? System.currentTimeMillis() : 0L;
    }

    public static long currentTime() {
        return state() >= 0 ? System.currentTimeMillis() : 0L;
    }

    /**
     * Log.getStackTraceString gives the full trace text and returns an empty string for a null
     * throwable.
     */
    public static String stackTraceOf(Object t) {
        return state() >= 0 ? android.util.Log.getStackTraceString((Throwable) t) : null;
    }

    /**
     * Unlike stackTraceOf, a null throwable here throws NullPointerException.
     */
    public static String messageOf(Object t) {
        return state() >= 0 ? ((Throwable) t).getMessage() : null;
    }

    /**
     * A negative state returns false, so empty text then counts as non-empty.
     */
    public static boolean isEmpty(Object s) {
        return state() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) s) : false;
    }

    // What the interstitial reports once its video is prepared and plays: the video-view URLs.
    public static java.util.List getReportUrls(Object info) {
        return state() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).videoViewMonitorUrls : null;
    }

    /**
     * Extracts the mode bits of a MeasureSpec: EXACTLY, AT_MOST or UNSPECIFIED.
     */
    public static int getMode(int spec) {
        return state() >= 0 ? android.view.View.MeasureSpec.getMode(spec) : 0;
    }

    /**
     * Only casts the argument; a non-Activity argument throws ClassCastException.
     */
    public static android.app.Activity getHost(Object activity) {
        return state() >= 0 ? (android.app.Activity) activity : null;
    }

    public static android.net.ConnectivityManager getConnectivityManager(Object context) {
        // Casts the context's CONNECTIVITY_SERVICE system service to ConnectivityManager.
        return state() >= 0 ? (android.net.ConnectivityManager) ((android.content.Context) context).getSystemService(android.content.Context.CONNECTIVITY_SERVICE) : null;
    }

    public static int readBytes(Object in, Object buffer) throws java.io.IOException {
        // Returns InputStream.read's count, which is -1 at end of stream; a negative state returns
        // 0 rather than -1.
        return state() >= 0 ? ((java.io.InputStream) in).read((byte[]) buffer) : 0;
    }

    public static void flush(Object out) throws java.io.IOException {
        // Accepts any Flushable, such as an OutputStream or a Writer.
        if (state() >= 0) ((java.io.Flushable) out).flush();
    }

    public static void release(Object semaphore) {
        // Adds one permit; a negative state skips it, so a thread waiting in acquire stays
        // blocked.
        if (state() >= 0) ((java.util.concurrent.Semaphore) semaphore).release();
    }

    public static void applyWindowFlags(Object window, int flags, int mask) {
        // Window.setFlags changes only the bits selected by mask; for example, flags 0x400 with
        // mask 0x400 sets that bit and keeps all others.
        if (state() >= 0) ((android.view.Window) window).setFlags(flags, mask);
    }

    // setFlags also applies the size its caller wrote into the window's attributes.
    public static void setFlags(Object window, int flags, int mask) { if (guard() >= 0) ((android.view.Window) window).setFlags(flags, mask); }

    /**
     * Returns the text from the given Base64Coder's own encode; this call is gated on guard, not
     * state.
     */
    public static String encode(Object coder, Object bytes) throws java.io.UnsupportedEncodingException { return guard() >= 0 ? ((com.tapsdk.tapad.internal.codec.Base64Coder) coder).encode((byte[]) bytes) : null; }

    /**
     * This method, toList and getUrl return the same videoViewMonitorUrls field as getReportUrls,
     * but they are gated on guard instead of state.
     */
    public static java.util.List getInteractionList(Object info) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).videoViewMonitorUrls : null; }

    public static java.util.List toList(Object info) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).videoViewMonitorUrls : null; }

    public static java.util.List getUrl(Object info) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).videoViewMonitorUrls : null; }

    /**
     * A null controller throws NullPointerException.
     */
    public static com.tapsdk.tapad.TapAdLocation getTapAdLocation(Object controller) { return guard() >= 0 ? ((com.tapsdk.tapad.CustomController) controller).getTapAdLocation() : null; }

    /**
     * Gates attach, the fallback identifier, the two reward states, the permissions dialog, list
     * writing and the file check below.
     */
    public static int memberGuard() {
        return 0x1b0d61 ^ AdViewHelper.codeOf("\u06fa\u06eb\u06fb");
    }

    /**
     * Registers the downloader with the TaskRegistry; a negative memberGuard registers nothing.
     */
    public static void attach(Object registry, Object downloader) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.download.TaskRegistry) registry).register((com.tapsdk.tapad.internal.ApkDownloader) downloader); }

    // The SDK's own device id, used when the outside lookup gave nothing.
    public static String fallbackIdentifier(Object context) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo.getDeviceId((android.content.Context) context) : null; }

    /**
     * getStateB and otherState return the same SKIPPABLE_REWARDED state.
     */
    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getStateB() { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.RewardPresenter.RewardState.SKIPPABLE_REWARDED : null; }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState otherState() { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.RewardPresenter.RewardState.SKIPPABLE_REWARDED : null; }

    /**
     * Builds the permissions dialog fragment through its newInstance factory.
     */
    public static com.tapsdk.tapad.internal.ui.views.permissions.AdPermissionsDialogFragment wrapPermissions(Object permissions) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.ui.views.permissions.AdPermissionsDialogFragment.newInstance((com.tapsdk.tapad.model.entities.AdPermissionCollections) permissions) : null; }

    /**
     * Parcel.writeTypedList writes the count and then each item, and writes -1 for a null list.
     */
    public static void writeList(Object parcel, java.util.List list) { if (memberGuard() >= 0) ((android.os.Parcel) parcel).writeTypedList(list); }

    // Whether the downloaded file at this address is gone.
    public static boolean isFileGone(Object context, Object uri) {
        // A closed gate reports false, as if the file were present, whatever the disk holds.
        if (memberGuard() < 0) return false;
        // Only the Uri's path is read; a Uri with no path makes new File(null) throw
        // NullPointerException.
        return !new java.io.File(((android.net.Uri) uri).getPath()).exists();
    }
}
