/*
 * Binds the item_challenge_basket layout, a ConstraintLayout root with two required TextViews,
 * durationLabel and mealsLabel. The inflate overloads build the tree and pass it to bind. bind
 * resolves both labels once, so callers set their text through fields instead of repeated
 * searches.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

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
    // The parent gives the root matching layout params during inflation. Attaching is a separate
    // addView step, taken only when attachToParent is true, and it then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_challenge_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBasketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // durationLabel is checked first, so if both labels are absent the exception names
    // durationLabel; mealsLabel is reported only when durationLabel exists.
    missingId: {
      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.mealsLabel;
      TextView mealsLabel = ViewBindings.findChildViewById(rootView, id);
      if (mealsLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemChallengeBasketBinding((ConstraintLayout) rootView, durationLabel, mealsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
