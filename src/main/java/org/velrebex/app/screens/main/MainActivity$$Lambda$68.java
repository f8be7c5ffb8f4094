package org.velrebex.app.screens.main;

import rx.functions.Action1;

/**
* Hands the resulting string of the achievement bubble chain to the {@link MainActivity}.
*/
final class MainActivity$$Lambda$68 implements Action1<String> {

    /**
     * Strong reference, kept for as long as the bubble subscription holds this action.
     */
    private final MainActivity activity;

    private MainActivity$$Lambda$68(MainActivity activity) {
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$68(activity);
    }

    @Override
    public void call(final String url) {
        // The string is passed on without any check here.
        activity._lambda$setupUserAchievementBubble$70(url);
    }
}
