package org.velrebex.app.screens.main;

import org.velrebex.app.util.AnimateCounter;

/**
* Passes the final counter value to the {@link MainActivity} when the meal counter animation ends.
*/
final class MainActivity$$Lambda$52 implements AnimateCounter.AnimateCounterListener {

    private final MainActivity activity;
    /**
     * The int is copied at creation, so later changes to the source value never reach this
     * callback.
     */
    private final int count;

    private MainActivity$$Lambda$52(MainActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    /**
     * Each call yields a new listener bound to the given count.
     */
    public static AnimateCounter.AnimateCounterListener lambdaFactory$(MainActivity activity, int count) {
        return new MainActivity$$Lambda$52(activity, count);
    }

    @Override
    public void onAnimateCounterEnd() {
        activity._lambda$animateMealCounter$54(count);
    }
}
