/*
 * Inflates or wraps the fragment_payment_method_picker layout and exposes seven views under a
 * ConstraintLayout root: a progress bar, a back image, two text views, an image, a RecyclerView
 * and a separator. The inflate overloads create the view tree and then call bind, which resolves
 * every id within that tree. A successful bind yields an instance with every field set. A failed
 * bind throws a NullPointerException naming the first missing view, and any later views are left
 * unchecked.
 */
package org.velrebex.app.databinding;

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

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

/**
 * Keeps no state beyond the references captured at construction.
 */
public final class FragmentPaymentMethodPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar paymentMethodTypeProgress;

  /**
   * An ImageView rather than a button, so any click listener for going back is set on the image
   * itself.
   */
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

  /**
   * Plain View type: the binding accepts whatever view carries this id.
   */
  @NonNull
  public final View paymentTypePickerSeparator;

  /**
   * Private constructor, so bind's null checks are the only way to obtain an instance.
   */
  private FragmentPaymentMethodPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar paymentMethodTypeProgress,
      @NonNull ImageView paymentTypePickerBackButton,
      @NonNull TranslationTextView paymentTypePickerCopy,
      @NonNull TranslationTextView paymentTypePickerHeader,
      @NonNull ImageView paymentTypePickerImage,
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
    // Gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is done by addView below, and only when
    // attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_method_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block replaces nested ifs. Any break jumps past the return to the error path,
    // carrying the last id assigned.
    missingId: {
      // With seven lookups in a row, a layout missing both paymentTypePickerHeader and
      // paymentTypePickerImage reports only the header, since the search stops at the fifth step.
      id = R.id.paymentMethodTypeProgress;
      ProgressBar paymentMethodTypeProgress = rootView.findViewById(id);
      if (paymentMethodTypeProgress == null) {
        break missingId;
      }

      id = R.id.paymentTypePickerBackButton;
      ImageView paymentTypePickerBackButton = rootView.findViewById(id);
      if (paymentTypePickerBackButton == null) {
        break missingId;
      }

      id = R.id.paymentTypePickerCopy;
      TranslationTextView paymentTypePickerCopy = rootView.findViewById(id);
      if (paymentTypePickerCopy == null) {
        break missingId;
      }

      id = R.id.paymentTypePickerHeader;
      TranslationTextView paymentTypePickerHeader = rootView.findViewById(id);
      if (paymentTypePickerHeader == null) {
        break missingId;
      }

      id = R.id.paymentTypePickerImage;
      ImageView paymentTypePickerImage = rootView.findViewById(id);
      if (paymentTypePickerImage == null) {
        break missingId;
      }

      id = R.id.paymentTypePickerRecyclerView;
      RecyclerView paymentTypePickerRecyclerView = rootView.findViewById(id);
      if (paymentTypePickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentTypePickerSeparator;
      View paymentTypePickerSeparator = rootView.findViewById(id);
      if (paymentTypePickerSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a ConstraintLayout, even
      // after all seven children were found.
      return new FragmentPaymentMethodPickerBinding((ConstraintLayout) rootView,
          paymentMethodTypeProgress, paymentTypePickerBackButton, paymentTypePickerCopy,
          paymentTypePickerHeader, paymentTypePickerImage, paymentTypePickerRecyclerView,
          paymentTypePickerSeparator);
    }
    // Looks up the resource name of the failing id so the exception text names the view instead of
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
