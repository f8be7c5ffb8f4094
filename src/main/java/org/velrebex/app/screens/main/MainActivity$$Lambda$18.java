/*
 * Wraps one MainActivity as an Action1 that receives each emitted User and passes it to
 * _lambda$onResume$17 on the held activity.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.user.models.User;

import rx.functions.Action1;

final class MainActivity$$Lambda$18 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$18(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$18(mainActivity);
    }

    public void call(Object obj) {
        this.arg$1._lambda$onResume$17((User) obj);
    }
}
