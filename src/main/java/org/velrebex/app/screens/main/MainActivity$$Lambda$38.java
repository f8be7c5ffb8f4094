/*
 * Stateless, shared Func1 that maps each Config through the static
 * MainActivity._lambda$getCampaignStatus$36 and returns that result.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.configuration.models.Config;

import rx.functions.Func1;

final class MainActivity$$Lambda$38 implements Func1 {
    private static final MainActivity$$Lambda$38 instance = new MainActivity$$Lambda$38();

    private MainActivity$$Lambda$38() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return MainActivity._lambda$getCampaignStatus$36((Config) obj);
    }
}
