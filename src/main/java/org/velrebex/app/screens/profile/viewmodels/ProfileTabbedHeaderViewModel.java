/*
 * Backs the profile header: it exposes the current user to bindings and shows the user's
 * identifier in a dialog after repeated taps on the profile image. onCreate must run first,
 * because it fills mUserManager and mTranslationManager, which every other method reads. Between
 * onResume and onPause it listens to the user subject, refreshes teams and achievements for each
 * emitted user, and then raises the User property on the main thread. The tap counter, the timeout
 * worker and the dialog field are shared by the tap handler and the two timeout helpers.
 */
package org.velrebex.app.screens.profile.viewmodels;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.user.models.User;

import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

import solutions.alterego.androidbound.ViewModel;

public class ProfileTabbedHeaderViewModel extends ViewModel {
    //region injected

    @Inject
    protected IUserManager mUserManager;

    @Inject
    @Named("realTranslationManager")
    protected ITranslationManager mTranslationManager;

    //endregion

    //region fields

    private Subscription mUserSubscription = Subscriptions.unsubscribed();

    /**
     * Stays null until the first tap, and each first tap replaces it with a new main-thread
     * worker.
     */
    private Scheduler.Worker mUserHashTimeoutCheckWorker;
    private static final int USER_PROFILE_CLICKS_FOR_HASH = 3;
    private static final int USER_PROFILE_TIMEOUT_DURATION = 5;
    /**
     * Trace within five seconds: taps one to three move the count from 0 to 1, 2 and 3. The fourth
     * tap finds 3, shows the dialog and resets the count to 0.
     */
    private int mUserProfileClickNumber = 0;
    private AlertDialog mUserHashDialog = null;

    //endregion

    //region lifecycle methods

    @Override
    public void onCreate(Bundle savedInstanceState){
        App.getComponent().inject(this);
    }

    @Override
    public void onResume(){

        // register user subject
        mUserSubscription = mUserManager.getUserSubject()
                .doOnNext(user -> {
                    // This runs before observeOn, so the refresh calls happen on whatever thread
                    // the user subject emits on; only the property change is moved to the main
                    // thread.
                    App.L.debug("refreshing user data!");
                    mUserManager.refreshUserTeams();
                    mUserManager.refreshUserAchievements();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> raisePropertyChanged("User"),
                        throwable -> Toast.makeText(getParentActivity(), mTranslationManager.getString("DONATION_ERROR_MESSAGE"), Toast.LENGTH_LONG).show());
    }

    @Override
    public void onPause(){
        // Unsubscribing stops both the refreshes and the property updates. The field starts as an
        // already unsubscribed Subscription, so this call has a target even if onResume never ran.
        mUserSubscription.unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState){

    }

    //endregion

    //region properties

    public User getUser() {
        return mUserManager.getCurrentUser();
    }

    public boolean getShouldShowUserName(){
        return getUser().isFacebookUser();
    }

    public boolean canUserProfileImageClicked() {
        return true;
    }

    //endregion

    //region public methods

    public void doUserProfileImageClicked() {

        App.L.debug("mUserProfileClickNumber = " + mUserProfileClickNumber);
        if (mUserProfileClickNumber==0) {
            mUserProfileClickNumber++;
            startUserHashTimeoutCheck(USER_PROFILE_TIMEOUT_DURATION);
        } else if (mUserProfileClickNumber==USER_PROFILE_CLICKS_FOR_HASH) {
            // Stopping first cancels the pending timeout and resets the count, so the tap after
            // the dialog starts a new sequence.
            stopUserHashTimeoutCheck();
            mUserHashDialog = new AlertDialog.Builder(getParentActivity())
                    .setTitle("User identifier:")
                    .setMessage(mUserManager.getCurrentUser().getUserIdentifier())
                    .setPositiveButton(mTranslationManager.getString("alert.button.ok.title"), (dialog, which) -> {
                        App.L.debug("closing dialog");
                        dialog.dismiss();
                    })
                    .show();
            mUserHashDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getParentActivity().getResources().getColor(R.color.colorPrimary));
            mUserHashDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getParentActivity().getResources().getColor(R.color.textDarkGray));
        } else {
            mUserProfileClickNumber++;
        }
    }

    //endregion

    //region private methods

    private void startUserHashTimeoutCheck(int timeoutDuration){
        App.L.debug("starting timeout check, timeoutDuration = " + timeoutDuration);
        // A new worker is created for each sequence, and its one task fires timeoutDuration
        // seconds later. With USER_PROFILE_TIMEOUT_DURATION that gives five seconds to finish the
        // taps.
        mUserHashTimeoutCheckWorker = AndroidSchedulers.mainThread().createWorker();
        mUserHashTimeoutCheckWorker.schedule(() -> {
            App.L.info("timeout, not showing user hash, mUserProfileClickNumber = " + mUserProfileClickNumber);
            // Runs on a main-thread worker timeoutDuration seconds after the first tap and drops
            // the count back to 0.
            stopUserHashTimeoutCheck();
        }, timeoutDuration, TimeUnit.SECONDS);
    }

    private void stopUserHashTimeoutCheck(){
        App.L.debug("");
        mUserProfileClickNumber = 0;
        // The worker is null only if no sequence has ever started.
        if (mUserHashTimeoutCheckWorker!=null) {
            App.L.debug("mTransactionTimeoutCheckWorker unsubscribing");
            mUserHashTimeoutCheckWorker.unsubscribe();
        }
    }

    //endregion
}
