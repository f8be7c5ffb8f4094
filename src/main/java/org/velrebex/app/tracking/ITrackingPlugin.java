/*
 * Contract for a single analytics backend. A plugin reports its readiness through the Observable
 * returned by init, and it then receives the same lifecycle and tracking calls as
 * ITrackingManager. Each plugin is identified by getName, and getId returns a separate id.
 */
package org.velrebex.app.tracking;

import android.content.Context;

import org.velrebex.app.payment.models.PaymentTransactionRequest;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.tracking.models.TrackingScreenView;

import rx.Observable;

public interface ITrackingPlugin {

    String getName();
    String getId();

    /**
     * TrackingManager forwards calls only to plugins whose last reported state is READY.
     */
    enum TRACKING_PLUGIN_STATE {UNKNOWN, INITIALIZING, READY, ERROR}
    /**
     * The caller subscribes and keeps the latest emitted state, and an error from the stream is
     * recorded as ERROR.
     */
    Observable<TRACKING_PLUGIN_STATE> init(Context context);

    void onPause();
    void onResume();

    void trackView(TrackingScreenView trackingView);

    void trackEvent(TrackingEvent event);

    void trackEcommercePurchase(PaymentTransactionRequest transactionRequest, String countryCode, String campaign);

    void trackSocialInteraction(String network, String action, String target, Object payload);

    void trackTiming(TimingEvent timingEvent, long duration);
}
