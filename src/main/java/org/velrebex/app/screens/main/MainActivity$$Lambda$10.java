/*
 * Wraps one MainActivity as an RxJava Action1 that casts each emitted item to List and hands it to
 * _lambda$onAppReady$8.
 */
package org.velrebex.app.screens.main;

import java.util.List;

import rx.functions.Action1;

final class MainActivity$$Lambda$10 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$10(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$10(mainActivity);
    }

    public void call(Object obj) {
        // A non-List item fails here with ClassCastException before the activity is reached.
        this.arg$1._lambda$onAppReady$8((List) obj);
    }
}
