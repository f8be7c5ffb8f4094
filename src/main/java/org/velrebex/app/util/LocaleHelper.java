/*
 * Converts and ranks locales and applies the user's language and currency choices.
 * getPreferredLocales merges the device default with the locales of enabled system keyboards. The
 * localeToIETFFormatString overloads and toLocale translate between underscore and hyphen forms.
 * setNewPreferredLocale stores or clears the preferred language, resets translation, CMS, layout
 * direction and user data, and reports whether the text direction flipped. setNewPreferredCurrency
 * stores or clears the currency choice in the same way.
 */
package org.velrebex.app.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.velrebex.app.App;
import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

/**
 * Locale helper functions
 */
public class LocaleHelper {

    /**
     * Get the user's Locales as an array containing the primary locale first.
     *
     * @return an array containing the primary locale first
     */
    public static String[] getPreferredLocales(final Context context) {

        // Any exception while querying input methods yields an empty array, without even the
        // primary locale.
        String[] result;
        List<String> locales = new ArrayList<>();
        try {
            locales = getEnabledInputLanguages(context);
            final String primaryLocale = Locale.getDefault().toString();
            // Removing the default before inserting it keeps it from appearing twice. For example,
            // keyboards [fr_FR, en_US] with default en_US give [en_US, fr_FR].
            if (locales.contains(primaryLocale)) {
                locales.remove(primaryLocale);
            }
            locales.add(0, primaryLocale); // put the primary locale first

            result = locales.toArray(new String[locales.size()]);
        } catch (Exception ex) {
            App.L.warning("getPreferredLocales error = " + ex.toString());

            result = new String[0];
        }
        return result;
    }

    private static ArrayList<String> getEnabledInputLanguages(final Context context) {
        ArrayList<String> locales = new ArrayList<>();

        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        final List<InputMethodInfo> ims = imm.getEnabledInputMethodList();

        final String defaultInputMethod = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        // Keyboard locales are collected only when the default input method id starts with
        // com.android.inputmethod. Otherwise the list stays empty and getPreferredLocales returns
        // just the default locale.
        if (defaultInputMethod.startsWith("com.android.inputmethod")) {
            for (InputMethodInfo method : ims) {
                // Passing true includes implicitly enabled subtypes. Only subtypes in keyboard
                // mode contribute their locale string, so the same locale can appear once per
                // input method.
                List<InputMethodSubtype> submethods = imm.getEnabledInputMethodSubtypeList(method, true);
                for (InputMethodSubtype submethod : submethods) {
                    if (submethod.getMode().equals("keyboard")) {
                        locales.add(submethod.getLocale());
                    }
                }
            }
        }
        return locales;
    }

    public static String[] localeToIETFFormatString(Locale[] locales) {
        String[] result = new String[locales.length];
        for (int i = 0; i < locales.length; i++) {
            result[i] = localeToIETFFormatString(locales[i]);
        }
        return result;
    }

    public static String[] localeToIETFFormatString(String[] locales) {
        String[] result = new String[locales.length];
        for (int i = 0; i < locales.length; i++) {
            result[i] = localeToIETFFormatString(locales[i]);
        }
        return result;
    }

    public static String localeToIETFFormatString(Locale locale) {
        // From Lollipop on, toLanguageTag gives a BCP 47 tag. Older versions fall back to
        // replacing underscores in toString, so en_US becomes en-US.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return locale.toLanguageTag();
        }

        return localeToIETFFormatString(locale.toString());
    }

    public static String localeToIETFFormatString(String locale) {
        // A null string maps to an empty string rather than null.
        return locale != null ? locale.replace("_", "-") : "";
    }

    public static Locale toLocale(String item) {
        Locale result = null;
        // Null or empty input returns null.
        if (item != null && !item.isEmpty()) {
            item = item.replace("-", "_");
            // Anything longer than two characters with a country part is read as language_country. For example,
            // "en-US" becomes Locale("en", "US"), and segments after the country are dropped.
            if (item.length() > 2) {
                final String[] split = item.split("_");
                result = split.length > 1 ? new Locale(split[0], split[1]) : new Locale(split[0]);
            } else {
                // Two characters or fewer are taken as a bare language, so "en" gives
                // Locale("en").
                result = new Locale(item);
            }
        }
        return result;
    }

    public static boolean isRTL(final Locale locale) {
        // Before API 17 the layout direction helper is unavailable, so every locale counts as
        // left-to-right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
        }
        return false;
    }

    public static void setNewPreferredCurrency(
            final IConfigurationManager configMgr,
            final IPreferencesManager prefsMgr,
            final String newCurrency) {

        final String currentDonationCurrency = configMgr.getDonationCurrencyName();

        App.L.debug("currentDonationCurrency = " + currentDonationCurrency + ", newCurrency = " + newCurrency);
        // Nothing is stored when the currency is unchanged. Choosing the configured default clears
        // the preference instead of saving it, so the default applies again.
        if (!currentDonationCurrency.equals(newCurrency)) {
            if (newCurrency.equals(configMgr.getDefaultDonationCurrencyName())) {
                prefsMgr.clearPreferredCurrency();
            } else {
                prefsMgr.setPreferredCurrency(newCurrency);
            }
        }
    }

    public static boolean setNewPreferredLocale(
            final IConfigurationManager configMgr,
            final IPreferencesManager prefsMgr,
            final ITranslationManager translationManager,
            final ICmsManager cmsManager,
            final IUserManager userManager,
            final Locale newLocale) {

        boolean isRecreationNecessary = false;

        // Both configured locale strings are parsed with toLocale, so "en-US" and "en_US" give
        // equal Locale objects.
        final Locale defaultLocale = toLocale(configMgr.getCurrentConfig().getDefaultSupportedTranslationLocale());
        final Locale supportedLocale = toLocale(configMgr.getSupportedTranslationLocale());
        final Locale preferredLocale = prefsMgr.getPreferredLanguageLocale();
        // preferredLocale has priority over the supported locale
        final Locale currentLocale = preferredLocale != null ? preferredLocale : supportedLocale;

        App.L.debug("setNewPreferredLocale defaultLocale = " + defaultLocale + ", newLocale = " + newLocale);
        // An unchanged selection skips every reset and returns false.
        if (!currentLocale.equals(newLocale)) {
            // Choosing the default language clears the stored preference rather than saving it.
            if (newLocale.equals(defaultLocale)) {
                prefsMgr.clearPreferredLanguageLocale();
            } else {
                prefsMgr.setPreferredLanguageLocale(newLocale);
            }

            // Every language change resets cached translations and CMS content and refreshes the
            // layout direction and the user, even when the direction does not change.
            translationManager.resetTranslationsAfterLanguageChange();
            cmsManager.resetTranslationsAfterLanguageChange();

            configMgr.refreshLayoutDirection();
            userManager.refreshUser();

            // check if we are switching from an RTL language to a non-RTL language or vice versa
            isRecreationNecessary = isRTL(currentLocale) != isRTL(newLocale);
            App.L.info("setNewPreferredLocale isRecreationNecessary = " + isRecreationNecessary);
        }
        // For example, moving from Locale("ar") to Locale("en") flips right-to-left to
        // left-to-right and returns true, while moving from en to fr returns false.
        return isRecreationNecessary;
    }
}
