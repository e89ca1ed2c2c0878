package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.messaging.AdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.AdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;

/**
 * Click handler that runs the banner's own interaction handling, then notifies the listener.
 */
class InteractionClickListener implements View.OnClickListener {
    final PortraitBannerView view;
    final TapBannerAd.BannerInteractionListener listener;

    InteractionClickListener(PortraitBannerView view,
                             TapBannerAd.BannerInteractionListener listener) {
        this.view = view;
        this.listener = listener;
    }

    // 访问器：标志检查通过时返回字段或执行调用，否则返回 null / false
    public static PortraitBannerView getBannerView(Object o) {
        if (AdBridge.getFlag() < 0) {
            return ((InteractionClickListener) o).view;
        }
        return null;
    }

    public static boolean isViewReady(Object o) {
        if (ReflectionUtils.getFlag() > 0) {
            return PortraitBannerView.isReady((PortraitBannerView) o);
        }
        return false;
    }

    /**
     * Has side effects only. With a negative flag, the banner's handling is skipped silently.
     */
    public static void handleClick(Object o) {
        if (ExperimentUtils.getFlag() >= 0) {
            PortraitBannerView.onInteractionClick((PortraitBannerView) o);
        }
    }

    public static TapBannerAd.BannerInteractionListener getListener(Object o) {
        if (AdHelpers.getFlag() >= 0) {
            return ((InteractionClickListener) o).listener;
        }
        return null;
    }

    @Override
    public void onClick(View l) {
        // The banner's handling runs before the listener is told, and it runs whether or not a
        // listener is set.
        handleClick(getBannerView(this));

        TapBannerAd.BannerInteractionListener interactionListener = getListener(this);
        if (interactionListener != null) {
            // The ready check needs a strictly positive flag, so a flag of zero also suppresses
            // notification.
            if (isViewReady(getBannerView(this))) {
                BannerGate.notifyListener(getListener(this));
            }
        }
    }
}
