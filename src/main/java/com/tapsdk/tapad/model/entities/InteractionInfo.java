/*
 * Builds the interaction settings of one ad from a TapAdResp.Interaction response: the deep link
 * and landing URLs, the interaction type, the trigger and floating layer styles, and an extra
 * payload kept both as raw text and as a parsed JSONObject. For the two styles, values stored in a
 * config store take priority over the response, and -1 marks a value that is not set. Two more
 * stored values are patched into the parsed extra. Parcelling carries the ints and strings but not
 * extraObject. Two query methods read extraObject to decide whether a download may start in the
 * floating layer and what shake angle to use.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.extension.ParcelWrites;
import com.tapsdk.tapad.foundation.access.AccessCalls;
import com.tapsdk.tapad.foundation.calls.RespCalls;
import com.tapsdk.tapad.foundation.calls.StringCalls;
import com.tapsdk.tapad.internal.animation.keyframe.AnimationCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStrings;
import com.tapsdk.tapad.internal.download.module.dispatch.DispatchCalls;
import com.tapsdk.tapad.internal.download.module.entry.EntryCalls;
import com.tapsdk.tapad.internal.download.module.file.FileCalls;
import com.tapsdk.tapad.internal.download.module.group.GroupCalls;
import com.tapsdk.tapad.internal.download.module.handler.HandlerCalls;
import com.tapsdk.tapad.internal.download.module.io.IoCalls;
import com.tapsdk.tapad.internal.download.module.io.guard.GuardCalls;
import com.tapsdk.tapad.internal.bridge.DataStore;
import com.tapsdk.tapad.internal.global.GlobalCalls;
import com.tapsdk.tapad.internal.info.InfoCalls;
import com.tapsdk.tapad.internal.info.base.BaseCalls;
import com.tapsdk.tapad.internal.json.JsonCalls;
import com.tapsdk.tapad.internal.layer.LayerStrings;
import com.tapsdk.tapad.internal.layer.content.ContentStrings;
import com.tapsdk.tapad.internal.logging.LoggingCalls;
import com.tapsdk.tapad.internal.media.bus.BusCalls;
import com.tapsdk.tapad.internal.media.core.CoreCalls;
import com.tapsdk.tapad.internal.media.core.MediaCalls;
import com.tapsdk.tapad.internal.query.QueryCalls;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentCalls;
import com.tapsdk.tapad.internal.ui.views.video.VideoCalls;
import com.tapsdk.tapad.popup.core.PopupStrings;
import com.tapsdk.tapad.popup.core.view.ViewLabels;
import com.tapsdk.tapad.popup.core.view.ViewStrings;

import org.json.JSONObject;

public class InteractionInfo implements Parcelable {

    /**
     * Shared table of key and label text. Each lookup passes an offset, a length and a fourth int
     * to a helper, so changing any slice here shifts the slices that every later lookup in this
     * class depends on.
     */
    private static final short[] ENCODED_STRINGS = {2322, 2357, 2351, 2366, 2345, 2362, 2360, 2351, 2354, 2356, 2357, 2322, 2357,
            2365, 2356, 1156, 1187, 1209, 1192, 1215, 1196, 1198, 1209, 1188, 1186, 1187, 1156, 1187, 1195, 1186, 1770,
            1760, 1763, 1773, 1784, 1765, 1762, 1771, 1747, 1760, 1773, 1781, 1769, 1790, 1747, 1791, 1784, 1781, 1760,
            1769, 1747, 1791, 1784, 1773, 1790, 1784, 1747, 1768, 1763, 1787, 1762, 1760, 1763, 1773, 1768, 1828, 1855,
            1846, 1852, 1842, 1800, 1846, 1849, 1840, 1851, 1842, 1679, 1673, 1682, 1692, 1692, 1694, 1673, 1700, 1672,
            1679, 1666, 1687, 1694, 1875, 1881, 1882, 1876, 1857, 1898, 1881, 1876, 1868, 1872, 1863, 1898, 1862, 1857,
            1868, 1881, 1872, 2864, 2874, 2873, 2871, 2850, 2879, 2872, 2865, 2825, 2874, 2871, 2863, 2867, 2852, 2825,
            2853, 2850, 2863, 2874, 2867, 2825, 2853, 2850, 2871, 2852, 2850, 2825, 2866, 2873, 2849, 2872, 2874, 2873,
            2871, 2866, 428, 439, 446, 436, 442, 384, 446, 433, 440, 435, 442, 643, 676, 702, 687, 696, 683, 681, 702,
            675, 677, 676, 643, 676, 684, 677, 689, 675, 676, 702, 687, 696, 683, 681, 702, 675, 677, 676, 670, 691,
            698, 687, 759, 1057, 1069, 1129, 1128, 1128, 1149, 1089, 1124, 1123, 1126, 1112, 1151, 1121, 1072, 1066,
            583, 587, 515, 606, 574, 537, 519, 598, 588, 1725, 1713, 1780, 1769, 1765, 1763, 1776, 1708, 1718, 2494};

    private static final String TAG = HandlerCalls.decode(getShortArray(), 0, 15, 2395);

    /**
     * The URLs and int settings are final, so each constructor must assign every one of them
     * exactly once.
     */
    public final String deepLinkUrl;
    public final String landingUrl;
    public final int interactionType;
    public final int triggerStyle;
    public final int floatingLayerStyle;

    /**
     * 透传信息，需要转换为JSONObject
     */
    public String extra = BaseCalls.defaultExtra();

    /**
     * Stays null if the extra text fails to parse and a non-null override object is not built. It
     * is never written to or read from a parcel.
     */
    public JSONObject extraObject;

    public InteractionInfo(TapAdResp.Interaction ad) {
        AnimationCalls.decode(getShortArray(), 15, 15, 1229);
        final String secondOverrideKey = ContentStrings.decode(getShortArray(), 30, 35, 1676);
        final String firstOverrideKey = ExperimentCalls.decode(getShortArray(), 65, 11, 1879);
        interactionType = RespCalls.getInteractionType(ad);
        deepLinkUrl = LoggingCalls.getDeepLinkUrl(ad);
        landingUrl = BusCalls.getLandingUrl(ad);

        final DataStore store = QueryCalls.getConfigStore();
        // -1 is the "not stored" marker. It is shared by the style lookups and both override
        // lookups below.
        final Integer defaultValue = IoCalls.valueOf(-1);
        int style1 = QueryCalls.intValue((Integer) BreakpointCalls.getValue(store,
                StringCalls.decode(getShortArray(), 76, 13, 1787), Integer.class, defaultValue));
        // A stored style wins. For example, a stored 2 is kept, while a missing entry yields -1
        // and falls back to the style in the response.
        if (style1 == -1) {
            style1 = IoCalls.getTriggerStyle(ad);
        }

        triggerStyle = style1;

        int style = QueryCalls.intValue((Integer) BreakpointCalls.getValue(QueryCalls.getConfigStore(),
                GroupCalls.decode(getShortArray(), 89, 17, 1845), Integer.class, defaultValue));
        if (style == -1) {
            style = DispatchCalls.getFloatingLayerStyle(ad);
        }

        floatingLayerStyle = style;

        extra = EntryCalls.getExtra(ad);
        // If the extra text is not valid JSON, the error is only logged and extraObject keeps its
        // previous value, null, so the override block below can still fill it.
        try {
            extraObject = new JSONObject(EntryCalls.getExtra(ad));
        } catch (final Throwable ignore) {
            CoreCalls.logThrowable(ignore);
        }

        try {
            final JSONObject object = new JSONObject();

            // Stored values are collected in object and replace keys already present in extraObject
            final int firstValue = QueryCalls.intValue((Integer) BreakpointCalls.getValue(QueryCalls.getConfigStore(),
                    firstOverrideKey, Integer.class, defaultValue));
            // Only positive values count for this key, so a stored 0 is ignored here, unlike the
            // second key.
            if (firstValue > 0) {
                GlobalCalls.put(object, firstOverrideKey, firstValue);
                // An existing extraObject is patched only when it already has the key. The key is
                // removed and then put with the stored value. Keys the payload lacks are not added
                // to it.
                if (GroupCalls.getExtraObject(this) != null
                        && GuardCalls.has(GroupCalls.getExtraObject(this), firstOverrideKey)) {
                    ExperimentCalls.remove(GroupCalls.getExtraObject(this), firstOverrideKey);
                    GlobalCalls.put(GroupCalls.getExtraObject(this), firstOverrideKey, firstValue);
                }
            }

            final int secondValue = QueryCalls.intValue((Integer) BreakpointCalls.getValue(QueryCalls.getConfigStore(),
                    secondOverrideKey, Integer.class, defaultValue));
            // Here any value other than -1 applies, including 0 and negative values such as -2.
            if (secondValue != -1) {
                GlobalCalls.put(object, secondOverrideKey, secondValue);
                if (GroupCalls.getExtraObject(this) != null
                        && GuardCalls.has(GroupCalls.getExtraObject(this), secondOverrideKey)) {
                    ExperimentCalls.remove(GroupCalls.getExtraObject(this), secondOverrideKey);
                    GlobalCalls.put(GroupCalls.getExtraObject(this), secondOverrideKey, secondValue);
                }
            }

            // The collected object replaces extraObject only when parsing failed. When extraObject
            // exists, the object built above is discarded.
            if (GroupCalls.getExtraObject(this) == null) {
                extraObject = object;
            }
        } catch (final Throwable ignore) {
            CoreCalls.logThrowable(ignore);
        }
    }

    /**
     * The read order must match writeToParcel exactly: type, deep link, landing URL, floating
     * layer style, trigger style, extra. extraObject is not restored, so after a parcel round trip
     * the two query methods return false and 120.
     */
    protected InteractionInfo(Parcel in) {
        interactionType = HandlerCalls.readInt(in);
        deepLinkUrl = GroupCalls.readString(in);
        landingUrl = GroupCalls.readString(in);
        floatingLayerStyle = HandlerCalls.readInt(in);
        triggerStyle = HandlerCalls.readInt(in);
        extra = GroupCalls.readString(in);
    }

    /**
     * Returns the class's own table, not a copy. It is used by every lookup in this class.
     */
    public static short[] getShortArray() {
        return ENCODED_STRINGS;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the contract that the Parcel constructor reads back. Reordering,
        // adding or removing a write needs the same change there.
        DispatchCalls.writeInt(dest, VideoCalls.getInteractionType(this));
        ParcelWrites.writeString(dest, FileCalls.getDeepLinkUrl(this));
        ParcelWrites.writeString(dest, GlobalCalls.getLandingUrl(this));
        DispatchCalls.writeInt(dest, InfoCalls.getFloatingLayerStyle(this));
        DispatchCalls.writeInt(dest, AccessCalls.getTriggerStyle(this));
        ParcelWrites.writeString(dest, MediaCalls.getExtra(this));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android's Parcelable mechanism uses this creator to rebuild instances through the Parcel
     * constructor.
     */
    public static final Creator<InteractionInfo> CREATOR = new Creator<InteractionInfo>() {
        @Override
        public InteractionInfo createFromParcel(Parcel in) {
            return new InteractionInfo(in);
        }

        @Override
        public InteractionInfo[] newArray(int size) {
            return new InteractionInfo[size];
        }
    };

    /**
     * Returns true only when extraObject exists and its looked-up entry is the int 1. A missing
     * object, a value of 2, or any throwable from the lookup gives false.
     */
    public boolean canStartDownloadInFloatingLayer() {
        try {
            if (GroupCalls.getExtraObject(this) != null) {
                final int val = JsonCalls.getInt(
                        GroupCalls.getExtraObject(this), CoreCalls.decode(getShortArray(), 106, 35, 2902));
                if (val == 1) {
                    return true;
                }
            }
        } catch (final Throwable ignore) {
        }
        return false;
    }

    /**
     * Returns the entry's int value as a float, for example 45 becomes 45.0f. The fallback is 120
     * when extraObject is null, when the key is absent, or when reading the value throws.
     */
    public float extractShakeAngle() {
        final String key = ViewStrings.decode(getShortArray(), 141, 11, 479);

        try {
            if (GroupCalls.getExtraObject(this) != null) {
                if (GuardCalls.has(GroupCalls.getExtraObject(this), key)) {
                    return (float) JsonCalls.getInt(GroupCalls.getExtraObject(this), key);
                }
            }
        } catch (final Throwable ignore) {
            return 120;
        }

        return 120;
    }

    @Override
    public String toString() {
        // Builds a brace-closed summary with labels taken from the table. Both URLs are wrapped in
        // single quotes, while the type and extra are appended without quotes.
        final StringBuilder builder = new StringBuilder();
        StringCalls.append(builder, PopupStrings.decode(getShortArray(), 152, 32, 714));
        BreakpointCalls.append(builder, VideoCalls.getInteractionType(this));
        StringCalls.append(builder, ViewLabels.decode(getShortArray(), 184, 15, 1037));
        StringCalls.append(builder, FileCalls.getDeepLinkUrl(this));
        MediaCalls.append(builder, '\'');
        StringCalls.append(builder, AnimationCalls.decode(getShortArray(), 199, 9, 619));
        StringCalls.append(builder, GlobalCalls.getLandingUrl(this));
        MediaCalls.append(builder, '\'');
        StringCalls.append(builder, BreakpointStrings.decode(getShortArray(), 208, 9, 1681));
        StringCalls.append(builder, MediaCalls.getExtra(this));
        // A single-entry slice is appended just before the closing brace.
        StringCalls.append(builder, LayerStrings.decode(getShortArray(), 217, 1, 2457));
        MediaCalls.append(builder, '}');

        return CoreCalls.buildString(builder);
    }

}
