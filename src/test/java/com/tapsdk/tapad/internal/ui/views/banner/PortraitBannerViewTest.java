/*
 * Renders PortraitBannerView for an ad with a given logo title, with no-op listener methods, and
 * returns the text the logo view shows so it can be compared with the default ad_logo_text string.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The banner's ad logo shows the ad's own logo text only when it has 1 to 4 characters, else the default. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PortraitBannerViewTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    String logoShownFor(String logoTitle) {
        AdInfo info = new AdInfo(TapAdResp.Ad.newBuilder().setLogoInfo(TapAdResp.LogoMessage.newBuilder().setLogoTitle(logoTitle))
                .setAppInfo(TapAdResp.AppInfoData.newBuilder().setPackageName("com.x")).setCloseButtonInfo(TapAdResp.CloseButton.newBuilder())
                .setBtnInteractionInfo(TapAdResp.Interaction.newBuilder().setInteractionType(TapAdResp.InteractionType.InteractionType_app_download))
                .build());
        PortraitBannerView view = new PortraitBannerView(activity, info);
        view.render(activity, info, null, new TapBannerAd.BannerInteractionListener() {
            @Override public void onAdShow() {}
            @Override public void onAdClick() {}
            @Override public void onDownloadClick() {}
            @Override public void onAdClose() {}
        }, false);
        return ((TextView) view.findViewById(R.id.portraitBannerAdLogoTextView)).getText().toString();
    }

    @Test
    public void aLogoTextOfOneToFourCharactersReplacesTheDefault() {
        String standard = activity.getString(R.string.ad_logo_text);
        // Four characters are within the range and replace the default.
        assertEquals("ABCD", logoShownFor("ABCD"));
        // Five characters are over the limit, so the default shows.
        assertEquals(standard, logoShownFor("ABCDE"));
        // An empty title is below one character, so the default shows too.
        assertEquals(standard, logoShownFor(""));
    }
}
