package org.velrebex.app.screens.main;

import rx.functions.Action1;

/**
* Hands an error during the Facebook login to the {@link MainActivity}.
*/
final class MainActivity$$Lambda$60 implements Action1<Throwable> {

    /**
     * Strong reference, kept for as long as the login subscription holds this action.
     */
    private final MainActivity activity;

    private MainActivity$$Lambda$60(MainActivity activity) {
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$60(activity);
    }

    @Override
    public void call(final Throwable e) {
        // Login errors reach the activity unchanged.
        activity._lambda$executeFacebookLogin$62(e);
    }
}
