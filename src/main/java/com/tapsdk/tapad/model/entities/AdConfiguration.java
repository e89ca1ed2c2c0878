/*
 * Builds an immutable ad configuration from a JSON object: one nested object becomes the default
 * images, a long becomes the splash timeout, and an array becomes the feature flags. Every JSON
 * key is read from the static short table just before it is used, so the constructor and toString
 * call loadShorts once per string, and all four reads walk that table in adjacent slices.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.shared.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.runtime.calls.StringCodec;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfiguration {
    /**
     * Judging by their second and third arguments, the reads take slices back to back: 0+14,
     * 14+26, 40+13 and 53+30, ending exactly at the table's 83 entries. Changing the length of one
     * string therefore shifts the start of every later slice.
     */
    private static final short[] encodedTable = {2018, 2019, 2016, 2023, 2035, 2026, 2034, 2009, 2031, 2027, 2023,
            2017, 2019, 2037, 3076, 3079, 3099, 3094, 3076, 3103, 3112, 3075, 3102, 3098, 3090, 3096, 3074, 3075, 3112,
            3098, 3102, 3099, 3099, 3102, 3076, 3090, 3092, 3096, 3097, 3091, 1424, 1427, 1431, 1410, 1411, 1412, 1427,
            1449, 1424, 1434, 1431, 1425, 1413, 2937, 2908, 2939, 2903, 2902, 2910, 2897, 2911, 2893, 2890, 2905, 2892,
            2897, 2903, 2902, 2883, 2908, 2909, 2910, 2905, 2893, 2900, 2892, 2929, 2901, 2905, 2911, 2909, 2891, 2821};

    public final DefaultImages defaultImages;
    public final FeatureFlags featureFlags;
    public final long splashTimeoutDurationInMillis;
    // The splash timeout of a configuration that gives none, and of a splash load without a configuration.
    public static final long DEFAULT_SPLASH_TIMEOUT_MILLIS = 3000L;

    // Returns the encoded string table while the guard value is negative, otherwise null.
    public static short[] loadShorts() {
        int guard = ReflectiveAccessor.getOffset();
        if (guard < 0) {
            return encodedTable;
        }
        return null;
    }

    public AdConfiguration(JSONObject json) throws JSONException {
        short[] table = loadShorts();
        String key = AdObjectAccessor.readString(table, 0, 14, 1926);
        // Whatever getObject returns under this key goes straight into DefaultImages, so that
        // class decides how a missing object is handled.
        JSONObject imagesObject = ApiHelper.getObject(json, key);
        this.defaultImages = new DefaultImages(imagesObject);
        table = loadShorts();
        key = SafeInvoker.readString(table, 14, 26, 3191);
        long timeout = MethodBridge.getLong(json, key, DEFAULT_SPLASH_TIMEOUT_MILLIS);
        splashTimeoutDurationInMillis = timeout;
        table = loadShorts();
        key = ApiCallHelper.readString(table, 40, 13, 1526);
        // The array is passed unchecked to FeatureFlags, just as the images object above is passed
        // to DefaultImages, so an absent array is FeatureFlags' case to handle.
        JSONArray flagsArray = VideoViewHelper.getArray(json, key);
        featureFlags = new FeatureFlags(flagsArray);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        short[] table = loadShorts();
        // The text holds only the opening from the table, the default images and a closing brace.
        // The timeout and the feature flags never appear in it.
        String text = GuardedInvoker.readString(table, 53, 30, 2872);
        TapAdCallBridge.append(sb, text);
        DefaultImages images = ViewInvalidator.getDefaultImages(this);
        GuardedInvoker.appendObject(sb, images);
        MethodBridge.appendChar(sb, '}');
        text = StringCodec.toText(sb);
        return text;
    }
}
