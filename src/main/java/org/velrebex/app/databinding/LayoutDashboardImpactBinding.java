/*
 * Binds the dashboard impact block: an image plus two value texts with their labels, one pair for
 * total meals and one for total users. The inflate overloads create the layout and pass the root
 * to bind, which resolves all five children by id in order. If any child is absent, bind throws
 * NullPointerException naming the first missing one. The binding sets no values; callers fill the
 * texts through the public fields.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutDashboardImpactBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the meals value, kept apart from totalMealsLabel so the number and its label can be set
   * independently.
   */
  @NonNull
  public final TextView totalMeals;

  @NonNull
  public final TranslationTextView totalMealsLabel;

  @NonNull
  public final TextView totalUsers;

  @NonNull
  public final TranslationTextView totalUsersLabel;

  private LayoutDashboardImpactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView totalMeals,
      @NonNull TranslationTextView totalMealsLabel, @NonNull TextView totalUsers,
      @NonNull TranslationTextView totalUsersLabel) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.totalMeals = totalMeals;
    this.totalMealsLabel = totalMealsLabel;
    this.totalUsers = totalUsers;
    this.totalUsersLabel = totalUsersLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardImpactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so a failure reports the earliest
      // missing view even when later ones are also absent.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.totalMeals;
      TextView totalMeals = rootView.findViewById(id);
      if (totalMeals == null) {
        break missingId;
      }

      id = R.id.totalMealsLabel;
      TranslationTextView totalMealsLabel = rootView.findViewById(id);
      if (totalMealsLabel == null) {
        break missingId;
      }

      id = R.id.totalUsers;
      TextView totalUsers = rootView.findViewById(id);
      if (totalUsers == null) {
        break missingId;
      }

      id = R.id.totalUsersLabel;
      TranslationTextView totalUsersLabel = rootView.findViewById(id);
      if (totalUsersLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutDashboardImpactBinding((LinearLayout) rootView, imageView, totalMeals,
          totalMealsLabel, totalUsers, totalUsersLabel);
    }
    // Example: if imageView, totalMeals and totalMealsLabel are found but totalUsers is not, id
    // holds R.id.totalUsers and the message names it; getResourceName throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
