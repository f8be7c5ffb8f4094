/*
 * Binds a layout for a year with no transactions: a ConstraintLayout root with a header image and
 * a text view. The inflate overloads inflate it, optionally add it to a parent, and call bind.
 * bind finds both children by id and throws with the first missing resource name. Unlike the
 * translated views elsewhere in this package, transactionHistoryNoDonation is a plain TextView.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutNoYearTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  /**
   * This is a standard TextView, so any text it shows must be set on it directly.
   */
  @NonNull
  public final TextView transactionHistoryNoDonation;

  private LayoutNoYearTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerImage, @NonNull TextView transactionHistoryNoDonation) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.transactionHistoryNoDonation = transactionHistoryNoDonation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoYearTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoYearTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_no_year_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoYearTransactionBinding bind(@NonNull View rootView) {
    int id;
    // headerImage is checked first, then the text view. id is set before each lookup, so a break
    // reports exactly the view that was not found.
    missingId: {
      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.transactionHistoryNoDonation;
      TextView transactionHistoryNoDonation = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryNoDonation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutNoYearTransactionBinding((ConstraintLayout) rootView, headerImage,
          transactionHistoryNoDonation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
