/*
 * Binds layout_donation_amount, whose ConstraintLayout root contains a plain TextView and a
 * TranslationTextView. Both inflate overloads go through bind, which checks each child in turn and
 * returns a binding only once both are present. Otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutDonationAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TranslationTextView amountTitle;

  private LayoutDonationAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull TranslationTextView amountTitle) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.amountTitle = amountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDonationAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDonationAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when parent is given, so parent only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_donation_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDonationAmountBinding bind(@NonNull View rootView) {
    // Breaks out of the block on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      // The result is assigned to a TranslationTextView variable, so a view with this ID of any
      // other class throws ClassCastException here rather than returning null.
      TranslationTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind receives a view of some
      // other type.
      return new LayoutDonationAmountBinding((ConstraintLayout) rootView, amountTextView,
          amountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
