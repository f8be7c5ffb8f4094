/*
 * Action1 that casts each value to Config and delivers it to handleConfigReceivedEvent on the
 * ContentfulManager fixed at construction.
 */
package org.velrebex.app.cms;

import org.velrebex.app.configuration.models.Config;

import rx.functions.Action1;

final class ConfigHandler implements Action1 {
    /**
     * Set once and never replaced, so every call reaches the same manager.
     */
    private final ContentfulManager manager;

    private ConfigHandler(final ContentfulManager manager) {
        this.manager = manager;
    }

    public static Action1 create(final ContentfulManager manager) {
        return new ConfigHandler(manager);
    }

    @Override
    public void call(final Object o) {
        manager.handleConfigReceivedEvent((Config)o);
    }
}
