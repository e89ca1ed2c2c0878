/*
 * Reads one field from a popup builder, an image info or an ad info passed in as Object, and also
 * returns int values built from StringCodec hashes. Each accessor first calls BannerGate.check().
 * Only when that is positive does it cast the argument and return the field; otherwise it returns
 * 0 or null without touching the argument.
 */
package com.tapsdk.tapad.popup.core;

public class CallHelper {

    /**
     * gateValue, guard and seed each XOR a different constant with the StringCodec hash of a
     * different fixed string.
     */
    public static int gateValue() {
        return 0xffe54d74 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e2\u06e1\u06e8");
    }

    /**
     * While the gate is positive, an argument of another type throws ClassCastException and a null
     * argument throws NullPointerException.
     */
    public static int getBottomLeftRadius(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) p0).bottomLeftRadius : 0;
    }

    public static String getImageUrl(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((com.tapsdk.tapad.model.entities.ImageInfo) p0).imageUrl : null;
    }

    public static android.util.SparseArray getLongClickListeners(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) p0).longClickListeners : null;
    }

    public static int guard() {
        return 0x1ac25c ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e6\u06e8\u06e1");
    }

    /**
     * Gives the same result as getImageUrl for the same argument.
     */
    public static String imageUrlOf(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((com.tapsdk.tapad.model.entities.ImageInfo) p0).imageUrl : null;
    }

    public static int seed() {
        return 0xffe54d7d ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e2\u06e1\u06df");
    }

    public static com.tapsdk.tapad.model.entities.MaterialInfo getMaterialInfo(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) p0).materialInfo : null;
    }
}
