/*
 * Backs the friends section of a user profile screen. It keeps a list of recent-donor friends and
 * a parallel list of FriendViewModel wrappers, exposes labels and button texts from the
 * translation manager, and drives Facebook login and app invites. Dependencies arrive in onCreate
 * through App.getComponent().inject, so every other method assumes onCreate has run. Friend data
 * reaches updateFriends on the main thread from two places: the user manager's user subject,
 * subscribed in onAppReady, and the current user, read on resume. updateFriends then rebuilds the
 * lists and raises property-changed events for the bound view. Facebook dialogs report back
 * through the callback manager, which onActivityResult feeds.
 */
package org.velrebex.app.screens.profile.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.core.IAppReadyLifecycle;
import org.velrebex.app.core.INeedsOnActivityResult;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.screens.profile.UserProfileActivity;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.user.models.Friend;
import org.velrebex.app.user.models.Friends;
import org.velrebex.app.user.models.User;
import org.velrebex.app.util.Exceptional;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import solutions.alterego.androidbound.ViewModel;
import solutions.alterego.androidbound.android.interfaces.INeedsBoundView;

public class ProfileFriendsViewModel extends ViewModel implements IAppReadyLifecycle, INeedsOnActivityResult, INeedsBoundView {

    @Inject
    protected IStartManager mStartManager;

    @Inject
    protected IUserManager mUserManager;

    /**
     * Qualified by name, so the component must supply the binding registered as
     * realTranslationManager rather than an unqualified one.
     */
    @Inject
    @Named("realTranslationManager")
    protected ITranslationManager mTranslationManager;

    @Inject
    protected ITrackingManager mTrackingManager;


    @Inject
    Context mContext;

    @Inject
    IActivityManager mActivityManager;

    ///////////////////////////////////////////////////
    // Subscriptions
    ///////////////////////////////////////////////////

    private Subscription mUserSubscription = Subscriptions.unsubscribed();

    /**
     * Replaced on each doConnectWithFacebook call and cancelled in onSaveInstanceState. The
     * unsubscribed initial value lets that cancel work before any login has started.
     */
    private Subscription mFacebookLoginSubscription = Subscriptions.unsubscribed();

    ///////////////////////////////////////////////////
    // User data
    ///////////////////////////////////////////////////

    /**
     * Friends shown on the profile and their view models
     */
    private List<Friend> mUserFriends;
    /**
     * Rebuilt in step with mUserFriends in updateFriends, holding one FriendViewModel per shown
     * friend in the same order.
     */
    private List<FriendViewModel> mUserFriendsVM;

    /**
     * Returns the current list reference, which updateFriends may replace with a different list
     * object, so binders re-read it after a UserFriends change event.
     */
    public List<Friend> getUserFriends()
    {
        return mUserFriends;
    }
    public List<FriendViewModel> getUserFriendsVM()
    {
        return mUserFriendsVM;
    }


    ///////////////////////////////////////////////////
    // View data
    ///////////////////////////////////////////////////

    /**
     * Indicates whether the vertical refresh is active
     * (pull to refresh or swipe)
     */
    private boolean mSwipeRefreshing;
    public boolean isSwipeRefreshing() {
        return mSwipeRefreshing;
    }

    /**
     * Caps how many recent donors are shown; a negative value means no cap. It starts at 10, but
     * onResume sets it to -1, so after the first resume every friend is shown.
     */
    int mFriendNumberToShow = 10;

    ///////////////////////////////////////////////////
    // Activity attached properties (view/context related)
    ///////////////////////////////////////////////////

    private View mParentView;
    private CallbackManager mFacebookCallbackManager;

    {
        // Both lists start empty so the size comparison in updateFriends works before any user has
        // been seen.
        mUserFriends = new ArrayList<>();
        mUserFriendsVM = new ArrayList<>();
    }
    ///////////////////////////////////////////////////
    // Lifecycle methods
    ///////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything touches the injected managers, because onResume, the getters
        // and the actions all use them.
        App.getComponent().inject(this);

        // On Activity result callback for facebook
        mFacebookCallbackManager = CallbackManager.Factory.create();

    }

    @Override
    public void onResume() {
        App.L.debug("");

        //show all friends
        mFriendNumberToShow = -1;

        // The current user is read only once the app is ready; before that, onAppReady later
        // subscribes and delivers the user. The update is posted to the main thread instead of
        // running inline.
        if (mStartManager.isAppReady()) {
            AndroidSchedulers.mainThread().createWorker().schedule(() -> updateFriends(mUserManager.getCurrentUser()));
        }
    }

    @Override
    public void onPause() {
        // Ends the user stream while paused. Because subscribeToUserData subscribes only when this
        // subscription is unsubscribed, the next onAppReady can subscribe again.
        mUserSubscription.unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Cancels a pending Facebook login when state is saved, so its success or error callbacks
        // no longer run.
        mFacebookLoginSubscription.unsubscribe();
    }


    ///////////////////////////////////////////////////
    // IAppReadyLifecycle
    ///////////////////////////////////////////////////

    @Override
    public void onAppReady(Exceptional<Boolean> appReady) {
        App.L.debug("");

        // Repeated app-ready events add no second subscription while one is active.
        subscribeToUserData();

        //make sure we update the button text of private properties
        raisePropertyChanged("ConnectWithFacebookButtonText");
        raisePropertyChanged("FriendsTotalMealsLabel");
        raisePropertyChanged("FriendsMealsSharedLabel");
        raisePropertyChanged("FacebookLogo");
    }

    @Override
    public void onAppNotReady(Exceptional<Boolean> appNotReady) {
        // ignore event
    }

    @Override
    public void onAppError(Throwable error) {
        // ignore event
    }

    ///////////////////////////////////////////////////
    // swipe and refresh
    ///////////////////////////////////////////////////

    public boolean canRefreshUser() {
        return true;
    }

    public void doRefreshUser() {
        // The refreshing flag stays set until the user subject emits, and the handler in
        // subscribeToUserData clears it.
        setSwipeRefreshing(true);
        mUserManager.refreshUser();
    }

    /**
     * Updates the current refreshing status and notifies listeners.
     *
     * @param isRefreshing True if it is swiping and false otherwise
     */
    public void setSwipeRefreshing(boolean isRefreshing)
    {
        mSwipeRefreshing = isRefreshing;
        // The event name matches the isSwipeRefreshing getter, which the binder reads back after
        // the event.
        raisePropertyChanged("SwipeRefreshing");
    }

    ///////////////////////////////////////////////////
    // Functions for loading last User model
    ///////////////////////////////////////////////////

    /**
     * Subscribes to the User model updates. This
     * assures we have user model and its summary up to date.
     * Calling this method multiple times has no effect.
     */
    @SuppressLint("RxSubscribeOnError")
    private void subscribeToUserData() {
        if (mUserSubscription.isUnsubscribed()) {
            App.L.debug("subscribing");
            // An error from the subject becomes a single User.Empty emission, after which the
            // stream ends. That is why subscribe is given no error handler.
            mUserSubscription = mUserManager.getUserSubject()
                .onErrorReturn(new Func1<Throwable, User>() {
                    @Override
                    public User call(Throwable throwable) {
                        return User.Empty;
                    }
                })
                .subscribe(user -> {

                    // Cleared on every emission, including the User.Empty sent on error, so a
                    // failed refresh also stops the spinner.
                    setSwipeRefreshing(false);

                    // subscription can emit on a background thread
                    // rebuilder has to be running on UI thread
                    AndroidSchedulers.mainThread().createWorker().schedule(
                        () -> updateFriends(user));
                });

        }
    }

    /**
     * Updates the friend list and notifies the bound properties.
     */
    private void updateFriends(User user)
    {
        // Used only in the log line; an empty user still goes through the same update path.
        boolean emptyUser = user == User.Empty;


        App.L.debug("user empty = " + emptyUser
        + ", friend number = " + user.getFriends().getRecentDonors().size()
        + ", mFriendNumberToShow = " + mFriendNumberToShow);


        //protected against repopulating on every get
        if(mUserFriends.size() != user.getFriends().getRecentDonors().size()) {

            // Reached only when the shown count differs from the user's recent-donor count.
            // Example: with the cap at -1, 0 friends shown and 4 recent donors, the list becomes
            // all 4 and four view models are built. A later call with 4 donors skips this block
            // and only raises the events at the end.
            App.L.info("updating friend list!");

            if (mFriendNumberToShow < 0) {
                App.L.debug("showing all friends");
                // With no cap, the shown list becomes the list returned by getRecentDonors.
                mUserFriends = user.getFriends().getRecentDonors(); //all friends
                raisePropertyChanged("UserFriends");
            } else {
                // With a cap, the shown list is replaced only when the donor list is longer than
                // it.
                if (mUserFriends.size() < user.getFriends().getRecentDonors().size()) {//friend number is bigger

                    App.L.debug("showing friends number = " + mFriendNumberToShow);

                    // Takes at most mFriendNumberToShow donors in their original order and
                    // collects them synchronously. For example, a cap of 10 over 25 donors gives
                    // the first 10, and a cap of 10 over 3 donors gives all 3.
                    mUserFriends = Observable.from(user.getFriends().getRecentDonors()).take(mFriendNumberToShow).toList().toBlocking().first();
                    raisePropertyChanged("UserFriends");
                }
            }

            // Cleared and refilled in place, so the view-model list object stays the same while
            // mUserFriends may be swapped.
            mUserFriendsVM.clear();
            for(Friend f: mUserFriends)
            {
                mUserFriendsVM.add(new FriendViewModel(f)); //reference to member variable of the model
            }

            raisePropertyChanged("UserFriendsVM");
        }

        // Raised on every call, even when the list did not change, because these getters read the
        // manager's current user.
        raisePropertyChanged("User");
        raisePropertyChanged("UserHasFriends");
        raisePropertyChanged("IsFacebookUser");
        raisePropertyChanged("NoFriendsLabel");
        raisePropertyChanged("InviteFriendsButtonText");
    }

    public User getUser()
    {
        // Reads the manager's current user, not the user last passed to updateFriends.
        return mUserManager.getCurrentUser();
    }

    public boolean getUserHasFriends()
    {
        // Compares against the Friends.Empty instance by reference, so only that sentinel counts
        // as having no friends.
        return mUserManager.getCurrentUser().getFriends() != Friends.Empty;
    }

    public String getFriendsTotalMealsLabel()
    {
        return mTranslationManager.getString("PROFILE_FRIENDS_MEALS_LABEL");
    }

    public String getFriendsMealsSharedLabel()
    {
        return mTranslationManager.getString("ME_AND_MY_FRIENDS_LATEST_CONTRIBUTORS");
    }

    public Spanned getNoFriendsLabel()
    {
        Spanned result = null;

        //is Facebook user
        if(getIsFacebookUser())
        {
            // Facebook users get the not-connected text and others get the no-donating text. Both
            // are HTML converted to a Spanned.
            result = Html.fromHtml(mTranslationManager.getString("profile.section.friends.notconnected.html"));
        }
        else
        {
            result = Html.fromHtml(mTranslationManager.getString("profile.section.friends.nulldonating.html"));
        }

        return result;
    }

    ///////////////////////////////////////////////////
    // Facebook connect
    ///////////////////////////////////////////////////

    public String getConnectWithFacebookButtonText()
    {
        return mTranslationManager.getString("CONNECT_WITH_FACEBOOK");
    }

    public boolean getIsFacebookUser()
    {
        return mUserManager.getCurrentUser().isFacebookUser();
    }

    public Drawable getFacebookLogo()
    {
        // Builds a new drawable on each read and takes its context and resources from the parent
        // activity, so that activity must be available when the binder reads it.
        return new IconicsDrawable(getParentActivity(), FontAwesome.Icon.faw_facebook)
                .color(getParentActivity().getResources().getColor(R.color.facebook_blue))
                .sizeRes(R.dimen.button_facebook_round_iconsize);
    }

    ///////////////////////////////////////////////////
    // invite friends
    ///////////////////////////////////////////////////

    public String getInviteFriendsButtonText()
    {
        // Uses the same Friends.Empty check as getUserHasFriends to choose between the invite-more
        // and invite-friends texts.
        return mUserManager.getCurrentUser().getFriends() != Friends.Empty ?
            mTranslationManager.getString("INVITE_MORE")
            : mTranslationManager.getString("INVITE_FRIENDS");
    }

    public boolean canInviteFacebookFriends() {
        // Invites need a Facebook account. canConnectWithFacebook returns the inverse, so exactly
        // one of the two actions is enabled at a time.
        return getIsFacebookUser();
    }

    public void doInviteFacebookFriends() {
        App.L.debug("");

        String appLinkUrl = getParentActivity().getString(R.string.facebook_app_link);
        // Nothing happens when the dialog cannot show or translations are not yet loaded, because
        // the preview image link comes from the translation manager.
        if (AppInviteDialog.canShow() && mTranslationManager.isTranslationsLoaded()) {
            AppInviteContent content = new AppInviteContent.Builder().setApplinkUrl(appLinkUrl).setPreviewImageUrl(mTranslationManager.getString("FACEBOOK_INVITE_IMAGE_LINK")).build();
            AppInviteDialog dialog = new AppInviteDialog(getParentActivity());
            // The callback is registered on mFacebookCallbackManager, so it fires only when
            // onActivityResult forwards the dialog's result.
            dialog.registerCallback(mFacebookCallbackManager, new FacebookCallback<AppInviteDialog.Result>() {
                @Override
                public void onSuccess(AppInviteDialog.Result result) {
                    App.L.debug("result = " + result.getData().toString());

                    // On success, one invite event and one social interaction are tracked, both
                    // tagged with the current user's experiment dimensions.
                    mTrackingManager.trackEvent(TrackingEvent.getFacebookInviteEvent("profile", 0, mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));
                    mTrackingManager.trackSocialInteraction("facebook",
                        "invite", "profile", mUserManager.getCurrentUser()
                        .getCustomDimensionsForExperiments());
                }

                @Override
                public void onCancel() {
                    App.L.info("facebook inviting friends cancelled");
                }

                @Override
                public void onError(FacebookException e) {
                    App.L.warning("facebook inviting friends error = " + e.getMessage());
                }
            });
            dialog.show(content);
        }
    }

    public boolean canConnectWithFacebook() {
        return !getIsFacebookUser();
    }

    public void doConnectWithFacebook() {
        App.L.verbose("");
        // Login runs on the io scheduler and reports on the main thread, where the error toast has
        // to be shown. The subscription is kept so onSaveInstanceState can cancel it.
        mFacebookLoginSubscription = mUserManager.loginWithFacebook("profile")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> App.L.info("facebook login success"),
            throwable -> {
                App.L.warning("facebook login error = " + throwable.toString());
                Toast.makeText(mContext, mTranslationManager.getString("DONATION_ERROR_MESSAGE"),
                    Toast.LENGTH_SHORT).show();
            });
    }


    ///////////////////////////////////////////////////
    // Facebook result dispatcher
    ///////////////////////////////////////////////////

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Depends on onCreate having created the callback manager; every result is handed to it
        // unfiltered.
        mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    }


    ///////////////////////////////////////////////////
    // Bound view
    ///////////////////////////////////////////////////

    @Override
    public void setBoundView(View view) {
        mParentView = view;
    }

    public void doOnFriendClicked(FriendViewModel friend)
    {
        // Opens the friend's profile from whichever activity is current, passing the profile id
        // under USER_ID.
        mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
            .prepareActivity(UserProfileActivity.class)
            .withExtra("USER_ID", friend.getProfile().getProfileId()).start();
    }
}
