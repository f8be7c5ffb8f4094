/*
 * Wraps one MainActivity as a SwipeRefreshLayout refresh listener, so each refresh the layout
 * reports calls the activity's _lambda$onCreate$0 with no arguments.
 */
package org.velrebex.app.screens.main;

import android.support.v4.widget.SwipeRefreshLayout;

final class MainActivity$$Lambda$2 implements SwipeRefreshLayout.OnRefreshListener {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$2(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static SwipeRefreshLayout.OnRefreshListener lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$2(mainActivity);
    }

    public void onRefresh() {
        this.arg$1._lambda$onCreate$0();
    }
}
