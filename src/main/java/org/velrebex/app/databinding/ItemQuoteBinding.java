/*
 * Binds the item_quote layout: a ConstraintLayout root with an ImageView and a TextView. The
 * inflate overloads build the tree and call bind, which finds both children by ID and returns a
 * binding holding them, or throws an exception naming the first absent ID.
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

public final class ItemQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView quoteImage;

  @NonNull
  public final TextView quoteText;

  private ItemQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView quoteImage,
      @NonNull TextView quoteText) {
    this.rootView = rootView;
    this.quoteImage = quoteImage;
    this.quoteText = quoteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated view, not parent. The attach below requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id holding the ID that was
    // not found.
    missingId: {
      id = R.id.quoteImage;
      ImageView quoteImage = rootView.findViewById(id);
      if (quoteImage == null) {
        break missingId;
      }

      id = R.id.quoteText;
      TextView quoteText = rootView.findViewById(id);
      if (quoteText == null) {
        break missingId;
      }

      return new ItemQuoteBinding((ConstraintLayout) rootView, quoteImage, quoteText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
