/*
 * Base activity that injects shared managers, registers itself as the current activity, and turns
 * the start manager's app-ready stream into ready and not-ready callbacks on the main thread.
 * `onCreate` opens two subscriptions to the same stream: one passes the first successful ready
 * event, and the other passes every failure or false value. Each callback republishes its value
 * through a `BehaviorSubject` that subclasses or other code can observe. Failures can show an
 * indefinite snackbar whose action asks the start manager to retry. `onDestroy` ends both
 * subscriptions.
 */
package org.velrebex.app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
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
import rx.subscriptions.Subscriptions;

public class BaseActivity extends AppCompatActivity implements IAppReadyLifecycle {

  @Inject
  protected IStartManager mStartManager;

  @Inject
  protected ITrackingManager mTrackingManager;

  @Inject
  protected IActivityManager mActivityManager;

  @Inject
  @Named("realTranslationManager")
  protected ITranslationManager mTranslationManager;

  @Inject
  protected IPreferencesManager mPreferencesManager;

  @Inject
  protected IUserManager mUserManager;

  @Inject
  protected IConfigurationManager mConfigurationManager;

  /**
   * Both start as already-unsubscribed placeholders, so `onDestroy` can call `unsubscribe` even if
   * `onCreate` never assigned them.
   */
  private Subscription mAppReadySubscription = Subscriptions.unsubscribed();
  private Subscription mAppNotReadySubscription = Subscriptions.unsubscribed();

  /**
   * `BehaviorSubject` replays its latest value to new subscribers, so observers that attach after
   * the app became ready still receive that event.
   */
  private BehaviorSubject<Exceptional<Boolean>> mAppReadySubject = BehaviorSubject.create();
  private BehaviorSubject<Exceptional<Boolean>> mAppNotReadySubject = BehaviorSubject.create();

  /**
   * When false, not-ready and error events are still logged and published but no snackbar appears.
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
    mShouldShowError = shouldShowError;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must run before any `@Inject` field is read; every line after this one depends on
    // the managers being set.
    App.getComponent().inject(this);

    mActivityManager.setCurrentActivity(this);

    // StrictMode is only enabled for debug builds
    if ("release".equals("debug")) {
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

    // Upstream errors are swallowed here and just end this stream, so `onAppError` only sees
    // errors raised after that point. The filter lets through only successful `true` values, so
    // every survivor has `hasValue()` true and `distinctUntilChanged` passes just the first one.
    // For example, ready events true, true, true give a single `onAppReady` call.
    mAppReadySubscription = mStartManager.getApplicationReadyObservable()
      .onErrorResumeNext(Observable.empty())
      .filter(appReady -> appReady.hasValue() && appReady.value())
      .distinctUntilChanged(appReady -> appReady.hasValue())
      .compose(applyAdditionalTranformation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(appReady -> onAppReady(appReady), throwable -> onAppError(throwable));
    // This second subscription has no error guard, so upstream errors arrive at `onAppError`.
    // Every `false` value or exception event triggers `onAppNotReady`, so repeated failures can
    // show repeated snackbars.
    mAppNotReadySubscription = mStartManager.getApplicationReadyObservable()
      .filter(appNotReady -> !appNotReady.hasValue() || !appNotReady.value())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(appNotReady -> onAppNotReady(appNotReady), throwable -> onAppError(throwable));
  }

  private void fixUpIconDirection() {
    if (getSupportActionBar() != null) {
      App.L.verbose("fixing action bar home icon, isRtlLayout = " + isRtlLayout());
      // In right-to-left layouts the "up" arrow must point forward to look like "back"; the choice
      // follows the preferred language, not only the system setting.
      int icon = (isRtlLayout()) ? R.drawable.vector_forward_arrow : R.drawable.vector_back_arrow;
      getSupportActionBar().setHomeAsUpIndicator(icon);
    } else {
      App.L.verbose("no action bar");
    }
  }

  /**
   * Hook for subclasses to add operators to the ready stream before it moves to the main thread;
   * by default it returns the stream unchanged.
   */
  protected <T> Observable.Transformer<T, T> applyAdditionalTranformation() {
    return observable -> observable;
  }

  @Override
  public void onAppReady(final Exceptional<Boolean> appReady) {
    App.L.info("appReady = " + appReady);
    mAppReadySubject.onNext(appReady);
  }

  @Override
  public void onAppNotReady(final Exceptional<Boolean> appNotReady) {
    App.L.warning("appNotReady = " + appNotReady);
    mAppNotReadySubject.onNext(appNotReady);
    if (mShouldShowError) showErrorSnack(appNotReady.exception());
  }

  @Override
  public void onAppError(final Throwable throwable) {
    App.L.error("throwable = " + throwable);
    // A raw throwable is wrapped as a failed `Exceptional` so not-ready observers get one uniform
    // type for both kinds of failure.
    mAppNotReadySubject.onNext(Exceptional.wrong(throwable));
    if (mShouldShowError) showErrorSnack(throwable);
  }

  @Override
  protected void onPause() {
    super.onPause();
    mTrackingManager.onPauseActivity();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Set again on every resume, not just in `onCreate`, so the activity manager is pointed back
    // at this activity whenever it returns to the foreground.
    mActivityManager.setCurrentActivity(this);
    mTrackingManager.onResumeActivity();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mAppReadySubscription.unsubscribe();
    mAppNotReadySubscription.unsubscribe();
  }

  protected void buildActivityStack() {
    Intent upIntent = NavUtils.getParentActivityIntent(this);
    // Rebuilds the back stack from the parent declared for this activity and starts it, so "up"
    // leads to the parent even when this activity was opened alone.
    TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
  }

  protected void retryAppStart() {
    mStartManager.retryStart();
  }

  protected void showError(Throwable throwable) {
    if (throwable != null) {
      App.L.error("error starting app = " + throwable);
    } else {
      App.L.error("error starting app");
    }

    Toast.makeText(this, getString(R.string.error_loading_app), Toast.LENGTH_LONG).show();
  }

  public void showErrorSnack(Throwable throwable) {
    App.L.error("showing snack, error starting app = " + throwable);
    LoggerHelper.logException(null, throwable, null, "BaseActivity", "showing error snack");
    // `LENGTH_INDEFINITE` keeps the bar visible until it is dismissed or replaced. It is anchored
    // on the content view so it works in any subclass layout.
    Snackbar snackbar = Snackbar
      .make(
        getWindow().getDecorView().findViewById(android.R.id.content),
        R.string.error_loading_app,
        Snackbar.LENGTH_INDEFINITE
      );
    snackbar.setAction(R.string.retry, (View view) -> {
      App.L.debug("retrying app start");
      mStartManager.retryStart();
    });
    snackbar.show();
  }

  public boolean isRtlLayout() {
    // Right-to-left is judged from the user's preferred language locale held in the preferences
    // manager.
    return UiHelpers.isRtlLayout(this, mPreferencesManager.getPreferredLanguageLocale());
  }

  protected void logError(Throwable error, String contextKey, String errorMessage) {
    // Tags the exception with the current user's identifier, unlike `showErrorSnack`, which logs
    // without a user.
    LoggerHelper.logException(mUserManager.getCurrentUser().getUserIdentifier(), error, contextKey, null,
                              errorMessage);
  }
}
