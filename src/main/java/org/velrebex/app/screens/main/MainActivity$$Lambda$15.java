/*
 * Wraps one MainActivity as an Action1 that consumes each Integer emission by calling
 * _lambda$setupTeamOnboardingBubble$13 on the held activity.
 */
package org.velrebex.app.screens.main;

import rx.functions.Action1;

final class MainActivity$$Lambda$15 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$15(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$15(mainActivity);
    }

    public void call(Object obj) {
        this.arg$1._lambda$setupTeamOnboardingBubble$13((Integer) obj);
    }
}
