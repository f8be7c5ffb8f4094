/*
 * Binds a layout whose FrameLayout root contains one required TextView, mealsCount. inflate builds
 * the tree from R.layout.layout_campaign_meals_only, and bind checks that the TextView is present
 * before wrapping it.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutCampaignMealsOnlyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mealsCount;

  private LayoutCampaignMealsOnlyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mealsCount) {
    this.rootView = rootView;
    this.mealsCount = mealsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignMealsOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignMealsOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. Attaching is a separate addView step taken only when
    // attachToParent is true, and it fails on a null parent.
    View root = inflater.inflate(R.layout.layout_campaign_meals_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignMealsOnlyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup there is only one failure path: a null mealsCount breaks out to the
    // throw below.
    missingId: {
      id = R.id.mealsCount;
      TextView mealsCount = ViewBindings.findChildViewById(rootView, id);
      if (mealsCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new LayoutCampaignMealsOnlyBinding((FrameLayout) rootView, mealsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
