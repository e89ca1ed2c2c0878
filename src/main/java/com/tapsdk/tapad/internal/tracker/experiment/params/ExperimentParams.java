/*
 * Collects experiment and device attributes and flattens them into a string map for reporting.
 * Callers fill an instance through chained setters, then call toMap, which reads each field back
 * through the static getters and adds a key only when the value counts as set: strings when
 * non-empty, numbers when not equal to their MIN_VALUE sentinel, and the three 0/1 flags
 * unconditionally. Every key name, both the public KEY constants and those decoded inside toMap,
 * comes from adjacent slices of one shared short array fetched through loadEncodedShorts.
 */
package com.tapsdk.tapad.internal.tracker.experiment.params;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.impl.io.handler.HandlerUtils;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no synchronization: the setters and toMap read and write the same plain fields.
 */
public class ExperimentParams implements ParamsProvider {

    /**
     * Each consumer passes an offset and a length into this array, plus a per-call number, and the
     * slices sit back to back. For example, KEY_NAME covers offsets 0 to 21, and KEY_BRAND starts
     * at 22 and runs for 31 entries to 52. Inserting or removing entries shifts every later slice.
     */
    private static final short[] encodedShorts = { 2712, 2715, 2698, 2717, 2710, 2715, 2714, 2721, 2711, 2704, 2701, 2698, 2719, 2706,
            2706, 2715, 2714, 2721, 2706, 2711, 2701, 2698, 857, 849, 848, 861, 853, 875, 849, 858, 853, 854, 856, 849, 875, 851, 849, 832,
            875, 861, 858, 839, 832, 853, 856, 856, 849, 848, 875, 856, 861, 839, 832, 3119, 3112, 3126, 2731, 2723, 2738, 2734, 2729, 2722,
            911, 904, 916, 915, 636, 619, 639, 635, 619, 637, 634, 593, 637, 615, 628, 619, 2458, 2445, 2459, 2456, 2439, 2438, 2459, 2445,
            2487, 2459, 2433, 2450, 2445, 1711, 1726, 1721, 1706, 1727, 1698, 1700, 1701, 777, 782, 795, 782, 783, 777, 805, 793, 789, 798,
            799, 2869, 2856, 2867, 2869, 2848, 2852, 2873, 2879, 2878, 816, 830, 822, 827, 1482, 1503, 1486, 1505, 1501, 1490, 1495, 1499,
            1488, 1482, 1505, 1495, 1498, 448, 469, 452, 491, 475, 452, 465, 474, 491, 477, 464, 1807, 1818, 1801, 1798, 1820, 1805, 1804,
            1847, 1793, 1798, 1819, 1820, 1801, 1796, 1796, 1805, 1804, 1847, 1796, 1793, 1819, 1820, 1847, 1816, 1805, 1818, 1797, 1793,
            1819, 1819, 1793, 1799, 1798, 1696, 1703, 1721, 2487, 2495, 2478, 2482, 2485, 2494, 3105, 3110, 3130, 3133, 1413, 1426, 1414,
            1410, 1426, 1412, 1411, 1448, 1412, 1438, 1421, 1426, 2251, 2268, 2250, 2249, 2262, 2263, 2250, 2268, 2278, 2250, 2256, 2243,
            2268, 1558, 1543, 1536, 1555, 1542, 1563, 1565, 1564, 541, 538, 527, 538, 539, 541, 561, 525, 513, 522, 523, 2556, 2529, 2554,
            2556, 2537, 2541, 2544, 2550, 2551, 1331, 1341, 1333, 1336, 3318, 3299, 3314, 3293, 3297, 3310, 3307, 3303, 3308, 3318, 3293, 3307,
            3302, 720, 709, 724, 763, 715, 724, 705, 714, 763, 717, 704, 1048, 1037, 1054, 1041, 1035, 1050, 1051, 1056, 1046, 1041, 1036, 1035,
            1054, 1043, 1043, 1050, 1051, 1056, 1043, 1046, 1036, 1035, 1056, 1039, 1050, 1037, 1042, 1046, 1036, 1036, 1046, 1040, 1041, 1038,
            1037, 1052, 1035, 1024, 1037, 1036, 1079, 1025, 1030, 1051, 1052, 1033, 1028, 1028, 1037, 1036, 1079, 1028, 1025, 1051, 1052, 3165,
            3157, 3156, 3161, 3153, 3183, 3157, 3166, 3153, 3154, 3164, 3157, 3183, 3159, 3157, 3140, 3183, 3161, 3166, 3139, 3140, 3153, 3164,
            3164, 3157, 3156, 3183, 3164, 3161, 3139, 3140 };

    /**
     * Static fields initialize in textual order, so the array above is already assigned when these
     * constants are decoded once at class load.
     */
    public static final String KEY_NAME = ReflectAccessor.decode(loadEncodedShorts(), 0, 22, 2814);

    public static final String KEY_BRAND = CallHelper.decode(loadEncodedShorts(), 22, 31, 820);

    public static final String KEY_START_TIME = GuardedInvokers.decode(loadEncodedShorts(), 53, 3, 3162);

    public static final String KEY_END_TIME = MethodBridge.decode(loadEncodedShorts(), 56, 6, 2758);

    public static final String KEY_DURATION = Logger.decode(loadEncodedShorts(), 62, 4, 999);

    public static final String KEY_STATUS = HandlerUtils.decode(loadEncodedShorts(), 66, 12, 526);

    public static final String KEY_CHANNEL = PopupHelper.decode(loadEncodedShorts(), 78, 13, 2536);

    public static final String KEY_VERSION = CastHelper.decode(loadEncodedShorts(), 91, 8, 1739);

    public static final String KEY_PLATFORM = DownloadBridge.decode(loadEncodedShorts(), 99, 11, 890);

    public static final String KEY_MODEL = LogHelper2.decode(loadEncodedShorts(), 110, 9, 2896);

    public static final String KEY_OS_VERSION = Logger.decode(loadEncodedShorts(), 119, 4, 863);

    public static final String KEY_DEBUG = ObjectAccessors.decode(loadEncodedShorts(), 123, 13, 1470);

    public static final String KEY_ACTIVE = AnimationUtils.decode(loadEncodedShorts(), 136, 11, 436);

    /**
     * This is the last public slice (147 to 179); the keys decoded inside toMap continue from
     * offset 180.
     */
    public static final String KEY_VISIBLE = ApiCompatHelper.decode(loadEncodedShorts(), 147, 33, 1896);

    // 产品名
    private String name;
    // 手机品牌
    private String brand;
    // 实验开始时间
    private long startTime = Long.MIN_VALUE;
    // 实验结束时间
    private long endTime = Long.MIN_VALUE;
    // 实验持续时长
    private long duration = Long.MIN_VALUE;
    // 状态
    private int status = Integer.MIN_VALUE;
    // 投放渠道
    private String channel;
    // 投放组件版本
    private String version;
    // 投放客户端平台
    private String platform;
    // 手机型号
    private String model;
    // Android 版本
    private String osVersion;
    // 是否为调试用户，0-非，1-是
    private int debug = 0;
    // 是否为活跃用户，0-非，1-是
    private int active = 0;

    // 广告是否为可见状态，0-非，1-是
    private int visible = 0;

    /**
     * Strings start null, the long fields and status start at MIN_VALUE, and the flags start at 0.
     * If the getters return the stored fields, a fresh instance therefore produces only the three
     * flag entries.
     */
    public ExperimentParams() {
    }

    @Override
    public Map<String, String> toMap() throws Exception {
        HashMap<String, String> map = new HashMap<>();

        // 产品名
        if (!DownloadBridge.isEmpty(getName(ExperimentParams.this))) {
            // The inline keys are decoded again on every call rather than cached. Each getter is
            // called twice here, once for the emptiness check and once for the value, and each
            // call evaluates its guard again.
            PopupHelper.put(map, TapAdInvoker.decode(loadEncodedShorts(), 180, 3, 1749), ExperimentParams.getName(ExperimentParams.this));
        }
        // 手机品牌
        if (!DownloadBridge.isEmpty(getBrand(ExperimentParams.this))) {
            PopupHelper.put(map, ApiHelper.decode(loadEncodedShorts(), 183, 6, 2522), ExperimentParams.getBrand(ExperimentParams.this));
        }
        // 投放渠道
        if (!DownloadBridge.isEmpty(getChannel(ExperimentParams.this))) {
            // Channel is the only value passed through ApiCallHelper.convert before it is stored;
            // the other strings go in as read, apart from version.
            PopupHelper.put(map, StringDecryptor.decode(loadEncodedShorts(), 189, 4, 3145), ApiCallHelper.convert(ExperimentParams.getChannel(ExperimentParams.this)));
        }
        // 实验开始时间
        if (getStartTime(ExperimentParams.this) != Long.MIN_VALUE) {
            // Long.MIN_VALUE marks "not set", so a start time explicitly set to that value is
            // omitted, while 0 is a real value and is written through longToString.
            PopupHelper.put(map, TapAdCallBridge.decode(loadEncodedShorts(), 193, 12, 1527), ObjectAccessors.longToString(ExperimentParams.getStartTime(ExperimentParams.this)));
        }
        // 实验结束时间
        if (getEndTime(ExperimentParams.this) != Long.MIN_VALUE) {
            // The end time follows the same sentinel rule as the start time, under its own key
            // slice (205, length 13).
            PopupHelper.put(map, MethodBridge.decode(loadEncodedShorts(), 205, 13, 2233), ObjectAccessors.longToString(ExperimentParams.getEndTime(ExperimentParams.this)));
        }
        // 实验持续时长
        if (getDuration(ExperimentParams.this) != Long.MIN_VALUE) {
            PopupHelper.put(map, TapAdHelpers.decode(loadEncodedShorts(), 218, 8, 1650), ObjectAccessors.longToString(ExperimentParams.getDuration(ExperimentParams.this)));
        }
        // 实验状态
        if (getStatus(ExperimentParams.this) != Integer.MIN_VALUE) {
            // Status uses Integer.MIN_VALUE as its sentinel and is converted with
            // SafeInvoker.intToString rather than the long helper.
            PopupHelper.put(map, LogHelper2.decode(loadEncodedShorts(), 226, 11, 622), SafeInvoker.intToString(ExperimentParams.getStatus(ExperimentParams.this)));
        }
        // 投放组件版本，最多保留 1000 个字符
        if (!DownloadBridge.isEmpty(getVersion(ExperimentParams.this))) {
            // The version is read once into a local variable so that the length check and the
            // substring act on the same string.
            String version = getVersion(ExperimentParams.this);
            // The end index is the smaller of 1000 and the string's length. A 1500-character
            // version gives min(1000, 1500) = 1000 and keeps the first 1000 characters; a
            // 20-character version gives 20 and is kept whole.
            PopupHelper.put(map, TapAdUtils.decode(loadEncodedShorts(), 237, 9, 2457), TapAdCallHelper.substring(version, 0, SafeInvoker.min(1000, CallDispatcher.length(version))));
        }
        // 投放客户端平台
        if (!DownloadBridge.isEmpty(getPlatform(ExperimentParams.this))) {
            PopupHelper.put(map, LogHelper2.decode(loadEncodedShorts(), 246, 4, 1372), ExperimentParams.getPlatform(ExperimentParams.this));
        }
        // 手机型号
        if (!DownloadBridge.isEmpty(getModel(ExperimentParams.this))) {
            PopupHelper.put(map, AnimationUtils.decode(loadEncodedShorts(), 250, 13, 3202), ExperimentParams.getModel(ExperimentParams.this));
        }
        // Android 版本
        if (!DownloadBridge.isEmpty(getOsVersion(ExperimentParams.this))) {
            PopupHelper.put(map, TapAdUtils.decode(loadEncodedShorts(), 263, 11, 676), ExperimentParams.getOsVersion(ExperimentParams.this));
        }
        // 是否为调试用户
        StringBuilder sb = new StringBuilder();
        // The debug flag is written whatever its value: the int (0 or 1 as set by setDebug) is
        // appended first, then the suffix.
        CallDispatcher.append(sb, ExperimentParams.getDebug(ExperimentParams.this));
        // The suffix is fetched once and reused for all three flag builders, so all three values
        // share the same ending.
        String bool = TapAdCallDispatchKt.suffix();
        TapAdCallBridge.append(sb, bool);
        // This key takes the 33-entry slice starting at 274, which ends where the active key's
        // slice begins at 307.
        PopupHelper.put(map, SafeInvoker.decode(loadEncodedShorts(), 274, 33, 1151), AdViewHelper.builderToString(sb));
        // 是否为活跃用户
        StringBuilder sb1 = new StringBuilder();
        CallDispatcher.append(sb1, ExperimentParams.getActive(ExperimentParams.this));
        TapAdCallBridge.append(sb1, bool);
        // The active flag is built the same way in its own StringBuilder, so no digits carry over
        // from the debug value.
        PopupHelper.put(map, AdViewHelper.decode(loadEncodedShorts(), 307, 22, 1128), AdViewHelper.builderToString(sb1));

        // 广告是否可见
        StringBuilder sb2 = new StringBuilder();
        CallDispatcher.append(sb2, ExperimentParams.getVisible(ExperimentParams.this));
        TapAdCallBridge.append(sb2, bool);
        // The visible key uses the final slice, 329 to 359, which completes the run that started
        // at 180.
        PopupHelper.put(map, TapAdCallHelper.decode(loadEncodedShorts(), 329, 31, 3120), AdViewHelper.builderToString(sb2));
        return map;
    }

    /**
     * Each setter stores the value as given, with no validation, and returns this so calls can be
     * chained.
     */
    public ExperimentParams setName(String name) {
        this.name = name;
        return this;
    }

    public ExperimentParams setBrand(String brand) {
        this.brand = brand;
        return this;
    }


    /**
     * Passing Long.MIN_VALUE makes the start time count as unset again, so toMap leaves it out.
     */
    public ExperimentParams setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public ExperimentParams setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * The duration is stored on its own and is not computed from the start and end times.
     */
    public ExperimentParams setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Passing Integer.MIN_VALUE makes the status count as unset again.
     */
    public ExperimentParams setStatus(int status) {
        this.status = status;
        return this;
    }

    public ExperimentParams setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * The whole string is kept here; the 1000-character cut happens only when toMap builds the
     * map.
     */
    public ExperimentParams setVersion(String version) {
        this.version = version;
        return this;
    }

    public ExperimentParams setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public ExperimentParams setModel(String model) {
        this.model = model;
        return this;
    }

    public ExperimentParams setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    /**
     * The boolean is stored as an int, for example true becomes 1 and false becomes 0, which is
     * the digit toMap writes.
     */
    public ExperimentParams setDebug(boolean debug) {
        this.debug = debug ? 1 : 0;
        return this;
    }

    public ExperimentParams setActive(boolean active) {
        this.active = active ? 1 : 0;
        return this;
    }

    public ExperimentParams setVisible(boolean visible) {
        this.visible = visible ? 1 : 0;
        return this;
    }

    /**
     * Returns the shared array itself, so callers must not modify it. When AdViewHelper.flag() is
     * negative it returns null, and the decode calls then receive null instead of the array.
     */
    public static short[] loadEncodedShorts() {
        if (AdViewHelper.flag() >=0) {
            return encodedShorts;
        }
        return null;
    }

    /**
     * The getters are static, take Object and cast it to ExperimentParams, so passing another type
     * throws ClassCastException. Passing null throws NullPointerException once the guard passes.
     */
    public static String getName(Object obj) {
        if (LogHelper.flag() >=0) {
            return (((ExperimentParams) obj).name);
        }
        return null;
    }

    /**
     * The guard sign differs between getters: this one returns the field only when
     * SafeInvokers.flag() is negative, and otherwise returns null.
     */
    public static String getBrand(Object obj) {
        if (SafeInvokers.flag() <0) {
            return (((ExperimentParams) obj).brand);
        }
        return null;
    }

    /**
     * When the guard fails the getter returns 0, not Long.MIN_VALUE, so toMap's sentinel check
     * then passes and writes "0" for the start time.
     */
    public static long getStartTime(Object obj) {
        if (ApiBridge.flag() >0) {
            return (((ExperimentParams) obj).startTime);
        }
        return (0);
    }

    public static long getEndTime(Object obj) {
        if (HandlerUtils.flag() >=0) {
            return (((ExperimentParams) obj).endTime);
        }
        return (0);
    }

    public static long getDuration(Object obj) {
        if (VideoViewHelper.flag() >0) {
            return (((ExperimentParams) obj).duration);
        }
        return (0);
    }

    /**
     * When the guard fails the getter returns 0, which differs from Integer.MIN_VALUE, so toMap
     * then writes "0" as the status.
     */
    public static int getStatus(Object obj) {
        if (CompatBridge.flag() <0) {
            return (((ExperimentParams) obj).status);
        }
        return (0);
    }

    public static String getChannel(Object obj) {
        if (SafeInvokers.flag() <=0) {
            return (((ExperimentParams) obj).channel);
        }
        return null;
    }

    /**
     * The field is returned only when TapAdCallDispatchKt.flag() is negative; otherwise null goes
     * to toMap's emptiness check.
     */
    public static String getVersion(Object obj) {
        if (TapAdCallDispatchKt.flag() <0) {
            return (((ExperimentParams) obj).version);
        }
        return null;
    }

    public static String getPlatform(Object obj) {
        if (StringDecryptor.flag() >=0) {
            return (((ExperimentParams) obj).platform);
        }
        return null;
    }

    public static String getModel(Object obj) {
        if (TapAdUtils.flag() >0) {
            return (((ExperimentParams) obj).model);
        }
        return null;
    }

    public static String getOsVersion(Object obj) {
        if (ObjectAccessors.flag() <0) {
            return (((ExperimentParams) obj).osVersion);
        }
        return null;
    }

    /**
     * When the guard fails the getter returns 0, so toMap writes 0 followed by the suffix for
     * debug.
     */
    public static int getDebug(Object obj) {
        if (GuardedInvokers.flag() <0) {
            return (((ExperimentParams) obj).debug);
        }
        return (0);
    }

    public static int getActive(Object obj) {
        if (DownloadBridge.flag() >=0) {
            return (((ExperimentParams) obj).active);
        }
        return (0);
    }

    /**
     * This getter shares its guard source, AdViewHelper.flag(), with loadEncodedShorts but
     * requires a strictly positive result where that method accepts zero.
     */
    public static int getVisible(Object obj) {
        if (AdViewHelper.flag() >0) {
            return (((ExperimentParams) obj).visible);
        }
        return (0);
    }

}
