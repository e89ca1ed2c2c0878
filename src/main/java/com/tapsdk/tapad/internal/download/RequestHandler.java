package com.tapsdk.tapad.internal.download;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The request handler interface.
 */
public interface RequestHandler {

    /**
     * Get the tag of this request handler.
     */
    String getTag();

    /**
     * Execute a request.
     *
     * @param connection The connection instance.
     * @param factory    The factory instance.
     * @param headerMap  The header fields to fill into the connection.
     * @throws IOException When the request fails.
     */
    void execute(DownloadConnection connection, DownloadConnection.Factory factory,
                 Map<String, List<String>> headerMap) throws IOException;
}
