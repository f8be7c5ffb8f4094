/*
 * Binds a no-transactions layout: a ConstraintLayout root with a translated donate button, a
 * header image, and three translated labels. Both inflate overloads end in bind, which can also
 * wrap a root that is already inflated. bind looks up the five children in a fixed order, stops at
 * the first one missing, and throws a NullPointerException naming its resource. Otherwise it
 * stores all five views in final fields for direct access.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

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

  @NonNull
  public static LayoutNoTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Adding happens below, and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as donateButton, headerImage, headerLabel, transactionBodyLabel, then
    // transactionTitleLabel. If, for example, headerImage and transactionTitleLabel are both
    // missing, the break after headerImage leaves id set to headerImage, so only that name is
    // reported.
    missingId: {
      id = R.id.donateButton;
      TranslationButton donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TranslationTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.transactionBodyLabel;
      TranslationTextView transactionBodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionBodyLabel == null) {
        break missingId;
      }

      id = R.id.transactionTitleLabel;
      TranslationTextView transactionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutNoTransactionsBinding((ConstraintLayout) rootView, donateButton, headerImage,
          headerLabel, transactionBodyLabel, transactionTitleLabel);
    }
    // The exception is built only on the break path, because a successful bind returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
