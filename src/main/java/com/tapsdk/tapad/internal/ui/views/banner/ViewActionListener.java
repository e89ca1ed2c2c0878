/*
 * Handles a click on a portrait banner element by passing the banner view, its activity and the
 * constant 0 to ReflectiveAccessor.performAction. Both fields are read through static accessors
 * gated by static flags, so either argument may arrive as null when its gate fails.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;

class ViewActionListener implements View.OnClickListener {
    final PortraitBannerView view;
    final Activity activity;

    ViewActionListener(PortraitBannerView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    // 访问器：标志检查通过时返回字段，否则返回 null
    public static Activity getActivity(Object o) {
        if (ReflectiveDispatcher.getFlag() > 0) {
            return ((ViewActionListener) o).activity;
        }
        return null;
    }

    public static PortraitBannerView getBannerView(Object o) {
        if (ReflectAccessor.getFlag() < 0) {
            return ((ViewActionListener) o).view;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        PortraitBannerView bannerView = getBannerView(this);
        Activity targetActivity = getActivity(this);
        // Both values are fetched before the call, and performAction receives whatever the gates
        // yield, including null.
        ReflectiveAccessor.performAction(bannerView, targetActivity, 0);
    }
}
