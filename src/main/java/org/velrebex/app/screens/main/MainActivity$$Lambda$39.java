/*
 * Wraps one MainActivity as a Func1 that maps each Config through the instance method
 * _lambda$getCampaignStatus$37. Unlike the stateless mappers, each factory call allocates a new
 * wrapper.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.configuration.models.Config;

import rx.functions.Func1;

final class MainActivity$$Lambda$39 implements Func1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$39(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Func1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$39(mainActivity);
    }

    public Object call(Object obj) {
        return this.arg$1._lambda$getCampaignStatus$37((Config) obj);
    }
}
