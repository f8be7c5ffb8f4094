/*
 * Contract a payment provider implements for the app, covering lifecycle, saved and last-used
 * payment methods, one-off payments, subscriptions and backend processing. Lifecycle and data
 * methods return RxJava Observables, so results arrive asynchronously to whoever subscribes.
 * Activity results are routed through canHandleRequest and handleRequest. Activity lifecycle
 * events arrive through onSaveInstanceState, onResume and onPause.
 */
package org.velrebex.app.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;

import org.velrebex.app.api.models.config.Currency;
import org.velrebex.app.payment.methods.PaymentMethod;
import org.velrebex.app.payment.models.PaymentSubscriptionRequest;
import org.velrebex.app.payment.models.PaymentSubscriptionResponse;
import org.velrebex.app.payment.models.PaymentTransactionRequest;
import org.velrebex.app.payment.models.PaymentTransactionResponse;
import org.velrebex.app.payment.models.Subscription;
import org.velrebex.app.user.models.User;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;

public interface PaymentPlugin {
    /**
     * Lifecycle states emitted by the Observables that init and deinit return.
     */
    enum PAYMENT_PLUGIN_STATE {
        UNKNOWN,
        PREPARING,
        INITIALIZING,
        READY,
        DEINITIALIZING,
        DEINITIALIZED,
        DESTROYED,
        ERROR
    }

    String getName();

    void prepare(User targetUser);

    /**
     * Takes the Activity through a WeakReference, so holding it does not by itself keep the
     * Activity from being garbage collected.
     */
    Observable<PAYMENT_PLUGIN_STATE> init(WeakReference<Activity> activityRef);
    Observable<PAYMENT_PLUGIN_STATE> deinit();
    void destroy();

    List<String> getSupportedPaymentMethods();
    boolean isPaymentMethodAvailable(String paymentMethod, Currency currency);
    Observable<Boolean> getSubscriptionsEnabledState();

    int getPauseAfterDonations();
    boolean supportsSubscriptions();
    boolean hasSavedPaymentMethods();
    boolean hasLastUsedPaymentMethod();
    /**
     * Pairs with handleRequest: a caller can test a request code before forwarding the Activity
     * result.
     */
    boolean canHandleRequest(int request_code);
    boolean canUsePaymentMethodForSubscription(String paymentMethodId);

    Observable<List<? extends PaymentMethod>> getSavedPaymentMethods();
    Observable<PaymentMethod> loadLastUsedPaymentMethod();
    Observable<Boolean> saveLastUsedPaymentMethod(PaymentMethod paymentMethod);
    Observable<Boolean> removeLastUsedPaymentMethod();
    Observable<Boolean> removeSavedPaymentMethod(PaymentMethod paymentMethod);

    /**
     * Both payment calls emit a PaymentTransactionRequest, including the call for subscribing with
     * a PaymentSubscriptionRequest.
     */
    Observable<PaymentTransactionRequest> payWithPaymentMethod(PaymentTransactionRequest payment_request);
    Observable<PaymentTransactionRequest> subscribeWithPaymentMethod(PaymentSubscriptionRequest payment_request);

    Observable<List<Subscription>> getSubscriptions();
    Observable<Boolean> cancelSubscription(String subscriptionId, String reason);

    Drawable getPaymentMethodDrawable(PaymentMethod paymentMethod, int width);

    void handleRequest(Activity activity, int request_code, int result_code, Intent data);

    void onSaveInstanceState(Bundle outState);
    void onResume();
    void onPause();

    /**
     * Written as rx.Subscription because the imported Subscription name refers to the payment
     * model class. The returned handle lets the caller unsubscribe from the backend call, while
     * results go to the given Observer.
     */
    rx.Subscription processPaymentTransactionRequestOnBackend(PaymentTransactionRequest payment_request, Observer<Response<PaymentTransactionResponse>> payment_result_observer);
    rx.Subscription processPaymentSubscriptionRequestOnBackend(PaymentSubscriptionRequest subscription_request, Observer<Response<PaymentSubscriptionResponse>> subscription_result_observer);
    void processSuccessfulTransaction(User user, PaymentTransactionRequest payment_request, PaymentTransactionResponse payment_response);
    void processFailedTransaction(User user, PaymentTransactionRequest payment_request, PaymentTransactionResponse payment_response);
}
