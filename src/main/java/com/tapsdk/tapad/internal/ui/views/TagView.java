/*
 * LinearLayout that shows a row of short text tags and hides the ones that do not fit. addTags
 * keeps only tag texts of length 2 to 30 and hands the list to CallDispatcher.invokeSetTags.
 * setTags inflates one item view per tag, up to maxRows, placing the first inside an inner layout
 * and appending the rest with a 6dp start margin. It then registers a LayoutListener, which passes
 * the position to setSpan after layout. fitRows hides children that are invisible or too wide, or
 * whose running total exceeds a limit. Several static accessors return a field only when a seed
 * from another class has the required sign, else 0 or null.
 */
package com.tapsdk.tapad.internal.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.bridge.text.StringBuilders;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.accessors.ObjectAccessors;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.base.text.TextChecks;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.interaction.util.LayoutHelper;
import com.tapsdk.tapad.internal.logging.DimensionHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.observer.ObserverHelper;
import com.tapsdk.tapad.internal.security.cipher.StringDecoder;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.TagDetail;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.report.SafeInvoker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TagView extends LinearLayout {
    /**
     * Caps how many tag views setTags inflates; it is read through getMaxRows, which yields 0 when
     * TapAdHelpers.seedOf() is not positive.
     */
    private int maxRows = 5;

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the text view's width less its end and start margins, e.g. width 120 with margins 4
     * and 6 gives 110; fitRows compares each tag's size against this.
     */
    private int measureExtraWidth(TextView textView) {
        int width = ViewHelper.getWidth(textView);
        int available = width - LayoutHelper.getMarginEnd(textView);
        return available - CallHelper.getMarginStart(textView);
    }

    /**
     * 根据限制宽度隐藏放不下的标签
     *
     * @param limit 限制宽度
     */
    public void fitRows(int limit) {
        // Running total starts at a 16dp base; each tag then adds a 6dp gap plus its size, e.g. at
        // density 1 with limit 200 and sizes 50, 60, 70 the total goes 72, 138, 214, so the third
        // tag is hidden.
        float textEndY = DimensionHelper.dpToPx(TapAdCallHelper.getContext(this), 16.0F);
        for (int i = 0; i < DownloadHelper.getChildCount(this); i++) {
            View childView = CallWrappers.getChildAt(this, i);
            TextView textView = (TextView) CompatBridge.findViewById(childView, TapAdUtils.getTagViewId());
            if (textView == null) {
                continue;
            }
            // Despite its name, this is the larger of the measured width and the value
            // AnimationUtils.measure gives for the tag's text.
            float totalHeight = TapAdHelpers.max(ApiCompatHelper.getMeasuredWidth(textView), AnimationUtils.measure(CompatBridge.getText(textView)));
            // A child is hidden if it is not visible, its span exceeds this view's inner width, or
            // its size exceeds the width left after margins.
            if (!LogHelper2.isViewVisible(childView)
                    || ObjectAccessors.getSpan(childView) > PopupHelper.getInnerWidth(this)
                    || totalHeight > invokeMeasureExtraWidth(this, textView)) {
                // 隐藏 tag
                ApiCompatHelper.setVisibility(childView, View.GONE);
                // Failing the check on the first or second child hides the whole TagView and stops
                // the loop; later children keep their current visibility.
                if (i <= 1) {
                    CastHelper.setVisibility(this, View.GONE);
                    return;
                }
            }

            // With limit zero or negative only the checks above apply; a child hidden above still
            // adds to the running total here.
            if (limit > 0) {
                textEndY += DimensionHelper.dpToPx(TapAdCallHelper.getContext(this), 6.0F) + totalHeight;
                StringBuilder builder = new StringBuilder();
                // The prefix is kept so the second log message below reuses it.
                String prefix = StringDecoder.decode(getCodeTable(), 0, 10, 387);
                StringBuilders.append(builder, prefix);
                AdViewHelper.appendFloat(builder, textEndY);
                StringBuilders.append(builder, CompatBridge.decode(getCodeTable(), 10, 10, 2899));
                BreakpointCalls.appendInt(builder, limit);
                StringBuilders.append(builder, TapAdUtils.decode(getCodeTable(), 20, 1, 1890));
                StringBuilders.append(builder, AnimationUtils.measure(CompatBridge.getText(textView)));
                Logger.log(AdViewHelper.toText(builder));
                // 累计宽度超出限制的标签隐藏
                if (textEndY > limit) {
                    StringBuilder goneBuilder = new StringBuilder();
                    StringBuilders.append(goneBuilder, prefix);
                    AdViewHelper.appendFloat(goneBuilder, textEndY);
                    StringBuilders.append(goneBuilder, VideoViewHelper.decode(getCodeTable(), 21, 2, 3192));
                    StringBuilders.append(goneBuilder, AnimationUtils.measure(CompatBridge.getText(textView)));
                    Logger.log(AdViewHelper.toText(goneBuilder));
                    // Once the total passes the limit every later tag also exceeds it, since the
                    // total only grows.
                    ApiCompatHelper.setVisibility(childView, View.GONE);
                }
            }
        }
    }

    /**
     * Shows the tags, hiding this view when the list is null or empty; limit and position are
     * stored and handed to the layout listener.
     */
    public void setTags(List<String> tags, int textColor, int limit, int position) {
        StringBuilder builder = new StringBuilder();
        StringBuilders.append(builder, DownloadHelper.decode(getCodeTable(), 23, 6, 1291));
        BreakpointCalls.appendInt(builder, DimensionHelper.dpToPx(TapAdCallHelper.getContext(this), 320.0F));
        Logger.log(AdViewHelper.toText(builder));
        //标签为空
        if (tags == null) {
            CastHelper.setVisibility(this, View.GONE);
            return;
        }
        if (MethodBridge.size(tags) == 0) {
            CastHelper.setVisibility(this, View.GONE);
            return;
        }
        // 间隔
        final int padding = DimensionHelper.dpToPx(TapAdCallHelper.getContext(this), 6.0F);
        TapAdFlags.setLimit(this, limit);
        ReflectiveDispatcher.reset(this, 0);
        final int size = MethodBridge.size(tags);
        final int total = MethodBridge.size(tags);
        // With 3 tags and maxRows 5, count becomes 3; with 8 tags it stays 5. If getMaxRows yields
        // 0, count is 0 and no tag is inflated.
        int count = getMaxRows(this);

        if (total <= count) {
            count = size;
        }

        View view;
        for (int i = 0; i < count; i++) {
            // A new item view is inflated for each tag with a null root, so the LayoutParams built
            // below are the ones applied.
            view = TapAdCallHelper.findLayout(CallWrappers.getInflater(TapAdCallHelper.getContext(this)), TapAdBridge.getItemLayoutId(), null);
            TextView tagView = (TextView) CompatBridge.findViewById(view, TapAdUtils.getTagViewId());
            ViewHelper.setText(tagView, (CharSequence) SafeInvoker.get(tags, i));
            GuardedInvokers.setTextColor(tagView, textColor);
            // -2 is WRAP_CONTENT for both width and height.
            LayoutParams layoutParams = new LayoutParams(-2, -2);
            if (i == 0) {
                // 第一个标签放入内部布局，其余标签带间隔加到本布局
                LinearLayout linearLayout = (LinearLayout) CallHelper.findViewById(this, LayoutHelper.getLayoutId());
                LayoutHelper.setMargins(layoutParams, 0, 0, 0, 0);
                layoutParams.gravity = Gravity.CENTER;
                AdObjectAccessor.addView(linearLayout, view, layoutParams);
            } else {
                LayoutHelper.setMargins(layoutParams, padding, 0, 0, 0);
                AdObjectAccessor.addView(this, view, layoutParams);
                layoutParams.gravity = Gravity.CENTER;
                // Every tag after the first gets a fixed 20dp height, set on the same params
                // object just added with the view.
                layoutParams.height = DimensionHelper.dpToPx(TapAdCallHelper.getContext(this), 20.0F);
            }
        }

        // A listener is registered on each call, and each one removes only itself after its first
        // layout pass.
        ObserverHelper.addGlobalLayoutListener(CallWrappers.getViewTreeObserver(this), new LayoutListener(this, position));
    }

    /**
     * Builds the string list for setTags from tag details: null or empty input hides this view at
     * once, otherwise an empty filtered list can still be passed on.
     */
    public void addTags(List<TagDetail> details, int textColor, int limit, int position) {
        List<String> res = new ArrayList<>();
        if (details == null) {
            CastHelper.setVisibility(this, View.GONE);
            return;
        } else if (MethodBridge.size(details) < 1) {
            CastHelper.setVisibility(this, View.GONE);
            return;
        } else {
            Iterator ite = TapAdUtils.iterator(details);

            while (ReflectAccessor.hasNext(ite)) {
                TagDetail detail = (TagDetail) SafeInvokers.next(ite);
                String tagStr = LayoutHelper.getTagText(detail);
                if (TextChecks.isEmpty(tagStr)) {
                    continue;
                }
                int length = BreakpointCalls.length(tagStr);
                // Keeps a text only when its length is 2 to 30, so a one-character tag or a
                // 31-character tag is dropped.
                if (length > 1) {
                    int k = BreakpointCalls.length(tagStr);
                    if (k <= 30) {
                        CallWrappers.add(res, LayoutHelper.getTagText(detail));
                    }
                }
            }

            CallDispatcher.invokeSetTags(this, res, textColor, limit, position);
        }
    }

    /**
     * Returns maxRows only while TapAdHelpers.seedOf() is positive, otherwise 0.
     */
    public static int getMaxRows(Object target) {
        if (TapAdHelpers.seedOf() > 0) {
            return ((TagView) target).maxRows;
        } else {
            return 0;
        }
    }

    /**
     * Returns the table only while TapAdInvoker.currentSeed() is negative; otherwise the decode
     * calls receive null.
     */
    public static short[] getCodeTable() {
        if (TapAdInvoker.currentSeed() < 0) {
            return codeTable;
        } else {
            return null;
        }
    }

    /**
     * The decode calls read this table in slices at offsets 0, 10, 20, 21 and 23 with lengths 10,
     * 10, 1, 2 and 6, together covering all 29 entries.
     */
    private static final short[] codeTable = {485, 490, 493, 482, 495, 464, 490, 505, 486, 441, 2931, 2931, 2931, 2921, 2852, 2874, 2871, 2855, 2875, 2921, 1858, 3160, 3160, 1404, 1378, 1391, 1407, 1379, 1329};

    /**
     * Returns measureExtraWidth only while Logger.seedValue() is positive; otherwise 0, so in
     * fitRows any positive tag size counts as too wide.
     */
    public static int invokeMeasureExtraWidth(Object target, Object textView) {
        if (Logger.seedValue() > 0) {
            return ((TagView) target).measureExtraWidth((TextView) textView);
        } else {
            return 0;
        }
    }

}
