package org.velrebex.app.configuration;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;

import java.math.BigDecimal;
import java.util.Locale;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.api.AppTooOldException;
import org.velrebex.app.api.IApiManager;
import org.velrebex.app.configuration.models.Config;
import org.velrebex.app.configuration.models.Currency;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.util.LocaleHelper;
import org.velrebex.app.util.LoggerHelper;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;
import rx.subscriptions.Subscriptions;

public class ConfigurationManager implements IConfigurationManager {

    /**
     * Static because the static version predicates and stripNonDigits log through it. Each
     * constructor call replaces it for all instances.
     */
    private static IAndroidLogger mLogger = NullAndroidLogger.instance;

    private IApiManager mApiManager;
    private TelephonyManager mTelephonyManager;
    private IPreferencesManager mPreferencesManager;
    private final ITrackingManager mTrackingManager;

    private Subscription mAppValidConfigSubscription = Subscriptions.unsubscribed();
    private Subscription mAppTooOldConfigSubscription = Subscriptions.unsubscribed();
    private Subscription mInvalidConfigurationSubscription = Subscriptions.unsubscribed();

    private BehaviorSubject<Config> mCurrentConfigSubject = BehaviorSubject.create();

    private Subject<Integer, Integer> mSessionNumberSubject = BehaviorSubject.create();

    private boolean mShouldShowRateUsPopup = false;
    private boolean mShouldShowCampaignChangeTutorial = false;

    public ConfigurationManager(IApiManager apiManager,
                                TelephonyManager telephonyManager,
                                IPreferencesManager preferencesManager,
                                ITrackingManager trackingManager,
                                IAndroidLogger logger) {
        mLogger = logger;

        mLogger.verbose("start init");

        mApiManager = apiManager;
        mTelephonyManager = telephonyManager;
        mPreferencesManager = preferencesManager;
        mTrackingManager = trackingManager;

        // Starts the config request during construction, so every field the load uses must be
        // assigned above.
        loadConfig();

        mLogger.verbose("end init");
    }

    @Override
    public void setShouldShowRateUsPopup(boolean value) {
        mShouldShowRateUsPopup = value;
    }

    public void setShouldShowCampaignChangeTutorial(boolean value) {
        mShouldShowCampaignChangeTutorial = value;
    }

    /**
     * Returns true if the app should show the Google play rate us popup dialog
     */
    @Override
    public boolean shouldShowRateUsPopup() {
        return mShouldShowRateUsPopup;
    }

    /**
     * Returns true if the app should display a special tutorial for campaign change
     */
    @Override
    public boolean shouldShowCampaignChangeTutorial() {
        return mShouldShowCampaignChangeTutorial;
    }

    /**
     * Returns the live configuration observable.
     * <p/>
     * If the configuration can't be loaded, an empty configuration is emitted.
     * If the app is older than the minimum required version, the observable
     * emits an AppTooOldException with the minimum required version instead.
     *
     * @return the live configuration observable.
     */
    @Override
    public Observable<Config> getCurrentConfigObservable() {
        return mCurrentConfigSubject.asObservable();
    }

    /**
     * Returns the current configuration created automatically at startup:
     * - if the creation through the API was successful, the returned configuration has valid = true
     * - if the API creation failed, an empty configuration is returned with valid = false
     * <p/>
     * You can build your configuration dymanically by subscribing to getCurrentConfigObservable()
     *
     * @return the configuration, if available.
     */
    @Override
    public Config getCurrentConfig() {
        // Before the first emission, and after the subject has received an error, this returns
        // Config.Empty.
        return mCurrentConfigSubject.hasValue() ? mCurrentConfigSubject.getValue() : Config.Empty;
    }

    private void loadConfig() {
        mLogger.debug("");

        // The start time is taken before the request so both timing events measure the whole
        // download.
        final long initTiming = DateTime.now().getMillis();

        Observable<Config> configObservable = mApiManager.getConfig();

        // Earlier subscriptions are cancelled first so a retry does not leave a previous load
        // still publishing into mCurrentConfigSubject.
        if (!mAppValidConfigSubscription.isUnsubscribed()) mAppValidConfigSubscription.unsubscribe();
        if (!mAppTooOldConfigSubscription.isUnsubscribed())
            mAppTooOldConfigSubscription.unsubscribe();

        if (!mInvalidConfigurationSubscription.isUnsubscribed())
            mInvalidConfigurationSubscription.unsubscribe();
        // The same config observable feeds three subscriptions, each handling one outcome: an
        // invalid config, a valid config the app satisfies, and a valid config whose minimum
        // version the app does not meet.
        mInvalidConfigurationSubscription =
                configObservable
                        .observeOn(Schedulers.computation())
                        .filter(config -> !config.isValid())
                        .subscribe(
                                config -> {
                                    mLogger.error("ConfigurationManager" + " - " + "empty config received!");
                                    mCurrentConfigSubject.onNext(Config.Empty);
                                },
                                throwable -> {
                                    mLogger.error("ConfigurationManager" + " -" + "error loading empty config = " + throwable);
                                    mCurrentConfigSubject.onNext(Config.Empty);
                                }
                        );
        mAppValidConfigSubscription =
                configObservable
                        .observeOn(Schedulers.computation())
                        .filter(config -> config.isValid())
                        .filter(currentVersionNewerThanMinimumVersion)
                        .zipWith(mPreferencesManager.loadActiveCampaign(), new Func2<Config, String, Config>() {
                            @Override
                            public Config call(Config config, String lastActiveCampaign) {
                                mTrackingManager.trackTiming(TimingEvent.EventConfigurationDownloadSuccessful,
                                        DateTime.now().getMillis() - initTiming);
                                // if the lastActiveCampaign is not empty (this isn't first install)
                                // and it differs from the current active campaign
                                // show a special tutorial for campaign change
                                mLogger.debug("lastActiveCampaign = " + lastActiveCampaign + ", activeCampaign = " + config.getActiveCampaign());
                                if (!lastActiveCampaign.equals("") && !lastActiveCampaign.equals(config.getActiveCampaign())) {
                                    mShouldShowCampaignChangeTutorial = true;
                                }

                                // Saved after the comparison so the next load compares against
                                // this campaign.
                                mPreferencesManager.saveActiveCampaign(config.getActiveCampaign());
                                return config;
                            }
                        })
                        .subscribe(
                                newConfig -> {
                                    mLogger.debug("newConfig = " + newConfig.toString());
                                    // publish the config and also increase the session number
                                    mCurrentConfigSubject.onNext(newConfig);
                                    publishAndIncreaseSessionNumber();
                                },
                                throwable -> {
                                    mTrackingManager.trackTiming(TimingEvent.EventConfigurationDownloadError,
                                            DateTime.now().getMillis() - initTiming);
                                    mLogger.error("error loading config = " + throwable);
                                    LoggerHelper.logException(null, throwable, null, "ConfigurationManager", "error loading config");
                                    // in case this error happened we pass an empty config
                                    // to send to the subscribers
                                    mCurrentConfigSubject.onNext(Config.Empty);
                                }
                        );
        mAppTooOldConfigSubscription =
                configObservable
                        .observeOn(Schedulers.computation())
                        .filter(config -> config.isValid())
                        .filter(currentVersionOlderThanMinimumVersion)
                        .onErrorResumeNext(Observable.just(Config.Empty))
                        .filter(config -> !config.equals(Config.Empty))
                        .subscribe(
                                newConfig -> {
                                    mTrackingManager.trackTiming(TimingEvent.EventConfigurationDownloadSuccessful,
                                            DateTime.now().getMillis() - initTiming);
                                    mLogger.error("app too old!, minimum version = " + newConfig.getMinAndroidVersion());
                                    // publish the AppTooOldException
                                    mCurrentConfigSubject.onError(new AppTooOldException(Double.valueOf(stripNonDigits(newConfig.getMinAndroidVersion())), Double.valueOf(stripNonDigits("3.0.4"))));
                                },
                                throwable -> {
                                    // if any other error occurred, do *nothing* here
                                }
                        );
    }

    private Subscription mSessionNumberLoadingSubscription = Subscriptions.unsubscribed();

    /***
     * Emit the stored sessionNumber into the subscribers
     * and save it incremented for the next session
     */
    private void publishAndIncreaseSessionNumber() {
        if (!mSessionNumberLoadingSubscription.isUnsubscribed())
            mSessionNumberLoadingSubscription.unsubscribe();
        mSessionNumberLoadingSubscription =
                mPreferencesManager.loadSessionNumber()
                        .observeOn(Schedulers.io())
                        .subscribe(
                                sessionNumber -> {
                                    mLogger.debug("sessionNumber = " + sessionNumber);
                                    // publish that number
                                    mSessionNumberSubject.onNext(sessionNumber);
                                    // and also save the number so the next session has a number incremented
                                    mPreferencesManager.saveSessionNumber(sessionNumber + 1);
                                },
                                throwable -> {
                                    mLogger.warning("error reading session number = " + throwable.toString());
                                    // An error terminates the session subject, so no later session
                                    // number can be published.
                                    mSessionNumberSubject.onError(throwable);
                                    LoggerHelper.logException(null, throwable, null, "ConfigurationManager", "error reading session number");
                                }
                        );
    }

    public static Func1<Config, Boolean> currentVersionNewerThanMinimumVersion = new Func1<Config, Boolean>() {
        @Override
        public Boolean call(Config config) {
            try {
                mLogger.info("config = " + config);
                // A minimum version that cannot be parsed, such as an empty string, throws here
                // and the catch treats the app as new enough. For "3.0.4" the stripped value is
                // "3.04", so the logged current version is 3.04.
                Double minimumVersion = Double.valueOf(stripNonDigits(config.getMinAndroidVersion()));
                Double currentVersion = Double.valueOf(stripNonDigits("3.0.4"));

                // app is valid if the current version is >= then minimum version
                boolean appNewerThanMinimum = (compareVersions("3.0.4", config.getMinAndroidVersion()) >= 0);

                mLogger.debug("minimumVersion = " + minimumVersion + ", " +
                        "currentVersion = " + currentVersion + ", " +
                        "appNewerThanMinimum = " + appNewerThanMinimum);

                return appNewerThanMinimum;
            } catch (Exception e) {
                mLogger.error("error checking version = " +
                        "" + e.toString());
            }
            return true;
        }
    };

    public static Func1<Config, Boolean> currentVersionOlderThanMinimumVersion = new Func1<Config, Boolean>() {
        @Override
        public Boolean call(Config config) {
            try {
                // Mirrors currentVersionNewerThanMinimumVersion with the opposite default. On a
                // parse failure it returns false, so the app is never blocked by a malformed
                // minimum version.
                Double minimumVersion = Double.valueOf(stripNonDigits(config.getMinAndroidVersion()));
                Double currentVersion = Double.valueOf(stripNonDigits("3.0.4"));

                // if the app is old it means the current version is < then minimum version
                boolean appOlderThanMinimum = (compareVersions("3.0.4", config.getMinAndroidVersion()) < 0);

                mLogger.debug("minimumVersion = " + minimumVersion + ", " +
                        "currentVersion = " + currentVersion + ", " +
                        "appOlderThanMinimum = " + appOlderThanMinimum);

                return appOlderThanMinimum;
            } catch (Exception e) {
                mLogger.error("error checking version = " +
                        "" + e.toString());
            }
            return false;
        }
    };

    private static int compareVersions(String a, String b) {
        String[] pa = a.split("[.,]");
        String[] pb = b.split("[.,]");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String da = i < pa.length ? stripNonDigits(pa[i]) : "";
            String db = i < pb.length ? stripNonDigits(pb[i]) : "";
            long va = da.isEmpty() ? 0 : Long.parseLong(da);
            long vb = db.isEmpty() ? 0 : Long.parseLong(db);
            if (va != vb) return va < vb ? -1 : 1;
        }
        return 0;
    }

    /**
     * Support util used to remove all the not-digit characters contained into the input string,
     * keeping the first decimal separator as a '.'
     *
     * @param original is the original input string to be parsed
     * @return a string with only digits and at most one decimal point
     */
    public static String stripNonDigits(final CharSequence original) {
        mLogger.debug("original = " + original);
        final StringBuilder sb = new StringBuilder(original.length());
        boolean haveDecimalPoint = false;
        for (int i = 0; i < original.length(); i++) {
            final char c = original.charAt(i);
            // 47 and 58 bound the characters '0' to '9'.
            if (c > 47 && c < 58) sb.append(c);
            // Both '.' and ',' count as a decimal separator, but only the first is kept. "3.0.4"
            // becomes "3.04" and "1,250.5" becomes "1.2505".
            if (c == '.' || c == ',') {
                if (!haveDecimalPoint) {
                    sb.append(".");
                    haveDecimalPoint = true;
                }
            }
        }
        mLogger.debug("stripped = " + sb.toString());
        return sb.toString();
    }

    /**
     * Try again launching the API call to fetch the configuration
     */
    @Override
    public void retryConfigLoading() {
        mLogger.debug("");
        loadConfig();
    }

    @Override
    public String getNetworkCountry() {
        String country = "";

        try {
            country = mTelephonyManager.getNetworkCountryIso();
        } catch (Exception e) {
            LoggerHelper.logException(null, e, null, "ConfigurationManager", "getNetworkCountry() error");
        }
        // An empty country ISO code is returned as null.
        if (country.isEmpty()) {
            country = null;
        }
        return country;
    }

    @Override
    public String getHomeCountry(String defaultCountry) {
        String country = defaultCountry;

        try {
            if (mTelephonyManager.getSimCountryIso() != null && !mTelephonyManager.getSimCountryIso().isEmpty()) {
                if (!"release".equalsIgnoreCase("qatesting")) {
                    country = mTelephonyManager.getSimCountryIso();
                }
            }
        } catch (Exception e) {
            LoggerHelper.logException(null, e, null, "ConfigurationManager", "getHomeCountry() error");
        }

        if (country.isEmpty()) {
            country = null;
        }
        return country;
    }

    @Override
    public String getSafeHomeCountry(String defaultCountry) {
        String country = getHomeCountry(defaultCountry);

        if (country == null) {
            country = defaultCountry;
        }

        // A five-character value is treated as a locale tag and reduced to its country part. For
        // example, "en_US" becomes "US".
        if (country.length() == 5) {
            country = country.substring(3);
        }

        return country;
    }

    /**
     * Return the observable emitting the increased session number
     */
    @Override
    public Observable<Integer> getSessionNumber() {
        return mSessionNumberSubject.asObservable();
    }

    @Override
    public void checkShouldShowPopupToOldUsers(int sessionNumber) {
        // only if the user hasn't already seen the popup
        if (!mPreferencesManager.isRateUsPopupShown() && sessionNumber == 0) {
            setShouldShowRateUsPopup(true);
        }

        mLogger.debug("mShouldShowRateUsPopup = " + mShouldShowRateUsPopup + ", " +
                "sessionNumber = " + sessionNumber);
    }

    @Override
    public boolean checkShouldShowPopupToNewUsers(int sessionNumber, int donationNumber) {
        // only if the popup isn't pending and the user hasn't already seen it
        if (!mShouldShowRateUsPopup && !mPreferencesManager.isRateUsPopupShown()) {
            if (sessionNumber >= 0) {
                // show the popup when the user's donation number is 2
                if (donationNumber == 2) {
                    setShouldShowRateUsPopup(true);
                }
            }
        }

        mLogger.debug("mShouldShowRateUsPopup = " + mShouldShowRateUsPopup + ", " +
                "sessionNumber = " + sessionNumber + ", " +
                "donationNumber = " + donationNumber);

        // Also returns true when the flag was already set earlier, even if this call's conditions
        // did not match.
        return mShouldShowRateUsPopup;
    }

    /**
     * Return the currently enabled currency for donations
     **/
    @Override
    public Currency getDonationCurrency() {
        Currency currency;

        // A preferred currency name that is missing from the current config falls back to the
        // currency for the home country.
        if (mPreferencesManager.getPreferredCurrency() != null) {
            currency = getCurrentConfig().getCurrencies().get(mPreferencesManager.getPreferredCurrency());
            if (currency != null) {
                return currency;
            }
        }

        currency = getCurrentConfig().getCurrencyForCountry(getSafeHomeCountry(Locale.getDefault().getCountry()));
        return currency;
    }

    @Override
    public String getDefaultDonationCurrencyName() {
        return getCurrentConfig().getCurrencyNameForCountry(getSafeHomeCountry(Locale.getDefault().getCountry()));
    }

    /**
     * Return the currently enabled currency name for donations
     **/
    @Override
    public String getDonationCurrencyName() {
        // Unlike getDonationCurrency, this returns the preferred name without checking that the
        // current config contains it.
        return mPreferencesManager.getPreferredCurrency() != null ?
                mPreferencesManager.getPreferredCurrency() :
                getCurrentConfig().getCurrencyNameForCountry(getSafeHomeCountry(Locale.getDefault().getCountry()));
    }

    /**
     * Returns the donation amount for the passed number of meals
     * in the given currency
     *
     * @param meals to be multiplied by the meal rate of the currency
     * @return the donation amount, or zero if it can't be computed
     */
    @Override
    public BigDecimal getDonationAmount(String currencyName, int meals) {
        BigDecimal donationAmount;
        try {
            // An unknown currency name gives a null currency. The resulting exception is caught
            // and the amount becomes zero. A meal rate of 0.5 with 4 meals gives 2.
            Currency currency = getCurrentConfig().getCurrencies().get(currencyName);
            donationAmount = new BigDecimal(currency.getMealRate())
                    .multiply(new BigDecimal(meals));
        } catch (Exception e) {
            donationAmount = BigDecimal.ZERO;
        }

        return donationAmount;
    }

    @Override
    public String getSupportedTranslationLocale() {
        String locale;

        if (mPreferencesManager.getPreferredLanguageLocale() != null) {
            locale = getCurrentConfig().getSupportedTranslationLocale(mPreferencesManager.getPreferredLanguageLocale());
        } else {
            locale = getCurrentConfig().getDefaultSupportedTranslationLocale();
        }

        return locale;
    }

    @Override
    public void refreshLayoutDirection() {
        refreshLayoutDirection(LocaleHelper.toLocale(getSupportedTranslationLocale()));
    }

    @Override
    public void refreshLayoutDirection(Locale locale) {
        // View.setLayoutDirection support on Configuration arrived in API 17, so older devices
        // keep their current layout direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Resources res = App.AppInstance.getResources();
            Configuration config = res.getConfiguration();
            config.setLayoutDirection(locale);
            // Pushes the changed configuration back to the application resources so the new
            // direction takes effect.
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }
}
