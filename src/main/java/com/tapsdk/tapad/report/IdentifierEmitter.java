/*
 * Wraps an IdentifierProvider as an RxJava subscription source: each subscription passes the
 * provider to TapAdInvoker.fetch, emits the returned string and then completes, or sends the
 * caught Throwable to onError instead. The static helpers cast untyped arguments back to emitter
 * or provider types before calling them.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.internal.request.TapAdInvoker;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 设备标识发射器
 * <p>
 * 此类实现了RxJava的ObservableOnSubscribe接口，负责获取设备标识符并发射给订阅者
 * 主要功能包括：
 * 1. 实现ObservableOnSubscribe接口，成为Observable的数据源
 * 2. 从IdentifierProvider获取设备标识符
 * 3. 通过RxJava的emitter向观察者发射结果、完成或错误
 */
class IdentifierEmitter implements ObservableOnSubscribe<String> {
    /**
     * Set at construction; subscribe reads it back through providerOf and hands it to
     * TapAdInvoker.fetch.
     */
    final IdentifierProvider provider;

    IdentifierEmitter(IdentifierProvider provider) {
        this.provider = provider;
    }

    public static void emitNext(Object o, Object v) {
        ((ObservableEmitter) o).onNext(v);
    }

    public static IdentifierProvider providerOf(Object o) {
        return ((IdentifierEmitter) o).provider;
    }

    public static void emitError(Object o, Object e) {
        ((ObservableEmitter) o).onError((Throwable) e);
    }

    public static void emitComplete(Object o) {
        ((ObservableEmitter) o).onComplete();
    }

    /**
     * 订阅处理方法，当有订阅者订阅时调用
     * 在此方法中实现标识符的获取和结果发射
     * 通过ObservableEmitter发射结果或错误
     *
     * @param observableEmitter ObservableEmitter 发射器实例，用于发送结果或错误
     */
    @Override
    public void subscribe(ObservableEmitter<String> observableEmitter) throws Exception {
        // Catching Throwable rather than Exception routes Errors to onError too, so a failing
        // lookup reaches the observer instead of escaping subscribe.
        try {
            // 获取设备标识符并发射结果
            emitNext(observableEmitter, TapAdInvoker.fetch(providerOf(this)));
            // Runs only after onNext returns; if fetch throws, neither onNext nor onComplete is
            // sent, only onError.
            emitComplete(observableEmitter);
        } catch (Throwable throwable) {
            // 获取过程中发生错误，发射错误信息
            emitError(observableEmitter, throwable);
        }
    }
}
