/*
 * Builds a full request and a two-ad response, turns each into bytes and parses it back, then
 * compares the whole messages and selected nested fields. Whole-message equality catches any lost
 * field. The single-field checks pin down nested messages, enum values and positions within
 * repeated fields.
 */
package com.tapsdk.tapad.model.entities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The ad request and response survive the wire with their fields intact. */
public class ProtoRoundTripTest {

    @Test
    public void requestBuiltLikeAdRequestSubscriberRoundTrips() throws Exception {
        // The app info sits inside the media policy, which the request holds under setMedia.
        TapAdReq.AppInfo app = TapAdReq.AppInfo.newBuilder().setPackageName("com.example.game").setAppVersion("1.2")
                .setChannel("tap").setAggregationChannel("agg").setAppSignature("sig").build();
        TapAdReq.RequestPolicy media = TapAdReq.RequestPolicy.newBuilder().setMediaId(1000L).setAppInfo(app)
                .setSdkInfo(TapAdReq.SdkInfo.newBuilder().setVersionName("3.16.3.21").setVersionCode(31603021L)).build();
        // The device ids are built separately and placed into the device message, one level below
        // the request.
        TapAdReq.Device.Builder ids = TapAdReq.Device.newBuilder()
                .setDeviceId(TapAdReq.DeviceId.newBuilder().setUuid("uuid").setClientId("client"))
                .setImei("864").setImeiMd5("m1").setAndroidId("aid").setAndroidIdMd5("m2").setOaid("oaid").setOaidMd5("m3");
        // The enum fields set here let the round trip show that their values come back as the same
        // constants. supportSchemes is a repeated field, filled in call order.
        TapAdReq.ReqHolder.Builder device = TapAdReq.ReqHolder.newBuilder().setOsType(TapAdReq.OsType.OsType_android)
                .setOsVersion("14").setDeviceModel("Pixel").setDeviceBrand("google").setScreenWidth(1080).setScreenHeight(2400)
                .setNetwork(TapAdReq.RequestRecord.newBuilder().setConnectType(TapAdReq.ConnectType.ConnectType_wifi))
                .setDeviceIds(ids.build()).setModel(TapAdReq.ADModel.ADModel_intelligence_advertisement_Off)
                .setDeviceType(TapAdReq.DeviceType.DeviceType_pad)
                .setLocation(TapAdReq.Location.newBuilder().setLatitude(31.2).setLongitude(121.5))
                .addSupportSchemes("taptap").addSupportSchemes("tapsdk").setUserAgent("ua");
        TapAdReq.Options request = TapAdReq.Options.newBuilder().setApiVersion("v1").setMedia(media).setRequestId("req-1")
                .setDevice(device.build()).addSlots(TapAdReq.Slot.newBuilder().setSpaceId(42).setQuery("q")).build();

        // toByteArray followed by parseFrom is the trip over the wire, and equals compares every
        // field of the two messages.
        TapAdReq.Options back = TapAdReq.Options.parseFrom(request.toByteArray());

        assertEquals(request, back);
        assertEquals("agg", back.getMedia().getAppInfo().getAggregationChannel());
        assertEquals("client", back.getDevice().getDeviceIds().getDeviceId().getClientId());
        assertEquals(TapAdReq.DeviceType.DeviceType_pad, back.getDevice().getDeviceType());
        assertEquals(TapAdReq.ConnectType.ConnectType_wifi, back.getDevice().getNetwork().getConnectType());
        // Index 1 of the repeated field is "tapsdk", which shows the order of the
        // addSupportSchemes calls is kept.
        assertEquals("tapsdk", back.getDevice().getSupportSchemes(1));
        assertEquals(42, back.getSlots(0).getSpaceId());
    }

    @Test
    public void responseWithTwoAdsRoundTrips() throws Exception {
        TapAdResp.Ad first = TapAdResp.Ad.newBuilder().setTrackId("t1").setBidPrice(500L).setSpaceId(42L)
                .setMaterialInfo(TapAdResp.Material.newBuilder().setTitle("title").setMaterialType(TapAdResp.MaterialType.MaterialType_video)
                        .addImages(TapAdResp.ImageMessage.newBuilder().setImageUrl("http://i/1.png").setWidth(100).setHeight(50))
                        .addVideos(TapAdResp.VideoInfo.newBuilder().setVideoUrl("http://v/1.mp4").setDuration(15)))
                .setAppInfo(TapAdResp.AppInfoData.newBuilder().setPackageName("com.x").setTapScore(8.5f)
                        .addApkUrls(TapAdResp.ApkUrlData.newBuilder().setUrl("http://a/x.apk").setExpire(99L)))
                .setBtnInteractionInfo(TapAdResp.Interaction.newBuilder()
                        .setInteractionType(TapAdResp.InteractionType.InteractionType_app_download))
                .addWinNoticeUrls("http://w/1").addWinNoticeUrls("http://w/2")
                .addHighlightTags(TapAdResp.HighlightTag.newBuilder().setTagId(3L).setTagText("hot")).build();
        // The second ad copies the first through toBuilder, changes only its track id and adds a
        // logo. It therefore keeps the first ad's material, win notice URLs and interaction type.
        TapAdResp.AdResponse response = TapAdResp.AdResponse.newBuilder().addAds(first)
                .addAds(first.toBuilder().setTrackId("t2").setLogoInfo(TapAdResp.LogoMessage.newBuilder().setLogoTitle("AD"))).build();

        TapAdResp.AdResponse back = TapAdResp.AdResponse.parseFrom(response.toByteArray());

        assertEquals(response, back);
        assertEquals(2, back.getAdsCount());
        assertEquals("t2", back.getAds(1).getTrackId());
        assertEquals("AD", back.getAds(1).getLogoInfo().getLogoTitle());
        // Reads the second of two win notice URLs, which again checks order within a repeated
        // field.
        assertEquals("http://w/2", back.getAds(0).getWinNoticeUrls(1));
        assertEquals(15, back.getAds(0).getMaterialInfo().getVideos(0).getDuration());
        assertEquals(99L, back.getAds(0).getAppInfo().getApkUrls(0).getExpire());
        // Ad 1 never set an interaction of its own; this value comes from the copy of ad 0.
        assertEquals(TapAdResp.InteractionType.InteractionType_app_download,
                back.getAds(1).getBtnInteractionInfo().getInteractionType());
    }
}
