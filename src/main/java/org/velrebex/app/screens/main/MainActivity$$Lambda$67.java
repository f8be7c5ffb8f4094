package org.velrebex.app.screens.main;

import rx.functions.Func1;

/**
* Maps a string of the achievement bubble chain through the {@link MainActivity}.
*/
final class MainActivity$$Lambda$67 implements Func1<String, Object> {

    /**
     * Strong reference, kept for as long as the bubble chain holds this function.
     */
    private final MainActivity activity;

    private MainActivity$$Lambda$67(MainActivity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$67(activity);
    }

    @Override
    public Object call(final String value) {
        // Has the same signature as the previous string mapper but delegates to a separate
        // handler.
        return activity._lambda$setupUserAchievementBubble$69(value);
    }
}
