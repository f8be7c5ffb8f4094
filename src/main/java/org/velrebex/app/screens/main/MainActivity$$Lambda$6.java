package org.velrebex.app.screens.main;

import java.util.List;

import rx.functions.Action1;

/**
* Hands the list emitted when the app is ready to the {@link MainActivity}.
*/
final class MainActivity$$Lambda$6 implements Action1<List> {

    /**
     * Strong reference, kept for as long as the app-ready subscription holds this action.
     */
    private final MainActivity activity;

    private MainActivity$$Lambda$6(MainActivity activity) {
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$6(activity);
    }

    @Override
    public void call(final List exceptionalList) {
        // Has the same shape as the other app-ready action but forwards to a separate handler.
        activity._lambda$onAppReady$4(exceptionalList);
    }
}
