/*
 * Hashes a byte array with a MessageDigest whose algorithm name is decoded from a three-entry
 * table, then returns the digest as hex text. hash feeds the digest to digestToHex, which passes
 * it to toHex only when DownloadSizes.getSize() is positive. The table itself is returned only
 * when GuardedInvokers.getState() is negative.
 */
package com.tapsdk.tapad.internal.tracker.experiment.device;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.engine.connect.intercept.EncodedStrings;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.engine.support.bridge.DownloadSizes;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    private static final short[] encodedChars = {1188, 1197, 1244};

    public static String hash(byte[] bytes) {
        try {
            // The algorithm name is the decoded three-entry table. If that algorithm is
            // unavailable, the error is logged and empty text is returned.
            MessageDigest messageDigest = CallDispatcher.getDigest(EncodedStrings.decode(getEncodedChars(), 0, 3, 1257));
            ApiCompatHelper.update(messageDigest, bytes);
            return digestToHex(messageDigest);
        } catch (NoSuchAlgorithmException e) {
            ObjectBridge.logError(e);
            return TapAdCallDispatchKt.emptyString();
        }
    }

    private static String toHex(MessageDigest messageDigest) {
        StringBuilder sb = new StringBuilder();
        // Each byte produces two characters, high nibble first, so the result is twice as long as
        // the digest. For byte -93 (0xA3), (b >> 4) & 15 is 10, because the mask clears
        // sign-extended bits, and b & 15 is 3.
        for (byte b : MethodBridge.digestBytes(messageDigest)) {
            TapAdCallBridge.append(sb, ApiBridge.toHexChar((b >> 4) & 15));
            TapAdCallBridge.append(sb, ApiBridge.toHexChar(b & 15));
        }
        return AdViewHelper.builderToString(sb);
    }

    public static String digestToHex(Object obj){
        String str = null;
        // Returns null unless DownloadSizes.getSize() is positive. The argument is cast to
        // MessageDigest, so other types fail with ClassCastException.
        if(DownloadSizes.getSize() > 0){
            str = toHex((MessageDigest) obj);
        }
        return str;
    }

    public static short[] getEncodedChars() {
        short[] sArr = null;
        // The guard is true only for negative states. Otherwise null reaches the decoder in hash.
        if(GuardedInvokers.getState() < 0){
            sArr = encodedChars;
        }
        return sArr;
    }
}
