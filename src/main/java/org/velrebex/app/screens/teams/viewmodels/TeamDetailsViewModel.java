/*
 * Backs a team details screen by loading one team's details and exposing them, with labels, flags
 * and commands, to bound views through raised property changes. A load starts on app ready, on
 * resume after a paused load, on refresh or on a new team id. Each response rebuilds the team and
 * challenge sub-viewmodels, converts the team's raw data into feed item data and parses its
 * actions. Donate actions take the single floating-button slot, and all other actions go into a
 * list that is filtered for primary ones. A one-second ticker raises the countdown property while
 * the challenge shows a countdown, and onPause cancels both the ticker and any pending load.
 */
package org.velrebex.app.screens.teams.viewmodels;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.api.IApiManager;
import org.velrebex.app.api.models.teams.Challenge;
import org.velrebex.app.api.models.teams.Team;
import org.velrebex.app.api.models.teams.TeamDetail;
import org.velrebex.app.core.BaseBindingActivity;
import org.velrebex.app.core.IAppReadyLifecycle;
import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.actions.viewmodels.AbstractActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateForTeamActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateMonthlyForTeamActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.NullActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.SocialShareActionViewModel;
import org.velrebex.app.feed.models.data.FeedItemData;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IShareManager;
import org.velrebex.app.screens.profile.UserProfileActivity;
import org.velrebex.app.screens.teams.ChallengeDetailsActivity;
import org.velrebex.app.screens.teams.TeamSearchActivity;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.user.models.Friend;
import org.velrebex.app.util.Exceptional;
import org.velrebex.app.util.LoggerHelper;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import solutions.alterego.androidbound.ViewModel;

/**
 * @brief ViewModel serving the team details, its current challenge and its actions
 */
public class TeamDetailsViewModel extends ViewModel implements IAppReadyLifecycle {
    /**
     * The literal token that doCustomizeTeam replaces with the team id in the support email
     * subject and body.
     */
    private static final String TEAMID_PLACEHOLDER = "{teamId}";
    private static final String MEALS_PLACE_HOLDER = "{MealsCount}";

    /**
     * Both subscriptions start already unsubscribed, so isUnsubscribed checks and unsubscribe
     * calls behave before anything has run.
     */
    private Subscription mCountDownSubscription = Subscriptions.unsubscribed();
    private Subscription mTeamDetailsSubscription = Subscriptions.unsubscribed();

    /**
     * Starts as the TeamDetail.Empty sentinel; shareTeam and canChallengeDetails compare against
     * it by identity to tell whether a load has succeeded.
     */
    private TeamDetail mTeamDetail;
    private TeamViewModel mTeamViewModel;
    private ChallengeViewModel mChallengeViewModel;

    private CountdownViewModel mChallengeCountdown;

    protected FeedItemData mData;
    /**
     * Replaced by a new list on every response, never cleared in place.
     */
    List<AbstractActionViewModel> mActionViewModels = new LinkedList<>();

    private boolean mSwipeRefreshing;
    private boolean mShowTeamSearch;
    private boolean mOpenSubscriptions;
    /**
     * Set by onPause when a load was still pending, so onResume repeats that load instead of
     * losing it.
     */
    private boolean mReloadOnResume;

    /**
     * A NullActionViewModel here means no donate action, which hides the floating button.
     */
    private AbstractActionViewModel mFabAction;
    private String mTeamId;

    /**
     * @brief User manager.
     */
    @Inject
    protected IUserManager mUserManager;

    /**
     * @brief Activity Manager.
     */
    @Inject
    protected IActivityManager mActivityManager;

    /**
     * @brief Real api Manager.
     */
    @Inject
    @Named("realApiManager")
    protected IApiManager mApiManager;

    /**
     * @brief FeedItemParser.
     */
    @Inject
    protected IActionParser mFeedItemActionViewModelParser;

    /**
     * @brief Translation manager.
     */
    @Inject
    @Named("realTranslationManager")
    protected ITranslationManager mTranslationManager;

    @Inject
    protected IShareManager mShareManager;

    /**
     * @brief Gson
     */
    @Inject
    Gson mGson;

    /**
     * Sets the empty sentinels before injection and stores the arguments, but does not load; the
     * first load waits for onAppReady.
     */
    public TeamDetailsViewModel(Activity activity, String teamId, boolean showTeamSearch, boolean openSubscriptions) {
        super();

        mTeamDetail = TeamDetail.Empty;
        mData = FeedItemData.Empty;

        mFabAction = new NullActionViewModel();
        mSwipeRefreshing = false;

        // Must run before anything uses an injected manager or Gson.
        App.getComponent().inject(this);

        setParentActivity(activity);

        mTeamId = teamId;
        // Set after injection and after the field was cleared, so the bound refresh indicator gets
        // a change event and shows loading until the first response.
        setSwipeRefreshing(true);
        mShowTeamSearch = showTeamSearch;
        mOpenSubscriptions = openSubscriptions;
    }

    public TeamDetail getTeamDetail(){ return mTeamDetail; }

    public TeamViewModel getTeamViewModel(){
        return mTeamViewModel;
    }

    public FeedItemData getData() {
        return mData;
    }

    public void setData(FeedItemData data) {
        mData = data;
    }

    public CountdownViewModel getChallengeCountdown() {
        return mChallengeCountdown;
    }

    public boolean isSwipeRefreshing() {
        return mSwipeRefreshing;
    }

    public boolean isShowTeamSearch() {
        return mShowTeamSearch;
    }

    public void setOpenSubscriptions(boolean openSubscriptions){
        mOpenSubscriptions = openSubscriptions;
    }

    public ChallengeViewModel getChallengeViewModel(){
        return mChallengeViewModel;
    }

    /**
     * @brief Callback called on activity onCreate
     * @param outState The outState bundle
     */
    @Override
    public void onCreate(Bundle outState) {

    }

    /**
     * @brief Callback called on activity onResume
     */
    @Override
    public void onResume() {
        // Repeats a load that onPause cancelled and clears the flag, so one resume reloads only
        // once.
        if (mReloadOnResume) {
            mReloadOnResume = false;
            obtainTeamDetails(mTeamId);
        }
        // This does nothing until a response has built a challenge viewmodel whose countdown is
        // visible, and it leaves a running ticker alone.
        startChallengeCountDown();
    }

    /**
     * @brief Callback called on activity onPause
     */
    @Override
    public void onPause() {
        // Stops the ticker and drops any pending response. onResume restarts both.
        mReloadOnResume = mReloadOnResume || !mTeamDetailsSubscription.isUnsubscribed();
        mCountDownSubscription.unsubscribe();
        mTeamDetailsSubscription.unsubscribe();

    }

    /**
     * @brief Callback called on activity onSaveInstanceState
     * @param outState The outState bundle
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * @brief Callback called when app has completed starting and is ready for viewModels to load data
     * @param ready The exceptional with application ready tag
     */
    @Override
    public void onAppReady(Exceptional<Boolean> ready) {
        // The first load of the team details; the label properties are raised now, when their
        // translations become available.
        obtainTeamDetails(mTeamId);

        raisePropertyChanged("MealsLabel");
        raisePropertyChanged("MembersLabel");
        raisePropertyChanged("PowerLabel");
        raisePropertyChanged("ChallengeGoalLabel");
        raisePropertyChanged("ChallengeTitleLabel");
        raisePropertyChanged("PastChallengesLabel");
        raisePropertyChanged("FeaturedFriendsLabel");
        raisePropertyChanged("ChallengeCountdown");
        raisePropertyChanged("ChallengeGoalCount");
        raisePropertyChanged("TeamChallengeProgressRightLabel");
        raisePropertyChanged("CustomizeTeamLabel");
        raisePropertyChanged("TeamSearchHint");
        raisePropertyChanged("InfoVisible");

    }

    /**
     * @brief Callback called when application is not ready to start a viewModel
     * @param failure The failure
     */
    @Override
    public void onAppNotReady(Exceptional<Boolean> failure) {
    }

    /**
     * @brief Callback called if any error occurs during app startup
     * @param exception The failure
     */
    @Override
    public void onAppError(Throwable exception) {
    }

    private void obtainTeamDetails(final String teamId){
        // Cancelling first means only the latest request's response or error reaches the callbacks
        // below.
        mTeamDetailsSubscription.unsubscribe();

        // The callbacks run on the main thread because they replace fields that bound views read,
        // and they touch the activity.
        mTeamDetailsSubscription = mUserManager.getTeamDetails(teamId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        teamDetail -> {
                            App.L.debug("received team details = " + teamDetail.toString());

                            setSwipeRefreshing(false);

                            // A missing challenge becomes the Challenge.Empty sentinel, which
                            // isInfoVisible compares by identity.
                            if(teamDetail.getCurrentChallenge() == null) teamDetail.setCurrentChallenge(Challenge.Empty);
                            mTeamDetail = teamDetail;

                            mTeamViewModel = new TeamViewModel(teamDetail.getTeam());
                            mChallengeViewModel = new ChallengeViewModel(mTeamDetail.getCurrentChallenge());
                            // parseData must come first, because parseActions reads the action
                            // data through getData.
                            parseData(teamDetail.getTeam());
                            parseActions(teamDetail.getTeam(), this);

                            raisePropertyChanged("TeamViewModel");
                            raisePropertyChanged("TeamDetail");
                            raisePropertyChanged("ChallengeViewModel");
                            // Must follow the creation of mChallengeViewModel, whose visibility
                            // flag gates the countdown. A running countdown is restarted with the
                            // new times.
                            mCountDownSubscription.unsubscribe();
                            startChallengeCountDown();

                            raisePropertyChanged("FeaturedFriendsVisible");
                            raisePropertyChanged("FeaturedFriends");
                            raisePropertyChanged("PrimaryActions");
                            raisePropertyChanged("FabActionVisible");
                            raisePropertyChanged("PastChallengesVisible");
                            raisePropertyChanged("InfoVisible");

                            // Rebuilds the options menu against the new detail.
                            getParentActivity().invalidateOptionsMenu();
                        }, throwable -> {
                            // On failure the previous detail and viewmodels stay in place; only
                            // the refresh indicator stops and an error toast shows. The cast
                            // expects the parent activity to be a BaseBindingActivity.
                            App.L.error("Error retrieving the team details object = " + throwable.toString());
                            setSwipeRefreshing(false);
                            ((BaseBindingActivity) getParentActivity()).showErrorToast(throwable);
                            getParentActivity().invalidateOptionsMenu();
                        }

                );
    }

    /**
     * @brief Parse the feed item json data into object
     */
    protected void parseData(Team team) {
        // Converts the team's untyped data into FeedItemData by writing it to JSON and reading it
        // back. A null result becomes FeedItemData.Empty. Any exception leaves mData holding the
        // previous value.
        try {
            FeedItemData data = mGson.fromJson(
                            mGson.toJson(team.getData()),
                            FeedItemData.class
                    );
            setData(data != null ? data : FeedItemData.Empty);
            App.L.debug("FeedItemData = " + getData().toString());
        }
        catch (Exception ex) {
            App.L.warning("no FeedItemData! " + ex.toString());
        }
    }

    /**
     * @brief Parse the FeedItemData actions
     * @param feedItemVM The viewModel whose data supplies the action data
     */
    private void parseActions(Team team, TeamDetailsViewModel feedItemVM) {
        // A fresh list and FAB per response, so actions do not accumulate across refreshes.
        mActionViewModels = new LinkedList<>();
        mFabAction = new NullActionViewModel();

        // Each action name goes through the parser once; its action data is looked up by that name
        // in the parsed feed data.
        for (String action : team.getActions()) {
            FeedItemData.ActionData actionData = feedItemVM.getData().getActionData(action);
            AbstractActionViewModel parsedAction;
            // When opened for subscriptions, a "DonateForTeam" action, matched in any case, is
            // parsed as the monthly variant with the team id and image. Every other action goes
            // through the generic path with the whole feed data and the social share data.
            if (mOpenSubscriptions && action.equalsIgnoreCase("DonateForTeam")) {
                parsedAction = mFeedItemActionViewModelParser.parse("DonateMonthlyForTeam",
                                                                    actionData,
                                                                    team.getTeamId(),
                                                                    team.getImageUrl(),
                                                                    "team details");
            }
            else {
                parsedAction = mFeedItemActionViewModelParser.parse(action, feedItemVM.getData(), null, mTeamDetail.getSocialShare(), "team details");
            }

            // The parser's NullActionViewModel means nothing usable and is dropped. Either donate
            // variant fills the floating-button slot, so if several appear the last one wins. The
            // rest become list actions.
            if (!(parsedAction instanceof NullActionViewModel)) {
                if (parsedAction instanceof DonateForTeamActionViewModel ||
                    parsedAction instanceof DonateMonthlyForTeamActionViewModel) { mFabAction = parsedAction; }
                else { mActionViewModels.add(parsedAction); }
            }
        }

        App.L.info("parsed actions size = " + mActionViewModels.size());
    }

    /**
     * @brief Get the meals counter label
     */
    public String getMealsLabel(){
        return mTranslationManager.getString("team.details.meals.label");
    }

    /**
     * @brief Get the members counter label
     */
    public String getMembersLabel(){
        return mTranslationManager.getString("team.details.members.label");
    }

    /**
     * @brief Get the power counter label
     */
    public String getPowerLabel(){
        return mTranslationManager.getString("team.details.power.label");
    }

    /**
     * @brief Get the featured friends label
     */
    public String getFeaturedFriendsLabel(){
        return mTranslationManager.getString("team.details.featured.members.label");
    }

    /**
     * @brief Get the past challenges label
     */
    public String getPastChallengesLabel(){
        return mTranslationManager.getString("team.details.past.challenges.label");
    }

    /**
     * @brief Get the team search footer
     */
    public String getTeamSearchHint(){
        return mTranslationManager.getString("payment.donationscreen.selectteam.button.label");
    }

    /**
     * False until a response has created the team viewmodel.
     */
    public boolean canDonateForTeam(){
        return mTeamViewModel != null ? mTeamViewModel.canDonateForTeam() : false;
    }

    public void doDonateForTeam(){
        App.L.debug("");
        // Relies on canDonateForTeam having returned true, which requires the team viewmodel from
        // a completed load.
        mTeamViewModel.doDonateForTeam();
    }

    /**
     * @brief Start the countdown subscription
     */
    private void startChallengeCountDown(){
        // Starts only when no ticker is running and a loaded challenge asks for a countdown. A
        // fresh CountdownViewModel then captures the current challenge's start and end.
        if(mCountDownSubscription.isUnsubscribed() &&
                mChallengeViewModel != null &&
                mChallengeViewModel.isChallengeCountdownVisible()) {
            mChallengeCountdown = new CountdownViewModel(mTeamDetail.getCurrentChallenge().getStartTime(),
                    mTeamDetail.getCurrentChallenge().getEndTime(), ":", mTranslationManager);

            // Emits at once, then every second on the computation scheduler. Each tick moves to
            // the main thread before raising the property.
            mCountDownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil(aLong -> {
                        // takeUntil passes on the tick that meets the test and then completes. The
                        // last countdown refresh therefore happens after the end time, and
                        // completion raises the challenge property so its state is read again.
                        return mTeamDetail.getCurrentChallenge().getEndTime().getMillis() < System.currentTimeMillis();
                    })
                    .subscribe(tick -> {
                                raisePropertyChanged("ChallengeCountdown");
                            },
                            throwable -> {
                                //errors are ignored
                            },
                            () -> {
                                //on completed
                                raisePropertyChanged("ChallengeViewModel");
                            }
                    );
        }
    }

    /**
     * @brief Get team's primary actions
     * @return the primary action list
     */
    public List<AbstractActionViewModel> getPrimaryActions() {
        // Filters the current action list for primary actions. Since the source is an in-memory
        // list, the blocking call returns at once, with an empty list when none match.
        List<AbstractActionViewModel> primaryActions;
        try {
            primaryActions = Observable
                    .from(mActionViewModels)
                    .filter((action) -> action.isPrimaryAction())
                    .toList().
                            toBlocking()
                    .first();
        }
        catch (NoSuchElementException ex) {
            primaryActions = new LinkedList<>();
        }
        App.L.debug("primaryActions size = " + primaryActions.size());
        return primaryActions;
    }

    /**
     * Every call raises the change, even if the value is unchanged.
     */
    public void setSwipeRefreshing(boolean refreshing){
        mSwipeRefreshing = refreshing;
        raisePropertyChanged("SwipeRefreshing");
    }

    public boolean canLoadItems(){
        return true;
    }

    public void doLoadItems(){
        setSwipeRefreshing(true);
        // Cancels any pending load and starts a new one for the current team id.
        obtainTeamDetails(mTeamId);
    }

    public void setTeamId(String teamId){
        // A null id is ignored. Any other id reloads, even if it equals the current one.
        if (teamId != null) {
            mTeamId = teamId;
            doLoadItems();
        }
    }

    public void setShowTeamSearch(boolean show){
        // Raises the property only on an actual change.
        if (show != mShowTeamSearch) {
            mShowTeamSearch = show;
            raisePropertyChanged("ShowTeamSearch");
        }
    }

    public String getCustomizeTeamLabel() { return mTranslationManager.getString("team.details.customize.button.label"); }

    /**
     * Before the first load this asks the Empty sentinel.
     */
    public boolean canCustomizeTeam() { return mTeamDetail.isUserTeamAdmin(); }

    public void doCustomizeTeam() {
        App.L.debug("");
        // Opening the customize website takes precedence over email. If the detail allows neither,
        // the call does nothing.
        if (mTeamDetail.canOpenWebsiteForAdmin()) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getTeamDetail().getCustomizeUrl()));
            getParentActivity().startActivity(browserIntent);
        }
        else if (mTeamDetail.canSendEmailForAdmin()) {
            String subject = mTranslationManager.getString("support.customteam.email.subject");
            // String.replace swaps every occurrence, so a subject of "Team {teamId}" for team id
            // "42" becomes "Team 42".
            subject = subject.replace(TEAMID_PLACEHOLDER, getTeamDetail().getTeam().getTeamId());
            String plainText = mTranslationManager.getString("support.customteam.email.plaintext");
            plainText = plainText.replace(TEAMID_PLACEHOLDER, getTeamDetail().getTeam().getTeamId());

            getParentActivity().startActivity(LoggerHelper.getEmailIntent(mTranslationManager.getString("support.customteam.email.recipient"),
                                                                          subject,
                                                                          plainText));
        }
    }

    /**
     * @brief Shares the team through a social share action.
     */
    public void shareTeam(){
        // An identity check against the sentinel: before any successful load, sharing does
        // nothing.
        if(mTeamDetail != TeamDetail.Empty){
            SocialShareActionViewModel action = new SocialShareActionViewModel(null,
                    mTeamDetail.getSocialShare(),
                    mTeamId,
                    "team details");
            action.doExecute();
        }
    }

    public boolean getPastChallengesVisible(){
        // A null or empty list hides the section.
        return getTeamDetail().getPastChallenges() != null && getTeamDetail().getPastChallenges().size()>0;
    }

    public boolean canOpenTeamSearch(){
        return true;
    }

    public void doOpenTeamSearch(){
        App.L.debug("mOpenSubscriptions = " + mOpenSubscriptions);
        // Passes the subscription flag on to the search screen. The reorder flag brings a running
        // search activity to the front instead of stacking a new one.
        mActivityManager
                .getBuilder(getParentActivity())
                .prepareActivity(TeamSearchActivity.class)
                .withExtra("velrebex.intent.action.OPEN_SUBSCRIPTION", mOpenSubscriptions)
                .addIntentFlag(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .start();
    }

    public boolean isFabActionVisible(){
        // Visible exactly when parseActions found a donate action.
        return !(mFabAction instanceof NullActionViewModel);
    }

    public boolean canExecuteFabAction(){
        // Before any action is parsed, this asks the initial NullActionViewModel.
        return mFabAction.canExecute();
    }

    public void doExecuteFabAction(){
        App.L.debug("");
        mFabAction.doExecute();
    }

    public boolean canChallengeDetails(){
        // True after any successful load, including one whose challenge is the Empty sentinel.
        return mTeamDetail != TeamDetail.Empty;
    }

    public void doChallengeDetails(){
        // Builds from the manager's current activity rather than the stored parent activity.
        mActivityManager
                .getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(ChallengeDetailsActivity.class)
                .withExtra("CHALLENGE_ID_KEY", mTeamDetail.getCurrentChallenge().getChallengeId())
                .start();
    }

    /**
     * @brief Whether the team has a current challenge whose info is shown
     */
    public boolean isInfoVisible(){ return mTeamDetail.getCurrentChallenge() != Challenge.Empty; }

    public boolean isFeaturedFriendsVisible(){
        // A null or empty list hides the featured friends.
        return mTeamDetail.getFeaturedProfiles() != null && mTeamDetail.getFeaturedProfiles().size()>0;
    }

    public boolean canOpenFeaturedFriendProfile(){
        return true;
    }

    /**
     * The profile's id is passed to the profile screen under the "USER_ID" extra.
     */
    public void doOpenFeaturedFriendProfile(Friend.FriendProfile profile){
        App.L.debug("profile = " + profile);
        //open friend's profile
        mActivityManager
                .getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(UserProfileActivity.class)
                .withExtra("USER_ID", profile.getProfileId())
                .start();

    }
}
