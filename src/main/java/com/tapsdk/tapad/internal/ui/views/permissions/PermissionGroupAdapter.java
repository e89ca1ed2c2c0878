/*
 * Builds one flat list of rows for a RecyclerView from two permission groups, and shows it with
 * two row layouts. The constructor runs the same pass on the permission group and then on the
 * privacy group. Each group that passes checkPermissionValid adds one header text row, then one
 * name/value row for each content entry whose title and subtitle are both non-empty.
 * getItemViewType reports a row's type, onCreateViewHolder picks a layout and holder class from
 * that type, and onBindViewHolder copies the row's strings into the holder's views. Many field
 * reads go through static accessors that return the field only when a guard value is in range, and
 * null or zero otherwise.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.ConfigFlags;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.file.task.LogWriter;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.PermissionDetails;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PermissionGroupAdapter
        extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes, stored in ListItem.type and reported by getItemViewType.
     */
    private static final int ITEM_TEXT = 0;
    private static final int ITEM_PAIR = 1;


    /**
     * One row of the list: a type code paired with the payload the binder shows. TextItem holds a
     * String and PairItem holds a Pair of strings.
     */
    static class ListItem<U> {

        protected int type;
        protected U value;

        private ListItem(int type , U value) {
            this.type = type;
            this.value = value;
        }

        // Guarded field readers: each only reads when its guard value is in range.
        public static Object readValue(Object o) {
            // The payload comes back only while DownloadBridge's guard value is negative;
            // otherwise the caller gets null.
            if (DownloadBridge.guardValue() < 0) {
                return ((ListItem) o).value;
            }
            return null;
        }

        public static int readType(Object o) {
            // The fallback 0 equals ITEM_TEXT, so a row read while the guard is out of range is
            // treated as a header.
            if (VideoViewHelper.guardValue() > 0) {
                return ((ListItem) o).type;
            }
            return 0;
        }

        /**
         * Unchecked cast: this is correct only if the stored value matches the subclass's type
         * argument.
         */
        public U getValue() {
            return (U) readValue(this);
        }

        public int getType() {
            return readType(this);
        }

    }

    static class TextItem extends ListItem<String> {

        private TextItem(int type, String value) {
            super(type, value);
        }

        /**
         * Header rows are always built with ITEM_TEXT.
         */
        public static TextItem fromText(String value) {
            return new TextItem(ITEM_TEXT, value);
        }

    }

    static class PairItem extends ListItem<Pair<String, String>> {

        private PairItem(int type, Pair<String, String> value) {
            super(type, value);
        }

        /**
         * The title becomes the pair's first element and the subtitle its second, and
         * onBindViewHolder puts them into nameView and valueView. The constructor calls this only
         * after it has checked that both strings are non-null and non-empty.
         */
        public static PairItem fromContent(PermissionContent content) {
            String name = BannerGate.getTitle(content);
            String value = DownloadBridge.getSubtitle(content);
            return new PairItem(ITEM_PAIR, TapAdHelpers.pair(name, value));
        }

    }

    private static class TextViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            // The header layout's TextView is looked up once here, so binding does not repeat the
            // view search.
            textView = (TextView) CompatBridge.findViewById(itemView, GuardedInvoker.getTextViewId());
        }

    }

    static class PairViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final TextView valueView;

        /**
         * Both TextViews of the pair layout are resolved once, when the holder is created.
         */
        public PairViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) CompatBridge.findViewById(itemView, LogHelper2.getNameViewId());
            valueView = (TextView) CompatBridge.findViewById(itemView, CallWrappers.getValueViewId());
        }

        public static TextView readNameView(Object o) {
            // Returns null unless AdViewHelper's guard value is positive.
            if (AdViewHelper.guardValue() > 0) {
                return ((PairViewHolder) o).nameView;
            }
            return null;
        }

        public static TextView readValueView(Object o) {
            // Unlike readNameView, this reads only when the guard value is zero or below.
            if (TapAdFlags.guardValue() <= 0) {
                return ((PairViewHolder) o).valueView;
            }
            return null;
        }

    }

    /**
     * Rows in display order. The constructor fills it and reset empties it. It is package-private,
     * so it can be reached directly as well as through getDataList.
     */
    List<ListItem> dataList = new ArrayList<>();

    /**
     * Example: a permission group with entries (A, a), (B, "") and null, plus a privacy group with
     * an empty contents list, gives two rows. Those are the permission header and the pair (A, a).
     * The privacy group fails checkPermissionValid, so it adds nothing.
     */
    public PermissionGroupAdapter(PermissionGroup permission, PermissionGroup privacy, Context context) {
        if (callPermissionValid(this, permission)) {
            // The header is added before the group's entries, so it sits above them in the list.
            CallWrappers.add(getDataList(this), toTextItem(SafeInvokers.buildText(ApiHelper.resolveContext(context), TapAdBridge.getPermissionHeaderId())));
            PermissionDetails details = CallBridge.getDetails(permission);
            List<PermissionContent> contents = ReflectiveDispatcher.getContents(details);
            Iterator iterator = TapAdUtils.iterator(contents);
            while (ReflectAccessor.hasNext(iterator)) {
                PermissionContent content = (PermissionContent) SafeInvokers.next(iterator);
                // Null entries and entries with a null or empty title or subtitle are skipped, so
                // no pair row can show an empty side.
                if (content != null) {
                    String title = BannerGate.getTitle(content);
                    if (title != null && CallDispatcher.length(title) > 0) {
                        String subtitle = DownloadBridge.getSubtitle(content);
                        if (subtitle != null && CallDispatcher.length(subtitle) > 0) {
                            CallWrappers.add(getDataList(this), toPairItem(content));
                        }
                    }
                }
            }
        }
        // Privacy rows come after permission rows. Each block is skipped on its own, so the list
        // can hold both sections, one of them, or none.
        if (callPermissionValid(this, privacy)) {
            CallWrappers.add(getDataList(this), toTextItem(SafeInvokers.buildText(ApiHelper.resolveContext(context), ReflectiveDispatcher.getPrivacyHeaderId())));
            PermissionDetails details = CallBridge.getDetails(privacy);
            List<PermissionContent> contents = ReflectiveDispatcher.getContents(details);
            Iterator iterator = TapAdUtils.iterator(contents);
            while (ReflectAccessor.hasNext(iterator)) {
                PermissionContent content = (PermissionContent) SafeInvokers.next(iterator);
                if (content != null) {
                    String title = BannerGate.getTitle(content);
                    if (title != null && CallDispatcher.length(title) > 0) {
                        String subtitle = DownloadBridge.getSubtitle(content);
                        if (subtitle != null && CallDispatcher.length(subtitle) > 0) {
                            CallWrappers.add(getDataList(this), toPairItem(content));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the group, its details and its contents list are all non-null and the
     * list has at least one element. A list made only of null entries still counts, and it yields
     * a header with no pairs under it.
     */
    private boolean checkPermissionValid(PermissionGroup group) {
        if (group != null) {
            PermissionDetails details = CallBridge.getDetails(group);
            if (details != null) {
                List list = ReflectiveDispatcher.getContents(details);
                if (list != null && MethodBridge.size(list) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    // Guarded static accessors: each only acts when its guard value is in range.
    public static PairItem toPairItem(Object content) {
        // Builds the row only while the guard value is zero or below; otherwise it returns null,
        // and the constructor adds that null to the list.
        if (ApiCallHelper.guardValue() <= 0) {
            return PairItem.fromContent((PermissionContent) content);
        }
        return null;
    }

    public static TextView getNameView(Object holder) {
        if (LogWriter.guardValue() > 0) {
            return PairViewHolder.readNameView((PairViewHolder) holder);
        }
        return null;
    }

    /**
     * With the guard out of range this returns false, so the constructor treats the group as empty
     * and skips it.
     */
    public static boolean callPermissionValid(Object adapter, Object group) {
        if (ReflectionUtils.guardValue() > 0) {
            return ((PermissionGroupAdapter) adapter).checkPermissionValid((PermissionGroup) group);
        }
        return false;
    }

    /**
     * Every method here reads the rows through this accessor, so they all see null when the guard
     * value is not positive.
     */
    public static List getDataList(Object adapter) {
        if (TapAdUtils.guardValue() > 0) {
            return ((PermissionGroupAdapter) adapter).dataList;
        }
        return null;
    }

    public static Object getItemValue(Object item) {
        if (LogHelper.guardValue() > 0) {
            return ((ListItem) item).value;
        }
        return null;
    }

    public static TextView getValueView(Object holder) {
        if (CallWrappers.guardValue() <= 0) {
            return PairViewHolder.readValueView((PairViewHolder) holder);
        }
        return null;
    }

    /**
     * This passes through two guards, this one and the one in readType, and both must be in range
     * for the real type to come back.
     */
    public static int getItemType(Object item) {
        if (ConfigFlags.guardValue() > 0) {
            return ((ListItem) item).getType();
        }
        return 0;
    }

    /**
     * Accepts a guard value of zero, unlike most accessors here, which need it to be positive.
     */
    public static TextItem toTextItem(Object text) {
        if (ApiHelper.guardValue() >= 0) {
            return TextItem.fromText((String) text);
        }
        return null;
    }

    public static TextView getTextView(Object holder) {
        if (DownloadBridge.guardValue() <= 0) {
            return ((TextViewHolder) holder).textView;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Counts every row, headers and pairs alike.
        return MethodBridge.size(getDataList(this));
    }

    @Override
    public int getItemViewType(int position) {
        // Position is expected to lie between 0 and getItemCount() - 1, as RecyclerView supplies
        // it.
        ListItem item = (ListItem) SafeInvoker.get(getDataList(this), position);
        return getItemType(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than ITEM_TEXT gets the pair layout and holder.
        if (viewType == ITEM_TEXT) {
            // attachToRoot is false because RecyclerView attaches the item view itself; the parent
            // is passed only so its layout params apply.
            View itemView = SafeInvoker.inflate(CallWrappers.wrap(DownloadBridge.getGroupContext(parent)),
                    LogWriter.getTextItemLayout(), parent, false);
            return new TextViewHolder(itemView);
        } else {
            View itemView = SafeInvoker.inflate(CallWrappers.wrap(DownloadBridge.getGroupContext(parent)),
                    ApiCallHelper.getPairItemLayout(), parent, false);
            return new PairViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row type is worked out again from the position, not from the holder. The casts below
        // assume it matches the type the holder was created for.
        if (TapAdUtils.itemViewType(this, position) == ITEM_TEXT) {
            TextItem item = (TextItem) SafeInvoker.get(getDataList(this), position);
            TextView textView = getTextView((TextViewHolder) holder);
            ViewHelper.setText(textView, (CharSequence) getItemValue(item));
        } else {
            PairItem item = (PairItem) SafeInvoker.get(getDataList(this), position);
            PairViewHolder pairViewHolder = (PairViewHolder) holder;
            TextView nameView = getNameView(pairViewHolder);
            // The pair's first element, the title, goes to nameView, and its second, the subtitle,
            // goes to valueView.
            ViewHelper.setText(nameView, (CharSequence) ObjectAccessors.getFirst((Pair) getItemValue(item)));
            TextView valueView = getValueView(pairViewHolder);
            ViewHelper.setText(valueView, (CharSequence) ReflectionUtils.getSecond((Pair) getItemValue(item)));
        }
    }

    /**
     * Empties the rows but does not itself notify the RecyclerView, so an attached view keeps its
     * old rows until it is refreshed.
     */
    public void reset() {
        SafeInvokers.clear(getDataList(this));
    }

}
