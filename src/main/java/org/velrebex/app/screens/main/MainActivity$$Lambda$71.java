/*
 * Supplies RxJava's Func1 by casting each incoming object to Friend and returning
 * MainActivity._lambda$null$48's result.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.user.models.Friend;

import rx.functions.Func1;

final class MainActivity$$Lambda$71 implements Func1 {
    /**
     * Nothing is captured, so lambdaFactory$ always hands out this one shared object.
     */
    private static final MainActivity$$Lambda$71 instance = new MainActivity$$Lambda$71();

    private MainActivity$$Lambda$71() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return MainActivity._lambda$null$48((Friend) obj);
    }
}
