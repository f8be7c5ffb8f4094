/*
 * Loads the details of one challenge by id once the app reports ready and exposes them to data
 * binding through property-change notifications. onAppReady starts the request. The success
 * callback stores the details, wraps the challenge in a ChallengeViewModel, notifies the bindings,
 * starts a once-per-second countdown and sets the action bar title. onPause cancels both the
 * request and the countdown, and remembers whether the request was still pending so that onResume
 * can re-issue it; onResume also restarts the countdown. mChallengeDetails starts as the EMPTY
 * sentinel, and isChallengeLoaded compares against it by reference.
 */
package org.velrebex.app.screens.teams.viewmodels;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.api.models.teams.Challenge;
import org.velrebex.app.api.models.teams.ChallengeDetails;
import org.velrebex.app.core.IAppReadyLifecycle;
import org.velrebex.app.feed.actions.viewmodels.AbstractActionViewModel;
import org.velrebex.app.feed.models.data.FeedItemData;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.util.Exceptional;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import solutions.alterego.androidbound.ViewModel;

public class ChallengeDetailsViewModel extends ViewModel implements IAppReadyLifecycle {

    @Inject
    IUserManager mUserManager;
    @Inject
    @Named("realTranslationManager")
    ITranslationManager mTranslationManager;
    @Inject
    Gson mGson;
    private final String mChallengeId;
    /**
     * Replaced only by a successful response, so isChallengeLoaded stays false until one arrives.
     */
    private ChallengeDetails mChallengeDetails = ChallengeDetails.EMPTY;

    /**
     * Both subscriptions start already unsubscribed, so unsubscribe and isUnsubscribed can be
     * called before anything has been started.
     */
    private Subscription mChallengeDetailsSubscription = Subscriptions.unsubscribed();
    private Subscription mCountDownSubscription = Subscriptions.unsubscribed();
    List<AbstractActionViewModel> mActionViewModels;
    protected FeedItemData mData = FeedItemData.Empty;
    private CountdownViewModel mChallengeCountdown;
    private boolean mChallengeCountdownVisible;
    private ChallengeViewModel mChallengeViewModel;
    /**
     * Set in onPause when the details request had not yet finished, so that onResume issues it
     * again.
     */
    private boolean mReloadOnResume;

    public ChallengeDetailsViewModel(Activity activity, String challengeId) {
        setParentActivity(activity);
        // The injected fields are null until this call returns, so nothing above it may use them.
        App.getComponent().inject(this);
        mChallengeId = challengeId;
    }

    public ChallengeDetails getChallengeDetails() {
        return mChallengeDetails;
    }

    public FeedItemData getData() {
        return mData;
    }

    public void setData(FeedItemData mData) {
        this.mData = mData;
    }

    public CountdownViewModel getChallengeCountdown() {
        return mChallengeCountdown;
    }

    public ChallengeViewModel getChallengeViewModel() {
        return mChallengeViewModel;
    }

    @SuppressLint("RxSubscribeOnError")
    @Override
    public void onAppReady(Exceptional<Boolean> appReady) {
        // Raised before the request, so bound views read isChallengeLoaded while it is still
        // false.
        raisePropertyChanged("ChallengeLoaded");
        obtainChallengeDetails(mChallengeId);
    }

    private void obtainChallengeDetails(String challengeId) {
        // Cancels any earlier request so that only the latest response is applied.
        mChallengeDetailsSubscription.unsubscribe();
        mChallengeDetailsSubscription = mUserManager
                .getChallengeDetails(challengeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(challengeDetail -> {
                            mChallengeDetails = challengeDetail;
                            // Each response gets a fresh ChallengeViewModel around its challenge.
                            mChallengeViewModel = new ChallengeViewModel(mChallengeDetails.getChallenge());
                            raisePropertyChanged("ChallengeDetails");
                            raisePropertyChanged("ChallengeViewModel");
                            raisePropertyChanged("ChallengeLoaded");
                            // Must follow the assignment above, because the visibility check reads
                            // the new challenge's times; it does nothing if a countdown is already
                            // running.
                            startChallengeCountDown();
                            ((AppCompatActivity) getParentActivity()).getSupportActionBar().setTitle(mChallengeDetails.getChallenge().getName());
                        }
                        , throwable -> {
                            // A failure is only logged; mChallengeDetails keeps its previous
                            // value.
                            App.L.debug("eerror  " + throwable);
                        });
    }

    protected void parseData(Challenge challenge) {
        try {
            // Serialises the challenge's data to JSON and parses it back, which converts it into a
            // FeedItemData; on any exception mData keeps its previous value and a warning is
            // logged.
            setData(mGson.fromJson(mGson.toJson(challenge.getData()), FeedItemData.class));
            App.L.debug("ChallengeItemData = " + getData().toString());
        } catch (Exception e) {
            App.L.warning("no ChallengeItemData!");
        }

    }

    @Override
    public void onAppNotReady(Exceptional<Boolean> appNotReady) {

    }

    @Override
    public void onAppError(Throwable throwable) {

    }

    @Override
    public void onCreate(Bundle outState) {

    }

    @Override
    public void onResume() {
        if (mReloadOnResume) {
            mReloadOnResume = false;
            obtainChallengeDetails(mChallengeId);
        }
        // Until details have loaded, this returns without effect, because the visibility check
        // needs the challenge's start and end times.
        startChallengeCountDown();
    }

    @Override
    public void onPause() {
        // The details request and the countdown are cancelled here; both restart on resume.
        mReloadOnResume = mReloadOnResume || !mChallengeDetailsSubscription.isUnsubscribed();
        mChallengeDetailsSubscription.unsubscribe();
        mCountDownSubscription.unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    private void startChallengeCountDown() {

        // Starts only when no countdown is running and the challenge has both times with an end
        // still in the future.
        if (mCountDownSubscription.isUnsubscribed() && isChallengeCountdownVisible()) {
            // Rebuilt on each start so that it uses the current challenge's times.
            mChallengeCountdown = new CountdownViewModel(mChallengeDetails.getChallenge().getStartTime(), mChallengeDetails.getChallenge().getEndTime(), ":", mTranslationManager);
            // Tick every second until the challenge end time has passed
            mCountDownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil(time -> mChallengeDetails.getChallenge().getEndTime().getMillis() < System.currentTimeMillis())
                    .subscribe(time -> {
                                raisePropertyChanged("ChallengeCountdown");
                            },
                            throwable -> {
                            },
                            () -> {
                                raisePropertyChanged("ChallengeViewModel");
                            });
        }
    }

    public boolean isChallengeCountdownVisible() {
        // Checks the challenge and both times for null before comparing the end time with the
        // current clock.
        return mChallengeDetails.getChallenge() != null && mChallengeDetails.getChallenge().getEndTime() != null && mChallengeDetails.getChallenge().getStartTime() != null && mChallengeDetails.getChallenge().getEndTime().isAfter(System.currentTimeMillis());

    }

    public String getMostContributingTeamLabel() {
        return mTranslationManager.getString("challenge.details.most.contributing.teams");
    }

    public String getRecentDonorsLabel() {
        return mTranslationManager.getString("challenge.details.recent.donors");

    }

    public boolean isChallengeLoaded() {
        // Reference comparison with the sentinel, not an equality check.
        return mChallengeDetails != ChallengeDetails.EMPTY;

    }
}
