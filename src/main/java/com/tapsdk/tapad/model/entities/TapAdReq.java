/*
 * Request-side protobuf-lite messages. Each message class keeps its fields at proto3 defaults
 * (empty string, zero, null for an absent sub-message), writes and sizes only non-default fields,
 * and caches its size. Every generic runtime operation arrives through dynamicMethod, keyed by
 * MethodToInvoke: creating instances and builders, visiting for merge, parsing, freezing and
 * handing out the parser. Builders start from each class's frozen shared default instance and
 * mutate a private copy, copying again after a build so built messages never change. Parsing fills
 * a fresh instance field by field. The static helpers at the end reject nulls, combine repeated
 * occurrences of a sub-message and wrap read failures.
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
 * The ad request, as protobuf-lite 3.0.x messages written by hand in the form protoc emits for that
 * runtime (no generator for it runs here). The schema, with this project's own field numbers:
 *
 * <pre>
 * enum OsType { OsType_unknown = 0; OsType_android = 1; }
 * enum DeviceType { DeviceType_unknown = 0; DeviceType_mobile = 1; DeviceType_pad = 2; }
 * enum ConnectType {
 *   ConnectType_unknown = 0;
 *   ConnectType_ethernet = 1;
 *   ConnectType_wifi = 2;
 *   ConnectType_mobile = 3;
 *   ConnectType_2G = 4;
 *   ConnectType_3G = 5;
 *   ConnectType_4G = 6;
 *   ConnectType_5G = 7;
 * }
 * enum ADModel { ADmodel_default = 0; ADModel_intelligence_advertisement_Off = 1; }
 * enum BidType { BidType_cpm = 0; }
 * message Options {
 *   string api_version = 1;
 *   string request_id = 2;
 *   RequestPolicy media = 3;
 *   ReqHolder device = 4;
 *   repeated Slot slots = 5;
 * }
 * message RequestPolicy { int64 media_id = 1; AppInfo app_info = 2; SdkInfo sdk_info = 3; }
 * message AppInfo {
 *   string package_name = 1;
 *   string app_version = 2;
 *   string channel = 3;
 *   string aggregation_channel = 4;
 *   string app_signature = 5;
 * }
 * message SdkInfo { int64 version_code = 1; string version_name = 2; }
 * message ReqHolder {
 *   OsType os_type = 1;
 *   string os_version = 2;
 *   string device_model = 3;
 *   string device_brand = 4;
 *   int32 screen_width = 5;
 *   int32 screen_height = 6;
 *   RequestRecord network = 7;
 *   Device device_ids = 8;
 *   ADModel model = 9;
 *   DeviceType device_type = 10;
 *   Location location = 11;
 *   repeated string support_schemes = 12;
 *   string user_agent = 13;
 * }
 * message Device {
 *   DeviceId device_id = 1;
 *   string imei = 2;
 *   string imei_md5 = 3;
 *   string android_id = 4;
 *   string android_id_md5 = 5;
 *   string oaid = 6;
 *   string oaid_md5 = 7;
 * }
 * message DeviceId { string uuid = 1; string device_key = 2; string client_id = 3; }
 * message RequestRecord { ConnectType connect_type = 1; }
 * message Location { double latitude = 1; double longitude = 2; }
 * message Slot { int32 space_id = 1; string query = 2; }
 * </pre>
 */
public final class TapAdReq {
    /**
     * Only a holder for the nested types; it is never instantiated.
     */
    private TapAdReq() {}

    /**
     * UNRECOGNIZED stands for wire numbers this enum lacks; the typed getters return it when
     * forNumber finds no match, and its own number -1 is not mapped back by forNumber.
     */
    public enum OsType implements Internal.EnumLite {
        OsType_unknown(0), OsType_android(1), UNRECOGNIZED(-1);
        /**
         * The wire number of the constant, returned by getNumber and stored by the message
         * setters.
         */
        private final int value;
        OsType(int value) { this.value = value; }
        @Override public final int getNumber() { return value; }
        /**
         * Maps a wire number to a constant, or to null for anything but 0 and 1 (for example 5 or
         * -1); the getters turn that null into UNRECOGNIZED.
         */
        public static OsType forNumber(int value) {
            switch (value) {
                case 0: return OsType_unknown;
                case 1: return OsType_android;
                default: return null;
            }
        }
    }

    /**
     * Same pattern as OsType with three known numbers; a value of 3 read from the wire stays 3 in
     * getDeviceTypeValue but reads back as UNRECOGNIZED from getDeviceType.
     */
    public enum DeviceType implements Internal.EnumLite {
        DeviceType_unknown(0), DeviceType_mobile(1), DeviceType_pad(2), UNRECOGNIZED(-1);
        private final int value;
        DeviceType(int value) { this.value = value; }
        @Override public final int getNumber() { return value; }
        public static DeviceType forNumber(int value) {
            switch (value) {
                case 0: return DeviceType_unknown;
                case 1: return DeviceType_mobile;
                case 2: return DeviceType_pad;
                default: return null;
            }
        }
    }

    /**
     * The known numbers run 0 to 7 in declaration order, so ordinal() happens to equal the wire
     * number for them; UNRECOGNIZED breaks that match, so conversions go through getNumber and
     * forNumber.
     */
    public enum ConnectType implements Internal.EnumLite {
        ConnectType_unknown(0), ConnectType_ethernet(1), ConnectType_wifi(2), ConnectType_mobile(3),
                ConnectType_2G(4), ConnectType_3G(5), ConnectType_4G(6), ConnectType_5G(7), UNRECOGNIZED(-1);
        private final int value;
        ConnectType(int value) { this.value = value; }
        @Override public final int getNumber() { return value; }
        /**
         * Example: 6 maps to ConnectType_4G; 8 and above, and every negative number, give null.
         */
        public static ConnectType forNumber(int value) {
            switch (value) {
                case 0: return ConnectType_unknown;
                case 1: return ConnectType_ethernet;
                case 2: return ConnectType_wifi;
                case 3: return ConnectType_mobile;
                case 4: return ConnectType_2G;
                case 5: return ConnectType_3G;
                case 6: return ConnectType_4G;
                case 7: return ConnectType_5G;
                default: return null;
            }
        }
    }

    /** Whether the ads may be personalised. */
    public enum ADModel implements Internal.EnumLite {
        /**
         * ADmodel_default is number 0, the value a ReqHolder holds when nothing is set; because
         * zero enum fields are left off the wire, an absent field 9 reads back as this constant.
         */
        ADmodel_default(0), ADModel_intelligence_advertisement_Off(1), UNRECOGNIZED(-1);
        private final int value;
        ADModel(int value) { this.value = value; }
        @Override public final int getNumber() { return value; }
        public static ADModel forNumber(int value) {
            switch (value) {
                case 0: return ADmodel_default;
                case 1: return ADModel_intelligence_advertisement_Off;
                default: return null;
            }
        }
    }

    /** How an ad is paid for; the response's ads carry it too. */
    public enum BidType implements Internal.EnumLite {
        /**
         * Only one known number, so forNumber(1) or any other number besides 0 returns null; no
         * message in this file has a BidType field.
         */
        BidType_cpm(0), UNRECOGNIZED(-1);
        private final int value;
        BidType(int value) { this.value = value; }
        @Override public final int getNumber() { return value; }
        public static BidType forNumber(int value) {
            switch (value) {
                case 0: return BidType_cpm;
                default: return null;
            }
        }
    }

    /** The ad request: one per load, built by AdRequestSubscriber. */
    public static final class Options extends GeneratedMessageLite<Options, Options.Builder> {
        /**
         * String fields start as "" and are never null: setters reject null and parsing assigns
         * only strings it has read, so the isEmpty() checks in writeTo and VISIT cannot meet null.
         */
        private String apiVersion_ = "";
        private String requestId_ = "";
        /**
         * Sub-messages stay null until set or parsed; null means absent, which hasMedia and
         * hasDevice report, while the getters substitute the default instance.
         */
        private RequestPolicy media_;
        private ReqHolder device_;
        /**
         * Starts as the shared immutable empty list; mutableSlots swaps in a modifiable copy
         * before the first add.
         */
        private Internal.ProtobufList<Slot> slots_ = emptyProtobufList();
        /**
         * Private: instances come only from DEFAULT_INSTANCE, the builders and the parser, all
         * through NEW_MUTABLE_INSTANCE.
         */
        private Options() {}

        /**
         * Both return the stored string, "" when unset, never null.
         */
        public String getApiVersion() { return apiVersion_; }
        public String getRequestId() { return requestId_; }
        public boolean hasMedia() { return media_ != null; }
        /**
         * Never null, so a chain such as getMedia().getAppInfo().getPackageName() yields ""
         * instead of failing; only hasMedia tells an absent media from an empty one.
         */
        public RequestPolicy getMedia() { return media_ == null ? RequestPolicy.getDefaultInstance() : media_; }
        public boolean hasDevice() { return device_ != null; }
        public ReqHolder getDevice() { return device_ == null ? ReqHolder.getDefaultInstance() : device_; }
        /**
         * Returns the live list, which MAKE_IMMUTABLE freezes when the message is built or parsed,
         * so adding to it through a built message throws UnsupportedOperationException.
         */
        public List<Slot> getSlotsList() { return slots_; }
        public int getSlotsCount() { return slots_.size(); }
        /**
         * The index must lie in 0 to getSlotsCount() - 1, otherwise the list throws
         * IndexOutOfBoundsException.
         */
        public Slot getSlots(int index) { return slots_.get(index); }
        /**
         * Private mutators called only by Builder after copyOnWrite; a null throws
         * NullPointerException through checkNotNull, so a string is cleared by setting "".
         */
        private void setApiVersion(String value) { apiVersion_ = checkNotNull(value); }
        private void setRequestId(String value) { requestId_ = checkNotNull(value); }
        private void setMedia(RequestPolicy value) { media_ = checkNotNull(value); }
        private void setDevice(ReqHolder value) { device_ = checkNotNull(value); }

        /**
         * Writes the fields in field-number order and omits defaults: an empty apiVersion, an
         * empty requestId and absent sub-messages add no bytes. Each slot is still written even
         * when all its own fields are default, so such a slot costs 2 bytes: tag 42 and length 0.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (!apiVersion_.isEmpty()) output.writeString(1, apiVersion_);
            if (!requestId_.isEmpty()) output.writeString(2, requestId_);
            // writeMessage writes the length prefix from the nested getSerializedSize before the
            // nested writeTo, so nested sizes are computed here if they are not yet cached.
            if (media_ != null) output.writeMessage(3, media_);
            if (device_ != null) output.writeMessage(4, device_);
            for (int i = 0; i < slots_.size(); i++) output.writeMessage(5, slots_.get(i));
        }
        /**
         * Caches the total in memoizedSerializedSize, where -1 means not yet computed; the cache
         * stays valid because a built message is never mutated again.
         */
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes: an
            // apiVersion of "1.0" costs 1 + 1 + 3 = 5 bytes.
            if (!apiVersion_.isEmpty()) size += CodedOutputStream.computeStringSize(1, apiVersion_);
            if (!requestId_.isEmpty()) size += CodedOutputStream.computeStringSize(2, requestId_);
            if (media_ != null) size += CodedOutputStream.computeMessageSize(3, media_);
            if (device_ != null) size += CodedOutputStream.computeMessageSize(4, device_);
            // Each slot adds its own size plus a one-byte tag and its length varint: a slot with
            // spaceId 7 and no query is 2 bytes inside (tag 8, value 7) and 4 bytes in total.
            for (int i = 0; i < slots_.size(); i++) size += CodedOutputStream.computeMessageSize(5, slots_.get(i));
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The frozen, shared, empty Options that builders and the parser start from; it must never
         * be mutated.
         */
        public static Options getDefaultInstance() { return DEFAULT_INSTANCE; }
        /**
         * Goes through GET_PARSER, so the parser is created on first use.
         */
        public static Parser<Options> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        /**
         * Throws InvalidProtocolBufferException for malformed bytes or for invalid UTF-8 in a
         * string field; fields this schema lacks are skipped rather than rejected.
         */
        public static Options parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Reads the stream to its end as one message, with no length prefix; two messages written
         * back to back would therefore parse as one merged message.
         */
        public static Options parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * Each call gives an independent builder over a fresh mutable instance.
         */
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        /**
         * Copies the prototype's non-default fields into a new builder by merging them over the
         * empty default; the prototype is left unchanged.
         */
        public static Builder newBuilder(Options prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each setter first calls copyOnWrite, which swaps in a mutable copy once build() has
         * handed out the current instance, so messages built earlier keep their values.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Options, Builder> {
            /**
             * Starts from DEFAULT_INSTANCE, so a builder with nothing set builds an empty Options.
             */
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setApiVersion(String value) { copyOnWrite(); instance.setApiVersion(value); return this; }
            public Builder setRequestId(String value) { copyOnWrite(); instance.setRequestId(value); return this; }
            public Builder setMedia(RequestPolicy value) { copyOnWrite(); instance.setMedia(value); return this; }
            /**
             * Builds the nested builder now; later changes to that builder do not reach this
             * message.
             */
            public Builder setMedia(RequestPolicy.Builder builder) { return setMedia(builder.build()); }
            public Builder setDevice(ReqHolder value) { copyOnWrite(); instance.setDevice(value); return this; }
            public Builder setDevice(ReqHolder.Builder builder) { return setDevice(builder.build()); }
            /**
             * Appends in call order and keeps duplicates; a null slot throws NullPointerException
             * before the list changes.
             */
            public Builder addSlots(Slot value) {
                copyOnWrite();
                instance.mutableSlots().add(checkNotNull(value));
                return this;
            }
            public Builder addSlots(Slot.Builder builder) { return addSlots(builder.build()); }
            public Builder addAllSlots(Iterable<? extends Slot> values) {
                copyOnWrite();
                addAll(values, instance.mutableSlots());
                return this;
            }
        }
        /**
         * Copy on first write for the repeated field: the current list may be the frozen shared
         * empty list or the frozen list of a built message, and adding to either would throw.
         */
        private Internal.ProtobufList<Slot> mutableSlots() {
            if (!slots_.isModifiable()) {
                slots_ = mutableCopy(slots_);
            }
            return slots_;
        }

        /**
         * The single entry point the protobuf-lite runtime calls for every generic operation on
         * this type. The MethodToInvoke constants are each handled, so the final throw is reached
         * only for a constant that is not listed.
         */
        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new Options();
                // Any non-null reply counts as initialized; this schema has no required fields, so
                // every Options qualifies.
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                // Freezes the slot list so that a built message's list rejects changes; nested
                // messages are frozen when they themselves are built or parsed.
                case MAKE_IMMUTABLE: slots_.makeImmutable(); return null;
                case NEW_BUILDER: return new Builder();
                // One field-by-field walk serves both merging and equality checks, depending on
                // the visitor passed in. A merging visitor keeps this value unless the other's is
                // non-default, so merging a requestId of "" with "r1" gives "r1".
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Options other = (Options) arg1;
                    apiVersion_ = visitor.visitString(!apiVersion_.isEmpty(), apiVersion_,
                            !other.apiVersion_.isEmpty(), other.apiVersion_);
                    requestId_ = visitor.visitString(!requestId_.isEmpty(), requestId_, !other.requestId_.isEmpty(),
                            other.requestId_);
                    // Sub-messages present on both sides are merged recursively, and slots from
                    // the other message are appended after this one's.
                    media_ = visitor.visitMessage(media_, other.media_);
                    device_ = visitor.visitMessage(device_, other.device_);
                    slots_ = visitor.visitList(slots_, other.slots_);
                    return this;
                }
                // Fills this fresh mutable instance from the stream. The loop ends at tag 0, which
                // readTag returns at the end of input, or when skipField meets an end-group tag.
                // The case then falls through to return DEFAULT_INSTANCE, so the parsed result is
                // this instance, not the return value.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                // A tag is the field number times 8 plus the wire type: 10 is
                                // field 1 with type 2 (length-delimited), 26 is field 3, and 42 is
                                // field 5.
                                case 10: apiVersion_ = input.readStringRequireUtf8(); break;
                                // readStringRequireUtf8 throws on malformed UTF-8, which fails the
                                // whole parse; for a string field seen twice, the last value wins.
                                case 18: requestId_ = input.readStringRequireUtf8(); break;
                                // A second occurrence of field 3 is merged into the first rather
                                // than replacing it, as protobuf requires for singular message
                                // fields.
                                case 26: media_ = merge(media_, input.readMessage(RequestPolicy.parser(),
                                        registry)); break;
                                case 34: device_ = merge(device_, input.readMessage(ReqHolder.parser(),
                                        registry)); break;
                                // Each occurrence of field 5 appends one slot, so the slots keep
                                // their wire order.
                                case 42: mutableSlots().add(input.readMessage(Slot.parser(), registry)); break;
                                // Unknown fields are skipped and dropped, so serializing this
                                // message again does not carry them.
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        // dynamicMethod cannot throw checked exceptions, so the failure leaves as
                        // a RuntimeException; the runtime's parse methods unwrap its
                        // InvalidProtocolBufferException cause, which carries the partly filled
                        // message.
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                // Creates the parser once, on first use, with double-checked locking on the
                // volatile field so that racing threads share a single instance.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Options.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        /**
         * Created at class load and then frozen by the static block below; that block must run
         * after this assignment, which the textual order guarantees.
         */
        private static final Options DEFAULT_INSTANCE = new Options();
        private static volatile Parser<Options> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /** The media (app) asking for ads. */
    public static final class RequestPolicy extends GeneratedMessageLite<RequestPolicy, RequestPolicy.Builder> {
        /**
         * Zero means unset: a mediaId of 0 is neither written nor distinguishable from an absent
         * one after parsing.
         */
        private long mediaId_;
        private AppInfo appInfo_;
        private SdkInfo sdkInfo_;
        private RequestPolicy() {}

        public long getMediaId() { return mediaId_; }
        public boolean hasAppInfo() { return appInfo_ != null; }
        /**
         * hasAppInfo tells a missing AppInfo from one set with all-default fields; getAppInfo
         * returns an empty message in both cases.
         */
        public AppInfo getAppInfo() { return appInfo_ == null ? AppInfo.getDefaultInstance() : appInfo_; }
        public boolean hasSdkInfo() { return sdkInfo_ != null; }
        public SdkInfo getSdkInfo() { return sdkInfo_ == null ? SdkInfo.getDefaultInstance() : sdkInfo_; }
        private void setMediaId(long value) { mediaId_ = value; }
        private void setAppInfo(AppInfo value) { appInfo_ = checkNotNull(value); }
        private void setSdkInfo(SdkInfo value) { sdkInfo_ = checkNotNull(value); }

        @Override public void writeTo(CodedOutputStream output) throws IOException {
            // int64 is written as a varint: a mediaId of 300 takes tag 8 plus two bytes, while a
            // negative id takes ten.
            if (mediaId_ != 0L) output.writeInt64(1, mediaId_);
            // An AppInfo that was set but is all default is still written, as tag 18 and length 0,
            // so the receiver sees it as present.
            if (appInfo_ != null) output.writeMessage(2, appInfo_);
            if (sdkInfo_ != null) output.writeMessage(3, sdkInfo_);
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            // Mirrors writeTo exactly; the two must list the same fields under the same
            // conditions, or the length prefix a parent writes will not match the bytes that
            // follow.
            if (mediaId_ != 0L) size += CodedOutputStream.computeInt64Size(1, mediaId_);
            if (appInfo_ != null) size += CodedOutputStream.computeMessageSize(2, appInfo_);
            if (sdkInfo_ != null) size += CodedOutputStream.computeMessageSize(3, sdkInfo_);
            memoizedSerializedSize = size;
            return size;
        }

        public static RequestPolicy getDefaultInstance() { return DEFAULT_INSTANCE; }
        /**
         * The shared parser from GET_PARSER; Options passes it to readMessage for field 3.
         */
        public static Parser<RequestPolicy> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(RequestPolicy prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Setters call copyOnWrite and then the private instance setter; the nested-builder
         * overloads build first and delegate.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RequestPolicy, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setMediaId(long value) { copyOnWrite(); instance.setMediaId(value); return this; }
            public Builder setAppInfo(AppInfo value) { copyOnWrite(); instance.setAppInfo(value); return this; }
            public Builder setAppInfo(AppInfo.Builder builder) { return setAppInfo(builder.build()); }
            public Builder setSdkInfo(SdkInfo value) { copyOnWrite(); instance.setSdkInfo(value); return this; }
            public Builder setSdkInfo(SdkInfo.Builder builder) { return setSdkInfo(builder.build()); }
        }

        /**
         * Same dispatch as in Options, but with no repeated fields.
         */
        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new RequestPolicy();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                // There is nothing to freeze: there is no list, and the nested messages were
                // frozen when they were built or parsed.
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RequestPolicy other = (RequestPolicy) arg1;
                    // visitLong uses the != 0 tests as presence, so merging an other mediaId of 0
                    // into 42 keeps 42, while merging 42 into 0 gives 42.
                    mediaId_ = visitor.visitLong(mediaId_ != 0L, mediaId_, other.mediaId_ != 0L, other.mediaId_);
                    appInfo_ = visitor.visitMessage(appInfo_, other.appInfo_);
                    sdkInfo_ = visitor.visitMessage(sdkInfo_, other.sdkInfo_);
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
                                // Tag 8 is field 1 as a varint; tags 18 and 26 are fields 2 and 3,
                                // length-delimited.
                                case 8: mediaId_ = input.readInt64(); break;
                                // Repeated occurrences merge, so an AppInfo split over two
                                // occurrences combines the fields of both.
                                case 18: appInfo_ = merge(appInfo_, input.readMessage(AppInfo.parser(),
                                        registry)); break;
                                case 26: sdkInfo_ = merge(sdkInfo_, input.readMessage(SdkInfo.parser(),
                                        registry)); break;
                                // A false from skipField, meaning an end-group tag, ends the
                                // message just as tag 0 does.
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
                        synchronized (RequestPolicy.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final RequestPolicy DEFAULT_INSTANCE = new RequestPolicy();
        private static volatile Parser<RequestPolicy> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /**
     * App identity as five strings; "" is the unset value for each and is never written.
     */
    public static final class AppInfo extends GeneratedMessageLite<AppInfo, AppInfo.Builder> {
        private String packageName_ = "";
        private String appVersion_ = "";
        private String channel_ = "";
        private String aggregationChannel_ = "";
        private String appSignature_ = "";
        private AppInfo() {}

        public String getPackageName() { return packageName_; }
        public String getAppVersion() { return appVersion_; }
        public String getChannel() { return channel_; }
        public String getAggregationChannel() { return aggregationChannel_; }
        public String getAppSignature() { return appSignature_; }
        private void setPackageName(String value) { packageName_ = checkNotNull(value); }
        private void setAppVersion(String value) { appVersion_ = checkNotNull(value); }
        private void setChannel(String value) { channel_ = checkNotNull(value); }
        private void setAggregationChannel(String value) { aggregationChannel_ = checkNotNull(value); }
        private void setAppSignature(String value) { appSignature_ = checkNotNull(value); }

        /**
         * Five optional strings in field order; a channel of "" leaves out both its tag and its
         * length.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (!packageName_.isEmpty()) output.writeString(1, packageName_);
            if (!appVersion_.isEmpty()) output.writeString(2, appVersion_);
            if (!channel_.isEmpty()) output.writeString(3, channel_);
            if (!aggregationChannel_.isEmpty()) output.writeString(4, aggregationChannel_);
            if (!appSignature_.isEmpty()) output.writeString(5, appSignature_);
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            // Each present string costs its tag, its length varint and its UTF-8 bytes: a
            // packageName of 15 ASCII characters adds 1 + 1 + 15 = 17 bytes. Non-ASCII characters
            // take 2 or 3 bytes each, and a surrogate pair takes 4.
            if (!packageName_.isEmpty()) size += CodedOutputStream.computeStringSize(1, packageName_);
            if (!appVersion_.isEmpty()) size += CodedOutputStream.computeStringSize(2, appVersion_);
            if (!channel_.isEmpty()) size += CodedOutputStream.computeStringSize(3, channel_);
            if (!aggregationChannel_.isEmpty()) size += CodedOutputStream.computeStringSize(4, aggregationChannel_);
            if (!appSignature_.isEmpty()) size += CodedOutputStream.computeStringSize(5, appSignature_);
            memoizedSerializedSize = size;
            return size;
        }

        public static AppInfo getDefaultInstance() { return DEFAULT_INSTANCE; }
        /**
         * Used by RequestPolicy's MERGE_FROM_STREAM for field 2.
         */
        public static Parser<AppInfo> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(AppInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AppInfo, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setPackageName(String value) { copyOnWrite(); instance.setPackageName(value); return this; }
            public Builder setAppVersion(String value) { copyOnWrite(); instance.setAppVersion(value); return this; }
            public Builder setChannel(String value) { copyOnWrite(); instance.setChannel(value); return this; }
            public Builder setAggregationChannel(String value) {
                copyOnWrite();
                instance.setAggregationChannel(value);
                return this;
            }
            public Builder setAppSignature(String value) {
                copyOnWrite();
                instance.setAppSignature(value);
                return this;
            }
        }

        /**
         * No sub-messages and no repeated fields, so the stream read ignores the registry argument
         * and MAKE_IMMUTABLE does nothing.
         */
        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new AppInfo();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AppInfo other = (AppInfo) arg1;
                    // A merging visitor takes each string from the other message only when it is
                    // non-empty, so merging {channel "a"} with {channel "", appVersion "2"} gives
                    // channel "a" and appVersion "2".
                    packageName_ = visitor.visitString(!packageName_.isEmpty(), packageName_,
                            !other.packageName_.isEmpty(), other.packageName_);
                    appVersion_ = visitor.visitString(!appVersion_.isEmpty(), appVersion_,
                            !other.appVersion_.isEmpty(), other.appVersion_);
                    channel_ = visitor.visitString(!channel_.isEmpty(), channel_, !other.channel_.isEmpty(),
                            other.channel_);
                    aggregationChannel_ = visitor.visitString(!aggregationChannel_.isEmpty(), aggregationChannel_,
                            !other.aggregationChannel_.isEmpty(), other.aggregationChannel_);
                    appSignature_ = visitor.visitString(!appSignature_.isEmpty(), appSignature_,
                            !other.appSignature_.isEmpty(), other.appSignature_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                // Every tag here is the field number times 8 plus 2: 10, 18, 26,
                                // 34 and 42 for fields 1 to 5. A string field seen twice keeps
                                // only its last value.
                                case 10: packageName_ = input.readStringRequireUtf8(); break;
                                case 18: appVersion_ = input.readStringRequireUtf8(); break;
                                case 26: channel_ = input.readStringRequireUtf8(); break;
                                case 34: aggregationChannel_ = input.readStringRequireUtf8(); break;
                                case 42: appSignature_ = input.readStringRequireUtf8(); break;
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
                        synchronized (AppInfo.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final AppInfo DEFAULT_INSTANCE = new AppInfo();
        private static volatile Parser<AppInfo> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /**
     * The SDK version pair; a versionCode of 0 and a versionName of "" both mean unset and are
     * left off the wire.
     */
    public static final class SdkInfo extends GeneratedMessageLite<SdkInfo, SdkInfo.Builder> {
        private long versionCode_;
        private String versionName_ = "";
        private SdkInfo() {}

        public long getVersionCode() { return versionCode_; }
        public String getVersionName() { return versionName_; }
        private void setVersionCode(long value) { versionCode_ = value; }
        private void setVersionName(String value) { versionName_ = checkNotNull(value); }

        @Override public void writeTo(CodedOutputStream output) throws IOException {
            // A versionCode of 10203 writes 3 bytes: tag 8, then a two-byte varint, since the
            // value is under 16384.
            if (versionCode_ != 0L) output.writeInt64(1, versionCode_);
            if (!versionName_.isEmpty()) output.writeString(2, versionName_);
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (versionCode_ != 0L) size += CodedOutputStream.computeInt64Size(1, versionCode_);
            if (!versionName_.isEmpty()) size += CodedOutputStream.computeStringSize(2, versionName_);
            memoizedSerializedSize = size;
            return size;
        }

        public static SdkInfo getDefaultInstance() { return DEFAULT_INSTANCE; }
        /**
         * Read by RequestPolicy for field 3.
         */
        public static Parser<SdkInfo> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(SdkInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SdkInfo, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setVersionCode(long value) { copyOnWrite(); instance.setVersionCode(value); return this; }
            public Builder setVersionName(String value) { copyOnWrite(); instance.setVersionName(value); return this; }
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new SdkInfo();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SdkInfo other = (SdkInfo) arg1;
                    // Presence is judged by non-zero and non-empty values, so a merge can never
                    // set versionCode back to 0 or versionName back to "".
                    versionCode_ = visitor.visitLong(versionCode_ != 0L, versionCode_, other.versionCode_ != 0L,
                            other.versionCode_);
                    versionName_ = visitor.visitString(!versionName_.isEmpty(), versionName_,
                            !other.versionName_.isEmpty(), other.versionName_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                // Tag 8 reads field 1 as an int64 and tag 18 reads field 2 as a
                                // UTF-8 string; a later value for either replaces the earlier one.
                                case 8: versionCode_ = input.readInt64(); break;
                                case 18: versionName_ = input.readStringRequireUtf8(); break;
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
                        synchronized (SdkInfo.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final SdkInfo DEFAULT_INSTANCE = new SdkInfo();
        private static volatile Parser<SdkInfo> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /** The device asking for ads. */
    public static final class ReqHolder extends GeneratedMessageLite<ReqHolder, ReqHolder.Builder> {
        /**
         * Enum fields are stored as raw ints, so numbers this build's enums lack survive parsing
         * and serializing again, while the typed getters report them as UNRECOGNIZED.
         */
        private int osType_;
        private String osVersion_ = "";
        private String deviceModel_ = "";
        private String deviceBrand_ = "";
        /**
         * Screen sizes are int32 values; 0 means unset and is not sent.
         */
        private int screenWidth_;
        private int screenHeight_;
        private RequestRecord network_;
        private Device deviceIds_;
        private int model_;
        private int deviceType_;
        private Location location_;
        /**
         * Starts as the shared frozen empty list; mutableSupportSchemes copies it before the first
         * add.
         */
        private Internal.ProtobufList<String> supportSchemes_ = emptyProtobufList();
        private String userAgent_ = "";
        private ReqHolder() {}

        /**
         * The raw number as stored, including numbers outside OsType.
         */
        public int getOsTypeValue() { return osType_; }
        /**
         * Example: an osType_ of 1 gives OsType_android; 9 gives UNRECOGNIZED, while
         * getOsTypeValue still returns 9.
         */
        public OsType getOsType() {
            OsType result = OsType.forNumber(osType_);
            return result == null ? OsType.UNRECOGNIZED : result;
        }
        public String getOsVersion() { return osVersion_; }
        public String getDeviceModel() { return deviceModel_; }
        public String getDeviceBrand() { return deviceBrand_; }
        public int getScreenWidth() { return screenWidth_; }
        public int getScreenHeight() { return screenHeight_; }
        public boolean hasNetwork() { return network_ != null; }
        public RequestRecord getNetwork() { return network_ == null ? RequestRecord.getDefaultInstance() : network_; }
        public boolean hasDeviceIds() { return deviceIds_ != null; }
        /**
         * Never null: an unset deviceIds yields the empty Device, whose getDeviceId in turn yields
         * the empty DeviceId.
         */
        public Device getDeviceIds() { return deviceIds_ == null ? Device.getDefaultInstance() : deviceIds_; }
        public int getModelValue() { return model_; }
        public ADModel getModel() {
            ADModel result = ADModel.forNumber(model_);
            return result == null ? ADModel.UNRECOGNIZED : result;
        }
        public int getDeviceTypeValue() { return deviceType_; }
        public DeviceType getDeviceType() {
            DeviceType result = DeviceType.forNumber(deviceType_);
            return result == null ? DeviceType.UNRECOGNIZED : result;
        }
        public boolean hasLocation() { return location_ != null; }
        public Location getLocation() { return location_ == null ? Location.getDefaultInstance() : location_; }
        /**
         * The live list, frozen once the message is built; order and duplicates are kept as they
         * were added or read.
         */
        public List<String> getSupportSchemesList() { return supportSchemes_; }
        public int getSupportSchemesCount() { return supportSchemes_.size(); }
        public String getSupportSchemes(int index) { return supportSchemes_.get(index); }
        public String getUserAgent() { return userAgent_; }
        /**
         * The typed enum setters store the constant's number; the raw-value builder setters below
         * write the int without this mapping.
         */
        private void setOsType(OsType value) { osType_ = value.getNumber(); }
        private void setOsVersion(String value) { osVersion_ = checkNotNull(value); }
        private void setDeviceModel(String value) { deviceModel_ = checkNotNull(value); }
        private void setDeviceBrand(String value) { deviceBrand_ = checkNotNull(value); }
        private void setScreenWidth(int value) { screenWidth_ = value; }
        private void setScreenHeight(int value) { screenHeight_ = value; }
        private void setNetwork(RequestRecord value) { network_ = checkNotNull(value); }
        private void setDeviceIds(Device value) { deviceIds_ = checkNotNull(value); }
        private void setModel(ADModel value) { model_ = value.getNumber(); }
        private void setDeviceType(DeviceType value) { deviceType_ = value.getNumber(); }
        private void setLocation(Location value) { location_ = checkNotNull(value); }
        private void setUserAgent(String value) { userAgent_ = checkNotNull(value); }

        /**
         * Writes the 13 fields in number order. supportSchemes writes one tag-98 entry per
         * element, an empty string included, whereas the singular strings skip "".
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (osType_ != 0) output.writeEnum(1, osType_);
            if (!osVersion_.isEmpty()) output.writeString(2, osVersion_);
            if (!deviceModel_.isEmpty()) output.writeString(3, deviceModel_);
            if (!deviceBrand_.isEmpty()) output.writeString(4, deviceBrand_);
            // int32 is written as a varint: a width of 1080 takes 2 bytes after its tag, and a
            // negative value would take 10.
            if (screenWidth_ != 0) output.writeInt32(5, screenWidth_);
            if (screenHeight_ != 0) output.writeInt32(6, screenHeight_);
            if (network_ != null) output.writeMessage(7, network_);
            if (deviceIds_ != null) output.writeMessage(8, deviceIds_);
            // A model_ of 0 (ADmodel_default) is not written, so the receiver cannot tell it apart
            // from an unset model.
            if (model_ != 0) output.writeEnum(9, model_);
            if (deviceType_ != 0) output.writeEnum(10, deviceType_);
            if (location_ != null) output.writeMessage(11, location_);
            for (int i = 0; i < supportSchemes_.size(); i++) output.writeString(12, supportSchemes_.get(i));
            if (!userAgent_.isEmpty()) output.writeString(13, userAgent_);
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            // computeEnumSize sizes the number like an int32: DeviceType_pad (2) costs 2 bytes
            // with its tag.
            if (osType_ != 0) size += CodedOutputStream.computeEnumSize(1, osType_);
            if (!osVersion_.isEmpty()) size += CodedOutputStream.computeStringSize(2, osVersion_);
            if (!deviceModel_.isEmpty()) size += CodedOutputStream.computeStringSize(3, deviceModel_);
            if (!deviceBrand_.isEmpty()) size += CodedOutputStream.computeStringSize(4, deviceBrand_);
            if (screenWidth_ != 0) size += CodedOutputStream.computeInt32Size(5, screenWidth_);
            if (screenHeight_ != 0) size += CodedOutputStream.computeInt32Size(6, screenHeight_);
            if (network_ != null) size += CodedOutputStream.computeMessageSize(7, network_);
            if (deviceIds_ != null) size += CodedOutputStream.computeMessageSize(8, deviceIds_);
            if (model_ != 0) size += CodedOutputStream.computeEnumSize(9, model_);
            if (deviceType_ != 0) size += CodedOutputStream.computeEnumSize(10, deviceType_);
            if (location_ != null) size += CodedOutputStream.computeMessageSize(11, location_);
            // Each scheme adds its own tag, length and bytes: the two schemes "ab" and "xyz" add 4
            // + 5 = 9 bytes.
            for (int i = 0; i < supportSchemes_.size(); i++)
                size += CodedOutputStream.computeStringSize(12, supportSchemes_.get(i));
            if (!userAgent_.isEmpty()) size += CodedOutputStream.computeStringSize(13, userAgent_);
            memoizedSerializedSize = size;
            return size;
        }

        public static ReqHolder getDefaultInstance() { return DEFAULT_INSTANCE; }
        /**
         * Read by Options for field 4.
         */
        public static Parser<ReqHolder> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(ReqHolder prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each enum field has a typed setter and a raw setter; the raw ones write the int directly
         * after copyOnWrite, so any number, known or not, can be sent.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ReqHolder, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setOsType(OsType value) { copyOnWrite(); instance.setOsType(value); return this; }
            public Builder setOsTypeValue(int value) { copyOnWrite(); instance.osType_ = value; return this; }
            public Builder setOsVersion(String value) { copyOnWrite(); instance.setOsVersion(value); return this; }
            public Builder setDeviceModel(String value) { copyOnWrite(); instance.setDeviceModel(value); return this; }
            public Builder setDeviceBrand(String value) { copyOnWrite(); instance.setDeviceBrand(value); return this; }
            public Builder setScreenWidth(int value) { copyOnWrite(); instance.setScreenWidth(value); return this; }
            public Builder setScreenHeight(int value) { copyOnWrite(); instance.setScreenHeight(value); return this; }
            public Builder setNetwork(RequestRecord value) { copyOnWrite(); instance.setNetwork(value); return this; }
            public Builder setNetwork(RequestRecord.Builder builder) { return setNetwork(builder.build()); }
            public Builder setDeviceIds(Device value) { copyOnWrite(); instance.setDeviceIds(value); return this; }
            public Builder setDeviceIds(Device.Builder builder) { return setDeviceIds(builder.build()); }
            public Builder setModel(ADModel value) { copyOnWrite(); instance.setModel(value); return this; }
            public Builder setModelValue(int value) { copyOnWrite(); instance.model_ = value; return this; }
            public Builder setDeviceType(DeviceType value) {
                copyOnWrite();
                instance.setDeviceType(value);
                return this;
            }
            public Builder setDeviceTypeValue(int value) { copyOnWrite(); instance.deviceType_ = value; return this; }
            public Builder setLocation(Location value) { copyOnWrite(); instance.setLocation(value); return this; }
            public Builder setLocation(Location.Builder builder) { return setLocation(builder.build()); }
            /**
             * A null scheme throws before anything is appended; duplicates are kept.
             */
            public Builder addSupportSchemes(String value) {
                copyOnWrite();
                instance.mutableSupportSchemes().add(checkNotNull(value));
                return this;
            }
            public Builder addAllSupportSchemes(Iterable<? extends String> values) {
                copyOnWrite();
                addAll(values, instance.mutableSupportSchemes());
                return this;
            }
            public Builder setUserAgent(String value) { copyOnWrite(); instance.setUserAgent(value); return this; }
        }
        /**
         * The same copy-before-first-add rule as Options.mutableSlots, here for the string list.
         */
        private Internal.ProtobufList<String> mutableSupportSchemes() {
            if (!supportSchemes_.isModifiable()) {
                supportSchemes_ = mutableCopy(supportSchemes_);
            }
            return supportSchemes_;
        }

        /**
         * Dispatch as in Options; here MAKE_IMMUTABLE freezes supportSchemes_, the only repeated
         * field.
         */
        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new ReqHolder();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: supportSchemes_.makeImmutable(); return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReqHolder other = (ReqHolder) arg1;
                    // visitInt treats 0 as absent, so a merge cannot reset an enum or a size to
                    // zero: a deviceType_ of 2 survives a merge with 0.
                    osType_ = visitor.visitInt(osType_ != 0, osType_, other.osType_ != 0, other.osType_);
                    osVersion_ = visitor.visitString(!osVersion_.isEmpty(), osVersion_, !other.osVersion_.isEmpty(),
                            other.osVersion_);
                    deviceModel_ = visitor.visitString(!deviceModel_.isEmpty(), deviceModel_,
                            !other.deviceModel_.isEmpty(), other.deviceModel_);
                    deviceBrand_ = visitor.visitString(!deviceBrand_.isEmpty(), deviceBrand_,
                            !other.deviceBrand_.isEmpty(), other.deviceBrand_);
                    screenWidth_ = visitor.visitInt(screenWidth_ != 0, screenWidth_, other.screenWidth_ != 0,
                            other.screenWidth_);
                    screenHeight_ = visitor.visitInt(screenHeight_ != 0, screenHeight_, other.screenHeight_ != 0,
                            other.screenHeight_);
                    network_ = visitor.visitMessage(network_, other.network_);
                    deviceIds_ = visitor.visitMessage(deviceIds_, other.deviceIds_);
                    model_ = visitor.visitInt(model_ != 0, model_, other.model_ != 0, other.model_);
                    deviceType_ = visitor.visitInt(deviceType_ != 0, deviceType_, other.deviceType_ != 0,
                            other.deviceType_);
                    location_ = visitor.visitMessage(location_, other.location_);
                    // A merging visitor appends the other message's schemes after this one's,
                    // without removing duplicates.
                    supportSchemes_ = visitor.visitList(supportSchemes_, other.supportSchemes_);
                    userAgent_ = visitor.visitString(!userAgent_.isEmpty(), userAgent_, !other.userAgent_.isEmpty(),
                            other.userAgent_);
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
                                // readEnum returns the raw number without checking it against the
                                // enums; tags 8, 72 and 80 are fields 1, 9 and 10 as varints.
                                case 8: osType_ = input.readEnum(); break;
                                case 18: osVersion_ = input.readStringRequireUtf8(); break;
                                case 26: deviceModel_ = input.readStringRequireUtf8(); break;
                                case 34: deviceBrand_ = input.readStringRequireUtf8(); break;
                                // Tags 40 and 48 are fields 5 and 6 as varints.
                                case 40: screenWidth_ = input.readInt32(); break;
                                case 48: screenHeight_ = input.readInt32(); break;
                                // Message fields 7, 8 and 11 (tags 58, 66 and 90) pass repeated
                                // occurrences through merge.
                                case 58: network_ = merge(network_, input.readMessage(RequestRecord.parser(),
                                        registry)); break;
                                case 66: deviceIds_ = merge(deviceIds_, input.readMessage(Device.parser(),
                                        registry)); break;
                                case 72: model_ = input.readEnum(); break;
                                case 80: deviceType_ = input.readEnum(); break;
                                case 90: location_ = merge(location_, input.readMessage(Location.parser(),
                                        registry)); break;
                                // Tag 98 is field 12; each occurrence appends one string, so the
                                // list keeps wire order.
                                case 98: mutableSupportSchemes().add(input.readStringRequireUtf8()); break;
                                // Tag 106 is field 13; it still fits in a one-byte tag, since 106
                                // is below 128.
                                case 106: userAgent_ = input.readStringRequireUtf8(); break;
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
                        synchronized (ReqHolder.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final ReqHolder DEFAULT_INSTANCE = new ReqHolder();
        private static volatile Parser<ReqHolder> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /** The device's identifiers, each with its MD5. */
    public static final class Device extends GeneratedMessageLite<Device, Device.Builder> {
        private DeviceId deviceId_;
        private String imei_ = "";
        private String imeiMd5_ = "";
        private String androidId_ = "";
        private String androidIdMd5_ = "";
        private String oaid_ = "";
        private String oaidMd5_ = "";
        private Device() {}

        public boolean hasDeviceId() { return deviceId_ != null; }
        /**
         * Never null; hasDeviceId tells whether field 1 was set.
         */
        public DeviceId getDeviceId() { return deviceId_ == null ? DeviceId.getDefaultInstance() : deviceId_; }
        public String getImei() { return imei_; }
        public String getImeiMd5() { return imeiMd5_; }
        public String getAndroidId() { return androidId_; }
        public String getAndroidIdMd5() { return androidIdMd5_; }
        public String getOaid() { return oaid_; }
        public String getOaidMd5() { return oaidMd5_; }
        private void setDeviceId(DeviceId value) { deviceId_ = checkNotNull(value); }
        private void setImei(String value) { imei_ = checkNotNull(value); }
        private void setImeiMd5(String value) { imeiMd5_ = checkNotNull(value); }
        private void setAndroidId(String value) { androidId_ = checkNotNull(value); }
        private void setAndroidIdMd5(String value) { androidIdMd5_ = checkNotNull(value); }
        private void setOaid(String value) { oaid_ = checkNotNull(value); }
        private void setOaidMd5(String value) { oaidMd5_ = checkNotNull(value); }

        /**
         * deviceId comes first, as field 1; an unset identifier string is not sent at all.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (deviceId_ != null) output.writeMessage(1, deviceId_);
            if (!imei_.isEmpty()) output.writeString(2, imei_);
            if (!imeiMd5_.isEmpty()) output.writeString(3, imeiMd5_);
            if (!androidId_.isEmpty()) output.writeString(4, androidId_);
            if (!androidIdMd5_.isEmpty()) output.writeString(5, androidIdMd5_);
            if (!oaid_.isEmpty()) output.writeString(6, oaid_);
            if (!oaidMd5_.isEmpty()) output.writeString(7, oaidMd5_);
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            // A DeviceId that is set but empty still adds 2 bytes: its tag and a zero length.
            if (deviceId_ != null) size += CodedOutputStream.computeMessageSize(1, deviceId_);
            if (!imei_.isEmpty()) size += CodedOutputStream.computeStringSize(2, imei_);
            if (!imeiMd5_.isEmpty()) size += CodedOutputStream.computeStringSize(3, imeiMd5_);
            if (!androidId_.isEmpty()) size += CodedOutputStream.computeStringSize(4, androidId_);
            if (!androidIdMd5_.isEmpty()) size += CodedOutputStream.computeStringSize(5, androidIdMd5_);
            if (!oaid_.isEmpty()) size += CodedOutputStream.computeStringSize(6, oaid_);
            if (!oaidMd5_.isEmpty()) size += CodedOutputStream.computeStringSize(7, oaidMd5_);
            memoizedSerializedSize = size;
            return size;
        }

        public static Device getDefaultInstance() { return DEFAULT_INSTANCE; }
        /**
         * Read by ReqHolder for field 8.
         */
        public static Parser<Device> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(Device prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }

        public static final class Builder extends GeneratedMessageLite.Builder<Device, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setDeviceId(DeviceId value) { copyOnWrite(); instance.setDeviceId(value); return this; }
            public Builder setDeviceId(DeviceId.Builder builder) { return setDeviceId(builder.build()); }
            public Builder setImei(String value) { copyOnWrite(); instance.setImei(value); return this; }
            public Builder setImeiMd5(String value) { copyOnWrite(); instance.setImeiMd5(value); return this; }
            public Builder setAndroidId(String value) { copyOnWrite(); instance.setAndroidId(value); return this; }
            public Builder setAndroidIdMd5(String value) {
                copyOnWrite();
                instance.setAndroidIdMd5(value);
                return this;
            }
            public Builder setOaid(String value) { copyOnWrite(); instance.setOaid(value); return this; }
            public Builder setOaidMd5(String value) { copyOnWrite(); instance.setOaidMd5(value); return this; }
        }

        /**
         * There are no repeated fields, so MAKE_IMMUTABLE has nothing to freeze; a nested DeviceId
         * is frozen when it is built or parsed.
         */
        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new Device();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Device other = (Device) arg1;
                    // A DeviceId present on both sides is merged field by field, so merging {uuid
                    // "u"} with {clientId "c"} keeps both.
                    deviceId_ = visitor.visitMessage(deviceId_, other.deviceId_);
                    imei_ = visitor.visitString(!imei_.isEmpty(), imei_, !other.imei_.isEmpty(), other.imei_);
                    imeiMd5_ = visitor.visitString(!imeiMd5_.isEmpty(), imeiMd5_, !other.imeiMd5_.isEmpty(),
                            other.imeiMd5_);
                    androidId_ = visitor.visitString(!androidId_.isEmpty(), androidId_, !other.androidId_.isEmpty(),
                            other.androidId_);
                    androidIdMd5_ = visitor.visitString(!androidIdMd5_.isEmpty(), androidIdMd5_,
                            !other.androidIdMd5_.isEmpty(), other.androidIdMd5_);
                    oaid_ = visitor.visitString(!oaid_.isEmpty(), oaid_, !other.oaid_.isEmpty(), other.oaid_);
                    oaidMd5_ = visitor.visitString(!oaidMd5_.isEmpty(), oaidMd5_, !other.oaidMd5_.isEmpty(),
                            other.oaidMd5_);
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
                                // Field 1 merges repeated occurrences; the tags from 18 to 58 step
                                // by 8 for string fields 2 to 7, where the last value wins.
                                case 10: deviceId_ = merge(deviceId_, input.readMessage(DeviceId.parser(),
                                        registry)); break;
                                case 18: imei_ = input.readStringRequireUtf8(); break;
                                case 26: imeiMd5_ = input.readStringRequireUtf8(); break;
                                case 34: androidId_ = input.readStringRequireUtf8(); break;
                                case 42: androidIdMd5_ = input.readStringRequireUtf8(); break;
                                case 50: oaid_ = input.readStringRequireUtf8(); break;
                                case 58: oaidMd5_ = input.readStringRequireUtf8(); break;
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
                        synchronized (Device.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final Device DEFAULT_INSTANCE = new Device();
        private static volatile Parser<Device> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /** Identifiers the SDK keeps or is given. */
    public static final class DeviceId extends GeneratedMessageLite<DeviceId, DeviceId.Builder> {
        /**
         * Three identifiers as strings, each "" when unset.
         */
        private String uuid_ = "";
        private String deviceKey_ = "";
        private String clientId_ = "";
        private DeviceId() {}

        public String getUuid() { return uuid_; }
        public String getDeviceKey() { return deviceKey_; }
        public String getClientId() { return clientId_; }
        private void setUuid(String value) { uuid_ = checkNotNull(value); }
        private void setDeviceKey(String value) { deviceKey_ = checkNotNull(value); }
        private void setClientId(String value) { clientId_ = checkNotNull(value); }

        /**
         * Writes uuid, deviceKey and clientId in that order, each only when it is non-empty.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (!uuid_.isEmpty()) output.writeString(1, uuid_);
            if (!deviceKey_.isEmpty()) output.writeString(2, deviceKey_);
            if (!clientId_.isEmpty()) output.writeString(3, clientId_);
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            // A 36-character UUID string costs 1 + 1 + 36 = 38 bytes.
            if (!uuid_.isEmpty()) size += CodedOutputStream.computeStringSize(1, uuid_);
            if (!deviceKey_.isEmpty()) size += CodedOutputStream.computeStringSize(2, deviceKey_);
            if (!clientId_.isEmpty()) size += CodedOutputStream.computeStringSize(3, clientId_);
            memoizedSerializedSize = size;
            return size;
        }

        public static DeviceId getDefaultInstance() { return DEFAULT_INSTANCE; }
        /**
         * Read by Device for field 1.
         */
        public static Parser<DeviceId> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(DeviceId prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceId, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setUuid(String value) { copyOnWrite(); instance.setUuid(value); return this; }
            public Builder setDeviceKey(String value) { copyOnWrite(); instance.setDeviceKey(value); return this; }
            public Builder setClientId(String value) { copyOnWrite(); instance.setClientId(value); return this; }
        }

        /**
         * A plain string message: MERGE_FROM_STREAM ignores the registry argument and
         * MAKE_IMMUTABLE does nothing.
         */
        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new DeviceId();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    DeviceId other = (DeviceId) arg1;
                    uuid_ = visitor.visitString(!uuid_.isEmpty(), uuid_, !other.uuid_.isEmpty(), other.uuid_);
                    deviceKey_ = visitor.visitString(!deviceKey_.isEmpty(), deviceKey_, !other.deviceKey_.isEmpty(),
                            other.deviceKey_);
                    clientId_ = visitor.visitString(!clientId_.isEmpty(), clientId_, !other.clientId_.isEmpty(),
                            other.clientId_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                // Tags 10, 18 and 26 are fields 1 to 3, length-delimited.
                                case 10: uuid_ = input.readStringRequireUtf8(); break;
                                case 18: deviceKey_ = input.readStringRequireUtf8(); break;
                                case 26: clientId_ = input.readStringRequireUtf8(); break;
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
                        synchronized (DeviceId.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final DeviceId DEFAULT_INSTANCE = new DeviceId();
        private static volatile Parser<DeviceId> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /** The network the request goes out on. */
    public static final class RequestRecord extends GeneratedMessageLite<RequestRecord, RequestRecord.Builder> {
        /**
         * The raw connect-type number; 0 (ConnectType_unknown) is the unset value.
         */
        private int connectType_;
        private RequestRecord() {}

        public int getConnectTypeValue() { return connectType_; }
        /**
         * Example: a connectType_ of 2 gives ConnectType_wifi, and 12 gives UNRECOGNIZED.
         */
        public ConnectType getConnectType() {
            ConnectType result = ConnectType.forNumber(connectType_);
            return result == null ? ConnectType.UNRECOGNIZED : result;
        }
        private void setConnectType(ConnectType value) { connectType_ = value.getNumber(); }

        /**
         * With a connectType_ of 0 the message serializes to zero bytes, yet a ReqHolder holding
         * it still writes tag 58 and a zero length.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            if (connectType_ != 0) output.writeEnum(1, connectType_);
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            // ConnectType_5G (7) costs 2 bytes: tag 8 and one varint byte.
            if (connectType_ != 0) size += CodedOutputStream.computeEnumSize(1, connectType_);
            memoizedSerializedSize = size;
            return size;
        }

        public static RequestRecord getDefaultInstance() { return DEFAULT_INSTANCE; }
        /**
         * Read by ReqHolder for field 7.
         */
        public static Parser<RequestRecord> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(RequestRecord prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RequestRecord, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setConnectType(ConnectType value) {
                copyOnWrite();
                instance.setConnectType(value);
                return this;
            }
            /**
             * Stores any int unchecked; a number such as 9 is sent as it is and reads back through
             * getConnectType as UNRECOGNIZED.
             */
            public Builder setConnectTypeValue(int value) { copyOnWrite(); instance.connectType_ = value; return this; }
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new RequestRecord();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RequestRecord other = (RequestRecord) arg1;
                    connectType_ = visitor.visitInt(connectType_ != 0, connectType_, other.connectType_ != 0,
                            other.connectType_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                // Tag 8 is field 1 as a varint; the enum number is stored raw.
                                case 8: connectType_ = input.readEnum(); break;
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
                        synchronized (RequestRecord.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final RequestRecord DEFAULT_INSTANCE = new RequestRecord();
        private static volatile Parser<RequestRecord> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    public static final class Location extends GeneratedMessageLite<Location, Location.Builder> {
        /**
         * 0.0 is the unset value, so a latitude or longitude of exactly 0 cannot be told apart
         * from an absent one.
         */
        private double latitude_;
        private double longitude_;
        private Location() {}

        public double getLatitude() { return latitude_; }
        public double getLongitude() { return longitude_; }
        private void setLatitude(double value) { latitude_ = value; }
        private void setLongitude(double value) { longitude_ = value; }

        @Override public void writeTo(CodedOutputStream output) throws IOException {
            // Doubles are fixed 64-bit values (wire type 1), so each present coordinate costs 9
            // bytes with its tag. -0.0 compares equal to 0D and is left out too, while NaN is
            // written.
            if (latitude_ != 0D) output.writeDouble(1, latitude_);
            if (longitude_ != 0D) output.writeDouble(2, longitude_);
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            // Matches writeTo: 9 bytes per non-zero coordinate, so 18 at most.
            if (latitude_ != 0D) size += CodedOutputStream.computeDoubleSize(1, latitude_);
            if (longitude_ != 0D) size += CodedOutputStream.computeDoubleSize(2, longitude_);
            memoizedSerializedSize = size;
            return size;
        }

        public static Location getDefaultInstance() { return DEFAULT_INSTANCE; }
        /**
         * Read by ReqHolder for field 11.
         */
        public static Parser<Location> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(Location prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Location, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            /**
             * Any double is accepted, NaN and infinities included; no range is checked.
             */
            public Builder setLatitude(double value) { copyOnWrite(); instance.setLatitude(value); return this; }
            public Builder setLongitude(double value) { copyOnWrite(); instance.setLongitude(value); return this; }
        }

        /**
         * Only primitive fields, so MAKE_IMMUTABLE and the registry go unused.
         */
        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new Location();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Location other = (Location) arg1;
                    // visitDouble uses != 0D as presence, so merging in a 0.0 coordinate keeps the
                    // current value.
                    latitude_ = visitor.visitDouble(latitude_ != 0D, latitude_, other.latitude_ != 0D, other.latitude_);
                    longitude_ = visitor.visitDouble(longitude_ != 0D, longitude_, other.longitude_ != 0D,
                            other.longitude_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                // Tags 9 and 17 are fields 1 and 2 with wire type 1 (64-bit): 1 *
                                // 8 + 1 and 2 * 8 + 1.
                                case 9: latitude_ = input.readDouble(); break;
                                case 17: longitude_ = input.readDouble(); break;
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
                        synchronized (Location.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final Location DEFAULT_INSTANCE = new Location();
        private static volatile Parser<Location> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /** One ad space asked for. */
    public static final class Slot extends GeneratedMessageLite<Slot, Slot.Builder> {
        /**
         * A spaceId of 0 and a query of "" are the unset values and are not written.
         */
        private int spaceId_;
        private String query_ = "";
        private Slot() {}

        public int getSpaceId() { return spaceId_; }
        public String getQuery() { return query_; }
        private void setSpaceId(int value) { spaceId_ = value; }
        private void setQuery(String value) { query_ = checkNotNull(value); }

        @Override public void writeTo(CodedOutputStream output) throws IOException {
            // A Slot with spaceId 1001 and no query writes 3 bytes: tag 8 and a two-byte varint.
            if (spaceId_ != 0) output.writeInt32(1, spaceId_);
            if (!query_.isEmpty()) output.writeString(2, query_);
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (spaceId_ != 0) size += CodedOutputStream.computeInt32Size(1, spaceId_);
            if (!query_.isEmpty()) size += CodedOutputStream.computeStringSize(2, query_);
            memoizedSerializedSize = size;
            return size;
        }

        public static Slot getDefaultInstance() { return DEFAULT_INSTANCE; }
        /**
         * Read by Options for each field-5 occurrence.
         */
        public static Parser<Slot> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(Slot prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }

        public static final class Builder extends GeneratedMessageLite.Builder<Slot, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            /**
             * Any int is accepted, negatives included, and a negative one costs 10 varint bytes
             * when written.
             */
            public Builder setSpaceId(int value) { copyOnWrite(); instance.setSpaceId(value); return this; }
            public Builder setQuery(String value) { copyOnWrite(); instance.setQuery(value); return this; }
        }

        /**
         * Primitive fields only: the same dispatch as the other messages, with nothing to freeze.
         */
        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new Slot();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Slot other = (Slot) arg1;
                    spaceId_ = visitor.visitInt(spaceId_ != 0, spaceId_, other.spaceId_ != 0, other.spaceId_);
                    query_ = visitor.visitString(!query_.isEmpty(), query_, !other.query_.isEmpty(), other.query_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                // Tag 8 reads spaceId as an int32 and tag 18 reads the query; a
                                // repeated occurrence of either replaces the earlier value.
                                case 8: spaceId_ = input.readInt32(); break;
                                case 18: query_ = input.readStringRequireUtf8(); break;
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
                        synchronized (Slot.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final Slot DEFAULT_INSTANCE = new Slot();
        private static volatile Parser<Slot> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /**
     * Guards the string and message setters and the single-element adders, so that null never
     * reaches those fields; it throws a NullPointerException with no message.
     */
    static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
    /** Merges a repeated occurrence of a singular message field into the value read before it. */
    @SuppressWarnings("unchecked")
    static <M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>> M merge(M current,
            M next) {
        // Example: a first field-3 occurrence carrying mediaId 5 and a second carrying only
        // appInfo yield one RequestPolicy holding both. Where both carry a value, the later
        // non-default one wins, and the lists from both are concatenated.
        return current == null ? next : ((B) current.toBuilder()).mergeFrom(next).buildPartial();
    }
    /**
     * Converts any read failure into an InvalidProtocolBufferException carrying the message filled
     * so far, then wraps it in a RuntimeException, since dynamicMethod declares no checked
     * exceptions.
     */
    static RuntimeException unfinished(IOException e, MessageLite message) {
        // A plain IOException passes on only its message text; its stack trace and cause are not
        // carried over.
        InvalidProtocolBufferException ipbe = e instanceof InvalidProtocolBufferException
                ? (InvalidProtocolBufferException) e : new InvalidProtocolBufferException(e.getMessage());
        return new RuntimeException(ipbe.setUnfinishedMessage(message));
    }
}
