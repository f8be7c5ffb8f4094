/*
 * Declares the backend's Braintree REST endpoints for Retrofit, which turns each annotated method
 * into an HTTP call that returns an RxJava Observable. Paths begin with a slash, so Retrofit
 * resolves them against the host of the base URL and drops any path on that URL. Calls typed
 * Observable<Response<...>> emit the whole HTTP response, including a non-2xx status. Calls typed
 * with a bare body emit only the parsed body and signal an error on a non-2xx status.
 */
package org.velrebex.app.payment.braintree.api;

import java.util.List;

import org.velrebex.app.payment.braintree.methods.VaultBraintreeMethod;
import org.velrebex.app.payment.braintree.models.ClientToken;
import org.velrebex.app.payment.braintree.requests.BraintreeNoncePaymentSubscriptionRequest;
import org.velrebex.app.payment.braintree.requests.BraintreeNoncePaymentTransactionRequest;
import org.velrebex.app.payment.braintree.requests.BraintreeTokenPaymentSubscriptionRequest;
import org.velrebex.app.payment.braintree.requests.BraintreeTokenPaymentTransactionRequest;
import org.velrebex.app.payment.braintree.requests.ClientTokenRequest;
import org.velrebex.app.payment.models.PaymentSubscriptionResponse;
import org.velrebex.app.payment.models.PaymentTransactionResponse;
import org.velrebex.app.payment.models.Subscription;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface BraintreePaymentApiService {

    @POST("/api/payment/braintree/client-tokens")
    Observable<ClientToken> obtainBraintreeClientToken(@Body ClientTokenRequest tokenRequest);

    /**
     * Retrofit URL-encodes userHash into the path segment.
     */
    @GET("/api/payment/braintree/customers/{userHash}/payment-methods")
    Observable<List<VaultBraintreeMethod>> getUserPaymentMethods(@Path("userHash") String userHash);

    @DELETE("/api/payment/braintree/customers/{userHash}/payment-methods/{methodToken}")
    Observable<Response<Void>> deleteUserPaymentMethod(@Path("userHash") String userHash,
                                       @Path("methodToken") String paymentToken);

    /**
     * Two overloads share one endpoint. Java picks one by the static type of the request, and Gson
     * serializes that type as the body.
     */
    @POST("/api/payment/braintree/transactions")
    Observable<Response<PaymentTransactionResponse>> executeBraintreeTransaction(@Body BraintreeNoncePaymentTransactionRequest paymentTransactionRequest);

    @POST("/api/payment/braintree/transactions")
    Observable<Response<PaymentTransactionResponse>> executeBraintreeTransaction(@Body BraintreeTokenPaymentTransactionRequest paymentTransactionRequest);

    @GET("/api/payment/braintree/customers/{userHash}/subscriptions")
    Observable<List<Subscription>> getSubscriptions(@Path("userHash") String userHash);

    /**
     * Same pattern as the transaction overloads, except that userHash also appears in the path.
     */
    @POST("/api/payment/braintree/customers/{userHash}/subscriptions")
    Observable<Response<PaymentSubscriptionResponse>> executeBraintreeSubscription(@Path("userHash") String userHash,
                                          @Body BraintreeTokenPaymentSubscriptionRequest paymentTransactionRequest);

    @POST("/api/payment/braintree/customers/{userHash}/subscriptions")
    Observable<Response<PaymentSubscriptionResponse>> executeBraintreeSubscription(@Path("userHash") String userHash,
                                                @Body BraintreeNoncePaymentSubscriptionRequest paymentTransactionRequest);

    /**
     * The response has no body, so only the status and headers carry the outcome.
     */
    @DELETE("/api/payment/braintree/customers/{userHash}/subscriptions/{subscriptionId}")
    Observable<Response<Void>> cancelSubscription(@Path("userHash") String userHash,
                                                  @Path("subscriptionId") String subscriptionId);
}
