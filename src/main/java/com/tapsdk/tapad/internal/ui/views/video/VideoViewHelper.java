/*
 * Holds static pass-through helpers that take untyped Object arguments, cast them to the
 * framework, JSON, SDK or download type each method names, and forward one call or field read.
 * Most delegates first test TapAdCallHelper.guard() > 0. When that test fails they skip the call
 * and return null, 0, 0.0, 0L or, for getInt, the caller's default. The last four delegates test
 * memberGuard() >= 0 instead. Many no-argument int methods return a fixed constant XORed with a
 * hash from StringCodec.hashOf or AdViewHelper.codeOf. The class has no fields, so no call leaves
 * state behind for another.
 */
package com.tapsdk.tapad.internal.ui.views.video;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import com.tapsdk.tapad.model.entities.AdConfiguration;

public class VideoViewHelper {

    /**
     * The result depends on StringCodec.hashOf of the fixed three-character string, so it is only
     * known at run time. The other XOR methods follow the same shape, and memberGuard uses
     * AdViewHelper.codeOf instead.
     */
    public static int check() {
        return 0x1aaf81 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06e7\u06e6");
    }

    public static int checkFlag() {
        return 0x1ac1e9 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e4\u06e6");
    }

    public static void close(Object p0) {
        // dismissAllowingStateLoss lets the dismissal go through even after the fragment's state
        // has been saved, but that change is lost if the state is restored. dismiss,
        // handleFragmentClick and notifyCallback make exactly the same call.
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) ((android.app.DialogFragment) p0).dismissAllowingStateLoss();
    }

    public static Object[] copyToArray(Object p0, Object p1) {
        // p1 must be a String[]. List.toArray fills it and returns it when it is large enough, and
        // otherwise returns a new array of the same runtime type. A list holding non-String
        // elements throws ArrayStoreException.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((java.util.List) p0).toArray((String[]) p1) : null;
    }

    public static int count() {
        return 0x1ab687 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06e3\u06e6");
    }

    public static android.os.Looper currentLooper() {
        // Prefers the calling thread's looper and falls back to the main looper when the current
        // thread has none.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? android.os.Looper.myLooper() != null ? android.os.Looper.myLooper() : android.os.Looper.getMainLooper() : null;
    }

    public static long currentTime() {
        // Returns wall-clock milliseconds, which can jump when the system clock is changed; a
        // failed guard yields 0L.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? System.currentTimeMillis() : 0L;
    }

    public static String decode(short[] data, int offset, int count, int key) {
        // Hands the whole slice to CallDispatcher.decode. decodeString, decodeText and
        // lookupString make the same call, and each returns null when the guard fails.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static String decodeString(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static String decodeText(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static void dismiss(Object p0) {
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) ((android.app.DialogFragment) p0).dismissAllowingStateLoss();
    }

    public static int errorCode(Object p0) {
        // The cast throws ClassCastException for any other exception type. getErrorCode and
        // readCode read the same errorCode field.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.internal.bridge2.TapAdException) p0).errorCode : 0;
    }

    public static double filterValue(double p0, double p1) {
        // Moves p0 a quarter of the way toward p1 in one smoothing step: p0 = 10 and p1 = 30 give
        // 10 + 20 * 0.25 = 15. Fed its own output again and again, the value approaches p1 without
        // ever jumping to it.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? p0 + (p1 - p0) * 0.25 : 0.0;
    }

    public static int flag() {
        return 0x1abdc5 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e1\u06e0");
    }

    public static int gate() {
        return 0x1abe7e ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e7\u06e1");
    }

    public static int gateValue() {
        return 0x1ac1e2 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e4\u06e1");
    }

    public static org.json.JSONArray getArray(Object p0, Object p1) {
        // optJSONArray returns null when the key is missing or holds something other than an
        // array. getJSONArray below throws JSONException in those cases instead.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((org.json.JSONObject) p0).optJSONArray((String) p1) : null;
    }

    public static int getCapacity() {
        return 0x1aab9c ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e0\u06e6\u06e3");
    }

    public static int getClickType(Object p0) {
        // Reads InteractionInfo.interactionType, as getInteractionType, getStatus, getType,
        // getVideoState(Object), typeOf and videoState also do. A failed guard returns 0, which a
        // caller cannot tell apart from a stored 0.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) p0).interactionType : 0;
    }

    public static int getCount() {
        return 0x1ac604 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e7\u06e7\u06e7");
    }

    public static int getDecryptFlag() {
        return 0x1ab9e8 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e0\u06e4");
    }

    public static int getErrorCode(Object p0) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.internal.bridge2.TapAdException) p0).errorCode : 0;
    }

    public static int getFlag() {
        return 0x1ac8cd ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06df\u06e3");
    }

    public static int getInstalledBackgroundId() {
        // Resource ids are compile-time values from R, and the guard only decides whether the
        // caller gets the id or 0. getOpenBackgroundId, installedBackgroundId and
        // openButtonBackgroundResId return the same drawable id.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? com.tapsdk.tapad.R.drawable.interaction_open_background : 0;
    }

    public static int getInteractionType(Object p0) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) p0).interactionType : 0;
    }

    public static int getIntrinsicWidth(Object p0) {
        // Drawable.getIntrinsicWidth returns -1 for a drawable with no intrinsic size, such as a
        // plain colour. Callers can therefore see -1, 0 from a failed guard, or a width in pixels.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((android.graphics.drawable.Drawable) p0).getIntrinsicWidth() : 0;
    }

    public static android.os.Looper getLooper() {
        // Unlike currentLooper, this method and getMainLooper ignore the calling thread and give
        // the main looper whenever the guard passes.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? android.os.Looper.getMainLooper() : null;
    }

    public static android.os.Looper getMainLooper() {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? android.os.Looper.getMainLooper() : null;
    }

    public static int getMaskId() {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? com.tapsdk.tapad.R.id.maskView : 0;
    }

    public static int getOpenBackgroundId() {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? com.tapsdk.tapad.R.drawable.interaction_open_background : 0;
    }

    public static int getResourceId(Object p0) {
        // TypedValue.resourceId is 0 when the resolved attribute holds a literal value rather than
        // a reference to a resource.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((android.util.TypedValue) p0).resourceId : 0;
    }

    public static int getSeed() {
        return 0x1abac1 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e7\u06e3");
    }

    public static int getSkipDividerId() {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? com.tapsdk.tapad.R.id.skipDividerView : 0;
    }

    public static int getStatus(Object p0) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) p0).interactionType : 0;
    }

    public static java.lang.String getString(Object p0, Object p1, Object p2) {
        // SharedPreferences.getString returns p2 when the key is absent, and throws
        // ClassCastException when the stored value is not a string.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((android.content.SharedPreferences) p0).getString((java.lang.String) p1, (java.lang.String) p2) : null;
    }

    public static int getTableFlag() {
        return 0x1ac1c7 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e3\u06e3");
    }

    public static int getToken() {
        return 0x1aba0b ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e1\u06e8");
    }

    public static int getTopLeftRadius(Object p0) {
        // Reads the builder's topLeftRadius field directly, without calling any PopupBuilder
        // method.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) p0).topLeftRadius : 0;
    }

    public static int getType(Object p0) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) p0).interactionType : 0;
    }

    public static int getVideoFlag() {
        return 0x1aa7e1 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e6\u06e7");
    }

    public static int getVideoState() {
        return 0x1ab6a3 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06e4\u06e3");
    }

    public static int getVideoState(Object p0) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) p0).interactionType : 0;
    }

    public static float getX(Object p0) {
        // MotionEvent.getX gives the first pointer's x position relative to the view that received
        // the event.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((android.view.MotionEvent) p0).getX() : 0.0F;
    }

    public static int guard() {
        return 0x1ac1cb ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e3\u06e7");
    }

    public static int guardValue() {
        return 0x1aba62 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e4\u06e3");
    }

    public static void handleFragmentClick(Object p0) {
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) ((android.app.DialogFragment) p0).dismissAllowingStateLoss();
    }

    public static int installedBackgroundId() {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? com.tapsdk.tapad.R.drawable.interaction_open_background : 0;
    }

    public static int isVideoReady() {
        return 0x1aba82 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e5\u06e4");
    }

    // A tracker's key in the registry: the id that its config keeps as text (the builder's int that its valueKey ends
    // with), as getEntry looks it up.
    public static String keyOf(Object p0) {
        // Returns the config's flushInterval field, or null when the guard fails.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig) p0).flushInterval : null;
    }

    public static long abs(long value) {
        // Math.abs(Long.MIN_VALUE) stays Long.MIN_VALUE, because its positive counterpart does not
        // fit in a long.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? Math.abs(value) : 0L;
    }

    public static void stopShake(Object view) {
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) ((com.tapsdk.tapad.internal.animation.ShakeView) view).stop();
    }

    public static int getInt(Object bundle, Object key, int defaultValue) {
        // A failed guard returns the caller's default rather than 0, unlike the other delegates.
        // For example, getInt(b, k, 5) yields 5 both when the key is missing and when the guard
        // fails.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((android.os.Bundle) bundle).getInt((String) key, defaultValue) : defaultValue;
    }

    public static AdConfiguration loadConfiguration(Object p0, Object p1) throws Exception {
        // Any exception thrown by loadConfiguration passes straight through to the caller.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.report.AdConfigManager) p0).loadConfiguration((com.tapsdk.tapad.TapAdConfig) p1) : null;
    }

    public static String lookupString(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static int nextFlag() {
        return 0x1aaf5f ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06e6\u06e4");
    }

    public static int nextIndex() {
        return 0x1ababf ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e7\u06e1");
    }

    public static int openButtonBackgroundResId() {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? com.tapsdk.tapad.R.drawable.interaction_open_background : 0;
    }

    public static android.content.Intent parseIntent(Object p0, int p1) throws java.net.URISyntaxException {
        // p1 is passed as Intent.parseUri's flags, for example Intent.URI_INTENT_SCHEME. A
        // malformed string throws URISyntaxException.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? android.content.Intent.parseUri((String) p0, p1) : null;
    }

    public static int readCode(Object p0) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.internal.bridge2.TapAdException) p0).errorCode : 0;
    }

    public static void remove(Object p0, Object p1) {
        // Casts to the SDK's SpHelper, not to SharedPreferences, and forwards the key to its
        // remove method.
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) ((com.tapsdk.tapad.internal.dispatch.SpHelper) p0).remove((String) p1);
    }

    public static int seed() {
        return 0x1ac549 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e7\u06e1\u06e2");
    }

    public static void setBannerListener(Object p0, Object p1) {
        // Sets the view's outline provider exactly as setOutlineProvider does; no listener is
        // involved.
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) ((android.view.View) p0).setOutlineProvider((android.view.ViewOutlineProvider) p1);
    }

    public static void setCancelable(Object p0, boolean p1) {
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) ((android.app.Dialog) p0).setCancelable(p1);
    }

    public static void setCanceledOnTouchOutside(Object p0, boolean p1) {
        // On a Dialog, setCanceledOnTouchOutside(true) also makes the dialog cancelable, so the
        // order of this call relative to setCancelable matters.
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) ((android.app.Dialog) p0).setCanceledOnTouchOutside(p1);
    }

    public static void setOutlineProvider(Object p0, Object p1) {
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) ((android.view.View) p0).setOutlineProvider((android.view.ViewOutlineProvider) p1);
    }

    public static int state() {
        return 0x1abaa0 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e6\u06e3");
    }

    public static int stateValue() {
        return 0x1aab7c ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e0\u06e5\u06e1");
    }

    public static void stopVideos(Object p0) {
        // Forwards the object to FloatBottomBannerDialog.pauseBanners without casting it here.
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) com.tapsdk.tapad.internal.floatbanner.FloatBottomBannerDialog.pauseBanners(p0);
    }

    public static int telephonyGate() {
        return 0x1ac9e7 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06e8\u06e7");
    }

    public static int typeOf(Object p0) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) p0).interactionType : 0;
    }

    public static int videoGuard() {
        return 0x1abe0a ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e3\u06e8");
    }

    public static int videoState(Object p0) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) p0).interactionType : 0;
    }

    public static void write(Object p0, byte[] p1, int p2, int p3) throws java.io.IOException {
        // FileOutputStream.write(b, off, len) throws IndexOutOfBoundsException when off or len
        // falls outside p1, and IOException when the write fails.
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) ((java.io.FileOutputStream) p0).write((byte[]) p1, p2, p3);
    }

    public static java.lang.StringBuilder append(Object p0, boolean p1) {
        // Boxing p1 makes StringBuilder append its string form, so true adds the four characters
        // "true".
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((java.lang.StringBuilder) p0).append((java.lang.Object) p1) : null;
    }

    public static void finishPresenter(Object p0) {
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) ((com.tapsdk.tapad.InterstitialPresenter) p0).finish();
    }

    public static org.json.JSONArray getJSONArray(Object p0, Object p1) throws org.json.JSONException {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((org.json.JSONObject) p0).getJSONArray((java.lang.String) p1) : null;
    }

    public static void register(Object p0, int p1, Object p2) {
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) ((com.tapsdk.tapad.popup.core.PopupHolder) p0).register(p1, p2);
    }

    public static String textOf(Object p0) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.HighlightTag) p0).getTagText() : null;
    }

    public static int toInt(int p0) {
        // Returns p0 unchanged when the guard passes, and 0 otherwise.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? p0 : 0;
    }

    public static void updateProgress(Object p0, long p1) {
        // Passes the delay value to InterstitialPresenter.State.onDelay.
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) ((com.tapsdk.tapad.InterstitialPresenter.State) p0).onDelay(p1);
    }

    public static android.view.View inflate(Object p0, int p1, Object p2) {
        // When p2 is not null, View.inflate attaches the new view to p2 and returns p2 itself
        // rather than the inflated child. With a null p2 it returns the inflated view, unattached.
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? android.view.View.inflate((android.content.Context) p0, p1, (android.view.ViewGroup) p2) : null;
    }

    public static void notifyCallback(Object p0) {
        if (com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0) ((android.app.DialogFragment) p0).dismissAllowingStateLoss();
    }

    public static void bindLandscape(Object view, Object activity, Object adInfo, Object presenter, Object listener) throws Exception {
        // Gated by memberGuard() >= 0 rather than TapAdCallHelper.guard() > 0, so a result of zero
        // still lets the render run. Any exception from render reaches the caller.
        if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialLandscapeView) view).render((android.app.Activity) activity,
                (com.tapsdk.tapad.model.entities.AdInfo) adInfo, (com.tapsdk.tapad.internal.DownloadPresenter) presenter, (com.tapsdk.tapad.TapInterstitialAd.InterstitialAdInteractionListener) listener);
    }

    /**
     * Returns the encoder's string for the options, or null when memberGuard is negative.
     */
    public static String encryptBody(Object encoder, Object options) throws Exception { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.codec.RequestEncoder) encoder).encodeRequest((com.tapsdk.tapad.model.entities.TapAdReq.Options) options) : null; }

    /**
     * Passes the config to TapAdSdk.updateAdConfig only when memberGuard is non-negative.
     */
    public static void updateConfig(Object config) { if (memberGuard() >= 0) com.tapsdk.tapad.TapAdSdk.updateAdConfig((com.tapsdk.tapad.TapAdConfig) config); }

    public static int memberGuard() {
        // Computed with AdViewHelper.codeOf rather than StringCodec.hashOf. bindLandscape,
        // encryptBody, updateConfig and start all test its sign, and dummymemberGuard returns it
        // unchanged.
        return 0x1aafa6 ^ AdViewHelper.codeOf("\u06e1\u06e8\u06fb");
    }

    public static int dummymemberGuard() { return memberGuard(); }

    /**
     * A null task is skipped. Otherwise the okdownload task is enqueued with the listener already
     * attached to it, and enqueue returns while the download runs on okdownload's own threads.
     */
    public static void start(Object task) { if (memberGuard() >= 0 && task != null) ((com.liulishuo.okdownload.DownloadTask) task).enqueue(((com.liulishuo.okdownload.DownloadTask) task).getListener()); }
}
