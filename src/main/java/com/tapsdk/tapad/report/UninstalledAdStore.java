/*
 * Keeps one record of an uninstalled ad in the app's shared store. save turns the record into
 * bytes, encodes them as a string and stores that under a key decoded from the short table. load
 * reads a cached token, decodes and deserializes it, and returns the record only if its downloaded
 * file still exists. The static block creates the store when the class loads, so it is ready
 * before any method runs.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.access.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.logging.LogUtils;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.storage.SharedStore;
import com.tapsdk.tapad.internal.storage.Store;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import java.io.File;

public class UninstalledAdStore {
    private static final String cacheFileName;
    private static final Store storage;
    /**
     * Four slices of 19 entries at offsets 0, 19, 38 and 57, each decoded with its own key: 1646,
     * 2844, 3246 and 1569.
     */
    private static final short[] shortTable = {1563, 1536, 1543, 1536, 1565, 1562, 1551, 1538, 1538, 1547, 1546, 1585, 1551, 1546, 1585, 1543, 1536, 1544, 1537, 2921, 2930, 2933, 2930, 2927, 2920, 2941, 2928, 2928, 2937, 2936, 2883, 2941, 2936, 2883, 2933, 2930, 2938, 2931, 3291, 3264, 3271, 3264, 3293, 3290, 3279, 3266, 3266, 3275, 3274, 3313, 3279, 3274, 3313, 3271, 3264, 3272, 3265, 1620, 1615, 1608, 1615, 1618, 1621, 1600, 1613, 1613, 1604, 1605, 1662, 1600, 1605, 1662, 1608, 1615, 1607, 1614};

    public static void init() {
        // Passes the store and the slice at offset 19 (key 2844) to callSafely.
        SafeInvokers.callSafely(getStorage(), LogUtils.decodeChars(getShortTable(), 19, 19, 2844));
    }

    public static void save(UninstalledAdInfo adInfo) {
        byte[] bytes=ApiCallHelper.toBytes(adInfo);
        String encodeBytes= ReflectiveAccessor.encodeBytes(bytes, 0);
        Store storage=getStorage();
        // The entry key is the slice at offset 38 (key 3246).
        AdObjectAccessor.putEntry(storage, TapAdUtils.decodeString(getShortTable(), 38, 19, 3246), encodeBytes);
    }

    public static UninstalledAdInfo load() {
        String token = ObjectAccessors.readCache();
        // A null or empty token skips decoding entirely and falls through to return null.
        if (token != null && CallDispatcher.sizeOf(token) > 0) {
            // Any Throwable from decoding, deserializing or resolving the file makes load return
            // null instead of propagating.
            try {
                UninstalledAdInfo adInfo = (UninstalledAdInfo) AnimationUtils.deserialize(TapAdUtils.decodeBytes(token, 0), ApiCompatHelper.getInfoType());
                String filePath = CallBridge.getFilePath(adInfo);
                File downloadedFile =ReflectiveCalls.resolveFile(AnimationUtils.getAppContext(), filePath);
                // The file is resolved from the path stored in the record and checked through a
                // URI built for it.
                boolean gone = DownloadBridge.isFileGone(AnimationUtils.getAppContext(), TapAdUtils.toUri(AnimationUtils.getAppContext(), downloadedFile));
                // The info is returned only while its downloaded APK is still there.
                if (!gone) {
                    return adInfo;
                }
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    public static String getStoragePath() {

        // Joins the store with the slice at offset 57 (key 1569).
        return ReflectiveAccessor.joinPath(getStorage(), TapAdCallHelper.decodeSlice(getShortTable(), 57, 19, 1569));
    }


    public static short[] getShortTable() {
        return shortTable;
    }

    public static Store getStorage() {
        return storage;
    }

    static {
        // Static finals are assigned here at class initialization; the file name comes from the
        // slice at offset 0.
        cacheFileName = AnimationUtils.decodeString(getShortTable(), 0, 19, 1646);
        storage = new SharedStore(AnimationUtils.getAppContext());
    }
}
