/*
 * A Builder supplies the base URL and an optional OkHttpClient, and a default client is used when
 * none is given. Every public call goes through execute, and most of them go through text as well:
 * urlOf builds the URL, execute sends the request and throws on a failed status, and text reads
 * the body and closes the response. Typed variants pass that text to JsonMapper, and the protobuf
 * variants parse bytes as TapAdResp.AdResponse. Each Observable variant wraps the client and its
 * arguments in a subscriber given to Observable.create, so nothing runs until someone subscribes.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.internal.bridge2.TapAdException;
import com.tapsdk.tapad.internal.codec.EncryptInterceptor;
import com.tapsdk.tapad.internal.json.binding.JsonMapper;
import com.tapsdk.tapad.internal.json.binding.TypeToken;
import com.tapsdk.tapad.internal.json.binding.UrlHelper;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

// The SDK's API client: sends GETs and POSTs to paths under its base URL (or to absolute URLs) through its
// okhttp client, whose interceptors encrypt request bodies and decrypt answers. A status outside 2xx throws
// TapAdException(status, message, body, url); JSON answers are read by JsonMapper.
public class ApiClient {
    /**
     * Content type for the bodies built by postJsonText.
     */
    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * May be null, and then every path is used exactly as given.
     */
    final String baseUrl;
    final OkHttpClient httpClient;

    ApiClient(Builder builder) {
        this.baseUrl = builder.baseUrl;
        // With no client from the builder, a fresh default OkHttpClient is created for this
        // instance.
        this.httpClient = builder.httpClient != null ? builder.httpClient : new OkHttpClient();
    }

    /**
     * Both setters return the builder for chaining, and build() works even if neither was called.
     */
    public static class Builder {
        String baseUrl;
        OkHttpClient httpClient;

        public Builder setBaseUrl(String baseUrl) { this.baseUrl = baseUrl; return this; }
        public Builder setHttpClient(OkHttpClient httpClient) { this.httpClient = httpClient; return this; }
        public ApiClient build() { return new ApiClient(this); }
    }

    String urlOf(String path, Map params) {
        String url = baseUrl == null || path.startsWith("http://") || path.startsWith("https://") ? path
                : baseUrl.replaceAll("/+$", "") + "/" + path.replaceAll("^/+", "");
        return params == null || params.isEmpty() ? url : UrlHelper.appendQueryParams(url, (Map<String, String>) params);
    }

    /**
     * A non-null body makes the request a POST, and otherwise OkHttp sends a GET. On success the
     * caller owns the response and must close it.
     */
    Response execute(String path, Map params, Map headers, RequestBody body) throws IOException {
        String url = urlOf(path, params);
        Request.Builder builder = new Request.Builder().url(url);
        // Keys and values go through String.valueOf, so null becomes the text "null"; header()
        // replaces an earlier value of the same name.
        if (headers != null) for (Object e : headers.entrySet()) builder.header(String.valueOf(((Map.Entry) e).getKey()), String.valueOf(((Map.Entry) e).getValue()));
        if (body != null) builder.post(body);
        Response response = httpClient.newCall(builder.build()).execute();
        if (!response.isSuccessful()) {
            // The error body is read before close(), because close releases it; the code and
            // message stay readable afterwards.
            String text = response.body() != null ? response.body().string() : "";
            response.close();
            throw new TapAdException(response.code(), response.message(), text, url);
        }
        return response;
    }

    /**
     * finally closes the response even when reading the body fails, and a null body gives an empty
     * string.
     */
    String text(String path, Map params, Map headers, RequestBody body) throws IOException {
        Response response = execute(path, params, headers, body);
        try { return response.body() != null ? response.body().string() : ""; } finally { response.close(); }
    }

    public String getText(String url) throws IOException { return text(url, null, null, null); }

    public String getTextWithParams(String url, Map params) throws IOException { return text(url, params, null, null); }

    public String getTextWithHeaders(String url, Map params, Map headers) throws IOException { return text(url, params, headers, null); }

    /**
     * The parameters come as headers, then params, but text takes params first; the order is
     * swapped on purpose here and in the other typed helpers.
     */
    public <T> T getTypedWithHeaders(TypeToken<T> type, String url, Map headers, Map params) throws IOException, JSONException {
        return JsonMapper.fromJson(text(url, params, headers, null), type);
    }

    public <T> T getTypedWithParams(TypeToken<T> type, String url, Map params) throws IOException, JSONException {
        return JsonMapper.fromJson(text(url, params, null, null), type);
    }

    public <T> T getClassTypedWithHeaders(Class<T> type, String url, Map headers, Map params) throws IOException, JSONException {
        return JsonMapper.fromJsonClass(text(url, params, headers, null), type);
    }

    public String postJsonText(String url, Map params, Map headers, JSONObject body) throws IOException {
        // String.valueOf means a null JSONObject is sent as the text "null".
        return text(url, params, headers, RequestBody.create(JSON, String.valueOf(body)));
    }

    public <T> T postClass(Class<T> type, String url, Map headers, Map params, JSONObject body) throws IOException, JSONException {
        return JsonMapper.fromJsonClass(postJsonText(url, params, headers, body), type);
    }

    public <T> T request(TypeToken<T> type, String url, Map headers, Map params, JSONObject body) throws IOException, JSONException {
        return JsonMapper.fromJson(postJsonText(url, params, headers, body), type);
    }

    // Posts protobuf bytes and gives back the answer's status code.
    public int post(String url, Map headers, Map params, byte[] body) throws IOException {
        // execute throws on any status outside 200–299, so the code returned here is always in
        // that range. The response is closed without reading its body.
        Response response = execute(url, params, headers, RequestBody.create(MediaType.parse(EncryptInterceptor.protobufType()), body));
        response.close();
        return response.code();
    }

    public TapAdResp.AdResponse postProtobuf(String url, Map params, Map headers, byte[] body) throws IOException {
        Response response = execute(url, params, headers, RequestBody.create(MediaType.parse(EncryptInterceptor.protobufType()), body));
        // The body is assumed non-null, and its bytes are parsed whole as an AdResponse before
        // finally closes the response.
        try { return TapAdResp.AdResponse.parseFrom(response.body().bytes()); } finally { response.close(); }
    }

    public Observable<TapAdResp.AdResponse> observeProtobuf(String url, Map<String, String> params, Map<String, String> headers, TapAdReq.Options options) {
        // The params and headers maps are handed on as they are; AdRequest2 receives the client
        // and so can reach its send methods.
        return Observable.create(new AdRequest2(this, url, params, headers, options));
    }

    public <T> Observable<T> observableType(TypeToken<T> type, String url) {
        // ChainSubscriber gets null params and headers, so the request carries only the URL.
        return Observable.create(new ChainSubscriber(this, type, url, null, null));
    }

    public <T> Observable<T> observePost(TypeToken<T> type, String url, JSONObject body) {
        // Same as observablePostTyped, with no params and no headers.
        return Observable.create(new EventSubscriber2(this, type, url, null, null, body));
    }

    public <T> Observable<T> observablePostTyped(TypeToken<T> type, String url, Map headers, Map params, JSONObject body) {
        return Observable.create(new EventSubscriber2(this, type, url, params, headers, body));
    }
}
