/*
 * Converts a density-independent value to whole pixels by multiplying it by the display density
 * read from the context's resources.
 */
package com.tapsdk.tapad.internal.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;

// 获取屏幕特性
public class DisplayUtils {

    public static int dipToPx(Context ctx, float dipValue) {
        DisplayMetrics metrics = CallBridge.displayMetrics(ApiHelper.resources(ctx));
        float density = ReflectionUtils.density(metrics);
        float pxValue = dipValue * density;
        // The cast truncates toward zero, so 10 dp at density 2.75 gives 27.5 and returns 27.
        return (int) pxValue;
    }


}
