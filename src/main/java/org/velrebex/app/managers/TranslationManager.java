/*
 * Keeps the app's translation strings in step with the current configuration and serves them to
 * the UI. The constructor subscribes to the configuration stream. A missing or empty config marks
 * translations as not loaded. A valid config is stored in mCurrentConfig and its locale compared
 * with the last used locale: on a match, cached strings are loaded and then refreshed from
 * network; otherwise they are downloaded. Both paths feed the shared translationsObserver, which
 * replaces mTranslationStrings and publishes a loaded flag through a behavior subject, while the
 * lookup methods read that map by flat, dotted or plural key.
 */
package org.velrebex.app.managers;

import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;

import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.api.ApiManager;
import org.velrebex.app.api.AppTooOldException;
import org.velrebex.app.api.models.Config;
import org.velrebex.app.api.models.RetrofitUrl;
import org.velrebex.app.tracking.TimingEvent;
import org.velrebex.app.tracking.TrackingManager;
import org.velrebex.app.util.LoggerHelper;
import org.velrebex.app.util.UiHelpers;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class TranslationManager {

    private final TrackingManager mTrackingManager;
    private final LoggerHelper mLoggerHelper;
    /**
     * A BehaviorSubject replays its latest value to late subscribers, so a screen that subscribes
     * after loading still gets the current true or false; it starts with no value, so early
     * subscribers wait for the first outcome.
     */
    private Subject<Boolean, Boolean> mTranslationStringsLoadedSubject = BehaviorSubject.create();

    /**
     * Mirrors the last value pushed to the subject, for callers that poll instead of subscribing.
     */
    private boolean mTranslationsLoaded = false;

    private ApiManager mApiManager;
    private ConfigurationManager mConfigurationManager;
    private PreferencesManager mPreferencesManager;
    private UiHelpers mUiHelpers;

    /**
     * Shared by downloadTranslations and refreshTranslations, so starting either one cancels
     * whatever request the other left running.
     */
    private Subscription mTranslationFromNetworkSubscription;

    /**
     * Replaced as a whole on each load, never merged; values are Strings or nested maps that the
     * lookup methods walk.
     */
    private Map<String, Object> mTranslationStrings = new HashMap<>();

    /**
     * Written for every valid config before either branch below reads it, since those branches
     * only receive the saved locale.
     */
    private Config mCurrentConfig;

    public TranslationManager(ApiManager apiManager, ConfigurationManager configurationManager, PreferencesManager preferencesManager, UiHelpers uiHelpers,
                              TrackingManager trackingManager, LoggerHelper loggerHelper) {

        App.L.verbose("start init");

        mApiManager = apiManager;
        mConfigurationManager = configurationManager;
        mPreferencesManager = preferencesManager;
        mUiHelpers = uiHelpers;
        mTrackingManager = trackingManager;
        mLoggerHelper = loggerHelper;

        // Start point for the init timing; each outcome (empty config, loaded, failed) reports the
        // time elapsed since here.
        mInitTiming = DateTime.now().getMillis();

        //if no valid config is present, mark the translations as not loaded
        mConfigurationManager.getCurrentConfigObservable()
                .filter(config -> config == null || config == Config.Empty)
                .subscribe(config -> {
                    App.L.error("config empty");
                    nullifyTranslations();
                    mTrackingManager.trackTiming(TimingEvent.EventTranslationInit, DateTime.now().getMillis() - mInitTiming);
                }, throwable -> {
                    App.L.error("config empty, error = " + throwable.toString());
                    nullifyTranslations();
                    mTrackingManager.trackTiming(TimingEvent.EventTranslationInit, DateTime.now().getMillis() - mInitTiming);
                });

        //an observable that emits whenever a new valid config is emitted by the ConfigurationManager
        Observable<String> configValidObservable = mConfigurationManager.getCurrentConfigObservable()
                .filter(config -> config != null && config != Config.Empty)
                .flatMap(new Func1<Config, Observable<String>>() {
                    @Override
                    public Observable<String> call(Config config) {
                        App.L.info("valid config received");
                        // The chain up to this flatMap is run separately for each of the two
                        // subscriptions below, so this assignment and the preference read happen
                        // once per branch for each config.
                        mCurrentConfig = config;

                        return Observable.just(mPreferencesManager.getLastUsedLocale());
                    }
                });

        //whenever we have a new valid config and we already have translations for the config's locale in cache,
        //load these instead of making a network request
        configValidObservable
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String savedTranslationLocale) {
                        App.L.debug("mCurrentConfig.getSupportedTranslationLocale() = " + mCurrentConfig.getSupportedTranslationLocale() +
                                ", savedTranslationLocale = " + savedTranslationLocale);

                        // This comparison alone chooses the branch, e.g. config locale "de" with
                        // saved "de" takes the cache path, while saved "en" or a null saved locale
                        // (equals returns false) takes the network path.
                        return mCurrentConfig.getSupportedTranslationLocale().equals(savedTranslationLocale);
                    }
                })
                .flatMap(savedTranslationLocale -> {
                    App.L.debug("using saved translations, savedTranslationLocale = " + savedTranslationLocale);

                    // refreshTranslations is started from doOnNext before translationsObserver
                    // receives this cached map, so cached strings are shown while a network copy
                    // is fetched.
                    return mPreferencesManager.loadTranslations();
                })
                .doOnNext(translationStrings -> refreshTranslations())
                .subscribe(translationsObserver);

        //whenever we have a new valid config that is different to the currently cached translations, we download the translations from network
        configValidObservable
                .filter(savedTranslationLocale -> !mCurrentConfig.getSupportedTranslationLocale().equals(savedTranslationLocale))
                .doOnNext(savedTranslationLocale -> downloadTranslations())
                .subscribe(s -> {
                    // downloadTranslations was already called in the doOnNext above; because each
                    // call cancels the request held in mTranslationFromNetworkSubscription, the
                    // request started here is the one left running.
                    App.L.debug("loading translations from network for locale = " + mCurrentConfig.getSupportedTranslationLocale());

                    downloadTranslations();
                }, throwable -> {
                    // Only failures before the download starts arrive here; errors of the request
                    // itself go to translationsObserver.
                    App.L.error("error loading translations = " + throwable.toString());
                    mLoggerHelper.logException(null, throwable, null,"TranslationManager", "error loading translations");
                    mTrackingManager.trackTiming(TimingEvent.EventTranslationInit, DateTime.now().getMillis() - mInitTiming);
                    nullifyTranslations();
                });

        App.L.verbose("end init");
    }

    public boolean isTranslationsLoaded() {
        return mTranslationsLoaded;
    }

    public Observable<Boolean> getTranslationsLoadedObservable() {
        return mTranslationStringsLoadedSubject.asObservable();
    }

    /**
     * loads the translations from network
     */
    private void downloadTranslations() {
        App.L.debug("downloading translations for locale = " + mCurrentConfig.getSupportedTranslationLocale());

        // Cancelling first keeps a single request alive, so a slow response for an older config
        // cannot overwrite strings for a newer one.
        if (mTranslationFromNetworkSubscription != null && !mTranslationFromNetworkSubscription.isUnsubscribed()) {
            mTranslationFromNetworkSubscription.unsubscribe();
        }

        // Read by translationsObserver to report download duration.
        mLoadingTiming = DateTime.now().getMillis();

        // The map is stored and saved under the config's supported locale before
        // translationsObserver sees it; empty or null results still replace the strings here.
        mTranslationFromNetworkSubscription = mApiManager.getTranslationStrings(RetrofitUrl.parseFrom(mCurrentConfig.getTranslationEndpoint()), mCurrentConfig.getSupportedTranslationLocale())
                .doOnNext(translationStrings -> mTranslationStrings = translationStrings)
                .doOnNext(translationStrings -> mPreferencesManager.saveTranslations(translationStrings, mCurrentConfig.getSupportedTranslationLocale()))
                .subscribe(translationsObserver);
    }

    /**
     * a limited version of downloadTranslations that preserves existing strings if something goes wrong
     */
    private void refreshTranslations() {
        App.L.debug("downloading translations for locale = " + mCurrentConfig.getSupportedTranslationLocale());

        if (mTranslationFromNetworkSubscription != null && !mTranslationFromNetworkSubscription.isUnsubscribed()) {
            mTranslationFromNetworkSubscription.unsubscribe();
        }

        mLoadingTiming = DateTime.now().getMillis();

        mTranslationFromNetworkSubscription = mApiManager.getTranslationStrings(RetrofitUrl.parseFrom(mCurrentConfig.getTranslationEndpoint()), mCurrentConfig.getSupportedTranslationLocale())
                .subscribe(translations -> {
                            // Null or empty results are ignored and errors are only logged, so
                            // unlike downloadTranslations a failed refresh keeps the strings and
                            // loaded flag already in place.
                            if (translations != null && translations.size() > 0) {
                                App.L.debug("translations refreshed, size = " + translations.size());
                                mTrackingManager.trackTiming(TimingEvent.EventTranslationDownload, DateTime.now().getMillis() - mLoadingTiming);
                                mTranslationStrings = translations;
                                mPreferencesManager.saveTranslations(translations, mCurrentConfig.getSupportedTranslationLocale());
                                mTranslationsLoaded = true;
                                mTranslationStringsLoadedSubject.onNext(true);
                            }
                        },
                        throwable -> App.L.warning("problem refreshing translations = " + throwable)
                );
    }

    private void nullifyTranslations() {
        App.L.debug("");
        // Only the flag changes; mTranslationStrings keeps its old contents, so lookups still
        // return previously loaded text.
        mTranslationStringsLoadedSubject.onNext(false);
        mTranslationsLoaded = false;
    }

    /**
     * prepare the raw values found in the <code>translationStrings</code> map for use in the UI:
     * - replace \n with newline characters
     * - replace format strings like {PLACEHOLDER} with what's supposed to go there
     *
     * @param string the unprocessed string
     * @return a nice string ready for display in the UI
     */
    private String processString(String string) {
        // Turns the two-character sequence backslash plus n from the raw data into a real line
        // break, then lets UiHelpers fill placeholders.
        String returnString = string.replace("\\n", "\n");
        returnString = mUiHelpers.replacePlaceholders(returnString);

        return returnString;
    }

    public String getString(String translationKey) {
        // A dot selects the nested walk; keys without one are looked up only at the top level.
        if (translationKey.contains(".")) {
            return getHierarchicalString(translationKey);
        } else {
            return getSimpleString(translationKey);
        }
    }

    /**
     * fetch the value in question from the <code>translationStrings</code> map
     * 'login.subtitle' => {
     * <br>...'login.subtitle': 'Log In',
     * <br>...'login.title': 'Welcome'
     * <br>}
     * <br>
     * 'common.errors => {
     * <br>...'recoverable' => {
     * <br> ......'generic' => ''
     */
    private String getHierarchicalString(String translationKey) {

        // For "login.title" the keywords are ["login", "title"]: the first get returns a nested
        // map, the second returns the String, which is processed and returned.
        String[] keywords = translationKey.split("\\.");
        Map<String, Object> dictionary = mTranslationStrings;

        int index = 0;
        try {
            for (index = 0; index < keywords.length; index++) {

                String lookupKey = keywords[index];
                // The first String met is returned even if keywords remain, so "a.b" returns the
                // value of "a" when that is a String; a missing key yields null, and the next get
                // on it throws, which is caught below.
                Object result = dictionary.get(lookupKey);
                //final entry
                if (result instanceof String) {
                    // Values found here are prepared with processString before being returned.
                    return processString((String) result);
                } else {
                    //keep going
                    dictionary = (Map) result;
                }
            }
        } catch (Exception e) {
            App.L.warning("exception = " + e.toString());
        }

        // Also reached when every keyword resolves to a map, or when a value is neither String nor
        // Map and the cast fails.
        return "";
    }

    private String getSimpleString(String translationKey) {

        // Nested maps at a top-level key count as missing and give an empty string.
        return mTranslationStrings.containsKey(translationKey) &&
                (mTranslationStrings.get(translationKey) instanceof String) ?
                processString((String) mTranslationStrings.get(translationKey)) : "";
    }

    public Spanned getStringWithHtml(String translationKey) {

        // Unlike getString this never walks dotted keys; the processed text is parsed as HTML, and
        // a miss yields an empty Spannable rather than null.
        return mTranslationStrings.containsKey(translationKey) &&
                (mTranslationStrings.get(translationKey) instanceof String) ?
                Html.fromHtml(processString((String) mTranslationStrings.get(translationKey))) :
                Spannable.Factory.getInstance().newSpannable("");
    }

    /**
     * returns a plural string at the given translation key
     * <p/>
     * <p/>
     * example:
     * key = "storiesNum", <code>translation_object</code>:
     * <p/>
     * storiesNum:
     * - one: "{VALUE} Story"
     * - other: "{VALUE} Stories"
     *
     * @param translationKey the key where the string is in the translation object
     * @param numOfItems     the number to be passed
     * @return the requested plural string
     */
    public String getPluralString(String translationKey, int numOfItems) {
        // Only exactly 1 picks "one"; 0, 2 and negative counts all pick "other", e.g. 3 gives
        // "{VALUE} Stories" from the example above.
        String anchor = numOfItems == 1 ? "one" : "other";
        return getPluralString(translationKey, anchor);
    }

    public String getPluralString(String translationKey, String anchor) {

        // Lookup is top-level only; a plain String entry falls back to getString so non-plural
        // keys still work here.
        if (mTranslationStrings.containsKey(translationKey)) {
            if (mTranslationStrings.get(translationKey) instanceof String) {
                return getString(translationKey);
            } else {
                // The cast expects the LinkedTreeMap that Gson builds for JSON objects, and the
                // value under the anchor must be a String.
                LinkedTreeMap<String, Object> map = (LinkedTreeMap) mTranslationStrings.get(translationKey);
                if (map.containsKey(anchor)) {
                    return processString((String) map.get(anchor));
                }
            }
        }

        return "";
    }

    /**
     * Field initializers run before the constructor body, so this starts at 0 and is then set by
     * the constructor.
     */
    long mInitTiming = 0L;
    long mLoadingTiming = 0L;
    /**
     * Declared as an initialized field so it exists when the constructor subscribes it; the same
     * instance receives both cached and downloaded maps.
     */
    Observer<Map<String, Object>> translationsObserver = new Observer<Map<String, Object>>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            App.L.error("error loading translations = " + e.toString());
            mTrackingManager.trackTiming(TimingEvent.EventTranslationDownload, DateTime.now().getMillis() - mLoadingTiming);
            mTrackingManager.trackTiming(TimingEvent.EventTranslationInit, DateTime.now().getMillis() - mInitTiming);
            mLoggerHelper.logException(null, e, null,"TranslationManager", "error loading translations");

            // onError terminates the subject, so subscribers get the exception and later true or
            // false values are no longer delivered; other errors just publish false.
            if (e instanceof AppTooOldException) {
                mTranslationStringsLoadedSubject.onError(e);
            } else {
                nullifyTranslations();
            }
        }

        @Override
        public void onNext(Map<String, Object> translationStrings) {
            // Assigned before the size check, so a null or empty result replaces the existing
            // strings.
            mTranslationStrings = translationStrings;

            // Both timings are reported on every emission; on the cache path refreshTranslations
            // has just reset mLoadingTiming, so the download figure there spans almost no time.
            mTrackingManager.trackTiming(TimingEvent.EventTranslationInit, DateTime.now().getMillis() - mInitTiming);
            mTrackingManager.trackTiming(TimingEvent.EventTranslationDownload, DateTime.now().getMillis() - mLoadingTiming);

            if (translationStrings != null && translationStrings.size() != 0) {
                App.L.debug("translation strings loaded, size = " + translationStrings.size());

                mTranslationsLoaded = true;
                mTranslationStringsLoadedSubject.onNext(true);
            } else {
                App.L.info("translation strings not loaded");
                nullifyTranslations();
            }
        }
    };
}
