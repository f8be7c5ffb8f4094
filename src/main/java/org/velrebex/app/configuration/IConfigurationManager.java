package org.velrebex.app.configuration;

import java.math.BigDecimal;
import java.util.Locale;

import org.velrebex.app.configuration.models.Config;
import org.velrebex.app.configuration.models.Currency;

import rx.Observable;

/**
 * This interface defines section specific settings & behaviour interacting with other components
 * like ApiManager on dynamic config & other configured data
 */
public interface IConfigurationManager {

    boolean shouldShowRateUsPopup();

    void setShouldShowRateUsPopup(boolean shouldShowRateUsPopup);

    boolean shouldShowCampaignChangeTutorial();

    Observable<Config> getCurrentConfigObservable();

    /**
     * Returns the config directly, while getCurrentConfigObservable delivers it as an observable.
     */
    Config getCurrentConfig();

    void retryConfigLoading();

    String getNetworkCountry();

    String getHomeCountry(String defaultCountry);

    String getSafeHomeCountry(String defaultCountry);

    Observable<Integer> getSessionNumber();

    void checkShouldShowPopupToOldUsers(final int sessionNumber);

    /**
     * Unlike the old-users check, which returns nothing, this returns the decision.
     */
    boolean checkShouldShowPopupToNewUsers(final int sessionNumber, final int donationNumber);

    Currency getDonationCurrency();

    String getDefaultDonationCurrencyName();

    String getDonationCurrencyName();

    BigDecimal getDonationAmount(final String currencyName, final int numberOfMeals);

    /**
     * Retrieves the locale code of the translations to be used
     */
    String getSupportedTranslationLocale();

    /**
     * Refreshes UI direction for I18n localization (depends on language & direction configuration)
     */
    void refreshLayoutDirection();

    /**
     * Overload that takes the locale to use as a parameter.
     */
    void refreshLayoutDirection(final Locale locale);
}
