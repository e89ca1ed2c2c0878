/*
 * Turns a Throwable given to accept into an emitted message and a state change on the stored
 * DownloadPresenter. accept goes through the static dispatchError to reportError. reportError is a
 * step machine that fetches the presenter, its current state and its ApkDownloader through the
 * static getters, and releases that downloader. It also joins a string read from encodedChars with
 * the throwable's description, emits it, and passes the presenter its current state and a default
 * state through updateState. Each static helper acts only when a seed from another helper passes a
 * sign check, and otherwise returns null or does nothing.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.dialog.config.ConfigCallBridge;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import io.reactivex.functions.Consumer;

/**
 * Handles a download error: emits a message built from it and updates the download state.
 */
class DownloadErrorReporter implements Consumer {

    /**
     * The presenter this reporter acts on. reportError reads it only through getPresenter, never
     * directly.
     */
    final DownloadPresenter presenter;

    DownloadErrorReporter(DownloadPresenter presenter) {
        // Stored as given with no null check; a null presenter is simply handed on by the getters.
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast throws ClassCastException for any item that is not a Throwable, before
        // dispatchError runs.
        dispatchError(this, (Throwable) o);
    }


    public static void dispatchError(Object o, Object o1) {
        // Decides whether reportError runs. The key starts at 1616, and 1616 ^ 0x661 is 49. In
        // case 49 a positive seed sets 1709, and 1709 ^ 0x661 is 204, the case that makes the
        // call. With any other seed the key becomes 1678, and 1678 ^ 0x661 is 239. The inner loop
        // then goes 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54, and returns without calling.
        int seed = ApiBridge.nextSeed();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            skip: {
                switch (key) {
                    case 14:
                        // break skip leaves the switch and falls to key = 1678, so the next XOR
                        // lands on case 239.
                        break skip;
                    case 49:
                        if (seed > 0) {
                            key = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((DownloadErrorReporter) o).reportError((Throwable) o1);
                        break;
                    case 239:
                        {
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Reached only after case 204 breaks out of the switch, so the action has run
                // exactly once.
                return;
            }
            key = 1678;
        }
    }

    public static void updateState(Object o, Object o1, Object o2) {
        // Same key walk as dispatchError. changeState gets the presenter and the two states only
        // when this seed is positive; a zero or negative seed takes the 239 path and changes
        // nothing.
        int seed = ApiCompatHelper.nextSeed();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            skip: {
                switch (key) {
                    case 14:
                        break skip;
                    case 49:
                        if (seed > 0) {
                            key = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        DownloadPresenter.changeState((DownloadPresenter) o, (DownloadPresenter.DownloadState) o1,
                                (DownloadPresenter.DownloadState) o2);
                        break;
                    case 239:
                        {
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            key = 1678;
        }
    }

    public static DownloadPresenter getPresenter(Object o) {
        // The test here is inverted: the presenter field of o is returned only when seed <= 0. A
        // positive seed reaches case 239 and returns null, which reportError then passes on to the
        // later getters and to updateState.
        int seed = CallHelper.nextSeed();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            skip: {
                DownloadPresenter downloadPresenter;
                switch (key) {
                    case 14:
                        break skip;
                    case 49:
                        if (seed <= 0) {
                            key = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        downloadPresenter = ((DownloadErrorReporter) o).presenter;
                        break;
                    case 239:
                        {
                            downloadPresenter = null;
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return downloadPresenter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return downloadPresenter;
            }
            key = 1678;
        }
    }

    public void reportError(Throwable throwable) {
        // All locals start null or as the first step string. Each case reads values that other
        // steps must already have set, so the order the step strings define matters.
        ApkDownloader downloader = null;
        String step = "\u06e5\u06e3\u06e8";
        DownloadPresenter.DownloadState latestState = null;
        DownloadPresenter.DownloadState firstState = null;
        DownloadPresenter downloadPresenter = null;
        String message = null;
        short[] shorts = null;
        StringBuilder stringBuilder = null;

        while (true) {
            // keyOf maps the current step string to an int. The matching case does one action and
            // names the next step, so the step strings alone fix the order of actions. The loop
            // ends only at the case that returns. Any key without a case falls to default, which
            // emits message and moves on.
            switch (AdViewHelper.keyOf(step)) {
                case 56443:
                    // Appends whatever message holds at this step. The same call appears again
                    // below, so the builder receives message at two separate steps of one run.
                    ConfigCallBridge.appendTo(stringBuilder, message);
                    step = "\u06e5\u06df\u06e7";
                    break;
                case 56506:
                    // The only exit from the loop.
                    return;
                case 1746723:
                    // Reads seven chars from shorts starting at index 0, with 1841 as the last
                    // argument. The count 7 matches the seven entries of encodedChars.
                    message = GuardedInvokers.readChars(shorts, 0, 7, 1841);
                    step = "\u06e1\u06e3\u06e0";
                    break;
                case 1746754:
                    // Goes through updateState, so the state change is itself subject to that
                    // method's positive-seed check.
                    updateState(downloadPresenter, firstState, latestState);
                    step = "\u06e4\u06e2\u06e1";
                    break;
                case 1748734:
                    ConfigCallBridge.appendTo(stringBuilder, message);
                    step = "\u06e1\u06e3\u06e1";
                    break;
                case 1748735:
                    // message is reused: it is reassigned here from the throwable's description,
                    // replacing any earlier text.
                    message = AdViewHelper.describe(throwable);
                    step = "\u06e4\u06df";
                    break;
                case 1749793:
                    // The target state comes from ReflectiveDispatcher.defaultState, not from
                    // anything in the throwable.
                    latestState = ReflectiveDispatcher.defaultState();
                    step = "\u06df\u06e1\u06e4";
                    break;
                case 1750570:
                    // The presenter is fetched at two steps, both into the same local, so the
                    // later fetch replaces the earlier value.
                    downloadPresenter = getPresenter(this);
                    step = "\u06e6\u06e8\u06e0";
                    break;
                case 1751587:
                    downloadPresenter = getPresenter(this);
                    step = "\u06e8\u06e5\u06e3";
                    break;
                case 1751775:
                    // The downloader comes from getDownloader, which yields null when its seed is
                    // zero or positive. In that case null is what gets released here.
                    CompatBridge.releaseDownloader(downloader);
                    step = "\u06e6\u06e0";
                    break;
                case 1752461:
                    // Joins everything appended so far into message, which the default case can
                    // then emit.
                    message = AdViewHelper.buildString(stringBuilder);
                    step = "\u06e5\u06e5";
                    break;
                case 1752586:
                    // A fresh builder for each reportError call, so text from one error never
                    // carries into the next.
                    stringBuilder = new StringBuilder();
                    step = "\u06e7\u06e4\u06e0";
                    break;
                case 1753694:
                    // The state read here is the first state later passed to updateState, next to
                    // the default state.
                    firstState = getState(downloadPresenter);
                    step = "\u06e2\u06e6\u06e5";
                    break;
                case 1754531:
                    // getEncodedChars returns null unless its seed is negative, so readChars may
                    // receive null.
                    shorts = getEncodedChars();
                    step = "\u06df\u06e0\u06e4";
                    break;
                case 1755526:
                    // Read from the presenter fetched earlier; a null presenter from getPresenter
                    // is passed straight to downloaderOf.
                    downloader = getDownloader(downloadPresenter);
                    step = "\u06e4\u06e8\u06e3";
                    break;
                default:
                    // Emits message as it stands when this step runs, whichever of its values that
                    // is.
                    AdViewHelper.emit(message);
                    step = "\u06e3\u06e0\u06e7";
            }
        }
    }

    /**
     * Seven values read by readChars in reportError; their text exists only at run time.
     */
    private static final short[] encodedChars = {1886, 1887, 1911, 1872, 1880, 1885, 1803};

    public static short[] getEncodedChars() {
        // Same key walk as dispatchError, but the test is seed < 0. Only then is encodedChars
        // returned, as the array itself rather than a copy, so writes to the result change the
        // field. A zero or positive seed returns null.
        int seed = SafeInvokers.nextSeed();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            skip: {
                short[] chars;
                switch (key) {
                    case 14:
                        break skip;
                    case 49:
                        if (seed < 0) {
                            key = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        chars = DownloadErrorReporter.encodedChars;
                        break;
                    case 239:
                        {
                            chars = null;
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return chars;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return chars;
            }
            key = 1678;
        }
    }

    public static DownloadPresenter.DownloadState getState(Object o) {
        // Returns DownloadPresenter.stateOf for o only when seed < 0, and null for zero or
        // positive seeds, by way of case 239.
        int seed = ReflectiveAccessor.nextSeed();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            skip: {
                DownloadPresenter.DownloadState downloadState;
                switch (key) {
                    case 14:
                        break skip;
                    case 49:
                        if (seed < 0) {
                            key = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        downloadState = DownloadPresenter.stateOf((DownloadPresenter) o);
                        break;
                    case 239:
                        {
                            downloadState = null;
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return downloadState;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return downloadState;
            }
            key = 1678;
        }
    }

    public static ApkDownloader getDownloader(Object o) {
        // Returns DownloadPresenter.downloaderOf for o only when seed < 0. Otherwise it takes the
        // 1678, 239, 17, 54 path and returns null.
        int seed = CompatBridge.nextSeed();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            skip: {
                ApkDownloader apkDownloader;
                switch (key) {
                    case 14:
                        break skip;
                    case 49:
                        if (seed < 0) {
                            key = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        apkDownloader = DownloadPresenter.downloaderOf((DownloadPresenter) o);
                        break;
                    case 239:
                        {
                            apkDownloader = null;
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return apkDownloader;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return apkDownloader;
            }
            key = 1678;
        }
    }
}
