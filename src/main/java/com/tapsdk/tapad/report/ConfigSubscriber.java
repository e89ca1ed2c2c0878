/*
 * Adapts the configuration load to RxJava: each subscription runs
 * VideoViewHelper.loadConfiguration with the stored manager and TapAdConfig and forwards the
 * result to the emitter.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdConfiguration;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Manager and config are fixed at construction, so one instance can be subscribed many times, and
 * each subscription loads again.
 */
class ConfigSubscriber implements ObservableOnSubscribe<AdConfiguration> {
    final TapAdConfig config;
    final AdConfigManager manager;

    ConfigSubscriber(AdConfigManager manager, TapAdConfig config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public void subscribe(ObservableEmitter<AdConfiguration> emitter) throws Exception {
        AdConfigManager data = readManager(this);
        TapAdConfig tapAdConfig = readConfig(this);
        // Exceptions from the load leave subscribe, and Observable.create delivers them to the
        // observer as onError.
        AdConfiguration configuration = VideoViewHelper.loadConfiguration(data, tapAdConfig);
        // Emits the configuration, when there is one, and then completes: a fetch that found none
        // completes empty (a null item would end the stream in an error).
        if (configuration != null) emitNext(emitter, configuration);
        completeEmitter(emitter);
    }

    /**
     * Raw casts: the emitter must be an ObservableEmitter and the receiver a ConfigSubscriber.
     */
    public static void completeEmitter(Object emitter) { ((ObservableEmitter) emitter).onComplete(); }
    public static void emitNext(Object emitter, Object value) { ((ObservableEmitter) emitter).onNext(value); }
    public static TapAdConfig readConfig(Object receiver) { return ((ConfigSubscriber) receiver).config; }
    public static AdConfigManager readManager(Object receiver) { return ((ConfigSubscriber) receiver).manager; }
}
