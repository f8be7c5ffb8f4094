/*
 * Single-method close callback; Noop is a shared implementation that does nothing.
 */
package org.velrebex.app.feed.feeditems.viewmodels.interfaces;

public interface CloseListener {
    CloseListener Noop = () -> {
    };

    void close();
}
