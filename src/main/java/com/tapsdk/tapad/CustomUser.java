/*
 * CustomUser holds eight int user attributes, taken once from a mutable nested Builder whose
 * fields start at -1. The constructor reads each attribute through a static reader on CustomUser,
 * which calls a guard helper and then a matching static accessor on Builder with its own guard.
 * Each value is the builder's field only when both guards pass, and 0 otherwise. toString walks a
 * loop keyed by a state string, appending slices decoded from encodedTable together with values
 * read back from this object, and returns once the end state is reached.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.invoke.bridge.GuardState;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.text.TextDecoder;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

public class CustomUser {
    /**
     * Read only through getEncodedTable. toString decodes it in slices given by offset and length
     * that sit end to end: 0+19, 19+10, 29+12, 41+14, 55+16, 71+18, 89+23 and 112+21, so together
     * they cover offsets 0 through 132.
     */
    private static final short[] encodedTable = new short[]{861, 875, 877, 874, 881, 883, 843, 877, 891, 876, 869, 876, 891, 895, 882, 863, 889, 891, 803, 948, 952, 1002, 1021, 1017, 1012, 971, 1021, 992, 933, 1369, 1365, 1300, 1283, 1300, 1281, 1300, 1287, 1318, 1296, 1293, 1352, 1408, 1420, 1485, 1498, 1485, 1496, 1485, 1502, 1504, 1481, 1498, 1481, 1472, 1425, 3099, 3095, 3161, 3154, 3136, 3170, 3140, 3154, 3141, 3172, 3139, 3158, 3139, 3138, 3140, 3082, 2775, 2779, 2699, 2714, 2690, 2718, 2719, 2734, 2696, 2718, 2697, 2728, 2703, 2714, 2703, 2702, 2696, 2758, 1833, 1829, 1895, 1888, 1890, 1900, 1899, 1864, 1900, 1910, 1910, 1900, 1898, 1899, 1859, 1900, 1899, 1900, 1910, 1901, 1888, 1889, 1848, 1468, 1456, 1521, 1510, 1521, 1508, 1521, 1506, 1472, 1521, 1513, 1525, 1524, 1476, 1535, 1535, 1532, 1491, 1534, 1508, 1453};

    /**
     * Set once in the constructor. A value of 0 can mean a guard blocked the read, and -1 means
     * both guards passed but that Builder field was never set.
     */
    public final int realAge;
    public final int realSex;
    public final int avatarSex;
    public final int avatarLevel;
    public final int newUserStatus;
    public final int payedUserStatus;
    public final int beginMissionFinished;
    public final int avatarPayedToolCnt;

    /**
     * The order of these assignments does not matter, because each reader looks only at the
     * builder. A null builder throws NullPointerException only when both guards for a field let
     * the read through; otherwise that field becomes 0.
     */
    public CustomUser(Builder builder) {
        realAge = getRealAge(builder);
        realSex = getRealSex(builder);
        avatarSex = getAvatarSex(builder);
        avatarLevel = getAvatarLevel(builder);
        newUserStatus = getNewUserStatus(builder);
        payedUserStatus = getPayedUserStatus(builder);
        beginMissionFinished = getBeginMissionFinished(builder);
        avatarPayedToolCnt = getAvatarPayedToolCnt(builder);
    }

    @Override
    public String toString() {
        // State machine keyed by the state string; the labels are decoded from encodedTable.
        String state = "\u06e3\u06e7\u06e1";
        // These locals carry state between loop passes: text is the last decoded label, table is
        // the last fetched table, value is the last number read from this object, and builder
        // stays null until its creating state runs.
        String text = null;
        short[] table = null;
        StringBuilder builder = null;
        int value = 0;

        // The loop can only be left through the return in case 1754570. Every other case,
        // including default for any unlisted key, sets the next state and continues.
        while (true) {
            switch (AdViewHelper.keyOf(state)) {
                case 1746879:
                    TapAdCallBridge.append(builder, text);
                    value = CompatBridge.readValue(this);
                    state = "\u06e2\u06e4\u06e5";
                    continue;
                case 1747687:
                    // This appends the last value and then a closing brace, so it ends the text
                    // that the final return hands back.
                    CallDispatcher.append(builder, value);
                    MethodBridge.append(builder, '}');
                    state = "\u06e7\u06e5\u06e8";
                    continue;
                case 1747778:
                    // Unlike the other decoding cases, this one reuses the table already held from
                    // an earlier state and does not fetch it again.
                    text = TextDecoder.decode(table, 89, 23, 1797);
                    TapAdCallBridge.append(builder, text);
                    state = "\u06e5\u06e7\u06e3";
                    continue;
                case 1747933:
                    table = getEncodedTable();
                    text = AdViewHelper.decode(table, 19, 10, 920);
                    state = "\u06df\u06e5\u06e5";
                    continue;
                case 1748616:
                    text = LogHelper2.decode(table, 29, 12, 1397);
                    TapAdCallBridge.append(builder, text);
                    state = "\u06e8\u06e7\u06e7";
                    continue;
                case 1748703:
                    value = TapAdCallHelper.readValue(this);
                    CallDispatcher.append(builder, value);
                    state = "\u06e2\u06df\u06df";
                    continue;
                case 1748800:
                    TapAdCallBridge.append(builder, text);
                    value = TapAdFlags.readValue(this);
                    state = "\u06e0\u06e0\u06e7";
                    continue;
                case 1749570:
                    table = getEncodedTable();
                    text = ReflectiveAccessor.decode(table, 71, 18, 2811);
                    state = "\u06e6\u06e0\u06e1";
                    continue;
                case 1749731:
                    CallDispatcher.append(builder, value);
                    table = getEncodedTable();
                    state = "\u06e1\u06df\u06e6";
                    continue;
                case 1750781:
                    // The StringBuilder is created here. Any append reached before this state
                    // would receive a null builder.
                    builder = new StringBuilder();
                    table = getEncodedTable();
                    state = "\u06e6\u06e7\u06e7";
                    continue;
                case 1751649:
                    CallDispatcher.append(builder, value);
                    table = getEncodedTable();
                    state = "\u06e0\u06e3\u06e5";
                    continue;
                case 1752705:
                    value = Logger.readValue(this);
                    CallDispatcher.append(builder, value);
                    state = "\u06e7\u06e5\u06e1";
                    continue;
                case 1753447:
                    TapAdCallBridge.append(builder, text);
                    value = ApiCompatHelper.readValue(this);
                    state = "\u06e4\u06e4\u06e1";
                    continue;
                case 1753477:
                    table = getEncodedTable();
                    text = PopupHelper.decode(table, 41, 14, 1452);
                    state = "\u06e7\u06e1\u06e0";
                    continue;
                case 1753546:
                    text = CastHelper.decode(table, 55, 16, 3127);
                    TapAdCallBridge.append(builder, text);
                    state = "\u06e1\u06e2\u06e0";
                    continue;
                case 1753670:
                    text = MethodBridge.decode(table, 0, 19, 798);
                    TapAdCallBridge.append(builder, text);
                    state = "\u06e7\u06e8\u06e0";
                    continue;
                case 1754438:
                    TapAdCallBridge.append(builder, text);
                    value = ExperimentUtils.readValue(this);
                    state = "\u06e7\u06e8\u06df";
                    continue;
                case 1754563:
                    table = getEncodedTable();
                    text = DownloadBridge.decode(table, 112, 21, 1424);
                    state = "\u06e1\u06e5\u06e4";
                    continue;
                case 1754570:
                    // This is the only exit, and it returns the accumulated text through a helper.
                    return AdViewHelper.asString(builder);
                case 1754655:
                    value = CallBridge.readValue(this);
                    CallDispatcher.append(builder, value);
                    state = "\u06e0\u06e8\u06e5";
                    continue;
                case 1755592:
                    value = ApiCallHelper.readValue(this);
                    CallDispatcher.append(builder, value);
                    state = "\u06e6\u06e1\u06e0";
                    continue;
                default:
                    CallDispatcher.append(builder, value);
                    table = getEncodedTable();
                    state = "\u06e6\u06e3\u06e7";
                    continue;
            }
        }
    }

    // Each reader below returns the builder's value only when its guard allows it, otherwise 0.
    public static int getAvatarLevel(Object builder) {
        // The field is read only when both this guard and ApiCallHelper's guard in
        // Builder.getAvatarLevel are above 0. Because the comparisons differ, a guard value of 0
        // lets getRealAge through (>= 0) here but blocks this method (> 0).
        int guard = ReflectiveDispatcher.guardValue();
        if (guard > 0) {
            return Builder.getAvatarLevel((Builder) builder);
        }
        return 0;
    }

    public static int getRealAge(Object builder) {
        // realAge needs this guard to be >= 0 and the TapAdCallDispatchKt guard in the Builder
        // accessor to be <= 0. Only a pair such as 0 and 0, or 5 and -2, yields the stored age;
        // anything else yields 0.
        int guard = TapAdCallHelper.guardValue();
        if (guard >= 0) {
            return Builder.getRealAge((Builder) builder);
        }
        return 0;
    }

    public static short[] getEncodedTable() {
        // This uses the same ApiCallHelper guard as Builder.getAvatarLevel, but on failure it
        // returns null instead of 0. toString calls this before its decode steps and passes
        // whatever it gets straight to them.
        int guard = ApiCallHelper.guardValue();
        if (guard > 0) {
            return encodedTable;
        }
        return null;
    }

    public static int getPayedUserStatus(Object builder) {
        // Both the DownloadHelper guard here and the CallWrappers guard in the Builder accessor
        // must be negative. The same DownloadHelper guard gates Builder.getNewUserStatus.
        int guard = DownloadHelper.guardValue();
        if (guard < 0) {
            return Builder.getPayedUserStatus((Builder) builder);
        }
        return 0;
    }

    public static int getRealSex(Object builder) {
        // SafeInvokers must give <= 0 here, and TapAdInvoker must give < 0 in the Builder
        // accessor. A 0 from TapAdInvoker therefore yields 0, even for a set realSex.
        int guard = SafeInvokers.guardValue();
        if (guard <= 0) {
            return Builder.getRealSex((Builder) builder);
        }
        return 0;
    }

    public static int getAvatarPayedToolCnt(Object builder) {
        // ViewHelper must give > 0 here, while CallWrappers must give <= 0 in the Builder
        // accessor, so the two guards have opposite signs in the passing case.
        int guard = ViewHelper.guardValue();
        if (guard > 0) {
            return Builder.getAvatarPayedToolCnt((Builder) builder);
        }
        return 0;
    }

    public static int getAvatarSex(Object builder) {
        // Both VideoViewHelper here and CallBridge in the Builder accessor must be strictly
        // positive.
        int guard = VideoViewHelper.guardValue();
        if (guard > 0) {
            return Builder.getAvatarSex((Builder) builder);
        }
        return 0;
    }

    public static int getBeginMissionFinished(Object builder) {
        // BannerGate must give >= 0 here, and GuardState must give <= 0 in the Builder accessor.
        // The same GuardState guard also gates getNewUserStatus on this class.
        int guard = BannerGate.guardValue();
        if (guard >= 0) {
            return Builder.getBeginMissionFinished((Builder) builder);
        }
        return 0;
    }

    public static int getNewUserStatus(Object builder) {
        // GuardState must give <= 0 here, and DownloadHelper must give < 0 in
        // Builder.getNewUserStatus.
        int guard = GuardState.guardValue();
        if (guard <= 0) {
            return Builder.getNewUserStatus((Builder) builder);
        }
        return 0;
    }

    /**
     * A mutable holder with no validation: any int is accepted, and repeated calls to the same
     * setter keep only the last value. Fields left unset stay at -1.
     */
    public static class Builder {
        private int realAge = -1;
        private int realSex = -1;
        private int avatarSex = -1;
        private int avatarLevel = -1;
        private int newUserStatus = -1;
        private int payedUserStatus = -1;
        private int beginMissionFinished = -1;
        private int avatarPayedToolCnt = -1;

        public Builder() {
        }

        /**
         * Each setter returns this, so calls can be chained before build().
         */
        public CustomUser.Builder withRealAge(int realAge) {
            this.realAge = realAge;
            return this;
        }

        public CustomUser.Builder withRealSex(int realSex) {
            this.realSex = realSex;
            return this;
        }

        public CustomUser.Builder withAvatarSex(int avatarSex) {
            this.avatarSex = avatarSex;
            return this;
        }

        public CustomUser.Builder withAvatarLevel(int avatarLevel) {
            this.avatarLevel = avatarLevel;
            return this;
        }

        public CustomUser.Builder withPayedUserStatus(int payedUserStatus) {
            this.payedUserStatus = payedUserStatus;
            return this;
        }

        public CustomUser.Builder withNewUserStatus(int newUserStatus) {
            this.newUserStatus = newUserStatus;
            return this;
        }

        public CustomUser.Builder withBeginMissionFinished(int beginMissionFinished) {
            this.beginMissionFinished = beginMissionFinished;
            return this;
        }

        public CustomUser.Builder withAvatarPayedToolCnt(int avatarPayedToolCnt) {
            this.avatarPayedToolCnt = avatarPayedToolCnt;
            return this;
        }

        /**
         * Each call makes a new CustomUser from the current fields. The ints are copied into final
         * fields, so later setter calls on this builder do not change instances already built.
         */
        public CustomUser build() {
            return new CustomUser(this);
        }

        // Each accessor below returns the field only when its guard allows it, otherwise 0.
        public static int getBeginMissionFinished(Object builder) {
            // These Builder accessors are static and take Object, so a non-Builder argument throws
            // ClassCastException, but only when the guard passes, because the cast sits inside the
            // if.
            int guard = GuardState.guardValue();
            if (guard <= 0) {
                return ((CustomUser.Builder) builder).beginMissionFinished;
            }
            return 0;
        }

        public static int getPayedUserStatus(Object builder) {
            // A guard of exactly 0 fails here (< 0) but passes getAvatarPayedToolCnt, which reads
            // the same CallWrappers guard.
            int guard = CallWrappers.guardValue();
            if (guard < 0) {
                return ((CustomUser.Builder) builder).payedUserStatus;
            }
            return 0;
        }

        public static int getNewUserStatus(Object builder) {
            // This shares the DownloadHelper guard with CustomUser.getPayedUserStatus, so one
            // negative result from DownloadHelper satisfies both checks.
            int guard = DownloadHelper.guardValue();
            if (guard < 0) {
                return ((CustomUser.Builder) builder).newUserStatus;
            }
            return 0;
        }

        public static int getRealAge(Object builder) {
            int guard = TapAdCallDispatchKt.guardValue();
            if (guard <= 0) {
                return ((CustomUser.Builder) builder).realAge;
            }
            return 0;
        }

        /**
         * Uses the same CallWrappers guard as getPayedUserStatus, but needs <= 0 where that needs
         * < 0. A guard of 0 gives avatarPayedToolCnt but not payedUserStatus.
         */
        public static int getAvatarPayedToolCnt(Object builder) {
            int guard = CallWrappers.guardValue();
            if (guard <= 0) {
                return ((CustomUser.Builder) builder).avatarPayedToolCnt;
            }
            return 0;
        }

        public static int getAvatarSex(Object builder) {
            // Unlike most accessors here, this one requires a positive guard.
            int guard = CallBridge.guardValue();
            if (guard > 0) {
                return ((CustomUser.Builder) builder).avatarSex;
            }
            return 0;
        }

        public static int getRealSex(Object builder) {
            // The strict < 0 check means a guard of 0 returns 0, not the stored realSex.
            int guard = TapAdInvoker.guardValue();
            if (guard < 0) {
                return ((CustomUser.Builder) builder).realSex;
            }
            return 0;
        }

        public static int getAvatarLevel(Object builder) {
            // This uses the same ApiCallHelper guard as getEncodedTable, with the same > 0
            // threshold.
            int guard = ApiCallHelper.guardValue();
            if (guard > 0) {
                return ((CustomUser.Builder) builder).avatarLevel;
            }
            return 0;
        }
    }
}
