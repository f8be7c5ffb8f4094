/*
 * Binds the fragment_current_payment_method_checkout layout, which carries the same ten views as
 * FragmentCurrentPaymentMethodBinding plus a topDivider, all under a ConstraintLayout root.
 * Callers either use inflate, which creates the tree and always ends in bind, or call bind on a
 * tree they already hold. bind resolves eleven children by id one after another and returns a
 * binding only when every one exists; otherwise it throws a NullPointerException naming the first
 * absent id. Because the two bindings are separate classes, code written against one cannot accept
 * the other, even though most field names match.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentCurrentPaymentMethodCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires this ConstraintLayout helper to exist just like any visible child, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final Barrier descriptionBarrier;

  @NonNull
  public final TranslationTextView noPaymentMethodTextView;

  @NonNull
  public final ProgressBar paymentLoadingProgress;

  @NonNull
  public final TranslationTextView paymentMethodAdd;

  @NonNull
  public final TranslationTextView paymentMethodChange;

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

  /**
   * Typed as plain View, so whatever widget the layout places under this id satisfies the lookup;
   * only its presence is checked.
   */
  @NonNull
  public final View topDivider;

  /**
   * Private, so bind is the only way to get an instance, and every field is guaranteed non-null.
   */
  private FragmentCurrentPaymentMethodCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier descriptionBarrier, @NonNull TranslationTextView noPaymentMethodTextView,
      @NonNull ProgressBar paymentLoadingProgress, @NonNull TranslationTextView paymentMethodAdd,
      @NonNull TranslationTextView paymentMethodChange,
      @NonNull TextView paymentMethodDescriptionTextView,
      @NonNull TextView paymentMethodExpiredStatus,
      @NonNull TranslationTextView paymentMethodHeader, @NonNull ImageView paymentMethodImage,
      @NonNull TranslationTextView paymentMethodTextView, @NonNull View topDivider) {
    this.rootView = rootView;
    this.descriptionBarrier = descriptionBarrier;
    this.noPaymentMethodTextView = noPaymentMethodTextView;
    this.paymentLoadingProgress = paymentLoadingProgress;
    this.paymentMethodAdd = paymentMethodAdd;
    this.paymentMethodChange = paymentMethodChange;
    this.paymentMethodDescriptionTextView = paymentMethodDescriptionTextView;
    this.paymentMethodExpiredStatus = paymentMethodExpiredStatus;
    this.paymentMethodHeader = paymentMethodHeader;
    this.paymentMethodImage = paymentMethodImage;
    this.paymentMethodTextView = paymentMethodTextView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentPaymentMethodCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no container
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentPaymentMethodCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned root is the inflated layout itself
    // rather than the parent; the explicit addView afterwards does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_current_payment_method_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentPaymentMethodCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Checks run top to bottom and topDivider is checked last, so a layout missing only it passes
    // ten lookups before failing. A layout missing both paymentLoadingProgress and topDivider
    // reports only paymentLoadingProgress.
    missingId: {
      id = R.id.descriptionBarrier;
      Barrier descriptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBarrier == null) {
        break missingId;
      }

      id = R.id.noPaymentMethodTextView;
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
      TranslationTextView paymentMethodChange = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; passing a root that is not a
      // ConstraintLayout fails on this cast.
      return new FragmentCurrentPaymentMethodCheckoutBinding((ConstraintLayout) rootView,
          descriptionBarrier, noPaymentMethodTextView, paymentLoadingProgress, paymentMethodAdd,
          paymentMethodChange, paymentMethodDescriptionTextView, paymentMethodExpiredStatus,
          paymentMethodHeader, paymentMethodImage, paymentMethodTextView, topDivider);
    }
    // id still holds the lookup that broke out, so the message names exactly that view, for
    // example ending in :id/topDivider when only the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
