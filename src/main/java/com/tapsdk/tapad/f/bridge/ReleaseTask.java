/*
 * Runnable that show posts once the object is valid. Running it calls the presenter's onRestore
 * hook and changes no other state here.
 */
package com.tapsdk.tapad.f.bridge;

class ReleaseTask implements Runnable {

    public static void callOnRestore(Object target) {
        ((AbstractPopupPresenter) target).onRestore();
    }

    public static AbstractPopupPresenter outerOf(Object target) {
        return ((ReleaseTask) target).presenter;
    }

    final AbstractPopupPresenter presenter;

    ReleaseTask(AbstractPopupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        callOnRestore(outerOf(this));
    }
}
