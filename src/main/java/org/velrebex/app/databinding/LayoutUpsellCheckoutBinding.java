/*
 * Binds the upsell checkout screen: a scrollable summary with an image, campaign text, amounts,
 * meal count, donation type and a confirm button, plus three included sub-layouts for the amount
 * change, a next date and the payment method. inflate builds the tree from the layout resource and
 * passes it to bind. bind looks up each child in a fixed order and wraps the three included
 * sub-layouts in their own binding classes. It then returns the filled binding, or throws naming
 * the first child it could not find. Views inside the sub-layouts are reached through those nested
 * bindings rather than through this class.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutUpsellCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not a raw view: the included amount layout is wrapped by its own class during
   * bind, so its children are reached through this field.
   */
  @NonNull
  public final LayoutDonationAmountBinding amountChangeLayout;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView checkoutAmount;

  @NonNull
  public final ShapeableImageView checkoutAsset;

  @NonNull
  public final TextView checkoutCampaignText;

  @NonNull
  public final TextView checkoutMeals;

  @NonNull
  public final TextView checkoutTotalAmount;

  /**
   * Refers to the same ConstraintLayout object as rootView, so changes made through either field
   * act on one view.
   */
  @NonNull
  public final ConstraintLayout checkoutView;

  @NonNull
  public final TranslationButton confirmButton;

  @NonNull
  public final TranslationTextView donationTypeTextView;

  @NonNull
  public final View mealDivider;

  @NonNull
  public final LayoutNextDateBinding nextDateLayout;

  /**
   * Wraps the included payment-method layout in LayoutUpsellPaymentMethodBinding, whose single
   * field is a FragmentContainerView.
   */
  @NonNull
  public final LayoutUpsellPaymentMethodBinding paymentMethodLayout;

  @NonNull
  public final ScrollView upsellScrollView;

  private LayoutUpsellCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDonationAmountBinding amountChangeLayout, @NonNull LinearLayout amountLayout,
      @NonNull TextView checkoutAmount, @NonNull ShapeableImageView checkoutAsset,
      @NonNull TextView checkoutCampaignText, @NonNull TextView checkoutMeals,
      @NonNull TextView checkoutTotalAmount, @NonNull ConstraintLayout checkoutView,
      @NonNull TranslationButton confirmButton,
      @NonNull TranslationTextView donationTypeTextView, @NonNull View mealDivider,
      @NonNull LayoutNextDateBinding nextDateLayout,
      @NonNull LayoutUpsellPaymentMethodBinding paymentMethodLayout,
      @NonNull ScrollView upsellScrollView) {
    this.rootView = rootView;
    this.amountChangeLayout = amountChangeLayout;
    this.amountLayout = amountLayout;
    this.checkoutAmount = checkoutAmount;
    this.checkoutAsset = checkoutAsset;
    this.checkoutCampaignText = checkoutCampaignText;
    this.checkoutMeals = checkoutMeals;
    this.checkoutTotalAmount = checkoutTotalAmount;
    this.checkoutView = checkoutView;
    this.confirmButton = confirmButton;
    this.donationTypeTextView = donationTypeTextView;
    this.mealDivider = mealDivider;
    this.nextDateLayout = nextDateLayout;
    this.paymentMethodLayout = paymentMethodLayout;
    this.upsellScrollView = upsellScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpsellCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpsellCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only lends layout parameters. The
    // addView below runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_upsell_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpsellCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the constructor's argument order; when one fails, id still holds its
      // resource and the labeled block is left for the error path.
      id = R.id.amountChangeLayout;
      View amountChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountChangeLayout == null) {
        break missingId;
      }
      // The found view is wrapped by the nested binding's bind immediately, before the next
      // lookup. Only the wrapper is kept and passed to the constructor.
      LayoutDonationAmountBinding binding_amountChangeLayout = LayoutDonationAmountBinding.bind(amountChangeLayout);

      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.checkoutAmount;
      TextView checkoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAmount == null) {
        break missingId;
      }

      id = R.id.checkoutAsset;
      ShapeableImageView checkoutAsset = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAsset == null) {
        break missingId;
      }

      id = R.id.checkoutCampaignText;
      TextView checkoutCampaignText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCampaignText == null) {
        break missingId;
      }

      id = R.id.checkoutMeals;
      TextView checkoutMeals = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMeals == null) {
        break missingId;
      }

      id = R.id.checkoutTotalAmount;
      TextView checkoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTotalAmount == null) {
        break missingId;
      }

      // The root view itself is the checkout view
      ConstraintLayout checkoutView = (ConstraintLayout) rootView;

      id = R.id.confirmButton;
      TranslationButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.donationTypeTextView;
      TranslationTextView donationTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationTypeTextView == null) {
        break missingId;
      }

      id = R.id.mealDivider;
      // Kept as a plain View, so any view type carrying this id satisfies the lookup.
      View mealDivider = ViewBindings.findChildViewById(rootView, id);
      if (mealDivider == null) {
        break missingId;
      }

      id = R.id.nextDateLayout;
      View nextDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextDateLayout == null) {
        break missingId;
      }
      // Same pattern as the amount layout: the found view is wrapped at once and only its binding
      // is stored.
      LayoutNextDateBinding binding_nextDateLayout = LayoutNextDateBinding.bind(nextDateLayout);

      id = R.id.paymentMethodLayout;
      View paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }
      // Third and last nested wrap; the raw payment-method view is not kept in this class.
      LayoutUpsellPaymentMethodBinding binding_paymentMethodLayout = LayoutUpsellPaymentMethodBinding.bind(paymentMethodLayout);

      id = R.id.upsellScrollView;
      ScrollView upsellScrollView = ViewBindings.findChildViewById(rootView, id);
      if (upsellScrollView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through checkoutView, which is the
      // same object cast earlier.
      return new LayoutUpsellCheckoutBinding((ConstraintLayout) rootView,
          binding_amountChangeLayout, amountLayout, checkoutAmount, checkoutAsset,
          checkoutCampaignText, checkoutMeals, checkoutTotalAmount, checkoutView, confirmButton,
          donationTypeTextView, mealDivider, binding_nextDateLayout,
          binding_paymentMethodLayout, upsellScrollView);
    }
    // Reached only through a break, so id is the first required child that was absent;
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
