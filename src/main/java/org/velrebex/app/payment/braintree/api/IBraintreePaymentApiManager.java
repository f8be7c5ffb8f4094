/*
 * Lists the Braintree backend operations the app depends on, each returned as an RxJava Observable
 * that callers can compose and subscribe to. Transactions and subscriptions each have a nonce
 * variant and a token variant, so that each can take its own request type. Results wrapped in
 * Response expose the HTTP status and headers, while the others deliver only the parsed body.
 */
package org.velrebex.app.payment.braintree.api;

import java.util.List;

import org.velrebex.app.payment.braintree.methods.VaultBraintreeMethod;
import org.velrebex.app.payment.braintree.models.ClientToken;
import org.velrebex.app.payment.braintree.requests.BraintreeNoncePaymentSubscriptionRequest;
import org.velrebex.app.payment.braintree.requests.BraintreeNoncePaymentTransactionRequest;
import org.velrebex.app.payment.braintree.requests.BraintreeTokenPaymentSubscriptionRequest;
import org.velrebex.app.payment.braintree.requests.BraintreeTokenPaymentTransactionRequest;
import org.velrebex.app.payment.models.PaymentSubscriptionResponse;
import org.velrebex.app.payment.models.PaymentTransactionResponse;
import org.velrebex.app.payment.models.Subscription;

import retrofit2.Response;

import rx.Observable;

public interface IBraintreePaymentApiManager {

    public Observable<ClientToken> obtainBraintreeClientToken(String userHash);
    public Observable<List<VaultBraintreeMethod>> getUserPaymentMethods(String userHash);
    /**
     * In the shown implementation this emits even for an error status, so the caller has to check
     * the Response to tell success from failure.
     */
    public Observable<Response<Void>> deleteUserPaymentMethod(String userHash, String methodToken);
    public Observable<Response<PaymentTransactionResponse>> executeBraintreeNonceTransaction(BraintreeNoncePaymentTransactionRequest paymentTransactionRequest);
    public Observable<Response<PaymentTransactionResponse>> executeBraintreeTokenTransaction(BraintreeTokenPaymentTransactionRequest paymentTransactionRequest);
    /**
     * Emits only the parsed list. In the shown implementation an HTTP error status or the
     * 80-second timeout arrives as onError.
     */
    public Observable<List<Subscription>> getSubscriptions(String userHash);
    public Observable<Response<PaymentSubscriptionResponse>> executeBraintreeTokenSubscription(String userHash, BraintreeTokenPaymentSubscriptionRequest paymentTransactionRequest);
    public Observable<Response<PaymentSubscriptionResponse>> executeBraintreeNonceSubscription(String userHash, BraintreeNoncePaymentSubscriptionRequest paymentTransactionRequest);
    public Observable<Response<Void>> cancelSubscription(String userHash, String subscriptionId);
}
