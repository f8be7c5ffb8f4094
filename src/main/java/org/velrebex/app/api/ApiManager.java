/*
 * Wraps the Retrofit-generated ApiService behind IApiManager and builds one OkHttp client per
 * instance. The constructor assigns the Gson first, then builds the service, then computes the
 * authorization value. The interceptor reads that value only when a request runs, so assigning it
 * last is harmless. Each request passes the header interceptor, then the logging interceptor, then
 * Stetho at network level in debug builds. Responses may be served from a 5 MB disk cache. Some
 * methods only forward the call, while others also add an Rx timeout on top of the socket
 * timeouts.
 */
package org.velrebex.app.api;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.velrebex.app.App;
import org.velrebex.app.BuildConfig;
import org.velrebex.app.R;
import org.velrebex.app.api.models.achievements.AchievementDetail;
import org.velrebex.app.api.models.achievements.ProfileAchievements;
import org.velrebex.app.api.models.requests.EmailConnectRequest;
import org.velrebex.app.api.models.requests.FacebookConnectRequest;
import org.velrebex.app.api.models.requests.PushNotificationRequest;
import org.velrebex.app.api.models.requests.UserRequest;
import org.velrebex.app.api.models.responses.CampaignStatus;
import org.velrebex.app.api.models.responses.EndpointArnCheckResponse;
import org.velrebex.app.api.models.responses.PushNotificationResponse;
import org.velrebex.app.api.models.teams.ChallengeDetails;
import org.velrebex.app.api.models.teams.ProfileTeams;
import org.velrebex.app.api.models.teams.SearchTeams;
import org.velrebex.app.api.models.teams.TeamDetail;
import org.velrebex.app.configuration.models.Config;
import org.velrebex.app.user.models.User;
import org.velrebex.app.user.models.UserProfile;
import org.velrebex.app.util.GeneralHelper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ApiManager implements IApiManager {

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, the size limit OkHttp keeps the response cache under by
     * evicting older entries.
     */
    private static final long HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 5 * 1024 * 1024;
    /**
     * Value in seconds, used both for OkHttp's connect, read and write timeouts and for the Rx
     * timeout that some methods add to the whole call.
     */
    private static final int CONNECTION_TIMEOUT = 20;

    // Adds the authorization header; on a non-I/O failure answers with an empty JSON body
    Interceptor headerAuthorizationInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Built before the call, so a fallback exists whatever fails. Any exception other than
            // an IOException becomes a 200 response with body "{}", so callers never see it as an error.
            Response.Builder errorResponse = new Response.Builder().code(200)
                .request(new Request.Builder().url(chain.request().url()).build())
                .protocol(Protocol.HTTP_1_1)
                .body(ResponseBody.create(MediaType.parse("text/plain"), "{}"));
            Response response;
            try {
                Request request = chain.request();
                // Rebinds the fallback to the real request, so a fallback response reports the
                // actual method and headers instead of a bare GET of the same URL.
                errorResponse.request(request);
                // add appends rather than replaces, so a request that already carries an
                // Authorization header leaves here with two.
                Headers headers = request.headers().newBuilder()
                    .add("Authorization", mApiKey)
                    .build();
                // headers() swaps in the whole merged set, which keeps every original header
                // alongside the new one.
                request = request.newBuilder().headers(headers).build();
                response = chain.proceed(request);
            } catch (IOException e) {
                // Rethrown so network failures and socket timeouts still reach the subscriber as
                // errors; without this clause, the generic catch below would turn them into empty
                // 200 responses as well.
                throw e;
            } catch (Exception e) {
                // For example, a runtime exception thrown further down the chain yields code 200,
                // HTTP/1.1 and body "{}", which the Gson converter reads as an empty JSON object.
                response = errorResponse.body(ResponseBody.create(MediaType.parse("text/plain"), "{}")).build();
            }
            return response;
        }
    };

    /**
     * Built once in the constructor; every public method delegates to it.
     */
    private ApiService mApiService;
    /**
     * Full header value, "Bearer " followed by the key, read by the interceptor on each request.
     */
    private final String mApiKey;
    /**
     * Must be set before getApiService runs, because the converter factory is created from it.
     */
    private final Gson mGson;

    /**
     * apiEndpoint becomes Retrofit's base URL, which Retrofit requires to end with '/'.
     */
    public ApiManager(Context context, String apiEndpoint, Gson gson) {
        mGson = gson;
        mApiService = getApiService(apiEndpoint, context);
        // The key comes from the backend_api_key string resource of the application instance, not
        // from the passed context, and goes through a GeneralHelper transform before the prefix is
        // added.
        mApiKey = "Bearer " + GeneralHelper.deobfuscateString(App.AppInstance.getString(R.string.backend_api_key));
    }

    private ApiService getApiService(String endpoint, Context context) {
        // Calls made through this adapter subscribe on RxJava's io scheduler, so network work
        // leaves the calling thread; observers still choose their own thread for results.
        Retrofit restAdapter = new Retrofit.Builder()
            .baseUrl(endpoint)
            .client(getOkHttpClient(context))
            .addConverterFactory(GsonConverterFactory.create(mGson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build();

        return restAdapter.create(ApiService.class);
    }

    private OkHttpClient getOkHttpClient(Context context) {
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
        // Stetho is attached only when the build type is exactly "debug".
        if (BuildConfig.BUILD_TYPE.equals("debug")) {
            okClientBuilder.addNetworkInterceptor(new StethoInterceptor());
        }
        // Interceptor to modify the headers of retrofit
        okClientBuilder.addInterceptor(headerAuthorizationInterceptor);

        // Added after the header interceptor, so logged requests already include the Authorization
        // header; the level comes from App.ApiServiceLogLevel.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(App.ApiServiceLogLevel);
        okClientBuilder.addInterceptor(httpLoggingInterceptor);

        // getCacheDir may return null, and the client then runs without a disk cache.
        File baseDir = context.getCacheDir();
        if (baseDir != null) {
            File cacheDir = new File(baseDir, "HttpResponseCache");
            okClientBuilder.cache(new Cache(cacheDir, HTTP_RESPONSE_DISK_CACHE_MAX_SIZE));
        }

        // connection timeouts
        okClientBuilder.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        okClientBuilder.readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        okClientBuilder.writeTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);

        return okClientBuilder.build();
    }

    @Override
    public Observable<Config> getConfig() {
        // The Rx timeout fails with a TimeoutException if no item arrives within 20 seconds of
        // subscription, independent of OkHttp's per-phase limits.
        return mApiService.getConfig().timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public Observable<Map<String, Object>> getTranslationStrings(String endpoint, String locale) {
        String url = endpoint.replace("{locale}", locale).replace("{format}", "json");
        return mApiService.getTranslationStrings(url).timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public Observable<CampaignStatus> getCampaignStatus(String campaignName) {
        return mApiService.getCampaignStatus(campaignName).timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public Observable<User> login(UserRequest userRequest) {
        return mApiService.login(userRequest).timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public Observable<retrofit2.Response<User>> refreshUser(UserRequest userRequest) {
        // The path's user hash is taken from the request object itself, so it must be set on
        // userRequest before calling.
        return mApiService.refreshUser(userRequest.getUserHash(), userRequest).timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public Observable<retrofit2.Response<Void>> refreshExtraProperties(String userHash, UserRequest.ExtraProperties extraProperties) {
        return mApiService.refreshExtraProperties(userHash, extraProperties).timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public Observable<ProfileAchievements> getUserAchievements(String userHash) {
        // No Rx timeout here; only OkHttp's 20-second connect, read and write limits bound this
        // call.
        return mApiService.getUserAchievements(userHash);
    }

    @Override
    public Observable<AchievementDetail> getAchievement(String userHash, String id) {
        return mApiService.getAchievement(userHash, id);
    }

    @Override
    public Observable<ProfileTeams> getUserTeams(String userHash) {
        return mApiService.getUserTeams(userHash);
    }

    @Override
    public Observable<SearchTeams> searchTeams(String userHash, String id) {
        return mApiService.searchTeams(userHash, id);
    }

    @Override
    public Observable<TeamDetail> getTeamDetails(String userHash, String id) {
        return mApiService.getTeamDetails(userHash, id);
    }

    @Override
    public Observable<PushNotificationResponse> subscribeToPushNotifications(String deviceToken, String userHash) {
        // Packs token and hash into one request body; the token comes first in both this signature
        // and the constructor.
        return mApiService.subscribeToPushNotifications(new PushNotificationRequest(deviceToken, userHash));
    }

    @Override
    public Observable<EndpointArnCheckResponse> checkPushNotificationEndpoint(String endpointArn) {
        return mApiService.checkPushNotificationEndpoint(endpointArn);
    }

    @Override
    public Observable<Void> deletePushNotificationEndpoint(String endpointArn) {
        return mApiService.deletePushNotificationEndpoint(endpointArn);
    }

    @Override
    public Observable<User> connectUserToFacebook(String userHash, FacebookConnectRequest facebookConnectRequest) {
        return mApiService.connectUserToFacebook(userHash, facebookConnectRequest).timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public Observable<User> disconnectUserFromFacebook(String userHash) {
        return mApiService.disconnectUserFromFacebook(userHash).timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public Observable<retrofit2.Response<User>> createEmailAccount(String userHash, EmailConnectRequest emailConnectRequest) {
        return mApiService.createEmailAccount(userHash, emailConnectRequest).timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public Observable<ChallengeDetails> getChallengeDetails(String userHash, String id) {
        return mApiService.getChallengeDetails(userHash, id);
    }

    @Override
    public Observable<UserProfile> getUserProfile(String userHash, String profileId) {
        return mApiService.getUserProfile(userHash, profileId);
    }

    @Override
    public Observable<AchievementDetail> getAchievementDetails(String userHash, String id) {
        return mApiService.getAchievementDetails(userHash, id);
    }

}
