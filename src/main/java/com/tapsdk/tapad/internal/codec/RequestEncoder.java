/*
 * Builds and reads layered request strings from an instance's createdAt, name, tag and payload.
 * encodeRequest and encrypt both join three parts with a separator: createdAt, the encoded "tag,
 * separator, payload" text, and an encrypted body. They then encode the whole joined string once
 * more. unpack undoes the outer encoding and decrypts only the part after the first '.'. The
 * instance methods read fields only through the static casting accessors. The fields are final and
 * set only in the constructor, so each call on one instance yields the same prefix.
 */
package com.tapsdk.tapad.internal.codec;

import com.tapadn.protobuf.AbstractMessageLite;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.request.support.ViewLoader;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.model.entities.TapAdReq;

import java.nio.charset.Charset;

public class RequestEncoder {

    /**
     * Two-entry key table: encodeRequest derives its separator from entry 0 and encrypt derives
     * its separator from entry 1.
     */
    private static final short[] ENCODED_STRINGS;

    private final long createdAt;
    private final String name;
    private final String tag;
    private final String payload;

    /**
     * Casting accessors: an argument that is not a RequestEncoder throws ClassCastException.
     */
    public static String getName(Object object) {
        return ((RequestEncoder) object).name;
    }

    public static long getCreatedAt(Object object) {
        return ((RequestEncoder) object).createdAt;
    }

    public static short[] getDecodeKeys() {
        return ENCODED_STRINGS;
    }

    /**
     * Serializes a protobuf message; any argument that is not an AbstractMessageLite makes the
     * cast throw.
     */
    public static byte[] toBytes(Object object) {
        return ((AbstractMessageLite) object).toByteArray();
    }

    public static String getPayload(Object object) {
        return ((RequestEncoder) object).payload;
    }

    public static String getTag(Object object) {
        return ((RequestEncoder) object).tag;
    }

    /**
     * name is the key for both encrypting and decrypting the body, so unpack must run on an
     * instance with the same name as the one that built the string.
     */
    public RequestEncoder(long createdAt, String name, String tag, String payload) {
        this.createdAt = createdAt;
        this.name = name;
        this.tag = tag;
        this.payload = payload;
    }

    static {
        ENCODED_STRINGS = new short[]{3218, 2829};
    }

    /**
     * 拼接时间戳、tag 与 payload 的编码结果以及加密后的请求体，再整体编码
     */
    public String encodeRequest(TapAdReq.Options options) throws Exception {
        StringBuilder tagBuilder = new StringBuilder();
        String tagValue = getTag(this);
        tagBuilder.append(tagValue);
        short[] keys = getDecodeKeys();
        // One separator joins tag to payload and also joins the three outer segments.
        String separator = ReflectiveDispatcher.decodeShorts(keys, 0, 1, 3260);
        tagBuilder.append(separator);
        String payloadValue = getPayload(this);
        tagBuilder.append(payloadValue);
        String tagAndPayload = tagBuilder.toString();

        StringBuilder builder = new StringBuilder();
        long created = getCreatedAt(this);
        builder.append(created);
        builder.append(separator);
        // This one coder encodes both the inner tag-and-payload bytes and the final joined string.
        Base64Coder coder = SafeInvoker.obtainCoder();
        byte[] bytes = ViewInvalidator.toBytes(tagAndPayload);
        String encodedTag = DownloadBridge.encode(coder, bytes);
        builder.append(encodedTag);
        builder.append(separator);
        // The options are serialized to protobuf bytes before being encrypted with name as the
        // key.
        byte[] requestBytes = toBytes(options);
        String key = getName(this);
        String encrypted = TapAdBridge.encrypt(requestBytes, key);
        builder.append(encrypted);
        String joined = builder.toString();
        bytes = ViewInvalidator.toBytes(joined);
        // The result is the coder output of createdAt, separator, encoded tag-and-payload,
        // separator, and encrypted body, so the timestamp stays in plain digits inside the outer
        // layer.
        return DownloadBridge.encode(coder, bytes);
    }

    /**
     * 解码后取第一个 '.' 之后的部分，并用 name 解密
     */
    public byte[] unpack(String data) throws Exception {
        Base64Coder coder = SafeInvoker.obtainCoder();
        byte[] decoded = TapAdInvoker.decode(coder, data);
        Charset charset = ViewLoader.getCharset();
        String text = new String(decoded, charset);
        // Character code 46 is '.', so everything after the first '.' is decrypted as the body;
        // the text before it is discarded without any check.
        int dotIndex = ExperimentUtils.indexOf(text, 46);
        String body = text.substring(dotIndex + 1);
        String key = getName(this);
        return TapAdCallBridge.decrypt(body, key);
    }

    /**
     * 与 encodeRequest 相同的拼接方式，最后一段为用 name 加密的字符串
     */
    public String encrypt(String s) throws Exception {
        StringBuilder tagBuilder = new StringBuilder();
        String tagValue = getTag(this);
        tagBuilder.append(tagValue);
        short[] keys = getDecodeKeys();
        // Uses entry 1 with a different offset from encodeRequest, so the two framings share a
        // layout but not necessarily the separator.
        String separator = TapAdCallDispatchKt.decodeShorts(keys, 1, 1, 2851);
        tagBuilder.append(separator);
        String payloadValue = getPayload(this);
        tagBuilder.append(payloadValue);
        String tagAndPayload = tagBuilder.toString();

        StringBuilder builder = new StringBuilder();
        long created = getCreatedAt(this);
        builder.append(created);
        builder.append(separator);
        Base64Coder coder = SafeInvoker.obtainCoder();
        byte[] bytes = ViewInvalidator.toBytes(tagAndPayload);
        String encodedTag = DownloadBridge.encode(coder, bytes);
        builder.append(encodedTag);
        builder.append(separator);
        String key = getName(this);
        // Unlike encodeRequest, the body is the given string encrypted through TapAdHelpers rather
        // than serialized options.
        String encrypted = TapAdHelpers.encrypt(s, key);
        builder.append(encrypted);
        String joined = builder.toString();
        // A fresh coder does the outer encoding here, while the first coder encoded the tag
        // segment.
        Base64Coder outerCoder = SafeInvoker.obtainCoder();
        bytes = ViewInvalidator.toBytes(joined);
        return DownloadBridge.encode(outerCoder, bytes);
    }
}
