/*
 * Wraps one MainActivity as a Func1 that maps each Integer through the instance method
 * _lambda$setupOnboarding$20 and returns its result.
 */
package org.velrebex.app.screens.main;

import rx.functions.Func1;

final class MainActivity$$Lambda$21 implements Func1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$21(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Func1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$21(mainActivity);
    }

    public Object call(Object obj) {
        return this.arg$1._lambda$setupOnboarding$20((Integer) obj);
    }
}
