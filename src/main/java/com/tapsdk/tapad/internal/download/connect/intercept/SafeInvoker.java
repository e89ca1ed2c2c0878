/*
 * Thin static wrappers, each forwarding to one Android, JDK or SDK call behind an int gate. Every
 * guard method XORs a fixed constant with AdViewHelper.codeOf of a fixed string. A wrapper runs
 * its call only when its gate is non-negative; otherwise it returns 0, false or null, or does
 * nothing. nextSeed gates the first block of wrappers, guard gates toMap, getSupplierViewId and
 * readLatitude, and memberGuard gates the last block; the other guard methods are not read inside
 * this class. The seven String methods forward unchanged to the dispatch package's
 * CallDispatcher.decode.
 */
package com.tapsdk.tapad.internal.download.connect.intercept;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SafeInvoker {
    /**
     * Gate for downloadingButtonId through closeStream. 0x1abe0b has bit 31 clear, so the XOR
     * keeps the sign of codeOf's result, and the gate is open exactly when codeOf returns a
     * non-negative value.
     */
    public static int nextSeed() {
        return 0x1abe0b ^ AdViewHelper.codeOf("\u06e5\u06e3\u06e8");
    }

    public static int stateValue() {
        return 0x1ab343 ^ AdViewHelper.codeOf("\u06e2\u06e7\u06e7");
    }

    public static int guardValue() {
        return 0x1aab44 ^ AdViewHelper.codeOf("\u06e0\u06e3\u06e8");
    }

    public static int getFlag() {
        return 0x1aab82 ^ AdViewHelper.codeOf("\u06e0\u06e5\u06e8");
    }

    public static int flagValue() {
        return 0x1aab00 ^ AdViewHelper.codeOf("\u06e0\u06e1\u06e2");
    }

    public static int getClearFlag() {
        return 0x1ac8cc ^ AdViewHelper.codeOf("\u06e8\u06df\u06e4");
    }

    public static int stateGuard() {
        return 0x1abdc7 ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e2");
    }

    public static int getShortsFlag() {
        return 0x1ac983 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06df");
    }

    public static int getCount() {
        return 0x1ab267 ^ AdViewHelper.codeOf("\u06e2\u06e0\u06e4");
    }

    public static int guard() {
        return 0x1ac92c ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e7");
    }

    public static int getAccessFlag() {
        return 0x1ac5c7 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e4");
    }

    public static int nextKey() {
        return 0x1ac98a ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e8");
    }

    public static int getCode() {
        return 0x1ac5c3 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e2");
    }

    public static int getPhase() {
        return 0x1ab301 ^ AdViewHelper.codeOf("\u06e2\u06e5\u06e3");
    }

    /**
     * decode, lookup, decodeString, decodeChars, readString, logSegment and readEncoded are
     * identical pass-throughs with the same four arguments, and none of them checks a gate.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String lookup(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String readString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String logSegment(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String readEncoded(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int downloadingButtonId() {
        return nextSeed() >= 0 ? com.tapsdk.tapad.R.id.interactionPauseButton : 0;
    }

    /**
     * A closed gate gives null instead of a path even for a real file. Once the gate is open, a
     * null file throws NullPointerException.
     */
    public static String readFile(Object file) {
        return nextSeed() >= 0 ? ((java.io.File) file).getAbsolutePath() : null;
    }

    /**
     * Argument order matters: the result is true when class a is the same as class b or a
     * supertype of it.
     */
    public static boolean isAssignable(Object a, Object b) {
        return nextSeed() >= 0 ? ((Class<?>) a).isAssignableFrom((Class<?>) b) : false;
    }

    /**
     * getIcon and imageInfoOf read the same field. A null AppInfo throws NullPointerException once
     * the gate is open.
     */
    public static com.tapsdk.tapad.model.entities.ImageInfo getIcon(Object appInfo) {
        return nextSeed() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appIconImage : null;
    }

    public static com.tapsdk.tapad.model.entities.ImageInfo imageInfoOf(Object appInfo) {
        return nextSeed() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appIconImage : null;
    }

    /**
     * Uri.Builder.appendQueryParameter adds to this builder and returns the same builder, so the
     * result can be chained. appendParam below does the same.
     */
    public static android.net.Uri.Builder appendQueryParameter(Object builder, Object key, Object value) {
        return nextSeed() >= 0 ? ((android.net.Uri.Builder) builder).appendQueryParameter((String) key, (String) value) : null;
    }

    public static android.net.Uri.Builder appendParam(Object builder, Object key, Object value) {
        return nextSeed() >= 0 ? ((android.net.Uri.Builder) builder).appendQueryParameter((String) key, (String) value) : null;
    }

    /**
     * Adds one permit to the semaphore. When the gate is closed no permit is added, so a thread
     * blocked in acquire is not woken by this call.
     */
    public static void release(Object semaphore) {
        if (nextSeed() >= 0) ((java.util.concurrent.Semaphore) semaphore).release();
    }

    /**
     * Moves the parcel's read/write position to pos, and the next read or write starts there.
     */
    public static void setDataPosition(Object parcel, int pos) {
        if (nextSeed() >= 0) ((android.os.Parcel) parcel).setDataPosition(pos);
    }

    /**
     * A TypedArray must not be used after recycle. When the gate is closed the array is left
     * unrecycled.
     */
    public static void recycle(Object array) {
        if (nextSeed() >= 0) ((android.content.res.TypedArray) array).recycle();
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length sequence and false for a single space. A
     * closed gate gives false even for null.
     */
    public static boolean isEmpty(Object s) {
        return nextSeed() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) s) : false;
    }

    public static int adLabelTextId() {
        return nextSeed() >= 0 ? com.tapsdk.tapad.R.string.tapad_str_ads : 0;
    }

    /**
     * An IOException from close propagates unchanged to the caller.
     */
    public static void closeStream(Object stream) throws java.io.IOException {
        if (nextSeed() >= 0) ((java.io.Closeable) stream).close();
    }

    /**
     * Copies each top-level key of a JSONObject into a new HashMap with its raw value from opt.
     * Nested objects stay JSONObject or JSONArray rather than maps, and an explicit JSON null is
     * stored as JSONObject.NULL. An empty object gives an empty map, and a closed guard() gate
     * gives null.
     */
    public static java.util.Map toMap(Object json) { if (!(guard() >= 0)) return null; java.util.Map map = new java.util.HashMap(); java.util.Iterator keys = ((org.json.JSONObject) json).keys(); while (keys.hasNext()) { String key = (String) keys.next(); map.put(key, ((org.json.JSONObject) json).opt(key)); } return map; }

    /**
     * Returns the supplierTextView id, or 0 when guard() is negative.
     */
    public static int getSupplierViewId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.supplierTextView : 0; }

    // TapAdLocation's text reads its accuracy through here (the last value, after the accuracy label).
    public static double readLatitude(Object location) { return guard() >= 0 ? ((com.tapsdk.tapad.TapAdLocation) location).accuracy : 0.0D; }

    public static int nextIndex() {
        return 0x1ab305 ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e2");
    }

    /**
     * Gate for every wrapper below, from adInfoOf to setOption.
     */
    public static int memberGuard() {
        return 0x1afa90 ^ AdViewHelper.codeOf("\u06f5\u06e8\u06f6");
    }

    public static com.tapsdk.tapad.model.entities.AdInfo adInfoOf(Object builder) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getAdInfo() : null; }

    /**
     * Looks up an ExperimentRegistry entry by trackerId, and returns null without looking when the
     * gate is closed.
     */
    public static com.tapsdk.tapad.internal.tracker.experiment.ExperimentTracker describe(Object registry, int trackerId) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.tracker.experiment.ExperimentRegistry) registry).getEntry(trackerId) : null; }

    /**
     * getSpHelper, openPrefs and create all make the same SpHelper.getInstance(name) call.
     */
    public static com.tapsdk.tapad.internal.dispatch.SpHelper getSpHelper(String name) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.dispatch.SpHelper.getInstance(name) : null; }

    public static com.tapsdk.tapad.internal.dispatch.SpHelper openPrefs(String name) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.dispatch.SpHelper.getInstance(name) : null; }

    /**
     * A closed gate returns 0, which a caller cannot tell apart from a real zero timeout.
     */
    public static long timeoutOf(Object builder) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getTimeoutMillis() : 0L; }

    public static com.tapsdk.tapad.internal.dispatch.SpHelper create(String name) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.dispatch.SpHelper.getInstance(name) : null; }

    public static String getDescription(Object material) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.MaterialInfo) material).description : null; }

    /**
     * Both null input and a closed gate give null. Otherwise leading and trailing characters up to
     * U+0020 are removed, so " abc " becomes "abc".
     */
    public static String normalizeUrl(String url) { return memberGuard() >= 0 && url != null ? url.trim() : null; }

    /**
     * Sets the media name on the config builder and returns whatever withMediaName returns, or
     * null when the gate is closed.
     */
    public static com.tapsdk.tapad.TapAdConfig.Builder setOption(Object builder, String mediaName) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.TapAdConfig.Builder) builder).withMediaName(mediaName) : null; }
}
