/*
 * Stateless, shared Action1 that forwards each Throwable to the static
 * MainActivity._lambda$onCreate$2. lambdaFactory$ always returns the same instance.
 */
package org.velrebex.app.screens.main;

import rx.functions.Action1;

final class MainActivity$$Lambda$4 implements Action1 {
    private static final MainActivity$$Lambda$4 instance = new MainActivity$$Lambda$4();

    private MainActivity$$Lambda$4() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object obj) {
        MainActivity._lambda$onCreate$2((Throwable) obj);
    }
}
