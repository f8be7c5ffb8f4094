/*
 * Binds the donation picker's views into the fragment's fields and wires its clicks. inject looks
 * up each view by resource id in the source view, casts it to the field's type and assigns it. For
 * the five buttons it also attaches a debouncing click listener that calls a fragment method.
 * reset clears every field that inject set. The fragment reaches all of its widgets and click
 * handlers through this binding.
 */
package org.velrebex.app.screens.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.velrebex.app.R;

/**
 * Typed to any DonationPickerFragment subclass so that it can write the fragment's package-private
 * fields and call its package-private click methods directly.
 */
public class DonationPickerFragment$$ViewInjector<T extends DonationPickerFragment> implements ButterKnife.Injector<T> {
    /**
     * source is the root view being searched. findRequiredView throws when the id is missing from
     * that view, and the description string is used in the error message. castView throws when the
     * view is not of the field's declared type, so a layout change that renames or retypes a view
     * fails here at bind time rather than later.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each binding reuses the same local view variable, so a listener must be attached right
        // after its own lookup, before the variable is overwritten.
        view = finder.findRequiredView(source, R.id.donation_picker_title, "field 'mDonationPickerTitle'");
        target.mDonationPickerTitle = finder.castView(view, R.id.donation_picker_title, "field 'mDonationPickerTitle'");
        view = finder.findRequiredView(source, R.id.donation_picker_layout, "field 'mDonationPickerLayout'");
        target.mDonationPickerLayout = finder.castView(view, R.id.donation_picker_layout, "field 'mDonationPickerLayout'");
        view = finder.findRequiredView(source, R.id.donation_scroll_view, "field 'mDonationHorizontalListView'");
        target.mDonationHorizontalListView = finder.castView(view, R.id.donation_scroll_view, "field 'mDonationHorizontalListView'");
        view = finder.findRequiredView(source, R.id.repeat_donation_layout, "field 'mRepeatDonationLayout'");
        target.mRepeatDonationLayout = finder.castView(view, R.id.repeat_donation_layout, "field 'mRepeatDonationLayout'");
        // One lookup serves both a field and a click method, so the description names both, and a
        // missing id reports both in the error.
        view = finder.findRequiredView(source, R.id.confirm_donate_button, "field 'mRepeatDonateButton' and method 'payWithSavedPayment'");
        target.mRepeatDonateButton = finder.castView(view, R.id.confirm_donate_button, "field 'mRepeatDonateButton'");
        // ButterKnife's debouncing listener drops repeated clicks that arrive before it re-enables
        // itself. This keeps a double tap from starting two saved-method payments.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              // target is captured from the final parameter, so the listener keeps a reference to
              // this fragment instance for as long as the view holds it.
              target.payWithSavedPayment();
            }
          });
        view = finder.findRequiredView(source, R.id.confirm_donate_button_type, "field 'mRepeatDonateButtonImage'");
        target.mRepeatDonateButtonImage = finder.castView(view, R.id.confirm_donate_button_type, "field 'mRepeatDonateButtonImage'");
        view = finder.findRequiredView(source, R.id.confirm_donate_button_text, "field 'mRepeatDonateButtonText'");
        target.mRepeatDonateButtonText = finder.castView(view, R.id.confirm_donate_button_text, "field 'mRepeatDonateButtonText'");
        // Shows the other payment options instead of repeating the last used method.
        view = finder.findRequiredView(source, R.id.button_other_method, "field 'mOtherPaymentMethodButton' and method 'useOtherPaymentMethod'");
        target.mOtherPaymentMethodButton = finder.castView(view, R.id.button_other_method, "field 'mOtherPaymentMethodButton'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.useOtherPaymentMethod();
            }
          });
        view = finder.findRequiredView(source, R.id.donation_braintreemethods_layout, "field 'mBraintreeDonationMethodsLayout'");
        target.mBraintreeDonationMethodsLayout = finder.castView(view, R.id.donation_braintreemethods_layout, "field 'mBraintreeDonationMethodsLayout'");
        view = finder.findRequiredView(source, R.id.saved_methods_layout, "field 'mSavedPaymentMethodsLayout'");
        target.mSavedPaymentMethodsLayout = finder.castView(view, R.id.saved_methods_layout, "field 'mSavedPaymentMethodsLayout'");
        view = finder.findRequiredView(source, R.id.saved_methods_title, "field 'mSavedPaymentMethodsTitle'");
        target.mSavedPaymentMethodsTitle = finder.castView(view, R.id.saved_methods_title, "field 'mSavedPaymentMethodsTitle'");
        view = finder.findRequiredView(source, R.id.listview_savedpaymentmethods, "field 'mSavedPayementMethodsListView'");
        target.mSavedPayementMethodsListView = finder.castView(view, R.id.listview_savedpaymentmethods, "field 'mSavedPayementMethodsListView'");
        view = finder.findRequiredView(source, R.id.donation_method_title, "field 'mPaymentMethodTitle'");
        target.mPaymentMethodTitle = finder.castView(view, R.id.donation_method_title, "field 'mPaymentMethodTitle'");
        // Clicking starts a PayPal payment in the fragment, so debouncing here also guards against
        // duplicate payment requests.
        view = finder.findRequiredView(source, R.id.payment_method_paypal_button, "field 'mPaymentPaypalButton' and method 'payWithPaypal'");
        target.mPaymentPaypalButton = finder.castView(view, R.id.payment_method_paypal_button, "field 'mPaymentPaypalButton'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.payWithPaypal();
            }
          });
        view = finder.findRequiredView(source, R.id.payment_method_paypal_button_text, "field 'mPaymentPaypalButtonText'");
        target.mPaymentPaypalButtonText = finder.castView(view, R.id.payment_method_paypal_button_text, "field 'mPaymentPaypalButtonText'");
        // Only reveals the credit card form and does not start a payment.
        view = finder.findRequiredView(source, R.id.payment_method_creditcard_button, "field 'mPaymentCCButton' and method 'showCCLayout'");
        target.mPaymentCCButton = finder.castView(view, R.id.payment_method_creditcard_button, "field 'mPaymentCCButton'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.showCCLayout();
            }
          });
        view = finder.findRequiredView(source, R.id.payment_method_creditcard_button_text, "field 'mPaymentCCButtonText'");
        target.mPaymentCCButtonText = finder.castView(view, R.id.payment_method_creditcard_button_text, "field 'mPaymentCCButtonText'");
        view = finder.findRequiredView(source, R.id.creditcard_method_layout, "field 'mCreditCardMethodLayout'");
        target.mCreditCardMethodLayout = finder.castView(view, R.id.creditcard_method_layout, "field 'mCreditCardMethodLayout'");
        view = finder.findRequiredView(source, R.id.credit_card_form, "field 'mCreditCardForm'");
        target.mCreditCardForm = finder.castView(view, R.id.credit_card_form, "field 'mCreditCardForm'");
        // Submits the credit card form, debounced like the other payment buttons.
        view = finder.findRequiredView(source, R.id.donate_braintree_cc_button, "field 'mDonateButton' and method 'payWithBraintreeCC'");
        target.mDonateButton = finder.castView(view, R.id.donate_braintree_cc_button, "field 'mDonateButton'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.payWithBraintreeCC();
            }
          });
        view = finder.findRequiredView(source, R.id.donate_braintree_cc_button_text, "field 'mDonateButtonText'");
        target.mDonateButtonText = finder.castView(view, R.id.donate_braintree_cc_button_text, "field 'mDonateButtonText'");
        // The progress bar has no listener; the fragment only toggles its visibility.
        view = finder.findRequiredView(source, R.id.donationProgressBar, "field 'mDonationProgressBar'");
        target.mDonationProgressBar = finder.castView(view, R.id.donationProgressBar, "field 'mDonationProgressBar'");
      }
    /**
     * Sets each field bound by inject back to null so the fragment stops referencing the old view
     * tree. The click listeners are not removed; they stay on the views themselves. Any fragment
     * code that touches these fields after this point gets null.
     */
    @Override public void reset(T target) {
      target.mDonationPickerTitle = null;
      target.mDonationPickerLayout = null;
      target.mDonationHorizontalListView = null;
      target.mRepeatDonationLayout = null;
      target.mRepeatDonateButton = null;
      target.mRepeatDonateButtonImage = null;
      target.mRepeatDonateButtonText = null;
      target.mOtherPaymentMethodButton = null;
      target.mBraintreeDonationMethodsLayout = null;
      target.mSavedPaymentMethodsLayout = null;
      target.mSavedPaymentMethodsTitle = null;
      target.mSavedPayementMethodsListView = null;
      target.mPaymentMethodTitle = null;
      target.mPaymentPaypalButton = null;
      target.mPaymentPaypalButtonText = null;
      target.mPaymentCCButton = null;
      target.mPaymentCCButtonText = null;
      target.mCreditCardMethodLayout = null;
      target.mCreditCardForm = null;
      target.mDonateButton = null;
      target.mDonateButtonText = null;
      target.mDonationProgressBar = null;
    }
  }
