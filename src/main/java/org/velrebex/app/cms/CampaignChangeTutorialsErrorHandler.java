/*
 * Action1 that casts each received object to Throwable and hands it to
 * handleCampaignChangeTutorialsLoadErrorEvent on the manager captured at creation.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;

final class CampaignChangeTutorialsErrorHandler implements Action1 {
    private final ContentfulManager manager;

    private CampaignChangeTutorialsErrorHandler(final ContentfulManager manager) {
        this.manager = manager;
    }

    public static Action1 create(final ContentfulManager manager) {
        return new CampaignChangeTutorialsErrorHandler(manager);
    }

    @Override
    public void call(final Object o) {
        // An argument that is not a Throwable fails the cast before the manager runs.
        manager.handleCampaignChangeTutorialsLoadErrorEvent((Throwable)o);
    }
}
