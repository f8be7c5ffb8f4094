/*
 * Gson model of the app's remote configuration: campaigns, default language and region, endpoints,
 * available translations and currencies per country. Its lookup helpers find the active campaign,
 * a country's currency and the translation locale. When a match is missing they fall back to
 * "USD", CampaignConfig.Empty, or the default language and region.
 */
package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Config {
    public static final Config Empty = new Config();

    @Expose
    private String app;

    @Expose
    private String minAndroidVersion;

    @Expose
    private String activeCampaign;

    /**
     * Keyed by the same values activeCampaign holds; getActiveCampaignConfig looks the campaign up
     * here.
     */
    @Expose
    Map<String, CampaignConfig> campaigns;

    @Expose
    private String defaultLanguage;

    @Expose
    private String defaultRegion;

    @Expose
    private String defaultLocale;

    @Expose
    private String translationEndpoint;

    @Expose
    private String contentfulEndpoint;

    /**
     * Maps a language code to its supported region codes; getSupportedTranslationLocale uses the
     * first region as the fallback.
     */
    @Expose
    private Map<String, List<String>> translationsAvailable = new HashMap<>();

    @Expose
    private Map<String, Currency> currencies = new HashMap<>();

    /**
     * Keys have to be upper case to match, because getCurrencyNameForCountry upper-cases the
     * country before the lookup.
     */
    @Expose
    private Map<String, String> currenciesByCountry = new HashMap<>();

    @Override
    public String toString() {
        return "Config("
            + "app=" + getApp()
            + ", minAndroidVersion=" + getMinAndroidVersion()
            + ", activeCampaign=" + getActiveCampaign()
            + ", campaigns=" + campaigns
            + ", defaultLanguage=" + getDefaultLanguage()
            + ", defaultRegion=" + getDefaultRegion()
            + ", defaultLocale=" + getDefaultLocale()
            + ", translationEndpoint=" + getTranslationEndpoint()
            + ", contentfulEndpoint=" + getContentfulEndpoint()
            + ", translationsAvailable=" + getTranslationsAvailable()
            + ", currencies=" + getCurrencies()
            + ", currenciesByCountry=" + getCurrenciesByCountry()
            + ")";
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

    public Map<String, List<String>> getTranslationsAvailable() {
        return translationsAvailable;
    }

    public Map<String, Currency> getCurrencies() {
        return currencies;
    }

    public Map<String, String> getCurrenciesByCountry() {
        return currenciesByCountry;
    }

    public String getCurrencyNameForCountry(String country) {
        // Locale.ROOT keeps the upper-casing independent of the device locale, so "de" always
        // becomes "DE".
        country = country.toUpperCase(Locale.ROOT);

        // A missing map or an unknown country gives "USD"; for example "xx" becomes "XX", which is
        // not found, so the result is "USD".
        if (currenciesByCountry == null || !currenciesByCountry.containsKey(country)) {
            return "USD";
        }

        return currenciesByCountry.get(country);
    }

    public Currency getCurrencyForCountry(String country) {
        // Looks up the currency by its resolved name and falls back to the "USD" entry when that
        // name has no Currency; the result is null if "USD" is missing too.
        return currencies.get(getCurrencyNameForCountry(country)) != null
            ? currencies.get(getCurrencyNameForCountry(country))
            : currencies.get("USD");
    }

    public CampaignConfig getActiveCampaignConfig() {
        // Returns the shared CampaignConfig.Empty rather than null when activeCampaign has no
        // entry.
        return campaigns.containsKey(activeCampaign) ? campaigns.get(activeCampaign) : CampaignConfig.Empty;
    }

    public String getSupportedTranslationLocale() {
        // Reads the device's default locale, for example language "de" and country "AT".
        String country = Locale.getDefault().getCountry();
        String language = Locale.getDefault().getLanguage();

        // If "de" maps to ["DE", "CH"], the country AT is not listed, so the result is "de-DE"
        // from the first entry, while CH gives "de-CH". If the language is not a key, the default
        // language and region are joined instead.
        if (translationsAvailable != null && translationsAvailable.keySet().contains(language)) {
            if (translationsAvailable.get(language).contains(country)) {
                return language + "-" + country;
            } else {
                return language + "-" + translationsAvailable.get(language).get(0);
            }
        }

        return defaultLanguage + "-" + defaultRegion;
    }
}
