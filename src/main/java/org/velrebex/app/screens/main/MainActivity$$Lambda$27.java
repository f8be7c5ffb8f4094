/*
 * Wraps one MainActivity as an Action1 that takes each emitted support-library Pair and passes it
 * to _lambda$updateDonationButtonWitContentfulAssetIds$25 on the held activity.
 */
package org.velrebex.app.screens.main;

import android.support.v4.util.Pair;

import rx.functions.Action1;

final class MainActivity$$Lambda$27 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$27(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$27(mainActivity);
    }

    public void call(Object obj) {
        this.arg$1._lambda$updateDonationButtonWitContentfulAssetIds$25((Pair) obj);
    }
}
