/*
 * Coordinates donation and subscription payments across registered payment plugins; the
 * constructor registers one, named braintree. A payment call builds a PaymentTransactionRequest
 * and hands it to the plugin for its client-side step. The request the plugin emits is then sent
 * to the backend through that plugin while an 80-second timeout runs, and the backend listener or
 * the timeout ends the transaction on a per-transaction BehaviorSubject. Plugin readiness,
 * last-used methods, saved methods and subscription-enabled flags are kept in shared maps fed by
 * plugin observables and republished through subjects. Plugins are prepared when a user arrives,
 * and are initialized only when both a live activity and a non-Empty user are present.
 */
package org.velrebex.app.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.velrebex.app.api.models.payment.OldPaymentMethod;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.configuration.models.BasketItem;
import org.velrebex.app.configuration.models.DonationConfig;
import org.velrebex.app.configuration.models.DonationItem;
import org.velrebex.app.configuration.models.SubscriptionConfig;
import org.velrebex.app.configuration.models.SubscriptionItem;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.payment.braintree.BraintreePaymentPlugin;
import org.velrebex.app.payment.braintree.api.IBraintreePaymentApiManager;
import org.velrebex.app.payment.braintree.exceptions.BraintreeNotInitializedException;
import org.velrebex.app.payment.braintree.exceptions.BraintreeWrongPaymentMethodException;
import org.velrebex.app.payment.braintree.methods.TokenizedBraintreeMethod;
import org.velrebex.app.payment.exceptions.PaymentException;
import org.velrebex.app.payment.exceptions.PaymentMethodNotSupportedException;
import org.velrebex.app.payment.exceptions.PaymentMethodNotSupportedForSubscriptionException;
import org.velrebex.app.payment.exceptions.PaymentTransactionException;
import org.velrebex.app.payment.exceptions.PaymentTransactionTimeoutException;
import org.velrebex.app.payment.methods.PaymentMethod;
import org.velrebex.app.payment.models.PaymentSubscriptionRequest;
import org.velrebex.app.payment.models.PaymentSubscriptionResponse;
import org.velrebex.app.payment.models.PaymentTransactionRequest;
import org.velrebex.app.payment.models.PaymentTransactionResponse;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.user.models.User;
import org.velrebex.app.util.LoggerHelper;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Lifecycle calls are only forwarded to the plugins, while the transaction state lives in fields
 * that are changed from the user stream, plugin callbacks, backend listeners and timer workers.
 */
public class PaymentManager implements IPaymentManager {
    public static final String TAG_USER_LAST_DONATION = "user_last_donation";
    /**
     * Preference key of the older last-used method format, which
     * checkForLegacyBraintreeLastUsedPaymentMethod converts into the plugin's format and then
     * removes.
     */
    public static final String TAG_USER_OLD_LAST_PAYMENT_METHOD = "user_last_payment_method";

    /**
     * Seconds the backend step may take before startTransactionTimeoutCheck cancels the
     * transaction with PaymentTransactionTimeoutException.
     */
    private static final int BACKEND_PAYMENT_TIMEOUT = 80;

    /**
     * Token in the translated wait-time message that getPaymentNotAvailableMessageForPlugin
     * replaces with the remaining pause in whole seconds.
     */
    private static final String TIME_INTERVAL_PLACEHOLDER = "$timeIntervalSeconds";

    /**
     * Starts as the no-op logger, so log calls made before the constructor stores the supplied
     * logger do nothing.
     */
    private IAndroidLogger mLogger = NullAndroidLogger.instance;

    private final IConfigurationManager mConfigurationManager;

    private IUserManager mUserManager;

    private ITrackingManager mTrackingManager;

    public IPreferencesManager mPreferencesManager;

    private final Gson mGson;

    /**
     * Weak, so a stored activity can still be garbage collected; checkCanInitPaymentMethods treats
     * a cleared reference the same as a missing one.
     */
    private WeakReference<Activity> mActivity;

    /**
     * One subject per transaction, created in payWithPaymentMethod or subscribeWithPaymentMethod.
     * It stays null until the first payment, and isWaitingForTransaction reads whether it has
     * completed or errored.
     */
    private BehaviorSubject<PaymentTransactionResponse> mPaymentResponseSubject;

    /**
     * Holds the request in flight. Starting from Empty means logging and trackDonationError never
     * meet null before the first payment. paymentMethodTransactionObserver replaces it with the
     * request the plugin emits.
     */
    private PaymentTransactionRequest mCurrentTransaction = PaymentTransactionRequest.Empty;

    /**
     * Recreated for every backend call; unsubscribing it cancels the pending timeout.
     */
    private Scheduler.Worker mTransactionTimeoutCheckWorker;

    /**
     * Kept so that cancelTransaction can drop the backend call after a timeout and its listener
     * stops reporting.
     */
    private Subscription mServerPaymentRequestSubscription;

    /**
     * Millisecond timestamp taken just before a backend call; the listeners subtract it from the
     * current time for their timing events.
     */
    private long serverPaymentTransaction;

    /**
     * Plugin instances keyed by plugin name, plus a map from each supported payment method name to
     * the plugin name; a method lookup goes through both maps. A later plugin that claims the same
     * method name would replace the earlier mapping.
     */
    Map<String, IPaymentPlugin> mPaymentPlugins = new HashMap<>();
    Map<String, String> mPaymentMethodPlugins = new HashMap<>();

    /**
     * Holds the state-stream subscriptions from plugin init. While it is non-empty the plugins
     * count as initialized, and clearing it lets checkCanInitPaymentMethods run init again. The
     * latest state per plugin goes into mPaymentPluginStates, and every change emits a null signal
     * on the update subject.
     */
    CompositeSubscription mPaymentPluginStateSubscriptions = new CompositeSubscription();
    Map<String, IPaymentPlugin.PAYMENT_PLUGIN_STATE> mPaymentPluginStates = new HashMap<>();
    BehaviorSubject<Void> mPaymentMethodStateUpdateSubject = BehaviorSubject.create();

    /**
     * Created with the map as its initial value, so a subscriber receives the current, possibly
     * empty, map at once. The same mutable map instance is emitted on every update.
     */
    Map<String, PaymentMethod> mLastUsedPaymentMethods = new HashMap<>();
    private BehaviorSubject<Map<String, PaymentMethod>> mLastUsedPaymentMethodsSubject = BehaviorSubject.create(mLastUsedPaymentMethods);

    /**
     * Created without an initial value, so subscribers see nothing until a plugin emits saved
     * methods or an error re-emits the map.
     */
    Map<String, List<? extends PaymentMethod>> mSavedPaymentMethods = new HashMap<>();
    private BehaviorSubject<Map<String, List<? extends PaymentMethod>>> mSavedPaymentMethodsSubject = BehaviorSubject.create();

    /**
     * Plugin name to whether subscriptions are enabled for the current user; the map is seeded
     * into its subject the same way as the last-used map.
     */
    Map<String, Boolean> mSubscriptionEnabledForUserStates = new HashMap<>();
    private BehaviorSubject<Map<String, Boolean>> mSubscriptionEnabledStatesSubject = BehaviorSubject.create(mSubscriptionEnabledForUserStates);

    /**
     * One subscription per registered plugin for each of its last-used, saved-method and
     * subscription-enabled streams, each added only when the plugin reports support for it.
     */
    CompositeSubscription mPaymentPluginLastUsedMethodSubscriptions = new CompositeSubscription();
    CompositeSubscription mPaymentPluginSavedMethodsSubscriptions = new CompositeSubscription();
    CompositeSubscription mPaymentPluginSubscriptionEnabledStateSubscriptions = new CompositeSubscription();

    private Subscription mUserSubscription;

    /**
     * Starts already unsubscribed, which isPaymentPaused reads as not paused;
     * setPauseAfterDonation replaces it with a timer.
     */
    private Subscription mDisableDonationTimerSubscription = Subscriptions.unsubscribed();

    /**
     * Start of the running pause in milliseconds. It is 0 when no start was recorded or when the
     * timer has fired, and the wait-time message is chosen only while it is above 0.
     */
    private long mDisableDonationStartTimestamp = 0L;

    /**
     * Receives the backend result of a one-off donation. Both paths stop the timeout first, so a
     * late timeout cannot also fail the same transaction, and both record the elapsed time against
     * serverPaymentTransaction.
     */
    Observer<Response<PaymentTransactionResponse>> serverPaymentTransactionListener = new Observer<Response<PaymentTransactionResponse>>() {
        @Override
        public void onCompleted() {
            // ignore on completed
        }

        @Override
        public void onError(Throwable e) {
            // something went wrong
            mLogger.error("payment transaction error = " + e.getMessage());
            // An error carries no response, so processFailedTransaction receives null and forwards
            // this throwable unchanged to the caller.
            mTrackingManager.trackTiming(TimingEvent.EventServerPaymentTransactionError, DateTime.now().getMillis() - serverPaymentTransaction);
            stopTransactionTimeoutCheck();
            processFailedTransaction(null, e);
        }

        @Override
        public void onNext(Response<PaymentTransactionResponse> paymentTransactionResponse) {
            mTrackingManager.trackTiming(TimingEvent.EventServerPaymentTransaction, DateTime.now().getMillis() - serverPaymentTransaction);
            mLogger.debug("paymentTransactionResponse = " + paymentTransactionResponse.toString());
            stopTransactionTimeoutCheck();
            // Retrofit's isSuccessful covers HTTP 2xx. For other codes Retrofit leaves body()
            // null, so the failure path usually wraps a null response in
            // PaymentTransactionException.
            if(paymentTransactionResponse.isSuccessful()) {
                // success!
                processSuccessfulTransaction(paymentTransactionResponse.body());
            } else {
                processFailedTransaction(paymentTransactionResponse.body(), null);
            }
        }
    };

    /**
     * Receives the request a plugin emits after its own client-side step. onNext adopts that
     * request as the current one and starts the backend call. onError means the plugin step failed
     * before any backend call or timeout was started.
     */
    Observer<PaymentTransactionRequest> paymentMethodTransactionObserver = new Observer<PaymentTransactionRequest>() {
        @Override
        public void onCompleted() {
            // IGNORE ON COMPLETED FOR NOW
        }

        @Override
        public void onError(Throwable e) {
            mLogger.error("paymentMethodTransactionObserver error = " + e.toString() + " for transaction = " + mCurrentTransaction.toString());
            // Tracks the error against the request set in payWithPaymentMethod or
            // subscribeWithPaymentMethod, since the plugin never emitted a replacement.
            trackDonationError(mCurrentTransaction);
            // pass the error on
            mPaymentResponseSubject.onError(e);
        }

        @Override
        public void onNext(PaymentTransactionRequest request) {
            mLogger.info("paymentMethodTransactionObserver observer request = " + request.toString());
            mCurrentTransaction = request;
            // The runtime type decides which backend call runs, and later which success and error
            // events processSuccessfulTransaction and trackDonationError send.
            if (request instanceof PaymentSubscriptionRequest) {
                executeServerPaymentSubscriptionRequest((PaymentSubscriptionRequest) request);
            } else {
                executeServerPaymentTransactionRequest(request);
            }
        }
    };

    /**
     * Handles the subscription backend call in the same way as serverPaymentTransactionListener;
     * both feed processSuccessfulTransaction and processFailedTransaction.
     */
    Observer<Response<PaymentSubscriptionResponse>> serverPaymentSubscriptionListener = new Observer<Response<PaymentSubscriptionResponse>>() {
        @Override
        public void onCompleted() {
            // ignore on completed
        }

        @Override
        public void onError(Throwable e) {
            // something went wrong
            mLogger.error("payment transaction error = " + e.getMessage());
            mTrackingManager.trackTiming(TimingEvent.EventServerPaymentTransactionError, DateTime.now().getMillis() - serverPaymentTransaction);
            stopTransactionTimeoutCheck();
            processFailedTransaction(null, e);
        }

        @Override
        public void onNext(Response<PaymentSubscriptionResponse> paymentTransactionResponse) {
            mTrackingManager.trackTiming(TimingEvent.EventServerPaymentTransaction, DateTime.now().getMillis() - serverPaymentTransaction);
            mLogger.debug("paymentTransactionResponse = " + paymentTransactionResponse.toString());
            stopTransactionTimeoutCheck();
            if(paymentTransactionResponse.isSuccessful()) {
                // success!
                processSuccessfulTransaction(paymentTransactionResponse.body());
            } else {
                processFailedTransaction(paymentTransactionResponse.body(), null);
            }
        }
    };

    /**
     * Replacing this subscription changes what isPaymentPaused reports, because that method only
     * checks whether it is still subscribed.
     */
    public void setDisableDonationTimerSubscription(Subscription mDisableDonationTimerSubscription) {
        this.mDisableDonationTimerSubscription = mDisableDonationTimerSubscription;
    }

    /**
     * Registers the braintree plugin before subscribing to the user, so setNewUser has a plugin to
     * prepare or deinit when the first user arrives.
     */
    public PaymentManager(IBraintreePaymentApiManager braintreePaymentApiManager,
                          IConfigurationManager configurationManager,
                          final IUserManager userManager,
                          ITrackingManager trackingManager,
                          IPreferencesManager preferencesManager,
                          Gson gson,
                          IAndroidLogger logger) {
        mLogger.verbose("start init");
        mConfigurationManager = configurationManager;
        mUserManager = userManager;
        mTrackingManager = trackingManager;
        mPreferencesManager = preferencesManager;
        mGson = gson;
        mLogger = logger;

        registerPaymentPlugin("braintree", new BraintreePaymentPlugin(mUserManager,
                braintreePaymentApiManager, mTrackingManager, mPreferencesManager, mGson, logger));

        // Each distinct user is passed to setNewUser and then to checkCanInitPaymentMethods. If
        // the user stream fails, it is replaced by a single User.Empty, which makes every plugin
        // deinit and ends this stream.
        mUserSubscription = mUserManager.getUserSubject()
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> {
                    mLogger.warning("error getting user = " + throwable.toString());
                    logError(throwable, "mUserSubscription error");

                    return Observable.just(User.Empty);
                })
                .distinctUntilChanged((oldUser, newUser) -> oldUser.getUserHash().equals(newUser.getUserHash()) &&
                            oldUser.getNumberOfDonations() == newUser.getNumberOfDonations())
                .flatMap(user -> setNewUser(user))
                .subscribe(user -> {
                    mLogger.debug("new user arrived!");
                    checkCanInitPaymentMethods();
                }, throwable -> logError(throwable, "error receiving user = " + throwable.getMessage()));

        mLogger.verbose("end init");
    }

    private User getCurrentUser() {
        return mUserManager.getCurrentUser();
    }

    @Override
    public Observable<Void> getPaymentMethodStateUpdate() {
        return mPaymentMethodStateUpdateSubject.asObservable();
    }

    /**
     * The plugin is stored and its methods mapped first, then the legacy preference is migrated.
     * After that the manager subscribes to the plugin's last-used, saved-method and
     * subscription-enabled streams, each only when the plugin reports support.
     */
    private void registerPaymentPlugin(String pluginName, IPaymentPlugin pluginInstance) {
        mLogger.debug("pluginName = " + pluginName);
        mPaymentPlugins.put(pluginName, pluginInstance);

        for (String supportedPaymentMethod : pluginInstance.getSupportedPaymentMethods()) {
            registerPaymentMethod(supportedPaymentMethod, pluginInstance);
        }

        // check for legacy braintree, do it once!
        checkForLegacyBraintreeLastUsedPaymentMethod(pluginName, pluginInstance);

        // check if it has a payment method registered, then register for it
        registerForLastUsedPaymentMethod(pluginName, pluginInstance);
        // check if it has saved methods, then register for their changes
        registerForSavedPaymentMethods(pluginName, pluginInstance);

        // check if it supports subscriptions, then register for their changes
        registerForSubscriptionPayments(pluginName, pluginInstance);
    }

    /**
     * Runs only for the plugin named braintree, and only when the old preference key exists.
     */
    private void checkForLegacyBraintreeLastUsedPaymentMethod(String pluginName, IPaymentPlugin pluginInstance) {
        mLogger.debug("pluginName = " + pluginName);
        if(pluginName.equals("braintree")) {
            // first check if the old method is in saved preferences
            if(hasOldLastUsedPaymentMethod()) {
                // migrate it
                loadOldLastUsedPaymentMethod()
                        .flatMap(oldLastUsedMethod -> {
                            // convert to new object
                            String paymentType = oldLastUsedMethod.getType() == OldPaymentMethod.TYPE.BRAINTREE_PAYPAL ?
                                    "paypal" : "creditCard";
                            TokenizedBraintreeMethod lastUsed = new TokenizedBraintreeMethod(oldLastUsedMethod.getDescription(),
                                    oldLastUsedMethod.getPaymentMethodToken(), paymentType);
                            // The old preference is deleted only after the plugin emits the saved
                            // method, so a failed save leaves it in place. An unreadable old entry
                            // arrives as OldPaymentMethod.Empty and is still converted and saved.
                            return pluginInstance.saveLastUsedPaymentMethod(lastUsed);
                        })
                        .subscribe(newPaymentMethod -> {
                            mLogger.debug("conversion successful, removing old last used payment method!");
                            // delete
                            deleteOldLastUsedPaymentMethod();
            }, throwable -> logError(throwable, "error checking legacy braintree methods = " + throwable.getMessage()));
            }
        }
    }

    /**
     * Each emission stores the plugin's last-used method under the plugin name and republishes the
     * whole map. An error republishes the cached map so that observers still get a value, and the
     * stream ends there.
     */
    private void registerForLastUsedPaymentMethod(String pluginName, IPaymentPlugin pluginInstance) {
        mLogger.debug("pluginName = " + pluginName);
        if (pluginInstance.hasLastUsedPaymentMethod()) {
            Subscription pluginLastUsedPaymentMethodSub = pluginInstance.loadLastUsedPaymentMethod()
                    .subscribe(paymentMethod -> {
                                mLogger.debug("mLastUsedPaymentMethodsSubject pluginName = " + pluginName + ", last used method = " + paymentMethod.toString());
                                mLastUsedPaymentMethods.put(pluginName, paymentMethod);
                                mLastUsedPaymentMethodsSubject.onNext(mLastUsedPaymentMethods);
                            }, throwable -> {
                                logError(throwable, "registerForLastUsedPaymentMethod error for plugin =" + pluginName);
                                // send cached one
                                mLastUsedPaymentMethodsSubject.onNext(mLastUsedPaymentMethods);
                            });
            mPaymentPluginLastUsedMethodSubscriptions.add(pluginLastUsedPaymentMethodSub);
        }
    }

    /**
     * Same pattern for saved-method lists: keyed by plugin name, the whole map republished on each
     * update, and the cached map re-sent on error.
     */
    private void registerForSavedPaymentMethods(String pluginName, IPaymentPlugin pluginInstance) {
        mLogger.debug("pluginName = " + pluginName);
        if (pluginInstance.hasSavedPaymentMethods()) {
            Subscription pluginSavedPaymentMethodsSub = pluginInstance.getSavedPaymentMethods()
                    .subscribe(paymentMethods -> {
                                mLogger.debug("pluginName = " + pluginName + ", saved payment methods size = " + paymentMethods.size());
                                mSavedPaymentMethods.put(pluginName, paymentMethods);
                                mSavedPaymentMethodsSubject.onNext(mSavedPaymentMethods);
                            }, throwable -> {
                                logError(throwable, "registerForSavedPaymentMethods error for plugin =" + pluginName);
                                mSavedPaymentMethodsSubject.onNext(mSavedPaymentMethods);
                            });
            mPaymentPluginSavedMethodsSubscriptions.add(pluginSavedPaymentMethodsSub);
        }
    }

    private void registerForSubscriptionPayments(String pluginName, IPaymentPlugin pluginInstance) {
        mLogger.debug("pluginName = " + pluginName);
        if (pluginInstance.supportsSubscriptions()) {
            // combineLatest waits until both streams have emitted, then re-emits the plugin's flag
            // whenever either the flag or the user changes. The user value is dropped and serves
            // only to trigger the re-emission.
            Subscription pluginSubscriptionEnabledStateSub = Observable.combineLatest(pluginInstance.getSubscriptionsEnabledState(), mUserManager.getUserSubject(), (pluginSubscriptionEnabled, user) -> {
                return pluginSubscriptionEnabled;
            }).subscribe(subscriptionsEnabledState -> {
                mLogger.debug("subscriptionsEnabledState pluginName = " + pluginName + ", enabled subs = " + subscriptionsEnabledState);
                mSubscriptionEnabledForUserStates.put(pluginName, subscriptionsEnabledState);
                mSubscriptionEnabledStatesSubject.onNext(mSubscriptionEnabledForUserStates);
            }, throwable -> {
                logError(throwable, "registerForSubscriptionPayments error for plugin =" + pluginName);
                mSubscriptionEnabledStatesSubject.onNext(mSubscriptionEnabledForUserStates);
            });
            mPaymentPluginSubscriptionEnabledStateSubscriptions.add(pluginSubscriptionEnabledStateSub);
        }
    }

    /**
     * Keyed by method name and storing the plugin name, not the instance;
     * getPaymentPluginForMethod resolves the name through mPaymentPlugins.
     */
    private void registerPaymentMethod(String paymentMethodName, IPaymentPlugin pluginInstance) {
        mPaymentMethodPlugins.put(paymentMethodName, pluginInstance.getName());
    }

    private boolean isTherePaymentPluginForMethod(String methodName) {
        boolean containsPlugin = mPaymentMethodPlugins.containsKey(methodName);
        return containsPlugin;
    }

    /**
     * Returns null and logs a warning for a method that has no mapped plugin.
     */
    private IPaymentPlugin getPaymentPluginForMethod(String methodName) {
        IPaymentPlugin plugin = null;
        if (mPaymentMethodPlugins.containsKey(methodName)) {
            String pluginName = mPaymentMethodPlugins.get(methodName);
            plugin = mPaymentPlugins.get(pluginName);
        } else {
            mLogger.warning("getPaymentPluginForMethod not found for method = " + methodName);
        }

        return plugin;
    }

    /**
     * Returns null for an unknown plugin name. The plugin-facing callers below make their calls
     * through it inside try blocks that catch the resulting exception.
     */
    private IPaymentPlugin getPaymentPlugin(String pluginName) {
        return mPaymentPlugins.containsKey(pluginName) ? mPaymentPlugins.get(pluginName) : null;
    }

    /**
     * The Empty user is compared by identity: exactly that instance makes every plugin deinit, and
     * any other user prepares them. The user is re-emitted unchanged so the constructor's flatMap
     * can continue.
     */
    final Observable<User> setNewUser(User newUser) {
        mLogger.verbose("newUser = " + newUser.toString());
        for (Map.Entry<String, IPaymentPlugin> entry : mPaymentPlugins.entrySet()) {
            // uninit
            if(newUser == User.Empty) {
                entry.getValue().deinit();
            } else {
                entry.getValue().prepare(newUser);
            }
        }

        return Observable.just(newUser);
    }

    /**
     * A different activity clears the plugin state subscriptions, so the plugins are initialized
     * again against the new one; the same activity keeps them. Null drops the reference, after
     * which checkCanInitPaymentMethods does nothing.
     */
    @Override
    public void setContext(Activity activity) {
        mLogger.debug("setContext activity = " + activity);
        if(activity != null) {
            // check if we are re-connecting a new context
            if(mActivity != null && mActivity.get() != activity) {
                // reset plugin states to detach
                mLogger.info("setContext clearing mPaymentPluginStateSubscriptions!");
                mPaymentPluginStateSubscriptions.clear();
            }

            mActivity = new WeakReference<Activity>(activity);
        } else {
            mActivity = null;
        }

        checkCanInitPaymentMethods();
    }

    /**
     * Synchronized because both setContext and the user stream, which is subscribed on the io
     * scheduler, call it; the hasSubscriptions check then stops two callers from initializing the
     * plugins twice. It needs a live activity and a non-Empty current user. Each plugin receives
     * the weak activity reference, not the activity itself.
     */
    private synchronized void checkCanInitPaymentMethods() {
        mLogger.debug("checkCanInitPaymentMethods activity = " + mActivity);
        if (mActivity != null && mActivity.get() != null && getCurrentUser() != User.Empty) {
            // don't re-subscribe if we have already

            if (!mPaymentPluginStateSubscriptions.hasSubscriptions()) {
                // init all plugins
                for (Map.Entry<String, IPaymentPlugin> entry : mPaymentPlugins.entrySet()) {
                    // first subscribe to states
                    Subscription pluginStateSub = entry.getValue().init(mActivity)
                            .subscribe(paymentPluginState -> {
                                mLogger.debug("received state for plugin = " + entry.getKey() + ", state = " + paymentPluginState);
                                mPaymentPluginStates.put(entry.getKey(), paymentPluginState);
                                mPaymentMethodStateUpdateSubject.onNext(null);
                            }, throwable -> {
                                mLogger.debug("error receiving state for plugin = " + entry.getKey() + ", throwable = " + throwable);
                                // A plugin whose init stream fails is marked ERROR. That keeps
                                // isPaymentPluginReady false for it and makes
                                // hasFinishedInitializing count it as finished.
                                mPaymentPluginStates.put(entry.getKey(), IPaymentPlugin.PAYMENT_PLUGIN_STATE.ERROR);
                                mPaymentMethodStateUpdateSubject.onNext(null);
                            });
                    mLogger.debug("checkCanInitPaymentMethods adding sub = " + pluginStateSub + ", for plugin = " + entry.getKey());
                    mPaymentPluginStateSubscriptions.add(pluginStateSub);
                }
            }
        } else {
            mLogger.warning("checkCanInitPaymentMethods not initializing!");
        }
    }

    /**
     * Every plugin whose canHandleRequest accepts the code receives the result, so more than one
     * plugin may handle the same code.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // send result to plugins that asked for it
        mLogger.debug("PaymentManager onActivityResult " +
                "requestCode = " + requestCode + ", resultCode = " + resultCode);
        for (Map.Entry<String, IPaymentPlugin> pluginEntry : mPaymentPlugins.entrySet()) {
            if (pluginEntry.getValue().canHandleRequest(requestCode)) {
                mLogger.debug("plugin = " + pluginEntry.getKey() + " handling requestCode = " + requestCode + ", resultCode = " + resultCode);
                pluginEntry.getValue().handleRequest(activity, requestCode, resultCode, data);
            }
        }
    }

    /**
     * An unknown plugin name yields null from getPaymentPlugin; the resulting exception is caught
     * and logged, and the answer stays false.
     */
    @Override
    public boolean pluginHasLastUsedPaymentMethod(String pluginName) {
        boolean result = false;
        try {
            result = getPaymentPlugin(pluginName).hasLastUsedPaymentMethod();
        } catch(Exception e) {
            logError(e, "error calling pluginHasLastUsedPaymentMethod for plugin = " + pluginName);
        }

        return result;
    }

    /**
     * Same fallback: any exception, including one from an unknown plugin, gives a null drawable.
     */
    @Override
    public Drawable getPluginPaymentMethodDrawable(String pluginName, PaymentMethod method, int color) {
        Drawable drawable = null;
        try {
            drawable = getPaymentPlugin(pluginName).getPaymentMethodDrawable(method, color);
        } catch(Exception e) {
            logError(e, "error calling getPluginPaymentMethodDrawable for plugin = " + pluginName);
        }

        return drawable;
    }

    /**
     * Tracks the purchase and the success event first, then lets the plugin record the transaction
     * and applies the plugin's pause length, then refreshes the user. The subject receives the
     * response and completes last, which makes isWaitingForTransaction false. A plugin exception
     * is logged and does not stop the notification.
     */
    private void processSuccessfulTransaction(PaymentTransactionResponse paymentTransactionResponse) {
        mLogger.debug("paymentTransactionResponse = " + paymentTransactionResponse.toString());

        // track purchase
        mTrackingManager.trackEcommercePurchase(mCurrentTransaction, mConfigurationManager.getNetworkCountry(), mConfigurationManager.getCurrentConfig().getActiveCampaign());
        // fire success event
        if(mCurrentTransaction instanceof PaymentSubscriptionRequest) {
            mTrackingManager.trackEvent(TrackingEvent.getSendSubscriptionSuccessEvent(mCurrentTransaction.getCurrency(),
                    (SubscriptionItem)mCurrentTransaction.getBasketItem()));
        } else {
            // donation
            mTrackingManager.trackEvent(TrackingEvent.getSendDonationSuccessEvent(mCurrentTransaction.getCurrency(), mCurrentTransaction.getBasketItem()));
        }

        try {
            IPaymentPlugin paymentPlugin = getPaymentPlugin(mCurrentTransaction.getPluginName());
            paymentPlugin.processSuccessfulTransaction(getCurrentUser(), mCurrentTransaction, paymentTransactionResponse);
            setPauseAfterDonation(paymentPlugin.getPauseAfterDonations());
        } catch(Exception e) {
            logError(e, "error calling processSuccessfulTransaction for plugin = " + mCurrentTransaction.getPluginName());
        }

        // refresh user
        mUserManager.refreshUser();

        // notify
        mPaymentResponseSubject.onNext(paymentTransactionResponse);
        mPaymentResponseSubject.onCompleted();
    }

    /**
     * Tracks the error, gives the plugin the failed request and response, and applies the plugin's
     * pause even after a failure. The subject then errors with the original throwable, or with a
     * PaymentTransactionException wrapping the response when there is no throwable; either way
     * isWaitingForTransaction becomes false.
     */
    private void processFailedTransaction(PaymentTransactionResponse paymentTransactionResponse, Throwable throwable) {
        mLogger.debug("paymentTransactionResponse = " + paymentTransactionResponse + ", throwable = " + throwable);
        trackDonationError(mCurrentTransaction);

        try {
            IPaymentPlugin paymentPlugin = getPaymentPlugin(mCurrentTransaction.getPluginName());
            paymentPlugin.processFailedTransaction(getCurrentUser(), mCurrentTransaction, paymentTransactionResponse);
            setPauseAfterDonation(paymentPlugin.getPauseAfterDonations());
        } catch(Exception e) {
            logError(e, "error calling processFailedTransaction for plugin = " + mCurrentTransaction.getPluginName());
        }

        // notify
        if (throwable != null) {
            mPaymentResponseSubject.onError(throwable); // forward error
        } else {
            mPaymentResponseSubject.onError(new PaymentTransactionException(paymentTransactionResponse));
        }
    }

    /**
     * Cancels any running pause first, so a new pause restarts the timer instead of stacking, and
     * a duration of 0 or less just ends the current pause. For 30, the timer fires on the main
     * thread 30 seconds later and resets the start timestamp to 0.
     */
    private void setPauseAfterDonation(int pauseDuration) {
        mLogger.debug("pauseDuration = " + pauseDuration);
        mDisableDonationTimerSubscription.unsubscribe();

        if(pauseDuration > 0) {
            mDisableDonationStartTimestamp = DateTime.now().getMillis();
            mDisableDonationTimerSubscription = AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                try {
                    mLogger.debug("enabling donate button");
                    mDisableDonationStartTimestamp = 0L;
                } catch (Exception e) {
                    mLogger.warning("BraintreePaymentPlugin exception enabling donation button = " + e.toString());
                }
            }, (long) pauseDuration, TimeUnit.SECONDS);
        }
    }

    /**
     * The lifecycle callbacks below only forward to every plugin; here each plugin writes into the
     * same Bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        mLogger.verbose("");
        for (Map.Entry<String, IPaymentPlugin> entry : mPaymentPlugins.entrySet()) {
            entry.getValue().onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        mLogger.verbose("");
        for (Map.Entry<String, IPaymentPlugin> entry : mPaymentPlugins.entrySet()) {
            entry.getValue().onPause();
        }
    }

    @Override
    public void onResume() {
        mLogger.verbose("");
        for (Map.Entry<String, IPaymentPlugin> entry : mPaymentPlugins.entrySet()) {
            entry.getValue().onResume();
        }
    }

    /**
     * All three checks must hold: a plugin maps the method, that plugin's last state is READY, and
     * it offers the method in the configured donation currency. Short-circuiting keeps the later
     * lookups from running when no plugin is mapped.
     */
    @Override
    public boolean isPaymentMethodEnabled(String paymentMethod) {
        boolean enabled = isTherePaymentPluginForMethod(paymentMethod) &&
                isPaymentPluginReady(getPaymentPluginForMethod(paymentMethod).getName()) &&
                getPaymentPluginForMethod(paymentMethod).isPaymentMethodAvailable(paymentMethod, mConfigurationManager.getDonationCurrency());

        return enabled;
    }

    /**
     * The pause is global: any method backed by a plugin reports paused while the donation timer
     * subscription is live, and an unmapped method never does.
     */
    @Override
    public boolean isPaymentMethodPaused(String paymentMethod) {
        boolean paused =  isTherePaymentPluginForMethod(paymentMethod) && isPaymentPaused();

        return paused;
    }

    @Override
    public String getPaymentNotAvailableMessage(ITranslationManager translationManager) {
        // return first one
        Map.Entry<String, IPaymentPlugin> firstPlugin = mPaymentPlugins.entrySet().iterator().next();
        return getPaymentNotAvailableMessageForPlugin(firstPlugin.getKey(), translationManager);
    }

    @Override
    public String getPaymentNotAvailableMessageForMethodName(String methodName, ITranslationManager translationManager) {
        // Expects a method that is mapped to a plugin, because the looked-up plugin is
        // dereferenced directly.
        return getPaymentNotAvailableMessageForPlugin(getPaymentPluginForMethod(methodName).getName(), translationManager);
    }

    @Override
    public String getPaymentNotAvailableMessageForPlugin(String pluginName, ITranslationManager translationManager) {
        // The plugin state is only logged; the message depends on the pause.
        IPaymentPlugin.PAYMENT_PLUGIN_STATE pluginState = mPaymentPluginStates.get(pluginName);
        mLogger.info("getPaymentNotAvailableMessageForPlugin showing for plugin = " + pluginName + ", state = " + pluginState);

        String message;
        // Three cases, in order: a pause with a recorded start gives the remaining wait, a pause
        // without one gives the time-limit text, and anything else gives the generic error.
        if(isPaymentPaused() && getPaymentPlugin(pluginName) != null && mDisableDonationStartTimestamp > 0L) {
            // paused after donation
            int pause = getPaymentPlugin(pluginName).getPauseAfterDonations();
            long pauseStart = mDisableDonationStartTimestamp;
            long now = DateTime.now().getMillis();
            // Example: a 30-second pause started 12,900 ms ago; integer division gives 12 seconds
            // elapsed, so the message shows 18.
            long elapsedTime = (now - pauseStart) / 1000;
            long missingTime = Math.abs(pause - elapsedTime);

            message = translationManager.getString("payment.selection.waittimedialog.message")
                    .replace(TIME_INTERVAL_PLACEHOLDER, Long.toString(missingTime));
        } else if(isPaymentPaused()) {
            message = translationManager.getString("DONATION_TIMELIMIT_REACHED");
        } else {
            // return normal error
            message = translationManager.getString("DONATION_ERROR_MESSAGE");
        }

        return message;
    }

    /**
     * Only READY counts, so plugins that were never initialized have no state and are not
     * available.
     */
    private boolean isAtLeastOnePaymentPluginAvailable() {
        for (String pluginName : mPaymentPlugins.keySet()) {
            if (isPaymentPluginReady(pluginName)) {
                mLogger.info("isAtLeastOnePaymentPluginAvailable found at least one READY plugin = " + pluginName);
                return true;
            }
        }

        mLogger.info("isAtLeastOnePaymentPluginAvailable NO plugins found!");
        return false;
    }

    @Override
    public boolean hasFinishedInitializing() {
        // Only UNKNOWN, PREPARING and INITIALIZING count as unfinished. A plugin with no state
        // yet, because checkCanInitPaymentMethods has not run, counts as finished, and so does
        // ERROR.
        boolean allFinished = true;
        for (String pluginName : mPaymentPlugins.keySet()) {
            if (isPaymentPluginInitializing(pluginName)) {
                mLogger.info("hasFinishedInitializing found at least one INITIALIZING plugin = " + pluginName);
                allFinished = false;
                break;
            }
        }

        if(allFinished) {
            mLogger.info("hasFinishedInitializing finished init!");
        }
        return allFinished;
    }

    private boolean isPaymentPluginReady(String pluginName) {
        // A missing state entry is not equal to READY, so the result is false.
        return mPaymentPlugins.containsKey(pluginName) && mPaymentPluginStates.get(pluginName) == IPaymentPlugin.PAYMENT_PLUGIN_STATE.READY;
    }

    private boolean isPaymentPluginInitializing(String pluginName) {
        return mPaymentPlugins.containsKey(pluginName) && (mPaymentPluginStates.get(pluginName) == IPaymentPlugin.PAYMENT_PLUGIN_STATE.UNKNOWN ||
                mPaymentPluginStates.get(pluginName) == IPaymentPlugin.PAYMENT_PLUGIN_STATE.PREPARING ||
                mPaymentPluginStates.get(pluginName) == IPaymentPlugin.PAYMENT_PLUGIN_STATE.INITIALIZING);
    }

    @Override
    public boolean isPaymentPaused() {
        // True after setPauseAfterDonation with a positive duration, until that timer subscription
        // is unsubscribed; the initial unsubscribed value means not paused.
        return !mDisableDonationTimerSubscription.isUnsubscribed();
    }

    @Override
    public boolean isWaitingForTransaction() {
        // Waiting means a subject exists that has neither completed nor errored.
        boolean waiting = mPaymentResponseSubject != null &&
                !mPaymentResponseSubject.hasCompleted() &&
                !mPaymentResponseSubject.hasThrowable();
        mLogger.debug("isWaiting =" + waiting);
        return waiting;
    }

    @Override
    public Observable<PaymentTransactionResponse> payWithPaymentMethod(final PaymentMethod paymentMethod, final BasketItem basketItem, final DateTime timestamp) {
        // The amount comes from the basket item's meal count in the configured donation currency.
        BigDecimal amount = mConfigurationManager.getDonationAmount(mConfigurationManager.getDonationCurrencyName(), basketItem.getMeals());
        mLogger.debug("paying amount = " + amount.toPlainString() + " with method = " + paymentMethod.getName() + " and dimensions " +
                "size  = " + basketItem.getCustomDimensions().size());

        // While a transaction is in flight, the existing subject is returned, so repeated calls
        // share one outcome. Otherwise a new subject is created and either the plugin's client
        // step starts or the subject errors at once; as a BehaviorSubject, it still delivers that
        // error to a caller who subscribes later.
        if (!isWaitingForTransaction()) {
            mPaymentResponseSubject = BehaviorSubject.create();

            // A zero amount is caught by the next branch before any plugin check, so a zero amount
            // with an unmapped method gives PaymentException, not
            // PaymentMethodNotSupportedException.
            if (isTherePaymentPluginForMethod(paymentMethod.getName()) && !amount.equals(BigDecimal.ZERO)) {
                IPaymentPlugin plugin = getPaymentPluginForMethod(paymentMethod.getName());
                // track and send donation transaction
                mTrackingManager.trackEvent(TrackingEvent.getSendDonationEvent(mConfigurationManager.getDonationCurrencyName(), basketItem));
                // create request
                mCurrentTransaction = new PaymentTransactionRequest(amount, mConfigurationManager.getDonationCurrencyName(),
                        getCurrentUser().getUserHash(), timestamp,
                        paymentMethod, plugin.getName(), basketItem);

                // The request is recorded as current before the plugin runs. The plugin's result
                // goes to paymentMethodTransactionObserver, which starts the backend call.
                plugin.payWithPaymentMethod(mCurrentTransaction)
                        .subscribe(paymentMethodTransactionObserver); // we are subscribing internally (no subscriber)
            } else if(amount.equals(BigDecimal.ZERO)) {
                // no amount
                trackDonationError(mCurrentTransaction);
                mPaymentResponseSubject.onError(new PaymentException());
            } else {
                // plugin not found
                trackDonationError(mCurrentTransaction);
                mPaymentResponseSubject.onError(new PaymentMethodNotSupportedException(paymentMethod));
            }
        } else {
            // do nothing, return current response
            // donation is already on its way
        }

        return mPaymentResponseSubject;
    }

    /**
     * The timer starts before the call, so a call that never answers still ends the transaction
     * after BACKEND_PAYMENT_TIMEOUT seconds. If the plugin throws while starting the request, the
     * exception goes to the listener's onError, which stops the timer and fails the transaction.
     */
    private void executeServerPaymentTransactionRequest(PaymentTransactionRequest transactionRequest) {
        mLogger.debug("transactionRequest = " + transactionRequest.toString());
        serverPaymentTransaction = DateTime.now().getMillis();
        startTransactionTimeoutCheck(BACKEND_PAYMENT_TIMEOUT);
        // execute server request
        try {
            mServerPaymentRequestSubscription = getPaymentPlugin(mCurrentTransaction.getPluginName())
                    .processPaymentTransactionRequestOnBackend(transactionRequest, serverPaymentTransactionListener);
        } catch (Exception e) {
            serverPaymentTransactionListener.onError(e);
        }
    }

    @Override
    public Observable<PaymentTransactionResponse> subscribeWithPaymentMethod(final PaymentMethod paymentMethod, final SubscriptionItem subscriptionItem, final DateTime timestamp) {
        BigDecimal amount = mConfigurationManager.getDonationAmount(mConfigurationManager.getDonationCurrencyName(), subscriptionItem.getMeals());
        mLogger.debug("subscribing amount = " + amount.toPlainString() + " with method = " + paymentMethod.getName() + " for subscriptionItem = " + subscriptionItem.toString()
                + " and dimensions size = " + subscriptionItem.getCustomDimensions().size());

        // May be null for an unmapped method. isTherePaymentPluginForMethod is tested first in the
        // condition below, so a null plugin is never dereferenced there.
        IPaymentPlugin plugin = getPaymentPluginForMethod(paymentMethod.getName());
        if (!isWaitingForTransaction()) {
            mPaymentResponseSubject = BehaviorSubject.create();

            // The plugin must also support subscriptions, have them enabled for this user, and
            // allow this method. Boolean.TRUE.equals treats a missing entry as disabled.
            if (isTherePaymentPluginForMethod(paymentMethod.getName()) && !amount.equals(BigDecimal.ZERO) &&
                    plugin.supportsSubscriptions() && Boolean.TRUE.equals(mSubscriptionEnabledForUserStates.get(plugin.getName())) &&
                    plugin.canUsePaymentMethodForSubscription(paymentMethod.getName())) {
                mLogger.debug("processing subscription for amount = " + amount.toPlainString() + " with method = " + paymentMethod.getName() + " for " +
                        "period = " + subscriptionItem.getTimeUnitTranslation());
                // track and send donation transaction
                mTrackingManager.trackEvent(TrackingEvent.getSendSubscriptionEvent(mConfigurationManager.getDonationCurrencyName(), subscriptionItem));
                // create request
                mCurrentTransaction = new PaymentSubscriptionRequest(amount, mConfigurationManager.getDonationCurrencyName(),
                        getCurrentUser().getUserHash(), timestamp,
                        paymentMethod, plugin.getName(), subscriptionItem);

                plugin.subscribeWithPaymentMethod((PaymentSubscriptionRequest) mCurrentTransaction)
                        .subscribe(paymentMethodTransactionObserver); // we are subscribing internally (no subscriber)
            } else if(amount.equals(BigDecimal.ZERO)) {
                // no amount
                trackDonationError(mCurrentTransaction);
                mPaymentResponseSubject.onError(new PaymentException());
            } else {
                // plugin not found
                trackDonationError(mCurrentTransaction);
                // Every other rejection ends here with
                // PaymentMethodNotSupportedForSubscriptionException: no plugin, no subscription
                // support, subscriptions disabled for the user, or a method not allowed.
                mPaymentResponseSubject.onError(new PaymentMethodNotSupportedForSubscriptionException(paymentMethod));
            }
        } else {
            // do nothing, return current response
            // donation is already on its way
        }

        return mPaymentResponseSubject;
    }

    @Override
    public Observable<Boolean> cancelSubscription(String pluginName, org.velrebex.app.payment.models.Subscription subscription) {
        mLogger.debug("canceling subscription = " + subscription + " for user = " + getCurrentUser().toString());

        Observable<Boolean> responseObservable;
        // Only a plugin in READY state is asked to cancel. For any other name the observable
        // errors with BraintreeNotInitializedException.
        if(isPaymentPluginReady(pluginName)) {
            responseObservable = getPaymentPlugin(pluginName).cancelSubscription(subscription.getProviderId(), subscription.getPlanId());
        } else {
            mLogger.warning("cancelSubscription plugin not ready = " + pluginName);
            responseObservable = Observable.error(new BraintreeNotInitializedException());
        }

        return responseObservable;
    }

    @Override
    public Observable<List<org.velrebex.app.payment.models.Subscription>> getUserSubscriptionInfo(String pluginName) {
        mLogger.debug("getting subscriptions for user = " + getCurrentUser().toString());
        // An unknown plugin gives an observable that completes without emitting a list.
        Observable<List<org.velrebex.app.payment.models.Subscription>> response = getPaymentPlugin(pluginName) != null ?
                getPaymentPlugin(pluginName).getSubscriptions() : Observable.empty();
        return response;
    }

    /**
     * Mirrors executeServerPaymentTransactionRequest with the subscription listener. An exception
     * while starting the call goes through serverPaymentTransactionListener.onError, which handles
     * it the same way as the subscription listener would.
     */
    private void executeServerPaymentSubscriptionRequest(PaymentSubscriptionRequest transactionRequest) {
        mLogger.debug("transactionRequest = " + transactionRequest.toString());
        serverPaymentTransaction = DateTime.now().getMillis();
        startTransactionTimeoutCheck(BACKEND_PAYMENT_TIMEOUT);
        // execute server request
        try {
            mServerPaymentRequestSubscription = getPaymentPlugin(mCurrentTransaction.getPluginName())
                    .processPaymentSubscriptionRequestOnBackend(transactionRequest, serverPaymentSubscriptionListener);
        } catch (Exception e) {
            serverPaymentTransactionListener.onError(e);
        }
    }

    /**
     * Called by the timeout worker. Fails the caller's subject with the given throwable and tracks
     * the error, then unsubscribes the backend call so its listener does not report afterwards.
     */
    private void cancelTransaction(Throwable throwable) {
        mLogger.debug("cancelTransaction throwable = " + throwable.getMessage());
        stopTransactionTimeoutCheck();
        if (mPaymentResponseSubject != null) {
            mPaymentResponseSubject.onError(throwable);
            trackDonationError(mCurrentTransaction);
        }
        if (mServerPaymentRequestSubscription != null) {
            mServerPaymentRequestSubscription.unsubscribe();
        }
    }

    /**
     * Subscription errors are identified only by the PaymentSubscriptionRequest
     * type. Every other request is tracked as a donation error.
     */
    private void trackDonationError(PaymentTransactionRequest request) {
        mLogger.warning("trackDonationError request = " + request.toString());
        synchronized (request) {
            if(request instanceof PaymentSubscriptionRequest) {
                mTrackingManager.trackEvent(TrackingEvent.getSubscriptionErrorEvent(request.getCurrency(), (SubscriptionItem)request.getBasketItem()));
            } else {
                mTrackingManager.trackEvent(TrackingEvent.getDonationErrorEvent(request.getCurrency(), request.getBasketItem()));
            }
            annullCurrentTransaction(request);
        }
    }

    private void annullCurrentTransaction(PaymentTransactionRequest request) {
        mLogger.info("PaymentManager annullCurrentTransaction request = " + request + " [" + request.toString() + "]");
        request = PaymentTransactionRequest.Empty;
    }

    private void startTransactionTimeoutCheck(int timeoutDuration) {
        mLogger.debug("starting timeout check, timeoutDuration = " + timeoutDuration);
        // Example: 80 schedules the cancel 80 seconds ahead on a new thread, and
        // mCurrentTransaction is read only when the cancel fires. stopTransactionTimeoutCheck
        // unsubscribes the worker, which drops the scheduled cancel.
        mTransactionTimeoutCheckWorker = Schedulers.newThread().createWorker();
        mTransactionTimeoutCheckWorker.schedule(() -> {
            mLogger.info("timeout, payment not done for transaction = " + mCurrentTransaction.toString());
            cancelTransaction(new PaymentTransactionTimeoutException(mCurrentTransaction));
        }, (long) timeoutDuration, TimeUnit.SECONDS);
    }

    private void stopTransactionTimeoutCheck() {
        if (mTransactionTimeoutCheckWorker != null) {
            mLogger.debug("mTransactionTimeoutCheckWorker unsubscribing");
            mTransactionTimeoutCheckWorker.unsubscribe();
        }
    }

    @Override
    public Observable<Map<String, PaymentMethod>> getLastUsedPaymentMethods() {
        return mLastUsedPaymentMethodsSubject.asObservable();
    }

    @Override
    public Observable<Map<String, List<? extends PaymentMethod>>> getSavedPaymentMethods() {
        return mSavedPaymentMethodsSubject.asObservable();
    }

    @Override
    public Observable<Boolean> deleteSavedPaymentMethod(PaymentMethod method) {
        // Once the plugin has removed the method, the user is refreshed and the plugin's boolean
        // is passed on unchanged. A method with no plugin makes the observable error with
        // BraintreeWrongPaymentMethodException.
        mLogger.debug("deleting method name = " + method.getName());
        Observable<Boolean> responseObservable;
        if(isTherePaymentPluginForMethod(method.getName())) {
            responseObservable = getPaymentPluginForMethod(method.getName()).removeSavedPaymentMethod(method)
                    .flatMap(aBoolean -> {
                        mUserManager.refreshUser();
                        return Observable.just(aBoolean);
                    });
        } else {
            mLogger.warning("deleteSavedPaymentMethod plugin not found for method = " + method.getName());
            responseObservable = Observable.error(new BraintreeWrongPaymentMethodException());
        }

        return responseObservable;
    }

    @Override
    public Observable<Map<String, Boolean>> getSubscriptionEnabledStates() {
        return mSubscriptionEnabledStatesSubject.asObservable();
    }

    @Override
    public boolean isSubscriptionEnabledForPlugin(String pluginName) {
        // A plugin with no entry yet counts as disabled.
        boolean enabled = mSubscriptionEnabledForUserStates.containsKey(pluginName) && mSubscriptionEnabledForUserStates.get(pluginName);
        mLogger.info("pluginName = " + pluginName + ", subscriptionsEnabled = " + enabled);
        return enabled;
    }

    private boolean hasOldLastUsedPaymentMethod() {
        boolean check = mPreferencesManager.getSharedPreferences().contains(TAG_USER_OLD_LAST_PAYMENT_METHOD);
        mLogger.debug("check = " + check);

        return check;
    }

    private Observable<OldPaymentMethod> loadOldLastUsedPaymentMethod() {
        mLogger.debug("");

        // Deferred, so the preference is read at subscription time. A missing key gives
        // OldPaymentMethod.Empty, and a parse error is logged and also gives Empty, so this
        // observable does not error from reading or parsing.
        return Observable.defer(() -> {
            try {
                String methodString = mPreferencesManager.getSharedPreferences().getString(TAG_USER_OLD_LAST_PAYMENT_METHOD, null);
                OldPaymentMethod lastUsedMethod;
                if (methodString == null) {
                    lastUsedMethod = OldPaymentMethod.Empty;

                } else {
                    // we have a method saved
                    lastUsedMethod = mGson.fromJson(methodString, OldPaymentMethod.class);
                }

                mLogger.debug("loaded method = " + lastUsedMethod.toString());
                return Observable.just(lastUsedMethod);
            } catch(Exception e) {
                mLogger.error("loadOldLastUsedPaymentMethod error = " + e.toString());
                return Observable.just(OldPaymentMethod.Empty);
            }
        });
    }

    private void deleteOldLastUsedPaymentMethod() {
        mLogger.debug("");
        // SharedPreferences apply updates the in-memory values at once and writes to disk in the
        // background.
        mPreferencesManager.getSharedPreferences().edit().remove(TAG_USER_OLD_LAST_PAYMENT_METHOD).apply();
    }

    @Override
    public boolean isPaymentAvailable() {
        mLogger.debug("");
        // Needs a donation config, from the user or from the global config, and at least one
        // plugin in READY state.
        return getDonationConfiguration() != null && isAtLeastOnePaymentPluginAvailable();
    }

    private DonationConfig getDonationConfiguration() {
        // A user-specific config takes precedence over the global one;
        // getSubscriptionConfiguration follows the same rule.
        return getCurrentUser().hasDonationConfig() ? getCurrentUser().getDonationConfig() : mConfigurationManager.getCurrentConfig().getDonationConfig();
    }

    private SubscriptionConfig getSubscriptionConfiguration() {
        return getCurrentUser().hasSubscriptionConfig() ? getCurrentUser().getSubscriptionConfig() : mConfigurationManager.getCurrentConfig().getSubscriptionConfig();
    }

    @Override
    public List<DonationItem> getDonationItems() {
        // These getters repeat the user-over-global choice on every call, so they follow changes
        // to the current user.
        return getDonationConfiguration().getDonationItems();
    }

    @Override
    public List<SubscriptionItem> getSubscriptionItems() {
        return getSubscriptionConfiguration().getSubscriptionItems();
    }

    @Override
    public String getDonationItemTrackingCode() {
        return getDonationConfiguration().getTrackingCode();
    }

    @Override
    public String getSubscriptionItemTrackingCode() {
        return getSubscriptionConfiguration().getTrackingCode();
    }

    protected void logError(Throwable throwable, String message) {
        // Reports the error with the current user's identifier attached, under the PaymentManager
        // tag.
        LoggerHelper.logException(mUserManager.getCurrentUser().getUserIdentifier(), throwable, null, "PaymentManager", message);
    }
}
