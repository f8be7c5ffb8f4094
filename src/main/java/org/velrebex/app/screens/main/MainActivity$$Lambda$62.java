/*
 * Binds a MainActivity to an RxJava Func1 that maps a raw Exceptional through one of its instance
 * methods and returns that method's result as Object.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.util.Exceptional;

import rx.functions.Func1;

/**
* Maps an {@link Exceptional} for the achievement bubble through the {@link MainActivity}.
*/
final class MainActivity$$Lambda$62 implements Func1<Exceptional, Object> {

    private final MainActivity activity;

    private MainActivity$$Lambda$62(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call creates a new wrapper holding the given activity, so separate chains do not share
     * one.
     */
    public static Func1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$62(activity);
    }

    @Override
    public Object call(Exceptional exceptional) {
        return activity._lambda$setupUserAchievementBubble$64(exceptional);
    }
}
