/*
 * Binds the item_challenge_basket layout, a ConstraintLayout root with two TextView labels. The
 * inflate overloads build the tree and delegate to bind, which looks up both labels by ID and
 * returns a binding holding them, or throws an exception naming the first absent one.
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

import org.velrebex.app.R;

public final class ItemChallengeBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView mealsLabel;

  private ItemChallengeBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationLabel, @NonNull TextView mealsLabel) {
    this.rootView = rootView;
    this.durationLabel = durationLabel;
    this.mealsLabel = mealsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that it returns the inflated view, not the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_challenge_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBasketBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so breaking out of this block lets the
    // code below report exactly that view.
    missingId: {
      id = R.id.durationLabel;
      TextView durationLabel = rootView.findViewById(id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.mealsLabel;
      TextView mealsLabel = rootView.findViewById(id);
      if (mealsLabel == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing label is reported before a
      // root of the wrong type would raise ClassCastException.
      return new ItemChallengeBasketBinding((ConstraintLayout) rootView, durationLabel,
          mealsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
