/*
 * Declares the contract for loading translations, reporting their load state both as a flag and as
 * an RxJava Observable of Boolean, and turning keys into plain, plural, HTML-spanned, time-unit,
 * currency and number-formatted text.
 */
package org.velrebex.app.translation;

import android.text.Spanned;

import java.math.BigDecimal;
import java.text.NumberFormat;

import org.velrebex.app.configuration.models.Currency;

import rx.Observable;

public interface ITranslationManager {

    void resetTranslationsAfterLanguageChange();

    Observable<Boolean> getTranslationsLoadedObservable();

    void tryDownloadingTranslations();

    String getString(String key);

    String getPluralString(String key, int quantityOfChildren);

    /**
     * Takes translation text rather than a key, so it can be applied to a string already returned
     * by getString.
     */
    String replacePlaceholders(String translationString);

    Spanned getStringWithHtml(String key);

    String getTimeUnitTranslation(String timeUnit, int quantity);

    String getTimeUnitTranslationWithQuantity(String timeUnit, int quantity);

    String getCurrencySymbol(String uiLocaleDefaultCurrency);

    String formatAmountForCurrency(String donationAmount, Currency mCurrency, BigDecimal mealPrice);

    String getCurrencyFormat(String uiSupportedCurrencyCode);

    NumberFormat getNumberFormatter();

    NumberFormat getPercentageNumberFormatter();

    String getMealPriceWithCurrency(int mealPrice);

    String replaceDonationItemQuantities(String base, int qtyChildren, String donationAmount, int qtyTimeUnit, int qtyMeal, int mealPrice);

    boolean isTranslationsLoaded();
}
