/*
 * Binds a MainActivity to an RxJava Action1 so that each emitted WhatWeDo value is passed
 * unchanged to the activity's instance method.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.cms.models.WhatWeDo;

import rx.functions.Action1;

/**
* Attach the {@link WhatWeDo} card to the {@link MainActivity}.
*/
final class MainActivity$$Lambda$53 implements Action1<WhatWeDo> {

    private final MainActivity activity;

    private MainActivity$$Lambda$53(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Creates a new wrapper on every call, each holding the given activity.
     */
    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$53(activity);
    }

    @Override
    public void call(final WhatWeDo whatWeDo) {
        activity._lambda$setupWhatWeDoCard$55(whatWeDo);
    }
}
