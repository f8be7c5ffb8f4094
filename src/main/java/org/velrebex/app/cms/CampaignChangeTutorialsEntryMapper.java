/*
 * Wraps the getCampaignChangeTutorialFromEntry method of the ContentfulManager given at creation
 * as an RxJava Func1, casting each input to CDAEntry first.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAEntry;

import rx.functions.Func1;

final class CampaignChangeTutorialsEntryMapper implements Func1 {
    /**
     * Set once per mapper; create builds a new wrapper on each call rather than sharing one.
     */
    private final ContentfulManager manager;

    private CampaignChangeTutorialsEntryMapper(final ContentfulManager manager) {
        this.manager = manager;
    }

    public static Func1 create(final ContentfulManager manager) {
        return new CampaignChangeTutorialsEntryMapper(manager);
    }

    @Override
    public Object call(final Object o) {
        return manager.getCampaignChangeTutorialFromEntry((CDAEntry)o);
    }
}
