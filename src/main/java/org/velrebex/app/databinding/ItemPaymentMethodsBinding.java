/*
 * Binds the item_payment_methods layout, a LinearLayout row with an ImageView and three
 * TranslationTextViews. inflate builds the row from the layout and passes its root to bind, and
 * bind can also wrap a row that already exists. bind looks up paymentMethodDetails,
 * paymentMethodLabel, paymentMethodLogo and paymentMethodStatusLabel in that order and throws a
 * NullPointerException naming the first id that is not found.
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
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class ItemPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView paymentMethodDetails;

  @NonNull
  public final TranslationTextView paymentMethodLabel;

  @NonNull
  public final ImageView paymentMethodLogo;

  @NonNull
  public final TranslationTextView paymentMethodStatusLabel;

  private ItemPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView paymentMethodDetails,
      @NonNull TranslationTextView paymentMethodLabel, @NonNull ImageView paymentMethodLogo,
      @NonNull TranslationTextView paymentMethodStatusLabel) {
    this.rootView = rootView;
    this.paymentMethodDetails = paymentMethodDetails;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodLogo = paymentMethodLogo;
    this.paymentMethodStatusLabel = paymentMethodStatusLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params in the XML root are not applied and the row is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params from parent while still
    // returning the row itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was missing, which the
    // message reports.
    int id;
    missingId: {
      id = R.id.paymentMethodDetails;
      TranslationTextView paymentMethodDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDetails == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabel;
      TranslationTextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethodLogo;
      ImageView paymentMethodLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLogo == null) {
        break missingId;
      }

      id = R.id.paymentMethodStatusLabel;
      TranslationTextView paymentMethodStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodStatusLabel == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a view of any other type throws
      // ClassCastException even when all four children were found.
      return new ItemPaymentMethodsBinding((LinearLayout) rootView, paymentMethodDetails,
          paymentMethodLabel, paymentMethodLogo, paymentMethodStatusLabel);
    }
    // Converts the id to its resource name, so if only paymentMethodLogo is absent the message
    // ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
