/*
 * Binds the three views of one saved-payment-method row onto a
 * SavedPaymentMethodsAdapter.ViewHolder by resource id, and clears those fields again on reset.
 * Each lookup is a required one, so a row layout lacking any of these ids fails inside inject
 * rather than leaving a field null. The quoted field name is the label used in that failure
 * message.
 */
package org.velrebex.app.screens.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gc.materialdesign.views.ButtonFlat;

import org.velrebex.app.R;

public class SavedPaymentMethodsAdapter$ViewHolder$$ViewInjector<T extends SavedPaymentMethodsAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bt_payment_method_type, "field 'mMethodType'");
        target.mMethodType = finder.castView(view, R.id.bt_payment_method_type, "field 'mMethodType'");
        view = finder.findRequiredView(source, R.id.bt_payment_method_description, "field 'mMethodDescription'");
        target.mMethodDescription = finder.castView(view, R.id.bt_payment_method_description, "field 'mMethodDescription'");
        view = finder.findRequiredView(source, R.id.remove_payment_method, "field 'mMethodUse'");
        target.mMethodUse = finder.castView(view, R.id.remove_payment_method, "field 'mMethodUse'");
    }

    /**
     * Nulls every field that inject set, so the holder keeps no references to the row's views.
     */
    @Override public void reset(T target) {
        target.mMethodType = null;
        target.mMethodDescription = null;
        target.mMethodUse = null;
    }
}
