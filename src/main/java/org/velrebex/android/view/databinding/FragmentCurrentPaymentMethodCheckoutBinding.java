/*
 * Binds the views of the checkout payment-method layout to typed fields so callers can reach them
 * without their own lookups. Both inflate overloads end in bind, which finds each required child
 * by id, stops at the first one absent and throws, and otherwise hands all ten views and the root
 * to the private constructor. Because only bind reaches that constructor, a binding exists only
 * when every field holds a found view, and the final fields keep pointing at the tree it was bound
 * to.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentCurrentPaymentMethodCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationTextView noPaymentMethodTextView;

  @NonNull
  public final ProgressBar paymentLoadingProgress;

  @NonNull
  public final TranslationTextView paymentMethodAdd;

  @NonNull
  public final ImageView paymentMethodChange;

  @NonNull
  public final TextView paymentMethodDescriptionTextView;

  @NonNull
  public final TextView paymentMethodExpiredStatus;

  @NonNull
  public final TranslationTextView paymentMethodHeader;

  @NonNull
  public final ImageView paymentMethodImage;

  @NonNull
  public final TranslationTextView paymentMethodTextView;

  @NonNull
  public final Space spacer;

  /**
   * Private so that bind, after all lookups succeed, is the only way to create an instance; it
   * just stores the references.
   */
  private FragmentCurrentPaymentMethodCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView noPaymentMethodTextView,
      @NonNull ProgressBar paymentLoadingProgress, @NonNull TranslationTextView paymentMethodAdd,
      @NonNull ImageView paymentMethodChange, @NonNull TextView paymentMethodDescriptionTextView,
      @NonNull TextView paymentMethodExpiredStatus,
      @NonNull TranslationTextView paymentMethodHeader, @NonNull ImageView paymentMethodImage,
      @NonNull TranslationTextView paymentMethodTextView, @NonNull Space spacer) {
    this.rootView = rootView;
    this.noPaymentMethodTextView = noPaymentMethodTextView;
    this.paymentLoadingProgress = paymentLoadingProgress;
    this.paymentMethodAdd = paymentMethodAdd;
    this.paymentMethodChange = paymentMethodChange;
    this.paymentMethodDescriptionTextView = paymentMethodDescriptionTextView;
    this.paymentMethodExpiredStatus = paymentMethodExpiredStatus;
    this.paymentMethodHeader = paymentMethodHeader;
    this.paymentMethodImage = paymentMethodImage;
    this.paymentMethodTextView = paymentMethodTextView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentPaymentMethodCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout parameters are not turned into LayoutParams until
    // a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentPaymentMethodCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false so the parent only supplies layout parameters and attaching
    // happens explicitly below; passing true for attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_current_payment_method_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentPaymentMethodCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The id is reassigned before each lookup, so after a break it holds the first absent one; for
    // example, if only paymentMethodChange is missing, the three earlier lookups succeed and the
    // message ends with id/paymentMethodChange.
    missingId: {
      id = R.id.noPaymentMethodTextView;
      // findChildViewById searches only the root's descendants, and its generic result is cast to
      // the declared widget class at assignment, so a view with this id but another class fails
      // with ClassCastException rather than breaking out.
      TranslationTextView noPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.paymentLoadingProgress;
      ProgressBar paymentLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentLoadingProgress == null) {
        break missingId;
      }

      id = R.id.paymentMethodAdd;
      TranslationTextView paymentMethodAdd = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodAdd == null) {
        break missingId;
      }

      id = R.id.paymentMethodChange;
      ImageView paymentMethodChange = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodChange == null) {
        break missingId;
      }

      id = R.id.paymentMethodDescriptionTextView;
      TextView paymentMethodDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodExpiredStatus;
      TextView paymentMethodExpiredStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodExpiredStatus == null) {
        break missingId;
      }

      id = R.id.paymentMethodHeader;
      TranslationTextView paymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.paymentMethodImage;
      ImageView paymentMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImage == null) {
        break missingId;
      }

      id = R.id.paymentMethodTextView;
      TranslationTextView paymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once all children were found.
      return new FragmentCurrentPaymentMethodCheckoutBinding((ConstraintLayout) rootView,
          noPaymentMethodTextView, paymentLoadingProgress, paymentMethodAdd, paymentMethodChange,
          paymentMethodDescriptionTextView, paymentMethodExpiredStatus, paymentMethodHeader,
          paymentMethodImage, paymentMethodTextView, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
