/*
 * Action1 that passes each received value, cast to a raw List, to
 * handleCampaignChangeTutorialsLoadedEvent on the bound manager.
 */
package org.velrebex.app.cms;

import java.util.List;

import rx.functions.Action1;

final class CampaignChangeTutorialsHandler implements Action1 {
    private final ContentfulManager manager;

    private CampaignChangeTutorialsHandler(final ContentfulManager manager) {
        this.manager = manager;
    }

    public static Action1 create(final ContentfulManager manager) {
        return new CampaignChangeTutorialsHandler(manager);
    }

    @Override
    public void call(final Object o) {
        // The raw List cast checks only that the value is a List, not the types of its elements.
        manager.handleCampaignChangeTutorialsLoadedEvent((List)o);
    }
}
