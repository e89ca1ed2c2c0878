/*
 * Drives the reward video's countdown through the RewardPresenter that it shares with
 * PresenterHandler and SkipCountDownTimer. Each tick stores the remaining time, works out the
 * elapsed time from the presenter's total, and uses it to send watched-time tracking once per
 * milestone, start the one reward request, mark the countdown finished and pick a reward state
 * after 30 seconds. Each tick then forwards the remaining time to the listener. When two seconds
 * or less remain, it hands a final one-second step to the presenter's handler as message 1.
 * onFinish posts the finish if no tick did, reports the watched time again unless the video end
 * was reached, and ends with LogHelper.finish.
 */
package com.tapsdk.tapad.internal;

import android.os.CountDownTimer;
import android.os.Message;

import com.tapsdk.tapad.engine.ValueCalls;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.foundation.calls.TextCalls;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointCalls;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.manager.impl.gateway.AdStateCalls;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.MathHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.lifecycle.calls.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.RewardResult;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The countdown of the reward video. On each tick it reports watched-time
 * milestones, requests the reward once 90% of the reward time has passed
 * and marks the countdown finished when the reward time is reached.
 */
class RewardCountDownTimer extends CountDownTimer {

    /**
     * Data that the decode calls below turn into the tracking map keys, and into the fixed value
     * put in onFinish.
     */
    private static final short[] ENCODED_CHARS = {867, 882, 885, 870, 883, 878, 872, 873, 2575, 2581, 2617, 2560,
            2575, 2568, 2575, 2581, 2574, 2563, 2562, 1629, 3273, 3288, 3295, 3276, 3289, 3268, 3266, 3267, 2703,
            2709, 2745, 2688, 2703, 2696, 2703, 2709, 2702, 2691, 2690};

    /**
     * onTick reads and writes this presenter's countdown fields and flags, which PresenterHandler
     * also changes.
     */
    final RewardPresenter presenter;

    RewardCountDownTimer(RewardPresenter presenter, long millisInFuture, long intervalMillis) {
        super(millisInFuture, intervalMillis);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // This must be stored first, because the elapsed time below is read back from this field.
        presenter.rewardCountdownMillis = millisUntilFinished;
        // elapsed time plus one second, and the same rounded down to whole seconds
        long elapsedMillis = 1000 + (RewardPresenter.getRewardTotalMillis(presenter)
                - RewardPresenter.getRewardCountdownMillis(presenter));
        // Example: a total of 15000 and 9600 left give elapsedMillis 6400 and remainMillis 6000,
        // so milestones are matched on whole seconds.
        long remainMillis = 1000 * (elapsedMillis / 1000);

        // report a milestone only once, and only while the video end was not reached
        if (DownloadBridge.containsMilestone(RewardPresenter.getMilestones(presenter),
                ValueCalls.boxLong(remainMillis))
                && !RewardPresenter.isVideoEnded(presenter)) {
            // Removing the milestone before reporting stops later ticks that round to the same
            // second from sending it again.
            Logger.removeMilestone(RewardPresenter.getMilestones(presenter), ValueCalls.boxLong(remainMillis));
            HashMap<String, String> values = new HashMap<>();
            // distance between the elapsed time and the video's duration
            long durationGap = VideoViewHelper.abs(elapsedMillis
                    - ReflectiveCalls.getDuration((VideoInfo) ValueCalls.getAt(TapAdInvoker.getVideoInfoList(
                    CallHelper.getMaterial(RewardPresenter.getAdInfo(presenter))), 0)) * 1000);
            // The first video entry's duration is scaled from seconds to milliseconds, and an
            // elapsed time within 500 ms of it counts as the end. That stops later milestone
            // reports and the report in onFinish.
            presenter.videoEnded = durationGap < 500;
            StringBuilder builder = new StringBuilder();
            // The same prefix goes in front of both values, so each is stored in the map as a
            // string.
            String prefix = MathHelper.getPrefix();
            TextCalls.append(builder, prefix);
            BannerGate.appendLong(builder, remainMillis);
            String elapsedText = AdViewHelper.toStringOf(builder);
            PopupHelper.put(values, VideoViewHelper.decode(ENCODED_CHARS, 20, 8, 3245), elapsedText);
            StringBuilder endedBuilder = new StringBuilder();
            TextCalls.append(endedBuilder, prefix);
            // The flag is sent as 1 or 0 and reflects the duration check made just above.
            BreakpointCalls.appendInt(endedBuilder, RewardPresenter.isVideoEnded(presenter) ? 1 : 0);
            String endedText = AdViewHelper.toStringOf(endedBuilder);
            PopupHelper.put(values, ObjectBridge.decode(ENCODED_CHARS, 28, 11, 2790), endedText);
            ReflectiveDispatcher.send(
                    ApiCallHelper.getInstance(),
                    AdStateCalls.getTrackInfo(RewardPresenter.getAdInfo(presenter)),
                    values
            );
        }

        // at 90% of the reward time, request the reward once
        long showTime = (int) (SafeApiCalls.getRewardSeconds(RewardPresenter.getAdInfo(presenter)) * 0.9F * 1000.0F);
        // Example: 30 reward seconds give a showTime of 27000, so the request starts on the first
        // tick at or past 27000 ms elapsed.
        if (elapsedMillis >= showTime && !RewardPresenter.isRewardRequested(presenter)) {
            // This is set before subscribing, so ticks that arrive while the request is in flight
            // do not start another one.
            presenter.rewardRequested = true;
            // The request runs on a new thread, and both outcomes are handled on the main thread,
            // where the listener and the flag are touched.
            RewardPresenter.getRewardSource(presenter)
                    .postReward(RewardPresenter.getAdRequest(presenter),
                            RewardPresenter.getAdInfo(presenter),
                            RewardPresenter.getTapAdConfig(presenter))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RewardResult>() {
                                   @Override
                                   public void accept(RewardResult result) throws Exception {
                                       // the server took the claim: the activity reports the reward
                                       RewardPresenter.getListener(presenter).onRewardVerify();
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       // allow a later tick to request the reward again
                                       presenter.rewardRequested = false;
                                   }
                               }
                    );
        }

        // the full reward time has passed
        long rewardSeconds = SafeApiCalls.getRewardSeconds(RewardPresenter.getAdInfo(presenter));
        // Example: with 30 reward seconds this fires on the first tick at or past 30000 ms
        // elapsed. The flag keeps it to once and also lets onFinish skip its own post.
        if (elapsedMillis >= 1000 * rewardSeconds && !RewardPresenter.isCountdownFinished(presenter)) {
            presenter.countdownFinished = true;
            GuardedInvoker.postOnFinish(RewardPresenter.getListener(presenter));
        }

        // From 30 seconds elapsed onward, every tick sets the reward state again. Reward type 0
        // takes the default state, and any other type takes the alternate one.
        if (elapsedMillis >= 30000) {
            int rewardType = CallHelper.getRewardType(ApiBridge.getRewardConfig(RewardPresenter.getAdInfo(presenter)));
            if (rewardType == 0) {
                presenter.rewardState = AdStateCalls.defaultRewardState();
            } else {
                presenter.rewardState = TapAdCallHelper.alternateRewardState();
            }
        }

        // This runs on every tick after the checks above, with the remaining time as it is right
        // now.
        CallDispatcher.postDelayed(RewardPresenter.getListener(presenter), millisUntilFinished);

        // near the end, let the handler take off the last second
        if (millisUntilFinished <= 2000 && RewardPresenter.isRewardTickPending(presenter)) {
            // Clearing the flag means later ticks at 2000 ms or less send no further message
            // unless the flag is set again. PresenterHandler takes the second off once the message
            // arrives.
            presenter.rewardTickPending = false;
            Message msg = Logger.obtainMessage();
            msg.what = 1;
            CallDispatcher.sendDelayed(presenter.handler, msg, 1000);
        }
    }

    @Override
    public void onFinish() {
        // A tick may already have set the finished mark at the full reward time, and this check
        // keeps the listener from being told twice.
        if (!RewardPresenter.isCountdownFinished(presenter)) {
            presenter.countdownFinished = true;
            GuardedInvoker.postOnFinish(RewardPresenter.getListener(presenter));
        }
        // report the watched time if the video end was not reached
        if (!RewardPresenter.isVideoEnded(presenter)) {
            // The time is rounded down to whole seconds the same way onTick does it. Example: a
            // total of 15000 and 300 left give (14700 + 1000) / 1000 = 15, so showElapsedTime is
            // 15000.
            long sub = (RewardPresenter.getRewardTotalMillis(presenter)
                    - RewardPresenter.getRewardCountdownMillis(presenter) + 1000) / 1000;
            long showElapsedTime = sub * 1000;
            HashMap<String, String> values = new HashMap<>();
            StringBuilder builder = new StringBuilder();
            TextCalls.append(builder, MathHelper.getPrefix());
            BannerGate.appendLong(builder, showElapsedTime);
            String elapsedText = AdViewHelper.toStringOf(builder);
            // Unlike the flag computed in onTick, the second entry of this report has a constant
            // value.
            PopupHelper.put(values, BreakpointCalls.decode(ENCODED_CHARS, 0, 8, 775), elapsedText);
            PopupHelper.put(
                    values,
                    TextCalls.decode(ENCODED_CHARS, 8, 11, 2662),
                    AdViewHelper.decode(ENCODED_CHARS, 19, 1, 1644)
            );
            ReflectiveDispatcher.send(
                    ApiCallHelper.getInstance(),
                    AdStateCalls.getTrackInfo(RewardPresenter.getAdInfo(presenter)),
                    values
            );
        }
        // This runs after both steps above, whether or not the report was sent.
        LogHelper.finish(presenter);
    }
}
