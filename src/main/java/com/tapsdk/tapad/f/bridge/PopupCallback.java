package com.tapsdk.tapad.f.bridge;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.view.ViewHolder;

/**
 * 自定义 Popup 调用回调
 */
public interface PopupCallback {

    /**
     * 弹窗
     */
    void show();

    /**
     * 关闭弹窗
     */
    void dismiss();

    /**
     * 挂载 View
     */
    void bindView(ViewHolder view);

    /**
     * 挂载 Popup 实现
     */
    void attach(Popup<?> popup);

    /**
     * Popup 弹窗显示回调
     */
    interface PopupShowListener {

        /**
         * Popup 显示回调
         */
        void onPopupShow(PopupCallback handler);
    }

    /**
     * Popup 弹窗关闭回调
     */
    interface PopupDismissListener {

        /**
         * Popup 窗口关闭回调调用
         */
        void onPopupDismiss(PopupCallback handler);
    }

    /**
     * 事件消息监听回调
     */
    interface MessageListener {
        /**
         * 收到的消息回调
         */
        void onMessage(String message);
    }

    /**
     * Popup 事件拦截回调
     */
    interface TouchInterceptor {
        /**
         * Gets the handler, so an interceptor can call dismiss or show itself.
         */
        boolean onTouchIntercept(PopupCallback handler, View v, ViewHolder view);
    }

    /**
     * ActivityListener 通知 Popup 关联 Activity
     */
    interface ActivityListener {
        /**
         * Popup 关联 Activity
         */
        void onAttachActivity(Activity activity);
    }

    /**
     * ViewListener View 回调
     */
    interface ViewListener {

        /**
         * Unlike ViewEventListener, this gets no handler, only the bound ViewHolder.
         */
        void onViewBound(ViewHolder view);
    }

    /**
     * ViewEventListener View 事件回调
     */
    interface ViewEventListener {

        void onViewEvent(PopupCallback handler, View v, ViewHolder view);
    }

    /**
     * Dismiss 监听回调
     */
    interface DismissListener {

        /**
         * Takes no arguments, unlike PopupDismissListener, so it cannot tell which popup closed.
         */
        void onDismiss();
    }
}
