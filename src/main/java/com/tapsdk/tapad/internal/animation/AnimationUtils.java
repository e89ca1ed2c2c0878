/*
 * Gathers small static helpers that each cast their Object arguments to one Android, OkDownload,
 * OkHttp or SDK type and then make one call or read one field. Each helper does this only after an
 * int gate method agrees. Every gate XORs a constant with AdViewHelper.codeOf. The helpers from
 * addFlags to getMessageObject pass on a gate of zero or more, while those from getPackageName to
 * wrapLocation need the gate strictly above zero. A failed gate gives null, zero or false, or
 * skips the call, and it fails before any cast runs, so a wrong argument type only throws once the
 * gate passes.
 */
package com.tapsdk.tapad.internal.animation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Message;
import android.os.StatFs;
import android.text.Layout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.interaction.FeedAdImpl;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.util.Log;

public class AnimationUtils {
    /**
     * The constant 0x1ac193 has its top bit clear, so the XOR leaves the sign bit alone. state()
     * is therefore negative exactly when its codeOf call returns a negative value. Every other
     * gate in this class has a constant of this kind and follows the same rule.
     */
    public static int state() { return 0x1ac193 ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e6"); }
    public static int flag() { return 0x1aba10 ^ AdViewHelper.codeOf("\u06e4\u06e2\u06e2"); }
    public static int guard() { return 0x1abd88 ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e1"); }
    public static int sensorGate() { return 0x1ab2be ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e4"); }
    public static int getState() { return 0x1abe1b ^ AdViewHelper.codeOf("\u06e5\u06e3\u06e6"); }
    public static int guardValue() { return 0x1aaed1 ^ AdViewHelper.codeOf("\u06e1\u06df\u06e2"); }
    public static int probe() { return 0x1aba38 ^ AdViewHelper.codeOf("\u06e4\u06e1\u06df"); }
    public static int gate() { return 0x1ac235 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e6"); }
    public static int getAspectGate() { return 0x1abaef ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e6"); }
    public static int stateCode() { return 0x1ac949 ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e8"); }
    public static int isBorderEnabled() { return 0x1ac9bf ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e4"); }
    public static int getFlag() { return 0x1aaf94 ^ AdViewHelper.codeOf("\u06e1\u06e8\u06e6"); }
    public static int getAnimFlag() { return 0x1abaf5 ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e6"); }
    public static int getAnimState() { return 0x1aba67 ^ AdViewHelper.codeOf("\u06e4\u06e3\u06e2"); }
    public static int handlerFlag() { return 0x1ac205 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e0"); }
    public static int check() { return 0x1ab363 ^ AdViewHelper.codeOf("\u06e2\u06e8\u06df"); }
    public static int checkFlag() { return 0x1ab69a ^ AdViewHelper.codeOf("\u06e3\u06e4\u06df"); }
    public static int getCount() { return 0x1ac55a ^ AdViewHelper.codeOf("\u06e7\u06e1\u06df"); }
    public static int getIsInitializedFlag() { return 0x1aaee0 ^ AdViewHelper.codeOf("\u06e1\u06e2\u06e6"); }
    public static int nextFlag() { return 0x1aaeaa ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e6"); }
    public static int checkGuard() { return 0x1ac111 ^ AdViewHelper.codeOf("\u06e6\u06df\u06e2"); }
    public static int getGuard() { return 0x1abadd ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e0"); }
    public static int gateValue() { return 0x1ab289 ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e8"); }
    public static int stateFlag() { return 0x1ab9c9 ^ AdViewHelper.codeOf("\u06e4\u06e0\u06e7"); }
    /**
     * These six methods (decode, decodeString, getPrefs, decodeRange, decodeText and slice) all
     * forward the same four arguments to CallWrappers.buildString. They therefore give identical
     * results for identical input.
     */
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String getPrefs(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeRange(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeText(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String slice(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static int nextSeed() { return 0x1ac599 ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e0"); }
    public static int seed() { return 0x1ab308 ^ AdViewHelper.codeOf("\u06e2\u06e6\u06e8"); }
    /**
     * Intent.addFlags ORs the given bits into the intent's existing flags and returns that same
     * intent, so calls can be chained. A failed gate returns null instead.
     */
    public static Intent addFlags(Object intent, int flags) { return state() >= 0 ? ((Intent) intent).addFlags(flags) : null; }
    /**
     * appContext, getAppContext and getContext all read the same static
     * OkDownloadProvider.context. They differ only in which gate they consult.
     */
    public static Context appContext() { return flag() >= 0 ? OkDownloadProvider.context : null; }
    public static Context getAppContext() { return guard() >= 0 ? OkDownloadProvider.context : null; }
    public static Context getContext() { return sensorGate() >= 0 ? OkDownloadProvider.context : null; }
    // The style names no setting of the config's builder, so the config goes on as created.
    public static Object applyStyle(Object config, int style) { return getState() >= 0 ? (DialogFragmentConfig) config : null; }
    /**
     * Returns what setImei returns on the device builder. It returns null when guardValue() is
     * negative.
     */
    public static TapAdReq.Device.Builder applyTo(Object builder, Object imei) { return guardValue() >= 0 ? ((TapAdReq.Device.Builder) builder).setImei((String) imei) : null; }
    /**
     * buildTitle, getAppString, getLinkUrl, getPermissionInfo, getPermissionUrl, title,
     * getDeepLink and getPermissionContent all return the same appPermissionsLink field. They
     * differ only in their gate.
     */
    public static String buildTitle(Object appInfo) { return probe() >= 0 ? ((AppInfo) appInfo).appPermissionsLink : null; }
    public static void clear(Object map) { if (gate() >= 0) ((ConcurrentHashMap) map).clear(); }
    /**
     * describe and errorValue both return Exception.getMessage. That can itself be null for an
     * exception built without a message, so null does not by itself mean the gate failed.
     */
    public static String describe(Object e) { return getAspectGate() >= 0 ? ((Exception) e).getMessage() : null; }
    /**
     * dismiss and notifyListener both call onAdTimeOver on a splash listener. dismiss proceeds
     * when stateCode() is zero, but notifyListener needs getAnimState() above zero.
     */
    public static void dismiss(Object listener) { if (stateCode() >= 0) ((TapSplashAd.AdInteractionListener) listener).onAdTimeOver(); }
    public static String errorValue(Object e) { return isBorderEnabled() >= 0 ? ((Exception) e).getMessage() : null; }
    public static AdInfo extractAd(Object task) { return getFlag() >= 0 ? ((DownloadPresenter.Task) task).adInfo : null; }
    public static AdInfo getAdInfo(Object task) { return getAnimFlag() >= 0 ? ((DownloadPresenter.Task) task).adInfo : null; }
    /**
     * Works on any Map. A missing key, a key mapped to null and a failed gate all give null.
     */
    public static Object get(Object map, Object key) { return getAnimState() >= 0 ? ((java.util.Map) map).get(key) : null; }
    public static String getAction(Object intent) { return handlerFlag() >= 0 ? ((Intent) intent).getAction() : null; }
    /**
     * A failed gate gives resource id 0, which Android never assigns to a real resource, so
     * callers can test for it.
     */
    public static int getAdLogoTextViewId() { return check() >= 0 ? R.id.adLogoTextView : 0; }
    public static String getAppString(Object appInfo) { return checkFlag() >= 0 ? ((AppInfo) appInfo).appPermissionsLink : null; }
    /**
     * getDetailUrl and stringOf both return appDescUrl. The first proceeds when getCount() is zero
     * or more; the second needs guard() above zero.
     */
    public static String getDetailUrl(Object appInfo) { return getCount() >= 0 ? ((AppInfo) appInfo).appDescUrl : null; }
    public static int getIdRight() { return getIsInitializedFlag() >= 0 ? R.id.rightInterstitialView : 0; }
    /**
     * getInfo and infoOf both return the task's BreakpointInfo. getInfo proceeds when nextFlag()
     * is zero; infoOf needs gate() above zero.
     */
    public static BreakpointInfo getInfo(Object task) { return nextFlag() >= 0 ? ((DownloadTask) task).getInfo() : null; }
    public static String getInstallUrl(Object appInfo) { return checkGuard() >= 0 ? ((AppInfo) appInfo).appPrivacyPolicy : null; }
    public static String getLinkUrl(Object appInfo) { return getGuard() >= 0 ? ((AppInfo) appInfo).appPermissionsLink : null; }
    /**
     * A failed gate gives 0.0, which a caller cannot tell apart from a real longitude of zero.
     */
    public static double getLongitude(Object location) { return gateValue() >= 0 ? ((Location) location).getLongitude() : 0d; }
    public static Object getMessageObject(Object msg) { return stateFlag() >= 0 ? ((Message) msg).obj : null; }
    /**
     * Unlike addFlags, this needs state() strictly above zero. If state() returns 0, addFlags
     * still adds the flags while getPackageName returns null.
     */
    public static String getPackageName(Object appInfo) { return state() > 0 ? ((AppInfo) appInfo).packageName : null; }
    public static Object getPayload(Object msg) { return flag() > 0 ? ((Message) msg).obj : null; }
    public static String getPermissionInfo(Object appInfo) { return guard() > 0 ? ((AppInfo) appInfo).appPermissionsLink : null; }
    public static String getPermissionUrl(Object appInfo) { return sensorGate() > 0 ? ((AppInfo) appInfo).appPermissionsLink : null; }
    public static int getTotalBlocks(Object statFs) { return getState() > 0 ? ((StatFs) statFs).getBlockCount() : 0; }
    public static int getType(Object value) { return guardValue() > 0 ? ((TypedValue) value).type : 0; }
    public static String getUrl(Object image) { return probe() > 0 ? ((TapAdResp.ImageMessage) image).getImageUrl() : null; }
    public static BreakpointInfo infoOf(Object task) { return gate() > 0 ? ((DownloadTask) task).getInfo() : null; }
    public static Iterator iterator(Object queue) { return getAspectGate() > 0 ? ((Queue) queue).iterator() : null; }
    public static void logError(Object e) { if (stateCode() > 0) DownloadBridge.logError(e); }
    // The width the text takes in a default paint.
    public static float measure(Object text) { return isBorderEnabled() > 0 ? Layout.getDesiredWidth((CharSequence) text, new TextPaint()) : 0f; }
    /**
     * normalize and parseMediaType both rely on OkHttp's MediaType.parse, which returns null for a
     * malformed content type. A null result here may therefore come from bad input as well as from
     * a failed gate.
     */
    public static MediaType normalize(Object contentType) { return getFlag() > 0 ? MediaType.parse((String) contentType) : null; }
    /**
     * The ad is cast to FeedAdImpl once getAnimFlag() is above zero. Any other object type then
     * throws ClassCastException before the listener is called.
     */
    public static void notifyInteraction(Object listener, Object view, Object ad) { if (getAnimFlag() > 0) ((TapFeedAd.AdInteractionListener) listener).onAdClicked((View) view, (FeedAdImpl) ad); }
    public static void notifyListener(Object listener) { if (getAnimState() > 0) ((TapSplashAd.AdInteractionListener) listener).onAdTimeOver(); }
    public static Object obj(Object msg) { return handlerFlag() > 0 ? ((Message) msg).obj : null; }
    public static MediaType parseMediaType(Object type) { return check() > 0 ? MediaType.parse((String) type) : null; }
    /**
     * When checkFlag() is zero or below, this reports 0 bytes without touching the stream. That
     * differs from InputStream.read, which returns -1 only at end of stream.
     */
    public static int read(Object in, byte[] bytes, int off, int len) throws IOException { return checkFlag() > 0 ? ((InputStream) in).read(bytes, off, len) : 0; }
    // TapAdLocation's text reads its latitude through here (the first value, after the latitude label).
    public static double readAccuracy(Object location) { return getCount() > 0 ? ((TapAdLocation) location).latitude : 0d; }
    /**
     * readAccuracy, readLocationValue and wrapLocation all return the same latitude field, each
     * under its own gate.
     */
    public static double readLocationValue(Object location) { return nextFlag() > 0 ? ((TapAdLocation) location).latitude : 0d; }
    public static Object readObject(Object in) throws IOException, ClassNotFoundException { return checkGuard() > 0 ? ((ObjectInputStream) in).readObject() : null; }
    public static int recyclerViewId() { return getGuard() > 0 ? R.id.permissionsRecyclerView : 0; }
    public static void removeView(Object parent, Object view) { if (gateValue() > 0) ((ViewGroup) parent).removeView((View) view); }
    public static int rightViewId() { return stateFlag() > 0 ? R.id.rightInterstitialView : 0; }
    /**
     * The MediaPlayer must be idle, for example freshly created or just reset, or setDataSource
     * throws IllegalStateException. IOException from the data source passes to the caller.
     */
    public static void setDataSource(Object player, Object context, Object uri) throws IOException { if (state() > 0) ((MediaPlayer) player).setDataSource((Context) context, (Uri) uri); }
    public static void show(Object dialog) { if (flag() > 0) ((Dialog) dialog).show(); }
    public static String stringOf(Object appInfo) { return guard() > 0 ? ((AppInfo) appInfo).appDescUrl : null; }
    public static String title(Object appInfo) { return sensorGate() > 0 ? ((AppInfo) appInfo).appPermissionsLink : null; }
    public static double wrapLocation(Object location) { return getState() > 0 ? ((TapAdLocation) location).latitude : 0d; }
    /**
     * Logs at info level with the given tag as key=value. For example, key "size" with value 3
     * logs size=3. String concatenation turns a null key or value into the text null.
     */
    public static void recordEvent(Object tag, Object key, Object value) { if (state() >= 0) Log.i((String) tag, key + "=" + value); }

    /**
     * 0x1b0cc4 also has its top bit clear, so memberGuard() is negative exactly when its codeOf
     * call returns a negative value.
     */
    public static int memberGuard() {
        return 0x1b0cc4 ^ AdViewHelper.codeOf("\u06f9\u06fd\u06fd");
    }

    public static java.util.Map<String, String> toMap(Object params) throws Exception { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.tracker.experiment.params.ParamsProvider) params).toMap() : null; }

    public static com.tapsdk.tapad.model.entities.TapAdReq.DeviceId.Builder createBuilder(Object builder, String uuid) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.DeviceId.Builder) builder).setUuid(uuid) : null; }

    // The parcelled object read back from its bytes.
    public static Object deserialize(byte[] data, Object creator) {
        // This return comes before Parcel.obtain, so a failed gate leaves no parcel to recycle.
        if (memberGuard() < 0) return null;
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            // unmarshall copies all of data into the parcel and leaves the read position at its
            // end.
            parcel.unmarshall(data, 0, data.length);
            // Rewinding to zero is required. Without it, createFromParcel would start reading
            // after the last byte and find nothing.
            parcel.setDataPosition(0);
            // The creator must match the type that wrote these bytes, because a Parcel holds
            // values in write order with no field names.
            return ((android.os.Parcelable.Creator) creator).createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the parcel to the pool even when unmarshall or
            // createFromParcel throws.
            parcel.recycle();
        }
    }

    public static String getDeepLink(Object appInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appPermissionsLink : null; }

    public static String getPermissionContent(Object appInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appPermissionsLink : null; }

    /**
     * Delegates the whole call, so it shares getPermissionContent's memberGuard gate and its
     * result.
     */
    public static String permissionUrlOf(Object appInfo) { return getPermissionContent(appInfo); }

    /**
     * A null url gives null without reaching Uri.parse. A non-null url is parsed exactly as given,
     * once memberGuard() is zero or more.
     */
    public static android.net.Uri parse(String url) { return memberGuard() >= 0 && url != null ? android.net.Uri.parse(url) : null; }
}
