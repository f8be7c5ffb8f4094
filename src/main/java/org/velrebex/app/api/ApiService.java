/*
 * Declares the backend's HTTP endpoints so Retrofit can generate the implementation that
 * ApiManager creates. Relative paths resolve against the base URL given to ApiManager, and each
 * {name} placeholder is filled from the matching @Path argument. Every call returns an RxJava 1
 * Observable for one request. Methods declared with Response<T> emit the raw response for any
 * status, while the others signal a non-2xx status as an error.
 */
package org.velrebex.app.api;

import java.util.Map;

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

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    @GET("api/meta")
    Observable<Config> getConfig();

    @GET
    Observable<Map<String, Object>> getTranslationStrings(@Url String jsonUrl);

    @GET("api/campaigns/{campaign}/status")
    Observable<CampaignStatus> getCampaignStatus(@Path("campaign") String campaign);

    @POST("api/users")
    Observable<User> login(@Body UserRequest userRequest);

    /**
     * PATCH sends the whole UserRequest as the body; Response wrapping lets the caller read the
     * status code and headers.
     */
    @PATCH("api/users/{userHash}")
    Observable<Response<User>> refreshUser(@Path("userHash") String userHash, @Body UserRequest userRequest);

    /**
     * Only the nested ExtraProperties object is serialized as the body, and Void means any
     * response body is ignored.
     */
    @PATCH("api/users/{userHash}/extraProperties")
    Observable<Response<Void>> refreshExtraProperties(@Path("userHash") String userHash, @Body UserRequest.ExtraProperties extraProperties);

    @GET("api/users/{userHash}/achievements")
    Observable<ProfileAchievements> getUserAchievements(@Path("userHash") String userHash);

    @GET("api/users/{userHash}/achievements/{achievementId}")
    Observable<AchievementDetail> getAchievement(@Path("userHash") String userHash, @Path("achievementId") String id);

    @GET("api/users/{userHash}/teams")
    Observable<ProfileTeams> getUserTeams(@Path("userHash") String userHash);

    @GET("api/users/{userHash}/teams/{searchString}")
    Observable<SearchTeams> searchTeams(@Path("userHash") String userHash, @Path("searchString") String search);

    @GET("api/users/{userHash}/team/{teamId}")
    Observable<TeamDetail> getTeamDetails(@Path("userHash") String userHash, @Path("teamId") String id);

    @POST("api/push/subscriptions")
    Observable<PushNotificationResponse> subscribeToPushNotifications(@Body PushNotificationRequest pushNotificationRequest);

    @GET("api/push/subscriptions/{uriEncodedEndpointArn}")
    Observable<EndpointArnCheckResponse> checkPushNotificationEndpoint(@Path("uriEncodedEndpointArn") String endpointArn);

    /**
     * Void means the body is discarded, so callers react only to completion or error.
     */
    @DELETE("api/push/subscriptions/{uriEncodedEndpointArn}")
    Observable<Void> deletePushNotificationEndpoint(@Path("uriEncodedEndpointArn") String endpointArn);

    @POST("api/users/{userHash}/fb-connect")
    Observable<User> connectUserToFacebook(@Path("userHash") String userHash, @Body FacebookConnectRequest facebookConnectRequest);

    @DELETE("api/users/{userHash}/fb-connect")
    Observable<User> disconnectUserFromFacebook(@Path("userHash") String userHash);

    /**
     * The Response wrapper lets callers tell a rejected email connect apart by status code instead
     * of by an exception.
     */
    @POST("api/users/{userHash}/email-connect")
    Observable<Response<User>> createEmailAccount(@Path("userHash") String userHash, @Body EmailConnectRequest emailConnectRequest);

    @GET("api/users/{userHash}/challenges/{challengeId}")
    Observable<ChallengeDetails> getChallengeDetails(@Path("userHash") String userHash, @Path("challengeId") String challengeId);

    @GET("api/users/{userHash}/profile/{profileId}")
    Observable<UserProfile> getUserProfile(@Path("userHash") String userHash, @Path("profileId") String profileId);

    /**
     * The leading '/' makes Retrofit resolve this path from the host root, dropping any path
     * segments that the base URL carries.
     */
    @GET("/api/users/{userHash}/achievement/{achievementId}")
    Observable<AchievementDetail> getAchievementDetails(@Path("userHash") String userHash, @Path("achievementId") String achievementId);
}
