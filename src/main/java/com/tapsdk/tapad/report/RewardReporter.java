/*
 * Posts a reward report and exposes the parsed RewardResult as an RxJava Observable. postReward
 * builds a client and a JSON body from the ad request, the AdInfo and, when present, the request
 * id. It sends them through observeTyped for the POST and through mapObservable, which turns each
 * JsonResult into its payload. Each helper on that path returns null unless its own guard value is
 * in range: negative for observeTyped, non-negative for mapObservable and not positive for the
 * unwrap step. The short table supplying paths and keys is gated on a positive value.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.JsonResult;
import com.tapsdk.tapad.internal.json.binding.TypeToken;
import com.tapsdk.tapad.internal.download.DownloadStrings;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.misc.support.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.jobs.StateGuard;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.RewardResult;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.shared.bridge.ViewAttacher;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 奖励上报器
 *
 */
public class RewardReporter {

    public static Observable mapObservable(Object source, Object mapper) {
        // Maps only while the guard value is non-negative; otherwise yields null.
        if (CallBridge.guardValue() >= 0) {
            // The mapper is cast to RxJava's Function, so an argument of any other type fails here
            // with a ClassCastException.
            return ((Observable) source).map((Function) mapper);
        }
        return null;
    }

    /**
     * The client, type, path and body are cast to ApiClient, TypeToken, String and JSONObject, so
     * callers must pass exactly those types.
     */
    public static Observable observeTyped(Object client, Object type, Object path, Object body) {
        // Posts only while the guard value is negative; otherwise yields null.
        if (DownloadHelper.guardValue() < 0) {
            return ((ApiClient) client).observePost((TypeToken) type, (String) path, (JSONObject) body);
        }
        return null;
    }

    /**
     * @param adRequest 广告请求
     * @param rewardParams 上报参数
     * @param config 配置
     * @return Observable<RewardResult> RewardResult
     */
    public Observable<RewardResult> postReward(
            AdRequest adRequest,
            AdInfo rewardParams,
            TapAdConfig config
    ) {
        ApiClient apiClient = TapAdUtils.createClient(ExperimentUtils.getBaseUrl(), ReflectiveDispatcher.decode(getEncodedStrings(), 0, 8, 343));
        JSONObject body = new JSONObject();
        // A JSONException while filling the body is logged and swallowed, and the Observable is
        // still built from whatever entries were added before it.
        try {
            BannerGate.putValue(body, DownloadStrings.decode(getEncodedStrings(), 8, 7, 1584), PopupHelper.toJson(adRequest));
            BannerGate.putValue(body, TapAdCallDispatchKt.decodeKey(getEncodedStrings(), 15, 8, 1085), CallDispatcher.toJson(rewardParams));
            // The id is added only when it is non-null and has positive length, so an empty id
            // leaves its key out of the body. requestId is read again for each check and for the
            // stored value.
            if (LogHelper2.requestId(adRequest) != null && CallDispatcher.lengthOf(LogHelper2.requestId(adRequest)) > 0) {
                BannerGate.putValue(body, ViewAttacher.decodeKey(getEncodedStrings(), 23, 5, 2543), LogHelper2.requestId(adRequest));
            }
        } catch (JSONException e) {
            DownloadBridge.logException(e);
        }
        // observeTyped runs first and its result becomes the source for mapObservable; if it
        // yields null, the cast in mapObservable succeeds but the map call on it throws a
        // NullPointerException.
        return mapObservable(observeTyped(apiClient, new TypeToken<JsonResult<RewardResult>>() {
        }, ReflectiveCalls.decode(getEncodedStrings(), 28, 24, 1226), body), new Function<JsonResult<RewardResult>, RewardResult>() {
            RewardResult checkedUnwrap(JsonResult<RewardResult> rewardResultJsonResult) throws Exception {
                // Unwraps only while the guard value is not positive; otherwise yields null.
                if (ReflectiveCalls.guardValue() <= 0) {
                    return unwrap(rewardResultJsonResult);
                }
                return null;
            }

            // An exception from TapAdCallHelper.unwrap propagates out of apply, and RxJava
            // delivers it downstream as an onError signal.
            public RewardResult unwrap(JsonResult<RewardResult> rewardResultJsonResult) throws Exception {
                return (RewardResult) TapAdCallHelper.unwrap(rewardResultJsonResult);
            }

            // In RxJava 2 a mapper that returns null makes the stream signal a
            // NullPointerException, so the null branch of checkedUnwrap ends the Observable with
            // an error instead of emitting a value.
            @Override
            public RewardResult apply(JsonResult<RewardResult> rewardResultJsonResult) throws Exception {
                return checkedUnwrap(rewardResultJsonResult);
            }
        });
    }



    /**
     * postReward reads this table in runs 0+8, 8+7, 15+8, 23+5 and 28+24, which end exactly at its
     * 52nd and last entry.
     */
    private static final short[] encodedStrings = { 259, 310, 295, 278, 307, 260, 275, 284, 1605, 1603, 1621, 1602, 1647, 1625, 1620, 1097, 1103, 1116, 1118, 1110, 1122, 1108, 1113, 2442, 2455, 2459, 2461, 2446, 1253, 1195, 1198, 1255, 1193, 1189, 1188, 1196, 1187, 1197, 1253, 1208, 1199, 1213, 1195, 1208, 1198, 1173, 1212, 1199, 1208, 1187, 1196, 1203 };

    public static short[] getEncodedStrings() {
        // The table is only handed out while the guard value is positive.
        if (StateGuard.guardValue() > 0) {
            return encodedStrings;
        }
        return null;
    }
}
