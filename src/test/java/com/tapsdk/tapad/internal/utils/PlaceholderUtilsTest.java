package com.tapsdk.tapad.internal.utils;

import static org.junit.Assert.assertEquals;

import com.tapsdk.tapad.internal.text.InteractionHelper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Filling the click type into click URLs keeps every entry in its place, empty and null ones unchanged. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlaceholderUtilsTest {

    @Test
    public void emptyAndNullUrlsKeepTheirPlaces() {
        List<String> urls = Arrays.asList("https://track.test/a?x=1", null, "", "https://track.test/b");
        assertEquals(urls, InteractionHelper.withClickType(urls, 2));
    }
}
