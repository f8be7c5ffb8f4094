/*
 * Stateless Func1, shared as one instance, that casts its input to Config and returns what
 * ContentfulManager.getConfigFromEntry makes of it.
 */
package org.velrebex.app.cms;

import org.velrebex.app.configuration.models.Config;

import rx.functions.Func1;

final class ConfigMapper implements Func1 {
    private static final ConfigMapper instance = new ConfigMapper();

    private ConfigMapper() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public Object call(final Object o) {
        return ContentfulManager.getConfigFromEntry((Config)o);
    }
}
