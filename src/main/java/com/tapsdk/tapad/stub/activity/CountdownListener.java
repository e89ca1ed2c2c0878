/*
 * Reacts to interstitial playback events by pausing the video, finishing the ad and releasing the
 * activity. onPause only pauses, and onError does nothing. onClose, onCompleteAt and onComplete
 * each run a loop whose cases fetch the activity, pause the video, finish the ad and release the
 * activity through ReflectAccessor. In these loops AdViewHelper.decode of the current step string
 * picks the case, and each case sets the next string. The static helpers share an XOR walk (1616 ^
 * 1633 = 49, then 204 acts or 239 does nothing). Each one acts only when a value from another
 * class is on the required side of zero.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;

class CountdownListener implements InterstitialPresenter.PlaybackListener {
  /**
   * Activity the listener acts on. It is set by the constructor, and in this file it is read only
   * through getActivity.
   */
  final Stub_Interstitial_Portrait_Activity activity;

  CountdownListener(Stub_Interstitial_Portrait_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onPause(long duration) {
        invokePauseVideo(getActivity(this));
  }

  @Override
  public void onClose() {
        // target lives across passes of the loop. Each pause, finish or release case uses whatever
        // the most recent fetch case stored, which is null until a fetch has run.
        Stub_Interstitial_Portrait_Activity target = null;
        // Each step is selected by the code of an encoded state string.
        String step = "\u06e3\u06e4\u06e2";

        while(true) {
            // A decoded value with no matching case ends the method through default, so the loop
            // stops once a step string decodes outside these six codes.
            switch(AdViewHelper.decode(step)) {
                case 56420:
                    ReflectAccessor.release(target);
                    step = "\u06e6\u06e1\u06e6";
                    break;
                case 56537:
                    invokeFinishAd(target);
                    step = "\u06e2\u06e5\u06e8";
                    break;
                case 1749765:
                    target = getActivity(this);
                    step = "\u06e3\u06e7";
                    break;
                case 1750689:
                    target = getActivity(this);
                    step = "\u06e4\u06e1\u06e1";
                    break;
                case 1751556:
                    invokePauseVideo(target);
                    step = "\u06e0\u06df\u06df";
                    break;
                case 1747648:
                    target = getActivity(this);
                    step = "\u06e7\u06e0";
                    break;
                default:
                    return;
            }
        }
  }

  @Override
  public void onCompleteAt(long duration) {
        // target carries the most recently fetched activity from one pass to the next, just as in
        // onClose.
        Stub_Interstitial_Portrait_Activity target = null;
        String step = "\u06e3\u06e3\u06e2";

        while(true) {
            // Unlike in onClose, an unmatched code does not end this loop. default fetches the
            // activity again and moves on, and only code 1754531 returns.
            switch(AdViewHelper.decode(step)) {
                case 1746879:
                    ReflectAccessor.release(target);
                    step = "\u06e7\u06e4\u06e0";
                    break;
                case 1750658:
                    target = getActivity(this);
                    step = "\u06e3\u06e3\u06e7";
                    break;
                case 1750663:
                    invokePauseVideo(target);
                    step = "\u06e4\u06e0\u06e8";
                    break;
                case 1751532:
                    target = getActivity(this);
                    step = "\u06e8\u06e0\u06e3";
                    break;
                case 1754531:
                    return;
                case 1755371:
                    invokeFinishAd(target);
                    step = "\u06e6\u06e4\u06e8";
                    break;
                default:
                    target = getActivity(this);
                    step = "\u06df\u06e5\u06e5";
            }
        }
  }

  @Override
  public void onComplete() {
        Stub_Interstitial_Portrait_Activity target = null;
        String step = "\u06e8\u06e7\u06e7";

        while(true) {
            // As in onCompleteAt, default fetches the activity and continues, and only code
            // 1750660 leaves the loop.
            switch(AdViewHelper.decode(step)) {
                case 1747774:
                    target = getActivity(this);
                    step = "\u06e3\u06e5\u06df";
                    break;
                case 1750624:
                    invokePauseVideo(target);
                    step = "\u06e5\u06e7\u06e1";
                    break;
                case 1750660:
                    return;
                case 1750717:
                    ReflectAccessor.release(target);
                    step = "\u06e3\u06e3\u06e4";
                    break;
                case 1752703:
                    target = getActivity(this);
                    step = "\u06e7\u06e6\u06e2";
                    break;
                case 1754595:
                    invokeFinishAd(target);
                    step = "\u06e0\u06e3\u06e1";
                    break;
                default:
                    target = getActivity(this);
                    step = "\u06e3\u06e2\u06df";
            }
        }
  }

  /**
   * Playback errors are ignored: neither argument is read and no helper is called.
   */
  @Override
  public void onError(int percent, String errMsg) {

  }

    /**
     * Returns the listener's activity only when ApiCallHelper.getFlag() is negative. A flag of
     * zero or more picks 1678, which XORs to 239, and the two-pass inner loop (17, then 54)
     * returns null.
     */
    public static Stub_Interstitial_Portrait_Activity getActivity(Object listener) {
        Stub_Interstitial_Portrait_Activity result = null;
        int flag = ApiCallHelper.getFlag();
        int state = 1616;

        while(true) {
            state ^= 1633;
            switch(state) {
                case 14:
                    return result;
                case 49:
                    if(flag >= 0) {
                        state = 1678;
                    } else {
                        state = 1709;
                    }
                    break;
                case 204:
                    result = ((CountdownListener)listener).activity;
                    return result;
                case 239:
                    result = null;
                    int innerState = 1740;

                    while(true) {
                        innerState ^= 1757;
                        switch(innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                        }

                    }
            }
        }
    }

    /**
     * Calls pauseVideo only when VideoViewHelper.getToken() is zero or positive. A negative token
     * reaches case 239 and returns.
     */
    public static void invokePauseVideo(Object target) {
        int token = VideoViewHelper.getToken();
        int state = 1616;

        while(true) {
            state ^= 1633;
            switch(state) {
                case 14:
                    return;
                case 49:
                    if(token >= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    Stub_Interstitial_Portrait_Activity.pauseVideo((Stub_Interstitial_Portrait_Activity)target);
                    return;
                case 239:
                    return;
            }
        }
    }

    /**
     * Calls finishAd only when CallWrappers.getCount() is zero or negative. A positive count
     * reaches case 239 and returns without acting.
     */
    public static void invokeFinishAd(Object target) {
        int count = CallWrappers.getCount();
        int state = 1616;

        while(true) {
            state ^= 1633;
            switch(state) {
                case 14:
                    return;
                case 49:
                    if(count <= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    Stub_Interstitial_Portrait_Activity.finishAd((Stub_Interstitial_Portrait_Activity)target);
                    return;
                case 239:
                    return;
            }
        }
    }
}
