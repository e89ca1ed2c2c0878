/*
 * OkHttp interceptor that replaces each outgoing request body with content produced by the
 * RequestEncoder it was built with. Requests without a body pass through untouched. Otherwise the
 * body's content type picks one of two encoding paths. The request is then rebuilt with the
 * original method, the new body and extra headers. Every literal string is decoded on demand from
 * encodedShorts by giving a helper a start offset, a length and a key, and the encoder is always
 * fetched through cryptoOf, so both depend on static flags being positive.
 */
package com.tapsdk.tapad.internal.codec;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.module.entity.DownloadHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 加密拦截器
 *
 */
public class EncryptInterceptor implements Interceptor {

    /**
     * Set once in the constructor and read on every intercepted request, always through cryptoOf
     * rather than directly.
     */
    private final RequestEncoder crypto;

    public EncryptInterceptor(RequestEncoder crypto) {
        this.crypto = crypto;
    }

    /**
     * Gives the encoder only when VideoViewHelper.getFlag() is positive and returns null
     * otherwise. With a positive flag, an argument that is not an EncryptInterceptor throws
     * ClassCastException at the cast.
     */
    public static RequestEncoder cryptoOf(Object interceptor) {
        int flag = VideoViewHelper.getFlag();
        if (flag > 0) {
            return ((EncryptInterceptor) interceptor).crypto;
        }
        return null;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        // A request with no body, such as a plain GET, is forwarded as is, with no encoding and no
        // added headers.
        if (requestBody == null) {
            return chain.proceed(request);
        }
        // Each decode call takes the table, a start index, a length and a key. Here that is 25
        // entries from index 0. This value is the fallback media type and is also sent as a header
        // value on the non-matching path.
        String defaultType = TapAdCallBridge.decode(getShorts(), 0, 25, 2578);
        MediaType mediaType = AnimationUtils.parseMediaType(defaultType);
        RequestEncoder encoder = cryptoOf(this);
        // A null encoder, meaning the flag was not positive, fails the call before any body is
        // read.
        if (encoder == null) {
            throw new IllegalArgumentException(CastHelper.decode(getShorts(), 112, 22, 809));
        }

        RequestBody currentBody = request.body();
        // Decoded once so both catch branches throw the same message. Only the first branch prints
        // the caught exception, and neither attaches it as the cause.
        String errorMessage = DownloadHelper.decode(getShorts(), 25, 12, 1284);
        String matchedType = CallDispatcher.decode(getShorts(), 37, 22, 2206);

        // The body is encoded differently when its content type matches matchedType
        boolean matchesType = false;
        if (currentBody != null) {
            MediaType contentType = ReflectiveCalls.mediaTypeOf(request.body());
            if (contentType != null) {
                matchesType = ObjectAccessors.isEqual(TapAdCallBridge.mediaTypeName(ReflectiveCalls.mediaTypeOf(request.body())), matchedType);
            }
        }

        String content;
        if (matchesType) {
            // The new body keeps the matched type instead of the fallback type.
            mediaType = AnimationUtils.parseMediaType(matchedType);
            try {
                content = VideoViewHelper.encryptBody(cryptoOf(this), ObjectBridge.readBody(requestBody));
            } catch (Exception e) {
                TapAdInvoker.printError(e);
                throw new RuntimeException(errorMessage);
            }
        } else {
            String plainBody = TapAdHelpers.bodyToString(requestBody);
            try {
                content = TapAdCallDispatchKt.encrypt(cryptoOf(this), plainBody);
            } catch (Exception e) {
                throw new RuntimeException(errorMessage);
            }
        }

        // Built with whichever media type the branch above left in mediaType.
        RequestBody encryptedBody = Logger.createBody(mediaType, content);
        Request.Builder builder = ReflectionUtils.newBuilder(request);
        RequestBody originalBody = request.body();
        String headerName = AnimationUtils.decode(getShorts(), 59, 12, 892);
        // Repeats the earlier content-type test on the unchanged request, so it takes the same
        // branch as matchesType.
        if (originalBody != null) {
            MediaType originalType = ReflectiveCalls.mediaTypeOf(request.body());
            if (originalType != null
                    && ObjectAccessors.isEqual(TapAdCallBridge.mediaTypeName(ReflectiveCalls.mediaTypeOf(request.body())), matchedType)) {
                // Sets the header named headerName to matchedType, then adds a second name/value
                // pair decoded from offsets 71 and 87.
                Request.Builder headerBuilder = BannerGate.addHeader(BannerGate.addHeader(builder, headerName, matchedType), CallHelper.decode(getShorts(), 71, 16, 1932), CallHelper.decode(getShorts(), 87, 11, 1354));
                // Reapplies the original HTTP method, now carrying the encoded body.
                ReflectionUtils.setMethod(headerBuilder, ApiCallHelper.getMethod(request), encryptedBody);
                return chain.proceed(ReflectiveDispatcher.build(builder));
            }
        }
        // The fallback header value is the default type, and a further header carries the string
        // form of CallWrappers.bodyOf(encryptedBody).
        Request.Builder typedBuilder = BannerGate.addHeader(builder, headerName, defaultType);
        String bodyInfo = ObjectAccessors.toStr(CallWrappers.bodyOf(encryptedBody));
        Request.Builder finalBuilder = BannerGate.addHeader(typedBuilder, GuardedInvokers.decode(getShorts(), 98, 14, 1263), bodyInfo);
        ReflectionUtils.setMethod(finalBuilder, ApiCallHelper.getMethod(request), encryptedBody);
        return chain.proceed(ReflectiveDispatcher.build(builder));
    }

    /**
     * The slices read are contiguous and non-overlapping: 0+25=25, 25+12=37, 37+22=59, 59+12=71,
     * 71+16=87, 87+11=98, 98+14=112, 112+22=134. Each slice has its own key.
     */
    private static final short[] encodedShorts = new short[]{2662, 2679, 2666, 2662, 2621, 2658, 2686, 2675, 2683, 2684, 2601, 2610, 2673, 2682, 2675, 2656, 2657, 2679, 2662, 2607, 2663, 2662, 2676, 2623, 2602, 1377, 1386, 1383, 1398, 1405, 1396, 1392, 1316, 1378, 1381, 1389, 1384, 2303, 2286, 2286, 2290, 2295, 2301, 2303, 2282, 2295, 2289, 2288, 2225, 2278, 2227, 2286, 2284, 2289, 2282, 2289, 2300, 2283, 2296, 831, 787, 786, 776, 793, 786, 776, 849, 808, 773, 780, 793, 1999, 2019, 2018, 2040, 2025, 2018, 2040, 1953, 1993, 2018, 2031, 2019, 2024, 2021, 2018, 2027, 1342, 1323, 1338, 1301, 1321, 1336, 1331, 1338, 1342, 1317, 1336, 1196, 1152, 1153, 1179, 1162, 1153, 1179, 1218, 1187, 1162, 1153, 1160, 1179, 1159, 871, 838, 777, 844, 839, 842, 859, 848, 857, 861, 832, 838, 839, 777, 858, 861, 859, 840, 861, 844, 846, 848};

    // The content type whose bodies go out encrypted as bytes (the protobuf requests).
    public static String protobufType() { return CallDispatcher.decode(getShorts(), 37, 22, 2206); }

    // Encoded string table used by the decode helpers
    public static short[] getShorts() {
        // The table is returned only when StringDecryptor.getCount() is positive. Otherwise every
        // decode helper is handed null.
        int count = StringDecryptor.getCount();
        if (count > 0) {
            return encodedShorts;
        }
        return null;
    }
}
