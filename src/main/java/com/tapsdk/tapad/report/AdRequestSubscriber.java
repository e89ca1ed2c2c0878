/*
 * Builds one ad request options message for an RxJava Observable and emits it, or reports the
 * failure. On subscribe it first checks that an ad configuration loads, then assembles protobuf
 * pieces through static helpers: app, SDK and policy info, device ids, connection type, location,
 * schemes, payload and slot. It reads the fetcher, config, request and key fields through static
 * accessors that take the subscriber as a plain Object. Success emits onNext then onComplete,
 * while any Throwable goes to onError, unless the emitter is disposed, and then always to
 * DownloadHelper.callFailure.
 */
package com.tapsdk.tapad.report;

import android.util.Pair;

import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.engine.connect.StringEmptyCheck;
import com.tapsdk.tapad.internal.download.engine.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.engine.support.bridge.SettingsBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.common.ParamHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.RequestAssembler;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * RxJava source whose subscribe builds the whole request on the thread that subscribes and emits
 * at most one Options value.
 */
class AdRequestSubscriber implements ObservableOnSubscribe<TapAdReq.Options> {

    /**
     * Used to map the network type to a connect type and to pick the ad model through the config
     * check.
     */
    final AdFetcher fetcher;

    /**
     * Read through configOf for the configuration load, app info, policy key, bid key, location
     * preference and network override.
     */
    final TapAdConfig config;

    /**
     * Supplies the slot builder input and the optional slot key.
     */
    final AdRequest request;

    /**
     * Passed with the policy into the options holder.
     */
    final String key;

    AdRequestSubscriber(AdFetcher fetcher, TapAdConfig config, AdRequest request, String key) {
        this.fetcher = fetcher;
        this.config = config;
        this.request = request;
        this.key = key;
    }

    @Override
    public void subscribe(ObservableEmitter<TapAdReq.Options> emitter) throws Exception {
        try {
            // Runs in its own try so a failing configuration load never stops the request; a null
            // result only sends a report and the build continues.
            AdConfiguration adConfig = VideoViewHelper.loadConfiguration(Logger.context(), configOf(this));
            if (adConfig == null) {
                AdViewHelper.report(StringEmptyCheck.decodeString(getEncodedTable(), 0, 21, 1663));
            }
        } catch (Throwable ignored) {
        }

        // Holds the Throwable from the build so it can be reported after the catch; the success
        // path returns before it is read.
        Throwable error;
        try {
            // Any builder of the wrong type makes the cast throw ClassCastException, which the
            // outer catch turns into an onError.
            TapAdReq.AppInfo appInfo = (TapAdReq.AppInfo) buildMessage(ApiHelper.wrapRequest(
                    TapAdCallDispatchKt.dispatchCall(
                            RequestBuilders.invokeSafe(TapAdBridge.bridgeCall(ParamHelper.callWith(SettingsBridge.getSettings(),
                                    SettingsBridge.fromContext(AnimationUtils.getContext())),
                                    ApiHelper.wrapContext(AnimationUtils.getContext())), ApiBridge.bridgeConfig(configOf(this))),
                            SafeInvoker.handleConfig(configOf(this))),
                    CallBridge.bridgeContext(AnimationUtils.getContext())));


            TapAdReq.SdkInfo reqTime = (TapAdReq.SdkInfo) buildMessage(ObjectBridge.bridge(TapAdHelpers.resolve(AdViewHelper.runtime(),
                    StringEmptyCheck.decodeString(getEncodedTable(), 21, 9, 1151)), 31603021L));

            // Needs both appInfo and reqTime, so it must stay after the two messages above.
            TapAdReq.RequestPolicy policy = (TapAdReq.RequestPolicy) buildMessage(TapAdCallBridge.createPolicy(
                    ReflectionUtils.resolve(LogHelper2.combine(TapAdUtils.getInfo(),
                            AdViewHelper.policyKey(configOf(this))), appInfo), reqTime));

            TapAdReq.DeviceId.Builder deviceBuilder = AnimationUtils.createBuilder(CompatBridge.getCompat(),
                    GuardedInvoker.guard(DownloadHelper.getHelper()));
            // Each optional id is set only when non-blank, so empty values never reach the device
            // id message.
            String deviceKey = ApiCallHelper.fetchString(CallHelper.getViewKey());
            if (!StringEmptyCheck.isBlank(deviceKey)) {
                RequestBuilders.invoke(deviceBuilder, deviceKey);
            }
            String bidKey = TapAdInvoker.resolveKey(configOf(this));
            if (!StringEmptyCheck.isBlank(bidKey)) {
                GuardedInvoker.invokeGuard(deviceBuilder, bidKey);
            }
            // Wraps deviceBuilder, so both optional ids must already be applied by this point.
            TapAdReq.Device.Builder deviceRequest = ApiCompatHelper.buildAddress(LogHelper2.getVersion(), deviceBuilder);

            // Only indexes 0 and 1 are read later, so the array must have at least two entries or
            // an index exception ends the build.
            int[] displaySize = CallBridge.toArray(AnimationUtils.getContext());

            // The directly fetched value is replaced by the context-resolved one when isAllowed
            // passes for the call key; the chosen value is then applied both raw and parsed.
            String locationPreference = TapAdInvoker.fetchDirect(TapAdCallHelper.getCallKey(configOf(this)));
            if (ReflectAccessor.isAllowed(TapAdCallHelper.getCallKey(configOf(this)))) {
                locationPreference = MethodBridge.resolveCtx(AnimationUtils.getContext());
            }
            if (!StringEmptyCheck.isBlank(locationPreference)) {
                AnimationUtils.applyTo(deviceRequest, locationPreference);
                TapAdUtils.apply(deviceRequest, DownloadHelper.parseValue(Logger.wrap(locationPreference)));
            }

            // Same pattern as the location preference: the raw value and its parsed form are both
            // set, and only when non-blank.
            String networkOverride = DownloadHelper.lookup(AnimationUtils.getContext(), configOf(this));
            if (!StringEmptyCheck.isBlank(networkOverride)) {
                MethodBridge.bindKey(deviceRequest, networkOverride);
                TapAdCallBridge.bindValue(deviceRequest, DownloadHelper.parseValue(Logger.wrap(networkOverride)));
            }

            // A blank value from getName falls back to the shared instance; otherwise getName is
            // read a second time, so either way the result comes from one of those two sources.
            String prefetchedNetworks = DownloadBridge.getName(TapAdCallHelper.getCallKey(configOf(this)));
            if (StringEmptyCheck.isBlank(prefetchedNetworks)) {
                prefetchedNetworks = TapAdInvoker.invokeFetch(SafeApiCalls.getSharedInstance());
            } else {
                prefetchedNetworks = DownloadBridge.getName(TapAdCallHelper.getCallKey(configOf(this)));
            }
            if (!StringEmptyCheck.isBlank(prefetchedNetworks)) {
                TapAdBridge.bindName(deviceRequest, prefetchedNetworks);
                ReflectionUtils.bindTarget(deviceRequest, DownloadHelper.parseValue(Logger.wrap(prefetchedNetworks)));
            }

            // An unreadable network type counts as 0.
            int networkType;
            try {
                // Only Exception falls back to 0; an Error still reaches the outer catch and fails
                // the request.
                networkType = CastHelper.castTo(ViewHelper.makeView(AnimationUtils.getContext()));
            } catch (Exception e) {
                networkType = 0;
            }

            // The fetcher maps the network type to a connect type; when its guard blocks, null is
            // passed on instead.
            TapAdReq.RequestRecord connectionType = (TapAdReq.RequestRecord) buildMessage(CallDispatcher.dispatch(Logger.tagName(),
                    connectTypeOf(fetcherOf(this), networkType)));

            // This builder is the one later given location, schemes and payload, then built into
            // openRtbHolder.
            TapAdReq.ReqHolder.Builder requestBuilder = ObjectBridge.create();
            // The nested chain tags requestBuilder, adds experiment, dispatch and logger data, the
            // two display values, the connection record and the built device message.
            TapAdReq.ReqHolder.Builder waterfallBuilder = AdObjectAccessor.wrapAdObject(
                    CallWrappers.wrap(
                            ReflectiveAccessor.access(
                                    AdObjectAccessor.lookup(
                                            Logger.describe(
                                                    ReflectiveDispatcher.dispatch(
                                                            ApiBridge.bridge(
                                                                    TapAdInvoker.applyTag(requestBuilder, LogHelper.getLogTag()),
                                                                    ExperimentUtils.getExperiment()),
                                                            ReflectiveDispatcher.getDispatch()),
                                                    Logger.getLogger()),
                                            displaySize[0]),
                                    displaySize[1]),
                            connectionType),
                    (TapAdReq.Device) buildMessage(deviceRequest));
            // A result of 1 selects the assembler's model; any other value, including the 0
            // returned when the guard blocks, selects the default model.
            int extendLevel = configCheck(fetcherOf(this), configOf(this));
            TapAdReq.ADModel model;
            if (1 == extendLevel) {
                model = RequestAssembler.getModel();
            } else {
                model = ReflectionUtils.getDefaultModel();
            }

            TapAdReq.ReqHolder.Builder holderBuilder = ReflectiveCalls.bridgeModel(waterfallBuilder, model);

            // The boolean check on the context decides which of two device types goes into the
            // holder.
            boolean enableVpn = LogHelper.check(AnimationUtils.getContext());
            TapAdReq.DeviceType deviceType;
            if (enableVpn) {
                deviceType = LogHelper2.getDeviceType();
            } else {
                deviceType = TapAdCallHelper.getDeviceType();
            }
            RequestBuilders.setDevice(holderBuilder, deviceType);

            // Location is added only when both the pair and its first element are non-null;
            // firstOf is called again for each use rather than reusing location.
            Pair locationPair = TapAdCallHelper.getPair(CompatBridge.getPair());
            if (locationPair != null) {
                TapAdLocation location = (TapAdLocation) ObjectAccessors.firstOf(locationPair);
                if (location != null) {
                    BannerGate.set(requestBuilder, (TapAdReq.Location) buildMessage(
                            MethodBridge.getLocation(AdViewHelper.applyLocation(ReflectiveAccessor.getLocationKey(),
                                    AnimationUtils.wrapLocation((TapAdLocation) ObjectAccessors.firstOf(locationPair))),
                                    ReflectiveAccessor.getLocationInfo((TapAdLocation) ObjectAccessors.firstOf(locationPair)))));
                }
            }

            // An empty split array skips the call, so no empty scheme list is set.
            String[] supportsScheme = ParamHelper.splitKeys(ReflectionUtils.getKeys());
            if (supportsScheme.length > 0) {
                ReflectiveCalls.apply(requestBuilder, BannerGate.join(supportsScheme));
            }

            String requestPayload = CallWrappers.decodeString(getEncodedTable(), 30, 19, 1354);
            // When the normalized value is non-blank, the payload becomes that value, then one
            // separator entry, then the original payload; for example value S, separator c and
            // payload P give the single string ScP.
            String signature = BannerGate.normalize(TapAdCallHelper.decodeString(getEncodedTable(), 49, 10, 2662));
            if (!StringEmptyCheck.isBlank(signature)) {
                StringBuilder signBuilder = new StringBuilder();
                TapAdCallBridge.append(signBuilder, signature);
                TapAdCallBridge.append(signBuilder, ReflectiveDispatcher.decodeString(getEncodedTable(), 59, 1, 2465));
                TapAdCallBridge.append(signBuilder, requestPayload);
                requestPayload = AdViewHelper.toStr(signBuilder);
            }

            // The payload is set whether or not the prefix was added.
            ExperimentUtils.apply(requestBuilder, requestPayload);

            // Built after every setter on requestBuilder, so anything set on it later would not
            // appear in this message.
            TapAdReq.ReqHolder openRtbHolder = (TapAdReq.ReqHolder) buildMessage(requestBuilder);


            // The slot key is applied only when the request yields a non-blank key.
            TapAdReq.Slot.Builder slotBuilder = DownloadBridge.getBuilder(SettingsBridge.getSettingsHolder(), Logger.getNBuilder(requestOf(this)));

            if (!StringEmptyCheck.isBlank(AdViewHelper.keyOf(requestOf(this)))) {
                PopupHelper.apply(slotBuilder, AdViewHelper.keyOf(requestOf(this)));
            }

            // Combines defaults and a table string with the policy, the subscriber's key, the
            // built holder and the slot into the final Options.
            TapAdReq.Options options = (TapAdReq.Options) buildMessage(RequestAssembler.build(
                    SettingsBridge.getOptions(TapAdCallDispatchKt.wrapHolder(SafeInvokers.invoke(
                            CallDispatcher.getHolder(DownloadBridge.getDefaults(),
                                    TapAdBridge.decodeString(getEncodedTable(), 60, 4, 436)), policy)
                            , keyOf(this)), openRtbHolder), slotBuilder));
            // onNext comes before onComplete, and the return skips the error path below.
            emitNext(emitter, options);

            emitComplete(emitter);
            return;
        } catch (Throwable exception) {
            error = exception;
        }

        try {
            // Runs in its own try so a throwing onError cannot prevent callFailure, which runs on
            // every failure even when the emitter is already disposed.
            if (!isDisposed(emitter)) {
                emitError(emitter, error);
            }
        } catch (Throwable ignored) {
        }
        DownloadHelper.callFailure(error);
    }

    // Each accessor below only acts when its guard value is in range.
    public static boolean isDisposed(Object o) {
        // Returns false when the guard blocks, so emitError is still attempted.
        if (AdObjectAccessor.state() > 0) {
            return ((ObservableEmitter<TapAdReq.Options>) o).isDisposed();
        }
        return false;
    }

    public static AdRequest requestOf(Object o) {
        // Returns null when the guard blocks, which makes later calls on the request receive null.
        if (LogHelper2.state() < 0) {
            return ((AdRequestSubscriber) o).request;
        }
        return null;
    }

    public static void emitError(Object o, Object o1) {
        // When the guard blocks nothing is emitted, and callFailure still runs afterwards.
        if (MethodBridge.state() < 0) {
            ((ObservableEmitter<TapAdReq.Options>) o).onError((Throwable) o1);
        }
    }

    public static void emitNext(Object o, Object o1) {
        // Unlike the other emitters this guard also passes at exactly zero.
        if (TapAdBridge.state() <= 0) {
            ((ObservableEmitter<TapAdReq.Options>) o).onNext((TapAdReq.Options) o1);
        }
    }

    public static void emitComplete(Object o) {
        // When blocked the stream never completes, although subscribe still returns normally.
        if (ReflectiveCalls.state() < 0) {
            ((ObservableEmitter<TapAdReq.Options>) o).onComplete();
        }
    }

    public static TapAdReq.ConnectType connectTypeOf(Object o, int i) {
        // Returns null when blocked, so the connection record is built from a null connect type.
        if (GuardedInvokers.state() < 0) {
            return ((AdFetcher) o).toConnectType(i);
        }
        return null;
    }

    public static int configCheck(Object o, Object o1) {
        // Returns 0 when blocked, which makes subscribe choose the default model.
        if (SettingsBridge.state() >= 0) {
            return AdFetcher.checkConfig((AdFetcher) o, (TapAdConfig) o1);
        }
        return 0;
    }

    public static AdFetcher fetcherOf(Object o) {
        // Returns null when blocked, leaving connectTypeOf and configCheck with a null fetcher.
        if (TapAdInvoker.state() < 0) {
            return ((AdRequestSubscriber) o).fetcher;
        }
        return null;
    }

    public static short[] getEncodedTable() {
        // Returns null when blocked, so every decodeString call receives no table.
        if (AnimationUtils.state() >= 0) {
            return encodedTable;
        }
        return null;
    }

    public static String keyOf(Object o) {
        // Returns null when blocked, so the options holder gets a null key.
        if (CallDispatcher.state() > 0) {
            return ((AdRequestSubscriber) o).key;
        }
        return null;
    }

    public static TapAdConfig configOf(Object o) {
        // Returns null when blocked, so every config-based helper receives null.
        if (DownloadBridge.state() < 0) {
            return ((AdRequestSubscriber) o).config;
        }
        return null;
    }

    public static GeneratedMessageLite buildMessage(Object o) {
        // Casts to the protobuf builder and builds it; callers cast the result to the concrete
        // message type they expect.
        if (CastHelper.state() <= 0) {
            return ((GeneratedMessageLite.Builder) o).build();
        }
        return null;
    }

    /**
     * The second and third arguments of the decodeString calls run 0,21 then 21,9, 30,19, 49,10,
     * 59,1 and 60,4, each pair starting where the last one ends, so together they cover all 64
     * entries once.
     */
    private static final short[] encodedTable = {1564, 1552, 1553, 1561, 1558, 1560, 1546, 1549, 1566, 1547, 1558, 1552, 1553,
            1631, 1558, 1548, 1631, 1553, 1546, 1555, 1555, 1100, 1105, 1102, 1097, 1105, 1100, 1105, 1101, 1102, 1310,
            1323, 1338, 1291, 1294, 1284, 1305, 1326, 1313, 1381, 1401, 1380, 1403, 1404, 1380, 1401, 1380, 1400, 1403,
            2574, 2578, 2578, 2582, 2632, 2567, 2561, 2563, 2568, 2578, 2433, 450, 390, 410, 388};
}
