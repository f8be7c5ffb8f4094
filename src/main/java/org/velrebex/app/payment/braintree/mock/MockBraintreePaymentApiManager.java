/*
 * Stands in for the Braintree API manager by answering from JSON assets bundled with the app
 * instead of going to the network. The client token, the saved methods and token transactions are
 * parsed with the given Gson from fixed asset paths. Deletion and nonce transactions return
 * placeholder observables. Every method ignores its user id or request argument.
 */
package org.velrebex.app.payment.braintree.mock;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import org.velrebex.app.payment.braintree.api.BraintreePaymentApiManager;
import org.velrebex.app.payment.braintree.methods.VaultBraintreeMethod;
import org.velrebex.app.payment.braintree.models.ClientToken;
import org.velrebex.app.payment.braintree.requests.BraintreeNoncePaymentTransactionRequest;
import org.velrebex.app.payment.braintree.requests.BraintreeTokenPaymentTransactionRequest;
import org.velrebex.app.payment.models.PaymentTransactionResponse;

import retrofit2.Response;

import rx.Observable;

public class MockBraintreePaymentApiManager extends BraintreePaymentApiManager {
    private final Context mContext;
    private final Gson mGson;

    /**
     * Passes the same arguments to the parent and keeps its own references for reading assets.
     */
    public MockBraintreePaymentApiManager(Context context, String apiEndpoint, Gson gson) {
        super(context, apiEndpoint, gson);
        mContext = context;
        mGson = gson;

    }

    @Override
    public Observable<ClientToken> obtainBraintreeClientToken(final String userId) {
        // Deferred, so the asset is opened and parsed again on each subscription, and a missing or
        // malformed file reaches the subscriber through onError instead of being thrown here;
        // try-with-resources closes both the reader and the stream.
        return Observable.defer(() -> {
            try (final InputStream is = mContext.getAssets().open("mock/braintree_clienttoken.json");
                 JsonReader reader = new JsonReader(new InputStreamReader(is))) {
                final ClientToken clientToken = mGson.fromJson(reader, ClientToken.class);
                return Observable.just(clientToken);
            } catch (Exception e) {
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<List<VaultBraintreeMethod>> getUserPaymentMethods(final String userId) {
        return Observable.defer(() -> {
            try (final InputStream is = mContext.getAssets().open("mock/paymentmethods.json");
                 JsonReader reader = new JsonReader(new InputStreamReader(is))) {
                // Parses a JSON array; Arrays.asList gives a fixed-size list backed by that array.
                final VaultBraintreeMethod[] paymentMethodArray = mGson.fromJson(reader, VaultBraintreeMethod[].class);
                return Observable.just(Arrays.asList(paymentMethodArray));
            } catch (Exception e) {
                return Observable.error(e);
            }
        });
    }
    @Override
    public Observable<Response<Void>> deleteUserPaymentMethod(final String userId, final String token) {
        // Never emits and never completes, so a subscriber waiting on a deletion never gets a
        // result.
        return Observable.never();
    }

    @Override
    public Observable<Response<PaymentTransactionResponse>> executeBraintreeNonceTransaction(final BraintreeNoncePaymentTransactionRequest paymentTransactionRequest) {
        // Completes at once without emitting a response.
        return Observable.empty();
    }

    @Override
    public Observable<Response<PaymentTransactionResponse>> executeBraintreeTokenTransaction(final BraintreeTokenPaymentTransactionRequest paymentTransactionRequest) {
        return Observable.defer(() -> {
            try (final InputStream is = mContext.getAssets().open("mock/braintree_paymentresponse.json");
                 JsonReader reader = new JsonReader(new InputStreamReader(is))) {
                final PaymentTransactionResponse paymentTransactionResponse = mGson.fromJson(reader, PaymentTransactionResponse.class);
                // Wraps the parsed body in a successful Retrofit response.
                return Observable.just(Response.success(paymentTransactionResponse));
            } catch (Exception e) {
                return Observable.error(e);
            }
        });
    }
}
