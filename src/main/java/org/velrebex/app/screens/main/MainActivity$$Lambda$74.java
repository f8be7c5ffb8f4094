/*
 * Serves as a click listener that forwards each click, with the clicked View, to
 * MainActivity._lambda$null$34 on the activity captured at creation.
 */
package org.velrebex.app.screens.main;

import android.view.View;

final class MainActivity$$Lambda$74 implements View.OnClickListener {
    private final MainActivity activity;

    private MainActivity$$Lambda$74(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A new listener is created per call, each tied to the activity passed in.
     */
    public static View.OnClickListener lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$74(activity);
    }

    public void onClick(View view) {
        this.activity._lambda$null$34(view);
    }
}
