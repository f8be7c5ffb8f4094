/*
 * Action1 that casts each failure to Throwable and passes it to handlePrivacyPolicyLoadErrorEvent
 * on the ContentfulManager given to create.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;

final class PrivacyPolicyErrorHandler implements Action1 {
    private final ContentfulManager manager;

    private PrivacyPolicyErrorHandler(final ContentfulManager manager) {
        this.manager = manager;
    }

    public static Action1 create(final ContentfulManager manager) {
        return new PrivacyPolicyErrorHandler(manager);
    }

    @Override
    public void call(final Object o) {
        manager.handlePrivacyPolicyLoadErrorEvent((Throwable)o);
    }
}
