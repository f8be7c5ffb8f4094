/*
 * Wraps one MainActivity as an Action1 error handler, so each Throwable it is called with is
 * passed to _lambda$onAppReady$11.
 */
package org.velrebex.app.screens.main;

import rx.functions.Action1;

final class MainActivity$$Lambda$13 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$13(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$13(mainActivity);
    }

    public void call(Object obj) {
        this.arg$1._lambda$onAppReady$11((Throwable) obj);
    }
}
