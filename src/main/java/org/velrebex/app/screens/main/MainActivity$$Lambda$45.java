package org.velrebex.app.screens.main;

import rx.functions.Action1;

/**
* Hands an error from loading the campaign status to the static handler of {@link MainActivity}.
*/
final class MainActivity$$Lambda$45 implements Action1<Throwable> {

    /**
     * Holds no activity, so a single shared instance is handed out.
     */
    private static final MainActivity$$Lambda$45 instance = new MainActivity$$Lambda$45();

    private MainActivity$$Lambda$45() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(final Throwable throwable) {
        // Static handler, called without any activity instance.
        MainActivity._lambda$loadCampaignStatus$44(throwable);
    }
}
