/*
 * Wraps one MainActivity as an Action1 that receives each emitted WhatWeDo model and passes it to
 * _lambda$onAppReady$10 on the held activity.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.cms.models.WhatWeDo;

import rx.functions.Action1;

final class MainActivity$$Lambda$12 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$12(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$12(mainActivity);
    }

    public void call(Object obj) {
        this.arg$1._lambda$onAppReady$10((WhatWeDo) obj);
    }
}
