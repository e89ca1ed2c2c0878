/*
 * Holds a parcelable, immutable set of tracker configuration values, built through Builder or read
 * back from a Parcel. The caller fills Builder with setters and calls build. build checks the
 * flush interval and, when a Context is given, checks required values and fills context-derived
 * values, then passes itself to the public constructor. That constructor converts the int interval
 * and retry values to text, applies default text where values are empty or unset, and fills extras
 * and two other fields from static sources. writeToParcel and the Parcel constructor must use the
 * same field order, which is not the declaration order.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.format.codec.ShortCodec;
import com.tapsdk.tapad.format.convert.IntConverter;
import com.tapsdk.tapad.internal.InternalCodec;
import com.tapsdk.tapad.internal.animation.AnimationValues;
import com.tapsdk.tapad.internal.bridge.BridgeInfo;
import com.tapsdk.tapad.internal.download.DownloadCodec;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.module.data.DataInfo;
import com.tapsdk.tapad.internal.download.module.env.EnvSource;
import com.tapsdk.tapad.internal.download.module.general.GeneralInfo;
import com.tapsdk.tapad.internal.download.module.helper.HelperChecks;
import com.tapsdk.tapad.internal.download.module.helper.encoding.EncodingCodec;
import com.tapsdk.tapad.internal.info.base.BaseValues;
import com.tapsdk.tapad.internal.logging.LogCodec;
import com.tapsdk.tapad.internal.logging.LogContextInfo;
import com.tapsdk.tapad.internal.logging.LogInfo;
import com.tapsdk.tapad.internal.meta.context.ContextInfo;
import com.tapsdk.tapad.internal.meta.env.EnvInfo;
import com.tapsdk.tapad.internal.storage.base.StorageCodec;
import com.tapsdk.tapad.internal.ui.views.video.VideoValues;
import com.tapsdk.tapad.text.TextCodec;

import java.util.HashMap;
import java.util.Map;

/**
 * Every field is public and final, but extras is a plain HashMap, so its contents can still be
 * changed after construction.
 */
public class ExpTdsTrackerConfig implements Parcelable {
    public final String trackerName;
    public final String appKey;
    public final String sdkKey;
    public final String sessionKey;
    public final String userKey;
    public final int batchSize;
    public final String flushInterval;
    public final String errorKey;
    public final String resultKey;
    public final String statusKey;
    public final String typeKey;
    public final String clickKey;
    public final String valueKey;
    public final String pageKey;
    public final String configVersion;
    public final String deviceId;
    public final String experimentId;
    public final String loadKey;
    public final Map<String, String> extras;
    public final String retryLimit;

    /**
     * Batch size that Builder keeps when setBatchSize is never called.
     */
    private static final int DEFAULT_BATCH_SIZE = 5;

    /**
     * Encoded table; the whole slice (offset 0, length 7, key 2389) is decoded by EncodingCodec to
     * form the single key put into extras.
     */
    private static final short[] encodedShorts = {2324, 2363, 2353, 2343, 2362, 2364, 2353};

    /**
     * Reads fields in the exact order writeToParcel writes them: extras right after flushInterval,
     * then retryLimit before errorKey. Moving a read or write on one side alone shifts every later
     * field. The map is read into a fresh HashMap using this class's loader.
     */
    protected ExpTdsTrackerConfig(Parcel in) {
        trackerName = in.readString();
        appKey = in.readString();
        sdkKey = in.readString();
        sessionKey = in.readString();
        userKey = in.readString();
        batchSize = in.readInt();
        flushInterval = in.readString();
        extras = new HashMap<>();
        in.readMap(extras, ExpTdsTrackerConfig.class.getClassLoader());
        retryLimit = in.readString();
        errorKey = in.readString();
        resultKey = in.readString();
        statusKey = in.readString();
        typeKey = in.readString();
        clickKey = in.readString();
        valueKey = in.readString();
        pageKey = in.readString();
        configVersion = in.readString();
        deviceId = in.readString();
        experimentId = in.readString();
        loadKey = in.readString();
    }

    /**
     * Copies builder values directly, except flushInterval, which goes through
     * IntConverter.toText, and errorKey and retryLimit, which fall back to default text. If build
     * ran without a Context, the builder's context-derived fields are still null, so the matching
     * fields here are null too.
     */
    public ExpTdsTrackerConfig(Builder builder) {
        trackerName = builder.trackerName;
        appKey = builder.appKey;
        sdkKey = builder.sdkKey;
        sessionKey = builder.sessionKey;
        userKey = builder.userKey;
        batchSize = builder.batchSize;
        flushInterval = IntConverter.toText(builder.flushInterval);
        extras = new HashMap<>();
        String currentText = VideoValues.currentText();
        // extras always starts with exactly this one entry, and its value comes from the same
        // VideoValues.currentText source as resultKey below, fetched by a separate call.
        extras.put(EncodingCodec.decode(encodedShorts, 0, 7, 2389), currentText);
        boolean noErrorKey = HelperChecks.isEmpty(builder.errorKey);
        String defaultText = BaseValues.defaultText();
        // An errorKey that HelperChecks.isEmpty reports as empty, including one set to null
        // through setErrorKey, is replaced by the default text.
        if (!noErrorKey) {
            errorKey = builder.errorKey;
        } else {
            errorKey = defaultText;
        }
        // -1 is Builder's unset value. Any other int, including 0 or other negatives, is
        // converted: setRetryLimit(3) gives TextCodec.fromInt(3), while an untouched builder gives
        // the default text.
        if (builder.retryLimit != -1) {
            retryLimit = TextCodec.fromInt(builder.retryLimit);
        } else {
            retryLimit = defaultText;
        }
        // resultKey and statusKey ignore the builder entirely and are always taken from static
        // sources at construction time.
        resultKey = VideoValues.currentText();
        statusKey = AnimationValues.currentText();
        typeKey = builder.typeKey;
        clickKey = builder.clickKey;
        valueKey = builder.valueKey;
        pageKey = builder.pageKey;
        configVersion = builder.configVersion;
        deviceId = builder.deviceId;
        experimentId = builder.experimentId;
        loadKey = builder.loadKey;
    }

    /**
     * Rebuilds instances through the Parcel constructor, so it depends on the read order matching
     * writeToParcel.
     */
    public static final Creator<ExpTdsTrackerConfig> CREATOR = new Creator<ExpTdsTrackerConfig>() {
        @Override
        public ExpTdsTrackerConfig createFromParcel(Parcel in) {
            return new ExpTdsTrackerConfig(in);
        }

        @Override
        public ExpTdsTrackerConfig[] newArray(int size) {
            return new ExpTdsTrackerConfig[size];
        }
    };

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the parcel format; keep it in step with the Parcel constructor line for line.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trackerName);
        dest.writeString(appKey);
        dest.writeString(sdkKey);
        dest.writeString(sessionKey);
        dest.writeString(userKey);
        dest.writeInt(batchSize);
        dest.writeString(flushInterval);
        dest.writeMap(extras);
        dest.writeString(retryLimit);
        dest.writeString(errorKey);
        dest.writeString(resultKey);
        dest.writeString(statusKey);
        dest.writeString(typeKey);
        dest.writeString(clickKey);
        dest.writeString(valueKey);
        dest.writeString(pageKey);
        dest.writeString(configVersion);
        dest.writeString(deviceId);
        dest.writeString(experimentId);
        dest.writeString(loadKey);
    }

    /**
     * Mutable builder. build writes the context-derived fields into the builder itself, so a
     * builder reused for a later build without a Context keeps the values from an earlier build
     * that had one.
     */
    public static class Builder {
        /**
         * One encoded table shared by build. Each message piece is a separate offset, length and
         * key slice decoded by a different codec class, so slice bounds must stay within the
         * array.
         */
        private static final short[] encodedShorts = {1730, 1728, 1728, 1734, 1744, 1744, 1768, 1734, 1754, 1770,
                1735, 1779, 1777, 1777, 1783, 1761, 1761, 1753, 1783, 1771, 1729, 1783, 1777, 1760, 1783, 1766, 1839,
                1837, 1840, 1845, 1850, 1852, 1835, 2201, 2194, 2200, 2220, 2195, 2197, 2194, 2184, 1304, 1307, 1299,
                1319, 1280, 1307, 1286, 1297, 2450, 2463, 2461, 2453, 2526, 2449, 2456, 2526, 2446, 2463, 2444, 2463,
                2451, 2459, 2442, 2459, 2444, 2526, 2469, 2225, 2604, 3069, 3067, 3048, 3050, 3042, 3052, 3067, 3037,
                3056, 3065, 3052, 2985, 3040, 3066, 2985, 3040, 3047, 3071, 3048, 3045, 3040, 3053};
        private String trackerName;
        private String appKey;
        private String sdkKey;
        private String sessionKey;
        private String userKey;
        private int batchSize = DEFAULT_BATCH_SIZE;
        private int flushInterval;
        private String errorKey;
        private String typeKey;
        private String clickKey;
        private String valueKey;
        private String pageKey;
        private String configVersion;
        private String deviceId;
        private String experimentId;
        private String loadKey;
        /**
         * -1 marks the retry limit as unset; the constructor turns it into default text instead of
         * converting the number.
         */
        private int retryLimit = -1;

        public Builder() {
            // errorKey starts at the default text; the constructor also falls back to it if the
            // value is set empty later.
            errorKey = BaseValues.defaultText();
        }

        public Builder setBatchSize(int batchSize) {
            this.batchSize = batchSize;
            return this;
        }

        public Builder setSessionKey(String word) {
            sessionKey = word;
            return this;
        }

        public Builder setRetryLimit(int retryLimit) {
            this.retryLimit = retryLimit;
            return this;
        }

        public Builder setUserKey(String userKey) {
            this.userKey = userKey;
            return this;
        }

        /**
         * Stored as a raw int; build and the constructor each convert it to text, and build throws
         * if that text is empty.
         */
        public Builder setFlushInterval(int word) {
            flushInterval = word;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setSdkKey(String sdkKey) {
            this.sdkKey = sdkKey;
            return this;
        }

        public Builder setTrackerName(String trackerName) {
            this.trackerName = trackerName;
            return this;
        }

        public Builder setErrorKey(String word) {
            errorKey = word;
            return this;
        }

        /**
         * Order matters: the flush interval check runs first and throws even without a Context,
         * then the environment attach happens, and only then are required values validated. A
         * failed validation therefore still leaves the attach done.
         */
        public ExpTdsTrackerConfig build(Context context) {
            String flushIntervalText = IntConverter.toText(flushInterval);
            if (HelperChecks.isEmpty(flushIntervalText)) {
                throw new RuntimeException(GeneralInfo.decode(encodedShorts, 70, 22, 2953));
            }
            if (context != null) {
                // Skipped entirely when context is null, as are the required-value check and the
                // context lookups below.
                HelperChecks.attach(EnvSource.get(), BridgeInfo.read(context));
            }
            boolean noSessionKey = HelperChecks.isEmpty(sessionKey);
            String defaultText = BaseValues.defaultText();
            // name of the first required value that is missing
            String missingName;
            // Only the first empty value is reported, checked in the order session, user, tracker
            // name, app, SDK; with both userKey and appKey empty, only the slice at offset 11
            // (length 15) is named.
            if (noSessionKey) {
                missingName = TextCodec.decode(encodedShorts, 0, 11, 1699);
            } else if (HelperChecks.isEmpty(userKey)) {
                missingName = ShortCodec.decode(encodedShorts, 11, 15, 1682);
            } else if (HelperChecks.isEmpty(trackerName)) {
                missingName = InternalCodec.decode(encodedShorts, 26, 7, 1887);
            } else if (HelperChecks.isEmpty(appKey)) {
                missingName = DownloadCodec.decode(encodedShorts, 33, 8, 2300);
            } else if (HelperChecks.isEmpty(sdkKey)) {
                missingName = VideoValues.decode(encodedShorts, 41, 8, 1396);
            } else {
                // When all five are present, missingName holds the default text, and the check
                // below decides from HelperChecks.isEmpty whether that counts as missing.
                missingName = defaultText;
            }
            // required values are only checked, and context values only filled in, when a context is given
            if (context != null) {
                if (!HelperChecks.isEmpty(missingName)) {
                    // The message is a decoded prefix slice (offset 49, length 19), then the
                    // missing name, then a one-element slice at offset 68.
                    StringBuilder message = new StringBuilder();
                    message.append(InternalCodec.decode(encodedShorts, 49, 19, 2558));
                    message.append(missingName);
                    message.append(StorageCodec.decode(encodedShorts, 68, 1, 2284));
                    throw new RuntimeException(message.toString());
                }
                // typeKey is always reset to the default text here, overwriting any earlier value.
                typeKey = defaultText;
                clickKey = ContextInfo.read(context);
                // valueKey is the GeneralInfo text, a one-element decoded separator at offset 69,
                // then the flush interval text already checked non-empty above.
                StringBuilder valueBuilder = new StringBuilder();
                valueBuilder.append(GeneralInfo.read(context));
                valueBuilder.append(LogCodec.decode(encodedShorts, 69, 1, 2563));
                valueBuilder.append(flushIntervalText);
                valueKey = valueBuilder.toString();
                pageKey = DataInfo.read(context);
                configVersion = BreakpointInfo.read(context);
                deviceId = LogInfo.value();
                experimentId = LogContextInfo.read(context);
                loadKey = EnvInfo.read(context);
            }
            // The constructor converts flushInterval again instead of reusing flushIntervalText.
            return new ExpTdsTrackerConfig(this);
        }
    }

    /**
     * Sets every String field to one default text, batchSize to 0 and extras to an empty map,
     * bypassing Builder and its checks.
     */
    private ExpTdsTrackerConfig() {
        String defaultText = BaseValues.defaultText();
        trackerName = defaultText;
        appKey = defaultText;
        sdkKey = defaultText;
        sessionKey = defaultText;
        userKey = defaultText;
        batchSize = 0;
        flushInterval = defaultText;
        extras = new HashMap<>();
        retryLimit = defaultText;
        errorKey = defaultText;
        resultKey = defaultText;
        statusKey = defaultText;
        typeKey = defaultText;
        clickKey = defaultText;
        valueKey = defaultText;
        pageKey = defaultText;
        configVersion = defaultText;
        deviceId = defaultText;
        experimentId = defaultText;
        loadKey = defaultText;
    }
}
