/*
 * Builds a Retrofit service for the content feed on top of an OkHttp client and exposes its two
 * calls as RxJava Observables. The constructor sets the Authorization value and the Gson instance
 * first, then builds the client, whose header interceptor reads that value on every request. Each
 * request passes through the header interceptor, then the logging interceptor, then a disk cache
 * when one could be created. Each returned Observable is also cut off after the same 20 second
 * limit used for the socket timeouts.
 */
package org.velrebex.app.feed.api;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.feed.api.responses.ContentFeedResponse;
import org.velrebex.app.util.GeneralHelper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ContentFeedApiClient implements IContentFeedApiClient {

    /**
     * Seconds; reused for the connect, read and write timeouts and for the Rx timeout on each
     * call.
     */
    private static final int CONNECTION_TIMEOUT = 20;
    // 5MB max size
    private static final long HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 5242880L;

    // adds the bearer api key to every request
    Interceptor headerAuthorizationInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // mApiKey is read here at request time, not when this field is initialized before the
            // constructor body runs, so it already holds the key. Headers.add appends, so an
            // Authorization header already on the request is kept beside this one.
            Request request = chain.request();
            Headers headers = request.headers().newBuilder()
                    .add("Authorization", mApiKey)
                    .build();
            request = request.newBuilder().headers(headers).build();
            return chain.proceed(request);
        }
    };

    protected final Gson mGson;
    private final String mApiKey;
    private final ContentFeedApiService mApiService;

    public ContentFeedApiClient(Gson gson, String apiEndpoint) {
        this.mGson = gson;
        // Built once per client: the string resource is passed through GeneralHelper and prefixed
        // with "Bearer ".
        this.mApiKey = "Bearer " + GeneralHelper.deobfuscateString(App.AppInstance.getString(R.string.backend_api_key));
        // Must come after the mGson assignment, because building the converter factory reads
        // mGson.
        this.mApiService = getContentApiService(apiEndpoint);
    }

    private ContentFeedApiService getContentApiService(String apiEndpoint) {
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(apiEndpoint)
                .client(getOkHttpClient(App.AppInstance))
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        return restAdapter.create(ContentFeedApiService.class);
    }

    private OkHttpClient getOkHttpClient(Context context) {
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();

        if ("release".equals("debug")) {
            okClientBuilder.addNetworkInterceptor(new StethoInterceptor());
        }

        // Added before the logging interceptor, so logged requests already carry the Authorization
        // header.
        okClientBuilder.addInterceptor(headerAuthorizationInterceptor);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(App.ApiServiceLogLevel);
        okClientBuilder.addInterceptor(httpLoggingInterceptor);

        File baseDir = context.getCacheDir();
        // With no cache directory, the client is built without a response cache.
        if (baseDir != null) {
            File cacheDir = new File(baseDir, "HttpResponseCache");
            okClientBuilder.cache(new Cache(cacheDir, HTTP_RESPONSE_DISK_CACHE_MAX_SIZE));
        }

        okClientBuilder.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        okClientBuilder.readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        okClientBuilder.writeTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);

        return okClientBuilder.build();
    }

    @Override
    public Observable<ContentFeedResponse> getUserFeed(String userHash) {
        // This Rx timeout bounds the whole Observable, separately from the socket timeouts set on
        // the client.
        return mApiService.getUserFeed(userHash).timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public Observable<Void> seenContentFeedItem(String userHash, String contentId) {
        return mApiService.seenContentFeedItem(userHash, contentId).timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }
}
