/*
 * Turns sensor events into a rotation angle and calls back when that angle moves too far.
 * onSensorChanged copies the newest three values of the accelerometer or gyroscope event into one
 * of two buffers. It then hands both buffers to updateOrientation with the shared rotation matrix.
 * On success it reads element 2 of the orientation array in degrees and passes it to updateAngle.
 * updateAngle compares the angle against two running baselines and releases the callback source
 * when the gap reaches maxAngle. reset clears the baselines so that the next angle seeds them
 * again.
 */
package com.tapsdk.tapad.internal.animation;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.renderscript.Matrix3f;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.protocol.DownloadProtocolAligner;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

public class RotationSensorListener implements SensorEventListener, AnimationController {
    final float[] rotationMatrix = new float[9];
    final float[] accelerometer = new float[3];
    final float[] orientation = new float[3];
    final float[] angles = new float[3];
    private ActionCallback source;
    private double maxAngle = 120;
    private double filtered;
    private double smoothed;
    // Double.MIN_VALUE marks that no angle has been recorded yet
    private double lastValue = Double.MIN_VALUE;

    // Converts a rotation matrix to a quaternion (w, x, y, z) using its trace
    private static double[] toQuaternion(Matrix3f matrix3f) {
        // Only the diagonal enters q0; each off-diagonal pair gives one of q1 to q3 as its
        // difference over 4*q0, so those three stay finite only while q0 is nonzero.
        float m00 = TapAdUtils.getElement(matrix3f, 0, 0);
        float m11 = TapAdUtils.getElement(matrix3f, 1, 1);
        float m22 = TapAdUtils.getElement(matrix3f, 2, 2);
        float m12 = TapAdUtils.getElement(matrix3f, 1, 2);
        float m21 = TapAdUtils.getElement(matrix3f, 2, 1);
        float m02 = TapAdUtils.getElement(matrix3f, 0, 2);
        float m20 = TapAdUtils.getElement(matrix3f, 2, 0);
        float m01 = TapAdUtils.getElement(matrix3f, 0, 1);
        float m10 = TapAdUtils.getElement(matrix3f, 1, 0);

        double[] q = new double[4];
        double q0 = ApiHelper.sqrt(1.0 + m00 + m11 + m22) / 2.0;
        double q1 = (m21 - m12) / (4.0 * q0);
        double q2 = (m02 - m20) / (4.0 * q0);
        double q3 = (m10 - m01) / (4.0 * q0);

        q[0] = q0;
        q[1] = q1;
        q[2] = q2;
        q[3] = q3;
        return q;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The resolved type picks the target buffer: accelerometer values go into angles,
        // gyroscope values into accelerometer.
        final int type = DownloadProtocolAligner.resolveType(ReflectiveCalls.getSensorType(event));
        if (type == Sensor.TYPE_ACCELEROMETER) {
            ApiCallHelper.arraycopy(GuardedInvoker.getValues(event), 0, getAngles(this), 0, 3);
        } else if (DownloadProtocolAligner.resolveType(ReflectiveCalls.getSensorType(event)) == Sensor.TYPE_GYROSCOPE) {
            ApiCallHelper.arraycopy(GuardedInvoker.getValues(event), 0, getAccelerometer(this), 0, 3);
        }

        // Both buffers start as zeros, so until each sensor type has reported once, one input here
        // is still all zeros.
        final boolean updated = ApiBridge.updateOrientation(
                getRotationMatrix(this),
                null,
                getAngles(this),
                getAccelerometer(this)
        );

        if (updated) {
            LogHelper2.logOrientation(getRotationMatrix(this), getOrientation(this));
            // Element 2 of the orientation array is the only one used.
            updateAngleOf(this, (float) PopupHelper.toDegrees(getOrientation(this)[2]));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        //stub
    }

    // Notifies the source once the angle leaves the recorded range by at least maxAngle
    private void updateAngle(float angle) {
        final double lastValue = getLastValue(this);
        final double currentValue = angle;
        // The first angle after construction or reset only seeds both baselines, so it can never
        // trigger the callback.
        if (lastValue == Double.MIN_VALUE) {
            this.lastValue = currentValue;
            this.filtered = currentValue;
            this.smoothed = currentValue;
            return;
        }
        final double filtered = getFiltered(this);
        final double maxAngle = getMaxAngle(this);
        // Example with maxAngle 120: filtered 10 and angle 135 give 125 >= 120 and trigger;
        // smoothed 50 and angle -80 trigger through the second test.
        if (currentValue - filtered >= maxAngle ||
                getSmoothed(this) - currentValue >= maxAngle) {
            final ActionCallback source = getSource(this);
            if (source != null) {
                ReflectAccessor.release(source);
            }
            // The baselines are not updated on this path, so later angles past the same limit
            // trigger again until reset is called.
            return;
        }
        // The baselines only move while the angle stays within range of both.
        this.filtered = VideoViewHelper.filterValue(filtered, currentValue);
        this.smoothed = MethodBridge.smooth(getSmoothed(this), currentValue);
    }

    @Override
    public void reset() {
        // Restoring the sentinel makes the next updateAngle call reseed the baselines, so the
        // zeros set here are never compared against.
        filtered = 0;
        smoothed = 0;
        lastValue = Double.MIN_VALUE;
    }

    @Override
    public void setSource(ActionCallback source) {
        this.source = source;
    }

    /**
     * A smaller value makes the release trigger after less rotation; the threshold is compared in
     * degrees.
     */
    public void setMaxAngle(double angle) {
        maxAngle = angle;
    }

    /**
     * Each static accessor casts its argument, so any object that is not a RotationSensorListener
     * throws ClassCastException.
     */
    public static float[] getAngles(Object obj) {
        return ((RotationSensorListener) obj).angles;
    }

    public static float[] getAccelerometer(Object obj) {
        return ((RotationSensorListener) obj).accelerometer;
    }

    public static float[] getOrientation(Object obj) {
        return ((RotationSensorListener) obj).orientation;
    }

    public static double getMaxAngle(Object obj) {
        return ((RotationSensorListener) obj).maxAngle;
    }

    public static double getFiltered(Object obj) {
        return ((RotationSensorListener) obj).filtered;
    }

    public static void updateAngleOf(Object obj, float angle) {
        ((RotationSensorListener) obj).updateAngle(angle);
    }

    public static float[] getRotationMatrix(Object obj) {
        return ((RotationSensorListener) obj).rotationMatrix;
    }

    public static ActionCallback getSource(Object obj) {
        return ((RotationSensorListener) obj).source;
    }

    public static double getLastValue(Object obj) {
        return ((RotationSensorListener) obj).lastValue;
    }

    public static double getSmoothed(Object obj) {
        return ((RotationSensorListener) obj).smoothed;
    }
}
