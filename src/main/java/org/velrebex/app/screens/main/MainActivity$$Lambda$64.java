/*
 * Adapts a MainActivity instance method to an RxJava Func1 from Integer, so a count can be mapped
 * in a chain, with the result typed as Object.
 */
package org.velrebex.app.screens.main;

import rx.functions.Func1;

/**
* Maps the achievement count through the {@link MainActivity}.
*/
final class MainActivity$$Lambda$64 implements Func1<Integer, Object> {

    private final MainActivity activity;

    private MainActivity$$Lambda$64(MainActivity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$64(activity);
    }

    @Override
    public Object call(Integer integer) {
        // The boxed Integer is passed on as it is, so a null would reach the activity method
        // unchanged.
        return activity._lambda$setupUserAchievementBubble$66(integer);
    }
}
