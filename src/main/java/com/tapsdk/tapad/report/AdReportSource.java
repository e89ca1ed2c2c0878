/*
 * Builds one JSON report object each time an observer subscribes, then hands it to the RxJava
 * emitter as a single onNext followed by onComplete. The values come from the config, request and
 * ad type held in the final fields, from the app context and from helper reads, and are grouped
 * into nested objects and arrays before being attached to the top-level object. Every key is
 * decoded from a slice of the shared static table through the getEncodedTable accessor. A
 * JSONException while building emits an error instead, unless the emitter is already disposed. The
 * static accessors take plain Object arguments and cast them, so they are used on this instance
 * and on the emitter.
 */
package com.tapsdk.tapad.report;

import android.util.Pair;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.SdkValues;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.exceptions.ExceptionSupport;
import com.tapsdk.tapad.foundation.access.AccessKeys;
import com.tapsdk.tapad.foundation.access.AccessValues;
import com.tapsdk.tapad.foundation.common.CommonFormat;
import com.tapsdk.tapad.foundation.common.CommonValues;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadValues;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointKeys;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.module.dispatch.DispatchKeys;
import com.tapsdk.tapad.internal.download.module.entry.EntryValues;
import com.tapsdk.tapad.internal.download.module.file.FileValues;
import com.tapsdk.tapad.internal.download.module.group.GroupValues;
import com.tapsdk.tapad.internal.download.module.handler.HandlerValues;
import com.tapsdk.tapad.internal.download.module.handler.extra.ExtraValues;
import com.tapsdk.tapad.internal.download.module.impl.ImplValues;
import com.tapsdk.tapad.internal.download.module.impl.glue.GlueKeys;
import com.tapsdk.tapad.internal.download.module.impl.glue.GlueValues;
import com.tapsdk.tapad.internal.info.InfoKeys;
import com.tapsdk.tapad.internal.info.base.BaseValues;
import com.tapsdk.tapad.internal.job.JobValues;
import com.tapsdk.tapad.internal.local.LocalValues;
import com.tapsdk.tapad.internal.local.cache.CacheSource;
import com.tapsdk.tapad.internal.local.cache.CacheValues;
import com.tapsdk.tapad.internal.logging.LoggingArrays;
import com.tapsdk.tapad.internal.logging.LoggingCalls;
import com.tapsdk.tapad.internal.logging.LoggingValues;
import com.tapsdk.tapad.internal.meta.builder.BuilderValues;
import com.tapsdk.tapad.internal.meta.collect.CollectSource;
import com.tapsdk.tapad.internal.meta.collect.CollectValues;
import com.tapsdk.tapad.internal.meta.env.EnvValues;
import com.tapsdk.tapad.internal.meta.general.GeneralValues;
import com.tapsdk.tapad.internal.platform.feature.FeatureValues;
import com.tapsdk.tapad.internal.query.QueryValues;
import com.tapsdk.tapad.internal.bridge.DataStore;
import com.tapsdk.tapad.internal.store.StoreCalls;
import com.tapsdk.tapad.internal.system.build.BuildValues;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentSource;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentValues;
import com.tapsdk.tapad.internal.ui.views.banner.BannerCalls;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupViewKeys;
import com.tapsdk.tapad.popup.core.view.PopupViewValues;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nothing is cached between subscriptions: each subscribe call rebuilds the report from scratch,
 * and the only state it reads is the final fields and the static table.
 */
class AdReportSource implements ObservableOnSubscribe<JSONObject> {

  // Encoded key table; slices of it are decoded by the helper classes.
  private static final short[] encodedTable = {2853, 2866, 2877, 2825, 2850, 2863, 2854, 2867, 2610, 2595, 2618, 2572, 2597,
      2614, 2593, 2592, 2618, 2620, 2621, 845, 837, 836, 841, 833, 895, 841, 836, 2141, 2122, 2142, 2138, 2122,
      2140, 2139, 2160, 2118, 2123, 1117, 1100, 1102, 1094, 1100, 1098, 1096, 1138, 1091, 1100, 1088, 1096, 1967,
      1982, 1982, 1937, 1976, 1963, 1980, 1981, 1959, 1953, 1952, 1586, 1593, 1584, 1599, 1599, 1588, 1597, 432,
      438, 438, 419, 436, 438, 432, 421, 440, 446, 447, 398, 434, 441, 432, 447, 447, 436, 445, 1108, 1093, 1093,
      1721, 1710, 1697, 1685, 1724, 1711, 1720, 1721, 1699, 1701, 1700, 1685, 1705, 1701, 1710, 1711, 1595, 1580,
      1571, 1559, 1598, 1581, 1594, 1595, 1569, 1575, 1574, 1559, 1574, 1577, 1573, 1581, 1650, 1647, 1648, 1655,
      1647, 1650, 1647, 1651, 1648, 1247, 1242, 1232, 1249, 1229, 1242, 1237, 3114, 3106, 3107, 3118, 3110, 2311,
      2315, 2314, 2314, 2305, 2311, 2320, 2363, 2320, 2333, 2324, 2305, 1092, 1094, 1109, 1109, 1102, 1090, 1109,
      2021, 2030, 2047, 2044, 2020, 2041, 2016, 953, 933, 905, 930, 943, 934, 947, 741, 761, 725, 764, 751, 760,
      761, 739, 741, 740, 2495, 2493, 2486, 2487, 2494, 2123, 2139, 2120, 2119, 2125, 470, 454, 471, 448, 448,
      459, 506, 466, 460, 449, 465, 461, 1425, 1409, 1424, 1415, 1415, 1420, 1469, 1418, 1415, 1419, 1413, 1418,
      1430, 2608, 2612, 2620, 2608, 919, 920, 914, 900, 921, 927, 914, 937, 927, 914, 459, 453, 461, 448, 1798,
      1799, 1812, 1803, 1793, 1799, 1853, 1803, 1798, 971, 990, 975, 971, 990, 975, 992, 982, 987, 3086, 3075,
      3084, 3077, 3095, 3075, 3077, 3079, 1814, 1815, 1796, 1819, 1809, 1815, 1837, 1798, 1803, 1794, 1815, 1151,
      1139, 1129, 1138, 1128, 1134, 1125, 1977, 1976, 1963, 1972, 1982, 1976, 1922, 1971, 1980, 1968, 1976, 1272,
      1248, 1265, 1275, 1249, 1259, 1257, 1252, 1239, 1253, 1261, 1253, 1255, 1274, 1265, 1239, 1258, 1265, 1276,
      1261, 2273, 2283, 2273, 2278, 2295, 2303, 2253, 2279, 2274, 2294, 2291, 2278, 2295, 2253, 2278, 2299, 2303,
      2295, 1966, 1956, 1966, 1961, 1976, 1968, 1922, 1983, 1970, 1970, 1961, 1922, 1961, 1972, 1968, 1976, 613,
      624, 609, 590, 638, 609, 628, 639, 590, 632, 629, 1415, 1426, 1411, 1452, 1424, 1439, 1434, 1430, 1437,
      1415, 1452, 1434, 1431, 807, 800, 829, 826, 815, 802, 802, 811, 810, 785, 830, 815, 813, 805, 815, 809, 811,
      1179, 1178, 1161, 1174, 1180, 1178, 2500, 2515, 2519, 2522, 2537, 2519, 2513, 2515, 1653, 1634, 1638, 1643,
      1624, 1652, 1634, 1663, 543, 520, 543, 522, 543, 524, 545, 525, 539, 518, 2379, 2396, 2379, 2398, 2379,
      2392, 2421, 2374, 2383, 2396, 2383, 2374, 409, 387, 431, 414, 405, 391, 431, 389, 387, 405, 386, 2529, 2555,
      2519, 2552, 2537, 2545, 2541, 2540, 2519, 2557, 2555, 2541, 2554, 1008, 1002, 966, 1019, 1020, 1022, 1008,
      1015, 966, 1012, 1008, 1002, 1002, 1008, 1014, 1015, 966, 1023, 1008, 1015, 1008, 1002, 1009, 1020, 1021,
      2976, 2999, 2976, 2997, 2976, 2995, 2974, 2993, 2976, 3000, 2980, 2981, 2974, 2997, 2990, 2990, 2989, 2974,
      2978, 2991, 2997, 1877, 1875, 1861, 1874, 2946, 2945, 2960, 2962, 2964, 2990, 2968, 2965, 1448, 1451, 1451,
      1450, 1425, 1469, 1447, 1460, 1451, 3269, 3276, 3276, 3289, 3279, 3294, 3289, 1019, 1022, 965, 1001, 1002,
      1019, 1017, 1023, 1555, 1566, 1547, 3167, 3165, 3156, 649, 650, 646, 644, 657, 652, 650, 651, 698, 644, 646,
      646, 656, 663, 644, 646, 668, 2406, 2410, 2410, 2423, 2401, 2394, 2417, 2412, 2408, 2400, 1301, 1303, 1309,
      1640, 1646, 1643, 1643, 1652, 1641, 1647, 1604, 1651, 1647, 1647, 1643, 1640, 1207, 1202, 1161, 1211, 1209,
      1202, 1203, 1210, 1104, 1095, 1107, 1149, 1111, 1111, 1099, 1094};

  /**
   * Set once by the constructor. The subscribe method shown here reads config, request and type
   * through the static accessors but never reads this field.
   */
  final AdFetcher fetcher;
  /**
   * Read through getConfig(this) at each use, so one subscription may query the same config many
   * times.
   */
  final TapAdConfig config;
  final AdRequest request;
  final AdType type;

  /**
   * Stores the four references exactly as passed, with no null checks. A null config or request
   * fails only later, inside subscribe, when a helper reads from it.
   */
  AdReportSource(AdFetcher fetcher, TapAdConfig config, AdRequest request, AdType type) {
    this.fetcher = fetcher;
    this.config = config;
    this.request = request;
    this.type = type;
  }

  @Override
  public void subscribe(ObservableEmitter<JSONObject> emitter) throws Exception {
    // Decoded once because the same key is used twice: first to look up a stored integer, then to
    // report that value. Reading and writing under one key keeps the reported entry paired with
    // its stored entry.
    String storedValueKey = BuilderValues.decode(getEncodedTable(), 0, 8, 2902);
    JSONObject object = new JSONObject();
    try {
      // Each key comes from a slice given by a start offset and a length. The slices follow one
      // another without gaps or overlaps: here 8 to 19, next 19 to 27, and so on, up to the last
      // slice, which ends at offset 603.
      BannerCalls.put(object, ExtraValues.decode(getEncodedTable(), 8, 11, 2643), SdkValues.readConfigValue(getConfig(this)));
      JSONObject group = new JSONObject();
      LoggingCalls.put(group, ExperimentSource.decode(getEncodedTable(), 19, 8, 800), CollectSource.readConfigValue(getConfig(this)));
      BannerCalls.put(object, FileValues.decode(getEncodedTable(), 27, 10, 2095), QueryValues.readValue());
      JSONObject contextInfo = new JSONObject();
      BannerCalls.put(contextInfo, PopupViewKeys.decode(getEncodedTable(), 37, 12, 1069), EnvValues.readContextValue(AnimationUtils.getAppContext()));
      BannerCalls.put(contextInfo, BannerCalls.decode(getEncodedTable(), 49, 11, 1998), GlueValues.readContextValue(AnimationUtils.getAppContext()));
      String jobValue = JobValues.readConfigValue(getConfig(this));
      // Adds the entry only when the config value is non-null and has at least one character.
      // Otherwise the key is left out of contextInfo entirely, with no empty string in its place.
      if (jobValue != null && CallDispatcher.length(JobValues.readConfigValue(getConfig(this))) > 0) {
        BannerCalls.put(contextInfo, AccessValues.decode(getEncodedTable(), 60, 7, 1617), JobValues.readConfigValue(getConfig(this)));
      }
      String extraValue = ExtraValues.readConfigValue(getConfig(this));
      if (extraValue != null && CallDispatcher.length(ExtraValues.readConfigValue(getConfig(this))) > 0) {
        BannerCalls.put(contextInfo, EnvValues.decode(getEncodedTable(), 67, 19, 465), ExtraValues.readConfigValue(getConfig(this)));
      }
      // contextInfo is attached to group only after all its conditional entries are added, so the
      // nested object is complete when it is placed.
      BannerCalls.put(group, TapAdCallHelper.decode(getEncodedTable(), 86, 3, 1077), contextInfo);
      JSONObject flags = new JSONObject();
      // A fixed integer that is the same in every report, whatever the config or context.
      StoreCalls.put(flags, BreakpointKeys.decode(getEncodedTable(), 89, 16, 1738), 31603021);
      BannerCalls.put(flags, DispatchKeys.decode(getEncodedTable(), 105, 16, 1608), GroupValues.decode(getEncodedTable(), 121, 9, 1601));
      // The lookup passes -1 as its default, so a missing entry comes back as -1. The result is
      // cast to Integer and unboxed.
      int storedValue = QueryValues.intValue((Integer) CallDispatcher.get(QueryValues.getStore(), storedValueKey, Integer.class, ImplValues.valueOf(-1)));
      // -1 means nothing is stored; 1 is reported instead
      if (storedValue == -1) {
        storedValue = 1;
      }
      // Uses the key decoded at the start of subscribe. For example, a stored 4 is reported as 4,
      // while a missing entry, read as -1, is reported as 1.
      StoreCalls.put(flags, storedValueKey, storedValue);
      // flags and contextInfo both end up inside group, and group is attached to object on the
      // next line, which gives a two-level nesting.
      BannerCalls.put(group, CallDispatcher.decode(getEncodedTable(), 130, 7, 1214), flags);
      BannerCalls.put(object, CastHelper.decode(getEncodedTable(), 137, 5, 3143), group);
      JSONObject metrics = new JSONObject();
      int number;
      // Any exception from reading or parsing the text, not only a number-format error, is turned
      // into 0. For example, non-numeric text reports 0 instead of failing the whole report.
      try {
        number = CastHelper.parseInt(FileValues.readText(AnimationUtils.getAppContext()));
      } catch (Exception e) {
        number = 0;
      }
      StoreCalls.put(metrics, PopupViewValues.decode(getEncodedTable(), 142, 12, 2404), number);
      StoreCalls.put(metrics, GlueValues.decode(getEncodedTable(), 154, 7, 1063), EnvValues.readContextNumber(AnimationUtils.getAppContext()));
      BannerCalls.put(object, FeatureValues.decode(getEncodedTable(), 161, 7, 1931), metrics);
      JSONObject environment = new JSONObject();
      StoreCalls.put(environment, ExtraValues.decode(getEncodedTable(), 168, 7, 982), 1);
      BannerCalls.put(environment, CollectValues.decode(getEncodedTable(), 175, 10, 650), ExperimentSource.readValue());
      BannerCalls.put(environment, GlueValues.decode(getEncodedTable(), 185, 5, 2514), ImplValues.readValue());
      BannerCalls.put(environment, BuildValues.decode(getEncodedTable(), 190, 5, 2089), GroupValues.readValue());
      // Index 0 and index 1 are read below, so the returned array must have at least two elements.
      int[] dimensions = AccessValues.readDimensions(AnimationUtils.getAppContext());
      StoreCalls.put(environment, LocalValues.decode(getEncodedTable(), 195, 12, 421), dimensions[0]);
      StoreCalls.put(environment, HandlerValues.decode(getEncodedTable(), 207, 13, 1506), dimensions[1]);
      // When enabled, the value from the app context is always written under sourceKey. Otherwise
      // a value read from the config's context is written only if it is non-empty, so the key may
      // be absent.
      boolean enabled = ReflectAccessor.isEnabled(TapAdCallHelper.getContext(getConfig(this)));
      String sourceKey = ReflectAccessor.decode(getEncodedTable(), 220, 4, 2649);
      if (enabled) {
        BannerCalls.put(environment, sourceKey, CollectValues.readContextValue(AnimationUtils.getAppContext()));
      } else {
        String source = LocalValues.readContextValue(TapAdCallHelper.getContext(getConfig(this)));
        if (source != null && CallDispatcher.length(source) > 0) {
          BannerCalls.put(environment, sourceKey, source);
        }
      }
      String contextValue;
      // Prefers the non-empty value read from the config's context and falls back to the converted
      // CacheSource value. The download value is read a second time on the next line instead of
      // being reused.
      if (!HandlerValues.isEmpty(DownloadValues.readValue(TapAdCallHelper.getContext(getConfig(this))))) {
        contextValue = DownloadValues.readValue(TapAdCallHelper.getContext(getConfig(this)));
      } else {
        contextValue = LocalValues.convert(CacheSource.readValue());
      }
      BannerCalls.put(environment, ReportCalls.decode(getEncodedTable(), 224, 10, 1014), EntryValues.readValue(AnimationUtils.getAppContext(), getConfig(this)));
      // contextValue is computed before the unrelated entry above but written only here, and only
      // when non-empty. Entry order does not affect which keys end up in the object.
      if (!HandlerValues.isEmpty(contextValue)) {
        BannerCalls.put(environment, LoggingArrays.decode(getEncodedTable(), 234, 4, 420), contextValue);
      }
      BannerCalls.put(environment, LoggingValues.decode(getEncodedTable(), 238, 9, 1890), CommonFormat.format(EntryValues.getSource()));
      BannerCalls.put(environment, GeneralValues.decode(getEncodedTable(), 247, 9, 959), BaseValues.readValue());
      BannerCalls.put(environment, EnvValues.decode(getEncodedTable(), 256, 8, 3170), ExperimentValues.readValue());
      // The same key is always present: it holds 2 when the app-context check passes and 1
      // otherwise.
      String modeKey = DispatchKeys.decode(getEncodedTable(), 264, 11, 1906);
      if (LoggingValues.isEnabled(AnimationUtils.getAppContext())) {
        StoreCalls.put(environment, modeKey, 2);
      } else {
        StoreCalls.put(environment, modeKey, 1);
      }
      BannerCalls.put(environment, CollectValues.decode(getEncodedTable(), 275, 7, 1052), CommonValues.readValue());
      BannerCalls.put(environment, DownloadValues.decode(getEncodedTable(), 282, 11, 2013), FileValues.readValue());
      LoggingCalls.put(environment, StoreCalls.decode(getEncodedTable(), 293, 20, 1160), ExperimentSource.readFlag());
      // These two entries are fixed zeros in every report.
      StoreCalls.put(environment, DownloadValues.decode(getEncodedTable(), 313, 18, 2194), 0);
      StoreCalls.put(environment, CacheValues.decode(getEncodedTable(), 331, 16, 2013), 0);
      // Like the other optional strings, the text is included only when it is non-null and
      // non-empty.
      String text = ExceptionSupport.readText(BuilderValues.readSource());
      if (text != null && CallDispatcher.length(text) > 0) {
        BannerCalls.put(environment, TapAdCallHelper.decode(getEncodedTable(), 347, 11, 529), text);
      }
      String configText = LocalValues.readConfigValue(getConfig(this));
      if (configText != null && CallDispatcher.length(configText) > 0) {
        BannerCalls.put(environment, GlueKeys.decode(getEncodedTable(), 358, 13, 1523), configText);
      }
      // The array is converted and written only when it has at least one element. An empty array
      // leaves the key out instead of writing an empty list.
      String[] entries = CacheValues.toArray(BuildValues.readSource());
      if (entries.length > 0) {
        BannerCalls.put(environment, PopupViewKeys.decode(getEncodedTable(), 371, 17, 846), GroupValues.convert(entries));
      }
      // environment is attached only after all of its optional entries have been decided.
      BannerCalls.put(object, AccessKeys.decode(getEncodedTable(), 388, 6, 1279), environment);
      // With no custom user, the whole user section is skipped and its key does not appear in the
      // report.
      CustomUser user = EnvValues.getCustomUser(TapAdCallHelper.getContext(getConfig(this)));
      if (user != null) {
        JSONObject userInfo = new JSONObject();
        // Each user field follows the same rule: -1 means unset and is left out, and any other
        // value is read again and written. For example, a user with only one field set yields a
        // one-entry object.
        int accessValue = AccessValues.readUserValue(user);
        if (accessValue != -1) {
          StoreCalls.put(userInfo, BuildValues.decode(getEncodedTable(), 394, 8, 2486), AccessValues.readUserValue(user));
        }
        int popupValue = PopupViewValues.readUserValue(user);
        if (popupValue != -1) {
          StoreCalls.put(userInfo, QueryValues.decode(getEncodedTable(), 402, 8, 1543), PopupViewValues.readUserValue(user));
        }
        int cacheValue = CacheValues.readUserValue(user);
        if (cacheValue != -1) {
          StoreCalls.put(userInfo, HandlerValues.decode(getEncodedTable(), 410, 10, 638), CacheValues.readUserValue(user));
        }
        int experimentValue = ExperimentSource.readUserValue(user);
        if (experimentValue != -1) {
          StoreCalls.put(userInfo, CollectSource.decode(getEncodedTable(), 420, 12, 2346), ExperimentSource.readUserValue(user));
        }
        int helperValue = TapAdCallHelper.readUserValue(user);
        if (helperValue != -1) {
          StoreCalls.put(userInfo, ReflectAccessor.decode(getEncodedTable(), 432, 11, 496), TapAdCallHelper.readUserValue(user));
        }
        int generalValue = GeneralValues.readUserValue(user);
        if (generalValue != -1) {
          StoreCalls.put(userInfo, CacheSource.decode(getEncodedTable(), 443, 13, 2440), GeneralValues.readUserValue(user));
        }
        int groupValue = GroupValues.readUserValue(user);
        if (groupValue != -1) {
          StoreCalls.put(userInfo, LoggingCalls.decode(getEncodedTable(), 456, 25, 921), GroupValues.readUserValue(user));
        }
        int sdkValue = SdkValues.readUserValue(user);
        if (sdkValue != -1) {
          StoreCalls.put(userInfo, CommonValues.decode(getEncodedTable(), 481, 21, 3009), SdkValues.readUserValue(user));
        }
        // The user object is attached even when every field was -1, in which case it is empty.
        BannerCalls.put(object, BannerCalls.decode(getEncodedTable(), 502, 4, 1824), userInfo);
      }
      JSONObject slot = new JSONObject();
      StoreCalls.put(slot, BannerCalls.decode(getEncodedTable(), 506, 8, 3057), GroupValues.readRequestValue(getRequest(this)));
      JSONArray indexes = new JSONArray();
      // Indexes are filled only for the matching ad type; for any other type the array stays empty
      // but is still written.
      if (ReportCalls.matches(getAdType(this), LoggingCalls.getReferenceType())) {
        DataStore store = QueryValues.getStore();
        String countKey = InfoKeys.decode(getEncodedTable(), 514, 9, 1486);
        // The stored count defaults to -1. The loop runs only for a count of at least 1: a count
        // of 3 gives [1, 2, 3], while 0 or any negative count gives an empty array.
        int count = QueryValues.intValue((Integer) CallDispatcher.get(store, countKey, Integer.class, ImplValues.valueOf(-1)));
        if (count != -1) {
          for (int i = 1; i <= count; i++) {
            BaseValues.put(indexes, i);
          }
        }
      }
      BannerCalls.put(slot, CacheValues.decode(getEncodedTable(), 523, 7, 3242), indexes);
      JSONArray slots = new JSONArray();
      // The slots array always holds exactly one slot object.
      LoggingArrays.put(slots, slot);
      BannerCalls.put(object, CollectSource.decode(getEncodedTable(), 530, 8, 922), slots);
      JSONObject location = new JSONObject();
      Pair pair = TapAdCallHelper.getLocationPair(PopupViewValues.getLocationSource());
      // Location data is written only when the pair and its first element are non-null. The second
      // element is written without a null check, and the location key is absent from the report
      // when the check fails.
      if (pair != null && ObjectAccessors.getFirst(pair) != null) {
        // The first element of the pair is cast to TapAdLocation at each of its three reads.
        DownloadValues.put(location, EntryValues.decode(getEncodedTable(), 538, 3, 1663), AnimationUtils.readLocationValue((TapAdLocation) ObjectAccessors.getFirst(pair)));
        DownloadValues.put(location, ExceptionSupport.decode(getEncodedTable(), 541, 3, 3123), FeatureValues.readLocationValue((TapAdLocation) ObjectAccessors.getFirst(pair)));
        DownloadValues.put(location, ObjectAccessors.decode(getEncodedTable(), 544, 17, 741), ExtraValues.readLocationValue((TapAdLocation) ObjectAccessors.getFirst(pair)));
        BannerCalls.put(location, BaseValues.decode(getEncodedTable(), 561, 10, 2309), BuildValues.getSecond(pair));
        BannerCalls.put(object, CallDispatcher.decode(getEncodedTable(), 571, 3, 1394), location);
      }
      // Two fixed zero entries, identical in every report.
      StoreCalls.put(object, ReportCalls.decode(getEncodedTable(), 574, 13, 1563), 0);
      StoreCalls.put(object, CacheSource.decode(getEncodedTable(), 587, 8, 1238), 0);
      String os = ImplValues.decode(getEncodedTable(), 595, 8, 1058);
      BannerCalls.put(object, os, ObjectAccessors.convert(QueryValues.readValue()));
    } catch (JSONException cause) {
      try {
        // RxJava sends an error raised on a disposed emitter to its global error handler instead
        // of to the observer, so the error is emitted only while the emitter is live. Any
        // throwable from that attempt is discarded.
        if (!isDisposed(emitter)) {
          emitError(emitter, cause);
        }
      } catch (Throwable ignored) {
      }
      // Returning here keeps onNext and onComplete from following onError, which the Observable
      // contract forbids.
      return;
    }
    try {
      // Runs only when building finished without a JSONException. If onNext or onComplete throws,
      // one onError attempt is made, and a failure from that attempt is also discarded.
      emitNext(emitter, object);
      emitComplete(emitter);
    } catch (Throwable cause) {
      try {
        emitError(emitter, cause);
      } catch (Throwable ignored) {
      }
    }
  }

  /**
   * Casts its argument to this class, so any other type throws ClassCastException. The other
   * instance accessors follow the same pattern.
   */
  public static AdType getAdType(Object o) {
    return ((AdReportSource) o).type;
  }

  /**
   * Both arguments are cast: the first must be an ObservableEmitter and the second a Throwable.
   */
  public static void emitError(Object o, Object o1) {
    ((ObservableEmitter) o).onError((Throwable) o1);
  }

  public static boolean isDisposed(Object o) {
    return ((ObservableEmitter) o).isDisposed();
  }

  public static TapAdConfig getConfig(Object o) {
    return ((AdReportSource) o).config;
  }

  public static void emitComplete(Object o) {
    ((ObservableEmitter) o).onComplete();
  }

  public static void emitNext(Object o, Object o1) {
    ((ObservableEmitter) o).onNext(o1);
  }

  public static AdRequest getRequest(Object o) {
    return ((AdReportSource) o).request;
  }

  /**
   * Returns the static array itself, not a copy, so any write through this reference would change
   * the keys decoded by every later report.
   */
  public static short[] getEncodedTable() {
    return encodedTable;
  }

}
