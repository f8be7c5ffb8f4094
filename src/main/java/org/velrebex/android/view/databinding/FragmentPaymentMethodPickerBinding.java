/*
 * Holds typed references to the views of the fragment_payment_method_picker layout under a
 * ConstraintLayout root: a progress bar, a back button, a header image, two translated text views,
 * a recycler view and a separator. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up every child by id and either builds the binding or throws, naming the
 * first id it could not find. Once built, the fields never change and each holds a non-null view.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentPaymentMethodPickerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar paymentMethodTypeProgress;

  @NonNull
  public final ImageView paymentTypePickerBackButton;

  @NonNull
  public final TranslationTextView paymentTypePickerCopy;

  @NonNull
  public final TranslationTextView paymentTypePickerHeader;

  @NonNull
  public final ImageView paymentTypePickerImage;

  @NonNull
  public final RecyclerView paymentTypePickerRecyclerView;

  @NonNull
  public final View paymentTypePickerSeparator;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentPaymentMethodPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar paymentMethodTypeProgress,
      @NonNull ImageView paymentTypePickerBackButton, @NonNull TranslationTextView paymentTypePickerCopy,
      @NonNull TranslationTextView paymentTypePickerHeader, @NonNull ImageView paymentTypePickerImage,
      @NonNull RecyclerView paymentTypePickerRecyclerView, @NonNull View paymentTypePickerSeparator) {
    this.rootView = rootView;
    this.paymentMethodTypeProgress = paymentMethodTypeProgress;
    this.paymentTypePickerBackButton = paymentTypePickerBackButton;
    this.paymentTypePickerCopy = paymentTypePickerCopy;
    this.paymentTypePickerHeader = paymentTypePickerHeader;
    this.paymentTypePickerImage = paymentTypePickerImage;
    this.paymentTypePickerRecyclerView = paymentTypePickerRecyclerView;
    this.paymentTypePickerSeparator = paymentTypePickerSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the returned root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the root, not the parent, comes back; a
    // given parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_payment_method_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, so if both the progress bar and the back button are absent,
      // the error names paymentMethodTypeProgress.
      id = R.id.paymentMethodTypeProgress;
      ProgressBar paymentMethodTypeProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTypeProgress == null) {
        break missingId;
      }

      id = R.id.paymentTypePickerBackButton;
      ImageView paymentTypePickerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypePickerBackButton == null) {
        break missingId;
      }

      id = R.id.paymentTypePickerCopy;
      TranslationTextView paymentTypePickerCopy = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypePickerCopy == null) {
        break missingId;
      }

      id = R.id.paymentTypePickerHeader;
      TranslationTextView paymentTypePickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypePickerHeader == null) {
        break missingId;
      }

      id = R.id.paymentTypePickerImage;
      ImageView paymentTypePickerImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypePickerImage == null) {
        break missingId;
      }

      id = R.id.paymentTypePickerRecyclerView;
      RecyclerView paymentTypePickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypePickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentTypePickerSeparator;
      View paymentTypePickerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypePickerSeparator == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPaymentMethodPickerBinding((ConstraintLayout) rootView,
          paymentMethodTypeProgress, paymentTypePickerBackButton, paymentTypePickerCopy,
          paymentTypePickerHeader, paymentTypePickerImage, paymentTypePickerRecyclerView,
          paymentTypePickerSeparator);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
