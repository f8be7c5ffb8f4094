/*
 * Holds the state for a team search screen and tells bound views about changes through
 * raisePropertyChanged with property names. Text from setSearchTerm goes into a subject whose
 * pipeline waits 200 ms, clears results on an empty term, strips '#', asks the user manager for
 * matching teams, turns them into TeamViewModel lists and publishes them on the main thread. Once
 * the app is ready, the user's own teams are loaded once as "recent teams". Visibility getters are
 * worked out from the two lists, the last term sent and the creatable team name. doCreateTeam then
 * opens the donation screen for that name. onCreate must inject the fields before any other
 * callback uses them.
 */
package org.velrebex.app.screens.teams.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.api.models.teams.ProfileTeams;
import org.velrebex.app.api.models.teams.SearchTeams;
import org.velrebex.app.core.IAppReadyLifecycle;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.screens.donation.DonationActivity;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.util.Exceptional;
import org.velrebex.app.util.LoggerHelper;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

import solutions.alterego.androidbound.ViewModel;

public class TeamSearchViewModel extends ViewModel implements IAppReadyLifecycle
{
    @Inject
    Context mContext;
    @Inject
    @Named("realTranslationManager")
    ITranslationManager mTranslationManager;
    @Inject
    IUserManager mUserManager;
    @Inject
    IActivityManager mActivityManager;
    @Inject
    IStartManager mStartManager;

    /**
     * Each search term enters here; a PublishSubject does not replay, so terms sent while the flow
     * is unsubscribed are dropped.
     */
    private PublishSubject<String> mSearchTermSubject = PublishSubject.create();
    /**
     * Both subscriptions start as unsubscribed, so the guard in each setup method lets the first
     * call subscribe and treats an active one as already running.
     */
    private Subscription mSearchTermSubscription = Subscriptions.unsubscribed();
    private Subscription mTeamsSubscription = Subscriptions.unsubscribed();

    private boolean mInProgress = false;

    private List<TeamViewModel> mSearchTeams = new ArrayList<>();
    /**
     * The term last sent to the server; it is reset to "" on an empty term or a failed search,
     * which hides the create-team option.
     */
    private String mLastSearchTerm = "";
    private List<TeamViewModel> mUserTeams = new ArrayList<>();
    /**
     * The team id the last search said could be created; "" means there is nothing to offer.
     */
    private String mCreateTeamName = "";

    public boolean isInProgress()
    {
        return mInProgress;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        App.getComponent().inject(this);
    }

    @Override
    public void onResume()
    {
        // If the app is not ready yet, onAppReady sets up the flow later instead.
        if (mStartManager.isAppReady()) {
            setupSearchTermFlow();
        }
    }

    @Override
    public void onPause()
    {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        // stop the search flow when the state is saved
        mSearchTermSubscription.unsubscribe();
    }

    public CharSequence getSearchTermHint()
    {
        return mTranslationManager.getString("teams.search.hint");
    }

    private void setCreateTeamName(String name)
    {
        mCreateTeamName = name;
        // These names match the getters isCreateTeamVisible and getCreateTeamLabel, which both
        // read mCreateTeamName.
        raisePropertyChanged("CreateTeamVisible");
        raisePropertyChanged("CreateTeamLabel");
    }

    public String getSearchTerm()
    {
        return null;
    }

    public void setSearchTerm(String searchTerm)
    {
        App.L.debug("searchTerm = " + searchTerm + ", mSearchTermSubject.hasThrowable() = " +
                mSearchTermSubject.hasThrowable()+ ", mSearchTermSubject.hasCompleted() = " +
                mSearchTermSubject.hasCompleted());

        // Hides the create-team option at once, so it stays hidden until the new term's result
        // arrives.
        setCreateTeamName("");
        // Because of the debounce, typing "ab" and then "abc" within 200 ms sends only "abc" to
        // the server.
        mSearchTermSubject.onNext(searchTerm);
    }

    public void setInProgress(boolean inProgress)
    {
        mInProgress = inProgress;
        raisePropertyChanged("InProgress");
    }

    @Override
    public void onAppReady(Exceptional<Boolean> exceptional)
    {
        // Both setup methods return early when already subscribed, so calling this again after
        // onResume does not subscribe twice.
        setupSearchTermFlow();
        obtainTeams();
        raisePropertyChanged("RecentTeamsLabel");
        raisePropertyChanged("SearchTermHint");
    }

    @Override
    public void onAppNotReady(Exceptional<Boolean> exceptional)
    {
    }

    @Override
    public void onAppError(Throwable throwable)
    {
    }

    @SuppressLint("RxSubscribeOnError")
    private void setupSearchTermFlow()
    {
        if (!mSearchTermSubscription.isUnsubscribed()) {
            return;
        }
        mSearchTermSubscription = mSearchTermSubject
                .subscribeOn(Schedulers.computation()) // make sure we're not running in the main loop
                .debounce(200, TimeUnit.MILLISECONDS) // only performing search after some delay
                .doOnNext(searchTerm -> {
                    // Runs before the filter drops the empty term, so clearing the field empties
                    // the results without a server call.
                    if (searchTerm.isEmpty()) {
                        mCreateTeamName = "";
                        mLastSearchTerm = "";
                        setSearchTeams(new ArrayList<>());
                    }
                })
                .filter(searchTerm -> !searchTerm.isEmpty()) // we don't need an empty term = no result
                .map(searchTerm-> searchTerm.replace("#","")) // strip all '#' characters
                .flatMap(searchTerm -> { // get teams for a search term
                    // Set to true for each request and back to false in the final subscriber.
                    setInProgress(true);
                    mLastSearchTerm = searchTerm;
                    // onErrorReturn turns a failed search into SearchTeams.Empty, so one error
                    // does not end the term stream.
                    return mUserManager.searchTeams(searchTerm)
                            .onErrorReturn(throwable -> { // need to handle search errors
                    LoggerHelper.logException(null, throwable,
                            "profile teams viewmodel",
                            null,
                            "error searching for teams, search term = " + mLastSearchTerm);
                    mLastSearchTerm = "";
                    return SearchTeams.Empty;
                            });
                })
                .retry()
                .flatMap(searchTeams -> {
                    // Stored here and then re-announced when setSearchTeams calls
                    // setCreateTeamName.
                    mCreateTeamName = searchTeams.getCreatableTeamId();
                    return Observable.from(searchTeams.getTeams())
                            .map( team -> new TeamViewModel(team))
                            .toList();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(teams -> { // set the results
                    App.L.info("teams = " + teams.toString());
                    setInProgress(false);
                    setSearchTeams(teams);
                });
    }

    @SuppressLint("RxSubscribeOnError")
    private void obtainTeams()
    {
        if (!mTeamsSubscription.isUnsubscribed()) {
            return;
        }
        // Failures turn into ProfileTeams.Empty, so the recent list ends up empty rather than the
        // stream failing.
        mTeamsSubscription = mUserManager.getUserTeams()
                .subscribeOn(Schedulers.computation()) // make sure we're not running in the main thread
                .onErrorReturn(throwable -> {
                    App.L.warning("error = " + throwable.toString());
                    // show empty results on error
                    return ProfileTeams.Empty;
                })
                .flatMap(userTeams -> Observable.from(userTeams.getUserTeams())
                        .map(team -> new TeamViewModel(team))
                        .toList())
                .observeOn(AndroidSchedulers.mainThread()) // update the teams on the main thread
                .subscribe(userTeams -> {
                    App.L.debug("userTeams = " + userTeams.toString());
                    setRecentTeams(userTeams);
                });
    }

    public String getRecentTeamsLabel()
    {
        return mTranslationManager.getString("teams.search.recentteams.label");
    }

    public List<TeamViewModel> getRecentTeams()
    {
        return mUserTeams;
    }

    public void setRecentTeams(List<TeamViewModel> userTeams)
    {
        mUserTeams = userTeams;
        raisePropertyChanged("RecentTeams");
        raisePropertyChanged("RecentTeamsVisible");
    }

    public boolean isRecentTeamsVisible()
    {
        // Recent teams show only when there are some and no search results are showing, which is
        // why setSearchTeams also raises RecentTeamsVisible.
        boolean isVisible = !getRecentTeams().isEmpty() && !isSearchTeamsVisible();
        App.L.debug("isVisible = " + isVisible);
        return isVisible;
    }

    public List<TeamViewModel> getSearchTeams()
    {
        return mSearchTeams;
    }

    public void setSearchTeams(List<TeamViewModel> teams)
    {
        mSearchTeams = teams;
        raisePropertyChanged("SearchTeams");
        raisePropertyChanged("RecentTeamsVisible");
        raisePropertyChanged("SearchTeamsVisible");
        // Passing back the same value only raises the CreateTeamVisible and CreateTeamLabel
        // notifications for the new result.
        setCreateTeamName(mCreateTeamName);
    }

    public boolean isSearchTeamsVisible()
    {
        boolean isVisible = !mSearchTeams.isEmpty();
        App.L.debug("isVisible = " + isVisible);
        return isVisible;
    }

    public String getCreateTeamLabel()
    {
        // For a name "abc" this gives the translated label followed by " #abc".
        String createTeamLabel =  mTranslationManager.getString("teams.search.createteam.label")
                + " #" + mCreateTeamName;
        App.L.debug("label = " + createTeamLabel);
        return createTeamLabel;
    }

    public boolean isCreateTeamVisible()
    {
        // Both must be set: a name with a reset last term, as after a failed search, stays hidden.
        boolean isVisible = !mCreateTeamName.isEmpty() && !mLastSearchTerm.isEmpty();
        App.L.debug("isVisible = " + isVisible);
        return isVisible;
    }
    public boolean canCreateTeam()
    {
        return !mCreateTeamName.isEmpty();
    }

    public void doCreateTeam()
    {
        App.L.debug("mCreateTeamName = " + mCreateTeamName);
        // Opens the donation activity, passing the creatable name as the team id, and closes the
        // current one.
        IActivityManager.IActivityBuilder builder =
                mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                        .prepareActivity(DonationActivity.class)
                        .withExtra("KEY_TEAM_ID", mCreateTeamName);
        // Passes the subscription action on only when the current activity was started with that
        // flag.
        if (withSubscription()) {
            builder.withAction("velrebex.intent.action.OPEN_SUBSCRIPTION");
        }
        builder.startAndClosePrevious();
    }

    private boolean withSubscription()
    {
        // Reads a boolean extra keyed by the action string, default false, from the current
        // activity's intent.
        return mActivityManager.getCurrentActivity()
                .getIntent().
                getBooleanExtra(
                        "velrebex.intent.action.OPEN_SUBSCRIPTION",
                        false);
    }
}
