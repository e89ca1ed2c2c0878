/*
 * Implements ExperimentThread.ReadyCallback. Its onReady collects the Application and
 * PublishSubject captured at construction, plus the shared ExperimentThread from
 * ExperimentTracker.instance, and calls that thread's initialize with them. Each read goes through
 * a static helper that takes Object and casts it, and each helper runs the same level-gated state
 * machine. The state starts at 1616, and XOR with 1633 gives 49, the level test. A pass leads to
 * 204, the real return or call; a fail leads to 239, which yields null or returns without calling.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.app.Application;

import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.runtime.RuntimeFlags;
import com.tapsdk.tapad.internal.ui.views.banner.BannerFlags;

import io.reactivex.subjects.PublishSubject;

class ExperimentTask implements ExperimentThread.ReadyCallback {
  final ExperimentTracker tracker;
  final Application application;
  /**
   * Handed on unchanged to ExperimentThread.initialize in onReady.
   */
  final PublishSubject subject;

  ExperimentTask(ExperimentTracker tracker, Application application, PublishSubject publishSubject) {
    super();
    this.tracker = tracker;
    this.application = application;
    this.subject = publishSubject;
  }

  /**
   * Returns the subject when LogHelper.readLevel() is zero or more, and null when it is negative.
   * task must be an ExperimentTask, or the cast throws ClassCastException.
   */
  public static PublishSubject getSubject(Object task) {
    int level = LogHelper.readLevel();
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
          return ((ExperimentTask) task).subject;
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
   * Uses the same gate as getSubject but reads RuntimeFlags.readLevel(): level >= 0 yields the
   * application, and a negative level yields null.
   */
  public static Application getApplication(Object task) {
    int level = RuntimeFlags.readLevel();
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
          return ((ExperimentTask) task).application;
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
   * Calls initialize only when ApiCompatHelper.readLevel() is strictly positive. At zero or below
   * it returns without touching the thread.
   */
  public static void callInitialize(Object thread, Object application, Object publishSubject) {
    int level = ApiCompatHelper.readLevel();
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
          ((ExperimentThread) thread).initialize((Application) application, (PublishSubject) publishSubject);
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
   * Returns the thread built in ExperimentTracker's static initializer, or null when
   * BannerFlags.readLevel() is negative.
   */
  public static ExperimentThread getInstance() {
    int level = BannerFlags.readLevel();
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

  @Override
  public void onReady() {
    // All three locals start null and are filled one per loop pass. Each case stores one value and
    // sets the next key, and AdViewHelper.toKey picks which case that key reaches.
    PublishSubject publishSubject = null;
    ExperimentThread experimentThread = null;
    Application application = null;
    String key = "\u06e8\u06e8\u06e7";
    while (true) {
      switch (AdViewHelper.toKey(key)) {
        // This is the only exit: break leaves the switch, and the break after the switch ends the
        // loop.
        case 1750531: {
          break;
        }
        case 1750753: {
          // Receives the locals as they stand when this case is reached. A helper whose gate
          // failed, or a case that has not run yet, passes null on.
          callInitialize(experimentThread, application, publishSubject);
          key = "\u06e3\u06df\u06df";
          continue;
        }
        case 1755556: {
          application = getApplication(this);
          key = "\u06e0\u06e7\u06e1";
          continue;
        }
        case 1755623: {
          experimentThread = getInstance();
          key = "\u06e8\u06e6\u06e2";
          continue;
        }
        // Any key that maps to none of the numbered cases lands here and fetches the subject.
        default: {
          publishSubject = getSubject(this);
          key = "\u06e3\u06e6\u06e4";
          continue;
        }
      }
      break;
    }
  }
}
