/*
 * Compresses and decompresses byte arrays with the LZ4 library's fastest available factory. Each
 * public entry point chains three helpers in order: get the factory, get a compressor or fast
 * decompressor from it, then run it on the data. Every helper first checks a value read from
 * another class and returns null instead of working when that check fails.
 */
package com.tapsdk.tapad.internal.tracker.experiment.device;

import com.tapadn.lz4.LZ4Compressor;
import com.tapadn.lz4.LZ4Factory;
import com.tapadn.lz4.LZ4FastDecompressor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

public class Lz4Codec {
    public static byte[] compress(byte[] bArr) {
        return compressWith(createCompressor(fastestFactory()), bArr);
    }

    /**
     * i5 must be the exact length of the original uncompressed data, because LZ4's fast
     * decompressor sizes its output from that length, not from the input.
     */
    public static byte[] decompress(byte[] bArr, int i5) {
        LZ4Factory lZ4Factory = fastestFactory();
        LZ4FastDecompressor lZ4FastDecompressor = createDecompressor(lZ4Factory);
        byte[] bArr2 = decompressWith(lZ4FastDecompressor, bArr, i5);
        return bArr2;
    }

    // Each helper below yields null when its guard value is out of range.
    public static byte[] decompressWith(Object obj, Object bArr, int i5) {
        int level = Logger.getLevel();
        // Unlike the other helpers, zero passes this check: a level of 0 still decompresses, while
        // a limit, count or capacity of 0 yields null.
        if (level >= 0) {
            return ((LZ4FastDecompressor) obj).decompress((byte[]) bArr, i5);
        }
        return null;
    }

    public static byte[] compressWith(Object obj, Object bArr) {
        int limit = TapAdCallHelper.getLimit();
        if (limit > 0) {
            return ((LZ4Compressor) obj).compress((byte[]) bArr);
        }
        return null;
    }

    public static LZ4Factory fastestFactory() {
        int count = AnimationUtils.getCount();
        if (count > 0) {
            return LZ4Factory.fastestInstance();
        }
        return null;
    }

    public static LZ4FastDecompressor createDecompressor(Object obj) {
        int capacity = VideoViewHelper.getCapacity();
        if (capacity > 0) {
            return ((LZ4Factory) obj).fastDecompressor();
        }
        return null;
    }

    public static LZ4Compressor createCompressor(Object obj) {
        int capacity = VideoViewHelper.getCapacity();
        if (capacity > 0) {
            return ((LZ4Factory) obj).fastCompressor();
        }
        return null;
    }
}
