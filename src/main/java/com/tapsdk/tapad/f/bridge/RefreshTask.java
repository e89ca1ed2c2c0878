/*
 * Runnable that dismiss posts when dismissal is allowed or intercepted. Running it calls the
 * presenter's refresh, so onRelease runs only if ExperimentUtils reports that one is needed.
 */
package com.tapsdk.tapad.f.bridge;

class RefreshTask implements Runnable {

    final AbstractPopupPresenter presenter;

    RefreshTask(AbstractPopupPresenter presenter) {
        this.presenter = presenter;
    }

    public static void refreshPresenter(Object target) {
        AbstractPopupPresenter.refreshOf((AbstractPopupPresenter) target);
    }

    public static AbstractPopupPresenter outerOf(Object target) {
        return ((RefreshTask) target).presenter;
    }

    @Override
    public void run() {
        refreshPresenter(outerOf(this));
    }
}
