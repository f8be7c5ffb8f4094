/*
 * Downloads the remote configuration when the manager is constructed and sorts each result by
 * comparing its minimum Android version with the built-in 2.14. An accepted config becomes the
 * current config and is published through a replaying subject. A too-old app instead gets an
 * AppTooOldException on that same subject. After acceptance, the stored active campaign is
 * compared with the new one to set the campaign-tutorial flag, and the session number is published
 * and advanced. Download failures reset the current config to Config.Empty, and the session number
 * and popup flags drive the rate-us checks.
 */
package org.velrebex.app.managers;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

import org.joda.time.DateTime;
import org.velrebex.app.api.ApiManager;
import org.velrebex.app.api.AppTooOldException;
import org.velrebex.app.api.models.Config;
import org.velrebex.app.tracking.TimingEvent;
import org.velrebex.app.tracking.TrackingManager;
import org.velrebex.app.util.LoggerHelper;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

import static org.velrebex.app.App.L;

public class ConfigurationManager {

    private final TrackingManager mTrackingManager;
    private Context mContext;
    private ApiManager mApiManager;
    /**
     * Stays Config.Empty until the download chain accepts a config, and returns to Empty after any
     * download failure, so getCurrentConfig can return Empty at any time before the first success.
     */
    private Config mCurrentConfig = Config.Empty;
    /**
     * BehaviorSubject replays its latest value to late subscribers but is created without a seed,
     * so subscribers receive nothing until a config, Empty or an error is published.
     */
    private Subject<Config, Config> mCurrentConfigSubject = BehaviorSubject.create();
    /**
     * Receives one value per accepted config load, namely the stored count as it stood before that
     * load incremented it.
     */
    private Subject<Integer, Integer> mSessionNumberSubject = BehaviorSubject.create();
    private Subscription mValidConfigSubscription;
    private Subscription mInvalidConfigSubscription;
    private PreferencesManager mPreferencesManager;
    private boolean mShouldShowRateUsPopup = false;
    private boolean mShouldShowCampaignChangeTutorial = false;
    private TelephonyManager mTelephonyManager;
    private LoggerHelper mLoggerHelper;

    public ConfigurationManager(Context context, ApiManager apiManager, TelephonyManager telephonyManager, PreferencesManager preferencesManager, LoggerHelper loggerHelper, TrackingManager trackingManager) {
        L.verbose("start init");
        mContext = context;
        mApiManager = apiManager;
        mTelephonyManager = telephonyManager;
        mPreferencesManager = preferencesManager;
        mLoggerHelper = loggerHelper;
        mTrackingManager = trackingManager;
        // Loading begins during construction, so callers learn the result only through
        // getCurrentConfigObservable, not from the constructor.
        loadConfig();
        L.verbose("end init");
    }

    public Config getCurrentConfig() {
        return mCurrentConfig;
    }

    public boolean isShouldShowRateUsPopup() {
        return mShouldShowRateUsPopup;
    }

    public void setShouldShowRateUsPopup(boolean mShouldShowRateUsPopup) {
        this.mShouldShowRateUsPopup = mShouldShowRateUsPopup;
    }

    public boolean isShouldShowCampaignChangeTutorial() {
        return mShouldShowCampaignChangeTutorial;
    }

    public void setShouldShowCampaignChangeTutorial(boolean mShouldShowCampaignChangeTutorial) {
        this.mShouldShowCampaignChangeTutorial = mShouldShowCampaignChangeTutorial;
    }

    public Observable<Config> getCurrentConfigObservable() {
        return mCurrentConfigSubject.asObservable();
    }

    private void loadConfig() {
        L.debug("");

        // Each terminal path reports elapsed time from this instant; for example, a start at 1000
        // ms and a result at 1350 ms tracks 350 ms.
        long initTiming = DateTime.now().getMillis();
        Observable<Config> configObservable = mApiManager.getConfig();

        // Two subscriptions share one config source with complementary filters. Both compare the
        // same strings, and their catch branches return opposite values, so each config passes
        // exactly one filter.
        mValidConfigSubscription = configObservable
                .subscribeOn(Schedulers.computation())
                .filter(currentVersionNewerThanMinimumVersion)
                .flatMap(new Func1<Config, Observable<String>>() {
                    @Override
                    public Observable<String> call(Config config) {
                        mTrackingManager.trackTiming(TimingEvent.EventConfigurationDownload, DateTime.now().getMillis() - initTiming);
                        L.debug("config = " + config.toString());
                        // Assigned before loadActiveCampaign so that the subscriber below reads
                        // the new config's campaign through this field.
                        mCurrentConfig = config;
                        return mPreferencesManager.loadActiveCampaign();
                    }
                })
                .subscribe(lastActiveCampaign -> {
                    L.debug("lastActiveCampaign = " + lastActiveCampaign + ", activeCampaign = " + mCurrentConfig.getActiveCampaign());
                    // A stored "A" against a new "B" sets the tutorial flag, while an empty stored
                    // value means no earlier campaign was recorded and shows no tutorial.
                    if (!lastActiveCampaign.equals("") && !lastActiveCampaign.equals(mCurrentConfig.getActiveCampaign())) {
                        mShouldShowCampaignChangeTutorial = true;
                    }
                    // Saved only after the comparison, so the next load compares against this
                    // campaign.
                    mPreferencesManager.saveActiveCampaign(mCurrentConfig.getActiveCampaign());
                    mCurrentConfigSubject.onNext(mCurrentConfig);
                    // Runs after the config is published, so every accepted load, retries
                    // included, advances the session count once.
                    publishAndIncreaseSessionNumber();
                }, throwable -> {
                    mTrackingManager.trackTiming(TimingEvent.EventConfigurationDownload, DateTime.now().getMillis() - initTiming);
                    L.error("error loading config = " + throwable.getMessage());
                    mLoggerHelper.logException(null, throwable, null, "ConfigurationManager", "error loading config");
                    nullifyConfigs();
                });

        mInvalidConfigSubscription = configObservable
                .subscribeOn(Schedulers.computation())
                .filter(currentVersionOlderThanMinimumVersion)
                .subscribe(config -> {
                    mTrackingManager.trackTiming(TimingEvent.EventConfigurationDownload, DateTime.now().getMillis() - initTiming);
                    L.error("app too old!, minimum version = " + config.getMinAndroidVersion());
                    // onError terminates the subject: current subscribers get the exception, and
                    // later onNext calls, including those from a retry, are not delivered.
                    mCurrentConfigSubject.onError(
                            new AppTooOldException(Double.valueOf(config.getMinAndroidVersion()), Double.valueOf("2.14"))
                    );
                }, throwable -> {
                    mTrackingManager.trackTiming(TimingEvent.EventConfigurationDownload, DateTime.now().getMillis() - initTiming);
                    L.error("error loading config = " + throwable.getMessage());
                    mLoggerHelper.logException(null, throwable, null, "ConfigurationManager", "error loading config");
                    nullifyConfigs();
                });
    }

    /**
     * Versions compare part by part as whole numbers, so a minimum of "2.9" is below 2.14 and 2.14
     * passes. If the minimum cannot be parsed, the config is still accepted.
     */
    Func1<Config, Boolean> currentVersionNewerThanMinimumVersion = (config) -> {
        Double minimumVersion;
        Double currentVersion;
        Boolean isAppOK;
        try {
            // The double is only logged; a minimum that is not a plain decimal, such as one with
            // three parts, throws here before compareVersions runs and lands in the catch.
            minimumVersion = Double.valueOf(config.getMinAndroidVersion());
            currentVersion = Double.valueOf("2.14");
            L.debug("minimumVersion = " + minimumVersion + ", currentVersion = " + currentVersion);
            isAppOK = compareVersions("2.14", config.getMinAndroidVersion()) >= 0;
        } catch (Exception e) {
            L.error("error checking version = " + e.toString());
            isAppOK = true;
        }
        return isAppOK;
    };

    /**
     * Mirror of the filter above: it returns false on any parse error, so an unreadable minimum
     * never produces AppTooOldException.
     */
    Func1<Config, Boolean> currentVersionOlderThanMinimumVersion = (config) -> {
        Double minimumVersion;
        Double currentVersion;
        Boolean appTooOld;
        try {
            minimumVersion = Double.valueOf(config.getMinAndroidVersion());
            currentVersion = Double.valueOf("2.14");
            appTooOld = compareVersions("2.14", config.getMinAndroidVersion()) < 0;
        } catch (Exception e) {
            L.error("error checking version = " + e.toString());
            appTooOld = false;
        }
        return appTooOld;
    };

    /**
     * Splits on dots and compares part by part as integers, treating missing parts as zero; "2.14"
     * against "2.14.0" gives 0. A non-numeric part throws NumberFormatException, which the calling
     * filters catch.
     */
    private static int compareVersions(String first, String second) {
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private void publishAndIncreaseSessionNumber() {
        // Emits the loaded number, then saves it plus one; a stored 3 is published as 3 and stored
        // as 4.
        mPreferencesManager.loadSessionNumber()
                .observeOn(Schedulers.io())
                .subscribe(sessionNumber -> {
                    L.debug("sessionNumber = " + sessionNumber);
                    mSessionNumberSubject.onNext(sessionNumber);
                    mPreferencesManager.saveSessionNumber(sessionNumber + 1);
                }, throwable -> {
                    L.warning("error reading session number = " + throwable.toString());
                    // An error terminates the session subject, so later loads in this manager's
                    // life publish no session number.
                    mSessionNumberSubject.onError(throwable);
                    mLoggerHelper.logException(null, throwable, null, "ConfigurationManager", "error reading session number");
                });
    }

    private void nullifyConfigs() {
        L.debug("");
        // Publishing Empty, instead of an error, keeps the config subject open so
        // retryConfigLoading can still deliver a later config.
        mCurrentConfig = Config.Empty;
        mCurrentConfigSubject.onNext(mCurrentConfig);
    }

    public void retryConfigLoading() {
        L.debug("");
        // Starts a fresh pair of subscriptions and a fresh timing measurement, exactly as
        // construction does.
        loadConfig();
    }

    public String getNetworkCountry(LoggerHelper loggerHelper) {
        // Returned unchanged when the telephony call throws; the exception goes only to the
        // caller-supplied logger.
        String networkCountryIso = "";
        try {
            networkCountryIso = mTelephonyManager.getNetworkCountryIso();
        } catch (Exception e) {
            loggerHelper.logException(null, e, null, "ConfigurationManager", "getNetworkCountry() error");
        }
        return networkCountryIso;
    }

    public String getHomeCountry(LoggerHelper loggerHelper) {
        String homeCountry;
        try {
            // QA builds always fall back to the device locale
            if (mTelephonyManager.getSimCountryIso() == null || mTelephonyManager.getSimCountryIso().isEmpty() || "release".equalsIgnoreCase("qatesting")) {
                // Uses the device locale's country when the SIM reports no country code.
                homeCountry = Locale.getDefault().getCountry();
            } else {
                homeCountry = mTelephonyManager.getSimCountryIso();
            }
        } catch (Exception e) {
            loggerHelper.logException(null, e, null, "ConfigurationManager", "getHomeCountry() error");
            // Any telephony exception also falls back to the device locale, so this method never
            // passes an exception to its caller.
            homeCountry = Locale.getDefault().getCountry();
        }
        return homeCountry;
    }

    public Observable<Integer> getSessionNumber() {
        return mSessionNumberSubject.asObservable();
    }

    public void checkShouldShowPopupToOldUsers(int sessionNumber) {
        // Only a session number of exactly 0, with the popup not yet shown, sets the flag; this
        // method never clears it.
        if (!mPreferencesManager.isRateUsPopupShown() && sessionNumber == 0) {
            mShouldShowRateUsPopup = true;
        }
        L.debug("mShouldShowRateUsPopup = " + mShouldShowRateUsPopup + ", sessionNumber = " + sessionNumber);
    }

    public boolean checkShouldShowPopupToNewUsers(int sessionNumber, int donationNumber) {
        // Needs exactly two donations, any non-negative session number and an unseen popup. The
        // returned flag may already be true from the old-users check or the setter.
        if (!mShouldShowRateUsPopup && !mPreferencesManager.isRateUsPopupShown() && sessionNumber >= 0 && donationNumber == 2) {
            mShouldShowRateUsPopup = true;
        }
        L.debug("mShouldShowRateUsPopup = " + mShouldShowRateUsPopup + ", sessionNumber = " + sessionNumber + ", donationNumber = " + donationNumber);
        return mShouldShowRateUsPopup;
    }
}
