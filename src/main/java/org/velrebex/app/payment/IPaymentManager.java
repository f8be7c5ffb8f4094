/*
 * Declares the payment API the app uses: localized "unavailable" messages, the donation and
 * subscription catalogs, saved and last-used payment methods, subscriptions, and starting
 * payments. Anything slow is returned as an RxJava Observable. State queries such as paused,
 * enabled or initialized are plain synchronous booleans. The last five methods pass Activity
 * lifecycle events and results through to the manager.
 */
package org.velrebex.app.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.velrebex.app.configuration.models.BasketItem;
import org.velrebex.app.configuration.models.DonationItem;
import org.velrebex.app.configuration.models.SubscriptionItem;
import org.velrebex.app.payment.methods.PaymentMethod;
import org.velrebex.app.payment.models.PaymentTransactionResponse;
import org.velrebex.app.payment.models.Subscription;
import org.velrebex.app.translation.ITranslationManager;

import rx.Observable;

public interface IPaymentManager {

	/**
	 * Each message variant takes the translation manager as an argument, so localization is
	 * supplied per call rather than held by the manager.
	 */
	String getPaymentNotAvailableMessage(ITranslationManager translationManager);
	String getPaymentNotAvailableMessageForPlugin(String pluginName, ITranslationManager translationManager);
	String getPaymentNotAvailableMessageForMethodName(String methodName, ITranslationManager translationManager);

	List<DonationItem> getDonationItems();
	List<SubscriptionItem> getSubscriptionItems();

	String getDonationItemTrackingCode();
	String getSubscriptionItemTrackingCode();

	/**
	 * Both maps are keyed by String and are delivered asynchronously.
	 */
	Observable<Map<String, PaymentMethod>> getLastUsedPaymentMethods();
	Observable<Map<String, List<? extends PaymentMethod>>> getSavedPaymentMethods();

	Observable<List<Subscription>> getUserSubscriptionInfo(String userId);

	Drawable getPluginPaymentMethodDrawable(String pluginName, PaymentMethod paymentMethod, int sizeInPixel);

	/**
	 * The timeout is an absolute DateTime, not a duration, and the outcome arrives through the
	 * returned Observable.
	 */
	Observable<PaymentTransactionResponse> payWithPaymentMethod(
			PaymentMethod paymentMethod, BasketItem basketItem, DateTime requestTimeout
	);

	Observable<Boolean> deleteSavedPaymentMethod(PaymentMethod paymentMethod);

	Observable<Boolean> cancelSubscription(String reason, Subscription subscription);

	boolean isPaymentMethodPaused(String methodName);

	boolean isPaymentPaused();

	boolean isPaymentMethodEnabled(String methodName);

	boolean isWaitingForTransaction();

	boolean pluginHasLastUsedPaymentMethod(String pluginName);

	boolean isPaymentAvailable();

	boolean hasFinishedInitializing();

	/**
	 * A Void stream carries no data, so its emissions can only signal that payment method state
	 * changed.
	 */
	Observable<Void> getPaymentMethodStateUpdate();

	Observable<Map<String, Boolean>> getSubscriptionEnabledStates();

	boolean isSubscriptionEnabledForPlugin(String pluginName);

	Observable<PaymentTransactionResponse> subscribeWithPaymentMethod(
			PaymentMethod paymentMethod, SubscriptionItem subscriptionItem, DateTime requestTimeout
	);

	/* Activity Lifecycle and Listeners */

	void onPause();
	void onResume();
	/**
	 * The Activity is passed with each result rather than read from a stored context.
	 */
	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
	void onSaveInstanceState(Bundle outState);
	void setContext(Activity activity);
}
