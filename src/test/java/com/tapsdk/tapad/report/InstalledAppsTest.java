/*
 * Installs packages on the shadow package manager and reads the list that a fresh
 * InstalledPackages gathers. It then saves an uninstalled-ad record through UninstalledAdStore and
 * reads it back, with a small file in the cache dir as its download.
 */
package com.tapsdk.tapad.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** System apps do not count as installed apps; a saved ad comes back from the store while its download is not removed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InstalledAppsTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
    }

    /**
     * Only the package name and the application flags are set; FLAG_SYSTEM in the flags marks a
     * system app.
     */
    void install(String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void systemAppsDoNotCountAsInstalled() throws Exception {
        install("com.example.game", 0);
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
        // A list of its own: the SDK's one keeps what earlier tests left in it.
        Constructor<InstalledPackages> fresh = InstalledPackages.class.getDeclaredConstructor();
        fresh.setAccessible(true);

        List<String> apps = fresh.newInstance().awaitPackages();

        // The list's text is the failure message, so a failing run shows what was gathered.
        assertTrue(apps.toString(), apps.contains("com.example.game"));
        assertFalse(apps.toString(), apps.contains("com.example.system"));
    }

    @Test
    public void aSavedAdComesBackWhileItsDownloadIsNotRemoved() throws Exception {
        AdInfo ad = new AdInfo(TapAdResp.Ad.newBuilder().setTrackId("pending").build());
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloaded.apk");
        // A one-byte file at a real path, which the saved record refers to by path.
        java.nio.file.Files.write(apk.toPath(), new byte[]{1});
        // The store is initialised and must start empty, so the later load can only return what
        // this test saved.
        UninstalledAdStore.init();
        assertNull(UninstalledAdStore.load());

        UninstalledAdStore.save(new UninstalledAdInfo(ad, apk.getPath()));

        UninstalledAdInfo back = UninstalledAdStore.load();
        assertEquals("pending", back.adInfo.trackId);
        assertEquals(apk.getPath(), back.downloadFilePath);
        // Loading leaves the file in place, and once the file is deleted the store gives null.
        assertTrue(apk.exists());
        apk.delete();
        assertNull(UninstalledAdStore.load());
    }
}
