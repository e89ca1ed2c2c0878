/*
 * Models a quaternion as four public, mutable double components: w is the scalar part, and x, y
 * and z are the vector part. The class offers two shared constants and an operation that combines
 * two quaternions into a new one through a fixed product formula. Equality checks and hashing both
 * work on the same four components in the order w, x, y, z, and each component is read through
 * helper accessors.
 */
package com.tapsdk.tapad.internal.animation.math;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.download.file.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.file.util.TextHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.view.loader.ViewLoader;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import java.io.Serializable;

public final class Quaternion implements Serializable {
  /**
   * IDENTITY has w = 1 and a zero vector part, and ZERO has all four components at zero; their
   * fields are public and not final, so writing to them changes these shared instances for every
   * caller.
   */
  public static final Quaternion IDENTITY = new Quaternion(1.0, 0.0, 0.0, 0.0);
  public static final Quaternion ZERO = new Quaternion(0.0, 0.0, 0.0, 0.0);

  public double w;
  public double x;
  public double y;
  public double z;

  public Quaternion(double w, double x, double y, double z) {
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  /**
   * A null array throws a NullPointerException at v.length before the length check runs.
   */
  public Quaternion(double w, double[] v) throws Exception {
    int length = v.length;
    // the vector part must have exactly three components
    if (length != 3) {
      throw new Exception(TapAdCallDispatchKt.getErrorMessage());
    }
    this.w = w;
    this.x = v[0];
    this.y = v[1];
    this.z = v[2];
  }

  // Hamilton product a * b
  public static Quaternion multiply(Quaternion quaternionA, Quaternion quaternionB) {
    double aw = ObjectAccessors.getW(quaternionA);
    double ax = ReflectiveCalls.getX(quaternionA);
    double ay = TextHelper.getY(quaternionA);
    double az = ViewLoader.getZ(quaternionA);
    double bw = ObjectAccessors.getW(quaternionB);
    double bx = ReflectiveCalls.getX(quaternionB);
    double by = TextHelper.getY(quaternionB);
    double bz = ViewLoader.getZ(quaternionB);

    // Worked example: with a = (0,1,0,0) and b = (0,0,1,0), every term is zero except ax*by in z,
    // giving (0,0,0,1); swapping the operands yields z = -ay*bx = -1, so operand order matters.
    double w = aw * bw - ax * bx - ay * by - az * bz;
    double x = aw * bx + ax * bw + ay * bz - az * by;
    double y = aw * by - ax * bz + ay * bw + az * bx;
    double z = aw * bz + ax * by - ay * bx + az * bw;
    return new Quaternion(w, x, y, z);
  }

  /**
   * Passes this first and quaternionB second to TapAdCallHelper.multiply, and returns its result
   * as is.
   */
  public Quaternion multiplyBy(Quaternion quaternionB) {
    return TapAdCallHelper.multiply(this, quaternionB);
  }

  @Override
  public boolean equals(Object quaternion) {
    if (this == quaternion) {
      return true;
    }
    if (quaternion == null) {
      return false;
    }
    // The cast below is reached only when the type returned here is exactly Quaternion.class.
    Class type = CallBridge.classOf(quaternion);
    if (Quaternion.class != type) {
      return false;
    }
    Quaternion other = (Quaternion) quaternion;
    // Checks components in the order w, x, y, z, passing the other object's value first, and
    // returns false at the first nonzero compare result.
    if (ViewInvalidator.compare(ObjectAccessors.getW(other), ObjectAccessors.getW(this)) != 0) {
      return false;
    }
    if (ViewInvalidator.compare(ReflectiveCalls.getX(other), ReflectiveCalls.getX(this)) != 0) {
      return false;
    }
    if (ViewInvalidator.compare(TextHelper.getY(other), TextHelper.getY(this)) != 0) {
      return false;
    }
    if (ViewInvalidator.compare(ViewLoader.getZ(other), ViewLoader.getZ(this)) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Boxes the same four components that equals compares, in the same order, and combines them
    // with ApiCallHelper.hashOf.
    Object[] components = new Object[4];
    components[0] = ReflectiveAccessor.boxOf(ObjectAccessors.getW(this));
    components[1] = ReflectiveAccessor.boxOf(ReflectiveCalls.getX(this));
    components[2] = ReflectiveAccessor.boxOf(TextHelper.getY(this));
    components[3] = ReflectiveAccessor.boxOf(ViewLoader.getZ(this));
    return ApiCallHelper.hashOf(components);
  }
}
