package com.tapsdk.tapad.stub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.AdCache;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

/**
 * Playback listener tied to one activity, request and ad; all three are fixed at construction and
 * never reassigned.
 */
class RewardCallback implements RewardPresenter.RewardListener {
    final Stub_Standard_Portrait_Activity activity;
    final AdRequest request;
    final AdInfo info;

    RewardCallback(Stub_Standard_Portrait_Activity activity, AdRequest request, AdInfo info) {
        this.activity = activity;
        this.request = request;
        this.info = info;
    }

    // Static accessors taking untyped receivers, used by the callbacks below
    public static Stub_Standard_Portrait_Activity activityOf(Object o) { return ((RewardCallback) o).activity; }
    public static AdRequest requestOf(Object o) { return ((RewardCallback) o).request; }
    public static AdInfo adInfoOf(Object o) { return ((RewardCallback) o).info; }
    /**
     * These helpers cast their argument to the activity, so pass activityOf(this), not this
     * callback; the three accessors above expect the callback itself. A wrong receiver throws
     * ClassCastException.
     */
    public static void refreshActivity(Object o) { Stub_Standard_Portrait_Activity.refreshRewardVideo((Stub_Standard_Portrait_Activity) o); }
    public static void refreshAllBanners(Object o) { Stub_Standard_Portrait_Activity.refreshBanner((Stub_Standard_Portrait_Activity) o); }
    public static PortraitBannerView portraitBannerOf(Object o) { return Stub_Standard_Portrait_Activity.getPortraitBanner((Stub_Standard_Portrait_Activity) o); }
    public static PortraitBannerWithoutTagView portraitBannerWithoutTagOf(Object o) { return Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTag((Stub_Standard_Portrait_Activity) o); }
    public static BottomBannerView bottomBannerOf(Object o) { return Stub_Standard_Portrait_Activity.getBottomBanner((Stub_Standard_Portrait_Activity) o); }
    public static RelativeLayout bannerContainerOf(Object o) { return Stub_Standard_Portrait_Activity.getBannerContainer((Stub_Standard_Portrait_Activity) o); }
    public static ImageView imageViewOf(Object o) { return Stub_Standard_Portrait_Activity.getImageView((Stub_Standard_Portrait_Activity) o); }
    public static AdCache.AdEventListener adListenerOf(Object o) { return Stub_Standard_Portrait_Activity.getAdListener((Stub_Standard_Portrait_Activity) o); }

    @Override
    public void onPlayComplete() {
        refreshActivity(activityOf(this));
        refreshAllBanners(activityOf(this));
        PortraitBannerView banner = portraitBannerOf(activityOf(this));
        // Either portrait banner variant may be absent, so each is hidden only when present. The
        // getter is called again inside the branch instead of reusing the local.
        if (banner != null) {
            CallBridge.setVisibility(portraitBannerOf(activityOf(this)), View.GONE);
            ObjectAccessors.animate(portraitBannerOf(activityOf(this)));
        }
        PortraitBannerWithoutTagView t = portraitBannerWithoutTagOf(activityOf(this));
        if (t != null) {
            CallBridge.setVisibility(portraitBannerWithoutTagOf(activityOf(this)), View.GONE);
            ApiBridge.bind(portraitBannerWithoutTagOf(activityOf(this)));
        }
        // The container and bottom banner are not null-checked, so they must exist whenever
        // playback can complete. They are shown only after both portrait variants are hidden.
        CallBridge.setVisibility(bannerContainerOf(activityOf(this)), View.VISIBLE);
        CallBridge.setVisibility(bottomBannerOf(activityOf(this)), View.VISIBLE);
        TapAdFlags.markShown(bottomBannerOf(activityOf(this)));
        CallWrappers.hide(imageViewOf(activityOf(this)), View.GONE);
        // The label comes from this callback's AdInfo rather than from the activity.
        TapAdInvoker.playAnimation(bottomBannerOf(activityOf(this)), PopupHelper.getLabel(adInfoOf(this)), 10);
    }

    @Override
    public void onPlayStopped() {
        // Stop, progress and countdown only refresh the activity; their tick values are ignored.
        refreshActivity(activityOf(this));
    }

    @Override
    public void onRewardVerify() {
        AdRequest s = requestOf(this);
        Stub_Standard_Portrait_Activity a = activityOf(this);
        // Position and request id come from the request given at construction, and the session id
        // is read at verification time.
        int position = CallWrappers.getPosition(s);
        String requestId = MethodBridge.buildRequestId(s);
        String sessionId = TapAdCallDispatchKt.getSessionId();
        AdCache.AdEventListener adListener = adListenerOf(a);
        GuardedInvoker.invoke(adListener, true, position, requestId, 0, sessionId);
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onPlayProgress(long l) {
        refreshActivity(activityOf(this));
    }

    @Override
    public void onCountdown(long l) {
        refreshActivity(activityOf(this));
    }
}
