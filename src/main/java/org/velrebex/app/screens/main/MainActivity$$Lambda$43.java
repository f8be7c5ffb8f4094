/*
 * Wraps a MainActivity instance method as an RxJava Func1 so a Config can be mapped inside a
 * chain, with the result typed as Object.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.configuration.models.Config;

import rx.functions.Func1;

/**
* Maps the {@link Config} for the social card through the {@link MainActivity}.
*/
final class MainActivity$$Lambda$43 implements Func1<Config, Object> {

    private final MainActivity activity;

    private MainActivity$$Lambda$43(MainActivity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$43(activity);
    }

    @Override
    public Object call(Config config) {
        // The activity's return value passes through untouched, so downstream operators see
        // exactly what it produced.
        return activity._lambda$setupSocialCard$42(config);
    }
}
