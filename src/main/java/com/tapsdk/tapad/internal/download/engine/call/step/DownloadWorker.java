/*
 * Declares one execute step that may throw IOException.
 */
package com.tapsdk.tapad.internal.download.engine.call.step;

import java.io.IOException;

public interface DownloadWorker {
    void execute() throws IOException;
}
