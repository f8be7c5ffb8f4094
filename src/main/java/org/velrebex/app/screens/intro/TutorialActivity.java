/*
 * Runs the startup tutorial screen, built on AppIntro, and hands off to MainActivity once it is
 * done or has failed. init injects dependencies and subscribes twice to the start manager's
 * readiness stream: a true value leads through onAppReady to showTutorials, and any other value or
 * stream error leads to showError, which shows a toast and moves on. showTutorials chooses
 * campaign-change slides, first-launch slides or no slides, and builds TutorialFragment pages from
 * CMS items. All Rx subscriptions share one CompositeSubscription that is released in onDestroy. A
 * flag kept in saved state makes a recreated activity request CMS content again.
 */
package org.velrebex.app.screens.intro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.github.paolorotolo.appintro.AppIntro;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.cms.ContentfulManager;
import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.cms.models.CampaignChangeTutorial;
import org.velrebex.app.cms.models.CampaignTutorial;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.IAppReadyLifecycle;
import org.velrebex.app.managers.ActivityManager;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.ICurrentExperimentsManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.screens.main.MainActivity;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.tracking.models.TrackingScreenView;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.util.Exceptional;
import org.velrebex.app.util.LocaleHelper;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * <p>
 * This class is responsible for showing the first time usage tutorials and the campaign change tutorials.
 * <p>
 * The notion the first time usage tutorials are only shown once is controlled by
 * {@link IPreferencesManager#isFirstLaunch()}.
 * <p>
 * The way it works is the following:
 * <p>
 * If is the first launch (Value of {@link IPreferencesManager#isFirstLaunch()} is true) then the flow is the following
 * - Calculate the correct tutorials based on current experiments and campaigns
 * - Go to {@link MainActivity}
 * <p>
 * If is not the first launch it:
 * - Goes directly to {@link MainActivity}
 */
public class TutorialActivity extends AppIntro implements IAppReadyLifecycle {
    @Inject
    IConfigurationManager mConfigurationManager;
    @Inject
    IPreferencesManager mPreferencesManager;
    @Inject
    IStartManager mStartManager;
    @Inject
    IActivityManager mActivityManager;
    @Inject
    @Named("realTranslationManager")
    ITranslationManager mTranslationManager;
    @Inject
    ICurrentExperimentsManager mCurrentExperimentsManager;
    @Inject
    IUserManager mUserManager;
    @Inject
    ICmsManager mContentfulManager;
    @Inject
    ITrackingManager mTrackingManager;

    /**
     * Holds every Rx subscription this screen opens, so onDestroy can release them all at once and
     * no callback adds slides to a destroyed activity.
     */
    private CompositeSubscription mActivitySubscriptions = new CompositeSubscription();

    /**
     * False on a fresh start. It becomes true only when the activity is restored from a bundle,
     * because onSaveInstanceState always writes the flag as true; the load methods then ask the
     * CMS manager to fetch again.
     */
    private boolean mShouldLoadContent = false;
    public static final String TAG_LOADING_FROM_BACKGROUND = "TAG_LOADING_FROM_BACKGROUND";

    @Override
    public void init(Bundle savedInstanceState) {
        App.L.debug("");
        // Injection must run before any injected field is used, starting with the activity manager
        // on the next line.
        App.getComponent().inject(this);
        mActivityManager.setCurrentActivity(this);

        setFadeAnimation();
        showSkipButton(false);

        setSeparatorColor(getResources().getColor(android.R.color.transparent));
        setCustomIndicator(new CustomIndicatorController());

        // Ready branch: errors become an empty completion, so only the not-ready subscription
        // reports failures. distinctUntilChanged drops a ready value equal to the previous one, so
        // a repeated ready signal does not add the slides a second time.
        Subscription getAppReadySubscription = mStartManager.getApplicationReadyObservable()
                .onErrorResumeNext(Observable.empty())
                .filter(appReady -> appReady.hasValue() && appReady.value())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appReady -> onAppReady(appReady),
                        throwable -> onAppError(throwable));

        // Not-ready branch subscribes separately to the same stream and has no error swallowing,
        // so stream failures reach onAppError here; both paths end in showError and leave the
        // screen.
        Subscription getAppNotReadySubscription = mStartManager.getApplicationReadyObservable()
                .filter(appNotReady -> !appNotReady.hasValue() || !appNotReady.value())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appNotReady -> onAppNotReady(appNotReady),
                        throwable -> onAppError(throwable));

        // The bundle is null on first creation, so the flag stays false.
        if (null != savedInstanceState) {
            App.L.info("coming from background = " + savedInstanceState.getBoolean(TAG_LOADING_FROM_BACKGROUND, false));
            mShouldLoadContent = savedInstanceState.getBoolean(TAG_LOADING_FROM_BACKGROUND, false);
        }

        mActivitySubscriptions.add(getAppReadySubscription);
        mActivitySubscriptions.add(getAppNotReadySubscription);
    }

    @Override
    public void onAppReady(Exceptional<Boolean> appReady) {
        App.L.info("appReady = " + appReady.toString());
        // The same translated string serves as both the visible label and the accessibility
        // description of the done button.
        setDoneText(mTranslationManager.getString("INTRO_DONE"));
        View doneButton = findViewById(R.id.done);
        doneButton.setContentDescription(mTranslationManager.getString("INTRO_DONE"));
        showTutorials();
    }

    @Override
    public void onAppNotReady(Exceptional<Boolean> appNotReady) {
        App.L.warning("appNotReady = " + appNotReady.toString());
        showError(appNotReady.exception());
    }

    @Override
    public void onAppError(Throwable throwable) {
        App.L.error("throwable = " + throwable.toString());
        showError(throwable);
    }

    /**
     * A null throwable is accepted and logged with a generic message instead.
     */
    final void showError(Throwable throwable) {
        if (null != throwable) {
            App.L.error("error loading tutorials = " + throwable + ", message = " + throwable.getMessage());
        } else {
            App.L.error("error loading tutorials");
        }

        Toast.makeText(this,
                mTranslationManager.getString("ERROR_MESSAGE_TITLE"),
                Toast.LENGTH_LONG).show();

        // Every error path ends here, so a failed start or CMS load never keeps the user on the
        // tutorial screen.
        continueToMainScreen();
    }

    /**
     * Method responsible for adding the tutorials and start them.
     * <p>
     * We only load the tutorials from Contentful API if its first launch of the app or if there are still some campaign
     * changes tutorials that the user did not see.
     */
    private void showTutorials() {
        App.L.debug("");

        // The screen view is tracked before branching, so it is recorded even when the flow goes
        // straight to the main screen.
        mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewIntro, mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));
        // Campaign-change tutorials take precedence over first-launch ones. The done button is
        // shown at once for them and hidden for the first-launch slides.
        if (mConfigurationManager.shouldShowCampaignChangeTutorial()) {
            loadCampaignChangeTutorials();
            showDoneButton(true);
        } else if (mPreferencesManager.isFirstLaunch()) {
            showDoneButton(false);
            loadTutorials();
        } else {
            continueToMainScreen();
        }
    }

    /**
     * Method responsible for loading and subscribing the tutorials.
     * <p>
     * If mShouldLoadContent is set to true, we immediately load the content via
     * {@link ICmsManager#getCampaignTutorials()}.
     */
    private void loadTutorials() {
        App.L.debug("");
        // Null lists are dropped, the experiments manager's transformer then selects the campaign
        // tutorials, and results move to the main thread because addSlide touches the UI.
        Subscription getTutorialsSubscription =
                mContentfulManager.getTutorialsObservable()
                        .filter(tutorials -> null != tutorials)
                        .compose(mCurrentExperimentsManager.getCampaignTutorials())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                tutorials -> {
                                    App.L.debug("contentful setup, tutorials size = " + tutorials.size());

                                    // Each slide gets its 1-based position and the total, so three
                                    // items become 1 of 3, 2 of 3 and 3 of 3.
                                    for (int i = 0; i < tutorials.size(); i++) {

                                        // This URI is only logged; the slide below builds the same
                                        // URI again with identical arguments.
                                        Uri assetImageUri = ContentfulManager.getAssetImageUri(tutorials.get(i).getImage(), "jpg", 80, 0, 0, null);
                                        App.L.debug("assetImageUri = = " + assetImageUri);

                                        addSlide(TutorialFragment.newInstance(
                                                i + 1, tutorials.size(),
                                                tutorials.get(i).getDescription(),
                                                ContentfulManager.getAssetImageUri(tutorials.get(i).getImage(), "jpg", 80, 0, 0, null),
                                                true,
                                                "tutorial",
                                                tutorials.get(i).getBackgroundColor()));
                                    }
                                    // Called once, after all slides from this emission have been
                                    // added.
                                    setCurrentItem();
                                },
                                throwable -> showError(throwable)
                        );
        mActivitySubscriptions.add(getTutorialsSubscription);

        // Only a restored activity triggers a fetch here; on a fresh start the subscription waits
        // for whatever the CMS manager emits.
        if (mShouldLoadContent) {
            mContentfulManager.getCampaignTutorials();
        }
    }

    /**
     * Method that adds the tutorials shown when there are campaign changes on content on contentful.
     */
    private void loadCampaignChangeTutorials() {
        App.L.debug("");
        // Unlike first-launch slides, empty lists are filtered out as well, and the slides pass
        // false, the "newcampaign" tag and an empty background color.
        Subscription getTutorialsChangeSubscription =
                mContentfulManager.getCampaignChangeTutorialsObservable()
                        .filter(tutorials -> null != tutorials)
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(tutorials -> tutorials.size() > 0)
                        .subscribe(
                                tutorials -> {
                                    App.L.debug("contentful setup, campaign change tutorials size = " + tutorials.size());
                                    for (int i = 0; i < tutorials.size(); i++) {
                                        Uri assetImageUri = ContentfulManager.getAssetImageUri(tutorials.get(i).getImage(), "jpg", 80, 0, 0, null);
                                        App.L.debug("assetImageUri = = " + assetImageUri);

                                        addSlide(TutorialFragment.newInstance(
                                                i + 1, tutorials.size(),
                                                tutorials.get(i).getDescription(),
                                                ContentfulManager.getAssetImageUri(tutorials.get(i).getImage(), "jpg", 80, 0, 0, null),
                                                false,
                                                "newcampaign",
                                                ""));
                                    }

                                    setCurrentItem();
                                },
                                throwable -> showError(throwable)
                        );
        mActivitySubscriptions.add(getTutorialsChangeSubscription);

        // As in loadTutorials, a restored activity explicitly asks the CMS manager for the
        // campaign change tutorials.
        if (mShouldLoadContent) {
            mContentfulManager.getCampaignChangeTutorials();
        }
    }

    @Override
    public void onSkipPressed() {
        App.L.debug("skip pressed!");
        continueToMainScreen();
    }

    @Override
    public void onDonePressed() {
        App.L.debug("done pressed!");
        continueToMainScreen();
    }

    /**
     * Launches the main screen.
     */
    private void continueToMainScreen() {
        // The intent action is only logged here; forwarding of the deep link itself is left to the
        // activity builder.
        String action = ActivityManager.getIntentAction(getIntent());
        App.L.debug("forwarding action = " + action);

        mActivityManager.getBuilder(this)
                .prepareActivity(MainActivity.class)
                .withDeepLinkForwarding(this)
                .start();

        // Finishing removes this screen from the back stack, so pressing back from the main screen
        // does not return to the tutorial.
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after the superclass state, so every saved bundle marks the next creation as a
        // restore that reloads content.
        outState.putBoolean(TAG_LOADING_FROM_BACKGROUND, true);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        App.L.debug("requestCode = " + requestCode + ", resultCode = " + resultCode);

        // Activity results are passed on to the user manager, which handles them.
        mUserManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the readiness and CMS subscriptions together; later emissions are ignored.
        mActivitySubscriptions.unsubscribe();
    }

    /**
     * Converts the tag to a Locale and lets LocaleHelper update configuration, preferences,
     * translations, CMS and user. If it reports a change, the activity is recreated, which saves
     * state and therefore reloads content. The input string is returned unchanged.
     */
    public String setAppLocale(String newLocale) {
        App.L.info("setting app locale to " + newLocale);
        Locale newLocaleLocale = LocaleHelper.toLocale(newLocale);
        boolean recreateNeeded = LocaleHelper.setNewPreferredLocale(mConfigurationManager, mPreferencesManager, mTranslationManager, mContentfulManager, mUserManager, newLocaleLocale);
        if (recreateNeeded) {
            recreate();
        }

        return newLocale;
    }

    /**
     * Stores the new currency through LocaleHelper without recreating the activity, and returns
     * the input string unchanged.
     */
    public String setAppCurrency(String newCurrency) {
        App.L.info("setting app currency to " + newCurrency);
        LocaleHelper.setNewPreferredCurrency(mConfigurationManager, mPreferencesManager, newCurrency);

        return newCurrency;
    }
}
