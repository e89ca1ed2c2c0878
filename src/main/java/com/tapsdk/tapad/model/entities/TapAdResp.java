/*
 * Models the ad server's reply as immutable protobuf-lite messages and moves them to and from
 * bytes. Reading starts at AdResponse.parseFrom, which runs the MERGE_FROM_STREAM loop in
 * dynamicMethod; each nested record is handed to that message type's own parser(), so an
 * AdResponse holds Ads, and each Ad holds Material, AppInfoData, Interaction and smaller leaf
 * messages. Every message type keeps one frozen DEFAULT_INSTANCE, which getters return for absent
 * sub-messages and which builders start from. Writing runs the other way: writeTo emits only
 * non-default fields, and getSerializedSize counts exactly those and caches the total. The three
 * static helpers at the end serve every message: the null check, merging of repeated singular
 * records, and wrapping of read errors.
 */
package com.tapsdk.tapad.model.entities;

import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.InvalidProtocolBufferException;
import com.tapadn.protobuf.MessageLite;
import com.tapadn.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The ad server's response, as protobuf-lite 3.0.x messages written by hand in the form protoc emits for
 * that runtime (no generator for it runs here). The schema, with this project's own field numbers:
 *
 * <pre>
 * enum MaterialType { MaterialType_unknown = 0; MaterialType_image = 1; MaterialType_video = 2; }
 * enum VideoType { VideoType_unknown = 0; }
 * enum InteractionType {
 *   InteractionType_unknown = 0;
 *   InteractionType_app_download = 1;
 *   InteractionType_web = 2;
 *   InteractionType_deeplink = 3;
 * }
 * enum TriggerStyle {
 *   TriggerStyle_default = 0;
 *   TriggerStyle_hot_area = 1;
 *   TriggerStyle_shake = 2;
 *   TriggerStyle_hot_area_and_shake = 3;
 * }
 * enum LandingType { LandingType_default = 0; }
 * message AdResponse { int32 code = 1; string msg = 2; repeated Ad ads = 3; }
 * message Ad {
 *   string track_id = 1;
 *   int64 bid_price = 2;
 *   TapAdReq.BidType bid_type = 3;
 *   int64 space_id = 4;
 *   Material material_info = 5;
 *   AppInfoData app_info = 6;
 *   string btn_name = 7;
 *   Interaction btn_interaction_info = 8;
 *   Interaction view_interaction_info = 9;
 *   RenderStyleInfo render_styles = 10;
 *   LogoMessage logo_info = 11;
 *   CloseButton close_button_info = 12;
 *   repeated HighlightTag highlight_tags = 13;
 *   int32 offset = 14;
 *   int64 expire_time = 15;
 *   int32 incentive_time = 16;
 *   int32 interstitial_ad_keep_time = 17;
 *   repeated string win_notice_urls = 18;
 *   repeated string view_monitor_urls = 19;
 *   repeated string click_monitor_urls = 20;
 *   repeated string download_start_monitor_urls = 21;
 *   repeated string download_finish_urls = 22;
 *   repeated string video_view_monitor_urls = 23;
 *   repeated string install_start_monitor_urls = 24;
 *   repeated string installed_monitor_urls = 25;
 * }
 * message Material {
 *   string title = 1;
 *   string sub_title = 2;
 *   string description = 3;
 *   MaterialType material_type = 4;
 *   repeated ImageMessage images = 5;
 *   repeated VideoInfo videos = 6;
 * }
 * message ImageMessage { string image_url = 1; int32 width = 2; int32 height = 3; }
 * message VideoInfo {
 *   string video_url = 1;
 *   string video_url_h265 = 2;
 *   int64 url_expires = 3;
 *   int32 duration = 4;
 *   VideoType video_type = 5;
 *   ImageMessage cover_image = 6;
 * }
 * message AppInfoData {
 *   int64 app_id = 1;
 *   string app_name = 2;
 *   string package_name = 3;
 *   string app_desc = 4;
 *   string app_version = 5;
 *   string app_size = 6;
 *   string app_developer = 7;
 *   string app_privacy_policy = 8;
 *   string app_permissions_link = 9;
 *   float tap_score = 10;
 *   ImageMessage app_icon_image = 11;
 *   int64 itunes_id = 12;
 *   repeated ApkUrlData apk_urls = 13;
 *   string apk_md5 = 14;
 *   int64 apk_size = 15;
 *   string get_download_info_url = 16;
 *   string app_desc_url = 17;
 * }
 * message ApkUrlData { string url = 1; int64 expire = 2; }
 * message Interaction {
 *   InteractionType interaction_type = 1;
 *   string deep_link_url = 2;
 *   string landing_url = 3;
 *   TriggerStyle trigger_style = 4;
 *   int32 floating_layer_style = 5;
 *   string extra = 6;
 *   LandingType landing_type = 7;
 * }
 * message RenderStyleInfo {
 *   int32 style_type = 1;
 *   int32 layout_id = 2;
 *   int32 color_id = 3;
 *   int32 size_id = 4;
 * }
 * message CloseButton { int32 close_type = 1; }
 * message LogoMessage { int32 logo_status = 1; string logo_title = 2; ImageMessage logo_image = 3; }
 * message HighlightTag { int64 tag_id = 1; int32 icon_type = 2; string tag_text = 3; }
 * </pre>
 */
public final class TapAdResp {
    /**
     * This class only groups the nested enums and messages, and the private constructor keeps it
     * from being instantiated.
     */
    private TapAdResp() {}

    /**
     * Wire numbers map to constants only through forNumber. It returns null for any number it
     * lacks, -1 included, so forNumber never yields UNRECOGNIZED. The message getters put
     * UNRECOGNIZED in place of that null, while the raw int stays in the field. For example, a
     * material_type of 5 on the wire is kept as 5, getMaterialType returns UNRECOGNIZED, and
     * writeTo sends 5 back out unchanged.
     */
    public enum MaterialType implements Internal.EnumLite {
        MaterialType_unknown(0), MaterialType_image(1), MaterialType_video(2), UNRECOGNIZED(-1);
        private final int value;
        MaterialType(int value) { this.value = value; }
        /**
         * The setters store this number, and the Internal.EnumLite contract reads it. For
         * UNRECOGNIZED it yields -1.
         */
        @Override public final int getNumber() { return value; }
        /**
         * A switch, rather than indexing values(), keeps out-of-range numbers such as 3 or -1 from
         * throwing: they fall to default and return null.
         */
        public static MaterialType forNumber(int value) {
            switch (value) {
                case 0: return MaterialType_unknown;
                case 1: return MaterialType_image;
                case 2: return MaterialType_video;
                default: return null;
            }
        }
    }

    /**
     * Only zero is named here. Any non-zero video_type read from the wire therefore surfaces as
     * UNRECOGNIZED from VideoInfo.getVideoType, while getVideoTypeValue still gives the stored
     * number.
     */
    public enum VideoType implements Internal.EnumLite {
        VideoType_unknown(0), UNRECOGNIZED(-1);
        private final int value;
        VideoType(int value) { this.value = value; }
        @Override public final int getNumber() { return value; }
        public static VideoType forNumber(int value) {
            switch (value) {
                case 0: return VideoType_unknown;
                default: return null;
            }
        }
    }

    /** What a click on the ad does. */
    public enum InteractionType implements Internal.EnumLite {
        /**
         * These numbers must stay equal to the values that Interaction records carry on the wire.
         * Renumbering a constant would make ints already stored or sent decode differently; a
         * stored 3, for example, would no longer come back as InteractionType_deeplink.
         */
        InteractionType_unknown(0), InteractionType_app_download(1), InteractionType_web(2),
                InteractionType_deeplink(3), UNRECOGNIZED(-1);
        private final int value;
        InteractionType(int value) { this.value = value; }
        @Override public final int getNumber() { return value; }
        /**
         * Returns null for anything outside 0 to 3, and Interaction.getInteractionType turns that
         * null into UNRECOGNIZED.
         */
        public static InteractionType forNumber(int value) {
            switch (value) {
                case 0: return InteractionType_unknown;
                case 1: return InteractionType_app_download;
                case 2: return InteractionType_web;
                case 3: return InteractionType_deeplink;
                default: return null;
            }
        }
    }

    /**
     * Decoded from Interaction.triggerStyle_ by getTriggerStyle. forNumber matches each of 0 to 3
     * as a whole value, so 4 or any other number returns null and reads as UNRECOGNIZED.
     */
    public enum TriggerStyle implements Internal.EnumLite {
        TriggerStyle_default(0), TriggerStyle_hot_area(1), TriggerStyle_shake(2), TriggerStyle_hot_area_and_shake(3),
                UNRECOGNIZED(-1);
        private final int value;
        TriggerStyle(int value) { this.value = value; }
        @Override public final int getNumber() { return value; }
        public static TriggerStyle forNumber(int value) {
            switch (value) {
                case 0: return TriggerStyle_default;
                case 1: return TriggerStyle_hot_area;
                case 2: return TriggerStyle_shake;
                case 3: return TriggerStyle_hot_area_and_shake;
                default: return null;
            }
        }
    }

    /**
     * As with VideoType, only zero is named. Interaction.getLandingType reports UNRECOGNIZED for
     * any non-zero landing_type, while the raw number survives in landingType_ and is written back
     * out.
     */
    public enum LandingType implements Internal.EnumLite {
        LandingType_default(0), UNRECOGNIZED(-1);
        private final int value;
        LandingType(int value) { this.value = value; }
        @Override public final int getNumber() { return value; }
        public static LandingType forNumber(int value) {
            switch (value) {
                case 0: return LandingType_default;
                default: return null;
            }
        }
    }

    /** The ad server's answer to one request. */
    public static final class AdResponse extends GeneratedMessageLite<AdResponse, AdResponse.Builder> {
        /**
         * Zero is both the default and the not-written value. writeTo skips it, so a response with
         * code 0 puts no bytes for field 1 on the wire and reads back as 0 either way.
         */
        private int code_;
        /**
         * Starts as the empty string, and setMsg rejects null, so msg_ is never null and the
         * isEmpty checks in writeTo, getSerializedSize and VISIT never meet one.
         */
        private String msg_ = "";
        /**
         * Begins as the shared immutable empty list. mutableAds swaps in a private copy before the
         * first add, and MAKE_IMMUTABLE freezes the list again once the message is built or
         * parsed.
         */
        private Internal.ProtobufList<Ad> ads_ = emptyProtobufList();
        /**
         * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case
         * used by parser and builder, or a Builder's copy.
         */
        private AdResponse() {}

        public int getCode() { return code_; }
        public String getMsg() { return msg_; }
        /**
         * Returns the internal list itself, not a copy. On a built or parsed message that list has
         * been frozen, so callers that try to add or remove get an exception instead of changing
         * the message.
         */
        public List<Ad> getAdsList() { return ads_; }
        public int getAdsCount() { return ads_.size(); }
        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getAdsCount() minus one. No
         * null placeholder exists for a missing entry.
         */
        public Ad getAds(int index) { return ads_.get(index); }
        /**
         * The private setters are reached only through Builder, which calls copyOnWrite first, so
         * a message already handed out is never changed in place.
         */
        private void setCode(int value) { code_ = value; }
        private void setMsg(String value) { msg_ = checkNotNull(value); }

        /**
         * Emits fields in ascending number and skips each default value, the proto3 rule for
         * scalar fields. Repeated ads go out as one length-delimited field-3 record per element,
         * so three ads produce three records in list order. Any change here must be mirrored in
         * getSerializedSize, because toByteArray sizes its buffer from that count.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (code_ != 0) output.writeInt32(1, code_);
            if (!msg_.isEmpty()) output.writeString(2, msg_);
            for (int i = 0; i < ads_.size(); i++) output.writeMessage(3, ads_.get(i));
        }
        @Override public int getSerializedSize() {
            // memoizedSerializedSize starts at -1 in the runtime base class, so -1 means not yet
            // computed. Caching is sound because a built message's fields do not change; a builder
            // writes to a fresh copy instead.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            // Worked size: code_ = 1 costs one tag byte plus one varint byte, 2 in all. A negative
            // code is sign-extended to a 10-byte varint and costs 11.
            if (code_ != 0) size += CodedOutputStream.computeInt32Size(1, code_);
            if (!msg_.isEmpty()) size += CodedOutputStream.computeStringSize(2, msg_);
            // computeMessageSize adds the tag, the length prefix and the nested Ad's own
            // getSerializedSize, so sizing a response also fills each Ad's cache.
            for (int i = 0; i < ads_.size(); i++) size += CodedOutputStream.computeMessageSize(3, ads_.get(i));
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The one frozen instance with every field at its default. It is shared by all callers and
         * by newBuilder as its starting point, so it must never be modified.
         */
        public static AdResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
        /**
         * Created lazily through the GET_PARSER case in dynamicMethod; every later call returns
         * the same Parser.
         */
        public static Parser<AdResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        /**
         * Runs the MERGE_FROM_STREAM case on a new mutable instance and then freezes it. Malformed
         * bytes, or invalid UTF-8 in msg or in any nested string, surface as
         * InvalidProtocolBufferException.
         */
        public static AdResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Reads the stream to its end as one message, with no length prefix. An input holding
         * several concatenated responses would therefore merge them into one, with later code and
         * msg values winning and the ad lists appended.
         */
        public static AdResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * toBuilder on the default instance goes through NEW_BUILDER, so the builder starts from
         * all defaults and copies before its first write.
         */
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        /**
         * Merging the prototype into a builder of defaults copies every non-default field. In the
         * VISIT merge, a set value in the other message wins over the empty one here, and its ads
         * are appended to the empty list.
         */
        public static Builder newBuilder(AdResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Wraps a mutable instance. Each setter calls copyOnWrite first, so after build() the
         * returned message is left alone and further setter calls continue on a fresh copy.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AdResponse, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setCode(int value) { copyOnWrite(); instance.setCode(value); return this; }
            /**
             * A null msg throws NullPointerException. An empty string is accepted and is simply
             * not written by writeTo.
             */
            public Builder setMsg(String value) { copyOnWrite(); instance.setMsg(value); return this; }
            /**
             * The list is made mutable first, then checkNotNull runs on the argument. A null Ad
             * throws NullPointerException, nothing is added, and no null ever reaches writeTo.
             */
            public Builder addAds(Ad value) {
                copyOnWrite();
                instance.mutableAds().add(checkNotNull(value));
                return this;
            }
            /**
             * Builds the given builder now, so later changes to that builder do not reach the Ad
             * already added.
             */
            public Builder addAds(Ad.Builder builder) { return addAds(builder.build()); }
            /**
             * Appends in iteration order after any ads already present, into a list made private
             * to this instance through mutableAds.
             */
            public Builder addAllAds(Iterable<? extends Ad> values) {
                copyOnWrite();
                addAll(values, instance.mutableAds());
                return this;
            }
        }
        /**
         * Copy on first write for the repeated field. A frozen list, whether the shared empty one,
         * one from a built message or one taken over in a merge, is replaced by a modifiable copy;
         * an already modifiable list is reused. The parse loop therefore copies at most once even
         * when field 3 repeats many times.
         */
        private Internal.ProtobufList<Ad> mutableAds() {
            if (!ads_.isModifiable()) {
                ads_ = mutableCopy(ads_);
            }
            return ads_;
        }

        /**
         * The single dispatch point through which the protobuf-lite runtime asks for what it
         * cannot do generically: new instances, freezing, builders, visiting for merge or
         * equality, parsing, the default instance and the parser. Any other request ends in
         * UnsupportedOperationException.
         */
        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new AdResponse();
                // A non-null answer tells the runtime the message is initialized. No field is
                // required, so every AdResponse counts as initialized.
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                // Freezes the only container field. Scalars and strings need nothing, since only
                // the private setters write them and those run on a builder's own copy.
                case MAKE_IMMUTABLE: ads_.makeImmutable(); return null;
                case NEW_BUILDER: return new Builder();
                // The runtime drives this visitor both for merging and for equality and hashing.
                // Each scalar passes a has-flag, here non-zero or non-empty, so in a merge the
                // other message's value wins only when it is set. Example: this code_ 5 merged
                // with other code_ 0 stays 5, while other code_ 7 makes it 7.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdResponse other = (AdResponse) arg1;
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                    // In a merge the other message's ads are appended after these rather than
                    // replacing them.
                    ads_ = visitor.visitList(ads_, other.ads_);
                    return this;
                }
                // Reads tags until the end of input (tag 0) or an end-group tag. Each tag is the
                // field number times 8 plus the wire type, so 8 is field 1 as a varint, and 18 and
                // 26 are fields 2 and 3 as length-delimited data.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                // A later occurrence of field 1 overwrites an earlier one, so the
                                // last code on the wire is the one kept.
                                case 8: code_ = input.readInt32(); break;
                                // Bytes that are not valid UTF-8 raise
                                // InvalidProtocolBufferException, which the catch below rewraps.
                                case 18: msg_ = input.readStringRequireUtf8(); break;
                                // Each field-3 record is a whole Ad, parsed by Ad's own parser
                                // with the same registry and appended, so ad order on the wire
                                // becomes list order.
                                case 26: mutableAds().add(input.readMessage(Ad.parser(), registry)); break;
                                // Unknown fields are skipped and not stored, so re-serializing a
                                // parsed response drops them. skipField returns false only for an
                                // end-group tag, which ends the loop.
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        // Thrown unchecked because dynamicMethod cannot declare IOException.
                        // unfinished attaches this partly filled message, so the fields read
                        // before the error can still be inspected through the exception.
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                // Double-checked locking. The volatile PARSER field makes the instance built
                // inside the lock visible to other threads, and the second null check keeps two
                // racing threads from each creating one.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AdResponse.class) {
                            // The parser makes each result by asking DEFAULT_INSTANCE for a new
                            // mutable instance and then running MERGE_FROM_STREAM on it.
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            // Reached only for a MethodToInvoke constant that the switch does not list; every
            // listed case returns before this.
            throw new UnsupportedOperationException();
        }
        /**
         * Assigned during class initialization before the static block below freezes it. Static
         * members run in textual order, so the freeze always finds the instance already set.
         */
        private static final AdResponse DEFAULT_INSTANCE = new AdResponse();
        /**
         * Stays null until the first GET_PARSER request.
         */
        private static volatile Parser<AdResponse> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /** One ad, read by the AdInfo entity. */
    public static final class Ad extends GeneratedMessageLite<Ad, Ad.Builder> {
        /**
         * Like every string field here, starts empty and is never null: its setter passes through
         * checkNotNull, and parsing only stores strings it has read.
         */
        private String trackId_ = "";
        private long bidPrice_;
        /**
         * Held as the raw enum number rather than a TapAdReq.BidType, so a number that enum does
         * not name still round-trips. getBidType decodes it, and getBidTypeValue exposes the
         * number.
         */
        private int bidType_;
        private long spaceId_;
        /**
         * Message fields stay null while absent. That null is what hasMaterialInfo reports and
         * what writeTo tests, while getMaterialInfo hides it behind Material's default instance.
         */
        private Material materialInfo_;
        private AppInfoData appInfo_;
        private String btnName_ = "";
        private Interaction btnInteractionInfo_;
        private Interaction viewInteractionInfo_;
        private RenderStyleInfo renderStyles_;
        private LogoMessage logoInfo_;
        private CloseButton closeButtonInfo_;
        /**
         * Repeated message field holding HighlightTag records in wire order. It follows the same
         * copy-then-freeze cycle as the URL lists below.
         */
        private Internal.ProtobufList<HighlightTag> highlightTags_ = emptyProtobufList();
        private int offset_;
        private long expireTime_;
        private int incentiveTime_;
        private int interstitialAdKeepTime_;
        /**
         * Each URL list is an independent repeated string field. Duplicates are kept, and order is
         * the order on the wire or of the add calls.
         */
        private Internal.ProtobufList<String> winNoticeUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> viewMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> clickMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> downloadStartMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> downloadFinishUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> videoViewMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> installStartMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> installedMonitorUrls_ = emptyProtobufList();
        private Ad() {}

        public String getTrackId() { return trackId_; }
        public long getBidPrice() { return bidPrice_; }
        public int getBidTypeValue() { return bidType_; }
        /**
         * Decodes through TapAdReq.BidType.forNumber and swaps a null result for UNRECOGNIZED, so
         * the return is never null for any stored number.
         */
        public TapAdReq.BidType getBidType() {
            TapAdReq.BidType result = TapAdReq.BidType.forNumber(bidType_);
            return result == null ? TapAdReq.BidType.UNRECOGNIZED : result;
        }
        public long getSpaceId() { return spaceId_; }
        public boolean hasMaterialInfo() { return materialInfo_ != null; }
        /**
         * Never returns null. An absent material yields Material's frozen default, whose strings
         * and lists are empty, so only hasMaterialInfo tells absent apart from present but empty.
         */
        public Material getMaterialInfo() {
            return materialInfo_ == null ? Material.getDefaultInstance() : materialInfo_;
        }
        public boolean hasAppInfo() { return appInfo_ != null; }
        /**
         * Absent app info reads as AppInfoData's default, with appId 0 and no apk URLs; hasAppInfo
         * is the only way to detect absence.
         */
        public AppInfoData getAppInfo() { return appInfo_ == null ? AppInfoData.getDefaultInstance() : appInfo_; }
        public String getBtnName() { return btnName_; }
        public boolean hasBtnInteractionInfo() { return btnInteractionInfo_ != null; }
        /**
         * The button and view interactions are separate fields of the same Interaction type. Each
         * falls back on its own to the default, whose interaction type number is 0.
         */
        public Interaction getBtnInteractionInfo() {
            return btnInteractionInfo_ == null ? Interaction.getDefaultInstance() : btnInteractionInfo_;
        }
        public boolean hasViewInteractionInfo() { return viewInteractionInfo_ != null; }
        public Interaction getViewInteractionInfo() {
            return viewInteractionInfo_ == null ? Interaction.getDefaultInstance() : viewInteractionInfo_;
        }
        public boolean hasRenderStyles() { return renderStyles_ != null; }
        public RenderStyleInfo getRenderStyles() {
            return renderStyles_ == null ? RenderStyleInfo.getDefaultInstance() : renderStyles_;
        }
        public boolean hasLogoInfo() { return logoInfo_ != null; }
        public LogoMessage getLogoInfo() { return logoInfo_ == null ? LogoMessage.getDefaultInstance() : logoInfo_; }
        public boolean hasCloseButtonInfo() { return closeButtonInfo_ != null; }
        public CloseButton getCloseButtonInfo() {
            return closeButtonInfo_ == null ? CloseButton.getDefaultInstance() : closeButtonInfo_;
        }
        /**
         * Frozen once the Ad is built or parsed, so callers cannot modify the list they get here.
         */
        public List<HighlightTag> getHighlightTagsList() { return highlightTags_; }
        public int getHighlightTagsCount() { return highlightTags_.size(); }
        public HighlightTag getHighlightTags(int index) { return highlightTags_.get(index); }
        /**
         * Scalars default to 0 and cannot be told apart from an explicit 0 sent by the server,
         * since neither is written on the wire.
         */
        public int getOffset() { return offset_; }
        public long getExpireTime() { return expireTime_; }
        public int getIncentiveTime() { return incentiveTime_; }
        public int getInterstitialAdKeepTime() { return interstitialAdKeepTime_; }
        /**
         * Each URL field has the same three getters: the whole list, its count, and one element by
         * index, which throws for an index not below the count.
         */
        public List<String> getWinNoticeUrlsList() { return winNoticeUrls_; }
        public int getWinNoticeUrlsCount() { return winNoticeUrls_.size(); }
        public String getWinNoticeUrls(int index) { return winNoticeUrls_.get(index); }
        public List<String> getViewMonitorUrlsList() { return viewMonitorUrls_; }
        public int getViewMonitorUrlsCount() { return viewMonitorUrls_.size(); }
        public String getViewMonitorUrls(int index) { return viewMonitorUrls_.get(index); }
        public List<String> getClickMonitorUrlsList() { return clickMonitorUrls_; }
        public int getClickMonitorUrlsCount() { return clickMonitorUrls_.size(); }
        public String getClickMonitorUrls(int index) { return clickMonitorUrls_.get(index); }
        public List<String> getDownloadStartMonitorUrlsList() { return downloadStartMonitorUrls_; }
        public int getDownloadStartMonitorUrlsCount() { return downloadStartMonitorUrls_.size(); }
        public String getDownloadStartMonitorUrls(int index) { return downloadStartMonitorUrls_.get(index); }
        public List<String> getDownloadFinishUrlsList() { return downloadFinishUrls_; }
        public int getDownloadFinishUrlsCount() { return downloadFinishUrls_.size(); }
        public String getDownloadFinishUrls(int index) { return downloadFinishUrls_.get(index); }
        public List<String> getVideoViewMonitorUrlsList() { return videoViewMonitorUrls_; }
        public int getVideoViewMonitorUrlsCount() { return videoViewMonitorUrls_.size(); }
        public String getVideoViewMonitorUrls(int index) { return videoViewMonitorUrls_.get(index); }
        public List<String> getInstallStartMonitorUrlsList() { return installStartMonitorUrls_; }
        public int getInstallStartMonitorUrlsCount() { return installStartMonitorUrls_.size(); }
        public String getInstallStartMonitorUrls(int index) { return installStartMonitorUrls_.get(index); }
        public List<String> getInstalledMonitorUrlsList() { return installedMonitorUrls_; }
        public int getInstalledMonitorUrlsCount() { return installedMonitorUrls_.size(); }
        public String getInstalledMonitorUrls(int index) { return installedMonitorUrls_.get(index); }
        /**
         * Like every private setter, called only from Builder after copyOnWrite. The null check
         * keeps trackId_ usable by the isEmpty tests.
         */
        private void setTrackId(String value) { trackId_ = checkNotNull(value); }
        private void setBidPrice(long value) { bidPrice_ = value; }
        /**
         * Stores value.getNumber(), so a null argument throws NullPointerException from that call.
         */
        private void setBidType(TapAdReq.BidType value) { bidType_ = value.getNumber(); }
        private void setSpaceId(long value) { spaceId_ = value; }
        private void setMaterialInfo(Material value) { materialInfo_ = checkNotNull(value); }
        private void setAppInfo(AppInfoData value) { appInfo_ = checkNotNull(value); }
        private void setBtnName(String value) { btnName_ = checkNotNull(value); }
        private void setBtnInteractionInfo(Interaction value) { btnInteractionInfo_ = checkNotNull(value); }
        private void setViewInteractionInfo(Interaction value) { viewInteractionInfo_ = checkNotNull(value); }
        private void setRenderStyles(RenderStyleInfo value) { renderStyles_ = checkNotNull(value); }
        private void setLogoInfo(LogoMessage value) { logoInfo_ = checkNotNull(value); }
        private void setCloseButtonInfo(CloseButton value) { closeButtonInfo_ = checkNotNull(value); }
        private void setOffset(int value) { offset_ = value; }
        private void setExpireTime(long value) { expireTime_ = value; }
        private void setIncentiveTime(int value) { incentiveTime_ = value; }
        private void setInterstitialAdKeepTime(int value) { interstitialAdKeepTime_ = value; }

        /**
         * Writes in field-number order. Sub-messages are written whenever non-null, so a set but
         * empty sub-message still produces a record of tag plus zero length, 2 bytes for field 5,
         * and reads back as present.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (!trackId_.isEmpty()) output.writeString(1, trackId_);
            if (bidPrice_ != 0L) output.writeInt64(2, bidPrice_);
            if (bidType_ != 0) output.writeEnum(3, bidType_);
            if (spaceId_ != 0L) output.writeInt64(4, spaceId_);
            if (materialInfo_ != null) output.writeMessage(5, materialInfo_);
            if (appInfo_ != null) output.writeMessage(6, appInfo_);
            if (!btnName_.isEmpty()) output.writeString(7, btnName_);
            if (btnInteractionInfo_ != null) output.writeMessage(8, btnInteractionInfo_);
            if (viewInteractionInfo_ != null) output.writeMessage(9, viewInteractionInfo_);
            if (renderStyles_ != null) output.writeMessage(10, renderStyles_);
            if (logoInfo_ != null) output.writeMessage(11, logoInfo_);
            if (closeButtonInfo_ != null) output.writeMessage(12, closeButtonInfo_);
            // Each highlight tag becomes its own field-13 record, in list order.
            for (int i = 0; i < highlightTags_.size(); i++) output.writeMessage(13, highlightTags_.get(i));
            if (offset_ != 0) output.writeInt32(14, offset_);
            if (expireTime_ != 0L) output.writeInt64(15, expireTime_);
            if (incentiveTime_ != 0) output.writeInt32(16, incentiveTime_);
            if (interstitialAdKeepTime_ != 0) output.writeInt32(17, interstitialAdKeepTime_);
            // From field 16 on, tags exceed 127 (field 18 as a string is 18 times 8 plus 2, 146),
            // so every record from here on costs two tag bytes instead of one.
            for (int i = 0; i < winNoticeUrls_.size(); i++) output.writeString(18, winNoticeUrls_.get(i));
            for (int i = 0; i < viewMonitorUrls_.size(); i++) output.writeString(19, viewMonitorUrls_.get(i));
            for (int i = 0; i < clickMonitorUrls_.size(); i++) output.writeString(20, clickMonitorUrls_.get(i));
            for (int i = 0; i < downloadStartMonitorUrls_.size(); i++)
                output.writeString(21, downloadStartMonitorUrls_.get(i));
            for (int i = 0; i < downloadFinishUrls_.size(); i++) output.writeString(22, downloadFinishUrls_.get(i));
            for (int i = 0; i < videoViewMonitorUrls_.size(); i++) output.writeString(23, videoViewMonitorUrls_.get(i));
            for (int i = 0; i < installStartMonitorUrls_.size(); i++)
                output.writeString(24, installStartMonitorUrls_.get(i));
            for (int i = 0; i < installedMonitorUrls_.size(); i++) output.writeString(25, installedMonitorUrls_.get(i));
        }
        /**
         * Must count exactly the same fields under the same conditions as writeTo. A field counted
         * but not written, or written but not counted, makes toByteArray fail, because the buffer
         * is sized from this total.
         */
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (!trackId_.isEmpty()) size += CodedOutputStream.computeStringSize(1, trackId_);
            // int64 values are varints. A bid price of 300 costs one tag byte plus two value
            // bytes, 3 in all, while a negative price takes the full 10 value bytes.
            if (bidPrice_ != 0L) size += CodedOutputStream.computeInt64Size(2, bidPrice_);
            if (bidType_ != 0) size += CodedOutputStream.computeEnumSize(3, bidType_);
            if (spaceId_ != 0L) size += CodedOutputStream.computeInt64Size(4, spaceId_);
            // Calls Material's getSerializedSize, so sizing an Ad also fills the cache of every
            // nested message it holds.
            if (materialInfo_ != null) size += CodedOutputStream.computeMessageSize(5, materialInfo_);
            if (appInfo_ != null) size += CodedOutputStream.computeMessageSize(6, appInfo_);
            if (!btnName_.isEmpty()) size += CodedOutputStream.computeStringSize(7, btnName_);
            if (btnInteractionInfo_ != null) size += CodedOutputStream.computeMessageSize(8, btnInteractionInfo_);
            if (viewInteractionInfo_ != null) size += CodedOutputStream.computeMessageSize(9, viewInteractionInfo_);
            if (renderStyles_ != null) size += CodedOutputStream.computeMessageSize(10, renderStyles_);
            if (logoInfo_ != null) size += CodedOutputStream.computeMessageSize(11, logoInfo_);
            if (closeButtonInfo_ != null) size += CodedOutputStream.computeMessageSize(12, closeButtonInfo_);
            for (int i = 0; i < highlightTags_.size(); i++)
                size += CodedOutputStream.computeMessageSize(13, highlightTags_.get(i));
            if (offset_ != 0) size += CodedOutputStream.computeInt32Size(14, offset_);
            if (expireTime_ != 0L) size += CodedOutputStream.computeInt64Size(15, expireTime_);
            if (incentiveTime_ != 0) size += CodedOutputStream.computeInt32Size(16, incentiveTime_);
            if (interstitialAdKeepTime_ != 0) size += CodedOutputStream.computeInt32Size(17, interstitialAdKeepTime_);
            // Per element this counts tag bytes, a varint length and the UTF-8 byte length. A
            // 20-character ASCII URL in field 18 costs 2 + 1 + 20 = 23 bytes.
            for (int i = 0; i < winNoticeUrls_.size(); i++)
                size += CodedOutputStream.computeStringSize(18, winNoticeUrls_.get(i));
            for (int i = 0; i < viewMonitorUrls_.size(); i++)
                size += CodedOutputStream.computeStringSize(19, viewMonitorUrls_.get(i));
            for (int i = 0; i < clickMonitorUrls_.size(); i++)
                size += CodedOutputStream.computeStringSize(20, clickMonitorUrls_.get(i));
            for (int i = 0; i < downloadStartMonitorUrls_.size(); i++)
                size += CodedOutputStream.computeStringSize(21, downloadStartMonitorUrls_.get(i));
            for (int i = 0; i < downloadFinishUrls_.size(); i++)
                size += CodedOutputStream.computeStringSize(22, downloadFinishUrls_.get(i));
            for (int i = 0; i < videoViewMonitorUrls_.size(); i++)
                size += CodedOutputStream.computeStringSize(23, videoViewMonitorUrls_.get(i));
            for (int i = 0; i < installStartMonitorUrls_.size(); i++)
                size += CodedOutputStream.computeStringSize(24, installStartMonitorUrls_.get(i));
            for (int i = 0; i < installedMonitorUrls_.size(); i++)
                size += CodedOutputStream.computeStringSize(25, installedMonitorUrls_.get(i));
            memoizedSerializedSize = size;
            return size;
        }

        public static Ad getDefaultInstance() { return DEFAULT_INSTANCE; }
        /**
         * Ad has no parseFrom of its own. It is read nested, through this parser, out of
         * AdResponse's stream.
         */
        public static Parser<Ad> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        /**
         * Merges the prototype into a fresh builder. Scalars and strings are copied when set,
         * sub-messages are taken over, and lists are appended to the empty ones.
         */
        public static Builder newBuilder(Ad prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }

        /**
         * Message-valued setters come in two forms: one takes a built message, the other builds
         * the given builder at call time. Both replace any value already set rather than merging
         * with it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Ad, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setTrackId(String value) { copyOnWrite(); instance.setTrackId(value); return this; }
            public Builder setBidPrice(long value) { copyOnWrite(); instance.setBidPrice(value); return this; }
            public Builder setBidType(TapAdReq.BidType value) {
                copyOnWrite();
                instance.setBidType(value);
                return this;
            }
            /**
             * Writes the raw number straight into the field, skipping the enum, so any int can be
             * set. A number that BidType.forNumber does not map will read back as UNRECOGNIZED
             * from getBidType.
             */
            public Builder setBidTypeValue(int value) { copyOnWrite(); instance.bidType_ = value; return this; }
            public Builder setSpaceId(long value) { copyOnWrite(); instance.setSpaceId(value); return this; }
            public Builder setMaterialInfo(Material value) {
                copyOnWrite();
                instance.setMaterialInfo(value);
                return this;
            }
            /**
             * Builds the argument immediately. Further changes to that builder go to a copy and do
             * not leak into this Ad.
             */
            public Builder setMaterialInfo(Material.Builder builder) { return setMaterialInfo(builder.build()); }
            public Builder setAppInfo(AppInfoData value) { copyOnWrite(); instance.setAppInfo(value); return this; }
            public Builder setAppInfo(AppInfoData.Builder builder) { return setAppInfo(builder.build()); }
            public Builder setBtnName(String value) { copyOnWrite(); instance.setBtnName(value); return this; }
            public Builder setBtnInteractionInfo(Interaction value) {
                copyOnWrite();
                instance.setBtnInteractionInfo(value);
                return this;
            }
            public Builder setBtnInteractionInfo(Interaction.Builder builder) {
                return setBtnInteractionInfo(builder.build());
            }
            public Builder setViewInteractionInfo(Interaction value) {
                copyOnWrite();
                instance.setViewInteractionInfo(value);
                return this;
            }
            public Builder setViewInteractionInfo(Interaction.Builder builder) {
                return setViewInteractionInfo(builder.build());
            }
            public Builder setRenderStyles(RenderStyleInfo value) {
                copyOnWrite();
                instance.setRenderStyles(value);
                return this;
            }
            public Builder setRenderStyles(RenderStyleInfo.Builder builder) { return setRenderStyles(builder.build()); }
            public Builder setLogoInfo(LogoMessage value) { copyOnWrite(); instance.setLogoInfo(value); return this; }
            public Builder setLogoInfo(LogoMessage.Builder builder) { return setLogoInfo(builder.build()); }
            public Builder setCloseButtonInfo(CloseButton value) {
                copyOnWrite();
                instance.setCloseButtonInfo(value);
                return this;
            }
            public Builder setCloseButtonInfo(CloseButton.Builder builder) {
                return setCloseButtonInfo(builder.build());
            }
            /**
             * mutableHighlightTags runs before the null check on the argument. A null tag throws
             * NullPointerException, and nothing is added.
             */
            public Builder addHighlightTags(HighlightTag value) {
                copyOnWrite();
                instance.mutableHighlightTags().add(checkNotNull(value));
                return this;
            }
            public Builder addHighlightTags(HighlightTag.Builder builder) { return addHighlightTags(builder.build()); }
            public Builder addAllHighlightTags(Iterable<? extends HighlightTag> values) {
                copyOnWrite();
                addAll(values, instance.mutableHighlightTags());
                return this;
            }
            public Builder setOffset(int value) { copyOnWrite(); instance.setOffset(value); return this; }
            public Builder setExpireTime(long value) { copyOnWrite(); instance.setExpireTime(value); return this; }
            public Builder setIncentiveTime(int value) { copyOnWrite(); instance.setIncentiveTime(value); return this; }
            public Builder setInterstitialAdKeepTime(int value) {
                copyOnWrite();
                instance.setInterstitialAdKeepTime(value);
                return this;
            }
            /**
             * Null URLs are refused here, so writeTo never meets a null string in the list.
             */
            public Builder addWinNoticeUrls(String value) {
                copyOnWrite();
                instance.mutableWinNoticeUrls().add(checkNotNull(value));
                return this;
            }
            /**
             * Appends after the existing entries without clearing them, so passing the same URLs
             * twice stores each one twice.
             */
            public Builder addAllWinNoticeUrls(Iterable<? extends String> values) {
                copyOnWrite();
                addAll(values, instance.mutableWinNoticeUrls());
                return this;
            }
            public Builder addViewMonitorUrls(String value) {
                copyOnWrite();
                instance.mutableViewMonitorUrls().add(checkNotNull(value));
                return this;
            }
            public Builder addAllViewMonitorUrls(Iterable<? extends String> values) {
                copyOnWrite();
                addAll(values, instance.mutableViewMonitorUrls());
                return this;
            }
            public Builder addClickMonitorUrls(String value) {
                copyOnWrite();
                instance.mutableClickMonitorUrls().add(checkNotNull(value));
                return this;
            }
            public Builder addAllClickMonitorUrls(Iterable<? extends String> values) {
                copyOnWrite();
                addAll(values, instance.mutableClickMonitorUrls());
                return this;
            }
            public Builder addDownloadStartMonitorUrls(String value) {
                copyOnWrite();
                instance.mutableDownloadStartMonitorUrls().add(checkNotNull(value));
                return this;
            }
            public Builder addAllDownloadStartMonitorUrls(Iterable<? extends String> values) {
                copyOnWrite();
                addAll(values, instance.mutableDownloadStartMonitorUrls());
                return this;
            }
            public Builder addDownloadFinishUrls(String value) {
                copyOnWrite();
                instance.mutableDownloadFinishUrls().add(checkNotNull(value));
                return this;
            }
            public Builder addAllDownloadFinishUrls(Iterable<? extends String> values) {
                copyOnWrite();
                addAll(values, instance.mutableDownloadFinishUrls());
                return this;
            }
            public Builder addVideoViewMonitorUrls(String value) {
                copyOnWrite();
                instance.mutableVideoViewMonitorUrls().add(checkNotNull(value));
                return this;
            }
            public Builder addAllVideoViewMonitorUrls(Iterable<? extends String> values) {
                copyOnWrite();
                addAll(values, instance.mutableVideoViewMonitorUrls());
                return this;
            }
            public Builder addInstallStartMonitorUrls(String value) {
                copyOnWrite();
                instance.mutableInstallStartMonitorUrls().add(checkNotNull(value));
                return this;
            }
            public Builder addAllInstallStartMonitorUrls(Iterable<? extends String> values) {
                copyOnWrite();
                addAll(values, instance.mutableInstallStartMonitorUrls());
                return this;
            }
            public Builder addInstalledMonitorUrls(String value) {
                copyOnWrite();
                instance.mutableInstalledMonitorUrls().add(checkNotNull(value));
                return this;
            }
            public Builder addAllInstalledMonitorUrls(Iterable<? extends String> values) {
                copyOnWrite();
                addAll(values, instance.mutableInstalledMonitorUrls());
                return this;
            }
        }
        /**
         * All nine mutable* helpers in Ad follow one rule: replace a frozen list with a modifiable
         * copy before the first add, then keep returning that same list. The parse loop relies on
         * this when a repeated field occurs many times.
         */
        private Internal.ProtobufList<HighlightTag> mutableHighlightTags() {
            if (!highlightTags_.isModifiable()) {
                highlightTags_ = mutableCopy(highlightTags_);
            }
            return highlightTags_;
        }
        private Internal.ProtobufList<String> mutableWinNoticeUrls() {
            if (!winNoticeUrls_.isModifiable()) {
                winNoticeUrls_ = mutableCopy(winNoticeUrls_);
            }
            return winNoticeUrls_;
        }
        private Internal.ProtobufList<String> mutableViewMonitorUrls() {
            if (!viewMonitorUrls_.isModifiable()) {
                viewMonitorUrls_ = mutableCopy(viewMonitorUrls_);
            }
            return viewMonitorUrls_;
        }
        private Internal.ProtobufList<String> mutableClickMonitorUrls() {
            if (!clickMonitorUrls_.isModifiable()) {
                clickMonitorUrls_ = mutableCopy(clickMonitorUrls_);
            }
            return clickMonitorUrls_;
        }
        private Internal.ProtobufList<String> mutableDownloadStartMonitorUrls() {
            if (!downloadStartMonitorUrls_.isModifiable()) {
                downloadStartMonitorUrls_ = mutableCopy(downloadStartMonitorUrls_);
            }
            return downloadStartMonitorUrls_;
        }
        private Internal.ProtobufList<String> mutableDownloadFinishUrls() {
            if (!downloadFinishUrls_.isModifiable()) {
                downloadFinishUrls_ = mutableCopy(downloadFinishUrls_);
            }
            return downloadFinishUrls_;
        }
        private Internal.ProtobufList<String> mutableVideoViewMonitorUrls() {
            if (!videoViewMonitorUrls_.isModifiable()) {
                videoViewMonitorUrls_ = mutableCopy(videoViewMonitorUrls_);
            }
            return videoViewMonitorUrls_;
        }
        private Internal.ProtobufList<String> mutableInstallStartMonitorUrls() {
            if (!installStartMonitorUrls_.isModifiable()) {
                installStartMonitorUrls_ = mutableCopy(installStartMonitorUrls_);
            }
            return installStartMonitorUrls_;
        }
        private Internal.ProtobufList<String> mutableInstalledMonitorUrls() {
            if (!installedMonitorUrls_.isModifiable()) {
                installedMonitorUrls_ = mutableCopy(installedMonitorUrls_);
            }
            return installedMonitorUrls_;
        }

        /**
         * Same dispatch as AdResponse's. The differences are nine lists to freeze and seven
         * singular message fields that the visitor and the parse loop combine rather than
         * overwrite.
         */
        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new Ad();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                // Every repeated field must be listed here. A list left out would stay modifiable
                // in a built Ad and could be changed through its getter.
                case MAKE_IMMUTABLE:
                    highlightTags_.makeImmutable();
                    winNoticeUrls_.makeImmutable();
                    viewMonitorUrls_.makeImmutable();
                    clickMonitorUrls_.makeImmutable();
                    downloadStartMonitorUrls_.makeImmutable();
                    downloadFinishUrls_.makeImmutable();
                    videoViewMonitorUrls_.makeImmutable();
                    installStartMonitorUrls_.makeImmutable();
                    installedMonitorUrls_.makeImmutable();
                    return null;
                case NEW_BUILDER: return new Builder();
                // In a merge, a singular message field is combined field by field when both sides
                // hold one, and taken whole when only the other side does; lists are appended.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Ad other = (Ad) arg1;
                    trackId_ = visitor.visitString(!trackId_.isEmpty(), trackId_, !other.trackId_.isEmpty(),
                            other.trackId_);
                    bidPrice_ = visitor.visitLong(bidPrice_ != 0L, bidPrice_, other.bidPrice_ != 0L, other.bidPrice_);
                    bidType_ = visitor.visitInt(bidType_ != 0, bidType_, other.bidType_ != 0, other.bidType_);
                    spaceId_ = visitor.visitLong(spaceId_ != 0L, spaceId_, other.spaceId_ != 0L, other.spaceId_);
                    // visitMessage keeps null only when both sides are null, so after a merge
                    // hasMaterialInfo is true if either input had a material.
                    materialInfo_ = visitor.visitMessage(materialInfo_, other.materialInfo_);
                    appInfo_ = visitor.visitMessage(appInfo_, other.appInfo_);
                    btnName_ = visitor.visitString(!btnName_.isEmpty(), btnName_, !other.btnName_.isEmpty(),
                            other.btnName_);
                    btnInteractionInfo_ = visitor.visitMessage(btnInteractionInfo_, other.btnInteractionInfo_);
                    viewInteractionInfo_ = visitor.visitMessage(viewInteractionInfo_, other.viewInteractionInfo_);
                    renderStyles_ = visitor.visitMessage(renderStyles_, other.renderStyles_);
                    logoInfo_ = visitor.visitMessage(logoInfo_, other.logoInfo_);
                    closeButtonInfo_ = visitor.visitMessage(closeButtonInfo_, other.closeButtonInfo_);
                    highlightTags_ = visitor.visitList(highlightTags_, other.highlightTags_);
                    offset_ = visitor.visitInt(offset_ != 0, offset_, other.offset_ != 0, other.offset_);
                    expireTime_ = visitor.visitLong(expireTime_ != 0L, expireTime_, other.expireTime_ != 0L,
                            other.expireTime_);
                    incentiveTime_ = visitor.visitInt(incentiveTime_ != 0, incentiveTime_, other.incentiveTime_ != 0,
                            other.incentiveTime_);
                    interstitialAdKeepTime_ = visitor.visitInt(interstitialAdKeepTime_ != 0, interstitialAdKeepTime_,
                            other.interstitialAdKeepTime_ != 0, other.interstitialAdKeepTime_);
                    winNoticeUrls_ = visitor.visitList(winNoticeUrls_, other.winNoticeUrls_);
                    viewMonitorUrls_ = visitor.visitList(viewMonitorUrls_, other.viewMonitorUrls_);
                    clickMonitorUrls_ = visitor.visitList(clickMonitorUrls_, other.clickMonitorUrls_);
                    downloadStartMonitorUrls_ = visitor.visitList(downloadStartMonitorUrls_,
                            other.downloadStartMonitorUrls_);
                    downloadFinishUrls_ = visitor.visitList(downloadFinishUrls_, other.downloadFinishUrls_);
                    videoViewMonitorUrls_ = visitor.visitList(videoViewMonitorUrls_, other.videoViewMonitorUrls_);
                    installStartMonitorUrls_ = visitor.visitList(installStartMonitorUrls_,
                            other.installStartMonitorUrls_);
                    installedMonitorUrls_ = visitor.visitList(installedMonitorUrls_, other.installedMonitorUrls_);
                    return this;
                }
                // Tags run from 10 for field 1 (length-delimited) to 202 for field 25 (25 times 8
                // plus 2). Varint fields use wire type 0, so field 2 is 16 and field 14 is 112.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                case 10: trackId_ = input.readStringRequireUtf8(); break;
                                case 16: bidPrice_ = input.readInt64(); break;
                                case 24: bidType_ = input.readEnum(); break;
                                case 32: spaceId_ = input.readInt64(); break;
                                // A second field-5 record in the same stream is merged into the
                                // first rather than replacing it. A title in the first record and
                                // a description in the second therefore both survive.
                                case 42: materialInfo_ = merge(materialInfo_, input.readMessage(Material.parser(),
                                        registry)); break;
                                case 50: appInfo_ = merge(appInfo_, input.readMessage(AppInfoData.parser(),
                                        registry)); break;
                                case 58: btnName_ = input.readStringRequireUtf8(); break;
                                case 66: btnInteractionInfo_ = merge(btnInteractionInfo_,
                                        input.readMessage(Interaction.parser(), registry)); break;
                                case 74: viewInteractionInfo_ = merge(viewInteractionInfo_,
                                        input.readMessage(Interaction.parser(), registry)); break;
                                case 82: renderStyles_ = merge(renderStyles_,
                                        input.readMessage(RenderStyleInfo.parser(), registry)); break;
                                case 90: logoInfo_ = merge(logoInfo_, input.readMessage(LogoMessage.parser(),
                                        registry)); break;
                                case 98: closeButtonInfo_ = merge(closeButtonInfo_,
                                        input.readMessage(CloseButton.parser(), registry)); break;
                                // Unlike singular message fields, each field-13 record becomes a
                                // new list element; nothing is merged.
                                case 106: mutableHighlightTags().add(input.readMessage(HighlightTag.parser(),
                                        registry)); break;
                                case 112: offset_ = input.readInt32(); break;
                                case 120: expireTime_ = input.readInt64(); break;
                                case 128: incentiveTime_ = input.readInt32(); break;
                                case 136: interstitialAdKeepTime_ = input.readInt32(); break;
                                // Repeated strings are read and appended one per record; a record
                                // holding an empty string still adds an empty entry.
                                case 146: mutableWinNoticeUrls().add(input.readStringRequireUtf8()); break;
                                case 154: mutableViewMonitorUrls().add(input.readStringRequireUtf8()); break;
                                case 162: mutableClickMonitorUrls().add(input.readStringRequireUtf8()); break;
                                case 170: mutableDownloadStartMonitorUrls().add(input.readStringRequireUtf8()); break;
                                case 178: mutableDownloadFinishUrls().add(input.readStringRequireUtf8()); break;
                                case 186: mutableVideoViewMonitorUrls().add(input.readStringRequireUtf8()); break;
                                case 194: mutableInstallStartMonitorUrls().add(input.readStringRequireUtf8()); break;
                                case 202: mutableInstalledMonitorUrls().add(input.readStringRequireUtf8()); break;
                                // Tags that match no case fall here and are skipped. Field 3 sent
                                // as length-delimited (tag 26 instead of 24), for example, leaves
                                // bidType_ untouched.
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        // Any fields read before the failure remain visible in the unfinished
                        // message that the wrapped exception carries.
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Ad.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        /**
         * Here too the instance is assigned before the static block freezes its lists, as the
         * textual order of static members requires.
         */
        private static final Ad DEFAULT_INSTANCE = new Ad();
        private static volatile Parser<Ad> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /**
     * Creative content of an ad: three text fields, one material type number, and ordered lists of
     * images and videos. Ad.getMaterialInfo returns it, or this class's default instance when
     * absent.
     */
    public static final class Material extends GeneratedMessageLite<Material, Material.Builder> {
        private String title_ = "";
        private String subTitle_ = "";
        private String description_ = "";
        /**
         * Raw number, decoded by getMaterialType. A value such as 5 survives here even though
         * MaterialType names only 0 to 2.
         */
        private int materialType_;
        private Internal.ProtobufList<ImageMessage> images_ = emptyProtobufList();
        private Internal.ProtobufList<VideoInfo> videos_ = emptyProtobufList();
        private Material() {}

        public String getTitle() { return title_; }
        public String getSubTitle() { return subTitle_; }
        public String getDescription() { return description_; }
        public int getMaterialTypeValue() { return materialType_; }
        /**
         * Example: a stored 2 gives MaterialType_video. A stored 9 makes forNumber return null,
         * which is replaced here by UNRECOGNIZED, while getMaterialTypeValue still answers 9.
         */
        public MaterialType getMaterialType() {
            MaterialType result = MaterialType.forNumber(materialType_);
            return result == null ? MaterialType.UNRECOGNIZED : result;
        }
        /**
         * Images and videos are independent lists; nothing in this class ties their lengths to
         * materialType_.
         */
        public List<ImageMessage> getImagesList() { return images_; }
        public int getImagesCount() { return images_.size(); }
        public ImageMessage getImages(int index) { return images_.get(index); }
        public List<VideoInfo> getVideosList() { return videos_; }
        public int getVideosCount() { return videos_.size(); }
        public VideoInfo getVideos(int index) { return videos_.get(index); }
        private void setTitle(String value) { title_ = checkNotNull(value); }
        private void setSubTitle(String value) { subTitle_ = checkNotNull(value); }
        private void setDescription(String value) { description_ = checkNotNull(value); }
        /**
         * Takes only an enum constant. The builder's setMaterialTypeValue is the way to store a
         * number the enum does not name.
         */
        private void setMaterialType(MaterialType value) { materialType_ = value.getNumber(); }

        /**
         * The material type is written with writeEnum, a varint like int32, and only when
         * non-zero, so MaterialType_unknown never appears on the wire.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (!title_.isEmpty()) output.writeString(1, title_);
            if (!subTitle_.isEmpty()) output.writeString(2, subTitle_);
            if (!description_.isEmpty()) output.writeString(3, description_);
            if (materialType_ != 0) output.writeEnum(4, materialType_);
            for (int i = 0; i < images_.size(); i++) output.writeMessage(5, images_.get(i));
            for (int i = 0; i < videos_.size(); i++) output.writeMessage(6, videos_.get(i));
        }
        /**
         * Mirrors writeTo field for field. One image holding only a 10-byte ASCII URL adds 14
         * bytes here: the tag, a length byte, and the nested 12 bytes (its own tag, length and the
         * 10 URL bytes).
         */
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (!title_.isEmpty()) size += CodedOutputStream.computeStringSize(1, title_);
            if (!subTitle_.isEmpty()) size += CodedOutputStream.computeStringSize(2, subTitle_);
            if (!description_.isEmpty()) size += CodedOutputStream.computeStringSize(3, description_);
            if (materialType_ != 0) size += CodedOutputStream.computeEnumSize(4, materialType_);
            for (int i = 0; i < images_.size(); i++) size += CodedOutputStream.computeMessageSize(5, images_.get(i));
            for (int i = 0; i < videos_.size(); i++) size += CodedOutputStream.computeMessageSize(6, videos_.get(i));
            memoizedSerializedSize = size;
            return size;
        }

        public static Material getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<Material> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(Material prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Material, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setTitle(String value) { copyOnWrite(); instance.setTitle(value); return this; }
            public Builder setSubTitle(String value) { copyOnWrite(); instance.setSubTitle(value); return this; }
            public Builder setDescription(String value) { copyOnWrite(); instance.setDescription(value); return this; }
            public Builder setMaterialType(MaterialType value) {
                copyOnWrite();
                instance.setMaterialType(value);
                return this;
            }
            /**
             * Stores any int directly, bypassing MaterialType, so numbers the enum lacks can be
             * sent; getMaterialType then reports them as UNRECOGNIZED.
             */
            public Builder setMaterialTypeValue(int value) {
                copyOnWrite();
                instance.materialType_ = value;
                return this;
            }
            /**
             * A null image throws NullPointerException after mutableImages has run, and no entry
             * is added.
             */
            public Builder addImages(ImageMessage value) {
                copyOnWrite();
                instance.mutableImages().add(checkNotNull(value));
                return this;
            }
            public Builder addImages(ImageMessage.Builder builder) { return addImages(builder.build()); }
            public Builder addAllImages(Iterable<? extends ImageMessage> values) {
                copyOnWrite();
                addAll(values, instance.mutableImages());
                return this;
            }
            public Builder addVideos(VideoInfo value) {
                copyOnWrite();
                instance.mutableVideos().add(checkNotNull(value));
                return this;
            }
            public Builder addVideos(VideoInfo.Builder builder) { return addVideos(builder.build()); }
            public Builder addAllVideos(Iterable<? extends VideoInfo> values) {
                copyOnWrite();
                addAll(values, instance.mutableVideos());
                return this;
            }
        }
        /**
         * The same copy-before-first-add helper as in Ad, one per repeated field, used by both the
         * builder and the parse loop.
         */
        private Internal.ProtobufList<ImageMessage> mutableImages() {
            if (!images_.isModifiable()) {
                images_ = mutableCopy(images_);
            }
            return images_;
        }
        private Internal.ProtobufList<VideoInfo> mutableVideos() {
            if (!videos_.isModifiable()) {
                videos_ = mutableCopy(videos_);
            }
            return videos_;
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new Material();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                // The two lists are Material's only container fields, so they are all there is to
                // freeze.
                case MAKE_IMMUTABLE: images_.makeImmutable(); videos_.makeImmutable(); return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Material other = (Material) arg1;
                    // Strings count as set only when non-empty, so during a merge an empty title
                    // in the other message never clears a title here.
                    title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                    subTitle_ = visitor.visitString(!subTitle_.isEmpty(), subTitle_, !other.subTitle_.isEmpty(),
                            other.subTitle_);
                    description_ = visitor.visitString(!description_.isEmpty(), description_,
                            !other.description_.isEmpty(), other.description_);
                    materialType_ = visitor.visitInt(materialType_ != 0, materialType_, other.materialType_ != 0,
                            other.materialType_);
                    images_ = visitor.visitList(images_, other.images_);
                    videos_ = visitor.visitList(videos_, other.videos_);
                    return this;
                }
                // Tags 10, 18 and 26 are the three strings, 32 the enum varint, and 42 and 50 the
                // image and video records.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                case 10: title_ = input.readStringRequireUtf8(); break;
                                case 18: subTitle_ = input.readStringRequireUtf8(); break;
                                case 26: description_ = input.readStringRequireUtf8(); break;
                                case 32: materialType_ = input.readEnum(); break;
                                // Each image record is parsed with ImageMessage's parser. A
                                // malformed one aborts the whole parse through the catch below.
                                case 42: mutableImages().add(input.readMessage(ImageMessage.parser(), registry)); break;
                                case 50: mutableVideos().add(input.readMessage(VideoInfo.parser(), registry)); break;
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Material.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final Material DEFAULT_INSTANCE = new Material();
        private static volatile Parser<Material> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /**
     * An image reference used for video covers, app icons, logos and material images: a URL plus
     * integer width and height, each empty or 0 when not sent.
     */
    public static final class ImageMessage extends GeneratedMessageLite<ImageMessage, ImageMessage.Builder> {
        private String imageUrl_ = "";
        /**
         * Width and height are int32 varints. 0 cannot be told apart from absent, and a negative
         * value would take ten value bytes on the wire.
         */
        private int width_;
        private int height_;
        private ImageMessage() {}

        public String getImageUrl() { return imageUrl_; }
        public int getWidth() { return width_; }
        public int getHeight() { return height_; }
        private void setImageUrl(String value) { imageUrl_ = checkNotNull(value); }
        private void setWidth(int value) { width_ = value; }
        private void setHeight(int value) { height_ = value; }

        /**
         * All three fields are scalar, so writing needs no nested size lookups.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (!imageUrl_.isEmpty()) output.writeString(1, imageUrl_);
            if (width_ != 0) output.writeInt32(2, width_);
            if (height_ != 0) output.writeInt32(3, height_);
        }
        /**
         * Example: a 30-byte ASCII URL, width 640 and height 360 give 32 + 3 + 3 = 38 bytes, since
         * 640 and 360 each need two varint bytes after a one-byte tag.
         */
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (!imageUrl_.isEmpty()) size += CodedOutputStream.computeStringSize(1, imageUrl_);
            if (width_ != 0) size += CodedOutputStream.computeInt32Size(2, width_);
            if (height_ != 0) size += CodedOutputStream.computeInt32Size(3, height_);
            memoizedSerializedSize = size;
            return size;
        }

        public static ImageMessage getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<ImageMessage> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(ImageMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Setters replace values outright, and there is no clear method. A field is reset by
         * setting it to 0 or an empty string, which writeTo then omits.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ImageMessage, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setImageUrl(String value) { copyOnWrite(); instance.setImageUrl(value); return this; }
            public Builder setWidth(int value) { copyOnWrite(); instance.setWidth(value); return this; }
            public Builder setHeight(int value) { copyOnWrite(); instance.setHeight(value); return this; }
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new ImageMessage();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                // Nothing to freeze: ImageMessage has no repeated fields.
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ImageMessage other = (ImageMessage) arg1;
                    imageUrl_ = visitor.visitString(!imageUrl_.isEmpty(), imageUrl_, !other.imageUrl_.isEmpty(),
                            other.imageUrl_);
                    width_ = visitor.visitInt(width_ != 0, width_, other.width_ != 0, other.width_);
                    height_ = visitor.visitInt(height_ != 0, height_, other.height_ != 0, other.height_);
                    return this;
                }
                // The registry argument is not read here, because ImageMessage has no nested
                // message fields to pass it to.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                case 10: imageUrl_ = input.readStringRequireUtf8(); break;
                                // Tag 16 is field 2 with wire type 0. A width sent with another
                                // wire type matches no case and is skipped.
                                case 16: width_ = input.readInt32(); break;
                                case 24: height_ = input.readInt32(); break;
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ImageMessage.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        /**
         * Shared by every absent image reference that the VideoInfo, AppInfoData and LogoMessage
         * getters hand out, so it must stay frozen.
         */
        private static final ImageMessage DEFAULT_INSTANCE = new ImageMessage();
        private static volatile Parser<ImageMessage> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /**
     * One video of a material: two URL strings, an int64 expiry number, a duration, a video type
     * number and an optional cover image.
     */
    public static final class VideoInfo extends GeneratedMessageLite<VideoInfo, VideoInfo.Builder> {
        private String videoUrl_ = "";
        private String videoUrlH265_ = "";
        /**
         * An int64 kept exactly as sent; this class applies no unit or clock to it.
         */
        private long urlExpires_;
        private int duration_;
        private int videoType_;
        private ImageMessage coverImage_;
        private VideoInfo() {}

        public String getVideoUrl() { return videoUrl_; }
        public String getVideoUrlH265() { return videoUrlH265_; }
        public long getUrlExpires() { return urlExpires_; }
        public int getDuration() { return duration_; }
        public int getVideoTypeValue() { return videoType_; }
        /**
         * Only 0 decodes to a named constant, so any other stored number comes back as
         * UNRECOGNIZED here.
         */
        public VideoType getVideoType() {
            VideoType result = VideoType.forNumber(videoType_);
            return result == null ? VideoType.UNRECOGNIZED : result;
        }
        public boolean hasCoverImage() { return coverImage_ != null; }
        /**
         * Without a cover this returns ImageMessage's default, whose URL is empty; check
         * hasCoverImage before treating an empty URL as meaningful.
         */
        public ImageMessage getCoverImage() {
            return coverImage_ == null ? ImageMessage.getDefaultInstance() : coverImage_;
        }
        private void setVideoUrl(String value) { videoUrl_ = checkNotNull(value); }
        private void setVideoUrlH265(String value) { videoUrlH265_ = checkNotNull(value); }
        private void setUrlExpires(long value) { urlExpires_ = value; }
        private void setDuration(int value) { duration_ = value; }
        private void setVideoType(VideoType value) { videoType_ = value.getNumber(); }
        private void setCoverImage(ImageMessage value) { coverImage_ = checkNotNull(value); }

        /**
         * The cover image is the only nested message, so it is the only field written with
         * writeMessage and sized through its own getSerializedSize.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (!videoUrl_.isEmpty()) output.writeString(1, videoUrl_);
            if (!videoUrlH265_.isEmpty()) output.writeString(2, videoUrlH265_);
            if (urlExpires_ != 0L) output.writeInt64(3, urlExpires_);
            if (duration_ != 0) output.writeInt32(4, duration_);
            if (videoType_ != 0) output.writeEnum(5, videoType_);
            if (coverImage_ != null) output.writeMessage(6, coverImage_);
        }
        /**
         * Example: urlExpires_ of 1,000,000 takes three varint bytes plus the tag, 4 in all; the
         * 20 bytes of a 20-character ASCII video URL add 22 more.
         */
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (!videoUrl_.isEmpty()) size += CodedOutputStream.computeStringSize(1, videoUrl_);
            if (!videoUrlH265_.isEmpty()) size += CodedOutputStream.computeStringSize(2, videoUrlH265_);
            if (urlExpires_ != 0L) size += CodedOutputStream.computeInt64Size(3, urlExpires_);
            if (duration_ != 0) size += CodedOutputStream.computeInt32Size(4, duration_);
            if (videoType_ != 0) size += CodedOutputStream.computeEnumSize(5, videoType_);
            if (coverImage_ != null) size += CodedOutputStream.computeMessageSize(6, coverImage_);
            memoizedSerializedSize = size;
            return size;
        }

        public static VideoInfo getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<VideoInfo> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(VideoInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<VideoInfo, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setVideoUrl(String value) { copyOnWrite(); instance.setVideoUrl(value); return this; }
            public Builder setVideoUrlH265(String value) {
                copyOnWrite();
                instance.setVideoUrlH265(value);
                return this;
            }
            public Builder setUrlExpires(long value) { copyOnWrite(); instance.setUrlExpires(value); return this; }
            public Builder setDuration(int value) { copyOnWrite(); instance.setDuration(value); return this; }
            public Builder setVideoType(VideoType value) { copyOnWrite(); instance.setVideoType(value); return this; }
            /**
             * Bypasses VideoType so that any number, including ones VideoType does not name, can
             * be stored.
             */
            public Builder setVideoTypeValue(int value) { copyOnWrite(); instance.videoType_ = value; return this; }
            public Builder setCoverImage(ImageMessage value) {
                copyOnWrite();
                instance.setCoverImage(value);
                return this;
            }
            /**
             * Replaces any cover already set rather than merging with it.
             */
            public Builder setCoverImage(ImageMessage.Builder builder) { return setCoverImage(builder.build()); }
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new VideoInfo();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    VideoInfo other = (VideoInfo) arg1;
                    videoUrl_ = visitor.visitString(!videoUrl_.isEmpty(), videoUrl_, !other.videoUrl_.isEmpty(),
                            other.videoUrl_);
                    videoUrlH265_ = visitor.visitString(!videoUrlH265_.isEmpty(), videoUrlH265_,
                            !other.videoUrlH265_.isEmpty(), other.videoUrlH265_);
                    urlExpires_ = visitor.visitLong(urlExpires_ != 0L, urlExpires_, other.urlExpires_ != 0L,
                            other.urlExpires_);
                    duration_ = visitor.visitInt(duration_ != 0, duration_, other.duration_ != 0, other.duration_);
                    videoType_ = visitor.visitInt(videoType_ != 0, videoType_, other.videoType_ != 0, other.videoType_);
                    // A cover present on either side survives the merge, combined field by field
                    // when both sides have one.
                    coverImage_ = visitor.visitMessage(coverImage_, other.coverImage_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                case 10: videoUrl_ = input.readStringRequireUtf8(); break;
                                case 18: videoUrlH265_ = input.readStringRequireUtf8(); break;
                                case 24: urlExpires_ = input.readInt64(); break;
                                case 32: duration_ = input.readInt32(); break;
                                case 40: videoType_ = input.readEnum(); break;
                                // Repeated cover records are merged, so a later record with only a
                                // width keeps the URL from the earlier one.
                                case 50: coverImage_ = merge(coverImage_, input.readMessage(ImageMessage.parser(),
                                        registry)); break;
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (VideoInfo.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final VideoInfo DEFAULT_INSTANCE = new VideoInfo();
        private static volatile Parser<VideoInfo> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /** The app an ad promotes. */
    public static final class AppInfoData extends GeneratedMessageLite<AppInfoData, AppInfoData.Builder> {
        private long appId_;
        private String appName_ = "";
        private String packageName_ = "";
        private String appDesc_ = "";
        private String appVersion_ = "";
        /**
         * Kept as a string exactly as received, unlike apkSize_, which is an int64; this class
         * converts between neither.
         */
        private String appSize_ = "";
        private String appDeveloper_ = "";
        private String appPrivacyPolicy_ = "";
        private String appPermissionsLink_ = "";
        /**
         * A float is written as four fixed bytes (wire type 5, tag 85) rather than as a varint.
         * 0.0 and -0.0 both compare equal to 0F, so neither is written.
         */
        private float tapScore_;
        private ImageMessage appIconImage_;
        private long itunesId_;
        /**
         * Apk URL entries in wire order, each with its own expire number.
         */
        private Internal.ProtobufList<ApkUrlData> apkUrls_ = emptyProtobufList();
        private String apkMd5_ = "";
        private long apkSize_;
        private String getDownloadInfoUrl_ = "";
        private String appDescUrl_ = "";
        private AppInfoData() {}

        public long getAppId() { return appId_; }
        public String getAppName() { return appName_; }
        public String getPackageName() { return packageName_; }
        public String getAppDesc() { return appDesc_; }
        public String getAppVersion() { return appVersion_; }
        public String getAppSize() { return appSize_; }
        public String getAppDeveloper() { return appDeveloper_; }
        public String getAppPrivacyPolicy() { return appPrivacyPolicy_; }
        public String getAppPermissionsLink() { return appPermissionsLink_; }
        public float getTapScore() { return tapScore_; }
        public boolean hasAppIconImage() { return appIconImage_ != null; }
        /**
         * An absent icon returns the empty default image; hasAppIconImage tells absence apart.
         */
        public ImageMessage getAppIconImage() {
            return appIconImage_ == null ? ImageMessage.getDefaultInstance() : appIconImage_;
        }
        public long getItunesId() { return itunesId_; }
        public List<ApkUrlData> getApkUrlsList() { return apkUrls_; }
        public int getApkUrlsCount() { return apkUrls_.size(); }
        public ApkUrlData getApkUrls(int index) { return apkUrls_.get(index); }
        public String getApkMd5() { return apkMd5_; }
        public long getApkSize() { return apkSize_; }
        public String getGetDownloadInfoUrl() { return getDownloadInfoUrl_; }
        public String getAppDescUrl() { return appDescUrl_; }
        private void setAppId(long value) { appId_ = value; }
        private void setAppName(String value) { appName_ = checkNotNull(value); }
        private void setPackageName(String value) { packageName_ = checkNotNull(value); }
        private void setAppDesc(String value) { appDesc_ = checkNotNull(value); }
        private void setAppVersion(String value) { appVersion_ = checkNotNull(value); }
        private void setAppSize(String value) { appSize_ = checkNotNull(value); }
        private void setAppDeveloper(String value) { appDeveloper_ = checkNotNull(value); }
        private void setAppPrivacyPolicy(String value) { appPrivacyPolicy_ = checkNotNull(value); }
        private void setAppPermissionsLink(String value) { appPermissionsLink_ = checkNotNull(value); }
        private void setTapScore(float value) { tapScore_ = value; }
        private void setAppIconImage(ImageMessage value) { appIconImage_ = checkNotNull(value); }
        private void setItunesId(long value) { itunesId_ = value; }
        private void setApkMd5(String value) { apkMd5_ = checkNotNull(value); }
        private void setApkSize(long value) { apkSize_ = value; }
        private void setGetDownloadInfoUrl(String value) { getDownloadInfoUrl_ = checkNotNull(value); }
        private void setAppDescUrl(String value) { appDescUrl_ = checkNotNull(value); }

        /**
         * Seventeen fields in number order. Fields 16 and 17 are the only ones in this message
         * with two-byte tags (130 and 138).
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (appId_ != 0L) output.writeInt64(1, appId_);
            if (!appName_.isEmpty()) output.writeString(2, appName_);
            if (!packageName_.isEmpty()) output.writeString(3, packageName_);
            if (!appDesc_.isEmpty()) output.writeString(4, appDesc_);
            if (!appVersion_.isEmpty()) output.writeString(5, appVersion_);
            if (!appSize_.isEmpty()) output.writeString(6, appSize_);
            if (!appDeveloper_.isEmpty()) output.writeString(7, appDeveloper_);
            if (!appPrivacyPolicy_.isEmpty()) output.writeString(8, appPrivacyPolicy_);
            if (!appPermissionsLink_.isEmpty()) output.writeString(9, appPermissionsLink_);
            // The float goes out as four little-endian bytes after its one-byte tag, 5 bytes for
            // any non-zero score.
            if (tapScore_ != 0F) output.writeFloat(10, tapScore_);
            if (appIconImage_ != null) output.writeMessage(11, appIconImage_);
            if (itunesId_ != 0L) output.writeInt64(12, itunesId_);
            for (int i = 0; i < apkUrls_.size(); i++) output.writeMessage(13, apkUrls_.get(i));
            if (!apkMd5_.isEmpty()) output.writeString(14, apkMd5_);
            if (apkSize_ != 0L) output.writeInt64(15, apkSize_);
            if (!getDownloadInfoUrl_.isEmpty()) output.writeString(16, getDownloadInfoUrl_);
            if (!appDescUrl_.isEmpty()) output.writeString(17, appDescUrl_);
        }
        /**
         * Example: a message holding only appId 12345 and tapScore 4.5 counts 1 + 2 bytes for the
         * id and 1 + 4 for the score, 8 in all.
         */
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (appId_ != 0L) size += CodedOutputStream.computeInt64Size(1, appId_);
            if (!appName_.isEmpty()) size += CodedOutputStream.computeStringSize(2, appName_);
            if (!packageName_.isEmpty()) size += CodedOutputStream.computeStringSize(3, packageName_);
            if (!appDesc_.isEmpty()) size += CodedOutputStream.computeStringSize(4, appDesc_);
            if (!appVersion_.isEmpty()) size += CodedOutputStream.computeStringSize(5, appVersion_);
            if (!appSize_.isEmpty()) size += CodedOutputStream.computeStringSize(6, appSize_);
            if (!appDeveloper_.isEmpty()) size += CodedOutputStream.computeStringSize(7, appDeveloper_);
            if (!appPrivacyPolicy_.isEmpty()) size += CodedOutputStream.computeStringSize(8, appPrivacyPolicy_);
            if (!appPermissionsLink_.isEmpty()) size += CodedOutputStream.computeStringSize(9, appPermissionsLink_);
            if (tapScore_ != 0F) size += CodedOutputStream.computeFloatSize(10, tapScore_);
            if (appIconImage_ != null) size += CodedOutputStream.computeMessageSize(11, appIconImage_);
            if (itunesId_ != 0L) size += CodedOutputStream.computeInt64Size(12, itunesId_);
            for (int i = 0; i < apkUrls_.size(); i++) size += CodedOutputStream.computeMessageSize(13, apkUrls_.get(i));
            if (!apkMd5_.isEmpty()) size += CodedOutputStream.computeStringSize(14, apkMd5_);
            if (apkSize_ != 0L) size += CodedOutputStream.computeInt64Size(15, apkSize_);
            if (!getDownloadInfoUrl_.isEmpty()) size += CodedOutputStream.computeStringSize(16, getDownloadInfoUrl_);
            if (!appDescUrl_.isEmpty()) size += CodedOutputStream.computeStringSize(17, appDescUrl_);
            memoizedSerializedSize = size;
            return size;
        }

        public static AppInfoData getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<AppInfoData> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(AppInfoData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AppInfoData, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setAppId(long value) { copyOnWrite(); instance.setAppId(value); return this; }
            public Builder setAppName(String value) { copyOnWrite(); instance.setAppName(value); return this; }
            public Builder setPackageName(String value) { copyOnWrite(); instance.setPackageName(value); return this; }
            public Builder setAppDesc(String value) { copyOnWrite(); instance.setAppDesc(value); return this; }
            public Builder setAppVersion(String value) { copyOnWrite(); instance.setAppVersion(value); return this; }
            public Builder setAppSize(String value) { copyOnWrite(); instance.setAppSize(value); return this; }
            public Builder setAppDeveloper(String value) {
                copyOnWrite();
                instance.setAppDeveloper(value);
                return this;
            }
            public Builder setAppPrivacyPolicy(String value) {
                copyOnWrite();
                instance.setAppPrivacyPolicy(value);
                return this;
            }
            public Builder setAppPermissionsLink(String value) {
                copyOnWrite();
                instance.setAppPermissionsLink(value);
                return this;
            }
            public Builder setTapScore(float value) { copyOnWrite(); instance.setTapScore(value); return this; }
            public Builder setAppIconImage(ImageMessage value) {
                copyOnWrite();
                instance.setAppIconImage(value);
                return this;
            }
            public Builder setAppIconImage(ImageMessage.Builder builder) { return setAppIconImage(builder.build()); }
            public Builder setItunesId(long value) { copyOnWrite(); instance.setItunesId(value); return this; }
            /**
             * A null entry throws NullPointerException after mutableApkUrls has run, and nothing
             * is added.
             */
            public Builder addApkUrls(ApkUrlData value) {
                copyOnWrite();
                instance.mutableApkUrls().add(checkNotNull(value));
                return this;
            }
            public Builder addApkUrls(ApkUrlData.Builder builder) { return addApkUrls(builder.build()); }
            public Builder addAllApkUrls(Iterable<? extends ApkUrlData> values) {
                copyOnWrite();
                addAll(values, instance.mutableApkUrls());
                return this;
            }
            public Builder setApkMd5(String value) { copyOnWrite(); instance.setApkMd5(value); return this; }
            public Builder setApkSize(long value) { copyOnWrite(); instance.setApkSize(value); return this; }
            public Builder setGetDownloadInfoUrl(String value) {
                copyOnWrite();
                instance.setGetDownloadInfoUrl(value);
                return this;
            }
            public Builder setAppDescUrl(String value) { copyOnWrite(); instance.setAppDescUrl(value); return this; }
        }
        private Internal.ProtobufList<ApkUrlData> mutableApkUrls() {
            if (!apkUrls_.isModifiable()) {
                apkUrls_ = mutableCopy(apkUrls_);
            }
            return apkUrls_;
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new AppInfoData();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                // apkUrls_ is AppInfoData's only repeated field and so the only thing to freeze.
                case MAKE_IMMUTABLE: apkUrls_.makeImmutable(); return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AppInfoData other = (AppInfoData) arg1;
                    appId_ = visitor.visitLong(appId_ != 0L, appId_, other.appId_ != 0L, other.appId_);
                    appName_ = visitor.visitString(!appName_.isEmpty(), appName_, !other.appName_.isEmpty(),
                            other.appName_);
                    packageName_ = visitor.visitString(!packageName_.isEmpty(), packageName_,
                            !other.packageName_.isEmpty(), other.packageName_);
                    appDesc_ = visitor.visitString(!appDesc_.isEmpty(), appDesc_, !other.appDesc_.isEmpty(),
                            other.appDesc_);
                    appVersion_ = visitor.visitString(!appVersion_.isEmpty(), appVersion_,
                            !other.appVersion_.isEmpty(), other.appVersion_);
                    appSize_ = visitor.visitString(!appSize_.isEmpty(), appSize_, !other.appSize_.isEmpty(),
                            other.appSize_);
                    appDeveloper_ = visitor.visitString(!appDeveloper_.isEmpty(), appDeveloper_,
                            !other.appDeveloper_.isEmpty(), other.appDeveloper_);
                    appPrivacyPolicy_ = visitor.visitString(!appPrivacyPolicy_.isEmpty(), appPrivacyPolicy_,
                            !other.appPrivacyPolicy_.isEmpty(), other.appPrivacyPolicy_);
                    appPermissionsLink_ = visitor.visitString(!appPermissionsLink_.isEmpty(), appPermissionsLink_,
                            !other.appPermissionsLink_.isEmpty(), other.appPermissionsLink_);
                    // Float presence is tested with != 0F, so in a merge a score of 0 or -0 from
                    // the other message does not overwrite the score here.
                    tapScore_ = visitor.visitFloat(tapScore_ != 0F, tapScore_, other.tapScore_ != 0F, other.tapScore_);
                    appIconImage_ = visitor.visitMessage(appIconImage_, other.appIconImage_);
                    itunesId_ = visitor.visitLong(itunesId_ != 0L, itunesId_, other.itunesId_ != 0L, other.itunesId_);
                    apkUrls_ = visitor.visitList(apkUrls_, other.apkUrls_);
                    apkMd5_ = visitor.visitString(!apkMd5_.isEmpty(), apkMd5_, !other.apkMd5_.isEmpty(), other.apkMd5_);
                    apkSize_ = visitor.visitLong(apkSize_ != 0L, apkSize_, other.apkSize_ != 0L, other.apkSize_);
                    getDownloadInfoUrl_ = visitor.visitString(!getDownloadInfoUrl_.isEmpty(), getDownloadInfoUrl_,
                            !other.getDownloadInfoUrl_.isEmpty(), other.getDownloadInfoUrl_);
                    appDescUrl_ = visitor.visitString(!appDescUrl_.isEmpty(), appDescUrl_,
                            !other.appDescUrl_.isEmpty(), other.appDescUrl_);
                    return this;
                }
                // String fields 2 to 9 arrive as tags 18 to 74 in steps of 8, all
                // length-delimited. 85 is the float, 90 the icon, 106 each apk URL record, and 130
                // and 138 the last two strings.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                case 8: appId_ = input.readInt64(); break;
                                case 18: appName_ = input.readStringRequireUtf8(); break;
                                case 26: packageName_ = input.readStringRequireUtf8(); break;
                                case 34: appDesc_ = input.readStringRequireUtf8(); break;
                                case 42: appVersion_ = input.readStringRequireUtf8(); break;
                                case 50: appSize_ = input.readStringRequireUtf8(); break;
                                case 58: appDeveloper_ = input.readStringRequireUtf8(); break;
                                case 66: appPrivacyPolicy_ = input.readStringRequireUtf8(); break;
                                case 74: appPermissionsLink_ = input.readStringRequireUtf8(); break;
                                // readFloat consumes exactly four bytes. A score sent as a varint
                                // would carry tag 80, fall to the default branch and be skipped.
                                case 85: tapScore_ = input.readFloat(); break;
                                case 90: appIconImage_ = merge(appIconImage_,
                                        input.readMessage(ImageMessage.parser(), registry)); break;
                                case 96: itunesId_ = input.readInt64(); break;
                                // Each field-13 record adds one ApkUrlData; repeated message
                                // fields are never merged.
                                case 106: mutableApkUrls().add(input.readMessage(ApkUrlData.parser(), registry)); break;
                                case 114: apkMd5_ = input.readStringRequireUtf8(); break;
                                case 120: apkSize_ = input.readInt64(); break;
                                case 130: getDownloadInfoUrl_ = input.readStringRequireUtf8(); break;
                                case 138: appDescUrl_ = input.readStringRequireUtf8(); break;
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AppInfoData.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final AppInfoData DEFAULT_INSTANCE = new AppInfoData();
        private static volatile Parser<AppInfoData> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /**
     * A URL paired with an int64 expire number; AppInfoData holds any number of these, in order.
     */
    public static final class ApkUrlData extends GeneratedMessageLite<ApkUrlData, ApkUrlData.Builder> {
        private String url_ = "";
        private long expire_;
        private ApkUrlData() {}

        public String getUrl() { return url_; }
        public long getExpire() { return expire_; }
        private void setUrl(String value) { url_ = checkNotNull(value); }
        private void setExpire(long value) { expire_ = value; }

        /**
         * Both fields drop out when default. An entry with an empty URL and expire 0 serializes to
         * zero bytes, yet as an element of apkUrls_ it still costs a tag and a zero length, 2
         * bytes.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (!url_.isEmpty()) output.writeString(1, url_);
            if (expire_ != 0L) output.writeInt64(2, expire_);
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (!url_.isEmpty()) size += CodedOutputStream.computeStringSize(1, url_);
            if (expire_ != 0L) size += CodedOutputStream.computeInt64Size(2, expire_);
            memoizedSerializedSize = size;
            return size;
        }

        public static ApkUrlData getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<ApkUrlData> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(ApkUrlData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ApkUrlData, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setUrl(String value) { copyOnWrite(); instance.setUrl(value); return this; }
            public Builder setExpire(long value) { copyOnWrite(); instance.setExpire(value); return this; }
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new ApkUrlData();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ApkUrlData other = (ApkUrlData) arg1;
                    url_ = visitor.visitString(!url_.isEmpty(), url_, !other.url_.isEmpty(), other.url_);
                    expire_ = visitor.visitLong(expire_ != 0L, expire_, other.expire_ != 0L, other.expire_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                case 10: url_ = input.readStringRequireUtf8(); break;
                                // A negative expire reads back intact, because int64 varints carry
                                // all 64 bits.
                                case 16: expire_ = input.readInt64(); break;
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ApkUrlData.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final ApkUrlData DEFAULT_INSTANCE = new ApkUrlData();
        private static volatile Parser<ApkUrlData> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /**
     * The action settings of an Ad's button or view: an interaction type, deep link and landing
     * URLs, a trigger style, a floating layer number, an extra string and a landing type. The
     * three enum-typed fields are stored as raw numbers.
     */
    public static final class Interaction extends GeneratedMessageLite<Interaction, Interaction.Builder> {
        /**
         * Raw interaction type number; 0 is both InteractionType_unknown and the unwritten
         * default.
         */
        private int interactionType_;
        private String deepLinkUrl_ = "";
        private String landingUrl_ = "";
        private int triggerStyle_;
        private int floatingLayerStyle_;
        private String extra_ = "";
        private int landingType_;
        private Interaction() {}

        public int getInteractionTypeValue() { return interactionType_; }
        /**
         * Example: a stored 1 gives InteractionType_app_download, while a stored 7 gives
         * UNRECOGNIZED and getInteractionTypeValue still returns 7.
         */
        public InteractionType getInteractionType() {
            InteractionType result = InteractionType.forNumber(interactionType_);
            return result == null ? InteractionType.UNRECOGNIZED : result;
        }
        public String getDeepLinkUrl() { return deepLinkUrl_; }
        public String getLandingUrl() { return landingUrl_; }
        public int getTriggerStyleValue() { return triggerStyle_; }
        /**
         * Same decode-or-UNRECOGNIZED rule for the trigger style, where the numbers 0 to 3 decode.
         */
        public TriggerStyle getTriggerStyle() {
            TriggerStyle result = TriggerStyle.forNumber(triggerStyle_);
            return result == null ? TriggerStyle.UNRECOGNIZED : result;
        }
        public int getFloatingLayerStyle() { return floatingLayerStyle_; }
        public String getExtra() { return extra_; }
        public int getLandingTypeValue() { return landingType_; }
        /**
         * Only 0 decodes; any other landing type number reads as UNRECOGNIZED.
         */
        public LandingType getLandingType() {
            LandingType result = LandingType.forNumber(landingType_);
            return result == null ? LandingType.UNRECOGNIZED : result;
        }
        private void setInteractionType(InteractionType value) { interactionType_ = value.getNumber(); }
        private void setDeepLinkUrl(String value) { deepLinkUrl_ = checkNotNull(value); }
        private void setLandingUrl(String value) { landingUrl_ = checkNotNull(value); }
        private void setTriggerStyle(TriggerStyle value) { triggerStyle_ = value.getNumber(); }
        private void setFloatingLayerStyle(int value) { floatingLayerStyle_ = value; }
        private void setExtra(String value) { extra_ = checkNotNull(value); }
        private void setLandingType(LandingType value) { landingType_ = value.getNumber(); }

        /**
         * Enum fields are written with writeEnum and the int32 with writeInt32. Both are varints,
         * so on the wire fields 1 and 5 differ only in their field number.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (interactionType_ != 0) output.writeEnum(1, interactionType_);
            if (!deepLinkUrl_.isEmpty()) output.writeString(2, deepLinkUrl_);
            if (!landingUrl_.isEmpty()) output.writeString(3, landingUrl_);
            if (triggerStyle_ != 0) output.writeEnum(4, triggerStyle_);
            if (floatingLayerStyle_ != 0) output.writeInt32(5, floatingLayerStyle_);
            if (!extra_.isEmpty()) output.writeString(6, extra_);
            if (landingType_ != 0) output.writeEnum(7, landingType_);
        }
        /**
         * Example: interaction type 3 and a 25-byte ASCII deep link give 2 + 27 = 29 bytes.
         */
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (interactionType_ != 0) size += CodedOutputStream.computeEnumSize(1, interactionType_);
            if (!deepLinkUrl_.isEmpty()) size += CodedOutputStream.computeStringSize(2, deepLinkUrl_);
            if (!landingUrl_.isEmpty()) size += CodedOutputStream.computeStringSize(3, landingUrl_);
            if (triggerStyle_ != 0) size += CodedOutputStream.computeEnumSize(4, triggerStyle_);
            if (floatingLayerStyle_ != 0) size += CodedOutputStream.computeInt32Size(5, floatingLayerStyle_);
            if (!extra_.isEmpty()) size += CodedOutputStream.computeStringSize(6, extra_);
            if (landingType_ != 0) size += CodedOutputStream.computeEnumSize(7, landingType_);
            memoizedSerializedSize = size;
            return size;
        }

        public static Interaction getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<Interaction> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(Interaction prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Interaction, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setInteractionType(InteractionType value) {
                copyOnWrite();
                instance.setInteractionType(value);
                return this;
            }
            /**
             * The only builder route to a number InteractionType lacks, since setInteractionType
             * accepts just the enum constants.
             */
            public Builder setInteractionTypeValue(int value) {
                copyOnWrite();
                instance.interactionType_ = value;
                return this;
            }
            public Builder setDeepLinkUrl(String value) { copyOnWrite(); instance.setDeepLinkUrl(value); return this; }
            public Builder setLandingUrl(String value) { copyOnWrite(); instance.setLandingUrl(value); return this; }
            public Builder setTriggerStyle(TriggerStyle value) {
                copyOnWrite();
                instance.setTriggerStyle(value);
                return this;
            }
            public Builder setTriggerStyleValue(int value) {
                copyOnWrite();
                instance.triggerStyle_ = value;
                return this;
            }
            public Builder setFloatingLayerStyle(int value) {
                copyOnWrite();
                instance.setFloatingLayerStyle(value);
                return this;
            }
            public Builder setExtra(String value) { copyOnWrite(); instance.setExtra(value); return this; }
            public Builder setLandingType(LandingType value) {
                copyOnWrite();
                instance.setLandingType(value);
                return this;
            }
            public Builder setLandingTypeValue(int value) { copyOnWrite(); instance.landingType_ = value; return this; }
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new Interaction();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                // No repeated fields, so there is nothing to freeze.
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Interaction other = (Interaction) arg1;
                    // Zero counts as unset, so merging an interaction of type 0 into one of type 2
                    // keeps 2.
                    interactionType_ = visitor.visitInt(interactionType_ != 0, interactionType_,
                            other.interactionType_ != 0, other.interactionType_);
                    deepLinkUrl_ = visitor.visitString(!deepLinkUrl_.isEmpty(), deepLinkUrl_,
                            !other.deepLinkUrl_.isEmpty(), other.deepLinkUrl_);
                    landingUrl_ = visitor.visitString(!landingUrl_.isEmpty(), landingUrl_,
                            !other.landingUrl_.isEmpty(), other.landingUrl_);
                    triggerStyle_ = visitor.visitInt(triggerStyle_ != 0, triggerStyle_, other.triggerStyle_ != 0,
                            other.triggerStyle_);
                    floatingLayerStyle_ = visitor.visitInt(floatingLayerStyle_ != 0, floatingLayerStyle_,
                            other.floatingLayerStyle_ != 0, other.floatingLayerStyle_);
                    extra_ = visitor.visitString(!extra_.isEmpty(), extra_, !other.extra_.isEmpty(), other.extra_);
                    landingType_ = visitor.visitInt(landingType_ != 0, landingType_, other.landingType_ != 0,
                            other.landingType_);
                    return this;
                }
                // Tags 8, 32 and 56 are the three varint enums (fields 1, 4 and 7), 40 is the
                // int32, and the rest are length-delimited strings.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                // readEnum returns the number as is, with no check against
                                // InteractionType, so unknown values are kept rather than dropped.
                                case 8: interactionType_ = input.readEnum(); break;
                                case 18: deepLinkUrl_ = input.readStringRequireUtf8(); break;
                                case 26: landingUrl_ = input.readStringRequireUtf8(); break;
                                case 32: triggerStyle_ = input.readEnum(); break;
                                case 40: floatingLayerStyle_ = input.readInt32(); break;
                                case 50: extra_ = input.readStringRequireUtf8(); break;
                                case 56: landingType_ = input.readEnum(); break;
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Interaction.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final Interaction DEFAULT_INSTANCE = new Interaction();
        private static volatile Parser<Interaction> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /**
     * Four plain int32 numbers with no enum decoding; how they are used is left to whoever reads
     * Ad.getRenderStyles.
     */
    public static final class RenderStyleInfo extends GeneratedMessageLite<RenderStyleInfo, RenderStyleInfo.Builder> {
        private int styleType_;
        private int layoutId_;
        private int colorId_;
        private int sizeId_;
        private RenderStyleInfo() {}

        public int getStyleType() { return styleType_; }
        public int getLayoutId() { return layoutId_; }
        public int getColorId() { return colorId_; }
        public int getSizeId() { return sizeId_; }
        private void setStyleType(int value) { styleType_ = value; }
        private void setLayoutId(int value) { layoutId_ = value; }
        private void setColorId(int value) { colorId_ = value; }
        private void setSizeId(int value) { sizeId_ = value; }

        /**
         * Each zero field is left out, so an all-zero style serializes to no bytes, yet inside an
         * Ad it still counts as present.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (styleType_ != 0) output.writeInt32(1, styleType_);
            if (layoutId_ != 0) output.writeInt32(2, layoutId_);
            if (colorId_ != 0) output.writeInt32(3, colorId_);
            if (sizeId_ != 0) output.writeInt32(4, sizeId_);
        }
        /**
         * Example: styleType 1, layoutId 2, colorId 0 and sizeId 300 give 2 + 2 + 0 + 3 = 7 bytes.
         */
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (styleType_ != 0) size += CodedOutputStream.computeInt32Size(1, styleType_);
            if (layoutId_ != 0) size += CodedOutputStream.computeInt32Size(2, layoutId_);
            if (colorId_ != 0) size += CodedOutputStream.computeInt32Size(3, colorId_);
            if (sizeId_ != 0) size += CodedOutputStream.computeInt32Size(4, sizeId_);
            memoizedSerializedSize = size;
            return size;
        }

        public static RenderStyleInfo getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<RenderStyleInfo> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(RenderStyleInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * All four setters accept any int; no range is checked.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RenderStyleInfo, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setStyleType(int value) { copyOnWrite(); instance.setStyleType(value); return this; }
            public Builder setLayoutId(int value) { copyOnWrite(); instance.setLayoutId(value); return this; }
            public Builder setColorId(int value) { copyOnWrite(); instance.setColorId(value); return this; }
            public Builder setSizeId(int value) { copyOnWrite(); instance.setSizeId(value); return this; }
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new RenderStyleInfo();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RenderStyleInfo other = (RenderStyleInfo) arg1;
                    styleType_ = visitor.visitInt(styleType_ != 0, styleType_, other.styleType_ != 0, other.styleType_);
                    layoutId_ = visitor.visitInt(layoutId_ != 0, layoutId_, other.layoutId_ != 0, other.layoutId_);
                    colorId_ = visitor.visitInt(colorId_ != 0, colorId_, other.colorId_ != 0, other.colorId_);
                    sizeId_ = visitor.visitInt(sizeId_ != 0, sizeId_, other.sizeId_ != 0, other.sizeId_);
                    return this;
                }
                // Fields 1 to 4 as varints map to tags 8, 16, 24 and 32.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                case 8: styleType_ = input.readInt32(); break;
                                case 16: layoutId_ = input.readInt32(); break;
                                case 24: colorId_ = input.readInt32(); break;
                                case 32: sizeId_ = input.readInt32(); break;
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (RenderStyleInfo.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final RenderStyleInfo DEFAULT_INSTANCE = new RenderStyleInfo();
        private static volatile Parser<RenderStyleInfo> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /**
     * A single int32 close type. An Ad without one returns CloseButton's default, whose closeType
     * is 0, unless hasCloseButtonInfo is checked first.
     */
    public static final class CloseButton extends GeneratedMessageLite<CloseButton, CloseButton.Builder> {
        private int closeType_;
        private CloseButton() {}

        public int getCloseType() { return closeType_; }
        private void setCloseType(int value) { closeType_ = value; }

        /**
         * A close type of 0 writes nothing, so the nested record inside an Ad is then just a tag
         * and a zero length.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (closeType_ != 0) output.writeInt32(1, closeType_);
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (closeType_ != 0) size += CodedOutputStream.computeInt32Size(1, closeType_);
            memoizedSerializedSize = size;
            return size;
        }

        public static CloseButton getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<CloseButton> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(CloseButton prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CloseButton, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setCloseType(int value) { copyOnWrite(); instance.setCloseType(value); return this; }
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new CloseButton();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CloseButton other = (CloseButton) arg1;
                    // A merge keeps this close type when the other message's is 0.
                    closeType_ = visitor.visitInt(closeType_ != 0, closeType_, other.closeType_ != 0, other.closeType_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                case 8: closeType_ = input.readInt32(); break;
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (CloseButton.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final CloseButton DEFAULT_INSTANCE = new CloseButton();
        private static volatile Parser<CloseButton> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /**
     * Logo settings: an int32 status, a title string and an optional image. Ad.getLogoInfo falls
     * back to this class's default when absent.
     */
    public static final class LogoMessage extends GeneratedMessageLite<LogoMessage, LogoMessage.Builder> {
        private int logoStatus_;
        private String logoTitle_ = "";
        private ImageMessage logoImage_;
        private LogoMessage() {}

        public int getLogoStatus() { return logoStatus_; }
        public String getLogoTitle() { return logoTitle_; }
        public boolean hasLogoImage() { return logoImage_ != null; }
        /**
         * Falls back to the empty default image; hasLogoImage tells absence apart.
         */
        public ImageMessage getLogoImage() {
            return logoImage_ == null ? ImageMessage.getDefaultInstance() : logoImage_;
        }
        private void setLogoStatus(int value) { logoStatus_ = value; }
        private void setLogoTitle(String value) { logoTitle_ = checkNotNull(value); }
        private void setLogoImage(ImageMessage value) { logoImage_ = checkNotNull(value); }

        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (logoStatus_ != 0) output.writeInt32(1, logoStatus_);
            if (!logoTitle_.isEmpty()) output.writeString(2, logoTitle_);
            // The logo image is nested one level below the logo record, so its size sits inside
            // this record's length prefix when an Ad is written.
            if (logoImage_ != null) output.writeMessage(3, logoImage_);
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (logoStatus_ != 0) size += CodedOutputStream.computeInt32Size(1, logoStatus_);
            if (!logoTitle_.isEmpty()) size += CodedOutputStream.computeStringSize(2, logoTitle_);
            if (logoImage_ != null) size += CodedOutputStream.computeMessageSize(3, logoImage_);
            memoizedSerializedSize = size;
            return size;
        }

        public static LogoMessage getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<LogoMessage> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(LogoMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LogoMessage, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setLogoStatus(int value) { copyOnWrite(); instance.setLogoStatus(value); return this; }
            public Builder setLogoTitle(String value) { copyOnWrite(); instance.setLogoTitle(value); return this; }
            public Builder setLogoImage(ImageMessage value) {
                copyOnWrite();
                instance.setLogoImage(value);
                return this;
            }
            public Builder setLogoImage(ImageMessage.Builder builder) { return setLogoImage(builder.build()); }
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new LogoMessage();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    LogoMessage other = (LogoMessage) arg1;
                    logoStatus_ = visitor.visitInt(logoStatus_ != 0, logoStatus_, other.logoStatus_ != 0,
                            other.logoStatus_);
                    logoTitle_ = visitor.visitString(!logoTitle_.isEmpty(), logoTitle_, !other.logoTitle_.isEmpty(),
                            other.logoTitle_);
                    logoImage_ = visitor.visitMessage(logoImage_, other.logoImage_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                case 8: logoStatus_ = input.readInt32(); break;
                                case 18: logoTitle_ = input.readStringRequireUtf8(); break;
                                // Repeated logo image records are merged into one, as for the
                                // other singular message fields.
                                case 26: logoImage_ = merge(logoImage_, input.readMessage(ImageMessage.parser(),
                                        registry)); break;
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (LogoMessage.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final LogoMessage DEFAULT_INSTANCE = new LogoMessage();
        private static volatile Parser<LogoMessage> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /**
     * One entry of Ad's highlight tag list: an int64 id, an int32 icon type and its text.
     */
    public static final class HighlightTag extends GeneratedMessageLite<HighlightTag, HighlightTag.Builder> {
        private long tagId_;
        private int iconType_;
        private String tagText_ = "";
        private HighlightTag() {}

        public long getTagId() { return tagId_; }
        public int getIconType() { return iconType_; }
        public String getTagText() { return tagText_; }
        private void setTagId(long value) { tagId_ = value; }
        private void setIconType(int value) { iconType_ = value; }
        private void setTagText(String value) { tagText_ = checkNotNull(value); }

        /**
         * Example: tag id 5, icon type 0 and a 4-byte ASCII text write 2 + 0 + 6 = 8 bytes.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (tagId_ != 0L) output.writeInt64(1, tagId_);
            if (iconType_ != 0) output.writeInt32(2, iconType_);
            if (!tagText_.isEmpty()) output.writeString(3, tagText_);
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (tagId_ != 0L) size += CodedOutputStream.computeInt64Size(1, tagId_);
            if (iconType_ != 0) size += CodedOutputStream.computeInt32Size(2, iconType_);
            if (!tagText_.isEmpty()) size += CodedOutputStream.computeStringSize(3, tagText_);
            memoizedSerializedSize = size;
            return size;
        }

        public static HighlightTag getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<HighlightTag> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(HighlightTag prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<HighlightTag, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setTagId(long value) { copyOnWrite(); instance.setTagId(value); return this; }
            public Builder setIconType(int value) { copyOnWrite(); instance.setIconType(value); return this; }
            public Builder setTagText(String value) { copyOnWrite(); instance.setTagText(value); return this; }
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new HighlightTag();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    HighlightTag other = (HighlightTag) arg1;
                    tagId_ = visitor.visitLong(tagId_ != 0L, tagId_, other.tagId_ != 0L, other.tagId_);
                    iconType_ = visitor.visitInt(iconType_ != 0, iconType_, other.iconType_ != 0, other.iconType_);
                    tagText_ = visitor.visitString(!tagText_.isEmpty(), tagText_, !other.tagText_.isEmpty(),
                            other.tagText_);
                    return this;
                }
                // Tags 8 and 16 are the id and icon type varints, and 26 is the text.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                case 8: tagId_ = input.readInt64(); break;
                                case 16: iconType_ = input.readInt32(); break;
                                case 26: tagText_ = input.readStringRequireUtf8(); break;
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (HighlightTag.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final HighlightTag DEFAULT_INSTANCE = new HighlightTag();
        private static volatile Parser<HighlightTag> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /**
     * Used by every setter and add method that takes an object, so fields and lists never hold
     * null, which writeTo and the isEmpty presence checks depend on. It returns its argument so it
     * can wrap an assignment.
     */
    static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
    /** Merges a repeated occurrence of a singular message field into the value read before it. */
    @SuppressWarnings("unchecked")
    static <M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>> M merge(M current,
            M next) {
        // When nothing has been read yet, the new message is taken whole. Otherwise a builder copy
        // of the earlier message has the new one merged in, so set fields of the later record win,
        // unset ones keep earlier values, and lists are appended. buildPartial skips the
        // initialization check.
        return current == null ? next : ((B) current.toBuilder()).mergeFrom(next).buildPartial();
    }
    /**
     * Turns a checked IOException from a parse loop into a RuntimeException whose cause is an
     * InvalidProtocolBufferException carrying the partly read message; the runtime's parse methods
     * unwrap that cause and rethrow it. A plain IOException is converted keeping only its message
     * text.
     */
    static RuntimeException unfinished(IOException e, MessageLite message) {
        InvalidProtocolBufferException ipbe = e instanceof InvalidProtocolBufferException
                ? (InvalidProtocolBufferException) e : new InvalidProtocolBufferException(e.getMessage());
        return new RuntimeException(ipbe.setUnfinishedMessage(message));
    }
}
