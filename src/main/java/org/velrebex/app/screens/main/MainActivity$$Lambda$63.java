package org.velrebex.app.screens.main;

import rx.functions.Func1;

/**
* Maps the achievement count through the static helper of {@link MainActivity}.
*/
final class MainActivity$$Lambda$63 implements Func1<Integer, Object> {

    /**
     * Captures nothing, so one shared instance is reused by every caller.
     */
    private static final MainActivity$$Lambda$63 instance = new MainActivity$$Lambda$63();

    private MainActivity$$Lambda$63() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Integer count) {
        return MainActivity._lambda$setupUserAchievementBubble$65(count);
    }
}
