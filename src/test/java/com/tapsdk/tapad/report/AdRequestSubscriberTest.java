/*
 * Builds ad requests by subscribing to AdRequestSubscriber through Observable.create and reading
 * the options it emits. The configs differ only in their custom controller, whose location answers
 * decide which coordinates the device part of the request carries. Before any init, the location
 * test resets a static location service, grants location permission and enables GPS on the shadow
 * location manager. It then feeds in a simulated location.
 */
package com.tapsdk.tapad.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.model.entities.TapAdReq;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The ad request names the media, the slot and the request id, and carries the location the controller allows; a
 * request that cannot be built ends in an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdRequestSubscriberTest {
    final TapAdConfig config = new TapAdConfig.Builder().withMediaId(1000L).withMediaKey("media-key").withMediaVersion("1")
            .withGameChannel("test").withCustomController(new TapAdCustomController() {}).build();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
    }

    @Test
    public void theRequestNamesTheMediaTheSlotAndTheRequestId() {
        AdRequest request = new AdRequest.Builder().withSpaceId(42).withQuery("q").build();

        // blockingFirst subscribes and waits for the single Options value.
        TapAdReq.Options options = Observable.create(new AdRequestSubscriber(new AdFetcher(), config, request, "req-1")).blockingFirst();

        assertEquals(1000L, options.getMedia().getMediaId());
        assertEquals("req-1", options.getRequestId());
        assertEquals(42, options.getSlots(0).getSpaceId());
        assertEquals("q", options.getSlots(0).getQuery());
    }

    /**
     * deviceLocation is what isCanUseLocation answers, and given is what getTapAdLocation returns.
     */
    static TapAdConfig withLocation(boolean deviceLocation, TapAdLocation given) {
        return new TapAdConfig.Builder().withMediaId(1000L).withMediaKey("media-key").withGameChannel("test")
                .withCustomController(new TapAdCustomController() {
            @Override public boolean isCanUseLocation() { return deviceLocation; }
            @Override public TapAdLocation getTapAdLocation() { return given; }
        }).build();
    }

    /**
     * Each call builds a fresh request for slot 42 with request id "req-1" and returns only its
     * location.
     */
    static TapAdReq.Location locationOf(TapAdConfig config) {
        AdRequest request = new AdRequest.Builder().withSpaceId(42).build();
        TapAdReq.Options options = Observable.create(new AdRequestSubscriber(new AdFetcher(), config, request, "req-1")).blockingFirst();
        return options.getDevice().getLocation();
    }

    @Test
    public void theRequestCarriesTheLocationTheControllerAllows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK keeps the first location service it gets, for the app's life: an earlier test's app is gone.
        java.lang.reflect.Field held = com.tapsdk.tapad.internal.utils.DeviceInfoUtils.class.getDeclaredField("locationManager");
        held.setAccessible(true);
        held.set(null, null);
        // Fine location permission and an enabled GPS provider are both set before either init
        // runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // Refused the device's location, init takes the one the controller gives.
        TapAdConfig refusing = withLocation(false, new TapAdLocation(31.2304, 121.47, 15.0));
        new TapAdManager().init(app, refusing);
        // A delta of 0 requires exactly the latitude that the controller gave.
        assertEquals(31.2304, locationOf(refusing).getLatitude(), 0);

        // Allowed it, init asks the device for it, and the next request carries the device's fix, which comes after the
        // collector has run.
        TapAdConfig allowing = withLocation(true, new TapAdLocation(1, 2, 3));
        new TapAdManager().init(app, allowing);
        // Loops until a throwaway object is cleared, which shows that at least one collection has
        // run.
        for (WeakReference<Object> probe = new WeakReference<>(new Object()); probe.get() != null; ) System.gc();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8566);
        fix.setLongitude(2.3522);
        shadowOf(manager).simulateLocation(fix);
        // Idling the main looper delivers the simulated location before the request is built.
        shadowOf(Looper.getMainLooper()).idle();
        // The device's reading replaces the (1, 2) location that the allowing controller offers.
        assertEquals(48.8566, locationOf(allowing).getLatitude(), 0);
        assertEquals(2.3522, locationOf(allowing).getLongitude(), 0);
    }

    @Test
    public void aRequestThatCannotBeBuiltEndsInAnError() {
        // A null AdRequest makes the build throw a NullPointerException. It reaches the subscriber
        // as an error, with no value emitted before it.
        Observable.create(new AdRequestSubscriber(new AdFetcher(), config, null, "req-1")).test()
                .assertNoValues().assertError(NullPointerException.class);
    }
}
