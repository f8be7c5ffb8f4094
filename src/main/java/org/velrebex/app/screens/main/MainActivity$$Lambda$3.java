/*
 * Wraps one MainActivity as an Action1 that passes each emitted Integer to _lambda$onCreate$1 on
 * the held activity.
 */
package org.velrebex.app.screens.main;

import rx.functions.Action1;

final class MainActivity$$Lambda$3 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$3(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$3(mainActivity);
    }

    public void call(Object obj) {
        this.arg$1._lambda$onCreate$1((Integer) obj);
    }
}
