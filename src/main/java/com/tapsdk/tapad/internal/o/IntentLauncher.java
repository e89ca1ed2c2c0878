/*
 * Routes ad interactions to popups or external link opening, driven by the interaction type.
 * Public entry points check their arguments and turn any exception into a false result; the
 * private openers are reached only through the Object-typed wrappers, each of which runs its
 * target only when a separate state value passes a check. URL and link opening both end in
 * openUrlSafe and then openInBrowser, which build an Intent from a string decoded out of the
 * shared short table.
 */
package com.tapsdk.tapad.internal.o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.DownloadState;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.core.breakpoint.StringHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.dispatch2.ContentBuilder;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

/**
 * Shows popups and opens links for ad interactions.
 */
public class IntentLauncher {

    /**
     * Returns false for a null or invalid activity or null permissions, otherwise shows the
     * wrapped permissions on the activity's host.
     */
    public static boolean startPermissionPage(Activity activity, AdPermissionCollections permissions) {
        if (activity == null) {
            return false;
        }
        if (GuardedInvokers.isInvalid(activity)) {
            return false;
        }
        if (permissions == null) {
            return false;
        }
        try {
            // The decoded label uses the table's first 13 entries; any exception from decoding or
            // showing yields false instead of propagating.
            TapAdCallHelper.show(DownloadBridge.wrapPermissions(permissions), DownloadBridge.getHost(activity),
                    StringHelper.decode(getShortTable(), 0, 13, 526));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Type 2 tries the interaction's URL and falls back to its link, type 3 goes straight to the
     * link, and every other type returns false. True means only that a path was chosen, since the
     * wrappers may do nothing.
     */
    public static boolean handleInteraction(Activity activity, InteractionInfo interaction) {
        if (interaction == null) {
            return false;
        }
        int type = VideoViewHelper.getType(interaction);
        if (type == 2) {
            openInteractionUrlSafe(activity, interaction);
            return true;
        }
        if (type == 3) {
            openInteractionLinkSafe(activity, interaction);
            return true;
        }
        return false;
    }

    public static boolean openUrl(Activity activity, String url) {
        if (activity == null) {
            return false;
        }
        if (GuardedInvokers.isInvalid(activity)) {
            return false;
        }
        if (url == null) {
            return false;
        }
        if (StringHelper.length(url) == 0) {
            return false;
        }
        try {
            // The content is built from the shared dispatch instance and the URL and shown with a
            // tag from BannerGate rather than a decoded label.
            TapAdCallHelper.show(ContentBuilder.build(TapAdCallDispatchKt.getInstance(), url),
                    DownloadBridge.getHost(activity),
                    BannerGate.getTag());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * An empty or null URL, or a false result from openUrlSafe, falls through to the link. That
     * includes the case where the state check blocks, and the link then passes the same check.
     */
    private static void openInteractionUrl(Activity activity, InteractionInfo interaction) {
        String url = ViewHelper.getUrl(interaction);
        boolean openedInBrowser = false;
        if (url != null && StringHelper.length(url) > 0) {
            openedInBrowser = openUrlSafe(activity, url);
        }
        // fall back to the interaction's alternative link
        if (!openedInBrowser) {
            openInteractionLinkSafe(activity, interaction);
        }
    }

    private static boolean openInBrowser(Activity activity, String url) {
        if (url == null) {
            return false;
        }
        if (StringHelper.length(url) == 0) {
            return false;
        }
        try {
            Uri uri = Logger.parseUri(url);
            // The Intent action is decoded from the 26 table entries after the first 13; a failed
            // parse, decode or start returns false.
            CallDispatcher.startActivity(activity, new Intent(MethodBridge.decode(getShortTable(), 13, 26, 3087), uri));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void openInteractionLink(Activity activity, InteractionInfo interaction) {
        openUrlSafe(activity, ObjectBridge.getLink(interaction));
    }

    /**
     * The casts are unchecked, so wrong argument types throw ClassCastException here, outside any
     * catch.
     */
    public static void openInteractionUrlSafe(Object activityObj, Object interactionObj) {
        int state = SafeApiCalls.getState();
        if (state >= 0) {
            openInteractionUrl((Activity) activityObj, (InteractionInfo) interactionObj);
        }
    }

    /**
     * Callers get null whenever the animation state is zero or below, and the decoders then
     * receive no table.
     */
    public static short[] getShortTable() {
        int state = AnimationUtils.getState();
        if (state > 0) {
            return shortTable;
        }
        return null;
    }

    // encoded string data
    private static final short[] shortTable = {591, 618, 606, 619, 636, 611, 615, 637, 637, 615, 609, 608, 637, 3182,
            3169, 3179, 3197, 3168, 3174, 3179, 3105, 3174, 3169, 3195, 3178, 3169, 3195, 3105, 3182, 3180, 3195, 3174,
            3168, 3169, 3105, 3161, 3142, 3146, 3160};

    /**
     * The browser is tried only for a negative download state; otherwise false is returned without
     * opening anything.
     */
    public static boolean openUrlSafe(Object activityObj, Object urlObj) {
        int state = DownloadState.getState();
        if (state < 0) {
            return openInBrowser((Activity) activityObj, (String) urlObj);
        }
        return false;
    }

    /**
     * Runs only for a strictly positive state, unlike openInteractionUrlSafe, which also accepts
     * zero.
     */
    public static void openInteractionLinkSafe(Object activityObj, Object interactionObj) {
        int state = SafeApiCalls.getState();
        if (state > 0) {
            openInteractionLink((Activity) activityObj, (InteractionInfo) interactionObj);
        }
    }
}
