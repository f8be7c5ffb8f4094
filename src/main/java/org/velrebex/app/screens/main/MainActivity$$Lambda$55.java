/*
 * Binds a MainActivity to an RxJava Action1 over a raw List, and hands each emitted list unchanged
 * to the activity's instance method.
 */
package org.velrebex.app.screens.main;

import java.util.List;

import rx.functions.Action1;

/**
* Setup the {@link org.velrebex.app.cms.models.KeyFacts} card.
*/
final class MainActivity$$Lambda$55 implements Action1<List> {

    private final MainActivity activity;

    private MainActivity$$Lambda$55(MainActivity activity) {
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$55(activity);
    }

    @Override
    public void call(List keyFacts) {
        // Because the List type is raw, its element types are not checked at this point.
        activity._lambda$setupKeyFactsCard$57(keyFacts);
    }
}
