/*
 * Sends experiment reports through one shared ExperimentThread built at class load, together with
 * the tracker config stored per instance. Class initialization decodes the thread's name from a
 * 17-entry table and registers the thread with CallBridge. Each constructor builds an
 * ExperimentTask holding the Application and PublishSubject and passes it, with the thread, to
 * CallDispatcher.dispatch. reportExperiment turns a ParamsProvider into a Map and passes thread,
 * config and map to ExperimentThread.report. Every static helper runs the same level-gated state
 * machine, returning the value or making the call only when its check passes.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.app.Application;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.impl.flag.DownloadFlags;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentEvent;
import com.tapsdk.tapad.internal.tracker.experiment.params.ParamsProvider;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

/**
 * 埋点
 */
public class ExperimentTracker {
  private static final short[] encodedShorts = {
      1599, 1551, 1560, 1599, 1561, 1546, 1544, 1536, 1550, 1561, 1588, 1599, 1539, 1561, 1550, 1546, 1551};
  private ExpTdsTrackerConfig config;
  /**
   * Package-visible so ExperimentTask.getInstance can read it directly; every tracker and task
   * shares this one thread.
   */
  static ExperimentThread instance;

  static {
    // Decodes entries 0 to 16 with key 1643. encodedShorts is declared above this block, so it is
    // already set, and the decoder receives it whenever getEncodedShorts's Logger gate passes.
    ExperimentTracker.instance = new ExperimentThread(CallDispatcher.decode(getEncodedShorts(), 0, 17,
        1643));
    CallBridge.register(ExperimentTracker.instance);
  }

  public ExperimentTracker(ExpTdsTrackerConfig expTdsTrackerConfig, Application application,
                           PublishSubject<ExperimentEvent> publishSubject) {
    super();
    ExperimentTask task = null;
    this.config = expTdsTrackerConfig;
    String key = "\u06e6\u06e6\u06e4";
    ExperimentThread thread = null;
    while (true) {
      // Each numbered case fills one local and sets the next key as mapped by AdViewHelper.toKey.
      // A key matching none of the three falls out of the switch to the dispatch call, and only
      // the case for 1748613 returns.
      switch (AdViewHelper.toKey(key)) {
        case 1748613: {
          return;
        }
        case 1753636: {
          thread = getInstance();
          key = "\u06e7\u06e8\u06e8";
          continue;
        }
        case 1754663: {
          task = new ExperimentTask(this, application, publishSubject);
          key = "\u06e2\u06e8\u06e6";
          continue;
        }
      }
      // Passes thread and task as they stand at this pass. Either is still null if its case has
      // not run yet or if getInstance's gate failed.
      CallDispatcher.dispatch(thread, task);
      key = "\u06e1\u06df\u06e3";
    }
  }

  /**
   * Gated on DownloadFlags.readLevel() > 0: a positive level returns this tracker's config, and
   * zero or negative returns null.
   */
  public static ExpTdsTrackerConfig getConfig(Object tracker) {
    int level = DownloadFlags.readLevel();
    int state = 1616;
    while (true) {
      state ^= 1633;
      switch (state) {
        case 14: {
          break;
        }
        case 49: {
          if (level > 0) {
            state = 1709;
            continue;
          }
          break;
        }
        case 204: {
          return ((ExperimentTracker) tracker).config;
        }
        case 239: {
          for (int innerState = 1740; true; innerState = 1771) {
            innerState ^= 1757;
            switch (innerState) {
              case 17: {
                continue;
              }
              case 54: {
                return null;
              }
            }
          }
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Calls report only when ExperimentUtils.readLevel() is zero or more; otherwise it returns
   * without reporting.
   */
  public static void callReport(Object thread, Object config, Object params) {
    int level = ExperimentUtils.readLevel();
    int state = 1616;
    while (true) {
      state ^= 1633;
      switch (state) {
        case 14: {
          break;
        }
        case 49: {
          if (level >= 0) {
            state = 1709;
            continue;
          }
          break;
        }
        case 204: {
          ((ExperimentThread) thread).report((ExpTdsTrackerConfig) config, (Map) params);
          return;
        }
        case 239: {
          for (int innerState = 1740; true; innerState = 1771) {
            innerState ^= 1757;
            switch (innerState) {
              case 17: {
                continue;
              }
              case 54: {
                return;
              }
            }
          }
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Works like ExperimentTask.getInstance but is gated on AdViewHelper.readLevel() >= 0.
   */
  public static ExperimentThread getInstance() {
    int level = AdViewHelper.readLevel();
    int state = 1616;
    while (true) {
      state ^= 1633;
      switch (state) {
        case 14: {
          break;
        }
        case 49: {
          if (level >= 0) {
            state = 1709;
            continue;
          }
          break;
        }
        case 204: {
          return ExperimentTracker.instance;
        }
        case 239: {
          for (int innerState = 1740; true; innerState = 1771) {
            innerState ^= 1757;
            switch (innerState) {
              case 17: {
                continue;
              }
              case 54: {
                return null;
              }
            }
          }
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Returns the table when Logger.readLevel() >= 0 and null otherwise; the static initializer's
   * decode depends on it.
   */
  public static short[] getEncodedShorts() {
    int level = Logger.readLevel();
    int state = 1616;
    while (true) {
      state ^= 1633;
      switch (state) {
        case 14: {
          break;
        }
        case 49: {
          if (level >= 0) {
            state = 1709;
            continue;
          }
          break;
        }
        case 204: {
          return ExperimentTracker.encodedShorts;
        }
        case 239: {
          for (int innerState = 1740; true; innerState = 1771) {
            innerState ^= 1757;
            switch (innerState) {
              case 17: {
                continue;
              }
              case 54: {
                return null;
              }
            }
          }
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  public void reportExperiment(ParamsProvider paramsProvider) {
    int state = 1616;
    try {
      // Each argument passes through its own gate, so report may be skipped or may receive a null
      // config. If the thread comes back null while callReport's gate passes, the call throws
      // NullPointerException, which the catch below handles.
      callReport(getInstance(), getConfig(this), AnimationUtils.toMap(paramsProvider));
      label:
      while (true) {
        // After the report the loop runs 1616 ^ 1633 = 49, sets 1647, and 1647 ^ 1633 = 14
        // returns.
        state ^= 1633;
        switch (state) {
          case 14: {
            return;
          }
          case 49: {
            state = 1647;
            continue;
          }
        }
        continue label;
      }
    } catch (Exception exception) {
      // Any Exception from building the map or reporting goes to TapAdInvoker.handleException
      // instead of reaching the caller; Errors are not caught.
      TapAdInvoker.handleException(exception);
    }
  }
}
