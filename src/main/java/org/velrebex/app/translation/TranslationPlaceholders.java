/*
 * Holds the literal tokens that translation strings embed for substitution, plus regular
 * expressions for meal-price tokens.
 */
package org.velrebex.app.translation;

public class TranslationPlaceholders {
    public static final String CHILDREN_QUANTITY = "{childrenQuantity}";
    public static final String DONATION_AMOUNT = "{donationAmount}";
    public static final String TIMEUNIT_QUANTITY = "{timeUnitQuantity}";
    public static final String TIMEUNIT_TRANSLATION = "{timeUnitTranslation}";
    public static final String TIMEUNIT_TRANSLATIONWITHQUANTITY = "{timeUnitTranslationWithQuantity}";

    /**
     * Two spellings of the meal price token, one dollar-prefixed and one braced.
     */
    public static final String PLACEHOLDER_MEALPRICEWITHCURRENCY = "$mealpricewithcurrency";
    public static final String PLACEHOLDER_MEALPRICEWITHCURRENCY_NEW = "{MealPriceWithCurrency}";
    /**
     * Braces are escaped because this is a regex; group 1 captures the digits, so
     * {PriceWithCurrencyForMeals:3} yields 3.
     */
    public static final String PATTERN_PLACEHOLDER_MEALPRICEWITHCURRENCY_MULTIPLEMEALS = "\\{PriceWithCurrencyForMeals:(\\d+)\\}";
    /**
     * Matches any number of meals, so every meal count can be resolved.
     */
    public static final String PATTERN_PLACEHOLDER_MEALNUMBER = "\\d+";
}
