package org.velrebex.app.screens.main;

import rx.functions.Action1;

/**
* Reacts to the user starting the Facebook login through the static handler of
* {@link MainActivity}.
*/
final class MainActivity$$Lambda$59 implements Action1<Void> {

    /**
     * Captures nothing, so one shared instance serves all subscriptions.
     */
    private static final MainActivity$$Lambda$59 instance = new MainActivity$$Lambda$59();

    private MainActivity$$Lambda$59() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(final Void viod) {
        MainActivity._lambda$executeFacebookLogin$61(viod);
    }
}
