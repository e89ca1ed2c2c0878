/*
 * Four proto3 messages nest here: ItemList holds Payloads, a Payload holds Experiments and
 * KeyValue tags, and an Experiment holds KeyValue items. ExperimentTrackerHandler builds one
 * Payload per batch and sends its bytes. Each class keeps its defaults in a frozen
 * DEFAULT_INSTANCE, and its Builder copies that instance before each change, so built messages
 * stay fixed. The lite runtime drives building, merging, parsing and freezing through
 * dynamicMethod. writeTo and getSerializedSize must list the same fields with the same numbers and
 * skip the same defaults, or the memoized size will not match the bytes written.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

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
 * The tracker's records, as protobuf-lite 3.0.x messages written by hand in the form protoc emits for
 * that runtime (no generator for it runs here); MethodToInvokeMap is their switch map. The schema, with this
 * project's own field numbers:
 *
 * <pre>
 * message KeyValue { string key = 1; string value = 2; }
 * message Experiment { int64 time = 1; repeated KeyValue items = 2; }
 * message Payload {
 *   repeated Experiment items = 1;
 *   string topic = 3;
 *   string source = 4;
 *   repeated KeyValue tags = 6;
 * }
 * message ItemList { repeated Payload entries = 1; }
 * </pre>
 */
public final class ExperimentProto {
    /**
     * Holder for the nested message classes; it is never instantiated.
     */
    private ExperimentProto() {}

    public static final class KeyValue extends GeneratedMessageLite<KeyValue, KeyValue.Builder> {
        /**
         * An empty string is the proto3 default, so an unset key and an empty key both write
         * nothing.
         */
        private String key_ = "";
        private String value_ = "";
        private KeyValue() {}

        public String getKey() { return key_; }
        public String getValue() { return value_; }
        /**
         * Null throws NullPointerException, so callers pass empty strings instead of null.
         */
        private void setKey(String value) { key_ = checkNotNull(value); }
        private void setValue(String value) { value_ = checkNotNull(value); }

        @Override public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in number order and only when non-empty; getSerializedSize must
            // apply the same rule.
            if (!key_.isEmpty()) output.writeString(1, key_);
            if (!value_.isEmpty()) output.writeString(2, value_);
        }
        @Override public int getSerializedSize() {
            // The runtime starts memoizedSerializedSize at -1; a built message no longer changes,
            // so the first computed size is reused.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (!key_.isEmpty()) size += CodedOutputStream.computeStringSize(1, key_);
            if (!value_.isEmpty()) size += CodedOutputStream.computeStringSize(2, value_);
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Shared and frozen; every call returns the same object.
         */
        public static KeyValue getDefaultInstance() { return DEFAULT_INSTANCE; }
        /**
         * getParserForType goes through the GET_PARSER case of dynamicMethod.
         */
        public static Parser<KeyValue> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(KeyValue prototype) {
            // Starts from a builder of the defaults and merges every set field of the prototype
            // into it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KeyValue, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            /**
             * copyOnWrite gives the builder its own instance before the change, so messages
             * already built from it keep their values.
             */
            public Builder setKey(String value) { copyOnWrite(); instance.setKey(value); return this; }
            public Builder setValue(String value) { copyOnWrite(); instance.setValue(value); return this; }
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Cases follow the numbering of MethodToInvokeMap.invokeIndex, not the enum's
            // ordinals, so the two must agree.
            switch (MethodToInvokeMap.invokeIndex[method.ordinal()]) {
                // The runtime fills this fresh instance when it parses or copies for a builder.
                case 1: /* NEW_MUTABLE_INSTANCE */ return new KeyValue();
                // A non-null result means the message is initialized; proto3 has no required
                // fields, so every instance passes.
                case 2: /* IS_INITIALIZED */ return DEFAULT_INSTANCE;
                // Two strings and no lists, so there is nothing to freeze.
                case 3: /* MAKE_IMMUTABLE */ return null;
                // The Builder constructor starts from DEFAULT_INSTANCE.
                case 4: /* NEW_BUILDER */ return new Builder();
                case 5: /* VISIT */ {
                    Visitor visitor = (Visitor) arg0;
                    KeyValue other = (KeyValue) arg1;
                    // The visitor receives each side's value and whether that value is set
                    // (non-empty); a merge takes the other side's value when it is set.
                    key_ = visitor.visitString(!key_.isEmpty(), key_, !other.key_.isEmpty(), other.key_);
                    value_ = visitor.visitString(!value_.isEmpty(), value_, !other.value_.isEmpty(), other.value_);
                    return this;
                }
                case 6: /* MERGE_FROM_STREAM */ {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        for (boolean done = false; !done; ) {
                            // A tag is the field number times 8 plus the wire type: 10 is field 1
                            // of type 2 (length-delimited), 18 is field 2 of type 2, and 0 marks
                            // the end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                case 10: key_ = input.readStringRequireUtf8(); break;
                                case 18: value_ = input.readStringRequireUtf8(); break;
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which ends the loop.
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        // Passes on the partly read message together with the error.
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case 7: /* GET_DEFAULT_INSTANCE */ return DEFAULT_INSTANCE;
                case 8: /* GET_PARSER */
                    // Double-checked locking on the volatile field builds one parser lazily, and
                    // all threads share it.
                    if (PARSER == null) {
                        synchronized (KeyValue.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            // Reached for any other case number.
            throw new UnsupportedOperationException();
        }
        /**
         * Holds every default value; the static block freezes it, and newBuilder starts each
         * builder from it.
         */
        private static final KeyValue DEFAULT_INSTANCE = new KeyValue();
        private static volatile Parser<KeyValue> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /** One tracked record: its time and its key/value contents. */
    public static final class Experiment extends GeneratedMessageLite<Experiment, Experiment.Builder> {
        /**
         * 0 is the default and is not written; ExperimentTrackerHandler fills it with the record's
         * creation time in milliseconds.
         */
        private long time_;
        /**
         * Starts as the shared empty list, which cannot be changed; mutableItems replaces it with
         * a copy before the first add.
         */
        private Internal.ProtobufList<KeyValue> items_ = emptyProtobufList();
        private Experiment() {}

        public long getTime() { return time_; }
        public List<KeyValue> getItemsList() { return items_; }
        public int getItemsCount() { return items_.size(); }
        public KeyValue getItems(int index) { return items_.get(index); }
        private void setTime(long value) { time_ = value; }

        @Override public void writeTo(CodedOutputStream output) throws IOException {
            // Field 1 is written as a varint when non-zero; each item is written as its own
            // length-delimited field 2, in list order.
            if (time_ != 0L) output.writeInt64(1, time_);
            for (int i = 0; i < items_.size(); i++) output.writeMessage(2, items_.get(i));
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (time_ != 0L) size += CodedOutputStream.computeInt64Size(1, time_);
            for (int i = 0; i < items_.size(); i++) size += CodedOutputStream.computeMessageSize(2, items_.get(i));
            memoizedSerializedSize = size;
            return size;
        }

        public static Experiment getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<Experiment> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(Experiment prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Experiment, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setTime(long value) { copyOnWrite(); instance.setTime(value); return this; }
            public Builder addItems(KeyValue value) {
                copyOnWrite();
                // A null item throws NullPointerException before anything is added.
                instance.mutableItems().add(checkNotNull(value));
                return this;
            }
            /**
             * The given builder is built first, so later changes to that builder do not reach this
             * list.
             */
            public Builder addItems(KeyValue.Builder builder) { return addItems(builder.build()); }
            public Builder addAllItems(Iterable<? extends KeyValue> values) {
                copyOnWrite();
                addAll(values, instance.mutableItems());
                return this;
            }
            /**
             * An index outside the list throws IndexOutOfBoundsException.
             */
            public Builder removeItems(int index) { copyOnWrite(); instance.mutableItems().remove(index); return this; }
        }
        private Internal.ProtobufList<KeyValue> mutableItems() {
            // isModifiable is false for the shared empty list and after makeImmutable, so a write
            // after building works on a fresh copy.
            if (!items_.isModifiable()) {
                items_ = mutableCopy(items_);
            }
            return items_;
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (MethodToInvokeMap.invokeIndex[method.ordinal()]) {
                case 1: /* NEW_MUTABLE_INSTANCE */ return new Experiment();
                case 2: /* IS_INITIALIZED */ return DEFAULT_INSTANCE;
                // Freezes the item list so the built message cannot be changed through
                // getItemsList.
                case 3: /* MAKE_IMMUTABLE */ items_.makeImmutable(); return null;
                case 4: /* NEW_BUILDER */ return new Builder();
                case 5: /* VISIT */ {
                    Visitor visitor = (Visitor) arg0;
                    Experiment other = (Experiment) arg1;
                    // visitLong treats 0 as unset, which matches writeTo.
                    time_ = visitor.visitLong(time_ != 0L, time_, other.time_ != 0L, other.time_);
                    // visitList returns the merged list; in a merge, the other side's items are
                    // appended after these.
                    items_ = visitor.visitList(items_, other.items_);
                    return this;
                }
                case 6: /* MERGE_FROM_STREAM */ {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                // Tag 8 is field 1 with wire type 0 (varint); tag 18 is field 2,
                                // with one item per occurrence, appended in order.
                                case 8: time_ = input.readInt64(); break;
                                case 18: mutableItems().add(input.readMessage(KeyValue.parser(), registry)); break;
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case 7: /* GET_DEFAULT_INSTANCE */ return DEFAULT_INSTANCE;
                case 8: /* GET_PARSER */
                    if (PARSER == null) {
                        synchronized (Experiment.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final Experiment DEFAULT_INSTANCE = new Experiment();
        private static volatile Parser<Experiment> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /** A batch of records sent together, with the tags they share. */
    public static final class Payload extends GeneratedMessageLite<Payload, Payload.Builder> {
        /**
         * Field numbers 2 and 5 are not used; when read, their tags fall to the default branch and
         * are skipped.
         */
        private Internal.ProtobufList<Experiment> items_ = emptyProtobufList();
        private String topic_ = "";
        private String source_ = "";
        private Internal.ProtobufList<KeyValue> tags_ = emptyProtobufList();
        private Payload() {}

        public List<Experiment> getItemsList() { return items_; }
        public int getItemsCount() { return items_.size(); }
        public Experiment getItems(int index) { return items_.get(index); }
        public String getTopic() { return topic_; }
        public String getSource() { return source_; }
        public List<KeyValue> getTagsList() { return tags_; }
        public int getTagsCount() { return tags_.size(); }
        public KeyValue getTags(int index) { return tags_.get(index); }
        private void setTopic(String value) { topic_ = checkNotNull(value); }
        private void setSource(String value) { source_ = checkNotNull(value); }

        /**
         * Written in field-number order: items (1), topic (3), source (4), tags (6); empty strings
         * are left out.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < items_.size(); i++) output.writeMessage(1, items_.get(i));
            if (!topic_.isEmpty()) output.writeString(3, topic_);
            if (!source_.isEmpty()) output.writeString(4, source_);
            for (int i = 0; i < tags_.size(); i++) output.writeMessage(6, tags_.get(i));
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            for (int i = 0; i < items_.size(); i++) size += CodedOutputStream.computeMessageSize(1, items_.get(i));
            if (!topic_.isEmpty()) size += CodedOutputStream.computeStringSize(3, topic_);
            if (!source_.isEmpty()) size += CodedOutputStream.computeStringSize(4, source_);
            for (int i = 0; i < tags_.size(); i++) size += CodedOutputStream.computeMessageSize(6, tags_.get(i));
            memoizedSerializedSize = size;
            return size;
        }

        public static Payload getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<Payload> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        /**
         * Bytes that are not a valid Payload throw InvalidProtocolBufferException.
         */
        public static Payload parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Reads the stream as one message.
         */
        public static Payload parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(Payload prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Payload, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder addItems(Experiment value) {
                copyOnWrite();
                instance.mutableItems().add(checkNotNull(value));
                return this;
            }
            public Builder addItems(Experiment.Builder builder) { return addItems(builder.build()); }
            /**
             * Appends each value in order after making the list writable.
             */
            public Builder addAllItems(Iterable<? extends Experiment> values) {
                copyOnWrite();
                addAll(values, instance.mutableItems());
                return this;
            }
            public Builder setTopic(String value) { copyOnWrite(); instance.setTopic(value); return this; }
            public Builder setSource(String value) { copyOnWrite(); instance.setSource(value); return this; }
            public Builder addTags(KeyValue value) {
                copyOnWrite();
                instance.mutableTags().add(checkNotNull(value));
                return this;
            }
            public Builder addTags(KeyValue.Builder builder) { return addTags(builder.build()); }
            public Builder addAllTags(Iterable<? extends KeyValue> values) {
                copyOnWrite();
                addAll(values, instance.mutableTags());
                return this;
            }
        }
        /**
         * Same copy-before-write rule as in Experiment.mutableItems, kept separately for each
         * list.
         */
        private Internal.ProtobufList<Experiment> mutableItems() {
            if (!items_.isModifiable()) {
                items_ = mutableCopy(items_);
            }
            return items_;
        }
        private Internal.ProtobufList<KeyValue> mutableTags() {
            if (!tags_.isModifiable()) {
                tags_ = mutableCopy(tags_);
            }
            return tags_;
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (MethodToInvokeMap.invokeIndex[method.ordinal()]) {
                case 1: /* NEW_MUTABLE_INSTANCE */ return new Payload();
                case 2: /* IS_INITIALIZED */ return DEFAULT_INSTANCE;
                // Both lists are frozen; the strings are already immutable.
                case 3: /* MAKE_IMMUTABLE */ items_.makeImmutable(); tags_.makeImmutable(); return null;
                case 4: /* NEW_BUILDER */ return new Builder();
                case 5: /* VISIT */ {
                    Visitor visitor = (Visitor) arg0;
                    Payload other = (Payload) arg1;
                    items_ = visitor.visitList(items_, other.items_);
                    topic_ = visitor.visitString(!topic_.isEmpty(), topic_, !other.topic_.isEmpty(), other.topic_);
                    source_ = visitor.visitString(!source_.isEmpty(), source_, !other.source_.isEmpty(), other.source_);
                    tags_ = visitor.visitList(tags_, other.tags_);
                    return this;
                }
                case 6: /* MERGE_FROM_STREAM */ {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                // Tags are the field number times 8 plus 2 (length-delimited): 10
                                // is field 1, 26 is field 3, 34 is field 4 and 50 is field 6.
                                case 10: mutableItems().add(input.readMessage(Experiment.parser(), registry)); break;
                                case 26: topic_ = input.readStringRequireUtf8(); break;
                                case 34: source_ = input.readStringRequireUtf8(); break;
                                case 50: mutableTags().add(input.readMessage(KeyValue.parser(), registry)); break;
                                // Fields with any other number are skipped and not kept.
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case 7: /* GET_DEFAULT_INSTANCE */ return DEFAULT_INSTANCE;
                case 8: /* GET_PARSER */
                    if (PARSER == null) {
                        synchronized (Payload.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final Payload DEFAULT_INSTANCE = new Payload();
        private static volatile Parser<Payload> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /** Batches kept for a later send. */
    public static final class ItemList extends GeneratedMessageLite<ItemList, ItemList.Builder> {
        /**
         * Repeated field 1 holds whole Payload messages, each one length-delimited.
         */
        private Internal.ProtobufList<Payload> entries_ = emptyProtobufList();
        private ItemList() {}

        public List<Payload> getEntriesList() { return entries_; }
        public int getEntriesCount() { return entries_.size(); }
        public Payload getEntries(int index) { return entries_.get(index); }

        @Override public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < entries_.size(); i++) output.writeMessage(1, entries_.get(i));
        }
        @Override public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            for (int i = 0; i < entries_.size(); i++) size += CodedOutputStream.computeMessageSize(1, entries_.get(i));
            memoizedSerializedSize = size;
            return size;
        }

        public static ItemList getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<ItemList> parser() { return DEFAULT_INSTANCE.getParserForType(); }
        /**
         * Parses bytes written by writeTo; a bad stream throws InvalidProtocolBufferException.
         */
        public static ItemList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ItemList parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(ItemList prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ItemList, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder addEntries(Payload value) {
                copyOnWrite();
                instance.mutableEntries().add(checkNotNull(value));
                return this;
            }
            public Builder addEntries(Payload.Builder builder) { return addEntries(builder.build()); }
            public Builder addAllEntries(Iterable<? extends Payload> values) {
                copyOnWrite();
                addAll(values, instance.mutableEntries());
                return this;
            }
        }
        private Internal.ProtobufList<Payload> mutableEntries() {
            if (!entries_.isModifiable()) {
                entries_ = mutableCopy(entries_);
            }
            return entries_;
        }

        @Override protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (MethodToInvokeMap.invokeIndex[method.ordinal()]) {
                case 1: /* NEW_MUTABLE_INSTANCE */ return new ItemList();
                case 2: /* IS_INITIALIZED */ return DEFAULT_INSTANCE;
                // Freezes the entry list so the built message cannot change.
                case 3: /* MAKE_IMMUTABLE */ entries_.makeImmutable(); return null;
                case 4: /* NEW_BUILDER */ return new Builder();
                case 5: /* VISIT */ {
                    Visitor visitor = (Visitor) arg0;
                    ItemList other = (ItemList) arg1;
                    entries_ = visitor.visitList(entries_, other.entries_);
                    return this;
                }
                case 6: /* MERGE_FROM_STREAM */ {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    try {
                        for (boolean done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: done = true; break;
                                // Tag 10 is field 1, length-delimited; each occurrence is parsed
                                // as a full Payload and appended.
                                case 10: mutableEntries().add(input.readMessage(Payload.parser(), registry)); break;
                                default: if (!input.skipField(tag)) done = true; break;
                            }
                        }
                    } catch (IOException e) {
                        throw unfinished(e, this);
                    }
                }
                // fall through
                case 7: /* GET_DEFAULT_INSTANCE */ return DEFAULT_INSTANCE;
                case 8: /* GET_PARSER */
                    if (PARSER == null) {
                        synchronized (ItemList.class) {
                            if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }
        private static final ItemList DEFAULT_INSTANCE = new ItemList();
        private static volatile Parser<ItemList> PARSER;
        static { DEFAULT_INSTANCE.makeImmutable(); }
    }

    /**
     * Every setter and add method uses this check, so a null argument throws NullPointerException
     * before the field or list changes.
     */
    static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
    /** Merges a repeated occurrence of a singular message field into the value read before it. */
    @SuppressWarnings("unchecked")
    static <M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>> M merge(M current,
            M next) {
        // With no earlier value, the new one is taken as it is; otherwise the new message's set
        // fields replace the old ones and its lists are appended, and buildPartial skips the
        // initialized check.
        return current == null ? next : ((B) current.toBuilder()).mergeFrom(next).buildPartial();
    }
    static RuntimeException unfinished(IOException e, MessageLite message) {
        // An InvalidProtocolBufferException is kept as it is, and any other IOException becomes
        // one carrying its message; dynamicMethod declares no checked exceptions, so the error
        // travels inside a RuntimeException.
        InvalidProtocolBufferException ipbe = e instanceof InvalidProtocolBufferException
                ? (InvalidProtocolBufferException) e : new InvalidProtocolBufferException(e.getMessage());
        return new RuntimeException(ipbe.setUnfinishedMessage(message));
    }
}
