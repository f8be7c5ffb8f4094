/*
 * Wraps one MainActivity as an Action1 that takes each emitted CampaignData and passes it to
 * _lambda$setupCampaignCard$33 on the held activity.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.cms.models.CampaignData;

import rx.functions.Action1;

final class MainActivity$$Lambda$36 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$36(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$36(mainActivity);
    }

    public void call(Object obj) {
        this.arg$1._lambda$setupCampaignCard$33((CampaignData) obj);
    }
}
