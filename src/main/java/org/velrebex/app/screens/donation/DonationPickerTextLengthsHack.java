package org.velrebex.app.screens.donation;

import android.util.DisplayMetrics;

import org.velrebex.app.App;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.ui.CustomValueConverters;

/**
 * Gives per-locale line counts for the donation picker texts. The tablet flag takes precedence.
 * Among phones, a density at or above DENSITY_HIGH counts as a big phone, so physical size is
 * never checked.
 */
public class DonationPickerTextLengthsHack {

    public static int getDescriptionLineCountForTablets(String locale) {

        int count = 1;

        // A Java switch on a String throws NullPointerException for a null locale. Matching is
        // exact and case-sensitive, so "fr-CA" or "fr-fr" gets the default.
        switch(locale) {
            // These need 2 lines
            case "fr-FR":
            case "ja-JP":
            case "pt-BR":
            case "pt-PT":
                count = 2;
                break;
            // The rest have 1 line on tablets
            default:
                count = 1;
                break;
        }

        App.L.debug("locale = " + locale + ", linecount = " + count);

        return count;
    }

    public static int getDescriptionLineCountForBigPhones(String locale) {

        int count = 1;

        switch(locale) {
            // These need 2 lines on big phones. On small phones default of 1 is used.
            case "fr-FR":
            case "ja-JP":
            // ko-KR gets 2 lines here but only 1 on tablets, because it is not in the tablet list.
            case "ko-KR":
            case "pt-BR":
            case "pt-PT":
                count = 2;
                break;
            // The rest have 1 line on big phones
            default:
                count = 1;
                break;
        }

        App.L.debug("locale = " + locale + ", linecount = " + count);

        return count;
    }

    /**
     * The locale is ignored, so small phones always get one description line.
     */
    public static int getDescriptionLineCountForSmallPhones(String locale) {
        return 1;
    }

    /**
     * Example: fr-FR on a high-density phone gives description 2, first 2, second 3, third 2. On a
     * tablet all four are 2, and below DENSITY_HIGH all four are 1.
     */
    public static int getDescriptionLineCount(IConfigurationManager configurationManager) {

        if(CustomValueConverters.mIsTablet) {
            return getDescriptionLineCountForTablets(configurationManager.getSupportedTranslationLocale());
        } else if(CustomValueConverters.mScreenDensity >= DisplayMetrics.DENSITY_HIGH) {
            return getDescriptionLineCountForBigPhones(configurationManager.getSupportedTranslationLocale());
        } else {
            return getDescriptionLineCountForSmallPhones(configurationManager.getSupportedTranslationLocale());
        }
    }


    public static int getFirstLineCountForTablets(String locale) {
        // No need to check locale for tablets so far
        return 2;
    }

    public static int getFirstLineCountForBigPhones(String locale) {

        int count = 2;

        switch(locale) {
            // These need 1 line
            case "ar-001":
            case "ja-JP":
                count = 1;
                break;
            // The rest need 2 lines on big phones
            default:
                count = 2;
                break;
        }

        App.L.debug("locale = " + locale + ", linecount = " + count);

        return count;
    }

    public static int getFirstLineCountForSmallPhones(String locale) {
        // No need to check locale for small phones so far
        return 1;
    }

    public static int getFirstLineCount(IConfigurationManager configurationManager) {

        if(CustomValueConverters.mIsTablet) {
            return getFirstLineCountForTablets(configurationManager.getSupportedTranslationLocale());
        } else if(CustomValueConverters.mScreenDensity >= DisplayMetrics.DENSITY_HIGH) {
            return getFirstLineCountForBigPhones(configurationManager.getSupportedTranslationLocale());
        } else {
            return getFirstLineCountForSmallPhones(configurationManager.getSupportedTranslationLocale());
        }
    }

    public static int getSecondLineCountForTablets(String locale) {
        // No need to check locale for tablets so far
        return 2;
    }

    public static int getSecondLineCountForBigPhones(String locale) {

        int count = 2;

        switch(locale) {
            // These need 3 lines
            case "fr-FR":
            case "it-IT":
            case "es-ES":
            case "es-US":
            case "pt-PT":
            case "pt-BR":
                count = 3;
                break;
            // The rest need 2 lines on big phones
            default:
                count = 2;
                break;
        }

        App.L.debug("locale = " + locale + ", linecount = " + count);

        return count;
    }

    public static int getSecondLineCountForSmallPhones(String locale) {
        // No need to check locale for small phones so far
        return 1;
    }


    public static int getSecondLineCount(IConfigurationManager configurationManager) {

        if(CustomValueConverters.mIsTablet) {
            return getSecondLineCountForTablets(configurationManager.getSupportedTranslationLocale());
        } else if(CustomValueConverters.mScreenDensity >= DisplayMetrics.DENSITY_HIGH) {
            return getSecondLineCountForBigPhones(configurationManager.getSupportedTranslationLocale());
        } else {
            return getSecondLineCountForSmallPhones(configurationManager.getSupportedTranslationLocale());
        }
    }

    public static int getThirdLineCountForTablets(String locale) {
        // No need to check locale for tablets so far
        return 2;
    }

    public static int getThirdLineCountForBigPhones(String locale) {
        // No need to check locale for big phones so far
        return 2;
    }

    public static int getThirdLineCountForSmallPhones(String locale) {
        // No need to check locale for small phones so far
        return 1;
    }

    /**
     * The third line ignores locale on every device class: 2 on tablets and big phones, 1 on small
     * phones.
     */
    public static int getThirdLineCount(IConfigurationManager configurationManager) {

        if(CustomValueConverters.mIsTablet) {
            return getThirdLineCountForTablets(configurationManager.getSupportedTranslationLocale());
        } else if(CustomValueConverters.mScreenDensity >= DisplayMetrics.DENSITY_HIGH) {
            return getThirdLineCountForBigPhones(configurationManager.getSupportedTranslationLocale());
        } else {
            return getThirdLineCountForSmallPhones(configurationManager.getSupportedTranslationLocale());
        }
    }
}
