/*
 * Supplies an RxJava Action1 that casts each emitted object to List and hands it to the captured
 * activity's _lambda$onAppReady$6, returning nothing.
 */
package org.velrebex.app.screens.main;

import java.util.List;

import rx.functions.Action1;

final class MainActivity$$Lambda$8 implements Action1 {
    private final MainActivity activity;

    private MainActivity$$Lambda$8(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A new instance is created per call, each tied to the activity passed in.
     */
    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$8(activity);
    }

    public void call(Object obj) {
        this.activity._lambda$onAppReady$6((List) obj);
    }
}
