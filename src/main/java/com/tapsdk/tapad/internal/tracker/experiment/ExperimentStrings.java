/*
 * Keeps a five-entry short table and decodes it once, during class initialization, into
 * trackerName. The table reaches the decoder only through getEncodedShorts, whose TapAdInvoker
 * level gate hands over either the table or null.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.request.TapAdInvoker;

/**
 * 用于维护常量 & 加密后的字符串
 */
public class ExperimentStrings {
  private static final short[] encodedShorts = {
      1316, 1339, 1317, 1339, 1319};

  // Flattened control flow: yields the encoded table, or null when the level check fails.
  public static short[] getEncodedShorts() {
    short[] result;
    int level = TapAdInvoker.readLevel();
    // Trace: 1616 ^ 1633 = 49 tests the level. When level < 0 the state becomes 1709, and 1709 ^
    // 1633 = 204 returns the table. Otherwise the state becomes 1678, and 1678 ^ 1633 = 239 enters
    // an inner loop that goes 1740 ^ 1757 = 17, then 1771 ^ 1757 = 54, and returns null.
    int state = 1616;
    while (true) {
      state ^= 1633;
      switch (state) {
        case 14: {
          break;
        }
        case 49: {
          if (level < 0) {
            state = 1709;
            continue;
          }
          break;
        }
        case 204: {
          result = ExperimentStrings.encodedShorts;
          return result;
        }
        case 239: {
          result = null;
          for (int innerState = 1740; true; innerState = 1771) {
            switch (innerState ^ 1757) {
              case 17: {
                continue;
              }
              case 54: {
                return result;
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

  public static final String trackerName;

  static {
    // Static initializers run in textual order, so encodedShorts is already assigned here. The
    // slice is entries 0 to 4, decoded with key 1301.
    trackerName = ObjectAccessors.decode(ExperimentStrings.getEncodedShorts(), 0, 5, 1301);
  }

  public static String decodeString(short[] data, int offset, int length, int key) {
    return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
  }
}
