/*
 * Test double for the configuration interface: most getters return fields preset to UK, GBP, en
 * and false, and each field can be changed through a public setter. Config itself is fetched from
 * the supplied API manager on every request, so getCurrentConfig, getDonationCurrency and
 * getDonationAmount depend on what that mock emits. Set values before the code under test reads
 * them. Retry, the old-users check and both layout refreshes do nothing.
 */
package org.velrebex.app.configuration.mock;

import java.math.BigDecimal;
import java.util.Locale;

import org.velrebex.app.api.IApiManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.configuration.models.Config;
import org.velrebex.app.configuration.models.Currency;

import rx.Observable;

/**
 * This class simulates ConfigurationManager for tests
 */
public class MockConfigurationManager implements IConfigurationManager {
    private String mNetworkCountry = "UK";
    private String mHomeCountry = "UK";
    private String mSafeHomeCountry = "UK";
    private int mSessionNumber = 0;
    private String mDefaultDonationCurrencyName = "GBP";
    private String mDonationCurrencyName = "GBP";
    /**
     * Starts null, which sends getDonationCurrency to the config lookup by network country until a
     * test sets a currency.
     */
    private Currency mDonationCurrency;
    private String mSupportedTranslationLocale = "en";

    /**
     * All three flags start false, so the popups and the tutorial stay off unless a test turns
     * them on.
     */
    private boolean mShouldShowRateUsPopup = false;
    private boolean mShouldShowCampaignChangeTutorial = false;
    private boolean mShouldShowPopupToNewUsers = false;

    /**
     * Sole source of Config; nothing is cached here.
     */
    private final IApiManager mMockApiManager;

    public MockConfigurationManager(final IApiManager mockApiManager) {
        mMockApiManager = mockApiManager;
    }

    public void setNetworkCountry(final String networkCountry) {
        mNetworkCountry = networkCountry;
    }

    public void setHomeCountry(final String homeCountry) {
        mHomeCountry = homeCountry;
    }

    public void setSafeHomeCountry(final String safeHomeCountry) {
        mSafeHomeCountry = safeHomeCountry;
    }

    public void setSessionNumber(final int sessionNumber) {
        mSessionNumber = sessionNumber;
    }

    public void setDefaultDonationCurrencyName(final String defaultDonationCurrencyName) {
        mDefaultDonationCurrencyName = defaultDonationCurrencyName;
    }

    public void setDonationCurrencyName(final String donationCurrencyName) {
        mDonationCurrencyName = donationCurrencyName;
    }

    public void setSupportedTranslationLocale(final String translationLocale) {
        mSupportedTranslationLocale = translationLocale;
    }

    public void setShouldShowCampaignChangeTutorial(final boolean value) {
        mShouldShowCampaignChangeTutorial = value;
    }

    public void setDonationCurrency(final Currency donationCurrency) {
        mDonationCurrency = donationCurrency;
    }

    public void setShouldShowPopupToNewUsers(final boolean value) {
        mShouldShowPopupToNewUsers = value;
    }

    @Override
    public boolean shouldShowRateUsPopup() {
        return mShouldShowRateUsPopup;
    }

    @Override
    public void setShouldShowRateUsPopup(final boolean shouldShowRateUsPopup) {
        mShouldShowRateUsPopup = shouldShowRateUsPopup;
    }

    @Override
    public boolean shouldShowCampaignChangeTutorial() {
        return mShouldShowCampaignChangeTutorial;
    }

    @Override
    public Observable<Config> getCurrentConfigObservable() {
        // Returns the API manager's observable directly, so subscribers see exactly what the mock
        // emits.
        return mMockApiManager.getConfig();
    }

    @Override
    public Config getCurrentConfig() {
        // Blocks until the first Config arrives; in RxJava 1, first() throws if the observable
        // completes without emitting.
        return mMockApiManager.getConfig().toBlocking().first();
    }

    /**
     * No-op, since each config read already goes back to the API manager.
     */
    @Override
    public void retryConfigLoading() {
    }

    @Override
    public String getNetworkCountry() {
        return mNetworkCountry;
    }

    @Override
    public String getHomeCountry(final String defaultCountry) {
        // Ignores defaultCountry and returns the preset value, even when that value is null.
        return mHomeCountry;
    }

    @Override
    public String getSafeHomeCountry(final String defaultCountry) {
        return mSafeHomeCountry;
    }

    @Override
    public Observable<Integer> getSessionNumber() {
        // just() captures the value at call time, so a later setSessionNumber does not reach an
        // observable that was obtained earlier.
        return Observable.just(mSessionNumber);
    }

    @Override
    public void checkShouldShowPopupToOldUsers(int sessionNumber) {
    }

    @Override
    public boolean checkShouldShowPopupToNewUsers(int sessionNumber, int numberOfDonations) {
        // Both arguments are ignored; the result is only the preset flag.
        return mShouldShowPopupToNewUsers;
    }

    /**
     * The fallback path runs getCurrentConfig, so it blocks on the API manager on each call while
     * no currency is set.
     */
    @Override
    public Currency getDonationCurrency() {
        // Return default currency for the current country if donation currency isn't defined
        return (mDonationCurrency == null) ? getCurrentConfig().getCurrencyForCountry(getNetworkCountry()) : mDonationCurrency;
    }

    @Override
    public String getDefaultDonationCurrencyName() {
        return mDefaultDonationCurrencyName;
    }

    @Override
    public String getDonationCurrencyName() {
        return mDonationCurrencyName;
    }

    @Override
    public BigDecimal getDonationAmount(final String currencyName, final int numberOfMeals) {
        try {
            // Looks the currency up by name in the config; when nothing is found, the getMealRate
            // call below throws and is caught.
            Currency donationCurrency = getCurrentConfig().getCurrencies().get(currencyName);
            BigDecimal mealRate = new BigDecimal(donationCurrency.getMealRate());
            // Meal rate times meal count, e.g. a rate of 0.5 and 3 meals give 1.5; a negative
            // count gives a negative amount.
            return mealRate.multiply(new BigDecimal(numberOfMeals));
        } catch (Exception e) {
            // Any failure, such as a missing config, an unknown currency or an unparseable rate,
            // yields zero instead of an exception.
            return BigDecimal.ZERO;
        }
    }

    @Override
    public String getSupportedTranslationLocale() {
        return mSupportedTranslationLocale;
    }

    /**
     * Both overloads do nothing and leave the layout direction as it is.
     */
    @Override
    public void refreshLayoutDirection() {

    }

    @Override
    public void refreshLayoutDirection(final Locale locale) {

    }
}
