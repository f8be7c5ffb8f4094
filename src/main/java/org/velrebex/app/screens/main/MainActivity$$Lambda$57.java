/*
 * Binds a MainActivity to an RxJava Action1 over a raw List, and passes each emitted list
 * unchanged to the activity's instance method.
 */
package org.velrebex.app.screens.main;

import java.util.List;

import rx.functions.Action1;

/**
* Setup the {@link org.velrebex.app.cms.models.OurImpact} card.
*/
final class MainActivity$$Lambda$57 implements Action1<List> {

    /**
     * The factory captures this activity once, and every emission uses it.
     */
    private final MainActivity activity;

    private MainActivity$$Lambda$57(MainActivity activity) {
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$57(activity);
    }

    @Override
    public void call(final List ourImpact) {
        activity._lambda$setupOurImpactCard$59(ourImpact);
    }
}
