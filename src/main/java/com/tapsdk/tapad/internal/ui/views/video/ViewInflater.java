/*
 * Gated accessors: each does its work only when TapAdCallHelper.guard() returns above zero, and
 * otherwise returns 0 or null without touching its arguments.
 */
package com.tapsdk.tapad.internal.ui.views.video;

public class ViewInflater {

    public static int getInteractionType(Object p0) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) p0).interactionType : 0;
    }

    public static int logoImageId() {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? com.tapsdk.tapad.R.id.adLogoImageView : 0;
    }

    /**
     * A non-null root receives the inflated layout and is itself returned; with a null root, the
     * new layout's top view is returned.
     */
    public static android.view.View inflate(Object context, int layoutId, Object root) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? android.view.LayoutInflater.from((android.content.Context) context).inflate(layoutId, (android.view.ViewGroup) root) : null;
    }
}
