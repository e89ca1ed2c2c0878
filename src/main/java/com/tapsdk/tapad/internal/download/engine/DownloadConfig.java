/*
 * Keeps one static cache directory that any code can read or set. It is null until something
 * assigns it.
 */
package com.tapsdk.tapad.internal.download.engine;

import java.io.File;

public class DownloadConfig {
    public static File cacheDir;
}
