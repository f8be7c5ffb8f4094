/*
 * Binds the layout_no_year_transaction layout, a ConstraintLayout with a header image and a plain
 * TextView, to two public final fields. The inflate overloads create the root and pass it to bind.
 * bind finds both views and throws, naming the first one missing, if either is not there.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutNoYearTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView transactionHistoryNoDonation;

  /**
   * Reachable only from bind, which supplies views it has already checked for null.
   */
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

  /**
   * Creates the root without a parent and without attaching it.
   */
  @NonNull
  public static LayoutNoYearTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoYearTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root while still using the parent
    // to build its layout parameters. addView then attaches it when requested, and that step needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_year_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoYearTransactionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // headerImage is checked first. If both views are absent, the error therefore reports
    // headerImage, and transactionHistoryNoDonation is never looked up.
    missingId: {
      id = R.id.headerImage;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.transactionHistoryNoDonation;
      TextView transactionHistoryNoDonation = rootView.findViewById(id);
      if (transactionHistoryNoDonation == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; another type raises
      // ClassCastException rather than the missing-view error.
      return new LayoutNoYearTransactionBinding((ConstraintLayout) rootView, headerImage,
          transactionHistoryNoDonation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
