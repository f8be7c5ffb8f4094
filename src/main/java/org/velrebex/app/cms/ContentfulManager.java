/*
 * Loads app content from the Contentful delivery API and hands it to callers through RxJava
 * subjects, one per kind of content. The constructor watches the configuration stream. A usable
 * config builds the CDAClient once through setupCmsManager, while a null or empty config publishes
 * false on the setup subject. Each getter starts its private loader only when no load is running
 * and the cached value is missing or empty, then returns the subject, so subscribers get the
 * latest value and any later reload. Each loader queries by content type and locale, retries with
 * exponential backoff, maps entries onto model classes by reflection and publishes a list or a
 * single item; resetTranslationsAfterLanguageChange reruns all cached loads.
 */
package org.velrebex.app.cms;

import android.net.Uri;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.contentful.java.cda.CDAArray;
import com.contentful.java.cda.CDAAsset;
import com.contentful.java.cda.CDAClient;
import com.contentful.java.cda.CDAEntry;
import com.contentful.java.cda.ObserveQuery;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.velrebex.app.App;
import org.velrebex.app.cms.models.AboutUs;
import org.velrebex.app.cms.models.CampaignChangeTutorial;
import org.velrebex.app.cms.models.CampaignData;
import org.velrebex.app.cms.models.CampaignTutorial;
import org.velrebex.app.cms.models.FaqItem;
import org.velrebex.app.cms.models.HomeScreenHeaderImage;
import org.velrebex.app.cms.models.Imprint;
import org.velrebex.app.cms.models.KeyFact;
import org.velrebex.app.cms.models.OurImpact;
import org.velrebex.app.cms.models.PrivacyPolicy;
import org.velrebex.app.cms.models.SimpleNews;
import org.velrebex.app.cms.models.ThankYouMessage;
import org.velrebex.app.cms.models.WhatWeDo;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.configuration.models.CampaignConfig;
import org.velrebex.app.configuration.models.Config;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.util.LoggerHelper;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;
import rx.subscriptions.Subscriptions;

/**
 * Every query dereferences mContentfulClient, so a load started before setupCmsManager has built
 * the client throws as soon as it starts. Only loadHomeScreenHeaderImages defers its query until
 * the setup subject has published a value.
 */
public class ContentfulManager implements ICmsManager {

    /**
     * Field names that fillInFieldViaReflection skips even when a model class declares them.
     */
    private static final List<String> excludedFieldNames = Arrays.asList("$jacocoData");
    /**
     * Static, so the logger passed to the most recent constructor replaces it for every instance
     * and for the static image helpers; before any constructor runs it is the null logger.
     */
    private static IAndroidLogger mLogger = NullAndroidLogger.instance;
    /**
     * Read by getOptimizedImageUri. It is static and is only ever set to true, so once set it
     * holds for the rest of the process.
     */
    private static boolean mRunningForScreenshots = false;

    private final ITranslationManager mTranslationManager;
    private Gson mGson;
    private IConfigurationManager mConfigurationManager;

    /**
     * Null until setupCmsManager builds it, and never replaced once built.
     */
    private CDAClient mContentfulClient;
    /**
     * Has no initial value. True is published after the client is built; false is published when a
     * config is null or empty or when setup throws. A repeat setupCmsManager call with a built
     * client publishes nothing.
     */
    private BehaviorSubject<Boolean> mContentfulApiSetupSubject = BehaviorSubject.create();

    /**
     * List subjects start with an empty list, so the getters' size check triggers the first load.
     * A later null from a failed or empty load is treated the same way by that check.
     */
    BehaviorSubject<List<CampaignTutorial>> mTutorialsSubject = BehaviorSubject.create(new ArrayList<>());
    BehaviorSubject<List<FaqItem>> mFaqsSubject = BehaviorSubject.create(new ArrayList<>());
    BehaviorSubject<List<ThankYouMessage>> mThankyouMessagesSubject = BehaviorSubject.create(new ArrayList<>());

    BehaviorSubject<List<KeyFact>> mKeyFactsSubject = BehaviorSubject.create(new ArrayList<>());
    /**
     * Single-item subjects start with no value. The getters for WhatWeDo, AboutUs, Imprint and
     * PrivacyPolicy load only while hasValue() is false, so once any value has been published,
     * even null, those getters stop reloading.
     */
    BehaviorSubject<CampaignData> mCampaignDataSubject = BehaviorSubject.create();
    BehaviorSubject<AboutUs> mAboutUsSubject = BehaviorSubject.create();
    BehaviorSubject<PrivacyPolicy> mPrivacyPolicySubject = BehaviorSubject.create();
    BehaviorSubject<Imprint> mImprintSubject = BehaviorSubject.create();
    BehaviorSubject<List<HomeScreenHeaderImage>> mHomeScreenHeaderImagesSubject = BehaviorSubject.create(new ArrayList<>());
    BehaviorSubject<List<OurImpact>> mOurImpactSubject = BehaviorSubject.create(new ArrayList<>());
    BehaviorSubject<List<CampaignChangeTutorial>> mCampaignChangeTutorialsSubject = BehaviorSubject.create(new ArrayList<>());
    BehaviorSubject<WhatWeDo> mWhatWeDoSubject = BehaviorSubject.create();

    // content type ids
    private static final String FAQ_CT_ID = "2slKdiwkKI2wK64yMYq2MI";
    private static final String THANKYOU_MESSAGE_CT_ID = "2mANpE8Wkcqi44S4mk0KWo";
    private static final String KEY_FACTS_CT_ID = "41EZL8HhDakQMEeMuEmUEw";
    private static final String ABOUT_US_NEW_CT_ID = "17RIXEVp4Qee4o4OgWeSAO";
    private static final String OUR_IMPACT_CT_ID = "3IPaXPWL3GU68KIeSUYKGK";
    private static final String IMPRINT_CT_ID = "6AtyVO9CneKw2uAOKEoaow";
    private static final String PRIVACY_POLICY_CT_ID = "5avH2OAEaWgAWOQaMiU80i";
    private static final String WHATWEDO_CT_ID = "whatWeDo";
    private static final String HOMESCREEN_HEADER_IMAGE_NEW = "homeScreenHeaderImageNew";

    private static final String CAMPAIGN_TUTORIAL_NEW = "campaignTutorial";
    private static final String CAMPAIGN_DATA = "campaignData";

    private static final String CAMPAIGN_CHANGE_TUTORIAL_CT_ID = "5a8qKzapNCgwe0MU20SYQs";

    /**
     * In getContentWithFilter and getContentWithItemId the timeout sits after the retries, so
     * these 15 seconds cover the backoff waits as well as every request attempt.
     */
    private static final int CONNECTION_TIMEOUT = 15; // seconds

    /**
     * Each load subscription starts as already unsubscribed, so the first getter call passes its
     * isUnsubscribed check. A finished load also reads as unsubscribed, which lets later calls
     * reload.
     */
    private Subscription mTutorialsSubscription = Subscriptions.unsubscribed();
    private Subscription mFaqsSubscription = Subscriptions.unsubscribed();
    private Subscription mThankYouMessagesSubscription = Subscriptions.unsubscribed();


    private Subscription mKeyFactsSubscription = Subscriptions.unsubscribed();
    private Subscription mCampaignDataSubscription = Subscriptions.unsubscribed();
    private Subscription mAboutUsSubscription =Subscriptions.unsubscribed();
    private Subscription mImprintSubscription =Subscriptions.unsubscribed();
    private Subscription mPrivacyPolicySubscription = Subscriptions.unsubscribed();
    private Subscription mOurImpactSubscription = Subscriptions.unsubscribed();
    private Subscription mHomeScreenHeaderImagesSubscription = Subscriptions.unsubscribed();
    private Subscription mCampaignChangeTutorialsSubscription = Subscriptions.unsubscribed();
    /**
     * One in-flight single-entry request per kind: getSimpleNews and getThankYouMessage cancel the
     * previous request before starting a new one.
     */
    private Subscription mSimpleNewsSubscription = Subscriptions.unsubscribed();
    private Subscription mThankYouMessageSubscription = Subscriptions.unsubscribed();
    private Subscription mWhatWeDoSubscription =Subscriptions.unsubscribed();
    private Subscription mConfigurationLoadedSubscription;
    private Subscription mConfigurationNotLoadedSubscription;

    /**
     * Stores the collaborators and subscribes twice to the current config stream, splitting it by
     * whether the config is usable. The two filters are exact complements, so each config reaches
     * exactly one branch.
     */
    public ContentfulManager(IConfigurationManager configurationManager, Gson gson, ITranslationManager translationManager,
                             IAndroidLogger logger) {
        // Runs before mLogger is replaced below, so it logs through whichever logger was set
        // before this constructor ran.
        mLogger.debug("");
        mConfigurationManager = configurationManager;
        mGson = gson;
        mTranslationManager = translationManager;
        mLogger = logger;

        // gets triggered when the first config comes in and any subsequent ones
        mConfigurationLoadedSubscription = mConfigurationManager.getCurrentConfigObservable()
                .onErrorResumeNext(Observable.just(Config.Empty))
                .filter(config -> config != null && config != Config.Empty )
                .subscribe(config -> {
                    mLogger.debug("config loaded, setting up contentful");
                    // setupCmsManager builds the client only the first time, so later configs
                    // leave the existing client and its space unchanged.
                    setupCmsManager();
                }, throwable -> {});

        mConfigurationNotLoadedSubscription = mConfigurationManager.getCurrentConfigObservable()
                .onErrorResumeNext(Observable.just(Config.Empty))
                .filter(config -> config == null || config == Config.Empty)
                .subscribe(config -> {
                    mLogger.debug("config not loaded, contentful not setup!");
                    // Lets waiters such as loadHomeScreenHeaderImages finish with an empty result
                    // instead of querying a client that does not exist.
                    mContentfulApiSetupSubject.onNext(false);
                }, throwable -> {
                    LoggerHelper.logException(null, throwable, null, "ContentfulManager", "constructor error");
                });

        // Compares two string literals. mRunningForScreenshots is set only when they match, which
        // switches image URIs to lossless PNG.
        if ("release".equalsIgnoreCase("screenshots")) {
            mRunningForScreenshots = true;
        }
    }

    /**
     * Builds the CDAClient from the active config's app content space, passing its id as the space
     * and its key as the token. The null check turns repeat calls into no-ops. Any exception, such
     * as a missing content space, is logged and publishes false while the client stays null, so a
     * later call can try again.
     */
    @Override
    public void setupCmsManager() {
        mLogger.debug("");
        try {
            if (mContentfulClient == null) {
                Config currentConfig = mConfigurationManager.getCurrentConfig();
                CampaignConfig.ContentSpace campaignspace = currentConfig.getAppContentSpace();

                mLogger.info("setting up contentful, current supported locale = "
                        + mConfigurationManager.getSupportedTranslationLocale() + ", using campaign id = " +
                        campaignspace.getId() + ", filter = " + mConfigurationManager.getCurrentConfig().getActiveCampaign());

                final CDAClient.Builder clientBuilder = CDAClient.builder()
                        .setSpace(campaignspace.getId())
                        .setToken(campaignspace.getKey());
                // preview() switches the builder to the Contentful preview API; it is called only
                // when the two literals differ.
                if (!"release".equals("release")) {
                    clientBuilder.preview();
                }
                mContentfulClient = clientBuilder
                        .setLogLevel(App.ContentfulLogLevel)
                        .build();

                mContentfulApiSetupSubject.onNext(true);
            }
        } catch (Exception e) {
            mLogger.warning("error setting up contentful! = " + e.toString());
            mContentfulApiSetupSubject.onNext(false);
        }
    }

    @Override
    public boolean isCmsManagerSetup() {
        // The subject has no initial value. Until a setup attempt has published a value,
        // this reports false.
        return Boolean.TRUE.equals(mContentfulApiSetupSubject.getValue());
    }

    // wraps a new instance of objectToSetClass, filled with the values of the contentful entry, in an Observable
    private <T extends CDAEntry, E> Observable<E> fillInDataFromCDAEntry(T contentfulObject, Class<E> objectToSetClass) {
        // Delegates to fillInFieldViaReflection and logs the result. When that result is null,
        // toString throws, the warning below is logged and the Observable emits null, so
        // downstream code can receive a null item.
        E newObjectToSetInstance = fillInFieldViaReflection(contentfulObject, objectToSetClass);

        try {
            mLogger.verbose("set object = " + newObjectToSetInstance.toString());
        } catch (Exception e) {
            mLogger.warning("error printing object! = " + e.toString());
        }
        return Observable.just(newObjectToSetInstance);
    }

    // fill in any values for fields declared in emptyObjectClass that match fields of the contentful entry
    public <T extends CDAEntry, E> E fillInFieldViaReflection(T objectWithValues, Class<E> emptyObjectClass) {
        // Stays null for a null entry or when the class cannot be instantiated without arguments.
        // Otherwise the new instance's declared fields, not inherited ones, are filled from the
        // entry by matching name. A field the entry lacks, or whose copy throws, keeps its
        // default, and the remaining fields are still filled.
        E newObjectInstance = null;
        if (objectWithValues != null) {
            try {
                newObjectInstance = emptyObjectClass.newInstance();
            } catch (Exception e) {
                mLogger.warning("for object = " + objectWithValues + "and objectToSetClass = " + emptyObjectClass
                        + " couldn't create instance, reason = " + e.toString());
                return newObjectInstance;
            }

            // get fields
            Field[] fields = emptyObjectClass.getDeclaredFields();
            for (Field fieldToSet : fields) {
                // skip excluded fields
                if (excludedFieldNames.contains(fieldToSet.getName())) {
                    continue;
                }
                try {
                    fieldToSet.setAccessible(true);
                    // The id field takes the entry's system id rather than a content field of that
                    // name.
                    if (fieldToSet.getName().equals("id")) {
                        fieldToSet.set(newObjectInstance, objectWithValues.id());
                    } else {
                        Object valueToSet = objectWithValues.getField(fieldToSet.getName());
                        // A null value leaves the field at its default, for example 0 for an int
                        // or null for an object.
                        if (valueToSet != null) {
                            // The value's class must equal the declared type exactly. Primitive
                            // fields therefore never match, because getClass returns the wrapper,
                            // and neither does a List field holding an ArrayList; such fields go
                            // through the Gson branch.
                            if (valueToSet.getClass().equals(fieldToSet.getType())) {
                                // if this is a string, replace placeholders
                                if (valueToSet instanceof String) {
                                    // Only strings copied straight into a String field get
                                    // placeholder replacement; strings reached through the Gson
                                    // branch, such as those inside a list, are copied unchanged.
                                    valueToSet = mTranslationManager.replacePlaceholders((String) valueToSet);
                                }
                                fieldToSet.set(newObjectInstance, valueToSet);
                            } else {
                                mLogger.debug("in object id = " + objectWithValues.id() +
                                        "for objectToSetClass = " + emptyObjectClass + " types don't correspond, manually inflating json for field name = " + fieldToSet.getName());
                                // manually parse json and assign
                                String objectString = mGson.toJson(valueToSet);
                                fieldToSet.set(newObjectInstance, mGson.fromJson(objectString, fieldToSet.getType()));
                            }
                        }
                    }
                } catch (Exception e) {
                    mLogger.info("couldn't fill class = " + emptyObjectClass + " - couldn't set field = " + fieldToSet.getName()
                            + ", reason = " + e.toString());
                }
            }
        }
        return newObjectInstance;
    }

    /**
     * All entries of one content type in the current locale, with no campaign filter.
     */
    protected Observable<CDAArray> getContent(final String contentTypeId) {
        return getContentWithFilter(contentTypeId, null, null);
    }

    /**
     * Keeps only entries whose campaign field equals the active campaign. A null active campaign
     * makes getContentWithFilter drop the filter.
     */
    protected Observable<CDAArray> getContentWithCampaignFilter(final String contentTypeId) {
        return getContentWithFilter(contentTypeId, "fields.campaign",
         mConfigurationManager.getCurrentConfig().getActiveCampaign());
    }

    /**
     * Builds a query by content type and locale, adds the extra condition only when both key and
     * value are non-null, fetches all matches, retries with defaultBackoff and times out after
     * CONNECTION_TIMEOUT seconds. The client must already be built.
     */
    protected Observable<CDAArray> getContentWithFilter(final String contentTypeId, String filterKey, String filterValue) {
        ObserveQuery<CDAEntry> query = (ObserveQuery<CDAEntry>) mContentfulClient.observe(CDAEntry.class)
                .where("content_type", contentTypeId)
                .where("locale", mConfigurationManager.getSupportedTranslationLocale());
        if (filterKey != null && filterValue != null) {
            mLogger.debug("using filter key = " + filterKey + ", value = " + filterValue);
            // The return value is dropped, so the condition relies on where adding it to this same
            // query object.
            query.where(filterKey, filterValue);
        }
        return query.all()
                .compose(ContentfulManager.defaultBackoff())
                .timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    /**
     * Fetches a single entry by id. A null content type leaves the type unconstrained, which is
     * how getSimpleNews and getThankYouMessage look entries up by id alone.
     */
    protected Observable<CDAEntry> getContentWithItemId(final String contentTypeId, String itemid) {
        ObserveQuery<CDAEntry> query = mContentfulClient.observe(CDAEntry.class);
        if (contentTypeId != null) {
            query.where("content_type", contentTypeId);
        }
        return query.where("locale", mConfigurationManager.getSupportedTranslationLocale())
                .one(itemid)
                .compose(ContentfulManager.defaultBackoff())
                .timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    /**
     * Restarts every cached load so each subject is refilled with entries in the locale that is
     * now current, because each query reads getSupportedTranslationLocale when it is built. The
     * loads run concurrently and may finish in any order. Single news and thank-you lookups are
     * not cached, so they are not reloaded here.
     */
    @Override
    public void resetTranslationsAfterLanguageChange() {
        loadThankYouMessages();
        loadFAQ();
        loadCampaignTutorial();
        loadKeyFacts();
        loadCampaignData();
        loadHomeScreenHeaderImages();
        loadAboutUs();
        loadImprint();
        loadPrivacyPolicy();
        loadCampaignChangeTutorials();
        loadOurImpact();
        loadWhatWeDo();
    }

    // transform a CDAArray to CDAEntries on the computation thread
    protected <T, R> Observable.Transformer<CDAArray, CDAEntry> transformCDAArrayToCDAEntry(Subject<T, R> nullSubject) {
        // Switches to the computation scheduler and flattens each array's entries map into single
        // entries. An array with no items first publishes null to the given subject. A list load
        // then still ends with an empty list, so zero key facts publish null and then []. A
        // take(1) load completes with no item, so its subject keeps null.
        return tObservable ->
                tObservable.observeOn(Schedulers.computation())
                        .doOnNext(cdaArray -> {
                            mLogger.debug("received cdaArray, size = " + cdaArray.items().size());
                            if (cdaArray.items().isEmpty() && nullSubject != null) {
                                nullSubject.onNext(null);
                            }
                        })
                        .flatMap(cdaArray -> Observable.from(cdaArray.entries().values()));
    }

    /**
     * Loads only when no load is running and the cached list is missing, null or empty. A
     * non-empty list is then served from the subject until a language change reloads it.
     * Subscribers first receive the current value, which on the first call is the initial empty
     * list.
     */
    @Override
    public Observable<List<ThankYouMessage>> getThankYouMessages() {
        mLogger.debug("");
        if (mThankYouMessagesSubscription.isUnsubscribed() &&
                (!mThankyouMessagesSubject.hasValue() || mThankyouMessagesSubject.getValue() == null
                        || mThankyouMessagesSubject.getValue().size() == 0)) {
            loadThankYouMessages();
        }
        return mThankyouMessagesSubject.asObservable();
    }

    private void loadThankYouMessages() {
       // Fetches only the active campaign's messages. onErrorResumeNext turns a failure that
       // outlasts the retries into an empty list, so a failed fetch publishes [] through the
       // success callback.
       mThankYouMessagesSubscription = getContentWithCampaignFilter(THANKYOU_MESSAGE_CT_ID)
                .compose(transformCDAArrayToCDAEntry(mThankyouMessagesSubject))
                .flatMap(cdaEntry -> fillInDataFromCDAEntry(cdaEntry, ThankYouMessage.class))
                .toList()
                .onErrorResumeNext(throwable -> {
                    mLogger.warning("error receiving messages = " + throwable.toString());
                    return Observable.just(new ArrayList());
                })
                .subscribe(thankyouMessages -> {
                    mLogger.debug("received messages size = " + thankyouMessages.size());
                    mThankyouMessagesSubject.onNext(thankyouMessages);
                }, throwable -> {
                    mThankyouMessagesSubject.onNext(new ArrayList<>());
                });
    }

    /**
     * Same reload rule as getThankYouMessages.
     */
    @Override
    public Observable<List<FaqItem>> getFAQs() {
        mLogger.debug("");
        if (mFaqsSubscription.isUnsubscribed() && (!mFaqsSubject.hasValue() || mFaqsSubject.getValue() == null
         || mFaqsSubject.getValue().size() == 0)) {
            loadFAQ();
        }
        return mFaqsSubject.asObservable();
    }

    private void loadFAQ() {
        // load FAQ with both default (campaign == default) as well as the one for the active campaign
        Observable<CDAEntry> defaultFaqObservable = getContentWithFilter(FAQ_CT_ID, "fields.campaign", "default")
                .compose(transformCDAArrayToCDAEntry(mFaqsSubject));

        Observable<CDAEntry> campaignFaqObservable = getContentWithCampaignFilter(FAQ_CT_ID)
                .compose(transformCDAArrayToCDAEntry(mFaqsSubject));

        // concat subscribes to the campaign query only after the default query completes, so the
        // two requests run one after the other. All entries are then sorted ascending by order. An
        // empty default result publishes null before the sorted list arrives, and any error
        // publishes null.
        mFaqsSubscription = Observable.concat(defaultFaqObservable, campaignFaqObservable)
                .flatMap(cdaEntry -> fillInDataFromCDAEntry(cdaEntry, FaqItem.class))
                .toSortedList((faq, faq2) -> new Integer(faq.getOrder()).compareTo(faq2.getOrder()))
                .subscribe(faqs -> {
                    mLogger.debug("received faqs size = " + faqs.size());
                    mFaqsSubject.onNext(faqs);
                }, throwable -> {
                    mLogger.warning("error receiving faqs = " + throwable.toString());
                    mFaqsSubject.onNext(null);
                });
    }

    /**
     * Same reload rule as getThankYouMessages.
     */
    @Override
    public Observable<List<CampaignTutorial>> getCampaignTutorials() {
        mLogger.debug("");
        if (mTutorialsSubscription.isUnsubscribed() && (!mTutorialsSubject.hasValue() || mTutorialsSubject.getValue() == null
         || mTutorialsSubject.getValue().size() == 0)) {
            loadCampaignTutorial();
        }
        return mTutorialsSubject.asObservable();
    }

    private void loadCampaignTutorial() {
        // Fetches tutorials for every campaign and sorts them ascending by order.
        // getTutorialsObservable exposes the same subject without loading.
        mTutorialsSubscription = getContent(CAMPAIGN_TUTORIAL_NEW)
                .compose(transformCDAArrayToCDAEntry(mTutorialsSubject))
                .flatMap(cdaEntry -> fillInDataFromCDAEntry(cdaEntry, CampaignTutorial.class))
                .toSortedList((tutorial, tutorial2) -> new Integer(tutorial.getOrder()).compareTo(tutorial2.getOrder()))
                .subscribe(tutorials -> {
                    mLogger.debug("received campaign tutorials size = " + tutorials.size());
                    mTutorialsSubject.onNext(tutorials);
                }, throwable -> {
                    mLogger.warning("error receiving campaign tutorials = " + throwable.toString());
                    // Publish an empty list so the subject stays open for later reloads.
                    mTutorialsSubject.onNext(new ArrayList<>());
                });
    }

    /**
     * Loads only while the subject has never received a value. After a success, an error or an
     * empty result has published something, including null, only
     * resetTranslationsAfterLanguageChange reloads it.
     */
    @Override
    public Observable<WhatWeDo> getWhatWeDo() {
        mLogger.debug("");
        if (mWhatWeDoSubscription.isUnsubscribed() && !mWhatWeDoSubject.hasValue()) {
            loadWhatWeDo();
        }
        return mWhatWeDoSubject.asObservable();
    }

    private void loadWhatWeDo() {
        // take(1) keeps the first mapped entry and completes, so further entries of this type are
        // ignored. Which entry comes first follows the iteration order of the array's entries map.
        mWhatWeDoSubscription = getContent(WHATWEDO_CT_ID)
                .compose(transformCDAArrayToCDAEntry(mWhatWeDoSubject))
                .flatMap(cdaEntry -> fillInDataFromCDAEntry(cdaEntry, WhatWeDo.class))
                .take(1)
                .subscribe(whatWeDo -> {
                    mLogger.debug("received what we do = " + whatWeDo.toString());
                    mWhatWeDoSubject.onNext(whatWeDo);
                }, throwable -> {
                    mLogger.warning("error receiving what we do = " + throwable.toString());
                    // Publish null so the subject stays open for later loads.
                    mWhatWeDoSubject.onNext(null);
                });
    }

    /**
     * Same reload rule as getThankYouMessages.
     */
    @Override
    public Observable<List<KeyFact>> getKeyFacts() {
        mLogger.debug("");
        if (mKeyFactsSubscription.isUnsubscribed() && (!mKeyFactsSubject.hasValue() || mKeyFactsSubject.getValue() == null
                || mKeyFactsSubject.getValue().size() == 0)) {
            loadKeyFacts();
        }
        return mKeyFactsSubject.asObservable();
    }

    /**
     * Any error publishes null rather than an empty list. The getter treats null like an empty
     * list, so the next getKeyFacts call retries.
     */
    private void loadKeyFacts() {
        mKeyFactsSubscription = getContent(KEY_FACTS_CT_ID)
                .compose(transformCDAArrayToCDAEntry(mKeyFactsSubject))
                .flatMap(cdaEntry -> fillInDataFromCDAEntry(cdaEntry, KeyFact.class))
                .toSortedList((keyfact, keyfact2) -> new Integer(keyfact.getOrder()).compareTo(keyfact2.getOrder()))
                .subscribe(keyfacts -> {
                    mLogger.debug("received keyfacts size = " + keyfacts.size());
                    mKeyFactsSubject.onNext(keyfacts);
                }, throwable -> {
                    mLogger.warning("error receiving keyfacts = " + throwable.toString());
                    mKeyFactsSubject.onNext(null);
                });
    }

    /**
     * Unlike the other getters it ignores the cached value, so every call made after the previous
     * load has finished starts a new fetch. Calls made while a load is running share the same
     * subject.
     */
    @Override
    public Observable<CampaignData> getCampaignData() {
        mLogger.debug("");

        // start loading campaign data and don't resubscribe to observable!
        if (mCampaignDataSubscription.isUnsubscribed()) {
            loadCampaignData();
        }
        return mCampaignDataSubject.asObservable();
    }

    private void loadCampaignData() {
        // take(1) publishes the first campaignData entry for the active campaign.
        // getLastCampaignData reads the same subject synchronously.
        mCampaignDataSubscription = getContentWithCampaignFilter(CAMPAIGN_DATA)
                .compose(transformCDAArrayToCDAEntry(mCampaignDataSubject))
                .flatMap(cdaEntry -> fillInDataFromCDAEntry(cdaEntry, CampaignData.class))
                .take(1)
                .subscribe(campaignData -> {
                    mLogger.debug("received campaignData = " + campaignData.toString());
                    mCampaignDataSubject.onNext(campaignData);
                }, throwable -> {
                    mLogger.warning("error receiving campaignData = " + throwable.toString());
                    mCampaignDataSubject.onNext(null);
                });
    }

    /**
     * Returns null before any load has published, and also when a load published null after an
     * error or an empty result.
     */
    @Override
    public CampaignData getLastCampaignData() {
        return mCampaignDataSubject.hasValue() ? mCampaignDataSubject.getValue() : null;
    }

    /**
     * Same reload rule as getThankYouMessages.
     */
    @Override
    public Observable<List<HomeScreenHeaderImage>> getHomeScreenHeaderImages() {
        mLogger.debug("");
        if (mHomeScreenHeaderImagesSubscription.isUnsubscribed() && (!mHomeScreenHeaderImagesSubject.hasValue()
         || mHomeScreenHeaderImagesSubject.getValue() == null || mHomeScreenHeaderImagesSubject.getValue().size() == 0)) {
            loadHomeScreenHeaderImages();
        }
        return mHomeScreenHeaderImagesSubject.asObservable();
    }

    private void loadHomeScreenHeaderImages() {
        mLogger.debug("fetching home screen header images");

        // first make sure contentful setup is completed
        // this race condition happens when contentful hasn't been setup yet (i.e. the config is not loaded yet)
        // and getHomeScreenHeaderImage is called
        mHomeScreenHeaderImagesSubscription = Observable.zip(mContentfulApiSetupSubject,
                mContentfulApiSetupSubject.take(1).flatMap(setup -> setup
                        ? getContentWithCampaignFilter(HOMESCREEN_HEADER_IMAGE_NEW)
                        : Observable.just(new CDAArray())), (contentfulSetup, array) -> {
                    mLogger.info("contentfulSetup = " + contentfulSetup);
                    // A false flag retries setupCmsManager and passes an empty array on, so this
                    // load ends with an empty list. Because the cached list is empty, the next
                    // getter call reloads.
                    if (!contentfulSetup) {
                        setupCmsManager();
                        return new CDAArray();
                    }
                    return array;
                })
                .compose(transformCDAArrayToCDAEntry(mHomeScreenHeaderImagesSubject))
                .flatMap(cdaEntry -> fillInDataFromCDAEntry(cdaEntry, HomeScreenHeaderImage.class))
                .toList()
                .subscribe(
                        homeScreenHeaderImages -> {
                            mLogger.debug("received homeScreenHeaderImages size = " + homeScreenHeaderImages.size());
                            mHomeScreenHeaderImagesSubject.onNext(homeScreenHeaderImages);
                        }, throwable -> {
                            mLogger.warning("error receiving homeScreenHeaderImages = " + throwable.toString());
                            // Publish an empty list so the subject stays open for later loads.
                            mHomeScreenHeaderImagesSubject.onNext(new ArrayList<>());
                        }
                );
    }

    /**
     * Single-item reload rule as in getWhatWeDo.
     */
    @Override
    public Observable<AboutUs> getAboutUs() {
        mLogger.debug("");
        if (mAboutUsSubscription.isUnsubscribed() && !mAboutUsSubject.hasValue()) {
            loadAboutUs();
        }
        return mAboutUsSubject.asObservable();
    }

    private void loadAboutUs() {
        // Fetches About Us content without a campaign filter and keeps the first entry. Any error
        // publishes null, which stops getAboutUs from reloading.
        mAboutUsSubscription = getContent(ABOUT_US_NEW_CT_ID)
                .observeOn(Schedulers.computation())
                .compose(transformCDAArrayToCDAEntry(mAboutUsSubject))
                .flatMap(cdaEntry -> fillInDataFromCDAEntry(cdaEntry, AboutUs.class))
                .take(1)
                .subscribe(aboutUs -> {
                    mLogger.debug("received aboutUs = " + aboutUs.toString());
                    mAboutUsSubject.onNext(aboutUs);
                }, throwable -> {
                    mLogger.warning("error receiving aboutUs = " + throwable.toString());
                    mAboutUsSubject.onNext(null);
                });
    }

    /**
     * Single-item reload rule as in getWhatWeDo.
     */
    @Override
    public Observable<Imprint> getImprint() {
        mLogger.debug("");
        if (mImprintSubscription.isUnsubscribed() && !mImprintSubject.hasValue()) {
            loadImprint();
        }
        return mImprintSubject.asObservable();
    }

    private void loadImprint() {
        // Same first-entry pattern as loadAboutUs: no campaign filter, and an error publishes
        // null.
        mImprintSubscription = getContent(IMPRINT_CT_ID)
                .compose(transformCDAArrayToCDAEntry(mImprintSubject))
                .flatMap(cdaEntry -> fillInDataFromCDAEntry(cdaEntry, Imprint.class))
                .take(1)
                .subscribe(imprint -> {
                    mLogger.debug("received imprint = " + imprint.toString());
                    mImprintSubject.onNext(imprint);
                }, throwable -> {
                    mLogger.warning("error receiving imprint = " + throwable.toString());
                    mImprintSubject.onNext(null);
                });
    }

    /**
     * Single-item reload rule as in getWhatWeDo.
     */
    @Override
    public Observable<PrivacyPolicy> getPrivacyPolicy() {
        mLogger.debug("");
        if (mPrivacyPolicySubscription.isUnsubscribed() && !mPrivacyPolicySubject.hasValue()) {
            loadPrivacyPolicy();
        }
        return mPrivacyPolicySubject.asObservable();
    }

    private void loadPrivacyPolicy() {
        // Same first-entry pattern as loadAboutUs: no campaign filter, and an error publishes
        // null.
        mPrivacyPolicySubscription = getContent(PRIVACY_POLICY_CT_ID)
                .compose(transformCDAArrayToCDAEntry(mPrivacyPolicySubject))
                .flatMap(cdaEntry -> fillInDataFromCDAEntry(cdaEntry, PrivacyPolicy.class))
                .take(1)
                .subscribe(privacyPolicy -> {
                    mLogger.debug("received privacyPolicy = " + privacyPolicy.toString());
                    mPrivacyPolicySubject.onNext(privacyPolicy);
                }, throwable -> {
                    mLogger.warning("error receiving privacyPolicy = " + throwable.toString());
                    mPrivacyPolicySubject.onNext(null);
                });
    }

    /**
     * Same reload rule as getThankYouMessages.
     */
    @Override
    public Observable<List<CampaignChangeTutorial>> getCampaignChangeTutorials() {
        mLogger.debug("");
        if (mCampaignChangeTutorialsSubscription.isUnsubscribed() && (!mCampaignChangeTutorialsSubject.hasValue()
         || mCampaignChangeTutorialsSubject.getValue() == null || mCampaignChangeTutorialsSubject.getValue().size() == 0)) {
            loadCampaignChangeTutorials();
        }
        return mCampaignChangeTutorialsSubject.asObservable();
    }

    private void loadCampaignChangeTutorials() {
        // Filters by the active campaign and sorts ascending by order.
        // getCampaignChangeTutorialsObservable exposes the same subject without loading.
        mCampaignChangeTutorialsSubscription = getContentWithCampaignFilter(CAMPAIGN_CHANGE_TUTORIAL_CT_ID)
                .compose(transformCDAArrayToCDAEntry(mCampaignChangeTutorialsSubject))
                .flatMap(cdaEntry -> fillInDataFromCDAEntry(cdaEntry, CampaignChangeTutorial.class))
                .toSortedList((tutorial, tutorial2) -> new Integer(tutorial.getOrder()).compareTo(tutorial2.getOrder()))
                .subscribe(tutorials -> {
                    mLogger.debug("received campaign change tutorials size = " + tutorials.size());
                    mCampaignChangeTutorialsSubject.onNext(tutorials);
                }, throwable -> {
                    mLogger.warning("error receiving campaign change tutorials = " + throwable.toString());
                    // Publish an empty list so the subject stays open for later loads.
                    mCampaignChangeTutorialsSubject.onNext(new ArrayList<>());
                });
    }

    /**
     * Same reload rule as getThankYouMessages.
     */
    @Override
    public Observable<List<OurImpact>> getOurImpact() {
        mLogger.debug("");
        if (mOurImpactSubscription.isUnsubscribed() && (!mOurImpactSubject.hasValue() || mOurImpactSubject.getValue() == null
         || mOurImpactSubject.getValue().size() == 0)) {
            loadOurImpact();
        }
        return mOurImpactSubject.asObservable();
    }

    private void loadOurImpact() {
        // Fetches entries without a campaign filter and sorts them ascending by order. An error
        // publishes null, which makes the next getOurImpact call reload.
        mOurImpactSubscription = getContent(OUR_IMPACT_CT_ID)
                .compose(transformCDAArrayToCDAEntry(mOurImpactSubject))
                .flatMap(cdaEntry -> fillInDataFromCDAEntry(cdaEntry, OurImpact.class))
                .toSortedList((ourImpact, ourImpact2) -> new Integer(ourImpact.getOrder()).compareTo(ourImpact2.getOrder()))
                .subscribe(ourImpactList -> {
                    mLogger.debug("received our impact size = " + ourImpactList.size());
                    mOurImpactSubject.onNext(ourImpactList);
                }, throwable -> {
                    mLogger.warning("error receiving our impact = " + throwable.toString());
                    mOurImpactSubject.onNext(null);
                });
    }

    /**
     * Fetches one entry by id into a new PublishSubject on each call. Starting a new request
     * cancels the previous one, so the caller of an earlier request receives nothing more. A
     * PublishSubject delivers only to subscribers attached when the entry arrives, and the success
     * path never calls onCompleted, so subscribers see at most one item and no completion.
     */
    @Override
    public Observable<SimpleNews> getSimpleNews(String newsId) {
        mLogger.debug("");
        final PublishSubject<SimpleNews> simpleNewsSubject = PublishSubject.create();
        if (!mSimpleNewsSubscription.isUnsubscribed()) {
            mSimpleNewsSubscription.unsubscribe();
        }
        mSimpleNewsSubscription = getContentWithItemId(null, newsId)
                .flatMap(cdaEntry -> fillInDataFromCDAEntry(cdaEntry, SimpleNews.class))
                .take(1)
                .subscribe(simpleNews -> {
                    mLogger.debug("received simpleNews = " + simpleNews.toString());
                    simpleNewsSubject.onNext(simpleNews);
                }, throwable -> {
                    mLogger.warning("error receiving simpleNews = " + throwable.toString());
                    simpleNewsSubject.onError(throwable);
                });

        return simpleNewsSubject.asObservable();
    }

    /**
     * Returns the tutorials subject without starting a load, so it replays whatever the last load
     * left, or the initial empty list.
     */
    @Override
    public Observable<List<CampaignTutorial>> getTutorialsObservable() {
        return mTutorialsSubject.asObservable();
    }

    /**
     * Replays the latest setup flag. A subscriber that arrives before any setup attempt waits
     * until a flag is published.
     */
    @Override
    public Observable<Boolean> getContentfulClientSetupObservable() {
        return mContentfulApiSetupSubject.asObservable();
    }

    /**
     * Returns the subject without starting a load, replaying the last loaded list or the initial
     * empty list.
     */
    @Override
    public Observable<List<CampaignChangeTutorial>> getCampaignChangeTutorialsObservable() {
        return mCampaignChangeTutorialsSubject.asObservable();
    }

    /**
     * Appends one query parameter, with ? before the first and & before later ones. For example,
     * addSuffix("", "fm=png") gives "?fm=png" and addSuffix("?fm=png", "q=80") gives
     * "?fm=png&q=80". A null or empty param returns the suffix unchanged.
     */
    static String addSuffix(String suffix, String param) {
        if (param != null && !param.isEmpty()) {
            if (suffix == null || suffix.isEmpty()) {
                suffix = "?";
            } else {
                suffix = suffix + "&";
            }
            suffix = suffix + param;
        }
        return suffix;
    }

    public static Uri getOptimizedImageUri(String imageUrl, String format, int quality, int width, int height,
                                           String fit) {
        Uri returnUri = null;
        String suffix = "";

        if (imageUrl != null) {
            if (!imageUrl.contains("contentful.com")) {
                // this is an external image
                returnUri = Uri.parse(imageUrl);
            } else {
                // screenshot builds always use lossless images
                if (mRunningForScreenshots) {
                    format = "png";
                    quality = 100;
                }
                if (format != null) {
                    suffix = addSuffix(suffix, "fm=" + format);
                }
                if (quality != 0) {
                    suffix = addSuffix(suffix, "q=" + quality);
                }
                if (width != 0) {
                    suffix = addSuffix(suffix, "w=" + width);
                }
                if (height != 0) {
                    suffix = addSuffix(suffix, "h=" + height);
                }
                if (fit != null) {
                    suffix = addSuffix(suffix, "fit=" + fit);
                }

                try {
                    // load over https and add the scheme to protocol-relative urls
                    String urlToLoad = (imageUrl + suffix).replace("http://", "https://");
                    if (!urlToLoad.contains("https:")) {
                        urlToLoad = "https:" + urlToLoad;
                    }

                    returnUri = Uri.parse(urlToLoad);
                } catch (Exception e) {
                    mLogger.warning("getAssetImageUri error = " + e.toString());
                    LoggerHelper.logException(null, e, null, "ContentfulManager", "error parsing image url = " + imageUrl);
                    // try again ignoring any contentful params
                    try {
                        returnUri = Uri.parse(imageUrl);
                    } catch (Exception e2) {
                        mLogger.warning("getAssetImageUri: Caught Exception in  error handler = " + e2.toString());
                        LoggerHelper.logException(null, e2, null, "ContentfulManager", "2nd level error parsing image url = " + imageUrl);
                    }
                }

            }

        }

        return returnUri;
    }

    /**
     * A null asset gives null; otherwise the asset's url goes through getOptimizedImageUri with
     * the same parameters.
     */
    public static Uri getAssetImageUri(CDAAsset asset, String format, int quality, int width, int height,
                                       String fit) {
        if (asset == null) return null;

        return getOptimizedImageUri(asset.url(), format, quality, width, height, fit);
    }

    // loads a single asset by its id
    @Override
    public Observable<CDAAsset> getAssetForId(String id) {
        // Unlike the entry queries this has a timeout but no retry, and it needs the client that
        // setupCmsManager builds.
        return ((ObserveQuery<CDAAsset>)mContentfulClient.observe(CDAAsset.class)
                .where("locale", mConfigurationManager.getSupportedTranslationLocale()))
                .one(id)
                .timeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    /**
     * Same one-shot pattern as getSimpleNews: a new PublishSubject on each call, cancellation of
     * the previous request, at most one item and no completion. Errors are forwarded once the
     * retries in getContentWithItemId are used up.
     */
    @Override
    public Observable<ThankYouMessage> getThankYouMessage(String thankYouUri) {
        mLogger.debug("");
        final PublishSubject<ThankYouMessage> thankYouMessageSubject = PublishSubject.create();
        if (!mThankYouMessageSubscription.isUnsubscribed()) {
            mThankYouMessageSubscription.unsubscribe();
        }
        mThankYouMessageSubscription = getContentWithItemId(null, thankYouUri)
                .flatMap(cdaEntry -> fillInDataFromCDAEntry(cdaEntry, ThankYouMessage.class))
                .take(1)
                .subscribe(thankYouMessage -> {
                    mLogger.debug("received thankYouMessage = " + thankYouMessage.toString());
                    thankYouMessageSubject.onNext(thankYouMessage);
                }, throwable -> {
                    mLogger.warning("error receiving thankYouMessage = " + throwable.toString());
                    thankYouMessageSubject.onError(throwable);
                });

        return thankYouMessageSubject.asObservable();
    }

    /**
     * Used by getContentWithFilter and getContentWithItemId; getAssetForId does not retry.
     */
    private static <T> Observable.Transformer<T, T> defaultBackoff() {
        return exponentialBackoff(2, TimeUnit.SECONDS, 3);
    }

    // retries up to 'times' times, waiting n^retry - 1 time units before each retry
    private static <T> Observable.Transformer<T, T> exponentialBackoff(final long n, final TimeUnit timeUnit, final int times) {
        // The zip pairs each error with 1..times+1, so there are at most 'times' retries. The
        // error after the last retry is passed on, so a stream that keeps failing ends with
        // onError. With defaultBackoff the waits are 2^1-1=1s, 2^2-1=3s and 2^3-1=7s, 11 seconds
        // in all.
        return observable -> observable.retryWhen(errors -> errors
                .zipWith(Observable.range(1, times + 1), (throwable, i) -> i > times
                        ? Observable.<Integer>error(throwable) : Observable.just(i))
                .flatMap(retry -> retry)
                .doOnNext(retry -> {
                    mLogger.verbose("hit exponentialBackoff, retry = " + retry + " out of total " + times);
                })
                .flatMap(retryCount -> Observable.timer((long) Math.pow(n, retryCount) - 1, timeUnit)));
    }
}
