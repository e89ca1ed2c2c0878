/*
 * A FrameLayout that sizes itself to a width-to-height ratio. It reads the ratio from XML
 * attributes when it is inflated, or takes it from resetExpectedSize later, and logs the values it
 * read. onMeasure keeps the full offered width and scales the height to the ratio, never letting
 * it exceed the offered height. Static helpers read the ratio fields and run init, each only when
 * an external flag allows it.
 */
package com.tapsdk.tapad.internal.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.misc.base.StringTools;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

public class PortraitSplashFixedAspectRatioFrameLayout extends FrameLayout {

    /**
     * Table that loadShorts returns; init decodes three slices of it, around the ratio numbers, to
     * build its log line.
     */
    private static final short[] encodedShorts = {3034, 3016, 3019, 3038, 3032, 3023, 2971, 3017, 3034, 3023, 3026, 3028,
            2945, 2963, 1854, 2921};

    private int mAspectRatioWidth;

    private int mAspectRatioHeight;

    /**
     * Without attributes init is not run, so both ratio fields stay 0 until resetExpectedSize is
     * called.
     */
    public PortraitSplashFixedAspectRatioFrameLayout(Context context) {
        super(context);
    }

    public PortraitSplashFixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        invokeInit(this, context, attrs);
    }

    public PortraitSplashFixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        invokeInit(this, context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        final int[] styleable = CallWrappers.getStyleableIds();
        TypedArray ta = DownloadBridge.obtainStyledAttributes(context, attrs, styleable);
        // Passes 4 with the width attribute index and 3 with the height index to the attribute
        // reader.
        int aspectRatioWidth = CompatBridge.getIntAttr(ta, ReflectionUtils.readIndex(), 4);
        mAspectRatioWidth = aspectRatioWidth;
        int aspectRatioHeight = CompatBridge.getIntAttr(ta, TapAdUtils.getDefaultIndex(), 3);
        mAspectRatioHeight = aspectRatioHeight;
        StringBuilder builder = new StringBuilder();
        // The log line is slice 0..13, then the width, then slice 14, then the height, then slice
        // 15, each slice decoded with its own key.
        TapAdCallBridge.append(builder, ObjectAccessors.decodeShorts(loadShorts(), 0, 14, 3003));
        CallDispatcher.appendInt(builder, getAspectRatioWidth(this));
        TapAdCallBridge.append(builder, SafeApiCalls.decodeShorts(loadShorts(), 14, 1, 1810));
        CallDispatcher.appendInt(builder, getAspectRatioHeight(this));
        TapAdCallBridge.append(builder, StringTools.decodeShorts(loadShorts(), 15, 1, 2880));
        Logger.log(AdViewHelper.builderToString(builder));
        // The TypedArray is recycled only after both attributes have been read.
        SafeInvoker.recycle(ta);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int specWidthSize = AdViewHelper.getSpecSize(widthMeasureSpec);
        int specHeightSize = AdViewHelper.getSpecSize(heightMeasureSpec);
        final int aspectRatioHeight = getAspectRatioHeight(this);
        final int aspectRatioWidth = getAspectRatioWidth(this);
        // Integer division truncates: a width of 1080 at ratio 4:3 gives 1080*3/4 = 810.
        int modifiedHeight = (specWidthSize * aspectRatioHeight) / aspectRatioWidth;
        // When the scaled height does not fit, cap it at the available height
        if (modifiedHeight > specHeightSize) {
            if (modifiedHeight > specHeightSize) {
                modifiedHeight = specHeightSize;
            }
        }
        // Both specs are forced to EXACTLY, so children measure against the final box whatever
        // mode the parent offered.
        super.onMeasure(GuardedInvokers.makeMeasureSpec(specWidthSize, MeasureSpec.EXACTLY),
                GuardedInvokers.makeMeasureSpec(modifiedHeight, MeasureSpec.EXACTLY));
    }

    /**
     * 重新宽高比
     */
    public void resetExpectedSize(int aspectRatioWidth, int aspectRatioHeight) {
        mAspectRatioWidth = aspectRatioWidth;
        mAspectRatioHeight = aspectRatioHeight;
        // Requesting layout makes onMeasure run again with the new ratio.
        SafeApiCalls.requestLayout(this);
    }

    /**
     * Returns the table only when the flag is zero or above, otherwise null.
     */
    public static short[] loadShorts() {
        int idx = SafeInvoker.getShortsFlag();
        if (idx >= 0) {
            return encodedShorts;
        }
        return null;
    }

    /**
     * Runs init only when the flag is zero or below, casting the untyped arguments back to the
     * view, Context and AttributeSet.
     */
    public static void invokeInit(Object instance, Object ctxOrBuilder, Object attrsArg) {
        int flag = SafeInvokers.getInvokeFlag();
        if (flag <= 0) {
            ((PortraitSplashFixedAspectRatioFrameLayout) instance).init((Context) ctxOrBuilder, (AttributeSet) attrsArg);
        }
    }

    /**
     * Returns the stored width when the flag is zero or above, otherwise 0.
     */
    public static int getAspectRatioWidth(Object instance) {
        int readWidth = CallHelper.readWidthFlag();
        if (readWidth >= 0) {
            return ((PortraitSplashFixedAspectRatioFrameLayout) instance).mAspectRatioWidth;
        }
        return 0;
    }

    /**
     * Unlike the width reader, returns the stored height only when its flag is zero or below,
     * otherwise 0.
     */
    public static int getAspectRatioHeight(Object instance) {
        int readHeight = ApiCallHelper.getHeightFlag();
        if (readHeight <= 0) {
            return ((PortraitSplashFixedAspectRatioFrameLayout) instance).mAspectRatioHeight;
        }
        return 0;
    }
}
