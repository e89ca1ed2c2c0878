/*
 * Sizes a SurfaceView to a video's dimensions. A caller passes the video size to adjustSize, which
 * stores it, applies it to the surface holder and asks for a new layout. onMeasure then reads the
 * stored size back and, depending on the measure-spec modes, sets or shrinks width and height so
 * the view follows the video's proportions within the parent's limits. When a video size is known,
 * the measuring pass logs the chosen sizes, with the log text taken from slices of a packed short
 * table through the helpers' decryptString calls.
 */
package com.tapsdk.tapad.internal.ui.views.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.file.helper.TapAdViewBridge;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;

public class VideoSurfaceView extends SurfaceView {
    /**
     * Packed table read only through getEncodedStrings; each caller passes an offset, a length and
     * a key to a decryptString helper, so the offsets in onMeasure must match this layout.
     */
    private static final short[] ENCODED_STRINGS = {2473, 451, 478, 453, 459, 453, 450, 396, 475, 453, 456, 472, 452, 406, 3061,
            3065, 3064, 3058, 3071, 3042, 3071, 3065, 3064, 2983, 2998, 3040, 3071, 3058, 3059, 3065, 2998, 3041, 3071,
            3058, 3042, 3070, 2998, 2992, 2998, 3040, 3071, 3058, 3059, 3065, 2998, 3070, 3059, 3071, 3057, 3070, 3042,
            2998, 3041, 3044, 3063, 3046, 2998, 3061, 3065, 3064, 3042, 3059, 3064, 3042, 2988, 2019, 2031, 2030, 2020,
            2025, 2036, 2025, 2031, 2030, 1969, 1952, 2039, 2025, 2020, 2036, 2024, 1952, 1958, 1952, 2024, 2021, 2025,
            2023, 2024, 2036, 1952, 2039, 2034, 2017, 2032, 1952, 2019, 2031, 2030, 2036, 2021, 2030, 2036, 1978, 912,
            924, 925, 919, 922, 903, 922, 924, 925, 961, 979, 900, 922, 919, 903, 923, 979, 926, 914, 903, 912, 923,
            979, 899, 914, 897, 918, 925, 903, 979, 981, 979, 923, 918, 922, 916, 923, 903, 979, 900, 897, 914, 899,
            979, 912, 924, 925, 903, 918, 925, 903, 969, 517, 521, 520, 514, 527, 530, 527, 521, 520, 597, 582, 526,
            515, 527, 513, 526, 530, 582, 523, 519, 530, 517, 526, 582, 534, 519, 532, 515, 520, 530, 582, 576, 582,
            529, 527, 514, 530, 526, 582, 529, 532, 519, 534, 582, 517, 521, 520, 530, 515, 520, 530, 604, 1673, 1669,
            1668, 1678, 1667, 1694, 1667, 1669, 1668, 1758, 1738, 1693, 1667, 1678, 1694, 1666, 1738, 1740, 1738, 1666,
            1679, 1667, 1677, 1666, 1694, 1738, 1693, 1688, 1675, 1690, 1738, 1673, 1669, 1668, 1694, 1679, 1668, 1694};
    /**
     * Stays 0 until adjustSize runs, which makes onMeasure skip the aspect-ratio logic.
     */
    private int videoHeight;
    private int videoWidth;

    public VideoSurfaceView(Context context) {
        this(context, null);
    }

    public VideoSurfaceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * All constructors end here and start with no video size, so the first measure uses only the
     * default sizes.
     */
    public VideoSurfaceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.videoWidth = 0;
        this.videoHeight = 0;
    }

    /**
     * Stores the new size before asking for a layout, because the onMeasure pass triggered by
     * requestLayout reads these fields; a zero or negative value switches the aspect-ratio logic
     * off again.
     */
    public void adjustSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        SurfaceHolder holder = ApiCompatHelper.getHolder(this);
        ReflectiveAccessor.setFixedSize(holder, videoWidth, videoHeight);
        CallWrappers.requestLayout(this);
    }

    // Fits the view to the video's aspect ratio within the given measure specs.
    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Starting sizes come from the stored video size and the specs; they are kept as they are
        // when either video dimension is not positive.
        int width = TapAdInvoker.getDefaultSize(getVideoWidth(this), widthMeasureSpec);
        int height = TapAdInvoker.getDefaultSize(getVideoHeight(this), heightMeasureSpec);
        // Both dimensions being positive also guards every division by the video width or height
        // below.
        if (getVideoWidth(this) > 0 && getVideoHeight(this) > 0) {
            int widthMode = DownloadBridge.getMode(widthMeasureSpec);
            width = AdViewHelper.getSize(widthMeasureSpec);
            int heightMode = DownloadBridge.getMode(heightMeasureSpec);
            height = AdViewHelper.getSize(heightMeasureSpec);
            // Text placed between height and width in every log line built below.
            String separator = StringDecryptor.decryptString(getEncodedStrings(), 0, 1, 2437);
            String message;
            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                StringBuilder sb = new StringBuilder();
                TapAdCallBridge.append(sb, TapAdFlags.decryptString(getEncodedStrings(), 1, 13, 428));
                CallDispatcher.append(sb, height);
                TapAdCallBridge.append(sb, separator);
                CallDispatcher.append(sb, width);
                Logger.log(AdViewHelper.buildString(sb));
                int contentWidth = getVideoWidth(this);
                int contentHeight = getVideoHeight(this);
                // Cross-multiplying compares the two aspect ratios without dividing. Example: a
                // 720x1280 video in a 1080x1080 box gives 921600 < 1382400, so width becomes
                // 1080*720/1280 = 607 and height stays 1080.
                if (contentWidth * height < width * contentHeight) {
                    width = (int) (height * 1.0F * contentWidth / contentHeight);
                } else {
                    // Video is as wide as the box or wider, so height shrinks instead. Example: a
                    // 1920x1080 video in 1000x1000 gives height 1000*1080/1920 = 562.
                    height = (int) (width * 1.0F * contentHeight / contentWidth);
                }
                StringBuilder videoSizeBuilder = new StringBuilder();
                TapAdCallBridge.append(videoSizeBuilder, ViewHelper.decryptString(getEncodedStrings(), 14, 51, 2966));
                CallDispatcher.append(videoSizeBuilder, getVideoHeight(this));
                TapAdCallBridge.append(videoSizeBuilder, separator);
                CallDispatcher.append(videoSizeBuilder, getVideoWidth(this));
                Logger.log(AdViewHelper.buildString(videoSizeBuilder));
                StringBuilder resultBuilder = new StringBuilder();
                TapAdCallBridge.append(resultBuilder, CallHelper.decryptString(getEncodedStrings(), 65, 39, 1920));
                CallDispatcher.append(resultBuilder, height);
                TapAdCallBridge.append(resultBuilder, separator);
                CallDispatcher.append(resultBuilder, width);
                message = AdViewHelper.buildString(resultBuilder);
            } else if (widthMode == MeasureSpec.EXACTLY) {
                // Width is fixed, so height follows the video ratio. Example: a 1920x1080 video at
                // width 1080 gives 607.
                int scaledHeight = (int) (getVideoHeight(this) * width * 1.0F / getVideoWidth(this));
                // The scaled height is dropped only when it would exceed an AT_MOST cap; then the
                // cap is used and the ratio is not kept.
                if (heightMode != MeasureSpec.AT_MOST || scaledHeight <= height) {
                    height = scaledHeight;
                }
                StringBuilder sb = new StringBuilder();
                TapAdCallBridge.append(sb, ObjectBridge.decryptString(getEncodedStrings(), 104, 52, 1011));
                CallDispatcher.append(sb, height);
                TapAdCallBridge.append(sb, separator);
                CallDispatcher.append(sb, width);
                message = AdViewHelper.buildString(sb);
            } else if (heightMode == MeasureSpec.EXACTLY) {
                // Mirror of the width-exact case: a 1920x1080 video at height 540 gives width 960,
                // unless that exceeds an AT_MOST width cap.
                int scaledWidth = (int) (getVideoWidth(this) * height * 1.0F / getVideoHeight(this));
                if (widthMode != MeasureSpec.AT_MOST || scaledWidth <= width) {
                    width = scaledWidth;
                }
                StringBuilder sb = new StringBuilder();
                TapAdCallBridge.append(sb, ApiHelper.decryptString(getEncodedStrings(), 156, 52, 614));
                CallDispatcher.append(sb, height);
                TapAdCallBridge.append(sb, separator);
                CallDispatcher.append(sb, width);
                message = AdViewHelper.buildString(sb);
            } else {
                // Neither dimension is exact, so the video's own size is the starting point and
                // each AT_MOST cap can only shrink it.
                int contentWidth = getVideoWidth(this);
                int contentHeight = getVideoHeight(this);
                // Example: a 1920x1080 video with AT_MOST 1000x800 gives contentWidth
                // 1920*800/1080 = 1422 while height keeps the cap of 800.
                if (heightMode == MeasureSpec.AT_MOST && contentHeight > height) {
                    contentWidth = (int) (contentWidth * height * 1.0F / contentHeight);
                } else {
                    // With no binding height cap, the view takes the video's full height.
                    height = contentHeight;
                }
                // Continuing the example, 1422 > 1000, so height is recomputed from the width cap
                // with the original ratio: 1080*1000/1920 = 562, and width stays 1000.
                if (widthMode == MeasureSpec.AT_MOST && contentWidth > width) {
                    height = (int) (getVideoHeight(this) * width * 1.0F / getVideoWidth(this));
                } else {
                    width = contentWidth;
                }
                message = TapAdViewBridge.decryptString(getEncodedStrings(), 208, 38, 1770);
            }
            Logger.log(message);
        }
        // Runs on every path, including when no video size is known, so the view always reports a
        // measured size.
        setMeasuredSize(this, width, height);
    }

    /**
     * Static accessor that casts its argument; passing anything other than a VideoSurfaceView
     * throws ClassCastException.
     */
    public static int getVideoWidth(Object obj) {
        VideoSurfaceView videoSurfaceView = (VideoSurfaceView) obj;
        return videoSurfaceView.videoWidth;
    }

    public static int getVideoHeight(Object obj) {
        VideoSurfaceView videoSurfaceView = (VideoSurfaceView) obj;
        return videoSurfaceView.videoHeight;
    }

    /**
     * Wraps setMeasuredDimension, which onMeasure must call before returning.
     */
    public static void setMeasuredSize(Object obj, int width, int height) {
        ((VideoSurfaceView) obj).setMeasuredDimension(width, height);
    }

    /**
     * Returns the shared array itself, so any change by a caller would alter every later lookup.
     */
    public static short[] getEncodedStrings() {
        return ENCODED_STRINGS;
    }
}
