/*
 * Base activity for data-bound screens that waits for the app's start-up signal and passes it on
 * to the screen and its view model. onCreate must run first. It injects the managers, registers
 * the activity as current and turns on StrictMode logging in debug builds. It then points the up
 * arrow for the layout direction and opens two subscriptions to the start manager's readiness
 * stream, one for true values and one for false, empty or failed ones. Outcomes are pushed into
 * two BehaviorSubjects and forwarded to a view model that implements IAppReadyLifecycle. On
 * failure they also show a retry snackbar unless mShouldShowError is off, and onDestroy ends both
 * subscriptions.
 */
package org.velrebex.app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.view.View;
import android.widget.Toast;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.BuildConfig;
import org.velrebex.app.R;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.util.Exceptional;
import org.velrebex.app.util.LoggerHelper;
import org.velrebex.app.util.UiHelpers;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

import solutions.alterego.androidbound.android.BindingAppCompatActivity;
import solutions.alterego.androidbound.interfaces.IViewBinder;

public class BaseBindingActivity extends BindingAppCompatActivity implements IAppReadyLifecycle {

    @Inject
    protected IActivityManager mActivityManager;

    @Inject
    protected IConfigurationManager mConfigurationManager;

    @Inject
    protected ITrackingManager mTrackingManager;

    @Inject
    @Named("realTranslationManager")
    protected ITranslationManager mTranslationManager;

    @Inject
    protected IStartManager mStartManager;

    @Inject
    protected IPreferencesManager mPreferencesManager;

    @Inject
    protected IUserManager mUserManager;

    @Inject
    protected IViewBinder mViewBinder;

    private Subscription mAppReadySubscription;

    private Subscription mAppNotReadySubscription;

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so parts that subscribe
     * late still see an outcome that has already happened. Neither subject is completed here.
     */
    private BehaviorSubject<Exceptional<Boolean>> mAppReadySubject = BehaviorSubject.create();

    private BehaviorSubject<Exceptional<Boolean>> mAppNotReadySubject = BehaviorSubject.create();

    /**
     * When true, each not-ready or error outcome shows an indefinite retry snackbar; subclasses
     * can set it to false to handle errors themselves.
     */
    private boolean mShouldShowError = true;

    public BehaviorSubject<Exceptional<Boolean>> getAppReadySubject() {
        return mAppReadySubject;
    }

    public BehaviorSubject<Exceptional<Boolean>> getAppNotReadySubject() {
        return mAppNotReadySubject;
    }

    public boolean isShouldShowError() {
        return mShouldShowError;
    }

    public void setShouldShowError(boolean shouldShowError) {
        this.mShouldShowError = shouldShowError;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any manager is used; until then every @Inject field is null.
        App.getComponent().inject(this);
        mActivityManager.setCurrentActivity(this);

        // penaltyLog only logs StrictMode violations and does not crash, and this runs only for
        // the "debug" build type.
        if (BuildConfig.BUILD_TYPE.equals("debug")) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }

        fixUpIconDirection();

        // Errors from the stream are replaced with an empty stream, so they end this subscription
        // silently and reach the screen only through the second subscription. The filter keeps
        // only values that are present and true. Subclasses can add steps through
        // applyAdditionalTranformation, and distinctUntilChanged then drops a value equal to the
        // one just before it.
        this.mAppReadySubscription = this.mStartManager.getApplicationReadyObservable()
                .onErrorResumeNext(Observable.empty())
                .filter(booleanExceptional -> (booleanExceptional.hasValue() && booleanExceptional.value()))
                .compose(applyAdditionalTranformation())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        appReady -> onAppReady(appReady),
                        throwable -> onAppError(throwable)
                );

        // Keeps values that are absent or false. It has no error fallback, so an error from the
        // stream goes to onAppError.
        this.mAppNotReadySubscription = this.mStartManager.getApplicationReadyObservable()
                .filter(booleanExceptional -> (!booleanExceptional.hasValue() || !booleanExceptional.value()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        appNotReady -> onAppNotReady(appNotReady),
                        throwable -> onAppError(throwable)
                );
    }

    /**
     * Runs once in onCreate. In a right-to-left layout, "back" points right, so the forward arrow
     * is used; without an action bar nothing changes.
     */
    private void fixUpIconDirection() {
        // make sure that the action bar icon points in the correct direction, depending on language
        if (getSupportActionBar() != null) {
            App.L.verbose("fixing action bar home icon, isRtlLayout = " + isRtlLayout());

            int drawable = isRtlLayout() ? R.drawable.vector_forward_arrow : R.drawable.vector_back_arrow;
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        } else {
            App.L.verbose("no action bar");
        }
    }

    /**
     * Hook for subclasses; the default passes the ready stream through unchanged.
     */
    protected <T> Observable.Transformer<T, T> applyAdditionalTranformation() {
        return tObservable -> tObservable;
    }

    /**
     * Updates the subject before the view model, so anything subscribed to the subject sees the
     * value first.
     */
    @Override
    public void onAppReady(Exceptional<Boolean> appReady) {
        App.L.info("appReady = " + appReady.toString());
        this.mAppReadySubject.onNext(appReady);

        if (this.getViewModel() != null && this.getViewModel() instanceof IAppReadyLifecycle) {
            ((IAppReadyLifecycle)this.getViewModel()).onAppReady(appReady);
        }
    }

    @Override
    public void onAppNotReady(Exceptional<Boolean> appNotReady) {
        App.L.warning("appNotReady = " + appNotReady.toString());
        this.mAppNotReadySubject.onNext(appNotReady);

        if (this.getViewModel() != null && this.getViewModel() instanceof IAppReadyLifecycle) {
            ((IAppReadyLifecycle)this.getViewModel()).onAppNotReady(appNotReady);
        }

        // For a value that is simply false, exception() may carry no throwable, so the snackbar is
        // still shown and logged with whatever it returns.
        if(mShouldShowError) {
            showErrorSnack(appNotReady.exception());
        }
    }

    @Override
    public void onAppError(Throwable throwable) {
        App.L.error("throwable = " + throwable);
        // Wraps the throwable so the not-ready subject carries both false values and errors on one
        // stream.
        this.mAppNotReadySubject.onNext(Exceptional.wrong(throwable));

        if (this.getViewModel() != null && this.getViewModel() instanceof IAppReadyLifecycle) {
            ((IAppReadyLifecycle)this.getViewModel()).onAppError(throwable);
        }

        if(mShouldShowError) {
            showErrorSnack(throwable);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        this.mTrackingManager.onPauseActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sets the current activity again, so returning to this screen makes it current after
        // another activity replaced it.
        this.mActivityManager.setCurrentActivity(this);
        this.mTrackingManager.onResumeActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Needs onCreate to have created both subscriptions. Unsubscribing stops callbacks into a
        // destroyed activity.
        this.mAppReadySubscription.unsubscribe();
        this.mAppNotReadySubscription.unsubscribe();
    }

    /**
     * Starts a new task with a synthesized back stack made of the parent chain from the manifest,
     * ending at the parent activity.
     */
    protected void buildActivityStack() {

        // This activity is NOT part of this app's task, so create a new task
        // when navigating up, with a synthesized back stack.
        Intent upIntent = NavUtils.getParentActivityIntent( this );
        TaskStackBuilder.create( this )
                .addNextIntentWithParentStack( upIntent )
                .startActivities();
    }


    /**
     * When this activity runs outside the app's own task, the parent stack is rebuilt. Otherwise
     * finish() returns to the activity already below it.
     */
    public void goToParentActivity()
    {
        Intent upIntent = NavUtils.getParentActivityIntent( this );
        if( NavUtils.shouldUpRecreateTask( this, upIntent ) ) {
            buildActivityStack();
        } else
        {
            finish();
        }
    }

    /**
     * New readiness values come back through the two subscriptions opened in onCreate.
     */
    protected void retryAppStart() {
        this.mStartManager.retryStart();
    }

    /**
     * Logs with or without the throwable, but always shows the same generic loading-error text.
     */
    public void showErrorToast(Throwable throwable) {
        if (throwable != null) {
            App.L.error("error starting app = " + throwable);
        } else {
            App.L.error("error starting app");
        }
        Toast.makeText(this, this.getString(R.string.error_loading_app), Toast.LENGTH_LONG).show();

    }

    /**
     * The snackbar is attached to the content view and stays until dismissed. Its retry action
     * restarts start-up, and the result flows back through the readiness subscriptions. The
     * exception is also logged with no user identifier.
     */
    public void showErrorSnack(Throwable throwable) {
        App.L.error("showing snack, error starting app = " + throwable);
        LoggerHelper.logException(null, throwable, null, "BaseBindingActivity", "showing error snack");
        Snackbar snackbar = Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), R.string.error_loading_app, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.retry, view -> {
            App.L.debug("retrying app start");
            this.mStartManager.retryStart();
        });
        snackbar.show();
    }

    /**
     * The binder always comes from injection; the setter below ignores any replacement.
     */
    @Override
    public IViewBinder getViewBinder() {
        return this.mViewBinder;

    }

    @Override
    public void setViewBinder(IViewBinder binder) {
        // nothing to do here

    }

    /**
     * Uses the user's preferred language from preferences, so the direction can differ from the
     * device's system language.
     */
    public boolean isRtlLayout() {
        return UiHelpers.isRtlLayout(this, this.mPreferencesManager.getPreferredLanguageLocale());
    }

    /**
     * Unlike showErrorSnack, this log entry includes the current user's identifier and the screen
     * name.
     */
    protected void logError(Throwable throwable, String screenName, String message) {
        LoggerHelper.logException(mUserManager.getCurrentUser().getUserIdentifier(), throwable, screenName, null, message);
    }
}
