/*
 * Turns the string a download stream produces into an ad result: apply hands it to
 * createAdInfoWithUri, which stores it as cachedVideoUri on the constructor's AdInfo.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.AdInfo;

import io.reactivex.functions.Function;

class CachedVideoMapper implements Function<String, AdInfo> {

    final AdInfo info;

    CachedVideoMapper(AdInfo info) {
        this.info = info;
    }

    @Override
    public AdInfo apply(String s) throws Exception {
        AdInfo ad = null;
        // the guard value decides whether the mapping runs at all
        if (TapAdCallDispatchKt.probe() <= 0) {
            ad = createAdInfoWithUri(s);
        }
        return ad;
    }

    public AdInfo createAdInfoWithUri(String uri) throws Exception {
        AdInfo result = null;
        if (BannerGate.probe() >= 0) {
            // The result is the constructor's AdInfo itself, so the uri write below changes that
            // object in place.
            result = info;
        }
        result.cachedVideoUri = uri;
        return result;
    }
}
