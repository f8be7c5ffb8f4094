/*
 * Models the app configuration: campaigns, locale and translation defaults, per-country
 * currencies, donation and subscription settings, and various endpoints. Its lookup methods
 * resolve a country to a currency and a device locale to a supported translation tag. When an
 * entry is missing, they fall back to "USD", Currency.Empty, CampaignConfig.Empty or
 * defaultLocale. Collections start as empty maps and lists so that lookups on a config missing
 * those keys still work, unless deserialization sets them to null.
 */
package org.velrebex.app.api.models.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.ToString;

import org.velrebex.core.misc.util.logging.STMLog;

@ToString
public class Config {

    /**
     * Sentinel built from the field defaults. Its donationConfig is null, while its
     * subscriptionConfig is SubscriptionConfig.Empty.
     */
    public static final Config Empty = new Config();

    @Expose
    @Getter
    private String app;
    @Expose
    @Getter
    private String minAndroidVersion;

    @Expose
    @Getter
    private String activeCampaign;
    /**
     * Campaign configs keyed by name. activeCampaign selects one entry.
     */
    @Expose
    Map<String, CampaignConfig> campaigns = new HashMap<>();
    @Expose
    @Getter
    CampaignConfig.ContentSpace appContentSpace;
    @Expose
    @Getter
    private String defaultLanguage = "";
    @Expose
    @Getter
    private String defaultRegion;
    @Expose
    @Getter
    private String defaultLocale = "";
    @Expose
    @Getter
    private String translationEndpoint;
    @Expose
    @Getter
    private String contentfulEndpoint;
    /**
     * Maps a lowercase language code to its supported country codes. The getter is private, so
     * callers go through the locale methods below.
     */
    @Expose
    @Getter(AccessLevel.PRIVATE)
    private Map<String, List<String>> translationsAvailable = new HashMap<>();
    @Expose
    @Getter
    private Map<String, Currency> currencies = new HashMap<>();
    @Expose
    @Getter
    private Map<String, String> currenciesByCountry = new HashMap<>();
    @Expose
    @Getter
    private boolean seasonalSharingEnabled = false;
    @Expose
    @Getter
    private List<Integer> tutorialPageOrder = new ArrayList<>(Arrays.asList(1, 2, 3));
    @Expose
    @Getter
    private int homeScreenHeaderImageIndex = 0;
    @Expose
    @SerializedName("donations")
    @Getter
    private DonationConfig donationConfig;
    @Expose
    @SerializedName("subscriptions")
    @Getter
    private SubscriptionConfig subscriptionConfig = SubscriptionConfig.Empty;
    @Expose
    @Getter
    private String contentFeedEndpoint;

    /**
     * Upper-cases the code with Locale.ROOT so the result does not depend on the device locale.
     * For example, "de" is looked up as "DE". A null code is looked up as null. A missing entry or
     * a null map gives "USD".
     */
    public String getCurrencyNameForCountry(String countryCode) {
        String countryCodeString;
        if (countryCode != null) {
            countryCodeString = countryCode.toUpperCase(Locale.ROOT);
        } else {
            countryCodeString = countryCode;
        }
        if ((currenciesByCountry != null) && currenciesByCountry.containsKey(countryCodeString)) {
            return currenciesByCountry.get(countryCodeString);
        } else {
            return "USD";
        }
    }

    /**
     * Resolves the country's currency name, then its Currency. If that name has no entry, it falls
     * back to the "USD" entry, and then to Currency.Empty, so the result is never null.
     */
    public Currency getCurrencyForCountry(String countryCode) {
        Currency countryCurrency = Currency.Empty;
        if (currencies.get(this.getCurrencyNameForCountry(countryCode)) != null) {
            countryCurrency = currencies.get(this.getCurrencyNameForCountry(countryCode));
        } else if (currencies.get("USD") != null) {
            countryCurrency = currencies.get("USD");
        }
        return countryCurrency;
    }

    /**
     * A missing or unset activeCampaign gives CampaignConfig.Empty.
     */
    public CampaignConfig getActiveCampaignConfig() {
        return campaigns.containsKey(activeCampaign) ? campaigns.get(activeCampaign) : CampaignConfig.Empty;
    }

    /**
     * Same resolution as below, applied to the JVM default locale.
     */
    public String getDefaultSupportedTranslationLocale() {
        String locale = getSupportedTranslationLocale(Locale.getDefault());
        return locale;
    }

    /**
     * Builds a tag from the language and a supported country. If translationsAvailable is {"de":
     * ["DE", "AT"]}, then de_AT gives "de-AT", de_CH gives "de-DE" (the first listed country), and
     * fr_FR gives defaultLocale. Any exception is logged, and defaultLocale is returned. For
     * example, an empty country list makes get(0) throw.
     */
    public String getSupportedTranslationLocale(Locale wantedLocale) {
        String supportedLocale = defaultLocale;
        try {
            String language = wantedLocale.getLanguage().toLowerCase();
            if (getTranslationsAvailable() != null && getTranslationsAvailable().keySet().contains(language)) {
                String country = wantedLocale.getCountry().toUpperCase();
                if (getTranslationsAvailable().get(language).contains(country)) {
                    supportedLocale = language + "-" + country;
                } else {
                    supportedLocale = language + "-" + getTranslationsAvailable().get(language).get(0);
                }
            }
        } catch (Exception e) {
            STMLog.INSTANCE.warning("error getting wantedLocale = " + e.toString());
        }
        return supportedLocale;
    }

    /**
     * Lists one Locale per language and country pair. A language with a null or empty country list
     * yields a single language-only Locale.
     */
    public ArrayList<Locale> getAvailableTranslationLocales() {
        ArrayList<Locale> availableTranslationLocales = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : getTranslationsAvailable().entrySet()) {
            if (entry.getValue() == null || entry.getValue().size() == 0 ) {
                availableTranslationLocales.add(new Locale(entry.getKey()));
            } else {
                for (String country : entry.getValue()) {
                    availableTranslationLocales.add(new Locale(entry.getKey(), country));
                }
            }
        }
        return availableTranslationLocales;
    }

}
