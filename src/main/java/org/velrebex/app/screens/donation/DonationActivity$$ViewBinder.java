/*
 * Binds the donation screen's views and click handlers to a DonationActivity through Butterknife's
 * Finder, and later undoes that binding. bind only creates an InnerUnbinder, whose constructor
 * does every lookup in a fixed order: it assigns each activity field and attaches debouncing click
 * listeners that forward to the activity's methods. Each view that gets a listener is also kept in
 * a private field, so that unbind can detach it later. unbind nulls the activity's view fields,
 * clears those listeners and then drops the target, so the returned Unbinder can be used once
 * only.
 */
package org.velrebex.app.screens.donation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.devmarvel.creditcardentry.library.CreditCardForm;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mikepenz.iconics.view.IconicsImageView;

import org.velrebex.app.R;
import org.velrebex.app.ui.CheckableRelativeLayout;
import org.velrebex.app.ui.ProgressBarCircularIndeterminate;

/**
 * Butterknife entry point for DonationActivity; the source argument is whatever the given Finder
 * searches for views, and the binder itself keeps no state between calls.
 */
public class DonationActivity$$ViewBinder<T extends DonationActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh InnerUnbinder that binds immediately; the caller must keep the
    // returned object to release the views later, because nothing else holds it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Carries the state that lives between bind and unbind: the target activity and the views that
   * had listeners attached; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends DonationActivity> implements Unbinder {
    /**
     * Assigned in the constructor and set to null as the last step of unbind; unbind checks it to
     * refuse a second call.
     */
    protected T target;

    /**
     * These nine fields hold every view that received a click listener, and unbind is the only
     * reader. The team chooser and search icon views are bound to methods only, so these fields
     * are the only references to them that this class holds.
     */
    private View view2131689657;
    private View view2131689674;
    private View view2131689677;
    private View view2131689649;
    private View view2131689651;
    private View view2131689655;
    private View view2131689680;
    private View view2131689679;
    private View view2131689681;

    /**
     * Lookups run top to bottom; if a required view is missing, the Finder fails at that point, so
     * earlier fields stay assigned and the caller never receives an Unbinder to undo them.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each view that needs both a field and a click method, or a click method alone,
      // so one lookup serves both jobs.
      View view;
      // findRequiredViewAsType looks the view up by id and checks it against the given class; the
      // quoted text only names the member in the failure message.
      target.mDonationItemDescription = finder.findRequiredViewAsType(source, R.id.donation_item_description, "field 'mDonationItemDescription'", TextView.class);
      target.mSubscriptionItemDescription = finder.findRequiredViewAsType(source, R.id.subscription_item_description, "field 'mSubscriptionItemDescription'", TextView.class);
      target.mDonationPickerItemsLayout = finder.findRequiredViewAsType(source, R.id.donation_picker_items, "field 'mDonationPickerItemsLayout'", RelativeLayout.class);
      target.mDonationItemsLayout = finder.findRequiredViewAsType(source, R.id.donation_items_layout, "field 'mDonationItemsLayout'", RelativeLayout.class);
      target.mSubscriptionItemsLayout = finder.findRequiredViewAsType(source, R.id.subscription_items_layout, "field 'mSubscriptionItemsLayout'", RelativeLayout.class);
      target.mDonationGridView = finder.findRequiredViewAsType(source, R.id.donation_scroll_view, "field 'mDonationGridView'", SnappingRecyclerView.class);
      target.mSubscriptionGridView = finder.findRequiredViewAsType(source, R.id.subscription_scroll_view, "field 'mSubscriptionGridView'", SnappingRecyclerView.class);
      // Views that back both a field and a handler are fetched untyped first, then cast to the
      // field's declared type, so the same instance can be kept for the listener.
      view = finder.findRequiredView(source, R.id.first_donation_button, "field 'mFirstDonationButton' and method 'pressFirstDonationButton'");
      target.mFirstDonationButton = finder.castView(view, R.id.first_donation_button, "field 'mFirstDonationButton'");
      view2131689657 = view;
      // Butterknife's debouncing listener drops a click that arrives while an earlier debounced
      // click is still being handled, so quick double taps do not run the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Calls through the constructor's target parameter rather than this.target, so the
          // handler keeps reaching the activity until unbind detaches the listener.
          target.pressFirstDonationButton();
        }
      });
      target.mFirstDonationButtonText = finder.findRequiredViewAsType(source, R.id.first_donation_button_text, "field 'mFirstDonationButtonText'", TextView.class);
      target.mRepeatDonationLayout = finder.findRequiredViewAsType(source, R.id.repeat_donation_layout, "field 'mRepeatDonationLayout'", RelativeLayout.class);
      // The view looked up by confirm_donate_button becomes mRepeatDonateButton; the id, not the
      // field name, decides which view is bound.
      view = finder.findRequiredView(source, R.id.confirm_donate_button, "field 'mRepeatDonateButton' and method 'pressRepeatDonateButton'");
      target.mRepeatDonateButton = finder.castView(view, R.id.confirm_donate_button, "field 'mRepeatDonateButton'");
      view2131689674 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.pressRepeatDonateButton();
        }
      });
      target.mRepeatDonateButtonImage = finder.findRequiredViewAsType(source, R.id.confirm_donate_button_type, "field 'mRepeatDonateButtonImage'", ImageView.class);
      target.mRepeatDonateButtonText = finder.findRequiredViewAsType(source, R.id.confirm_donate_button_text, "field 'mRepeatDonateButtonText'", TextView.class);
      view = finder.findRequiredView(source, R.id.button_other_method, "field 'mOtherPaymentMethodButton' and method 'useOtherPaymentMethod'");
      target.mOtherPaymentMethodButton = finder.castView(view, R.id.button_other_method, "field 'mOtherPaymentMethodButton'");
      view2131689677 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.useOtherPaymentMethod();
        }
      });
      target.mOtherPaymentMethodButtonText = finder.findRequiredViewAsType(source, R.id.button_other_method_text, "field 'mOtherPaymentMethodButtonText'", TextView.class);
      target.mBraintreeDonationMethodsLayout = finder.findRequiredViewAsType(source, R.id.donation_braintreemethods_layout, "field 'mBraintreeDonationMethodsLayout'", RelativeLayout.class);
      target.mSavedPaymentMethodsLayout = finder.findRequiredViewAsType(source, R.id.saved_methods_layout, "field 'mSavedPaymentMethodsLayout'", LinearLayout.class);
      target.mSavedPaymentMethodsTitle = finder.findRequiredViewAsType(source, R.id.saved_methods_title, "field 'mSavedPaymentMethodsTitle'", TextView.class);
      target.mSavedPayementMethodsListView = finder.findRequiredViewAsType(source, R.id.listview_savedpaymentmethods, "field 'mSavedPayementMethodsListView'", ListView.class);
      target.mPaymentMethodTitle = finder.findRequiredViewAsType(source, R.id.donation_method_title, "field 'mPaymentMethodTitle'", TextView.class);
      target.mNewPaymentMethodButtonsLayout = finder.findRequiredViewAsType(source, R.id.payment_method_layout, "field 'mNewPaymentMethodButtonsLayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.payment_method_paypal_button, "field 'mPaymentPaypalButton' and method 'payWithPaypal'");
      target.mPaymentPaypalButton = finder.castView(view, R.id.payment_method_paypal_button, "field 'mPaymentPaypalButton'");
      view2131689649 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.payWithPaypal();
        }
      });
      target.mPaymentPaypalButtonText = finder.findRequiredViewAsType(source, R.id.payment_method_paypal_button_text, "field 'mPaymentPaypalButtonText'", TextView.class);
      // Tapping this button calls showCCLayout on the activity; the credit card form and its
      // donate button are bound just below as separate fields.
      view = finder.findRequiredView(source, R.id.payment_method_creditcard_button, "field 'mPaymentCCButton' and method 'showCCLayout'");
      target.mPaymentCCButton = finder.castView(view, R.id.payment_method_creditcard_button, "field 'mPaymentCCButton'");
      view2131689651 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.showCCLayout();
        }
      });
      target.mPaymentCCButtonText = finder.findRequiredViewAsType(source, R.id.payment_method_creditcard_button_text, "field 'mPaymentCCButtonText'", TextView.class);
      target.mCreditCardMethodLayout = finder.findRequiredViewAsType(source, R.id.creditcard_method_layout, "field 'mCreditCardMethodLayout'", RelativeLayout.class);
      target.mCreditCardForm = finder.findRequiredViewAsType(source, R.id.credit_card_form, "field 'mCreditCardForm'", CreditCardForm.class);
      view = finder.findRequiredView(source, R.id.donate_braintree_cc_button, "field 'mDonateButton' and method 'payWithBraintreeCC'");
      target.mDonateButton = finder.castView(view, R.id.donate_braintree_cc_button, "field 'mDonateButton'");
      view2131689655 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.payWithBraintreeCC();
        }
      });
      target.mDonateButtonText = finder.findRequiredViewAsType(source, R.id.donate_braintree_cc_button_text, "field 'mDonateButtonText'", TextView.class);
      target.mDonationGuaranteeTitle = finder.findRequiredViewAsType(source, R.id.donation_info_guarantee_title, "field 'mDonationGuaranteeTitle'", TextView.class);
      target.mDonationGuaranteeFirst = finder.findRequiredViewAsType(source, R.id.donation_info_guarantee_first, "field 'mDonationGuaranteeFirst'", TextView.class);
      target.mDonationGuaranteeFirstBullet = finder.findRequiredViewAsType(source, R.id.donation_info_bullet_first, "field 'mDonationGuaranteeFirstBullet'", IconicsImageView.class);
      target.mDonationGuaranteeSecond = finder.findRequiredViewAsType(source, R.id.donation_info_guarantee_second, "field 'mDonationGuaranteeSecond'", TextView.class);
      target.mDonationGuaranteeThird = finder.findRequiredViewAsType(source, R.id.donation_info_guarantee_third, "field 'mDonationGuaranteeThird'", TextView.class);
      // The team label is both a field and a click target, so it is stored for unbind like the
      // buttons above.
      view = finder.findRequiredView(source, R.id.tv_team_label, "field 'mTeamLabel' and method 'clickedTeamLabel'");
      target.mTeamLabel = finder.castView(view, R.id.tv_team_label, "field 'mTeamLabel'");
      view2131689680 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickedTeamLabel();
        }
      });
      target.mTeamAvatar = finder.findRequiredViewAsType(source, R.id.team_avatar, "field 'mTeamAvatar'", SimpleDraweeView.class);
      target.mDonationProgressBar = finder.findRequiredViewAsType(source, R.id.donationProgressBar, "field 'mDonationProgressBar'", ProgressBarCircularIndeterminate.class);
      // Bound to a click method only: the activity gets no field for this view, and only the
      // listener and view2131689679 reference it.
      view = finder.findRequiredView(source, R.id.team_chooser_internal, "method 'clickedTeamChooserLayout'");
      view2131689679 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickedTeamChooserLayout();
        }
      });
      // Likewise bound to a click method only; its view is kept solely so unbind can detach the
      // listener.
      view = finder.findRequiredView(source, R.id.team_search_icon, "method 'clickedTeamSearch'");
      view2131689681 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickedTeamSearch();
        }
      });
    }

    /**
     * Releases everything the constructor set up; it must run at most once per Unbinder.
     */
    @Override public void unbind() {
      // Copied to a local so the null check and every field write use the same reference.
      T target = this.target;
      // A second unbind, or unbind after a completed one, fails here before touching any view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity's fields stops it from holding views after unbinding; any later
      // access to these fields sees null.
      target.mDonationItemDescription = null;
      target.mSubscriptionItemDescription = null;
      target.mDonationPickerItemsLayout = null;
      target.mDonationItemsLayout = null;
      target.mSubscriptionItemsLayout = null;
      target.mDonationGridView = null;
      target.mSubscriptionGridView = null;
      target.mFirstDonationButton = null;
      target.mFirstDonationButtonText = null;
      target.mRepeatDonationLayout = null;
      target.mRepeatDonateButton = null;
      target.mRepeatDonateButtonImage = null;
      target.mRepeatDonateButtonText = null;
      target.mOtherPaymentMethodButton = null;
      target.mOtherPaymentMethodButtonText = null;
      target.mBraintreeDonationMethodsLayout = null;
      target.mSavedPaymentMethodsLayout = null;
      target.mSavedPaymentMethodsTitle = null;
      target.mSavedPayementMethodsListView = null;
      target.mPaymentMethodTitle = null;
      target.mNewPaymentMethodButtonsLayout = null;
      target.mPaymentPaypalButton = null;
      target.mPaymentPaypalButtonText = null;
      target.mPaymentCCButton = null;
      target.mPaymentCCButtonText = null;
      target.mCreditCardMethodLayout = null;
      target.mCreditCardForm = null;
      target.mDonateButton = null;
      target.mDonateButtonText = null;
      target.mDonationGuaranteeTitle = null;
      target.mDonationGuaranteeFirst = null;
      target.mDonationGuaranteeFirstBullet = null;
      target.mDonationGuaranteeSecond = null;
      target.mDonationGuaranteeThird = null;
      target.mTeamLabel = null;
      target.mTeamAvatar = null;
      target.mDonationProgressBar = null;

      // Listeners capture the activity, so each one is removed before its view reference is
      // dropped; otherwise the views would keep the activity reachable and could still call its
      // handlers.
      view2131689657.setOnClickListener(null);
      view2131689657 = null;
      view2131689674.setOnClickListener(null);
      view2131689674 = null;
      view2131689677.setOnClickListener(null);
      view2131689677 = null;
      view2131689649.setOnClickListener(null);
      view2131689649 = null;
      view2131689651.setOnClickListener(null);
      view2131689651 = null;
      view2131689655.setOnClickListener(null);
      view2131689655 = null;
      view2131689680.setOnClickListener(null);
      view2131689680 = null;
      view2131689679.setOnClickListener(null);
      view2131689679 = null;
      view2131689681.setOnClickListener(null);
      view2131689681 = null;

      // Cleared last, so that the guard above rejects any further unbind.
      this.target = null;
    }
  }
}
