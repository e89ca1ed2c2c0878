/*
 * An OkHttp interceptor that lets the request proceed and then, if the response is flagged as
 * encrypted, reads the body text and passes it to the injected RequestEncoder to decrypt. The
 * decrypted bytes and a key string go into a builder copied from the original response, and that
 * rebuilt response is returned. The key comes from a response header, or from a default decoded
 * from the static table. Unflagged or bodiless responses pass through unchanged.
 */
package com.tapsdk.tapad.internal.codec;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DecryptInterceptor implements Interceptor {

    /**
     * Read only in slices, each given as an offset, a length and a fourth number by the decode
     * helpers below, for example offset 12 with length 16 for the default key.
     */
    private static final short[] encodedBytes = {1913, 1877, 1876, 1870, 1887, 1876, 1870, 1815, 1902, 1859, 1866, 1887, 2578, 2563, 2563, 2591, 2586, 2576, 2578, 2567, 2586, 2588, 2589, 2652, 2585, 2560, 2588, 2589, 2423, 2422, 2416, 2401, 2410, 2403, 2407, 2422, 2423, 2368, 2407, 2401, 2355, 2421, 2418, 2426, 2431, 2270, 2303, 2224, 2293, 2302, 2291, 2274, 2281, 2272, 2276, 2297, 2303, 2302, 2224, 2275, 2276, 2274, 2289, 2276, 2293, 2295, 2281};

    /**
     * Final and set once in the constructor, so every call on this instance decrypts with the same
     * encoder.
     */
    private final RequestEncoder delegate;

    public DecryptInterceptor(RequestEncoder delegate) {
        this.delegate = delegate;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = GuardedInvokers.proceed(chain, BannerGate.requestOf(chain));
        if (!ReflectiveAccessor.isEncrypted(response)) {
            return response;
        }
        // The builder is copied from the response before the body is read, so the result keeps the
        // original status and headers.
        Response.Builder responseBuilder = TapAdFlags.newBuilder(response);
        String key = ReflectiveDispatcher.headerOf(response, TapAdBridge.decodeKey(getEncodedBytes(), 0, 12, 1850));
        // Fall back to the default value when the header is missing or empty
        if (key == null || CallDispatcher.sizeOf(key) == 0) {
            key = Logger.decodeString(getEncodedBytes(), 12, 16, 2675);
        }
        ResponseBody body = CastHelper.bodyOf(response);
        byte[] bytes;
        if (body == null) {
            return response;
        }
        String json = ObjectBridge.bodyToString(CastHelper.bodyOf(response));
        RequestEncoder delegate = getDelegate(this);
        if (delegate == null) {
            // A missing encoder is a setup error, so it fails with an unchecked exception instead
            // of passing the encrypted text on.
            throw new IllegalArgumentException(ReflectiveCalls.decodeError(getEncodedBytes(), 45, 22, 2192));
        }
        try {
            bytes = ApiCallHelper.decryptBytes(delegate, json);
        } catch (Exception e) {
            // The cause is logged here because the RuntimeException thrown next does not carry it.
            TapAdInvoker.logError(e);
            throw new RuntimeException(ReflectiveDispatcher.decodeMessage(getEncodedBytes(), 28, 17, 2323));
        }
        // When decryption yields no bytes, the original response is returned with its body content.
        if (bytes == null) {
            return response.newBuilder().body(ResponseBody.create(body.contentType(), json)).build();
        }
        TapAdBridge.addHeader(responseBuilder, MethodBridge.buildHeader(AnimationUtils.normalize(key), bytes));
        response = CallWrappers.build(responseBuilder);
        return response;
    }

    // Returns the encoded string table only while the guard value is negative, otherwise null
    public static short[] getEncodedBytes() {
        if (ReflectAccessor.getSecretKey() < 0) {
            return encodedBytes;
        }
        return null;
    }

    // Returns the delegate only while the guard value is not positive, otherwise null
    public static RequestEncoder getDelegate(Object instance) {
        if (CallHelper.guardValue() <= 0) {
            return ((DecryptInterceptor) instance).delegate;
        }
        return null;
    }

}
