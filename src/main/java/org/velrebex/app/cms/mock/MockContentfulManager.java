/*
 * Implements the CMS manager interface by serving content from the MockContentfulData observables
 * rather than a remote client, and caches each content type in a BehaviorSubject that callers
 * observe. Loading getters subscribe to their MockContentfulData source only while no live
 * subscription exists, push the result into the matching subject and return that subject as a
 * read-only observable, so late subscribers get the last value. Readiness is signalled from
 * construction: the constructor emits true on the setup subject, and isCmsManagerSetup returns
 * true. Getters that only return their subject start no load, so their observers get nothing until
 * a value is pushed into that subject.
 */
package org.velrebex.app.cms.mock;

import android.content.Context;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.contentful.java.cda.CDAAsset;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.velrebex.app.cms.ICmsManager;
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
import org.velrebex.app.translation.ITranslationManager;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class MockContentfulManager implements ICmsManager {

    private static final int CONNECTION_TIMEOUT = 15;

    private final Context mContext;
    private final ITranslationManager mTranslationManager;
    private Gson mGson;


    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so anyone observing setup
     * after construction still receives the true emitted in the constructor.
     */
    private Subject<Boolean, Boolean> mContentfulApiSetupSubject = BehaviorSubject.create();

    /**
     * Each Subscription field stops its getter from starting a second load while one is still
     * running, and the subject beside it keeps the latest result for later subscribers.
     */
    private Subscription mTutorialsSubscription;
    /**
     * The subject fields carry no access modifier, so other classes in this package can read them
     * or push values into them directly.
     */
    BehaviorSubject<List<CampaignTutorial>> mTutorialsSubject = BehaviorSubject.create();


    private Subscription mFaqsSubscription;
    BehaviorSubject<List<FaqItem>> mFaqsSubject = BehaviorSubject.create();

    private Subscription mThankYouMessagesSubscription;
    BehaviorSubject<List<ThankYouMessage>> mThankyouMessagesSubject = BehaviorSubject.create();
    /**
     * Keeps the last received thank-you list as well as the subject's copy.
     */
    private List<ThankYouMessage> mThankYouMessages;

    private Subscription mKeyFactsSubscription;
    BehaviorSubject<List<KeyFact>> mKeyFactsSubject = BehaviorSubject.create();

    private Subscription mCampaignOverviewSubscription;
    BehaviorSubject<CampaignData> mCampaignOverviewSubject = BehaviorSubject.create();

    private Subscription mAboutUsSubscription;
    BehaviorSubject<AboutUs> mAboutUsSubject = BehaviorSubject.create();

    private Subscription mPrivacyPolicySubscription;
    BehaviorSubject<PrivacyPolicy> mPrivacyPolicySubject = BehaviorSubject.create();

    private Subscription mImprintSubscription;
    BehaviorSubject<Imprint> mImprintSubject = BehaviorSubject.create();

    private Subscription mHomeScreenHeaderImagesSubscription;
    BehaviorSubject<List<HomeScreenHeaderImage>> mHomeScreenHeaderImagesSubject = BehaviorSubject.create();

    private Subscription mOurImpactSubscription;
    BehaviorSubject<List<OurImpact>> mOurImpactSubject = BehaviorSubject.create();

    private Subscription mCampaignChangeTutorialsSubscription;
    BehaviorSubject<List<CampaignChangeTutorial>> mCampaignChangeTutorialsSubject = BehaviorSubject.create();

    /**
     * This no-op default is replaced by the logger passed to the constructor.
     */
    private IAndroidLogger mLogger = NullAndroidLogger.instance;


    public MockContentfulManager(Context context, Gson gson, ITranslationManager translationManager, IAndroidLogger logger) {
        mContext = context;
        mGson = gson;
        mTranslationManager = translationManager;
        mLogger = logger;

        // The value is emitted before any getter can run, so getContentfulClientSetupObservable
        // reports readiness to its first subscriber.
        mContentfulApiSetupSubject.onNext(true);
    }


    /**
     * There is nothing to set up, because readiness was already signalled in the constructor.
     */
    @Override
    public void setupCmsManager() {}

    @Override
    public boolean isCmsManagerSetup() {
        return true;
    }


    @Override
    public void resetTranslationsAfterLanguageChange() {
    }

    @Override
    public Observable<List<ThankYouMessage>> getThankYouMessages() {
        mLogger.debug("");

        // In RxJava 1, a subscription made with subscribe(onNext, onError) unsubscribes itself
        // once the source completes or fails. As a result, a call made after an earlier load has
        // finished runs the load again and emits again.
        if (mThankYouMessagesSubscription == null || mThankYouMessagesSubscription.isUnsubscribed()) {
            // toList gathers every emitted message into one list and emits that list only after
            // the source completes.
            mThankYouMessagesSubscription = MockContentfulData.getMockThankYouMessages()
                    .toList()
                    .subscribe(thankyouMessages -> {
                        mThankYouMessages = thankyouMessages;
                        mLogger.debug("received messages size = "+mThankYouMessages.size());
                        mThankyouMessagesSubject.onNext(mThankYouMessages);
                    }, throwable -> {
                        mLogger.warning("error receiving messages = "+throwable.toString());
                        // Unlike the other loaders, this one ends the subject with onError. A
                        // BehaviorSubject in the error state hands that error to every later
                        // subscriber and accepts no further values.
                        mThankyouMessagesSubject.onError(throwable);
                    });
        }
        return mThankyouMessagesSubject.asObservable();
    }

    @Override
    public Observable<List<FaqItem>> getFAQs() {
        mLogger.debug("");
        return mFaqsSubject.asObservable();
    }

    @Override
    public Observable<List<CampaignTutorial>> getCampaignTutorials() {
        return null;
    }

    @Override
    public Observable<WhatWeDo> getWhatWeDo() {
        return null;
    }

    public Observable<List<CampaignTutorial>> getTutorials(){
        mLogger.debug("");
        // Every call pushes a fresh empty list, so subscribers here and to getTutorialsObservable,
        // which shares this subject, receive an empty tutorial list on each call.
        mTutorialsSubject.onNext(new ArrayList<>());
        return mTutorialsSubject.asObservable();
    }

    @Override
    public Observable<List<KeyFact>> getKeyFacts() {
        mLogger.debug("");

        if (mKeyFactsSubscription == null || mKeyFactsSubscription.isUnsubscribed()) {
            // toSortedList waits for the source to complete and then emits the facts in ascending
            // getOrder. For example, orders 3, 1, 2 come out as 1, 2, 3. Boxing the first order
            // gives access to compareTo, and the second order is autoboxed.
            mKeyFactsSubscription = MockContentfulData.getMockKeyFacts()
                    .toSortedList((keyfact, keyfact2) -> new Integer(keyfact.getOrder()).compareTo(keyfact2.getOrder()))
                    .subscribe(keyfacts -> {
                        mLogger.debug("received keyfacts size = "+keyfacts.size());
                        mKeyFactsSubject.onNext(keyfacts);
                    }, throwable -> {
                        mLogger.warning("error receiving keyfacts = "+throwable.toString());
                        // On failure, null is pushed instead of an error, so the subject stays
                        // open and a later reload can still emit. Subscribers must therefore
                        // expect a null list.
                        mKeyFactsSubject.onNext(null);
                    });
        }
        return mKeyFactsSubject.asObservable();
    }

    @Override
    public Observable<CampaignData> getCampaignData() {
        mLogger.debug("");

        if (mCampaignOverviewSubscription == null || mCampaignOverviewSubscription.isUnsubscribed()) {
            // The source is subscribed as-is without collecting into a list, so each emitted
            // campaign overview replaces the subject's current value.
            mCampaignOverviewSubscription = MockContentfulData.getMockCampaignOverview()
                    .subscribe(campaignOverview -> {
                        mLogger.debug("received campaignOverview");
                        mCampaignOverviewSubject.onNext(campaignOverview);
                    }, throwable -> {
                        mLogger.warning("error receiving campaignOverview = "+throwable.toString());
                        mCampaignOverviewSubject.onNext(null);
                    });
        }
        return mCampaignOverviewSubject.asObservable();
    }

    @Override
    public CampaignData getLastCampaignData() {
        return null;
    }

    @Override
    public Observable<List<HomeScreenHeaderImage>> getHomeScreenHeaderImages() {
        mLogger.debug("");
        return mHomeScreenHeaderImagesSubject.asObservable();
    }

    @Override
    public Observable<AboutUs> getAboutUs() {
        mLogger.debug("");

        if (mAboutUsSubscription == null || mAboutUsSubscription.isUnsubscribed()) {
            // The load runs only when no earlier load is still subscribed. Each received AboutUs
            // becomes the subject's latest value.
            mAboutUsSubscription = MockContentfulData.getMockAboutUs()
                    .subscribe(aboutUs -> {
                        mLogger.debug("received aboutUs = "+aboutUs.toString());
                        mAboutUsSubject.onNext(aboutUs);
                    }, throwable -> {
                        mLogger.warning("error receiving aboutUs = "+throwable.toString());
                        // As with key facts, failure emits null rather than terminating the
                        // subject.
                        mAboutUsSubject.onNext(null);
                    });
        }
        return mAboutUsSubject.asObservable();
    }

    @Override
    public Observable<Imprint> getImprint() {
        mLogger.debug("");
        return mImprintSubject.asObservable();
    }

    @Override
    public Observable<PrivacyPolicy> getPrivacyPolicy() {
        mLogger.debug("");
        return mPrivacyPolicySubject.asObservable();
    }

    @Override
    public Observable<List<CampaignChangeTutorial>> getCampaignChangeTutorials() {
        mLogger.debug("");
        return mCampaignChangeTutorialsSubject.asObservable();
    }

    @Override
    public Observable<List<OurImpact>> getOurImpact() {
        mLogger.debug("");

        if (mOurImpactSubscription == null || mOurImpactSubscription.isUnsubscribed()) {
            // The items are sorted in the same way as key facts: after completion they are emitted
            // in ascending getOrder, so orders 2, 0, 1 become 0, 1, 2.
            mOurImpactSubscription = MockContentfulData.getMockOurImpact()
                    .toSortedList((ourImpact, ourImpact2) -> new Integer(ourImpact.getOrder()).compareTo(ourImpact2.getOrder()))
                    .subscribe(ourImpactList -> {
                        mLogger.debug("received our impact size = "+ourImpactList.size());
                        mOurImpactSubject.onNext(ourImpactList);
                    }, throwable -> {
                        mLogger.warning("error receiving our impact = "+throwable.toString());
                        // Null marks a failed load while keeping the subject usable for later
                        // loads.
                        mOurImpactSubject.onNext(null);
                    });
        }
        return mOurImpactSubject.asObservable();
    }

    @Override
    public Observable<SimpleNews> getSimpleNews(String newsId) {
        return null;
    }

    @Override
    public Observable<List<CampaignTutorial>> getTutorialsObservable() {
        // This returns the subject without loading anything. It only carries values once
        // getTutorials has pushed its empty list.
        return mTutorialsSubject.asObservable();
    }

    @Override
    public Observable<Boolean> getContentfulClientSetupObservable() {
        // A subscriber here receives true at once, because the value was stored during
        // construction.
        return mContentfulApiSetupSubject.asObservable();
    }

    @Override
    public Observable<List<CampaignChangeTutorial>> getCampaignChangeTutorialsObservable() {
        // This shares its subject with getCampaignChangeTutorials, and neither method pushes a
        // value into it.
        return mCampaignChangeTutorialsSubject.asObservable();
    }

    @Override
    public Observable<CDAAsset> getAssetForId(String id) {
        return null;
    }



    @Override
    public Observable<ThankYouMessage> getThankYouMessage(String thankYouUri) {
        return null;
    }
}
