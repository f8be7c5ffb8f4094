/*
 * Wraps one MainActivity as an Action1 for a Void-typed stream, so each emission, which can only
 * be null, goes to _lambda$onResume$15.
 */
package org.velrebex.app.screens.main;

import rx.functions.Action1;

final class MainActivity$$Lambda$16 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$16(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$16(mainActivity);
    }

    public void call(Object obj) {
        this.arg$1._lambda$onResume$15((Void) obj);
    }
}
