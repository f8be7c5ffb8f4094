/*
 * Binds the fragment_home layout, whose root is a CoordinatorLayout, to a ViewPager2, a
 * ProgressBar and the root itself. inflate creates the root, optionally attaches it, then calls
 * bind. bind looks up the two child IDs and throws, naming the first one that is missing.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import org.velrebex.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 homeCardViewPager;

  @NonNull
  public final ProgressBar homeCardsProgressBar;

  /**
   * Refers to the same object as getRoot(), because bind takes it from the root and not from a
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout homeView;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 homeCardViewPager, @NonNull ProgressBar homeCardsProgressBar,
      @NonNull CoordinatorLayout homeView) {
    this.rootView = rootView;
    this.homeCardViewPager = homeCardViewPager;
    this.homeCardsProgressBar = homeCardsProgressBar;
    this.homeView = homeView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent. The root is added after inflation,
   * so bind always receives the layout root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, reported below.
    int id;
    // Only the two child lookups can break out of this block. homeView cannot fail a lookup
    // because it is never looked up.
    missingId: {
      id = R.id.homeCardViewPager;
      ViewPager2 homeCardViewPager = rootView.findViewById(id);
      if (homeCardViewPager == null) {
        break missingId;
      }

      id = R.id.homeCardsProgressBar;
      ProgressBar homeCardsProgressBar = rootView.findViewById(id);
      if (homeCardsProgressBar == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID. A root that is not a CoordinatorLayout throws
      // a ClassCastException here.
      CoordinatorLayout homeView = (CoordinatorLayout) rootView;

      return new FragmentHomeBinding((CoordinatorLayout) rootView, homeCardViewPager, homeCardsProgressBar, homeView);
    }
    // Reached only when homeCardViewPager or homeCardsProgressBar is absent, and id tells which
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
