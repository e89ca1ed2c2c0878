/*
 * Holds one 122-entry short table and, at class load, decodes seventeen consecutive slices of it
 * into the public string constants below. Each constant calls getEncodedShorts again, whose Logger
 * level gate returns the table only for a positive level. It then passes its own offset, length
 * and key to a decode helper taken from one of several classes.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.impl.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.report.SafeInvoker;

/**
 * 用于维护常量 & 加密后的字符串
 */
public class TrackerStrings {
  /**
   * The slices are laid end to end: 0 + 11 = 11, 11 + 16 = 27, and so on up to 118 + 4 = 122, the
   * table's length, so every entry belongs to exactly one constant.
   */
  private static final short[] encodedShorts = {
      2660, 2675, 2684, 2632, 2657, 2674, 2661, 2660, 2686, 2680, 2681, 1497, 1486, 1473, 1525, 1500, 1487, 1496, 1497,
      1475, 1477, 1476, 1525, 1476, 1483, 1479, 1487, 1266, 1267, 1248, 1279, 1269, 1267, 1225, 1279, 1266, 1473, 1514,
      1497, 1498, 1490, 1514, 1500, 1489, 2012, 1999, 2008, 2009, 1987, 1989, 1988, 1879, 1861, 2091, 2082, 2453, 2438,
      2435, 1454, 1471, 1471, 1424, 1471, 1454, 1452, 1444, 1454, 1448, 1450, 1424, 1441, 1454, 1442, 1450, 3104, 3121,
      3121, 3102, 3127, 3108, 3123, 3122, 3112, 3118, 3119, 731, 720, 705, 706, 730, 711, 734, 746, 705, 716, 709, 720,
      428, 430, 419, 424, 429, 420, 414, 437, 440, 433, 420, 1397, 1385, 720, 725, 1174, 1157, 1161, 614, 635, 633,
      2796, 2801, 2805, 2813};

  // Flattened control flow: yields the encoded table, or null when the level check fails.
  public static short[] getEncodedShorts() {
    short[] encodedShortsClass0;
    int encodedShortsClass1 = Logger.readLevel();
    // Trace: 49 tests the level. level > 0 goes via 1709 to 204 and returns the table; zero or
    // below goes via 1678 to 239, whose inner loop ends at 54 and returns null. This is stricter
    // than ExperimentTracker.getEncodedShorts, which accepts level 0 from the same
    // Logger.readLevel().
    int state = 1616;
    while (true) {
      state ^= 1633;
      switch (state) {
        case 14: {
          break;
        }
        case 49: {
          if (encodedShortsClass1 > 0) {
            state = 1709;
            continue;
          }
          break;
        }
        case 204: {
          encodedShortsClass0 = TrackerStrings.encodedShorts;
          return encodedShortsClass0;
        }
        case 239: {
          encodedShortsClass0 = null;
          for (int innerState = 1740; true; innerState = 1771) {
            innerState ^= 1757;
            switch (innerState) {
              case 17: {
                continue;
              }
              case 54: {
                return encodedShortsClass0;
              }
            }
          }
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Static field initializers run in textual order after encodedShorts is assigned, so each decode
   * sees the filled table when the gate passes. Moving the array declaration below these fields
   * would hand them null instead.
   */
  public static final String trackerName = PopupHelper.decode(getEncodedShorts(), 0, 11, 2583);
  public static final String eventName = TapAdBridge.decode(getEncodedShorts(), 11, 16, 1450);
  public static final String sessionKey = CallWrappers.decode(getEncodedShorts(), 27, 9, 1174);
  public static final String pageKey = SafeApiCalls.decode(getEncodedShorts(), 36, 8, 1461);
  public static final String userKey = AnimationUtils.decode(getEncodedShorts(), 44, 7, 1962);
  public static final String deviceKey = DownloadBridge.decode(getEncodedShorts(), 51, 2, 1843);
  public static final String appKey = SafeInvoker.decode(getEncodedShorts(), 53, 2, 2118);
  public static final String configKey = ReflectiveAccessor.decode(getEncodedShorts(), 55, 3, 2550);
  public static final String sdkKey = CastHelper.decode(getEncodedShorts(), 58, 16, 1487);

  /**
   * The second group starts at offset 74, exactly where sdkKey's slice of 16 entries from 58 ends.
   */
  public static final String exposureKey = LogHelper.decode(getEncodedShorts(), 74, 11, 3137);
  public static final String clickKey = ExperimentUtils.decode(getEncodedShorts(), 85, 12, 693);
  /**
   * TapAdUtils.decode serves both loadKey and errorKey, each with its own slice and key.
   */
  public static final String loadKey = TapAdUtils.decode(getEncodedShorts(), 97, 11, 449);
  public static final String statusKey = DownloadHelper.decode(getEncodedShorts(), 108, 2, 1306);
  public static final String errorKey = TapAdUtils.decode(getEncodedShorts(), 110, 2, 675);
  public static final String resultKey = ApiCompatHelper.decode(getEncodedShorts(), 112, 3, 1252);
  public static final String typeKey = TapAdInvoker.decode(getEncodedShorts(), 115, 3, 532);
  /**
   * The last slice, 118 to 121, ends on the table's final entry.
   */
  public static final String valueKey = ReflectiveCalls.decode(getEncodedShorts(), 118, 4, 2712);
}
