/*
 * Supplies the body of the Observable from observePackages. On subscription it runs initialize,
 * loads one package list, emits it once and completes. Exceptions thrown here, including a
 * rethrown TimeoutException, reach the observer through onError.
 */
package com.tapsdk.tapad.report;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class InstalledPackagesSubscriber implements ObservableOnSubscribe<List<String>> {

    final InstalledPackages installedPackages;
    final boolean refresh;

    InstalledPackagesSubscriber(InstalledPackages installedPackages, boolean refresh) {
        this.installedPackages = installedPackages;
        this.refresh = refresh;
    }

    @Override
    public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
        InstalledPackages.callInitialize(installedPackages, refresh);

        List packages;
        if (refresh) {
            // With refresh set, the list comes from ListItemGetter rather than from the
            // launcher-query scan.
            packages = ListItemGetter.getPackageList(installedPackages);
        } else {
            packages = InstalledPackages.callQueryPackages(installedPackages);
        }

        emitter.onNext(packages);
        emitter.onComplete();
    }
}
