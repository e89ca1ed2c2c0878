/*
 * Reads in 1 KB chunks until end of stream or the cap. A max of 0 or less returns an empty string
 * without reading.
 */
package com.tapsdk.tapad.internal.download;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

// Reads at most max bytes of a connected response's body as UTF-8 text.
public class ResponseReader {
    public static String readBody(DownloadConnection.Connected connected, int max) throws IOException {
        InputStream in = connected.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        // Each read asks only for the bytes still allowed, so the total never passes max; with max
        // 2500 the reads ask for 1024, 1024, then 452.
        while (out.size() < max && (n = in.read(buffer, 0, Math.min(buffer.length, max - out.size()))) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
