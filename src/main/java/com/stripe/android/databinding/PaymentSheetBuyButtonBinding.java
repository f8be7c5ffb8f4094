/*
 * Gives typed access to the confirmed icon, confirming progress indicator, label text and lock
 * icon of the payment sheet buy button layout. inflate places the layout's views directly inside
 * the caller's parent and binds against that parent, so the binding's root is the parent. bind
 * looks up the four ids in a fixed order, stopping at the first one not found.
 */
package com.stripe.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.R;

import java.util.Objects;

public final class PaymentSheetBuyButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView confirmedIcon;

  @NonNull
  public final CircularProgressIndicator confirmingIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView lockIcon;

  private PaymentSheetBuyButtonBinding(@NonNull View rootView, @NonNull ImageView confirmedIcon,
      @NonNull CircularProgressIndicator confirmingIcon, @NonNull TextView label,
      @NonNull ImageView lockIcon) {
    this.rootView = rootView;
    this.confirmedIcon = confirmedIcon;
    this.confirmingIcon = confirmingIcon;
    this.label = label;
    this.lockIcon = lockIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSheetBuyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching here means the views are reached through parent, which is why bind is handed
    // parent and not this call's return value.
    inflater.inflate(R.layout.payment_sheet_buy_button, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentSheetBuyButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run confirmed_icon, confirming_icon, label, lock_icon; with label missing, for
      // instance, lock_icon is never checked and the error names label.
      id = R.id.confirmed_icon;
      ImageView confirmedIcon = (ImageView) rootView.findViewById(id);
      if (confirmedIcon == null) {
        break missingId;
      }

      id = R.id.confirming_icon;
      CircularProgressIndicator confirmingIcon = (CircularProgressIndicator) rootView.findViewById(id);
      if (confirmingIcon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = (ImageView) rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      return new PaymentSheetBuyButtonBinding(rootView, confirmedIcon, confirmingIcon, label,
          lockIcon);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
