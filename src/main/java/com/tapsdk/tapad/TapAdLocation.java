/*
 * Holds an immutable location of three doubles and turns it into text. The text alternates three
 * slices of a static short table, each decoded by a helper, with values read back through helper
 * calls. toString calls loadChars before each slice, so every slice depends on the same probe that
 * gates the table.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

public class TapAdLocation {

  public final double latitude;

  public final double longitude;

  public final double accuracy;

  /**
   * Values are stored exactly as passed, with no range check on latitude, longitude or accuracy.
   */
  public TapAdLocation(double latitude, double longitude, double accuracy) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.accuracy = accuracy;
  }

  /**
   * Returns the shared static array itself rather than a copy, so callers must not write into it.
   */
  public static short[] loadChars() {
    int probe = CastHelper.probeSign();
    // The encoded table is handed out only when the probe value is negative.
    if (probe < 0) {
      return encodedChars;
    }
    return null;
  }

  @Override
  public String toString() {
    // The three decoded slices start at 0, 23 and 35 with lengths 23, 12 and 11, so 0+23=23 and
    // 23+12=35 chain them, and 35+11=46 ends exactly at the table's length.
    StringBuilder builder = new StringBuilder();
    short[] work = loadChars();
    String result = TapAdCallHelper.decodePart(work, 0, 23, 1497);
    TapAdCallBridge.appendString(builder, result);
    // Fields are appended in the order latitude, longitude, accuracy, each after its decoded text.
    double field2 = AnimationUtils.readAccuracy(this);
    CompatBridge.appendDouble(builder, field2);
    work = loadChars();
    result = ReflectiveCalls.decodeChars(work, 23, 12, 2559);
    TapAdCallBridge.appendString(builder, result);
    field2 = ReflectiveAccessor.readLongitude(this);
    CompatBridge.appendDouble(builder, field2);
    work = loadChars();
    result = ReflectiveCalls.decodeChars(work, 35, 11, 702);
    TapAdCallBridge.appendString(builder, result);
    field2 = SafeInvoker.readLatitude(this);
    CompatBridge.appendDouble(builder, field2);
    MethodBridge.appendChar(builder, '}');
    return AdViewHelper.builderToString(builder);
  }

  /**
   * Only the three contiguous slices in toString read this table, so a change to its length or
   * order must go with matching changes to those offsets and lengths.
   */
  private static final short encodedChars[] =
      {
          1421, 1464, 1449, 1432,
          1469, 1429, 1462, 1466,
          1464, 1453, 1456, 1462,
          1463, 1442, 1461, 1464,
          1453, 1456, 1453, 1452,
          1469, 1468, 1508, 2515,
          2527, 2451, 2448, 2449,
          2456, 2454, 2443, 2442,
          2459, 2458, 2498, 658,
          670, 735, 733, 733,
          715, 716, 735, 733,
          711, 643
      };
}
