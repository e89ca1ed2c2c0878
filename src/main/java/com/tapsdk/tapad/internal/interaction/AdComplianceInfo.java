/*
 * Answers compliance queries for one feed ad by reading fields from the ad's AdInfo on every call,
 * with nothing cached. All getters except getAppName convert that AdInfo to app info with
 * TapAdCallBridge.toAppInfo and pass it to a separate accessor for each field. getAppName reads
 * the ad's material info instead, and uses a default name when there is none. The wrapped
 * FeedAdImpl is the only state.
 */
package com.tapsdk.tapad.internal.interaction;

import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.manager.support.bridge.MaterialInfoReader;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;

class AdComplianceInfo implements ComplianceInfo {

    /**
     * The ad that every getter reads from; it is set once in the constructor and never changes.
     */
    final FeedAdImpl feedAd;

    AdComplianceInfo(FeedAdImpl feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public String getPrivacyUrl() {
        // Each getter follows the same chain: this, then feedAd, then its AdInfo, then app info,
        // then the field accessor.
        return ReflectiveDispatcher.privacyUrlOf(TapAdCallBridge.toAppInfo(adInfoOf(feedAdOf(this))));
    }

    @Override
    public String getPermissionUrl() {
        return AnimationUtils.permissionUrlOf(TapAdCallBridge.toAppInfo(adInfoOf(feedAdOf(this))));
    }

    @Override
    public String getAppName() {
        MaterialInfo materialInfo = CallHelper.getMaterialInfo(adInfoOf(feedAdOf(this)));
        // This null check chooses between the ad's own app name and the default. The return line
        // fetches the material info a second time instead of using this local.
        if (materialInfo != null) {
            return MaterialInfoReader.appNameOf(CallHelper.getMaterialInfo(adInfoOf(feedAdOf(this))));
        }
        // No material info: fall back to the default app name
        return TapAdCallDispatchKt.getDefaultAppName();
    }

    @Override
    public String getDeveloperName() {
        return TapAdInvoker.developerNameOf(TapAdCallBridge.toAppInfo(adInfoOf(feedAdOf(this))));
    }

    @Override
    public String getAppVersion() {
        return ApiCallHelper.versionOf(TapAdCallBridge.toAppInfo(adInfoOf(feedAdOf(this))));
    }

    @Override
    public String getFunctionDescUrl() {
        return ObjectAccessors.functionDescUrlOf(TapAdCallBridge.toAppInfo(adInfoOf(feedAdOf(this))));
    }

    /**
     * The argument is cast, so anything other than an AdComplianceInfo throws ClassCastException.
     * The getters pass this.
     */
    public static FeedAdImpl feedAdOf(Object object) {
        AdComplianceInfo info = ((AdComplianceInfo) object);
        return info.feedAd;
    }

    /**
     * Expects a FeedAdImpl and delegates to FeedAdImpl.adInfoOf. Any other type fails the cast.
     */
    public static AdInfo adInfoOf(Object object) {
        FeedAdImpl feedAd = (FeedAdImpl) object;
        return FeedAdImpl.adInfoOf(feedAd);
    }
}
