package com.tapsdk.tapad.internal.tracker.experiment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The registry keeps one tracker per tracker id; a tracker's config needs its keys when built with a context; a failing record stays with the tracker. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExperimentRegistryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static ExpTdsTrackerConfig.Builder config(int id, String appKey) {
        return new ExpTdsTrackerConfig.Builder().setFlushInterval(id).setTrackerName("t").setAppKey(appKey).setSessionKey("s").setUserKey("u");
    }

    @Test
    public void aSecondConfigWithTheSameTrackerIdKeepsTheFirstTracker() {
        ExperimentRegistry registry = ExperimentRegistry.getInstance();
        registry.initialize(config(701, "first").build(null), app);
        ExperimentTracker first = registry.getEntry(701);
        registry.initialize(config(701, "second").build(null), app);
        assertNotNull(first);
        assertSame(first, registry.getEntry(701));
    }

    @Test
    public void aConfigBuiltWithAContextNeedsAllItsKeys() {
        assertThrows(RuntimeException.class, () -> config(702, "app").build(app));
        assertNotNull(config(702, "app").build(null));
        assertNotNull(config(702, "app").setSdkKey("sdk").build(app));
    }

    @Test
    public void aFailingParamsProviderDoesNotReachTheCaller() {
        ExperimentRegistry registry = ExperimentRegistry.getInstance();
        registry.initialize(config(703, "app").build(null), app);
        registry.getEntry(703).reportExperiment(() -> { throw new IllegalStateException("no params"); });
    }
}
