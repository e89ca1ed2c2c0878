/*
 * Feeds package broadcasts straight to TapAdnPackageInstallReceiver.onReceive and checks the
 * package list kept by InstalledPackages. Added and removed packages go into and out of that list,
 * while a changed package is not added.
 */
package com.tapsdk.tapad.internal.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.tapsdk.tapad.report.InstalledPackages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An added package joins the known installed packages, a removed one leaves them, and other broadcasts change nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TapAdnPackageInstallReceiverTest {

    @Test
    public void anAddedPackageIsKnownUntilItIsRemoved() {
        receive(Intent.ACTION_PACKAGE_ADDED, "com.example.added");
        assertTrue(InstalledPackages.getInstance().getPackages().contains("com.example.added"));

        receive(Intent.ACTION_PACKAGE_REMOVED, "com.example.added");
        assertFalse(InstalledPackages.getInstance().getPackages().contains("com.example.added"));
    }

    @Test
    public void anotherBroadcastAddsNothing() {
        // Each test uses its own package name, so one test's additions do not decide another
        // test's result.
        receive(Intent.ACTION_PACKAGE_CHANGED, "com.example.changed");

        assertFalse(InstalledPackages.getInstance().getPackages().contains("com.example.changed"));
    }

    static void receive(String action, String packageName) {
        // The package name travels as a package: URI in the intent's data, with the application as
        // the context.
        new TapAdnPackageInstallReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(action, Uri.parse("package:" + packageName)));
    }
}
