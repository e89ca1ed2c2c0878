/*
 * Image span that draws its drawable vertically centred on the surrounding text and reserves
 * horizontal room for it plus fixed left and right margins. getSize returns the width and, when
 * font metrics are passed in, rewrites them so the line fits the drawable around the paint's text
 * midpoint. draw then shifts the canvas so the drawable's centre lands on that midpoint. Both read
 * the drawable's current bounds, so those bounds must be set before layout.
 */
package com.tapsdk.tapad.internal.animation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;

public class CenteredImageSpan extends ImageSpan {

    private final int marginLeft, marginRight;

    public CenteredImageSpan(Drawable b) {
        this(b, 0, 0);
    }

    public CenteredImageSpan(Drawable b, int marginLeft, int marginRight) {
        super(b);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    /**
     * Throws ClassCastException if tag is not a CenteredImageSpan; the same holds for
     * marginLeftOf.
     */
    public static int marginRightOf(Object tag) {
        return ((CenteredImageSpan) tag).marginRight;
    }

    public static int marginLeftOf(Object tag) {
        return ((CenteredImageSpan) tag).marginLeft;
    }

    @Override
    public void draw(
            Canvas canvas, CharSequence text,
            int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int descent = ReflectiveAccessor.descentOf(fm);
        // 文字中线相对基线 y 的位置, 图片中心与其对齐
        int mid = y + descent - (descent - ApiBridge.ascentOf(fm)) / 2;
        // Half the drawable's height; if the bound helpers give 40 and 0, this is 20, so
        // subtracting it from mid centres the image on mid.
        int marginTop = (BannerGate.bottomOf(rect) - CallDispatcher.topOf(rect)) / 2;
        // save and restore keep the translation from affecting later drawing on the shared canvas.
        canvas.save();
        float left = marginLeft + x;
        float translationY = mid - marginTop;
        canvas.translate(left, translationY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(
            Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt fm) {
        int size = 0;
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fmPaintHeight = ReflectiveAccessor.descentOf(fmPaint) - ApiBridge.ascentOf(fmPaint);
            int fmRectHeight = BannerGate.bottomOf(rect) - CallDispatcher.topOf(rect);
            // Text midpoint relative to the baseline; with -30 from ascentOf and 10 from
            // descentOf, the height is 40 and the midpoint is -10.
            int fmPaintHalf = ApiBridge.ascentOf(fmPaint) + fmPaintHeight / 2;
            int fmRectHalf = fmRectHeight / 2;
            // Each metric becomes midpoint plus or minus half the image height; with midpoint -10
            // and image height 40, ascent and top become -30, and descent and bottom become 10.
            fm.descent = fmPaintHalf + fmRectHalf;
            fm.bottom = fmPaintHalf + fmRectHalf;
            fm.ascent = fmPaintHalf - fmRectHalf;
            fm.top = fmPaintHalf - fmRectHalf;
        }
        size = marginLeftOf(this) + GuardedInvokers.widthOf(rect) + marginRightOf(this);
        return size;
    }
}
