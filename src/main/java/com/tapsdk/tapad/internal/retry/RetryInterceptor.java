/*
 * An OkHttp interceptor that sends each request down the chain once and times the call with
 * DownloadBridge.now. When its flag is set, it passes the request, timing and either the response
 * or the IOException to logging helpers, tagged with an id drawn from a per-instance counter.
 * Instances come from the nested Builder, which must supply a non-null StreamAllocation.
 * Construction also writes the builder's follow-ups setting into a static flag on HeaderParser
 * that all instances share.
 */
package com.tapsdk.tapad.internal.retry;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.logging.FailureLogger;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.net.select.HeaderParser;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.StreamAllocation;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {
    /**
     * Holds 33 entries. The constructor passes the whole table (offset 0, length 33) and a key to
     * AdObjectAccessor.decodeText to build its error message.
     */
    private static final short[] shortTable = {3270, 3309, 3324, 3327, (short) 3303, (short) 3322, (short) 3299, (short) 3265, (short) 3302, (short) 3324, (short) 3309, (short) 3322, (short) 3320, (short) 3322, (short) 3309, (short) 3324, (short) 3309, (short) 3322, (short) 3240, (short) 3307, (short) 3305, (short) 3302, (short) 3302, (short) 3303, (short) 3324, (short) 3240, (short) 3306, (short) 3309, (short) 3240, (short) 3302, (short) 3325, (short) 3300, (short) 3300};
    /**
     * Starts at 1 and is handed to CallWrappers.nextId once per intercepted call. The resulting id
     * ties a call's failure or response log entry together.
     */
    private final AtomicInteger counter;
    /**
     * intercept calls proceed a single time. This flag only decides whether failures and responses
     * reach the logging helpers.
     */
    private final boolean retryOnConnectionFailure;
    private final StreamAllocation streamAllocation;

    public static class Builder {
        StreamAllocation streamAllocation;
        /**
         * Defaults to true, so logging is on unless turned off, while follow-ups default to off.
         */
        boolean retryOnConnectionFailure = true;
        boolean followUpsEnabled = false;

        public Builder setStreamAllocation(StreamAllocation streamAllocation) {
            this.streamAllocation = streamAllocation;
            return this;
        }

        public Builder setRetryOnConnectionFailure(boolean retryOnConnectionFailure) {
            this.retryOnConnectionFailure = retryOnConnectionFailure;
            return this;
        }

        /**
         * Throws IllegalStateException when no stream allocation was set.
         */
        public RetryInterceptor build() {
            return new RetryInterceptor(this);
        }

        public Builder setFollowUpsEnabled(boolean followUpsEnabled) {
            this.followUpsEnabled = followUpsEnabled;
            return this;
        }
    }

    /**
     * endTime stays 0 when proceed throws, so a failure log carries only startTime.
     */
    public static class Timing {
        public long startTime;
        public long endTime;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response proceed;
        // The id is taken before proceeding so that both the failure path and the success path log
        // under the same id.
        int incrementAndGet = CallWrappers.nextId(getCounter(this));
        Request request = BannerGate.requestOf(chain);
        Timing timing = new Timing();
        try {
            timing.startTime = DownloadBridge.now();
            proceed = GuardedInvokers.proceed(chain, request);
            timing.endTime = DownloadBridge.now();
        } catch (IOException e) {
            // The exception is rethrown whether or not it was logged.
            if (isRetryOnConnectionFailure(this)) {
                FailureLogger.logFailure(getStreamAllocation(this), incrementAndGet, timing, request, e);
            }
            throw e;
        }
        if (isRetryOnConnectionFailure(this)) {
            // With logging on, the caller gets whatever logResponse returns rather than proceed
            // directly.
            return ReflectAccessor.logResponse(getStreamAllocation(this), incrementAndGet, timing, request, proceed);
        }
        return proceed;
    }

    RetryInterceptor(Builder builder) {
        this.counter = new AtomicInteger(1);
        this.retryOnConnectionFailure = getBuilderRetryOnConnectionFailure(builder);
        StreamAllocation builderStreamAllocation = getBuilderStreamAllocation(builder);
        if (builderStreamAllocation != null) {
            this.streamAllocation = builderStreamAllocation;
            // Static state: the last instance constructed decides this value for all users of
            // HeaderParser.
            HeaderParser.enabled = isBuilderFollowUpsEnabled(builder);
            return;
        }
        // Reached only when the builder lacks a stream allocation.
        throw new IllegalStateException(AdObjectAccessor.decodeText(getShortTable(), 0, 33, 3208));
    }

    // The accessors below return the field only when the seed check passes, otherwise the default value.
    public static AtomicInteger getCounter(Object retryInterceptor) {
        int nextSeed = ObjectBridge.nextSeed();
        if (nextSeed >= 0) {
            return ((RetryInterceptor) retryInterceptor).counter;
        }
        return null;
    }

    public static boolean isRetryOnConnectionFailure(Object retryInterceptor) {
        int nextSeed = AdViewHelper.nextSeed();
        if (nextSeed > 0) {
            return ((RetryInterceptor) retryInterceptor).retryOnConnectionFailure;
        }
        return false;
    }

    public static short[] getShortTable() {
        int nextSeed = SafeInvokers.nextSeed();
        // Unlike the other accessors, this one returns the table only for a seed of zero or below;
        // a positive seed yields null.
        if (nextSeed <= 0) {
            return shortTable;
        }
        return null;
    }

    public static boolean isBuilderFollowUpsEnabled(Object builder) {
        int nextSeed = TapAdBridge.nextSeed();
        // Only a negative seed returns the builder value, so a seed of 0 gives false here even if
        // follow-ups were enabled.
        if (nextSeed < 0) {
            return ((Builder) builder).followUpsEnabled;
        }
        return false;
    }

    public static boolean getBuilderRetryOnConnectionFailure(Object builder) {
        int nextSeed = ReflectionUtils.nextSeed();
        // A seed of 0 returns false, which turns logging off for the built instance.
        if (nextSeed > 0) {
            return ((Builder) builder).retryOnConnectionFailure;
        }
        return false;
    }

    public static StreamAllocation getBuilderStreamAllocation(Object builder) {
        int nextSeed = BannerGate.nextSeed();
        if (nextSeed >= 0) {
            return ((Builder) builder).streamAllocation;
        }
        return null;
    }

    public static StreamAllocation getStreamAllocation(Object retryInterceptor) {
        int nextSeed = LogHelper.nextSeed();
        if (nextSeed >= 0) {
            return ((RetryInterceptor) retryInterceptor).streamAllocation;
        }
        return null;
    }

    /**
     * Returns the constant 0x1abac4 XORed with the value AdViewHelper.codeOf gives for the string.
     */
    public static int gate() { return 0x1abac4 ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e6"); }
}
