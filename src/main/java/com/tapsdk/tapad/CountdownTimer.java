/*
 * Drives a presenter's countdown with Android's CountDownTimer and mirrors each tick into the
 * presenter and its progress reporter. Each tick with at least one second left also posts message
 * 1 to the presenter's handler, delayed by one second. On finish, if the presenter is not marked
 * running, it posts a tracking request carrying the elapsed whole seconds to a URL taken from the
 * ad info. In every case it then finishes the presenter through VideoViewHelper. Presenter fields
 * are reached only through the guarded static accessors.
 */
package com.tapsdk.tapad;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.common.util.LabelProvider;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.loader.bridge.TrackerHolder;
import com.tapsdk.tapad.internal.loader.bridge.ViewLoader;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.messaging.TextHelpers;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.util.HashMap;
import java.util.Map;

class CountdownTimer extends CountDownTimer {
  /**
   * Short table that the lookupString helpers slice by offset, length and key into the parameter
   * strings used in onFinish. It is reached only through getLookupTable.
   */
  private static final short[] lookupTable = { 1029, 1044, 1043, 1024, 1045, 1032, 1038, 1039, 3066, 3040, 3020, 3061, 3066, 3069, 3066, 3040, 3067, 3062, 3063, 1150 };

  /**
   * Presenter that ticks are written to and that onFinish reads and finishes.
   */
  final InterstitialPresenter presenter;

  /**
   * millisInFuture and countDownInterval go straight to CountDownTimer. The presenter is kept for
   * the callbacks.
   */
  CountdownTimer(final InterstitialPresenter presenter, final long millisInFuture, final long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.presenter = presenter;
  }

  // Each accessor only yields the real value when its guard check passes, otherwise a default.
  public static long setDuration(final Object self, final long v) {
    return LogHelper2.guard() < 0 ? (((InterstitialPresenter) self).durationMillis = v) : 0L;
  }

  public static InterstitialPresenter.State getState(final Object self) {
    return ApiBridge.guard() > 0 ? InterstitialPresenter.readState((InterstitialPresenter) self) : null;
  }

  public static long getDuration(final Object self) {
    return CallDispatcher.guard() > 0 ? InterstitialPresenter.readDuration((InterstitialPresenter) self) : 0L;
  }

  public static boolean isRunning(final Object self) {
    return ExperimentUtils.guard() >= 0 ? InterstitialPresenter.readRunning((InterstitialPresenter) self) : false;
  }

  public static InterstitialPresenter getPresenter(final Object self) {
    return VideoViewHelper.guard() > 0 ? ((CountdownTimer) self).presenter : null;
  }

  public static short[] getLookupTable() {
    return LabelProvider.guard() < 0 ? CountdownTimer.lookupTable : null;
  }

  public static AdInfo getAdInfo(final Object self) {
    return Logger.guard() > 0 ? InterstitialPresenter.readAdInfo((InterstitialPresenter) self) : null;
  }

  public static long getTotal(final Object self) {
    return ViewLoader.guard() >= 0 ? InterstitialPresenter.readTotal((InterstitialPresenter) self) : 0L;
  }

  public static Handler getHandler(final Object self) {
    return StringDecryptor.guard() >= 0 ? ((InterstitialPresenter) self).handler : null;
  }

  @Override
  public void onFinish() {
    // Tracking is skipped while the presenter reports running. finishPresenter below still runs
    // either way.
    if (!isRunning(getPresenter(this))) {
      // Elapsed time in whole seconds, with one second added before truncating. For example, total
      // 15000 and duration 3500 give (15000 - 3500 + 1000) / 1000 = 12 under integer division.
      final long seconds = (getTotal(getPresenter(this)) - getDuration(getPresenter(this)) + 1000L) / 1000L;
      final Map<String, String> params = new HashMap<>();
      final StringBuilder builder = new StringBuilder();
      CallBridge.appendTo(builder, LabelProvider.getLabel());
      // Multiplying by 1000 turns the count back into milliseconds, so the appended time is always
      // a whole number of seconds.
      BannerGate.appendTime(builder, seconds * 1000L);
      final String value = AdViewHelper.toText(builder);
      // Keys and the second value come from lookupTable slices (offset 0 length 8, offset 8 length
      // 11, offset 19 length 1), which together cover all 20 entries.
      PopupHelper.putEntry(params, VideoViewHelper.lookupString(getLookupTable(), 0, 8, 1121), value);
      PopupHelper.putEntry(params, TextHelpers.lookupString(getLookupTable(), 8, 11, 2963), ReflectiveDispatcher.lookupString(getLookupTable(), 19, 1, 1103));
      // Sends the two-entry map through the tracker to the URL taken from the presenter's ad info.
      ReflectiveDispatcher.post(TrackerHolder.getTracker(), DownloadBridge.getUrl(getAdInfo(getPresenter(this))), params);
    }
    // Runs whether or not the tracking request was sent.
    VideoViewHelper.finishPresenter(getPresenter(this));
  }

  @Override
  public void onTick(final long millisUntilFinished) {
    // Stores the live remaining time as the presenter's duration before reporting, so the reporter
    // and later reads see the same value.
    setDuration(getPresenter(this), millisUntilFinished);
    ApiCompatHelper.reportProgress(getState(getPresenter(this)), millisUntilFinished);
    // With under a second left, no follow-up message is queued, and the timer's own onFinish
    // closes out the countdown.
    if (millisUntilFinished < 1000L) return;
    final Message mgs = Logger.obtainMessage();
    mgs.what = 1;
    // Message 1 arrives one second later on the presenter's handler. If that handler is a
    // CountdownHandler, code 1 steps durationMillis down by another 1000.
    CallDispatcher.sendMessageDelayed(getHandler(getPresenter(this)), mgs, 1000L);
  }
}
