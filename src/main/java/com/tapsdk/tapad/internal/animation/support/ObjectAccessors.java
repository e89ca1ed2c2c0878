/*
 * Wraps single platform and SDK calls behind sign checks. Each gated accessor calls one guard and,
 * only when that guard is negative, casts its Object argument and makes the call; otherwise it
 * returns null, 0 or false without touching the argument. Each guard XORs a fixed constant with
 * String.hashCode of a fixed literal, so a given guard returns the same value on every call and a
 * given accessor takes the same branch every time.
 */
package com.tapsdk.tapad.internal.animation.support;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.os.StatFs;
import android.view.View;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.DigestInputStream;
import java.util.Locale;

public class ObjectAccessors {
    public static int state() { return 0xffe55865 ^ AdViewHelper.codeOf("\u06df\u06e4\u06e2"); }
    public static int getState() { return 0xffe5505d ^ AdViewHelper.codeOf("\u06e1\u06e8\u06e3"); }
    public static int getViewGate() { return 0xffe53da2 ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e1"); }
    public static int guard() { return 0xffe5556f ^ AdViewHelper.codeOf("\u06e0\u06df\u06e4"); }
    public static int isReady() { return 0x1abe0a ^ AdViewHelper.codeOf("\u06e5\u06e3\u06e8"); }
    public static int getFlag() { return 0xffe54d6d ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e8"); }
    public static int guardLevel() { return 0xffe536ee ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e3"); }
    public static int gate() { return 0xffe536ce ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e0"); }
    /**
     * Passes its four arguments unchanged to CallWrappers.buildString and checks no guard.
     */
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static View getAdLabelView(Object builder) { return state() < 0 ? ((PopupBuilder) builder).getAdLabelView() : null; }
    /**
     * StatFs.getBlockSize returns an int, widened here to long, so the 0L default looks the same
     * as a zero block size.
     */
    public static long getBlockSize(Object statFs) { return getState() < 0 ? ((StatFs) statFs).getBlockSize() : 0L; }
    /**
     * Locale.getCountry gives the region code, e.g. "US" for Locale.US.
     */
    public static String getCountry(Object locale) { return getViewGate() < 0 ? ((Locale) locale).getCountry() : null; }
    /**
     * When the guard is not negative this yields false, the same value a controller that refuses
     * Android ID returns, so callers cannot tell the two apart.
     */
    public static boolean isAllowed(Object controller) { return guard() < 0 ? ((TapAdCustomController) controller).isCanUseAndroidId() : false; }
    /**
     * FileChannel.size can throw IOException, which propagates; a closed channel raises
     * ClosedChannelException, a subtype.
     */
    public static long size(Object channel) throws IOException { return getFlag() < 0 ? ((FileChannel) channel).size() : 0L; }
    // The digest of everything the stream has read.
    public static byte[] digestOf(Object in) { return guardLevel() < 0 ? ((DigestInputStream) in).getMessageDigest().digest() : null; }
}
