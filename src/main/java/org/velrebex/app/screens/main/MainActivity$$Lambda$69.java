package org.velrebex.app.screens.main;

import rx.functions.Action1;

/**
* Hands an error of the achievement bubble chain to the {@link MainActivity}.
*/
final class MainActivity$$Lambda$69 implements Action1<Throwable> {

    /**
     * Strong reference, kept for as long as the bubble subscription holds this action.
     */
    private final MainActivity activity;

    private MainActivity$$Lambda$69(MainActivity activity) {
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$69(activity);
    }

    @Override
    public void call(final Throwable throwable) {
        // Errors of the bubble chain reach the activity unchanged.
        activity._lambda$setupUserAchievementBubble$71(throwable);
    }
}
