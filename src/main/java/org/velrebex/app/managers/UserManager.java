/*
 * Keeps the app's current user and publishes it, along with the user's statistics, friendships and
 * push-notification setting, to observers through BehaviorSubjects. Once the configuration
 * observable emits a non-empty config, the constructor either refreshes a saved user hash through
 * the API or creates a new user. Both routes end in saveAndPropagateUser, which stores the user,
 * emits it, fetches statistics, checks push registration when Play Services is available, fetches
 * friendships for Facebook users and tags crash reports. Facebook login and logout also end there
 * with the server's updated user. On failures the previous mCurrentUser is emitted again, so
 * subscribers still receive a value.
 */
package org.velrebex.app.managers;

import android.content.Intent;
import android.telephony.TelephonyManager;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.api.ApiManager;
import org.velrebex.app.api.models.Config;
import org.velrebex.app.api.models.EndpointArnCheckResponse;
import org.velrebex.app.api.models.FacebookConnectRequest;
import org.velrebex.app.api.models.PushNotificationResponse;
import org.velrebex.app.api.models.User;
import org.velrebex.app.api.models.UserFriendships;
import org.velrebex.app.api.models.UserStatistics;
import org.velrebex.app.tracking.TimingEvent;
import org.velrebex.app.tracking.TrackingEvent;
import org.velrebex.app.tracking.TrackingManager;
import org.velrebex.app.util.LoggerHelper;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * All public results are delivered asynchronously through the subjects below; callers subscribe to
 * them rather than relying on return values being filled at call time.
 */
public class UserManager {

    // default user functionality
    private Subscription mLoginSubscription;
    private final ApiManager mApiManager;
    private final TrackingManager mTrackingManager;
    private final PreferencesManager mPreferencesManager;
    private final ConfigurationManager mConfigurationManager;
    private final TelephonyManager mTelephonyManager;
    private final LoggerHelper mLoggerHelper;
    /**
     * Starts as User.Empty, and the error paths emit whatever this holds, so subscribers can
     * receive User.Empty before any load or creation succeeds.
     */
    private User mCurrentUser = User.Empty;
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so screens that subscribe
     * late still get the current user.
     */
    private Subject<User, User> mUserSubject;
    private Subject<UserStatistics, UserStatistics> mUserStatisticsSubject;
    private Subject<UserFriendships, UserFriendships> mUserFriendshipsSubject;
    /**
     * Fed only by notificationsEnabledObserver; because an error is forwarded into it, one failed
     * preference read terminates it and later values are no longer delivered.
     */
    private Subject<Boolean, Boolean> mUserNotificationsEnabledSubject;

    // facebook user functionality
    private LoginManager mFacebookLoginManager;
    /**
     * Replaced on every loginWithFacebook call and null before the first one, which is why
     * onActivityResult checks it.
     */
    private CallbackManager mFacebookCallbackManager;
    /**
     * Each statistics or friendships request overwrites its field, so only the latest subscription
     * is held.
     */
    private Subscription mUserStatisticsSubscription;
    private Subscription mUserFriendshipsSubscription;

    // async loading
    private Subscription mConfigurationLoadedSubscription;

    // event tracking
    private long userCreating;
    /**
     * Start times in milliseconds, each set when an operation begins and subtracted when it ends
     * to report a timing; a start at 1000 and an end at 1350 reports 350 ms.
     */
    private long facebookConnect;
    private long facebookDisconnect;
    private long userRefreshing;
    private long userSaving;

    /**
     * Read permissions requested from Facebook at login.
     */
    private static final Collection<String> UserReadPermissions =
        Arrays.asList("public_profile", "email", "user_friends");

    /**
     * Keeps mCurrentFacebookAccessToken in step with the Facebook SDK's current token whenever
     * that token changes.
     */
    private final AccessTokenTracker mFacebookAccessTokenTracker;
    private final ActivityManager mActivityManager;
    private AccessToken mCurrentFacebookAccessToken;

    /**
     * Returns the field directly; it changes only when saveAndPropagateUser runs on an io thread,
     * so the value may lag behind a save in progress.
     */
    public User getCurrentUser() {
        return mCurrentUser;
    }

    public Subject<User, User> getUserSubject() {
        return mUserSubject;
    }

    public Subject<UserStatistics, UserStatistics> getUserStatisticsSubject() {
        return mUserStatisticsSubject;
    }

    public Subject<UserFriendships, UserFriendships> getUserFriendshipsSubject() {
        return mUserFriendshipsSubject;
    }

    public Subject<Boolean, Boolean> getUserNotificationsEnabledSubject() {
        return mUserNotificationsEnabledSubject;
    }

    /**
     * The subjects are created before the config subscription so that a config that is already
     * available, and handled at once, finds them in place.
     */
    public UserManager (
        ActivityManager activityManager,
        ApiManager apiManager,
        TrackingManager trackingManager,
        PreferencesManager preferencesManager,
        ConfigurationManager configurationManager,
        LoggerHelper loggerHelper,
        TelephonyManager telephonyManager) {
        App.L.verbose("start init");
        mUserSubject = BehaviorSubject.create();
        mUserStatisticsSubject = BehaviorSubject.create();
        mUserFriendshipsSubject = BehaviorSubject.create();
        mUserNotificationsEnabledSubject = BehaviorSubject.create();
        mActivityManager = activityManager;
        mApiManager = apiManager;
        mTrackingManager = trackingManager;
        mFacebookLoginManager = LoginManager.getInstance();
        mPreferencesManager = preferencesManager;
        mConfigurationManager = configurationManager;
        mLoggerHelper = loggerHelper;
        mTelephonyManager = telephonyManager;

        // Logs and records every token change reported by the SDK, including a change to null.
        mFacebookAccessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                App.L.info("new facebook token = "+currentAccessToken);
                mCurrentFacebookAccessToken = currentAccessToken;
            }
        };

        // Wait for config to be ready
        mConfigurationLoadedSubscription = mConfigurationManager.getCurrentConfigObservable()
            .filter(config -> config != null && config != Config.Empty)
            .subscribe(
                config -> {
                    App.L.debug("config loaded, checking user");
                    // A saved user hash is refreshed against the server; with none stored, a fresh
                    // user is created through login.
                    if (mPreferencesManager.hasSavedUser()) {
                        App.L.info("saved user found");
                        loadSavedUser();
                    }
                    else {
                        App.L.debug("no saved user found!");
                        createUser();
                    }
                }
        );
        App.L.verbose("end init");
    }

    /**
     * The preference read is deferred and runs on an io thread when subscribed; the loading timing
     * covers the interval from this call to that read, and the refreshing timing covers the server
     * refresh that follows.
     */
    private void loadSavedUser() {
        long userLoading = DateTime.now().getMillis();
        mLoginSubscription = Observable
            .defer(() -> Observable.just(mPreferencesManager.getSavedUser()))
            .subscribeOn(Schedulers.io())
            .flatMap((String userHash) -> {
                mTrackingManager.trackTiming(TimingEvent.EventUserLoading, DateTime.now().getMillis() - userLoading);
                userRefreshing = DateTime.now().getMillis();
                App.L.debug("saved user = " + userHash);
                // The SIM and network country codes are sent with every refresh and login.
                return mApiManager.refreshUser(
                    userHash,
                    mTelephonyManager.getSimCountryIso(),
                    mTelephonyManager.getNetworkCountryIso());
            }).subscribe(
                (User user) -> {
                    mTrackingManager.trackTiming(TimingEvent.EventUserRefreshing, DateTime.now().getMillis() - userRefreshing);
                    App.L.debug("refreshed user = " + user);
                    saveAndPropagateUser(user);
                },
                (Throwable error) -> {
                    // On failure the current user is emitted again so waiting subscribers are not
                    // left without a value.
                    mLoggerHelper.logException(mCurrentUser, error, null, "UserManager", "loadSavedUser error");
                    mUserSubject.onNext(mCurrentUser);
                }
            );
    }

    /**
     * mCurrentUser is assigned inside defer, so the swap happens on the io thread at subscribe
     * time. doOnNext starts the statistics request before the subscriber's onNext runs, and that
     * request already uses the new user's hash. The user is emitted whatever boolean the save
     * returns.
     */
    private void saveAndPropagateUser(final User user) {
        App.L.debug("user = " + user.toString());
        // first save the user, then propagate it
        Observable
            .defer(() -> {
                mCurrentUser = user;
                userSaving = DateTime.now().getMillis();
                return mPreferencesManager.saveUser(mCurrentUser);
            })
            .subscribeOn(Schedulers.io())
            .doOnNext((Boolean savedUserSuccessfully) -> getUserStatistics())
            .subscribe(
                (Boolean savedUserSuccessfully) -> {
                    mTrackingManager.trackTiming(TimingEvent.EventUserSaving, DateTime.now().getMillis() - userSaving);
                    App.L.debug("saved user successfully = " + savedUserSuccessfully);
                    mUserSubject.onNext(mCurrentUser);
                    // Push registration is only attempted when Play Services reports SUCCESS.
                    if (checkPlayServices())
                        checkPushNotificationRegistration();
                    // Friendships exist only for Facebook-connected users, so other users skip the
                    // request.
                    if (user.isFacebookUser())
                        getUserFriendships();
                    registerWithCrashlytics(mCurrentUser);
                },
                (Throwable throwable) -> {
                    mLoggerHelper.logException(mCurrentUser, throwable, null, "UserManager", "saveAndPropagateUser error");
                    mUserSubject.onNext(mCurrentUser);
                }
            );
    }

    /**
     * Tags crash reports with the user's identifier, and with email and first name only for
     * Facebook users; any exception is logged and not rethrown, so crash tagging never interrupts
     * propagation.
     */
    private void registerWithCrashlytics(User currentUser) {
        try {
            Crashlytics.setUserIdentifier(currentUser.getUserIdentifier());
            if (currentUser.isFacebookUser()) {
                Crashlytics.setUserEmail(currentUser.getEmail());
                Crashlytics.setUserName(currentUser.getFirstname());
            }
        } catch (Exception ex) {
            mLoggerHelper.logException(currentUser, ex, null, "UserManager", "registerWithCrashlytics error");
        }
    }

    /**
     * Any status other than SUCCESS, including ones the user could resolve by updating, yields
     * false.
     */
    private boolean checkPlayServices() {
        int googlePlayServicesCheck = GooglePlayServicesUtil.isGooglePlayServicesAvailable(App.AppInstance);
        App.L.debug("googlePlayServicesCheck = " + googlePlayServicesCheck);
        switch (googlePlayServicesCheck) {
            case ConnectionResult.SUCCESS:
                // All Ok
                return true;
            default:
                return false;
        }
    }

    // register for push notifications
    private void checkPushNotificationRegistration() {
        // With no stored endpoint the device registers with GCM, sends the registration id with
        // the user hash to the server and stores the returned endpoint ARN. Otherwise the stored
        // endpoint is checked with the server, and it is deleted and registered again when
        // invalid.
        if (!mPreferencesManager.hasSavedNotificationEndpoint()) {
            App.L.info("registering for push notifications!");
            Observable.defer(() -> Observable.create(
                new Observable.OnSubscribe< String> () {
                    @Override
                    public void call(Subscriber< ? super String > subscriber) {
                        // gcm.register is a blocking network call, which subscribeOn below moves
                        // to an io thread; an IOException reaches the error handler at the end of
                        // the chain.
                        try {
                            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(App.AppInstance);
                            String regId = gcm.register(App.AppInstance.getString(R.string.gcm_sender_id));
                            App.L.debug("Device registered, registration ID = " + regId);
                            subscriber.onNext(regId);
                        } catch (IOException ex) {
                            subscriber.onError(ex);
                        }
                    }
                })
            )
                .flatMap((String regId) -> {
                    App.L.debug("");
                    return mApiManager.subscribeToPushNotifications(regId, mCurrentUser.getUserHash());
                })
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    (PushNotificationResponse pushNotificationResponse) -> {
                        mPreferencesManager.saveNotificationEndpointUser(pushNotificationResponse.getEndpointArn());
                    },
                    (Throwable throwable) -> {
                        mLoggerHelper.logException(mCurrentUser, throwable, null, "UserManager", "checkPushNotificationRegistration error");
                    }
                );
        }
        else {
            App.L.debug("already registered, have to check validity");
            mPreferencesManager
                .loadNotificationEndpoint()
                .flatMap((string) -> {
                    App.L.debug("checking endpointArn = " + string);
                    return mApiManager.checkPushNotificationEndpoint(string);
                })
                .filter((EndpointArnCheckResponse endpointArnCheckResponse) -> {
                    App.L.debug("endpointArn valid = " + endpointArnCheckResponse.isEnabled() + ", userHash = " + endpointArnCheckResponse.getUserHashLast10() + ", endpointArnCheckResponse = " + endpointArnCheckResponse.toString());
                    // When the server returns only the last ten characters of the hash, they are
                    // compared with the user identifier; otherwise the full hash is compared. The
                    // filter passes only invalid endpoints, disabled or belonging to another user:
                    // enabled with a matching hash gives false, so the endpoint is kept and
                    // nothing more happens.
                    if (endpointArnCheckResponse.getUserHashLast10() != null) {
                        return !endpointArnCheckResponse.isEnabled() || !endpointArnCheckResponse.getUserHashLast10().equals(mCurrentUser.getUserIdentifier());
                    }
                    return (!endpointArnCheckResponse.isEnabled() || !endpointArnCheckResponse.getUserHash().equals(mCurrentUser.getUserHash()));
                })
                .flatMap((EndpointArnCheckResponse endpointArnCheckResponse) -> {
                    App.L.info("endpointArn not valid, deleting and reregistering");
                    return mPreferencesManager.deleteNotificationEndpoint();
                })
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    (Boolean endpointArnDeleted) -> {
                        App.L.debug("endpointArn not valid, deleted = " + endpointArnDeleted);
                        // Calls this method again so that, once the stored endpoint is gone,
                        // registration runs from the start.
                        checkPushNotificationRegistration();
                    },
                    (Throwable throwable) -> {
                        mLoggerHelper.logException(mCurrentUser, throwable, null, "UserManager", "endpointArn checking and reregistering error");
                    });
        }
    }

    /**
     * Timed from here until the server returns the new user, which then goes through
     * saveAndPropagateUser.
     */
    public void createUser() {
        App.L.debug("");
        userCreating = DateTime.now().getMillis();
        mLoginSubscription = mApiManager
            .login(mTelephonyManager.getSimCountryIso(), mTelephonyManager.getNetworkCountryIso())
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.computation())
            .subscribe(
                (User user) -> {
                    mTrackingManager.trackTiming(TimingEvent.EventUserCreating, DateTime.now().getMillis() - userCreating);
                    App.L.debug("created user = " + user);
                    saveAndPropagateUser(user);
                },
                (Throwable throwable) -> {
                    mLoggerHelper.logException(mCurrentUser, throwable, null, "UserManager", "createUser error");
                    // Like the other error paths, the previous user is emitted again so the
                    // subject stays alive for later logins and refreshes.
                    mUserSubject.onNext(mCurrentUser);
                }
            );
    }

    /**
     * Forwards activity results to the Facebook callback manager; until loginWithFacebook has
     * created one, results are only logged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        App.L.debug("requestCode = " + requestCode + ", resultCode = " + resultCode);
        if (mFacebookCallbackManager != null) {
            App.L.info("calling facebook resolver");
            mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Uses a BehaviorSubject so a caller subscribing after the callback fired still sees
     * completion or the error. Each call creates a new callback manager and registers the callback
     * on the shared LoginManager. Cancelling yields an error with the message "cancelled by user".
     */
    public Observable<Void> loginWithFacebook(final String screenLocation) {
        App.L.verbose("");
        BehaviorSubject<Void> loginWithFacebookSubject = BehaviorSubject.create();
        mFacebookCallbackManager = CallbackManager.Factory.create();
        mFacebookLoginManager.registerCallback(
            mFacebookCallbackManager,
            new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    App.L.info("facebook login success, id = " + loginResult.getAccessToken().getUserId());
                    // The timing spans the whole Facebook dialog, from the facebookConnect stamp
                    // set before logInWithReadPermissions.
                    mTrackingManager.trackTiming(TimingEvent.EventFacebookConnect, DateTime.now().getMillis() - facebookConnect);
                    mTrackingManager.trackEvent(TrackingEvent.getFacebookConnectEvent(screenLocation));
                    mTrackingManager.trackSocialInteraction("facebook", "login", screenLocation);
                    // The server connection runs asynchronously, so the subject below completes
                    // before the connected user has been saved or emitted; callers should watch
                    // the user subject for the result.
                    connectUserToFacebook(loginResult);
                    loginWithFacebookSubject.onNext(null);
                    loginWithFacebookSubject.onCompleted();
                }

                @Override
                public void onCancel() {
                    App.L.info("");
                    loginWithFacebookSubject.onError(new Throwable("cancelled by user"));
                }

                @Override
                public void onError(FacebookException exception) {
                    mTrackingManager.trackTiming(TimingEvent.EventFacebookConnect, DateTime.now().getMillis() - facebookConnect);
                    mLoggerHelper.logException(mCurrentUser, exception, null, "UserManager", "loginWithFacebook error");
                    loginWithFacebookSubject.onError(exception);
                }
            });
        try {
            // Set before starting the login so both the success and error callbacks can compute
            // the elapsed time.
            facebookConnect = DateTime.now().getMillis();
            mFacebookLoginManager.logInWithReadPermissions(mActivityManager.getCurrentActivity(), UserReadPermissions);
        }
        catch (Exception ex) {
            mLoggerHelper.logException(mCurrentUser, ex, null, "UserManager", "loginWithFacebook error");
            // A failure to start the login, for example with no current activity available, is
            // reported through the same subject.
            loginWithFacebookSubject.onError(ex);
        }
        return loginWithFacebookSubject;
    }

    /**
     * Disconnects on the server, refreshes the user, then logs out of the local Facebook SDK. A
     * PublishSubject does not replay, so only callers subscribed before the server calls finish
     * see completion or the error.
     */
    public Observable<Void> logoutFromFacebook() {
        App.L.verbose("");
        mTrackingManager.trackEvent(TrackingEvent.EventFacebookLogout);
        mTrackingManager.trackSocialInteraction("facebook", "logout", "");
        PublishSubject<Void> logoutFromFacebookSubject = PublishSubject.create();
        facebookDisconnect = DateTime.now().getMillis();
        mApiManager.disconnectUserFromFacebook(mCurrentUser.getUserHash())
            .subscribeOn(Schedulers.io())
            .flatMap(user -> {
                // The disconnect timing covers only the disconnect call, not the refresh that
                // follows.
                mTrackingManager.trackTiming(TimingEvent.EventFacebookDisconnect, DateTime.now().getMillis() - facebookDisconnect);
                return mApiManager.refreshUser(mCurrentUser.getUserHash(), mTelephonyManager.getSimCountryIso(), mTelephonyManager.getNetworkCountryIso());
            })
            .subscribe(
                (user) -> {
                    App.L.info("facebook logout success, user hash = " + user.getUserHash());
                    LoginManager.getInstance().logOut();
                    logoutFromFacebookSubject.onNext(null);
                    logoutFromFacebookSubject.onCompleted();
                    // The subject completes before saveAndPropagateUser runs, so at completion
                    // getCurrentUser can still return the Facebook-connected user.
                    saveAndPropagateUser(user);
                },
                (throwable) -> {
                    mLoggerHelper.logException(mCurrentUser, throwable, null, "UserManager", "logoutFromFacebook error");
                    logoutFromFacebookSubject.onError(throwable);
                    mUserSubject.onNext(mCurrentUser);
                }
            );
        return logoutFromFacebookSubject;
    }

    /**
     * Sends the Facebook access token string with the current user hash; the server's updated user
     * is saved and propagated, and on failure the current user is emitted again.
     */
    private void connectUserToFacebook(LoginResult loginResult) {
        App.L.verbose("");
        FacebookConnectRequest connectRequest = new FacebookConnectRequest(loginResult.getAccessToken().getToken());
        App.L.debug("connectRequest = " + connectRequest.toString());
        mApiManager.connectUserToFacebook(mCurrentUser.getUserHash(), connectRequest)
            .subscribeOn(Schedulers.io())
            .subscribe(
                (user) -> {
                    App.L.debug("connected user to facebook = " + user);
                    saveAndPropagateUser(user);
                },
                (throwable) -> {
                    mLoggerHelper.logException(mCurrentUser, throwable, null, "UserManager", "connectUserToFacebook error");
                    mUserSubject.onNext(mCurrentUser);
                }
            );
    }


    /**
     * No scheduler is applied here, so the request runs on whatever scheduler ApiManager's
     * observable uses. A failure emits UserStatistics.Empty instead of an error, keeping the
     * subject open for later refreshes. The returned subject replays its latest value, which may
     * come from an earlier call.
     */
    public Observable<UserStatistics> getUserStatistics() {
        App.L.debug("");
        mUserStatisticsSubscription = mApiManager
            .getUserStatistics(mCurrentUser.getUserHash())
            .subscribe(
                // onNext
                (UserStatistics userStatistics) -> {
                    App.L.debug("userStatistics =" + userStatistics.toString());
                    mUserStatisticsSubject.onNext(userStatistics);
                },
                // onError
                (Throwable throwable) -> {
                    App.L.warning("error getting userStatistics =" + throwable.getMessage());
                    mUserStatisticsSubject.onNext(UserStatistics.Empty);
                }
            );
        return mUserStatisticsSubject;
    }

    /**
     * Follows the same pattern as getUserStatistics: a failure emits UserFriendships.Empty and the
     * shared replaying subject is returned.
     */
    private Observable<UserFriendships> getUserFriendships() {
        App.L.debug("");
        mUserFriendshipsSubscription = mApiManager
            .getUserFriendships(mCurrentUser.getUserHash())
            .subscribe(
                // onNext
                (UserFriendships userFriendships) -> {
                    App.L.debug("userStatistics =" + userFriendships.toString());
                    mUserFriendshipsSubject.onNext(userFriendships);
                },
                // onError
                (Throwable throwable) -> {
                    App.L.warning("error getting userStatistics =" + throwable.getMessage());
                    mUserFriendshipsSubject.onNext(UserFriendships.Empty);
                }
            );
        return mUserFriendshipsSubject;
    }

    /**
     * Shared by both the getter and the setter below, so reads and writes of the setting reach
     * subscribers through one subject.
     */
    Observer<Boolean> notificationsEnabledObserver = new Observer<Boolean>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable throwable) {
            App.L.warning("notification setting reading error = " + throwable.toString());
            mUserNotificationsEnabledSubject.onError(throwable);
        }

        @Override
        public void onNext(Boolean notificationsEnabled) {
            App.L.info("notificationsEnabled = " + notificationsEnabled);
            mUserNotificationsEnabledSubject.onNext(notificationsEnabled);
        }
    };

    /**
     * Reads the stored setting on an io thread and forwards it through the shared observer; the
     * returned subject may first replay an older value.
     */
    public Observable<Boolean> getPushNotificationsEnabled() {
        App.L.debug("");
        mPreferencesManager.loadPushNotificationsEnabled()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe(notificationsEnabledObserver);
        return mUserNotificationsEnabledSubject;
    }

    /**
     * The tracking event is sent before the save. After saving, the setting is read back and the
     * stored value, not the argument, is emitted, so subscribers see what was actually persisted.
     */
    public Observable<Boolean> setPushNotificationsEnabled(boolean enabled) {
        App.L.debug("enabled = " + enabled);
        mTrackingManager.trackEvent(enabled ? TrackingEvent.EventPushNotificationsEnabled : TrackingEvent.EventPushNotificationsDisabled);
        mPreferencesManager.savePushNotificationsEnabled(enabled)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .flatMap(notificationsEnabled -> mPreferencesManager.loadPushNotificationsEnabled())
            .subscribe(notificationsEnabledObserver);
        return mUserNotificationsEnabledSubject;
    }
}
