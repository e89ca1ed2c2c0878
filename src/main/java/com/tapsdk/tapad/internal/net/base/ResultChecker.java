/*
 * Returns the styleType of a RenderStyles argument when ApiCompatHelper.check is zero or above,
 * and 0 otherwise.
 */
package com.tapsdk.tapad.internal.net.base;

import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;

public class ResultChecker {
    public static int checkResult(Object styles) { return ApiCompatHelper.check() >= 0 ? ((com.tapsdk.tapad.model.entities.RenderStyles) styles).styleType : 0; }
}
