/*
 * Declares the app-wide tracking entry point: activity pause and resume hooks, plus calls that
 * record screen views, events, purchases, social actions, timings and opened notifications. The
 * same calls appear on ITrackingPlugin, and TrackingManager implements this interface by passing
 * each call on to its plugins.
 */
package org.velrebex.app.tracking;

import android.os.Bundle;

import org.velrebex.app.payment.models.PaymentTransactionRequest;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.tracking.models.TrackingScreenView;

public interface ITrackingManager {

    void onPauseActivity();

    void onResumeActivity();

    void trackView(TrackingScreenView screenView);

    void trackEvent(TrackingEvent event);

    void trackEcommercePurchase(PaymentTransactionRequest transactionRequest, String countryCode, String campaign);

    void trackSocialInteraction(String socialNetwork, String action, String target, Object payload);

    void trackTiming(TimingEvent timingEvent, long value);

    /**
     * Returns the id reported by the plugin registered under this name.
     */
    String getPluginId(String pluginName);

    void trackNotificationOpened(String type, int size, Bundle extras);
}
