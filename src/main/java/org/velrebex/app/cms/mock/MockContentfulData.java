/*
 * Builds hard-coded model objects in memory and returns each one wrapped in an RxJava Observable,
 * with no network or CMS access. Single-object getters use Observable.just, which emits one item
 * and then completes. List getters fill an ArrayList and pass it to Observable.from, which emits
 * every element as a separate item in list order. The list getters therefore emit individual
 * items, whereas the matching ICmsManager methods declare an Observable of a List.
 */
package org.velrebex.app.cms.mock;

import com.contentful.java.cda.CDAAsset;

import java.util.ArrayList;
import java.util.List;

import org.velrebex.app.cms.models.AboutUs;
import org.velrebex.app.cms.models.CampaignData;
import org.velrebex.app.cms.models.KeyFact;
import org.velrebex.app.cms.models.OurImpact;
import org.velrebex.app.cms.models.ThankYouMessage;

import rx.Observable;

/**
 * Mock CMS data.
 */
public class MockContentfulData {
    /**
     * Get mock About us.
     * @return Mock About us
     */
    public static Observable<AboutUs> getMockAboutUs() {
        // Each field is set through setters on a freshly constructed object, and these static
        // methods share no state, so every call returns a new instance.
        AboutUs aboutUs = new AboutUs();
        aboutUs.setTitle("About us");
        // The body text is an HTML fragment assembled by string concatenation, with paragraphs
        // wrapped in p tags and newlines between the pieces.
        aboutUs.setAboutUs("<p>VelreBex is an initiative of the United Nations World Food Programme (WFP). WFP is the world’s largest humanitarian agency fighting hunger. Each year, WFP reaches 80 million people with food assistance in around 80 countries. WFP is 100% voluntarily funded, so every donation counts. WFP’s administrative costs are among  the lowest in the non-profit sector – with 90% of donations going directly to WFP operations that are building a world with zero hunger.</p>\n" +
            "<p>\n" +
            "<p>There are 795 million people in the world today who do not get enough food to lead a healthy and active life. That is about 1 in 9 people globally. Hunger and malnutrition are in fact the number one risk to health worldwide - greater than AIDS, malaria and tuberculosis combined. The good news is that hunger is entirely solvable.</p> \n" +
            "<p>\n" +
            "<p>Smartphone users outnumber hungry children by 20 to 1. VelreBex draws on the idea of crowdfunding. If every one of us makes a small contribution and “shares a meal”, we can really make a difference for children in need!");

        return Observable.just(aboutUs);
    }

    /**
     * Get mock Our impact.
     * @return Mock Our impact
     */
    public static Observable<OurImpact> getMockOurImpact() {
        List<OurImpact> impactList = new ArrayList<>();

        OurImpact ourImpact = new OurImpact();
        ourImpact.setTitle("Lesotho");
        ourImpact.setDescription("In the summer and fall of 2015, we helped schoolchildren in Lesotho. Together, we shared 1.8 million meals with the children in Lesotho.");
        // Order is 0 here while the key facts use 1 to 4; these values are only stored on the
        // objects, and no sorting happens in this class.
        ourImpact.setOrder(0);
        ourImpact.setSectionTitle("Our impact to date");
        // The icon is a CDAAsset made with its no-argument constructor, with no further setters
        // called here, as with every icon and image in this class.
        ourImpact.setIcon(new CDAAsset());

        impactList.add(ourImpact);

        return Observable.from(impactList);
    }

    /**
     * Get mock Key facts.
     * @return Mock Key facts
     */
    public static Observable<KeyFact> getMockKeyFacts() {
        List<KeyFact> keyFactList = new ArrayList<>();

        KeyFact keyFact1 = new KeyFact();
        keyFact1.setTitle("2 billion smartphone users");
        keyFact1.setDescription("Smartphone users outnumber hungry children by 20 to 1. With VelreBex, the power to change the world is in our pocket.");
        keyFact1.setOrder(1);
        keyFact1.setSectionTitle("Why share the meal?");
        keyFact1.setIcon(new CDAAsset());

        keyFactList.add(keyFact1);

        KeyFact keyFact2 = new KeyFact();
        keyFact2.setTitle("1 in 7 children are hungry");
        keyFact2.setDescription("The number is steadily decreasing. But we believe faster progress is possible with your help.");
        keyFact2.setOrder(2);
        keyFact2.setSectionTitle("Why share the meal?");
        keyFact2.setIcon(new CDAAsset());

        keyFactList.add(keyFact2);

        KeyFact keyFact3 = new KeyFact();
        keyFact3.setTitle("Where it helps the most");
        keyFact3.setDescription("We want to have the biggest possible impact. That's why we focus on where help is most needed.");
        keyFact3.setOrder(3);
        keyFact3.setSectionTitle("Why share the meal?");
        keyFact3.setIcon(new CDAAsset());

        keyFactList.add(keyFact3);

        KeyFact keyFact4 = new KeyFact();
        keyFact4.setTitle("Every meal shared counts");
        // Java does not interpolate the dollar token, so the description holds the literal text
        // $mealpricewithcurrency.
        keyFact4.setDescription("It costs $mealpricewithcurrency to feed one hungry child for a day.");
        keyFact4.setOrder(4);
        keyFact4.setSectionTitle("Why share the meal?");
        keyFact4.setIcon(new CDAAsset());

        keyFactList.add(keyFact4);

        // With four entries added, a subscriber receives keyFact1 through keyFact4 as four
        // separate onNext calls in that order, then onCompleted.
        return Observable.from(keyFactList);
    }

    /**
     * Get mock Thank you messages.
     * @return Mock Thank you messages
     */
    public static Observable<ThankYouMessage> getMockThankYouMessages() {
        List<ThankYouMessage> thankYouMessageList = new ArrayList<>();

        ThankYouMessage thankYouMessage1 = new ThankYouMessage();
        thankYouMessage1.setText("Meet 10-year-old Layla, one of the children we are helping in Zaatari refugee camp. She loves math and her favourite food is Shushbarak, traditional Syrian dumplings filled with minced meat that are cooked in a yoghurt stew.");
        thankYouMessage1.setImg(new CDAAsset());

        thankYouMessageList.add(thankYouMessage1);

        // The list holds a single message, so the Observable emits one item and completes, much as
        // Observable.just would.
        return Observable.from(thankYouMessageList);
    }

    /**
     * Get mock Campaign overview.
     * @return Mock Campaign overview
     */
    public static Observable<CampaignData> getMockCampaignOverview() {
        // The CampaignData is left as its constructor produced it, with no setters called.
        CampaignData campaignOverview = new CampaignData();
        return Observable.just(campaignOverview);
    }
}
