/*
 * Binds the community screen layout, a LinearLayout root holding an app bar, a toolbar, a tab
 * strip and a ViewPager2, so callers reach each widget through a typed field instead of repeated
 * lookups. Either inflate overload builds the tree from fragment_community2 and passes the root to
 * bind. bind looks up the four child ids in the order appBar, communityTabs, communityViewPager,
 * toolbar. The first one that is absent ends the search with a NullPointerException naming it.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import org.velrebex.app.R;

public final class FragmentCommunity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is the same object as the root returned by getRoot(); bind takes it from rootView by
   * cast, not by id lookup.
   */
  @NonNull
  public final LinearLayout communityContentView;

  @NonNull
  public final TabLayout communityTabs;

  @NonNull
  public final ViewPager2 communityViewPager;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCommunity2Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout communityContentView, @NonNull TabLayout communityTabs,
      @NonNull ViewPager2 communityViewPager, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.communityContentView = communityContentView;
    this.communityTabs = communityTabs;
    this.communityViewPager = communityViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community2, parent, false);
    // When attachToParent is true the root is added to parent after inflation, so parent must not
    // be null then. The one-argument overload attaches nothing.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunity2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // This cast runs before the remaining lookups, so a root of the wrong type throws
      // ClassCastException before any missing tab, pager or toolbar is reported.
      LinearLayout communityContentView = (LinearLayout) rootView;
      id = R.id.communityTabs;
      TabLayout communityTabs = ViewBindings.findChildViewById(rootView, id);
      if (communityTabs == null) {
        break missingId;
      }
      id = R.id.communityViewPager;
      ViewPager2 communityViewPager = ViewBindings.findChildViewById(rootView, id);
      if (communityViewPager == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCommunity2Binding((LinearLayout) rootView, appBar,
          communityContentView, communityTabs, communityViewPager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
