/*
 * Builds the JSON body for a user-action report, posts it, and returns a stream that yields the
 * parsed result. reportUserActions fills one top-level object with a nested sdkJson object (which
 * itself nests deviceJson), a context object of app, environment and policy fields, and an array
 * with one entry per non-null action. Every JSON key and the request path are read as contiguous
 * slices of the one shared short table. The finished body goes to postObservable with empty header
 * and parameter maps, and mapObservable turns each JsonResult into a UserActionResult.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.UserAction;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.keyframe.AnimationKeyDecoder;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.download.DownloadDecoder;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.module.file.LocaleSource;
import com.tapsdk.tapad.internal.download.module.group.TaskLogger;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.module.info.general.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.identity.base.AppKeyHolder;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogSupport;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.module.base.ViewMeasure;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.module.extra.JsonValueUtils;
import com.tapsdk.tapad.internal.query.QueryValues;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.JsonResult;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.common.RequestArrays;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.json.binding.TypeToken;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.UserActionResult;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户行为上报
 */
public class UserActionReporter {
    /**
     * The userActions array itself must not be null, because its length is read in the loop below
     * and a NullPointerException is not caught by the JSONException handler. The config object
     * feeds several fields: the nested config JSON, an optional device value, the policy branch
     * and the SDK config.
     */
    public Observable<UserActionResult> reportUserActions(UserAction[] userActions, TapAdConfig config) {
        // The app key is read once and written twice into context, under two different keys.
        String appKey = AppKeyHolder.getAppKey();
        // The client is built before the body, so it is created even when body building stops
        // early on a JSONException.
        ApiClient apiClient = TapAdUtils.createApiClient(ExperimentUtils.getServerUrl(), LogSupport.decodeString(getEncodedTable(), 0, 8, 3140));
        JSONObject userActionBody = new JSONObject();
        try {
            // Each decodeString call takes a slice of the shared table: the second argument is its
            // start and the third its length. The slices run back to back, so 0 with length 8 ends
            // where the next call starts at 8, and 8 with length 11 ends at 19.
            BannerGate.putJson(userActionBody, TapAdInvoker.decodeString(getEncodedTable(), 8, 11, 1919), TaskLogger.decodeString(getEncodedTable(), 19, 1, 1805));
            JSONObject sdkJson = new JSONObject();
            ObjectAccessors.putValue(sdkJson, PopupHelper.decodeString(getEncodedTable(), 20, 8, 2133), AdViewHelper.getConfigJson(config));
            BannerGate.putJson(userActionBody, StringDecryptor.decodeString(getEncodedTable(), 28, 10, 1546), QueryValues.currentValue());
            JSONObject deviceJson = new JSONObject();
            // deviceJson gathers two values derived from the application context, plus one
            // optional config value.
            BannerGate.putJson(deviceJson, MethodBridge.decodeString(getEncodedTable(), 38, 12, 1220), JsonValueUtils.describe(AnimationUtils.getContext()));
            BannerGate.putJson(deviceJson, QueryValues.decodeString(getEncodedTable(), 50, 11, 381), DownloadBridge.identify(AnimationUtils.getContext()));
            String key = ApiBridge.getConfigValue(config);
            // The device field is written only when the config value is non-null and has length
            // above zero. A null or empty string leaves the key out altogether rather than writing
            // an empty value.
            boolean condition = key != null && CallDispatcher.length(ApiBridge.getConfigValue(config)) > 0;
            if (condition) {
                BannerGate.putJson(deviceJson, JsonValueUtils.decodeString(getEncodedTable(), 61, 7, 346), ApiBridge.getConfigValue(config));
            }
            // deviceJson is stored inside sdkJson, and sdkJson is then stored in the top-level
            // body. The result is two levels of nesting under the body.
            BannerGate.putJson(sdkJson, MethodBridge.decodeString(getEncodedTable(), 68, 3, 1322), deviceJson);
            BannerGate.putJson(userActionBody, ReflectAccessor.decodeString(getEncodedTable(), 71, 5, 896), sdkJson);



            JSONObject context = new JSONObject();
            // The first context field is the constant 1.
            ObjectBridge.putInt(context, DownloadBridge.decodeString(getEncodedTable(), 76, 7, 2874), 1);
            BannerGate.putJson(context, TapAdInvoker.decodeString(getEncodedTable(), 83, 10, 3201), ExperimentUtils.getSdkVersion());
            BannerGate.putJson(context, JsonValueUtils.decodeString(getEncodedTable(), 93, 5, 1233), ReflectiveDispatcher.getAppVersion());
            BannerGate.putJson(context, ObjectBridge.decodeString(getEncodedTable(), 98, 5, 3247), TaskLogger.getLogLevel());
            // The helper returns an array whose first two elements become two separate integer
            // fields, so it must return at least two elements.
            int[] counts = CallBridge.getCounts(AnimationUtils.getContext());
            ObjectBridge.putInt(context,  TapAdCallBridge.decodeString(getEncodedTable(), 103, 12, 2098), counts[0]);
            ObjectBridge.putInt(context, AdObjectAccessor.decodeString(getEncodedTable(), 115, 13, 887), counts[1]);
            // Both branches share the key computed from slice 128 with length 4. When the policy
            // is enabled, the value is the device type from the context. Otherwise the policy's
            // own value is used, but only if it is non-empty, so a disabled policy with no value
            // leaves this key absent.
            boolean enabled = ReflectAccessor.isPolicyEnabled(TapAdCallHelper.getPolicy(config));
            String key1 = TapAdUtils.decodeString(getEncodedTable(), 128, 4, 2472);
            if (enabled) {
                BannerGate.putJson(context, key1, MethodBridge.getDeviceType(AnimationUtils.getContext()));
            } else {
                String policyValue = TapAdInvoker.getPolicyValue(TapAdCallHelper.getPolicy(config));
                if (policyValue != null && CallDispatcher.length(policyValue) > 0) {
                    BannerGate.putJson(context, key1, policyValue);
                }
            }

            BannerGate.putJson(context, ReflectiveCalls.decodeString(getEncodedTable(), 132, 10, 1271), DownloadHelper.getSdkConfig(AnimationUtils.getContext(), config));
            BannerGate.putJson(context, ReflectAccessor.decodeString(getEncodedTable(), 142, 4, 795), appKey);

            // The SDK info is passed through GuardedInvoker.wrapValue before it is stored.
            BannerGate.putJson(context, DownloadDecoder.decodeString(getEncodedTable(), 146, 9, 1698), GuardedInvoker.wrapValue(DownloadHelper.getSdkInfo()));
            BannerGate.putJson(context, ViewHelper.decodeString(getEncodedTable(), 155, 9, 2899), appKey);

            BannerGate.putJson(context, ViewHelper.decodeString(getEncodedTable(), 164, 8, 1230), TapAdUtils.getAppInfo());
            // Writes 2 when LogHelper reports the feature enabled for the context, and 1
            // otherwise.
            ObjectBridge.putInt(context, TapAdInvoker.decodeString(getEncodedTable(), 172, 11, 2452), LogHelper.isEnabled(AnimationUtils.getContext()) ? 2 : 1);
            BannerGate.putJson(context, TapAdHelpers.decodeString(getEncodedTable(), 183, 7, 2157), TapAdCallBridge.currentSettings());
            BannerGate.putJson(context, ReflectionUtils.decodeString(getEncodedTable(), 190, 11, 1227), LocaleSource.getLocale());
            // The experiment info is written through ObjectAccessors.putValue, not
            // BannerGate.putJson, just as the config JSON was at the sdkJson step.
            ObjectAccessors.putValue(context, AnimationKeyDecoder.decodeString(getEncodedTable(), 201, 20, 564), ExperimentUtils.getExperimentInfo());

            // Two integer fields are always sent as fixed zeros.
            ObjectBridge.putInt(context, ReflectiveCalls.decodeString(getEncodedTable(), 221, 18, 3082), 0);
            ObjectBridge.putInt(context, TapAdHelpers.decodeString(getEncodedTable(), 239, 16, 2629), 0);

            // The device model comes from the measured size and is added only when it is non-null
            // and non-empty.
            String deviceModel = ApiCallHelper.getDeviceModel(ViewMeasure.getSize());
            if (deviceModel != null && CallDispatcher.length(deviceModel) > 0) {
                BannerGate.putJson(context, AdObjectAccessor.decodeString(getEncodedTable(), 255, 11, 2264), deviceModel);
            }

            // The class-name list is converted to a String array and added as a JSON array only
            // when it has at least one entry, so an empty list omits the key.
            String[] classNames = RequestArrays.toStringArray(ReflectionUtils.getClassNames());
            if (classNames.length > 0) {
                BannerGate.putJson(context,  TapAdInvoker.decodeString(getEncodedTable(), 266, 17, 2751), TaskLogger.toJsonArray(classNames));
            }
            // Context is attached to the body only after all its optional fields have been
            // decided.
            BannerGate.putJson(userActionBody, TapAdCallBridge.decodeString(getEncodedTable(), 283, 6, 907), context);

            JSONArray actionArray = new JSONArray();
            // Actions keep their input order. Null elements are skipped, so an array such as [a,
            // null, b] yields two JSON entries, and an empty array still produces an empty JSON
            // array under the action key.
            for (int i = 0; i < userActions.length; i++) {
                UserAction action = userActions[i];
                if (action != null) {
                    JSONObject actionObj = new JSONObject();
                    // Each action entry holds four fields: three integers and one value written
                    // through ObjectAccessors.putValue.
                    ObjectBridge.putInt(actionObj, TaskLogger.decodeString(getEncodedTable(), 289, 11, 846), ReflectionUtils.getActionId(action));
                    ObjectAccessors.putValue(actionObj, StringDecryptor.decodeString(getEncodedTable(), 300, 11, 2562), DownloadBridge.getActionKey(action));
                    ObjectBridge.putInt(actionObj, ViewMeasure.decodeString(getEncodedTable(), 311, 6, 2777), ReflectAccessor.getActionValue(action));
                    ObjectBridge.putInt(actionObj, VideoViewHelper.decodeString(getEncodedTable(), 317, 6, 1131), SafeApiCalls.getActionName(action));
                    LogSupport.addToArray(actionArray, actionObj);
                }
            }
            // This is the last write inside the try block, so any JSONException before it leaves
            // the action array off the body.
            BannerGate.putJson(userActionBody, ReflectiveCalls.decodeString(getEncodedTable(), 323, 11, 775), actionArray);

        } catch (JSONException e) {
            // the request is still sent with whatever part of the body was built
        }

        // The anonymous subclass keeps the full generic type JsonResult<UserActionResult> in its
        // superclass signature. That type is passed to the client as the response type.
        TypeToken<JsonResult<UserActionResult>> userActionResultType = new TypeToken<JsonResult<UserActionResult>>() {};

        // The path is the final table slice, starting at 334 with length 23, and it ends exactly
        // at the table's last element. No headers or query parameters are sent, since both maps
        // are new and empty.
        return mapObservable(postObservable(apiClient, userActionResultType, ObjectBridge.decodeString(getEncodedTable(), 334, 23, 2426), new HashMap<String, String>(), new HashMap<String, String>(), userActionBody),
                new Function<JsonResult<UserActionResult>, UserActionResult>() {
                    @Override
                    public UserActionResult apply(JsonResult<UserActionResult> result) throws Exception {
                        // Each emitted JsonResult is unwrapped and cast to UserActionResult. Under
                        // RxJava's map, an exception thrown here reaches subscribers as an error
                        // signal rather than being thrown to the caller.
                        return (UserActionResult) TapAdCallHelper.unwrap(result);
                    }
                });
    }

    /**
     * The table holds the characters for every key and the path. Each call site reads its own
     * non-overlapping range, so reordering or resizing entries shifts the keys of every call that
     * comes after.
     */
    private static final short[] encodedTable = new short[]{3088, 3109, 3124, 3077, 3104, 3095, 3072, 3087, 1822, 1807, 1814, 1824, 1801, 1818, 1805, 1804, 1814, 1808, 1809, 1852, 2104, 2096, 2097, 2108, 2100, 2058, 2108, 2097, 1656, 1647, 1659, 1663, 1647, 1657, 1662, 1621, 1635, 1646, 1204, 1189, 1191, 1199, 1189, 1187, 1185, 1179, 1194, 1189, 1193, 1185, 284, 269, 269, 290, 267, 280, 271, 270, 276, 274, 275, 313, 306, 315, 308, 308, 319, 310, 1355, 1370, 1370, 1005, 997, 996, 1001, 993, 2901, 2889, 2917, 2894, 2883, 2890, 2911, 3310, 3314, 3294, 3319, 3300, 3315, 3314, 3304, 3310, 3311, 1212, 1214, 1205, 1204, 1213, 3277, 3293, 3278, 3265, 3275, 2113, 2129, 2112, 2135, 2135, 2140, 2157, 2117, 2139, 2134, 2118, 2138, 772, 788, 773, 786, 786, 793, 808, 799, 786, 798, 784, 799, 771, 2497, 2501, 2509, 2497, 1174, 1177, 1171, 1157, 1176, 1182, 1171, 1192, 1182, 1171, 884, 890, 882, 895, 1734, 1735, 1748, 1739, 1729, 1735, 1789, 1739, 1734, 2855, 2866, 2851, 2855, 2866, 2851, 2828, 2874, 2871, 1186, 1199, 1184, 1193, 1211, 1199, 1193, 1195, 2544, 2545, 2530, 2557, 2551, 2545, 2507, 2528, 2541, 2532, 2545, 2062, 2050, 2072, 2051, 2073, 2079, 2068, 1199, 1198, 1213, 1186, 1192, 1198, 1172, 1189, 1194, 1190, 1198, 580, 604, 589, 583, 605, 599, 597, 600, 619, 601, 593, 601, 603, 582, 589, 619, 598, 589, 576, 593, 3193, 3187, 3193, 3198, 3183, 3175, 3157, 3199, 3194, 3182, 3179, 3198, 3183, 3157, 3198, 3171, 3175, 3183, 2614, 2620, 2614, 2609, 2592, 2600, 2586, 2599, 2602, 2602, 2609, 2586, 2609, 2604, 2600, 2592, 2220, 2233, 2216, 2183, 2231, 2216, 2237, 2230, 2183, 2225, 2236, 2774, 2769, 2764, 2763, 2782, 2771, 2771, 2778, 2779, 2784, 2767, 2782, 2780, 2772, 2782, 2776, 2778, 1007, 1006, 1021, 994, 1000, 1006, 815, 813, 826, 807, 801, 800, 785, 826, 823, 830, 811, 2659, 2657, 2678, 2667, 2669, 2668, 2653, 2678, 2667, 2671, 2663, 2744, 2740, 2742, 2732, 2743, 2733, 1026, 1048, 1076, 1052, 1026, 1029, 882, 884, 866, 885, 856, 870, 868, 883, 878, 872, 873, 2389, 2319, 2313, 2335, 2312, 2341, 2331, 2329, 2318, 2323, 2316, 2323, 2318, 2323, 2335, 2313, 2389, 2312, 2335, 2314, 2325, 2312, 2318};

    public static short[] getEncodedTable() {
        // Returns the shared array itself, not a copy, so any write by a caller changes every
        // later decode.
        return encodedTable;
    }

    /**
     * Sends the request body through the given client and returns the typed response stream.
     */
    public static Observable postObservable(Object client, Object resultType, Object path, Object headers, Object params, Object body) {
        // The untyped parameters are cast to the client's expected types. Passing an object of the
        // wrong kind fails with a ClassCastException at this point, not at compile time.
        return ((ApiClient) client).observablePostTyped((TypeToken) resultType, (String) path, (Map) headers, (Map) params, (JSONObject) body);
    }

    /**
     * Applies the given mapping function to the observable.
     */
    public static Observable mapObservable(Object observable, Object function) {
        // Wraps RxJava's map. The function runs once for each item the source emits, and the
        // source's errors pass through to the result unchanged.
        return ((Observable) observable).map((Function) function);
    }
}
