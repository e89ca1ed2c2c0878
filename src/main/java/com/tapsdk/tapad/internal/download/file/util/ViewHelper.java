/*
 * Gathers static adapters that take their target as a plain Object, cast it to a concrete SDK,
 * Android or download-library type, and make one call or read one field. Most adapters first test
 * an int from a flag getter, either in another class or getFlagMask or memberGuard here. When the
 * test fails they return null, 0 or false, or do nothing. The int getters in the lower half XOR a
 * fixed constant with a code looked up through AdViewHelper. The remaining methods turn short
 * arrays or hex text back into strings.
 */
package com.tapsdk.tapad.internal.download.file.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.exceptions.ExceptionFlags;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.ActionCallback;
import com.tapsdk.tapad.internal.animation.AnimationController;
import com.tapsdk.tapad.internal.animation.model.AnimationFlags;
import com.tapsdk.tapad.internal.animation.math.Quaternion;
import com.tapsdk.tapad.internal.security.cipher.AesDecryptor;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.file.ConnectionCloser;
import com.tapsdk.tapad.internal.download.file.connect.ConnectFlags;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.file.support.bridge.ReaderBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.visibility.ExposureTracker.ViewFactory;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.call.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.json.JsonConverter;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogUtils;
import com.tapsdk.tapad.internal.logging.LogFlags;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.state.StateFlags;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.params.ExperimentParams;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.utils.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.NetworkUtils;
import com.tapsdk.tapad.internal.utils.PackageUtils;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewHelper {

    public static boolean flag;

    /**
     * A negative rule flag leaves rlParams unchanged. An argument that is not a
     * RelativeLayout.LayoutParams fails the cast with ClassCastException.
     */
    public static void addLayoutRule(Object rlParams, int verb, int subject) {
        final int v = TapAdCallHelper.getRuleFlag();

        if (v >= 0) {
            RelativeLayout.LayoutParams temp = (RelativeLayout.LayoutParams) rlParams;
            temp.addRule(verb, subject);
        }
    }

    /**
     * When the banner flag is zero or more, a null bool throws NullPointerException on unboxing.
     * Only a negative flag returns false without touching the argument.
     */
    public static boolean toBoolean(Object bool) {
        return BannerGate.getBannerFlag() >= 0 ? (Boolean)bool : false;
    }

    /**
     * This needs a strictly positive log level, so a level of exactly 0 already yields null.
     */
    public static String getStringField(Object field) {
        return LogHelper.getLogLevel() > 0 ? ((TapAdReq.AppInfo)field).getAggregationChannel() : null;
    }

    public static String getDeepLinkUrl(Object obj) {
        return ExceptionFlags.getErrorFlag() <= 0
                ? ((InteractionInfo)obj).deepLinkUrl
                : null;
    }

    /**
     * Builds two key strings from the same seed. It then reads the argument two characters at a
     * time into bytes and XORs those bytes with the second key.
     */
    public static String decodeSecret(String string){
        String src = TapAdCallDispatchKt.getKeySeed();
        String dst = TapAdCallDispatchKt.getKeySeed();

        // In each of fifteen rounds, src gains ApiBridge.getKeyPart(i) for i from 0 to 14. dst
        // goes through AdObjectAccessor.mixChars with LogUtils.nextRandom() times ten, cast to int
        // and XORed with i.
        for(int i = 0; i < 15; i++){
            src = ApiCallHelper.toStringValue(LogUtils.append(LogUtils.append(new StringBuffer(), src), ApiBridge.getKeyPart(i)));

            dst = ApiCallHelper.toStringValue(AdObjectAccessor.mixChars(LogUtils.append(new StringBuffer(), dst), (int) (LogUtils.nextRandom() * 10) ^ i));
        }

        // Two characters make one byte, so half the input length is the expected output size.
        ByteArrayOutputStream out = new ByteArrayOutputStream(CallDispatcher.length(string) / 2);
        while(CallDispatcher.length(string) > 0){
            char   c1 = Logger.charAt(string, -2);
            char   c2 = Logger.charAt(string, -1);

            // CastHelper.indexOfHexDigit looks each character up against src. The first result
            // fills the high four bits and the second the low four, so results 3 and 10 give (3 <<
            // 4) | 10 = 58.
            int b = (CastHelper.indexOfHexDigit(src, c1) << 4) | CastHelper.indexOfHexDigit(src, c2);
            ExperimentUtils.writeByte(out, b);
        }
        byte[] byteString = GuardedInvoker.toByteArray(out);

        // XOR every byte with the key characters, cycling through the key
        for (int i = 0, dstLen = CallDispatcher.length(dst), len = byteString.length; i < len; i++) {
            // Byte i uses key character i % dstLen, so with a 16-character dst the byte at index
            // 16 reuses dst's first character. The compound ^= narrows back to a byte, so only the
            // low eight bits of each key character have any effect.
            byteString[i] ^= Logger.charAt(dst, i % dstLen);
        }

        // The bytes become text through the platform default charset.
        return new String(byteString);
    }

    /**
     * Dismisses only for a strictly positive flag. At zero or below, the popup stays as it is.
     */
    public static void dismissPopup(Object popup) {
        if (StringDecryptor.getStringFlag() > 0) {
            ((Popup) popup).dismiss();
        }
    }

    /**
     * Returns the same ads list as getChildList. This gate is ReflectAccessor.getSecretKey() at
     * zero or below, where getChildList checks ApiHelper's flag at zero or above.
     */
    public static List toList(Object resp) {
        return ReflectAccessor.getSecretKey() <= 0
                ? ((TapAdResp.AdResponse) resp).getAdsList()
                : null;
    }


    /**
     * value must be a CharSequence, or the cast throws before any matching starts.
     */
    public static Matcher matcher(Object p, Object value) {
        return AdObjectAccessor.getMatchFlag() >= 0
                ? ((Pattern) p).matcher((CharSequence) value)
                : null;
    }


    /**
     * getMessageId reads the same messageId field, but behind memberGuard.
     */
    public static String getTrackMessageId(Object obj) {
        return CallBridge.getTrackFlag() >= 0
                ? ((TrackADMessage) obj).messageId
                : null;
    }

    /**
     * Needs getTrackFlag() strictly above zero, while getTrackMessageId accepts zero. With the
     * flag at exactly 0, the message id is returned but the margins are not set.
     */
    public static void setContentMargins(Object img, int left, int top, int right, int bottom) {
        if (CallBridge.getTrackFlag() > 0) {
            ((PopupView) img).setMargins(left, top, right, bottom);
        }
    }


    /**
     * Float.valueOf throws NumberFormatException for text it cannot parse and NullPointerException
     * for null. So null is returned only when the flag is negative.
     */
    public static Float parseFloat(Object str) {
        return ApiCompatHelper.getFloatFlag() >= 0 ? Float.valueOf((String) str) : null;
    }

    /**
     * Returns the config's typeKey field only for a strictly positive rule flag.
     */
    public static String getChannel(Object obj) {
        return TapAdCallHelper.getRuleFlag() > 0 ? ((ExpTdsTrackerConfig) obj).typeKey : null;
    }

    /**
     * Each call makes a fresh builder seeded from the given Device, so changes to the builder
     * leave the argument as it was.
     */
    public static TapAdReq.Device.Builder toBuilder(Object obj) {
        return MethodBridge.getHeaderFlag() <= 0 ? TapAdReq.Device.newBuilder((TapAdReq.Device) obj) : null;
    }

    /**
     * Uri.fromParts treats the second argument as the scheme-specific part and the third as the
     * fragment, whatever the parameter names say.
     */
    public static Uri buildUri(Object scheme, Object obj, Object path) {
        return TapAdUtils.getUriFlag() >= 0 ? Uri.fromParts((String) scheme,(String) obj, (String) path) : null;
    }

    public static CallbackDispatcher getConnectionDispatcher(Object conn) {
        return AnimationFlags.getConnFlag() <= 0 ? ((OkDownload) conn).callbackDispatcher() : null;
    }

    /**
     * Needs getConnFlag() strictly below zero, whereas getConnectionDispatcher also accepts zero.
     * With the flag at 0, this returns null while the dispatcher is still handed out.
     */
    public static InteractionInfo getButtonInteractionInfo(Object adInfo) {
        return AnimationFlags.getConnFlag() < 0 ? ((AdInfo) adInfo).btnInteractionInfo : null;
    }

    /**
     * The fallback 0 is not a valid Android resource id, so callers can tell it apart from a real
     * layout id.
     */
    public static int getLandscapeSplashId() {
        return StateFlags.getIdFlag() > 0 ? R.id.landscapeSplashAdsRelativeLayout : 0;
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for i outside 0 to size minus 1.
     */
    public static Object getListItem(Object list, int i) {
        return ReflectionUtils.getListFlag() > 0 ? ((ArrayList) list).get(i) : null;
    }

    public static ContentResolver getContentResolver(Object context) {
        return TapAdCallBridge.getResolverFlag() >= 0 ? ((Context) context).getContentResolver() : null;
    }

    public static String hashUrl(Object url) {
        return TapAdHelpers.getHashFlag() > 0 ? ConnectionCloser.hash((String) url) : null;
    }

    /**
     * A negative flag returns 0, which looks the same as a real y of zero.
     */
    public static double getY(Object obj) {
        return AdObjectAccessor.getMatchFlag() >= 0 ? ((Quaternion) obj).y : 0;
    }

    /**
     * getClickViewIds reads the builder's clickViewIds field directly. This method calls
     * getLayoutIds instead.
     */
    public static int[] getLayoutIds(Object obj) {
        return ReflectAccessor.getSecretKey() <= 0 ? ((PopupBuilder) obj).getLayoutIds() : null;
    }

    public static List getChildList(Object resp) {
        return ApiHelper.getListFlag() >= 0 ? ((TapAdResp.AdResponse) resp).getAdsList() : null;
    }

    public static String getSystemProperty() {
        return AdViewHelper.getCodeLevel() > 0 ? DeviceInfoUtils.getSystemPropertyOrEmpty() : null;
    }

    /**
     * The argument must be a Set. iteratorOf and iterator accept any Collection.
     */
    public static Iterator getIterator(Object obj) {
        return SafeApiCalls.getIteratorFlag() >= 0 ? ((Set) obj).iterator() : null;
    }

    /**
     * Exceptions from AesDecryptor.decrypt reach the caller unchanged. A negative flag returns
     * null without trying to decrypt.
     */
    public static String decrypt(Object value, Object secretKey) throws Exception {
        return VideoViewHelper.getDecryptFlag() >= 0 ? AesDecryptor.decrypt((String) value,(String) secretKey) : null;
    }

    /**
     * Returns the options' API version only while the call flag is negative.
     */
    public static String getOptionValue(Object options) {
        return ReflectiveCalls.getCallFlag() < 0 ? ((TapAdReq.Options) options).getApiVersion() : null;
    }

    public static int getViewWidth(Object obj) {
        return ExperimentUtils.getWidthFlag() > 0 ? ((TextView) obj).getWidth() : 0;
    }

    public static void clearWeakRef(Object obj) {
        if (SafeInvoker.getClearFlag() >= 0) {
            ((WeakReference)obj).clear();
        }
    }

    /**
     * Casts the first argument to BreakpointInfo and asks whether it came from the DownloadTask
     * given second.
     */
    public static boolean checkBreakpoint(Object event, Object bp) {
        return CallWrappers.getCheckFlag() <= 0
                ?   ((BreakpointInfo) event).isSameFrom((com.liulishuo.okdownload.DownloadTask) bp) : false;
    }

    /**
     * bindAction makes the same setSource call, but behind memberGuard.
     */
    public static void setAnimationCallback(Object animationController, Object callback) {
        if (StateFlags.getIdFlag() >= 0) {
            ((AnimationController) animationController).setSource((ActionCallback) callback);
        }
    }

    public static int getImageHeight(Object imageInfo) {
        // Needs a negative height flag. getHeight reads the same height field behind getFlagMask.
        return GuardedInvokers.getHeightFlag() < 0 ? ((ImageInfo) imageInfo).height : 0;
    }

    public static void setAlphaDuration(Object animation, long duration) {
        if (MethodBridge.getHeaderFlag() <= 0) {
            ((AlphaAnimation) animation).setDuration(duration);
        }
    }

    /**
     * A failed gate gives false, the same answer as an ad without material info.
     */
    public static boolean isResponseValid(Object resp) {
        return TapAdFlags.getFlag() <= 0 ?
                ((TapAdResp.Ad) resp).hasMaterialInfo() : false;
    }

    /**
     * getItem with three arguments makes the same create call, but behind memberGuard.
     */
    public static Object createFactoryView(Object factory,int i, Object contentView){
        return CallBridge.getTrackFlag() > 0 ? ((ViewFactory) factory).create(i, (View) contentView) : null;
    }

    // Rebuilds text by XOR-ing each short in the range with the key
    public static String decodeShorts(short[] arr, int start, int len, int xor) {
        // Reads arr[start] through arr[start + len - 1]. A range past the end throws
        // ArrayIndexOutOfBoundsException, and len 0 gives an empty string. The char cast keeps 16
        // bits, so a short of 5 with key 3 yields the character with code 6.
        char[] chars = new char[len];
        for(int i = 0; i < len; i++) {
            chars[i] = (char)(arr[start + i] ^ xor);
        }
        return new String(chars);
    }

    /**
     * Despite the name, this returns the ad's track id.
     */
    public static String getPopupId(Object obj) {
        return LogFlags.getFlag() > 0 ? ((TapAdResp.Ad) obj).getTrackId() : null;
    }

    /**
     * expiryOf reads the same splashTimeoutDurationInMillis field behind memberGuard. This getter
     * needs getFlagMask strictly positive.
     */
    public static long getSplashTimeout(Object obj) {
        return getFlagMask() > 0
                ? ((AdConfiguration) obj).splashTimeoutDurationInMillis
                : 0;
    }

    /**
     * Returns whatever isLastBlock reports for block index i, and false when the prefix flag is
     * zero or more.
     */
    public static boolean isBlockComplete(Object obj,int i) {
        return TapAdCallDispatchKt.getPrefixFlag() < 0 ?
                ((BreakpointInfo) obj).isLastBlock(i) : false;
    }

    /**
     * Returns whatever setPlatform returns, and null for a positive call flag.
     */
    public static ExperimentParams applyPlatform(Object param, Object platform) {
        return ReflectiveCalls.getCallFlag() <= 0
                ? ((ExperimentParams) param).setPlatform((String) platform) : null;
    }

    /**
     * Passes completed on to BreakpointInfo.setChunked.
     */
    public static void setCompleted(Object obj, boolean completed) {
        if (ConnectFlags.getFlag() > 0) {
            ((BreakpointInfo) obj).setChunked(completed);
        }
    }

    public static void startAnimator(Object animator) {
        if (getFlagMask() >= 0) {
            ((ValueAnimator) animator).start();
        }
    }

    public static int getBottomSquareId() {
        return GuardedInvokers.getHeightFlag() < 0 ? R.id.bottomSquareFloatInteractionTextView : 0;
    }

    /**
     * removeOnPreDrawListener makes the same call behind getFlagMask instead of the resolver flag.
     */
    public static void removePreDrawListener(Object obj, Object listener) {
        if (TapAdCallBridge.getResolverFlag() > 0) {
            ((ViewTreeObserver) obj).removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)listener);
        }
    }


    /**
     * Returns null both at end of stream and when the flag fails, so a caller looping until null
     * cannot tell the two apart.
     */
    public static String readLine(Object obj) throws IOException {
        return ReaderBridge.getReaderFlag() > 0 ?
                ((BufferedReader) obj).readLine() : null;
    }

    public static String getNetworkType(Object context) {
        return ReflectiveCalls.getCallFlag() <= 0 ? NetworkUtils.getNetworkType((Context)context) : null;
    }

    /**
     * Passes the string to PackageUtils.isFileExists and needs a strictly positive URI flag.
     */
    public static boolean isPackageInstalled(Object packageName){
        return TapAdUtils.getUriFlag() > 0 ? PackageUtils.isFileExists((String)packageName) : false;
    }



    /**
     * This value gates every adapter from iteratorOf through getInteractionType except getFlag and
     * decode, so a negative result sends them all to their defaults at once. Unlike the getters
     * below, it uses AdViewHelper.lookupCode rather than codeOf.
     */
    public static int getFlagMask() {
        return 0x1ac117 ^ AdViewHelper.lookupCode("\u06e6\u06df\u06e4");
    }

    /**
     * DialogFragment.getActivity is null while the fragment is not attached, so null here can mean
     * either that or a failed gate.
     */
    public static Activity getActivity(Object obj) {
        return AdObjectAccessor.getMatchFlag() > 0 ? ((DialogFragment) obj).getActivity() : null;
    }

    public static int getOsTypeNumber(Object obj) {
        return LogFlags.getFlag() > 0 ? ((TapAdReq.OsType) obj).getNumber() : 0;
    }

    public static int getPortraitTitleId() {
        return DownloadHelper.getTitleFlag() <= 0 ? R.id.portraitTitleTextView : 0;
    }

    /**
     * setText makes the same call behind getFlagMask.
     */
    public static void setTextSafe(Object obj, Object text) {
        if (ReflectiveDispatcher.getDispatchFlag() >= 0) {
            ((TextView) obj).setText((CharSequence) text);
        }
    }


    /**
     * Fires onReward only when the reward flag is zero or below. Otherwise the listener is never
     * told.
     */
    public static void notifyListener(Object obj) {
        if (TapAdInvoker.getRewardFlag() <= 0) {
            ((RewardPresenter.RewardListener) obj).onReward();
        }
    }

    /**
     * Despite the method's name, the count goes to setConnectionCount on the task builder.
     */
    public static void setBlockCount(Object obj,int count) {
        if (LogHelper.getLogLevel() >= 0) {
            ((com.liulishuo.okdownload.DownloadTask.Builder)obj).setConnectionCount(count);
        }
    }

    /**
     * Needs a negative signature flag. toByteArray makes the same call behind getFlagMask.
     */
    public static byte[] getSignatureBytes(Object sig) {
        return SafeInvokers.getSigFlag() < 0 ? ((Signature)sig).toByteArray() : null;
    }

    /**
     * type must be the binding TypeToken. JSONException from the conversion reaches the caller.
     */
    public static Object fromJsonValue(Object obj, Object type) throws JSONException {
        return DownloadBridge.getJsonFlag() < 0 ? JsonConverter.fromJson((String) obj, (com.tapsdk.tapad.internal.json.binding.TypeToken) type) : null;
    }

    public static String getRangeValue(Object blockInfo) {
        return ExceptionFlags.getErrorFlag() < 0 ? ((BlockInfo) blockInfo).toString() : null;
    }

    /**
     * Returns the response's msg field, not a URL built from it.
     */
    public static String getUrlString(Object resp) {
        return ReflectiveDispatcher.getDispatchFlag() > 0 ? ((TapAdResp.AdResponse)resp).getMsg() : null;
    }

    /**
     * toText and asString make the same toString call behind getFlagMask.
     */
    public static String toJsonString(Object json) {
        return CallDispatcher.getStringFlag() >= 0 ? ((JSONObject) json).toString() : null;
    }

    public static int getRadius(Object parent) {
        return TapAdBridge.getRadiusFlag() <= 0 ? ((PopupView) parent).getRadius() : 0;
    }

    /**
     * Each getter from here to getDepth XORs its own constant with AdViewHelper.codeOf on its own
     * three-character key. Within this class, only guard's result feeds a gate, in
     * adsRelativeLayoutId and extractTitle.
     */
    public static int guardValue() {
        return 0x1ac96a ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e7");
    }

    public static int state() {
        return 0x1ab35e ^ AdViewHelper.codeOf("\u06e2\u06e8\u06e5");
    }

    public static int flag() {
        return 0x1abaa2 ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e5");
    }

    public static int guard() {
        return 0x1aab7d ^ AdViewHelper.codeOf("\u06e0\u06e5\u06e1");
    }

    public static int viewGate() {
        return 0x1ab301 ^ AdViewHelper.codeOf("\u06e2\u06e5\u06e3");
    }

    public static int probe() {
        return 0x1aab3f ^ AdViewHelper.codeOf("\u06e0\u06e3\u06e1");
    }

    public static int getNotifyGate() {
        return 0x1aba85 ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e5");
    }

    public static int guardLevel() {
        return 0x1aabb9 ^ AdViewHelper.codeOf("\u06e0\u06e7\u06df");
    }

    public static int isViewReady() {
        return 0x1aaea6 ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e6");
    }

    public static int flagValue() {
        return 0x1aab44 ^ AdViewHelper.codeOf("\u06e0\u06e3\u06e8");
    }

    public static int gate() {
        return 0x1aaec0 ^ AdViewHelper.codeOf("\u06e1\u06e1\u06e1");
    }

    public static int urlFlag() {
        return 0x1ac1c5 ^ AdViewHelper.codeOf("\u06e6\u06e3\u06e1");
    }

    public static int check() {
        return 0x1aaea2 ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e2");
    }

    public static int viewHelperCheck() {
        return 0x1abdaa ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e6");
    }

    public static int getDelta() {
        return 0x1aaac0 ^ AdViewHelper.codeOf("\u06e0\u06df\u06e0");
    }

    public static int stateGuard() {
        return 0x1ac92d ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e6");
    }

    public static int viewGuard() {
        return 0x1aa79d ^ AdViewHelper.codeOf("\u06df\u06e4\u06e1");
    }

    public static int getCallState() {
        return 0x1ac568 ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e4");
    }

    public static int nextIndex() {
        return 0x1ab705 ^ AdViewHelper.codeOf("\u06e3\u06e7\u06e8");
    }

    public static int gateValue() {
        return 0x1abe7e ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e1");
    }

    public static int getSize() {
        return 0x1ac188 ^ AdViewHelper.codeOf("\u06e6\u06e1\u06e4");
    }

    public static int seed() {
        return 0x1ac240 ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e2");
    }

    public static int getDepth() {
        return 0x1aa781 ^ AdViewHelper.codeOf("\u06df\u06e3\u06e4");
    }

    /**
     * decryptString, decodeChars, readSegment, decryptRange, decodeText, decodeString and decode
     * all pass their arguments unchanged to the CallDispatcher in the dispatch package. That is
     * not the breakpoint CallDispatcher imported above, so all seven give the same string for the
     * same arguments.
     */
    public static String decryptString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String readSegment(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decryptRange(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeText(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    /**
     * iteratorOf and iterator are identical and accept any Collection.
     */
    public static java.util.Iterator iteratorOf(Object set) {
        return getFlagMask() >= 0 ? ((java.util.Collection) set).iterator() : null;
    }

    public static java.util.Iterator iterator(Object set) {
        return getFlagMask() >= 0 ? ((java.util.Collection) set).iterator() : null;
    }

    /**
     * isSuccess, unwrap, unboxBoolean and unbox are identical. With the gate open, a null argument
     * throws NullPointerException.
     */
    public static boolean isSuccess(Object b) {
        return getFlagMask() >= 0 ? ((Boolean) b).booleanValue() : false;
    }

    public static boolean unwrap(Object b) {
        return getFlagMask() >= 0 ? ((Boolean) b).booleanValue() : false;
    }

    public static boolean unboxBoolean(Object b) {
        return getFlagMask() >= 0 ? ((Boolean) b).booleanValue() : false;
    }

    public static boolean unbox(Object b) {
        return getFlagMask() >= 0 ? ((Boolean) b).booleanValue() : false;
    }

    /**
     * An ImageInfo gives its stored width field, and anything else is cast to View for its
     * measured width. So a Bitmap, say, fails with ClassCastException.
     */
    public static int getWidth(Object view) {
        return getFlagMask() >= 0 ? view instanceof com.tapsdk.tapad.model.entities.ImageInfo ? ((com.tapsdk.tapad.model.entities.ImageInfo) view).width : ((android.view.View) view).getWidth() : 0;
    }

    public static int getHeight(Object info) {
        return getFlagMask() >= 0 ? ((com.tapsdk.tapad.model.entities.ImageInfo) info).height : 0;
    }

    public static int getOriginWidth(Object info) {
        return getFlagMask() >= 0 ? ((com.tapsdk.tapad.model.entities.ImageInfo) info).width : 0;
    }

    /**
     * getInteractionInfo, toInteractionInfo and toInteraction all return the button's interaction.
     * getInteraction below returns viewInteractionInfo instead.
     */
    public static com.tapsdk.tapad.model.entities.InteractionInfo getInteractionInfo(Object info) {
        return getFlagMask() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).btnInteractionInfo : null;
    }

    public static com.tapsdk.tapad.model.entities.InteractionInfo toInteractionInfo(Object info) {
        return getFlagMask() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).btnInteractionInfo : null;
    }

    public static com.tapsdk.tapad.model.entities.InteractionInfo toInteraction(Object info) {
        return getFlagMask() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).btnInteractionInfo : null;
    }

    public static com.tapsdk.tapad.model.entities.InteractionInfo getInteraction(Object info) {
        return getFlagMask() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).viewInteractionInfo : null;
    }

    public static String toText(Object json) {
        return getFlagMask() >= 0 ? ((org.json.JSONObject) json).toString() : null;
    }

    public static String asString(Object json) {
        return getFlagMask() >= 0 ? ((org.json.JSONObject) json).toString() : null;
    }

    public static java.io.File getCacheDir(Object context) {
        return getFlagMask() >= 0 ? ((android.content.Context) context).getCacheDir() : null;
    }

    public static Object getItem(Object list, int index) {
        return getFlagMask() >= 0 ? ((java.util.List) list).get(index) : null;
    }

    public static byte[] toByteArray(Object signature) {
        return getFlagMask() >= 0 ? ((android.content.pm.Signature) signature).toByteArray() : null;
    }

    /**
     * TextUtils.isEmpty is true for null or zero length. A negative gate returns false, so empty
     * text then reads as non-empty.
     */
    public static boolean isEmpty(Object s) {
        return getFlagMask() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) s) : false;
    }

    public static void removeOnPreDrawListener(Object observer, Object listener) {
        if (getFlagMask() >= 0) ((android.view.ViewTreeObserver) observer).removeOnPreDrawListener((android.view.ViewTreeObserver.OnPreDrawListener) listener);
    }

    /**
     * Accepts any android.app.Fragment, which also covers the DialogFragment that getActivity
     * requires.
     */
    public static android.app.Activity activityOf(Object fragment) {
        return getFlagMask() >= 0 ? ((android.app.Fragment) fragment).getActivity() : null;
    }

    public static void setText(Object view, Object text) {
        if (getFlagMask() >= 0) ((android.widget.TextView) view).setText((CharSequence) text);
    }

    public static void clear(Object ref) {
        if (getFlagMask() >= 0) ((java.lang.ref.WeakReference) ref).clear();
    }

    public static String getUrl(Object interaction) {
        return getFlagMask() >= 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) interaction).landingUrl : null;
    }

    public static int getFlag() {
        return 0x1abda7 ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e1");
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    /**
     * Reads interactionType through btnInteractionInfo, so an ad whose button interaction is null
     * throws NullPointerException.
     */
    public static int getInteractionType(Object info) {
        return getFlagMask() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).btnInteractionInfo.interactionType : 0;
    }

    public static int adsRelativeLayoutId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.landscapeSplashAdsRelativeLayout : 0; }

    public static String extractTitle(Object logo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.LogoMessage) logo).getLogoTitle() : null; }

    /**
     * Gates every adapter from adResp2Tapad to the end, and getSeed returns it as it is.
     */
    public static int memberGuard() {
        return 0x1ad363 ^ AdViewHelper.codeOf("\u06ea\u06fc\u06f4");
    }

    /**
     * Builds a new AdInfo from the response ad on every call, so two calls never share an
     * instance.
     */
    public static com.tapsdk.tapad.model.entities.AdInfo adResp2Tapad(Object ad) { return memberGuard() >= 0 ? new com.tapsdk.tapad.model.entities.AdInfo((com.tapsdk.tapad.model.entities.TapAdResp.Ad) ad) : null; }

    // The URL of the ad's first video, the one worth caching ahead; "" when it has none.
    public static String convert(Object ad) {
        // null comes only from a negative guard, and "" only from an ad with no videos, so callers
        // can tell the two cases apart.
        if (memberGuard() < 0) return null;
        // Only the first entry's URL is used, and later videos in the list are ignored.
        java.util.List<com.tapsdk.tapad.model.entities.TapAdResp.VideoInfo> videos = ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) ad).getMaterialInfo().getVideosList();
        return videos.isEmpty() ? "" : videos.get(0).getVideoUrl();
    }

    public static void bindAction(Object controller, Object callback) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.animation.AnimationController) controller).setSource((com.tapsdk.tapad.internal.animation.ActionCallback) callback); }

    public static long expiryOf(Object configuration) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdConfiguration) configuration).splashTimeoutDurationInMillis : 0L; }

    public static java.util.List getAdTag(Object adInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).highlightTags : null; }

    public static int[] getClickViewIds(Object builder) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).clickViewIds : null; }

    /**
     * Gets the content view through PopupFragment.contentViewOf rather than by casting the
     * fragment.
     */
    public static android.view.View getLayout(Object fragment) { return memberGuard() >= 0 ? com.tapsdk.tapad.popup.core.PopupController.PopupFragment.contentViewOf(fragment) : null; }

    public static String getMessageId(Object message) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.tracker.entities.TrackADMessage) message).messageId : null; }

    public static int getSeed() { return memberGuard(); }

    /**
     * Despite the name, this returns the network type string, as getNetworkType does behind a
     * different gate.
     */
    public static String makeView(Object context) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.utils.NetworkUtils.getNetworkType((android.content.Context) context) : null; }

    // Dismisses the popup and drops its delegate.
    public static void release(Object popup) {
        // One check covers both calls, so neither runs for a negative guard, and reset always
        // follows dismiss.
        if (memberGuard() >= 0) {
            ((com.tapsdk.tapad.popup.core.Popup) popup).dismiss();
            ((com.tapsdk.tapad.popup.core.Popup) popup).reset();
        }
    }

    /**
     * This getItem takes three arguments and makes views. The two-argument getItem reads from a
     * List.
     */
    public static Object getItem(Object factory, int viewType, Object view) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.visibility.ExposureTracker.ViewFactory) factory).create(viewType, (android.view.View) view) : null; }

    /**
     * A null or FALSE value gives false. The && short-circuits, so a negative guard returns false
     * without reading value.
     */
    public static boolean check(Boolean value) { return memberGuard() >= 0 && value != null && value; }
}
