/*
 * Sends screen views, events, ecommerce purchases, social interactions and timings to Google
 * Analytics as one ITrackingPlugin implementation. init takes the GoogleAnalytics singleton from
 * App.AppInstance, sets a 30-minute local dispatch period, creates the tracker and publishes
 * INITIALIZING and then READY or ERROR through a BehaviorSubject. Each track method logs on the
 * caller's thread, then builds and sends its hit on a worker from Schedulers.newThread, so calls
 * return at once and send failures are only logged. All hits go through the single tracker field
 * that init sets; the screen name and currency set on it stay in place for later hits.
 */
package org.velrebex.app.tracking.plugins.google;

import android.content.Context;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.Map;
import java.util.Random;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.payment.models.PaymentTransactionRequest;
import org.velrebex.app.tracking.ITrackingPlugin;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.tracking.models.TrackingScreenView;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class GoogleTrackingPlugin implements ITrackingPlugin {
    public final static String NAME = "GoogleAnalytics";
    private GoogleAnalytics analytics;
    /**
     * Null until init succeeds; getId checks for this, while the track methods rely on their try
     * blocks, so a call before init only logs an exception.
     */
    private Tracker tracker;

    private IAndroidLogger mLogger = NullAndroidLogger.instance;
    /**
     * Starts at UNKNOWN and replays the latest state to new subscribers, so callers subscribing
     * after init still see READY or ERROR.
     */
    private BehaviorSubject<ITrackingPlugin.TRACKING_PLUGIN_STATE> mPluginStateSubject = BehaviorSubject.create(ITrackingPlugin.TRACKING_PLUGIN_STATE.UNKNOWN);

    public GoogleTrackingPlugin(IAndroidLogger logger) {
        mLogger = logger;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getId() {
        // "&cid" is the Google Analytics client ID parameter; before init this returns an empty
        // string rather than null.
        return tracker == null ? "" : tracker.get("&cid");
    }

    @Override
    public Observable<ITrackingPlugin.TRACKING_PLUGIN_STATE> init(Context context) {
        mLogger.debug("");

        mPluginStateSubject.onNext(ITrackingPlugin.TRACKING_PLUGIN_STATE.INITIALIZING);
        try {
            // The application instance is used instead of the context argument, so the passed
            // context plays no part here.
            analytics = GoogleAnalytics.getInstance(App.AppInstance);
            // The period is in seconds: 30 * 60 = 1800, so queued hits are dispatched every 30
            // minutes.
            analytics.setLocalDispatchPeriod(30 * 60);

            tracker = analytics.newTracker(App.AppInstance.getString(R.string.google_analytics_key));
            tracker.enableExceptionReporting(true);
            tracker.enableAdvertisingIdCollection(true);
            // Exception reporting and advertising ID collection are enabled, and IP addresses are
            // anonymized for every hit from this tracker.
            tracker.setAnonymizeIp(true);

            mPluginStateSubject.onNext(ITrackingPlugin.TRACKING_PLUGIN_STATE.READY);
        } catch (Exception e) {
            // Errors are logged and mapped to ERROR rather than rethrown; the observable is
            // returned in both cases.
            mLogger.warning("GoogleTrackingPlugin error initGoogleAnalytics = " + e.toString());
            mPluginStateSubject.onNext(ITrackingPlugin.TRACKING_PLUGIN_STATE.ERROR);
        }

        return mPluginStateSubject.asObservable();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void trackView(TrackingScreenView screenView) {
        mLogger.verbose("screenView = " + screenView.toString());

        // Each call gets its own new-thread worker, so hits from separate calls can be sent in any
        // order relative to each other.
        Schedulers.newThread().createWorker().schedule(() -> {
            try {
                // The screen name stays on the tracker for later hits until another screen view or
                // a purchase, which sets "transaction", replaces it.
                tracker.setScreenName(screenView.getScreenName());

                HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();

                // The map is optional; each key is the dimension index, so an entry {1: "true"}
                // sets custom dimension 1 to "true".
                if (screenView.getCustomDimensions() != null) {
                    for (Map.Entry<Integer, String> customDimensionEntry : screenView.getCustomDimensions().entrySet()) {
                        screenViewBuilder.setCustomDimension(customDimensionEntry.getKey(), customDimensionEntry.getValue());
                    }
                }

                tracker.send(screenViewBuilder.build());
            } catch (Exception e) {
                mLogger.warning("GoogleTrackingPlugin exception sending track event = " + e.toString());
            }
        });
    }

    @Override
    public void trackEvent(TrackingEvent event) {
        mLogger.verbose("trackEvent = " + event.toString());

        Schedulers.newThread().createWorker().schedule(() -> {
            try {
                HitBuilders.EventBuilder hitBuilder = new HitBuilders.EventBuilder()
                        .setCategory(event.getCategory())
                        .setAction(event.getAction());

                if (event.getLabel() != null) {
                    hitBuilder.setLabel(event.getLabel());
                }

                // A value of 0 counts as unset, so an event whose real value is 0 is sent without
                // a value.
                if (event.getValue() != 0) {
                    hitBuilder.setValue(event.getValue());
                }

                if (event.getCustomDimensions() != null) {
                    for (Map.Entry<Integer, String> customDimensionEntry : event.getCustomDimensions().entrySet()) {
                        hitBuilder.setCustomDimension(customDimensionEntry.getKey(), customDimensionEntry.getValue());
                    }
                }

                tracker.send(hitBuilder.build());
            } catch (Exception e) {
                mLogger.warning("GoogleTrackingPlugin exception sending track event = " + e.toString());
            }
        });
    }

    @Override
    public void trackEcommercePurchase(PaymentTransactionRequest transactionRequest, String countryCode, String campaign) {
        mLogger.debug("trackEcommercePurchase transactionRequest = " + transactionRequest.toString() + ", countryCode = " + countryCode + ", campaign = " + campaign);

        Schedulers.newThread().createWorker().schedule(() -> {
            try {
                // Custom dimensions for a purchase come from the basket item and are attached to
                // the product, not to the hit.
                Product product = GoogleTrackingProduct.getProduct(transactionRequest.getBasketItem(), transactionRequest.getAmount(), campaign, transactionRequest.getBasketItem().getCustomDimensions());
                // The ID is "A" followed by the current epoch milliseconds and a random long; with
                // millis 1000 and random -42 it becomes "A1000-42", since the random part can be
                // negative.
                String transactionId = "A" + String.valueOf(DateTime.now().getMillis()) + String.valueOf(new Random().nextLong());

                ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                        .setTransactionId(transactionId)
                        .setTransactionAffiliation(countryCode)
                        .setTransactionCouponCode(transactionRequest.getPaymentMethod().getName())
                        .setTransactionRevenue(transactionRequest.getAmount().doubleValue());

                // Add the transaction data to the event.
                HitBuilders.ScreenViewBuilder hitBuilder = new HitBuilders.ScreenViewBuilder()
                        .addProduct(product)
                        .setProductAction(productAction);

                // Send the transaction data with the pageview.
                tracker.setScreenName("transaction");
                // "&cu" is the currency parameter; it is set on the tracker because the product
                // action carries no currency, and it stays there for later hits.
                tracker.set("&cu", transactionRequest.getCurrency());
                tracker.send(hitBuilder.build());
            } catch (Exception e) {
                mLogger.warning("GoogleTrackingPlugin exception tracking ecommerce purchase = " + e.toString());
            }
        });
    }

    @Override
    public void trackSocialInteraction(String socialNetwork, String action, String target, Object payload) {
        mLogger.verbose("trackSocialInteraction socialNetwork = " + socialNetwork + ", action = " + action + ", target = " + target);
        Schedulers.newThread().createWorker().schedule(() -> {
            try {
                HitBuilders.SocialBuilder hitBuilder = new HitBuilders.SocialBuilder()
                        .setNetwork(socialNetwork)
                        .setAction(action)
                        .setTarget(target);

                // Only a Map payload is used. The cast is unchecked, so an entry with a
                // non-Integer key fails inside the loop; the inner catch logs it and the hit is
                // still sent with the dimensions set so far.
                if (payload != null && payload instanceof Map) {
                    try {
                        Map<Integer, String> customDimensions = (Map<Integer, String>) payload;

                        for (Map.Entry<Integer, String> customDimensionEntry : customDimensions.entrySet()) {
                            hitBuilder.setCustomDimension(customDimensionEntry.getKey(), customDimensionEntry.getValue());
                        }
                    } catch (Exception e) {
                        mLogger.warning("GoogleTrackingPlugin exception tracking social interaction event = " + e.toString());
                    }
                }

                tracker.send(hitBuilder.build());
            } catch (Exception e) {
                mLogger.warning("GoogleTrackingPlugin exception sending social interaction event = " + e.toString());
            }
        });
    }

    @Override
    public void trackTiming(TimingEvent timingEvent, long duration) {
        mLogger.verbose("trackTiming = " + timingEvent.toString() + ", duration = " + duration);
        Schedulers.newThread().createWorker().schedule(() -> {
            try {
                // The duration becomes the timing value, which Google Analytics reads as
                // milliseconds; the event's name is sent as the timing variable.
                HitBuilders.TimingBuilder hitBuilder = new HitBuilders.TimingBuilder()
                        .setCategory(timingEvent.getCategory())
                        .setValue(duration)
                        .setVariable(timingEvent.getName());

                if (timingEvent.getLabel() != null) {
                    hitBuilder.setLabel(timingEvent.getLabel());
                }

                tracker.send(hitBuilder.build());
            } catch (Exception e) {
                mLogger.warning("GoogleTrackingPlugin exception sending timing event = " + e.toString());
            }
        });
    }
}
