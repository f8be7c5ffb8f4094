/*
 * Builds a Retrofit client for the backend's Braintree payment endpoints and exposes its calls as
 * RxJava Observables through IBraintreePaymentApiManager. The constructor creates the OkHttp
 * client, the Retrofit adapter and the service proxy once. Every request then passes through an
 * interceptor that adds an Authorization header from mApiKey, and then through HTTP logging. The
 * call adapter subscribes each call on the io scheduler. The client-token, list, delete and cancel
 * calls get an extra 80-second Rx timeout, while the transaction and subscription posts rely only
 * on the OkHttp timeouts.
 */
package org.velrebex.app.payment.braintree.api;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.velrebex.app.App;
import org.velrebex.app.BuildConfig;
import org.velrebex.app.R;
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
import org.velrebex.app.util.GeneralHelper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

public class BraintreePaymentApiManager implements IBraintreePaymentApiManager {
    /**
     * In seconds. Used for the OkHttp connect, read and write timeouts and for the Rx timeout
     * added to most calls.
     */
    private static final int CONNECTION_TIMEOUT = 80;
    /**
     * Disk cache limit in bytes: 5242880 = 5 × 1024 × 1024, which is 5 MiB.
     */
    private static final long HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 5242880;
    private BraintreePaymentApiService mApiService;
    private final Gson mGson;
    private final String mApiKey;

    public BraintreePaymentApiManager(Context context, String baseUrl, Gson gson) {
        super();
        // Must be assigned before getApiService runs, because the Gson converter is built from
        // this field.
        this.mGson = gson;
        // headerAuthorizationInterceptor is already set, since field initializers run before the
        // constructor body. mApiKey is still null at this point, but the interceptor reads it only
        // when a request runs.
        this.mApiService = getApiService(baseUrl, context);
        // The header value is the literal "Bearer " followed by a string resource passed through a
        // GeneralHelper method. The resource is read through the global App instance, not through
        // the context argument.
        mApiKey = "Bearer " + GeneralHelper.deobfuscateString(App.AppInstance.getString(R.string.backend_api_key));
    }

    private BraintreePaymentApiService getApiService(String baseUrl, Context context) {
        // The Gson converter reuses the injected mGson, so its settings govern request and
        // response bodies. The RxJava adapter subscribes every call on Schedulers.io().
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create(this.mGson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        return restAdapter.create(BraintreePaymentApiService.class);
    }

    private OkHttpClient getOkHttpClient(Context context) {
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();

        // Stetho network inspection is added only when the build type is "debug".
        if (BuildConfig.BUILD_TYPE.equals("debug")) {
            okClientBuilder.addNetworkInterceptor(new StethoInterceptor());
        }

        // Added as an application interceptor before the logger, so the requests that get logged
        // already carry the Authorization header.
        okClientBuilder.addInterceptor(headerAuthorizationInterceptor);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(App.ApiServiceLogLevel);
        okClientBuilder.addInterceptor(httpLoggingInterceptor);

        File baseDir = context.getCacheDir();
        // If the context has no cache directory, the client is built with no response cache.
        if (baseDir != null) {
            File cacheDir = new File(baseDir, "HttpResponseCache");
            okClientBuilder.cache(new Cache(cacheDir, HTTP_RESPONSE_DISK_CACHE_MAX_SIZE));
        }

        okClientBuilder.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        okClientBuilder.readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        okClientBuilder.writeTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);

        return okClientBuilder.build();
    }

    /**
     * An instance field initializer, so it exists before the constructor body calls
     * getOkHttpClient.
     */
    Interceptor headerAuthorizationInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            // Headers.Builder.add appends, so an Authorization header already on the request is
            // kept and a second one is added rather than replaced.
            Headers headers = request.headers().newBuilder().add("Authorization", mApiKey).build();
            request = request.newBuilder().headers(headers).build();
            return chain.proceed(request);
        }
    };

    @Override
    public Observable<ClientToken> obtainBraintreeClientToken(String userHash) {
        // This Rx timeout sits on top of the OkHttp limits: the Observable errors with
        // TimeoutException if nothing is emitted within 80 seconds.
        return mApiService.obtainBraintreeClientToken(new ClientTokenRequest(userHash))
                .timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public Observable<List<VaultBraintreeMethod>> getUserPaymentMethods(String userHash) {
        return mApiService.getUserPaymentMethods(userHash).timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public Observable<retrofit2.Response<Void>> deleteUserPaymentMethod(String userHash, String methodToken) {
        return mApiService.deleteUserPaymentMethod(userHash, methodToken).timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public Observable<retrofit2.Response<PaymentTransactionResponse>> executeBraintreeNonceTransaction(BraintreeNoncePaymentTransactionRequest paymentTransactionRequest) {
        // No Rx timeout is added here. The service overload is chosen by the static type of the
        // request, and both overloads post to the same transactions endpoint.
        return mApiService.executeBraintreeTransaction(paymentTransactionRequest);
    }

    @Override
    public Observable<retrofit2.Response<PaymentTransactionResponse>> executeBraintreeTokenTransaction(BraintreeTokenPaymentTransactionRequest paymentTransactionRequest) {
        return mApiService.executeBraintreeTransaction(paymentTransactionRequest);
    }

    @Override
    public Observable<List<Subscription>> getSubscriptions(String userHash) {
        return mApiService.getSubscriptions(userHash).timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public Observable<retrofit2.Response<PaymentSubscriptionResponse>> executeBraintreeTokenSubscription(String userHash, BraintreeTokenPaymentSubscriptionRequest paymentTransactionRequest) {
        // Like the transaction posts, this has no Rx timeout, and the request type selects which
        // subscription overload is used.
        return mApiService.executeBraintreeSubscription(userHash, paymentTransactionRequest);
    }

    @Override
    public Observable<retrofit2.Response<PaymentSubscriptionResponse>> executeBraintreeNonceSubscription(String userHash, BraintreeNoncePaymentSubscriptionRequest paymentTransactionRequest) {
        return mApiService.executeBraintreeSubscription(userHash, paymentTransactionRequest);
    }

    @Override
    public Observable<retrofit2.Response<Void>> cancelSubscription(String userHash, String subscriptionId) {
        return mApiService.cancelSubscription(userHash, subscriptionId).timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }
}
