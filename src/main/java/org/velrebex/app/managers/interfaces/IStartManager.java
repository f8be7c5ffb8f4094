/*
 * Declares startup readiness: a stream of Exceptional ready results, the first missing dependency
 * as a STATE, and a retry.
 */
package org.velrebex.app.managers.interfaces;

import org.velrebex.app.util.Exceptional;

import rx.Observable;

public interface IStartManager {

    enum STATE {
        OK,
        NO_CONFIG,
        NO_TRANSLATIONS,
        NO_USER,
        NO_CONTENTFUL
    }

    Observable<Exceptional<Boolean>> getApplicationReadyObservable();

    STATE getCurrentState();

    void retryStart();

    boolean isAppReady();
}
