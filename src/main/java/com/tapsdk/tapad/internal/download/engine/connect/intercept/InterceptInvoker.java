/*
 * Provides two XOR guards plus two accessors gated on SupportGate.gate(): a description view ID
 * and the first image of a list.
 */
package com.tapsdk.tapad.internal.download.engine.connect.intercept;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;
import com.tapsdk.tapad.model.entities.ImageInfo;
import java.util.List;

public class InterceptInvoker {
    public static int guard() { return 0x1ac5e6 ^ StringCodec.hashOf("\u06e7\u06e5\u06e4"); }
    public static int safeGuard() { return 0x1ab602 ^ StringCodec.hashOf("\u06e3\u06e1\u06e4"); }
    /**
     * Returns 0 when the gate is negative, and 0 is not a valid resource ID.
     */
    public static int getDescriptionId() { return SupportGate.gate() >= 0 ? R.id.descriptionTextView : 0; }
    /**
     * Takes element 0 of the list, so an empty list throws IndexOutOfBoundsException and a
     * non-ImageInfo element throws ClassCastException.
     */
    public static ImageInfo getImageInfo(Object images) { return SupportGate.gate() >= 0 ? (ImageInfo) ((List) images).get(0) : null; }
}
