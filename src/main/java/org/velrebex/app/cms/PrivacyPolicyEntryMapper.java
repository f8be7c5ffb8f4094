/*
 * Func1 wrapping the bound manager's getPrivacyPolicyFromEntry: each input is cast to CDAEntry and
 * the manager's return value becomes the mapped result.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAEntry;

import rx.functions.Func1;

final class PrivacyPolicyEntryMapper implements Func1 {
    /**
     * Fixed for the life of the mapper.
     */
    private final ContentfulManager manager;

    private PrivacyPolicyEntryMapper(final ContentfulManager manager) {
        this.manager = manager;
    }

    public static Func1 create(final ContentfulManager manager) {
        return new PrivacyPolicyEntryMapper(manager);
    }

    @Override
    public Object call(final Object o) {
        return manager.getPrivacyPolicyFromEntry((CDAEntry)o);
    }
}
