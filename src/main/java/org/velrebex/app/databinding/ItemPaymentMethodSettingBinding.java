/*
 * Binds the item_payment_method_setting layout, rooted in a ConstraintLayout, to two ImageViews, a
 * MaterialTextView and a TranslationTextView. Both inflate overloads end in bind, which can also
 * be used on a view that was inflated elsewhere. Lookups run in the order paymentDeleteCta,
 * paymentMethodDescription, paymentMethodStatusLabel, paymentMethodView, and the first absent id
 * ends binding with a NullPointerException that names it.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class ItemPaymentMethodSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentDeleteCta;

  @NonNull
  public final MaterialTextView paymentMethodDescription;

  @NonNull
  public final TranslationTextView paymentMethodStatusLabel;

  @NonNull
  public final ImageView paymentMethodView;

  private ItemPaymentMethodSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentDeleteCta, @NonNull MaterialTextView paymentMethodDescription,
      @NonNull TranslationTextView paymentMethodStatusLabel,
      @NonNull ImageView paymentMethodView) {
    this.rootView = rootView;
    this.paymentDeleteCta = paymentDeleteCta;
    this.paymentMethodDescription = paymentMethodDescription;
    this.paymentMethodStatusLabel = paymentMethodStatusLabel;
    this.paymentMethodView = paymentMethodView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params in the XML root are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.item_payment_method_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodSettingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw with id still set to the missing view.
    missingId: {
      id = R.id.paymentDeleteCta;
      ImageView paymentDeleteCta = ViewBindings.findChildViewById(rootView, id);
      if (paymentDeleteCta == null) {
        break missingId;
      }

      id = R.id.paymentMethodDescription;
      MaterialTextView paymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.paymentMethodStatusLabel;
      TranslationTextView paymentMethodStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodStatusLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethodView;
      ImageView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      return new ItemPaymentMethodSettingBinding((ConstraintLayout) rootView, paymentDeleteCta,
          paymentMethodDescription, paymentMethodStatusLabel, paymentMethodView);
    }
    // Converts the id to its package:type/entry name, so the message identifies the view by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
