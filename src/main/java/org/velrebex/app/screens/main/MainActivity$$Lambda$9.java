/*
 * Supplies RxJava's Func1 by casting each incoming object to List and returning whatever the
 * captured activity's _lambda$onAppReady$7 produces for it.
 */
package org.velrebex.app.screens.main;

import java.util.List;

import rx.functions.Func1;

final class MainActivity$$Lambda$9 implements Func1 {
    private final MainActivity activity;

    private MainActivity$$Lambda$9(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A new instance is created per call, each tied to the activity passed in.
     */
    public static Func1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$9(activity);
    }

    public Object call(Object obj) {
        return this.activity._lambda$onAppReady$7((List) obj);
    }
}
