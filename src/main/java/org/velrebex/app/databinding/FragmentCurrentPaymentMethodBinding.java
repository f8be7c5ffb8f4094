/*
 * Gives typed access to the views of the fragment_current_payment_method layout: a barrier, a
 * progress bar, an image and seven text views under a ConstraintLayout root. inflate produces the
 * view tree and passes it to bind, which resolves all ten children by id in a fixed order. bind
 * either returns a binding holding every one of them or throws, naming the first id it could not
 * find. The fields are final and set once, so a binding always reflects the tree it was bound to,
 * and a new tree needs a fresh bind call.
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

public final class FragmentCurrentPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper rather than visible content, yet bind still requires it,
   * so removing it from the layout makes binding fail.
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

  /**
   * Unlike most text fields here, this one and paymentMethodExpiredStatus are typed as plain
   * TextView, so the layout may use any TextView subclass for them.
   */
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
   * Takes the views already resolved by bind and performs no lookups or checks of its own.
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
    // Builds the tree without a parent, so no container layout params are applied and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params; attachment
    // happens through addView, which requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_current_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null: if both paymentMethodAdd and
    // paymentMethodImage were absent, id would hold paymentMethodAdd when the block is left, so
    // only that one is reported.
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

      // Reached only when all ten lookups returned a view; the cast requires the layout root to be
      // a ConstraintLayout.
      return new FragmentCurrentPaymentMethodBinding((ConstraintLayout) rootView,
          descriptionBarrier, noPaymentMethodTextView, paymentLoadingProgress, paymentMethodAdd,
          paymentMethodChange, paymentMethodDescriptionTextView, paymentMethodExpiredStatus,
          paymentMethodHeader, paymentMethodImage, paymentMethodTextView);
    }
    // The numeric id is turned into its full resource name in package:id/entry form, so the
    // message reads like Missing required view with ID: <package>:id/paymentMethodHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
