/*
 * Wraps a payment type row: a LinearLayout holding an icon ImageView and a translated label.
 * Either inflate overload inflates the row and passes its root to bind. bind checks the icon and
 * then the label by id, and throws a NullPointerException naming the first missing one.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class PaymentTypeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentTypeIcon;

  @NonNull
  public final TranslationTextView paymentTypeText;

  private PaymentTypeItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentTypeIcon, @NonNull TranslationTextView paymentTypeText) {
    this.rootView = rootView;
    this.paymentTypeIcon = paymentTypeIcon;
    this.paymentTypeText = paymentTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching fixed to false and then adding the view by hand gives the same
    // inflation for both values of attachToParent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.payment_type_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentTypeIcon;
      ImageView paymentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeIcon == null) {
        break missingId;
      }

      id = R.id.paymentTypeText;
      TranslationTextView paymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeText == null) {
        break missingId;
      }

      return new PaymentTypeItemViewBinding((LinearLayout) rootView, paymentTypeIcon,
          paymentTypeText);
    }
    // Only reached through a break, so id is the failing lookup. Its resource name, not the raw
    // integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
