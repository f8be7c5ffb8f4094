/*
 * Holds a LinearLayout stats row made of three included stat items, each exposed as its own nested
 * binding rather than a raw view. bind finds each included root by id and immediately binds it
 * through ItemProfileUserStatBinding.bind, in the order country, goal, meal. The inflate overloads
 * inflate the layout and then route through bind. If any of the three roots is absent,
 * construction stops and a NullPointerException names that id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutUserProfileStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemProfileUserStatBinding countryCount;

  @NonNull
  public final ItemProfileUserStatBinding goalCount;

  @NonNull
  public final ItemProfileUserStatBinding mealCount;

  private LayoutUserProfileStatsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProfileUserStatBinding countryCount,
      @NonNull ItemProfileUserStatBinding goalCount,
      @NonNull ItemProfileUserStatBinding mealCount) {
    this.rootView = rootView;
    this.countryCount = countryCount;
    this.goalCount = goalCount;
    this.mealCount = mealCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_profile_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countryCount;
      View countryCount = ViewBindings.findChildViewById(rootView, id);
      if (countryCount == null) {
        break missingId;
      }
      // The nested bind runs before the next sibling is looked up. So the country item is already
      // bound when a later missing goal or meal root aborts the whole call, and that partial work
      // is discarded.
      ItemProfileUserStatBinding binding_countryCount = ItemProfileUserStatBinding.bind(countryCount);

      id = R.id.goalCount;
      View goalCount = ViewBindings.findChildViewById(rootView, id);
      if (goalCount == null) {
        break missingId;
      }
      ItemProfileUserStatBinding binding_goalCount = ItemProfileUserStatBinding.bind(goalCount);

      id = R.id.mealCount;
      View mealCount = ViewBindings.findChildViewById(rootView, id);
      if (mealCount == null) {
        break missingId;
      }
      ItemProfileUserStatBinding binding_mealCount = ItemProfileUserStatBinding.bind(mealCount);

      // The cast assumes the layout root is a LinearLayout. Passing a root of any other type to
      // bind fails here with ClassCastException, after all three lookups have succeeded.
      return new LayoutUserProfileStatsBinding((LinearLayout) rootView, binding_countryCount,
          binding_goalCount, binding_mealCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
