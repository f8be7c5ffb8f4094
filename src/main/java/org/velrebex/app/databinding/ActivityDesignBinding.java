/*
 * Binds the activity_design layout, a LinearLayout holding a ViewPager2 and a TabLayout. inflate
 * produces the tree unattached, attaches it when asked, and passes it to bind. bind finds both
 * children by ID and throws naming the first one missing.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.velrebex.app.R;

public final class ActivityDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 designViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityDesignBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 designViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.designViewPager = designViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind gets the layout root. addView attaches
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run designViewPager first, then tabLayout, and id is updated before each, so if both
    // are absent the message names designViewPager.
    missingId: {
      id = R.id.designViewPager;
      ViewPager2 designViewPager = ViewBindings.findChildViewById(rootView, id);
      if (designViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails with ClassCastException.
      return new ActivityDesignBinding((LinearLayout) rootView, designViewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
