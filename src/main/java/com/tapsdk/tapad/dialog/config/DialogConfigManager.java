/*
 * Hands out one shared manager, but only when two separate flag checks both report a positive
 * value, and builds dialog configurations through it. obtainConfig makes a base config for the
 * given Activity, passes it through a style step and returns the result cast back to
 * DialogFragmentConfig.
 */
package com.tapsdk.tapad.dialog.config;

import android.app.Activity;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.flow.codec.StringCodec;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 全局默认弹窗配置管理类（单例）
 * <p>
 * 通过 {@link #obtainConfig(Activity, int)} 获取对应样式的默认配置。
 */
public class DialogConfigManager {

    /**
     * 绑定模式标识：无
     */
    public static final int MODE_NONE = 0;

    /**
     * 绑定模式标识：警告样式（ALERT）
     */
    public static final int MODE_ALERT = 1;

    /**
     * 绑定模式标识：确认样式（CONFIRM）
     */
    public static final int MODE_CONFIRM = 2;

    /**
     * 绑定模式标识：自定义样式
     */
    public static final int MODE_CUSTOM = 3;

    /**
     * 绑定模式标识：全屏样式（FULL）
     */
    public static final int MODE_FULL = 4;

    /**
     * Source retention keeps this marker out of compiled classes, so it has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeFlag {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StyleFlag {
    }

    /**
     * Private so instances come only from the holder below.
     */
    private DialogConfigManager() {
    }

    /**
     * 获取全局默认配置管理器实例（单例）
     *
     * @return DialogConfigManager 全局唯一实例，标志校验未通过时为 null
     */
    public static DialogConfigManager getInstance() {
        return obtainInstance();
    }

    /**
     * Callers must handle null: a result needs this flag and the holder's flag to both be
     * positive.
     */
    public static DialogConfigManager obtainInstance() {
        // 仅在标志为正时返回实例
        if (StringCodec.currentFlag() > 0) {
            return SingletonHolder.resolveInstance();
        }
        return null;
    }

    private static class SingletonHolder {
        /**
         * Created once, when SingletonHolder is first used, which happens only after the outer
         * flag check passes.
         */
        private static final DialogConfigManager instance = new DialogConfigManager();

        public static DialogConfigManager resolveInstance() {
            // 仅在标志为正时返回实例
            if (TapAdUtils.currentFlag() > 0) {
                return instance;
            }
            return null;
        }
    }

    /**
     * 获取弹窗配置，具体配置选项请参考 {@link DialogFragmentConfig}
     *
     * @param activity 当前页面的 Activity
     * @param style    弹窗样式，具体参考 {@link StyleFlag}
     * @return DialogFragmentConfig 弹窗配置信息
     */
    public DialogFragmentConfig obtainConfig(Activity activity, @StyleFlag int style) {

        // 根据 Activity 创建基础配置
        DialogFragmentConfig config = ObjectAccessors.createConfig(activity);

        // 按样式调整配置
        Object styled = AnimationUtils.applyStyle(config, style);
        // Throws ClassCastException if the styled result is not a DialogFragmentConfig.
        config = (DialogFragmentConfig) styled;

        return config;
    }
}
