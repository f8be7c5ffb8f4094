/*
 * Wraps one MainActivity as an Action1 error handler that forwards each Throwable it receives to
 * the activity's _lambda$onResume$16.
 */
package org.velrebex.app.screens.main;

import rx.functions.Action1;

final class MainActivity$$Lambda$17 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$17(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$17(mainActivity);
    }

    public void call(Object obj) {
        this.arg$1._lambda$onResume$16((Throwable) obj);
    }
}
