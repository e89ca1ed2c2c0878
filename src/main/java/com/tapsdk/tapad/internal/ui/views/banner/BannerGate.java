/*
 * Wraps single Android, okhttp, JSON and SDK calls in static methods that take their receivers as
 * Object and cast them. Each wrapper first reads VideoViewHelper.guard() and runs its call only
 * when that value is positive; otherwise it skips the call and returns null, 0 or false, so
 * callers must accept those fallbacks. The argument-free int methods each XOR a fixed constant
 * with StringCodec.hashOf of a fixed string and return the result for callers to test. normalize
 * and dispatchFailure instead test memberGuard() for zero or above. activeNetwork and putChecked
 * are package-private helpers that the network and JSON wrappers call.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BannerGate {

    /**
     * Adds a header to an okhttp Request.Builder and returns the builder okhttp hands back. When
     * the guard is zero or below it adds nothing and returns null, so chaining on the result needs
     * a null check.
     */
    public static okhttp3.Request.Builder addHeader(Object p0, Object p1, Object p2) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((okhttp3.Request.Builder) p0).addHeader((java.lang.String) p1, (java.lang.String) p2) : null;
    }

    /**
     * Appends the decimal form of p1 to p0, so 42L adds "42". appendTime and appendValue do the
     * same and return the same builder, or null when the guard fails.
     */
    public static StringBuilder appendLong(Object p0, long p1) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((StringBuilder) p0).append(p1) : null;
    }

    public static StringBuilder appendTime(Object p0, long p1) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((StringBuilder) p0).append(p1) : null;
    }

    /**
     * Like the other argument-free int methods here, this recomputes its value on every call from
     * its constant and hashOf, and nothing is cached.
     */
    public static int bannerCheck() {
        return 0x1abe26 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e4\u06e5");
    }

    public static int bannerGate() {
        return 0x1ac8ce ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e8\u06df\u06e6");
    }

    /**
     * Returns the END constant of InterstitialPresenter.RewardState, not of
     * RewardPresenter.RewardState, which completeState and getStateC use; it returns null when the
     * guard fails.
     */
    public static com.tapsdk.tapad.InterstitialPresenter.RewardState blockedState() {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? com.tapsdk.tapad.InterstitialPresenter.RewardState.END : null;
    }

    /**
     * Reads the bottom edge of a Rect. A guard at zero or below yields 0, which callers cannot
     * tell apart from a real bottom of 0.
     */
    public static int bottomOf(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((android.graphics.Rect) p0).bottom : 0;
    }

    /**
     * Passes the range straight to CallDispatcher.decode. decode, decodeFieldName, decodeString
     * and decryptRange have this same body, so which name a caller picks changes nothing.
     */
    public static String buildChunk(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static int check() {
        return 0x1aa747 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e1\u06e8");
    }

    public static int checkFlag() {
        return 0x1ab265 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e2\u06e0\u06e2");
    }

    /**
     * Empties the Map in place. When the guard fails, the map keeps all its entries and the caller
     * gets no signal.
     */
    public static void clear(Object p0) {
        if (com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0) ((java.util.Map) p0).clear();
    }

    /**
     * Commits the FragmentTransaction and returns the id that commit gives back; a result of 0
     * means the guard failed and nothing was committed.
     */
    public static int commit(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((android.app.FragmentTransaction) p0).commit() : 0;
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState completeState() {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? com.tapsdk.tapad.internal.RewardPresenter.RewardState.COMPLETE : null;
    }

    /**
     * Reads the ResponseBody's declared media type. okhttp may itself return null here, so a null
     * result does not by itself show that the guard failed.
     */
    public static okhttp3.MediaType contentType(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((okhttp3.ResponseBody) p0).contentType() : null;
    }

    /**
     * Returns the View's Context. gateOf, getActivity, getContext, getTarget and resolveView share
     * this body, and getActivity returns the plain Context without any cast to Activity.
     */
    public static android.content.Context contextOf(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((android.view.View) p0).getContext() : null;
    }

    public static String decode(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static String decodeFieldName(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static String decodeString(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static String decryptRange(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static int fileFlag() {
        return 0x1ac1e9 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e4\u06e7");
    }

    public static int flag() {
        return 0x1abac1 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e7\u06e3");
    }

    public static int gate() {
        return 0x1ac16f ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e0\u06e8");
    }

    public static android.content.Context gateOf(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((android.view.View) p0).getContext() : null;
    }

    public static int gateValue() {
        return 0x1aba41 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e3\u06df");
    }

    public static android.content.Context getActivity(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((android.view.View) p0).getContext() : null;
    }

    public static int getBannerFlag() {
        return 0x1abda7 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e0\u06e2");
    }

    public static int getBannerGate() {
        return 0x1abac4 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e7\u06e8");
    }

    public static int getBannerState() {
        return 0x1aba06 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e1\u06e4");
    }

    public static android.content.Context getContext(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((android.view.View) p0).getContext() : null;
    }

    public static int getCount() {
        return 0x1ab6fd ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06e7\u06e0");
    }

    /**
     * Reads the description field of a PermissionContent, and getTitle reads its title field the
     * same way.
     */
    public static String getDescription(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.PermissionContent) p0).description : null;
    }

    /**
     * Hands back its argument unchanged when the guard is positive and null otherwise, with no
     * cast or lookup.
     */
    public static Object getDismissHandler(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? p0 : null;
    }

    public static int getFlag() {
        return 0x1ab6a3 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06e4\u06e3");
    }

    public static int getGateFlag() {
        return 0x1aaea3 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06e0\u06e1");
    }

    /**
     * optString returns an empty string, not null, for a missing key, so a null here comes only
     * from a failed guard. getString and optString below behave the same.
     */
    public static String getJsonString(Object p0, Object p1) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((org.json.JSONObject) p0).optString((String) p1) : null;
    }

    public static android.view.ViewGroup.LayoutParams getLayoutParams(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((android.view.View) p0).getLayoutParams() : null;
    }

    public static int getRank() {
        return 0x1ab6de ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06e6\u06e1");
    }

    public static int getState() {
        return 0x1aa726 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e0\u06e8");
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getStateC() {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? com.tapsdk.tapad.internal.RewardPresenter.RewardState.COMPLETE : null;
    }

    public static java.lang.String getString(Object p0, Object p1) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((org.json.JSONObject) p0).optString((java.lang.String) p1) : null;
    }

    /**
     * Yields the simple class name of WebViewDialogFragment, read from the class on each call, or
     * null when the guard fails.
     */
    public static String getTag() {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? com.tapsdk.tapad.internal.ui.views.web.WebViewDialogFragment.class.getSimpleName() : null;
    }

    public static android.content.Context getTarget(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((android.view.View) p0).getContext() : null;
    }

    public static String getTitle(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.PermissionContent) p0).title : null;
    }

    public static int guard() {
        return 0x1ac5c0 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e7\u06e5\u06df");
    }

    public static int guardValue() {
        return 0x1ab35f ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e2\u06e8\u06e4");
    }

    public static int isBannerReady() {
        return 0x1ab6e3 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e3\u06e6\u06e5");
    }

    /**
     * Returns true only when activeNetwork finds an active network and that network reports itself
     * connected. No connectivity service, no active network or a failed guard all give false. p0
     * must be a Context, and isRetryable has the same body.
     */
    public static boolean isNetworkReady(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? com.tapsdk.tapad.internal.ui.views.banner.BannerGate.activeNetwork(p0) != null && com.tapsdk.tapad.internal.ui.views.banner.BannerGate.activeNetwork(p0).isConnected() : false;
    }

    /**
     * Joins the String array with commas, so {"a","b"} gives "a,b" and an empty array gives an
     * empty string.
     */
    public static String join(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? android.text.TextUtils.join(",", (String[]) p0) : null;
    }

    /**
     * Returns the request method from getMethod of HttpCallback.Request2, not a message.
     */
    public static String messageOf(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((com.tapsdk.tapad.internal.m.callback.HttpCallback.Request2) p0).getMethod() : null;
    }

    public static int nextSeed() {
        return 0x1aae81 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06df\u06df");
    }

    public static java.lang.String optString(Object p0, Object p1) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((org.json.JSONObject) p0).optString((java.lang.String) p1) : null;
    }

    public static int probe() {
        return 0x1ac1e5 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e4\u06e2");
    }

    /**
     * Puts the value through putChecked, so a JSONException is swallowed and the entry is simply
     * left out. putValue below lets that exception reach the caller instead.
     */
    public static void putJson(Object p0, Object p1, Object p2) {
        if (com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0) com.tapsdk.tapad.internal.ui.views.banner.BannerGate.putChecked(p0, p1, p2);
    }

    /**
     * Returns the request held by an okhttp interceptor chain, or null when the guard fails.
     */
    public static okhttp3.Request requestOf(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((okhttp3.Interceptor.Chain) p0).request() : null;
    }

    public static android.content.Context resolveView(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((android.view.View) p0).getContext() : null;
    }

    public static int seed() {
        return 0x1aaf9b ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06e8\u06e1");
    }

    /**
     * Sets the Location on a ReqHolder builder, changing the builder in place and returning
     * nothing.
     */
    public static void set(Object p0, Object p1) {
        if (com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0) ((com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder) p0).setLocation((com.tapsdk.tapad.model.entities.TapAdReq.Location) p1);
    }

    /**
     * Passes the angle to RotationSensorListener.setMaxAngle; setSensitivity below makes the same
     * call with its own value.
     */
    public static void setMaxAngle(Object p0, float p1) {
        if (com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0) ((com.tapsdk.tapad.internal.animation.RotationSensorListener) p0).setMaxAngle(p1);
    }

    public static void setSensitivity(Object p0, float p1) {
        if (com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0) ((com.tapsdk.tapad.internal.animation.RotationSensorListener) p0).setMaxAngle(p1);
    }

    public static int state() {
        return 0x1abda7 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e0\u06e1");
    }

    public static int stateGuard() {
        return 0x1abe22 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e4\u06e1");
    }

    /**
     * Writes the Map's entries into the Parcel at its current position.
     */
    public static void writeMap(Object p0, Object p1) {
        if (com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0) ((android.os.Parcel) p0).writeMap((java.util.Map) p1);
    }

    /**
     * Asks the Context for its connectivity service and, when one exists, returns the active
     * NetworkInfo, which may itself be null when no network is active.
     */
    static android.net.NetworkInfo activeNetwork(Object context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) ((android.content.Context) context).getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * Puts the value under the key and drops any JSONException, so the caller sees no error when
     * the put fails.
     */
    static void putChecked(Object json, Object key, Object value) {
        try {
            ((org.json.JSONObject) json).put((String) key, value);
        } catch (org.json.JSONException ignored) {
        }
    }

    public static StringBuilder appendValue(Object p0, long p1) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((StringBuilder) p0).append(p1) : null;
    }

    /**
     * Removes every query parameter from the Uri builder and returns the builder for chaining, or
     * null when the guard fails.
     */
    public static android.net.Uri.Builder clearQuery(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((android.net.Uri.Builder) p0).clearQuery() : null;
    }

    /**
     * Reads the apkInfoDetails field of an ApkInfo. The result is null both when that field is
     * null and when the guard fails.
     */
    public static com.tapsdk.tapad.model.entities.ApkInfoDetails toDetails(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.ApkInfo) p0).apkInfoDetails : null;
    }

    /**
     * Calls onAdClose on the banner listener. notifyInteraction and notifyListener below make the
     * very same call, so each of the three reports a close.
     */
    public static void dismiss(Object p0) {
        if (com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0) ((com.tapsdk.tapad.TapBannerAd.BannerInteractionListener) p0).onAdClose();
    }

    public static boolean isRetryable(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? com.tapsdk.tapad.internal.ui.views.banner.BannerGate.activeNetwork(p0) != null && com.tapsdk.tapad.internal.ui.views.banner.BannerGate.activeNetwork(p0).isConnected() : false;
    }

    /**
     * Returns true when the InteractionInfo's triggerStyle is 2 or 3, so a style of 1 gives false,
     * as does a failed guard.
     */
    public static boolean isShakeEnabled(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) p0).triggerStyle == 2 || ((com.tapsdk.tapad.model.entities.InteractionInfo) p0).triggerStyle == 3 : false;
    }

    public static void notifyInteraction(Object p0) {
        if (com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0) ((com.tapsdk.tapad.TapBannerAd.BannerInteractionListener) p0).onAdClose();
    }

    public static void notifyListener(Object p0) {
        if (com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0) ((com.tapsdk.tapad.TapBannerAd.BannerInteractionListener) p0).onAdClose();
    }

    /**
     * Puts the value under the key and, unlike putJson, lets a JSONException from put reach the
     * caller. A failed guard skips the put without any error.
     */
    public static void putValue(Object p0, Object p1, Object p2) throws org.json.JSONException {
        if (com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0) ((org.json.JSONObject) p0).put((String) p1, p2);
    }

    /**
     * Serves as the gate for normalize and dispatchFailure, built like the others but from
     * AdViewHelper.codeOf. Those two run their calls when this value is zero or above, not only
     * when it is positive.
     */
    public static int memberGuard() {
        return 0x1af98f ^ AdViewHelper.codeOf("\u06f5\u06e0\u06fe");
    }

    // The system property of that name (the device's user agent for the ad request).
    public static String normalize(String text) { return memberGuard() >= 0 && text != null ? System.getProperty(text) : null; }

    /**
     * Forwards the network info, request info and exception to NetworkCallback.onFailure when
     * memberGuard is zero or above; otherwise the failure is not reported.
     */
    public static void dispatchFailure(Object callback, Object info, Object request, Exception error) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.monitor.speed.NetworkCallback) callback).onFailure((android.net.NetworkInfo) info, (com.tapsdk.tapad.internal.diagnostics.RequestInfo) request, error); }
}
