/*
 * Wraps an inflated checkout layout whose root is a ConstraintLayout and exposes its ten named
 * children as public final fields. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout and hands the root to bind; bind can also be called directly on a view
 * inflated elsewhere. bind resolves every child before the constructor runs, so a returned binding
 * never holds a null field. If any required child is absent, no binding is returned and a
 * NullPointerException naming that child's resource is thrown instead.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class LayoutChallengeCheckoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other child, so a layout without this barrier makes bind throw even though
   * it draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView checkoutAmount;

  @NonNull
  public final TextView checkoutCampaignHeader;

  @NonNull
  public final TextView checkoutCampaignText;

  /**
   * The binding only holds this container; nothing here adds a fragment to it.
   */
  @NonNull
  public final FragmentContainerView checkoutCtaContainer;

  @NonNull
  public final ShapeableImageView checkoutImage;

  @NonNull
  public final TextView checkoutMeals;

  @NonNull
  public final FragmentContainerView checkoutPaymentMethodLayout;

  @NonNull
  public final TextView checkoutTotalAmount;

  @NonNull
  public final View mealDivider;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutChallengeCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView checkoutAmount,
      @NonNull TextView checkoutCampaignHeader, @NonNull TextView checkoutCampaignText,
      @NonNull FragmentContainerView checkoutCtaContainer,
      @NonNull ShapeableImageView checkoutImage, @NonNull TextView checkoutMeals,
      @NonNull FragmentContainerView checkoutPaymentMethodLayout,
      @NonNull TextView checkoutTotalAmount, @NonNull View mealDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkoutAmount = checkoutAmount;
    this.checkoutCampaignHeader = checkoutCampaignHeader;
    this.checkoutCampaignText = checkoutCampaignText;
    this.checkoutCtaContainer = checkoutCtaContainer;
    this.checkoutImage = checkoutImage;
    this.checkoutMeals = checkoutMeals;
    this.checkoutPaymentMethodLayout = checkoutPaymentMethodLayout;
    this.checkoutTotalAmount = checkoutTotalAmount;
    this.mealDivider = mealDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
   * params from, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static LayoutChallengeCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so it can generate layout params for the root;
   * attachToRoot is always false there, and attaching is done by the explicit addView.
   * attachToParent true with a null parent fails with a NullPointerException at parent.addView.
   */
  @NonNull
  public static LayoutChallengeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_challenge_checkout, parent, false);
    // The root is added before bind runs, so if bind throws, the inflated view is already attached
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required IDs, but the cast at the end also
   * requires rootView itself to be a ConstraintLayout, otherwise a ClassCastException is thrown.
   */
  @NonNull
  public static LayoutChallengeCheckoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed;
    // the return inside runs only when all ten lookups succeed. Example: if checkoutCampaignText
    // is absent, id is R.id.checkoutCampaignText at the break, and the six lookups after it never
    // run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkoutAmount;
      TextView checkoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAmount == null) {
        break missingId;
      }

      id = R.id.checkoutCampaignHeader;
      TextView checkoutCampaignHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCampaignHeader == null) {
        break missingId;
      }

      id = R.id.checkoutCampaignText;
      TextView checkoutCampaignText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCampaignText == null) {
        break missingId;
      }

      id = R.id.checkoutCtaContainer;
      FragmentContainerView checkoutCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCtaContainer == null) {
        break missingId;
      }

      id = R.id.checkoutImage;
      ShapeableImageView checkoutImage = ViewBindings.findChildViewById(rootView, id);
      if (checkoutImage == null) {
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

      id = R.id.mealDivider;
      View mealDivider = ViewBindings.findChildViewById(rootView, id);
      if (mealDivider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; five parameters share the TextView type, so
      // swapping two of them would still compile but expose the wrong views.
      return new LayoutChallengeCheckoutBinding((ConstraintLayout) rootView, barrier,
          checkoutAmount, checkoutCampaignHeader, checkoutCampaignText, checkoutCtaContainer,
          checkoutImage, checkoutMeals, checkoutPaymentMethodLayout, checkoutTotalAmount,
          mealDivider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
