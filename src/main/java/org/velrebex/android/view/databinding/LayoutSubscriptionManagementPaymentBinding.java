/*
 * Binds the subscription-management payment section: a ConstraintLayout root holding a divider, a
 * fragment container, two translated texts, three plain text views, an image and a LinearLayout
 * container. bind resolves these nine children in a fixed order and returns a binding only when
 * all are found. The first missing one ends the search and is named in the thrown
 * NullPointerException. The inflate overloads only build or attach the tree and then defer to
 * bind.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutSubscriptionManagementPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerOne;

  /**
   * The binding holds only the container view and does not touch any fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView failureIndicatorContainer;

  @NonNull
  public final TranslationTextView paymentChange;

  @NonNull
  public final TranslationTextView paymentHeader;

  @NonNull
  public final TextView paymentMethodMaskedDetail;

  @NonNull
  public final TextView paymentMethodStatusLabel;

  @NonNull
  public final TextView paymentType;

  /**
   * Like the other children, it is found by searching under rootView, so nesting depth does not
   * matter to the lookup.
   */
  @NonNull
  public final LinearLayout paymentTypeContainer;

  @NonNull
  public final ImageView paymentTypeImage;

  private LayoutSubscriptionManagementPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerOne, @NonNull FragmentContainerView failureIndicatorContainer,
      @NonNull TranslationTextView paymentChange, @NonNull TranslationTextView paymentHeader,
      @NonNull TextView paymentMethodMaskedDetail, @NonNull TextView paymentMethodStatusLabel,
      @NonNull TextView paymentType, @NonNull LinearLayout paymentTypeContainer,
      @NonNull ImageView paymentTypeImage) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.failureIndicatorContainer = failureIndicatorContainer;
    this.paymentChange = paymentChange;
    this.paymentHeader = paymentHeader;
    this.paymentMethodMaskedDetail = paymentMethodMaskedDetail;
    this.paymentMethodStatusLabel = paymentMethodStatusLabel;
    this.paymentType = paymentType;
    this.paymentTypeContainer = paymentTypeContainer;
    this.paymentTypeImage = paymentTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionManagementPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionManagementPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_subscription_management_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionManagementPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is overwritten before each one. For example, if
    // paymentHeader is absent, the divider, failureIndicatorContainer and paymentChange have
    // already been found, id holds R.id.paymentHeader, and the remaining five lookups are skipped.
    missingId: {
      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.failureIndicatorContainer;
      // The generic result is cast at this assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      FragmentContainerView failureIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (failureIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.paymentChange;
      TranslationTextView paymentChange = ViewBindings.findChildViewById(rootView, id);
      if (paymentChange == null) {
        break missingId;
      }

      id = R.id.paymentHeader;
      TranslationTextView paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        break missingId;
      }

      id = R.id.paymentMethodMaskedDetail;
      TextView paymentMethodMaskedDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodMaskedDetail == null) {
        break missingId;
      }

      id = R.id.paymentMethodStatusLabel;
      TextView paymentMethodStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodStatusLabel == null) {
        break missingId;
      }

      id = R.id.paymentType;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.paymentTypeContainer;
      LinearLayout paymentTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeContainer == null) {
        break missingId;
      }

      id = R.id.paymentTypeImage;
      ImageView paymentTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeImage == null) {
        break missingId;
      }

      // The root is cast last, only after all nine lookups succeed, so a wrong root type shows up
      // only when every child exists.
      return new LayoutSubscriptionManagementPaymentBinding((ConstraintLayout) rootView, dividerOne,
          failureIndicatorContainer, paymentChange, paymentHeader, paymentMethodMaskedDetail,
          paymentMethodStatusLabel, paymentType, paymentTypeContainer, paymentTypeImage);
    }
    // getResourceName yields the package-qualified entry name of the last tried id, which becomes
    // the suffix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
