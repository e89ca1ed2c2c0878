/*
 * Most methods here take their receiver and arguments as Object, test an int from some class's
 * gate() against zero, and then either return a fixed default (null, 0, 0.0, false, or nothing) or
 * cast the arguments to concrete types and make one call on an ad request model, a popup view, an
 * okdownload, okio or okhttp object, or an Android view. The comparison direction differs from
 * method to method, so which gate values let a call through must be read from each method. The
 * class's own gate() drives the later groups of forwarders and the text helpers, which give "" or
 * null. decodeChars XORs a short array into text. decryptString assembles an alphabet and a key
 * from helper calls, maps character pairs onto bytes, then XORs those bytes with the key. The only
 * field is the public SEED.
 */
package com.tapsdk.tapad.internal.i.util;

import java.io.IOException;

public class TapAdCallDispatchKt {

    /**
     * The field is public and non-final, so any caller can change it. decodeChars never reads it
     * and uses only the seed passed in, so SEED matters only where a caller passes it.
     */
    public static int SEED = 38;

    /**
     * Each output char is data[offset + i] XOR seed, cut to its low 16 bits by the char cast. For
     * example, data {78, 79} with seed 38 gives 78^38 = 104 and 79^38 = 105, the text "hi". A
     * length of zero or less yields an empty string, and offset + length beyond the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int offset, int length, int
        seed){
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append((char)(data[offset + i] ^ seed));
        }
        return sb.toString();
    }

    /**
     * Reads the size only when StringDecryptor.gate() is positive. A zero or negative gate gives
     * 0, which callers cannot tell apart from an empty queue.
     */
    public static int queueSize(Object queue) {
        if (com.tapsdk.tapad.internal.logging.StringDecryptor.gate() <= 0) return 0;
        return ((java.util.Queue<?>) queue).size();
    }

    /**
     * Gives null when ReflectionUtils.gate() is zero or less. Otherwise it casts to PopupBuilder
     * and returns its touch listener, which interceptorOf also fetches under this class's own
     * gate.
     */
    public static com.tapsdk.tapad.f.bridge.PopupCallback.TouchInterceptor
            getTouchListener(Object builder) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.gate() <= 0) return null;
        return ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getTouchListener();
    }

    /**
     * Unlike queueSize, the okdownload call downloadFromBreakpoint runs only when
     * DownloadBridge.gate() is negative. Any zero or positive value skips it silently.
     */
    public static void runDownload(Object runner, Object task, Object info) {
        if (com.tapsdk.tapad.internal.download.DownloadBridge.gate() >= 0) return;
        ((com.liulishuo.okdownload.DownloadListener) runner).downloadFromBreakpoint(
                (com.liulishuo.okdownload.DownloadTask) task,
                (com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) info);
    }

    /**
     * Sets the request id on the Options builder and returns the builder from setRequestId. A
     * positive MethodBridge.gate() gives null instead, so a chained call on the result would throw
     * NullPointerException.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.Options.Builder bindKey(Object
        builder, Object red) {
        if (com.tapsdk.tapad.internal.bridge3.MethodBridge.gate() > 0) return null;
        return ((com.tapsdk.tapad.model.entities.TapAdReq.Options.Builder) builder).setRequestId
                ((String) red);
    }

    /**
     * Returns getHideRadiusSide() of the PopupView only when TapAdInvoker.gate() is zero or
     * negative. A positive gate gives 0.
     */
    public static int getHideRadius(Object view) {
        if (com.tapsdk.tapad.internal.request.TapAdInvoker.gate() > 0) return 0;
        return ((com.tapsdk.tapad.popup.core.view.PopupView) view).getHideRadiusSide();
    }

    /**
     * Returns the DownloadChain's block index when StateCheck.gate() is zero or above, and 0 when
     * it is negative.
     */
    public static int getCount(Object release) {
        if (com.tapsdk.tapad.internal.download.support.check.StateCheck.gate() <
            0) return 0;
        return ((com.liulishuo.okdownload.core.download.DownloadChain)
                release).getBlockIndex();
    }

    /**
     * Reads the latitude of a TapAdReq.Location when ExperimentUtils.gate() is non-negative.
     * Otherwise it gives 0.0, which callers cannot tell from a real latitude of zero.
     */
    public static double getPrice(Object price) {
        if (com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils.gate()
            < 0) return 0.0D;
        return ((com.tapsdk.tapad.model.entities.TapAdReq.Location) price).getLatitude();
    }

    /**
     * Returns okdownload's COMPLETED end cause unless ApiBridge.gate() is negative, in which case
     * it gives null. endCause and getDefaultCause give the same constant under gate() instead.
     */
    public static com.liulishuo.okdownload.core.cause.EndCause
            completedCause() {
        if (com.tapsdk.tapad.internal.visibility.ApiBridge.gate() < 0) return null;
        return com.liulishuo.okdownload.core.cause.EndCause.COMPLETED;
    }

    /**
     * Hands the Android Context to DownloadPresenter.bindContext when ViewLoader.gate() is zero or
     * above. attachAction does the same for an Action under a different guard.
     */
    public static void attachContext(Object downloader, Object context) {
        if (com.tapsdk.tapad.internal.request.calls.ViewLoader.gate() < 0) return;
        ((com.tapsdk.tapad.internal.DownloadPresenter) downloader).bindContext(
                (android.content.Context) context);
    }

    /**
     * Passes the four ints unchanged to LayoutParams.setMargins, which takes left, top, right,
     * bottom. The parameter names do not match those positions, so callers must pass margins in
     * that order.
     */
    public static void applyMargins(Object hfield, int host, int port, int
        path, int index) {
        if (com.tapsdk.tapad.internal.download.file.util.ViewHelper.gate() < 0) return;
        ((android.widget.LinearLayout.LayoutParams) hfield).setMargins(host, port,
                path, index);
    }

    /**
     * Sorts in place only when LogSwitch.gate() is positive. A null comparator means natural
     * ordering, and an unmodifiable list makes Collections.sort throw
     * UnsupportedOperationException.
     */
    public static void sortList(Object list, Object comparator) {
        if (com.tapsdk.tapad.internal.logging.LogSwitch.gate() <=
            0) return;
        java.util.Collections.sort((java.util.List) list,
            (java.util.Comparator) comparator);
    }

    /**
     * Wraps an okio Source in a BufferedSource only on a negative SafeInvokers.gate(). Zero or
     * positive gives null, so callers must check before reading; buffer does the same under
     * gate().
     */
    public static okio.BufferedSource toBuffer(Object source) {
        if (com.tapsdk.tapad.internal.download.dispatch.SafeInvokers.gate() >= 0)
            return null;
        return okio.Okio.buffer((okio.Source) source);
    }

    /**
     * 00000000 is an octal literal equal to 0. It is returned instead of the
     * portraitRealScoreTextView id when ApiHelper.gate() is negative.
     */
    public static int getScoreViewId() {
        if (com.tapsdk.tapad.internal.m.callback.ApiHelper.gate() < 0) return
            00000000;
        return com.tapsdk.tapad.R.id.portraitRealScoreTextView;
    }

    /**
     * Casts to RuntimeException, so passing a checked exception throws ClassCastException. The
     * message is read only when CastHelper.gate() is negative; getMessage casts to TapAdException
     * instead.
     */
    public static String getErrorMessage(Object ex) {
        if (com.tapsdk.tapad.internal.download.dispatch.CastHelper.gate() >= 0)
            return null;
        return ((RuntimeException) ex).getMessage();
    }

    /**
     * Returns the Dialog's Context when BannerGate.gate() is zero or above, and null when it is
     * negative.
     */
    public static android.content.Context getDialogContext(Object dialog) {
        if (com.tapsdk.tapad.internal.ui.views.banner.BannerGate.gate() < 0)
            return null;
        return ((android.app.Dialog) dialog).getContext();
    }

    /**
     * Only a negative CompatBridge.gate() reaches TagDetail.getTagText. Zero or positive yields
     * null.
     */
    public static String getTagText(Object tag) {
        if (com.tapsdk.tapad.popup.core.view.CompatBridge.gate() >= 0) return
            null;
        return ((com.tapsdk.tapad.model.entities.TagDetail) tag).getTagText();
    }

    /**
     * The constant has its top bit set, so the XOR is negative exactly when AdViewHelper.decode
     * returns a non-negative int. In that case the result is "", otherwise null.
     */
    public static String getKey() {
        return (0xffe54c88 ^
                com.tapsdk.tapad.internal.bridge3.AdViewHelper.decode("\u06e2\u06e8\u06df")) < 0 ? "" : null;
    }

    /**
     * Passes the request text to RequestEncoder.encrypt when AnimationUtils.gate() is zero or
     * above, and lets any exception it throws reach the caller. encrypt is the gate()-guarded
     * twin.
     */
    public static String encryptRequest(Object encryptor, Object request) throws
        Exception {
        if (com.tapsdk.tapad.internal.animation.AnimationUtils.gate() < 0) return
            null;
        return ((com.tapsdk.tapad.internal.codec.RequestEncoder) encryptor)
                .encrypt((String) request);
    }

    /**
     * Sets the PopupView's right divider alpha only on a negative SafeInvokers.gate(). The alpha
     * is passed on unchecked.
     */
    public static void applyDividerAlpha(Object view, int alpha) {
        if (com.tapsdk.tapad.internal.download.dispatch.SafeInvokers.gate() >= 0)
            return;
        ((com.tapsdk.tapad.popup.core.view.PopupView) view).setRightDividerAlpha
                (alpha);
    }

    /**
     * Returns the number of slots in TapAdReq.Options when ExperimentUtils.gate() is positive.
     * Zero or negative gives 0, the same as Options with no slots.
     */
    public static int getFlags(Object red) {
        if (com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils.gate() <=
            0) return 0;
        return ((com.tapsdk.tapad.model.entities.TapAdReq.Options) red).getSlotsCount();
    }

    /**
     * okhttp's contentLength() is -1 when the length is unknown. A negative AdViewHelper.gate()
     * gives 0 instead, and 0000000000 is octal zero widened to long.
     */
    public static long getContentLength(Object body) {
        if (com.tapsdk.tapad.internal.bridge3.AdViewHelper.gate() < 0) return
            0000000000;
        return ((okhttp3.ResponseBody) body).contentLength();
    }

    /**
     * Passes the event name and parameter map to TrackHandler.trackEvent when SafeInvoker.gate()
     * is zero or above. The map is cast as a raw Map, so its contents are not checked.
     */
    public static void trackEvent(Object handler, Object op, Object params) {
        if (com.tapsdk.tapad.report.SafeInvoker.gate() < 0) return;
        ((com.tapsdk.tapad.internal.messaging.TrackHandler) handler).trackEvent
                ((String) op, (java.util.Map) params);
    }

    /**
     * Fires onAdShow on the AdEventListener only when LogHelper.gate() is positive. dispatchShow
     * and register fire the same callback under gate().
     */
    public static void notifyAdShow(Object listener) {
        if (com.tapsdk.tapad.internal.logging.LogHelper.gate() <= 0) return;
        ((com.tapsdk.tapad.internal.AdCache.AdEventListener) listener).onAdShow();
    }

    /**
     * Sets the package name on the AppInfo builder and returns that builder, unless
     * AdObjectAccessor.gate() is negative.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.AppInfo.Builder
            nameStep(Object step, Object id) {
        if (com.tapsdk.tapad.f.bridge.AdObjectAccessor.gate() < 0) return null;
        return ((com.tapsdk.tapad.model.entities.TapAdReq.AppInfo.Builder) step)
                .setPackageName((String) id);
    }

    /**
     * org.json's put(int) appends to the same array and returns it, so the result is the argument
     * itself. A TapAdCallBridge.gate() of zero or less gives null and appends nothing.
     */
    public static org.json.JSONArray putInt(Object hfield, int size) {
        if (com.tapsdk.tapad.dialog.config.TapAdCallBridge.gate() <= 0) return
            null;
        return ((org.json.JSONArray) hfield).put(size);
    }

    /**
     * Delegates to ApkDownloader.collectUrls with the raw List when DownloadBridge.gate() is zero
     * or negative. A positive gate gives null.
     */
    public static java.util.List collectUrls(Object urls) {
        if (com.tapsdk.tapad.internal.download.DownloadBridge.gate() > 0) return
            null;
        return com.tapsdk.tapad.internal.ApkDownloader.collectUrls((java.util
            .List) urls);
    }

    /**
     * Calls withMediaId with the long argument and returns the builder only on a negative
     * TapAdBridge.gate(). setOption is the gate()-guarded twin.
     */
    public static com.tapsdk.tapad.TapAdConfig.Builder withMediaId(Object
        builder, long time) {
        if (com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge.gate
            () >= 0) return null;
        return ((com.tapsdk.tapad.TapAdConfig.Builder) builder).withMediaId(time);
    }

    /**
     * Returns the SdkInfo version code as a long when ApiBridge.gate() is positive, otherwise
     * zero.
     */
    public static long getDuration(Object first) {
        if (com.tapsdk.tapad.internal.visibility.ApiBridge.gate() <= 0) return
            0000000000;
        return ((com.tapsdk.tapad.model.entities.TapAdReq.SdkInfo) first).getVersionCode();
    }

    /**
     * Gives "" on a negative ObjectAccessors.gate() and null otherwise. decryptString starts both
     * of its working strings from this result.
     */
    public static String emptyText() {
        if (com.tapsdk.tapad.internal.animation.accessor.ObjectAccessors.gate() <
            0) return "";
        return null;
    }

    /**
     * Fetches the OkDownload instance's DownloadStrategy when ReflectiveDispatcher.gate() is
     * positive. policyOf does the same under gate().
     */
    public static com.liulishuo.okdownload.core.download.DownloadStrategy
            connectionDispatcher(Object connection) {
        if (com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher.gate() <= 0)
            return null;
        return ((com.liulishuo.okdownload.OkDownload) connection)
                .downloadStrategy();
    }

    /**
     * Returns the Ad's whole list of download-start monitor URLs when CallDispatcher.gate() is
     * zero or above. getStringAt reads one entry of the same list under a different guard.
     */
    public static java.util.List getItems(Object resp) {
        if (com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher.gate() <
            0) return null;
        return ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) resp).getDownloadStartMonitorUrlsList();
    }

    /**
     * Parses through ConnectionCloser.parseLong when ReflectiveDispatcher.gate() is zero or above.
     * A negative gate gives 0, not a parse result.
     */
    public static long parseLength(Object value) {
        if (com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher.gate() < 0)
            return 0000000000;
        return com.tapsdk.tapad.internal.download.support.ConnectionCloser.parseLong
                ((java.lang.String) value);
    }

    /**
     * Returns the view's parent when ApiBridge.gate() is zero or above. getParent reads it under
     * gate() instead.
     */
    public static android.view.ViewParent getParentView(Object view) {
        if (com.tapsdk.tapad.internal.visibility.ApiBridge.gate() < 0) return null;
        return ((android.view.View) view).getParent();
    }

    /**
     * Reads the PopupBuilder's margin field directly rather than through a getter, and only when
     * AdViewHelper.gate() is positive.
     */
    public static com.tapsdk.tapad.f.bridge.Bounds getMargin(Object builder) {
        if (com.tapsdk.tapad.internal.bridge3.AdViewHelper.gate() <= 0) return
            null;
        return ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).margin;
    }

    /**
     * Searches the RelativeLayout's subtree for the id when VideoViewHelper.gate() is zero or
     * above. findViewAt and findViewById accept any View instead.
     */
    public static android.view.View findView(Object factory, int id) {
        if (com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.gate() < 0)
            return null;
        return ((android.widget.RelativeLayout) factory).findViewById(id);
    }

    /**
     * Returns the default Slot instance, not a new builder result, when SafeInvokers.gate() is
     * negative.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.Slot createExtra() {
        if (com.tapsdk.tapad.internal.download.dispatch.SafeInvokers.gate() >= 0)
            return null;
        return com.tapsdk.tapad.model.entities.TapAdReq.Slot.getDefaultInstance();
    }

    /**
     * Returns entry i of the download-start monitor URLs when DownloadBridge.gate() is zero or
     * negative. The index is passed on without a range check here.
     */
    public static String getStringAt(Object resp, int i) {
        if (com.tapsdk.tapad.internal.download.DownloadBridge.gate() >
            0) return null;
        return ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) resp).getDownloadStartMonitorUrls(i);
    }

    /**
     * Reads the ValueAnimator's current animated fraction when ObjectBridge.gate() is zero or
     * above, else 0.0F.
     */
    public static float getFraction(Object animator) {
        if (com.tapsdk.tapad.internal.bridge.ObjectBridge.gate() < 0) return
            0.0F;
        return ((android.animation.ValueAnimator) animator)
                .getAnimatedFraction();
    }

    /**
     * This checks ReflectAccessor.getSecretKey() rather than a gate(). The splash view's expected
     * aspect ratio is reset only when that value is negative.
     */
    public static void resetAspectRatio(Object layout, int to, int padding) {
        if (com.tapsdk.tapad.internal.ReflectAccessor.getSecretKey() >= 0) return
            ;
        ((com.tapsdk.tapad.internal.ui.views.splash.PortraitSplashView) layout)
                .resetExpectedAspectRatio(to, padding);
    }

    /**
     * Casts its three arguments to byte[], String and String for FileCache.writeBytes, whatever
     * the parameter names say, and lets IOException reach the caller. An AdViewHelper.gate() of
     * zero or less gives null.
     */
    public static String writeBytes(Object fileCache, Object data, Object
        extension) throws IOException {
        if (com.tapsdk.tapad.internal.bridge3.AdViewHelper.gate() <= 0) return
            null;
        return com.tapsdk.tapad.internal.storage.FileCache.writeBytes((byte[]) fileCache
            , (String) data, (String) extension);
    }

    /**
     * Returns the firstTag view id only when ExperimentUtils.gate() is positive, otherwise octal
     * zero.
     */
    public static int getFirstTagId() {
        if (com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils.gate() <=
            0) return 00000000;
        return com.tapsdk.tapad.R.id.firstTag;
    }

    /**
     * Passes the four ints to PopupView.setMargins in the order received, when ApiHelper.gate() is
     * zero or above.
     */
    public static void setPopupMargins(Object layout, int host, int port, int
        path, int index) {
        if (com.tapsdk.tapad.internal.m.callback.ApiHelper.gate() < 0) return;
        ((com.tapsdk.tapad.popup.core.view.PopupView) layout).setMargins(host,
                port, path, index);
    }

    /**
     * Calls Callback.onSuccess only when ObjectBridge.gate() is positive.
     */
    public static void notifySuccess(Object callback) {
        if (com.tapsdk.tapad.internal.bridge.ObjectBridge.gate() <= 0) return;
        ((com.tapsdk.tapad.Callback) callback).onSuccess();
    }

    /**
     * Binds the Action to the DownloadPresenter only when GuardedInvoker.gate() is positive. The
     * twelve alias forwarders further down call processAction instead.
     */
    public static void attachAction(Object downloader, Object action) {
        if (com.tapsdk.tapad.dialog.config.GuardedInvoker.gate() <= 0) return;
        ((com.tapsdk.tapad.internal.DownloadPresenter) downloader).bindAction((
                (com.tapsdk.tapad.internal.Action) action));
    }

    /**
     * Reads AdInfo's boxed spaceId field when StoreBridge.gate() is zero or above, so null can
     * come from either the gate or an unset field.
     */
    public static java.lang.Long getSpaceId(Object info) {
        if (com.tapsdk.tapad.internal.download.support.store.bridge.StoreBridge.gate() < 0)
            return null;
        return ((com.tapsdk.tapad.model.entities.AdInfo) info).spaceId;
    }

    /**
     * Clears the Path's contours only when ApiCompatHelper.gate() is positive.
     */
    public static void resetPath(Object path) {
        if (com.tapsdk.tapad.internal.net.select.ApiCompatHelper.gate() <= 0) return;
        ((android.graphics.Path) path).reset();
    }

    /**
     * Returns the inner half-portrait interstitial layout id when DispatchGate.gate() is positive.
     * getLayoutId returns a different layout under gate().
     */
    public static int getInterstitialLayout() {
        if (com.tapsdk.tapad.internal.dispatch.DispatchGate.gate() <= 0)
            return 00000000;
        return com.tapsdk.tapad.R.layout
                .tapad_view_interstitial_half_protrait_inner;
    }

    /**
     * The return type is Object, so callers get whatever PopupBuilder.setRootView returns with no
     * type. A zero or positive SafeInvokers.gate() gives null.
     */
    public static Object setRootView(Object builder, Object view) {
        if (com.tapsdk.tapad.internal.download.dispatch.SafeInvokers.gate() >= 0)
            return null;
        return ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).setRootView((android.view
            .View) view);
    }

    /**
     * Delegates to InteractionTypeUtils.isVideoInteraction when StoreBridge.gate() is positive,
     * and gives false otherwise.
     */
    public static boolean isVideoInteraction(Object type) {
        if (com.tapsdk.tapad.internal.download.support.store.bridge.StoreBridge.gate() <= 0)
            return false;
        return com.tapsdk.tapad.internal.utils.InteractionTypeUtils
                .isVideoInteraction((com.tapsdk.tapad.model.entities.InteractionInfo)
                type);
    }

    /**
     * Closes the ParcelFileDescriptor when ReflectionUtils.gate() is zero or above. An IOException
     * from close reaches the caller.
     */
    public static void closeDescriptor(Object descriptor) throws IOException {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.gate() < 0) return;
        ((android.os.ParcelFileDescriptor) descriptor).close();
    }

    /**
     * Creates a new Interaction builder prefilled from the given Interaction when
     * AnimationUtils.gate() is zero or above.
     */
    public static com.tapsdk.tapad.model.entities.TapAdResp.Interaction.Builder toExtBuilder(Object
        ext) {
        if (com.tapsdk.tapad.internal.animation.AnimationUtils.gate() < 0)
            return null;
        return com.tapsdk.tapad.model.entities.TapAdResp.Interaction.newBuilder(
                (com.tapsdk.tapad.model.entities.TapAdResp.Interaction) ext);
    }

    /**
     * Asks the SQLite breakpoint store for another BreakpointInfo compared against the given task
     * and info, when the task Logger's gate() is zero or above.
     */
    public static com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
            findBreakpoint(Object factory, Object task, Object info) {
        if (com.tapsdk.tapad.internal.download.task.Logger.gate() < 0) return
            null;
        return ((com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite
                ) factory).findAnotherInfoFromCompare((com.liulishuo.okdownload
                        .DownloadTask) task, (com.liulishuo.okdownload
                                .core.breakpoint.BreakpointInfo) info);
    }

    // Builds an alphabet and an XOR key, hex-decodes the input against the
    // alphabet and XORs the bytes with the key.
    public static String decryptString(String ciphertext) {
        int i = 00000000;
        // Both working strings start from emptyText(), so their first value follows
        // ObjectAccessors.gate(). ctx grows into the alphabet and src into the XOR key.
        String ctx = emptyText();
        String src = emptyText();
        int i0 = 00000000;
        // Runs exactly 15 times, adding one ApiBridge.keyFor piece to ctx and one number to src on
        // each pass. The order of the pieces in ctx fixes each character's index, and so the
        // nibble that character decodes to.
        while (true){
            if (i0 < 15){
                ctx = com.tapsdk.tapad.internal.bridge2.ApiCallHelper.toText(
                    com.tapsdk.tapad.internal.logging.LogHelper2.append(
                        com.tapsdk.tapad.internal.logging.LogHelper2.append(
                            new StringBuffer(), ctx),
                        com.tapsdk.tapad.internal.visibility.ApiBridge.keyFor(i0)));
                final int i1 = i0;
                // 00012 is an octal literal equal to 10. The appended number is the int part of
                // nextDouble() times 10, XORed with the pass index; a product of 7.4 on pass 3
                // gives 7 ^ 3 = 4.
                src = com.tapsdk.tapad.internal.bridge2.ApiCallHelper.toText(com.tapsdk
                    .tapad.f.bridge.AdObjectAccessor.appendInt(
                        com.tapsdk.tapad.internal.logging.LogHelper2.append(
                            new StringBuffer(), src), ((int) (com.tapsdk
                        .tapad.internal.logging.LogHelper2
                        .nextDouble() * 00012) ^ i1)));
                i0++;
                continue;
            }
            break;
        };
        // Sized for one output byte per two input characters; 00000000002 is octal 2. The capacity
        // is only a starting size, so the stream grows if more is written.
        java.io.ByteArrayOutputStream dst = new java.io.ByteArrayOutputStream(com
            .tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher.lengthOf(ciphertext)
            / 00000000002);
        int i2 = 00000000;
        while (true){
            // Walks the input two characters at a time, and each pair makes one byte. With an odd
            // length, the last pass still reads position i2 + 1.
            if (i2 < com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher
                    .lengthOf(ciphertext)){
                // The first character's position in ctx becomes the high four bits and the
                // second's the low four. For example, positions 3 and 10 give 3 << 4 | 10 = 58.
                int b = com.tapsdk.tapad.internal.download.support
                    .dispatch.CastHelper.indexOf(ctx, com.tapsdk.tapad.internal.download
                        .support.task.Logger.charAt(ciphertext, i2)) << 00000000000004;
                int b1 = com.tapsdk.tapad.internal.download.support.dispatch
                    .CastHelper.indexOf(ctx, com.tapsdk.tapad.internal.download.support.task
                        .Logger.charAt(ciphertext, i2 + 00000000000000001));
                com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils.writeByte(dst,
                    b | b1);
                i2 += 00000000000000002;
                continue;
            }
            break;
        };
        byte[] buffer = com.tapsdk.tapad.dialog.config.GuardedInvoker.toByteArray
                (dst);
        int stopSkipGroup = buffer.length;
        // The key length drives the cycling below. A zero length with a non-empty buffer would
        // make i3 % seedLen throw ArithmeticException.
        int seedLen = com.tapsdk.tapad.internal.download
                .core.breakpoint.CallDispatcher.lengthOf(src);
        int i3;
        // Applies the key repeatedly: byte i3 uses src character i3 % seedLen. With a 15-character
        // key, byte 17 uses character 2. After the byte cast, only the low eight bits of each
        // character affect the result.
        for (i3 = 00000000; i3 < stopSkipGroup; i3++){
            buffer[i3] = (byte) (buffer[i3] ^
                    (int) com.tapsdk.tapad.internal.download.support.task
                        .Logger.charAt(src, i3 % seedLen));
        }
        while (true){
            if (i < buffer.length){
                i = com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher.lengthOf(
                    emptyText()) + 00000000000000001;
                continue;
            }
            break;
        };
        // new String(byte[]) decodes with the platform default charset, so the same bytes can
        // yield different text where that default differs.
        return new String(buffer);
    }

    /**
     * Returns the connection's response code only when ObjectAccessors.gate() is negative. Zero or
     * positive gives 0 without touching the connection.
     */
    public static int readResponseCode(Object connection) throws IOException {
        if (com.tapsdk.tapad.internal.animation.accessor.ObjectAccessors.gate() >=
            0) return 00000000;
        return ((com.liulishuo.okdownload.core.connection.DownloadConnection.Connected
                ) connection).getResponseCode();
    }

    /**
     * Reads the TextView's left padding in pixels when AdViewHelper.gate() is positive, else 0.
     */
    public static int getPaddingLeft(Object view) {
        if (com.tapsdk.tapad.internal.bridge3.AdViewHelper.gate() <= 0) return
            00000000;
        return ((android.widget.TextView) view).getPaddingLeft();
    }

    /**
     * Casts the first argument to PopupBuilder and returns getAt(i) as a plain Object when
     * ViewHelper.gate() is positive.
     */
    public static Object getBuilderAt(Object handler, int i) {
        if (com.tapsdk.tapad.internal.download.file.util.ViewHelper.gate() <= 0) return
            null;
        return ((com.tapsdk.tapad.f.bridge.PopupBuilder) handler).getAt(i);
    }

    /**
     * Binds the ViewHolder to the PopupCallback when ViewHelper.gate() is positive. setViewHolder
     * does the same under gate().
     */
    public static void bindView(Object callback, Object root) {
        if (com.tapsdk.tapad.internal.download.file.util.ViewHelper.gate() <= 0) return;
        ((com.tapsdk.tapad.f.bridge.PopupCallback) callback).bindView((com.tapsdk.tapad
                .popup.core.view.ViewHolder) root);
    }

    /**
     * Looks up the BreakpointInfo for the given int id in the breakpoint store when
     * AnimationUtils.gate() is positive.
     */
    public static com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
            getItem(Object holder, int cmd) {
        if (com.tapsdk.tapad.internal.animation.AnimationUtils.gate() <= 0)
            return null;
        return ((com.liulishuo.okdownload.core.breakpoint.BreakpointStore)
                holder).get(cmd);
    }

    /**
     * Reads PackageInfo's int versionCode field only when CallHelper.gate() is negative, otherwise
     * 0.
     */
    public static int getVersionCode(Object info) {
        if (com.tapsdk.tapad.internal.monitor.speed.CallHelper.gate() >= 0) return
            00000000;
        return ((android.content.pm.PackageInfo) info).versionCode;
    }

    /**
     * Returns AppInfoData's APK URL list when GuardedInvoker.gate() is positive.
     */
    public static java.util.List getFieldList(Object owner) {
        if (com.tapsdk.tapad.dialog.config.GuardedInvoker.gate() <= 0) return
            null;
        return ((com.tapsdk.tapad.model.entities.TapAdResp.AppInfoData) owner).getApkUrlsList();
    }

    // Guards
    public static int averageFlag() { return 0xffe4f211 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06fa\u06e8\u06e1"); }
    /**
     * Every constant in this block has its top bit set. Each guard is therefore negative exactly
     * when codeOf returns a non-negative int for that guard's own argument, and zero or positive
     * otherwise.
     */
    public static int callCheck() { return 0xffe4f84d ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06f8\u06f8\u06f4"); }
    public static int check() { return 0xffe5286a ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06eb\u06ff\u06e1"); }
    public static int checkFlag() { return 0xffe52e7e ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06ea\u06e9\u06fe"); }
    public static int flag() { return 0xffe55073 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06e1\u06e8\u06e9"); }
    /**
     * The forwarders and text helpers below test only this guard's value, and only for a negative
     * result. Changing what codeOf returns for its argument switches all of them together.
     */
    public static int gate() { return 0xffe505d0 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06f5\u06e7\u06ea"); }
    public static int gateValue() { return 0xffe51b0d ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06ef\u06ee\u06fc"); }
    public static int getDispatchFlag() { return 0xffe51292 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06f1\u06f5\u06e0"); }
    public static int getDispatchKtState() { return 0xffe52c6f ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06ea\u06f5\u06f6"); }
    public static int getDispatchState() { return 0xffe4f497 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06f9\u06f9\u06f4"); }
    public static int getFlag() { return 0xffe50c19 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06f3\u06ea\u06f6"); }
    public static int getLimit() { return 0xffe4de81 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06ff\u06f1\u06fc"); }
    public static int getPrefixFlag() { return 0xffe4e21b ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06fe\u06f0\u06ea"); }
    public static int guard() { return 0xffe52d0e ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06ea\u06f2\u06fe"); }
    public static int guardValue() { return 0xffe541e6 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06e5\u06e6\u06f8"); }
    public static int isMismatch() { return 0xffe4e4ec ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06fd\u06fe\u06ee"); }
    public static int probe() { return 0xffe51fd1 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06ee\u06e6\u06fc"); }
    public static int readGuard() { return 0xffe4f199 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06fa\u06ee\u06ef"); }
    public static int seed() { return 0xffe5212a ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06ed\u06f8\u06e5"); }
    public static int state() { return 0xffe5482f ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06e3\u06ed\u06e6"); }
    public static int stateCode() { return 0xffe5547d ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06e0\u06e1\u06fb"); }
    public static int stateValue() { return 0xffe5223b ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06ed\u06f0\u06fb"); }
    public static int tagGate() { return 0xffe520c9 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06ed\u06fb\u06f6"); }
    public static int value() { return 0xffe52cd1 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06ea\u06fb\u06e0"); }

    // Shared texts, each "" while the guard lets it through
    public static String emptyString() { return gate() < 0 ? "" : null; }
    /**
     * Any zero or positive gate() makes every helper in this block return null. Callers that
     * concatenate or measure the result must handle null.
     */
    public static String initialKey() { return gate() < 0 ? "" : null; }
    public static String initialString() { return gate() < 0 ? "" : null; }
    public static String initialText() { return gate() < 0 ? "" : null; }
    public static String baseString() { return gate() < 0 ? "" : null; }
    public static String emptySeed() { return gate() < 0 ? "" : null; }
    public static String keyString() { return gate() < 0 ? "" : null; }
    public static String newKey() { return gate() < 0 ? "" : null; }
    public static String nextKey() { return gate() < 0 ? "" : null; }
    public static String nextSeed() { return gate() < 0 ? "" : null; }
    public static String nextString() { return gate() < 0 ? "" : null; }
    public static String nextToken() { return gate() < 0 ? "" : null; }
    public static String randomKey() { return gate() < 0 ? "" : null; }
    public static String readChunk() { return gate() < 0 ? "" : null; }
    public static String getKeySeed() { return gate() < 0 ? "" : null; }
    public static String getSeed() { return gate() < 0 ? "" : null; }
    public static String getSeedText() { return gate() < 0 ? "" : null; }
    public static String getText() { return gate() < 0 ? "" : null; }
    public static String text() { return gate() < 0 ? "" : null; }
    public static String getEmptyString() { return gate() < 0 ? "" : null; }
    public static String defaultString() { return gate() < 0 ? "" : null; }
    public static String defaultValue() { return gate() < 0 ? "" : null; }
    public static String defaultMessage() { return gate() < 0 ? "" : null; }
    public static String fallback() { return gate() < 0 ? "" : null; }
    public static String fallbackValue() { return gate() < 0 ? "" : null; }
    public static String fetchValue() { return gate() < 0 ? "" : null; }
    public static String getDEFAULT_VALUE() { return gate() < 0 ? "" : null; }
    public static String getDefaultAppName() { return gate() < 0 ? "" : null; }
    public static String getDefaultString() { return gate() < 0 ? "" : null; }
    public static String getDefaultText() { return gate() < 0 ? "" : null; }
    public static String getDefaultValue() { return gate() < 0 ? "" : null; }
    public static String getDefaultVideoUri() { return gate() < 0 ? "" : null; }
    public static String getNullText() { return gate() < 0 ? "" : null; }
    public static String getPlaceholderText() { return gate() < 0 ? "" : null; }
    public static String getSessionId() { return gate() < 0 ? "" : null; }
    public static String getTag() { return gate() < 0 ? "" : null; }
    public static String logSuffix() { return gate() < 0 ? "" : null; }
    public static String suffix() { return gate() < 0 ? "" : null; }
    public static String pendingValue() { return gate() < 0 ? "" : null; }
    public static String emptyValue() { return gate() < 0 ? "" : null; }
    public static String getDispatchName() { return gate() < 0 ? "" : null; }
    public static String getErrorMessage() { return gate() < 0 ? "" : null; }
    public static String getInstance() { return gate() < 0 ? "" : null; }
    /**
     * Seven aliases with identical parameters, all forwarding unchanged to decodeChars. They
     * differ only in name, so the seed and range rules of decodeChars apply to each.
     */
    public static String decode(short[] data, int offset, int length, int seed) { return decodeChars(data, offset, length, seed); }
    public static String decodeKey(short[] data, int offset, int length, int seed) { return decodeChars(data, offset, length, seed); }
    public static String decodeShorts(short[] data, int offset, int length, int seed) { return decodeChars(data, offset, length, seed); }
    public static String decodeString(short[] data, int offset, int length, int seed) { return decodeChars(data, offset, length, seed); }
    public static String decodeTag(short[] data, int offset, int length, int seed) { return decodeChars(data, offset, length, seed); }
    public static String decodeText(short[] data, int offset, int length, int seed) { return decodeChars(data, offset, length, seed); }
    public static String decryptRange(short[] data, int offset, int length, int seed) { return decodeChars(data, offset, length, seed); }

    /**
     * Twelve interchangeable aliases, through startDownload, each calling
     * DownloadPresenter.processAction with the cast Action only when gate() is negative. None
     * takes any other route, and a zero or positive gate drops the action silently.
     */
    public static void attach(Object presenter, Object action) { if (gate() < 0) ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).processAction((com.tapsdk.tapad.internal.Action) action); }
    public static void bind(Object presenter, Object action) { if (gate() < 0) ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).processAction((com.tapsdk.tapad.internal.Action) action); }
    public static void dispatch(Object presenter, Object action) { if (gate() < 0) ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).processAction((com.tapsdk.tapad.internal.Action) action); }
    public static void dispatchClick(Object presenter, Object action) { if (gate() < 0) ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).processAction((com.tapsdk.tapad.internal.Action) action); }
    public static void execute(Object presenter, Object action) { if (gate() < 0) ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).processAction((com.tapsdk.tapad.internal.Action) action); }
    public static void handlePresenter(Object presenter, Object action) { if (gate() < 0) ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).processAction((com.tapsdk.tapad.internal.Action) action); }
    public static void invokeClick(Object presenter, Object action) { if (gate() < 0) ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).processAction((com.tapsdk.tapad.internal.Action) action); }
    public static void perform(Object presenter, Object action) { if (gate() < 0) ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).processAction((com.tapsdk.tapad.internal.Action) action); }
    public static void performClick(Object presenter, Object action) { if (gate() < 0) ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).processAction((com.tapsdk.tapad.internal.Action) action); }
    public static void sendAction(Object presenter, Object action) { if (gate() < 0) ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).processAction((com.tapsdk.tapad.internal.Action) action); }
    public static void start(Object presenter, Object action) { if (gate() < 0) ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).processAction((com.tapsdk.tapad.internal.Action) action); }
    public static void startDownload(Object presenter, Object action) { if (gate() < 0) ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).processAction((com.tapsdk.tapad.internal.Action) action); }
    /**
     * Yields the DOWNLOADING constant on a negative gate(), otherwise null, so callers comparing
     * states must expect null.
     */
    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState downloadingState() { return gate() < 0 ? com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.DOWNLOADING : null; }

    /**
     * adInfoValue and idOf both read AdInfo.spaceId. Null comes back either from a zero or
     * positive gate() or from an unset field.
     */
    public static Long adInfoValue(Object info) { return gate() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).spaceId : null; }
    public static Long idOf(Object info) { return gate() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).spaceId : null; }
    /**
     * Returns InteractionInfo.floatingLayerStyle, with 0 when gate() is zero or positive.
     */
    public static int countDownloads(Object info) { return gate() < 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) info).floatingLayerStyle : 0; }
    /**
     * hasHotZone, isHotZoneEnabled and isCoverClickable all return ViewBinder.isHotZoneEnabled for
     * the same argument, or false when gate() is zero or positive.
     */
    public static boolean hasHotZone(Object info) { return gate() < 0 ? com.tapsdk.tapad.internal.view.binding.ViewBinder.isHotZoneEnabled(info) : false; }
    public static boolean isHotZoneEnabled(Object info) { return gate() < 0 ? com.tapsdk.tapad.internal.view.binding.ViewBinder.isHotZoneEnabled(info) : false; }
    public static boolean isCoverClickable(Object info) { return gate() < 0 ? com.tapsdk.tapad.internal.view.binding.ViewBinder.isHotZoneEnabled(info) : false; }

    /**
     * Most methods in this group repeat an earlier forwarder but test gate() < 0 in place of that
     * method's own guard. For example, buffer matches toBuffer, contentLength matches
     * getContentLength, and getSize matches queueSize.
     */
    public static okio.BufferedSource buffer(Object source) { return gate() < 0 ? okio.Okio.buffer((okio.Source) source) : null; }
    public static long contentLength(Object body) { return gate() < 0 ? ((okhttp3.ResponseBody) body).contentLength() : 0L; }
    public static String encrypt(Object encoder, Object text) throws Exception { return gate() < 0 ? ((com.tapsdk.tapad.internal.codec.RequestEncoder) encoder).encrypt((String) text) : null; }
    /**
     * endCause and getDefaultCause are identical and return the same COMPLETED constant as
     * completedCause.
     */
    public static com.liulishuo.okdownload.core.cause.EndCause endCause() { return gate() < 0 ? com.liulishuo.okdownload.core.cause.EndCause.COMPLETED : null; }
    public static com.liulishuo.okdownload.core.cause.EndCause getDefaultCause() { return gate() < 0 ? com.liulishuo.okdownload.core.cause.EndCause.COMPLETED : null; }
    public static com.liulishuo.okdownload.core.download.DownloadStrategy policyOf(Object okDownload) { return gate() < 0 ? ((com.liulishuo.okdownload.OkDownload) okDownload).downloadStrategy() : null; }
    /**
     * register does not store the listener. Like dispatchShow, each call only fires onAdShow, and
     * only when gate() is negative.
     */
    public static void dispatchShow(Object listener) { if (gate() < 0) ((com.tapsdk.tapad.internal.AdCache.AdEventListener) listener).onAdShow(); }
    public static void register(Object listener) { if (gate() < 0) ((com.tapsdk.tapad.internal.AdCache.AdEventListener) listener).onAdShow(); }
    public static void forwardTrack(Object handler, Object op, Object params) { if (gate() < 0) ((com.tapsdk.tapad.internal.messaging.TrackHandler) handler).trackEvent((String) op, (java.util.Map) params); }
    /**
     * Casts to TapAdException, so passing an exception of any other class throws
     * ClassCastException. getErrorMessage accepts any RuntimeException instead.
     */
    public static String getMessage(Object e) { return gate() < 0 ? ((com.tapsdk.tapad.internal.bridge2.TapAdException) e).getMessage() : null; }
    public static int getSize(Object queue) { return gate() < 0 ? ((java.util.Queue<?>) queue).size() : 0; }
    public static com.tapsdk.tapad.TapAdConfig.Builder setOption(Object builder, long mediaId) { return gate() < 0 ? ((com.tapsdk.tapad.TapAdConfig.Builder) builder).withMediaId(mediaId) : null; }

    /**
     * findViewAt and findViewById are identical and search any View's subtree, unlike findView,
     * which requires a RelativeLayout.
     */
    public static android.view.View findViewAt(Object view, int id) { return gate() < 0 ? ((android.view.View) view).findViewById(id) : null; }
    public static android.view.View findViewById(Object view, int id) { return gate() < 0 ? ((android.view.View) view).findViewById(id) : null; }
    public static android.view.ViewParent getParent(Object view) { return gate() < 0 ? ((android.view.View) view).getParent() : null; }
    /**
     * Returns the Dialog's Window when gate() is negative, otherwise null.
     */
    public static android.view.Window getWindow(Object dialog) { return gate() < 0 ? ((android.app.Dialog) dialog).getWindow() : null; }
    /**
     * Returns the half-portrait interstitial layout id, which differs from the inner layout
     * getInterstitialLayout returns. Gives 0 when gate() is zero or positive.
     */
    public static int getLayoutId() { return gate() < 0 ? com.tapsdk.tapad.R.layout.tapad_view_interstitial_half_portrait : 0; }
    // An animator of the view's property whose values are set later (ObjectBridge.setScale).
    static android.animation.ObjectAnimator animatorOf(Object view, String property) {
        // No duration or interpolator is set here, so the animator keeps ObjectAnimator's defaults
        // for both.
        android.animation.ObjectAnimator animator = new android.animation.ObjectAnimator();
        // These calls only record the target and property name. The view is unchanged until the
        // animator has values and runs.
        animator.setTarget(view);
        animator.setPropertyName(property);
        return animator;
    }

    /**
     * getViewScale and scaleView are identical. The property argument is cast to String, so any
     * other type throws ClassCastException when gate() is negative.
     */
    public static android.animation.ObjectAnimator getViewScale(Object view, Object property) { return gate() < 0 ? animatorOf(view, (String) property) : null; }
    public static android.animation.ObjectAnimator scaleView(Object view, Object property) { return gate() < 0 ? animatorOf(view, (String) property) : null; }
    /**
     * Mirrors getTouchListener but tests gate() < 0 instead of ReflectionUtils.gate().
     */
    public static com.tapsdk.tapad.f.bridge.PopupCallback.TouchInterceptor interceptorOf(Object builder) { return gate() < 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getTouchListener() : null; }
    public static void setViewHolder(Object callback, Object holder) { if (gate() < 0) ((com.tapsdk.tapad.f.bridge.PopupCallback) callback).bindView((com.tapsdk.tapad.popup.core.view.ViewHolder) holder); }
    /**
     * Sets the request id and returns the Options builder like bindKey, but guarded by gate().
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.Options.Builder wrapHolder(Object builder, Object requestId) { return gate() < 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.Options.Builder) builder).setRequestId((String) requestId) : null; }
    /**
     * True only when gate() is negative and the list has at least one element. A null list throws
     * NullPointerException only on the negative-gate path, since the conditional skips the cast
     * otherwise.
     */
    public static boolean isAdPlayable(Object tags) { return gate() < 0 ? !((java.util.List<?>) tags).isEmpty() : false; }
    /**
     * Sets the aggregation channel on the AppInfo builder, where nameStep sets the package name.
     * Gives null when gate() is zero or positive.
     */
    public static com.tapsdk.tapad.model.entities.TapAdReq.AppInfo.Builder dispatchCall(Object builder, Object channel) { return gate() < 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.AppInfo.Builder) builder).setAggregationChannel((String) channel) : null; }
    /**
     * This writes rather than parses: it calls FileCache.writeBytes with the same argument casts
     * as writeBytes and returns its String result.
     */
    public static String parse(Object bytes, Object dirPath, Object fileName) throws IOException { return gate() < 0 ? com.tapsdk.tapad.internal.storage.FileCache.writeBytes((byte[]) bytes, (String) dirPath, (String) fileName) : null; }

    /**
     * Calls PopupBuilder.getCloseMargin, whereas getMargin reads the margin field. Both are
     * guarded, this one by gate().
     */
    public static com.tapsdk.tapad.floating.base.CloseMargin getCloseMargin(Object builder) { return gate() < 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getCloseMargin() : null; }
}
