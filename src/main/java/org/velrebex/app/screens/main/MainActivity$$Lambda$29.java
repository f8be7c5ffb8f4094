/*
 * Stateless, shared Action1 that forwards each Throwable it receives to the static
 * MainActivity._lambda$updateDonationButtonWitContentfulAssetIds$27.
 */
package org.velrebex.app.screens.main;

import rx.functions.Action1;

final class MainActivity$$Lambda$29 implements Action1 {
    private static final MainActivity$$Lambda$29 instance = new MainActivity$$Lambda$29();

    private MainActivity$$Lambda$29() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object obj) {
        MainActivity._lambda$updateDonationButtonWitContentfulAssetIds$27((Throwable) obj);
    }
}
