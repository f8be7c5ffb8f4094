/*
 * Binds layout_meals_donated, a LinearLayout root holding two MaterialCardViews and four
 * TextViews, all found by id. Both inflate overloads produce the view unattached, add it to parent
 * only on request, and pass the root to bind. bind resolves the six ids in a fixed order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.app.R;

public final class LayoutMealsDonatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView amountCardView;

  @NonNull
  public final TextView amountShared;

  @NonNull
  public final TextView amountSharedLabel;

  @NonNull
  public final MaterialCardView mealsCardView;

  @NonNull
  public final TextView mealsShared;

  @NonNull
  public final TextView mealsSharedLabel;

  /**
   * Private, so a binding can only come from bind, after all six lookups have succeeded.
   */
  private LayoutMealsDonatedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView amountCardView, @NonNull TextView amountShared,
      @NonNull TextView amountSharedLabel, @NonNull MaterialCardView mealsCardView,
      @NonNull TextView mealsShared, @NonNull TextView mealsSharedLabel) {
    this.rootView = rootView;
    this.amountCardView = amountCardView;
    this.amountShared = amountShared;
    this.amountSharedLabel = amountSharedLabel;
    this.mealsCardView = mealsCardView;
    this.mealsShared = mealsShared;
    this.mealsSharedLabel = mealsSharedLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealsDonatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller is responsible for attaching
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealsDonatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only determines the root's LayoutParams, and
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_meals_donated, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealsDonatedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so a break hands the failing id to the code after the block.
    // For example, if mealsCardView is missing, id is R.id.mealsCardView and the three views
    // already found are discarded.
    missingId: {
      id = R.id.amountCardView;
      MaterialCardView amountCardView = rootView.findViewById(id);
      if (amountCardView == null) {
        break missingId;
      }

      id = R.id.amountShared;
      // The declared type acts as a cast on findViewById's result. A view of another class under
      // this id throws ClassCastException instead of the missing-view exception.
      TextView amountShared = rootView.findViewById(id);
      if (amountShared == null) {
        break missingId;
      }

      id = R.id.amountSharedLabel;
      TextView amountSharedLabel = rootView.findViewById(id);
      if (amountSharedLabel == null) {
        break missingId;
      }

      id = R.id.mealsCardView;
      MaterialCardView mealsCardView = rootView.findViewById(id);
      if (mealsCardView == null) {
        break missingId;
      }

      id = R.id.mealsShared;
      TextView mealsShared = rootView.findViewById(id);
      if (mealsShared == null) {
        break missingId;
      }

      id = R.id.mealsSharedLabel;
      TextView mealsSharedLabel = rootView.findViewById(id);
      if (mealsSharedLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // LinearLayout, after all six lookups have passed.
      return new LayoutMealsDonatedBinding((LinearLayout) rootView, amountCardView, amountShared,
          amountSharedLabel, mealsCardView, mealsShared, mealsSharedLabel);
    }
    // Gives the "package:id/name" form of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
