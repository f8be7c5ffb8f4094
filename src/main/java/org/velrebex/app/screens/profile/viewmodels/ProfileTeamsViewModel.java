/*
 * Loads the user's own teams and suggested teams for the profile screen, wraps each team in its
 * own view model, and tells bound views which properties changed. onCreate injects the managers.
 * onAppReady then subscribes to the user stream, and every user emission calls obtainTeams.
 * obtainTeams fetches teams on a computation thread, rebuilds both lists, then stores the result
 * and raises change events on the main thread. onSaveInstanceState cancels a running fetch so the
 * next emission can start a new one. Activity results are passed on to the user-team view models.
 */
package org.velrebex.app.screens.profile.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.api.models.teams.ProfileTeams;
import org.velrebex.app.api.models.teams.SuggestedTeam;
import org.velrebex.app.api.models.teams.Team;
import org.velrebex.app.core.IAppReadyLifecycle;
import org.velrebex.app.core.INeedsOnActivityResult;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.screens.teams.TeamSearchActivity;
import org.velrebex.app.screens.teams.viewmodels.TeamViewModel;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.util.Exceptional;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import solutions.alterego.androidbound.ViewModel;

/**
 * The property names passed to raisePropertyChanged match the getter names without their "get"
 * prefix, for example "UserHasTeams" pairs with getUserHasTeams.
 */
public class ProfileTeamsViewModel extends ViewModel
        implements IAppReadyLifecycle, INeedsOnActivityResult {

    @Inject Context mContext;
    @Inject IUserManager mUserManager;
    @Inject @Named("realTranslationManager") ITranslationManager mTranslationManager;
    @Inject IActivityManager mActivityManager;
    @Inject ITrackingManager mTrackingManager;

    /**
     * Starts out unsubscribed so that the first obtainTeams call passes its isUnsubscribed guard
     * and begins a fetch.
     */
    private Subscription mTeamsSubscription = Subscriptions.unsubscribed();
    /**
     * Holds the Empty sentinel until the first fetch finishes, and again after any failed fetch.
     */
    private ProfileTeams mProfileTeams = ProfileTeams.Empty;
    /**
     * Both lists are swapped for new lists by obtainTeams, never changed in place, so a reader
     * keeps a complete list.
     */
    private List<TeamViewModel> mUserTeams = new ArrayList<>();
    private List<SuggestedTeamViewModel> mSuggestedTeams = new ArrayList<>();
    /**
     * Starts out unsubscribed so that the unsubscribe at the top of onAppReady does nothing on the
     * first call.
     */
    private Subscription mUserSubscription = Subscriptions.unsubscribed();

    public ProfileTeams getProfileTeams() {
        return mProfileTeams;
    }

    public List<TeamViewModel> getUserTeams() {
        return mUserTeams;
    }

    public List<SuggestedTeamViewModel> getSuggestedTeams() {
        return mSuggestedTeams;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before onAppReady or doOpenSearchTerm, because both use the injected managers.
        App.getComponent().inject(this);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void dispose() {
        // Ends the user stream, so a later user emission can no longer start obtainTeams after
        // disposal.
        mUserSubscription.unsubscribe();
        super.dispose();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Cancelling leaves the subscription unsubscribed, so the next user emission passes the
        // guard in obtainTeams and fetches again.
        mTeamsSubscription.unsubscribe();
    }

    @SuppressLint("RxSubscribeOnError")
    private void obtainTeams() {
        // Allows only one fetch at a time: a user emission that arrives while a fetch is running
        // is ignored.
        if (mTeamsSubscription.isUnsubscribed()) {
            // subscribeOn moves the upstream call and the map step off the main thread.
            mTeamsSubscription = mUserManager.getUserTeams().subscribeOn(Schedulers.computation())
                    .map(userTeams -> {

                        List<TeamViewModel> userTeamViewModels = new ArrayList<>();
                        for (Team team : userTeams.getUserTeams()) {
                            userTeamViewModels.add(new TeamViewModel(team));
                        }
                        mUserTeams = userTeamViewModels;

                        List<SuggestedTeamViewModel> suggestedTeamViewModels = new ArrayList<>();
                        for (SuggestedTeam team : userTeams.getSuggestedTeams()) {
                            suggestedTeamViewModels.add(new SuggestedTeamViewModel(team));
                        }
                        mSuggestedTeams = suggestedTeamViewModels;

                        return userTeams;
                    })
                    .onErrorReturn(throwable -> {
                        App.L.warning("error = " + throwable.toString());
                        return ProfileTeams.Empty;
                    })
                    .subscribe(userTeams -> {
                        App.L.debug("userTeams = " + userTeams.toString());

                        // change ui on the main thread
                        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                            mProfileTeams = userTeams;
                            raisePropertyChanged("UserTeams");
                            raisePropertyChanged("UserHasTeams");
                            raisePropertyChanged("SuggestedTeams");
                        });
                    });
        }
    }

    /**
     * Computed from the current list, which is why "UserHasTeams" is raised together with
     * "UserTeams" after every load.
     */
    public boolean getUserHasTeams() {
        return !getUserTeams().isEmpty();
    }


    /**
     * The single-argument Html.fromHtml is deprecated on newer API levels, which is why the
     * warning is suppressed.
     */
    @SuppressWarnings("deprecation")
    public Spanned getNoTeamsLabel() {
        return Html.fromHtml(mTranslationManager.getString("profile.section.teams.noteams.html"));
    }

    public String getSearchTeamsSubsectionTitle() {
        return mTranslationManager.getString("profile.section.teams.subsection.searchteams.title");
    }

    public String getSuggestedTeamsSubsectionTitle() {
        return mTranslationManager.getString("profile.section.teams.subsection.suggestedteams.title");
    }

    public String getTeamSearchLabel() {
        return mTranslationManager.getString("teams.search.hint");
    }


    @Override
    public void onAppReady(Exceptional<Boolean> appReady) {
        // Drops any earlier user subscription, so repeated onAppReady calls do not stack listeners
        // that each trigger a fetch.
        mUserSubscription.unsubscribe();
        mUserSubscription = mUserManager.getUserSubject()
                .subscribe(user -> {
                    //refresh user teams
                    obtainTeams();
                    raisePropertyChanged("TeamSearchLabel");
                }, throwable -> {
                    App.L.warning("error obtaining achievements = " + throwable.toString());
                });
        // These labels are raised once, right after subscribing, and do not wait for a user
        // emission.
        raisePropertyChanged("NoTeamsLabel");
        raisePropertyChanged("SuggestedTeamsSubsectionTitle");
    }

    /**
     * Always true, so the search command is never disabled.
     */
    public boolean canOpenSearchTerm() {
        return true;
    }

    public void doOpenSearchTerm() {
        App.L.debug("");

        // The event is tracked with the source "profile" before navigation starts.
        mTrackingManager.trackEvent(TrackingEvent.getTeamSearchOpenedEvent("profile",
                mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));

        mActivityManager.getBuilder(getParentActivity()).prepareActivity(TeamSearchActivity.class).start();
    }

    @Override
    public void onAppNotReady(Exceptional<Boolean> appNotReady) {}

    @Override
    public void onAppError(Throwable throwable) {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the user-team view models get the result; suggested-team view models are not
        // included.
        for (TeamViewModel teamViewModel : mUserTeams) {
            if (teamViewModel instanceof INeedsOnActivityResult) {
                teamViewModel.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
