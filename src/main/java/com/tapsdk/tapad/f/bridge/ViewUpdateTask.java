/*
 * Runnable that show schedules through ApiBridge.postDelayed when the config's timeout is
 * positive. Running it passes the presenter to PopupHelper.update.
 */
package com.tapsdk.tapad.f.bridge;

import com.tapsdk.tapad.popup.core.view.PopupHelper;

class ViewUpdateTask implements Runnable {

    final AbstractPopupPresenter presenter;

    ViewUpdateTask(AbstractPopupPresenter presenter) {
        this.presenter = presenter;
    }

    public static AbstractPopupPresenter outerOf(Object target) {
        return ((ViewUpdateTask) target).presenter;
    }

    @Override
    public void run() {
        PopupHelper.update(outerOf(this));
    }
}
