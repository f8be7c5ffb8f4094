/*
 * Wraps one MainActivity as an Action1 error handler that forwards each Throwable it receives to
 * the activity's _lambda$setupCampaignCard$35.
 */
package org.velrebex.app.screens.main;

import rx.functions.Action1;

final class MainActivity$$Lambda$37 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$37(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$37(mainActivity);
    }

    public void call(Object obj) {
        this.arg$1._lambda$setupCampaignCard$35((Throwable) obj);
    }
}
