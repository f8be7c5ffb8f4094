/*
 * Wraps a MainActivity instance method as an RxJava Func1 over a raw Exceptional, so that value
 * can be transformed in a chain, with the activity's result typed as Object.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.util.Exceptional;

import rx.functions.Func1;

/**
* Maps an {@link Exceptional} for the achievement bubble through the {@link MainActivity}.
*/
final class MainActivity$$Lambda$61 implements Func1<Exceptional, Object> {

    private final MainActivity activity;

    private MainActivity$$Lambda$61(MainActivity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$61(activity);
    }

    @Override
    public Object call(Exceptional exceptional) {
        // Because Exceptional is raw, its contained type is not checked at this point.
        return activity._lambda$setupUserAchievementBubble$63(exceptional);
    }
}
