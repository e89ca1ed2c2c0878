/*
 * Reacts to each DownloadPresenter lifecycle callback by fetching the landscape interstitial
 * activity stored in this listener, reading its right and landscape banner views, and passing them
 * to LogHelper.hide and CastHelper.recycle. Every handler reaches its own fields and the
 * activity's views only through the static accessors declared here. Each accessor checks a key
 * drawn from a different helper class before handing back its value. The progress and cancel
 * handlers also log a message decoded from the shared short table. The completion handler then
 * dispatches an InstallAction built from the stored AdInfo to the activity's presenter.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.DisplayUtils;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.method.bridge.StringCodec;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

/**
 * Refreshes the banner views of the landscape interstitial whenever the download state changes.
 */
class DownloadListener implements DownloadPresenter.DownloadListener {
    /**
     * Shared table read only through getEncodedShorts. The progress handler decodes it with
     * arguments 0 and 23 and the cancel handler with 23 and 13; 23 plus 13 equals the table's 36
     * entries.
     */
    private static final short[] encodedShorts = new short[]{1200, 1205, 1185, 1188, 1201, 1184, 1153, 1194, 1202, 1195, 1193, 1194, 1188, 1185, 1173, 1207, 1194, 1186, 1207, 1184, 1206, 1206, 1279, 1219, 1224, 1232, 1225, 1227, 1224, 1222, 1219, 1250, 1237, 1237, 1224, 1237};

    /**
     * Host activity read by every handler through getActivity and then passed as the argument to
     * the static view and presenter accessors.
     */
    final Stub_Interstitial_Landscape_Activity activity;
    /**
     * Read only through getAdInfo, which passes it to DownloadPresenter.InstallAction when the
     * download completes.
     */
    final AdInfo info;

    /**
     * Stores both references as given, with no null checks, so a null here only surfaces later
     * when a handler uses the value.
     */
    DownloadListener(Stub_Interstitial_Landscape_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    // Each accessor below returns its value only when the key check passes, otherwise null.
    public static RightBannerView getRightBannerView(Object obj) {
        // The key from StringDecryptor decides the result: only a value above zero reaches the
        // read, and zero or below yields null.
        int key = StringDecryptor.randomKey();
        int state = 1616;
        while (true) {
            // Trace: 1616 XOR 0x661 is 49, the key-check case. Setting 1709 leads to 204, the read
            // case. Setting 1678 after a failed check leads to 239, the null case.
            state ^= 0x661;
            resolve: {
                RightBannerView view;
                switch (state) {
                    case 14:
                        break resolve;
                    case 49:
                        if (key > 0) {
                            state = 1709;
                            continue;
                        }
                        break resolve;
                    case 204:
                        // The argument is cast to the activity type, so callers must pass the host
                        // activity and not this listener; any other object throws
                        // ClassCastException.
                        view = Stub_Interstitial_Landscape_Activity.getRightBannerView((Stub_Interstitial_Landscape_Activity) obj);
                        break;
                    case 239:
                        {
                            view = null;
                            int innerState = 1740;
                            // Inner loop goes 1740 XOR 0x6dd to 17, then 1771 to 54, where it
                            // returns the null it was given.
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return view;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return view;
            }
            // Reached only when the key check fails; the next XOR turns 1678 into 239, the
            // null-returning branch.
            state = 1678;
        }
    }

    public static DownloadPresenter getDownloadPresenter(Object obj) {
        // Same state layout as the right-banner accessor, with the key taken from SafeApiCalls and
        // the same strict above-zero test.
        int key = SafeApiCalls.nextKey();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            resolve: {
                DownloadPresenter presenter;
                switch (state) {
                    case 14:
                        break resolve;
                    case 49:
                        if (key > 0) {
                            state = 1709;
                            continue;
                        }
                        break resolve;
                    case 204:
                        // Casts to the activity type, so onDownloadComplete must pass the fetched
                        // activity here, not the listener.
                        presenter = Stub_Interstitial_Landscape_Activity.getDownloadPresenter((Stub_Interstitial_Landscape_Activity) obj);
                        break;
                    case 239:
                        {
                            presenter = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        // With a key of zero or below, the presenter returned is
                                        // null, and onDownloadComplete then dispatches to a null
                                        // presenter.
                                        return presenter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return presenter;
            }
            state = 1678;
        }
    }

    public static short[] getEncodedShorts() {
        // The key comes from SafeInvoker and the test is at or above zero, so a zero key still
        // returns the table, unlike the right-banner accessor.
        int key = SafeInvoker.nextKey();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            resolve: {
                short[] shorts;
                switch (state) {
                    case 14:
                        break resolve;
                    case 49:
                        if (key >= 0) {
                            state = 1709;
                            continue;
                        }
                        break resolve;
                    case 204:
                        // Hands back the static array itself rather than a copy, so a caller that
                        // writes into it changes the table for every later decode.
                        shorts = encodedShorts;
                        break;
                    case 239:
                        {
                            shorts = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return shorts;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return shorts;
            }
            state = 1678;
        }
    }

    public static AdInfo getAdInfo(Object obj) {
        // The key comes from MethodBridge. This accessor is the only one whose test is below zero,
        // so only a negative key reaches the field read; zero or positive yields null.
        int key = MethodBridge.nextKey();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            resolve: {
                AdInfo adInfo;
                switch (state) {
                    case 14:
                        break resolve;
                    case 49:
                        if (key < 0) {
                            state = 1709;
                            continue;
                        }
                        break resolve;
                    case 204:
                        // Casts to DownloadListener, so the caller passes the listener itself;
                        // onDownloadComplete does this with this.
                        adInfo = ((DownloadListener) obj).info;
                        break;
                    case 239:
                        {
                            adInfo = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return adInfo;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Returns the stored AdInfo, which onDownloadComplete wraps in an InstallAction;
                // on the null branch that wrapper receives null instead.
                return adInfo;
            }
            state = 1678;
        }
    }

    public static Stub_Interstitial_Landscape_Activity getActivity(Object obj) {
        // The key comes from TapAdCallHelper and must be above zero; otherwise every handler gets
        // a null activity and passes null on to the view accessors.
        int key = TapAdCallHelper.nextKey();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            resolve: {
                Stub_Interstitial_Landscape_Activity hostActivity;
                switch (state) {
                    case 14:
                        break resolve;
                    case 49:
                        if (key > 0) {
                            state = 1709;
                            continue;
                        }
                        break resolve;
                    case 204:
                        // Reads the activity field of the listener passed in, which each handler
                        // supplies as this.
                        hostActivity = ((DownloadListener) obj).activity;
                        break;
                    case 239:
                        {
                            hostActivity = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return hostActivity;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return hostActivity;
            }
            state = 1678;
        }
    }

    public static LandscapeBannerView getLandscapeBannerView(Object obj) {
        // The key comes from AdObjectAccessor and must be at or above zero to reach the view
        // lookup.
        int key = AdObjectAccessor.nextKey();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            resolve: {
                LandscapeBannerView view;
                switch (state) {
                    case 14:
                        break resolve;
                    case 49:
                        if (key >= 0) {
                            state = 1709;
                            continue;
                        }
                        break resolve;
                    case 204:
                        // Delegates to the activity's own static accessor after casting, so the
                        // argument must be the host activity.
                        view = Stub_Interstitial_Landscape_Activity.getLandscapeBannerView((Stub_Interstitial_Landscape_Activity) obj);
                        break;
                    case 239:
                        {
                            view = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return view;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return view;
            }
            state = 1678;
        }
    }

    @Override
    public void onDownloadStart() {
        // Each pass hashes the current state string with StringCodec.hashKey and runs the matching
        // case. Every case except the returning one sets the next string, so the sequence of cases
        // is fixed by these strings alone.
        String state = "\u06df\u06e4\u06e8";
        RightBannerView rightBannerView = null;
        LandscapeBannerView landscapeBannerView = null;
        Stub_Interstitial_Landscape_Activity hostActivity = null;
        while (true) {
            switch (StringCodec.hashKey(state)) {
                case 1746815:
                    // The landscape view read earlier in the sequence is passed to
                    // CastHelper.recycle. If an accessor's key check failed, the value is null.
                    CastHelper.recycle(landscapeBannerView);
                    state = "\u06e7\u06df\u06e1";
                    continue;
                case 1751525:
                    // The right banner view is handed to LogHelper.hide. That view is obtained
                    // from hostActivity, so the step that fetches the activity must come earlier
                    // in the sequence.
                    LogHelper.hide(rightBannerView);
                    state = "\u06df\u06e6\u06e5";
                    continue;
                case 1753667:
                    // Both views are looked up on hostActivity, so they can only be read after an
                    // activity fetch has filled it.
                    landscapeBannerView = getLandscapeBannerView(hostActivity);
                    state = "\u06df\u06e3\u06e3";
                    continue;
                case 1754439:
                    rightBannerView = getRightBannerView(hostActivity);
                    state = "\u06e4\u06e0\u06e1";
                    continue;
                case 1746851:
                    hostActivity = getActivity(this);
                    state = "\u06e6\u06e7\u06e4";
                    continue;
                case 1746910:
                    return;
                default:
                    // Unmatched hashes also fetch the activity, which makes this branch the entry
                    // point as well as a repeat fetch.
                    hostActivity = getActivity(this);
                    state = "\u06e7\u06e1\u06e1";
                    continue;
            }
        }
    }

    @Override
    public void onDownloadProgress(int pro) {
        RightBannerView rightBannerView = null;
        LandscapeBannerView landscapeBannerView = null;
        Stub_Interstitial_Landscape_Activity hostActivity = null;
        // Progress handler: besides the two view updates, it builds a log line from a decoded
        // prefix and the progress value.
        String state = "\u06df\u06e5\u06e7";
        String message = null;
        short[] shorts = null;
        StringBuilder builder = null;
        while (true) {
            switch (StringCodec.hashKey(state)) {
                case 56507:
                    // Turns the builder, holding the decoded text followed by pro, into the final
                    // message. That value replaces the decoded prefix in message before logging.
                    message = StringCodec.buildString(builder);
                    state = "\u06e1\u06e7\u06e3";
                    continue;
                case 1746689:
                    LogHelper.hide(rightBannerView);
                    state = "\u06df\u06e8\u06e7";
                    continue;
                case 1746783:
                    // Loads the shared table; it must be read before the decode step that takes
                    // entries starting at index 0.
                    shorts = getEncodedShorts();
                    state = "\u06e2\u06df\u06e3";
                    continue;
                case 1746784:
                    CastHelper.recycle(landscapeBannerView);
                    state = "\u06e4\u06e0\u06e7";
                    continue;
                case 1746881:
                    // A new builder is created on each progress call, so earlier progress values
                    // never carry over into this message.
                    builder = new StringBuilder();
                    state = "\u06df\u06e2\u06e2";
                    continue;
                case 1748861:
                    // Logs the built message, so each progress callback writes one line containing
                    // the current value of pro.
                    Logger.log(message);
                    state = "\u06e5\u06e3\u06e5";
                    continue;
                case 1749574:
                    // Decodes with arguments 0, 23 and 1221 from the table loaded above; the
                    // result is appended before the progress number.
                    message = ApiCallHelper.decode(shorts, 0, 23, 1221);
                    state = "\u06e8\u06e5\u06e1";
                    continue;
                case 1751531:
                    hostActivity = getActivity(this);
                    state = "\u06e7\u06e5\u06e4";
                    continue;
                case 1752583:
                    hostActivity = getActivity(this);
                    state = "\u06e8\u06e6\u06e4";
                    continue;
                case 1754567:
                    // Appends the raw progress integer after the decoded text. Whatever range
                    // DownloadPresenter reports is written as is.
                    CallDispatcher.append(builder, pro);
                    state = "\u06e6\u06e1";
                    // Break here leaves only the switch; the enclosing loop then reads the new
                    // state, exactly as continue would.
                    break;
                case 1754566:
                    rightBannerView = getRightBannerView(hostActivity);
                    state = "\u06df\u06df\u06e1";
                    break;
                case 1755524:
                    // The decoded text goes into the builder first, so the progress value follows
                    // it in the final message.
                    TapAdCallBridge.append(builder, message);
                    state = "\u06e7\u06e5\u06e5";
                    continue;
                case 1755558:
                    landscapeBannerView = getLandscapeBannerView(hostActivity);
                    state = "\u06df\u06e2\u06e3";
                    break;
                default:
                    // Any state whose hash matches no case ends the handler, which is how this
                    // method returns.
                    return;
            }
        }
    }

    @Override
    public void onDownloadPause() {
        // Pause handler: only the activity fetch, the two view lookups and the hide and recycle
        // calls, with no logging.
        String state = "\u06e5\u06e0\u06e1";
        RightBannerView rightBannerView = null;
        LandscapeBannerView landscapeBannerView = null;
        Stub_Interstitial_Landscape_Activity hostActivity = null;
        while (true) {
            switch (StringCodec.hashKey(state)) {
                case 1747805:
                    hostActivity = getActivity(this);
                    state = "\u06e2\u06e8\u06e3";
                    continue;
                case 1749853:
                    rightBannerView = getRightBannerView(hostActivity);
                    state = "\u06e7\u06e8\u06e6";
                    continue;
                case 1752737:
                    landscapeBannerView = getLandscapeBannerView(hostActivity);
                    state = "\u06e6\u06e8\u06e3";
                    continue;
                case 1752486:
                    hostActivity = getActivity(this);
                    state = "\u06e5\u06e8\u06e4";
                    continue;
                case 1753697:
                    // The landscape view is recycled after being looked up on the fetched
                    // activity.
                    CastHelper.recycle(landscapeBannerView);
                    state = "\u06e0\u06e4\u06e1";
                    continue;
                case 1754661:
                    LogHelper.hide(rightBannerView);
                    state = "\u06e1\u06e0\u06e8";
                    continue;
                default:
                    // No explicit return case exists here, so an unmatched hash is the only way
                    // out of the loop.
                    return;
            }
        }
    }

    @Override
    public void onDownloadFailed() {
        // Failed handler: same view updates as pause. This switch has no default, so unmatched
        // hashes fall through to the statement after it.
        String state = "\u06e4\u06e0\u06e0";
        RightBannerView rightBannerView = null;
        LandscapeBannerView landscapeBannerView = null;
        Stub_Interstitial_Landscape_Activity hostActivity = null;
        while (true) {
            switch (StringCodec.hashKey(state)) {
                case 1746944:
                    rightBannerView = getRightBannerView(hostActivity);
                    state = "\u06e4\u06e3\u06e4";
                    continue;
                case 1753422:
                    CastHelper.recycle(landscapeBannerView);
                    state = "\u06e2\u06e3\u06e0";
                    continue;
                case 1751621:
                    LogHelper.hide(rightBannerView);
                    state = "\u06e7\u06e7\u06e5";
                    continue;
                case 1751524:
                    hostActivity = getActivity(this);
                    state = "\u06e3\u06e1\u06e7";
                    continue;
                case 1749695:
                    hostActivity = getActivity(this);
                    state = "\u06df\u06e7\u06e8";
                    continue;
                case 1754629:
                    // The only exit from this handler's loop.
                    return;
            }
            // Reached for every hash no case matches. It reads the landscape view from
            // hostActivity and then moves to the next state.
            landscapeBannerView = getLandscapeBannerView(hostActivity);
            state = "\u06e6\u06df\u06e7";
        }
    }

    /**
     * After refreshing both views, wraps this listener's AdInfo in a
     * DownloadPresenter.InstallAction. It then dispatches that with the activity's presenter.
     */
    @Override
    public void onDownloadComplete() {
        // Completion handler: after the view updates, it collects the presenter and AdInfo and
        // dispatches the install action built from them.
        String state = "\u06e3\u06e5\u06df";
        DownloadPresenter.InstallAction downloadInfo = null;
        AdInfo adInfo = null;
        DownloadPresenter presenter = null;
        RightBannerView rightBannerView = null;
        LandscapeBannerView landscapeBannerView = null;
        Stub_Interstitial_Landscape_Activity hostActivity = null;
        while (true) {
            switch (StringCodec.hashKey(state)) {
                case 1753605:
                    // Dispatch needs both the presenter and the action, so the steps that fetch
                    // the presenter and build the action must both have run first.
                    TapAdCallDispatchKt.dispatch(presenter, downloadInfo);
                    state = "\u06e8\u06e2\u06e2";
                    continue;
                case 1748801:
                    // Wraps whatever getAdInfo returned; when that accessor's key check fails, the
                    // action carries null.
                    downloadInfo = new DownloadPresenter.InstallAction(adInfo);
                    state = "\u06e6\u06e5\u06e4";
                    continue;
                case 1751621:
                    hostActivity = getActivity(this);
                    state = "\u06df\u06e4\u06e2";
                    continue;
                case 1749570:
                    CastHelper.recycle(landscapeBannerView);
                    state = "\u06e4\u06e8";
                    continue;
                case 1748766:
                    LogHelper.hide(rightBannerView);
                    state = "\u06e4\u06e3\u06e4";
                    continue;
                case 1753573:
                    rightBannerView = getRightBannerView(hostActivity);
                    state = "\u06e1\u06e4\u06e1";
                    continue;
                case 1750717:
                    hostActivity = getActivity(this);
                    state = "\u06e5\u06df\u06e5";
                    continue;
                case 1746845:
                    // The presenter comes from the activity, not the listener, so it depends on a
                    // prior activity fetch.
                    presenter = getDownloadPresenter(hostActivity);
                    state = "\u06df\u06e2\u06e5";
                    continue;
                case 1746786:
                    // Reads this listener's own AdInfo through the accessor that requires a
                    // negative key.
                    adInfo = getAdInfo(this);
                    state = "\u06e1\u06e5\u06e5";
                    continue;
                case 56452:
                    hostActivity = getActivity(this);
                    state = "\u06e6\u06e4\u06e3";
                    continue;
                case 1755432:
                    // Return is reached after the state that follows the dispatch step.
                    return;
                default:
                    // Unmatched hashes read the landscape view, making this the branch that
                    // performs the lookup for recycle.
                    landscapeBannerView = getLandscapeBannerView(hostActivity);
                    state = "\u06e2\u06df\u06df";
                    continue;
            }
        }
    }

    @Override
    public void onDownloadCancel() {
        // Cancel handler: the view updates plus one log line decoded from the table's later
        // entries.
        String state = "\u06e7\u06e8";
        RightBannerView rightBannerView = null;
        LandscapeBannerView landscapeBannerView = null;
        Stub_Interstitial_Landscape_Activity hostActivity = null;
        String message = null;
        short[] shorts = null;
        while (true) {
            switch (StringCodec.hashKey(state)) {
                case 1747870:
                    // Decodes with arguments 23, 13 and 1191. Unlike the progress message, nothing
                    // is appended, so the same text is logged on every cancel.
                    message = DisplayUtils.decode(shorts, 23, 13, 1191);
                    state = "\u06e8\u06e6\u06e5";
                    continue;
                case 1751712:
                    CastHelper.recycle(landscapeBannerView);
                    state = "\u06e7\u06e4\u06e2";
                    continue;
                case 1748857:
                    landscapeBannerView = getLandscapeBannerView(hostActivity);
                    state = "\u06e4\u06e6\u06e2";
                    continue;
                case 1755559:
                    // Logs the decoded text; it must follow the decode step, or message is still
                    // null.
                    Logger.log(message);
                    state = "\u06df\u06e2\u06df";
                    continue;
                case 1748610:
                    LogHelper.hide(rightBannerView);
                    state = "\u06e3\u06df\u06e0";
                    continue;
                case 1752493:
                    rightBannerView = getRightBannerView(hostActivity);
                    state = "\u06e1\u06df\u06e0";
                    continue;
                case 1746780:
                    hostActivity = getActivity(this);
                    state = "\u06e1\u06e7\u06df";
                    continue;
                case 1750532:
                    return;
                case 1754533:
                    hostActivity = getActivity(this);
                    state = "\u06e5\u06e0\u06e8";
                    continue;
                default:
                    // Unmatched hashes load the shared table, so this branch runs before the
                    // decode that reads it.
                    shorts = getEncodedShorts();
                    state = "\u06e0\u06e6\u06e4";
                    continue;
            }
        }
    }
}
