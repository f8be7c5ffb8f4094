/*
 * Wraps the checkout layout's inflated tree and exposes its seven named views as final fields.
 * Either inflate method inflates the layout and hands the root to bind. bind looks each view up by
 * id in field order and builds the binding only once all of them are found. The first id not found
 * is turned into its resource name and thrown as a NullPointerException. Callers that already hold
 * the inflated root can call bind directly.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

/**
 * Binds R.layout.layout_checkout, the one-off donation's checkout
 * (FragmentDonationCheckoutBinding's donationCheckoutContent): campaign, meals, amount and total,
 * the payment method's fragment container, the finances link and the checkout button.
 */
public final class LayoutCheckoutBinding implements ViewBinding {
  /**
   * The inflated root, cast in bind; it is what the screen adds to its hierarchy and what getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkoutAmount;

  @NonNull
  public final TranslationButton checkoutButton;

  @NonNull
  public final TextView checkoutCampaignText;

  @NonNull
  public final TranslationTextView checkoutFinancesCta;

  @NonNull
  public final TextView checkoutMeals;

  /**
   * A FragmentContainerView, so the payment method's UI arrives as a fragment placed in it rather
   * than as views bound here.
   */
  @NonNull
  public final FragmentContainerView checkoutPaymentMethodLayout;

  @NonNull
  public final TextView checkoutTotalAmount;

  private LayoutCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkoutAmount, @NonNull TranslationButton checkoutButton,
      @NonNull TextView checkoutCampaignText, @NonNull TranslationTextView checkoutFinancesCta,
      @NonNull TextView checkoutMeals, @NonNull FragmentContainerView checkoutPaymentMethodLayout,
      @NonNull TextView checkoutTotalAmount) {
    this.rootView = rootView;
    this.checkoutAmount = checkoutAmount;
    this.checkoutButton = checkoutButton;
    this.checkoutCampaignText = checkoutCampaignText;
    this.checkoutFinancesCta = checkoutFinancesCta;
    this.checkoutMeals = checkoutMeals;
    this.checkoutPaymentMethodLayout = checkoutPaymentMethodLayout;
    this.checkoutTotalAmount = checkoutTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, so the
    // view gets its params from whatever later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become params that fit it;
    // attaching is left to the next step, so the returned view is always the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_checkout, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was missing; the views after it are not searched.
    missingId: {
      id = R.id.checkoutAmount;
      // findChildViewById searches the root's descendants by id and returns null when none has it;
      // the generic return gives the view its declared type.
      TextView checkoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAmount == null) {
        break missingId;
      }

      id = R.id.checkoutButton;
      TranslationButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkoutCampaignText;
      TextView checkoutCampaignText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCampaignText == null) {
        break missingId;
      }

      id = R.id.checkoutFinancesCta;
      TranslationTextView checkoutFinancesCta = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFinancesCta == null) {
        break missingId;
      }

      id = R.id.checkoutMeals;
      TextView checkoutMeals = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMeals == null) {
        break missingId;
      }

      id = R.id.checkoutPaymentMethodLayout;
      FragmentContainerView checkoutPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.checkoutTotalAmount;
      TextView checkoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTotalAmount == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutCheckoutBinding((ConstraintLayout) rootView, checkoutAmount, checkoutButton,
          checkoutCampaignText, checkoutFinancesCta, checkoutMeals, checkoutPaymentMethodLayout,
          checkoutTotalAmount);
    }
    // getResourceName yields the package-qualified name, in the form <package>:id/checkoutMeals,
    // so the message names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
