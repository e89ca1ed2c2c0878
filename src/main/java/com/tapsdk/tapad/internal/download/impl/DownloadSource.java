/*
 * Contract for supplying the File behind a download.
 */
package com.tapsdk.tapad.internal.download.impl;

import java.io.File;

public interface DownloadSource {
    File getFile();
}
