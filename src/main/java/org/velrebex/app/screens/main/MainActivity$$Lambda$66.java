package org.velrebex.app.screens.main;

import rx.functions.Func1;

/**
* Maps a string of the achievement bubble chain through the {@link MainActivity}.
*/
final class MainActivity$$Lambda$66 implements Func1<String, Object> {

    /**
     * Strong reference, kept for as long as the bubble chain holds this function.
     */
    private final MainActivity activity;

    private MainActivity$$Lambda$66(MainActivity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$66(activity);
    }

    @Override
    public Object call(final String value) {
        // The result is returned as is to the next step of the chain.
        return activity._lambda$setupUserAchievementBubble$68(value);
    }
}
