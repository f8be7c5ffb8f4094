/*
 * Reports purchase revenue and attribution changes to the Adjust SDK as one ITrackingPlugin
 * implementation. init builds an AdjustConfig from the adjust_app_token string resource, choosing
 * the production environment and error-only logging for release builds and sandbox with debug
 * logging otherwise, then starts the SDK and publishes READY or ERROR through a BehaviorSubject.
 * onPause and onResume pass lifecycle changes straight to the SDK. Of the track methods only
 * trackEcommercePurchase sends anything; the rest just log. Attribution updates reach a listener
 * registered in init, which stores them through the preferences manager.
 */
package org.velrebex.app.tracking.plugins.adjust;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;

import org.velrebex.app.BuildConfig;
import org.velrebex.app.R;
import org.velrebex.app.api.models.requests.UserRequest;
import org.velrebex.app.configuration.models.BasketItem;
import org.velrebex.app.configuration.models.SubscriptionItem;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.payment.models.PaymentTransactionRequest;
import org.velrebex.app.tracking.ITrackingPlugin;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.tracking.models.TrackingScreenView;
import org.velrebex.app.util.LoggerHelper;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class AdjustTrackingPlugin implements ITrackingPlugin {
    public final static String NAME = "Adjust";
    /**
     * These strings are passed as Adjust event tokens; getProductEventName picks between them by
     * basket item type.
     */
    private final static String EVENT_DONATION = "xkp1wy";
    private final static String EVENT_SUBSCRIPTION = "u6tx6a";

    /**
     * Used only by the attribution listener, which calls it without a null check, so it must be
     * non-null once init has run.
     */
    private final IPreferencesManager mPreferencesManager;
    private IAndroidLogger mLogger = NullAndroidLogger.instance;
    /**
     * Starts at UNKNOWN and replays the latest state to each new subscriber, so a caller
     * subscribing after init returns still sees READY or ERROR. This plugin never emits
     * INITIALIZING.
     */
    private BehaviorSubject<ITrackingPlugin.TRACKING_PLUGIN_STATE> mPluginStateSubject = BehaviorSubject.create(ITrackingPlugin.TRACKING_PLUGIN_STATE.UNKNOWN);

    public AdjustTrackingPlugin(IPreferencesManager preferencesManager, IAndroidLogger logger) {
        mPreferencesManager = preferencesManager;
        mLogger = logger;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getId() {
        mLogger.verbose("not implemented!");
        return null;
    }

    @Override
    public Observable<ITrackingPlugin.TRACKING_PLUGIN_STATE> init(Context context) {
        mLogger.debug("");

        try {
            // set debug configuration
            String environment;
            // The build type is compared case-insensitively, so "Release" also counts as release;
            // any other type, such as "debug", goes to the sandbox environment.
            if (BuildConfig.BUILD_TYPE.equalsIgnoreCase("release")) {
                environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
            } else {
                environment = AdjustConfig.ENVIRONMENT_SANDBOX;
            }

            LogLevel logLevel;
            if (BuildConfig.BUILD_TYPE.equalsIgnoreCase("release")) {
                logLevel = LogLevel.ERROR;
            } else {
                logLevel = LogLevel.DEBUG;
            }

            // The listener is attached to the config before Adjust.onCreate consumes it; a missing
            // token resource throws here and ends in the ERROR branch.
            AdjustConfig config = new AdjustConfig(context, context.getString(R.string.adjust_app_token), environment);
            config.setLogLevel(logLevel);
            config.setOnAttributionChangedListener(adjustAttributionChangeListener);
            Adjust.onCreate(config);

            // READY is emitted as soon as onCreate returns, without waiting for any SDK callback.
            mPluginStateSubject.onNext(ITrackingPlugin.TRACKING_PLUGIN_STATE.READY);
        } catch (Exception e) {
            // Any failure in resource lookup or SDK setup is logged and turned into ERROR rather
            // than rethrown; the same observable is returned either way.
            LoggerHelper.logException(null, e, null, "AdjustTrackingPlugin", "error initializing adjust");
            mPluginStateSubject.onNext(ITrackingPlugin.TRACKING_PLUGIN_STATE.ERROR);
        }

        return mPluginStateSubject.asObservable();
    }

    @Override
    public void onPause() {
        mLogger.verbose("");

        Adjust.onPause();
    }

    @Override
    public void onResume() {
        mLogger.verbose("");

        Adjust.onResume();
    }

    @Override
    public void trackView(TrackingScreenView screenView) {
        mLogger.verbose("screenView = not implemented");
    }

    @Override
    public void trackEvent(TrackingEvent event) {
        mLogger.verbose("trackEvent = not implemented");
    }

    @SuppressWarnings("deprecation")
    @Override
    public void trackEcommercePurchase(PaymentTransactionRequest transactionRequest, String countryCode, String campaign) {
        // transactionRequest must be non-null, since toString is called on it before anything
        // else.
        mLogger.debug("trackEcommercePurchase transactionRequest = " + transactionRequest.toString() + ", countryCode = " + countryCode + ", campaign = " + campaign);

        BasketItem basketItem = transactionRequest.getBasketItem();

        AdjustEvent event = new AdjustEvent(getProductEventName(basketItem));
        // Revenue is the BigDecimal amount as a double, for example 12.50 becomes 12.5, paired
        // with the request's currency code.
        event.setRevenue(transactionRequest.getAmount().doubleValue(), transactionRequest.getCurrency());
        Adjust.trackEvent(event);
    }

    @Override
    public void trackSocialInteraction(String socialNetwork, String action, String target, Object payload) {
        mLogger.verbose("trackSocialInteraction = not implemented");
    }

    /**
     * Created along with the object, so it already exists when init registers it; it reads
     * mPreferencesManager only when the SDK reports a new attribution.
     */
    private OnAttributionChangedListener adjustAttributionChangeListener = new OnAttributionChangedListener() {
        @Override
        public void onAttributionChanged(AdjustAttribution attribution) {
            // The attribution fields are copied in a fixed order into AdjustAttributionIds, which
            // is then logged and saved.
            UserRequest.AdjustAttributionIds adjustAttributionIds = new UserRequest.AdjustAttributionIds(attribution.trackerToken, attribution.trackerName, attribution.network, attribution.campaign, attribution.adgroup, attribution.creative, attribution.clickLabel);
            mLogger.debug("new adjustAttributionIds = " + adjustAttributionIds.toString());
            mPreferencesManager.saveAdjustAttributionIds(adjustAttributionIds);
        }
    };


    @Override
    public void trackTiming(TimingEvent timingEvent, long duration) {
        mLogger.verbose("trackTiming = = not implemented");
    }

    /**
     * Only SubscriptionItem gets the subscription token; every other basket item, and null, since
     * instanceof is false for null, falls back to the donation token.
     */
    private String getProductEventName(BasketItem basketItem) {
        if (basketItem instanceof SubscriptionItem) {
            return EVENT_SUBSCRIPTION;
        }

        return EVENT_DONATION;
    }
}
