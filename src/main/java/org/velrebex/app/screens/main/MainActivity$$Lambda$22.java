/*
 * Wraps one MainActivity as an Action1 that calls the activity's showOnboardingBubble with each
 * emitted Integer.
 */
package org.velrebex.app.screens.main;

import rx.functions.Action1;

final class MainActivity$$Lambda$22 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$22(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$22(mainActivity);
    }

    public void call(Object obj) {
        this.arg$1.showOnboardingBubble((Integer) obj);
    }
}
