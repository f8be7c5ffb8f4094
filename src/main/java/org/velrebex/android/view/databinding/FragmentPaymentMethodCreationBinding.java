/*
 * Gives callers typed references to the views of the payment-type picker layout, so they need no
 * lookups of their own. A caller starts with one of the inflate methods, or with bind on a view
 * that is already inflated. inflate builds the view tree and hands its root to bind. bind looks up
 * six required child views in a fixed order, and either returns an instance with every field
 * filled or throws an exception naming the first view it could not find. The fields are final and
 * are set once, in the private constructor.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class FragmentPaymentMethodCreationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. Its type comes from the cast in bind, so a layout whose
   * root is not a ContentStateView fails there with a ClassCastException.
   */
  @NonNull
  private final ContentStateView rootView;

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

  private FragmentPaymentMethodCreationBinding(@NonNull ContentStateView rootView,
      @NonNull ImageView paymentTypePickerBackButton,
      @NonNull TranslationTextView paymentTypePickerCopy,
      @NonNull TranslationTextView paymentTypePickerHeader, @NonNull ImageView paymentTypePickerImage,
      @NonNull RecyclerView paymentTypePickerRecyclerView,
      @NonNull View paymentTypePickerSeparator) {
    this.rootView = rootView;
    this.paymentTypePickerBackButton = paymentTypePickerBackButton;
    this.paymentTypePickerCopy = paymentTypePickerCopy;
    this.paymentTypePickerHeader = paymentTypePickerHeader;
    this.paymentTypePickerImage = paymentTypePickerImage;
    this.paymentTypePickerRecyclerView = paymentTypePickerRecyclerView;
    this.paymentTypePickerSeparator = paymentTypePickerSeparator;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the inflater has no container from which to
    // build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // the inflater returns the layout's own root rather than the parent. Attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.fragment_payment_method_creation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails here with a NullPointerException, so a
      // caller asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodCreationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block. Each step stores its ID in id before the lookup, so a break leaves id
    // holding the ID of the missing view and control falls through to the error below. Lookups run
    // in field order: if both the header and the separator are absent, the message names only the
    // header.
    missingId: {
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

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ContentStateView.
      return new FragmentPaymentMethodCreationBinding((ContentStateView) rootView,
          paymentTypePickerBackButton, paymentTypePickerCopy, paymentTypePickerHeader,
          paymentTypePickerImage, paymentTypePickerRecyclerView, paymentTypePickerSeparator);
    }
    // Turns the numeric ID into its package:type/entry resource name for a readable message, and
    // throws instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
