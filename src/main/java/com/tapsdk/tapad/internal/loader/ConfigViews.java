/*
 * Gets the root View held by a DialogFragmentConfig, or null when AnimationUtils.state() is
 * negative.
 */
package com.tapsdk.tapad.internal.loader;

import android.view.View;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;

public class ConfigViews {
    public static View getRootView(Object config) { return AnimationUtils.state() >= 0 ? ((DialogFragmentConfig) config).getRootView() : null; }
}
