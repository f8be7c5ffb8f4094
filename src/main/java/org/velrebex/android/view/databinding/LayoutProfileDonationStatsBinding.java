/*
 * Binds the donation stats layout, a LinearLayout root holding two included stat items, total and
 * year, each wrapped in an ItemProfileUserStatBinding. bind finds each item by id, binds it, and
 * throws an exception naming the first id not found.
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

public final class LayoutProfileDonationStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * total and year share one item binding type, so both sections expose the same set of views.
   */
  @NonNull
  public final ItemProfileUserStatBinding total;

  @NonNull
  public final ItemProfileUserStatBinding year;

  private LayoutProfileDonationStatsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProfileUserStatBinding total, @NonNull ItemProfileUserStatBinding year) {
    this.rootView = rootView;
    this.total = total;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDonationStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileDonationStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the layout's own root is returned for bind. That
    // root is added to parent only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_profile_donation_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileDonationStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // total is looked up before year, so if both are absent the message names total.
      id = R.id.total;
      View total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }
      ItemProfileUserStatBinding total1 = ItemProfileUserStatBinding.bind(total);

      id = R.id.year;
      View year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }
      ItemProfileUserStatBinding year1 = ItemProfileUserStatBinding.bind(year);

      return new LayoutProfileDonationStatsBinding((LinearLayout) rootView, total1, year1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
