/*
 * Gathers casting accessors used by ad display, networking, media and popup code, with many
 * integer guards and decode methods. Every decode method hands its arguments unchanged to
 * CallDispatcher.decode, and every int guard is a constant XORed with AdViewHelper.codeOf of a
 * fixed key. The accessors from arg1 through resolveUrl check memberGuard and return null, 0 or
 * false, or skip the call, when it is negative; those after resolveUrl check flag() and act only
 * when it is negative. Several methods just call another one here, so changing the target changes
 * every caller of those methods too.
 */
package com.tapsdk.tapad.internal.monitor.speed;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallHelper {

    public static int callGuard() { return 0xffe55452 ^ AdViewHelper.codeOf("\u06e0\u06e6\u06df"); }
    /**
     * These decode methods add no logic of their own; each returns exactly what
     * CallDispatcher.decode returns for the same four arguments.
     */
    public static String decode(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeChars(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeKey(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeShorts(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeString(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decodeText(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static String decryptString(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    /**
     * The int methods from here to state() take no arguments and keep no state, so each returns
     * the same value for as long as AdViewHelper.codeOf does for its key.
     */
    public static int flag() { return 0xffe5510a ^ AdViewHelper.codeOf("\u06e1\u06e2\u06e2"); }
    public static int gate() { return 0xffe54d03 ^ AdViewHelper.codeOf("\u06e2\u06e4\u06df"); }
    public static int gateValue() { return 0xffe53ea8 ^ AdViewHelper.codeOf("\u06e6\u06df\u06e6"); }
    public static int getFlag() { return 0xffe558fe ^ AdViewHelper.codeOf("\u06df\u06e2\u06df"); }
    public static int getGuard() { return 0xffe54518 ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e5"); }
    public static int getHelperState() { return 0xffe55572 ^ AdViewHelper.codeOf("\u06e0\u06df\u06e7"); }
    public static int getInvokeFlag() { return 0xffe53a8e ^ AdViewHelper.codeOf("\u06e7\u06e1\u06e0"); }
    public static int getSpeedState() { return 0xffe541b1 ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e8"); }
    public static int isIdle() { return 0xffe539d0 ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e0"); }
    public static String logEncoded(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static int probe() { return 0xffe5548a ^ AdViewHelper.codeOf("\u06e0\u06e3\u06df"); }
    public static String shortsToString(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static int speedGate() { return 0xffe53633 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e5"); }
    public static int stateValue() { return 0xffe541fd ^ AdViewHelper.codeOf("\u06e5\u06e6\u06e0"); }
    public static int taskFlag() { return 0xffe53a1b ^ AdViewHelper.codeOf("\u06e7\u06e4\u06df"); }
    public static int checkValue() { return 0x1ac275 ^ AdViewHelper.codeOf("\u06e6\u06e8\u06e1"); }
    public static int getCount() { return 0xffe55833 ^ AdViewHelper.codeOf("\u06df\u06e5\u06e8"); }
    public static int getOffset() { return 0xffe55083 ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e4"); }
    public static int getState() { return 0xffe54caf ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e4"); }
    public static int getStep() { return 0xffe541ec ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e1"); }
    public static int guard() { return 0xffe55871 ^ AdViewHelper.codeOf("\u06df\u06e6\u06e3"); }
    public static int guardValue() { return 0xffe550e1 ^ AdViewHelper.codeOf("\u06e1\u06e5\u06e7"); }
    public static int indexFlag() { return 0xffe53a3b ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e5"); }
    public static int nextSeed() { return 0xffe53699 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e6"); }
    public static int readWidthFlag() { return 0x1aa760 ^ AdViewHelper.codeOf("\u06df\u06e1\u06e1"); }
    public static int seed() { return 0xffe536bb ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e3"); }
    public static int state() { return 0x1ac959 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e5"); }

    /**
     * Every accessor from arg1 through resolveUrl recomputes this on each call instead of caching
     * it.
     */
    public static int memberGuard() {
        return 0x1b0cb8 ^ AdViewHelper.codeOf("\u06f9\u06ff\u06f5");
    }

    /**
     * A gated call and a message whose arg1 is 0 both give 0, so callers cannot tell them apart.
     */
    public static int arg1(Object message) { return memberGuard() >= 0 ? ((android.os.Message) message).arg1 : 0; }

    /**
     * Sets the OkHttp request URL and returns the same builder for chaining; OkHttp rejects a
     * string that is not an HTTP or HTTPS URL with IllegalArgumentException.
     */
    public static okhttp3.Request.Builder builder(Object builder, String url) { return memberGuard() >= 0 ? ((okhttp3.Request.Builder) builder).url(url) : null; }

    /**
     * Only tests for non-null; the player's state is not inspected.
     */
    public static boolean checkPlayer(Object player) { return memberGuard() >= 0 && player != null; }

    /**
     * MediaPlayer.isPlaying throws IllegalStateException when the player is uninitialized or
     * released.
     */
    public static boolean isPlaying(Object player) { return memberGuard() >= 0 && ((android.media.MediaPlayer) player).isPlaying(); }

    /**
     * Target of getImageUrl, getUrl and imageUrlOf; a null image returns null instead of throwing.
     */
    public static String decodeUrl(Object image) { return memberGuard() >= 0 && image != null ? ((com.tapsdk.tapad.model.entities.ImageInfo) image).imageUrl : null; }

    public static String getImageUrl(Object image) { return decodeUrl(image); }

    public static String getUrl(Object image) { return decodeUrl(image); }

    public static String imageUrlOf(Object image) { return decodeUrl(image); }

    /**
     * Encodes the text's UTF-8 bytes as Base64 without line breaks, so "hi" becomes "aGk="; a null
     * text throws NullPointerException.
     */
    public static String encodeText(String text) { return memberGuard() >= 0 ? android.util.Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP) : null; }

    /**
     * Target of fetchMaterial and getMaterialInfo, and the source that getVideoInfos reads from.
     */
    public static com.tapsdk.tapad.model.entities.MaterialInfo getMaterial(Object adInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).materialInfo : null; }

    public static com.tapsdk.tapad.model.entities.MaterialInfo fetchMaterial(Object adInfo) { return getMaterial(adInfo); }

    public static com.tapsdk.tapad.model.entities.MaterialInfo getMaterialInfo(Object adInfo) { return getMaterial(adInfo); }

    /**
     * Returns the argument itself cast to AdInfo, so any other type throws ClassCastException.
     */
    public static com.tapsdk.tapad.model.entities.AdInfo titleSourceOf(Object adInfo) { return memberGuard() >= 0 ? (com.tapsdk.tapad.model.entities.AdInfo) adInfo : null; }

    /**
     * Reads videoInfoList from the material; an AdInfo whose materialInfo is null throws
     * NullPointerException here.
     */
    public static java.util.List getVideoInfos(Object adInfo) { return memberGuard() >= 0 ? getMaterial(adInfo).videoInfoList : null; }

    public static java.util.List getAdData(Object adInfo) { return getVideoInfos(adInfo); }

    /**
     * Matcher.find resumes after the previous match, so repeated calls step through successive
     * matches.
     */
    public static boolean find(Object matcher) { return memberGuard() >= 0 && ((java.util.regex.Matcher) matcher).find(); }

    public static android.view.View findViewById(Object view, int id) { return memberGuard() >= 0 ? ((android.view.View) view).findViewById(id) : null; }

    /**
     * The float is widened to double before DecimalFormat formats it.
     */
    public static String format(Object format, float value) { return memberGuard() >= 0 ? ((java.text.DecimalFormat) format).format(value) : null; }

    public static int getBottomLeftRadius(Object builder) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).bottomLeftRadius : 0; }

    /**
     * Returns the PopupBuilder's own longClickListeners reference.
     */
    public static android.util.SparseArray getLongClickListeners(Object builder) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).longClickListeners : null; }

    // Written first, where the reading constructor expects the style type.
    public static int getColorValue(Object styles) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.RenderStyles) styles).styleType : 0; }

    /**
     * Returns a CloseButtonInfo's closeType, 0 when gated.
     */
    public static int getIntField(Object closeButton) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.CloseButtonInfo) closeButton).closeType : 0; }

    public static android.content.Context getContext(Object view) { return memberGuard() >= 0 ? ((android.view.View) view).getContext() : null; }

    public static android.content.res.Resources getResources(Object view) { return memberGuard() >= 0 ? ((android.view.View) view).getResources() : null; }

    /**
     * TypedArray.getIndex maps a position from 0 to getIndexCount() minus 1 to the attribute index
     * stored there.
     */
    public static int getIndex(Object array, int at) { return memberGuard() >= 0 ? ((android.content.res.TypedArray) array).getIndex(at) : 0; }

    public static android.content.Intent getIntent(Object activity) { return memberGuard() >= 0 ? ((android.app.Activity) activity).getIntent() : null; }

    /**
     * Inflates layoutId as the activity's content, replacing any view set before.
     */
    public static void setContentView(Object activity, int layoutId) { if (memberGuard() >= 0) ((android.app.Activity) activity).setContentView(layoutId); }

    /**
     * The view's layout params must be MarginLayoutParams; plain LayoutParams throw
     * ClassCastException and absent params throw NullPointerException.
     */
    public static int getMarginStart(Object view) { return memberGuard() >= 0 ? ((android.view.ViewGroup.MarginLayoutParams) ((android.view.View) view).getLayoutParams()).getMarginStart() : 0; }

    /**
     * ConnectivityManager.getNetworkInfo gives null when the device has no network of that type.
     */
    public static android.net.NetworkInfo getNetworkInfoByType(Object manager, int type) { return memberGuard() >= 0 ? ((android.net.ConnectivityManager) manager).getNetworkInfo(type) : null; }

    /**
     * Resources.getResourceName throws Resources.NotFoundException for an unknown id.
     */
    public static String getResourceName(Object resources, int id) { return memberGuard() >= 0 ? ((android.content.res.Resources) resources).getResourceName(id) : null; }

    /**
     * Overloaded by arity: three arguments read SpHelper with a default, while two read a Fragment
     * string resource.
     */
    public static String getString(Object prefs, String key, String defaultValue) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.dispatch.SpHelper) prefs).getString(key, defaultValue) : null; }

    public static String getString(Object fragment, int id) { return memberGuard() >= 0 ? ((android.app.Fragment) fragment).getString(id) : null; }

    public static void installApk(Object context, Object file) { if (memberGuard() >= 0) com.tapsdk.tapad.internal.utils.FileUtils.installApk((android.content.Context) context, (java.io.File) file); }

    public static void onActiveState(Object presenter) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.RewardPresenter) presenter).onActiveState(); }

    /**
     * Skips the callback when the delegate is null.
     */
    public static void onTitleReceived(Object delegate, String title) { if (memberGuard() >= 0 && delegate != null) ((com.tapsdk.tapad.internal.ui.views.web.ADWebView.WebViewClientDelegate) delegate).onTitleReceived(title); }

    /**
     * Stores the given key as the interaction's deep-link URL and returns the builder for
     * chaining.
     */
    public static com.tapsdk.tapad.model.entities.TapAdResp.Interaction.Builder setAdKey(Object builder, String key) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Interaction.Builder) builder).setDeepLinkUrl(key) : null; }

    /**
     * Searches the dialog's views for the id; null when no view has it.
     */
    public static android.view.View findView(Object dialog, int id) { return memberGuard() >= 0 ? ((android.app.Dialog) dialog).findViewById(id) : null; }

    public static String getDescribeContent(Object appInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appDescUrl : null; }

    /**
     * Passes the url through unchanged when the gate allows it.
     */
    public static String resolveUrl(String url) { return memberGuard() >= 0 ? url : null; }

    /**
     * The gate flips from here on: these act only when flag() is negative and otherwise return
     * null or 0, or do nothing.
     */
    public static Object getViewKey() { return flag() < 0 ? com.tapsdk.tapad.report.AdConfig.getInstance() : null; }
    /**
     * getRewardType returns this same value.
     */
    public static int resolveCode(Object styles) { return flag() < 0 ? ((com.tapsdk.tapad.model.entities.RenderStyles) styles).styleType : 0; }
    public static int getRewardType(Object styles) { return resolveCode(styles); }
    /**
     * invalidActivityError returns this same constant.
     */
    public static com.tapsdk.tapad.constants.ErrorCodeEnum getInvalidActivityError() { return flag() < 0 ? com.tapsdk.tapad.constants.ErrorCodeEnum.COMMON_INVALID_CONTAINER_ERROR : null; }
    public static com.tapsdk.tapad.constants.ErrorCodeEnum invalidActivityError() { return getInvalidActivityError(); }
    // A restored popup config was parcelled without its activity; it takes the fragment's new one.
    public static void bindAdObject(Object config, Object activity) { if (flag() < 0 && activity != null) ((com.tapsdk.tapad.f.bridge.PopupBuilder) config).attachToActivity((android.app.Activity) activity); }
    /**
     * An id of 0 returns null without calling findViewById.
     */
    public static android.view.View createView(Object dialog, int id) { return flag() < 0 && id != 0 ? ((android.app.Dialog) dialog).findViewById(id) : null; }
}
