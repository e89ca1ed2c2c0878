/*
 * Contract for an object that hands out one File through getFile.
 */
package com.tapsdk.tapad.internal.download.impl.output;

import java.io.File;

public interface FileHolder {
    File getFile();
}
