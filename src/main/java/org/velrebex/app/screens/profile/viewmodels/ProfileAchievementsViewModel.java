/*
 * Backs the profile achievements section. Once the app is ready, it listens to the user manager's
 * user stream and loads the user's achievements on each user emission and on resume. Loading
 * builds an AchievementViewModel for each featured achievement on a computation thread. It then
 * publishes the result and clears the refresh flag on the main thread, raising property changes so
 * bound views re-read the getters. Activity results are passed down to the featured achievement
 * view models, and click handlers open the achievement details screen by id.
 */
package org.velrebex.app.screens.profile.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.api.models.achievements.Achievement;
import org.velrebex.app.api.models.achievements.ProfileAchievements;
import org.velrebex.app.api.models.achievements.RecentAchievement;
import org.velrebex.app.core.IAppReadyLifecycle;
import org.velrebex.app.core.INeedsOnActivityResult;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.screens.achievement.AchievementDetailsActivity;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.util.Exceptional;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import solutions.alterego.androidbound.ViewModel;

public class ProfileAchievementsViewModel extends ViewModel
    implements IAppReadyLifecycle, INeedsOnActivityResult {

    @Inject
    IActivityManager mActivityManager;
    @Inject
    Context mContext;

    @Inject
    IStartManager mStartManager;

    @Inject
    @Named("realTranslationManager")
    ITranslationManager mTranslationManager;

    @Inject
    IUserManager mUserManager;

    /**
     * Bound as SwipeRefreshing. It is set true on create and at each load start, and cleared only
     * when a load's result is published on the main thread.
     */
    private boolean mSwipeRefreshing;


    public ProfileAchievements getProfileAchievements() {
        return mProfileAchievements;
    }

    public List<AchievementViewModel> getFeaturedAchievements() {
        return mFeaturedAchievements;
    }

    public boolean isSwipeRefreshing() {
        return mSwipeRefreshing;
    }

    /**
     * Starts unsubscribed, so the first call to obtainUserAchievements is allowed to run.
     */
    private Subscription mUserAchievementsSubscription = Subscriptions.unsubscribed();
    private ProfileAchievements mProfileAchievements = ProfileAchievements.Empty;

    /**
     * Volatile because it is replaced on a computation thread and read on the main thread, in
     * onActivityResult and through the binding getter.
     */
    private volatile List<AchievementViewModel> mFeaturedAchievements = new ArrayList<>();

    @Override
    public void onCreate(Bundle outState){
        // Must run before onResume reads mStartManager or any method touches mUserManager.
        App.getComponent().inject(this);
        App.L.debug("");
        setSwipeRefreshing(true);
    }
    @Override
    public void onResume() {
        // Skipped until the app is ready. At that point onAppReady sets up the user subscription
        // instead.
        if (mStartManager.isAppReady()){
            subscribeToUser();
            obtainUserAchievements();
        }
    }
    @Override
    public void onPause() {
        // Stops reacting to user changes while paused. An achievements request that is already
        // running is left alone.
        mUserSubscription.unsubscribe();
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Cancels an in-flight achievements request, which also lets the next call start a new
        // one.
        mUserAchievementsSubscription.unsubscribe();
    }

    @SuppressLint("RxSubscribeOnError")
    private void obtainUserAchievements() {
        // A new request starts only when the previous subscription reports unsubscribed. Calls
        // made while a request is running do nothing.
        if (mUserAchievementsSubscription.isUnsubscribed()) {
            setSwipeRefreshing(true);
            mUserAchievementsSubscription = mUserManager.getUserAchievements()
                    .subscribeOn(Schedulers.computation())
                    .map(p -> {
                        List<AchievementViewModel> featured = new ArrayList<>();
                        for (Achievement achievement : p.getFeaturedAchievements()){
                            featured.add(new AchievementViewModel(achievement));
                        }
                        mFeaturedAchievements = featured;
                        return p;
                    })
                    .onErrorReturn(throwable -> {
                        App.L.warning("error = " + throwable.toString());
                        return ProfileAchievements.Empty;
                    })
                    .subscribe(p -> {
                        App.L.debug("profileAchievements = " + p.toString());
                        // Publish the result on the main thread
                        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                            // The result is stored and every dependent property is raised in the
                            // same main-thread task, so bound views read the new values together.
                            mProfileAchievements = p;
                            setSwipeRefreshing(false);
                            raisePropertyChanged("FeaturedAchievements");
                            raisePropertyChanged("ProfileAchievements");
                            raisePropertyChanged("HasUserAchievements");
                            raisePropertyChanged("HasRecentAchievements");
                        });
                    });
        }
    }

    public String getAchievementsSubsectionTitle() {
        return mTranslationManager.getString("profile.section.achievements.subsection.achievements.title");
    }
    public String getRecentAchievementSubsectionTitle() {
        return mTranslationManager.getString("profile.section.achievements.subsection.recentachievements.title");
    }

    private Subscription mUserSubscription = Subscriptions.unsubscribed();

    private void subscribeToUser() {
        // Drops any earlier subscription, so repeated calls do not stack listeners.
        mUserSubscription.unsubscribe();
        mUserSubscription = mUserManager.getUserSubject()
                .subscribe(user -> {
                    // Each user emission reloads achievements, subject to the in-flight check in
                    // obtainUserAchievements.
                    obtainUserAchievements();
                }, throwable -> {
                    App.L.warning("error obtaining achievements = " + throwable.toString());
                });
    }

    @Override
    public void onAppReady(Exceptional<Boolean> appReady) {
        subscribeToUser();
        // Both titles come from the translation manager, so they are raised again for bound views
        // once the app is ready.
        raisePropertyChanged("AchievementsSubsectionTitle");
        raisePropertyChanged("RecentAchievementSubsectionTitle");
    }
    @Override
    public void onAppNotReady(Exceptional<Boolean> appReady) {

    }
    @Override
    public void onAppError(Throwable throwable) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to each featured achievement, which in turn passes it to its own
        // actions.
        for (AchievementViewModel achievementViewModel : mFeaturedAchievements) {
            achievementViewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setSwipeRefreshing(boolean isRefreshing) {
        this.mSwipeRefreshing = isRefreshing;
        raisePropertyChanged("SwipeRefreshing");
    }

    public boolean canLoadItems() {
        return true;
    }

    public void doLoadItems() {
        // Only asks the user manager to refresh. The flag is cleared when obtainUserAchievements
        // publishes a result.
        setSwipeRefreshing(true);
        mUserManager.refreshUserAchievements();
    }

    public boolean getHasUserAchievements() {
        // False when the list is null or empty.
        return mProfileAchievements.getUserAchievements() != null && mProfileAchievements.getUserAchievements().size() > 0;
    }

    public boolean getHasRecentAchievements() {
        // Same null-or-empty rule as getHasUserAchievements, applied to the recent list.
        return mProfileAchievements.getRecentAchievements() != null && mProfileAchievements.getRecentAchievements().size() > 0;
    }

    public void doOnRecentAchievementClicked(RecentAchievement recentAchievement) {
        // Opens details for the achievement wrapped by the recent entry, passing its id as
        // KEY_ACHIEVEMENT_ID.
        mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(AchievementDetailsActivity.class)
                .withExtra("KEY_ACHIEVEMENT_ID", recentAchievement.getAchievement().getAchievementId())
                .start();
    }
    public void doOnAchievementClicked(Achievement achievement) {
        mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(AchievementDetailsActivity.class)
                .withExtra("KEY_ACHIEVEMENT_ID", achievement.getAchievementId())
                .start();
    }
}
