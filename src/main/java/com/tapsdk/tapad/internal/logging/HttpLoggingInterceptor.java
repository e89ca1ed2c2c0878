/*
 * Sits in an OkHttp chain and logs each request and its response through a Logger, with the detail
 * set by a volatile Level that setLevel can change at any time. NONE passes the call on untouched;
 * BASIC logs the method, url, status and duration; HEADERS adds header maps; BODY also logs
 * request and response bodies. The default Logger writes through TapADLogger.d.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.utils.TapADLogger;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

// Logs each HTTP exchange through its Logger, as much as its Level asks for.
public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    public interface Logger {
        void log(String message, Map params);

        /**
         * Appends the params map only when it is non-null, so body lines logged with null params
         * come out as the bare message.
         */
        Logger DEFAULT = (message, params) -> TapADLogger.d(params == null ? message : message + " " + params);
    }

    private final Logger logger;
    /**
     * Volatile so that a level set on one thread is seen by requests running on other threads.
     */
    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor() {
        this(Logger.DEFAULT);
    }

    public HttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        // Rejecting null keeps the level checks in intercept from ever seeing a missing level.
        if (level == null) throw new NullPointerException("level == null");
        this.level = level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The level is read again at each later check, so a setLevel during an exchange can change
        // how much of that exchange is logged.
        if (level == Level.NONE) return chain.proceed(request);
        // BASIC passes null in place of the header maps; only HEADERS and BODY pass them.
        boolean headers = level == Level.HEADERS || level == Level.BODY;
        logger.log("--> " + request.method() + ' ' + request.url(), headers ? request.headers().toMultimap() : null);
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            // Writes the body into a local Buffer so it can be logged as UTF-8 text before the
            // request is sent.
            request.body().writeTo(buffer);
            logger.log(buffer.readUtf8(), null);
        }
        // Timing starts after the request is logged, so the duration covers only proceed and
        // everything below it in the chain.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Logs the failure and then rethrows, so the caller still receives the IOException.
            logger.log("<-- HTTP FAILED: " + e, null);
            throw e;
        }
        // Converts nanoseconds to whole milliseconds, for example 250000000 ns gives 250 ms.
        long tookMs = (System.nanoTime() - start) / 1000000L;
        // Uses the url of the response's own request, which can differ from the one sent here if
        // interceptors further down the chain replaced the request.
        logger.log("<-- " + response.code() + ' ' + response.request().url() + " (" + tookMs + "ms)",
                headers ? response.headers().toMultimap() : null);
        if (level == Level.BODY && response.body() != null) {
            // peekBody copies up to Long.MAX_VALUE bytes without consuming the body, so the caller
            // can still read it, but the whole body is held in memory.
            logger.log(response.peekBody(Long.MAX_VALUE).string(), null);
        }
        return response;
    }
}
