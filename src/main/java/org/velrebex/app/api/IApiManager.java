/*
 * Abstraction over the backend calls that ApiManager implements on top of Retrofit, so callers
 * work with Observables instead of HTTP details. Method names mirror ApiService, but some
 * signatures differ. subscribeToPushNotifications takes the raw token and hash instead of a
 * request object, and refreshUser takes only the request because the hash is read from it.
 * getTranslationStrings takes a URL template plus a locale. Calls that return Response expose the
 * HTTP status to the caller instead of failing on non-2xx codes.
 */
package org.velrebex.app.api;

import java.util.Map;

import org.velrebex.app.api.models.achievements.AchievementDetail;
import org.velrebex.app.api.models.achievements.ProfileAchievements;
import org.velrebex.app.api.models.requests.EmailConnectRequest;
import org.velrebex.app.api.models.requests.FacebookConnectRequest;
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

import rx.Observable;

public interface IApiManager {

	Observable<Config> getConfig();

	/**
	 * endpoint is a template containing {locale} and {format} placeholders; the implementation
	 * always fills format with json.
	 */
	Observable<Map<String, Object>> getTranslationStrings(String endpoint, String locale);

	Observable<CampaignStatus> getCampaignStatus(String campaignName);

	Observable<User> login(UserRequest request);

	Observable<Response<User>> refreshUser(UserRequest request);

	Observable<Response<Void>> refreshExtraProperties(String userHash, UserRequest.ExtraProperties extraProperties);

	Observable<ProfileAchievements> getUserAchievements(String userHash);

	Observable<AchievementDetail> getAchievement(String userHash, String id);

	Observable<ProfileTeams> getUserTeams(String userHash);

	Observable<SearchTeams> searchTeams(String userHash, String search);

	Observable<TeamDetail> getTeamDetails(String userHash, String id);

	Observable<PushNotificationResponse> subscribeToPushNotifications(String deviceToken, String userHash);

	Observable<EndpointArnCheckResponse> checkPushNotificationEndpoint(String endpointArn);

	/**
	 * Emits no useful value; subscribers should act on completion or error.
	 */
	Observable<Void> deletePushNotificationEndpoint(String endpointArn);

	Observable<User> connectUserToFacebook(String userHash, FacebookConnectRequest facebookConnectRequest);

	Observable<User> disconnectUserFromFacebook(String userHash);

	Observable<Response<User>> createEmailAccount(String userHash, EmailConnectRequest emailConnectRequest);

	Observable<ChallengeDetails> getChallengeDetails(String userHash, String challengeId);

	Observable<UserProfile> getUserProfile(String userHash, String profileId);

	Observable<AchievementDetail> getAchievementDetails(String userHash,String achievementId);
}
