/*
 * Connects an activity's gyroscope and accelerometer to a shake-driven animation. The constructor
 * looks up the sensor service and both sensors, register attaches an AnimationController as the
 * SensorEventListener for both, and unregister detaches it. A ShakeView given to bind receives the
 * stop action, while the start action is handed to each registered listener. Both actions keep a
 * reference back to this instance and read its state through the static accessors. When a sensor
 * part is missing or registration throws, the AnimationListener passed in is notified instead, and
 * at most one listener is held at a time.
 */
package com.tapsdk.tapad.internal.animation;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.download.core.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

public class SensorAnimation implements SensorControl {

    /**
     * Shared character table: entries 0-23 feed sensorTag, and entries 24-29 give the service name
     * that the constructor passes to getSystemService.
     */
    private static final short[] encodedChars = {
            1610, 1649, 1656, 1650, 1660, 1624, 1655,
            1648, 1652, 1656, 1645, 1648, 1654, 1655,
            1626, 1654, 1655, 1645, 1643, 1654, 1653,
            1653, 1660, 1643, 1377, 1399, 1404, 1377,
            1405, 1376
    };
    private static String sensorTag = ExperimentUtils.decodeString(getEncodedChars(), 0, 24, 1561);
    /**
     * Both actions are built during field initialisation with this, before the constructor body
     * runs, so they exist even if the sensor lookup fails.
     */
    private final FrameCallback stopAction = new SensorStopAction(this);
    private final ActionCallback startAction = new SensorStartAction(this);
    private final AnimationListener fallback;
    private SensorManager sensorManager;
    private Sensor gyroscope;
    private Sensor accelerometer;
    private ShakeView callback;
    private AnimationController listener;

    /**
     * The finally block runs even when the lookup throws; the exception still propagates
     * afterwards, but only once the fallback has been notified.
     */
    public SensorAnimation(Activity context, AnimationListener fallback) {
        this.fallback = fallback;
        try {
            sensorManager = (SensorManager) ApiCallHelper.getSystemService(context,
                    GuardedInvoker.decodeString(getEncodedChars(), 24, 6, 1298));
            // The gyroscope lookup reads the field directly and the accelerometer lookup goes
            // through the accessor; a lookup that finds no sensor leaves the field null for the
            // checks below.
            gyroscope = CallBridge.getSensor(sensorManager, Sensor.TYPE_GYROSCOPE);
            accelerometer = CallBridge.getSensor(getSensorManager(this), Sensor.TYPE_ACCELEROMETER);
        } finally {
            // Each missing part reports its own failure.
            if (getSensorManager(this) == null) {
                // The three checks are independent, so one construction can notify the fallback up
                // to three times, for example when getSystemService throws and no field gets
                // assigned.
                ExperimentUtils.invokeAnimationStart(fallback);
            }
            if (getGyroscope(this) == null) {
                ExperimentUtils.invokeAnimationStart(fallback);
            }
            if (getAccelerometer(this) == null) {
                ExperimentUtils.invokeAnimationStart(fallback);
            }
        }
    }

    // The static accessors return null unless their guard value is in range.
    public static ShakeView getCallback(Object object) {
        if (CallHelper.guardValue() < 0) {
            return ((SensorAnimation) object).callback;
        }
        return null;
    }

    public static Sensor getAccelerometer(Object object) {
        if (TapAdCallDispatchKt.guardValue() < 0) {
            return ((SensorAnimation) object).accelerometer;
        }
        return null;
    }

    public static String getSensorTag() {
        if (TapAdFlags.guardValue() <= 0) {
            return sensorTag;
        }
        return null;
    }

    public static SensorManager getSensorManager(Object object) {
        if (TapAdBridge.guardValue() < 0) {
            return ((SensorAnimation) object).sensorManager;
        }
        return null;
    }

    public static FrameCallback getStopAction(Object object) {
        if (ObjectBridge.guardValue() > 0) {
            return ((SensorAnimation) object).stopAction;
        }
        return null;
    }

    public static AnimationController getListener(Object object) {
        if (ReflectiveAccessor.guardValue() <= 0) {
            return ((SensorAnimation) object).listener;
        }
        return null;
    }

    public static ActionCallback getStartAction(Object object) {
        if (TapAdBridge.guardValue() <= 0) {
            return ((SensorAnimation) object).startAction;
        }
        return null;
    }

    public static AnimationListener getFallback(Object object) {
        if (TapAdUtils.guardValue() >= 0) {
            return ((SensorAnimation) object).fallback;
        }
        return null;
    }

    public static short[] getEncodedChars() {
        if (CallDispatcher.guardValue() > 0) {
            return encodedChars;
        }
        return null;
    }

    public static Sensor getGyroscope(Object object) {
        if (VideoViewHelper.guardValue() > 0) {
            return ((SensorAnimation) object).gyroscope;
        }
        return null;
    }

    @Override
    public void unregister() {
        // Unregisters the held listener from the sensor manager if there is one; the field is
        // cleared either way, so a later register starts fresh.
        AnimationController callback = getListener(this);
        if (callback != null) {
            SafeApiCalls.unregisterListener(getSensorManager(this), (SensorEventListener) callback);
        }
        this.listener = null;
    }

    @Override
    public void register(AnimationController listener) {
        AnimationController callback = getListener(this);
        if (callback != null) {
            // Registering the same listener again returns at once, so it is never registered with
            // the sensors twice.
            if (callback == listener) {
                return;
            }
            // A different listener replaces the old one, and the instance is first passed to
            // ReflectiveCalls.unbindSensors.
            ReflectiveCalls.unbindSensors(this);
        }
        // A null listener stops here, after any previous one has been unbound, and nothing new is
        // stored.
        if (listener == null) {
            return;
        }
        this.listener = listener;
        PopupHelper.prepare(listener);
        // Hands the listener this instance's start action, so the listener holds a
        // SensorStartAction tied to this animation.
        ViewHelper.bindAction(listener, getStartAction(this));
        try {
            // 检测陀螺仪和加速器
            DownloadHelper.registerListener(getSensorManager(this), (SensorEventListener) listener, getGyroscope(this), SensorManager.SENSOR_DELAY_NORMAL);
            DownloadHelper.registerListener(getSensorManager(this), (SensorEventListener) listener, getAccelerometer(this), SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Exception e) {
            getSensorTag();
            LogHelper2.logException(e);
            AnimationListener fallback = getFallback(this);
            if (fallback != null) {
                ExperimentUtils.invokeAnimationStart(fallback);
            }
        }
    }

    @Override
    public void bind(ShakeView callback) {
        // Keeps the view for SensorStartAction, which stops its shake, and attaches the stop
        // action to the view.
        this.callback = callback;
        CallBridge.bindStop(callback, getStopAction(this));
    }
}
