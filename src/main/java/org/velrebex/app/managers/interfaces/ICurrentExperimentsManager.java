/*
 * Declares experiment name constants and the queries the app uses to branch on active experiment
 * variants, covering the donation button, campaign tutorials and translation key replacements.
 */
package org.velrebex.app.managers.interfaces;

import android.support.v4.util.Pair;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.velrebex.app.cms.models.CampaignTutorial;
import org.velrebex.app.managers.CurrentExperimentsManager;

import rx.Observable;

/**
 * Responsible to keep track of all ongoing experiments and related variants
 */

public interface ICurrentExperimentsManager {

    String DONATION_BUTTON_IMAGE_EXPERIMENT = "donationButtonImage";
    /**
     * Pairs the donation button experiment name with its variant name, localizedDonationButton.
     */
    Pair<String, String> DONATION_BUTTON_LOCALIZED =
            new Pair<>(DONATION_BUTTON_IMAGE_EXPERIMENT, "localizedDonationButton");

    String NEW_TUTORIAL_LAYOUT_EXPERIMENT = "newTutorialLayout";

    String TRANSLATION_KEY_REPLACEMENT_EXPERIMENT = "translationKeyReplacement";


    boolean isDonationButtonExperimentEnabled();

    boolean shouldShowDonationButtonLocalized();

    /**
     * Returns a Transformer, so callers apply it with compose to a stream of tutorial lists and
     * get a list stream back.
     */
    Observable.Transformer<List<CampaignTutorial>, List<CampaignTutorial>> getCampaignTutorials();

    CurrentExperimentsManager.DonationButtonLocalizedConfig getLocalizedDonationButtonAssets(Locale locale);

    Map<String, String> getTranslationKeyReplacements();
}
