/*
 * Runnable that dismiss posts when dismissal is blocked and there is no interceptor. Running it
 * calls the presenter's refresh, which calls onRelease only when a refresh is needed.
 */
package com.tapsdk.tapad.f.bridge;

class DismissTask implements Runnable {

    public static void refreshPresenter(Object target) {
        AbstractPopupPresenter.refreshOf((AbstractPopupPresenter) target);
    }

    public static AbstractPopupPresenter outerOf(Object target) {
        return ((DismissTask) target).presenter;
    }

    final AbstractPopupPresenter presenter;

    DismissTask(AbstractPopupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        refreshPresenter(outerOf(this));
    }
}
