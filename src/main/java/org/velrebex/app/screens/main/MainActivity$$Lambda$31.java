/*
 * Wraps one MainActivity as an Action1 that hands each emitted Pair to
 * _lambda$updateDonationButtonWithUrls$28. The raw Pair cast leaves its element types unchecked at
 * this point.
 */
package org.velrebex.app.screens.main;

import android.support.v4.util.Pair;

import rx.functions.Action1;

final class MainActivity$$Lambda$31 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$31(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$31(mainActivity);
    }

    public void call(Object obj) {
        this.arg$1._lambda$updateDonationButtonWithUrls$28((Pair) obj);
    }
}
