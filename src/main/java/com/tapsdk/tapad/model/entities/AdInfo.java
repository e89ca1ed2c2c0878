/*
 * Holds one ad's display, tracking and bidding data and moves it between Android components as a
 * Parcelable. It is built either from a response ad or from a Parcel. In the response path, values
 * found in a shared config store override the response's bid price, bid type, close button and
 * offset. The Parcel path reads what writeToParcel wrote, so the two must keep exactly the same
 * field order. Both constructors end by copying bid price and bid type into mediaExtraInfoMap when
 * the price is not negative, and CREATOR routes decoding through static helpers that return null
 * unless a guard value passes.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.TextDecoder;
import com.tapsdk.tapad.common.BoxingHelper;
import com.tapsdk.tapad.exceptions.ParcelableWriter;
import com.tapsdk.tapad.feature.base.ButtonInteractionAccess;
import com.tapsdk.tapad.feature.base.FlagSource;
import com.tapsdk.tapad.feature.common.InfoAccess;
import com.tapsdk.tapad.feature.common.LongReader;
import com.tapsdk.tapad.internal.CollectionCalls;
import com.tapsdk.tapad.internal.animation.OffsetAccess;
import com.tapsdk.tapad.internal.animation.kit.StringListWriter;
import com.tapsdk.tapad.internal.config.ButtonNameAccess;
import com.tapsdk.tapad.internal.bridge.DataStore;
import com.tapsdk.tapad.internal.download.MonitorUrlAccess;
import com.tapsdk.tapad.internal.download.core.breakpoint.ConfigLookup;
import com.tapsdk.tapad.internal.download.manager.dispatch.ExtraInfoAccess;
import com.tapsdk.tapad.internal.download.manager.dispatch.IteratorAccess;
import com.tapsdk.tapad.internal.download.manager.entity.BidTypeConverter;
import com.tapsdk.tapad.internal.download.manager.file.ResponseAccess;
import com.tapsdk.tapad.internal.download.manager.group.ParcelStringReader;
import com.tapsdk.tapad.internal.download.manager.helper.IntReader;
import com.tapsdk.tapad.internal.download.manager.io.IntBoxing;
import com.tapsdk.tapad.internal.download.manager.io.guard.ByteReader;
import com.tapsdk.tapad.internal.interaction.ListCalls;
import com.tapsdk.tapad.internal.interaction.bridge.SpaceAccess;
import com.tapsdk.tapad.internal.loader.TagClassLoader;
import com.tapsdk.tapad.internal.loader.cache.ClassLoaders;
import com.tapsdk.tapad.internal.logging.AdValueAccess;
import com.tapsdk.tapad.internal.logging.MonitorListAccess;
import com.tapsdk.tapad.internal.media.base.ViewInteractionAccess;
import com.tapsdk.tapad.internal.media.common.BidTypeAccess;
import com.tapsdk.tapad.internal.media.common.LongUnboxing;
import com.tapsdk.tapad.internal.media.gesture.CloseButtonAccess;
import com.tapsdk.tapad.internal.player.frame.KeyText;
import com.tapsdk.tapad.internal.query.AdSettings;
import com.tapsdk.tapad.internal.render.RenderStyleAccess;
import com.tapsdk.tapad.internal.storage.buffer.LongWriter;
import com.tapsdk.tapad.internal.tracker.experiment.Iterations;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ParcelableReader;
import com.tapsdk.tapad.internal.ui.views.banner.BannerKeys;
import com.tapsdk.tapad.internal.ui.views.video.MaterialAccess;
import com.tapsdk.tapad.internal.utils.StringListReader;
import com.tapsdk.tapad.popup.core.WinNoticeAccess;
import com.tapsdk.tapad.popup.core.view.StyleAccess;
import com.tapsdk.tapad.popup.core.view.TagAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdInfo implements Parcelable {
    /**
     * Framework entry point for unparcelling; its createFromParcel and newArray delegate to
     * decodeFromParcel and decodeArray, so they can yield null when those guards fail.
     */
    public static final Parcelable.Creator<AdInfo> CREATOR = new ParcelCreator();
    /**
     * Source table for the config and map keys, read in adjacent slices through getEncodedShorts:
     * 0–9 and 9–17 by the Parcel constructor, then 17–26, 26–34, 34–59 and 59–68 by the response
     * constructor, which together cover all 68 entries.
     */
    private static final short[] encodedShorts = {2996, 3007, 2994, 2953, 2982, 2980, 3007, 2997, 2995, 604, 599, 602, 609, 586, 583, 590, 603, 779, 768, 781, 822, 793, 795, 768, 778, 780, 1115, 1104, 1117, 1126, 1101, 1088, 1097, 1116, 2509, 2510, 2497, 2497, 2506, 2525, 2544, 2508, 2499, 2496, 2524, 2506, 2544, 2509, 2522, 2523, 2523, 2496, 2497, 2544, 2524, 2523, 2518, 2499, 2506, 2715, 2712, 2712, 2713, 2722, 2702, 2708, 2695, 2712};
    public final AppInfo appInfo;
    /**
     * A negative value counts as no valid price, and both constructors then leave the bid entries
     * out of mediaExtraInfoMap; -1 is also the default the config lookups fall back to.
     */
    public final long bidPrice;
    public final int bidType;
    public final InteractionInfo btnInteractionInfo;
    public final String btnName;
    public final CloseButtonInfo closeButtonInfo;
    /**
     * The URL lists start empty so the response constructor can append into them; the Parcel
     * constructor replaces each one with the list it reads.
     */
    public List<String> winNoticeUrls = new ArrayList();
    public List<String> viewMonitorUrls = new ArrayList();
    public List<String> clickMonitorUrls = new ArrayList();
    public List<String> downloadStartMonitorUrls = new ArrayList();
    public List<String> downloadFinishUrls = new ArrayList();
    public List<String> videoViewMonitorUrls = new ArrayList();
    public List<String> installStartMonitorUrls = new ArrayList();
    public List<String> installedMonitorUrls = new ArrayList();
    /**
     * Final and created here, so both constructors fill this same instance, the Parcel path by
     * reading directly into it.
     */
    public final List<TagDetail> highlightTags = new ArrayList();
    /**
     * Written as one byte, 1 or 0, and read back as true for any nonzero byte.
     */
    public boolean disposed = false;
    /**
     * Not assigned by the response constructor, so it stays null there until other code sets it;
     * the Parcel path restores it.
     */
    public String cachedVideoUri;
    public final long expireTime;
    public final int incentiveTime;
    public final int interstitialAdKeepTime;
    public final InteractionInfo viewInteractionInfo;
    public final LogoInfo logoInfo;
    public final MaterialInfo materialInfo;
    public final String trackId;
    public final int offset;
    public final Long spaceId;
    public final RenderStyles renderStyles;
    /**
     * Gets the bid price and bid type entries at the end of construction; it is never written to
     * the Parcel, so the Parcel constructor rebuilds these entries itself.
     */
    public final Map<String, Object> mediaExtraInfoMap = new HashMap();

    /**
     * Reads fields in the order writeToParcel writes them: track id, bid data, eight URL lists,
     * nested parcelables, scalars, cached video URI, disposed flag, then highlight tags. Adding or
     * moving a field on one side only shifts every later read.
     */
    protected AdInfo(Parcel parcel) {
        this.trackId = ParcelStringReader.readString(parcel);
        this.bidPrice = LongReader.readLong(parcel);
        this.bidType = IntReader.readInt(parcel);
        this.winNoticeUrls = StringListReader.readStringList(parcel);
        this.viewMonitorUrls = StringListReader.readStringList(parcel);
        this.clickMonitorUrls = StringListReader.readStringList(parcel);
        this.downloadStartMonitorUrls = StringListReader.readStringList(parcel);
        this.downloadFinishUrls = StringListReader.readStringList(parcel);
        this.videoViewMonitorUrls = StringListReader.readStringList(parcel);
        this.installStartMonitorUrls = StringListReader.readStringList(parcel);
        this.installedMonitorUrls = StringListReader.readStringList(parcel);
        // Each nested parcelable is read with its own class's loader, so the right type can be
        // instantiated.
        this.appInfo = (AppInfo) ParcelableReader.readParcelable(parcel, ClassLoaders.getClassLoader(AppInfo.class));
        this.renderStyles = (RenderStyles) ParcelableReader.readParcelable(parcel, ClassLoaders.getClassLoader(RenderStyles.class));
        this.btnInteractionInfo = (InteractionInfo) ParcelableReader.readParcelable(parcel, ClassLoaders.getClassLoader(InteractionInfo.class));
        this.viewInteractionInfo = (InteractionInfo) ParcelableReader.readParcelable(parcel, ClassLoaders.getClassLoader(InteractionInfo.class));
        this.btnName = ParcelStringReader.readString(parcel);
        this.materialInfo = (MaterialInfo) ParcelableReader.readParcelable(parcel, ClassLoaders.getClassLoader(MaterialInfo.class));
        // spaceId travels as a plain long, so the boxed field is rebuilt from that value here.
        this.spaceId = BoxingHelper.boxLong(LongReader.readLong(parcel));
        this.offset = IntReader.readInt(parcel);
        this.expireTime = LongReader.readLong(parcel);
        this.incentiveTime = IntReader.readInt(parcel);
        this.interstitialAdKeepTime = IntReader.readInt(parcel);
        this.logoInfo = (LogoInfo) ParcelableReader.readParcelable(parcel, ClassLoaders.getClassLoader(LogoInfo.class));
        this.closeButtonInfo = (CloseButtonInfo) ParcelableReader.readParcelable(parcel, ClassLoaders.getClassLoader(CloseButtonInfo.class));
        this.cachedVideoUri = ParcelStringReader.readString(parcel);
        this.disposed = ByteReader.readByte(parcel) != 0;
        // Reads the tags into the list created at field initialisation, using the loader from
        // TagClassLoader for the elements.
        CollectionCalls.readList(parcel, TagAccess.getHighlightTags(this), TagClassLoader.getClassLoader());
        long j = AdSettings.getBidPrice(this);
        // bid price and bid type are exposed to the media only for a valid bid price
        if (j >= 0L) {
            Map extraInfo = ExtraInfoAccess.getMediaExtraInfoMap(this);
            Long boxedBidPrice = BoxingHelper.boxLong(j);
            // Keys here come from the 0–9 and 9–17 table slices, while the response constructor
            // reuses its bid config lookup keys for the same two entries.
            TagAccess.put(extraInfo, ExtraInfoAccess.decode(getEncodedShorts(), 0, 9, 3030), boxedBidPrice);
            Map extraInfoForType = ExtraInfoAccess.getMediaExtraInfoMap(this);
            Integer boxedBidType = IntBoxing.boxInt(IntBoxing.getBidType(this));
            TagAccess.put(extraInfoForType, TextDecoder.decode(getEncodedShorts(), 9, 8, 574), boxedBidType);
        }
    }

    /**
     * Builds the ad from a response ad while preferring config store values; each lookup passes -1
     * as its default, and -1 is treated as unset.
     */
    public AdInfo(TapAdResp.Ad ad) {
        this.trackId = ResponseAccess.getTrackId(ad);
        DataStore bidPriceStore = AdSettings.getConfigStore();
        Long defaultBidPrice = BoxingHelper.boxLong(-1L);
        String bidPriceKey = KeyText.decode(getEncodedShorts(), 17, 9, 873);
        // The same key is reused at the end as the map key for the bid price entry.
        long configuredBidPrice = LongUnboxing.unboxLong((Long) ConfigLookup.getValue(bidPriceStore, bidPriceKey, Long.class, defaultBidPrice));
        // a configured value (other than -1) overrides the one from the response
        if (configuredBidPrice != -1L) {
            this.bidPrice = configuredBidPrice;
        } else {
            this.bidPrice = ConfigLookup.getBidPrice(ad);
        }
        DataStore bidTypeStore = AdSettings.getConfigStore();
        Integer defaultBidType = IntBoxing.boxInt(-1);
        String bidTypeKey = ByteReader.decode(getEncodedShorts(), 26, 8, 1081);
        // Only the configured price decides which bid type is used. With a price of 500 configured
        // and no bid type configured, bidPrice becomes 500 and bidType becomes -1, and the
        // response's bid type is ignored.
        int configuredBidType = AdSettings.unboxInt((Integer) ConfigLookup.getValue(bidTypeStore, bidTypeKey, Integer.class, defaultBidType));
        // the configured bid type is applied together with a configured bid price
        if (configuredBidPrice != -1L) {
            this.bidType = configuredBidType;
        } else {
            this.bidType = BidTypeConverter.toInt(BidTypeAccess.getBidType(ad));
        }
        DataStore closeButtonStore = AdSettings.getConfigStore();
        Integer defaultCloseButton = IntBoxing.boxInt(-1);
        int configuredCloseButton = AdSettings.unboxInt((Integer) ConfigLookup.getValue(closeButtonStore, BannerKeys.decode(getEncodedShorts(), 34, 25, 2479), Integer.class, defaultCloseButton));
        // Three-way choice: a configured value builds the close button from that int. Otherwise
        // the response's close button is copied if present, and if not the field stays null, so
        // readers must handle null.
        if (configuredCloseButton != -1) {
            this.closeButtonInfo = new CloseButtonInfo(configuredCloseButton);
        } else if (CloseButtonAccess.hasCloseButtonInfo(ad)) {
            this.closeButtonInfo = new CloseButtonInfo(ExtraInfoAccess.getCloseButtonInfo(ad));
        } else {
            this.closeButtonInfo = null;
        }
        // Material and logo info are wrapped unconditionally, while app info, render styles and
        // both interaction infos fall back to null when the response lacks them.
        this.materialInfo = new MaterialInfo(MaterialAccess.getMaterialInfo(ad));
        if (ResponseAccess.hasAppInfo(ad)) {
            this.appInfo = new AppInfo(LongUnboxing.getAppInfo(ad));
        } else {
            this.appInfo = null;
        }
        // Appends each response URL list into the instance's initially empty list, keeping the
        // response order.
        ParcelStringReader.addAll(WinNoticeAccess.getWinNoticeUrls(this), ResponseAccess.getWinNoticeUrls(ad));
        ParcelStringReader.addAll(MonitorUrlAccess.getViewMonitorUrls(this), ResponseAccess.getViewMonitorUrls(ad));
        ParcelStringReader.addAll(MonitorUrlAccess.getClickMonitorUrls(this), SpaceAccess.getClickMonitorUrls(ad));
        ParcelStringReader.addAll(FlagSource.getDownloadStartMonitorUrls(this), TagAccess.getDownloadStartMonitorUrls(ad));
        ParcelStringReader.addAll(BoxingHelper.getDownloadFinishUrls(this), ParcelStringReader.getDownloadFinishUrls(ad));
        ParcelStringReader.addAll(ByteReader.getVideoViewMonitorUrls(this), CloseButtonAccess.getVideoViewMonitorUrls(ad));
        ParcelStringReader.addAll(MonitorUrlAccess.getInstallStartMonitorUrls(this), ByteReader.getInstallStartMonitorUrls(ad));
        ParcelStringReader.addAll(MonitorListAccess.getInstalledMonitorUrls(this), LongReader.getInstalledMonitorUrls(ad));
        if (RenderStyleAccess.hasRenderStyles(ad)) {
            this.renderStyles = new RenderStyles(StyleAccess.getRenderStyles(ad));
        } else {
            this.renderStyles = null;
        }
        if (IteratorAccess.hasBtnInteractionInfo(ad)) {
            this.btnInteractionInfo = new InteractionInfo(ButtonInteractionAccess.getBtnInteractionInfo(ad));
        } else {
            this.btnInteractionInfo = null;
        }
        if (ViewInteractionAccess.hasViewInteractionInfo(ad)) {
            this.viewInteractionInfo = new InteractionInfo(ListCalls.getViewInteractionInfo(ad));
        } else {
            this.viewInteractionInfo = null;
        }
        this.btnName = ButtonNameAccess.getBtnName(ad);
        this.spaceId = BoxingHelper.boxLong(AdValueAccess.getSpaceId(ad));
        DataStore offsetStore = AdSettings.getConfigStore();
        Integer defaultOffset = IntBoxing.boxInt(-1);
        int configuredOffset = AdSettings.unboxInt((Integer) ConfigLookup.getValue(offsetStore, StringListWriter.decode(getEncodedShorts(), 59, 9, 2813), Integer.class, defaultOffset));
        // Offset uses the same -1 convention: a configured 3 wins, while an unset value takes the
        // response's offset.
        if (configuredOffset == -1) {
            configuredOffset = OffsetAccess.getOffset(ad);
        }
        this.offset = configuredOffset;
        this.expireTime = TagAccess.getExpireTime(ad);
        this.incentiveTime = AdValueAccess.getIncentiveTime(ad);
        this.interstitialAdKeepTime = ParcelableWriter.getInterstitialAdKeepTime(ad);
        this.logoInfo = new LogoInfo(AdValueAccess.getLogoInfo(ad));
        // Each response highlight tag is wrapped in a TagDetail and appended in iteration order;
        // with no tags the list stays empty.
        if (StyleAccess.getHighlightTagCount(ad) > 0) {
            Iterator iterator = Iterations.iterator(LongUnboxing.getHighlightTags(ad));
            while (CollectionCalls.hasNext(iterator)) {
                TagDetail detail = new TagDetail((TapAdResp.HighlightTag) IteratorAccess.next(iterator));
                ListCalls.add(TagAccess.getHighlightTags(this), detail);
            }
        }
        // Reads back the bid price assigned above, so a configured price also decides whether the
        // entries are added.
        long storedBidPrice = AdSettings.getBidPrice(this);
        // bid price and bid type are exposed to the media only for a valid bid price
        if (storedBidPrice >= 0L) {
            // Uses the bid price and bid type config keys as the map keys.
            TagAccess.put(ExtraInfoAccess.getMediaExtraInfoMap(this), bidPriceKey, BoxingHelper.boxLong(storedBidPrice));
            TagAccess.put(ExtraInfoAccess.getMediaExtraInfoMap(this), bidTypeKey, IntBoxing.boxInt(IntBoxing.getBidType(this)));
        }
    }

    /**
     * Returns the key table only when the guard value is negative, and null otherwise; every key
     * decode in both constructors passes on this result.
     */
    public static short[] getEncodedShorts() {
        if (ParcelableReader.getGuardValue() < 0) {
            return encodedShorts;
        }
        return null;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them; mediaExtraInfoMap is
     * left out and rebuilt on read.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        BoxingHelper.writeString(parcel, ConfigLookup.getTrackId(this));
        LongWriter.writeLong(parcel, AdSettings.getBidPrice(this));
        ExtraInfoAccess.writeInt(parcel, IntBoxing.getBidType(this));
        StringListWriter.writeStringList(parcel, WinNoticeAccess.getWinNoticeUrls(this));
        StringListWriter.writeStringList(parcel, MonitorUrlAccess.getViewMonitorUrls(this));
        StringListWriter.writeStringList(parcel, MonitorUrlAccess.getClickMonitorUrls(this));
        StringListWriter.writeStringList(parcel, FlagSource.getDownloadStartMonitorUrls(this));
        StringListWriter.writeStringList(parcel, BoxingHelper.getDownloadFinishUrls(this));
        StringListWriter.writeStringList(parcel, ByteReader.getVideoViewMonitorUrls(this));
        StringListWriter.writeStringList(parcel, MonitorUrlAccess.getInstallStartMonitorUrls(this));
        StringListWriter.writeStringList(parcel, MonitorListAccess.getInstalledMonitorUrls(this));
        ParcelableWriter.writeParcelable(parcel, InfoAccess.getAppInfo(this), i);
        ParcelableWriter.writeParcelable(parcel, StringListReader.getRenderStyles(this), i);
        ParcelableWriter.writeParcelable(parcel, ResponseAccess.getBtnInteractionInfo(this), i);
        ParcelableWriter.writeParcelable(parcel, InfoAccess.getViewInteractionInfo(this), i);
        BoxingHelper.writeString(parcel, ExtraInfoAccess.getBtnName(this));
        ParcelableWriter.writeParcelable(parcel, ViewInteractionAccess.getMaterialInfo(this), i);
        // spaceId is written as a primitive long through LongUnboxing, matching the plain long the
        // Parcel constructor reads.
        LongWriter.writeLong(parcel, LongUnboxing.unboxLong(SpaceAccess.getSpaceId(this)));
        ExtraInfoAccess.writeInt(parcel, ConfigLookup.getOffset(this));
        LongWriter.writeLong(parcel, ExtraInfoAccess.getExpireTime(this));
        ExtraInfoAccess.writeInt(parcel, ClassLoaders.getIncentiveTime(this));
        ExtraInfoAccess.writeInt(parcel, IteratorAccess.getInterstitialAdKeepTime(this));
        ParcelableWriter.writeParcelable(parcel, AdSettings.getLogoInfo(this), i);
        ParcelableWriter.writeParcelable(parcel, IntBoxing.getCloseButtonInfo(this), i);
        BoxingHelper.writeString(parcel, MonitorListAccess.getCachedVideoUri(this));
        AdValueAccess.writeByte(parcel, (byte) (AdValueAccess.isDisposed(this) ? 1 : 0));
        // Highlight tags go last, matching the final read in the Parcel constructor.
        ByteReader.writeList(parcel, TagAccess.getHighlightTags(this));
    }

    /**
     * Casts its arguments to ParcelCreator and Parcel and builds an AdInfo only when the guard
     * value is positive; otherwise it returns null, which createFromParcel passes straight on.
     */
    public static AdInfo decodeFromParcel(Object obj, Object obj2) {
        if (FlagSource.getGuardValue() > 0) {
            return ((ParcelCreator) obj).fromParcel((Parcel) obj2);
        }
        return null;
    }

    /**
     * Allocates an array of the requested length through the creator when the guard value is zero
     * or more, and returns null otherwise.
     */
    public static AdInfo[] decodeArray(Object obj, int i) {
        if (MaterialAccess.getGuardValue() >= 0) {
            return ((ParcelCreator) obj).createArray(i);
        }
        return null;
    }

    /**
     * Supplies the framework Creator; fromParcel and createArray do the real work, reached by way
     * of the static guard helpers.
     */
    static final class ParcelCreator implements Parcelable.Creator<AdInfo> {
        /**
         * Calls the Parcel constructor directly, with no guard.
         */
        public AdInfo fromParcel(Parcel parcel) {
            return new AdInfo(parcel);
        }

        /**
         * Returns an array of i null elements.
         */
        public AdInfo[] createArray(int i) {
            return new AdInfo[i];
        }

        @Override // android.os.Parcelable.Creator
        public AdInfo createFromParcel(Parcel parcel) {
            // Returns null instead of an instance when the decodeFromParcel guard fails.
            return decodeFromParcel(this, parcel);
        }

        @Override // android.os.Parcelable.Creator
        public AdInfo[] newArray(int i) {
            return decodeArray(this, i);
        }
    }
}
