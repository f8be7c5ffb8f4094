/*
 * Binds the current-payment-method layout, rooted in a ConstraintLayout, to ten typed child fields
 * covering a barrier, a progress bar, an image and several text views. The inflate overloads
 * inflate the layout and pass the root to bind, which also accepts a root inflated elsewhere. bind
 * resolves the ten children one by one in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. A returned binding therefore has every field set, and its root is
 * always a ConstraintLayout.
 */
package org.velrebex.android.view.databinding;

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
import org.velrebex.android.view.R;

public final class FragmentCurrentPaymentMethodBinding implements ViewBinding {
  /**
   * The ConstraintLayout that holds all ten child views, and the view returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions other views rather than showing content.
   * bind still requires it like any visible child.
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
   * Several parameters share a type, such as the six TranslationTextView ones. The call at the end
   * of bind must pass them in exactly this order, because swapping two of them would still compile
   * but would bind the wrong views.
   */
  private FragmentCurrentPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier descriptionBarrier, @NonNull TranslationTextView noPaymentMethodTextView,
      @NonNull ProgressBar paymentLoadingProgress, @NonNull TranslationTextView paymentMethodAdd,
      @NonNull TranslationTextView paymentMethodChange,
      @NonNull TextView paymentMethodDescriptionTextView,
      @NonNull TextView paymentMethodExpiredStatus,
      @NonNull TranslationTextView paymentMethodHeader, @NonNull ImageView paymentMethodImage,
      @NonNull TranslationTextView paymentMethodTextView) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params for the root. A true
    // attachToParent then adds the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_current_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every lookup writes id before searching, so a break leaves id holding the view that was not
    // found.
    missingId: {
      // The barrier is checked first, so a layout missing it fails here before any other child is
      // searched.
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
      // This view and paymentMethodExpiredStatus are plain TextView. A TranslationTextView with
      // this id would also pass, since it is cast to the declared type, but a view of an unrelated
      // class fails with a ClassCastException.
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

      // The root is cast only after all ten children are found. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException, not the missing-view error.
      return new FragmentCurrentPaymentMethodBinding((ConstraintLayout) rootView,
          descriptionBarrier, noPaymentMethodTextView, paymentLoadingProgress, paymentMethodAdd,
          paymentMethodChange, paymentMethodDescriptionTextView, paymentMethodExpiredStatus,
          paymentMethodHeader, paymentMethodImage, paymentMethodTextView);
    }
    // Example: if paymentMethodImage is absent, the first eight lookups succeed and the break
    // leaves id at R.id.paymentMethodImage. The message names that id, and paymentMethodTextView
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
