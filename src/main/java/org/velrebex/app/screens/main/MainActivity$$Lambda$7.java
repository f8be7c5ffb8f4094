package org.velrebex.app.screens.main;

import java.util.List;

import rx.functions.Func1;

/**
* Maps the list emitted when the app is ready through the {@link MainActivity}.
*/
final class MainActivity$$Lambda$7 implements Func1<List, Object> {

    /**
     * Strong reference, kept for as long as the app-ready chain holds this function.
     */
    private final MainActivity activity;

    private MainActivity$$Lambda$7(MainActivity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$7(activity);
    }

    @Override
    public Object call(final List exceptionalList) {
        // The result is emitted downstream exactly as the activity returns it.
        return activity._lambda$onAppReady$5(exceptionalList);
    }
}
