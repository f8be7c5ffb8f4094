/*
 * Wraps one MainActivity as an Action1 that delivers each emitted List to
 * _lambda$loadHeaderImage$31. The raw cast does not check the element types.
 */
package org.velrebex.app.screens.main;

import java.util.List;

import rx.functions.Action1;

final class MainActivity$$Lambda$34 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$34(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$34(mainActivity);
    }

    public void call(Object obj) {
        this.arg$1._lambda$loadHeaderImage$31((List) obj);
    }
}
