/*
 * Caches the twelve child views of the challenge checkout layout under one ConstraintLayout root.
 * They include amount and total texts, a translated checkout button, an image, three plain
 * dividers and a FragmentContainerView. Both inflate overloads build the tree from
 * R.layout.layout_challenge_checkout and end in bind, which resolves each view by id in a fixed
 * order and stops at the first one absent. A returned binding therefore has every field set;
 * otherwise a NullPointerException carries the resource name of the missing id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutChallengeCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkoutAmount;

  @NonNull
  public final TranslationButton checkoutButton;

  @NonNull
  public final TextView checkoutCampaignHeader;

  @NonNull
  public final TextView checkoutCampaignText;

  @NonNull
  public final TranslationTextView checkoutFinancesCta;

  /**
   * Typed as plain View, so bind only checks that some view carries this id; any widget type
   * passes, unlike the typed fields.
   */
  @NonNull
  public final View checkoutFinancesDivider;

  @NonNull
  public final View checkoutHeaderDivider;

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

  private LayoutChallengeCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkoutAmount, @NonNull TranslationButton checkoutButton,
      @NonNull TextView checkoutCampaignHeader, @NonNull TextView checkoutCampaignText,
      @NonNull TranslationTextView checkoutFinancesCta, @NonNull View checkoutFinancesDivider,
      @NonNull View checkoutHeaderDivider, @NonNull ShapeableImageView checkoutImage,
      @NonNull TextView checkoutMeals,
      @NonNull FragmentContainerView checkoutPaymentMethodLayout,
      @NonNull TextView checkoutTotalAmount, @NonNull View mealDivider) {
    this.rootView = rootView;
    this.checkoutAmount = checkoutAmount;
    this.checkoutButton = checkoutButton;
    this.checkoutCampaignHeader = checkoutCampaignHeader;
    this.checkoutCampaignText = checkoutCampaignText;
    this.checkoutFinancesCta = checkoutFinancesCta;
    this.checkoutFinancesDivider = checkoutFinancesDivider;
    this.checkoutHeaderDivider = checkoutHeaderDivider;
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

  @NonNull
  public static LayoutChallengeCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere. The null parent is never dereferenced because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the explicit addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_challenge_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if checkoutAmount through checkoutCampaignText are found but checkoutFinancesCta is
    // not, the break leaves id at R.id.checkoutFinancesCta. The seven later lookups never run, and
    // the message names only that id even if others are missing too.
    missingId: {
      id = R.id.checkoutAmount;
      // findViewById is generic, so assigning to TextView casts the found view. A view with this
      // id of another type fails with ClassCastException rather than the missing-id exception.
      TextView checkoutAmount = rootView.findViewById(id);
      if (checkoutAmount == null) {
        break missingId;
      }

      id = R.id.checkoutButton;
      TranslationButton checkoutButton = rootView.findViewById(id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkoutCampaignHeader;
      TextView checkoutCampaignHeader = rootView.findViewById(id);
      if (checkoutCampaignHeader == null) {
        break missingId;
      }

      id = R.id.checkoutCampaignText;
      TextView checkoutCampaignText = rootView.findViewById(id);
      if (checkoutCampaignText == null) {
        break missingId;
      }

      id = R.id.checkoutFinancesCta;
      TranslationTextView checkoutFinancesCta = rootView.findViewById(id);
      if (checkoutFinancesCta == null) {
        break missingId;
      }

      id = R.id.checkoutFinancesDivider;
      View checkoutFinancesDivider = rootView.findViewById(id);
      if (checkoutFinancesDivider == null) {
        break missingId;
      }

      id = R.id.checkoutHeaderDivider;
      View checkoutHeaderDivider = rootView.findViewById(id);
      if (checkoutHeaderDivider == null) {
        break missingId;
      }

      id = R.id.checkoutImage;
      ShapeableImageView checkoutImage = rootView.findViewById(id);
      if (checkoutImage == null) {
        break missingId;
      }

      id = R.id.checkoutMeals;
      TextView checkoutMeals = rootView.findViewById(id);
      if (checkoutMeals == null) {
        break missingId;
      }

      id = R.id.checkoutPaymentMethodLayout;
      FragmentContainerView checkoutPaymentMethodLayout = rootView.findViewById(id);
      if (checkoutPaymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.checkoutTotalAmount;
      TextView checkoutTotalAmount = rootView.findViewById(id);
      if (checkoutTotalAmount == null) {
        break missingId;
      }

      id = R.id.mealDivider;
      View mealDivider = rootView.findViewById(id);
      if (mealDivider == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, and only after all twelve lookups have succeeded.
      return new LayoutChallengeCheckoutBinding((ConstraintLayout) rootView, checkoutAmount,
          checkoutButton, checkoutCampaignHeader, checkoutCampaignText, checkoutFinancesCta,
          checkoutFinancesDivider, checkoutHeaderDivider, checkoutImage, checkoutMeals,
          checkoutPaymentMethodLayout, checkoutTotalAmount, mealDivider);
    }
    // getResourceName turns the numeric id into a package:type/name string, such as one ending in
    // id/checkoutMeals, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
