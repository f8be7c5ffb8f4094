/*
 * Gives typed access to the label text and lock icon of the payment sheet add button layout.
 * inflate puts the layout's views straight into the caller's parent and binds against that parent,
 * so getRoot returns the parent itself. bind finds label first, then lock_icon, and throws for the
 * first one absent.
 */
package com.stripe.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.R;

import java.util.Objects;

public final class PaymentSheetAddButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView lockIcon;

  private PaymentSheetAddButtonBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull ImageView lockIcon) {
    this.rootView = rootView;
    this.label = label;
    this.lockIcon = lockIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSheetAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because this overload attaches the views to parent, passing parent to bind is what lets the
    // lookups reach them.
    inflater.inflate(R.layout.payment_sheet_add_button, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentSheetAddButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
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

      return new PaymentSheetAddButtonBinding(rootView, label, lockIcon);
    }
    // id here is whichever lookup came back null, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
