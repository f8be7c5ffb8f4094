/*
 * Binds the dashboard donation-types layout, a LinearLayout holding a ViewPager2 and a worm-dot
 * page indicator, to a holder that exposes both. inflate builds the tree and hands it to bind.
 * bind finds donationTypesViewPager first and pageIndicator second, and throws naming the first ID
 * it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import org.velrebex.android.view.R;

public final class LayoutDashboardDonationTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 donationTypesViewPager;

  @NonNull
  public final WormDotsIndicator pageIndicator;

  private LayoutDashboardDonationTypesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 donationTypesViewPager, @NonNull WormDotsIndicator pageIndicator) {
    this.rootView = rootView;
    this.donationTypesViewPager = donationTypesViewPager;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardDonationTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached; callers
    // add it themselves if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardDonationTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_donation_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardDonationTypesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // If the pager is missing, the break fires while id is R.id.donationTypesViewPager. The
    // indicator is then never looked up, and the message names the pager.
    missingId: {
      id = R.id.donationTypesViewPager;
      ViewPager2 donationTypesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (donationTypesViewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      WormDotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // Both children were found. The cast assumes the bound view is a LinearLayout and throws
      // ClassCastException otherwise.
      return new LayoutDashboardDonationTypesBinding((LinearLayout) rootView, donationTypesViewPager,
          pageIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
