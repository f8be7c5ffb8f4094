/*
 * Binds a layout whose LinearLayout root holds an icon ImageView and a text view, both resolved
 * once by ID and stored in final fields. inflate loads the layout, attaches it if asked, and calls
 * bind. bind checks the icon first and then the text, and stops at the first one that is missing.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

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
    // The parent only supplies layout params here; attachment is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_type_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeItemViewBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.paymentTypeIcon;
      ImageView paymentTypeIcon = rootView.findViewById(id);
      if (paymentTypeIcon == null) {
        break missingId;
      }

      // id is overwritten just before each lookup, so the error names whichever view failed. If
      // the icon is found but the text is not, the message names the text's ID. If the icon is
      // absent, the block ends at the first check and the text is never searched.
      id = R.id.paymentTypeText;
      TranslationTextView paymentTypeText = rootView.findViewById(id);
      if (paymentTypeText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PaymentTypeItemViewBinding((LinearLayout) rootView, paymentTypeIcon,
          paymentTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
