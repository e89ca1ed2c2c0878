package com.tapsdk.tapad.internal.download.support;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Collects many small checks and forwarders behind int guards. The int methods from guardValue
 * through gateValue each XOR a fixed constant with AdViewHelper.codeOf of a fixed string and cache
 * nothing. The six decode-style methods forward to CallDispatcher.decode unchanged. The remaining
 * methods act only when their guard is non-negative: the state, boxing, media, HTTP, URI, parcel,
 * app-info and view calls up to getData use guardValue(), while every method from appendPath on
 * uses guard(). A negative guard gives null, 0, 0L or false, or takes no action.
 */
public class ReflectiveDispatcher {
    /**
     * Every constant in this class is below 0x80000000, so each result has the same sign as
     * codeOf's value, and the gated methods test only that sign.
     */
    public static int guardValue() {
        return 0x1aab41 ^ AdViewHelper.codeOf("\u06e0\u06e3\u06e3");
    }

    public static int nextCount() {
        return 0x1abe3e ^ AdViewHelper.codeOf("\u06e5\u06e5\u06df");
    }

    public static int state() {
        return 0x1ac208 ^ AdViewHelper.codeOf("\u06e6\u06e5\u06e8");
    }

    public static int flag() {
        return 0x1ac544 ^ AdViewHelper.codeOf("\u06e7\u06e1\u06df");
    }

    public static int guard() {
        return 0x1ac625 ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e5");
    }

    public static int dispatchGate() {
        return 0x1ac52c ^ AdViewHelper.codeOf("\u06e7\u06e0\u06e6");
    }

    public static int stateValue() {
        return 0x1ac906 ^ AdViewHelper.codeOf("\u06e8\u06e1\u06e0");
    }

    public static int getState() {
        return 0x1ab343 ^ AdViewHelper.codeOf("\u06e2\u06e7\u06e7");
    }

    public static int probe() {
        return 0x1ac5a6 ^ AdViewHelper.codeOf("\u06e7\u06e4\u06e4");
    }

    /**
     * gate and supportCheck evaluate the identical expression, with the same constant and the same
     * string.
     */
    public static int gate() {
        return 0x1aaac7 ^ AdViewHelper.codeOf("\u06e0\u06df\u06e5");
    }

    public static int seed() {
        return 0x1aa744 ^ AdViewHelper.codeOf("\u06df\u06e1\u06e7");
    }

    public static int stateCode() {
        return 0x1abac2 ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e6");
    }

    public static int isDispatchReady() {
        return 0x1aabc0 ^ AdViewHelper.codeOf("\u06e0\u06e7\u06e8");
    }

    public static int getFlag() {
        return 0x1aabd8 ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e1");
    }

    public static int getDispatchValue() {
        return 0x1ab681 ^ AdViewHelper.codeOf("\u06e3\u06e3\u06e0");
    }

    public static int getDispatchFlag() {
        return 0x1aba43 ^ AdViewHelper.codeOf("\u06e4\u06e3\u06e1");
    }

    public static int supportCheck() {
        return 0x1aaac7 ^ AdViewHelper.codeOf("\u06e0\u06df\u06e5");
    }

    public static int checkFlag() {
        return 0x1aaae6 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e7");
    }

    public static int dispatchGuard3() {
        return 0x1aaf78 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06df");
    }

    public static int getCallState() {
        return 0x1aaae1 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e0");
    }

    public static int nextIndex() {
        return 0x1ac9a6 ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e5");
    }

    public static int getEmitFlag() {
        return 0x1abe43 ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e2");
    }

    public static int gateValue() {
        return 0x1aab3d ^ AdViewHelper.codeOf("\u06e0\u06e3\u06df");
    }

    /**
     * lookupString, decodeString, decode, decodeMessage, decodeShorts and logSegment all forward
     * the same four arguments to CallDispatcher.decode, and the different names change nothing.
     */
    public static String lookupString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeMessage(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String logSegment(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState idleState() {
        // Returns DownloadState.ERROR under a non-negative guardValue(), the same constant as
        // defaultState, getPendingState, getFailedState and failedState.
        return guardValue() >= 0 ? com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.ERROR : null;
    }

    // The state a failed download is left in.
    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState defaultState() {
        return guardValue() >= 0 ? com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.ERROR : null;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getPendingState() {
        return guardValue() >= 0 ? com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.ERROR : null;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getFailedState() {
        return guardValue() >= 0 ? com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.ERROR : null;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState failedState() {
        return guardValue() >= 0 ? com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.ERROR : null;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getDefaultState() {
        // Unlike the five methods above, this one yields DownloadState.DEFAULT.
        return guardValue() >= 0 ? com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.DEFAULT : null;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState downloadingState() {
        // Yields DownloadState.DOWNLOADING. A negative guardValue() gives null instead, and a
        // switch on that result would throw NullPointerException.
        return guardValue() >= 0 ? com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.DOWNLOADING : null;
    }

    /**
     * box, boxInt, toInteger, toKey and valueOf behave alike: each calls Integer.valueOf under
     * guardValue(), so -128 to 127 come from the shared cache, and otherwise each returns null.
     */
    public static Integer box(int v) {
        return guardValue() >= 0 ? Integer.valueOf(v) : null;
    }

    public static Integer boxInt(int v) {
        return guardValue() >= 0 ? Integer.valueOf(v) : null;
    }

    public static Integer toInteger(int v) {
        return guardValue() >= 0 ? Integer.valueOf(v) : null;
    }

    public static Integer toKey(int v) {
        return guardValue() >= 0 ? Integer.valueOf(v) : null;
    }

    public static Integer valueOf(int v) {
        return guardValue() >= 0 ? Integer.valueOf(v) : null;
    }

    public static String encodeCode(int v) {
        // String.valueOf gives the plain decimal form, so -42 becomes the text -42.
        return guardValue() >= 0 ? String.valueOf(v) : null;
    }

    /**
     * Only delegates to setup, and MediaPlayer.prepare itself is not called here.
     */
    public static void prepare(Object player) {
        setup(player);
    }

    // A new player plays on the music stream; it is prepared once its data source is set.
    public static void setup(Object player) {
        // setAudioStreamType takes effect only when called before the player is prepared.
        if (guardValue() >= 0) ((android.media.MediaPlayer) player).setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
    }

    public static String header(Object response, Object name) {
        // OkHttp returns null for an absent header and the last value when the name repeats.
        return guardValue() >= 0 ? ((okhttp3.Response) response).header((String) name) : null;
    }

    public static okhttp3.Request build(Object builder) {
        // build() throws IllegalStateException if no URL was set on the builder.
        return guardValue() >= 0 ? ((okhttp3.Request.Builder) builder).build() : null;
    }

    public static String getScheme(Object uri) {
        // A relative URI has no scheme, so null can come back even when the guard passes.
        return guardValue() >= 0 ? ((java.net.URI) uri).getScheme() : null;
    }

    public static void appendBytes(Object parcel, Object bytes, int offset, int length) {
        // unmarshall replaces the parcel's contents with bytes from offset for length bytes and
        // leaves the position at the end, so reading them back needs setDataPosition(0) first.
        if (guardValue() >= 0) ((android.os.Parcel) parcel).unmarshall((byte[]) bytes, offset, length);
    }

    public static long getApkSize(Object appInfo) {
        // getApkSize and getPackageSize both read apkSize, and a negative guardValue() gives 0L,
        // which looks the same as a zero size.
        return guardValue() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).apkSize : 0L;
    }

    public static long getPackageSize(Object appInfo) {
        return guardValue() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).apkSize : 0L;
    }

    public static String getPackageName(Object appInfo) {
        return guardValue() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).packageName : null;
    }

    public static String getPrivacyUrl(Object appInfo) {
        // getPrivacyUrl and getPrivacyInfo both read appPrivacyPolicy.
        return guardValue() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appPrivacyPolicy : null;
    }

    public static String getPrivacyInfo(Object appInfo) {
        return guardValue() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appPrivacyPolicy : null;
    }

    public static com.tapsdk.tapad.model.entities.ImageInfo getIconImage(Object appInfo) {
        return guardValue() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appIconImage : null;
    }

    public static String getAppDetailUrl(Object appInfo) {
        // Reads appDescUrl, the same field resolve() reads, but under guardValue() instead of
        // guard().
        return guardValue() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appDescUrl : null;
    }

    public static void setVisibility(Object view, int visibility) {
        if (guardValue() >= 0) ((android.view.View) view).setVisibility(visibility);
    }

    public static boolean isEmpty(Object text) {
        // null and zero-length text count as empty, while a negative guard reports false, meaning
        // not empty.
        return guardValue() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) text) : false;
    }

    public static int getData(Object value) {
        // The meaning of data depends on the TypedValue's type: for a color attribute, for
        // example, it is a packed ARGB int.
        return guardValue() >= 0 ? ((android.util.TypedValue) value).data : 0;
    }

    /**
     * From here on, methods check guard() rather than guardValue(), so the two groups can pass or
     * fail independently.
     */
    public static android.net.Uri.Builder appendPath(Object builder, Object path) { return guard() >= 0 ? ((android.net.Uri.Builder) builder).appendPath((String) path) : null; }

    /**
     * Same call as appendPath. Uri.Builder encodes the segment and returns the same builder for
     * chaining.
     */
    public static android.net.Uri.Builder appendSegment(Object builder, Object key) { return guard() >= 0 ? ((android.net.Uri.Builder) builder).appendPath((String) key) : null; }

    public static String getString(Object context, int resId) { return guard() >= 0 ? ((android.content.Context) context).getString(resId) : null; }

    /**
     * getSupplierTextViewId and supplierTextId both return R.id.supplierTextView, or 0.
     */
    public static int getSupplierTextViewId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.supplierTextView : 0; }

    public static int supplierTextId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.supplierTextView : 0; }

    /**
     * getAppString, buildLabel, label, getApkFilePath and privacyUrlOf all end in the
     * appPrivacyPolicy field, and privacyUrlOf reaches it through getApkFilePath.
     */
    public static String getAppString(Object appInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appPrivacyPolicy : null; }

    /**
     * getDownloadUrl and resolveTarget both read getDownloadInfoUrl.
     */
    public static String getDownloadUrl(Object appInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).getDownloadInfoUrl : null; }

    public static String resolveTarget(Object appInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).getDownloadInfoUrl : null; }

    public static String buildLabel(Object appInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appPrivacyPolicy : null; }

    public static String label(Object appInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appPrivacyPolicy : null; }

    /**
     * Reads packageName, the same field getPackageName returns under guardValue().
     */
    public static String stringOf(Object appInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).packageName : null; }

    public static com.tapsdk.tapad.CustomUser provideCustomUser(Object controller) { return guard() >= 0 ? ((com.tapsdk.tapad.CustomController) controller).provideCustomUser() : null; }

    /**
     * blockedState and getDefaultFlag both give InterstitialPresenter.RewardState.END.
     */
    public static com.tapsdk.tapad.InterstitialPresenter.RewardState blockedState() { return guard() >= 0 ? com.tapsdk.tapad.InterstitialPresenter.RewardState.END : null; }

    /**
     * expectedState and getExpectedState give RewardPresenter's SKIPPABLE state, while
     * getClickBlockingState gives COMPLETE.
     */
    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState expectedState() { return guard() >= 0 ? com.tapsdk.tapad.internal.RewardPresenter.RewardState.SKIPPABLE : null; }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getExpectedState() { return guard() >= 0 ? com.tapsdk.tapad.internal.RewardPresenter.RewardState.SKIPPABLE : null; }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getClickBlockingState() { return guard() >= 0 ? com.tapsdk.tapad.internal.RewardPresenter.RewardState.COMPLETE : null; }

    /**
     * Returns COMPLETE's position in its enum declaration, so reordering RewardState's constants
     * changes this number. A negative guard gives 0, which is also the first constant's ordinal.
     */
    public static int currentDispatch() { return guard() >= 0 ? com.tapsdk.tapad.internal.RewardPresenter.RewardState.COMPLETE.ordinal() : 0; }

    /**
     * clearListener and unregister both call onAdClose on the listener and nothing else.
     */
    public static void clearListener(Object listener) { if (guard() >= 0) ((com.tapsdk.tapad.internal.AdCache.AdEventListener) listener).onAdClose(); }

    public static void unregister(Object listener) { if (guard() >= 0) ((com.tapsdk.tapad.internal.AdCache.AdEventListener) listener).onAdClose(); }

    /**
     * Reads Build.MODEL, the same value ImplValues.readValue returns.
     */
    public static String getDispatch() { return guard() >= 0 ? android.os.Build.MODEL : null; }

    /**
     * Sets the device model on the request builder and returns what setDeviceModel returns. This
     * dispatch overload takes two Objects, while the other takes a dispatcher and an int task id.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder dispatch(Object builder, Object model) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.ReqHolder.Builder) builder).setDeviceModel((String) model) : null; }

    /**
     * Returns the ExperimentRegistry singleton, or null under a negative guard.
     */
    public static com.tapsdk.tapad.internal.tracker.experiment.ExperimentRegistry getExecutor() { return guard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.ExperimentRegistry.getInstance() : null; }

    // The device's model, which the user-action report sends under its model key.
    public static String getAppVersion() { return guard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo.getModel() : null; }

    /**
     * getContents and getPermissionContents both return the permissionContentList field itself.
     */
    public static java.util.List<com.tapsdk.tapad.model.entities.PermissionContent> getContents(Object details) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.PermissionDetails) details).permissionContentList : null; }

    public static java.util.List<com.tapsdk.tapad.model.entities.PermissionContent> getPermissionContents(Object details) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.PermissionDetails) details).permissionContentList : null; }

    public static String getName(Object group) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.PermissionGroup) group).name : null; }

    /**
     * Reads the mTapClientId field from the config.
     */
    public static String getOption(Object config) { return guard() >= 0 ? ((com.tapsdk.tapad.TapAdConfig) config).mTapClientId : null; }

    // Counts this attempt and gives the count before it, so a failed message is sent once more at most.
    public static int getPendingCount(Object message) { return guard() >= 0 ? ((com.tapsdk.tapad.internal.tracker.entities.TrackADMessage) message).incrementRevision() - 1 : 0; }

    public static int getPrivacyHeaderId() { return guard() >= 0 ? com.tapsdk.tapad.R.string.tapad_privacy_title : 0; }

    /**
     * invokeBanner and showPortraitBanner both forward to
     * PortraitBannerView.onInteractionButtonClick, as InteractionCalls does under memberGuard().
     */
    public static void invokeBanner(Object view, Object activity, int source, boolean callOnClick) { if (guard() >= 0) ((com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView) view).onInteractionButtonClick((android.app.Activity) activity, source, callOnClick); }

    public static void showPortraitBanner(Object view, Object activity, int source, boolean callOnClick) { if (guard() >= 0) ((com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView) view).onInteractionButtonClick((android.app.Activity) activity, source, callOnClick); }

    /**
     * Reads the message field of a RequestInfo.
     */
    public static String readString(Object info) { return guard() >= 0 ? ((com.tapsdk.tapad.internal.diagnostics.RequestInfo) info).message : null; }

    // Package-added and -removed broadcasts reach the install receiver.
    public static void register(java.util.Set<com.tapsdk.tapad.model.entities.AdInfo> ads) {
        // The context comes from AnimationUtils before the guard is tested, so getContext runs
        // even when registration is skipped.
        android.content.Context context = com.tapsdk.tapad.internal.animation.AnimationUtils.getContext();
        // Without a context, nothing is registered and the method just returns.
        if (guard() < 0 || context == null) return;
        android.content.IntentFilter filter = new android.content.IntentFilter(android.content.Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(android.content.Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry package: URIs as data, and a filter without a data scheme would
        // not match them.
        filter.addDataScheme("package");
        // Each call registers a separate receiver instance against the same filter.
        context.registerReceiver(new com.tapsdk.tapad.internal.receiver.TapAdnPackageInstallReceiver(), filter);
    }

    /**
     * With 5 children and start 2, this removes 3 views and keeps indexes 0 and 1, while a start
     * equal to the child count removes none.
     */
    public static void reset(Object tagView, int start) { if (guard() >= 0) ((android.view.ViewGroup) tagView).removeViews(start, ((android.view.ViewGroup) tagView).getChildCount() - start); }

    public static com.tapsdk.tapad.InterstitialPresenter.RewardState getDefaultFlag() { return guard() >= 0 ? com.tapsdk.tapad.InterstitialPresenter.RewardState.END : null; }

    /**
     * Same lookup as header, but typed String and gated by guard() instead of guardValue().
     */
    public static String headerOf(Object response, String name) { return guard() >= 0 ? ((okhttp3.Response) response).header(name) : null; }

    /**
     * post and send both pass urls and params to Reporter.trackAllWithParams, and differ only in
     * their declared parameter types.
     */
    public static void post(Object reporter, java.util.List urls, java.util.Map<String, String> params) { if (guard() >= 0) ((com.tapsdk.tapad.internal.messaging.Reporter) reporter).trackAllWithParams(urls, params); }

    public static void send(Object reporter, java.util.List<String> urls, java.util.HashMap<String, String> params) { if (guard() >= 0) ((com.tapsdk.tapad.internal.messaging.Reporter) reporter).trackAllWithParams(urls, params); }

    /**
     * Delegates the launcher query to DeviceInfoUtils and returns its list, or null under a
     * negative guard.
     */
    public static java.util.List<android.content.pm.ResolveInfo> queryLaunchers(Object context) { return guard() >= 0 ? com.tapsdk.tapad.internal.utils.DeviceInfoUtils.queryResolveInfos((android.content.Context) context) : null; }

    /**
     * The && short-circuits, so with a negative guard cancel is never invoked and false comes
     * back. Otherwise the dispatcher's own answer is returned.
     */
    public static boolean dispatch(Object dispatcher, int taskId) { return guard() >= 0 && ((com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher) dispatcher).cancel(taskId); }

    /**
     * Same as build: it builds an OkHttp request and throws if no URL was set.
     */
    public static okhttp3.Request request(Object builder) { return guard() >= 0 ? ((okhttp3.Request.Builder) builder).build() : null; }

    public static void setTextColor(Object textView, int color) { if (guard() >= 0) ((android.widget.TextView) textView).setTextColor(color); }

    public static String getApkFilePath(Object appInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appPrivacyPolicy : null; }

    public static String privacyUrlOf(Object appInfo) { return getApkFilePath(appInfo); }

    /**
     * Reads appIconImage, like getIconImage, but gated by guard().
     */
    public static com.tapsdk.tapad.model.entities.ImageInfo getAppIcon(Object appInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appIconImage : null; }

    public static String resolve(Object appInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appDescUrl : null; }

    /**
     * Returns value unchanged, or 0L when guard() is negative.
     */
    public static long toLong(long value) { return guard() >= 0 ? value : 0L; }
}
