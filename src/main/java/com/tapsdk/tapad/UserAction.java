/*
 * Carries one user action as four immutable values set through a fluent Builder. build() hands the
 * builder to the constructor, which fetches each value through a static reader. Each reader checks
 * one probe sign and then calls a Builder getter that checks another, so a field gets the
 * builder's value only when both checks pass, and 0 otherwise. For example, actionType needs
 * CallDispatcher's probe to be at least 0 and CastHelper's probe to be negative.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.dispatch2.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;

public class UserAction {
  public final int winStatus;    //是否胜利
  public final int actionType;    //用戶操作類型
  public final int amount;
  public final long actionTime;  //动作发生的时间

  /**
   * The builder's primitive values are copied, so later setter calls on the same builder leave
   * this object unchanged.
   */
  public UserAction(Builder builder) {
    actionType = readActionType(builder);
    actionTime = readActionTime(builder);
    amount = readAmount(builder);
    winStatus = readWinStatus(builder);
  }

  // Each reader returns the builder's value only when its probe check passes, otherwise 0.
  public static int readActionType(Object actor) {
    // The cast to Builder happens only after the probe passes, so a non-Builder argument throws
    // ClassCastException only on that path, and a null one fails only if the getter's own probe
    // also passes.
    int probe = CallDispatcher.probeSign();
    if (probe >= 0) {
      return Builder.getActionType((Builder) actor);
    }
    return 0;
  }

  public static int readAmount(Object actor) {
    int probe = ObjectAccessors.probeSign();
    if (probe > 0) {
      return Builder.getAmount((Builder) actor);
    }
    return 0;
  }

  public static long readActionTime(Object actor) {
    int probe = ExperimentUtils.probeSign();
    if (probe >= 0) {
      return Builder.getActionTime((Builder) actor);
    }
    return 0L;
  }

  public static int readWinStatus(Object actor) {
    int probe = DownloadBridge.probeSign();
    // Unlike the other three readers, this one needs a negative probe.
    if (probe < 0) {
      return Builder.getWinStatus((Builder) actor);
    }
    return 0;
  }

  public static class Builder {
    /**
     * A field that no setter touched keeps Java's default of 0, so build() before any setter
     * yields all zeros even when the probes pass.
     */
    private int winStatus;    //是否胜利
    private int actionType;    //用戶操作類型
    private int amount;
    private long actionTime;    //发生的时间

    public static int getWinStatus(Object actor) {
      int probe = ApiHelper.probeSign();
      if (probe > 0) {
        return ((Builder) actor).winStatus;
      }
      return 0;
    }

    public static int getAmount(Object actor) {
      int probe = ApiCompatHelper.probeSign();
      if (probe >= 0) {
        return ((Builder) actor).amount;
      }
      return 0;
    }

    public static long getActionTime(Object actor) {
      int probe = LogHelper2.probeSign();
      if (probe <= 0) {
        return ((Builder) actor).actionTime;
      }
      return 0L;
    }

    public static int getActionType(Object actor) {
      int probe = CastHelper.probeSign();
      if (probe < 0) {
        return ((Builder) actor).actionType;
      }
      return 0;
    }

    /**
     * Each call creates a new UserAction from the current values, so one builder can produce
     * several separate snapshots.
     */
    public UserAction build() {
      return new UserAction(this);
    }

    public Builder withWinStatus(int winStatus) {
      this.winStatus = winStatus;
      return this;
    }

    public Builder withActionType(int actionType) {
      this.actionType = actionType;
      return this;
    }

    public Builder withAmount(int amount) {
      this.amount = amount;
      return this;
    }

    public Builder withActionTime(long actionTime) {
      this.actionTime = actionTime;
      return this;
    }

  }
}
