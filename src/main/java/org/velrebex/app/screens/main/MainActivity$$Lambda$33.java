/*
 * Stateless, shared Func1 that maps each List through the static
 * MainActivity._lambda$loadHeaderImage$30 and returns its result.
 */
package org.velrebex.app.screens.main;

import java.util.List;

import rx.functions.Func1;

final class MainActivity$$Lambda$33 implements Func1 {
    private static final MainActivity$$Lambda$33 instance = new MainActivity$$Lambda$33();

    private MainActivity$$Lambda$33() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return MainActivity._lambda$loadHeaderImage$30((List) obj);
    }
}
