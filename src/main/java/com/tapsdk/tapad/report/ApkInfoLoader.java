/*
 * Fetches details for an app package as an RxJava Observable. It builds an API client from the
 * experiment config and a string decoded from this class's short table, then requests a result
 * typed as JsonResult of ApkInfo for the given package name. Each emitted result is unwrapped and
 * converted to ApkInfoDetails.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.internal.encoding.StringCodec;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.JsonResult;
import com.tapsdk.tapad.internal.json.binding.TypeToken;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ApkInfoLoader {

    /**
     * Encoded characters; loadApkInfo decodes all ten entries (offset 0, length 10) with key 2848
     * to get the client's string argument.
     */
    private static final short[] shortTable = {2913, 2884, 2925, 2881, 2900, 2885, 2898, 2889, 2881, 2892};

    public static short[] getShortTable() {
        return shortTable;
    }

    public Observable<ApkInfoDetails> loadApkInfo(final String packageName) {
        com.tapsdk.tapad.SdkConfig enginesConfig = ExperimentUtils.createInfo();
        ApiClient apiClient = TapAdUtils.createClient(enginesConfig, StringCodec.decode(getShortTable(), 0, 10, 2848));
        // The empty anonymous subclass captures the full generic type, so the client can bind the
        // response as JsonResult of ApkInfo.
        TypeToken<JsonResult<com.tapsdk.tapad.model.entities.ApkInfo>> type = new TypeToken<JsonResult<com.tapsdk.tapad.model.entities.ApkInfo>>() {
        };
        Observable<JsonResult<com.tapsdk.tapad.model.entities.ApkInfo>> result = apiClient.observableType(type, packageName);
        return result.map(new Function<JsonResult<com.tapsdk.tapad.model.entities.ApkInfo>, ApkInfoDetails>() {
            @Override
            public ApkInfoDetails apply(JsonResult<com.tapsdk.tapad.model.entities.ApkInfo> data) throws Exception {
                // Stays null when unwrap yields no response; BannerGate is called only for a
                // non-null ApkInfo.
                ApkInfoDetails edDetails = null;
                com.tapsdk.tapad.model.entities.ApkInfo response = (com.tapsdk.tapad.model.entities.ApkInfo) TapAdCallHelper.unwrap(data);
                if (response != null) {
                    edDetails = BannerGate.toDetails(response);
                }
                return edDetails;
            }
        });
    }
}
