/*
 * Decodes a short-array range through CallDispatcher when ReflectionUtils' guard value is
 * positive. It also yields a flag: a constant XORed with StringCodec's hash of a fixed string.
 */
package com.tapsdk.tapad.popup.core.view;

public class ViewDecoder {

    public static String decryptRange(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static int getObservableFlag() {
        return 0xffe550f9 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e1\u06e3\u06e6");
    }
}
