/*
 * Action1 that delivers each value, cast to PrivacyPolicy, to handlePrivacyPolicyLoadedEvent on
 * the manager bound at construction; any other type throws ClassCastException before the manager
 * runs.
 */
package org.velrebex.app.cms;

import org.velrebex.app.cms.models.PrivacyPolicy;

import rx.functions.Action1;

final class PrivacyPolicyHandler implements Action1 {
    private final ContentfulManager manager;

    private PrivacyPolicyHandler(final ContentfulManager manager) {
        this.manager = manager;
    }

    public static Action1 create(final ContentfulManager manager) {
        return new PrivacyPolicyHandler(manager);
    }

    @Override
    public void call(final Object o) {
        manager.handlePrivacyPolicyLoadedEvent((PrivacyPolicy)o);
    }
}
