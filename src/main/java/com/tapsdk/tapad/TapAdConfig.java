/*
 * Holds the settings of an ad client configuration that callers assemble with the fluent Builder.
 * Callers chain the Builder's setters and call build(), which passes the builder to the
 * TapAdConfig constructor. The constructor copies each value through a static builderX accessor,
 * which checks one guard value and then calls the matching Builder.getX, which checks a second
 * guard before reading the field. A value therefore arrives only when both guards pass; otherwise
 * the field gets null, 0L or false. The nested StringTable builds three constant strings from
 * slices of one shared short array when the class initializes.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.logging.HttpLoggingInterceptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

public class TapAdConfig {

    /**
     * Delegates to LogSettings, so the HTTP logging level is static and shared rather than tied to
     * any config instance.
     */
    public static HttpLoggingInterceptor.Level getLevel() { return LogSettings.getLevel(); }

    public final TapAdCustomController mCustomController;
    public final boolean mIsDebug;

    public final String mMediaKey;
    public final String gameChannel;

    public final String aggregationChannel;

    /**
     * Unlike the other fields, data is not final and may be reassigned after construction.
     */
    public String data;

    public final String mMediaName;
    public final String mMediaVersion;
    public final long mMediaId;
    public final String mTapClientId;


    /**
     * Each field is filled independently, so the order of these assignments does not change the
     * result.
     */
    public TapAdConfig(Builder builder) {
        mMediaId = builderMediaId(builder);
        mMediaName = builderMediaName(builder);
        mMediaKey = builderMediaKey(builder);
        mIsDebug = builderIsDebug(builder);
        mMediaVersion = builderMediaVersion(builder);
        // The client id is the only value not read through one of this class's guarded builderX
        // accessors.
        mTapClientId = ReflectionUtils.getTapClientId(builder);
        mCustomController = builderCustomController(builder);
        gameChannel = builderGameChannel(builder);
        aggregationChannel = builderAggregationChannel(builder);
        data = builderData(builder);
    }

    // Each accessor reads the builder's value only when its guard value passes; otherwise it yields the default.

    public static String builderAggregationChannel(Object builder) {
        // The cast happens only once the guard passes. A non-Builder argument therefore throws
        // ClassCastException only in that branch, and otherwise the method returns null.
        int guard = Logger.guardValue();
        if (guard >= 0) {
            // Both checks must pass: Logger.guardValue() must be zero or more here, and
            // SafeInvoker.guardValue() must be above zero inside getAggregationChannel.
            return Builder.getAggregationChannel((Builder) builder);
        }
        return null;
    }

    public static String builderData(Object builder) {
        int guard = LogHelper.guardValue();
        if (guard >= 0) {
            return Builder.getData((Builder) builder);
        }
        return null;
    }

    public static String builderMediaName(Object builder) {
        int guard = CastHelper.guardValue();
        // The test is inverted compared with most siblings. With a CastHelper.guardValue() of -1
        // this branch runs, and getMediaName then still needs ReflectionUtils.guardValue() above
        // zero.
        if (guard < 0) {
            return Builder.getMediaName((Builder) builder);
        }
        return null;
    }

    public static TapAdCustomController builderCustomController(Object builder) {
        int guard = BannerGate.guardValue();
        if (guard >= 0) {
            return Builder.getCustomController((Builder) builder);
        }
        return null;
    }

    public static long builderMediaId(Object builder) {
        // This is fully qualified because the imported CallDispatcher is a different class in
        // another package.
        int guard = com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher.guardValue();
        if (guard >= 0) {
            return Builder.getMediaId((Builder) builder);
        }
        return 0L;
    }

    public static boolean builderIsDebug(Object builder) {
        int guard = CallDispatcher.guardValue();
        if (guard >= 0) {
            return Builder.isDebug((Builder) builder);
        }
        return false;
    }

    public static String builderMediaKey(Object builder) {
        // This uses the same CastHelper check as builderMediaName, and getMediaKey additionally
        // needs CompatBridge.guardValue() below zero.
        int guard = CastHelper.guardValue();
        if (guard < 0) {
            return Builder.getMediaKey((Builder) builder);
        }
        return null;
    }

    public static String builderMediaVersion(Object builder) {
        int guard = ApiBridge.guardValue();
        if (guard >= 0) {
            return Builder.getMediaVersion((Builder) builder);
        }
        return null;
    }

    public static String builderGameChannel(Object builder) {
        int guard = AdViewHelper.guardValue();
        // The test is strictly greater than zero, so a guard value of 0 yields null here, although
        // 0 passes in most sibling accessors.
        if (guard > 0) {
            return Builder.getGameChannel((Builder) builder);
        }
        return null;
    }

    /**
     * Three string constants whose values come from decoding parts of one shared table, each part
     * with its own decoder and key.
     */
    public static class StringTable {
        private static final short[] encodedChars = {1056, 1062, 1077, 1072, 1060, 1080, 1057, 1063, 3168, 3195, 3172, 3195, 3194, 1051, 1024, 1037, 1030, 1035};
        /**
         * The slices cover the table without overlap: partOne takes indices 0 to 7 (8 entries),
         * partTwo 8 to 12 (5), partThree 13 to 17 (5), which together use all 18 entries.
         */
        public static final String partOne = com.tapsdk.tapad.internal.download.support.dispatch2.CallDispatcher.decode(getEncodedChars(), 0, 8, 1108);
        public static final String partTwo = ObjectAccessors.decode(getEncodedChars(), 8, 5, 3092);
        public static final String partThree = TapAdUtils.decode(getEncodedChars(), 13, 5, 1135);

        /**
         * Returns the table only when GuardedInvoker.guardValue() is above zero and null
         * otherwise. The static initializers above each call it once during class initialization.
         */
        public static short[] getEncodedChars() {
            int guard = GuardedInvoker.guardValue();
            if (guard > 0) {
                return StringTable.encodedChars;
            }
            return null;
        }
    }


    /**
     * A mutable, chainable holder whose fields start at Java defaults (null, 0L, false), except
     * aggregationChannel and data. Calling a setter twice keeps the last value.
     */
    public static class Builder {
        private TapAdCustomController mCustomController;
        public String mTapClientId;
        private boolean mIsDebug;
        private long mMediaId;
        private String mMediaName;
        private String mMediaKey;
        private String gameChannel;
        private String data;
        private String aggregationChannel;
        private String mMediaVersion;


        /**
         * Both fields take one shared default, computed once per builder from
         * TapAdCallDispatchKt.defaultValue().
         */
        public Builder() {
            String initial = TapAdCallDispatchKt.defaultValue();
            aggregationChannel = initial;
            data = initial;
        }

        /**
         * mTapClientId is public and, unlike the other builder fields, has no static getter in
         * this class.
         */
        public Builder withTapClientId(String tapClientId) {
            this.mTapClientId = tapClientId;
            return this;
        }

        public Builder withCustomController(TapAdCustomController customController) {
            this.mCustomController = customController;
            return this;
        }

        public Builder enableDebug(boolean isDebug) {
            this.mIsDebug = isDebug;
            return this;
        }

        public Builder withMediaId(long mediaId) {
            this.mMediaId = mediaId;
            return this;
        }

        public Builder withMediaKey(String mediaKey) {
            this.mMediaKey = mediaKey;
            return this;
        }

        public Builder withGameChannel(String gameChannel) {
            this.gameChannel = gameChannel;
            return this;
        }

        public Builder withData(String data) {
            this.data = data;
            return this;
        }
        public Builder withAggregationChannel(String aggregationChannel) {
            this.aggregationChannel = aggregationChannel;
            return this;
        }


        public Builder withMediaName(String mediaName) {
            this.mMediaName = mediaName;
            return this;
        }

        public Builder withMediaVersion(String mediaVersion) {
            this.mMediaVersion = mediaVersion;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current values. Later setter calls do
         * not change the fields of configs already built, so the builder can be reused.
         */
        public TapAdConfig build() {
            return new TapAdConfig(this);
        }

        /**
         * The static getters take Object and cast it. This one returns the controller only when
         * ReflectiveAccessor.guardValue() is zero or below.
         */
        public static TapAdCustomController getCustomController(Object builder) {
            int guard = ReflectiveAccessor.guardValue();
            if (guard <= 0) {
                return ((Builder) builder).mCustomController;
            }
            return null;
        }

        public static String getData(Object builder) {
            int guard = ReflectiveCalls.guardValue();
            if (guard <= 0) {
                return ((Builder) builder).data;
            }
            return null;
        }
        /**
         * Here the guard must be strictly positive, while builderAggregationChannel only needs its
         * own guard to be zero or more.
         */
        public static String getAggregationChannel(Object builder) {
            int guard = SafeInvoker.guardValue();
            if (guard > 0) {
                return ((Builder) builder).aggregationChannel;
            }
            return null;
        }

        /**
         * getMediaKey and getMediaVersion share the CompatBridge check. A media version therefore
         * needs ApiBridge.guardValue() of zero or more and CompatBridge.guardValue() below zero.
         */
        public static String getMediaKey(Object builder) {
            int guard = CompatBridge.guardValue();
            if (guard < 0) {
                return ((Builder) builder).mMediaKey;
            }
            return null;
        }

        public static String getMediaVersion(Object builder) {
            int guard = CompatBridge.guardValue();
            if (guard < 0) {
                return ((Builder) builder).mMediaVersion;
            }
            return null;
        }

        public static String getMediaName(Object builder) {
            int guard = ReflectionUtils.guardValue();
            if (guard > 0) {
                return ((Builder) builder).mMediaName;
            }
            return null;
        }

        public static String getGameChannel(Object builder) {
            int guard = ApiHelper.guardValue();
            if (guard >= 0) {
                return ((Builder) builder).gameChannel;
            }
            return null;
        }

        /**
         * A failed guard returns false, the same as an unset flag, so callers cannot tell the two
         * cases apart.
         */
        public static boolean isDebug(Object builder) {
            int guard = TapAdHelpers.guardValue();
            if (guard >= 0) {
                return ((Builder) builder).mIsDebug;
            }
            return false;
        }

        /**
         * This uses the same GuardedInvoker check as StringTable.getEncodedChars, strictly
         * positive; a failed guard gives 0L, which matches an id never set.
         */
        public static long getMediaId(Object builder) {
            int guard = GuardedInvoker.guardValue();
            if (guard > 0) {
                return ((Builder) builder).mMediaId;
            }
            return 0L;
        }
    }
}
