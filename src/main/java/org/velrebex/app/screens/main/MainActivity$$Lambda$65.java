package org.velrebex.app.screens.main;

import rx.functions.Func1;

/**
* Maps an error in the achievement bubble chain through the static helper of
* {@link MainActivity}.
*/
final class MainActivity$$Lambda$65 implements Func1<Throwable, Object> {

    /**
     * Captures nothing, so one shared instance is reused by every caller.
     */
    private static final MainActivity$$Lambda$65 instance = new MainActivity$$Lambda$65();

    private MainActivity$$Lambda$65() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Throwable throwable) {
        // Static helper, so no activity is referenced when the error is mapped.
        return MainActivity._lambda$setupUserAchievementBubble$67(throwable);
    }
}
