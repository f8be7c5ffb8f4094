/*
 * Adapts a static MainActivity helper to the RxJava Func1 type, so Friends values can be mapped in
 * a chain without holding any activity.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.user.models.Friends;

import rx.functions.Func1;

/**
* Maps the {@link Friends} through the static helper of {@link MainActivity}.
*/
final class MainActivity$$Lambda$48 implements Func1<Friends, Object> {

    /**
     * This class holds no state, so one shared instance serves every caller of the factory.
     */
    private static final MainActivity$$Lambda$48 instance = new MainActivity$$Lambda$48();

    private MainActivity$$Lambda$48() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Friends friends) {
        return MainActivity._lambda$setUserFriendsAvatars$49(friends);
    }
}
