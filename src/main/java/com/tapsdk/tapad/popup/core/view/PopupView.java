/*
 * Keeps the shape, shadow and decoration settings of one owner view and pushes each change to that
 * view. The constructor gives the owner a PopupOutlineProvider built on this object, and the
 * static access methods expose the stored fields to other classes of the package. Setters that
 * affect the outline end in refresh, which re-evaluates clipping and invalidates both the outline
 * and the drawing. Colour and divider setters only ask for a redraw. draw paints the border and
 * the one-pixel dividers onto whatever canvas the caller passes.
 */
package com.tapsdk.tapad.popup.core.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Shape and shadow of a popup's layout, kept for one owner view: its insets, the rounded corner
 * radius and the side whose corners stay square, the shadow's elevation and alpha, and the border
 * and divider colours drawn over it. The owner's outline comes from PopupOutlineProvider.
 */
public class PopupView {
    /**
     * The view that every setter writes to; fixed at construction.
     */
    private final View owner;
    /**
     * One paint, reused by draw for the border and for every divider. Its style, colour and alpha
     * are set again before each use, so no setting leaks from one shape to the next.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int leftInset, top, rightInset, bottomInset, topInset;
    private int shapeType, shadowRadius, shadowElevation, shadowColor, borderColor, fillColor, outerNormalColor;
    private int bottomDividerAlpha, leftDividerAlpha, rightDividerAlpha, layoutId, mode, width;
    /**
     * Starts at 1 and is replaced by the value passed to setShadowAlpha.
     */
    private float cornerRadius = 1f;
    private boolean clipToOutline, hasShadow;

    public PopupView(View owner) {
        this.owner = owner;
        // The provider is installed at once, so it is in place before any setter runs.
        owner.setOutlineProvider(new PopupOutlineProvider(this));
    }

    static int accessLeftInset(PopupView v) { return v.leftInset; }
    static int accessTopInset(PopupView v) { return v.topInset; }
    static int accessRightInset(PopupView v) { return v.rightInset; }
    static int accessBottomInset(PopupView v) { return v.bottomInset; }
    static int accessTop(PopupView v) { return v.top; }
    static float accessCornerRadius(PopupView v) { return v.cornerRadius; }
    static boolean accessClipToOutline(PopupView v) { return v.clipToOutline; }
    static int accessShapeType(PopupView v) { return v.shapeType; }
    static int accessShadowRadius(PopupView v) { return v.shadowRadius; }
    static boolean accessHasShadow(PopupView v) { return v.hasShadow; }

    /**
     * Clips the owner to its outline whenever there is a radius or a hidden-radius side; with
     * radius 0 and side 0 clipping turns off. It then asks for a new outline and a redraw, so the
     * new values take effect.
     */
    private void refresh() {
        owner.setClipToOutline(shadowRadius > 0 || clipToOutline);
        owner.invalidateOutline();
        owner.invalidate();
    }

    public void setRadius(int radius) { shadowRadius = radius; refresh(); }
    public int getRadius() { return shadowRadius; }
    // The corners on this side (1 top, 2 right, 3 bottom, 4 left) stay square.
    public void setHideRadiusSide(int side) { shapeType = side; clipToOutline = side != 0; refresh(); }
    public int getHideRadiusSide() { return shapeType; }
    /**
     * The platform elevation is what casts the shadow. The stored copy is only what
     * getShadowElevation returns.
     */
    public void setShadowElevation(int elevation) { shadowElevation = elevation; owner.setElevation(elevation); refresh(); }
    public int getShadowElevation() { return shadowElevation; }
    public void setShadowAlpha(float alpha) { cornerRadius = alpha; topInset = 1; refresh(); }
    /**
     * Colours both the ambient and the spot shadow. No refresh follows, because the view applies
     * these colours itself.
     */
    public void setShadowColor(int color) { shadowColor = color; owner.setOutlineAmbientShadowColor(color); owner.setOutlineSpotShadowColor(color); }
    public int getShadowColor() { return shadowColor; }
    /**
     * Alpha arrives in 0–255 and is scaled to 0–1, so 128 becomes about 0.5. Elevation is scaled
     * by ratio and truncated: 8 at 1.5 gives 12, and 8 at 0.3 gives 2 (from 2.4).
     */
    public void setShadow(int elevation, int alpha, int color, float ratio) { setShadowColor(color); setShadowAlpha(alpha / 255f); setShadowElevation((int) (elevation * ratio)); }
    public void setOutlineExcludePadding(boolean exclude) { hasShadow = exclude; refresh(); }
    public void setMargins(int left, int top, int right, int bottom) { leftInset = left; this.top = top; rightInset = right; bottomInset = bottom; refresh(); }
    public void setBounds(int left, int top, int right, int bottom) { setMargins(left, top, right, bottom); }
    /**
     * Three setters run in turn, so refresh runs three times.
     */
    public void apply(int radius, int side, float alpha) { setRadius(radius); setHideRadiusSide(side); setShadowAlpha(alpha); }
    public void applyStyle(int left, int top, int right, int bottom, float alpha) { setMargins(left, top, right, bottom); setShadowAlpha(alpha); }
    public void setBorderColor(int color) { borderColor = color; owner.invalidate(); }
    public void setFillColor(int color) { fillColor = color; owner.setBackgroundColor(color); }
    public void setOuterNormalColor(int color) { outerNormalColor = color; owner.invalidate(); }
    public void setBottomDividerAlpha(int alpha) { bottomDividerAlpha = alpha; owner.invalidate(); }
    public void setLeftDividerAlpha(int alpha) { leftDividerAlpha = alpha; owner.invalidate(); }
    public void setRightDividerAlpha(int alpha) { rightDividerAlpha = alpha; owner.invalidate(); }
    public void setLayoutId(int id) { layoutId = id; }
    public void setMode(int mode) { this.mode = mode; }
    /**
     * True when mode and flag share any bit: mode 6 with flag 2 gives true, and with flag 1 gives
     * false.
     */
    public boolean isSet(int flag) { return (mode & flag) != 0; }
    public void setWidth(int width) { this.width = width; owner.requestLayout(); }
    /**
     * The height only becomes the owner's minimum height, while the width takes effect through
     * measure.
     */
    public void setSize(int width, int height) { this.width = width; owner.setMinimumHeight(height); owner.requestLayout(); }
    // The owner's width spec: exactly the set width when there is one.
    public int measure(int spec) { return width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) : spec; }
    public int resolveSize(int size, int spec) { return View.resolveSize(size, spec); }
    /**
     * Percent of the owner's current height, in integer arithmetic: height 250 at 30 gives 75, and
     * 33 at 50 gives 16. It is 0 before layout.
     */
    public int getOffset(int percent) { return owner.getHeight() * percent / 100; }
    // The inset on the side the point is nearest to.
    public int getMetric(int x, int y) { int w = owner.getWidth(), h = owner.getHeight(); int d = Math.min(Math.min(x, w - x), Math.min(y, h - y)); return d == x ? leftInset : d == y ? top : d == w - x ? rightInset : bottomInset; }
    // The outline that shapes a popup needs API 21.
    public static boolean isReady() { return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP; }
    public boolean isShowing() { return owner.isAttachedToWindow(); }
    /**
     * True for any side except the one stored by setHideRadiusSide.
     */
    public boolean isShowingAt(int side) { return shapeType != side; }
    public boolean isShown() { return owner.isShown(); }
    public boolean isVisible() { return owner.getVisibility() == View.VISIBLE; }

    // Border and dividers over the owner's content; the padding moves them inside the owner.
    public void draw(Canvas canvas, int paddingLeft, int paddingTop) {
        int w = owner.getWidth(), h = owner.getHeight();
        // The border is skipped while its colour is 0. The padding insets both sides, so a width
        // of 200 with paddingLeft 4 spans 4 to 196. The corners use the radius field.
        if (borderColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            canvas.drawRoundRect(paddingLeft, paddingTop, w - paddingLeft, h - paddingTop, shadowRadius, shadowRadius, paint);
        }
        // Style and colour are set once for all dividers, and each divider then sets only its own
        // alpha. An alpha of 0 skips that divider.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(outerNormalColor);
        // Each divider is a one-pixel strip on the bottom, left or right edge, and the padding
        // does not inset it.
        if (bottomDividerAlpha > 0) { paint.setAlpha(bottomDividerAlpha); canvas.drawRect(0, h - 1, w, h, paint); }
        if (leftDividerAlpha > 0) { paint.setAlpha(leftDividerAlpha); canvas.drawRect(0, 0, 1, h, paint); }
        if (rightDividerAlpha > 0) { paint.setAlpha(rightDividerAlpha); canvas.drawRect(w - 1, 0, w, h, paint); }
    }

    public void drawOn(Canvas canvas) {
        // With no padding, the border follows the owner's edges exactly.
        draw(canvas, 0, 0);
    }
}
