/*
 * Waits until configuration, translations, a user and CMS setup are all available, then publishes
 * the combined readiness as an Exceptional<Boolean>. The constructor stores the managers and calls
 * init() right away, which subscribes to the four data managers' observables, so those managers
 * must not be null. Each combined value is debounced and pushed into a BehaviorSubject that
 * callers observe. getCurrentState() separately polls the managers to name the first missing
 * dependency. retryStart() uses that state to re-trigger only that dependency. Init timing is
 * reported once, either as success or as error.
 */
package org.velrebex.app.managers;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.configuration.models.Config;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.user.models.User;
import org.velrebex.app.util.Exceptional;
import org.velrebex.app.util.LoggerHelper;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class StartManager implements IStartManager {

    private final IConfigurationManager mConfigurationManager;
    private final IUserManager mUserManager;
    private final ITranslationManager mTranslationManager;
    private final ICmsManager mContentfulManager;
    private final ITrackingManager mTrackingManager;

    private IAndroidLogger mLogger = NullAndroidLogger.instance;

    /**
     * Holds the latest readiness result. A BehaviorSubject replays its most recent value to each
     * new subscriber, so late observers still learn the outcome. Before the first debounced value
     * arrives, subscribers receive nothing.
     */
    private BehaviorSubject<Exceptional<Boolean>> mApplicationReadySubject
            = BehaviorSubject.create();

    /**
     * Start time for the init timing events. init() resets it, and zero means the init timing was
     * already sent, so success timing is skipped.
     */
    long initTiming = DateTime.now().getMillis();

    public StartManager(
            final IConfigurationManager configurationManager,
            final ITranslationManager translationManager,
            final IUserManager userManager,
            final ICmsManager contentfulManager,
            final ITrackingManager trackingManager,
            final IAndroidLogger logger) {
        mLogger.verbose("start init");
        this.mConfigurationManager = configurationManager;
        this.mUserManager = userManager;
        this.mTranslationManager = translationManager;
        this.mContentfulManager = contentfulManager;
        this.mTrackingManager = trackingManager;
        this.mLogger = logger;
        // init() must run after every field is assigned, because it immediately reads the
        // managers' observables and the logger.
        init();
        mLogger.verbose("end init");
    }

    @Override
    public Observable<Exceptional<Boolean>> getApplicationReadyObservable() {
        // asObservable hides the subject, so callers can subscribe but cannot push values into it.
        return mApplicationReadySubject.asObservable();
    }

    /**
     * The checks run in a fixed order and the first failure wins. With a valid config,
     * translations not loaded and no user, the result is NO_TRANSLATIONS, not NO_USER. A null
     * manager counts as its dependency missing.
     */
    @Override
    public STATE getCurrentState() {
        if (mConfigurationManager == null
                || mConfigurationManager.getCurrentConfig() == null
                || Config.Empty.equals(mConfigurationManager.getCurrentConfig())) {
            return STATE.NO_CONFIG;
        }

        if (mTranslationManager == null
                || !mTranslationManager.isTranslationsLoaded()) {
            return STATE.NO_TRANSLATIONS;
        }

        if (mUserManager == null
                || mUserManager.getCurrentUser() == null
                || mUserManager.getCurrentUser().equals(User.Empty)) {
            return STATE.NO_USER;
        }

        if (mContentfulManager == null
                || !mContentfulManager.isCmsManagerSetup()) {
            return STATE.NO_CONTENTFUL;
        }

        return STATE.OK;
    }

    private void init() {

        mLogger.debug("");
        // Resets the start time so both timing events measure from this subscription. For example,
        // starting at 1000 ms and becoming ready at 3500 ms reports 2500.
        initTiming = DateTime.now().getMillis();
        // combineLatest emits nothing until each of the four sources has emitted at least once.
        // After that it re-combines on every later change from any source.
        Observable
                .combineLatest(
                    mConfigurationManager.getCurrentConfigObservable(),
                    mTranslationManager.getTranslationsLoadedObservable(),
                    mUserManager.getUserSubject(),
                    mContentfulManager.getContentfulClientSetupObservable(),
                    (config, translationsLoaded, user, contentfulSetup) -> {
                        mLogger.info("current status: isConfigOk = "
                                + isConfigOk(config)
                                + ", translationsLoaded = "
                                + translationsLoaded
                                + ", isUserOk = "
                                + isUserOk(user)
                                + ", contentfulSetup = "
                                + contentfulSetup
                        );
                        // Ready only when all four parts are valid. Exceptional.right carries the
                        // boolean whether it is true or false; only errors become wrong.
                        return Exceptional.right(isConfigOk(config)
                                && translationsLoaded
                                && isUserOk(user)
                                && contentfulSetup);
                    })
                .onErrorResumeNext(throwable -> {

                    // track how long initializing take
                    mTrackingManager.trackTiming(TimingEvent.EventAppInitError,
                            DateTime.now().getMillis() - initTiming);
                    // Zeroing initTiming makes the success branch in the subscriber skip, so after
                    // an error only the error timing is reported.
                    initTiming = 0;

                    mLogger.warning("error = " + throwable.toString());
                    User currentUser = mUserManager.getCurrentUser();
                    LoggerHelper.logException(currentUser != null ? currentUser.getUserIdentifier() : null,
                                              throwable,
                                              null,
                                              "StartManager",
                                              "error starting app");
                    // Replaces the failed stream with a single wrong result that then completes,
                    // so after an error no later manager changes reach the subject.
                    return Observable.just(Exceptional.wrong(throwable));
                })
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(appReady -> {
                   // track how long initializing take
                   if (initTiming != 0 && isAppReady()) {
                       // Runs once, for the first debounced value that finds the app ready, and
                       // measures from init() start; clearing initTiming stops later reports.
                       mTrackingManager.trackTiming(TimingEvent.EventAppInitSuccessful,
                               DateTime.now().getMillis() - initTiming);
                       initTiming = 0;
                   }

                   // getCurrentState() is polled fresh here and may differ from appReady, which
                   // reflects the combined values. The success timing above likewise relies on
                   // isAppReady() rather than on appReady.
                   mLogger.info("appReady = " + appReady.toString() + ", state = " + getCurrentState());
                   // Because of the 500 ms debounce upstream, only a value followed by half a
                   // second without a newer one lands here. A burst of manager updates therefore
                   // yields one emission carrying the last result.
                   mApplicationReadySubject.onNext(appReady);
                }, throwable -> {
                    // Upstream errors are already turned into a wrong value by onErrorResumeNext.
                    // This handler covers failures raised later in the chain, such as inside the
                    // resume function or in the callback above.
                    LoggerHelper.logException(mUserManager.getCurrentUser().getUserIdentifier(),
                                              throwable,
                                              null,
                                              "StartManager",
                                              "init, shouldn't reach this");
                });
    }

    /**
     * Same config test as getCurrentState(), but applied to the value emitted by the combined
     * stream rather than to the manager's current config.
     */
    private boolean isConfigOk(Config config) {
        return config != null && !config.equals(Config.Empty);
    }

    /**
     * Same user test as getCurrentState(), applied to the emitted user.
     */
    private boolean isUserOk(User user) {
        return user != null && !user.equals(User.Empty);
    }

    /**
     * Each branch re-asks getCurrentState(), so a call retries only the first missing dependency.
     * When everything is present, right(true) is pushed straight into the subject so subscribers
     * get a fresh ready event.
     */
    @Override
    public void retryStart() {
        mLogger.info("current state = " + getCurrentState());
        if (getCurrentState() == STATE.NO_CONFIG) {
            mConfigurationManager.retryConfigLoading();
        } else if (getCurrentState() == STATE.NO_TRANSLATIONS) {
            mTranslationManager.tryDownloadingTranslations();
        } else if (getCurrentState() == STATE.NO_USER) {
            mUserManager.createOrLoadUser();
        } else if (getCurrentState() == STATE.NO_CONTENTFUL) {
            mContentfulManager.setupCmsManager();
        } else {
            mLogger.debug("nothing to retry, resending event");
            mApplicationReadySubject.onNext(Exceptional.right(true));
        }
    }

    @Override
    public boolean isAppReady() {
        return getCurrentState() == STATE.OK;
    }
}
