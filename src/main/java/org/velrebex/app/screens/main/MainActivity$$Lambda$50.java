package org.velrebex.app.screens.main;

import rx.functions.Action1;

/**
* Hands an error from loading the friends to the static handler of {@link MainActivity}.
*/
final class MainActivity$$Lambda$50 implements Action1<Throwable> {

    /**
     * No captured state, so the same instance is returned on every call.
     */
    private static final MainActivity$$Lambda$50 instance = new MainActivity$$Lambda$50();

    private MainActivity$$Lambda$50() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(final Throwable throwable) {
        // Static handler, so no activity instance is involved.
        MainActivity._lambda$setUserFriendsAvatars$52(throwable);
    }
}
