/*
 * Supplies the connect step of a download chain: it collects the chain's connection handle, a
 * task, a connection object and a strategy from helper calls, then returns the connected result
 * resolved from that handle. The steps run inside a key-driven state loop, so the order they run
 * in comes from the key each step assigns, not from their position in the source. The strategy is
 * also checked against the task and released along the way.
 */
package com.tapsdk.tapad.internal.download.connect.intercept;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.download.DownloadStrategy;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.interceptor.Interceptor;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.monitor.codec.StringCodec;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.IOException;

/**
 * Implements the okdownload connect interceptor contract, so the chain calls interceptConnect and
 * uses its return value as the connected result.
 */
public class ConnectInterceptor implements Interceptor.Connect {

    // Each state code selects one step and the key of the next state.
    @Override
    public DownloadConnection.Connected interceptConnect(DownloadChain relay) throws IOException {
        // Stays null until the state that calls resolveFactory runs; the returning state hands
        // back whatever it holds at that moment.
        DownloadConnection.Connected factory = null;
        String currentKey = "\u06E4\u06E1\u06E3";
        DownloadConnection connection = null;
        DownloadTask task = null;
        DownloadStrategy policy = null;
        OkDownload con = null;
        while (true) {
            // codeOf turns the current key into an int. Any code that matches no case falls to
            // default, which recomputes policy and moves on. The loop ends only when a key maps to
            // the returning case.
            switch (StringCodec.codeOf(currentKey)) {
                case 56481:
                    // Uses the handle set by the getConnectionHandle state, so that state has to
                    // run before this one for a handle to be passed.
                    factory = LogHelper.resolveFactory(connection);
                    currentKey = "\u06E3\u06E0\u06E8";
                    continue;
                case 1746815:
                    TapAdUtils.ensureResponse(policy, task);
                    currentKey = "\u06E7\u06E4\u06E3";
                    continue;
                case 1750571:
                    return factory;
                case 1750660:
                    ObjectBridge.release(policy);
                    currentKey = "\u06E7\u06E2\u06E1";
                    continue;
                case 1751558:
                    // Two states call obtainConnection and two call policyOf, each moving to a
                    // different next key, so these values can be fetched again on another path.
                    con = TapAdInvoker.obtainConnection();
                    currentKey = "\u06DF\u06E5\u06E0";
                    continue;
                case 1752549:
                    task = TapAdInvoker.prepareTask(relay);
                    currentKey = "\u06DF\u06E3\u06E3";
                    continue;
                case 1753607:
                    policy = TapAdCallDispatchKt.policyOf(con);
                    currentKey = "\u06E3\u06E3\u06E4";
                    continue;
                case 1754470:
                    connection = CompatBridge.getConnectionHandle(relay);
                    currentKey = "\u06E5\u06E6";
                    continue;
                case 1754534:
                    con = TapAdInvoker.obtainConnection();
                    currentKey = "\u06E6\u06E5\u06E6";
                    continue;
                default:
                    policy = TapAdCallDispatchKt.policyOf(con);
                    currentKey = "\u06E5\u06E2\u06E2";
                    continue;
            }
        }
    }
}
