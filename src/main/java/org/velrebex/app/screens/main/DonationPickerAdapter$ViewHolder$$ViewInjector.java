/*
 * Binds the three views of a donation picker row to the matching ViewHolder fields by resource ID,
 * and clears them again. inject looks up each view in the source, casts it to the field's type and
 * assigns it; reset nulls all three fields.
 */
package org.velrebex.app.screens.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.velrebex.app.R;

public class DonationPickerAdapter$ViewHolder$$ViewInjector<T extends DonationPickerAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description is passed so the finder can name the field in any failure.
        view = finder.findRequiredView(source, R.id.donate_button_icon, "field 'mDonateButtonIcon'");
        target.mDonateButtonIcon = finder.castView(view, R.id.donate_button_icon, "field 'mDonateButtonIcon'");
        view = finder.findRequiredView(source, R.id.donate_button_description, "field 'mDonateButtonDescription'");
        target.mDonateButtonDescription = finder.castView(view, R.id.donate_button_description, "field 'mDonateButtonDescription'");
        view = finder.findRequiredView(source, R.id.donate_button_amount, "field 'mDonateButtonAmount'");
        target.mDonateButtonAmount = finder.castView(view, R.id.donate_button_amount, "field 'mDonateButtonAmount'");
    }

    @Override public void reset(T target) {
        target.mDonateButtonIcon = null;
        target.mDonateButtonDescription = null;
        target.mDonateButtonAmount = null;
    }
}
