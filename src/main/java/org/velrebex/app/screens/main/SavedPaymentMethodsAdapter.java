/*
 * Supplies a list widget with one row per saved Braintree payment method. Each row shows a card
 * icon loaded from the method's image URL, its description and a translated use button. setItems
 * replaces the backing list and asks for a redraw. getView inflates or reuses a row, binds it
 * through a ViewHolder kept in the view's tag, and wires the button to the PaymentMethodsListener
 * given at construction, which receives the chosen method and its position.
 */
package org.velrebex.app.screens.main;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gc.materialdesign.views.ButtonFlat;

import java.util.ArrayList;
import java.util.List;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.api.models.payment.BraintreePaymentMethod;
import org.velrebex.app.managers.TranslationManager;

public class SavedPaymentMethodsAdapter extends BaseAdapter {


    private final Activity mActivity;
    private final LayoutInflater mInflater;
    private final TranslationManager mTranslationManager;
    private PaymentMethodsListener mPaymentMethodsListener;

    /**
     * Starts empty, so getCount returns 0 before setItems is first called; setItems copies into
     * this list rather than keeping the caller's list.
     */
    private List<BraintreePaymentMethod> mPaymentMethods = new ArrayList<>();

    public SavedPaymentMethodsAdapter(Activity activity, TranslationManager translationManager,
                                      PaymentMethodsListener paymentMethodsListener) {

        mActivity = activity;
        mInflater = mActivity.getLayoutInflater();
        mTranslationManager = translationManager;
        mPaymentMethodsListener = paymentMethodsListener;
    }

    /**
     * Copies the given items, so later changes to the caller's list do not reach the adapter; a
     * null argument throws at the size log line before the list is touched.
     */
    public void setItems(List<BraintreePaymentMethod> paymentMethods) {

        App.L.debug("paymentMethods size = " + paymentMethods.size());

        if (mPaymentMethods == null) {
            mPaymentMethods = new ArrayList<>();
        }
        mPaymentMethods.clear();
        mPaymentMethods.addAll(paymentMethods);

        // Tells the attached list view that the data changed, so it calls getCount and getView
        // again.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return mPaymentMethods == null ? 0 : mPaymentMethods.size();
    }

    @Override
    public BraintreePaymentMethod getItem(int position) {

        return mPaymentMethods == null ? null : position > mPaymentMethods.size() ? null : mPaymentMethods.get(position);
    }

    @Override
    public long getItemId(int position) {

        return mPaymentMethods == null ? -1 : position > mPaymentMethods.size() ? -1 : position;
    }

    @Override
    public boolean hasStableIds() {

        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        try {

            final BraintreePaymentMethod paymentMethod = mPaymentMethods.get(position);
            ViewHolder viewHolder;
            // Only a recycled RelativeLayout is reused, and its tag is cast to ViewHolder; any
            // other view is replaced by a freshly inflated and tagged row.
            if ((convertView == null) || !(convertView instanceof RelativeLayout)) {

                convertView = mInflater.inflate(R.layout.fragment_donationpicker_paymentinfo_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // set card description
            viewHolder.mMethodDescription.setText(paymentMethod.getDescription());

            // set button text and click listener
            viewHolder.mMethodUse.setText(mTranslationManager.getString("BUTTON_PAYMENT_METHOD_USE"));
            // The lambda captures this row's method and position, and each bind sets a new
            // listener over the old one, so a recycled button reports the item it currently shows.
            viewHolder.mMethodUse.setOnClickListener((View v) -> {

                App.L.debug("using method = " + paymentMethod);
                mPaymentMethodsListener.useSavedPaymentMethod(paymentMethod, position);

            });

            // set card icon
            String imageUrl = paymentMethod.getImageUrl();
            // A null URL is passed on as a null Uri instead of calling Uri.parse on null.
            viewHolder.mMethodType.setImageURI(imageUrl == null ? null : Uri.parse(imageUrl));

        } catch (Exception e) {
            // Any exception while binding is logged as a warning, and the row is returned as far
            // as it was filled.
            App.L.warning("SavedPaymentMethodsAdapter getView error = " + e.toString());
        }

        return convertView;
    }

    /**
     * Holds the row's three views, filled by ButterKnife from the ids below, so they are looked up
     * once per inflated row rather than on every bind.
     */
    class ViewHolder {

        @InjectView(R.id.bt_payment_method_type) public SimpleDraweeView mMethodType;
        @InjectView(R.id.bt_payment_method_description) public TextView mMethodDescription;
        @InjectView(R.id.remove_payment_method) ButtonFlat mMethodUse;

        ViewHolder(View view) {

            try {
                // An injection failure is only logged and leaves the fields null.
                ButterKnife.inject(this, view);
            } catch (Exception e) {
                App.L.error("exception = " + e.toString());
            }
        }
    }

    /**
     * Implemented by the hosting screen to learn which saved method the user picked and at which
     * list position.
     */
    interface PaymentMethodsListener {

        void useSavedPaymentMethod(BraintreePaymentMethod paymentMethod, int position);
    }

}
