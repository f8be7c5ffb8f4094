package org.velrebex.app.screens.main;

import rx.functions.Action1;

/**
* Hands an error from setting up the what-we-do card to the static handler of
* {@link MainActivity}.
*/
final class MainActivity$$Lambda$54 implements Action1<Throwable> {

    /**
     * Captures nothing, so one shared instance is reused.
     */
    private static final MainActivity$$Lambda$54 instance = new MainActivity$$Lambda$54();

    private MainActivity$$Lambda$54() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(final Throwable throwable) {
        // Static handler, invoked without any activity instance.
        MainActivity._lambda$setupWhatWeDoCard$56(throwable);
    }
}
