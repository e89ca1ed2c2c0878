/*
 * Stores byte arrays as files under subfolders of the app cache directory and reads them back, as
 * raw bytes or in a converted string form. Each folder path is the cache directory, then a name
 * decoded from an 8-entry slice of the short table, then the caller's dirPath. Before each write,
 * writeBytes adds up the size of the target folder and may delete entries so that the folder stays
 * within MAX_SIZE. The size and trim helpers are gated by probe calls and can return 0 or do
 * nothing.
 */
package com.tapsdk.tapad.internal.storage;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.dispatch2.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileCache {
    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes is the per-folder limit that writeBytes checks before
     * it writes.
     */
    private static final int MAX_SIZE = 200 * 1024 * 1024;
    private static final String cacheDirName;
    /**
     * Holds four 8-entry segments, at offsets 0, 8, 16 and 24, and each decode call uses its own
     * key.
     */
    private static final short[] shortTable = {1311, 1361, 1364, 1391, 1346, 1375, 1375, 1348, 2385, 2335, 2330, 2337,
            2316, 2321, 2321, 2314, 402, 476, 473, 482, 463, 466, 466, 457, 3171, 3117, 3112, 3091, 3134, 3107, 3107,
            3128};

    static {
        short[] shortTable = getShortTable();
        cacheDirName = ApiCompatHelper.decodeSpan(shortTable, 0, 8, 1328);
    }

    /**
     * 清理缓存，直到已清理的文件大小达到指定值
     *
     * @param targetObject 缓存目录
     * @param newFileSize  需要清理的大小
     */
    public static void trimToSizeOf(Object targetObject, long newFileSize) {
        // Trimming only happens when the probe is positive; otherwise the call does nothing.
        if (ApiBridge.probe() > 0) {
            trimToSize((File) targetObject, newFileSize);
        }
    }

    /**
     * Deletes entries in the order listFiles returns them and stops at the first point where the
     * running total reaches newFileSize. For example, with a target of 300 and entries of 200, 150
     * and 100 bytes, it deletes the first two (350 ≥ 300) and keeps the third.
     */
    private static void trimToSize(File dir, long newFileSize) {
        File[] files = CallDispatcher.listFiles(dir);
        if (files != null) {
            long deletedSize = 0L;
            for (int i = 0; i < files.length; i++) {
                File currentFile = files[i];
                // The size is added before the existence check, so it counts toward the target
                // whether or not the entry is deleted.
                deletedSize += TapAdCallHelper.sizeOf(currentFile);
                if (DownloadHelper.exists(currentFile)) {
                    Logger.delete(currentFile);
                }
                if (deletedSize >= newFileSize) {
                    return;
                }
            }
        }
    }

    /**
     * @param targetObject 目标目录
     * @return 该目录下文件占用空间byte
     */
    public static long directorySizeOf(Object targetObject) {
        // Returns 0 unless the probe is negative; writeBytes uses this total, so a 0 means
        // trimming only starts once bytes.length alone is over the limit.
        if (CallWrappers.probe() < 0) {
            return directorySize((File) targetObject);
        }
        return 0L;
    }

    private static long directorySize(File dir) {
        File[] files = CallDispatcher.listFiles(dir);
        long size = 0L;
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File currentFile = files[i];
                // 只统计目录下的文件，不递归子目录
                if (ObjectAccessors.isFile(currentFile)) {
                    size += TapAdCallHelper.sizeOf(currentFile);
                }
            }
        }
        return size;
    }

    /**
     * Returns null when the file is missing; otherwise the buffer length is the file size cast to
     * int.
     */
    public static byte[] readBytes(String dirPath, String fileName) throws IOException {
        File file = new File(new File(new File(AdViewHelper.getCacheDir(AnimationUtils.getContext()),
                DownloadBridge.decodeRange(getShortTable(), 24, 8, 3148)), dirPath), fileName);
        if (!DownloadHelper.exists(file)) {
            return null;
        }
        byte[] bytes = new byte[(int) TapAdCallHelper.sizeOf(file)];
        FileInputStream stream = new FileInputStream(file);
        try {
            // The finally block closes the stream even when the read throws.
            ObjectBridge.readFully(stream, bytes);
        } finally {
            AdViewHelper.close(stream);
        }
        return bytes;
    }

    /**
     * This method never reads the file's contents; it returns the same converted form that
     * writeBytes returns, or the emptyString value when the file is missing.
     */
    public static String readString(String dirPath, String fileName) {
        File file = new File(new File(new File(AdViewHelper.getCacheDir(AnimationUtils.getContext()),
                ReflectionUtils.decodeSlice(getShortTable(), 8, 8, 2430)), dirPath), fileName);
        if (DownloadHelper.exists(file)) {
            return PopupHelper.toText(TapAdCallBridge.uriFromFile(file));
        }
        return TapAdCallDispatchKt.emptyString();
    }

    public static String writeBytes(byte[] bytes, String dirPath, String fileName) throws IOException {
        File dir = new File(new File(AdViewHelper.getCacheDir(AnimationUtils.getContext()),
                ReflectiveAccessor.decode(getShortTable(), 16, 8, 445)), dirPath);
        if (!DownloadHelper.exists(dir)) {
            // If the folder can't be created, the method returns the emptyString value rather than
            // throwing.
            if (!CallWrappers.mkdirs(dir)) {
                return TapAdCallDispatchKt.emptyString();
            }
        }
        // 超过缓存上限时先清理旧文件
        long totalSize = directorySizeOf(dir) + bytes.length;
        // For example, 209,000,000 bytes already stored plus a 1,000,000-byte write gives
        // 210,000,000, so 284,800 bytes are trimmed.
        if (totalSize > MAX_SIZE) {
            trimToSizeOf(dir, totalSize - MAX_SIZE);
        }
        File file = new File(dir, fileName);
        if (!DownloadHelper.exists(dir)) {
            CallWrappers.mkdirs(file);
        }
        FileOutputStream stream = new FileOutputStream(file);
        try {
            ReflectionUtils.write(stream, bytes);
        } finally {
            // Flushing and closing sit in finally, so both run even when the write fails.
            TapAdHelpers.flush(stream);
            ObjectAccessors.close(stream);
        }
        // Returns the stored file's address.
        return PopupHelper.toText(TapAdCallBridge.uriFromFile(file));
    }

    /**
     * Returns the table only when the probe is positive and null otherwise; every decode call,
     * including the static initializer's, gets the table from here.
     */
    public static short[] getShortTable() {
        if (AdObjectAccessor.probe() > 0) {
            return shortTable;
        }
        return null;
    }
}
