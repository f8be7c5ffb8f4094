/*
 * Holds the app-wide configuration read from JSON by Gson: campaigns, content space, endpoints,
 * currencies, translation availability, and the donation and subscription blocks. Beyond plain
 * getters it resolves derived values: the active CampaignConfig, the Currency for a country with
 * USD fallbacks, and a supported translation locale string or locale list built from
 * translationsAvailable. isValid tells whether the fields the rest of the app needs are present.
 */
package org.velrebex.app.configuration.models;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Class to store provider config info
 */
public class Config {
    /**
     * Reference sentinel; isValid rejects this exact instance.
     */
    public static final Config Empty = new Config();

    @Expose private String                                  app;
    @Expose private String                                  minAndroidVersion;
    @Expose private String                                  activeCampaign;
    @Expose Map<String, CampaignConfig>                     campaigns = new HashMap<>();
    @Expose CampaignConfig.ContentSpace                     appContentSpace;
    @Expose private String                                  defaultLanguage = "";
    @Expose private String                                  defaultRegion;
    @Expose private String                                  defaultLocale = "";
    @Expose private String                                  translationEndpoint;
    @Expose private String                                  contentfulEndpoint;
    @Expose private Map<String, List<String>>               translationsAvailable = new HashMap<>();
    @Expose private Map<String, Currency>                   currencies = new HashMap<>();
    @Expose private Map<String, String>                     currenciesByCountry = new HashMap<>();
    @Expose private boolean                                 seasonalSharingEnabled = false;
    /**
     * This order is used when the JSON supplies no tutorialPageOrder.
     */
    @Expose private List<Integer>                           tutorialPageOrder = new ArrayList<>(Arrays.asList(1, 2, 3));
    @Expose private int                                     homeScreenHeaderImageIndex = 0;
    /**
     * Read from the "donations" key and null when absent, unlike subscriptionConfig, which
     * defaults to SubscriptionConfig.Empty.
     */
    @Expose @SerializedName("donations") private DonationConfig donationConfig;
    @Expose @SerializedName("subscriptions") private SubscriptionConfig subscriptionConfig = SubscriptionConfig.Empty;
    @Expose private String                                  contentFeedEndpoint;

    @Override
    public String toString() {
        return "Config(app=" + this.getApp() + ", minAndroidVersion=" + this.getMinAndroidVersion() + ", activeCampaign=" + this.getActiveCampaign() + ", campaigns=" + this.campaigns + ", appContentSpace=" + this.getAppContentSpace() + ", defaultLanguage=" + this.getDefaultLanguage() + ", defaultRegion=" + this.getDefaultRegion() + ", defaultLocale=" + this.getDefaultLocale() + ", translationEndpoint=" + this.getTranslationEndpoint() + ", contentfulEndpoint=" + this.getContentfulEndpoint() + ", translationsAvailable=" + this.getTranslationsAvailable() + ", currencies=" + this.getCurrencies() + ", currenciesByCountry=" + this.getCurrenciesByCountry() + ", seasonalSharingEnabled=" + this.isSeasonalSharingEnabled() + ", tutorialPageOrder=" + this.getTutorialPageOrder() + ", homeScreenHeaderImageIndex=" + this.getHomeScreenHeaderImageIndex() + ", donationConfig=" + this.getDonationConfig() + ", subscriptionConfig=" + this.getSubscriptionConfig() + ", contentFeedEndpoint=" + this.getContentFeedEndpoint() + ")";
    }

    public String getApp() {
        return app;
    }

    public String getMinAndroidVersion() {
        return minAndroidVersion;
    }

    public String getActiveCampaign() {
        return activeCampaign;
    }

    public CampaignConfig.ContentSpace getAppContentSpace() {
        return appContentSpace;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public String getDefaultRegion() {
        return defaultRegion;
    }

    public String getDefaultLocale() {
        return defaultLocale;
    }

    public String getTranslationEndpoint() {
        return translationEndpoint;
    }

    public String getContentfulEndpoint() {
        return contentfulEndpoint;
    }

    public Map<String,Currency> getCurrencies() {
        return currencies;
    }

    public Map<String,String> getCurrenciesByCountry() {
        return currenciesByCountry;
    }

    public boolean isSeasonalSharingEnabled() {
        return seasonalSharingEnabled;
    }

    public List<Integer> getTutorialPageOrder() {
        return tutorialPageOrder;
    }

    public int getHomeScreenHeaderImageIndex() {
        return homeScreenHeaderImageIndex;
    }

    public DonationConfig getDonationConfig() {
        return donationConfig;
    }

    public SubscriptionConfig getSubscriptionConfig() {
        return subscriptionConfig;
    }

    public String getContentFeedEndpoint() {
        return contentFeedEndpoint;
    }

    /**
     * The active campaign need not be present in campaigns; for that case getActiveCampaignConfig
     * falls back to CampaignConfig.Empty.
     */
    public boolean isValid() {
        return this != Config.Empty && !TextUtils.isEmpty(activeCampaign) && !TextUtils.isEmpty(translationEndpoint) && !TextUtils.isEmpty(contentfulEndpoint) && appContentSpace != null;
    }

    /**
     * Private, so callers reach translations only through getSupportedTranslationLocale and
     * getAvailableTranslationLocales.
     */
    private Map<String,List<String>> getTranslationsAvailable() {
        return translationsAvailable;
    }

    /**
     * Uppercases with Locale.ROOT so the lookup does not depend on the device locale: "de" looks
     * up "DE". A null code, a null map or a missing key yields "USD".
     */
    public String getCurrencyNameForCountry(String countryCode) {
        String countryCodeUpper = (countryCode != null) ? countryCode.toUpperCase(Locale.ROOT) : null;
        return (currenciesByCountry != null && currenciesByCountry.containsKey(countryCodeUpper)) ? currenciesByCountry.get(countryCodeUpper) : "USD";
    }

    /**
     * Resolves the currency name, then falls back to the "USD" Currency, then to Currency.Empty.
     * For example, if "GB" maps to "GBP" but currencies has no GBP entry, the USD entry is
     * returned.
     */
    public Currency getCurrencyForCountry(String countryCode) {
        Currency currency = Currency.Empty;
        if (currencies.get(getCurrencyNameForCountry(countryCode)) != null)
            currency = currencies.get(getCurrencyNameForCountry(countryCode));
        else if (currencies.get("USD") != null)
            currency = currencies.get("USD");
        return currency;
    }

    /**
     * Returns CampaignConfig.Empty when campaigns has no entry for activeCampaign.
     */
    public CampaignConfig getActiveCampaignConfig() {
        return campaigns.containsKey(activeCampaign) ? campaigns.get(activeCampaign) : CampaignConfig.Empty;
    }

    /**
     * Uses the device's default Locale as it is at the time of the call.
     */
    public String getDefaultSupportedTranslationLocale() {
        return getSupportedTranslationLocale(Locale.getDefault());
    }

    /**
     * Starts from defaultLocale and replaces it only when the locale's lowercased language is a
     * key of translationsAvailable. The uppercased country is used if it is listed, else the first
     * listed country. With {"fr":["FR","CA"]}, fr_CA gives "fr-CA", fr_BE gives "fr-FR" and en_US
     * gives defaultLocale. Any exception, such as from an empty or null country list, is caught
     * and leaves defaultLocale.
     */
    public String getSupportedTranslationLocale(Locale locale) {
        String supportedLocale = defaultLocale;
        try {
            String localeLanguage = locale.getLanguage().toLowerCase();
            if (getTranslationsAvailable() != null && getTranslationsAvailable().keySet().contains(localeLanguage)) {
                String localeCountry = locale.getCountry().toUpperCase();
                if (getTranslationsAvailable().get(localeLanguage).contains(localeCountry))
                    supportedLocale = localeLanguage + "-" + localeCountry;
                else
                    supportedLocale = localeLanguage + "-" + getTranslationsAvailable().get(localeLanguage).get(0);
            }
        }
        catch (Exception ex) {}
        return supportedLocale;
    }

    /**
     * Builds one Locale per listed country, or a language-only Locale when a language has a null
     * or empty list. {"de":[], "fr":["FR","CA"]} gives de, fr_FR and fr_CA, in the map's iteration
     * order.
     */
    public ArrayList<Locale> getAvailableTranslationLocales() {
        ArrayList<Locale> availableLocales = new ArrayList<>();

        for (Map.Entry<String, List<String>> entry : getTranslationsAvailable().entrySet()) {
            if (entry.getValue() == null || entry.getValue().size() == 0)
                availableLocales.add(new Locale(entry.getKey()));
            else
                for (String country : entry.getValue())
                    availableLocales.add(new Locale(entry.getKey(), country));
        }

        return availableLocales;
    }
}
