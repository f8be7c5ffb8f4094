/*
 * Wraps one MainActivity as a ViewTreeObserver scroll listener, so each onScrollChanged callback
 * is forwarded unchanged to the activity's _lambda$new$14 method.
 */
package org.velrebex.app.screens.main;

import android.view.ViewTreeObserver;

final class MainActivity$$Lambda$1 implements ViewTreeObserver.OnScrollChangedListener {
    /**
     * Strong reference, so the activity stays reachable for as long as this listener is.
     */
    private final MainActivity arg$1;

    private MainActivity$$Lambda$1(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static ViewTreeObserver.OnScrollChangedListener lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$1(mainActivity);
    }

    public void onScrollChanged() {
        this.arg$1._lambda$new$14();
    }
}
