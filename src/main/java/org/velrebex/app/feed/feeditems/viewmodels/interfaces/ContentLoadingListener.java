/*
 * Reports that content loading finished or passes on the error that stopped it; Noop ignores both.
 */
package org.velrebex.app.feed.feeditems.viewmodels.interfaces;

public interface ContentLoadingListener {
    ContentLoadingListener Noop = new ContentLoadingListener() {
        @Override
        public void contentLoaded() {
        }

        @Override
        public void contentLoadingError(Throwable error) {
        }
    };

    void contentLoaded();

    void contentLoadingError(Throwable error);
}
