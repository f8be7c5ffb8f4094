package org.velrebex.app.screens.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.managers.TranslationManager;
import org.velrebex.app.util.UiHelpers;

/**
 * DonationPicker adapter, which lists the different potential amounts of meals to donate at one time
 */
public class DonationPickerAdapter extends BaseAdapter {

    /**
     * Holds the three child views of one item. It is stored as the item view's tag so a recycled
     * view skips the lookups.
     */
    class ViewHolder {
        @InjectView(R.id.donate_button_icon)
        public ImageView mDonateButtonIcon;
        @InjectView(R.id.donate_button_description)
        public TextView mDonateButtonDescription;
        @InjectView(R.id.donate_button_amount)
        public TextView mDonateButtonAmount;

        /**
         * ViewHolder
         * @param view
         * View to warp inside the view holder
         * @param onClickListener
         * OnClickListener triggered when the viewholders view is clicked
         */
        ViewHolder(View view, View.OnClickListener onClickListener) {
            ButterKnife.inject(this, view);
            view.setOnClickListener(onClickListener);
        }
    }

    /** Internal interface for click callback */
    interface OnClickListener {
        /**
         * @param view View clicked. Should be a view holders view
         * @param dataIndex Index of the data corresponding to the view clicked
         * @param itemId ItemId of the data corresponding to the view clicked
         */
        void onClick(View view, int dataIndex, long itemId);
    }

    @Inject
    TranslationManager mTranslationManager;

    @Inject
    UiHelpers mUiHelpers;


    private OnClickListener mOnClickListener;

    /**
     * Sets the onClickListener, which will be called when one of the ViewHolders view is clicked
     * @param onClickListener
     * Callback to be called when one of the viewholder is clicked
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        // Must be set before any item is clicked, because the click lambdas call it without a null
        // check.
        mOnClickListener = onClickListener;
    }

    LayoutInflater mInflater;
    List<Integer> mItems; //#meals to donate

    /**
     * DonationPickerAdapter constructor
     * @param context
     * Context used to inflate the item views and to inject the dependencies into *this*
     */
    public DonationPickerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        // Injection runs in the constructor so mTranslationManager and mUiHelpers are set before
        // getView uses them.
        App.component(context).inject(this);
        mItems = new ArrayList<>();
    }

    /**
     * Replaces the current content of the adapter, and notify the views with the new data
     * @param newValues
     * New values to be set
     */
    public void setItems(List<Integer> newValues) {
        App.L.debug("");
        // Copies the values into the adapter's own list, so later changes to newValues are not
        // seen until setItems is called again. A null newValues throws NullPointerException.
        mItems.clear();
        mItems.addAll(newValues);
        notifyDataSetChanged();
    }

    /**
     * Indicate that the ID of the underlying data is stable
     */
    @Override
    public boolean hasStableIds() {
        // Holds only while the amounts in mItems are distinct, since getItemId derives the ID from
        // the amount alone.
        return true;
    }

    /** @return Number of item by the adapter */
    @Override
    public int getCount() {
        return mItems.size();
    }

    /**
     * @param position
     * Position of the data requested
     * @return
     * Data requested
     */
    @Override
    public Integer getItem(int position) {
        return mItems.get(position);
    }

    /** @return Amount as an "index" */
    @Override
    public long getItemId(int position) {
        // Integer.hashCode is the value itself, so 3 meals gives ID 3 and equal amounts share an
        // ID.
        return getItem(position).hashCode();
    }

    /**
     * Returns the view showing the data at the given position within the data set.
     * If convertView can be reused, it is filled and returned directly
     * @param position
     * Position of the data requested
     * @param convertView
     * convertView to be reused within this method to display the data
     * @param parent
     * Parent view group
     * @return
     * View containing the three Donation Picker button components
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Integer mealsAmount = mItems.get(position);
        ViewHolder viewHolder;
        if (convertView == null) { //if cannot be reused, create it
            convertView = mInflater.inflate(R.layout.fragment_donationpicker_item, parent, false);
            viewHolder = new ViewHolder(convertView, v -> mOnClickListener.onClick(v, position, getItemId(position)));
            convertView.setTag(viewHolder);
        } else { //configure it
            viewHolder = (ViewHolder) convertView.getTag();
            // A recycled view still carries the listener bound to its old position, so it is
            // replaced with one for the current position.
            convertView.setOnClickListener(v -> mOnClickListener.onClick(v, position, getItemId(position)));
        }
        try {
            //Taking the proper form: 1day or Xdays
            String end = mealsAmount > 1 ? "s" : "";
            String daynumber =  mealsAmount + "day" + end;

            // Example key for 3 meals: "payment.selection.3days.description".
            String description = "payment.selection." + daynumber + ".description";
            viewHolder.mDonateButtonDescription.setText(mTranslationManager.getString(description));
            viewHolder.mDonateButtonAmount.setText(mUiHelpers.getMealPriceWithCurrency(mealsAmount));
            viewHolder.mDonateButtonIcon.setImageDrawable(getDonationIconDrawable(mealsAmount));
        } catch (Exception e) {
            // A failing step skips the steps after it, so a recycled view may keep some of the
            // previous item's texts or icon.
            App.L.warning("error settings texts in DonationPickerAdapter = " + e.toString());
        }
        return convertView;
    }

    /**
     * Finds the resource ID of the icon, given the resource name
     * @param mealAmount
     * Amount displayed in the button view, also included in the resource name
     * @return
     * Icon requested
     */
    private static Drawable getDonationIconDrawable(int mealAmount) {
        String drawableName = "icon_donation_" + mealAmount;

        int drawableResId = App.AppInstance.getResources().getIdentifier(drawableName, "drawable", App.AppInstance.getPackageName());
        // getIdentifier returns 0 when no drawable has that name. For example, an amount of 7
        // without icon_donation_7 falls back to icon_donation_1.
        if (drawableResId == 0) {
            drawableResId = App.AppInstance.getResources().getIdentifier("icon_donation_1", "drawable", App.AppInstance.getPackageName());
        }

        // If icon_donation_1 is also absent, getDrawable(0) throws Resources.NotFoundException,
        // which getView catches and logs.
        return App.AppInstance.getResources().getDrawable(drawableResId);
    }


}
