/*
 * Appends an int to a StringBuilder and resolves a theme attribute through ResourceHelper, each
 * only when guard() is non-negative; otherwise they return null and 0.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BreakpointCallDispatcher {
    public static int guard() {
        return 0x1abdeb ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e7");
    }

    /**
     * StringBuilder.append returns the same builder for chaining. A chained call on the null from
     * a closed gate would throw NullPointerException.
     */
    public static StringBuilder append(Object builder, int value) { return guard() >= 0 ? ((StringBuilder) builder).append(value) : null; }

    public static int resolveThemeAttribute(Object theme, int attr) { return guard() >= 0 ? com.tapsdk.tapad.resources.ResourceHelper.resolveThemeAttribute((android.content.res.Resources.Theme) theme, attr) : 0; }
}
