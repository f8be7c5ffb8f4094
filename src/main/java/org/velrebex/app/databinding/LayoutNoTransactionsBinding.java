/*
 * Binds the layout_no_transactions layout, a ConstraintLayout with a donate button, a header image
 * and three translated text labels, to public final fields. Both inflate overloads create the root
 * and delegate to bind. bind searches the root's tree for the five ids in order and constructs the
 * binding only if all five are present. Otherwise it throws, naming the first id it could not
 * find.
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

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutNoTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationButton donateButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TranslationTextView headerLabel;

  @NonNull
  public final TranslationTextView transactionBodyLabel;

  @NonNull
  public final TranslationTextView transactionTitleLabel;

  private LayoutNoTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationButton donateButton, @NonNull ImageView headerImage,
      @NonNull TranslationTextView headerLabel,
      @NonNull TranslationTextView transactionBodyLabel,
      @NonNull TranslationTextView transactionTitleLabel) {
    this.rootView = rootView;
    this.donateButton = donateButton;
    this.headerImage = headerImage;
    this.headerLabel = headerLabel;
    this.transactionBodyLabel = transactionBodyLabel;
    this.transactionTitleLabel = transactionTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, leaving the caller to place getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static LayoutNoTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, because the third argument is false.
    // Attaching happens in the next step, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_no_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoTransactionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // The checks run in field order and stop at the first null. If donateButton is missing, the
    // message names donateButton even when later views are missing too, and the remaining four
    // lookups are skipped.
    missingId: {
      id = R.id.donateButton;
      TranslationButton donateButton = rootView.findViewById(id);
      if (donateButton == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TranslationTextView headerLabel = rootView.findViewById(id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.transactionBodyLabel;
      TranslationTextView transactionBodyLabel = rootView.findViewById(id);
      if (transactionBodyLabel == null) {
        break missingId;
      }

      id = R.id.transactionTitleLabel;
      TranslationTextView transactionTitleLabel = rootView.findViewById(id);
      if (transactionTitleLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means bind fails with ClassCastException if the given root
      // has a different type.
      return new LayoutNoTransactionsBinding((ConstraintLayout) rootView, donateButton, headerImage,
          headerLabel, transactionBodyLabel, transactionTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
