/*
 * Wraps platform, JSON, map, view, resource and model-field accesses behind integer guard checks,
 * taking untyped Object arguments and casting them to the expected type. Each guard value is a
 * fixed constant XORed with AdViewHelper.codeOf of a fixed string. Most accessors call memberGuard
 * and make the real call only when it is zero or above; otherwise they return null, 0, false or
 * the caller's fallback. The four-argument string methods all pass straight through to
 * CallDispatcher.decode. Many methods are aliases that delegate to another member here, so
 * changing a target changes all of its aliases.
 */
package com.tapsdk.tapad.internal.net.select;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ApiCompatHelper {

    /**
     * ResultChecker.checkResult reads this guard, as do getContentView and isAvailable below. Like
     * the other int members here, its result is a fixed constant XORed with AdViewHelper.codeOf of
     * a fixed string.
     */
    public static int check() { return 0x1ab2ef ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e4"); }
    public static int checkFlag() { return 0x1ac237 ^ AdViewHelper.codeOf("\u06e6\u06e7\u06df"); }
    public static int compatGate() { return 0x1ab31d ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e4"); }
    /**
     * Gives the same result as decodeSpan, decodeString, decodeText and slice: each one forwards
     * its four arguments unchanged to CallDispatcher.decode.
     */
    public static String decode(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeSpan(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeString(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeText(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static int flag() { return 0x1aae8c ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e0"); }
    public static int gate() { return 0x1ab6fa ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e8"); }
    public static int getBias() { return 0x1aba76 ^ AdViewHelper.codeOf("\u06e4\u06e4\u06e5"); }
    public static int getCompatState() { return 0x1aba72 ^ AdViewHelper.codeOf("\u06e4\u06e2\u06e6"); }
    public static int getFlag() { return 0x1aa798 ^ AdViewHelper.codeOf("\u06df\u06e4\u06e6"); }
    public static int getFloatFlag() { return 0x1ab2dd ^ AdViewHelper.codeOf("\u06e2\u06e4\u06e3"); }
    public static int getScoreGate() { return 0xffe53659 ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e7"); }
    public static int getVersion() { return 0x1abe6f ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e5"); }
    public static int probe() { return 0x1aa79d ^ AdViewHelper.codeOf("\u06df\u06e3\u06e5"); }
    public static String slice(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static int state() { return 0x1ac919 ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e8"); }
    public static int getLength() { return 0x1aabea ^ AdViewHelper.codeOf("\u06e0\u06e8\u06df"); }
    public static int guard() { return 0x1aaf4a ^ AdViewHelper.codeOf("\u06e1\u06e5\u06e8"); }
    public static int guardValue() { return 0x1ac8e7 ^ AdViewHelper.codeOf("\u06e8\u06e0\u06e2"); }
    public static int modeFlag() { return 0x1ab208 ^ AdViewHelper.codeOf("\u06e2\u06df\u06e4"); }
    public static int nextSeed() { return 0x1aaaa6 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e7"); }
    public static int pendingCount() { return 0x1ac199 ^ AdViewHelper.codeOf("\u06e6\u06e3\u06df"); }
    public static int probeSign() { return 0x1ac5bf ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e7"); }
    public static int readLevel() { return 0x1aabdd ^ AdViewHelper.codeOf("\u06e0\u06e6\u06e1"); }
    public static int seed() { return 0x1aaf77 ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e4"); }
    public static int stateGuard() { return 0x1aaf66 ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e3"); }

    /**
     * Gates most accessors below; a negative result turns each of them into a no-op or a default
     * return. profile returns this value directly.
     */
    public static int memberGuard() {
        return 0x1ab407 ^ AdViewHelper.codeOf("\u06e2\u06f1\u06e8");
    }

    /**
     * Returns false without casting when the guard is negative, because && short-circuits. When
     * the guard passes, an argument that is not a CustomController throws ClassCastException.
     */
    public static boolean alist(Object controller) { return memberGuard() >= 0 && ((com.tapsdk.tapad.CustomController) controller).alist(); }

    /**
     * Sets the device id on the builder and returns whatever setDeviceId returns. It returns null
     * when the guard is negative, so a caller chaining on the result must handle null.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.Device.Builder buildAddress(Object device, Object deviceId) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.Device.Builder) device).setDeviceId((com.tapsdk.tapad.model.entities.TapAdReq.DeviceId.Builder) deviceId) : null; }

    /**
     * Key equality follows the map's own rules. When the guard passes, a null map throws
     * NullPointerException.
     */
    public static boolean containsKey(Object map, Object key) { return memberGuard() >= 0 && ((java.util.Map) map).containsKey(key); }

    public static Object get(Object map, Object key) { return memberGuard() >= 0 ? ((java.util.Map) map).get(key) : null; }

    /**
     * Alias of get, with identical behaviour.
     */
    public static Object getValue(Object map, Object key) { return get(map, key); }

    /**
     * This method and getTimeUnit both yield SECONDS or null, so any delay amount used with them
     * is counted in seconds.
     */
    public static java.util.concurrent.TimeUnit delayUnit() { return memberGuard() >= 0 ? java.util.concurrent.TimeUnit.SECONDS : null; }

    public static java.util.concurrent.TimeUnit getTimeUnit() { return memberGuard() >= 0 ? java.util.concurrent.TimeUnit.SECONDS : null; }

    /**
     * optBoolean returns fallback when the key is missing or its value cannot be read as a
     * boolean. A failing guard returns the same fallback, so the caller cannot tell these cases
     * apart.
     */
    public static boolean getBoolean(Object json, String key, boolean fallback) { return memberGuard() >= 0 ? ((org.json.JSONObject) json).optBoolean(key, fallback) : fallback; }

    /**
     * optString returns a non-null string for a missing key, whereas a failing guard returns null,
     * so callers can see two different absent results.
     */
    public static String getString(Object json, String key) { return memberGuard() >= 0 ? ((org.json.JSONObject) json).optString(key) : null; }

    /**
     * This is a reflective read. IllegalAccessException from Field.get propagates, so an
     * inaccessible field must be made accessible before this call.
     */
    public static Object getFieldValue(Object field, Object instance) throws IllegalAccessException { return memberGuard() >= 0 ? ((java.lang.reflect.Field) field).get(instance) : null; }

    /**
     * A View is asked for getHeight directly. Any other object is cast to PopupBuilder, so an
     * argument of neither type throws ClassCastException.
     */
    public static int getHeight(Object target) { return memberGuard() >= 0 ? (target instanceof android.view.View ? ((android.view.View) target).getHeight() : ((com.tapsdk.tapad.f.bridge.PopupBuilder) target).getHeight()) : 0; }

    /**
     * View.getWidth reports the laid-out width, which is 0 before the first layout pass;
     * getMeasuredWidth below gives the measured value instead.
     */
    public static int getWidth(Object view) { return memberGuard() >= 0 ? ((android.view.View) view).getWidth() : 0; }

    public static int getViewWidth(Object view) { return getWidth(view); }

    public static int viewWidth(Object view) { return getWidth(view); }

    public static int getMeasuredWidth(Object view) { return memberGuard() >= 0 ? ((android.view.View) view).getMeasuredWidth() : 0; }

    /**
     * Does nothing when the guard is negative, so the view keeps its current visibility.
     */
    public static void setVisibility(Object view, int visibility) { if (memberGuard() >= 0) ((android.view.View) view).setVisibility(visibility); }

    public static android.view.SurfaceHolder getHolder(Object view) { return memberGuard() >= 0 ? ((android.view.SurfaceView) view).getHolder() : null; }

    public static android.view.SurfaceHolder getSurfaceHolder(Object view) { return getHolder(view); }

    /**
     * These ids come from R. The failing-guard value 0 is not a valid resource id, so callers can
     * test for it.
     */
    public static int getIconId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.id.iconImageView : 0; }

    public static int getVolumeImageId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.id.volumeImageView : 0; }

    public static int landscapeViewId() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.id.interstitialLandscapeView : 0; }

    /**
     * Resources.getIdentifier returns 0 when no resource matches, the same value a failing guard
     * gives.
     */
    public static int getIdentifier(Object resources, String name, String type, String packageName) { return memberGuard() >= 0 ? ((android.content.res.Resources) resources).getIdentifier(name, type, packageName) : 0; }

    /**
     * Returns the Parcelable creator that rebuilds an UninstalledAdInfo from a Parcel, or null
     * when the guard fails.
     */
    public static android.os.Parcelable.Creator getInfoType() { return memberGuard() >= 0 ? com.tapsdk.tapad.model.entities.UninstalledAdInfo.CREATOR : null; }

    public static int getStyleType(Object styles) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.RenderStyles) styles).styleType : 0; }

    public static int getType(Object styles) { return getStyleType(styles); }

    // Written second, where the reading constructor expects the layout.
    public static int getStyleValue(Object styles) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.RenderStyles) styles).layoutId : 0; }

    // Custom notification layouts are left out on API 27.
    public static boolean isRestrictedDevice() { return memberGuard() >= 0 && android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O_MR1; }

    /**
     * prepareView, refresh and updateView all forward here, so each one runs
     * updateInteractionLayout on an InterstitialLandscapeView.
     */
    public static void prepare(Object view) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialLandscapeView) view).updateInteractionLayout(); }

    public static void prepareView(Object view) { prepare(view); }

    public static void refresh(Object view) { prepare(view); }

    public static void updateView(Object view) { prepare(view); }

    public static int profile() { return memberGuard(); }

    /**
     * Reads the detailMessage field of TapAdException directly rather than through getMessage.
     */
    public static String readDetail(Object exception) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.bridge2.TapAdException) exception).detailMessage : null; }

    // The body's bytes, for storing as they came.
    public static byte[] readString(Object body) throws java.io.IOException { return memberGuard() >= 0 ? ((okhttp3.ResponseBody) body).bytes() : null; }

    /**
     * Reads payedUserStatus from a CustomUser; 0 is also what a failing guard returns.
     */
    public static int readValue(Object user) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.CustomUser) user).payedUserStatus : 0; }

    /**
     * Skips a null state instead of dereferencing it, and hands millis unchanged to onDelay.
     */
    public static void reportProgress(Object state, long millis) { if (memberGuard() >= 0 && state != null) ((com.tapsdk.tapad.InterstitialPresenter.State) state).onDelay(millis); }

    public static void setLooping(Object player, boolean looping) { if (memberGuard() >= 0) ((android.media.MediaPlayer) player).setLooping(looping); }

    /**
     * MessageDigest keeps state between calls, so these bytes are added to any fed earlier; the
     * hash comes only from a later digest() call on the same object.
     */
    public static void update(Object digest, byte[] bytes) { if (memberGuard() >= 0) ((java.security.MessageDigest) digest).update(bytes); }

    public static int resolveCode(Object styles) { return getStyleType(styles); }
    /**
     * Guarded by check rather than memberGuard. It looks the name up through the root view's
     * Resources and returns 0 when nothing matches.
     */
    public static int getContentView(Object root, String name, String defType, String defPackage) { return check() >= 0 ? ((android.view.View) root).getResources().getIdentifier(name, defType, defPackage) : 0; }

    /**
     * Also gated by check. It returns true only when the guard passes and the factory reports seek
     * support.
     */
    public static boolean isAvailable(Object factory) { return check() >= 0 && ((com.liulishuo.okdownload.core.file.DownloadOutputStream.Factory) factory).supportSeek(); }
}
