/*
 * Holds typed references to the views of the subscription-management payment layout so callers can
 * reach them without repeated lookups. Either inflate overload creates the layout's view tree and
 * hands its root to bind. bind looks up every required child by id and builds the instance through
 * the private constructor. Lookups run in a fixed order, and the first missing view aborts with a
 * NullPointerException naming that view's resource, so a returned binding always has every field
 * set. The root must be a ConstraintLayout, because bind casts it.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutSubscriptionManagementPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final TranslationTextView paymentChange;

  @NonNull
  public final TranslationTextView paymentHeader;

  @NonNull
  public final MaterialTextView paymentMethodMaskedDetail;

  @NonNull
  public final TextView paymentMethodStatusLabel;

  @NonNull
  public final MaterialTextView paymentType;

  @NonNull
  public final LinearLayoutCompat paymentTypeContainer;

  @NonNull
  public final ImageView paymentTypeImage;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private LayoutSubscriptionManagementPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerOne, @NonNull TranslationTextView paymentChange,
      @NonNull TranslationTextView paymentHeader, @NonNull MaterialTextView paymentMethodMaskedDetail,
      @NonNull TextView paymentMethodStatusLabel, @NonNull MaterialTextView paymentType,
      @NonNull LinearLayoutCompat paymentTypeContainer, @NonNull ImageView paymentTypeImage) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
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
  public static LayoutSubscriptionManagementPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionManagementPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing the parent still lets it build layout params for
    // the root, and attaching is done by hand below. When attachToParent is true the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_subscription_management_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionManagementPaymentBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id was not found.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the id that failed.
      // For example, if paymentHeader is absent, the first two lookups succeed and the message
      // names the paymentHeader resource.
      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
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
      MaterialTextView paymentMethodMaskedDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodMaskedDetail == null) {
        break missingId;
      }

      id = R.id.paymentMethodStatusLabel;
      TextView paymentMethodStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodStatusLabel == null) {
        break missingId;
      }

      id = R.id.paymentType;
      MaterialTextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.paymentTypeContainer;
      LinearLayoutCompat paymentTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeContainer == null) {
        break missingId;
      }

      id = R.id.paymentTypeImage;
      ImageView paymentTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutSubscriptionManagementPaymentBinding((ConstraintLayout) rootView, dividerOne,
          paymentChange, paymentHeader, paymentMethodMaskedDetail, paymentMethodStatusLabel,
          paymentType, paymentTypeContainer, paymentTypeImage);
    }
    // getResourceName turns the failed numeric id into its resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
