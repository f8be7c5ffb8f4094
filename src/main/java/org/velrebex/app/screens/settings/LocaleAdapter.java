/*
 * Builds spinner rows for locales, labelling each with its language name written in that language.
 * The default locale's label is wrapped in a translated "recommended" template. The dropdown and
 * the closed spinner share one rendering path, and the layout resource must have a TextView as its
 * root.
 */
package org.velrebex.app.screens.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Locale;

import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.util.UiHelpers;

public class LocaleAdapter extends ArrayAdapter<Locale> {

    private final int mResource;
    private final ITranslationManager mTranslationManager;
    private final Locale mDefaultLocale;

    public LocaleAdapter(Context context
                        , int resource
                        , ITranslationManager translationManager
                        , Locale[] availableTranslations
                        , Locale defaultLocale) {
        super(context, resource, availableTranslations);
        mResource = resource;
        mTranslationManager = translationManager;
        mDefaultLocale = defaultLocale;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The font is applied only on inflation, so recycled rows keep the typeface they were
            // given here.
            convertView = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
            ((TextView) convertView).setTypeface(UiHelpers.getFont("default_font"));
        }

        TextView view = (TextView) convertView;

        Locale localeToShow = getItem(position);
        // Passing the locale itself gives the native name: German shows "Deutsch" whatever the
        // device language is. Locales that differ only by country get identical labels.
        String language = localeToShow.getDisplayLanguage(localeToShow);

        // Locale.equals compares country and variant as well as language, so a default of en_US
        // does not mark a plain en entry.
        if (getItem(position).equals(mDefaultLocale)) {
            String text = mTranslationManager.getString("settings.card.personalization.locale.recommended");
            text = text.replace("{language}", language);
            view.setText(text);
        } else {
            view.setText(language);
        }

        return convertView;
    }
}
