/*
 * Declares the user-account contract. Login, profile, achievement, team and settings results come
 * back as RxJava Observables from the rx package, and some void methods start work without
 * returning a result.
 */
package org.velrebex.app.user;

import android.content.Intent;

import org.velrebex.app.api.models.achievements.AchievementDetail;
import org.velrebex.app.api.models.achievements.ProfileAchievements;
import org.velrebex.app.api.models.teams.ChallengeDetails;
import org.velrebex.app.api.models.teams.ProfileTeams;
import org.velrebex.app.api.models.teams.SearchTeams;
import org.velrebex.app.api.models.teams.TeamDetail;
import org.velrebex.app.user.models.User;
import org.velrebex.app.user.models.UserProfile;

import retrofit2.Response;

import rx.Observable;

public interface IUserManager {

    /**
     * Returns Observable<Void>, so callers learn only whether the call completed or failed.
     */
    Observable<Void> loginWithFacebook(String facebookToken);

    Observable<Void> logoutFromFacebook();

    /**
     * Wraps the User in a Retrofit Response, so callers can check the HTTP status and headers as
     * well as the body.
     */
    Observable<Response<User>> createEmailAccount(String email, String password, String firstName, String lastName);

    Observable<Boolean> getPushNotificationsEnabled();

    Observable<Boolean> setPushNotificationsEnabled(boolean enabled);

    void createUser(boolean forceAnonymous);

    Observable<User> getUserSubject();

    User getCurrentUser();

    void createOrLoadUser();

    void refreshUser();

    Observable<UserProfile> getUserProfile(String userId);

    Observable<AchievementDetail> getAchievement(String id);

    Observable<AchievementDetail> getAchievementDetails(String id);

    Observable<ProfileAchievements> getUserAchievements();

    void refreshUserAchievements();

    Observable<TeamDetail> getTeamDetails(String id);

    Observable<ChallengeDetails> getChallengeDetails(String id);

    /**
     * Uses the same parameters as Android's Activity.onActivityResult, so a host activity can pass
     * its results straight through.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void refreshExtraProperties();

    void refreshUserTeams();

    Observable<ProfileTeams> getUserTeams();

    /**
     * The query string goes straight through to the search.
     */
    Observable<SearchTeams> searchTeams(String lastQuery);
}
