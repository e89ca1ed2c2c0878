/*
 * Keeps a sliding window of up to five recent request records and derives a byte-weighted average
 * transfer speed from them, plus the highest single speed seen. addEntry computes the new record's
 * speed as bytes over elapsed time, updates peakSpeed, appends the record while keeping windowSum
 * equal to the bytes held, evicts the oldest once more than five are held, then calls recalculate
 * through callRecalculate. Most field reads go through static accessors whose results depend on
 * guard() calls of other classes.
 */
package com.tapsdk.tapad.internal.net.select;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

/**
 * 通过滑动窗口
 * 来记录最近几次请求的实时速度的变化
 */
public final class SpeedTracker {
    private static final int windowSize = 5;
    /**
     * 双向链表用来存放最近5次请求记录
     */
    private final Queue<RequestInfo> entries;

    /**
     * Written only by recalculate, and only when ExperimentUtils.isInvalid does not flag the new
     * value, so an earlier average survives a rejected one.
     */
    public double averageSpeed = 0;
    private double peakSpeed = 0;
    /**
     * 前5次请求的总流量
     */
    private double windowSum = 0;

    public SpeedTracker() {
        entries = new LinkedList<>();
    }

    /**
     * 先更新最近5次请求的滑动窗口的信息 再更新当前的平均速度
     *
     * @param entry 最新的请求信息
     */
    public synchronized void addEntry(RequestInfo entry) {
        if (entry == null) {
            return;
        }

        long speed = 0;
        long endTime = TapAdHelpers.getEndTime(entry);
        long startTime = ReflectiveAccessor.getStartTime(entry);
        if (endTime > startTime) {
            // Integer division: 5000 bytes over an elapsed 2000 gives 2, and a zero or negative
            // elapsed time leaves speed at 0.
            speed = GuardedInvokers.getBytes(entry) / (endTime - startTime);
        }

        // getPeakSpeed returns 0 unless SafeInvokers.guard() is negative, in which case it returns
        // the stored peak; when 0 is returned, any positive speed replaces peakSpeed.
        if (speed > getPeakSpeed(this)) {
            peakSpeed = speed;
        }

        ApiCallHelper.add(getEntries(this), entry);
        windowSum = getWindowSum(this) + GuardedInvokers.getBytes(entry);
        /*
         * 保证容量不超过5  更新滑动窗口的时间区间
         */
        if (TapAdCallDispatchKt.getSize(getEntries(this)) > windowSize) {
            RequestInfo oldEntry = (RequestInfo) SafeInvokers.poll(getEntries(this));
            windowSum = getWindowSum(this) - GuardedInvokers.getBytes(oldEntry);
        }
        // Runs while this object's lock is still held, so recalculate sees the window and
        // windowSum as updated together.
        callRecalculate(this);
    }

    /**
     * 更新当前的平均速度
     */
    private void recalculate() {
        double calAverageSpeed = 0;
        /*
         * 遍历队列中最近5次请求记录  计算每次请求在窗口总流量的占比和平均速度再求和
         */
        Iterator iterator = AnimationUtils.iterator(getEntries(this));
        while (ReflectAccessor.hasNext(iterator)) {
            RequestInfo val = (RequestInfo) SafeInvokers.next(iterator);
            long speed = 0;
            long endTime = TapAdHelpers.getEndTime(val);
            long startTime = ReflectiveAccessor.getStartTime(val);
            if (endTime > startTime) {
                speed = GuardedInvokers.getBytes(val) / (endTime - startTime);
            }
            // Each record's weight is its share of the window's bytes; with 1000 bytes at speed 10
            // and 3000 at speed 30, windowSum is 4000 and the result is 0.25*10 + 0.75*30 = 25.
            double windowScale = GuardedInvokers.getBytes(val) / getWindowSum(this);
            calAverageSpeed += windowScale * speed;
        }
        // A zero windowSum makes a share NaN or infinite under Java double division;
        // ExperimentUtils.isInvalid decides whether the new sum replaces averageSpeed.
        if (!ExperimentUtils.isInvalid(calAverageSpeed)) {
            averageSpeed = calAverageSpeed;
        }
    }

    /**
     * 校验值大于0时返回窗口总流量，否则返回0
     */
    public static double getWindowSum(Object obj) {
        if (CallBridge.guard() > 0) {
            return ((SpeedTracker) obj).windowSum;
        }
        return 0.0;
    }

    /**
     * 校验值不小于0时重新计算平均速度
     */
    public static void callRecalculate(Object obj) {
        if (CallDispatcher.guard() >= 0) {
            ((SpeedTracker) obj).recalculate();
        }
    }

    /**
     * 校验值大于0时返回请求记录队列，否则返回null
     */
    public static Queue getEntries(Object obj) {
        if (CallDispatcher.guard() > 0) {
            return ((SpeedTracker) obj).entries;
        }
        return null;
    }

    /**
     * 校验值小于0时返回最大速度，否则返回0
     */
    public static double getPeakSpeed(Object obj) {
        if (SafeInvokers.guard() < 0) {
            return ((SpeedTracker) obj).peakSpeed;
        }
        return 0.0;
    }

    /**
     * Returns String.hashCode of the key, so a null key throws NullPointerException.
     */
    public static int lookup(String key) { return key.hashCode(); }
}
