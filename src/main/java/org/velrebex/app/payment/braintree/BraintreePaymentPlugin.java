/*
 * Connects the app's payment flow to the Braintree Android client. It fetches a per-user client
 * token from the backend, builds a BraintreeFragment on the current activity, and turns pay and
 * subscribe requests into nonce-based or saved-token requests that are then sent to the backend.
 * prepare(user) starts the token fetch and init(activity) stores the activity and wires last-used
 * checking; whichever of the token arrival or init happens last with both present creates the
 * fragment and moves the plugin to READY. PayPal and card requests park the request and its
 * observer in shared fields, and the Braintree listeners later complete, fail or time them out.
 * Saved-token requests emit at once. State flows out through BehaviorSubjects (plugin state, vault
 * methods, last used method, subscriptions), and the last used method is kept as JSON in shared
 * preferences and checked against the vault.
 */
package org.velrebex.app.payment.braintree;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.ErrorWithResponse;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.interfaces.PaymentMethodNoncesUpdatedListener;
import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.google.gson.Gson;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.BuildConfig;
import org.velrebex.app.R;
import org.velrebex.app.configuration.models.Currency;
import org.velrebex.app.configuration.models.SubscriptionItem;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.payment.IPaymentPlugin;
import org.velrebex.app.payment.braintree.api.IBraintreePaymentApiManager;
import org.velrebex.app.payment.braintree.exceptions.BraintreeCreditCardPaymentException;
import org.velrebex.app.payment.braintree.exceptions.BraintreePayPalNotAvailableException;
import org.velrebex.app.payment.braintree.exceptions.BraintreePaymentCancelledOrRefusedException;
import org.velrebex.app.payment.braintree.exceptions.BraintreeRecoverableErrorException;
import org.velrebex.app.payment.braintree.exceptions.BraintreeUnrecoverableErrorException;
import org.velrebex.app.payment.braintree.exceptions.BraintreeWrongPaymentMethodException;
import org.velrebex.app.payment.braintree.methods.TokenizedBraintreeMethod;
import org.velrebex.app.payment.braintree.methods.VaultBraintreeMethod;
import org.velrebex.app.payment.braintree.mock.MockPaypalPaymentMethod;
import org.velrebex.app.payment.braintree.models.ClientToken;
import org.velrebex.app.payment.braintree.requests.BraintreeNoncePaymentSubscriptionRequest;
import org.velrebex.app.payment.braintree.requests.BraintreeNoncePaymentTransactionRequest;
import org.velrebex.app.payment.braintree.requests.BraintreeTokenPaymentSubscriptionRequest;
import org.velrebex.app.payment.braintree.requests.BraintreeTokenPaymentTransactionRequest;
import org.velrebex.app.payment.braintree.requests.INonceTransaction;
import org.velrebex.app.payment.exceptions.PaymentMethodNotSavedException;
import org.velrebex.app.payment.exceptions.PaymentMethodNotSupportedException;
import org.velrebex.app.payment.exceptions.PaymentMethodNotSupportedForSubscriptionException;
import org.velrebex.app.payment.exceptions.PaymentTransactionResponseEmptyTokenException;
import org.velrebex.app.payment.exceptions.PaymentTransactionTimeoutException;
import org.velrebex.app.payment.methods.CreditCardMethod;
import org.velrebex.app.payment.methods.PayPalMethod;
import org.velrebex.app.payment.methods.PaymentMethod;
import org.velrebex.app.payment.models.PaymentSubscriptionRequest;
import org.velrebex.app.payment.models.PaymentSubscriptionResponse;
import org.velrebex.app.payment.models.PaymentTransactionRequest;
import org.velrebex.app.payment.models.PaymentTransactionResponse;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.tracking.models.TrackingScreenView;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.user.models.User;
import org.velrebex.app.util.LoggerHelper;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

/**
 * Only one PayPal or card tokenization can be pending at a time: the nonce, error, cancel and
 * timeout paths all read the single mCurrentTransaction and mPaymentTransactionObserver fields, so
 * a second request overwrites the first one's pair.
 */
public class BraintreePaymentPlugin implements IPaymentPlugin {
    public static final String PLUGIN_NAME = "braintree";

    /**
     * Reported through getPauseAfterDonations; this class never waits on it itself.
     */
    public static final int PAUSE_BETWEEN_BRAINTREE_PAYMENTS = 30;

    private IAndroidLogger mLogger = NullAndroidLogger.instance;
    /**
     * Mirrors the last value pushed into mPluginStateSubject; isPaymentPluginForMethodReady reads
     * this field instead of the subject.
     */
    private IPaymentPlugin.PAYMENT_PLUGIN_STATE mCurrentPluginState = IPaymentPlugin.PAYMENT_PLUGIN_STATE.UNKNOWN;
    /**
     * Seeded with UNKNOWN so every subscriber gets the current state at once. destroy completes
     * it, after which later state updates no longer reach subscribers and init and deinit hand out
     * a finished stream.
     */
    private BehaviorSubject<IPaymentPlugin.PAYMENT_PLUGIN_STATE> mPluginStateSubject = BehaviorSubject.create(mCurrentPluginState);

    /**
     * Has no initial value, so subscribers of getSavedPaymentMethods wait until the first vault
     * load finishes; a failed load publishes an empty list.
     */
    BehaviorSubject<List<? extends PaymentMethod>> mBraintreeVaultPaymentMethodsSubject = BehaviorSubject.create();

    /**
     * Drives both the card tokenization watchdog (60 s) and the upper bound (60 * 1000 = 60000 ms)
     * for reporting tokenizing time in the nonce listener.
     */
    private static final int BRAINTREE_PAYMENT_TIMEOUT = 60; //in seconds
    /**
     * Compared by reference against ClientToken.Empty in setupBraintree to decide whether a real
     * token has arrived.
     */
    private ClientToken mCurrentUserClientToken = ClientToken.Empty;
    /**
     * Starts unsubscribed so the first isUnsubscribed() check in getLatestBraintreeClientToken
     * lets a fetch begin; while a fetch is running, later requests are skipped.
     */
    private Subscription mClientTokenSubscription = Subscriptions.unsubscribed();
    /**
     * Guards loadSavedPaymentMethods the same way: a new vault fetch starts only when the previous
     * one has terminated.
     */
    private Subscription mUserSavedPaymentMethodsSubscription = Subscriptions.unsubscribed();
    private Subscription mNoLastUsedPaymentMethodSubscription = Subscriptions.unsubscribed();
    private Subscription mHasLastUsedPaymentMethodSubscription = Subscriptions.unsubscribed();
    private Subscription mUserSubscriptionsSubscription = Subscriptions.unsubscribed();
    /**
     * Receives the result or error of the pending PayPal or card request; set by the pay helpers
     * and used by the nonce listener and cancelTransaction.
     */
    private Observer<PaymentTransactionRequest> mPaymentTransactionObserver;
    /**
     * Public view of the last used method returned by loadLastUsedPaymentMethod;
     * removeLastUsedPaymentMethod updates only this subject.
     */
    private BehaviorSubject<PaymentMethod> mLastUsedPaymentMethod = BehaviorSubject.create();
    /**
     * Feeds the two reconciliation chains in implementLastUsedPaymentMethodChecking. It is kept
     * apart from the public subject so that removing a method from inside a chain does not push
     * Empty back into the chains.
     */
    private BehaviorSubject<PaymentMethod> mLastUsedPaymentMethodInternal = BehaviorSubject.create();

    /**
     * Stays false until initBraintree; that is the only place a value (true) is pushed.
     */
    private BehaviorSubject<Boolean> mSubscriptionsEnabledSubject = BehaviorSubject.create(false);
    private BehaviorSubject<List<org.velrebex.app.payment.models.Subscription>> mUserSubscriptionsSubject = BehaviorSubject.create(new ArrayList<>());

    /**
     * The request waiting for a Braintree nonce; annullCurrentTransaction resets it to Empty after
     * failures and timeouts.
     */
    private PaymentTransactionRequest mCurrentTransaction = PaymentTransactionRequest.Empty;

    private IUserManager mUserManager;
    private IBraintreePaymentApiManager mApiManager;
    private ITrackingManager mTrackingManager;
    private final IPreferencesManager mPreferencesManager;
    private final Gson mGson;

    /**
     * Used as a 5000 ms delay before a token fetch when a user was already known, as after a
     * transaction; the first fetch for a session runs at once.
     */
    private static final int EXISTING_USER_TOKEN_DELAY_MS = 5000;

    /**
     * Epoch milliseconds at which the last card tokenization started; 0 means none has started.
     * Only the card path sets it.
     */
    private long braintreeTokenizing = 0;
    /**
     * Holds the watchdog scheduled by startTransactionTimeoutCheck so stopTransactionTimeoutCheck
     * can cancel it.
     */
    private Scheduler.Worker mTransactionTimeoutCheckWorker;
    /**
     * Set by init and read when the client token arrives, so the fragment can be built even if the
     * token comes after init.
     */
    private WeakReference<Activity> mActivityWeakReference;
    /**
     * Null until setupBraintree succeeds and again after nullifyInstance or a failed setup; the
     * PayPal path checks it before use.
     */
    private BraintreeFragment mBraintreeInstance;


    /**
     * Only stores the collaborators; no network or Braintree work happens until prepare and init
     * are called. The given logger replaces the default null logger.
     */
    public BraintreePaymentPlugin(IUserManager userManager, IBraintreePaymentApiManager apiManager,
                                  ITrackingManager trackingManager,
                                  IPreferencesManager preferencesManager,
                                  Gson gson,
                                  IAndroidLogger logger
    ) {
        mUserManager = userManager;
        mApiManager = apiManager;
        mTrackingManager = trackingManager;
        mPreferencesManager = preferencesManager;
        mGson = gson;
        mLogger = logger;
    }

    /**
     * Keeps the state field and the state subject in step; every state change goes through here so
     * isPaymentMethodAvailable and subscribers agree.
     */
    private void updatePluginState(IPaymentPlugin.PAYMENT_PLUGIN_STATE newPluginState) {
        mLogger.debug("updatePluginState newPluginState = " + newPluginState);
        mCurrentPluginState = newPluginState;
        mPluginStateSubject.onNext(mCurrentPluginState);
    }

    @Override
    public String getName() {
        return PLUGIN_NAME;
    }

    @Override
    public List<String> getSupportedPaymentMethods() {
        return Arrays.asList("paypal",
                "creditCard",
                "tokenizedBraintreeMethod",
                "vaultBraintreeMethod"
        );
    }

    @Override
    public int getPauseAfterDonations() {
        return PAUSE_BETWEEN_BRAINTREE_PAYMENTS;
    }

    @Override
    public void prepare(User currentUser) {
        mLogger.debug("BraintreePaymentPlugin prepare");
        nullifyInstance();
        updatePluginState(IPaymentPlugin.PAYMENT_PLUGIN_STATE.PREPARING);
        getLatestBraintreeClientToken(currentUser);
    }

    @Override
    public void destroy() {
        mLogger.debug("BraintreePaymentPlugin destroy");

        mCurrentUserClientToken = ClientToken.Empty;
        mClientTokenSubscription.unsubscribe();

        updatePluginState(IPaymentPlugin.PAYMENT_PLUGIN_STATE.DESTROYED);
        mPluginStateSubject.onCompleted();
    }

    @Override
    public Observable<IPaymentPlugin.PAYMENT_PLUGIN_STATE> init(WeakReference<Activity> activity) {
        mLogger.debug("BraintreePaymentPlugin init");
        try {
            mActivityWeakReference = activity;
            updatePluginState(IPaymentPlugin.PAYMENT_PLUGIN_STATE.INITIALIZING);
            implementLastUsedPaymentMethodChecking();
            setupBraintree(activity, mCurrentUserClientToken);
        } catch (Exception e) {
            mLogger.warning("BraintreePaymentPlugin init error = " + e.toString());
        }
        return mPluginStateSubject.asObservable();
    }

    @Override
    public Observable<PAYMENT_PLUGIN_STATE> deinit() {
        mLogger.debug("BraintreePaymentPlugin deinit");
        nullifyInstance();
        updatePluginState(IPaymentPlugin.PAYMENT_PLUGIN_STATE.DEINITIALIZED);
        mUserSavedPaymentMethodsSubscription.unsubscribe();
        mNoLastUsedPaymentMethodSubscription.unsubscribe();
        mHasLastUsedPaymentMethodSubscription.unsubscribe();
        previousUser = User.Empty;
        return mPluginStateSubject.asObservable();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mBraintreeInstance != null) {
            mBraintreeInstance.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    /**
     * Listeners are removed before the reference is dropped so the old fragment can no longer call
     * into this plugin's shared transaction fields.
     */
    private void nullifyInstance() {
        if (mBraintreeInstance != null) {
            mLogger.info("nullifyInstance");
            removeBraintreeListeners();
            mBraintreeInstance = null;
        }
    }

    /**
     * Needs a live activity and a non-Empty token; otherwise the state goes to UNKNOWN and nothing
     * is built. An InvalidArgumentException from Braintree (for example, a malformed token string)
     * leaves the fragment null and the state ERROR.
     */
    private void setupBraintree(WeakReference<Activity> activity, ClientToken token) {
        long braintreeSetup = DateTime.now().getMillis();
        if (!(activity != null && activity.get() != null &&
                token != null && token != ClientToken.Empty)) {
            // The first message is chosen whenever the reference object exists (its activity was
            // collected or the token is missing), the second when there is no reference but a
            // token, and the third when both are missing.
            if (activity != null) {
                mLogger.debug("cannot setup braintree, but WeakReference not null, activity = " + activity.get());
            } else if (token != null && token != ClientToken.Empty) {
                mLogger.debug("cannot setup braintree, but token is not null/empty!");
            } else {
                mLogger.debug("cannot setup braintree, WeakReference = " + activity + ", token = " + token);
            }
            updatePluginState(IPaymentPlugin.PAYMENT_PLUGIN_STATE.UNKNOWN);
        } else {
            mLogger.debug("setting up braintree");
            try {
                mBraintreeInstance = BraintreeFragment.newInstance(activity.get(), token.getClientToken());
                // Only the time spent in BraintreeFragment.newInstance is reported; listener
                // wiring in initBraintree comes after.
                mTrackingManager.trackTiming(TimingEvent.EventBraintreeSetup, DateTime.now().getMillis() - braintreeSetup);
                mLogger.debug("braintree setup!");
                initBraintree();
            } catch (InvalidArgumentException e) {
                mBraintreeInstance = null;
                mLogger.warning("error seting up Braintree, errorMessage = " + e.getMessage() + ", exception = " + e);
                updatePluginState(IPaymentPlugin.PAYMENT_PLUGIN_STATE.ERROR);
            }
        }
    }

    @Override
    public boolean canHandleRequest(int requestCode) {
        return false;
    }


    @Override
    public void handleRequest(Activity activity, int requestCode, int resultCode, Intent data) {
        mLogger.debug("onActivityResult requestCode = " + requestCode + ", resultCode = " + resultCode);
    }

    @Override
    public boolean isPaymentMethodAvailable(String paymentMethod, Currency currency) {
        boolean paymentMethodAvailable = currency != null &&
                isPaymentMethodSupported(paymentMethod, currency) &&
                isPaymentPluginForMethodReady();
        if (currency != null && currency != Currency.Empty) {
            mLogger.debug("paymentMethod = " + paymentMethod +
                    " for currency = " + currency.toString() +
                    ", supported = " + isPaymentMethodSupported(paymentMethod, currency) +
                    ", ready = " + isPaymentPluginForMethodReady());
        } else {
            logError(null, "BraintreePaymentPlugin currency null or empty in isPaymentMethodAvailable");
        }
        return paymentMethodAvailable;
    }

    private boolean isPaymentMethodSupported(String paymentMethod, Currency currency) {
        // "tokenizedBraintreeMethod" is accepted for any currency; every other name is left to the
        // currency's own list.
        return paymentMethod.equals("tokenizedBraintreeMethod") || currency.isPaymentMethodSupported(paymentMethod);
    }

    private boolean isPaymentPluginForMethodReady() {
        return mCurrentPluginState == IPaymentPlugin.PAYMENT_PLUGIN_STATE.READY;
    }

    /**
     * Listeners are attached before READY is published so that any payment started in reaction to
     * READY already has its nonce, error and cancel callbacks in place.
     */
    private void initBraintree() {
        mLogger.debug("");
        addBraintreeListeners();
        updatePluginState(IPaymentPlugin.PAYMENT_PLUGIN_STATE.READY);
        mSubscriptionsEnabledSubject.onNext(true);
    }

    /**
     * Registers the four listener fields; removeBraintreeListeners must remove the same four
     * objects.
     */
    private void addBraintreeListeners() {
        mLogger.debug("");
        if (mBraintreeInstance != null) {
            mLogger.debug("adding listeners");
            mBraintreeInstance.addListener(braintreeErrorListener);
            mBraintreeInstance.addListener(braintreePaymentMethodsUpdatedListener);
            mBraintreeInstance.addListener(braintreePaymentMethodNonceCreatedListener);
            mBraintreeInstance.addListener(braintreeCancelListener);
        }
    }

    private void removeBraintreeListeners() {
        mLogger.debug("");
        if (mBraintreeInstance != null) {
            mLogger.debug("removing listeners");
            mBraintreeInstance.removeListener(braintreeErrorListener);
            mBraintreeInstance.removeListener(braintreePaymentMethodsUpdatedListener);
            mBraintreeInstance.removeListener(braintreePaymentMethodNonceCreatedListener);
            mBraintreeInstance.removeListener(braintreeCancelListener);
        }
    }

    /**
     * Compared by reference with User.Empty to choose the token fetch delay; deinit resets it.
     */
    private User previousUser = User.Empty;

    /**
     * Delay is 0 ms on the first call after start or deinit and 5000 ms afterwards; for example,
     * prepare gives 0 and the call from processSuccessfulTransaction gives 5000. previousUser is
     * updated even when the fetch is skipped. A fetch starts only when none is running and the
     * user is not Empty; once the fetch terminates its subscription reports unsubscribed, so a
     * later call can start another.
     */
    private void getLatestBraintreeClientToken(User currentUser) {
        int delay = previousUser != User.Empty ? EXISTING_USER_TOKEN_DELAY_MS : 0;
        mLogger.debug("delay in ms = " + delay);
        previousUser = currentUser;
        if (mClientTokenSubscription.isUnsubscribed() && currentUser != User.Empty) {
            mClientTokenSubscription = mApiManager.obtainBraintreeClientToken(currentUser.getUserHash())
                    .observeOn(Schedulers.computation())
                    .delaySubscription(delay, TimeUnit.MILLISECONDS)
                    .subscribe(
                            clientToken -> {
                                // Runs on the computation scheduler chosen by observeOn, so the
                                // token, vault reload and fragment setup all start from that
                                // thread.
                                mLogger.debug("client token received");
                                mCurrentUserClientToken = clientToken;
                                // The vault is reloaded on every token, including after deinit,
                                // since this call is outside the state check below.
                                loadSavedPaymentMethods();
                                // If init was never called, mActivityWeakReference is still null
                                // and setupBraintree reports UNKNOWN instead of building a
                                // fragment.
                                if (mCurrentPluginState != IPaymentPlugin.PAYMENT_PLUGIN_STATE.DEINITIALIZED) {
                                    setupBraintree(mActivityWeakReference, clientToken);
                                }
                            },
                            throwable -> {
                                logError(throwable, "BraintreePaymentPlugin getLatestBraintreeClientToken error");
                                updatePluginState(IPaymentPlugin.PAYMENT_PLUGIN_STATE.ERROR);
                            });
        }
    }

    @Override
    public Observable<PaymentTransactionRequest> payWithPaymentMethod(final PaymentTransactionRequest request) {
        mLogger.debug("request = " + request.toString());
        BehaviorSubject<PaymentTransactionRequest> mPaymentTransactionRequestObserver = BehaviorSubject.create();
        if (request.getPaymentMethod().getName().equals("paypal")) {
            payWithBraintreePaypal(mPaymentTransactionRequestObserver, request);
        } else if (request.getPaymentMethod().getName().equals("creditCard") &&
                request.getPaymentMethod() instanceof CreditCardMethod) {
            payWithBraintreeCreditCard(mPaymentTransactionRequestObserver, request, (CreditCardMethod) request.getPaymentMethod());
        } else if (request.getPaymentMethod().getName().equals("tokenizedBraintreeMethod") &&
                request.getPaymentMethod() instanceof TokenizedBraintreeMethod) {
            payWithTokenizedBraintreeMethod(mPaymentTransactionRequestObserver, request, (TokenizedBraintreeMethod) request.getPaymentMethod());
        } else if (request.getPaymentMethod().getName().equals("vaultBraintreeMethod") &&
                request.getPaymentMethod() instanceof VaultBraintreeMethod) {
            payWithVaultBraintreeMethod(mPaymentTransactionRequestObserver, request, (VaultBraintreeMethod) request.getPaymentMethod());
        } else {
            mPaymentTransactionRequestObserver.onError(new PaymentMethodNotSupportedException(request.getPaymentMethod()));
        }
        return mPaymentTransactionRequestObserver.asObservable();
    }


    /**
     * The request and observer are stored before authorizeAccount so the nonce listener can find
     * them when PayPal returns. No timeout watchdog is started on this path. Without a fragment,
     * the previous pending transaction is cleared and the caller gets a not-available error.
     */
    private void payWithBraintreePaypal(Observer<PaymentTransactionRequest> paymentObserver, PaymentTransactionRequest request) {
        mLogger.debug("paying amount = " + request.getAmount().toPlainString() + " with paypal");
        if (mBraintreeInstance != null) {
            if (request instanceof PaymentSubscriptionRequest) {
                // A PaymentSubscriptionRequest becomes a nonce subscription request; any other
                // request becomes a one-off nonce transaction.
                mCurrentTransaction = new BraintreeNoncePaymentSubscriptionRequest((PaymentSubscriptionRequest) request);
            } else {
                mCurrentTransaction = new BraintreeNoncePaymentTransactionRequest(request);
            }
            mPaymentTransactionObserver = paymentObserver;
            try {
                PayPal.authorizeAccount(mBraintreeInstance);
            } catch (Exception e) {
                paymentObserver.onError(new BraintreeUnrecoverableErrorException(e));
                // An exception thrown while starting PayPal ends the request at once and is
                // tracked as a failed new-PayPal attempt.
                mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewDonationPaymentMethodNewPaypalFailure, getCurrentUser().getCustomDimensionsForExperiments()));
            }
        } else {
            annullCurrentTransaction(mCurrentTransaction);
            paymentObserver.onError(new BraintreePayPalNotAvailableException());
        }
    }


    /**
     * Tokenizes the card through Braintree; the nonce listener completes the request, and the 60 s
     * watchdog fails it if no nonce arrives. Any exception while building or tokenizing clears the
     * pending transaction, sends a card payment error and tracks a failed new-card attempt.
     */
    public void payWithBraintreeCreditCard(Observer<PaymentTransactionRequest> paymentObserver,
                                           PaymentTransactionRequest request,
                                           CreditCardMethod creditCardMethod) {
        mLogger.debug("paying amount = " + request.getAmount().toPlainString() + " with creditCard");
        try {
            if (request instanceof PaymentSubscriptionRequest) {
                mCurrentTransaction = new BraintreeNoncePaymentSubscriptionRequest((PaymentSubscriptionRequest) request);
            } else {
                mCurrentTransaction = new BraintreeNoncePaymentTransactionRequest(request);
            }

            mPaymentTransactionObserver = paymentObserver;
            CardBuilder cardBuilder = new CardBuilder()
                    .cardNumber(creditCardMethod.getCardNumber())
                    .expirationDate(creditCardMethod.getExpDate())
                    .cvv(creditCardMethod.getSecurityCode());
            // The start time is taken just before tokenizing so the nonce listener can report how
            // long it took.
            braintreeTokenizing = DateTime.now().getMillis();
            Card.tokenize(mBraintreeInstance, cardBuilder);
            // Started after tokenize so the watchdog covers only the Braintree round trip; the
            // nonce listener, the error and cancel listeners and cancelTransaction stop it.
            startTransactionTimeoutCheck(BRAINTREE_PAYMENT_TIMEOUT);
        } catch (Exception e) {
            mLogger.warning("exception paying with braintree cc = " + e.toString());
            annullCurrentTransaction(mCurrentTransaction);
            paymentObserver.onError(new BraintreeCreditCardPaymentException(e.toString()));
            mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewDonationPaymentMethodNewCreditCardFailure, getCurrentUser().getCustomDimensionsForExperiments()));
        }
    }

    /**
     * No Braintree call is needed: the stored token goes straight into a token request that is
     * emitted to the caller. The tracking label is "paypal" or "cc" from the method type, and an
     * empty string for any other type.
     */
    private void payWithTokenizedBraintreeMethod(Observer<PaymentTransactionRequest> paymentObserver, PaymentTransactionRequest request, TokenizedBraintreeMethod tokenizedBraintreeMethod) {
        String trackingMethodName = "";
        mLogger.debug("paying amount = " + request.getAmount().toPlainString() + " with braintree token = " + tokenizedBraintreeMethod.getToken());
        if (tokenizedBraintreeMethod.getType().equals("paypal")) {
            trackingMethodName = "paypal";
        } else if (tokenizedBraintreeMethod.getType().equals("creditCard")) {
            trackingMethodName = "cc";
        }
        if (request instanceof PaymentSubscriptionRequest) {
            mCurrentTransaction = new BraintreeTokenPaymentSubscriptionRequest((PaymentSubscriptionRequest) request,
                    tokenizedBraintreeMethod.getToken());
            mTrackingManager.trackEvent(TrackingEvent.getSubscriptionWithSavedPaymentMethodEvent(
                    request.getCurrency(), (SubscriptionItem) request.getBasketItem(), trackingMethodName));
        } else {
            mCurrentTransaction = new BraintreeTokenPaymentTransactionRequest(request,
                    tokenizedBraintreeMethod.getToken());
            mTrackingManager.trackEvent(TrackingEvent.getPayWithSavedPaymentMethodEvent(
                    request.getCurrency(), request.getBasketItem(), trackingMethodName));
        }
        // Emitted at once; because the caller gets a BehaviorSubject, subscribing after this call
        // still receives the request.
        paymentObserver.onNext(mCurrentTransaction);
    }

    /**
     * Same as the tokenized path, but the tracking label comes from the vault method's TYPE enum
     * instead of a type string.
     */
    private void payWithVaultBraintreeMethod(Observer<PaymentTransactionRequest> paymentObserver, PaymentTransactionRequest request, VaultBraintreeMethod vaultBraintreeMethod) {
        String trackingMethodName = "";
        mLogger.debug("paying amount = " + request.getAmount().toPlainString() + " with braintree token = " + vaultBraintreeMethod.getToken());
        if (vaultBraintreeMethod.getMethodType() == VaultBraintreeMethod.TYPE.PAYPAL) {
            trackingMethodName = "paypal";
        } else if (vaultBraintreeMethod.getMethodType() == VaultBraintreeMethod.TYPE.CREDITCARD) {
            trackingMethodName = "cc";
        }
        if (request instanceof PaymentSubscriptionRequest) {
            mCurrentTransaction = new BraintreeTokenPaymentSubscriptionRequest((PaymentSubscriptionRequest) request,
                    vaultBraintreeMethod.getToken());
            mTrackingManager.trackEvent(TrackingEvent.getSubscriptionWithSavedPaymentMethodEvent(
                    request.getCurrency(), (SubscriptionItem) request.getBasketItem(), trackingMethodName));
        } else {
            mCurrentTransaction = new BraintreeTokenPaymentTransactionRequest(request,
                    vaultBraintreeMethod.getToken());
            mTrackingManager.trackEvent(TrackingEvent.getPayWithSavedPaymentMethodEvent(
                    request.getCurrency(), request.getBasketItem(), trackingMethodName));
        }
        paymentObserver.onNext(mCurrentTransaction);
    }

    @SuppressLint("RxSubscribeOnError")
    @Override
    public void processSuccessfulTransaction(User user, PaymentTransactionRequest request, PaymentTransactionResponse response) {
        if (getSupportedPaymentMethods().contains(request.getPaymentMethod().getName()) && !response.isTokenEmpty()) {
            mLogger.debug("processSuccessfulTransaction processing!");
            // The save is deferred, so the preferences write happens here when subscribe is
            // called.
            saveLastUsedPaymentMethod(request, response)
                    .onErrorResumeNext(throwable -> {
                        mLogger.debug("processSuccessfulTransaction saving error = " + throwable);
                        logError(new PaymentMethodNotSavedException(request.getPaymentMethod()), "BraintreePaymentPlugin processSuccessfulTransaction error");
                        return Observable.just(false);
                    })
                    .subscribe(saved -> {
                        mLogger.debug("processSuccessfulTransaction saving successful = " + saved);
                        getLatestBraintreeClientToken(user);
                    });
        } else {
            logError(new PaymentTransactionResponseEmptyTokenException(response), "BraintreePaymentPlugin processSuccessfulTransaction error");
            getLatestBraintreeClientToken(user);
        }
    }

    @Override
    public void processFailedTransaction(User user, PaymentTransactionRequest request, PaymentTransactionResponse response) {
        mLogger.debug("processFailedTransaction response = " + (response == null ? "null" : response.toString()));
        getLatestBraintreeClientToken(user);
    }

    @Override
    public boolean hasLastUsedPaymentMethod() {
        return true;
    }

    @Override
    public Observable<PaymentMethod> loadLastUsedPaymentMethod() {
        mLogger.debug("");
        long loadSavedPaymentMethod = DateTime.now().getMillis();
        String methodString = mPreferencesManager
                .getSharedPreferences()
                .getString("tokenizedBraintreeMethod", null);
        TokenizedBraintreeMethod method;
        if (methodString == null) {
            method = TokenizedBraintreeMethod.Empty;
        } else {
            method = mGson.fromJson(methodString, TokenizedBraintreeMethod.class);
        }
        mTrackingManager.trackTiming(TimingEvent.EventPaymentMethodLoading, DateTime.now().getMillis() - loadSavedPaymentMethod);
        if (BuildConfig.BUILD_TYPE.equals("mock")) {
            method = new MockPaypalPaymentMethod();
        }
        mLogger.debug("loaded method = " + method.toString());
        mLastUsedPaymentMethod.onNext(method);
        mLastUsedPaymentMethodInternal.onNext(method);
        return mLastUsedPaymentMethod.asObservable();
    }

    @Override
    public Observable<Boolean> saveLastUsedPaymentMethod(PaymentMethod paymentMethod) {
        return paymentMethod instanceof TokenizedBraintreeMethod ? saveLastUsedPaymentMethod((TokenizedBraintreeMethod) paymentMethod) : Observable.just(false);
    }

    /**
     * Repeats the supported-name and non-empty-token check, then combines the request's method
     * with the token returned by the backend into a TokenizedBraintreeMethod.
     */
    private Observable<Boolean> saveLastUsedPaymentMethod(PaymentTransactionRequest request, PaymentTransactionResponse response) {
        if (getSupportedPaymentMethods().contains(request.getPaymentMethod().getName()) && !response.isTokenEmpty()) {
            TokenizedBraintreeMethod lastUsedMethod = new TokenizedBraintreeMethod(request.getPaymentMethod(), response.getPaymentMethodToken());
            mLogger.debug("paymentMethod = " + lastUsedMethod.toString());
            return saveLastUsedPaymentMethod(lastUsedMethod);
        }
        return Observable.just(false);
    }

    /**
     * Mock builds report success without writing anything or updating the subjects. Otherwise
     * nothing happens until subscription: commit writes synchronously and returns its result.
     * Success pushes the method to both subjects, which in turn starts the vault membership check.
     * Failure pushes Empty to both, which starts the search for a default vault method.
     */
    private Observable<Boolean> saveLastUsedPaymentMethod(TokenizedBraintreeMethod paymentMethod) {
        return BuildConfig.BUILD_TYPE.equals("mock") ? Observable.just(true) :
                Observable.defer(() -> {
                    boolean savingResult = mPreferencesManager
                            .getSharedPreferences()
                            .edit()
                            .putString("tokenizedBraintreeMethod", mGson.toJson(paymentMethod))
                            .commit();
                    mLastUsedPaymentMethod.onNext(savingResult ? paymentMethod : TokenizedBraintreeMethod.Empty);
                    mLastUsedPaymentMethodInternal.onNext(!savingResult ? TokenizedBraintreeMethod.Empty : paymentMethod);
                    return Observable.just(savingResult);
                });
    }

    @Override
    public Observable<Boolean> removeLastUsedPaymentMethod() {
        mLogger.debug("");
        return Observable.defer(() -> {
            mPreferencesManager.getSharedPreferences()
                    .edit()
                    .remove("tokenizedBraintreeMethod")
                    .apply();
            mLastUsedPaymentMethod.onNext(TokenizedBraintreeMethod.Empty);
            return Observable.just(true);
        });
    }

    @Override
    public boolean hasSavedPaymentMethods() {
        return true;
    }

    @Override
    public Observable<List<? extends PaymentMethod>> getSavedPaymentMethods() {
        mLogger.debug("");
        return mBraintreeVaultPaymentMethodsSubject.asObservable();
    }

    @SuppressLint("RxSubscribeOnError")
    private Observable<List<? extends PaymentMethod>> loadSavedPaymentMethods() {
        mLogger.debug("");
        long braintreeVaultPaymentMethods = DateTime.now().getMillis();
        BehaviorSubject<List<? extends PaymentMethod>> fetchSubject = BehaviorSubject.create();
        if (getCurrentUser() != User.Empty &&
                (mUserSavedPaymentMethodsSubscription == null || mUserSavedPaymentMethodsSubscription.isUnsubscribed())
                ) {
            mLogger.debug("loading");
            mUserSavedPaymentMethodsSubscription = mApiManager.getUserPaymentMethods(getCurrentUser().getUserHash())
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(throwable -> {
                        logError(throwable, "BraintreePaymentPlugin loadSavedPaymentMethods error");
                        return Observable.just(new ArrayList<>());
                    })
                    .doOnNext(vaultBraintreeMethods -> refreshUserSubscriptions())
                    .subscribe(savedPaymentMethods -> {
                        mLogger.debug("savedPaymentMethods size = " + savedPaymentMethods.size());
                        // Reported under the same timing event as fragment setup, measured from
                        // the start of this call.
                        mTrackingManager.trackTiming(TimingEvent.EventBraintreeSetup, DateTime.now().getMillis() - braintreeVaultPaymentMethods);
                        mBraintreeVaultPaymentMethodsSubject.onNext(savedPaymentMethods);
                        fetchSubject.onNext(savedPaymentMethods);
                    });

        }
        return fetchSubject;
    }

    @Override
    public Observable<Boolean> removeSavedPaymentMethod(PaymentMethod methodToRemove) {
        mLogger.debug("method = " + methodToRemove.toString());
        BehaviorSubject<Boolean> deletePaymentMethodSubject = BehaviorSubject.create();
        if (methodToRemove instanceof VaultBraintreeMethod) {
            VaultBraintreeMethod vaultMethodToRemove = (VaultBraintreeMethod) methodToRemove;
            if (vaultMethodToRemove.getMethodType() == VaultBraintreeMethod.TYPE.CREDITCARD) {
                mTrackingManager.trackEvent(TrackingEvent.EventRemoveStoredCreditCard);
            } else if (vaultMethodToRemove.getMethodType() == VaultBraintreeMethod.TYPE.PAYPAL) {
                mTrackingManager.trackEvent(TrackingEvent.EventRemoveStoredPaypal);
            }
            mApiManager.deleteUserPaymentMethod(getCurrentUser().getUserHash(), vaultMethodToRemove.getToken())
                    .subscribe(response -> {
                                mLogger.debug("deleted last used payment method!");
                                deletePaymentMethodSubject.onNext(true);
                                loadSavedPaymentMethods();
                            },
                            throwable -> {
                                deletePaymentMethodSubject.onError(throwable);
                                loadSavedPaymentMethods();
                                logError(throwable, "BraintreePaymentPlugin removeSavedPaymentMethod error");
                            });
        } else {
            deletePaymentMethodSubject.onError(new BraintreeWrongPaymentMethodException());
        }
        return deletePaymentMethodSubject;
    }

    @Override
    public Drawable getPaymentMethodDrawable(PaymentMethod paymentMethod, int color) {
        mLogger.debug("paymentMethod = " + paymentMethod.toString());
        if ((paymentMethod instanceof TokenizedBraintreeMethod && ((TokenizedBraintreeMethod) paymentMethod).getType().equals("paypal")) || paymentMethod instanceof PayPalMethod) {
            return new IconicsDrawable(App.AppInstance, FontAwesome.Icon.faw_paypal).color(color).sizeDp((int) App.AppInstance.getResources().getDimension(R.dimen.activity_cardview_payment_savedpayment_type_size));
        } else if ((paymentMethod instanceof TokenizedBraintreeMethod && ((TokenizedBraintreeMethod) paymentMethod).getType().equals("creditCard")) || paymentMethod instanceof CreditCardMethod) {
            return new IconicsDrawable(App.AppInstance, FontAwesome.Icon.faw_credit_card).color(color).sizeDp((int) App.AppInstance.getResources().getDimension(R.dimen.activity_cardview_payment_savedpayment_type_size));
        }
        return null;
    }

    @Override
    public Subscription processPaymentTransactionRequestOnBackend(PaymentTransactionRequest transactionRequest, Observer<Response<PaymentTransactionResponse>> observer) {
        mLogger.debug("transactionRequest = " + transactionRequest.toString());
        Subscription paymentRequestSubscription = Subscriptions.unsubscribed();
        if (transactionRequest instanceof BraintreeNoncePaymentTransactionRequest) {
            paymentRequestSubscription = mApiManager.executeBraintreeNonceTransaction((BraintreeNoncePaymentTransactionRequest) transactionRequest)
                    .subscribe(observer);
        } else if (transactionRequest instanceof BraintreeTokenPaymentTransactionRequest) {
            paymentRequestSubscription = mApiManager.executeBraintreeTokenTransaction((BraintreeTokenPaymentTransactionRequest) transactionRequest).
                    subscribe(observer);
        }
        return paymentRequestSubscription;
    }

    @Override
    public boolean supportsSubscriptions() {
        return true;
    }

    @Override
    public Observable<Boolean> getSubscriptionsEnabledState() {
        return mSubscriptionsEnabledSubject.asObservable();
    }

    @Override
    public boolean canUsePaymentMethodForSubscription(String paymentMethodName) {
        return true;
    }

    @Override
    public Observable<List<org.velrebex.app.payment.models.Subscription>> getSubscriptions() {
        return mUserSubscriptionsSubject.asObservable();
    }

    @Override
    public Observable<PaymentTransactionRequest> subscribeWithPaymentMethod(PaymentSubscriptionRequest request) {
        mLogger.debug("paying amount = " + request.getAmount().toPlainString() + " with method = " + request.getPaymentMethod().getName());
        BehaviorSubject<PaymentTransactionRequest> mPaymentTransactionRequestObserver = BehaviorSubject.create();
        if (request.getPaymentMethod().getName().equals("paypal")) {
            payWithBraintreePaypal(mPaymentTransactionRequestObserver, request);
        } else if (request.getPaymentMethod().getName().equals("creditCard") &&
                request.getPaymentMethod() instanceof CreditCardMethod) {
            payWithBraintreeCreditCard(mPaymentTransactionRequestObserver, request, (CreditCardMethod) request.getPaymentMethod());
        } else if (request.getPaymentMethod().getName().equals("tokenizedBraintreeMethod") &&
                request.getPaymentMethod() instanceof TokenizedBraintreeMethod) {
            payWithTokenizedBraintreeMethod(mPaymentTransactionRequestObserver, request, (TokenizedBraintreeMethod) request.getPaymentMethod());
        } else if (request.getPaymentMethod().getName().equals("vaultBraintreeMethod") &&
                request.getPaymentMethod() instanceof VaultBraintreeMethod) {
            payWithVaultBraintreeMethod(mPaymentTransactionRequestObserver, request, (VaultBraintreeMethod) request.getPaymentMethod());
        } else {
            mPaymentTransactionRequestObserver.onError(new PaymentMethodNotSupportedForSubscriptionException(request.getPaymentMethod()));
        }
        return mPaymentTransactionRequestObserver.asObservable();
    }

    /**
     * Publishes the fetched list, or an empty list on error, so subscribers of getSubscriptions
     * never receive an error. Called after each vault load and after a cancellation.
     */
    private void refreshUserSubscriptions() {
        mLogger.debug("");
        if (mUserSubscriptionsSubscription.isUnsubscribed()) {
            mApiManager.getSubscriptions(getCurrentUser().getUserHash())
                    .subscribe(
                            subscriptions -> {
                                mLogger.debug("subscription size = " + subscriptions.size());
                                mUserSubscriptionsSubject.onNext(subscriptions);
                            },
                            throwable -> {
                                logError(throwable, "BraintreePaymentPlugin refreshUserSubscriptions error");
                                mUserSubscriptionsSubject.onNext(new ArrayList<>());
                            });
        }
    }

    @Override
    public Observable<Boolean> cancelSubscription(String subscriptionId, String planId) {
        mLogger.debug("subscriptionId = " + subscriptionId);
        BehaviorSubject<Boolean> cancelSubscriptionSubject = BehaviorSubject.create();
        mTrackingManager.trackEvent(TrackingEvent.getSubscriptionRemovedEvent(planId, getCurrentUser().getCustomDimensionsForExperiments()));
        mApiManager.cancelSubscription(getCurrentUser().getUserHash(), subscriptionId)
                .doOnEach(notification -> {
                    mUserManager.refreshUser();
                    refreshUserSubscriptions();
                })
                .subscribe(response -> {
                            mLogger.debug("canceled subscription!");
                            cancelSubscriptionSubject.onNext(true);
                        },
                        throwable -> {
                            cancelSubscriptionSubject.onError(throwable);
                            logError(throwable, "BraintreePaymentPlugin cancelSubscription error");
                        });
        return cancelSubscriptionSubject;
    }

    @Override
    public Subscription processPaymentSubscriptionRequestOnBackend(PaymentSubscriptionRequest transactionRequest, Observer<Response<PaymentSubscriptionResponse>> observer) {
        mLogger.debug("transactionRequest = " + transactionRequest.toString());
        Subscription paymentRequestSubscription = Subscriptions.unsubscribed();
        if (transactionRequest instanceof BraintreeNoncePaymentSubscriptionRequest) {
            paymentRequestSubscription = mApiManager.executeBraintreeNonceSubscription(getCurrentUser().getUserHash(), (BraintreeNoncePaymentSubscriptionRequest) transactionRequest)
                    .subscribe(observer);
        } else if (transactionRequest instanceof BraintreeTokenPaymentSubscriptionRequest) {
            paymentRequestSubscription = mApiManager.executeBraintreeTokenSubscription(getCurrentUser().getUserHash(), (BraintreeTokenPaymentSubscriptionRequest) transactionRequest)
                    .subscribe(observer);
        }
        return paymentRequestSubscription;
    }

    /**
     * Called by Braintree after PayPal authorization or card tokenization. A PayPal nonce first
     * copies its description onto the pending request's PayPalMethod. The watchdog is stopped, and
     * the nonce is put on the pending request and emitted to the waiting observer. If the pending
     * request cannot take a nonce (for example, it was reset to Empty by a timeout), the
     * transaction is cancelled with a wrong-method error.
     */
    PaymentMethodNonceCreatedListener braintreePaymentMethodNonceCreatedListener = new PaymentMethodNonceCreatedListener() {
        @Override
        public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
            mLogger.debug("new braintree nonce = " + paymentMethodNonce);
            if (paymentMethodNonce instanceof PayPalAccountNonce) {
                ((PayPalMethod) mCurrentTransaction.getPaymentMethod()).setDescription(paymentMethodNonce.getDescription());
                mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewDonationPaymentMethodNewPaypalSuccess, getCurrentUser().getCustomDimensionsForExperiments()));
            }
            mLogger.debug("paymentMethodNonce = " + paymentMethodNonce);
            stopTransactionTimeoutCheck();
            // Timing is reported only for a started tokenization that finished within 60000 ms.
            // For example, a start at t and a nonce at t + 45000 reports 45000, while t + 70000
            // reports nothing, as the watchdog would already have fired at t + 60000.
            if (braintreeTokenizing > 0 && DateTime.now().getMillis() - braintreeTokenizing <= BRAINTREE_PAYMENT_TIMEOUT * 1000) {
                long tokenizingDuration = DateTime.now().getMillis() - braintreeTokenizing;
                mTrackingManager.trackTiming(TimingEvent.EventBraintreeTokenizing, tokenizingDuration);
            }

            if (mCurrentTransaction instanceof INonceTransaction) {
                ((INonceTransaction) mCurrentTransaction).setPaymentMethodNonce(paymentMethodNonce.getNonce());
                mPaymentTransactionObserver.onNext(mCurrentTransaction);
                // Any nonce other than PayPal is tracked as a successful new card, and this is
                // tracked only after the request has been emitted.
                if (!(paymentMethodNonce instanceof PayPalAccountNonce)) {
                    mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewDonationPaymentMethodNewCreditCardSuccess, getCurrentUser().getCustomDimensionsForExperiments()));
                }
            } else {
                cancelTransaction(new BraintreeWrongPaymentMethodException(mCurrentTransaction));
            }
        }
    };


    /**
     * Any change in Braintree's nonce list reloads the vault through the backend instead of using
     * the nonces passed in.
     */
    PaymentMethodNoncesUpdatedListener braintreePaymentMethodsUpdatedListener = new PaymentMethodNoncesUpdatedListener() {
        @Override
        public void onPaymentMethodNoncesUpdated(List<PaymentMethodNonce> paymentMethodNonces) {
            mLogger.debug("paymentMethodNonces size = " + paymentMethodNonces.size());
            loadSavedPaymentMethods();
        }
    };

    /**
     * ErrorWithResponse errors become recoverable errors that keep only the message. All other
     * exceptions become unrecoverable errors that wrap the original exception. Both cancel the
     * pending transaction.
     */
    BraintreeErrorListener braintreeErrorListener = new BraintreeErrorListener() {
        @Override
        public void onError(Exception error) {
            mLogger.warning("BraintreePaymentPlugin throwable = " + error.getMessage());
            if (error instanceof ErrorWithResponse) {
                cancelTransaction(new BraintreeRecoverableErrorException(error.getMessage()));
            } else {
                cancelTransaction(new BraintreeUnrecoverableErrorException(error));
            }
        }
    };

    /**
     * The request code is ignored; the error carries the pending method's name, so it must be read
     * before cancelTransaction resets the transaction.
     */
    BraintreeCancelListener braintreeCancelListener = new BraintreeCancelListener() {
        @Override
        public void onCancel(int requestCode) {
            cancelTransaction(new BraintreePaymentCancelledOrRefusedException(mCurrentTransaction.getPaymentMethod().getName()));
        }
    };

    private User getCurrentUser() {
        return mUserManager.getCurrentUser();
    }

    /**
     * Order matters: the observer gets the error first, then the watchdog is stopped, then the
     * pending request is reset to Empty. The observer field is not cleared, so a later cancel
     * calls onError again on the same subject.
     */
    private void cancelTransaction(Throwable throwable) {
        mLogger.warning("BraintreePaymentPlugin cancelTransaction throwable = " + throwable + ", mCurrentTransaction =  [" + mCurrentTransaction.toString() + "]");
        if (mPaymentTransactionObserver != null) {
            mPaymentTransactionObserver.onError(throwable);
        }
        stopTransactionTimeoutCheck();
        annullCurrentTransaction(mCurrentTransaction);
    }

    /**
     * Any earlier watchdog is cancelled first, so only one is ever pending. The new one runs on
     * its own new-thread worker. For a duration of 60 it fails the pending transaction with a
     * timeout error 60 seconds later, unless stopTransactionTimeoutCheck runs first.
     */
    private void startTransactionTimeoutCheck(int timeoutDuration) {
        mLogger.debug("starting timeout check, timeoutDuration = " + timeoutDuration);
        stopTransactionTimeoutCheck();
        mTransactionTimeoutCheckWorker = Schedulers.newThread().createWorker();
        mTransactionTimeoutCheckWorker.schedule(() -> {
            mLogger.info("BraintreePaymentPlugin startTransactionTimeoutCheck timeout, payment not done for transaction = " + mCurrentTransaction.toString());
            cancelTransaction(new PaymentTransactionTimeoutException(mCurrentTransaction));
        }, timeoutDuration, TimeUnit.SECONDS);
    }

    /**
     * Unsubscribing the worker drops its scheduled timeout; the field keeps the old worker, and
     * unsubscribing it again has no further effect.
     */
    private void stopTransactionTimeoutCheck() {
        if (mTransactionTimeoutCheckWorker != null) {
            mLogger.debug("unsubscribing worker");
            mTransactionTimeoutCheckWorker.unsubscribe();
        }
    }

    /**
     * The argument is only logged; the shared field is always reset to Empty, whatever request is
     * passed.
     */
    private void annullCurrentTransaction(PaymentTransactionRequest request) {
        mLogger.info("BraintreePaymentPlugin annullCurrentTransaction request = " + request + " [" + request.toString() + "]");
        mCurrentTransaction = PaymentTransactionRequest.Empty;
    }

    /**
     * The throwable may be null, as when isPaymentMethodAvailable reports a missing currency; only
     * the message is passed then.
     */
    protected void logError(Throwable throwable, String message) {
        LoggerHelper.logException(mUserManager.getCurrentUser().getUserIdentifier(), throwable, null, "BraintreePaymentPlugin", message);
    }

    /**
     * Both chains listen to the internal subject and are rebuilt on every init, with the old ones
     * unsubscribed first so they do not stack. distinctUntilChanged skips a repeat of the same
     * method, so pushing an unchanged value does not run the checks again. A default method saved
     * by the first chain is pushed back into the subject and is then checked by the second chain,
     * which finds it in the vault and stops.
     */
    private void implementLastUsedPaymentMethodChecking() {
        mLogger.debug("implementLastUsedPaymentMethodChecking");
        mNoLastUsedPaymentMethodSubscription.unsubscribe();
        mHasLastUsedPaymentMethodSubscription.unsubscribe();

        // no last used method stored: take the default one from the vault
        mNoLastUsedPaymentMethodSubscription = mLastUsedPaymentMethodInternal
                .distinctUntilChanged()
                .cast(TokenizedBraintreeMethod.class)
                .filter(paymentMethod -> paymentMethod == TokenizedBraintreeMethod.Empty)
                .doOnNext(paymentMethod -> mLogger.info("braintree doesn't have a last used payment method"))
                .flatMap(o -> loadSavedPaymentMethods())
                .compose(findDefaultVaultPaymentMethod())
                .subscribe(
                        result -> mLogger.debug("braintree mNoLastUsedPaymentMethodSubscription, setting default payment method as last used = " + result),
                        throwable -> {
                            // An error ends this chain for good; no further Empty values are
                            // handled until init builds it again.
                            logError(throwable, "BraintreePaymentPlugin mCheckInvalidPaymentMethodSubscription error");
                        });

        // stored last used method missing from the vault: remove it and take the default one from the vault
        mHasLastUsedPaymentMethodSubscription = mLastUsedPaymentMethodInternal
                .distinctUntilChanged()
                .cast(TokenizedBraintreeMethod.class)
                .filter(paymentMethod -> paymentMethod != TokenizedBraintreeMethod.Empty)
                .zipWith(loadSavedPaymentMethods(), (paymentMethod, vaultBraintreeMethods) -> {
                    mLogger.debug("looking for last used method in vaultBraintreeMethods, size = " + vaultBraintreeMethods.size());
                    for (PaymentMethod method : vaultBraintreeMethods) {
                        // Only vault entries are compared, by token equality. For example, a
                        // stored token "a" against vault tokens ["b", "c"] gives true, and the
                        // stored method is removed.
                        if (method instanceof VaultBraintreeMethod && ((VaultBraintreeMethod) method).getToken().equals(paymentMethod.getToken())) {
                            mLogger.info("corresponding method found in vaultBraintreeMethods!");
                            return false;
                        }
                    }
                    mLogger.info("corresponding method NOT found in vaultBraintreeMethods, should be deleted!");
                    return true;
                })
                .filter(lastUsedMethodNotFoundInList -> lastUsedMethodNotFoundInList)
                .flatMap(aBoolean -> removeLastUsedPaymentMethod())
                .flatMap(result -> mBraintreeVaultPaymentMethodsSubject.take(1))
                .compose(findDefaultVaultPaymentMethod())
                .subscribe(
                        result -> mLogger.debug("mHasLastUsedPaymentMethodSubscription the vault is empty but we had a saved payment method, deleted it and set the default from vault"),
                        throwable -> {
                            // As with the first chain, an error here stops membership checks until
                            // the next init.
                            logError(throwable, "BraintreePaymentPlugin mHasLastUsedPaymentMethodSubscription error");
                        });

    }

    /**
     * Drops empty lists, flattens the rest and casts each entry to VaultBraintreeMethod. It keeps
     * entries marked as default, saves each one as a TokenizedBraintreeMethod and emits true only
     * for saves that succeeded. For a vault [A (not default), B (default)], only B is saved and
     * one true is emitted. A vault with no default emits nothing, and if several are marked
     * default, each is saved in turn and the last one stays.
     */
    Observable.Transformer<List<? extends PaymentMethod>, Boolean> findDefaultVaultPaymentMethod() {
        return savedPaymentMethods -> savedPaymentMethods
                .filter(braintreePaymentMethods -> braintreePaymentMethods.size() > 0)
                .flatMap(paymentMethods -> Observable.from(paymentMethods))
                .cast(VaultBraintreeMethod.class)
                .filter(vaultBraintreeMethod -> vaultBraintreeMethod.isDefaultMethod())
                .flatMap(vaultBraintreeMethod -> {
                    mLogger.debug("trying to save as default method token = " + vaultBraintreeMethod.getToken());
                    return saveLastUsedPaymentMethod(new TokenizedBraintreeMethod(vaultBraintreeMethod));
                })
                .filter(result -> result)
                .doOnNext(result1 -> mLogger.debug("found default method in vault, saved method!"));
    }

}
