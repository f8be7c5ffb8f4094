/*
 * Binds a MainActivity to an RxJava Action1 for errors: each Throwable given to call goes
 * unchanged to the activity's instance method.
 */
package org.velrebex.app.screens.main;

import rx.functions.Action1;

/**
* What happens if we cannot setup the {@link org.velrebex.app.cms.models.OurImpact} card.
*/
final class MainActivity$$Lambda$58 implements Action1<Throwable> {

    private final MainActivity activity;

    private MainActivity$$Lambda$58(MainActivity activity) {
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$58(activity);
    }

    @Override
    public void call(final Throwable throwable) {
        // The throwable is not inspected or wrapped here, so the activity receives the original
        // error.
        activity._lambda$setupOurImpactCard$60(throwable);
    }
}
