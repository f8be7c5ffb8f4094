/*
 * Shows a loading screen while the app starts, then sends the user on to a tutorial or to the
 * screen an inbound deep link names. onCreate binds views, injects managers, starts the timing
 * clock and applies currency or locale deep links at once. Readiness chains optional tutorial
 * loads and translation loading before continueForward picks the next activity and finishes this
 * one. Failures log timing, show a retry button and either a toast or a blocking update dialog.
 * retryStarting resets the clock and asks the base class to start again.
 */
package org.velrebex.app.screens.splash;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.BuildConfig;
import org.velrebex.app.R;
import org.velrebex.app.api.AppTooOldException;
import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.cms.models.CampaignChangeTutorial;
import org.velrebex.app.cms.models.CampaignTutorial;
import org.velrebex.app.core.BaseBindingActivity;
import org.velrebex.app.managers.ActivityManager;
import org.velrebex.app.managers.interfaces.ICurrentExperimentsManager;
import org.velrebex.app.screens.intro.TutorialActivity;
import org.velrebex.app.screens.main.MainActivity;
import org.velrebex.app.screens.various.viewmodels.SimpleViewModel;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.tracking.models.TrackingScreenView;
import org.velrebex.app.ui.ProgressBarCircularIndeterminate;
import org.velrebex.app.util.Exceptional;
import org.velrebex.app.util.LocaleHelper;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public class SplashActivity extends BaseBindingActivity {
    @Inject
    ICurrentExperimentsManager mCurrentExperimentsManager;
    @Inject
    ICmsManager mContentfulManager;
    @BindView(R.id.button_retryConfigLoading)
    Button mRetryConfigLoading;
    @BindView(R.id.progressBar)
    ProgressBarCircularIndeterminate mProgressBar;

    /**
     * The subscription fields start as already unsubscribed, so onDestroy can unsubscribe them
     * unconditionally and onAppReady's isUnsubscribed check passes on the first call.
     */
    private Subscription mSessionNumberSubscription = Subscriptions.unsubscribed();
    private Subscription mAppReadySubscription = Subscriptions.unsubscribed();
    private Subscription mAppNotReadySubscription = Subscriptions.unsubscribed();
    /**
     * Start time in milliseconds, set in onCreate and reset on retry, so both splash timings
     * measure only the current attempt.
     */
    private long initTiming;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewModel(new SimpleViewModel());
        setContentView(R.layout.activity_splash);
        // The views must exist from setContentView before ButterKnife looks them up by id.
        ButterKnife.bind(this);
        App.getComponent().inject(this);
        App.L.info("init splash");

        setShouldShowError(false);

        initTiming = DateTime.now().getMillis();
        mTrackingManager.trackEvent(TrackingEvent.EventInitApp);
        mTrackingManager.trackView(TrackingScreenView.ScreenViewSplash);

        // Start in the loading state: spinner visible, retry button removed from the layout.
        showLoading(true);
        showRetry(false);

        // Currency and locale deep links are applied here, before startup finishes, rather than
        // being forwarded to another screen.
        if (hasImmediateSettingDeepLink()) {
            executeImmediateSettingDeepLink(ActivityManager.getActionExtraPairForInboundDeepLink(getIntent()));
        }
    }

    @Override
    public void onAppReady(Exceptional<Boolean> appReady) {
        super.onAppReady(appReady);
        // Guards against starting a second chain while one is still running if readiness is
        // reported more than once.
        if (mAppReadySubscription.isUnsubscribed()) {
            // Each stage starts only after the previous one emits, and its values are ignored; the
            // stages only fix the order: tutorials, then campaign-change tutorials, then
            // translations. Success and error both continue, so a failed load never holds the user
            // on the splash. distinctUntilChanged drops repeated equal translation results, so
            // continueForward is not rerun for them.
            mAppReadySubscription =
                    getLoadedTutorialsObservable() // only load if first launch
                    .flatMap(tutorials -> getLoadedCampaignChangeTutorialsObservable())
                    .flatMap(campaignChangeTutorials -> mTranslationManager.getTranslationsLoadedObservable())
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> continueForward(), // onSuccess
                            throwable -> continueForward()); // onError
        }
    }

    @Override
    public void onAppNotReady(Exceptional<Boolean> appNotReady) {
        super.onAppNotReady(appNotReady);
        showErrorToast(appNotReady.exception());
    }

    @Override
    public void onAppError(Throwable throwable) {
        super.onAppError(throwable);
        showErrorToast(throwable);
    }

    @Override
    public void showErrorToast(Throwable throwable) {
        // Records how long the failed attempt took; for example, a start at 1000 ms and a failure
        // at 4500 ms logs 3500.
        mTrackingManager.trackTiming(TimingEvent.EventSplashScreenError, DateTime.now().getMillis() - initTiming);
        if (throwable != null) {
            App.L.error("error starting app = " + throwable + ", message = " + throwable.getMessage());
        } else {
            App.L.error("error starting app");
        }
        // Swap the spinner for the retry button so the user can start again.
        showLoading(false);
        showRetry(true);

        // An outdated app gets a modal dialog instead of the generic toast.
        if (throwable != null && throwable instanceof AppTooOldException) {
            App.L.debug("AppTooOldException");
            showModalUpdateAppDialog((AppTooOldException) throwable);
        } else {
            Toast.makeText(this, getString(R.string.error_loading_app), Toast.LENGTH_LONG).show();
        }
    }

    private void showModalUpdateAppDialog(AppTooOldException throwable) {
        App.L.debug("");
        // The resource string's {minimumVersion} placeholder is replaced with the version carried
        // by the exception.
        String message = this.getResources().getString(R.string.app_deprecated_message).replace("{minimumVersion}", throwable.getMinimumVersion().toString());
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.app_deprecated_title)
                .setMessage(message)
                .setPositiveButton(R.string.app_deprecated_button, (dialogInterface, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Tries the store app's market URI first; if no activity handles it,
                    // ActivityNotFoundException falls back to the web listing.
                    try {
                        intent.setData(Uri.parse("market://details?id=org.velrebex.app"));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=org.velrebex.app"));
                        startActivity(intent);
                    }
                    mTrackingManager.trackEvent(TrackingEvent.EventUpgradeAccepted);
                    // Closes the splash after sending the user to the store.
                    finish();
                })
                .show();
        // getButton returns the button only after show(), so the recoloring must follow it.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(this.getResources().getColor(R.color.colorPrimary));
    }

    private Observable<List<CampaignTutorial>> getLoadedTutorialsObservable() {
        App.L.verbose("first launch = " + mPreferencesManager.isFirstLaunch());
        // Launches other than the first get an empty list at once, so the chain in onAppReady
        // moves straight on.
        return mPreferencesManager.isFirstLaunch()
                ? mContentfulManager.getCampaignTutorials()
                : Observable.just(new ArrayList<>());
    }


    private Observable<List<CampaignChangeTutorial>> getLoadedCampaignChangeTutorialsObservable() {
        App.L.verbose("campaign changed = " + mConfigurationManager.shouldShowCampaignChangeTutorial());
        // Same pattern: an empty list when no campaign-change tutorial is due.
        return mConfigurationManager.shouldShowCampaignChangeTutorial()
                ? mContentfulManager.getCampaignChangeTutorials()
                : Observable.just(new ArrayList<>());
    }

    private void continueForward() {
        mTrackingManager.trackTiming(TimingEvent.EventSplashScreenDuration, DateTime.now().getMillis() - initTiming);
        App.L.debug("should show intro = " + mPreferencesManager.isFirstLaunch());
        App.L.debug("should show campaign changed  = " + mConfigurationManager.shouldShowCampaignChangeTutorial());
        // Mock builds never show tutorials; otherwise a first launch or a campaign change sends
        // the user to TutorialActivity with the deep link passed along.
        if (!BuildConfig.BUILD_TYPE.equals("mock") &&
                (mPreferencesManager.isFirstLaunch() || mConfigurationManager.shouldShowCampaignChangeTutorial())) {
            mActivityManager
                    .getBuilder(this)
                    .prepareActivity(TutorialActivity.class)
                    .withDeepLinkForwarding(this)
                    .start();
        } else {
            // The session number is fetched first so the popup check can use it; if fetching
            // fails, the same forward activity is still started, without the check.
            mSessionNumberSubscription = mConfigurationManager
                    .getSessionNumber()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            sessionNumber -> {
                                App.L.debug("sessionNumber = " + sessionNumber);
                                mConfigurationManager.checkShouldShowPopupToOldUsers(sessionNumber);
                                mActivityManager
                                        .getBuilder(this)
                                        .prepareActivity(getForwardActivityForInboundDeepLink())
                                        .withDeepLinkForwarding(this)
                                        .start();
                            },
                            throwable -> mActivityManager
                                    .getBuilder(this)
                                    .prepareActivity(getForwardActivityForInboundDeepLink())
                                    .withDeepLinkForwarding(this)
                                    .start());
        }
        // Runs on both branches right after the start or the subscription is set up, so the splash
        // leaves the back stack.
        finish();
    }

    private Class getForwardActivityForInboundDeepLink() {
        final Class forwardActivityForInboundDeepLink;
        // Any exception, for example uri.toString() on an intent with no data URI, falls back to
        // MainActivity.
        try {
            final Uri uri = getIntent().getData();
            Adjust.appWillOpenUrl(uri);
            mTrackingManager.trackEvent(TrackingEvent.getDeepLinkOpenedEvent(uri.toString()));
            forwardActivityForInboundDeepLink = mActivityManager.getForwardActivityForInboundDeepLink(getIntent(), mCurrentExperimentsManager);
        } catch (Exception e) {
            return MainActivity.class;
        }
        return forwardActivityForInboundDeepLink;
    }

    private boolean hasImmediateSettingDeepLink() {
        // Only SET_CURRENCY and SET_LOCALE actions count as settings to apply immediately; other
        // deep links are left for forwarding.
        if (ActivityManager.hasInboundDeepLink(getIntent())) {
            String action = ActivityManager.getActionExtraPairForInboundDeepLink(getIntent()).first;
            App.L.info("hasImmediateSettingDeepLink action = " + action);
            return (action.equals("velrebex.intent.action.SET_CURRENCY") || action.equals("velrebex.intent.action.SET_LOCALE"));
        }
        return false;
    }

    private void executeImmediateSettingDeepLink(Pair<String, String> actionExtraPair) {
        App.L.info("setting deep link action = " + actionExtraPair.first + ", extra = " + actionExtraPair.second);
        // The pair's second value is passed on as the new currency, or converted with toLocale
        // into the new locale.
        if (actionExtraPair.first.equals("velrebex.intent.action.SET_CURRENCY")) {
            LocaleHelper.setNewPreferredCurrency(mConfigurationManager, mPreferencesManager, actionExtraPair.second);
        } else if (actionExtraPair.first.equals("velrebex.intent.action.SET_LOCALE")) {
            LocaleHelper.setNewPreferredLocale(
                    mConfigurationManager,
                    mPreferencesManager,
                    mTranslationManager,
                    mContentfulManager,
                    mUserManager,
                    LocaleHelper.toLocale(actionExtraPair.second));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with deactivateApp in onPause.
        AppEventsLogger.activateApp(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppEventsLogger.deactivateApp(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending callbacks from acting on the destroyed activity.
        mSessionNumberSubscription.unsubscribe();
        mAppReadySubscription.unsubscribe();
        mAppNotReadySubscription.unsubscribe();
    }

    @OnClick(R.id.button_retryConfigLoading)
    void retryStarting() {
        App.L.debug("");
        // Restart the clock so the next duration or error timing covers only this retry.
        initTiming = DateTime.now().getMillis();
        // Return to the same state onCreate sets up: spinner on, retry hidden.
        showLoading(true);
        showRetry(false);
        retryAppStart();
    }

    /**
     * INVISIBLE keeps the spinner's layout space while hidden; a failure here only logs a warning
     * instead of interrupting startup.
     */
    private void showLoading(boolean showLoading) {
        try {
            mProgressBar.setVisibility(showLoading ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception e) {
            App.L.warning("error showing loading = " + showLoading + ", error = " + e);
        }
    }

    /**
     * GONE removes the retry button from the layout entirely when hidden.
     */
    private void showRetry(boolean showRetry) {
        try {
            mRetryConfigLoading.setVisibility(showRetry ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            App.L.warning("error showing showRetry = " + showRetry + ", error = " + e);
        }
    }

    /**
     * Converts the string with toLocale and stores it as the preferred locale through
     * LocaleHelper. The activity is recreated only when the helper reports that the change needs
     * it, and the input string is returned unchanged.
     */
    public String setAppLocale(String locale) {
        App.L.info("setting app locale to " + locale);
        final Locale selectedLocale = LocaleHelper.toLocale(locale);
        final boolean isRecreationNecessary = LocaleHelper.setNewPreferredLocale(
                mConfigurationManager,
                mPreferencesManager,
                mTranslationManager,
                mContentfulManager,
                mUserManager,
                selectedLocale);
        if (isRecreationNecessary) {
            this.recreate();
        }
        return locale;
    }

    /**
     * Stores the currency as preferred and returns the argument as given.
     */
    public String setAppCurrency(String currency) {
        App.L.info("setting app currency to " + currency);
        LocaleHelper.setNewPreferredCurrency(mConfigurationManager, mPreferencesManager, currency);
        return currency;
    }
}
