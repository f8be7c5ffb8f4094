/*
 * Derives experiment-driven UI choices from the current user's experiment variants, decoding
 * variant payloads into typed configs with Gson. getCampaignTutorials builds an Rx transformer
 * that drops tutorials whose order number is not allowed and emits the rest sorted by order; the
 * allowed numbers come from the "newTutorialLayout" payload or, without one, from the app
 * configuration. Translation-key replacements and the donation-button settings are read from other
 * experiments.
 */
package org.velrebex.app.managers;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.velrebex.app.cms.models.CampaignTutorial;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.managers.interfaces.ICurrentExperimentsManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.user.models.Experiment;

import rx.Observable;

public class CurrentExperimentsManager implements ICurrentExperimentsManager {

    private IAndroidLogger mLogger = NullAndroidLogger.instance;

    private final IConfigurationManager mConfigurationManager;
    private final IUserManager mUserManager;
    private final Gson mGson;

    public CurrentExperimentsManager(IConfigurationManager configurationManager, IUserManager userManager, Gson gson, IAndroidLogger logger) {
        mConfigurationManager = configurationManager;
        mUserManager = userManager;
        mGson = gson;
        mLogger = logger;
    }

    @Override
    public Observable.Transformer<List<CampaignTutorial>, List<CampaignTutorial>> getCampaignTutorials() {
        mLogger.verbose("");

        // The allowed orders are resolved once, when the transformer is built, and captured by the
        // lambda, so later experiment or config changes do not affect a transformer already handed
        // out.
        final List<Integer> validPageOrders;
        Experiment ev = mUserManager.getCurrentUser().getExperimentVariant("newTutorialLayout");
        OnboardingTutorialConfig onboardingTutorialConfig = ev.getPayload(OnboardingTutorialConfig.class, mGson);

        //get the page order from the experiment if it is set, otherwise get the config's order (which we use as the default)
        if(onboardingTutorialConfig != null) {
            mLogger.debug("using experiment order");
            validPageOrders = onboardingTutorialConfig.getTutorials();
        }
        else {
            mLogger.debug("using config order");
            validPageOrders = mConfigurationManager.getCurrentConfig().getTutorialPageOrder();
        }

        // Example: allowed orders [3, 1] and tutorials with orders 2, 3 and 1 leave 3 and 1 after
        // filtering, then emit [1, 3]; the sequence of the allowed list never affects the output
        // order.
        final Observable.Transformer<List<CampaignTutorial>, List<CampaignTutorial>> transformer = tutorials -> tutorials
                .map(campaignTutorials -> filterByPageOrders(validPageOrders, campaignTutorials))
                .flatMap(CurrentExperimentsManager::sortTutorials);

        return transformer;
    }

    /**
     * Removes disallowed entries from the passed list in place through the iterator and returns
     * that same list, so it must be modifiable; an exception while checking one tutorial is logged
     * and that tutorial is kept.
     */
    List<CampaignTutorial> filterByPageOrders(List<Integer> validPageOrders, List<CampaignTutorial> campaignTutorials) {
        Iterator<CampaignTutorial> ci = campaignTutorials.iterator();
        while(ci.hasNext()) {
            CampaignTutorial ct = ci.next();
            mLogger.verbose("checking campaignTutorial order = " + ct.getOrder());
            try {
                boolean isValidPageOrder = validPageOrders.contains(ct.getOrder());
                mLogger.debug("order = " + ct.getOrder() + " found = " + isValidPageOrder);
                if(!isValidPageOrder) {
                    ci.remove();
                }
            }
            catch (Exception e) {
                mLogger.warning("exception = " + e.toString());
            }
        }
        return campaignTutorials;
    }

    /**
     * Emits a single list sorted ascending by order, with equal orders comparing as equal;
     * returned as an Observable so it plugs straight into flatMap.
     */
    static Observable<List<CampaignTutorial>> sortTutorials(List<CampaignTutorial> campaignTutorials) {
        return Observable.from(campaignTutorials)
                .toSortedList((tutorial, tutorial2) -> {
                    int lhs = tutorial.getOrder();
                    int rhs = tutorial2.getOrder();
                    return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
                });
    }

    /**
     * Merges the string maps from every "translationKeyReplacement" variant into one map; on a
     * duplicate key the later variant's value overwrites the earlier one, and no variants give an
     * empty map.
     */
    @Override
    public Map<String, String> getTranslationKeyReplacements() {
        Map<String, String> translationKeysMap = new HashMap<>();
        List<Experiment> experimentVariants = mUserManager.getCurrentUser().getExperimentVariants("translationKeyReplacement");
        Experiment variant;
        for (Iterator<Experiment> iterator = experimentVariants.iterator(); iterator.hasNext(); ) {
            variant = iterator.next();
            Type type = new TypeToken<Map<String, String>>() { }.getType();
            Map<String, String> keys = variant.getPayloadMap(type, mGson);
            translationKeysMap.putAll(keys);
        }
        return translationKeysMap;
    }

    // donation button experiment
    @Override
    public boolean isDonationButtonExperimentEnabled() {
        boolean enabled = mUserManager.getCurrentUser().isExperimentEnabled("donationButtonImage");

        mLogger.debug("enabled = " + enabled);
        return enabled;
    }

    @Override
    public boolean shouldShowDonationButtonLocalized() {
        return mUserManager.getCurrentUser().isExperimentVariantEnabled(DONATION_BUTTON_LOCALIZED);
    }

    /**
     * Decodes the payload of the same "donationButtonImage" experiment checked by
     * isDonationButtonExperimentEnabled into asset names, asset ids and URLs for the button's
     * states.
     */
    @Override
    public DonationButtonLocalizedConfig getLocalizedDonationButtonAssets(Locale currentLocale) {
        DonationButtonLocalizedConfig donationButtonLocalizedConfig = null;
        Experiment variant = mUserManager.getCurrentUser().getExperimentVariant("donationButtonImage");
        donationButtonLocalizedConfig = variant.getPayload(DonationButtonLocalizedConfig.class, mGson);
        return donationButtonLocalizedConfig;
    }

    /**
     * Gson model of the donation button payload; the SerializedName annotations map the snake_case
     * JSON keys to these fields, and each asset comes as a normal and a pressed variant.
     */
    public class DonationButtonLocalizedConfig {
        @Expose
        @SerializedName("local_asset_normal")
        private String localAssetNormal;

        @Expose
        @SerializedName("local_asset_pressed")
        private String localAssetPressed;

        @Expose
        @SerializedName("contentful_asset_id_normal")
        private String contentfulAssetIdNormal;

        @Expose
        @SerializedName("contentful_asset_id_pressed")
        private String contentfulAssetIdPressed;

        @Expose
        @SerializedName("asset_url_normal")
        private String assetUrlNormal;

        @Expose
        @SerializedName("asset_url_pressed")
        private String assetUrlPressed;

        public String getLocalAssetNormal() {
            return localAssetNormal;
        }

        public String getLocalAssetPressed() {
            return localAssetPressed;
        }

        public String getContentfulAssetIdNormal() {
            return contentfulAssetIdNormal;
        }

        public String getContentfulAssetIdPressed() {
            return contentfulAssetIdPressed;
        }

        public String getAssetUrlNormal() {
            return assetUrlNormal;
        }

        public String getAssetUrlPressed() {
            return assetUrlPressed;
        }
    }

    /**
     * Payload of the "newTutorialLayout" experiment: a "tutorials" array holding the tutorial
     * order numbers to keep.
     */
    class OnboardingTutorialConfig {
        @Expose
        @SerializedName("tutorials")
        private List<Integer> tutorials;

        public List<Integer> getTutorials() {
            return tutorials;
        }
    }
}
