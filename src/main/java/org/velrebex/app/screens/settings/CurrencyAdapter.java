/*
 * Builds spinner rows for currency keys, labelling each key with its symbol in parentheses when
 * the translation manager returns a non-empty one. The default currency's label is wrapped in a
 * translated "recommended" template. The open dropdown and the closed spinner share one rendering
 * path. The layout resource must have a TextView as its root.
 */
package org.velrebex.app.screens.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.util.UiHelpers;

public class CurrencyAdapter extends ArrayAdapter<String> {

    private final int mResource;
    private final ITranslationManager mTranslationManager;
    private final String mDefaultCurrency;

    public CurrencyAdapter(Context context,
                           int resource,
                           ITranslationManager translationManager,
                           String[] availableCurrencyKeys,
                           String defaultcurrency) {
        // The superclass holds the key array, so getItem returns the raw key for a position.
        super(context, resource, availableCurrencyKeys);
        mResource = resource;
        mTranslationManager = translationManager;
        mDefaultCurrency = defaultcurrency;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The font is set only when a row is first inflated; recycled views keep the typeface
            // they already have.
            convertView = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
            ((TextView) convertView).setTypeface(UiHelpers.getFont("default_font"));
        }

        // This cast throws a ClassCastException if the layout root is not a TextView.
        TextView view = (TextView) convertView;

        String currency = getItem(position);
        String symbol = mTranslationManager.getCurrencySymbol(currency);
        // For example, key "EUR" with symbol "€" becomes "EUR (€)"; with an empty symbol it stays
        // "EUR".
        if (!symbol.isEmpty()) {
            currency += (" (" + symbol + ")");
        }

        // The raw key is compared, not the decorated label, so the appended symbol cannot break
        // the match.
        if (getItem(position).equals(mDefaultCurrency)) {
            String text = mTranslationManager.getString("settings.card.personalization.currency.recommended");
            text = text.replace("{currency}", currency);
            view.setText(text);
        } else {
            view.setText(currency);
        }

        return convertView;
    }
}
