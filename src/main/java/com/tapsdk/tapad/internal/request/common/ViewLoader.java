/*
 * Returns how many images a TapAdResp.Material holds while TapAdInvoker.check() is strictly
 * positive, and 0 otherwise.
 */
package com.tapsdk.tapad.internal.request.common;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class ViewLoader {

    public static int getImageCount(Object material) { return TapAdInvoker.check() > 0 ? ((TapAdResp.Material) material).getImagesCount() : 0; }
}
