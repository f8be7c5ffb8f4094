package org.velrebex.app.screens.main;

import rx.functions.Action1;

/**
* Hands an error from setting up the key facts card to the {@link MainActivity}.
*/
final class MainActivity$$Lambda$56 implements Action1<Throwable> {

    /**
     * Strong reference, so unlike the static error handlers this one keeps the activity reachable.
     */
    private final MainActivity activity;

    private MainActivity$$Lambda$56(MainActivity activity) {
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$56(activity);
    }

    @Override
    public void call(final Throwable throwable) {
        // Errors go to the activity unchanged.
        activity._lambda$setupKeyFactsCard$58(throwable);
    }
}
