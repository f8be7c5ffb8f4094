/*
 * Callbacks for the application's ready state: ready, not ready, or failed with an error.
 */
package org.velrebex.app.core;

import org.velrebex.app.util.Exceptional;

public interface IAppReadyLifecycle {
    public void onAppReady(Exceptional<Boolean> appReady);

    public void onAppNotReady(Exceptional<Boolean> appNotReady);

    public void onAppError(Throwable throwable);
}
