/*
 * Stateless Func1 that maps each Integer through the static
 * MainActivity._lambda$setupOnboarding$19. No activity is captured, so one shared instance serves
 * every caller.
 */
package org.velrebex.app.screens.main;

import rx.functions.Func1;

final class MainActivity$$Lambda$20 implements Func1 {
    private static final MainActivity$$Lambda$20 instance = new MainActivity$$Lambda$20();

    private MainActivity$$Lambda$20() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return MainActivity._lambda$setupOnboarding$19((Integer) obj);
    }
}
