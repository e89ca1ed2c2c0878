/*
 * Wraps single platform or SDK calls behind sign checks so that each call runs only when a
 * computed gate value has the expected sign, and otherwise returns a default (null, 0, 0L, 0f,
 * false or '\0') or does nothing. The gate methods compute an int as a fixed constant XOR the code
 * that AdViewHelper.codeOf returns for a three-character string. Four gates do the checking.
 * visibilityGate guards nextItem through getTitleId; guard guards compile through putParcelable
 * and inverts the test; memberGuard guards build through unregister. The five decode methods pass
 * their arguments unchanged to the shared dispatch decoder. Every wrapper recomputes its gate on
 * each call, so codeOf is called once per wrapped operation.
 */
package com.tapsdk.tapad.internal.download.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SafeInvokers {
    /**
     * The constant has its top bit set, and XOR flips the sign bit, so the result is negative
     * exactly when codeOf returns a non-negative value. compile, getCountDownTextId, hasTransport
     * and putParcelable run their real call only when this is negative, which is the reverse of
     * the other wrappers here.
     */
    public static int guard() {
        return 0xffe536d2 ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e7");
    }

    /**
     * This and the gate methods that follow share the constant-XOR-lookup form. A constant that
     * starts 0xffe5 makes the sign opposite to the looked-up code, and one that starts 0x1a keeps
     * the code's sign.
     */
    public static int getRandomSeed() {
        return 0xffe54d7b ^ AdViewHelper.codeOf("\u06e2\u06e1\u06e3");
    }

    public static int state() {
        return 0xffe558df ^ AdViewHelper.codeOf("\u06df\u06e0\u06e1");
    }

    public static int nextSeed() {
        return 0xffe5415a ^ AdViewHelper.codeOf("\u06e5\u06e8\u06e8");
    }

    public static int flag() {
        return 0xffe53a96 ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e4");
    }

    /**
     * The constant is positive, so the result is non-negative exactly when codeOf returns a
     * non-negative value. For example, a code of 5 gives 0x1ac589 ^ 5 = 0x1ac58c, which lets the
     * wrapped call go through. Every wrapper from nextItem through getTitleId tests this value for
     * >= 0.
     */
    public static int visibilityGate() {
        return 0x1ac589 ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e5");
    }

    public static int stateValue() {
        return 0x1aa75c ^ AdViewHelper.codeOf("\u06df\u06e2\u06df");
    }

    public static int checkValue() {
        return 0xffe549d6 ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e6");
    }

    public static int probe() {
        return 0xffe55100 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e1");
    }

    public static int gate() {
        return 0x1ab6c1 ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e3");
    }

    public static int seed() {
        return 0x1aa703 ^ AdViewHelper.codeOf("\u06df\u06df\u06e3");
    }

    public static int getDispatchGate() {
        return 0x1aa73f ^ AdViewHelper.codeOf("\u06df\u06e1\u06e1");
    }

    public static int stateCode() {
        return 0x1ac9c2 ^ AdViewHelper.codeOf("\u06e8\u06e7\u06e1");
    }

    public static int getSigFlag() {
        return 0xffe53e7b ^ AdViewHelper.codeOf("\u06e6\u06e1\u06df");
    }

    public static int guardLevel() {
        // Uses the same lookup string as the writer ViewInvalidator.guard, whose constant differs
        // only in the lowest bit. The two results therefore differ only in bit 0 and always share
        // a sign.
        return 0x1aaee0 ^ AdViewHelper.codeOf("\u06e1\u06e2\u06e1");
    }

    public static int getInvokersState() {
        return 0x1ab9e9 ^ AdViewHelper.codeOf("\u06e4\u06e0\u06e4");
    }

    public static int check() {
        return 0xffe55537 ^ AdViewHelper.codeOf("\u06e0\u06df\u06e7");
    }

    public static int safeInvokersCheck() {
        return 0x1ac61f ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e0");
    }

    public static int stateGuard() {
        return 0x1ab9cd ^ AdViewHelper.codeOf("\u06e4\u06df\u06e8");
    }

    public static int getCount() {
        return 0xffe554fa ^ AdViewHelper.codeOf("\u06e0\u06e1\u06e6");
    }

    public static int checkFlag() {
        return 0x1aa764 ^ AdViewHelper.codeOf("\u06df\u06e2\u06e7");
    }

    public static int safeGuard() {
        return 0xffe5517d ^ AdViewHelper.codeOf("\u06e1\u06df\u06e0");
    }

    public static int flagValue() {
        return 0xffe55425 ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e2");
    }

    public static int getInvokeFlag() {
        return 0x1ac14a ^ AdViewHelper.codeOf("\u06e6\u06df\u06e3");
    }

    public static int nextIndex() {
        return 0x1aae88 ^ AdViewHelper.codeOf("\u06e1\u06df\u06e6");
    }

    public static int getStateFlag() {
        return 0x1ac90b ^ AdViewHelper.codeOf("\u06e8\u06e1\u06e4");
    }

    public static int gateValue() {
        return 0x1ac96b ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e7");
    }

    public static int safeSeed() {
        return 0xffe536d5 ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e4");
    }

    public static int getState() {
        return 0xffe536b4 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e6");
    }

    public static int stateFlag() {
        return 0xffe53695 ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e6");
    }

    public static int getFlag() {
        return 0x1ab6fd ^ AdViewHelper.codeOf("\u06e3\u06e7\u06e1");
    }

    /**
     * Forwards all four arguments unchanged to the shared dispatch decoder. decodeString,
     * decodeFragment, decodeShorts and readEncoded below are identical, so any of them can replace
     * another.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeFragment(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String readEncoded(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    /**
     * A non-Iterator argument throws ClassCastException, and an exhausted iterator throws
     * NoSuchElementException from next(). When the gate is negative the iterator is not advanced
     * and null is returned. next, nextElement, nextValue and nextEntry behave the same way.
     */
    public static Object nextItem(Object it) {
        return visibilityGate() >= 0 ? ((java.util.Iterator) it).next() : null;
    }

    public static Object next(Object it) {
        return visibilityGate() >= 0 ? ((java.util.Iterator) it).next() : null;
    }

    public static Object nextElement(Object it) {
        return visibilityGate() >= 0 ? ((java.util.Iterator) it).next() : null;
    }

    public static Object nextValue(Object it) {
        return visibilityGate() >= 0 ? ((java.util.Iterator) it).next() : null;
    }

    public static Object nextEntry(Object it) {
        return visibilityGate() >= 0 ? ((java.util.Iterator) it).next() : null;
    }

    /**
     * Returns 0 when the gate is negative, so a loop bounded by this length runs no times.
     */
    public static int length(Object array) {
        return visibilityGate() >= 0 ? ((org.json.JSONArray) array).length() : 0;
    }

    /**
     * optJSONObject returns null for an out-of-range index or a non-object element instead of
     * throwing. getObjectAt matches this, while getJSONObject and getJsonObject below throw
     * JSONException in those cases.
     */
    public static org.json.JSONObject getItem(Object array, int index) {
        return visibilityGate() >= 0 ? ((org.json.JSONArray) array).optJSONObject(index) : null;
    }

    public static org.json.JSONObject getJSONObject(Object array, int index) throws org.json.JSONException {
        return visibilityGate() >= 0 ? ((org.json.JSONArray) array).getJSONObject(index) : null;
    }

    public static org.json.JSONObject getJsonObject(Object array, int index) throws org.json.JSONException {
        return visibilityGate() >= 0 ? ((org.json.JSONArray) array).getJSONObject(index) : null;
    }

    public static org.json.JSONObject getObjectAt(Object array, int index) {
        return visibilityGate() >= 0 ? ((org.json.JSONArray) array).optJSONObject(index) : null;
    }

    /**
     * Returns the generated resource constant, or 0 when the gate is negative. 0 is not a valid
     * Android resource ID, so inflating or looking up that result fails.
     */
    public static int notificationLayoutId() {
        return visibilityGate() >= 0 ? com.tapsdk.tapad.R.layout.tapad_notification_content : 0;
    }

    /**
     * e is cast to Exception, so passing any other Throwable throws ClassCastException.
     * invokeFailure below does the same thing.
     */
    public static void reportDownloadResult(Object callback, int code, Object e) {
        if (visibilityGate() >= 0) ((com.tapsdk.tapad.internal.ApkDownloader.DownloadCallback) callback).onFailure(code, (Exception) e);
    }

    public static void invokeFailure(Object callback, int code, Object e) {
        if (visibilityGate() >= 0) ((com.tapsdk.tapad.internal.ApkDownloader.DownloadCallback) callback).onFailure(code, (Exception) e);
    }

    /**
     * Map.get also returns null for a missing key, so a null result does not say which case
     * happened. mapGet and getValue are identical.
     */
    public static Object get(Object map, Object key) {
        return visibilityGate() >= 0 ? ((java.util.Map) map).get(key) : null;
    }

    public static Object mapGet(Object map, Object key) {
        return visibilityGate() >= 0 ? ((java.util.Map) map).get(key) : null;
    }

    public static Object getValue(Object map, Object key) {
        return visibilityGate() >= 0 ? ((java.util.Map) map).get(key) : null;
    }

    /**
     * Returns the editor so calls can be chained, but nothing is stored until the caller runs
     * commit or apply. The null returned on a negative gate breaks a chained call.
     */
    public static android.content.SharedPreferences.Editor putInt(Object editor, Object key, int value) {
        return visibilityGate() >= 0 ? ((android.content.SharedPreferences.Editor) editor).putInt((String) key, value) : null;
    }

    public static android.content.SharedPreferences.Editor putStringSet(Object editor, Object key, Object values) {
        return visibilityGate() >= 0 ? ((android.content.SharedPreferences.Editor) editor).putStringSet((String) key, (java.util.Set<String>) values) : null;
    }

    /**
     * Produces a one-character string from c.
     */
    public static String valueOf(char c) {
        return visibilityGate() >= 0 ? String.valueOf(c) : null;
    }

    public static String getPackageName(Object context) {
        return visibilityGate() >= 0 ? ((android.content.Context) context).getPackageName() : null;
    }

    public static String packageNameOf(Object context) {
        return visibilityGate() >= 0 ? ((android.content.Context) context).getPackageName() : null;
    }

    public static android.content.pm.ApplicationInfo getApplicationInfo(Object info) {
        return visibilityGate() >= 0 ? ((android.content.pm.PackageInfo) info).applicationInfo : null;
    }

    /**
     * Atomically adds delta and returns the new total, so a counter at 3 with delta 2 returns 5.
     * When the gate is negative the counter is left unchanged and 0 is returned.
     */
    public static int addAndGet(Object counter, int delta) {
        return visibilityGate() >= 0 ? ((java.util.concurrent.atomic.AtomicInteger) counter).addAndGet(delta) : 0;
    }

    public static void show(Object dialog) {
        if (visibilityGate() >= 0) ((android.app.Dialog) dialog).show();
    }

    public static boolean isDialogShowing(Object dialog) {
        return visibilityGate() >= 0 ? ((android.app.Dialog) dialog).isShowing() : false;
    }

    /**
     * Both key and value are cast to String before the SpHelper write.
     */
    public static void put(Object sp, Object key, Object value) {
        if (visibilityGate() >= 0) ((com.tapsdk.tapad.internal.dispatch.SpHelper) sp).putString((String) key, (String) value);
    }

    public static android.net.Uri.Builder toBuilder(Object uri) {
        return visibilityGate() >= 0 ? ((android.net.Uri) uri).buildUpon() : null;
    }

    public static long startTimeOf(Object request) {
        return visibilityGate() >= 0 ? ((com.tapsdk.tapad.internal.m.callback.HttpCallback.Request2) request).getStartTime() : 0L;
    }

    /**
     * Queue.poll returns null on an empty queue, which is the same as the negative-gate default.
     */
    public static Object poll(Object queue) {
        return visibilityGate() >= 0 ? ((java.util.Queue) queue).poll() : null;
    }

    public static void clear(Object list) {
        if (visibilityGate() >= 0) ((java.util.List) list).clear();
    }

    /**
     * Returns the whole packed screenLayout bit field without masking.
     */
    public static int getScreenLayout(Object configuration) {
        return visibilityGate() >= 0 ? ((android.content.res.Configuration) configuration).screenLayout : 0;
    }

    public static float getXdpi(Object metrics) {
        return visibilityGate() >= 0 ? ((android.util.DisplayMetrics) metrics).xdpi : 0f;
    }

    public static String getVersionInfo(Object info) {
        return visibilityGate() >= 0 ? ((android.content.pm.PackageInfo) info).versionName : null;
    }

    public static int getVersionCode(Object info) {
        return visibilityGate() >= 0 ? ((android.content.pm.PackageInfo) info).versionCode : 0;
    }

    public static String getResourcePath(Object context) {
        return visibilityGate() >= 0 ? ((android.content.Context) context).getPackageResourcePath() : null;
    }

    public static void addOnPreDrawListener(Object observer, Object listener) {
        if (visibilityGate() >= 0) ((android.view.ViewTreeObserver) observer).addOnPreDrawListener((android.view.ViewTreeObserver.OnPreDrawListener) listener);
    }

    /**
     * MediaPlayer reports 0 when there is no video or its size is not yet known, which matches the
     * negative-gate default. getVideoHeight below is identical.
     */
    public static int videoHeight(Object player) {
        return visibilityGate() >= 0 ? ((android.media.MediaPlayer) player).getVideoHeight() : 0;
    }

    public static int getVideoHeight(Object player) {
        return visibilityGate() >= 0 ? ((android.media.MediaPlayer) player).getVideoHeight() : 0;
    }

    /**
     * Returns the interstitialAdKeepTime field of the AdInfo unchanged.
     */
    public static int getCountdownSeconds(Object info) {
        return visibilityGate() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).interstitialAdKeepTime : 0;
    }

    public static int getOpenTextId() {
        return visibilityGate() >= 0 ? com.tapsdk.tapad.R.string.interaction_open : 0;
    }

    /**
     * Both this and defaultButtonTextId resolve to the same interaction_download string.
     */
    public static int defaultInteractionTextResId() {
        return visibilityGate() >= 0 ? com.tapsdk.tapad.R.string.interaction_download : 0;
    }

    public static int defaultButtonTextId() {
        return visibilityGate() >= 0 ? com.tapsdk.tapad.R.string.interaction_download : 0;
    }

    public static int backImageViewId() {
        return visibilityGate() >= 0 ? com.tapsdk.tapad.R.id.backImageView : 0;
    }

    public static int landscapeBannerId() {
        return visibilityGate() >= 0 ? com.tapsdk.tapad.R.id.landscapeBannerView : 0;
    }

    public static int getTitleId() {
        return visibilityGate() >= 0 ? com.tapsdk.tapad.R.id.titleTextView : 0;
    }

    public static int guardValue() {
        return 0xffe55443 ^ AdViewHelper.codeOf("\u06e0\u06e7\u06e3");
    }

    /**
     * Runs only when guard() is negative. A malformed pattern throws PatternSyntaxException, and a
     * non-String argument throws ClassCastException.
     */
    public static java.util.regex.Pattern compile(Object regex) { return guard() < 0 ? java.util.regex.Pattern.compile((String) regex) : null; }

    public static int getCountDownTextId() { return guard() < 0 ? com.tapsdk.tapad.R.id.countDownTextView : 0; }

    /**
     * Checks only the Wi-Fi transport, so for example a cellular-only network gives false.
     */
    public static boolean hasTransport(Object capabilities) { return guard() < 0 ? ((android.net.NetworkCapabilities) capabilities).hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) : false; }

    public static void putParcelable(Object bundle, Object key, Object info) { if (guard() < 0) ((android.os.Bundle) bundle).putParcelable((String) key, (android.os.Parcelable) info); }

    /**
     * The constant is positive, so this gate has the same sign as its looked-up code. build
     * through unregister run their call only when it is >= 0.
     */
    public static int memberGuard() {
        return 0x1b000b ^ AdViewHelper.codeOf("\u06f6\u06f6\u06f9");
    }

    public static com.tapsdk.tapad.TapAdConfig build(Object builder) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.TapAdConfig.Builder) builder).build() : null; }

    /**
     * A null store is skipped rather than dereferenced. Otherwise the key is removed from the
     * Store.
     */
    public static void callSafely(Object store, String key) { if (memberGuard() >= 0 && store != null) ((com.tapsdk.tapad.internal.storage.Store) store).remove(key); }

    public static com.tapsdk.tapad.internal.DownloadPresenter getCallback(Object builder) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getPresenter() : null; }

    public static int getLayoutId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.layout.tapad_ad_dialog_reward_skip : 0; }

    public static int getMaxHeight(Object builder) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getHeight() : 0; }

    // Its callers hand in a view's Context or its Resources.
    public static String getString(Object resources, int id) {
        // Returns null when the gate is negative, before the argument is examined.
        if (memberGuard() < 0) return null;
        // A Context resolves the string itself. Any other argument is cast to Resources, so an
        // object of another type throws ClassCastException.
        return resources instanceof android.content.Context ? ((android.content.Context) resources).getString(id) : ((android.content.res.Resources) resources).getString(id);
    }

    /**
     * Casts media to RequestPolicy and returns the builder that setMedia gives back, or null when
     * the gate is negative.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.Options.Builder invoke(Object builder, Object media) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.Options.Builder) builder).setMedia((com.tapsdk.tapad.model.entities.TapAdReq.RequestPolicy) media) : null; }

    /**
     * Reads the holder's static instance field, which loads InstanceHolder on first access.
     */
    public static com.tapsdk.tapad.internal.tracker.experiment.ExperimentRegistry loadInstance() { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.ExperimentRegistry.InstanceHolder.instance : null; }

    /**
     * A null delegate is skipped. The callback is cast to a Uri ValueCallback without a check, so
     * a mismatched generic type only fails where the callback is used.
     */
    public static void openFileChooser(Object delegate, Object callback, String acceptType, String capture) {
        if (memberGuard() >= 0 && delegate != null) ((com.tapsdk.tapad.internal.ui.views.web.ADWebView.WebChromeClientDelegate) delegate).openFileChooser((android.webkit.ValueCallback<android.net.Uri>) callback, acceptType, capture);
    }

    /**
     * Works like getString but accepts only a Context.
     */
    public static String buildText(Object context, int resId) { return memberGuard() >= 0 ? ((android.content.Context) context).getString(resId) : null; }

    /**
     * Returns whatever PopupHolder.remove gives for the key, or null when the gate is negative.
     */
    public static Object unregister(Object registry, int key) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.popup.core.PopupHolder) registry).remove(key) : null; }
}
