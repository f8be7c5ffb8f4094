/*
 * Declares the contract a payment provider plugin implements. Setup and teardown report progress
 * as Observables of the plugin state enum. The remaining members cover request-code handling,
 * saved and last-used payment methods, subscriptions, and transactions. The backend calls take an
 * Observer of Retrofit Response objects and return an rx.Subscription, so the caller can cancel
 * them.
 */
package org.velrebex.app.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;

import org.velrebex.app.configuration.models.Currency;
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

public interface IPaymentPlugin {

	/**
	 * Lifecycle states emitted by init and deinit, with ERROR and UNKNOWN alongside the normal
	 * progression.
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


	/* Initialization and Destruction */

	Observable<PAYMENT_PLUGIN_STATE> init(WeakReference<Activity> activityContext);
	/**
	 * Unlike init and deinit, destroy returns nothing, so its completion cannot be observed.
	 */
	Observable<PAYMENT_PLUGIN_STATE> deinit();
	void destroy();


	/* Events and Callbacks */

	void onPause();
	void onResume();
	void onSaveInstanceState(Bundle outState);
	/**
	 * The requestCode parameter matches the one given to canHandleRequest, which lets a caller
	 * test whether a plugin claims an activity result before handing it over.
	 */
	void handleRequest(Activity activity, int requestCode, int resultCode, Intent data);


	/* General API */

	String getName();

	void prepare(User user);

	int getPauseAfterDonations();
	boolean canHandleRequest(int requestCode);
	List<String> getSupportedPaymentMethods();


	/* Saved Payment Methods API */

	Observable<List<? extends PaymentMethod>> getSavedPaymentMethods();
	boolean hasSavedPaymentMethods();

	Observable<Boolean> removeSavedPaymentMethod(PaymentMethod paymentMethod);


	/* Subscription API */

	boolean supportsSubscriptions();
	boolean canUsePaymentMethodForSubscription(String paymentMethodName);

	/**
	 * This returns a PaymentTransactionRequest, the same type that payWithPaymentMethod emits,
	 * rather than a subscription-specific result.
	 */
	Observable<PaymentTransactionRequest> subscribeWithPaymentMethod(
		PaymentSubscriptionRequest paymentSubscriptionRequest);

	/**
	 * The Observer receives the Retrofit Response wrapper, so the HTTP status is available as well
	 * as the body. The returned rx.Subscription can be used to unsubscribe.
	 */
	rx.Subscription processPaymentSubscriptionRequestOnBackend(
			PaymentSubscriptionRequest paymentSubscriptionRequest,
			Observer<Response<PaymentSubscriptionResponse>> observer);

	void processSuccessfulTransaction(
			User authUser, PaymentTransactionRequest paymentTransactionRequest,
			PaymentTransactionResponse paymentTransactionResponse);

	void processFailedTransaction(
			User authUser, PaymentTransactionRequest paymentTransactionRequest,
			PaymentTransactionResponse paymentTransactionResponse);

	Observable<List<Subscription>> getSubscriptions();
	Observable<Boolean> getSubscriptionsEnabledState();
	/**
	 * The subscription to cancel is identified by a payment method id string, not by a
	 * Subscription object.
	 */
	Observable<Boolean> cancelSubscription(String reason, String paymentMethodId);

	/* Transaction API */

	rx.Subscription processPaymentTransactionRequestOnBackend(
			PaymentTransactionRequest paymentTransactionRequest,
			Observer<Response<PaymentTransactionResponse>> observer
	);

	Observable<PaymentTransactionRequest> payWithPaymentMethod(
			PaymentTransactionRequest paymentTransactionRequest);


	/* Payment Method API */

	boolean hasLastUsedPaymentMethod();
	Observable<PaymentMethod> loadLastUsedPaymentMethod();

	Observable<Boolean> saveLastUsedPaymentMethod(PaymentMethod paymentMethod);

	Observable<Boolean> removeLastUsedPaymentMethod();

	/**
	 * Availability is checked against a currency as well as the method name.
	 */
	boolean isPaymentMethodAvailable(String paymentMethodName, Currency currency);

	/**
	 * sizeInPixel is a pixel size, not density-independent units.
	 */
	Drawable getPaymentMethodDrawable(PaymentMethod paymentMethod, int sizeInPixel);
}
