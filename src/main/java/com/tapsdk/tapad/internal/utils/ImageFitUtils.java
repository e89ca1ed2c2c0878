/*
 * Sizes an ImageView so its drawable keeps its aspect ratio inside the full display. It reads the
 * display's real pixel size and the drawable's intrinsic size. It then shrinks whichever screen
 * side overshoots and applies the result as RelativeLayout parameters.
 */
package com.tapsdk.tapad.internal.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.io.reflect.DisplayBridge;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.request.RequestInvoker;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.shared.config.ConfigCallBridge;

public class ImageFitUtils {

  /**
   * 调整广告图尺寸
   */
  public static void fitImageToView(Context ctx, ImageView image) {
    // The service name is decoded from the encoded table below, and the result is cast to
    // WindowManager to reach the default display.
    WindowManager wm = (WindowManager) LogHelper2.getSystemService(ctx, ConfigCallBridge.decode(getEncodedTable(), 0, 6, 606));
    DisplayMetrics dm = new DisplayMetrics();
    Display display = DisplayBridge.getDefaultDisplay(wm);

    ApiHelper.getRealMetrics(display, dm);
    int screenW = GuardedInvokers.getWidthPixels(dm);
    int screenH = CallBridge.getHeightPixels(dm);

    Drawable d = RequestInvoker.getDrawable(image);
    int imageW = VideoViewHelper.getIntrinsicWidth(d);
    int imageH = ApiCallHelper.getIntrinsicHeight(d);

    // Float division keeps the fraction: a 1080x1920 screen gives 0.5625, and a 1000x1000 image
    // gives 1.0, so the else-if branch runs and the height becomes 1000 / (1000/1080f) = 1080.
    float screenRatio = screenW / (float) screenH;
    float imageRatio = imageW / (float) imageH;

    //适应高，宽居中
    if (screenRatio > imageRatio) {
      // When the screen is relatively wider, the height stays and the width scales. For example, a
      // 1920x1080 screen with a 1000x1000 image gives 1080/1000f*1000 = 1080, and the int cast
      // truncates any fraction.
      screenW = (int) ((float) screenH / imageH * ((float) imageW));
    } else if (screenRatio < imageRatio) {
      //适应宽，高居中
      screenH = (int) (imageH / ((float) imageW / screenW));
    }

    // With equal ratios neither branch runs, so the full screen size is applied unchanged.
    ApiCallHelper.setLayoutParams(image, new RelativeLayout.LayoutParams(screenW, screenH));
  }



  private static final short[] encodedTable = {553, 567, 560, 570, 561, 553};

  /**
   * Returns the table only when MethodBridge.getLength() is negative; otherwise null reaches the
   * decoder.
   */
  public static short[] getEncodedTable() {
    int len = MethodBridge.getLength();
    if(len < 0) {
      return encodedTable;
    }
    return null;
  }
}
