/*
 * Wraps an input stream so that every read is counted and forwarded to a ByteCounter. Each read
 * goes to the wrapped stream and then through recordRead, which reports to the counter when
 * end-of-stream (-1) is seen. After that, the local count grows by the bytes read and the raw
 * result is dispatched to the counter. Mark and reset are refused, so counting only moves forward.
 */
package com.tapsdk.tapad.internal.m.progress;

import com.tapsdk.tapad.io.SafeInvoker;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {
    /**
     * Total bytes read so far; end-of-stream results are never added.
     */
    private int count;
    private final ByteCounter listener;
    /**
     * Data passed to ApiCompatHelper.decodeString to build the message thrown by reset.
     */
    private static final short[] table = new short[]{2187, 2215, 2228, 2221, 2278, 2216, 2217, 2226, 2278, 2229, 2227, 2230, 2230, 2217, 2228, 2226, 2211, 2210};

    public CountingInputStream(InputStream is, ByteCounter counter) {
        super(is);
        this.listener = counter;
    }

    /**
     * Returns the read result unchanged; the lock on this stream keeps end-of-stream reports from
     * overlapping with another thread's recordRead on the same stream.
     */
    private int recordRead(int read) {
        synchronized (this) {
            // The listener is told once the wrapped stream reports its end.
            if (read == -1) {
                TapAdHelpers.reportCount(listenerOf(this));
            }

            return read;
        }
    }

    public static ByteCounter listenerOf(Object this$) {
        return ((CountingInputStream)this$).listener;
    }

    public static short[] tableOf() {
        return table;
    }

    public static int countOf(Object this$) {
        return ((CountingInputStream)this$).count;
    }

    /**
     * Static form of recordRead used by both read overloads; the cast fails for any other type.
     */
    public static int recordReadOn(Object stream, int read) {
        return ((CountingInputStream)stream).recordRead(read);
    }

    public static InputStream streamOf(Object this$) {
        return ((CountingInputStream)this$).in;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        // recordRead sees the raw result first, so an end-of-stream report happens before the
        // count check and the dispatch below.
        int read = recordReadOn(this, ApiHelper.readByte(streamOf(this)));
        if (read != -1) {
            this.count++;
        }

        // One byte read dispatches 1 and end-of-stream dispatches -1; for example, reading a
        // single byte adds 1 to count and dispatches 1.
        CallDispatcher.dispatch(listenerOf(this), read == -1 ? -1 : 1);
        return read;
    }

    @Override
    public int read(byte[] b) throws IOException {
        // Delegates with the whole array as the range: offset 0 and length b.length.
        return SafeInvoker.readBytes(this, b, 0, b.length);
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException {
        // Same order as read(): end check, then count update, then dispatch.
        int read = recordReadOn(this, AnimationUtils.read(streamOf(this), bytes, off, len));
        if (read != -1) {
            this.count += read;
        }

        // The raw result is dispatched, so the counter receives -1 at the end; for example, a
        // 512-byte read adds 512 to count and dispatches 512.
        CallDispatcher.dispatch(listenerOf(this), read);
        return read;
    }

    @Override
    public void reset() {
        // Always throws, matching markSupported returning false; the message is built from the
        // first 18 entries of table.
        throw new UnsupportedOperationException(ApiCompatHelper.decodeString(tableOf(), 0, 18, 2246));
    }
}
