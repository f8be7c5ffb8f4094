/*
 * Declares the contract for reaching CMS content as RxJava 1 Observables of the model types and of
 * Contentful CDAAsset. It also has a few synchronous calls for setup state, the latest campaign
 * data and resetting translations. Callers subscribe to the returned Observables, and the
 * interface itself fixes no call order.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAAsset;

import java.util.List;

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

import rx.Observable;

/**
 * CMS manager interface
 */
public interface ICmsManager {

    Observable<Boolean> getContentfulClientSetupObservable();

    void setupCmsManager();

    boolean isCmsManagerSetup();

    Observable<CampaignData> getCampaignData();

    /**
     * Returns CampaignData directly rather than through an Observable, so it can be read without
     * subscribing.
     */
    CampaignData getLastCampaignData();

    Observable<List<CampaignTutorial>> getTutorialsObservable();

    Observable<AboutUs> getAboutUs();

    Observable<List<OurImpact>> getOurImpact();

    Observable<List<KeyFact>> getKeyFacts();

    /**
     * Unlike the other content getters, this one and getThankYouMessage take a String initiator
     * argument.
     */
    Observable<SimpleNews> getSimpleNews(String initiator);

    Observable<CDAAsset> getAssetForId(String id);

    Observable<List<ThankYouMessage>> getThankYouMessages();

    Observable<ThankYouMessage> getThankYouMessage(String initiator);

    Observable<WhatWeDo> getWhatWeDo();

    Observable<Imprint> getImprint();

    Observable<PrivacyPolicy> getPrivacyPolicy();

    Observable<List<FaqItem>> getFAQs();

    Observable<List<CampaignTutorial>> getCampaignTutorials();

    Observable<List<CampaignChangeTutorial>> getCampaignChangeTutorials();

    /**
     * Declares the same return type as getCampaignChangeTutorials, and the signatures alone do not
     * tell the two apart.
     */
    Observable<List<CampaignChangeTutorial>> getCampaignChangeTutorialsObservable();

    void resetTranslationsAfterLanguageChange();

    Observable<List<HomeScreenHeaderImage>> getHomeScreenHeaderImages();

}
