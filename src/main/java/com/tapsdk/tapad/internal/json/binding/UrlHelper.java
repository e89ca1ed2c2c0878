/*
 * Turns failed ad-API responses into an error code and message pair, and reads, builds and
 * rewrites URL strings with Android Uri and java.net URI/URL. parseResponseError and isValidUrl
 * take their JSON keys and prefixes from slices of the shared encodedShorts table, which
 * getEncodedShorts hands out. The query helpers all parse the input URL, copy it into a
 * Uri.Builder, append parameters, and rebuild the result string. None of the URL methods share
 * state, so they can be called in any order.
 */
package com.tapsdk.tapad.internal.json.binding;

import android.net.Uri;
import android.util.Pair;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.helper.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.support.collection.CollectionCalls;
import com.tapsdk.tapad.internal.download.support.connect.UriCalls;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.support.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.bridge2.TapAdException;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.PathAccessor;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.codec.StringCodec;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONObject;

public class UrlHelper {
    private static Random random = new Random();

    /**
     * Shared table that decoded keys and prefixes are cut from. The six slices used below have
     * (offset, length) pairs (0,3), (3,17), (20,4), (24,4), (28,4) and (32,5), which together
     * cover all 37 entries with no overlap.
     */
    private static final short[] encodedShorts = {3282, 3276, 3288, 2860, 2875, 2875, 2854, 2875, 2838, 2861, 2860, 2874, 2858, 2875, 2848, 2873, 2877, 2848, 2854, 2855, 2143, 2131, 2136, 2137, 1340, 1337, 1324, 1337, 1802, 1814, 1814, 1810, 1935, 1939, 1939, 1943, 1940};

    /**
     * 解析错误响应
     *
     * @param tapAdException 异常
     * @return 错误码和错误消息
     */
    public static Pair<Integer, String> parseResponseError(TapAdException tapAdException) {
        JSONObject jsonObject = null;
        // Each key is decoded from its own slice with its own numeric argument, so moving one
        // slice's offset or length changes only that key.
        String fallbackMessageKey = StringCodec.decode(getEncodedShorts(), 0, 3, 3263);
        String messageKey = ObjectAccessors.decode(getEncodedShorts(), 3, 17, 2889);
        String codeKey = SafeInvoker.decode(getEncodedShorts(), 20, 4, 2108);
        String errorKey = StringDecryptor.decode(getEncodedShorts(), 24, 4, 1368);
        // Defaults if no error object is found: code -1 and an empty message. A body that parses
        // but has no error object therefore yields (-1, "").
        int error_code = -1;

        String msg = TapAdCallDispatchKt.emptyString();
        try {
            // Every exception in this block lands in the catch, including one thrown after parsing
            // succeeds. The catch resets jsonObject, so such a case still takes the raw-body path
            // below.
            jsonObject = new JSONObject(ReflectAccessor.getResponseBody(tapAdException));
            if (ReflectiveCalls.has(jsonObject, errorKey)) {
                JSONObject error = ApiHelper.optObject(jsonObject, errorKey);
                if (ReflectiveCalls.has(error, codeKey)) {
                    error_code = ApiBridge.getInt(error, codeKey);
                }
                if (ReflectiveCalls.has(error, messageKey)) {
                    msg = ApiCompatHelper.getString(error, messageKey);
                }
                // The second message key is read only when the first gave an empty or missing
                // message.
                if (CallDispatcher.length(msg) == 0 && ReflectiveCalls.has(error, fallbackMessageKey)) {
                    msg = ApiCompatHelper.getString(error, fallbackMessageKey);
                }
            }
        } catch (Exception e) {
            // A null jsonObject marks that the structured error could not be read. The check below
            // depends on this flag, not on whether parsing itself threw.
            jsonObject = null;
            TapAdInvoker.logException(e);
            // 没有对应的 json 结构，使用返回的 exception 内的 message
            if (UriCalls.isEmpty(TapAdCallDispatchKt.getMessage(tapAdException))) {
                // use exception message
                msg = LogHelper2.getExceptionMessage(e);
            } else {
                msg = TapAdCallDispatchKt.getMessage(tapAdException);
            }
        }
        // 响应体无法解析时，HTTP 错误状态直接返回响应体
        if (jsonObject == null) {
            int status = VideoViewHelper.getErrorCode(tapAdException);
            // For HTTP statuses of 400 and above, the raw response body is returned with the
            // status as the code. For example, a non-JSON body with status 502 gives (502, body).
            // Below 400, the message chosen in the catch is kept with code -1.
            if (status >= 400) {
                return new Pair<Integer, String>(ReflectiveDispatcher.toInteger(status), ReflectAccessor.getResponseBody(tapAdException));
            }
        }
        int status = VideoViewHelper.getErrorCode(tapAdException);
        // A zero error code in the body is replaced by the HTTP status. For example, code 0 with
        // status 500 gives (500, msg), while code 0 with status 200 stays 0.
        if (status >= 400 && error_code == 0) {
            error_code = status;
        }
        return new Pair<Integer, String>(ReflectiveDispatcher.toInteger(error_code), msg);
    }

    /**
     * 提取URL主机部分
     */
    public static String extractUrlHost(String url) {
        try {
            URL nUrl = new URL(url);
            String host = TapAdCallHelper.getHost(nUrl);
            // Both a malformed URL and a URL with no host produce the empty string, never null.
            return host != null ? TapAdCallHelper.getHost(nUrl) : TapAdCallDispatchKt.emptyString();
        } catch (MalformedURLException e) {
            return TapAdCallDispatchKt.emptyString();
        }
    }

    /**
     * 用三个部分构建URL
     */
    public static String appendQueryParam(String url, String key, String value) {
        // The three parts are chained onto a fresh builder in order: url, then key, then value.
        // Any failure while building or converting the result is logged and turned into an empty
        // string.
        Uri.Builder uriBuilder = ApiCallHelper.appendEncodedSegment(ReflectiveDispatcher.appendSegment(UriCalls.appendPath(new Uri.Builder(), url), key), value);
        try {
            return PopupHelper.uriToString(UriCalls.buildUri(uriBuilder));
        } catch (Exception e) {
            TapAdInvoker.logException(e);
            return TapAdCallDispatchKt.emptyString();
        }
    }

    /**
     * 批量向URL添加查询参数
     */
    public static String appendQueryParams(String url, Map<String, String> params) {
        Uri uri = Logger.parse(url);
        Uri.Builder builder = SafeInvokers.toBuilder(uri);
        if (params != null) {
            Iterator iterator = CollectionCalls.iterator(TapAdInvoker.entrySet(params));
            while (ReflectAccessor.hasNext(iterator)) {
                Map.Entry entry = (Map.Entry) SafeInvokers.next(iterator);
                // Values are cast straight to String. A null params map leaves the URL only
                // reparsed and rebuilt.
                SafeInvoker.appendQueryParameter(builder, (String) TapAdFlags.getKey(entry), (String) TapAdInvoker.getValue(entry));
            }
        }
        return PopupHelper.uriToString(UriCalls.buildUri(builder));
    }

    /**
     * 规范化URI，可去掉路径、查询和片段
     */
    public static String normalizeUri(String uri, boolean stripPath, boolean stripQuery, boolean stripFragment) throws URISyntaxException {
        URI javaUri = new URI(uri);
        String scheme = ReflectiveDispatcher.getScheme(javaUri);
        String authority = TapAdCallBridge.getAuthority(javaUri);
        String path = null;
        if (!stripPath) {
            path = PathAccessor.getPath(javaUri);
        }
        String query = null;
        if (!stripQuery) {
            query = UriCalls.getQuery(javaUri);
        }
        String fragment = null;
        if (!stripFragment) {
            fragment = TapAdCallHelper.getFragment(javaUri);
        }
        URI newURI = new URI(scheme, authority, path, query, fragment);
        return PopupHelper.uriToString(newURI);
    }

    /**
     * 向URL添加编码后的参数
     */
    public static String appendEncodedParams(String url, Map<String, Object> paramMap) {
        Uri uri = Logger.parse(url);
        Uri.Builder builder = SafeInvokers.toBuilder(uri);
        if (paramMap != null) {
            Iterator iterator = CollectionCalls.iterator(TapAdInvoker.entrySet(paramMap));
            while (ReflectAccessor.hasNext(iterator)) {
                Map.Entry entry = (Map.Entry) SafeInvokers.next(iterator);
                // Unlike appendQueryParams, values may be any object and are turned into strings
                // through ApiCallHelper.toStringValue before being appended.
                SafeInvoker.appendQueryParameter(builder, (String) TapAdFlags.getKey(entry), ApiCallHelper.toStringValue(TapAdInvoker.getValue(entry)));

            }
        }
        return PopupHelper.uriToString(UriCalls.buildUri(builder));
    }

    /**
     * 验证URL是否有效
     */
    public static boolean isValidUrl(String url) {
        if (url == null) {
            return false;
        }
        if (CallDispatcher.length(url) == 0) {
            return false;
        }
        boolean isValid = false;
        // Only null, empty, or strings not starting with one of the two decoded prefixes return
        // false. The check looks at the prefix alone, not the rest of the string.
        if (TapAdFlags.startsWith(url, CallWrappers.decode(getEncodedShorts(), 28, 4, 1890))) {
            isValid = true;
        } else if (TapAdFlags.startsWith(url, TapAdCallDispatchKt.decode(getEncodedShorts(), 32, 5, 2023))) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * 合并URL查询参数
     */
    public static String mergeQueryParams(String url, Map<String, Object> paramMap) {
        Uri uri = Logger.parse(url);
        Set<String> existingParameterNames = Logger.getQueryParameterNames(uri);
        // With nothing to merge, the original string is returned untouched, not a rebuilt copy.
        if (paramMap == null || DownloadHelper.size(paramMap) == 0) {
            return url;
        } else {
            // The query is cleared and then rebuilt, so existing parameters keep their original
            // order. Existing keys found in paramMap take the map's value in that position.
            Uri.Builder builder = BannerGate.clearQuery(SafeInvokers.toBuilder(uri));
            Iterator iterator = CollectionCalls.iterator(existingParameterNames);
            while (ReflectAccessor.hasNext(iterator)) {
                String key = (String) SafeInvokers.next(iterator);
                if (ApiCallHelper.containsKey(paramMap, key)) {
                    SafeInvoker.appendQueryParameter(builder, key, ApiCallHelper.toStringValue(SafeInvokers.getValue(paramMap, key)));
                    // Each overridden key is passed to remove on the caller's own map, so the map
                    // is changed by this call. The second loop then appends only keys that were
                    // not already in the URL.
                    SafeApiCalls.remove(paramMap, key);
                } else {
                    SafeInvoker.appendQueryParameter(builder, key, ObjectBridge.getQueryValue(uri, key));
                }
            }
            Iterator iterator1 = CollectionCalls.iterator(TapAdInvoker.entrySet(paramMap));
            while (ReflectAccessor.hasNext(iterator1)) {
                Map.Entry entry = (Map.Entry) SafeInvokers.next(iterator1);
                SafeInvoker.appendQueryParameter(builder, (String) TapAdFlags.getKey(entry), ApiCallHelper.toStringValue(TapAdInvoker.getValue(entry)));
            }
            return PopupHelper.uriToString(UriCalls.buildUri(builder));
        }
    }

    public static short[] getEncodedShorts() {
        // While AdObjectAccessor.tableLength() is not positive, callers receive null instead of
        // the table, and the decode calls above get that null.
        if (AdObjectAccessor.tableLength() > 0) {
            return encodedShorts;
        }
        return null;
    }
}
