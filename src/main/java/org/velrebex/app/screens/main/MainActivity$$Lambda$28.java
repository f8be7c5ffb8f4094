/*
 * Stateless Action1 that hands each emitted Pair to the static
 * _lambda$updateDonationButtonWitContentfulAssetIds$26, so one shared instance is reused.
 */
package org.velrebex.app.screens.main;

import android.support.v4.util.Pair;

import rx.functions.Action1;

final class MainActivity$$Lambda$28 implements Action1 {
    private static final MainActivity$$Lambda$28 instance = new MainActivity$$Lambda$28();

    private MainActivity$$Lambda$28() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object obj) {
        MainActivity._lambda$updateDonationButtonWitContentfulAssetIds$26((Pair) obj);
    }
}
