package com.tapsdk.tapad.internal.bridge3;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.engine.handler.HandlerSupport;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.engine.support.bridge.RequestReader;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.retry.RetryInterceptor;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.m.callback.HttpCallback;
import com.tapsdk.tapad.internal.m.progress.CountingInputStream;
import com.tapsdk.tapad.internal.m.progress.ProgressReporter;
import com.tapsdk.tapad.internal.monitor.support.MonitorSupport;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Source;

/**
 * An interceptor for monitoring and reporting progress of an HTTP response.
 * This interceptor wraps the response body and reports the progress to an associated callback.
 */
public class ProgressInterceptor implements StreamAllocation {
    // Encoded string data read by the decode helpers.
    private static final short[] lookupTable = {
        687,
        680,
        692,
        691,
        823,
        795,
        794,
        768,
        785,
        794,
        768,
        857,
        824,
        785,
        794,
        787,
        768,
        796,
        2521,
        2549,
        2548,
        2542,
        2559,
        2548,
        2542,
        2487,
        2518,
        2559,
        2548,
        2557,
        2542,
        2546,
        289,
        278,
        278,
        267,
        278,
        324,
        278,
        257,
        261,
        256,
        269,
        266,
        259,
        324,
        301,
        311,
        324,
        350,
        324,
        1174,
        1185,
        1185,
        1212,
        1185,
        1267,
        1185,
        1206,
        1184,
        1187,
        1212,
        1213,
        1184,
        1206,
        1257,
        1267,
        558,
        553,
        565,
        562
    };
    /**
     * Set once in the constructor; every response, progress and failure notification below goes to
     * this callback.
     */
    final HttpCallback call;
    /**
     * Both names are decoded from slices of the table when the class initializes, so the table
     * must be readable by then.
     */
    private static final String keyName = DownloadHelper.decodeString(getLookupTable(), 0, 4, 743);
    private static final String valueName = AnimationUtils.decodeString(getLookupTable(), 4, 14, 884);

    /**
     * Constructs a ProgressInterceptor with an associated HttpCallback.
     *
     * @param call The HttpCallback to report progress to.
     */
    public ProgressInterceptor(HttpCallback call) {
        this.call = call;
    }

    /**
     * Intercepts a response and wraps its body to monitor progress.
     *
     * @param index   The index of the call.
     * @param timing  The timing information of the request.
     * @param request The original request.
     * @param response The response from the server.
     * @return The response as received when the checked header is present, otherwise
     *         a new response with a wrapped body that reports progress.
     */
    @Override
    public Response intercept(int index, RetryInterceptor.Timing timing, Request request, Response response) {
        // May be null; it is read before the header check so that both return paths put the same
        // body into ResponseInfo.
        ResponseBody body = CastHelper.responseBody(response);
        // Built before the header check because the early return and the wrapping path both report
        // this request.
        RequestInfo requestInfo =
            new RequestInfo(
                index,
                GuardedInvokers.toUrl(RequestReader.requestUrl(request)),
                ApiCallHelper.requestMethod(request),
                ObjectBridge.asLong(CallWrappers.contentLength(request)),
                LogHelper.mimeTypeOf(RequestReader.requestUrl(request)),
                RequestReader.requestBody(request)
            );
        ResponseInfo responseInfo =
            new ResponseInfo(
                index,
                DownloadHelper.statusOf(response),
                ObjectBridge.asLong(CallBridge.responseBytes(response)),
                CallDispatcher.contentLengthOf(timing),
                ReflectiveAccessor.timestampOf(timing),
                body
            );
        // The header name is decoded from table entries 18 to 31. Any non-null value, including an
        // empty one, skips progress wrapping.
        String headerValue = ReflectiveDispatcher.header(
            response,
            ReflectiveCalls.decodeString(getLookupTable(), 18, 14, 2458)
        );
        // With the header present, the callback is notified exactly once with the byte count known
        // now, and the response passes through untouched.
        if (headerValue != null) {
            TapAdBridge.notifyResponse(callOf(this), requestInfo, responseInfo);
            return response;
        }

        // Stays null when the response has no body; the counting stream below is then built around
        // null.
        InputStream inputStream = null;
        if (body != null) {
            try {
                inputStream = CallDispatcher.byteStream(body);
            } catch (Exception e) {
                // The break makes this loop run at most once, so it acts as a conditional.
                while (LogHelper.nextFlag()) {
                    LogHelper2.logError(e);
                    ReflectionUtils.reportFailure(getLookupTable(), 32, 19, 356);
                    break;
                }
                // The callback hears about the failure before the exception is rethrown, so it
                // sees the request even though no wrapped response is returned.
                CastHelper.notifyErrorResponse(callOf(this), requestInfo, responseInfo, e);
                throw e;
            }
        }

        // The listener holds this ResponseInfo and overwrites its bytesRead as the body is
        // consumed. Progress is therefore reported only when the caller reads the new body's
        // source.
        CountingInputStream countingInputStream = new CountingInputStream(
            inputStream,
            new ProgressReporter(new ProgressCallback(this, responseInfo, requestInfo))
        );
        // The response is copied with its body replaced. Length and content type still come from
        // the original body, and only reading is routed through the counting stream.
        return CallWrappers.wrapResponse(
            TapAdBridge.withBody(
                TapAdFlags.copyResponse(response),
                new ProgressResponseBody(body, countingInputStream)
            )
        );
    }

    /**
     * Handles failure of an HTTP request.
     *
     * @param index   The index of the call.
     * @param timing  The timing information of the request.
     * @param request The original request.
     * @param e       The exception that caused the failure.
     */
    @Override
    public void onFailure(int index, RetryInterceptor.Timing timing, Request request, IOException e) {
        // The break limits this block to a single pass.
        while (LogHelper.nextFlag()) {
            PopupHelper.logFailure(e);
            CallBridge.reportFailure(getLookupTable(), 51, 16, 1235);
            break;
        }
        // Unlike intercept, the fifth field here is a request header named by table entries 67 to
        // 70, not a type taken from the URL.
        RequestInfo requestInfo = new RequestInfo(
            index,
            GuardedInvokers.toUrl(RequestReader.requestUrl(request)),
            ApiCallHelper.requestMethod(request),
            ObjectBridge.asLong(CallWrappers.contentLength(request)),
            DownloadBridge.header(
                request,
                BannerGate.decodeString(getLookupTable(), 67, 4, 614)
            ),
            RequestReader.requestBody(request)
        );
        // The failure is reported without a ResponseInfo, since no response exists.
        LogHelper2.logFailure(callOf(this), requestInfo, e);
    }

    /**
     * A wrapper for the response body that provides progress monitoring capabilities.
     */
    static class ProgressResponseBody extends ResponseBody {

        final ResponseBody upstreamBody;
        final BufferedSource bufferedSource;

        /**
         * Constructs a new ProgressResponseBody.
         *
         * @param responseBody The original response body.
         * @param inputStream  The input stream of the response.
         */
        ProgressResponseBody(ResponseBody responseBody, InputStream inputStream) {
            this.upstreamBody = responseBody;
            // The source is built once, so every call to source() returns the same buffered source
            // over the counting stream instead of a fresh one.
            Source source = Logger.sourceOf(inputStream);
            this.bufferedSource = TapAdCallDispatchKt.buffer(source);
        }

        /**
         * Returns the field only when the seed is positive, and null otherwise. source() passes
         * that result straight through.
         */
        public static BufferedSource bufferedSourceOf(Object o) {
            int guard = TapAdCallBridge.seed();
            if (guard > 0) {
                return ((ProgressResponseBody) o).bufferedSource;
            }
            return null;
        }

        /**
         * Returns the upstream body only when the seed is not negative. Otherwise null is handed
         * to the length and type lookups below.
         */
        public static ResponseBody upstreamBodyOf(Object o) {
            int guard = RequestReader.seed();
            if (guard >= 0) {
                return ((ProgressResponseBody) o).upstreamBody;
            }
            return null;
        }

        /**
         * Gets the length of the content.
         *
         * @return The content length as reported by the upstream body.
         */
        @Override
        public long contentLength() {
            return TapAdCallDispatchKt.contentLength(upstreamBodyOf(this));
        }

        /**
         * Gets the media type of the content.
         *
         * @return The content type as reported by the upstream body.
         */
        @Override
        public MediaType contentType() {
            return BannerGate.contentType(upstreamBodyOf(this));
        }

        /**
         * Gets the buffered source of the content.
         *
         * @return The buffered source of the response.
         */
        @Override
        public BufferedSource source() {
            return bufferedSourceOf(this);
        }
    }

    /**
     * Class representing the request information.
     */
    static class RequestInfo implements HttpCallback.Request2 {

        final int index;
        final URL url;
        final String method;
        final long contentLength;
        final String mimeType;
        final RequestBody body;
        final long startTime = System.currentTimeMillis();

        @Override
        public long getStartTime() { return startTime; }

        /**
         * Constructs a new RequestInfo.
         *
         * @param index         The index of the request.
         * @param url           The URL of the request.
         * @param method        The HTTP method of the request.
         * @param contentLength The content length of the request body.
         * @param mimeType      The MIME type of the request.
         * @param body          The request body.
         */
        RequestInfo(int index, URL url, String method, long contentLength, String mimeType, RequestBody body) {
            this.index = index;
            this.url = url;
            this.method = method;
            this.contentLength = contentLength;
            this.mimeType = mimeType;
            this.body = body;
        }

        /**
         * Like the other accessors, this reads its field only when its seed check passes and
         * otherwise returns 0, 0L or null. The direction of the check differs from one accessor to
         * the next.
         */
        public static int indexOf(Object o) {
            int guard = SafeInvokers.seed();
            if (guard <= 0) {
                return ((RequestInfo) o).index;
            }
            return 0;
        }

        public static RequestBody requestBodyOf(Object o) {
            int guard = ObjectAccessors.seed();
            if (guard >= 0) {
                return ((RequestInfo) o).body;
            }
            return null;
        }

        public static String mimeTypeOf(Object o) {
            int guard = DownloadHelper.seed();
            if (guard < 0) {
                return ((RequestInfo) o).mimeType;
            }
            return null;
        }

        public static long contentLengthOf(Object o) {
            int guard = ExperimentUtils.seed();
            if (guard > 0) {
                return ((RequestInfo) o).contentLength;
            }
            return 0L;
        }

        public static URL urlOf(Object o) {
            int guard = ApiHelper.seed();
            if (guard > 0) {
                return ((RequestInfo) o).url;
            }
            return null;
        }

        public static String methodOf(Object o) {
            int guard = MonitorSupport.seed();
            if (guard >= 0) {
                return ((RequestInfo) o).method;
            }
            return null;
        }

        /**
         * Gets the index of the request.
         *
         * @return The request index.
         */
        @Override
        public int getFlags() {
            return indexOf(this);
        }

        /**
         * Gets the URL of the request.
         *
         * @return The request URL.
         */
        @Override
        public URL getUrl() {
            return urlOf(this);
        }

        /**
         * Gets the value stored as the MIME type of the request.
         *
         * @return The MIME type.
         */
        @Override
        public String getMethod() {
            return mimeTypeOf(this);
        }

        /**
         * Gets the HTTP method of the request.
         *
         * @return The request method.
         */
        @Override
        public String getContentType() {
            return methodOf(this);
        }

        /**
         * Gets the content length of the request body.
         *
         * @return The content length in bytes.
         */
        @Override
        public long getContentLength() {
            return contentLengthOf(this);
        }

        /**
         * Gets the body of the request.
         *
         * @return The request body.
         */
        @Override
        public RequestBody getRequestBody() {
            return requestBodyOf(this);
        }
    }

    /**
     * Class representing the response information.
     */
    static class ResponseInfo implements HttpCallback.Response2 {

        final int index;
        final int statusCode;
        /**
         * Not final, because ProgressCallback overwrites it with the running total while the body
         * is read.
         */
        long bytesRead;
        final long contentLength;
        final long timestamp;
        final ResponseBody body;

        /**
         * Constructs a new ResponseInfo.
         *
         * @param index       The index of the response.
         * @param statusCode  The HTTP status code of the response.
         * @param bytesRead   The number of bytes read from the response.
         * @param contentLength The content length of the response body.
         * @param timestamp   The timestamp of the response.
         * @param body        The response body.
         */
        ResponseInfo(int index, int statusCode, long bytesRead, long contentLength, long timestamp, ResponseBody body) {
            this.index = index;
            this.statusCode = statusCode;
            this.bytesRead = bytesRead;
            this.contentLength = contentLength;
            this.timestamp = timestamp;
            this.body = body;
        }

        public static long contentLengthOf(Object o) {
            int guard = VideoViewHelper.seed();
            if (guard > 0) {
                return ((ResponseInfo) o).contentLength;
            }
            return 0L;
        }

        public static long bytesReadOf(Object o) {
            int guard = HandlerSupport.seed();
            if (guard >= 0) {
                return ((ResponseInfo) o).bytesRead;
            }
            return 0L;
        }

        public static int statusCodeOf(Object o) {
            int guard = CallDispatcher.seed();
            if (guard >= 0) {
                return ((ResponseInfo) o).statusCode;
            }
            return 0;
        }

        public static int indexOf(Object o) {
            int guard = ReflectiveDispatcher.seed();
            if (guard >= 0) {
                return ((ResponseInfo) o).index;
            }
            return 0;
        }

        public static ResponseBody bodyOf(Object o) {
            int guard = ApiCompatHelper.seed();
            if (guard > 0) {
                return ((ResponseInfo) o).body;
            }
            return null;
        }

        public static long timestampOf(Object o) {
            int guard = LogHelper2.seed();
            if (guard < 0) {
                return ((ResponseInfo) o).timestamp;
            }
            return 0L;
        }

        /**
         * Gets the index of the response.
         *
         * @return The response index.
         */
        @Override
        public int getStatusCode() {
            return indexOf(this);
        }

        /**
         * Gets the timestamp of the response.
         *
         * @return The response timestamp.
         */
        @Override
        public long getRequestTime() {
            return timestampOf(this);
        }

        /**
         * Gets the body of the response.
         *
         * @return The response body.
         */
        @Override
        public ResponseBody getResponseBody() {
            return bodyOf(this);
        }

        /**
         * Gets the HTTP status code of the response.
         *
         * @return The response status code.
         */
        @Override
        public int getRetryCount() {
            return statusCodeOf(this);
        }

        /**
         * Gets the number of bytes read from the response.
         *
         * @return The bytes read.
         */
        @Override
        public long getElapsedTime() {
            return bytesReadOf(this);
        }

        /**
         * Gets the content length of the response body.
         *
         * @return The content length in bytes.
         */
        @Override
        public long getTotalBytes() {
            return contentLengthOf(this);
        }
    }

    /**
     * Hands out the table only when the seed is zero or negative, and null otherwise. The static
     * initializers and every decode call depend on this result.
     */
    public static short[] getLookupTable() {
        int guard = CompatBridge.seed();
        if (guard <= 0) {
            return ProgressInterceptor.lookupTable;
        }
        return null;
    }

    /**
     * Returns the callback only when the seed is negative, and null otherwise.
     */
    public static HttpCallback callOf(Object input) {
        int guard = GuardedInvokers.seed();
        if (guard < 0) {
            return ((ProgressInterceptor) input).call;
        }
        return null;
    }
}
