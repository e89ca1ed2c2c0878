/*
 * Sends an exposure report for a list of keys and returns the parsed result. postExpo builds a
 * client from the experiment base URL, then fills a JSON body with three entries: a wrapped
 * download configuration, the encoded TapAdConfig and an array of the keys. It then executes a
 * request whose response is typed as JsonResult<AdExpoResult> and unwraps it. The client path, the
 * body keys and the request path are all taken from the short table returned by getEncodedStrings.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.JsonResult;
import com.tapsdk.tapad.internal.bridge2.TapAdException;
import com.tapsdk.tapad.internal.json.binding.TypeToken;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.misc.support.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.net.codec.StringCodec;
import com.tapsdk.tapad.internal.sys.base.RuntimeGuard;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdExpoResult;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.common.bridge.ViewAttacher;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdExpoReporter {

    public AdExpoResult postExpo(
            TapAdConfig config,
            List<String> expoKeys
    ) throws JSONException, TapAdException, IOException, NullPointerException {
        ApiClient apiClient = TapAdUtils.createClient(ExperimentUtils.getBaseUrl(), MethodBridge.decode(getEncodedStrings(), 0, 8, 2958));
        // Neither map is filled before execute receives it, so both reach the request empty.
        HashMap<String, Object> queryParam = new HashMap<>();
        HashMap<String, Object> headers = new HashMap<>();
        JSONObject body = new JSONObject();
        // A JSONException while filling the body is logged and swallowed, so the request still
        // goes out with whatever entries were added before the failure.
        try {
            BannerGate.putValue(body, DownloadHelper.decode(getEncodedStrings(), 8, 9, 2559), GuardedInvoker.wrap(DownloadHelper.getConfig()));
            ObjectAccessors.putValue(body, VideoViewHelper.decode(getEncodedStrings(), 17, 8, 3114), StringCodec.encodeConfig(config));
            JSONArray jsonArray = new JSONArray();
            // Keys are copied in list order; an empty list still puts an empty array into the
            // body.
            for (int i = 0; i < MethodBridge.size(expoKeys); i++) {
                LogHelper2.addToArray(jsonArray, (String) SafeInvoker.get(expoKeys, i));
            }
            BannerGate.putValue(body, ReflectiveDispatcher.decode(getEncodedStrings(), 25, 8, 2443), jsonArray);
        } catch (JSONException e) {
            DownloadBridge.logException(e);
        }

        // The anonymous subclass records the full generic type JsonResult<AdExpoResult> in its
        // superclass signature, which a plain class literal could not carry.
        JsonResult<AdExpoResult> jsonResult = (JsonResult<AdExpoResult>) ViewAttacher.execute(apiClient, new TypeToken<JsonResult<AdExpoResult>>() {
        }, CallBridge.decode(getEncodedStrings(), 33, 19, 420), queryParam, headers, body);

        // Any exception raised by TapAdCallHelper.unwrap propagates to the caller unchanged.
        if (jsonResult != null) {
            return (AdExpoResult) TapAdCallHelper.unwrap(jsonResult);
        }

        // throw null raises a NullPointerException, which the signature lists, so a null response
        // reaches callers as that exception rather than as a null return.
        throw null;
    }

    /**
     * The index and length arguments used in postExpo walk this table in consecutive runs, 0+8,
     * 8+9, 17+8, 25+8 and 33+19, and end exactly at its 52nd and last entry.
     */
    private static final short[] encodedStrings = { 3034, 3055, 3070, 3023, 3050, 3037, 3018, 3013, 2459, 2458, 2441, 2454, 2460, 2458, 2464, 2454, 2459, 3143, 3151, 3150, 3139, 3147, 3189, 3139, 3150, 2559, 2553, 2538, 2536, 2528, 2516, 2530, 2543, 395, 453, 448, 393, 455, 459, 458, 450, 461, 451, 395, 468, 470, 449, 507, 456, 459, 453, 448 };

    public static short[] getEncodedStrings() {
        // The table is only handed out while the runtime guard value is positive.
        if (RuntimeGuard.guardValue() > 0) {
            return encodedStrings;
        }
        return null;
    }
}
