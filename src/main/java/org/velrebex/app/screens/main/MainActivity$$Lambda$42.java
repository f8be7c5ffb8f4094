package org.velrebex.app.screens.main;

import org.velrebex.app.configuration.models.Config;

import rx.functions.Func1;

/**
* Maps the {@link Config} for the social card through the static helper of {@link MainActivity}.
*/
final class MainActivity$$Lambda$42 implements Func1<Config, Object> {

    /**
     * Captures nothing, so one shared instance serves every caller.
     */
    private static final MainActivity$$Lambda$42 instance = new MainActivity$$Lambda$42();

    private MainActivity$$Lambda$42() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Config config) {
        // Static call, so no activity is referenced from here.
        return MainActivity._lambda$setupSocialCard$41(config);
    }
}
