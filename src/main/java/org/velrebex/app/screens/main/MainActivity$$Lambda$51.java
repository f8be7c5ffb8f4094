/*
 * Packages a MainActivity, a container ViewGroup and its margin layout params into a Runnable, so
 * the popup step can run later with those same three values.
 */
package org.velrebex.app.screens.main;

import android.view.ViewGroup;

/**
* Runs the popup logic of the {@link MainActivity} with the given container and layout params.
*/
final class MainActivity$$Lambda$51 implements Runnable {

    private final MainActivity activity;
    /**
     * These references are fixed at factory time; run uses them even if other layout objects exist
     * by then.
     */
    private final ViewGroup group;
    private final ViewGroup.MarginLayoutParams params;

    private MainActivity$$Lambda$51(MainActivity activity, ViewGroup group, ViewGroup.MarginLayoutParams params) {
        this.activity = activity;
        this.group = group;
        this.params = params;
    }

    public static Runnable lambdaFactory$(MainActivity activity, ViewGroup group, ViewGroup.MarginLayoutParams params) {
        return new MainActivity$$Lambda$51(activity, group, params);
    }

    @Override
    public void run() {
        // Both captured values are passed on as they are, with no null check here.
        activity._lambda$showPopupWithMessage$53(group, params);
    }
}
