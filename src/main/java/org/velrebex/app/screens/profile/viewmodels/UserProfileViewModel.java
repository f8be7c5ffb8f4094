/*
 * Holds one user's profile for data binding. When the app reports ready, it subscribes to the user
 * manager's profile stream for the given id and wraps each team in a TeamViewModel. It then stores
 * the profile and raises property-changed notifications so bound views reread the getters. The
 * subscription is cancelled on pause and when state is saved. The visibility getters compare
 * against UserProfile.EMPTY, the starting value, so they return false until a profile arrives. A
 * failed load logs, shows a toast and finishes the parent activity.
 */
package org.velrebex.app.screens.profile.viewmodels;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.api.models.achievements.Achievement;
import org.velrebex.app.api.models.teams.Team;
import org.velrebex.app.core.IAppReadyLifecycle;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.screens.achievement.AchievementDetailsActivity;
import org.velrebex.app.screens.teams.viewmodels.TeamViewModel;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.user.models.Friend;
import org.velrebex.app.user.models.UserProfile;
import org.velrebex.app.util.Exceptional;
import org.velrebex.app.util.LoggerHelper;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import solutions.alterego.androidbound.ViewModel;

public class UserProfileViewModel extends ViewModel implements IAppReadyLifecycle {

    @Inject
    @Named("realTranslationManager")
    ITranslationManager mTranslationManager;

    @Inject
    Gson mGson;

    @Inject
    IActivityManager mActivityManager;

    /**
     * Starts as the EMPTY sentinel, which isPastTeams and isUnlockedAchievementsVisible compare by
     * reference. The subscriber in loadUserProfile replaces it on the main thread.
     */
    private UserProfile mUserProfile = UserProfile.EMPTY;

    /**
     * Starts already unsubscribed, so onPause or onSaveInstanceState can call unsubscribe before
     * any load without a null check.
     */
    private Subscription mUserProfileSubscription = Subscriptions.unsubscribed();

    final String mProfileId;

    /**
     * Null until the first profile emission, and replaced by a new list on each emission, so
     * getTeamViewModel can return null.
     */
    List<TeamViewModel> mTeamViewModel;


    private IUserManager mUserManager;

    public UserProfileViewModel(Activity activity, IUserManager mUserManager, String profileId) {
        this.setParentActivity(activity);
        mProfileId = profileId;
        // Fills the @Inject fields; the label getters and doItemClicked need them, so they must
        // not run before this line.
        App.getComponent().inject(this);
        this.mUserManager = mUserManager;
    }


    public UserProfile getUserProfile() {
        return mUserProfile;
    }

    @Override
    public void onCreate(Bundle bundle) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        // Stops profile updates from reaching this view model while paused. onResume does not
        // restart the stream; in this class, only onAppReady starts a new load.
        mUserProfileSubscription.unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        mUserProfileSubscription.unsubscribe();
    }

    public String getAchievementsLabel() {
        return mTranslationManager.getString("profile.section.achievements.subsection.achievements.title");
    }

    @Override
    public void onAppReady(Exceptional<Boolean> isAppReady) {
        // The isAppReady value is not inspected; the call itself triggers the load.
        loadUserProfile();
    }

    @Override
    public void onAppNotReady(Exceptional<Boolean> notUsedBoolean) {

    }

    @Override
    public void onAppError(Throwable error) {

    }

    /**
     * Keeps the subscription handle so the lifecycle methods can cancel it. Upstream work is
     * subscribed on the computation scheduler, and every later stage runs on the main thread.
     */
    void loadUserProfile() {

        // The filter drops null emissions, so map never sees null. map rebuilds mTeamViewModel
        // from scratch on the main thread for every emitted profile.
        mUserProfileSubscription = mUserManager.getUserProfile(mProfileId)
                .subscribeOn(Schedulers.computation())
                .filter(userProfile -> userProfile != null)
                .observeOn(AndroidSchedulers.mainThread())
                .map(userTeams -> {
                    /**
                     * Wrap each of the user's teams in a TeamViewModel
                     */
                    mTeamViewModel = new ArrayList<>();
                    // The lambda parameter is the whole UserProfile, not a team list. Its teams
                    // are wrapped in iteration order, so mTeamViewModel keeps the order of
                    // getUserTeams().
                    for (Team team : userTeams.getUserTeams()) {
                        mTeamViewModel.add(new TeamViewModel(team));
                    }
                    // Passes the profile on unchanged so the subscriber receives it.
                    return userTeams;
                })


                .doOnError(throwable -> {
                    App.L.debug("Error = " + throwable);
                    // Upstream failures, including one thrown inside map, are logged here and
                    // then reach the subscriber's error handler. mTeamViewModel may
                    // still hold the list from an earlier emission.
                })
                .subscribe( userProfile -> {

                            mUserProfile = userProfile;

                            // mUserProfile is set on the main thread, and the property changes
                            // that refresh bound views are raised on the main thread.
                            AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                                // Each name is a getter name without its get or is prefix, for
                                // example "PastTeams" for isPastTeams. Renaming a getter means
                                // changing its string here too.
                                raisePropertyChanged("PastTeams");
                                raisePropertyChanged("UserProfile");
                                raisePropertyChanged("User");
                                raisePropertyChanged("UnlockedAchievementsVisible");
                                raisePropertyChanged("TeamViewModel");

                                raisePropertyChanged("TeamsLabel");

                            });
                        },
                        e -> {
                            // The message carries the profile id; for an id of 42 it reads "Error
                            // loading user's profile of 42".
                            LoggerHelper.logException(null, e, "user profile", null, "Error loading user's profile of " + mProfileId);
                            AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                                Toast.makeText(getParentActivity(), R.string.error_loading_app, Toast.LENGTH_SHORT).show();
                            });
                            // Runs at once in this handler, while the toast above is queued on a
                            // main-thread worker.
                            getParentActivity().finish();
                        });
    }

    /**
     * Returns null before the first profile arrives.
     */
    public List<TeamViewModel> getTeamViewModel() {
        return mTeamViewModel;
    }

    /**
     * This method verifies if there are past teams in User profile
     *
     * @return true if there is a minimum of one pastTeam, otherwise false.
     */
    public boolean isPastTeams() {
        // True only when a loaded profile has at least one team and the wrappers were built. For
        // example, two teams give two TeamViewModels and true, while an empty team list gives
        // false.
        return mUserProfile != UserProfile.EMPTY && mUserProfile.getUserTeams() != null
                && !mUserProfile.getUserTeams().isEmpty() && mTeamViewModel != null && !mTeamViewModel.isEmpty();
    }

    public Friend.FriendProfile getUser() {
        // Before a load, this returns the profile held by UserProfile.EMPTY.
        return mUserProfile.getProfile();
    }

    public boolean isUnlockedAchievementsVisible() {
        // Follows the same EMPTY, null and empty checks as isPastTeams; true once the loaded
        // profile lists one or more achievements.
        return mUserProfile != UserProfile.EMPTY && mUserProfile.getUserAchievements() != null
                && !mUserProfile.getUserAchievements().isEmpty();
    }

    public String getTeamsLabel() {
        // The string is looked up by key on every call; nothing is cached here.
        return mTranslationManager.getString("user.profile.recent.teams.label");
    }

    /**
     * Opens the details screen of the clicked achievement.
     *
     * @param item the clicked achievement
     */
    public void doItemClicked(Achievement item) {
        App.L.debug("doItemClicked Achievement " + item);
        // Sends the achievement id under the key "KEY_ACHIEVEMENT_ID". item must not be null,
        // because its id is read before the activity starts.
        mActivityManager.getBuilder(this.getParentActivity())
                .prepareActivity(AchievementDetailsActivity.class)
                .withExtra("KEY_ACHIEVEMENT_ID", item.getAchievementId())
                .start();
    }
}
