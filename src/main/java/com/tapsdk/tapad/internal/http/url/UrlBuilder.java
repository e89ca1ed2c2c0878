/*
 * Builds a url with extra query parameters, giving null when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.http.url;

import android.net.Uri;
import java.util.Map;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class UrlBuilder {
    // Adds each entry of the map to the url's query.
    public static String appendParams(String url, Map params) {
        if (AnimationUtils.state() < 0) return null;
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // Keys and values go through String.valueOf, so a null value becomes the text "null". For
        // example, {a=1} added to "p?q=2" gives "p?q=2&a=1".
        if (params != null) for (Object key : params.keySet()) builder.appendQueryParameter(String.valueOf(key), String.valueOf(params.get(key)));
        return builder.build().toString();
    }
}
