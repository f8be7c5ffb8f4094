/*
 * Wraps one MainActivity as a Func1 that maps each emitted Integer through
 * _lambda$setupTeamOnboardingBubble$12 and returns whatever that method yields.
 */
package org.velrebex.app.screens.main;

import rx.functions.Func1;

final class MainActivity$$Lambda$14 implements Func1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$14(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Func1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$14(mainActivity);
    }

    public Object call(Object obj) {
        // The boxed Integer is passed as is, so a null emission reaches the method unchanged.
        return this.arg$1._lambda$setupTeamOnboardingBubble$12((Integer) obj);
    }
}
