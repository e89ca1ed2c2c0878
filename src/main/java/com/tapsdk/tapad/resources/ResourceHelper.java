/*
 * Static helpers for Android views and resources: darkening a color, converting dp to pixels,
 * resolving theme attributes and drawables, scheduling work on the main thread, checking whether
 * an activity is still alive or a touch lies outside a view's slop, reading four dimension
 * attributes, and reading screen metrics. Theme and drawable lookups share one lazily created
 * TypedValue held in a static field, so each lookup overwrites the one before. A Handler bound to
 * the main looper is built when the class loads and backs both main-thread scheduling methods. The
 * accessors for the short table, the handler, the TypedValue and AppCompat drawables each return
 * their value only when a version value from another class passes a sign test, and null otherwise.
 */
package com.tapsdk.tapad.resources;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.content.res.AppCompatResources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.accessors.ObjectAccessors;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointCallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.support.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.storage.cleanup.ResourceReleaser;
import com.tapsdk.tapad.internal.download.support.task.LogWriter;
import com.tapsdk.tapad.internal.loader.core.ViewLoader;
import com.tapsdk.tapad.internal.logging.DelayedCalls;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ViewSizeReader;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.monitor.core.TextHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.platform.tasks.RunnableInvoker;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.report.SafeInvoker;

public class ResourceHelper {

    /**
     * Scratch value reused by resolveThemeAttribute and loadDrawable; it starts null and is
     * created on first use, and each call overwrites its contents, so a result must be read out
     * before the next lookup.
     */
    private static TypedValue sharedTypedValue;
    /**
     * Encoded text table; each decode call takes a contiguous slice given as offset and length
     * plus a per-slice key, covering 0–10, 10–35, 35–40, 40–57, 57–95, 95–105 and 105–115.
     */
    private static final short[] STRING_DATA;
    private static final String DECODED_TEXT;
    /**
     * Created during class initialization with the main looper, so the class can first be loaded
     * from any thread and still post to the main thread.
     */
    private static final Handler mainHandler;


    static {
        sharedTypedValue = null;
        STRING_DATA = new short[]{
                1308, 1315, 1340, 1337, 1340, 1305, 1336, 1317, 1312, 1343,
                737, 692, 759, 757, 762, 691, 736, 692, 765, 762, 743, 736, 757, 762, 736, 765, 757,
                736, 753, 692, 761, 753, 698, 698, 698, 638, 607, 578, 583, 600, 1405, 1404, 1402, 1398,
                1387, 1359, 1392, 1404, 1390, 1337, 1316, 1316, 1337, 1399, 1388, 1397, 1397, 473, 494,
                494, 499, 494, 444, 501, 498, 444, 507, 505, 488, 458, 505, 511, 488, 499, 494, 472,
                494, 509, 491, 509, 510, 496, 505, 434, 444, 494, 505, 495, 458, 505, 511, 488, 499,
                494, 417, 1510, 1514, 1464, 1455, 1465, 1412, 1451, 1447, 1455, 1527, 2647, 2664, 2679,
                2674, 2679, 2642, 2675, 2670, 2667, 2676,

        };
        // Decodes the first ten table entries once, at class load.
        DECODED_TEXT = TextHelper.decode(getStringData(), 0, 10, 1356);
        mainHandler = new Handler(VideoViewHelper.getMainLooper());
    }

    /**
     * Throws on any construction, including reflective construction, so the class is used only
     * through its static methods.
     */
    private ResourceHelper() {
        throw new UnsupportedOperationException(LogHelper2.decode(getStringData(), 10, 25, 660));
    }

    // Darkens an opaque color as if covered by black at the given alpha.
    public static int applyAlpha(int color, int alpha) {
        // Alpha 0 returns the input unchanged, keeping its own alpha bits; every other path forces
        // the alpha byte to 255 and drops the input's alpha.
        if (alpha == 0) {
            return color;
        } else {
            // Example: color 0xC86432 (r=200, g=100, b=50) with alpha 51 gives factor 0.8, so
            // r=160, g=80, b=40 and the result is 0xFFA05028; alpha 255 gives opaque black.
            float factor = 1.0F - (float) alpha / 255.0F;
            int r = (int) ((float) (color >> 16 & 255) * factor + 0.5);
            int g = (int) ((float) (color >> 8 & 255) * factor + 0.5);
            int b = (int) ((float) (color & 255) * factor + 0.5);
            return 255 << 24 | r << 16 | g << 8 | b;
        }
    }

    public static int dpToPx(Context context, float dp) {
        Resources resources = ApiHelper.getResources(context);
        DisplayMetrics dm = CallBridge.getDisplayMetrics(resources);
        float density = ReflectionUtils.getDensity(dm);
        // Adding 0.5 before truncation rounds positive results to nearest: 3dp at density 1.5 is
        // 4.5, which becomes 5.
        return (int) (dp * density + 0.5F);
    }

    public static int resolveThemeAttribute(Resources.Theme theme, int attr) {
        TypedValue value = getSharedTypedValue();
        // The shared value is replaced whenever the getter yields null, which happens both on
        // first use and whenever the getter's version test fails.
        if (value == null) {
            sharedTypedValue = new TypedValue();
        }

        // Returns 0 when the attribute cannot be resolved, so callers must treat 0 as "not found".
        boolean success = DownloadHelper.resolveAttribute(theme, attr, getSharedTypedValue(), true);
        if (!success) {
            return 0;
        } else {
            value = getSharedTypedValue();
            int type = AnimationUtils.getType(value);
            // type 2 is a reference to another attribute
            if (type == 2) {
                // The value's data field holds the referenced attribute id, which is handed on for
                // a further lookup rather than returned directly.
                return BreakpointCallDispatcher.resolveThemeAttribute(theme, ReflectiveDispatcher.getData(value));
            } else {
                return ReflectiveDispatcher.getData(value);
            }
        }
    }

    public static Drawable loadDrawable(Context context, Resources.Theme theme, int drawableRes) {
        // Resource id 0 never names a resource, so it short-circuits to null before touching the
        // shared value.
        if (drawableRes == 0) {
            return null;
        } else {
            TypedValue value = getSharedTypedValue();
            if (value == null) {
                sharedTypedValue = new TypedValue();
            }

            boolean success = DownloadHelper.resolveAttribute(theme, drawableRes, getSharedTypedValue(), true);
            if (!success) {
                return null;
            }

            int type = AnimationUtils.getType(getSharedTypedValue());
            // types 28..31 hold a color value
            if (type >= 28 && type <= 31) {
                // For color types the data field is the ARGB color itself, so no resource load is
                // needed.
                return new ColorDrawable(ReflectiveDispatcher.getData(getSharedTypedValue()));
            }

            value = getSharedTypedValue();
            int resolvedType = AnimationUtils.getType(value);
            if (resolvedType == 2) {
                int resId = ReflectiveDispatcher.getData(value);
                return CompatBridge.getDrawable(context, theme, resId);
            } else {
                int resId = VideoViewHelper.getResourceId(value);
                // A resolved value with no resource id yields null rather than attempting a load
                // with id 0.
                return resId != 0 ? AdObjectAccessor.getDrawable(context, resId) : null;
            }
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        // Comparing the current looper with the main looper decides the path: on the main thread
        // the runnable runs synchronously before this method returns, and from any other thread it
        // is posted and runs later.
        if (LogWriter.myLooper() == VideoViewHelper.getMainLooper()) {
            RunnableInvoker.run(runnable);
        } else {
            GuardedInvoker.post(getMainHandler(), runnable);
        }

    }

    public static void runOnMainThreadDelayed(Runnable runnable, long delayInMillis) {
        // Always posts, even when called on the main thread, so the runnable never runs before
        // this method returns.
        DelayedCalls.postDelayed(getMainHandler(), runnable, delayInMillis);
    }

    /**
     * Null means invalid; a non-null context must be an Activity, because the cast throws
     * ClassCastException for any other Context.
     */
    public static boolean isActivityValid(Context context) {
        if (context == null) {
            return false;
        } else {
            Activity activity = (Activity) context;
            if (GuardedInvokers.isFinishing(activity)) {
                return false;
            } else if (CallBridge.isActivityDestroyed(activity)) {
                return false;
            } else {
                return true;
            }
        }
    }

    // True when the touch lies outside the view's bounds extended by the touch slop.
    public static boolean isTouchWithinSlop(View view, MotionEvent event) {
        int x = (int) VideoViewHelper.getX(event);
        int y = (int) TapAdCallBridge.getY(event);
        // A null view is logged and reported as not outside, so callers do not dismiss on a
        // missing view.
        if (view == null) {
            LogWriter.decode(getStringData(), 35, 5, 555);
            GuardedInvoker.decode(getStringData(), 40, 17, 1305);
            return false;
        } else {
            int touchSlop = TapAdHelpers.getScaledTouchSlop(TapAdUtils.getViewConfiguration(ObjectAccessors.getContext(view)));
            // The slop widens the bounds on all four sides; with slop 8 and width 100, x=105
            // counts as inside and x=109 as outside.
            if (x < -touchSlop || y < -touchSlop) {
                return true;
            } else {
                int width = ApiCompatHelper.getWidth(view);
                if (x > width + touchSlop) {
                    return true;
                } else {
                    int height = ViewSizeReader.getHeight(view);
                    return y > height + touchSlop;
                }
            }
        }
    }

    public static int[] obtainStyledAttrs(Context context, int styleAttr) {
        TypedArray array = LogHelper2.obtainStyledAttributes(context, null, PopupHelper.getStyleableAttrs(), 0, styleAttr);
        int count = TapAdBridge.getIndexCount(array);
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        // Only attributes actually present in the array are visited, so any of the four that is
        // absent stays 0.
        for (int i = 0; i < count; ++i) {
            int attr = CallHelper.getIndex(array, i);
            if (attr == AdViewHelper.leftAttrId()) {
                left = GuardedInvokers.getDimensionPixelSize(array, attr, 0);
            } else if (attr == LogWriter.topAttrId()) {
                top = GuardedInvokers.getDimensionPixelSize(array, attr, 0);
            } else if (attr == SafeInvoker.rightAttrId()) {
                right = GuardedInvokers.getDimensionPixelSize(array, attr, 0);
            } else if (attr == LogWriter.bottomAttrId()) {
                bottom = GuardedInvokers.getDimensionPixelSize(array, attr, 0);
            }
        }

        // The TypedArray is recycled after the loop and before returning; values must not be read
        // from it afterwards.
        ResourceReleaser.recycle(array);
        // The order is fixed as left, top, right, bottom, and callers index the result by
        // position.
        return new int[]{left, top, right, bottom};
    }

    public static Drawable getDrawableOrNull(Context context, int resourceId) {
        try {
            return getAppCompatDrawable(context, resourceId);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            TapAdCallBridge.append(builder, ExperimentUtils.decode(getStringData(), 57, 38, 412));
            BreakpointCallDispatcher.append(builder, resourceId);
            TapAdCallBridge.append(builder, GuardedInvoker.decode(getStringData(), 95, 10, 1482));
            TapAdCallBridge.append(builder, CallHelper.getResourceName(ApiHelper.getResources(context), resourceId));
            TapAdCallBridge.append(builder, LogHelper2.getMessage(e));
            AdViewHelper.asString(builder);
            ViewLoader.decode(getStringData(), 105, 10, 2567);
            return null;
        }
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        Resources resources = ApiHelper.getResources(context);
        DisplayMetrics displayMetrics = CallBridge.getDisplayMetrics(resources);
        return displayMetrics;
    }

    public static int getScreenWidth(Context context) {
        // Uses a separate metrics source from getDisplayMetrics, and reads widthPixels from it.
        DisplayMetrics displayMetrics = CallDispatcher.getScreenMetrics(context);
        int screenWidth = CallBridge.getWidthPixels(displayMetrics);
        return screenWidth;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = CallDispatcher.getScreenMetrics(context);
        int screenHeight = GuardedInvokers.getHeightPixels(displayMetrics);
        return screenHeight;
    }

    public static Handler getMainHandler() {
        int compatVersion = TapAdHelpers.getCompatVersion();
        Handler mainHandler = null;
        // Returns the shared handler only for a non-negative version value; both scheduling
        // methods pass this result straight to their posting calls.
        if (compatVersion >= 0) {
            mainHandler = ResourceHelper.mainHandler;
        }

        return mainHandler;
    }

    public static Drawable getAppCompatDrawable(Object context, int resourceId) {
        int compatVersion = CallBridge.getCompatVersion();
        Drawable drawable = null;
        // Unlike the other getters this tests strictly greater than zero; the Object parameter is
        // cast to Context only on that path.
        if (compatVersion > 0) {
            drawable = AppCompatResources.getDrawable((Context) context, resourceId);
        }

        return drawable;
    }

    public static TypedValue getSharedTypedValue() {
        int compatVersion = LogHelper2.getCompatVersion();
        TypedValue typedValue = null;
        // Hands back the shared value only for a negative version value and null otherwise, so the
        // callers' null checks cover both the unset field and this test.
        if (compatVersion < 0) {
            typedValue = ResourceHelper.sharedTypedValue;
        }

        return typedValue;
    }

    public static short[] getStringData() {
        int compatVersion = AdViewHelper.getCompatVersion();
        short[] compatValue = null;
        // Every decode call in the class reads its slice through this getter.
        if (compatVersion >= 0) {
            compatValue = ResourceHelper.STRING_DATA;
        }

        return compatValue;
    }
}
