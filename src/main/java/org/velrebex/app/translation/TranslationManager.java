/*
 * Loads one locale's translation map, either from strings saved in preferences or from the network
 * through the API manager, and answers string lookups against it with plural selection,
 * placeholder expansion and currency formatting. The constructor watches the configuration stream:
 * an empty or failed config pushes false onto the loaded-flag subject, and
 * tryDownloadingTranslations sends each valid config down one of two paths. If the saved locale
 * matches the supported locale, saved strings are used and then refreshed from the network;
 * otherwise they are downloaded. Both paths deliver to one shared observer, which swaps in the map
 * and updates the flag. Lookups apply experiment key replacement first, then walk dot-separated
 * keys through nested maps.
 */
package org.velrebex.app.translation;

import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.internal.LinkedTreeMap;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.velrebex.app.api.AppTooOldException;
import org.velrebex.app.api.IApiManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.configuration.models.Config;
import org.velrebex.app.configuration.models.Currency;
import org.velrebex.app.managers.interfaces.ICurrentExperimentsManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.util.LocaleHelper;
import org.velrebex.app.util.LoggerHelper;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

/**
 * Holds a single current translation map shared by every lookup; it starts empty, so lookups
 * return empty strings until a load completes.
 */
public class TranslationManager implements ITranslationManager {

    private IApiManager mApiManager;
    private IConfigurationManager mConfigurationManager;
    private IPreferencesManager mPreferencesManager;
    private final ICurrentExperimentsManager mCurrentExperimentsManager;
    /**
     * Both formatters are built lazily with Locale.getDefault() and set back to null on a language
     * change, so the next call rebuilds them for the new locale.
     */
    private NumberFormat mNumberFormatter;
    private NumberFormat mPercentageFormatter;

    private final ITrackingManager mTrackingManager;


    /**
     * The null logger covers the field until the constructor assigns the injected logger.
     */
    private IAndroidLogger mLogger = NullAndroidLogger.instance;

    /**
     * Matches tokens such as {PriceWithCurrencyForMeals:3}; the meal count is then pulled out of
     * the matched text with mealNumberPattern instead of reading group 1.
     */
    private Pattern multipleMealPriceWithCurrencyPattern = Pattern.compile("\\{PriceWithCurrencyForMeals:(\\d+)\\}");

    /**
     * Finds the first run of digits inside a matched price token, e.g. "3" in
     * {PriceWithCurrencyForMeals:3}.
     */
    private Pattern mealNumberPattern = Pattern.compile("\\d+");

    /**
     * The running network request for translations; each download or refresh unsubscribes the
     * previous one first, so only the latest request updates the map.
     */
    private Subscription mTranslationFromNetworkSubscription = Subscriptions.unsubscribed();
    /**
     * Replays the latest loaded flag to new subscribers: true after a non-empty load or refresh,
     * false after an empty config, empty result or failure. An AppTooOldException ends it with
     * onError, after which later values are not delivered.
     */
    private BehaviorSubject<Boolean> mTranslationStringsLoadedSubject = BehaviorSubject.create();
    /**
     * Values are either Strings or nested maps; dotted keys walk the nesting, and plural entries
     * are maps keyed by category names such as "one" or "other".
     */
    private Map<String, Object> mTranslationStrings = new HashMap<>();
    /**
     * The subscription for the saved-translations path set up in tryDownloadingTranslations.
     */
    private Subscription mExistingTranslationSubscription = Subscriptions.unsubscribed();
    /**
     * The subscription for the network-download path set up in tryDownloadingTranslations.
     */
    private Subscription mNewTranslationSubscription = Subscriptions.unsubscribed();
    /**
     * Millisecond timestamps: mInitTiming is set at construction and mLoadingTiming at the start
     * of each request; tracked durations are now minus these.
     */
    long mInitTiming = 0;
    long mLoadingTiming = 0;

    public TranslationManager(
            IApiManager apiManager,
            IConfigurationManager configurationManager,
            IPreferencesManager preferencesManager,
            ICurrentExperimentsManager currentExperimentsManager,
            ITrackingManager trackingManager,
            IAndroidLogger logger) {

        mLogger = logger;
        mLogger.verbose("start init");

        mApiManager = apiManager;
        mConfigurationManager = configurationManager;
        mPreferencesManager = preferencesManager;
        mCurrentExperimentsManager = currentExperimentsManager;
        mTrackingManager = trackingManager;

        // Starts the clock for the init timing event, which is reported on every success, failure
        // or empty config.
        mInitTiming = DateTime.now().getMillis();

        // onErrorResumeNext turns a failing config stream into Config.Empty, so an error still
        // reaches this subscriber and is handled as "not loaded" rather than as an unhandled
        // error.
        mConfigurationManager.getCurrentConfigObservable()
                .onErrorResumeNext(Observable.just(Config.Empty))
                .filter(config -> config == null || config == Config.Empty)
                .subscribe(config -> {
                    mLogger.error("config empty");
                    nullifyTranslations();
                    mTrackingManager.trackTiming(TimingEvent.EventTranslationInit, DateTime.now().getMillis() - mInitTiming);
                });

        // Sets up the valid-config paths that actually load the strings.
        tryDownloadingTranslations();

        mLogger.verbose("end init");
    }

    @Override
    public Observable<Boolean> getTranslationsLoadedObservable() {
        // asObservable hides the subject, so callers can observe the flag but cannot push values
        // onto it.
        return mTranslationStringsLoadedSubject.asObservable();
    }

    @Override
    public boolean isTranslationsLoaded() {
        // hasValue is checked first because getValue returns null before the first emission, and
        // unboxing null to boolean would throw.
        return mTranslationStringsLoadedSubject.hasValue() && mTranslationStringsLoadedSubject.getValue();
    }

    private Config getCurrentConfig() {
        return mConfigurationManager.getCurrentConfig();
    }

    /**
     * Shared by the saved-strings path and the download path, so both update the map, the timings
     * and the loaded flag in the same way.
     */
    Observer<Map<String, Object>> translationsObserver = new Observer<Map<String, Object>>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable throwable) {
            mLogger.error("error loading translations = " + throwable.toString());

            mTrackingManager.trackTiming(TimingEvent.EventTranslationDownload, DateTime.now().getMillis() - mLoadingTiming);
            mTrackingManager.trackTiming(TimingEvent.EventTranslationInit, DateTime.now().getMillis() - mInitTiming);

            LoggerHelper.logException(null, throwable, null, "TranslationManager", "error loading translations for locale = " + mConfigurationManager.getSupportedTranslationLocale() + ", endpoint = " + getCurrentConfig().getTranslationEndpoint());
            // Only an AppTooOldException ends the flag stream with an error; any other failure
            // pushes false and leaves it open for later loads.
            if (throwable instanceof AppTooOldException) {
                mTranslationStringsLoadedSubject.onError(throwable);
            } else {
                nullifyTranslations();
            }
        }

        @Override
        public void onNext(Map<String, Object> translationStrings) {
            // The map is assigned before the emptiness check, so an empty result replaces the
            // previous strings even though the flag then becomes false.
            mTranslationStrings = translationStrings;

            mTrackingManager.trackTiming(TimingEvent.EventTranslationInit, DateTime.now().getMillis() - mInitTiming);
            mTrackingManager.trackTiming(TimingEvent.EventTranslationDownload, DateTime.now().getMillis() - mLoadingTiming);

            if (translationStrings != null && translationStrings.size() != 0) {
                mLogger.debug ("translation strings loaded, size = " + translationStrings.size());
                mTranslationStringsLoadedSubject.onNext(true);
            } else {
                mLogger.info ("translation strings not loaded");
                nullifyTranslations();
            }
        }
    };

    @Override
    public void tryDownloadingTranslations () {

        // Maps each non-empty config to the last used locale from preferences. The two
        // subscriptions below use complementary filters on it, so for a given config only one of
        // the saved path or the download path goes ahead.
        Observable<String> configValidObservable = mConfigurationManager.getCurrentConfigObservable()
                .filter(config -> config != null && config != Config.Empty)
                .flatMap(config -> {
                    mLogger.info ("valid config received");

                    return Observable.just(mPreferencesManager.getLastUsedLocale());
                });

        // Dropping both earlier subscriptions first means repeated calls, such as after a language
        // change, do not stack duplicate handlers on the config stream.
        mExistingTranslationSubscription.unsubscribe();
        mNewTranslationSubscription.unsubscribe();

        // Saved path: runs only when the saved locale equals the supported locale. The cached map
        // is then loaded from preferences.
        mExistingTranslationSubscription = configValidObservable
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String savedTranslationLocale) {
                        mLogger.debug("mConfigurationManager.getSupportedTranslationLocale() = " + mConfigurationManager.getSupportedTranslationLocale() + ", savedTranslationLocale = " + savedTranslationLocale);
                        return mConfigurationManager.getSupportedTranslationLocale().equals(savedTranslationLocale);
                    }
                })
                .flatMap(savedTranslationLocale -> {
                    mLogger.debug("using saved translations, savedTranslationLocale = " + savedTranslationLocale);
                    return mPreferencesManager.loadTranslations();
                })
                // check for updates from network on saved translations before using them
                .doOnNext(stringObjectMap -> refreshTranslations(getCurrentConfig().getTranslationEndpoint(), mConfigurationManager.getSupportedTranslationLocale()))
                .subscribe(translationsObserver);

        // Download path: runs when the saved locale differs. Errors from the config stream here
        // are logged, timed and turned into a false flag.
        mNewTranslationSubscription = configValidObservable
                .filter(savedTranslationLocale -> !mConfigurationManager.getSupportedTranslationLocale().equals(savedTranslationLocale))
                .subscribe(s -> {
                    mLogger.debug("loading translations from network for locale = " + mConfigurationManager.getSupportedTranslationLocale());
                    downloadTranslations(getCurrentConfig().getTranslationEndpoint(), mConfigurationManager.getSupportedTranslationLocale());
                }, throwable -> {
                    mLogger.error("error loading translations = " + throwable.toString());
                    LoggerHelper.logException(null, throwable, null, "TranslationManager", "error loading translations");
                    mTrackingManager.trackTiming(TimingEvent.EventTranslationInit, DateTime.now().getMillis() - mInitTiming);

                    nullifyTranslations();
                });
    }


    @Override
    public String getString(String key) {

        // Experiment substitution happens before the lookup, so a replaced key decides both the
        // path taken and the text returned.
        String internalKey = checkAndReplaceExperiments(key);

        // A key containing a dot walks nested maps, e.g. "api.status.CANCELLED.instant"; a key
        // without one is a flat lookup. Both expand placeholders.
        String returnString = internalKey.contains(".") ? getHierarchicalString(internalKey, true) : getSimpleString(internalKey, true);
        return returnString;
    }

    @Override
    public Spanned getStringWithHtml(String key) {

        // Reads only flat keys with no experiment substitution. A missing or non-String value
        // gives an empty Spannable; otherwise the processed text is parsed with Html.fromHtml.
        return (mTranslationStrings.containsKey(key) && mTranslationStrings.get(key) instanceof String) ?
                Html.fromHtml(processString((String) mTranslationStrings.get(key)))
                : Spannable.Factory.getInstance().newSpannable("");
    }


    @Override
    public String getPluralString(String key, int quantity) {

        // The plural category depends on the supported translation locale and is worked out before
        // the key is resolved.
        String sQuantity = getPluralQuantityOfCurrentLocale(quantity);

        String internalKey = checkAndReplaceExperiments(key);

        String pluralString = internalKey.contains(".") ? getHierarchicalPluralString(internalKey, sQuantity) : getSimplePluralString(internalKey, sQuantity);

        if (pluralString == null || pluralString.isEmpty()) {
            // if the plural translations are missing, log a warning and fall back to a normal string
            mLogger.warning ("missing plurals for key " + key + " and quantity " + quantity + ", trying to resolve as normal string");

            // The fallback passes the original key, and getString applies the experiment
            // substitution again.
            pluralString = getString(key);
        }

        return pluralString;
    }

    @NonNull
    private String getPluralQuantityOfCurrentLocale(int quantity) {
        // Uses the language of the supported translation locale, not the device locale, e.g. "fr"
        // from a French locale tag.
        String currentLanguage = LocaleHelper.toLocale(mConfigurationManager.getSupportedTranslationLocale()).getLanguage();

        String sQuantity;

        // some plurals are language specific
        switch (currentLanguage) {
            case "fr": // French
                // French treats 0 and 1 as "one": quantity 1 gives "one", 2 gives "other", and a
                // negative quantity gives "other".
                sQuantity = (0 <= quantity && quantity < 2) ? "one" : "other";
                break;
            case "ar": // Arabic

                sQuantity = getPluralQuantityOfArabic(quantity);
                break;

            // These languages have no singular form here, so every quantity maps to "other".
            case "ja": // Japanese
            case "jp": // Japanese
            case "ko": // Korean
                sQuantity = "other";
                break;

            case "en": // English
            case "es": // Spanish
            case "de": // German
            case "it": // Italian
            case "pt": // Portuguese
            default:
                // All other languages: only exactly 1 gives "one"; 0, 2 and negatives give
                // "other".
                sQuantity = quantity == 1 ? "one" : "other";
                break;
        }
        return sQuantity;
    }

    private String getPluralQuantityOfArabic(int quantity) {
        String sQuantity;
        switch (quantity) {
            case 0:
                sQuantity = "zero";
                break;
            case 1:
                sQuantity = "one";
                break;
            case 2:
                sQuantity = "two";
                break;
            default:
                // Based on quantity % 100, e.g. 103 gives 3 and so "few", 111 gives 11 and so
                // "many", while 100 and 102 give 0 and 2 and so "other". Negative quantities have
                // a negative remainder and also give "other".
                sQuantity = ((3 <= quantity % 100 && quantity % 100 <= 10)) ? "few" : ((11 <= quantity % 100 && quantity % 100 <= 99)) ? "many" : "other";
                break;
        }
        return sQuantity;
    }

    @Override
    public String replacePlaceholders(String input) {

        // Both fixed tokens take the price of one meal; getMealPriceWithCurrency is called once
        // for each replace.
        String result = input
                .replace("$mealpricewithcurrency", getMealPriceWithCurrency(1))
                .replace("{MealPriceWithCurrency}", getMealPriceWithCurrency(1))
        ;

        String patternPayload;
        String numberPayload;
        int numberOfMeals;
        String priceWithCurrency;

        Matcher multipleMealPriceMatcher = multipleMealPriceWithCurrencyPattern.matcher(result);
        // Each pass replaces only the first token and then rebuilds the matcher on the new text,
        // so the scan restarts from the start until no token is left.
        while (multipleMealPriceMatcher.find()) {
            mLogger.debug("inside loop");

            patternPayload = multipleMealPriceMatcher.group(0);

            Matcher mealNumberMatcher = mealNumberPattern.matcher(patternPayload);
            if (mealNumberMatcher.find()) {
                numberPayload = mealNumberMatcher.group(0);
                // A digit run too large for an int makes Integer.valueOf throw; when called
                // through processString, that caller then returns the unprocessed string.
                numberOfMeals = Integer.valueOf(numberPayload);

                priceWithCurrency = getMealPriceWithCurrency(numberOfMeals);

                mLogger.debug("replacing price for " + numberOfMeals + " meals with " + priceWithCurrency);

                // escape $ so that replaceFirst treats it literally
                if (priceWithCurrency.contains("$")) {
                    priceWithCurrency = priceWithCurrency.replace("$", "\\$");
                }

                result = multipleMealPriceMatcher.replaceFirst(priceWithCurrency);
            }

            multipleMealPriceMatcher = multipleMealPriceWithCurrencyPattern.matcher(result);
        }

        return result;
    }

    private void downloadTranslations(String endpoint, String supportedLocale) {
        mLogger.debug("downloading translations for locale = " + mConfigurationManager.getSupportedTranslationLocale());

        // Cancels any request still running and restarts the download timer before the new
        // request.
        mTranslationFromNetworkSubscription.unsubscribe();
        mLoadingTiming = DateTime.now().getMillis();

        // The side effects run in order before the observer: the map is assigned, then saved under
        // the current supported locale, so the next start with the same locale can take the saved
        // path.
        mTranslationFromNetworkSubscription = mApiManager.getTranslationStrings(endpoint, supportedLocale)
                .doOnNext(translations -> mTranslationStrings = translations)
                .doOnNext(translations -> mPreferencesManager.saveTranslations(translations, mConfigurationManager.getSupportedTranslationLocale()))
                .subscribe(translationsObserver);
    }

    private void refreshTranslations(String endpoint, String supportedLocale) {
        mLogger.debug("downloading translations for locale = " + mConfigurationManager.getSupportedTranslationLocale());

        mTranslationFromNetworkSubscription.unsubscribe();
        mLoadingTiming = DateTime.now().getMillis();

        // The filter drops null or empty results, so a failed or empty refresh keeps the cached
        // map. Errors are only logged and leave the flag unchanged; a successful refresh pushes
        // true again.
        mTranslationFromNetworkSubscription = mApiManager.getTranslationStrings(endpoint, supportedLocale)
                .filter(translations -> translations != null && translations.size() > 0)
                .doOnNext(translations -> mTranslationStrings = translations)
                .doOnNext(translations -> mPreferencesManager.saveTranslations(translations, mConfigurationManager.getSupportedTranslationLocale()))
                .subscribe(translations -> {
                    mLogger.debug("translations refreshed, size = " + translations.size());
                    mTrackingManager.trackTiming(TimingEvent.EventTranslationDownload, DateTime.now().getMillis() - mLoadingTiming);

                    mTranslationStringsLoadedSubject.onNext(true);
                }, throwable -> {
                    mLogger.warning("problem refreshing translations = " + throwable);
                });
    }

    @Override
    public void resetTranslationsAfterLanguageChange () {
        // nullifyTranslations only pushes false; the old map stays in use until the new load
        // replaces it. The formatters are cleared so they pick up the new default locale.
        nullifyTranslations();
        tryDownloadingTranslations();

        mNumberFormatter = null;
        mPercentageFormatter = null;
    }

    private void nullifyTranslations() {
        mLogger.debug("");

        mTranslationStringsLoadedSubject.onNext(false);
    }

    /**
     * Turns literal backslash-n pairs into real newlines, then expands price placeholders. Any
     * exception returns the original input, without even the newline change.
     */
    private String processString(String string) {
        String returnString;
        try {
            // fix newline
            returnString = string.replace("\\n", "\n");
            returnString = replacePlaceholders (returnString);
        } catch (Exception e) {
            returnString = string;
        }

        return returnString;
    }

    /**
     * Returns the first String met while walking the segments, even if segments remain. A missing
     * segment yields null, the next get throws, and the catch makes the result "". If every
     * segment is a map, the result is also "".
     */
    private String getHierarchicalString(String key, boolean processPlaceholders) {
        // key = api.status.CANCELLED.instant
        String[] keywords = key.split("\\.");
        // keywords[0] = "api"
        // ..
        // keywords[3] = "instant"

        Map<String, Object> dictionary = mTranslationStrings;

        try {
            for (int i = 0; i < keywords.length; i++) {
                String s = keywords[i];
                Object result = dictionary.get(s);
                if (result instanceof String) {
                    return processPlaceholders ? processString((String) result) : (String) result;
                } else {
                    dictionary = (Map<String, Object>) result;
                }
            }
        } catch (Exception e) {
            mLogger.warning("exception = " + e.toString());
        }

        return "";
    }

    /**
     * Flat lookup; a missing key or a non-String value (such as a nested map) gives "".
     */
    private String getSimpleString(String key, boolean processPlaceholders) {
        if (mTranslationStrings.containsKey(key) && mTranslationStrings.get(key) instanceof String) {
            String returnString = (String) mTranslationStrings.get(key);
            return processPlaceholders ? processString(returnString) : returnString;
        }

        return "";
    }

    /**
     * A plain String value means the key has no plural forms, so it resolves as a normal string.
     * Otherwise the value is cast to Gson's LinkedTreeMap and the category is read; a missing
     * category leaves "", which getPluralString then replaces through getString.
     */
    private String getSimplePluralString(String key, String quantity) {
        String returnString = "";

        if (mTranslationStrings.containsKey(key)) {
            if (mTranslationStrings.get(key) instanceof String) {
                returnString = getString(key);
            } else {
                LinkedTreeMap<String, Object> dictionary = (LinkedTreeMap<String, Object>) mTranslationStrings.get(key);
                if (dictionary.containsKey(quantity)) {
                    returnString = (String) dictionary.get(quantity);
                }
            }
        }

        returnString = processString(returnString);

        return returnString;
    }

    /**
     * Walks the segments down to the map that holds the plural forms, then reads the category from
     * the last map reached, e.g. "timeunit.withquantity.year" with "one" reads one from the year
     * map. A missing segment throws, the catch keeps the earlier value, and the result is still
     * processed.
     */
    private String getHierarchicalPluralString(String key, String quantity) {
        // key = api.status.CANCELLED.instant
        String[] keywords = key.split("\\.");
        // keywords[0] = "api"
        // ..
        // keywords[3] = "instant"

        Map<String, Object> dictionary = mTranslationStrings;

        String returnString = "";

        try {
            for (int i = 0; i < keywords.length; i++) {
                String s = keywords[i];
                Object result = dictionary.get(s);
                if (result instanceof String) {
                    returnString = (String) result;
                    break;
                } else {
                    dictionary = (Map<String, Object>) result;
                }
            }

            returnString = (String) dictionary.get(quantity);
        }
        catch (Exception e) {
            mLogger.warning("exception = " + e.toString());
        }

        returnString = processString(returnString);
        return returnString;
    }

    /**
     * Only an exact match on the whole key is substituted; any other key is returned unchanged.
     */
    private String checkAndReplaceExperiments(String originalKey) {

        String replacementKey;

        // first check if there is an experiment which substitutes the key(s)
        if (mCurrentExperimentsManager.getTranslationKeyReplacements().containsKey(originalKey)) {
            mLogger.info("replacing originalKey = " + originalKey);

            replacementKey = mCurrentExperimentsManager.getTranslationKeyReplacements().get(originalKey);
        } else {
            replacementKey = originalKey;
        }

        return replacementKey;
    }

    @Override
    public String getMealPriceWithCurrency(int mealsNumber) {
        // Gets the donation currency and its name from the configuration, asks it for the amount
        // for the given number of meals, and formats that amount with the translated currency
        // template.
        mLogger.debug("mealsNumber =" + mealsNumber);

        String mealPriceWithCurrency = "";

        Currency currency = mConfigurationManager.getDonationCurrency();
        String currencyName = mConfigurationManager.getDonationCurrencyName();
        BigDecimal amount = mConfigurationManager.getDonationAmount(currencyName, mealsNumber);

        mealPriceWithCurrency = formatAmountForCurrency(currencyName, currency, amount);

        return mealPriceWithCurrency;
    }

    @Override
    public String getCurrencySymbol(String currencyName) {
        // Reads the raw value without processString; processing would run replacePlaceholders,
        // which calls getMealPriceWithCurrency and comes back here.
        String currencyLookupString = "currency." + currencyName + ".symbol";
        return  getHierarchicalString(currencyLookupString, false);
    }

    @Override
    public String getCurrencyFormat(String currencyName) {
        // The template is expected to contain {currencyAmount} and {currencySymbol}; it is
        // returned raw for the same reason as the symbol.
        String currencyLookupString = "currency." + currencyName + ".format";
        return  getHierarchicalString(currencyLookupString, false);
    }

    @Override
    public String formatAmountForCurrency(String currencyName, Currency currency, BigDecimal amount) {

        String mealPriceWithCurrency = "";

        // BigDecimal.equals also compares scale, so only a zero of scale 0 skips formatting and
        // returns ""; a value like 0.00 is still formatted.
        if (!amount.equals(BigDecimal.ZERO)) {
            try {
                String donationFormat = getCurrencyFormat(currencyName);
                String donationSymbol = getCurrencySymbol(currencyName);
                int donationDecimalDigits = currency.getDecimalDigits();

                // The amount uses the device locale with the currency's fixed number of decimals.
                // For example, with 2 decimals, an English locale, amount 3.5, symbol "$" and
                // template "{currencySymbol}{currencyAmount}", the result is "$3.50".
                NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
                numberFormat.setMaximumFractionDigits(donationDecimalDigits);
                numberFormat.setMinimumFractionDigits(donationDecimalDigits);

                // movePointRight(0) leaves the numeric value unchanged before formatting.
                String amountDecimalDigits = numberFormat.format(amount.movePointRight(0));

                mealPriceWithCurrency = donationFormat.replace("{currencyAmount}", amountDecimalDigits);

                mealPriceWithCurrency = mealPriceWithCurrency.replace("{currencySymbol}", donationSymbol);
            } catch (Exception e) {
                mLogger.warning("getMealPriceWithCurrency error = " + e.toString());
            }
        }

        return mealPriceWithCurrency;
    }

    @Override
    public String replaceDonationItemQuantities(String transKey, int transKeyQuantity, String timeUnitString, int timeUnitQuantity, int childrenQuantity, int mealsAmount) {
        String returnString;

        // A quantity of 0 or less skips plural selection completely, so Arabic "zero" forms are
        // never reached from here.
        if (transKeyQuantity > 0) {
            returnString = getPluralString(transKey, transKeyQuantity);
        } else {
            returnString = getString(transKey);
        }

        mLogger.debug("base string = " + returnString);

        // {childrenQuantity} and {timeUnitQuantity} get plain String.valueOf digits, while the
        // with-quantity time unit uses the locale number formatter.
        returnString = returnString.replace("{childrenQuantity}", String.valueOf(childrenQuantity));
        returnString = returnString.replace("{timeUnitQuantity}", String.valueOf(timeUnitQuantity));

        returnString = returnString.replace("{timeUnitTranslation}", getTimeUnitTranslation(timeUnitString, timeUnitQuantity));
        returnString = returnString.replace("{timeUnitTranslationWithQuantity}", getTimeUnitTranslationWithQuantity(timeUnitString, timeUnitQuantity));

        // With no meals, {donationAmount} is left in the text as it is.
        if (mealsAmount > 0) {
            returnString = returnString.replace("{donationAmount}", getMealPriceWithCurrency(mealsAmount));
        }

        mLogger.debug("final string = " + returnString);

        return returnString;
    }


    @Override
    public String getTimeUnitTranslation(String timeUnit, int timeUnitQuantity) {
        // Unit names are matched ignoring case; any other unit gives "", which removes the token
        // from the caller's text.
        return timeUnit.equalsIgnoreCase("year") ? getPluralString("BADGE_YEAR", timeUnitQuantity) : timeUnit.equalsIgnoreCase("month") ? getPluralString("BADGE_MONTH", timeUnitQuantity) : timeUnit.equalsIgnoreCase("week") ? getPluralString("BADGE_WEEK", timeUnitQuantity) : timeUnit.equalsIgnoreCase("day") ? getPluralString("BADGE_DAY", timeUnitQuantity) : "";
    }

    @Override
    public String getTimeUnitTranslationWithQuantity(String timeUnit, int timeUnitQuantity) {
        String returnString = "";

        if (timeUnit.equalsIgnoreCase("year")) {
            returnString = getPluralString("timeunit.withquantity.year", timeUnitQuantity);
        } else if (timeUnit.equalsIgnoreCase("month")) {
            returnString = getPluralString("timeunit.withquantity.month", timeUnitQuantity);
        } else if (timeUnit.equalsIgnoreCase("week")) {
            returnString = getPluralString("timeunit.withquantity.week", timeUnitQuantity);
        } else if (timeUnit.equalsIgnoreCase("day")) {
            returnString = getPluralString("timeunit.withquantity.day", timeUnitQuantity);
        }

        // The count is formatted for the device locale, e.g. 1000 becomes "1,000" in an English
        // locale.
        returnString = returnString.replace("{timeUnitQuantity}", getNumberFormatter().format(timeUnitQuantity));

        mLogger.debug("returnString = " + returnString);

        return returnString;
    }



    @Override
    public NumberFormat getNumberFormatter() {

        // Built once and reused until resetTranslationsAfterLanguageChange clears it.
        if (mNumberFormatter == null) {
            mNumberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        }

        return mNumberFormatter;
    }

    @Override
    public NumberFormat getPercentageNumberFormatter() {

        if (mPercentageFormatter == null) {
            mPercentageFormatter = NumberFormat.getPercentInstance(Locale.getDefault());
            // Percent formatting multiplies by 100 and keeps no decimals, e.g. 0.256 becomes "26%"
            // in an English locale.
            mPercentageFormatter.setMaximumFractionDigits(0);
        }

        return mPercentageFormatter;
    }

}
