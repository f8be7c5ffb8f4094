/*
 * Wraps one MainActivity as an RxJava Func1 that maps each emitted List through
 * _lambda$onAppReady$9 and returns that method's result as the mapped value.
 */
package org.velrebex.app.screens.main;

import java.util.List;

import rx.functions.Func1;

final class MainActivity$$Lambda$11 implements Func1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$11(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Func1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$11(mainActivity);
    }

    public Object call(Object obj) {
        return this.arg$1._lambda$onAppReady$9((List) obj);
    }
}
